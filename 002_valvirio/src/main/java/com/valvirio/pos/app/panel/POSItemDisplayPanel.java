/*
 * Shows one non-serial catalog item for point-of-sale entry and decides whether it may be added to
 * the virtual invoice. The constructor resolves the billing item, looks up a matching inventory
 * summary master, and derives blockItem and the available quantity from it. Only then does it
 * build the nested panels, whose buttons read blockItem for their first state. The add and update
 * buttons pass this panel to VirtualInvoicePanel, and the price, quantity, tax and detail values
 * it exposes come mostly from the price panel. An override button requests group permission; when
 * permission is granted, the block is cleared and the quantity check is skipped.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.app.thread.OverrideThread;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.Equipment;
import com.valvirio.customer.data.InsertInstance;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.customercare.vo.ItemTaxAmountsPCMLResponseValue;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.sql.SummaryMasterSQLCondition;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.MasterValue;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.pos.data.InstallmentInfo;
import com.valvirio.pos.data.POSDetail;
import com.valvirio.pos.util.InvoiceDisplayItemState;
import com.valvirio.pos.util.POSItemDisplay;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.Overrider;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;

/**
 * Item display that also acts as its own Overrider, so an override request started from its button
 * is answered through overrideResponse on the same instance.
 */
public class POSItemDisplayPanel extends PPanel implements POSItemDisplay, InvoiceDisplayItemState, Overrider
{	public static final int DO_NOT_BLOCK         = 0;

	/**
	 * Block reasons stored in blockItem; any value other than DO_NOT_BLOCK disables add and edit
	 * and enables the override button in setState.
	 */
	public static final int BLOCK_ITEM_NOT_IN_INV         = 2;
	public static final int BLOCK_ITEM_NOT_IN_LOC         = 3;
	public static final int BLOCK_NO_DRAWER_SELECTED      = 4;

	/**
	 * Catalog item shown by this panel; its external code links it to the billing item, and its
	 * key and item_id are used for inventory lookup and matching.
	 */
	protected PCatalogItem   item                 		= null;
	/**
	 * Inventory summary chosen by initSummaryMaster, or null when checks are off, the item is
	 * virtual or nothing matched; setBlockItem reads it right after.
	 */
	protected PInventoryMaster summaryMaster		= null;
	protected Item    baitem                  		= null;
	protected JScrollPane 	scroll          		= null;
	protected InfoPanel 	infoPanel        		= null;
	protected POSItemDescPanel posItemDescPanel 	= null;
	protected POSItemDisplayPricePanel pricePanel	= null;
	protected NonSerialAddPanel nonSerialAddPanel	= null;
	protected PButton    	addButton     			= null;
	protected PButton    	editButton     			= null;
	protected PButton    	overrideButton     		= null;
	/**
	 * Snapshot of price and quantity taken by setCurrentLineItemSelection, compared later by
	 * currentLineItemHasBeenEdited.
	 */
	protected Map<String, Object>   currentLineItemSelection	= null;
	protected boolean		insertProvisionedItem   = false;
	/**
	 * Units on hand from the summary master, or 9999 for virtual items;
	 * quantityRequestedIsAvailable compares against it only when an inventory check is enabled.
	 */
	protected int		    nonserialItemQuantity   = 0;
	/**
	 * Holds DO_NOT_BLOCK or one of the BLOCK_ constants; setBlockItem assigns it in every branch,
	 * and enableManualEntry can reset it.
	 */
	protected int			blockItem				= 0;
	/**
	 * Set only by a granted override, after which quantityRequestedIsAvailable accepts any unit
	 * count.
	 */
	protected boolean		quantityCheckOverridden = false;
	protected Date          detailEffectiveDate     = null;
        protected String specialDescription;

