/*
 * Helpers for inserting and editing a service's provisioning serials (IMSI, IMEI, ESN, MEID,
 * serial, IP). Configuration flags are read from the "provisioningSerials" and
 * "customerAdminConfiguration" properties or from options, and each falls back to a fixed default
 * when unset. Other methods classify which serial a provisioning or service-order panel holds, and
 * decide whether the billing setup is GSM, CDMA or mixed; that result also picks the line and
 * equipment labels, which are cached in static fields. While provisioning is being edited,
 * checkEditProvisioningSerialNumberHasChanged compares an entered serial with the stored equipment
 * state, and getInventoryBundleForPrepay uses it to decide whether to search inventory. The last
 * methods pick the default billing cycle in a combo box.
 */
package com.valvirio.customer.util;

import com.valvirio.billing.data.Cycle;
import com.valvirio.billing.data.ProvisioningType;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.app.dialog.DBStatusDialog;
import com.valvirio.customer.app.panel.InsertProvisioningPanel;
import com.valvirio.customer.app.panel.ServiceOrderPanel;
import com.valvirio.customer.data.Equipment;
import com.valvirio.customer.data.InsertInstance;
import com.valvirio.customer.data.PInventoryCusRecord;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.inventory.vo.AbstractMasterValue;
import com.valvirio.pos.util.POSEvalSearchInput;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.PComboBox;
import com.valvirio.util.CollectionUtilities;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SerialNoUtils;
import com.valvirio.util.TextUtilities;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class InsertProvisioningUtil
{
	/**
	 * Sentinel values returned by getDefaultCycleMethodology; any other value it returns is
	 * treated as a cycle number.
	 */
	public static final int DFLT_CYC_MTHDLGY_FIRSTINLIST = -1;
	public static final int DFLT_CYC_MTHDLGY_GETCUSTOMERDEFAULTCYCLEBASEDONDATE = -2;
	
	/**
	 * Results of getPSAClient_typeOfProvisioningOffered, which also drive setSerialLabels.
	 */
	public static final int PSA_CLIENT_UNKNOWN_PROVISIONING = 0;	// can't determine
	public static final int PSA_CLIENT_GSM_ONLY = 1;				// provisioning by imsi (& imei)
	public static final int PSA_CLIENT_CDMA_ONLY = 2;				// Priovisioning by esn
	public static final int PSA_CLIENT_MIXED_GSM_CDMA = 3;			// Mixed GSM & CDMA usage

	/**
	 * These start at 100 so they never equal the element codes 0 to 5 below, because
	 * checkEditProvisioningSerialNumberHasChanged switches on IMEI, IMSI and MEID or ESN together.
	 */
	public static final int UNDETERMINED_SERIAL_TYPE = 100;
	public static final int MEID = 101;
	public static final int ESN = 102;
	public static final int ICCID = 103;

	/**
	 * Element codes used by autoCreateInvoiceDetail and
	 * checkEditProvisioningSerialNumberHasChanged; IMSI also serves as a result of
	 * getIMSIStorageType.
	 */
	public static final int MIN = 0;
	public static final int ESNMEID = 1;
	public static final int IMSI = 2;
	public static final int IMEI = 3;
	public static final int SERIAL = 4;
	public static final int IP = 5;

	/**
	 * Values returned by getMEIDStorageFormat.
	 */
	public static final int HEXIDECIMAL = 0;
	public static final int DECIMAL = 1;

	/**
	 * Prefix tested by isPseudoEsn on the ESN text.
	 */
	public static final String PSEUDOESN_INCIPIT = "128";

	public static boolean automaticallySearchForMINmatchingMDN() {
		Object o = PropertiesUtilities.getProperty("provisioningSerials", "automaticallySearchForMINmatchingMDN");
		// When the property is absent the search defaults to on.
		return (o == null) ? true : TextUtilities.isTrue((String)o);
	}

	public static boolean displayImeiEsnOnEditProvisioning() {
		Object o = PropertiesUtilities.getProperty("provisioningSerials", "displayImeiEsnOnEditProvisioning");
		return o == null ? true : TextUtilities.isTrue((String)o);
	}

	public static boolean isImsiFieldScannable() {
		String o = OptionUtilities.get( "isImsiFieldScannable", true);
		return o == null ? true : TextUtilities.isTrue(o);
	}

	/**
	 * Only "DEC", in any case, selects DECIMAL; an absent, empty or any other value gives
	 * HEXIDECIMAL.
	 */
	public static int getMEIDStorageFormat() {
		Object o = PropertiesUtilities.getProperty("provisioningSerials", "meidStorageFormat");
		if (o == null || TextUtilities.isEmpty((String)o)) {
			return HEXIDECIMAL;
		} else {
			return ((String)o).equalsIgnoreCase( "DEC") ? DECIMAL : HEXIDECIMAL;
		}
	}

	public static int getIMSIStorageType() {
		Object o = PropertiesUtilities.getProperty("provisioningSerials", "imsiStorageType");
		if (o == null || TextUtilities.isEmpty((String)o)) {
			return IMSI;
		} else {
			// The match is case-sensitive, so any other non-empty value, even "imsi", selects
			// ICCID.
			return ((String)o).equals("IMSI") ?  IMSI : ICCID;
		}
	}

	public static boolean isPseudoEsn( String esnValS) {
		// Throws NullPointerException when esnValS is null.
		return esnValS.startsWith( PSEUDOESN_INCIPIT);
	}
 
	/**
	 * Builds the option name from the element code, for example IMSI gives
	 * "autoCreateInvoiceForIMSI", and defaults to true when that option is unset. Codes outside
	 * MIN to IP, including MEID and ESN, return false without reading any option.
	 */
	public static boolean autoCreateInvoiceDetail( int elementType) {
		String propertyStub = "autoCreateInvoiceFor";
		String property = "";

		switch( elementType) {
			case MIN:
				property = propertyStub + "MIN";
				break;
			case ESNMEID:
				property = propertyStub + "ESNMEID";
				break;
			case IMSI:
				property = propertyStub + "IMSI";
				break;
			case IMEI:
				property = propertyStub + "IMEI";
				break;
			case SERIAL:
				property = propertyStub + "SERIAL";
				break;
			case IP:
				property = propertyStub + "IP";
				break;
			default:
				return false;
		} // switch

		String o = OptionUtilities.get( property, true);
		return o == null ? true : TextUtilities.isTrue( o);
	} // autoCreateInvoiceDetail

	/** 
	 * Fetch the serial number type from the value entered in InsertProvisioningPanel.
	 *  
	 * @param panel The UI component
	 * @return IMSI, ICCID or UNDETERMINED_SERIAL_TYPE
	 */
	public static int getProvisioningSerialNumbertTypeFromProvPanel( InsertProvisioningPanel panel) {
		if( panel == null) return UNDETERMINED_SERIAL_TYPE;

		String imsiText = panel.getImsiComp().getText();
		String iccidText = panel.getIccidComp().getText();

		// Only the field that matches the configured storage type is consulted; with ICCID
		// storage, a filled IMSI field and an empty ICCID field still give
		// UNDETERMINED_SERIAL_TYPE.
		switch( getIMSIStorageType()) {
			case IMSI:
				if( TextUtilities.isNotEmpty( imsiText)) {
					return IMSI;
				}
				break;
			case ICCID:
				if( TextUtilities.isNotEmpty( iccidText)) {
					return ICCID;
				}
				break;
			default:
				break;
		}

		return UNDETERMINED_SERIAL_TYPE;
	} // getProvisioningSerialNumbertTypeFromProvPanel

	/**
	 * Returns IMEI, MEID, ESN, SERIAL, IP or UNDETERMINED_SERIAL_TYPE, so the result mixes the
	 * element codes and the serial-type codes.
	 */
	public static int getProvisioningSerialNumberTypeFromService( ServiceOrderPanel panel) {
		if( panel == null) return UNDETERMINED_SERIAL_TYPE;

		String imeiText = panel.imei.getText();
		String esnText = panel.esn.getEsnText(); 
		String meidText = panel.esn.getMeidText();
		String serialText = panel.serialNumber.getText();
		String ipText = panel.ip.getText();
		
		// Priority order: a non-empty IMEI wins. Otherwise, when the IMEI is empty-equivalent,
		// MEID text gives MEID whether or not ESN text is present, and ESN text alone gives ESN.
		// Serial number and then IP are checked only after that.
		if( TextUtilities.isNotEmpty( imeiText)) {
			return IMEI;
		} else if( TextUtilities.isEmptyEquivalent( imeiText) && TextUtilities.isEmptyEquivalent( esnText) && TextUtilities.isNotEmpty( meidText)) {
			return MEID;
		} else if( TextUtilities.isEmptyEquivalent( imeiText) && TextUtilities.isNotEmpty( esnText) && TextUtilities.isNotEmpty( meidText)) {
			return MEID;
		} else if( TextUtilities.isEmptyEquivalent( imeiText) && TextUtilities.isNotEmpty( esnText) && TextUtilities.isEmptyEquivalent( meidText)) {
			return ESN;
		} else if( TextUtilities.isNotEmpty( serialText)) {
			return SERIAL;
		} else if( TextUtilities.isNotEmpty( ipText)) {
			return IP;
		} else {
			return UNDETERMINED_SERIAL_TYPE;
		}
	} // getProvisioningSerialNumberTypeFromService
	
	/**
	 * Maps a search key to a display label by case-insensitive substring match, and the first
	 * match wins. For example, a key containing both "MIN" and "SERIAL" gives "MIN", and "IP" is
	 * tested last. When no key name matches, a 14-character alphanumeric value gives "MEID", and
	 * any other value is labelled by its length through POSEvalSearchInput.
	 */
	public static String getSearchDisplayLabelInfo(String key, String value){
		DebugUtilities.debugln("SSS: key: " + key + " value: " + value);
		
		if(StringUtils.containsIgnoreCase(key, "IMEI")){
			return "IMEI";
		} else if(StringUtils.containsIgnoreCase(key, "IMSI")){
			return "IMSI";
		} else if(StringUtils.containsIgnoreCase(key, "ICCID")){
			return "ICCID";
		} else if(StringUtils.containsIgnoreCase(key, "ESN")){
			return "ESN/MEID";
		} else if(StringUtils.containsIgnoreCase(key, "MEID")){
			return "ESN/MEID";
		} else if(StringUtils.containsIgnoreCase(key, "MIN")){
			return "MIN";
		} else if(StringUtils.containsIgnoreCase(key, "SERIAL")){
			return "SERIAL";
		} else if(StringUtils.containsIgnoreCase(key, "IP")){
			return "IP";
		} else if(StringUtils.isAlphanumeric(value) && value.length() == 14){
			return "MEID";
		} else {
			return POSEvalSearchInput.getNumericTypeBasedOnLength(value); 
		}
		
	} 

	public static boolean autoMinOverrideExistingValue() {
		Object o = PropertiesUtilities.getProperty( "customerAdminConfiguration", "insertProvisioningAutoMinOverrideExistingValue");
		// Unlike most flags here, this one defaults to false when the property is absent.
		return o == null ? false : TextUtilities.isTrue( (String)o);
	} // autoMinOverrideExistingValue

	/**
	 * Determines what type (if any is offered) prioritised in the order gsm
	 * (ie imsi), cdma (ie esn/min) & mixed.
	 * @return PSA_CLIENT_GSM_ONLY. PSA_CLIENT_CDMA_ONLY, PSA_CLIENT_MIXED_GSM_CDMA or PSA_CLIENT_UNKNOWN_PROVISIONING
	 */
	public static int getPSAClient_typeOfProvisioningOffered() {
		// The two types… flags accumulate over all provisioning types, while the req… flags are
		// recomputed for each type.
		boolean typesIncludeGsm = false;
		boolean typesIncludeCdma = false;
		boolean reqImsi = false;
		boolean reqImei = false;
		boolean reqMin = false;
		boolean reqEsn = false;

		List<ProvisioningType> list = BillingUtilities.getProvisionTypes();

		if( list != null) {
			for( ProvisioningType pt : list) {
				// An IMSI requirement flag of "Y" or "P", in any case, counts as requiring IMSI.
				reqImsi = pt.getRequiresIMSIFlag().equalsIgnoreCase( "Y") || pt.getRequiresIMSIFlag().equalsIgnoreCase("P");
				reqImei = TextUtilities.isTrue( pt.getV( "require_imei"));
				reqMin = TextUtilities.isTrue( pt.getV( "require_min"));
				reqEsn = TextUtilities.isTrue( pt.getV( "require_esn"));

				if( reqImsi || reqImei) {
					typesIncludeGsm = true;
				}
				if( reqMin || reqEsn) {
					typesIncludeCdma = true;
				}
			}

			// Example: one type that requires IMSI and another that requires ESN give
			// PSA_CLIENT_MIXED_GSM_CDMA. A null list, or types that require none of the four
			// serials, give PSA_CLIENT_UNKNOWN_PROVISIONING.
			if( typesIncludeGsm && typesIncludeCdma) {
				return PSA_CLIENT_MIXED_GSM_CDMA;
			} else if( typesIncludeGsm && !typesIncludeCdma) {
				return PSA_CLIENT_GSM_ONLY;
			} else if( !typesIncludeGsm && typesIncludeCdma) {
				return PSA_CLIENT_CDMA_ONLY;
			} 
		}

		return PSA_CLIENT_UNKNOWN_PROVISIONING;
	} // getPSAClient_typeOfProvisioningOffered
	

	/**
	 * Cached label names, filled lazily by setSerialLabels the first time a getter finds its field
	 * empty. They stay fixed afterwards unless a setter replaces them or empties them again.
	 */
	public static String lineSerialLabel = null;

	public static String equipSerialLabel = null;
	
	/**
	 * Sets both labels together: "imsi" and "imei" for GSM, "min" and "esn" for CDMA, and generic
	 * line or equipment serial names for mixed or unknown setups.
	 */
	private static void setSerialLabels() {
		int provType = getPSAClient_typeOfProvisioningOffered();
		switch( provType) {
			case PSA_CLIENT_GSM_ONLY: {
				setLineSerialLabel("imsi");
				setEquipSerialLabel("imei");
				break;
			}
			case PSA_CLIENT_CDMA_ONLY: {
				setLineSerialLabel("min");
				setEquipSerialLabel("esn");
				break;
			}
			case PSA_CLIENT_MIXED_GSM_CDMA:
			case PSA_CLIENT_UNKNOWN_PROVISIONING: {
				setLineSerialLabel("line_serial_no");
				setEquipSerialLabel("equip_serial_no");
				break;
			}
			default:
				break;
		}
	} // setSerialLabels
	
	/**
	 * Recomputing the labels only when this field is empty means a later change to provisioning
	 * types is not picked up until the field is cleared.
	 */
	public static String getEquipSerialLabel() {
		if ( TextUtilities.isEmpty( equipSerialLabel)) {
			setSerialLabels();
		}
		return equipSerialLabel;
	}
	
	public static void setEquipSerialLabel( String equipSerialLabel) {
		InsertProvisioningUtil.equipSerialLabel = equipSerialLabel;
	}
	
	public static String getLineSerialLabel() {
		if ( TextUtilities.isEmpty( lineSerialLabel)) {
			setSerialLabels();
		}
		return lineSerialLabel;
	}
	
	public static void setLineSerialLabel( String lineSerialLabel) {
		InsertProvisioningUtil.lineSerialLabel = lineSerialLabel;
	}

	/** Test if a provisioning item value has changed
	 * in the edit provisioning process.
	 * 
	 * @param serialType The type of serial to check. Valid are IMEI, IMSI, ESN, MEID, SERIAL & IP
	 * @param serialNo The serial number entered or scanned in
	 * @return 	Yes, when not in the edit provisioning process only, or when the service status is I.
	 *  		No, if the edit provisioning process only & if the entered value = db value.
	 *  		Yes, in all other cases.
	 */
	public static boolean checkEditProvisioningSerialNumberHasChanged( int serialType, String serialNo) {
		DebugUtilities.debugln( "checkHasChanged( "+serialType+", "+serialNo+")");

		// Outside the edit-only flow, for an order whose mobile status is "I", or when there is no
		// current equipment, every value counts as changed.
		if( !InsertUtil.isEditProvisioningOnly()) return true;

		if( CusUtil.getCurrentServiceOrder().getMobileStatus().equalsIgnoreCase( "I")) return true;
		
		Equipment eq = CusUtil.getCurrentEquipment();
		if( eq == null) return true;

		BigInteger bi = null;
		boolean isaHex = false;
		boolean hasChanged = false;

		switch( serialType) {
			case IMEI:
				bi = eq.getImeiNonmodifiedDBState();
				// A stored IMEI that is null or whose intValue is 0 counts as absent, so only an
				// empty-equivalent entry counts as unchanged.
				if( bi == null || bi.intValue() == 0) {
					if (TextUtilities.isEmptyEquivalent(serialNo)) return false;
					return true;
				} 
				return !StringUtils.trim( bi.toString()).equals( StringUtils.trim( serialNo));

			case ESN:
				// Leading zeros are removed before the length checks, so the 10- and 11-digit
				// tests apply to the scrubbed text.
				serialNo = TextUtilities.scrubLeadingZeros( serialNo);
				bi = eq.getEsnNonmodifiedDBState();
				if( bi == null || bi.intValue() == 0) {
					if (TextUtilities.isEmptyEquivalent(serialNo)) return false;
					return true;
				} 
				if ( TextUtilities.isEmptyEquivalent( serialNo)) return true;
				
				// A 10-digit decimal entry matches either as entered or in its 11-digit form from
				// ConversionUtilities. An 11-digit entry is compared directly, and other text
				// passing the hexadecimal test is converted to the 11-digit form before comparing.
				if( StringUtils.isNumeric( serialNo) && serialNo.length() == 10) {
					if( bi.equals( new BigInteger(serialNo))) return false;
					// test if this bi is using the leading-zero version of serialNo of length 11
					if( bi.equals( new BigInteger( ConversionUtilities.getESN11fromESN10( serialNo)))) return false;
					return true;
				} else if( StringUtils.isNumeric( serialNo) && serialNo.length() == 11) {
					if( bi.equals( new BigInteger(serialNo))) return false;
					return true;
				} else if( TextUtilities.isaHexadecimal(serialNo)) {
					serialNo = ConversionUtilities.getHexESNtoLength11(serialNo);
					BigInteger compareBi = new BigInteger( serialNo);
					if( bi.equals( compareBi)) return false;
					return true;
				} else {
					return true;
				}
				
			case MEID:
				String meidHexValue = "";
				String meidDecValue = "";
				String currMeid = StringUtils.trim( eq.getMeidNonmodifiedDBState());
				DebugUtilities.debugln( "currMeid = "+currMeid);
				// Any non-numeric entry is treated as hexadecimal and must be 14 characters long,
				// otherwise it counts as changed.
				isaHex = !StringUtils.isNumeric( serialNo);
				if( isaHex) {
					if( serialNo.length() != 14) { // hex values should always be 14
						DebugUtilities.debugln( "Bad MEID: hexadecimal value must be 14 long");
						return true;
					}
					try {
						meidHexValue = serialNo;
						// If the conversion throws, the exception is printed and meidDecValue
						// stays "", so only the hex form can still match the stored value.
						meidDecValue = com.valvirio.util.ConversionUtilities.getMEIDHexToDecimal( serialNo);
						DebugUtilities.debugln( "meidHexValue = "+meidHexValue);
						DebugUtilities.debugln( "meidDecValue = "+meidDecValue);
					} catch( Exception e) {
						e.printStackTrace();
					}
				} else { 
					// Decimal entries are left-padded with zeros to 18 digits, so "12345" becomes
					// "000000000000012345" before the hex form is derived.
					if( serialNo.length() != 18) serialNo = StringUtils.leftPad( serialNo, 18, '0'); // left pad to meid length
					try {
						meidDecValue = serialNo;
						meidHexValue = com.valvirio.util.ConversionUtilities.getMEIDDecimalToHex( serialNo);
						DebugUtilities.debugln( "meidHexValue = "+meidHexValue);
						DebugUtilities.debugln( "meidDecValue = "+meidDecValue);
					} catch( Exception e) {
						e.printStackTrace();
					}
				} // test for hex meid & get relevant hex and decimal values


				// The stored MEID may be kept in either format, so a match against either the
				// decimal or the hex form means the value is unchanged.
				if( currMeid.equals( meidDecValue)) { 
					hasChanged = false;
				} else if( currMeid.equals( meidHexValue)) {
					hasChanged = false;
				} else {
					hasChanged = true;
				}

				return hasChanged;

			case MIN:
				// MIN has no stored state to compare, so it breaks out of the switch and reports
				// changed.
				break;

			case IMSI:
				bi = eq.getImsiNonmodifiedDBState();
				if( bi == null || bi.intValue() == 0) {
					if (TextUtilities.isEmptyEquivalent(serialNo)) return false;
					return true;
				} 
				return !StringUtils.trim( bi.toString()).equals( StringUtils.trim( serialNo));

			case SERIAL:
				// Serial and IP are compared as trimmed text with no numeric normalisation.
				String oldSerial = eq.getSerialNonmodifiedState();
				return !StringUtils.trim( oldSerial).equals( StringUtils.trim( serialNo));

			case IP:
				String oldIp= eq.getIpNonmodifiedState();
				return !StringUtils.trim( oldIp).equals( StringUtils.trim( serialNo));


			default:
				break;

		} // switch( serialType)

		return true;
	} // checkEditProvisioningSerialNumberHasChanged

	/**
	 * Without the property, the statuses are NEW and USED, plus HELD_UNBILLED when the current
	 * order's mobile status is "I". That list comes from Arrays.asList and is fixed-size.
	 */
	public static List<Integer> getClientDefinedAvailableInventoryStatuses() {
		Object o = PropertiesUtilities.getProperty("provisioningSerials", "availableInventoryStatusDefinedByType");

		ServiceOrder so = CusUtil.getCurrentServiceOrder();

		if ( o == null || TextUtilities.isEmpty( (String)o)) {
			if( so != null && so.getMobileStatus().equalsIgnoreCase( "I")) {
				return Arrays.asList( new Integer[] { AbstractMasterValue.STATUS_NEW, AbstractMasterValue.STATUS_USED, AbstractMasterValue.STATUS_HELD_UNBILLED});
			} else {
				return Arrays.asList( new Integer[] { AbstractMasterValue.STATUS_NEW, AbstractMasterValue.STATUS_USED});
			}
		} else {
			List<Integer> list = new ArrayList<Integer>();
			// Tokens are pipe-separated and matched case-insensitively. Unknown tokens are skipped
			// and repeated ones are added again. HELD_UNBILLED is kept only for an order with
			// status "I", so "NEW|used|HELD_UNBILLED" on an order with another status gives [NEW,
			// USED].
			String[] tokens = StringUtils.split( (String)o, '|');
			for( int i = 0; i < tokens.length; i++) {
				if( tokens[i].equalsIgnoreCase( "NEW")) {
					list.add( new Integer(AbstractMasterValue.STATUS_NEW));
				} else if( so != null && so.getMobileStatus().equalsIgnoreCase( "I") && tokens[i].equalsIgnoreCase( "HELD_UNBILLED")) {
					list.add( new Integer( AbstractMasterValue.STATUS_HELD_UNBILLED));
				} else if( tokens[i].equalsIgnoreCase( "SOLD")) {
					list.add( new Integer( AbstractMasterValue.STATUS_SOLD));
				} else if( tokens[i].equalsIgnoreCase( "LOANER")) {
					list.add( new Integer( AbstractMasterValue.STATUS_LOANER));
				} else if( tokens[i].equalsIgnoreCase( "REPAIR")) {
					list.add( new Integer( AbstractMasterValue.STATUS_REPAIR));
				} else if( tokens[i].equalsIgnoreCase( "TRANSFERRED")) {
					list.add( new Integer( AbstractMasterValue.STATUS_TRANSFERRED));
				} else if( tokens[i].equalsIgnoreCase( "IN_TRANSIT")) {
					list.add( new Integer( AbstractMasterValue.STATUS_IN_TRANSIT));
				} else if( tokens[i].equalsIgnoreCase( "USED")) {
					list.add( new Integer( AbstractMasterValue.STATUS_USED));
				} else if( tokens[i].equalsIgnoreCase( "RETURNED")) {
					list.add( new Integer( AbstractMasterValue.STATUS_RETURNED));
				} else if( tokens[i].equalsIgnoreCase( "MISSING")) {
					list.add(  new Integer( AbstractMasterValue.STATUS_MISSING));
				} else if( tokens[i].equalsIgnoreCase( "DAMAGED")) {
					list.add(  new Integer( AbstractMasterValue.STATUS_DAMAGED));
				}	
			}

			return list;
		} 
	}

	public static PInventoryCusRecord getInventoryBundleForPrepay( InsertInstance ii) {
		List<PInventoryCusRecord> invRecords = null;
		List<Integer> locations = null;
		
		Map<String,Object> searchCriteria = new HashMap<String,Object>();
		Map<Integer, Map<String,Object>> inInvSerialNos = new HashMap<Integer, Map<String,Object>>(); 

		String key = "IMEI";
		String serialNo = ii.getEquipmentReference().getIMEI().toString();
		// The IMEI becomes a search criterion under index 1 only when it differs from the stored
		// value; otherwise the inventory search receives an empty criteria map.
		if ( checkEditProvisioningSerialNumberHasChanged( IMEI, serialNo)) {
			searchCriteria.put( key, serialNo);
			inInvSerialNos.put( new Integer( 1), searchCriteria);
		}
		
		// Drawer locations restrict the search only when the insert dialog shows the drawer combo
		// and POSUtil requires the serial item to be in inventory at that location.
		if( InsertUtil.displayUserDrawerComboOnInsertDialog()) {
			if( POSUtil.verifySerialItemInInventoryAndLocation( ) ) {
				locations = DBStatusDialog.getSelectedDrawerLocationAsList();
			}
		}
		
		if ( CollectionUtilities.isNotEmpty( locations)) {
			invRecords = SerialNoUtils.getWarnBlckAvailableSerialInventoryRecords( locations, inInvSerialNos);
		} else {
			invRecords = SerialNoUtils.getWarnBlckAvailableSerialInventoryRecords( inInvSerialNos);
		}
		
		// Only the first matching record is used; null means nothing was found.
		if( invRecords != null && invRecords.size() > 0) {
			return invRecords.get( 0);
		}

		return null;
	}  // getInventoryBundleForPrepay
	
	public static int getDefaultCycleMethodology() {
		
		// "-2" and "-1" map to the methodology sentinels, and any other non-empty value is parsed
		// as a cycle number. Non-numeric text makes Integer.parseInt throw NumberFormatException,
		// and an unset or empty option means first in list.
		String defaultCyc = OptionUtilities.get("default_cycle", true);
		if(  defaultCyc != null && TextUtilities.isNotEmpty( defaultCyc)) {
			if( defaultCyc.equalsIgnoreCase( "-2")) {
				return DFLT_CYC_MTHDLGY_GETCUSTOMERDEFAULTCYCLEBASEDONDATE;
			} else if( defaultCyc.equalsIgnoreCase( "-1")) {
				return DFLT_CYC_MTHDLGY_FIRSTINLIST;
			}

			return Integer.parseInt( defaultCyc);
		}
		
		return DFLT_CYC_MTHDLGY_FIRSTINLIST;
	} // getDefaultCycleMethodology

	public static void setDefaultCycleCodeForNewAccounts( PComboBox cycleComp) {
		if( cycleComp == null) return;
		
		// Lookup the default_cycle property for method to select
		// valid methods are -2 for get customer default cycle based on effective date, - 1 use first in list or a specified cycle number
		
		int defCyc = getDefaultCycleMethodology();
		
		// The cases fall through on purpose. A date-based default cycle that is not among the
		// combo items drops to selecting the first item. With an empty combo, control reaches
		// default, which looks up a cycle by the methodology number itself.
		switch( defCyc) {
			
			case DFLT_CYC_MTHDLGY_GETCUSTOMERDEFAULTCYCLEBASEDONDATE: { // regular method is to base it on effective date
				Integer defaultCycle = EffDateUtil.getCustomerDefaultCycleBasedOnDate();
				if( defaultCycle != null) {
					Object val = null;
					Object cycNumObj = null;
					// Only items that are Cycle objects with an Integer "cycle_number" value can
					// match; the first match is selected.
					for (int i = 0; i < cycleComp.getItemCount(); i++) {
						val = cycleComp.getValueAt(i);
						if ( val instanceof Cycle) {
							cycNumObj = ( (Cycle) val).getVObject( "cycle_number");
							if( cycNumObj != null && cycNumObj instanceof Integer) {
								if( defaultCycle.intValue() == ((Integer)cycNumObj).intValue()) {
									cycleComp.setSelectedIndex(i);
									return;
								} // defaultCycle.intValue() == ((Integer)cycNum).intValue()
							} // cycNumObj != null && cycNumObj instanceof Integer
						} // val instanceof Cycle
					}
				}
			}
		
			case DFLT_CYC_MTHDLGY_FIRSTINLIST: { // use first in list
				if( cycleComp.getItemCount() > 0) {
					cycleComp.setSelectedIndex(0);
					return;
				} 
				// continue onto execute the code for the next case
			}
			
			default: {
				// For a configured cycle number, the Cycle returned by BillingUtilities is
				// selected. If that lookup returns null, the first item is used, and with an empty
				// combo nothing is selected.
				Cycle cy = BillingUtilities.getCycleCodes( defCyc);
				if( cy != null) {
					cycleComp.setSelectedValue( cy);
					return;
				} else {
					// cycle lookup failed, use first value in list
					if( cycleComp.getItemCount() > 0) {
						cycleComp.setSelectedIndex(0);
						return;
					}
				}
			}
		}
	} // setDefaultCycleCodeForNewAccounts
}
