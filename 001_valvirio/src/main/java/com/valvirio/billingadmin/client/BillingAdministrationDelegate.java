package com.valvirio.billingadmin.client;

import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException;
import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException;
import com.valvirio.billingadmin.interfaces.BillingAdministrationFacade;
import com.valvirio.billingadmin.interfaces.BillingAdministrationFacadeHome;
import com.valvirio.billingadmin.jndi.BillingAdministrationServiceLocator;
import com.valvirio.billingadmin.jndi.BillingAdministrationServiceLocatorException;
import com.valvirio.billingadmin.vo.AccountTypeValue;
import com.valvirio.billingadmin.vo.AgentTypeValue;
import com.valvirio.billingadmin.vo.AgentValue;
import com.valvirio.billingadmin.vo.ItemValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import com.valvirio.sql.AbstractSQLStatement;

import java.util.List;
import java.util.Map;

/**
 * Client delegate for the billing administration facade. It looks up the facade home
 * and wraps the facade calls, converting failures into the delegate's own exception.
 */
public class BillingAdministrationDelegate
{
	/**
	 * Looked up once in the constructor and reused for the delegate's whole life. Only the facades
	 * created from it are per call.
	 */
	private BillingAdministrationFacadeHome billingAdministrationFacadeHome;
	/**
	 * This supplies the user id passed as the first argument to every facade call that changes
	 * data. The read-only calls never consult it. It is stored as given, with no null check. A
	 * null here surfaces only when a writing method runs, and then as a NullPointerException that
	 * is not wrapped.
	 */
	private SecurityDelegate securityDelegate;
	
	/**
	 *The constructor is specified as <code>public</code>. 
	 * @param securityDelegate An instance of the <code>SecurityDelegate</code>.
	 * @throws BillingAdministrationDelegateException When Delegate failure occurs.
	 */
	public BillingAdministrationDelegate(SecurityDelegate securityDelegate) throws BillingAdministrationDelegateException
	{
        // Only the service locator's exception is wrapped here. A ClassCastException from the cast
        // below passes out unwrapped. That happens if the home at index 0 is of another type.
        try 
        {
			this.securityDelegate = securityDelegate;
            BillingAdministrationServiceLocator locator = BillingAdministrationServiceLocator.getInstance();
            // home index 0 is the billing administration facade home
            this.billingAdministrationFacadeHome = (BillingAdministrationFacadeHome) locator.getHome(0);				
        }
        catch (BillingAdministrationServiceLocatorException se) 
        {
			// A failed lookup makes construction fail, so no delegate instance exists without its
			// home having been looked up.
			throw new BillingAdministrationDelegateException(se);				
        }
	}
	
	/**
	 *This operation/method provides access to the session bean and returns an object of type <code>BillingAdministrationFacade</code>(the remote 
	interface of the session bean). 
	 * @return com.valvirio.billingadmin.interfaces.BillingAdministrationFacade
	 * @throws BillingAdministrationDelegateException When Delegate failure occurs.
	 */
	public BillingAdministrationFacade getBillingAdministrationFacadeSession() throws BillingAdministrationDelegateException
	{
		BillingAdministrationFacade billingAdministrationFacade;
		
		try
		{
			// Every call creates a new facade from the cached home, and every operation below
			// calls this method first, so no facade instance is shared between operations. Nothing
			// in this class ever calls remove() on a facade it creates. CreateException and
			// RemoteException are both wrapped, so BillingAdministrationDelegateException is the
			// only checked exception that callers of this class see.
			billingAdministrationFacade = this.billingAdministrationFacadeHome.create();
			return billingAdministrationFacade;
		}
		catch (javax.ejb.CreateException cex)
		{
			throw new BillingAdministrationDelegateException(cex);
		}
		catch (java.rmi.RemoteException rex)
		{
			throw new BillingAdministrationDelegateException(rex);
		}
	}
	
