package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractCellEquipmentValue extends AbstractAuditedEJBEntityValue
{
	/**
	 * These are compile-time String constants, so classes that use them inline the values and must
	 * be recompiled if a value changes. Compare them with equals, since == on Strings tests
	 * identity.
	 */
	public static final String APPLY_SWITCHING_COST_CODE_ACTUAL = "A";
	public static final String APPLY_SWITCHING_COST_CODE_ROUNDED = "R";

	/**
	 * intersystemTrunk and intersystemSID are set separately. Nothing here requires a SID when the
	 * trunk flag is TRUE.
	 */
	private Boolean intersystemTrunk;
	private Integer intersystemSID;
	/**
	 * The serving location fields are Integers, so leading zeros are lost and null means unset. No
	 * field is checked against another.
	 */
	private Integer servingAreaCode;
	private Integer servingExchange;
	private Integer servingCompanyNumber;
	private Integer servingSID;
	private Integer servingCarrier;
	/**
	 * applyToll and applyAirtime are Boolean wrappers. Each may be TRUE, FALSE or null, and
	 * unboxing null throws NullPointerException.
	 */
	private Boolean applyToll;
	/**
	 * servingTimeZone is an Integer with no range check. Any value, including null, is stored.
	 */
	private Integer servingTimeZone;
	/**
	 * The trunk and voice-dial flags are independent, and no setter clears another, so several can
	 * be TRUE at once.
	 */
	private Boolean operatorTrunk;
	private Boolean voiceMailTrunk;
	private Boolean voiceDialIncoming;
	private Boolean voiceDialOutgoing;
	private Boolean applyAirtime;
	private Boolean loopAroundTrunk;
	/**
	 * servingLocalAreaCode is stored apart from servingAreaCode. The two are never compared or
	 * kept in step here.
	 */
	private Integer servingLocalAreaCode;


/**
 * Provides access to the value of the field "ApplyAirtime".
 * @return Boolean
 */
public Boolean getApplyAirtime() {

	return applyAirtime;
}
/**
 * Sets value of the field returned by "getApplyAirtime".
 * @param __applyAirtime Boolean
 */
public void setApplyAirtime(Boolean __applyAirtime) {

	applyAirtime = __applyAirtime;
}
/**
 * Provides access to the value of the field "ApplyToll".
 * @return Boolean
 */
public Boolean getApplyToll() {

	return applyToll;
}
/**
 * Sets value of the field returned by "getApplyToll".
 * @param __applyToll Boolean
 */
public void setApplyToll(Boolean __applyToll) {

	applyToll = __applyToll;
}
/**
 * Provides access to the value of the field "IntersystemSID".
 * @return Integer
 */
public Integer getIntersystemSID() {

	return intersystemSID;
}
/**
 * Sets value of the field returned by "getIntersystemSID".
 * @param __intersystemSID Integer
 */
public void setIntersystemSID(Integer __intersystemSID) {

	intersystemSID = __intersystemSID;
}
/**
 * Provides access to the value of the field "IntersystemTrunk".
 * @return Boolean
 */
public Boolean getIntersystemTrunk() {

	return intersystemTrunk;
}
/**
 * Sets value of the field returned by "getIntersystemTrunk".
 * @param __intersystemTrunk Boolean
 */
public void setIntersystemTrunk(Boolean __intersystemTrunk) {

	intersystemTrunk = __intersystemTrunk;
}
/**
 * Provides access to the value of the field "OperatorTrunk".
 * @return Boolean
 */
public Boolean getOperatorTrunk() {

	return operatorTrunk;
}
/**
 * Sets value of the field returned by "getOperatorTrunk".
 * @param __operatorTrunk Boolean
 */
public void setOperatorTrunk(Boolean __operatorTrunk) {

	operatorTrunk = __operatorTrunk;
}
/**
 * Provides access to the value of the field "ServingAreaCode".
 * @return Integer
 */
public Integer getServingAreaCode() {

	return servingAreaCode;
}
/**
 * Sets value of the field returned by "getServingAreaCode".
 * @param __servingAreaCode Integer
 */
public void setServingAreaCode(Integer __servingAreaCode) {

	servingAreaCode = __servingAreaCode;
}
/**
 * Provides access to the value of the field "ServingCarrier".
 * @return Integer
 */
public Integer getServingCarrier() {

	return servingCarrier;
}
/**
 * Sets value of the field returned by "getServingCarrier".
 * @param __servingCarrier Integer
 */
public void setServingCarrier(Integer __servingCarrier) {

	servingCarrier = __servingCarrier;
}
/**
 * Provides access to the value of the field "ServingCompanyNumber".
 * @return Integer
 */
public Integer getServingCompanyNumber() {

	return servingCompanyNumber;
}
/**
 * Sets value of the field returned by "getServingCompanyNumber".
 * @param __servingCompanyNumber Integer
 */
public void setServingCompanyNumber(Integer __servingCompanyNumber) {

	servingCompanyNumber = __servingCompanyNumber;
}
/**
 * Provides access to the value of the field "ServingExchange".
 * @return Integer
 */
public Integer getServingExchange() {

	return servingExchange;
}
/**
 * Sets value of the field returned by "getServingExchange".
 * @param __servingExchange Integer
 */
public void setServingExchange(Integer __servingExchange) {

	servingExchange = __servingExchange;
}
/**
 * Provides access to the value of the field "ServingSID".
 * @return Integer
 */
public Integer getServingSID() {

	return servingSID;
}
/**
 * Sets value of the field returned by "getServingSID".
 * @param __servingSID Integer
 */
public void setServingSID(Integer __servingSID) {

	servingSID = __servingSID;
}
/**
 * Provides access to the value of the field "ServingTimeZone".
 * @return Integer
 */
public Integer getServingTimeZone() {

	return servingTimeZone;
}
/**
 * Sets value of the field returned by "getServingTimeZone".
 * @param __servingTimeZone Integer
 */
public void setServingTimeZone(Integer __servingTimeZone) {

	servingTimeZone = __servingTimeZone;
}
/**
 * Provides access to the value of the field "VoiceDialOutgoing".
 * @return Boolean
 */
public Boolean getVoiceDialOutgoing() {

	return voiceDialOutgoing;
}
/**
 * Sets value of the field returned by "getVoiceDialOutgoing".
 * @param __voiceDialOutgoing Boolean
 */
public void setVoiceDialOutgoing(Boolean __voiceDialOutgoing) {

	voiceDialOutgoing = __voiceDialOutgoing;
}
/**
 * Provides access to the value of the field "VoiceDialIncoming".
 * @return Boolean
 */
public Boolean getVoiceDialIncoming() {

	return voiceDialIncoming;
}
/**
 * Sets value of the field returned by "getVoiceDialIncoming".
 * @param __voiceDialIncoming Boolean
 */
public void setVoiceDialIncoming(Boolean __voiceDialIncoming) {

	voiceDialIncoming = __voiceDialIncoming;
}
/**
 * Provides access to the value of the field "VoiceMailTrunk".
 * @return Boolean
 */
public Boolean getVoiceMailTrunk() {

	return voiceMailTrunk;
}
/**
 * Sets value of the field returned by "getVoiceMailTrunk".
 * @param __voiceMailTrunk Boolean
 */
public void setVoiceMailTrunk(Boolean __voiceMailTrunk) {

	voiceMailTrunk = __voiceMailTrunk;
}
/**
 * Provides access to the value of the field "LoopAroundTrunk".
 * @return Boolean
 */
public Boolean getLoopAroundTrunk() {

	return loopAroundTrunk;
}
/**
 * Sets value of the field returned by "getLoopAroundTrunk".
 * @param __loopAroundTrunk Boolean
 */
public void setLoopAroundTrunk(Boolean __loopAroundTrunk) {

	loopAroundTrunk = __loopAroundTrunk;
}
/**
 * Provides access to the value of the field "ServingLocalAreaCode".
 * @return Integer
 */
public Integer getServingLocalAreaCode() {

	return servingLocalAreaCode;
}
/**
 * Sets value of the field returned by "getServingLocalAreaCode".
 * @param __servingLocalAreaCode Integer
 */
public void setServingLocalAreaCode(Integer __servingLocalAreaCode) {

	servingLocalAreaCode = __servingLocalAreaCode;
}
}
