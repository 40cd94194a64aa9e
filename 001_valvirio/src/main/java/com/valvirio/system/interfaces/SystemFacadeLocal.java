package com.valvirio.system.interfaces;

import com.valvirio.system.ejb.SystemFacadeException;

/**
 * The Local interface for the System facade.
 * 
 */

public interface SystemFacadeLocal extends javax.ejb.EJBLocalObject {

    /**
     * Returns the next identifier table value by table name and increments the identifier table 
     * by a value of one.
     * @param tableName The table name for which the next identifier is required.
     * @throws SystemFacadeException Thrown if a problem is encountered processing the request.
     */
    public Integer getNextIdByBeanName(String tableName) throws SystemFacadeException;

}
