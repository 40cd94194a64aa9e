package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "NoteTextType" EJB.
 */
public interface NoteTextTypeLocalHome extends EJBLocalHome {
}
