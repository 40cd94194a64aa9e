package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

/**
 * Directory assistance rate settings, held per company number and sID with an effective date.
 */
public abstract class AbstractDirectoryAssistanceRatesValue
    extends AbstractAuditedEJBEntityValue
{

    private Integer companyNumber;
    private Integer sID;
    /**
     * The same Date object is stored and returned, so changing it through a caller's reference
     * also changes this value.
     */
    private java.util.Date effectiveDate;
    private Boolean chargeAirTime;

    /**
     * @return Returns the chargeAirTime.
     */
    public Boolean getChargeAirTime()
    {
        return chargeAirTime;
    }

    /**
     * @param chargeAirTime The chargeAirTime to set.
     */
    public void setChargeAirTime( Boolean chargeAirTime )
    {
        this.chargeAirTime = chargeAirTime;
    }

    /**
     * @return Returns the companyNumber.
     */
    public Integer getCompanyNumber()
    {
        return companyNumber;
    }

    /**
     * @param companyNumber The companyNumber to set.
     */
    public void setCompanyNumber( Integer companyNumber )
    {
        this.companyNumber = companyNumber;
    }

    /**
     * @return Returns the effectiveDate.
     */
    public java.util.Date getEffectiveDate()
    {
        return effectiveDate;
    }

    /**
     * @param effectiveDate The effectiveDate to set.
     */
    public void setEffectiveDate( java.util.Date effectiveDate )
    {
        this.effectiveDate = effectiveDate;
    }

    /**
     * @return Returns the sID.
     */
    public Integer getSID()
    {
        return sID;
    }

    /**
     * @param sid The sID to set.
     */
    public void setSID( Integer sid )
    {
        // The parameter is sid while the field is sID. The names differ in case, so the assignment
        // needs no this.
        sID = sid;
    }
}
