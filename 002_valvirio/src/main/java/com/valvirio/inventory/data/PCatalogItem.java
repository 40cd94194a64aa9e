/*
 * Wraps a UnitValue record for one inventory catalog item and exposes its fields through string
 * keys. getV returns display strings, getVObject returns typed values with defaults, and setV
 * writes a value back only when it differs, then marks the element changed; when the element is
 * read-only, setV writes nothing. A second group of methods works from the item's secondary serial
 * type to pick serial labels, expected lengths and validity, and to convert ESN, MEID and IMEI
 * style numbers for storage or display. The item also holds a translate code and a list of price
 * books, and wraps each vendor record on demand as a PVendorItem; setKey and setCatalogItemValue
 * push the item id into those related objects. getElement writes the item, with its translate
 * code, company, price books and vendors, into a JDOM tree.
 */
package com.valvirio.inventory.data;

import com.valvirio.billing.data.GLAccount;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.util.AppleCareUtils;
import com.valvirio.customer.util.InsertProvisioningUtil;
import com.valvirio.data.PDataElement;
import com.valvirio.data.XNames;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.UnitValue;
import com.valvirio.inventory.vo.VendorUnitInformationValue;
import com.valvirio.prepay.util.PrepayUtilities;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

/**
 * PCatalogItem represents a single item in the inventory catalog. It contains
 * information about an item, such as its description, manufacturer, model,
 * serial number type, reorder information and vendor information.
 */
