package com.valvirio.standin;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.function.Predicate;

import com.valvirio.inventory.ejb.InventoryFacadeException;
import com.valvirio.inventory.ejb.InventoryFacadeFinderException;
import com.valvirio.inventory.pk.LinkCPK;
import com.valvirio.inventory.sql.MasterSQLStatement;
import com.valvirio.inventory.sql.PurchaseOrderSQLStatement;
import com.valvirio.inventory.sql.SummaryMasterSQLStatement;
import com.valvirio.inventory.sql.SummaryUnitSQLStatement;
import com.valvirio.inventory.vo.AbstractCompanyValue;
import com.valvirio.inventory.vo.AbstractVendorValue;
import com.valvirio.inventory.vo.AddressValue;
import com.valvirio.inventory.vo.CompanyValue;
import com.valvirio.inventory.vo.ContactValue;
import com.valvirio.inventory.vo.LinkValue;
import com.valvirio.inventory.vo.LocationValue;
import com.valvirio.inventory.vo.MasterValue;
import com.valvirio.inventory.vo.PriceBookValue;
import com.valvirio.inventory.vo.PriceTypeValue;
import com.valvirio.inventory.vo.PurchaseOrderDetailValue;
import com.valvirio.inventory.vo.PurchaseOrderValue;
import com.valvirio.inventory.vo.TransferMasterPairValue;
import com.valvirio.inventory.vo.TransferValue;
import com.valvirio.inventory.vo.TranslateValue;
import com.valvirio.inventory.vo.UnitValue;
import com.valvirio.inventory.vo.VendorUnitInformationValue;
import com.valvirio.inventory.vo.VendorValue;
import com.valvirio.sql.AbstractSQLStatement;

/**
 * Stands in for the written methods of the server's InventoryFacade bean: stock (the ivmaster
 * masters) received, updated, reduced, transferred under a purchase order, returned to a vendor,
 * written off and resolved out of exceptions; the catalog look-ups and checks; the client's
 * inventory SQL helpers; and the value objects that carry parts of their own (a company's
 * addresses and a vendor's contacts, kept as links; the address and contact of locations, vendors
 * and transfers; a unit's vendor information; a purchase order's details and transfer), which are
 * written and read back with them.
 */
public class InventoryStandIn {

	/** Transfer types of exception resolutions, whose parent is a master, not a purchase order. */
	private static final List<Integer> RESOLVED = List.of(TransferValue.TYPE_RESOLVED_EXCEPTION_MERGED, TransferValue.TYPE_RESOLVED_EXCEPTION_FORCED);

	private final Store store;

	public InventoryStandIn(Store store) {
		this.store = store;
	}

	// The client's SQL helpers

	/**
	 * Masters, units and purchase orders by key, with their parts; the summaries as masters
	 * holding company, location, unit and the count as quantity.
	 */
	public Object executeSQLStatement(AbstractSQLStatement dropStatement) throws SQLException {
		List<Object> result = new ArrayList<Object>();
		if (dropStatement instanceof SummaryMasterSQLStatement || dropStatement instanceof SummaryUnitSQLStatement) {
			for (Map<String, Object> r : store.rows(dropStatement.toString())) {
				MasterValue m = new MasterValue();
				m.setCompanyId((Integer)Store.convert(r.get("companyid"), Integer.class));
				m.setLocationId((Integer)Store.convert(r.get("locationid"), Integer.class));
				m.setUnitId((Integer)Store.convert(r.get("unitid"), Integer.class));
				m.setUnitQuantity((Integer)Store.convert(r.get("unitcount"), Integer.class));
				result.add(m);
			}
			return result;
		}
		Class<?> type = dropStatement instanceof MasterSQLStatement ? MasterValue.class
				: dropStatement instanceof PurchaseOrderSQLStatement ? PurchaseOrderValue.class : UnitValue.class;
		for (Object vo : store.query(dropStatement.toString(), type))
			result.add(complete(vo));
		return result;
	}

	// Value objects with parts

	public CompanyValue insertCompany(Integer callingUserId, CompanyValue company) throws SQLException {
		return complete(store.find(CompanyValue.class, write(callingUserId, company)));
	}

	public CompanyValue updateCompany(Integer callingUserId, CompanyValue company) throws InventoryFacadeFinderException, SQLException {
		return complete(store.find(CompanyValue.class, write(callingUserId, stored(company))));
	}

	public List<CompanyValue> selectCompanies() throws SQLException {
		return completed(store.list(CompanyValue.class, Map.of(), true));
	}

	public VendorValue insertVendor(Integer callingUserId, VendorValue vendor) throws SQLException {
		return complete(store.find(VendorValue.class, write(callingUserId, vendor)));
	}

