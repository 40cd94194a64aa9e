/*
 * Holds one tax record for a service item, kept in a ServiceItemTaxesValue, and exposes its fields
 * by string key for reading, writing, field widths and XML element naming. The first constructor
 * builds a new record from the selected customer and the item. It then runs
 * DelUtil.calculateItemTax on the amount that matches the item status, and recalcTaxes repeats
 * that calculation later against the same item. The second constructor wraps a value that already
 * exists, and clone copies that value into a record with no key. Writes through setV and the
 * miscellaneous-tax setters mark the record changed; setV and setMiscellaneousTaxes do nothing on
 * a read-only record.
 */
package com.valvirio.customer.data;

import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.vo.ServiceItemTaxesValue;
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

public class ServiceItemTaxes extends PDataElement implements NodeTypeNameable {

    /**
     * Field keys accepted by getV, getVObject, setV and getFeildSize. Each key is matched with
     * String.equals, so case and spelling must match exactly. Each of those methods checks the
     * keys in its own order and acts on the first match.
     */
    public static final String AREA_CODE = "area_code";
    public static final String COMPANY_NUMBER = "company_number";
    public static final String DISCONNECT_CC = "disconnect_cc";
    public static final String DISCONNECT_DD = "disconnect_dd";
    public static final String DISCONNECT_MM = "disconnect_mm";
    public static final String DISCONNECT_YY = "disconnect_yy";
    /**
     * DISCONNECT_DATE and DISCONNECT_STATUS have no field of their own in the value object. getV
     * derives both from the stored disconnect parts, and setV has no branch that writes them.
     */
    public static final String DISCONNECT_DATE = "disconnect_date";
    public static final String DISCONNECT_STATUS = "disconnect_status";
    public static final String EXCHANGE = "exchange";
    public static final String LINE = "line";
    public static final String ITEM_CODE = "item_code";
    public static final String ITEM_STATUS = "item_status";
    public static final String SERVICE_ITEM_RECORD_ID = "service_item_record_id";
    public static final String CITY_CODE = "city_code";
    public static final String CITY_TAX = "city_tax";
    public static final String COUNTY_CODE = "county_code";
    public static final String COUNTY_TAX = "county_tax";
    public static final String FEDERAL_TAX = "federal_tax";
    /**
     * The fourteen miscellaneous slots are also addressed by number in setMiscellaneousTaxCode and
     * setMiscellaneousTaxAmount, where index n maps to the _n code and amount pair.
     */
    public static final String MISCELLANEOUS_TAX_AMOUNT_1 = "miscellaneous_tax_amount_1";
    public static final String MISCELLANEOUS_TAX_AMOUNT_10 = "miscellaneous_tax_amount_10";
    public static final String MISCELLANEOUS_TAX_AMOUNT_11 = "miscellaneous_tax_amount_11";
    public static final String MISCELLANEOUS_TAX_AMOUNT_12 = "miscellaneous_tax_amount_12";
    public static final String MISCELLANEOUS_TAX_AMOUNT_13 = "miscellaneous_tax_amount_13";
    public static final String MISCELLANEOUS_TAX_AMOUNT_14 = "miscellaneous_tax_amount_14";
    public static final String MISCELLANEOUS_TAX_AMOUNT_2 = "miscellaneous_tax_amount_2";
    public static final String MISCELLANEOUS_TAX_AMOUNT_3 = "miscellaneous_tax_amount_3";
    public static final String MISCELLANEOUS_TAX_AMOUNT_4 = "miscellaneous_tax_amount_4";
    public static final String MISCELLANEOUS_TAX_AMOUNT_5 = "miscellaneous_tax_amount_5";
    public static final String MISCELLANEOUS_TAX_AMOUNT_6 = "miscellaneous_tax_amount_6";
    public static final String MISCELLANEOUS_TAX_AMOUNT_7 = "miscellaneous_tax_amount_7";
    public static final String MISCELLANEOUS_TAX_AMOUNT_8 = "miscellaneous_tax_amount_8";
    public static final String MISCELLANEOUS_TAX_AMOUNT_9 = "miscellaneous_tax_amount_9";
    public static final String MISCELLANEOUS_TAX_CODE_1 = "miscellaneous_tax_code_1";
    public static final String MISCELLANEOUS_TAX_CODE_10 = "miscellaneous_tax_code_10";
    public static final String MISCELLANEOUS_TAX_CODE_11 = "miscellaneous_tax_code_11";
    public static final String MISCELLANEOUS_TAX_CODE_12 = "miscellaneous_tax_code_12";
    public static final String MISCELLANEOUS_TAX_CODE_13 = "miscellaneous_tax_code_13";
    public static final String MISCELLANEOUS_TAX_CODE_14 = "miscellaneous_tax_code_14";
    public static final String MISCELLANEOUS_TAX_CODE_2 = "miscellaneous_tax_code_2";
    public static final String MISCELLANEOUS_TAX_CODE_3 = "miscellaneous_tax_code_3";
    public static final String MISCELLANEOUS_TAX_CODE_4 = "miscellaneous_tax_code_4";
    public static final String MISCELLANEOUS_TAX_CODE_5 = "miscellaneous_tax_code_5";
    public static final String MISCELLANEOUS_TAX_CODE_6 = "miscellaneous_tax_code_6";
    public static final String MISCELLANEOUS_TAX_CODE_7 = "miscellaneous_tax_code_7";
    public static final String MISCELLANEOUS_TAX_CODE_8 = "miscellaneous_tax_code_8";
    public static final String MISCELLANEOUS_TAX_CODE_9 = "miscellaneous_tax_code_9";
    public static final String STATE_CODE = "state_code";
    public static final String STATE_TAX = "state_tax";

