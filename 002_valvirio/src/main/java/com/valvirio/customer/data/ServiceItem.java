/*
 * Wraps one stored service-item record for a customer account and keeps its amounts, dates, status
 * letter, tax records and package children in step. A new item is built from a catalog Item, a
 * package detail or a package header. Location, agent and rate values come from the insert session
 * or the selected customer, and prorate and calcTaxes then price it. A loaded item instead derives
 * its status and catalog link from stored fields. The keyed getV, getVObject and setV accessors
 * map onto the record, and status, enable, delete and key changes cascade to children and tax
 * records.
 */
package com.valvirio.customer.data;

import com.valvirio.billing.data.Agent;
import com.valvirio.billing.data.City;
import com.valvirio.billing.data.County;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.PackageDetail;
import com.valvirio.billing.data.PackageGroup;
import com.valvirio.billing.data.PackageHeader;
import com.valvirio.billing.data.StateCode;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.PrePayPriceValue;
import com.valvirio.callinggroups.data.FreeNumber;
import com.valvirio.customer.util.AcctSrvItemUtils;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.customer.util.PrepayUtilities;
import com.valvirio.customercare.vo.CalculateItemProratePCMLResponseValue;
import com.valvirio.customercare.vo.ServiceItemValue;
import com.valvirio.data.PDataElement;
import com.valvirio.data.PUser;
import com.valvirio.data.XNames;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeColorChangeable;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UserUtilities;

import java.awt.Color;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;
import org.jdom.Element;

/**
 * Keyed data element that also serves as a tree node, whose node name is the element name and
 * whose text color follows the status letter.
 */
public class ServiceItem extends PDataElement implements NodeTypeNameable, NodeColorChangeable
{
    /**
     * Field keys accepted by getV, getVObject, setV and getFeildSize. Only some map to a stored
     * column as is: disconnect_date and disconnect_status are computed from the disconnect parts,
     * status comes from the status field, and the three tax keys report totals from the tax
     * records.
     */
    static public final String    AGENT_CODE_1               = "agent_code_1";
    static public final String    AGENT_CODE_2               = "agent_code_2";
    static public final String    AGENT_CODE_3               = "agent_code_3";
    static public final String    AREA_CODE                  = "area_code";
    static public final String    BILL_INSTALL_AMOUNT        = "bill_install_amount";
    static public final String    BILL_ONHAND_AMOUNT         = "bill_onhand_amount";
    static public final String    BILL_REMOVE_AMOUNT         = "bill_remove_amount";
    static public final String    COMPANY_NUMBER             = "company_number";
    static public final String    DISCONNECT_CC              = "disconnect_cc";
    static public final String    DISCONNECT_DD              = "disconnect_dd";
    static public final String    DISCONNECT_MM              = "disconnect_mm";
    static public final String    DISCONNECT_YY              = "disconnect_yy";
    static public final String    DISCONNECT_DATE            = "disconnect_date";
    static public final String    DISCONNECT_STATUS          = "disconnect_status";
    static public final String    EXCHANGE                   = "exchange";
    static public final String    INSTALL_AMOUNT             = "install_amount";
    static public final String    INSTALL_DATE               = "install_date";
    static public final String    RAW_ITEM_CODE              = "raw_item_code";
    static public final String    ITEM_CODE                  = "item_code";
    static public final String    ITEM_DESC                  = "item_desc";
    static public final String    ITEM_RATE                  = "item_rate";
    static public final String    LAST_DATE_TO_BILL          = "last_date_to_bill";
    static public final String    LINE                       = "line";
    static public final String    ONHAND_AMOUNT              = "onhand_amount";
    static public final String    PACKAGE_ID                 = "package_id";
    static public final String    POINT_OF_SALE_CITY_CODE    = "point_of_sale_city_code";
    static public final String    POINT_OF_SALE_COUNTY_CODE  = "point_of_sale_county_code";
    static public final String    POINT_OF_SALE_STATE_CODE   = "point_of_sale_state_code";
    static public final String    PROMO_CODE                 = "promo_code";
    static public final String    REMOVE_AMOUNT              = "remove_amount";
    static public final String    REMOVE_DATE                = "remove_date";
    static public final String    STATUS                     = "status";
    static public final String    INSTALL_TAXES              = "install_taxes";
    static public final String    ON_HAND_TAXES              = "on_hand_taxes";
    static public final String    REMOVE_TAXES               = "remove_taxes";
    
    
    
    
    /**
     * The wrapped stored record that most accessors read and write; clone copies it, and setKey
     * and setDataDeleted update it.
     */
    private ServiceItemValue      itemData;
    /**
     * Package definition for an item that is itself a package. It is set by the header
     * constructor, by loading a stored package code, or on first use by prorate for type K.
     */
    private PackageHeader         linkedPackage;
    /**
     * Catalog entry whose type, rate, prorate, bill-in-advance and tax-at-entry settings drive
     * pricing. prorate, calcTaxes and setItemRemoved read it directly, so they expect it to be
     * set.
     */
    private Item                  linkedItem;
    /**
     * Child items of a package. It stays null until the first add or set, and getPackageItems
     * returns an empty list in that case.
     */
    private List<ServiceItem>     packageItems;
    private List<ServiceRatePlanFeature> rateFeatures;
    /**
     * One-letter status: I, O, R or X. These are the values isItemInstalled, isItemOnHand,
     * isItemRemoved and isItemPendingDelete test for. It lives here, not in itemData, and getV
     * reports it under the status key.
     */
    private String                status;
    private ServiceItemSpecialDescription specialDesc;
    /**
     * Tax records for the install, on-hand and remove charges. Each may be null, so every cascade
     * checks it before use; setItemRemoved creates a remove record, and the setters accept records
     * built elsewhere.
     */
    private ServiceItemTaxes      installTaxes;
    private ServiceItemTaxes      onHandTaxes;
    private ServiceItemTaxes      removeTaxes;
    /**
     * Kept only for callers through the getter and setter below; nothing else in this class reads
     * it.
     */
    private List<FreeNumber>	  modifiedFreenumberEntries;
    /**
     * True after building from a catalog Item and after setItemRemoved, setItemUnRemoved or
     * setItemStatusInstall. The loading, package-detail and package-header constructors reset it
     * to false.
     */
    private boolean               statusChanged;
    
    private ServiceItem()
    {
        super();
    }

    public ServiceItem(PackageHeader itm)
    {
        // The catalog-item constructor runs first, so this header's own rate, dates and taxes are
        // set before any children are created.
        this(itm.getLinkedItem());
        linkedPackage = itm;
        statusChanged = false;
        List<PackageGroup> groups = linkedPackage.getPackageGroups();
        for (PackageGroup grp: groups)
        {
        	List<PackageDetail> details = grp.getGroupDetails();
            // When a group has no more details than its required number of optional selections,
            // all of them must be taken, so every detail is added without flag or compatibility
            // checks. For example, 2 details with 2 required selections adds both, while 5 details
            // with 1 required goes to the else branch.
            if(details.size() <= ((Integer)grp.getVObject("required_number_of_optional_selections")).intValue())
            {            
            	for (PackageDetail dtl: details)
            	{
                    DebugUtilities.debugln("   package detail req = "+dtl);            	
        			ServiceItem newItem = new ServiceItem(dtl);
        			// Each child is enabled before addPackageItem stamps its package id. setV on a
        			// read-only child returns without changing anything.
        			newItem.setDataEnabled(true);
        			addPackageItem(newItem);
        		}
            }            
            else
            {
            	for (PackageDetail dtl: details)
            	{
            		// In a larger group, only details flagged required or auto-add are created
            		// here; all others are skipped.
            		if (!(dtl.isDetailRequired() || dtl.isDetailAutoAdd()))
            		{
            			continue;
            		}            		
            		// A detail that fails the plan link check is logged as a warning and not
            		// added; the other details in the group are still processed.
            		boolean isLinkCompatable = checkPlanLinkCompatable(dtl);            		
            		if(isLinkCompatable)
            		{
                        DebugUtilities.debugln("   package detail = "+dtl);
                		ServiceItem newItem = new ServiceItem(dtl);
            			newItem.setDataEnabled(true);
            			addPackageItem(newItem);
            		}    
            		else
            		{
            			DebugUtilities.warnln("  auto add or required detail item "+dtl.toString()+" is not link compatable with service"); 
            		}
            	}
            }
        }          
    }
    public ServiceItem(PackageDetail itm)
    {
        // The full catalog-item setup runs first. Everything below only replaces that result when
        // a package rate override applies.
        this(itm.getLinkedItem());
        DebugUtilities.debugln("         service item is a package detail = "+itm.toString());        
        statusChanged = false;
        DebugUtilities.debugln(" item rate before is "+itemData.getItemRate());
        // Items priced from the prepay table keep the rate chosen by the catalog constructor. For
        // the rest, an active package rate override takes the detail's package_item_rate as the
        // item rate.
        if(!((Boolean)linkedItem.getVObject("use_prepay_price_table")).booleanValue())
        {        
            if(AcctSrvItemUtils.isPackageRateOverride())
            {
                itemData.setItemRate((BigDecimal) itm.getVObject("package_item_rate"));
                DebugUtilities.debugln("         service item rate after package rate override is "+itemData.getItemRate());    
        	    DebugUtilities.debugln(" item disc date starts = "+itemData.getDisconnectCC()+" "+itemData.getDisconnectYY()+"-"+itemData.getDisconnectMM()+"-"+itemData.getDisconnectDD());          
                // A nonzero disconnect century marks the item disconnected instead of repricing
                // it. Otherwise the last date to bill is cleared, prorate(false) recomputes the
                // amounts from the new stored rate rather than the catalog rate, and taxes are
                // recalculated.
                if(itemData.getDisconnectCC() != null && itemData.getDisconnectCC().intValue() > 0)
                {
                    setItemDisconnectedRemoved();
                }
                else if(linkedItem != null )
                {
        	        itemData.setLastDateToBill(null);
                    prorate(false);
                    calcTaxes();
                }
                else
                {
                	itemData.setInstallDate(CusUtil.getEffectiveDate());
                	itemData.setInstallAmount(XNames.BIG_ZERO);
                	itemData.setBillInstallAmount(Boolean.TRUE);
                    itemData.setLastDateToBill(null);
                	prorate(false);
                }
            }
        }
    }

