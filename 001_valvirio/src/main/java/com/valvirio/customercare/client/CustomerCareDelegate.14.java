package com.valvirio.customercare.client;
import com.valvirio.customercare.ejb.CustomerCareFacadeException;
import com.valvirio.customercare.ejb.CustomerCareFacadeFinderException;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.ServiceRatePlanFeatureValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.customercare.vo.TransactionValue;
import com.valvirio.customercare.vo.TurnOffAccountValue;
import com.valvirio.customercare.vo.TurnOffAccountWorkValue;
import com.valvirio.customercare.vo.UDFEntryValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import java.math.BigInteger;
import java.rmi.RemoteException;

/**
 * Client-side delegate over the customer care facade session. Every method makes one facade call
 * and turns its checked exceptions into two types: CustomerCareDelegateFinderException for a
 * facade finder failure, and CustomerCareDelegateException for everything else.
 */
public class CustomerCareDelegate {
	/**
	 * Must be set before any method that calls getUserId is used, because those methods
	 * dereference it directly. Methods that pass no user id never touch it.
	 */
	private SecurityDelegate securityDelegate;
	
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
