/*
 * Resolves EJB home interfaces through JNDI, keyed by the integer codes in the nested Services
 * interface. A single instance, created when the class loads, is shared through getInstance. It
 * holds one InitialContext, created on the first lookup and reused after that. For each code, a
 * pair of switch tables gives the JNDI name and the home interface class to narrow to: getHome
 * uses the remote pair and getLocalHome the local pair. Any Exception raised while looking up or
 * narrowing reaches the caller wrapped in InventoryServiceLocatorException.
 */
package com.valvirio.inventory.jndi;

import com.valvirio.inventory.interfaces.AddressLocalHome;
import com.valvirio.inventory.interfaces.AddressTypeLocalHome;
import com.valvirio.inventory.interfaces.CategoryLocalHome;
import com.valvirio.inventory.interfaces.CompanyLocalHome;
import com.valvirio.inventory.interfaces.ContactLocalHome;
import com.valvirio.inventory.interfaces.InventoryAuditLocalHome;
import com.valvirio.inventory.interfaces.InventoryFacadeHome;
import com.valvirio.inventory.interfaces.InventoryFacadeLocalHome;
import com.valvirio.inventory.interfaces.LinkLocalHome;
import com.valvirio.inventory.interfaces.LocationLocalHome;
import com.valvirio.inventory.interfaces.MasterLocalHome;
import com.valvirio.inventory.interfaces.PriceBookLocalHome;
import com.valvirio.inventory.interfaces.PriceTypeLocalHome;
import com.valvirio.inventory.interfaces.PurchaseOrderDetailLocalHome;
import com.valvirio.inventory.interfaces.PurchaseOrderLocalHome;
import com.valvirio.inventory.interfaces.ShipperLocalHome;
import com.valvirio.inventory.interfaces.TransferLocalHome;
import com.valvirio.inventory.interfaces.TransferReasonLocalHome;
import com.valvirio.inventory.interfaces.TranslateLocalHome;
import com.valvirio.inventory.interfaces.UnitLocalHome;
import com.valvirio.inventory.interfaces.VendorLocalHome;
import com.valvirio.inventory.interfaces.VendorUnitInformationLocalHome;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class InventoryServiceLocator {
    /**
     * Built during class initialization, so getInstance never returns null and needs no
     * lazy-creation logic.
     */
    private static InventoryServiceLocator me = new InventoryServiceLocator();

    /**
     * Null until getInitialContext first runs; afterwards every lookup through this locator shares
     * the same context.
     */
    private Context initialContext;

    /**
     * Private, so callers obtain the shared object through getInstance.
     */
    private InventoryServiceLocator() {
    }

    public static InventoryServiceLocator getInstance() {
        return me;
    }
    /**
     * Class used by getHome to narrow the remote reference; only code 0, INVENTORY_FACADE, has a
     * remote home, and every other code yields null.
     */
    private static Class<?> getServiceClass(int service) {
        switch (service) {
            case Services.INVENTORY_FACADE:
                return InventoryFacadeHome.class;
            default:
                return null;
        }
    }
    /**
     * JNDI name for getLocalHome; it must stay in step with getLocalServiceClass so that name and
     * class describe the same home, e.g. code 9 gives "LocationLocalHome" here and
     * LocationLocalHome.class there. Codes outside 0 to 20 yield null.
     */
    private static String getLocalServiceName(int service) {
        switch (service) {
            case Services.INVENTORY_FACADE:
                return "InventoryFacadeLocalHome";
            case Services.ADDRESS:
                return "AddressLocalHome";
            case Services.PRICE_TYPE:
                return "PriceTypeLocalHome";
            case Services.PRICE_BOOK:
                return "PriceBookLocalHome";
            case Services.MASTER:
                return "MasterLocalHome";
            case Services.UNIT:
                return "UnitLocalHome";
            case Services.PURCHASE_ORDER:
                return "PurchaseOrderLocalHome";
            case Services.PURCHASE_ORDER_DETAIL:
                return "PurchaseOrderDetailLocalHome";
            case Services.VENDOR:
                return "VendorLocalHome";
            case Services.LOCATION:
                return "LocationLocalHome";
            case Services.TRANSLATE:
                return "TranslateLocalHome";
            case Services.COMPANY:
                return "CompanyLocalHome";
            case Services.LINK:
                return "LinkLocalHome";
            case Services.CONTACT:
                return "ContactLocalHome";
            case Services.CATEGORY:
                return "CategoryLocalHome";
            case Services.SHIPPER:
                return "ShipperLocalHome";
            case Services.ADDRESS_TYPE:
                return "AddressTypeLocalHome";
            case Services.VENDOR_UNIT_INFORMATION:
                return "VendorUnitInformationLocalHome";
            case Services.TRANSFER_REASON:
                return "TransferReasonLocalHome";
            case Services.TRANSFER:
                return "TransferLocalHome";
            case Services.INVENTORY_AUDIT:
                return "InventoryAuditLocalHome";
            default:
                return null;
        }
    }
    /**
     * Target type for narrowing in getLocalHome; codes without a case yield null, just as they do
     * in getLocalServiceName.
     */
    private static Class<?> getLocalServiceClass(int service) {
        switch (service) {
            case Services.INVENTORY_FACADE:
                return InventoryFacadeLocalHome.class;
            case Services.ADDRESS:
                return AddressLocalHome.class;
            case Services.PRICE_TYPE:
                return PriceTypeLocalHome.class;
            case Services.PRICE_BOOK:
                return PriceBookLocalHome.class;
            case Services.MASTER:
                return MasterLocalHome.class;
            case Services.UNIT:
                return UnitLocalHome.class;
            case Services.PURCHASE_ORDER:
                return PurchaseOrderLocalHome.class;
            case Services.PURCHASE_ORDER_DETAIL:
                return PurchaseOrderDetailLocalHome.class;
            case Services.VENDOR:
                return VendorLocalHome.class;
            case Services.LOCATION:
                return LocationLocalHome.class;
            case Services.TRANSLATE:
                return TranslateLocalHome.class;
            case Services.COMPANY:
                return CompanyLocalHome.class;
            case Services.LINK:
                return LinkLocalHome.class;
            case Services.CONTACT:
                return ContactLocalHome.class;
            case Services.CATEGORY:
                return CategoryLocalHome.class;
            case Services.SHIPPER:
                return ShipperLocalHome.class;
            case Services.ADDRESS_TYPE:
                return AddressTypeLocalHome.class;
            case Services.VENDOR_UNIT_INFORMATION:
                return VendorUnitInformationLocalHome.class;
            case Services.TRANSFER_REASON:
                return TransferReasonLocalHome.class;
            case Services.TRANSFER:
                return TransferLocalHome.class;
            case Services.INVENTORY_AUDIT:
                return InventoryAuditLocalHome.class;
            default:
                return null;
        }
    }

    /**
     * Remote counterpart of getLocalServiceName; like getServiceClass, it only knows
     * INVENTORY_FACADE.
     */
    private static String getServiceName(int service) {
        switch (service) {
            case Services.INVENTORY_FACADE:
                return "InventoryFacadeHome";
            default:
                return null;
        }
    }

    /**
     * Looks the name up in the shared context, narrows the returned reference to the class from
     * getServiceClass, then casts it to EJBHome. For any code other than INVENTORY_FACADE, both
     * the name and the class passed on are null.
     */
    public EJBHome getHome(int s) throws InventoryServiceLocatorException {
        EJBHome home = null;
        try {
            Context initial = getInitialContext();
            Object objref = initial.lookup(getServiceName(s));
            // Narrowing converts a possibly remote stub to the requested interface type; a
            // ClassCastException from this call or from the cast is a runtime exception, so the
            // second catch wraps it.
            Object obj = PortableRemoteObject.narrow(objref, getServiceClass(s));
            home = (EJBHome)obj;
        } catch(NamingException e) {
            throw new InventoryServiceLocatorException(e);
        } catch (Exception e) {
            throw new InventoryServiceLocatorException(e);
        }
        return home;
    }

    /**
     * Same lookup, narrow and cast sequence using the local tables, e.g.
     * getLocalHome(Services.VENDOR) looks up "VendorLocalHome" and narrows the result to
     * VendorLocalHome.class; callers cast the result to the specific home type.
     */
    public EJBLocalHome getLocalHome(int s) throws InventoryServiceLocatorException {
        EJBLocalHome home = null;
        try {
            Context initial = getInitialContext();
            home = (EJBLocalHome)initial.lookup(getLocalServiceName(s));
            home = (EJBLocalHome)PortableRemoteObject.narrow(home, getLocalServiceClass(s));
        } catch (NamingException e) {
            throw new InventoryServiceLocatorException(e);
        } catch (Exception e) {
            throw new InventoryServiceLocatorException(e);
        }
        return home;
    }

    /**
     * The no-argument InitialContext reads the default JNDI environment, so the first call fixes
     * the context for the locator's lifetime.
     */
    private Context getInitialContext() throws NamingException {
        if (initialContext == null)
            initialContext = new InitialContext();
        return initialContext;
    }

    /**
     * Codes passed as s to getHome and getLocalHome, running from 0 to 20. Interface fields are
     * implicitly static and final, so they are compile-time constants that can serve as switch
     * case labels. A new code needs a case in both local switch methods.
     */
    public interface Services {
        public final int INVENTORY_FACADE = 0;
        public final int ADDRESS = 1;
        public final int PRICE_TYPE = 2;
        public final int PRICE_BOOK = 3;
        public final int MASTER = 4;
        public final int UNIT = 5;
        public final int PURCHASE_ORDER = 6;
        public final int PURCHASE_ORDER_DETAIL = 7;
        public final int VENDOR = 8;
        public final int LOCATION = 9;
        public final int TRANSLATE = 10;
        public final int COMPANY = 11;
        public final int LINK = 12;
        public final int CONTACT = 13;
        public final int CATEGORY = 14;
        public final int SHIPPER = 15;
        public final int ADDRESS_TYPE = 16;
        public final int VENDOR_UNIT_INFORMATION = 17;
        public final int TRANSFER_REASON = 18;
        public final int TRANSFER = 19;
        public final int INVENTORY_AUDIT = 20;
    }
}