    /**
     * Backing store for every field: the getters read it and the setters write it. Replacing it,
     * as the second constructor and clone do, replaces the whole record.
     */
    private ServiceItemTaxesValue taxData;
    /**
     * The item whose amounts are taxed. Only the first constructor assigns it, and recalcTaxes
     * returns without working when it is null.
     */
    private ServiceItem linkedItem;

    /**
     * Private no-argument constructor; it leaves taxData and linkedItem null.
     */
    private ServiceItemTaxes() {
        super();
    }

    /**
     * Builds a new tax record for itm. itemStatus picks which of the item's amounts is taxed and
     * must not be null, because equalsIgnoreCase is called on it. The steps run in a fixed order:
     * customer fields, location codes, key and item code come first, then the amounts are set to
     * BIG_ZERO, then the calculation runs, then the audit information is copied. The record handed
     * to the calculation therefore already holds the codes and the zeroed amounts.
     */
    public ServiceItemTaxes(ServiceItem itm, String itemStatus) {
        super();
        taxData = new ServiceItemTaxesValue();
        // This stored status is the value recalcTaxes reads later to choose the taxed amount
        // again.
        taxData.setItemStatus(itemStatus);
        storeKey();
        // Company, telephone and disconnect parts come from the currently selected customer. When
        // no customer is selected they stay unset, and getV then reports its defaults: for example
        // "1" for the company number and "0" for the area code.
        NewCusRec cust = CusUtil.getNSelected();
        if (cust != null) {
            taxData.setCompanyNumber((Integer)cust.get(NewCusRec.COMPANYNUMBER));
            taxData.setAreaCode((Integer)cust.get(NewCusRec.AREACODE));
            taxData.setExchange((Integer)cust.get(NewCusRec.EXCHANGE));
            taxData.setLine((Integer)cust.get(NewCusRec.LINE));
            taxData.setDisconnectCC((Integer)cust.get(NewCusRec.DISCONNECTDATECC));
            taxData.setDisconnectYY((Integer)cust.get(NewCusRec.DISCONNECTDATEYY));
            taxData.setDisconnectMM((Integer)cust.get(NewCusRec.DISCONNECTDATEMM));
            taxData.setDisconnectDD((Integer)cust.get(NewCusRec.DISCONNECTDATEDD));
            DebugUtilities.debugln("      creating taxes "+itemStatus+" >"+taxData.getAreaCode()+"-"+taxData.getExchange()+"-"+taxData.getLine()+" "+taxData.getDisconnectCC()+taxData.getDisconnectYY()+taxData.getDisconnectMM()+taxData.getDisconnectDD());
        }
        // The city, state and county codes come from the item's point-of-sale codes, not from the
        // customer.
        taxData.setCityCode(itm.getServiceItemValue().getPointOfSaleCityCode());
        taxData.setStateCode(itm.getServiceItemValue().getPointOfSaleStateCode());
        taxData.setCountyCode(itm.getServiceItemValue().getPointOfSaleCountyCode());
        // The item's key links this tax record back to its service item, and the item's
        // raw_item_code becomes the stored item code.
        taxData.setServiceItemRecordId(itm.getKey());
        taxData.setItemCode(itm.getV("raw_item_code"));
        // Federal, city, county and all fourteen miscellaneous amounts start at BIG_ZERO, so
        // getTotalTax and getV have values to read for these fields even where the calculation
        // writes nothing.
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
        // setDataEnabled(false) must stay after calculateItemTax, so the data is enabled for the
        // whole of the calculation and disabled once it returns.
        this.setDataEnabled(true);
        BigDecimal taxableAmount = null;
        // The status selects the taxed amount, ignoring case: "I" taxes the install amount, "R"
        // the remove amount, and any other value the on-hand amount. For example status "r" taxes
        // itm.getRemoveAmount(). recalcTaxes makes the same choice, so the two must change
        // together.
        if (itemStatus.equalsIgnoreCase("I")) {
            taxableAmount = itm.getInstallAmount();
        } else if (itemStatus.equalsIgnoreCase("R")) {
            taxableAmount = itm.getRemoveAmount();
        } else {
            taxableAmount = itm.getOnHandAmount();
        }
        // The calculation is handed the item, this record itself and the chosen amount.
        DelUtil.calculateItemTax(itm, this, taxableAmount);
        this.setDataEnabled(false);
        // The audit information is copied only after the calculation, so it is whatever taxData
        // holds once the calculation has returned.
        this.setAuditInformation(taxData.getAuditInformation());
        // linkedItem is assigned last, because the constructor itself works from itm directly;
        // only recalcTaxes reads linkedItem.
        linkedItem = itm;
        DebugUtilities.debugln("     tax item code "+taxData.getItemCode());
    }

