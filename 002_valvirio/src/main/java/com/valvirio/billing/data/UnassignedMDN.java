/*
 * Wraps an UnassignedMDNValue record as a PDataElement, so the billing code can read and write it
 * by string field keys and show it as a colored tree node. Reads go through getV for display
 * strings and getVObject for typed objects. In getVObject, carriers, agents, service types,
 * reserving users and reserve reasons are looked up from their stored codes through
 * BillingUtilities and SecurityUtilities. Writes go through setV, which converts the incoming
 * object, stores it on the record and marks the element changed, stamping the current user's
 * initials. Quarantine and reservation are not stored as a state; each call works them out from
 * the change date, reserved date and day counts compared with the current time, and those results
 * drive the node colors, the status tag and the quarantined field.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.UnassignedMDNValue;
import com.valvirio.customer.data.InsertInstance;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.data.PDataElement;
import com.valvirio.data.PUser;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeColorChangeable;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UserUtilities;

import java.awt.Color;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;
import org.apache.commons.lang.time.DateUtils;
import org.jdom.Element;

/**
 * UnassignedMDN  
 * Extends com.valvirio.data.PDataElement 
 * 
 * @see PDataElement
*/
public class UnassignedMDN  extends PDataElement implements NodeTypeNameable, NodeColorChangeable {

	/**
	 * Dark green foreground returned for assigned numbers by both node-foreground methods, but
	 * only when none of the port, quarantine or reservation checks matched first.
	 */
	public final static Color ASSIGNED_COLOR = new Color(0, 100, 0);
	
	// Fields
	private UnassignedMDNValue mdnData;

	// Field Name Statics
	public static final String AREA_CODE = "area_code";
	public static final String CHANGE_DATE = "change_date";
	public static final String CHANGED_BY_INITIALS = "changed_by_initials";
	public static final String COMPANY_NUMBER = "company_number";
	public static final String ESN = "esn";
	public static final String EXCHANGE = "exchange";
	public static final String LINE = "line";
	public static final String PORTED = "ported";
	public static final String PORTED_CARRIER_ID = "ported_carrier_id";
	public static final String PREASSIGNED_TO_AGENT = "preassigned_to_agent";
	public static final String PREASSIGNED_TO_AGENT_CODE = "preassigned_to_agent_code";
	public static final String PREASSIGNED_TO_AGENT_DATE = "preassigned_to_agent_date";
	public static final String SERVICE_TYPE = "service_type";
	public static final String STATUS = "status";
	/**
	 * Read-only label that getV builds from the port, status, quarantine and reservation checks;
	 * setV has no branch that stores it.
	 */
	public static final String STATUS_TAG = "status_tag";
	/**
	 * MDN, MDN_AS_STRING and QUARANTINED are computed on each read from other fields and are never
	 * written by setV.
	 */
	public static final String MDN = "mdn";
	public static final String MDN_AS_STRING = "mdn_as_string";
	public static final String QUARANTINED = "quarantined";
	
	/**
	 * Reservation keys; RESERVED_UNTIL_DATE is derived by getReserveUntilDate rather than stored,
	 * so setV has no branch for it.
	 */
	public static final String RESERVED = "reserved";
	public static final String RESERVED_BY_ID = "reserved_by_id";
	public static final String RESERVED_DATE = "reserved_date";
	public static final String RESERVED_UNTIL_DATE = "reserved_until_date";
	public static final String RESERVED_NUMBER_OF_DAYS = "reserved_number_of_days";
	public static final String RESERVED_REASON = "reserved_reason";

	/**
	 * UnassignedMDN Default Constructor
	 */
	public UnassignedMDN(){
		// New records start from an empty value object held by this element; getUnassignedMDNValue
		// later hands out this same instance.
		mdnData=new UnassignedMDNValue();
		// get company number from the current company
		mdnData.setCompanyNumber((Integer)CompanyUtilities.getCurrentCompany().getVObject(COMPANY_NUMBER));
		
		// Audit information is taken from the record so the element reports the same audit data as
		// the value object it wraps.
		setAuditInformation(mdnData.getAuditInformation());
		// set default states
		mdnData.setStatus("N");
		// Status N, ported N and both flags false make getStatusString read unassigned and skip
		// the port, reservation and assigned branches of the color methods.
		mdnData.setPorted("N");
		mdnData.setPreassignedToAgent(false);
		mdnData.setReserved(false);
	}