	public VendorValue updateVendor(Integer callingUserId, VendorValue vendor) throws InventoryFacadeFinderException, SQLException {
		return complete(store.find(VendorValue.class, write(callingUserId, stored(vendor))));
	}

	public List<VendorValue> selectVendors() throws SQLException {
		return completed(store.list(VendorValue.class, Map.of(), true));
	}

	public Integer insertLocation(Integer callingUserId, LocationValue location) throws SQLException {
		return (Integer)write(callingUserId, location);
	}

	public void updateLocation(Integer callingUserId, LocationValue location) throws InventoryFacadeFinderException, SQLException {
		write(callingUserId, stored(location));
	}

	public List<LocationValue> selectLocations() throws SQLException {
		return completed(store.list(LocationValue.class, Map.of(), true));
	}

	public Integer insertUnit(Integer callingUserId, UnitValue unit) throws SQLException {
		return (Integer)write(callingUserId, serials(unit));
	}

	public void updateUnit(Integer callingUserId, UnitValue unit) throws InventoryFacadeFinderException, SQLException {
		write(callingUserId, stored(serials(unit)));
	}

	/**
	 * A unit whose catalog entry leaves it unset requires a secondary serial number when it is
	 * serialized by a serial type (the catalog screens set the serialized flag and the type only).
	 */
	private static UnitValue serials(UnitValue unit) {
		if (unit.getRequireSecondarySerialNumber() == null)
			unit.setRequireSecondarySerialNumber(Boolean.valueOf(Boolean.TRUE.equals(unit.getSerialized())
					&& unit.getSecondarySerialType() != null && unit.getSecondarySerialType().intValue() > 0));
		return unit;
	}

	public UnitValue selectUnitByPrimaryKey(Integer unitKey) throws InventoryFacadeFinderException, SQLException {
		return complete(found(store.find(UnitValue.class, unitKey), "Unit " + unitKey));
	}

	public List<UnitValue> selectUnitsByCategoryId(Integer categoryKey) throws SQLException {
		return completed(store.list(UnitValue.class, Store.where("categoryId", categoryKey), true));
	}

	/** The units of the company (or of all companies) in the category that the vendor supplies. */
	public List<UnitValue> selectUnitsByCompanyIdVendorIdAndCategoryId(Integer companyId, Integer vendorId, Integer categoryId) throws SQLException {
		List<UnitValue> result = new ArrayList<UnitValue>();
		for (UnitValue u : selectUnitsByCategoryId(categoryId))
			if ((u.getCompanyId() == null || u.getCompanyId().equals(companyId) || u.getCompanyId().equals(UnitValue.ALL_COMPANIES))
					&& (vendorId == null || u.getVendorUnitInformation().stream().anyMatch(v -> vendorId.equals(v.getVendorId()))))
				result.add(u);
		return result;
	}

	/** The undeleted unit whose unit-id translation has that external code (ignoring case). */
	public UnitValue selectUnitByExternalCode(String externalCode) throws InventoryFacadeFinderException, SQLException {
		for (TranslateValue t : store.list(TranslateValue.class, Store.where("translationType", TranslateValue.TRANSLATION_TYPE_UNIT_ID), true))
			if (t.getExternalCode() != null && externalCode != null && t.getExternalCode().trim().equalsIgnoreCase(externalCode.trim())) {
				UnitValue u = store.find(UnitValue.class, t.getInternalId());
				if (u != null && !Boolean.TRUE.equals(u.getDeleted()))
					return complete(u);
			}
		throw new InventoryFacadeFinderException("No unit has the external code " + externalCode);
	}

	/** True unless another undeleted unit has the same unit code (ignoring case and blanks). */
	public boolean isUnitCodeUnique(UnitValue newUnit) throws SQLException {
		String code = newUnit.getUnitCode() == null ? "" : newUnit.getUnitCode().trim();
		for (UnitValue u : store.list(UnitValue.class, Map.of(), true))
			if (u.getUnitCode() != null && u.getUnitCode().trim().equalsIgnoreCase(code) && !u.getUnitId().equals(newUnit.getUnitId()))
				return false;
		return true;
	}

	public List<String> getDistinctEquipmentManufacturers(Integer companyId) throws SQLException {
		return distinct(UnitValue::getManufacturer);
	}

	public List<String> getDistinctEquipmentModels(Integer companyId) throws SQLException {
		return distinct(UnitValue::getModel);
	}

	private List<String> distinct(Function<UnitValue, String> property) throws SQLException {
		TreeSet<String> values = new TreeSet<String>();
		for (UnitValue u : store.list(UnitValue.class, Map.of(), true))
			if (property.apply(u) != null && !property.apply(u).trim().isEmpty())
				values.add(property.apply(u).trim());
		return new ArrayList<String>(values);
	}

