/*
 * Holds a balance inquiry reply as a JDOM tree and exposes each field through a typed getter and
 * setter that read or write one named child of the root. The no-argument constructor pre-fills
 * thirteen children with defaults, but the string constructor leaves tree building to the parent,
 * so any child may be missing. Getters turn a missing or empty child into a default (empty string,
 * zero, false or null) and otherwise parse its text. Setters look up the child, append it to the
 * end of the root if it is absent, and then write its text, turning null into an empty or default
 * value.
 */
package com.valvirio.prepay.vo;

import com.valvirio.prepay.ejb.PrepayFacadeException;
import com.valvirio.util.LegacyTools;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

public class InquireBalanceResponse extends AbstractResponse {

    /**
     * The root must exist before the Document is wrapped around it. Each child is a fresh Element
     * because a JDOM element can have only one parent. The defaults are returnsts -1, numeric ids
     * 0 and repeating "N". active_date is not created here, so setActivationDate appends it after
     * expired_amount.
     */
    public InquireBalanceResponse() {
        super();
        xmlRoot = new Element("balance_inquiry_response");
        xmlDoc = new Document(xmlRoot);
        Element elem = new Element("returnsts");
        elem.setText("-1");
        xmlRoot.addContent(elem);
        elem = new Element("returndesc");
        elem.setText("");
        xmlRoot.addContent(elem);
        elem = new Element("customer_id");
        elem.setText("0");
        xmlRoot.addContent(elem);
        elem = new Element("msisdn");
        elem.setText("0");
        xmlRoot.addContent(elem);
        elem = new Element("imsi");
        elem.setText("0");
        xmlRoot.addContent(elem);
        elem = new Element("customer_desc");
        elem.setText("");
        xmlRoot.addContent(elem);
        elem = new Element("repeating");
        elem.setText("N");
        xmlRoot.addContent(elem);
        elem = new Element("repeating_period");
        elem.setText("0");
        xmlRoot.addContent(elem);
        elem = new Element("expire_date");
        elem.setText("");
        xmlRoot.addContent(elem);
        elem = new Element("held_amount");
        elem.setText("0");
        xmlRoot.addContent(elem);
        elem = new Element("current_balance");
        elem.setText("0");
        xmlRoot.addContent(elem);
        elem = new Element("renew_req_amount");
        elem.setText("");
        xmlRoot.addContent(elem);
        elem = new Element("expired_amount");
        elem.setText("");
        xmlRoot.addContent(elem);
    }

    /**
     * No defaults are added on this path. Children absent from the parsed input fall back to each
     * getter's default, and setters create them on demand.
     */
    public InquireBalanceResponse(String xmlData) throws PrepayFacadeException {
        super(xmlData);
    }

