package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBObject;

/**
 * Remote EJB component interface, so the EJB rules for remote interfaces apply. Every method must
 * declare java.rmi.RemoteException. Every parameter and return value must be marshallable over
 * RMI-IIOP, which for the value objects and Lists here means serializable content. The bean class
 * carries matching business methods without implementing this interface, so any signature change
 * here must be mirrored there.
 */
public interface BillingAdministrationFacade extends EJBObject {

  // ItemFilter
   public java.util.List selectNonRatePlanItems() 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * The item selectors return a raw List with no declared element type. Callers cast each
     * element, and a wrong guess fails with a ClassCastException at runtime, not at compile time.
     */
    public java.util.List selectAdjustmentItems() 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
   /**
    * Takes no arguments, so the result depends only on server-side state; two calls can return
    * different lists if the data changed in between.
    */
   public java.util.List selectTempItemsItems() 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
   /**
    * A separate remote call from the single-kind selectors above; each call is its own round trip.
    */
   public java.util.List selectAdjustmentAndTempItemsItems() 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
   public java.util.List selectPermAndTempItemsItems() 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
   /**
    * Same raw List contract as the other item selectors: the element type is fixed by the bean,
    * not by this signature.
    */
   public java.util.List selectWebSelectItems() 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
   /**
    * Returns void, and remote-call arguments are passed by value. Nothing the server writes into
    * itemValue reaches the caller, who sees only normal return or one of the declared exceptions.
    */
   public void loadItemFilters(           
	      com.valvirio.billingadmin.vo.ItemValue itemValue)		
	      throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
	             java.rmi.RemoteException;
    /**
     * Returns a primitive boolean, so there is no "unknown" answer; any failure has to surface as
     * one of the declared exceptions.
     */
    public boolean isItemFiltered(           
	      com.valvirio.billingadmin.vo.ItemValue itemValue)		
	      throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
	             java.rmi.RemoteException;	      
    /**
     * Insert declares only the facade exception and RemoteException. It does not declare the
     * finder exception that update, delete, flag and the lookups declare.
     */
    public java.lang.Integer insertItemFilter(java.lang.Integer userId,	com.valvirio.billingadmin.vo.ItemFilterValue itemFilterValue) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               java.rmi.RemoteException;
    /**
     * userId comes first here and in every other insert and update. Both parameters are plain
     * types the compiler tells apart, but the Integer returned by insert and the userId are easy
     * to confuse at call sites.
     */
    public void updateItemFilter(java.lang.Integer userId, com.valvirio.billingadmin.vo.ItemFilterValue itemFilterValue)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * Takes (pPk, userId), the reverse of the (userId, value) order used by insert and update.
     * Both are Integer, so swapped arguments compile and fail only at runtime.
     */
    public void deleteItemFilterByPrimaryKey(java.lang.Integer pPk, java.lang.Integer userId)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * Same parameters and exceptions as deleteItemFilterByPrimaryKey, so calling the wrong one of
     * the two still compiles; choose by name, never by signature.
     */
    public void flagItemFilterForDeletion(java.lang.Integer pPk, java.lang.Integer userId) 	
    		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
    			               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
    			               java.rmi.RemoteException;
    /**
     * One pPk yields one ItemFilterValue; absence has to surface through a declared exception or
     * the returned reference, not through a List.
     */
    public com.valvirio.billingadmin.vo.ItemFilterValue selectItemFilterByPrimaryKey(java.lang.Integer pPk) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * Returns a List, not a single value, so one itemCode can yield several item filters through
     * this call.
     */
    public java.util.List selectItemFilterByItemCode(java.lang.String itemCode) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * Declares only the finder exception and RemoteException, so callers of this listing are not
     * required to catch BillingAdministrationFacadeException.
     */
    public java.util.List selectItemFilters() 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;


