/*
 * Routes saves, deletes and reads of inventory data elements to one shared InventoryDelegate,
 * choosing the delegate call by an integer type code. save and delete take a PDataElement and cast
 * it to the class that matches the code. After a successful write they pass the element's group
 * with false to State.setStatus. Reads return raw lists, single value objects, or PCatalogItem and
 * PPurchOrder wrappers. The transfer, return and write-off helpers sort master items by unit id
 * before one delegate call, and insertMasterList and updateMasterList signal green or yellow on a
 * PTLoadMonitor. Errors are reported through ExceptionUtilities and become false, null or empty
 * collections instead of being thrown, with "not found" delegate errors recognised by message text
 * and mostly passed over silently.
 */
package com.valvirio.inventory.util;

import com.valvirio.State;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.data.PDataElement;
import com.valvirio.inventory.client.InventoryDelegate;
import com.valvirio.inventory.client.InventoryDelegateException;
import com.valvirio.inventory.data.PAddressType;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PCompany;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.data.PItemCategory;
import com.valvirio.inventory.data.PLocation;
import com.valvirio.inventory.data.PPriceBook;
import com.valvirio.inventory.data.PPriceBookType;
import com.valvirio.inventory.data.PPurchOrder;
import com.valvirio.inventory.data.PShipper;
import com.valvirio.inventory.data.PTransfer;
import com.valvirio.inventory.data.PTransferReason;
import com.valvirio.inventory.data.PTranslateCode;
import com.valvirio.inventory.data.PVendor;
import com.valvirio.inventory.sql.MasterSQLCondition;
import com.valvirio.inventory.sql.MasterSQLStatement;
import com.valvirio.inventory.sql.PurchaseOrderSQLCondition;
import com.valvirio.inventory.sql.PurchaseOrderSQLStatement;
import com.valvirio.inventory.sql.SummaryMasterSQLCondition;
import com.valvirio.inventory.sql.SummaryMasterSQLStatement;
import com.valvirio.inventory.sql.UnitSQLCondition;
import com.valvirio.inventory.sql.UnitSQLStatement;
import com.valvirio.inventory.vo.CompanyValue;
import com.valvirio.inventory.vo.MasterValue;
import com.valvirio.inventory.vo.PriceBookValue;
import com.valvirio.inventory.vo.PurchaseOrderValue;
import com.valvirio.inventory.vo.TransferMasterPairValue;
import com.valvirio.inventory.vo.TranslateValue;
import com.valvirio.inventory.vo.UnitValue;
import com.valvirio.inventory.vo.VendorValue;
import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.UsersUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Has no instance state: every member is static and reaches the delegate through
 * getInventoryDelegate, so all callers share one delegate.
 */
public class InventoryDelegates
{
    /**
     * These codes select the branch in save, delete and the two get methods, and each method
     * handles only some of them. save covers every code except CATALOG_ITEM_ID, delete also leaves
     * out TRANSFER_INVENTORY, and a code with no case gives false from save and delete and null
     * from get.
     */
    public static final int COMPANY         = 1;
    public static final int VENDOR          = 2;
    public static final int LOCATION        = 3;
    public static final int SHIPPER         = 4;
    public static final int PRICE_BOOK_TYPE = 5;
    public static final int ADDRESS_TYPE    = 6;
    public static final int ITEM_CATEGORY   = 7;
    public static final int CATALOG_ITEM    = 8;
    /**
     * Only get(int, Integer) recognises this code, where the key is one unit's id; save and delete
     * return false for it.
     */
    public static final int CATALOG_ITEM_ID = 9;
    public static final int PRICE_BOOK      = 10;
    public static final int TRANSFER_REASON = 11;
    public static final int TRANSLATE_CODE  = 12;
    public static final int PURCHASE_ORDER  = 30;
    public static final int MASTER_INVENTORY = 40;
    public static final int TRANSFER_INVENTORY = 41;

    /**
     * Set by getInventoryDelegate on its first call and reused by every later call in this class.
     */
    private static InventoryDelegate invDelegate;

