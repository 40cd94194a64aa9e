/*
 * Holds one subscriber line's requested suspensions (all, voice, data, SMS), keyed by company,
 * cycle, account, area code, exchange and line. Beside each flag it keeps the value it started
 * from, so hasChanges can tell whether the request differs from the starting state. A processing
 * status starts unprocessed and can later be set to one of the three status codes. Provisioning
 * fields record an outcome flag and return code. equals and hashCode compare every field except
 * those two provisioning fields, so the provisioning result never affects equality or hashing.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;

/**
 * Cloneable allows Object.clone to make a field-by-field copy. Every field is a String or a
 * wrapper type, all immutable, so such a copy shares no state that can change.
 */
public class WebSuspendOptionsValue implements Serializable, Cloneable {

	/**
	 * The three status codes are single letters. setStatus does not check its argument against
	 * them, so any string can be stored.
	 */
	public static final String STATUS_UNPROCESSED="U";
	public static final String STATUS_PROCESSED_OK="O";
	public static final String STATUS_ERROR="E";


	/**
	 * Every new instance starts unprocessed, whichever constructor is used, because field
	 * initializers run before constructor bodies.
	 */
	private String status=STATUS_UNPROCESSED;

	private Integer companyNumber;
	private Integer cycle;
	private Integer account;
	private Integer areaCode;
	private Integer exchange;
	private Integer line;
	
	/**
	 * The flags default to FALSE so that hasChanges can unbox them on an object built with the
	 * no-arg constructor. The setters accept null, and hasChanges then throws
	 * NullPointerException.
	 */
	private Boolean suspendAll=Boolean.FALSE;
	private Boolean suspendVoice=Boolean.FALSE;
	private Boolean suspendData=Boolean.FALSE;
	private Boolean suspendSMS=Boolean.FALSE;
	
	/**
	 * This flag is only stored and compared in equals and hashCode. hasChanges does not read it.
	 */
	private Boolean canSuspendAll=Boolean.FALSE;

	/**
	 * These are the baseline for hasChanges. They default to FALSE, so a new object with any
	 * requested flag set to TRUE reports a change until the originals are set to match.
	 */
	private Boolean originalSuspendAll=Boolean.FALSE;
	private Boolean originalSuspendVoice=Boolean.FALSE;
	private Boolean originalSuspendData=Boolean.FALSE;
	private Boolean originalSuspendSMS=Boolean.FALSE;
	
	/**
	 * provisioned and provisionReturnCode have no default and stay null until set. Neither takes
	 * part in equals or hashCode.
	 */
	private Boolean provisioned;	
	private Integer provisionReturnCode;
	
	
	public WebSuspendOptionsValue(){};

	/**
	 * npa is stored as areaCode and nxx as exchange. The originals and canSuspendAll keep their
	 * FALSE defaults. Passing null for any flag leaves that flag null, which makes hasChanges
	 * throw.
	 */
	public WebSuspendOptionsValue(Integer co, Integer cyc,
			Integer acct, Integer npa, Integer nxx, Integer line,
			Boolean all,Boolean voice,Boolean data,Boolean sms){
		this();
		
		this.companyNumber=co;
		this.cycle=cyc;
		this.account=acct;
		this.areaCode=npa;
		this.exchange=nxx;
		this.line=line;
		this.suspendAll=all;
		this.suspendVoice=voice;
		this.suspendData=data;
		this.suspendSMS=sms;
		
	}
	

	public String getStatus() {
		return status;
	}


	public void setStatus(String status) {
		this.status = status;
	}


	public Integer getCompanyNumber() {
		return companyNumber;
	}


	public void setCompanyNumber(Integer companyNumber) {
		this.companyNumber = companyNumber;
	}


	public Integer getCycle() {
		return cycle;
	}


	public void setCycle(Integer cycle) {
		this.cycle = cycle;
	}


	public Integer getAccount() {
		return account;
	}


