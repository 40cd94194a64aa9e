/*
 * Carries the outcome of a provisioning service call: an int return code, plus a separate string
 * return code, message and success flag. It also defines the switch codes and return-code values
 * as constants; the class itself holds no logic.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;

public class ProvisionServicePCMLResponseValue implements Serializable, Cloneable {

	/**
	 * Several codes share a value: both non-GSM disconnects are "2", change and add-voicemail are
	 * "5", and IMSI swap and add-email are "8". A code string alone therefore cannot be mapped
	 * back to a single constant.
	 */
	public static final String SWITCH_CODE_ACTIVATION = "1";
	public static final String SWITCH_CODE_DISCONNECT_TDMA = "2";
	public static final String SWITCH_CODE_DISCONNECT_CDMA = "2";
	public static final String SWITCH_CODE_DISCONNECT_GSM = "K";

	public static final String SWITCH_CODE_HOTLINE_SUSPEND = "3";
	public static final String SWITCH_CODE_HOTLINE_UNSUSPEND = "4";
	public static final String SWITCH_CODE_CHANGE = "5";
	public static final String SWITCH_CODE_ESN_SWAP = "7";
	public static final String SWITCH_CODE_IMSI_SWAP = "8";

	public static final String SWITCH_CODE_ADD_EMAIL = "8";
	public static final String SWITCH_CODE_REMOVE_EMAIL = "9";

	public static final String SWITCH_CODE_ADD_VOICEMAIL = "5";
	public static final String SWITCH_CODE_REMOVE_VOICEMAIL = "6";

	public static final String SWITCH_CODE_UPDATE_PREPAY_DATE = "U";

	/**
	 * returnCode defaults to 0, which equals RETURN_CODE_NO_ERROR, so an instance whose code was
	 * never set reads as error-free; RETURN_NO_ACTION is a separate sentinel.
	 */
	public static final int RETURN_CODE_NO_ERROR = 0;
	public static final int RETURN_NO_ACTION = -999;

	private int returnCode;
	private String blackberryReturnCode;
	private String blackberryReturnMsg;
	/**
	 * Starts false and changes only through its setter; nothing here ties it to returnCode or to
	 * the string return code.
	 */
	private boolean blackberrySuccess = false;

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public String getBlackberryReturnCode() {
		return blackberryReturnCode;
	}

	public void setBlackberryReturnCode(String blackberryReturnCode) {
		this.blackberryReturnCode = blackberryReturnCode;
	}

	public String getBlackberryReturnMsg() {
		return blackberryReturnMsg;
	}

	public void setBlackberryReturnMsg(String blackberryReturnMsg) {
		this.blackberryReturnMsg = blackberryReturnMsg;
	}

	public boolean isBlackberrySuccess() {
		return blackberrySuccess;
	}

	public void setBlackberrySuccess(boolean blackberrySuccess) {
		this.blackberrySuccess = blackberrySuccess;
	}
}
