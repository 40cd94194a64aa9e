/*
 * Serializable request carrying an update type and a payment batch id, both null until set.
 */
package com.valvirio.util.vo;

import java.io.Serializable;

public class PaymentGatewayMessage implements Serializable 
{
	/**
	 * A distinct Integer instance; match updateType against it with equals, not ==.
	 */
	public static final Integer MESSAGE_POST_PAYMENT_BATCH = new Integer(1);
	
	private Integer updateType;
	private Integer paymentBatchId;
	

	public Integer getUpdateType() {
		return updateType;
	}
	public void setUpdateType(Integer updateType) {
		this.updateType = updateType;
	}
	public Integer getPaymentBatchId() {
		return paymentBatchId;
	}
	public void setPaymentBatchId(Integer paymentBatchId) {
		this.paymentBatchId = paymentBatchId;
	}
	
}