	public void setAccount(Integer account) {
		this.account = account;
	}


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


	public Boolean getSuspendAll() {
		return suspendAll;
	}


	public void setSuspendAll(Boolean suspendAll) {
		this.suspendAll = suspendAll;
	}


	public Boolean getSuspendVoice() {
		return suspendVoice;
	}


	public void setSuspendVoice(Boolean suspendVoice) {
		this.suspendVoice = suspendVoice;
	}


	public Boolean getSuspendData() {
		return suspendData;
	}


	public void setSuspendData(Boolean suspendData) {
		this.suspendData = suspendData;
	}


	public Boolean getSuspendSMS() {
		return suspendSMS;
	}


	public void setSuspendSMS(Boolean suspendSMS) {
		this.suspendSMS = suspendSMS;
	}


	public Boolean getOriginalSuspendAll() {
		return originalSuspendAll;
	}


	public Boolean getCanSuspendAll() {
		return canSuspendAll;
	}


	public void setCanSuspendAll(Boolean canSuspendAll) {
		this.canSuspendAll = canSuspendAll;
	}


	public void setOriginalSuspendAll(Boolean originalSuspendAll) {
		this.originalSuspendAll = originalSuspendAll;
	}


	public Boolean getOriginalSuspendVoice() {
		return originalSuspendVoice;
	}


	public void setOriginalSuspendVoice(Boolean originalSuspendVoice) {
		this.originalSuspendVoice = originalSuspendVoice;
	}


	public Boolean getOriginalSuspendData() {
		return originalSuspendData;
	}


	public void setOriginalSuspendData(Boolean originalSuspendData) {
		this.originalSuspendData = originalSuspendData;
	}


	public Boolean getOriginalSuspendSMS() {
		return originalSuspendSMS;
	}


	public void setOriginalSuspendSMS(Boolean originalSuspendSMS) {
		this.originalSuspendSMS = originalSuspendSMS;
	}


	public Boolean getProvisioned() {
		return provisioned;
	}


	public void setProvisioned(Boolean provisioned) {
		this.provisioned = provisioned;
	}


	public Integer getProvisionReturnCode() {
		return provisionReturnCode;
	}


	public void setProvisionReturnCode(Integer provisionReturnCode) {
		this.provisionReturnCode = provisionReturnCode;
	}


	// True when any suspend flag differs from its original value
	public boolean hasChanges() {
		// Compares each flag to its original by unboxed value. For example, with suspendVoice TRUE
		// and originalSuspendVoice FALSE, the second comparison fails and the method returns true.
		// Only when all four pairs match does it return false.
		if (suspendAll.booleanValue()==originalSuspendAll.booleanValue()
				&& suspendVoice.booleanValue()==originalSuspendVoice.booleanValue()
				&& suspendData.booleanValue()==originalSuspendData.booleanValue()
				&& suspendSMS.booleanValue()==originalSuspendSMS.booleanValue())
			return false;
		else
			return true;
	}

