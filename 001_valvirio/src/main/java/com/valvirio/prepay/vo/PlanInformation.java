/*
 * Wraps one plan_record XML element and exposes its children as typed plan properties: code,
 * description, price, usage-limit and rating flags, a repeat flag, an expiry day count and a
 * restore flag. Each property getter reads child text and returns a default (empty string, zero or
 * false) when the child is missing or empty. Each property setter creates its child on demand and
 * writes text. The element is the only state, so an instance built around an existing element
 * reads and changes that element in place.
 */
package com.valvirio.prepay.vo;

import com.valvirio.util.LegacyTools;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

public class PlanInformation implements Serializable {

    /**
     * The wrapped element; every property is stored as one of its children, and it can be an
     * element that belongs to a larger document when passed in.
     */
    private Element planRoot;
	
	/**
	 * Builds a detached plan_record with only code, description and price children; the flag,
	 * expiry and restore children appear only once their setters run, and until then their getters
	 * return false or 0.
	 */
	public PlanInformation() {
		super();
        planRoot = new Element("plan_record");
        
        Element elem;
        
        elem = new Element("plan_code");
        elem.setText("");
        planRoot.addContent(elem);

        elem = new Element("description");
        elem.setText("");
        planRoot.addContent(elem);

        elem = new Element("plan_price");
        elem.setText("0");
        planRoot.addContent(elem);
	}

    /**
     * Stores the given element without copying it, so the setters change that element and anything
     * else holding it.
     */
    public PlanInformation(Element planRoot) {
        this.planRoot = planRoot;
    }

    /**
     * Missing or empty plan_code reads as an empty string, never null.
     */
    public String getPlanCode() {
        String planCodeStr = planRoot.getChildText("plan_code");
        if (StringUtils.isEmpty(planCodeStr)) {
            return "";
        }
        return planCodeStr;
    }

    /**
     * Null is stored as empty text, which getPlanCode reads back as an empty string.
     */
    public void setPlanCode(String code) {
        Element planCodeElem = planRoot.getChild("plan_code");
        if (planCodeElem == null) {
            planCodeElem = new Element("plan_code");
            planRoot.addContent(planCodeElem);
        }

        if (code == null) {
            planCodeElem.setText("");
        } else {
            planCodeElem.setText(code);
        }
    }

    /**
     * Same empty-string default as getPlanCode, on the description child.
     */
    public String getDescription() {
        String descriptionStr = planRoot.getChildText("description");
        if (StringUtils.isEmpty(descriptionStr)) {
            return "";
        }
        return descriptionStr;
    }

    /**
     * Null is stored as empty text, read back as an empty string.
     */
    public void setDescription(String description) {
        Element descriptionElem = planRoot.getChild("description");
        if (descriptionElem == null) {
            descriptionElem = new Element("description");
            planRoot.addContent(descriptionElem);
        }

        if (description == null) {
            descriptionElem.setText("");
        } else {
            descriptionElem.setText(description);
        }
    }

    /**
     * Zero for missing or empty text; other text is parsed by BigDecimal, so 9.99 parses but 9,99
     * throws NumberFormatException.
     */
    public BigDecimal getPlanPrice() {
        String priceStr = planRoot.getChildText("plan_price");
        if (StringUtils.isEmpty(priceStr)) {
            return BigDecimal.valueOf(0);
        }
        return new BigDecimal(priceStr);
    }

    /**
     * Null is written as empty text, not 0, yet still reads back as zero; 9.90 is stored as 9.90
     * with its scale kept.
     */
    public void setPlanPrice(BigDecimal price) {
        Element priceElem = planRoot.getChild("plan_price");
        if (priceElem == null) {
            priceElem = new Element("plan_price");
            planRoot.addContent(priceElem);
        }
        if (price == null) {
            priceElem.setText("");
        } else {
            priceElem.setText(price.toString());
        }
    }

    /**
     * The limit and rating flags share one pattern: missing or empty text is false, other text
     * goes through LegacyTools.flagToBoolean.
     */
    public Boolean limitUse() {
        String limitStr = planRoot.getChildText("limit_use");
        if (StringUtils.isEmpty(limitStr)) {
            return Boolean.FALSE;
        }
        return LegacyTools.flagToBoolean(limitStr);
    }

    /**
     * Null stores N; otherwise LegacyTools.booleanToFlag chooses the text.
     */
    public void setLimitUse(Boolean limit) {
        Element limitElem = planRoot.getChild("limit_use");
        if (limitElem == null) {
            limitElem = new Element("limit_use");
            planRoot.addContent(limitElem);
        }
        if (limit == null) {
            limitElem.setText("N");
        } else {
            limitElem.setText(LegacyTools.booleanToFlag(limit));
        }
    }

