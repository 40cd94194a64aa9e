/*
 * Wraps one report definition value object as a keyed data element with ten parameter slots, plus
 * nested objects that each stand for one slot. Each slot has a description, type, length and
 * decimal-positions field. Callers read and write every field by string key through getV,
 * getVObject and setV, which route each key to the matching getter or setter on the wrapped value.
 * getReportMasterParameterData scans the ten slots once, caches a ReportMasterParameter for each
 * usable one, and sets the requiresCustomer flag as a side effect. Each ReportMasterParameter
 * keeps the four key names of its slot and forwards field access and change status to the owning
 * ReportMaster, so both share one data and status state. Markers such as <P> or <P3> in the
 * description mark the report as a process function and select the user group that may run it.
 */
package com.valvirio.data;

import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UsersUtilities;
import com.valvirio.util.vo.ReportDefinitionValue;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Backs a single report definition row; the static keys below are the only field names the
 * overrides in this class handle themselves, and any other key is passed on to the superclass.
 */
public class ReportMaster extends PDataElement implements Reportable, NodeTypeNameable {
	/**
	 * Holds the same text as the "report_name" key, which getV answers with the description after
	 * its <P>/<Pn> markers are removed.
	 */
	public static final String DESCRIPTION = "report_name";
	public static final String GROUP = "report_group";
	/**
	 * Each of the ten slots has four keys built as parameter_N_ plus description, type, length or
	 * decimal_positions; the static lookup methods below turn a slot number into these keys.
	 */
	public static final String PARAMETER_10_DECIMAL_POSITIONS = "parameter_10_decimal_positions";
	public static final String PARAMETER_10_DESCRIPTION = "parameter_10_description";
	public static final String PARAMETER_10_LENGTH = "parameter_10_length";
	public static final String PARAMETER_10_TYPE = "parameter_10_type";
	public static final String PARAMETER_1_DECIMAL_POSITIONS = "parameter_1_decimal_positions";
	public static final String PARAMETER_1_DESCRIPTION = "parameter_1_description";
	public static final String PARAMETER_1_LENGTH = "parameter_1_length";
	public static final String PARAMETER_1_TYPE = "parameter_1_type";
	public static final String PARAMETER_2_DECIMAL_POSITIONS = "parameter_2_decimal_positions";
	public static final String PARAMETER_2_DESCRIPTION = "parameter_2_description";
	public static final String PARAMETER_2_LENGTH = "parameter_2_length";
	public static final String PARAMETER_2_TYPE = "parameter_2_type";
	public static final String PARAMETER_3_DECIMAL_POSITIONS = "parameter_3_decimal_positions";
	public static final String PARAMETER_3_DESCRIPTION = "parameter_3_description";
	public static final String PARAMETER_3_LENGTH = "parameter_3_length";
	public static final String PARAMETER_3_TYPE = "parameter_3_type";
	public static final String PARAMETER_4_DECIMAL_POSITIONS = "parameter_4_decimal_positions";
	public static final String PARAMETER_4_DESCRIPTION = "parameter_4_description";
	public static final String PARAMETER_4_LENGTH = "parameter_4_length";
	public static final String PARAMETER_4_TYPE = "parameter_4_type";
	public static final String PARAMETER_5_DECIMAL_POSITIONS = "parameter_5_decimal_positions";
	public static final String PARAMETER_5_DESCRIPTION = "parameter_5_description";
	public static final String PARAMETER_5_LENGTH = "parameter_5_length";
	public static final String PARAMETER_5_TYPE = "parameter_5_type";
	public static final String PARAMETER_6_DECIMAL_POSITIONS = "parameter_6_decimal_positions";
	public static final String PARAMETER_6_DESCRIPTION = "parameter_6_description";
	public static final String PARAMETER_6_LENGTH = "parameter_6_length";
	public static final String PARAMETER_6_TYPE = "parameter_6_type";
	public static final String PARAMETER_7_DECIMAL_POSITIONS = "parameter_7_decimal_positions";
	public static final String PARAMETER_7_DESCRIPTION = "parameter_7_description";
	public static final String PARAMETER_7_LENGTH = "parameter_7_length";
	public static final String PARAMETER_7_TYPE = "parameter_7_type";
	public static final String PARAMETER_8_DECIMAL_POSITIONS = "parameter_8_decimal_positions";
	public static final String PARAMETER_8_DESCRIPTION = "parameter_8_description";
	public static final String PARAMETER_8_LENGTH = "parameter_8_length";
	public static final String PARAMETER_8_TYPE = "parameter_8_type";
	public static final String PARAMETER_9_DECIMAL_POSITIONS = "parameter_9_decimal_positions";
	public static final String PARAMETER_9_DESCRIPTION = "parameter_9_description";
	public static final String PARAMETER_9_LENGTH = "parameter_9_length";
	public static final String PARAMETER_9_TYPE = "parameter_9_type";
	/**
	 * Program and spool keys map to plain string fields; getV trims only the report program id.
	 */
	public static final String REPORT_PROGRAM_ID = "report_program_id";
	public static final String SPOOL_FILE_NAME = "spool_file_name";
	public static final String SPOOL_FILE_PROGRAM_ID = "spool_file_program_id";
	/**
	 * Every getter and setter in this class, including those reached through
	 * ReportMasterParameter, reads or writes this object directly.
	 */
	ReportDefinitionValue reportData;
	/**
	 * Null means the slot list has not been built; getReportMasterParameterData fills it once and
	 * returns the same list afterwards.
	 */
	List<ReportMasterParameter> parameters = null;
	/**
	 * Set to true only while the slot list is built, or through setRequiresCustomer; nothing in
	 * this class sets it back to false.
	 */
	boolean requiresCustomer = false;
	
	/**
	 * Starts from an empty value object; dbKey is not assigned here, unlike in the other
	 * constructor.
	 */
	public ReportMaster(){
		reportData = new ReportDefinitionValue();
		setAuditInformation(reportData.getAuditInformation());
	}
	