    /**
     * isNew chooses between the delegate's insert and update call for the given code. Returns true
     * only when that call completes. On an exception the error is reported, the switch breaks to
     * the final false, and State.setStatus is skipped. value must be an instance of the class
     * matching the code; otherwise the cast throws ClassCastException, which is caught and
     * reported like a failed write.
     */
    public static boolean save(int type, PDataElement value) {
        switch(type) {
            case COMPANY: try {
                    if(value.isNew()) {
                        // Company inserts and updates return a whole CompanyValue that replaces
                        // the element's content, so anything the delegate assigned reaches the
                        // element, not just a key.
                        CompanyValue val = getInventoryDelegate().insertCompany(((PCompany)value).getCompanyValue());
                        ((PCompany)value).setCompanyValue(val);
                    } else {
                        CompanyValue val = getInventoryDelegate().updateCompany(((PCompany)value).getCompanyValue());
                        ((PCompany)value).setCompanyValue(val);
                    }
                // Reached only after the delegate call returned without throwing, so the group's
                // status changes only for a write that went through.
                State.setStatus(value.getGroup(), false);
                return true;
            } catch(Exception ex) {ExceptionUtilities.handleException(ex);}
            break;

            case VENDOR: try {
                    if(value.isNew()) {
                        // Same pattern as company: the VendorValue the delegate returns replaces
                        // the element's content on both insert and update.
                        VendorValue val = getInventoryDelegate().insertVendor(((PVendor)value).getVendorValue());
                        ((PVendor)value).setVendorValue(val);
                    } else {
                        VendorValue val = getInventoryDelegate().updateVendor(((PVendor)value).getVendorValue());
                        ((PVendor)value).setVendorValue(val);
                    }
                State.setStatus(value.getGroup(), false);
                return true;
            } catch(Exception ex) {ExceptionUtilities.handleException(ex);}
            break;

            case LOCATION: try {
                Integer key;
                if(value.isNew()) {
                    // For this and the other key-returning types, insert gives back only the new
                    // Integer key, stored on the element with setKey. Update returns nothing and
                    // leaves the element as it was.
                    key = getInventoryDelegate().insertLocation(((PLocation)value).getLocationValue());
                    ((PLocation)value).setKey(key);
                } else {
                    getInventoryDelegate().updateLocation(((PLocation)value).getLocationValue());
                }
                State.setStatus(value.getGroup(), false);
                return true;
            } catch(Exception ex) {ExceptionUtilities.handleException(ex);}
            break;

            case SHIPPER: try {
                Integer key;
                if(value.isNew()) {
                    key = getInventoryDelegate().insertShipper(((PShipper)value).getShipperValue());
                    ((PShipper)value).setKey(key);
                } else {
                    getInventoryDelegate().updateShipper(((PShipper)value).getShipperValue());
                }
                State.setStatus(value.getGroup(), false);
                return true;
            } catch(Exception ex) {ExceptionUtilities.handleException(ex);}
            break;

            case PRICE_BOOK_TYPE: try {
                Integer key;
                if(value.isNew()) {
                    key = getInventoryDelegate().insertPriceType(((PPriceBookType)value).getPriceTypeValue());
                    ((PPriceBookType)value).setKey(key);
                } else {
                    getInventoryDelegate().updatePriceType(((PPriceBookType)value).getPriceTypeValue());
                }
                State.setStatus(value.getGroup(), false);
                return true;
            } catch(Exception ex) {ExceptionUtilities.handleException(ex);}
            break;

            case ADDRESS_TYPE: try {
                Integer key;
                if(value.isNew()) {
                    key = getInventoryDelegate().insertAddressType(((PAddressType)value).getAddressTypeValue());
                    ((PAddressType)value).setKey(key);
                } else {
                    getInventoryDelegate().updateAddressType(((PAddressType)value).getAddressTypeValue());
                }
                State.setStatus(value.getGroup(), false);
                return true;
            } catch(Exception ex) {ExceptionUtilities.handleException(ex);}
            break;

            case ITEM_CATEGORY: try {
                Integer key;
                if(value.isNew()) {
                    key = getInventoryDelegate().insertCategory(((PItemCategory)value).getCategoryValue());
                    ((PItemCategory)value).setKey(key);
                } else {
                    getInventoryDelegate().updateCategory(((PItemCategory)value).getCategoryValue());
                }
                State.setStatus(value.getGroup(), false);
                return true;
            } catch(Exception ex) {ExceptionUtilities.handleException(ex);}
            break;

            case CATALOG_ITEM: try {
                Integer key;
                if(value.isNew()) {
                    // Unlike the other key-returning types, the new unit is read back by its key
                    // and set as a whole. The element then holds the unit as selectUnitByUnitId
                    // returns it, not only the key.
                    key = getInventoryDelegate().insertUnit(((PCatalogItem)value).getCatalogItemValue());
                    UnitValue newVal = getInventoryDelegate().selectUnitByUnitId(key);
                    ((PCatalogItem)value).setCatalogItemValue(newVal);
                } else {
                    // An update is not read back, so the element keeps the values it was sent
                    // with.
                    getInventoryDelegate().updateUnit(((PCatalogItem)value).getCatalogItemValue());
                }
                State.setStatus(value.getGroup(), false);
                return true;
            } catch(Exception ex) {ExceptionUtilities.handleException(ex);}
            break;

            case PRICE_BOOK: try {
                Integer key;
                if(value.isNew()) {
                    key = getInventoryDelegate().insertPriceBook(((PPriceBook)value).getPriceBookValue());
                    ((PPriceBook)value).setKey(key);
                } else {
                    getInventoryDelegate().updatePriceBook(((PPriceBook)value).getPriceBookValue());
                }
                State.setStatus(value.getGroup(), false);
                return true;
            } catch(Exception ex) {ExceptionUtilities.handleException(ex);}
            break;

            case TRANSFER_REASON: try {
                Integer key;
                if(value.isNew()) {
                    key = getInventoryDelegate().insertTransferReason(((PTransferReason)value).getTransferReasonValue());
                    ((PTransferReason)value).setKey(key);
                } else {
                    getInventoryDelegate().updateTransferReason(((PTransferReason)value).getTransferReasonValue());
                }
                State.setStatus(value.getGroup(), false);
                return true;
            } catch(Exception ex) {ExceptionUtilities.handleException(ex);}
            break;
            
            case TRANSLATE_CODE: try {
                if(value.isNew()) {
                    // No key or value comes back from insertTranslate, so the element is not
                    // changed after an insert.
                    getInventoryDelegate().insertTranslate(((PTranslateCode)value).getTranslateValue());
                } else {
                    getInventoryDelegate().updateTranslate(((PTranslateCode)value).getTranslateValue());
                }
                State.setStatus(value.getGroup(), false);
                return true;
            } catch(Exception ex) {
                ex.printStackTrace();

                // A duplicate-key failure is the one save error not passed to ExceptionUtilities.
                // It is found by the text "duplicate key" in the message, logged, and returned as
                // false. The stack trace above is printed for every failure of this case.
                if(ex.getMessage().indexOf("duplicate key") > -1) {
                    DebugUtilities.debugln("duplicate billing code found ");
                    return false;
                }
                // Any other translate failure is reported and then falls through to the final
                // false.
                ExceptionUtilities.handleException(ex);}
            break;
            case PURCHASE_ORDER: try {
                PurchaseOrderValue returnVal;
                if(value.isNew()) {
                    // As with company, the PurchaseOrderValue returned by either insert or update
                    // replaces the element's order value.
                    returnVal = getInventoryDelegate().insertPurchaseOrder(((PPurchOrder)value).getPOValue());
                    ((PPurchOrder)value).setPOValue(returnVal);
                } else {
                    returnVal = getInventoryDelegate().updatePurchaseOrder(((PPurchOrder)value).getPOValue());
                    ((PPurchOrder)value).setPOValue(returnVal);
                }
                State.setStatus(value.getGroup(), false);
                return true;
            } catch(Exception ex) {ExceptionUtilities.handleException(ex);}
            break;
            
            case MASTER_INVENTORY:try {
                // Master records are only updated here and isNew is not checked, so a new element
                // also goes to updateMaster. Batch inserts go through insertMasterList instead.
                getInventoryDelegate().updateMaster(((PInventoryMaster)value).getMasterValue());
                State.setStatus(value.getGroup(), false);
                return true;
            } catch(Exception ex) {ExceptionUtilities.handleException(ex);}
            break;

            case TRANSFER_INVENTORY: try {
                if(value.isNew()) {
                    // Neither branch stores anything the delegate returns back on the transfer
                    // element.
                    getInventoryDelegate().insertTransfer(((PTransfer)value).getTransferValue());
                } else {
                    getInventoryDelegate().updateTransfer(((PTransfer)value).getTransferValue());
                }
                State.setStatus(value.getGroup(), false);
                return true;
            } catch(Exception ex) {ExceptionUtilities.handleException(ex);}
            break;
        }
        
        return false;
    }

