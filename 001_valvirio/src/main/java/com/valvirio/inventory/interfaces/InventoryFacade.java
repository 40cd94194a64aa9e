package com.valvirio.inventory.interfaces;

import com.valvirio.inventory.ejb.InventoryFacadeException;
import com.valvirio.inventory.ejb.InventoryFacadeFinderException;
import com.valvirio.inventory.pk.LinkCPK;
import com.valvirio.inventory.pk.TranslateCPK;
import com.valvirio.inventory.pk.VendorUnitInformationCPK;
import com.valvirio.inventory.vo.AddressTypeValue;
import com.valvirio.inventory.vo.AddressValue;
import com.valvirio.inventory.vo.CategoryValue;
import com.valvirio.inventory.vo.CompanyValue;
import com.valvirio.inventory.vo.ContactValue;
import com.valvirio.inventory.vo.InventoryAuditValue;
import com.valvirio.inventory.vo.LinkValue;
import com.valvirio.inventory.vo.LocationValue;
import com.valvirio.inventory.vo.MasterValue;
import com.valvirio.inventory.vo.PriceBookValue;
import com.valvirio.inventory.vo.PriceTypeValue;
import com.valvirio.inventory.vo.PurchaseOrderDetailValue;
import com.valvirio.inventory.vo.PurchaseOrderValue;
import com.valvirio.inventory.vo.ShipperValue;
import com.valvirio.inventory.vo.TransferReasonValue;
import com.valvirio.inventory.vo.TransferValue;
import com.valvirio.inventory.vo.TranslateValue;
import com.valvirio.inventory.vo.UnitValue;
import com.valvirio.inventory.vo.VendorUnitInformationValue;
import com.valvirio.inventory.vo.VendorValue;
import com.valvirio.sql.AbstractSQLStatement;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * Remote EJB component interface. A client gets it from InventoryFacadeHome.create(), and every
 * method must declare RemoteException because it extends EJBObject.
 */
