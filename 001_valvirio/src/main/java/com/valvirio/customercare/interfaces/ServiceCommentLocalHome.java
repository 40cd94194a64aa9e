package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "ServiceComment" EJB.
 */
public interface ServiceCommentLocalHome extends EJBLocalHome {
}