	/**
	 * Wraps an existing definition and copies its report definition id into dbKey, so the element
	 * is keyed by the stored row.
	 */
	public ReportMaster(ReportDefinitionValue data){
		reportData = data;
		setState();
		dbKey = reportData.getReportDefinitionId();
		setAuditInformation(reportData.getAuditInformation());
	}
	
	@Override
	public String getNodeName() {
		return getElementName();
	}
	
	@Override
	public String getElementName(){
		return "report_master";
	}
	
	/**
	 * Returns the wrapped object itself, so edits made through setV show up in it.
	 */
	public ReportDefinitionValue getReportValue(){
		return reportData;
	}
	
	/**
	 * Answers the element group "admin"; the report group reported by getReportGroup and by
	 * getV("report_group") is "remote_reports".
	 */
	@Override
	public String getGroup() {		
		return "admin";
	}

	/**
	 * Maps slot numbers 1 to 10 to description keys; any other number, such as 0 or 11, falls to
	 * the default and yields the slot 1 key.
	 */
	public static String getParameterDescKey(int index){
		switch(index){
		case 1:
			return PARAMETER_1_DESCRIPTION;			

		case 2:
			return PARAMETER_2_DESCRIPTION;

		case 3:
			return PARAMETER_3_DESCRIPTION;
			
		case 4:
			return PARAMETER_4_DESCRIPTION;
			
		case 5:
			return PARAMETER_5_DESCRIPTION;
			
		case 6:
			return PARAMETER_6_DESCRIPTION;
			
		case 7:
			return PARAMETER_7_DESCRIPTION;
			
		case 8:
			return PARAMETER_8_DESCRIPTION;
			
		case 9:
			return PARAMETER_9_DESCRIPTION;
			
		case 10:
			return PARAMETER_10_DESCRIPTION;
		
		default:
			return PARAMETER_1_DESCRIPTION;
		}
	}
	
	/**
	 * Same mapping as getParameterDescKey for type keys, for example getParameterTypeKey(0)
	 * returns "parameter_1_type".
	 */
	public static String getParameterTypeKey(int index){
		switch(index){
		case 1:
			return PARAMETER_1_TYPE;			

		case 2:
			return PARAMETER_2_TYPE;

		case 3:
			return PARAMETER_3_TYPE;
			
		case 4:
			return PARAMETER_4_TYPE;
			
		case 5:
			return PARAMETER_5_TYPE;
			
		case 6:
			return PARAMETER_6_TYPE;
			
		case 7:
			return PARAMETER_7_TYPE;
			
		case 8:
			return PARAMETER_8_TYPE;
			
		case 9:
			return PARAMETER_9_TYPE;
			
		case 10:
			return PARAMETER_10_TYPE;
		
		default:
			return PARAMETER_1_TYPE;
		}
	}
	
	/**
	 * Same mapping for length keys; numbers outside 1 to 10 give the slot 1 key.
	 */
	public static String getParameterLengthKey(int index){
		switch(index){
		case 1:
			return PARAMETER_1_LENGTH;			

		case 2:
			return PARAMETER_2_LENGTH;

		case 3:
			return PARAMETER_3_LENGTH;
			
		case 4:
			return PARAMETER_4_LENGTH;
			
		case 5:
			return PARAMETER_5_LENGTH;
			
		case 6:
			return PARAMETER_6_LENGTH;
			
		case 7:
			return PARAMETER_7_LENGTH;
			
		case 8:
			return PARAMETER_8_LENGTH;
			
		case 9:
			return PARAMETER_9_LENGTH;
			
		case 10:
			return PARAMETER_10_LENGTH;
		
		default:
			return PARAMETER_1_LENGTH;
		}
	}
	
	/**
	 * Same mapping for decimal-position keys; numbers outside 1 to 10 give the slot 1 key.
	 */
	public static String getParameterDecimalPositionKey(int index){
		switch(index){
		case 1:
			return PARAMETER_1_DECIMAL_POSITIONS;			

		case 2:
			return PARAMETER_2_DECIMAL_POSITIONS;

		case 3:
			return PARAMETER_3_DECIMAL_POSITIONS;
			
		case 4:
			return PARAMETER_4_DECIMAL_POSITIONS;
			
		case 5:
			return PARAMETER_5_DECIMAL_POSITIONS;
			
		case 6:
			return PARAMETER_6_DECIMAL_POSITIONS;
			
		case 7:
			return PARAMETER_7_DECIMAL_POSITIONS;
			
		case 8:
			return PARAMETER_8_DECIMAL_POSITIONS;
			
		case 9:
			return PARAMETER_9_DECIMAL_POSITIONS;
			
		case 10:
			return PARAMETER_10_DECIMAL_POSITIONS;
		
		default:
			return PARAMETER_1_DECIMAL_POSITIONS;
		}
	}
	
	/**
	 * The flag is only computed as the slot list is built, so the list is built first if it has
	 * not been built yet.
	 */
	public boolean requiresCustomer(){
		if(parameters == null)
			getReportMasterParameterData();
		return requiresCustomer;
	}
	
	/**
	 * A false set here before the first requiresCustomer call can still turn true once the slot
	 * list is built, because the build only ever sets the flag to true.
	 */
	public void setRequiresCustomer(boolean requiresCustomer){
		this.requiresCustomer = requiresCustomer;
	}
	
	/**
	 * Detects the markers case-insensitively, so "<p3>" counts as well; a description holding none
	 * of the eleven markers is not a process function.
	 */
	public boolean isProcessFunction(){
		if(StringUtils.containsIgnoreCase(reportData.getDescription(), "<P>"))
			return true;
		if(StringUtils.containsIgnoreCase(reportData.getDescription(), "<P0>"))
			return true;
		if(StringUtils.containsIgnoreCase(reportData.getDescription(), "<P1>"))
			return true;
		if(StringUtils.containsIgnoreCase(reportData.getDescription(), "<P2>"))
			return true;
		if(StringUtils.containsIgnoreCase(reportData.getDescription(), "<P3>"))
			return true;
		if(StringUtils.containsIgnoreCase(reportData.getDescription(), "<P4>"))
			return true;
		if(StringUtils.containsIgnoreCase(reportData.getDescription(), "<P5>"))
			return true;
		if(StringUtils.containsIgnoreCase(reportData.getDescription(), "<P6>"))
			return true;
		if(StringUtils.containsIgnoreCase(reportData.getDescription(), "<P7>"))
			return true;
		if(StringUtils.containsIgnoreCase(reportData.getDescription(), "<P8>"))
			return true;
		if(StringUtils.containsIgnoreCase(reportData.getDescription(), "<P9>"))
			return true;
		return false;
	}

