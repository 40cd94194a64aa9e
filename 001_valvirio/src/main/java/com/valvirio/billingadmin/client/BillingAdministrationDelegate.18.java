package com.valvirio.billingadmin.client;

import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException;
import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException;

/**
 * Client-side delegate over the billing administration facade session. Every method forwards to
 * the session and turns each checked failure it declares into
 * BillingAdministrationDelegateException. Those failures can be remote, facade, finder or security
 * failures, and callers then handle a single exception type. Writes pass the current user's id,
 * and reads do not.
 */
public class BillingAdministrationDelegate
{
    /**
     * This must be set before any insert, update, delete or duplicate call, because those
     * dereference it to get the user id. The select methods never touch it.
     */
    private com.valvirio.security.client.SecurityDelegate securityDelegate;
    /**
     * ReservedNumber Delegate Implementation
     */
    public void deleteReservedNumberByPrimaryKey( java.lang.Integer pk )
        throws BillingAdministrationDelegateException
    {
        try
        {
            // Deletion only flags the reserved number through the facade, with the acting user's
            // id. Java evaluates the receiver before the arguments, so the session is looked up
            // before getUserId runs. The facade call itself happens only once the user id is
            // obtained, so a SecurityDelegateException leaves nothing flagged.
            getBillingAdministrationFacadeSession().flagReservedNumberForDeletion( securityDelegate.getUserId(), pk );
        }
        catch( java.rmi.RemoteException ex )
        {
            // The caught exception is passed to the wrapper's constructor, the same way for all
            // four exception kinds below.
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeFinderException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( com.valvirio.security.client.SecurityDelegateException ex )
        {
            // Only getUserId raises this type, so only the methods that send a user id catch it.
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    public com.valvirio.billingadmin.vo.ReservedNumberValue selectReservedNumberByPrimaryKey( java.lang.Integer pk )
        throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectReservedNumberByPrimaryKey( pk );
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeFinderException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    public com.valvirio.billingadmin.vo.ReservedNumberValue selectReservedNumberByRecordId( java.lang.Integer recordId )
        throws BillingAdministrationDelegateException
    {
        try
        {
            // Record id and primary key go through the same facade lookup. For the same value this
            // returns what selectReservedNumberByPrimaryKey returns.
            return getBillingAdministrationFacadeSession().selectReservedNumberByPrimaryKey( recordId );
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeFinderException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    public com.valvirio.billingadmin.vo.ReservedNumberValue selectReservedNumberByCompanyNumberAreaCodeExchangeAndLine( java.lang.Integer coNo, java.lang.Integer npa, java.lang.Integer nxx, java.lang.Integer line )
        throws BillingAdministrationDelegateException
    {
        try
        {
            // Arguments go in the order coNo, npa, nxx, line. All four are Integers and are
            // forwarded without checks here, so a null reaches the facade unchanged.
            return getBillingAdministrationFacadeSession().selectReservedNumberByCompanyNumberAreaCodeExchangeAndLine( coNo, npa, nxx, line );
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeFinderException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    public java.util.List<com.valvirio.billingadmin.vo.ReservedNumberValue> selectReservedNumbers()
        throws BillingAdministrationDelegateException
    {
        try
        {
            // Only remote and finder failures are caught, because those are all the list call
            // declares. Java rejects a catch of a checked exception the try body cannot throw, so
            // this catch list must change together with the facade signature.
            return getBillingAdministrationFacadeSession().selectReservedNumbers();
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeFinderException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    /**
     * ReserveReason Delegate Implementation
     */
    public java.lang.Integer insertReserveReason( com.valvirio.billingadmin.vo.ReserveReasonValue ReserveReason )
        throws BillingAdministrationDelegateException
    {
        try
        {
            // The Integer the facade insert produces is returned unchanged. Inserts declare no
            // finder exception, unlike update and delete.
            return getBillingAdministrationFacadeSession().insertReserveReason( securityDelegate.getUserId(), ReserveReason );
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( com.valvirio.security.client.SecurityDelegateException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    public void updateReserveReason( com.valvirio.billingadmin.vo.ReserveReasonValue ReserveReason )
        throws BillingAdministrationDelegateException
    {
        try
        {
            // Update declares the finder exception as well, so all four types are wrapped here.
            getBillingAdministrationFacadeSession().updateReserveReason( securityDelegate.getUserId(), ReserveReason );
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeFinderException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( com.valvirio.security.client.SecurityDelegateException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    public void deleteReserveReasonByPrimaryKey( java.lang.Integer pk )
        throws BillingAdministrationDelegateException
    {
        try
        {
            // This follows the same flag-for-deletion pattern as reserved numbers, passing the
            // acting user's id.
            getBillingAdministrationFacadeSession().flagReserveReasonForDeletion( securityDelegate.getUserId(), pk );
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeFinderException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( com.valvirio.security.client.SecurityDelegateException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    public com.valvirio.billingadmin.vo.ReserveReasonValue selectReserveReasonByPrimaryKey( java.lang.Integer pk )
        throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectReserveReasonByPrimaryKey( pk );
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeFinderException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    public com.valvirio.billingadmin.vo.ReserveReasonValue selectReserveReasonByRecordId( java.lang.Integer recordId )
        throws BillingAdministrationDelegateException
    {
        try
        {
            // This is the same lookup as selectReserveReasonByPrimaryKey.
            return getBillingAdministrationFacadeSession().selectReserveReasonByPrimaryKey( recordId );
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeFinderException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    public java.util.List<com.valvirio.billingadmin.vo.ReserveReasonValue> selectReserveReasons()
        throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectReserveReasons();
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeFinderException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    /**
     * RoamingPartner Delegate Implementation
     */
    public java.lang.Integer insertRoamingPartner( com.valvirio.billingadmin.vo.RoamingPartnerValue roamingPartner )
        throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().insertRoamingPartner( securityDelegate.getUserId(), roamingPartner );
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( com.valvirio.security.client.SecurityDelegateException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    public void updateRoamingPartner( com.valvirio.billingadmin.vo.RoamingPartnerValue roamingPartner )
        throws BillingAdministrationDelegateException
    {
        try
        {
            getBillingAdministrationFacadeSession().updateRoamingPartner( securityDelegate.getUserId(), roamingPartner );
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeFinderException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( com.valvirio.security.client.SecurityDelegateException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    public void deleteRoamingPartnerByPrimaryKey( java.lang.Integer pk )
        throws BillingAdministrationDelegateException
    {
        try
        {
            getBillingAdministrationFacadeSession().flagRoamingPartnerForDeletion( securityDelegate.getUserId(), pk );
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeFinderException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( com.valvirio.security.client.SecurityDelegateException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    public com.valvirio.billingadmin.vo.RoamingPartnerValue selectRoamingPartnerByPrimaryKey( java.lang.Integer pk )
        throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectRoamingPartnerByPrimaryKey( pk );
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeFinderException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    public com.valvirio.billingadmin.vo.RoamingPartnerValue selectRoamingPartnerByRecordId( java.lang.Integer recordId )
        throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectRoamingPartnerByPrimaryKey( recordId );
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeFinderException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    public java.util.List<com.valvirio.billingadmin.vo.RoamingPartnerValue> selectRoamingPartnersByCompanyNumberHomeSIDServingSIDAndPLMN( java.lang.Integer coNo, java.lang.Integer homeSID, java.lang.Integer servingSID, java.lang.String plmn )
        throws BillingAdministrationDelegateException
    {
        try
        {
            // The order here is homeSID, then servingSID, then plmn as a String. The market search
            // below takes servingSID before homeSID. Swapping two Integer arguments still compiles
            // but searches a different pair.
            return getBillingAdministrationFacadeSession().selectRoamingPartnersByCompanyNumberHomeSIDServingSIDAndPLMN( coNo, homeSID, servingSID, plmn );
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeFinderException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    public java.util.List<com.valvirio.billingadmin.vo.RoamingPartnerValue> selectRoamingPartners()
        throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectRoamingPartners();
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeFinderException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    public com.valvirio.billingadmin.vo.RoamingPartnerValue duplicateRoamingPartner( java.lang.Integer coNo, java.lang.Integer origHomeSID, java.lang.Integer origServingSID, java.lang.String origPlmn, java.lang.Integer newHomeSID, java.lang.Integer newServingSID, java.lang.String newPlmn )
        throws BillingAdministrationDelegateException
    {
        try
        {
            // The partner to copy is picked by coNo plus the orig values, and the copy takes the
            // new values. Each orig and new group is forwarded in the same homeSID, servingSID,
            // plmn positions. No finder failure is declared, so there is no finder catch.
            return getBillingAdministrationFacadeSession().duplicateRoamingPartner( securityDelegate.getUserId(), coNo, origHomeSID, origServingSID, origPlmn, newHomeSID, newServingSID, newPlmn );
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( com.valvirio.security.client.SecurityDelegateException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    /**
     * RoamingPartnerAccessNumberByMarket Delegate Implementation
     */
    public java.lang.Integer insertRoamingPartnerAccessNumberByMarket( com.valvirio.billingadmin.vo.RoamingPartnerAccessNumberByMarketValue roamingPartnerAccessNumberByMarket )
        throws BillingAdministrationDelegateException
    {
        try
        {
            // This insert follows the same rule as the others: the user id first, then the value
            // object, with the facade's Integer returned as is.
            return getBillingAdministrationFacadeSession().insertRoamingPartnerAccessNumberByMarket( securityDelegate.getUserId(), roamingPartnerAccessNumberByMarket );
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( com.valvirio.security.client.SecurityDelegateException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    public void updateRoamingPartnerAccessNumberByMarket( com.valvirio.billingadmin.vo.RoamingPartnerAccessNumberByMarketValue roamingPartnerAccessNumberByMarket )
        throws BillingAdministrationDelegateException
    {
        try
        {
            getBillingAdministrationFacadeSession().updateRoamingPartnerAccessNumberByMarket( securityDelegate.getUserId(), roamingPartnerAccessNumberByMarket );
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeFinderException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( com.valvirio.security.client.SecurityDelegateException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    public void deleteRoamingPartnerAccessNumberByMarketByPrimaryKey( java.lang.Integer pk )
        throws BillingAdministrationDelegateException
    {
        try
        {
            getBillingAdministrationFacadeSession().flagRoamingPartnerAccessNumberByMarketForDeletion( securityDelegate.getUserId(), pk );
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeFinderException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( com.valvirio.security.client.SecurityDelegateException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    public com.valvirio.billingadmin.vo.RoamingPartnerAccessNumberByMarketValue selectRoamingPartnerAccessNumberByMarketByPrimaryKey( java.lang.Integer pk )
        throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectRoamingPartnerAccessNumberByMarketByPrimaryKey( pk );
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeFinderException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    public com.valvirio.billingadmin.vo.RoamingPartnerAccessNumberByMarketValue selectRoamingPartnerAccessNumberByMarketByRecordId( java.lang.Integer recordId )
        throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectRoamingPartnerAccessNumberByMarketByPrimaryKey( recordId );
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeFinderException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    public java.util.List<com.valvirio.billingadmin.vo.RoamingPartnerAccessNumberByMarketValue> selectRoamingPartnerAccessNumbersByMarketByCompanyNumberServingSIDHomeSIDStateCodeAndCity( java.lang.Integer coNo, java.lang.Integer servingSID, java.lang.Integer homeSID, java.lang.String state, java.lang.String city )
        throws BillingAdministrationDelegateException
    {
        try
        {
            // servingSID comes before homeSID here, the reverse of the roaming partner search
            // above. Both are Integers, so a mix-up is not caught at compile time.
            return getBillingAdministrationFacadeSession().selectRoamingPartnerAccessNumbersByMarketByCompanyNumberServingSIDHomeSIDStateCodeAndCity( coNo, servingSID, homeSID, state, city );
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeFinderException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    public java.util.List<com.valvirio.billingadmin.vo.RoamingPartnerAccessNumberByMarketValue> selectRoamingPartnerAccessNumbersByMarket()
        throws BillingAdministrationDelegateException
    {
        try
        {
            // Like the other unfiltered lists, this catches only remote and finder failures.
            return getBillingAdministrationFacadeSession().selectRoamingPartnerAccessNumbersByMarket();
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeFinderException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    /**
     * RoamingPartnerGroup Delegate Implementation
     */
    public java.lang.Integer insertRoamingPartnerGroup( com.valvirio.billingadmin.vo.RoamingPartnerGroupValue roamingPartnerGroup )
        throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().insertRoamingPartnerGroup( securityDelegate.getUserId(), roamingPartnerGroup );
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( com.valvirio.security.client.SecurityDelegateException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    public void updateRoamingPartnerGroup( com.valvirio.billingadmin.vo.RoamingPartnerGroupValue roamingPartnerGroup )
        throws BillingAdministrationDelegateException
    {
        try
        {
            getBillingAdministrationFacadeSession().updateRoamingPartnerGroup( securityDelegate.getUserId(), roamingPartnerGroup );
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeFinderException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( com.valvirio.security.client.SecurityDelegateException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    public void deleteRoamingPartnerGroupByPrimaryKey( java.lang.Integer pk )
        throws BillingAdministrationDelegateException
    {
        try
        {
            // Group deletion is also a flag set through the facade, not a removal call made here.
            getBillingAdministrationFacadeSession().flagRoamingPartnerGroupForDeletion( securityDelegate.getUserId(), pk );
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeFinderException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( com.valvirio.security.client.SecurityDelegateException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    public com.valvirio.billingadmin.vo.RoamingPartnerGroupValue selectRoamingPartnerGroupByPrimaryKey( java.lang.Integer pk )
        throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectRoamingPartnerGroupByPrimaryKey( pk );
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeFinderException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    public com.valvirio.billingadmin.vo.RoamingPartnerGroupValue selectRoamingPartnerGroupByRecordId( java.lang.Integer recordId )
        throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectRoamingPartnerGroupByPrimaryKey( recordId );
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeFinderException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    public com.valvirio.billingadmin.vo.RoamingPartnerGroupValue selectRoamingPartnerGroupByGroupNumber( java.lang.Integer grpNo )
        throws BillingAdministrationDelegateException
    {
        try
        {
            // This looks up by group number, a separate key from the primary key used by the two
            // selects above.
            return getBillingAdministrationFacadeSession().selectRoamingPartnerGroupByGroupNumber( grpNo );
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeFinderException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    public java.util.List<com.valvirio.billingadmin.vo.RoamingPartnerGroupValue> selectRoamingPartnerGroups()
        throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectRoamingPartnerGroups();
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeFinderException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

    /**
     * RoamingPartnerGSMLineRange Delegate Implementation
     */
    public java.lang.Integer insertRoamingPartnerGSMLineRange( com.valvirio.billingadmin.vo.RoamingPartnerGSMLineRangeValue roamingPartnerGSMLineRange )
        throws BillingAdministrationDelegateException
    {
        try
        {
            // This has the same shape as the other inserts. The user id is fetched before the
            // facade call, and a security failure stops the insert.
            return getBillingAdministrationFacadeSession().insertRoamingPartnerGSMLineRange( securityDelegate.getUserId(), roamingPartnerGSMLineRange );
        }
        catch( java.rmi.RemoteException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( BillingAdministrationFacadeException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
        catch( com.valvirio.security.client.SecurityDelegateException ex )
        {
            throw new BillingAdministrationDelegateException( ex );
        }
    }

}