public interface InventoryFacade
    extends EJBObject
{
    // - sessionBeanThin specific
    /**
     * Executes the Object classes as SQL Statements
     *
     * @param dropStatement
     *
     * @throws RemoteException
     *
     */
    public Object executeSQLStatement(AbstractSQLStatement dropStatement)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     * Sells a Unit by its valuation and writes off the necessary quantities from
     * Master and MasterTransfer tables.
     *
     * @param callingUserId The user which invoked this method call
     * @param unitId The Id of the Unit to sell
     * @param locationId The location to write off Master units
     * @param orderId The order to associate, if an order does not exist, it creates one
     * @param extCode The external code for this valuation
     * @param sellPrice The sell price for this Unit
     *
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public Integer sellUnitByValuation(
        Integer    callingUserId,
        Integer    unitId,
        Integer    locationId,
        Integer    orderId,
        String     extCode,
        BigDecimal sellPrice)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     * Sells a Virtual Unit and writes off the necessary quantities from Master
     * and MasterTransfer tables.
     *
     * @param callingUserId The user which invoked this method call
     * @param unitId The Id of the Unit to sell
     * @param locationId The location to write off Master units
     * @param orderId The order to associate, if an order does not exist, it creates one
     * @param extCode The external code for this valuation
     * @param sellPrice The sell price for this Unit
     *
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public Integer sellUnitVirtual(
        Integer    callingUserId,
        Integer    unitId,
        Integer    locationId,
        Integer    orderId,
        String     extCode,
        BigDecimal sellPrice)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     * Sells a Unit by its serial number and writes off the necessary quantities
     * from Master and MasterTransfer tables.
     *
     * @param callingUserId The user which invoked this method call
     * @param unitId The Id of the Unit to sell
     * @param locationId The location to write off Master units
     * @param orderId The order to associate, if an order does not exist, it creates one
     * @param extCode The external code for this valuation
     * @param sellPrice The sell price for this Unit
     *
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public Integer sellUnitBySerialNumber(
        Integer    callingUserId,
        Integer    unitId,
        Integer    locationId,
        Integer    orderId,
        String     extCode,
        String     serialNumber,
        BigDecimal sellPrice)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     * Sells a Unit by its secondary serial number and writes off the necessary
     * quantities from Master and MasterTransfer tables.
     *
     * @param callingUserId The user which invoked this method call
     * @param unitId The Id of the Unit to sell
     * @param locationId The location to write off Master units
     * @param orderId The order to associate, if an order does not exist, it creates one
     * @param extCode The external code for this valuation
     * @param sellPrice The sell price for this Unit
     *
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public Integer sellUnitBySecondarySerialNumber(
        Integer    callingUserId,
        Integer    unitId,
        Integer    locationId,
        Integer    orderId,
        String     extCode,
        String     secondarySerialNumber,
        BigDecimal sellPrice)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    // Transaction methods
    /**
     * Removes a number of units for masters. Does NOT remove master records.
     *
     * @param callingUserId
     * @param units a <code>List</code> of <code>NVPair[]
     *        {(NVPair(masterId, string), NVPair(diminishBy, bigdecimal))}]</code>
     *        objects. The keys and values are in order: index 0 is the "name"
     *        in the pair and index 1 is the "value" in the pair. All MUST be
     *        in pairs.
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void diminishUnits(Integer callingUserId, List units)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     * Transfers a number of units with a transfer and purchase order. Generats
     * transfer records and updates master records.
     *
     * @param callingUserId
     * @param newLocationId the location to add units to, requried
     * @param transfer the transfer to manage, requried
     * @param units a <code>List</code> of <code>MasterTransferValue</code>
     *        objects
     * @param newPurchaseOrderFlag a flag if a new purchase order should be
     *        created
     *
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public List transferUnitsWithPOMultiLocation(
        Integer       callingUserId,
        Integer       newLocationId,
        TransferValue transfer,
        List          units,
        Boolean       newPurchaseOrderFlag)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     * Transfers a number of units with a transfer and purchase order. Generats
     * transfer records and updates master records. This is an alternative to
     * the "transferUnits" which creates a purchase order as well as a transfer
     * for each transaction. The master records from the input are joined to
     * make an increase in quantity while still generating only one purchase
     * order. Only works to transfer one location to one location as does its
     * sibling, "transferUnits".
     *
     * @param callingUserId
     * @param newLocationId the location to add units to, requried
     * @param transfer the transfer to manage, requried
     * @param units a <code>List</code> of <code>MasterTransferValue</code>
     *        objects
     * @param newPurchaseOrderFlag a flag if a new purchase order should be
     *        created
     *
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public PurchaseOrderValue transferUnitsWithPurchaseOrder(
        Integer       callingUserId,
        Integer       newLocationId,
        TransferValue transfer,
        List          units,
        Boolean       newPurchaseOrderFlag)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     * Returns units to a Vendor and updates Master and MasterTransfer records.
     *
     * @param callingUserId
     * @param newVendorId the vendor to add units to
     * @param newCompanyId the company id to reference, if any
     * @param transfer the transfer to manage
     * @param units a <code>List</code> of <code>MasterTransferValue</code>
     *        objects
     *
     * @return a completed <code>PurchaseOrderValue</code> instance
     *
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public PurchaseOrderValue returnUnitsToVendor(
        Integer       callingUserId,
        Integer       newVendorId,
        Integer       newCompanyId,
        TransferValue transfer,
        List          units)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     * Writes off a number of units with a transfer and purchase order. Generats
     * transfer records and updates master records.
     *
     * @param callingUserId
     * @param transfer the transfer to manage, requried
     * @param units a <code>List</code> of <code>MasterTransferValue</code>
     *        objects
     *
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public PurchaseOrderValue writeOffUnits(
        Integer       callingUserId,
        TransferValue transfer,
        List          units)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     * Makes a transfer based upon the passed in units. The Master records are
     * updated and TransferDetail records are created.
     *
     * @param callingUserId
     * @param transfer the transfer to manage
     * @param units a <code>List</code> of <code>MasterTransferValue</code>
     *        objects
     *
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void transferUnits(
        Integer       callingUserId,
        TransferValue transfer,
        List          units)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     * Reverses commits the parent transfer instance. One specifies a list and
     * masters and locations to be deleted. TransferDetail records are created
     * to reflect the transaction. The amount of the transfer is set to 0 in the
     * Transfer instance given; it is up to the client to change this to what
     * amount is being returned.
     *
     * @param callingUserId
     * @param transfer the transfer to manage, also the transfer to reverse
     *        commit
     * @param units the units to reverse commit into the transfer
     * @param newTransferReasonId the reason to add this transaction to
     *
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public List returnUnits(
        Integer       callingUserId,
        TransferValue transfer,
        List          units,
        String        newTransferReasonId)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     * Resolves back-end Catalyst exceptions and updates appropriate master and
     * transfer detail records.
     *
     * @param callingUserId
     * @param units a <code>List</code> of <code>MasterTransferValue</code>
     *        objects
     *
     * @return a completed <code>List</code> of
     *         <code>MasterTransferValue</code> objects
     *
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public List resolveExceptions(Integer callingUserId, List units)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    //--------------------------------------------------------------------------
    // Persistence methods
    //--------------------------------------------------------------------------

    // AddressBean
    /**
     * Creates a AddressBean primary key and returns that Id.
     *
     * @param callingUserId
     * @param address
     *
     * @return the new primary key
     *
     * @throws InventoryFacadeException
     * @throws RemoteException
     *
     */
    public Integer insertAddress(
        Integer      callingUserId,
        AddressValue address)
        throws
            InventoryFacadeException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param address
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void updateAddress(
        Integer      callingUserId,
        AddressValue address)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param addressKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void flagAddressForDeletion(
        Integer callingUserId,
        Integer addressKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param addressKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public AddressValue selectAddressByPrimaryKey(Integer addressKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    // AddressTypeBean

    /**
     * Creates a AddressTypeBean primary key and returns that Id.
     *
     * @param callingUserId
     * @param addressType
     *
     * @return the new primary key
     *
     * @throws InventoryFacadeException
     * @throws RemoteException
     *
     */
    public Integer insertAddressType(
        Integer          callingUserId,
        AddressTypeValue addressType)
        throws
            InventoryFacadeException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param addressType
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void updateAddressType(
        Integer          callingUserId,
        AddressTypeValue addressType)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param addressTypeKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void flagAddressTypeForDeletion(
        Integer callingUserId,
        Integer addressTypeKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param addressTypeKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public AddressTypeValue selectAddressTypeByPrimaryKey(Integer addressTypeKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public List selectAddressTypes()
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    // InventoryAuditBean

    /**
     * Creates a InventoryAuditBean primary key and returns that Id.
     *
     * @param callingUserId
     * @param inventoryAudit
     *
     * @return the new primary key
     *
     * @throws InventoryFacadeException
     * @throws RemoteException
     *
     */
    public Integer insertInventoryAudit(
        Integer             callingUserId,
        InventoryAuditValue inventoryAudit)
        throws
            InventoryFacadeException,
            RemoteException;

    /**
     * Creates a new audit entry. The content of which is contained within the
     * dataText field.
     *
     * @param callingUserId
     * @param additionalInfo
     * @param tableType
     * @param companyId
     *
     * @throws InventoryFacadeException
     * @throws RemoteException
     *
     */
    public void createAuditEntry(
        Integer callingUserId,
        Integer logType,
        String  companyId,
        String  tableType,
        String  additionalInfo,
        String  dataText)
        throws
            InventoryFacadeException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param inventoryAudit
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void updateInventoryAudit(
        Integer             callingUserId,
        InventoryAuditValue inventoryAudit)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param inventoryAuditKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void flagInventoryAuditForDeletion(
        Integer callingUserId,
        Integer inventoryAuditKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param inventoryAuditKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public InventoryAuditValue selectInventoryAuditByPrimaryKey(Integer inventoryAuditKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param companyId
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public List selectAllInventoryAuditByParentId(Integer companyId)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    // CategoryBean

    /**
     * Creates a category primary key and returns that Id.
     *
     * @param callingUserId
     * @param category
     *
     * @return the new primary key
     *
     * @throws InventoryFacadeException
     * @throws RemoteException
     *
     */
    public Integer insertCategory(
        Integer       callingUserId,
        CategoryValue category)
        throws
            InventoryFacadeException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param category
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void updateCategory(
        Integer       callingUserId,
        CategoryValue category)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param categoryKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void flagCategoryForDeletion(
        Integer callingUserId,
        Integer categoryKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param categoryKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public CategoryValue selectCategoryByPrimaryKey(Integer categoryKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @return a List of CategoryValue objects
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public List selectCategories()
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    // CompanyBean

    /**
     * Creates a CompanyBean primary key and returns the stored company.
     *
     * @param callingUserId
     * @param company
     *
     * @return the new CompanyValue
     *
     * @throws InventoryFacadeException
     * @throws RemoteException
     *
     */
    public CompanyValue insertCompany(
        Integer      callingUserId,
        CompanyValue company)
        throws
            InventoryFacadeException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param company
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public CompanyValue updateCompany(
        Integer      callingUserId,
        CompanyValue company)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param companyKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void flagCompanyForDeletion(
        Integer callingUserId,
        Integer companyKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param companyKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public CompanyValue selectCompanyByPrimaryKey(Integer companyKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public List selectCompanies()
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    // ContactBean

    /**
     * Creates a ContactBean primary key and returns that Id.
     *
     * @param callingUserId
     * @param contact
     *
     * @return the new primary key
     *
     * @throws InventoryFacadeException
     * @throws RemoteException
     *
     */
    public Integer insertContact(
        Integer      callingUserId,
        ContactValue contact)
        throws
            InventoryFacadeException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param contact
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void updateContact(
        Integer      callingUserId,
        ContactValue contact)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param contactKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void flagContactForDeletion(
        Integer callingUserId,
        Integer contactKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param contactKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public ContactValue selectContactByPrimaryKey(Integer contactKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    // LinkBean

    /**
     * Creates a link primary key and returns that Id.
     *
     * @param callingUserId
     * @param link
     *
     * @return the new primary key
     *
     * @throws InventoryFacadeException
     * @throws RemoteException
     *
     */
    public LinkCPK insertLink(
        Integer   callingUserId,
        LinkValue link)
        throws
            InventoryFacadeException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param link
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void updateLink(
        Integer   callingUserId,
        LinkValue link)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param linkKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void flagLinkForDeletion(
        Integer callingUserId,
        LinkCPK linkKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param parentType
     * @param parentId
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public List selectLinksByParentTypeAndParentId(
        String  parentType,
        Integer parentId)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    // LocationBean

    /**
     * Creates a location primary key and returns that Id.
     *
     * @param callingUserId
     * @param location
     *
     * @return the new primary key
     *
     * @throws InventoryFacadeException
     * @throws RemoteException
     *
     */
    public Integer insertLocation(
        Integer       callingUserId,
        LocationValue location)
        throws
            InventoryFacadeException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param location
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void updateLocation(
        Integer       callingUserId,
        LocationValue location)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param locationKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void flagLocationForDeletion(
        Integer callingUserId,
        Integer locationKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param locationKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public LocationValue selectLocationByPrimaryKey(Integer locationKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public List selectLocations()
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    // MasterBean

    //MASTERBEAN ALL METHODS

    /**
     * Inserts a single MasterValue instance and returns the primary key.
     *
     * @param callingUserId
     * @param master
     * @throws InventoryFacadeException
     * @throws RemoteException
     *
     */
    public Integer insertMaster(
        Integer     callingUserId,
        MasterValue master)
        throws
            InventoryFacadeException,
            RemoteException;

    /**
     * Inserts a list of master records if a single entry fails, this method
     * will fail.
     *
     * @param callingUserId
     * @param insertTheseMasters
     *
     * @return an association mapping of <Integer, MasterValue> where the key is
     *         the primary key and the value is the original MasterValue object
     *
     * @throws InventoryFacadeException
     * @throws RemoteException
     *
     */
    public Map insertMasters(Integer callingUserId, List insertTheseMasters)
        throws
            InventoryFacadeException,
            RemoteException;

    /**
     * Updates a single master record.
     *
     * @param callingUserId
     * @param master
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void updateMaster(
        Integer     callingUserId,
        MasterValue master)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     * Updates a list of MasterValue objects.
     *
     * @param callingUserId
     * @param updateTheseMasters a List of MasterValue objects
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void updateMasters(
        Integer callingUserId,
        List    updateTheseMasters)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     * Flags a single master record for deletion.
     *
     * @param callingUserId
     * @param masterKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void flagMasterForDeletion(
        Integer callingUserId,
        Integer masterKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     * Retrieves a single master record.
     *
     * @param masterKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public MasterValue selectMasterByPrimaryKey(Integer masterKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     * Retrieves a List of MasterValue objects from serial number and order
     * status.
     *
     * @param companyId the company to search for units
     * @param serialNumber
     * @param masterStatusList
     *
     * @throws InventoryFacadeException
     * @throws RemoteException
     *
     */
    public List searchAllMastersBySerialAndStatus(
        Integer companyId,
        String  serialNumber,
        List    masterStatusList)
        throws
            InventoryFacadeException,
            RemoteException;

    /**
     * Retrieves a List of MasterValue objects from serial number and order
     * status.
     *
     * @param companyId the company to search for units
     * @param listOfSerialNumbers
     * @param masterStatusList
     *
     * @throws InventoryFacadeException
     * @throws RemoteException
     *
     */
    public List searchAllMastersBySerialAndStatus(
        Integer companyId,
        List    listOfSerialNumbers,
        List    masterStatusList)
        throws
            InventoryFacadeException,
            RemoteException;

    /**
     * Retrieves a List of MasterValue objects from locations, serial number
     * and order status.
     *
     * @param companyId the company to search for units
     *
     * @throws InventoryFacadeException
     * @throws RemoteException
     *
     */
    public List searchAllMastersByLocationsSerialAndStatus(
        Integer companyId,
        List    locationIds,
        List    listOfSerialNumbers,
        List    masterStatusList)
        throws InventoryFacadeException, RemoteException;

    // PriceBookBean

    /**
     * Creates a priceBook primary key and returns that Id.
     *
     * @param callingUserId
     * @param priceBook
     *
     * @return the new primary key
     *
     * @throws InventoryFacadeException
     * @throws RemoteException
     *
     */
    public Integer insertPriceBook(
        Integer callingUserId,
        PriceBookValue priceBook)
        throws
            InventoryFacadeException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param priceBook
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void updatePriceBook(
        Integer       callingUserId,
        PriceBookValue priceBook)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param priceBookKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void flagPriceBookForDeletion(
        Integer callingUserId,
        Integer priceBookKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param priceBookKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public PriceBookValue selectPriceBookByPrimaryKey(Integer priceBookKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     * Returns a List of <code>PriceBookListValue</code> instances based upon
     * the passed in unitId. The given List of values contains both top level
     * PriceBooks as well as any nested ones.
     *
     * @param unitKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public List selectSimplifiedPriceBooksByUnitId(Integer unitKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     * Retrieves a list of <code>PriceBookValue</code> objects which are based
     * upon the given criteria; where the <code>unitId</code> is the Id of the
     * base unit and the <code>priceTypeId</code> is the type of price.
     *
     * @param unitId
     * @param priceTypeId
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public List selectPriceBooksByUnitIdAndPriceTypeId(
        Integer unitId,
        Integer priceTypeId)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    // PriceTypeBean

    /**
     * Creates a priceType primary key and returns that Id.
     *
     * @param callingUserId
     * @param priceType
     *
     * @return the new primary key
     *
     * @throws InventoryFacadeException
     * @throws RemoteException
     *
     */
    public Integer insertPriceType(
        Integer callingUserId,
        PriceTypeValue priceType)
        throws
            InventoryFacadeException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param priceType
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void updatePriceType(
        Integer       callingUserId,
        PriceTypeValue priceType)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param priceTypeKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void flagPriceTypeForDeletion(
        Integer callingUserId,
        Integer priceTypeKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param priceTypeKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public PriceTypeValue selectPriceTypeByPrimaryKey(Integer priceTypeKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param priceType
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public PriceTypeValue selectPriceTypeByType(Integer priceType)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public List selectPriceTypes()
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    // PurchaseOrderDetailBean

    /**
     * Creates a purchase order detail primary key and returns that Id.
     *
     * @param callingUserId
     * @param purchaseOrderDetail
     *
     * @return the new primary key
     *
     * @throws InventoryFacadeException
     * @throws RemoteException
     *
     */
    public Integer insertPurchaseOrderDetail(
        Integer                callingUserId,
        PurchaseOrderDetailValue purchaseOrderDetail)
        throws
            InventoryFacadeException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param purchaseOrderDetail
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void updatePurchaseOrderDetail(
        Integer                callingUserId,
        PurchaseOrderDetailValue purchaseOrderDetail)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param purchaseOrderKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void flagPurchaseOrderForDeletion(
        Integer callingUserId,
        Integer purchaseOrderKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param purchaseOrderKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public PurchaseOrderDetailValue selectPurchaseOrderDetailByPrimaryKey(Integer purchaseOrderKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param purchaseOrderKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public List selectPurchaseOrderDetailsByPurchaseOrderNumber(Integer purchaseOrderKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    // PurchaseOrderBean

    /**
     * Creates a purchase order primary key and returns the stored purchase
     * order.
     *
     * @param callingUserId
     * @param purchaseOrder
     *
     * @return the new PurchaseOrderValue
     *
     * @throws InventoryFacadeException
     * @throws RemoteException
     *
     */
    public PurchaseOrderValue insertPurchaseOrder(
        Integer          callingUserId,
        PurchaseOrderValue purchaseOrder)
        throws
            InventoryFacadeException,
            RemoteException;

    /**
     * Updates the passed in PurchaseOrderValue instance.
     *
     * @param callingUserId
     * @param purchaseOrder
     *
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public PurchaseOrderValue updatePurchaseOrder(
        Integer          callingUserId,
        PurchaseOrderValue purchaseOrder)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param purchaseOrderDetailKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void flagPurchaseOrderDetailForDeletion(
        Integer callingUserId,
        Integer purchaseOrderDetailKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param purchaseOrderKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public PurchaseOrderValue selectPurchaseOrderByPrimaryKey(Integer purchaseOrderKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param orderStatus
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public List selectPurchaseOrdersByStatus(Integer orderStatus)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    // Shipper Bean methods

    /**
     * Creates a ShipperBean primary key and returns that Id.
     *
     * @param callingUserId
     * @param shipper
     *
     * @return the new primary key
     *
     * @throws InventoryFacadeException
     * @throws RemoteException
     *
     */
    public Integer insertShipper(
        Integer      callingUserId,
        ShipperValue shipper)
        throws
            InventoryFacadeException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param shipper
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void updateShipper(
        Integer      callingUserId,
        ShipperValue shipper)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param shipperKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void flagShipperForDeletion(
        Integer callingUserId,
        Integer shipperKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param shipperKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public ShipperValue selectShipperByPrimaryKey(Integer shipperKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public List selectShippers()
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    // Transfer Bean methods

    /**
     * Creates a TransferBean primary key and returns the stored transfer.
     *
     * @param callingUserId
     * @param transfer
     *
     * @return the new TransferValue
     *
     * @throws InventoryFacadeException
     * @throws RemoteException
     *
     */
    public TransferValue insertTransfer(
        Integer       callingUserId,
        TransferValue transfer)
        throws
            InventoryFacadeException,
            RemoteException;

    /**
     * Updates the transfer; takes in the transfer object, updates it, and
     * returns the updated object.
     *
     * @param callingUserId
     * @param transfer
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public TransferValue updateTransfer(
        Integer       callingUserId,
        TransferValue transfer)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     * Flags a transfer for deletion.
     *
     * @param callingUserId
     * @param transferKey
     *
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void flagTransferForDeletion(
        Integer callingUserId,
        Integer transferKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     * Retrieves the Transfer object based upon the passed in primary key.
     *
     * @param transferKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public TransferValue selectTransferByPrimaryKey(Integer transferKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     * Retrieves a <code>List</code> of <code>TransferValue</code> objects.
     * WARNING: this will generate a list of ALL Transfers and can be
     * potentialy extremely large. Use with caution!
     *
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public List selectTransfers()
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     * Searches through the <code>Transfer</code> database based upon the
     * parentId.
     *
     * @param parentId
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public List selectTransfersByParentId(Integer parentId)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     * Searches through the <code>Transfer</code> database based upon the
     * parentId and the transferType.
     *
     * @param parentId the Id of the parent (ie. Location Id, Company Id, etc.)
     * @param transferType the type of transfer (ie.
     *        <code>DefaultConstants.TRANSFER_RECEIVED_INTO_INVENTORY</code>)
     * @return the <code>List</code> of TranferValue objects
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public List selectTransfersByParentIdAndTransferType(
        Integer parentId,
        Integer transferType)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    // TransferReasonBean

    /**
     * Creates a TransferReasonBean primary key and returns that Id.
     *
     * @param callingUserId
     * @param transferReason
     *
     * @return the new primary key
     *
     * @throws InventoryFacadeException
     * @throws RemoteException
     *
     */
    public Integer insertTransferReason(
        Integer             callingUserId,
        TransferReasonValue transferReason)
        throws
            InventoryFacadeException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param transferReason
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void updateTransferReason(
        Integer             callingUserId,
        TransferReasonValue transferReason)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param transferReasonKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void flagTransferReasonForDeletion(
        Integer callingUserId,
        Integer transferReasonKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param transferReasonKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public TransferReasonValue selectTransferReasonByPrimaryKey(Integer transferReasonKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public List selectTransferReasons()
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    // Translation Bean methods

    /**
     * Creates a translationBean primary key and returns that Id.
     *
     * @param callingUserId
     * @param translate
     *
     * @return the new primary key
     *
     * @throws InventoryFacadeException
     * @throws RemoteException
     *
     */
    public TranslateCPK insertTranslate(
        Integer       callingUserId,
        TranslateValue translate)
        throws
            InventoryFacadeException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param translate
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void updateTranslate(
        Integer       callingUserId,
        TranslateValue translate)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param translateKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void deleteTranslateByPrimaryKey(
        Integer      callingUserId,
        TranslateCPK translateKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param translateKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public TranslateValue selectTranslateByPrimaryKey(TranslateCPK translateKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param translationTypeKey
     * @param externalCodeKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public TranslateValue selectTranslateByTranslationTypeAndExternalCode(
        Integer translationTypeKey,
        String  externalCodeKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    // Unit Bean methods

    /**
     * Creates a UnitBean primary key and returns that Id.
     *
     * @param callingUserId
     * @param unit
     *
     * @return the new primary key
     *
     * @throws InventoryFacadeException
     * @throws RemoteException
     *
     */
    public Integer insertUnit(
        Integer   callingUserId,
        UnitValue unit)
        throws
            InventoryFacadeException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param unit
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void updateUnit(
        Integer   callingUserId,
        UnitValue unit)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param unitKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void flagUnitForDeletion(
        Integer callingUserId,
        Integer unitKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param unitKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public UnitValue selectUnitByPrimaryKey(Integer unitKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param externalCode
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public UnitValue selectUnitByExternalCode(String externalCode)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     * Checks if the given unit is unique by it's valuationCode.
     * @param newUnit a unique value instance
     *
     * @return true if unique, false otherwise
     *
     * @throws InventoryFacadeException
     * @throws RemoteException
     *
     */
    public boolean isUnitCodeUnique(UnitValue newUnit)
        throws
            InventoryFacadeException,
            RemoteException;

    /**
     *
     * @param categoryKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public List selectUnitsByCategoryId(Integer categoryKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     * Selects a list of units by company id and vendor id and category id.
     *
     * @param companyId
     * @param vendorId
     * @param categoryId
     *
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public List selectUnitsByCompanyIdVendorIdAndCategoryId(
        Integer companyId,
        Integer vendorId,
        Integer categoryId)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param unitKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public List selectUnitsByDescription(String unitKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    // specific methods for translation

    /**
     * Returns a list of an equipment description.
     *
     * @param companyId
     * @throws InventoryFacadeException
     * @throws RemoteException
     *
     */
    public List getDistinctEquipmentDescriptions(Integer companyId)
        throws
            InventoryFacadeException,
            RemoteException;

    /**
     * Returns a list of an equipment manufacturers.
     *
     * @param companyId
     * @throws InventoryFacadeException
     * @throws RemoteException
     *
     */
    public List getDistinctEquipmentManufacturers(Integer companyId)
        throws
            InventoryFacadeException,
            RemoteException;

    /**
     * Returns a list of an equipment models.
     *
     * @param companyId
     * @throws InventoryFacadeException
     * @throws RemoteException
     *
     */
    public List getDistinctEquipmentModels(Integer companyId)
        throws
            InventoryFacadeException,
            RemoteException;

    /**
     * Creates a VendorBean primary key and returns the stored vendor.
     *
     * @param callingUserId
     * @param vendor
     *
     * @return the new VendorValue
     *
     * @throws InventoryFacadeException
     * @throws RemoteException
     *
     */
    public VendorValue insertVendor(
        Integer       callingUserId,
        VendorValue vendor)
        throws
            InventoryFacadeException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param vendor
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public VendorValue updateVendor(
        Integer       callingUserId,
        VendorValue vendor)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param vendorKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void flagVendorForDeletion(
        Integer callingUserId,
        Integer vendorKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param vendorKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public VendorValue selectVendorByPrimaryKey(Integer vendorKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public List selectVendors()
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     * Creates a VendorUnitInformationBean primary key and returns that Id.
     *
     * @param callingUserId
     * @param vendor
     *
     * @return the new primary key
     *
     * @throws InventoryFacadeException
     * @throws RemoteException
     *
     */
    public VendorUnitInformationCPK insertVendorUnitInformation(
        Integer                  callingUserId,
        VendorUnitInformationValue vendor)
        throws
            InventoryFacadeException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param vendor
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void updateVendorUnitInformation(
        Integer                  callingUserId,
        VendorUnitInformationValue vendor)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param callingUserId
     * @param vendorKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public void flagVendorUnitInformationForDeletion(
        Integer            callingUserId,
        VendorUnitInformationCPK vendorKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param vendorKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public VendorUnitInformationValue selectVendorUnitInformationByPrimaryKey(VendorUnitInformationCPK vendorKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;

    /**
     *
     * @param parentKey
     * @throws InventoryFacadeException
     * @throws InventoryFacadeFinderException
     * @throws RemoteException
     *
     */
    public List selectVendorUnitInformationByUnitId(Integer parentKey)
        throws
            InventoryFacadeException,
            InventoryFacadeFinderException,
            RemoteException;
}
