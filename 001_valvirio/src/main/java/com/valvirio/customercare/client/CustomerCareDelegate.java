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
	public List<?>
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
	public ItemTaxAmountsPCMLResponseValue calculateItemTaxAmounts(Integer coNo, Integer cycleNo, Integer account, Integer npa, Integer nxx, Integer face, Integer currentCC, Integer currentYY, Integer currentMM, Integer currentDD, String itemCode, BigDecimal itemAmount, String stateCode, String countyCode, String cityCode, String exemptCode, List<String> TaxCodes, Boolean instmntAcct, Integer billDD) throws CustomerCareDelegateException{
		try {
			return getCustomerCareFacadeSession().calculateItemTaxAmounts(coNo, cycleNo, account, npa, nxx, face, currentCC, currentYY, currentMM, currentDD, itemCode, itemAmount, stateCode, countyCode, cityCode, exemptCode,  TaxCodes, instmntAcct, billDD);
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
	public Integer testSeparateNotice(Integer coNo, Integer cycleNo, Integer groupNo, Integer qtyTest, BigInteger remainderRatio, String body) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().testSeparateNotice(coNo, cycleNo, groupNo, qtyTest, remainderRatio, body);
		}
		catch (CustomerCareFacadeException  e) {
			throw new CustomerCareDelegateException(e);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		}
	}

	public Integer selectSeparateNoticeSelection(Integer coNo, Integer cycleNo, Integer groupNo, Integer seqNo, Date currentCreated) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().selectSeparateNoticeSelection(coNo, cycleNo, groupNo, seqNo, currentCreated);
		}
		catch (CustomerCareFacadeException  e) {
			throw new CustomerCareDelegateException(e);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		}
	}

	public boolean printSeparateNotice(Integer groupNo, Integer qtyLimit, Integer facePlateFilter, BigDecimal discFilter, Date soDateStartFilter, Date soDateEndFilter) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().printSeparateNotice(groupNo, qtyLimit, facePlateFilter, discFilter, soDateStartFilter, soDateEndFilter);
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

	public Integer treatmentSuspend(Integer groupNo, Integer seqNo, Integer noticeNo, Date tranDate, Integer acctCycle ) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().treatmentSuspend(groupNo, seqNo, noticeNo, tranDate, acctCycle);
		}
		catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		}
		catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		}
	}
	


	public Integer treatmentDisconnect(Integer groupNo, Integer seqNo, Integer grossDue, Date tranDate, String soLetter, String disMsg) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().treatmentDisconnect(groupNo, seqNo, grossDue, tranDate, soLetter, disMsg);
		}
		catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		}
		catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		}
	}

	public Integer treatmentReconnect(Integer groupNo, Integer seqNo, Date reconnectDate) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().treatmentReconnect(groupNo, seqNo, reconnectDate);
		}
		catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		}
		catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		}
	}

	public Integer treatmentReverseDisconnect(Integer groupNo, Integer cycleNo) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().treatmentReverseDisconnect(groupNo, cycleNo);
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
	public Integer checkSpatchProvisioning(Integer groupNo, 
				Integer npa, Integer nxx, Integer face, 
				Integer effectiveCC, Integer provisionDate1, Integer effectiveMM, Integer effectiveDD) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {

		try {
			return getCustomerCareFacadeSession().checkSpatchProvisioning(securityDelegate.getUserId(),
						groupNo, npa,nxx, face, effectiveCC, provisionDate1, effectiveMM,effectiveDD);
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
			Integer coNo, Integer npa, Integer nxx, Integer face)
			throws CustomerCareDelegateException {

			try {
				return getCustomerCareFacadeSession().isServiceNumberAssigned(securityDelegate.getUserId(), coNo, npa, nxx, face);
				
			} catch (CustomerCareFacadeException e) {
				throw new CustomerCareDelegateException(e);
			} catch (RemoteException e) {
				throw new CustomerCareDelegateException(e);
			} catch (SecurityDelegateException e) {
				throw new CustomerCareDelegateException(e);
			} 
	}
	
	public boolean isServiceNumberValidForMove(
			Integer coNo, Integer npa, Integer nxx, Integer face, Date effDate)
			throws CustomerCareDelegateException {

			try {
				return getCustomerCareFacadeSession().isServiceNumberValidForMove(securityDelegate.getUserId(), coNo, npa, nxx, face, effDate);
				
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
			Integer coNo, Integer currentCycle, Integer newCycle, Integer npa, Integer nxx, Integer face)
			throws CustomerCareDelegateException {

			try {
				return getCustomerCareFacadeSession().hasServiceNumberHadABill(securityDelegate.getUserId(), coNo, currentCycle, newCycle, npa, nxx, face);
				
			} catch (CustomerCareFacadeException e) {
				throw new CustomerCareDelegateException(e);
			} catch (RemoteException e) {
				throw new CustomerCareDelegateException(e);
			} catch (SecurityDelegateException e) {
				throw new CustomerCareDelegateException(e);
			} 
	}
	
	/**
	 * Carries the old and new cycle so the facade can move the service between them. Like the
	 * other user-id calls, a security failure is wrapped.
	 */
	public void activatePendingService(
			Integer coNo, Integer oldCycle, Integer newCycle, 
			Integer npa, Integer nxx, Integer face,
			Date connect)
			throws CustomerCareDelegateException {

			try {
				getCustomerCareFacadeSession().activatePendingService(securityDelegate.getUserId(), coNo, oldCycle, newCycle, npa, nxx , face, connect);
			} catch (CustomerCareFacadeException e) {
				throw new CustomerCareDelegateException(e);
			} catch (RemoteException e) {
				throw new CustomerCareDelegateException(e);
			} catch (SecurityDelegateException e) {
				throw new CustomerCareDelegateException(e);
			} 
	}

	/**
	 * Sends the account cycle and the target cycle together with the number parts and the user id.
	 */
	public void returnServiceToPending(
			Integer companyNumber, Integer acctCycle, 
			Integer targetCycle, Integer npa, Integer nxx, Integer face
			)
			throws CustomerCareDelegateException {

			try {
				getCustomerCareFacadeSession().returnServiceToPending(securityDelegate.getUserId(), 
						companyNumber, acctCycle, targetCycle, npa, nxx , face);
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
	public void linkRatePlanToSuperAccount(Integer coNo, Integer npa, Integer nxx, Integer face, Integer ccActive, Integer yy, Integer mm, Integer dd,
			Integer ratePlanItemRecordId, Integer newSuperAccNo) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			getCustomerCareFacadeSession().linkRatePlanToSuperAccount(securityDelegate.getUserId(), coNo, npa, nxx, face, ccActive, yy, mm, dd, ratePlanItemRecordId, newSuperAccNo);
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
	public void unlinkRatePlan(Integer coNo, Integer npa, Integer nxx, Integer face, Integer ccActive, Integer yy, Integer mm, Integer dd,
			Integer ratePlanItemRecordId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			getCustomerCareFacadeSession().unlinkRatePlan(securityDelegate.getUserId(), coNo, npa, nxx, face, ccActive, yy, mm, dd, ratePlanItemRecordId);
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
	public boolean compatibleServiceForLinking(Integer newCycleNo, Integer npa, Integer nxx, Integer face, String linkingItemCode) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().compatibleServiceForLinking(securityDelegate.getUserId(), newCycleNo, npa, nxx, face, linkingItemCode);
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

}
