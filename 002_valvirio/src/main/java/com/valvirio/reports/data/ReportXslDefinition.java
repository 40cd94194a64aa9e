/*
 * JAXB-bound definition whose element text names an XSL file and whose optional attributes
 * (customer code, cycle, service type, provision type, account type) are selection criteria.
 * getSelectionCount reports how many criteria are set. validForCurrentCustomer tests the criteria
 * against one customer's cycle, service type, provision type and account type. It compares the
 * customer code against CustomerUtilities.getCustomerCode(), and any criterion left unset matches
 * every value.
 */
package com.valvirio.reports.data;

import com.valvirio.util.CustomerUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.TextUtilities;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

/**
 * Field access means JAXB reads and writes the fields directly, so the getters and setters play no
 * part in unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ReportXslDefinition {
	
	@XmlAttribute(name = "customerCode")
	protected String customerCode;

	@XmlAttribute(name = "cycle")
	protected Integer cycle;
	
	@XmlAttribute(name = "serviceType")
	protected Integer serviceType;
	
	@XmlAttribute(name = "provisionType")
	protected String provisionType;
	
	@XmlAttribute(name = "accountType")
	protected String accountType;

	/**
	 * The element's text content; toString returns it, so it is null when no text was bound.
	 */
	@XmlValue
	protected String xslFile;

	public ReportXslDefinition() {}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public Integer getCycle() {
		return cycle;
	}

	public void setCycle(Integer cycle) {
		this.cycle = cycle;
	}

	public Integer getServiceType() {
		return serviceType;
	}

	public void setServiceType(Integer serviceType) {
		this.serviceType = serviceType;
	}

	public String getProvisionType() {
		return provisionType;
	}

	public void setProvisionType(String provisionType) {
		this.provisionType = provisionType;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getXslFile() {
		return xslFile;
	}

	public void setXslFile(String xslFile) {
		this.xslFile = xslFile;
	}

	/**
	 * Strings count when TextUtilities.isEmpty says they are not empty, numbers when non-null, so
	 * the result is 0 to 5; e.g. customerCode "A" plus cycle 3 gives 2.
	 */
	public int getSelectionCount() {
		int selectCount = 0;
		if (!TextUtilities.isEmpty(getCustomerCode())) {
			selectCount++;
		}
		if (!TextUtilities.isEmpty(getProvisionType())) {
			selectCount++;
		}
		if (!TextUtilities.isEmpty(getAccountType())) {
			selectCount++;
		}
		if (getServiceType()!=null) {
			selectCount++;
		}
		if (getCycle()!=null) {
			selectCount++;
		}
		return selectCount;
	}
	
	/**
	 * A set criterion must equal the customer's value, and a null customer value fails it.
	 * Example: cycle 3 with other fields blank and a matching or empty code gives true for
	 * custCycle 3, false for 4 or null.
	 */
	public boolean validForCurrentCustomer(Integer custCycle, Integer custServType, String custProvType, String custAcctType) {
		String  xslCode = getCustomerCode();
		Integer servType = getServiceType();
		String  provType = getProvisionType();
		String  acctType = getAccountType();
		Integer xslCycle = getCycle();

		DebugUtilities.debugln("  xsl report selection is " + xslCode + " servty " + servType + " provType " + provType + " acctTy " + acctType + " cycle " + xslCycle);
		
		if (TextUtilities.isEmpty(xslCode) && servType==null && TextUtilities.isEmpty(provType) && xslCycle==null && TextUtilities.isEmpty(acctType)) {
			return true;		// if report has ALL BLANK entries, it is valid for every customer
		}
		
		// The all-blank case has already returned, so reaching here means only the customer code
		// is set and the result rests on it alone.
		if (servType==null && TextUtilities.isEmpty(provType) && xslCycle==null && TextUtilities.isEmpty(acctType)) {
			DebugUtilities.debugln(" report has no special codes - reverts to normal behavior ");
			// not PROV or CYCLE or SRV TPE fields set so this must be normal type report - revert to only customer code for match
			return (TextUtilities.isEmpty(xslCode) || xslCode.equals(CustomerUtilities.getCustomerCode()));
		}
		else {
			boolean cycleValid = false;
			boolean servValid = false;
			boolean provValid = false;
			boolean acctTypeValid = false;
			
			// When a set customer code differs from the current one, all four flags stay false and
			// the method returns false.
			if (TextUtilities.isEmpty(xslCode) || xslCode.equals(CustomerUtilities.getCustomerCode())) {
				if (xslCycle!=null) {
					DebugUtilities.debugln(" report cycle " + custCycle + " rpt type " + xslCycle);
					if ((custCycle !=null) && (custCycle.intValue()==xslCycle.intValue())) {
						cycleValid = true;
					}
				}
				else if (xslCycle==null) {
					cycleValid = true;
				}
				
				if (servType != null) {
				    if ((custServType !=null) && (servType.intValue() == custServType.intValue())) {
				        servValid = true;
				    }
				}
				else if (servType==null) {
					servValid = true;
				}
				
				if (provType!=null) {
				    if ((custProvType !=null) && (provType.equals(custProvType))) {
				    	provValid = true;
				    }
			    }
			    else if (provType==null) {
			    	provValid = true;
			    }
				
				if (!TextUtilities.isEmpty(acctType)) {
				    if ((custAcctType !=null) && (acctType.equals(custAcctType))) {
				    	acctTypeValid = true;
				    }
			    }
			    else if (TextUtilities.isEmpty(acctType)) {
			    	acctTypeValid = true;
			    }
			}
			DebugUtilities.debugln("  .... valid for customer returning cycle = " + cycleValid + " serv type = " + servValid + " prov type = " + provValid + " acct type = " + acctTypeValid);
			// Each criterion must pass; one mismatch rejects the definition.
			return (cycleValid && servValid && provValid && acctTypeValid);
		}
	}
	
	public String getXMLGroup() {
		return "pfo";
	}
	
	@Override
	public String toString() {
		return getXslFile();
	}
	
}