    public ServiceItem(Item itm)
    {
        DebugUtilities.debugln("   creating service item = "+itm.toString());
        itemData = new ServiceItemValue();
        // Marks a freshly built item as having a changed status, unlike the loading constructor.
        statusChanged = true;
        storeKey();
        NewCusRec cust = null;
        ServiceOrder ord = null;
        CustomerMaster custMst = null;
        // With insert mode on and full editing allowed, the customer record, order and master come
        // from the insert session; otherwise they come from the current selection. prorate makes
        // the same choice for the master.
        if (InsertUtil.isInsertModeOn() && !InsertUtil.isEditProvisioningOnly() )
        {
            cust = InsertUtil.getInsertNewCusRec();
            ord = InsertUtil.getInsertServiceOrder();
            custMst = InsertUtil.getInsertCustomerMaster();
        }
        else
        {
            cust = CusUtil.getNSelected();
            ord = CusUtil.getCurrentServiceOrder();
            custMst = CusUtil.getCurrentCustomer();
        }
        // Without a customer record, account number, disconnect date, point-of-sale codes and
        // agent codes all stay unset, and only the warning below records it.
        if (cust != null)
        {
            itemData.setCompanyNumber((Integer)cust.get(NewCusRec.COMPANYNUMBER));
            itemData.setAreaCode((Integer)cust.get(NewCusRec.AREACODE));
            itemData.setExchange((Integer)cust.get(NewCusRec.EXCHANGE));
            itemData.setLine((Integer)cust.get(NewCusRec.LINE));
            itemData.setDisconnectCC((Integer)cust.get(NewCusRec.DISCONNECTDATECC));
            itemData.setDisconnectYY((Integer)cust.get(NewCusRec.DISCONNECTDATEYY));
            itemData.setDisconnectMM((Integer)cust.get(NewCusRec.DISCONNECTDATEMM));
            itemData.setDisconnectDD((Integer)cust.get(NewCusRec.DISCONNECTDATEDD));
            itemData.setPointOfSaleCityCode(ord.getCityCode());
            itemData.setPointOfSaleCountyCode(ord.getCountyCode());
            // The county lookup in getVObject reads the county code stored on the line above, so
            // these two steps must stay in this order. The state code is then taken from that
            // county.
            County county = (County)getVObject("point_of_sale_county_code");
            if(county != null )
            {
                itemData.setPointOfSaleStateCode(county.getV("state_code"));
            }
            else
            {
                DebugUtilities.warnln(" county is null "+itemData.getPointOfSaleCountyCode() );
            }
            itemData.setAgentCode1(ord.getAgentCode1());
            itemData.setAgentCode2(ord.getAgentCode2());
            itemData.setAgentCode3(ord.getAgentCode3());
        }
        else
        {
            DebugUtilities.warnln("  ******* CUSTOMER NULL **** - TAX CODES NOT SET ***** ");
        }
        setAuditInformation(itemData.getAuditInformation());
        linkedItem = itm;
        status = "I";
        // All amounts start at zero and all bill flags at false. An item with no catalog entry
        // keeps these values and status I.
        itemData.setInstallAmount(XNames.BIG_ZERO);
        itemData.setOnhandAmount(XNames.BIG_ZERO);
        itemData.setRemoveAmount(XNames.BIG_ZERO);
        itemData.setBillInstallAmount(Boolean.FALSE);
        itemData.setBillOnhandAmount(Boolean.FALSE);
        itemData.setBillRemoveAmount(Boolean.FALSE);
        itemData.setLastDateToBill(null);
        
        if( linkedItem != null )
        {
        	itemData.setItemCode(linkedItem.getV("item_code"));
            itemData.setItemRate((BigDecimal)linkedItem.getVObject("rate"));
            DebugUtilities.debugln("         service item rate set to = "+itemData.getItemRate());
            // For a prepay account whose catalog item uses the prepay price table, the rate comes
            // from the table row for the account's renew days. If no row is found, the catalog
            // rate stays.
            if(custMst != null && custMst.getPrepayAcct())
            {
            	if(linkedItem.getVObject("use_prepay_price_table") != null && ((Boolean)linkedItem.getVObject("use_prepay_price_table")).booleanValue())
            	{
                    Integer days = custMst.getPrepayRenewDays();
                    PrePayPriceValue val = BillingDelegates.getPrePayPrice(itemData.getItemCode(), days);
                    if(val != null )
                    {
                        itemData.setItemRate(val.getItemRate());                    
                        DebugUtilities.debugln("         service item rate set to prepay  = "+itemData.getItemRate());
                    }
            	}
            }
            // Ensures a non-null rate, since prorate and setV later call floatValue on it.
            if(itemData.getItemRate() == null)
            {
            	itemData.setItemRate(XNames.BIG_ZERO);
            }
        	// The install amount starts at the plain catalog rate even when a prepay rate was
        	// chosen above. prorate may replace it with a prorated or stored-rate amount.
        	itemData.setInstallAmount((BigDecimal)linkedItem.getVObject("rate"));        				        		        	
            DebugUtilities.debugln(" setting install amount to rate "+itemData.getInstallAmount());
            itemData.setInstallDate(CusUtil.getEffectiveDate() );
            itemData.setBillInstallAmount(Boolean.TRUE);
            Boolean specDesc = (Boolean) linkedItem.getVObject("allow_special_description");
            if (specDesc != null && specDesc.booleanValue() == true)
            {
            	AcctSrvItemUtils.loadServiceItemSpecialDesc(this);
            }
            status = "I";
            calcLastDateToBill();
        	DebugUtilities.debugln(" item disc date starts = "+itemData.getDisconnectCC()+" "+itemData.getDisconnectYY()+"-"+itemData.getDisconnectMM()+"-"+itemData.getDisconnectDD());          
            // A disconnected customer (nonzero century) gets status X with its billing flags
            // cleared before prorate runs. prorate then skips its remove and install branches, so
            // only bill-in-advance on-hand pricing or the corporate-plan branch can still set
            // amounts.
            if(itemData.getDisconnectCC() != null && itemData.getDisconnectCC().intValue() > 0)
            {
                setItemDisconnectedRemoved();
            }
            // Passing true makes prorate price from the catalog or prepay table rather than from
            // the stored item rate.
            prorate(true);
            calcTaxes();
        }

    }

    public ServiceItem(ServiceItemValue data)
    {
        // The given record is wrapped as is; its record id becomes this element's key.
        itemData = data;
        setState();
        statusChanged = false;
        dbKey = itemData.getRecordId();
        setAuditInformation(itemData.getAuditInformation());
        // A code starting with PLN names a rate plan, and the characters after the prefix are
        // looked up as the plan code; for example, PLNABC is searched as ABC. Other codes are
        // tried as a package first, which also loads the package definition, and then as a
        // non-plan item.
        String itemCode = itemData.getItemCode().trim();
        if (itemCode.startsWith("PLN"))
        {
            DebugUtilities.debugln("     search plan >"+itemCode.substring(3)+"<");
            linkedItem = BillingUtilities.getItemsPlans(itemCode.substring(3));
            DebugUtilities.debugln("     search plan found >"+linkedItem);
        }
        else
        {
            linkedItem = BillingUtilities.getItemsPackages(itemCode);
            if (linkedItem != null)
            {
                linkedPackage = BillingUtilities.getPackage(itemCode);    
            }
            else
            {
                linkedItem = BillingUtilities.getItemsNonPlans(itemCode);
            }
        }
        
        // Status is derived in priority order. The removed flag gives X; a remove date whose
        // getYear (counted from 1900) is above 80 gives R; a set bill-install flag gives I;
        // anything else gives O.
        if (itemData.getItemRemoved())
        {
            status = "X";
        }
        else if(itemData.getRemoveDate() != null && itemData.getRemoveDate().getYear() > 80)
        {
            status = "R";
        }
        else if (itemData.getBillInstallAmount())
        {
            status = "I";
        }
        else
        {
            status = "O";
        }
        if (linkedItem != null)
        {
        	Boolean specDesc = (Boolean) linkedItem.getVObject("allow_special_description");
            if (specDesc.booleanValue() == true)
            {
            	AcctSrvItemUtils.loadServiceItemSpecialDesc(this);
            }
        }
        // Tax records for a loaded item are fetched with the flag false, whereas calcTaxes passes
        // true when tax is calculated at entry.
        AcctSrvItemUtils.loadServiceItemTaxes(this,false);

    }

	/**
	 * Returns false only on one path: an insert with a linked service order, with plan filtering
	 * on, where the detail is a rate-plan item whose item code is not in the list of plans
	 * compatible with the linked order's plan. Every other path returns true.
	 */
	protected boolean checkPlanLinkCompatable(PackageDetail itm)
	{
		String linkPlan = null;
		List<String> compatiblePlans = null;
		// For both the order and the customer, the insert session's object is preferred and the
		// current selection is the fallback.
		ServiceOrder thisSo = InsertUtil.getInsertServiceOrder();
		if(thisSo == null)
		{
			thisSo =  CusUtil.getCurrentServiceOrder();
		}
		NewCusRec cus = InsertUtil.getNSelectedReference();
		if(cus == null)
		{
			cus = CusUtil.getNSelected();
		}	
		InsertInstance insert = InsertUtil.getInsertInstance();
		ServiceOrder linkSo = null;
		// The linked order is looked for only while an insert instance exists and plan filtering
		// is on. Without it, the method skips straight to returning true.
		if(insert != null && AcctSrvItemUtils.isFilterPlans())
		{				
			linkSo = insert.getLinkedServiceOrder();
		}
		if(linkSo != null)
		{
			// The check applies either when the customer is or was linked and only provisioning is
			// being edited, or when this order has a record id different from the linked order's.
			if(	    (cus != null && 
					cus.isOrWasLinked() && 
					InsertUtil.isEditProvisioningOnly()) 
					   ||
				(thisSo != null && 
				 thisSo.getRecordId() != null &&    					
				 thisSo.getRecordId().intValue() != linkSo.getRecordId().intValue()) 
				)	
			{	
				if(InsertUtil.isInsertModeOn())
				{
					// The linked order's plan code gets the PLN prefix so it compares with item
					// codes, and the compatible list is looked up for that code.
					linkPlan = "PLN"+linkSo.getRatePlanCode();
					compatiblePlans = BillingUtilities.getPlansLinkCompatibleWithPlan(linkPlan);
					DebugUtilities.debugln(" package compatable plans ["+StringUtils.join(compatiblePlans, ", ")+"]");	
					
					Object codeObj = itm.getVObject("code");
					String code = null;
					String planItem = null;				
					if(codeObj instanceof Item)
					{
						DebugUtilities.debugln(" available group item >"+itm+"< is item");
						// Only rate plans can be rejected. A plan passes only if its item code is
						// in the compatible list, so a null list or a null item code rejects it.
						// Non-plan items and codes that are not an Item pass.
						if(((Item)codeObj).isRatePlan())
						{
							code = ((Item)codeObj).getV("plan_code");
							planItem = ((Item)codeObj).getV("item_code");
							DebugUtilities.debugln(" available group item >"+itm+"< is plan - plan item = "+planItem+" code = "+code);
							if(compatiblePlans != null && planItem != null && compatiblePlans.contains(planItem) )
							{
								return true;
							}
							else
							{
								return false;
							}
						}
						return true;
					}	
					return true;
				}
			}	
		}
		DebugUtilities.debugln(" package compatable plans check - no linked service info");
		
		return true;
	}


