/*
 * Turns plain Java calls into calls on a remote inventory facade bean and folds each checked
 * failure into InventoryDelegateException. The constructor resolves the facade home once through
 * InventoryServiceLocator and keeps the caller's SecurityDelegate. After that, each public method
 * gets a fresh facade from getInventoryFacadeSession, forwards its arguments in the same order and
 * returns the facade's result unchanged. Writes and some user-scoped reads first fetch the user id
 * from the shared SecurityDelegate and pass it as the first facade argument; plain lookups send no
 * user id. The two fields set at construction are the only state, and no method reassigns them.
 */
package com.valvirio.inventory.client;

import com.valvirio.inventory.ejb.InventoryFacadeException;
import com.valvirio.inventory.ejb.InventoryFacadeFinderException;
import com.valvirio.inventory.interfaces.InventoryFacade;
import com.valvirio.inventory.interfaces.InventoryFacadeHome;
import com.valvirio.inventory.jndi.InventoryServiceLocator;
import com.valvirio.inventory.jndi.InventoryServiceLocatorException;
import com.valvirio.inventory.pk.LinkCPK;
import com.valvirio.inventory.pk.TranslateCPK;
import com.valvirio.inventory.vo.AddressTypeValue;
import com.valvirio.inventory.vo.AddressValue;
import com.valvirio.inventory.vo.CategoryValue;
import com.valvirio.inventory.vo.CompanyValue;
import com.valvirio.inventory.vo.ContactValue;
import com.valvirio.inventory.vo.LinkValue;
import com.valvirio.inventory.vo.LocationValue;
import com.valvirio.inventory.vo.MasterValue;
import com.valvirio.inventory.vo.PriceBookValue;
import com.valvirio.inventory.vo.PriceTypeValue;
import com.valvirio.inventory.vo.PurchaseOrderValue;
import com.valvirio.inventory.vo.ShipperValue;
import com.valvirio.inventory.vo.TransferMasterPairValue;
import com.valvirio.inventory.vo.TransferReasonValue;
import com.valvirio.inventory.vo.TransferValue;
import com.valvirio.inventory.vo.TranslateValue;
import com.valvirio.inventory.vo.UnitValue;
import com.valvirio.inventory.vo.VendorValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import com.valvirio.sql.AbstractSQLStatement;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;

/**
 * Each method's catch list covers exactly the checked exceptions its try body can throw. Java
 * requires these to be caught or declared, and these methods declare only
 * InventoryDelegateException. If a facade method or getUserId gains or loses a checked exception,
 * the matching catch list here has to change with it. Unchecked exceptions, such as
 * NullPointerException or ClassCastException, are not caught anywhere and reach the caller
 * unwrapped.
 */
public class InventoryDelegate {

    /**
     * Set once in the constructor and only read afterwards. Every public method reaches the remote
     * facade through it, by way of getInventoryFacadeSession.
     */
    private InventoryFacadeHome inventoryFacadeHome;
    /**
     * Source of the user id that write operations and some reads send as their first facade
     * argument. It is queried on every such call rather than cached, so the facade receives
     * whatever identity the delegate reports at call time.
     */
    private SecurityDelegate securityDelegate;

    /**
     * The delegate is stored before the lookup; if the locator fails, the constructor throws and
     * no instance is returned. A null delegate is not rejected here. Methods that call getUserId
     * would then throw an unwrapped NullPointerException, while lookups that send no user id would
     * still work.
     */
    public InventoryDelegate(final SecurityDelegate del) throws InventoryDelegateException {
        try {
            this.securityDelegate = del;
            // Any InventoryServiceLocatorException from obtaining the locator or the home ends in
            // the single catch below. The cast that follows is checked only at run time, so a home
            // of another type fails with ClassCastException, which that catch does not handle.
            InventoryServiceLocator serviceLocator = InventoryServiceLocator.getInstance();
            // home index 0 is the inventory facade home
            this.inventoryFacadeHome = (InventoryFacadeHome) serviceLocator.
                    getHome(0);

        } catch (InventoryServiceLocatorException e) {
            // Callers of the constructor therefore handle the same exception type as callers of
            // every other method here.
            throw new InventoryDelegateException(e);
        }
    }

