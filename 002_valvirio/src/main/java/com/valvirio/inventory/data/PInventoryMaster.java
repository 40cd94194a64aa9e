/*
 * Wraps one inventory unit's MasterValue record as a PDataElement, so generic code can read,
 * write, size and serialize its columns through string keys. getV turns each field into display
 * text with a default for nulls. getVObject returns the typed value and falls back to getV. setV
 * writes typed values back only when they differ from what getVObject or getV reports, marking the
 * element changed. Status predicates and getStatusText read the status codes, while getElement
 * builds a JDOM element that pulls in company, location, user and catalog item data through lookup
 * utilities. The catalog item is fetched on first use and cached in catalogItem, which setV and
 * isComplete also read.
 */
package com.valvirio.inventory.data;

import com.valvirio.data.PDataElement;
import com.valvirio.data.PUser;
import com.valvirio.data.XNames;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.MasterValue;
import com.valvirio.inventory.vo.UnitValue;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

public class PInventoryMaster extends PDataElement implements NodeTypeNameable{

	/**
	 * Field keys shared by getV, getVObject, setV and getFeildSize; several also name the child
	 * elements that getElement writes.
	 */
	public static final String MASTER_ID  = "id";
	public static final String COMPANY_ID = "company_id";
	public static final String COMPANY_NAME = "company_name";
	public static final String LOCATION_ID = "location_id";
	public static final String LOCATION_DESC = "location_desc";
	public static final String PO_NO = "po_no";
	public static final String RECEIVED_BY = "received_by";
	public static final String RECEIVED_DATE = "received_date";
	public static final String RECEIVED_PRICE = "received_price";
	public static final String SALE_BY = "sale_by";
	public static final String SALE_DATE = "sale_date";
	public static final String SALE_PRICE = "sale_price";
	public static final String SALE_REFERENCE_NO = "sale_ref_no";
	public static final String RETURNED_BY = "returned_by";
	public static final String RETURNED_DATE = "returned_date";
	public static final String RETURNED_PRICE = "returned_price";
	public static final String PRIOR_STATUS = "prior_status";
	public static final String SECONDARY_SERIAL_NO = "secondary_serial_no";
	public static final String BUNDLE_SERIAL_NO = "bundle_serial_no";
	public static final String ALT_SERIAL_NO_DISPLAY = "alt_serial_no_display";
	public static final String STATUS = "status";
	public static final String STATUS_TEXT = "status_text";
	public static final String STATUS_CHANGE_DATE = "status_change_date";
	public static final String UNIT_ID = "unit_id";
	public static final String UNIT_DESC = "unit_desc";
	public static final String UNIT_QTY = "unit_qty";
	public static final String UNIT_BILLING_CODE = "unit_billing_code";
	public static final String ACTIVATION_PIN = "activation_pin";
	public static final String NPA = "npa";
	public static final String NXX = "nxx";
	public static final String LINE = "line";
	
	/**
	 * Backing record: the field getters and setters below read and write it, and equals compares
	 * it.
	 */
	private MasterValue masterData;
	/**
	 * Cached catalog item for the unit, filled by getCatalogItem or setCatalogItem; setV reads
	 * this field directly, so serial padding depends on it being loaded first.
	 */
	private PCatalogItem catalogItem;
	/**
	 * Optional purchase order detail row; when set, getElement writes its key as the po_detail_row
	 * attribute.
	 */
	private PPODetailRow poDetail;

	/**
	 * Selects the XML element name: summary_master when true, master otherwise.
	 */
	private boolean isSummary = false;

	/**
	 * Builds a blank record for new stock: quantity 1, company 1, status new, numeric ids and
	 * phone parts 0, serial and reference strings empty, each date field it sets stamped with the
	 * current time, and the three prices zero.
	 */
	public PInventoryMaster() {
		masterData = new MasterValue();

		masterData.setUnitQuantity(new Integer(1));
		masterData.setActivationPin("");
		masterData.setAreaCode(0);
		masterData.setCompanyId(1);
		masterData.setPriorStatus(0);
		masterData.setDeletedBy(0);
		masterData.setExchange(0);
		masterData.setLine(0);
		masterData.setLocationId(0);
		masterData.setPurchaseOrderNumber(0);

		masterData.setReceivedBy(0);
		masterData.setReturnedBy(0);
		masterData.setSaleBy(0);

		masterData.setSecondarySerialNumber("");
		masterData.setSerialNumber("");
		masterData.setSaleReferenceNumber("");

		masterData.setStatus(MasterValue.STATUS_NEW);
		masterData.setUnitId(0);
		masterData.setUnitQuantity(1);
		masterData.setUpdatedBy(0);

		masterData.setDeleted(false);

		masterData.setDeletedDate(new Date());
		masterData.setReceivedDate(new Date());
		masterData.setReturnedDate(new Date());
		masterData.setSaleDate(new Date());
		masterData.setStatusChangeDate(new Date());
		masterData.setUpdatedDate(new Date());

		masterData.setSalePrice(BigDecimal.valueOf(0));
		masterData.setReturnedPrice(BigDecimal.valueOf(0));
		masterData.setReceivedPrice(BigDecimal.valueOf(0));

		setAuditInformation(masterData.getAuditInformation());
	}

