package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "AccountComment" EJB.
 */
public interface AccountCommentLocalHome extends EJBLocalHome {
}
