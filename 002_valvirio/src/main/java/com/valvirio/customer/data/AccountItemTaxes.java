/*
 * Holds the tax record for one account item and exposes it through string field keys, which a
 * generic data-element framework uses for reading, writing, sizing and XML naming. A new record is
 * built from an AccountItem and a status letter: customer numbers are copied from the selected
 * customer, point-of-sale location codes come from the item, and DelUtil.calculateItemTax is run
 * against this object. An existing record is wrapped as loaded. Writes go through setV or the slot
 * setters, which check read-only state or flag the data as changed. getTotalTax sums the amounts,
 * and recalcTaxes recomputes them from the item kept at construction.
 */
package com.valvirio.customer.data;

import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.vo.AccountItemTaxesValue;
import com.valvirio.data.PDataElement;
import com.valvirio.data.XNames;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.jdom.Element;

/**
 * Data element wrapping one AccountItemTaxesValue; every accessor reads or writes that single
 * backing value, so two wrappers built on the same value object see each other's changes.
 */
public class AccountItemTaxes extends PDataElement implements NodeTypeNameable {
	/*
	 * keys and fields
	 */
	public static final String ACCOUNT_NUMBER = "account_number";
	/**
	 * Each key string below is matched with equals in getV, getVObject, setV and getFeildSize, so
	 * the exact text is what callers must pass; changing one string silently sends that key to the
	 * superclass instead.
	 */
	public static final String CYCLE_NUMBER = "cycle_number";
	public static final String COMPANY_NUMBER = "company_number";
	public static final String ITEM_CODE = "item_code";
	public static final String ITEM_STATUS = "item_status";
	public static final String ACCOUNT_ITEM_RECORD_ID = "service_item_record_id";
	public static final String CITY_CODE="city_code";
	public static final String CITY_TAX="city_tax";
	public static final String COUNTY_CODE="county_code";
	public static final String COUNTY_TAX="county_tax";
	public static final String DISCONNECT_DD="disconnect_dd";
	public static final String DISCONNECT_MM="disconnect_mm";
	public static final String DISCONNECT_YY="disconnect_yy";
	public static final String FEDERAL_TAX="federal_tax";
	/**
	 * The fourteen numbered amount and code keys pair up by suffix with slots 1 to 14 of
	 * setMiscellaneousTaxAmount and setMiscellaneousTaxCode.
	 */
	public static final String MISCELLANEOUS_TAX_AMOUNT_1="miscellaneous_tax_amount_1";
	public static final String MISCELLANEOUS_TAX_AMOUNT_10="miscellaneous_tax_amount_10";
	public static final String MISCELLANEOUS_TAX_AMOUNT_11="miscellaneous_tax_amount_11";
	public static final String MISCELLANEOUS_TAX_AMOUNT_12="miscellaneous_tax_amount_12";
	public static final String MISCELLANEOUS_TAX_AMOUNT_13="miscellaneous_tax_amount_13";
	public static final String MISCELLANEOUS_TAX_AMOUNT_14="miscellaneous_tax_amount_14";
	public static final String MISCELLANEOUS_TAX_AMOUNT_2="miscellaneous_tax_amount_2";
	public static final String MISCELLANEOUS_TAX_AMOUNT_3="miscellaneous_tax_amount_3";
	public static final String MISCELLANEOUS_TAX_AMOUNT_4="miscellaneous_tax_amount_4";
	public static final String MISCELLANEOUS_TAX_AMOUNT_5="miscellaneous_tax_amount_5";
	public static final String MISCELLANEOUS_TAX_AMOUNT_6="miscellaneous_tax_amount_6";
	public static final String MISCELLANEOUS_TAX_AMOUNT_7="miscellaneous_tax_amount_7";
	public static final String MISCELLANEOUS_TAX_AMOUNT_8="miscellaneous_tax_amount_8";
	public static final String MISCELLANEOUS_TAX_AMOUNT_9="miscellaneous_tax_amount_9";
	public static final String MISCELLANEOUS_TAX_CODE_1="miscellaneous_tax_code_1";
	public static final String MISCELLANEOUS_TAX_CODE_10="miscellaneous_tax_code_10";
	public static final String MISCELLANEOUS_TAX_CODE_11="miscellaneous_tax_code_11";
	public static final String MISCELLANEOUS_TAX_CODE_12="miscellaneous_tax_code_12";
	public static final String MISCELLANEOUS_TAX_CODE_13="miscellaneous_tax_code_13";
	public static final String MISCELLANEOUS_TAX_CODE_14="miscellaneous_tax_code_14";
	public static final String MISCELLANEOUS_TAX_CODE_2="miscellaneous_tax_code_2";
	public static final String MISCELLANEOUS_TAX_CODE_3="miscellaneous_tax_code_3";
	public static final String MISCELLANEOUS_TAX_CODE_4="miscellaneous_tax_code_4";
	public static final String MISCELLANEOUS_TAX_CODE_5="miscellaneous_tax_code_5";
	public static final String MISCELLANEOUS_TAX_CODE_6="miscellaneous_tax_code_6";
	public static final String MISCELLANEOUS_TAX_CODE_7="miscellaneous_tax_code_7";
	public static final String MISCELLANEOUS_TAX_CODE_8="miscellaneous_tax_code_8";
	public static final String MISCELLANEOUS_TAX_CODE_9="miscellaneous_tax_code_9";
	