	@Override
	public int hashCode() {
		// Folds each field into the result by multiplying by 31 and then adding that field's hash,
		// with null counting as 0. Field order changes the number but not correctness. The fields
		// hashed here must stay the same as the fields compared in equals, or equal objects could
		// hash differently.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((account == null) ? 0 : account.hashCode());
		result = prime * result
				+ ((areaCode == null) ? 0 : areaCode.hashCode());
		result = prime * result
				+ ((canSuspendAll == null) ? 0 : canSuspendAll.hashCode());
		result = prime * result
				+ ((companyNumber == null) ? 0 : companyNumber.hashCode());
		result = prime * result + ((cycle == null) ? 0 : cycle.hashCode());
		result = prime * result
				+ ((exchange == null) ? 0 : exchange.hashCode());
		result = prime * result + ((line == null) ? 0 : line.hashCode());
		result = prime
				* result
				+ ((originalSuspendAll == null) ? 0 : originalSuspendAll
						.hashCode());
		result = prime
				* result
				+ ((originalSuspendData == null) ? 0 : originalSuspendData
						.hashCode());
		result = prime
				* result
				+ ((originalSuspendSMS == null) ? 0 : originalSuspendSMS
						.hashCode());
		result = prime
				* result
				+ ((originalSuspendVoice == null) ? 0 : originalSuspendVoice
						.hashCode());
		result = prime * result + ((status == null) ? 0 : status.hashCode());
		result = prime * result
				+ ((suspendAll == null) ? 0 : suspendAll.hashCode());
		result = prime * result
				+ ((suspendData == null) ? 0 : suspendData.hashCode());
		result = prime * result
				+ ((suspendSMS == null) ? 0 : suspendSMS.hashCode());
		result = prime * result
				+ ((suspendVoice == null) ? 0 : suspendVoice.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// A reference to the same object short-circuits to true before any field is read.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing getClass rather than using instanceof means an instance of a subclass is never
		// equal to an instance of this class.
		if (getClass() != obj.getClass())
			return false;
		WebSuspendOptionsValue other = (WebSuspendOptionsValue) obj;
		// Each field is compared null-safely: two nulls match, and a null never matches a
		// non-null. The first field that differs returns false.
		if (account == null) {
			if (other.account != null)
				return false;
		} else if (!account.equals(other.account))
			return false;
		if (areaCode == null) {
			if (other.areaCode != null)
				return false;
		} else if (!areaCode.equals(other.areaCode))
			return false;
		if (canSuspendAll == null) {
			if (other.canSuspendAll != null)
				return false;
		} else if (!canSuspendAll.equals(other.canSuspendAll))
			return false;
		if (companyNumber == null) {
			if (other.companyNumber != null)
				return false;
		} else if (!companyNumber.equals(other.companyNumber))
			return false;
		if (cycle == null) {
			if (other.cycle != null)
				return false;
		} else if (!cycle.equals(other.cycle))
			return false;
		if (exchange == null) {
			if (other.exchange != null)
				return false;
		} else if (!exchange.equals(other.exchange))
			return false;
		if (line == null) {
			if (other.line != null)
				return false;
		} else if (!line.equals(other.line))
			return false;
		if (originalSuspendAll == null) {
			if (other.originalSuspendAll != null)
				return false;
		} else if (!originalSuspendAll.equals(other.originalSuspendAll))
			return false;
		if (originalSuspendData == null) {
			if (other.originalSuspendData != null)
				return false;
		} else if (!originalSuspendData.equals(other.originalSuspendData))
			return false;
		if (originalSuspendSMS == null) {
			if (other.originalSuspendSMS != null)
				return false;
		} else if (!originalSuspendSMS.equals(other.originalSuspendSMS))
			return false;
		if (originalSuspendVoice == null) {
			if (other.originalSuspendVoice != null)
				return false;
		} else if (!originalSuspendVoice.equals(other.originalSuspendVoice))
			return false;
		// status takes part in equality, so two objects for the same line and the same flags are
		// unequal once one of them has been marked processed or in error.
		if (status == null) {
			if (other.status != null)
				return false;
		} else if (!status.equals(other.status))
			return false;
		if (suspendAll == null) {
			if (other.suspendAll != null)
				return false;
		} else if (!suspendAll.equals(other.suspendAll))
			return false;
		if (suspendData == null) {
			if (other.suspendData != null)
				return false;
		} else if (!suspendData.equals(other.suspendData))
			return false;
		if (suspendSMS == null) {
			if (other.suspendSMS != null)
				return false;
		} else if (!suspendSMS.equals(other.suspendSMS))
			return false;
		if (suspendVoice == null) {
			if (other.suspendVoice != null)
				return false;
		} else if (!suspendVoice.equals(other.suspendVoice))
			return false;
		// This point is reached only when all sixteen compared fields match, whether both are null
		// or both are equal.
		return true;
	}

}
