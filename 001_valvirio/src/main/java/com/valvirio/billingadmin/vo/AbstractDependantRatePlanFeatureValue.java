package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

/**
 * Two Boolean flags for a dependant rate plan feature. The fields are declared at the end of the
 * class, and both start as null until set.
 */
public abstract class AbstractDependantRatePlanFeatureValue
    extends AbstractAuditedEJBEntityValue
{
    /**
     * @return Returns the allowSelectionInServiceOrder.
     */
    public Boolean getAllowSelectionInServiceOrder()
    {
        return allowSelectionInServiceOrder;
    }
    
    /**
     * @param allowSelectionInServiceOrder The allowSelectionInServiceOrder to set.
     */
    public void setAllowSelectionInServiceOrder( Boolean allowSelectionInServiceOrder )
    {
        this.allowSelectionInServiceOrder = allowSelectionInServiceOrder;
    }
    
    /**
     * @return Returns the optionalFeature.
     */
    public Boolean getOptionalFeature()
    {
        return optionalFeature;
    }
    
    /**
     * @param optionalFeature The optionalFeature to set.
     */
    public void setOptionalFeature( Boolean optionalFeature )
    {
        this.optionalFeature = optionalFeature;
    }

    /**
     * Unboxing either flag while it is still null throws a NullPointerException.
     */
    private Boolean allowSelectionInServiceOrder;
    private Boolean optionalFeature;
}
