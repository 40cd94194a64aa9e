package com.valvirio.system.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "EntityBeanId" EJB.
 */
public interface EntityBeanIdLocalHome extends EJBLocalHome {
}
