/*
 * Serializable result of a token-based gateway call, returned by the facade's
 * transactionCustomerToken and createAuthNetTokenTransaction. It holds a success flag, the gateway
 * response code and text, an extended message, an originalRequest string, and the customer and
 * payment tokens with extra token info. All fields are plain properties that whoever builds the
 * response sets.
 */
package com.valvirio.pg.vo;

import java.io.Serializable;

public class CreditTokenTransactionResponse implements Serializable, Cloneable {

    /**
     * Defaults to false, so a response whose builder never calls setSuccess(true) reads as failed.
     */
    private boolean success;
    private String responseCode;
    private String responseText;
    private String extendedMessage;
    private String originalRequest;
    private String customerIdToken;
    private String paymentIdToken;
    private String tokenInfo;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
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

    public String getExtendedMessage() {
        return extendedMessage;
    }

    public void setExtendedMessage(String extendedMessage) {
        this.extendedMessage = extendedMessage;
    }

    public String getOriginalRequest() {
        return originalRequest;
    }

    public void setOriginalRequest(String originalRequest) {
        this.originalRequest = originalRequest;
    }

    public String getCustomerIdToken() {
        return customerIdToken;
    }

    public void setCustomerIdToken(String customerIdToken) {
        this.customerIdToken = customerIdToken;
    }

    public String getPaymentIdToken() {
        return paymentIdToken;
    }

    public void setPaymentIdToken(String paymentIdToken) {
        this.paymentIdToken = paymentIdToken;
    }

    public String getTokenInfo() {
        return tokenInfo;
    }

    public void setTokenInfo(String tokenInfo) {
        this.tokenInfo = tokenInfo;
    }
}
