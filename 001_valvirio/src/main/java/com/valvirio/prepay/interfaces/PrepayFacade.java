/*
 * Remote EJB interface to the prepay facade, obtained from PrepayFacadeHome.create. Callers pass
 * an AbstractRequest to makeRequest and get an AbstractResponse back, and can also check a prepay
 * plan or fetch the available plans.
 */
package com.valvirio.prepay.interfaces;

import com.valvirio.prepay.ejb.PrepayFacadeException;
import com.valvirio.prepay.vo.AbstractRequest;
import com.valvirio.prepay.vo.AbstractResponse;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface PrepayFacade extends EJBObject {

	/**
	 * As with any EJB remote method, facade errors come back as PrepayFacadeException and
	 * transport errors as RemoteException.
	 */
	AbstractResponse makeRequest(AbstractRequest request) throws PrepayFacadeException, RemoteException;

	boolean isParamountPrepayPlanRepeating(Integer prepayPlanId, String googleId) throws PrepayFacadeException, RemoteException;

	List selectAllAvailablePlans() throws PrepayFacadeException, RemoteException;

}
