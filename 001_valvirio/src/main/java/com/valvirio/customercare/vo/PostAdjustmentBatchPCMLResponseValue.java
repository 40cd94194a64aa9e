/*
 * Carries the result of posting an adjustment batch: a numeric return code drawn from the
 * constants below, and the id of the first adjustment found in error.
 */
package com.valvirio.customercare.vo;

public class PostAdjustmentBatchPCMLResponseValue
		implements java.io.Serializable, Cloneable {

	public static final int 
		RETURN_CODE_NO_ERROR = 0, 
		RETURN_CODE_POST_INCOMPLETE_BILLING_RUNNING = 1,
		RETURN_CODE_POST_INCOMPLETE_BATCH_EMPTY = 2,
        RETURN_CODE_POST_INCOMPLETE_ORPHANED_ADJUSTMENT = 3,
        RETURN_CODE_POST_INCOMPLETE_BATCH_DOES_NOT_EXIST = 4,
        RETURN_CODE_POST_INCOMPLETE_BATCH_ALREADY_POSTED = 5,
        RETURN_CODE_POST_INCOMPLETE_INVALID_SERVICE_NUMBER = 6,
        RETURN_CODE_POST_INCOMPLETE_INVALID_ITEM = 7,
        RETURN_CODE_POST_INCOMPLETE_INVALID_ITEM_TYPE = 8;
	
	private Integer firstAdjustmentIdInError;
	/**
	 * Defaults to 0, which is RETURN_CODE_NO_ERROR, when no setter has been called; nothing here
	 * checks that a value falls in the 0 to 8 range.
	 */
	private int returnCode;

	public Integer getFirstAdjustmentIdInError() {
		return firstAdjustmentIdInError;
	}

	public void setFirstAdjustmentIdInError(Integer firstAdjustmentIdInError) {
		this.firstAdjustmentIdInError = firstAdjustmentIdInError;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}
	
	
}
