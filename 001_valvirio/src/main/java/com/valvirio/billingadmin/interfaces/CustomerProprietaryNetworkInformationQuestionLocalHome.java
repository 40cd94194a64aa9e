package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "CustomerProprietaryNetworkInformationQuestion" EJB.
 */
public interface CustomerProprietaryNetworkInformationQuestionLocalHome extends EJBLocalHome {
}