	public static final String STATE_CODE="state_code";
	public static final String STATE_TAX="state_tax";
	/**
	 * No stored field backs this key: getV and getVObject compute it from getTotalTax on every
	 * read, and setV has no branch that stores it.
	 */
	public static final String TOTAL_TAX="total_tax";
	
	/**
	 * Backing record for all fields; it is replaced only in the constructors, and
	 * getAccountItemTaxesValue hands it out directly.
	 */
	private AccountItemTaxesValue taxData;
	/**
	 * Item whose install, remove or on-hand amount is taxed; recalcTaxes dereferences it, so it
	 * must be non-null there, while the wrapping constructor and clone may leave it null.
	 */
	private AccountItem linkedItem;
	
	/**
	 * Private, so outside code cannot create an instance without either an item or a loaded value.
	 */
	private AccountItemTaxes (){
		
	}
	
	/**
	 * Builds a new record for the item; itemStatus must be non-null because equalsIgnoreCase is
	 * called on it below.
	 */
	public AccountItemTaxes(AccountItem itm, String itemStatus) {
		taxData = new AccountItemTaxesValue();
		taxData.setItemStatus(itemStatus);
		storeKey();
		// take company, account and cycle from the selected customer
		NewCusRec cust=CusUtil.getNSelected();
		// With no selected customer the company, account and cycle numbers stay unset, and getV
		// then reports them as "1", "0" and "0".
		if (cust!=null) {
			taxData.setCompanyNumber((Integer)cust.get(NewCusRec.COMPANYNUMBER));
			taxData.setAccountNumber((Integer)cust.get(NewCusRec.ACCOUNTNUMBER));
			taxData.setCycleNumber((Integer)cust.get(NewCusRec.CYCLENUMBER));
		}
		
		// The tax location codes come from the item's point-of-sale codes, and the item's key
		// becomes the link back to the account item record.
		taxData.setCityCode(itm.getAccountItemValue().getPointOfSaleCityCode());
		taxData.setStateCode(itm.getAccountItemValue().getPointOfSaleStateCode());
		taxData.setCountyCode(itm.getAccountItemValue().getPointOfSaleCountyCode());
		taxData.setAccountItemRecordId(itm.getKey());
		taxData.setItemCode(itm.getV(ITEM_CODE));
		// Federal, city, county and all fourteen miscellaneous amounts start at zero so the
		// calculation and getTotalTax begin from defined values.
		taxData.setFederalTax(XNames.BIG_ZERO);
		taxData.setCityTax(XNames.BIG_ZERO);
		taxData.setCountyTax(XNames.BIG_ZERO);
		taxData.setMiscellaneousTaxAmount1(XNames.BIG_ZERO);
		taxData.setMiscellaneousTaxAmount2(XNames.BIG_ZERO);
		taxData.setMiscellaneousTaxAmount3(XNames.BIG_ZERO);
		taxData.setMiscellaneousTaxAmount4(XNames.BIG_ZERO);
		taxData.setMiscellaneousTaxAmount5(XNames.BIG_ZERO);
		taxData.setMiscellaneousTaxAmount6(XNames.BIG_ZERO);
		taxData.setMiscellaneousTaxAmount7(XNames.BIG_ZERO);
		taxData.setMiscellaneousTaxAmount8(XNames.BIG_ZERO);
		taxData.setMiscellaneousTaxAmount9(XNames.BIG_ZERO);
		taxData.setMiscellaneousTaxAmount10(XNames.BIG_ZERO);
		taxData.setMiscellaneousTaxAmount11(XNames.BIG_ZERO);
		taxData.setMiscellaneousTaxAmount12(XNames.BIG_ZERO);
		taxData.setMiscellaneousTaxAmount13(XNames.BIG_ZERO);
		taxData.setMiscellaneousTaxAmount14(XNames.BIG_ZERO);
		// enable editing while the taxes are calculated from the item
		setDataEnabled(true);
		// The status letter chooses which item amount is taxed, case-insensitively: "i" or "I"
		// uses the install amount, "r" or "R" the remove amount, and any other letter, such as
		// "O", falls to the on-hand amount.
		BigDecimal taxableAmount=null;
		if(itemStatus.equalsIgnoreCase("I")){
			taxableAmount=itm.getInstallAmount();
		}
		else if(itemStatus.equalsIgnoreCase("R")){
			taxableAmount=itm.getRemoveAmount();
		}
		else{
			taxableAmount=itm.getOnHandAmount();
		}
		// The calculator receives this object itself together with the chosen amount, so it runs
		// while data is enabled.
		DelUtil.calculateItemTax(itm, this, taxableAmount);
		// Data is disabled again once the calculation returns, so editing stays open only for the
		// span of the calculation.
		setDataEnabled(false);
		// Audit information is taken from the value after the calculation has run on it.
		setAuditInformation(taxData.getAuditInformation());
		// The item is stored only at the end, so recalcTaxes can later recompute from the same
		// item and status.
		linkedItem=itm;
	}
	
	/**
	 * Wraps a value that already exists, without recalculating; itm may be null, as clone passes,
	 * which rules out recalcTaxes on that instance.
	 */
	public AccountItemTaxes (AccountItemTaxesValue data, AccountItem itm) {
		taxData=data;
		// setState runs before the key is taken so the element is initialised from the loaded
		// value; the database key is then set from the record id.
		setState();
		dbKey = taxData.getRecordId();
		setAuditInformation(taxData.getAuditInformation());
		linkedItem=itm;
	}
	