    /**
     * Wraps a value object that already exists: its record id becomes dbKey and its audit
     * information is copied. No tax calculation runs. linkedItem is not set here, so recalcTaxes
     * on an object built this way returns without recalculating.
     */
    public ServiceItemTaxes(ServiceItemTaxesValue data,ServiceItem itm) {
        super();
        taxData = data;
        setState();
        dbKey = taxData.getRecordId();
        this.setAuditInformation(taxData.getAuditInformation());
    }

    /**
     * Element name used for the XML element and, through getNodeName, as the node name; changing
     * it changes both.
     */
    public String getElementName() {
        return "service_item_taxes";
    }

    /**
     * Returns the element built by PDataElement unchanged; this class adds no children of its own.
     */
    public Element getElement() {
        final Element elem = super.getElement();
        return elem;
    }

    /**
     * Every record of this type reports the same group, whatever its data holds.
     */
    @Override
    public String getGroup() {
        return "cus_admin";
    }  
    
    /**
     * Node name and element name are always the same string, because this delegates to
     * getElementName.
     */
    public String getNodeName() {
        return getElementName();
    }     

    /**
     * Repeats the constructor's tax calculation against linkedItem, using the stored item status
     * to pick the amount. Unlike the constructor, it does not zero the amounts first, does not
     * toggle setDataEnabled and does not copy the audit information. It returns at once when
     * linkedItem is null, which is the case for records built by the second constructor or by
     * clone.
     */
    public void recalcTaxes() {
        if (linkedItem == null) {
            return;
        }
        BigDecimal taxableAmount = null;
        // Same rule as the constructor: "I" taxes the install amount, "R" the remove amount, and
        // anything else the on-hand amount, ignoring case. A null stored status throws
        // NullPointerException here.
        if (taxData.getItemStatus().equalsIgnoreCase("I")) {
            taxableAmount = linkedItem.getInstallAmount();
        } else if (taxData.getItemStatus().equalsIgnoreCase("R")) {
            taxableAmount = linkedItem.getRemoveAmount();
        } else {
            taxableAmount = linkedItem.getOnHandAmount();
        }
        DelUtil.calculateItemTax(linkedItem, this, taxableAmount);
    }

    /**
     * Replaces all fourteen miscellaneous slots from two parallel lists, and returns without
     * change when the record is read-only. The position of a code in taxCodes decides its slot:
     * the nth code goes to slot n with taxes.get(n-1). Example: codes ["A1", "", "B2"] with taxes
     * [0.30, 0.10, null] give slot 1 = A1/0.30, slot 2 = ""/BIG_ZERO and slot 3 = B2/BIG_ZERO,
     * with slots 4 to 14 cleared.
     */
    public void setMiscellaneousTaxes(List<String> taxCodes, List<BigDecimal> taxes) {
	    if (isReadOnly()) {
		    return;
	    }
        int i;
        // Every slot is cleared first, so slots not covered by taxCodes end with an empty code and
        // BIG_ZERO instead of keeping old values. Each clear also marks the record changed.
        for (i = 1; i < 15; i++) {
            setMiscellaneousTaxCode(i,"");
            setMiscellaneousTaxAmount(i,XNames.BIG_ZERO);
        }
        // i restarts at 1 because list position 0 maps to slot 1.
        i = 1;
        // i advances for empty codes too, which keeps each code aligned with the amount at the
        // same list position; an empty code leaves its slot as cleared above. taxes is read only
        // for non-empty codes and needs an entry at each such position, or get throws
        // IndexOutOfBoundsException. Codes past the fourteenth match no slot in the setters and
        // are not stored.
        for (String code : taxCodes) {
            if (!TextUtilities.isEmpty(code)) {
                BigDecimal amt = taxes.get(i-1);
                // A null amount for a present code is stored as BIG_ZERO, so the slot holds a
                // number for getTotalTax and formatting.
                if (amt == null) {
                    amt = XNames.BIG_ZERO;
                }
                DebugUtilities.debugln("   seq "+i+" code "+code+" amount "+amt);
                setMiscellaneousTaxCode(i,code);
                setMiscellaneousTaxAmount(i,amt);
            } else {
                DebugUtilities.debugln("   seq "+i+" code "+code+" says empty ");
            }
            i++;
        }
    }

