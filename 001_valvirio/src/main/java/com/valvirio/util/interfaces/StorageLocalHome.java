package com.valvirio.util.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Storage" EJB.
 */
public interface StorageLocalHome extends EJBLocalHome {
}
