package com.valvirio.customercare.client;

import com.valvirio.customercare.ejb.CustomerCareFacadeException;
import com.valvirio.customercare.ejb.CustomerCareFacadeFinderException;
import com.valvirio.customercare.interfaces.CustomerCareFacade;
import com.valvirio.customercare.interfaces.CustomerCareFacadeHome;
import com.valvirio.customercare.jndi.CustomerCareServiceLocator;
import com.valvirio.customercare.jndi.CustomerCareServiceLocatorException;
import com.valvirio.customercare.vo.AddDataOptionPCMLResponseValue;
import com.valvirio.customercare.vo.CalculateItemProratePCMLResponseValue;
import com.valvirio.customercare.vo.ItemTaxAmountsPCMLResponseValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import com.valvirio.security.ejb.PasswordFormatException;
import com.valvirio.security.ejb.UsernameFormatException;
import com.valvirio.sql.AbstractSQLStatement;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

import javax.ejb.CreateException;
import com.valvirio.cashdrawer.vo.InvoiceSetValue;
import com.valvirio.customercare.vo.AccountSetValue;
import com.valvirio.customercare.vo.CustomerProprietaryNetworkInformationValue;
import com.valvirio.customercare.vo.PostAdjustmentBatchPCMLResponseValue;
import com.valvirio.customercare.vo.PostPaymentBatchPCMLResponseValue;
import com.valvirio.customercare.vo.ProvisionServicePCMLResponseValue;
import com.valvirio.customercare.vo.ServiceSetValue;
import com.valvirio.util.LegacyTools;
import java.util.Map;
import org.apache.commons.lang.StringUtils;
import com.valvirio.customercare.vo.ServiceItemSetValue;
import com.valvirio.customercare.vo.ServiceItemValue;
import com.valvirio.prepay.vo.InquireServiceResponse;
import com.valvirio.prepay.vo.ListCustomerPlansResponse;
import com.valvirio.prepay.vo.ListServiceUsageResponse;
import org.jdom.Document;
import com.valvirio.util.vo.ProvisioningMessage;
import com.valvirio.customercare.ejb.FreeCallingGroupException;
import com.valvirio.customercare.vo.AccountAirtimeCertificateValue;
import com.valvirio.customercare.vo.AccountCommentValue;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.AddressValidationValue;
import com.valvirio.customercare.vo.EquipmentValue;
import com.valvirio.customercare.vo.FreeNumberValue;
import com.valvirio.customercare.vo.TaxResultValue;
import com.valvirio.customercare.vo.AccountItemSpecialDescriptionValue;
import com.valvirio.customercare.vo.AccountItemTaxesValue;
import com.valvirio.customercare.vo.AccountItemValue;
import com.valvirio.customercare.vo.AccountNumberGuideValue;
import com.valvirio.customercare.vo.CommentValue;
import com.valvirio.customercare.vo.CustomerIndicatorsValue;
import com.valvirio.customercare.vo.AccountPDFValue;
import com.valvirio.customercare.vo.AccountsReceivableValue;
import com.valvirio.customercare.vo.AdjustmentBatchValue;
import com.valvirio.customercare.vo.AdjustmentValue;
import com.valvirio.customercare.vo.AuditValue;
import com.valvirio.customercare.vo.ContractValue;
import com.valvirio.customercare.vo.DepositValue;
import com.valvirio.customercare.vo.InternetLoginValue;
import com.valvirio.customercare.vo.TestBillValue;
import com.valvirio.customercare.vo.ESNHistoryValue;
import com.valvirio.customercare.vo.IMEIHistoryValue;
import com.valvirio.customercare.vo.InstallmentValue;
import com.valvirio.customercare.vo.MasterServiceDateValue;
import com.valvirio.customercare.vo.NotificationHistoryValue;
import com.valvirio.customercare.vo.PaymentBatchValue;
import com.valvirio.customercare.vo.PaymentValue;
import com.valvirio.customercare.vo.PrePayUsageValue;
import com.valvirio.customercare.vo.EmailAddressValue;
import com.valvirio.customercare.vo.ServiceAirtimeCertificateValue;
import com.valvirio.customercare.vo.ServiceCommentValue;
import com.valvirio.customercare.vo.ServiceItemSpecialDescriptionValue;
import com.valvirio.customercare.vo.ServiceItemTaxesValue;
import com.valvirio.customercare.vo.ServiceMinutesUsedValue;
import com.valvirio.customercare.vo.ServicePDFValue;
import com.valvirio.customercare.vo.ServiceRatePlanFeatureValue;
import com.valvirio.customercare.vo.TransactionValue;
import com.valvirio.customercare.vo.TurnOffAccountValue;
import com.valvirio.customercare.vo.TurnOffAccountWorkValue;
import com.valvirio.customercare.vo.UDFEntryValue;

// Forwards calls to the customer care facade and translates its failures into
// the delegate's own exception types.
public class CustomerCareDelegate {

	/**
	 * Set only in the constructor and used by every method through getCustomerCareFacadeSession.
	 */
	private CustomerCareFacadeHome customerCareFacadeHome;
	/**
	 * Asked for the user id on every call that needs one, rather than caching it in this class.
	 * Each call carries whatever id the security delegate reports at that moment.
	 */
	private SecurityDelegate securityDelegate;

	/**
	 * The security delegate is stored before the locator lookup. The home is resolved once here
	 * and reused for every call. If the lookup fails, construction fails with the locator error
	 * wrapped. A null delegate is accepted here, but every method that passes a user id then
	 * throws NullPointerException unwrapped. Methods that pass no user id still work.
	 */
	public CustomerCareDelegate(SecurityDelegate del)
		throws CustomerCareDelegateException {
		super();

		try {
			securityDelegate = del;
			CustomerCareServiceLocator csl =
				CustomerCareServiceLocator.getInstance();
			customerCareFacadeHome =
				(CustomerCareFacadeHome) csl.getHome(0);
		}
		catch (CustomerCareServiceLocatorException e) {
			throw new CustomerCareDelegateException(e);
		}
	}

