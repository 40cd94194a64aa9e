package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "RoamingPartnerNoAgreement" EJB.
 */
public interface RoamingPartnerNoAgreementLocalHome extends EJBLocalHome {
}