	public List<PriceBookValue> selectPriceBooksByUnitIdAndPriceTypeId(Integer unitId, Integer priceTypeId) throws SQLException {
		return completed(store.list(PriceBookValue.class, Store.where("unitId", unitId, "priceTypeId", priceTypeId), true));
	}

	/** The price books of the unit in effect now: the latest effective one of each price type. */
	public List<PriceBookValue> selectSimplifiedPriceBooksByUnitId(Integer unitKey) throws SQLException {
		Map<Integer, PriceBookValue> current = new LinkedHashMap<Integer, PriceBookValue>();
		Date now = new Date();
		for (PriceBookValue p : store.list(PriceBookValue.class, Store.where("unitId", unitKey), true)) {
			PriceBookValue before = current.get(p.getPriceTypeId());
			if ((p.getEffectiveDate() == null || !p.getEffectiveDate().after(now))
					&& (before == null || before.getEffectiveDate() == null || (p.getEffectiveDate() != null && !p.getEffectiveDate().before(before.getEffectiveDate()))))
				current.put(p.getPriceTypeId(), p);
		}
		return completed(new ArrayList<PriceBookValue>(current.values()));
	}

	public PurchaseOrderValue insertPurchaseOrder(Integer callingUserId, PurchaseOrderValue purchaseOrder) throws SQLException {
		if (purchaseOrder.getAddedBy() == null)
			purchaseOrder.setAddedBy(callingUserId);
		return complete(store.find(PurchaseOrderValue.class, write(callingUserId, purchaseOrder)));
	}

	public PurchaseOrderValue updatePurchaseOrder(Integer callingUserId, PurchaseOrderValue purchaseOrder) throws InventoryFacadeFinderException, SQLException {
		return complete(store.find(PurchaseOrderValue.class, write(callingUserId, stored(purchaseOrder))));
	}

	public TransferValue insertTransfer(Integer callingUserId, TransferValue transfer) throws SQLException {
		return complete(store.find(TransferValue.class, write(callingUserId, transfer)));
	}

	public TransferValue updateTransfer(Integer callingUserId, TransferValue transfer) throws InventoryFacadeFinderException, SQLException {
		return complete(store.find(TransferValue.class, write(callingUserId, stored(transfer))));
	}

	public List<TransferValue> selectTransfersByParentId(Integer parentId) throws SQLException {
		return completed(store.list(TransferValue.class, Store.where("parentId", parentId), true));
	}

	/** The value object, if a row with its key is stored. */
	private <T> T stored(T vo) throws InventoryFacadeFinderException, SQLException {
		found(store.find(vo.getClass(), store.keyOf(vo)), vo.getClass().getSimpleName() + " " + store.keyOf(vo));
		return vo;
	}

	private static <T> T found(T vo, String what) throws InventoryFacadeFinderException {
		if (vo == null)
			throw new InventoryFacadeFinderException(what + " not found");
		return vo;
	}

	/**
	 * Writes a value object with its parts: first the address and contact it refers to, then its
	 * row, then the addresses, contacts, vendor information and details that refer to it. Returns
	 * its key.
	 */
	private Object write(Integer user, Object vo) throws SQLException {
		if (vo instanceof TransferValue) {
			TransferValue t = (TransferValue)vo;
			t.setAddressId(part(user, t.getAddress(), t.getAddressId()));
			t.setContactId(part(user, t.getContact(), t.getContactId()));
		} else if (vo instanceof LocationValue)
			((LocationValue)vo).setAddressId(part(user, ((LocationValue)vo).getAddress(), ((LocationValue)vo).getAddressId()));
		else if (vo instanceof VendorValue)
			((VendorValue)vo).setAddressId(part(user, ((VendorValue)vo).getAddress(), ((VendorValue)vo).getAddressId()));
		Object key = put(user, vo);
		if (vo instanceof CompanyValue) {
			CompanyValue c = (CompanyValue)vo;
			for (String type : c.getAddressesKeySet())
				for (AddressValue a : c.getAddressesByType(type))
					link(user, AbstractCompanyValue.PARENT_TYPE_ADDRESS, c.getCompanyId(), type, (Integer)put(user, a), true);
			for (String type : c.getRemovedAddressesKeySet())
				for (AddressValue a : c.getRemovedAddressesByType(type))
					link(user, AbstractCompanyValue.PARENT_TYPE_ADDRESS, c.getCompanyId(), type, a.getAddressId(), false);
		} else if (vo instanceof VendorValue) {
			VendorValue v = (VendorValue)vo;
			for (ContactValue c : v.getContacts())
				link(user, AbstractVendorValue.PARENT_TYPE_CONTACT, v.getVendorId(), AbstractVendorValue.CHILD_TYPE_CONTACT, (Integer)put(user, c), true);
			for (ContactValue c : v.getRemovedContacts())
				link(user, AbstractVendorValue.PARENT_TYPE_CONTACT, v.getVendorId(), AbstractVendorValue.CHILD_TYPE_CONTACT, c.getContactId(), false);
		} else if (vo instanceof UnitValue) {
			UnitValue u = (UnitValue)vo;
			for (VendorUnitInformationValue i : u.getVendorUnitInformation()) {
				i.setUnitId(u.getUnitId());
				put(user, i);
			}
			for (VendorUnitInformationValue i : u.getRemovedVendorUnitInformation())
				if (i.getVendorId() != null)
					store.delete(VendorUnitInformationValue.class, i.getPrimaryKey());
		} else if (vo instanceof PurchaseOrderValue) {
			PurchaseOrderValue po = (PurchaseOrderValue)vo;
			for (PurchaseOrderDetailValue d : po.getDetails()) {
				d.setPurchaseOrderNumber(po.getPurchaseOrderNumber());
				put(user, d);
			}
			for (PurchaseOrderDetailValue d : po.getRemovedDetails())
				if (d.getRecordId() != null && d.getRecordId().intValue() > 0)
					store.flag(PurchaseOrderDetailValue.class, d.getRecordId(), user);
		}
		return key;
	}

