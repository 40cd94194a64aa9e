package com.valvirio.billingadmin.client;

import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException;
import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;

// Delegate methods that insert, update, flag for deletion and select the billing
// records (free airtime options, FTP controls, ledger accounts, group charges and
// GSM constants), forwarding each call to the facade and wrapping failures.
public class BillingAdministrationDelegate {
	/**
	 * Supplies the user id for every insert, update and delete, while no select call reads it. It
	 * has to be set before any write, because a null here throws a NullPointerException that none
	 * of the catch blocks wrap.
	 */
	private SecurityDelegate securityDelegate;


	/**
	 * Flags the record for deletion through the facade rather than removing it, tagging the
	 * request with the current user id. Every checked failure (remote, facade, finder or security)
	 * is rethrown as one BillingAdministrationDelegateException built from the original, so
	 * callers can tell them apart only by that original.
	 */
	public void deleteFreeAirtimeOptionsByPrimaryKey(java.lang.Integer compnoItem) throws BillingAdministrationDelegateException {
		try {
			// Java evaluates the call target before the arguments, so the session is fetched
			// before getUserId runs. If the user id lookup fails, the facade method is never
			// invoked and the SecurityDelegateException reaches the caller wrapped.
			getBillingAdministrationFacadeSession().flagFreeAirtimeOptionsForDeletion(securityDelegate.getUserId(), compnoItem);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	/**
	 * Arguments are forwarded without null checks, so what a null key does is decided by the
	 * facade.
	 */
	public com.valvirio.billingadmin.vo.FreeAirtimeOptionsValue selectFreeAirtimeOptionsByPrimaryKey(java.lang.Integer pk) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectFreeAirtimeOptionsByPrimaryKey(pk);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	/**
	 * Hands the id to the primary-key lookup, so for the same number this returns exactly what
	 * selectFreeAirtimeOptionsByPrimaryKey returns.
	 */
	public com.valvirio.billingadmin.vo.FreeAirtimeOptionsValue selectFreeAirtimeOptionsByRecordId(java.lang.Integer id) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectFreeAirtimeOptionsByPrimaryKey(id);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	/**
	 * Returns a single value for the company number and item code pair. The group promo charge
	 * lookup by the same pair returns a list instead.
	 */
	public com.valvirio.billingadmin.vo.FreeAirtimeOptionsValue selectFreeAirtimeOptionsByCompanyNumberAndItemCode(java.lang.Integer companyNumber, java.lang.String itemCode) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectFreeAirtimeOptionsByCompanyNumberAndItemCode(companyNumber, itemCode);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}	

	/**
	 * Only the remote and finder exceptions are caught because they are the only checked ones this
	 * facade list call can raise. Java rejects a catch for a checked exception the try block
	 * cannot throw, so a new checked exception on the facade side needs a matching catch added
	 * here.
	 */
	public java.util.List<com.valvirio.billingadmin.vo.FreeAirtimeOptionsValue> selectFreeAirtimeOptions() throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectFreeAirtimeOptions();
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * No finder exception is caught because the facade insert does not declare one. The Integer
	 * from the facade is returned unchanged.
	 */
	public java.lang.Integer insertFTPControl(com.valvirio.billingadmin.vo.FTPControlValue newInstance) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().insertFTPControl(securityDelegate.getUserId(), newInstance);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * The facade update also declares a finder exception, so finder failures during an update
	 * reach the caller as a BillingAdministrationDelegateException like any other failure.
	 */
	public void updateFTPControl(com.valvirio.billingadmin.vo.FTPControlValue instance) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().updateFTPControl(securityDelegate.getUserId(), instance);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Only flags the FTP control for deletion, with the current user id passed along.
	 */
	public void deleteFTPControlByPrimaryKey(java.lang.Integer pk) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().flagFTPControlForDeletion(securityDelegate.getUserId(), pk);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public com.valvirio.billingadmin.vo.FTPControlValue selectFTPControlByPrimaryKey(java.lang.Integer pk) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectFTPControlByPrimaryKey(pk);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Uses the same primary-key lookup as selectFTPControlByPrimaryKey, so both return the same
	 * value for the same number.
	 */
	public com.valvirio.billingadmin.vo.FTPControlValue selectFTPControlByRecordId(java.lang.Integer id) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectFTPControlByPrimaryKey(id);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * The signature yields one FTP control value per company number, not a list.
	 */
	public com.valvirio.billingadmin.vo.FTPControlValue selectFTPControlByCompanyNumber(java.lang.Integer companyNumber) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectFTPControlByCompanyNumber(companyNumber);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public java.util.List<com.valvirio.billingadmin.vo.FTPControlValue> selectFTPControls() throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectFTPControls();
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Like the other inserts, a failed user id lookup stops the call before the facade insert is
	 * reached.
	 */
	public java.lang.Integer insertGeneralLedgerAccount(com.valvirio.billingadmin.vo.GeneralLedgerAccountValue newInstance) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().insertGeneralLedgerAccount(securityDelegate.getUserId(), newInstance);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updateGeneralLedgerAccount(com.valvirio.billingadmin.vo.GeneralLedgerAccountValue instance) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().updateGeneralLedgerAccount(securityDelegate.getUserId(), instance);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Ledger accounts are flagged by account number, so this affects only the one account passed
	 * in.
	 */
	public void deleteGeneralLedgerAccountByPrimaryKey(java.lang.Integer accountNumber) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().flagGeneralLedgerAccountForDeletion(securityDelegate.getUserId(), accountNumber);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public com.valvirio.billingadmin.vo.GeneralLedgerAccountValue selectGeneralLedgerAccountByPrimaryKey(java.lang.Integer accountNumber) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectGeneralLedgerAccountByPrimaryKey(accountNumber);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Passes the id straight to the primary-key lookup, so it behaves the same as
	 * selectGeneralLedgerAccountByPrimaryKey.
	 */
	public com.valvirio.billingadmin.vo.GeneralLedgerAccountValue selectGeneralLedgerAccountByRecordId(java.lang.Integer id) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectGeneralLedgerAccountByPrimaryKey(id);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}	