    public String getCustomerId() {
        // getChildText returns null when the child is absent, and isEmpty treats null and ""
        // alike, so both cases yield "".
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
        // A null id is stored as an empty string, which the getter reads back as "".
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
            // Text that is not all digits, such as "12a", makes the BigInteger constructor throw
            // NumberFormatException, which is not caught here.
            return new BigInteger(msisdnStr);
        }
    }

    /**
     * Protected, so outside callers set the number only from its parts through the three-argument
     * overload.
     */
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
     * The parts are combined by the inherited convertToMsisdn, and the result is stored through
     * the protected overload.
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

    /**
     * The compiler picks between this overload and the Integer one by the static type of the
     * subscriber argument.
     */
    public void setImsi(Integer mobileCountry, Integer mobileNetwork, BigInteger mobileSubscriber) {
        setImsi(convertToImsi(mobileCountry, mobileNetwork, mobileSubscriber));
    }

    public void setImsi(Integer mobileCountry, Integer mobileNetwork, Integer mobileSubscriber) {
        setImsi(convertToImsi(mobileCountry, mobileNetwork, mobileSubscriber));
    }

    public String getCustomerDescription() {
        String custDescStr = xmlRoot.getChildText("customer_desc");
        if (StringUtils.isEmpty(custDescStr)) {
            return "";
        } else {
            return custDescStr;
        }
    }

    public void setCustomerDescription(String desc) {
        Element custDescElem = xmlRoot.getChild("customer_desc");
        if (custDescElem == null) {
            custDescElem = new Element("customer_desc");
            xmlRoot.addContent(custDescElem);
        }
        if (desc == null) {
            custDescElem.setText("");
        } else {
            custDescElem.setText(desc);
        }
    }

    public Boolean isRepeatingCustomer() {
        String repeatingStr = xmlRoot.getChildText("repeating");
        if (StringUtils.isEmpty(repeatingStr)) {
            return Boolean.FALSE;
        } else {
            // Any non-empty text is handed to LegacyTools.flagToBoolean, and the mapping is
            // decided there.
            return LegacyTools.flagToBoolean(repeatingStr);
        }
    }

    public void setRepeatingCustomer(Boolean repeat) {
        Element repeatingElem = xmlRoot.getChild("repeating");
        if (repeatingElem == null) {
            repeatingElem = new Element("repeating");
            xmlRoot.addContent(repeatingElem);
        }
        if (repeat == null) {
            // A null value writes "N", the same text the no-argument constructor sets, rather than
            // leaving the element empty.
            repeatingElem.setText("N");
        } else {
            repeatingElem.setText(LegacyTools.booleanToFlag(repeat));
        }
    }

    public Integer getRepeatingPeriod() {
        String periodStr = xmlRoot.getChildText("repeating_period");
        if (StringUtils.isEmpty(periodStr)) {
            return 0;
        } else {
            // An empty or missing value returns an autoboxed 0. Non-numeric text makes the Integer
            // constructor throw NumberFormatException.
            return new Integer(periodStr);
        }
    }

    public void setRepeatingPeriod(Integer period) {
        Element periodElem = xmlRoot.getChild("repeating_period");
        if (periodElem == null) {
            periodElem = new Element("repeating_period");
            xmlRoot.addContent(periodElem);
        }
        if (period == null) {
            periodElem.setText("0");
        } else {
            periodElem.setText(period.toString());
        }
    }

    public Date getExpirationDate() {
        String expireStr = xmlRoot.getChildText("expire_date");
        if (StringUtils.isEmpty(expireStr)) {
            return null;
        } else {
            try {
                // Text is parsed with the inherited dateFormat. Unparseable text returns null,
                // just as a missing element does, so callers cannot tell the two cases apart.
                return dateFormat.parse(expireStr);
            } catch (ParseException ex) {
                return null;
            }
        }
    }

    public void setExpirationDate(Date expire) {
        Element expireElem = xmlRoot.getChild("expire_date");
        if (expireElem == null) {
            expireElem = new Element("expire_date");
            xmlRoot.addContent(expireElem);
        }
        if (expire == null) {
            expireElem.setText("");
        } else {
            // Writing uses the inherited dateFormatIn, which is a different field from the
            // dateFormat the getter parses with.
            expireElem.setText(dateFormatIn.format(expire));
        }
    }

    public Date getActivationDate() {
        // active_date exists only if a setter added it or the parsed input held it; otherwise this
        // returns null.
        String activeStr = xmlRoot.getChildText("active_date");
        if (StringUtils.isEmpty(activeStr)) {
            return null;
        } else {
            try {
                return dateFormat.parse(activeStr);
            } catch (ParseException ex) {
                return null;
            }
        }
    }

    public void setActivationDate(Date active) {
        Element activeElem = xmlRoot.getChild("active_date");
        if (activeElem == null) {
            activeElem = new Element("active_date");
            xmlRoot.addContent(activeElem);
        }
        if (active == null) {
            activeElem.setText("");
        } else {
            activeElem.setText(dateFormatIn.format(active));
        }
    }

    public BigDecimal getHeldAmount() {
        String heldStr = xmlRoot.getChildText("held_amount");
        if (StringUtils.isEmpty(heldStr)) {
            return BigDecimal.valueOf(0);
        } else {
            return new BigDecimal(heldStr);
        }
    }

    public void setHeldAmount(BigDecimal held) {
        Element heldElem = xmlRoot.getChild("held_amount");
        if (heldElem == null) {
            heldElem = new Element("held_amount");
            xmlRoot.addContent(heldElem);
        }
        if (held == null) {
            // A null value writes "", which getHeldAmount reads back as 0. So setHeldAmount(null)
            // followed by getHeldAmount() yields 0, the same as setting zero.
            heldElem.setText("");
        } else {
            heldElem.setText(held.toString());
        }
    }

    public BigDecimal getCurrentAmount() {
        String currentStr = xmlRoot.getChildText("current_balance");
        if (StringUtils.isEmpty(currentStr)) {
            return BigDecimal.valueOf(0);
        } else {
            return new BigDecimal(currentStr);
        }
    }

    public void setCurrentAmount(BigDecimal current) {
        Element currentElem = xmlRoot.getChild("current_balance");
        if (currentElem == null) {
            currentElem = new Element("current_balance");
            xmlRoot.addContent(currentElem);
        }
        if (current == null) {
            currentElem.setText("");
        } else {
            currentElem.setText(current.toString());
        }
    }

    public BigDecimal getRenewalRequiredAmount() {
        String renewStr = xmlRoot.getChildText("renew_req_amount");
        if (StringUtils.isEmpty(renewStr)) {
            // The no-argument constructor leaves this element as "", so a fresh response reports 0
            // here.
            return BigDecimal.valueOf(0);
        } else {
            return new BigDecimal(renewStr);
        }
    }

    public void setRenewalRequiredAmount(BigDecimal renew) {
        Element renewElem = xmlRoot.getChild("renew_req_amount");
        if (renewElem == null) {
            renewElem = new Element("renew_req_amount");
            xmlRoot.addContent(renewElem);
        }
        if (renew == null) {
            renewElem.setText("");
        } else {
            renewElem.setText(renew.toString());
        }
    }

    public BigDecimal getExpiredAmount() {
        String expiredStr = xmlRoot.getChildText("expired_amount");
        if (StringUtils.isEmpty(expiredStr)) {
            return BigDecimal.valueOf(0);
        } else {
            // Text such as "1,5" is not accepted by the BigDecimal constructor and throws
            // NumberFormatException.
            return new BigDecimal(expiredStr);
        }
    }

    public void setExpiredAmount(BigDecimal expired) {
        Element expiredElem = xmlRoot.getChild("expired_amount");
        if (expiredElem == null) {
            expiredElem = new Element("expired_amount");
            xmlRoot.addContent(expiredElem);
        }
        if (expired == null) {
            expiredElem.setText("");
        } else {
            // BigDecimal.toString may write scientific notation for some scales, for example 1E+3.
            // The getter's BigDecimal constructor accepts that form.
            expiredElem.setText(expired.toString());
        }
    }

}
