package com.valvirio.creditreport.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "CreditReportFacade" EJB.
 */
public interface CreditReportFacadeLocalHome extends EJBLocalHome {
}
