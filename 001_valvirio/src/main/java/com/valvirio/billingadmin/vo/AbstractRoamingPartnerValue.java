/*
 * Holds the main roaming-partner record as a mutable bean. It carries company, group and
 * home/serving identifiers, contact and ZIP numbers, incomplete-call billing and road-roamer
 * flags, message and minute counts for both systems, and the same eight batch-sequence counters as
 * AbstractRoamingPartnerNoAgreementValue. Each property is a private boxed field with a plain
 * get/set pair, and no value is checked, defaulted, derived or advanced here. The class is
 * abstract, so it is instantiated only through a subclass.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.math.BigInteger;

public abstract class AbstractRoamingPartnerValue extends
		AbstractAuditedEJBEntityValue {
	
	
	/**
	 * billIncompleteAfterSeconds is kept apart from billIncompleteCalls. A seconds value can be
	 * set while the flag is FALSE or null, so a reader has to look at both.
	 */
	private Integer billIncompleteAfterSeconds;
	private Boolean billIncompleteCalls;
	private Integer companyNumber;
	/**
	 * BigInteger holds a number of any length, where an Integer stops at 2147483647 and a
	 * ten-digit value such as 9999999999 would not fit. As a number, it cannot keep leading zeros
	 * or separators.
	 */
	private BigInteger contactPhoneNumber;
	private Integer groupNumber;
	private Integer homeSID;
	/**
	 * These eight sequence fields match those in AbstractRoamingPartnerNoAgreementValue, but
	 * nothing links the two classes. Each field is a nullable Integer, so unboxing an unset one
	 * throws NullPointerException, and incrementing Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
	 */
	private Integer lastRAPReceivedBatchSequence;
	private Integer lastRAPSentBatchSequence;
	private Integer lastReceivedBatchSequence;
	private Integer lastSentBatchSequence;
	private Integer lastTAPReceivedBatchSequence;
	private Integer lastTAPSentBatchSequence;
	private Integer lastTestTAPReceivedBatchSequence;
	private Integer lastTestTAPSentBatchSequence;
	/**
	 * The four "our system" and "their system" message and minute counts are independent Integers,
	 * and nothing here compares them or computes a difference.
	 */
	private Integer messageInOurSystem;
	private Integer messageInTheirSystem;
	private Integer minutesInOurSystem;
	private Integer minutesInTheirSystem;
	/**
	 * These flags are three-state (TRUE, FALSE, null), and a null one throws NullPointerException
	 * when it is unboxed in a condition.
	 */
	private Boolean roadRoamerBillAndKeep;
	private Boolean roadRoamerNetworkMember;
	private Boolean sendTAPNotification;
	private Integer servingSID;
	/**
	 * The field is named zIP but its accessors are getZIP/setZIP, so JavaBeans introspection
	 * reports the property as "ZIP" while field reflection sees "zIP". As an Integer it also drops
	 * leading zeros, so "01234" reads back as 1234.
	 */
	private Integer zIP;
	


	public Integer getBillIncompleteAfterSeconds () {
		return billIncompleteAfterSeconds;
	}
	public void setBillIncompleteAfterSeconds (Integer billIncompleteAfterSeconds) {
		this.billIncompleteAfterSeconds = billIncompleteAfterSeconds;
	}
	public Boolean getBillIncompleteCalls () {
		return billIncompleteCalls;
	}
	public void setBillIncompleteCalls (Boolean billIncompleteCalls) {
		this.billIncompleteCalls = billIncompleteCalls;
	}
	public Integer getCompanyNumber () {
		return companyNumber;
	}
	public void setCompanyNumber (Integer companyNumber) {
		this.companyNumber = companyNumber;
	}
	public BigInteger getContactPhoneNumber () {
		return contactPhoneNumber;
	}
	public void setContactPhoneNumber (BigInteger contactPhoneNumber) {
		this.contactPhoneNumber = contactPhoneNumber;
	}
	public Integer getGroupNumber () {
		return groupNumber;
	}
	public void setGroupNumber (Integer groupNumber) {
		this.groupNumber = groupNumber;
	}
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
	public Integer getMessageInOurSystem () {
		return messageInOurSystem;
	}
	public void setMessageInOurSystem (Integer messageInOurSystem) {
		this.messageInOurSystem = messageInOurSystem;
	}
	public Integer getMessageInTheirSystem () {
		return messageInTheirSystem;
	}
	public void setMessageInTheirSystem (Integer messageInTheirSystem) {
		this.messageInTheirSystem = messageInTheirSystem;
	}
	public Integer getMinutesInOurSystem () {
		return minutesInOurSystem;
	}
	public void setMinutesInOurSystem (Integer minutesInOurSystem) {
		this.minutesInOurSystem = minutesInOurSystem;
	}
	public Integer getMinutesInTheirSystem () {
		return minutesInTheirSystem;
	}
	public void setMinutesInTheirSystem (Integer minutesInTheirSystem) {
		this.minutesInTheirSystem = minutesInTheirSystem;
	}
	public Boolean getRoadRoamerBillAndKeep () {
		return roadRoamerBillAndKeep;
	}
	public void setRoadRoamerBillAndKeep (Boolean roadRoamerBillAndKeep) {
		this.roadRoamerBillAndKeep = roadRoamerBillAndKeep;
	}
	public Boolean getRoadRoamerNetworkMember () {
		return roadRoamerNetworkMember;
	}
	public void setRoadRoamerNetworkMember (Boolean roadRoamerNetworkMember) {
		this.roadRoamerNetworkMember = roadRoamerNetworkMember;
	}
	public Boolean getSendTAPNotification () {
		return sendTAPNotification;
	}
	public void setSendTAPNotification (Boolean sendTAPNotification) {
		this.sendTAPNotification = sendTAPNotification;
	}
	public Integer getServingSID () {
		return servingSID;
	}
	public void setServingSID (Integer servingSID) {
		this.servingSID = servingSID;
	}
	public Integer getZIP () {
		return zIP;
	}
	public void setZIP (Integer zip) {
		this.zIP = zip;
	}
   

}
