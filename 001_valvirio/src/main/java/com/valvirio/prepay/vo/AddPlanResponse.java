/*
 * Holds the response to an add-plan request. Besides the returnsts and returndesc children, it
 * carries a plan_id, which is empty in a freshly built response and is read or written like the
 * other text fields.
 */
package com.valvirio.prepay.vo;

import com.valvirio.prepay.ejb.PrepayFacadeException;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

public class AddPlanResponse extends AbstractResponse {

    public AddPlanResponse() {
        xmlRoot = new Element("add_plan_response");
        xmlDoc = new Document(xmlRoot);

        Element elem;

        elem = new Element("returnsts");
        elem.setText("-1");
        xmlRoot.addContent(elem);

        elem = new Element("returndesc");
        elem.setText("");
        xmlRoot.addContent(elem);

        elem = new Element("plan_id");
        elem.setText("");
        xmlRoot.addContent(elem);
    }

    public AddPlanResponse(String xmlData) throws PrepayFacadeException {
        super(xmlData);
    }

    public String getPlanId() {
        // A plan_id missing from XML passed to the string constructor reads as "" here, and
        // setPlanId appends the child when it is absent.
        String idStr = xmlRoot.getChildText("plan_id");
        if(StringUtils.isEmpty(idStr))
            return "";
        else
            return idStr;
    }

    public void setPlanId(String id) {
        Element idElem = xmlRoot.getChild("plan_id");
        if(idElem == null) {
            idElem = new Element("plan_id");
            xmlRoot.addContent(idElem);
        }

        if(id == null)
            idElem.setText("");
        else
            idElem.setText(id);
    }

}
