/*
 * Carries company-wide settings as nullable Integer and Boolean fields, each with a plain getter
 * and setter. No method validates, derives or links values. Any relation between fields, such as
 * between the two alert thresholds, is left to the code that fills the bean. Every field starts as
 * null.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractCompanyValue
    extends AbstractAuditedEJBEntityValue
{
    private Integer companyNumber;
    /**
     * The accessors are getZIP and setZIP, and JavaBeans introspection reads the property name as
     * ZIP. Renaming the field leaves callers alone, but renaming the accessors changes the
     * property name.
     */
    private Integer zIP;
    private Integer timezoneIndicator;
    /**
     * These are Integers, not Dates, and this class neither interprets them nor checks that the
     * begin value comes before the end value.
     */
    private Integer beginDateForDaylightSavings;
    private Integer endDateForDaylightSavings;
    private Integer masterAreaCode;
    private Integer masterExchange;
    private Integer volumeId;
    /**
     * Being Boolean wrappers, these are null until set, so a condition that unboxes them before
     * that throws a NullPointerException.
     */
    private Boolean rateToll;
    private Boolean rateAirtime;
    private Integer numberOfSecondsToRound;
    private Integer minimumDaysForCautionAlert;
    private Integer minimumDaysForSevereAlert;
    /**
     * These counters are plain stored values and this class never increments them, so advancing a
     * sequence means reading a value, changing it and setting it back.
     */
    private Integer lastTrackingIdSequence;
    private Integer lastBatchNumber;

    /** Default constructor. */
    public AbstractCompanyValue ()
    {
    }

    public Integer getBeginDateForDaylightSavings ()
    {
        return beginDateForDaylightSavings;
    }

    public void setBeginDateForDaylightSavings (Integer value)
    {
        beginDateForDaylightSavings = value;
    }

    public Integer getCompanyNumber ()
    {
        return companyNumber;
    }

    public void setCompanyNumber (Integer value)
    {
        companyNumber = value;
    }

    public Integer getEndDateForDaylightSavings ()
    {
        return endDateForDaylightSavings;
    }

    public void setEndDateForDaylightSavings (Integer value)
    {
        endDateForDaylightSavings = value;
    }

    public Integer getLastBatchNumber ()
    {
        return lastBatchNumber;
    }

    public void setLastBatchNumber (Integer value)
    {
        lastBatchNumber = value;
    }

    public Integer getLastTrackingIdSequence ()
    {
        return lastTrackingIdSequence;
    }

    public void setLastTrackingIdSequence (Integer value)
    {
        lastTrackingIdSequence = value;
    }

    public Integer getMasterAreaCode ()
    {
        return masterAreaCode;
    }

    public void setMasterAreaCode (Integer value)
    {
        masterAreaCode = value;
    }

    public Integer getMasterExchange ()
    {
        return masterExchange;
    }

    public void setMasterExchange (Integer value)
    {
        masterExchange = value;
    }

    public Integer getMinimumDaysForCautionAlert ()
    {
        return minimumDaysForCautionAlert;
    }

    public void setMinimumDaysForCautionAlert (Integer value)
    {
        minimumDaysForCautionAlert = value;
    }

    public Integer getMinimumDaysForSevereAlert ()
    {
        return minimumDaysForSevereAlert;
    }

    public void setMinimumDaysForSevereAlert (Integer value)
    {
        minimumDaysForSevereAlert = value;
    }

    public Integer getNumberOfSecondsToRound ()
    {
        return numberOfSecondsToRound;
    }

    public void setNumberOfSecondsToRound (Integer value)
    {
        numberOfSecondsToRound = value;
    }

    public Boolean getRateAirtime ()
    {
        return rateAirtime;
    }

    public void setRateAirtime (Boolean value)
    {
        rateAirtime = value;
    }

    public Boolean getRateToll ()
    {
        return rateToll;
    }

    public void setRateToll (Boolean value)
    {
        rateToll = value;
    }

    public Integer getTimezoneIndicator ()
    {
        return timezoneIndicator;
    }

    public void setTimezoneIndicator (Integer value)
    {
        timezoneIndicator = value;
    }

    public Integer getVolumeId ()
    {
        return volumeId;
    }

    public void setVolumeId (Integer value)
    {
        volumeId = value;
    }

    public Integer getZIP ()
    {
        return zIP;
    }

    public void setZIP (Integer value)
    {
        zIP = value;
    }
}
