package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "CustomerProprietaryNetworkInformation" EJB.
 */
public interface CustomerProprietaryNetworkInformationLocalHome extends EJBLocalHome {
}
