/*
 * Reply to the add-vault-item request, carrying a validation_code child besides the common return
 * fields. It is built empty with defaults or parsed from reply text.
 */
package com.valvirio.prepay.vo;

import com.valvirio.prepay.ejb.PrepayFacadeException;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

public class AddEquipmentToVaultResponse extends AbstractResponse {

	/**
	 * super() leaves both fields null; this constructor then builds its own tree with returnsts
	 * set to -1 and an empty returndesc and validation_code.
	 */
	public AddEquipmentToVaultResponse() {
		super();
		Element elem;

		xmlRoot = new Element("add_equip_vault_item_response");
		xmlDoc = new Document(xmlRoot);

		elem = new Element("returnsts");
		elem.setText("-1");
		xmlRoot.addContent(elem);

		elem = new Element("returndesc");
		elem.setText("");
		xmlRoot.addContent(elem);

		elem = new Element("validation_code");
		elem.setText("");
		xmlRoot.addContent(elem);
	}

	public AddEquipmentToVaultResponse(String xmlData) throws PrepayFacadeException {
		super(xmlData);
	}

	/**
	 * A missing or empty validation_code gives the empty string.
	 */
	public String getValidationCode() {
		String codeStr = xmlRoot.getChildText("validation_code");
		if (StringUtils.isEmpty(codeStr))
			return "";
		else
			return codeStr;
	}

	public void setValidationCode(String code) {
		Element codeElem = xmlRoot.getChild("validation_code");
		if (codeElem == null) {
			codeElem = new Element("validation_code");
			xmlRoot.addContent(codeElem);
		}

		if (code == null)
			codeElem.setText("");
		else
			codeElem.setText(code);
	}

}