public class PCatalogItem
    extends PDataElement
    implements NodeTypeNameable {

  /**
   * Field keys read by getV, getVObject, setV and getFeildSize; several also serve as child
   * element names in getElement. A key none of these methods match falls through to the
   * superclass.
   */
  public static final String CATALOG_ITEM_ID        = "item_id";
  public static final String COMPANY_ID             = "company_id";
  public static final String AVAILABLE_TO_ORDER     = "available_to_order";
  public static final String CATEGORY_ID            = "category_id";
  public static final String ATTACHMENT_ID          = "attachment_id";
  public static final String UNIT_CODE              = "unit_code";
  public static final String DESCRIPTION            = "desc";
  public static final String DETAIL_DESCRIPTION     = "detail_desc";
  public static final String GL_ACCOUNT_OBJECT      = "gl_account_object";
  public static final String GL_ACCOUNT             = "gl_account";
  public static final String GL_SUB_ACCOUNT         = "gl_sub_account";
  public static final String DEPT_CODE              = "dept_code";
  public static final String MANUFACTURER           = "manufacturer";
  public static final String MODEL                  = "model";
  public static final String REORDER_QUANTITY       = "reorder_qty";
  public static final String AUTOREORDER            = "auto_reorder";
  public static final String THRESHOLD_QUANTITY     = "threshold_qty";
  public static final String THRESHOLD_APPLIES      = "threshold_applies";
  public static final String SERIALIZED_ITEM        = "serialized";
  public static final String SERIALIZED_TYPE        = "serialized_type";
  public static final String SERIALIZED_TYPE_LABEL  = "serialized_type_label";
  public static final String VIRTUAL_ITEM           = "virtual";
  public static final String DEFAULT_PREPAY_ITEM    = "default_prepay_item";
  public static final String UPC                    = "upc";
  public static final String BILLING_CODE           = "billing_code";
  public static final String FCC_ID                 = "fcc_id";
  public static final String HAC_M_TYPE             = "hac_m_type";
  public static final String HAC_T_TYPE             = "hac_t_type";
  public static final String BANDS                  = "bands";
  public static final String WIFI                   = "wifi";
  public static final String START_DATE             = "start_date";
  public static final String END_DATE               = "end_date";
  public static final String LAST_RECEIVE_DATE      = "last_receive_date";
  public static final String LAST_SOLD_DATE         = "last_sold_date";
  public static final String EST_QTY_ON_HAND        = "est_qty_on_hand";  
  
  /**
   * Installment keys. getV reports "0" for them when the underlying value is null, while
   * getVObject returns the raw value, which may be null.
   */
  public static final String MAX_INSTALLMENTS_ALLOWED = "max_installments_allowed";
  public static final String INSTALLMENT_THRESHOLD_NO_OF_PAYMENTS = "installment_threshold_no_of_payments";
  public static final String INSTALLMENT_THRESHOLD_PERCENT_PAID = "installment_threshold_percent_paid";
  public static final String INSTALLMENT_INTREST_RATE = "installment_interest_rate";
  
  
  /**
   * Read once when the class loads. When true, 14-character IMEI and CCA IMEI entries pass
   * isValidSerializedValueForStorage, and requireExactSerializedLength returns false for those
   * types. A later change to the option is not seen by this flag.
   */
  private static boolean allow14DigitImei = false;
  static 
  {
	  String opt = OptionUtilities.get("inventory_allow_14_digit_imei", true);
	  // A missing option, or any value TextUtilities does not treat as true, leaves the flag
	  // false.
	  if (opt != null && TextUtilities.isTrue(opt))
	  {
		  allow14DigitImei = true;
	  }
  }
  
  /**
   * Backing record that every getter and setter here reads or writes directly; setCatalogItemValue
   * replaces it wholesale.
   */
  private UnitValue itemData;
  /**
   * Stays null until setTranslate is called or getV(BILLING_CODE) loads it lazily by unit id.
   */
  private PTranslateCode translateCode;
  /**
   * Filled by addNewPriceBook and null until the first add, so callers of getAllPriceBookValues
   * must allow for null.
   */
  private List<PPriceBook> priceBookValues;


  /**
   * Construct an empty object.
   */
  public PCatalogItem() {
    // dbKey is not assigned here, so a new item has no unit id until setKey or setCatalogItemValue
    // gives it one.
    itemData = new UnitValue();
    itemData.setDescription(PTranslationState.translateText("new_item"));
    // New items start as orderable on purchase orders until the flag is cleared through setV.
    itemData.setAvailableToPurchaseOrder(Boolean.TRUE);
    // Registers the record's audit information with the superclass.
    setAuditInformation(itemData.getAuditInformation());
  }


  /**
   * Construct a new object based on a <c>UnitValue</c> object.
   */
  public PCatalogItem(final UnitValue data) {
    itemData = data;
    // setState runs before dbKey is taken from the record; dbKey mirrors the record's unit id,
    // which may be null for a record not yet stored.
    setState();
    dbKey = itemData.getUnitId();
    setAuditInformation(itemData.getAuditInformation());
  }


  /**
   * Return the constant string "catalog_item".
   */
  @Override
  public String getElementName(){
    return "catalog_item";
  }

  /**
   * Return <c>Element</c>.
   */
  @Override
  public Element getElement(){
    // Starts from the superclass element and appends children in a fixed order: unit code,
    // manufacturer, model, UPC, the two descriptions, GL account and sub-account, department, the
    // serialization fields, reorder quantity and order availability. Values come from getV, so
    // each is the display form; a deleted item with description "Phone" is written as "Phone
    // (Deleted)".
    Element elem =super.getElement();
    Element child;
    child = new Element(UNIT_CODE);
    child.setText(getV(UNIT_CODE));
    elem.addContent(child);
    child = new Element(MANUFACTURER);
    child.setText(getV(MANUFACTURER));
    elem.addContent(child);
    child = new Element(MODEL);
    child.setText(getV(MODEL));
    elem.addContent(child);
    child = new Element(UPC);
    child.setText(getV(UPC));
    elem.addContent(child);
    child = new Element(DESCRIPTION);
    child.setText(getV(DESCRIPTION));
    elem.addContent(child);
    child = new Element(DETAIL_DESCRIPTION);
    child.setText(getV(DETAIL_DESCRIPTION));
    elem.addContent(child);
    child = new Element(GL_ACCOUNT);
    child.setText(getV(GL_ACCOUNT));
    elem.addContent(child);
    child = new Element(GL_SUB_ACCOUNT);
    child.setText(getV(GL_SUB_ACCOUNT));
    elem.addContent(child);
    child = new Element(DEPT_CODE);
    child.setText(getV(DEPT_CODE));
    elem.addContent(child);
    child = new Element(SERIALIZED_ITEM);
    child.setText(getV(SERIALIZED_ITEM));
    elem.addContent(child);
    child = new Element(SERIALIZED_TYPE);
    child.setText(getV(SERIALIZED_TYPE));
    elem.addContent(child);
    child = new Element(SERIALIZED_TYPE_LABEL);
    child.setText(getV(SERIALIZED_TYPE_LABEL));
    elem.addContent(child);
    
    child = new Element(REORDER_QUANTITY);
    child.setText(getV(REORDER_QUANTITY));
    elem.addContent(child);
    
    child = new Element(AVAILABLE_TO_ORDER);
    child.setText(getV(AVAILABLE_TO_ORDER));
    elem.addContent(child);
    
    // The translate code is looked up by key through InventoryUtilities each time rather than read
    // from the translateCode field.
    final PTranslateCode code = InventoryUtilities.getTranslateCode(getKey());
    if(code != null) {
    	elem.addContent(code.getElement());
    }
    // getVObject(COMPANY_ID) yields NO_KEY when the record has no company id, so the lookup runs
    // with that key, and the company element is added only when a company comes back.
    final PCompany co = InventoryUtilities.getCompany((Integer)getVObject(COMPANY_ID));
    if(co != null) {
      elem.addContent(co.getElement());
    }    
    
    // Price books come from InventoryUtilities for this item, not from the priceBookValues list;
    // each one is appended as its own child element.
    Map<Integer, PPriceBook> values = InventoryUtilities.getPriceBookValues(this);
    //get all the price books
    for(Integer key : values.keySet()) {
    	final PPriceBook val = values.get(key);
    	elem.addContent(val.getElement());
    }
    
    //get all the vendor values
    for(final PVendorItem val : getItemVendorInfo()) {
    	elem.addContent(val.getElement());
    }

    return elem;
  }

  @Override
  public String getGroup() {
    return "inventory";
  }

  @Override
  public String getNodeName() {
    return getElementName();
  }

  /**
   * Clones the backing record, then resets the copy's key to NO_KEY and marks it new, so saving it
   * creates a separate item. setKey also pushes NO_KEY into the copy's vendor wrappers. The
   * translate code, when present, is cloned and attached to the copy. Price books are not carried
   * over, so the copy's list starts null. Any exception is logged as a warning and null is
   * returned, so callers must check the result.
   */
  public Object clone() {
    try {
      final PCatalogItem newObject = new PCatalogItem((UnitValue)itemData.clone());
        // Start new object from scratch
      newObject.setKey(NO_KEY);
      newObject.setDataNew();
      if(translateCode != null)
      {
        final PTranslateCode newTrans = (PTranslateCode) translateCode.clone();
        newObject.setTranslate(newTrans);
      }
      return newObject;
    }
    catch(final Exception e) {
      DebugUtilities.warnln("exception during clone " + e.getMessage());
    }
    return null;
  }

  /**
   * Return the data as a <c>UnitValue</c>.
   */
  public UnitValue getCatalogItemValue() {
    return itemData;
  }

  /**
   * Set the data from a <c>UnitValue</c>.
   *
   * @param val The new data values.
   */
  public void setCatalogItemValue(final UnitValue val) {
    // Replaces the backing record and refreshes dbKey and the audit information from it. The new
    // unit id is then written into the translate code's internal id and into the unit id of each
    // price book.
    itemData = val;
    setState();
    dbKey = itemData.getUnitId();
    setAuditInformation(itemData.getAuditInformation());
    if(translateCode != null)
    {
      translateCode.getTranslateValue().setInternalId(dbKey);
    }
    
    // The local list only guards this step; the price books actually updated are the ones
    // InventoryUtilities returns for this item.
    if (priceBookValues != null)
    {
    	 Map<Integer, PPriceBook> values = InventoryUtilities.getPriceBookValues(this);
    	 for(Integer key : values.keySet()) {
    	 //set the item id for each
    		 final PPriceBook pbVal = values.get(key);
         pbVal.getPriceBookValue().setUnitId(dbKey);
    	 }
    }
  }

  /**
   * Get the translate code info for this item
   *
   * @return The translate information for this item.
   */
  public PTranslateCode getTranslate(){
    return translateCode;
  }

  /**
   * Set the translate code info for this item.
   *
   * @param data The new values.
   */
  public void setTranslate(final PTranslateCode data){
    // Writes this item's key into the code's internal_id field. Data is enabled only around that
    // single write, so the code is left disabled for editing afterwards. The argument must not be
    // null.
    translateCode = data;
    translateCode.setDataEnabled(true);
    translateCode.setV(getKey(), "internal_id");
    translateCode.setDataEnabled(false);
  }

  /**
   * Is this serialized?
   */
  public boolean isSerialized() {
    // A null flag in the record counts as not serialized.
    if (null == itemData.getSerialized()) {
        return false;
    }else{
        return itemData.getSerialized();
    }
  }

  /**
   * Ignored when read-only. A null argument is treated as false. The record is written and the
   * element marked changed only when the stored flag is null or differs, so calling
   * setSerialized(false) on a never-set flag still records false.
   */
  public void setSerialized(Boolean ser) {
    if(isReadOnly()) {
      return;
    }

    if (null==ser)
        ser = false;
    if ((null==itemData.getSerialized()) || !(itemData.getSerialized().equals(ser))) {
        itemData.setSerialized(ser);
        DebugUtilities.debugln(" catalog item changed due to set serialized " + ser);
        setDataChanged();
    }
  }


  /**
   * Is this a virtual inventory item
   */
  public boolean isVirtual() {
      // A null flag in the record counts as not virtual.
      if (null == itemData.getVirtual()) {
          return false;
      } else {
          return itemData.getVirtual();
      }
  }
  
  /**
   * Returns false only for a virtual item whose secondary serial type is the fraction quantity
   * type. Every non-virtual item, and every virtual item with any other type, reports integer
   * quantities. For virtual items the secondary serial type must be non-null.
   */
  public boolean isVirtualQuantityInteger()
  {
	  if (isVirtual())
	  {
		  if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_VIRTUAL_QTY_TYPE_INTEGER))
		  {
			  return true;
		  }
		  else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_VIRTUAL_QTY_TYPE_FRACTION))
		  {
			  return false;
		  }
		  else
		  {
			  return true;
		  }
	  }
	  return true;
  }
  /**
   * True only for a virtual item with the fraction type, so for any item exactly one of this
   * method and isVirtualQuantityInteger returns true.
   */
  public boolean isVirtualQuantityFraction()
  {
	  if (isVirtual())
	  {
		  if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_VIRTUAL_QTY_TYPE_FRACTION))
		  {
			  return true;
		  }
		  else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_VIRTUAL_QTY_TYPE_INTEGER))
		  {
			  return false;
		  }
	  }
	  return false;
  }

  /**
   * This check and the ICCID, IMEI, MEID, CCA MEID and CCA IMEI checks below each compare the
   * secondary serial type with one constant and return false when the type is null.
   */
  public boolean isESN()
  {
	  if (itemData.getSecondarySerialType() != null)
	  {
		  if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_ESN))
		  {
			  return true;
		  }
	  }
	  
	  return false;  
  }
  
  public boolean isICCID()
  {
	  if (itemData.getSecondarySerialType() != null)
	  {
		  if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_ICCID))
		  {
			  return true;
		  }
	  }
	  
	  return false;  
  }
  
  public boolean isIMEI()
  {
	  if (itemData.getSecondarySerialType()!=null)
	  {
		  if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_IMEI))
		  {
			  return true;
		  }
	  }
	  
	  return false;  
  }
  public boolean isMEID()
  {
	  if (itemData.getSecondarySerialType() != null)
	  {
		  if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_MEID))
		  {
			  return true;
		  }
	  }
	  
	  return false;  
  }
  public boolean isCcaMEID()
  {
	  if (itemData.getSecondarySerialType() != null)
	  {
		  if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_CCA_MEID))
		  {
			  return true;
		  }
	  }
	  
	  return false;  
  }
  
  public boolean isCcaIMEI()
  {
	  if (itemData.getSecondarySerialType() != null)
	  {
		  if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_CCA_IMEI))
		  {
			  return true;
		  }
	  }
	  
	  return false;  
  }
  /**
   * Follows the same read-only, null and change-detection rules as setSerialized.
   */
  public void setVirtual(Boolean ser) {
    if(isReadOnly()) {
      return;
    }

    if (null==ser)
        ser = false;

    if ((null==itemData.getVirtual()) || !(itemData.getVirtual().equals(ser))) {
        itemData.setVirtual(ser);
        DebugUtilities.debugln(" catalog item changed due to set virtual " + ser);
        setDataChanged();
    }
  }
  
  /**
   * Bulk is derived rather than stored: an item is bulk when it is neither serialized nor virtual,
   * with null flags counting as false.
   */
  public boolean isBulk() {
    return !isSerialized() && !isVirtual();
  }

  /**
   * Matches when the item's manufacturer, trimmed, equals the manufacturer returned by the helper
   * call, trimmed and compared ignoring case; " abc " matches "ABC". A null helper result becomes
   * "", and then only an item whose manufacturer is blank matches. The item's manufacturer must be
   * non-null.
   */
  public boolean isApplecareItem() 
  {
	  String manu = AppleCareUtils.getAppleCareItemManufacturer();
	  
	  if (manu == null)
	  {
		  manu = "";
	  }
	  if (getCatalogItemValue().getManufacturer().trim().equalsIgnoreCase(manu.trim()))
	  {
		 return true;
	  }
	  return false;
  }
  
  /**
   * Because bulk is derived, setting it true clears both the serialized and virtual flags, and
   * only when one of them was set. Passing false or null does nothing, so this method never turns
   * an item into a serialized or virtual one.
   */
  public void setBulk(Boolean ser) {
    if(isReadOnly()) {
      return;
    }

    if (null==ser) {
        ser = false;
    }
    if (ser  && (isSerialized() || isVirtual())) {
        setSerialized(false);
        setVirtual(false);
        DebugUtilities.debugln(" catalog item changed due set bulk " + ser);
        // The two setters above already mark the element changed when they alter a flag; this call
        // marks it changed in either case.
        setDataChanged();
    }
  }

  /**
   * This check and the two prepay checks below are null-safe: a missing secondary serial type
   * returns false.
   */
  public boolean isGsmPrepayPackage() {
    if (itemData.getSecondarySerialType()!=null) {   
        if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_PREPAY_GSM))
            return true;
    }
    return false;
  }


  public boolean isCdmaPrepayPackage() {
    if (itemData.getSecondarySerialType()!=null) {   
      if(itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_PREPAY_CDMA)) {
          return true;
      }
    }
    return false;
  }

  public boolean isPrepayCard() {
	    if (itemData.getSecondarySerialType()!=null) {   
	      if(itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_PREPAY_CARD)) {
	          return true;
	      }
	    }
	    return false;
	  }

  /**
   * Virtual items never require a serial number, whatever the record says; otherwise the record's
   * require-secondary-serial flag decides.
   */
  public boolean requireSerialNo()
{
	// If virtual inventory then serial is not required
	if (itemData.getVirtual() != null)
	{
		if (itemData.getVirtual() == true)
		{
			return false;
		}		
	}

	return itemData.getRequireSecondarySerialNumber();
}

   /**
   * Convert the value for storage
   */
  public String convertSerializedValueForStorage(String ssn)
  {
	// Every result is upper-cased. Only the MEID and ESN types get further conversion, so every
	// other type, CCA MEID included, returns the upper-cased input. The secondary serial type must
	// be set.
	String convertedEntry = ssn.toUpperCase();  
	
	BigInteger bi = null;
	
	// For the MEID type, 14 hex characters are taken as a hex MEID and 18 characters as a decimal
	// MEID. The 8-hex and 10- or 11-digit forms are treated as ESN-style values. Which MEID form
	// is kept depends on the provisioning storage format.
	if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_MEID))
	{
		if (ssn.length() == 14 && TextUtilities.isaHexadecimal(convertedEntry))
		{
			// storage format 1 keeps MEIDs as decimal, any other keeps them as hex
			switch (InsertProvisioningUtil.getMEIDStorageFormat())
			{
			case InsertProvisioningUtil.DECIMAL:
				convertedEntry = ConversionUtilities.getMEIDHexToDecimal(ssn.toUpperCase());
				break;
			default:
				break;
			}
		}
		else if (ssn.length() == 18)
		{
			switch (InsertProvisioningUtil.getMEIDStorageFormat())
			{
			case InsertProvisioningUtil.DECIMAL:
				break;
			default:
				// An 18-character entry is turned into hex unless the decimal storage format is
				// selected, in which case it stays as entered.
				convertedEntry = ConversionUtilities.getMEIDDecimalToHex(ssn.toUpperCase());
				break;
			}
		}
		else if (convertedEntry.length() == 8 && TextUtilities.isaHexadecimal(convertedEntry))
		{
			convertedEntry = ConversionUtilities.getHexESNtoLength11(convertedEntry);
		}
		else if (convertedEntry.length() == 10 && StringUtils.isNumeric(convertedEntry))
		{
			convertedEntry = ConversionUtilities.getESN11fromESN10(convertedEntry);				
		}	
		else if (convertedEntry.length() == 11 && StringUtils.isNumeric(convertedEntry))
		{
			// The round trip through BigInteger drops leading zeros, so "01234567890" is stored as
			// "1234567890".
			bi = new BigInteger(convertedEntry);
			convertedEntry = bi.toString();
		}	

	}
	else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_ESN))
	{
		// For the ESN type, 8 hex characters are expanded to the 11-character form. A 10-digit
		// entry becomes the 11-digit form and is then normalised through BigInteger. An 11-digit
		// entry is normalised. Any other shape is returned upper-cased only.
		if (convertedEntry.length() == 8 && TextUtilities.isaHexadecimal(convertedEntry))
		{
			convertedEntry = ConversionUtilities.getHexESNtoLength11(convertedEntry);
		}
		else if (convertedEntry.length() == 10 && StringUtils.isNumeric(convertedEntry))
		{
			convertedEntry = ConversionUtilities.getESN11fromESN10(convertedEntry);
			// As with the 11-digit case, leading zeros vanish here after the expansion.
			bi = new BigInteger(convertedEntry);
			convertedEntry = bi.toString();							
		}	
		else if (convertedEntry.length() == 11 && StringUtils.isNumeric(convertedEntry))
		{
			bi = new BigInteger(convertedEntry);
			convertedEntry = bi.toString();
		}	
	}
	
	return convertedEntry;
	  
  }

  // Must check against non-converted values because the value may have increased in length when converted
	// Must check to make valid to store in the database, not to determine when the field is valid in the UI
  public boolean isValidSerializedValueForStorage(String ssn)
  {
	// Accepted by type. MEID and CCA MEID take 14 hex characters, any 18 characters, 8 hex
	// characters, or 10 or 11 digits. ESN takes 8 hex characters or 10 or 11 digits. ICCID, IMEI,
	// CCA IMEI and prepay GSM must match getSerializedLength, and 14-character IMEIs are also
	// accepted when allowed. Prepay card, prepay CDMA, none and other take anything, and any other
	// type is rejected.
	String convertedEntry = ssn.toUpperCase();

	if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_MEID) ||
		itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_CCA_MEID))
	{
		if (ssn.length() == 14 && TextUtilities.isaHexadecimal(convertedEntry))
		{
			return true;
		}
		else if (ssn.length() == 18)
		{
			return true;
		}
		else if (convertedEntry.length() == 8 && TextUtilities.isaHexadecimal(convertedEntry))
		{
			return true;
		}
		else if (convertedEntry.length() == 10 && StringUtils.isNumeric(convertedEntry))
		{
			return true;
		}	
		else if (convertedEntry.length() == 11 && StringUtils.isNumeric(convertedEntry))
		{
			return true;
		}	
		else
		{
			return false;
		}
	}
	else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_ESN))
	{
		if (convertedEntry.length() == 8 && TextUtilities.isaHexadecimal(convertedEntry))
		{
			return true;
		}
		else if (convertedEntry.length() == 10 && StringUtils.isNumeric(convertedEntry))
		{
			return true;
		}	
		else if (convertedEntry.length() == 11 && StringUtils.isNumeric(convertedEntry))
		{
			return true;
		}	
		else
		{
			return false;
		}
	}

	else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_ICCID))
	{
		// The ICCID length comes from the inventory property, defaulting to 20. With iccid_length
		// set to 19, a 19-character entry passes and a 20-character one fails.
		if (getSerializedLength() == convertedEntry.length())
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_IMEI) ||
			itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_CCA_IMEI))
	{
		// With getSerializedLength at 15, a 15-character IMEI passes, while a 14-character one
		// passes only when the class-level 14-digit option is on.
		if (getSerializedLength() == convertedEntry.length())
		{
			return true;
		}
		else if (allow14DigitImei && convertedEntry.length() == 14)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_PREPAY_GSM))
	{
		if (getSerializedLength() == convertedEntry.length())
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_PREPAY_CARD))
	{
		// Prepay card and prepay CDMA entries are accepted at any length and content.
		return true;
	}
	else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_PREPAY_CDMA))
	{
		return true;
	}
	else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_NONE))
	{
		return true;
	}	
	else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_OTHER))
	{
		return true;
	}	
	// Reached only for a serial type that none of the branches above name.
	return false;

  }


  /**
   * Convert the value for Reverse display
   */
  public String convertSerializedValueForReverseDisplay(String ssn)
  {
  	// Null or empty input gives "". Otherwise the entry is trimmed and upper-cased. For MEID types
  	// the length test uses the untrimmed input: 14 characters are converted to decimal and 18 to
  	// hex, so the display shows the form other than the stored one.
  	if (TextUtilities.isEmpty(ssn)) { 
  		return ""; 
  	}else {
        String convertedEntry = ssn.toUpperCase().trim();
        
        if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_MEID) ||
            itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_CCA_MEID))
        {
            if (ssn.length() == 14)
            {
                convertedEntry = ConversionUtilities.getMEIDHexToDecimal(ssn.toUpperCase());
            }
            else if (ssn.length() == 18)
            {
                convertedEntry = ConversionUtilities.getMEIDDecimalToHex(ssn.toUpperCase());
            }
        
        }
        else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_ESN))
        {
            final BigInteger bi;
            // ESNs are always shown in decimal. A 10-digit entry is first expanded to the 11-digit
            // form, an 11-digit entry is kept, and a non-numeric entry is treated as hex through
            // getHexESNtoLength11. Each result passes through BigInteger, so "01234567890"
            // displays as "1234567890".
            if (StringUtils.isNumeric(convertedEntry))
            {
                if (convertedEntry.length() == 10)
                {
                    convertedEntry = ConversionUtilities.getESN11fromESN10(convertedEntry);
                }
                else if (convertedEntry.length() == 11)
                {
                }
                bi = new BigInteger(convertedEntry);            
            }
            else
            {
                bi = new BigInteger(ConversionUtilities.getHexESNtoLength11(convertedEntry));
            }
            
            convertedEntry = bi.toString();
        }
        
        return convertedEntry;
  	}
  }


  /**
   * Return the label for this serialized item
   */
  public String getSerializedLabel() {
    // Returns a key-like label per serial type, and null for the none type. For the other type it
    // returns the item's own label, or "secondary_serial_no" when the item has none. Unlisted
    // types fall back to "other_serial". The secondary serial type must be set.
    if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_ESN))
    {
    	return "serialized_type_esn";
    }
    else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_IMEI))
    {
    	return "serialized_type_imei";
    }
    else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_ICCID))
    {
    	return "serialized_type_iccid";
    }
    else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_MEID))
    {
    	return "serialized_type_meid";
    }
    else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_PREPAY_GSM))
    {
    	return "serialized_type_prepay_gsm";
    }
    else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_PREPAY_CDMA))
    {
    	return "serialized_type_prepay_cdma";
    }
    else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_PREPAY_CARD))
    {
    	return "serialized_type_prepay_card";
    }
    else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_CCA_MEID))
    {
    	return "serialized_type_cca_meid";
    }
    else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_CCA_IMEI))
    {
    	return "serialized_type_cca_imei";
    }
    else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_NONE))
    {
    	return null;    	
    }
    else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_OTHER))
    {
    	if (itemData.getSecondarySerialTypeLabel() == null)
    	{
    		return "secondary_serial_no";
    	}
    	else
    	{
    		return itemData.getSecondarySerialTypeLabel();
    	}
    }
    else
    {
      return "other_serial";
    }
  }

  /**
   * Expected serial length per type: ESN 11; IMEI, CCA IMEI and prepay GSM 15; MEID, CCA MEID and
   * prepay CDMA 18; none 0; other and unlisted types 25. isValidSerializedValueForStorage uses
   * these values as exact lengths for ICCID, IMEI and prepay GSM.
   */
  public int getSerializedLength() {
    if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_ESN))
    {
    	return 11;
    }
    else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_IMEI) ||
    		itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_CCA_IMEI))
    {
    	return 15;
    }
    else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_ICCID))
    {
    	// Read on every call, so a changed property takes effect at once; when present it must
    	// parse as a decimal integer, and when absent the length is 20.
    	String len = (String)PropertiesUtilities.getProperty("inventory", "iccid_length");
    	if (len != null)
    	{
    		final int length = Integer.parseInt(len);
    		return length;
    	}
    	
    	return 20;
    }
    else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_MEID))
    {
    	return 18;
    }
    else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_PREPAY_GSM))
    {
    	return 15;
    }
    else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_PREPAY_CDMA))
    {
    	return 18;
    }
    else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_CCA_MEID))
    {
    	return 18;
    }
    else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_NONE))
    {
    	return 0;
    }
    else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_OTHER))
    {
    	return 25;
    }
    else
    {
      return 25;
    }

  }

  /**
   * Only ICCID, prepay GSM and, unless 14-digit IMEIs are allowed, IMEI and CCA IMEI demand
   * exactly getSerializedLength characters; every other type returns false.
   */
  public boolean requireExactSerializedLength() {
	    if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_IMEI) ||
	    		itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_CCA_IMEI))
	    {
	    	if (allow14DigitImei) return false;
	    	else return true;
	    }	    
	    else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_ICCID))
	    {
	    	return true;
	    }
	    else if (itemData.getSecondarySerialType().equals(UnitValue.SERIAL_TYPE_PREPAY_GSM))
	    {
	    	return true;
	    }
	    else
	    {
	      return false;
	    }

	  }	
  

  /**
   * The list is created on the first add. Duplicates are not checked, so adding the same price
   * book twice keeps both entries.
   */
  public void addNewPriceBook(PPriceBook val) {
	  if(priceBookValues == null) {
	      priceBookValues = new ArrayList<PPriceBook>();
	    }
	    priceBookValues.add(val);
  }
  
  /**
   * Does nothing when no list exists yet or the book is absent; otherwise it removes the first
   * entry equal to the argument.
   */
  public void removePriceBook(PPriceBook val) {
	  if(priceBookValues == null) {
	      return;
	    }
	  if(priceBookValues.contains(val)) {
		  priceBookValues.remove(val);
	  }
  }
  
  
  /**
   * Averages unit_cost over all vendor records as doubles; costs 10.00 and 25.00 give 17.5. The
   * result is built from the double, so a value such as 65/3 carries the double's full binary
   * expansion rather than a rounded scale. With no vendor records the result is XNames.BIG_ZERO.
   * Each vendor's unit_cost must be non-null.
   */
  public BigDecimal getItemVenderAverageCost() {
    double totalCost = 0.0;
    int count = 0;
    final List<VendorUnitInformationValue> values = itemData.getVendorUnitInformation();
    for( VendorUnitInformationValue data : values) {
      final PVendorItem vendorItemData = new PVendorItem(data,this);
      final BigDecimal cost = (BigDecimal)vendorItemData.getVObject("unit_cost");
      totalCost += cost.doubleValue();
      count++;
    }
    if(count > 0) {
      return new BigDecimal(totalCost / count);
    }else {
        return XNames.BIG_ZERO;
    }
  }

  /**
   * Builds a new list of new wrappers on every call; each wrapper allows edits only when this item
   * is not read-only. Adding to or removing from the returned list does not change the record; use
   * addOrReplaceVendorInfo and removeVendorInfo for that.
   */
  public List<PVendorItem> getItemVendorInfo() {
    final List<PVendorItem> vendorItemValues = new ArrayList<PVendorItem>();
    final List<VendorUnitInformationValue> values = itemData.getVendorUnitInformation();
    for( VendorUnitInformationValue data : values) {
      final PVendorItem vendorItemData = new PVendorItem(data,this);
      vendorItemData.setDataEnabled(!isReadOnly());
      vendorItemValues.add(vendorItemData);
    }
    return vendorItemValues;
  }

  /**
   * Returns the first vendor record whose vendor id equals vendId, wrapped as in
   * getItemVendorInfo, or null when none matches. Each record's vendor id must be non-null for the
   * comparison.
   */
  public PVendorItem getVendorItemInfo(Integer vendId) {
    final List<VendorUnitInformationValue> values = itemData.getVendorUnitInformation();
    for(final VendorUnitInformationValue data : values) {
      if(data.getVendorId().equals(vendId)) {
        final PVendorItem vendorItemData = new PVendorItem(data,this);
        vendorItemData.setDataEnabled(!isReadOnly());
        return vendorItemData;
      }
    }
    return null;
  }

  /**
   * Hands the wrapper's vendor value to the record's add-or-replace and marks the element changed
   * on every call, even when the data is unchanged.
   */
  public void addOrReplaceVendorInfo(PVendorItem vendItem) {
    itemData.addVendorUnitInformation(vendItem.getVendorUnitInformationValue());
    DebugUtilities.debugln(" catalog item changed due to add or replace vendor " + vendItem);
    setDataChanged();
  }

  /**
   * Marks the element changed whether or not the record actually held the vendor value.
   */
  public void removeVendorInfo(PVendorItem vendItem) {
    itemData.removeVendorUnitInformation(vendItem.getVendorUnitInformationValue());
    DebugUtilities.debugln(" catalog item changed due to remove vendor " + vendItem);
    setDataChanged();
  }

  /**
   * Returns the list itself, not a copy, or null when no price book has been added.
   */
  public List<PPriceBook> getAllPriceBookValues() {
    return priceBookValues;
  }
  
  /**
   * A serialized item with a maximum of 24 installments qualifies, while a bulk item or a maximum
   * of null or 0 does not. The serialized flag must be non-null here.
   */
  public boolean validForInstallment() {
	    if( itemData.getSerialized() 
	    	&& itemData.getMaxInstallments()!=null  
	    	&& itemData.getMaxInstallments() > 0 ) {
	      return true;
	    }
	    return false;
  }
  
  /**
   * Field sizes per key; any key not listed defers to the superclass size.
   */
  public int getFeildSize(final String fieldKey) {
    if(fieldKey.equals(CATALOG_ITEM_ID)) return 10;
    if(fieldKey.equals(CATEGORY_ID)) return 10;
    if(fieldKey.equals(COMPANY_ID)) return 10;
    if (fieldKey.equals(ATTACHMENT_ID)) return 10;
    if(fieldKey.equals(DESCRIPTION)) return 50;
    if(fieldKey.equals(UNIT_CODE)) return 50;
    if(fieldKey.equals(DETAIL_DESCRIPTION)) return 1024;
    if(fieldKey.equals(GL_ACCOUNT)) return 7;
    if(fieldKey.equals(GL_SUB_ACCOUNT)) return 5;
    if(fieldKey.equals(DEPT_CODE)) return 10;
    if(fieldKey.equals(MANUFACTURER)) return 24;
    if(fieldKey.equals(MODEL)) return 39;
    if(fieldKey.equals(UPC)) return 50;
    if(fieldKey.equals(REORDER_QUANTITY)) return 20;
    if(fieldKey.equals(AUTOREORDER)) return 20;
    if(fieldKey.equals(THRESHOLD_QUANTITY)) return 20;
    if(fieldKey.equals(THRESHOLD_APPLIES)) return 1;
    if(fieldKey.equals(DEFAULT_PREPAY_ITEM)) return 10;
    if(fieldKey.equals(SERIALIZED_ITEM)) return 1;
    if (fieldKey.equals(VIRTUAL_ITEM)) return 1;
    if(fieldKey.equals(SERIALIZED_TYPE)) return 1;
    if(fieldKey.equals(AVAILABLE_TO_ORDER)) return 1;
    if(fieldKey.equals(SERIALIZED_TYPE_LABEL)) return 50;
    if (fieldKey.equals(BILLING_CODE)) return 5;
    if (fieldKey.equals(FCC_ID)) return 20;
    if (fieldKey.equals(HAC_M_TYPE)) return 1;
    if (fieldKey.equals(HAC_T_TYPE)) return 1;
    if (fieldKey.equals(BANDS)) return 50;
    if (fieldKey.equals(WIFI)) return 1;
    if(fieldKey.equals(START_DATE)) return 12;
    if(fieldKey.equals(END_DATE)) return 12;
    if(fieldKey.equals(LAST_RECEIVE_DATE)) return 12;
    if(fieldKey.equals(LAST_SOLD_DATE)) return 12;
    if(fieldKey.equals(EST_QTY_ON_HAND)) return 12;
    
    if(fieldKey.equals(MAX_INSTALLMENTS_ALLOWED)) return 10;
    if(fieldKey.equals(INSTALLMENT_THRESHOLD_NO_OF_PAYMENTS)) return 10;
    if(fieldKey.equals(INSTALLMENT_THRESHOLD_PERCENT_PAID)) return 10;
    if(fieldKey.equals(INSTALLMENT_INTREST_RATE)) return 10;

    return super.getFeildSize(fieldKey);
  }

  public String getV(final String fieldKey) {
    // "id" is an alias for the catalog item id. This id and the other id keys below return NO_KEY
    // as text when the record has none.
    if(fieldKey.equals(CATALOG_ITEM_ID) || fieldKey.equals("id")) {
      if(itemData.getUnitId() != null) return itemData.getUnitId().toString();
      return NO_KEY.toString();
    }
    if(fieldKey.equals(COMPANY_ID)) {
      if(itemData.getCompanyId() != null) return itemData.getCompanyId().toString();
      return NO_KEY.toString();
    }
    if(fieldKey.equals(CATEGORY_ID)) {
      if(itemData.getCategoryId() != null) return itemData.getCategoryId().toString();
      return NO_KEY.toString();
    }
    if(fieldKey.equals(ATTACHMENT_ID)) {
      if(itemData.getStorageId() != null) return itemData.getStorageId().toString();
      return NO_KEY.toString();
    }
    if(fieldKey.equals(UNIT_CODE)) {
      return itemData.getUnitCode();
    }
    if(fieldKey.equals(DESCRIPTION)) {
        // Deleted items get a suffix, so a description "Phone" on a deleted record reads "Phone
        // (Deleted)".
        if(itemData.getDeleted() != null && itemData.getDeleted())
            return itemData.getDescription() + " (Deleted)";
        else
            return itemData.getDescription();
    }
    if(fieldKey.equals(DETAIL_DESCRIPTION)) {
      return itemData.getDetailedDescription();
    }
    if(fieldKey.equals(GL_ACCOUNT)) {
      // The GL account and sub-account give null here when unset, whereas getVObject gives
      // BigDecimal zero.
      if(itemData.getGLAccount() != null) return itemData.getGLAccount().toString();
      return null;
    }
    if(fieldKey.equals(GL_SUB_ACCOUNT)) {
      if(itemData.getGLSubAccount() != null) return itemData.getGLSubAccount().toString();
      return null;
    }
    if(fieldKey.equals(DEPT_CODE)) {
      return itemData.getDepartmentNumber();
    }
    if(fieldKey.equals(REORDER_QUANTITY)) {
      if(itemData.getReorderQuantity() != null) return itemData.getReorderQuantity().toString();
      return null;
    }
    if(fieldKey.equals(AUTOREORDER)) {
        if(itemData.getAutomaticReorder() != null) return itemData.getAutomaticReorder().toString();
        return null;
      }
    if(fieldKey.equals(THRESHOLD_QUANTITY)) {
      if(itemData.getThresholdLevel() != null) return itemData.getThresholdLevel().toString();
      return null;
    }
    if(fieldKey.equals(THRESHOLD_APPLIES)) {
        // An empty or null threshold-applies value reads as "N".
        if (!TextUtilities.isEmpty(itemData.getThresholdApplies())) {
          return itemData.getThresholdApplies();
        }
        else
        {
          return "N";
        }
      }
    if(fieldKey.equals(MANUFACTURER)) {
      return itemData.getManufacturer();
    }
    if(fieldKey.equals(MODEL)) {
      return itemData.getModel();
    }
    if(fieldKey.equals(UPC)) {
      return itemData.getUPC();
    }
    if(fieldKey.equals(DEFAULT_PREPAY_ITEM)) {
      
        // The stored default prepay item is trimmed, and a null becomes "".
        if (itemData.getDefaultPrepayItem() != null)
        {
        	return itemData.getDefaultPrepayItem().trim();
        }
        else
        {
        	return "";
        }
    }
    if(fieldKey.equals(SERIALIZED_ITEM)) {

        if (itemData.getSerialized() != null)
           return itemData.getSerialized().toString();
        else
            return null;

    }
    if (fieldKey.equals(VIRTUAL_ITEM)) {

      if (itemData.getVirtual() != null)
    return itemData.getVirtual().toString();
      else
    return null;

    }
    
    if(fieldKey.equals(SERIALIZED_TYPE)) {

      if (itemData.getSecondarySerialType() != null)
         return itemData.getSecondarySerialType().toString();
      else
          return null;

  }
    if (fieldKey.equals(SERIALIZED_TYPE_LABEL))
    {
    	return itemData.getSecondarySerialTypeLabel();
    }
    if(fieldKey.equals(AVAILABLE_TO_ORDER)) {
        if (itemData.getAvailableToPurchaseOrder() != null)
            return itemData.getAvailableToPurchaseOrder().toString();
        else
            return null;

  }
    if(fieldKey.equals(BILLING_CODE)) {
		// The translate code is loaded by unit id on first request and cached in the field, so
		// later calls, setKey and clone use that same object. The billing code is its external_id,
		// or "" when no code exists.
		if(translateCode == null) {
			translateCode = InventoryUtilities.getTranslateCode(itemData.getUnitId());
		}
		if(translateCode != null) {
			return translateCode.getV("external_id");
		}
		return "";
	}
    
    if (fieldKey.equals(FCC_ID)) 
    {
    	return itemData.getFCCID();
    }
    if (fieldKey.equals(HAC_M_TYPE)) 
    {
    	return itemData.getHacMTypeFlag();
    }
    if (fieldKey.equals(HAC_T_TYPE)) 
    {
    	return itemData.getHacTTypeFlag();
    }
    
    if (fieldKey.equals(BANDS)) 
    {
    	return itemData.getBands();
    }
    
    if (fieldKey.equals(WIFI)) 
    {
    	return itemData.getWifiFlag();
    }

    // Start and end dates are formatted as dates, while last receive and last sold are formatted
    // as date-times; each gives "" when null.
    if (fieldKey.equals(START_DATE))
	{
		if (itemData.getStartDate() == null)
		{
			return "";
		}
		else
		{
			return TextUtilities.formatDate(itemData.getStartDate());
		}
	}
    if (fieldKey.equals(END_DATE))
	{
		if (itemData.getEndDate() == null)
		{
			return "";
		}
		else
		{
			return TextUtilities.formatDate(itemData.getEndDate());
		}
	}
    if (fieldKey.equals(LAST_RECEIVE_DATE))
	{
		if (itemData.getLastReceivedTime() != null)
		{
			return TextUtilities.formatDateTime(itemData.getLastReceivedTime());
		}
		else
		{
			return "";
		}
	}
    if (fieldKey.equals(LAST_SOLD_DATE))
	{
		if (itemData.getLastSoldTime() != null)
		{
			return TextUtilities.formatDateTime(itemData.getLastSoldTime());
		}
		else
		{
			return "";
		}
	}
    
    if(fieldKey.equals(EST_QTY_ON_HAND)) {
       // An unset estimated quantity gives "".
       if (itemData.getEstimatedQuantityOnHand() != null) {
           return TextUtilities.formatInteger(itemData.getEstimatedQuantityOnHand());
        }else {
        	return "";
        }
    }
    
    // This key and the three installment keys below give "0" when unset.
    if(fieldKey.equals(MAX_INSTALLMENTS_ALLOWED)) {
        if(itemData.getMaxInstallments()==null) {
            return "0";
        }
        return itemData.getMaxInstallments().toString();
    }

    if(fieldKey.equals(INSTALLMENT_THRESHOLD_NO_OF_PAYMENTS)) {
        if(itemData.getPaymentsBeforeUpgrade() ==null) {
            return "0";
        }
        return itemData.getPaymentsBeforeUpgrade().toString();
    }

    if(fieldKey.equals(INSTALLMENT_THRESHOLD_PERCENT_PAID)) {
        if(itemData.getPercentPaidBeforeUpgrade() ==null) {
            return "0";
        }
        return itemData.getPercentPaidBeforeUpgrade().toString();
    }else if(fieldKey.equals(INSTALLMENT_INTREST_RATE)) {
        if(itemData.getInstallmentInterestRate() ==null) {
            return "0";
        }
        return itemData.getInstallmentInterestRate().toString();
    }
    
    // Any key not handled above goes to the superclass.
    return super.getV(fieldKey);

    
  }

  /**
   * Typed counterpart of getV. Ids default to NO_KEY, GL accounts to BigDecimal zero, quantities
   * to Integer 0 and flags to Boolean.FALSE. setV compares new values against these, so writing a
   * default into an unset field counts as no change. Keys not handled here fall through to getV
   * and come back as strings.
   */
  public Object getVObject(final String fieldKey) {
    if(fieldKey.equals(CATALOG_ITEM_ID) || fieldKey.equals("id")) {
      if(itemData.getUnitId() != null) return itemData.getUnitId();
      return NO_KEY;
    }
    if(fieldKey.equals(COMPANY_ID)) {
      if(itemData.getCompanyId() != null) return itemData.getCompanyId();
      return NO_KEY;
    }    
    if(fieldKey.equals(CATEGORY_ID)) {
      if(itemData.getCategoryId() != null) return itemData.getCategoryId();
      return NO_KEY;
    }
    if(fieldKey.equals(ATTACHMENT_ID)) {
      if(itemData.getStorageId() != null) return itemData.getStorageId();
      return NO_KEY;
    }
    if(fieldKey.equals(GL_ACCOUNT)) {
      if(itemData.getGLAccount() != null) return itemData.getGLAccount();
      return new BigDecimal(0);
    }
    if(fieldKey.equals(GL_ACCOUNT_OBJECT)) {
        // Builds the account object from the account and sub-account int values, so both must be
        // non-null.
        return BillingUtilities.getGLAccount(itemData.
        		getGLAccount().intValue(),itemData.
        		getGLSubAccount().intValue());
    }
    if(fieldKey.equals(GL_SUB_ACCOUNT)) {
      if(itemData.getGLSubAccount() != null) return itemData.getGLSubAccount();
      return new BigDecimal(0);
    }
    if(fieldKey.equals(REORDER_QUANTITY)) {
      if(itemData.getReorderQuantity() != null) return itemData.getReorderQuantity();
      return new Integer(0);
    }
    if(fieldKey.equals(AUTOREORDER)) {
        if(itemData.getAutomaticReorder() != null) return itemData.getAutomaticReorder();
        return Boolean.FALSE;
      }
    if(fieldKey.equals(THRESHOLD_QUANTITY)) {
        if(itemData.getThresholdLevel() != null) return itemData.getThresholdLevel();
        return new Integer(0);
      }
    if (fieldKey.equals(DEFAULT_PREPAY_ITEM)) 
    {
    	// When the prepay option tested first is enabled, the stored value is resolved through
    	// PrepayUtilities. Otherwise, when the second processing option is on and the value is not
    	// blank, it is parsed as a catalog item id and looked up in the cache: "42" gives cached
    	// item 42, while "abc" gives null. In all other cases the result is null.
    	if (PrepayUtilities.isParamountPrepayEnabled()) 
    	{
    		return PrepayUtilities.getParamountPrepayItem(itemData.getDefaultPrepayItem());
    	}
    	else if (AppleCareUtils.isAppleCareProcessingEnabled() && !StringUtils.isEmpty(StringUtils.trimToEmpty(itemData.getDefaultPrepayItem())))
    	{
    		try
    		{
    			final Integer key = Integer.valueOf(itemData.getDefaultPrepayItem());
        		return InventoryUtilities.getCachedCatalogItem(key);    			
    		}
    		catch (final NumberFormatException e)
    		{
    			return null;
    		}
    	}
    	else
    	{
    		return null;
    	}
    }
    if(fieldKey.equals(SERIALIZED_ITEM)) {
      if (itemData.getSerialized() != null)
   return itemData.getSerialized();
      else
   return Boolean.FALSE;
    }
    if (fieldKey.equals(VIRTUAL_ITEM)) {
      if (itemData.getVirtual() != null)
   return itemData.getVirtual();
      else
   return Boolean.FALSE;
    }
    if(fieldKey.equals(SERIALIZED_TYPE)) {
      if (itemData.getSecondarySerialType() != null)
        return itemData.getSecondarySerialType();
      else
        return NO_KEY;
    }
    if(fieldKey.equals(AVAILABLE_TO_ORDER)) {
        if (itemData.getAvailableToPurchaseOrder()!= null)
          return itemData.getAvailableToPurchaseOrder();
        else
          return Boolean.FALSE;
      }
    
    // Dates here are the raw record values and may be null, unlike the "" that getV returns.
    if (fieldKey.equals(START_DATE))
		return itemData.getStartDate();
    if (fieldKey.equals(END_DATE))
		return itemData.getEndDate();
    if (fieldKey.equals(LAST_RECEIVE_DATE))
		if (itemData.getLastReceivedTime() != null)
			return itemData.getLastReceivedTime();
		else
			return null;
    if (fieldKey.equals(LAST_SOLD_DATE))
		if (itemData.getLastSoldTime() != null)
			return itemData.getLastSoldTime();
		else
			return null;
    if(fieldKey.equals(EST_QTY_ON_HAND)) {
        if (itemData.getEstimatedQuantityOnHand()!= null)
          return itemData.getEstimatedQuantityOnHand();
        else
          return null;
      }
    
    // Installment values are returned raw and may be null, whereas getV substitutes "0".
    if(fieldKey.equals(MAX_INSTALLMENTS_ALLOWED)) {
        return itemData.getMaxInstallments();
    }

    if(fieldKey.equals(INSTALLMENT_THRESHOLD_NO_OF_PAYMENTS)) {
        return itemData.getPaymentsBeforeUpgrade();
    }

    if(fieldKey.equals(INSTALLMENT_THRESHOLD_PERCENT_PAID)) {
        return itemData.getPercentPaidBeforeUpgrade();
    }else if(fieldKey.equals(INSTALLMENT_INTREST_RATE)) {
        return itemData.getInstallmentInterestRate();
    }
    
    return getV(fieldKey);
  }

  /**
   * Sets dbKey and the record's unit id. It then writes the id as internal_id on the translate
   * code and as item_id on each held price book and each vendor wrapper, enabling data on those
   * wrappers before writing. The vendor wrappers are built fresh by getItemVendorInfo over the
   * record's vendor entries.
   */
  public void setKey(final Integer id) {
    dbKey = id;
    itemData.setUnitId(id);
    if(translateCode != null)  {
      	translateCode.setV(id, "internal_id");
    }
    if(getAllPriceBookValues()!=null)
    {
	    for(final PPriceBook val : getAllPriceBookValues()) {
	    	val.setDataEnabled(true);
	    	val.setV(id,"item_id");
	    }
    }
    for(final PVendorItem val : getItemVendorInfo()) {
      val.setDataEnabled(true);
      val.setV(id,"item_id");
    }
  }

  /**
   * Dispatches on the runtime type of o. Each type branch handles only the keys it lists: it
   * compares the value with the current one, writes the record and marks the element changed. A
   * value whose type does not match the key's branch is not written here. super.setV runs
   * afterwards for every key, while read-only elements skip everything, the superclass call
   * included.
   */
  public void setV(final Object o, final String fieldKey) {
    if(isReadOnly()) {
      return;
    }

    DebugUtilities.debugln("  catalog item changing " + fieldKey + " to " + o);
    // The comparison is against getVObject. With REORDER_QUANTITY unset, getVObject gives 0, so
    // setting 0 is skipped and the record stays null, while setting 5 writes 5.
    if(o instanceof Integer && !((Integer)o).equals(getVObject(fieldKey))) {
      if(fieldKey.equals(CATALOG_ITEM_ID) || fieldKey.equals("id")) {
        itemData.setUnitId((Integer)o);
        setDataChanged();
      }else if(fieldKey.equals(COMPANY_ID)) {
        itemData.setCompanyId((Integer)o);
        setDataChanged();
      }else if(fieldKey.equals(CATEGORY_ID)) {
        itemData.setCategoryId((Integer)o);
        setDataChanged();
      }else if(fieldKey.equals(ATTACHMENT_ID)) {
        itemData.setStorageId((Integer)o);
        setDataChanged();
      }
      else if(fieldKey.equals(SERIALIZED_TYPE)) {
        itemData.setSecondarySerialType((Integer) o);
        setDataChanged();
      }
      else if(fieldKey.equals(REORDER_QUANTITY)) {
          itemData.setReorderQuantity((Integer) o);
          setDataChanged();
        }
      else if(fieldKey.equals(THRESHOLD_QUANTITY)) {
            itemData.setThresholdLevel((Integer) o);
            setDataChanged();
          }
      
      
      else if(fieldKey.equals(PCatalogItem.MAX_INSTALLMENTS_ALLOWED)) {
          itemData.setMaxInstallments((Integer) o);
          setDataChanged();
      }
      else if(fieldKey.equals(PCatalogItem.INSTALLMENT_THRESHOLD_NO_OF_PAYMENTS)) {
          itemData.setPaymentsBeforeUpgrade((Integer) o);
          setDataChanged();
      }
    }
    // Strings are compared with getV, so for a deleted item the description check sees "Phone
    // (Deleted)". Writing "Phone" therefore counts as a change and stores "Phone".
    if(o instanceof String && !((String)o).equals(getV(fieldKey))) {
      if(fieldKey.equals(DESCRIPTION)) {
        itemData.setDescription((String)o);
        setDataChanged();
      }else if(fieldKey.equals(UNIT_CODE)) {
        itemData.setUnitCode((String)o);
        setDataChanged();
      }else if(fieldKey.equals(DETAIL_DESCRIPTION)) {
        itemData.setDetailedDescription((String)o);
        setDataChanged();
      }else if(fieldKey.equals(MANUFACTURER)) {
        itemData.setManufacturer((String)o);
        setDataChanged();
      }else if(fieldKey.equals(MODEL)) {
        itemData.setModel((String)o);
        setDataChanged();
      }else if(fieldKey.equals(UPC)) {
        itemData.setUPC((String)o);
        setDataChanged();
      }else if(fieldKey.equals(SERIALIZED_TYPE_LABEL)) {
        itemData.setSecondarySerialTypeLabel((String) o);
        setDataChanged();
      }else if(fieldKey.equals(DEPT_CODE)) {
          itemData.setDepartmentNumber((String) o);
          setDataChanged();
        }else if(fieldKey.equals(THRESHOLD_APPLIES)) {
            itemData.setThresholdApplies((String) o);
            setDataChanged();
          }
      else if(fieldKey.equals(FCC_ID)) {
          itemData.setFCCID((String) o);
          setDataChanged();
        }
      else if(fieldKey.equals(HAC_M_TYPE)) {
          itemData.setHacMTypeFlag((String) o);
          setDataChanged();
        }
      else if(fieldKey.equals(HAC_T_TYPE)) {
          itemData.setHacTTypeFlag((String) o);
          setDataChanged();
        }
      else if(fieldKey.equals(BANDS)) {
          itemData.setBands((String) o);
          setDataChanged();
        }
      else if(fieldKey.equals(WIFI)) {
          itemData.setWifiFlag((String) o);
          setDataChanged();
        }
      else if (fieldKey.equals(DEFAULT_PREPAY_ITEM)) {
          itemData.setDefaultPrepayItem((String) o);
          setDataChanged();
        }
    }
    
    // For reorder and threshold quantities, getVObject returns an Integer, which never equals a
    // BigDecimal, so these always write and mark the element changed. intValue drops any fraction,
    // so 7.9 is stored as 7.
    if (o instanceof BigDecimal && !((BigDecimal)o).equals(getVObject(fieldKey))) {
        if (fieldKey.equals(GL_ACCOUNT)){
            itemData.setGLAccount((BigDecimal) o);
            setDataChanged();
          }else if (fieldKey.equals(GL_SUB_ACCOUNT)){
            itemData.setGLSubAccount((BigDecimal) o);
            setDataChanged();
          }else if (fieldKey.equals(REORDER_QUANTITY)){
              itemData.setReorderQuantity(new Integer(((BigDecimal) o).intValue()));
              setDataChanged();
            }else if (fieldKey.equals(THRESHOLD_QUANTITY)){
                itemData.setThresholdLevel(new Integer(((BigDecimal) o).intValue()));
                setDataChanged();
              }else if (fieldKey.equals(INSTALLMENT_THRESHOLD_PERCENT_PAID)){
                itemData.setPercentPaidBeforeUpgrade((BigDecimal) o);
                setDataChanged();
              }else if (fieldKey.equals(MAX_INSTALLMENTS_ALLOWED)){
                  itemData.setMaxInstallments(ConversionUtilities.toInteger(o));
                  setDataChanged();
                }else if (fieldKey.equals(INSTALLMENT_THRESHOLD_NO_OF_PAYMENTS)){
                    itemData.setPaymentsBeforeUpgrade(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }else if (fieldKey.equals(INSTALLMENT_INTREST_RATE)){
                    itemData.setInstallmentInterestRate(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }

      }
    
    // Booleans are compared with the raw record field rather than getVObject, so writing FALSE
    // into a null flag stores it and marks the element changed.
    if(o instanceof Boolean)
    {
	    if(fieldKey.equals(SERIALIZED_ITEM)) {
	      if(!((Boolean)o).equals(itemData.getSerialized())) {
	        itemData.setSerialized((Boolean)o);
	        setDataChanged();
	      }
	    }else if (fieldKey.equals(VIRTUAL_ITEM)) {
		      if(!((Boolean)o).equals(itemData.getVirtual())) {
		        itemData.setVirtual((Boolean)o);
		        setDataChanged();
		      }
		    }else if(fieldKey.equals(AVAILABLE_TO_ORDER)) {
	      if(!((Boolean)o).equals(itemData.getAvailableToPurchaseOrder())) {
	        itemData.setAvailableToPurchaseOrder((Boolean)o);
	        setDataChanged();
	      }
	    }else if(fieldKey.equals(AUTOREORDER)) {
	      if(!((Boolean)o).equals(itemData.getAutomaticReorder())) {
	        itemData.setAutomaticReorder((Boolean)o);
	        setDataChanged();
	      }
	    }
    }
    
    // Only start and end dates are settable, compared with Date.equals against the raw record
    // value.
    if(o instanceof Date && !((Date)o).equals(getVObject(fieldKey))) {
        if(fieldKey.equals(START_DATE)) {
          itemData.setStartDate((Date)o);
          setDataChanged();
        }else if(fieldKey.equals(END_DATE)) {
            itemData.setEndDate((Date)o);
            setDataChanged();
          }
    }

    
    
    // The account and sub-account are both taken from the given GLAccount's two Integer values and
    // stored as BigDecimals, changing the two record fields together.
    if(o instanceof GLAccount && !o.equals(getVObject(fieldKey))) {
        if(fieldKey.equals(GL_ACCOUNT_OBJECT)) {
          itemData.setGLAccount(new BigDecimal(((Integer)((GLAccount)o).
        		  getVObject("acccount_number")).intValue()));
          itemData.setGLSubAccount(new BigDecimal(((Integer)((GLAccount)o).
        		  getVObject("subaccount_number")).intValue()));
          setDataChanged();
        }
      }
    // Another catalog item is stored by its "id" text, which is its unit id, or NO_KEY when it has
    // none.
    if(o instanceof PCatalogItem && !o.equals(getVObject(fieldKey))) {
        if(fieldKey.equals(DEFAULT_PREPAY_ITEM)) {
          itemData.setDefaultPrepayItem(((PCatalogItem)o).getV("id"));
          setDataChanged();
        }
      }
    
    // Runs for every key and type after the branches above, so the superclass also sees each
    // write.
    super.setV(o, fieldKey);

  }

}
