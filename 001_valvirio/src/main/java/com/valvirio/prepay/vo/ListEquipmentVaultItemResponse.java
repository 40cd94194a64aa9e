/*
 * Holds an XML response whose root starts with returnsts "-1" and an empty returndesc, and carries
 * any number of vault_item children, each wrapped by the nested VaultItem. getItemInformation
 * walks those children, drops the one whose msisdn reads "*END", and records in hasMoreItems
 * whether such a marker or an empty list was seen. Until getItemInformation runs, hasMoreItems
 * keeps its initial true or the value last given to setHasMoreItems. VaultItem reads and writes
 * the children of its wrapped element directly, formatting times with the shared static
 * timestampFormat.
 */
package com.valvirio.prepay.vo;

import com.valvirio.prepay.ejb.PrepayFacadeException;

import java.math.BigInteger;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

/**
 * Class that represents a response listing equipment vault items.
 */
public class ListEquipmentVaultItemResponse extends AbstractResponse {
	/**
	 * Starts true and is recomputed by every call to getItemInformation, so it reflects the item
	 * list only after that call.
	 */
	protected boolean hasMoreItems = true;
	
	/**
	 * One formatter is shared by all instances and every VaultItem. SSSSS pads the millisecond
	 * count to five digits, so 45 ms prints as 00045.
	 */
	protected static SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd-HH.mm.ss.SSSSS");

	public ListEquipmentVaultItemResponse (){
		xmlRoot = new Element("list_equip_vault_item_response");
		xmlDoc = new Document(xmlRoot);
		Element elem = new Element("returnsts");
		elem.setText("-1");
		xmlRoot.addContent(elem);
		elem = new Element("returndesc");
		elem.setText("");
		xmlRoot.addContent(elem);
	}
	
	/**
	 * Parsing xmlData is handled by AbstractResponse, and this constructor is declared to throw
	 * PrepayFacadeException.
	 */
	public ListEquipmentVaultItemResponse (String xmlData) throws PrepayFacadeException{
		super(xmlData);
	}
	
	/**
	 * Get the list of vault items returned by the search.
	 * This method will check for the last record (*END)
	 * and check if this list contains no record/0 items.
	 * It will provide easy means to retrieve the rest of the
	 * list.
	 * @see hasMoreItems()
	 * @return
	 */
	public List<VaultItem> getItemInformation(){
		// Reset first so the result of a previous call does not carry over into this one.
		hasMoreItems = true;
		
		List<Element> itemElem = xmlRoot.getChildren("vault_item");
		
		if (itemElem != null && itemElem.size() > 0){
			List<VaultItem> items = new ArrayList<VaultItem>(itemElem.size());
			
			for(Element elem : itemElem){
				VaultItem item = new VaultItem(elem);
				// For children with msisdn 101, 102 and *END, the list holds the first two and
				// hasMoreItems becomes false; with no *END child it stays true. The match ignores
				// case but uses untrimmed text, so " *END" is kept as an item.
				if (item.getMsIsdnString().equalsIgnoreCase("*END")){
					hasMoreItems = false;
				}
				else{
					items.add(item);
				}
			}
			
			return items;
		}
		else {
			// With no vault_item children there is nothing further to fetch. The returned list is
			// immutable, so callers cannot add to it.
			hasMoreItems = false;
			return Collections.emptyList();
		}
	}
	
	public void addItemInformation(VaultItem plan) {
		
		// Appends the item's own element, not a copy. JDOM rejects an element that already has a
		// parent, so adding an item still attached to another document throws.
		xmlRoot.addContent(plan.getItemRoot());
	}
	
	/**
	 * Returns true if the recipient of the response message
	 * has more vault items to process.
	 * @return
	 */
	public boolean hasMoreItems(){
		return hasMoreItems;
	}
	
	public void setHasMoreItems(boolean hasMoreItems) {
		this.hasMoreItems = hasMoreItems;
	}
	
	/**
	 * Wraps one vault_item element; every getter and setter works on that element's children in
	 * place.
	 */
	public static class VaultItem{
		
