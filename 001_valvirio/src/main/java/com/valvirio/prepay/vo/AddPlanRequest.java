/*
 * Builds the XML body of a request to add a plan, with three children: customer id, plan code and
 * effective date. Each accessor reads or rewrites one child's text. On write, a missing child is
 * recreated and null is stored as empty text. The date is converted through the inherited
 * dateFormatIn in both directions.
 */
package com.valvirio.prepay.vo;

import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

public class AddPlanRequest extends AbstractRequest {

    public AddPlanRequest() {
        xmlRoot = new Element("add_plan_request");
        xmlDoc = new Document(xmlRoot);

        Element elem;

        // Unlike the other two children, customer_id starts as "0", so getCustomerId returns "0"
        // until it is set.
        elem = new Element("customer_id");
        elem.setText("0");
        xmlRoot.addContent(elem);

        elem = new Element("plan_code");
        elem.setText("");
        xmlRoot.addContent(elem);

        elem = new Element("effective_date");
        elem.setText("");
        xmlRoot.addContent(elem);
    }

    @Override
    public String getRequstModule() {
        return "prepay.provision.request.url";
    }

    public String getCustomerId() {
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

    public String getPlanCode() {
        String planCodeStr = xmlRoot.getChildText("plan_code");
        if(StringUtils.isEmpty(planCodeStr))
            return "";
        else
            return planCodeStr;
    }

    public void setPlanCode(String code) {
        Element planCodeElem = xmlRoot.getChild("plan_code");
        if(planCodeElem == null) {
            planCodeElem = new Element("plan_code");
            xmlRoot.addContent(planCodeElem);
        }

        if(code == null)
            planCodeElem.setText("");
        else
            planCodeElem.setText(code);
    }

    public Date getEffectiveDate() {
        // Absent, empty and unparseable text all return null, so callers cannot tell a malformed
        // date from no date.
        String effectiveStr = xmlRoot.getChildText("effective_date");
        if(StringUtils.isEmpty(effectiveStr))
            return null;
        else {
            try {
                return dateFormatIn.parse(effectiveStr);
            } catch (ParseException ex) {
                return null;
            }
        }
    }

    public void setEffectiveDate(Date effective) {
        Element effectiveElem = xmlRoot.getChild("effective_date");
        if(effectiveElem == null) {
            effectiveElem = new Element("effective_date");
            xmlRoot.addContent(effectiveElem);
        }

        // Null clears the text, which getEffectiveDate then reads back as null. A date is written
        // with the same format used to parse it, so a round trip keeps only what that format
        // records.
        if(effective == null)
            effectiveElem.setText("");
        else
            effectiveElem.setText(dateFormatIn.format(effective));
    }

}
