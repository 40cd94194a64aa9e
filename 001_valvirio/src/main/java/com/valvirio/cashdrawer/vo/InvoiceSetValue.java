/*
 * Groups an invoice header, an optional credit card, the invoice's detail lines and an installment
 * payment effect string into one serializable bundle. Every field starts as null and is stored or
 * returned as given.
 */
package com.valvirio.cashdrawer.vo;

public class InvoiceSetValue implements java.lang.Cloneable, java.io.Serializable
{

    private InvoiceHeaderValue invoiceHeader;

    private CreditCardValue creditCard;

    /**
     * The setter keeps the caller's list and the getter hands back that same list, so any change
     * made through either reference is seen by both.
     */
    private java.util.List<InvoiceDetailValue> invoiceDetailValues;

    private String installmentPaymentEffect;


    /**
     * Default constructor.
     */
    public InvoiceSetValue()
    {
    }


    public InvoiceHeaderValue getInvoiceHeader()
    {
        return invoiceHeader;
    }

    public void setInvoiceHeader(InvoiceHeaderValue inviceHeader)
    {
        this.invoiceHeader = inviceHeader;
    }

    public CreditCardValue getCreditCard()
    {
        return creditCard;
    }

    public void setCreditCard(CreditCardValue creditCard)
    {
        this.creditCard = creditCard;
    }

    public java.util.List<InvoiceDetailValue> getInvoiceDetailValues()
    {
        return invoiceDetailValues;
    }

    public void setInvoiceDetailValues(java.util.List<InvoiceDetailValue> invoiceDetailValues)
    {
        this.invoiceDetailValues = invoiceDetailValues;
    }

    public String getInstallmentPaymentEffect()
    {
        return installmentPaymentEffect;
    }

    public void setInstallmentPaymentEffect(String installmentPaymentEffect)
    {
        this.installmentPaymentEffect = installmentPaymentEffect;
    }

}
