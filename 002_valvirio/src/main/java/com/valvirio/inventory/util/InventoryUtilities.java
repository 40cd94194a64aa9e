/*
 * Static helpers behind the inventory screens: they build Swing tree models for inventory masters,
 * purchase orders, the item catalog and the setup screen, run the dialogs that add, edit or
 * receive purchase-order and transfer rows, and keep session lookups of vendors, companies,
 * locations, transfer reasons, shippers, address types, categories, price-book types and catalog
 * items. Tree building is split in pairs: a get method creates a model with a root label, stores
 * it in a static field and hands the matching build method to a GlassPaneImageWait or a thread,
 * and that build method later fills the same stored root and signals its PTLoadMonitor. The models
 * and completion flags are shared static state, and clearInventory resets them all once the count
 * of open inventory frames falls to zero. Lookup getters read the inventory cache first and load
 * from InventoryDelegates only on a miss.
 */
package com.valvirio.inventory.util;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.data.XNames;
import com.valvirio.exception.PClientException;
import com.valvirio.inventory.app.panel.InsertEditPODetail;
import com.valvirio.inventory.app.panel.InsertPurchaseOrder;
import com.valvirio.inventory.app.panel.InsertTransferDetail;
import com.valvirio.inventory.app.panel.PPurchaseOrder;
import com.valvirio.inventory.app.panel.ReceivePORow;
import com.valvirio.inventory.data.PAddressType;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PCompany;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.data.PItemCategory;
import com.valvirio.inventory.data.PLocation;
import com.valvirio.inventory.data.PPODetailRow;
import com.valvirio.inventory.data.PPriceBook;
import com.valvirio.inventory.data.PPriceBookType;
import com.valvirio.inventory.data.PPurchOrder;
import com.valvirio.inventory.data.PShipper;
import com.valvirio.inventory.data.PTransfer;
import com.valvirio.inventory.data.PTransferReason;
import com.valvirio.inventory.data.PTranslateCode;
import com.valvirio.inventory.data.PVendor;
import com.valvirio.inventory.sql.MasterSQLCondition;
import com.valvirio.inventory.sql.PurchaseOrderSQLCondition;
import com.valvirio.inventory.sql.SummaryMasterSQLCondition;
import com.valvirio.inventory.vo.AddressTypeValue;
import com.valvirio.inventory.vo.CategoryValue;
import com.valvirio.inventory.vo.CompanyValue;
import com.valvirio.inventory.vo.LocationValue;
import com.valvirio.inventory.vo.MasterValue;
import com.valvirio.inventory.vo.PriceBookValue;
import com.valvirio.inventory.vo.PriceTypeValue;
import com.valvirio.inventory.vo.PurchaseOrderValue;
import com.valvirio.inventory.vo.ShipperValue;
import com.valvirio.inventory.vo.TransferReasonValue;
import com.valvirio.inventory.vo.TransferValue;
import com.valvirio.inventory.vo.TranslateValue;
import com.valvirio.inventory.vo.UnitValue;
import com.valvirio.inventory.vo.VendorValue;
import com.valvirio.print.zebra.ZebraSerializedPrepayLabel;
import com.valvirio.print.zebra.ZebraSerializedPrepayLabel2;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.InvalidSQLConditionException;
import com.valvirio.swing.PList;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.PTree;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.util.CacheUtilities;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PrinterUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.UsersUtilities;

import java.awt.Dimension;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.DefaultListModel;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.apache.commons.lang.StringUtils;

public class InventoryUtilities
{
    /**
     * Number of inventory frames currently open, kept by increaseFramesOpen and
     * decreaseFramesOpen; when it falls to zero every model, flag and cached lookup below is
     * dropped through clearInventory.
     */
    protected static int inventoryFramesOpen = 0;
    
    /**
     * Models that their build methods fill after the get method has stored them here; each builder
     * reads its root from these fields, so the get method must assign the field before the builder
     * runs.
     */
    protected static PTreeModel invModel;
    protected static PTreeModel poModel;
    protected static PTreeModel poCatalogModel;
    
    /**
     * The purchase order whose catalog tree is held in poCatalogModel; it is compared by
     * reference, so a different PPurchOrder object for the same order forces a rebuild of that
     * tree.
     */
    protected static PPurchOrder currentPO;
    
    /**
     * Built once and reused until clearInventory; the catalog model starts with one placeholder
     * child per category, which is replaced by items when that category is expanded.
     */
    protected static PTreeModel adminModel;
    protected static PTreeModel catalogModel;
    protected static PTreeModel catalogFullModel;
    protected static PTreeModel catalogPOSModel;
    
    /**
     * Set true only when the deferred fill of the setup tree has run, which happens after
     * getAdminTreeModel has already returned the model.
     */
    protected static boolean adminModelComplete = false;

    /**
     * Thread that fills catalogFullModel; getFullCatalogTreeModel joins it so callers receive a
     * finished tree, then clears the field once the thread is no longer alive.
     */
    protected static Thread buildFullCatalogTreeModelThread = null;
    protected static boolean catalogFullModelComplete = false;

    /**
     * Each flag is set false when a new purchase-order or inventory model is started and true by
     * its builder, including the empty-result path that only shows a warning.
     */
    protected static boolean poModelComplete = false;
    protected static boolean invModelComplete = false;
    
    
    /**
     * Each inventory frame calls this when it opens and decreaseFramesOpen when it closes; the two
     * calls must stay balanced for the shared data to survive while any frame is still open.
     */
    public static void increaseFramesOpen()
    {
        inventoryFramesOpen++;
    }
    
    
    /**
     * Lowers the open-frame count and drops all shared inventory data once no frame is left.
     * Example: with two frames open, the first close leaves 1 and keeps everything; the second
     * close reaches 0 and calls clearInventory. A close past zero is clamped back to 0 and clears
     * again.
     */
    public static void decreaseFramesOpen()
    {
        inventoryFramesOpen--;
        
        if (inventoryFramesOpen <= 0)
        {
            inventoryFramesOpen = 0;
            clearInventory();
        }
    }
    
    
    /**
     * Resets every model, the current purchase order and the completion flags so that the next get
     * call rebuilds from the database. It then empties the inventory cache behind the vendor,
     * company, location and other lookups, and for users in the receive-trace group ends their
     * open inventory trace.
     */
    public static void clearInventory()
    {
        DebugUtilities.debugln("^^^^^^^^^^^^^^^^^clearing all inventory data");
        
        poModel = null;
        adminModel = null;
        catalogModel = null;
        catalogFullModel = null;
        invModel = null;
        poCatalogModel = null;
        
        currentPO = null;
        
        adminModelComplete = false; 
        catalogFullModelComplete = false;
        
        poModelComplete = false;
        invModelComplete = false;
        
        // Comes after the field resets so the lookup getters reload from InventoryDelegates on
        // their next call instead of reusing maps and lists from before the clear.
        CacheUtilities.clearInventoryCache();
        
        if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive"))
            DebugUtilities.endTrace("Inventory", true);
    }
    
    
    /**
     * True only for members of the bulk serial transfer group; the answer comes from
     * UsersUtilities on every call and is not kept here.
     */
    public static boolean allowBulkSerialTransfer()
    {
        if (UsersUtilities.isMember("group_literal_module_inventory_transfer_bulk_serial"))
            return true;
        else
            return false;
    }
    
    
    /**
     * Same membership test as allowBulkSerialTransfer, applied to the group that enables automatic
     * receipt of transfers.
     */
    public static boolean allowTransferAutoRecieve()
    {
        if (UsersUtilities.isMember("group_literal_module_inventory_transfer_auto_receive"))
            return true;
        else
            return false;
    }
    
    
    /**
     * Returns a fresh model whose only node is the "waiting_on_input" label, for trees shown
     * before any selection is made; nothing is stored in the static fields.
     */
    public static PTreeModel getEmptyModel()
    {
        PLabelTreeNode root = new PLabelTreeNode("waiting_on_input");
        
        return new PTreeModel( root );
    }
    
    
    /**
     * Starts the inventory tree for the given selections: stores a new model with a "master" root
     * in invModel, then has a GlassPaneImageWait call buildInvTreeModel by name with the
     * selections. buildInvTreeModel only queues its work with invokeLater, so the returned model
     * is filled afterwards; callers poll isInvModelComplete to learn when it is done.
     */
    public static PTreeModel getInvTreeModel( List<?> selections )
    {
        // Cleared before the new model exists so that a caller polling the flag never sees the
        // previous build's true value while looking at the new, empty root.
        invModelComplete = false;
        
        PLabelTreeNode root = new PLabelTreeNode("master", "master");
        
        invModel = new PTreeModel( root );
        
        GlassPaneImageWait wait = new GlassPaneImageWait(1);
        wait.setBeginMessage(PTranslationState.translateText("please_wait"));
        wait.setEndMessage(PTranslationState.translateText("inventory_data_retrieved"));
        // The builder is found by class name, method name and a single List parameter type, so
        // renaming buildInvTreeModel or changing its signature must be matched in this call.
        wait.addMethod( 0, 3, "com.valvirio.inventory.util.InventoryUtilities", "buildInvTreeModel", new Class[] { List.class }, new Object[] {selections});
        
        wait.doStaticMonitoredMethod(0);
        
        return invModel;
    }
    
    
    /**
     * Builds a company, then location, then item tree under invModel's root from summary master
     * rows. The Thread object is used only as a Runnable for invokeLater, so run executes on the
     * Swing event thread and is never started as its own thread. A first pass creates one label
     * node per company and one per location within it, tracked in parents; a second pass sorts the
     * items and hangs each under its location node. Example: rows for company 5 at locations 9 and
     * 12 plus a company 5 row with no location give company 5 with children 9, 12 and
     * unknown_location.
     */
    public static void buildInvTreeModel( PTLoadMonitor monitor, final List<SummaryMasterSQLCondition> selections)
    {
        Thread buildNode = new Thread()
        {
            public void run()
            {
                PLabelTreeNode root = (PLabelTreeNode)invModel.getRoot();
                
                List<MasterValue> valueData = (List<MasterValue>)InventoryDelegates.getSummaryMasterItemsBySelection(selections);
                
                // An empty result still marks the model complete and green-lights the monitor
                // before the warning dialog, so the waiting glass pane is released even though the
                // tree keeps only its root.
                if (valueData == null || (valueData != null && valueData.size() < 1) )
                {
                    monitor.greenLight();
                    invModelComplete = true;
                    
                    SurfaceUtilities.setDialogFrame(true);
                    
                    POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("no_inventory_found_for_selections"), PTranslationState.translateText("warning"), POptionPane.WARNING_MESSAGE);
                    
                    SurfaceUtilities.setDialogFrame(false);
                    return;
                }
                
                if (valueData != null)
                {
                    List<PInventoryMaster> values = new ArrayList();
                    
                    // Maps a company key to a small map holding "node", that company's label node,
                    // and "children", a map from location key to its location label node; the zero
                    // key stands for an unknown company or an unknown location.
                    Map<Integer, Map<String, Object>> parents = new TreeMap();
                    
                    for (MasterValue data : valueData)
                    {
                        PInventoryMaster inv = new PInventoryMaster( data, true);
                        values.add(inv);
                        
                        PCompany comp = getCompany( (Integer)inv.getVObject("company_id"));
                        PLocation loca = getLocation( (Integer)inv.getVObject("location_id"));

                        // items without a known company are grouped under key zero
                        Integer compKey = (comp == null) ? XNames.INT_ZERO : comp.getKey();

                        // A company already seen only gains a location node when this location
                        // key, or the zero key for a missing location, is not yet among its
                        // children, so many rows at one location add a single node.
                        if (parents.containsKey(compKey))
                        {
                            Map<String, Object> nodeInfo = (Map)parents.get(compKey);
                            Map<Integer, Object> children = (Map)nodeInfo.get("children");

                            if (loca != null && !children.containsKey(loca.getKey()))
                            {
                                PLabelTreeNode parNode = (PLabelTreeNode)nodeInfo.get("node");
                                PLabelTreeNode par2Node = new PLabelTreeNode(loca.getV("sub_loca_1"), "master");
                                parNode.add(par2Node);
                                children.put(loca.getKey(), par2Node);

                                DebugUtilities.debugln("  adding loca " + loca.getKey());
                            }
                            else if (loca == null && !children.containsKey(XNames.INT_ZERO))
                            {
                                PLabelTreeNode parNode = (PLabelTreeNode)nodeInfo.get("node");
                                PLabelTreeNode par2Node = new PLabelTreeNode("unknown_location", "master");
                                parNode.add(par2Node);
                                children.put(XNames.INT_ZERO, par2Node);

                                DebugUtilities.debugln("  adding loca " + XNames.INT_ZERO);
                            }
                        }
                        else
                        {
                            // The first row for a company creates its label node under the root
                            // and its first location node in one step, and records both in
                            // parents.
                            Map<String, Object> nodeInfo = new TreeMap();

                            PLabelTreeNode parNode = null;
                            if (comp == null)
                                parNode = new PLabelTreeNode("unknown_company", "master");
                            else
                                parNode = new PLabelTreeNode(comp.getV("desc"), "master");
                            root.add(parNode);

                            PLabelTreeNode par2Node = null;
                            if (loca == null)
                                par2Node = new PLabelTreeNode("unknown_location", "master");
                            else
                                par2Node = new PLabelTreeNode(loca.getV("sub_loca_1"), "master");

                            parNode.add(par2Node);

                            Map<Integer, Object> children = new TreeMap();
                            if (loca == null)
                                children.put(XNames.INT_ZERO, par2Node);
                            else
                                children.put(loca.getKey(), par2Node);

                            nodeInfo.put("node", parNode);
                            nodeInfo.put("children", children);

                            parents.put(compKey, nodeInfo);
                        }
                    }

                    // Sorting before attaching makes the order within each location follow
                    // PInventoryMaster's natural ordering rather than the order the rows arrived
                    // in.
                    Collections.sort(values);

                    for (PInventoryMaster inv : values)
                    {
                        DefaultMutableTreeNode node = new PDataTreeNode(inv);

                        Object companyId = inv.getVObject("company_id");
                        // The item is placed by its own company_id; an id that is null or is not a
                        // key of parents falls back to the zero group used for unknown companies.
                        Map<String, Object> nodeInfo = (companyId == null) ? null : parents.get(companyId);
                        if (nodeInfo == null)
                            nodeInfo = parents.get(XNames.INT_ZERO);
                        Map<Integer, Object> children = (Map)nodeInfo.get("children");

                        // The location falls back the same way: a location id without its own node
                        // uses the zero-key node, and an item with no parent at all is logged
                        // instead of added.
                        PLabelTreeNode parent = (PLabelTreeNode)children.get(inv.getVObject("location_id"));
                        if (parent == null)
                            parent = (PLabelTreeNode)children.get(XNames.INT_ZERO);

                        if (parent != null)
                            parent.add(node);
                        else
                            DebugUtilities.warnln(" no parent found for " + inv.getKey());
                    }
                }

                invModelComplete = true;
                monitor.greenLight();
            }
        };

