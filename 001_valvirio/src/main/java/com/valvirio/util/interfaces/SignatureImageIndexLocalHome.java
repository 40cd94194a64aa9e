package com.valvirio.util.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "SignatureImageIndex" EJB.
 */
public interface SignatureImageIndexLocalHome extends EJBLocalHome {
}