  // LocalRoamByState
 public java.lang.Integer insertLocalRoamByState(java.lang.Integer userId, com.valvirio.billingadmin.vo.LocalRoamByStateValue localRoamByStateValue) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               java.rmi.RemoteException;
    /**
     * Update declares the finder exception in addition to the facade exception, unlike insert, so
     * callers updating a record must handle both.
     */
    public void updateLocalRoamByState(java.lang.Integer userId, com.valvirio.billingadmin.vo.LocalRoamByStateValue localRoamByStateValue)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * pPk first, userId second, both Integer; keep the order, since the compiler cannot catch a
     * swap.
     */
    public void deleteLocalRoamByStateByPrimaryKey(java.lang.Integer pPk, java.lang.Integer userId)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * Shares its exact signature with deleteLocalRoamByStateByPrimaryKey; the two are told apart
     * only by name.
     */
    public void flagLocalRoamByStateForDeletion(java.lang.Integer pPk, java.lang.Integer userId) 	
    		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
    			               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
    			               java.rmi.RemoteException;
    public com.valvirio.billingadmin.vo.LocalRoamByStateValue selectLocalRoamByStateByPrimaryKey(java.lang.Integer pPk) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * Returns a single value, so a ratePlanCode and servingStateCode pair is answered with one
     * LocalRoamByStateValue. Both keys are Strings, so passing them in reverse order compiles.
     */
    public com.valvirio.billingadmin.vo.LocalRoamByStateValue selectLocalRoamByStateByRatePlanCodeAndServingStateCode(java.lang.String ratePlanCode, java.lang.String servingStateCode) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               java.rmi.RemoteException;
    /**
     * List counterpart of the lookup above, keyed on ratePlanCode alone, so it can return several
     * rows for one plan.
     */
    public java.util.List selectLocalRoamByStatesByRatePlanCode(java.lang.String ratePlanCode) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * Unfiltered listing; like the other full listings it declares only the finder exception and
     * RemoteException.
     */
    public java.util.List selectLocalRoamByStates() 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;


 // LocalRoamSIDByCellSite
 public java.lang.Integer insertLocalRoamSIDByCellSite(java.lang.Integer userId, com.valvirio.billingadmin.vo.LocalRoamSIDByCellSiteValue localRoamSIDByCellSiteValue) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               java.rmi.RemoteException;
    /**
     * userId first, then the value object, matching every other update in this interface.
     */
    public void updateLocalRoamSIDByCellSite(java.lang.Integer userId, com.valvirio.billingadmin.vo.LocalRoamSIDByCellSiteValue localRoamSIDByCellSiteValue)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * pPk first, then userId; both Integer, so a swap compiles silently.
     */
    public void deleteLocalRoamSIDByCellSiteByPrimaryKey(java.lang.Integer pPk,java.lang.Integer userId) 	 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * Same signature as the delete method above; only the name selects which operation runs on the
     * server.
     */
    public void flagLocalRoamSIDByCellSiteForDeletion(java.lang.Integer pPk, java.lang.Integer userId) 	  
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    public com.valvirio.billingadmin.vo.LocalRoamSIDByCellSiteValue selectLocalRoamSIDByCellSiteByPrimaryKey(java.lang.Integer pPk) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException,
		               java.rmi.RemoteException;
    /**
     * Two Strings, ratePlanCode then servingPlace; reversed arguments compile. A single value
     * comes back for the pair.
     */
    public com.valvirio.billingadmin.vo.LocalRoamSIDByCellSiteValue selectLocalRoamSIDByCellSiteByRatePlanCodeAndServingPlace(java.lang.String ratePlanCode, java.lang.String servingPlace)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException,
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException,
		               java.rmi.RemoteException;
    /**
     * Returns a List for one ratePlanCode, where the lookup above returns one value for
     * ratePlanCode plus servingPlace.
     */
    public java.util.List selectLocalRoamSIDsByCellSitesByRatePlanCode(java.lang.String ratePlanCode)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException,
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException,
		               java.rmi.RemoteException;
    /**
     * Unfiltered listing of every LocalRoamSIDByCellSite; the whole result is marshalled back in
     * one remote call.
     */
    public java.util.List selectLocalRoamSIDsByCellSites()
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;