    /**
     * Removes the record behind value by its key. A delegate error whose message contains
     * ObjectNotFoundException or FinderException counts as the record already being gone and
     * returns true, but State.setStatus is not called on that path. Other errors are reported and
     * return false.
     */
    public static boolean delete(int type, PDataElement value) {
        switch(type) {
            case COMPANY: try {
                // Company, vendor and location cast to their own class before getKey; most later
                // cases call getKey on PDataElement directly.
                getInventoryDelegate().deleteCompanyByPrimaryKey(((PCompany)value).getKey());
                State.setStatus(value.getGroup(), false);
                return true;
            } catch(InventoryDelegateException ide) {
                // The match is a plain substring search. For example, a message "FinderException:
                // no row" has indexOf 0, which is above -1, so the delete counts as done.
                if(ide.getMessage().indexOf("ObjectNotFoundException") > -1 ||
                        ide.getMessage().indexOf("FinderException") > -1) {
                    return true;
                } else {
                    ExceptionUtilities.handleException(ide);
                }
            } catch(Exception ex) {ExceptionUtilities.handleException(ex);}
            break;

            case VENDOR: try {
                getInventoryDelegate().deleteVendorByPrimaryKey(((PVendor)value).getKey());
                State.setStatus(value.getGroup(), false);
                return true;
            } catch(InventoryDelegateException ide) {
                if(ide.getMessage().indexOf("ObjectNotFoundException") > -1 ||
                        ide.getMessage().indexOf("FinderException") > -1) {
                    return true;
                } else {
                    ExceptionUtilities.handleException(ide);
                }
            } catch(Exception ex) {ExceptionUtilities.handleException(ex);}
            break;

            case LOCATION: try {
                getInventoryDelegate().deleteLocationByPrimaryKey(((PLocation)value).getKey());
                State.setStatus(value.getGroup(), false);
                return true;
            } catch(InventoryDelegateException ide) {
                if(ide.getMessage().indexOf("ObjectNotFoundException") > -1 ||
                        ide.getMessage().indexOf("FinderException") > -1) {
                    return true;
                } else {
                    ExceptionUtilities.handleException(ide);
                }
            } catch(Exception ex) {ExceptionUtilities.handleException(ex);}
            break;

            case SHIPPER: try {
                // No cast is needed here because getKey is called on PDataElement itself, so any
                // element passed with this code is deleted by its own key.
                getInventoryDelegate().deleteShipperByPrimaryKey(value.getKey());
                State.setStatus(value.getGroup(), false);
                return true;
            } catch(InventoryDelegateException ide) {
                if(ide.getMessage().indexOf("ObjectNotFoundException") > -1 ||
                        ide.getMessage().indexOf("FinderException") > -1) {
                    return true;
                } else {
                    ExceptionUtilities.handleException(ide);
                }
            } catch(Exception ex) {ExceptionUtilities.handleException(ex);}
            break;

            case PRICE_BOOK_TYPE: try {
                getInventoryDelegate().deletePriceTypeByPrimaryKey(value.getKey());
                State.setStatus(value.getGroup(), false);
                return true;
            } catch(InventoryDelegateException ide) {
                if(ide.getMessage().indexOf("ObjectNotFoundException") > -1 ||
                        ide.getMessage().indexOf("FinderException") > -1) {
                    return true;
                } else {
                    ExceptionUtilities.handleException(ide);
                }
            } catch(Exception ex) {ExceptionUtilities.handleException(ex);}
            break;

            case ADDRESS_TYPE: try {
                getInventoryDelegate().deleteAddressTypeByPrimaryKey(value.getKey());
                State.setStatus(value.getGroup(), false);
                return true;
            } catch(InventoryDelegateException ide) {
                if(ide.getMessage().indexOf("ObjectNotFoundException") > -1 ||
                        ide.getMessage().indexOf("FinderException") > -1) {
                    return true;
                } else {
                    ExceptionUtilities.handleException(ide);
                }
            } catch(Exception ex) {ExceptionUtilities.handleException(ex);}
            break;

            case ITEM_CATEGORY: try {
                getInventoryDelegate().deleteCategoryByPrimaryKey(value.getKey());
                State.setStatus(value.getGroup(), false);
                return true;
            } catch(InventoryDelegateException ide) {
                if(ide.getMessage().indexOf("ObjectNotFoundException") > -1 ||
                        ide.getMessage().indexOf("FinderException") > -1) {
                    return true;
                } else {
                    ExceptionUtilities.handleException(ide);
                }
            } catch(Exception ex) {ExceptionUtilities.handleException(ex);}
            break;

            case CATALOG_ITEM: try {
                getInventoryDelegate().deleteUnitByPrimaryKey(value.getKey());
                State.setStatus(value.getGroup(), false);
                return true;
            } catch(InventoryDelegateException ide) {
                if(ide.getMessage().indexOf("ObjectNotFoundException") > -1 ||
                        ide.getMessage().indexOf("FinderException") > -1) {
                    return true;
                } else {
                    ExceptionUtilities.handleException(ide);
                }
            } catch(Exception ex) {ExceptionUtilities.handleException(ex);}
            break;

            case PRICE_BOOK: try {
                getInventoryDelegate().deletePriceBookByPrimaryKey(value.getKey());
                State.setStatus(value.getGroup(), false);
                return true;
            } catch(InventoryDelegateException ide) {
                if(ide.getMessage().indexOf("ObjectNotFoundException") > -1 ||
                        ide.getMessage().indexOf("FinderException") > -1) {
                    return true;
                } else {
                    ExceptionUtilities.handleException(ide);
                }
            } catch(Exception ex) {ExceptionUtilities.handleException(ex);}
            break;

            case TRANSFER_REASON: try {
                getInventoryDelegate().deleteTransferReasonByPrimaryKey(value.getKey());
                State.setStatus(value.getGroup(), false);
                return true;
            } catch(InventoryDelegateException ide) {
                if(ide.getMessage().indexOf("ObjectNotFoundException") > -1 ||
                        ide.getMessage().indexOf("FinderException") > -1) {
                    return true;
                } else {
                    ExceptionUtilities.handleException(ide);
                }
            } catch(Exception ex) {ExceptionUtilities.handleException(ex);}
            break;

            case TRANSLATE_CODE: try {
                // Translate codes are deleted by the primary key held in their TranslateValue, not
                // by the element's getKey.
                getInventoryDelegate().deleteTranslateByPrimaryKey(((PTranslateCode)value).getTranslateValue().getPrimaryKey());
                State.setStatus(value.getGroup(), false);
                return true;
            } catch(InventoryDelegateException ide) {
                if(ide.getMessage().indexOf("ObjectNotFoundException") > -1 ||
                        ide.getMessage().indexOf("FinderException") > -1) {
                    return true;
                } else {
                    ExceptionUtilities.handleException(ide);
                }
            } catch(Exception ex) {ExceptionUtilities.handleException(ex);}
            break;

            case PURCHASE_ORDER: try {
                getInventoryDelegate().deletePurchaseOrderByPrimaryKey(value.getKey());
                State.setStatus(value.getGroup(), false);
                return true;
            } catch(InventoryDelegateException ide) {
                if(ide.getMessage().indexOf("ObjectNotFoundException") > -1 ||
                        ide.getMessage().indexOf("FinderException") > -1) {
                    return true;
                } else {
                    ExceptionUtilities.handleException(ide);
                }
            } catch(Exception ex) {ExceptionUtilities.handleException(ex);}
            break;
            case MASTER_INVENTORY: try {
                // Unlike save, master records can be deleted here by key, with the same not-found
                // handling as the other codes.
                getInventoryDelegate().deleteMasterByPrimaryKey(value.getKey());
                State.setStatus(value.getGroup(), false);
                return true;
            } catch(InventoryDelegateException ide) {
                if(ide.getMessage().indexOf("ObjectNotFoundException") > -1 ||
                        ide.getMessage().indexOf("FinderException") > -1) {
                    return true;
                } else {
                    ExceptionUtilities.handleException(ide);
                }
            } catch(Exception ex) {ExceptionUtilities.handleException(ex);}
            break;
        }

        return false;
    }

