package com.valvirio.util.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "AppValidationRule" EJB.
 */
public interface AppValidationRuleLocalHome extends EJBLocalHome {
}