	/**
	 * Element name used when this record is written as XML; getNodeName returns the same text.
	 */
	@Override
	public String getElementName() {
		return "account_item_taxes";
	}
	/**
	 * Adds nothing to the superclass element; the override only returns what super builds.
	 */
	public Element getElement() {
		Element elem = super.getElement();
	    return elem;    
	}
	/**
	 * Group name reported to the framework for this element type.
	 */
	@Override
	public String getGroup() {
		return "cus_admin";
	}
	/**
	 * Reuses the element name, so node and element naming cannot drift apart.
	 */
	@Override
	public String getNodeName() {
		return getElementName();
	}
	/**
	 * Recomputes the taxes from the linked item using the stored status, choosing the amount the
	 * same way the first constructor does. Unlike that constructor, it does not reset the amounts
	 * or toggle data enabling around the call.
	 */
	public void recalcTaxes(){
		BigDecimal taxableAmount=null;
		if(taxData.getItemStatus().equalsIgnoreCase("I")){
			taxableAmount=linkedItem.getInstallAmount();
		}
		else if(taxData.getItemStatus().equalsIgnoreCase("R")){
			taxableAmount=linkedItem.getRemoveAmount();
		}
		else{
			taxableAmount=linkedItem.getOnHandAmount();
		}
		DelUtil.calculateItemTax(linkedItem, this, taxableAmount);
		
	}
	// puts the miscellanious taxes for the item into the available slots
	public void setMiscellaneousTaxes(List<String> taxCodes, List<BigDecimal> taxes){
		// Read-only records are left untouched, with neither the clear below nor any new values
		// applied.
		if (isReadOnly()) {
			return;
		}
		// blank out the current values
		for (int i=1;i<15;i++) {
			// All fourteen slots are cleared first, so slots past the end of taxCodes end up blank
			// with zero amounts instead of keeping stale values.
			setMiscellaneousTaxCode(i, "");
			setMiscellaneousTaxAmount(i, XNames.BIG_ZERO);
		}
		// Slot numbers are 1-based and follow list position, so an empty code still uses up its
		// slot. With codes ["A", "", "B"] and amounts [1.00, null, 2.50], slot 1 gets A with 1.00,
		// slot 2 stays blank, and slot 3 gets B with 2.50.
		int i=1;
		for(String code:taxCodes){
			if (!TextUtilities.isEmpty(code)) {
				// Each amount is read at the same position as its code, so taxes must hold at
				// least as many entries as taxCodes has non-empty codes up to the last one; a null
				// amount is stored as zero.
				BigDecimal amt = taxes.get(i-1);
				if (amt==null) {
					amt=XNames.BIG_ZERO;
				}
				// Codes past position 14 are still logged, but the slot setters ignore indexes
				// above 14.
				DebugUtilities.debugln("   seq "+i+" code "+code+" amount "+amt);
				setMiscellaneousTaxCode(i, code);
				setMiscellaneousTaxAmount(i, amt);
			}
			else {
				DebugUtilities.debugln("   seq "+i+" code "+code+" says empty ");
			}
			i++;
		}
	}
	/**
	 * Writes the code into the numbered slot and flags the data changed. Indexes outside 1 to 14
	 * match no case, so nothing is stored and no change is flagged. No read-only check is made
	 * here.
	 */
	public void setMiscellaneousTaxCode(int index, String code){
		switch (index){
			case 1:
				taxData.setMiscellaneousTaxCode1(code);;
				setDataChanged();
				break;
			case 2:
				taxData.setMiscellaneousTaxCode2(code);;
				setDataChanged();
				break;
			case 3:
				taxData.setMiscellaneousTaxCode3(code);;
				setDataChanged();
				break;
				
			case 4:
				taxData.setMiscellaneousTaxCode4(code);;
				setDataChanged();
				break;
				
			case 5:
				taxData.setMiscellaneousTaxCode5(code);;
				setDataChanged();
				break;
			case 6:
				taxData.setMiscellaneousTaxCode6(code);;
				setDataChanged();
				break;
			case 7:
				taxData.setMiscellaneousTaxCode7(code);;
				setDataChanged();
				break;
			case 8:
				taxData.setMiscellaneousTaxCode8(code);;
				setDataChanged();
				break;
			case 9:
				taxData.setMiscellaneousTaxCode9(code);;
				setDataChanged();
				break;
			case 10:
				taxData.setMiscellaneousTaxCode10(code);;
				setDataChanged();
				break;
			case 11:
				taxData.setMiscellaneousTaxCode11(code);;
				setDataChanged();
				break;
			case 12:
				taxData.setMiscellaneousTaxCode12(code);;
				setDataChanged();
				break;
			case 13:
				taxData.setMiscellaneousTaxCode13(code);;
				setDataChanged();
				break;
			case 14:
				taxData.setMiscellaneousTaxCode14(code);;
				setDataChanged();
				break;
				
		}
	}
	
