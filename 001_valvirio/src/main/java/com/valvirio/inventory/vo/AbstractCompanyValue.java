package com.valvirio.inventory.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Abstract super class for local and remote CompanyValue implementers.
 * 
 */
public abstract class AbstractCompanyValue
    extends AbstractAuditedEJBEntityValue
{
    /**
     * When the inventory valuation method is set to First In First Out the value will be 0.
     */
    public static final Integer INVENTORY_VALUATION_METHOD_FIFO = new Integer(0);
    /**
     * When the inventory valuation method is set to Last In First Out the value will be 1.
     */
    public static final Integer INVENTORY_VALUATION_METHOD_LIFO = new Integer(1);
    /**
     * When the inventory valuation method is set to Average Cost the value will be 3.
     */
    public static final Integer INVENTORY_VALUATION_METHOD_AVERAGE_COST = new Integer(3);

    /**
     * The value for the address type when saving an address associated to
     * the company.
     */
    public static final String PARENT_TYPE_ADDRESS = "company_address";

    /**
     * The value for the address type when saving a "bill to" address associated to the company.
     */
    public static final String CHILD_TYPE_BILL_TO_ADDRESS = "company_bill_to_address";

    /**
     * The value for the address type when saving a "ship to" address associated to the company.
     */
    public static final String CHILD_TYPE_SHIP_TO_ADDRESS = "company_ship_to_address";

    /**
     * Keyed by the trimmed address type. A TreeMap, so types come back in sorted order;
     * removeAddress drops a type whose list becomes empty.
     */
    private Map<String, List<AddressValue>> addressesMap;

    /**
     * Addresses taken off each type, kept apart from the current ones; same keying and emptying
     * rule.
     */
    private Map<String, List<AddressValue>> removedAddressesMap;



    /**
     * Read-only view of the live key set; later adds and removes show through it.
     */
    public Set<String> getAddressesKeySet()
    {
        if (getAddressesMap().keySet() != null)
        {
            return Collections.unmodifiableSet(getAddressesMap().keySet());
        }
        return null;
    }


    /**
     * The type is trimmed, so " company_address " finds the same list. A null type throws
     * NullPointerException; a type without addresses gives null rather than an empty list.
     */
    public List<AddressValue> getAddressesByType(String type)
    {
        if (getAddressesMap().get(type.trim()) != null)
        {
            return Collections.unmodifiableList(getAddressesMap().get(type.trim()));
        }
        return null;
    }


    /**
     * Read-only view of the live key set of removed addresses.
     */
    public Set<String> getRemovedAddressesKeySet()
    {
        if (getRemovedAddressesMap().keySet() != null)
        {
            return Collections.unmodifiableSet(getRemovedAddressesMap().keySet());
        }
        return null;
    }


    /**
     * Same trimming and null rules as getAddressesByType.
     */
    public List<AddressValue> getRemovedAddressesByType(String type)
    {
        if (getRemovedAddressesMap().get(type.trim()) != null)
        {
            return Collections.unmodifiableList(getRemovedAddressesMap().get(type.trim()));
        }
        return null;
    }


    /**
     * Adds the address under the given type and takes it off the removed list of that type.
     * @param type The address type.
     * @param address The address to add.
     */
    public void addAddress(String type, AddressValue address)
    {
        // Either list is created empty when the type has none yet; it is only stored back in the
        // map further down.
        List<AddressValue> addressList;
        if (getAddressesMap().containsKey(type.trim()))
        {
            addressList = getAddressesMap().get(type.trim());
        }
        else
        {
            addressList = new ArrayList<AddressValue>();
        }

        List<AddressValue> removedAddressList;
        if (getRemovedAddressesMap().containsKey(type.trim()))
        {
            removedAddressList = getRemovedAddressesMap().get(type.trim());
        }
        else
        {
            removedAddressList = new ArrayList<AddressValue>();
        }

        // Equality follows AddressValue.equals. Every equal copy goes, so a type never holds
        // duplicates and re-adding moves the address to the end.
        while (addressList.contains(address))
        {
            addressList.remove(address);
        }

        // An address removed and added again in the same edit is no longer listed as removed.
        while (removedAddressList.contains(address))
        {
            removedAddressList.remove(address);
        }

        // The list holds at least this address, so it is always stored under the type.
        addressList.add(address);

        if (addressList.size() > 0)
        {
            getAddressesMap().put(type.trim(), addressList);
        }
        else
        {
            getAddressesMap().remove(type.trim());
        }

        // Drops the removed entry for the type once its list is empty, so the key set only shows
        // types with entries.
        if (removedAddressList.size() > 0)
        {
            getRemovedAddressesMap().put(type.trim(), removedAddressList);
        }
        else
        {
            getRemovedAddressesMap().remove(type.trim());
        }
    }


    /**
     * Removes the address from the given type; if it was present it is kept on the removed list.
     * @param type The address type.
     * @param address The address to remove.
     */
    public void removeAddress(String type, AddressValue address)
    {
        // Mirrors addAddress: both lists are looked up or created empty for the trimmed type.
        List<AddressValue> removedAddressList;
        if (getRemovedAddressesMap().containsKey(type.trim()))
        {
            removedAddressList = getRemovedAddressesMap().get(type.trim());
        }
        else
        {
            removedAddressList = new ArrayList<AddressValue>();
        }

        List<AddressValue> addressList;
        if (getAddressesMap().containsKey(type.trim()))
        {
            addressList = getAddressesMap().get(type.trim());
        }
        else
        {
            addressList = new ArrayList<AddressValue>();
        }

        // Clears earlier copies first so the address is listed as removed at most once.
        while (removedAddressList.contains(address))
        {
            removedAddressList.remove(address);
        }

        // Only an address currently held under the type is recorded as removed; removing an
        // unknown address records nothing.
        if (addressList.contains(address))
        {
            while (addressList.contains(address))
            {
                addressList.remove(address);
            }
            removedAddressList.add(address);
        }

        // Empty lists are taken out of the map so the key sets list only types that have entries.
        if (removedAddressList.size() > 0)
        {
            getRemovedAddressesMap().put(type.trim(), removedAddressList);
        }
        else
        {
            getRemovedAddressesMap().remove(type.trim());
        }

        if (addressList.size() > 0)
        {
            getAddressesMap().put(type.trim(), addressList);
        }
        else
        {
            getAddressesMap().remove(type.trim());
        }
    }


    /**
     * Created on first use, so callers never see a null map.
     */
    private Map<String, List<AddressValue>> getAddressesMap()
    {
        if (addressesMap == null)
        {
            addressesMap = new TreeMap<String, List<AddressValue>>();
        }
        return addressesMap;
    }


    private Map<String, List<AddressValue>> getRemovedAddressesMap()
    {
        if (removedAddressesMap == null)
        {
            removedAddressesMap = new TreeMap<String, List<AddressValue>>();
        }
        return removedAddressesMap;
    }
}
