package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

/**
 * Audited prepay control settings, with two flags and a sending number.
 */
public abstract class AbstractPrePayControlValue extends AbstractAuditedEJBEntityValue{

	/**
	 * Both flags are boxed. Null means unset, as distinct from false.
	 */
	private Boolean runCapCheck;
	private Boolean chargeReconnectFee;
	/**
	 * Held as BigInteger, so there is no digit limit, but leading zeros are not kept: 0123 is
	 * stored as 123.
	 */
	private java.math.BigInteger smsSendFromNumber;
	
	/**
	 * @return the runCapCheck
	 */
	public Boolean getRunCapCheck() {
		return runCapCheck;
	}

	/**
	 * @param runCapCheck the runCapCheck to set
	 */
	public void setRunCapCheck(Boolean runCapCheck) {
		this.runCapCheck = runCapCheck;
	}

	/**
	 * @return the chargeReconnectFee
	 */
	public Boolean getChargeReconnectFee() {
		return chargeReconnectFee;
	}

	/**
	 * @param chargeReconnectFee the chargeReconnectFee to set
	 */
	public void setChargeReconnectFee(Boolean chargeReconnectFee) {
		this.chargeReconnectFee = chargeReconnectFee;
	}
	
	/**
	 * @return the smsSendFromNumber
	 */
	public java.math.BigInteger getSmsSendFromNumber() {
		return smsSendFromNumber;
	}

	/**
	 * @param smsSendFromNumber the smsSendFromNumber to set
	 */
	public void setSmsSendFromNumber(java.math.BigInteger smsSendFromNumber) {
		this.smsSendFromNumber = smsSendFromNumber;
	}
}
