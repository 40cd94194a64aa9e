package com.valvirio.pg.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "PaymentGatewayFacade" EJB.
 */
public interface PaymentGatewayFacadeLocalHome extends EJBLocalHome {
}
