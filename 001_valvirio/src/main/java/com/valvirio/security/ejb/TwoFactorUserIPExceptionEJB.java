/*
 * Entity bean for one two-factor user/IP exception record, whose abstract accessors the EJB
 * container implements as persistent fields. Creation runs ejbCreate, which asks the system facade
 * for the next record id, stores it, then copies the caller's value object through setData, which
 * puts a default in place of each missing field. getData builds a fresh value object from the
 * current fields and is used both by callers and by ejbCreate to produce the returned key. The
 * lifecycle callbacks are empty, so the container's persistence handles all loading and storing.
 */
package com.valvirio.security.ejb;

import com.valvirio.security.vo.TwoFactorUserIPExceptionValue;
import com.valvirio.system.ejb.SystemFacadeException;
import com.valvirio.system.interfaces.SystemFacadeLocal;
import com.valvirio.system.interfaces.SystemFacadeLocalHome;
import com.valvirio.system.jndi.SystemServiceLocator;
import com.valvirio.system.jndi.SystemServiceLocatorException;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

import org.apache.log4j.Logger;

public abstract class TwoFactorUserIPExceptionEJB implements EntityBean {
    /**
     * Shared by all instances; logs under the security category rather than under this class name.
     */
    private static Logger log = Logger.getLogger("com.valvirio.security");

    /**
     * Fails with an unchecked EJBException, not CreateException, when the id cannot be obtained,
     * so callers see a system error.
     */
    public Integer ejbCreate(TwoFactorUserIPExceptionValue data) throws javax.ejb.CreateException {
        log.info("TwoFactorUserIPExceptionEJB::ejbCreate:input: data=" + data);

        try {
            SystemServiceLocator serviceLocator = SystemServiceLocator.getInstance();
            // The returned home is cast to SystemFacadeLocalHome, so a locator entry of another
            // type fails here with ClassCastException.
            SystemFacadeLocalHome systemFacadeHome = (SystemFacadeLocalHome) serviceLocator.getLocalHome(0);
            SystemFacadeLocal utlities = (systemFacadeHome.create());

            // The id is set before setData because setData never writes recordId, so this is the
            // only place the key is assigned.
            setRecordId(utlities.getNextIdByBeanName("TwoFactorUserIPExceptionEJB"));
            // A null argument is accepted; every field then takes its default, e.g. username "",
            // rule "D", daysAllowed 0, deleted false, both dates now.
            setData(data);
        } catch (SystemServiceLocatorException e) {
            log.error("TwoFactorUserIPExceptionEJB::ejbCreate::SystemServiceLocatorException");
            throw new EJBException(e);
        } catch (SystemFacadeException e) {
            log.error("TwoFactorUserIPExceptionEJB::ejbCreate::SystemFacadeException");
            throw new EJBException(e);
        }

        // The key comes from the value object rebuilt from the bean's own fields, not from the
        // caller's data.
        Integer pk = getData().getPrimaryKey();
        log.info("TwoFactorUserIPExceptionEJB::ejbCreate:output: " + pk);
        return pk;
    }


    /**
     * Required counterpart to ejbCreate with the same parameter; nothing needs doing after the row
     * exists.
     */
    public void ejbPostCreate(TwoFactorUserIPExceptionValue data) {
    }

    /**
     * This method controls the flow of returning data.
     * @return
     */
    public TwoFactorUserIPExceptionValue getData() {
        // A new object on each call, so edits to it change nothing in the bean until passed back
        // through setData.
        TwoFactorUserIPExceptionValue data = new TwoFactorUserIPExceptionValue();
        data.setRecordId(this.getRecordId());
        data.setUsername(this.getUsername());
        data.setIPAddress(this.getIPAddress());
        data.setRule(this.getRule());
        data.setDaysAllowed(this.getDaysAllowed());
        data.setUpdatedBy(this.getUpdatedBy());
        data.setUpdatedDate(this.getUpdatedDate());
        data.setDeleted(this.getDeleted());
        data.setDeletedBy(this.getDeletedBy());
        data.setDeletedDate(this.getDeletedDate());
        log.debug("TwoFactorUserIPExceptionEJB::getData:output: " + data);
        return data;
    }