	/**
	 * Unlike the full-table list selects, this one also catches the facade exception, since the
	 * facade declares it for the company lookup.
	 */
	public java.util.List<com.valvirio.billingadmin.vo.GeneralLedgerAccountValue> selectGeneralLedgerAccountsByCompanyNumber(java.lang.Integer companyNumber) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectGeneralLedgerAccountsByCompanyNumber(companyNumber);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	public java.lang.Integer insertGroupAccessCharge(com.valvirio.billingadmin.vo.GroupAccessChargeValue newInstance) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().insertGroupAccessCharge(securityDelegate.getUserId(), newInstance);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updateGroupAccessCharge(com.valvirio.billingadmin.vo.GroupAccessChargeValue instance) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().updateGroupAccessCharge(securityDelegate.getUserId(), instance);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * The key passed here is compnoGroup as it stands; only that group access charge is flagged.
	 */
	public void deleteGroupAccessChargeByPrimaryKey(java.lang.Integer compnoGroup) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().flagGroupAccessChargeForDeletion(securityDelegate.getUserId(), compnoGroup);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public com.valvirio.billingadmin.vo.GroupAccessChargeValue selectGroupAccessChargeByPrimaryKey(java.lang.Integer compnoGroup) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectGroupAccessChargeByPrimaryKey(compnoGroup);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Forwards to the primary-key lookup, so it returns the same group access charge as
	 * selectGroupAccessChargeByPrimaryKey.
	 */
	public com.valvirio.billingadmin.vo.GroupAccessChargeValue selectGroupAccessChargeByRecordId(java.lang.Integer id) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectGroupAccessChargeByPrimaryKey(id);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	/**
	 * Returns one group access charge for the pair, while the promo charge counterpart returns a
	 * list.
	 */
	public com.valvirio.billingadmin.vo.GroupAccessChargeValue selectGroupAccessChargeByCompanyNumberAndItemCode(java.lang.Integer companyNumber, java.lang.String itemCode) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectGroupAccessChargeByCompanyNumberAndItemCode(companyNumber, itemCode);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Returns the facade's list as is, with no copy or filtering here.
	 */
	public java.util.List<com.valvirio.billingadmin.vo.GroupAccessChargeValue> selectGroupAccessCharges() throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectGroupAccessCharges();
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public java.lang.Integer insertGroupPromoCharge(com.valvirio.billingadmin.vo.GroupPromoChargeValue newInstance) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().insertGroupPromoCharge(securityDelegate.getUserId(), newInstance);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updateGroupPromoCharge(com.valvirio.billingadmin.vo.GroupPromoChargeValue instance) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().updateGroupPromoCharge(securityDelegate.getUserId(), instance);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Only flags the group promo charge for deletion, with the current user id passed along.
	 */
	public void deleteGroupPromoChargeByPrimaryKey(java.lang.Integer compnoGroup) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().flagGroupPromoChargeForDeletion(securityDelegate.getUserId(), compnoGroup);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public com.valvirio.billingadmin.vo.GroupPromoChargeValue selectGroupPromoChargeByPrimaryKey(java.lang.Integer compnoGroup) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectGroupPromoChargeByPrimaryKey(compnoGroup);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Forwards to the primary-key lookup, so it matches selectGroupPromoChargeByPrimaryKey for the
	 * same number.
	 */
	public com.valvirio.billingadmin.vo.GroupPromoChargeValue selectGroupPromoChargeByRecordId(java.lang.Integer id) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectGroupPromoChargeByPrimaryKey(id);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Returns a list, so several promo charges may match one company number and item code.
	 */
	public java.util.List<com.valvirio.billingadmin.vo.GroupPromoChargeValue> selectGroupPromoChargesByCompanyNumberAndItemCode(java.lang.Integer companyNumber, java.lang.String itemCode) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectGroupPromoChargesByCompanyNumberAndItemCode(companyNumber, itemCode);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}	

	public java.util.List<com.valvirio.billingadmin.vo.GroupPromoChargeValue> selectGroupPromoCharges() throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectGroupPromoCharges();
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * The Integer from the facade insert is returned unchanged, and no finder exception is caught
	 * because the insert does not declare one.
	 */
	public java.lang.Integer insertGSMConstants(com.valvirio.billingadmin.vo.GSMConstantsValue newInstance) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().insertGSMConstants(securityDelegate.getUserId(), newInstance);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updateGSMConstants(com.valvirio.billingadmin.vo.GSMConstantsValue instance) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().updateGSMConstants(securityDelegate.getUserId(), instance);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * GSM constants are keyed by company number, so this flags the constants of that one company
	 * for deletion.
	 */
	public void deleteGSMConstantsByPrimaryKey(java.lang.Integer companyNumber) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().flagGSMConstantsForDeletion(securityDelegate.getUserId(), companyNumber);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * The company number is the primary key here, giving one set of GSM constants per company.
	 */
	public com.valvirio.billingadmin.vo.GSMConstantsValue selectGSMConstantsByPrimaryKey(java.lang.Integer companyNumber) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectGSMConstantsByPrimaryKey(companyNumber);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	
}
