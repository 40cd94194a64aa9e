/*
 * Carries tax results for an item: federal, state, county and city amounts, fourteen paired
 * miscellaneous code and amount slots, and a return code. The constructor fills every slot with a
 * default value, so callers can assign by index without growing the lists. Plain getters and
 * setters expose the fields, and the lists are handed out and accepted by reference.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ItemTaxAmountsPCMLResponseValue implements Serializable, Cloneable
{

    /**
     * The returnCode value that marks success; compare getReturnCode() against it.
     */
    public static final int RETURN_CODE_NO_ERROR = 0;
    
    //******** Output Parameters*************
    private List<String> miscellaneousTaxCodes;
    private List<BigDecimal> miscellaneousTaxAmounts;
    private BigDecimal federalTaxAmount;
    private BigDecimal stateTaxAmount;
    private BigDecimal countyTaxAmount;
    private BigDecimal cityTaxAmount;
    /**
     * Starts at -1 so a response whose code was never set does not read as RETURN_CODE_NO_ERROR.
     */
    private int returnCode = -1; //0 = NO_ERROR
    
    //Array contains 14 elements. Anything empty includes ""

    public ItemTaxAmountsPCMLResponseValue() {
        // One zero instance is shared by all four amounts. BigDecimal is immutable, so replacing
        // one amount cannot change the others.
        BigDecimal zeroDollars = new BigDecimal(0);
        cityTaxAmount = zeroDollars;
        countyTaxAmount = zeroDollars;
        stateTaxAmount = zeroDollars;
        federalTaxAmount = zeroDollars;
        miscellaneousTaxCodes = new ArrayList<String>(14);
        miscellaneousTaxAmounts = new ArrayList<BigDecimal>(14);       
        // Fills both lists to size 14 so that index i of the codes pairs with index i of the
        // amounts. An unused slot holds an empty code and a zero amount.
        for (int i = 0; i < 14; i++) {
            miscellaneousTaxCodes.add("");
            miscellaneousTaxAmounts.add(new BigDecimal(0));
        }
    }

    public BigDecimal getCityTaxAmount()
    {
        return cityTaxAmount;
    }

    public void setCityTaxAmount(BigDecimal cityTaxAmount)
    {
        this.cityTaxAmount = cityTaxAmount;
    }

    public BigDecimal getCountyTaxAmount()
    {
        return countyTaxAmount;
    }

    public void setCountyTaxAmount(BigDecimal countyTaxAmount)
    {
        this.countyTaxAmount = countyTaxAmount;
    }

    public BigDecimal getFederalTaxAmount()
    {
        return federalTaxAmount;
    }

    public void setFederalTaxAmount(BigDecimal federalTaxAmount)
    {
        this.federalTaxAmount = federalTaxAmount;
    }

    public List<BigDecimal> getMiscellaneousTaxAmounts()
    {
        // Returns the live list, so caller edits change this object.
        return miscellaneousTaxAmounts;
    }

    public void setMiscellaneousTaxAmounts(List<BigDecimal> miscellaneousTaxAmounts)
    {
        // Stores the caller's list as given, with no size check; the 14-slot layout holds only if
        // the caller keeps it.
        this.miscellaneousTaxAmounts = miscellaneousTaxAmounts;
    }

    public List<String> getMiscellaneousTaxCodes()
    {
        return miscellaneousTaxCodes;
    }

    public void setMiscellaneousTaxCodes(List<String> miscellaneousTaxCodes)
    {
        this.miscellaneousTaxCodes = miscellaneousTaxCodes;
    }

    public int getReturnCode()
    {
        return returnCode;
    }

    public void setReturnCode(int returnCode)
    {
        this.returnCode = returnCode;
    }

    public BigDecimal getStateTaxAmount()
    {
        return stateTaxAmount;
    }

    public void setStateTaxAmount(BigDecimal stateTaxAmount)
    {
        this.stateTaxAmount = stateTaxAmount;
    }
    
    

}
