/*
 * Expands device serial numbers into the alternate forms they may be stored in and queries
 * inventory for matching master records. expandSearchCriteria rewrites a one-entry search map into
 * numbered keys, one per form. getWarnBlckAvailableSerialInventoryRecords walks a map keyed by
 * serial-type code, chooses a lookup per type, and turns each hit, miss or hidden item into a
 * customer record. The getAvailableSerialInventoryRecords overloads build the status filter, add a
 * converted MEID form where one exists, and call the inventory delegate by serial and optionally
 * by location.
 */
package com.valvirio.util;

import com.valvirio.customer.data.PInventoryCusRecord;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.InsertProvisioningUtil;
import com.valvirio.inventory.client.InventoryDelegate;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.vo.AbstractMasterValue;
import com.valvirio.inventory.vo.MasterValue;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.PTranslationState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class SerialNoUtils {

	public static Map<String, Object> expandSearchCriteria(Map<String, Object> searchCriteriaIn) {
	
		// Only a single-entry map is expanded; maps with more entries come back unchanged, and the
		// one key is read as the first element of the key set.
		if (searchCriteriaIn.size() > 1) {
			return searchCriteriaIn;
		}
		String keyIn = (String)(searchCriteriaIn.keySet()).toArray()[0];
		// Keys other than these five serial types pass through untouched.
		if (!keyIn.equals("ESN") && !keyIn.equals("MEID") && !keyIn.equals("ESNMEID") && !keyIn.equals("IMEI") && !keyIn.equals("GENERICSERIAL")) {
			return searchCriteriaIn;
		}
		int ext = 0;
		Map<String, Object> out = new HashMap<String, Object>();
		List<String> valList = new ArrayList<String>();
		String valIn = StringUtils.trim((String)searchCriteriaIn.get(keyIn));
		String temp = "";
		// Input that passes the ESN test is expanded as an ESN. Otherwise 14 characters, or 15
		// digits, count as an IMEI. Anything else is tried as a hex or decimal MEID, giving one
		// converted form in temp.
		if (CusUtil.isaPossibleEsn(valIn)) {
			valList = ConversionUtilities.getAllESNInventoryManifestations(valIn);
		} else if (valIn.length() == 14 || (valIn.length() == 15 && StringUtils.isNumeric(valIn))) {
			valList = ConversionUtilities.getAllIMEIInventoryManifestations(valIn);
		} else {
			if (CusUtil.isaMeidHex(valIn)) {
				temp = ConversionUtilities.getMEIDHexToDecimal(valIn);
			} else if (CusUtil.isaPossibleMeidDec(valIn)) {
				temp = ConversionUtilities.getMEIDDecimalToHex(valIn);
			}
		}
		if (CollectionUtils.isNotEmpty(valList)) {
			String key = keyIn;
			for (String val : valList) {
				out.put(key, val);
				// Pre-increment numbers the extra keys from 1: key ESN with three forms gives ESN,
				// ESN1 and ESN2.
				key = keyIn + ++ext;
			}
			return out;
		}
		// A MEID gives two entries: the trimmed input under the original key and its conversion
		// under the key plus 1, for example MEID and MEID1.
		if (TextUtilities.isNotEmpty(temp)) {
			out.put(keyIn, valIn);
			keyIn += (++ext);
			out.put(keyIn, temp);
			return out;
		}
		// When no alternate form is found, the caller's map is returned as given.
		return searchCriteriaIn;
	}
	
	public static List<PInventoryCusRecord> getWarnBlckAvailableSerialInventoryRecords(Map<Integer, Map<String, Object>> serialNosMap) {
		return getWarnBlckAvailableSerialInventoryRecords(null, serialNosMap);
	}
	
	/**
	 * Each map key is a type code: 0 IMSI, 1 IMEI, 2 ESN, 3 MIN, 4 SERIAL; other codes and null
	 * keys are skipped. The inner map is read under that type name, and only non-empty strings are
	 * searched. Every searched serial adds at least one record: one per inventory hit, or a single
	 * record holding only type and serial when nothing matches.
	 */
	public static List<PInventoryCusRecord> getWarnBlckAvailableSerialInventoryRecords(List<Integer> locations, Map<Integer, Map<String, Object>> serialNosMap) {
		
		Object value = null;
		String serialNo = "";
		String secondarySerialNo = "";
		List<String> argList = null;
		String type = "";
		int intType = -1;
		List<PInventoryMaster> tempList = null;
		List<PInventoryCusRecord> serialNosList = new ArrayList<PInventoryCusRecord>();
		
		if (serialNosMap != null && serialNosMap.size() > 0) {
			for (Integer key : serialNosMap.keySet()) {
				if (key != null) {
					intType = key.intValue();
					switch (intType) {
						case 0:
							type = "IMSI";
							break;
						case 1:
							type = "IMEI";
							break;						
						case 2:
							type = "ESN";
							break;
						case 3:
							type = "MIN";
							break;
						case 4:
							type = "SERIAL";
							break;
						default:
							type = "";
							break;
					}
					DebugUtilities.debugln("  search type " + type);
					if (TextUtilities.isNotEmpty(type)) {
						value = serialNosMap.get(key);
						// Each value of the outer map must be a Map keyed by type name.
						Map<String, Object> valueM = (Map<String, Object>)value;
						value = valueM.get(type);
						if (value instanceof String && TextUtilities.isNotEmpty((String)value)) {
							// For ESN input, a hex or decimal MEID is paired with its conversion.
							// A 10- or 11-character value, or an 8-character hex value, is
							// expanded to all ESN forms. Anything else is searched alone.
							if (intType == 2) {
								argList = null;
								secondarySerialNo = null;
								serialNo = (String)value;
								if (CusUtil.isaMeidHex(serialNo)) {
									secondarySerialNo = ConversionUtilities.getMEIDHexToDecimal(serialNo);
								} else if (CusUtil.isaPossibleMeidDec(serialNo)) {
									secondarySerialNo = ConversionUtilities.getMEIDDecimalToHex(serialNo);
								} else if (serialNo.length() == 11 || serialNo.length() == 10) {
									argList = ConversionUtilities.getAllESNInventoryManifestations(serialNo);
									secondarySerialNo = null;
								} else if (serialNo.length() == 8 && TextUtilities.isaHexadecimal(serialNo)) {
									argList = ConversionUtilities.getAllESNInventoryManifestations(serialNo);
									secondarySerialNo = null;
								} else {
									secondarySerialNo = null;
								}
								// An expanded list takes precedence over the MEID pair, which
								// takes precedence over a single-serial search.
								if (CollectionUtilities.isNotEmpty(argList)) {
									tempList = getAvailableSerialInventoryRecords(locations, argList, false);
								} else if (TextUtilities.isNotEmpty(secondarySerialNo)) {
									argList = new ArrayList<String>();
									argList.add(serialNo);
									argList.add(secondarySerialNo);
									tempList = getAvailableSerialInventoryRecords(locations, argList, false);
								} else {
									serialNo = (String)value;
									tempList = getAvailableSerialInventoryRecords(locations, serialNo);
								}
							} else if (intType == 1) {
								serialNo = (String)value;
								argList = ConversionUtilities.getAllIMEIInventoryManifestations(serialNo);
								tempList = getAvailableSerialInventoryRecords(locations, argList, false);
							} else {
								serialNo = (String)value;
								tempList = getAvailableSerialInventoryRecords(locations, serialNo);
							}
							if (tempList != null && tempList.size() > 0) {
								for (PInventoryMaster pim : tempList) {
									// Items hidden from service orders are still reported, but
									// with the translated not_visible_item message in place of the
									// inventory record.
									if (!POSUtil.itemIsVisibleInServiceOrder(pim)) {
										DebugUtilities.debugln("Serial Item blocked - not visible in Service Order");
										serialNosList.add(new PInventoryCusRecord(type, serialNo, PTranslationState.translateText("not_visible_item")));
									} else {
										DebugUtilities.debugln("   serial search found " + pim);
										// Both kinds of record carry the serial as entered, not
										// the stored form that matched.
										serialNosList.add(new PInventoryCusRecord(type, serialNo, pim));
									}
								}
							} else {
								serialNosList.add(new PInventoryCusRecord(type, serialNo));
							}
						}
					}
				}
			}
		}
		
		return serialNosList;
	}
	
	public static List<PInventoryMaster> getAvailableSerialInventoryRecords(List<Integer> locations, String serialNo) {
		return getAvailableSerialInventoryRecords(locations, serialNo, false);
	}
	
	public static List<PInventoryMaster> getAvailableSerialInventoryRecords(List<String> serialNos, boolean allStatuses) {
		return getAvailableSerialInventoryRecords(null, serialNos, allStatuses);
	}
	
	/**
	 * Searches inventory for any of the serials among the allowed statuses, limited to the
	 * locations when that list is non-empty. A missing delegate or any exception leaves an empty
	 * result, and the exception is only printed.
	 */
	public static List<PInventoryMaster> getAvailableSerialInventoryRecords(List<Integer> locations, List<String> serialNos, boolean allStatuses) {
		
		List<PInventoryMaster> records = new ArrayList<PInventoryMaster>();
		List<MasterValue> masterValueRecords = null;
		InventoryDelegate del;
		List<Integer> availInts = null;
		// allStatuses searches eleven fixed statuses; otherwise the client-defined available
		// statuses are used.
		if (allStatuses) {
			availInts = new ArrayList<Integer>();
			availInts.add(AbstractMasterValue.STATUS_NEW);
			availInts.add(AbstractMasterValue.STATUS_SOLD);
			availInts.add(AbstractMasterValue.STATUS_LOANER);
			availInts.add(AbstractMasterValue.STATUS_REPAIR);
			availInts.add(AbstractMasterValue.STATUS_TRANSFERRED);
			availInts.add(AbstractMasterValue.STATUS_IN_TRANSIT);
			availInts.add(AbstractMasterValue.STATUS_USED);
			availInts.add(AbstractMasterValue.STATUS_RETURNED);
			availInts.add(AbstractMasterValue.STATUS_MISSING);
			availInts.add(AbstractMasterValue.STATUS_DAMAGED);
			availInts.add(AbstractMasterValue.STATUS_HELD_UNBILLED);
		} else {
			availInts = InsertProvisioningUtil.getClientDefinedAvailableInventoryStatuses();
		}
		try {
			del = InventoryDelegates.getInventoryDelegate();
			DebugUtilities.debugln("   searching for " + locations);
			DebugUtilities.debugln("   serials " + serialNos);
			DebugUtilities.debugln("   status " + availInts);
			if (del != null ) {
				if (CollectionUtilities.isNotEmpty(locations)) {
					masterValueRecords = del.searchAllMastersByLocationsSerialAndStatus(locations, serialNos, availInts);
				} else {
					masterValueRecords = del.searchAllMastersBySerialAndStatus(serialNos, availInts);	
				}
			}
		} catch (Exception e) {
			e.printStackTrace(); // debug
		}
		
		if (CollectionUtilities.isNotEmpty(masterValueRecords)) {
			for (MasterValue mst : masterValueRecords) {
				records.add(new PInventoryMaster(mst));
			}
		}
		
		return records;
	}
	
	/**
	 * A hex or decimal MEID is searched together with its converted form through the list
	 * overload. With locations, the single serial also goes through the list overload, since only
	 * that path filters by location.
	 */
	public static List<PInventoryMaster> getAvailableSerialInventoryRecords(List<Integer> locations, String serialNo, boolean allStatuses) {
		
		List<PInventoryMaster> records = new ArrayList<PInventoryMaster>();
		List<MasterValue> masterValueRecords = null;
		InventoryDelegate del;
		List<Integer> availInts = null;
		if (allStatuses) {
			availInts = new ArrayList<Integer>();
			availInts.add(AbstractMasterValue.STATUS_NEW);
			availInts.add(AbstractMasterValue.STATUS_SOLD);
			availInts.add(AbstractMasterValue.STATUS_LOANER);
			availInts.add(AbstractMasterValue.STATUS_REPAIR);
			availInts.add(AbstractMasterValue.STATUS_TRANSFERRED);
			availInts.add(AbstractMasterValue.STATUS_IN_TRANSIT);
			availInts.add(AbstractMasterValue.STATUS_USED);
			availInts.add(AbstractMasterValue.STATUS_RETURNED);
			availInts.add(AbstractMasterValue.STATUS_MISSING);
			availInts.add(AbstractMasterValue.STATUS_DAMAGED);
			availInts.add(AbstractMasterValue.STATUS_HELD_UNBILLED);
		} else {
			availInts = InsertProvisioningUtil.getClientDefinedAvailableInventoryStatuses();
		}
		String secondarySerialNo = null;
		if (CusUtil.isaMeidHex(serialNo)) {
			secondarySerialNo = ConversionUtilities.getMEIDHexToDecimal(serialNo);
		} else if (CusUtil.isaPossibleMeidDec(serialNo)) {
			secondarySerialNo = ConversionUtilities.getMEIDDecimalToHex(serialNo);
		} else {
			secondarySerialNo = null;
		}
		if (TextUtilities.isNotEmpty(secondarySerialNo)) {
			List<String> serialNos = new ArrayList<String>();
			serialNos.add(serialNo);
			serialNos.add(secondarySerialNo);			
			return (getAvailableSerialInventoryRecords(locations, serialNos, allStatuses));
		}
		try {
			del = InventoryDelegates.getInventoryDelegate();
			if (del != null ) {
				if (CollectionUtilities.isNotEmpty(locations)) {
					return (getAvailableSerialInventoryRecords(locations, Arrays.asList(new String[] {serialNo}), allStatuses));
				} else {	
					masterValueRecords = del.searchAllMastersBySerialAndStatus(serialNo, availInts);
				}
			}
		} catch (Exception e) {
			e.printStackTrace(); // debug
		}
		
		// A null result from the delegate, or a caught exception, yields an empty list.
		if (masterValueRecords != null) {
			for (MasterValue mst : masterValueRecords) {
				records.add(new PInventoryMaster(mst));
			}
		}
		
		return records;
	}

}