    /**
     * Returns the full list for the eight codes handled below. For those codes a null answer or
     * any exception becomes an empty list, so callers never get null from them. Any other code,
     * such as CATALOG_ITEM or PRICE_BOOK, returns null.
     */
    public static Object get(int type) {
        Object getResult = null;
        switch(type) {
            case COMPANY: try {
                getResult = getInventoryDelegate().selectCompanies();
                // Collections.emptyList is immutable, so a caller that adds to the result fails
                // when this fallback was used.
                if(getResult == null) getResult = Collections.emptyList();
            } catch(Exception ex) {
                ExceptionUtilities.handleException(ex);
                getResult = Collections.emptyList();
            }
            break;

            case VENDOR: try {
                getResult = getInventoryDelegate().selectVendors();
                if(getResult == null) getResult = Collections.emptyList();
            } catch(Exception ex) {
                ExceptionUtilities.handleException(ex);
                getResult = Collections.emptyList();
            }
            break;

            case LOCATION: try {
                getResult = getInventoryDelegate().selectLocations();
                if(getResult == null) getResult = Collections.emptyList();
            } catch(Exception ex) {
                ExceptionUtilities.handleException(ex);
                getResult = Collections.emptyList();
            }
            break;

            case SHIPPER: try {
                getResult = getInventoryDelegate().selectShippers();
                if(getResult == null) getResult = Collections.emptyList();
            } catch(Exception ex) {
                ExceptionUtilities.handleException(ex);
                getResult = Collections.emptyList();
            }
            break;

            case PRICE_BOOK_TYPE: try {
                getResult = getInventoryDelegate().selectPriceTypes();
                if(getResult == null) getResult = Collections.emptyList();
            } catch(Exception ex) {
                ExceptionUtilities.handleException(ex);
                getResult = Collections.emptyList();
            }
            break;

            case ADDRESS_TYPE: try {
                getResult = getInventoryDelegate().selectAddressTypes();
                if(getResult == null) getResult = Collections.emptyList();
            } catch(Exception ex) {
                ExceptionUtilities.handleException(ex);
                getResult = Collections.emptyList();
            }
            break;

            case ITEM_CATEGORY: try {
                getResult = getInventoryDelegate().selectCategories();
                if(getResult == null) getResult = Collections.emptyList();
            } catch(Exception ex) {
                ExceptionUtilities.handleException(ex);
                getResult = Collections.emptyList();
            }
            break;
            
            case TRANSFER_REASON: try {
                getResult = getInventoryDelegate().selectTransferReasons();
                if(getResult == null) getResult = Collections.emptyList();
            } catch(Exception ex) {
                ExceptionUtilities.handleException(ex);
                getResult = Collections.emptyList();
            }
            break;
        }

        return getResult;
    }