	/**
	 * Wraps an existing record and takes its record id as the database key used by the base
	 * element.
	 */
	public PInventoryMaster(MasterValue data) {
		this.masterData = data;
		setState();
		this.dbKey = masterData.getRecordId();

		setAuditInformation(masterData.getAuditInformation());
	}

	/**
	 * Same as the one-argument constructor, except that summary=true makes getElementName, and so
	 * getNodeName, return summary_master.
	 */
	public PInventoryMaster(MasterValue data,boolean summary) {
		this.masterData = data;
		this.isSummary = summary;
		setState();
		this.dbKey = masterData.getRecordId();

		setAuditInformation(masterData.getAuditInformation());
	}

	@Override
	public String getElementName() {
		if( isSummary ){
			return "summary_master";
		}
		return "master";
	}

	/**
	 * Counts returned units as sold as well: status returned gives true here and in isReturned,
	 * while status sold gives true only here.
	 */
	public boolean isSold(){
		if(masterData.getStatus().equals( MasterValue.STATUS_SOLD ) ||
				masterData.getStatus().equals( MasterValue.STATUS_RETURNED )){
			return true;
		}
		return false;
	}

	public boolean isReturned(){
		if(masterData.getStatus().equals( MasterValue.STATUS_RETURNED )){
			return true;
		}
		return false;
	}

	public boolean isSentToRepair(){
		if(masterData.getStatus().equals( MasterValue.STATUS_REPAIR )){
			return true;
		}
		return false;
	}

	public boolean isLoanedOut(){
		if(masterData.getStatus().equals( MasterValue.STATUS_LOANER )){
			return true;
		}
		return false;
	}

	public boolean isTransferred(){
		if(masterData.getStatus().equals( MasterValue.STATUS_TRANSFERRED )){
			return true;
		}
		return false;
	}

	public boolean isInTransit(){
		if(masterData.getStatus().equals( MasterValue.STATUS_IN_TRANSIT )){
			return true;
		}
		return false;
	}

	public boolean isNewInventory() {
		if(masterData.getStatus().equals( MasterValue.STATUS_NEW )){
			return true;
		}
		return false;
	}

	public boolean isUsed() {
		if(masterData.getStatus().equals( MasterValue.STATUS_USED )){
			return true;
		}
		return false;
	}

	/**
	 * Reads the prior status, which setV(STATUS) fills with the status held before the last
	 * change.
	 */
	public boolean isPriorUsed() {
		if(masterData.getPriorStatus().equals( MasterValue.STATUS_USED )){
			return true;
		}
		return false;
	}
	/**
	 * Like isPriorUsed, this tests the prior status rather than the current one.
	 */
	public boolean isHeldUnbilled() {
		if(masterData.getPriorStatus().equals( MasterValue.STATUS_HELD_UNBILLED )){
			return true;
		}
		return false;
	}

	/**
	 * Picks the PO number by status. A transferred unit keeps it in the sale reference number and
	 * an in-transit unit in the PO number; e.g. transferred with sale reference "42" gives 42. Any
	 * other status, or an empty value, gives 0.
	 */
	public Integer getTransferPO(){
		if(isTransferred()){
			String po = getV(SALE_REFERENCE_NO);
			if(!StringUtils.isEmpty(po)){
				return Integer.valueOf(po);
			}
		}
		if(isInTransit()){
			String po = getV(PO_NO);
			if(!StringUtils.isEmpty(po)){
				return Integer.valueOf(po);
			}
		}
		return 0;
	}

