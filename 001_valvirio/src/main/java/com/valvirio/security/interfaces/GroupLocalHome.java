package com.valvirio.security.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Group" EJB.
 */
public interface GroupLocalHome extends EJBLocalHome {
}