    /**
     * The meaning of key depends on the code: a category id for CATALOG_ITEM, a unit id for
     * CATALOG_ITEM_ID, a unit's internal id for TRANSLATE_CODE and a parent id for
     * TRANSFER_INVENTORY. CATALOG_ITEM and TRANSFER_INVENTORY give lists, the other two give one
     * value or null, and any other code gives null.
     */
    public static Object get(int type, Integer key) {
        Object getResult = null;
        switch(type) {
            case CATALOG_ITEM: try {
                getResult = getInventoryDelegate().selectUnitsByCategoryId(key);
                if(getResult == null) getResult = Collections.emptyList();
            } catch(InventoryDelegateException ide) {
                // Not found becomes an empty list. Another delegate error is reported but leaves
                // getResult null, while the generic catch below gives an empty list.
                if(ide.getMessage().indexOf("ObjectNotFoundException") > -1 ||
                        ide.getMessage().indexOf("FinderException") > -1) {
                    getResult = Collections.emptyList();
                } else {
                    ExceptionUtilities.handleException(ide);
                }
            } catch(Exception ex) {
                ExceptionUtilities.handleException(ex);
                getResult = Collections.emptyList();
            }
            break;

            case CATALOG_ITEM_ID: try {
                getResult = getInventoryDelegate().selectUnitByUnitId(key);
            } catch(InventoryDelegateException ide) {
                // Not found gives null without a report; other delegate errors are reported and
                // also give null.
                if(ide.getMessage().indexOf("ObjectNotFoundException") > -1 ||
                        ide.getMessage().indexOf("FinderException") > -1) {
                } else {
                    ExceptionUtilities.handleException(ide);
                }
                getResult = null;
            } catch(Exception ex) {
                ExceptionUtilities.handleException(ex);
                getResult = null;
            }
            break;
            
            case TRANSLATE_CODE: try {
                // The translation type is fixed to TranslateValue.TRANSLATION_TYPE_UNIT_ID, so key
                // is always read as the internal id of a unit.
                getResult = getInventoryDelegate().selectTranslateByTranslationTypeAndInternalId(TranslateValue.TRANSLATION_TYPE_UNIT_ID,key);
            } catch(InventoryDelegateException ide) {
                if(ide.getMessage().indexOf("ObjectNotFoundException") > -1 ||
                        ide.getMessage().indexOf("FinderException") > -1) {
                } else {
                    ExceptionUtilities.handleException(ide);
                }
                getResult = null;
            } catch(Exception ex) {
                // Exceptions other than InventoryDelegateException give null here without being
                // reported.
                getResult = null;
            }
            break;
            case TRANSFER_INVENTORY: try {
                // Not found and generic exceptions both give an empty list, the latter without a
                // report. Another delegate error is reported and leaves null.
                getResult = getInventoryDelegate().selectTransferByParentId(key);
            } catch(InventoryDelegateException ide) {
                if(ide.getMessage().indexOf("ObjectNotFoundException") > -1 ||
                        ide.getMessage().indexOf("FinderException") > -1) {
                    getResult = Collections.emptyList();
                } else {
                    ExceptionUtilities.handleException(ide);
                }
                
            } catch(Exception ex) {
                getResult = Collections.emptyList();
            }
            break;
        }

        return getResult;
    }

    /**
     * Runs the same delegate query as getAllPriceBookValues but takes the two ids directly. Not
     * found returns an empty list silently; other errors are reported first.
     */
    public static List<PriceBookValue> getPriceBookValues(Integer unitid, Integer typeid) {
        List<PriceBookValue> getResult;
        try {
            // A null answer from the delegate is returned as it is; only a thrown error becomes
            // the empty list.
            getResult = getInventoryDelegate().selectPriceBooksByUnitIdAndPriceTypeId(unitid, typeid);
            return getResult;
        } catch(InventoryDelegateException ide) {
            if(ide.getMessage().indexOf("ObjectNotFoundException") > -1 ||
                    ide.getMessage().indexOf("FinderException") > -1) {
            } else {
                ExceptionUtilities.handleException(ide);
            }
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
        }

        return Collections.emptyList();
    }