	/**
	 * Each call creates a new facade session from the cached home, and no session is kept between
	 * calls. Both create failure and remote failure become a CustomerCareDelegateException with
	 * the cause kept.
	 */
	private CustomerCareFacade getCustomerCareFacadeSession()
		throws CustomerCareDelegateException {

		try {
			CustomerCareFacade customerCareFacadeSession =
				customerCareFacadeHome.create();
			return customerCareFacadeSession;
		}
		catch (CreateException e) {
			throw new CustomerCareDelegateException(e);
		}
		catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		}
	}

	/**
	 * UsernameFormatException is not caught, so it reaches the caller unwrapped. Callers can then
	 * tell a rejected username from a lookup or remote failure, which arrive wrapped. No user id
	 * is sent with this check.
	 */
	public void checkCPNIUsername(String userName) throws CustomerCareDelegateException, UsernameFormatException {
		try {
			getCustomerCareFacadeSession().checkCPNIUsername(userName);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeFinderException e) {
			throw new CustomerCareDelegateException(e);
		}
		
				
	}
	/**
	 * PasswordFormatException passes through unwrapped, the same way the username check lets its
	 * format error through. Only infrastructure and facade failures are wrapped here.
	 */
	public void checkCPNIPassword(String password) throws CustomerCareDelegateException, PasswordFormatException {
		try {
			getCustomerCareFacadeSession().checkCPNIPassword(password);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeFinderException e) {
			throw new CustomerCareDelegateException(e);
		}
		
				
	}
	public List
		executeSQLStatement(AbstractSQLStatement sqlStatement)
			throws CustomerCareDelegateException {
			try {
				// Java evaluates the receiver before the arguments. So a facade session is already
				// created when getUserId runs, and it is created even if the user id lookup then
				// fails.
				return getCustomerCareFacadeSession().executeSQLStatement(securityDelegate.getUserId(), sqlStatement);
			}
			catch (RemoteException e) {
				throw new CustomerCareDelegateException(e);
			} catch (CustomerCareFacadeException e) {
				throw new CustomerCareDelegateException(e);
			} catch (CustomerCareFacadeFinderException e) {
				throw new CustomerCareDelegateException(e);
			} catch (SecurityDelegateException e) {
				throw new CustomerCareDelegateException(e);
			}
	}
	/**
	 * The current user id is sent with the update. A failure to obtain it is reported as a
	 * CustomerCareDelegateException, like facade and remote failures.
	 */
	public void updateARTransactionBalanceFromDate(Integer coNo, Integer cycleNo, Date dateContrainst) throws CustomerCareDelegateException {
		try {
			getCustomerCareFacadeSession().updateARTransactionBalanceFromDate(securityDelegate.getUserId(), coNo,cycleNo, dateContrainst);
		}
		catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		}catch (SecurityDelegateException e) {
			throw new CustomerCareDelegateException(e);
		}
	}

	/**
	 * Unlike the aging lookup, a finder failure here is folded into the general
	 * CustomerCareDelegateException. Callers cannot tell not-found apart from other errors for
	 * comment groups.
	 */
	public List<Object> insertCommentGroup(List<Object> entities) throws CustomerCareDelegateException{
		try {
			return getCustomerCareFacadeSession().insertCommentGroup(
					securityDelegate.getUserId(), entities);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeFinderException e) {
			throw new CustomerCareDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new CustomerCareDelegateException(e);
		}
	}
	/**
	 * Follows the same rule as insertCommentGroup. The user id is attached, and every failure,
	 * including not-found, becomes CustomerCareDelegateException.
	 */
	public List<Object> updateCommentGroup(List<Object> entities) throws CustomerCareDelegateException{
		try {
			return getCustomerCareFacadeSession().updateCommentGroup(
					securityDelegate.getUserId(), entities);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeFinderException e) {
			throw new CustomerCareDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new CustomerCareDelegateException(e);
		}
	}
	/**
	 * Nothing is returned, so a caller learns of failure only through the thrown exception.
	 */
	public void deleteCommentGroup(List<Object> entities) throws CustomerCareDelegateException{
		try {
			getCustomerCareFacadeSession().deleteCommentGroup(
					securityDelegate.getUserId(), entities);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeFinderException e) {
			throw new CustomerCareDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new CustomerCareDelegateException(e);
		}
	}
	/**
	 * All twenty arguments are forwarded in the same order with no checking here. Nulls and ranges
	 * are left to the facade. No user id is attached.
	 */
	public CalculateItemProratePCMLResponseValue calculateItemProrationAmount(Integer companyNumber, Integer cycleNumber, Integer accountNumber,
			Integer areaCode, Integer exchange, Integer line, Integer disconnectCC, Integer disconnectYY, Integer disconnectMM,
			Integer disconnectDD, String itemCode, String itemStatus, BigDecimal itemRate, Date installdate, Date effectiveDate,
			String prePayAccount, Date prePayDueDate, Integer prePayDays, Integer superAccountNumber, String primeMDN) throws CustomerCareDelegateException {
		try {
			return getCustomerCareFacadeSession().calculateItemProrationAmount(companyNumber, cycleNumber, accountNumber, areaCode, exchange, line,
					disconnectCC, disconnectYY, disconnectMM, disconnectDD, 
					itemCode, itemStatus, itemRate, installdate, effectiveDate, prePayAccount, prePayDueDate, prePayDays, superAccountNumber, primeMDN);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		}

	}

	/**
	 * Forwarded unchanged and without a user id. The tax code list is passed as given, and an
	 * empty or null list is left to the facade to handle.
	 */
	public ItemTaxAmountsPCMLResponseValue calculateItemTaxAmounts(Integer coNo, Integer cycleNo, Integer account, Integer npa, Integer nxx, Integer line, Integer currentCC, Integer currentYY, Integer currentMM, Integer currentDD, String itemCode, BigDecimal itemAmount, String stateCode, String countyCode, String cityCode, String exemptCode, List<String> TaxCodes, Boolean instmntAcct, Integer billDD) throws CustomerCareDelegateException{
		try {
			return getCustomerCareFacadeSession().calculateItemTaxAmounts(coNo, cycleNo, account, npa, nxx, line, currentCC, currentYY, currentMM, currentDD, itemCode, itemAmount, stateCode, countyCode, cityCode, exemptCode,  TaxCodes, instmntAcct, billDD);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		}
	}

	/**
	 * Here a facade finder failure becomes CustomerCareDelegateFinderException rather than the
	 * general delegate exception. Callers can treat a missing record apart from other failures.
	 * Keep this mapping if the catch order changes.
	 */
	public List<BigDecimal> calculateAgingAmounts(Integer coNo, Integer cycleNo, Integer account, Integer billMonth) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().calculateAgingAmounts(coNo, cycleNo, account, billMonth);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeFinderException e) {
			// This is the only catch in this method that keeps the finder distinction. The other
			// failures collapse into CustomerCareDelegateException.
			throw new CustomerCareDelegateFinderException(e);
		}
	}

	/**
	 * This overload takes the monthly amounts from the caller instead of looking up an account. It
	 * sends no user id and catches no finder failure.
	 */
	public List<BigDecimal> calculateAgingAmounts(Integer billingMonth, List<BigDecimal> monthlyBillingAmounts, List<BigDecimal> monthlyPaymentAmounts, List<BigDecimal> monthlyAdjustmentAmounts)
			throws CustomerCareDelegateException {
			try {
				return getCustomerCareFacadeSession().calculateAgingAmounts(billingMonth, monthlyBillingAmounts, monthlyPaymentAmounts, monthlyAdjustmentAmounts);
			} catch (CustomerCareFacadeException e) {
				throw new CustomerCareDelegateException(e);
			} catch (RemoteException e) {
				throw new CustomerCareDelegateException(e);
			} 
	}
	
	public AddDataOptionPCMLResponseValue addDataOption(Integer face, Integer npa, Integer nxx, Integer currentCC, Integer ccyy, Integer ccmm, Integer ccdd, String itemCode) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().addDataOption(face, npa, nxx, currentCC, ccyy, ccmm, ccdd, itemCode);
		}
		catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		}
	}

	/**
	 * Forwarded without a user id. Only facade and remote failures are caught and wrapped.
	 */
	public Integer testSeparateNotice(Integer coNo, Integer cycleNo, Integer noticeType, Integer noticeSeq, BigInteger mobileNumber, String email) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().testSeparateNotice(coNo, cycleNo, noticeType, noticeSeq, mobileNumber, email);
		}
		catch (CustomerCareFacadeException  e) {
			throw new CustomerCareDelegateException(e);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		}
	}

	public Integer selectSeparateNoticeSelection(Integer coNo, Integer cycleNo, Integer noticeType, Integer noticeSeq, Date effDate) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().selectSeparateNoticeSelection(coNo, cycleNo, noticeType, noticeSeq, effDate);
		}
		catch (CustomerCareFacadeException  e) {
			throw new CustomerCareDelegateException(e);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		}
	}

	public boolean printSeparateNotice(Integer coNo, Integer cycleNo, Integer noticeSeq, BigDecimal minBalance, Date suspendDate, Date reminderDate) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().printSeparateNotice(coNo, cycleNo, noticeSeq, minBalance, suspendDate, reminderDate);
		}
		catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		}
		catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		}
	}

	/**
	 * Takes no arguments and no user id, so whatever the facade posts is not tied to a caller
	 * here.
	 */
	public Integer postSeparateNotice() throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().postSeparateNotice();
		}
		catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		}
		catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		}
	}

	public Integer treatmentSuspend(Integer coNo, Integer cycleNo, Integer accountNumber, Date suspendDate, Integer noticeType ) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().treatmentSuspend(coNo, cycleNo, accountNumber, suspendDate, noticeType);
		}
		catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		}
		catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		}
	}
	


	public Integer treatmentDisconnect(Integer coNo, Integer cycleNo, Integer noticeType, Date disconnectDate, String useSuspendDate, String disconnectAllSuspended) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().treatmentDisconnect(coNo, cycleNo, noticeType, disconnectDate, useSuspendDate, disconnectAllSuspended);
		}
		catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		}
		catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		}
	}

	public Integer treatmentReconnect(Integer coNo, Integer cycleNo, Date reconnectDate) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().treatmentReconnect(coNo, cycleNo, reconnectDate);
		}
		catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		}
		catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		}
	}

	public Integer treatmentReverseDisconnect(Integer coNo, Integer cycleNo) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().treatmentReverseDisconnect(coNo, cycleNo);
		}
		catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		}
		catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		}
	}

	/**
	 * The user id goes first, and the remaining arguments keep their declared order. A security
	 * lookup failure is wrapped like the others.
	 */
	public Integer checkSpatchProvisioning(Integer coNo, 
				Integer npa, Integer nxx, Integer line, 
				Integer disconnectCC, Integer disconnectYY, Integer disconnectMM, Integer disconnectDD) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {

		try {
			return getCustomerCareFacadeSession().checkSpatchProvisioning(securityDelegate.getUserId(),
						coNo, npa,nxx, line, disconnectCC, disconnectYY, disconnectMM,disconnectDD);
		}
		catch (CustomerCareFacadeException  e) {
			throw new CustomerCareDelegateException(e);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new CustomerCareDelegateException(e);
		} 
	}

	/**
	 * Returns the facade's answer directly. A false result is different from a failure, which
	 * always arrives as an exception.
	 */
	public boolean isServiceNumberAssigned(
			Integer coNo, Integer npa, Integer nxx, Integer line)
			throws CustomerCareDelegateException {

			try {
				return getCustomerCareFacadeSession().isServiceNumberAssigned(securityDelegate.getUserId(), coNo, npa, nxx, line);
				
			} catch (CustomerCareFacadeException e) {
				throw new CustomerCareDelegateException(e);
			} catch (RemoteException e) {
				throw new CustomerCareDelegateException(e);
			} catch (SecurityDelegateException e) {
				throw new CustomerCareDelegateException(e);
			} 
	}
	
	public boolean isServiceNumberValidForMove(
			Integer coNo, Integer npa, Integer nxx, Integer line, Date effDate)
			throws CustomerCareDelegateException {

			try {
				return getCustomerCareFacadeSession().isServiceNumberValidForMove(securityDelegate.getUserId(), coNo, npa, nxx, line, effDate);
				
			} catch (CustomerCareFacadeException e) {
				throw new CustomerCareDelegateException(e);
			} catch (RemoteException e) {
				throw new CustomerCareDelegateException(e);
			} catch (SecurityDelegateException e) {
				throw new CustomerCareDelegateException(e);
			} 
	}



	/**
	 * The whole service value is sent with the user id. What counts as "still valid" is decided by
	 * the facade.
	 */
	public boolean isServiceNumberStillValidForUpdate(ServiceValue service)
			throws CustomerCareDelegateException {

			try {
				return getCustomerCareFacadeSession().isServiceNumberStillValidForUpdate(securityDelegate.getUserId(), service);
				
			} catch (CustomerCareFacadeException e) {
				throw new CustomerCareDelegateException(e);
			} catch (RemoteException e) {
				throw new CustomerCareDelegateException(e);
			} catch (SecurityDelegateException e) {
				throw new CustomerCareDelegateException(e);
			} 
	}

	public boolean hasServiceNumberHadABill(
			Integer coNo, Integer cycle, Integer acct, Integer npa, Integer nxx, Integer line)
			throws CustomerCareDelegateException {

			try {
				return getCustomerCareFacadeSession().hasServiceNumberHadABill(securityDelegate.getUserId(), coNo, cycle, acct, npa, nxx, line);
				
			} catch (CustomerCareFacadeException e) {
				throw new CustomerCareDelegateException(e);
			} catch (RemoteException e) {
				throw new CustomerCareDelegateException(e);
			} catch (SecurityDelegateException e) {
				throw new CustomerCareDelegateException(e);
			} 
	}
	
	/**
	 * Carries the cycle and account number of the service's account. Like the
	 * other user-id calls, a security failure is wrapped.
	 */
	public void activatePendingService(
			Integer coNo, Integer cycle, Integer acct, 
			Integer npa, Integer nxx, Integer line,
			Date connect)
			throws CustomerCareDelegateException {

			try {
				getCustomerCareFacadeSession().activatePendingService(securityDelegate.getUserId(), coNo, cycle, acct, npa, nxx , line, connect);
			} catch (CustomerCareFacadeException e) {
				throw new CustomerCareDelegateException(e);
			} catch (RemoteException e) {
				throw new CustomerCareDelegateException(e);
			} catch (SecurityDelegateException e) {
				throw new CustomerCareDelegateException(e);
			} 
	}

	/**
	 * Sends the account cycle and the account number together with the number parts and the user id.
	 */
	public void returnServiceToPending(
			Integer companyNumber, Integer acctCycle, 
			Integer accountNumber, Integer npa, Integer nxx, Integer line
			)
			throws CustomerCareDelegateException {

			try {
				getCustomerCareFacadeSession().returnServiceToPending(securityDelegate.getUserId(), 
						companyNumber, acctCycle, accountNumber, npa, nxx , line);
			} catch (CustomerCareFacadeException e) {
				throw new CustomerCareDelegateException(e);
			} catch (RemoteException e) {
				throw new CustomerCareDelegateException(e);
			} catch (SecurityDelegateException e) {
				throw new CustomerCareDelegateException(e);
			} 
	}	
	
	/**
	 * A finder failure surfaces as CustomerCareDelegateFinderException, so callers can tell a
	 * missing rate plan or account apart from other errors.
	 */
	public void linkRatePlanToSuperAccount(Integer coNo, Integer npa, Integer nxx, Integer line, Integer ccActive, Integer yy, Integer mm, Integer dd,
			Integer ratePlanItemRecordId, Integer newSuperAccNo) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			getCustomerCareFacadeSession().linkRatePlanToSuperAccount(securityDelegate.getUserId(), coNo, npa, nxx, line, ccActive, yy, mm, dd, ratePlanItemRecordId, newSuperAccNo);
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
	 * Uses the same exception mapping as linkRatePlanToSuperAccount, so not-found stays
	 * distinguishable.
	 */
	public void unlinkRatePlan(Integer coNo, Integer npa, Integer nxx, Integer line, Integer ccActive, Integer yy, Integer mm, Integer dd,
			Integer ratePlanItemRecordId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			getCustomerCareFacadeSession().unlinkRatePlan(securityDelegate.getUserId(), coNo, npa, nxx, line, ccActive, yy, mm, dd, ratePlanItemRecordId);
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
	 * The user id is attached. A finder failure is kept distinct, and all other failures become
	 * CustomerCareDelegateException.
	 */
	public boolean compatibleServiceForLinking(Integer coNo, Integer npa, Integer nxx, Integer line, String linkingItemCode) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().compatibleServiceForLinking(securityDelegate.getUserId(), coNo, npa, nxx, line, linkingItemCode);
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
				if (provisionServicePCMLResponseValue.getReturnCode() != ProvisionServicePCMLResponseValue.RETURN_NO_ACTION) {
					if (provisionServicePCMLResponseValue.getReturnCode() == ProvisionServicePCMLResponseValue.RETURN_CODE_NO_ERROR) {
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
                  if (provisionServicePCMLResponseValue.getReturnCode() != ProvisionServicePCMLResponseValue.RETURN_NO_ACTION) {
                     if (provisionServicePCMLResponseValue.getReturnCode() == ProvisionServicePCMLResponseValue.RETURN_CODE_NO_ERROR) {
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
                    if (provisionServicePCMLResponseValue.getReturnCode() != ProvisionServicePCMLResponseValue.RETURN_NO_ACTION) {
                        if (provisionServicePCMLResponseValue.getReturnCode() == ProvisionServicePCMLResponseValue.RETURN_CODE_NO_ERROR) {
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
               if (provisionServicePCMLResponseValue.getReturnCode() != ProvisionServicePCMLResponseValue.RETURN_NO_ACTION) {
                  if (provisionServicePCMLResponseValue.getReturnCode() == ProvisionServicePCMLResponseValue.RETURN_CODE_NO_ERROR) {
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
                if ( provisionServicePCMLResponseValue.getReturnCode() != ProvisionServicePCMLResponseValue.RETURN_NO_ACTION ) {
                    if (provisionServicePCMLResponseValue.getReturnCode() == ProvisionServicePCMLResponseValue.RETURN_CODE_NO_ERROR)
                    {
                       // Now need to update prepaid date.
                       System.out.println("    provision service prepay update prepay date ");
                        // Set before the "U" call. If that call returns -999 the value stays
                        // "yes"; any other non-zero code turns it back to "no".
                        changedValues.put("provisioned", "yes");
                        provisionServicePCMLResponseValue = getCustomerCareFacadeSession().provisionService(securityDelegate.getUserId(), "U", serv.getCompanyNumber(),
                        serv.getAreaCode(), serv.getExchange(), serv.getLine(), zero, zero, zero, zero, serviceOrderNumber);
                        if ( provisionServicePCMLResponseValue.getReturnCode() != ProvisionServicePCMLResponseValue.RETURN_NO_ACTION && provisionServicePCMLResponseValue.getReturnCode() != ProvisionServicePCMLResponseValue.RETURN_CODE_NO_ERROR )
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
                if ( provisionServicePCMLResponseValue.getReturnCode() != ProvisionServicePCMLResponseValue.RETURN_NO_ACTION ) {
                    if (provisionServicePCMLResponseValue.getReturnCode() == ProvisionServicePCMLResponseValue.RETURN_CODE_NO_ERROR) {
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
                if ( provisionServicePCMLResponseValue.getReturnCode() != ProvisionServicePCMLResponseValue.RETURN_NO_ACTION ) {
                    if (provisionServicePCMLResponseValue.getReturnCode() == ProvisionServicePCMLResponseValue.RETURN_CODE_NO_ERROR) {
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
                if ( provisionServicePCMLResponseValue.getReturnCode() != ProvisionServicePCMLResponseValue.RETURN_NO_ACTION ) {
                    if (provisionServicePCMLResponseValue.getReturnCode() == ProvisionServicePCMLResponseValue.RETURN_CODE_NO_ERROR) {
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
                if ( provisionServicePCMLResponseValue.getReturnCode() != ProvisionServicePCMLResponseValue.RETURN_NO_ACTION ) {
                    if (provisionServicePCMLResponseValue.getReturnCode() == ProvisionServicePCMLResponseValue.RETURN_CODE_NO_ERROR) {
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
                if ( provisionServicePCMLResponseValue.getReturnCode() != ProvisionServicePCMLResponseValue.RETURN_NO_ACTION ) {
                    if (provisionServicePCMLResponseValue.getReturnCode() == ProvisionServicePCMLResponseValue.RETURN_CODE_NO_ERROR) {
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
                                  if ( provisionServicePCMLResponseValue.getReturnCode() != ProvisionServicePCMLResponseValue.RETURN_NO_ACTION ) {
                                      if (provisionServicePCMLResponseValue.getReturnCode() == ProvisionServicePCMLResponseValue.RETURN_CODE_NO_ERROR) {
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
                                  if ( provisionServicePCMLResponseValue.getReturnCode() != ProvisionServicePCMLResponseValue.RETURN_NO_ACTION ) {
                                      if (provisionServicePCMLResponseValue.getReturnCode() == ProvisionServicePCMLResponseValue.RETURN_CODE_NO_ERROR) {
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
                    if ( provisionServicePCMLResponseValue.getReturnCode() != ProvisionServicePCMLResponseValue.RETURN_NO_ACTION ) {
                        if (provisionServicePCMLResponseValue.getReturnCode() == ProvisionServicePCMLResponseValue.RETURN_CODE_NO_ERROR) {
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
	public Map<String,String> provisionBlackberry(byte action, String mdn, String serviceName, ServiceValue service, EquipmentValue equip) throws
	CustomerCareDelegateException
	{
		try {
			// No user id is sent, so only remote and facade failures need wrapping. The returned
			// map is the facade's own result.
			return getCustomerCareFacadeSession().provisionBlackberry(action, mdn, serviceName, service, equip);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}
		catch (CustomerCareFacadeException ccfe) {
			throw new CustomerCareDelegateException(ccfe);
		}
	}
	/**
	 * All ten numeric arguments are Integer and are forwarded after the user id in the same order.
	 * Swapping any two still compiles but changes the request.
	 */
	public String getBlackberryStatusXML(Integer coNo, Integer cycle, Integer acct, Integer npa, Integer nxx, Integer line, 
			Integer cc, Integer yy, Integer mm, Integer dd) throws
	CustomerCareDelegateException
	{
		try {
			// The facade session is obtained before getUserId runs, because Java evaluates the
			// call target before its arguments. A failed user lookup has therefore already fetched
			// the session, but it never reaches the facade method.
			return getCustomerCareFacadeSession().getBlackberryStatusXML(securityDelegate.getUserId(), coNo, cycle, acct, npa, nxx, line,
					cc, yy, mm, dd);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}
		catch (CustomerCareFacadeException ccfe) {
			throw new CustomerCareDelegateException(ccfe);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}
	public Map<String, Object> validateAppleCareOrder(Date orderDate, AccountValue accountValue,ServiceValue serviceValue, String item, String serialNumber) throws CustomerCareDelegateException
	{	
		try {
			// The user id goes first; the map the facade builds is returned without inspection.
			return getCustomerCareFacadeSession().validateAppleCareOrder(securityDelegate.getUserId(), orderDate, accountValue,serviceValue,item,serialNumber);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}
		catch (CustomerCareFacadeException ccfe) {
			throw new CustomerCareDelegateException(ccfe);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}		
	}
	public void manualUpdateApplecareInfo(ServiceValue serviceValue, Map<String,String> infoMap) throws CustomerCareDelegateException
	{	
		try {
			 // Nothing is returned; success means only that the facade call completed without an
			 // exception.
			 getCustomerCareFacadeSession().manualUpdateApplecareInfo(securityDelegate.getUserId(), serviceValue, infoMap);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}
		catch (CustomerCareFacadeException ccfe) {
			throw new CustomerCareDelegateException(ccfe);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}		
	}
	public Map<String, Object> lookupAppleCareOrder(String serialNumber, String origPoNumber) throws CustomerCareDelegateException {
		try {
			// Both keys are forwarded as given, with no null or empty check here.
			return getCustomerCareFacadeSession().lookupAppleCareOrder(securityDelegate.getUserId(),serialNumber,origPoNumber);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}
		catch (CustomerCareFacadeException ccfe) {
			throw new CustomerCareDelegateException(ccfe);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}
	/**
	 * The caller supplies the user id, so securityDelegate is not consulted.
	 * FreeCallingGroupException passes through unchanged. A finder failure reaches the caller as
	 * the general CustomerCareDelegateException, not the finder variant.
	 */
	public void activateFreeCallingGroup(Integer userId, ServiceValue serviceValue,List<FreeNumberValue> freeNumbers) throws FreeCallingGroupException, CustomerCareDelegateException {
		try {
			getCustomerCareFacadeSession().activateFreeCallingGroup(userId, serviceValue, freeNumbers);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		}catch (CustomerCareFacadeFinderException ccffex) {
			throw new CustomerCareDelegateException(ccffex);
		}
	}

	/**
	 * Same rules as activation: the caller passes the user id, FreeCallingGroupException passes
	 * through, and a finder failure becomes the general delegate exception.
	 */
	public void deactivateFreeCallingGroup(Integer userId, ServiceValue serviceValue,List<FreeNumberValue> freeNumbers) throws FreeCallingGroupException, CustomerCareDelegateException {
		try {
			getCustomerCareFacadeSession().deactivateFreeCallingGroup(userId, serviceValue, freeNumbers);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		}catch (CustomerCareFacadeFinderException ccffex) {
			throw new CustomerCareDelegateException(ccffex);
		}
	}

	/**
	 * Same rules as activation. The list is forwarded as given, so an empty list goes to the
	 * facade unchanged.
	 */
	public void updateFreeCallingGroup(Integer userId,ServiceValue serviceValue, List<FreeNumberValue> fnList) throws FreeCallingGroupException, CustomerCareDelegateException {
		try {
			getCustomerCareFacadeSession().updateFreeCallingGroup(userId,serviceValue, fnList);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		}catch (CustomerCareFacadeFinderException ccffex) {
			throw new CustomerCareDelegateException(ccffex);
		}
	}

	public boolean freeCallingGroupEnabledOnPlan(String itemCode) throws CustomerCareDelegateException {
		try {
			// Plan lookups by item code send no user id and have no security failure to wrap.
			return getCustomerCareFacadeSession().freeCallingGroupEnabledOnPlan(itemCode);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		}
	}
	public boolean chargeForEachFreeNumberOnPlan(String itemCode) throws CustomerCareDelegateException {
		try {
			return getCustomerCareFacadeSession().chargeForEachFreeNumberOnPlan(itemCode);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		}
	}

	/**
	 * The limit is returned as a primitive int, so the facade's value cannot be null at this
	 * point.
	 */
	public int getMaxFreeNumbersOnPlan(String itemCode) throws CustomerCareDelegateException {
		try {
			return getCustomerCareFacadeSession().getMaxFreeNumbersOnPlan(itemCode);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		}
	}
	public List<Integer>  calculateValidNotificationMethods(Integer coNo, Integer cycle, Integer acct) throws CustomerCareDelegateException {
		try {
			// The list of method codes is returned as the facade produced it.
			return getCustomerCareFacadeSession().calculateValidNotificationMethods(securityDelegate.getUserId(), coNo, cycle, acct);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}
	public boolean  sendNotification(String type, String tag, Integer coNo, Integer cycle, Integer acct) throws CustomerCareDelegateException {
		try {
			// The boolean result comes straight from the facade; a false is returned, not thrown.
			return getCustomerCareFacadeSession().sendNotification(securityDelegate.getUserId(), type, tag, coNo, cycle, acct);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}
	public void  addToPaymentQueue(Integer coNo, Integer cycle, Integer acct, BigDecimal amount, Date paymentDate, String payRef, String initials, String description) throws CustomerCareDelegateException {
		try {
			// No user id is sent. The amount, date and reference go to the facade as given, with
			// no null or sign check here.
			getCustomerCareFacadeSession().addToPaymentQueue(coNo, cycle, acct, amount, paymentDate, payRef, initials, description);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		}
	}
	public boolean sendNotificationError(Integer coNo, Integer cycle, Integer acct)
	throws CustomerCareDelegateException {
		try {
			// Like sendNotification, the boolean result comes from the facade unchanged.
			return getCustomerCareFacadeSession().sendNotificationError(securityDelegate.getUserId(), coNo, cycle, acct);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}
	public void startNotificationLetterDaemon() throws CustomerCareDelegateException {
		try {
			// Start and end go straight to the facade with no user id. This delegate keeps no
			// record of whether the daemon is running.
			getCustomerCareFacadeSession().startNotificationLetterDaemon();
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		}
	}

	public void endNotificationLetterDaemon() throws CustomerCareDelegateException {
		try {
			getCustomerCareFacadeSession().endNotificationLetterDaemon();
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		}
	}
	public CustomerProprietaryNetworkInformationValue validateCPNIUsernameAndPassword(String username, String password) throws CustomerCareDelegateException {
		try {
			// The credentials go to the facade as given and no user id is sent, so this works
			// without securityDelegate.
			return getCustomerCareFacadeSession().validateCPNIUsernameAndPassword(username,password);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		}
	}

	public TaxResultValue getRemoteTaxValue(Integer zipCode, String city, String state) throws CustomerCareDelegateException {
		try {
			// The zip code is an Integer, so any formatting it had is gone before the facade sees
			// it.
			return getCustomerCareFacadeSession().getRemoteTaxValue(securityDelegate.getUserId(), zipCode, city, state);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}
	public AddressValidationValue validateAddress(AddressValidationValue addressValue) throws CustomerCareDelegateException {
		try {
			// The facade returns an AddressValidationValue; this method passes back that value,
			// not the argument it was given.
			return getCustomerCareFacadeSession().validateAddress(securityDelegate.getUserId(), addressValue);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}
	public List<String> searchSerialHistory(String type, List<Object> serials) throws CustomerCareDelegateException {
		try {
			// The serial list is forwarded as given, so an empty list reaches the facade
			// unchanged.
			return getCustomerCareFacadeSession().searchSerialHistory(securityDelegate.getUserId(), type, serials);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}
	public void cleanupPrePayAccount(Integer coNo, Integer cycle, Integer account, Integer npa, Integer nxx,Integer line, Integer cc, Integer yy, Integer mm, Integer dd) throws CustomerCareDelegateException,CustomerCareFacadeFinderException 
	{
		try {
			 // The ten Integer arguments follow the user id in the same order as
			 // getBlackberryStatusXML, so a swap compiles silently.
			 getCustomerCareFacadeSession().cleanupPrePayAccount(securityDelegate.getUserId(), coNo, cycle, account, npa, nxx, line, cc, yy, mm, dd);
				
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}

	public Integer insertAccount(AccountValue accountValue)
	throws CustomerCareDelegateException
	{
		try {
			// The Integer returned by the facade is passed straight back to the caller.
			return getCustomerCareFacadeSession().insertAccount(securityDelegate.getUserId(), accountValue);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}

	public void updateAccount(AccountValue accountValue)
	throws CustomerCareDelegateException, CustomerCareDelegateFinderException
	{
		try {
			getCustomerCareFacadeSession().updateAccount(securityDelegate.getUserId(), accountValue);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (CustomerCareFacadeFinderException ccffex) {
			// A finder failure stays distinct as CustomerCareDelegateFinderException, so callers
			// can handle it apart from other failures.
			throw new CustomerCareDelegateFinderException(ccffex);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}

	public void deleteAccountByPrimaryKey(Integer pk)
	throws CustomerCareDelegateException, CustomerCareDelegateFinderException
	{
		try {
			// Delete and select by key both turn a facade finder failure into
			// CustomerCareDelegateFinderException.
			getCustomerCareFacadeSession().deleteAccountByPrimaryKey(securityDelegate.getUserId(), pk);
		} catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (CustomerCareFacadeFinderException ccffex) {
			throw new CustomerCareDelegateFinderException(ccffex);
		}  catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}

	public AccountValue selectAccountByPrimaryKey(Integer pk)
	throws CustomerCareDelegateException, CustomerCareDelegateFinderException
	{
		try {
			// The trailing true is fixed for every call through this delegate, so callers cannot
			// pass another value.
			return getCustomerCareFacadeSession().selectAccountByPrimaryKey(securityDelegate.getUserId(), pk, true);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (CustomerCareFacadeFinderException ccffex) {
			throw new CustomerCareDelegateFinderException(ccffex);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}

	public AccountValue selectAccountByCompanyNumberCycleNumberAndAccountNumber(Integer companyNumber, Integer cycleNumber, Integer accountNumber)
	throws CustomerCareDelegateException, CustomerCareDelegateFinderException
	{
		try {
			// As in selectAccountByPrimaryKey, the trailing true is fixed and not exposed to
			// callers.
			return getCustomerCareFacadeSession().selectAccountByCompanyNumberCycleNumberAndAccountNumber(securityDelegate.getUserId(), companyNumber,cycleNumber,accountNumber,true);
		}
		catch (RemoteException re) {
			// Catch order does not matter here. updateAccount catches the facade exception before
			// the finder one, which compiles only when neither type extends the other.
			throw new CustomerCareDelegateException(re);
		}  catch (CustomerCareFacadeFinderException ccffex) {
			throw new CustomerCareDelegateFinderException(ccffex);
		} catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		}  catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}

	public Integer insertAccountAirtimeCertificate(AccountAirtimeCertificateValue accountAirtimeCertificateValue)
	throws CustomerCareDelegateException
	{
		try {
			// The facade's Integer result is returned unchanged.
			return getCustomerCareFacadeSession().insertAccountAirtimeCertificate(securityDelegate.getUserId(), accountAirtimeCertificateValue);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		}  catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}

	public void updateAccountAirtimeCertificate(AccountAirtimeCertificateValue accountAirtimeCertificateValue)
	throws CustomerCareDelegateException, CustomerCareDelegateFinderException
	{
		try {
			getCustomerCareFacadeSession().updateAccountAirtimeCertificate(securityDelegate.getUserId(), accountAirtimeCertificateValue);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (CustomerCareFacadeFinderException ccffex) {
			throw new CustomerCareDelegateFinderException(ccffex);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}

	public void deleteAccountAirtimeCertificateByPrimaryKey(Integer pk)
	throws CustomerCareDelegateException, CustomerCareDelegateFinderException
	{
		try {
			getCustomerCareFacadeSession().deleteAccountAirtimeCertificateByPrimaryKey(securityDelegate.getUserId(), pk);
		}  catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (CustomerCareFacadeFinderException ccffex) {
			throw new CustomerCareDelegateFinderException(ccffex);
		}  catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}

	public AccountAirtimeCertificateValue selectAccountAirtimeCertificateByPrimaryKey(Integer pk)
	throws CustomerCareDelegateException, CustomerCareDelegateFinderException
	{
		try {
			// This lookup sends no user id, so it neither calls securityDelegate nor has a
			// SecurityDelegateException to wrap.
			return getCustomerCareFacadeSession().selectAccountAirtimeCertificateByPrimaryKey(pk);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (CustomerCareFacadeFinderException ccffex) {
			throw new CustomerCareDelegateFinderException(ccffex);
		}
	}

	public List<AccountAirtimeCertificateValue> selectAccountAirtimeCertificatesByCompanyNumberCycleNumberAndAccountNumber(Integer companyNumber, Integer cycleNumber, Integer accountNumber)
	throws CustomerCareDelegateException, CustomerCareDelegateFinderException
	{
		try {
			// No user id is sent. The three keys are forwarded in company, cycle, account order,
			// and the list comes back as the facade returns it.
			return getCustomerCareFacadeSession().selectAccountAirtimeCertificatesByCompanyNumberCycleNumberAndAccountNumber(companyNumber,cycleNumber,accountNumber);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (CustomerCareFacadeFinderException ccffex) {
			throw new CustomerCareDelegateFinderException(ccffex);
		}
	}

	public List<AccountAirtimeCertificateValue> selectAccountAirtimeCertificatesByAccountItemRecordId(Integer accountItemRecordId)
	throws CustomerCareDelegateException, CustomerCareDelegateFinderException
	{
		try {
			// No user id is sent; the record id is forwarded as given, including null.
			return getCustomerCareFacadeSession().selectAccountAirtimeCertificatesByAccountItemRecordId(accountItemRecordId);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (CustomerCareFacadeFinderException ccffex) {
			throw new CustomerCareDelegateFinderException(ccffex);
		}
	}

	public List<AccountAirtimeCertificateValue> selectAccountAirtimeCertificatesByServiceItemRecordId(Integer serviceItemRecordId)
	throws CustomerCareDelegateException, CustomerCareDelegateFinderException
	{
		try {
			// No user id is sent; the record id is forwarded as given, including null.
			return getCustomerCareFacadeSession().selectAccountAirtimeCertificatesByServiceItemRecordId(serviceItemRecordId);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (CustomerCareFacadeFinderException ccffex) {
			throw new CustomerCareDelegateFinderException(ccffex);
		}
	}

	public Integer insertAccountComment(AccountCommentValue accountCommentValue)
	throws CustomerCareDelegateException
	{
		try {
			// The facade's Integer result is returned unchanged.
			return getCustomerCareFacadeSession().insertAccountComment(securityDelegate.getUserId(), accountCommentValue);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}  catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}
	}

	public void insertAccountCommentsBlock(Integer companyNumber, Integer cycleNumber, Integer accountNumber, Integer commentType, String comment) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			// The comment text and type are forwarded with the account keys after the user id.
			getCustomerCareFacadeSession().insertAccountCommentsBlock(securityDelegate.getUserId(), companyNumber, cycleNumber, accountNumber, commentType, comment);
		}
		catch (RemoteException re) {
			throw new CustomerCareDelegateException(re);
		}  catch (CustomerCareFacadeException ccfex) {
			throw new CustomerCareDelegateException(ccfex);
		} catch (SecurityDelegateException sde) {
			throw new CustomerCareDelegateException(sde);
		}  catch (CustomerCareFacadeFinderException ccffex) {
			throw new CustomerCareDelegateException(ccffex);
		}
	}

    /**
     * This method will update a account comment with the passed in data.
     *
     * @param accountComment - The data to use in updating the account comment.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public void updateAccountComment(AccountCommentValue accountComment)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // The session is obtained before getUserId runs, because Java evaluates the call target
        // before its arguments. A failure to reach the facade therefore surfaces before any
        // security lookup is attempted.
        try {
            // The acting user id always goes first, ahead of the value object, matching the other
            // write calls in this class.
            getCustomerCareFacadeSession().updateAccountComment(
                    securityDelegate.getUserId(),
                    accountComment);
        } catch (RemoteException e) {
            // Remote transport failures are folded into the general delegate exception. Callers
            // cannot tell them apart from facade application errors except by the wrapped
            // exception passed in here.
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            // This catch must stay ahead of nothing that extends it. The finder catch below
            // compiles only because CustomerCareFacadeFinderException is not a subclass of
            // CustomerCareFacadeException.
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            // Finder failures keep their own delegate type, so callers can catch them separately
            // from every other failure of this update.
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e) {
            // A failure while reading the user id aborts the call before the facade method itself
            // runs, and it is reported as a general delegate exception.
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will delete a account comment associated with the primary key passed
     * in the pk.
     *
     * @param pk - The primary key of the account comment to delete
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public void deleteAccountCommentByPrimaryKey(Integer pk)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Same wrapping as the update above. The key is forwarded unchanged with the acting user
        // id, and no check on it is made here.
        try {
            getCustomerCareFacadeSession().deleteAccountCommentByPrimaryKey(
                    securityDelegate.getUserId(),
                    pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            // Finder failures from the delete are kept distinct, so a caller can treat them
            // differently from other delete errors.
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will delete the account comment alerts of the passed in company number, cycle and account.
     *
     * @param coNo   - The company number for which the alert should be deleted.
     * @param cycle  - The cycle for which the alert should be deleted.
     * @param acct   - The account for which the alert should be deleted.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public void deleteAccountCommentAlerts(Integer coNo, Integer cycle, Integer acct)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Removes alerts for a whole company, cycle and account combination rather than a single
        // record. All three parts go to the facade in this order: company number, cycle, account.
        try {
            getCustomerCareFacadeSession().deleteAccountCommentAlerts(
                    securityDelegate.getUserId(), coNo, cycle, acct);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            // Finder failures stay separate here as well, so callers of this bulk delete can react
            // to them on their own.
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will select account comment based on the passed in primary key.
     *
     * @param pk - The primary key of the account comment.
     * @return AccountCommentValue - The data associated with the passed in primary key.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public AccountCommentValue selectAccountCommentByPrimaryKey(Integer pk)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Read call that still carries the acting user id, unlike the key-only selects further
        // down.
        try {
            // The trailing true is fixed by this method. Callers cannot choose another value for
            // it.
            return getCustomerCareFacadeSession().selectAccountCommentByPrimaryKey(
                    securityDelegate.getUserId(),
                    pk,
                    true);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            // A finder failure on this lookup is reported as CustomerCareDelegateFinderException,
            // never as a null return produced here.
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will select account comments based on the passed in company number, cycle and account.
     *
     * @param coNo  - The company number used to retrieve account comments.
     * @param cycle - The cycle used to retrieve account comments.
     * @param acct  - The account used to retrieve account comments.
     * @return List - A list of accountCommentValue objects that are associated with the passed in company number, cycle and account.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public List<AccountCommentValue> selectAccountCommentsByCompanyNumberCycleNumberAndAccountNumber(
            Integer coNo, Integer cycle, Integer acct)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // The three key parts are passed in the order company number, cycle, account. Swapping
        // Integer arguments still compiles, so the order must be kept by hand.
        try {
            // Like the single-record select, this fixes the trailing flag to true. Whatever list
            // the facade returns is handed back as is.
            return getCustomerCareFacadeSession().selectAccountCommentsByCompanyNumberCycleNumberAndAccountNumber(
                    securityDelegate.getUserId(),
                    coNo,
                    cycle,
                    acct,
                    true);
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
     * This method will select account comments based on the passed in company number, cycle, account and group id.
     *
     * @param coNo    - The company number used to retrieve account comments.
     * @param cycle   - The cycle used to retrieve account comments.
     * @param acct    - The account used to retrieve account comments.
     * @param groupId - The groupId used to retrieve account comments.
     * @return List - A list of accountCommentValue objects that are associated with the passed in company number, cycle, account and group id.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public List<AccountCommentValue> selectAccountCommentsByCompanyNumberCycleNumberAccountNumberAndGroupId(
            Integer coNo, Integer cycle, Integer acct, Integer groupId)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Same lookup as the three-part select, with the group id added as a fourth filter ahead
        // of the fixed true flag.
        try {
            return getCustomerCareFacadeSession().selectAccountCommentsByCompanyNumberCycleNumberAccountNumberAndGroupId(
                    securityDelegate.getUserId(),
                    coNo,
                    cycle,
                    acct,
                    groupId,
                    true);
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
     * This method will select account comments based on the passed in company number, cycle, account and comment type id.
     *
     * @param coNo          - The company number used to retrieve account comments.
     * @param cycle         - The cycle used to retrieve account comments.
     * @param acct          - The account used to retrieve account comments.
     * @param commentTypeId - The commentTypeId used to retrieve account comments.
     * @return List - A list of accountCommentValue objects that are associated with the passed in company number, cycle, account and comment type id.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public List<AccountCommentValue> selectAccountCommentsByCompanyNumberCycleNumberAccountNumberAndCommentTypeId(
            Integer coNo, Integer cycle, Integer acct, Integer commentTypeId)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Same shape as the group id select, but the fourth filter is the comment type id. Both
        // take four Integers, so a caller passing the wrong id still compiles.
        try {
            return getCustomerCareFacadeSession().selectAccountCommentsByCompanyNumberCycleNumberAccountNumberAndCommentTypeId(
                    securityDelegate.getUserId(),
                    coNo,
                    cycle,
                    acct,
                    commentTypeId,
                    true);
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
     * This method will select comments based on the passed in company number, cycle, account and exclude alert indicator.
     *
     * @param coNo - The company number used to retrieve comments.
     * @param cycle - The cycle used to retrieve comments.
     * @param acct - The account used to retrieve account comments.
     * @param isExcludeAlert - indicates whether to include or exclude alert comments.
     * @return List - A list of CommentValue objects that are associated with the passed in company number, cycle, account, and exclude alert indicator.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public List<CommentValue> selectCommentsByCompanyNumberCycleNumberAndAccountNumber(
            Integer coNo, Integer cycle, Integer acct, boolean isExcludeAlert)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // isExcludeAlert is supplied by the caller, while the last flag is fixed to true. The two
        // booleans sit next to each other in the facade call, so their order matters.
        try {
            return getCustomerCareFacadeSession().selectCommentsByCompanyNumberCycleNumberAndAccountNumber(
                    securityDelegate.getUserId(),
                    coNo,
                    cycle,
                    acct,
                    isExcludeAlert,
                    true);
        } catch (RemoteException e){
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e){
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will select comments based on the passed in company number, cycle, account, type id and exclude alert indicator.
     *
     * @param coNo - The company number used to retrieve comments.
     * @param cycle - The cycle used to retrieve comments.
     * @param acct - The account used to retrieve account comments.
     * @param typeId - The type id used to retrieve comments.
     * @param isExcludeAlert - indicates whether to include or exclude alert comments.
     * @return List - A list of CommentValue objects that are associated with the passed in company number, cycle, account, type id and exclude alert indicator.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public List<CommentValue> selectCommentsByCompanyNumberCycleNumberAndAccountNumber(
            Integer coNo, Integer cycle, Integer acct, Integer typeId, boolean isExcludeAlert)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            // This overload differs from the one above only by the extra typeId ahead of the
            // boolean. The two are told apart by argument count, so a null typeId still selects
            // this overload.
            return getCustomerCareFacadeSession().selectCommentsByCompanyNumberCycleNumberAndAccountNumber(
                    securityDelegate.getUserId(),
                    coNo,
                    cycle,
                    acct,
                    typeId,
                    isExcludeAlert,
                    true);
        } catch (RemoteException e){
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e){
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will insert a customer indicators record into the database.
     *
     * @param customerIndicators - The customer indicators value object for which to apply to the new customer indicators record.
     * @return Integer - The primary key of the customer indicators record that was just inserted into the database.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public Integer insertCustomerIndicators(CustomerIndicatorsValue customerIndicators)
            throws CustomerCareDelegateException {
        // Insert methods declare no finder exception. The facade insert cannot throw one, since a
        // catch for an unthrowable checked exception would not compile. If the facade ever adds
        // it, this method needs a matching catch and throws clause.
        try {
            // The returned Integer is the new record's primary key as reported by the facade.
            return getCustomerCareFacadeSession().insertCustomerIndicators(
                    securityDelegate.getUserId(),
                    customerIndicators);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will update a customer indicator with the passed in data.
     *
     * @param customerIndicators - The data to use in updating the customer indicator.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public void updateCustomerIndicators(CustomerIndicatorsValue customerIndicators)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Unlike the insert above, the update does declare the finder exception, so callers must
        // handle both delegate types.
        try {
            getCustomerCareFacadeSession().updateCustomerIndicators(
                    securityDelegate.getUserId(),
                    customerIndicators);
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
     * This method will delete a customer indicator record associated with the passed in primary key.
     *
     * @param pk - The primary key of the customer indicator record to delete.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public void deleteCustomerIndicatorsByPrimaryKey(Integer pk)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Forwards the key with the acting user id. Finder failures from a delete are kept
        // separate from other errors.
        try {
            getCustomerCareFacadeSession().deleteCustomerIndicatorsByPrimaryKey(
                    securityDelegate.getUserId(),
                    pk);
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
     * This method will select customer indicators based on the passed in primary key.
     *
     * @param pk - The primary key of the customer indicator record.
     * @return CustomerIndicatorsValue - The data associated with the customer indicators selected by the passed in primary key.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public CustomerIndicatorsValue selectCustomerIndicatorsByPrimaryKey(Integer pk)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // This lookup sends no user id and never touches securityDelegate. For that reason it has
        // no SecurityDelegateException catch and works even when securityDelegate is unset.
        try {
            // No trailing flag is passed here, unlike the user-id selects above.
            return getCustomerCareFacadeSession().selectCustomerIndicatorsByPrimaryKey(pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * This method will select customer indicators based on the passed in account record id.
     *
     * @param accountId - The primary key of a customer indicator's associated account.
     * @return CustomerIndicatorsValue - The data associated with the customer indicator selected by the passed in account.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public CustomerIndicatorsValue selectCustomerIndicatorssByAccountRecordId(Integer accountId)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Another key-only lookup, with no user id and no security catch. The public method name
        // and the facade method name are spelled differently, so callers bind to this class's
        // spelling.
        try {
            return getCustomerCareFacadeSession().selectCustomerIndicatorsByAccountRecordId(accountId);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * This method will insert a account item record into the database.
     *
     * @param accountItem - The account item value object for which to apply to the new account item record.
     * @return Integer - The primary key of the new account item record.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public Integer insertAccountItem(AccountItemValue accountItem)
            throws CustomerCareDelegateException {
        // Like the other inserts, this has no finder catch. The facade reports only remote and
        // application failures for it.
        try {
            return getCustomerCareFacadeSession().insertAccountItem(
                    securityDelegate.getUserId(),
                    accountItem);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will update a account item with the passed in data.
     *
     * @param accountItem - The data to use in updating the account item.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public void updateAccountItem(AccountItemValue accountItem)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Update path for account items. Finder failures are reported separately from application
        // failures.
        try {
            getCustomerCareFacadeSession().updateAccountItem(
                    securityDelegate.getUserId(),
                    accountItem);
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
     * This method will delete a account item record associated with the passed in primary key.
     *
     * @param pk - The primary key of the account item record to delete.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public void deleteAccountItemByPrimaryKey(Integer pk)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Delete by key with the acting user id, using the same exception mapping as the other
        // deletes.
        try {
            getCustomerCareFacadeSession().deleteAccountItemByPrimaryKey(
                    securityDelegate.getUserId(),
                    pk);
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
     * This method will select account item based on the passed in primary key.
     *
     * @param pk - The primary key of the account item record.
     * @return AccountItemValue - The data associated with the account item selected by the passed in primary key.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public AccountItemValue selectAccountItemByPrimaryKey(Integer pk)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Carries the user id and the fixed true flag, like the account comment select by key.
        try {
            return getCustomerCareFacadeSession().selectAccountItemByPrimaryKey(
                    securityDelegate.getUserId(),
                    pk,
                    true);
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
     * This method will select account items based on the passed in company number, cycle and account.
     *
     * @param coNo  - The company number used to retrieve a account items.
     * @param cycle - The cycle used to retrieve a account items.
     * @param acct  - The account used to retrieve a account items.
     * @return List - A list of AccountItemValue objects that are associated with the passed in company number, cycle and account number.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public List<AccountItemValue> selectAccountItemsByCompanyNumberCycleNumberAndAccountNumber(Integer coNo, Integer cycle, Integer acct)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // The three key parts go in the order company number, cycle, account, followed by the
        // fixed true flag.
        try {
            return getCustomerCareFacadeSession().selectAccountItemsByCompanyNumberCycleNumberAndAccountNumber(
                    securityDelegate.getUserId(),
                    coNo,
                    cycle,
                    acct,
                    true);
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
     * This method will select account items count based on the passed in item number.
     *
     * @param item - The account item used to count account items.
     * @return int - the account item count.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public int getAccountItemCount(String item) throws CustomerCareDelegateException {
        // The public name differs from the facade method it calls. The count comes back as a
        // primitive int, so an empty match is a number, never null.
        try {
            // The item string is forwarded without any check or trimming here.
            return getCustomerCareFacadeSession().selectAccountItemCountByItem(
                    securityDelegate.getUserId(),
                    item);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will insert a account item special description record into the database.
     *
     * @param accountItemSpecialDescription - The account item special description value object for which to apply to the new account item special description record.
     * @return Integer - The primary key of the new account item special description record.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public Integer insertAccountItemSpecialDescription(AccountItemSpecialDescriptionValue accountItemSpecialDescription)
            throws CustomerCareDelegateException {
        // Insert with no finder catch, consistent with the other inserts. The facade return value
        // is the new key.
        try {
            return getCustomerCareFacadeSession().insertAccountItemSpecialDescription(
                    securityDelegate.getUserId(),
                    accountItemSpecialDescription);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will update a account item special description with the passed in data.
     *
     * @param accountItemSpecialDescription - The data to use in updating the account item special description.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public void updateAccountItemSpecialDescription(AccountItemSpecialDescriptionValue accountItemSpecialDescription)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Update path for special descriptions. Finder failures remain a separate delegate type.
        try {
            getCustomerCareFacadeSession().updateAccountItemSpecialDescription(
                    securityDelegate.getUserId(),
                    accountItemSpecialDescription);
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
     * This method will delete a account item special description record associated with the passed in primary key.
     *
     * @param pk - The primary key of the account item special description record to delete.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public void deleteAccountItemSpecialDescriptionByPrimaryKey(Integer pk)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Delete by key with the acting user id.
        try {
            getCustomerCareFacadeSession().deleteAccountItemSpecialDescriptionByPrimaryKey(
                    securityDelegate.getUserId(),
                    pk);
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
     * This method will select a account item special description by the primary key.
     *
     * @param pk - The primary key of the account item special description record to select.
     * @return AccountItemSpecialDescriptionValue - The account item special description record selected by the primary key.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public AccountItemSpecialDescriptionValue selectAccountItemSpecialDescriptionByPrimaryKey(Integer pk)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Key-only select with no user id, so there is no security catch and securityDelegate is
        // not needed.
        try {
            return getCustomerCareFacadeSession().selectAccountItemSpecialDescriptionByPrimaryKey(pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * This method will select a account item special description by the account item primary key.
     *
     * @param accountItemRecordId - The account item's primary key used to retrieve the account item special description.
     * @return AccountItemSpecialDescriptionValue - The account item special description record selected by the account item's primary key.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public AccountItemSpecialDescriptionValue selectAccountItemSpecialDescriptionByAccountItemRecordId(Integer accountItemRecordId)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Looks up by the parent account item's key rather than the record's own key. It returns a
        // single value, unlike the taxes lookup by the same kind of id, which returns a list.
        try {
            return getCustomerCareFacadeSession().selectAccountItemSpecialDescriptionByAccountItemRecordId(accountItemRecordId);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * This method will insert a account item taxes record into the database.
     *
     * @param accountItemTaxes - The account item taxes value object for which to apply to the new account item taxes record.
     * @return Integer - The primary key of the new account item taxes record.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public Integer insertAccountItemTaxes(AccountItemTaxesValue accountItemTaxes)
            throws CustomerCareDelegateException {
        // Insert with no finder catch. The returned Integer is the facade's new primary key.
        try {
            return getCustomerCareFacadeSession().insertAccountItemTaxes(
                    securityDelegate.getUserId(),
                    accountItemTaxes);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method will update a account item taxes with the passed in data.
     *
     * @param accountItemTaxes - The data to use in updating the account item taxes.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public void updateAccountItemTaxes(AccountItemTaxesValue accountItemTaxes)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Update path for account item taxes, with both delegate exception types declared.
        try {
            getCustomerCareFacadeSession().updateAccountItemTaxes(
                    securityDelegate.getUserId(),
                    accountItemTaxes);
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
     * This method will delete a account item taxes record associated with the passed in primary key.
     *
     * @param pk - The primary key of the account item taxes record to delete.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public void deleteAccountItemTaxesByPrimaryKey(Integer pk)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Delete by key with the acting user id.
        try {
            getCustomerCareFacadeSession().deleteAccountItemTaxesByPrimaryKey(
                    securityDelegate.getUserId(),
                    pk);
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
     * This method will select a account item taxes by the primary key.
     *
     * @param pk - The primary key of the account item taxes record to select.
     * @return AccountItemTaxesValue - The account item taxes record selected by the primary key.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public AccountItemTaxesValue selectAccountItemTaxesByPrimaryKey(Integer pk)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // Key-only select, no user id, no security catch.
        try {
            return getCustomerCareFacadeSession().selectAccountItemTaxesByPrimaryKey(pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * This method will select a account item taxes by account item primary key.
     *
     * @param accountItemRecordId - The account item's primary key used to retrieve the account item taxes.
     * @return List - A list of AccountItemTaxesValue objects selected by the account item primary key.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public List<AccountItemTaxesValue> selectAccountItemTaxesByAccountItemRecordId(Integer accountItemRecordId)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        // An account item can have several taxes records, so this returns a list. The facade's
        // list is passed through unchanged.
        try {
            return getCustomerCareFacadeSession().selectAccountItemTaxesByAccountItemRecordId(accountItemRecordId);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException e) {
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * This method will insert a account number guide record into the database.
     *
     * @param accountNumberGuide - The account number guide value object for which to apply to the new account number guide record.
     * @return Integer - The primary key of the new account number guide record.
     * @throws CustomerCareDelegateException - Any application level exceptions will be thrown as this exception.
     */
    public Integer insertAccountNumberGuide(AccountNumberGuideValue accountNumberGuide)
            throws CustomerCareDelegateException {
        // Insert with the acting user id and no finder catch, like every other insert in this
        // class.
        try {
            return getCustomerCareFacadeSession().insertAccountNumberGuide(
                    securityDelegate.getUserId(),
                    accountNumberGuide);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

	/**
	 * Java evaluates the call target before its arguments, so getCustomerCareFacadeSession() runs
	 * first and the user id is read second. A SecurityDelegateException therefore stops the update
	 * after the session call but before the facade method runs.
	 */
	public void updateAccountNumberGuide (AccountNumberGuideValue accountNumberGuide) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			getCustomerCareFacadeSession().updateAccountNumberGuide(securityDelegate.getUserId(), accountNumberGuide);
			return;
		} catch (RemoteException e) {
			// Remote, facade and security failures all become the same
			// CustomerCareDelegateException, built from the caught exception. Callers cannot tell
			// these three apart by type.
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeFinderException e) {
			// Only a facade finder failure becomes CustomerCareDelegateFinderException. That type
			// is the one way a caller can separate finder failures from other errors.
			throw new CustomerCareDelegateFinderException(e);
		} catch (SecurityDelegateException e) {
			throw new CustomerCareDelegateException(e);
		}
	}
	
	/**
	 * Same ordering as the update: the session call comes first, then the user id is read, then
	 * the delete is forwarded. The key is passed unchanged, including null.
	 */
	public void deleteAccountNumberGuideByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			getCustomerCareFacadeSession().deleteAccountNumberGuideByPrimaryKey(securityDelegate.getUserId(), pk);
			return;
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
	 * Reads without a user id, so unlike the writes this select has no security step and no
	 * SecurityDelegateException branch.
	 */
	public AccountNumberGuideValue selectAccountNumberGuideByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().selectAccountNumberGuideByPrimaryKey(pk);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeFinderException e) {
			throw new CustomerCareDelegateFinderException(e);
		} 
	}

	/**
	 * Cycle and account number reach the facade unchanged. No range or null check happens here.
	 */
	public AccountNumberGuideValue selectAccountNumberGuideByFromCycleNumberAndFromAccountNumber (Integer cycleNo, Integer bAcctNo) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().selectAccountNumberGuideByFromCycleNumberAndFromAccountNumber(cycleNo, bAcctNo);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeFinderException e) {
			throw new CustomerCareDelegateFinderException(e);
		} 
	}

	/**
	 * Mirror of the From lookup above, matching on the To cycle and account number. It shares the
	 * same pass-through and exception mapping.
	 */
	public AccountNumberGuideValue selectAccountNumberGuideByToCycleNumberAndToAccountNumber (Integer cycleNo, Integer bAcctNo) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().selectAccountNumberGuideByToCycleNumberAndToAccountNumber(cycleNo, bAcctNo);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeFinderException e) {
			throw new CustomerCareDelegateFinderException(e);
		} 
	}


	/**
	 * The facade insert is not handled for a finder failure, so inserts declare only
	 * CustomerCareDelegateException. The Integer result is returned exactly as the facade gives
	 * it.
	 */
	public Integer insertAccountPDF (AccountPDFValue accountPDF) throws CustomerCareDelegateException {
		try {
			return getCustomerCareFacadeSession().insertAccountPDF(securityDelegate.getUserId(), accountPDF);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new CustomerCareDelegateException(e);
		}
	}
	
	public void updateAccountPDF (AccountPDFValue accountPDF) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			getCustomerCareFacadeSession().updateAccountPDF(securityDelegate.getUserId(), accountPDF);
			return;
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
	
	public void deleteAccountPDFByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			getCustomerCareFacadeSession().deleteAccountPDFByPrimaryKey(securityDelegate.getUserId(), pk);
			return;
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
	
	public AccountPDFValue selectAccountPDFByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().selectAccountPDFByPrimaryKey(pk);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeFinderException e) {
			throw new CustomerCareDelegateFinderException(e);
		} 
	}

	/**
	 * The list is returned as the facade gives it. This method neither filters nor copies it.
	 */
	public List<AccountPDFValue> selectAccountPDFsByAccountRecordId (Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().selectAccountPDFsByAccountRecordId(pk);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeFinderException e) {
			throw new CustomerCareDelegateFinderException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} 
	}

	public Integer insertAccountsReceivable (AccountsReceivableValue accountsReceivable) throws CustomerCareDelegateException {
		try {
			return getCustomerCareFacadeSession().insertAccountsReceivable(securityDelegate.getUserId(), accountsReceivable);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new CustomerCareDelegateException(e);
		}
	}
	
	public void updateAccountsReceivable (AccountsReceivableValue accountsReceivable) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			getCustomerCareFacadeSession().updateAccountsReceivable(securityDelegate.getUserId(), accountsReceivable);
			return;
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
	
	public void deleteAccountsReceivableByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			getCustomerCareFacadeSession().deleteAccountsReceivableByPrimaryKey(securityDelegate.getUserId(), pk);
			return;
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
	
	public AccountsReceivableValue selectAccountsReceivableByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().selectAccountsReceivableByPrimaryKey(pk);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeFinderException e) {
			throw new CustomerCareDelegateFinderException(e);
		} 
	}

	/**
	 * The disconnect date arrives as three separate integers that are passed through unchanged.
	 * Nothing here checks that they form a real date.
	 */
	public AccountsReceivableValue selectAccountsReceivableByCompanyNumberCycleNumberAccountNumberDisconnectYYDisconnectMMAndDisconnectDD(Integer coNo, Integer cycleNo, Integer accountNo, Integer yy, Integer mm, Integer dd) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().selectAccountsReceivableByCompanyNumberCycleNumberAccountNumberDisconnectYYDisconnectMMAndDisconnectDD(coNo, cycleNo, accountNo, yy, mm, dd);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeFinderException e) {
			throw new CustomerCareDelegateFinderException(e);
		} 
	}


	/**
	 * Same pattern as the other inserts: the user id is read after the session call, and every
	 * failure becomes CustomerCareDelegateException.
	 */
	public Integer insertAdjustmentBatch (AdjustmentBatchValue adjustmentBatch) throws CustomerCareDelegateException {
		try {
			return getCustomerCareFacadeSession().insertAdjustmentBatch(securityDelegate.getUserId(), adjustmentBatch);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new CustomerCareDelegateException(e);
		}
	}
	
	public void updateAdjustmentBatch (AdjustmentBatchValue adjustmentBatch) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			getCustomerCareFacadeSession().updateAdjustmentBatch(securityDelegate.getUserId(), adjustmentBatch);
			return;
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
	
	public void deleteAdjustmentBatchByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			getCustomerCareFacadeSession().deleteAdjustmentBatchByPrimaryKey(securityDelegate.getUserId(), pk);
			return;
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
	 * Unlike the account number guide, PDF, receivable and audit selects, this one reads the user
	 * id and passes the literal true as its last argument, as the other batch and adjustment
	 * selects do. selectAdjustmentBatchByBatchId routes through here, so a change to this method
	 * changes both.
	 */
	public AdjustmentBatchValue selectAdjustmentBatchByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().selectAdjustmentBatchByPrimaryKey(securityDelegate.getUserId(), pk, true);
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
	 * Alias for selectAdjustmentBatchByPrimaryKey. It takes the same user id step and throws the
	 * same exceptions.
	 */
	public AdjustmentBatchValue selectAdjustmentBatchByBatchId(Integer batchId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		return selectAdjustmentBatchByPrimaryKey(batchId);
	}

	/**
	 * Reads the user id and passes true, like the single batch select. The returned list is handed
	 * back unchanged.
	 */
	public List<AdjustmentBatchValue> selectAdjustmentBatchs() throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().selectAdjustmentBatchs(securityDelegate.getUserId(), true);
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
	 * The status string is passed unchanged, including null or empty values. Any matching rule
	 * lives behind the facade.
	 */
	public List<AdjustmentBatchValue> selectAdjustmentBatchsByStatus(String status) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().selectAdjustmentBatchsByStatus(securityDelegate.getUserId(), status, true);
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
	 * The adjustment insert follows the same rules as the other inserts: no finder exception, and
	 * the facade's Integer is returned unchanged.
	 */
	public Integer insertAdjustment (AdjustmentValue adjustment) throws CustomerCareDelegateException {
		try {
			return getCustomerCareFacadeSession().insertAdjustment(securityDelegate.getUserId(), adjustment);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new CustomerCareDelegateException(e);
		}
	}
	
	public void updateAdjustment (AdjustmentValue adjustment) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			getCustomerCareFacadeSession().updateAdjustment(securityDelegate.getUserId(), adjustment);
			return;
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
	
	public void deleteAdjustmentByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			getCustomerCareFacadeSession().deleteAdjustmentByPrimaryKey(securityDelegate.getUserId(), pk);
			return;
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
	 * Reads the user id and passes true, in line with the adjustment batch selects.
	 * selectAdjustmentByAdjustmentId depends on this method.
	 */
	public AdjustmentValue selectAdjustmentByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().selectAdjustmentByPrimaryKey(securityDelegate.getUserId(), pk, true);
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
	 * Alias for selectAdjustmentByPrimaryKey. It has the same security step and the same exception
	 * mapping.
	 */
	public AdjustmentValue selectAdjustmentByAdjustmentId(Integer adjustmentId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		return selectAdjustmentByPrimaryKey(adjustmentId);
	}

	/**
	 * Requires the user id, so a security failure surfaces as CustomerCareDelegateException before
	 * any adjustments are fetched.
	 */
	public List<AdjustmentValue> selectAdjustmentsByBatchId(Integer batchId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().selectAdjustmentsByBatchId(securityDelegate.getUserId(), batchId, true);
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
	 * Batch id and status both reach the facade unchanged. The trailing true matches the other
	 * adjustment selects.
	 */
	public List<AdjustmentValue> selectAdjustmentsByBatchIdAndStatus(Integer batchId, String status) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().selectAdjustmentsByBatchIdAndStatus(securityDelegate.getUserId(), batchId, status, true);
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
	 * Audit inserts also read the user id after the session call. A failure to get it becomes
	 * CustomerCareDelegateException.
	 */
	public Integer insertAudit (AuditValue audit) throws CustomerCareDelegateException {
		try {
			return getCustomerCareFacadeSession().insertAudit(securityDelegate.getUserId(), audit);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new CustomerCareDelegateException(e);
		}
	}
	
	public void updateAudit (AuditValue audit) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			getCustomerCareFacadeSession().updateAudit(securityDelegate.getUserId(), audit);
			return;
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
	
	public void deleteAuditByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			getCustomerCareFacadeSession().deleteAuditByPrimaryKey(securityDelegate.getUserId(), pk);
			return;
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
	 * Like the account number guide and PDF selects, this audit select reads no user id.
	 */
	public AuditValue selectAuditByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().selectAuditByPrimaryKey(pk);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeFinderException e) {
			throw new CustomerCareDelegateFinderException(e);
		} 
	}

	/**
	 * Alias for selectAuditByPrimaryKey. It shares that method's lack of a security step.
	 */
	public AuditValue selectAuditByAuditId(Integer auditId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		return selectAuditByPrimaryKey(auditId);
	}

	/**
	 * Company, cycle and account number are passed unchanged, without a user id. The list comes
	 * back as the facade returns it.
	 */
	public List<AuditValue> selectAuditsByCompanyNumberCycleNumberAndAccountNumber (Integer coNo, Integer cycleNo, Integer bAcctNo) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().selectAuditsByCompanyNumberCycleNumberAndAccountNumber(coNo, cycleNo, bAcctNo);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeFinderException e) {
			throw new CustomerCareDelegateFinderException(e);
		} 
	}

  /**
   * This read sends no user id, so it has no SecurityDelegateException path. All four keys are
   * Integer and are passed by position. Swapping two of them still compiles and quietly queries a
   * different line.
   */
  public java.util.List<com.valvirio.customercare.vo.AuditValue> selectAuditsByCompanyNumberAreaCodeExchangeAndLine(java.lang.Integer coNo, java.lang.Integer npa, java.lang.Integer nxx, java.lang.Integer line) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      // The list comes straight from the facade. This method neither checks, filters nor
      // substitutes anything for an empty result.
      return getCustomerCareFacadeSession().selectAuditsByCompanyNumberAreaCodeExchangeAndLine(coNo,npa,nxx,line);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      // Remote transport failures and facade failures both become CustomerCareDelegateException.
      // Callers can tell them apart only by the exception each one is built from, not by type.
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      // Finder failures keep their own delegate type, so a caller can handle a failed lookup
      // separately from other errors.
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
  }

  /**
   * The facade insert cannot throw the checked finder exception, because this method neither
   * catches nor declares it and would not compile if it could. Callers therefore handle only
   * CustomerCareDelegateException.
   */
  public java.lang.Integer insertBankDraft(com.valvirio.customercare.vo.BankDraftValue bankDraftValue) throws com.valvirio.customercare.client.CustomerCareDelegateException 
  {
    try 
    {
      // Java evaluates getCustomerCareFacadeSession() before securityDelegate.getUserId(). If
      // getting the user id fails, the session has already been obtained, but nothing has been
      // sent to it.
      return getCustomerCareFacadeSession().insertBankDraft(securityDelegate.getUserId(),bankDraftValue);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      // Failing to get the user id maps to the general delegate exception, not the finder one. It
      // looks the same by type as a remote failure.
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * Unlike the insert, the update can report a finder failure, which reaches the caller as
   * CustomerCareDelegateFinderException. The value is forwarded without any checks here, so a null
   * goes to the facade as is.
   */
  public void updateBankDraft(com.valvirio.customercare.vo.BankDraftValue bankDraftValue) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      getCustomerCareFacadeSession().updateBankDraft(securityDelegate.getUserId(),bankDraftValue);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * The delete is keyed only by bankDraftId and is recorded under the current user id. It can fail
   * as a finder failure, as a facade failure, or while getting the user id.
   */
  public void deleteBankDraftByPrimaryKey(java.lang.Integer bankDraftId) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      getCustomerCareFacadeSession().deleteBankDraftByPrimaryKey(securityDelegate.getUserId(),bankDraftId);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * This by-key read sends no user id. Only the bill image PDF and contract reads below do, so
   * only they can fail while getting the user id.
   */
  public com.valvirio.customercare.vo.BankDraftValue selectBankDraftByPrimaryKey(java.lang.Integer bankDraftId) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      return getCustomerCareFacadeSession().selectBankDraftByPrimaryKey(bankDraftId);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
  }

  /**
   * Three Integer keys are passed in the order company, cycle, account. The compiler cannot catch
   * a swap, so keep this order in step with the facade method.
   */
  public com.valvirio.customercare.vo.BankDraftValue selectBankDraftByCompanyNumberCycleNumberAndAccountNumber(java.lang.Integer coNo, java.lang.Integer cycleNo, java.lang.Integer accountNo) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      return getCustomerCareFacadeSession().selectBankDraftByCompanyNumberCycleNumberAndAccountNumber(coNo,cycleNo,accountNo);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
  }

  /**
   * The address and its AddressValidationValue travel together in one facade call, after the user
   * id. Neither is checked or changed here.
   */
  public java.lang.Integer insertBillCopyAddress(com.valvirio.customercare.vo.BillCopyAddressValue billCopyAddress, com.valvirio.customercare.vo.AddressValidationValue addrVal) throws com.valvirio.customercare.client.CustomerCareDelegateException 
  {
    try 
    {
      return getCustomerCareFacadeSession().insertBillCopyAddress(securityDelegate.getUserId(),billCopyAddress, addrVal);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * This update has the same pairing as the insert above, plus a finder failure path.
   */
  public void updateBillCopyAddress(com.valvirio.customercare.vo.BillCopyAddressValue billCopyAddress, com.valvirio.customercare.vo.AddressValidationValue addrVal) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      getCustomerCareFacadeSession().updateBillCopyAddress(securityDelegate.getUserId(),billCopyAddress, addrVal);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * Deletes by billCopyAddressId alone, under the current user id.
   */
  public void deleteBillCopyAddressByPrimaryKey(java.lang.Integer billCopyAddressId) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      getCustomerCareFacadeSession().deleteBillCopyAddressByPrimaryKey(securityDelegate.getUserId(),billCopyAddressId);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  public com.valvirio.customercare.vo.BillCopyAddressValue selectBillCopyAddressByPrimaryKey(java.lang.Integer billCopyAddressId) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      return getCustomerCareFacadeSession().selectBillCopyAddressByPrimaryKey(billCopyAddressId);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
  }

  /**
   * Returns a list for one company, cycle and account. The three Integer keys are positional, as
   * in the bank draft lookup.
   */
  public java.util.List<com.valvirio.customercare.vo.BillCopyAddressValue> selectBillCopyAddresssByCompanyNumberCycleNumberAndAccountNumber(java.lang.Integer coNo, java.lang.Integer cyclyeNo, java.lang.Integer acctNo) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      return getCustomerCareFacadeSession().selectBillCopyAddresssByCompanyNumberCycleNumberAndAccountNumber(coNo,cyclyeNo,acctNo);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
  }

  /**
   * Unlike the other entity reads, every bill image PDF operation, reads included, sends the user
   * id.
   */
  public java.lang.Integer insertBillImagePDF(com.valvirio.customercare.vo.BillImagePDFValue billImagePDFValue) throws com.valvirio.customercare.client.CustomerCareDelegateException 
  {
    try 
    {
      return getCustomerCareFacadeSession().insertBillImagePDF(securityDelegate.getUserId(),billImagePDFValue);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  public void updateBillImagePDF(com.valvirio.customercare.vo.BillImagePDFValue billImagePDFValue) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      getCustomerCareFacadeSession().updateBillImagePDF(securityDelegate.getUserId(),billImagePDFValue);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * The delete is keyed by billImagePDFId and can fail in any of the four ways caught below.
   */
  public void deleteBillImagePDFByPrimaryKey(java.lang.Integer billImagePDFId) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      getCustomerCareFacadeSession().deleteBillImagePDFByPrimaryKey(securityDelegate.getUserId(),billImagePDFId);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * This by-key read sends the user id, so unlike the bank draft, bill copy address, credit report
   * and credit signoff reads, it can also fail while getting the id. That failure maps to the
   * general exception.
   */
  public com.valvirio.customercare.vo.BillImagePDFValue selectBillImagePDFByPrimaryKey(java.lang.Integer billImagePDFId) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      return getCustomerCareFacadeSession().selectBillImagePDFByPrimaryKey(securityDelegate.getUserId(),billImagePDFId);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * acctCycle comes before acctNo, and both are Integer. billDate is forwarded as given, with no
   * date or time adjustment here, so any time of day in the Date goes to the facade.
   */
  public com.valvirio.customercare.vo.BillImagePDFValue selectBillImagePDFByAccountNumberAndBillDate(java.lang.Integer acctCycle, java.lang.Integer acctNo, java.util.Date billDate) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      return getCustomerCareFacadeSession().selectBillImagePDFByAccountNumberAndBillDate(securityDelegate.getUserId(),acctCycle,acctNo,billDate);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * Lists the PDFs for one cycle and account. The order of the result is whatever the facade
   * returns.
   */
  public java.util.List<com.valvirio.customercare.vo.BillImagePDFValue> selectBillImagePDFsByAccountNumber(java.lang.Integer acctCycle, java.lang.Integer acctNo) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      return getCustomerCareFacadeSession().selectBillImagePDFsByAccountNumber(securityDelegate.getUserId(),acctCycle,acctNo);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * The only filter is billDate, passed through unchanged with whatever time part it carries.
   */
  public java.util.List<com.valvirio.customercare.vo.BillImagePDFValue> selectBillImagePDFsByBillDate(java.util.Date billDate) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      return getCustomerCareFacadeSession().selectBillImagePDFsByBillDate(securityDelegate.getUserId(),billDate);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * The credit report insert declares only the general exception, for the same compile-time reason
   * as the bank draft insert.
   */
  public java.lang.Integer insertCreditReport(com.valvirio.customercare.vo.CreditReportValue creditReport) throws com.valvirio.customercare.client.CustomerCareDelegateException 
  {
    try 
    {
      return getCustomerCareFacadeSession().insertCreditReport(securityDelegate.getUserId(),creditReport);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * Updates under the current user id. A finder failure stays distinguishable by type.
   */
  public void updateCreditReport(com.valvirio.customercare.vo.CreditReportValue creditReport) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      getCustomerCareFacadeSession().updateCreditReport(securityDelegate.getUserId(),creditReport);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * Deletes by creditReportId under the current user id.
   */
  public void deleteCreditReportByPrimaryKey(java.lang.Integer creditReportId) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      getCustomerCareFacadeSession().deleteCreditReportByPrimaryKey(securityDelegate.getUserId(),creditReportId);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * Reads by key without a user id, so only remote, facade and finder failures are possible.
   */
  public com.valvirio.customercare.vo.CreditReportValue selectCreditReportByPrimaryKey(java.lang.Integer creditReportId) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      return getCustomerCareFacadeSession().selectCreditReportByPrimaryKey(creditReportId);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
  }

  /**
   * The singular name does not mean one result. It calls selectCreditReportsBySSN and returns that
   * list. The ssn is an Integer and is forwarded without any format or range check.
   */
  public java.util.List<com.valvirio.customercare.vo.CreditReportValue> selectCreditReportBySSN(java.lang.Integer ssn) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      return getCustomerCareFacadeSession().selectCreditReportsBySSN(ssn);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
  }

  /**
   * The credit signoff insert, like the other inserts except insertContract, cannot surface a
   * finder failure.
   */
  public java.lang.Integer insertCreditSignoff(com.valvirio.customercare.vo.CreditSignoffValue creditSignoff) throws com.valvirio.customercare.client.CustomerCareDelegateException 
  {
    try 
    {
      return getCustomerCareFacadeSession().insertCreditSignoff(securityDelegate.getUserId(),creditSignoff);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * Updates under the current user id, with the same four-way failure mapping as the other
   * updates.
   */
  public void updateCreditSignoff(com.valvirio.customercare.vo.CreditSignoffValue creditSignoff) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      getCustomerCareFacadeSession().updateCreditSignoff(securityDelegate.getUserId(),creditSignoff);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * Deletes by creditSignoffId under the current user id.
   */
  public void deleteCreditSignoffByPrimaryKey(java.lang.Integer creditSignoffId) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      getCustomerCareFacadeSession().deleteCreditSignoffByPrimaryKey(securityDelegate.getUserId(),creditSignoffId);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * Reads by key without a user id.
   */
  public com.valvirio.customercare.vo.CreditSignoffValue selectCreditSignoffByPrimaryKey(java.lang.Integer creditSignoffId) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      return getCustomerCareFacadeSession().selectCreditSignoffByPrimaryKey(creditSignoffId);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
  }

  /**
   * The singular name again returns a list, taken from selectCreditSignoffsBySSN. The ssn is
   * forwarded without checks.
   */
  public java.util.List<com.valvirio.customercare.vo.CreditSignoffValue> selectCreditSignoffBySSN(java.lang.Integer ssn) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      return getCustomerCareFacadeSession().selectCreditSignoffsBySSN(ssn);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
  }

  /**
   * Unlike every other insert here, the contract insert can report a finder failure. Callers must
   * handle CustomerCareDelegateFinderException too.
   */
  public java.lang.Integer insertContract(com.valvirio.customercare.vo.ContractValue contractValue) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      return getCustomerCareFacadeSession().insertContract(securityDelegate.getUserId(),contractValue);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * Updates under the current user id. All four failure kinds collapse into the two delegate
   * exception types.
   */
  public void updateContract(com.valvirio.customercare.vo.ContractValue contractValue) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      getCustomerCareFacadeSession().updateContract(securityDelegate.getUserId(),contractValue);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * Deletes by contractId under the current user id.
   */
  public void deleteContractByPrimaryKey(java.lang.Integer contractId) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      getCustomerCareFacadeSession().deleteContractByPrimaryKey(securityDelegate.getUserId(),contractId);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  public com.valvirio.customercare.vo.ContractValue selectContractByPrimaryKey(java.lang.Integer contractId) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      // The third argument is always true here. No method in this class lets a caller pass false,
      // so every contract read through the delegate uses the same setting.
      return getCustomerCareFacadeSession().selectContractByPrimaryKey(securityDelegate.getUserId(),contractId, true);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  public com.valvirio.customercare.vo.ContractValue selectContractByContractId(java.lang.Integer contractId) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    // This is an alias for selectContractByPrimaryKey: same facade call, same fixed flag and same
    // exceptions. A change to either method's behaviour applies to both.
    return selectContractByPrimaryKey(contractId);
  }

  /**
   * Looks up contracts by the three number parts, which are passed through as BigDecimal with no
   * conversion. Java evaluates the target of a call before its arguments, so the session is
   * obtained before the user id is read. If getting the session throws, getUserId is never called.
   * Remote, facade and security failures all become CustomerCareDelegateException. Finder failures
   * keep a type of their own so callers can handle them separately. Unchecked exceptions are not
   * caught and reach the caller unwrapped.
   */
  public List<ContractValue> selectContractsByAreaCodeExchangeAndLine(BigDecimal npa, BigDecimal nxx, BigDecimal line) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectContractsByAreaCodeExchangeAndLine(securityDelegate.getUserId(), npa, nxx, line, true) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      // This handler comes after the facade handler, and that compiles only if the finder
      // exception does not extend the facade exception. The reverse order elsewhere rules out the
      // opposite relation as well. No handler here shadows another, so their order carries no
      // meaning.
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  /**
   * Same shape as the lookup by number parts, but keyed by service id alone.
   */
  public List<ContractValue> selectContractsByServiceId(Integer serviceId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectContractsByServiceId(securityDelegate.getUserId(), serviceId, true) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  /**
   * Inserts have no finder handler. Every failure, including a failed user id lookup, reaches the
   * caller as CustomerCareDelegateException. The facade's Integer result is returned unchanged.
   */
  public Integer insertTaxResult(TaxResultValue taxResult) throws CustomerCareDelegateException {
    try {
      return getCustomerCareFacadeSession().insertTaxResult(securityDelegate.getUserId(), taxResult) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  /**
   * Updates and deletes send the user id. A finder failure from the facade is passed on as
   * CustomerCareDelegateFinderException rather than folded into the general exception.
   */
  public void updateTaxResult(TaxResultValue taxResult) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      getCustomerCareFacadeSession().updateTaxResult(securityDelegate.getUserId(), taxResult) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  public void deleteTaxResultByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      getCustomerCareFacadeSession().deleteTaxResultByPrimaryKey(securityDelegate.getUserId(), pk) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  /**
   * Reads by key never call getUserId, so a failing security delegate cannot stop them. Only
   * remote, facade and finder failures are translated here.
   */
  public TaxResultValue selectTaxResultByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectTaxResultByPrimaryKey(pk) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    }
  }

  public List<TaxResultValue> selectTaxResultByZipCode(Integer zip) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectTaxResultByZipCode(zip) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    }
  }

  /**
   * zip and city are forwarded as given. Null or empty values are left for the facade to handle.
   */
  public List<TaxResultValue> selectTaxResultByZipCodeAndCity(Integer zip, String city) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectTaxResultByZipCodeAndCity(zip, city) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    }
  }

  /**
   * The three String arguments share a type, so swapping any two of them would still compile. They
   * must stay in the order zip, state, county, city to match the facade call.
   */
  public List<TaxResultValue> selectTaxResultByZipCodeAndStateCountyCity(Integer zip, String state, String county, String city) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectTaxResultByZipCodeAndStateCountyCity(zip, state, county, city) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    }
  }

  public Integer insertTestBill(TestBillValue testBill) throws CustomerCareDelegateException {
    try {
      return getCustomerCareFacadeSession().insertTestBill(securityDelegate.getUserId(), testBill) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  public void updateTestBill(TestBillValue testBill) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      getCustomerCareFacadeSession().updateTestBill(securityDelegate.getUserId(), testBill) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  public void deleteTestBillByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      getCustomerCareFacadeSession().deleteTestBillByPrimaryKey(securityDelegate.getUserId(), pk) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  public TestBillValue selectTestBillByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectTestBillByPrimaryKey(pk) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    }
  }

  /**
   * coNo, cycle and acct are all Integer, so the compiler cannot catch a swapped pair. They are
   * forwarded in the declared order.
   */
  public TestBillValue selectTestBillByCompanyNumberCycleNumberAndAccountNumber(Integer coNo, Integer cycle, Integer acct) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectTestBillByCompanyNumberCycleNumberAndAccountNumber(coNo, cycle, acct) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    }
  }

  /**
   * Returns whatever list the facade reports, with no filtering or paging in this class.
   */
  public List<TestBillValue> selectTestBills() throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectTestBills() ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    }
  }

  /**
   * Same rules as the other inserts: the user id is sent and there is no finder handler.
   */
  public Integer insertCustomerProprietaryNetworkInformation(CustomerProprietaryNetworkInformationValue customerProprietaryNetworkInformation) throws CustomerCareDelegateException {
    try {
      return getCustomerCareFacadeSession().insertCustomerProprietaryNetworkInformation(securityDelegate.getUserId(), customerProprietaryNetworkInformation) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  public void updateCustomerProprietaryNetworkInformation(CustomerProprietaryNetworkInformationValue customerProprietaryNetworkInformation) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      getCustomerCareFacadeSession().updateCustomerProprietaryNetworkInformation(securityDelegate.getUserId(), customerProprietaryNetworkInformation) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  public void deleteCustomerProprietaryNetworkInformationByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      getCustomerCareFacadeSession().deleteCustomerProprietaryNetworkInformationByPrimaryKey(securityDelegate.getUserId(), pk) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  public CustomerProprietaryNetworkInformationValue selectCustomerProprietaryNetworkInformationByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectCustomerProprietaryNetworkInformationByPrimaryKey(pk) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    }
  }

  /**
   * Here the finder handler comes before the facade handler, unlike most methods in this class.
   * The two types are unrelated, so each exception still reaches its own handler and the result is
   * the same.
   */
  public CustomerProprietaryNetworkInformationValue selectCustomerProprietaryNetworkInformationByCompanyNumberCycleNumberAndAccountNumber(Integer coNo, Integer cycleNo, Integer bAcctNo) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectCustomerProprietaryNetworkInformationByCompanyNumberCycleNumberAndAccountNumber(coNo, cycleNo, bAcctNo) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  /**
   * username is forwarded unchanged. No trimming or case change happens in this class.
   */
  public CustomerProprietaryNetworkInformationValue selectCustomerProprietaryNetworkInformationByUsername(String username) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectCustomerProprietaryNetworkInformationByUsername(username) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  public Integer insertDeposit(DepositValue deposit) throws CustomerCareDelegateException {
    try {
      return getCustomerCareFacadeSession().insertDeposit(securityDelegate.getUserId(), deposit) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  public void updateDeposit(DepositValue deposit) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      getCustomerCareFacadeSession().updateDeposit(securityDelegate.getUserId(), deposit) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  public void deleteDepositByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      getCustomerCareFacadeSession().deleteDepositByPrimaryKey(securityDelegate.getUserId(), pk) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  public DepositValue selectDepositByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectDepositByPrimaryKey(pk) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    }
  }

  /**
   * The facade method called here uses the plural name, and the result is a list. The disconnect
   * parts cc, yy, mm and dd follow coNo, npa, nxx and line in that order. All eight parameters are
   * Integer, so a swapped argument compiles silently.
   */
  public List<DepositValue> selectDepositByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(Integer coNo, Integer npa, Integer nxx, Integer line, Integer cc, Integer yy, Integer mm, Integer dd) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectDepositsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(coNo, npa, nxx, line, cc, yy, mm, dd) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    }
  }

  public Integer insertEquipment(EquipmentValue equipment) throws CustomerCareDelegateException {
    try {
      return getCustomerCareFacadeSession().insertEquipment(securityDelegate.getUserId(), equipment) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  public void updateEquipment(EquipmentValue equipment) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      getCustomerCareFacadeSession().updateEquipment(securityDelegate.getUserId(), equipment) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  public void deleteEquipmentByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      getCustomerCareFacadeSession().deleteEquipmentByPrimaryKey(securityDelegate.getUserId(), pk) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  public EquipmentValue selectEquipmentByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectEquipmentByPrimaryKey(pk) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    }
  }

  /**
   * Takes the same eight-part key as the deposit lookup, but returns a single EquipmentValue
   * rather than a list. The disconnect parts are named dcCC, dcYY, dcMM and dcDD here and must
   * keep the same positions.
   */
  public EquipmentValue selectEquipmentByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(Integer coNo, Integer npa, Integer nxx, Integer line, Integer dcCC, Integer dcYY, Integer dcMM, Integer dcDD) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectEquipmentByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(coNo, npa, nxx, line, dcCC, dcYY, dcMM, dcDD) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    }
  }

  /**
   * Follows the insert pattern: the user id is sent, and every failure becomes
   * CustomerCareDelegateException.
   */
  public Integer insertInternetLogin(InternetLoginValue internetLogin) throws CustomerCareDelegateException {
    try {
      return getCustomerCareFacadeSession().insertInternetLogin(securityDelegate.getUserId(), internetLogin) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  /**
   * Follows the update pattern: the user id is sent, and finder failures are kept apart from the
   * others.
   */
  public void updateInternetLogin(InternetLoginValue internetLogin) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      getCustomerCareFacadeSession().updateInternetLogin(securityDelegate.getUserId(), internetLogin) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

    /**
     * Deletes an internet login as the current user. A facade finder failure becomes
     * CustomerCareDelegateFinderException, so callers can tell a missing record apart from remote,
     * facade or security failures.
     */
    public void deleteInternetLoginByPrimaryKey(Integer pk) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            // Java evaluates the receiver before the arguments, so getCustomerCareFacadeSession()
            // runs first. If it throws, getUserId is never called. The same holds in every method
            // below that passes a user id.
            getCustomerCareFacadeSession().deleteInternetLoginByPrimaryKey(securityDelegate.getUserId(), pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }

    }

    /**
     * Reads of this kind send only the key, with no user id, so a SecurityDelegateException cannot
     * arise here.
     */
    public InternetLoginValue selectInternetLoginByPrimaryKey(Integer pk) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            return getCustomerCareFacadeSession().selectInternetLoginByPrimaryKey(pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * Both arguments go to the facade unchanged. Any null handling for username or threshold is
     * left to the facade.
     */
    public List<InternetLoginValue> selectInternetLoginsByUsernameAndThreshold(String username, Integer threshold) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            return getCustomerCareFacadeSession().selectInternetLoginsByUsernameAndThreshold(username, threshold);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * Inserts declare no finder exception, because the facade insert call does not throw one; a
     * catch for it would not compile. Every failure path throws, so result stays null only if the
     * facade itself returned null.
     */
    public Integer insertMasterServiceDate(MasterServiceDateValue masterServiceDate) throws CustomerCareDelegateException{
        Integer result = null;
        try {
            result = getCustomerCareFacadeSession().insertMasterServiceDate(securityDelegate.getUserId(), masterServiceDate);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
        return result;
    }

    /**
     * Updates and deletes can report a missing record through CustomerCareDelegateFinderException.
     * Remote, facade and security failures all become CustomerCareDelegateException.
     */
    public void updateMasterServiceDate(MasterServiceDateValue masterServiceDate) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            getCustomerCareFacadeSession().updateMasterServiceDate(securityDelegate.getUserId(), masterServiceDate);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
    }

    public void deleteMasterServiceDateByPrimaryKey(Integer pk) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            getCustomerCareFacadeSession().deleteMasterServiceDateByPrimaryKey(securityDelegate.getUserId(), pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
    }

    public MasterServiceDateValue selectMasterServiceDateByPrimaryKey(Integer pk) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            return getCustomerCareFacadeSession().selectMasterServiceDateByPrimaryKey(pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * The nine key parts are all Integer and are passed by position, so swapping two of them still
     * compiles. Keep the order given in the method name. Unlike the ESN, IMEI and free number
     * lookups, this key has no CC date part, and it puts the cycle and account numbers before the
     * date.
     */
    public MasterServiceDateValue selectMasterServiceDateByCompanyNumberCycleNumberAccountNumberDisconnectYYDisconnectMMDisconnectDDAreaCodeExchangeAndLine(Integer coNo,Integer cycleNo,Integer accountNo,Integer yy,Integer mm,Integer dd,Integer npa,Integer nxx,Integer line) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            return getCustomerCareFacadeSession().selectMasterServiceDateByCompanyNumberCycleNumberAccountNumberDisconnectYYDisconnectMMDisconnectDDAreaCodeExchangeAndLine(coNo,cycleNo,accountNo,yy,mm,dd,npa,nxx,line);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * Same shape as insertMasterServiceDate: no finder exception is declared, and the facade's
     * return value is passed straight back.
     */
    public Integer insertESNHistory(ESNHistoryValue eSNHistory) throws CustomerCareDelegateException{
        Integer result= null;
        try {
            result = getCustomerCareFacadeSession().insertESNHistory(securityDelegate.getUserId(), eSNHistory);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
        return result;
    }

    public void updateESNHistory(ESNHistoryValue eSNHistory) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            getCustomerCareFacadeSession().updateESNHistory(securityDelegate.getUserId(), eSNHistory);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
    }

    public void deleteESNHistoryByPrimaryKey(Integer pk) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            getCustomerCareFacadeSession().deleteESNHistoryByPrimaryKey(securityDelegate.getUserId(), pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
    }

    public ESNHistoryValue selectESNHistoryByPrimaryKey(Integer pk) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            return getCustomerCareFacadeSession().selectESNHistoryByPrimaryKey(pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * The eight Integer key parts are passed in the order of the method name, and the facade call
     * mirrors that order. The dc-prefixed names here and the plain cc, yy, mm, dd names in the
     * free number lookups hold the same positions.
     */
    public ESNHistoryValue selectESNHistoryByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(Integer coNo,Integer npa,Integer nxx,Integer line,Integer dcCC,Integer dcYY,Integer dcMM,Integer dcDD) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            return getCustomerCareFacadeSession().selectESNHistoryByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(coNo,npa,nxx,line,dcCC,dcYY,dcMM,dcDD);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    public Integer insertFreeNumber(FreeNumberValue freeNumber) throws CustomerCareDelegateException{
        Integer result = null;
        try {
            result = getCustomerCareFacadeSession().insertFreeNumber(securityDelegate.getUserId(), freeNumber);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
        return result;
    }

    public void updateFreeNumber(FreeNumberValue freeNumber) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            getCustomerCareFacadeSession().updateFreeNumber(securityDelegate.getUserId(), freeNumber);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
    }

    public void deleteFreeNumberByPrimaryKey(Integer pk) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            getCustomerCareFacadeSession().deleteFreeNumberByPrimaryKey(securityDelegate.getUserId(), pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
    }

    public FreeNumberValue selectFreeNumberByPrimaryKey(Integer pk) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            return getCustomerCareFacadeSession().selectFreeNumberByPrimaryKey(pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * Returns a list rather than a single record, using the same eight-part key, in the same
     * order, as the ESN and IMEI lookups.
     */
    public List<FreeNumberValue> selectFreeNumbersByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(Integer coNo,Integer npa,Integer nxx,Integer line,Integer cc,Integer yy,Integer mm,Integer dd) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            return getCustomerCareFacadeSession().selectFreeNumbersByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(coNo,npa,nxx,line,cc,yy,mm,dd);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * Same key and order as the previous method. Which free numbers count as active is decided by
     * the facade, not here.
     */
    public List<FreeNumberValue> selectActiveFreeNumbersByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(Integer coNo,Integer npa,Integer nxx,Integer line,Integer cc,Integer yy,Integer mm,Integer dd) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            return getCustomerCareFacadeSession().selectActiveFreeNumbersByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(coNo,npa,nxx,line,cc,yy,mm,dd);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * This is the only free number search keyed by a single id. Like the other searches, it sends
     * no user id.
     */
    public List<FreeNumberValue> selectFreeNumbersByServiceItemRecordId(Integer recId) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            return getCustomerCareFacadeSession().selectFreeNumbersByServiceItemRecordId(recId);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    public Integer insertIMEIHistory(IMEIHistoryValue iMEIHistory) throws CustomerCareDelegateException{
        Integer result = null;
        try {
            result = getCustomerCareFacadeSession().insertIMEIHistory(securityDelegate.getUserId(), iMEIHistory);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
        return result;
    }

    public void updateIMEIHistory(IMEIHistoryValue iMEIHistory) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            getCustomerCareFacadeSession().updateIMEIHistory(securityDelegate.getUserId(), iMEIHistory);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
    }

    public void deleteIMEIHistoryByPrimaryKey(Integer pk) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            getCustomerCareFacadeSession().deleteIMEIHistoryByPrimaryKey(securityDelegate.getUserId(), pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
    }

    public IMEIHistoryValue selectIMEIHistoryByPrimaryKey(Integer pk) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            return getCustomerCareFacadeSession().selectIMEIHistoryByPrimaryKey(pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    public IMEIHistoryValue selectIMEIHistoryByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(Integer coNo,Integer npa,Integer nxx,Integer line,Integer dcCC,Integer dcYY,Integer dcMM,Integer dcDD) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            return getCustomerCareFacadeSession().selectIMEIHistoryByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(coNo,npa,nxx,line,dcCC,dcYY,dcMM,dcDD);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        }
    }

    /**
     * Same contract as the other inserts: the user id is sent, and remote, facade and security
     * failures become CustomerCareDelegateException.
     */
    public Integer insertInstallment(InstallmentValue Installment) throws CustomerCareDelegateException{
        Integer result = null;
        try {
            result = getCustomerCareFacadeSession().insertInstallment(securityDelegate.getUserId(), Installment);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
        return result;
    }

    public void updateInstallment(InstallmentValue Installment) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            getCustomerCareFacadeSession().updateInstallment(securityDelegate.getUserId(), Installment);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    public void deleteInstallmentByPrimaryKey(Integer pk) throws CustomerCareDelegateException,CustomerCareDelegateFinderException{
        try {
            getCustomerCareFacadeSession().deleteInstallmentByPrimaryKey(securityDelegate.getUserId(), pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateFinderException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        }
    }

    /**
     * This method only reads, yet it still sends the user id. The try block compiles without a
     * finder catch, so the facade count call declares no CustomerCareFacadeFinderException, and
     * this method cannot report a missing record through the finder type.
     */
    public Integer selectActiveInstallmentsCount(Integer cycle, Integer account) throws CustomerCareDelegateException{
        Integer result = null;
        try {
            result = getCustomerCareFacadeSession().selectActiveInstallmentsCount(securityDelegate.getUserId(), cycle, account);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
        return result;
    }

    /**
     * Same exception mapping as the count method. The balance is returned as the facade gives it,
     * so it is null only if the facade returned null.
     */
    public BigDecimal selectActiveInstallmentsCurrentBalance(Integer cycle, Integer account) throws CustomerCareDelegateException{
    BigDecimal result = null;
    try {
        result = getCustomerCareFacadeSession().selectActiveInstallmentsCurrentBalance(securityDelegate.getUserId(), cycle, account);
    } catch (RemoteException e) {
        throw new CustomerCareDelegateException(e);
    } catch (CustomerCareFacadeException e1) {
        throw new CustomerCareDelegateException(e1);
    } catch (SecurityDelegateException e){
        throw new CustomerCareDelegateException(e);
    }
    return result;
}

    /**
     * Unlike the other by-key reads, this one sends the current user id. A facade finder failure
     * is folded into the general CustomerCareDelegateException here, so callers cannot catch
     * CustomerCareDelegateFinderException to detect a missing installment.
     */
    public InstallmentValue selectInstallmentByPrimaryKey(Integer pk) throws CustomerCareDelegateException{
        InstallmentValue installment = null;
        try {
            installment = getCustomerCareFacadeSession().selectInstallmentByPrimaryKey(securityDelegate.getUserId(), pk);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateException(e);
        } catch (SecurityDelegateException e ){
            throw new CustomerCareDelegateException(e);
        }
        return installment;
    }

    /**
     * Uses the same exception mapping as selectInstallmentByPrimaryKey, so a finder failure also
     * becomes the general exception. The list comes back as the facade returns it, with no
     * empty-list substitution, so it is null only if the facade returned null.
     */
    public List<InstallmentValue> selectInstallmentByServiceId(Integer id) throws CustomerCareDelegateException {
        List<InstallmentValue> list = null;
        try {
            list = getCustomerCareFacadeSession().selectInstallmentByServiceId(securityDelegate.getUserId(), id);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e1) {
            throw new CustomerCareDelegateException(e1);
        } catch (CustomerCareFacadeFinderException e){
            throw new CustomerCareDelegateException(e);
        } catch (SecurityDelegateException e){
            throw new CustomerCareDelegateException(e);
        }
        return list;
    }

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

    /**
     * Pure read: it never consults securityDelegate, so its only failures are remote, facade and
     * finder errors. An empty result is whatever the facade returns; no null or empty check is
     * made here.
     */
    public List<ServiceValue> selectActiveServicesByCompanyNumberAndSuperAccountNumber(java.lang.Integer coNo, java.lang.Integer sAcctNo) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectActiveServicesByCompanyNumberAndSuperAccountNumber(coNo, sAcctNo);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
    }

    /**
     * The service is keyed by company number, npa, nxx and line, narrowed by the super account
     * number. All are boxed Integers passed straight through, with no range or null checks here.
     */
    public List<ServiceValue> selectLinkedServicesByCompanyNumberAreaCodeExchangeLineAndSuperAccountNumber(java.lang.Integer coNo, java.lang.Integer npa, java.lang.Integer nxx, java.lang.Integer line, java.lang.Integer superAccountNumber) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectLinkedServicesByCompanyNumberAreaCodeExchangeLineAndSuperAccountNumber(coNo, npa, nxx, line, superAccountNumber);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
    }

    public ServiceValue selectServiceOfRecordByCompanyNumberCycleNumberAndAccountNumber(java.lang.Integer coNo, java.lang.Integer cycleNo, java.lang.Integer bAcctNo) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectServiceOfRecordByCompanyNumberCycleNumberAndAccountNumber(coNo, cycleNo, bAcctNo);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
    }

    public String selectActivePlanForLinkedServiceByCompanyNumberAreaCodeExchangeLineAndSuperAccountNumber(java.lang.Integer coNo, java.lang.Integer npa, java.lang.Integer nxx, java.lang.Integer line, java.lang.Integer superAcct) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectActivePlanForLinkedServiceByCompanyNumberAreaCodeExchangeLineAndSuperAccountNumber(coNo, npa, nxx, line, superAcct);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
    }

    public String selectActivePlanForServiceByCompanyNumberAreaCodeExchangeAndLine(java.lang.Integer coNo, java.lang.Integer npa, java.lang.Integer nxx, java.lang.Integer line) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectActivePlanForServiceByCompanyNumberAreaCodeExchangeAndLine(coNo, npa, nxx, line);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
    }

    /**
     * Returns one ServiceItemValue for a service key plus disconnect date, while the two plan
     * methods above return only a String.
     */
    public ServiceItemValue selectActivePlanByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(java.lang.Integer coNo, java.lang.Integer npa, java.lang.Integer nxx, java.lang.Integer line, java.lang.Integer cc, java.lang.Integer yy, java.lang.Integer mm, java.lang.Integer dd) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectActivePlanByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(coNo, npa, nxx, line, cc, yy, mm, dd);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
    }

    /**
     * The rate plan and package lookups take the same four-part key without a disconnect date and
     * return the facade's List<String> unchanged.
     */
    public List<String> selectRatePlansLinkCompatibleWithService(java.lang.Integer coNo, java.lang.Integer npa, java.lang.Integer nxx, java.lang.Integer line) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectRatePlansLinkCompatibleWithService(coNo, npa, nxx, line);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
    }

    public List<String> selectPackagesLinkCompatibleWithService(java.lang.Integer coNo, java.lang.Integer npa, java.lang.Integer nxx, java.lang.Integer line) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectPackagesLinkCompatibleWithService(coNo, npa, nxx, line);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
    }

    /**
     * The insert methods return the facade's Integer unchanged and declare no finder exception. A
     * duplicate or rejected record can only reach the caller as CustomerCareDelegateException.
     */
    public java.lang.Integer insertEmailAddress(EmailAddressValue emailAddress) throws CustomerCareDelegateException {
        try {
            // Java evaluates the receiver before the arguments. The facade session is therefore
            // obtained before getUserId runs, so a SecurityDelegateException can be raised after a
            // session lookup has already happened. The user id is read on every call and not
            // cached.
            return getCustomerCareFacadeSession().insertEmailAddress(securityDelegate.getUserId(),emailAddress);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
    }

    /**
     * Updates and deletes add CustomerCareDelegateFinderException to the insert's failures, so
     * callers must handle both checked types.
     */
    public void updateEmailAddress(EmailAddressValue emailAddress) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            getCustomerCareFacadeSession().updateEmailAddress(securityDelegate.getUserId(),emailAddress);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
    }

    /**
     * Only the key and user id are sent; the delegate does no check on pk and leaves null or
     * unknown keys to the facade.
     */
    public void deleteEmailAddressByPrimaryKey(java.lang.Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            getCustomerCareFacadeSession().deleteEmailAddressByPrimaryKey(securityDelegate.getUserId(),pk);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
    }

    public EmailAddressValue selectEmailAddressByPrimaryKey(java.lang.Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectEmailAddressByPrimaryKey(pk);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
    }

    /**
     * The facade exceptions are caught in the opposite order from the other methods. Both orders
     * compile, so neither exception type extends the other and the clause order has no effect on
     * behaviour.
     */
    public List<EmailAddressValue> selectEmailAddressByServiceId(java.lang.Integer servId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    	try {
    		return getCustomerCareFacadeSession().selectEmailAddressesByServiceId(servId);
    	} catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
    	catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
    	catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
    }

    public java.lang.Integer insertServiceAirtimeCertificate(ServiceAirtimeCertificateValue serviceAirtimeCertificate) throws CustomerCareDelegateException {
        try {
            return getCustomerCareFacadeSession().insertServiceAirtimeCertificate(securityDelegate.getUserId(),serviceAirtimeCertificate);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
    }

    public void updateServiceAirtimeCertificate(ServiceAirtimeCertificateValue serviceAirtimeCertificate) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            getCustomerCareFacadeSession().updateServiceAirtimeCertificate(securityDelegate.getUserId(),serviceAirtimeCertificate);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
    }

    public void deleteServiceAirtimeCertificateByPrimaryKey(java.lang.Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            getCustomerCareFacadeSession().deleteServiceAirtimeCertificateByPrimaryKey(securityDelegate.getUserId(),pk);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
    }

    public ServiceAirtimeCertificateValue selectServiceAirtimeCertificateByPrimaryKey(java.lang.Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectServiceAirtimeCertificateByPrimaryKey(pk);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
    }

    /**
     * Airtime certificates can be listed by the service key plus disconnect date or, below, by
     * service item record id. Neither list call sends the user id.
     */
    public List<ServiceAirtimeCertificateValue> selectServiceAirtimeCertificatesByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(java.lang.Integer coNo, java.lang.Integer npa, java.lang.Integer nxx, java.lang.Integer line, java.lang.Integer cc, java.lang.Integer yy, java.lang.Integer mm, java.lang.Integer dd) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectServiceAirtimeCertificatesByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(coNo, npa, nxx, line, cc, yy, mm, dd);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
    }

    public List<ServiceAirtimeCertificateValue> selectServiceAirtimeCertificatesByServiceItemRecordId(java.lang.Integer recId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectServiceAirtimeCertificatesByServiceItemRecordId(recId);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
    }

    /**
     * Single-record insert; for several comments under one service key and disconnect date,
     * insertServiceCommentBlock takes the key fields directly.
     */
    public java.lang.Integer insertServiceComment(ServiceCommentValue serviceComment) throws CustomerCareDelegateException {
        try {
            return getCustomerCareFacadeSession().insertServiceComment(securityDelegate.getUserId(),serviceComment);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
    }

    /**
     * Unlike every other method, a CustomerCareFacadeFinderException here surfaces as
     * CustomerCareDelegateException, so callers cannot tell a finder failure from any other
     * failure by type. The method is declared without CustomerCareDelegateFinderException, so
     * changing this mapping changes its signature and breaks callers that compile against it.
     */
    public void insertServiceCommentBlock(java.lang.Integer coNo, java.lang.Integer npa, java.lang.Integer nxx, java.lang.Integer line, java.lang.Integer cc, java.lang.Integer yy, java.lang.Integer mm, java.lang.Integer dd, java.lang.Integer type, java.lang.String comment) throws CustomerCareDelegateException {
        try {
            getCustomerCareFacadeSession().insertServiceCommentBlock(securityDelegate.getUserId(), coNo, npa, nxx, line, cc, yy, mm, dd, type, comment);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateException(e); }
    }



    public void updateServiceComment(ServiceCommentValue serviceComment) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            getCustomerCareFacadeSession().updateServiceComment(securityDelegate.getUserId(),serviceComment);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
    }

    public void deleteServiceCommentByPrimaryKey(java.lang.Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            getCustomerCareFacadeSession().deleteServiceCommentByPrimaryKey(securityDelegate.getUserId(),pk);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
    }

    /**
     * This read also sends the current user id and a fixed true. Callers of this delegate have no
     * way to pass any other value. It is the only primary-key select that can fail because of
     * securityDelegate; selectEmailAddressByPrimaryKey and
     * selectServiceAirtimeCertificateByPrimaryKey do not consult it.
     */
    public ServiceCommentValue selectServiceCommentByPrimaryKey(java.lang.Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectServiceCommentByPrimaryKey(securityDelegate.getUserId(),pk,true);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
    }

    /**
     * Same fixed true as the primary-key read. The disconnect date goes to the facade as four
     * separate Integers in the order cc, yy, mm, dd, and swapping any two of them still compiles.
     */
    public List<ServiceCommentValue> selectServiceCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(java.lang.Integer coNo, java.lang.Integer npa, java.lang.Integer nxx, java.lang.Integer line, java.lang.Integer cc, java.lang.Integer yy, java.lang.Integer mm, java.lang.Integer dd) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectServiceCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(securityDelegate.getUserId(),coNo, npa, nxx, line, cc, yy, mm, dd,true);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
    }

    /**
     * Same key and fixed true as the unfiltered list, narrowed by groupId. The groupId goes after
     * dd and before the flag, so the argument order must match the facade exactly.
     */
    public List<ServiceCommentValue> selectServiceCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMDisconnectDDAndGroupId(java.lang.Integer coNo, java.lang.Integer npa, java.lang.Integer nxx, java.lang.Integer line, java.lang.Integer cc, java.lang.Integer yy, java.lang.Integer mm, java.lang.Integer dd, java.lang.Integer groupId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectServiceCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMDisconnectDDAndGroupId(securityDelegate.getUserId(),coNo, npa, nxx, line, cc, yy, mm, dd,groupId,true);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
    }

    /**
     * Same as the groupId variant, but narrowed by commentTypeId in the same position. Both ids
     * are Integer, so passing one in place of the other is not caught by the compiler.
     */
    public List<ServiceCommentValue> selectServiceCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMDisconnectDDAndCommentTypeId(java.lang.Integer coNo, java.lang.Integer npa, java.lang.Integer nxx, java.lang.Integer line, java.lang.Integer cc, java.lang.Integer yy, java.lang.Integer mm, java.lang.Integer dd, java.lang.Integer commentTypeId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            return getCustomerCareFacadeSession().selectServiceCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMDisconnectDDAndCommentTypeId(securityDelegate.getUserId(),coNo, npa, nxx, line, cc, yy, mm, dd, commentTypeId,true);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
    }

    /**
     * Returns CommentValue rather than ServiceCommentValue for the same key and fixed true. Any
     * facade failure is mapped exactly as in the service comment reads.
     */
    public List<CommentValue> selectCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(java.lang.Integer coNo, java.lang.Integer npa, java.lang.Integer nxx, java.lang.Integer line, java.lang.Integer cc, java.lang.Integer yy, java.lang.Integer mm, java.lang.Integer dd) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
        	return getCustomerCareFacadeSession().selectCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(securityDelegate.getUserId(),coNo, npa, nxx, line, cc, yy, mm, dd, true);
        } catch(java.rmi.RemoteException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeException e) { throw new CustomerCareDelegateException(e); }
        catch(CustomerCareFacadeFinderException e) { throw new CustomerCareDelegateFinderException(e); }
        catch(SecurityDelegateException e) { throw new CustomerCareDelegateException(e); }
    }

	////////////////////////////////////////////////////////////////////////////
	//===ServiceItem methods==================================================//
	////////////////////////////////////////////////////////////////////////////

	public List<CommentValue> selectCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(Integer serviceCompanyNumber, Integer serviceAreaCode, Integer serviceExchange, Integer serviceLine, Integer disconnectCC, Integer disconnectYY, Integer disconnectMM, Integer disconnectDD, Integer typeId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			// All nine arguments are Integer, so a swapped pair would still compile and silently
			// query the wrong fields. Keep this order matched to the facade signature. The four
			// disconnect parts and typeId are passed through without checks or combining, and
			// nulls reach the facade as they are.
			return getCustomerCareFacadeSession().selectCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(securityDelegate.getUserId(), serviceCompanyNumber, serviceAreaCode, serviceExchange, serviceLine, disconnectCC, disconnectYY, disconnectMM, disconnectDD, typeId, true);
		} catch (java.rmi.RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ceffe) {
			throw new CustomerCareDelegateException(ceffe);
		} catch (CustomerCareFacadeFinderException ceffe) {
			throw new CustomerCareDelegateFinderException(ceffe);
		} catch (SecurityDelegateException sdse) {
			throw new CustomerCareDelegateException(sdse);
		}
	}

    public Integer insertServiceItem(ServiceItemValue serviceItem) throws CustomerCareDelegateException {
        try {
            // Insert methods catch no finder exception, so any failure during an insert reaches
            // callers only as a CustomerCareDelegateException. The Integer the facade returns is
            // handed back unchanged.
            return getCustomerCareFacadeSession().insertServiceItem(securityDelegate.getUserId(), serviceItem);
        } catch (java.rmi.RemoteException re) {
            // The RemoteException of the facade session is wrapped rather than declared, so
            // callers of the delegate never handle java.rmi types directly.
            throw new CustomerCareDelegateException(re);
        } catch (CustomerCareFacadeException ceffe) {
            throw new CustomerCareDelegateException(ceffe);
        } catch (SecurityDelegateException sdse) {
            throw new CustomerCareDelegateException(sdse);
        }
    }

    public void updateServiceItem(ServiceItemValue serviceItem) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            // A finder failure maps to CustomerCareDelegateFinderException. Callers can then tell
            // it apart from remote, facade and security failures, which all become
            // CustomerCareDelegateException.
            getCustomerCareFacadeSession().updateServiceItem(securityDelegate.getUserId(), serviceItem);
        } catch (java.rmi.RemoteException re) {
            throw new CustomerCareDelegateException(re);
        } catch (CustomerCareFacadeException ceffe) {
            throw new CustomerCareDelegateException(ceffe);
        } catch (CustomerCareFacadeFinderException ceffe) {
			throw new CustomerCareDelegateFinderException(ceffe);
		} catch (SecurityDelegateException sdse) {
            throw new CustomerCareDelegateException(sdse);
        }
    }

    public void deleteServiceItemByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
        try {
            // The key is passed through unchecked, so a null key goes to the facade as it is. A
            // finder failure maps to the finder exception, as in the update.
            getCustomerCareFacadeSession().deleteServiceItemByPrimaryKey(securityDelegate.getUserId(), pk);
        } catch (java.rmi.RemoteException re) {
            throw new CustomerCareDelegateException(re);
        } catch (CustomerCareFacadeException ceffe) {
            throw new CustomerCareDelegateException(ceffe);
        } catch (CustomerCareFacadeFinderException ccffe) {
			throw new CustomerCareDelegateFinderException(ccffe);
		} catch (SecurityDelegateException sdse) {
            throw new CustomerCareDelegateException(sdse);
        }
    }

	public ServiceItemValue selectServiceItemByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			// The trailing true is fixed here, so callers of the delegate cannot choose the other
			// value. The ServiceItem list select and the comment select pass it the same way.
			return getCustomerCareFacadeSession().selectServiceItemByPrimaryKey(securityDelegate.getUserId(), pk, true);
		} catch (java.rmi.RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ceffe) {
			throw new CustomerCareDelegateException(ceffe);
		} catch (CustomerCareFacadeFinderException ccffe) {
			throw new CustomerCareDelegateFinderException(ccffe);
		} catch (SecurityDelegateException sdse) {
			throw new CustomerCareDelegateException(sdse);
		}
	}

	public List<ServiceItemValue> selectServiceItemsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(Integer serviceCompanyNumber, Integer serviceAreaCode, Integer serviceExchange, Integer serviceLine, Integer disconnectCC, Integer disconnectYY, Integer disconnectMM, Integer disconnectDD) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			// All eight arguments are Integer, so keep them in the facade's order, because a swap
			// would still compile. The four disconnect parts go through separately and unchecked,
			// and nulls are passed on as given.
			return getCustomerCareFacadeSession().selectServiceItemsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(securityDelegate.getUserId(), serviceCompanyNumber, serviceAreaCode, serviceExchange, serviceLine, disconnectCC, disconnectYY, disconnectMM, disconnectDD, true);
		} catch (java.rmi.RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ceffe) {
			throw new CustomerCareDelegateException(ceffe);
		} catch (CustomerCareFacadeFinderException ccffe) {
			throw new CustomerCareDelegateFinderException(ccffe);
		} catch (SecurityDelegateException sdse) {
			throw new CustomerCareDelegateException(sdse);
		}
	}

	public int getServiceItemCount(String serviceItem) throws CustomerCareDelegateException {
		try {
			// The count comes back as a primitive int from selectServiceItemCountByItem. The item
			// string is not checked here, so how null or empty input behaves depends on the
			// facade.
			return getCustomerCareFacadeSession().selectServiceItemCountByItem(securityDelegate.getUserId(), serviceItem);
		} catch (java.rmi.RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ceffe) {
			throw new CustomerCareDelegateException(ceffe);
		} catch (SecurityDelegateException sdse) {
			throw new CustomerCareDelegateException(sdse);
		}
	}

	public int getPackageItemCountByPackageAndItem(String productPackage, String serviceItem) throws CustomerCareDelegateException {
		try {
			// Both strings go to the facade unchecked, package first and item second. Both are
			// String, so a swapped pair would still compile.
			return getCustomerCareFacadeSession().selectPackageItemCountByPackageAndItem(securityDelegate.getUserId(), productPackage, serviceItem);
		} catch (java.rmi.RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ceffe) {
			throw new CustomerCareDelegateException(ceffe);
		} catch (SecurityDelegateException sdse) {
			throw new CustomerCareDelegateException(sdse);
		}
	}

	////////////////////////////////////////////////////////////////////////////
	//===ServiceItemSpecialDescription methods================================//
	////////////////////////////////////////////////////////////////////////////

	public Integer insertServiceItemSpecialDescription(ServiceItemSpecialDescriptionValue serviceItemSpecialDescription) throws CustomerCareDelegateException {
		try {
			return getCustomerCareFacadeSession().insertServiceItemSpecialDescription(securityDelegate.getUserId(), serviceItemSpecialDescription);
		} catch (java.rmi.RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ceffe) {
			throw new CustomerCareDelegateException(ceffe);
		} catch (SecurityDelegateException sdse) {
			throw new CustomerCareDelegateException(sdse);
		}
	}

	public void updateServiceItemSpecialDescription(ServiceItemSpecialDescriptionValue serviceItemSpecialDescription) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			getCustomerCareFacadeSession().updateServiceItemSpecialDescription(securityDelegate.getUserId(), serviceItemSpecialDescription);
		} catch (java.rmi.RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ceffe) {
			throw new CustomerCareDelegateException(ceffe);
		} catch (CustomerCareFacadeFinderException ceffe) {
			throw new CustomerCareDelegateFinderException(ceffe);
		} catch (SecurityDelegateException sdse) {
			throw new CustomerCareDelegateException(sdse);
		}
	}

	public void deleteServiceItemSpecialDescriptionByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			getCustomerCareFacadeSession().deleteServiceItemSpecialDescriptionByPrimaryKey(securityDelegate.getUserId(), pk);
		} catch (java.rmi.RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ceffe) {
			throw new CustomerCareDelegateException(ceffe);
		} catch (CustomerCareFacadeFinderException ccffe) {
			throw new CustomerCareDelegateFinderException(ccffe);
		} catch (SecurityDelegateException sdse) {
			throw new CustomerCareDelegateException(sdse);
		}
	}

	public ServiceItemSpecialDescriptionValue selectServiceItemSpecialDescriptionByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			// This select passes no user id, so unlike the ServiceItem select it has no
			// SecurityDelegateException to catch. Adding the user id to this call would also
			// require adding that catch, or the method would not compile.
			return getCustomerCareFacadeSession().selectServiceItemSpecialDescriptionByPrimaryKey(pk);
		} catch (java.rmi.RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ceffe) {
			throw new CustomerCareDelegateException(ceffe);
		} catch (CustomerCareFacadeFinderException ccffe) {
			throw new CustomerCareDelegateFinderException(ccffe);
		}
	}

	public ServiceItemSpecialDescriptionValue selectServiceItemSpecialDescriptionByServiceItemRecordId(Integer serviceItemRecordId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			// This lookup by service item record id returns a single value. The taxes lookup by
			// the same id returns a list.
			return getCustomerCareFacadeSession().selectServiceItemSpecialDescriptionByServiceItemRecordId(serviceItemRecordId);
		} catch (java.rmi.RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ceffe) {
			throw new CustomerCareDelegateException(ceffe);
		} catch (CustomerCareFacadeFinderException ccffe) {
			throw new CustomerCareDelegateFinderException(ccffe);
		}
	}

	////////////////////////////////////////////////////////////////////////////
	//===ServiceItemTaxes methods==============================================//
	////////////////////////////////////////////////////////////////////////////

	public Integer insertServiceItemTaxes(ServiceItemTaxesValue serviceItemTaxes) throws CustomerCareDelegateException {
		try {
			return getCustomerCareFacadeSession().insertServiceItemTaxes(securityDelegate.getUserId(), serviceItemTaxes);
		} catch (java.rmi.RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ceffe) {
			throw new CustomerCareDelegateException(ceffe);
		} catch (SecurityDelegateException sdse) {
			throw new CustomerCareDelegateException(sdse);
		}
	}

	public void updateServiceItemTaxes(ServiceItemTaxesValue serviceItemTaxes) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			getCustomerCareFacadeSession().updateServiceItemTaxes(securityDelegate.getUserId(), serviceItemTaxes);
		} catch (java.rmi.RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ceffe) {
			throw new CustomerCareDelegateException(ceffe);
		} catch (CustomerCareFacadeFinderException ceffe) {
			throw new CustomerCareDelegateFinderException(ceffe);
		} catch (SecurityDelegateException sdse) {
			throw new CustomerCareDelegateException(sdse);
		}
	}

	public void deleteServiceItemTaxesByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			getCustomerCareFacadeSession().deleteServiceItemTaxesByPrimaryKey(securityDelegate.getUserId(), pk);
		} catch (java.rmi.RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ceffe) {
			throw new CustomerCareDelegateException(ceffe);
		} catch (CustomerCareFacadeFinderException ccffe) {
			throw new CustomerCareDelegateFinderException(ccffe);
		} catch (SecurityDelegateException sdse) {
			throw new CustomerCareDelegateException(sdse);
		}
	}

	public ServiceItemTaxesValue selectServiceItemTaxesByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			// This select passes no user id, so only remote, facade and finder failures are mapped
			// here.
			return getCustomerCareFacadeSession().selectServiceItemTaxesByPrimaryKey(pk);
		} catch (java.rmi.RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ceffe) {
			throw new CustomerCareDelegateException(ceffe);
		} catch (CustomerCareFacadeFinderException ccffe) {
			throw new CustomerCareDelegateFinderException(ccffe);
		}
	}

	public List<ServiceItemTaxesValue> selectServiceItemTaxesByServiceItemRecordId(Integer serviceItemRecordId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			// This lookup returns a list for one service item record id, while the special
			// description lookup by the same id returns a single value. Like the other record id
			// lookups, it passes no user id.
			return getCustomerCareFacadeSession().selectServiceItemTaxesByServiceItemRecordId(serviceItemRecordId);
		} catch (java.rmi.RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ceffe) {
			throw new CustomerCareDelegateException(ceffe);
		} catch (CustomerCareFacadeFinderException ccffe) {
			throw new CustomerCareDelegateFinderException(ccffe);
		}
	}

	////////////////////////////////////////////////////////////////////////////
	//===ServiceMinutesUsed methods============================================//
	////////////////////////////////////////////////////////////////////////////

	public Integer insertServiceMinutesUsed(ServiceMinutesUsedValue serviceMinutesUsed) throws CustomerCareDelegateException {
		try {
			return getCustomerCareFacadeSession().insertServiceMinutesUsed(securityDelegate.getUserId(), serviceMinutesUsed);
		} catch (java.rmi.RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ceffe) {
			throw new CustomerCareDelegateException(ceffe);
		} catch (SecurityDelegateException sdse) {
			throw new CustomerCareDelegateException(sdse);
		}
	}

	public void updateServiceMinutesUsed(ServiceMinutesUsedValue serviceMinutesUsed) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			getCustomerCareFacadeSession().updateServiceMinutesUsed(securityDelegate.getUserId(), serviceMinutesUsed);
		} catch (java.rmi.RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ceffe) {
			throw new CustomerCareDelegateException(ceffe);
		} catch (CustomerCareFacadeFinderException ceffe) {
			throw new CustomerCareDelegateFinderException(ceffe);
		} catch (SecurityDelegateException sdse) {
			throw new CustomerCareDelegateException(sdse);
		}
	}

	public void deleteServiceMinutesUsedByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			getCustomerCareFacadeSession().deleteServiceMinutesUsedByPrimaryKey(securityDelegate.getUserId(), pk);
		} catch (java.rmi.RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ceffe) {
			throw new CustomerCareDelegateException(ceffe);
		} catch (CustomerCareFacadeFinderException ccffe) {
			throw new CustomerCareDelegateFinderException(ccffe);
		} catch (SecurityDelegateException sdse) {
			throw new CustomerCareDelegateException(sdse);
		}
	}

	public ServiceMinutesUsedValue selectServiceMinutesUsedByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().selectServiceMinutesUsedByPrimaryKey(pk);
		} catch (java.rmi.RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ceffe) {
			throw new CustomerCareDelegateException(ceffe);
		} catch (CustomerCareFacadeFinderException ccffe) {
			throw new CustomerCareDelegateFinderException(ccffe);
		}
	}

	public ServiceMinutesUsedValue selectServiceMinutesUsedByServiceItemRecordIdAndSuperAccountNumber(Integer serviceItemRecordId, Integer superAccountNumber) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			// Both keys are passed through as given and in this order. Both are Integer, so a
			// swapped pair would still compile. This lookup also runs without the user id.
			return getCustomerCareFacadeSession().selectServiceMinutesUsedByServiceItemRecordIdAndSuperAccountNumber(serviceItemRecordId, superAccountNumber);
		} catch (java.rmi.RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ceffe) {
			throw new CustomerCareDelegateException(ceffe);
		} catch (CustomerCareFacadeFinderException ccffe) {
			throw new CustomerCareDelegateFinderException(ccffe);
		}
	}

	////////////////////////////////////////////////////////////////////////////
	//===ServicePDF methods==========================================================//
	////////////////////////////////////////////////////////////////////////////

	public Integer insertServicePDF(ServicePDFValue pdf) throws CustomerCareDelegateException {
		try {
			return getCustomerCareFacadeSession().insertServicePDF(securityDelegate.getUserId(), pdf);
		} catch (java.rmi.RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ceffe) {
			throw new CustomerCareDelegateException(ceffe);
		} catch (SecurityDelegateException sdse) {
			throw new CustomerCareDelegateException(sdse);
		}
	}

	public void updateServicePDF(ServicePDFValue pdf) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			getCustomerCareFacadeSession().updateServicePDF(securityDelegate.getUserId(), pdf);
		} catch (java.rmi.RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ceffe) {
			throw new CustomerCareDelegateException(ceffe);
		} catch (CustomerCareFacadeFinderException ceffe) {
			throw new CustomerCareDelegateFinderException(ceffe);
		} catch (SecurityDelegateException sdse) {
			throw new CustomerCareDelegateException(sdse);
		}
	}

	public void deleteServicePDFByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			getCustomerCareFacadeSession().deleteServicePDFByPrimaryKey(securityDelegate.getUserId(), pk);
		} catch (java.rmi.RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ceffe) {
			throw new CustomerCareDelegateException(ceffe);
		} catch (CustomerCareFacadeFinderException ccffe) {
			throw new CustomerCareDelegateFinderException(ccffe);
		} catch (SecurityDelegateException sdse) {
			throw new CustomerCareDelegateException(sdse);
		}
	}

	public ServicePDFValue selectServicePDFByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().selectServicePDFByPrimaryKey(pk);
		} catch (java.rmi.RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ceffe) {
			throw new CustomerCareDelegateException(ceffe);
		} catch (CustomerCareFacadeFinderException ccffe) {
			throw new CustomerCareDelegateFinderException(ccffe);
		}
	}

	/**
	 * Here pk is the service record id the facade filters by, not the key of a single PDF row.
	 */
	public List<ServicePDFValue> selectServicePDFsByServiceRecordId(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().selectServicePDFsByServiceRecordId(pk);
		} catch (java.rmi.RemoteException re) {
			// Here the finder catch comes before the general facade catch, the reverse of the
			// other methods. Both orders compile in this class, so neither facade exception is a
			// subclass of the other, and swapping these two clauses leaves the mapping unchanged.
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeFinderException ceffe) {
			throw new CustomerCareDelegateFinderException(ceffe);
		} catch (CustomerCareFacadeException ccffe) {
			throw new CustomerCareDelegateException(ccffe);
		}
	}

	////////////////////////////////////////////////////////////////////////////
	//===ServiceRatePlanFeature methods========================================//
	////////////////////////////////////////////////////////////////////////////

	public Integer insertServiceRatePlanFeature(ServiceRatePlanFeatureValue serviceRatePlanFeature) throws CustomerCareDelegateException {
		try {
			return getCustomerCareFacadeSession().insertServiceRatePlanFeature(securityDelegate.getUserId(), serviceRatePlanFeature);
		} catch (java.rmi.RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ceffe) {
			throw new CustomerCareDelegateException(ceffe);
		} catch (SecurityDelegateException sdse) {
			throw new CustomerCareDelegateException(sdse);
		}
	}

	public void updateServiceRatePlanFeature(ServiceRatePlanFeatureValue serviceRatePlanFeature) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			getCustomerCareFacadeSession().updateServiceRatePlanFeature(securityDelegate.getUserId(), serviceRatePlanFeature);
		} catch (java.rmi.RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ceffe) {
			throw new CustomerCareDelegateException(ceffe);
		} catch (CustomerCareFacadeFinderException ceffe) {
			throw new CustomerCareDelegateFinderException(ceffe);
		} catch (SecurityDelegateException sdse) {
			throw new CustomerCareDelegateException(sdse);
		}
	}

	public void deleteServiceRatePlanFeatureByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			getCustomerCareFacadeSession().deleteServiceRatePlanFeatureByPrimaryKey(securityDelegate.getUserId(), pk);
		} catch (java.rmi.RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ceffe) {
			throw new CustomerCareDelegateException(ceffe);
		} catch (CustomerCareFacadeFinderException ccffe) {
			throw new CustomerCareDelegateFinderException(ccffe);
		} catch (SecurityDelegateException sdse) {
			throw new CustomerCareDelegateException(sdse);
		}
	}

	public ServiceRatePlanFeatureValue selectServiceRatePlanFeatureByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			// This select passes no user id, so there is no SecurityDelegateException to catch.
			return getCustomerCareFacadeSession().selectServiceRatePlanFeatureByPrimaryKey(pk);
		} catch (java.rmi.RemoteException re) {
			throw new CustomerCareDelegateException(re);
		} catch (CustomerCareFacadeException ceffe) {
			throw new CustomerCareDelegateException(ceffe);
		} catch (CustomerCareFacadeFinderException ccffe) {
			throw new CustomerCareDelegateFinderException(ccffe);
		}
	}
	
	/**
	 * Read-only lookup that passes no user id. The nine keys go to the facade unchanged and in the
	 * same order, so a reordering here would silently query different columns.
	 */
	public java.util.List<ServiceRatePlanFeatureValue> selectServiceRatePlanFeaturesByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMDisconnectDDAndItemCode(java.lang.Integer coNo, java.lang.Integer npa, java.lang.Integer nxx, java.lang.Integer line, java.lang.Integer cc, java.lang.Integer yy, java.lang.Integer mm, java.lang.Integer dd, java.lang.String itemCode) throws CustomerCareDelegateException, CustomerCareDelegateFinderException{
		try {
			return this.getCustomerCareFacadeSession().selectServiceRatePlanFeaturesByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMDisconnectDDAndItemCode(coNo,npa,nxx,line,cc,yy,mm,dd,itemCode);			
		} catch (RemoteException e) {
			// RemoteException is wrapped so that callers of the delegate never handle RMI checked
			// exceptions. The original stays available as the cause.
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeFinderException e) {
			// Only the facade finder exception maps to the finder delegate type. That lets callers
			// tell it apart from remote or general facade failures.
			throw new CustomerCareDelegateFinderException(e);
		}
	}

	/*
	 * SuperAccountGroupRating Methods
	 */
	public java.lang.Integer insertSuperAccountGroupRating(com.valvirio.customercare.vo.SuperAccountGroupRatingValue superAccountGroupRating) throws CustomerCareDelegateException{
		try {
			// The session is fetched before getUserId runs, because Java evaluates the call target
			// before its arguments. If the session lookup fails, no user id is requested. The user
			// id is always the first argument on every write.
			return this.getCustomerCareFacadeSession().insertSuperAccountGroupRating(securityDelegate.getUserId(),superAccountGroupRating);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (SecurityDelegateException e) {
			// A failed user id lookup is reported as the general delegate exception, never as the
			// finder one. Insert has no finder path at all, because the facade insert raises no
			// finder exception.
			throw new CustomerCareDelegateException(e);
		}		
	}
	
    /**
     * Update, unlike insert, can also fail with the finder exception, so callers must handle both
     * declared types.
     */
    public void updateSuperAccountGroupRating(com.valvirio.customercare.vo.SuperAccountGroupRatingValue superAccountGroupRating) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			this.getCustomerCareFacadeSession().updateSuperAccountGroupRating(securityDelegate.getUserId(),superAccountGroupRating);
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
	
	public void deleteSuperAccountGroupRatingByPrimaryKey(java.lang.Integer superAccountGroupRatingId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException{
		try {
			this.getCustomerCareFacadeSession().deleteSuperAccountGroupRatingByPrimaryKey(securityDelegate.getUserId(),superAccountGroupRatingId);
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
	
    public com.valvirio.customercare.vo.SuperAccountGroupRatingValue selectSuperAccountGroupRatingByPrimaryKey(java.lang.Integer superAccountGroupRatingId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			// Lookups by primary key pass no user id, so they do not depend on securityDelegate
			// being set.
			return this.getCustomerCareFacadeSession().selectSuperAccountGroupRatingByPrimaryKey(superAccountGroupRatingId);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeFinderException e) {
			throw new CustomerCareDelegateFinderException(e);
		}
    }
	
	public com.valvirio.customercare.vo.SuperAccountGroupRatingValue selectSuperAccountGroupRatingByCompanyNumberAndSuperAccountNumber(java.lang.Integer coNo,java.lang.Integer sAcctNo) throws CustomerCareDelegateException, CustomerCareDelegateFinderException{
		try {
			return this.getCustomerCareFacadeSession().selectSuperAccountGroupRatingByCompanyNumberAndSuperAccountNumber(coNo,sAcctNo);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeFinderException e) {
			throw new CustomerCareDelegateFinderException(e);
		}
	}
	
	/*
	 * Transaction Methods
	 */
	public java.lang.Integer insertTransaction(com.valvirio.customercare.vo.TransactionValue transaction) throws CustomerCareDelegateException{
		try {
			return this.getCustomerCareFacadeSession().insertTransaction(securityDelegate.getUserId(),transaction);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new CustomerCareDelegateException(e);
		}		
	}
	
    public void updateTransaction(com.valvirio.customercare.vo.TransactionValue transaction) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			this.getCustomerCareFacadeSession().updateTransaction(securityDelegate.getUserId(),transaction);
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
	
	public void deleteTransactionByPrimaryKey(java.lang.Integer transactionId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException{
		try {
			this.getCustomerCareFacadeSession().deleteTransactionByPrimaryKey(securityDelegate.getUserId(),transactionId);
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
	
    public com.valvirio.customercare.vo.TransactionValue selectTransactionByPrimaryKey(java.lang.Integer transactionId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return this.getCustomerCareFacadeSession().selectTransactionByPrimaryKey(transactionId);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeFinderException e) {
			throw new CustomerCareDelegateFinderException(e);
		}
    }
	
    public com.valvirio.customercare.vo.TransactionValue selectTransactionByTransactionId(java.lang.Integer transactionId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    	// Alias of selectTransactionByPrimaryKey, with identical result and exceptions. A change
    	// made there also applies here.
    	return this.selectTransactionByPrimaryKey(transactionId);
    }

    /**
     * The service order number is a BigInteger and is passed through without narrowing, so values
     * beyond the Integer range reach the facade intact.
     */
    public com.valvirio.customercare.vo.TransactionValue selectTransactionByServiceOrderNumber(BigInteger serviceOrderNumber) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return this.getCustomerCareFacadeSession().selectTransactionByServiceOrderNumber(serviceOrderNumber);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeFinderException e) {
			throw new CustomerCareDelegateFinderException(e);
		}
    }

	
    public java.util.List<TransactionValue> selectTransactionsByTransactionTypeId(java.lang.Integer transactionTypeId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return this.getCustomerCareFacadeSession().selectTransactionsByTransactionTypeId(transactionTypeId);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeFinderException e) {
			throw new CustomerCareDelegateFinderException(e);
		}
    }
	
	/*
	 * TurnOffAccountWork Methods
	 */
	public java.lang.Integer insertTurnOffAccountWork(com.valvirio.customercare.vo.TurnOffAccountWorkValue transaction) throws CustomerCareDelegateException{
		try {
			// The parameter named transaction holds the TurnOffAccountWorkValue being inserted.
			// The user id is passed first, as with every other write.
			return this.getCustomerCareFacadeSession().insertTurnOffAccountWork(securityDelegate.getUserId(),transaction);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new CustomerCareDelegateException(e);
		}		
	}
	
    public void updateTurnOffAccountWork(com.valvirio.customercare.vo.TurnOffAccountWorkValue transaction) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			this.getCustomerCareFacadeSession().updateTurnOffAccountWork(securityDelegate.getUserId(),transaction);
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
	
	public void deleteTurnOffAccountWorkByPrimaryKey(java.lang.Integer recordId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException{
		try {
			this.getCustomerCareFacadeSession().deleteTurnOffAccountWorkByPrimaryKey(securityDelegate.getUserId(),recordId);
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
	
    public com.valvirio.customercare.vo.TurnOffAccountWorkValue selectTurnOffAccountWorkByPrimaryKey(java.lang.Integer recordId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return this.getCustomerCareFacadeSession().selectTurnOffAccountWorkByPrimaryKey(recordId);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeFinderException e) {
			throw new CustomerCareDelegateFinderException(e);
		}
    }
	
    public com.valvirio.customercare.vo.TurnOffAccountWorkValue selectTurnOffAccountWorkByRecordId(java.lang.Integer recordId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    	// Alias of selectTurnOffAccountWorkByPrimaryKey, with the same result and exceptions.
    	return this.selectTurnOffAccountWorkByPrimaryKey(recordId);
    }
	
    public java.util.List<TurnOffAccountWorkValue> selectTurnOffAccountWorks() throws CustomerCareDelegateException, CustomerCareDelegateFinderException{
		try {
			// Unlike most selects, this read passes the user id. It therefore needs
			// securityDelegate to be set, and it also fails with CustomerCareDelegateException
			// when the user id cannot be obtained.
			return this.getCustomerCareFacadeSession().selectTurnOffAccountWorks(securityDelegate.getUserId());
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
    
    public java.util.List<TurnOffAccountValue> selectTurnOffAccounts() throws CustomerCareDelegateException, CustomerCareDelegateFinderException{
		try {
			// Same rule as selectTurnOffAccountWorks: the read carries the user id, so a security
			// lookup failure surfaces here as the general delegate exception.
			return this.getCustomerCareFacadeSession().selectTurnOffAccounts(securityDelegate.getUserId());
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
    
    public void updateTurnOffAccounts(java.util.List<TurnOffAccountValue> accounts) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			// The whole list goes to the facade in one call rather than one call per account, so a
			// single exception covers the entire batch.
			this.getCustomerCareFacadeSession().updateTurnOffAccounts(securityDelegate.getUserId(),accounts);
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
    
	/*
	 * UDFEntry Methods
	 */
	public java.lang.Integer insertUDFEntry(AccountValue account,ServiceValue service,com.valvirio.customercare.vo.UDFEntryValue udfEntry) throws CustomerCareDelegateException {
		try {
			// Account and service are passed alongside the entry. An exception from either of them
			// surfaces as the general delegate exception, since insert has no finder path.
			return this.getCustomerCareFacadeSession().insertUDFEntry(securityDelegate.getUserId(),account,service,udfEntry);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new CustomerCareDelegateException(e);
		}	
	}
	
    public void updateUDFEntry(AccountValue account,ServiceValue service,com.valvirio.customercare.vo.UDFEntryValue udfEntry) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			this.getCustomerCareFacadeSession().updateUDFEntry(securityDelegate.getUserId(),account,service,udfEntry);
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
	
	public void deleteUDFEntryByPrimaryKey(java.lang.Integer recordId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException{
		try {
			this.getCustomerCareFacadeSession().deleteUDFEntryByPrimaryKey(securityDelegate.getUserId(),recordId);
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
	
    public com.valvirio.customercare.vo.UDFEntryValue selectUDFEntryByPrimaryKey(java.lang.Integer recordId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return this.getCustomerCareFacadeSession().selectUDFEntryByPrimaryKey(recordId);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeFinderException e) {
			throw new CustomerCareDelegateFinderException(e);
		}
    }
    
    public java.util.List<UDFEntryValue> selectUDFEntryByParentId(java.lang.Integer udfMasterId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			// The facade method is selectUDFEntrysByParentId (plural) and returns a list, despite
			// the singular name of this method. Search for the plural name when tracing the call.
			return this.getCustomerCareFacadeSession().selectUDFEntrysByParentId(udfMasterId);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeFinderException e) {
			throw new CustomerCareDelegateFinderException(e);
		}
    }

    public java.util.List<UDFEntryValue> selectUDFEntrysByParentIdAndMasterId(java.lang.Integer parentId,java.lang.Integer masterId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return this.getCustomerCareFacadeSession().selectUDFEntrysByParentIdAndMasterId(parentId,masterId);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeFinderException e) {
			throw new CustomerCareDelegateFinderException(e);
		}
    }    
    
    public java.lang.Integer selectUDFEntryCountByMasterId(java.lang.Integer udfMasterId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			// The count call carries the user id. It raises no facade finder exception, so every
			// failure from this body, including a user id lookup failure, arrives as
			// CustomerCareDelegateException.
			return this.getCustomerCareFacadeSession().selectUDFEntryCountByMasterId(securityDelegate.getUserId(),udfMasterId);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new CustomerCareDelegateException(e);
		}
    }
	
	
	/*
	 * WriteOff Methods
	 */
	public java.lang.Integer insertWriteOff(com.valvirio.customercare.vo.WriteOffValue writeOff) throws CustomerCareDelegateException{
		try {
			return this.getCustomerCareFacadeSession().insertWriteOff(securityDelegate.getUserId(),writeOff);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new CustomerCareDelegateException(e);
		}		
	}
	
    public void updateWriteOff(com.valvirio.customercare.vo.WriteOffValue writeOff) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			this.getCustomerCareFacadeSession().updateWriteOff(securityDelegate.getUserId(),writeOff);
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
	
	public void deleteWriteOffByPrimaryKey(java.lang.Integer recordId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException{
		try {
			this.getCustomerCareFacadeSession().deleteWriteOffByPrimaryKey(securityDelegate.getUserId(),recordId);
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
	
    public com.valvirio.customercare.vo.WriteOffValue selectWriteOffByPrimaryKey(java.lang.Integer recordId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return this.getCustomerCareFacadeSession().selectWriteOffByPrimaryKey(recordId);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeFinderException e) {
			throw new CustomerCareDelegateFinderException(e);
		}
    }

    /**
     * The disconnect date is passed as three separate Integer fields, dcYY, dcMM and dcDD, with no
     * CC field. This differs from the service rate plan feature lookup, so those argument lists
     * are not interchangeable.
     */
    public com.valvirio.customercare.vo.WriteOffValue selectWriteOffByCompanyNumberCycleNumberAccountNumberDisconnectYYDisconnectMMAndDisconnectDD(java.lang.Integer coNo,java.lang.Integer cycleNo,java.lang.Integer bAcctNo,java.lang.Integer dcYY,java.lang.Integer dcMM,java.lang.Integer dcDD) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return this.getCustomerCareFacadeSession().selectWriteOffByCompanyNumberCycleNumberAccountNumberDisconnectYYDisconnectMMAndDisconnectDD(coNo,cycleNo,bAcctNo,dcYY,dcMM,dcDD);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeFinderException e) {
			throw new CustomerCareDelegateFinderException(e);
		}
    }

}
