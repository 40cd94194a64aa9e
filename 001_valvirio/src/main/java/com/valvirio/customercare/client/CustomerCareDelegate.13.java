package com.valvirio.customercare.client;
import com.valvirio.customercare.ejb.CustomerCareFacadeException;
import com.valvirio.customercare.ejb.CustomerCareFacadeFinderException;
import com.valvirio.customercare.vo.CommentValue;
import com.valvirio.customercare.vo.ServiceItemSpecialDescriptionValue;
import com.valvirio.customercare.vo.ServiceItemTaxesValue;
import com.valvirio.customercare.vo.ServiceItemValue;
import com.valvirio.customercare.vo.ServiceMinutesUsedValue;
import com.valvirio.customercare.vo.ServicePDFValue;
import com.valvirio.customercare.vo.ServiceRatePlanFeatureValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import java.util.List;

/**
 * Delegate for the customer care facade. Its methods insert, update, delete and select
 * records through the facade session and wrap the facade's errors in delegate exceptions.
 */
public class CustomerCareDelegate {

	/**
	 * Every method that passes the user id to the facade dereferences this field through
	 * getUserId, so it must be non-null before any of them runs. A SecurityDelegateException from
	 * it always reaches callers as a CustomerCareDelegateException, never as a finder exception.
	 * The selects that pass no user id do not touch it.
	 */
	private SecurityDelegate securityDelegate;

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

}
