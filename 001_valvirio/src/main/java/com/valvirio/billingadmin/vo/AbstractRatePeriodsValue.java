package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

/**
 * Value object for one rate-period row: a day-or-date value plus five toll slots and five air
 * slots, each slot a begin time and a rate period. The class only stores values and checks
 * nothing.
 */
public abstract class AbstractRatePeriodsValue extends AbstractAuditedEJBEntityValue {

    /**
     * One Integer serves as both day of week and date, and nothing here records which kind a given
     * value is, so callers must know from context. Null means unset.
     */
    private java.lang.Integer dayOfWeekOrDate;
    /**
     * Slots are numbered 1 to 5 with no ordering enforced. Setting tollBeginTime3 earlier than
     * tollBeginTime2 is accepted, and any slot may be left null, so code reading the slots in
     * sequence has to tolerate gaps.
     */
    private java.lang.Integer tollBeginTime1;
    private java.lang.Integer tollBeginTime2;
    private java.lang.Integer tollBeginTime3;
    private java.lang.Integer tollBeginTime4;
    private java.lang.Integer tollBeginTime5;
    /**
     * Rate periods are stored apart from begin times. Slot n of one matches slot n of the other
     * only by name, and a setter for one never touches the other.
     */
    private java.lang.Integer tollRatePeriod1;
    private java.lang.Integer tollRatePeriod2;
    private java.lang.Integer tollRatePeriod3;
    private java.lang.Integer tollRatePeriod4;
    private java.lang.Integer tollRatePeriod5;
	/**
	 * Air slots mirror the toll slots but are fully independent. Changing a toll value leaves the
	 * matching air value as it was.
	 */
	private java.lang.Integer airBeginTime1;
    private java.lang.Integer airBeginTime2;
    private java.lang.Integer airBeginTime3;
    private java.lang.Integer airBeginTime4;
    private java.lang.Integer airBeginTime5;
    private java.lang.Integer airRatePeriod1;
    private java.lang.Integer airRatePeriod2;
    private java.lang.Integer airRatePeriod3;
    private java.lang.Integer airRatePeriod4;
    private java.lang.Integer airRatePeriod5;

    /**
     * @return the airBeginTime1
     */
    public java.lang.Integer getAirBeginTime1() {
        // Getters return the wrapper as stored. Unboxing a null to int throws
        // NullPointerException, so check for null before arithmetic or comparison.
        return airBeginTime1;
    }

    /**
     * @param airBeginTime1 the airBeginTime1 to set
     */
    public void setAirBeginTime1(java.lang.Integer airBeginTime1) {
        this.airBeginTime1 = airBeginTime1;
    }

    /**
     * @return the airBeginTime2
     */
    public java.lang.Integer getAirBeginTime2() {
        return airBeginTime2;
    }

    /**
     * @param airBeginTime2 the airBeginTime2 to set
     */
    public void setAirBeginTime2(java.lang.Integer airBeginTime2) {
        this.airBeginTime2 = airBeginTime2;
    }

    /**
     * @return the airBeginTime3
     */
    public java.lang.Integer getAirBeginTime3() {
        return airBeginTime3;
    }

    /**
     * @param airBeginTime3 the airBeginTime3 to set
     */
    public void setAirBeginTime3(java.lang.Integer airBeginTime3) {
        this.airBeginTime3 = airBeginTime3;
    }

    /**
     * @return the airBeginTime4
     */
    public java.lang.Integer getAirBeginTime4() {
        return airBeginTime4;
    }

    /**
     * @param airBeginTime4 the airBeginTime4 to set
     */
    public void setAirBeginTime4(java.lang.Integer airBeginTime4) {
        this.airBeginTime4 = airBeginTime4;
    }

    /**
     * @return the airBeginTime5
     */
    public java.lang.Integer getAirBeginTime5() {
        return airBeginTime5;
    }

    /**
     * @param airBeginTime5 the airBeginTime5 to set
     */
    public void setAirBeginTime5(java.lang.Integer airBeginTime5) {
        this.airBeginTime5 = airBeginTime5;
    }

    /**
     * @return the airRatePeriod1
     */
    public java.lang.Integer getAirRatePeriod1() {
        return airRatePeriod1;
    }

    /**
     * @param airRatePeriod1 the airRatePeriod1 to set
     */
    public void setAirRatePeriod1(java.lang.Integer airRatePeriod1) {
        this.airRatePeriod1 = airRatePeriod1;
    }

    /**
     * @return the airRatePeriod2
     */
    public java.lang.Integer getAirRatePeriod2() {
        return airRatePeriod2;
    }

    /**
     * @param airRatePeriod2 the airRatePeriod2 to set
     */
    public void setAirRatePeriod2(java.lang.Integer airRatePeriod2) {
        this.airRatePeriod2 = airRatePeriod2;
    }

    /**
     * @return the airRatePeriod3
     */
    public java.lang.Integer getAirRatePeriod3() {
        return airRatePeriod3;
    }

    /**
     * @param airRatePeriod3 the airRatePeriod3 to set
     */
    public void setAirRatePeriod3(java.lang.Integer airRatePeriod3) {
        this.airRatePeriod3 = airRatePeriod3;
    }

