package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "NoticeControl" EJB.
 */
public interface NoticeControlLocalHome extends EJBLocalHome {
}