	/**
	 * A description with the plain <P> marker is open to all users; otherwise the digit marker
	 * picks the group whose membership is checked.
	 */
	public boolean isValidForUser(){
		
		if(StringUtils.containsIgnoreCase(reportData.getDescription(), "<P>"))
			return true;
		// Later matches overwrite earlier ones, so with "<P2><P5>" in the description the group
		// becomes "5".
		String group = null;
		if(StringUtils.containsIgnoreCase(reportData.getDescription(), "<P0>"))
			group = "0";
		if(StringUtils.containsIgnoreCase(reportData.getDescription(), "<P1>"))
			group = "1";
		if(StringUtils.containsIgnoreCase(reportData.getDescription(), "<P2>"))
			group = "2";
		if(StringUtils.containsIgnoreCase(reportData.getDescription(), "<P3>"))
			group = "3";
		if(StringUtils.containsIgnoreCase(reportData.getDescription(), "<P4>"))
			group = "4";
		if(StringUtils.containsIgnoreCase(reportData.getDescription(), "<P5>"))
			group = "5";
		if(StringUtils.containsIgnoreCase(reportData.getDescription(), "<P6>"))
			group = "6";
		if(StringUtils.containsIgnoreCase(reportData.getDescription(), "<P7>"))
			group = "7";
		if(StringUtils.containsIgnoreCase(reportData.getDescription(), "<P8>"))
			group = "8";
		if(StringUtils.containsIgnoreCase(reportData.getDescription(), "<P9>"))
			group = "9";
		
		// With "<P5>" the membership asked for is "group_literal_module_processes_group5".
		if(UsersUtilities.isMember("group_literal_module_processes_group" + group))
			return true;
		return false;
	}

	@Override
	public String getReportGroup() {		
		return "remote_reports";
	}

	/**
	 * Returns the cached slot list, building it on first use.
	 */
	@Override
	public List<ReportMasterParameter> getReportLimits() {		
		return getReportMasterParameterData();
	}

	/**
	 * Removes all eleven markers by exact, case-sensitive match, so "<P1>Sales" becomes "Sales"
	 * while a lowercase "<p1>", which the checks above still detect, is left in the name.
	 */
	@Override
	public String getReportName() {
		return StringUtils.replaceEach(reportData.getDescription(),
				new String []{"<P>", "<P0>", "<P1>", "<P2>", "<P3>", "<P4>", "<P5>", "<P6>", "<P7>", "<P8>", "<P9>"},
				new String []{"", "", "", "", "", "", "", "", "", "", ""});
	}

	/**
	 * Every report definition is listed on the menu.
	 */
	@Override
	public boolean onMenu() {		
		return true;
	}

	/**
	 * Builds the list once. A slot is included only when its description and type are both
	 * non-empty, its length and decimal positions are both non-null and its length is above zero.
	 * Later calls return the cached list unchanged, even if the fields have been edited since.
	 */
	public List<ReportMasterParameter> getReportMasterParameterData(){
		if(parameters == null){
			parameters = new ArrayList<ReportMasterParameter>(10);
	
			// Walks slots 1 through 10 in order, so the list keeps slot order.
			for (int i = 1; i<11; i++) {
				String descKey = getParameterDescKey(i);
				String typeKey = getParameterTypeKey(i);
				String lenKey = getParameterLengthKey(i);
				String decPosKey = getParameterDecimalPositionKey(i);
				
				// getV maps a null description to "", so descr can be compared without a null
				// check.
				String descr = getV(descKey);
				String type = getV(typeKey);
				// getVObject returns the wrapped length and decimal-position values as they are,
				// so they can be null here, which the check below handles.
				Integer len = (Integer)getVObject(lenKey);
				Integer decPos = (Integer)getVObject(decPosKey);
				
				// Any slot whose whole description equals one of these five tags, in any letter
				// case, marks the report as needing a customer, whether or not the slot is later
				// included in the list.
				if(descr.equalsIgnoreCase(ReportMasterParameter.TAG_ACCOUNT) || 
						descr.equalsIgnoreCase(ReportMasterParameter.TAG_NPA) ||
						descr.equalsIgnoreCase(ReportMasterParameter.TAG_NXX) ||
						descr.equalsIgnoreCase(ReportMasterParameter.TAG_LINE) ||
						descr.equalsIgnoreCase(ReportMasterParameter.TAG_MDN))
					requiresCustomer = true;
				// For example a slot with description "<account>", type "A", length 10 and decimal
				// positions 0 is included, while the same slot with length 0 or null decimal
				// positions is skipped.
				if(!TextUtilities.isEmpty(descr) && !TextUtilities.isEmpty(type) && len != null && decPos != null && len > 0){
					// The constructor takes its keys in the order description, type, length,
					// decimal positions.
					ReportMasterParameter data = new ReportMasterParameter(descKey, typeKey, lenKey, decPosKey);				
					parameters.add(data);
				}
			}
		}
		
		return parameters;
	}
	
	/**
	 * Hands out the first unused slot so a new parameter can be added, and appends it to the
	 * cached list. The list must already be built by getReportMasterParameterData, because this
	 * method adds to parameters without creating it.
	 */
	public ReportMasterParameter getNextReportMasterParameterData(){
		
		for (int i = 1; i<11; i++) {
			String descKey = getParameterDescKey(i);
			String typeKey = getParameterTypeKey(i);
			String lenKey = getParameterLengthKey(i);
			String decPosKey = getParameterDecimalPositionKey(i);
			
			String descr = getV(descKey);
			String type = getV(typeKey);
			Integer len = (Integer)getVObject(lenKey);
			
			// A slot counts as unused when its description and type are both empty and its length
			// is null or not above zero; its decimal positions are not checked.
			if(TextUtilities.isEmpty(descr) && TextUtilities.isEmpty(type) && (len == null || len <= 0)){
				ReportMasterParameter data = new ReportMasterParameter(descKey, typeKey, lenKey, decPosKey);				
				parameters.add(data);
				return data;
			}
		}
		// Returns null once all ten slots are in use.
		return null;
	}
	