		private Element itemRoot;
		
		/**
		 * Builds a detached vault_item with empty msisdn, imsi, validation_code and feature, and
		 * with prov_time and active_time set to the current time.
		 */
		public VaultItem(){
			itemRoot =  new Element("vault_item");
			Element elem = new Element("msisdn");
			elem.setText("");
			itemRoot.addContent(elem);
			elem = new Element("imsi");
			elem.setText("");
			itemRoot.addContent(elem);
			elem = new Element("validation_code");
			elem.setText("");
			itemRoot.addContent(elem);
			elem = new Element("feature");
			elem.setText("");
			itemRoot.addContent(elem);
			elem = new Element("prov_time");
			elem.setText(timestampFormat.format(new Timestamp(new Date().getTime())));
			itemRoot.addContent(elem);
			elem = new Element("active_time");
			elem.setText(timestampFormat.format(new Timestamp(new Date().getTime())));
			itemRoot.addContent(elem);
			elem = new Element("status");
			elem.setText("");
		}
		
		/**
		 * Keeps the given element itself, so setters write into whatever document holds that
		 * element.
		 */
		public VaultItem(Element itemRoot){
			this.itemRoot = itemRoot;
		}
		
		public BigInteger getMsIsdn(){
			String msisdnStr = itemRoot.getChildText("msisdn");
			// Empty text or "*blank" (trimmed, any case) yields 0. Any other text goes to new
			// BigInteger, so a non-numeric value such as "*END" throws NumberFormatException.
			if (StringUtils.isEmpty(msisdnStr) || msisdnStr.trim().equalsIgnoreCase("*blank"))
				return BigInteger.valueOf(0);
			else
				return new BigInteger(msisdnStr);
		}
		
		public String getMsIsdnString() {
			String msisdnStr = itemRoot.getChildText("msisdn");
			// Uses the same blank rules as getMsIsdn but returns the raw, untrimmed text, which
			// the *END check in getItemInformation compares against.
			if (StringUtils.isEmpty(msisdnStr) || msisdnStr.trim().equalsIgnoreCase("*blank"))
				return "";
			else
				return msisdnStr;
		}

		protected void setMsIsdn(BigInteger msisdn) {
			Element msisdnElem = itemRoot.getChild("msisdn");
			
			// A missing msisdn child is appended at the end of the item's children.
			if (msisdnElem == null){
				msisdnElem = new Element("msisdn");
				itemRoot.addContent(msisdnElem);
			}
			
			if (msisdn == null)
				msisdnElem.setText("");
			else
				msisdnElem.setText(msisdn.toString());
		}
		
		public void setMsIsdn (Integer npa, Integer nxx, Integer line){
			// Combines the three number parts through convertToMsisdn and stores the result
			// through the protected BigInteger setter.
			setMsIsdn(convertToMsisdn(npa, nxx, line));
		}
		
		public BigInteger getImsi(){
			String imsiStr = itemRoot.getChildText("imsi");
			// Unlike msisdn, "*blank" is not treated as empty here and would make new BigInteger
			// throw.
			if (StringUtils.isEmpty(imsiStr))
				return BigInteger.valueOf(0);
			else
				return new BigInteger(imsiStr);
		}
		
		protected void setImsi(BigInteger imsi) {
			Element imsiElem = itemRoot.getChild("imsi");
			
			if (imsiElem == null){
				imsiElem = new Element("imsi");
				itemRoot.addContent(imsiElem);
			}
			
			if (imsi == null)
				imsiElem.setText("");
			else
				imsiElem.setText(imsi.toString());
		}
		
		public void setImsi(Integer mobileCountry, Integer mobileNetwork,
				BigInteger mobileSubscriber) {
			// The two overloads differ only in the type of the subscriber part; both store the
			// convertToImsi result.
			setImsi(convertToImsi(mobileCountry, mobileNetwork, mobileSubscriber));
		}
		
