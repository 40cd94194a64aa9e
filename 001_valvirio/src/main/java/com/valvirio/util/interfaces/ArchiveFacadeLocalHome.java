package com.valvirio.util.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "ArchiveFacade" EJB.
 */
public interface ArchiveFacadeLocalHome extends EJBLocalHome {
}