	/**
	 * Gives the display or storage width of each known key, such as 30 for any parameter
	 * description, 2 for lengths and decimal positions and 1 for types.
	 */
	@Override
	public int getFeildSize(String fieldKey) {			
		if(fieldKey.equals("id"))
			return 10;
		if(fieldKey.equals("report_name"))
			return 40;
		if(fieldKey.equals("report_group"))
			return 40;
		if(fieldKey.equals("parameter_10_decimal_positions"))
			return 2;
		if(fieldKey.equals("parameter_10_description"))
			return 30;
		if(fieldKey.equals("parameter_10_length"))
			return 2;
		if(fieldKey.equals("parameter_10_type"))
			return 1;
		if(fieldKey.equals("parameter_1_decimal_positions"))
			return 2;
		if(fieldKey.equals("parameter_1_description"))
			return 30;
		if(fieldKey.equals("parameter_1_length"))
			return 2;
		if(fieldKey.equals("parameter_1_type"))
			return 1;
		if(fieldKey.equals("parameter_2_decimal_positions"))
			return 2;
		if(fieldKey.equals("parameter_2_description"))
			return 30;
		if(fieldKey.equals("parameter_2_length"))
			return 2;
		if(fieldKey.equals("parameter_2_type"))
			return 1;
		if(fieldKey.equals("parameter_3_decimal_positions"))
			return 2;
		if(fieldKey.equals("parameter_3_description"))
			return 30;
		if(fieldKey.equals("parameter_3_length"))
			return 2;
		if(fieldKey.equals("parameter_3_type"))
			return 1;
		if(fieldKey.equals("parameter_4_decimal_positions"))
			return 2;
		if(fieldKey.equals("parameter_4_description"))
			return 30;
		if(fieldKey.equals("parameter_4_length"))
			return 2;
		if(fieldKey.equals("parameter_4_type"))
			return 1;
		if(fieldKey.equals("parameter_5_decimal_positions"))
			return 2;
		if(fieldKey.equals("parameter_5_description"))
			return 30;
		if(fieldKey.equals("parameter_5_length"))
			return 2;
		if(fieldKey.equals("parameter_5_type"))
			return 1;
		if(fieldKey.equals("parameter_6_decimal_positions"))
			return 2;
		if(fieldKey.equals("parameter_6_description"))
			return 30;
		if(fieldKey.equals("parameter_6_length"))
			return 2;
		if(fieldKey.equals("parameter_6_type"))
			return 1;
		if(fieldKey.equals("parameter_7_decimal_positions"))
			return 2;
		if(fieldKey.equals("parameter_7_description"))
			return 30;
		if(fieldKey.equals("parameter_7_length"))
			return 2;
		if(fieldKey.equals("parameter_7_type"))
			return 1;
		if(fieldKey.equals("parameter_8_decimal_positions"))
			return 2;
		if(fieldKey.equals("parameter_8_description"))
			return 30;
		if(fieldKey.equals("parameter_8_length"))
			return 2;
		if(fieldKey.equals("parameter_8_type"))
			return 1;
		if(fieldKey.equals("parameter_9_decimal_positions"))
			return 2;
		if(fieldKey.equals("parameter_9_description"))
			return 30;
		if(fieldKey.equals("parameter_9_length"))
			return 2;
		if(fieldKey.equals("parameter_9_type"))
			return 1;
		if(fieldKey.equals("report_program_id"))
			return 10;
		if(fieldKey.equals("spool_file_name"))
			return 10;
		if(fieldKey.equals("spool_file_program_id"))
			return 10;
		// Keys not listed above, including the ReportMasterParameter short keys, get the
		// superclass size.
		return super.getFeildSize(fieldKey);
	}

