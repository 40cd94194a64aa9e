/*
 * Wraps a purchase order value object so the generic data layer can reach its fields by name and
 * serialize the whole order to XML. getElement builds on the superclass element and adds
 * addresses, the order's fields, shippers, company, vendor, detail rows, any transfer, a computed
 * total cost and the adding user. It fetches shippers, company and vendor through
 * InventoryUtilities and the user through SecurityUtilities. Detail rows are wrapped afresh from
 * the value's detail list on each call, and additions, removals and splits are written back into
 * that list. validatePODetailReceived splits partial rows and advances the order status from which
 * rows are complete.
 */
package com.valvirio.inventory.data;

import com.valvirio.data.PDataElement;
import com.valvirio.data.PUser;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.PurchaseOrderDetailValue;
import com.valvirio.inventory.vo.PurchaseOrderValue;
import com.valvirio.inventory.vo.TransferValue;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.UserUtilities;
import com.valvirio.util.UsersUtilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.jdom.Element;

/**
 * Wrapper class around <code>Purchase Order</code> business object. Extends <code>PDataElement</code>.
 *
 */
public class PPurchOrder extends PDataElement implements NodeTypeNameable {
	
	/**
	 * Field-name keys used by getV, getVObject, setV and getFeildSize; "id" is also accepted for
	 * the PO number.
	 */
	public static final String PO_NUMBER = "po_number";
	public static final String ALT_SHIPPER_ID = "alt_shipper_id";
	public static final String BILL_TO_ADDR_ID = "bill_to_addr_id";
	public static final String COMPANY_ID = "company_id";
	public static final String PREF_SHIPPER_ID = "pref_shipper_id";
	public static final String PO_DATE = "po_date";
	public static final String SHIP_TO_ADDR_ID = "ship_to_addr_id";
	public static final String PO_STATUS = "po_status";
	public static final String VENDOR_ID = "vendor_id";
	public static final String VENDOR_NAME = "vendor_name";
	public static final String ADDED_BY = "added_by";
	
	/**
	 * Wrapped value object; details, status and transfer are read from it on every call rather
	 * than cached here.
	 */
	private PurchaseOrderValue poData;
	/** Default constructor wraps a new valuobject. */
    public PPurchOrder() {
    	poData = new PurchaseOrderValue();
    	// If a current user is found, that user's key is recorded as the creator; every new order
    	// starts in STATUS_NEW.
    	PUser user = UserUtilities.getPUser(UserUtilities.getUser(),false);
    	if (user!=null) poData.setAddedBy(user.getKey());
    	poData.setStatus(PurchaseOrderValue.STATUS_NEW);
    	this.setAuditInformation(poData.getAuditInformation());
	}
    
    /** 
     * Wrap a PurchaseOrderValue.
     * @param acct
     */
    public PPurchOrder(PurchaseOrderValue acct) {
    	poData = acct;
        setState();
        // The element key is the stored purchase order number.
        this.dbKey=poData.getPurchaseOrderNumber();
    	this.setAuditInformation(poData.getAuditInformation());
    }
    
    /**
     * Get the wrapped PurchaseOrderValue.
     */
    public PurchaseOrderValue getPOValue() {
		return poData;
	}

    /** 
     * Set the valuobject.
     * @param val
     */
	public void setPOValue(PurchaseOrderValue val) {
		this.poData = val;
		// Replacing the value reruns setState and re-keys the element to the new order's number.
		setState();
        this.dbKey=poData.getPurchaseOrderNumber();
	}

	public String getElementName(){
    	return "purchase_order";
    }

