/*
 * Holds the result of a provisioning status lookup: a number split into three Integer parts, a
 * discDate, the action and its timestamp, an equipment code and description, a status string with
 * timestamps for its new, in-progress and complete stages, and a response code and text. It is a
 * plain bean with no logic; each getter returns, and each setter stores, the field exactly as
 * given, and null is accepted everywhere.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

public class ProvisionStatusResultValue implements Serializable, Cloneable{
	/**
	 * The number parts are kept as Integers, so any leading zero in a part is not preserved and
	 * has to be restored by whatever code formats the number for display.
	 */
	private Integer areaCode;
	private Integer exchange;
	private Integer line;
	/**
	 * Setters store Date and Timestamp references without copying, so a caller that later mutates
	 * an object it passed in also changes this value.
	 */
	private Date discDate;
	
	private String action;
	private Timestamp provisionTimestamp;
	private String equipment;
	private String equipmentDesc;
	private String provisionStatus;
	/**
	 * The three stage timestamps are independent fields; nothing here keeps them in order or in
	 * line with provisionStatus.
	 */
	private Timestamp newTimestamp;
	private Timestamp inProgressTimestamp;
	private Timestamp completeTimestamp;
	private String responseCode;
	private String responseText;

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
	public Date getDiscDate() {
		return discDate;
	}
	public void setDiscDate(Date discDate) {
		this.discDate = discDate;
	}
	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}
	public Timestamp getProvisionTimestamp() {
		return provisionTimestamp;
	}
	public void setProvisionTimestamp(Timestamp provisionTimestamp) {
		this.provisionTimestamp = provisionTimestamp;
	}
	public String getEquipment() {
		return equipment;
	}
	public void setEquipment(String equipment) {
		this.equipment = equipment;
	}
	public String getEquipmentDesc() {
		return equipmentDesc;
	}
	public void setEquipmentDesc(String equipmentDesc) {
		this.equipmentDesc = equipmentDesc;
	}
	public String getProvisionStatus() {
		return provisionStatus;
	}
	public void setProvisionStatus(String provisionStatus) {
		this.provisionStatus = provisionStatus;
	}
	public Timestamp getNewTimestamp() {
		return newTimestamp;
	}
	public void setNewTimestamp(Timestamp newTimestamp) {
		this.newTimestamp = newTimestamp;
	}
	public Timestamp getInProgressTimestamp() {
		return inProgressTimestamp;
	}
	public void setInProgressTimestamp(Timestamp inProgressTimestamp) {
		this.inProgressTimestamp = inProgressTimestamp;
	}
	public Timestamp getCompleteTimestamp() {
		return completeTimestamp;
	}
	public void setCompleteTimestamp(Timestamp completeTimestamp) {
		this.completeTimestamp = completeTimestamp;
	}
	public String getResponseCode() {
		return responseCode;
	}
	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}
	public String getResponseText() {
		return responseText;
	}
	public void setResponseText(String responseText) {
		this.responseText = responseText;
	}
}