	@Override
	public Element getElement() {

		Element elem = super.getElement();
		Element child;

		// Received and sale dates go through this formatter, while status_change_date below uses
		// getV, which gives Date.toString text.
		DateFormat df = TextUtilities.getDateFormat();

		if( poDetail != null ){
			elem.setAttribute("po_detail_row", poDetail.getKey().toString());
		}

		PCompany co = InventoryUtilities.getCompany(masterData.getCompanyId());
		PLocation loc = InventoryUtilities.getLocation(masterData.getLocationId());
		if( co != null ){ 
			child = co.getElement();
			elem.addContent( child );
		}

		if(loc != null ){
			child = loc.getElement();
			elem.addContent( child );
		}
		
		// Prior status and PO number are always written; the PO number comes from getV, so a
		// missing or zero one shows the translated no_po text.
		child = new Element( PRIOR_STATUS );
		child.setText(getV(PRIOR_STATUS));
		elem.addContent(child);
		
		child = new Element( PO_NO );
		child.setText(getV(PO_NO));
		elem.addContent(child);

		//received
		PUser user = SecurityUtilities.getUser(masterData.getReceivedBy(), true );
		Element child2;
		if( user != null ){

			child = new Element(RECEIVED_BY);
			elem.addContent(child);

			child2 = new Element("username");
			child2.setText(user.getV("username"));
			child.addContent(child2);

			child2 = new Element("user_full_name");
			child2.setText(user.getV("user_full_name"));
			child.addContent(child2);

			child2 = new Element("user_email");
			child2.setText(user.getV("user_email"));
			child.addContent(child2);

			child = new Element(RECEIVED_DATE);
			child.setText(df.format((Date)getVObject(RECEIVED_DATE)));
			elem.addContent(child);

			child = new Element(RECEIVED_PRICE);
			child.setText(getV(RECEIVED_PRICE));
			elem.addContent(child);
		}

		// Quantity, serial, status and status change date are written whether or not the user
		// blocks appear.
		child = new Element(UNIT_QTY);
		child.setText(getV(UNIT_QTY));
		elem.addContent(child);

		//sale
		user = SecurityUtilities.getUser(masterData.getSaleBy(), true );
		if( user != null ){

			child = new Element(SALE_BY);
			elem.addContent(child);

			child2 = new Element("username");
			child2.setText(user.getV("username"));
			child.addContent(child2);

			child2 = new Element("user_full_name");
			child2.setText(user.getV("user_full_name"));
			child.addContent(child2);

			child2 = new Element("user_email");
			child2.setText(user.getV("user_email"));
			child.addContent(child2);

			child = new Element(SALE_DATE);
			child.setText(df.format((Date)getVObject(SALE_DATE)));
			elem.addContent(child);

			child = new Element(SALE_PRICE);
			child.setText(getV(SALE_PRICE));
			elem.addContent(child);
		}

		child = new Element(SECONDARY_SERIAL_NO);
		child.setText(getV(SECONDARY_SERIAL_NO));
		elem.addContent(child);

		child = new Element(STATUS);
		child.setText(getV(STATUS));
		elem.addContent(child);

		child = new Element(STATUS_CHANGE_DATE);
		child.setText(getV(STATUS_CHANGE_DATE));
		elem.addContent(child);

		// Goes through getCatalogItem, so the item is loaded on first serialization and cached for
		// later calls.
		PCatalogItem item = this.getCatalogItem();

		if( item != null ){
			elem.addContent( item.getElement() );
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

	public MasterValue getMasterValue(){
		return masterData;
	}
	public void setMasterValue(MasterValue master) {
		masterData = master;		
	}

	/**
	 * Returns the cached item, otherwise loads the item for the record's unit id and caches it; a
	 * null result leaves the cache empty, so the lookup repeats on the next call.
	 */
	public PCatalogItem getCatalogItem(){
		if( catalogItem != null )
			return catalogItem;

		UnitValue unit = masterData.getUnit();
		if( unit != null ){
			catalogItem = new PCatalogItem(unit);
		}
		catalogItem = InventoryDelegates.getCatalogItemByID(masterData.getUnitId());

		return catalogItem;
	}
	/**
	 * Also points the record's unit id at the item's key so the two stay in step; item must not be
	 * null.
	 */
	public void setCatalogItem(PCatalogItem item){
		catalogItem = item;
		masterData.setUnitId(item.getKey());
	}
	public void setPODetailRow( PPODetailRow row ){
		poDetail = row;
	}
	public PPODetailRow getPODetailRow(){
		return poDetail;
	}

	/**
	 * Non-serialized items take the PO quantity as given. Serialized items are counted one unit
	 * each, so once complete a missing or below-1 quantity is raised to 1; e.g. 0 becomes 1 while
	 * 3 is kept.
	 */
	public void setQtyConditional( Integer poQty ){
		PCatalogItem item = getCatalogItem();
		if( !item.isSerialized()){
			DebugUtilities.debugln("updating master quantity " + poQty.toString());
			masterData.setUnitQuantity(poQty);
			this.setDataChanged();				
		}else{
			if( isComplete() ){
				if( masterData.getUnitQuantity() == null || 
						( masterData.getUnitQuantity() != null && masterData.getUnitQuantity().intValue() < 1 ) ){
					masterData.setUnitQuantity(new Integer(1));
					this.setDataChanged();
				}
			}
		}		
	}

	/**
	 * Complete means the catalog item is known and, if it is serialized, the unit has a serial;
	 * GSM prepay packages also need the bundle serial number.
	 */
	public boolean isComplete(){
		PCatalogItem item = getCatalogItem();

		if( item == null ){
			return false;
		}else if( !item.isSerialized() ){
			return true;
		}

		// A serial made only of zeros at the full serialized length is cleared first, so it counts
		// as missing; e.g. with length 6, "000000" becomes "" and the method returns false. This
		// changes the record without calling setDataChanged.
		if( masterData.getSecondarySerialNumber().equals( StringUtils.leftPad( "0", catalogItem.getSerializedLength(), "0" ) ) ){
			masterData.setSecondarySerialNumber("");
		}

		DebugUtilities.debugln("  checking for complete serial " + masterData.getSecondarySerialNumber());

		if( item != null && 
				item.isSerialized() && StringUtils.isEmpty( masterData.getSecondarySerialNumber() ) ){
			return false; 
		}
		if( item != null && 
				item.isGsmPrepayPackage() && StringUtils.isEmpty( masterData.getSerialNumber() ) ){
			return false; 
		}

		return true;
	}

	public String getBundleSerialNo(){
		return getV( BUNDLE_SERIAL_NO );
	}
	public String getSerialNo(){
		return getV( SECONDARY_SERIAL_NO );
	}

	/**
	 * Formats area code, exchange and line as zero-padded 3, 3 and 4 digits; e.g. 5, 55 and 123
	 * give "005) 055-0123". Returns null if any part is null.
	 */
	public String getMDNAsString(){
		if( masterData.getAreaCode() == null || masterData.getExchange() == null || masterData.getLine() == null ){
			return null;
		}else{
			StringBuffer sb = new StringBuffer();
			sb.append( StringUtils.leftPad( masterData.getAreaCode().toString(), 3, '0' ) ).
			append( ") " ).
			append( StringUtils.leftPad( masterData.getExchange().toString(), 3, '0' ) ).
			append( "-" ).
			append( StringUtils.leftPad( masterData.getLine().toString(), 4, '0' ) );
			return sb.toString();

		}
	}

	/**
	 * Maps the status code to a translated label; a code not listed yields the inv_unknown text.
	 * The status must not be null, which getV(STATUS_TEXT) checks before calling.
	 */
	public String getStatusText() {

		Integer st = masterData.getStatus();

		if( st.equals(MasterValue.STATUS_IN_TRANSIT )){
			return PTranslationState.translateText("inv_in_transit");
		}else if( st.equals(MasterValue.STATUS_LOANER) ){
			return PTranslationState.translateText("inv_loaner");
		}else if( st.equals(MasterValue.STATUS_MISSING) ){
			return PTranslationState.translateText("inv_missing");
		}else if( st.equals(MasterValue.STATUS_NEW) ){
			return PTranslationState.translateText("inv_new");
		}else if( st.equals(MasterValue.STATUS_REPAIR) ){
			return PTranslationState.translateText("inv_repair");
		}else if( st.equals(MasterValue.STATUS_RESOLVED_EXCEPTION) ){
			return PTranslationState.translateText("inv_resolved_exception");
		}else if( st.equals(MasterValue.STATUS_RETURNED) ){
			return PTranslationState.translateText("inv_returned");
		}else if( st.equals(MasterValue.STATUS_SOLD) ){
			return PTranslationState.translateText("inv_sold");
		}else if( st.equals(MasterValue.STATUS_TRANSFERRED) ){
			return PTranslationState.translateText("inv_transferred");
		}else if( st.equals(MasterValue.STATUS_USED) ){
			return PTranslationState.translateText("inv_used");
		}else if( st.equals(MasterValue.STATUS_DAMAGED) ){
			return PTranslationState.translateText("inv_damaged");
		}else if( st.equals(MasterValue.STATUS_REMOVED_FROM_INVENTORY) ){
			return PTranslationState.translateText("inv_removed");
		}else if( st.equals(MasterValue.STATUS_REMOVED_WRITEOFF) ){
			return PTranslationState.translateText("inv_writeoff");
		}else if( st.equals(MasterValue.STATUS_HELD_UNBILLED) ){
			return PTranslationState.translateText("inv_held_unbilled");
		}else{
			return PTranslationState.translateText("inv_unknown");
		}

	}

	@Override
	public int getFeildSize( String fieldKey ){

		if( fieldKey.equals(MASTER_ID) )
			return 10 ;
		if( fieldKey.equals(COMPANY_ID) )
			return 10;
		if( fieldKey.equals(COMPANY_NAME) )
			return 50;
		if( fieldKey.equals(LOCATION_ID) )
			return 10;
		if( fieldKey.equals(LOCATION_DESC) )
			return 50;
		if( fieldKey.equals(PO_NO) )
			return 10;
		if( fieldKey.equals(RECEIVED_BY) )
			return 10;
		if( fieldKey.equals(RECEIVED_DATE) )
			return 10;
		if( fieldKey.equals(RECEIVED_PRICE) )
			return 10;
		if( fieldKey.equals(SALE_BY) )
			return 10;
		if( fieldKey.equals(SALE_DATE) )
			return 10;
		if( fieldKey.equals(SALE_PRICE) )
			return 10;
		if( fieldKey.equals(SALE_REFERENCE_NO))
			return 50;
		if( fieldKey.equals(RETURNED_BY) )
			return 10;
		if( fieldKey.equals(RETURNED_DATE) )
			return 10;
		if( fieldKey.equals(RETURNED_PRICE) )
			return 10;
		if( fieldKey.equals(PRIOR_STATUS) )
			return 1;
		// The serial width follows the catalog item's serialized length, or 25 when no item is
		// found.
		if( fieldKey.equals(SECONDARY_SERIAL_NO)){
			if( getCatalogItem() != null ){
				return getCatalogItem().getSerializedLength();
			}
			return 25;
		}
		if( fieldKey.equals(ALT_SERIAL_NO_DISPLAY))
			return 25;
		// Bundle serials are 10 wide for items where isCcaMEID or isCcaIMEI holds, otherwise 25.
		if( fieldKey.equals(BUNDLE_SERIAL_NO)){
			if( getCatalogItem( ) != null &&  (getCatalogItem().isCcaMEID() || getCatalogItem().isCcaIMEI()) ){
				return 10;
			}
			return 25;
		}
		if( fieldKey.equals(STATUS) )
			return 1;
		if( fieldKey.equals(STATUS_TEXT) )
			return 50;
		if( fieldKey.equals(STATUS_CHANGE_DATE))
			return 10;
		if( fieldKey.equals(UNIT_ID)  )
			return 10;
		if( fieldKey.equals(UNIT_DESC) )
			return 50;
		if( fieldKey.equals( UNIT_QTY) )
			return 10;
		if( fieldKey.equals(ACTIVATION_PIN))
			return 15;
		if( fieldKey.equals(NPA))
			return 3;
		if( fieldKey.equals(NXX))
			return 3;
		if( fieldKey.equals(LINE))
			return 4;

		return super.getFeildSize(fieldKey);

	}

	@Override
	public String getV( String fieldKey ){

		if( fieldKey.equals(MASTER_ID) ){
			if( masterData.getRecordId() == null )
				return NO_KEY.toString();
			return masterData.getRecordId().toString();
		}

		if( fieldKey.equals(COMPANY_ID) ){
			if( masterData.getCompanyId() == null )
				return NO_KEY.toString();
			return masterData.getCompanyId().toString();
		}

		// The name lookup runs only for a positive id; an id of 0 or null, or a failed lookup,
		// gives null rather than text.
		if( fieldKey.equals(COMPANY_NAME) ){
			if( masterData.getCompanyId() != null && masterData.getCompanyId().intValue() > 0 ){
				PCompany co = InventoryUtilities.getCompany(masterData.getCompanyId());
				if( co != null ){
					return  co.getV("desc");
				}
			}
			return null;
		}


		if( fieldKey.equals(PRIOR_STATUS) ){
			if( masterData.getPriorStatus() == null )
				return "0";
			return masterData.getPriorStatus().toString();
		}
		
		
		if( fieldKey.equals(LOCATION_ID) ){
			if( masterData.getLocationId() == null )
				return NO_KEY.toString();
			return masterData.getLocationId().toString();
		}
		if( fieldKey.equals(LOCATION_DESC) ){
			if( masterData.getLocationId() != null && masterData.getLocationId().intValue() > 0 ){
				PLocation loca = InventoryUtilities.getLocation(masterData.getLocationId());
				if( loca != null ){
					return  loca.getV("sub_loca_1");
				}
			}
			return null;
		}
		// Both a null and a zero PO number show the translated no_po text instead of a number.
		if( fieldKey.equals(PO_NO) ){
			if( masterData.getPurchaseOrderNumber() == null )
				return PTranslationState.translateText("no_po");
			if( masterData.getPurchaseOrderNumber().intValue() == 0)
				return PTranslationState.translateText("no_po");
			return masterData.getPurchaseOrderNumber().toString();
		}
		if( fieldKey.equals(RECEIVED_BY) ){
			if( masterData.getReceivedBy() == null )
				return NO_KEY.toString();
			return masterData.getReceivedBy().toString();
		}

		// Dates come back as Date.toString text, not through the date format that getElement uses.
		if( fieldKey.equals(RECEIVED_DATE) ){
			if( masterData.getReceivedDate() == null )
				return "";
			return masterData.getReceivedDate().toString();
		}

		if( fieldKey.equals(RECEIVED_PRICE) ){
			if( masterData.getReceivedPrice() == null )
				return "0.00";
			return masterData.getReceivedPrice().toString();
		}

		if( fieldKey.equals(SALE_BY) ){
			if( masterData.getSaleBy() == null )
				return NO_KEY.toString();
			return masterData.getSaleBy().toString();
		}
		if( fieldKey.equals("sale_date") ){
			if( masterData.getSaleDate() == null )
				return "";
			return masterData.getSaleDate().toString();
		}

		if( fieldKey.equals(SALE_REFERENCE_NO) ){
			if( masterData.getSaleReferenceNumber() == null )
				return "";
			return masterData.getSaleReferenceNumber().trim();
		}

		if( fieldKey.equals(SALE_PRICE) ){
			if( masterData.getSalePrice() == null )
				return "0.00";
			return masterData.getSalePrice().toString();
		}

		if( fieldKey.equals(RETURNED_BY) ){
			if( masterData.getReturnedBy() == null )
				return NO_KEY.toString();
			return masterData.getReturnedBy().toString();
		}

		if( fieldKey.equals(RETURNED_DATE) ){
			if( masterData.getReturnedDate() == null )
				return "";
			return masterData.getReturnedDate().toString();
		}

		if( fieldKey.equals(RETURNED_PRICE) ){
			if( masterData.getReturnedPrice() == null )
				return "0.00";
			return masterData.getReturnedPrice().toString();
		}

		if( fieldKey.equals(SECONDARY_SERIAL_NO) ){
			if( masterData.getSecondarySerialNumber() == null )
				return "";
			return masterData.getSecondarySerialNumber().trim();
		}

		// Shows the catalog item's reverse display form of the serial only when it differs from
		// the stored serial, ignoring case; otherwise, or with no item, a single space is
		// returned.
		if( fieldKey.equals(ALT_SERIAL_NO_DISPLAY) ){
			if( getCatalogItem() != null ){
				String alt = getCatalogItem().convertSerializedValueForReverseDisplay( masterData.getSecondarySerialNumber() );

				DebugUtilities.debugln( " alternate ssn " + alt );
				if( !alt.equalsIgnoreCase( masterData.getSecondarySerialNumber() ) ){
					return alt;
				}
			}
			return " ";
		}

		if( fieldKey.equals(BUNDLE_SERIAL_NO) ){
			if( masterData.getSerialNumber() == null )
				return "";
			return masterData.getSerialNumber().trim();
		}
		if( fieldKey.equals(STATUS) ){
			if( masterData.getStatus() == null )
				return NO_KEY.toString();
			return masterData.getStatus().toString();
		}

		if( fieldKey.equals(STATUS_TEXT) ){
			if( masterData.getStatus() == null )
				return "";
			return getStatusText();
		}
		if( fieldKey.equals(STATUS_CHANGE_DATE) ){
			if( masterData.getStatusChangeDate() == null )
				return "";
			return masterData.getStatusChangeDate().toString();
		}
		if( fieldKey.equals(UNIT_ID) ){
			if( masterData.getUnitId() == null )
				return NO_KEY.toString();
			return masterData.getUnitId().toString();
		}
		// Appends " (Deleted)" for a unit marked deleted, so a deleted unit still shows its
		// description.
		if( fieldKey.equals(UNIT_DESC) ){
			UnitValue iv = getCatalogItem().getCatalogItemValue();
			if( iv != null && iv.getDescription() != null ){
				if(iv.getDeleted()){
					return iv.getDescription() + " (Deleted)";
				}
				return iv.getDescription() ;
			}
			return "";
		}

		if( fieldKey.equals(UNIT_BILLING_CODE)){
			String code = getCatalogItem().getV("billing_code");
			if( code != null ){
				return code;
			}
			return "";

		}

		if( fieldKey.equals(UNIT_QTY) ){
			if( masterData.getUnitQuantity() == null )
				return "1";
			return masterData.getUnitQuantity().toString();
		}
		if( fieldKey.equals(ACTIVATION_PIN) ){
			if( masterData.getActivationPin() == null )
				return "";
			return masterData.getActivationPin().trim();
		}
		if( fieldKey.equals(NPA) ){
			if( masterData.getAreaCode() == null )
				return "0";
			return masterData.getAreaCode().toString();
		}
		if( fieldKey.equals(NXX) ){
			if( masterData.getExchange() == null )
				return "0";
			return masterData.getExchange().toString();
		}
		if( fieldKey.equals(LINE) ){
			if( masterData.getLine() == null )
				return "0";
			return masterData.getLine().toString();
		}

		return super.getV(fieldKey);
	}

	@Override
	public Object getVObject( String fieldKey ){
		if( fieldKey.equals(MASTER_ID) ){
			if( masterData.getRecordId() == null )
				return NO_KEY ;
			return masterData.getRecordId();
		}
		if( fieldKey.equals(COMPANY_ID) ){
			if( masterData.getCompanyId() == null )
				return NO_KEY ;
			return masterData.getCompanyId();
		}

		if( fieldKey.equals(PRIOR_STATUS) ){
			if( masterData.getPriorStatus() == null )
				return 0;
			return masterData.getPriorStatus() ;
		}
		
		if( fieldKey.equals(LOCATION_ID) ){
			if( masterData.getLocationId() == null )
				return NO_KEY ;
			return masterData.getLocationId();
		}
		if( fieldKey.equals(PO_NO) ){
			if( masterData.getPurchaseOrderNumber() == null )
				return NO_KEY ;
			return masterData.getPurchaseOrderNumber();
		}
		if( fieldKey.equals(RECEIVED_BY) ){
			if( masterData.getReceivedBy() == null )
				return NO_KEY;
			return masterData.getReceivedBy() ;
		}

		if( fieldKey.equals(RECEIVED_DATE) ){
			if( masterData.getReceivedDate() == null )
				return null;
			return masterData.getReceivedDate();
		}

		if( fieldKey.equals(RECEIVED_PRICE) ){
			if( masterData.getReceivedPrice() == null )
				return new BigDecimal(0); 
			return masterData.getReceivedPrice();
		}

		if( fieldKey.equals(SALE_BY) ){
			if( masterData.getSaleBy() == null )
				return NO_KEY;
			return masterData.getSaleBy() ;
		}
		if( fieldKey.equals(SALE_DATE) ){
			if( masterData.getSaleDate() == null )
				return null;
			return masterData.getSaleDate() ;
		}
		if( fieldKey.equals(SALE_PRICE) ){
			if( masterData.getSalePrice() == null )
				return new BigDecimal(0);
			return masterData.getSalePrice();
		}

		if( fieldKey.equals(RETURNED_BY) ){
			if( masterData.getReturnedBy() == null )
				return NO_KEY;
			DebugUtilities.debugln("  return by is " + masterData.getReturnedBy());
			return masterData.getReturnedBy() ;
		}
		if( fieldKey.equals(RETURNED_DATE) ){
			if( masterData.getReturnedDate() == null )
				return null;
			return masterData.getReturnedDate() ;
		}

		if( fieldKey.equals(RETURNED_PRICE) ){
			if( masterData.getReturnedPrice() == null )
				return XNames.BIG_ZERO;
			return masterData.getReturnedPrice();
		}
		if( fieldKey.equals(UNIT_ID) ){
			if( masterData.getUnitId() == null )
				return NO_KEY ;
			return masterData.getUnitId() ;
		}

		if( fieldKey.equals(UNIT_QTY) ){
			if( masterData.getUnitQuantity() == null )
				return new Integer(1) ;
			return masterData.getUnitQuantity();
		}
		if( fieldKey.equals(STATUS) ){
			if( masterData.getStatus() == null )
				return NO_KEY;
			return masterData.getStatus() ;
		}

		if( fieldKey.equals(STATUS_CHANGE_DATE) ){
			if( masterData.getStatusChangeDate() == null )
				return null;
			return masterData.getStatusChangeDate() ;
		}
		if( fieldKey.equals(NPA) ){
			return masterData.getAreaCode() ;
		}
		if( fieldKey.equals(NXX) ){
			return masterData.getExchange() ;
		}
		if( fieldKey.equals(LINE) ){
			return masterData.getLine() ;
		}

		return getV(fieldKey);
	}

	@Override
	public void setV( Object o , String fieldKey ){

		if( isReadOnly() )
			return ;

		// Integers are compared with getVObject first, so setting a field to the value it already
		// holds, such as the same status, changes nothing.
		if( o instanceof Integer && !((Integer)o).equals(getVObject(fieldKey)) ){

			if( fieldKey.equals(COMPANY_ID) ){
				masterData.setCompanyId((Integer) o);
				this.setDataChanged();				
			}else if( fieldKey.equals(LOCATION_ID) ){
				masterData.setLocationId((Integer) o);
				this.setDataChanged();
			}else if( fieldKey.equals(MASTER_ID) ){
				masterData.setRecordId((Integer) o);
				this.setDataChanged();
			}else if( fieldKey.equals(PO_NO) ){
				masterData.setPurchaseOrderNumber((Integer) o);
				this.setDataChanged();
			}else if( fieldKey.equals(RECEIVED_BY) ){
				masterData.setReceivedBy((Integer) o);
				this.setDataChanged();
			}else if( fieldKey.equals(SALE_BY) ){
				masterData.setSaleBy((Integer) o);
				this.setDataChanged();
			}else if( fieldKey.equals(RETURNED_BY) ){
				masterData.setReturnedBy((Integer) o);
				this.setDataChanged();
			}else if( fieldKey.equals(UNIT_ID) ){
				masterData.setUnitId((Integer) o);
				this.setDataChanged();
			}else if( fieldKey.equals(UNIT_QTY) ){
				masterData.setUnitQuantity((Integer) o);
				this.setDataChanged();
			}else if( fieldKey.equals(STATUS) ){
				// The old status is copied into prior status before the new one is stored; e.g.
				// moving from new to sold leaves prior status new, which isPriorUsed and
				// isHeldUnbilled read.
				masterData.setPriorStatus(masterData.getStatus());
				masterData.setStatus(((Integer) o));
				this.setDataChanged();
			}else if( fieldKey.equals(PRIOR_STATUS)){
				masterData.setPriorStatus( (Integer) o ); 
				this.setDataChanged();
			}else if( fieldKey.equals(NPA) ){
				masterData.setAreaCode((Integer) o);
				this.setDataChanged();
			}else if( fieldKey.equals(NXX) ){
				masterData.setExchange((Integer) o);
				this.setDataChanged();
			}else if( fieldKey.equals(LINE) ){
				masterData.setLine((Integer) o);
				this.setDataChanged();
			}
		}

		if( o instanceof String && !((String)o).equals(getV(fieldKey)) ){
			if( fieldKey.equals(SECONDARY_SERIAL_NO) ){

				// Serials are stored upper case and trimmed. When the loaded catalog item needs an
				// exact length they are also left-padded with zeros, e.g. length 8 turns " ab12"
				// into "0000AB12". The field is read directly, so padding happens only after
				// getCatalogItem or setCatalogItem has filled it.
				if( catalogItem != null && catalogItem.requireExactSerializedLength() ){
					int len = catalogItem.getSerializedLength();
					masterData.setSecondarySerialNumber(
							StringUtils.leftPad(
									StringUtils.trimToEmpty( ((String) o).toUpperCase() ),
									len,
									"0" ) );
				}else{
					masterData.setSecondarySerialNumber(
							StringUtils.trim( ((String) o).toUpperCase() ));
				}

				this.setDataChanged();

			}else if( fieldKey.equals(BUNDLE_SERIAL_NO) ){
				masterData.setSerialNumber( StringUtils.trim((String) o) );
				this.setDataChanged();
			}else if( fieldKey.equals(PO_NO) ){
				// A PO number given as text must parse as an integer.
				masterData.setPurchaseOrderNumber( new Integer((String) o) );
				this.setDataChanged();
			}else if( fieldKey.equals(SALE_REFERENCE_NO) ){
				masterData.setSaleReferenceNumber((String) o);
				this.setDataChanged();
			}else if( fieldKey.equals(ACTIVATION_PIN) ){
				masterData.setActivationPin((String) o);
				this.setDataChanged();
			}
		}

		if( o instanceof Date && !((Date)o).equals(getVObject(fieldKey)) ){
			if( fieldKey.equals(RECEIVED_DATE) ){
				masterData.setReceivedDate((Date) o );
				this.setDataChanged();
			}else if( fieldKey.equals(SALE_DATE) ){
				masterData.setSaleDate((Date) o );
				this.setDataChanged();
			}else if( fieldKey.equals(RETURNED_DATE) ){
				masterData.setReturnedDate((Date) o );
				this.setDataChanged();
			}else if( fieldKey.equals(STATUS_CHANGE_DATE) ){
				masterData.setStatusChangeDate((Date) o );
				this.setDataChanged();
			}
		}

		// A catalog item sets the unit id to its key without replacing the cached catalogItem.
		if( o instanceof PCatalogItem && !((PCatalogItem)o).getKey().equals(getVObject(fieldKey)) ){

			if( fieldKey.equals(UNIT_ID) ){
				masterData.setUnitId(((PCatalogItem)o).getKey() );
				this.setDataChanged();
			}
		}

		// Quantity and PO number given as decimals keep only the integer part, e.g. 2.9 becomes 2.
		if( o instanceof BigDecimal && !((BigDecimal)o).equals(getVObject(fieldKey)) ){

			if( fieldKey.equals(RECEIVED_PRICE) ){
				masterData.setReceivedPrice( (BigDecimal) o );
				this.setDataChanged();
			}else if( fieldKey.equals(SALE_PRICE) ){
				masterData.setSalePrice( (BigDecimal) o );
				this.setDataChanged();
			}else if( fieldKey.equals(RETURNED_PRICE) ){
				masterData.setReturnedPrice( (BigDecimal) o );
				this.setDataChanged();
			}else if( fieldKey.equals(UNIT_QTY) ){
				masterData.setUnitQuantity( new Integer(((BigDecimal)o).intValue() )  );
				this.setDataChanged();
			}else if( fieldKey.equals(PO_NO) ){
				masterData.setPurchaseOrderNumber( new Integer(((BigDecimal)o).intValue() )  );
				this.setDataChanged();
			}

		}
		// The base element's setV runs last, even when a field here already matched.
		super.setV(o, fieldKey);
	}

	@Override
	public boolean equals(Object obj) {
		if( !(obj instanceof PInventoryMaster))
			return false;

		return this.getMasterValue().equals( ((PInventoryMaster)obj).getMasterValue() );
	}


}
