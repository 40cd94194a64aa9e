package com.valvirio.inventory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.valvirio.LoggedInClient;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.data.PDataElement;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PCompany;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.data.PItemCategory;
import com.valvirio.inventory.data.PLocation;
import com.valvirio.inventory.data.PPriceBookType;
import com.valvirio.inventory.data.PTransferReason;
import com.valvirio.inventory.data.PVendor;
import com.valvirio.inventory.data.PVendorItem;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.MasterValue;
import com.valvirio.inventory.vo.TransferValue;
import com.valvirio.inventory.vo.UnitValue;

/**
 * The inventory set up once per test run through the client's own saves, as in inventory setup:
 * a company, a store and a warehouse location, a vendor, a category, the retail price type, a loan
 * and a restock reason, and two catalog items that the vendor supplies: a phone sold in bulk and a phone serialized by IMEI.
 */
public final class InventoryStock {

	public static PCompany company;
	public static PLocation store, warehouse;
	public static PVendor vendor;
	public static PItemCategory phones;
	public static PPriceBookType retail;
	public static PCatalogItem bulkPhone, serialPhone;
	public static PTransferReason demoLoan, restock;

	private InventoryStock() {
	}

	public static synchronized void setUp() throws Exception {
		LoggedInClient.start();
		if (company != null)
			return;
		company = save(InventoryDelegates.COMPANY, new PCompany(), "desc", "Main Street Wireless");
		store = save(InventoryDelegates.LOCATION, new PLocation(), "sub_loca_1", "Main Street Store");
		warehouse = save(InventoryDelegates.LOCATION, new PLocation(), "sub_loca_1", "Warehouse");
		vendor = save(InventoryDelegates.VENDOR, new PVendor(), "name", "Handset Distributors");
		phones = save(InventoryDelegates.ITEM_CATEGORY, new PItemCategory(), "desc", "Phones");
		retail = save(InventoryDelegates.PRICE_BOOK_TYPE, new PPriceBookType(), "desc", "Retail");
		PTransferReason loan = new PTransferReason();
		loan.setDataEnabled(true);
		loan.setV(TransferValue.TYPE_LOANED_OUT, "transfer_type_id");
		demoLoan = save(InventoryDelegates.TRANSFER_REASON, loan, "desc", "Demo unit");
		PTransferReason move = new PTransferReason();
		move.setDataEnabled(true);
		move.setV(TransferValue.TYPE_TRANSFERRED_WITH_PURCHASE_ORDER, "transfer_type_id");
		restock = save(InventoryDelegates.TRANSFER_REASON, move, "desc", "Restock");
		bulkPhone = item("PH100", "Flip phone", false, UnitValue.SERIAL_TYPE_NONE);
		serialPhone = item("PH200", "Smartphone", true, UnitValue.SERIAL_TYPE_IMEI);
		// as when the inventory screens are closed after setup: they read it all anew
		InventoryUtilities.clearInventory();
	}

	/**
	 * Stock of the item at a location, stored as receiving stores it: one unit for each serial
	 * number of a serialized item, else one master holding the quantity.
	 */
	public static void stock(PCatalogItem item, PLocation at, int quantity, String... serials) {
		List<MasterValue> masters = new ArrayList<MasterValue>();
		for (int i = 0; i < (serials.length > 0 ? serials.length : 1); i++) {
			PInventoryMaster m = new PInventoryMaster();
			m.setDataEnabled(true);
			m.setCatalogItem(item);
			m.setV(MasterValue.STATUS_NEW, "status");
			m.setV(company.getKey(), "company_id");
			m.setV(at.getKey(), "location_id");
			m.setV(Integer.valueOf(0), "po_no");
			m.setV(new BigDecimal("20.00"), "received_price");
			m.setV(Integer.valueOf(serials.length > 0 ? 1 : quantity), "unit_qty");
			if (serials.length > 0)
				m.setV(serials[i], "secondary_serial_no");
			masters.add(m.getMasterValue());
		}
		if (InventoryDelegates.insertMasterList(new PTLoadMonitor(), masters).size() != masters.size())
			throw new IllegalStateException("cannot receive " + item);
	}

	private static PCatalogItem item(String code, String desc, boolean serialized, Integer serialType) throws Exception {
		PCatalogItem item = new PCatalogItem();
		item.setDataEnabled(true);
		item.setV(code, "unit_code");
		item.setV(company.getKey(), "company_id");
		item.setV(phones.getKey(), "category_id");
		item.setV(Boolean.valueOf(serialized), "serialized");
		item.setV(serialType, "serialized_type");
		PVendorItem supplied = new PVendorItem(item);
		supplied.setDataEnabled(true);
		supplied.setV(vendor.getKey(), "vendor_id");
		item.addOrReplaceVendorInfo(supplied);
		return save(InventoryDelegates.CATALOG_ITEM, item, "desc", desc);
	}

	private static <T extends PDataElement> T save(int type, T data, String key, Object value) {
		data.setDataEnabled(true);
		data.setV(value, key);
		if (!InventoryDelegates.save(type, data))
			throw new IllegalStateException("cannot save " + value);
		data.setDataUnchanged();
		return data;
	}
}
