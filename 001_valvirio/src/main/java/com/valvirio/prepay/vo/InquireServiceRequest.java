/*
 * Builds a service inquiry request as a JDOM tree whose root starts empty and gains customer_id,
 * msisdn and imsi children as their setters are first called. Children are therefore ordered by
 * first call. Each getter returns a default when its child is missing or empty, and the number
 * setters combine their parts through the parent's convertToMsisdn and convertToImsi.
 */
package com.valvirio.prepay.vo;

import java.math.BigInteger;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

public class InquireServiceRequest extends AbstractRequest {

    /**
     * No children are created here, so the first call to each setter takes its create-and-append
     * branch.
     */
    public InquireServiceRequest() {
        super();
        xmlRoot = new Element("service_inquiry_request");
        xmlDoc = new Document(xmlRoot);
    }

    @Override
    public String getRequstModule() {
        return "prepay.provision.request.url";
    }

    public String getCustomerId() {
        String idStr = xmlRoot.getChildText("customer_id");
        if (StringUtils.isEmpty(idStr)) {
            return "";
        } else {
            return idStr;
        }
    }

    public void setCustomerId(String id) {
        Element idElem = xmlRoot.getChild("customer_id");
        if (idElem == null) {
            idElem = new Element("customer_id");
            xmlRoot.addContent(idElem);
        }
        // A null id is stored as "", and getCustomerId reads that back as "".
        if (id == null) {
            idElem.setText("");
        } else {
            idElem.setText(id);
        }
    }

    public BigInteger getMsIsdn() {
        String msisdnStr = xmlRoot.getChildText("msisdn");
        if (StringUtils.isEmpty(msisdnStr)) {
            return BigInteger.valueOf(0);
        } else {
            // Non-numeric text makes the BigInteger constructor throw NumberFormatException.
            return new BigInteger(msisdnStr);
        }
    }

    protected void setMsIsdn(BigInteger msisdn) {
        Element msisdnElem = xmlRoot.getChild("msisdn");
        if (msisdnElem == null) {
            msisdnElem = new Element("msisdn");
            xmlRoot.addContent(msisdnElem);
        }
        if (msisdn == null) {
            msisdnElem.setText("");
        } else {
            msisdnElem.setText(msisdn.toString());
        }
    }

    /**
     * The three parts go through the inherited convertToMsisdn before the protected setter stores
     * the result.
     */
    public void setMsIsdn(Integer npa, Integer nxx, Integer line) {
        setMsIsdn(convertToMsisdn(npa, nxx, line));
    }

    public BigInteger getImsi() {
        String imsiStr = xmlRoot.getChildText("imsi");
        if (StringUtils.isEmpty(imsiStr)) {
            return BigInteger.valueOf(0);
        } else {
            return new BigInteger(imsiStr);
        }
    }

    protected void setImsi(BigInteger imsi) {
        Element imsiElem = xmlRoot.getChild("imsi");
        if (imsiElem == null) {
            imsiElem = new Element("imsi");
            xmlRoot.addContent(imsiElem);
        }
        if (imsi == null) {
            imsiElem.setText("");
        } else {
            imsiElem.setText(imsi.toString());
        }
    }

    public void setImsi(Integer mobileCountry, Integer mobileNetwork, BigInteger mobileSubscriber) {
        setImsi(convertToImsi(mobileCountry, mobileNetwork, mobileSubscriber));
    }

    /**
     * The Integer-subscriber variant is chosen at compile time when the subscriber argument is an
     * Integer.
     */
    public void setImsi(Integer mobileCountry, Integer mobileNetwork, Integer mobileSubscriber) {
        setImsi(convertToImsi(mobileCountry, mobileNetwork, mobileSubscriber));
    }

}
