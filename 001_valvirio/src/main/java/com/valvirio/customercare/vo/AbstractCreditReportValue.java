/*
 * Holds a phone number split into area code, exchange and line, plus an ordered list of two-letter
 * indicator codes drawn from the constants below. Each of the ten numbered setters creates the
 * list if it is missing and appends its argument unless the code is already present, so the number
 * in a setter's name never picks a slot. Positions come only from call order, and getIndicatorN
 * reads position N-1, returning an empty string when the list is null or shorter. For example,
 * setIndicator5("BR") then setIndicator1("DC") gives [BR, DC], so getIndicator1 returns "BR",
 * getIndicator2 returns "DC" and getIndicator5 returns "".
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractCreditReportValue extends AbstractAuditedEJBEntityValue  {

	// Valid values for indicators
	public static final String INDICATOR_ERROR = "ER";
	public static final String INDICATOR_DECEASED = "DC";
	public static final String INDICATOR_BANKRUPTCY = "BR";
	public static final String INDICATOR_WRITE_OFF = "WO";
	public static final String INDICATOR_COLLECTIONS = "CL";
	public static final String INDICATOR_DISPUTE = "DS";
	public static final String INDICATOR_EXTENDED_ID_REQUIRED = "EI";
	public static final String INDICATOR_NO_REPORT = "NR";
	public static final String INDICATOR_MINOR = "MI";
	/**
	 * Both caution constants hold "CC", so the stored code cannot tell them apart, and setting
	 * both adds only one list entry because the setters skip duplicates.
	 */
	public static final String INDICATOR_CAUTION_CALL_EXPERIAN = "CC";
	public static final String INDICATOR_CAUTION_CALL_EQUIFAX = "CC";
	public static final String INDICATOR_INVALID_SSN = "IV";
	public static final String INDICATOR_NO_RELATION_BETWEEN_SSN_NAME = "MM";
	public static final String INDICATOR_NO_CREDIT_INFO = "NC";
	public static final String INDICATOR_FRAUD_INFO = "FI";
	public static final String INDICATOR_MILITARY_ACTIVE_DUTY = "MA";
	
    private Integer areaCode;
    private Integer exchange;
    private Integer line;
    /**
     * Stays null until setIndicators or the first setIndicatorN call; the getters treat null the
     * same as an empty list.
     */
    private List<String> indicators;

	public Integer getAreaCode() {
		return areaCode;
	}
	public void setAreaCode(Integer areaCode) {
		this.areaCode = areaCode;
	}
	public Integer getExchange() {
		return exchange;
	}
	public void setExchange(Integer exchange) {
		this.exchange = exchange;
	}
	public Integer getLine() {
		return line;
	}
	public void setLine(Integer line) {
		this.line = line;
	}
	public List<String> getIndicators() {
		return indicators;
	}
	/**
	 * Stores the caller's list object itself, so later setIndicatorN calls append to that same
	 * object and the caller sees them; passing null puts the value back into the state where the
	 * next setter creates a new list.
	 */
	public void setIndicators(List<String> ind) {
		this.indicators = ind;
	}
	public String getIndicator1() {
		if(indicators != null && indicators.size() > 0){
			return indicators.get(0);
		}
		return "";
	}
	/**
	 * Appends rather than writing slot 0: after setIndicator3("WO") on an empty list,
	 * getIndicator1 returns "WO".
	 */
	public void setIndicator1(String ind) {
		if(indicators == null){
			// Capacity 10 matches the ten numbered getters; the list still grows past ten, but
			// entries from the eleventh on are reachable only through getIndicators.
			indicators = new ArrayList<String>(10);
		}
		// contains compares with equals, so a repeated code is ignored, and a null argument is
		// added once and later returned as null by its getter rather than "".
		if(!indicators.contains(ind)){
			indicators.add(ind);
		}
	}
	public String getIndicator2() {
		if(indicators != null && indicators.size() > 1){
			return indicators.get(1);
		}
		return "";
	}
	public void setIndicator2(String ind) {
		if(indicators == null){
			indicators = new ArrayList<String>(10);
		}
		if(!indicators.contains(ind)){
			indicators.add(ind);
		}
	}
	public String getIndicator3() {
		if(indicators != null && indicators.size() > 2){
			return indicators.get(2);
		}
		return "";
	}
	public void setIndicator3(String ind) {
		if(indicators == null){
			indicators = new ArrayList<String>(10);
		}
		if(!indicators.contains(ind)){
			indicators.add(ind);
		}
	}
	public String getIndicator4() {
		if(indicators != null && indicators.size() > 3){
			return indicators.get(3);
		}
		return "";
	}
	public void setIndicator4(String ind) {
		if(indicators == null){
			indicators = new ArrayList<String>(10);
		}
		if(!indicators.contains(ind)){
			indicators.add(ind);
		}
	}
	public String getIndicator5() {
		if(indicators != null && indicators.size() > 4){
			return indicators.get(4);
		}
		return "";
	}
	public void setIndicator5(String ind) {
		if(indicators == null){
			indicators = new ArrayList<String>(10);
		}
		if(!indicators.contains(ind)){
			indicators.add(ind);
		}
	}
	public String getIndicator6() {
		if(indicators != null && indicators.size() > 5){
			return indicators.get(5);
		}
		return "";
	}
	public void setIndicator6(String ind) {
		if(indicators == null){
			indicators = new ArrayList<String>(10);
		}
		if(!indicators.contains(ind)){
			indicators.add(ind);
		}
	}
	public String getIndicator7() {
		if(indicators != null && indicators.size() > 6){
			return indicators.get(6);
		}
		return "";
	}
	public void setIndicator7(String ind) {
		if(indicators == null){
			indicators = new ArrayList<String>(10);
		}
		if(!indicators.contains(ind)){
			indicators.add(ind);
		}
	}
	public String getIndicator8() {
		if(indicators != null && indicators.size() > 7){
			return indicators.get(7);
		}
		return "";
	}
	public void setIndicator8(String ind) {
		if(indicators == null){
			indicators = new ArrayList<String>(10);
		}
		if(!indicators.contains(ind)){
			indicators.add(ind);
		}
	}
	public String getIndicator9() {
		if(indicators != null && indicators.size() > 8){
			return indicators.get(8);
		}
		return "";
	}
	public void setIndicator9(String ind) {
		if(indicators == null){
			indicators = new ArrayList<String>(10);
		}
		if(!indicators.contains(ind)){
			indicators.add(ind);
		}
	}
	public String getIndicator10() {
		if(indicators != null && indicators.size() > 9){
			return indicators.get(9);
		}
		return "";
	}
	public void setIndicator10(String ind) {
		if(indicators == null){
			indicators = new ArrayList<String>(10);
		}
		if(!indicators.contains(ind)){
			indicators.add(ind);
		}
	}
}
