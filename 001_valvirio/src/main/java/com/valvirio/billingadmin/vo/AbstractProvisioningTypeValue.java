/*
 * Holds a set of on/off provisioning flags for one record, each as a nullable Boolean, on top of
 * the audited entity base class it extends. Each getter returns its field as stored, and each
 * setter overwrites that field without validation, so callers read back exactly the object they
 * last passed in, including null. No flag depends on another, and no setter needs to be called in
 * any order. Because the class is abstract, it can only be instantiated through a subclass.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractProvisioningTypeValue extends AbstractAuditedEJBEntityValue {
    /**
     * Both constants hold the same one-character string "?", so an equals test against either one
     * gives the same result for any input.
     */
    public static final String MIN_ACTION_ = "?";
    public static final String MDN_ACTION_ = "?";
    
    /**
     * Every flag is a boxed Boolean that stays null until its setter runs, which gives three
     * states: TRUE, FALSE and unset. Unboxing a flag directly, as in if (getPager()), throws
     * NullPointerException when it is null, while Boolean.TRUE.equals(getPager()) treats null as
     * false.
     */
    private java.lang.Boolean allowUserToOverrideProvisioningType;
    /**
     * The field names here start with a lowercase letter followed by capitals, but the accessors
     * are named getTDMACDMASwitch and so on. JavaBeans introspection leaves a name unchanged when
     * its first two letters are capitals, so the property is TDMACDMASwitch, not tDMACDMASwitch,
     * and any mapping keyed by property name must use the capitalized form.
     */
    private java.lang.Boolean tDMACDMASwitch;
    private java.lang.Boolean voiceMail;
    private java.lang.Boolean gSMSwitch;
    private java.lang.Boolean internet;
    private java.lang.Boolean sIMCard;
    private java.lang.Boolean pager;
    private java.lang.Boolean gPRSGateway;
    private java.lang.Boolean email;
    private java.lang.Boolean cDMAAgent;
    private java.lang.Boolean sprintAPI;
    /**
     * The requires flags, from requiresMIN through requiresSerialNo, are stored independently of
     * the feature flags above. Nothing here ties requiresIMEI to gSMSwitch or requiresMIN to
     * tDMACDMASwitch, so any combination can be set.
     */
    private java.lang.Boolean requiresMIN;
    private java.lang.Boolean requiresESN;
    private java.lang.Boolean requiresIMEI;
    private java.lang.Boolean requiresIP;
    private java.lang.Boolean requiresUserId;
    private java.lang.Boolean requiresSerialNo;
    private java.lang.Boolean portedInNumbers;
    private java.lang.Boolean prepayManager;
    private java.lang.Boolean smsControl;
    private java.lang.Boolean mmsControl;
    private java.lang.Boolean brewManager;
    private java.lang.Boolean radiusServer;
    /**
     * The ten numbered extra flags behave exactly like the named ones. Each has its own field and
     * accessor pair, and there is no array or index behind them, so an eleventh flag would need a
     * new field, getter and setter.
     */
    private java.lang.Boolean extraProvisioning1;
    private java.lang.Boolean extraProvisioning2;
    private java.lang.Boolean extraProvisioning3;
    private java.lang.Boolean extraProvisioning4;
    private java.lang.Boolean extraProvisioning5;
    private java.lang.Boolean extraProvisioning6;
    private java.lang.Boolean extraProvisioning7;
    private java.lang.Boolean extraProvisioning8;
    private java.lang.Boolean extraProvisioning9;
    private java.lang.Boolean extraProvisioning10;
    
    public java.lang.Boolean getAllowUserToOverrideProvisioningType() {
        return allowUserToOverrideProvisioningType;
    }
    
    public void setAllowUserToOverrideProvisioningType(java.lang.Boolean allowUserToOverrideProvisioningType) {
        this.allowUserToOverrideProvisioningType = allowUserToOverrideProvisioningType;
    }
    
    public java.lang.Boolean getCDMAAgent() {
        return cDMAAgent;
    }
    
    /**
     * The parameter cdmaAgent differs in case from the field cDMAAgent, so it does not shadow the
     * field and the bare assignment reaches it without this. If the parameter were renamed to
     * cDMAAgent, this line would assign the parameter to itself and leave the field unchanged.
     */
    public void setCDMAAgent(java.lang.Boolean cdmaAgent) {
        cDMAAgent = cdmaAgent;
    }
    
    public java.lang.Boolean getEmail() {
        return email;
    }
    
    public void setEmail(java.lang.Boolean email) {
        this.email = email;
    }
    
    public java.lang.Boolean getGPRSGateway() {
        return gPRSGateway;
    }
    
    public void setGPRSGateway(java.lang.Boolean gprsGateway) {
        // Same case-differing parameter as setCDMAAgent: gprsGateway does not shadow gPRSGateway,
        // so the plain assignment updates the field.
        gPRSGateway = gprsGateway;
    }
    
    public java.lang.Boolean getGSMSwitch() {
        return gSMSwitch;
    }
    
    public void setGSMSwitch(java.lang.Boolean gsmSwitch) {
        // gsmSwitch and gSMSwitch are distinct identifiers, so this assignment writes the field
        // without needing this.
        gSMSwitch = gsmSwitch;
    }
    
    public java.lang.Boolean getInternet() {
        return internet;
    }
    
    public void setInternet(java.lang.Boolean internet) {
        this.internet = internet;
    }
    
    public java.lang.Boolean getPager() {
        return pager;
    }
    
    public void setPager(java.lang.Boolean pager) {
        this.pager = pager;
    }
    
    public java.lang.Boolean getPortedInNumbers() {
        return portedInNumbers;
    }
    
    public void setPortedInNumbers(java.lang.Boolean portedInNumbers) {
        this.portedInNumbers = portedInNumbers;
    }
    
    public java.lang.Boolean getRequiresSerialNo() {
        return requiresSerialNo;
    }
    
    public void setRequiresSerialNo(java.lang.Boolean requiresSerialNo) {
        this.requiresSerialNo = requiresSerialNo;
    }
    
    public java.lang.Boolean getRequiresESN() {
        return requiresESN;
    }
    
    public void setRequiresESN(java.lang.Boolean requiresESN) {
        this.requiresESN = requiresESN;
    }
    
    public java.lang.Boolean getRequiresIMEI() {
        return requiresIMEI;
    }
    
    public void setRequiresIMEI(java.lang.Boolean requiresIMEI) {
        this.requiresIMEI = requiresIMEI;
    }
    
    public java.lang.Boolean getRequiresMIN() {
        return requiresMIN;
    }
    
    public void setRequiresMIN(java.lang.Boolean requiresMIN) {
        this.requiresMIN = requiresMIN;
    }
    
    public java.lang.Boolean getRequiresIP() {
        return requiresIP;
    }
    
    public void setRequiresIP(java.lang.Boolean requiresIP) {
        this.requiresIP = requiresIP;
    }
    
    public java.lang.Boolean getRequiresUserId() {
        return requiresUserId;
    }
    
    public void setRequiresUserId(java.lang.Boolean requiresUserId) {
        this.requiresUserId = requiresUserId;
    }
    
    public java.lang.Boolean getSIMCard() {
        return sIMCard;
    }
    
    public void setSIMCard(java.lang.Boolean simCard) {
        // simCard differs from sIMCard only in case, which Java treats as a different name, so the
        // field is set directly.
        sIMCard = simCard;
    }
    
    public java.lang.Boolean getSprintAPI() {
        return sprintAPI;
    }
    
    public void setSprintAPI(java.lang.Boolean sprintAPI) {
        this.sprintAPI = sprintAPI;
    }
    
    public java.lang.Boolean getTDMACDMASwitch() {
        return tDMACDMASwitch;
    }
    
    public void setTDMACDMASwitch(java.lang.Boolean tdmaCdmaSwitch) {
        // tdmaCdmaSwitch does not shadow tDMACDMASwitch, so the field is written without this, as
        // in the other setters with case-differing parameters.
        tDMACDMASwitch = tdmaCdmaSwitch;
    }
    
    public java.lang.Boolean getVoiceMail() {
        return voiceMail;
    }
    
    public void setVoiceMail(java.lang.Boolean voiceMail) {
        this.voiceMail = voiceMail;
    }
    
    public java.lang.Boolean getPrepayManager() {
        return prepayManager;
    }
    
    public void setPrepayManager(java.lang.Boolean prepayManager) {
        this.prepayManager = prepayManager;
    }
    
    /**
     * The accessor name SMSControl differs from the field name smsControl, and introspection
     * exposes the property as SMSControl; MMSControl below follows the same pattern.
     */
    public java.lang.Boolean getSMSControl() {
        return smsControl;
    }
    
    public void setSMSControl(java.lang.Boolean smsControl) {
        this.smsControl = smsControl;
    }
    
    public java.lang.Boolean getMMSControl() {
        return mmsControl;
    }
    
    public void setMMSControl(java.lang.Boolean mmsControl) {
        this.mmsControl = mmsControl;
    }
    
    public java.lang.Boolean getBrewManager() {
        return brewManager;
    }
    
    public void setBrewManager(java.lang.Boolean brewManager) {
        this.brewManager = brewManager;
    }
    
    public java.lang.Boolean getRadiusServer() {
        return radiusServer;
    }
    
    public void setRadiusServer(java.lang.Boolean radiusServer) {
        this.radiusServer = radiusServer;
    }
    
    /**
     * Returns null, not false, for an extra flag that has never been set, like every other getter
     * in this class.
     */
    public java.lang.Boolean getExtraProvisioning1() {
        return extraProvisioning1;
    }
    
    public void setExtraProvisioning1(java.lang.Boolean extraProvisioning1) {
        this.extraProvisioning1 = extraProvisioning1;
    }
    
    public java.lang.Boolean getExtraProvisioning2() {
        return extraProvisioning2;
    }
    
    public void setExtraProvisioning2(java.lang.Boolean extraProvisioning2) {
        this.extraProvisioning2 = extraProvisioning2;
    }
    
    public java.lang.Boolean getExtraProvisioning3() {
        return extraProvisioning3;
    }
    
    public void setExtraProvisioning3(java.lang.Boolean extraProvisioning3) {
        this.extraProvisioning3 = extraProvisioning3;
    }
    
    public java.lang.Boolean getExtraProvisioning4() {
        return extraProvisioning4;
    }
    
    public void setExtraProvisioning4(java.lang.Boolean extraProvisioning4) {
        this.extraProvisioning4 = extraProvisioning4;
    }
    
    public java.lang.Boolean getExtraProvisioning5() {
        return extraProvisioning5;
    }
    
    public void setExtraProvisioning5(java.lang.Boolean extraProvisioning5) {
        this.extraProvisioning5 = extraProvisioning5;
    }
    
    public java.lang.Boolean getExtraProvisioning6() {
        return extraProvisioning6;
    }
    
    public void setExtraProvisioning6(java.lang.Boolean extraProvisioning6) {
        this.extraProvisioning6 = extraProvisioning6;
    }
    
    public java.lang.Boolean getExtraProvisioning7() {
        return extraProvisioning7;
    }
    
    public void setExtraProvisioning7(java.lang.Boolean extraProvisioning7) {
        this.extraProvisioning7 = extraProvisioning7;
    }
    
    public java.lang.Boolean getExtraProvisioning8() {
        return extraProvisioning8;
    }
    
    public void setExtraProvisioning8(java.lang.Boolean extraProvisioning8) {
        this.extraProvisioning8 = extraProvisioning8;
    }
    
    public java.lang.Boolean getExtraProvisioning9() {
        return extraProvisioning9;
    }
    
    public void setExtraProvisioning9(java.lang.Boolean extraProvisioning9) {
        this.extraProvisioning9 = extraProvisioning9;
    }
    
    public java.lang.Boolean getExtraProvisioning10() {
        return extraProvisioning10;
    }
    
    /**
     * Passing null clears the flag back to the unset state every field starts in.
     */
    public void setExtraProvisioning10(java.lang.Boolean extraProvisioning10) {
        this.extraProvisioning10 = extraProvisioning10;
    }
    
}
