package com.valvirio.system.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "InquiryAudit" EJB.
 */
public interface InquiryAuditLocalHome extends EJBLocalHome {
}
