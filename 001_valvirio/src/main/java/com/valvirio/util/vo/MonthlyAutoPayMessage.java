/*
 * Serializable carrier for one monthly auto-pay request: a user id, a flag for submitting
 * transactions, a flag for posting the payment batch, and an address for the report. All four
 * fields are wrapper or reference types with no defaults, so each getter returns null until its
 * setter runs.
 */
package com.valvirio.util.vo;

import java.io.Serializable;

public class MonthlyAutoPayMessage implements Serializable 
{
	private Integer userId;
	private Boolean submitTransactions;
	private Boolean postPaymentBatch;
	private String reportToEmail;
	
	public Integer getUserId() {
		return userId;
	}
	
	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Boolean getSubmitTransactions() {
		return submitTransactions;
	}

	public void setSubmitTransactions(Boolean submitTransactions) {
		this.submitTransactions = submitTransactions;
	}

	public Boolean getPostPaymentBatch() {
		return postPaymentBatch;
	}

	public void setPostPaymentBatch(Boolean postPaymentBatch) {
		this.postPaymentBatch = postPaymentBatch;
	}

	public String getReportToEmail() {
		return reportToEmail;
	}

	public void setReportToEmail(String reportToEmail) {
		this.reportToEmail = reportToEmail;
	}
	
	
	
	
}
