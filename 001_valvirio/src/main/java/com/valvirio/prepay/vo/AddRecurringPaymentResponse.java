/*
 * Holds a recurring payment response. It is built either empty, with returnsts "-1" and a blank
 * returndesc, or from raw XML passed to the base class, which may throw PrepayFacadeException.
 */
package com.valvirio.prepay.vo;

import com.valvirio.prepay.ejb.PrepayFacadeException;

import org.jdom.Document;
import org.jdom.Element;

public class AddRecurringPaymentResponse extends AbstractResponse {

    public AddRecurringPaymentResponse() {
        xmlRoot = new Element("add_recurring_payment_response");
        xmlDoc = new Document(xmlRoot);

        Element elem;

        elem = new Element("returnsts");
        elem.setText("-1");
        xmlRoot.addContent(elem);

        elem = new Element("returndesc");
        elem.setText("");
        xmlRoot.addContent(elem);
    }

    public AddRecurringPaymentResponse(String xmlData) throws PrepayFacadeException {
        super(xmlData);
    }

}
