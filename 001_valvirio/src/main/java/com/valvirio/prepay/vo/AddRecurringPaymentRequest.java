/*
 * Builds the XML body of a recurring payment request with customer id, msisdn, imsi and payment
 * amount children, each preset to "0". It matches the general payment request without the plan
 * field. Getters map a missing or empty child to an empty string or zero. Setters recreate a
 * missing child and write null as empty text. Identifiers are assembled from their parts by
 * inherited conversion helpers.
 */
package com.valvirio.prepay.vo;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

public class AddRecurringPaymentRequest extends AbstractRequest {

    public AddRecurringPaymentRequest() {
        xmlRoot = new Element("add_recurring_payment_request");
        xmlDoc = new Document(xmlRoot);

        Element elem;

        elem = new Element("customer_id");
        elem.setText("0");
        xmlRoot.addContent(elem);

        elem = new Element("msisdn");
        elem.setText("0");
        xmlRoot.addContent(elem);

        elem = new Element("imsi");
        elem.setText("0");
        xmlRoot.addContent(elem);

        elem = new Element("pay_amount");
        elem.setText("0");
        xmlRoot.addContent(elem);
    }

    @Override
    public String getRequstModule() {
        // Returns the same string as the general payment and plan requests.
        return "prepay.provision.request.url";
    }

    public String getCustomerId() {
        // A fresh request returns "0" here, since the constructor presets that text; only empty or
        // missing text gives "".
        String idStr = xmlRoot.getChildText("customer_id");
        if(StringUtils.isEmpty(idStr))
            return "";
        else
            return idStr;
    }

    public void setCustomerId(String id) {
        Element idElem = xmlRoot.getChild("customer_id");
        if(idElem == null) {
            idElem = new Element("customer_id");
            xmlRoot.addContent(idElem);
        }

        if(id == null)
            idElem.setText("");
        else
            idElem.setText(id);
    }

    public BigInteger getMsIsdn() {
        // new BigInteger throws NumberFormatException if the msisdn text is not an integer, for
        // example "555-1234".
        String msisdnStr = xmlRoot.getChildText("msisdn");
        if(StringUtils.isEmpty(msisdnStr))
            return BigInteger.valueOf(0);
        else
            return new BigInteger(msisdnStr);
    }

    /**
     * Protected, so public callers set the number through the npa/nxx/line overload, whose
     * converted result lands here.
     */
    protected void setMsIsdn(BigInteger msisdn) {
        Element msisdnElem = xmlRoot.getChild("msisdn");
        if(msisdnElem == null) {
            msisdnElem = new Element("msisdn");
            xmlRoot.addContent(msisdnElem);
        }

        if(msisdn == null)
            msisdnElem.setText("");
        else
            msisdnElem.setText(msisdn.toString());
    }

    public void setMsIsdn(Integer npa, Integer nxx, Integer line) {
        setMsIsdn(convertToMsisdn(npa, nxx, line));
    }

    public BigInteger getImsi() {
        String imsiStr = xmlRoot.getChildText("imsi");
        if(StringUtils.isEmpty(imsiStr))
            return BigInteger.valueOf(0);
        else
            return new BigInteger(imsiStr);
    }

    protected void setImsi(BigInteger imsi) {
        Element imsiElem = xmlRoot.getChild("imsi");
        if(imsiElem == null) {
            imsiElem = new Element("imsi");
            xmlRoot.addContent(imsiElem);
        }

        // Writing null leaves empty text, which getImsi reads back as zero rather than null.
        if(imsi == null)
            imsiElem.setText("");
        else
            imsiElem.setText(imsi.toString());
    }

    public void setImsi(Integer mobileCountry, Integer mobileNetwork, BigInteger mobileSubscriber) {
        setImsi(convertToImsi(mobileCountry, mobileNetwork, mobileSubscriber));
    }

    /**
     * This overload takes an Integer subscriber and differs from the BigInteger one only in that
     * parameter's type before convertToImsi.
     */
    public void setImsi(Integer mobileCountry, Integer mobileNetwork, Integer mobileSubscriber) {
        setImsi(convertToImsi(mobileCountry, mobileNetwork, mobileSubscriber));
    }

    public BigDecimal getPaymentAmount() {
        // An amount such as new BigDecimal("25.00") round-trips unchanged, since the setter writes
        // toString and this parses the same text back.
        String payAmountStr = xmlRoot.getChildText("pay_amount");
        if(StringUtils.isEmpty(payAmountStr))
            return BigDecimal.valueOf(0);
        else
            return new BigDecimal(payAmountStr);
    }

    public void setPaymentAmount(BigDecimal payAmount) {
        Element payAmountElem = xmlRoot.getChild("pay_amount");
        if(payAmountElem == null) {
            payAmountElem = new Element("pay_amount");
            xmlRoot.addContent(payAmountElem);
        }

        if(payAmount == null)
            payAmountElem.setText("");
        else
            payAmountElem.setText(payAmount.toString());
    }

}