    /**
     * Writes code into miscellaneous slot index (1 to 14) and marks the record changed. Any other
     * index matches no case, so nothing is written and the record is not marked changed. It does
     * not check isReadOnly itself; setMiscellaneousTaxes checks it before calling here.
     */
    public void setMiscellaneousTaxCode(int index,String code) {
        switch (index) {
            case 1: {
                taxData.setMiscellaneousTaxCode1(code);
                setDataChanged();
            } break;
            case 2: {
                taxData.setMiscellaneousTaxCode2(code);
                setDataChanged();
            } break;
            case 3: {
                taxData.setMiscellaneousTaxCode3(code);
                setDataChanged();
            } break;
            case 4: {
                taxData.setMiscellaneousTaxCode4(code);
                setDataChanged();
            } break;
            case 5: {
                taxData.setMiscellaneousTaxCode5(code);
                setDataChanged();
            } break;
            case 6: {
                taxData.setMiscellaneousTaxCode6(code);
                setDataChanged();
            } break;
            case 7: {
                taxData.setMiscellaneousTaxCode7(code);
                setDataChanged();
            } break;
            case 8: {
                taxData.setMiscellaneousTaxCode8(code);
                setDataChanged();
            } break;
            case 9: {
                taxData.setMiscellaneousTaxCode9(code);
                setDataChanged();
            } break;
            case 10: {
                taxData.setMiscellaneousTaxCode10(code);
                setDataChanged();
            } break;
            case 11: {
                taxData.setMiscellaneousTaxCode11(code);
                setDataChanged();
            } break;
            case 12: {
                taxData.setMiscellaneousTaxCode12(code);
                setDataChanged();
            } break;
            case 13: {
                taxData.setMiscellaneousTaxCode13(code);
                setDataChanged();
            } break;
            case 14: {
                taxData.setMiscellaneousTaxCode14(code);
                setDataChanged();
            } break;
        }
    }

    /**
     * Same slot mapping as setMiscellaneousTaxCode, for amounts: index 1 to 14 writes the amount
     * and marks the record changed, and any other index is ignored. amt is stored as given,
     * including null, and getTotalTax skips null amounts.
     */
    public void setMiscellaneousTaxAmount(int index,BigDecimal amt) {
        switch (index) {
            case 1: {
                taxData.setMiscellaneousTaxAmount1(amt);
                setDataChanged();
            } break;
            case 2: {
                taxData.setMiscellaneousTaxAmount2(amt);
                setDataChanged();
            } break;
            case 3: {
                taxData.setMiscellaneousTaxAmount3(amt);
                setDataChanged();
            } break;
            case 4: {
                taxData.setMiscellaneousTaxAmount4(amt);
                setDataChanged();
            } break;
            case 5: {
                taxData.setMiscellaneousTaxAmount5(amt);
                setDataChanged();
            } break;
            case 6: {
                taxData.setMiscellaneousTaxAmount6(amt);
                setDataChanged();
            } break;
            case 7: {
                taxData.setMiscellaneousTaxAmount7(amt);
                setDataChanged();
            } break;
            case 8: {
                taxData.setMiscellaneousTaxAmount8(amt);
                setDataChanged();
            } break;
            case 9: {
                taxData.setMiscellaneousTaxAmount9(amt);
                setDataChanged();
            } break;
            case 10: {
                taxData.setMiscellaneousTaxAmount10(amt);
                setDataChanged();
            } break;
            case 11: {
                taxData.setMiscellaneousTaxAmount11(amt);
                setDataChanged();
            } break;
            case 12: {
                taxData.setMiscellaneousTaxAmount12(amt);
                setDataChanged();
            } break;
            case 13: {
                taxData.setMiscellaneousTaxAmount13(amt);
                setDataChanged();
            } break;
            case 14: {
                taxData.setMiscellaneousTaxAmount14(amt);
                setDataChanged();
            } break;
        }
    }

