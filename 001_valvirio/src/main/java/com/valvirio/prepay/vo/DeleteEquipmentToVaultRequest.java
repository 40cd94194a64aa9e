package com.valvirio.prepay.vo;

import java.math.BigInteger;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

/**
 * Request to Delete an Equipment Item in the pre-pay Vault
 * 
 *
 */
public class DeleteEquipmentToVaultRequest extends AbstractRequest {

	/**
	 * The item type is fixed to PHONE here, and this class has no setter to change it.
	 */
	public DeleteEquipmentToVaultRequest() {
		// create new root element
		xmlRoot = new Element("delete_equip_vault_item_request");
		xmlDoc = new Document(xmlRoot);
		
		Element elem = new Element("item_type"); 
		elem.setText("PHONE");
		xmlRoot.addContent(elem);

		// The IMSI starts empty, so getImsi returns zero until one is set.
		elem = new Element("imsi"); 
		elem.setText("");
		xmlRoot.addContent(elem);
		
	}

	@Override
	public String getRequstModule() {
		// Vault maintenance uses its own module key, unlike the provisioning requests.
		return "prepay.maintenance.request.url";
	}
	
	/**
	 * getter for the Imsi.
	 * 
	 * @return
	 */
	public BigInteger getImsi() {
		String imsiStr = xmlRoot.getChildText("imsi");
		if(StringUtils.isEmpty(imsiStr)) return BigInteger.valueOf(0);
		return new BigInteger(imsiStr);
	}
	
	/**
	 * Setter for the IMSI.
	 * 
	 * @param imsi
	 */
	protected void setImsi(BigInteger imsi) {
		Element imsiElem = xmlRoot.getChild("imsi");
		if(imsiElem == null) {
			imsiElem = new Element("imsi");
			xmlRoot.addContent(imsiElem);
		}
		
		// Null is stored as empty text, which getImsi reads back as zero.
		if(imsi == null)
			imsiElem.setText("");
		else
			imsiElem.setText(imsi.toString());
	}

	/**
	 * Helper method to set the Imsi.
	 * 
	 * @param mobileCountry
	 * @param mobileNetwork
	 * @param mobileSubscriber
	 */
	public void setImsi(Integer mobileCountry,Integer mobileNetwork, BigInteger mobileSubscriber) {
		// Both overloads differ only in the subscriber part's type, and both go through
		// convertToImsi.
		setImsi(convertToImsi(mobileCountry, mobileNetwork, mobileSubscriber));
	}

	/**
	 * Helper method to set the Imsi.
	 * 
	 * @param mobileCountry
	 * @param mobileNetwork
	 * @param mobileSubscriber
	 */
	public void setImsi(Integer mobileCountry,Integer mobileNetwork, Integer mobileSubscriber) {
		setImsi(convertToImsi(mobileCountry, mobileNetwork, mobileSubscriber));
	}

}