  // LocalRoamMarkup
     public java.lang.Integer insertLocalRoamMarkup(java.lang.Integer userId, com.valvirio.billingadmin.vo.LocalRoamMarkupValue localRoamMarkupValue) 
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * Update of a LocalRoamMarkup; declares the finder exception, which insert does not.
  	     */
  	    public void updateLocalRoamMarkup(java.lang.Integer userId, com.valvirio.billingadmin.vo.LocalRoamMarkupValue localRoamMarkupValue)
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * (pPk, userId) order, the reverse of insert and update.
  	     */
  	    public void deleteLocalRoamMarkupByPrimaryKey(java.lang.Integer pPk, java.lang.Integer userId)
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * Identical parameters to deleteLocalRoamMarkupByPrimaryKey; a call to the wrong method
  	     * still compiles.
  	     */
  	    public void flagLocalRoamMarkupForDeletion(java.lang.Integer pPk, java.lang.Integer userId) 	
  	    		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  	    			               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  	    			               java.rmi.RemoteException;
  	    public com.valvirio.billingadmin.vo.LocalRoamMarkupValue selectLocalRoamMarkupByPrimaryKey(java.lang.Integer pPk) 
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * Three-part lookup. itemCode and stateCode are both Strings around an Integer sid, so
  	     * swapping the two Strings compiles without complaint.
  	     */
  	    public com.valvirio.billingadmin.vo.LocalRoamMarkupValue selectLocalRoamMarkupByItemCodeSIDAndStateCode(java.lang.String itemCode, java.lang.Integer sid, java.lang.String stateCode) 
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * Full listing with no filter, marshalled back as one List.
  	     */
  	    public java.util.List selectLocalRoamMarkups() 
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;


  // LocalRoamSID
     public java.lang.Integer insertLocalRoamSID(java.lang.Integer userId, com.valvirio.billingadmin.vo.LocalRoamSIDValue localRoamSIDValue) 
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * Update declares both the facade exception and the finder exception.
  	     */
  	    public void updateLocalRoamSID(java.lang.Integer userId, com.valvirio.billingadmin.vo.LocalRoamSIDValue localRoamSIDValue)
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * pPk then userId, both Integer.
  	     */
  	    public void deleteLocalRoamSIDByPrimaryKey(java.lang.Integer pPk, java.lang.Integer userId)
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * Same signature as deleteLocalRoamSIDByPrimaryKey; only the name separates them.
  	     */
  	    public void flagLocalRoamSIDForDeletion(java.lang.Integer pPk, java.lang.Integer userId) 	
  	    		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  	    			               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  	    			               java.rmi.RemoteException;
  	    public com.valvirio.billingadmin.vo.LocalRoamSIDValue selectLocalRoamSIDByPrimaryKey(java.lang.Integer pPk) 
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * ratePlanCode is a String and localRoamSIDCode an Integer, so here the compiler does
  	     * catch reversed arguments, unlike the String pairs elsewhere.
  	     */
  	    public com.valvirio.billingadmin.vo.LocalRoamSIDValue selectLocalRoamSIDByRatePlanCodeAndLocalRoamSIDCode(java.lang.String ratePlanCode, java.lang.Integer localRoamSIDCode) 
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * List result for one ratePlanCode; the lookup above narrows it to one value by also
  	     * taking localRoamSIDCode.
  	     */
  	    public java.util.List selectLocalRoamSIDsByRatePlanCode(java.lang.String ratePlanCode) 
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    public java.util.List selectLocalRoamSIDs() 
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;


