/*
 * Holds one sale line's type, description, quantity, rate and total and formats them into a
 * fixed-column receipt line through toString, which both receipt builders print.
 */
package com.valvirio.print.ithaca;

import java.math.BigDecimal;

public class IthacaReceiptItem {
    private String transactionType = "";
    private String itemDescription = "";
    private BigDecimal itemQty = new BigDecimal(0);
    private BigDecimal itemRate = new BigDecimal(0);
    private BigDecimal itemTotal = new BigDecimal(0);

    @Override
    public String toString() {
    // Each column is cut to its width: type to 7 characters with no padding, description to 8 and
    // right-aligned, the quantity's integer part to its last 3 characters, and rate and total to
    // their last 9 characters, right-aligned in 9. With a full 7-character type and 3-character
    // quantity the line is 44 characters.
    return
        org.apache.commons.lang.StringUtils.left(getTransactionType(), 7)
        +"  "
        +org.apache.commons.lang.StringUtils.leftPad(org.apache.commons.lang.StringUtils.left(getItemDescription(),8),8)
        +"  "
        +org.apache.commons.lang.StringUtils.right(com.valvirio.util.TextUtilities.formatInteger(getItemQty().intValue()),3)
        +" @ "
        +org.apache.commons.lang.StringUtils.leftPad(org.apache.commons.lang.StringUtils.right(com.valvirio.util.TextUtilities.formatDecimal(getItemRate()),9),9)
        +" "
        +org.apache.commons.lang.StringUtils.leftPad(org.apache.commons.lang.StringUtils.right(com.valvirio.util.TextUtilities.formatDecimal(getItemTotal()),9),9);
    }


    
    public String getItemDescription() {
        return itemDescription;
    }

    public BigDecimal getItemQty() {
        return itemQty;
    }

    public BigDecimal getItemRate() {
        return itemRate;
    }

    public BigDecimal getItemTotal() {
        return itemTotal;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setItemDescription(String string) {
        itemDescription = string;
    }

    public void setItemQty(BigDecimal decimal) {
        itemQty = decimal;
    }

    public void setItemRate(BigDecimal decimal) {
        itemRate = decimal;
    }

    public void setItemTotal(BigDecimal decimal) {
        itemTotal = decimal;
    }

    public void setTransactionType(String string) {
        transactionType = string;
    }

}
