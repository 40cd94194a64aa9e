/*
 * Builds a point-of-sale screen split horizontally: a left tab pane of purchases, payments,
 * adjustments and either service-item or returns tabs, and a right side that swaps between a
 * virtual invoice scroll pane and a returns invoice scroll pane. Which left tabs exist depends on
 * POSUtil settings, customer orientation and whether insert mode is active when the panel is
 * built. Each added tab's position goes into an index field, and static getters read those fields
 * back through the instance that CusAdmin's tab pane or WalkinAdmin supplies. Selecting a loaded
 * returns table switches the right side to returns, and the returns list loads the first time its
 * tab is selected. During insert, two gather methods read a serial from a customer panel, search
 * for it and add the matching equipment item to the invoice, while save, cancel and "new" route to
 * the returns panel or the virtual invoice depending on the selected tab.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.app.panel.InsertProvisioningPanel;
import com.valvirio.customer.app.panel.PlaceHolderPanel;
import com.valvirio.customer.app.panel.ServiceOrderPanel;
import com.valvirio.customer.data.InsertInstance;
import com.valvirio.customer.delegate.CusSearch;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.InsertProvisioningUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.pos.app.WalkinAdmin;
import com.valvirio.pos.data.POSHeader;
import com.valvirio.pos.util.InvoiceDisplayItemState;
import com.valvirio.pos.util.POSDelUtil;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.CollectionUtilities;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.OverrideSurfaceFunctionAction;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToolbarUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.lang.StringUtils;

public class PosPurchasesPanel
        extends PlaceHolderPanel
        implements OverrideSurfaceFunctionAction
{
    /**
     * Tab positions in leftTabPane, set by LeftPanel.init in the order the tabs are added; -1
     * means that tab was not added. Positions count only tabs that were shown, so with purchases
     * hidden and payments shown PAYM_NDX becomes 0. These are instance fields, but other code
     * reads them through the static getters below.
     */
    public              int     PURC_NDX                        =   -1;
    public              int     PAYM_NDX                        =   -1;
    public              int     ADJU_NDX                        =   -1;
    public              int     RETU_NDX                        =   -1;
    public              int     SERV_NDX                        =   -1;


    protected PSplitPane splitPane = null;
    protected PTabPane leftTabPane = null;
    protected POSSmartSearchPanel smartSearchPanel = null;
    protected POSSearchDisplayPanel displayPanel = null;
    /**
     * Right-hand components: splitPane holds only one of vip_scroll and rip_scroll at a time, and
     * setInvoicePanel chooses between them. rip and rip_scroll are public because resetRipScroll
     * replaces them on the live instance from a static context.
     */
    protected VirtualInvoicePanel vip = null;
    public ReturnInvoicePanel rip = null;
    protected VIPScrollPane vip_scroll = null;
    public  VIPScrollPane rip_scroll = null;
    /**
     * Returns tab position used by the lazy-load listener; it stays -1 in insert mode, where that
     * listener is never registered.
     */
    protected int rip_ndx = -1;
    /**
     * Set once populateReturns has swapped the placeholder for a ReturnsInvoiceTablePanel, so
     * later selections of the tab do not query the headers again.
     */
    protected boolean returnsIsPopulated = false;
    /**
     * Divider position saved just before the right component is swapped and restored just after,
     * so the width the user chose survives the swap.
     */
    protected int lastDividerLocation = -1;

    /**
     * Static, so every instance shares it and each constructor overwrites it;
     * getPosPurchasesInstance reads it to choose between WalkinAdmin and the CusAdmin tab pane.
     */
    public static boolean customerOrientation = true;


    public PosPurchasesPanel()
    {
        // Must be set before init, because LeftPanel.init reads it to decide whether to add the
        // payments tab.
        customerOrientation = POSUtil.isCustomerOrientedPOS();
        init();
        // splitPane is only created inside init, so this add has to follow it.
        add("Center", splitPane);
    }


    /**
     * Static entry point: it looks up the live panel and forwards to it, doing nothing when no
     * panel is found.
     */
    public static void setPOSApplicationForAddItems ()
    {
        PosPurchasesPanel ppp = getPosPurchasesInstance();
        if ((ppp != null)) { ppp.setPOSApplicationForAdd(); }
    }

    /**
     * Clears the InvoiceDisplayItemState on the search display's bottom component and on the
     * purchases tab, then prepares the adjustments tab for adding items. The tab positions come
     * from the static getters, so they belong to whichever instance getPosPurchasesInstance
     * returns.
     */
    private void setPOSApplicationForAdd ()
    {
        //  if not customer oriented....
        if (!POSUtil.isCustomerOrientedPOS()) { return; }

        Component           comp      =   null;
        int ndx       =   -1;

        if (leftTabPane != null)
        {
            if (displayPanel != null)
            {
                comp    =   displayPanel.getSplitPane().getBottomComponent ();
                if ((comp != null) && (comp instanceof InvoiceDisplayItemState ))
                {
                    ((InvoiceDisplayItemState) comp).setState (false);
                }
            }

            // Each tab is touched only if it exists and holds the expected type; a -1 index or a
            // different component is skipped.
            ndx = getPurchasesNdx ();
            if (ndx    >   -1)
            {
                comp    =   leftTabPane.getComponentAt (ndx);
                if ((comp != null) && (comp instanceof InvoiceDisplayItemState ))
                {
                    ((InvoiceDisplayItemState) comp).setState (false);
                }
            }

            ndx = getAdjustmentsNdx ();
            if (ndx    >   -1)
            {
                comp    =   leftTabPane.getComponentAt (ndx);
                if ((comp != null) && (comp instanceof POSAdjustmentItemsPanel ))
                {
                    ((POSAdjustmentItemsPanel) comp).setItemsForAdd ();
                }
            }
        }
    }

    /**
     * Reads the ICCID or IMSI text from the provisioning panel CusAdmin finds, searches for it and
     * adds the found item to the invoice. It stops early when the serial type is undetermined,
     * when auto-invoicing is off, when the text is empty, or when the invoice already holds that
     * serial.
     */
    public void gatherInventoryItemsFromProvisioning ()
    {
        int                     ndx     =   CusAdmin.getProvisioningPanelIndexByExamination();

        if (ndx > -1)
        {

            PTabPane             ca_ptp  =   null;
            Component           comp0    =   null;
            Component           comp1    =   null;
            String              text    =   null;
            String              type    =   null;

            boolean             autoInvoice =   false;

            ca_ptp = CusAdmin.getSelfRef().getTabPane();
            if (ca_ptp != null)
            {
                comp0 = ca_ptp.getComponentAt(ndx);
                if ((comp0 != null) && (comp0 instanceof InsertProvisioningPanel)) {
                    int type_i = InsertProvisioningUtil.getProvisioningSerialNumbertTypeFromProvPanel((InsertProvisioningPanel) comp0);

                    // The ICCID branch and the default branch both check the IMSI auto-invoice
                    // setting and label the search GENERICSERIAL; they differ only in which field
                    // supplies the text. An undetermined type leaves type null, and that null is
                    // what the debug line below prints.
                    switch (type_i) {
                        case InsertProvisioningUtil.UNDETERMINED_SERIAL_TYPE:
                        {
                            autoInvoice = false;
                            break;
                        }
                        case InsertProvisioningUtil.ICCID:
                        {
                            autoInvoice = InsertProvisioningUtil.autoCreateInvoiceDetail(InsertProvisioningUtil.IMSI);
                            InsertProvisioningPanel coreClosure = ((InsertProvisioningPanel) comp0);
                            type = "GENERICSERIAL";
                            text = StringUtils.trimToEmpty(coreClosure.getIccidComp().getText());
                            break; 
                        }
                        default:
                        {
                            autoInvoice = InsertProvisioningUtil.autoCreateInvoiceDetail(InsertProvisioningUtil.IMSI);
                            InsertProvisioningPanel coreClosure = ((InsertProvisioningPanel) comp0);
                            type = "GENERICSERIAL";
                            text = StringUtils.trimToEmpty(coreClosure.getImsiComp().getText());
                            break;
                        }
                    }

                    if (!autoInvoice)
                    {
                        DebugUtilities.debugln (">>>>>>>DO NOT AUTOINVOICE FOR SERIAL TYPE: "+type);
                        return;
                    }

                    // Only the single trimmed text is matched here, unlike the insert path, which
                    // builds a list of alternate forms.
                    if (TextUtilities.isNotEmpty (text))
                    {
                        if (VirtualInvoicePanel.alreadyAdded(text))
                        {
                            DebugUtilities.debugln ("THERE!! item already added "+text);
                            return;
                        }
                        // The map keys the search by type label, e.g. "GENERICSERIAL" mapped to
                        // the trimmed ICCID, and resetSearchTarget receives it with
                        // CusSearch.getListSize(); the search result is then read from the display
                        // panel's bottom component.
                        Map<String, Object> hm = new HashMap<String, Object>();
                        hm.put (type, text);
                        this.getDisplayPanel().resetSearchTarget (0, 0, hm, CusSearch.getListSize ());
                        PSplitPane psp = this.getDisplayPanel().getSplitPane ();
                        if (psp       !=      null)
                        {
                            comp1    =   psp.getBottomComponent ();
                            if ((comp1 != null) && (comp1 instanceof POSMasterDisplayPanel))
                            {
                                // An item is added only when the master display reports
                                // DO_NOT_BLOCK; any other block state writes a debug line and adds
                                // nothing.
                                if (((POSMasterDisplayPanel) comp1).getBlockItemState() != POSMasterDisplayPanel.DO_NOT_BLOCK) {
                                    DebugUtilities.debugln("Gather Items: Cannot add serial item to service items: " + ((POSMasterDisplayPanel) comp1).getBlockItemState());
                                }
                                else
                                {
                                    ((POSMasterDisplayPanel) comp1).setInsertProvisionedItem (true);
                                    // The provisioned-item flag is set even without a drawer, but
                                    // addSelectedItem runs only when a drawer ID is currently
                                    // selected.
                                    if (!TextUtilities.isEmpty (VirtualInvoicePanel.getCurrentSelectedDrawerID()))
                                    {
                                        ((POSMasterDisplayPanel) comp1).addSelectedItem();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes the ESN/MEID/IMEI/Serial from the Service Panel found during the
     * Insert Action and adds the equipment line item into the Virtual Invoice.
     */
    public void gatherInventoryItemsFromInsert ()
    {
        // Position of the service panel in the CusAdmin tab pane, found by examination; it is
        // checked only after the insert-mode test below.
        int             ndx     =   CusAdmin.getServicePanelIndexByExamination();

        DebugUtilities.debugln ("  insert mode active = "+InsertUtil.isInsertModeActive());
        // A disconnect-service insert skips gathering entirely, before any panel is looked at.
        if (InsertUtil.isInsertModeActive())
        {
            InsertInstance  ii = InsertUtil.getInsertInstance();
            DebugUtilities.debugln ("  insert instance = "+(ii != null ? "not null - disc serv = "+ii.isDisconnectService() : " null ii "));
            if (ii != null)
            {
                if (ii.isDisconnectService ())
                {
                    DebugUtilities.debugln("  skipping auto gather of inventory due to disconnected service ");
                    return;
                }
            }
        }

        // Requires ndx > 0, so a service panel at tab position 0 is not examined, unlike the
        // provisioning method's ndx > -1 test.
        if (ndx > 0)
        {

            PTabPane         ca_ptp  =   null;
            Component       cmp     =   null;
            String          text    =   null;
            String          secondaryText   =   "";
            
            String          type    =   null;

            boolean         autoInvoice  =   false;
            // Every form of the serial to match; each entry becomes its own search key and all of
            // them feed the duplicate check.
            List<String>    allSerialManifestationsList = null;

            ca_ptp = CusAdmin.getSelfRef().getTabPane();
            if (ca_ptp != null) {
                cmp = ca_ptp.getComponentAt(ndx);
                if ((cmp != null) && (cmp instanceof ServiceOrderPanel)) {
                    int type_i = InsertProvisioningUtil.getProvisioningSerialNumberTypeFromService((ServiceOrderPanel) cmp);

                    switch (type_i) {
                        // ESN/MEID and MEID share the ESNMEID auto-invoice setting and the
                        // GENERICSERIAL label. The MEID text is converted between hex and decimal
                        // so both forms are searched.
                        case InsertProvisioningUtil.ESNMEID:
                        case InsertProvisioningUtil.MEID: {
                            /* case with MEID included!! */
                            autoInvoice = InsertProvisioningUtil.autoCreateInvoiceDetail(InsertProvisioningUtil.ESNMEID);
                            type = "GENERICSERIAL";
                            if (cmp != null) {
                                DebugUtilities.debugln ("  c is "+cmp.getClass().getName()+" addr "+cmp.toString());
                                if (((ServiceOrderPanel) cmp).esn == null)
                                {
                                    DebugUtilities.debugln ("     esn field is null ");
                                }
                            }
                            text = StringUtils.trimToEmpty(((ServiceOrderPanel) cmp).esn.getMeidText());
                            // If the text reads as a hex MEID, secondaryText becomes its decimal
                            // form; if it reads as a possible decimal MEID, the hex form. If
                            // neither test matches, secondaryText stays "" and only the entered
                            // text is listed.
                            if (CusUtil.isaMeidHex (text))
                            {
                                secondaryText   =   ConversionUtilities.getMEIDHexToDecimal(text);
                            }
                            else if (CusUtil.isaPossibleMeidDec(text))
                            {
                                secondaryText   =   ConversionUtilities.getMEIDDecimalToHex(text);
                            }
                            allSerialManifestationsList = new ArrayList<String>();
                            if (TextUtilities.isNotEmpty (text))
                            {
                                allSerialManifestationsList.add(text);
                            }
                            if (TextUtilities.isNotEmpty (secondaryText))
                            {
                                allSerialManifestationsList.add(secondaryText);
                            }
                            break;
                            }
                        // IMEI uses its own auto-invoice setting and type label, and
                        // ConversionUtilities supplies the full list of inventory forms for the
                        // entered text.
                        case InsertProvisioningUtil.IMEI: {
                            autoInvoice = InsertProvisioningUtil.autoCreateInvoiceDetail(InsertProvisioningUtil.IMEI);
                            type = "IMEI";
                            text = StringUtils.trimToEmpty(((ServiceOrderPanel) cmp).imei.getText());
                            allSerialManifestationsList = ConversionUtilities.getAllIMEIInventoryManifestations(text);
                            break;
                        }
                        // A plain serial is listed as entered, with no alternate forms; an empty
                        // field leaves the list empty and falls through to the final debug branch.
                        case InsertProvisioningUtil.SERIAL: {
                            autoInvoice = InsertProvisioningUtil.autoCreateInvoiceDetail(InsertProvisioningUtil.SERIAL);
                            type = "GENERICSERIAL";
                            if (cmp != null) {
                                DebugUtilities.debugln ("  c is "+cmp.getClass().getName()+" addr "+cmp.toString());
                                if (((ServiceOrderPanel) cmp).serialNumber == null)
                                {
                                    DebugUtilities.debugln ("     serial field is null ");
                                }
                            }
                            text = StringUtils.trimToEmpty(((ServiceOrderPanel) cmp).serialNumber.getText());
                            allSerialManifestationsList = new ArrayList<String>();
                            if (TextUtilities.isNotEmpty (text))
                            {
                                allSerialManifestationsList.add(text);
                            }
                            break;
                        }
                        // Plain ESN also uses the ESNMEID auto-invoice setting, but reads the
                        // originally scanned ESN text and lets ConversionUtilities build its
                        // forms.
                        case InsertProvisioningUtil.ESN:
                        {
                            autoInvoice = InsertProvisioningUtil.autoCreateInvoiceDetail(InsertProvisioningUtil.ESNMEID);
                            type = "ESN";
                            text = StringUtils.trimToEmpty (((ServiceOrderPanel) cmp).esn.getEsnOrigScanText());
                            allSerialManifestationsList = ConversionUtilities.getAllESNInventoryManifestations(text);
                            break;
                        }
                        // Any other serial type leaves autoInvoice false, so the method returns at
                        // the next check.
                        default:
                        {
                            autoInvoice = false;
                        }
                    }


                    if (!autoInvoice)
                    {
                        DebugUtilities.debugln (">>>>>>>DO NOT AUTOINVOICE FOR SERIAL TYPE: "+type);
                        return;
                    }

                    if (CollectionUtilities.isNotEmpty (allSerialManifestationsList))
                    {
                        // The whole list is passed, so the duplicate check can consider every form
                        // and not just the text that was entered.
                        if (VirtualInvoicePanel.alreadyAdded(allSerialManifestationsList))
                        {
                            DebugUtilities.debugln ("THERE!! item already added "+text);
                            return;
                        }
                        Map<String, Object> hm = new HashMap<String, Object>();
                        
                        // After the first, keys are numbered: with type "IMEI" and three forms the
                        // map holds IMEI, IMEI1 and IMEI2. The numbering keeps later forms from
                        // overwriting the first under one key.
                        int             exten  =   0;
                        String          typeExten;
                        typeExten = type;
                        for (String ser : allSerialManifestationsList)
                        {
                            hm.put (typeExten, ser);
                            exten++;
                            typeExten = type + exten;
                        }
                        this.getDisplayPanel().resetSearchTarget (0, 0, hm, CusSearch.getListSize ());
                        // Unlike the provisioning path, adding the equipment line also depends on
                        // this POSUtil setting; the search above runs either way.
                        if (POSUtil.cusAdminPOSInsertEquipmentLineItem()) {
                            PSplitPane psp = this.getDisplayPanel().getSplitPane ();
                            if (psp       !=      null)
                            {
                                Component comp = null;
                                comp    =   psp.getBottomComponent ();
                                if ((comp != null) && (comp instanceof POSMasterDisplayPanel))
                                {
                                    if (((POSMasterDisplayPanel) comp).getBlockItemState() != POSMasterDisplayPanel.DO_NOT_BLOCK) {
                                        DebugUtilities.debugln("Gather Items: Cannot add serial item to service items: " + ((POSMasterDisplayPanel) comp).getBlockItemState());
                                    }
                                    else
                                    {
                                        ((POSMasterDisplayPanel) comp).setInsertProvisionedItem (true);
                                        if (!TextUtilities.isEmpty (VirtualInvoicePanel.getCurrentSelectedDrawerID()))
                                        {
                                            ((POSMasterDisplayPanel) comp).addSelectedItem();
                                        }
                                        // Once the item is added, the source field is made
                                        // read-only so the serial cannot change under the invoiced
                                        // line: IMEI locks the imei field, and the other labels
                                        // lock the esn field.
                                        if (type.equals ("IMEI"))
                                        {
                                            ((ServiceOrderPanel) cmp).imei.setEditable (false);
                                        }
                                        else if ((type.equals ("ESN")) || (type.equals ("MEID")) || (type.equals("GENERICSERIAL")))
                                        {
                                            ((ServiceOrderPanel) cmp).esn.setEditable (false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        // Reached when the list is empty, e.g. an empty serial field in the SERIAL
                        // case.
                        DebugUtilities.debugln("?????? TEXT: "+text);
                    }
                }
            }
        }

    }

    /**
     * Order matters: initInvoicePanel needs splitPane and puts vip_scroll on the right, and
     * LeftPanel then builds the tabs, whose purchases tab creates the shared search and display
     * panels.
     */
    private  void init()
    {
        setLayout(new BorderLayout());
        // horizontal split
        splitPane = new PSplitPane(PSplitPane.HORIZONTAL_SPLIT);
        initInvoicePanel ();
        splitPane.setLeftComponent(new LeftPanel());
        // Applies the fixed starting width after both sides are in place, overriding any position
        // recorded during initInvoicePanel.
        splitPane.setDividerLocation (getInitialDividerLocation ());
    }

    /**
     * Inner class so it can fill the outer panel's leftTabPane and index fields directly.
     */
    class LeftPanel extends PPanel
    {
        public LeftPanel()
        {
            init();
        }

        private void init()
        {
            // Counts the tabs added so far, so each index field records the tab's real position
            // rather than a fixed one.
            int tempNdx = -1;
            setLayout(new BorderLayout());
            if (leftTabPane == null)
            {
                leftTabPane = new PTabPane();
            }


            if (POSUtil.showPurchasesTab()) {
                leftTabPane.add (getPurchasesTab(), PTranslationState.translateText("purchases"));
                tempNdx++;
                PURC_NDX    =   tempNdx;
            }

            if ((customerOrientation) && (POSUtil.showPaymentsTab())) {
                leftTabPane.add (getPaymentsTab(), PTranslationState.translateText("payments"));
                tempNdx++;
                PAYM_NDX    =   tempNdx;
            }

            if (POSUtil.showAdjustmentsTab()) {
                leftTabPane.add(getMiscTab(), PTranslationState.translateText("adjustments"));
                tempNdx++;
                ADJU_NDX    =   tempNdx;
            }

            // Insert mode puts service items where returns would go, so the two tabs are never
            // present together.
            if (InsertUtil.isInsertModeActive()) {
                leftTabPane.add(getServTab(), PTranslationState.translateText("service_items"));
                rip_ndx = -1;
                tempNdx++;
                SERV_NDX    =   tempNdx;
            }
            else if (POSUtil.showReturnsTab())
            {
                // A blank PPanel holds the returns slot until populateReturns swaps in the real
                // table on first selection, so the header query runs only when needed.
                leftTabPane.add (new PPanel(), PTranslationState.translateText("returns"));
                tempNdx++;
                rip_ndx = tempNdx;
                RETU_NDX    =   tempNdx;
                // Compares the selected index with rip_ndx rather than testing the selected
                // component, because the slot still holds the placeholder panel at this point.
                leftTabPane.addChangeListener(new ChangeListener() {
                    public void stateChanged(ChangeEvent ev) {
                        if (leftTabPane.getSelectedIndex() == rip_ndx) {
                            populateReturns();
                        }
                    }
                });
            }
            add("Center", leftTabPane);

            // Runs on every tab change: the right side shows returns only when the selected tab is
            // a loaded ReturnsInvoiceTablePanel, and extended search is enabled or disabled to
            // match. checkExtendedSearchState repeats this for callers outside a selection event.
            leftTabPane.addChangeListener (new ChangeListener ()
            {
                public void stateChanged(ChangeEvent ev)
                {
                    if (leftTabPane.getSelectedComponent() instanceof ReturnsInvoiceTablePanel)
                    {
                        setInvoicePanel (true);
                        ToolbarUtilities.forceToolbarState(ToolbarUtilities.EXTENDSEARCH_ENABLE);
                    }
                    else
                    {
                        setInvoicePanel (false);
                        ToolbarUtilities.forceToolbarState(ToolbarUtilities.EXTENDSEARCH_DISABLE);
                    }
                }
            });
        }


        private PPanel getPurchasesTab()
        {
            // The purchases tab gets the shared, lazily created search and display panels, the
            // same display panel that the gather methods and setPOSApplicationForAdd reach through
            // getDisplayPanel.
            return new PurchasesPanel(getSmartSearchPanel(), getDisplayPanel());
        }

        private PPanel getPaymentsTab()
        {
            return new POSPaymentsPanel();
        }

        private PPanel getMiscTab()
        {
            return new POSAdjustmentItemsPanel();
        }

        private PPanel getServTab()
        {
            return new POSServItemsPanel();
        }
    }

    /**
     * Loads the header list only once per panel. Later refreshes must go through
     * replaceReturnsInvoiceHeaders, since this flag is never cleared here. It shows the returns
     * invoice and sets toolbar state 8 itself because the tab still held the placeholder when the
     * selection changed.
     */
    protected void populateReturns()
    {
        if (!returnsIsPopulated)
        {
            // The same from and to dates used for the query are stored on the table panel below.
            Date from = POSUtil.getInvoiceHeadersDefaultFromDate();

            Date to = POSUtil.getInvoiceHeadersDefaultToDate();

            List<POSHeader> headers = POSDelUtil.getInvoiceHeadersDateRange (from, to);

            ReturnsInvoiceTablePanel ritp = new ReturnsInvoiceTablePanel (headers);

            ritp.setFrom (from);
            ritp.setTo (to);
            // Replaces the placeholder at rip_ndx; JTabbedPane.setComponentAt keeps the existing
            // tab title.
            leftTabPane.setComponentAt (rip_ndx, ritp);

            returnsIsPopulated = true;
            setInvoicePanel (true);
            ToolbarUtilities.forceToolbarState(ToolbarUtilities.EXTENDSEARCH_ENABLE);
        }
    }

    /**
     * True when the right side already shows the requested kind, read from the isReturns flag of
     * the current VIPScrollPane; e.g. asking for returns while rip_scroll is shown gives true. The
     * cast relies on initInvoicePanel having placed a VIPScrollPane there.
     */
    private boolean checkInvoicePanelState (boolean setReturns)
    {
        VIPScrollPane scroll = (VIPScrollPane) getSplitPane().getRightComponent();
        if (setReturns && scroll.isReturns)
        {
            return true;
        }
        else if (!setReturns && !scroll.isReturns)
        {
            return true;
        }
        return false;
    }

    public void setInvoicePanel (boolean setReturns)
    {
        // Leaving returns while return data is unsaved is refused: the returns tab is selected
        // again, surface functions are set for returns and the user is told, so the right side
        // stays on returns. Selecting the tab again also fires the tab listeners.
        if (!setReturns && ReturnInvoicePanel.returnsNeedsSave())
        {
            leftTabPane.setSelectedIndex (getReturnsTab());
            ReturnInvoicePanel.setSurfaceFunctions ();
            POSUtil.displayReturnsDataModified();
            return;
        }

        // Returning early when the right side already matches avoids swapping the component and
        // resetting the divider on every tab change.
        if (checkInvoicePanelState (setReturns)) { return; }

        // The divider is saved and then restored around the swap so it stays where the user left
        // it.
        setLastDividerLocation (getSplitPane().getDividerLocation ());
        splitPane.setRightComponent (setReturns ? rip_scroll : vip_scroll);
        getSplitPane().setDividerLocation (getLastDividerLocation ());
    }

    /**
     * Installs a new returns panel on the live instance, found in CusAdmin's tab pane at an index
     * above 0 or through WalkinAdmin. It places rip_scroll on the right whatever is showing and
     * restores the last saved divider without saving the current one first.
     */
    public static void resetRipScroll (ReturnInvoicePanel rip)
    {
        PosPurchasesPanel               ppp     =   null;
        boolean cus = POSUtil.isCustomerOrientedPOS();

        if (cus) {
            int pppNdx = CusAdmin.getPOSPanelIndexByExamination();

            if (pppNdx > 0) {
                Component comp = CusAdmin.getSelfRef().getTabPane().getComponentAt (pppNdx);
                if ((comp != null) && (comp instanceof PosPurchasesPanel))
                {
                    ppp             =   (PosPurchasesPanel) comp;
                }
            }
        } else {
            ppp = WalkinAdmin.getPosPurchasesInstance();
        }

        if (ppp    !=  null)
        {
            ppp.rip = rip;
            ppp.rip_scroll = new VIPScrollPane (rip, true);
            ppp.splitPane.setRightComponent (ppp.rip_scroll);
            ppp.getSplitPane().setDividerLocation (ppp.getLastDividerLocation ());
        }
    }

    public void initInvoicePanel ()
    {
        // The virtual invoice gets mode 2 when insert mode is active at creation and 1 otherwise.
        int mode = (InsertUtil.isInsertModeActive() ? 2 : 1);
        // Called from init before any divider location has been set, so this records what the new
        // split pane reports; init later sets the starting location itself.
        setLastDividerLocation (getSplitPane().getDividerLocation ());
        vip = new VirtualInvoicePanel(mode);
        vip_scroll = new VIPScrollPane (vip, false);
        splitPane.setRightComponent(vip_scroll);
        getSplitPane().setDividerLocation (getLastDividerLocation ());

        // rip_scroll is built here but not shown; setInvoicePanel(true) or resetRipScroll puts it
        // on the right.
        rip = new ReturnInvoicePanel ();
        rip_scroll = new VIPScrollPane (rip, true);
    }

    /**
     * Created once and cached, so the purchases tab, the smart search panel and the gather methods
     * all share one display panel.
     */
    public POSSearchDisplayPanel getDisplayPanel()
    {
        if (displayPanel == null)
        {
            displayPanel = new POSSearchDisplayPanel();
        }
        return displayPanel;
    }

    public POSSmartSearchPanel getSmartSearchPanel()
    {
        if (smartSearchPanel == null)
        {
            // The smart search panel is bound to the same cached display panel.
            smartSearchPanel = new POSSmartSearchPanel(getDisplayPanel());
        }
        return smartSearchPanel;
    }

    public static int getInitialDividerLocation()
    {
        // Starting divider location in pixels for the left side, applied once at construction.
        return 400;
    }

    public PSplitPane getSplitPane ()
    {
        return splitPane;
    }

    public int getLastDividerLocation ()
    {
        return lastDividerLocation;
    }

    public void setLastDividerLocation (int lastDividerLocation)
    {
        this.lastDividerLocation = lastDividerLocation;
    }

    public void surfaceAction()
    {
        setSurfaceFunctions();
    }

    /**
     * Disables every function first, then turns save and cancel back on only when the invoice
     * needs saving; insert mode returns before that, leaving everything disabled. A
     * customer-oriented POS also re-enables the first CusAdmin tab.
     */
    public void setSurfaceFunctions()
    {
        DependencyUtilities.activate(DependencyUtilities.FUNCTION_DISABLE_ALL);
        if (InsertUtil.isInsertModeOn())
        {
            return;
        }

        if ( needsSave())
        {
            DependencyUtilities.activate(DependencyUtilities.FUNCTION_SAVE);
            DependencyUtilities.activate(DependencyUtilities.FUNCTION_CANCEL);
        }
        if (POSUtil.isCustomerOrientedPOS()) {
            CusAdmin.getSelfRef().getTabPane().setEnabledAt(0, true);
        }
    }

    /**
     * This panel gives insert, undoInsert, delete and edit no behaviour.
     */
    public void insert()
    {

    }


    public void undoInsert(Object tempComps)
    {
    }

    public void delete()
    {
    }

    public void edit()
    {
    }


    /**
     * With returns selected, cancel reaches rip only once the real table has replaced the
     * placeholder, and returns either way. Otherwise the virtual invoice is cancelled and surface
     * functions are refreshed to match.
     */
    public void cancel()
    {
        if (InsertUtil.isInsertModeOn())
        {
            return;
        }
        if (returnsIsSelected())
        {
            int ndx = getReturnsTab();
            if (ndx > -1)
            {
                Component c = leftTabPane.getComponentAt (ndx);
                if (c instanceof ReturnsInvoiceTablePanel)
                {
                    rip.cancel();
                }
            }
            return;
        }

        VirtualInvoicePanel.cancelVirtualInvoice();
        setSurfaceFunctions();
    }

    public void save ()
    {
        // Callers without a monitor get a fresh PTLoadMonitor for this save.
        save (new PTLoadMonitor());
    }

    /**
     * Insert mode and a false CusUtil.canSave both stop the save. Returns are routed like cancel;
     * otherwise completeInvoice finishes the virtual invoice and the surface functions are
     * refreshed.
     */
    public void save(PTLoadMonitor monitor)
    {
        if (InsertUtil.isInsertModeOn())
        {
            return;
        }
        if (!CusUtil.canSave())
        {
            return;
        }


        if (this.returnsIsSelected())
        {
            int ndx = getReturnsTab();
            if (ndx > -1)
            {
                Component c = leftTabPane.getComponentAt (ndx);
                if (c instanceof ReturnsInvoiceTablePanel)
                {
                    rip.save(monitor);
                }
            }
            return;
        }


        VirtualInvoicePanel.completeInvoice();
        setSurfaceFunctions();
    }


    /**
     * Always false in insert mode, so setSurfaceFunctions keeps save and cancel off; otherwise it
     * reflects the virtual invoice.
     */
    public boolean needsSave()
    {
        if (InsertUtil.isInsertModeOn())
        {
            return false;
        }
        return VirtualInvoicePanel.needsSave ();
    }

    /**
     * Handles the cancel, save and new actions.
     * @param actionType the Action Command string that activating the Swing Action
     */
    public void actionPerformedOverride(String actionType)
    {
        // Commands are compared without regard to case, and unknown commands are ignored.
        if (actionType.equalsIgnoreCase ("cancel"))
        {
            cancel();
        }
        else if (actionType.equalsIgnoreCase ("save"))
        {
            // Save runs through GlassPaneImageWait with translated begin and end messages: slot 0
            // is registered to call this object's "save" method and is then started.
            GlassPaneImageWait              wait    =   new GlassPaneImageWait (1);

            wait.setBeginMessage (PTranslationState.translateText("please_wait"));
            wait.setEndMessage (PTranslationState.translateText("data_saved"));
            wait.addMethod (0, 5, this, "save");
            wait.doExistingInstanceMethod(0);
        }

        else if (actionType.equalsIgnoreCase ("new"))
        {
            // "new" does nothing in insert mode; otherwise it starts an insert only when CusAdmin
            // shows exactly one tab, casting that tab to PlaceHolderPanel.
            if (InsertUtil.isInsertModeActive())
            {
                return;
            }
            int             cusAdminTabPaneCount    =   -1;
            PTabPane        ptp                     =   CusAdmin.getSelfRef().getTabPane();
            if (ptp != null)
            {
                cusAdminTabPaneCount = ptp.getTabCount();
                if ((cusAdminTabPaneCount > -1) && (cusAdminTabPaneCount < 2) && (cusAdminTabPaneCount == 1))
                {
                    PlaceHolderPanel php = (PlaceHolderPanel) ptp.getComponentAt(0);
                    InsertUtil.insertAction (php);
                }
            }
        }
    }

    public boolean hasPendingPurchasesOrPayments ()
    {
        // True when the virtual invoice holds at least one entry, taken from the static entry
        // count.
        VirtualInvoicePanel.getSelfRef();
        return (VirtualInvoicePanel.getEntriesSize() > 0);
    }

/**
 * Specifically wedded to the Insert process and the subsequent
 * treatment of items in the Virtual Invoice Panel. This is just the
 * general routine for relooking at the invoice for insert treatment validity
 **/
    public boolean isDataValid ()
    {
        // Returns true whenever insert mode is on, whether or not the invoice needs saving, and
        // false otherwise.
        if (InsertUtil.isInsertModeOn())
        {
            if (!VirtualInvoicePanel.needsSave())
            {
                return true;
            }

            return true;
        }
        return false;
    }

    /**
     * Walk-in mode gets the instance from WalkinAdmin; otherwise it comes from the CusAdmin tab
     * found by examination, or null when no tab or tab pane is found. The decision uses the static
     * customerOrientation, so it follows the most recent constructor.
     */
    public static PosPurchasesPanel getPosPurchasesInstance ()
    {
        if (!customerOrientation)
        {
            return WalkinAdmin.getPosPurchasesInstance ();
        }
        int    tabNdx  =   CusAdmin.getPOSPanelIndexByExamination();
        PosPurchasesPanel ppp;
        if (tabNdx < 0)
        {
            return null;
        }
        PTabPane ptp = CusAdmin.getSelfRef().getTabPane ();
        if (ptp == null)
        {
            return null;
        }
        ppp    =   (PosPurchasesPanel) ptp.getComponentAt(tabNdx);
        return ppp;
    }

    /**
     * Selects by raw position, so callers should pass a value from the getters below; they return
     * -1 when the tab is absent.
     */
    public static void selectTab (int i)
    {
        PosPurchasesPanel ppp    =   getPosPurchasesInstance ();
        if (ppp != null)
        {
            ppp.leftTabPane.setSelectedIndex (i);
        }
    }

    /**
     * Each of these getters reads the field from the live instance and returns -1 when there is
     * none or the tab was not added.
     */
    public static int getPurchasesNdx ()
    {
        PosPurchasesPanel ppp   =   getPosPurchasesInstance ();
        if  (ppp == null)       { return -1; }
        return  ppp.PURC_NDX;
    }

    public static int getAdjustmentsNdx ()
    {
        PosPurchasesPanel ppp   =   getPosPurchasesInstance ();
        if  (ppp == null)       { return -1; }
        return  ppp.ADJU_NDX;
    }

    public static int getPaymentsNdx ()
    {
        PosPurchasesPanel ppp   =   getPosPurchasesInstance ();
        if  (ppp == null)       { return -1; }
        return  ppp.PAYM_NDX;
    }

    public static int getServicesNdx ()
    {
        PosPurchasesPanel ppp   =   getPosPurchasesInstance ();
        if  (ppp == null)       { return -1; }
        return  ppp.SERV_NDX;
    }

    public static int getReturnsNdx ()
    {
        PosPurchasesPanel ppp   =   getPosPurchasesInstance ();
        if  (ppp == null)       { return -1; }
        return  ppp.RETU_NDX;
    }

    /**
     * Same value as getReturnsNdx, under a second name used by the save, cancel and selection
     * checks.
     */
    public static int getReturnsTab()
    {
        return getReturnsNdx ();
    }

    /**
     * False when there is no returns tab; otherwise the live instance is fetched again and its
     * selected index compared with the returns position.
     */
    public static boolean returnsIsSelected()
    {
        if (getReturnsTab() == -1)
        {
            return false;
        }
        return (getReturnsTab() == (getPosPurchasesInstance().leftTabPane.getSelectedIndex()));
    }

    public PTabPane getLeftTabPane()
    {
        return leftTabPane;
    }

    /**
     * Replaces the returns tab's content only when the tab exists and its index lies within the
     * tab count. It leaves returnsIsPopulated and the right side unchanged.
     */
    public void replaceReturnsInvoiceHeaders (ReturnsInvoiceTablePanel headerPanel)
    {
        if (leftTabPane != null && headerPanel != null && getReturnsNdx () != -1 && getReturnsNdx () < leftTabPane.getTabCount ())
        {
            leftTabPane.setComponentAt (getReturnsNdx (), headerPanel);
        }
    }

    /**
     * Does the same switching as the tab listener for use outside a selection change, and does
     * nothing before the tab pane exists.
     */
    public void checkExtendedSearchState ()
    {
        if (leftTabPane == null) { return; }

        if (leftTabPane.getSelectedComponent() instanceof ReturnsInvoiceTablePanel)
        {
            setInvoicePanel (true);
            ToolbarUtilities.forceToolbarState(ToolbarUtilities.EXTENDSEARCH_ENABLE);
        }
        else
        {
            setInvoicePanel (false);
            ToolbarUtilities.forceToolbarState(ToolbarUtilities.EXTENDSEARCH_DISABLE);
        }
    }
}
