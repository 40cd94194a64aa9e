package com.valvirio.inventory.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Translate" EJB.
 */
public interface TranslateLocalHome extends EJBLocalHome {
}
