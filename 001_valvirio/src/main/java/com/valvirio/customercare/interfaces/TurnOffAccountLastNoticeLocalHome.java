package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "TurnOffAccountLastNotice" EJB.
 */
public interface TurnOffAccountLastNoticeLocalHome extends EJBLocalHome {
}