    /**
     * Copies the given values into the bean, using defaults for missing ones.
     * @param data
     */
    public void setData(TwoFactorUserIPExceptionValue data) {
        // Each field falls back independently, so a partly filled value object keeps its given
        // fields and defaults only the null ones.
        log.debug("TwoFactorUserIPExceptionEJB::setData:input: data=" + data);
        // One timestamp for both default dates, so updatedDate and deletedDate match when both
        // default; each gets its own Date copy.
        java.util.Date d = new java.util.Date();

        if (data != null && data.getUsername() != null) {
            setUsername(data.getUsername());
        } else {
            setUsername("");
        }

        if (data != null && data.getIPAddress() != null) {
            setIPAddress(data.getIPAddress());
        } else {
            setIPAddress("");
        }

        if (data != null && data.getRule() != null) {
            setRule(data.getRule());
        } else {
            setRule("D");
        }

        if (data != null && data.getDaysAllowed() != null) {
            setDaysAllowed(data.getDaysAllowed());
        } else {
            // Autoboxed to Integer to match the abstract setter.
            setDaysAllowed(0);
        }

        if (data != null && data.getUpdatedBy() != null) {
            setUpdatedBy(data.getUpdatedBy());
        } else {
            setUpdatedBy(new Integer(0));
        }

        if (data != null && data.getUpdatedDate() != null) {
            setUpdatedDate(data.getUpdatedDate());
        } else {
            setUpdatedDate(new java.util.Date(d.getTime()));
        }

        if (data != null && data.getDeleted() != null) {
            setDeleted(data.getDeleted());
        } else {
            setDeleted(new Boolean(false));
        }

        if (data != null && data.getDeletedBy() != null) {
            setDeletedBy(data.getDeletedBy());
        } else {
            setDeletedBy(new Integer(0));
        }

        if (data != null && data.getDeletedDate() != null) {
            setDeletedDate(data.getDeletedDate());
        } else {
            // deletedDate is filled even when deleted defaults to false, so it alone cannot show
            // that a record was deleted.
            setDeletedDate(new java.util.Date(d.getTime()));
        }
    }

    /**
     * getRecordId
     * abstract
     */
    public abstract Integer getRecordId();
    /**
     * setRecordId
     * abstract
     */
    public abstract void setRecordId(Integer recordId);

    /**
     * getUsername
     * abstract
     */
    public abstract String getUsername();
    /**
     * setUsername
     * abstract
     */
    public abstract void setUsername(String username);

    /**
     * getIPAddress
     * abstract
     */
    public abstract String getIPAddress();
    /**
     * setIPAddress
     * abstract
     */
    public abstract void setIPAddress(String IPAddress);

    /**
     * getRule
     * abstract
     */
    public abstract String getRule();
    /**
     * setRule
     * abstract
     */
    public abstract void setRule(String rule);

    /**
     * getDaysAllowed
     * abstract
     */
    public abstract Integer getDaysAllowed();
    /**
     * setDaysAllowed
     * abstract
     */
    public abstract void setDaysAllowed(Integer daysAllowed);

    /**
     * getUpdatedBy
     * abstract
     */
    public abstract Integer getUpdatedBy();
    /**
     * setUpdatedBy
     * abstract
     */
    public abstract void setUpdatedBy(Integer updatedBy);

    /**
     * getUpdatedDate
     * abstract
     */
    public abstract Date getUpdatedDate();
    /**
     * setUpdatedDate
     * abstract
     */
    public abstract void setUpdatedDate(Date updatedDate);

    /**
     * getDeleted
     * abstract
     */
    public abstract Boolean getDeleted();
    /**
     * setDeleted
     * abstract
     */
    public abstract void setDeleted(Boolean deleted);

    /**
     * getDeletedBy
     * abstract
     */
    public abstract Integer getDeletedBy();
    /**
     * setDeletedBy
     * abstract
     */
    public abstract void setDeletedBy(Integer deletedBy);

    /**
     * getDeletedDate
     * abstract
     */
    public abstract Date getDeletedDate();
    /**
     * setDeletedDate
     * abstract
     */
    public abstract void setDeletedDate(Date deletedDate);

    /**
     * The context is not kept, so the bean cannot reach its EntityContext or primary key through
     * it.
     */
    public void setEntityContext(EntityContext context) throws EJBException, RemoteException {
    }

    public void unsetEntityContext() throws EJBException, RemoteException {
    }

    /**
     * No cleanup runs on removal; nothing outside the persistent fields is held.
     */
    public void ejbRemove() throws RemoveException, EJBException, RemoteException {
    }

    public void ejbActivate() throws EJBException, RemoteException {
    }

    public void ejbPassivate() throws EJBException, RemoteException {
    }

    /**
     * Empty because the container syncs the abstract persistent fields itself before and after
     * calls.
     */
    public void ejbLoad() throws EJBException, RemoteException {
    }

    public void ejbStore() throws EJBException, RemoteException {
    }
}
