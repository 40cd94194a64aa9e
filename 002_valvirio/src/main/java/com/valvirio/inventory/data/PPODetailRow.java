/*
 * Wraps one purchase-order detail value as an editable row of its parent purchase order, exposing
 * its fields through string keys in getV, getVObject and setV. Edits go to the wrapped value, and
 * each real change is reported to the parent order as well as to this row. When a row has an item
 * but no positive unit cost, the cost is filled in from the item's vendor info for the order's
 * vendor. During receiving, storeState and restoreState snapshot and roll back the editable
 * fields, splitData moves an unreceived remainder into another row, and updateMasters copies
 * receipt data onto the inventory master items gathered with addMasterItem.
 */
package com.valvirio.inventory.data;

import com.valvirio.data.PDataElement;
import com.valvirio.inventory.vo.PurchaseOrderDetailValue;
import com.valvirio.inventory.vo.UnitValue;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UsersUtilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jdom.Element;

public class PPODetailRow extends PDataElement implements NodeTypeNameable
{
	public static final String DETAIL_ID 	= "detail_id";
	public static final String COMMENT 		= "comment";
	public static final String PO_NUMBER 	= "po_number";
	public static final String RECEIVED_BY 	= "received_by";
	public static final String RECEIVED_DATE = "received_date";
	public static final String RECEIVED_QTY = "received_qty";
	public static final String UNIT_ID 		= "unit_id";
	public static final String UNIT_QTY 	= "unit_qty";
	public static final String UNIT_COST 	= "unit_cost";
	public static final String RECEIVED_PRICE = "received_price";	

	private PPurchOrder 		 parentPO;
	/**
	 * The wrapped value that every getter and setter reads and writes; it is replaced only by the
	 * constructors.
	 */
	private PurchaseOrderDetailValue detailData;
	private PCatalogItem		 itemData;
	private PVendorItem 		 vendorInfo;	
	/**
	 * Filled lazily by addMasterItem and emptied by restoreState and clearMasterItems, so
	 * updateMasters does nothing until items are added again.
	 */
	private List<PInventoryMaster> masterItems;
	
	/**
	 * Snapshot taken by storeState; it stays null until then and is set back to null once
	 * restoreState has applied it.
	 */
	private Map<String, Object> storeValues;

	public PPODetailRow(PPurchOrder po)
	{
		parentPO = po;
		detailData = new PurchaseOrderDetailValue();
		detailData.setPurchaseOrderNumber(po.getKey());
		setAuditInformation(detailData.getAuditInformation());
	}

	/**
	 * Takes its key and state from the loaded value; po may be null, and then no vendor cost
	 * lookup is done.
	 */
	public PPODetailRow(PurchaseOrderDetailValue data, PPurchOrder po)
	{
		detailData = data;
		setState();
		dbKey = detailData.getRecordId();
		parentPO = po;
		Integer unitId = detailData.getUnitId();
		// Only a positive unit id loads the catalog item, so a null or zero id leaves itemData and
		// vendorInfo null.
		if( unitId != null && unitId.compareTo(new Integer(0)) > 0 )
		{
			UnitValue itemValue = detailData.getUnit();
			itemData = new PCatalogItem(itemValue);
			// The vendor's unit cost replaces the row's cost only when that cost is null, zero or
			// negative, so a positive cost already stored is kept.
			if( parentPO != null && (detailData.getUnitCost() == null || detailData.getUnitCost().compareTo(new BigDecimal(0)) <= 0) )
			{
				vendorInfo = itemData.getVendorItemInfo((Integer)parentPO.getVObject("vendor_id"));
				if( vendorInfo != null )
					detailData.setUnitCost((BigDecimal)vendorInfo.getVObject(UNIT_COST));
			}
		}
				
		setAuditInformation(detailData.getAuditInformation());		
	}