    /**
     * Existing tax records are recalculated first. If the catalog item asks for tax at entry, the
     * records are then reloaded with the flag true; a null or false setting stops after the
     * recalculation.
     */
    private void calcTaxes()
    {
        Boolean calcTax = (Boolean)linkedItem.getVObject("calculate_tax_at_entry");
     	DebugUtilities.debugln("              ---------- calculate tax at entry is "+calcTax);
        if(installTaxes != null )
            installTaxes.recalcTaxes();
        if(onHandTaxes != null )
            onHandTaxes.recalcTaxes();
        if(removeTaxes != null )
            removeTaxes.recalcTaxes();

        if (calcTax != null && calcTax.booleanValue() == true)
        {
            AcctSrvItemUtils.loadServiceItemTaxes(this,true);
        }

    }
    /**
     * A month count of zero means no preset last date to bill, and the current value is left
     * alone. Otherwise the date is computed from the effective date, the month count and the
     * item's prorate setting. A null result also leaves the previous value in place.
     */
    private void calcLastDateToBill()
    {
        int months = linkedItem.getMonthsBeforeLastDateToBill();
	    DebugUtilities.debugln("  last date to bill initial months = "+months );
        if(months==0)
            return;
        NewCusRec cust = null;
        // When only provisioning is being edited, the temporary customer record is used instead of
        // the selected one; prorate and setItemRemoved choose the same way.
        if (InsertUtil.isEditProvisioningOnly())
        {
            cust = AcctSrvItemUtils.getTempCusRec();
        }
        else
        {
            cust = CusUtil.getNSelected();
        }
	    Date ldtb = DelUtil.calculateLastDateToBill(cust, CusUtil.getEffectiveDate(), months, linkedItem.isProrate());
		if(ldtb != null)
        {
		    itemData.setLastDateToBill(ldtb);
        }
	    DebugUtilities.debugln("  last date to bill initial date = "+ldtb);
    }
    /**
     * Fails only when the catalog item requires a last date to bill and none is set; every other
     * combination passes.
     */
    public boolean validateLastDateToBill()
    {
        boolean req = linkedItem.requireLastDateToBill();
        if(req)
        {
        	if(itemData.getLastDateToBill() != null)
        	{        		
        		return true;
        	}
        	else
        	{
        		return false;
        	}
        }
        return true;
    }
    /**
     * Recomputes the on-hand, install and remove amounts, and for corporate plans the rate, from
     * the current flags. With fromItem true (catalog constructor) prices come from the catalog or
     * prepay table; with false (rate, install-date or package-override changes) the stored rate is
     * used. The on-hand step for types P and K runs first, then at most one of the remove, install
     * or corporate-plan branches runs, chosen in that order.
     */
    private void prorate(boolean fromItem)
    {
        // Only types P and K can set an on-hand amount here. Other types go straight to the remove
        // and install handling below.
        String type = linkedItem.getV("type");
        if (type.equals("P"))
        {
        	DebugUtilities.debugln("              ---------- bill advance is "+linkedItem.isBillInAdvance());
            // On-hand billing is turned on by the catalog bill-in-advance flag or by an earlier
            // setting. Once on, it stays on and the amount is refreshed on each call.
            if(linkedItem.isBillInAdvance() || itemData.getBillOnhandAmount())
            {
                itemData.setBillOnhandAmount(Boolean.TRUE);
                BigDecimal amt = null;
                if(fromItem)
                {
                    amt = (BigDecimal)linkedItem.getVObject("rate");
                    CustomerMaster custMst = null;
                    if (InsertUtil.isInsertModeOn() && !InsertUtil.isEditProvisioningOnly() )
                    {
                        custMst = InsertUtil.getInsertCustomerMaster();
                    }
                    else
                    {
                        custMst = CusUtil.getCurrentCustomer();
                    }
                	if(custMst != null && custMst.getPrepayAcct())
                	{
                		if(((Boolean)linkedItem.getVObject("use_prepay_price_table")).booleanValue())
                		{        			
                            Integer days = custMst.getPrepayRenewDays();
                			PrePayPriceValue val = BillingDelegates.getPrePayPrice(itemData.getItemCode(), days);
                			if(val != null )
                			{
                        	    amt = val.getItemRate();
                        	}
                		}
                	}

                }
                else
                {
                    amt = itemData.getItemRate();
                }
                // A null amount, for example a catalog item without a rate, leaves the previous
                // on-hand amount in place.
                if(amt != null)
                {
                	itemData.setOnhandAmount(amt);
                }
	            DebugUtilities.debugln("              ---------- bill advance amt is "+itemData.getOnhandAmount());
            }
        }
        else if (type.equals("K"))
        {
            // The package definition is fetched by item code the first time a package is priced
            // without one.
            if(linkedPackage == null)
                linkedPackage = BillingUtilities.getPackage(itemData.getItemCode());
            // Package headers follow the same on-hand rules as type P items.
            if(linkedItem.isBillInAdvance() || itemData.getBillOnhandAmount())
            {
                itemData.setBillOnhandAmount(Boolean.TRUE);
                BigDecimal amt = null;
                if(fromItem)
                {
                    amt = (BigDecimal)linkedItem.getVObject("rate");
                    CustomerMaster custMst = null;
                    if (InsertUtil.isInsertModeOn() && !InsertUtil.isEditProvisioningOnly() )
                    {
                        custMst = InsertUtil.getInsertCustomerMaster();
                    }
                    else
                    {
                        custMst = CusUtil.getCurrentCustomer();
                    }
                	if(custMst != null && custMst.getPrepayAcct())
                	{
                		if(((Boolean)linkedItem.getVObject("use_prepay_price_table")).booleanValue())
                		{        			
                            Integer days = custMst.getPrepayRenewDays();
                			PrePayPriceValue val = BillingDelegates.getPrePayPrice(itemData.getItemCode(), days);
                			if(val != null )
                			{
                        	    amt = val.getItemRate();
                        	}
                		}
                	}                    
                }
                else
                {
                    amt = itemData.getItemRate();
                }
                if(amt != null)
                {
                	itemData.setOnhandAmount(amt);
                }
            }
        }

	    DebugUtilities.debugln("   prorate item status is "+itemData.getBillInstallAmount()+" and "+itemData.getItemRemoved());
                   
        // Remove billing takes precedence. An item with both the remove and install flags set is
        // priced only for removal in this call.
        if(itemData.getBillRemoveAmount())
        {
        	Boolean prorate = (Boolean)linkedItem.getVObject("prorate");
            DebugUtilities.debugln("              ---------- prorate at entry is "+prorate);                                
        	// The catalog prorate flag is unboxed directly, so the catalog item must supply it
        	// whenever this branch is reached.
        	if(prorate)
        	{
                NewCusRec cust = null;
                if (InsertUtil.isEditProvisioningOnly())
                {
                    cust = AcctSrvItemUtils.getTempCusRec();
                }
                else
                {
                    cust = CusUtil.getNSelected();
                }
                // The prorated remove amount is computed from the customer record and this item's
                // current fields. A null response leaves the remove amount unchanged.
                CalculateItemProratePCMLResponseValue prorateAmt = DelUtil.calculateItemProrate(cust, this);
                if(prorateAmt != null)
                {
                    itemData.setRemoveAmount(prorateAmt.getItemProrate());
                    DebugUtilities.debugln("              ---------- prorate remove amount is "+prorateAmt);
                }
        	}
        	else
        	{
	            // Without prorating, the full rate is billed on removal: the catalog rate when
	            // built from the item, and the stored rate otherwise.
	            BigDecimal amt = null;
	            if (fromItem)
	                amt = (BigDecimal)linkedItem.getVObject("rate");
	            else
	                amt = itemData.getItemRate();
	            if (amt != null)
	                itemData.setRemoveAmount(amt);	        	        	
        	}
        	        	
        }	        		
        else if(itemData.getBillInstallAmount())
        {
        	Boolean prorate = (Boolean)linkedItem.getVObject("prorate");
        	DebugUtilities.debugln("              ---------- prorate at entry is "+prorate);                
        	if(prorate)
        	{
                NewCusRec cust = null;
                Integer superAcct = null;
                if (InsertUtil.isEditProvisioningOnly())
                {
                    cust = AcctSrvItemUtils.getTempCusRec();
                }
                else
                {
                    cust = CusUtil.getNSelected();
                }
                // The super account number comes from the customer record, but a linked service
                // order on the current insert overrides it when present.
                superAcct = (Integer)cust.get(NewCusRec.SUPERACCOUNTNUMBER);
                if(InsertUtil.isInsertModeOn() && InsertUtil.getInsertInstance() != null)
                {
                	ServiceOrder linkSO = InsertUtil.getInsertInstance().getLinkedServiceOrder();
                	if(linkSO != null)
                	{
                		superAcct = linkSO.getSuperAccountNumber();
                	}
                }             
                // For a corporate plan on an account with a nonzero super account, a zero rate
                // becomes 0.01 before the prorate call. For example, 0.00 becomes 0.01, and the
                // rate in the prorate response then replaces it below.
                if(linkedItem.isCorporatePlan())
                {
                	if(superAcct != null && superAcct.intValue() != 0)
                	{
                		if(itemData.getItemRate().floatValue() == 0)
                		{
                			itemData.setItemRate(BigDecimal.valueOf(0.01));
                		}
                	}
                	
                }           
                

                CalculateItemProratePCMLResponseValue prorateAmt = DelUtil.calculateItemProrate(cust, this);
        		if(prorateAmt != null)
                {
	                itemData.setInstallAmount(prorateAmt.getItemProrate());
		     	    DebugUtilities.debugln("              ---------- prorate install amount is "+prorateAmt);	
		     	   // For corporate plans, the prorate response also supplies the item rate. When
		     	   // the item is billed in advance, that rate becomes the on-hand amount as well.
		     	   if(linkedItem.isCorporatePlan())
		     	   {
		     		   	itemData.setItemRate(prorateAmt.getItemRate());
			     	    if(linkedItem.isBillInAdvance())
	        			{
	        				itemData.setOnhandAmount(prorateAmt.getItemRate());
                            
	        			}	        				
                    }        			
                }
        	}        		
        	else
        	{
	            // Without prorating, the install amount is the full rate, taken from the catalog
	            // when built from the item and from the stored rate otherwise.
	            BigDecimal amt = null;
	            if (fromItem)
	                amt = (BigDecimal)linkedItem.getVObject("rate");
	            else
	                amt = itemData.getItemRate();
	            if (amt != null)
	                itemData.setInstallAmount(amt);	        	        	
        	}
        }        	        	
        else if(linkedItem.isCorporatePlan())
        {
     	    DebugUtilities.debugln("              ---------- prorate corporate plan ");        	
            NewCusRec cust = null;
            if (InsertUtil.isEditProvisioningOnly())
            {
                cust = AcctSrvItemUtils.getTempCusRec();
            }
            else
            {
                cust = CusUtil.getNSelected();
            }	        	
            if(itemData.getItemRate().floatValue() == 0)
            {
        		itemData.setItemRate(BigDecimal.valueOf(0.01));	
            }
            CalculateItemProratePCMLResponseValue prorateAmt = DelUtil.calculateItemProrate(cust, this);
            if(prorateAmt == null)
                return;
            itemData.setItemRate(prorateAmt.getItemRate());
     	    DebugUtilities.debugln("              ---------- prorate at recalc is "+prorateAmt.getItemRate());
            if(linkedItem.isBillInAdvance())
			{
				itemData.setOnhandAmount(prorateAmt.getItemRate());
			}	        				
        	
        }
        
 
        
    }