  // ManufacturerCode
     public java.lang.Integer insertManufacturerCode(java.lang.Integer userId, com.valvirio.billingadmin.vo.ManufacturerCodeValue manufacturerCodeValue) 
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * Update declares the finder exception as well as the facade exception.
  	     */
  	    public void updateManufacturerCode(java.lang.Integer userId, com.valvirio.billingadmin.vo.ManufacturerCodeValue manufacturerCodeValue) 
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * pPk then userId; both Integer, so argument order is checked only by the caller.
  	     */
  	    public void deleteManufacturerCodeByPrimaryKey(java.lang.Integer pPk, java.lang.Integer userId) 
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * Same signature as deleteManufacturerCodeByPrimaryKey.
  	     */
  	    public void flagManufacturerCodeForDeletion(java.lang.Integer pPk, java.lang.Integer userId) 
  	    		    throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  	    			       com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  	    			       java.rmi.RemoteException;
  	    public com.valvirio.billingadmin.vo.ManufacturerCodeValue selectManufacturerCodeByPrimaryKey(java.lang.Integer pPk)
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * Both keys are Integers, companyNumber first and manufacturerCode second, so swapped
  	     * arguments compile. A single value comes back for the pair.
  	     */
  	    public com.valvirio.billingadmin.vo.ManufacturerCodeValue selectManufacturerCodeByCompanyNumberAndManufacturerCode(java.lang.Integer companyNumber, java.lang.Integer manufacturerCode) 
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * Unfiltered listing of manufacturer codes.
  	     */
  	    public java.util.List selectManufacturerCodes() 
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
    
    // Market
    public java.lang.Integer insertMarket(java.lang.Integer userId, com.valvirio.billingadmin.vo.MarketValue marketValue) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               java.rmi.RemoteException;
    /**
     * userId first, then the MarketValue.
     */
    public void updateMarket(java.lang.Integer userId, com.valvirio.billingadmin.vo.MarketValue marketValue)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * pPk then userId, the reverse of insert and update.
     */
    public void deleteMarketByPrimaryKey(java.lang.Integer pPk, java.lang.Integer userId) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * Same parameters as deleteMarketByPrimaryKey; pick by name.
     */
    public void flagMarketForDeletion(java.lang.Integer pPk, 	java.lang.Integer userId) 	  
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    public com.valvirio.billingadmin.vo.MarketValue selectMarketByPrimaryKey(java.lang.Integer pPk) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * marketCode is a String key answered with one MarketValue.
     */
    public com.valvirio.billingadmin.vo.MarketValue selectMarketByMarketCode(java.lang.String marketCode) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    public java.util.List selectMarkets() 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    
    // Market User
    public java.lang.Integer insertMarketUser(java.lang.Integer userId, com.valvirio.billingadmin.vo.MarketUserValue marketUserValue) 
   		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
   		               java.rmi.RemoteException;		    
       /**
        * Update declares the finder exception in addition to the facade exception.
        */
       public void updateMarketUser(java.lang.Integer userId, com.valvirio.billingadmin.vo.MarketUserValue marketUserValue)
   		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
   		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
   		               java.rmi.RemoteException;
       /**
        * pPk then userId, both Integer.
        */
       public void deleteMarketUserByPrimaryKey(java.lang.Integer  pPk, 	java.lang.Integer  userId) 
   		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
   		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
   		               java.rmi.RemoteException;
       /**
        * Same signature as deleteMarketUserByPrimaryKey.
        */
       public void flagMarketUserForDeletion(java.lang.Integer pPk, java.lang.Integer userId) 	  
   		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
   		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
   		               java.rmi.RemoteException;
       public com.valvirio.billingadmin.vo.MarketUserValue selectMarketUserByPrimaryKey(java.lang.Integer pPk) 
   		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
   		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
   		               java.rmi.RemoteException;
       /**
        * Returns a List despite the singular name, so one marketCode can yield several
        * MarketUserValue entries.
        */
       public java.util.List selectMarketUserByMarketCode(java.lang.String marketCode) 
   		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
   		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
   		               java.rmi.RemoteException;       
       /**
        * Returns a List, and here userId is the only parameter and serves as the lookup key.
        */
       public java.util.List selectMarketUserByUserId(java.lang.Integer userId) 
   		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
   		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
   		               java.rmi.RemoteException;          
       /**
        * Takes the same single Integer as selectMarketUserByUserId. Which result a caller gets is
        * decided by the method name alone.
        */
       public java.util.List selectAllAllowedMarketsByUserId(java.lang.Integer userId) 
   		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
   		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
   		               java.rmi.RemoteException;       

    
      // MarketLineRange
       public java.lang.Integer insertMarketLineRange(java.lang.Integer userId, com.valvirio.billingadmin.vo.MarketLineRangeValue marketLineRangeValue) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               java.rmi.RemoteException;
		    /**
		     * Update declares both the facade exception and the finder exception.
		     */
		    public void updateMarketLineRange(java.lang.Integer userId, com.valvirio.billingadmin.vo.MarketLineRangeValue marketLineRangeValue)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
		    /**
		     * pPk then userId; a swap compiles.
		     */
		    public void deleteMarketLineRangeByPrimaryKey(java.lang.Integer pPk, java.lang.Integer userId)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
		    /**
		     * Same parameters as deleteMarketLineRangeByPrimaryKey.
		     */
		    public void flagMarketLineRangeForDeletion(java.lang.Integer pPk, java.lang.Integer userId)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
		    public com.valvirio.billingadmin.vo.MarketLineRangeValue selectMarketLineRangeByPrimaryKey(java.lang.Integer pPk) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
		    /**
		     * All three lookup parts are Integers, so the order areaCode, exchange, fromLine is
		     * enforced only by the caller. An Integer keeps no leading zeros, so the values must
		     * be passed as numbers, not as formatted text.
		     */
		    public com.valvirio.billingadmin.vo.MarketLineRangeValue selectMarketLineRangeByAreaCodeExchangeAndFromLine(java.lang.Integer areaCode, java.lang.Integer exchange, java.lang.Integer fromLine) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
		    /**
		     * List result for one marketCode String; declares only the finder exception and
		     * RemoteException.
		     */
		    public java.util.List selectMarketLineRangesByMarketCode(java.lang.String marketCode) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
		    /**
		     * Unfiltered listing of every market line range.
		     */
		    public java.util.List selectMarketLineRanges() 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
		    
