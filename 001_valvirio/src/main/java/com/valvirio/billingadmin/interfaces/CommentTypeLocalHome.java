package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "CommentType" EJB.
 */
public interface CommentTypeLocalHome extends EJBLocalHome {
}
