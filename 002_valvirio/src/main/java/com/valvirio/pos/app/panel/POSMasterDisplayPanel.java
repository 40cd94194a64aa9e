/*
 * Shows one inventory unit (an inventory master record with its catalog and billing items) on a
 * point-of-sale screen and lets the cashier add it to, or update it on, the virtual invoice. Each
 * constructor resolves the billing item, then setSoldStatus, then setBlockItem, and only then
 * builds InfoPanel, because the add panel and sold panel read the block code when they are
 * created. InfoPanel creates the price panel before the add panel, since the installment check
 * reads its selected price. The price panel and the optional InstallmentInfo are the shared state:
 * price, tax, total and the invoice detail map come from the installment when hasInstallment is
 * set, and from the price panel otherwise. setState switches the buttons between the not-yet-added
 * and already-added states.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customercare.vo.ItemTaxAmountsPCMLResponseValue;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.data.PPriceBook;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.pos.data.InstallmentInfo;
import com.valvirio.pos.data.POSDetail;
import com.valvirio.pos.dialog.InstallmentDialogInternalFrame;
import com.valvirio.pos.util.InvoiceDisplayItemState;
import com.valvirio.pos.util.NewPOSSearch;
import com.valvirio.pos.util.POSItemDisplay;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JScrollPane;

import org.apache.commons.lang.StringUtils;

public class POSMasterDisplayPanel extends PPanel implements POSItemDisplay,InvoiceDisplayItemState{

	/**
	 * Holds a PButton when adding is allowed, or a red PLabel carrying the block message when
	 * setBlockItem chose a block code.
	 */
	protected Component addButton = null;

    /**
     * Block codes written by setBlockItem and read by SerialAddPanel, InfoPanel and
     * getBlockItemState; any non-zero code replaces the add and update buttons with a message.
     */
    public static final int DO_NOT_BLOCK = 0;
    public static final int BLOCK_ITEM_SOLD = 1;
    public static final int BLOCK_ITEM_NOT_IN_INV = 2;
    public static final int BLOCK_ITEM_NOT_IN_LOC = 3;
    public static final int BLOCK_NO_DRAWER_SELECTED = 4;

    protected PCatalogItem item = null;
    protected Item baitem = null;

    protected PInventoryMaster master = null;

    /**
     * Snapshot of the line's price under the key "PRICE", taken by setCurrentLineItemSelection or
     * setHasInstallment; currentLineItemHasBeenEdited compares it with the current price.
     */
    protected Map<String, Object>  currentLineItemSelection  = null;

    protected boolean insertProvisionedItem = false;

    /**
     * Set by the on-the-fly constructor; when only inventory verification is active it makes
     * setBlockItem choose BLOCK_ITEM_NOT_IN_INV.
     */
    protected boolean unverifiedSerialEntry = false;

    /**
     * Set by setSoldStatus when the master's unit_qty is below 1.
     */
    protected boolean serialItemHasBeenSold = false;

    protected int blockItem = DO_NOT_BLOCK;

    /**
     * When true, setBlockItem returns DO_NOT_BLOCK without running any inventory or location
     * check.
     */
    protected boolean blockWasOverriddenByUser = false;

    protected Date detailEffectiveDate = null;

    /**
     * Cleared when the billing item is not visible in service orders; the constructor then returns
     * before building any widgets.
     */
    protected boolean visibleInService = true;

    //These 3 are for installments
    protected PButton installmentButton = null;
    protected PLabel installmentReason = null;
    protected boolean hasInstallment =false;

    protected String specialDescription;

    protected InstallmentInfo installmentInfo ;
    
    
    /**
     * Builds the panel for a unit that already exists in inventory, loading its catalog item by
     * the master's unit_id.
     */
    public POSMasterDisplayPanel(PInventoryMaster master) {
        super(new BorderLayout());
        this.master = master;
        this.item = InventoryDelegates.getCatalogItemByID(
            (Integer)master.getVObject("unit_id"));

        String baitemCode = POSUtil.getExternalCode(item);
        // A blank external code leaves baitem null, so the unit is still shown but methods that
        // read baitem, such as calcTaxAtEntry, have nothing to use.
        if (!StringUtils.isEmpty(StringUtils.trimToEmpty(baitemCode))){
            baitem = BillingUtilities.getItemsNonPlans( baitemCode);
            if (baitem != null){
               if (!POSUtil.itemIsVisibleInServiceOrder(baitem)){
                   visibleInService = false;
                   // Returning here leaves infoPanel, the price panel and the buttons unset;
                   // visibleInService() reports this state.
                   return;
               }
               DebugUtilities.debugln("  baitem is "+baitem.getItemValue().getItemCode());
            }else{
                DebugUtilities.debugln("  baitem is null "+item +" "+POSUtil.getExternalCode(item));
            }
        }else{
           DebugUtilities.debugln("  baitem is empty "+item+" "+POSUtil.getExternalCode(item));
        }
        // setSoldStatus must run first because setBlockItem reads serialItemHasBeenSold.
        setSoldStatus();
        setBlockItem();
        infoPanel = new InfoPanel();
        scroll = new JScrollPane(infoPanel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        add(BorderLayout.CENTER, scroll);
        // Runs after InfoPanel exists, because the add and update components are only created
        // inside SerialAddPanel.
        setState(false);
    }


    /**
     * Builds the panel for a serial number typed in by the user, creating a new in-memory
     * inventory master from the catalog item instead of loading one.
     */
    public POSMasterDisplayPanel(PCatalogItem item, String unverfiedSecondarySerialNumber, boolean overrideBlock){
        super(new BorderLayout());
        this.item = item;
        this.blockWasOverriddenByUser = overrideBlock;
        DebugUtilities.debugln(">>>>>>>create PIM on fly.......................");
        // Marking the entry as unverified before setBlockItem means that, with inventory
        // verification on and no override, the unit is blocked as not in inventory.
        setUnverifiedSerialEntry(true);
        master = new PInventoryMaster();
        master.setDataNew();
        master.setDataEnabled(true);

        master.setV(item.getVObject("company_id"), "company_id");
        master.setV(item.getVObject("item_id"), "unit_id");
        master.setV(item.getVObject("desc"), "unit_desc");
        master.setV(unverfiedSecondarySerialNumber,"secondary_serial_no");
        DrawerMaster dm = VirtualInvoicePanel.getCurrentSelectedDrawer();
        // The selected drawer's company and location replace the catalog item's company, so a
        // later location check compares the drawer with itself.
        if (dm != null){
            master.setV(dm.getInventoryCompanyID(), "company_id");
            master.setV(dm.getInventoryLocationID(), "location_id");
        }
        baitem = BillingUtilities.getItemsNonPlans( POSUtil.getExternalCode(item));
        if (baitem != null && !POSUtil.itemIsVisibleInServiceOrder(baitem)){
            visibleInService = false;
            return;
        }

        setSoldStatus();
        setBlockItem();
        infoPanel = new InfoPanel();
        scroll = new JScrollPane(infoPanel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        add(BorderLayout.CENTER, scroll);
        setState(false);
    }


    /**
     * Builds the invoice detail for this line as a map keyed by POSDetail constants, then wraps it
     * in a POSDetail.
     */
    public POSDetail createDetailFromVirtualInvoice(){
        Map<Integer, Object> detailValues = new HashMap<Integer, Object>();
        detailValues.put(new Integer(POSDetail.EFFECTIVEDATE),
            getDetailEffectiveDate());
        // With an installment, tax and amount come from InstallmentInfo, the amount is only the
        // deposit, and bill-to-account is forced off; otherwise all three come from the price
        // panel.
        if (hasInstallment()){
           POSUtil.setDetailTaxValues(detailValues, installmentInfo.getTaxObject(this));
           detailValues.put(new Integer(POSDetail.ITEMAMOUNT),
                   installmentInfo.getDepositAmount(this));
           detailValues.put(new Integer(POSDetail.BILLTO), Boolean.FALSE);
        }else{
           POSUtil.setDetailTaxValues(detailValues, getTaxObject());
           detailValues.put(new Integer(POSDetail.ITEMAMOUNT),
               serialPricePanel.getSelectedPriceBD());
           detailValues.put(new Integer(POSDetail.BILLTO),
               new Boolean(serialPricePanel.isBillToAccount()));
        }
            // The quantity is taken from the price panel in both cases, and the return quantity
            // always starts at zero.
            detailValues.put(new Integer(POSDetail.ITEMQUANTITY),
                new BigDecimal(serialPricePanel.getQuantityDouble()));
            detailValues.put(new Integer(POSDetail.ITEMRETURNQUANTITY),
                new BigDecimal(0));
            detailValues.put(new Integer(POSDetail.ITEMCODE),
                POSUtil.getExternalCode(item));
            detailValues.put(new Integer(POSDetail.TRANSACTIONTYPE),
                "PURCHASE");

            if (hasInstallment()){
                InstallmentInfo install = getInstallmentInfo();
                // When an installment names a main line item other than this panel, the line gets
                // an empty secondary serial; the main line itself, or any line when no main line
                // is set, carries the unit's serial.
                if (install.getMainLineItem() != null &&
                    (install.getMainLineItem()  == null ||
                     install.getMainLineItem()  != this )){
                   detailValues.put(new Integer(POSDetail.SECONDARYSERIALNUMBER),
                       "");
                }
                else{
                    detailValues.put(new Integer(POSDetail.SECONDARYSERIALNUMBER),
                       master.getVObject("secondary_serial_no"));
                }
            }

            else if (master != null){
                detailValues.put(new Integer(POSDetail.SECONDARYSERIALNUMBER),
                    master.getVObject("secondary_serial_no"));
            }
            detailValues.put(new Integer(POSDetail.SPECIALDESCRIPTION), specialDescription);
            detailValues.put(new Integer(POSDetail.PAYMENTREFERENCE), "");
             detailValues.put(new Integer(POSDetail.TRANSACTIONSTATUS), "O");
         // Only the installment's main line item attaches the installment object, so the plan is
         // recorded once even when several lines share it.
         if (hasInstallment()){
             InstallmentInfo install = getInstallmentInfo();
             if ( install != null  && install.getMainLineItem()  != null && install.getMainLineItem()  == this){
                DebugUtilities.debugln("  has installment - adding to detail object ");
                detailValues.put(new Integer(POSDetail.INSTALLMENTOBJECT),
                                 getInstallmentInfo().toInstallmentValue());
           }
       }
        return new POSDetail(detailValues);
    }


    /**
     * Disabling always succeeds; enabling also requires a well-formed catalog item, so a malformed
     * item keeps both buttons grey.
     */
    public void enableAddEditButton(Component comp, boolean state){
        if (!state){
            comp.setEnabled(false);
        }else{
            if (POSUtil.itemIsWellFormed(item)) comp.setEnabled(true);
            else comp.setEnabled(false);
        }
    }

    /**
     * A missing unit_qty leaves the sold flag unchanged; a quantity of 0 or less marks the unit as
     * sold.
     */
    private void setSoldStatus() {

        Object o = master
            .getVObject("unit_qty");
        if (o != null)
        {
          Integer qty = (Integer) o;
          if (qty.intValue() < 1) {
            serialItemHasBeenSold = true;
          }

        }

    }


    /**
     * A panel stands for exactly one unit, so availability is always reported as true and the
     * available count as 1.
     */
    public boolean quantityRequestedIsAvailable(int units){
        return true;
    }

    public int getAvailableQuantity(){
        return 1;
    }


    public void setUnverifiedSerialEntry(boolean unverifiedSerialEntry)
    {
        this.unverifiedSerialEntry = unverifiedSerialEntry;
    }


    public boolean isBillToAccount(){
        return serialPricePanel.isBillToAccount();
    }
    public void setBillToAccount(boolean billTo){
        serialPricePanel.setBillToAccount(billTo);
    }


    public ItemTaxAmountsPCMLResponseValue getTaxObject(){
        return serialPricePanel.getTaxObject();
    }

    public void setTaxObject(ItemTaxAmountsPCMLResponseValue tax){
    	serialPricePanel.setTaxObject(tax);
    }

    public boolean isInsertProvisionedItem(){
        return insertProvisionedItem;
    }

    public void setInsertProvisionedItem(boolean val){
      insertProvisionedItem = val;
    }

    public void display(){
        serialPricePanel.resetTaxObjectAndDisplay();
    }

    /**
     * The installment button is shown only when installments are enabled, the item and current
     * price allow them, and the update button is enabled (the line is already on the invoice); a
     * refusal shows the reason string instead.
     */
    public void resetInstallmentButton(){
        if (POSUtil.enableInstallments() && installmentButton != null && installmentReason != null){
             Object valid = POSUtil.isInstallmentAllowed(item,
                                                  serialPricePanel.getSelectedPriceBD());
             DebugUtilities.debugln("  installments valid = "+valid);
             // isInstallmentAllowed returns Boolean true when allowed, and otherwise a value this
             // code casts to String and shows as the reason.
             if (valid instanceof Boolean && ((Boolean)valid).booleanValue()){
                 installmentReason.setText("");
                 if (editButton.isEnabled()){
                     installmentButton.setVisible(true);
                     installmentButton.setEnabled(true);
                 }
             }else{
                 installmentReason.setText(((String)valid),false);
                 installmentButton.setVisible(false);
                 installmentButton.setEnabled(false);
             }
         }
    }

    /**
     * With an installment the total is the formatted pay-up-front amount, not the price panel's
     * total.
     */
    public Object getGrandTotalAmt(){
    	if (hasInstallment()){
    		return TextUtilities.formatDecimal(installmentInfo.getPayUpFrontAmount());
    	}  else{
    	return serialPricePanel.getGrandTotalAmt();
    	} 
    }

 
    public Object getSelectedBAItem(){
        return baitem;
    }

    public boolean isSerialItem(){
        return true;
    }

    public boolean hasInstallment() {
        return hasInstallment;
    }

    /**
     * Switching on needs installmentInfo already set, because the retail price snapshot is read
     * from it; switching off drops installmentInfo and snapshots the price panel's price.
     */
    public void setHasInstallment(boolean hasInstallment) {
        this.hasInstallment = hasInstallment;

        if (hasInstallment){
              // Installment lines are billed to the account and hide the price panel so the price
              // cannot be changed outside the installment dialog.
              this.setBillToAccount(true);
              serialPricePanel.setEnabled(false);
              serialPricePanel.setVisible(false);
              currentLineItemSelection  =  new HashMap<String, Object>();
              currentLineItemSelection.put("PRICE",installmentInfo.getRetailPrice());
          }else{
              this.setBillToAccount(false);
              serialPricePanel.setEnabled(true);
              serialPricePanel.setVisible(true);
              currentLineItemSelection  =  new HashMap<String, Object>();

             currentLineItemSelection.put("PRICE",serialPricePanel.getSelectedPrice());
             installmentInfo = null;
          }
    }

    public InstallmentInfo getInstallmentInfo() {
        return installmentInfo;
    }
    /**
     * Needs a non-null billing item whose calculate_tax_at_entry value is a Boolean.
     */
    public boolean calcTaxAtEntry(){
        return ((Boolean)baitem.getVObject("calculate_tax_at_entry")).booleanValue();
    }

    public void setCurrentLineItemSelection(){
        currentLineItemSelection =  new HashMap<String, Object>();
         currentLineItemSelection.put("PRICE",getSelectedPrice());
    }

    /**
     * Needs a prior setCurrentLineItemSelection or setHasInstallment call, because the snapshot
     * map is null until one of them runs.
     */
    public boolean currentLineItemHasBeenEdited(){
          Object lineItem = currentLineItemSelection.get("PRICE");
          Object currSelc = getSelectedPrice();
          return(!lineItem.equals(currSelc));
    }

    /**
     * String.matches treats the search value as a regular expression that must match the whole
     * secondary serial; for example "ABC.*" matches "ABC123".
     */
    public boolean matchesSecondarySerial(NewPOSSearch search,String serialType){
        Object serObj =  search.getCriteriaValue(serialType);
        String otherSerS = (String) serObj;
        String thisSerS = master.getV("secondary_serial_no");
        return thisSerS.matches(otherSerS);
  }
    
    /**
     * Releases the child panels and data so the panel can be discarded; afterwards only
     * getSelectedPrice and getTaxAmount check for the missing price panel.
     */
    public void nullify() {

        serialPricePanel.nullify();
        serialAddPanel = null;
        addButton = null;
        

        editButton = null;
 
        serialPricePanel = null;
        if (posMasterDescPanel != null) {
            posMasterDescPanel.nullify();
        }
        posMasterDescPanel = null;
        posItemDescPanel.nullify();
        posItemDescPanel = null;
        infoPanel = null;
        scroll = null;
        serialPricePanel = null;
        master = null;
        item = null;
    }

    /**
     * With an installment the price is the formatted retail price from InstallmentInfo; otherwise
     * it is the price panel's selection, or null after nullify.
     */
    public Object getSelectedPrice(){
    	if (hasInstallment()){
    		
    		return TextUtilities.formatDecimal(installmentInfo.getRetailPrice());
    	}  else{
            return (serialPricePanel != null) ? serialPricePanel.getSelectedPrice() : null;
    	}
    }

    public void setPriceOverride(BigDecimal price){
      if (serialPricePanel != null)
        serialPricePanel.setPriceOverride(price);
    }

    public Object getTaxAmount(){
    	if (hasInstallment()){
    		return TextUtilities.formatDecimal(installmentInfo.getTaxAmount(this));
    	}  else{
            return (serialPricePanel != null) ? serialPricePanel.getTaxAmount() : null;
    	}  
    }

    public Object getQuantity(){
        return "1";
    }

    public Object getSelectedItem(){
        return item;
    }

    public Object getSelectedMaster()
    {
        return master;
    }

    /**
     * An empty invoice with no edit permission ignores the request; otherwise the buttons switch
     * to the added state before the panel is handed to the invoice.
     */
    public void addSelectedItem(){
        DebugUtilities.debugln(">>>>>>>Interface method to ADD ITEM (serial)");

        if ((VirtualInvoicePanel.getEntriesSize() == 0 && !CusUtil.canEdit())){
 
        } else{
            setState(true);
            VirtualInvoicePanel.addEntry(this);
        }
 
    }


    public void editSelectedItem(){
        VirtualInvoicePanel.editEntry(this);
    }


    /**
     * InstallmentInfo is created once from the current price and price book and reused on later
     * openings, so a price changed afterwards does not replace it.
     */
    public void editInstallmentInfo(){
        if (installmentInfo == null ) {
            BigDecimal selectedPrice = serialPricePanel.getSelectedPriceBD();
            DebugUtilities.debugln(" selected price is = " +selectedPrice );
            PPriceBook bookValue = serialPricePanel.getSelectedPriceBookValue();
            installmentInfo = new InstallmentInfo(item, (Item)getSelectedBAItem(), selectedPrice,bookValue );
        }

        // The dialog-frame flag is set before the installment dialog is created and shown.
        SurfaceUtilities.setDialogFrame(true);
        InstallmentDialogInternalFrame dialog = new InstallmentDialogInternalFrame(this);
        dialog.show();
    }

    /**
     * With edit true the line is on the invoice: add is disabled, update is enabled and the
     * installment button may appear; with false, add is enabled only when a drawer is selected and
     * update is disabled.
     */
    public void setState(boolean edit){
        if (edit){
            enableAddEditButton(addButton, false);
            enableAddEditButton(editButton, true);
            if (installmentButton != null){
                 Object valid = POSUtil.isInstallmentAllowed(item,
                                                           serialPricePanel.getSelectedPriceBD());
                 DebugUtilities.debugln("  installments valid = "+valid);
                 if (valid instanceof Boolean && ((Boolean)valid).booleanValue()){
                     installmentButton.setVisible(true);
                     installmentButton.setEnabled(true);
                 }
            }

        }else{
            if (!TextUtilities.isEmpty(VirtualInvoicePanel.
                                       getCurrentSelectedDrawerID())) {
                enableAddEditButton(addButton, true);
            }
            else {
                enableAddEditButton(addButton, false);
            }
            enableAddEditButton(editButton, false);

        }
    }

    /*********Widgets***********/

    protected InfoPanel infoPanel = null;

    /**
     * Lays out the item description, the master description (only for serialized items), the price
     * panel, the add panel and, for a sold unit, the sale details, in rows 1 to 6.
     */
    protected class InfoPanel extends PPanel{
        public InfoPanel(){
            super(new GridBagLayout());
            posItemDescPanel = new POSItemDescPanel(item);
            // The price panel must exist before SerialAddPanel, whose installment check reads its
            // selected price.
            serialPricePanel = new POSItemDisplayPricePanel(POSMasterDisplayPanel.this);
            serialAddPanel = new SerialAddPanel();
            G.makeComponent(this, posItemDescPanel, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            if (((Boolean) item.getVObject("serialized"))
                .booleanValue())
            {
                posMasterDescPanel = new POSMasterDescPanel(master,(String)item.getVObject("serialized_type_label") );
                G.makeComponent(this, posMasterDescPanel, 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            }
            G.makeComponent(this, serialPricePanel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(7), 0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, serialAddPanel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            if (blockItem == BLOCK_ITEM_SOLD)
                G.makeComponent(this, getSoldPanel(), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            // The trailing struts carry the only non-zero weights, so they absorb extra space and
            // the content stays in the top-left corner.
            G.makeComponent(this, G.horz(11), 80, 80, 0, 0, .20, .20, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 80, 80, 0, 0, .20, .20, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
    }
    protected JScrollPane scroll = null;

    protected PPanel getSoldPanel()
    {
        return new SoldPanel();
    }
    protected POSItemDescPanel posItemDescPanel = null;
    protected POSMasterDescPanel posMasterDescPanel = null;
    protected POSItemDisplayPricePanel serialPricePanel = null;
 
    /**
     * Shows the invoice number and sale date stored on the master, in red, next to their
     * translated labels.
     */
    protected class SoldPanel extends PPanel{
        public SoldPanel(){
            super(new GridBagLayout());
            String saleRef = master.getV("sale_ref_no");
            String saleDate = master.getV("sale_date");
            String saleRefL = PTranslationState.translateText("invoice_number");
            String saleDateL = PTranslationState.translateText("sale_date");
            PLabel saleRefHL = PLabel.getInstance("<html><font size=3 color=red>"+saleRefL+"</font></html>");
            PLabel saleRefH = PLabel.getInstance("<html><font size=3 color=red>"+saleRef+"</font></html>");

            PLabel saleDateHL = PLabel.getInstance("<html><font size=3 color=red>"+saleDateL+"</font></html>");
            PLabel saleDateH = PLabel.getInstance("<html><font size=3 color=red>"+saleDate+"</font></html>");
            G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, saleRefHL, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(7), 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, saleRefH, 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, saleDateHL, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, saleDateH, 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
    }
    protected SerialAddPanel serialAddPanel = null;

    protected Component editButton = null;

    /**
     * Chooses between action buttons and a red block message according to blockItem, and adds the
     * installment button and reason label when installments are enabled.
     */
    protected class SerialAddPanel extends PPanel{
        public SerialAddPanel(){
            super(new GridBagLayout());
            boolean noButtons = (blockItem != DO_NOT_BLOCK);
            if (noButtons)
            {
              String s1 = "";
              // Each block code maps to a translation key; an unknown non-zero code falls back to
              // a generic not-allowed message.
              switch (blockItem)
              {
                case    BLOCK_ITEM_SOLD:                s1 = "item_has_been_sold"; break;
                case    BLOCK_ITEM_NOT_IN_INV:          s1 = "uninventoried_not_allowed";break;
                case    BLOCK_ITEM_NOT_IN_LOC:          s1 = "wrong_inventory_location_not_allowed";break;
                case    BLOCK_NO_DRAWER_SELECTED:       s1="no_drawer_selected"; break;
                default:                                s1 = "add_not_allowed";break;

              }
              String ts = PTranslationState.translateText(s1);
              addButton = new PLabel("<html><font size=3 color=red>"+StringUtils.trimToEmpty(ts)+"</font></html>");
              // An empty label stands in for the update button so setState and the layout still
              // have a component to work with.
              editButton = new PLabel("");
            }
            else
            {
              addButton = new PButton(PTranslationState.translateText("add_item"));
              ((PButton) addButton).addActionListener(new ActionListener()
              {
                public void actionPerformed(ActionEvent ae)
                {
                  addSelectedItem();
                }
              });
              editButton = new PButton(PTranslationState.translateText("update_item"));
              ((PButton) editButton).addActionListener(new ActionListener(){
                  public void actionPerformed(ActionEvent ae){
                      editSelectedItem();
                  }
              });
              if (POSUtil.enableInstallments()){
                  installmentButton = new PButton("Installment");
                  installmentButton.addActionListener(new ActionListener(){
                      public void actionPerformed(ActionEvent ae){
                          editInstallmentInfo();
                      }
                  });
                  // The installment button starts hidden and disabled; setState(true) or
                  // resetInstallmentButton reveals it once the line is added.
                  installmentButton.setVisible(false);
                  installmentButton.setEnabled(false);
                  installmentReason = new PLabel();
                  Object valid = POSUtil.isInstallmentAllowed(item,serialPricePanel.getSelectedPriceBD());
                  DebugUtilities.debugln("  installments valid = "+valid);
                  if (!(valid instanceof Boolean) || !((Boolean)valid).booleanValue()){
                      installmentReason.setText(((String)valid),false);
                  }
              }

            }
            // y moves down one row per component: add sits on row 1, a gap on row 2, update on row
            // 3, and the installment button and reason on rows 5 and 7.
            int y =1;
            G.makeComponent(this, G.horz(250), 1, y, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, addButton, 2, y++, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(5), 0, y++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, editButton, 2, y++, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            if (POSUtil.enableInstallments() && installmentButton != null && installmentReason != null){
                G.makeComponent(this, G.vert(5), 0, y++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                G.makeComponent(this, installmentButton, 2, y++, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
                G.makeComponent(this, G.vert(5), 0, y++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                G.makeComponent(this, installmentReason, 2, y++, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            }
        }
    }

    /*
    *Block item would be set when this item has been
    *sold OR this inventoried serial item does not exist in
    *the current drawer location selected. A manager can have
    *override privileges to sell unauthorized item
    */
    protected void setBlockItem(){

        //if there is an override then allow
        if (blockWasOverriddenByUser)
        {
          blockItem = DO_NOT_BLOCK;
          return;
        }

        //validate against items current inventory location and serial number
        if (POSUtil.verifySerialItemInInventoryAndLocation()){
            if (serialItemHasBeenSold){
                blockItem = BLOCK_ITEM_SOLD;
                return;

            }

            Integer i = null;
            Object currDrw_o = VirtualInvoicePanel.getCurrentSelectedDrawer();
            if (currDrw_o != null && currDrw_o instanceof DrawerMaster){
                i = ((DrawerMaster)currDrw_o).getInventoryLocationID();
            }
            else{
                i = null;
            }
            if (i != null){
                int currDrwInvId = i.intValue();
                int itemDrwId =  ((Integer)master.getVObject("location_id")).intValue();
                DebugUtilities.debugln("  checking block state - drawer location id = "+currDrwInvId+" item location = "+itemDrwId);
                if (currDrwInvId == itemDrwId){
                    blockItem = DO_NOT_BLOCK;
                    return;
                }
                blockItem = BLOCK_ITEM_NOT_IN_LOC;
                return;
            }
            blockItem = BLOCK_NO_DRAWER_SELECTED;
            return;
        }

        // When inventory verification applies but the entry is verified and unsold, blockItem
        // keeps its current value, which starts as DO_NOT_BLOCK.
        if (POSUtil.verifySerialItemInInventory()){
            if (unverifiedSerialEntry){
                blockItem = BLOCK_ITEM_NOT_IN_INV;
                return;
            }else if (serialItemHasBeenSold){
                blockItem = BLOCK_ITEM_SOLD;
                return;
            }

        } else { //no verifications are made

            if (serialItemHasBeenSold){
                blockItem = BLOCK_ITEM_SOLD;
                return;
            }
            else{
                blockItem = DO_NOT_BLOCK;
            }
        }
    }

    public  String getSpecialDescription() {
        return specialDescription;
    }

    public  void setSpecialDescription(String specialDescription) {
        this.specialDescription = specialDescription;
    }


    public int getBlockItemState(){
        return blockItem;
    }

    public Date getDetailEffectiveDate(){
        return detailEffectiveDate;
    }

    public void setDetailEffectiveDate(Date detailEffectiveDate){
        this.detailEffectiveDate = detailEffectiveDate;
    }

    public boolean visibleInService(){
            return visibleInService;
        }


    protected void setBaitem(Item baitem) {
        this.baitem = baitem;
    }

    protected void setMaster(PInventoryMaster master) {
        this.master = master;
    }


    protected void setBlockWasOverriddenByUser(boolean blockWasOverriddenByUser) {
        this.blockWasOverriddenByUser = blockWasOverriddenByUser;
    }

    protected void setVisibleInService(boolean visibleInService) {
        this.visibleInService = visibleInService;
    }



    protected void setInstallmentInfo(InstallmentInfo installmentInfo) {
        this.installmentInfo = installmentInfo;
    }


    /**
     * The copy is built with the override set, so its block check returns DO_NOT_BLOCK; it then
     * receives this panel's master and billing item objects themselves, replacing the master its
     * constructor created.
     */
    protected Object clone() throws CloneNotSupportedException{

          POSMasterDisplayPanel pnl = new POSMasterDisplayPanel(item, master.getSerialNo(),true);
          pnl.setDetailEffectiveDate(detailEffectiveDate);
          pnl.setInsertProvisionedItem(insertProvisionedItem);
          pnl.setSpecialDescription(specialDescription);
          pnl.setUnverifiedSerialEntry(unverifiedSerialEntry);
          pnl.setBaitem(baitem);
          pnl.setMaster(master);
          pnl.setBlockWasOverriddenByUser(blockWasOverriddenByUser);
          pnl.setVisibleInService(visibleInService);

           return pnl;
      }

}