	/**
	 * This method is used for duplicating an Item and uses the {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#duplicateItem duplicateItem}.<br>
	 * method defined in the <code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its  {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#duplicateItem duplicateItem} method.
	 * @param coNo
	 * @param orginalItemCode
	 * @param newItemCode
	 * @return com.valvirio.billingadmin.vo.ItemValue
	 * @throws BillingAdministrationDelegateException
	 */
	public ItemValue duplicateItem(Integer coNo, String orginalItemCode, String newItemCode) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
			// The receiver is created on the line above, before getUserId() runs as an argument. A
			// SecurityDelegateException here therefore leaves behind a facade that was created and
			// never used. The same order applies in every method that passes a user id.
			return billingAdministrationFacade.duplicateItem(securityDelegate.getUserId(), coNo, orginalItemCode, newItemCode);
		}
		catch (java.rmi.RemoteException rex)
		{
			// Each checked failure is passed to the delegate exception's constructor, so callers
			// catch one type whichever layer failed.
			throw new BillingAdministrationDelegateException(rex);
		}		
		catch (BillingAdministrationFacadeException bafe)
		{
			throw new BillingAdministrationDelegateException(bafe);
		}
		catch (com.valvirio.security.client.SecurityDelegateException sde)
		{
			throw new BillingAdministrationDelegateException(sde);
		}
	}
    
	/**
	 * This method is used for duplicating a Rate Plan and uses the {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#duplicateRatePlan duplicateRatePlan} .<br>
	 * method defined in the <code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its  {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#duplicateRatePlan duplicateRatePlan  } method.
	 * @param coNo
	 * @param orginalRatePlanCode
	 * @param newRatePlanCode
	 * @return com.valvirio.billingadmin.vo.ItemValue
	 * @throws BillingAdministrationDelegateException
	 */
	public ItemValue duplicateRatePlan(Integer coNo, String orginalRatePlanCode, String newRatePlanCode) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
			// The return type is ItemValue, the same as duplicateItem, because that is what the
			// facade call returns.
			return billingAdministrationFacade.duplicateRatePlan(securityDelegate.getUserId(), coNo, orginalRatePlanCode, newRatePlanCode);
		}
		catch (java.rmi.RemoteException rex)
		{
			throw new BillingAdministrationDelegateException(rex);
		}		
		catch (BillingAdministrationFacadeException bafe)
		{
			throw new BillingAdministrationDelegateException(bafe);
		}
		catch (com.valvirio.security.client.SecurityDelegateException sde)
		{
			throw new BillingAdministrationDelegateException(sde);
		}
	}
	
	/**
	 * This method is used for marking a MDN as assigned and uses the {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#markMDNAssigned markMDNAssigned} .<br>
	 * method defined in the <code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its  {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#markMDNAssigned markMDNAssigned  } method.
	 * @param coNo 
	 * @param areaCode 
	 * @param prefix 
	 * @param line 
	 * @return java.lang.Integer
	 * @throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException 
	 */
	public Integer markMDNAssigned(Integer coNo, Integer areaCode, Integer prefix, Integer line) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
			// All four parameters are Integer, so swapping coNo, areaCode, prefix or line still
			// compiles and marks a different number. The order must match the facade's: user id,
			// coNo, areaCode, prefix, line.
			return billingAdministrationFacade.markMDNAssigned(securityDelegate.getUserId(), coNo, areaCode, prefix, line);
		}
		catch (java.rmi.RemoteException rex)
		{
			throw new BillingAdministrationDelegateException(rex);
		}		
		catch (BillingAdministrationFacadeException bafe)
		{
			throw new BillingAdministrationDelegateException(bafe);
		}
		catch (BillingAdministrationFacadeFinderException bfe)
		{
			throw new BillingAdministrationDelegateException(bfe);
		}
		catch (com.valvirio.security.client.SecurityDelegateException sde)
		{
			throw new BillingAdministrationDelegateException(sde);
		}		
	}
	
	/**
	 *This method is used for marking a MDN as unassigned and uses the {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#markMDNUnassigned markMDNUnassigned } .<br>
	 * method defined in the <code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its  {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#markMDNUnassigned markMDNUnassigned   } method.
	 * @param coNo 
	 * @param areaCode 
	 * @param prefix 
	 * @param line 
	 * @return java.lang.Integer
	 * @throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException 
	 */
	public Integer markMDNUnassigned(Integer coNo, Integer areaCode, Integer prefix, Integer line) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
			// Same parameter order as markMDNAssigned. The only difference is the facade method
			// called, so mixing up the assigned and unassigned variants also compiles unnoticed.
			return billingAdministrationFacade.markMDNUnassigned(securityDelegate.getUserId(), coNo, areaCode, prefix, line);
		}
		catch (java.rmi.RemoteException rex)
		{
			throw new BillingAdministrationDelegateException(rex);
		}		
		catch (BillingAdministrationFacadeException bafe)
		{
			throw new BillingAdministrationDelegateException(bafe);
		}
		catch (BillingAdministrationFacadeFinderException bfe)
		{
			throw new BillingAdministrationDelegateException(bfe);
		}
		catch (com.valvirio.security.client.SecurityDelegateException sde)
		{
			throw new BillingAdministrationDelegateException(sde);
		}		
	}
	
	/**
	 *This method is used for marking a MIN as assigned and uses the {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#markMINAssigned markMINAssigned  } .<br>
	 * method defined in the <code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its  {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#markMINAssigned markMINAssigned  } method.
	 * @param coNo 
	 * @param areaCode 
	 * @param prefix 
	 * @param line 
	 * @return java.lang.Integer
	 * @throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException 
	 */
	public Integer markMINAssigned(Integer coNo, Integer areaCode, Integer prefix, Integer line) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
			// Same all-Integer parameter list as the MDN methods. The order of areaCode, prefix
			// and line is unchecked by the compiler.
			return billingAdministrationFacade.markMINAssigned(securityDelegate.getUserId(), coNo, areaCode, prefix, line);
		}
		catch (java.rmi.RemoteException rex)
		{
			throw new BillingAdministrationDelegateException(rex);
		}		
		catch (BillingAdministrationFacadeException bafe)
		{
			throw new BillingAdministrationDelegateException(bafe);
		}
		catch (BillingAdministrationFacadeFinderException bfe)
		{
			throw new BillingAdministrationDelegateException(bfe);
		}
		catch (com.valvirio.security.client.SecurityDelegateException sde)
		{
			throw new BillingAdministrationDelegateException(sde);
		}		
	}
	
	/**
	 * This mehod is used for marking a MIN as unassigned and uses the {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#markMINUnassigned markMINUnassigned } .<br>
	 * method defined in the <code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#markMINUnassigned markMINUnassigned } method.
	 * @param coNo 
	 * @param areaCode 
	 * @param prefix 
	 * @param line 
	 * @return java.lang.Integer
	 * @throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException 
	 */
	public Integer markMINUnassigned(Integer coNo, Integer areaCode, Integer prefix, Integer line) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
			// Same parameters as markMINAssigned. Only the facade method differs.
			return billingAdministrationFacade.markMINUnassigned(securityDelegate.getUserId(), coNo, areaCode, prefix, line);
		}
		catch (java.rmi.RemoteException rex)
		{
			throw new BillingAdministrationDelegateException(rex);
		}		
		catch (BillingAdministrationFacadeException bafe)
		{
			throw new BillingAdministrationDelegateException(bafe);
		}
		catch (BillingAdministrationFacadeFinderException bfe)
		{
			throw new BillingAdministrationDelegateException(bfe);
		}
		catch (com.valvirio.security.client.SecurityDelegateException sde)
		{
			throw new BillingAdministrationDelegateException(sde);
		}		
	}
	
	/**
	 * This method is used for marking a IMSI as assigned and uses the {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#markIMSIAssigned markIMSIAssigned } .<br>
	 * method defined in the <code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#markIMSIAssigned markIMSIAssigned} method.
	 * @param coNo 
	 * @param mobileCountryCode
	 * @param mobileNetworkCode
	 * @param mobileSubscriberIdentity
	 * @return java.lang.Integer
	 * @throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException 
	 */
	public Integer markIMSIAssigned(Integer coNo, Integer mobileCountryCode, Integer mobileNetworkCode, java.math.BigInteger mobileSubscriberIdentity) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
			// mobileSubscriberIdentity is a BigInteger, while the country and network codes are
			// Integer. All three are forwarded unchanged, with no range check here.
			return billingAdministrationFacade.markIMSIAssigned(securityDelegate.getUserId(), coNo, mobileCountryCode, mobileNetworkCode, mobileSubscriberIdentity);
		}
		catch (java.rmi.RemoteException rex)
		{
			throw new BillingAdministrationDelegateException(rex);
		}		
		catch (BillingAdministrationFacadeException bafe)
		{
			throw new BillingAdministrationDelegateException(bafe);
		}
		catch (BillingAdministrationFacadeFinderException bfe)
		{
			throw new BillingAdministrationDelegateException(bfe);
		}
		catch (com.valvirio.security.client.SecurityDelegateException sde)
		{
			throw new BillingAdministrationDelegateException(sde);
		}		
	}
	
	/**
	 * This method is used for marking a IMSI as unassigned and uses the {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#markIMSIUnassigned markIMSIUnassigned } .<br>
	 * method defined in the <code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#markIMSIUnassigned markIMSIUnassigned } method.
	 * @param coNo 
	 * @param mobileCountryCode
	 * @param mobileNetworkCode
	 * @param mobileSubscriberIdentity
	 * @return java.lang.Integer
	 * @throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException 
	 */
	public Integer markIMSIUnassigned(Integer coNo, Integer mobileCountryCode, Integer mobileNetworkCode, java.math.BigInteger mobileSubscriberIdentity) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
			// Same parameters as markIMSIAssigned. Only the facade method differs.
			return billingAdministrationFacade.markIMSIUnassigned(securityDelegate.getUserId(), coNo, mobileCountryCode, mobileNetworkCode, mobileSubscriberIdentity);
		}
		catch (java.rmi.RemoteException rex)
		{
			throw new BillingAdministrationDelegateException(rex);
		}		
		catch (BillingAdministrationFacadeException bafe)
		{
			throw new BillingAdministrationDelegateException(bafe);
		}
		catch (BillingAdministrationFacadeFinderException bfe)
		{
			throw new BillingAdministrationDelegateException(bfe);
		}
		catch (com.valvirio.security.client.SecurityDelegateException sde)
		{
			throw new BillingAdministrationDelegateException(sde);
		}		
	}
	
	/**
	 * This method is used for marking an IP as assigned and uses the {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#markIPAssigned markIPAssigned } .<br>
	 * method defined in the <code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#markIPAssigned markIPAssigned } method.
	 * @param ip 
	 * @return java.lang.Integer
	 * @throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException 
	 */
	public Integer markIPAssigned(String ip) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
			// No company number is passed for IP operations. The ip string goes to the facade as
			// given, with no parsing or format check in this method.
			return billingAdministrationFacade.markIPAssigned(securityDelegate.getUserId(), ip);
		}
		catch (java.rmi.RemoteException rex)
		{
			throw new BillingAdministrationDelegateException(rex);
		}		
		catch (BillingAdministrationFacadeException bafe)
		{
			throw new BillingAdministrationDelegateException(bafe);
		}
		catch (BillingAdministrationFacadeFinderException bfe)
		{
			throw new BillingAdministrationDelegateException(bfe);
		}
		catch (com.valvirio.security.client.SecurityDelegateException sde)
		{
			throw new BillingAdministrationDelegateException(sde);
		}		
	}
	
	/**
	 *This method is used for marking an IP as unassinged and uses the {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#markIPUnassigned markIPUnassigned } .<br>
	 * method defined in the <code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#markIPUnassigned markIPUnassigned } method.
	 * @param ip 
	 * @return java.lang.Integer
	 * @throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException 
	 */
	public Integer markIPUnassigned(String ip) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
			// Same single String parameter as markIPAssigned. Only the facade method differs.
			return billingAdministrationFacade.markIPUnassigned(securityDelegate.getUserId(), ip);
		}
		catch (java.rmi.RemoteException rex)
		{
			throw new BillingAdministrationDelegateException(rex);
		}		
		catch (BillingAdministrationFacadeException bafe)
		{
			throw new BillingAdministrationDelegateException(bafe);
		}
		catch (BillingAdministrationFacadeFinderException bfe)
		{
			throw new BillingAdministrationDelegateException(bfe);
		}
		catch (com.valvirio.security.client.SecurityDelegateException sde)
		{
			throw new BillingAdministrationDelegateException(sde);
		}		
	}
	
	/**
	 * This method is used for creating a range of unassigned MDNs and uses the 
	 * {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#createMDNUnassignedRange createMDNUnassignedRange } method defined in the  
	 * <code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its 
	{@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#createMDNUnassignedRange createMDNUnassignedRange } method.
	 * @param coNo 
	 * @param areaCode
	 * @param prefix
	 * @param fromLine
	 * @param toLine
	 * @param serviceType
	 * @return java.util.Map
	 * @throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException 
	 */
	public Map<Object,Object> createMDNUnassignedRange(Integer coNo, Integer areaCode, Integer prefix, Integer fromLine, Integer toLine, Integer serviceType) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
			// fromLine and toLine are not checked here, so nothing on this side ensures fromLine
			// is not greater than toLine. The result map comes straight from the facade.
			return billingAdministrationFacade.createMDNUnassignedRange(securityDelegate.getUserId(), coNo, areaCode, prefix, fromLine, toLine, serviceType);
		}
		catch (java.rmi.RemoteException rex)
		{
			throw new BillingAdministrationDelegateException(rex);
		}		
		catch (BillingAdministrationFacadeException bafe)
		{
			throw new BillingAdministrationDelegateException(bafe);
		}
		catch (BillingAdministrationFacadeFinderException bfe)
		{
			throw new BillingAdministrationDelegateException(bfe);
		}
		catch (com.valvirio.security.client.SecurityDelegateException sde)
		{
			throw new BillingAdministrationDelegateException(sde);
		}		
	}
	
	/**
	 *This method is used for creating a range of unassigned MINs and uses the {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#createMINUnassignedRange createMINUnassignedRange} method defined in the 
	<code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#createMINUnassignedRange createMINUnassignedRange} method.
	 * @param coNo 
	 * @param areaCode
	 * @param prefix
	 * @param fromLine
	 * @param toLine
	 * @param serviceType
	 * @return java.util.Map
	 * @throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException 
	 */
	public Map<Object,Object> createMINUnassignedRange(Integer coNo, Integer areaCode, Integer prefix, Integer fromLine, Integer toLine, Integer serviceType) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
			// Identical parameter list to createMDNUnassignedRange. Calling the wrong one of the
			// pair compiles without complaint.
			return billingAdministrationFacade.createMINUnassignedRange(securityDelegate.getUserId(), coNo, areaCode, prefix, fromLine, toLine, serviceType);
		}
		catch (java.rmi.RemoteException rex)
		{
			throw new BillingAdministrationDelegateException(rex);
		}		
		catch (BillingAdministrationFacadeException bafe)
		{
			throw new BillingAdministrationDelegateException(bafe);
		}
		catch (BillingAdministrationFacadeFinderException bfe)
		{
			throw new BillingAdministrationDelegateException(bfe);
		}
		catch (com.valvirio.security.client.SecurityDelegateException sde)
		{
			throw new BillingAdministrationDelegateException(sde);
		}		
	}
	
	/**
	 * This method is used for creating a range of unassigned IPs and uses the {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#createIPUnassignedRange createIPUnassignedRange } method defined in the 
	<code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#createIPUnassignedRange createIPUnassignedRange} method.
	 * @param octet1
	 * @param octet2
	 * @param octet3
	 * @param fromLine
	 * @param toLine
	 * @param serviceType
	 * @return java.util.Map
	 * @throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException 
	 */
	public Map<String,Object> createIPUnassignedRange(Integer octet1, Integer octet2, Integer octet3, Integer fromLine, Integer toLine, Integer serviceType) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
			// The result map is typed with String keys here. The MDN and MIN range methods return
			// Object keys.
			return billingAdministrationFacade.createIPUnassignedRange(securityDelegate.getUserId(), octet1, octet2, octet3, fromLine, toLine, serviceType);
		}
		catch (java.rmi.RemoteException rex)
		{
			throw new BillingAdministrationDelegateException(rex);
		}		
		catch (BillingAdministrationFacadeException bafe)
		{
			throw new BillingAdministrationDelegateException(bafe);
		}
		catch (BillingAdministrationFacadeFinderException bfe)
		{
			throw new BillingAdministrationDelegateException(bfe);
		}
		catch (com.valvirio.security.client.SecurityDelegateException sde)
		{
			throw new BillingAdministrationDelegateException(sde);
		}
	}
	
	/**
	 *This method is used for executing an SQL Statement and uses the {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#executeSQLStatement(AbstractSQLStatement) executeSQLStatement } method defined in the  
	<code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#executeSQLStatement(AbstractSQLStatement) executeSQLStatement()} method.
	 * @param sqlStatement
	 * @return java.util.List
	 * @throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException 
	 */
	public List<?> executeSQLStatement(AbstractSQLStatement sqlStatement) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
			// No user id is passed, so no SecurityDelegateException can arise and none is caught.
			// The statement object is forwarded as given.
			return billingAdministrationFacade.executeSQLStatement(sqlStatement);
		}
		catch (java.rmi.RemoteException rex)
		{
			throw new BillingAdministrationDelegateException(rex);
		}		
		catch (BillingAdministrationFacadeException bafe)
		{
			throw new BillingAdministrationDelegateException(bafe);
		}
		catch (BillingAdministrationFacadeFinderException bfe)
		{
			throw new BillingAdministrationDelegateException(bfe);
		}
	}
	/**
	 * This method is used to get the Item charge item for the Free Call ItemCode passed as parameter. It uses the 
	 * {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#getFreeCallingGroupItemChargeItem(Integer, String) getFreeCallingGroupItemChargeItem } method defined in the 
	 * <code>BillingAdministrationFacade</code>. It obtains an instance of the 
	 * <code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its  
	 * {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#getFreeCallingGroupItemChargeItem(Integer, String) getFreeCallingGroupItemChargeItem } method.
	 * @param companyNumber
	 * @param itemCode
	 * @return ItemValue
	 * @throws BillingAdministrationDelegateException
	 */
	public ItemValue getFreeCallingGroupItemChargeItem(Integer companyNumber, String itemCode) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
			// A read-only lookup with no user id. Unlike most methods in this class, it catches no
			// finder exception.
			return billingAdministrationFacade.getFreeCallingGroupItemChargeItem(companyNumber, itemCode);
		}
        catch (java.rmi.RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bafe)
        {
            throw new BillingAdministrationDelegateException(bafe);
        }
	}
	
	
	/**
	 * This method is used to insert the agent data and uses the {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#insertAgent insertAgent} method defined <br>
	 * <code>BillingAdministrationFacade</code>. It obtains an instance of the
	 * <code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its  
	 * {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#insertAgent insertAgent} method.
	 * @param Agent
	 * @return Integer
	 * @throws BillingAdministrationDelegateException
	 */
	public Integer insertAgent(AgentValue Agent)
	throws BillingAdministrationDelegateException
    {
        try
        {
        	BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
            // The Integer returned is the facade's row id, handed back unchanged. Insert methods
            // catch no finder exception, only remote, facade and security failures.
            Integer rowId = billingAdministrationFacade.insertAgent(securityDelegate.getUserId(), Agent);
            return rowId;
        }
        catch (java.rmi.RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bafe)
        {
            throw new BillingAdministrationDelegateException(bafe);
        }
        catch (SecurityDelegateException sde)
        {
            throw new BillingAdministrationDelegateException(sde);
        }
    }
	
	/**
	 * This method is used to update the agent data and uses the {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#updateAgent updateAgent } method defined in the  
	<code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its  
	{@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#updateAgent updateAgent} method.
	 * @param Agent
	 * @throws BillingAdministrationDelegateException
	 */
	public void updateAgent(AgentValue Agent)
	throws BillingAdministrationDelegateException
    {
        try
        {
        	BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
            // Unlike insertAgent, this also catches the finder exception, as do the other update
            // and delete methods.
            billingAdministrationFacade.updateAgent(securityDelegate.getUserId(), Agent);
            return;
        }
        catch (java.rmi.RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bafe)
        {
            throw new BillingAdministrationDelegateException(bafe);
        }
        catch (BillingAdministrationFacadeFinderException bfe)
        {
            throw new BillingAdministrationDelegateException(bfe);
        }
        catch (SecurityDelegateException sde)
        {
            throw new BillingAdministrationDelegateException(sde);
        }
    }
	
	/**
	 * This method is used to delete the agent data and uses the {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#flagAgentForDeletion flagAgentForDeletion} method defined in the <br>
	 * <code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its  
	{@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#flagAgentForDeletion flagAgentForDeletion} method.
	 * @param recordId
	 * @throws BillingAdministrationDelegateException
	 */
	public void deleteAgentByPrimaryKey(Integer recordId)
	throws BillingAdministrationDelegateException
    {
        try
        {
        	BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
            // "Delete" on this side maps to flagAgentForDeletion on the facade. The record id is
            // passed through unchanged.
            billingAdministrationFacade.flagAgentForDeletion(securityDelegate.getUserId(), recordId);
            return;
        }
        catch (java.rmi.RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bafe)
        {
            throw new BillingAdministrationDelegateException(bafe);
        }
        catch (BillingAdministrationFacadeFinderException bfe)
        {
            throw new BillingAdministrationDelegateException(bfe);
        }
        catch (SecurityDelegateException sde)
        {
            throw new BillingAdministrationDelegateException(sde);
        }
    }
	
	/**
	 * This method is used to select the agent data for a given PK and uses the 
	 * {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#selectAgentByPrimaryKey(Integer) selectAgentByPrimaryKey} method defined in the 
	<code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its  
	{@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#selectAgentByPrimaryKey(Integer) selectAgentByPrimaryKey} method.
	 * @param recordId
	 * @return AgentValue
	 * @throws BillingAdministrationDelegateException
	 */
	public AgentValue selectAgentByPrimaryKey(Integer recordId)
	throws BillingAdministrationDelegateException
    {
        try
        {
        	BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
        	// This makes exactly the same facade call as selectAgentByRecordId, so both return the
        	// same result for the same id.
        	AgentValue result = billingAdministrationFacade.selectAgentByPrimaryKey(recordId);
            return result;
        }
        catch (java.rmi.RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bafe)
        {
            throw new BillingAdministrationDelegateException(bafe);
        }
        catch (BillingAdministrationFacadeFinderException bfe)
        {
            throw new BillingAdministrationDelegateException(bfe);
        }
    }
	
	/**
	 * This method is also used to select the agent data for a given PK and uses the 
	 * {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#selectAgentByPrimaryKey(Integer)   selectAgentByPrimaryKey} method defined in the 
	<code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its  
	{@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#selectAgentByPrimaryKey(Integer)  selectAgentByPrimaryKey} method.
	 * @param recordId
	 * @return AgentValue
	 * @throws BillingAdministrationDelegateException
	 */
	public AgentValue selectAgentByRecordId(Integer recordId)
	throws BillingAdministrationDelegateException
    {
        try
        {
        	BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
        	// Identical to selectAgentByPrimaryKey, including the facade method called and the
        	// exceptions wrapped.
        	AgentValue result = billingAdministrationFacade.selectAgentByPrimaryKey(recordId);
            return result;
        }
        catch (java.rmi.RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bafe)
        {
            throw new BillingAdministrationDelegateException(bafe);
        }
        catch (BillingAdministrationFacadeFinderException bfe)
        {
            throw new BillingAdministrationDelegateException(bfe);
        }
    }
	
	/**
	 * This method is used to select the agent data for a given agent code and uses the 
	 * {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#selectAgentByAgentCode(Integer)   selectAgentByAgentCode} method defined in the 
	<code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its  
	{@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#selectAgentByAgentCode(Integer)   selectAgentByAgentCode} method.
	 * @param agCd
	 * @return AgentValue
	 * @throws BillingAdministrationDelegateException
	 */
	public AgentValue selectAgentByAgentCode(Integer agCd)
	throws BillingAdministrationDelegateException
    {
        try
        {
        	BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
        	// The Integer agent code is forwarded as given. No user id is read, so no security
        	// failure is caught.
        	AgentValue result = billingAdministrationFacade.selectAgentByAgentCode(agCd);
            return result;
        }
        catch (java.rmi.RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bafe)
        {
            throw new BillingAdministrationDelegateException(bafe);
        }
        catch (BillingAdministrationFacadeFinderException bfe)
        {
            throw new BillingAdministrationDelegateException(bfe);
        }
    }
	
	/**
	 * This method is used to select the data of all agents and uses the 
	 * {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#selectAgents() selectAgents} method defined in the 
	<code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its  
	{@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#selectAgents() selectAgents} method.
	 * @return List
	 * @throws BillingAdministrationDelegateException
	 */
	public List<AgentValue> selectAgents()
	throws BillingAdministrationDelegateException
    {
        try
        {
        	BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
            // The list is returned as the facade gave it, with no copy made here. Only remote and
            // finder failures are caught.
            List<AgentValue> results = billingAdministrationFacade.selectAgents();
            return results;
        }
        catch (java.rmi.RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeFinderException bfe)
        {
            throw new BillingAdministrationDelegateException(bfe);
        }
    }
	
	
	/**
	 * This method is used to insert the <code>AccountType</code> object data and uses the 
	 * {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#insertAccountType insertAccountType} method defined in the 
	<code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its  
	{@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#insertAccountType insertAccountType} method.
	 * @param AccountType
	 * @return Integer
	 * @throws BillingAdministrationDelegateException
	 */
	public Integer insertAccountType(AccountTypeValue AccountType)
	throws BillingAdministrationDelegateException
    {
        try
        {
        	BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
            // The row id from the facade is returned unchanged. The user id is read from the
            // security delegate on this call.
            Integer rowId = billingAdministrationFacade.insertAccountType(securityDelegate.getUserId(), AccountType);
            return rowId;
        }
        catch (java.rmi.RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bafe)
        {
            throw new BillingAdministrationDelegateException(bafe);
        }
        catch (SecurityDelegateException sde)
        {
            throw new BillingAdministrationDelegateException(sde);
        }
    }
	
	/**
	 * This method is used to update <code>AccountType</code> object and uses the 
	 * {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#updateAccountType updateAccountType} method defined in the 
	<code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its  
	{@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#updateAccountType updateAccountType} method.
	 * @param AccountType
	 * @throws BillingAdministrationDelegateException
	 */
	public void updateAccountType(AccountTypeValue AccountType)
	throws BillingAdministrationDelegateException
    {
        try
        {
        	BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
            // Like the other updates, this catches the finder exception in addition to the remote,
            // facade and security ones.
            billingAdministrationFacade.updateAccountType(securityDelegate.getUserId(), AccountType);
            return;
        }
        catch (java.rmi.RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bafe)
        {
            throw new BillingAdministrationDelegateException(bafe);
        }
        catch (BillingAdministrationFacadeFinderException bfe)
        {
            throw new BillingAdministrationDelegateException(bfe);
        }
        catch (SecurityDelegateException sde)
        {
            throw new BillingAdministrationDelegateException(sde);
        }
    }
	
	/**
	 * This method is used to delete <code>AccountType</code> object for a given PK and uses the 
	 * {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#flagAccountTypeForDeletion flagAccountTypeForDeletion} method defined in the 
	<code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its  
	{@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#flagAccountTypeForDeletion flagAccountTypeForDeletion} method.
	 * 
	 * @param recordId
	 * @throws BillingAdministrationDelegateException
	 */
	public void deleteAccountTypeByPrimaryKey(Integer recordId)
	throws BillingAdministrationDelegateException
    {
        try
        {
        	BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
            // "Delete" on this side maps to flagAccountTypeForDeletion on the facade.
            billingAdministrationFacade.flagAccountTypeForDeletion(securityDelegate.getUserId(), recordId);
            return;
        }
        catch (java.rmi.RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bafe)
        {
            throw new BillingAdministrationDelegateException(bafe);
        }
        catch (BillingAdministrationFacadeFinderException bfe)
        {
            throw new BillingAdministrationDelegateException(bfe);
        }
        catch (SecurityDelegateException sde)
        {
            throw new BillingAdministrationDelegateException(sde);
        }
    }
	
	/**
	 * This method is used to select the <code>AccountType</code> object for a given PK and uses the 
	 * {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#selectAccountTypeByPrimaryKey(Integer) selectAccountTypeByPrimaryKey} method defined in the 
	<code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its  
	{@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#selectAccountTypeByPrimaryKey(Integer) selectAccountTypeByPrimaryKey} method.
	 * 
	 * @param recordId
	 * @return AccountTypeValue
	 * @throws BillingAdministrationDelegateException
	 */
	public AccountTypeValue selectAccountTypeByPrimaryKey(Integer recordId)
	throws BillingAdministrationDelegateException
    {
        try
        {
        	BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
        	// This makes the same facade call as selectAccountTypeByRecordId, so both return the
        	// same result for the same id.
        	AccountTypeValue result = billingAdministrationFacade.selectAccountTypeByPrimaryKey(recordId);
            return result;
        }
        catch (java.rmi.RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bafe)
        {
            throw new BillingAdministrationDelegateException(bafe);
        }
        catch (BillingAdministrationFacadeFinderException bfe)
        {
            throw new BillingAdministrationDelegateException(bfe);
        }
    }
	
	/**
	 * This method is used to select the <code>AccountType</code> object for a given recordId and uses the 
	 * {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#selectAccountTypeByPrimaryKey(Integer) selectAccountTypeByPrimaryKey} method defined in the 
	<code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its  
	{@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#selectAccountTypeByPrimaryKey(Integer) selectAccountTypeByPrimaryKey} method.
	 * @param recordId
	 * @return AccountTypeValue
	 * @throws BillingAdministrationDelegateException
	 */
	public AccountTypeValue selectAccountTypeByRecordId(Integer recordId)
	throws BillingAdministrationDelegateException
    {
        try
        {
        	BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
        	// Identical to selectAccountTypeByPrimaryKey.
        	AccountTypeValue result = billingAdministrationFacade.selectAccountTypeByPrimaryKey(recordId);
            return result;
        }
        catch (java.rmi.RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bafe)
        {
            throw new BillingAdministrationDelegateException(bafe);
        }
        catch (BillingAdministrationFacadeFinderException bfe)
        {
            throw new BillingAdministrationDelegateException(bfe);
        }
    }
	
	/**
	 * This method is used to select all <code>AccountType</code> objects and uses the 
	 * {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#selectAccountTypes() selectAccountTypes } method defined in the 
	<code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its  
	{@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#selectAccountTypes() selectAccountTypes } method.
	 * @return List
	 * @throws BillingAdministrationDelegateException
	 */
	public List<AccountTypeValue> selectAccountTypes()
	throws BillingAdministrationDelegateException
    {
        try
        {
        	BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
            // The list is returned as the facade gave it. No user id is read, so no security
            // failure is caught.
            List<AccountTypeValue> results = billingAdministrationFacade.selectAccountTypes();
            return results;
        }
        catch (java.rmi.RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeFinderException bfe)
        {
            throw new BillingAdministrationDelegateException(bfe);
        }
    }
	
	
	/**
	 * This method is used to insert the <code>AgentType</code> object and uses 
	 * {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#insertAgentType insertAgentType} method defined in the 
	<code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its  
	{@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#insertAgentType insertAgentType} method.
	 * @param agentType
	 * @return Integer the recordId of the inserted object.
	 * @throws BillingAdministrationDelegateException
	 * 
	 */
	public Integer insertAgentType(AgentTypeValue agentType)
	throws BillingAdministrationDelegateException
    {
        try
        {
        	BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
            // The Integer returned is the record id of the inserted agent type, as given by the
            // facade.
            Integer rowId = billingAdministrationFacade.insertAgentType(securityDelegate.getUserId(), agentType);
            return rowId;
        }
        catch (java.rmi.RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bafe)
        {
            throw new BillingAdministrationDelegateException(bafe);
        }
        catch (SecurityDelegateException sde)
        {
            throw new BillingAdministrationDelegateException(sde);
        }
    }
	
	/**
	 *This method is used to update the <code>AgentType</code> object  and uses the 
	 * {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#updateAgentType updateAgentType } method defined in the 
	<code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its  
	{@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#updateAgentType updateAgentType } method.
	 * @param agentType
	 * @throws BillingAdministrationDelegateException
	 */
	public void updateAgentType(AgentTypeValue agentType)
	throws BillingAdministrationDelegateException
    {
        try
        {
        	BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
            // Catches the finder exception as well, matching the other update methods.
            billingAdministrationFacade.updateAgentType(securityDelegate.getUserId(), agentType);
            return;
        }
        catch (java.rmi.RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bafe)
        {
            throw new BillingAdministrationDelegateException(bafe);
        }
        catch (BillingAdministrationFacadeFinderException bfe)
        {
            throw new BillingAdministrationDelegateException(bfe);
        }
        catch (SecurityDelegateException sde)
        {
            throw new BillingAdministrationDelegateException(sde);
        }
    }
	
	/**
	 * This method is used to delete <code>AgentType </code> object and uses the 
	 * {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#flagAgentTypeForDeletion flagAgentTypeForDeletion } method defined in the 
	<code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its  
	{@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#flagAgentTypeForDeletion flagAgentTypeForDeletion } method.
	 * @param recordId
	 * @throws BillingAdministrationDelegateException
	 */
	public void deleteAgentTypeByPrimaryKey(Integer recordId)
	throws BillingAdministrationDelegateException
    {
        try
        {
        	BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
            // "Delete" on this side maps to flagAgentTypeForDeletion on the facade.
            billingAdministrationFacade.flagAgentTypeForDeletion(securityDelegate.getUserId(), recordId);
            return;
        }
        catch (java.rmi.RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bafe)
        {
            throw new BillingAdministrationDelegateException(bafe);
        }
        catch (BillingAdministrationFacadeFinderException bfe)
        {
            throw new BillingAdministrationDelegateException(bfe);
        }
        catch (SecurityDelegateException sde)
        {
            throw new BillingAdministrationDelegateException(sde);
        }
    }
	
	/**
	 * This methos is used to select the <code>AgentType </code> object for a given recordId   and uses the 
	 * {@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#selectAgentTypeByPrimaryKey(Integer) selectAgentTypeByPrimaryKey} method defined in the 
	<code>BillingAdministrationFacade</code>. It obtains an instance of the 
	<code>com.valvirio.billingadmin.interfaces.BillingAdministrationFacade</code> and makes a call to its  
	{@link com.valvirio.billingadmin.interfaces.BillingAdministrationFacade#selectAgentTypeByPrimaryKey(Integer) selectAgentTypeByPrimaryKey} method.
	 * @param recordId
	 * @return AgentTypeValue
	 * @throws BillingAdministrationDelegateException
	 */
	public AgentTypeValue selectAgentTypeByPrimaryKey(Integer recordId)
	throws BillingAdministrationDelegateException
    {
        try
        {
        	BillingAdministrationFacade billingAdministrationFacade = this.getBillingAdministrationFacadeSession();
        	// A read-only lookup by record id with no user id, so only remote, facade and finder
        	// failures are wrapped.
        	AgentTypeValue result = billingAdministrationFacade.selectAgentTypeByPrimaryKey(recordId);
            return result;
        }
        catch (java.rmi.RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bafe)
        {
            throw new BillingAdministrationDelegateException(bafe);
        }
        catch (BillingAdministrationFacadeFinderException bfe)
        {
            throw new BillingAdministrationDelegateException(bfe);
        }
    }
	
	
	
}