    /**
     * Adds the city, county, state and federal amounts and all fourteen miscellaneous amounts,
     * starting from BIG_ZERO and skipping any that are null, so a record with no amounts yields
     * BIG_ZERO. Example: city 0.50, state 1.25, miscellaneous 3 at 0.10 and all others null give
     * 1.85. BigDecimal.add keeps the larger scale of its operands, so the scale of the result
     * follows the most precise amount.
     */
    public BigDecimal getTotalTax() {
        BigDecimal total = XNames.BIG_ZERO;
        BigDecimal tax = taxData.getCityTax();        
        if (tax != null) {
            total = total.add(tax);
        }
        tax = taxData.getCountyTax();        
        if (tax != null) {
            total = total.add(tax);
        }
        tax = taxData.getStateTax();        
        if (tax != null) {
            total = total.add(tax);
        }
        tax = taxData.getFederalTax();        
        if (tax != null) {
            total = total.add(tax);
        }
        tax = taxData.getMiscellaneousTaxAmount1();
        if (tax != null) {
            total = total.add(tax);
        }
        tax = taxData.getMiscellaneousTaxAmount2();
        if (tax != null) {
            total = total.add(tax);
        }
        tax = taxData.getMiscellaneousTaxAmount3();
        if (tax != null) {
            total = total.add(tax);
        }
        tax = taxData.getMiscellaneousTaxAmount4();
        if (tax != null) {
            total = total.add(tax);
        }
        tax = taxData.getMiscellaneousTaxAmount5();
        if (tax != null) {
            total = total.add(tax);
        }
        tax = taxData.getMiscellaneousTaxAmount6();
        if (tax != null) {
            total = total.add(tax);
        }
        tax = taxData.getMiscellaneousTaxAmount7();
        if (tax != null) {
            total = total.add(tax);
        }
        tax = taxData.getMiscellaneousTaxAmount8();
        if (tax != null) {
            total = total.add(tax);
        }
        tax = taxData.getMiscellaneousTaxAmount9();
        if (tax != null) {
            total = total.add(tax);
        }
        tax = taxData.getMiscellaneousTaxAmount10();
        if (tax != null) {
            total = total.add(tax);
        }
        tax = taxData.getMiscellaneousTaxAmount11();
        if (tax != null) {
            total = total.add(tax);
        }
        tax = taxData.getMiscellaneousTaxAmount12();
        if (tax != null) {
            total = total.add(tax);
        }
        tax = taxData.getMiscellaneousTaxAmount13();
        if (tax != null) {
            total = total.add(tax);
        }
        tax = taxData.getMiscellaneousTaxAmount14();
        if (tax != null) {
            total = total.add(tax);
        }
        return total;
    }

    /**
     * Sets the federal, city, state and county amounts and the fourteen miscellaneous amounts to
     * BIG_ZERO. Every tax code and location code is left as it is. It writes taxData directly, so
     * it neither checks isReadOnly nor calls setDataChanged.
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
     * Copies the record as a new one with no key: the value object is cloned, the key is reset to
     * NO_KEY and the copy is marked new. The copy has no linked item, so recalcTaxes does nothing
     * on it. Any exception while cloning is logged as a warning and null is returned, so callers
     * must check for null.
     */
    @Override
    public Object clone()
    {
        try {
            ServiceItemTaxes newObject = new ServiceItemTaxes((ServiceItemTaxesValue)this.taxData.clone(),null);
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
            return newObject;
        } catch (Exception e) {
            DebugUtilities.warnln("exception during clone "+e.getMessage());
        }
        return null;
    }          

    /**
     * Returns the backing field itself. Changes made through it therefore skip setDataChanged and
     * the read-only check.
     */
    public ServiceItemTaxesValue getServiceItemTaxesValue() {
        return taxData;
    }