	/**
	 * Returns every known field as a string. Null numbers come back as "0" and null descriptions
	 * as "", descriptions are trimmed, and types and spool fields are returned as stored.
	 */
	@Override
	public String getV(String fieldKey) {
		// The id is not checked for null before toString is called, so it must be set before "id"
		// is read.
		if(fieldKey.equals("id"))
			return reportData.getReportDefinitionId().toString();

		// Returns the marker-free name from getReportName, not the stored description, so markers
		// are never shown through this key.
		if(fieldKey.equals("report_name")){
			if(getReportName() == null)
				return "";
			return getReportName().trim();
		}

		// The group is a fixed value and is not read from the wrapped object.
		if(fieldKey.equals("report_group"))
			return "remote_reports";

		// A null numeric field reads as "0" here, while getVObject returns the same field as null;
		// getReportMasterParameterData relies on the object form to tell the two apart.
		if(fieldKey.equals("parameter_10_decimal_positions")){
			if(reportData.getParameter10DecimalPositions() == null)
				return "0";
			return reportData.getParameter10DecimalPositions().toString();
		}

		if(fieldKey.equals("parameter_10_description")){
			if(reportData.getParameter10Description() == null)
				return "";
			return reportData.getParameter10Description().trim();
		}

		if(fieldKey.equals("parameter_10_length")){
			if(reportData.getParameter10Length() == null)
				return "0";
			return reportData.getParameter10Length().toString();
		}

		// Types are returned untrimmed and may be null, unlike descriptions.
		if(fieldKey.equals("parameter_10_type"))
			return reportData.getParameter10Type();

		if(fieldKey.equals("parameter_1_decimal_positions")){
			if(reportData.getParameter1DecimalPositions() == null)
				return "0";
			return reportData.getParameter1DecimalPositions().toString();
		}

		if(fieldKey.equals("parameter_1_description")){
			if(reportData.getParameter1Description() == null)
				return "";
			return reportData.getParameter1Description().trim();
		}

		if(fieldKey.equals("parameter_1_length")){
			if(reportData.getParameter1Length() == null)
				return "0";
			return reportData.getParameter1Length().toString();
		}

		if(fieldKey.equals("parameter_1_type"))
			return reportData.getParameter1Type();

		if(fieldKey.equals("parameter_2_decimal_positions")){
			if(reportData.getParameter2DecimalPositions() == null)
				return "0";
			return reportData.getParameter2DecimalPositions().toString();
		}

		if(fieldKey.equals("parameter_2_description")){
			if(reportData.getParameter2Description() == null)
				return "";
			return reportData.getParameter2Description().trim();
		}

		if(fieldKey.equals("parameter_2_length")){
			if(reportData.getParameter2Length() == null)
				return "0";
			return reportData.getParameter2Length().toString();
		}

		if(fieldKey.equals("parameter_2_type"))
			return reportData.getParameter2Type();

		if(fieldKey.equals("parameter_3_decimal_positions")){
			if(reportData.getParameter3DecimalPositions() == null)
				return "0";
			return reportData.getParameter3DecimalPositions().toString();
		}

		if(fieldKey.equals("parameter_3_description")){
			if(reportData.getParameter3Description() == null)
				return "";
			return reportData.getParameter3Description().trim();
		}

		if(fieldKey.equals("parameter_3_length")){
			if(reportData.getParameter3Length() == null)
				return "0";
			return reportData.getParameter3Length().toString();
		}

		if(fieldKey.equals("parameter_3_type"))
			return reportData.getParameter3Type();

		if(fieldKey.equals("parameter_4_decimal_positions")){
			if(reportData.getParameter4DecimalPositions() == null)
				return "0";
			return reportData.getParameter4DecimalPositions().toString();
		}

		if(fieldKey.equals("parameter_4_description")){
			if(reportData.getParameter4Description() == null)
				return "";
			return reportData.getParameter4Description().trim();
		}

		if(fieldKey.equals("parameter_4_length")){
			if(reportData.getParameter4Length() == null)
				return "0";
			return reportData.getParameter4Length().toString();
		}

		if(fieldKey.equals("parameter_4_type"))
			return reportData.getParameter4Type();

		if(fieldKey.equals("parameter_5_decimal_positions")){
			if(reportData.getParameter5DecimalPositions() == null)
				return "0";
			return reportData.getParameter5DecimalPositions().toString();
		}

		if(fieldKey.equals("parameter_5_description")){
			if(reportData.getParameter5Description() == null)
				return "";
			return reportData.getParameter5Description().trim();
		}

		if(fieldKey.equals("parameter_5_length")){
			if(reportData.getParameter5Length() == null)
				return "0";
			return reportData.getParameter5Length().toString();
		}

		if(fieldKey.equals("parameter_5_type"))
			return reportData.getParameter5Type();

		if(fieldKey.equals("parameter_6_decimal_positions")){
			if(reportData.getParameter6DecimalPositions() == null)
				return "0";
			return reportData.getParameter6DecimalPositions().toString();
		}

		if(fieldKey.equals("parameter_6_description")){
			if(reportData.getParameter6Description() == null)
				return "";
			return reportData.getParameter6Description().trim();
		}

		if(fieldKey.equals("parameter_6_length")){
			if(reportData.getParameter6Length() == null)
				return "0";
			return reportData.getParameter6Length().toString();
		}

		if(fieldKey.equals("parameter_6_type"))
			return reportData.getParameter6Type();

		if(fieldKey.equals("parameter_7_decimal_positions")){
			if(reportData.getParameter7DecimalPositions() == null)
				return "0";
			return reportData.getParameter7DecimalPositions().toString();
		}

		if(fieldKey.equals("parameter_7_description")){
			if(reportData.getParameter7Description() == null)
				return "";
			return reportData.getParameter7Description().trim();
		}

		if(fieldKey.equals("parameter_7_length")){
			if(reportData.getParameter7Length() == null)
				return "0";
			return reportData.getParameter7Length().toString();
		}

		if(fieldKey.equals("parameter_7_type"))
			return reportData.getParameter7Type();

		if(fieldKey.equals("parameter_8_decimal_positions")){
			if(reportData.getParameter8DecimalPositions() == null)
				return "0";
			return reportData.getParameter8DecimalPositions().toString();
		}

		if(fieldKey.equals("parameter_8_description")){
			if(reportData.getParameter8Description() == null)
				return "";
			return reportData.getParameter8Description().trim();
		}

		if(fieldKey.equals("parameter_8_length")){
			if(reportData.getParameter8Length() == null)
				return "0";
			return reportData.getParameter8Length().toString();
		}

		if(fieldKey.equals("parameter_8_type"))
			return reportData.getParameter8Type();

		if(fieldKey.equals("parameter_9_decimal_positions")){
			if(reportData.getParameter9DecimalPositions() == null)
				return "0";
			return reportData.getParameter9DecimalPositions().toString();
		}

		if(fieldKey.equals("parameter_9_description")){
			if(reportData.getParameter9Description() == null)
				return "";
			return reportData.getParameter9Description().trim();
		}

		if(fieldKey.equals("parameter_9_length")){
			if(reportData.getParameter9Length() == null)
				return "0";
			return reportData.getParameter9Length().toString();
		}

		if(fieldKey.equals("parameter_9_type"))
			return reportData.getParameter9Type();

		// Only this program id is trimmed; the two spool fields below are returned as stored.
		if(fieldKey.equals("report_program_id"))
			return reportData.getReportProgramId().trim();

		if(fieldKey.equals("spool_file_name"))
			return reportData.getSpoolFileName();

		if(fieldKey.equals("spool_file_program_id"))
			return reportData.getSpoolFileProgramId();
		// Keys not handled here go to the superclass.
		return super.getV(fieldKey);
	}