    /**
     * @return the airRatePeriod4
     */
    public java.lang.Integer getAirRatePeriod4() {
        return airRatePeriod4;
    }

    /**
     * @param airRatePeriod4 the airRatePeriod4 to set
     */
    public void setAirRatePeriod4(java.lang.Integer airRatePeriod4) {
        this.airRatePeriod4 = airRatePeriod4;
    }

    /**
     * @return the airRatePeriod5
     */
    public java.lang.Integer getAirRatePeriod5() {
        return airRatePeriod5;
    }

    /**
     * @param airRatePeriod5 the airRatePeriod5 to set
     */
    public void setAirRatePeriod5(java.lang.Integer airRatePeriod5) {
        this.airRatePeriod5 = airRatePeriod5;
    }

    /**
     * @return the dayOfWeekOrDate
     */
    public java.lang.Integer getDayOfWeekOrDate()
    {
		return dayOfWeekOrDate;
	}

	/**
	 * @param dayOfWeekOrDate the dayOfWeekOrDate to set
	 */
	public void setDayOfWeekOrDate(java.lang.Integer dayOfWeekOrDate)
	{
		this.dayOfWeekOrDate = dayOfWeekOrDate;
	}

	/**
     * @return the tollBeginTime1
     */
    public java.lang.Integer getTollBeginTime1() {
        return tollBeginTime1;
    }

    /**
     * @param tollBeginTime1 the tollBeginTime1 to set
     */
    public void setTollBeginTime1(java.lang.Integer tollBeginTime1) {
        this.tollBeginTime1 = tollBeginTime1;
    }

    /**
     * @return the tollBeginTime2
     */
    public java.lang.Integer getTollBeginTime2() {
        return tollBeginTime2;
    }

    /**
     * @param tollBeginTime2 the tollBeginTime2 to set
     */
    public void setTollBeginTime2(java.lang.Integer tollBeginTime2) {
        this.tollBeginTime2 = tollBeginTime2;
    }

    /**
     * @return the tollBeginTime3
     */
    public java.lang.Integer getTollBeginTime3() {
        return tollBeginTime3;
    }

    /**
     * @param tollBeginTime3 the tollBeginTime3 to set
     */
    public void setTollBeginTime3(java.lang.Integer tollBeginTime3) {
        this.tollBeginTime3 = tollBeginTime3;
    }

    /**
     * @return the tollBeginTime4
     */
    public java.lang.Integer getTollBeginTime4() {
        return tollBeginTime4;
    }

    /**
     * @param tollBeginTime4 the tollBeginTime4 to set
     */
    public void setTollBeginTime4(java.lang.Integer tollBeginTime4) {
        this.tollBeginTime4 = tollBeginTime4;
    }

    /**
     * @return the tollBeginTime5
     */
    public java.lang.Integer getTollBeginTime5() {
        return tollBeginTime5;
    }

    /**
     * @param tollBeginTime5 the tollBeginTime5 to set
     */
    public void setTollBeginTime5(java.lang.Integer tollBeginTime5) {
        this.tollBeginTime5 = tollBeginTime5;
    }

    /**
     * @return the tollRatePeriod1
     */
    public java.lang.Integer getTollRatePeriod1() {
        return tollRatePeriod1;
    }

    /**
     * @param tollRatePeriod1 the tollRatePeriod1 to set
     */
    public void setTollRatePeriod1(java.lang.Integer tollRatePeriod1) {
        this.tollRatePeriod1 = tollRatePeriod1;
    }

    /**
     * @return the tollRatePeriod2
     */
    public java.lang.Integer getTollRatePeriod2() {
        return tollRatePeriod2;
    }

    /**
     * @param tollRatePeriod2 the tollRatePeriod2 to set
     */
    public void setTollRatePeriod2(java.lang.Integer tollRatePeriod2) {
        this.tollRatePeriod2 = tollRatePeriod2;
    }

    /**
     * @return the tollRatePeriod3
     */
    public java.lang.Integer getTollRatePeriod3() {
        return tollRatePeriod3;
    }

    /**
     * @param tollRatePeriod3 the tollRatePeriod3 to set
     */
    public void setTollRatePeriod3(java.lang.Integer tollRatePeriod3) {
        this.tollRatePeriod3 = tollRatePeriod3;
    }

    /**
     * @return the tollRatePeriod4
     */
    public java.lang.Integer getTollRatePeriod4() {
        return tollRatePeriod4;
    }

    /**
     * @param tollRatePeriod4 the tollRatePeriod4 to set
     */
    public void setTollRatePeriod4(java.lang.Integer tollRatePeriod4) {
        this.tollRatePeriod4 = tollRatePeriod4;
    }

    /**
     * @return the tollRatePeriod5
     */
    public java.lang.Integer getTollRatePeriod5() {
        return tollRatePeriod5;
    }

    /**
     * @param tollRatePeriod5 the tollRatePeriod5 to set
     */
    public void setTollRatePeriod5(java.lang.Integer tollRatePeriod5) {
        this.tollRatePeriod5 = tollRatePeriod5;
    }
}