     // Miscellaneous Tax Code
     public java.lang.Integer insertMiscellaneousTaxCode(java.lang.Integer userId, com.valvirio.billingadmin.vo.MiscellaneousTaxCodeValue miscellaneousTaxCodeValue) 
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * Update declares the finder exception, which insert does not.
 	     */
 	    public void updateMiscellaneousTaxCode(java.lang.Integer userId, com.valvirio.billingadmin.vo.MiscellaneousTaxCodeValue miscellaneousTaxCodeValue)
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * pPk then userId, both Integer.
 	     */
 	    public void deleteMiscellaneousTaxCodeByPrimaryKey(java.lang.Integer pPk, java.lang.Integer userId)
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * Same signature as deleteMiscellaneousTaxCodeByPrimaryKey.
 	     */
 	    public void flagMiscellaneousTaxCodeForDeletion(java.lang.Integer pPk, java.lang.Integer userId)  
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    public com.valvirio.billingadmin.vo.MiscellaneousTaxCodeValue selectMiscellaneousTaxCodeByPrimaryKey(java.lang.Integer pPk) 
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * Takes taxCode alone and returns a single value; the next method also takes countyCode
 	     * and likewise returns one value.
 	     */
 	    public com.valvirio.billingadmin.vo.MiscellaneousTaxCodeValue selectMiscellaneousTaxCodeByTaxCode(java.lang.String taxCode) 
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;		    
 	    /**
 	     * Two Strings, taxCode then countyCode, so reversed arguments compile.
 	     */
 	    public com.valvirio.billingadmin.vo.MiscellaneousTaxCodeValue selectMiscellaneousTaxCodeByTaxCodeAndCountyCode(java.lang.String taxCode, java.lang.String countyCode) 
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;		    
 	    public java.util.List selectMiscellaneousTaxCodes() 
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;		    
	    
