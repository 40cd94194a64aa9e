package com.valvirio.pg.vo;

import java.io.Serializable;

/**
 * Serializable value holding the outcome of a transaction call: a success flag, transaction
 * number, response code with sub-code and reason code, response text, trace number and a return
 * code. Apart from the boolean flag every field is a plain String property, with no checks or
 * derived values.
 */
public class ProcessTransactionPCMLResponseValue implements Serializable, Cloneable {

    /**
     * Constant for comparing with returnCode; nothing in this class compares them, so callers
     * must.
     */
    public static final String		RETURN_CODE_NO_ERROR	= "";

    /**
     * Starts false until setSuccess is called and is set apart from returnCode; this class never
     * checks that the two agree.
     */
    private boolean success;
    private String transactionNumber;
    private String responseCode;
    private String responseSubCode;
    private String responseReasonCode;
    private String responseText;
    private String traceNumber;
    private String returnCode;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseSubCode() {
        return responseSubCode;
    }

    public void setResponseSubCode(String responseSubCode) {
        this.responseSubCode = responseSubCode;
    }

    public String getResponseReasonCode() {
        return responseReasonCode;
    }

    public void setResponseReasonCode(String responseReasonCode) {
        this.responseReasonCode = responseReasonCode;
    }

    public String getResponseText() {
        return responseText;
    }

    public void setResponseText(String responseText) {
        this.responseText = responseText;
    }

    public String getTraceNumber() {
        return traceNumber;
    }

    public void setTraceNumber(String traceNumber) {
        this.traceNumber = traceNumber;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

}
