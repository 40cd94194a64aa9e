package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "CreditReport" EJB.
 */
public interface CreditReportLocalHome extends EJBLocalHome {
}