            SwingUtilities.invokeLater(buildNode);
    }
        
        
    /**
     * Fills a PList with full master rows for the selections, one PInventoryMaster per row in
     * delegate order. With no rows it shows the no-inventory warning and leaves the list's current
     * model in place; it also sets invModelComplete, the same flag the inventory tree builder
     * uses.
     */
    public static void buildInvList( PList list, List<MasterSQLCondition> selections )
    {
        List<MasterValue> valueData = (List<MasterValue>)InventoryDelegates.getMasterItemsBySelection(selections);
        
        if (valueData == null || (valueData != null && valueData.size() < 1) )
        {
            invModelComplete = true;
            
            SurfaceUtilities.setDialogFrame(true);
            
            POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("no_inventory_found_for_selections"), PTranslationState.translateText("warning"), POptionPane.WARNING_MESSAGE);
            
            SurfaceUtilities.setDialogFrame(false);
            return;
        }
        
        if (valueData != null)
        {
	    // A new list model is built and swapped in at the end, so the list changes in one step
	    // rather than row by row.
	    DefaultListModel dlm = new DefaultListModel();

	    for (MasterValue data : valueData)
	    {
		PInventoryMaster inv = new PInventoryMaster( data);
		dlm.addElement(inv);
	    }
	    
	    list.setModel( dlm );
        }
        
    }

    /**
     * Summary rows are wrapped with the summary flag set and returned in delegate order without
     * sorting; a null delegate result gives an empty list, never null.
     */
    public static List<PInventoryMaster> getInventorySummaryItems(List<SummaryMasterSQLCondition> selections)
    {
        List<PInventoryMaster> values = new ArrayList();
        
        List<MasterValue> valueData = (List<MasterValue>)InventoryDelegates.getSummaryMasterItemsBySelection(selections);
        
        if (valueData != null)
        {
            for (MasterValue data : valueData)
            {
                PInventoryMaster inv = new PInventoryMaster( data, true);
                values.add(inv);
            }
        }
        
        return values;
    }

    
    /**
     * Runs the master query for the conditions and returns the rows as non-summary
     * PInventoryMaster objects sorted by their natural order; null from the delegate yields a new
     * empty list, never null.
     */
    public static List<PInventoryMaster> getInventoryItems(List<MasterSQLCondition> selections)
    {
        List<PInventoryMaster> values = new ArrayList();
        
        List<MasterValue> valueData = (List<MasterValue>)InventoryDelegates.getMasterItemsBySelection(selections);
        
        if (valueData != null)
        {
            for (MasterValue data : valueData)
            {
                PInventoryMaster inv = new PInventoryMaster( data, false);
                values.add(inv);
            }
            
            Collections.sort(values);
        }
        
        return values;
    }

    
    /**
     * Finds live master records that clash with a serialized item: the bundle serial, when given,
     * must equal m.serialno, and m.serialno2 must match the secondary serial in any of its display
     * or storage forms. Only rows in one of six statuses, with a unit quantity above zero and not
     * deleted, are returned. A condition that cannot be built is reported and gives an empty
     * immutable list.
     */
    public static List<PInventoryMaster> getInventorySerialItem( PCatalogItem item, String bundleSerial, String secondarySerialNo)
    {
        List<MasterSQLCondition> cond = new ArrayList();
        List<String> list = new ArrayList<String>(1);
        
        try
        {
            if (!StringUtils.isEmpty(bundleSerial))
            {
                list.add(bundleSerial);
                cond.add(new MasterSQLCondition("m.serialno", AbstractSQLCondition.OPERATOR_EQUALS, list));
            }
            
            // A new list is created rather than clearing the old one, because the serialno
            // condition above keeps a reference to its own list.
            list = new ArrayList();
            list.add(secondarySerialNo);
            // Each converted form is added only when it differs, ignoring case, from the values
            // already in the list. Example: if the reverse-display form equals the input and the
            // storage form differs, the IN list holds two values; if both forms equal the input,
            // it holds one.
            String altSerial = item.convertSerializedValueForReverseDisplay(secondarySerialNo);
            if (!secondarySerialNo.equalsIgnoreCase(altSerial))
                list.add(altSerial);
            
            String altSerial2 = item.convertSerializedValueForStorage(secondarySerialNo);
            if (!secondarySerialNo.equalsIgnoreCase(altSerial2) && !altSerial.equalsIgnoreCase(altSerial2))
                list.add(altSerial2);
            
            cond.add( new MasterSQLCondition("m.serialno2", AbstractSQLCondition.OPERATOR_IN, list) );
            
            // Statuses in transit, new, used, held unbilled, returned and resolved exception all
            // count as a live record for this clash check.
            List<Integer> list2 = new ArrayList<Integer>(6);
            list2.add(MasterValue.STATUS_IN_TRANSIT);
            list2.add(MasterValue.STATUS_NEW);
            list2.add(MasterValue.STATUS_USED);
            list2.add(MasterValue.STATUS_HELD_UNBILLED);
            list2.add(MasterValue.STATUS_RETURNED);
            list2.add(MasterValue.STATUS_RESOLVED_EXCEPTION);
            
            cond.add( new MasterSQLCondition("m.status", AbstractSQLCondition.OPERATOR_IN, list2) );
            
            list2 = new ArrayList<Integer>(1);
            list2.add(XNames.INT_ZERO);
            cond.add( new MasterSQLCondition("m.unitqty", AbstractSQLCondition.OPERATOR_GREATER_THAN, list2) );

            list2 = new ArrayList<Integer>(1);
            list2.add(XNames.INT_ZERO);
            cond.add( new MasterSQLCondition("m.deleted", AbstractSQLCondition.OPERATOR_EQUALS, list2) );

            return getInventoryItems(cond);
        }
        catch(InvalidSQLConditionException e)
        {
            ExceptionUtilities.handleException(e);
        }
        
        return Collections.emptyList();
    }

    
    /**
     * Looks up the single sellable master record for a scanned serial, trying every form the
     * number may be stored in. Conditions are serialno2 in the candidate list, status new or used,
     * and unit quantity above zero. Returns null when no row matches, when more than one matches
     * (logged as a warning), or when a condition cannot be built.
     */
    public static PInventoryMaster getInventorySerialItem( String secondarySerialNo)
    {
        List<MasterSQLCondition> cond = new ArrayList();
        List<String> list = new ArrayList<String>(1);
        
        try
        {
            list = new ArrayList<String>();
            list.add(secondarySerialNo);

            List<String> valList = new ArrayList<String>();

            // Classification uses the trimmed value while the untrimmed input stays the first
            // search value. The tests run in order: possible ESN, then a 14-character value or a
            // 15-digit number taken as IMEI, then hex MEID, then decimal MEID; only the first test
            // that matches adds conversions, and no match leaves just the input.
            String valIn = StringUtils.trim(secondarySerialNo);
            String temp = "";

            // search on every known representation of the ESN, IMEI or MEID
            if (CusUtil.isaPossibleEsn(valIn))
            {
                valList = ConversionUtilities.getAllESNInventoryManifestations(valIn);
                list.addAll(valList);
            }
            else if (valIn.length() == 14 || (valIn.length() == 15 && StringUtils.isNumeric(valIn)) )
            {
                valList = ConversionUtilities.getAllIMEIInventoryManifestations(valIn);
                list.addAll(valList);
            }
            else if (CusUtil.isaMeidHex(valIn))
            {
                temp = ConversionUtilities.getMEIDHexToDecimal(valIn);
                list.add(temp);

            }
            else if (CusUtil.isaPossibleMeidDec(valIn))
            {
                temp = ConversionUtilities.getMEIDDecimalToHex(valIn);
                list.add(temp);
            }

            DebugUtilities.debugln(" Serial search values = [" + StringUtils.join(list, ", ") + "]");
            
            cond.add( new MasterSQLCondition("m.serialno2", AbstractSQLCondition.OPERATOR_IN, list) );
            
            // Only new and used stock qualifies here, a narrower set than the six statuses used by
            // the clash check above.
            List<Integer> list2 = new ArrayList<Integer>(2);
            list2.add(MasterValue.STATUS_NEW);
            list2.add(MasterValue.STATUS_USED);

            cond.add( new MasterSQLCondition("m.status", AbstractSQLCondition.OPERATOR_IN, list2) );
            
            list2 = new ArrayList<Integer>(1);
            list2.add(XNames.INT_ZERO);
            cond.add( new MasterSQLCondition("m.unitqty", AbstractSQLCondition.OPERATOR_GREATER_THAN, list2) );

            List<PInventoryMaster> masters = getInventoryItems(cond);
            
            // With zero rows or several rows the caller gets null either way; only an exact single
            // match is returned.
            if (masters == null || (masters.size() < 1))
                return null;
            
            if (masters != null && masters.size() > 1)
            {
                DebugUtilities.warnln(" Too many master items for serial " + secondarySerialNo);
                return null;
            }
            else if (masters != null && masters.size() == 1)
            {
                return masters.get(0);
            }
            
            return null;
        }
        catch( InvalidSQLConditionException e)
        {
            ExceptionUtilities.handleException(e);
        }
        
        return null;
    }
    
    /**
     * True when getInventorySerialItem finds no live master record with the same bundle serial and
     * any stored form of the secondary serial, false as soon as one exists.
     */
    public static boolean areSerialNumbersUnique( PCatalogItem item, String bundleSerial, String secondarySerialNo)
    {
        List<PInventoryMaster> values = getInventorySerialItem(item, bundleSerial, secondarySerialNo);
        
        if (values == null || (values != null && values.size() < 1) )
        {
            DebugUtilities.debugln(" serial found unique ");
            return true;
        }
        else
        {
            DebugUtilities.debugln(" serial found not unique ");
            return false;
        }
    }
    
    
    /**
     * Same pattern as getInvTreeModel for purchase orders: a new model rooted at "purchase_orders"
     * is stored in poModel, buildPOTreeModel is invoked by name through the wait with the
     * selections, and the model is returned before it is filled; poModelComplete reports when it
     * is.
     */
    public static PTreeModel getPOTreeModel( List<?> selections )
    {
        poModelComplete = false;
        
        PLabelTreeNode root = new PLabelTreeNode("purchase_orders", "purchase_order");

        poModel = new PTreeModel( root );

        GlassPaneImageWait wait = new GlassPaneImageWait(1);
        wait.setBeginMessage(PTranslationState.translateText("please_wait"));
        wait.setEndMessage(PTranslationState.translateText("inventory_po_data_retrieved"));
        wait.addMethod( 0, 3, "com.valvirio.inventory.util.InventoryUtilities", "buildPOTreeModel", new Class[] { List.class }, new Object[] {selections});
        
        wait.doStaticMonitoredMethod(0);
        
        return poModel;
    }
    
    
    /**
     * Groups the selected purchase orders by po_status under one label node per status. As in the
     * inventory builder the Thread is only handed to invokeLater, so the grouping runs on the
     * event thread. A status group is created the first time an order with that status appears, so
     * groups show in order of first occurrence and statuses without orders get no node. An order
     * whose status is none of the nine handled values is left out.
     */
    public static void buildPOTreeModel( PTLoadMonitor monitor, final List<PurchaseOrderSQLCondition> selections)
    {
        Thread buildNode = new Thread()
        {
            public void run()
            {
                PLabelTreeNode root = (PLabelTreeNode)poModel.getRoot();
            
                PLabelTreeNode newNode = null;
                PLabelTreeNode canceledNode = null;
                PLabelTreeNode closedNode = null;
                PLabelTreeNode openNode = null;
                PLabelTreeNode partialNode = null;
                PLabelTreeNode inTransitNode = null;
                PLabelTreeNode transferredNode = null;
                PLabelTreeNode removedNode = null;
                PLabelTreeNode writeOffNode = null;

                // Logs each selection's class and value before the query, to trace which condition
                // types reached the delegate.
                Iterator itr = selections.iterator();
                while (itr.hasNext())
                {
                    Object val = itr.next();
                    DebugUtilities.debugln("  selection is " + val.getClass().getName() + " " + val);
                }
                
                List<PurchaseOrderValue> valueData = (List<PurchaseOrderValue>)InventoryDelegates.getPurchaseOrdersBySelection(selections);
                
                // As in the inventory builder, an empty result completes the model and releases
                // the monitor before the warning dialog is shown.
                if (valueData == null || (valueData != null && valueData.size() < 1) )
                {
                    monitor.greenLight();
                    poModelComplete = true;
                    SurfaceUtilities.setDialogFrame(true);
                    
                    POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("no_purchase_orders_found_for_selections"), PTranslationState.translateText("warning"), POptionPane.WARNING_MESSAGE);
                    
                    SurfaceUtilities.setDialogFrame(false);
                    return;
                }

                if (valueData != null)
                {
                    for (PurchaseOrderValue data : valueData)
                    {
                        PPurchOrder po = new PPurchOrder(data);
                        PDataTreeNode node = new PDataTreeNode(po);

                        Integer status = (Integer)po.getVObject("po_status");
                        
                        DebugUtilities.debugln("found po number " + po.getKey() + " status " + status.toString());

                        // Each branch below follows one shape: create the group label lazily,
                        // attach it to the root once, then add the order's node under it.
                        if (status.equals(PurchaseOrderValue.STATUS_CANCELED) )
                        {
                            if (canceledNode == null)
                            {
                                canceledNode = new PLabelTreeNode("canceled_po", "purchase_order");
                                root.add(canceledNode);
                            }

                            canceledNode.add(node);
                        }
                        else if (status.equals(PurchaseOrderValue.STATUS_CLOSED) )
                        {
                            if (closedNode == null)
                            {
                                closedNode = new PLabelTreeNode("closed_po", "purchase_order");
                                root.add(closedNode);
                            }

                            closedNode.add(node);
                        }
                        else if (status.equals(PurchaseOrderValue.STATUS_NEW) )
                        {
                            if (newNode == null)
                            {
                                newNode = new PLabelTreeNode("new_po", "purchase_order");
                                root.add(newNode);
                            }

                            newNode.add(node);
                        }
                        else if (status.equals(PurchaseOrderValue.STATUS_OPEN) )
                        {
                            if (openNode == null)
                            {
                                openNode = new PLabelTreeNode("open_po", "purchase_order");
                                root.add(openNode);
                            }

                            openNode.add(node);
                        }
                        else if (status.equals(PurchaseOrderValue.STATUS_IN_TRANSIT) )
                        {
                            if (inTransitNode == null)
                            {
                                inTransitNode = new PLabelTreeNode("in_transit_po", "purchase_order");
                                root.add(inTransitNode);
                            }

                            inTransitNode.add(node);
                        }
                        else if (status.equals(PurchaseOrderValue.STATUS_TRANSFERRED) )
                        {
                            if (transferredNode == null)
                            {
                                transferredNode = new PLabelTreeNode("transferred_po", "purchase_order");
                                root.add(transferredNode);
                            }

                            transferredNode.add(node);
                        }
                        else if (status.equals(PurchaseOrderValue.STATUS_PARTIALLY_RECEIVED) )
                        {
                            if (partialNode == null)
                            {
                                partialNode = new PLabelTreeNode("partially_received_po", "purchase_order");
                                root.add(partialNode);
                            }

                            partialNode.add(node);
                        }
                        else if (status.equals(PurchaseOrderValue.STATUS_REMOVED_FROM_INVENTORY) )
                        {
                            if (removedNode == null)
                            {
                                removedNode = new PLabelTreeNode("inv_removed", "purchase_order");
                                root.add(removedNode);
                            }

                            removedNode.add(node);
                        }
                        else if (status.equals(PurchaseOrderValue.STATUS_REMOVED_WRITEOFF) )
                        {
                            if (writeOffNode == null)
                            {
                                writeOffNode = new PLabelTreeNode("inv_writeoff", "purchase_order");
                                root.add(writeOffNode);
                            }

                            writeOffNode.add(node);
                        }
                    }
                }
                
                poModelComplete = true;
                monitor.greenLight();
            }
        };

            SwingUtilities.invokeLater(buildNode);
    }
    
    
    /**
     * Returns the purchase orders for the conditions wrapped as PPurchOrder and sorted; a null
     * delegate result gives the shared immutable empty list, so callers must not add to the result
     * in that case.
     */
    public static List<PPurchOrder> getPOList( List<PurchaseOrderSQLCondition> cond )
    {
        List<PurchaseOrderValue> valueData = (List<PurchaseOrderValue>)InventoryDelegates.getPurchaseOrdersBySelection(cond);
        
        if (valueData != null)
        {
            List<PPurchOrder> dataValues = new ArrayList<PPurchOrder>(valueData.size());
            
            for (PurchaseOrderValue data : valueData)
            {
                PPurchOrder po = new PPurchOrder(data);
                dataValues.add(po);
            }
            
            Collections.sort(dataValues);
            
            return dataValues;
        }
        
        return Collections.emptyList();
    }
    
    
    /**
     * Same as getPOList for master rows, wrapped without the summary flag and sorted; null from
     * the delegate gives an immutable empty list.
     */
    public static List<PInventoryMaster> getMasterList( List<MasterSQLCondition> cond )
    {
        List<MasterValue> valueData = (List<MasterValue>)InventoryDelegates.getMasterItemsBySelection(cond);
        
        if (valueData != null)
        {
            List<PInventoryMaster> dataValues = new ArrayList<PInventoryMaster>(valueData.size());
            
            for (MasterValue data : valueData)
            {
                PInventoryMaster inv = new PInventoryMaster(data);
                dataValues.add(inv);
            }
            
            Collections.sort(dataValues);
            
            return dataValues;
        }
        
        return Collections.emptyList();
    }
    
    
    /**
     * Shows the new-purchase-order panel until the user cancels or confirms valid input. OK with
     * invalid input shows an error saying company and vendor are both required, then shows the
     * same panel again so the entered values are kept. Returns the panel's order data on success
     * and null on cancel; any other dialog result loops back to the panel.
     */
    public static PPurchOrder insertPurchaseOrder()
    {
        InsertPurchaseOrder insertPnl = new InsertPurchaseOrder();
        
        int result = 0;
        
        while (result != POptionPane.CANCEL_OPTION)
        {
            result = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), insertPnl, PTranslationState.translateText("insert_new_purchase_order"), POptionPane.OK_CANCEL_OPTION, POptionPane.QUESTION_MESSAGE);
            
            if (result == POptionPane.OK_OPTION && insertPnl.isValid())
                return insertPnl.getPOData();
            
            if (result == POptionPane.OK_OPTION)
                POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("company_and_vendor_are_both_required"), PTranslationState.translateText("input_error"), POptionPane.ERROR_MESSAGE);
        }
        
        return null;
    }
    
    
    /**
     * Shows the detail-row panel for the order until a catalog item has been chosen; cancel
     * returns null. An exception inside the loop is swallowed and the method falls through to
     * return whatever row data the panel holds at that moment.
     */
    public static PPODetailRow insertPORow( PPurchOrder po)
    {
        InsertEditPODetail insertPnl = new InsertEditPODetail( po );
        
        try
        {
            int result = 0;

            do
            {
                result = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), insertPnl, PTranslationState.translateText("insert_new_po_detail_row"), POptionPane.OK_CANCEL_OPTION, POptionPane.QUESTION_MESSAGE);

                if (result == POptionPane.CANCEL_OPTION)
                    return null;

            } while (insertPnl.getPORowData().getCatalogItem() == null);
        }
        catch(Exception e)
        {
        }
        
        DebugUtilities.debugln("returning a non-cancel from insert row ");
        
        return insertPnl.getPORowData();
    }
    
    
    /**
     * Shows the transfer-detail panel until it reports no errors, displaying each error text
     * before the panel reappears. Cancel returns null; a swallowed exception falls through to
     * return the panel's current inventory master.
     */
    public static PInventoryMaster insertTransferItem()
    {
        InsertTransferDetail insertPnl = new InsertTransferDetail();
        
        try
        {
            int result = 0;
            
            String err = null;
            
            do
            {
                result = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), insertPnl, PTranslationState.translateText("insert_new_transfer_detail_row"), POptionPane.OK_CANCEL_OPTION, POptionPane.QUESTION_MESSAGE);
                
                if (result == POptionPane.CANCEL_OPTION)
                    return null;
                
                err = insertPnl.getErrors();
                
                if (!TextUtilities.isEmpty(err))
                    POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), err, PTranslationState.translateText("input_error"), POptionPane.ERROR_MESSAGE);
                
            } while (!TextUtilities.isEmpty(err));
        }
        catch(Exception e)
        {
        }
        
        DebugUtilities.debugln("returning a non-cancel from insert row ");
        
        return insertPnl.getInventoryMaster();
    }
    
    
    /**
     * Shows an edit panel for an existing row inside a message dialog that only offers dismissal;
     * nothing is returned and no save is made in this method.
     */
    public static void editPORow( PPurchOrder po, PPODetailRow por)
    {
        InsertEditPODetail insertPnl = new InsertEditPODetail( po, por );
        
        POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), insertPnl, PTranslationState.translateText("edit_po_detail_row"), POptionPane.INFORMATION_MESSAGE);
    }
    
    
    /**
     * Runs the receive flow for one PO row on its own started thread, so the polling below never
     * blocks the event thread. The row's state is stored first and restored if the user does not
     * confirm. On OK the panel saves the new masters, the order and row are re-enabled and checked
     * for full receipt, the parent saves the order, prepay labels may be offered, and the screen
     * returns to edit mode or is locked depending on whether the order is now closed.
     */
    public static void receivePORow( final PPurchaseOrder parent, final PPurchOrder po, final PPODetailRow porow)
    {
        Thread rcvThread = new Thread()
        {
            public void run()
            {
                porow.storeState();
                
                // Both surface flags are set before the receive panel opens; the dialog flag is
                // cleared again at the end of run on the confirm path and the cancel path alike.
                SurfaceUtilities.setDialogFrame(true);
                SurfaceUtilities.setSuspendClearActionOnce(true);
                
                final ReceivePORow rcvPnl = new ReceivePORow( po, porow );
                
                rcvPnl.showPanel();
                
                // Waits for the receive panel to close by checking its visibility every 500 ms; an
                // interrupt is only reported and the loop keeps waiting.
                while(rcvPnl.isVisible())
                {
                    try
                    {
                        sleep(500);
                    }
                    catch(Exception ex)
                    {
                        ExceptionUtilities.handleException(ex);
                    }
                }
                
                if (rcvPnl.getResult() == POptionPane.OK_OPTION )
                {
                    GlassPaneImageWait wait = new GlassPaneImageWait();
                    wait.setBeginMessage(PTranslationState.translateText("please_wait"));
                    wait.setEndMessage(PTranslationState.translateText("data_saved"));
                    
                    // The parent is flagged as receiving for the whole save sequence and the flag
                    // is cleared again before the monitor is released.
                    parent.setReceiving(true);
                    
                    PTLoadMonitor monitor = new PTLoadMonitor();
                    
                    if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive"))
                        DebugUtilities.trace("Inventory", "   receive save masters - call to rcvpnl");

                    // The row panel's save must come first: the returned keys identify the master
                    // records just created, validatePODetailReceived then updates the order from
                    // the received rows, and only after that does parent.save write the order.
                    Map<?,?> returnKeys = rcvPnl.save(monitor);

                    if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive"))
                        DebugUtilities.trace("Inventory", "   receive saved masters - call to rcvpnl row ends");
                    
                    po.setDataEnabled(true);
                    porow.setDataEnabled(true);
                    
                    po.validatePODetailReceived();
                    
                    parent.save(monitor);

                    DebugUtilities.debugln(" RECV PO ROW - saved parent.... ");
                    
                    if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive"))
                        DebugUtilities.trace("Inventory", "   end call to save po parent panel");

                    PCatalogItem item = porow.getCatalogItem();
                    
                    if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive"))
                    {
                        DebugUtilities.trace("Inventory", "   prepay check item is gsm " + item.isGsmPrepayPackage() + " cdma " + item.isCdmaPrepayPackage() + " card " + item.isPrepayCard());
                        DebugUtilities.endTrace("Inventory", true);
                    }
                    
                    // Labels are offered only when the save returned at least one key and the
                    // row's catalog item is a GSM prepay package, a CDMA prepay package or a
                    // prepay card.
                    if (returnKeys != null && returnKeys.size() > 0 && (item.isGsmPrepayPackage() || item.isCdmaPrepayPackage() || item.isPrepayCard()) )
                    {
                        InventoryUtilities.checkPrintPrepayLabels(returnKeys);
                    }
                    
                    Integer status = (Integer)po.getVObject("po_status");
                    
                    if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive"))
                        DebugUtilities.trace("Inventory", "   set enabled - po status " + status);
                    
                    DebugUtilities.debugln(" RECV PO ROW - checking status... ");

                    // Any status other than closed puts the parent back in edit mode and marks the
                    // order changed; a closed order disables the panel and activates the
                    // disable-all, edit, new, delete and printable-open dependency functions in
                    // that order.
                    if (!status.equals(PurchaseOrderValue.STATUS_CLOSED) )
                    {
                        //switch to edit mode
                        DebugUtilities.debugln(" RECV PO ROW - return to edit mode.... ");
                        
                        SurfaceUtilities.set(parent);
                        parent.edit();
                        parent.setEnabled(true);
                        
                        po.setDataChanged();
                        
                        if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive"))
                            DebugUtilities.trace("Inventory", "   set enabled after save is - po status: " + status);
                    }
                    else
                    {
                        DebugUtilities.debugln(" RECV PO ROW - closing PO.... ");
                        
                        parent.setEnabled(false);
                        
                        DependencyUtilities.activate(DependencyUtilities.FUNCTION_DISABLE_ALL);
                        DependencyUtilities.activate(DependencyUtilities.FUNCTION_EDIT);
                        DependencyUtilities.activate(DependencyUtilities.FUNCTION_NEW);
                        DependencyUtilities.activate(DependencyUtilities.FUNCTION_DELETE);
                        DependencyUtilities.activate(DependencyUtilities.PRINTABLE_OPEN);
                        
                        if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive"))
                            DebugUtilities.trace("Inventory", "   set disabled after save is closed - status: " + status);
                    }
                
                    parent.setReceiving(false);
                    
                    // Releases the monitor, drops the shared glass-pane count, and hides the wait
                    // view only when no other monitored task still holds it.
                    monitor.greenLight();
                    
                    GlassPaneImageWait.dropMonitorCount();
                    if (wait.getMonitorCount() <= 0)
                        wait.setWaitViewVisible(false);
                }
                else
                {
                    porow.restoreState();
                }
                
                DebugUtilities.debugln(" RECV PO ROW - setting dialog false.... ");
                SurfaceUtilities.setDialogFrame(false);
            }
        };
        
        rcvThread.start();
    }

    /**
     * Offers to print two prepay labels for each newly received master record, when the prepay
     * label print option reads as true and the user confirms. Only the Integer values in
     * returnKeys are used, as m.recid values for a master query. Any exception ends the printing
     * silently.
     */
    protected static void checkPrintPrepayLabels( Map<?,?> returnKeys)
    {
        try 
        {
            String print = OptionUtilities.get("paramount_prepay_print_inv_bundle_labels");
            
            if (!TextUtilities.isTrue(print))
                return;
            
            int result = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), "Print Prepay Labels Now?", "Print", POptionPane.OK_CANCEL_OPTION, POptionPane.QUESTION_MESSAGE);
            
            if (result == POptionPane.OK_OPTION)
            {
                List<MasterSQLCondition> cond = new ArrayList();
                List<Integer> values = new ArrayList();
                
                for( Object val: returnKeys.values())
                {
                    if ( val instanceof Integer)
                       values.add((Integer)val);
                }
                
                cond.add( new MasterSQLCondition("m.recid", AbstractSQLCondition.OPERATOR_IN, values) );
                
                List<PInventoryMaster> masters = getInventoryItems(cond);
                
                for( PInventoryMaster mst: masters)
                {
                    String imei = mst.getV("secondary_serial_no");
                    String iccid = mst.getV("bundle_serial_no");
                    String actPin = mst.getV("activation_pin");
                    
                    StringBuffer mdn = new StringBuffer();
                    mdn.append( mst.getV("npa") );
                    mdn.append( "-" );
                    mdn.append( mst.getV("nxx") );
                    mdn.append( "-" );
                    mdn.append( StringUtils.leftPad(mst.getV("line"), 4, "0") );

                    PCatalogItem item = mst.getCatalogItem();
                    String desc = item.getV("desc");
                    
                    // The price comes from the item's retail price-book entry; with no entry, or
                    // an entry whose book_value is null, the label shows the literal x.xx.
                    PPriceBook price = getPriceBookRetailValue(item);
                    String priceStr = "x.xx";
                    if (price != null)
                    {
                        BigDecimal amt = (BigDecimal)price.getVObject("book_value");
                        
                        if (amt != null)
                            priceStr = TextUtilities.formatDecimal(amt);
                    }
                    
                    // Each master adds both label documents as pages; all queued pages are sent
                    // together by printFromPrintService after the loop.
                    PrinterUtilities.addDocumentPage( ZebraSerializedPrepayLabel.buildDoc(mdn.toString(), imei, iccid, priceStr, imei, desc) );
                    PrinterUtilities.addDocumentPage( ZebraSerializedPrepayLabel2.buildDoc(mdn.toString(), imei, iccid, imei, desc, actPin) );
                }

                PrinterUtilities.printFromPrintService();
            }
        } 
        catch (Exception e) 
        {
        }
    }
 
    
    /**
     * Returns a catalog tree limited to items that can be ordered on the given purchase order. The
     * model is rebuilt when none exists or a different PPurchOrder object is passed; otherwise the
     * cached tree is returned untouched. Each category becomes a node and buildCatalogTreeFromNode
     * either fills it with the order's items or detaches it.
     */
    public static PTreeModel getPOCatalogTreeModel(PTree tree, PPurchOrder parentPO)
    {
        if (poCatalogModel == null || currentPO != parentPO )
        {
            currentPO = parentPO;
            
            PLabelTreeNode root = new PLabelTreeNode("inv_catalog_items", "catalog_items");
            
            poCatalogModel = new PTreeModel( root );
            
            List<PItemCategory> values = getItemCategories();

            Iterator itr = values.iterator();
            while (itr.hasNext())
            {
                PItemCategory cat = (PItemCategory)itr.next();
                PDataTreeNode root2 = new PDataTreeNode(cat);

                root.add(root2);

                buildCatalogTreeFromNode(tree, root2, parentPO);
            }
        }
        
        return poCatalogModel;
    }
    
    
    /**
     * Returns the lazily built catalog tree: on the first call the wait runs
     * buildCatalogTreeModel, which adds one node per category with a loading placeholder; later
     * calls return the same model. Items arrive per category through buildCatalogTreeFromNode when
     * a node is expanded.
     */
    public static PTreeModel getCatalogTreeModel()
    {
        if (catalogModel == null)
        {
            PLabelTreeNode root = new PLabelTreeNode("inv_catalog_items", "catalog_items");
            
            catalogModel = new PTreeModel( root );
            
            GlassPaneImageWait wait = new GlassPaneImageWait(1);
            wait.setBeginMessage(PTranslationState.translateText("please_wait"));
            wait.setEndMessage(PTranslationState.translateText("inventory_admin_data_retrieved"));
            wait.addMethod( 0, 3, "com.valvirio.inventory.util.InventoryUtilities", "buildCatalogTreeModel");
            
            wait.doStaticMonitoredMethod(0);
            
        }
        
        return catalogModel;
    }
    
    
    /**
     * Runs on the caller's thread and finishes before greenLight. The "loading_data" placeholder
     * gives each category an expandable child and is what the lazy loader tests: a label as first
     * child means the category still needs loading.
     */
    public static void buildCatalogTreeModel( PTLoadMonitor monitor)
    {
        PLabelTreeNode root =(PLabelTreeNode)catalogModel.getRoot();
            
        List<PItemCategory> values = getItemCategories();

        Iterator itr = values.iterator();
        while (itr.hasNext())
        {
            PItemCategory cat = (PItemCategory)itr.next();
            PDataTreeNode root2 = new PDataTreeNode(cat);

            root.add(root2);
            
            PLabelTreeNode dummy = new PLabelTreeNode("loading_data", "retrieve");
            root2.add(dummy);
        }
        
        monitor.greenLight();
    }
    
    
    /**
     * Sets the point-of-sale catalog model on the tree, building it on first use. The first call
     * attaches an empty model at once and fills it on a background thread; later calls reattach
     * the cached model and queue an expand of its root on the event thread.
     */
    public static PTreeModel getPOSCatalogTreeModel( PTree itemTree)
    {
        if (catalogPOSModel == null)
        {
            DebugUtilities.debugln("  ---------------------------------   building pos tree model ");

            PLabelTreeNode root = new PLabelTreeNode("inv_catalog_items", "catalog_items");

            catalogPOSModel = new PTreeModel( root );
            
            itemTree.setModel(catalogPOSModel);
        
            PTLoadMonitor monitor = new PTLoadMonitor();
            buildPOSCatalogTreeModel(monitor, itemTree);
        }
        else
        {
            itemTree.setModel(catalogPOSModel);
            
            SwingUtilities.invokeLater( new Thread()
            {
                public void run()
                {
                    PLabelTreeNode root = (PLabelTreeNode)catalogPOSModel.getRoot();
                    itemTree.expandPath( new TreePath(root));
                    
                    DebugUtilities.debugln("  finished pos tree");
                }
            });
            
            DebugUtilities.debugln("  -----------------------------   returning existing tree model ");
        }
        
        return catalogPOSModel;
    }
    
    
    /**
     * Fills catalogPOSModel on a started background thread with each category and only its items
     * visible in the service order. For each item the translate code's external_id must be
     * non-empty, a non-plan billing item must exist for that id, and the billing item's
     * visible_in_service_order flag must be true. Items are sorted per category, then the root
     * expand is queued on the event thread and the monitor is released.
     */
    public static void buildPOSCatalogTreeModel( final PTLoadMonitor monitor, final PTree itemTree)
    {
        Thread node = new Thread()
        {
            public void run()
            {
        
                PLabelTreeNode root = (PLabelTreeNode)catalogPOSModel.getRoot();

                PDataTreeNode first = null;

                List<PItemCategory> values = getItemCategories();

                Iterator itr = values.iterator();
                while (itr.hasNext())
                {
                    PItemCategory cat = (PItemCategory)itr.next();
                    PDataTreeNode root2 = new PDataTreeNode(cat);

                    root.add(root2);

                    List<UnitValue> itemValues = (List<UnitValue>)InventoryDelegates.get(InventoryDelegates.CATALOG_ITEM, cat.getKey());

                    first = null;

                    List<PCatalogItem> catalogItems = new ArrayList( itemValues.size());

                    Iterator itr2 = itemValues.iterator();
                    while (itr2.hasNext())
                    {
                        UnitValue val = (UnitValue)itr2.next();
                        PCatalogItem data = new PCatalogItem(val);
                        
                        // getTranslateCode always returns an object, a blank one for an unknown
                        // key, so items without a mapping are dropped by the empty external_id
                        // test rather than by the null test.
                        PTranslateCode code = getTranslateCode(data.getKey());
                        
                        // only items visible in the service order are shown
                        if (code != null)
                        {
                            String billingID = code.getV("external_id");

                            if (!TextUtilities.isEmpty(billingID))
                            {
                                Item billItem = BillingUtilities.getItemsNonPlans(billingID);

                                if (billItem != null)
                                {
                                    Boolean visible = (Boolean)billItem.getVObject("visible_in_service_order");

                                    if (visible)
                                        catalogItems.add(data);
                                }
                            }
                        }
                    }

                    // Only the filtered items are sorted and attached, so a category whose items
                    // all fail the filter stays in the tree with no children.
                    Collections.sort(catalogItems);

                    itr2 = catalogItems.iterator();
                    while (itr2.hasNext())
                    {
                        PCatalogItem data = (PCatalogItem)itr2.next();
                        PDataTreeNode childNode = new PDataTreeNode(data);

                        root2.add(childNode);

                        if (first == null)
                            first = childNode;
                    }
                }

                javax.swing.SwingUtilities.invokeLater( new Thread()
                {
                    public void run()
                    {
                        PLabelTreeNode root1 = (PLabelTreeNode)catalogPOSModel.getRoot();
                        itemTree.expandPath( new TreePath(root1));

                        DebugUtilities.debugln("  finished pos tree");
                    }
                });

                monitor.greenLight();
            }
        };
        
        node.start();
    }

    
    /**
     * Returns the catalog tree holding every item of every category plus an uncategorized group.
     * The first call starts the build through the wait; every call then joins the build thread if
     * one is recorded, so the caller blocks until the tree is finished. An interrupt while waiting
     * is reported and the model is returned as it stands.
     */
    public static PTreeModel getFullCatalogTreeModel()
    {
        if (catalogFullModel == null)
        {
            catalogFullModelComplete = false;
            
            PLabelTreeNode root = new PLabelTreeNode("inv_catalog_items", "catalog_items");
            
            catalogFullModel = new PTreeModel( root );
            
            GlassPaneImageWait wait = new GlassPaneImageWait(1);
            wait.setBeginMessage(PTranslationState.translateText("please_wait"));
            wait.setEndMessage(PTranslationState.translateText("inventory_admin_data_retrieved"));
            wait.addMethod( 0, 3, "com.valvirio.inventory.util.InventoryUtilities", "buildFullCatalogTreeModel");
            
            wait.doStaticMonitoredMethod(0);
            
        }

        try
        {
            if (buildFullCatalogTreeModelThread != null)
            {
                buildFullCatalogTreeModelThread.join();
                if ( !buildFullCatalogTreeModelThread.isAlive() )
                    buildFullCatalogTreeModelThread = null;
            }
        }
        catch(InterruptedException e)
        {
            ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_5, e);
        }
        
        return catalogFullModel;
    }
    
    
    /**
     * Fills catalogFullModel on a new thread kept in buildFullCatalogTreeModelThread so that
     * getFullCatalogTreeModel can join it. Each category gets all its items sorted, with no
     * service-order filter; items belonging to none of the known categories go under an extra
     * uncategorized_items label, added only when at least one exists. The complete flag is set
     * before the monitor is released.
     */
    public static void buildFullCatalogTreeModel( final PTLoadMonitor monitor)
    {
        buildFullCatalogTreeModelThread = new Thread()
        {
            public void run()
            {
                PLabelTreeNode root =(PLabelTreeNode)catalogFullModel.getRoot();

                List<PItemCategory> values = getItemCategories();

                Iterator itr = values.iterator();
                while (itr.hasNext())
                {
                    PItemCategory cat = (PItemCategory)itr.next();
                    PDataTreeNode root2 = new PDataTreeNode(cat);

                    root.add(root2);

                    List<UnitValue> itemValues = (List<UnitValue>)InventoryDelegates.get(InventoryDelegates.CATALOG_ITEM, cat.getKey());

                    PDataTreeNode first = null;

                    List<PCatalogItem> catalogItems = new ArrayList( itemValues.size());

                    Iterator itr2 = itemValues.iterator();
                    while (itr2.hasNext())
                    {
                        UnitValue val = (UnitValue)itr2.next();
                        PCatalogItem data = new PCatalogItem(val);

                        catalogItems.add(data);
                    }

                        Collections.sort(catalogItems);

                    itr2 = catalogItems.iterator();
                    while (itr2.hasNext())
                    {
                        PCatalogItem data = (PCatalogItem)itr2.next();
                        PDataTreeNode childNode = new PDataTreeNode(data);

                        root2.add(childNode);

                        if (first == null)
                            first = childNode;
                    }
                }
                
                List<PCatalogItem> items = getUncatogrizedItems();

                if (items.size() > 0)
                {
                    PLabelTreeNode root2 = new PLabelTreeNode("uncategorized_items", "item_category");
                    root.add(root2);

                    Iterator itr2 = items.iterator();
                    while( itr2.hasNext())
                    {
                        PCatalogItem data = (PCatalogItem)itr2.next();
                        PDataTreeNode childNode = new PDataTreeNode(data);

                        root2.add(childNode);
                    }
                }
                
                catalogFullModelComplete = true;

                monitor.greenLight();
            }
        };
        
        buildFullCatalogTreeModelThread.start();
    }
    
    
    /**
     * Collects the keys of all item categories and asks the delegate for catalog items outside
     * every one of them, returned in delegate order.
     */
    protected static List<PCatalogItem> getUncatogrizedItems()
    {
        List<PItemCategory> categories = getItemCategories();
        List<Integer> categoryIds = new ArrayList( categories.size());
        
        Iterator itor = categories.iterator();
        
        while (itor.hasNext())
        {
            PItemCategory c = (PItemCategory)itor.next();
            categoryIds.add(c.getKey());
        }
        
        List<UnitValue> units = InventoryDelegates.getCatalogItemsWithoutCategories( categoryIds );
        
        List<PCatalogItem> items = new ArrayList( units.size());
        
        Iterator itor2 = units.iterator();
        while (itor2.hasNext())
        {
            UnitValue u = (UnitValue)itor2.next();
            items.add( new PCatalogItem(u) );
        }
        
        return items;
    }
    
    
    /**
     * Loads the items of one catalog category when its node is expanded. If the first child is
     * already a data node the category was loaded and nothing happens; otherwise the placeholder
     * is replaced by the sorted items, or by a "no_items_found" label when there are none. That
     * label is not a data node, so expanding the same empty category again repeats the query. The
     * work is queued on the event thread and holds the shared glass-pane count while it runs.
     */
    public static void buildCatalogTreeFromNode(final PTree tree, final PScrollPane scroll, TreePath path, final PDataTreeNode node)
    {
        final PItemCategory type = (PItemCategory)node.getUserObject();
        
        // The node must already have a child, the placeholder from buildCatalogTreeModel, or
        // getChildAt(0) throws.
        final DefaultMutableTreeNode child = (DefaultMutableTreeNode)node.getChildAt(0);
        
        DebugUtilities.debugln("child is " + child.getClass().getName());
        
        // already loaded
        if( child instanceof PDataTreeNode)
            return;
        
        Thread buildNode = new Thread()
        {
            public void run()
            {
                GlassPaneImageWait wait = new GlassPaneImageWait();
                wait.setWaitViewVisible(true);
                GlassPaneImageWait.bumpMonitorCount();
                
                DebugUtilities.debugln("type is " + type + " " + type.getKey());
                
                List<UnitValue> itemValues = (List<UnitValue>)InventoryDelegates.get(InventoryDelegates.CATALOG_ITEM, type.getKey());
                
                DebugUtilities.debugln("return is " + (itemValues == null ? "null" : String.valueOf(itemValues.size())));
                
                if (itemValues == null || (itemValues != null && itemValues.size() < 1) )
                {
                    node.removeAllChildren();

                    PLabelTreeNode newChild = new PLabelTreeNode("no_items_found");
                    node.add(newChild);

                    try
                    {
                        tree.updateUI();
                    }
                    catch(Exception e)
                    {
                        ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, e);
                        e.printStackTrace();
                    }

                    tree.expandNode(node);
                    
                    // Each exit drops the count bumped at the start and hides the glass pane only
                    // if no other task still holds it.
                    GlassPaneImageWait.dropMonitorCount();
                    if (wait.getMonitorCount() <= 0)
                        wait.setWaitViewVisible(false);
                    return;
                }
                
                node.removeAllChildren();
                
                PDataTreeNode first = null;

                List<PCatalogItem> catalogItems = new ArrayList( itemValues.size());
                
                Iterator itr = itemValues.iterator();
                while (itr.hasNext())
                {
                    UnitValue val = (UnitValue)itr.next();
                    PCatalogItem data = new PCatalogItem(val);
                    
                    catalogItems.add(data);
                }
                
                // Items are wrapped and sorted before any node is added, so the category shows
                // them in natural order regardless of delegate order.
                Collections.sort(catalogItems);
                
                itr = catalogItems.iterator();
                while (itr.hasNext())
                {
                    PCatalogItem data = (PCatalogItem)itr.next();
                    PDataTreeNode childNode = new PDataTreeNode(data);

                    node.add(childNode);
                    
                    if (first == null)
                        first = childNode;
                }

                try
                {
                    int nodes = TreeUtilities.getNodeCount( tree);

                    DebugUtilities.debugln("  node count is " + nodes);

                    // Height grows with the node count: 50 pixels per node plus 200, so 10 nodes
                    // give 200 by 700; the width stays at 200.
                    tree.setPreferredSize(new Dimension(200, nodes*50 + 200));

                    tree.updateUI();
                    scroll.updateUI();
                    
                // The expansion is queued after the UI refresh and pauses 500 ms before expanding
                // every node below the category.
                SwingUtilities.invokeLater( new Thread()
                {
                    public void run()
                    {
                        try
                        {
                            sleep(500);
                        }
                        catch(Exception e)
                        {
                        }
                        
                        TreeUtilities.expandAllFromNode(tree, node, true);
                    }
                });
                    
                }
                catch(Exception e)
                {
                    ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, e);
                    e.printStackTrace();
                }
            
                GlassPaneImageWait.dropMonitorCount();
                if (wait.getMonitorCount() <= 0)
                    wait.setWaitViewVisible(false);
            }
        };
        
            SwingUtilities.invokeLater(buildNode);
    }
    
    
    /**
     * Synchronous variant used while building the purchase-order catalog: it fetches only the
     * category's items that fit the order. A category with none is emptied and detached from its
     * parent so it does not appear in that tree; otherwise its children are replaced by the sorted
     * items.
     */
    public static void buildCatalogTreeFromNode(PTree tree, PDataTreeNode node, PPurchOrder po)
    {
        PItemCategory type = (PItemCategory)node.getUserObject();
        
        List<UnitValue> itemValues = InventoryDelegates.getCatalogItemsForPO( po, type );
        
        // categories without items for this purchase order are dropped from the tree
        if (itemValues == null || (itemValues != null && itemValues.size() < 1) )
        {
            node.removeAllChildren();
            
            node.removeFromParent();
            return;
        }
        
        node.removeAllChildren();
        
        PDataTreeNode first = null;

        List<PCatalogItem> catalogItems = new ArrayList( itemValues.size());

        Iterator itr = itemValues.iterator();
        while (itr.hasNext())
        {
            UnitValue val = (UnitValue)itr.next();
            PCatalogItem data = new PCatalogItem(val);

            catalogItems.add(data);
        }

        Collections.sort(catalogItems);

        itr = catalogItems.iterator();
        while (itr.hasNext())
        {
            PCatalogItem data = (PCatalogItem)itr.next();
            PDataTreeNode childNode = new PDataTreeNode(data);

            node.add(childNode);

            if (first == null)
                first = childNode;
        }
    }
    
    
    /**
     * Builds the setup tree once per clear. The builder runs on a new thread that this method
     * joins, so the section label nodes exist on return, but the data nodes under them are added
     * by a runnable queued on the event thread and arrive later; adminModelComplete tells when.
     */
    public static PTreeModel getAdminTreeModel()
    {
        if (adminModel == null)
        {
            adminModelComplete = false;
            
            PLabelTreeNode root = new PLabelTreeNode("inventory_setup", "inventory_setup");
            
            adminModel = new PTreeModel( root );
            
            Thread buildAdminTreeThread = new Thread()
            {
                public void run()
                {
                    buildAdminTreeModel();
                }
            };
            
            buildAdminTreeThread.start();
            
            try
            {
                buildAdminTreeThread.join();
            }
            catch(InterruptedException e)
            {
                ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_5, e);
            }
        }
        
        return adminModel;
    }
    
    
    /**
     * Adds one label node per setup section the user may see, each gated by its own group, with
     * four transfer-reason kinds as children of the transfer reasons node. Nodes are created even
     * when not attached because the queued runnable refers to them, and it checks the same groups
     * again so detached nodes are not filled. Reasons go as follows: loaned out to root10, sent to
     * repair to root11, returned to root13, transferred with purchase order to root12.
     */
    public static void buildAdminTreeModel()
    {
        DebugUtilities.debugln("        starting creation of admin tree  ");

        PLabelTreeNode root = (PLabelTreeNode)adminModel.getRoot();
        
        final PLabelTreeNode root4 = new PLabelTreeNode("inv_vendors", "vendor");
        if (UsersUtilities.isMember("group_literal_module_inventory_setup_sub_vendor"))
            root.add(root4);
        
        final PLabelTreeNode root3 = new PLabelTreeNode("inv_companies", "inv_company");
        if (UsersUtilities.isMember("group_literal_module_inventory_setup_sub_company"))
            root.add(root3);
        
        final PLabelTreeNode root6 = new PLabelTreeNode("locations", "location");
        if (UsersUtilities.isMember("group_literal_module_inventory_setup_sub_location"))
            root.add(root6);
        
        final PLabelTreeNode root2 = new PLabelTreeNode("inv_price_book_item_type", "pb_code_type");
        if (UsersUtilities.isMember("group_literal_module_inventory_setup_sub_price_book"))
            root.add(root2);
        
        final PLabelTreeNode root5 = new PLabelTreeNode("shipping_types", "shipper");
        if (UsersUtilities.isMember("group_literal_module_inventory_setup_sub_shipper"))
            root.add(root5);
        
        final PLabelTreeNode root7 = new PLabelTreeNode("address_types", "address_type");
        if (UsersUtilities.isMember("group_literal_module_inventory_setup_sub_address_type"))
            root.add(root7);
        
        final PLabelTreeNode root8 = new PLabelTreeNode("item_categories", "item_category");
        if (UsersUtilities.isMember("group_literal_module_inventory_setup_sub_item_categories"))
            root.add(root8);
        
        final PLabelTreeNode root9 = new PLabelTreeNode("transfer_reasons", "transfer_reason");
        if (UsersUtilities.isMember("group_literal_module_inventory_setup_sub_transfer_reasons"))
            root.add(root9);

        final PLabelTreeNode root10 = new PLabelTreeNode("loaned_out_reasons", "transfer_reason_loan");
        if (UsersUtilities.isMember("group_literal_module_inventory_setup_sub_transfer_reasons"))
            root9.add(root10);
        
        final PLabelTreeNode root11 = new PLabelTreeNode("repair_reasons", "transfer_reason_repair");
        if (UsersUtilities.isMember("group_literal_module_inventory_setup_sub_transfer_reasons"))
            root9.add(root11);

        final PLabelTreeNode root12 = new PLabelTreeNode("transfer_company_reasons", "transfer_reason_comp");
        if (UsersUtilities.isMember("group_literal_module_inventory_setup_sub_transfer_reasons"))
            root9.add(root12);

        final PLabelTreeNode root13 = new PLabelTreeNode("returned_reasons", "transfer_reason_return");
        if (UsersUtilities.isMember("group_literal_module_inventory_setup_sub_transfer_reasons"))
            root9.add(root13);

        // Runs on the event thread after this method returns; each section loads through the
        // lookup getters below, so reopening the setup tree reuses cached data until
        // clearInventory.
        Thread buildNode = new Thread()
        {
            public void run()
            {
                if (UsersUtilities.isMember("group_literal_module_inventory_setup_sub_vendor"))
                {
                    List<PVendor> vendorValues = getVendors();
                    
                    if (vendorValues != null)
                    {
                        for (PVendor v : vendorValues)
                        {
                            PDataTreeNode node = new PDataTreeNode(v);
                            root4.add(node);
                        }
                    }
                }
                
                if (UsersUtilities.isMember("group_literal_module_inventory_setup_sub_company"))
                {
                    List<PCompany> companyValues = getCompanies();
                    
                    if (companyValues != null)
                    {
                        for (PCompany comp : companyValues)
                        {
                            PDataTreeNode node = new PDataTreeNode(comp);
                            root3.add(node);
                        }
                    }
                }
                
                if (UsersUtilities.isMember("group_literal_module_inventory_setup_sub_location"))
                {
                    List<PLocation> locationValues = getLocations();
                    
                    if (locationValues != null)
                    {
                        for (PLocation dataObj : locationValues)
                        {
                            PDataTreeNode node = new PDataTreeNode(dataObj);
                            root6.add(node);
                        }
                    }
                }
                
                if (UsersUtilities.isMember("group_literal_module_inventory_setup_sub_price_book"))
                {
                    List<PPriceBookType> priceBookTypeValues = getPriceBookTypes();
                    
                    if (priceBookTypeValues != null)
                    {
                        for (PPriceBookType dataObj : priceBookTypeValues)
                        {
                            PDataTreeNode node = new PDataTreeNode(dataObj);
                            root2.add(node);
                        }
                    }
                }
                
                if (UsersUtilities.isMember("group_literal_module_inventory_setup_sub_shipper"))
                {
                    List<PShipper> shipData = getShippers();
                    
                    if (shipData != null)
                    {
                        for (PShipper dataObj : shipData)
                        {
                            PDataTreeNode node = new PDataTreeNode(dataObj);
                            root5.add(node);
                        }
                    }
                }
                
                if (UsersUtilities.isMember("group_literal_module_inventory_setup_sub_address_type"))
                {
                    List<PAddressType> addrData = getAddressTypes();
                    
                    if (addrData != null)
                    {
                        for (PAddressType data : addrData)
                        {
                            PDataTreeNode node = new PDataTreeNode(data);
                            root7.add(node);
                        }
                    }
                }
                
                if (UsersUtilities.isMember("group_literal_module_inventory_setup_sub_item_categories"))
                {
                    List<PItemCategory> itemCategoryValues = getItemCategories();
                    
                    if (itemCategoryValues != null)
                    {
                        for (PItemCategory dataObj : itemCategoryValues)
                        {
                            PDataTreeNode node = new PDataTreeNode(dataObj);
                            root8.add(node);
                        }
                    }
                }
                
                if (UsersUtilities.isMember("group_literal_module_inventory_setup_sub_transfer_reasons"))
                {
                    List<PTransferReason> reasons = getReasons(TransferValue.TYPE_LOANED_OUT);
                    
                    if (reasons != null)
                    {
                        for (PTransferReason dataObj : reasons)
                        {
                            PDataTreeNode node = new PDataTreeNode(dataObj);
                            root10.add(node);
                        }
                    }
                    
                    reasons = getReasons(TransferValue.TYPE_SENT_TO_REPAIR);
                    
                    if (reasons != null)
                    {
                        for (PTransferReason dataObj : reasons)
                        {
                            PDataTreeNode node = new PDataTreeNode(dataObj);
                            root11.add(node);
                        }
                    }
                    
                    reasons = getReasons(TransferValue.TYPE_RETURNED);
                    
                    if (reasons != null)
                    {
                        for (PTransferReason dataObj : reasons)
                        {
                            PDataTreeNode node = new PDataTreeNode(dataObj);
                            root13.add(node);
                        }
                    }
                    
                    reasons = getReasons(TransferValue.TYPE_TRANSFERRED_WITH_PURCHASE_ORDER);
                    
                    if (reasons != null)
                    {
                        for (PTransferReason dataObj : reasons)
                        {
                            PDataTreeNode node = new PDataTreeNode(dataObj);
                            root12.add(node);
                        }
                    }
                }
                
                adminModelComplete = true;
            }
        };
        
            SwingUtilities.invokeLater(buildNode);
    }
    
    
    /**
     * Returns a new list of all vendors sorted by natural order; the cache holds a map keyed by
     * vendor key, built by initVendors on first use.
     */
    public static java.util.List<PVendor> getVendors()
    {
        Map<Integer, PVendor> vendors = (Map<Integer, PVendor>)CacheUtilities.getInventoryCache("vendors");
        
        if (vendors == null)
            vendors = initVendors();

        List<PVendor> vend = new ArrayList( vendors.values());
        
        Collections.sort(vend);
        
        return vend;
    }
    
    /**
     * Looks up one vendor in the key map, loading the map first when the cache has none; an
     * unknown key gives null.
     */
    public static PVendor getVendor( Integer key)
    {
        Map<Integer, PVendor> vendors = (Map<Integer, PVendor>)CacheUtilities.getInventoryCache("vendors");
        
        if (vendors == null)
            vendors = initVendors();

        return vendors.get(key);
    }

    
    /**
     * Wraps each vendor row and caches the map keyed by vendor key. When the delegate returns null
     * an immutable empty map is returned and nothing is cached, so the next lookup asks the
     * delegate again.
     */
    private static Map<Integer, PVendor> initVendors()
    {
        List<VendorValue> vendorValues = (List<VendorValue>)InventoryDelegates.get(InventoryDelegates.VENDOR);
        Map<Integer, PVendor> vendors = null;
        
        if (vendorValues == null)
        {
            vendors = Collections.emptyMap();
            return vendors;
        }
        else
            vendors = new HashMap(vendorValues.size());
        
        Iterator itr = vendorValues.iterator();
        while (itr.hasNext())
        {
            VendorValue val = (VendorValue)itr.next();
            
            PVendor data = new PVendor(val);
            vendors.put( data.getKey(), data);
        }
        
        CacheUtilities.putInventoryCache("vendors", vendors);
        
        return vendors;
    }
    
    
    /**
     * Puts the vendor into the map under its key, replacing any entry with the same key.
     */
    public static void addVendorCache( PVendor vend)
    {
        Map<Integer, PVendor> vendors = (Map<Integer, PVendor>)CacheUtilities.getInventoryCache("vendors");
        
        if (vendors == null)
            vendors = initVendors();

        vendors.put( vend.getKey(), vend);
    }
    
    
    /**
     * Removes the vendor by key; when no map is cached there is nothing to remove and the call
     * returns.
     */
    public static void removeVendorsCache( PVendor vend)
    {
        Map<Integer, PVendor> vendors = (Map<Integer, PVendor>)CacheUtilities.getInventoryCache("vendors");
        
        if (vendors == null)
            return;

        vendors.remove( vend.getKey() );
    }
    
    
    /**
     * Returns a new sorted list of companies, taken from the cached key map or from initCompanies.
     */
    public static List<PCompany> getCompanies()
    {
        Map<Integer, PCompany> companies = (Map<Integer, PCompany>)CacheUtilities.getInventoryCache("companies");
        
        if (companies == null) 
            companies = initCompanies();

        List<PCompany> comp = new ArrayList( companies.values());
        
        Collections.sort(comp);
        
        return comp;
    }
    
    /**
     * Looks up one company by key; buildInvTreeModel uses this to group items and treats a null
     * result as an unknown company.
     */
    public static PCompany getCompany( Integer key)
    {
        Map<Integer, PCompany> companies = (Map<Integer, PCompany>)CacheUtilities.getInventoryCache("companies");
        
        if (companies == null) 
            companies = initCompanies();

        return companies.get(key);
    }
    
    
    /**
     * Wraps each company row in a map keyed by company key; a null delegate result gives an
     * immutable empty map.
     */
    private static Map<Integer, PCompany> initCompanies()
    {
        List<CompanyValue> companyValues = (List<CompanyValue>)InventoryDelegates.get(InventoryDelegates.COMPANY);
        Map<Integer, PCompany> companies = null;
        
        if (companyValues == null)
        {
            companies = Collections.emptyMap();
            return companies;
        }
        else
            companies = new HashMap(companyValues.size());
        
        Iterator itr = companyValues.iterator();
        while (itr.hasNext())
        {
            CompanyValue val = (CompanyValue)itr.next();
            
            PCompany data = new PCompany(val);
            companies.put( data.getKey(), data);
        }
        
        return companies;
    }
    
    
    /**
     * Adds the company under its key, replacing any entry with the same key.
     */
    public static void addCompanyCache( PCompany co)
    {
        Map<Integer, PCompany> companies = (Map<Integer, PCompany> )CacheUtilities.getInventoryCache("companies");
        
        if (companies == null) 
            companies = initCompanies();

        companies.put( co.getKey(), co);
    }
    
    
    public static void removeCompanyCache( PCompany co)
    {
        Map<Integer, PCompany> companies = (Map<Integer, PCompany>)CacheUtilities.getInventoryCache("companies");
        
        if (companies == null) 
            return;

        companies.remove( co.getKey() );
    }
    
    
    /**
     * Returns a new sorted list of locations; on a cache miss the rows are loaded, wrapped into a
     * key map and cached. A null delegate result returns an empty list and caches nothing.
     */
    public static List<PLocation> getLocations()
    {
        Map<Integer, PLocation> locations = (Map<Integer, PLocation>)CacheUtilities.getInventoryCache("locations");
        
        if (locations == null)
        {
            List<LocationValue> locaValues = (List<LocationValue>)InventoryDelegates.get(InventoryDelegates.LOCATION);
            
            if (locaValues == null)
                return Collections.emptyList();
            else
                locations = new HashMap(locaValues.size());
            
            Iterator itr = locaValues.iterator();
            while (itr.hasNext())
            {
                LocationValue val = (LocationValue)itr.next();
                
                PLocation data = new PLocation(val);
                locations.put( data.getKey(), data);
            }
            
            CacheUtilities.putInventoryCache("locations", locations);
        }
        
        List<PLocation> loca = new ArrayList( locations.values());
        
        Collections.sort(loca);
        
        return loca;
    }
    
    
    /**
     * Primes the cache through getLocations when needed, then puts the location under its key.
     */
    public static void addLocationCache( PLocation loca)
    {
        Map<Integer, PLocation> locations = (Map<Integer, PLocation>)CacheUtilities.getInventoryCache("locations");
        
        if (locations == null)
        {
            getLocations();
            locations = (Map<Integer, PLocation>)CacheUtilities.getInventoryCache("locations");
        }
        
        locations.put( loca.getKey(), loca);
    }
    
    
    public static void removeLocationCache( PLocation loca)
    {
        Map<Integer, PLocation> locations = (Map<Integer, PLocation>)CacheUtilities.getInventoryCache("locations");
        
        if (locations == null)
            return;
        
        locations.remove( loca.getKey() );
    }
    
    
    /**
     * Looks up a location by key, priming the cache through getLocations first; buildInvTreeModel
     * treats a null result as an unknown location.
     */
    public static PLocation getLocation( Integer key)
    {
        Map<Integer, PLocation> locations = (Map<Integer, PLocation>)CacheUtilities.getInventoryCache("locations");
        
        if (locations == null)
        {
            getLocations();
            locations = (Map<Integer, PLocation>)CacheUtilities.getInventoryCache("locations");
        }
        
        return locations.get(key);
    }
    
    
    /**
     * Returns the reason list for a transfer type, loading all four lists when any of them is
     * missing. Loaned out, sent to repair and returned each have their own list; every other type,
     * including transferred with purchase order, gets the transfer list.
     */
    public static List<PTransferReason> getReasons( Integer key)
    {
        List<PTransferReason> loanReasons = (List<PTransferReason> )CacheUtilities.getInventoryCache("loanReasons");
        List<PTransferReason> repairReasons = (List<PTransferReason> )CacheUtilities.getInventoryCache("repairReasons");
        List<PTransferReason> returnReasons = (List<PTransferReason> )CacheUtilities.getInventoryCache("returnReasons");
        List<PTransferReason> transferReasons = (List<PTransferReason> )CacheUtilities.getInventoryCache("transferReasons");
        
        if (loanReasons == null || repairReasons == null || returnReasons == null || transferReasons == null)
        {
            initReasons();
            
            loanReasons = (List<PTransferReason> )CacheUtilities.getInventoryCache("loanReasons");
            repairReasons = (List<PTransferReason> )CacheUtilities.getInventoryCache("repairReasons");
            returnReasons = (List<PTransferReason> )CacheUtilities.getInventoryCache("returnReasons");
            transferReasons = (List<PTransferReason> )CacheUtilities.getInventoryCache("transferReasons");
        }

        if (key.equals(TransferValue.TYPE_LOANED_OUT) )
            return loanReasons;
        else if (key.equals(TransferValue.TYPE_SENT_TO_REPAIR) )
            return repairReasons;
        else if (key.equals(TransferValue.TYPE_RETURNED) )
            return returnReasons;
        else
            return transferReasons;
    }

    /**
     * Loads every transfer reason and splits them by kind, testing loan, then repair, then return,
     * with everything else counted as a transfer reason; a reason that passes several tests goes
     * to the first. Each list is sorted and cached under its own key.
     */
    private static void initReasons()
    {
        List<PTransferReason> loanReasons = (List<PTransferReason> )CacheUtilities.getInventoryCache("loanReasons");
        List<PTransferReason> repairReasons = (List<PTransferReason> )CacheUtilities.getInventoryCache("repairReasons");
        List<PTransferReason> returnReasons = (List<PTransferReason> )CacheUtilities.getInventoryCache("returnReasons");
        List<PTransferReason> transferReasons = (List<PTransferReason> )CacheUtilities.getInventoryCache("transferReasons");
        
        List<TransferReasonValue> reasonValues = (List<TransferReasonValue>)InventoryDelegates.get(InventoryDelegates.TRANSFER_REASON);
        
        if (reasonValues == null)
        {
            loanReasons = Collections.emptyList();
            repairReasons = Collections.emptyList();
            returnReasons = Collections.emptyList();
            transferReasons = Collections.emptyList();
            return;
        }
        else
        {
            loanReasons = new ArrayList();
            repairReasons = new ArrayList();
            returnReasons = new ArrayList();
            transferReasons = new ArrayList();
        }
        
        Iterator itr = reasonValues.iterator();
        while (itr.hasNext())
        {
            TransferReasonValue val = (TransferReasonValue)itr.next();
            
            PTransferReason data = new PTransferReason(val);
            
            if (data.isLoanReason())
                loanReasons.add(data);
            else if (data.isRepairReason())
                repairReasons.add(data);
            else if (data.isReturnReason())
                returnReasons.add(data);
            else
                transferReasons.add(data);
        }
        
        Collections.sort(loanReasons);
        Collections.sort(repairReasons);
        Collections.sort(returnReasons);
        Collections.sort(transferReasons);
        
        CacheUtilities.putInventoryCache("loanReasons", loanReasons);
        CacheUtilities.putInventoryCache("repairReasons", repairReasons);
        CacheUtilities.putInventoryCache("returnReasons", returnReasons);
        CacheUtilities.putInventoryCache("transferReasons", transferReasons);
    }
    
    
    /**
     * Appends the reason to the matching list using the same order of tests as initReasons; it is
     * appended without re-sorting, so it sits at the end until the lists are rebuilt.
     */
    public static void addToReasonCache( PTransferReason reason)
    {
        List<PTransferReason> loanReasons = (List<PTransferReason>)CacheUtilities.getInventoryCache("loanReasons");
        List<PTransferReason> repairReasons = (List<PTransferReason>)CacheUtilities.getInventoryCache("repairReasons");
        List<PTransferReason> returnReasons = (List<PTransferReason>)CacheUtilities.getInventoryCache("returnReasons");
        List<PTransferReason> transferReasons = (List<PTransferReason>)CacheUtilities.getInventoryCache("transferReasons");
        
        if (loanReasons == null || repairReasons == null || returnReasons == null || transferReasons == null)
        {
            initReasons();
            
            loanReasons = (List<PTransferReason> )CacheUtilities.getInventoryCache("loanReasons");
            repairReasons = (List<PTransferReason> )CacheUtilities.getInventoryCache("repairReasons");
            returnReasons = (List<PTransferReason> )CacheUtilities.getInventoryCache("returnReasons");
            transferReasons = (List<PTransferReason> )CacheUtilities.getInventoryCache("transferReasons");
        }
        
        if (reason.isLoanReason())
            loanReasons.add(reason);
        else if (reason.isRepairReason())
            repairReasons.add(reason);
        else if (reason.isReturnReason())
            returnReasons.add(reason);
        else
            transferReasons.add(reason);
    }
    
    
    /**
     * Removes the reason from the list chosen by its kind, skipping any list that is not cached.
     */
    public static void removeFromReasonCache( PTransferReason reason)
    {
        List<PTransferReason> loanReasons = (List<PTransferReason>)CacheUtilities.getInventoryCache("loanReasons");
        List<PTransferReason> repairReasons = (List<PTransferReason>)CacheUtilities.getInventoryCache("repairReasons");
        List<PTransferReason> returnReasons = (List<PTransferReason>)CacheUtilities.getInventoryCache("returnReasons");
        List<PTransferReason> transferReasons = (List<PTransferReason>)CacheUtilities.getInventoryCache("transferReasons");
        
        if (loanReasons != null && reason.isLoanReason())
            loanReasons.remove(reason);
        else if (repairReasons != null && reason.isRepairReason())
            repairReasons.remove(reason);
        else if (returnReasons != null && reason.isReturnReason())
            returnReasons.remove(reason);
        else if (transferReasons != null)
            transferReasons.remove(reason);
    }
    
    
    /**
     * Returns the cached address types, or loads, wraps, sorts and caches them; null from the
     * delegate gives an empty list and caches nothing.
     */
    public static List<PAddressType> getAddressTypes()
    {
        List<PAddressType> addressTypes = (List<PAddressType>)CacheUtilities.getInventoryCache("addressTypes");
        
        if (addressTypes != null)
            return addressTypes;
        
        List<AddressTypeValue> addressTypeValues = (List<AddressTypeValue>)InventoryDelegates.get(InventoryDelegates.ADDRESS_TYPE);
        
        if (addressTypeValues == null)
            return Collections.emptyList();
        else
            addressTypes = new ArrayList(addressTypeValues.size());
        
        Iterator itr = addressTypeValues.iterator();
        while (itr.hasNext())
        {
            AddressTypeValue val = (AddressTypeValue)itr.next();
            
            PAddressType data = new PAddressType(val);
            addressTypes.add(data);
        }
        
        Collections.sort(addressTypes);
        
        CacheUtilities.putInventoryCache("addressTypes", addressTypes);
        
        return addressTypes;
    }
    
    
    /**
     * Loads the list if needed, then appends the type without re-sorting.
     */
    public static void addAddressTypeCache( PAddressType type)
    {
        List<PAddressType> addressTypes = (List<PAddressType>)CacheUtilities.getInventoryCache("addressTypes");
        
        if (addressTypes == null)
            addressTypes = getAddressTypes();
        
        addressTypes.add(type);
    }
    
    
    public static void removeAddressTypeCache( PAddressType type)
    {
        List<PAddressType> addressTypes = (List<PAddressType>)CacheUtilities.getInventoryCache("addressTypes");
        
        if (addressTypes == null)
            return;
        
        addressTypes.remove(type);
    }
    
    
    /**
     * Same as getAddressTypes for shippers: the cached list when present, otherwise loaded, sorted
     * and cached; null from the delegate gives an empty list.
     */
    public static List<PShipper> getShippers()
    {
        List<PShipper> shippers = (List<PShipper>)CacheUtilities.getInventoryCache("shippers");
        
        if (shippers != null)
            return shippers;
        
        List<ShipperValue> shipperValues = (List<ShipperValue>)InventoryDelegates.get(InventoryDelegates.SHIPPER);
        
        if (shipperValues == null)
            return Collections.emptyList();
        else
            shippers = new ArrayList(shipperValues.size());
        
        Iterator itr = shipperValues.iterator();
        while (itr.hasNext())
        {
            ShipperValue data = (ShipperValue)itr.next();
            
            PShipper dataObj = new PShipper(data);
            shippers.add(dataObj);
        }
        
        Collections.sort(shippers);
        
        CacheUtilities.putInventoryCache("shippers", shippers);
        
        return shippers;
    }
    
    
    /**
     * Loads the shipper list if needed and appends the new shipper at its end, without re-sorting.
     */
    public static void addShipperCache( PShipper shipper)
    {
        List<PShipper> shippers = (List<PShipper>)CacheUtilities.getInventoryCache("shippers");
        
        if (shippers == null)
            shippers = getShippers();
        
        shippers.add(shipper);
    }
    
    
    public static void removeShipperCache( PShipper shipper)
    {
        List<PShipper> shippers = (List<PShipper>)CacheUtilities.getInventoryCache("shippers");
        
        if (shippers == null)
            return;
        
        shippers.remove(shipper);
    }
    
    
    /**
     * Returns item categories in sorted order, loading and wrapping the rows when the cache has no
     * entry; every catalog tree builder and getCatalogItems iterate this list.
     */
    public static List<PItemCategory> getItemCategories()
    {
        List<PItemCategory> categoryTypes = (List<PItemCategory> )CacheUtilities.getInventoryCache("categoryTypes");
        
        if (categoryTypes == null)
        {
            List<CategoryValue> categoryValues = (List<CategoryValue>)InventoryDelegates.get(InventoryDelegates.ITEM_CATEGORY);
            
            if (categoryValues == null)
                return Collections.emptyList();
            else
                categoryTypes = new ArrayList(categoryValues.size());
            
            Iterator itr = categoryValues.iterator();
            while (itr.hasNext())
            {
                CategoryValue val = (CategoryValue)itr.next();
                
                PItemCategory data = new PItemCategory(val);
                categoryTypes.add(data);
            }
            
            Collections.sort(categoryTypes);
        }
        
        return categoryTypes;
    }
    
    
    /**
     * Appends the category to the list returned by the lookup, without re-sorting.
     */
    public static void addCategoryCache( PItemCategory cat)
    {
        List<PItemCategory> categoryTypes = (List<PItemCategory> )CacheUtilities.getInventoryCache("categoryTypes");
        
        if (categoryTypes == null)
            categoryTypes = getItemCategories();
        
        categoryTypes.add(cat);
    }
    
    
    public static void removeCategoryCache( PItemCategory cat)
    {
        List<PItemCategory> categoryTypes = (List<PItemCategory> )CacheUtilities.getInventoryCache("categoryTypes");
        
        if (categoryTypes == null)
            return;
        
        categoryTypes.remove(cat);
    }
    
    
    /**
     * Sorted list of price-book types, cached after the first load; the price-book lookups below
     * scan it by key or by description.
     */
    public static List<PPriceBookType> getPriceBookTypes()
    {
        List<PPriceBookType> priceBookTypes = (List<PPriceBookType> )CacheUtilities.getInventoryCache("priceBookTypes");
        
        if (priceBookTypes == null)
        {
            List<PriceTypeValue> typeValues = (List<PriceTypeValue>)InventoryDelegates.get(InventoryDelegates.PRICE_BOOK_TYPE);
            
            if (typeValues == null)
                return Collections.emptyList();
            else
                priceBookTypes = new ArrayList(typeValues.size());
            
            Iterator itr = typeValues.iterator();
            while (itr.hasNext())
            {
                PriceTypeValue val = (PriceTypeValue)itr.next();
                
                PPriceBookType data = new PPriceBookType(val);
                priceBookTypes.add(data);
            }
            
            Collections.sort(priceBookTypes);
            CacheUtilities.putInventoryCache("priceBookTypes", priceBookTypes);
        }
        
        return priceBookTypes;
    }
    
    
    /**
     * Loads the type list if needed, then appends the new type without re-sorting.
     */
    public static void addPriceBookTypeCache( PPriceBookType ty)
    {
        List<PPriceBookType> priceBookTypes = (List<PPriceBookType> )CacheUtilities.getInventoryCache("priceBookTypes");
        
        if (priceBookTypes == null)
            priceBookTypes = getPriceBookTypes();
        
        priceBookTypes.add(ty);
    }
    
    
    public static void removePriceBookTypeCache( PPriceBookType ty)
    {
        List<PPriceBookType> priceBookTypes = (List<PPriceBookType> )CacheUtilities.getInventoryCache("priceBookTypes");
        
        if (priceBookTypes == null)
            return;
        
        priceBookTypes.remove(ty);
    }
    
    
    /**
     * Linear search by key value, comparing intValue so distinct Integer objects with equal values
     * match. The loop leaves type on the last element when nothing matches, so the check after it
     * is needed; an empty list leaves type null and returns null.
     */
    public static PPriceBookType getPriceBookTypeByKey( Integer key)
    {
        List<PPriceBookType> types = getPriceBookTypes();
        
        PPriceBookType type = null;
        
        Iterator itr = types.iterator();
        while (itr.hasNext())
        {
            type = (PPriceBookType)itr.next();
            if (type.getKey().intValue() == key.intValue())
                break;
        }
        
        if (type != null && type.getKey().intValue() == key.intValue())
            return type;
        
        return null;
    }
    
    
    /**
     * Returns the first type whose description contains "retail" in any case, such as "Retail" or
     * "Suggested RETAIL", logging each type scanned. The check after the loop covers reaching the
     * last type without a match.
     */
    public static PPriceBookType getPriceBookRetailType()
    {
        List<PPriceBookType> types = getPriceBookTypes();
        
        PPriceBookType type = null;
        
        Iterator itr = types.iterator();
        while (itr.hasNext())
        {
            type = (PPriceBookType)itr.next();
            DebugUtilities.debugln("price book type " + type.getKey() + " " + type.getV("book_value"));
            if (type.getV("desc").toLowerCase().indexOf("retail") > -1)
                break;
        }
        
        if (type != null && type.getV("desc").toLowerCase().indexOf("retail") > -1)
            return type;
        
        return null;
    }
    
    
    /**
     * Finds the retail price entry for an item, choosing the retail type as getPriceBookRetailType
     * does. When the item already holds price-book entries only those are searched for that
     * type_id, and no match gives null without a database query; when it holds none, the first
     * delegate row for item and type is wrapped and returned.
     */
    public static PPriceBook getPriceBookRetailValue( PCatalogItem item)
    {
        List<PPriceBookType> types = getPriceBookTypes();
        
        PPriceBookType type = null;
        
        Iterator itr = types.iterator();
        while (itr.hasNext())
        {
            type = (PPriceBookType)itr.next();
            if (type.getV("desc").toLowerCase().indexOf("retail") > -1)
                break;
        }
        
        if (type != null && type.getV("desc").toLowerCase().indexOf("retail") > -1)
        {
            DebugUtilities.debugln("  retail type = " + type.getKey());

            List<PPriceBook> values = item.getAllPriceBookValues();

            if ((values != null) && (values.size() > 0))
            {
                itr = values.iterator();

                while (itr.hasNext())
                {
                    PPriceBook data = (PPriceBook)itr.next();
                    Integer typeId = (Integer)data.getVObject("type_id");

                    if (typeId.intValue() == type.getKey().intValue())
                    {
                        DebugUtilities.debugln("  returning book value = " + data.getKey());
                        
                        return data;
                    }
                }
            }
            else
            {
                List<PriceBookValue> rawValues = InventoryDelegates.getPriceBookValues(item.getKey(), type.getKey());

                if (rawValues != null && rawValues.size() > 0)
                {
                    PriceBookValue val = rawValues.get(0);
                    
                    DebugUtilities.debugln("  returning raw book value = " + val.getUnitAmount());
                    
                    PPriceBook data = new PPriceBook(item, val);
                    
                    return data;
                }
            }
        }
        
        return null;
    }
    
    
    /**
     * Same description search for a type containing "cost", but the value always comes from the
     * delegate, taking its first row; no type or no rows give null.
     */
    public static PPriceBook getPriceBookCostValue( PCatalogItem item)
    {
        List<PPriceBookType> types = getPriceBookTypes();
        
        PPriceBookType type = null;
        
        Iterator itr = types.iterator();
        while (itr.hasNext())
        {
            type = (PPriceBookType)itr.next();
            if (type.getV("desc").toLowerCase().indexOf("cost") > -1)
                break;
        }
        
        if (type != null && type.getV("desc").toLowerCase().indexOf("cost") > -1)
        {
            DebugUtilities.debugln("   cost type = " + type.getKey());
            
            List<PriceBookValue> rawValues = InventoryDelegates.getPriceBookValues(item.getKey(), type.getKey());

            if (rawValues != null && rawValues.size() > 0)
            {
                PriceBookValue val = rawValues.get(0);
                
                DebugUtilities.debugln("  returning raw book value = " + val.getUnitAmount());
                
                PPriceBook data = new PPriceBook(item, val);
                
                return data;
            }
        }
        
        return null;
    }
    
    
    /**
     * Wraps the first delegate row for the item and the given price-book type id; no rows give
     * null.
     */
    public static PPriceBook getPriceBookValue( PCatalogItem item, Integer priceBookId)
    {
        DebugUtilities.debugln("searching for price book id " + priceBookId);
        
        List<PriceBookValue> values = InventoryDelegates.getPriceBookValues(item.getKey(), priceBookId);
        
        if (values != null && values.size() > 0)
        {
            PriceBookValue val = values.get(0);
            
            PPriceBook data = new PPriceBook(item, val);
            
            DebugUtilities.debugln("  returning book value = " + data.getKey() + " value " + data.getV("book_value"));
            
            return data;
        }
        else
            return null;
    }
    
    
    /**
     * Returns every catalog item of every category as one sorted list, cached after the first
     * build; getCachedCatalogItem and the item filter below search it. Items outside all
     * categories are not included, unlike in the full catalog tree.
     */
    public static List<PCatalogItem> getCatalogItems()
    {
        List<PCatalogItem> catalogItems = (List<PCatalogItem> )CacheUtilities.getInventoryCache("catalogItems");
        
        if (catalogItems != null)
            return catalogItems;
        else
            catalogItems = new ArrayList();
        
        for (PItemCategory cat : getItemCategories())
        {
            List<UnitValue> itemValues = (List<UnitValue>)InventoryDelegates.get(InventoryDelegates.CATALOG_ITEM, cat.getKey());

            for (UnitValue val : itemValues)
            {
                PCatalogItem data = new PCatalogItem(val);
                catalogItems.add(data);
            }
        }
        
        Collections.sort(catalogItems);
        
        CacheUtilities.putInventoryCache("catalogItems", catalogItems);
        
        return catalogItems;
    }
    
    
    /**
     * Linear search of the cached catalog list by record id, compared by int value; null when
     * absent.
     */
    public static PCatalogItem getCachedCatalogItem( Integer key)
    {
        List<PCatalogItem> items = getCatalogItems();
        
        for (PCatalogItem i : items)
        {
            if (i.getRecordId().intValue() == key.intValue())
                return i;
        }
        
        return null;
    }
    
    
    /**
     * Filters the cached catalog to the items for which the item's own category check method
     * returns true, using commons-collections select, and copies the result into a new list.
     */
    public static List<PCatalogItem> getApplecareItems()
    {
        List<PCatalogItem> items = getCatalogItems();
        
        List<PCatalogItem> appleItems = new ArrayList<PCatalogItem>( CollectionUtils.select(items, new Predicate()
            {
                public boolean evaluate(Object obj)
                {
                    if (obj instanceof PCatalogItem && ((PCatalogItem)obj).isApplecareItem() )
                        return true;
                    else
                        return false;
                }
            }
        ));
        
        return appleItems;
    }
    
    
    /**
     * Adds the item to the cached list unless an equal item is already present, so saving the same
     * item again adds no duplicate.
     */
    public static void addCatalogItemCache( PCatalogItem item)
    {
        List<PCatalogItem> catalogItems = (List<PCatalogItem>)CacheUtilities.getInventoryCache("catalogItems");
        
        if (catalogItems == null)
            catalogItems = getCatalogItems();
        
        if (! catalogItems.contains(item))
            catalogItems.add(item);
    }
    
    
    public static void removeCatalogItemCache( PCatalogItem item)
    {
        List<PCatalogItem> catalogItems = (List<PCatalogItem>)CacheUtilities.getInventoryCache("catalogItems");
        
        if (catalogItems == null)
            return;
        
        catalogItems.remove(item);
    }
    
    
    /**
     * Encodes the price in cents with the configured cost code: the first ten
     * characters of the code replace the digits 0-9, and a repeated character
     * is replaced by the last character of the code.
     */
    public static String getCostCode( BigDecimal price)
    {
        try 
        {
            // A null price is treated as zero, so the code is built from the digit 0.
            if (price == null)
                price = new BigDecimal(0);

            String replaceCode = OptionUtilities.get("inventory_cost_code");
            
            DebugUtilities.debugln("cost code key is >" + replaceCode + "< " + replaceCode.length());
            
            // The last character of the option marks a repeated digit, and the first ten
            // characters stand for the digits 0 to 9 by position; with fewer than ten,
            // StringUtils.replaceChars deletes digits that have no counterpart.
            String replaceDups = StringUtils.right( replaceCode, 1);
            
            DebugUtilities.debugln("cost code rep is >" + replaceDups + "<");
            
            String replaceDigit = StringUtils.substring(replaceCode, 0, 10);
            
            DebugUtilities.debugln("cost code digits is >" + replaceDigit + "<");

            // The price is scaled to cents and formatted as a whole number without grouping or
            // decimal separator, using DecimalFormat's default half-even rounding. Example: 12.50
            // gives 1250.
            double priceV = price.doubleValue()*100;
            
            DecimalFormat df = (DecimalFormat)DecimalFormat.getIntegerInstance();
            df.setDecimalSeparatorAlwaysShown(false);
            df.setMaximumFractionDigits(0);
            df.setMinimumFractionDigits(0);
            df.setGroupingUsed(false);
            
            DebugUtilities.debugln("cost code prior is " + priceV);

            String fmtPrice = df.format(priceV);
            
            // Worked example with an option of ABCDEFGHIJX: 1250 becomes BCFA; 11.00 gives 1100,
            // then BBAA, and the loop below turns it into BXAX because each character equal to the
            // one before it becomes X.
            String phaseOne = StringUtils.replaceChars(fmtPrice, "0123456789", replaceDigit);
            
            StringBuffer sb = new StringBuffer();
            char prior = phaseOne.charAt(0);
            sb.append(prior);
            
            for( int i=1; i<phaseOne.length(); i++)
            {
                char curr = phaseOne.charAt(i);
                // Compares against the previous replaced character, not the previous output
                // character, so a run such as AAA becomes AXX.
                if (curr == prior)
                {
                    sb.append(replaceDups);
                    DebugUtilities.debugln("cost code char " + replaceDups);
                }
                else
                {
                    sb.append( curr);
                    DebugUtilities.debugln("cost code char " + curr);
                }
                
                prior = curr;
            }
            
            return sb.toString();
        }
        catch (Exception e) 
        {
            ExceptionUtilities.handleException(e);
        }
        
        // Reached after any failure, such as a missing option: the plain cents value formatted as
        // an integer.
        return TextUtilities.formatInteger( price.doubleValue() * 100);
    }

    
    /**
     * Returns one price-book entry per known type for the item, keyed by type key. Each entry
     * comes from the item's loaded values, else from the first delegate row, else a new entry with
     * book_value zero and eff_date now. Example: with types 1, 2 and 3 and the item holding only
     * type 2, type 2 comes from the item, type 1 from the database when a row exists, and type 3
     * is a new zero entry.
     */
    public static Map<Integer, PPriceBook> getPriceBookValues( PCatalogItem item)
    {
        List<PPriceBookType> types = getPriceBookTypes();
        
        Map<Integer, PPriceBook> values = new HashMap(types.size());
        
        for (PPriceBookType type : types)
        {
            values.put( type.getKey(), null);
            DebugUtilities.debugln("value type " + type);
        }

        List<PPriceBook> itemPBValues = item.getAllPriceBookValues();
        
        Map<Integer, PPriceBook> existingPBValues = new HashMap();
        
        if (itemPBValues != null)
        {
            for (PPriceBook pb : itemPBValues)
            {
                Integer type = (Integer)pb.getVObject("type_id");
                existingPBValues.put( type, pb);
            }
        }
        
        // Replacing values for keys already present does not change the map's structure, so
        // putting into values while iterating its keySet is allowed.
        for (Integer key: values.keySet())
        {
            PPriceBook pb  = existingPBValues.get(key);
            
            if (pb == null)
            {
                List<PriceBookValue> pbValues = InventoryDelegates.getPriceBookValues(item.getKey(), key);
                PriceBookValue val = null;

                if (pbValues != null && pbValues.size() > 0)
                {
                    val = pbValues.get(0);
                    
                    DebugUtilities.debugln("existing price book " + key + " " + pbValues.size() + " " + val.getUnitAmount());
                    
                    values.put( key, new PPriceBook(item, val));
                }
                else
                {
                    DebugUtilities.debugln("new price book " + key);
                    
                    PPriceBook newValue = new PPriceBook( item);
                    
                    // Data is enabled only while the fields are set and disabled again, leaving
                    // the new entry in the same non-editable state as the loaded ones.
                    newValue.setDataEnabled(true);
                    
                    newValue.setV(item.getKey(), "item_id");
                    newValue.setV(key, "type_id");
                    newValue.setV(new BigDecimal(0), "book_value");
                    newValue.setV(new Date(), "eff_date");
                    newValue.setDataEnabled(false);
                    
                    values.put( key, newValue);
                }
            }
            else
                values.put( key, pb);
        }
        
        return values;
    }
    
    
    /**
     * Wraps every dated price-book row for the item and type and sorts them; a null delegate
     * result gives an immutable empty list.
     */
    public static List<PPriceBook> getAllDatesPriceBookValues( PCatalogItem item, PPriceBookType type)
    {
        List<PriceBookValue> bookValues = InventoryDelegates.getAllPriceBookValues(item, type);

        if (bookValues == null)
            return Collections.emptyList();
        else
        {
            List<PPriceBook> values = new ArrayList(bookValues.size());

            Iterator itr = bookValues.iterator();
            while (itr.hasNext())
            {
                PriceBookValue val = (PriceBookValue)itr.next();
                
                PPriceBook data = new PPriceBook(item, val);
                
                values.add(data);
            }
            
            Collections.sort(values);
            
            return values;
        }
    }
    
    
    /**
     * Finds the in-transit master records of one catalog unit on a purchase order: pono equal to
     * the order key, not deleted, unit quantity zero, status in transit, and unitid equal to the
     * given id. Results come sorted through getMasterList; any exception is reported and gives an
     * empty list.
     */
    public static List<PInventoryMaster> retrieveMasterForPO( PPurchOrder po, Integer unitid)
    {
        try
        {
            List<MasterSQLCondition> cond = new ArrayList();
            List list = new ArrayList(1);
            
            list.add(po.getKey());
            cond.add(new MasterSQLCondition("m.pono", AbstractSQLCondition.OPERATOR_EQUALS, list));
            
            list = new ArrayList(1);
            list.add(Integer.toString(0));
            cond.add(new MasterSQLCondition("m.deleted", AbstractSQLCondition.OPERATOR_EQUALS, list));
            
            list = new ArrayList(1);
            list.add(Integer.toString(0));
            cond.add(new MasterSQLCondition("m.unitqty", AbstractSQLCondition.OPERATOR_EQUALS, list));
            
            list = new ArrayList(1);
            list.add(MasterValue.STATUS_IN_TRANSIT);
            cond.add(new MasterSQLCondition("m.status", AbstractSQLCondition.OPERATOR_EQUALS, list));

            list = new ArrayList(1);
            list.add(unitid);
            cond.add(new MasterSQLCondition("m.unitid", AbstractSQLCondition.OPERATOR_EQUALS, list));

            DebugUtilities.debugln(" inventory search conditions contain " + cond.size());
            
            return getMasterList(cond);
        }
        catch( Exception e )
        {
            ExceptionUtilities.handleException(e);
        }
        
        return Collections.emptyList();
    }
    
    
    /**
     * Reads one catalog item straight from the delegate by id, bypassing the cached catalog list;
     * null when not found.
     */
    public static PCatalogItem getCatalogItem( Integer key)
    {
        UnitValue unit = (UnitValue)InventoryDelegates.get(InventoryDelegates.CATALOG_ITEM_ID, key);
        
        if (unit != null)
            return new PCatalogItem(unit);
        
        return null;
    }
    
    
    /**
     * Returns the transfer for a parent record. A single row is used as is; with several, the
     * latest transfer date wins, scanning up from a fixed early floor date and replacing the
     * choice only on a strictly later date, so among equal latest dates the first in delegate
     * order is kept. Example: rows dated day 3, day 7 and day 7 select the first day 7 row. No
     * rows gives null.
     */
    public static PTransfer getTransfer( Integer parent)
    {
        List<TransferValue> values = (List<TransferValue>)InventoryDelegates.get(InventoryDelegates.TRANSFER_INVENTORY, parent);
        
        if (values != null && values.size() >= 1)
        {
            if (values.size() == 1)
            {
                DebugUtilities.debugln("   transfer value found 1 " + values.get(0).getTransferId());
                return new PTransfer(values.get(0));
            }
            else
            {
                // use the most recent transfer
                Date lastTransferDate = new Date("01/01/1901");
                
                TransferValue lastTransfer = null;
                
                for (TransferValue val : values)
                {
                    if (val.getTransferDate().compareTo(lastTransferDate) > 0)
                    {
                        lastTransferDate = val.getTransferDate();
                        lastTransfer = val;
                    }
                }
                
                if (lastTransfer != null)
                {
                    DebugUtilities.debugln("   transfer value found 2 " + lastTransfer.getTransferId());
                    return new PTransfer(lastTransfer);
                }
                else
                {
                    DebugUtilities.debugln("   no transfer value found 3 ");
                    return null;
                }
            }
        }
        
        DebugUtilities.debugln("   no transfer value found 0 ");
        return null;
    }

    
    /**
     * Never returns null: an unknown key yields an empty translate code whose internal id is set
     * to the key, so callers must test its fields rather than the reference.
     */
    public static PTranslateCode getTranslateCode( Integer key)
    {
        TranslateValue dataValue = (TranslateValue)InventoryDelegates.get(InventoryDelegates.TRANSLATE_CODE, key);
        
        if (dataValue != null)
            return new PTranslateCode( dataValue);
        else
        {
            PTranslateCode code = new PTranslateCode();
            code.getTranslateValue().setInternalId(key);
            return code;
        }
    }
    
    
    /**
     * These four accessors expose the completion flags set by the builders; callers use them to
     * wait for a model that was returned before its build finished.
     */
    public static boolean isAdminModelComplete()
    {
        return adminModelComplete;
    }
    
    
    public static boolean isCatalogFullModelComplete()
    {
        return catalogFullModelComplete;
    }
    
    
    public static boolean isPOModelComplete()
    {
        return poModelComplete;
    }
    
    
    public static boolean isInvModelComplete()
    {
        return invModelComplete;
    }
    
    
    /**
     * Returns billing items available as equipment codes, read through the report definition
     * inventory.catalog_available_billingids, with the billing item for codeStr added first when
     * it exists so the current code stays in the list. A missing definition is reported and gives
     * an empty list, as does any failure while querying. The combined list is sorted before
     * return.
     */
    public static List<Item> getUnusedEquipmentCodes( String codeStr)
    {
        ReportDefinition unusedEquipmentCodesReport = ReportUtilities.getReportDefinition("inventory.catalog_available_billingids");
		
		if (unusedEquipmentCodesReport == null)
		{
			DebugUtilities.warnln("no report setup found");
			ExceptionUtilities.handleException(new PClientException("No Unused Equipment Codes Report Builder Found"));
			return Collections.emptyList();
		}
		
		DebugUtilities.debugln("report def found " + unusedEquipmentCodesReport.getReportGroup() + ".." + unusedEquipmentCodesReport.getReportName());
		
		try
		{
			List<List<Object>> dataList = ReportUtilities.buildQueryList( ReportUtilities.getQuery( unusedEquipmentCodesReport, Collections.emptyMap()), unusedEquipmentCodesReport, Collections.emptyMap());
			
			List<Item> unusedEquipmentCodes = new ArrayList<Item>();
			
			Item billitem = BillingUtilities.getItemsNonPlans(codeStr);
			
			if (billitem != null)
				unusedEquipmentCodes.add(billitem);
			
			if (dataList != null)
				parseUnusedEquipmentCodesRecords( dataList, unusedEquipmentCodes);
			
			Collections.sort(unusedEquipmentCodes);
			
			return unusedEquipmentCodes;
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
		}
        
        return Collections.emptyList();
    }
    
    
    /**
     * Looks up a non-plan billing item for the first column of every row after the first and
     * appends each one found; rows whose code has no billing item are skipped.
     */
    private static void parseUnusedEquipmentCodesRecords( List<List<Object>> dataList, List<Item> equipmentCodes)
    {
		// the first row is skipped
		boolean first = true;
		
		for( List<Object> row: dataList)
		{
			if (!first)
			{
				Item billitem = BillingUtilities.getItemsNonPlans((String)row.get(0));
				
				if (billitem != null)
					equipmentCodes.add(billitem);
			}
			
			first = false;
		}
    }
    
}
