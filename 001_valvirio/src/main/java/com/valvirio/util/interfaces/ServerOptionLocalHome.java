package com.valvirio.util.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "ServerOption" EJB.
 */
public interface ServerOptionLocalHome extends EJBLocalHome {
}
