package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.util.List;

/**
 * This class contains the main parts needed to get service data
 */
public class ServiceSetValue implements Cloneable, Serializable {

    /**
     * Every field starts null and stays null until its setter runs. Nothing here fills in defaults
     * or empty lists, so callers must handle null from any getter.
     */
    private ServiceValue service;

    private EquipmentValue equipment;

    private AddressValidationValue addressValidation;

    /**
     * Lists are held by reference. Setters store the caller's list and getters hand back that same
     * list, so changes on either side show in this object.
     */
    private List<DepositValue> deposits;

    private List<UDFEntryValue> udfFieldEntries;

    private List<AuditValue> auditInformation;

    /**
     * A second ServiceValue kept separate from service. No check here ties the two together or
     * requires either one to be set.
     */
    private ServiceValue linkToService;

    private List<EmailAddressValue> emailAddresses;

    /**
     * Gets the service data.
     *
     * @return the service data
     */
    public ServiceValue getService() {
        return service;
    }

    /**
     * Sets the service data.
     *
     * @param service the service data
     */
    public void setService(ServiceValue service) {
        this.service = service;
    }

    /**
     * gets the equipment data.
     *
     * @return the equipment data
     */
    public EquipmentValue getEquipment() {
        return equipment;
    }

    /**
     * Sets the equipment data.
     *
     * @param equipment the equipment data
     */
    public void setEquipment(EquipmentValue equipment) {
        this.equipment = equipment;
    }

    /**
     * Gets the address validaion.
     *
     * @return the address validation
     */
    public AddressValidationValue getAddressValidation() {
        return addressValidation;
    }

    /**
     * Sets the address validation.
     *
     * @param addressValidation the address validation
     */
    public void setAddressValidation(AddressValidationValue addressValidation) {
        this.addressValidation = addressValidation;
    }

    /**
     * Gets the deposits.
     *
     * @return the deposits
     */
    public List<DepositValue> getDeposits() {
        return deposits;
    }

    /**
     * Sets the deposits.
     *
     * @param deposits the deposits
     */
    public void setDeposits(List<DepositValue> deposits) {
        this.deposits = deposits;
    }

    /**
     * Gets the udf field entries.
     *
     * @return the udf field entries
     */
    public List<UDFEntryValue> getUdfFieldEntries() {
        return udfFieldEntries;
    }

    /**
     * Sets the udf field entries.
     *
     * @param udfFieldEntries the udf field entries
     */
    public void setUdfFieldEntries(List<UDFEntryValue> udfFieldEntries) {
        this.udfFieldEntries = udfFieldEntries;
    }

    /**
     * Gets the audit information.
     *
     * @return the audit information
     */
    public List<AuditValue> getAuditInformation() {
        return auditInformation;
    }

    /**
     * Sets the audit information.
     *
     * @param auditInformation the audit information
     */
    public void setAuditInformation(List<AuditValue> auditInformation) {
        this.auditInformation = auditInformation;
    }

    /**
     * Gets the link to service.
     *
     * @return the link to service
     */
    public ServiceValue getLinkToService() {
        return linkToService;
    }

    /**
     * Sets the link to service.
     *
     * @param linkToService the link to service
     */
    public void setLinkToService(ServiceValue linkToService) {
        this.linkToService = linkToService;
    }

    /**
     * Gets the email addresses.
     *
     * @return the email addresses
     */
    public List<EmailAddressValue> getEmailAddresses() {
        return emailAddresses;
    }

    /**
     * Sets the email addresses.
     *
     * @param emailAddresses the email addresses
     */
    public void setEmailAddresses(List<EmailAddressValue> emailAddresses) {
        this.emailAddresses = emailAddresses;
    }
}
