package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

/**
 * Holds one set of airtime rate settings. It adds nothing beyond field access, so any check on the
 * numbers must be made by callers. Every field is a wrapper type and stays null until its setter
 * runs.
 */
public abstract class AbstractAirtimeRatesValue extends AbstractAuditedEJBEntityValue
{
	/**
	 * companyNumber and ratePeriod are Integer, so null marks an unset value. Unboxing a null into
	 * int throws NullPointerException.
	 */
	private Integer companyNumber;
	private Integer ratePeriod;
	/**
	 * The under-minutes thresholds run from 1 to 9, while the retroactive flags below stop at 8,
	 * so threshold 9 has no flag with the same number. Nothing here keeps the thresholds in
	 * ascending order.
	 */
	private Integer underMinutes1;
	private Integer underMinutes2;
	private Integer underMinutes3;
	private Integer underMinutes4;
	private Integer underMinutes5;
	private Integer underMinutes6;
	private Integer underMinutes7;
	private Integer underMinutes8;
	private Integer underMinutes9;
	/**
	 * These flags are Boolean, not boolean, so each can be TRUE, FALSE or null.
	 * Boolean.TRUE.equals(flag) treats null as false without throwing.
	 */
	private Boolean retroactiveRateToAllMinutes1;
	private Boolean retroactiveRateToAllMinutes2;
	private Boolean retroactiveRateToAllMinutes3;
	private Boolean retroactiveRateToAllMinutes4;
	private Boolean retroactiveRateToAllMinutes5;
	private Boolean retroactiveRateToAllMinutes6;
	private Boolean retroactiveRateToAllMinutes7;
	private Boolean retroactiveRateToAllMinutes8;



/**
 * Provides access to the value of the field "CompanyNumber".
 * @return Integer
 */
public Integer getCompanyNumber() {

	return companyNumber;
}
/**
 * Sets value of the field returned by "getCompanyNumber".
 * @param __companyNumber Integer
 */
public void setCompanyNumber(Integer __companyNumber) {

	companyNumber = __companyNumber;
}
/**
 * Provides access to the value of the field "RatePeriod".
 * @return Integer
 */
public Integer getRatePeriod() {

	return ratePeriod;
}
/**
 * Sets value of the field returned by "getRatePeriod".
 * @param __ratePeriod Integer
 */
public void setRatePeriod(Integer __ratePeriod) {

	ratePeriod = __ratePeriod;
}
/**
 * Provides access to the value of the field "RetroactiveRateToAllMinutes1".
 * @return Boolean
 */
public Boolean getRetroactiveRateToAllMinutes1() {
    // This accessor keeps the get prefix because JavaBeans introspection accepts the is prefix
    // only for primitive boolean. Renaming it to isRetroactiveRateToAllMinutes1 would hide the
    // property.
    return retroactiveRateToAllMinutes1;
}
/**
 * Sets value of the field returned by "getRetroactiveRateToAllMinutes1".
 *
 * @param __retroactiveRateToAllMinutes1 Boolean
 */
public void setRetroactiveRateToAllMinutes1(Boolean __retroactiveRateToAllMinutes1) {
    retroactiveRateToAllMinutes1 = __retroactiveRateToAllMinutes1;
}
/**
 * Provides access to the value of the field "RetroactiveRateToAllMinutes2".
 * @return Boolean
 */
public Boolean getRetroactiveRateToAllMinutes2() {
    return retroactiveRateToAllMinutes2;
}
/**
 * Sets value of the field returned by "getRetroactiveRateToAllMinutes2".
 *
 * @param __retroactiveRateToAllMinutes2 Boolean
 */
public void setRetroactiveRateToAllMinutes2(Boolean __retroactiveRateToAllMinutes2) {
    retroactiveRateToAllMinutes2 = __retroactiveRateToAllMinutes2;
}
/**
 * Provides access to the value of the field "RetroactiveRateToAllMinutes3".
 * @return Boolean
 */
public Boolean getRetroactiveRateToAllMinutes3() {
    return retroactiveRateToAllMinutes3;
}
/**
 * Sets value of the field returned by "getRetroactiveRateToAllMinutes3".
 *
 * @param __retroactiveRateToAllMinutes3 Boolean
 */
public void setRetroactiveRateToAllMinutes3(Boolean __retroactiveRateToAllMinutes3) {
    retroactiveRateToAllMinutes3 = __retroactiveRateToAllMinutes3;
}
/**
 * Provides access to the value of the field "RetroactiveRateToAllMinutes4".
 * @return Boolean
 */
public Boolean getRetroactiveRateToAllMinutes4() {
    return retroactiveRateToAllMinutes4;
}
/**
 * Sets value of the field returned by "getRetroactiveRateToAllMinutes4".
 *
 * @param __retroactiveRateToAllMinutes4 Boolean
 */
public void setRetroactiveRateToAllMinutes4(Boolean __retroactiveRateToAllMinutes4) {
    retroactiveRateToAllMinutes4 = __retroactiveRateToAllMinutes4;
}
/**
 * Provides access to the value of the field "RetroactiveRateToAllMinutes5".
 * @return Boolean
 */
public Boolean getRetroactiveRateToAllMinutes5() {
    return retroactiveRateToAllMinutes5;
}
/**
 * Sets value of the field returned by "getRetroactiveRateToAllMinutes5".
 *
 * @param __retroactiveRateToAllMinutes5 Boolean
 */
public void setRetroactiveRateToAllMinutes5(Boolean __retroactiveRateToAllMinutes5) {
    retroactiveRateToAllMinutes5 = __retroactiveRateToAllMinutes5;
}
/**
 * Provides access to the value of the field "RetroactiveRateToAllMinutes6".
 * @return Boolean
 */
public Boolean getRetroactiveRateToAllMinutes6() {
    return retroactiveRateToAllMinutes6;
}
/**
 * Sets value of the field returned by "getRetroactiveRateToAllMinutes6".
 *
 * @param __retroactiveRateToAllMinutes6 Boolean
 */
public void setRetroactiveRateToAllMinutes6(Boolean __retroactiveRateToAllMinutes6) {
    retroactiveRateToAllMinutes6 = __retroactiveRateToAllMinutes6;
}
/**
 * Provides access to the value of the field "RetroactiveRateToAllMinutes7".
 * @return Boolean
 */
public Boolean getRetroactiveRateToAllMinutes7() {
    return retroactiveRateToAllMinutes7;
}
/**
 * Sets value of the field returned by "getRetroactiveRateToAllMinutes7".
 *
 * @param __retroactiveRateToAllMinutes7 Boolean
 */
public void setRetroactiveRateToAllMinutes7(Boolean __retroactiveRateToAllMinutes7) {
    retroactiveRateToAllMinutes7 = __retroactiveRateToAllMinutes7;
}
/**
 * Provides access to the value of the field "RetroactiveRateToAllMinutes8".
 * @return Boolean
 */
public Boolean getRetroactiveRateToAllMinutes8() {
    return retroactiveRateToAllMinutes8;
}
/**
 * Sets value of the field returned by "getRetroactiveRateToAllMinutes8".
 *
 * @param __retroactiveRateToAllMinutes8 Boolean
 */
public void setRetroactiveRateToAllMinutes8(Boolean __retroactiveRateToAllMinutes8) {
    retroactiveRateToAllMinutes8 = __retroactiveRateToAllMinutes8;
}
/**
 * Provides access to the value of the field "UnderMinutes1".
 * @return Integer
 */
public Integer getUnderMinutes1() {

	return underMinutes1;
}
/**
 * Sets value of the field returned by "getUnderMinutes1".
 * @param __underMinutes1 Integer
 */
public void setUnderMinutes1(Integer __underMinutes1) {

	// Any value is stored as given, including zero, negatives and null. No range is enforced for
	// any threshold.
	underMinutes1 = __underMinutes1;
}
/**
 * Provides access to the value of the field "UnderMinutes2".
 * @return Integer
 */
public Integer getUnderMinutes2() {

	return underMinutes2;
}
/**
 * Sets value of the field returned by "getUnderMinutes2".
 * @param __underMinutes2 Integer
 */
public void setUnderMinutes2(Integer __underMinutes2) {

	underMinutes2 = __underMinutes2;
}
/**
 * Provides access to the value of the field "UnderMinutes3".
 * @return Integer
 */
public Integer getUnderMinutes3() {

	return underMinutes3;
}
/**
 * Sets value of the field returned by "getUnderMinutes3".
 * @param __underMinutes3 Integer
 */
public void setUnderMinutes3(Integer __underMinutes3) {

	underMinutes3 = __underMinutes3;
}
/**
 * Provides access to the value of the field "UnderMinutes4".
 * @return Integer
 */
public Integer getUnderMinutes4() {

	return underMinutes4;
}
/**
 * Sets value of the field returned by "getUnderMinutes4".
 * @param __underMinutes4 Integer
 */
public void setUnderMinutes4(Integer __underMinutes4) {

	underMinutes4 = __underMinutes4;
}
/**
 * Provides access to the value of the field "UnderMinutes5".
 * @return Integer
 */
public Integer getUnderMinutes5() {

	return underMinutes5;
}
/**
 * Sets value of the field returned by "getUnderMinutes5".
 * @param __underMinutes5 Integer
 */
public void setUnderMinutes5(Integer __underMinutes5) {

	underMinutes5 = __underMinutes5;
}
/**
 * Provides access to the value of the field "UnderMinutes6".
 * @return Integer
 */
public Integer getUnderMinutes6() {

	return underMinutes6;
}
/**
 * Sets value of the field returned by "getUnderMinutes6".
 * @param __underMinutes6 Integer
 */
public void setUnderMinutes6(Integer __underMinutes6) {

	underMinutes6 = __underMinutes6;
}
/**
 * Provides access to the value of the field "UnderMinutes7".
 * @return Integer
 */
public Integer getUnderMinutes7() {

	return underMinutes7;
}
/**
 * Sets value of the field returned by "getUnderMinutes7".
 * @param __underMinutes7 Integer
 */
public void setUnderMinutes7(Integer __underMinutes7) {

	underMinutes7 = __underMinutes7;
}
/**
 * Provides access to the value of the field "UnderMinutes8".
 * @return Integer
 */
public Integer getUnderMinutes8() {

	return underMinutes8;
}
/**
 * Sets value of the field returned by "getUnderMinutes8".
 * @param __underMinutes8 Integer
 */
public void setUnderMinutes8(Integer __underMinutes8) {

	underMinutes8 = __underMinutes8;
}
/**
 * Provides access to the value of the field "UnderMinutes9".
 * @return Integer
 */
public Integer getUnderMinutes9() {

	return underMinutes9;
}
/**
 * Sets value of the field returned by "getUnderMinutes9".
 * @param __underMinutes9 Integer
 */
public void setUnderMinutes9(Integer __underMinutes9) {

	underMinutes9 = __underMinutes9;
}
}
