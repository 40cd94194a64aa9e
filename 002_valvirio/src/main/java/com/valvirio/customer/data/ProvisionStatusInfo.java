/*
 * Holds one row of provisioning status text as a PDataElement: an action, its equipment, the
 * provisioning and equipment statuses, a message, and date and time strings for the new,
 * in-progress and complete stages. The constructor sets every value and derives two flags from the
 * two status strings. No setters are defined here, so the getters return the constructor's values.
 */
package com.valvirio.customer.data;

import com.valvirio.data.PDataElement;

/**
 * @t.aliasname provisioning status
 *
 */
public class ProvisionStatusInfo extends PDataElement
{
	protected String action;

	protected String equipment;

	protected String provStatus;

	protected String equipStatus;

	protected String equipMsg;

	protected String newDate;

	protected String newTime;

	protected String inProgressDate;

	protected String inProgressTime;

	protected String completeDate;

	protected String completeTime;

	protected boolean inNewState = false;

	protected boolean hasError = false;

	/**
	 * provStatus and equipStatus must be non-null, since both are compared here. Case is ignored:
	 * "in progress" sets inNewState, and an equipStatus of "Success" clears hasError, while any
	 * other equipment status, such as "FAILED", sets hasError.
	 */
	public ProvisionStatusInfo(String action, String equipment,
			String provStatus, String equipStatus, String equipMsg,
			String newDate, String newTime, String inProgressDate,
			String inProgressTime, String completeDate,
			String completeTime)
	{
		this.action = action;
		this.equipment = equipment;
		this.provStatus = provStatus;
		this.equipStatus = equipStatus;
		this.equipMsg = equipMsg;
		this.newDate = newDate;
		this.newTime = newTime;
		this.inProgressDate = inProgressDate;
		this.inProgressTime = inProgressTime;
		this.completeDate = completeDate;
		this.completeTime = completeTime;
		if (provStatus.equalsIgnoreCase("NEW")
				|| provStatus.equalsIgnoreCase("IN PROGRESS"))
		{
			inNewState = true;
		}
		else
			inNewState = false;
		if (equipStatus.equalsIgnoreCase("COMPLETED")
				|| equipStatus.equalsIgnoreCase("COMPLETE")
				|| equipStatus.equalsIgnoreCase("SUCCESS"))
		{
			hasError = false;
		}
		else
			hasError = true;
	}

	public String getElementName()
	{
		return "provision_status";
	}

	public String getGroup()
	{
		return "cus_admin";
	}

	public String getAction()
	{
		return action;
	}

	public String getEquipment()
	{
		return equipment;
	}

	public String getProvStatus()
	{
		return provStatus;
	}

	public String getEquipStatus()
	{
		return equipStatus;
	}

	public String getEquipMsg()
	{
		return equipMsg;
	}

	public String getNewDate()
	{
		return newDate;
	}

	public String getNewTime()
	{
		return newTime;
	}

	public String getInProgressDate()
	{
		return inProgressDate;
	}

	public String getInProgressTime()
	{
		return inProgressTime;
	}

	public String getCompleteDate()
	{
		return completeDate;
	}

	public String getCompleteTime()
	{
		return completeTime;
	}

	public boolean isInNewState()
	{
		return inNewState;
	}

	/**
	 * True when the equipment status at construction was not COMPLETED, COMPLETE or SUCCESS,
	 * ignoring case.
	 */
	public boolean hasError()
	{
		return hasError;
	}
}