	/**
	 * Returns the raw id, length and decimal-position objects, which may be null.
	 */
	@Override
	public Object getVObject(String fieldKey) {
		if(fieldKey.equals("id"))
			return reportData.getReportDefinitionId();
		if(fieldKey.equals("parameter_10_decimal_positions"))
			return reportData.getParameter10DecimalPositions();
		if(fieldKey.equals("parameter_10_length"))
			return reportData.getParameter10Length();
		if(fieldKey.equals("parameter_1_decimal_positions"))
			return reportData.getParameter1DecimalPositions();
		if(fieldKey.equals("parameter_1_length"))
			return reportData.getParameter1Length();
		if(fieldKey.equals("parameter_2_decimal_positions"))
			return reportData.getParameter2DecimalPositions();
		if(fieldKey.equals("parameter_2_length"))
			return reportData.getParameter2Length();
		if(fieldKey.equals("parameter_3_decimal_positions"))
			return reportData.getParameter3DecimalPositions();
		if(fieldKey.equals("parameter_3_length"))
			return reportData.getParameter3Length();
		if(fieldKey.equals("parameter_4_decimal_positions"))
			return reportData.getParameter4DecimalPositions();
		if(fieldKey.equals("parameter_4_length"))
			return reportData.getParameter4Length();
		if(fieldKey.equals("parameter_5_decimal_positions"))
			return reportData.getParameter5DecimalPositions();
		if(fieldKey.equals("parameter_5_length"))
			return reportData.getParameter5Length();
		if(fieldKey.equals("parameter_6_decimal_positions"))
			return reportData.getParameter6DecimalPositions();
		if(fieldKey.equals("parameter_6_length"))
			return reportData.getParameter6Length();
		if(fieldKey.equals("parameter_7_decimal_positions"))
			return reportData.getParameter7DecimalPositions();
		if(fieldKey.equals("parameter_7_length"))
			return reportData.getParameter7Length();
		if(fieldKey.equals("parameter_8_decimal_positions"))
			return reportData.getParameter8DecimalPositions();
		if(fieldKey.equals("parameter_8_length"))
			return reportData.getParameter8Length();
		if(fieldKey.equals("parameter_9_decimal_positions"))
			return reportData.getParameter9DecimalPositions();
		if(fieldKey.equals("parameter_9_length"))
			return reportData.getParameter9Length();
		// Every other key, including descriptions and types, comes back as the string getV
		// produces.
		return getV(fieldKey);
	}

