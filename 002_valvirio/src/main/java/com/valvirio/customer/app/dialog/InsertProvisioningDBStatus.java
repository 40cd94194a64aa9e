/*
 * Decides, before provisioning data is inserted, which of the IMSI, IMEI, ESN/MEID, MIN, serial
 * and IP values of an InsertInstance must be checked against in-use services, history and
 * inventory, and whether the insert may go ahead. The constructor runs init, which turns per-type
 * option settings into action codes and marks the types to check in whatToCheck. It then builds
 * one search-criteria map each for the in-use, history and inventory lookups and passes them, with
 * itself, to a DBStatusDialog. After construction, only evaluateResults, releaseBlock and
 * setInsertIsHalted change the flags that insertCanProceed reads.
 */
package com.valvirio.customer.app.dialog;

import com.valvirio.State;
import com.valvirio.billing.data.ProvisioningType;
import com.valvirio.customer.data.InsertInstance;
import com.valvirio.customer.data.PInventoryCusRecord;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.InsertProvisioningUtil;
import com.valvirio.swing.PFrame;
import com.valvirio.swing.PTable;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.Component;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public class InsertProvisioningDBStatus {
	// action codes combining the inventory and in-use property settings (NADA, WARN, BLCK)

	public static final int NO_ACTION = -1;
	/**
	 * Because this equals NO_ACTION, a type set to NADA for both inventory and in-use is never
	 * marked in whatToCheck.
	 */
	public static final int NADA_INV_NADA_USE = NO_ACTION;
	public static final int WARN_INV_WARN_USE = 10;
	public static final int NADA_INV_WARN_USE = 20;
	public static final int WARN_INV_NADA_USE = 30;
	public static final int BLCK_INV_BLCK_USE = 40;
	public static final int NADA_INV_BLCK_USE = 50;
	public static final int BLCK_INV_NADA_USE = 60;
	public static final int WARN_INV_BLCK_USE = 70;
	public static final int BLCK_INV_WARN_USE = 80;

	/**
	 * Type codes 0 to 5 double as indexes into whatToCheck and as keys of the search maps built
	 * below.
	 */
	public static final int IMSI = 0;
	public static final int IMEI = 1;
	public static final int ESNMEID = 2;
	public static final int MIN = 3;
	public static final int SERIAL = 4;
	public static final int IP = 5;
	/**
	 * These codes lie outside 0 to 5, so they never index whatToCheck and match none of the
	 * per-type switches in this class.
	 */
	public static final int ESN = 501;
	public static final int MEID = 502;
	public static final int ESN_HISTORY = 503;
	public static final int MEID_HISTORY = 504;
	public static final int IMEI_HISTORY = 505;

	/**
	 * One slot per type code 0 to 5. getAction stores the type's own code in its slot when that
	 * type has an action, and other slots stay NO_ACTION, so ArrayUtils.contains(whatToCheck,
	 * IMEI) tests whether IMEI is checked.
	 */
	private int[] whatToCheck = new int[] { NO_ACTION, NO_ACTION, NO_ACTION, NO_ACTION,
			NO_ACTION, NO_ACTION,
	};
	/**
	 * Action codes per type, set by init through getAction; NO_ACTION when the provisioning type
	 * does not require the value or the settings are not recognised.
	 */
	private int checkImsi = NO_ACTION;
	private int checkImei = NO_ACTION;
	private int checkEsnmeid = NO_ACTION;
	private int checkMin = NO_ACTION;
	private int checkSerial = NO_ACTION;
	private int checkIp = NO_ACTION;

	private InsertInstance ii = null;
	private ProvisioningType pt = null;

	private boolean dialogIsNecessary = false;
	/**
	 * Starts true, so the insert stays blocked until the constructor's early return,
	 * evaluateResults or releaseBlock clears it.
	 */
	private boolean insertIsBlocked = true;
	private boolean insertIsHalted = false;

	public InsertProvisioningDBStatus(InsertInstance ii) {
		this.ii = ii;

		init();

		if (!displayIsNecessary()) {
			DebugUtilities.debugln("NO DBStatusDialog IS NECESSARY");
			insertIsBlocked = false;
			return;
		}

		DebugUtilities.debugln("DBStatusDialog IS NECESSARY");

		// Each map is keyed by type code and holds the column-to-value criteria for one lookup; a
		// type is absent when its action skips that lookup or its number has not changed.
		Map<Integer, Map<String, Object>> inUseMap = getInUseMap();
		Map<Integer, Map<String, Object>> historyMap = getHistoryMap();
		Map<Integer, Map<String, Object>> inInvMap = getInvMap();

		PFrame frame = null;
		Component comp = State.getApplication();
		if (comp instanceof PFrame) {
			frame = (PFrame) comp;
		}

		// When the application component is not a PFrame, no dialog is opened and insertIsBlocked
		// keeps its initial true, so insertCanProceed returns false.
		if (frame != null) {
			new DBStatusDialog(this, frame, inUseMap, historyMap, inInvMap);
		}
	}

	public boolean displayIsNecessary() {
		return dialogIsNecessary;
	}

	/**
	 * A halt set through setInsertIsHalted wins over a released block.
	 */
	public boolean insertCanProceed() {
		if (insertIsHalted) {
			return false;
		}

		return !insertIsBlocked;
	}

	public void releaseBlock() {
		insertIsBlocked = false;
	}

	/**
	 * invList must not be null because it is iterated directly. dialogIsNecessary is recomputed
	 * here, and insertIsBlocked is reset to false before the two blocking passes run.
	 */
	public void evaluateResults(Map<Integer, PTable> inUseTables, List<PInventoryCusRecord> invList) {

		// WARN, BLCK, NADA
		boolean inUse = (inUseTables != null && inUseTables.size() > 0);
		int check = NO_ACTION;
		boolean availInInv = true;

		for (PInventoryCusRecord picr : invList) {
			if (!picr.isAvailable()) {
				availInInv = false;
				break;
			}
		}

		// An empty inUseTables together with an empty invList leaves both this flag and the block
		// false.
		dialogIsNecessary = inUse || !availInInv;

		DebugUtilities.debugln("  dialog is neccessary " + dialogIsNecessary + " in use "
				+ inUse + " in inv " + availInInv);

		insertIsBlocked = false;

		if (dialogIsNecessary) {
			// In-use pass: any type whose code carries BLCK on the use side (40, 50, 70) blocks
			// the insert. For example, checkImei = 70 (WARN inventory, BLCK use) with an IMEI
			// table present sets the block.
			if (inUse && inUseTables != null) {
				for (Integer type : inUseTables.keySet()) {
					check = NO_ACTION;
					switch (type.intValue()) {
					case IMSI:
						check = checkImsi;
						break;
					case IMEI:
						check = checkImei;
						break;
					case ESNMEID:
						check = checkEsnmeid;
						break;
					case MIN:
						check = checkMin;
						break;
					case SERIAL:
						check = checkSerial;
						break;
					case IP:
						check = checkIp;
						break;
					}

					// A type key outside 0 to 5 leaves check at NO_ACTION and so never blocks.
					if (check == BLCK_INV_BLCK_USE || check == NADA_INV_BLCK_USE || check == WARN_INV_BLCK_USE) {
						insertIsBlocked = true;
						break;
					}
				}
			}

			DebugUtilities.debugln("  insert blocked " + insertIsBlocked);
			// The inventory pass is skipped once the in-use pass has blocked, because the result
			// cannot change.
			if (insertIsBlocked) {
				return;
			}

			// Inventory pass: an unavailable record blocks only when its type's code carries BLCK
			// on the inventory side (40, 60, 80). The same checkImei = 70 with only an unavailable
			// IMEI record gives a warning and no block.
			if (!availInInv) {
				for (PInventoryCusRecord picr : invList) {
					if (!picr.isAvailable()) {
						int type = picr.getIntType();
						check = NO_ACTION;
						switch (type) {
						case IMSI:
							check = checkImsi;
							break;
						case IMEI:
							check = checkImei;
							break;
						case ESNMEID:
							check = checkEsnmeid;
							break;
						case MIN:
							check = checkMin;
							break;
						case SERIAL:
							check = checkSerial;
							break;
						// IP leaves check at NO_ACTION, so an unavailable IP record never blocks.
						case IP:
							break;
						}
						if (check == BLCK_INV_BLCK_USE || check == BLCK_INV_NADA_USE
								|| check == BLCK_INV_WARN_USE) {
							insertIsBlocked = true;
							break;
						}
					}
				}
			}

			DebugUtilities.debugln("  insert blocked inv " + insertIsBlocked);
		}
	}

	/**
	 * Builds inventory search criteria, skipping types whose inventory setting is NADA (codes 20
	 * and 50). An entry is added only when checkEditProvisioningSerialNumberHasChanged returns
	 * true for that value.
	 */
	private Map<Integer, Map<String, Object>> getInvMap() {
		Map<Integer, Map<String, Object>> serialNos = new HashMap<Integer, Map<String, Object>>();
		Map<String, Object> searchCriteria = null;
		String key = null;
		String serialNo = null;

		int checkEditProvisioningPreviousSerial_serialType = NO_ACTION;
		// ACTIVE

		DebugUtilities.debugln("  what to check = " + formatWhatToCheck());

		if (ArrayUtils.contains(whatToCheck, IMSI)) {
			if (checkImsi != NADA_INV_WARN_USE && checkImsi != NADA_INV_BLCK_USE) {
				Object o = PropertiesUtilities.getProperty("provisioningSerials", "imsiStorageType");
				boolean useIccid = false;

				// The imsiStorageType setting decides whether the IMSI entry searches on the
				// ICCID; any value other than "ICCID", ignoring case, keeps the IMSI.
				if (o != null && o instanceof String) {
					useIccid = ((String) o).equalsIgnoreCase("ICCID");
				}

				DebugUtilities.debugln("  use ICCID = " + useIccid);

				searchCriteria = new HashMap<String, Object>();
				key = "IMSI";

				if (useIccid) {
					BigInteger bi = ii.getIccid();
					// search on ICCID, fall back to IMSI when no ICCID is set
					if(bi == null || bi.intValue() == 0) {
						serialNo = ii.getImsi().toString();
					} else {
						serialNo = ii.getIccid().toString();
					}
					DebugUtilities.debugln("  serial no = " + serialNo);
				} else {
					serialNo = ii.getImsi().toString();
				}
				DebugUtilities.debugln("  serial no = " + serialNo);

				if (TextUtilities.isEmpty(serialNo)) {
					serialNo = ii.getImsi().toString();
				}

				if (InsertProvisioningUtil.checkEditProvisioningSerialNumberHasChanged(
						InsertProvisioningUtil.IMSI, serialNo)) {
					searchCriteria.put(key, serialNo);
					serialNos.put(new Integer(IMSI), searchCriteria);
				}
			}
		}

		if (ArrayUtils.contains(whatToCheck, IMEI)) {
			if (checkImei != NADA_INV_WARN_USE && checkImei != NADA_INV_BLCK_USE) {
				searchCriteria = new HashMap<String, Object>();
				// A missing equipment reference or IMEI gives an empty string, which is still
				// passed to the change check.
				key = "IMEI";
				if (ii.getEquipmentReference() != null
						&& ii.getEquipmentReference().getIMEI() != null) {
					serialNo = ii.getEquipmentReference().getIMEI().toString();
				} else {
					serialNo = "";
				}

				if (InsertProvisioningUtil.checkEditProvisioningSerialNumberHasChanged(
						InsertProvisioningUtil.IMEI, serialNo)) {
					searchCriteria.put(key, serialNo);
					serialNos.put(new Integer(IMEI), searchCriteria);
				}
			}
		}

		if (ArrayUtils.contains(whatToCheck, ESNMEID)) {
			if (checkEsnmeid != NADA_INV_WARN_USE && checkEsnmeid != NADA_INV_BLCK_USE) {
				searchCriteria = new HashMap<String, Object>();
				key = "ESN";
				// no inventory check for a virtual MEID/ESN
				if (!ii.isVirtualMeidEsn())
				{
					String meid = StringUtils.trim(ii.getEquipmentReference().getMEID());
					String esnOrigScan = StringUtils.trim(ii.getEquipmentReference()
							.getESNOrigScan());

					String esn = StringUtils.trim(ii.getEquipmentReference().getESN().toString());

					// Preference order: MEID, then the original ESN scan, then the formatted ESN.
					// The serial type passed to the change check is 101 for the MEID and 102 for
					// either ESN form.
					if (TextUtilities.isNotEmpty(meid)) {
						serialNo = meid;
						checkEditProvisioningPreviousSerial_serialType = 101;
					} else if (TextUtilities.isNotEmpty(esnOrigScan)) {
						serialNo = esnOrigScan;
						checkEditProvisioningPreviousSerial_serialType = 102;
					} else {
						esn = StringUtils.trim(ii.getEquipmentReference().getFormattedESNString());
						serialNo = esn;
						checkEditProvisioningPreviousSerial_serialType = 102;
					}

					// Empty values are dropped before the change check. The chosen value is stored
					// under "ESN" even when it is an MEID.
					if (TextUtilities.isNotEmpty(serialNo)
							&& InsertProvisioningUtil
									.checkEditProvisioningSerialNumberHasChanged(
											checkEditProvisioningPreviousSerial_serialType,
											serialNo)) {
						searchCriteria.put(key, serialNo);
						serialNos.put(new Integer(ESNMEID), searchCriteria);
					}
				}
			}
		}

		// MIN adds no inventory criteria.
		if (ArrayUtils.contains(whatToCheck, MIN)) {
			if (checkMin != NADA_INV_WARN_USE && checkMin != NADA_INV_BLCK_USE) {
				// todo something
			}
		}

		if (ArrayUtils.contains(whatToCheck, SERIAL)) {
			if (checkSerial != NADA_INV_WARN_USE && checkSerial != NADA_INV_BLCK_USE) {
				searchCriteria = new HashMap<String, Object>();
				key = "SERIAL";
				serialNo = ii.getSerial();

				if (InsertProvisioningUtil.checkEditProvisioningSerialNumberHasChanged(
						InsertProvisioningUtil.SERIAL, serialNo)) {
					searchCriteria.put(key, serialNo);
					serialNos.put(new Integer(SERIAL), searchCriteria);
				}
			}
		}

		return serialNos;
	}

	/**
	 * Builds in-use search criteria, skipping types whose in-use setting is NADA (codes 30 and
	 * 60). IP is checked only here, not for inventory or history.
	 */
	private Map<Integer, Map<String, Object>> getInUseMap() {
		Map<Integer, Map<String, Object>> serialNos = new HashMap<Integer, Map<String, Object>>();
		Map<String, Object> searchCriteria = null;
		String key = null;
		String serialNo = null;

		int checkEditProvisioningPreviousSerial_serialType = NO_ACTION;
		// ACTIVE

		DebugUtilities.debugln(" in use check = what to check = " + formatWhatToCheck());

		if (ArrayUtils.contains(whatToCheck, IMSI)) {
			if (checkImsi != WARN_INV_NADA_USE && checkImsi != BLCK_INV_NADA_USE) {
				searchCriteria = new HashMap<String, Object>();
				key = "IMSI";
				// Unlike the inventory lookup, the in-use IMSI entry always searches on the IMSI
				// and ignores imsiStorageType.
				serialNo = ii.getImsi().toString();

				if (InsertProvisioningUtil.checkEditProvisioningSerialNumberHasChanged(
						InsertProvisioningUtil.IMSI, serialNo)) {
					searchCriteria.put(key, serialNo);
					serialNos.put(new Integer(IMSI), searchCriteria);
				}
			}
		}

		if (ArrayUtils.contains(whatToCheck, IMEI)) {
			if (checkImei != WARN_INV_NADA_USE && checkImei != BLCK_INV_NADA_USE) {
				searchCriteria = new HashMap<String, Object>();
				key = "IMEI";
				if (ii.getEquipmentReference() != null
						&& ii.getEquipmentReference().getIMEI() != null) {
					serialNo = ii.getEquipmentReference().getIMEI().toString();
				} else {
					serialNo = "";
				}

				if (InsertProvisioningUtil.checkEditProvisioningSerialNumberHasChanged(
						InsertProvisioningUtil.IMEI, serialNo)) {
					searchCriteria.put(key, serialNo);
					serialNos.put(new Integer(IMEI), searchCriteria);
				}
			}
		}

		if (ArrayUtils.contains(whatToCheck, ESNMEID)) {
			if (checkEsnmeid != WARN_INV_NADA_USE && checkEsnmeid != BLCK_INV_NADA_USE) {
				String meid = StringUtils.trim(ii.getEquipmentReference().getMEID());
				String esnOrigScan = StringUtils.trim(ii.getEquipmentReference()
						.getESNOrigScan());

				String esn = StringUtils.trim(ii.getEquipmentReference().getESN().toString());

				// The MEID, scan or formatted ESN chosen here only decides, through the change
				// check, whether an entry is made. The stored criterion is always getESN() under
				// "ESN".
				if (TextUtilities.isNotEmpty(meid)) {
					serialNo = meid;
					checkEditProvisioningPreviousSerial_serialType = 101;
				} else if (TextUtilities.isNotEmpty(esnOrigScan)) {
					serialNo = esnOrigScan;
					checkEditProvisioningPreviousSerial_serialType = 102;
				} else {
					esn = StringUtils.trim(ii.getEquipmentReference().getFormattedESNString());
					serialNo = esn;
					checkEditProvisioningPreviousSerial_serialType = 102;
				}

				if (TextUtilities.isNotEmpty(serialNo)
						&& InsertProvisioningUtil
								.checkEditProvisioningSerialNumberHasChanged(
										checkEditProvisioningPreviousSerial_serialType, serialNo)) {
					searchCriteria = new HashMap<String, Object>();
					key = "ESN";
					serialNo = ii.getEquipmentReference().getESN().toString();
					searchCriteria.put(key, serialNo);
					serialNos.put(new Integer(ESNMEID), searchCriteria);
				}
			}
		}

		if (ArrayUtils.contains(whatToCheck, MIN)) {
			if (checkMin != WARN_INV_NADA_USE && checkMin != BLCK_INV_NADA_USE) {
				// todo something
			}
		}

		if (ArrayUtils.contains(whatToCheck, SERIAL)) {
			if (checkSerial != WARN_INV_NADA_USE && checkSerial != BLCK_INV_NADA_USE) {
				searchCriteria = new HashMap<String, Object>();
				key = "SERIAL";
				serialNo = ii.getSerial();

				DebugUtilities.debugln("      SERIAL " + serialNo);

				if (InsertProvisioningUtil.checkEditProvisioningSerialNumberHasChanged(
						InsertProvisioningUtil.SERIAL, serialNo)) {
					searchCriteria.put(key, serialNo);
					serialNos.put(new Integer(SERIAL), searchCriteria);
				}
			}
		}

		if (ArrayUtils.contains(whatToCheck, IP)) {
			if (checkIp != WARN_INV_NADA_USE && checkIp != BLCK_INV_NADA_USE) {
				searchCriteria = new HashMap<String, Object>();
				key = "IP";
				// trimToEmpty turns a null IP into "" before the change check.
				serialNo = StringUtils.trimToEmpty(ii.getIP());

				DebugUtilities.debugln("      IP " + serialNo);

				if (InsertProvisioningUtil.checkEditProvisioningSerialNumberHasChanged(
						InsertProvisioningUtil.IP, serialNo)) {
					searchCriteria.put(key, serialNo);

					// The option lists active statuses separated by commas. For example, "A,S"
					// adds STATUS = [A, S] so that only services in those statuses count as in
					// use. An empty or missing option adds no STATUS filter.
					String active = OptionUtilities.get(
							"smart_cusearch_active_inc_status", true);
					if (!StringUtils.isEmpty(active)) {
						List<String> activeStatus = Arrays.asList(StringUtils.split(active, ","));
						searchCriteria.put("STATUS", activeStatus);
					}

					serialNos.put(IP, searchCriteria);
				}
			}
		}

		return serialNos;
	}

	/**
	 * Builds history search criteria for IMEI and ESN/MEID only, using the same in-use exclusions
	 * (codes 30 and 60) as getInUseMap.
	 */
	private Map<Integer, Map<String, Object>> getHistoryMap() {
		Map<Integer, Map<String, Object>> serialNos = new HashMap<Integer, Map<String, Object>>();
		Map<String, Object> searchCriteria = null;
		String key = null;
		String serialNo = null;

		int checkEditProvisioningPreviousSerial_serialType = NO_ACTION;

		DebugUtilities.debugln(" history whatToCheck = " + formatWhatToCheck());

		if (ArrayUtils.contains(whatToCheck, IMEI)) {
			if (checkImei != WARN_INV_NADA_USE && checkImei != BLCK_INV_NADA_USE) {
				searchCriteria = new HashMap<String, Object>();
				key = "IMEI";
				if (ii.getEquipmentReference() != null
						&& ii.getEquipmentReference().getIMEI() != null) {
					serialNo = ii.getEquipmentReference().getIMEI().toString();
				} else {
					serialNo = "";
				}

				if (InsertProvisioningUtil.checkEditProvisioningSerialNumberHasChanged(
						InsertProvisioningUtil.IMEI, serialNo)) {
					searchCriteria.put(key, serialNo);
					serialNos.put(new Integer(IMEI), searchCriteria);
				}
			}
		}

		if (ArrayUtils.contains(whatToCheck, ESNMEID)) {
			if (checkEsnmeid != WARN_INV_NADA_USE && checkEsnmeid != BLCK_INV_NADA_USE) {
				searchCriteria = new HashMap<String, Object>();
				// Unlike the inventory lookup, this runs for virtual MEID/ESN values too, and it
				// reads the equipment reference without a null check.
				String meid = StringUtils.trim(ii.getEquipmentReference().getMEID());
				String esnOrigScan = StringUtils.trim(ii.getEquipmentReference()
						.getESNOrigScan());

				String esn = StringUtils.trim(ii.getEquipmentReference().getESN().toString());

				if (TextUtilities.isNotEmpty(meid)) {
					serialNo = meid;
					checkEditProvisioningPreviousSerial_serialType = 101;
				} else if (TextUtilities.isNotEmpty(esnOrigScan)) {
					serialNo = esnOrigScan;
					// an 8 digit hex ESN is converted to its 11 digit decimal form
					if (serialNo.length() == 8 && TextUtilities.isaHexadecimal(serialNo)) {
						serialNo = ConversionUtilities.getHexESNtoLength11(serialNo);
						esn = serialNo;
						if (esn.length() == 11 && esn.length() > 0
								&& esn.charAt(0) == '0') {
							esnOrigScan = StringUtils.removeStart(esn, "0");
						} else {
							esnOrigScan = esn;
						}
					}

					checkEditProvisioningPreviousSerial_serialType = 102;
					
				} else {
					esn = StringUtils.trim(ii.getEquipmentReference().getFormattedESNString());
					serialNo = esn;
					checkEditProvisioningPreviousSerial_serialType = 102;
				}

				DebugUtilities.debugln("   in history - serial type = " + checkEditProvisioningPreviousSerial_serialType);

				if (TextUtilities.isNotEmpty(serialNo)
						&& InsertProvisioningUtil
								.checkEditProvisioningSerialNumberHasChanged(
										checkEditProvisioningPreviousSerial_serialType,
										serialNo)) {
					// With an MEID, the search covers both its hex and decimal forms. isaMeidHex
					// decides which form the stored value is, and the other form is derived by
					// conversion.
					if(TextUtilities.isNotEmpty(meid)){
						//see if it's properly hex - false will turn out to be a decimal representation of a meid - therefore convert both ways
						boolean bHex = CusUtil.isaMeidHex(meid);
						String hexEntry = "";
						String decEntry = "";
						hexEntry = (bHex?meid:ConversionUtilities.getMEIDDecimalToHex(meid));
						decEntry = (!bHex?meid:ConversionUtilities.getMEIDHexToDecimal(meid));
						
						searchCriteria.put("MEID_HEX", hexEntry);
						searchCriteria.put("MEID_DEC", decEntry);
						try{
							// A pseudo-ESN derived from the hex MEID is added only when it is
							// non-zero. A conversion failure is printed and skipped, so the MEID
							// criteria are still returned.
							BigInteger bi = ConversionUtilities.getMEIDToESNDecimal(hexEntry);
							if(bi.intValue() != 0) {
								searchCriteria.put("ESN_PSEUDO", bi.toString());
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						
					} else { //no MEID, ESN only
						// One ESN key suffices when there is no usable scan or the scan equals
						// esn. Otherwise both forms are searched: for example, an 11-digit
						// '0'-prefixed esn with its 10-digit scan gives ESN and ESN_ORIG_SCAN.
						if(TextUtilities.isEmptyEquivalent(esnOrigScan) || esn.equals(esnOrigScan)) {
							searchCriteria.put("ESN",  serialNo);	
						} else{ //search on both ESN forms
							searchCriteria.put("ESN",  esn);	
							searchCriteria.put("ESN_ORIG_SCAN",  esnOrigScan);
						}
					}
					serialNos.put(new Integer(ESNMEID), searchCriteria);
				}
			}
		}
		return serialNos;
	}

	/**
	 * Must run before any map is built, because the get*Map methods read whatToCheck and the
	 * check* fields. With no provisioning type every action stays NO_ACTION, so no dialog is
	 * needed.
	 */
	private void init() {
		Arrays.fill(whatToCheck, NO_ACTION);
		pt = ii.getProvisioningType();

		if (pt != null) {
			checkImsi = getAction(IMSI);
			checkImei = getAction(IMEI);
			checkEsnmeid = getAction(ESNMEID);
			checkMin = getAction(MIN);
			checkSerial = getAction(SERIAL);
			checkIp = getAction(IP);
		}

		dialogIsNecessary = false;
		// The dialog is needed as soon as any type has an action. A NADA/NADA or unrecognised
		// setting counts as no action.
		for (int i = 0; i < whatToCheck.length; i++) {
			if (whatToCheck[i] != NO_ACTION) {
				dialogIsNecessary = true;
			}
		}
	}

	/**
	 * Returns NO_ACTION when the provisioning type does not require the value. Otherwise it
	 * combines the in-use and inventory settings into one code: for example, use "BLCK" and
	 * inventory "WARN" give WARN_INV_BLCK_USE (70). Any other pair of strings gives NO_ACTION.
	 */
	private int getAction(int type) {
		int temp = 0;
		if (!getRequires(type)) {
			return NO_ACTION;
		}

		String use = getInusePropertyValue(type);
		String inv = getInventoryPropertyValue(type);

		DebugUtilities.debugln("  action block cus type " + type + " property in use = "
				+ use + " inv = " + inv);

		if (use.equalsIgnoreCase("NADA") & inv.equalsIgnoreCase("NADA")) {
			temp = NADA_INV_NADA_USE; // -1
		} else if (use.equalsIgnoreCase("WARN") & inv.equalsIgnoreCase("WARN")) {
			temp = WARN_INV_WARN_USE; // 10
		} else if (use.equalsIgnoreCase("BLCK") & inv.equalsIgnoreCase("BLCK")) {
			temp = BLCK_INV_BLCK_USE; // 40
		} else if (use.equalsIgnoreCase("NADA") & inv.equalsIgnoreCase("WARN")) {
			temp = WARN_INV_NADA_USE; // 30
		} else if (use.equalsIgnoreCase("NADA") & inv.equalsIgnoreCase("BLCK")) {
			temp = BLCK_INV_NADA_USE; // 60
		} else if (use.equalsIgnoreCase("WARN") & inv.equalsIgnoreCase("NADA")) {
			temp = NADA_INV_WARN_USE; // 20
		} else if (use.equalsIgnoreCase("BLCK") & inv.equalsIgnoreCase("NADA")) {
			temp = NADA_INV_BLCK_USE; // 50
		} else if (use.equalsIgnoreCase("WARN") & inv.equalsIgnoreCase("BLCK")) {
			temp = BLCK_INV_WARN_USE; // 80
		} else if (use.equalsIgnoreCase("BLCK") & inv.equalsIgnoreCase("WARN")) {
			temp = WARN_INV_BLCK_USE; // 70
		} else {
			temp = NO_ACTION;
		}

		DebugUtilities.debugln("  whatToCheck value before " + formatWhatToCheck()
				+ " temp " + temp);

		if (temp == NO_ACTION) {
			return temp;
		}

		// Only types with an action are marked, and the type stores its own code as the slot
		// value.
		whatToCheck[type] = type;

		DebugUtilities.debugln("  whatToCheck value after " + formatWhatToCheck() + " temp "
				+ temp);
		DebugUtilities.debugln("  returning action value " + temp);

		return temp;
	}

	// per type
	private static String getInusePropertyValue(int type) {
		// For example, IMEI reads the option "checkInUseInCusServiceForIMEI".
		return getPropertyValue(getPropertyName("checkInUseInCusServiceFor", type));
	}

	// per type
	private static String getInventoryPropertyValue(int type) {
		return getPropertyValue(getPropertyName("checkAvailableInInventoryFor", type));
	}

	// per property name
	private static String getPropertyValue(String propertyName) {
		// An unknown type yields an empty name, and a missing option yields null; both fall back
		// to "NADA", which means no check.
		if (TextUtilities.isNotEmpty(propertyName)) {
			String o = OptionUtilities.get(propertyName, true);
			if (o == null) {
				return "NADA";
			} else {
				return o;
			}
		} else {
			return "NADA";
		}
	}

	private static String getPropertyName(String stub, int type) {
		switch (type) {
		case IMSI:
			return stub + "IMSI";
		case IMEI:
			return stub + "IMEI";
		case ESNMEID:
			return stub + "ESNMEID";
		case MIN:
			return stub + "MIN";
		case SERIAL:
			return stub + "SERIAL";
		case IP:
			return stub + "IP";
		default:
			return "";
		}

	}

	private boolean getRequires(int type) {
		if (pt == null) {
			return false;
		}

		switch (type) {
		case IMSI:
			// An IMSI requirement flag of "Y" or "P", ignoring case, counts as required.
			return pt.getRequiresIMSIFlag().equalsIgnoreCase("Y")
					|| pt.getRequiresIMSIFlag().equalsIgnoreCase("P");
		case IMEI:
			return pt.getRequiresIMEI();
		case ESNMEID:
			return pt.getRequiresESN();
		case MIN:
			return pt.getRequiresMIN();
		case SERIAL:
			return pt.getRequiresSerialNo();
		case IP:
			return pt.getRequiresIP();
		}
		return false;
	}

	/**
	 * Builds a debug string such as "[0=0; 1=-1; 2=2; 3=-1; 4=-1; 5=-1; ]" when IMSI and ESN/MEID
	 * are marked.
	 */
	protected String formatWhatToCheck() {
		StringBuffer sb = new StringBuffer();
		sb.append("[");
		for (int i = 0; i < whatToCheck.length; i++) {
			sb.append(i);
			sb.append("=");
			sb.append(whatToCheck[i]);
			sb.append("; ");
		}
		sb.append("]");
		return sb.toString();
	}

	/**
	 * A halt makes insertCanProceed return false whatever the block flag is.
	 */
	public void setInsertIsHalted(boolean insertIsHalted) {
		this.insertIsHalted = insertIsHalted;
	}
}