	public Element getElement() {
		Element elem =  super.getElement();

		// need to manually add bill to and ship to address ids as attributes
		elem.setAttribute("bill_to_addr_id",this.getV(BILL_TO_ADDR_ID));
		elem.setAttribute("ship_to_addr_id",this.getV(SHIP_TO_ADDR_ID));
		
		Element child = new Element(PO_NUMBER);
		child.setText(getV(PO_NUMBER));
		elem.addContent(child);

		child = new Element(PO_DATE);
		child.setText(getV(PO_DATE));
		elem.addContent(child);

		child = new Element(PO_STATUS);
		child.setText(getV(PO_STATUS));
		elem.addContent(child);

		// lookup preferred and alternate shippers
		List<PShipper> shippers = InventoryUtilities.getShippers();
		// Shippers are matched by key against the preferred and alternate ids; one shipper is
		// emitted under both tags if it holds both roles, and nothing is emitted for an id that
		// matches no shipper.
		Integer primaryShip = (Integer)this.getVObject(PREF_SHIPPER_ID);
		Integer altShip = (Integer)this.getVObject(ALT_SHIPPER_ID);
		for(PShipper ship: shippers) {
			if (ship.getKey().equals(primaryShip)){
				child = new Element(PREF_SHIPPER_ID);
				elem.addContent(child);
				child.addContent(ship.getElement());				
			}
			if (ship.getKey().equals(altShip)){
				child = new Element(ALT_SHIPPER_ID);
				elem.addContent(child);
				child.addContent(ship.getElement());				
			}
		}

		// lookup company
		PCompany co = InventoryUtilities.getCompany((Integer)getVObject(COMPANY_ID));
		elem.addContent(co.getElement());

		// lookup vendor
		if (getVObject(VENDOR_ID) != null){
			PVendor vnd = InventoryUtilities.getVendor((Integer)getVObject(VENDOR_ID));
			if (vnd != null){
				elem.addContent(vnd.getElement());
			}
		}

		// add detail rows and total cost
		BigDecimal total = new BigDecimal(0);
		for(PPODetailRow row: getPODetails()){
			BigDecimal cost = (BigDecimal)row.getVObject("unit_cost");
			if (cost==null) cost = new BigDecimal(0);
			BigDecimal qty = new BigDecimal(((Integer)row.getVObject("unit_qty")).intValue());
			BigDecimal rowTotal =  cost.multiply(qty);
			total = total.add(rowTotal);
			DebugUtilities.debugln("adding po up = " + cost.toString() + " X " + qty.toString() + " = " + rowTotal + " [ " + total.toString() + " ] ");
			elem.addContent(row.getElement());
			
			List<PInventoryMaster> masters = InventoryUtilities.retrieveMasterForPO(this, row.getKey());
			for(PInventoryMaster mast: masters){
				rowTotal = (BigDecimal)mast.getVObject("received_price");
				DebugUtilities.debugln("adding transfer po up = " + rowTotal + " [ " + total.toString() + " ] ");
				total = total.add(rowTotal);
			}
		}
		
		// add transfer if any
		TransferValue tran = poData.getTransfer();
		// A transfer element is written only when the value carries a transfer.
		if (tran!=null){
			PTransfer transfer = new PTransfer(tran);
			elem.addContent(transfer.getElement());
		}
		
		// add total cost
		child = new Element("po_total_cost");
		child.setText(total.toString());
		elem.addContent(child);

		// lookup user
    	child = new Element(ADDED_BY);
		PUser user = SecurityUtilities.getUser(poData.getAddedBy(), true);
		if (user != null) {
			child.addContent(user.getElement());
		}
		elem.addContent(child);

		return elem;
	}

	
	public String getGroup(){
    	return "inventory";
    }

    
	public String getNodeName(){
    	return getElementName();
    }
	
	public boolean isInTransitPartialReceived(){
		// True only for an in-transit order that has at least one complete detail row.
		if (poData.getStatus().equals(PurchaseOrderValue.STATUS_IN_TRANSIT)){
			for(PPODetailRow row: getPODetails()){
				if (row.isComplete()) return true;
			}
		}
		return false;
	}
	
	/**
	 * Builds new wrappers on each call, so editing the returned list does not change the order;
	 * each row's enabled state follows the order's read-only state. A missing detail list yields
	 * an immutable empty list.
	 */
	public List<PPODetailRow> getPODetails() {
		List<PPODetailRow> poDetails = null;

		List<PurchaseOrderDetailValue> values = poData.getDetails();
		if(values==null) {
			DebugUtilities.debugln("po data details list is null");
			return Collections.emptyList();
		}
		poDetails = new ArrayList<PPODetailRow>(values.size());
		for (PurchaseOrderDetailValue val : values) {
			PPODetailRow row = new PPODetailRow(val, this);
			row.setDataEnabled(!isReadOnly());
			poDetails.add(row);
		}
		return poDetails;
	}

	/**
	 * Adds unit_qty over rows whose unit_id matches, skipping null quantities; e.g. two rows for
	 * item 7 with quantities 3 and 5 give 8.
	 */
	public int getPODetailsTotalQtyByItem(Integer itemKey){
		List<PPODetailRow> allRows = getPODetails();
		int total = 0;
		
		for (PPODetailRow row: allRows){
			Integer key = (Integer)row.getVObject("unit_id");
			if (itemKey.intValue() == key.intValue()){
				Integer qty = (Integer)row.getVObject("unit_qty");
				if (qty != null){total += qty.intValue();}
			}
		}
		return total;
	}
	
	public void addPODetailRow(PPODetailRow row) {
		Integer key = (Integer)row.getVObject("unit_id");
		// A row with a null or non-positive unit_id is dropped silently and the order is not
		// marked changed.
		if (key != null && key.intValue() > 0){
			poData.addDetail(row.getDetailValue());
			setDataChanged();
		}
	}

	public void removePODetailRow(PPODetailRow row) {
		poData.removeDetail(row.getDetailValue());
		setDataChanged();
	}