  /**
   * Element name used both for the stored element and as the tree node name.
   */
  public String getElementName()
  {
    return "service_item";
  }

  public Color getNodeBackground()
  {
    return null;
  }
  public Color getNodeForeground()
  {
    if(getItemStatus().equalsIgnoreCase("I"))
      return Color.BLUE;
    if(getItemStatus().equalsIgnoreCase("R"))
      return Color.RED;
    if(getItemStatus().equalsIgnoreCase("X"))
      return Color.ORANGE.darker();
    return null;
  }
  public Color getNodeSelectedBackground()
  {
    return Color.GRAY;
  }
  /**
   * Selected nodes keep the same status colors on a gray background.
   */
  public Color getNodeSelectedForeground()
  {
    if(getItemStatus().equalsIgnoreCase("I"))
      return Color.BLUE;
    if(getItemStatus().equalsIgnoreCase("R"))
      return Color.RED;
    if(getItemStatus().equalsIgnoreCase("X"))
      return Color.ORANGE.darker();
    return null;
  }
  public Element getElement()
  {
    Element elem = super.getElement();
    return elem;
  }
  public String getItemStatus()
  {
    return status;
  }
  public String getGroup()
  {
    return "cus_admin";
  }
  public String getNodeName()
  {
    return getElementName();
  }

  /**
   * The copy wraps a cloned value and goes through the loading constructor, so it resolves its
   * catalog link and status the way a stored item does. It starts with no package children or rate
   * features, and is then given no key and marked new.
   */
  public Object clone()
  {
    try
    {
      ServiceItem newObject = new ServiceItem((ServiceItemValue)itemData.clone());
      newObject.setKey(NO_KEY);
      newObject.setDataNew();
      return newObject;
    }
    catch(Exception e)
    {
      DebugUtilities.warnln("exception during clone "+e.getMessage());
    }
    // returns null if an exception occurs.
    return null;
  }


