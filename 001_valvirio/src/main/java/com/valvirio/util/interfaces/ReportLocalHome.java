package com.valvirio.util.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Report" EJB.
 */
public interface ReportLocalHome extends EJBLocalHome {
}