	/**
	 * Same slot mapping as setMiscellaneousTaxCode, for amounts; an index outside 1 to 14 is
	 * silently ignored, and amt is stored as given, null included.
	 */
	public void setMiscellaneousTaxAmount(int index, BigDecimal amt){
		switch (index){
			case 1:
				taxData.setMiscellaneousTaxAmount1(amt);;
				setDataChanged();
				break;
			case 2:
				taxData.setMiscellaneousTaxAmount2(amt);;
				setDataChanged();
				break;
			case 3:
				taxData.setMiscellaneousTaxAmount3(amt);;
				setDataChanged();
				break;
				
			case 4:
				taxData.setMiscellaneousTaxAmount4(amt);;
				setDataChanged();
				break;
				
			case 5:
				taxData.setMiscellaneousTaxAmount5(amt);;
				setDataChanged();
				break;
			case 6:
				taxData.setMiscellaneousTaxAmount6(amt);;
				setDataChanged();
				break;
			case 7:
				taxData.setMiscellaneousTaxAmount7(amt);;
				setDataChanged();
				break;
			case 8:
				taxData.setMiscellaneousTaxAmount8(amt);;
				setDataChanged();
				break;
			case 9:
				taxData.setMiscellaneousTaxAmount9(amt);;
				setDataChanged();
				break;
			case 10:
				taxData.setMiscellaneousTaxAmount10(amt);;
				setDataChanged();
				break;
			case 11:
				taxData.setMiscellaneousTaxAmount11(amt);;
				setDataChanged();
				break;
			case 12:
				taxData.setMiscellaneousTaxAmount12(amt);;
				setDataChanged();
				break;
			case 13:
				taxData.setMiscellaneousTaxAmount13(amt);;
				setDataChanged();
				break;
			case 14:
				taxData.setMiscellaneousTaxAmount14(amt);;
				setDataChanged();
				break;
				
		}
	}
	
	/**
	 * Sets federal, city, state, county and every miscellaneous amount to zero but leaves all
	 * codes unchanged. It neither checks read-only state nor calls setDataChanged, so callers must
	 * flag the change themselves if it has to be saved.
	 */
	public void zeroTaxValues() {
		taxData.setFederalTax(XNames.BIG_ZERO);
		taxData.setCityTax(XNames.BIG_ZERO);
		taxData.setStateTax(XNames.BIG_ZERO);
		taxData.setCountyTax(XNames.BIG_ZERO);
		taxData.setMiscellaneousTaxAmount1(XNames.BIG_ZERO);
		taxData.setMiscellaneousTaxAmount2(XNames.BIG_ZERO);
		taxData.setMiscellaneousTaxAmount3(XNames.BIG_ZERO);
		taxData.setMiscellaneousTaxAmount4(XNames.BIG_ZERO);
		taxData.setMiscellaneousTaxAmount5(XNames.BIG_ZERO);
		taxData.setMiscellaneousTaxAmount6(XNames.BIG_ZERO);
		taxData.setMiscellaneousTaxAmount7(XNames.BIG_ZERO);
		taxData.setMiscellaneousTaxAmount8(XNames.BIG_ZERO);
		taxData.setMiscellaneousTaxAmount9(XNames.BIG_ZERO);
		taxData.setMiscellaneousTaxAmount10(XNames.BIG_ZERO);
		taxData.setMiscellaneousTaxAmount11(XNames.BIG_ZERO);
		taxData.setMiscellaneousTaxAmount12(XNames.BIG_ZERO);
		taxData.setMiscellaneousTaxAmount13(XNames.BIG_ZERO);
		taxData.setMiscellaneousTaxAmount14(XNames.BIG_ZERO);
	}
	