  /**
   * One-line debug summary. Phone and item code are read straight from the record; the other
   * fields go through getV, so dates, flags and amounts appear in their formatted text forms.
   */
  public String dump()
  {
    StringBuffer ret = new StringBuffer(" service item: ");
    ret.append("key> ");
    ret.append(getRecordId());
    ret.append(" mdn> ");
    ret.append(itemData.getAreaCode());
    ret.append("-");
    ret.append(itemData.getExchange());
    ret.append("-");
    ret.append(itemData.getLine());
    ret.append(" dd> ");
    ret.append(getV(DISCONNECT_DATE));
    ret.append(" item> ");
    ret.append(itemData.getItemCode());
    ret.append(" status> ");
    ret.append(getV(STATUS));
    ret.append(" install dt> ");
    ret.append(getV(INSTALL_DATE));
    ret.append(" bill install> ");
    ret.append(getV(BILL_INSTALL_AMOUNT));
    ret.append(" install amt> ");
    ret.append(getV(INSTALL_AMOUNT));
    ret.append(" bill onhand> ");
    ret.append(getV(BILL_ONHAND_AMOUNT));
    ret.append(" onhand amt> ");
    ret.append(getV(ONHAND_AMOUNT));
    ret.append(" rmv dt> ");
    ret.append(getV(REMOVE_DATE));
    ret.append(" bill rmv> ");
    ret.append(getV(BILL_REMOVE_AMOUNT));
    ret.append(" rmv amt> ");
    ret.append(getV(REMOVE_AMOUNT));
    ret.append(" citycd > ");
    ret.append(getV(POINT_OF_SALE_CITY_CODE));
    ret.append(" countycd > ");
    ret.append(getV(POINT_OF_SALE_COUNTY_CODE));
    ret.append(" stcd > ");
    ret.append(getV(POINT_OF_SALE_STATE_CODE));
    return ret.toString();
  }
  /**
   * Rate plans report S ahead of their own type value. An item with no catalog entry, or whose
   * type is null, reports U.
   */
  public String getItemType()
  {
	if(linkedItem != null )
	{
        if(linkedItem.isRatePlan())
      	  return "S";
		
        String type = linkedItem.getV("type");
        if (type != null)
        {
  	      return type;
    	}
	}
    return "U";
  }
  /**
   * Rate plans return the bare plan code from the catalog rather than the stored code; other items
   * return the stored code trimmed, or an empty string when none is stored.
   */
  public String getItemCode()
  {
	if(linkedItem != null && linkedItem.isRatePlan())
	{
	  return linkedItem.getV("plan_code");
	}
    String itemCode = itemData.getItemCode();
    if(itemCode != null)
        return itemCode.trim();
    return "";
  }
  /**
   * The description always comes from the catalog entry, never from the stored record, and is
   * empty when there is no entry or no description.
   */
  public String getItemDesc()
  {
	if(linkedItem != null )
	{
        String desc = linkedItem.getV("desc");
        if (desc != null)
        {
          return desc;
        }
	}
    return "";
  }
  /**
   * These amount and date getters go through getVObject rather than itemData. Install and remove
   * dates whose getYear is below 80 therefore come back as null.
   */
  public BigDecimal getItemRate()
  {
    return (BigDecimal)getVObject(ServiceItem.ITEM_RATE);
  }
  public BigDecimal getInstallAmount()
  {
    return (BigDecimal)getVObject(ServiceItem.INSTALL_AMOUNT);
  }
  public BigDecimal getOnHandAmount()
  {
    return (BigDecimal)getVObject(ServiceItem.ONHAND_AMOUNT);
  }
  public BigDecimal getRemoveAmount()
  {
    return (BigDecimal)getVObject(ServiceItem.REMOVE_AMOUNT);
  }
  public Date getInstallDate()
  {
    return (Date)getVObject(INSTALL_DATE);
  }
  public Date getRemoveDate()
  {
    return (Date)getVObject(REMOVE_DATE);
  }
  /**
   * Each status test compares the letter exactly, while the color and tax code paths compare it
   * ignoring case.
   */
  public boolean isItemInstalled()
  {
    return status.equals("I");
  }
  public boolean isItemOnHand()
  {
    return status.equals("O");
  }
  public boolean isItemRemoved()
  {
    return status.equals("R");
  }
  public boolean isItemPendingDelete()
  {
    return status.equals("X");
  }
  public boolean hasStatusChanged()
  {
    return statusChanged;
  }
  /**
   * Nonzero package id and not a package itself. setKey gives a package header its own key as
   * package id, so the K check keeps the header out. For example, a child with package id 12
   * returns true, while its header, also with package id 12, returns false.
   */
  public boolean isPackageItem()
  {
    if (itemData.getPackageId() != null && itemData.getPackageId().intValue() != 0)
    {
      if (getItemType().equals("K"))
        return false;
      else
        return true;
    }
    else
      return false;
  }
  /**
   * A package child asks its package definition whether it has a plan detail; any other item asks
   * whether its catalog entry is a rate plan. Without the needed link, the answer is false.
   */
  public boolean hasPlanRelation()
  {
    if (isPackageItem())
    {
        if (linkedPackage != null)
        {
          return linkedPackage.hasPlanDetail();
        }
    }
    else
    {
        if (linkedItem != null)
        {
          return linkedItem.isRatePlan();
        }
    }
    return false;
  }
  /**
   * Returns the catalog entry of the first child that is a plan (type S), not deleted and not
   * removed, in list order, or null if there is none.
   */
  public Item getPackagePlan()
  {
	if(packageItems == null )  
	    return null;
    for(ServiceItem item:packageItems)
    {
        DebugUtilities.debugln("  item "+item+" "+item.getItemStatus()+" > "+item.getKey());
    	if(item.isDeleted() || item.isItemRemoved() || !item.getItemType().equals("S"))
    		continue;
    	
    	return item.getLinkedItem();
        
    }
    return null;
  }
  /**
   * Counterpart of getPackagePlan: returns the first non-deleted plan child whose status is R.
   */
  public Item getRemovedPackagePlan()
  {
  	if(packageItems == null )  
  	    return null;
      for(ServiceItem item:packageItems)
      {
          DebugUtilities.debugln("  item "+item+" "+item.getItemStatus()+" > "+item.getKey());
    	  if(item.isDeleted() || !item.isItemRemoved() || !item.getItemType().equals("S"))
        		continue;
      	
      	return item.getLinkedItem();
          
      }
      return null;
    }
  public boolean isaPackage()
  {
    return getItemType().equalsIgnoreCase("K");
  }
  /**
   * With no children, this returns the shared empty list, which cannot be added to. Callers must
   * use addPackageItem to create the backing list.
   */
  public List<ServiceItem> getPackageItems()
  {
    if (packageItems == null)
    {
      return Collections.emptyList();
    }
    else
    {
      return packageItems;
    }
  }
  /**
   * The first call adopts the caller's list itself, so later changes made through either reference
   * are shared. Later calls append to it.
   */
  public void setPackageItems(List<ServiceItem> items)
  {
    if (packageItems == null)
    {
      packageItems = items;
    }
    else
    {
      packageItems.addAll(items);
    }
  }
  /**
   * Removes the child from this list, passes it to removeFromCurrentServiceItem, and marks this
   * item changed. The child's package id is left as it was.
   */
  public void removePackageItem(ServiceItem itm)
  {
	  if(packageItems == null )  
	    return;
	  packageItems.remove(itm);
	  AcctSrvItemUtils.removeFromCurrentServiceItem(itm);
	setDataChanged();
  }
  /**
   * The child's package id is set to this item's current key. If the key changes later, setKey
   * restamps all children.
   */
  public void addPackageItem(ServiceItem itm)
  {
	  if(packageItems == null )  
		  packageItems = new ArrayList<ServiceItem>();
	  itm.setV(getKey(), ServiceItem.PACKAGE_ID);
	  packageItems.add(itm);
	setDataChanged();
  }
  public List<ServiceRatePlanFeature> getRateFeatures()
  {
    if (rateFeatures == null)
    {
      return Collections.emptyList();
    }
    else
    {
      return rateFeatures;
    }
  }
  /**
   * Same adopt-then-append behavior as setPackageItems.
   */
  public void setRateFeatures(List<ServiceRatePlanFeature> items)
  {
    if (rateFeatures == null)
    {
      rateFeatures = items;
    }
    else
    {
      rateFeatures.addAll(items);
    }
  }
  public void addRateFeature(ServiceRatePlanFeature feat)
  {
	  if(rateFeatures == null )  
	    rateFeatures = new ArrayList<ServiceRatePlanFeature>();
	rateFeatures.add(feat);
	setDataChanged();
  }  
  public Item getLinkedItem()
  {
	return linkedItem;  
  }
  public PackageHeader getLinkedPackage()
  {
	return linkedPackage;  
  }
  public ServiceItemSpecialDescription getSpecialDesc()
  {
    return specialDesc;
  }
  public void setSpecialDesc(ServiceItemSpecialDescription desc)
  {
    specialDesc = desc;
  }
  /**
   * A new key is propagated everywhere it is referenced. A package records it as its own package
   * id, each child gets it as package id, and the special description and the three tax records
   * get it as their service item id.
   */
  @Override
  public void setKey(Integer id)
  {
    super.setKey(id);
    
    if (getItemType().equals("K"))
    {
      itemData.setPackageId(id);
    }
    if(packageItems != null )
    {
        for(ServiceItem itm: packageItems)
        {
          itm.setV(id, PACKAGE_ID);
        }
    }
    if(specialDesc != null)
    {
      specialDesc.setV(id, "service_item_id");
    }
    if(installTaxes != null)
    {
      installTaxes.setV(id, "service_item_record_id");
    }
    if(onHandTaxes != null)
    {
      onHandTaxes.setV(id, "service_item_record_id");
    }
    if(removeTaxes != null)
    {
      removeTaxes.setV(id, "service_item_record_id");
    }
  }
  /**
   * New items count as effective on their creation day. Saved items with an update date compare
   * the effective date with the install date by calendar day; saved items without one also return
   * true.
   */
  public boolean isEffectiveSameAsCreate()
  {
	if(isNew())
		return true;
    if (itemData.getUpdatedDate() != null)
    {
        if(DateUtils.isSameDay(CusUtil.getEffectiveDate(), itemData.getInstallDate()))
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    return true;
  }
  /**
   * Marks the item as disconnected-and-removed (status X). All bill flags are cleared, the install
   * and remove amounts are zeroed, and the remove date is dropped. Unlike setItemRemoved, it
   * neither flags a status change, marks the data changed, nor touches children.
   */
  public void setItemDisconnectedRemoved()
  {
    status = "X";
    itemData.setBillInstallAmount(Boolean.FALSE);
    itemData.setBillOnhandAmount(Boolean.FALSE);
    itemData.setBillRemoveAmount(Boolean.FALSE);
    itemData.setItemRemoved(Boolean.TRUE);
    itemData.setRemoveDate(null);
    itemData.setRemoveAmount(XNames.BIG_ZERO);
    itemData.setInstallAmount(XNames.BIG_ZERO);
    DebugUtilities.debugln("         item status set to = "+status);
  }
  public void setItemRemoved()
  {   
	// Read-only elements are left untouched, and their children are not visited.
	if(isReadOnly())
		return;
    status = "R";
    statusChanged = true;
    NewCusRec cust = null;
    if (InsertUtil.isEditProvisioningOnly())
    {
        cust = AcctSrvItemUtils.getTempCusRec();
    }
    else
    {
        cust = CusUtil.getNSelected();
    }
	Boolean prorate = (Boolean)linkedItem.getVObject("prorate");
	Boolean calcAtEntry = (Boolean)linkedItem.getVObject("calculate_tax_at_entry");
	// The catalog prorate and tax-at-entry flags are unboxed directly, so both must be set on the
	// catalog item. Without prorating, the remove amount is zero rather than the full rate that
	// prorate would use.
	if(prorate)
	{
        CalculateItemProratePCMLResponseValue prorateAmt = DelUtil.calculateItemProrate(cust, this);
		if(prorateAmt != null)
			itemData.setRemoveAmount(prorateAmt.getItemProrate());
		DebugUtilities.debugln("     item remove amount set to ... "+itemData.getRemoveAmount());
	}
	else
	{
		itemData.setRemoveAmount(XNames.BIG_ZERO);
	}
        
    // prepay accounts: the remove amount is passed through a float value
    if(PrepayUtilities.isaPrepayAccount())
    {
        float rmvProrate = itemData.getRemoveAmount().floatValue();
        itemData.setRemoveAmount(new BigDecimal(Float.toString(rmvProrate)));
    }
    itemData.setRemoveDate(CusUtil.getEffectiveDate());
    itemData.setBillRemoveAmount(Boolean.TRUE);
    // Each child is enabled first, so its own read-only check lets the removal go through.
    for (ServiceItem data: getPackageItems())
    {
    	if(data != null) {
    		data.setDataEnabled(true);
        	data.setItemRemoved();
    	}
    }
	// A fresh remove-tax record replaces any previous one. The old record is not deleted here.
	if(calcAtEntry)
	{
		removeTaxes = new ServiceItemTaxes(this, "R");
	}
    setDataChanged();
  }
  public void setItemUnRemoved()
  {
	  if(isReadOnly())
			return;
	DebugUtilities.debugln(" .................. setting item unremoved");	  
    status = "O";
    statusChanged = true;
    if(itemData.getInstallAmount().floatValue() != 0)
    {
      status = "I";
      itemData.setBillInstallAmount(Boolean.TRUE);
      DebugUtilities.debugln(" .................. setting item unremoved - install flag to true ");
    }
    itemData.setRemoveAmount(XNames.BIG_ZERO);
    if(removeTaxes != null)
    {
        removeTaxes.setDataDeleted();                             
    }
    itemData.setRemoveDate(null);
    itemData.setBillRemoveAmount(Boolean.FALSE);
    for (ServiceItem data: getPackageItems())
    {
    	if(data != null) {
    		data.setDataEnabled(true);
        	data.setItemUnRemoved();
    	}
    }
    setDataChanged();
  }
  public void setItemStatusInstall()
  {
    status = "I";
    statusChanged = true;
    itemData.setBillInstallAmount(Boolean.TRUE);
    itemData.setItemRemoved(Boolean.FALSE);
    itemData.setBillRemoveAmount(Boolean.FALSE);
    itemData.setRemoveAmount(XNames.BIG_ZERO);
    itemData.setRemoveDate(null);
  }
  /**
   * Only the amount that matches the status is zeroed, along with its tax values; items with
   * status O or X are left untouched.
   */
  public void zeroItemInstallRemoveAmounts()
  {
      if (status.equalsIgnoreCase("I"))
      {
          itemData.setInstallAmount(new BigDecimal(0));
          if (installTaxes != null)
              installTaxes.zeroTaxValues();
      }
      else if (status.equalsIgnoreCase("R"))
      {
          itemData.setRemoveAmount(new BigDecimal(0));
          if (removeTaxes != null)
              removeTaxes.zeroTaxValues();
      }
  }
  /**
   * The enable state cascades to the children, the special description and the three tax records,
   * so a whole package can be unlocked with one call.
   */
  @Override
  public void setDataEnabled(boolean readEnable)
  {
    super.setDataEnabled(readEnable);
    for (ServiceItem data: getPackageItems())
    {
    	if(data != null)
            data.setDataEnabled(readEnable);
    }
    if(specialDesc != null)
    {
      specialDesc.setDataEnabled(readEnable);
    }
    if (installTaxes != null)
    {
      installTaxes.setDataEnabled(readEnable);
    }
    if (onHandTaxes != null)
    {
      onHandTaxes.setDataEnabled(readEnable);
    }
    if (removeTaxes != null)
    {
      removeTaxes.setDataEnabled(readEnable);
    }
  }
  /**
   * The deleted date and the deleting user come from this element's last modification; the user is
   * looked up to get its key. The delete then cascades to the children, the special description
   * and all tax records.
   */
  @Override
  public void setDataDeleted()
  {
    super.setDataDeleted();
    itemData.setDeleted(Boolean.TRUE);
    itemData.setDeletedDate(getLastModifyDate());
    PUser usr = UserUtilities.getPUser(getLastModifyUser(), false);
    itemData.setDeletedBy(usr.getKey());
    for (ServiceItem data: getPackageItems())
    {
    	if(data != null)
        	data.setDataDeleted();
    }
    if(specialDesc != null)
    {
        specialDesc.setDataDeleted();
    }
    if (installTaxes != null)
    {
      installTaxes.setDataDeleted();
    }
    if (onHandTaxes != null)
    {
      onHandTaxes.setDataDeleted();
    }
    if (removeTaxes != null)
    {
      removeTaxes.setDataDeleted();
    }      
  }
  public ServiceItemValue getServiceItemValue()
  {
    return itemData;
  }
  public ServiceItemTaxes getInstallTaxes()
  {
    return installTaxes;
  }
  public void setInstallTaxes(ServiceItemTaxes taxes)
  {
    installTaxes = taxes;
  }
  public ServiceItemTaxes getOnHandTaxes()
  {
    return onHandTaxes;
  }
  public void setOnHandTaxes(ServiceItemTaxes onHandTaxes)
  {
    this.onHandTaxes = onHandTaxes;
  }
  public ServiceItemTaxes getRemoveTaxes()
  {
    return removeTaxes;
  }
  public void setRemoveTaxes(ServiceItemTaxes removeTaxes)
  {
    this.removeTaxes = removeTaxes;
  }
  public boolean hasLastDateToBill()
  {
    return itemData.getLastDateToBill() != null;
  }
  /**
   * Clears the date on this item and, recursively, on all its children, skipping the whole subtree
   * if this item is read-only.
   */
  public void setLastDateToBillNull()
  {
  	if(isReadOnly())
		return;
    itemData.setLastDateToBill(null);
    for (ServiceItem data: getPackageItems())
    {
    	if(data != null) {
        	data.setLastDateToBillNull();
    	}
    }
    setDataChanged();

  }
  /**
   * Returns a width for each known key: 11 for amounts, bill flags and tax totals, 10 for dates
   * and the id, 5 for codes and package id. Unknown keys are answered by the parent.
   */
  @Override
  public int getFeildSize(String fieldKey)
  {
    if (fieldKey.equals("id"))
    {
      return 10;
    }
    if (fieldKey.equals("company_number"))
    {
      return 2;
    }
    if (fieldKey.equals("agent_code_1"))
    {
      return 4;
    }
    if (fieldKey.equals("agent_code_2"))
    {
      return 4;
    }
    if (fieldKey.equals("agent_code_3"))
    {
      return 4;
    }
    if (fieldKey.equals("area_code"))
    {
      return 3;
    }
    if (fieldKey.equals("bill_install_amount"))
    {
      return 11;
    }
    if (fieldKey.equals("bill_onhand_amount"))
    {
      return 11;
    }
    if (fieldKey.equals("bill_remove_amount"))
    {
      return 11;
    }
    if (fieldKey.equals("company_number"))
    {
      return 2;
    }
    if (fieldKey.equals("disconnect_cc"))
    {
      return 2;
    }
    if (fieldKey.equals("disconnect_dd"))
    {
      return 2;
    }
    if (fieldKey.equals("disconnect_mm"))
    {
      return 2;
    }
    if (fieldKey.equals("disconnect_yy"))
    {
      return 2;
    }
    if (fieldKey.equals("disconnect_date"))
    {
      return 8;
    }
    if (fieldKey.equals("disconnect_status"))
    {
      return 1;
    }
    if (fieldKey.equals("exchange"))
    {
      return 3;
    }
    if (fieldKey.equals("install_amount"))
    {
      return 11;
    }
    if (fieldKey.equals("install_date"))
    {
      return 10;
    }
    if (fieldKey.equals("raw_item_code"))
    {
      return 5;
    }
    if (fieldKey.equals("item_code"))
    {
      return 5;
    }
    if (fieldKey.equals("item_desc"))
    {
      return 40;
    }
    if (fieldKey.equals("item_rate"))
    {
      return 11;
    }
    if (fieldKey.equals("last_date_to_bill"))
    {
      return 10;
    }
    if (fieldKey.equals("line"))
    {
      return 4;
    }
    if (fieldKey.equals("onhand_amount"))
    {
      return 11;
    }
    if (fieldKey.equals("package_id"))
    {
      return 5;
    }
    if (fieldKey.equals("point_of_sale_city_code"))
    {
      return 4;
    }
    if (fieldKey.equals("point_of_sale_county_code"))
    {
      return 4;
    }
    if (fieldKey.equals("point_of_sale_state_code"))
    {
      return 2;
    }
    if (fieldKey.equals("promo_code"))
    {
      return 5;
    }
    if (fieldKey.equals("remove_amount"))
    {
      return 11;
    }
    if (fieldKey.equals("remove_date"))
    {
      return 10;
    }
    if (fieldKey.equals("status"))
    {
      return 1;
    }
    if (fieldKey.equals("install_taxes"))
    {
      return 11;
    }
    if (fieldKey.equals("on_hand_taxes"))
    {
      return 11;
    }
    if (fieldKey.equals("remove_taxes"))
    {
      return 11;
    }
    else
    {
      return super.getFeildSize(fieldKey);
    }
  }
  /**
   * Text form of each field, with defaults in place of nulls. Numbers default to "0", agent codes
   * to "", and company number to "1". Keys not handled here are answered by the parent class.
   */
  @Override
  public String getV(String fieldKey)
  {
    if (fieldKey.equals("id"))
    {
      return itemData.getRecordId().toString();
    }
    if (fieldKey.equals("company_number"))
    {
      if(itemData.getCompanyNumber() == null)
    	  return "1";
      return itemData.getCompanyNumber().toString();
    }
    if (fieldKey.equals("agent_code_1"))
    {
      if(itemData.getAgentCode1() == null)
          return "";
      
      return itemData.getAgentCode1().toString();
    }
    if (fieldKey.equals("agent_code_2"))
    {
      if(itemData.getAgentCode2() == null)
          return "";
        
      return itemData.getAgentCode2().toString();
    }
    if (fieldKey.equals("agent_code_3"))
    {
      if(itemData.getAgentCode3() == null)
          return "";
      return itemData.getAgentCode3().toString();
    }
    if (fieldKey.equals("area_code"))
    {
      if(itemData.getAreaCode() == null)
    	  return "0";
      return itemData.getAreaCode().toString();
    }
    if (fieldKey.equals("bill_install_amount"))
    {
      return itemData.getBillInstallAmount().toString();
    }
    if (fieldKey.equals("bill_onhand_amount"))
    {
      return itemData.getBillOnhandAmount().toString();
    }
    if (fieldKey.equals("bill_remove_amount"))
    {
      return itemData.getBillRemoveAmount().toString();
    }
    if (fieldKey.equals("disconnect_cc"))
    {			    	  
      if(itemData.getDisconnectCC() == null)
    	  return "0";
      return itemData.getDisconnectCC().toString();
    }
    if (fieldKey.equals("disconnect_dd"))
    {
      if(itemData.getDisconnectDD() == null)
    	  return "0";
      return itemData.getDisconnectDD().toString();
    }
    if (fieldKey.equals("disconnect_mm"))
    {
      if(itemData.getDisconnectMM() == null)
    	  return "0";
      return itemData.getDisconnectMM().toString();
    }
    if (fieldKey.equals("disconnect_yy"))
    {
      if(itemData.getDisconnectYY() == null)
    	  return "0";
      return itemData.getDisconnectYY().toString();
    }
    // Built from the four stored disconnect parts; when they do not form a date, the result is an
    // empty string.
    if (fieldKey.equals("disconnect_date"))
    {
        Date disc = ConversionUtilities.toDate(itemData.getDisconnectCC(), itemData.getDisconnectYY(), itemData.getDisconnectMM(), itemData.getDisconnectDD());
        if (disc == null)
            return "";
        return TextUtilities.formatDate(disc);
    }
    // Null or zero century gives A, 99 gives S, and any other value gives D.
    if (fieldKey.equals("disconnect_status"))
    {
	    if(itemData.getDisconnectCC() == null)
	    	return "A";
	    if(itemData.getDisconnectCC().intValue() == 0)
	    	return "A";
        else if(itemData.getDisconnectCC().intValue() == 99)
        	return "S";
        else
        	return "D";
    }
    if (fieldKey.equals("exchange"))
    {
	    if(itemData.getExchange() == null)
	    	return "0";
	    return itemData.getExchange().toString();
    }
    if (fieldKey.equals("install_amount"))
    {
	    if(itemData.getInstallAmount() == null)
	    	return "0";
	    return itemData.getInstallAmount().toString();
    }
    // Dates whose getYear (years since 1900) is below 80 are shown as empty, matching getVObject
    // returning null for them.
    if (fieldKey.equals("install_date"))
    {
        if (itemData.getInstallDate() != null && itemData.getInstallDate().getYear() >= 80)
            return TextUtilities.formatDate(itemData.getInstallDate());
        else
            return "";
    }
    if (fieldKey.equals("raw_item_code"))
    {
        if(itemData.getItemCode() == null)
            return "";
	    return itemData.getItemCode();
    }
    if (fieldKey.equals("item_code"))
    {
    	return getItemCode();
    }
    if (fieldKey.equals("item_desc"))
    {
    	return getItemDesc();
    }
    if (fieldKey.equals("item_rate"))
    {
        if(itemData.getItemRate() == null)
        	return "0";
        return itemData.getItemRate().toString();
    }
    if (fieldKey.equals("last_date_to_bill"))
    {
        if(itemData.getLastDateToBill() == null)
        	return "";
        return TextUtilities.formatDate(itemData.getLastDateToBill());
    }
    if (fieldKey.equals("line"))
    {
        if(itemData.getLine() == null)
        	return "0";
        return itemData.getLine().toString();
    }
    if (fieldKey.equals("onhand_amount"))
    {
        if(itemData.getOnhandAmount() == null)
        	return "0";
        return itemData.getOnhandAmount().toString();
    }
    if (fieldKey.equals("package_id"))
    {
        if(itemData.getPackageId() == null)
        	return "0";
        return itemData.getPackageId().toString();
    }
    if (fieldKey.equals("point_of_sale_city_code"))
    {
        return itemData.getPointOfSaleCityCode();
    }
    if (fieldKey.equals("point_of_sale_county_code"))
    {
        return itemData.getPointOfSaleCountyCode();
    }
    if (fieldKey.equals("point_of_sale_state_code"))
    {
        return itemData.getPointOfSaleStateCode();
    }
    if (fieldKey.equals("promo_code"))
    {
        return itemData.getPromoCode();
    }
    if (fieldKey.equals("remove_amount"))
    {
        if(itemData.getRemoveAmount() == null)
        	return "0";
        return itemData.getRemoveAmount().toString();
    }
    if (fieldKey.equals("remove_date"))
    {
        if (itemData.getRemoveDate() != null && itemData.getRemoveDate().getYear() >= 80)
            return TextUtilities.formatDate(itemData.getRemoveDate());
        else
            return "";
    }
    if (fieldKey.equals(STATUS))
    {
        return getItemStatus();
    }
    // A tax total is shown only while the status matches: install taxes only for I, remove taxes
    // only for R, and on-hand taxes whenever a record exists. For example, a removed item with
    // install taxes shows zero here.
    if (fieldKey.equals(INSTALL_TAXES))
    {
        if (installTaxes == null || !(getItemStatus().equalsIgnoreCase("I")))
            return TextUtilities.formatDecimal(XNames.BIG_ZERO);
        else 
            return TextUtilities.formatDecimal(installTaxes.getTotalTax());
    }
    if (fieldKey.equals(ON_HAND_TAXES))
    {
        if (onHandTaxes == null )
            return TextUtilities.formatDecimal(XNames.BIG_ZERO);
        else 
            return TextUtilities.formatDecimal(onHandTaxes.getTotalTax());
    }
    if (fieldKey.equals(REMOVE_TAXES))
    {
        if (removeTaxes == null || !(getItemStatus().equalsIgnoreCase("R")))
            return TextUtilities.formatDecimal(XNames.BIG_ZERO);
        else 
            return TextUtilities.formatDecimal(removeTaxes.getTotalTax());
    }
    else
    {
      return super.getV(fieldKey);
    }
  }
  /**
   * Object form of each field. Agent, city, county and state codes are resolved to their lookup
   * objects, and item_code to the catalog entry or package; unknown keys fall back to getV text.
   */
  @Override
  public Object getVObject(String fieldKey)
  {
    if (fieldKey.equals("id"))
    {
      return itemData.getRecordId();
    }
    if (fieldKey.equals("company_number"))
    {
      return itemData.getCompanyNumber();
    }
    if (fieldKey.equals("agent_code_1"))
    {
      return BillingUtilities.getAgent(itemData.getAgentCode1());
    }
    if (fieldKey.equals("agent_code_2"))
    {
      return BillingUtilities.getAgent(itemData.getAgentCode2());
    }
    if (fieldKey.equals("agent_code_3"))
    {
      return BillingUtilities.getAgent(itemData.getAgentCode3());
    }
    if (fieldKey.equals("area_code"))
    {
    	return itemData.getAreaCode();
    }
    if (fieldKey.equals("bill_install_amount"))
    {
    	return itemData.getBillInstallAmount();
    }
    if (fieldKey.equals("bill_onhand_amount"))
    {
    	return itemData.getBillOnhandAmount();
    }
    if (fieldKey.equals("bill_remove_amount"))
    {
      return itemData.getBillRemoveAmount();
    }
    if (fieldKey.equals("disconnect_cc"))
    {
      return itemData.getDisconnectCC();
    }
    if (fieldKey.equals("disconnect_dd"))
    {
    	return itemData.getDisconnectDD();
    }
    if (fieldKey.equals("disconnect_mm"))
    {
    	return itemData.getDisconnectMM();
    }
    if (fieldKey.equals("disconnect_yy"))
    {
    	return itemData.getDisconnectYY();
    }
    if (fieldKey.equals("disconnect_date"))
    {
        return ConversionUtilities.toDate(itemData.getDisconnectCC(), itemData.getDisconnectYY(), itemData.getDisconnectMM(), itemData.getDisconnectDD());
    }
    if (fieldKey.equals("exchange"))
    {
      return itemData.getExchange();
    }
    if (fieldKey.equals("install_amount"))
    {
        return itemData.getInstallAmount();
    }
    // Dates before 1980 are reported as null, so setV comparisons and getInstallDate treat them as
    // missing.
    if (fieldKey.equals("install_date"))
    {
        if (itemData.getInstallDate() != null && itemData.getInstallDate().getYear() < 80)
            return null;
        return itemData.getInstallDate();
    }
    // Returns the linked catalog entry if there is one, otherwise the linked package definition;
    // only when neither is set does it search by code.
    if (fieldKey.equals("item_code"))
    {
    	if(linkedItem != null)
    	{
    	    return linkedItem;
    	}
    	else if(linkedPackage != null)
    	{
        	return linkedPackage;
    	}
    	else
    	{
            // look the code up as a non-plan item, then as a plan, then as a package
            Item item = BillingUtilities.getItemsNonPlans(itemData.getItemCode().trim());
            if(item == null)
            {
            	item = BillingUtilities.getItemsPlans(itemData.getItemCode().substring(3).trim());
            	if(item == null)
            	{
            		return BillingUtilities.getPackage(itemData.getItemCode().trim());
            	}
            }
            return item;
    	}
    }
    if (fieldKey.equals("item_rate"))
    {
        return itemData.getItemRate();
    }
    if (fieldKey.equals("last_date_to_bill"))
    {
        return itemData.getLastDateToBill();
    }
    if (fieldKey.equals("line"))
    {
        return itemData.getLine();
    }
    if (fieldKey.equals("onhand_amount"))
    {
        return itemData.getOnhandAmount();
    }
    if (fieldKey.equals("package_id"))
    {
        return itemData.getPackageId();
    }
    if (fieldKey.equals("point_of_sale_city_code"))
    {
        return BillingUtilities.getCity(itemData.getPointOfSaleCityCode());
    }
    if (fieldKey.equals("point_of_sale_county_code"))
    {
        return BillingUtilities.getCounty(itemData.getPointOfSaleCountyCode());
    }
    if (fieldKey.equals("point_of_sale_state_code"))
    {
        return BillingUtilities.getStateCode(itemData.getPointOfSaleStateCode());
    }
    if (fieldKey.equals("promo_code"))
    {
        return itemData.getPromoCode();
    }
    if (fieldKey.equals("remove_amount"))
    {
        return itemData.getRemoveAmount();
    }
    if (fieldKey.equals("remove_date"))
    {
        if (itemData.getRemoveDate() != null && itemData.getRemoveDate().getYear() < 80)
            return null;
        return itemData.getRemoveDate();
    }
    if (fieldKey.equals(INSTALL_TAXES))
    {
        if (installTaxes == null || !(getItemStatus().equalsIgnoreCase("I")))
            return XNames.BIG_ZERO;
        else 
            return installTaxes.getTotalTax();
    }
    if (fieldKey.equals(ON_HAND_TAXES))
    {
        if (onHandTaxes == null )
            return XNames.BIG_ZERO;
        else 
            return onHandTaxes.getTotalTax();
    }
    if (fieldKey.equals(REMOVE_TAXES))
    {
        if (removeTaxes == null || !(getItemStatus().equalsIgnoreCase("R")))
            return XNames.BIG_ZERO;
        else 
            return removeTaxes.getTotalTax();
    }
    else
    {
      return getV(fieldKey);
    }
  }
  /**
   * Writes a value under a field key. The runtime type of the value chooses the branch, and each
   * branch first compares with the current getVObject value, so setting an equal value has no
   * effect. Rate and install-date changes reprice the item and its taxes. Location, disconnect and
   * phone changes are copied to the tax records, and most keys also reach package children.
   */
  @Override
  public void setV(Object o, String fieldKey)
  {
	// A read-only element ignores the call entirely, including the parent update at the end.
	if(isReadOnly())
		return;
    // Every key except item_rate and item_code is first pushed to each child, so children share
    // location, agent, flag and date values but keep their own rate and catalog link.
    if (!fieldKey.equals("item_rate") && !fieldKey.equals("item_code"))
    {
        for (ServiceItem data: getPackageItems())
        {
        	if(data != null)
            	data.setV(o,fieldKey);
        }
    }
    // Among strings, only the promo code is stored; other string values fall through to the parent
    // only.
    if (o instanceof String)
    {
      if(!o.equals(getVObject(fieldKey)))
      {
        if (fieldKey.equals(PROMO_CODE))
        {
          itemData.setPromoCode((String) o);
          setDataChanged();
          updatePackageItems(o,fieldKey);
        }
      }
    }
    else if(o instanceof Date)
    {
        if(!o.equals(getVObject(fieldKey)))
        {
            // The year is split into a century part and a two-digit part. For example, a date in
            // 2024 has getYear 124, giving century 1 and year 24. The month is stored as getMonth
            // returns it, counting from 0.
            if (fieldKey.equals(DISCONNECT_DATE))
            {
                int year = ((Date) o).getYear();
                int cc = year / 100;
                int yr = year - cc * 100;
                itemData.setDisconnectCC(new Integer(cc));
                itemData.setDisconnectYY(new Integer(yr));
                itemData.setDisconnectMM(new Integer(((Date) o).getMonth()));
                itemData.setDisconnectDD(new Integer(((Date) o).getDate()));
                if (installTaxes != null)
                {
                  installTaxes.setV(o, fieldKey);
                }
                if (onHandTaxes != null)
                {
                  onHandTaxes.setV(o, fieldKey);
                }
                if (removeTaxes != null)
                {
                  removeTaxes.setV(o, fieldKey);
                }
                if (specialDesc != null)
                {
                  specialDesc.setV(o, fieldKey);
                }
                setDataChanged();
            }
            else if (fieldKey.equals(INSTALL_DATE))
            {
                // Changing the install date reprices the item from its stored rate and
                // recalculates taxes; an equal date changes nothing.
                if (itemData.getInstallDate().compareTo((Date) o) != 0)
                {
                    itemData.setInstallDate((Date) o);
                    prorate(false);
                    calcTaxes();
                    setDataChanged();
                }
            }
            else if (fieldKey.equals(LAST_DATE_TO_BILL))
            {
			    // Rate plans keep their last date to bill; the new value is accepted only for
			    // other items.
			    if(!getLinkedItem().isRatePlan())
                {
                    itemData.setLastDateToBill((Date)o);
                    setDataChanged();
                }
            }
        }
    }
    else if (o instanceof Boolean)
    {
      if(!o.equals(getVObject(fieldKey)))
      {
        // Each of the three bill flags is stored directly; no repricing follows.
        if(fieldKey.equals(BILL_INSTALL_AMOUNT))
        {
        	DebugUtilities.debugln("   changing bill install " + itemData.getBillInstallAmount() + " to " + fieldKey + "-" + o);
            itemData.setBillInstallAmount((Boolean) o);
            setDataChanged();
        }
        else if(fieldKey.equals(BILL_ONHAND_AMOUNT))
        {
        	itemData.setBillOnhandAmount((Boolean) o);
            setDataChanged();
        }
        else if(fieldKey.equals(BILL_REMOVE_AMOUNT))
        {
          itemData.setBillRemoveAmount((Boolean) o);
          setDataChanged();
        }
      }
    }
    else if (o instanceof Agent)
    {
      if(!o.equals(getVObject(fieldKey)))
      {
        if (fieldKey.equals(AGENT_CODE_1))
        {
          // The agent code number is read from the agent object, and the change is repeated on the
          // package children.
          itemData.setAgentCode1((Integer) ((Agent) o).getVObject("agent_code"));
          setDataChanged();
          updatePackageItems(o,fieldKey);
        }
        else if (fieldKey.equals(AGENT_CODE_2))
        {
          itemData.setAgentCode2((Integer) ((Agent) o).getVObject("agent_code"));
          setDataChanged();
          updatePackageItems(o,fieldKey);
        }
        else if (fieldKey.equals(AGENT_CODE_3))
        {
          itemData.setAgentCode3((Integer) ((Agent) o).getVObject("agent_code"));
          setDataChanged();
          updatePackageItems(o,fieldKey);
        }
      }
    }
    else if (o instanceof Item)
    {
      if(!o.equals(getVObject(fieldKey)))
      {
        // Relinking to another catalog entry changes the stored code to the plan code for plans or
        // the item code otherwise. The rate, amounts and taxes are left as they were.
        if (fieldKey.equals(ITEM_CODE))
        {
          linkedItem = (Item) o;
          if(((Item) o).isRatePlan())
          {
        	itemData.setItemCode(((Item) o).getV("plan_code"));  
          }
          else
          {
            itemData.setItemCode(((Item) o).getV("item_code"));
          }
          setDataChanged();
        }
      }
    }
    else if (o instanceof City)
    {
      if(!o.equals(getVObject(fieldKey)))
      {
        // Point-of-sale city, county and state changes are stored and copied to the three tax
        // records under the tax records' own key names, then repeated on the package children.
        if (fieldKey.equals("point_of_sale_city_code"))
        {
          itemData.setPointOfSaleCityCode(((City) o).getV("city_code"));
          if(installTaxes != null)
          {
            installTaxes.setV(itemData.getPointOfSaleCityCode(), "city_code");
          }
          if(onHandTaxes != null)
          {
            onHandTaxes.setV(itemData.getPointOfSaleCityCode(), "city_code");
          }
          if(removeTaxes != null)
          {
            removeTaxes.setV(itemData.getPointOfSaleCityCode(), "city_code");
          }
          setDataChanged();
          updatePackageItems(o,fieldKey);
        }
      }
    }
    else if (o instanceof County)
    {
      if(!o.equals(getVObject(fieldKey)))
      {
        if (fieldKey.equals("point_of_sale_county_code"))
        {
          itemData.setPointOfSaleCountyCode(((County) o).getV("county_code"));
          if(installTaxes != null)
          {
            installTaxes.setV(itemData.getPointOfSaleCountyCode(), "county_code");
          }
          if(onHandTaxes != null)
          {
            onHandTaxes.setV(itemData.getPointOfSaleCountyCode(), "county_code");
          }
          if(removeTaxes != null)
          {
            removeTaxes.setV(itemData.getPointOfSaleCountyCode(), "county_code");
          }
          setDataChanged();
          updatePackageItems(o,fieldKey);
        }
      }
    }
    else if (o instanceof StateCode)
    {
      if(!o.equals(getVObject(fieldKey)))
      {
        if (fieldKey.equals("point_of_sale_state_code"))
        {
          itemData.setPointOfSaleStateCode(((StateCode) o).getV("state_code"));
          if(installTaxes != null)
          {
            installTaxes.setV(itemData.getPointOfSaleStateCode(), "state_code");
          }
          if(onHandTaxes != null)
          {
            onHandTaxes.setV(itemData.getPointOfSaleStateCode(), "state_code");
          }
          if(removeTaxes != null)
          {
            removeTaxes.setV(itemData.getPointOfSaleStateCode(), "state_code");
          }
          setDataChanged();
          updatePackageItems(o,fieldKey);
        }
      }
    }

    else if (o instanceof BigDecimal || o instanceof Integer)
    {
      // Numbers are compared with equals, so for BigDecimal the scale counts. For example, 10.0
      // against a stored 10.00 is not equal and enters the branch; the item_rate check below then
      // compares float values and ignores it.
      if(!o.equals(getVObject(fieldKey)))
      {
        if (fieldKey.equals("id"))
        {
          // The record's primary key is set without marking the data changed.
          itemData.setPrimaryKey(ConversionUtilities.toInteger(o));
        }
        else if (fieldKey.equals("company_number"))
        {
          itemData.setCompanyNumber(ConversionUtilities.toInteger(o));
          setDataChanged();
        }
        else if (fieldKey.equals("area_code"))
        {
        	DebugUtilities.debugln("   changing mdn from "+itemData.getAreaCode()+"-"+itemData.getExchange()+"-"+itemData.getLine()+" to "+fieldKey+"-"+o);        
        	// Phone-number parts and disconnect parts are copied to every tax record and the
        	// special description so they stay matched to this item.
        	itemData.setAreaCode(ConversionUtilities.toInteger(o));
        	if(installTaxes != null)
            {
              installTaxes.setV(o, fieldKey);
            }
            if(onHandTaxes != null)
            {
              onHandTaxes.setV(o, fieldKey);
            }
            if(removeTaxes != null)
            {
              removeTaxes.setV(o, fieldKey);
            }
            if(specialDesc != null)
            {
              specialDesc.setV(o, fieldKey);
            }
          setDataChanged();
        }
        else if (fieldKey.equals("disconnect_cc"))
        {
          itemData.setDisconnectCC(ConversionUtilities.toInteger(o));
          if(installTaxes != null)
          {
            installTaxes.setV(o, fieldKey);
          }
          if(onHandTaxes != null)
          {
            onHandTaxes.setV(o, fieldKey);
          }
          if(removeTaxes != null)
          {
            removeTaxes.setV(o, fieldKey);
          }
          if(specialDesc != null)
          {
            specialDesc.setV(o, fieldKey);
          }
          setDataChanged();
        }
        else if (fieldKey.equals("disconnect_dd"))
        {
          itemData.setDisconnectDD(ConversionUtilities.toInteger(o));
          if(installTaxes != null)
          {
            installTaxes.setV(o, fieldKey);
          }
          if(onHandTaxes != null)
          {
            onHandTaxes.setV(o, fieldKey);
          }
          if(removeTaxes != null)
          {
            removeTaxes.setV(o, fieldKey);
          }
          if(specialDesc != null)
          {
            specialDesc.setV(o, fieldKey);
          }
          setDataChanged();
        }
        else if (fieldKey.equals("disconnect_mm"))
        {
          itemData.setDisconnectMM(ConversionUtilities.toInteger(o));
          if(installTaxes != null)
          {
            installTaxes.setV(o, fieldKey);
          }
          if(onHandTaxes != null)
          {
            onHandTaxes.setV(o, fieldKey);
          }
          if(removeTaxes != null)
          {
            removeTaxes.setV(o, fieldKey);
          }
          if(specialDesc != null)
          {
            specialDesc.setV(o, fieldKey);
          }
          setDataChanged();
        }
        else if (fieldKey.equals("disconnect_yy"))
        {
          itemData.setDisconnectYY(ConversionUtilities.toInteger(o));
          if(installTaxes != null)
          {
            installTaxes.setV(o, fieldKey);
          }
          if(onHandTaxes != null)
          {
            onHandTaxes.setV(o, fieldKey);
          }
          if(removeTaxes != null)
          {
            removeTaxes.setV(o, fieldKey);
          }
          if(specialDesc != null)
          {
            specialDesc.setV(o, fieldKey);
          }
          setDataChanged();
        }
        else if (fieldKey.equals("exchange"))
        {
        	DebugUtilities.debugln("   changing mdn from "+itemData.getAreaCode()+"-"+itemData.getExchange()+"-"+itemData.getLine()+" to "+fieldKey+"-"+o);        
          itemData.setExchange(ConversionUtilities.toInteger(o));
          if(installTaxes != null)
          {
            installTaxes.setV(o, fieldKey);
          }
          if(onHandTaxes != null)
          {
            onHandTaxes.setV(o, fieldKey);
          }
          if(removeTaxes != null)
          {
            removeTaxes.setV(o, fieldKey);
          }
          if(specialDesc != null)
          {
            specialDesc.setV(o, fieldKey);
          }
          setDataChanged();
        }
        else if (fieldKey.equals("item_rate"))
        {
            // Only a real change in value reprices: the rate is stored, prorate reruns from the
            // stored rate, and taxes are recalculated. The children keep their own rates.
            if(ConversionUtilities.toBigDecimal(o).floatValue() != itemData.getItemRate().floatValue())
            {
          	  DebugUtilities.debugln("   changing item rate from "+itemData.getItemRate()+" to "+o);          	  
                itemData.setItemRate(ConversionUtilities.toBigDecimal(o));
                prorate(false);
                calcTaxes();
                setDataChanged();
            }
        }
        else if (fieldKey.equals("line"))
        {
        	DebugUtilities.debugln("   changing mdn from "+itemData.getAreaCode()+"-"+itemData.getExchange()+"-"+itemData.getLine()+" to "+fieldKey+"-"+o);        	
            itemData.setLine(ConversionUtilities.toInteger(o));
            if(installTaxes != null)
            {
              installTaxes.setV(o, fieldKey);
            }
            if(onHandTaxes != null)
            {
              onHandTaxes.setV(o, fieldKey);
            }
            if(removeTaxes != null)
            {
              removeTaxes.setV(o, fieldKey);
            }
            if(specialDesc != null)
            {
              specialDesc.setV(o, fieldKey);
            }
            setDataChanged();
        }
        else if (fieldKey.equals("package_id"))
        {
            // Setting the package id directly does not touch any children.
            itemData.setPackageId(ConversionUtilities.toInteger(o));
            setDataChanged();
          }        
      }
    }
    // The parent update always runs at the end, whether or not any branch above matched.
    super.setV(o,fieldKey);
  }
  
  /**
   * Repeats a change on every non-null child; getPackageItems never returns null, so the first
   * check only guards the empty case.
   */
  private void updatePackageItems(Object o, String fieldKey)
  {
	if(getPackageItems() != null && getPackageItems().size() > 0 ) 
	{
      for(ServiceItem data: getPackageItems())
      {
      	if(data != null)
      		data.setV(o, fieldKey);
      }
    }  		
  }
/**
 * @return the modifiedFreenumberEntries
 */
public List<FreeNumber> getModifiedFreenumberEntries() {
	return modifiedFreenumberEntries;
}
/**
 * @param modifiedFreenumberEntries the modifiedFreenumberEntries to set
 */
public void setModifiedFreenumberEntries(
		List<FreeNumber> modifiedFreenumberEntries) {
	this.modifiedFreenumberEntries = modifiedFreenumberEntries;
}

}
