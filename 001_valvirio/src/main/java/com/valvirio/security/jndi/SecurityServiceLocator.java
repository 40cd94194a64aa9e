/*
 * Maps the integer constants in Services to JNDI names and EJB home interface classes, and looks
 * up home objects for them. A single shared instance is exposed through getInstance. Each lookup
 * creates a context through getInitialContext, looks up the mapped name and narrows the result to
 * the mapped class. It then closes the context and clears the field in a finally block. Any
 * failure is rethrown as SecurityServiceLocatorException.
 */
package com.valvirio.security.jndi;

import com.valvirio.security.interfaces.GroupLocalHome;
import com.valvirio.security.interfaces.RoleLocalHome;
import com.valvirio.security.interfaces.SecurityFacadeHome;
import com.valvirio.security.interfaces.SecurityFacadeLocalHome;
import com.valvirio.security.interfaces.SubscriptionLocalHome;
import com.valvirio.security.interfaces.TwoFactorUserIPExceptionLocalHome;
import com.valvirio.security.interfaces.TwoFactorUserIPLocalHome;
import com.valvirio.security.interfaces.UserLocalHome;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class SecurityServiceLocator {
  private static SecurityServiceLocator me = new SecurityServiceLocator();
  
  /**
   * Set only while a lookup is running; it is null between calls because both lookup methods reset
   * it.
   */
  private Context initialContext;
  
  private SecurityServiceLocator() {}
  
  public static SecurityServiceLocator getInstance() {
    return me;
  }
  
  /**
   * Values passed as "which"; each one selects a name and a class from the switch methods below,
   * so a new service needs a case in each of them.
   */
  public interface Services {
    int SECURITY_FACADE = 0;
    int ROLE = 1;
    int SUBSCRIPTION = 2;
    int USER = 3;
    int GROUP = 4;
    int TWO_FACTOR_USER_IP = 5;
    int TWO_FACTOR_USER_IP_EXCEPTION = 6;
  }
  
  /**
   * Only SECURITY_FACADE has a remote home class here; every other value, such as ROLE (1),
   * returns null.
   */
  private static Class<?> getServiceClass(int which) {
    switch(which) {
      case Services.SECURITY_FACADE:
        return SecurityFacadeHome.class;
    }
    return null;
  }
  
  /**
   * Must stay in step with getLocalServiceClass; for example USER (3) maps to "UserLocalHome" here
   * and to UserLocalHome.class there.
   */
  private static String getLocalServiceName(int which) {
    switch(which) {
      case Services.SECURITY_FACADE:
        return "SecurityFacadeLocalHome";
      case Services.ROLE:
        return "RoleLocalHome";
      case Services.SUBSCRIPTION:
        return "SubscriptionLocalHome";
      case Services.USER:
        return "UserLocalHome";
      case Services.GROUP:
        return "GroupLocalHome";
      case Services.TWO_FACTOR_USER_IP:
        return "TwoFactorUserIPLocalHome";
      case Services.TWO_FACTOR_USER_IP_EXCEPTION:
        return "TwoFactorUserIPExceptionLocalHome";
    }
    return null;
  }


  private static Class<?> getLocalServiceClass(int which) {
    switch(which) {
      case Services.SECURITY_FACADE:
        return SecurityFacadeLocalHome.class;
      case Services.ROLE:
        return RoleLocalHome.class;
      case Services.SUBSCRIPTION:
        return SubscriptionLocalHome.class;
      case Services.USER:
        return UserLocalHome.class;
      case Services.GROUP:
        return GroupLocalHome.class;
      case Services.TWO_FACTOR_USER_IP:
        return TwoFactorUserIPLocalHome.class;
      case Services.TWO_FACTOR_USER_IP_EXCEPTION:
        return TwoFactorUserIPExceptionLocalHome.class;
    }
    return null;
  }
  
  /**
   * Like getServiceClass, only SECURITY_FACADE maps to a name; any other value yields null.
   */
  private static String getServiceName(int which) {
    switch(which) {
      case Services.SECURITY_FACADE:
        return "SecurityFacadeHome";
    }
    return null;
  }
  
  /**
   * Looks up a remote home interface; the context is closed after every lookup.
   *@param which One of the {@link Services} constants.
   *@return The remote home interface.
   *@throws SecurityServiceLocatorException if the lookup fails.
   */
  public EJBHome getHome(int which) throws SecurityServiceLocatorException {
    EJBHome result = null;
    Object objref = null;
    
    try {
      // The return value is not used because the method stores the context in the initialContext
      // field read on the next line.
      getInitialContext();
      objref = initialContext.lookup(getServiceName(which));
      result = (EJBHome)PortableRemoteObject.narrow(objref, getServiceClass(which));
    } catch(NamingException e) {
      throw new SecurityServiceLocatorException(e);
    } catch(Exception e) {
      throw new SecurityServiceLocatorException(e);
    } finally {
      // Errors from close are ignored so they cannot replace the result or the exception already
      // being thrown. Clearing the field makes the next call build a fresh context.
      if(initialContext  != null) try { initialContext.close(); } catch(NamingException e) {}
      initialContext = null;
    }
    
    return result;
  }

  /**
   * Looks up a local home interface; the context is closed after every lookup.
   *@param which One of the {@link Services} constants.
   *@return The local home interface.
   *@throws SecurityServiceLocatorException if the lookup fails.
   */
  public EJBLocalHome getLocalHome(int which) throws SecurityServiceLocatorException {
    EJBLocalHome result = null;
    
    try {
      getInitialContext();
      result = (EJBLocalHome)initialContext.lookup(getLocalServiceName(which));
      // The local lookup result is also passed through narrow against the class mapped for the
      // same constant.
      result = (EJBLocalHome)PortableRemoteObject.narrow(result, getLocalServiceClass(which));
    } catch(NamingException e) {
      throw new SecurityServiceLocatorException(e);
    } catch(Exception e) {
      throw new SecurityServiceLocatorException(e);
    } finally {
      if(initialContext  != null) try { initialContext.close(); } catch(NamingException e) {}
      initialContext = null;
    }
    
    return result;
  }
  
  private Context getInitialContext() throws NamingException {
    // Reuses an existing context if one is set; after each lookup the field is null again, so in
    // practice every lookup creates a new one.
    if(initialContext == null) initialContext = new InitialContext();
    return initialContext;
  }
}
