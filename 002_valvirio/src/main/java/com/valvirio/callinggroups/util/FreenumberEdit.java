package com.valvirio.callinggroups.util;

import com.valvirio.callinggroups.data.FreeNumber;

import java.math.BigInteger;
import java.util.Date;

/**
 * The values of one free number as entered in its edit dialog. CallingGroupsTablePanel copies them
 * into the free number it inserts or updates.
 */
public interface FreenumberEdit {

	/**
	 * The free number being edited.
	 */
	public FreeNumber getFreeNumber();

	/**
	 * The record id of the free number being edited.
	 */
	public Integer getRecordId();

	/**
	 * The entered phone number; 0 when none was entered.
	 */
	public BigInteger getPhoneNumber();

	public String getDescription();

	public Date getEffectiveDate();

	/**
	 * Null when the number stays active.
	 */
	public Date getDeactivateDate();
}
