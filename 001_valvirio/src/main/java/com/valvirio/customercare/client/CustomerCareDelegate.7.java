package com.valvirio.customercare.client;
import com.valvirio.customercare.ejb.CustomerCareFacadeException;
import com.valvirio.customercare.ejb.CustomerCareFacadeFinderException;
import com.valvirio.customercare.vo.AccountNumberGuideValue;
import com.valvirio.customercare.vo.AccountPDFValue;
import com.valvirio.customercare.vo.AccountsReceivableValue;
import com.valvirio.customercare.vo.AdjustmentBatchValue;
import com.valvirio.customercare.vo.AdjustmentValue;
import com.valvirio.customercare.vo.AuditValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Delegate methods that create, update, delete and select account number guides,
 * account PDFs, accounts receivable, adjustment batches, adjustments and audits,
 * forwarding each call to the facade session and translating failures into delegate exceptions.
 */
public class CustomerCareDelegate {

	/**
	 * Supplies the user id passed to the facade by every insert, update and delete, and by the
	 * adjustment batch and adjustment selects. The other selects never read it, so they cannot
	 * raise SecurityDelegateException.
	 */
	private SecurityDelegate securityDelegate;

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
	public Integer insertAccountPDF (AccountPDFValue internet) throws CustomerCareDelegateException {
		try {
			return getCustomerCareFacadeSession().insertAccountPDF(securityDelegate.getUserId(), internet);
		} catch (RemoteException e) {
			throw new CustomerCareDelegateException(e);
		} catch (CustomerCareFacadeException e) {
			throw new CustomerCareDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new CustomerCareDelegateException(e);
		}
	}
	
	public void updateAccountPDF (AccountPDFValue internet) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			getCustomerCareFacadeSession().updateAccountPDF(securityDelegate.getUserId(), internet);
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

}