    /**
     * Wraps the conditions in a select statement and runs it through the delegate's generic
     * executeSQLStatement. The raw result is cast to List without checking its elements. Not found
     * only prints its stack trace, other errors are reported, and every failure returns an empty
     * list.
     */
    public static List<?> getPurchaseOrdersBySelection(List<PurchaseOrderSQLCondition> selection) {
        try {
            PurchaseOrderSQLStatement stmt = new PurchaseOrderSQLStatement(AbstractSQLStatement.STATEMENT_SELECT, selection);
            return (List)getInventoryDelegate().executeSQLStatement(stmt);
        } catch(InventoryDelegateException ide) {
            if(ide.getMessage().indexOf("ObjectNotFoundException") > -1 ||
                    ide.getMessage().indexOf("FinderException") > -1) {
                ide.printStackTrace();
            } else {
                ExceptionUtilities.handleException(ide);
            }
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
        }

        return Collections.emptyList();
    }

    /**
     * The unit id comes from item and the price type id from type. A null argument throws
     * NullPointerException, which is caught, reported and turned into an empty list.
     */
    public static List<PriceBookValue> getAllPriceBookValues(PCatalogItem item, PPriceBookType type) {
        try {
            return getInventoryDelegate().selectPriceBooksByUnitIdAndPriceTypeId(item.getKey(), type.getKey());
        } catch(InventoryDelegateException ide) {
            if(ide.getMessage().indexOf("ObjectNotFoundException") > -1 ||
                    ide.getMessage().indexOf("FinderException") > -1) {
            } else {
                ExceptionUtilities.handleException(ide);
            }
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
        }

        return Collections.emptyList();
    }

    public static List<UnitValue> getCatalogItemsForPO(PPurchOrder po, PItemCategory cat) {
        try {
            // The order must carry Integer values under company_id and vendor_id. Another type
            // throws ClassCastException, which is reported and gives an empty list, and cat must
            // not be null.
            Integer coId = (Integer)po.getVObject("company_id");
            Integer vendId = (Integer)po.getVObject("vendor_id");
            return getInventoryDelegate().selectUnitsByCompanyIdVendorIdAndCategoryId(coId, vendId, cat.getKey());
        } catch(InventoryDelegateException ide) {
            if(ide.getMessage().indexOf("ObjectNotFoundException") > -1 ||
                    ide.getMessage().indexOf("FinderException") > -1) {
            } else {
                ExceptionUtilities.handleException(ide);
            }
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
        }

        return Collections.emptyList();
    }

    /**
     * Builds two conditions: u.categid against the given ids (none when there are no
     * categories), and u.deleted against the single value 0. The condition codes 10 and 1 are
     * passed to UnitSQLCondition unchanged. Gives an empty list on any failure.
     */
    public static List<UnitValue> getCatalogItemsWithoutCategories(List<Integer> categoryIds) {
        try {
            List<UnitSQLCondition> conds = new ArrayList<UnitSQLCondition>();
            
            // categoryIds must not be null: isEmpty would throw and the method would return an
            // empty list. For example, [4, 9] yields both conditions, while an empty list yields
            // only the deleted condition, so the query is not limited by category.
            if (!categoryIds.isEmpty())
                conds.add(new UnitSQLCondition("u.categid", AbstractSQLCondition.OPERATOR_NOT_IN, categoryIds));

            List<Integer> values = new ArrayList<Integer>(1);
            values.add(Integer.valueOf(0));
            conds.add(new UnitSQLCondition("u.deleted", AbstractSQLCondition.OPERATOR_EQUALS, values));

            UnitSQLStatement stmnt = new UnitSQLStatement(AbstractSQLStatement.STATEMENT_SELECT, conds);
            // The delegate's generic result is cast to a list of UnitValue; the elements are not
            // checked here.
            List<UnitValue> list = (List)getInventoryDelegate().executeSQLStatement(stmnt);
            return list;
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
        }

        return Collections.emptyList();
    }

    /**
     * Inserts all items in one delegate call and returns the map it produces. greenLight is
     * signalled only after that call returns, yellowLight on any exception. The failure result is
     * an immutable empty map, so callers cannot tell "nothing inserted" from an error by size
     * alone.
     */
    public static Map<Integer, Integer> insertMasterList(PTLoadMonitor monitor, List<MasterValue> masterItems) {
        try {
            // Per-item trace lines, one per item plus a total, are written only for users in the
            // group_literal_module_inventory_trace_receive group.
            if(UsersUtilities.isMember("group_literal_module_inventory_trace_receive")) {
                for(MasterValue obj: masterItems) {
                    DebugUtilities.trace("Inventory", " ___ insert master: sn: " + obj.getSerialNumber() + " ssn: " +
                            obj.getSecondarySerialNumber() + " unitid: " + obj.getUnitId());
                }
                DebugUtilities.trace("Inventory", " ___ insert masters total: " + masterItems.size());
            }
            Map<Integer, Integer> keys = getInventoryDelegate().insertMasters(masterItems);
            monitor.greenLight();
            // Logs only the map's values, joined by commas. For example, values 101 and 102 log as
            // "101, 102".
            DebugUtilities.debugln("  master keys returned " + StringUtils.join(keys.values(), ", "));
            return keys;
        } catch(Exception ex) {
            monitor.yellowLight();
            ExceptionUtilities.handleException(ex);
        }

        return Collections.emptyMap();
    }

