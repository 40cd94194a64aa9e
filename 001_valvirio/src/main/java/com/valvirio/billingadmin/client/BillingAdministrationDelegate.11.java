package com.valvirio.billingadmin.client;

import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException;
import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException;
import com.valvirio.billingadmin.vo.InternationalTPMValue;
import com.valvirio.billingadmin.vo.ItemFilterValue;
import com.valvirio.billingadmin.vo.ItemValue;
import com.valvirio.billingadmin.vo.LocalRoamByStateValue;
import com.valvirio.billingadmin.vo.LocalRoamSIDByCellSiteValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * This class acts a delegate for the BillingAdministration web tier. The
 * delegate is responsible for mapping logical BillingAdministration operations
 * onto underlying... some hidden implementation... whatever. If this delegate
 * uses EJBs, it should hide all the JNDI lookup stuff, etc. If it is a web
 * service delegate, then it should hide all the proxi lookup code. Et al.
 * 
 * This implementation uses EJBs.
 */
public class BillingAdministrationDelegate {

	/**
	 * Source of the acting user's id for every insert, update and delete below. It must be set
	 * before any of those is called. The select methods never read it.
	 */
	private SecurityDelegate securityDelegate;

	/**
	 * The code in cd is passed to the facade unchanged. Remote, facade and finder failures are all
	 * wrapped.
	 */
	public InternationalTPMValue selectInternationalTPMByInternationalCode(String cd) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectInternationalTPMByInternationalCode(cd);
		} catch (RemoteException e) {
			// Every checked failure from the facade is rethrown as the single delegate exception
			// wrapping the original, so web-tier callers handle one type. Unchecked exceptions
			// pass through unwrapped.
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
        	throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Only remote and finder failures can come back from this lookup, so only those two are
	 * wrapped.
	 */
	public List<InternationalTPMValue> selectInternationalTPMs() throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectInternationalTPMs();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
        	throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Returns whatever Integer the facade hands back for the inserted item. No finder failure is
	 * caught here, unlike the update and delete paths.
	 */
	public Integer insertItem(ItemValue item) throws BillingAdministrationDelegateException {
		try {
			// Java evaluates the call target before its arguments, so the facade session is
			// obtained before the user id is read. A session failure therefore surfaces first.
			return getBillingAdministrationFacadeSession().insertItem(securityDelegate.getUserId(), item);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
        	// If the user id cannot be obtained, the facade insert is never reached and nothing is
        	// written.
        	throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updateItem(ItemValue item) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().updateItem(securityDelegate.getUserId(), item);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
        	// Update also wraps finder failures, which insert does not.
        	throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
        	throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * This delete maps to the facade's flag-for-deletion call, not a delete call. The row is
	 * flagged under the acting user's id.
	 */
	public void deleteItemByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().flagItemForDeletion(securityDelegate.getUserId(), pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public ItemValue selectItemByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectItemByPrimaryKey(pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * A record id is sent through the primary-key lookup, so this method and
	 * selectItemByPrimaryKey return the same result for the same Integer.
	 */
	public ItemValue selectItemByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectItemByPrimaryKey(recordId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * coNo and itemNo are forwarded in this order to the facade's company-number-and-item-code
	 * lookup.
	 */
	public ItemValue selectItemByCompanyNumberAndItemCode(Integer coNo, String itemNo) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectItemByCompanyNumberAndItemCode(coNo, itemNo);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * The facade exception is declared rather than caught. Only remote and finder failures are
	 * wrapped here, so callers must also catch BillingAdministrationFacadeException. The item list
	 * selects below, through selectAdjustmentAndTempItemsItems, follow the same rule.
	 */
	public List<ItemValue> selectItems() throws BillingAdministrationDelegateException, BillingAdministrationFacadeException {
		try {
			return getBillingAdministrationFacadeSession().selectItems();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<ItemValue> selectRatePlanItems() throws BillingAdministrationDelegateException, BillingAdministrationFacadeException {
		try {
			return getBillingAdministrationFacadeSession().selectRatePlanItems();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<ItemValue> selectNonRatePlanItems() throws BillingAdministrationDelegateException, BillingAdministrationFacadeException {
		try {
			return getBillingAdministrationFacadeSession().selectNonRatePlanItems();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<ItemValue> selectAdjustmentItems() throws BillingAdministrationDelegateException, BillingAdministrationFacadeException {
		try {
			return getBillingAdministrationFacadeSession().selectAdjustmentItems();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<ItemValue> selectTempItemsItems() throws BillingAdministrationDelegateException, BillingAdministrationFacadeException {
		try {
			return getBillingAdministrationFacadeSession().selectTempItemsItems();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<ItemValue> selectPermAndTempItemsItems() throws BillingAdministrationDelegateException, BillingAdministrationFacadeException {
		try {
			return getBillingAdministrationFacadeSession().selectPermAndTempItemsItems();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<ItemValue> selectWebSelectItems() throws BillingAdministrationDelegateException, BillingAdministrationFacadeException {
		try {
			return getBillingAdministrationFacadeSession().selectWebSelectItems();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<ItemValue> selectAdjustmentAndTempItemsItems() throws BillingAdministrationDelegateException, BillingAdministrationFacadeException {
		try {
			return getBillingAdministrationFacadeSession().selectAdjustmentAndTempItemsItems();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Returns plain String values from the facade for the given target item code. All three
	 * checked failure types are wrapped.
	 */
	public List<String> selectRatePlansLinkCompatibleWithPlan(String targetItemCode) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectRatePlansLinkCompatibleWithPlan(targetItemCode);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * A failure is thrown as a delegate exception rather than reported as false. A false result
	 * always comes from the facade itself.
	 */
	public boolean areRatePlansLinkCompatable(String targetItemCode, String linkingItemCode) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().areRatePlansLinkCompatable(targetItemCode, linkingItemCode);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Same order as insertItem: session first, then the user id. No finder failure is caught on
	 * insert.
	 */
	public Integer insertItemFilter(ItemFilterValue item) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().insertItemFilter(securityDelegate.getUserId(), item);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
        	throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updateItemFilter(ItemFilterValue item) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().updateItemFilter(securityDelegate.getUserId(), item);
		} catch (RemoteException e) {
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
	 * Unlike the Item and LocalRoam deletes, item filters go through the facade's delete call
	 * rather than a flag-for-deletion call.
	 */
	public void deleteItemFilterByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().deleteItemFilterByPrimaryKey(securityDelegate.getUserId(), pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public ItemFilterValue selectItemFilterByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectItemFilterByPrimaryKey(pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * The record id is sent through the primary-key lookup, so this behaves the same as
	 * selectItemFilterByPrimaryKey.
	 */
	public ItemFilterValue selectItemFilterByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectItemFilterByPrimaryKey(recordId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Returns a list because the facade lookup by item code yields a List rather than a single
	 * filter.
	 */
	public List<ItemFilterValue> selectItemFilterByItemCode(String itemCode) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectItemFilterByItemCode(itemCode);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Unlike the item list selects, this one declares only the delegate exception. Remote and
	 * finder failures are wrapped, and nothing else checked is thrown.
	 */
	public List<ItemFilterValue> selectItemFilters() throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectItemFilters();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * The acting user's id is read per call, after the facade session is obtained. A security
	 * failure stops the insert before the facade is called.
	 */
	public Integer insertLocalRoamByState(LocalRoamByStateValue localRoamByState) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().insertLocalRoamByState(securityDelegate.getUserId(), localRoamByState);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
        	throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updateLocalRoamByState(LocalRoamByStateValue localRoamByState) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().updateLocalRoamByState(securityDelegate.getUserId(), localRoamByState);
		} catch (RemoteException e) {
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
	 * Maps to the facade's flag-for-deletion call for local roam by state, not a delete call.
	 */
	public void deleteLocalRoamByStateByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().flagLocalRoamByStateForDeletion(securityDelegate.getUserId(), pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public LocalRoamByStateValue selectLocalRoamByStateByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectLocalRoamByStateByPrimaryKey(pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * The record id is sent through the primary-key lookup, so this matches
	 * selectLocalRoamByStateByPrimaryKey.
	 */
	public LocalRoamByStateValue selectLocalRoamByStateByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectLocalRoamByStateByPrimaryKey(recordId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * srvSt is forwarded as the serving state code, after the rate plan code, in that order.
	 */
	public LocalRoamByStateValue selectLocalRoamByStateByRatePlanCodeAndServingStateCode(String ratePlanCode, String srvSt) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectLocalRoamByStateByRatePlanCodeAndServingStateCode(ratePlanCode, srvSt);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Returns every by-state entry the facade finds for the rate plan code, as the facade's List.
	 */
	public List<LocalRoamByStateValue> selectLocalRoamByStatesByRatePlanCode(String ratePlanCode) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectLocalRoamByStatesByRatePlanCode(ratePlanCode);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Only remote and finder failures can come back here, so only those two are wrapped.
	 */
	public List<LocalRoamByStateValue> selectLocalRoamByStates() throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectLocalRoamByStates();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public Integer insertLocalRoamSIDByCellSite(LocalRoamSIDByCellSiteValue agent) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().insertLocalRoamSIDByCellSite(securityDelegate.getUserId(), agent);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
        	throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updateLocalRoamSIDByCellSite(LocalRoamSIDByCellSiteValue agent) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().updateLocalRoamSIDByCellSite(securityDelegate.getUserId(), agent);
		} catch (RemoteException e) {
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
	 * Maps to the facade's flag-for-deletion call for local roam SID by cell site, not a delete
	 * call.
	 */
	public void deleteLocalRoamSIDByCellSiteByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().flagLocalRoamSIDByCellSiteForDeletion(securityDelegate.getUserId(), pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public LocalRoamSIDByCellSiteValue selectLocalRoamSIDByCellSiteByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectLocalRoamSIDByCellSiteByPrimaryKey(pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	/**
	 * The record id is sent through the primary-key lookup, so this matches
	 * selectLocalRoamSIDByCellSiteByPrimaryKey.
	 */
	public LocalRoamSIDByCellSiteValue selectLocalRoamSIDByCellSiteByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectLocalRoamSIDByCellSiteByPrimaryKey(recordId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	/**
	 * ratePlanCode and servingPlace are forwarded in this order. A single value is returned, not a
	 * list.
	 */
	public LocalRoamSIDByCellSiteValue selectLocalRoamSIDByCellSiteByRatePlanCodeAndServingPlace(String ratePlanCode, String servingPlace) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectLocalRoamSIDByCellSiteByRatePlanCodeAndServingPlace(ratePlanCode, servingPlace);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	

}
