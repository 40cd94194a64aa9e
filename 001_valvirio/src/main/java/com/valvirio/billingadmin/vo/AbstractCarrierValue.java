package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractCarrierValue extends AbstractAuditedEJBEntityValue
{
	private Boolean foreignCarrier;
	private Boolean sendFilesViaFTP;
	/**
	 * sendFilesPassiveMode is stored even when sendFilesViaFTP is FALSE or null. Nothing here
	 * links the two.
	 */
	private Boolean sendFilesPassiveMode;
	private Boolean splitHomeRoam;
	/**
	 * The last file sequence numbers are Integer, and null means no value has been recorded.
	 * Adding 1 after unboxing 2,147,483,647 wraps the result to -2,147,483,648.
	 */
	private Integer lastGSMFileSequenceNumber;
	private Integer lastSGSNFileSequenceNumber;
	private Integer lastSMSFileSequenceNumber;



/**
 * Provides access to the value of the field "ForeignCarrier".
 * @return Boolean
 */
public Boolean getForeignCarrier() {

	// Returns the stored Boolean unchanged, so callers must handle null as well as TRUE and FALSE.
	return foreignCarrier;
}
/**
 * Sets value of the field returned by "getForeignCarrier".
 * @param __foreignCarrier Boolean
 */
public void setForeignCarrier(Boolean __foreignCarrier) {

	foreignCarrier = __foreignCarrier;
}
/**
 * Provides access to the value of the field "LastGSMFileSequenceNumber".
 * @return Integer
 */
public Integer getLastGSMFileSequenceNumber() {

	return lastGSMFileSequenceNumber;
}
/**
 * Sets value of the field returned by "getLastGSMFileSequenceNumber".
 * @param __lastGSMFileSequenceNumber Integer
 */
public void setLastGSMFileSequenceNumber(Integer __lastGSMFileSequenceNumber) {

	lastGSMFileSequenceNumber = __lastGSMFileSequenceNumber;
}
/**
 * Provides access to the value of the field "LastSGSNFileSequenceNumber".
 * @return Integer
 */
public Integer getLastSGSNFileSequenceNumber() {

	return lastSGSNFileSequenceNumber;
}
/**
 * Sets value of the field returned by "getLastSGSNFileSequenceNumber".
 * @param __lastSGSNFileSequenceNumber Integer
 */
public void setLastSGSNFileSequenceNumber(Integer __lastSGSNFileSequenceNumber) {

	lastSGSNFileSequenceNumber = __lastSGSNFileSequenceNumber;
}
/**
 * Provides access to the value of the field "LastSMSFileSequenceNumber".
 * @return Integer
 */
public Integer getLastSMSFileSequenceNumber() {

	return lastSMSFileSequenceNumber;
}
/**
 * Sets value of the field returned by "getLastSMSFileSequenceNumber".
 * @param __lastSMSFileSequenceNumber Integer
 */
public void setLastSMSFileSequenceNumber(Integer __lastSMSFileSequenceNumber) {

	lastSMSFileSequenceNumber = __lastSMSFileSequenceNumber;
}
/**
 * Provides access to the value of the field "SendFilesViaFTP".
 * @return Boolean
 */
public Boolean getSendFilesViaFTP() {

	return sendFilesViaFTP;
}
/**
 * Sets value of the field returned by "getSendFilesViaFTP".
 * @param __sendFilesViaFTP Boolean
 */
public void setSendFilesViaFTP(Boolean __sendFilesViaFTP) {

	sendFilesViaFTP = __sendFilesViaFTP;
}
/**
 * Provides access to the value of the field "SendFilesPassiveMode".
 * @return Boolean
 */
public Boolean getSendFilesPassiveMode() {

	return sendFilesPassiveMode;
}
/**
 * Sets value of the field returned by "getSendFilesPassiveMode".
 * @param __sendFilesPassiveMode Boolean
 */
public void setSendFilesPassiveMode(Boolean __sendFilesPassiveMode) {

	sendFilesPassiveMode = __sendFilesPassiveMode;
}
/**
 * Provides access to the value of the field "SplitHomeRoam".
 * @return Boolean
 */
public Boolean getSplitHomeRoam() {

	return splitHomeRoam;
}
/**
 * Sets value of the field returned by "getSplitHomeRoam".
 * @param __splitHomeRoam Boolean
 */
public void setSplitHomeRoam(Boolean __splitHomeRoam) {

	splitHomeRoam = __splitHomeRoam;
}
}