   // MobileStatus
    public com.valvirio.billingadmin.vo.MobileStatusValue selectMobileStatusByPrimaryKey(java.lang.Integer pPk) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * Only lookups are declared for MobileStatus, so this interface offers no insert, update,
     * delete or flag for it.
     */
    public java.util.List selectMobileStatuses() 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * statusCode is a String key answered with one MobileStatusValue.
     */
    public com.valvirio.billingadmin.vo.MobileStatusValue selectMobileStatusByStatusCode(java.lang.String statusCode) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;

 // Mobile To Mobile Extra Line Range
    public java.lang.Integer insertMobileToMobileExtraLineRange(java.lang.Integer userId, com.valvirio.billingadmin.vo.MobileToMobileExtraLineRangeValue mobileToMobileExtraLineRangeValue) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               java.rmi.RemoteException;
    		    	/**
    		    	 * Update declares the finder exception as well as the facade exception.
    		    	 */
    		    	public void updateMobileToMobileExtraLineRange(java.lang.Integer userId, com.valvirio.billingadmin.vo.MobileToMobileExtraLineRangeValue mobileToMobileExtraLineRangeValue)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * pPk then userId; both Integer.
     */
    public void deleteMobileToMobileExtraLineRangeByPrimaryKey(java.lang.Integer pPk, java.lang.Integer userId)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * Same signature as deleteMobileToMobileExtraLineRangeByPrimaryKey.
     */
    public void flagMobileToMobileExtraLineRangeForDeletion(java.lang.Integer pPk, java.lang.Integer userId)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    public com.valvirio.billingadmin.vo.MobileToMobileExtraLineRangeValue selectMobileToMobileExtraLineRangeByPrimaryKey(java.lang.Integer pPk) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * Unfiltered listing; unlike most full listings here, it also declares
     * BillingAdministrationFacadeException, so callers must handle it.
     */
    public java.util.List selectMobileToMobileExtraLineRanges() 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;

