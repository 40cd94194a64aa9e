package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "SuperAccountGroupRating" EJB.
 */
public interface SuperAccountGroupRatingLocalHome extends EJBLocalHome {
}