    /**
     * Same flow as insertMasterList without a result: the trace shows record ids instead of serial
     * numbers, and success or failure shows only through the monitor and the error report.
     */
    public static void updateMasterList(PTLoadMonitor monitor, List<MasterValue> masterItems) {
        try {
            if(UsersUtilities.isMember("group_literal_module_inventory_trace_receive")) {
                
                for(MasterValue obj: masterItems) {
                    DebugUtilities.trace("Inventory", " ___ update master: " + obj.getRecordId() + " ssn: " +
                            obj.getSecondarySerialNumber() + " unitid: " + obj.getUnitId());
                }
                DebugUtilities.trace("Inventory", " ___ update masters total: " + masterItems.size());
            }
            getInventoryDelegate().updateMasters(masterItems);
            monitor.greenLight();
        } catch(Exception ex) {
            monitor.yellowLight();
            ExceptionUtilities.handleException(ex);
        }
    }

    /**
     * Sends all items as one transfer and returns the purchase order the delegate creates, wrapped
     * in PPurchOrder, or null after reporting a failure. setDataEnabled(false) is applied to
     * transfer first and is not reversed here, whatever the outcome.
     */
    public static PPurchOrder transferItems(PTLoadMonitor monitor, Integer shipper, PTransfer transfer, List<MasterValue> masterItems, boolean autoReceive) {
        try {
            transfer.setDataEnabled(false);
            // Sorts the caller's list in place by unit id, so the caller sees the new order
            // afterwards. Collections.sort is stable: unit ids 7, 3, 7 become 3, 7, 7, with the
            // two 7s in their earlier order. A null entry compares equal to all others, while a
            // non-null entry with a null unit id throws and ends the transfer.
            Collections.sort(masterItems, new Comparator<MasterValue>(){
                public int compare(MasterValue elem1, MasterValue elem2) {
                    if(elem1 != null && elem2 != null)
                    return elem1.getUnitId().compareTo(elem2.getUnitId());
                    else return 0;
                }
            });
            DebugUtilities.debugln("transfer master after " + masterItems.size() + " autoRcv " + autoReceive);
for(MasterValue mst: masterItems) {
    DebugUtilities.debugln("Transfer with PO - Master sending - item " + mst.getUnitId() + " serials=[" + mst.getSerialNumber()  + "," + mst.getSecondarySerialNumber() +"]");
}
            // autoReceive and shipper are passed through unchanged; this class does not interpret
            // either of them.
            PurchaseOrderValue po = getInventoryDelegate().transferUnitsWithPurchaseOrder(shipper, transfer.getTransferValue(), masterItems, autoReceive);
            DebugUtilities.debugln("transfer po " + po.getPurchaseOrderNumber());
            return new PPurchOrder(po);
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
        }

        return null;
    }

    /**
     * Prepares the items as transferItems does, but the delegate returns a list of purchase
     * orders. Each is wrapped in PPurchOrder in the delegate's order. On failure the result is
     * null, not an empty list.
     */
    public static List<PPurchOrder> transferItemsBulk(PTLoadMonitor monitor, Integer shipper, PTransfer transfer, List<MasterValue> masterItems, boolean autoReceive) {
        try {
            transfer.setDataEnabled(false);
            Collections.sort(masterItems, new Comparator<MasterValue>(){
                public int compare(MasterValue elem1, MasterValue elem2) {
                    if(elem1 != null && elem2 != null)
                    return elem1.getUnitId().compareTo(elem2.getUnitId());
                    else return 0;
                }
            });
            DebugUtilities.debugln("transfer master after " + masterItems.size() + " autoRcv " + autoReceive);
for(MasterValue mst: masterItems) {
    DebugUtilities.debugln("Transfer with PO - Master sending - item " + mst.getUnitId() + " serials=[" + mst.getSerialNumber()  + "," + mst.getSecondarySerialNumber() +"]");
}
            List<PurchaseOrderValue> pos = getInventoryDelegate().transferUnitsWithPOMultiLocation(shipper, transfer.getTransferValue(), masterItems, autoReceive);
            DebugUtilities.debugln("transfer po count " + pos.size());
            List<PPurchOrder> results = new ArrayList<PPurchOrder>(pos.size());
            for(PurchaseOrderValue p: pos) {
                PPurchOrder po = new PPurchOrder(p);
                DebugUtilities.debugln("    transfer po # " + po.toString());
                results.add(po);
            }
            return results;
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
        }

        return null;
    }

    /**
     * Sorts in place by unit id like transferItems but does not disable the transfer. It sends
     * vendor, shipper and the transfer's value to returnUnitsToVendor and wraps the order
     * returned, or gives null after a reported failure.
     */
    public static PPurchOrder returnItemsToVendor(PTLoadMonitor monitor, Integer vendor, Integer shipper, PTransfer transfer, List<MasterValue> masterItems) {
        try {
            Collections.sort(masterItems, new Comparator<MasterValue>(){
                public int compare(MasterValue elem1, MasterValue elem2) {
                    if(elem1 != null && elem2 != null)
                    return elem1.getUnitId().compareTo(elem2.getUnitId());
                    else return 0;
                }
            });
            DebugUtilities.debugln("return to vendor master after " + masterItems.size());
            PurchaseOrderValue po = getInventoryDelegate().returnUnitsToVendor(vendor, shipper, transfer.getTransferValue(), masterItems);
            DebugUtilities.debugln("return to vendor po" + po.getPurchaseOrderNumber());
            return new PPurchOrder(po);
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
        }

        return null;
    }
    