    /**
     * List filtered by servingSid, an Integer.
     */
    public java.util.List selectMobileToMobileExtraLineRangesByServingSID(java.lang.Integer servingSid) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    
    // NoteTextType
     public java.lang.Integer insertNoteTextType(java.lang.Integer userId, com.valvirio.billingadmin.vo.NoteTextTypeValue noteTextTypeValue) 
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * userId first, then the NoteTextTypeValue.
 	     */
 	    public void updateNoteTextType(java.lang.Integer userId, com.valvirio.billingadmin.vo.NoteTextTypeValue noteTextTypeValue)
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * pPk then userId, the reverse of insert and update.
 	     */
 	    public void deleteNoteTextTypeByPrimaryKey(java.lang.Integer pPk, java.lang.Integer userId) 
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * Same parameters as deleteNoteTextTypeByPrimaryKey; pick by name.
 	     */
 	    public void flagNoteTextTypeForDeletion(java.lang.Integer pPk, java.lang.Integer userId)
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    public com.valvirio.billingadmin.vo.NoteTextTypeValue selectNoteTextTypeByPrimaryKey(java.lang.Integer pPk) 
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * Unfiltered listing of note text types.
 	     */
 	    public java.util.List selectNoteTextTypes() 
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;	
		    	    
	    
  // NoticeControl
     public java.lang.Integer insertNoticeControl(java.lang.Integer userId, com.valvirio.billingadmin.vo.NoticeControlValue noticeControlValue) 
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * Update declares both the facade exception and the finder exception.
 	     */
 	    public void updateNoticeControl(java.lang.Integer userId, com.valvirio.billingadmin.vo.NoticeControlValue noticeControlValue)
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * pPk then userId; a swap compiles.
 	     */
 	    public void deleteNoticeControlByPrimaryKey(java.lang.Integer pPk, java.lang.Integer userId)
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * Same signature as deleteNoticeControlByPrimaryKey.
 	     */
 	    public void flagNoticeControlForDeletion(java.lang.Integer pPk, java.lang.Integer userId)
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    public com.valvirio.billingadmin.vo.NoticeControlValue selectNoticeControlByPrimaryKey(java.lang.Integer pPk) 
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * Four Integer keys in the order companyNumber, cycle, noticeType, seq. Any permutation
 	     * compiles, so nothing but the caller checks the order.
 	     */
 	    public com.valvirio.billingadmin.vo.NoticeControlValue selectNoticeControlByCompanyNumberAndCycleAndNoticeTypeAndSeq(java.lang.Integer companyNumber, java.lang.Integer cycle, java.lang.Integer noticeType, java.lang.Integer seq)  
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * Unfiltered listing of notice controls.
 	     */
 	    public java.util.List selectNoticeControls() 
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;	

  
   // NotificationText
   public java.lang.Integer insertNotificationText(java.lang.Integer userId, com.valvirio.billingadmin.vo.NotificationTextValue notificationTextValue) 
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * Update declares the finder exception in addition to the facade exception.
  	     */
  	    public void updateNotificationText(java.lang.Integer userId, com.valvirio.billingadmin.vo.NotificationTextValue notificationTextValue) 
  	    		    throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  	    			       com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  	    			       java.rmi.RemoteException;
  	    /**
  	     * pPk then userId, both Integer.
  	     */
  	    public void deleteNotificationTextByPrimaryKey(java.lang.Integer pPk, java.lang.Integer userId)
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * Same signature as deleteNotificationTextByPrimaryKey.
  	     */
  	    public void flagNotificationTextForDeletion(java.lang.Integer pPk, java.lang.Integer userId) 	
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    public com.valvirio.billingadmin.vo.NotificationTextValue selectNotificationTextByPrimaryKey(java.lang.Integer pPk) 
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * The only list method for NotificationText takes a notificationType, so this interface
  	     * offers no unfiltered listing of them.
  	     */
  	    public java.util.List selectNotificationTextsByType(java.lang.String notificationType) 
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    
   // PackageDetail
     public java.lang.Integer insertPackageDetail(java.lang.Integer userId, com.valvirio.billingadmin.vo.PackageDetailValue packageDetailValue) 
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * userId first, then the PackageDetailValue.
 	     */
 	    public void updatePackageDetail(java.lang.Integer userId, com.valvirio.billingadmin.vo.PackageDetailValue packageDetailValue)
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * pPk then userId; a swap compiles.
 	     */
 	    public void deletePackageDetailByPrimaryKey(java.lang.Integer pPk, java.lang.Integer userId)
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * Same parameters as deletePackageDetailByPrimaryKey.
 	     */
 	    public void flagPackageDetailForDeletion(java.lang.Integer pPk, java.lang.Integer userId)
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    public com.valvirio.billingadmin.vo.PackageDetailValue selectPackageDetailByPrimaryKey(java.lang.Integer pPk) 
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * Four-part lookup. type and code are adjacent Strings, so swapping them compiles without
 	     * complaint.
 	     */
 	    public com.valvirio.billingadmin.vo.PackageDetailValue selectPackageDetailByPackageIdPackageGroupNumberTypeAndCode(java.lang.String packageId, java.lang.Integer packageGroupNumber, java.lang.String type, java.lang.String code) 
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;	    
 	    /**
 	     * List result keyed on packageId and groupNumber, the first two parameters of the
 	     * single-value lookup above.
 	     */
 	    public java.util.List selectPackageDetailsByPackageIdAndGroupNumber(java.lang.String packageId, java.lang.Integer groupNumber) 
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;	
 	    /**
 	     * Unfiltered listing of package details.
 	     */
 	    public java.util.List selectPackageDetails() 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
	    
   // PackageGroup
    public java.lang.Integer insertPackageGroup(java.lang.Integer userId, com.valvirio.billingadmin.vo.PackageGroupValue packageGroupValue) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               java.rmi.RemoteException;
    /**
     * Only insert and update are declared for PackageGroup, so this interface offers no lookup,
     * delete or flag for it.
     */
    public void updatePackageGroup(java.lang.Integer userId, com.valvirio.billingadmin.vo.PackageGroupValue packageGroupValue)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    }
