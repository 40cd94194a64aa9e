/*
 * Holds an account's company, cycle and account numbers as nullable Integers with plain getters
 * and setters, and names five distinct status codes numbered 1 through 5.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractCustomerProprietaryNetworkInformationValue extends AbstractAuditedEJBEntityValue {

	// Valid values for the CPNI status
	public static final int STATUS_PIN_GENERATED = 1;
	public static final int STATUS_PASSWORD_ACTIVE = 2;
	public static final int STATUS_PASSWORD_EXPIRED = 3;
	public static final int STATUS_CPNI_REFUSED = 4;
	public static final int STATUS_PASSWORD_DISABLED_WEB = 5;
	
    /**
     * No field in this class stores a status, so the STATUS_ constants are not checked against
     * anything here; all three numbers stay null until set.
     */
    private Integer companyNumber;
    private Integer cycleNumber;
    private Integer accountNumber;

    public Integer getCompanyNumber(){
        return this.companyNumber;
    }
    
    public void setCompanyNumber( Integer companyNumber ){
        this.companyNumber = companyNumber;
    }

    public Integer getCycleNumber(){
        return this.cycleNumber;
    }
    
    public void setCycleNumber( Integer cycleNumber ){
        this.cycleNumber = cycleNumber;
    }
    
    public Integer getAccountNumber(){
        return this.accountNumber;
    }
    
    public void setAccountNumber( Integer accountNumber ){
        this.accountNumber = accountNumber;
    }

}