	/**
	 * Writes one field by key and marks the element changed only when a write happens. Values of
	 * other types, or a string given for a numeric key, match no branch and are ignored without
	 * error.
	 */
	@Override
	public void setV(Object value, String fieldKey) {
		// A read-only element ignores all writes.
		if(isReadOnly())
			return;
		if(value instanceof String){
			// The compare is against what getVObject reads back, which for text keys is the
			// trimmed, marker-free getV string. For example with a stored description of
			// "<P1>Sales", setting "report_name" to "Sales" returns here and the marker stays in
			// place.
			if(value.equals(getVObject(fieldKey)))
				return;
			if(fieldKey.equals(DESCRIPTION)){
				reportData.setDescription((String)value);
				setDataChanged();
				return;
			}
			// Stores the value as the whole description, so any markers must be part of the value
			// given.
			if(fieldKey.equals("report_name")){
				reportData.setDescription((String)value);
				setDataChanged();
				return;
			}
			if(fieldKey.equals("parameter_10_description")){
				reportData.setParameter10Description((String)value);
				setDataChanged();
				return;
			}
			if(fieldKey.equals("parameter_10_type")){
				reportData.setParameter10Type((String)value);
				setDataChanged();
				return;
			}
			if(fieldKey.equals("parameter_1_description")){
				reportData.setParameter1Description((String)value);
				setDataChanged();
				return;
			}
			if(fieldKey.equals("parameter_1_type")){
				reportData.setParameter1Type((String)value);
				setDataChanged();
				return;
			}
			if(fieldKey.equals("parameter_2_description")){
				reportData.setParameter2Description((String)value);
				setDataChanged();
				return;
			}
			if(fieldKey.equals("parameter_2_type")){
				reportData.setParameter2Type((String)value);
				setDataChanged();
				return;
			}
			if(fieldKey.equals("parameter_3_description")){
				reportData.setParameter3Description((String)value);
				setDataChanged();
				return;
			}
			if(fieldKey.equals("parameter_3_type")){
				reportData.setParameter3Type((String)value);
				setDataChanged();
				return;
			}
			if(fieldKey.equals("parameter_4_description")){
				reportData.setParameter4Description((String)value);
				setDataChanged();
				return;
			}
			if(fieldKey.equals("parameter_4_type")){
				reportData.setParameter4Type((String)value);
				setDataChanged();
				return;
			}
			if(fieldKey.equals("parameter_5_description")){
				reportData.setParameter5Description((String)value);
				setDataChanged();
				return;
			}
			if(fieldKey.equals("parameter_5_type")){
				reportData.setParameter5Type((String)value);
				setDataChanged();
				return;
			}
			if(fieldKey.equals("parameter_6_description")){
				reportData.setParameter6Description((String)value);
				setDataChanged();
				return;
			}
			if(fieldKey.equals("parameter_6_type")){
				reportData.setParameter6Type((String)value);
				setDataChanged();
				return;
			}
			if(fieldKey.equals("parameter_7_description")){
				reportData.setParameter7Description((String)value);
				setDataChanged();
				return;
			}
			if(fieldKey.equals("parameter_7_type")){
				reportData.setParameter7Type((String)value);
				setDataChanged();
				return;
			}
			if(fieldKey.equals("parameter_8_description")){
				reportData.setParameter8Description((String)value);
				setDataChanged();
				return;
			}
			if(fieldKey.equals("parameter_8_type")){
				reportData.setParameter8Type((String)value);
				setDataChanged();
				return;
			}
			if(fieldKey.equals("parameter_9_description")){
				reportData.setParameter9Description((String)value);
				setDataChanged();
				return;
			}
			if(fieldKey.equals("parameter_9_type")){
				reportData.setParameter9Type((String)value);
				setDataChanged();
				return;
			}
			if(fieldKey.equals("report_program_id")){
				reportData.setReportProgramId((String)value);
				setDataChanged();
				return;
			}
			if(fieldKey.equals("spool_file_name")){
				reportData.setSpoolFileName((String)value);
				setDataChanged();
				return;
			}
			if(fieldKey.equals("spool_file_program_id")){
				reportData.setSpoolFileProgramId((String)value);
				setDataChanged();
				return;
			}
		}
		else if(value instanceof BigDecimal || value instanceof Integer || value instanceof BigInteger){
			// equals also compares the class, so a BigDecimal of 5 against a stored Integer of 5
			// is not equal and the write goes ahead and marks the element changed.
			if(value.equals(getVObject(fieldKey))){
				return;
			}
			
			// Setting the id does not call setDataChanged, unlike every other write.
			if(fieldKey.equals("id")){
				reportData.setReportDefinitionId(ConversionUtilities.toInteger(value));
			}
			else if(fieldKey.equals("parameter_10_decimal_positions")){
				reportData.setParameter10DecimalPositions(ConversionUtilities.toInteger(value));
				setDataChanged();
			}
			else if(fieldKey.equals("parameter_10_length")){
				reportData.setParameter10Length(ConversionUtilities.toInteger(value));
				setDataChanged();
			}
			else if(fieldKey.equals("parameter_1_decimal_positions")){
				reportData.setParameter1DecimalPositions(ConversionUtilities.toInteger(value));
				setDataChanged();
			}
			else if(fieldKey.equals("parameter_1_length")){
				reportData.setParameter1Length(ConversionUtilities.toInteger(value));
				setDataChanged();
			}
			else if(fieldKey.equals("parameter_2_decimal_positions")){
				reportData.setParameter2DecimalPositions(ConversionUtilities.toInteger(value));
				setDataChanged();
			}
			else if(fieldKey.equals("parameter_2_length")){
				reportData.setParameter2Length(ConversionUtilities.toInteger(value));
				setDataChanged();
			}
			else if(fieldKey.equals("parameter_3_decimal_positions")){
				reportData.setParameter3DecimalPositions(ConversionUtilities.toInteger(value));
				setDataChanged();
			}
			else if(fieldKey.equals("parameter_3_length")){
				reportData.setParameter3Length(ConversionUtilities.toInteger(value));
				setDataChanged();
			}
			else if(fieldKey.equals("parameter_4_decimal_positions")){
				reportData.setParameter4DecimalPositions(ConversionUtilities.toInteger(value));
				setDataChanged();
			}
			else if(fieldKey.equals("parameter_4_length")){
				reportData.setParameter4Length(ConversionUtilities.toInteger(value));
				setDataChanged();
			}
			else if(fieldKey.equals("parameter_5_decimal_positions")){
				reportData.setParameter5DecimalPositions(ConversionUtilities.toInteger(value));
				setDataChanged();
			}
			else if(fieldKey.equals("parameter_5_length")){
				reportData.setParameter5Length(ConversionUtilities.toInteger(value));
				setDataChanged();
			}
			else if(fieldKey.equals("parameter_6_decimal_positions")){
				reportData.setParameter6DecimalPositions(ConversionUtilities.toInteger(value));
				setDataChanged();
			}
			else if(fieldKey.equals("parameter_6_length")){
				reportData.setParameter6Length(ConversionUtilities.toInteger(value));
				setDataChanged();
			}
			else if(fieldKey.equals("parameter_7_decimal_positions")){
				reportData.setParameter7DecimalPositions(ConversionUtilities.toInteger(value));
				setDataChanged();
			}
			else if(fieldKey.equals("parameter_7_length")){
				reportData.setParameter7Length(ConversionUtilities.toInteger(value));
				setDataChanged();
			}
			else if(fieldKey.equals("parameter_8_decimal_positions")){
				reportData.setParameter8DecimalPositions(ConversionUtilities.toInteger(value));
				setDataChanged();
			}
			else if(fieldKey.equals("parameter_8_length")){
				reportData.setParameter8Length(ConversionUtilities.toInteger(value));
				setDataChanged();
			}
			else if(fieldKey.equals("parameter_9_decimal_positions")){
				reportData.setParameter9DecimalPositions(ConversionUtilities.toInteger(value));
				setDataChanged();
			}
			else if(fieldKey.equals("parameter_9_length")){
				reportData.setParameter9Length(ConversionUtilities.toInteger(value));
				setDataChanged();
			}
			
		}
	}

	/**
	 * Stands for one parameter slot of the enclosing report. As an inner class it needs an owning
	 * ReportMaster, and it keeps no field values of its own; it maps the short keys desc, length,
	 * decimal_positions and type to the slot's full keys and forwards to the owner.
	 */
	public class ReportMasterParameter extends PDataElement implements NodeTypeNameable {
		public static final String TAG_COMPANY = "<company>";
		public static final String TAG_CYCLE = "<cycle>";
		public static final String TAG_CYCLE_ALL = "<cycle-all>";
		public static final String TAG_MARKET = "<market>";
		public static final String TAG_MARKET_ALL = "<market-all>";
		public static final String TAG_SERVICE_TYPE = "<service_type>";
		public static final String TAG_PROVISION_TYPE = "<provision_type>";
		public static final String TAG_DISC_REASON = "<discreason>";
		public static final String TAG_ITEM = "<item>";
		public static final String TAG_PLAN = "<plan>";
		public static final String TAG_ACCOUNT = "<account>";
		public static final String TAG_NPA = "<npa>";
		public static final String TAG_NXX = "<nxx>";
		public static final String TAG_LINE = "<line>";
		public static final String TAG_MDN = "<mdn>";
		public static final String TAG_DISC_CC = "<disc_cc>";
		public static final String TAG_DISC_YY = "<disc_yy>"; 
		public static final String TAG_DISC_MM = "<disc_mm>"; 
		public static final String TAG_DISC_DD = "<disc_dd>"; 
		public static final String TAG_DISC_YMD = "<disc_ymd>"; 
		public static final String DESC = "desc";
		public static final String LENGTH = "length";
		public static final String DECIMAL_POSITIONS = "decimal_positions";
		public static final String TYPE = "type";
		/**
		 * The full parameter_N_ keys of this slot, as passed to the constructor.
		 */
		private String descKey;
		private String decPosKey;
		private String lenKey;
		private String typeKey;
		