    /**
     * Asks the home for a facade on every call instead of keeping one, so each public method works
     * on the facade it has just created and then drops it. Nothing here removes or reuses that
     * facade. This method throws InventoryDelegateException itself, which the callers' catch
     * blocks do not list, so it passes through them unchanged.
     */
    private InventoryFacade getInventoryFacadeSession() throws InventoryDelegateException {
        try {
            // create() can fail with CreateException or RemoteException. Both are wrapped the same
            // way, so a caller can tell them apart only by inspecting what
            // InventoryDelegateException was given.
            return this.inventoryFacadeHome.create();

        } catch (CreateException e) {
            throw new InventoryDelegateException(e);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);
        }
    }

    /**
     * Forwards a prepared AbstractSQLStatement to the facade and returns its result typed only as
     * Object, so callers must cast to whatever that statement produces. No user id is sent, so the
     * SecurityDelegate is not consulted and no SecurityDelegateException branch is needed.
     */
    public Object executeSQLStatement(final AbstractSQLStatement sqlStatement) throws InventoryDelegateException {
        try {
            // The finder exception is caught here, so a facade-side lookup failure during
            // execution reaches the caller wrapped, like the remote and facade errors.
            return this.getInventoryFacadeSession().executeSQLStatement(sqlStatement);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }

    }

    /**
     * Sells a unit by valuation and returns the facade's Integer result. Java evaluates the
     * receiver getInventoryFacadeSession() before the getUserId() argument, so a facade is created
     * even when getUserId then fails. That SecurityDelegateException is wrapped like the other
     * three failures.
     */
    public Integer sellUnitByValuation(final Integer companyId, final Integer locationId,
                                       final Integer unitId, final String saleReferenceNumber, final BigDecimal salePrice)
            throws InventoryDelegateException {
        try {
            // All arguments are positional: user id, company, location, unit, reference, price.
            // Swapping two of the Integer ids would still compile and would send the wrong values,
            // so any signature change must keep this order in step with the facade.
            return this.getInventoryFacadeSession().sellUnitByValuation(
                    this.securityDelegate.getUserId(), companyId, locationId, unitId, saleReferenceNumber, salePrice);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Same flow as sellUnitByValuation, with the serial number placed between the unit id and the
     * sale reference. Neither the serial number nor the price is checked for null or emptiness
     * here; both reach the facade exactly as given.
     */
    public Integer sellUnitBySerialNumber(final Integer companyId, final Integer locationId, final Integer unitId,
                                          final String serialNumber, final String saleReferenceNumber, final BigDecimal salePrice)
            throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().sellUnitBySerialNumber(
                    this.securityDelegate.getUserId(), companyId, locationId, unitId, serialNumber, saleReferenceNumber, salePrice);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Same flow as sellUnitBySerialNumber, but the string after the unit id goes to the facade's
     * secondary-serial variant. Like the other sell methods, it can fail remotely, in the facade,
     * in a finder, or while reading the user id, and all four are wrapped.
     */
    public Integer sellUnitBySecondarySerialNumber(final Integer companyId, final Integer locationId,
                                                   final Integer unitId, final String secondarySerialNumber, final String saleReferenceNumber,
                                                   final BigDecimal salePrice) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().sellUnitBySecondarySerialNumber(
                    this.securityDelegate.getUserId(), companyId, locationId, unitId, secondarySerialNumber, saleReferenceNumber,
                    salePrice);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Sends the whole list of MasterValue objects to the facade in one remote call with the user
     * id and returns nothing. The caller learns of a problem only through the wrapped exception.
     * An empty or null list is forwarded without any check.
     */
    public void diminishUnits(final List<MasterValue> masters) throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().diminishUnits(this.securityDelegate.getUserId(), masters);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Sends the shipper id, transfer header, list of masters and autoReceive flag in one call and
     * returns the single PurchaseOrderValue the facade builds. autoReceive is a Boolean object, so
     * null is a third possible value, and it is forwarded unchanged.
     */
    public PurchaseOrderValue transferUnitsWithPurchaseOrder(final Integer shipperId, final TransferValue transferValue,
                                                             final List<MasterValue> masters, final Boolean autoReceive) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().transferUnitsWithPurchaseOrder(
                    this.securityDelegate.getUserId(), shipperId, transferValue, masters, autoReceive);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Takes the same inputs in the same order as transferUnitsWithPurchaseOrder, but the facade
     * returns a list of PurchaseOrderValue instead of one. This method hands the list back as
     * received, without checking its size.
     */
    public List<PurchaseOrderValue> transferUnitsWithPOMultiLocation(final Integer shipperId, final TransferValue transferValue,
                                                                     final List<MasterValue> masters, final Boolean autoReceive) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().transferUnitsWithPOMultiLocation(
                    this.securityDelegate.getUserId(), shipperId, transferValue, masters, autoReceive);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Forwards the vendor id, shipper id, transfer header and masters with the user id, and
     * returns the facade's PurchaseOrderValue. The two Integer ids sit side by side as positional
     * arguments, so their vendor-then-shipper order has to match the facade exactly.
     */
    public PurchaseOrderValue returnUnitsToVendor(final Integer vendorId, final Integer shipperId, final TransferValue transferValue,
                                                  final List<MasterValue> masters) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().returnUnitsToVendor(
                    this.securityDelegate.getUserId(), vendorId, shipperId, transferValue, masters);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Unlike the transfer and return methods, this takes no shipper or vendor id. Only the
     * transfer header and masters go to the facade with the user id, and a PurchaseOrderValue
     * comes back.
     */
    public PurchaseOrderValue writeOffUnits(final TransferValue transferValue, final List<MasterValue> masters)
            throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().writeOffUnits(
                    this.securityDelegate.getUserId(), transferValue, masters);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }

    }

    /**
     * Transfer with no result: the facade call returns nothing, unlike
     * transferUnitsWithPurchaseOrder, which returns the order it produces. Success here means only
     * that no exception was raised.
     */
    public void transferUnits(final TransferValue transferValue, final List<MasterValue> masters)
            throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().transferUnits(this.securityDelegate.getUserId(), transferValue, masters);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Sends TransferMasterPairValue items with the user id and returns the facade's list of
     * Integer unchanged. This delegate neither interprets those values nor compares the list's
     * size with the input.
     */
    public List<Integer> resolveExceptions(final List<TransferMasterPairValue> transferMasterPairs)
            throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession()
                    .resolveExceptions(this.securityDelegate.getUserId(), transferMasterPairs);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    // insert
    public Integer insertAddress(final AddressValue addressValue) throws InventoryDelegateException {
        // Inserts follow one shape: user id plus value object in, the facade's result out. The
        // catch list has no finder branch, unlike the update and delete methods, which reflects
        // the checked exceptions this call can throw.
        try {
            return this.getInventoryFacadeSession()
                    .insertAddress(this.securityDelegate.getUserId(), addressValue);

        } catch (RemoteException e) {
            // Transport failures on the remote call land here; a failure to create the facade was
            // already wrapped by getInventoryFacadeSession and never reaches this catch.
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    // update
    public void updateAddress(final AddressValue addressValue) throws InventoryDelegateException {
        // Returns nothing, so the caller has no result to read after the update. Unlike
        // insertAddress, this catches InventoryFacadeFinderException, so a lookup failure in the
        // facade's update reaches the caller wrapped like the other errors.
        try {
            this.getInventoryFacadeSession()
                    .updateAddress(this.securityDelegate.getUserId(), addressValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    // delete
    public void deleteAddressByPrimaryKey(final Integer addressId) throws InventoryDelegateException {
        // Named delete, but it calls flagAddressForDeletion: the facade is asked to flag the
        // record, and what happens to it afterwards is decided there. Only the user id and the
        // address id are sent.
        try {
            this.getInventoryFacadeSession().flagAddressForDeletion(this.securityDelegate.getUserId(), addressId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    // select
    public AddressValue selectAddressByAddressId(final Integer addressId) throws InventoryDelegateException {
        // The public name uses addressId while the facade method is selectAddressByPrimaryKey. No
        // user id is sent, so the SecurityDelegate is not consulted and only three exception types
        // can arise.
        try {
            return this.getInventoryFacadeSession().selectAddressByPrimaryKey(addressId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Same shape as insertAddress, returning the Integer the facade hands back for the new address
     * type.
     */
    public Integer insertAddressType(final AddressTypeValue addressTypeValue) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession()
                    .insertAddressType(this.securityDelegate.getUserId(), addressTypeValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Void update, like updateAddress. It carries the finder branch because the facade's update
     * can raise InventoryFacadeFinderException.
     */
    public void updateAddressType(final AddressTypeValue addressTypeValue) throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().updateAddressType(this.securityDelegate.getUserId(), addressTypeValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Flags the address type through flagAddressTypeForDeletion rather than a delete call, passing
     * the user id and then the id.
     */
    public void deleteAddressTypeByPrimaryKey(final Integer addressTypeId) throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().flagAddressTypeForDeletion(
                    this.securityDelegate.getUserId(), addressTypeId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Lookup by id with no user id. The facade's result is returned as it stands, null included.
     */
    public AddressTypeValue selectAddressTypeByAddressTypeId(final Integer addressTypeId) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().selectAddressTypeByPrimaryKey(addressTypeId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Returns the facade's full list of address types. No filtering, sorting or paging happens in
     * this method.
     */
    public List<AddressTypeValue> selectAddressTypes()
            throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().selectAddressTypes();

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Inserts a UnitValue and returns the facade's Integer. isUnitCodeUnique is a separate call
     * that obtains its own facade, so running it first and this afterwards spans two facade
     * instances. Nothing in this class ties the check and the insert together.
     */
    public Integer insertUnit(final UnitValue unitValue) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().insertUnit(this.securityDelegate.getUserId(), unitValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Void update of a unit with the user id. It has the same four catch branches as the other
     * updates.
     */
    public void updateUnit(final UnitValue unitValue) throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().updateUnit(this.securityDelegate.getUserId(), unitValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Flags the unit through flagUnitForDeletion with the user id. Passing an id that does not
     * exist surfaces only as whatever exception the facade raises, wrapped.
     */
    public void deleteUnitByPrimaryKey(final Integer unitId) throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().flagUnitForDeletion(this.securityDelegate.getUserId(), unitId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Unit lookup by id through selectUnitByPrimaryKey, without a user id.
     */
    public UnitValue selectUnitByUnitId(final Integer unitId) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().selectUnitByPrimaryKey(unitId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Looks a unit up by an external code string. The string is forwarded unchanged, so any
     * trimming or case handling would have to happen in the facade.
     */
    public UnitValue selectUnitByExternalCode(final String externalCode)
            throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().selectUnitByExternalCode(externalCode);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Returns the facade's list of units for one category id. A null id is forwarded as is.
     */
    public List<UnitValue> selectUnitsByCategoryId(final Integer categoryId)
            throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().selectUnitsByCategoryId(categoryId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);
        }
    }

    /**
     * Three Integer filters are passed positionally in company, vendor, category order. Because
     * all three share a type, the compiler cannot catch a swapped pair. Nulls are forwarded as
     * given.
     */
    public List<UnitValue> selectUnitsByCompanyIdVendorIdAndCategoryId(final Integer companyId,
                                                                       final Integer vendorId, final Integer categoryId)
            throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().selectUnitsByCompanyIdVendorIdAndCategoryId(
                    companyId, vendorId, categoryId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Forwards the description string unchanged and returns the facade's list. Any matching rules,
     * whether exact or partial, are the facade's concern.
     */
    public List<UnitValue> selectUnitsByDescription(final String description)
            throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().selectUnitsByDescription(description);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Returns a primitive boolean, so the facade's answer is unboxed or passed straight through
     * with no null case. This has the shortest catch list in the class: no user id is read and no
     * finder exception is declared, leaving only the remote and facade errors.
     */
    public boolean isUnitCodeUnique(final UnitValue unitValue) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().isUnitCodeUnique(unitValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Read-only, yet it sends the user id, so unlike the select methods it can fail with a wrapped
     * SecurityDelegateException. The list of strings is returned unchanged.
     */
    public List<String> getDistinctEquipmentDescriptions()
            throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession()
                    .getDistinctEquipmentDescriptions(this.securityDelegate.getUserId());

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Same shape as getDistinctEquipmentDescriptions, but for the manufacturer strings, with the
     * same user id and the same three catch branches.
     */
    public List<String> getDistinctEquipmentManufacturers()
            throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession()
                    .getDistinctEquipmentManufacturers(this.securityDelegate.getUserId());

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Third of the distinct-value reads. It sends the user id and returns the facade's list of
     * model strings as is.
     */
    public List<String> getDistinctEquipmentModels()
            throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession()
                    .getDistinctEquipmentModels(this.securityDelegate.getUserId());

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Inserts a category with the user id and returns the facade's Integer.
     */
    public Integer insertCategory(final CategoryValue categoryValue) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession()
                    .insertCategory(this.securityDelegate.getUserId(), categoryValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Void category update. The finder branch covers a lookup failure raised during the update.
     */
    public void updateCategory(final CategoryValue categoryValue) throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().updateCategory(this.securityDelegate.getUserId(), categoryValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Flags the category through flagCategoryForDeletion. Whether units in that category are
     * affected is up to the facade.
     */
    public void deleteCategoryByPrimaryKey(final Integer categoryId) throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().flagCategoryForDeletion(this.securityDelegate.getUserId(), categoryId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Category lookup by id through selectCategoryByPrimaryKey, without a user id.
     */
    public CategoryValue selectCategoryByCategoryId(final Integer categoryId) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().selectCategoryByPrimaryKey(categoryId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Returns every category the facade reports, in the facade's order.
     */
    public List<CategoryValue> selectCategories()
            throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().selectCategories();

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Returns a CompanyValue rather than an Integer key, so callers read the saved company from
     * the returned object instead of from an id.
     */
    public CompanyValue insertCompany(final CompanyValue companyValue) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession()
                    .insertCompany(this.securityDelegate.getUserId(), companyValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Unlike most updates here, this returns a value. The CompanyValue the facade hands back, not
     * the argument, carries the facade's view after the update.
     */
    public CompanyValue updateCompany(final CompanyValue companyValue) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession()
                    .updateCompany(this.securityDelegate.getUserId(), companyValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Flags the company through flagCompanyForDeletion with the user id. It carries the same four
     * catch branches as the other flag methods.
     */
    public void deleteCompanyByPrimaryKey(final Integer companyId) throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().flagCompanyForDeletion(
                    this.securityDelegate.getUserId(), companyId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Company lookup by id through selectCompanyByPrimaryKey, without a user id.
     */
    public CompanyValue selectCompanyByCompanyId(final Integer companyId) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().selectCompanyByPrimaryKey(companyId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Returns the facade's list of all companies unchanged.
     */
    public List<CompanyValue> selectCompanies()
            throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().selectCompanies();

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Inserts a contact and returns the facade's Integer. It follows the insert shape, with no
     * finder branch.
     */
    public Integer insertContact(final ContactValue contactValue) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession()
                    .insertContact(this.securityDelegate.getUserId(), contactValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Void contact update with the user id.
     */
    public void updateContact(final ContactValue contactValue) throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().updateContact(this.securityDelegate.getUserId(), contactValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Flags the contact through flagContactForDeletion rather than removing it by a delete call.
     */
    public void deleteContactByPrimaryKey(final Integer contactId) throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().flagContactForDeletion(
                    this.securityDelegate.getUserId(), contactId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Contact lookup by id through selectContactByPrimaryKey. This class exposes no list-all call
     * for contacts.
     */
    public ContactValue selectContactByContactId(final Integer contactId) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().selectContactByPrimaryKey(contactId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Links have a composite key. The facade returns a LinkCPK, the same key type that
     * deleteLinkByPrimaryKey takes back.
     */
    public LinkCPK insertLink(final LinkValue linkValue) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession()
                    .insertLink(this.securityDelegate.getUserId(), linkValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Void link update with the user id. It takes the whole LinkValue rather than a key.
     */
    public void updateLink(final LinkValue linkValue) throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().updateLink(this.securityDelegate.getUserId(), linkValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Passes the LinkCPK whole to flagLinkForDeletion. The parts of the key are not read or
     * checked here.
     */
    public void deleteLinkByPrimaryKey(final LinkCPK cpk) throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().flagLinkForDeletion(this.securityDelegate.getUserId(), cpk);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Finds links by a parent type string and a parent id, both forwarded as is. This is the only
     * link lookup exposed in this class.
     */
    public List<LinkValue> selectLinksByParentTypeAndParentId(
            final String parentType, final Integer parentId)
            throws InventoryDelegateException {

        try {
            return this.getInventoryFacadeSession().selectLinksByParentTypeAndParentId(
                    parentType, parentId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Inserts a location with the user id and returns the facade's Integer.
     */
    public Integer insertLocation(final LocationValue locationValue) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession()
                    .insertLocation(this.securityDelegate.getUserId(), locationValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Void location update, with the finder branch like the other updates.
     */
    public void updateLocation(final LocationValue locationValue) throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().updateLocation(this.securityDelegate.getUserId(), locationValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Flags the location through flagLocationForDeletion with the user id.
     */
    public void deleteLocationByPrimaryKey(final Integer locationId) throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().flagLocationForDeletion(
                    this.securityDelegate.getUserId(), locationId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Location lookup by id through selectLocationByPrimaryKey, without a user id.
     */
    public LocationValue selectLocationByLocationId(final Integer locationId) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().selectLocationByPrimaryKey(locationId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Returns the facade's list of all locations unchanged.
     */
    public List<LocationValue> selectLocations()
            throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().selectLocations();

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Single-record form of insertMasters: one MasterValue in, the facade's Integer out.
     */
    public Integer insertMaster(final MasterValue masterValue) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession()
                    .insertMaster(this.securityDelegate.getUserId(), masterValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Batch form of insertMaster. One remote call for the whole list returns a Map<Integer,
     * Integer> built by the facade, which this method passes back without inspecting it. An empty
     * list is forwarded like any other.
     */
    public Map<Integer, Integer> insertMasters(final List<MasterValue> masterValues) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession()
                    .insertMasters(this.securityDelegate.getUserId(), masterValues);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Void update of one master record with the user id.
     */
    public void updateMaster(final MasterValue masterValue) throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().updateMaster(this.securityDelegate.getUserId(), masterValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Batch form of updateMaster, sending the whole list in one remote call. A failure anywhere in
     * the batch reaches the caller as one wrapped exception.
     */
    public void updateMasters(final List<MasterValue> masterValues) throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().updateMasters(this.securityDelegate.getUserId(), masterValues);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * The parameter is a record id, sent to flagMasterForDeletion with the user id.
     */
    public void deleteMasterByPrimaryKey(final Integer recordId) throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().flagMasterForDeletion(this.securityDelegate.getUserId(), recordId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Master lookup by record id through selectMasterByPrimaryKey, without a user id.
     */
    public MasterValue selectMasterByRecordId(final Integer recordId) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().selectMasterByPrimaryKey(recordId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }


    /**
     * retValue starts as null and is set only when the facade call returns. Every failure path
     * throws, so the final return is reached only after a successful call and yields the facade's
     * result. This overload takes one serial number and the next takes a list, so a bare null
     * first argument would be ambiguous and needs a cast to compile.
     */
    public List<MasterValue> searchAllMastersBySerialAndStatus(final String serialNumber, final List<Integer> statusList)
            throws InventoryDelegateException {
        List<MasterValue> retValue = null;
        try {
            // Held in a local variable rather than chained, but still a fresh facade from create()
            // for this call alone.
            InventoryFacade inventoryFacade = this.getInventoryFacadeSession();
            retValue = inventoryFacade.searchAllMastersBySerialAndStatus(
                    this.securityDelegate.getUserId(), serialNumber, statusList);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }

        return retValue;
    }

    /**
     * List form of the serial search, with the same null-then-assign flow and the same three catch
     * branches. Like its sibling, it catches no finder exception.
     */
    public List<MasterValue> searchAllMastersBySerialAndStatus(final List<String> serialNumbers, final List<Integer> statusList)
            throws InventoryDelegateException {
        List<MasterValue> retValue = null;
        try {
            InventoryFacade inventoryFacade = this.getInventoryFacadeSession();
            retValue = inventoryFacade.searchAllMastersBySerialAndStatus(
                    this.securityDelegate.getUserId(), serialNumbers, statusList);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }

        return retValue;
    }

    /**
     * Adds a list of location ids ahead of the serials and statuses. All three lists go to the
     * facade in location, serial, status order, each forwarded unchanged, nulls included.
     */
    public List<MasterValue> searchAllMastersByLocationsSerialAndStatus(
            final List<Integer> locationIds, final List<String> serialNumbers, final List<Integer> statusList)
            throws InventoryDelegateException {
        List<MasterValue> retValue = null;
        try {
            InventoryFacade inventoryFacade = this.getInventoryFacadeSession();
            retValue = inventoryFacade.searchAllMastersByLocationsSerialAndStatus(
                    this.securityDelegate.getUserId(), locationIds, serialNumbers, statusList);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }

        return retValue;
    }


    /**
     * Inserts a price book with the user id and returns the facade's Integer.
     */
    public Integer insertPriceBook(final PriceBookValue priceBookValue) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession()
                    .insertPriceBook(this.securityDelegate.getUserId(), priceBookValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Void price book update with the four usual catch branches.
     */
    public void updatePriceBook(final PriceBookValue priceBookValue) throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().updatePriceBook(this.securityDelegate.getUserId(), priceBookValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Flags the price book through flagPriceBookForDeletion with the user id.
     */
    public void deletePriceBookByPrimaryKey(final Integer priceBookId) throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().flagPriceBookForDeletion(this.securityDelegate.getUserId(), priceBookId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Returns the facade's selectSimplifiedPriceBooksByUnitId list for one unit. This method
     * neither builds nor trims the entries.
     */
    public List<PriceBookValue> selectSimplifiedPriceBooksByUnitId(
            final Integer unitId) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().selectSimplifiedPriceBooksByUnitId(unitId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Filters price books by unit id and price type id, passed in that order. Both are Integer, so
     * the order is not checked by the compiler.
     */
    public List<PriceBookValue> selectPriceBooksByUnitIdAndPriceTypeId(
            final Integer unitId, final Integer priceTypeId) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().selectPriceBooksByUnitIdAndPriceTypeId(unitId, priceTypeId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Inserts a price type with the user id and returns the facade's Integer.
     */
    public Integer insertPriceType(final PriceTypeValue priceTypeValue) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession()
                    .insertPriceType(this.securityDelegate.getUserId(), priceTypeValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Void price type update with the user id.
     */
    public void updatePriceType(final PriceTypeValue priceTypeValue) throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().updatePriceType(this.securityDelegate.getUserId(), priceTypeValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * The Integer named priceType is sent to flagPriceTypeForDeletion as the record to flag,
     * together with the user id.
     */
    public void deletePriceTypeByPrimaryKey(final Integer priceType) throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().flagPriceTypeForDeletion(this.securityDelegate.getUserId(), priceType);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Looks a price type up through selectPriceTypeByType rather than a primary-key call. The type
     * value is forwarded unchanged and no user id is sent.
     */
    public PriceTypeValue selectPriceTypeByType(final Integer type) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().selectPriceTypeByType(type);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Returns the facade's list of all price types unchanged.
     */
    public List<PriceTypeValue> selectPriceTypes()
            throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().selectPriceTypes();

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Returns a PurchaseOrderValue rather than an Integer, so the saved order comes back as an
     * object the caller can read further.
     */
    public PurchaseOrderValue insertPurchaseOrder(final PurchaseOrderValue purchaseOrderValue)
            throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().insertPurchaseOrder(
                    this.securityDelegate.getUserId(), purchaseOrderValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Returns the facade's PurchaseOrderValue after the update, which is the copy to read for the
     * facade's view of the order.
     */
    public PurchaseOrderValue updatePurchaseOrder(final PurchaseOrderValue purchaseOrderValue)
            throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().updatePurchaseOrder(
                    this.securityDelegate.getUserId(), purchaseOrderValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Flags the order, identified by its purchase order number, through
     * flagPurchaseOrderForDeletion.
     */
    public void deletePurchaseOrderByPrimaryKey(final Integer purchaseOrderNumber)
            throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().flagPurchaseOrderForDeletion(
                    this.securityDelegate.getUserId(), purchaseOrderNumber);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Order lookup by number through selectPurchaseOrderByPrimaryKey, without a user id.
     */
    public PurchaseOrderValue selectPurchaseOrderByPurchaseOrderNumber(
            final Integer purchaseOrderNumber) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession()
                    .selectPurchaseOrderByPrimaryKey(purchaseOrderNumber);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Returns the orders whose status matches the given Integer. Which values are valid statuses
     * is not defined in this class.
     */
    public List<PurchaseOrderValue> selectPurchaseOrdersByStatus(final Integer status)
            throws InventoryDelegateException {

        try {
            return this.getInventoryFacadeSession().selectPurchaseOrdersByStatus(status);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Inserts a transfer and returns a TransferValue rather than a bare key.
     */
    public TransferValue insertTransfer(final TransferValue transferValue)
            throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().insertTransfer(this.securityDelegate.getUserId(), transferValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Returns the facade's TransferValue after the update, unlike the void updates elsewhere in
     * this class.
     */
    public TransferValue updateTransfer(final TransferValue transferValue)
            throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().updateTransfer(this.securityDelegate.getUserId(), transferValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Flags the transfer through flagTransferForDeletion with the user id.
     */
    public void deleteTransferByPrimaryKey(final Integer transferId) throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().flagTransferForDeletion(this.securityDelegate.getUserId(), transferId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Despite the singular name, this calls selectTransfersByParentId and returns a list, so one
     * parent id can yield any number of transfers, none included.
     */
    public List<TransferValue> selectTransferByParentId(final Integer parentId)
            throws InventoryDelegateException {

        try {
            return this.getInventoryFacadeSession().selectTransfersByParentId(parentId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Single transfer lookup by id through selectTransferByPrimaryKey.
     */
    public TransferValue selectTransferByTransferId(final Integer transferId)
            throws InventoryDelegateException {

        try {
            return this.getInventoryFacadeSession().selectTransferByPrimaryKey(transferId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Returns every transfer the facade reports. No paging is applied here.
     */
    public List<TransferValue> selectTransfers() throws InventoryDelegateException {

        try {
            return this.getInventoryFacadeSession().selectTransfers();

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }


    /**
     * Inserts a transfer reason with the user id and returns the facade's Integer.
     */
    public Integer insertTransferReason(final TransferReasonValue transferReasonValue)
            throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession()
                    .insertTransferReason(this.securityDelegate.getUserId(), transferReasonValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }


    /**
     * Void update of a transfer reason with the four usual catch branches.
     */
    public void updateTransferReason(final TransferReasonValue transferReasonValue)
            throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().updateTransferReason(
                    this.securityDelegate.getUserId(), transferReasonValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }


    /**
     * Flags the transfer reason through flagTransferReasonForDeletion with the user id.
     */
    public void deleteTransferReasonByPrimaryKey(final Integer transferReasonId)
            throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().flagTransferReasonForDeletion(
                    this.securityDelegate.getUserId(), transferReasonId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }


    /**
     * Transfer reason lookup by id through selectTransferReasonByPrimaryKey.
     */
    public TransferReasonValue selectTransferReasonByTransferReasonId(final Integer transferReasonId)
            throws InventoryDelegateException {

        try {
            return this.getInventoryFacadeSession().selectTransferReasonByPrimaryKey(transferReasonId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }


    /**
     * Returns the facade's full list of transfer reasons.
     */
    public List<TransferReasonValue> selectTransferReasons()
            throws InventoryDelegateException {

        try {
            return this.getInventoryFacadeSession().selectTransferReasons();

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }


    /**
     * Translations use a composite key. The facade returns a TranslateCPK, which
     * deleteTranslateByPrimaryKey accepts back.
     */
    public TranslateCPK insertTranslate(final TranslateValue translateValue)
            throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession()
                    .insertTranslate(this.securityDelegate.getUserId(), translateValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }


    /**
     * Void update of a translation with the user id.
     */
    public void updateTranslate(final TranslateValue translateValue)
            throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession()
                    .updateTranslate(this.securityDelegate.getUserId(), translateValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }


    /**
     * The only delete method here that calls the facade's own delete method instead of a
     * flag-for-deletion call, so its effect may differ from the other deletes.
     */
    public void deleteTranslateByPrimaryKey(final TranslateCPK translateCPK)
            throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().deleteTranslateByPrimaryKey(
                    this.securityDelegate.getUserId(), translateCPK);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }


    /**
     * Builds the composite key from the two ids before obtaining a facade, then looks it up
     * without a user id. The order of the two parameters matches the two setters, translation type
     * first, then internal id.
     */
    public TranslateValue selectTranslateByTranslationTypeAndInternalId(
            final Integer translationType, final Integer internalId)
            throws InventoryDelegateException {

        try {
            // A new key object per call, so no key state is shared between lookups.
            final TranslateCPK translateCPK = new TranslateCPK();
            translateCPK.setTranslationType(translationType);
            translateCPK.setInternalId(internalId);

            return this.getInventoryFacadeSession().selectTranslateByPrimaryKey(translateCPK);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Inserts a shipper with the user id and returns the facade's Integer. Shipper ids are what
     * the transfer and return methods above take.
     */
    public Integer insertShipper(final ShipperValue shipperValue) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession()
                    .insertShipper(this.securityDelegate.getUserId(), shipperValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Void shipper update with the four usual catch branches.
     */
    public void updateShipper(final ShipperValue shipperValue) throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().updateShipper(this.securityDelegate.getUserId(), shipperValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Flags the shipper through flagShipperForDeletion with the user id.
     */
    public void deleteShipperByPrimaryKey(final Integer shipperId) throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().flagShipperForDeletion(this.securityDelegate.getUserId(), shipperId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Shipper lookup by id through selectShipperByPrimaryKey.
     */
    public ShipperValue selectShipperByShipperId(final Integer shipperId) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().selectShipperByPrimaryKey(shipperId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Returns the facade's list of all shippers unchanged.
     */
    public List<ShipperValue> selectShippers()
            throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().selectShippers();

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Returns a VendorValue rather than an Integer, like insertCompany, so the saved vendor comes
     * back as an object.
     */
    public VendorValue insertVendor(final VendorValue vendorValue) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession()
                    .insertVendor(this.securityDelegate.getUserId(), vendorValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Returns the facade's VendorValue after the update, which is the copy to read afterwards.
     */
    public VendorValue updateVendor(final VendorValue vendorValue) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession()
                    .updateVendor(this.securityDelegate.getUserId(), vendorValue);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Flags the vendor through flagVendorForDeletion with the user id.
     */
    public void deleteVendorByPrimaryKey(final Integer vendorId) throws InventoryDelegateException {
        try {
            this.getInventoryFacadeSession().flagVendorForDeletion(this.securityDelegate.getUserId(), vendorId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        } catch (SecurityDelegateException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Vendor lookup by id through selectVendorByPrimaryKey, without a user id.
     */
    public VendorValue selectVendorByVendorId(final Integer vendorId) throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().selectVendorByPrimaryKey(vendorId);

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }

    /**
     * Returns the facade's list of all vendors. Like every read in this class, it obtains a fresh
     * facade just for this call.
     */
    public List<VendorValue> selectVendors()
            throws InventoryDelegateException {
        try {
            return this.getInventoryFacadeSession().selectVendors();

        } catch (RemoteException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeException e) {
            throw new InventoryDelegateException(e);

        } catch (InventoryFacadeFinderException e) {
            throw new InventoryDelegateException(e);

        }
    }

}
