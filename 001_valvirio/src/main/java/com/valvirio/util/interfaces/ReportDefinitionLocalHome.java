package com.valvirio.util.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "ReportDefinition" EJB.
 */
public interface ReportDefinitionLocalHome extends EJBLocalHome {
}