	/**
	 * Verifies if complete or partial and updates status.
	 * 
	 * <li> partial rows are split 
	 * <li> updates po status based on received rows
	 */
	public void validatePODetailReceived() {
		// complete stays true only if every row reports complete.
		boolean complete = true;
		boolean partial = true;
		Integer status = poData.getStatus();
		if(UsersUtilities.isMember("group_literal_module_inventory_trace_receive")) {
			DebugUtilities.trace("Inventory", "   validating po received - detail count: "
					+ this.getPODetails().size() + " current status " + status);
		}

		// Iterates a list built before any split, so rows appended by splitting are not visited in
		// this same pass.
		for(PPODetailRow row : this.getPODetails()){
			
			if(!row.isComplete()) {
				complete = false;
			}
			if(row.isPartial()) {
				partial = true;
				// The portion split off a partial row goes into a new row that is appended to the
				// order's detail list.
				PPODetailRow row2 = new PPODetailRow(this);
				row2.setDataEnabled(true); // force new row enabled (normally follows PO enabled)
				row.splitData(row2);
				poData.addDetail(row2.getDetailValue());
				if(UsersUtilities.isMember("group_literal_module_inventory_trace_receive")) {
					DebugUtilities.trace("Inventory","   partial row - splitting detail row - new row "+ row2.getKey());
				}
			}
		}
		// A transferred order keeps its status. An in-transit order becomes transferred only once
		// every row is complete. Any other order takes partially received first and closed last,
		// so an all-complete order ends closed.
		if(!status.equals(PurchaseOrderValue.STATUS_TRANSFERRED)) {
			if(status.equals(PurchaseOrderValue.STATUS_IN_TRANSIT)) {
				if(complete){
					poData.setStatus(PurchaseOrderValue.STATUS_TRANSFERRED);
					setDataChanged();
				}				
			} else {
				if(partial){
					poData.setStatus(PurchaseOrderValue.STATUS_PARTIALLY_RECEIVED);
					setDataChanged();
				}
				if (complete){
					poData.setStatus(PurchaseOrderValue.STATUS_CLOSED);				
					setDataChanged();
				}
			}
		}
		if(UsersUtilities.isMember("group_literal_module_inventory_trace_receive")) {
			DebugUtilities.trace("Inventory","   po validate sets status to "+ poData.getStatus());
		}
	}

	public PTransfer getTransferRecord(){
		// Wraps a new PTransfer on each call; null when the order has no transfer.
		TransferValue tran = poData.getTransfer();
		if (tran!=null){
			return new PTransfer(tran);
		}
		return null;
	}

	public int getFeildSize(String fnm){
		// Width 10 for the id fields, 15 for the date, 1 for status; other names use the
		// superclass size.
		if (fnm.equals(ALT_SHIPPER_ID)) return 10;
		if (fnm.equals(BILL_TO_ADDR_ID)) return 10;
		if (fnm.equals(COMPANY_ID)) return 10;
		if (fnm.equals(PO_DATE)) return 15;
		if (fnm.equals(PO_NUMBER)) return 10;
		if (fnm.equals(PO_STATUS)) return 1;
		if (fnm.equals(PREF_SHIPPER_ID)) return 10;
		if (fnm.equals(SHIP_TO_ADDR_ID)) return 10;
		if (fnm.equals(VENDOR_ID)) return 10;
		if (fnm.equals(ADDED_BY)) return 10;
		return super.getFeildSize(fnm);
	}
	
    public String getV(String fnm){

		// Unset id fields read as NO_KEY text rather than null; an unsaved order's number reads as
		// the translated "new", and an unset date as null.
		if (fnm.equals(ALT_SHIPPER_ID)) 
			return (poData.getAlternateShipperId()==null)? NO_KEY.toString() :poData.getAlternateShipperId().toString();
		if (fnm.equals(BILL_TO_ADDR_ID)) 
			return (poData.getBillToAddressId()==null)? NO_KEY.toString() :poData.getBillToAddressId().toString();
		if (fnm.equals(COMPANY_ID)) 
			return (poData.getCompanyId()==null)? NO_KEY.toString() :poData.getCompanyId().toString();
		if (fnm.equals(PO_DATE))
			return (poData.getPurchaseOrderDate()==null) ? null:dateFormatter.format(poData.getPurchaseOrderDate());
		if (fnm.equals(PO_NUMBER)||fnm.equals("id"))
			return (poData.getPurchaseOrderNumber()==null)? PTranslationState.translateText("new") : poData.getPurchaseOrderNumber().toString();
		if (fnm.equals(PO_STATUS))
			return (poData.getStatus()==null)? NO_KEY.toString() :poData.getStatus().toString();
		if (fnm.equals(PREF_SHIPPER_ID))		
			return (poData.getPreferredShipperId()==null)? NO_KEY.toString() :poData.getPreferredShipperId().toString();
		if (fnm.equals(SHIP_TO_ADDR_ID)) 
			return (poData.getShipToAddressId()==null)? NO_KEY.toString() :poData.getShipToAddressId().toString();
		if (fnm.equals(VENDOR_ID))
			return (poData.getVendorId()==null)? NO_KEY.toString() :poData.getVendorId().toString();
		if (fnm.equals(ADDED_BY))
			return (poData.getAddedBy()==null)? NO_KEY.toString() :poData.getAddedBy().toString();

		// In-transit or transferred orders show "Internal Transfer", an order without a vendor
		// shows "", otherwise the vendor's trimmed name; a vendor id with no matching vendor falls
		// through to the superclass.
		if(fnm.equals(VENDOR_NAME)) {
			if (poData.getStatus().equals(PurchaseOrderValue.STATUS_IN_TRANSIT) ||
					poData.getStatus().equals(PurchaseOrderValue.STATUS_TRANSFERRED))
				return "Internal Transfer";
			else if (poData.getVendorId()==null)
				return "";
			else {
				PVendor vnd = InventoryUtilities.getVendor(poData.getVendorId());
				if (vnd!=null)
					return vnd.getV("name").trim();
			}
		}

		return super.getV(fnm);
    }