    /**
     * The voice, SMS and data rating pairs follow the limit_use pair, each on its own rate_ child.
     */
    public Boolean rateVoice() {
        String rateStr = planRoot.getChildText("rate_voice");
        if (StringUtils.isEmpty(rateStr)) {
            return Boolean.FALSE;
        }
        return LegacyTools.flagToBoolean(rateStr);
    }

    public void setRateVoice(Boolean rate) {
        Element rateElem = planRoot.getChild("rate_voice");
        if (rateElem == null) {
            rateElem = new Element("rate_voice");
            planRoot.addContent(rateElem);
        }
        if (rate == null) {
            rateElem.setText("N");
        } else {
            rateElem.setText(LegacyTools.booleanToFlag(rate));
        }
    }

    public Boolean rateSms() {
        String rateStr = planRoot.getChildText("rate_sms");
        if (StringUtils.isEmpty(rateStr)) {
            return Boolean.FALSE;
        }
        return LegacyTools.flagToBoolean(rateStr);
    }

    public void setRateSms(Boolean rate) {
        Element rateElem = planRoot.getChild("rate_sms");
        if (rateElem == null) {
            rateElem = new Element("rate_sms");
            planRoot.addContent(rateElem);
        }
        if (rate == null) {
            rateElem.setText("N");
        } else {
            rateElem.setText(LegacyTools.booleanToFlag(rate));
        }
    }

    public Boolean rateData() {
        String rateStr = planRoot.getChildText("rate_data");
        if (StringUtils.isEmpty(rateStr)) {
            return Boolean.FALSE;
        }
        return LegacyTools.flagToBoolean(rateStr);
    }

    public void setRateData(Boolean rate) {
        Element rateElem = planRoot.getChild("rate_data");
        if (rateElem == null) {
            rateElem = new Element("rate_data");
            planRoot.addContent(rateElem);
        }
        if (rate == null) {
            rateElem.setText("N");
        } else {
            rateElem.setText(LegacyTools.booleanToFlag(rate));
        }
    }

    /**
     * Reads the repeat child, the same one setRepeatingCustomer writes, so the two form a pair
     * despite their different names.
     */
    public Boolean isRepeating() {
        String repeatingStr = planRoot.getChildText("repeat");
        if (StringUtils.isEmpty(repeatingStr)) {
            return Boolean.FALSE;
        }
        return LegacyTools.flagToBoolean(repeatingStr);
    }

    public void setRepeatingCustomer(Boolean repeat) {
        Element repeatingElem = planRoot.getChild("repeat");
        if (repeatingElem == null) {
            repeatingElem = new Element("repeat");
            planRoot.addContent(repeatingElem);
        }
        if (repeat == null) {
            repeatingElem.setText("N");
        } else {
            repeatingElem.setText(LegacyTools.booleanToFlag(repeat));
        }
    }

    /**
     * Missing or empty text gives 0; other text is parsed with new Integer, which throws
     * NumberFormatException on non-numeric text.
     */
    public Integer getExpireDays() {
        String periodStr = planRoot.getChildText("expire_days");
        if (StringUtils.isEmpty(periodStr)) {
            return 0;
        }
        return new Integer(periodStr);
    }

    /**
     * Null is stored as 0, so it reads back as 0 like a missing child.
     */
    public void setExpireDays(Integer period) {
        Element periodElem = planRoot.getChild("expire_days");
        if (periodElem == null) {
            periodElem = new Element("expire_days");
            planRoot.addContent(periodElem);
        }
        if (period == null) {
            periodElem.setText("0");
        } else {
            periodElem.setText(period.toString());
        }
    }

    /**
     * Same flag pattern as limitUse, on the restore_expired child.
     */
    public Boolean restoreExpired() {
        String restoreStr = planRoot.getChildText("restore_expired");
        if (StringUtils.isEmpty(restoreStr)) {
            return Boolean.FALSE;
        }
        return LegacyTools.flagToBoolean(restoreStr);
    }

    /**
     * Null stores N; otherwise booleanToFlag supplies the text.
     */
    public void setRestoreExpired(Boolean restore) {
        Element restoreElem = planRoot.getChild("restore_expired");
        if (restoreElem == null) {
            restoreElem = new Element("restore_expired");
            planRoot.addContent(restoreElem);
        }
        if (restore == null) {
            restoreElem.setText("N");
        } else {
            restoreElem.setText(LegacyTools.booleanToFlag(restore));
        }
    }


    /**
     * Returns the live element, not a copy, so changes made through it show up in this object's
     * getters.
     */
    public Element getPlanRoot() {
        return planRoot;
    }

    /**
     * Replaces the wrapped element; later getters and setters act only on the new one.
     */
    public void setPlanRoot(Element planRoot) {
        this.planRoot = planRoot;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Joins code and description with a spaced dash, e.g. P10 and Basic give P10 - Basic; with
        // both empty the result is only the spaced dash.
        return getPlanCode() + " - " + getDescription();
    }

}