	/** Stores an address or contact that holds anything, returning its key; else the key it had. */
	private Integer part(Integer user, Object part, Integer key) throws SQLException {
		boolean empty = part instanceof AddressValue
				? blank(((AddressValue)part).getLine1()) && blank(((AddressValue)part).getCity()) && blank(((AddressValue)part).getZip())
				: blank(((ContactValue)part).getName());
		return empty ? key : (Integer)put(user, part);
	}

	private static boolean blank(String s) {
		return s == null || s.trim().isEmpty();
	}

	/** Updates the stored row of the value object, or inserts it (a key below 1 is a new one). */
	private Object put(Integer user, Object vo) throws SQLException {
		Object key = store.keyOf(vo);
		if (key instanceof Integer && ((Integer)key).intValue() < 1)
			try {
				vo.getClass().getMethod("setPrimaryKey", Integer.class).invoke(vo, (Object)null);
				key = null;
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		if (key != null && store.update(vo, user))
			return key;
		return store.insert(vo, user);
	}

	/** Makes (or, with keep false, removes) the link of a parent to a child. */
	private void link(Integer user, String parentType, Integer parentId, String childType, Integer childId, boolean keep) throws SQLException {
		LinkCPK key = new LinkCPK(parentType, parentId, childType, childId);
		store.delete(LinkValue.class, key);
		if (keep) {
			LinkValue l = new LinkValue();
			l.setPrimaryKey(key);
			store.insert(l, user);
		}
	}

	/** Children of a parent through its links. */
	private <T> List<T> linked(Class<T> type, String parentType, Integer parentId, String childType) throws SQLException {
		List<T> result = new ArrayList<T>();
		for (LinkValue l : store.list(LinkValue.class, Store.where("parentType", parentType, "parentId", parentId), true)) {
			T child = store.find(type, l.getChildId());
			if (child != null && (childType == null || childType.equals(l.getChildType())))
				result.add(child);
		}
		return result;
	}

	private <T> List<T> completed(List<T> values) throws SQLException {
		for (T v : values)
			complete(v);
		return values;
	}

	/** Fills in the parts a stored value object carries beside its own row. */
	private <T> T complete(T vo) throws SQLException {
		if (vo instanceof UnitValue) {
			UnitValue u = (UnitValue)vo;
			for (VendorUnitInformationValue i : store.list(VendorUnitInformationValue.class, Store.where("unitId", u.getUnitId()), true))
				u.addVendorUnitInformation(i);
		} else if (vo instanceof MasterValue)
			((MasterValue)vo).setUnit(unit(((MasterValue)vo).getUnitId()));
		else if (vo instanceof PurchaseOrderDetailValue)
			((PurchaseOrderDetailValue)vo).setUnit(unit(((PurchaseOrderDetailValue)vo).getUnitId()));
		else if (vo instanceof PurchaseOrderValue) {
			PurchaseOrderValue po = (PurchaseOrderValue)vo;
			for (PurchaseOrderDetailValue d : store.list(PurchaseOrderDetailValue.class, Store.where("purchaseOrderNumber", po.getPurchaseOrderNumber()), true))
				po.addDetail(complete(d));
			for (TransferValue t : store.list(TransferValue.class, Store.where("parentId", po.getPurchaseOrderNumber()), true))
				if (!RESOLVED.contains(t.getTransferType()))
					po.setTransfer(complete(t));
		} else if (vo instanceof TransferValue) {
			TransferValue t = (TransferValue)vo;
			if (t.getAddressId() != null && store.find(AddressValue.class, t.getAddressId()) != null)
				t.setAddress(store.find(AddressValue.class, t.getAddressId()));
			if (t.getContactId() != null && store.find(ContactValue.class, t.getContactId()) != null)
				t.setContact(store.find(ContactValue.class, t.getContactId()));
		} else if (vo instanceof LocationValue) {
			LocationValue l = (LocationValue)vo;
			if (l.getAddressId() != null && store.find(AddressValue.class, l.getAddressId()) != null)
				l.setAddress(store.find(AddressValue.class, l.getAddressId()));
		} else if (vo instanceof VendorValue) {
			VendorValue v = (VendorValue)vo;
			if (v.getAddressId() != null && store.find(AddressValue.class, v.getAddressId()) != null)
				v.setAddress(store.find(AddressValue.class, v.getAddressId()));
			for (ContactValue c : linked(ContactValue.class, AbstractVendorValue.PARENT_TYPE_CONTACT, v.getVendorId(), AbstractVendorValue.CHILD_TYPE_CONTACT))
				v.addContact(c);
		} else if (vo instanceof CompanyValue) {
			CompanyValue c = (CompanyValue)vo;
			for (LinkValue l : store.list(LinkValue.class, Store.where("parentType", AbstractCompanyValue.PARENT_TYPE_ADDRESS, "parentId", c.getCompanyId()), true))
				if (store.find(AddressValue.class, l.getChildId()) != null)
					c.addAddress(l.getChildType(), store.find(AddressValue.class, l.getChildId()));
		} else if (vo instanceof PriceBookValue) {
			PriceTypeValue type = store.find(PriceTypeValue.class, ((PriceBookValue)vo).getPriceTypeId());
			if (type != null)
				((PriceBookValue)vo).setPriceType(type);
		}
		return vo;
	}

	private UnitValue unit(Integer unitId) throws SQLException {
		UnitValue u = unitId == null ? null : store.find(UnitValue.class, unitId);
		return u == null ? new UnitValue() : complete(u);
	}

	// Stock

	/** Undeleted masters that pass the test, oldest first. */
	private List<MasterValue> masters(Predicate<MasterValue> test) throws SQLException {
		List<MasterValue> result = new ArrayList<MasterValue>();
		for (MasterValue m : store.list(MasterValue.class, Map.of(), true))
			if (test.test(m))
				result.add(m);
		return result;
	}

	private static boolean hasSerial(MasterValue m, List<?> serials) {
		for (Object s : serials)
			if (s != null && (String.valueOf(s).trim().equalsIgnoreCase(text(m.getSerialNumber()))
					|| String.valueOf(s).trim().equalsIgnoreCase(text(m.getSecondarySerialNumber()))))
				return true;
		return false;
	}

	private static String text(String s) {
		return s == null ? "" : s.trim();
	}

	private static int quantity(MasterValue m) {
		return m.getUnitQuantity() == null ? 0 : m.getUnitQuantity().intValue();
	}

	private static boolean inStock(MasterValue m) {
		return quantity(m) > 0 && (MasterValue.STATUS_NEW.equals(m.getStatus()) || MasterValue.STATUS_USED.equals(m.getStatus()));
	}

	public List<MasterValue> searchAllMastersBySerialAndStatus(Integer companyId, String serialNumber, List masterStatusList) throws SQLException {
		return searchAllMastersByLocationsSerialAndStatus(companyId, null, List.of(serialNumber == null ? "" : serialNumber), masterStatusList);
	}

	public List<MasterValue> searchAllMastersBySerialAndStatus(Integer companyId, List listOfSerialNumbers, List masterStatusList) throws SQLException {
		return searchAllMastersByLocationsSerialAndStatus(companyId, null, listOfSerialNumbers, masterStatusList);
	}

	/** Masters with one of the serial numbers (primary or secondary) and statuses, at the locations if given. */
	public List<MasterValue> searchAllMastersByLocationsSerialAndStatus(Integer companyId, List locationIds, List listOfSerialNumbers, List masterStatusList) throws SQLException {
		return masters(m -> hasSerial(m, listOfSerialNumbers) && masterStatusList.contains(m.getStatus())
				&& (locationIds == null || locationIds.isEmpty() || locationIds.contains(m.getLocationId())));
	}

	/**
	 * Receives stock: inserts the masters, stamped received by the user now where they are not;
	 * nothing is written if one names no stored unit. Stock is kept one master a unit, as the
	 * client counts it (the summaries count masters): a master without serial numbers holding more
	 * than one is stored as that many masters of one. Returns each master's list index with its
	 * (first) new key.
	 */
	public Map<Integer, Integer> insertMasters(Integer callingUserId, List<MasterValue> insertTheseMasters) throws InventoryFacadeException, SQLException {
		for (MasterValue m : insertTheseMasters)
			if (m.getUnitId() == null || store.find(UnitValue.class, m.getUnitId()) == null)
				throw new InventoryFacadeException("No unit " + m.getUnitId() + " for the master " + text(m.getSerialNumber()));
		Map<Integer, Integer> keys = new HashMap<Integer, Integer>();
		Timestamp now = new Timestamp(System.currentTimeMillis());
		for (int i = 0; i < insertTheseMasters.size(); i++) {
			MasterValue m = insertTheseMasters.get(i);
			if (m.getReceivedBy() == null || m.getReceivedBy().intValue() == 0)
				m.setReceivedBy(callingUserId);
			if (m.getReceivedDate() == null)
				m.setReceivedDate(now);
			m.setStatusChangeDate(now);
			m.setRecordId(null);
			int units = text(m.getSerialNumber()).isEmpty() && text(m.getSecondarySerialNumber()).isEmpty() ? quantity(m) : 1;
			if (units > 1)
				m.setUnitQuantity(1);
			keys.put(i, (Integer)store.insert(m, callingUserId));
			for (int u = 1; u < units; u++) {
				m.setRecordId(null);
				store.insert(m, callingUserId);
			}
		}
		return keys;
	}

	/** Updates the masters; nothing is written if one is not stored. */
	public void updateMasters(Integer callingUserId, List<MasterValue> updateTheseMasters) throws InventoryFacadeFinderException, SQLException {
		for (MasterValue m : updateTheseMasters)
			found(store.find(MasterValue.class, m.getRecordId()), "Master " + m.getRecordId());
		for (MasterValue m : updateTheseMasters)
			store.update(m, callingUserId);
	}

	/**
	 * Takes stock out at the masters' company and location: a master with a serial number takes
	 * that unit's stock to nought; one without takes the (negative or nought) quantity's worth from
	 * the oldest stock of its unit. The masters stay.
	 */
	public void diminishUnits(Integer callingUserId, List<MasterValue> units) throws SQLException {
		for (MasterValue u : units) {
			boolean serial = !text(u.getSerialNumber()).isEmpty() || !text(u.getSecondarySerialNumber()).isEmpty();
			int left = serial ? Integer.MAX_VALUE : Math.abs(quantity(u));
			for (MasterValue m : masters(m -> inStock(m) && Objects.equals(m.getUnitId(), u.getUnitId()) && Objects.equals(m.getLocationId(), u.getLocationId())
					&& (!serial || hasSerial(m, List.of(text(u.getSerialNumber()).isEmpty() ? u.getSecondarySerialNumber() : u.getSerialNumber()))))) {
				if (left == 0)
					break;
				int take = Math.min(left, quantity(m));
				m.setUnitQuantity(quantity(m) - take);
				m.setStatusChangeDate(new Timestamp(System.currentTimeMillis()));
				store.update(m, callingUserId);
				left -= take;
			}
		}
	}

	/** Transfers units to a location under a new purchase order, in transit unless received at once. */
	public PurchaseOrderValue transferUnitsWithPurchaseOrder(Integer callingUserId, Integer newLocationId, TransferValue transfer, List<MasterValue> units,
			Boolean newPurchaseOrderFlag) throws InventoryFacadeException, SQLException {
		boolean received = Boolean.TRUE.equals(newPurchaseOrderFlag);
		return move(callingUserId, transfer, sources(transfer, units), null, newLocationId,
				received ? PurchaseOrderValue.STATUS_TRANSFERRED : PurchaseOrderValue.STATUS_IN_TRANSIT, received ? null : MasterValue.STATUS_IN_TRANSIT);
	}

	/** The same, with one purchase order for each location the units come from. */
	public List<PurchaseOrderValue> transferUnitsWithPOMultiLocation(Integer callingUserId, Integer newLocationId, TransferValue transfer, List<MasterValue> units,
			Boolean newPurchaseOrderFlag) throws InventoryFacadeException, SQLException, CloneNotSupportedException {
		boolean received = Boolean.TRUE.equals(newPurchaseOrderFlag);
		Map<List<Integer>, List<Object[]>> byLocation = new LinkedHashMap<List<Integer>, List<Object[]>>();
		for (Object[] s : sources(transfer, units)) {
			MasterValue m = (MasterValue)s[0];
			byLocation.computeIfAbsent(List.of(m.getCompanyId(), m.getLocationId()), k -> new ArrayList<Object[]>()).add(s);
		}
		List<PurchaseOrderValue> orders = new ArrayList<PurchaseOrderValue>();
		for (Map.Entry<List<Integer>, List<Object[]>> e : byLocation.entrySet()) {
			TransferValue t = (TransferValue)transfer.clone();
			t.setOldCompanyId(e.getKey().get(0));
			t.setOldLocationId(e.getKey().get(1));
			orders.add(move(callingUserId, t, e.getValue(), null, newLocationId,
					received ? PurchaseOrderValue.STATUS_TRANSFERRED : PurchaseOrderValue.STATUS_IN_TRANSIT, received ? null : MasterValue.STATUS_IN_TRANSIT));
		}
		return orders;
	}

	/** Takes units out of inventory, back to the vendor, under a new purchase order. */
	public PurchaseOrderValue returnUnitsToVendor(Integer callingUserId, Integer newVendorId, Integer newCompanyId, TransferValue transfer, List<MasterValue> units)
			throws InventoryFacadeException, SQLException {
		return move(callingUserId, transfer, sources(transfer, units), newVendorId, newCompanyId,
				PurchaseOrderValue.STATUS_REMOVED_FROM_INVENTORY, MasterValue.STATUS_REMOVED_FROM_INVENTORY);
	}

	/** Writes units off under a new purchase order. */
	public PurchaseOrderValue writeOffUnits(Integer callingUserId, TransferValue transfer, List<MasterValue> units) throws InventoryFacadeException, SQLException {
		return move(callingUserId, transfer, sources(transfer, units), null, null,
				PurchaseOrderValue.STATUS_REMOVED_WRITEOFF, MasterValue.STATUS_REMOVED_WRITEOFF);
	}

	/**
	 * The stock each transferred master stands for, as {stock master, quantity taken}: a master
	 * with a serial number is the one unit in stock with that serial; one without takes its
	 * quantity from the oldest stock of its unit. Stock is looked for at the transfer's old
	 * location where it names one. Fails, with nothing written, where the stock is not there.
	 */
	private List<Object[]> sources(TransferValue transfer, List<MasterValue> units) throws InventoryFacadeException, SQLException {
		Integer from = transfer.getOldLocationId() != null && transfer.getOldLocationId().intValue() > 0 ? transfer.getOldLocationId() : null;
		Map<Integer, Integer> left = new HashMap<Integer, Integer>();
		List<Object[]> result = new ArrayList<Object[]>();
		for (MasterValue u : units) {
			String serial = !text(u.getSecondarySerialNumber()).isEmpty() ? u.getSecondarySerialNumber() : text(u.getSerialNumber());
			boolean anyUnit = u.getUnitId() == null || u.getUnitId().intValue() < 1;
			List<MasterValue> stock = masters(m -> inStock(m) && (anyUnit || Objects.equals(m.getUnitId(), u.getUnitId())) && (from == null || from.equals(m.getLocationId()))
					&& (serial.isEmpty() ? text(m.getSerialNumber()).isEmpty() && text(m.getSecondarySerialNumber()).isEmpty() : hasSerial(m, List.of(serial))));
			int wanted = serial.isEmpty() ? quantity(u) : 1;
			for (MasterValue m : stock) {
				int take = Math.min(wanted, left.computeIfAbsent(m.getRecordId(), k -> quantity(m)));
				if (take > 0) {
					result.add(new Object[] {m, Integer.valueOf(take)});
					left.put(m.getRecordId(), left.get(m.getRecordId()) - take);
					wanted -= take;
				}
			}
			if (wanted > 0)
				throw new InventoryFacadeException(serial.isEmpty() ? "Not enough of unit " + u.getUnitId() + " in stock" : "Serial " + serial + " is not in stock");
		}
		return result;
	}

	/**
	 * Makes the purchase order of a transfer and its transfer record, and moves the stock onto
	 * it: a serialized master, or one all of whose stock goes, moves whole; part of a master's
	 * stock is taken off it and put on a new one. Moved masters get the master status (null: the
	 * status they had, received at once, keeping their quantity; else nought). To a location, they
	 * move there; out of inventory, they stay where they were.
	 */
	private PurchaseOrderValue move(Integer user, TransferValue transfer, List<Object[]> sources, Integer vendorId, Integer shipperId,
			Integer orderStatus, Integer masterStatus) throws SQLException {
		Timestamp now = new Timestamp(System.currentTimeMillis());
		boolean out = vendorId != null || orderStatus.equals(PurchaseOrderValue.STATUS_REMOVED_WRITEOFF);
		boolean received = masterStatus == null || out;
		PurchaseOrderValue po = new PurchaseOrderValue();
		po.setStatus(orderStatus);
		po.setCompanyId(out ? transfer.getOldCompanyId() : transfer.getNewCompanyId());
		po.setVendorId(vendorId);
		po.setPurchaseOrderDate(now);
		po.setPreferredShipperId(shipperId);
		po.setAddedBy(user);
		Integer number = (Integer)store.insert(po, user);
		transfer.setParentId(number);
		transfer.setTransferDate(now);
		transfer.setTransferId(null);
		write(user, transfer);
		Map<Integer, PurchaseOrderDetailValue> details = new LinkedHashMap<Integer, PurchaseOrderDetailValue>();
		for (Object[] s : sources) {
			MasterValue m = (MasterValue)s[0];
			int n = ((Integer)s[1]).intValue();
			MasterValue moved = m;
			if (text(m.getSerialNumber()).isEmpty() && text(m.getSecondarySerialNumber()).isEmpty() && n < quantity(m)) {
				m.setUnitQuantity(quantity(m) - n);
				m.setStatusChangeDate(now);
				store.update(m, user);
				moved = new MasterValue();
				moved.setUnitId(m.getUnitId());
				moved.setCompanyId(m.getCompanyId());
				moved.setLocationId(m.getLocationId());
				moved.setReceivedBy(m.getReceivedBy());
				moved.setReceivedDate(m.getReceivedDate());
				moved.setReceivedPrice(m.getReceivedPrice());
				moved.setStatus(m.getStatus());
			}
			moved.setPurchaseOrderNumber(number);
			moved.setPriorStatus(moved.getStatus());
			moved.setStatus(masterStatus == null ? moved.getStatus() : masterStatus);
			moved.setStatusChangeDate(now);
			moved.setUnitQuantity(received && !out ? n : 0);
			if (!out) {
				moved.setCompanyId(transfer.getNewCompanyId());
				moved.setLocationId(transfer.getNewLocationId());
			}
			if (moved == m)
				store.update(moved, user);
			else
				store.insert(moved, user);
			PurchaseOrderDetailValue d = details.get(m.getUnitId());
			if (d == null) {
				d = new PurchaseOrderDetailValue();
				d.setPurchaseOrderNumber(number);
				d.setUnitId(m.getUnitId());
				d.setUnitQuantity(0);
				d.setUnitCost(m.getReceivedPrice() == null ? BigDecimal.ZERO : m.getReceivedPrice());
				d.setReceivedQuantity(0);
				details.put(m.getUnitId(), d);
			}
			d.setUnitQuantity(d.getUnitQuantity() + n);
			if (received) {
				d.setReceivedQuantity(d.getUnitQuantity());
				d.setReceivedBy(user);
				d.setReceivedDate(now);
			}
		}
		for (PurchaseOrderDetailValue d : details.values())
			store.insert(d, user);
		return complete(store.find(PurchaseOrderValue.class, number));
	}

	/**
	 * Resolves stock exceptions (masters sold short of stock): stores each transfer with its
	 * master as given; where a merged transfer's master is the exception record itself and the
	 * stored record is still short (not once it is resolved), one unit is taken from the oldest
	 * stock at the location the transfer came from; a master it empties is left transferred, as
	 * a transfer leaves no emptied master in stock. Returns the new transfer keys.
	 */
	public List<Integer> resolveExceptions(Integer callingUserId, List<TransferMasterPairValue> units)
			throws InventoryFacadeException, InventoryFacadeFinderException, SQLException {
		List<Integer> keys = new ArrayList<Integer>();
		for (TransferMasterPairValue p : units) {
			TransferValue t = p.getTransfer();
			MasterValue m = p.getMaster();
			if (TransferValue.TYPE_RESOLVED_EXCEPTION_MERGED.equals(t.getTransferType()) && m.getRecordId() != null && m.getRecordId().equals(t.getParentId())
					&& quantity(found(store.find(MasterValue.class, m.getRecordId()), "Master " + m.getRecordId())) < 0) {
				MasterValue from = new MasterValue();
				from.setUnitId(m.getUnitId());
				from.setUnitQuantity(1);
				TransferValue source = new TransferValue();
				source.setOldLocationId(t.getOldLocationId());
				for (Object[] s : sources(source, List.of(from))) {
					MasterValue stock = (MasterValue)s[0];
					stock.setUnitQuantity(quantity(stock) - 1);
					if (quantity(stock) == 0) {
						stock.setPriorStatus(stock.getStatus());
						stock.setStatus(MasterValue.STATUS_TRANSFERRED);
						stock.setStatusChangeDate(new Timestamp(System.currentTimeMillis()));
					}
					store.update(stock, callingUserId);
				}
			}
			t.setTransferDate(new Timestamp(System.currentTimeMillis()));
			t.setTransferId(null);
			keys.add((Integer)write(callingUserId, t));
			if (m.getRecordId() != null)
				store.update(m, callingUserId);
		}
		return keys;
	}
}
