/*
 * Card transaction value that adds an expiry year, an expiry month and track1 data, all held as
 * Strings, to the fields it inherits from AbstractTransactionValue. Its getters and setters are
 * plain and check no format.
 */
package com.valvirio.pg.vo;

public class CCTransactionValue
    extends AbstractTransactionValue {

    private String			expYYYY;
    private String			expMM;
    private String			track1;

    public CCTransactionValue() {
    }

    //===========================================================================
    // Accessing
    //===========================================================================
    public String getExpYYYY() {
        return this.expYYYY;
    }

    public void setExpYYYY(String expYYYY) {
        this.expYYYY = expYYYY;
    }

    public String getExpMM() {
        return this.expMM;
    }

    public void setExpMM(String expMM) {
        this.expMM = expMM;
    }

    public String getTrack1() {
        return this.track1;
    }

    public void setTrack1(String track1) {
        this.track1 = track1;
    }
}
