/*
 * Holds a general payment response. The no-argument constructor builds a root with returnsts
 * preset to "-1" and an empty returndesc. The string constructor hands raw XML to the base class,
 * which may throw PrepayFacadeException.
 */
package com.valvirio.prepay.vo;

import com.valvirio.prepay.ejb.PrepayFacadeException;

import org.jdom.Document;
import org.jdom.Element;

public class AddGeneralBalancePaymentResponse extends AbstractResponse {

    public AddGeneralBalancePaymentResponse() {
        xmlRoot = new Element("add_general_payment_response");
        xmlDoc = new Document(xmlRoot);

        Element elem;

        elem = new Element("returnsts");
        elem.setText("-1");
        xmlRoot.addContent(elem);

        elem = new Element("returndesc");
        elem.setText("");
        xmlRoot.addContent(elem);
    }

    public AddGeneralBalancePaymentResponse(String xmlData) throws PrepayFacadeException {
        super(xmlData);
    }

}
