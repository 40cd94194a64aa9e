/*
 * Carries the result of posting a payment batch: a return code drawn from the constants below, and
 * the id of the first payment in error.
 */
package com.valvirio.customercare.vo;

public class PostPaymentBatchPCMLResponseValue
		implements java.io.Serializable, Cloneable {

	public static final int 
		RETURN_CODE_NO_ERROR = 0, 
		RETURN_CODE_POST_INCOMPLETE_BILLING_RUNNING = 1,
		RETURN_CODE_POST_INCOMPLETE_BATCH_EMPTY = 2,
        RETURN_CODE_POST_INCOMPLETE_ORPHANED_PAYMENT = 3,
        RETURN_CODE_POST_INCOMPLETE_BATCH_DOES_NOT_EXIST = 4,
        RETURN_CODE_POST_INCOMPLETE_BATCH_ALREADY_POSTED = 5;
	
	private Integer firstPaymentIdInError;
	/**
	 * Left unset, this is 0, matching RETURN_CODE_NO_ERROR; setReturnCode accepts any int, not
	 * only 0 to 5.
	 */
	private int returnCode;

	public Integer getFirstPaymentIdInError() {
		return firstPaymentIdInError;
	}

	public void setFirstPaymentIdInError(Integer firstPaymentIdInError) {
		this.firstPaymentIdInError = firstPaymentIdInError;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}
	
	
}
