/*
 * Holds one piece of equipment on a line: the same company, phone and disconnect-date key fields
 * as the deposit and ESN history classes, plus identifiers, rental and sale flags, contract and
 * warranty dates, visit counts and mobile network codes. Every member is a plain getter or setter
 * with no validation or derived value, so each field is null until set and any combination of
 * values is accepted.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.math.BigInteger;
import java.util.Date;

public abstract class AbstractEquipmentValue extends AbstractAuditedEJBEntityValue {

    private Integer companyNumber;
    private Integer areaCode;
    private Integer exchange;
    private Integer line;
    private Integer disconnectCC;
    private Integer disconnectYY;
    private Integer disconnectMM;
    private Integer disconnectDD;
    /**
     * The accessor getESN gives the JavaBeans property name ESN, not the field name eSN; the same
     * holds for iMEI, whose property is IMEI.
     */
    private BigInteger eSN;
    /**
     * rental and sale are independent: nothing stops both being true, both being false, or either
     * being left null.
     */
    private Boolean rental;
    private Boolean sale;
    /**
     * The four Date fields are stored by reference, so a caller who mutates a passed Date
     * afterwards changes the held value.
     */
    private Date installDate;
    private Date commitmentExpirationDate;
    /**
     * An Integer holds no leading zeros, so the digits 0123 parsed into this field read back as
     * 123.
     */
    private Integer securityCode;
    private Date maintenanceContractExpirationDate;
    /**
     * The monthly and total visit counts are separate fields, and the total is not computed from
     * the monthly figure, so each must be set on its own.
     */
    private Integer monthlyNumberOfPremiseVisits;
    private Integer totalNumberOfPremiseVisits;
    private Date warrantyExpirationDate;
    /**
     * mobileCountryCode and mobileNetworkCode are Integers like the key fields, while
     * mobileSubscriberIdentity and iMEI use BigInteger, which has no upper bound.
     */
    private Integer mobileCountryCode;
    private Integer mobileNetworkCode;
    private BigInteger mobileSubscriberIdentity;
    private BigInteger iMEI;

	public Integer getAreaCode() {
		return areaCode;
	}
	public void setAreaCode(Integer areaCode) {
		this.areaCode = areaCode;
	}
	public Date getCommitmentExpirationDate() {
		return commitmentExpirationDate;
	}
	public void setCommitmentExpirationDate(Date commitmentExpirationDate) {
		this.commitmentExpirationDate = commitmentExpirationDate;
	}
	public Integer getCompanyNumber() {
		return companyNumber;
	}
	public void setCompanyNumber(Integer companyNumber) {
		this.companyNumber = companyNumber;
	}
	public Integer getDisconnectCC() {
		return disconnectCC;
	}
	public void setDisconnectCC(Integer disconnectCC) {
		this.disconnectCC = disconnectCC;
	}
	public Integer getDisconnectDD() {
		return disconnectDD;
	}
	public void setDisconnectDD(Integer disconnectDD) {
		this.disconnectDD = disconnectDD;
	}
	public Integer getDisconnectMM() {
		return disconnectMM;
	}
	public void setDisconnectMM(Integer disconnectMM) {
		this.disconnectMM = disconnectMM;
	}
	public Integer getDisconnectYY() {
		return disconnectYY;
	}
	public void setDisconnectYY(Integer disconnectYY) {
		this.disconnectYY = disconnectYY;
	}
	public BigInteger getESN() {
		return eSN;
	}
	public void setESN(BigInteger esn) {
		this.eSN = esn;
	}
	public Integer getExchange() {
		return exchange;
	}
	public void setExchange(Integer exchange) {
		this.exchange = exchange;
	}
	public BigInteger getIMEI() {
		return iMEI;
	}
	public void setIMEI(BigInteger imei) {
		this.iMEI = imei;
	}
	public Date getInstallDate() {
		return installDate;
	}
	public void setInstallDate(Date installDate) {
		this.installDate = installDate;
	}
	public Integer getLine() {
		return line;
	}
	public void setLine(Integer line) {
		this.line = line;
	}
	public Date getMaintenanceContractExpirationDate() {
		return maintenanceContractExpirationDate;
	}
	public void setMaintenanceContractExpirationDate(
			Date maintenanceContractExpirationDate) {
		this.maintenanceContractExpirationDate = maintenanceContractExpirationDate;
	}
	public Integer getMobileCountryCode() {
		return mobileCountryCode;
	}
	public void setMobileCountryCode(Integer mobileCountryCode) {
		this.mobileCountryCode = mobileCountryCode;
	}
	public Integer getMobileNetworkCode() {
		return mobileNetworkCode;
	}
	public void setMobileNetworkCode(Integer mobileNetworkCode) {
		this.mobileNetworkCode = mobileNetworkCode;
	}
	public BigInteger getMobileSubscriberIdentity() {
		return mobileSubscriberIdentity;
	}
	public void setMobileSubscriberIdentity(BigInteger mobileSubscriberIdentity) {
		this.mobileSubscriberIdentity = mobileSubscriberIdentity;
	}
	public Integer getMonthlyNumberOfPremiseVisits() {
		return monthlyNumberOfPremiseVisits;
	}
	public void setMonthlyNumberOfPremiseVisits(Integer monthlyNumberOfPremiseVisits) {
		this.monthlyNumberOfPremiseVisits = monthlyNumberOfPremiseVisits;
	}
	public Boolean getRental() {
		return rental;
	}
	public void setRental(Boolean rental) {
		this.rental = rental;
	}
	public Boolean getSale() {
		return sale;
	}
	public void setSale(Boolean sale) {
		this.sale = sale;
	}
	public Integer getSecurityCode() {
		return securityCode;
	}
	public void setSecurityCode(Integer securityCode) {
		this.securityCode = securityCode;
	}
	public Integer getTotalNumberOfPremiseVisits() {
		return totalNumberOfPremiseVisits;
	}
	public void setTotalNumberOfPremiseVisits(Integer totalNumberOfPremiseVisits) {
		this.totalNumberOfPremiseVisits = totalNumberOfPremiseVisits;
	}
	public Date getWarrantyExpirationDate() {
		return warrantyExpirationDate;
	}
	public void setWarrantyExpirationDate(Date warrantyExpirationDate) {
		this.warrantyExpirationDate = warrantyExpirationDate;
	}

}
