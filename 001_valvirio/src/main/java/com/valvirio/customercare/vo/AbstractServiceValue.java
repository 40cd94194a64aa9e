/*
 * Holds a service record as a mutable bean. Every field is private and is a wrapper or reference
 * type, so it is null until its own setter is called. Each setter stores its argument as given,
 * and each getter returns the stored reference, with no conversion, copying or validation. Because
 * the class is abstract, it is used only through subclasses, which inherit these members along
 * with those of AbstractAuditedEJBEntityValue.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.math.BigInteger;
import java.util.Date;

public abstract class AbstractServiceValue extends AbstractAuditedEJBEntityValue {

    /**
     * No field has an initializer and the class declares no constructor, so an unset Integer or
     * Boolean getter returns null. Unboxing that result into an int or boolean throws
     * NullPointerException.
     */
    private Integer companyNumber;
    /**
     * areaCode, exchange and line are independent fields, and nothing checks that they are set
     * together. As Integers they keep no leading zeros, so a stored 0 reads back as 0 rather than
     * 000.
     */
    private Integer areaCode;
    private Integer exchange;
    private Integer line;
    /**
     * The disconnect value is kept as four separate Integers, disconnectCC through disconnectDD,
     * rather than one Date. Nothing checks their ranges or that all four are set together.
     */
    private Integer disconnectCC;
    private Integer disconnectYY;
    private Integer disconnectMM;
    private Integer disconnectDD;
    private Integer cycleNumber;
    private Integer accountNumber;
    /**
     * The account disconnect parts have only YY, MM and DD, with no CC field, unlike the service
     * disconnect parts above.
     */
    private Integer accountDisconnectYY;
    private Integer accountDisconnectMM;
    private Integer accountDisconnectDD;
    /**
     * Date objects are mutable. The getters hand back the stored object itself, so changing a
     * returned Date also changes this value.
     */
    private Date connectDate;
    private Date lastBillDate;
    private Boolean nonPartnerRoamingNumber;
    /**
     * There are three agent slots, each an agentCode paired with its own agentReferal flag. The
     * pairs are set independently, so a flag may be true while its code is null.
     */
    private Integer agentCode1;
    private Boolean agentReferal1;
    private Integer agentCode2;
    private Boolean agentReferal2;
    private Integer agentCode3;
    private Boolean agentReferal3;
    private Integer superAccountNumber;
    private Boolean printANumber;
    private Boolean printPaperBill;
    private Boolean printElectronicBill;
    /**
     * createdDate and changedDate change only through their setters; nothing in this class stamps
     * them.
     */
    private Date createdDate;
    private Date changedDate;
    /**
     * setSuperAccountNumber does not copy the previous value here, so a caller that wants both
     * numbers kept must set each one.
     */
    private Integer oldSuperAccountNumber;
    private Boolean exported;
    /**
     * The mIN fields are separate from areaCode, exchange and line above and are written only by
     * the setMIN methods.
     */
    private Integer mINAreaCode;
    private Integer mINExchange;
    private Integer mINLine;
    /**
     * The four phone fields are BigInteger, so their values are not limited to the int range, and
     * like the Integer fields they drop leading zeros.
     */
    private BigInteger homePhone;
    private BigInteger workPhone;
    private BigInteger voiceMail;
    private BigInteger groupPilot;
    private Integer marketingAddressZIP;
    private Boolean mDNOfRecord;
    private Boolean removeItemsOnManualSuspend;

    public Integer getCompanyNumber() {
        return companyNumber;
    }

    public void setCompanyNumber(Integer companyNumber) {
        this.companyNumber = companyNumber;
    }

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

    public Integer getDisconnectCC() {
        return disconnectCC;
    }

    public void setDisconnectCC(Integer disconnectCC) {
        this.disconnectCC = disconnectCC;
    }

    public Integer getDisconnectYY() {
        return disconnectYY;
    }

    public void setDisconnectYY(Integer disconnectYY) {
        this.disconnectYY = disconnectYY;
    }

    public Integer getDisconnectMM() {
        return disconnectMM;
    }

    public void setDisconnectMM(Integer disconnectMM) {
        this.disconnectMM = disconnectMM;
    }

    public Integer getDisconnectDD() {
        return disconnectDD;
    }

    public void setDisconnectDD(Integer disconnectDD) {
        this.disconnectDD = disconnectDD;
    }

    public Integer getCycleNumber() {
        return cycleNumber;
    }

    public void setCycleNumber(Integer cycleNumber) {
        this.cycleNumber = cycleNumber;
    }

    public Integer getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(Integer accountNumber) {
        this.accountNumber = accountNumber;
    }

    public Integer getAccountDisconnectYY() {
        return accountDisconnectYY;
    }

    public void setAccountDisconnectYY(Integer accountDisconnectYY) {
        this.accountDisconnectYY = accountDisconnectYY;
    }

    public Integer getAccountDisconnectMM() {
        return accountDisconnectMM;
    }

    public void setAccountDisconnectMM(Integer accountDisconnectMM) {
        this.accountDisconnectMM = accountDisconnectMM;
    }

    public Integer getAccountDisconnectDD() {
        return accountDisconnectDD;
    }

    public void setAccountDisconnectDD(Integer accountDisconnectDD) {
        this.accountDisconnectDD = accountDisconnectDD;
    }

    public Date getConnectDate() {
        return connectDate;
    }

    public void setConnectDate(Date connectDate) {
        this.connectDate = connectDate;
    }

    public Date getLastBillDate() {
        return lastBillDate;
    }

    public void setLastBillDate(Date lastBillDate) {
        this.lastBillDate = lastBillDate;
    }

    public Boolean getNonPartnerRoamingNumber() {
        return nonPartnerRoamingNumber;
    }

    public void setNonPartnerRoamingNumber(Boolean nonPartnerRoamingNumber) {
        this.nonPartnerRoamingNumber = nonPartnerRoamingNumber;
    }

    public Integer getAgentCode1() {
        return agentCode1;
    }

    public void setAgentCode1(Integer agentCode1) {
        this.agentCode1 = agentCode1;
    }

    public Boolean getAgentReferal1() {
        return agentReferal1;
    }

    public void setAgentReferal1(Boolean agentReferal1) {
        this.agentReferal1 = agentReferal1;
    }

    public Integer getAgentCode2() {
        return agentCode2;
    }

    public void setAgentCode2(Integer agentCode2) {
        this.agentCode2 = agentCode2;
    }

    public Boolean getAgentReferal2() {
        return agentReferal2;
    }

    public void setAgentReferal2(Boolean agentReferal2) {
        this.agentReferal2 = agentReferal2;
    }

    public Integer getAgentCode3() {
        return agentCode3;
    }

    public void setAgentCode3(Integer agentCode3) {
        this.agentCode3 = agentCode3;
    }

    public Boolean getAgentReferal3() {
        return agentReferal3;
    }

    public void setAgentReferal3(Boolean agentReferal3) {
        this.agentReferal3 = agentReferal3;
    }

    public Integer getSuperAccountNumber() {
        return superAccountNumber;
    }

    public void setSuperAccountNumber(Integer superAccountNumber) {
        this.superAccountNumber = superAccountNumber;
    }

    public Boolean getPrintANumber() {
        return printANumber;
    }

    public void setPrintANumber(Boolean printANumber) {
        this.printANumber = printANumber;
    }

    public Boolean getPrintPaperBill() {
        return printPaperBill;
    }

    public void setPrintPaperBill(Boolean printPaperBill) {
        this.printPaperBill = printPaperBill;
    }

    public Boolean getPrintElectronicBill() {
        return printElectronicBill;
    }

    public void setPrintElectronicBill(Boolean printElectronicBill) {
        this.printElectronicBill = printElectronicBill;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public Date getChangedDate() {
        return changedDate;
    }

    public void setChangedDate(Date changedDate) {
        this.changedDate = changedDate;
    }

    public Integer getOldSuperAccountNumber() {
        return oldSuperAccountNumber;
    }

    public void setOldSuperAccountNumber(Integer oldSuperAccountNumber) {
        this.oldSuperAccountNumber = oldSuperAccountNumber;
    }

    public Boolean getExported() {
        return exported;
    }

    public void setExported(Boolean exported) {
        this.exported = exported;
    }

    /**
     * The accessor names start with two capitals, so JavaBeans introspection keeps the property
     * name as MINAreaCode rather than lowering its first letter.
     */
    public Integer getMINAreaCode() {
        return mINAreaCode;
    }

    /**
     * The parameter is named areaCode, but the value goes to mINAreaCode. The areaCode field is
     * left unchanged, because this. names the MIN field while the bare name refers to the
     * parameter.
     */
    public void setMINAreaCode(Integer areaCode) {
        this.mINAreaCode = areaCode;
    }

    public Integer getMINExchange() {
        return mINExchange;
    }

    /**
     * The parameter exchange is stored in mINExchange only; the exchange field is untouched.
     */
    public void setMINExchange(Integer exchange) {
        this.mINExchange = exchange;
    }

    public Integer getMINLine() {
        return mINLine;
    }

    /**
     * The parameter line is stored in mINLine only; the line field is untouched.
     */
    public void setMINLine(Integer line) {
        this.mINLine = line;
    }


    public BigInteger getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(BigInteger homePhone) {
        this.homePhone = homePhone;
    }

    public BigInteger getWorkPhone() {
        return workPhone;
    }

    public void setWorkPhone(BigInteger workPhone) {
        this.workPhone = workPhone;
    }

    public BigInteger getVoiceMail() {
        return voiceMail;
    }

    public void setVoiceMail(BigInteger voiceMail) {
        this.voiceMail = voiceMail;
    }

    public BigInteger getGroupPilot() {
        return groupPilot;
    }

    public void setGroupPilot(BigInteger groupPilot) {
        this.groupPilot = groupPilot;
    }

    public Integer getMarketingAddressZIP() {
        return marketingAddressZIP;
    }

    public void setMarketingAddressZIP(Integer marketingAddressZIP) {
        this.marketingAddressZIP = marketingAddressZIP;
    }

    public Boolean getMDNOfRecord() {
        return mDNOfRecord;
    }

    /**
     * The parameter ofRecord is stored in mDNOfRecord, and null is accepted.
     */
    public void setMDNOfRecord(Boolean ofRecord) {
        this.mDNOfRecord = ofRecord;
    }

    /**
     * Besides true and false, this may return null, so test it with Boolean.TRUE.equals rather
     * than by unboxing.
     */
    public Boolean getRemoveItemsOnManualSuspend() {
        return removeItemsOnManualSuspend;
    }

    public void setRemoveItemsOnManualSuspend(Boolean removeItemsOnManualSuspend) {
        this.removeItemsOnManualSuspend = removeItemsOnManualSuspend;
    }
}