	/**
	 * Copies the wrapped value and clears the key, so the copy counts as a new record rather than
	 * a second handle on the source row; any failure is logged and gives null.
	 */
	public Object clone()  
	{
		try {
			PPODetailRow newObject = new PPODetailRow((PurchaseOrderDetailValue)detailData.clone(), parentPO);
			newObject.setKey(PDataElement.NO_KEY);
			newObject.setDataNew();
			return newObject;
		}catch(Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
    }
				
	public PurchaseOrderDetailValue getDetailValue()
	{
		return detailData;
	}
	
	public PVendorItem getVendorItemInfo()
	{
		return vendorInfo;
	}
	
	public PCatalogItem getCatalogItem()
	{
		return itemData;
	} 
	
	public void setCatalogItemValue(UnitValue item)
	{
		itemData = new PCatalogItem(item);
		detailData.setUnit(item);
	}	
	
	/**
	 * Unlike setCatalogItemValue, this sets only the unit id on the wrapped value and also tries
	 * the vendor cost lookup.
	 */
	public void setCatalogItem(PCatalogItem item)
	{
		itemData = item;
		detailData.setUnitId(item.getKey());
		// The same rule as the constructor: a null cost, or a cost of zero or less, is replaced by
		// the vendor's cost for the order's vendor_id when vendor info is found.
		if( parentPO != null && (detailData.getUnitCost() == null ||  
			(detailData.getUnitCost() != null && detailData.getUnitCost().compareTo(new BigDecimal(0)) <= 0) )) {
			vendorInfo = itemData.getVendorItemInfo((Integer)parentPO.getVObject("vendor_id"));
			DebugUtilities.debugln(" >>>>>>>>>>>>>>>>>>>>> looking for item info " +parentPO.getV("vendor_id"));
			if( vendorInfo != null ) {
				DebugUtilities.debugln("info is not null " + vendorInfo.getKey() + "> " + vendorInfo.getVObject(UNIT_COST));
				detailData.setUnitCost((BigDecimal)vendorInfo.getVObject(UNIT_COST));
			}
		}
	} 

	public String getElementName()
	{
		return "po_detail_row";
	}
	
	/**
	 * Marks the parent order changed before this row, so parentPO must be set for any edit that
	 * reaches here.
	 */
	public void setDataChanged()
	{
		parentPO.setDataChanged();
		super.setDataChanged();
	}

	/**
	 * Expects a catalog item, because its element is added first; the rest are text children taken
	 * from getV.
	 */
	public org.jdom.Element getElement()
	{
		org.jdom.Element childRow;
		org.jdom.Element elem = super.getElement();
		elem.addContent(getCatalogItem().getElement());
		childRow = new org.jdom.Element("unit_qty");
		childRow.setText(getV(PPODetailRow.UNIT_QTY));
		elem.addContent(childRow);
		if( parentPO != null)
		{
			childRow = new org.jdom.Element("original_qty");
			// The total quantity the parent order holds for this row's unit id, added only when
			// the row has a parent.
			childRow.setText(Integer.toString(parentPO.getPODetailsTotalQtyByItem(detailData.getUnitId())));
			elem.addContent(childRow);
		}
		childRow = new org.jdom.Element("unit_cost");
		childRow.setText(getV(PPODetailRow.UNIT_COST));
		elem.addContent(childRow);
		childRow = new org.jdom.Element("received_by");
		childRow.setText(getV(PPODetailRow.RECEIVED_BY));
		elem.addContent(childRow);
		childRow = new org.jdom.Element("received_date");
		childRow.setText(getV(PPODetailRow.RECEIVED_DATE));
		elem.addContent(childRow);
		childRow = new org.jdom.Element("received_qty");
		childRow.setText(getV(PPODetailRow.RECEIVED_QTY));
		elem.addContent(childRow);
		childRow = new org.jdom.Element("received_price");
		childRow.setText(getV(PPODetailRow.RECEIVED_PRICE));
		elem.addContent(childRow);
		childRow = new org.jdom.Element("comment");
		childRow.setText(TextUtilities.removeBinary(getV(PPODetailRow.COMMENT)));
		elem.addContent(childRow);
		
		return elem;
	}

	/**
	 * Records the eight editable fields through getVObject, so they hold getVObject's substitutes,
	 * such as 0 for a missing quantity.
	 */
	public void storeState()
	{
		storeValues = new HashMap<String, Object>();
		storeValues.put(PPODetailRow.UNIT_QTY, 		getVObject(PPODetailRow.UNIT_QTY));
		storeValues.put(PPODetailRow.UNIT_COST, 	getVObject(PPODetailRow.UNIT_COST));
		storeValues.put(PPODetailRow.UNIT_ID, 		getVObject(PPODetailRow.UNIT_ID));
		storeValues.put(PPODetailRow.RECEIVED_BY, 	getVObject(PPODetailRow.RECEIVED_BY));
		storeValues.put(PPODetailRow.RECEIVED_DATE, getVObject(PPODetailRow.RECEIVED_DATE));
		storeValues.put(PPODetailRow.RECEIVED_QTY, 	getVObject(PPODetailRow.RECEIVED_QTY));
		storeValues.put(PPODetailRow.RECEIVED_PRICE, getVObject(PPODetailRow.RECEIVED_PRICE));
		storeValues.put(PPODetailRow.COMMENT, 		getVObject(PPODetailRow.COMMENT));
	}

	public void restoreState()
	{
		// The prior state is saved before editing is switched on, because setV ignores read-only
		// rows and would skip the stored values.
		boolean enabled = !isReadOnly();
		setDataEnabled(true);
		if( storeValues == null || storeValues.size() < 1)
			return;
		DebugUtilities.debugln("  reset values " + storeValues.size());
	
		setV(storeValues.get(PPODetailRow.UNIT_QTY), 		PPODetailRow.UNIT_QTY);
		setV(storeValues.get(PPODetailRow.UNIT_COST), 		PPODetailRow.UNIT_COST);
		setV(storeValues.get(PPODetailRow.UNIT_ID), 		PPODetailRow.UNIT_ID);
		setV(storeValues.get(PPODetailRow.RECEIVED_BY), 	PPODetailRow.RECEIVED_BY);
		setV(storeValues.get(PPODetailRow.RECEIVED_DATE), 	PPODetailRow.RECEIVED_DATE);
		setV(storeValues.get(PPODetailRow.RECEIVED_QTY), 	PPODetailRow.RECEIVED_QTY);
		setV(storeValues.get(PPODetailRow.RECEIVED_PRICE), 	PPODetailRow.RECEIVED_PRICE);		
		setV(storeValues.get(PPODetailRow.COMMENT), 		PPODetailRow.COMMENT);
		
		setDataEnabled(enabled);
		// Dropping the snapshot makes a second restoreState return early, and the master item list
		// is cleared with it.
		storeValues = null;
		masterItems = null;
	}

	public String getGroup()
	{
		return "inventory";
	}

	public String getNodeName()
	{
		return getElementName();
	}

	/**
	 * A row counts as complete once something has been received and the received quantity is at
	 * least the ordered one; for example, ordered 5 with 5 received is complete.
	 */
	public boolean isComplete()
	{
		if( detailData.getReceivedQuantity() != null &&
			detailData.getUnitQuantity().compareTo(detailData.getReceivedQuantity()) <= 0)
			return true;
		else
			return false;
	}
	
	/**
	 * Partial means some, but not all, has been received; for example, ordered 10 with 4 received
	 * is partial, and 0 received is neither partial nor complete.
	 */
	public boolean isPartial()
	{
		if( detailData.getReceivedQuantity() != null &&
			detailData.getReceivedQuantity().compareTo(new Integer(0)) > 0 &&
			detailData.getUnitQuantity().compareTo(detailData.getReceivedQuantity()) > 0)
			return true;
		else
			return false;
	}
	
	/**
	 * Gives otherRow the unreceived remainder with no receipt and shrinks this row to what has
	 * arrived; both quantities must be non-null.
	 */
	public void splitData(PPODetailRow otherRow)
	{
		PurchaseOrderDetailValue otherDetailData = otherRow.getDetailValue();
		// Ordered 10 with 4 received gives the other row 6, and this row's ordered quantity
		// becomes 4.
		int newQty = detailData.getUnitQuantity().intValue() - detailData.getReceivedQuantity().intValue();
		otherDetailData.setComment(detailData.getComment());
		otherDetailData.setPurchaseOrderNumber(detailData.getPurchaseOrderNumber());
		otherDetailData.setUnitCost(detailData.getUnitCost());
		otherDetailData.setUnitId(detailData.getUnitId());
		otherDetailData.setUnitQuantity(new Integer(newQty));
		otherDetailData.setReceivedQuantity(new Integer(0));
		otherDetailData.setReceivedCost(new BigDecimal(0));
		otherRow.setCatalogItemValue(detailData.getUnit());
		// reset this one
		detailData.setUnitQuantity(detailData.getReceivedQuantity());
		if( UsersUtilities.isMember("group_literal_module_inventory_trace_receive"))
			DebugUtilities.trace("Inventory",
				"   partial row - splitting detail row - new row qty: " + newQty + " old row qty now: " + detailData.getUnitQuantity());
	}

	public void addMasterItem(PInventoryMaster item)
	{
		if( masterItems == null )
			masterItems = new ArrayList<PInventoryMaster>();
		masterItems.add(item);
	}
	
	/**
	 * Updates as many masters as the parent master's unit_qty, in list order, and leaves the rest
	 * unchanged.
	 */
	public void updateMasters(PInventoryMaster parentMaster)
	{
		if( masterItems == null )
			return;
		// re-apply the received values to as many master items as the parent master's quantity
		int cnt = ((Integer)parentMaster.getVObject("unit_qty")).intValue();
		for( Iterator<PInventoryMaster> it = masterItems.iterator(); it.hasNext(); )
		{
			PInventoryMaster master = it.next();
			// With a parent quantity of 2 and three masters, the first two get quantity 1 and the
			// parent's received date, status and receiver, and the third is skipped.
			if( cnt > 0 )
			{
				master.setDataEnabled(true);
				master.setV(new Integer( 1 ), "unit_qty");
				master.setV(parentMaster.getVObject("received_date"), "received_date" );
				master.setV(parentMaster.getVObject("status"), "status" );	
				master.setV(parentMaster.getVObject("received_by"), "received_by" );	
				if( UsersUtilities.isMember("group_literal_module_inventory_trace_receive"))
					DebugUtilities.trace("Inventory",
						"   master item id " + master.getKey() + " complete " + master.isComplete());							
				cnt--;
			}
		}
	}
	
	public void clearMasterItems()
	{
		masterItems = null;
	}
	
	@Override
	public int getFeildSize(String fieldKey)
	{
		// Size limits for each field key; keys not listed here are answered by the superclass.
		if(fieldKey.equals(COMMENT))
			return(250);
		
		if(fieldKey.equals(DETAIL_ID))
			return(10);
		
		if(fieldKey.equals(PO_NUMBER))
			return(10);
		
		if(fieldKey.equals(RECEIVED_BY))
			return(50);

		if(fieldKey.equals(RECEIVED_DATE))
			return(15);
		
		if(fieldKey.equals(RECEIVED_QTY))
			return(6);
		
		if(fieldKey.equals(UNIT_ID))
			return(10);
		
		if(fieldKey.equals(UNIT_QTY))
			return(6);
		
		if(fieldKey.equals(UNIT_COST))
			return(20);
		
		if(fieldKey.equals(RECEIVED_PRICE))
			return(20);
		
		return(super.getFeildSize(fieldKey));
	}

	@Override
	public String getV(String fieldKey)
	{
		if(fieldKey.equals(COMMENT))
			return(detailData.getComment());
		
		if(fieldKey.equals(DETAIL_ID) || fieldKey.equals("id"))
		{
			// A row not yet saved has no record id and shows the translated word "new" in place of
			// one.
			if(detailData.getRecordId() == null)
				return(PTranslationState.translateText("new"));
			
			return(detailData.getRecordId().toString());
		}
		
		if(fieldKey.equals(PO_NUMBER))
		{
			if(detailData.getPurchaseOrderNumber() == null)
				return(PDataElement.NO_KEY.toString());
			
			return(detailData.getPurchaseOrderNumber().toString());
		}
		
		if(fieldKey.equals(RECEIVED_BY))
		{
			if(detailData.getReceivedBy() == null)
				return(null);
			
			return(detailData.getReceivedBy().toString());
		}
		
		if(fieldKey.equals(RECEIVED_DATE))
		{
			if(detailData.getReceivedDate() == null)
				return(null);
			
			// The received date is shown only after a positive quantity has arrived; otherwise
			// null is returned even if a date is stored.
			if(detailData.getReceivedQuantity() != null &&
				 detailData.getReceivedQuantity().compareTo(new Integer(0)) > 0) 
				return(dateFormatter.format(detailData.getReceivedDate()));
			else
				return(null);
		}
		
		if(fieldKey.equals(RECEIVED_QTY))
		{
			if(detailData.getReceivedQuantity() == null)
				return("0");
			
			return(detailData.getReceivedQuantity().toString());
		}
		
		if(fieldKey.equals(UNIT_COST))
		{
			if(detailData.getUnitCost() == null)
				return("0");
			
			return(detailData.getUnitCost().toString());
		}
		
		if(fieldKey.equals(RECEIVED_PRICE))
		{
			if(detailData.getReceivedCost() == null)
				return("0");
			
			return(detailData.getReceivedCost().toString());
		}
		
		if(fieldKey.equals(UNIT_ID))
		{
			if(detailData.getUnitId() == null)
				return(PDataElement.NO_KEY.toString());
			
			return(detailData.getUnitId().toString());
		}
		
		if(fieldKey.equals(UNIT_QTY))
		{
			if(detailData.getUnitQuantity() == null)
				return("0");
			
			return(detailData.getUnitQuantity().toString());
		}
		
		return(super.getV(fieldKey));
	}
	
	@Override
	public Object getVObject(String fieldKey)
	{
		if(fieldKey.equals(DETAIL_ID) || fieldKey.equals("id"))
			return(detailData.getRecordId());
		
		if(fieldKey.equals(PO_NUMBER))
			return(detailData.getPurchaseOrderNumber());
		
		// Follows the same rule as getV, so a stored date stays hidden until the received quantity
		// is above zero.
		if(fieldKey.equals(RECEIVED_DATE))
		{
			if(detailData.getReceivedQuantity() != null &&
				 detailData.getReceivedQuantity().compareTo(new Integer(0)) > 0) 
				return(detailData.getReceivedDate());
			else
				return(null);
		}
		
		if(fieldKey.equals(RECEIVED_BY))
		{
			// A missing receiver comes back as NO_KEY here, while getV returns null for it.
			if(detailData.getReceivedBy() == null)
				return(PDataElement.NO_KEY);
			
			return(detailData.getReceivedBy());
		}
		
		if(fieldKey.equals(RECEIVED_QTY))
		{
			if(detailData.getReceivedQuantity() == null)
				return(new Integer(0));
			
			return(detailData.getReceivedQuantity());
		}
		
		if(fieldKey.equals(RECEIVED_PRICE))
		{
			if(detailData.getReceivedCost() == null)
				return(new BigDecimal(0));
			
			return(detailData.getReceivedCost());
		}
		
		if(fieldKey.equals(UNIT_ID))
			return(detailData.getUnitId());
		
		if(fieldKey.equals(UNIT_QTY))
		{
			if(detailData.getUnitQuantity() == null)
				return(new Integer(0));
			
			return(detailData.getUnitQuantity());
		}
		
		if(fieldKey.equals(UNIT_COST))
		{
			if(detailData.getUnitCost() == null)
				return(new BigDecimal(0));
			
			return(detailData.getUnitCost());
		}
		
		return(super.getVObject(fieldKey));
	}
	
	@Override
	public void setV(Object value, String fieldKey)
	{
		if(isReadOnly())
			return;
		
		if(value != null)
			DebugUtilities.debugln(" row " + this.getKey() + " set po data " + fieldKey + " " + value.getClass().getName() + " val " + value);
		
		// Every typed branch first compares against the current value, so setDataChanged runs only
		// on a real change; super.setV is still called for every value.
		if(value instanceof String && !((String)value).equals(getV(fieldKey)))
		{
			if(fieldKey.equals(COMMENT))
			{
				detailData.setComment((String)value);
				setDataChanged();
			}
		}
		
		if(value instanceof Integer && !((Integer)value).equals(getVObject(fieldKey)))
		{
			if(fieldKey.equals(DETAIL_ID) || fieldKey.equals("id"))
			{
				detailData.setRecordId((Integer)value);
				setDataChanged();
			}
			
			else
			if(fieldKey.equals(PO_NUMBER))
			{
				detailData.setPurchaseOrderNumber((Integer)value);
				setDataChanged();
			}
			
			else
			if(fieldKey.equals(RECEIVED_QTY))
			{
				detailData.setReceivedQuantity((Integer)value);
				setDataChanged();
			}
			
			else
			if(fieldKey.equals(UNIT_ID))
			{
				detailData.setUnitId((Integer)value);
				setDataChanged();
			}
			
			else
			if(fieldKey.equals(UNIT_QTY))
			{
				detailData.setUnitQuantity((Integer)value);
				setDataChanged();
			}		
			else
			if(fieldKey.equals(RECEIVED_BY))
			{
				detailData.setReceivedBy((Integer)value);
				setDataChanged();
			}				
		}
		
		// Quantities given as BigDecimal are cut to whole numbers, so 3.7 is stored as 3 and 3.0
		// matching a current 3 counts as no change.
		if( value instanceof BigDecimal && !new Integer(((BigDecimal)value).intValue()).equals(getVObject(fieldKey)))
		{
			if(fieldKey.equals(RECEIVED_QTY))
			{
				detailData.setReceivedQuantity(new Integer(((BigDecimal)value).intValue()));
				setDataChanged();
			}
			
			else
			if(fieldKey.equals(UNIT_QTY))
			{
				detailData.setUnitQuantity(new Integer(((BigDecimal)value).intValue()));
				setDataChanged();
			}
			
			else
			if(fieldKey.equals(UNIT_COST))
			{
				detailData.setUnitCost((BigDecimal)value);
				setDataChanged();
			}
			else
			if(fieldKey.equals(RECEIVED_PRICE))
			{
				DebugUtilities.debugln("setting received price " + value);
				detailData.setReceivedCost((BigDecimal)value);
				setDataChanged();
			}			
		}
		
		if(value instanceof Date && !((Date)value).equals(getVObject(fieldKey)))
		{
			if(fieldKey.equals(RECEIVED_DATE))
			{
				// The value is stored as java.sql.Date, built from the same millisecond time.
				detailData.setReceivedDate(new java.sql.Date(((Date)value).getTime()));
				setDataChanged();
			}
		}
		
		super.setV(value, fieldKey);
	}
}
