/*
 * Holds the fields of one address-validation result as plain private properties, each with a
 * getter and a setter, on top of the audited entity value it extends. No accessor checks, trims or
 * derives anything, so a value read back is exactly the one last set. Fields never set read as
 * null, or as 0 for the int return code. The class is abstract, so only subclasses are created.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

/**
 * Adds only fields and accessors; any auditing state of the base class is inherited unchanged.
 */
public abstract class AbstractAddressValidationValue extends AbstractAuditedEJBEntityValue
{
    /**
     * The three address lines are independent: none is filled from the street parts below, and
     * setting one leaves the others as they were.
     */
    private String address1;
    private String address2;
    private String address3;
    private String addressStatus;
    private String city;
    /**
     * The code fields are free strings kept as given, with no fixed set of values checked here.
     */
    private String codeCMRA;
    private String codePMB;
    private String codePMBDesignator;
    private String codeRDI;
    private String congressionalDistrict;
    private String county;
    private String ext;
    private String extNumber;
    /**
     * addressStatus and operationStatus are separate strings, and nothing here relates either one
     * to the other or to returnCode.
     */
    private String operationStatus;
    private String postDirection;
    private String preDirection;
    /**
     * The only primitive field starts at 0 rather than null, so a code that was never set cannot
     * be told apart from a set 0.
     */
    private int    returnCode;
    private String state;
    private String streetName;
    private String streetNumber;
    private String streetType;
    private String urbanization;
    private String village;
    /**
     * zip, zipExt and zipPlusFour are stored separately, and setting one does not split, join or
     * update the others. They can therefore disagree unless the caller keeps them in step.
     */
    private String zip;
    private String zipExt;
    private String zipPlusFour;

    public String getAddress1() {
        return address1;
    }
    public void setAddress1(String address1) {
        this.address1 = address1;
    }
    public String getAddress2() {
        return address2;
    }
    public void setAddress2(String address2) {
        this.address2 = address2;
    }
    public String getAddress3() {
        return address3;
    }
    public void setAddress3(String address3) {
        this.address3 = address3;
    }
    public String getAddressStatus() {
        return addressStatus;
    }
    public void setAddressStatus(String addressStatus) {
        this.addressStatus = addressStatus;
    }
    public String getCity() {
        return city;
    }
    public void setCity(String city) {
        this.city = city;
    }
    public String getCodeCMRA() {
        return codeCMRA;
    }
    public void setCodeCMRA(String codeCMRA) {
        this.codeCMRA = codeCMRA;
    }
    public String getCodePMB() {
        return codePMB;
    }
    public void setCodePMB(String codePMB) {
        this.codePMB = codePMB;
    }
    public String getCodePMBDesignator() {
        return codePMBDesignator;
    }
    public void setCodePMBDesignator(String codePMBDesignator) {
        this.codePMBDesignator = codePMBDesignator;
    }
    public String getCodeRDI() {
        return codeRDI;
    }
    public void setCodeRDI(String codeRDI) {
        this.codeRDI = codeRDI;
    }
    public String getCongressionalDistrict() {
        return congressionalDistrict;
    }
    public void setCongressionalDistrict(String congressionalDistrict) {
        this.congressionalDistrict = congressionalDistrict;
    }
    public String getCounty() {
        return county;
    }
    public void setCounty(String county) {
        this.county = county;
    }
    public String getExt() {
        return ext;
    }
    public void setExt(String ext) {
        this.ext = ext;
    }
    public String getExtNumber() {
        return extNumber;
    }
    public void setExtNumber(String extNumber) {
        this.extNumber = extNumber;
    }
    public String getOperationStatus() {
        return operationStatus;
    }
    public void setOperationStatus(String operationStatus) {
        this.operationStatus = operationStatus;
    }
    public String getPostDirection() {
        return postDirection;
    }
    public void setPostDirection(String postDirection) {
        this.postDirection = postDirection;
    }
    public String getPreDirection() {
        return preDirection;
    }
    public void setPreDirection(String preDirection) {
        this.preDirection = preDirection;
    }
    public int getReturnCode() {
        return returnCode;
    }
    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }
    public String getState() {
        return state;
    }
    public void setState(String state) {
        this.state = state;
    }
    public String getStreetName() {
        return streetName;
    }
    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }
    public String getStreetNumber() {
        return streetNumber;
    }
    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }
    public String getStreetType() {
        return streetType;
    }
    public void setStreetType(String streetType) {
        this.streetType = streetType;
    }
    public String getUrbanization() {
        return urbanization;
    }
    public void setUrbanization(String urbanization) {
        this.urbanization = urbanization;
    }
    public String getVillage() {
        return village;
    }
    public void setVillage(String village) {
        this.village = village;
    }
    public String getZip() {
        return zip;
    }
    public void setZip(String zip) {
        this.zip = zip;
    }
    public String getZipExt() {
        return zipExt;
    }
    public void setZipExt(String zipExt) {
        this.zipExt = zipExt;
    }
    public String getZipPlusFour() {
        return zipPlusFour;
    }
    public void setZipPlusFour(String zipPlusFour) {
        // Like every setter here, it stores the value as passed, null included, with no check on
        // its format or length.
        this.zipPlusFour = zipPlusFour;
    }
}