    /**
     * Follows the same steps as returnItemsToVendor without a vendor or shipper: sort by unit id,
     * one writeOffUnits call, then wrap the order returned, with null on failure.
     */
    public static PPurchOrder writeOff(PTLoadMonitor monitor, PTransfer transfer, List<MasterValue> masterItems) {
        try {
            Collections.sort(masterItems, new Comparator<MasterValue>(){
                public int compare(MasterValue elem1, MasterValue elem2) {
                    if(elem1 != null && elem2 != null)
                    return elem1.getUnitId().compareTo(elem2.getUnitId());
                    else return 0;
                }
            });
            DebugUtilities.debugln("writeoff master after " + masterItems.size());
            PurchaseOrderValue po = getInventoryDelegate().writeOffUnits(transfer.getTransferValue(), masterItems);
            DebugUtilities.debugln("writeoff po" + po.getPurchaseOrderNumber());
            return new PPurchOrder(po);
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
        }

        return null;
    }

    /**
     * Passes the list unsorted, unlike the transfer helpers. A failure is reported but neither
     * returned to the caller nor shown on the monitor.
     */
    public static void reduceQuantity(PTLoadMonitor monitor, List<MasterValue> masterItems) {
        try {
            DebugUtilities.debugln("reduce qty list = master after " + masterItems.size());
            getInventoryDelegate().diminishUnits(masterItems);
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
    }

    /**
     * Pairs each master item with the transfer at the same index and sends all pairs to
     * resolveExceptions in one call.
     */
    public static void resolveItems(PTLoadMonitor monitor, List<PTransfer> transfers, List<PInventoryMaster> masterItems) {
        try {
            List<TransferMasterPairValue> mList = new ArrayList<TransferMasterPairValue>(masterItems.size());
            for(int i=0; i<masterItems.size(); i++) {
                PInventoryMaster mast = masterItems.get(i);
                // transfers needs at least as many entries as masterItems. Two masters and three
                // transfers pair (t0, m0) and (t1, m1) and ignore t2. Fewer transfers throw
                // IndexOutOfBoundsException, which is reported, and nothing is sent.
                PTransfer trn = transfers.get(i);
                DebugUtilities.debugln("transfer " + trn.getV("transfer_type") + " master " + mast);
                mList.add(new TransferMasterPairValue(trn.getTransferValue(),
                                mast.getMasterValue()));
            }
            DebugUtilities.debugln("transfer master after " + mList.size());
            // The returned keys are only logged, never handed back to the caller.
            List<Integer> val = getInventoryDelegate().resolveExceptions(mList);
            for(Integer i: val) {
                DebugUtilities.debugln(" resolved exception key " + i);
            }
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
    }

    /**
     * Returns false when the delegate fails, so a caller cannot tell a reported error from a code
     * that is already in use.
     */
    public static boolean isUnitCodeUnique(PCatalogItem item) {
        try {
            return getInventoryDelegate().isUnitCodeUnique(item.getCatalogItemValue());
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
        
        return false;
    }

    /**
     * Wraps the unit found by id in PCatalogItem. Not found returns null silently; other failures
     * are reported and also return null.
     */
    public static PCatalogItem getCatalogItemByID(Integer id) {
        UnitValue unitVal = null;
        try {
            unitVal = getInventoryDelegate().selectUnitByUnitId(id);
            return new PCatalogItem(unitVal);
        } catch(InventoryDelegateException ide) {
            if(ide.getMessage().indexOf("ObjectNotFoundException") > -1 ||
                    ide.getMessage().indexOf("FinderException") > -1) {
            } else {
                ExceptionUtilities.handleException(ide);
            }
            
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
        return null;
    }

    /**
     * Follows getCatalogItemByID, but looks the unit up by its external code.
     */
    public static PCatalogItem getCatalogItem(String ext) {
        UnitValue unitVal = null;
        try {
            unitVal = getInventoryDelegate().selectUnitByExternalCode(ext);
            return new PCatalogItem(unitVal);
        } catch(InventoryDelegateException ide) {
            if(ide.getMessage().indexOf("ObjectNotFoundException") > -1 ||
                    ide.getMessage().indexOf("FinderException") > -1) {
            } else {
                ExceptionUtilities.handleException(ide);
            }
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
        return null;
    }

    /**
     * Unlike getPurchaseOrdersBySelection, no error is treated as not found here: every exception
     * is reported before the empty list is returned.
     */
    public static List<?> getMasterItemsBySelection(List<MasterSQLCondition> selection) {
        try {
            MasterSQLStatement stmt = new MasterSQLStatement(AbstractSQLStatement.STATEMENT_SELECT, selection);
            return (List)getInventoryDelegate().executeSQLStatement(stmt);
        } catch(Exception e) {
            ExceptionUtilities.handleException(e);
        }

        return Collections.emptyList();
    }
    /**
     * Same shape as getMasterItemsBySelection, using a summary statement built from the summary
     * conditions.
     */
    public static List<?> getSummaryMasterItemsBySelection(List<SummaryMasterSQLCondition> selection) {
        try {
            SummaryMasterSQLStatement stmt = new SummaryMasterSQLStatement(AbstractSQLStatement.STATEMENT_SELECT, selection);
            return (List)getInventoryDelegate().executeSQLStatement(stmt);
        } catch(Exception e) {
            ExceptionUtilities.handleException(e);
        }

        return Collections.emptyList();
    }

    /**
     * Builds the delegate from DelegateUtilities.getSecurityDelegate on the first call and returns
     * the same instance afterwards. Because it declares Exception, every method here calls it
     * inside its try block, so a failure to create the delegate becomes that method's usual
     * failure result.
     */
    public static InventoryDelegate getInventoryDelegate() throws Exception
    {
        if (invDelegate == null) invDelegate = new InventoryDelegate(DelegateUtilities.getSecurityDelegate());
        return (invDelegate);
    }
}
