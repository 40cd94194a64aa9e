package com.valvirio.prepay.vo;

import com.valvirio.prepay.ejb.PrepayFacadeException;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

/**
 * ModifyEquipmentToVaultResponse contains the base information and the validation code.
 */
public class ModifyEquipmentToVaultResponse extends AbstractResponse
{

    /**
     * Default constructor, builds the root document and doc.
     */
    public ModifyEquipmentToVaultResponse()
    {
        xmlRoot = new Element("modify_equip_vault_item_response");
        xmlDoc = new Document(xmlRoot);

        // Setup returnsts to -1

        Element elem = new Element("returnsts");
        // returnsts starts at -1 until a status is set.
        elem.setText("-1");
        xmlRoot.addContent(elem);

        // Setup the returndesc ... empty until an error occurs

        elem = new Element("returndesc");
        elem.setText("");
        xmlRoot.addContent(elem);

        // Setup the validation code

        elem = new Element("validation_code");
        // Present but empty, so the getter returns "" until a code is set.
        elem.setText("");
        xmlRoot.addContent(elem);
    }

    /**
     * This constructor loads the xmlData String into a reply root and document.
     * If the document cannot be read properly or missing required elements then
     * the facade exception is thrown and must be caught.
     *
     * @param xmlData the xml data string to load
     *
     * @throws PrepayFacadeException The response document failed XML parsing
     */
    public ModifyEquipmentToVaultResponse (String xmlData) throws PrepayFacadeException
    {
        // A parsed document may lack validation_code. The getter then returns "", and the setter
        // appends the element.
        super(xmlData);
    }

    /**
     * Gets the validation code returned by the vault.
     *
     * @return the validation code
     */
    public String getValidationCode()
    {
        String codeStr = xmlRoot.getChildText("validation_code");

        if (StringUtils.isEmpty(codeStr)) return "";

        return codeStr;
    }

    /**
     * Sets the validation code.
     *
     * @param code the new validation code
     */
    public void setValidationCode(String code)
    {
        Element codeElem = xmlRoot.getChild("validation_code");

        if (codeElem == null)
        {
            codeElem = new Element("validation_code");
            xmlRoot.addContent(codeElem);
        }

        if (code == null)
        {
            codeElem.setText("");
        }
        else
        {
            codeElem.setText(code);
        }
    }

}
