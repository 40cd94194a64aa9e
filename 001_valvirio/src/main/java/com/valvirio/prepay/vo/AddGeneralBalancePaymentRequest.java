/*
 * Builds the XML body of a general balance payment request: the constructor makes a root with five
 * children, all preset to "0", and each getter and setter pair reads or rewrites one child's text
 * in place. Getters map a missing or empty child to "" or zero. Setters recreate a missing child
 * and store null as empty text. The msisdn and imsi values are set from their parts through
 * inherited conversion helpers.
 */
package com.valvirio.prepay.vo;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

public class AddGeneralBalancePaymentRequest extends AbstractRequest {

    public AddGeneralBalancePaymentRequest() {
        // xmlRoot and xmlDoc are inherited, and every accessor works on xmlRoot's children, so
        // both are assigned before anything else runs.
        xmlRoot = new Element("add_general_payment_request");
        xmlDoc = new Document(xmlRoot);

        Element elem;

        // Because every child starts as "0", a fresh request returns "0" from getCustomerId and
        // getPlanCode, not "".
        elem = new Element("customer_id");
        elem.setText("0");
        xmlRoot.addContent(elem);

        elem = new Element("msisdn");
        elem.setText("0");
        xmlRoot.addContent(elem);

        elem = new Element("imsi");
        elem.setText("0");
        xmlRoot.addContent(elem);

        elem = new Element("plan");
        elem.setText("0");
        xmlRoot.addContent(elem);

        elem = new Element("pay_amount");
        elem.setText("0");
        xmlRoot.addContent(elem);
    }

    @Override
    public String getRequstModule() {
        return "prepay.provision.request.url";
    }

    public String getCustomerId() {
        String idStr = xmlRoot.getChildText("customer_id");
        // getChildText gives null for an absent child, and isEmpty treats null and "" alike.
        if(StringUtils.isEmpty(idStr))
            return "";
        else
            return idStr;
    }

    public void setCustomerId(String id) {
        Element idElem = xmlRoot.getChild("customer_id");
        // A missing child is appended after the others, so recreating one changes the child order.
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
        String msisdnStr = xmlRoot.getChildText("msisdn");
        // Text that is not an integer makes new BigInteger throw NumberFormatException; empty
        // text, as written by setMsIsdn(null), reads as zero.
        if(StringUtils.isEmpty(msisdnStr))
            return BigInteger.valueOf(0);
        else
            return new BigInteger(msisdnStr);
    }

    /**
     * Protected, so callers outside the package and subclasses reach it only through the
     * three-part overload below.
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

        if(imsi == null)
            imsiElem.setText("");
        else
            imsiElem.setText(imsi.toString());
    }

    /**
     * Both setImsi overloads differ only in the subscriber's type, and both hand the parts to the
     * inherited convertToImsi.
     */
    public void setImsi(Integer mobileCountry, Integer mobileNetwork, BigInteger mobileSubscriber) {
        setImsi(convertToImsi(mobileCountry, mobileNetwork, mobileSubscriber));
    }

    public void setImsi(Integer mobileCountry, Integer mobileNetwork, Integer mobileSubscriber) {
        setImsi(convertToImsi(mobileCountry, mobileNetwork, mobileSubscriber));
    }

    public String getPlanCode() {
        String planCodeStr = xmlRoot.getChildText("plan");
        if(StringUtils.isEmpty(planCodeStr))
            return "";
        else
            return planCodeStr;
    }

    public void setPlanCode(String code) {
        Element planCodeElem = xmlRoot.getChild("plan");
        if(planCodeElem == null) {
            planCodeElem = new Element("plan");
            xmlRoot.addContent(planCodeElem);
        }

        if(code == null)
            planCodeElem.setText("");
        else
            planCodeElem.setText(code);
    }

    public BigDecimal getPaymentAmount() {
        String payAmountStr = xmlRoot.getChildText("pay_amount");
        // setPaymentAmount(new BigDecimal("12.50")) stores "12.50", which this returns as 12.50
        // with scale 2.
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