    public Object getVObject(String fnm){
		// Returns raw typed values, null when unset, except added_by, which yields NO_KEY;
		// unlisted names fall through to getV's string.
		if (fnm.equals(ALT_SHIPPER_ID)) return poData.getAlternateShipperId();
		if (fnm.equals(BILL_TO_ADDR_ID)) return poData.getBillToAddressId();
		if (fnm.equals(COMPANY_ID)) return poData.getCompanyId();
		if (fnm.equals(PO_DATE)) return poData.getPurchaseOrderDate();
		if (fnm.equals(PO_NUMBER)||fnm.equals("id")) return poData.getPurchaseOrderNumber();
		if (fnm.equals(PO_STATUS)) return poData.getStatus();
		if (fnm.equals(PREF_SHIPPER_ID)) return poData.getPreferredShipperId();
		if (fnm.equals(SHIP_TO_ADDR_ID)) return poData.getShipToAddressId();
		if (fnm.equals(VENDOR_ID)) return poData.getVendorId();
		if (fnm.equals(VENDOR_ID)) return poData.getAddedBy();
		if (fnm.equals(ADDED_BY))
			return (poData.getAddedBy()==null)? NO_KEY :poData.getAddedBy();

		return getV(fnm);
    }
    
	public void setV(Object o, String fnm){
    	// A read-only order ignores every update, including the superclass's handling.
    	if(isReadOnly()) return;
    	DebugUtilities.debugln("------- setting "+ fnm +" from "+ getVObject(fnm) +" to "+ o);
    	if(o instanceof Integer){

    		// An Integer is stored only when it differs from the current value, and each stored
    		// field marks the order changed; names not listed here are left to the superclass.
    		if(!o.equals(getVObject(fnm))){

		    	if (fnm.equals(ALT_SHIPPER_ID)){poData.setAlternateShipperId((Integer)o);setDataChanged();}
		    	else
		    	if (fnm.equals(BILL_TO_ADDR_ID)){
					DebugUtilities.debugln("setting bill to be "+ o.toString());
		    		poData.setBillToAddressId((Integer)o);
		    		setDataChanged();
		    	}
		    	else
		    	if (fnm.equals(COMPANY_ID)){poData.setCompanyId((Integer)o);setDataChanged();}
		    	else
		    	if (fnm.equals(PO_NUMBER)||fnm.equals("id")){poData.setPurchaseOrderNumber((Integer)o);setDataChanged();}
		    	else
		    	if (fnm.equals(PO_STATUS)){poData.setStatus((Integer)o);setDataChanged();}
		    	else
		    	if (fnm.equals(PREF_SHIPPER_ID)){poData.setPreferredShipperId((Integer)o);setDataChanged();}
		    	else
		    	if (fnm.equals(SHIP_TO_ADDR_ID)){poData.setShipToAddressId((Integer)o);setDataChanged();}
		    	else
		    	if (fnm.equals(VENDOR_ID)){poData.setVendorId((Integer)o);setDataChanged();}
    		}
    	}
    	if(o instanceof Date){
    		if(!((Date)o).equals(getVObject(fnm))){
		    	// The date is stored as a java.sql.Date built from the same millisecond time, and
		    	// only when it differs.
		    	if (fnm.equals(PO_DATE)){poData.setPurchaseOrderDate(new java.sql.Date(((Date)o).getTime()));setDataChanged();}
    		}
    	}
    	// The superclass always receives the update too, whether or not a field here matched.
    	super.setV(o, fnm);
    }
}