	/**
	 * UnassignedMDN Constructor taking a UnassignedMDNValue
	 * @param data
	 * @see UnassignedMDN
	 */
	public UnassignedMDN(UnassignedMDNValue data){
		// The given record is held by reference, not copied, so later writes through setV change
		// the caller's object as well.
		mdnData=data;
		// default the status to unassigned when missing
		if (TextUtilities.isEmpty(mdnData.getStatus())) {
			mdnData.setStatus("N");
		}
		setState();
		// The element's database key comes from the record id; clone resets it to NO_KEY on its
		// copies.
		dbKey = mdnData.getRecordId();
		setAuditInformation(mdnData.getAuditInformation());
	}

	/**
	 * Get the element name
	 *  unassigned_mdn
	 */
	public String getElementName(){
		return "unassigned_mdn";
	}

	/**
	 * Get the jdom element for this MDN
	 */
	public Element getElement(){
		// No children are added here; the element is exactly what the superclass builds.
		Element elem = super.getElement();
		return elem;
	}

	/**
	 *  Get the data group
	 * 'billing_admin'
	 */
	public String getGroup(){
		return "billing_admin";
	}	

	/**
	 * Get the node name
	 * 'unassigned_mdn'
	 */
	public String getNodeName(){
		// Node name and element name are the same string, so changing getElementName changes both.
		return getElementName();
	}
	
	/**
	 * Get Node Background Color
	 * NULL
	 */
	public Color getNodeBackground(){
		// The background is null in all cases; only the foreground encodes the number's state.
		return null;
	}

	/**
	 * Get Node Forground Color
	 * BLUE - ported in
	 * RED - ported out, quarantined, or reserved
	 * Green - Assigned
	 */
	public Color getNodeForeground(){
		// Checks run in a fixed priority of port-in, port-out, quarantine, reservation, then
		// assigned status, and the first match wins; a ported-in number that is also reserved
		// shows blue, and null means no state matched.
		if (mdnData.getPorted()!=null&&mdnData.getPorted().equalsIgnoreCase("I")==true){
			return Color.BLUE;
		}else if (mdnData.getPorted()!=null&&mdnData.getPorted().equalsIgnoreCase("O")==true){
			return Color.RED;
		}else if (isQuarantined()==true){
			return Color.RED;
		}else if (isReserved()==true){
			return Color.RED; 
		}else if (mdnData.getStatus()!=null&&mdnData.getStatus().equalsIgnoreCase("Y")==true){
			return ASSIGNED_COLOR;
		}
		return null;
	}

	/**
	 * Get Node Selected Background Color
	 * Gray
	 */
	public Color getNodeSelectedBackground(){
		return Color.GRAY;
	}

	/**
	 * Get Node Selected Forground Color
	 * BLUE - ported in
	 * RED - ported out, quarantined, or reserved
	 * Green - Assigned
	 */
	public Color getNodeSelectedForeground(){
		// Same priority order as getNodeForeground, so selected and unselected rows show the same
		// state color; a change to one should be mirrored in the other.
		if (mdnData.getPorted()!=null&&mdnData.getPorted().equalsIgnoreCase("I")==true){
			return Color.BLUE;
		}else if (mdnData.getPorted()!=null&&mdnData.getPorted().equalsIgnoreCase("O")==true){
			return Color.RED;
		}else if (isQuarantined()==true){
			return Color.RED;
		}else if (isReserved()==true){
			return Color.RED; 
		}else if (mdnData.getStatus()!=null&&mdnData.getStatus().equalsIgnoreCase("Y")==true){
			return ASSIGNED_COLOR;
		}
		return null;		
	}
	