    public int getFeildSize(String fieldKey) {
        if (fieldKey.equals("id")) {
            return 10;
        }
        if (fieldKey.equals(AREA_CODE)) {
            return 3;
        }
        if (fieldKey.equals(COMPANY_NUMBER)) {
            return 2;
        }
        if (fieldKey.equals(DISCONNECT_CC)) {
            return 2;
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
        if (fieldKey.equals(DISCONNECT_DATE)) {
            return 8;
        }
        if (fieldKey.equals(DISCONNECT_STATUS)) {
            return 1;
        }
        if (fieldKey.equals(EXCHANGE)) {
            return 3;
        }
        if (fieldKey.equals(ITEM_CODE)) {
            return 5;
        }
        if (fieldKey.equals(LINE)) {
            return 4;
        }
        if (fieldKey.equals(ITEM_STATUS)) {
            return 1;
        }
        if (fieldKey.equals(ITEM_CODE)) {
            return 5;
        }
        if (fieldKey.equals(SERVICE_ITEM_RECORD_ID)) {
            return 10;
        }
        if (fieldKey.equals(CITY_CODE)) {
            return 3;
        }
        // Every tax amount key, miscellaneous ones included, reports the same width of 11.
        if (fieldKey.equals(CITY_TAX)) {
            return 11;
        }
        if (fieldKey.equals(COUNTY_CODE)) {
            return 3;
        }
        if (fieldKey.equals(COUNTY_TAX)) {
            return 11;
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
        // Each miscellaneous code key reports width 3, the same as the city and county codes.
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
        // Keys not matched above, including unknown ones, are sized by PDataElement.
        return super.getFeildSize(fieldKey);
    }

    /**
     * String form of each field. Integers that are null fall back to defaults: "1" for the company
     * number, and "0" for area code, exchange, line and the disconnect day, month and year. A null
     * item code becomes "". Codes are returned as stored, null included. Keys without a branch
     * here, such as SERVICE_ITEM_RECORD_ID and DISCONNECT_CC, go to PDataElement.getV.
     */
    public String getV(String fieldKey) {
        if (fieldKey.equals("id")) {
            // "id" needs a record id to be present, since toString is called on it directly.
            return taxData.getRecordId().toString();
        }
        if (fieldKey.equals(COMPANY_NUMBER)) {
            if (taxData.getCompanyNumber() == null) {
                return "1";
            }
            return taxData.getCompanyNumber().toString();
        }
        if (fieldKey.equals(AREA_CODE)) {
            if (taxData.getAreaCode() == null) {
                return "0";
            }
            return taxData.getAreaCode().toString();
        }
        if (fieldKey.equals(DISCONNECT_DATE)) {
            // The date is built from the four stored disconnect parts by
            // ConversionUtilities.toDate. When that yields null the field reads as an empty
            // string, not a formatted date.
            Date disc = ConversionUtilities.toDate(taxData.getDisconnectCC(),taxData.getDisconnectDD(),taxData.getDisconnectYY(),taxData.getDisconnectMM());
            if (disc == null) {
                return "";
            }
            return TextUtilities.formatDate(disc);
        }
        // The status depends on the DISCONNECT_CC value alone: null or 0 gives "A", 99 gives "S",
        // and any other value gives "D". For example a DISCONNECT_CC of 20 reports "D" whatever
        // the day, month and year hold.
        if (fieldKey.equals(DISCONNECT_STATUS)) {
            if (taxData.getDisconnectCC() == null) {
                return "A";
            }
            if (taxData.getDisconnectCC() == 0) {
                return "A";
            }
            if (taxData.getDisconnectCC() == 99) {
                return "S";
            }
            return "D";
        }
        if (fieldKey.equals(ITEM_STATUS)) {
            return taxData.getItemStatus();
        }
        if (fieldKey.equals(EXCHANGE)) {
            if (taxData.getExchange() == null) {
                return "0";
            }
            return taxData.getExchange().toString();
        }
        if (fieldKey.equals(ITEM_CODE)) {
            if (taxData.getItemCode() == null) {
                return "";
            }
            // The item code is trimmed on the way out, so padding kept with the stored code never
            // reaches callers; getVObject uses the stored code untrimmed for its lookups.
            return taxData.getItemCode().trim();
        }
        if (fieldKey.equals(LINE)) {
            if (taxData.getLine() == null) {
                return "0";
            }
            return taxData.getLine().toString();
        }
        if (fieldKey.equals(CITY_CODE)) {
            return taxData.getCityCode();
        }
        // Each tax amount is passed to TextUtilities.formatDecimal exactly as stored, null
        // included.
        if (fieldKey.equals(CITY_TAX)) {
            return TextUtilities.formatDecimal(taxData.getCityTax());
        }
        if (fieldKey.equals(COUNTY_CODE)) {
            return taxData.getCountyCode();
        }
        if (fieldKey.equals(COUNTY_TAX)) {
            return TextUtilities.formatDecimal(taxData.getCountyTax());
        }
        if (fieldKey.equals(DISCONNECT_DD)) {
            if (taxData.getDisconnectDD() == null) {
                return "0";
            }
            return taxData.getDisconnectDD().toString();
        }
        if (fieldKey.equals(DISCONNECT_MM)) {
            if (taxData.getDisconnectMM() == null) {
                return "0";
            }
            return taxData.getDisconnectMM().toString();
        }
        if (fieldKey.equals(DISCONNECT_YY)) {
            if (taxData.getDisconnectYY() == null) {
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
        // Any key not matched above is passed to PDataElement.getV.
        return super.getV(fieldKey);
    }

    /**
     * Typed form of each field: Integers, BigDecimals and Strings as stored in taxData with no
     * null defaults, and a Date for DISCONNECT_DATE. setV compares incoming values with this
     * result to decide whether anything changed. Keys not matched here, such as STATE_CODE,
     * CITY_CODE, COUNTY_CODE, ITEM_STATUS and DISCONNECT_STATUS, fall through to getV and come
     * back as Strings.
     */
    public Object getVObject(String fieldKey) {
        if (fieldKey.equals("id")) {
            return taxData.getRecordId();
        }
        if (fieldKey.equals(COMPANY_NUMBER)) {
            return taxData.getCompanyNumber();
        }
        if (fieldKey.equals(AREA_CODE)) {
            return taxData.getAreaCode();
        }
        if (fieldKey.equals(DISCONNECT_CC)) {
            return taxData.getDisconnectCC();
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
        if (fieldKey.equals(DISCONNECT_DATE)) {
            return ConversionUtilities.toDate(taxData.getDisconnectCC(),taxData.getDisconnectDD(),taxData.getDisconnectYY(),taxData.getDisconnectMM());
        }
        if (fieldKey.equals(EXCHANGE)) {
            return taxData.getExchange();
        }
        // The item code is resolved to an object rather than returned as text. Non-plan items are
        // searched first, then plans, and the first hit is returned. When neither item lookup
        // finds the code, the result of the package lookup is returned as it is.
        if (fieldKey.equals(ITEM_CODE)) {
            Item item = BillingUtilities.getItemsNonPlans(taxData.getItemCode());
            if (item == null) {
                item = BillingUtilities.getItemsPlans(taxData.getItemCode());
                if (item == null) {
                    return BillingUtilities.getPackage(taxData.getItemCode());
                } 
            }
            return item;
        }
        if (fieldKey.equals(LINE)) {
            return taxData.getLine();
        }
        if (fieldKey.equals(SERVICE_ITEM_RECORD_ID)) {
            return taxData.getServiceItemRecordId();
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
            return taxData.getDisconnectDD();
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
        // Unmatched keys go to getV, so they return the String forms and defaults described there.
        return this.getV(fieldKey);
    }     

    /**
     * Writes one field, and the runtime type of o picks the branch: String for location and
     * miscellaneous codes, BigDecimal or Integer for numeric fields, Item for the item code. Each
     * branch writes only when o is not equal to getVObject(fieldKey), and marks the record changed
     * when it writes. Nothing happens at all on a read-only record. Otherwise PDataElement.setV is
     * called at the end whichever branch ran, including when no key matched.
     */
    public void setV(Object o,String fieldKey) {
        if (isReadOnly()) {
            return;
        }
        if (o instanceof String) {
            // The comparison is against the typed value from getVObject, which for these code keys
            // is the String held in taxData. Setting the same code again therefore leaves the
            // record unchanged and unmarked.
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals(STATE_CODE)) {
                    taxData.setStateCode((String)o);
                    setDataChanged();
                } else if (fieldKey.equals(CITY_CODE)) {
                    taxData.setCityCode((String)o);
                    setDataChanged();
                } else if (fieldKey.equals(COUNTY_CODE)) {
                    taxData.setCountyCode((String)o);
                    setDataChanged();
                } else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_1)) {
                    taxData.setMiscellaneousTaxCode1((String)o);
                    setDataChanged();
                } else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_10)) {
                    taxData.setMiscellaneousTaxCode10((String)o);
                    setDataChanged();
                } else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_11)) {
                    taxData.setMiscellaneousTaxCode11((String)o);
                    setDataChanged();
                } else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_12)) {
                    taxData.setMiscellaneousTaxCode12((String)o);
                    setDataChanged();
                } else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_13)) {
                    taxData.setMiscellaneousTaxCode13((String)o);
                    setDataChanged();
                } else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_14)) {
                    taxData.setMiscellaneousTaxCode14((String)o);
                    setDataChanged();
                } else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_2)) {
                    taxData.setMiscellaneousTaxCode2((String)o);
                    setDataChanged();
                } else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_3)) {
                    taxData.setMiscellaneousTaxCode3((String)o);
                    setDataChanged();
                } else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_4)) {
                    taxData.setMiscellaneousTaxCode4((String)o);
                    setDataChanged();
                } else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_5)) {
                    taxData.setMiscellaneousTaxCode5((String)o);
                    setDataChanged();
                } else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_6)) {
                    taxData.setMiscellaneousTaxCode6((String)o);
                    setDataChanged();
                } else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_7)) {
                    taxData.setMiscellaneousTaxCode7((String)o);
                    setDataChanged();
                } else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_8)) {
                    taxData.setMiscellaneousTaxCode8((String)o);
                    setDataChanged();
                } else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_9)) {
                    taxData.setMiscellaneousTaxCode9((String)o);
                    setDataChanged();
                }
            } 
        } else if (o instanceof BigDecimal || o instanceof Integer) {
            // equals is type-sensitive: an Integer never equals a BigDecimal, and
            // BigDecimal.equals also compares scale. So setting CITY_TAX to 1.0 while 1.00 is
            // stored still counts as a change and is written. Values pass through
            // ConversionUtilities.toInteger or toBigDecimal, according to the field, before they
            // are stored.
            if (!o.equals(getVObject(fieldKey))) {
                // The id branch sets the primary key without calling setDataChanged, so changing
                // the id alone does not mark the record changed.
                if (fieldKey.equals("id")) {
                    taxData.setPrimaryKey(ConversionUtilities.toInteger(o));
                } else if (fieldKey.equals(COMPANY_NUMBER)) {
                    taxData.setCompanyNumber(ConversionUtilities.toInteger(o));
                    setDataChanged();
                } else if (fieldKey.equals(AREA_CODE)) {
                    taxData.setAreaCode(ConversionUtilities.toInteger(o));
                    setDataChanged();
                } else if (fieldKey.equals(DISCONNECT_CC)) {
                    taxData.setDisconnectCC(ConversionUtilities.toInteger(o));
                    setDataChanged();
                } else if (fieldKey.equals(DISCONNECT_DD)) {
                    taxData.setDisconnectDD(ConversionUtilities.toInteger(o));
                    setDataChanged();
                } else if (fieldKey.equals(DISCONNECT_MM)) {
                    taxData.setDisconnectMM(ConversionUtilities.toInteger(o));
                    setDataChanged();
                } else if (fieldKey.equals(DISCONNECT_YY)) {
                    taxData.setDisconnectYY(ConversionUtilities.toInteger(o));
                    setDataChanged();
                } else if (fieldKey.equals(EXCHANGE)) {
                    taxData.setExchange(ConversionUtilities.toInteger(o));
                    setDataChanged();
                } else if (fieldKey.equals(LINE)) {
                    taxData.setLine(ConversionUtilities.toInteger(o));
                    setDataChanged();
                } else if (fieldKey.equals(SERVICE_ITEM_RECORD_ID)) {
                    taxData.setServiceItemRecordId(ConversionUtilities.toInteger(o));
                    setDataChanged();
                } else if (fieldKey.equals(CITY_TAX)) {
                    taxData.setCityTax(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(COUNTY_TAX)) {
                    taxData.setCountyTax(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(DISCONNECT_DD)) {
                    taxData.setDisconnectDD(ConversionUtilities.toInteger(o));
                    setDataChanged();
                } else if (fieldKey.equals(DISCONNECT_MM)) {
                    taxData.setDisconnectDD(ConversionUtilities.toInteger(o));
                    setDataChanged();
                } else if (fieldKey.equals(DISCONNECT_YY)) {
                    taxData.setDisconnectYY(ConversionUtilities.toInteger(o));
                    setDataChanged();
                } else if (fieldKey.equals(FEDERAL_TAX)) {
                    taxData.setFederalTax(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_1)) {
                    taxData.setMiscellaneousTaxAmount1(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_10)) {
                    taxData.setMiscellaneousTaxAmount10(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_11)) {
                    taxData.setMiscellaneousTaxAmount11(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_12)) {
                    taxData.setMiscellaneousTaxAmount12(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_13)) {
                    taxData.setMiscellaneousTaxAmount13(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_14)) {
                    taxData.setMiscellaneousTaxAmount14(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_2)) {
                    taxData.setMiscellaneousTaxAmount2(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_3)) {
                    taxData.setMiscellaneousTaxAmount3(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_4)) {
                    taxData.setMiscellaneousTaxAmount4(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_5)) {
                    taxData.setMiscellaneousTaxAmount5(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_6)) {
                    taxData.setMiscellaneousTaxAmount6(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_7)) {
                    taxData.setMiscellaneousTaxAmount7(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_8)) {
                    taxData.setMiscellaneousTaxAmount8(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_9)) {
                    taxData.setMiscellaneousTaxAmount9(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(STATE_TAX)) {
                    taxData.setStateTax(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }
            }
        } else if (o instanceof Item) {
            // The incoming Item is compared with the object getVObject looks up for the current
            // code, so this check relies on Item.equals.
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals(ITEM_CODE)) {
                    // isRatePlan decides which of the item's fields becomes the code: a rate plan
                    // stores its plan_code, anything else its item_code. Both are read through
                    // Item.getV, and the stored value is what getV(ITEM_CODE) later returns,
                    // trimmed.
                    if (((Item)o).isRatePlan()) {
                        taxData.setItemCode(((Item)o).getV("plan_code"));
                    } else {
                        taxData.setItemCode(((Item)o).getV("item_code"));
                    }
                    DebugUtilities.debugln("     set v tax item code "+taxData.getItemCode());
                    setDataChanged();
                }
            }
        }
        // Reached for every write on a record that is not read-only, after any local write, so
        // PDataElement receives each value and key as well.
        super.setV(o,fieldKey);
    }

}