		public void setImsi(Integer mobileCountry, Integer mobileNetwork,
				Integer mobileSubscriber) {
			setImsi(convertToImsi(mobileCountry, mobileNetwork, mobileSubscriber));
		}
		
		public String getValidationCode(){
			String validCodeStr = itemRoot.getChildText("validation_code");
			if (StringUtils.isEmpty(validCodeStr))
				return "";
			else
				return validCodeStr;
		}

		public void setValidationCode(String code){
			Element validCodeElem = itemRoot.getChild("validation_code");
			if (validCodeElem == null){
				validCodeElem = new Element("validation_code");
				itemRoot.addContent(validCodeElem);
			}
			
			// Null clears the code to an empty string; a missing child is created first.
			if (code == null)
				validCodeElem.setText("");
			else
				validCodeElem.setText(code);
		}
		
		public String getFeature(){
			String featureStr = itemRoot.getChildText("feature");
			if (StringUtils.isEmpty(featureStr))
				return "";
			else
				return featureStr;
		}

		public void setFeature(String feat){
			Element featureElem = itemRoot.getChild("feature");
			if (featureElem == null){
				featureElem = new Element("feature");
				itemRoot.addContent(featureElem);
			}
			
			if (feat == null)
				featureElem.setText("");
			else
				featureElem.setText(feat);
		}
		
		public String getStatus(){
			String statusStr = itemRoot.getChildText("status");
			if (StringUtils.isEmpty(statusStr))
				return "";
			else
				return statusStr;
		}

		public void setStatus(String feat){
			Element statusElem = itemRoot.getChild("status");
			if (statusElem == null){
				statusElem = new Element("status");
				itemRoot.addContent(statusElem);
			}
			
			// Null stores an empty status, after the child is created if it was missing.
			if (feat == null)
				statusElem.setText("");
			else
				statusElem.setText(feat);
		}
	
		public Timestamp getActiveTimestamp() {
			String actTimestampStr = itemRoot.getChildText("active_time");
			// Missing text, or text that does not match timestampFormat, gives null rather than an
			// exception.
			if (!StringUtils.isEmpty(actTimestampStr)) {
				try {
					return new Timestamp(timestampFormat.parse(actTimestampStr).getTime());
				} catch (ParseException e){
					return null;
				}
			}
			else{
				return null;
			}
		}
		
		public void setActiveTimestamp(Timestamp time) {
			Element actTimestampElem = itemRoot.getChild("active_time");
			if (actTimestampElem == null){
				actTimestampElem = new Element("active_time");
				itemRoot.addContent(actTimestampElem);
			}
			
			// Null stamps the current time instead of clearing the child, so active_time never
			// becomes empty through this setter.
			if (time == null)
				actTimestampElem.setText(timestampFormat.format(new Timestamp((new Date()).getTime())));
			else
				actTimestampElem.setText(timestampFormat.format(time));
		}
		
		
		public Timestamp getProvisionTimestamp() {
			String provTimestampStr = itemRoot.getChildText("prov_time");
			if (!StringUtils.isEmpty(provTimestampStr)) {
				try {
					return new Timestamp(timestampFormat.parse(provTimestampStr).getTime());
				} catch (ParseException e){
					return null;
				}
			}
			else{
				return null;
			}
		}
		
		public void setProvisionTimestamp(Timestamp time) {
			Element provTimestampElem = itemRoot.getChild("prov_time");
			if (provTimestampElem == null){
				provTimestampElem = new Element("prov_time");
				itemRoot.addContent(provTimestampElem);
			}
			
			// Follows the same null rule as setActiveTimestamp: null records the current time.
			if (time == null)
				provTimestampElem.setText(timestampFormat.format(new Timestamp((new Date()).getTime())));
			else
				provTimestampElem.setText(timestampFormat.format(time));			
		}

		public Element getItemRoot() {
			return itemRoot;
		}

		/**
		 * Replaces the wrapped element, so later reads and writes affect only the new one.
		 */
		public void setItemRoot(Element itemRoot) {
			this.itemRoot = itemRoot;
		}
		
		
	}
}