	/**
	 * Sums city, county, state, federal and the fourteen miscellaneous amounts, skipping any that
	 * are null. For example, city 0.50, state 1.25 and everything else null gives 1.75, and all
	 * null gives zero.
	 */
	public BigDecimal getTotalTax(){
		BigDecimal total=XNames.BIG_ZERO;
		BigDecimal tax=taxData.getCityTax();
		if(tax!=null){
			total=total.add(tax);
		}
		tax=taxData.getCountyTax();
		if(tax!=null){
			total=total.add(tax);
		}
		tax=taxData.getStateTax();
		if(tax!=null){
			total=total.add(tax);
		}
		tax=taxData.getFederalTax();
		if(tax!=null){
			total=total.add(tax);
		}
		tax=taxData.getMiscellaneousTaxAmount1();
		if(tax!=null){
			total=total.add(tax);
		}
		tax=taxData.getMiscellaneousTaxAmount2();
		if(tax!=null){
			total=total.add(tax);
		}
		tax=taxData.getMiscellaneousTaxAmount3();
		if(tax!=null){
			total=total.add(tax);
		}
		tax=taxData.getMiscellaneousTaxAmount4();
		if(tax!=null){
			total=total.add(tax);
		}
		tax=taxData.getMiscellaneousTaxAmount5();
		if(tax!=null){
			total=total.add(tax);
			
		}
		tax=taxData.getMiscellaneousTaxAmount6();
		if(tax!=null){
			total=total.add(tax);
		}
		tax=taxData.getMiscellaneousTaxAmount7();
		if(tax!=null){
			total=total.add(tax);
		}
		tax=taxData.getMiscellaneousTaxAmount8();
		if(tax!=null){
			total=total.add(tax);
		}
		tax=taxData.getMiscellaneousTaxAmount9();
		if(tax!=null){
			total=total.add(tax);
		}
		tax=taxData.getMiscellaneousTaxAmount10();
		if(tax!=null){
			total=total.add(tax);
		}
		tax=taxData.getMiscellaneousTaxAmount11();
		if(tax!=null){
			total=total.add(tax);
		}
		tax=taxData.getMiscellaneousTaxAmount12();
		if(tax!=null){
			total=total.add(tax);
		}
		tax=taxData.getMiscellaneousTaxAmount13();
		if(tax!=null){
			total=total.add(tax);
		}
		tax=taxData.getMiscellaneousTaxAmount14();
		if(tax!=null){
			total=total.add(tax);
		}
		return total;
	}
	/**
	 * Copies the backing value into a new element that has no linked item and no key and is marked
	 * new, so it can be saved as a separate record. If copying fails, the exception is logged as a
	 * warning and null is returned, so callers must check for null.
	 */
	public Object clone(){
		try{
			AccountItemTaxes newObject = new AccountItemTaxes((AccountItemTaxesValue)taxData.clone(),null);
			// Clearing the key after construction overrides the record id that the wrapping
			// constructor copied into dbKey.
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		}catch(Exception e){
			DebugUtilities.warnln("exception during clone "+e.getMessage());
			return null;
		}
	}
	/**
	 * Returns the backing value itself, so changes made through it bypass the read-only check and
	 * the changed flag.
	 */
	public AccountItemTaxesValue getAccountItemTaxesValue(){
		return taxData;
	}

	
	/**
	 * Field widths per key: tax amounts are 11, location and miscellaneous codes are 3 except the
	 * state code at 2, and "id" and the item record id are 10. Keys not listed, such as TOTAL_TAX,
	 * get the superclass width.
	 */
	public int getFeildSize(String fieldKey) {
		if (fieldKey.equals("id")) {
			return 10;
		}
		if (fieldKey.equals(COMPANY_NUMBER)) {
			return 2;
		}
		if (fieldKey.equals(ACCOUNT_NUMBER)) {
			return 7;
		}	
		if (fieldKey.equals(COMPANY_NUMBER)) {
			return 2;
		}
		if (fieldKey.equals(CYCLE_NUMBER)) {
			return 3;
		}
		if (fieldKey.equals(ITEM_CODE)) {
			return 5;
		}
		if (fieldKey.equals(ITEM_STATUS)) {
			return 1;
		}
		if (fieldKey.equals(ITEM_CODE)) {
			return 5;
		}
		if (fieldKey.equals(ACCOUNT_ITEM_RECORD_ID)) {
			return 10;
		}
		if (fieldKey.equals(CITY_CODE)) {
			return 3;
		}
		if (fieldKey.equals(CITY_TAX)) {
			return 11;
		}
		if (fieldKey.equals(COUNTY_CODE)) {
			return 3;
		}
		if (fieldKey.equals(COUNTY_TAX)) {
			return 11;
		}
		if (fieldKey.equals(DISCONNECT_DD)) {
			return 2;
		}
		if (fieldKey.equals(DISCONNECT_MM)) {
			return 2;
		}
		if (fieldKey.equals(DISCONNECT_YY)) {
			return 2;
		}
		if (fieldKey.equals(FEDERAL_TAX)) {
			return 11;
		}

		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_1)) {
			return 11;
		}

		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_10)) {
			return 11;
		}

		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_11)) {
			return 11;
		}

		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_12)) {
			return 11;
		}

		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_13)) {
			return 11;
		}

		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_14)) {
			return 11;
		}

		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_2)) {
			return 11;
		}

		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_3)) {
			return 11;
		}

		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_4)) {
			return 11;
		}

		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_5)) {
			return 11;
		}

		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_6)) {
			return 11;
		}

		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_7)) {
			return 11;
		}

		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_8)) {
			return 11;
		}

		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_9)) {
			return 11;
		}

		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_1)) {
			return 3;
		}

		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_10)) {
			return 3;
		}

		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_11)) {
			return 3;
		}

		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_12)) {
			return 3;
		}

		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_13)) {
			return 3;
		}

		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_14)) {
			return 3;
		}

		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_2)) {
			return 3;
		}

		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_3)) {
			return 3;
		}

		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_4)) {
			return 3;
		}

		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_5)) {
			return 3;
		}

		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_5)) {
			return 3;
		}

		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_6)) {
			return 3;
		}

		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_7)) {
			return 3;
		}

		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_8)) {
			return 3;
		}

		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_9)) {
			return 3;
		}
		if (fieldKey.equals(STATE_CODE)) {
			return 2;
		}
		if (fieldKey.equals(STATE_TAX)) {
			return 11;
		}
		if (fieldKey.equals(STATE_TAX)) {
			return 11;
		}

		return super.getFeildSize(fieldKey);
	}
	
	/**
	 * Display-string accessor. Amounts go through TextUtilities.formatDecimal, and the nullable
	 * numbers get fixed defaults. Keys not matched here, such as the item record id, go to the
	 * superclass.
	 */
	public String getV(String fieldKey) {
	if (fieldKey.equals("id")) {
		// Assumes a record id is present, since toString is called on it without a null check.
		return taxData.getRecordId().toString();
	}
	// A missing company number reads as "1", while a missing account or cycle number reads as "0".
	if (fieldKey.equals(COMPANY_NUMBER)) {
		if (taxData.getCompanyNumber() == null) {
			return "1";
		}
		return taxData.getCompanyNumber().toString();
	}
	if (fieldKey.equals(ACCOUNT_NUMBER)) {
		if (taxData.getAccountNumber() == null) {
			return "0";
		}
		return taxData.getAccountNumber().toString();
	}
	
	if (fieldKey.equals(CYCLE_NUMBER)) {
		if (taxData.getCycleNumber() == null) {
			return "0";
		}
		return taxData.getCycleNumber().toString();
	}
	// Item codes are trimmed, so a padded stored code reads without trailing blanks, and null
	// reads as empty.
	if (fieldKey.equals(ITEM_CODE)) {
		if (taxData.getItemCode()==null){
			return "";
		}
		return taxData.getItemCode().trim();
	}
	// Returned exactly as stored, with no null default and no trimming.
	if (fieldKey.equals(ITEM_STATUS)) {
		return taxData.getItemStatus();
	}
	if (fieldKey.equals(ITEM_CODE)) {
		if (taxData.getItemCode()==null){
			return "";
		}
		return taxData.getItemCode().trim();
	}
	if (fieldKey.equals(CITY_CODE)) {
		return taxData.getCityCode();
	}
	if (fieldKey.equals(CITY_TAX)) {
		return TextUtilities.formatDecimal(taxData.getCityTax());
	}
	if (fieldKey.equals(COUNTY_CODE)) {
		return taxData.getCountyCode();
	}
	if (fieldKey.equals(COUNTY_TAX)) {
		return TextUtilities.formatDecimal(taxData.getCountyTax());
	}
	// The disconnect day, month and year each read as "0" when unset.
	if (fieldKey.equals(DISCONNECT_DD)) {
		if (taxData.getDisconnectDD() == null) {
			return "0";
		}
		return taxData.getDisconnectDD().toString();
	}
	if (fieldKey.equals(DISCONNECT_MM)) {
		if (taxData.getDisconnectMM()==null){
			return "0";
		}
		return taxData.getDisconnectMM().toString();
	}
	if (fieldKey.equals(DISCONNECT_YY)) {
		if (taxData.getDisconnectYY()==null){
			return "0";
		}
		return taxData.getDisconnectYY().toString();
	}
	if (fieldKey.equals(FEDERAL_TAX)) {
		return TextUtilities.formatDecimal(taxData.getFederalTax());
	}
	if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_1)) {
		return TextUtilities.formatDecimal(taxData.getMiscellaneousTaxAmount1());
	}
	if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_10)) {
		return TextUtilities.formatDecimal(taxData.getMiscellaneousTaxAmount10());
	}
	if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_11)) {
		return TextUtilities.formatDecimal(taxData.getMiscellaneousTaxAmount11());
	}
	if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_12)) {
		return TextUtilities.formatDecimal(taxData.getMiscellaneousTaxAmount12());
	}
	if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_13)) {
		return TextUtilities.formatDecimal(taxData.getMiscellaneousTaxAmount13());
	}
	if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_14)) {
		return TextUtilities.formatDecimal(taxData.getMiscellaneousTaxAmount14());
	}
	if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_2)) {
		return TextUtilities.formatDecimal(taxData.getMiscellaneousTaxAmount2());
	}
	if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_3)) {
		return TextUtilities.formatDecimal(taxData.getMiscellaneousTaxAmount3());
	}
	if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_4)) {
		return TextUtilities.formatDecimal(taxData.getMiscellaneousTaxAmount4());
	}
	if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_5)) {
		return TextUtilities.formatDecimal(taxData.getMiscellaneousTaxAmount5());
	}
	if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_6)) {
		return TextUtilities.formatDecimal(taxData.getMiscellaneousTaxAmount6());
	}
	if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_7)) {
		return TextUtilities.formatDecimal(taxData.getMiscellaneousTaxAmount7());
	}
	if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_8)) {
		return TextUtilities.formatDecimal(taxData.getMiscellaneousTaxAmount8());
	}
	if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_9)) {
		return TextUtilities.formatDecimal(taxData.getMiscellaneousTaxAmount9());
	}
	if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_1)) {
		return taxData.getMiscellaneousTaxCode1();
	}
	if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_10)) {
		return taxData.getMiscellaneousTaxCode10();
	}
	if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_11)) {
		return taxData.getMiscellaneousTaxCode11();
	}
	if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_12)) {
		return taxData.getMiscellaneousTaxCode12();
	}
	if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_13)) {
		return taxData.getMiscellaneousTaxCode13();
		}
	if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_14)) {
		return taxData.getMiscellaneousTaxCode14();
	}
	if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_2)) {
		return taxData.getMiscellaneousTaxCode2();
	}
	if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_3)) {
		return taxData.getMiscellaneousTaxCode3();
	}
	if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_4)) {
		return taxData.getMiscellaneousTaxCode4();
	}
	if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_5)) {
		return taxData.getMiscellaneousTaxCode5();
	}
	if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_6)) {
		return taxData.getMiscellaneousTaxCode6();
	}
	if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_7)) {
		return taxData.getMiscellaneousTaxCode7();
	}
	if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_8)) {
		return taxData.getMiscellaneousTaxCode8();
	}
	if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_9)) {
		return taxData.getMiscellaneousTaxCode9();
	}
	if (fieldKey.equals(STATE_CODE)) {
		return taxData.getStateCode();
	}
	if (fieldKey.equals(STATE_TAX)) {
		return TextUtilities.formatDecimal(taxData.getStateTax());
	}
	// The total is derived on each read, so it always reflects the current amounts.
	if (fieldKey.equals(TOTAL_TAX)) {
		return TextUtilities.formatDecimal(getTotalTax());
	}

	
	
	
	return super.getV(fieldKey);
	}
	/**
	 * Typed accessor that returns the stored Integer and BigDecimal objects rather than strings.
	 * City, county and state codes and the item status have no branch here and come back as
	 * strings through getV.
	 */
	public Object getVObject(String fieldKey) {
		if (fieldKey.equals("id")) {
			return taxData.getRecordId();
		}
		if (fieldKey.equals(COMPANY_NUMBER)) {
			return taxData.getCompanyNumber();
		}
		if (fieldKey.equals(ACCOUNT_NUMBER)) {
			return taxData.getAccountNumber();
		}
		
		if (fieldKey.equals(CYCLE_NUMBER)) {
			return taxData.getCycleNumber();
		}
		if (fieldKey.equals(ITEM_CODE)) {
			// Resolves the stored code to a billing item by trying non-plan items first, then
			// plans, and finally returning the package lookup result as is.
			Item item=BillingUtilities.getItemsNonPlans(taxData.getItemCode());
			if (item==null) {
				// lets try the plans and see if we hit
				item=BillingUtilities.getItemsPlans(taxData.getItemCode());
				if (item==null) {
					return BillingUtilities.getPackage(taxData.getItemCode());
				}
			}
			return item;
		}
		// The item record id is available only from this typed accessor; getV has no branch for
		// it.
		if (fieldKey.equals(ACCOUNT_ITEM_RECORD_ID)) {
			return taxData.getAccountItemRecordId();
		}
		if (fieldKey.equals(CITY_TAX)) {
			return taxData.getCityTax();
		}
		if (fieldKey.equals(COUNTY_TAX)) {
			return taxData.getCountyTax();
		}
		if (fieldKey.equals(DISCONNECT_DD)) {
			return taxData.getDisconnectDD();
		}
		if (fieldKey.equals(DISCONNECT_MM)) {
			return taxData.getDisconnectMM();
		}
		if (fieldKey.equals(DISCONNECT_YY)) {
			return taxData.getDisconnectYY();
		}
		if (fieldKey.equals(FEDERAL_TAX)) {
			return taxData.getFederalTax();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_1)) {
			return taxData.getMiscellaneousTaxAmount1();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_10)) {
			return taxData.getMiscellaneousTaxAmount10();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_11)) {
			return taxData.getMiscellaneousTaxAmount11();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_12)) {
			return taxData.getMiscellaneousTaxAmount12();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_13)) {
			return taxData.getMiscellaneousTaxAmount13();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_14)) {
			return taxData.getMiscellaneousTaxAmount14();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_2)) {
			return taxData.getMiscellaneousTaxAmount2();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_3)) {
			return taxData.getMiscellaneousTaxAmount3();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_4)) {
			return taxData.getMiscellaneousTaxAmount4();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_5)) {
			return taxData.getMiscellaneousTaxAmount5();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_6)) {
			return taxData.getMiscellaneousTaxAmount6();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_7)) {
			return taxData.getMiscellaneousTaxAmount7();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_8)) {
			return taxData.getMiscellaneousTaxAmount8();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_9)) {
			return taxData.getMiscellaneousTaxAmount9();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_1)) {
			return taxData.getMiscellaneousTaxCode1();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_10)) {
			return taxData.getMiscellaneousTaxCode10();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_11)) {
			return taxData.getMiscellaneousTaxCode11();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_12)) {
			return taxData.getMiscellaneousTaxCode12();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_13)) {
			return taxData.getMiscellaneousTaxCode13();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_14)) {
			return taxData.getMiscellaneousTaxCode14();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_2)) {
			return taxData.getMiscellaneousTaxCode2();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_3)) {
			return taxData.getMiscellaneousTaxCode3();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_4)) {
			return taxData.getMiscellaneousTaxCode4();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_5)) {
			return taxData.getMiscellaneousTaxCode5();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_6)) {
			return taxData.getMiscellaneousTaxCode6();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_7)) {
			return taxData.getMiscellaneousTaxCode7();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_8)) {
			return taxData.getMiscellaneousTaxCode8();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_9)) {
			return taxData.getMiscellaneousTaxCode9();
		}
		if (fieldKey.equals(STATE_TAX)) {
			return taxData.getStateTax();
		}
		if (fieldKey.equals(TOTAL_TAX)) {
			return getTotalTax();
		}

		// Any key not handled here falls back to the string form from getV, which may in turn
		// defer to the superclass.
		return getV(fieldKey);
	}
	
	/**
	 * Stores a value under a field key when it differs from the current one, dispatching on the
	 * value's runtime type. Read-only records ignore the call entirely, including the superclass
	 * step at the end.
	 */
	public void setV(Object value, String fieldKey) {
		if (isReadOnly()) {
			return;
		}
		if (value instanceof String) {
			// tax code fields
			if (!value.equals(getVObject(fieldKey))){
				if (fieldKey.equals(STATE_CODE)){
					taxData.setStateCode((String)value);
					setDataChanged();
				}
				else if (fieldKey.equals(CITY_CODE)){
					taxData.setCityCode((String)value);
					setDataChanged();
				}
				else if (fieldKey.equals(COUNTY_CODE)){
					taxData.setCountyCode((String)value);
					setDataChanged();
				}
				else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_1)){
					taxData.setMiscellaneousTaxCode1((String)value);
					setDataChanged();
				}				
				else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_10)){
					taxData.setMiscellaneousTaxCode10((String)value);
					setDataChanged();
				}
				else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_11)){
					taxData.setMiscellaneousTaxCode11((String)value);
					setDataChanged();
				}
				else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_12)){
					taxData.setMiscellaneousTaxCode12((String)value);
					setDataChanged();
				}
				else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_13)){
					taxData.setMiscellaneousTaxCode13((String)value);
					setDataChanged();
				}
				else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_14)){
					taxData.setMiscellaneousTaxCode14((String)value);
					setDataChanged();
				}
				else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_2)){
					taxData.setMiscellaneousTaxCode2((String)value);
					setDataChanged();
				}
				else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_3)){
					taxData.setMiscellaneousTaxCode3((String)value);
					setDataChanged();
				}
				else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_4)){
					taxData.setMiscellaneousTaxCode4((String)value);
					setDataChanged();
				}
				else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_5)){
					taxData.setMiscellaneousTaxCode5((String)value);
					setDataChanged();
				}
				else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_6)){
					taxData.setMiscellaneousTaxCode6((String)value);
					setDataChanged();
				}
				else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_7)){
					taxData.setMiscellaneousTaxCode7((String)value);
					setDataChanged();
				}
				else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_8)){
					taxData.setMiscellaneousTaxCode8((String)value);
					setDataChanged();
				}
				else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_9)){
					taxData.setMiscellaneousTaxCode9((String)value);
					setDataChanged();
				}
			}
		} else if (value instanceof BigDecimal || value instanceof Integer) {
			if (!value.equals(getVObject(fieldKey))) {
				// The primary key is set without flagging the data changed, unlike every other
				// numeric field.
				if (fieldKey.equals("id")) {
					taxData.setPrimaryKey(ConversionUtilities
							.toInteger(value));
				} else if (fieldKey.equals(COMPANY_NUMBER)) {
					taxData.setCompanyNumber(ConversionUtilities
							.toInteger(value));
					setDataChanged();
				} else if (fieldKey.equals(ACCOUNT_NUMBER)) {
					taxData.setAccountNumber(ConversionUtilities
							.toInteger(value));
					setDataChanged();
				} else if (fieldKey.equals(CYCLE_NUMBER)) {
					taxData.setCycleNumber(ConversionUtilities
							.toInteger(value));
					setDataChanged();
				} else if (fieldKey.equals(ACCOUNT_ITEM_RECORD_ID)) {
					taxData.setAccountItemRecordId(ConversionUtilities
							.toInteger(value));
					setDataChanged();
				} else if (fieldKey.equals(CITY_TAX)) {
					taxData.setCityTax(ConversionUtilities
							.toBigDecimal(value));
					setDataChanged();
				} else if (fieldKey.equals(COUNTY_TAX)) {
					taxData.setCountyTax(ConversionUtilities
							.toBigDecimal(value));
					setDataChanged();
				} else if (fieldKey.equals(DISCONNECT_DD)) {
					taxData.setDisconnectDD(ConversionUtilities
							.toInteger(value));
					setDataChanged();
				} else if (fieldKey.equals(DISCONNECT_MM)) {
					taxData.setDisconnectMM(ConversionUtilities
							.toInteger(value));
					setDataChanged();
				} else if (fieldKey.equals(DISCONNECT_YY)) {
					taxData.setDisconnectYY(ConversionUtilities
							.toInteger(value));
					setDataChanged();
				} else if (fieldKey.equals(FEDERAL_TAX)) {
					taxData.setFederalTax(ConversionUtilities
							.toBigDecimal(value));
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_1)) {
					taxData.setMiscellaneousTaxAmount1(ConversionUtilities
							.toBigDecimal(value));
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_10)) {
					taxData.setMiscellaneousTaxAmount10(ConversionUtilities
							.toBigDecimal(value));
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_11)) {
					taxData.setMiscellaneousTaxAmount11(ConversionUtilities
							.toBigDecimal(value));
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_12)) {
					taxData.setMiscellaneousTaxAmount12(ConversionUtilities
							.toBigDecimal(value));
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_13)) {
					taxData.setMiscellaneousTaxAmount13(ConversionUtilities
							.toBigDecimal(value));
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_14)) {
					taxData.setMiscellaneousTaxAmount14(ConversionUtilities
							.toBigDecimal(value));
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_2)) {
					taxData.setMiscellaneousTaxAmount2(ConversionUtilities
							.toBigDecimal(value));
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_3)) {
					taxData.setMiscellaneousTaxAmount3(ConversionUtilities
							.toBigDecimal(value));
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_4)) {
					taxData.setMiscellaneousTaxAmount4(ConversionUtilities
							.toBigDecimal(value));
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_5)) {
					taxData.setMiscellaneousTaxAmount5(ConversionUtilities
							.toBigDecimal(value));
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_6)) {
					taxData.setMiscellaneousTaxAmount6(ConversionUtilities
							.toBigDecimal(value));
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_7)) {
					taxData.setMiscellaneousTaxAmount7(ConversionUtilities
							.toBigDecimal(value));
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_8)) {
					taxData.setMiscellaneousTaxAmount8(ConversionUtilities
							.toBigDecimal(value));
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_9)) {
					taxData.setMiscellaneousTaxAmount9(ConversionUtilities
							.toBigDecimal(value));
					setDataChanged();
				} else if (fieldKey.equals(STATE_TAX)) {
					taxData.setStateTax(ConversionUtilities
							.toBigDecimal(value));
					setDataChanged();
				} 
			}
			} else if (!(value instanceof Date)) {
				// item code
				if (value instanceof Item) {
					if (!value.equals(getVObject(fieldKey))) {
						if (fieldKey.equals(ITEM_CODE)) {
							// A rate plan contributes its plan code, and any other item its item
							// code.
							if (((Item)value).isRatePlan()){
								taxData.setItemCode(((Item)value).getV("plan_code"));
							}
							else{
								taxData.setItemCode(((Item)value).getV("item_code"));
							}
							setDataChanged();
						}
					}
				}
			}
			
			
			// Every call that gets past the read-only check also passes the value to the
			// superclass, whichever branch above handled it.
			super.setV(value, fieldKey);
		}
	
}
