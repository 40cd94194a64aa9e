package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Audit" EJB.
 */
public interface AuditLocalHome extends EJBLocalHome {
}
