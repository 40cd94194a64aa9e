package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Encapsulates all information about a service item set.
 */
public class ServiceItemSetValue implements Cloneable, Serializable {

    /**
     * the serviceItem is necessary for these order items, because it contains
     * much of the data that the UI part would like to see
     */
    private ServiceItemValue serviceItem = null;

    /**
     * This is how the service item info will flow to the mvc view layer
     *
     * @see com.valvirio.customercare.vo.ServiceItemValue
     */
    private ServiceItemSpecialDescriptionValue serviceItemSpecialDescription = null;

    /**
     * This is how the service item info will flow to the mvc view layer
     *
     * @see com.valvirio.customercare.vo.ServiceItemValue
     */
    private ServiceItemTaxesValue serviceItemInstallTaxes = null;

    /**
     * This is how the service item info will flow to the mvc view layer
     *
     * @see com.valvirio.customercare.vo.ServiceItemValue
     */
    private ServiceItemTaxesValue serviceItemOnHandTaxes = null;
    /**
     * This is how the service item info will flow to the mvc view layer
     *
     * @see com.valvirio.customercare.vo.ServiceItemValue
     */
    private ServiceItemTaxesValue serviceItemRemoveTaxes = null;

    /**
     * This is how the service item info will flow to the mvc view layer
     *
     * @see com.valvirio.customercare.vo.ServiceRatePlanFeatureValue
     */
    private List<ServiceRatePlanFeatureValue> serviceRatePlanFeatures = null;

    /**
     * This is how the service item info will flow to the mvc view layer
     *
     * @see com.valvirio.customercare.vo.FreeNumberValue
     */
    private List<FreeNumberValue> freeNumbers = null;

    /**
     * Whether the linked items stay linked when the plan changes
     */
    private boolean onPlanChangeKeepLinked = true;

    /**
     * @return Returns the serviceItem.
     */
    public ServiceItemValue getServiceItem() {
        // Every reference field starts null and stays so until its setter runs, so each getter can
        // return null. clone() is not overridden, so it stays Object's protected, shallow copy.
        // equals and hashCode are identity-based. Serializing needs every held value and list
        // element to be serializable.
        return serviceItem;
    }

    /**
     * @param serviceItem The serviceItem to set.
     */
    public void setServiceItem(ServiceItemValue serviceItem) {
        this.serviceItem = serviceItem;
    }

    /**
     * @return Returns the serviceItemSpecialDescription.
     */
    public ServiceItemSpecialDescriptionValue getServiceItemSpecialDescription() {
        return serviceItemSpecialDescription;
    }

    /**
     * @param serviceItemSpecialDescription The serviceItemSpecialDescription to set.
     */
    public void setServiceItemSpecialDescription(
            ServiceItemSpecialDescriptionValue serviceItemSpecialDescription) {
        this.serviceItemSpecialDescription = serviceItemSpecialDescription;
    }

    /**
     * @return Returns the serviceItemInstallTaxes.
     */
    public ServiceItemTaxesValue getServiceItemInstallTaxes() {
        return serviceItemInstallTaxes;
    }

    /**
     * @param serviceItemInstallTaxes The serviceItemInstallTaxes to set.
     */
    public void setServiceItemInstallTaxes(ServiceItemTaxesValue serviceItemInstallTaxes) {
        this.serviceItemInstallTaxes = serviceItemInstallTaxes;
    }

    /**
     * @return Returns the serviceItemOnHandTaxes.
     */
    public ServiceItemTaxesValue getServiceItemOnHandTaxes() {
        return serviceItemOnHandTaxes;
    }

    /**
     * @param serviceItemOnHandTaxes The serviceItemOnHandTaxes to set.
     */
    public void setServiceItemOnHandTaxes(ServiceItemTaxesValue serviceItemOnHandTaxes) {
        this.serviceItemOnHandTaxes = serviceItemOnHandTaxes;
    }

    /**
     * @return Returns the serviceItemRemoveTaxes.
     */
    public ServiceItemTaxesValue getServiceItemRemoveTaxes() {
        return serviceItemRemoveTaxes;
    }

    /**
     * @param serviceItemRemoveTaxes The serviceItemRemoveTaxes to set.
     */
    public void setServiceItemRemoveTaxes(ServiceItemTaxesValue serviceItemRemoveTaxes) {
        this.serviceItemRemoveTaxes = serviceItemRemoveTaxes;
    }

    /**
     * @return Returns the serviceRatePlanFeatures.
     */
    public List<ServiceRatePlanFeatureValue> getServiceRatePlanFeatures() {
        return serviceRatePlanFeatures;
    }

    /**
     * @param serviceRatePlanFeatures The serviceRatePlanFeatures to set.
     */
    public void setServiceRatePlanFeatures(List<ServiceRatePlanFeatureValue> serviceRatePlanFeatures) {
        // The list is stored as given, not copied. Later changes made by the caller show through
        // getServiceRatePlanFeatures, and the getter hands out that same list.
        this.serviceRatePlanFeatures = serviceRatePlanFeatures;
    }

    /**
     * @return Returns the freeNumbers.
     */
    public List<FreeNumberValue> getFreeNumbers() {
        return freeNumbers;
    }

    /**
     * @param freeNumbers The freeNumbers to set.
     */
    public void setFreeNumbers(List<FreeNumberValue> freeNumbers) {
        // Same sharing as setServiceRatePlanFeatures: the caller's list is kept and returned as
        // is.
        this.freeNumbers = freeNumbers;
    }

    /**
     * @return Returns the onPlanChangeKeepLinked.
     */
    public boolean isOnPlanChangeKeepLinked() {
        // Defaults to true, so a fresh set reports true until setOnPlanChangeKeepLinked(false)
        // runs.
        return onPlanChangeKeepLinked;
    }

    /**
     * @param onPlanChangeKeepLinked The onPlanChangeKeepLinked to set.
     */
    public void setOnPlanChangeKeepLinked(boolean onPlanChangeKeepLinked) {
        this.onPlanChangeKeepLinked = onPlanChangeKeepLinked;
    }


}