	/**
	 * Clone the unassigned MDN
	 * Returns a new copy without a key, marked as new data
	 */
	public Object clone(){
		try {
			// The value record is cloned so the copy does not share this record's fields, then the
			// key is cleared and the copy flagged new so it is treated as new data rather than as
			// this stored record.
			UnassignedMDN newObject = new UnassignedMDN((UnassignedMDNValue)mdnData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		} catch (Exception e){
			// A failure during cloning is only logged; callers then receive null and must check
			// for it.
			DebugUtilities.warnln("exception during clone "+e.getMessage());
		}
		
		return null;
	}

	/**
	 * Is the MDN quarantined
	 * Use the change date and the "number_of_days_to_hold_unassigned_no" from the service type (preferred), 
	 * or the "default_unassigned_quarantine_days" option to see if the MDN is quarantined.
	 * @return <code>true</code> if it is quarantined, <code>false</code> if it is not
	 * @see BillingUtilities#getServiceTypes
	 * @see OptionUtilities#get(String)
	 */
	public Boolean isQuarantined(){
		// The hold period comes from the active insert instance's service type, else the service
		// type matching this record, else the default_unassigned_quarantine_days option; every
		// branch treats a null change date as not quarantined.
		if (InsertUtil.isInsertModeActive()==true){
			InsertInstance cus = InsertUtil.getInsertInstance();
			ServiceType servicetype = cus.getServiceType();
			Integer days = (Integer)servicetype.getVObject("number_of_days_to_hold_unassigned_no");
			Date changed = mdnData.getChangeDate();
			if (changed==null){
				return false;
			}
			Date today = new Date();
			// Quarantined while change date plus hold days is strictly after now: changed 10 days
			// ago with a 30-day hold gives a date 20 days ahead and true, while a 5-day hold gives
			// a past date and false.
			if (DateUtils.addDays(changed, days).compareTo(today) > 0){
				return true;
			}
		}else{
			ServiceType servicetype = BillingUtilities.getServiceTypes(mdnData.getServiceType());
			if (servicetype!=null){
				Integer days = (Integer)servicetype.getVObject("number_of_days_to_hold_unassigned_no");
				Date changed = mdnData.getChangeDate();
				if (changed==null){
					return false;
				}
				Date today = new Date();
				if (DateUtils.addDays(changed, days).compareTo(today) > 0){
					return true;
				}
			}else{
				// The option is parsed as a plain integer, so a missing or non-numeric option
				// value throws NumberFormatException out of this method.
				String defDaysStr = OptionUtilities.get("default_unassigned_quarantine_days");
				int days = Integer.parseInt(defDaysStr);
				Date changed = mdnData.getChangeDate();
				if (changed==null){
					return false;
				}
				Date today = new Date();
				if (DateUtils.addDays(changed, days).compareTo(today) > 0){
					return true;
				}
			}
		}
		// Reached when the hold period has passed, including when it ends exactly at the current
		// instant.
		return false;
	}
	
	/**
	 * Reserved
	 * @return <code>true</code> if it is reserved, <code>false</code> if it is not
	 */
	public Boolean isReserved(){
		// Only the stored reserved flag can start a reservation; getReserveUntilDate then bounds
		// it in time.
		if (mdnData.getReserved()==true){
			Date now = new Date();
			Date reserveUntil = getReserveUntilDate();
			// A compareTo result below 1 means now is before or equal to the end, so a reservation
			// still counts at the exact end instant and lapses after it; one with no day count
			// runs until the fixed distant date.
			if (now.compareTo(reserveUntil) < 1){
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	
	/**
	 * Reserve until date
	 * @return date mdn will be reserved until; a far future date when no number of days is set,
	 * or the current date when it is not reserved
	 */
	public Date getReserveUntilDate(){
		if (mdnData.getReserved()==true){
			// A positive day count is added to the reserved date, so a count of 7 ends the
			// reservation one week after it began; null, zero or negative counts fall through to
			// the open-ended date.
			if (mdnData.getReservedNumberOfDays()!=null&&mdnData.getReservedNumberOfDays()>0){
				return DateUtils.add(mdnData.getReservedDate(),Calendar.DATE,mdnData.getReservedNumberOfDays());
			}else{
				// The deprecated Date(year, month, day) constructor takes the year as an offset
				// from 1900 and a zero-based month; it gives open-ended reservations a fixed
				// distant end.
				return new Date(139,11,31);
			}
		}else{
			// Unreserved numbers report the current time, so the until-date field is never null
			// for them.
			return new Date();
		}
	}
	
	/**
	 * Get the raw unassinged mdn value record
	 * @return the unassigninged MDN value object
	 * @see UnassignedMDNValue
 	 */
	public UnassignedMDNValue getUnassignedMDNValue(){
		// Returns the live record, so edits made through it skip setV's read-only check and change
		// marking.
		return mdnData;
	}

	/**
	 * Set this MDN value to changed 
	 * Sets the initials of the current user who changed it
	 */
	public void setDataChanged() {
		// The superclass marks the element changed first; then the current user's full name is
		// reduced to the first letter of each word and cut to three characters, the width
		// getFeildSize gives for changed_by_initials, so a four-word name keeps only three
		// initials.
		super.setDataChanged();
		PUser usr = UserUtilities.getPUser(UserUtilities.getUser(),false);
		String init = WordUtils.initials(usr.getV("user_full_name"));
		mdnData.setChangedByInitials(StringUtils.left(init,3));
	}
	
	/**
	 * Clear the date of this unassigned MDN
	 */
	public void clearChangeDate(){
		// Read-only elements are left untouched, the same guard setV applies.
		if (isReadOnly() == true){
			return;
		}
		DebugUtilities.debugln("    -------- unassigned mdn "+mdnData.getAreaCode()+"-"+mdnData.getExchange()+"-"+mdnData.getLine()+" date clearing from "+mdnData.getChangeDate()+" to blank ");		
		// With no change date, each branch of isQuarantined returns false, so clearing it ends any
		// quarantine.
		mdnData.setChangeDate(null);
		// setDataChanged also restamps the changed-by initials with the current user's.
		setDataChanged();		
	}
	
	/**
	 * Get Fields Size
	 * @param fieldKey
	 * @return the size of the field
	 */
	public int getFeildSize(String fieldKey){
		// id
		if (fieldKey.equals("id")){
			// Each width is a fixed character count per field key; the area code, exchange and
			// line widths of 3, 3 and 4 match the zero padding getMDN applies.
			return 10;
		}
		
		// company_number
		if (fieldKey.equals(COMPANY_NUMBER)){
			return 2;
		}		
		
		// area_code
		if (fieldKey.equals(AREA_CODE)){
			return 3;
		}
		
		// changed_by_initials
		if (fieldKey.equals(CHANGED_BY_INITIALS)){
			return 3;
		}
			
		// change_date
		if (fieldKey.equals(CHANGE_DATE)){
			return 10;
		}		
			
		// esn
		if (fieldKey.equals(ESN)){
			return 11;
		}		
		
		// exchange
		if (fieldKey.equals(EXCHANGE)){
			return 3;
		}
		
		// line
		if (fieldKey.equals(LINE)){
			return 4;
		}		
		
		// ported
		if (fieldKey.equals(PORTED)){
			return 1;
		}
		
		// ported_carrier_id
		if (fieldKey.equals(PORTED_CARRIER_ID)){
			return 5;
		}		

		// preassigned_to_agent
		if (fieldKey.equals(PREASSIGNED_TO_AGENT)){
			return 1;
		}
			
		// preassigned_to_agent_code
		if (fieldKey.equals(PREASSIGNED_TO_AGENT_CODE)){
			return 4;
		}		
		
		// preassigned_to_agent_date
		if (fieldKey.equals(PREASSIGNED_TO_AGENT_DATE)){
			return 10;
		}		
		
		// service_type
		if (fieldKey.equals(SERVICE_TYPE)){
			return 2;
		}
		
		// status
		if (fieldKey.equals(STATUS)){
			return 1;
		}
		
		/// status_tag
		if (fieldKey.equals(STATUS_TAG)){
			return 10;
		}

		// reserved
		if (fieldKey.equals(RESERVED)){
			return 1;
		}
	
		// reserved_by_id
		if (fieldKey.equals(RESERVED_BY_ID)){
			return 10;
		}
	
		// reserved_date
		if (fieldKey.equals(RESERVED_DATE)){
			return 10;
		}
	
		// reserved_until_date
		if (fieldKey.equals(RESERVED_UNTIL_DATE)){
			return 10;
		}
	
		// reserved_number_of_days
		if (fieldKey.equals(RESERVED_NUMBER_OF_DAYS)){
			return 3;
		}
	
		// reserved_reason
		if (fieldKey.equals(RESERVED_REASON)){
			return 3;
		}	
		// Keys not matched above, including quarantined, mdn, mdn_as_string and self, take the
		// superclass size.
		return super.getFeildSize(fieldKey);
	}

	/**
	 * Get value (field)
	 * @param fieldKey
	 * @return the field value
	 */
	public String getV(String fieldKey) {
		
		// id
		if (fieldKey.equals("id")){
			// The id is converted without a null check, so this key needs the record id to be set.
			return mdnData.getRecordId().toString();
		}

		// company_number
		if (fieldKey.equals(COMPANY_NUMBER)){
			if (mdnData.getCompanyNumber()==null){
				// A missing company number reads as 1 here, while getVObject returns the raw null
				// for the same key.
				return "1";
			}
			return mdnData.getCompanyNumber().toString();
		}
		
		// area_code
		if (fieldKey.equals(AREA_CODE)){
			if (mdnData.getAreaCode()==null){
				// Unset optional fields read as the empty string rather than null.
				return "";
			}
			return mdnData.getAreaCode().toString();
		}
		
		// changed_by_initials
		if (fieldKey.equals(CHANGED_BY_INITIALS)){
			if (mdnData.getChangedByInitials()==null){
				return "";
			}
			// Initials are trimmed on read, so leading or trailing spaces in the stored value are
			// not shown.
			return mdnData.getChangedByInitials().trim();
		}
			
		// change_date
		if (fieldKey.equals(CHANGE_DATE)){
			if (mdnData.getChangeDate()==null){
				return "";
			}
			return mdnData.getChangeDate().toString();
		}		
			
		// esn
		if (fieldKey.equals(ESN)){
			if (mdnData.getESN()==null){
				return "";
			}
			return mdnData.getESN().toString();
		}		
		
		// exchange
		if (fieldKey.equals(EXCHANGE)){
			if (mdnData.getExchange()==null){
				return "";
			}
			return mdnData.getExchange().toString();
		}
		
		// line
		if (fieldKey.equals(LINE)){
			if (mdnData.getLine()==null){
				return "";
			}
			return mdnData.getLine().toString();
		}		
		
		// ported
		if (fieldKey.equals(PORTED)){
			// Ported and status are returned as stored, without the empty-string default used for
			// the other fields.
			return mdnData.getPorted();
		}
		
		// ported_carrier_id
		if (fieldKey.equals(PORTED_CARRIER_ID)){
			if (mdnData.getPortedCarrierId()==null){
				return "";
			}
			return mdnData.getPortedCarrierId().toString();
		}		

		// preassigned_to_agent
		if (fieldKey.equals(PREASSIGNED_TO_AGENT)){
			// Booleans are rendered as the strings TRUE and FALSE.
			return (mdnData.getPreassignedToAgent())?"TRUE":"FALSE";
		}
			
		// preassigned_to_agent_code
		if (fieldKey.equals(PREASSIGNED_TO_AGENT_CODE)){
			if (mdnData.getPreassignedToAgentCode()==null){
				return "";
			}
			return mdnData.getPreassignedToAgentCode().toString();
		}		
		
		// preassigned_to_agent_date
		if (fieldKey.equals(PREASSIGNED_TO_AGENT_DATE)){
			if (mdnData.getPreassignedToAgentDate()==null){
				return "";
			}
			return mdnData.getPreassignedToAgentDate().toString();
		}		
		
		// service_type
		if (fieldKey.equals(SERVICE_TYPE)){
			if (mdnData.getServiceType()==null){
				return "";
			}
			return mdnData.getServiceType().toString();
		}
		
		// quarantined
		if (fieldKey.equals(QUARANTINED)){
			return (isQuarantined()==true)?"TRUE":"FALSE";
		}
		
		// status
		if (fieldKey.equals(STATUS)){
			return mdnData.getStatus();
		}
		
		/// status_tag
		if (fieldKey.equals(STATUS_TAG)==true){
			// The label has its own priority of port-in, assigned, quarantined, reserved; unlike
			// the node colors, port-out has no label, and an assigned number shows Assigned even
			// while quarantined.
			if (mdnData.getPorted()!=null&&mdnData.getPorted().equalsIgnoreCase("I")==true){
				return "Port-In";
			}
			// Status is dereferenced directly; both constructors make it non-empty when the
			// element is built.
			if (mdnData.getStatus().equalsIgnoreCase("Y")==true){
				return "Assigned";
			}else if (isQuarantined()==true){
				return "Quarantined";
			}else if (isReserved()==true){
				return "Reserved";
			}else{
				return "";
			}
		}
		
		// mdn
		if (fieldKey.equals(MDN)){
			// The BigInteger's decimal digits drop leading zeros, so an area code starting with
			// zero gives fewer than ten digits.
			return getMDN().toString();
		}

		// mdn_as_string
		if (fieldKey.equalsIgnoreCase(MDN_AS_STRING)==true){
			// Only this key is matched ignoring case; every other key in getV needs an exact
			// match.
			return getMDNAsString();
		}
		
		// reserved
		if (fieldKey.equals(RESERVED)){
			return (mdnData.getReserved())?"TRUE":"FALSE";
		}
	
		// reserved_by_id
		if (fieldKey.equals(RESERVED_BY_ID)){
			if (mdnData.getReservedById()==null){
				return "";
			}
			return mdnData.getReservedById().toString();
		}
	
		// reserved_date
		if (fieldKey.equals(RESERVED_DATE)){
			if (mdnData.getReservedDate()==null){
				return "";
			}
			return mdnData.getReservedDate().toString();
		}
	
		// reserved_until_date
		if (fieldKey.equals(RESERVED_UNTIL_DATE)){
			// getReserveUntilDate never returns null, so this key yields a date string whenever
			// that call succeeds.
			if (getReserveUntilDate()==null){
				return "";
			}
			return getReserveUntilDate().toString();
			
		}
	
		// reserved_number_of_days
		if (fieldKey.equals(RESERVED_NUMBER_OF_DAYS)){
			if (mdnData.getReservedNumberOfDays()==null){
				return "";
			}
			return mdnData.getReservedNumberOfDays().toString();
		}
	
		// reserved_reason
		if (fieldKey.equals(RESERVED_REASON)){
			if (mdnData.getReservedReason()==null){
				return "";
			}
			return mdnData.getReservedReason();
		}
		
		// FALL
		return super.getV(fieldKey);
		
	}
	
	/**
	 * Get field value object 
	 * @param fieldKey
	 * @return the value object
	 */
	public Object getVObject(String fieldKey) {
		
		// id
		if (fieldKey.equals("id")){
			// Typed values come back here, and related records are resolved from their stored
			// codes through the lookup utilities rather than returned as raw numbers.
			return mdnData.getRecordId();
		}		
		
		// company_number
		if (fieldKey.equals(COMPANY_NUMBER)){
			return mdnData.getCompanyNumber();
		}
		
		// area_code
		if (fieldKey.equals(AREA_CODE)){
			return mdnData.getAreaCode();
		}
			
		// change_date
		if (fieldKey.equals(CHANGE_DATE)){
			return mdnData.getChangeDate();
		}		
			
		// esn
		if (fieldKey.equals(ESN)){
			return mdnData.getESN();
		}		
		
		// exchange
		if (fieldKey.equals(EXCHANGE)){
			return mdnData.getExchange();
		}
		
		// line
		if (fieldKey.equals(LINE)){
			return mdnData.getLine();
		}		
		
		// ported_carrier_id
		if (fieldKey.equals(PORTED_CARRIER_ID)){
			return BillingUtilities.getDonorCarrier(mdnData.getPortedCarrierId());
		}		

		// preassigned_to_agent
		if (fieldKey.equals(PREASSIGNED_TO_AGENT)){
			return mdnData.getPreassignedToAgent();
		}
			
		// preassigned_to_agent_code
		if (fieldKey.equals(PREASSIGNED_TO_AGENT_CODE)){
			return BillingUtilities.getAgent(mdnData.getPreassignedToAgentCode());
		}		
		
		// preassigned_to_agent_date
		if (fieldKey.equals(PREASSIGNED_TO_AGENT_DATE)){
			return mdnData.getPreassignedToAgentDate();
		}		
		
		// service_type
		if (fieldKey.equals(SERVICE_TYPE)){
			return BillingUtilities.getServiceTypes(mdnData.getServiceType());
		}
		
		// mdn
		if (fieldKey.equals(MDN)){
			return getMDN();
		}
		
		// quarantined
		if (fieldKey.equals(QUARANTINED)){
			return isQuarantined();
		}
		
		// self
		if (fieldKey.equals("self")) {
			// The self key returns the element itself, so field-key callers can reach this object.
			return this;
		}
		
		// reserved
		if (fieldKey.equals(RESERVED)){
			return mdnData.getReserved();
		}
	
		// reserved_by_id
		if (fieldKey.equals(RESERVED_BY_ID)){
			return SecurityUtilities.getUser(mdnData.getReservedById(),true);
		}
	
		// reserved_date
		if (fieldKey.equals(RESERVED_DATE)){
			return mdnData.getReservedDate();
		}
	
		// reserved_until
		if (fieldKey.equals(RESERVED_UNTIL_DATE)){
			// Same derived date as getV, so an unreserved number reports the current time.
			return getReserveUntilDate();			
		}
	
		// reserved_number_of_days
		if (fieldKey.equals(RESERVED_NUMBER_OF_DAYS)){
			return mdnData.getReservedNumberOfDays();
		}
	
		// reserved_reason
		if (fieldKey.equals(RESERVED_REASON)){
			return BillingUtilities.getReserveReason(mdnData.getReservedReason());
		}
		
		// FALL
		return getV(fieldKey);
	}

	/**
	 * Set field Value using a Object 
	 * @param o
	 * @param fieldKey
	 */
	public void setV(Object o, String fieldKey) {
		// Read-only elements ignore every write, including the superclass call at the end.
		if (isReadOnly() == true) {
			return;
		}
		// Writes are dispatched first on the runtime type of o and then on the key; each branch
		// writes only when o differs from the current getVObject value, so repeating a value does
		// not mark the element changed.
		if (o instanceof String) {

			// For status, ported and changed_by_initials the comparison is with the getV string,
			// since getVObject has no typed form for them.
			if (!o.equals(getVObject(fieldKey))) {

				// changed_by_initials
				if (fieldKey.equals(CHANGED_BY_INITIALS)) {
					mdnData.setChangedByInitials((String) o);
					setDataChanged();
				}

				// status
				else if (fieldKey.equals(STATUS)) {
					DebugUtilities.debugln("    -------- unassigned mdn "
							+ mdnData.getAreaCode() + "-"
							+ mdnData.getExchange() + "-" + mdnData.getLine()
							+ " status changing from " + mdnData.getStatus()
							+ " to " + o);
					mdnData.setStatus((String) o);
					setDataChanged();
				}

				// ported
				else if (fieldKey.equals(PORTED)) {
					mdnData.setPorted((String) o);
					setDataChanged();
				}
			}
		}
		else if (o instanceof BigDecimal || o instanceof Integer
				|| o instanceof BigInteger) {
			// For ported_carrier_id, preassigned_to_agent_code, service_type and reserved_by_id,
			// getVObject returns a looked-up object rather than the stored number, so this test is
			// not a number-to-number comparison for those keys.
			if (!o.equals(getVObject(fieldKey))) {

				// id
				if (fieldKey.equals("id")) {					
					// Setting the id changes the primary key without marking the element changed,
					// unlike every other field written here.
					mdnData.setPrimaryKey(ConversionUtilities.toInteger(o));
				}

				// company_number
				else if (fieldKey.equals(COMPANY_NUMBER)) {
					mdnData.setCompanyNumber(ConversionUtilities.toInteger(o));
					setDataChanged();
				}

				// area_code
				else if (fieldKey.equals(AREA_CODE)) {
					mdnData.setAreaCode(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(ESN)) {
					// ESN is the only numeric field converted to a BigInteger.
					mdnData.setESN(ConversionUtilities.toBigInteger(o));
					setDataChanged();
				}

				// exchange
				else if (fieldKey.equals(EXCHANGE)) {
					mdnData.setExchange(ConversionUtilities.toInteger(o));
					setDataChanged();
				}

				// line
				else if (fieldKey.equals(LINE)) {
					mdnData.setLine(ConversionUtilities.toInteger(o));
					setDataChanged();
				}

				// ported_carrier_id
				else if (fieldKey.equals(PORTED_CARRIER_ID)) {
					mdnData
							.setPortedCarrierId(ConversionUtilities
									.toInteger(o));
					setDataChanged();
				}

				// preassigned_to_agent_code
				else if (fieldKey.equals(PREASSIGNED_TO_AGENT_CODE)) {
					mdnData.setPreassignedToAgentCode(ConversionUtilities
							.toInteger(o));
					setDataChanged();
				}

				// service_type
				else if (fieldKey.equals(SERVICE_TYPE)) {
					mdnData.setServiceType(ConversionUtilities.toInteger(o));
					setDataChanged();
				}

				// reserved_by_id
				else if (fieldKey.equals(RESERVED_BY_ID)) {
					mdnData.setReservedById(ConversionUtilities.toInteger(o));
					setDataChanged();
				}

				// reserved_number_of_days
				else if (fieldKey.equals(RESERVED_NUMBER_OF_DAYS)) {
					mdnData.setReservedNumberOfDays(ConversionUtilities
							.toInteger(o));
					setDataChanged();
				}
			}
		}
		else if (o instanceof Boolean) {
			if (!o.equals(getVObject(fieldKey))) {

				// preassigned_to_agent
				if (fieldKey.equals(PREASSIGNED_TO_AGENT)) {
					mdnData.setPreassignedToAgent((Boolean) o);
					setDataChanged();
				}

				// reserved
				else if (fieldKey.equals(RESERVED)) {
					mdnData.setReserved((Boolean) o);
					setDataChanged();
				}
			}
		}
		else if (o instanceof Date) {
			if (!o.equals(getVObject(fieldKey))) {

				// change_date
				if (fieldKey.equals(CHANGE_DATE)) {
					DebugUtilities.debugln("    -------- unassigned mdn "
							+ mdnData.getAreaCode() + "-"
							+ mdnData.getExchange() + "-" + mdnData.getLine()
							+ " date changing from " + mdnData.getChangeDate()
							+ " to " + o);
					mdnData.setChangeDate((Date) o);
					setDataChanged();
				}

				// preassigned_to_agent_date
				else if (fieldKey.equals(PREASSIGNED_TO_AGENT_DATE)) {
					mdnData.setPreassignedToAgentDate((Date) o);
					setDataChanged();
				}

				// reserved_date
				else if (fieldKey.equals(RESERVED_DATE)) {
					mdnData.setReservedDate((Date) o);
					setDataChanged();
				}
			}
		}
		else if (o instanceof DonorCarrier) {
			if (!o.equals(getVObject(fieldKey))) {

				// ported_carrier_id
				if (fieldKey.equals(PORTED_CARRIER_ID)) {
					// Object values are reduced to codes before storing: carrier_id here,
					// agent_code, service_type_code and userid below, and the reserve_reason
					// string for reserve reasons; getVObject looks the objects up again from those
					// codes.
					mdnData
							.setPortedCarrierId((Integer) ((DonorCarrier) o)
									.getVObject("carrier_id"));
					setDataChanged();
				}
			}
		}
		else if (o instanceof Agent){
			if (!o.equals(getVObject(fieldKey))){		
				
				// preassigned_to_agent_code
				if (fieldKey.equals(PREASSIGNED_TO_AGENT_CODE)){
					mdnData.setPreassignedToAgentCode((Integer)((Agent)o).getVObject("agent_code"));
					setDataChanged();				
				}				
			}
		}
		else if (o instanceof ServiceType){
			if (!o.equals(getVObject(fieldKey))){
				
				// service_type
				if (fieldKey.equals(SERVICE_TYPE)){
					mdnData.setServiceType((Integer)((ServiceType)o).getVObject("service_type_code"));
					setDataChanged();
				}				
			}
		}
		else if (o instanceof PUser){
			if (!o.equals(getVObject(fieldKey))){
				
				// reserved_by_id
				if (fieldKey.equals(RESERVED_BY_ID)){
					mdnData.setReservedById((Integer)((PUser)o).getVObject("userid"));
					setDataChanged();
				}				
			}
		}		
		else if (o instanceof ReserveReason){
			if (!o.equals(getVObject(fieldKey))){
				
				// reserved_reason
				if (fieldKey.equals(RESERVED_REASON)){
					mdnData.setReservedReason(((ReserveReason)o).getV("reserve_reason"));
					setDataChanged();
				}
			}			
		}		
		// The superclass receives every write that passes the read-only check, whether or not a
		// branch above handled it.
		super.setV(o,fieldKey);
	}
	
	
	/**
	 * Get MDN as String
	 * @return the string version of the MDN
	 */
	public String getMDNAsString(){
		// Formatting is delegated to CusUtil; a null MDN gives null rather than an empty string.
		return getMDN()==null?null:CusUtil.getTeleNoAsString(getMDN()); 
	}
	
	/**
	 * Return Value
	 * @return the MDN's value as a big integer
	 */
	public BigInteger getMDN(){
		if (getV(AREA_CODE)==null&&getV(EXCHANGE)==null&&getV(LINE)==null){
			return null;
		}		
		StringBuffer buff = new StringBuffer();
		String npa = StringUtils.leftPad(getV(AREA_CODE).toString(),3,'0');
		String nxx = StringUtils.leftPad(getV(EXCHANGE).toString(),3,'0');
		String lin = StringUtils.leftPad(getV(LINE).toString(),4,'0');
		buff.append(npa);
		buff.append(nxx);
		buff.append(lin);
		// A non-numeric part makes the BigInteger constructor throw NumberFormatException.
		return new BigInteger(buff.toString());
	}
	
	/**
	 * Get change date string value 
	 * @return the change date as a string
	 */
	public String getChangeDateString(){
		Date changeDate = (Date)getVObject(CHANGE_DATE);
		if (changeDate==null){
			return "";
		}
		// Formatting follows TextUtilities.formatDate; a missing date gives the empty string.
		return TextUtilities.formatDate(changeDate);
	}
	
	
	/**
	 * Get the translated status text
	 * @return "unassigned" or "assigned" translated, otherwise the raw status
	 */
	public String getStatusString(){
		// Only N and Y are translated, ignoring case; any other status is shown as stored.
		if (getV(STATUS).equalsIgnoreCase("N")==true){
			return PTranslationState.translateText("unassigned");
		}else if (getV(STATUS).equalsIgnoreCase("Y")==true){
			return PTranslationState.translateText("assigned");			
		}
		return getV(STATUS);
	}
	
	
}
