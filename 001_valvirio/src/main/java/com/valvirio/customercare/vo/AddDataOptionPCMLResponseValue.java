/*
 * Carries the result of adding a data option: an item total, its taxes and a return code that is
 * compared against the string constants below.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class AddDataOptionPCMLResponseValue implements Serializable, Cloneable {

    /**
     * Codes are strings, so compare with ADDED_ITEM.equals(getReturnCode()), which also handles a
     * null code, rather than with ==.
     */
    public static final String ADDED_ITEM = "0";
    public static final String BAD_MDN = "1";
    public static final String BAD_DISCONNECT_DATE = "2";
    public static final String MDN_NOT_FOUND = "3";
    public static final String BAD_FEATURE_CODE = "4";
    public static final String FILES_LOCKED = "8";
    public static final String KEEPOUT_ON = "9";

    /**
     * BigDecimal.equals also compares scale, so 1.0 and 1.00 differ; use compareTo to compare
     * amounts.
     */
    private BigDecimal itemTotal;
    private BigDecimal itemTaxes;
    private String returnCode;

    public BigDecimal getItemTotal() {
        return itemTotal;
    }

    public void setItemTotal(BigDecimal itemTotal) {
        this.itemTotal = itemTotal;
    }

    public BigDecimal getItemTaxes() {
        return itemTaxes;
    }

    public void setItemTaxes(BigDecimal itemTaxes) {
        this.itemTaxes = itemTaxes;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }
}
