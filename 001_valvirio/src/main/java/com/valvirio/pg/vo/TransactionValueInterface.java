/*
 * Contract for transaction values shared by card and bank transfer transactions: account type code
 * constants plus String properties for account, amount, names, comments, customer, description,
 * invoice and who entered it.
 */
package com.valvirio.pg.vo;

public interface TransactionValueInterface {
    /**
     * Four-letter card account type codes; the EFT codes below are single letters.
     */
    public static final String ACCT_TYPE_CC_VISA = "VISA";
    public static final String ACCT_TYPE_CC_MAST = "MAST";
    public static final String ACCT_TYPE_CC_AMER = "AMER";
    public static final String ACCT_TYPE_CC_DISC = "DISC";

    public static final String ACCT_TYPE_EFT_CHECK = "C";
    public static final String ACCT_TYPE_EFT_SAVE = "S";

    String getAccountType();

    void setAccountType(String astrAccountType);

    String getAccountNumber();

    void setAccountNumber(String astrAccountNumber);

    /**
     * The amount is a String, so parsing and rounding are left to implementers or callers.
     */
    String getAmount();

    void setAmount(String astrAmount);

    String getFirstName();

    void setFirstName(String astrFN);

    String getLastName();

    void setLastName(String astrLN);

    String getComment1();

    void setComment1(String astrC1);

    String getComment2();

    void setComment2(String astrC2);

    String getCustomerId();

    void setCustomerId(String astrI);

    String getDescription();

    void setDescription(String astrDesc);

    String getInvoiceNumber();

    void setInvoiceNumber(String astrInvNum);

    String getEnteredBy();

    void setEnteredBy(String astrEB);
}
