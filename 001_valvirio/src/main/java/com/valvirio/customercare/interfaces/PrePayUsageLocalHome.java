package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "PrePayUsage" EJB.
 */
public interface PrePayUsageLocalHome extends EJBLocalHome {
}