		public ReportMasterParameter(String desc, String type, String len,  String decPos){
			descKey = desc;
			decPosKey = decPos;
			lenKey = len;
			typeKey = type;
		}

		@Override
		public String getElementName() {
			return "report_master_parameter";
		}		
		
		@Override
		public String getNodeName() {
			return getElementName();
		}
		
		/**
		 * Uses the owner's group, so a parameter reports "admin" like its report.
		 */
		@Override
		public String getGroup() {			
			return ReportMaster.this.getGroup();
		}
		
		public String getDescriptionKey(){
			return descKey;
		}
		
		/**
		 * Returns the first angle-bracket tag in the description, or the whole description when it
		 * has no '<' and '>'.
		 */
		public String getDescriptionTag(){
			String desc = ReportMaster.this.getV(descKey);
			
			if(desc.contains("<") && desc.contains(">")){
				// From the first '<' up to and including the first '>'; for "Acct <account>
				// [Customer]" this gives "<account>".
				String tag = StringUtils.substring(desc, StringUtils.indexOf(desc, "<"), StringUtils.indexOf(desc, ">") + 1);
				DebugUtilities.debugln(" tag found = " + tag);
				return tag;
			}			
			return (desc);
		}
		
		/**
		 * Returns the text inside the first square brackets of the description, or the whole
		 * description when it has no '[' and ']'.
		 */
		public String getDescriptionOverride(){
			String desc = ReportMaster.this.getV(descKey);
			
			if(desc.contains("[")&& desc.contains("]")){
				// Excludes the brackets themselves; for "Acct <account> [Customer No]" this gives
				// "Customer No".
				String override = StringUtils.substring(desc, StringUtils.indexOf(desc, "[") + 1, StringUtils.indexOf(desc, "]"));
				DebugUtilities.debugln(" override found = " + override);
				return override;
			}			
			return (desc);
		}
		
		public String getDecimalPositionsKey(){
			return decPosKey;
		}
		
		public String getLengthKey(){
			return lenKey;
		}
		
		public String getTypeKey(){
			return typeKey;
		}
		
		/**
		 * These status methods all forward to the owner, so changing a parameter marks the whole
		 * report changed and a read-only report makes its parameters read-only too.
		 */
		@Override
		public String getPDEStatus() {			
			return ReportMaster.this.getPDEStatus();
		}

		@Override
		public boolean isDataChanged() {			
			return ReportMaster.this.isDataChanged();
		}

		@Override
		public boolean isNew() {			
			return ReportMaster.this.isNew();
		}

		@Override
		public boolean isReadOnly() {			
			return ReportMaster.this.isReadOnly();
		}

		@Override
		public void setDataChanged() {
			ReportMaster.this.setDataChanged();
		}

		@Override
		public void setDataDeleted() {
			ReportMaster.this.setDataDeleted();
		}

		@Override
		public void setDataEnabled(boolean readEnable) {
			ReportMaster.this.setDataEnabled(readEnable);
		}

		@Override
		public void setDataUnchanged() {
			ReportMaster.this.setDataUnchanged();
		}

		@Override
		public void setStatus(String stat) {
			ReportMaster.this.setStatus(stat);
		}

		/**
		 * The four short keys map to this slot's full keys; for example "desc" on slot 3 gives the
		 * size of parameter_3_description, which is 30.
		 */
		@Override
		public int getFeildSize(String fieldKey){
			
			if(fieldKey.equals(DESC)){
				return ReportMaster.this.getFeildSize(descKey);				
			}
			if(fieldKey.equals(DECIMAL_POSITIONS)){
				return ReportMaster.this.getFeildSize(decPosKey);				
			}
			if(fieldKey.equals(LENGTH)){
				return ReportMaster.this.getFeildSize(lenKey);				
			}
			if(fieldKey.equals(TYPE)){
				return ReportMaster.this.getFeildSize(typeKey);				
			}
			return ReportMaster.this.getFeildSize(fieldKey);			
		}
		
		/**
		 * Reads through the owner's getV, so "desc" comes back trimmed and "length" comes back as
		 * "0" when unset.
		 */
		@Override
		public String getV(String fieldKey){
			if(fieldKey.equals(DESC)){
				return ReportMaster.this.getV(descKey);				
			}
			if(fieldKey.equals(DECIMAL_POSITIONS)){
				return ReportMaster.this.getV(decPosKey);				
			}
			if(fieldKey.equals(LENGTH)){
				return ReportMaster.this.getV(lenKey);				
			}
			if(fieldKey.equals(TYPE)){
				return ReportMaster.this.getV(typeKey);				
			}
			return ReportMaster.this.getV(fieldKey);	
		}
		
		/**
		 * The four short keys map to the slot's full keys; any other key is passed to the owner
		 * unchanged.
		 */
		@Override
		public Object getVObject(String fieldKey){
			if(fieldKey.equals(DESC)){
				return ReportMaster.this.getVObject(descKey);				
			}
			if(fieldKey.equals(DECIMAL_POSITIONS)){
				return ReportMaster.this.getVObject(decPosKey);				
			}
			if(fieldKey.equals(LENGTH)){
				return ReportMaster.this.getVObject(lenKey);				
			}
			if(fieldKey.equals(TYPE)){
				return ReportMaster.this.getVObject(typeKey);				
			}
			return ReportMaster.this.getVObject(fieldKey);			
		}
		
		/**
		 * Writes through the owner's setV, so the owner's read-only check, equality check and
		 * change marking all apply.
		 */
		@Override
		public void setV(Object value, String fieldKey){		
			if(fieldKey.equals(DESC)){
				ReportMaster.this.setV(value, descKey);
			}
			else if(fieldKey.equals(DECIMAL_POSITIONS)){
				ReportMaster.this.setV(value, decPosKey);
			}
			else if(fieldKey.equals(LENGTH)){
				ReportMaster.this.setV(value, lenKey);
			}
			else if(fieldKey.equals(TYPE)){
				ReportMaster.this.setV(value, typeKey);
			}
			// This call runs with the key as given; keys other than the four short names reach the
			// owner this way.
			ReportMaster.this.setV(value, fieldKey);
		}				
	}		
}