	public POSItemDisplayPanel(PCatalogItem item1)
	{	super(new BorderLayout());

		item = item1;
		// If no billing item exists for the external code, or it is hidden for service orders, the
		// constructor returns before any panel is built, leaving pricePanel and the buttons null.
		baitem = BillingUtilities.getItemsNonPlans(POSUtil.getExternalCode(item1));
		if(baitem == null)
		{	ToasterUtilities.displayErrorToaster("Item Found - Not valid setup for sale.",false);
			return;
		}
		if(!POSUtil.itemIsVisibleInServiceOrder(baitem))
		{	return;
		}
		// Order matters: setBlockItem reads summaryMaster, and the InfoPanel built below reads
		// blockItem to set the initial button state.
		initSummaryMaster();
		setBlockItem();


		infoPanel = new InfoPanel();
		scroll = new JScrollPane(infoPanel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
		 							JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		add("Center",scroll);
		// Starts in add mode: add enabled only when unblocked and a drawer is selected, edit
		// disabled.
		setState(false);
	}
	/**
	 * Builds the invoice detail from the price panel's current selection, keyed by POSDetail field
	 * constants; the line is recorded as an open PURCHASE with zero returned units and an empty
	 * payment reference, so it needs the price panel that only non-serialized items get.
	 */
	@Override
	public POSDetail createDetailFromVirtualInvoice()
	{	Map<Integer,Object> detailValues = new HashMap<Integer,Object>();
		POSUtil.setDetailTaxValues(detailValues,getTaxObject());
		detailValues.put(new Integer(POSDetail.EFFECTIVEDATE), getDetailEffectiveDate());
		detailValues.put(new Integer(POSDetail.ITEMAMOUNT), pricePanel.getSelectedPriceBD());
		// The quantity is read as a double and wrapped in a BigDecimal, so a quantity of 2 becomes
		// the value 2.
		detailValues.put(new Integer(POSDetail.ITEMQUANTITY), new BigDecimal(pricePanel.getQuantityDouble()));
		detailValues.put(new Integer(POSDetail.BILLTO), new Boolean(pricePanel.isBillToAccount()));
		detailValues.put(new Integer(POSDetail.ITEMRETURNQUANTITY), new BigDecimal(0));
		detailValues.put(new Integer(POSDetail.ITEMCODE), POSUtil.getExternalCode(item));
		detailValues.put(new Integer(POSDetail.TRANSACTIONTYPE), "PURCHASE");
                detailValues.put(new Integer(POSDetail.SPECIALDESCRIPTION), specialDescription);
                detailValues.put(new Integer(POSDetail.PAYMENTREFERENCE), "");
		detailValues.put(new Integer(POSDetail.TRANSACTIONSTATUS), "O");
		return new POSDetail(detailValues);
	}
	/**
	 * Passing false always disables. Passing true enables only if the billing item passes its
	 * filters for the current cycle, service type, provisioning type and market, and the catalog
	 * item is well formed; a filter failure also shows a modal error dialog.
	 */
	public void enableAddEditButton(Component comp, boolean state)
	{      if(comp == null)
           { 	return;
           }
           if(!state)
           {	comp.setEnabled(false);
           }
           else
           {           Integer cycle = null;
                Integer servType = null;
                String provType = null;
                String market = null;
                // In insert mode the filter values come from the insert instance, with the market
                // taken from the insert customer or, failing that, the current customer.
                if(InsertUtil.isInsertModeOn())
                 {       InsertInstance insert = InsertUtil.getInsertInstance();
                         CustomerMaster account = InsertUtil.getInsertCustomerMaster();
                         if(account == null)
                         {       account = CusUtil.getCurrentCustomer();
                         }
                         cycle = (Integer)insert.getCycle().getVObject("cycle_number");
                         servType = insert.getServiceType().getServiceTypeCode();
                         provType = insert.getProvisioningType().getProvisioningTypeCode();
                         market = account.getMarketCode();
                         
                 }
                 else
                 {       NewCusRec cus = CusUtil.getNSelected();
                         ServiceOrder so = CusUtil.getCurrentServiceOrder();
                         CustomerMaster account = CusUtil.getCurrentCustomer();
			 Equipment equip = CusUtil.getCurrentEquipment();

			 if(cus != null)
                         {       cycle = (Integer)cus.get(NewCusRec.CYCLENUMBER);
                         }
                         if(so != null)
                         {       servType = so.getServiceType();
                         }

			 if(equip != null)
                         {       provType = equip.getProvisioningType();
                         }
                         if(account != null)
                         {       market = account.getMarketCode();
                         }
                 }
		 if(!baitem.isItemValidForFilters(cycle,servType,provType,market))
       		 {	SurfaceUtilities.setDialogFrame(true);
				POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), 
						PTranslationState.translateText("item_not_valid_for_account_service"), 
						PTranslationState.translateText("error"), POptionPane.ERROR_MESSAGE);
				SurfaceUtilities.setDialogFrame(false);
				comp.setEnabled(false);
		 }
		 else if (POSUtil.itemIsWellFormed(item))
		 {	comp.setEnabled(true);
		 }
		 else
		 {	comp.setEnabled(false);
		 }
           }
	}
	/**
	 * Example: with an inventory check on and nonserialItemQuantity 5, a request for 5 units
	 * passes and 6 fails; with both checks off, or after an override, any count passes.
	 */
	@Override
    public boolean quantityRequestedIsAvailable(int units)
    {	
        if(quantityCheckOverridden)
		{	return true; // -- user is allowed to override quantity check....
		}
		if(POSUtil.verifyNonSerialItemInInventory() ||
		   POSUtil.verifyNonSerialItemInInventoryAndLocation())
		{
                    return (units <= nonserialItemQuantity);
		}
		else
		{	return true; // -- no check....
		}
		
    }
	@Override
    public int getAvailableQuantity()
    {	return nonserialItemQuantity;
	}
	@Override
    public boolean isBillToAccount()
    {	return pricePanel.isBillToAccount();
    }
	@Override
    public ItemTaxAmountsPCMLResponseValue getTaxObject()
    {	return pricePanel.getTaxObject();
    }
	@Override
    public boolean isInsertProvisionedItem()
    {	return insertProvisionedItem;
    }
	@Override
    public void display()
    {	pricePanel.resetTaxObjectAndDisplay();
    }
	@Override
    public Object getGrandTotalAmt()
    {	return pricePanel.getGrandTotalAmt();
    }
	@Override
    public Object getSelectedBAItem()
    {	return baitem;
    }
	@Override
    public boolean isSerialItem()
    {	return false;
    }

	@Override
    public boolean hasInstallment()
    {	return false;
    }
	@Override
    public void setHasInstallment(boolean hasInstallment)
    {	}
	@Override
    public InstallmentInfo getInstallmentInfo()
    {	return null;
    }
	/**
	 * The billing item's calculate_tax_at_entry value is unboxed directly, so it must be a
	 * non-null Boolean.
	 */
	@Override
    public boolean calcTaxAtEntry()
	{ 	return (Boolean)baitem.getVObject("calculate_tax_at_entry");
	}
	/**
	 * Must run before currentLineItemHasBeenEdited, which reads this map without a null check.
	 */
	@Override
    public void setCurrentLineItemSelection()
	{ 	currentLineItemSelection = new HashMap<String, Object>();
		currentLineItemSelection.put("PRICE",getSelectedPrice());
		currentLineItemSelection.put("QUANTITY",getQuantity());
	}
	/**
	 * Each flag is true when the value is unchanged, so the result is true if either the price or
	 * the quantity differs from the snapshot. Example: snapshot price 10, quantity 1, now quantity
	 * 2 gives true. The snapshot price must be non-null for equals to be called on it.
	 */
	@Override
    public boolean currentLineItemHasBeenEdited()
	{
		Object lineItem = currentLineItemSelection.get("PRICE");
		Object currSelc = getSelectedPrice();
		boolean priceChange = lineItem.equals(currSelc);
		lineItem = currentLineItemSelection.get("QUANTITY");
		currSelc = getQuantity();
		boolean quantityChange = lineItem.equals(currSelc);
		return !(priceChange & quantityChange);
	}
        
        /**
         * Two displays match when their catalog items share an item_id; this item's item_id must
         * be non-null.
         */
        public boolean matches(PCatalogItem other)
        {
            return item.getV("item_id").equals(other.getV("item_id"));
        }
		@Override
		public void nullify()
		{	nonSerialAddPanel = null;
			addButton = null;
			editButton = null;
			pricePanel.nullify();
			pricePanel = null;
			posItemDescPanel.nullify();
			posItemDescPanel = null;
			item = null;
			scroll = null;
		}
		@Override
        public Object getSelectedPrice()
		{	return (pricePanel != null ? pricePanel.getSelectedPrice() : null);
		}
		@Override
        public Object getTaxAmount()
		{	return (pricePanel != null ? pricePanel.getTaxAmount() : null);
		}
		@Override
        public Object getQuantity()
		{	return (pricePanel != null ? pricePanel.getQuantity() : "1");
		}
		@Override
        public Object getSelectedItem()
		{	return item;
		}
		@Override
    public Object getSelectedMaster()
		{	return null;
		}
		@Override
        public void addSelectedItem()
		{       
            DebugUtilities.debugln(">>>>>>>Interface method to ADD ITEM (non-serial)");
                    
                    // When the invoice is still empty, the first entry is allowed only if the
                    // current customer can be edited; otherwise nothing happens and the buttons
                    // keep their state.
                    if (VirtualInvoicePanel.getEntriesSize() == 0 && !CusUtil.canEdit())
                    {
                        return;
                    }
					// Buttons switch to edit mode before the entry is added: add disabled and
					// update re-validated.
					setState(true);
					
					VirtualInvoicePanel.addEntry(this);

		}
		public void editSelectedItem()
		{	DebugUtilities.debugln(">>>>EDIT ITEM");
			VirtualInvoicePanel.editEntry(this);
		}
		/**
		 * A granted override clears the block and turns off the quantity check. Either way,
		 * setState(false) refreshes the buttons, so a refusal leaves the block and the enabled
		 * override button in place.
		 */
		public void enableManualEntry(boolean state)
		{	if(state)
			{	blockItem = DO_NOT_BLOCK;
				quantityCheckOverridden = true;
			}
			setState(false);
		}
		/**
		 * Only the point-of-sale insert-item override group is handled; responses for any other
		 * group name are ignored.
		 */
		@Override
    public void overrideResponse(String usergroupname, boolean override)
		{	if(usergroupname.equalsIgnoreCase("group_literal_module_point_of_sale_allow_override_insert_item"))
			{	enableManualEntry(override);
			}
		}
		/**
		 * Three cases. A block disables add and update and offers override. Edit mode disables add
		 * and re-validates update. Add mode validates add only when a drawer ID is selected, and
		 * disables update. Each validation through enableAddEditButton can show the filter error
		 * dialog.
		 */
		@Override
        public void setState(boolean edit)
		{	if(blockItem != DO_NOT_BLOCK)
			{		if(addButton != null)
					{	addButton.setEnabled(false);
					}
					if(editButton != null)
					{	editButton.setEnabled(false);
					}
					if(overrideButton != null)
					{	overrideButton.setEnabled(true);
					}
      			}
			else if(edit)
			{	if(overrideButton != null)
				{	overrideButton.setEnabled(false);
				}
				if(addButton != null)
				{	enableAddEditButton(addButton,false);
				}
				if(editButton != null)
				{	enableAddEditButton(editButton,true);
				}
			}
			else
			{		if(overrideButton != null)
					{	overrideButton.setEnabled(false);
					}

					// An empty drawer ID keeps add disabled even for an unblocked item.
					if(!TextUtilities.isEmpty(VirtualInvoicePanel.getCurrentSelectedDrawerID()))
					{	if(addButton != null)
						{	enableAddEditButton(addButton,true);
						}
					}
					else
					{
						if(addButton != null)
						{	enableAddEditButton(addButton,false);
						}
					}
					if(editButton != null)
					{	enableAddEditButton(editButton,false);
					}
			}
		}
		/**
		 * Lays out the description and, for non-serialized items only, the price panel and add
		 * buttons; for serialized items pricePanel and the buttons stay null.
		 */
		protected class InfoPanel extends PPanel
		{	public InfoPanel()
			{	super(new GridBagLayout());
				posItemDescPanel = new POSItemDescPanel(item);
				G.makeComponent(this,posItemDescPanel,1,1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
				G.makeComponent(this,G.vert(11),0,0,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
				   // Only show the non-serial item stuff if it's not serialized
				if(!((Boolean)item.getVObject("serialized")).booleanValue())
				{				
					// The price panel receives this outer display, not the InfoPanel.
					pricePanel = new POSItemDisplayPricePanel(POSItemDisplayPanel.this);
					
					nonSerialAddPanel = new NonSerialAddPanel();
					G.makeComponent(this,pricePanel,1,3,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
					G.makeComponent(this,G.vert(7),0,4,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
					G.makeComponent(this,nonSerialAddPanel,1,5,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
				}
				G.makeComponent(this,G.horz(11),80,80,0,0,.2,.2,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
				G.makeComponent(this,G.vert(11),80,80,0,0,.2,.2,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			}
		}

		/**
		 * Builds the override, add and update buttons; the outer fields are filled here, so
		 * setState has nothing to change until this constructor has run.
		 */
		protected class NonSerialAddPanel extends PPanel
		{	public NonSerialAddPanel()
			{	super(new GridBagLayout());

				// Read once at construction; later changes to blockItem reach the buttons only
				// through setState.
				boolean noButtons = (blockItem != DO_NOT_BLOCK);

				overrideButton = new PButton();
				overrideButton.setBorder(null);
				overrideButton.addActionListener(new ActionListener()
				{
				   @Override
				   public void actionPerformed(ActionEvent ae)
				   {
						// This panel is passed as the Overrider, and its overrideResponse reacts
						// to this same group name.
						OverrideThread ot = new OverrideThread(POSItemDisplayPanel.this,"group_literal_module_point_of_sale_allow_override_insert_item",new PTLoadMonitor());
						ot.start();
				   }
				});
                // If loading the image ends in a NullPointerException, the button stays without an
                // icon.
                try {
                    Image image = (ImageUtilities.blockingLoad("/images/redball.gif"));
                    ImageIcon override = new ImageIcon(image);

                    overrideButton.setIcon(override);
                } catch (NullPointerException ex) {
                    
                }

				addButton = new PButton(PTranslationState.translateText("add_item"));
				addButton.addActionListener(new ActionListener()
				{
				   @Override
				   public void actionPerformed(ActionEvent ae)
				   {
					   addSelectedItem();
				   }
				});

				editButton = new PButton(PTranslationState.translateText("update_item"));
				editButton.addActionListener(new ActionListener()
				{
				   @Override
				   public void actionPerformed(ActionEvent ae)
				   {
					   editSelectedItem();
				   }
				});

				if(noButtons)
				{	addButton.setEnabled(false);
					editButton.setEnabled(false);
					overrideButton.setEnabled(true);

				}
				else
				{	addButton.setEnabled(true);
					editButton.setEnabled(false);
					overrideButton.setEnabled(false);
				}
				G.makeComponent(this,G.horz(250),1,1,0,0,1,1,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
				G.makeComponent(this,new AddButtonPanel(),2,1,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
				G.makeComponent(this,G.vert(5),0,2,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
				G.makeComponent(this,editButton,2,3,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);

			}
			class AddButtonPanel extends PPanel
			{	public AddButtonPanel()
				{	super(new GridBagLayout());
					G.makeComponent(this,addButton,1,1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
					G.makeComponent(this,overrideButton,2,1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
				}
			}
		}
       
		/**
		 * Queries the inventory summary only when an inventory check is enabled and the item is
		 * not virtual. It selects rows for this unit that are not deleted and have status NEW or
		 * USED, plus HELD_UNBILLED when the current service order's mobile status is "I".
		 */
		public void initSummaryMaster()
		{
			//  Lookup to see if there is a PInventoryMaster
			//  available to vet against even being available at all
			//  or vet against available quantity at the moment
			if(!POSUtil.verifyNonSerialItemInInventory() && 
				   !POSUtil.verifyNonSerialItemInInventoryAndLocation())
			{
				summaryMaster = null;
			}

			else if(item != null)
			{	
                            if(item.isVirtual())
                            {
                                summaryMaster = null;
                            }
                            else
                            {
				List<Integer>               unitIDList           = null;
				List<SummaryMasterSQLCondition>   nonSerialCond     = null;
				List<Integer>               includeOnlyNewAndUsed= null;
				List<String>                deleted              = null;
				unitIDList = new ArrayList<Integer>();
				unitIDList.add((item).getKey());
				nonSerialCond = new ArrayList<SummaryMasterSQLCondition>();
				includeOnlyNewAndUsed = new ArrayList<Integer>();
				includeOnlyNewAndUsed.add(MasterValue.STATUS_NEW);
				ServiceOrder so = CusUtil.getCurrentServiceOrder();
				if(so != null && so.getMobileStatus().equalsIgnoreCase("I"))
				{	includeOnlyNewAndUsed.add(MasterValue.STATUS_HELD_UNBILLED);
				}
				includeOnlyNewAndUsed.add(MasterValue.STATUS_USED);
				deleted              = new ArrayList<String>();
				deleted.add("0");
				try
				{
					nonSerialCond.add(new SummaryMasterSQLCondition("m.unitid",AbstractSQLCondition.OPERATOR_EQUALS,unitIDList));
					nonSerialCond.add(new SummaryMasterSQLCondition("m.status",AbstractSQLCondition.OPERATOR_IN,includeOnlyNewAndUsed));
					nonSerialCond.add(new SummaryMasterSQLCondition("m.deleted",AbstractSQLCondition.OPERATOR_EQUALS,deleted));
					// With the location check on, the query is narrowed to the selected drawer's
					// inventory location; with no drawer selected, blockItem is set here, but
					// setBlockItem assigns it again afterwards.
					if(POSUtil.verifyNonSerialItemInInventoryAndLocation())
					{
						//  need to check the currently selected drawer
						Integer selDrawerID = null;

						Object o = VirtualInvoicePanel.getCurrentSelectedDrawer();

						if(o != null && o instanceof DrawerMaster)
						{	selDrawerID = ((DrawerMaster)o).getInventoryLocationID();
							List<Integer> locas = new ArrayList<Integer>();
							locas.add(selDrawerID);
							nonSerialCond.add(new SummaryMasterSQLCondition("m.locationid",AbstractSQLCondition.OPERATOR_EQUALS,locas));
						}
						else
						{
							blockItem = BLOCK_NO_DRAWER_SELECTED;
							summaryMaster   = null;
						}
					}

				}
				catch(Exception ex)
				{	DebugUtilities.warnln(" error building non serial quantity check sql ");
					DebugUtilities.warnln(ex.getMessage());

				}
				List<PInventoryMaster> masters = InventoryUtilities.getInventorySummaryItems(nonSerialCond);
				if(masters != null)
				{
					// No rows means no master and one row is used directly; several rows are
					// reduced by filterMasterList, and the first survivor is used, or null if none
					// remains.
					switch(masters.size())
					{
						case 0:
							summaryMaster = null;
							break;
						case 1:
							summaryMaster =masters.get(0);
							break;
						default :
							List<PInventoryMaster> list = filterMasterList(masters);
							summaryMaster = (list.size() > 0 ? list.get(0) : null);
							break;
					}	
				}
				else	summaryMaster = null;
                           }
			}
		}
		
		/**
		 * Lists shorter than two come back unchanged. Longer lists are keyed by location_id, so a
		 * later master for the same location replaces an earlier one, and the map is then filtered
		 * by location or combined across inventory, depending on which check is on.
		 */
		public List<PInventoryMaster> filterMasterList(List<PInventoryMaster> inventoryMasters)
		{
			if(inventoryMasters.size() < 2)
			{
				return inventoryMasters;
			}
			else
			{
				PInventoryMaster pim = null;
				Map<Integer,PInventoryMaster> filterMap = new HashMap<Integer,PInventoryMaster>();
				// -- convert the list into a map
				Iterator<PInventoryMaster> iter = inventoryMasters.iterator();
				while(iter.hasNext())
				{	pim = iter.next();
					filterMap.put((Integer)pim.getVObject("location_id"),pim);
				}
				if(POSUtil.verifyNonSerialItemInInventoryAndLocation())
				{
					// we are doing the quantity check by Location.... Filter on that
					return filterMasterListForLocation(filterMap);
				}
				else if(POSUtil.verifyNonSerialItemInInventory())
				{
					// we are doing the quantity check by Inventory.... Filter on that
					return filterMasterListForInventory(filterMap);
				}
				else
				{	
					// we should have only been called from the two previous instances but just in case set to return empty array..
					return new ArrayList<PInventoryMaster>();
				}
			}
		}
		
		/**
		 * Picks the master at the selected drawer's location. If that location has none, the
		 * quantities are combined across all locations. If no drawer is selected, an empty list is
		 * returned and blockItem is set to BLOCK_NO_DRAWER_SELECTED.
		 */
		public List<PInventoryMaster> filterMasterListForLocation(Map<Integer,PInventoryMaster> inventoryMastersMap)
		{
			if(inventoryMastersMap.size() == 0)
			{	return new ArrayList<PInventoryMaster>();
			}
			else
			{
				List<PInventoryMaster> filteredList = new ArrayList<PInventoryMaster>();
				
				if(inventoryMastersMap.size() == 1)
				{	//Quick exit if the size is one...
					filteredList.addAll(inventoryMastersMap.values());
					return filteredList;
				}
				else
				{
					Integer selDrawerID = null;
					// -- check to see if we have a  drawer selected for the location...
					Object o = VirtualInvoicePanel.getCurrentSelectedDrawer();
					if(o != null && o instanceof DrawerMaster)
					{	selDrawerID = ((DrawerMaster)o).getInventoryLocationID();
					}
					// -- did we get a drawer selected???
					if(selDrawerID != null)
					{
						// -- if so see if that drawer has any item summary masters selected...
						PInventoryMaster  pim = inventoryMastersMap.get(selDrawerID);
						if(pim != null)
						{
							// -- if we find the master add it
							filteredList.add(pim);
							return filteredList;
						}
						else
						{
							// -- if not found then filter the list based on inventory
							return filterMasterListForInventory(inventoryMastersMap);
						}
					}
					else
					{
						blockItem = BLOCK_NO_DRAWER_SELECTED;
						return new ArrayList<PInventoryMaster>();
					}
					
				}
			}
		}
		
		/**
		 * Merges all locations into one master by summing unit_qty into whichever entry the map
		 * iterates first, changing that object in place. Example: locations with 3, -1 and 4 units
		 * give 3 + 0 + 4 = 7, because -1 counts as 0. Which master carries the sum depends on
		 * HashMap order.
		 */
		public List<PInventoryMaster> filterMasterListForInventory(Map<Integer,PInventoryMaster> inventoryMastersMap)
		{
			
			if(inventoryMastersMap.size() == 0)
			{	return new ArrayList<PInventoryMaster>();
			}
			else
			{
				List<PInventoryMaster> filteredList = new ArrayList<PInventoryMaster>();
				
				if(inventoryMastersMap.size() == 1)
				{	//Quick exit if the size is one...
					filteredList.addAll(inventoryMastersMap.values());
					return filteredList;
				}
				else
				{
					int tempCombinedQuantity = 0;
					int tempQuantity = 0;
					PInventoryMaster tempPim = null;
					PInventoryMaster tempPimWithCombinedQuantity = null;
					
					// -- cycle through each of the drawers in the inventory filtering the 
					//    Total Quantity Out for all the drawers and Choosing on of the drawers to display.
					Iterator<Integer> iter = inventoryMastersMap.keySet().iterator();
					while(iter.hasNext())
					{	
						Integer tempKey = iter.next();
						tempPim = inventoryMastersMap.get(tempKey);
						if(tempPimWithCombinedQuantity == null)
						{
							tempPimWithCombinedQuantity = tempPim;
							// Only the carrier master is data-enabled before its unit_qty is
							// rewritten.
							tempPimWithCombinedQuantity.setDataEnabled(true);
						}
						else
						{
							tempCombinedQuantity = ((Integer)tempPimWithCombinedQuantity.getVObject("unit_qty")).intValue();
							// A stored quantity of -1 counts as zero in the sum.
							if(tempCombinedQuantity == -1)
							{	tempCombinedQuantity = 0;
							}
							tempQuantity = ((Integer)tempPim.getVObject("unit_qty")).intValue();
							if(tempQuantity == -1)
							{	tempQuantity = 0;
							}
							tempCombinedQuantity += tempQuantity;
							tempPimWithCombinedQuantity.setV(new Integer(tempCombinedQuantity),"unit_qty");
						}
					}
					filteredList.add(tempPimWithCombinedQuantity);
				}
				
				return filteredList;
			}
		}
		
		/**
		 * Decides the block from the lookup result. Virtual items are never blocked and get 9999
		 * units. The location check needs a master whose location_id equals the selected drawer's
		 * location. The inventory check needs any master. Otherwise the quantity on hand decides.
		 */
		protected void setBlockItem()
		{	if(item.isVirtual())
			{	blockItem = DO_NOT_BLOCK;
				DebugUtilities.debugln("Block Item : DO_NOT_BLOCK  - virtual item ");
				this.nonserialItemQuantity = 9999;
			}
			else if(POSUtil.verifyNonSerialItemInInventoryAndLocation())
			{
				// ------------------------------------------------------------
				//  Since item location check is enabled but no summary master
				//  (or item) available for selected location -- block item
				//  entry
				// ------------------------------------------------------------
				if(summaryMaster == null)
				{	blockItem = BLOCK_ITEM_NOT_IN_LOC;
					DebugUtilities.debugln("Block Item : BLOCK_ITEM_NOT_IN_LOC");
				}
				else
				{
					
					Integer selDrawerID = null;
					Object o = VirtualInvoicePanel.getCurrentSelectedDrawer();
					if(o != null && o instanceof DrawerMaster)
					{	selDrawerID = ((DrawerMaster)o).getInventoryLocationID();
					}
					else
					{
						blockItem = BLOCK_NO_DRAWER_SELECTED;
						DebugUtilities.debugln("Block Item : BLOCK_NO_DRAWER_SELECTED");
						return;
					}
					Integer sumMasterID = (Integer)summaryMaster.getVObject("location_id");

					// --  check to be sure our selected drawer is the same as from our
					//     one summaryMaster
					if(selDrawerID.intValue() != sumMasterID.intValue())
					{	blockItem = BLOCK_ITEM_NOT_IN_LOC;
						DebugUtilities.debugln("Block Item : BLOCK_ITEM_NOT_IN_LOC");
					}
					else
					{
						setBlockItemForQuantity();
					}
				}
			}
			else if(POSUtil.verifyNonSerialItemInInventory())
			{       
                            // The plain inventory check blocks only when no summary master was
                            // found; otherwise the quantity decides.
                            if(summaryMaster == null)
				{	blockItem = BLOCK_ITEM_NOT_IN_INV;
					DebugUtilities.debugln("Block Item : BLOCK_ITEM_NOT_IN_INV");
				}
				else
				{	setBlockItemForQuantity();
				}
			}
			else
			{       blockItem = DO_NOT_BLOCK;
				DebugUtilities.debugln("Block Item : DO_NOT_BLOCK");
			}
		}

		/**
		 * Copies unit_qty into nonserialItemQuantity, then blocks only when the count is zero or
		 * less. Example: 5 units leaves the item open with 5 available; 0 blocks it. A virtual
		 * catalog item on the master overrides this with 9999 and no block.
		 */
		protected void setBlockItemForQuantity()
		{
			this.nonserialItemQuantity = ((Integer)summaryMaster.getVObject("unit_qty")).intValue();
			DebugUtilities.debugln("  checking quanity "+summaryMaster.getMasterValue().getLocationId()+" unit "+summaryMaster.getMasterValue().getUnitId()+" qty "+nonserialItemQuantity);
			DebugUtilities.debugln("   item for summary "+summaryMaster.getCatalogItem().toString()+" virtual "+summaryMaster.getCatalogItem().isVirtual());
			if(summaryMaster.getCatalogItem().isVirtual())
			{	DebugUtilities.debugln("Block Item : DO_NOT_BLOCK: virtual item ");
				this.nonserialItemQuantity = 9999;
				blockItem = DO_NOT_BLOCK;
			}
			else if(this.nonserialItemQuantity > 0)
			{	DebugUtilities.debugln("Block Item : DO_NOT_BLOCK: quantity: " + this.nonserialItemQuantity);
				blockItem = DO_NOT_BLOCK;
			}
			else
			{	blockItem = BLOCK_ITEM_NOT_IN_INV;
				DebugUtilities.debugln("Block Item : BLOCK_ITEM_NOT_IN_INV");
			}
	
		}

    /**
     * @return the specialDescription
     */
    @Override
    public String getSpecialDescription() {
        return specialDescription;
    }

    /**
     * @param specialDescription the specialDescription to set
     */
    @Override
    public void setSpecialDescription(String specialDescription) {
        this.specialDescription = specialDescription;
    }
    
    /**
     * @return the detailEffectiveDate
     */
	public Date getDetailEffectiveDate() 
    {	return detailEffectiveDate;
    }

	/**
	 * The date set here becomes the EFFECTIVEDATE of the detail built by
	 * createDetailFromVirtualInvoice, and may be null if never set.
	 */
	public void setDetailEffectiveDate(Date detailEffectiveDate) 
	{	this.detailEffectiveDate = detailEffectiveDate;
	}


}
