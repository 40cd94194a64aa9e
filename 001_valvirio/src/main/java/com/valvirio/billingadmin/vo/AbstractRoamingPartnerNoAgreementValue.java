/*
 * Holds a roaming partner's home/serving pair and eight batch-sequence counters as a mutable bean.
 * Every property is a boxed field with a plain get/set pair, and nothing is checked, derived or
 * incremented here, so a sequence only advances when a caller sets a new value. The class is
 * abstract, so instances exist only through subclasses.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractRoamingPartnerNoAgreementValue extends
		AbstractAuditedEJBEntityValue {
	
	
	/**
	 * Unlike the other roaming-partner values beside it, this class keeps homeSID and servingSID
	 * but no companyNumber field.
	 */
	private Integer homeSID;
	/**
	 * These eight last-…BatchSequence fields match the eight in AbstractRoamingPartnerValue by
	 * name and type, but the two classes share no code for them, so values are moved between the
	 * classes field by field. Each is a nullable Integer: int next = getLastSentBatchSequence() +
	 * 1 throws NullPointerException while the field is unset, and adding 1 to Integer.MAX_VALUE
	 * wraps to Integer.MIN_VALUE.
	 */
	private Integer lastRAPReceivedBatchSequence;
	private Integer lastRAPSentBatchSequence;
	private Integer lastReceivedBatchSequence;
	private Integer lastSentBatchSequence;
	private Integer lastTAPReceivedBatchSequence;
	private Integer lastTAPSentBatchSequence;
	private Integer lastTestTAPReceivedBatchSequence;
	private Integer lastTestTAPSentBatchSequence;
	private Integer servingSID;
	


	public Integer getHomeSID () {
		return homeSID;
	}
	public void setHomeSID (Integer homeSID) {
		this.homeSID = homeSID;
	}
	public Integer getLastRAPReceivedBatchSequence () {
		return lastRAPReceivedBatchSequence;
	}
	public void setLastRAPReceivedBatchSequence (Integer lastRAPReceivedBatchSequence) {
		this.lastRAPReceivedBatchSequence = lastRAPReceivedBatchSequence;
	}
	public Integer getLastRAPSentBatchSequence () {
		return lastRAPSentBatchSequence;
	}
	public void setLastRAPSentBatchSequence (Integer lastRAPSentBatchSequence) {
		this.lastRAPSentBatchSequence = lastRAPSentBatchSequence;
	}
	public Integer getLastReceivedBatchSequence () {
		return lastReceivedBatchSequence;
	}
	public void setLastReceivedBatchSequence (Integer lastReceivedBatchSequence) {
		this.lastReceivedBatchSequence = lastReceivedBatchSequence;
	}
	public Integer getLastSentBatchSequence () {
		return lastSentBatchSequence;
	}
	public void setLastSentBatchSequence (Integer lastSentBatchSequence) {
		this.lastSentBatchSequence = lastSentBatchSequence;
	}
	public Integer getLastTAPReceivedBatchSequence () {
		return lastTAPReceivedBatchSequence;
	}
	public void setLastTAPReceivedBatchSequence (Integer lastTAPReceivedBatchSequence) {
		this.lastTAPReceivedBatchSequence = lastTAPReceivedBatchSequence;
	}
	public Integer getLastTAPSentBatchSequence () {
		return lastTAPSentBatchSequence;
	}
	public void setLastTAPSentBatchSequence (Integer lastTAPSentBatchSequence) {
		this.lastTAPSentBatchSequence = lastTAPSentBatchSequence;
	}
	public Integer getLastTestTAPReceivedBatchSequence () {
		return lastTestTAPReceivedBatchSequence;
	}
	public void setLastTestTAPReceivedBatchSequence (Integer lastTestTAPReceivedBatchSequence) {
		this.lastTestTAPReceivedBatchSequence = lastTestTAPReceivedBatchSequence;
	}
	public Integer getLastTestTAPSentBatchSequence () {
		return lastTestTAPSentBatchSequence;
	}
	public void setLastTestTAPSentBatchSequence (Integer lastTestTAPSentBatchSequence) {
		this.lastTestTAPSentBatchSequence = lastTestTAPSentBatchSequence;
	}
	public Integer getServingSID () {
		return servingSID;
	}
	public void setServingSID (Integer servingSID) {
		this.servingSID = servingSID;
	}
   

}
