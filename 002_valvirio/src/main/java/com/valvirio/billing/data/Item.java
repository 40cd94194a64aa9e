/*
 * Wraps an ItemValue record as a billing data element that is either a plain item or a rate plan,
 * and maps string field keys onto the value object's typed getters and setters. Constructors set
 * defaults for new items, new rate plans and package items, or take an existing value object and
 * decide rate-plan status from a "PLN" item code prefix. getV renders each field as display text,
 * getVObject returns typed values and falls back to getV, and setV writes through to the value
 * object, marks the data changed and then calls the parent class. Rate plan features, dependant
 * features, exempt surcharges and admin filters are held in caches that are filled on first use,
 * mostly through BillingUtilities.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billing.util.FeatureUtilities;
import com.valvirio.billingadmin.vo.ItemValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeColorChangeable;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.awt.Color;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

public class Item 
extends PDataElement
implements NodeTypeNameable, NodeColorChangeable {

	/** items element "company number" */
	public static final String COMPANY_NUMBER = "company_number";

	/** items element "item code" */
	public static final String ITEM_CODE = "item_code";

	/** items element "plan code" */
	public static final String PLAN_CODE = "plan_code";

	/** items element "description" */
	public static final String DESCRIPTION = "desc";

	/** items element "airtime certificate" */
	public static final String AIRTIME_CERTIFICATE = "airtime_certificate";

	/** items element "data certificate" */
	public static final String DATA_CERTIFICATE = "data_certificate";

	/** items element "allow special description" */
	public static final String ALLOW_SPECIAL_DESCRIPTION = "allow_special_description";

	/** items element "allow bill to" */
	public static final String ALLOW_BILL_TO = "allow_bill_to";

	/** items element "annual charge" */
	public static final String ANNUAL_CHARGE = "annual_charge";

	/** items element "apply airtime to minimum" */
	public static final String APPLY_AIRTIME_TO_MINIMUM = "apply_airtime_to_minimum";

	/** items feature "apply misc surcharge" */
	public static final String APPLY_MISCELLANEOUS_SURCHARGE = "apply_miscellaneous_surcharge";

	/** items element "apply toll to minimum" */
	public static final String APPLY_TOLL_TO_MINIMUM = "apply_toll_to_minimum";

	/** items element "bill in advance" */
	public static final String BILL_IN_ADVANCE = "bill_in_advance";

	/** items element "calculate tax at entry" */
	public static final String CALCULATE_TAX_AT_ENTRY = "calculate_tax_at_entry";

	/** items element "exempt surcharge 1" */
	public static final String EXEMPT_SURCHARGE_1 = "exempt_surcharge_1";

	/** items element "exempt surcharge 2" */
	public static final String EXEMPT_SURCHARGE_2 = "exempt_surcharge_2";

	/** items element "exempt surcharge 3" */
	public static final String EXEMPT_SURCHARGE_3 = "exempt_surcharge_3";

	/** items element "exempt surcharge 4" */
	public static final String EXEMPT_SURCHARGE_4 = "exempt_surcharge_4";

	/** items element "exempt surcharge 5" */
	public static final String EXEMPT_SURCHARGE_5 = "exempt_surcharge_5";

	/** items element "internet plan" */
	public static final String INTERNET_PLAN = "internet_plan";

	/** items element "internet tax exempt amount" */
	public static final String INTERNET_TAX_EXEMPT_AMOUNT = "internet_tax_exempt_amount";

	/** items element "level" */
	public static final String LEVEL = "level";

	/** items element "minimum amount to bill account" */
	public static final String MINIMUM_AMOUNT_TO_BILL_ACCOUNT = "minimum_amount_to_bill_account";

	/** items element "minimum amount to bill service" */
	public static final String MINIMUM_AMOUNT_TO_BILL_SERVICE = "minimum_amount_to_bill_service";

	/** items element "percentage of plan that is taxable" */
	public static final String PERCENTAGE_OF_PLAN_THAT_IS_TAXABLE = "percentage_of_plan_that_is_taxable";

	/** items element "print if zero" */
	public static final String PRINT_IF_ZERO = "print_if_zero";

	/** items element "prorate" */
	public static final String PRORATE = "prorate";

	/** items element "rate" */
	public static final String RATE = "rate";

	/** items element "revenue account" */
	public static final String REVENUE_ACCOUNT = "revenue_account";

	/** items element "set data rates" */
	public static final String SET_DATA_RATES = "set_data_rates";

	/** items element "charge daily" */
	public static final String CHARGE_DAILY = "charge_daily";

	/** items element "set free airtime options" */
	public static final String SET_FREE_AIRTIME_OPTIONS = "set_free_airtime_options";

	/** items element "set free long distance options" */
	public static final String SET_FREE_LONG_DISTANCE_OPTIONS = "set_free_long_distance_options";

	/** items element "taxable" */
	public static final String TAXABLE = "taxable";

	/** items element "tax free amount" */
	public static final String TAX_FREE_AMOUNT = "tax_free_amount";

	/** items element "type" */
	public static final String TYPE = "type";

	/** items element "update current items" */
	public static final String UPDATE_CURRENT_ITEMS_WITH_NEW_RATE = "update_current_items_with_new_rate";

	/** items element "use prepay price table" */
	public static final String USE_PREPAY_PRICE_TABLE = "use_prepay_price_table";

	/** items element "visible in service order" */
	public static final String VISIBLE_IN_SERVICE_ORDER = "visible_in_service_order";

	/** items element "set usage general <br />ledger by plan" */
	public static final String SET_USAGE_GL_BY_PLAN = "set_usage_gl_by_plan";

	/** items element "insurance item" */
	public static final String INSURANCE_ITEM = "insurance_item";

	/** items element "detail bill print" */
	public static final String DETAIL_BILL_PRINT = "detail_bill_print";

	/** set additional rate features */
	public static final String SET_ADDITIONAL_RATE_FEATURES = "set_additional_rate_features";

	/** set data usage rerate */
	public static final String SET_DATA_USAGE_RERATE = "set_data_usage_rerate";

	/** Item Value object  */
	private ItemValue itemData;

	/** is the item a rate plan or not */
	private boolean ratePlan;
	
	/**
	 * Rebuilt from the five exempt surcharge codes on every getExemptSurcharges call; the same
	 * list object is cleared and refilled each time, so a list returned earlier changes with later
	 * calls.
	 */
	private List<MiscellaneousTaxCode> exemptSurcharges = null ;

	/** the special features applied to this item */
	private Map<String,RatePlanFeature> ratePlanFeatures = null ;

	/** the special dependant features assigned to this item */
	private Map<String,DependantRatePlanFeature> ratePlanDepFeatures = null ; 
	
	/** the special item filters applied to this item */
	private List<ItemFilter> itemFilters = null ; 

	/** private default constructor */
	private Item() {
		// hide this
	}

	/**
	 * Create a new Item or rate plan based on the flag selected
	 * 
	 * @param plan true if new RatePlan false if new Item
	 */
	public Item(boolean plan) {
		itemData = new ItemValue() ;

		ratePlan = plan ;

		// Rate plans get type "P", prorate, print-if-zero, bill-in-advance and taxable "Y"; plain
		// items get type "T" with prorate, bill-in-advance and annual charge off. Both start at
		// level "S". The prorate, bill-in-advance and taxable values match what setV forces when
		// the type field is later set to "P" or to another code.
		if (ratePlan) {
			itemData.setDescription(PTranslationState.translateText("new_rate_plan")) ;
			itemData.setType("P") ;
			itemData.setLevel("S") ;

			itemData.setProrate(Boolean.TRUE) ;
			itemData.setPrintIfZero(Boolean.TRUE) ;
			itemData.setBillInAdvance(Boolean.TRUE) ;
			itemData.setTaxable("Y") ;
		} else {
			itemData.setDescription(PTranslationState.translateText("new_item")) ;
			itemData.setType("T") ;
			itemData.setLevel("S") ;

			itemData.setProrate(Boolean.FALSE) ;
			itemData.setBillInAdvance(Boolean.FALSE) ;			
			itemData.setAnnualCharge(Boolean.FALSE) ;
		}
		
		// Defaults shared by both kinds: bill-to allowed, company number taken from the current
		// company, a taxable percentage of 1, miscellaneous surcharge applied, visible in service
		// order, and tax calculated at entry.
		itemData.setAllowBillTo(Boolean.TRUE);

		itemData.setCompanyNumber((Integer) CompanyUtilities.getCurrentCompany().getVObject("company_number")) ;
		itemData.setPercentageOfPlanThatIsTaxable(new BigDecimal(1)) ;
		itemData.setApplyMiscellaneousSurcharge(Boolean.TRUE) ;
		itemData.setVisibleInServiceOrder(Boolean.TRUE) ;
		itemData.setCalculateTaxAtEntry(Boolean.TRUE) ;

		// Audit details are taken from the value object.
		setAuditInformation(itemData.getAuditInformation()) ;
	}

	/**
	 * Create a new package item from a package header
	 * 
	 * @param pkg the package header supplying the description
	 */
	public Item(PackageHeader pkg) {
		itemData = new ItemValue() ;

		ratePlan = false ;

		// The description keeps only the first 40 characters, the width getFeildSize reports for
		// "desc". StringUtils.left returns null when the header's description is null.
		itemData.setDescription(StringUtils.left(pkg.getV("desc"),40)) ;
		// This item is type "K" and is always a plain item. Like a rate plan it is prorated,
		// billed in advance and taxable, but unlike the other new-item constructor it leaves
		// calculate-tax-at-entry unset.
		itemData.setType("K") ;
		itemData.setLevel("S") ;

		itemData.setProrate(Boolean.TRUE) ;
		itemData.setPrintIfZero(Boolean.TRUE) ;
		itemData.setBillInAdvance(Boolean.TRUE) ;		
		itemData.setAirtimeCertificate(Boolean.FALSE);
		itemData.setTaxable("Y") ;

		itemData.setCompanyNumber((Integer) CompanyUtilities.getCurrentCompany().getVObject("company_number")) ;
		itemData.setPercentageOfPlanThatIsTaxable(new BigDecimal(1)) ;
		itemData.setApplyMiscellaneousSurcharge(Boolean.TRUE) ;
		itemData.setVisibleInServiceOrder(Boolean.TRUE) ;
		itemData.setAllowBillTo(Boolean.TRUE);

		setAuditInformation(itemData.getAuditInformation()) ;
	}

	/**
	 * Create a new Item given the value object
	 * 
	 * @param data the value object
	 */
	public Item(ItemValue data) {
		itemData = data ;

		// A record counts as a rate plan only when its item code begins with "PLN", the prefix
		// that the plan_code field adds and strips. A null code means a plain item; for example
		// "PLN12" gives a rate plan and "ITM01" a plain item.
		if (itemData.getItemCode() != null && itemData.getItemCode().startsWith("PLN"))
			ratePlan = true ;
		else
			ratePlan = false ;

		setState() ;

		// The inherited key is taken from the value object's record id, and setKey keeps the two
		// equal afterwards.
		dbKey = itemData.getRecordId() ;

		setAuditInformation(itemData.getAuditInformation()) ;		
	}

	/**
	 * the element name
	 * 
	 * @return rate_plan or item
	 */
	public String getElementName() {
		// getNodeName uses this too. It follows the ratePlan flag, not the type code, so changing
		// the type through setV does not change it.
		return ratePlan ? "rate_plan" : "item" ;
	}

	/**
	 * true if rate plan false if item
	 * 
	 * @return boolean value
	 */
	public boolean isRatePlan() {
		return ratePlan ;
	}

	/**
	 * set this item to be a rate plan
	 * 
	 * @param ratePlan the new value
	 */
	public void setRatePlan(boolean ratePlan) {
		// Only this flag changes; the item code and type are not updated here.
		this.ratePlan = ratePlan ;
	}

	/**
	 * true if the item can have the bill to value changed
	 * 
	 * @return boolean value
	 */
	public boolean allowBillTo() {
		// A null flag reads as false here, whereas getV unboxes it and getVObject returns it as
		// is.
		return itemData.getAllowBillTo() == null ? false : itemData.getAllowBillTo().booleanValue() ;
	}

	/**
	 * get the element
	 * 
	 * @return the XML element
	 */
	public Element getElement() {
		// Returns the inherited element unchanged; no item-specific XML is added.
		Element elem = super.getElement() ;
		
		return elem ;
	}

	/**
	 * get the billing admin group
	 * @return billing_admin group name*/
	public String getGroup() {
		return "billing_admin" ;
	}

	/** see {@link #getElementName()}
	 * @return node name*/
	public String getNodeName() {
		return getElementName();
	}

	/** no color changes for item
	 * @return null*/
	public Color getNodeBackground() {
		return null ;
	}

	/** look at the visible application flag to set the color
	 * 
	 * @return gray if not visible*/
	public Color getNodeForeground() {
		// Gray marks items hidden from service order, and null keeps the default colour. The
		// visibility flag is unboxed, so it must be non-null.
		if (!itemData.getVisibleInServiceOrder().booleanValue())
			return Color.gray ;
		else
			return null ;
	}

	/** no color changes for item selections
	 * @return null*/
	public Color getNodeSelectedBackground() {
		return null;
	}

	/** look at the visible application flag to set the color
	 * 
	 * @return dark gray if not visible*/
	public Color getNodeSelectedForeground() {
		// Selected nodes use dark gray rather than gray for the same hidden case.
		if (!itemData.getVisibleInServiceOrder().booleanValue())
			return Color.darkGray ;
		else
			return null ;
	}

	/**
	 * create a copy of this item
	 * 
	 * @return null if no clone available
	 */
	public Object clone() {

		try {
			// The copy is built from a clone of the value object, so rate-plan status is worked
			// out again from the copied item code. Feature maps, the surcharge list and admin
			// filters are not copied: they start null and load on first use.
			Item newObject = new Item((ItemValue)itemData.clone()) ;
			
			// NO_KEY goes through the overridden setKey, which also writes it as the copy's record
			// id, and setDataNew flags the copy as new data.
			newObject.setKey(PDataElement.NO_KEY) ;
			newObject.setDataNew() ;
			
			return newObject ;
		}
		catch (Exception e) {
			// Any failure, including one in the value object's clone, is logged and the method
			// returns null, so callers must handle a null copy.
			DebugUtilities.warnln("exception during clone " + e.getMessage()) ;
		}

		return null ;
	}

	/**
	 * get the current value object
	 * 
	 * @return the value object
	 */
	public ItemValue getItemValue() {
		return itemData ;
	}

	/** get the item code from the value object
	 * @return the current item code value*/
	public String getItemCode() {
		return itemData.getItemCode() ;
	}

	/** get the item type from the value object
	 * @return the current item type value*/
	public String getType() {
		return itemData.getType() ;
	}
	
	/** get the visible flag from the value object
	 * @return the current  visible flag value*/
	public boolean isVisibleInServiceOrder() {
		return itemData.getVisibleInServiceOrder() ;
	}
	public boolean isItemFiltered() {
		// An item counts as filtered when the value object's filter map has at least one key. With
		// a null or empty map, isItemValidForFilters accepts the item for any input.
		if(getItemFilters()!=null && getItemFilters().size()>0){
			return true ;
		}
		return false ;
	}
	/** true if the item passes every filter that is set on it */
	public boolean isItemValidForFilters(Integer cycle, Integer servType,String provType,String market) {
		// Unfiltered items pass whatever the arguments are.
		if(!isItemFiltered()){
			return true ;
		}
		// If no criteria are given at all, the item passes even though filters exist. If only some
		// criteria are null, only the filters for those criteria fail, because a null argument
		// never matches.
		if(cycle==null && servType==null && provType==null && market==null){
			return true ;
		}		
		// Each criterion has an "on" flag, set when its key appears in the map, and a "match"
		// flag, set when any listed value equals the argument.
		boolean cycleFilterOn = false ;
		boolean servFilterOn = false ;
		boolean provFilterOn = false ;
		boolean marketFilterOn = false ;
		boolean cycleMatches = false ;
		boolean servMatches = false ;
		boolean provMatches = false ;
		boolean marketMatches = false ;
		Map<String, List<String>> filters = getItemFilters() ;
		Iterator<String> itr = filters.keySet().iterator() ;
		while(itr.hasNext()){
			String key = itr.next() ;
			List<String> validFor = filters.get(key) ;
			// Keys are compared ignoring case, and keys other than CYCLE, SRVTYPE, PRVTYPE and
			// MARKET are ignored. Cycle and service type entries are parsed as integers and
			// compared by number, so "07" matches cycle 7, and a non-numeric entry throws
			// NumberFormatException. Provider type and market are compared as text, ignoring case.
			if(key.equalsIgnoreCase("CYCLE")){
				cycleFilterOn = true ;
				Iterator<String> itr2 = validFor.iterator() ;
				while(itr2.hasNext()){
					String cycStr = itr2.next() ;
					Integer cyc = Integer.valueOf(cycStr) ;
					if(cyc!=null && cycle!=null && cyc.intValue()==cycle.intValue()){
						cycleMatches = true ;
						break ;
					}
				}
			} else if(key.equalsIgnoreCase("SRVTYPE")){
				servFilterOn = true ;
				Iterator<String> itr2 = validFor.iterator() ;
				while(itr2.hasNext()){
					String servStr = itr2.next() ;
					Integer serv = Integer.valueOf(servStr) ;
					if(serv!=null && servType!=null && serv.intValue()==servType.intValue()){
						servMatches = true ;
						break ;
					}
				}
			} else if(key.equalsIgnoreCase("PRVTYPE")) {
				provFilterOn = true ;
				Iterator<String> itr2 = validFor.iterator() ;
				while(itr2.hasNext()){
					String prov = itr2.next() ;
					if(prov!=null && provType!=null && prov.equalsIgnoreCase(provType)){
						provMatches = true ;
						break ;
					}
				}				
			} else if(key.equalsIgnoreCase("MARKET")){
				marketFilterOn = true ;
				Iterator<String> itr2 = validFor.iterator() ;
				while(itr2.hasNext()){
					String mkt = itr2.next() ;
					if(mkt!=null && market!=null && mkt.equalsIgnoreCase(market)){
						marketMatches = true ;
						break ;
					}
				}				
			}
		}
		
		// Passes straight away when all four criteria matched.
		if(cycleMatches && servMatches && provMatches && marketMatches){
			// catch all matches
			return true ;
		}
		
		// every filter that is on must match
		if( ( (cycleFilterOn && cycleMatches) || !cycleFilterOn) &&
			  ( (servFilterOn && servMatches) || !servFilterOn) &&
			  ( (provFilterOn && provMatches) || !provFilterOn) && 
			  ( (marketFilterOn && marketMatches) || !marketFilterOn) ){
		   // Reached when every criterion that is on has matched; criteria that are off are
		   // skipped. Example: with filters CYCLE [1, 15] and MARKET [EAST], cycle 15 and market
		   // "east" pass, but market "WEST" leaves the market filter on and unmatched, so the
		   // result is false. A key with an empty list is on but can never match.
		   return true ;
		}
		
		return false ;
	}
	public Map<String,List<String>> getItemFilters() {
		// Map from criterion name to allowed values, read directly from the value object and used
		// by isItemFiltered and isItemValidForFilters. It is separate from the ItemFilter list
		// used by admin.
		return itemData.getFilters() ;
	}
	// these are used by ADMIN and are of type API item filter
	public List<ItemFilter> getItemFiltersForAdmin() {
		// Loaded through BillingUtilities on the first call and cached; after that it changes only
		// through setItemFilters.
		if(itemFilters==null){
			itemFilters = BillingUtilities.getItemFilters(this) ;
		}
		return itemFilters ;
	}
	public void setKey(Integer newId) {
		// Keeps the value object's record id equal to the element key, which clone relies on when
		// it resets the key.
		super.setKey(newId) ;
		itemData.setRecordId(newId) ;
	}

	// these are used by ADMIN and are of type API item filter
	public void setItemFilters(List<ItemFilter> list) {
		// Replaces the cached admin list without touching the value object's filter map and
		// without marking data changed.
		itemFilters = list ;
	}	

	
	/** get a list of the surcharge exceptions
	 * @return a list of MiscTaxCodes superseding <br>
	 * the tax value in the value object
	 */
	public List<MiscellaneousTaxCode> getExemptSurcharges(){
		// Reuses the cached list, clears it, then looks up each of the five stored codes in slot
		// order.
		if (exemptSurcharges == null) {
			exemptSurcharges = new ArrayList<MiscellaneousTaxCode>() ;
		} else {
			exemptSurcharges.clear() ;
		}
		
		addToExemptSurcharges(itemData.getExemptSurcharge1()) ;
		addToExemptSurcharges(itemData.getExemptSurcharge2()) ;
		addToExemptSurcharges(itemData.getExemptSurcharge3()) ;
		addToExemptSurcharges(itemData.getExemptSurcharge4()) ;
		addToExemptSurcharges(itemData.getExemptSurcharge5()) ;			
		
		return exemptSurcharges ;
	}
	
	/** add a MISC Tax code to the exempt surcharges list
	 * @param code the tax code to look up
	 */
	private void addToExemptSurcharges(String code) {
		// Empty codes, and codes for which getMiscTaxCodeUnique returns null, are skipped, so the
		// list can hold fewer than five entries while keeping slot order.
		if (!TextUtilities.isEmpty(code)) {
			MiscellaneousTaxCode charge = BillingUtilities.getMiscTaxCodeUnique(code) ;
			if (charge != null )
				exemptSurcharges.add(charge) ;
		}
	}

	/**
	 * set the exempt surcharge list to the item
	 * @param codes the list of miscTaxCodes
	 */
	public void setExemptSurcharges(List<MiscellaneousTaxCode> codes) {
		// All five slots are cleared first, so codes left over from a longer earlier list do not
		// survive. An empty list leaves every slot null and still marks the data changed.
		itemData.setExemptSurcharge1(null);
		itemData.setExemptSurcharge2(null);
		itemData.setExemptSurcharge3(null);
		itemData.setExemptSurcharge4(null);
		itemData.setExemptSurcharge5(null);
		
		int index = 1 ;
		// Codes fill slots 1 to 5 in list order; for example, three codes fill slots 1 to 3 and
		// leave 4 and 5 null. A sixth or later code gets an index that no case handles in
		// setExemptSurcharge, so it is not stored.
		for(MiscellaneousTaxCode code : codes) {
			DebugUtilities.debugln("adding code " + code + " index " + index) ;
			setExemptSurcharge(index, code.getV("tax_code")) ;
			index++ ;
		}
		// Marked changed even when the new codes equal the old ones.
		setDataChanged();
	}

	/**
	 * set a primary surcharge exemption
	 * @param index the ith exemption
	 * @param code the code to set
	 */
	private void setExemptSurcharge(int index, String code) {
		// Indexes outside 1 to 5 match no case and change nothing.
		switch (index){
		case 1:
			itemData.setExemptSurcharge1(code);
			break;
		case 2:
			itemData.setExemptSurcharge2(code);
			break;
		case 3:
			itemData.setExemptSurcharge3(code);
			break;
		case 4:
			itemData.setExemptSurcharge4(code);
			break;
		case 5:
			itemData.setExemptSurcharge5(code);
		}		
	}
	
	/**
	 * Gets all rate plan features for this Item.
	 * 
	 * @return the ratePlanFeatures
	 */
	public Map<String, RatePlanFeature> getRatePlanFeatures() {
		// May be null until a lookup or an add causes loading. The map itself is returned, so
		// edits made to it act on this item.
		return ratePlanFeatures;
	}

	/**
	 * Sets the rate plan features for this Item.
	 * 
	 * @param features the rate plan features to set
	 */
	public void setRatePlanFeatures(Map<String, RatePlanFeature> features) {
		// A null argument reloads both maps from the masters rather than leaving them null, so the
		// dependant map is replaced as well.
		if(features==null){
			initRatePlanFeatures() ;
			return ;
		}
		// Copies into a new sorted map keyed by each feature's own rate_plan_feature_id value. The
		// keys of the passed map are ignored, and the passed map is not kept.
		ratePlanFeatures = new TreeMap<String, RatePlanFeature>() ;
		for(String key : features.keySet()){
			RatePlanFeature feat = features.get(key) ;
			addRatePlanFeature(feat) ;
		}
	}
	public void addRatePlanFeature(RatePlanFeature feat){
		// Adding to an unloaded item first loads both maps from the masters, so the new feature
		// joins the loaded ones and replaces any with the same id.
		if(ratePlanFeatures==null){
			initRatePlanFeatures() ;
		}	
		ratePlanFeatures.put(feat.getV("rate_plan_feature_id"), feat) ;		
	}
	
	public void removeRatePlanFeature(RatePlanFeature feat) {
		// A removal loads nothing, so an unloaded item stays unloaded.
		if(ratePlanFeatures==null){
			return ;
		}		
		ratePlanFeatures.remove(feat.getV("rate_plan_feature_id")) ;				
	}
	
	public boolean isCorporatePlan(){
		// True only when the feature is found for this item and its selected value counts as true
		// for TextUtilities.isTrue. Which feature is looked up depends on whether this is a rate
		// plan.
		RatePlanFeature feat = getRatePlanFeature(FeatureUtilities.getFeature("GRPPL", isRatePlan())) ;
		if(feat!=null){
			if(TextUtilities.isTrue(feat.getSelectedFeatureValue())){
				return true ;
			}			
		}
		return false ;		
	}
	
	public boolean requireLastDateToBill(){
		// Same pattern as isCorporatePlan, with a different feature code.
		RatePlanFeature feat = getRatePlanFeature(FeatureUtilities.getFeature("RLDTB", isRatePlan())) ;
		if(feat!=null){
			if(TextUtilities.isTrue(feat.getSelectedFeatureValue())){
				return true ;
			}			
		}
		return false ;
	}
	
	public int getMonthsBeforeLastDateToBill(){
		// The selected value is trimmed and parsed, so " 6 " gives 6. A missing feature, or a
		// value that is not an integer such as "six", gives 0.
		RatePlanFeature feat = getRatePlanFeature(FeatureUtilities.getFeature("CLDTB", isRatePlan())) ;
		if(feat!=null){
			DebugUtilities.debugln("  last date to bill feature not null = " + feat.getSelectedFeatureValue());
			String monStr = feat.getSelectedFeatureValue().trim() ;
			try{
				return Integer.parseInt(monStr) ;
			} catch(NumberFormatException nfe){
				DebugUtilities.debugln("  last date to bill feature calc error " + nfe.getMessage());
			}
		}
		DebugUtilities.debugln("  last date to bill feature returns 0 ");
		return 0 ;		
	}
	
	public boolean allowBillToOnAdvancePay() {
		// Same pattern as isCorporatePlan; a missing feature means false.
		RatePlanFeature feat = getRatePlanFeature(FeatureUtilities.getFeature("ABTAP", isRatePlan())) ;
		if(feat!=null){
			if(TextUtilities.isTrue(feat.getSelectedFeatureValue())){
				return true ;
			}			
		}
		return false ;		
	}
	
	public boolean isBillInAdvance() {
		// Unboxed, so the flag must be set; each of the new-item constructors sets it.
		return itemData.getBillInAdvance();
	}
	
	public boolean isProrate() {
		// Also unboxed; each of the new-item constructors sets prorate.
		return itemData.getProrate();
	}
	
	public RatePlanFeature getRatePlanFeature(FeatureMaster mst){
		// A null master gives null without loading anything.
		if(mst==null)
			return null ;
		if(ratePlanFeatures==null){
			initRatePlanFeatures() ;
		}		
		// A feature is found only when it was stored with a rate_plan_feature_id equal to the
		// master's feature id. It is given the master data before it is returned.
		RatePlanFeature feat = ratePlanFeatures.get(mst.getFeatureId()) ;
		if(feat!=null){
			feat.setMasterData(mst) ;
			return feat ;
		}
		return null ;
	}
	
	/**
	 * Gets all rate plan dependant features for this Item.
	 * 
	 * @return the ratePlanDepFeatures
	 */
	public Map<String, DependantRatePlanFeature> getRatePlanDepFeatures() {
		return ratePlanDepFeatures;
	}
	
	public void setRatePlanDepFeatures(Map<String, DependantRatePlanFeature> depFeatures){
		// As in setRatePlanFeatures, null reloads both maps, including the plain feature map.
		if(depFeatures==null){
			initRatePlanFeatures() ;
			return ;
		}		
		// Each entry is re-keyed by its own ids through addRatePlanDependantFeature; the passed
		// keys are ignored.
		ratePlanDepFeatures = new TreeMap<String, DependantRatePlanFeature>() ;
		for(String key : depFeatures.keySet()){
			DependantRatePlanFeature depFeat = depFeatures.get(key) ;
			addRatePlanDependantFeature(depFeat);
		}
	}
	
	public DependantRatePlanFeature getRatePlanDependantFeature(FeatureMaster mst,FeatureDependantMaster dep) {
		// Both maps load on first use. The key is the master's feature id followed directly by the
		// dependant feature id, the same join addRatePlanDependantFeature builds from the
		// feature's own values; for example "12" and "3" give "123". Both arguments must be
		// non-null.
		if(ratePlanDepFeatures==null){
			initRatePlanFeatures() ;
		}	
		return ratePlanDepFeatures.get(mst.getFeatureId() + dep.getDepFeatureId());
	}
	
	public void addRatePlanDependantFeature(DependantRatePlanFeature dep){
		if(ratePlanDepFeatures==null){
			initRatePlanFeatures() ;
		}	
		ratePlanDepFeatures.put(dep.getV("dependant_rate_plan_feature_id") + dep.getV("dependant_feature_id"), dep) ;		
	}	
	
	public void removeRatePlanDependantFeature(DependantRatePlanFeature dep) {
		if(ratePlanDepFeatures==null){
			return ;
		}	
		// Removes using the same joined key, and loads nothing if the map is absent.
		ratePlanDepFeatures.remove(dep.getV("dependant_rate_plan_feature_id") + dep.getV("dependant_feature_id")) ;
	}		
	
	private void initRatePlanFeatures() {
		// Both maps are always replaced together from BillingUtilities, which discards any
		// features added or removed in either map since the last load.
		ratePlanFeatures = BillingUtilities.getRatePlanMasters(this) ;
		ratePlanDepFeatures = BillingUtilities.getDependantRatePlanMasters(this) ;
	}


	/** get the field size from the plan item 
	 * @param fieldKey the field key name
	 * @return the field size
	*/
	public int getFeildSize(String fieldKey) {
		// Widths per field key; keys not listed here fall back to the parent's size. The 40 for
		// desc matches the cut in the package constructor, and plan_code's 2 matches the at most
		// two characters getV returns after the "PLN" prefix.
		if (fieldKey.equals("id"))
			return 10;
		if (fieldKey.equals("company_number"))
			return 2;
		if (fieldKey.equals("desc"))
			return 40;
		if (fieldKey.equals("airtime_certificate"))
			return 1;
		if (fieldKey.equals("data_certificate"))
			return 1;
		if (fieldKey.equals("allow_special_description"))
			return 1;
		if (fieldKey.equals("allow_bill_to"))
			return 1;
		if (fieldKey.equals("annual_charge"))
			return 1;
		if (fieldKey.equals("apply_airtime_to_minimum"))
			return 1;
		if (fieldKey.equals("apply_miscellaneous_surcharge"))
			return 1;
		if (fieldKey.equals("apply_toll_to_minimum"))
			return 1;
		if (fieldKey.equals("bill_in_advance"))
			return 1;
		if (fieldKey.equals("calculate_tax_at_entry"))
			return 1;
		if (fieldKey.equals("exempt_surcharge_1"))
			return 3;
		if (fieldKey.equals("exempt_surcharge_2"))
			return 3;
		if (fieldKey.equals("exempt_surcharge_3"))
			return 3;
		if (fieldKey.equals("exempt_surcharge_4"))
			return 3;
		if (fieldKey.equals("exempt_surcharge_5"))
			return 3;
		if (fieldKey.equals("internet_plan"))
			return 1;
		if (fieldKey.equals("internet_tax_exempt_amount"))
			return 7;
		if (fieldKey.equals("item_code"))
			return 5;
		if (fieldKey.equals("plan_code"))
			return 2;
		if (fieldKey.equals("level"))
			return 1;
		if (fieldKey.equals("minimum_amount_to_bill_account"))
			return 7;
		if (fieldKey.equals("minimum_amount_to_bill_service"))
			return 7;
		if (fieldKey.equals("percentage_of_plan_that_is_taxable"))
			return 9;
		if (fieldKey.equals("print_if_zero"))
			return 1;
		if (fieldKey.equals("prorate"))
			return 1;
		if (fieldKey.equals("rate"))
			return 12;
		if (fieldKey.equals("revenue_account"))
			return 1;
		if (fieldKey.equals("set_data_rates"))
			return 1;
		if (fieldKey.equals("set_free_airtime_options"))
			return 1;
		if (fieldKey.equals("charge_daily"))
			return 1;
		if (fieldKey.equals("set_free_long_distance_options"))
			return 1;
		if (fieldKey.equals("taxable"))
			return 1;
		if (fieldKey.equals("tax_free_amount"))
			return 7;
		if (fieldKey.equals("type"))
			return 1;
		if (fieldKey.equals("update_current_items_with_new_rate"))
			return 1;
		if (fieldKey.equals("use_prepay_price_table"))
			return 1;
		if (fieldKey.equals("visible_in_service_order"))
			return 1;
		if (fieldKey.equals("set_usage_gl_by_plan"))
			return 1;
		if (fieldKey.equals("insurance_item"))
			return 1;
		if (fieldKey.equals("detail_bill_print"))
			return 1;
		if (fieldKey.equals(SET_ADDITIONAL_RATE_FEATURES))
			return 1;
		if (fieldKey.equals(SET_DATA_USAGE_RERATE))
			return 1;
		return super.getFeildSize(fieldKey) ;
	}

	/** get the field value from the plan item 
	 * @param fieldKey the field key name
	 * @return the field value
	*/
	public String getV(String fieldKey) {

		// Needs a non-null record id, which the new-item constructors do not set.
		if (fieldKey.equals("id")) {
			return itemData.getRecordId().toString() ;
		}

		if (fieldKey.equals("company_number")) {
			// A missing company number reads as "1" here, while getVObject returns the null
			// itself.
			if (itemData.getCompanyNumber() == null)
				return "1";
			return itemData.getCompanyNumber().toString() ;
		}

		if (fieldKey.equals("desc")) {
			// The description comes back trimmed, with null turned into empty text. Because setV
			// compares against this form, setting the same text with trailing spaces still counts
			// as a change.
			if (itemData.getDescription() == null)
				return "";
			return itemData.getDescription().trim() ;
		}

		if (fieldKey.equals("airtime_certificate")) {
			// Flag fields render as "TRUE" or "FALSE" by unboxing, so each flag must be non-null
			// in the value object.
			return itemData.getAirtimeCertificate().booleanValue() ? "TRUE" : "FALSE";
		}

		if (fieldKey.equals("data_certificate")) {
			return itemData.getDataCertificate().booleanValue() ? "TRUE" : "FALSE";
		}

		if (fieldKey.equals("allow_special_description")) {
			return itemData.getAllowSpecialDescription().booleanValue() ? "TRUE" : "FALSE";
		}

		if (fieldKey.equals("allow_bill_to")) {
			return itemData.getAllowBillTo().booleanValue() ? "TRUE" : "FALSE";
		}

		if (fieldKey.equals("annual_charge")) {
			return itemData.getAnnualCharge().booleanValue() ? "TRUE" : "FALSE";
		}

		if (fieldKey.equals("apply_airtime_to_minimum")) {
			return itemData.getApplyAirtimeToMinimum().booleanValue() ? "TRUE" : "FALSE";
		}

		if (fieldKey.equals("apply_miscellaneous_surcharge")) {
			return itemData.getApplyMiscellaneousSurcharge().booleanValue() ? "TRUE" : "FALSE";
		}

		if (fieldKey.equals("apply_toll_to_minimum")) {
			return itemData.getApplyTollToMinimum().booleanValue() ? "TRUE" : "FALSE";
		}

		if (fieldKey.equals("bill_in_advance")) {
			return itemData.getBillInAdvance().booleanValue() ? "TRUE" : "FALSE";
		}

		if (fieldKey.equals("calculate_tax_at_entry")) {
			return itemData.getCalculateTaxAtEntry().booleanValue() ? "TRUE" : "FALSE";
		}
		if (fieldKey.equals("exempt_surcharge_1")) {
			// Exempt surcharge slots return the raw code, which may be null; getVObject instead
			// looks the code up as a MiscellaneousTaxCode.
			return itemData.getExemptSurcharge1() ;
		}
		if (fieldKey.equals("exempt_surcharge_2")) {
			return itemData.getExemptSurcharge2();
		}
		if (fieldKey.equals("exempt_surcharge_3")) {
			return itemData.getExemptSurcharge3();
		}
		if (fieldKey.equals("exempt_surcharge_4")) {
			return itemData.getExemptSurcharge4();
		}
		if (fieldKey.equals("exempt_surcharge_5")) {
			return itemData.getExemptSurcharge5();
		}
		if (fieldKey.equals("internet_plan")) {
			return itemData.getInternetPlan().booleanValue() ? "TRUE" : "FALSE";
		}

		if (fieldKey.equals("internet_tax_exempt_amount")) {
			// Missing amounts render as "0", here and in the other numeric fields below.
			if (itemData.getInternetTaxExemptAmount() == null)
				return "0";
			return itemData.getInternetTaxExemptAmount().toString() ;
		}

		if (fieldKey.equals("item_code")) {
			if (itemData.getItemCode() == null)
				return "";

			return itemData.getItemCode().trim() ;
		}

		if (fieldKey.equals("plan_code")) {
			// The plan code comes from item_code. A null code, a code that does not start with
			// "PLN", or a bare "PLN" gives empty text. A four-character code gives its fourth
			// character, so "PLN7" gives "7"; otherwise characters four and five are returned, so
			// both "PLN12" and "PLN123" give "12".
			if (itemData.getItemCode() == null)
				return "";

			if (!itemData.getItemCode().startsWith("PLN"))
				return "";
			if (itemData.getItemCode().trim().equals("PLN"))
				return "";
			if (itemData.getItemCode().trim().length() == 4) 
				return itemData.getItemCode().trim().substring(3,4);	                

			return itemData.getItemCode().trim().substring(3,5);
		}

		if (fieldKey.equals("level")) {
			return itemData.getLevel();
		}

		if (fieldKey.equals("minimum_amount_to_bill_account")) {
			if(itemData.getMinimumAmountToBillAccount() == null)
				return "0";
			return itemData.getMinimumAmountToBillAccount().toString() ;
		}

		if (fieldKey.equals("minimum_amount_to_bill_service")) {
			if(itemData.getMinimumAmountToBillService() == null)
				return "0";
			return itemData.getMinimumAmountToBillService().toString() ;
		}

		if (fieldKey.equals("percentage_of_plan_that_is_taxable")) {
			if(itemData.getPercentageOfPlanThatIsTaxable() == null)
				return "0";
			return itemData.getPercentageOfPlanThatIsTaxable().toString() ;	                
		}

		if (fieldKey.equals("print_if_zero")) {
			return itemData.getPrintIfZero().booleanValue() ? "TRUE" : "FALSE";
		}

		if (fieldKey.equals("prorate")) {
			return itemData.getProrate().booleanValue() ? "TRUE" : "FALSE";
		}

		if (fieldKey.equals("rate")) {
			if(itemData.getRate() == null)
				return "0";

			return itemData.getRate().toString() ;
		}

		if (fieldKey.equals("revenue_account")) {
			// Account and sub account are joined into one key string by
			// GLAccount.createGLAccountKey.
			return GLAccount.createGLAccountKey(itemData.getRevenueAccount(), itemData.getRevenueSubAccount()) ;
		}

		if (fieldKey.equals("set_data_rates")) {
			return itemData.getSetDataRates().booleanValue() ? "TRUE" : "FALSE";
		}

		if (fieldKey.equals("set_free_airtime_options")) {
			return itemData.getSetFreeAirtimeOptions().booleanValue() ? "TRUE" : "FALSE";
		}
		if (fieldKey.equals("charge_daily")) {
			return itemData.getChargeDaily().booleanValue() ? "TRUE" : "FALSE";
		}

		if (fieldKey.equals("set_free_long_distance_options")) {
			return itemData.getSetFreeLongDistanceOptions().booleanValue() ? "TRUE" : "FALSE";
		}

		if (fieldKey.equals("taxable")) {
			return itemData.getTaxable(); 
		}

		if (fieldKey.equals("tax_free_amount")) {
			if(itemData.getTaxFreeAmount() == null)
				return "0";
			return itemData.getTaxFreeAmount().toString() ;	                
		}

		if (fieldKey.equals("type")) {
			return itemData.getType();
		}

		if (fieldKey.equals("update_current_items_with_new_rate")) {
			return itemData.getUpdateCurrentItemsWithNewRate().booleanValue() ? "TRUE" : "FALSE";
		}

		if (fieldKey.equals("use_prepay_price_table")) {
			return itemData.getUsePrepayPriceTable().booleanValue() ? "TRUE" : "FALSE";
		}

		if (fieldKey.equals("visible_in_service_order")) {
			return itemData.getVisibleInServiceOrder().booleanValue() ? "TRUE" : "FALSE";
		}
		
		if(fieldKey.equals("set_usage_gl_by_plan")) {
			return itemData.getSetUsageGeneralLegderByPlan().booleanValue() ? "TRUE" : "FALSE";
		}

		if (fieldKey.equals("insurance_item")) {
			return itemData.getInsuranceItem().booleanValue() ? "TRUE" : "FALSE";
		}
		
		if (fieldKey.equals(DETAIL_BILL_PRINT)) {
			// Detail bill print is kept as text, not as a flag, so it is returned unchanged.
			return itemData.getDetailBillPrint() ;
		}
		
		if (fieldKey.equals(SET_ADDITIONAL_RATE_FEATURES)) {
			return itemData.getSetAdditionalRateFeatures().booleanValue() ? "TRUE" : "FALSE";
		}
		if (fieldKey.equals(SET_DATA_USAGE_RERATE)) {
			return itemData.getSetDataRerate().booleanValue() ? "TRUE" : "FALSE";
		}
		// Keys not handled here go to the parent class.
		return super.getV(fieldKey) ;
	}

	/** get the field value as an object
	 * @param fieldKey the field key name
	 * @return the field value
	*/
	public Object getVObject(String fieldKey) {

		// Typed version of getV. desc, item_code, plan_code, level, taxable, type and
		// detail_bill_print have no case here, so they reach the getV fallback at the end.
		if (fieldKey.equals("id")) {
			return itemData.getRecordId();
		}

		if (fieldKey.equals("company_number")) {
			return itemData.getCompanyNumber();
		}

		if (fieldKey.equals("airtime_certificate")) {
			return itemData.getAirtimeCertificate();
		}

		if (fieldKey.equals("data_certificate")) {
			return itemData.getDataCertificate();
		}

		if (fieldKey.equals("allow_special_description")) {
			return itemData.getAllowSpecialDescription();
		}

		if (fieldKey.equals("allow_bill_to")) {
			return itemData.getAllowBillTo();
		}

		if (fieldKey.equals("annual_charge")) {
			return itemData.getAnnualCharge();
		}

		if (fieldKey.equals("apply_airtime_to_minimum")) {
			return itemData.getApplyAirtimeToMinimum();
		}

		if (fieldKey.equals("apply_miscellaneous_surcharge")) {
			return itemData.getApplyMiscellaneousSurcharge();
		}

		if (fieldKey.equals("apply_toll_to_minimum")) {
			return itemData.getApplyTollToMinimum();
		}

		if (fieldKey.equals("bill_in_advance")) {
			return itemData.getBillInAdvance();
		}

		if (fieldKey.equals("calculate_tax_at_entry")) {
			return itemData.getCalculateTaxAtEntry();
		}

		if (fieldKey.equals("exempt_surcharge_1")) {
			// Each exempt surcharge slot is turned into its MiscellaneousTaxCode through
			// BillingUtilities, which lets setV compare a passed tax code object with the stored
			// one.
			return BillingUtilities.getMiscTaxCodeUnique(itemData.getExemptSurcharge1());
		}
		if (fieldKey.equals("exempt_surcharge_2")) {
			return BillingUtilities.getMiscTaxCodeUnique(itemData.getExemptSurcharge2());
		}
		if (fieldKey.equals("exempt_surcharge_3")) {
			return BillingUtilities.getMiscTaxCodeUnique(itemData.getExemptSurcharge3());
		}
		if (fieldKey.equals("exempt_surcharge_4")) {
			return BillingUtilities.getMiscTaxCodeUnique(itemData.getExemptSurcharge4());
		}
		if (fieldKey.equals("exempt_surcharge_5")) {
			return BillingUtilities.getMiscTaxCodeUnique(itemData.getExemptSurcharge5());
		}

		if (fieldKey.equals("internet_plan")) {
			return itemData.getInternetPlan();
		}

		if (fieldKey.equals("internet_tax_exempt_amount")) {
			return itemData.getInternetTaxExemptAmount();
		}

		if (fieldKey.equals("minimum_amount_to_bill_account")) {
			return itemData.getMinimumAmountToBillAccount() ;
		}

		if (fieldKey.equals("minimum_amount_to_bill_service")) {
			return itemData.getMinimumAmountToBillService() ;
		}

		if (fieldKey.equals("percentage_of_plan_that_is_taxable")) {
			return itemData.getPercentageOfPlanThatIsTaxable() ;	                
		}

		if (fieldKey.equals("print_if_zero")) {
			return itemData.getPrintIfZero() ;
		}

		if (fieldKey.equals("prorate")) {
			return itemData.getProrate() ;
		}

		if (fieldKey.equals("rate")) {
			return itemData.getRate() ;
		}

		if (fieldKey.equals("revenue_account")) {
			// Builds a GLAccount from the two stored account numbers; setV compares a passed
			// account against this.
			return BillingUtilities.getGLAccount(itemData.getRevenueAccount(), itemData.getRevenueSubAccount()) ;
		}

		if (fieldKey.equals("set_data_rates")) {
			return itemData.getSetDataRates();
		}

		if (fieldKey.equals("set_free_airtime_options")) {
			return itemData.getSetFreeAirtimeOptions();
		}

		if (fieldKey.equals("charge_daily")) {
			return itemData.getChargeDaily();
		}

		if (fieldKey.equals("set_free_long_distance_options")) {
			return itemData.getSetFreeLongDistanceOptions();
		}

		if (fieldKey.equals("tax_free_amount")) {
			return itemData.getTaxFreeAmount() ;	                
		}

		if (fieldKey.equals("update_current_items_with_new_rate")) {
			return itemData.getUpdateCurrentItemsWithNewRate();
		}

		if (fieldKey.equals("use_prepay_price_table")) {
			return itemData.getUsePrepayPriceTable();
		}

		if (fieldKey.equals("visible_in_service_order")) {
			return itemData.getVisibleInServiceOrder();
		}

		if (fieldKey.equals("set_usage_gl_by_plan")) {
			return itemData.getSetUsageGeneralLegderByPlan() ;
		}

		if (fieldKey.equals("insurance_item")) {
			return itemData.getInsuranceItem();
		}

		if (fieldKey.equals(SET_ADDITIONAL_RATE_FEATURES)) {
			return itemData.getSetAdditionalRateFeatures();
		}
		
		if (fieldKey.equals(SET_DATA_USAGE_RERATE)) {
			return itemData.getSetDataRerate();
		}
		
		// Every other key returns getV's text, and getV in turn falls back to the parent.
		return getV(fieldKey) ;
	}

	/**
	 * set the value of an item element
	 * 
	 * @param o the value for the element
	 * @param fieldKey the name of the element
	 * 
	 */
	public void setV(Object o, String fieldKey) {

		// The log line runs first and calls getClass on o, so o must be non-null.
		DebugUtilities.debugln(" setting item value  " + fieldKey + " obj " + o + " type " + o.getClass().getName() + 
				" " + isReadOnly()) ;

		// Read-only elements ignore every write, and the parent's setV is skipped as well.
		if ( isReadOnly())
			return ;

		if ( o instanceof String ) {
			// Strings are written only when they differ from getV's rendering. A key that matches
			// none of the branches below writes nothing here but still reaches the parent.
			if ( !o.equals(getV(fieldKey)) ) {

				if (fieldKey.equals("desc")) {
					itemData.setDescription((String) o) ;
					setDataChanged() ;
				}

				if (fieldKey.equals("item_code")) {
					itemData.setItemCode((String) o) ;
					setDataChanged() ;
				}

				if (fieldKey.equals("plan_code")) {
					// The plan code is stored by putting "PLN" in front of it as the item code, so
					// setting "12" gives item code "PLN12" and getV("plan_code") returns "12"
					// again. The ratePlan flag is not worked out again.
					itemData.setItemCode("PLN" + (String) o) ;
					setDataChanged() ;
				}

				if (fieldKey.equals("level")) {
					itemData.setLevel((String) o) ;
					setDataChanged() ;
				}

				if (fieldKey.equals("taxable")) {
					itemData.setTaxable((String) o) ;
					setDataChanged() ;
				}

				if (fieldKey.equals("type")) {
					itemData.setType((String) o) ;
					// Changing the type cascades. "P" and "K" turn bill in advance, miscellaneous
					// surcharge and prorate on and set taxable to "Y"; any other type turns
					// prorate and bill in advance off, overwriting earlier choices. For example,
					// switching a plan to "T" clears its prorate flag.
					if ( ((String) o).equals("P")) {
						itemData.setBillInAdvance(Boolean.TRUE) ;
						itemData.setApplyMiscellaneousSurcharge(Boolean.TRUE) ;
						itemData.setTaxable("Y") ;
						itemData.setProrate(Boolean.TRUE) ;
					} else if ( ((String) o).equals("K")) {
						itemData.setBillInAdvance(Boolean.TRUE) ;
						itemData.setApplyMiscellaneousSurcharge(Boolean.TRUE) ;
						itemData.setTaxable("Y") ;
						itemData.setProrate(Boolean.TRUE) ;						
					} else {
						itemData.setProrate(Boolean.FALSE) ;
						itemData.setBillInAdvance(Boolean.FALSE) ;
					}

					setDataChanged() ;
				}
				
				if(fieldKey.equals(DETAIL_BILL_PRINT)){
					itemData.setDetailBillPrint((String)o) ;
					setDataChanged() ;
				}
			}
		}  else if (o instanceof Integer || o instanceof BigDecimal) {	        	
			// Numbers are compared with getVObject using equals, which depends on type and scale:
			// an Integer 5 never equals a stored BigDecimal 5, and 5.0 differs from 5.00, so such
			// values are converted and written.
			if ( !o.equals(getVObject(fieldKey)) ) {

				if (fieldKey.equals("id")) {
					// The id path updates the value object's primary key but, unlike the other
					// fields, does not mark data changed.
					itemData.setPrimaryKey(ConversionUtilities.toInteger(o)) ;
				}
				if (fieldKey.equals("company_number")) {
					itemData.setCompanyNumber(ConversionUtilities.toInteger(o)) ;
					setDataChanged() ;
				}
				if (fieldKey.equals("internet_tax_exempt_amount")) {
					itemData.setInternetTaxExemptAmount(ConversionUtilities.toBigDecimal(o)) ;
					setDataChanged() ;
				}

				if (fieldKey.equals("minimum_amount_to_bill_account")) {
					itemData.setMinimumAmountToBillAccount(ConversionUtilities.toBigDecimal(o)) ;
					setDataChanged() ;
				}

				if (fieldKey.equals("minimum_amount_to_bill_service")) {
					itemData.setMinimumAmountToBillService(ConversionUtilities.toBigDecimal(o)) ;
					setDataChanged() ;
				}

				if (fieldKey.equals("percentage_of_plan_that_is_taxable")) {
					itemData.setPercentageOfPlanThatIsTaxable(ConversionUtilities.toBigDecimal(o)) ;
					setDataChanged() ;
				}

				if (fieldKey.equals("rate")) {
					itemData.setRate(ConversionUtilities.toBigDecimal(o)) ;
					setDataChanged() ;
				}

				if (fieldKey.equals("tax_free_amount")) {
					itemData.setTaxFreeAmount(ConversionUtilities.toBigDecimal(o)) ;
					setDataChanged() ;
				}
			}

		} else if ( o instanceof Boolean ) {

			// Booleans follow the same pattern against the stored Boolean; a null stored flag
			// never equals the passed value, so that flag is written.
			if ( !o.equals(getVObject(fieldKey)) ) {

				if (fieldKey.equals(AIRTIME_CERTIFICATE)) {
					itemData.setAirtimeCertificate((Boolean) o) ;
					setDataChanged() ;
				}

				if (fieldKey.equals(DATA_CERTIFICATE)) {
					itemData.setDataCertificate((Boolean) o) ;
					setDataChanged() ;
				}

				if (fieldKey.equals("allow_special_description")) {
					itemData.setAllowSpecialDescription((Boolean) o) ;
					setDataChanged() ;
				}

				if (fieldKey.equals("allow_bill_to")) {
					itemData.setAllowBillTo((Boolean) o) ;
					setDataChanged() ;
				}

				if (fieldKey.equals("annual_charge")) {
					itemData.setAnnualCharge((Boolean) o) ;
					setDataChanged() ;
				}

				if (fieldKey.equals("apply_airtime_to_minimum")) {
					itemData.setApplyAirtimeToMinimum((Boolean) o) ;
					setDataChanged() ;
				}

				if (fieldKey.equals("apply_miscellaneous_surcharge")) {
					itemData.setApplyMiscellaneousSurcharge((Boolean) o) ;
					setDataChanged() ;
				}

				if (fieldKey.equals("apply_toll_to_minimum")) {
					itemData.setApplyTollToMinimum((Boolean) o) ;
					setDataChanged() ;
				}

				if (fieldKey.equals("bill_in_advance")) {
					itemData.setBillInAdvance((Boolean) o) ;
					setDataChanged() ;
				}

				if (fieldKey.equals("calculate_tax_at_entry")) {
					itemData.setCalculateTaxAtEntry((Boolean) o) ;
					setDataChanged() ;
				}

				if (fieldKey.equals("internet_plan")) {
					itemData.setInternetPlan((Boolean) o) ;
					setDataChanged() ;
				}

				if (fieldKey.equals(PRINT_IF_ZERO)) {
					itemData.setPrintIfZero((Boolean) o) ;
					setDataChanged() ;
				}

				if (fieldKey.equals("prorate")) {
					itemData.setProrate((Boolean) o) ;
					setDataChanged() ;
				}

				if (fieldKey.equals(SET_DATA_RATES)) {
					itemData.setSetDataRates((Boolean) o) ;
					setDataChanged() ;
				}

				if (fieldKey.equals(SET_FREE_AIRTIME_OPTIONS)) {
					itemData.setSetFreeAirtimeOptions((Boolean) o) ;
					setDataChanged() ;
				}
				if (fieldKey.equals(CHARGE_DAILY)) {
					itemData.setChargeDaily((Boolean) o) ;
					setDataChanged() ;
				}
				if (fieldKey.equals(SET_FREE_LONG_DISTANCE_OPTIONS)) {
					itemData.setSetFreeLongDistanceOptions((Boolean) o) ;
					setDataChanged() ;
				}

				if (fieldKey.equals(UPDATE_CURRENT_ITEMS_WITH_NEW_RATE)) {
					itemData.setUpdateCurrentItemsWithNewRate((Boolean) o) ;
					setDataChanged() ;
				}

				if (fieldKey.equals(USE_PREPAY_PRICE_TABLE)) {
					itemData.setUsePrepayPriceTable((Boolean) o) ;
					setDataChanged() ;
				}

				if (fieldKey.equals(VISIBLE_IN_SERVICE_ORDER)) {
					itemData.setVisibleInServiceOrder((Boolean) o) ;
					setDataChanged() ;
				}

				if (fieldKey.equals(SET_USAGE_GL_BY_PLAN)) {
					itemData.setSetUsageGeneralLegderByPlan((Boolean) o) ;
					setDataChanged() ;
				}

				if (fieldKey.equals(INSURANCE_ITEM)) {
					itemData.setInsuranceItem((Boolean) o) ;
					setDataChanged() ;
				}
				if (fieldKey.equals(SET_ADDITIONAL_RATE_FEATURES)) {
					itemData.setSetAdditionalRateFeatures((Boolean) o) ;
					setDataChanged() ;
				}
				
				if (fieldKey.equals(SET_DATA_USAGE_RERATE)) {
					itemData.setSetDataRerate((Boolean) o) ;
					setDataChanged() ;
				}
			}
		} else if ( o instanceof GLAccount) {
			
			if ( !o.equals(getVObject(fieldKey)) ) {
				
			
				// The revenue account takes both the account and sub account numbers from the
				// passed GLAccount's values.
				if(fieldKey.equals(REVENUE_ACCOUNT)) {
					itemData.setRevenueAccount((Integer)((GLAccount) o).getVObject("acccount_number")) ;
					itemData.setRevenueSubAccount((Integer)((GLAccount) o).getVObject("subaccount_number")) ;
					setDataChanged() ;
				}
	
			}
		}  else if ( o instanceof MiscellaneousTaxCode ) {
			
			// Tax code objects are compared with the slot's looked-up code and stored by their
			// tax_code text.
			if ( !o.equals(getVObject(fieldKey)) ) {
			
		
				if(fieldKey.equals(Item.EXEMPT_SURCHARGE_1)) {
					itemData.setExemptSurcharge1(((MiscellaneousTaxCode) o).getV("tax_code")) ;
					setDataChanged() ;
				}
				if(fieldKey.equals(Item.EXEMPT_SURCHARGE_2)) {
					itemData.setExemptSurcharge2(((MiscellaneousTaxCode) o).getV("tax_code")) ;
					setDataChanged() ;
				}
				if(fieldKey.equals(Item.EXEMPT_SURCHARGE_3)) {
					itemData.setExemptSurcharge3(((MiscellaneousTaxCode) o).getV("tax_code")) ;
					setDataChanged() ;
				}
				if(fieldKey.equals(Item.EXEMPT_SURCHARGE_4)) {
					itemData.setExemptSurcharge4(((MiscellaneousTaxCode) o).getV("tax_code")) ;
					setDataChanged() ;
				}
				if(fieldKey.equals(Item.EXEMPT_SURCHARGE_5)) {
					itemData.setExemptSurcharge5(((MiscellaneousTaxCode) o).getV("tax_code")) ;
					setDataChanged() ;
				}	
				
				}
			}
		

		// call default for any changes	        
		super.setV(o, fieldKey);
	}
}
