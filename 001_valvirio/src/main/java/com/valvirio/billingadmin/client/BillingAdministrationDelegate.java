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
import com.valvirio.billingadmin.vo.AirtimeCertificateValue;
import com.valvirio.billingadmin.vo.AirtimeRatesValue;
import com.valvirio.billingadmin.vo.BankValue;
import com.valvirio.billingadmin.vo.CallBackCodeValue;
import com.valvirio.billingadmin.vo.DataCertificateValue;
import java.rmi.RemoteException;
import com.valvirio.billingadmin.vo.CallDeliveryTollFreeValue;
import com.valvirio.billingadmin.vo.CallNumberControlValue;
import com.valvirio.billingadmin.vo.CallSpecificChargesValue;
import com.valvirio.billingadmin.vo.CarrierIMSIRangeValue;
import com.valvirio.billingadmin.vo.CarrierValue;
import com.valvirio.billingadmin.vo.CarrierLineRangeValue;
import com.valvirio.billingadmin.vo.CarrierLocationAreaCodeValue;
import com.valvirio.billingadmin.vo.CarrierPointCodeValue;
import com.valvirio.billingadmin.vo.CellEquipmentValue;
import com.valvirio.billingadmin.vo.CityValue;
import com.valvirio.billingadmin.vo.ClearCodeValue;
import com.valvirio.billingadmin.vo.CommentTypeValue;
import com.valvirio.billingadmin.vo.CompanyValue;
import com.valvirio.billingadmin.vo.CountryValue;
import com.valvirio.billingadmin.vo.CountyValue;
import com.valvirio.billingadmin.vo.CreditLevelValue;
import com.valvirio.billingadmin.vo.CurrencyValue;
import com.valvirio.billingadmin.vo.CustomerProprietaryNetworkInformationQuestionValue;
import com.valvirio.billingadmin.vo.CycleValue;
import com.valvirio.billingadmin.vo.DataServiceEquipmentValue;
import com.valvirio.billingadmin.vo.DataServiceRatesValue;
import com.valvirio.billingadmin.vo.DataUsageRerateValue;
import com.valvirio.billingadmin.vo.DependantRatePlanFeatureValue;
import com.valvirio.billingadmin.vo.DirectoryAssistanceRatesValue;
import com.valvirio.billingadmin.vo.DisconnectReasonValue;
import com.valvirio.billingadmin.vo.DonorCarrierValue;
import com.valvirio.billingadmin.vo.EarlyTerminationFeesValue;
import com.valvirio.billingadmin.vo.EmailAddressTypeValue;
import com.valvirio.billingadmin.vo.EmailControlValue;
import com.valvirio.billingadmin.vo.ExchangeValue;
import com.valvirio.billingadmin.vo.FlatRateTollPlanValue;
import com.valvirio.billingadmin.vo.FreeAirtimeOptionsValue;
import com.valvirio.billingadmin.vo.GSMConstantsValue;
import com.valvirio.billingadmin.vo.HolidayAirtimeValue;
import com.valvirio.billingadmin.vo.IncollectRoamRerateValue;
import com.valvirio.billingadmin.vo.IntelligentRoamingDatabaseValue;
import com.valvirio.billingadmin.vo.InternationalRateStepValue;
import com.valvirio.billingadmin.vo.InternationalTPMValue;
import com.valvirio.billingadmin.vo.ItemFilterValue;
import com.valvirio.billingadmin.vo.LocalRoamByStateValue;
import com.valvirio.billingadmin.vo.LocalRoamSIDByCellSiteValue;
import com.valvirio.billingadmin.vo.LocalRoamMarkupValue;
import com.valvirio.billingadmin.vo.LocalRoamSIDValue;
import com.valvirio.billingadmin.vo.ManufacturerCodeValue;
import com.valvirio.billingadmin.vo.MarketUserValue;
import com.valvirio.billingadmin.vo.MarketValue;
import com.valvirio.billingadmin.vo.MarketLineRangeValue;
import com.valvirio.billingadmin.vo.MiscellaneousTaxCodeValue;
import com.valvirio.billingadmin.vo.MobileStatusValue;
import com.valvirio.billingadmin.vo.MobileToMobileExtraLineRangeValue;
import com.valvirio.billingadmin.vo.NoteTextTypeValue;
import com.valvirio.billingadmin.vo.NoticeControlValue;
import com.valvirio.billingadmin.vo.NotificationTextValue;
import com.valvirio.billingadmin.vo.PackageDetailValue;
import com.valvirio.billingadmin.vo.PackageGroupValue;
import com.valvirio.billingadmin.vo.PackageHeaderValue;
import com.valvirio.billingadmin.vo.PlanGroupValue;
import com.valvirio.billingadmin.vo.PrePayControlValue;
import com.valvirio.billingadmin.vo.PrePayEmailValue;
import com.valvirio.billingadmin.vo.PrePayFunctionValue;
import com.valvirio.billingadmin.vo.PrePayLineRangeValue;
import com.valvirio.billingadmin.vo.PrePayMessageValue;
import com.valvirio.billingadmin.vo.PrePayPriceValue;
import com.valvirio.billingadmin.vo.PrepayFunctionTypeValue;
import com.valvirio.billingadmin.vo.PrePayGroupChargeValue;
import com.valvirio.billingadmin.vo.PrePayGroupPromoChargeValue;
import com.valvirio.billingadmin.vo.PrePayServingIPValue;
import com.valvirio.billingadmin.vo.PrePayValidRenewalPeriodValue;
import com.valvirio.billingadmin.vo.PromoCodeValue;
import com.valvirio.billingadmin.vo.ProvisioningTypeValue;
import com.valvirio.billingadmin.vo.RatePeriodsValue;
import com.valvirio.billingadmin.vo.RatePlanFeatureValue;
import com.valvirio.billingadmin.vo.ReconnectChargesValue;
import com.valvirio.billingadmin.vo.ReservedNumberValue;
import com.valvirio.billingadmin.vo.RoamingPartnerGSMLineRangeValue;
import com.valvirio.billingadmin.vo.RoamingPartnerLineRangeValue;
import com.valvirio.billingadmin.vo.RoamingPartnerNoAgreementValue;
import com.valvirio.billingadmin.vo.RoamingPartnerRatesValue;
import com.valvirio.billingadmin.vo.RoamingPartnerTollFreeValue;
import java.math.BigInteger;
import com.valvirio.billingadmin.vo.ServiceTypeValue;
import com.valvirio.billingadmin.vo.StateValue;
import com.valvirio.billingadmin.vo.SuspensionSystemValue;
import com.valvirio.billingadmin.vo.SystemUseNumberValue;
import com.valvirio.billingadmin.vo.ThresholdValue;
import com.valvirio.billingadmin.vo.TimeZoneValue;
import com.valvirio.billingadmin.vo.TollFreeByCalledAreaCodeValue;
import com.valvirio.billingadmin.vo.TollMileageBandValue;
import com.valvirio.billingadmin.vo.TroubleCodeValue;
import com.valvirio.billingadmin.vo.UDFMasterValue;
import com.valvirio.billingadmin.vo.UDFValidListValue;
import com.valvirio.billingadmin.vo.UnassignedIMSIValue;
import com.valvirio.billingadmin.vo.UnassignedIPValue;
import com.valvirio.billingadmin.vo.UnassignedMDNValue;
import com.valvirio.billingadmin.vo.UnassignedMINValue;
import com.valvirio.billingadmin.vo.UsageGeneralLedgerAccountsValue;
import com.valvirio.billingadmin.vo.UsageNotificationListMasterValue;
import com.valvirio.billingadmin.vo.UsageTypeLinkListValue;
import com.valvirio.billingadmin.vo.UsageTypeMasterValue;
import com.valvirio.billingadmin.vo.ZIPCodeValue;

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
	public List executeSQLStatement(AbstractSQLStatement sqlStatement) throws BillingAdministrationDelegateException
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

    /*===========================================================================================
        Interface
    ===========================================================================================*/

    public AgentTypeValue selectAgentTypeByRecordId(Integer agTpRecId) throws BillingAdministrationDelegateException
    {
        // Every checked failure is rethrown as BillingAdministrationDelegateException, with the
        // caught exception handed to its constructor. Callers therefore handle one type whatever
        // failed. Unchecked exceptions are not caught and pass through as they are.
        try
        {
            // The id is forwarded unchanged; this class checks neither null nor range and leaves
            // that to the facade.
            return getBillingAdministrationFacadeSession().selectAgentTypeByPrimaryKey(agTpRecId);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * The agent type code is forwarded to a facade lookup of its own, not to the primary-key
     * lookup. Passing a record id here would search by code.
     */
    public AgentTypeValue selectAgentTypeByAgentTypeCode(Integer agTpCd) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectAgentTypeByAgentTypeCode(agTpCd);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * List reads catch only RemoteException and the finder exception, because the facade's
     * insert-style failure is not part of this path. An empty result, or a finder exception when
     * nothing matches, is whatever the facade returns.
     */
    public List<AgentTypeValue> selectAgentTypes() throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectAgentTypes();
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * Inserts return the Integer produced by the facade insert, unchanged. Every write passes the
     * current user id as its first argument; reads pass none. If securityDelegate is null here, a
     * NullPointerException escapes without being wrapped.
     */
    public Integer insertAirtimeCertificate(AirtimeCertificateValue value) throws BillingAdministrationDelegateException
    {
        try
        {
            // Java evaluates the call target before its arguments, so the facade session is
            // fetched before securityDelegate.getUserId() runs. A SecurityDelegateException can
            // therefore follow a successful session lookup, and in that case the facade insert is
            // never invoked.
            return getBillingAdministrationFacadeSession().insertAirtimeCertificate(securityDelegate.getUserId(), value);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    /**
     * Unlike the insert, an update also wraps the finder exception, since the facade update
     * declares it. Because the value object is forwarded whole, whichever fields the facade reads
     * from it decide what is changed.
     */
    public void updateAirtimeCertificate(AirtimeCertificateValue value) throws BillingAdministrationDelegateException
    {
        try
        {
            getBillingAdministrationFacadeSession().updateAirtimeCertificate(securityDelegate.getUserId(), value);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    /**
     * aiCrtNo is the same key the primary-key select takes, so a value read by
     * selectAirtimeCertificateByPrimaryKey can be flagged with this call.
     */
    public void deleteAirtimeCertificateByPrimaryKey(Integer aiCrtNo) throws BillingAdministrationDelegateException
    {
        try
        {
            // Nothing is removed here. The call goes to flagAirtimeCertificateForDeletion, so the
            // effect is whatever that flagging does, whatever the method name says. The other
            // delete methods in this class follow the same pattern.
            getBillingAdministrationFacadeSession().flagAirtimeCertificateForDeletion(securityDelegate.getUserId(), aiCrtNo);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    public AirtimeCertificateValue selectAirtimeCertificateByPrimaryKey(Integer aiCrtNo) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectAirtimeCertificateByPrimaryKey(aiCrtNo);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    public AirtimeCertificateValue selectAirtimeCertificateByRecordId(Integer aiCrtRecId) throws BillingAdministrationDelegateException
    {
        try
        {
            // The record id goes to the same primary-key lookup that
            // selectAirtimeCertificateByPrimaryKey uses. For the same Integer, both methods return
            // the same value, so the id must be one the facade accepts as a primary key.
            return getBillingAdministrationFacadeSession().selectAirtimeCertificateByPrimaryKey(aiCrtRecId);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * The company number comes before the certificate code, in the order the facade call expects.
     * The code string is passed as given, with no trimming or case change.
     */
    public AirtimeCertificateValue selectAirtimeCertificateByCompanyNumberAndAirtimeCertificateCode(Integer coNo, String aiCrtCd) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectAirtimeCertificateByCompanyNumberAndAirtimeCertificateCode(coNo, aiCrtCd);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * Returns the facade's list as received; this class neither copies nor filters it.
     */
    public List<AirtimeCertificateValue> selectAirtimeCertificates() throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectAirtimeCertificates();
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * Same shape as insertAirtimeCertificate: the session is fetched first, then the user id, then
     * the value is passed through unchanged.
     */
    public Integer insertDataCertificate(DataCertificateValue value) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().insertDataCertificate(securityDelegate.getUserId(), value);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    public void updateDataCertificate(DataCertificateValue value) throws BillingAdministrationDelegateException
    {
        try
        {
            getBillingAdministrationFacadeSession().updateDataCertificate(securityDelegate.getUserId(), value);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    public void deleteDataCertificateByPrimaryKey(Integer dtCrtNo) throws BillingAdministrationDelegateException
    {
        try
        {
            // Flags the data certificate through the facade with the current user id; the same
            // evaluation order as the inserts applies.
            getBillingAdministrationFacadeSession().flagDataCertificateForDeletion(securityDelegate.getUserId(), dtCrtNo);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    public DataCertificateValue selectDataCertificateByPrimaryKey(Integer dtCrtNo) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectDataCertificateByPrimaryKey(dtCrtNo);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * The record id goes to selectDataCertificateByPrimaryKey, so for the same Integer this
     * matches selectDataCertificateByPrimaryKey.
     */
    public DataCertificateValue selectDataCertificateByRecordId(Integer dtCrtRecId) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectDataCertificateByPrimaryKey(dtCrtRecId);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * The code string is forwarded as given, so lookups are exactly as sensitive to case and
     * spacing as the facade is.
     */
    public DataCertificateValue selectDataCertificateByDataCertificateCode(String dtCrtCd) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectDataCertificateByDataCertificateCode(dtCrtCd);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    public List<DataCertificateValue> selectDataCertificates() throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectDataCertificates();
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * Returns the Integer from the facade insert, unchanged; the user id is read after the session
     * is obtained.
     */
    public Integer insertAirtimeRates(AirtimeRatesValue value) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().insertAirtimeRates(securityDelegate.getUserId(), value);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    public void updateAirtimeRates(AirtimeRatesValue value) throws BillingAdministrationDelegateException
    {
        try
        {
            getBillingAdministrationFacadeSession().updateAirtimeRates(securityDelegate.getUserId(), value);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    /**
     * Here the primary key and the record id are the same parameter, arRtRecId. It is passed to
     * flagAirtimeRatesForDeletion, so the rates are flagged, not removed, by this method.
     */
    public void deleteAirtimeRatesByPrimaryKey(Integer arRtRecId) throws BillingAdministrationDelegateException
    {
        try
        {
            getBillingAdministrationFacadeSession().flagAirtimeRatesForDeletion(securityDelegate.getUserId(), arRtRecId);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    public AirtimeRatesValue selectAirtimeRatesByPrimaryKey(Integer arRtRecId) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectAirtimeRatesByPrimaryKey(arRtRecId);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * Identical in effect to selectAirtimeRatesByPrimaryKey, because both forward the same Integer
     * to the same facade call.
     */
    public AirtimeRatesValue selectAirtimeRatesByRecordId(Integer arRtRecId) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectAirtimeRatesByPrimaryKey(arRtRecId);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * coNo and rtPeriod are both Integer, so swapping them still compiles but queries different
     * rates. Keep the order company number, rate plan code, rate period, as the facade call
     * expects.
     */
    public AirtimeRatesValue selectAirtimeRatesByCompanyNumberRatePlanCodeAndRatePeriod(Integer coNo, String ratePlanCd, Integer rtPeriod) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectAirtimeRatesByCompanyNumberRatePlanCodeAndRatePeriod(coNo, ratePlanCd, rtPeriod);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    public List<AirtimeRatesValue> selectAirtimeRates() throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectAirtimeRates();
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * The bank insert follows the same rules as the other inserts: user id first, value unchanged,
     * result returned as received.
     */
    public Integer insertBank(BankValue value) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().insertBank(securityDelegate.getUserId(), value);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    public void updateBank(BankValue value) throws BillingAdministrationDelegateException
    {
        try
        {
            getBillingAdministrationFacadeSession().updateBank(securityDelegate.getUserId(), value);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    public void deleteBankByPrimaryKey(Integer bankNo) throws BillingAdministrationDelegateException
    {
        try
        {
            // bankNo is the key the primary-key select takes, and the bank is flagged through
            // flagBankForDeletion rather than removed.
            getBillingAdministrationFacadeSession().flagBankForDeletion(securityDelegate.getUserId(), bankNo);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    public BankValue selectBankByPrimaryKey(Integer bankNo) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectBankByPrimaryKey(bankNo);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * The record id goes to selectBankByPrimaryKey, so this returns the same bank as
     * selectBankByPrimaryKey for the same Integer.
     */
    public BankValue selectBankByRecordId(Integer bankRecId) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectBankByPrimaryKey(bankRecId);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * The transit routing number stays a String from end to end here, and no formatting is
     * applied. The caller's exact text reaches the facade.
     */
    public BankValue selectBankByTransitRoutingNumber(String trnNo) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectBankByTransitRoutingNumber(trnNo);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    public List<BankValue> selectBanks() throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectBanks();
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * The call back code insert needs securityDelegate for the user id, just as every other write
     * does.
     */
    public Integer insertCallBackCode(CallBackCodeValue value) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().insertCallBackCode(securityDelegate.getUserId(), value);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    public void updateCallBackCode(CallBackCodeValue value) throws BillingAdministrationDelegateException
    {
        try
        {
            getBillingAdministrationFacadeSession().updateCallBackCode(securityDelegate.getUserId(), value);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    /**
     * callBkRecId serves as both record id and primary key, and the record is flagged through
     * flagCallBackCodeForDeletion.
     */
    public void deleteCallBackCodeByPrimaryKey(Integer callBkRecId) throws BillingAdministrationDelegateException
    {
        try
        {
            getBillingAdministrationFacadeSession().flagCallBackCodeForDeletion(securityDelegate.getUserId(), callBkRecId);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
        catch (SecurityDelegateException sdex)
        {
            throw new BillingAdministrationDelegateException(sdex);
        }
    }

    public CallBackCodeValue selectCallBackCodeByPrimaryKey(Integer callBkRecId) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectCallBackCodeByPrimaryKey(callBkRecId);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * Forwards to the same primary-key lookup as selectCallBackCodeByPrimaryKey, so the two return
     * the same value for the same id.
     */
    public CallBackCodeValue selectCallBackCodeByRecordId(Integer callBkRecId) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectCallBackCodeByPrimaryKey(callBkRecId);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }

    /**
     * The company number comes first, then the call back code string, in the facade's order. Both
     * are passed unchanged.
     */
    public CallBackCodeValue selectCallBackCodeByCompanyNumberAndCallBackCode(Integer coNo, String callBack) throws BillingAdministrationDelegateException
    {
        try
        {
            return getBillingAdministrationFacadeSession().selectCallBackCodeByCompanyNumberAndCallBackCode(coNo, callBack);
        }
        catch (RemoteException rex)
        {
            throw new BillingAdministrationDelegateException(rex);
        }
        catch (BillingAdministrationFacadeException bfex)
        {
            throw new BillingAdministrationDelegateException(bfex);
        }
        catch (BillingAdministrationFacadeFinderException bffex)
        {
            throw new BillingAdministrationDelegateException(bffex);
        }
    }
    
	//Call BackCode Value Methods
	public List<CallBackCodeValue> selectCallBackCodes() throws BillingAdministrationDelegateException{
		List<CallBackCodeValue> result = null;
		
		try  {
			// Whatever the facade returns is handed back unchanged, including an empty list or
			// null. Nothing is copied or filtered here.
			result = getBillingAdministrationFacadeSession().selectCallBackCodes();
		}catch (RemoteException e) {
			// Every checked failure is passed into a BillingAdministrationDelegateException, so
			// callers deal with one exception type. Unchecked exceptions are caught nowhere in
			// this class and reach the caller as they are.
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}

	//CallDeliveryTollFreeValue Methods
	public Integer insertCallDeliveryTollFree(CallDeliveryTollFreeValue callDeliveryTollFree) throws BillingAdministrationDelegateException {
		// This is returned only when the facade call completes, so the caller gets exactly the
		// Integer that the facade's insert returned.
		Integer result = null;
		
		try  {
			// Java evaluates the session lookup before the getUserId() argument. A failure in the
			// lookup therefore stops the call before the user id is read. A
			// SecurityDelegateException means a session was obtained but the facade method was
			// never invoked.
			result = getBillingAdministrationFacadeSession().insertCallDeliveryTollFree(securityDelegate.getUserId(), callDeliveryTollFree);
		}catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}	

	/**
	 * The value is forwarded as given, with no null or field check here. Any validation belongs to
	 * the facade.
	 */
	public void updateCallDeliveryTollFree(CallDeliveryTollFreeValue value) throws BillingAdministrationDelegateException{
		try {
			getBillingAdministrationFacadeSession().updateCallDeliveryTollFree(securityDelegate.getUserId(), value);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	public void deleteCallDeliveryTollFreeByPrimaryKey(Integer key) throws BillingAdministrationDelegateException{
		try {
			// Despite the method name, this calls the facade's flag-for-deletion operation with
			// the current user id. Nothing in this class removes a record directly.
			getBillingAdministrationFacadeSession().flagCallDeliveryTollFreeForDeletion(securityDelegate.getUserId(), key);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	public CallDeliveryTollFreeValue selectCallDeliveryTollFreeByPrimaryKey(Integer key) throws BillingAdministrationDelegateException{
		CallDeliveryTollFreeValue result = null;
		
		try {
			// The key goes to the facade as a boxed Integer. A null key is not rejected here and
			// reaches the facade unchanged.
			result = getBillingAdministrationFacadeSession().selectCallDeliveryTollFreeByPrimaryKey(key);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}
	
	public CallDeliveryTollFreeValue selectCallDeliveryTollFreeByRecordId(Integer callDeliveryTollFreeId) throws BillingAdministrationDelegateException{
		CallDeliveryTollFreeValue result = null;
		
		try {
			// This is the same facade call as selectCallDeliveryTollFreeByPrimaryKey, so a record
			// id is treated as the primary key and both methods give identical results.
			result = getBillingAdministrationFacadeSession().selectCallDeliveryTollFreeByPrimaryKey(callDeliveryTollFreeId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}
	
	public CallDeliveryTollFreeValue selectCallDeliveryTollFreeByItemCodeAndFreeAreaCodeExchange(String cdtfItemCode, Integer freeAreaCodeExchange) throws BillingAdministrationDelegateException{
		CallDeliveryTollFreeValue result = null;
		
		try {
			// A lookup on both fields yields a single value, not a list. For every entry under one
			// item code, use selectCallDeliveryTollFreesByItemCode.
			result = getBillingAdministrationFacadeSession().selectCallDeliveryTollFreeByItemCodeAndFreeAreaCodeExchange(cdtfItemCode, freeAreaCodeExchange);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;		
	}

	public List<CallDeliveryTollFreeValue> selectCallDeliveryTollFreesByItemCode(String cdtfItemCode) throws BillingAdministrationDelegateException{
		List<CallDeliveryTollFreeValue> result = null;
		
		try {
			result = getBillingAdministrationFacadeSession().selectCallDeliveryTollFreesByItemCode(cdtfItemCode);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}

	public List<CallDeliveryTollFreeValue> selectCallDeliveryTollFrees() throws BillingAdministrationDelegateException{
		List<CallDeliveryTollFreeValue> result = null;
		
		try {
			// Only RemoteException and the finder exception are caught for the full list. The
			// single-record selects also catch BillingAdministrationFacadeException.
			result = getBillingAdministrationFacadeSession().selectCallDeliveryTollFrees();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		return result;
	}

	//Call Number Control Value Methods
	public Integer insertCallNumberControl(CallNumberControlValue callNumberControl) throws BillingAdministrationDelegateException {
		Integer result = null;
		
		try  {
			// The session lookup happens before the user id is read, and failures are wrapped the
			// same way as in insertCallDeliveryTollFree.
			result = getBillingAdministrationFacadeSession().insertCallNumberControl(securityDelegate.getUserId(), callNumberControl);
		}catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}	

	public void updateCallNumberControl(CallNumberControlValue value) throws BillingAdministrationDelegateException{
		try {
			getBillingAdministrationFacadeSession().updateCallNumberControl(securityDelegate.getUserId(), value);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	public void deleteCallNumberControlByPrimaryKey(Integer key) throws BillingAdministrationDelegateException{
		try {
			// This flags the call number control for deletion through the facade under the current
			// user id. No record is removed directly here.
			getBillingAdministrationFacadeSession().flagCallNumberControlForDeletion(securityDelegate.getUserId(), key);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	public CallNumberControlValue selectCallNumberControlByPrimaryKey(Integer key) throws BillingAdministrationDelegateException{
		CallNumberControlValue result = null;
		
		try {
			result = getBillingAdministrationFacadeSession().selectCallNumberControlByPrimaryKey(key);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}
	
	public CallNumberControlValue selectCallNumberControlByRecordId(Integer callNumberControlId) throws BillingAdministrationDelegateException{
		CallNumberControlValue result = null;
		
		try {
			// This is the same facade call as selectCallNumberControlByPrimaryKey, so the two
			// methods are interchangeable.
			result = getBillingAdministrationFacadeSession().selectCallNumberControlByPrimaryKey(callNumberControlId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}

	public CallNumberControlValue selectCallNumberControlByDialedDigits(String cncDialedDigits) throws BillingAdministrationDelegateException{
		CallNumberControlValue result = null;
		
		try {
			// The dialed digits are passed as a String, so leading zeros are kept. No trimming or
			// format check is done here, so the text has to match what the facade looks up.
			result = getBillingAdministrationFacadeSession().selectCallNumberControlByDialedDigits(cncDialedDigits);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;		
	}

	public List<CallNumberControlValue> selectCallNumberControls() throws BillingAdministrationDelegateException{
		List<CallNumberControlValue> result = null;
		
		try {
			result = getBillingAdministrationFacadeSession().selectCallNumberControls();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		return result;
	}

	//Call Specific Charges Value Methods
	public Integer insertCallSpecificCharges(CallSpecificChargesValue callSpecificCharges) throws BillingAdministrationDelegateException {
		Integer result = null;
		
		try  {
			// The session lookup happens before the user id is read, and failures are wrapped the
			// same way as in the other insert methods.
			result = getBillingAdministrationFacadeSession().insertCallSpecificCharges(securityDelegate.getUserId(), callSpecificCharges);
		}catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}	

	public void updateCallSpecificCharges(CallSpecificChargesValue value) throws BillingAdministrationDelegateException{
		try {
			getBillingAdministrationFacadeSession().updateCallSpecificCharges(securityDelegate.getUserId(), value);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	public void deleteCallSpecificChargesByPrimaryKey(Integer key) throws BillingAdministrationDelegateException{
		try {
			// This flags the call specific charges record for deletion through the facade under
			// the current user id. Nothing is removed directly here.
			getBillingAdministrationFacadeSession().flagCallSpecificChargesForDeletion(securityDelegate.getUserId(), key);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	public CallSpecificChargesValue selectCallSpecificChargesByPrimaryKey(Integer key) throws BillingAdministrationDelegateException{
		CallSpecificChargesValue result = null;
		
		try {
			result = getBillingAdministrationFacadeSession().selectCallSpecificChargesByPrimaryKey(key);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}
	
	public CallSpecificChargesValue selectCallSpecificChargesByRecordId(Integer callSpecificChargesId) throws BillingAdministrationDelegateException{
		CallSpecificChargesValue result = null;
		
		try {
			// This is the same facade call as selectCallSpecificChargesByPrimaryKey, so a record
			// id and a primary key give identical results.
			result = getBillingAdministrationFacadeSession().selectCallSpecificChargesByPrimaryKey(callSpecificChargesId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}
	
	public CallSpecificChargesValue selectCallSpecificChargesByCompanyNumberAndServingSID(Integer coNo, Integer sid) throws BillingAdministrationDelegateException{
		CallSpecificChargesValue result = null;
		
		try {
			// Both arguments are Integer and are forwarded in this order, company number first,
			// then serving SID. Swapping them still compiles, so the order has to be kept by hand.
			result = getBillingAdministrationFacadeSession().selectCallSpecificChargesByCompanyNumberAndServingSID(coNo, sid);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;		
	}

	public List<CallSpecificChargesValue> selectCallSpecificChargess() throws BillingAdministrationDelegateException{
		List<CallSpecificChargesValue> result = null;
		
		try {
			// This forwards to the facade method of the same name. Only RemoteException and the
			// finder exception are caught.
			result = getBillingAdministrationFacadeSession().selectCallSpecificChargess();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		return result;
	}

	//Carrier Value Methods
	public Integer insertCarrier(CarrierValue carrier) throws BillingAdministrationDelegateException {
		Integer result = null;
		
		try  {
			// The session lookup happens before the user id is read, and failures are wrapped the
			// same way as in the other insert methods.
			result = getBillingAdministrationFacadeSession().insertCarrier(securityDelegate.getUserId(), carrier);
		}catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}	

	public void updateCarrier(CarrierValue value) throws BillingAdministrationDelegateException{
		try {
			getBillingAdministrationFacadeSession().updateCarrier(securityDelegate.getUserId(), value);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	public void deleteCarrierByPrimaryKey(Integer key) throws BillingAdministrationDelegateException{
		try {
			// This flags the carrier for deletion through the facade under the current user id.
			// Nothing is removed directly here.
			getBillingAdministrationFacadeSession().flagCarrierForDeletion(securityDelegate.getUserId(), key);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	public CarrierValue selectCarrierByPrimaryKey(Integer key) throws BillingAdministrationDelegateException{
		CarrierValue result = null;
		
		try {
			result = getBillingAdministrationFacadeSession().selectCarrierByPrimaryKey(key);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}
	
	public CarrierValue selectCarrierByRecordId(Integer carrierId) throws BillingAdministrationDelegateException{
		CarrierValue result = null;
		
		try {
			// This is the same facade call as selectCarrierByPrimaryKey. The Integer carrierId
			// here is a record key.
			result = getBillingAdministrationFacadeSession().selectCarrierByPrimaryKey(carrierId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}

	/**
	 * This carrierId is a String and goes to a different facade lookup than the Integer carrierId
	 * of selectCarrierByRecordId. The two values are not interchangeable.
	 */
	public CarrierValue selectCarrierByCarrierId(String carrierId) throws BillingAdministrationDelegateException{
		CarrierValue result = null;
		
		try {
			result = getBillingAdministrationFacadeSession().selectCarrierByCarrierId(carrierId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;		
	}

	public List<CarrierValue> selectCarriers() throws BillingAdministrationDelegateException{
		List<CarrierValue> result = null;
		
		try {
			result = getBillingAdministrationFacadeSession().selectCarriers();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		return result;
	}

	//Carrier IMSI Range Value Methods
	public Integer insertCarrierIMSIRange(CarrierIMSIRangeValue carrierIMSIRange) throws BillingAdministrationDelegateException {
		Integer result = null;
		
		try  {
			// The session lookup happens before the user id is read, and failures are wrapped the
			// same way as in the other insert methods.
			result = getBillingAdministrationFacadeSession().insertCarrierIMSIRange(securityDelegate.getUserId(), carrierIMSIRange);
		}catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}	

	public void updateCarrierIMSIRange(CarrierIMSIRangeValue value) throws BillingAdministrationDelegateException{
		try {
			getBillingAdministrationFacadeSession().updateCarrierIMSIRange(securityDelegate.getUserId(), value);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	public void deleteCarrierIMSIRangeByPrimaryKey(Integer key) throws BillingAdministrationDelegateException{
		try {
			// This flags the carrier IMSI range for deletion through the facade under the current
			// user id. Nothing is removed directly here.
			getBillingAdministrationFacadeSession().flagCarrierIMSIRangeForDeletion(securityDelegate.getUserId(), key);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	public CarrierIMSIRangeValue selectCarrierIMSIRangeByPrimaryKey(Integer key) throws BillingAdministrationDelegateException{
		CarrierIMSIRangeValue result = null;
		
		try {
			result = getBillingAdministrationFacadeSession().selectCarrierIMSIRangeByPrimaryKey(key);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}
	
	public CarrierIMSIRangeValue selectCarrierIMSIRangeByRecordId(Integer carrierIMSIRangeId) throws BillingAdministrationDelegateException{
		CarrierIMSIRangeValue result = null;
		
		try {
			// This is the same facade call as selectCarrierIMSIRangeByPrimaryKey, so a record id
			// and a primary key give identical results.
			result = getBillingAdministrationFacadeSession().selectCarrierIMSIRangeByPrimaryKey(carrierIMSIRangeId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;
	}

	public CarrierIMSIRangeValue selectCarrierIMSIRangeByCarrierId(String carrierId) throws BillingAdministrationDelegateException{
		CarrierIMSIRangeValue result = null;
		
		try {
			// A String carrier id yields a single CarrierIMSIRangeValue here, not a list. This
			// String id is distinct from the Integer key used by the record id lookup.
			result = getBillingAdministrationFacadeSession().selectCarrierIMSIRangeByCarrierId(carrierId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		
		return result;		
	}

    /**
     * Returns a collection of all IMSI Carrier Ranges records.
     *
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public List<CarrierIMSIRangeValue> selectCarrierIMSIRanges()
            throws BillingAdministrationDelegateException {
        // Left unassigned on purpose. Every catch rethrows, so the return is reached only after
        // the facade call has succeeded. If a catch stops throwing, the compiler's definite
        // assignment check fails at the return.
        List<CarrierIMSIRangeValue> result;

        try {
            // Reads need no user id, so no SecurityDelegateException can occur and none is caught.
            result = getBillingAdministrationFacadeSession().selectCarrierIMSIRanges();
        } catch (RemoteException remoteException) {
            // Each catch list mirrors the checked exceptions the facade method can throw. Java
            // rejects a catch for a checked exception that the try block cannot throw, so this
            // list must change whenever the facade signature changes.
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            // List selects catch only the remote and finder failures, with no
            // BillingAdministrationFacadeException here. This differs from the single-record
            // lookups, which catch all three.
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        // Returned exactly as the facade gave it, with no null check. An empty list stays empty
        // rather than becoming an error.
        return result;
    }

    /**
     * Inserts a new single Line Range Carrier record.
     *
     * @param value any nonprimary key fields in the record must be set.
     * @return a unique primary key identifier for the newly created record.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public Integer insertCarrierLineRange(CarrierLineRangeValue value)
            throws BillingAdministrationDelegateException {
        // Holds the key the facade assigned to the new record. This method does not check it for
        // null before returning it.
        Integer primaryKey;

        try {
            // The facade session is obtained before getUserId runs, because Java evaluates the
            // call target before its arguments. A SecurityDelegateException therefore arrives
            // after the session lookup has happened, but before the facade is asked to insert
            // anything.
            primaryKey = getBillingAdministrationFacadeSession().insertCarrierLineRange(securityDelegate.getUserId(), value);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            // No finder exception is caught on insert because the facade insert call cannot throw
            // one. Adding that catch would not compile.
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (SecurityDelegateException securityDelegateException) {
            // A failed user id lookup stops the insert before the facade is called, since
            // arguments are evaluated before the invocation.
            throw new BillingAdministrationDelegateException(securityDelegateException);
        }

        return primaryKey;
    }

    /**
     * Updates an existing Carrier Line Range records.
     *
     * @param value any nonprimary key fields in the record can be set.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public void updateCarrierLineRange(CarrierLineRangeValue value)
            throws BillingAdministrationDelegateException {
        try {
            // Same order as the inserts: the session is fetched first, then the user id, and only
            // then does the update run with both.
            getBillingAdministrationFacadeSession().updateCarrierLineRange(securityDelegate.getUserId(), value);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException ex) {
            // Not-found failures, remote failures and security failures all leave as the same
            // exception type. Callers that need to tell them apart must inspect the wrapped
            // exception.
            throw new BillingAdministrationDelegateException(ex);
        } catch (SecurityDelegateException ex) {
            // Reached only when the user id cannot be obtained, before the update call is made.
            throw new BillingAdministrationDelegateException(ex);
        }
    }

    /**
     * Deletes an existing Carrier Line Range.
     *
     * @param primaryKey the key of the record to delete.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public void deleteCarrierLineRangeByPrimaryKey(Integer primaryKey)
            throws BillingAdministrationDelegateException {
        try {
            // The facade flags the record for deletion rather than this method removing it. What
            // later selects return for a flagged record is decided by the facade.
            getBillingAdministrationFacadeSession().flagCarrierLineRangeForDeletion(securityDelegate.getUserId(), primaryKey);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        } catch (SecurityDelegateException ex) {
            throw new BillingAdministrationDelegateException(ex);
        }
    }

    /**
     * Returns the record with the specified primary key.
     *
     * @param primaryKey the key field to look up.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CarrierLineRangeValue selectCarrierLineRangeByPrimaryKey(Integer primaryKey)
            throws BillingAdministrationDelegateException {
        CarrierLineRangeValue result;

        try {
            // A primary key lookup may fail with a facade error or a finder error. Both become the
            // delegate exception, with the original handed to its constructor.
            result = getBillingAdministrationFacadeSession().selectCarrierLineRangeByPrimaryKey(primaryKey);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Looks the record id up as the primary key.
     * @see #selectCarrierLineRangeByPrimaryKey(Integer)
     *
     * @param recordId the key field to look up.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CarrierLineRangeValue selectCarrierLineRangeByRecordId(Integer recordId)
            throws BillingAdministrationDelegateException {
        CarrierLineRangeValue result;

        try {
            // The record id goes to the primary key lookup unchanged, so a record id and a primary
            // key must name the same record. Changing the facade's primary key lookup changes both
            // this method and selectCarrierLineRangeByPrimaryKey.
            result = getBillingAdministrationFacadeSession().selectCarrierLineRangeByPrimaryKey(recordId);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Returns the Carrier Line Range with the specified CarrierId.
     *
     * @param carrierId key field
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CarrierLineRangeValue selectCarrierLineRangeByCarrierId(String carrierId)
            throws BillingAdministrationDelegateException {
        CarrierLineRangeValue result;

        try {
            // carrierId is passed through unchecked, so a null or empty id reaches the facade as
            // it is.
            result = getBillingAdministrationFacadeSession().selectCarrierLineRangeByCarrierId(carrierId);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Returns a collection of all Carrier Line Range records.
     *
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public List<CarrierLineRangeValue> selectCarrierLineRanges()
            throws BillingAdministrationDelegateException {
        List<CarrierLineRangeValue> result;

        try {
            // The list is handed back as the facade returned it. Callers must handle an empty list
            // themselves.
            result = getBillingAdministrationFacadeSession().selectCarrierLineRanges();
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Inserts a new Carrier Location Area Code record.
     *
     * @param value any nonprimary key fields in the record must be set.
     * @return a unique primary key identifier for the newly created record.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public Integer insertCarrierLocationAreaCode(CarrierLocationAreaCodeValue value)
            throws BillingAdministrationDelegateException {
        Integer primaryKey;

        try {
            // The user id is read after the session is fetched. If that read fails, no location
            // area code is inserted.
            primaryKey = getBillingAdministrationFacadeSession().insertCarrierLocationAreaCode(securityDelegate.getUserId(), value);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (SecurityDelegateException securityDelegateException) {
            throw new BillingAdministrationDelegateException(securityDelegateException);
        }

        return primaryKey;
    }

    /**
     * Updates an existing Carrier Location Area Code record.
     *
     * @param value any nonprimary key fields in the record can be set.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public void updateCarrierLocationAreaCode(CarrierLocationAreaCodeValue value)
            throws BillingAdministrationDelegateException {
        try {
            // The value must carry the key of the record to update. A finder failure from the
            // facade is wrapped the same way as a remote failure.
            getBillingAdministrationFacadeSession().updateCarrierLocationAreaCode(securityDelegate.getUserId(), value);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException ex) {
            throw new BillingAdministrationDelegateException(ex);
        } catch (SecurityDelegateException ex) {
            throw new BillingAdministrationDelegateException(ex);
        }
    }

    /**
     * Deletes an existing Carrier Location Area Code.
     *
     * @param primaryKey the key of the record to delete.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public void deleteCarrierLocationAreaCodeByPrimaryKey(Integer primaryKey)
            throws BillingAdministrationDelegateException {
        try {
            // Deletion is a flag set by the facade along with the user id. A missing key surfaces
            // as the wrapped finder exception.
            getBillingAdministrationFacadeSession().flagCarrierLocationAreaCodeForDeletion(securityDelegate.getUserId(), primaryKey);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        } catch (SecurityDelegateException ex) {
            throw new BillingAdministrationDelegateException(ex);
        }
    }

    /**
     * Returns the record with the specified primary key.
     *
     * @param primaryKey the key field to look up.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CarrierLocationAreaCodeValue selectCarrierLocationAreaCodeByPrimaryKey(Integer primaryKey)
            throws BillingAdministrationDelegateException {
        CarrierLocationAreaCodeValue result;

        try {
            result = getBillingAdministrationFacadeSession().selectCarrierLocationAreaCodeByPrimaryKey(primaryKey);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Looks the record id up as the primary key.
     * @see #selectCarrierLocationAreaCodeByPrimaryKey(Integer)
     *
     * @param recordId the key field to look up.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CarrierLocationAreaCodeValue selectCarrierLocationAreaCodeByRecordId(Integer recordId)
            throws BillingAdministrationDelegateException {
        CarrierLocationAreaCodeValue result;

        try {
            // The record id is looked up as a primary key, exactly as in
            // selectCarrierLocationAreaCodeByPrimaryKey. Keep the two methods in step.
            result = getBillingAdministrationFacadeSession().selectCarrierLocationAreaCodeByPrimaryKey(recordId);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Returns the Carrier Location Area Code with the specified CarrierId.
     *
     * @param carrierId key field
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CarrierLocationAreaCodeValue selectCarrierLocationAreaCodeByCarrierId(String carrierId)
            throws BillingAdministrationDelegateException {
        CarrierLocationAreaCodeValue result;

        try {
            // Returns a single value for the carrier id. A null result is returned unchanged and
            // is not turned into an exception.
            result = getBillingAdministrationFacadeSession().selectCarrierLocationAreaCodeByCarrierId(carrierId);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Returns a collection of all Carrier Location Area Code records.
     *
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public List<CarrierLocationAreaCodeValue> selectCarrierLocationAreaCodes()
            throws BillingAdministrationDelegateException {
        List<CarrierLocationAreaCodeValue> result;

        try {
            // The list is handed back as the facade returned it. Callers must handle an empty list
            // themselves.
            result = getBillingAdministrationFacadeSession().selectCarrierLocationAreaCodes();
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Inserts a new Carrier Pointcode record.
     *
     * @param value any nonprimary key fields in the record must be set.
     * @return a unique primary key identifier for the newly created record.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public Integer insertCarrierPointCode(CarrierPointCodeValue value)
            throws BillingAdministrationDelegateException {
        Integer primaryKey;

        try {
            // The user id is read after the session is fetched. If that read fails, no point code
            // is inserted.
            primaryKey = getBillingAdministrationFacadeSession().insertCarrierPointCode(securityDelegate.getUserId(), value);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (SecurityDelegateException securityDelegateException) {
            throw new BillingAdministrationDelegateException(securityDelegateException);
        }

        return primaryKey;
    }

    /**
     * Updates an existing Carrier Point Code records.
     *
     * @param value any nonprimary key fields in the record can be set.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public void updateCarrierPointCode(CarrierPointCodeValue value)
            throws BillingAdministrationDelegateException {
        try {
            // The value must carry the key of the record to update. A finder failure from the
            // facade is wrapped the same way as a remote failure.
            getBillingAdministrationFacadeSession().updateCarrierPointCode(securityDelegate.getUserId(), value);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException ex) {
            throw new BillingAdministrationDelegateException(ex);
        } catch (SecurityDelegateException ex) {
            throw new BillingAdministrationDelegateException(ex);
        }
    }

    /**
     * Deletes an existing Carrier Pointcode.
     *
     * @param primaryKey the key of the record to delete.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public void deleteCarrierPointCodeByPrimaryKey(Integer primaryKey)
            throws BillingAdministrationDelegateException {
        try {
            // Deletion is a flag set by the facade along with the user id. A missing key surfaces
            // as the wrapped finder exception.
            getBillingAdministrationFacadeSession().flagCarrierPointCodeForDeletion(securityDelegate.getUserId(), primaryKey);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        } catch (SecurityDelegateException ex) {
            throw new BillingAdministrationDelegateException(ex);
        }
    }

    /**
     * Returns the record with the specified primary key.
     *
     * @param primaryKey the key field to look up.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CarrierPointCodeValue selectCarrierPointCodeByPrimaryKey(Integer primaryKey)
            throws BillingAdministrationDelegateException {
        CarrierPointCodeValue result;

        try {
            result = getBillingAdministrationFacadeSession().selectCarrierPointCodeByPrimaryKey(primaryKey);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Looks the record id up as the primary key.
     * @see #selectCarrierPointCodeByPrimaryKey(Integer)
     *
     * @param recordId the key field to look up.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CarrierPointCodeValue selectCarrierPointCodeByRecordId(Integer recordId)
            throws BillingAdministrationDelegateException {
        CarrierPointCodeValue result;

        try {
            // The record id is looked up as a primary key, exactly as in
            // selectCarrierPointCodeByPrimaryKey. Keep the two methods in step.
            result = getBillingAdministrationFacadeSession().selectCarrierPointCodeByPrimaryKey(recordId);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Returns the Carrier Point Code with the specified CarrierId.
     *
     * @param carrierId key field
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CarrierPointCodeValue selectCarrierPointCodeByCarrierId(String carrierId)
            throws BillingAdministrationDelegateException {
        CarrierPointCodeValue result;

        try {
            // Returns a single value for the carrier id. A null result is returned unchanged and
            // is not turned into an exception.
            result = getBillingAdministrationFacadeSession().selectCarrierPointCodeByCarrierId(carrierId);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Returns a collection of all Carrier Pointcode records.
     *
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public List<CarrierPointCodeValue> selectCarrierPointCodes()
            throws BillingAdministrationDelegateException {
        List<CarrierPointCodeValue> result;

        try {
            // The list is handed back as the facade returned it. Callers must handle an empty list
            // themselves.
            result = getBillingAdministrationFacadeSession().selectCarrierPointCodes();
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Inserts a new Cell Equipment record.
     *
     * @param value any nonprimary key fields in the record must be set.
     * @return a unique primary key identifier for the newly created record.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public Integer insertCellEquipment(CellEquipmentValue value)
            throws BillingAdministrationDelegateException {
        Integer primaryKey;

        try {
            // The user id is read after the session is fetched. If that read fails, no cell
            // equipment is inserted.
            primaryKey = getBillingAdministrationFacadeSession().insertCellEquipment(securityDelegate.getUserId(), value);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (SecurityDelegateException securityDelegateException) {
            throw new BillingAdministrationDelegateException(securityDelegateException);
        }

        return primaryKey;
    }

    /**
     * Updates an existing Cell Equipment records.
     *
     * @param value any nonprimary key fields in the record can be set.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public void updateCellEquipment(CellEquipmentValue value)
            throws BillingAdministrationDelegateException {
        try {
            // The value must carry the key of the record to update. A finder failure from the
            // facade is wrapped the same way as a remote failure.
            getBillingAdministrationFacadeSession().updateCellEquipment(securityDelegate.getUserId(), value);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException ex) {
            throw new BillingAdministrationDelegateException(ex);
        } catch (SecurityDelegateException ex) {
            throw new BillingAdministrationDelegateException(ex);
        }
    }

    /**
     * Deletes an existing Cell Equipment.
     *
     * @param primaryKey the key of the record to delete.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public void deleteCellEquipmentByPrimaryKey(Integer primaryKey)
            throws BillingAdministrationDelegateException {
        try {
            // Deletion is a flag set by the facade along with the user id. A missing key surfaces
            // as the wrapped finder exception.
            getBillingAdministrationFacadeSession().flagCellEquipmentForDeletion(securityDelegate.getUserId(), primaryKey);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        } catch (SecurityDelegateException ex) {
            throw new BillingAdministrationDelegateException(ex);
        }
    }

    /**
     * Returns the record with the specified primary key.
     *
     * @param primaryKey the key field to look up.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CellEquipmentValue selectCellEquipmentByPrimaryKey(Integer primaryKey)
            throws BillingAdministrationDelegateException {
        CellEquipmentValue result;

        try {
            result = getBillingAdministrationFacadeSession().selectCellEquipmentByPrimaryKey(primaryKey);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Looks the record id up as the primary key.
     * @see #selectCellEquipmentByPrimaryKey(Integer)
     *
     * @param recordId the key field to look up.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CellEquipmentValue selectCellEquipmentByRecordId(Integer recordId)
            throws BillingAdministrationDelegateException {
        CellEquipmentValue result;

        try {
            // The record id is looked up as a primary key, exactly as in
            // selectCellEquipmentByPrimaryKey. Keep the two methods in step.
            result = getBillingAdministrationFacadeSession().selectCellEquipmentByPrimaryKey(recordId);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Returns the Cell Equipment with the specified SWITCHID and EQUIPID.
     *
     * @param switchId key field
     * @param equipmentId key field
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CellEquipmentValue selectCellEquipmentBySwitchIdAndEquipmentId(String switchId, String equipmentId)
            throws BillingAdministrationDelegateException {
        CellEquipmentValue result;

        try {
            // Both arguments are Strings, so swapping switch id and equipment id would compile
            // silently. The order must match the facade call: switch id first, then equipment id.
            result = getBillingAdministrationFacadeSession().selectCellEquipmentBySwitchIdAndEquipmentId(switchId, equipmentId);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Returns a collection of all Cell Equipment records.
     *
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public List<CellEquipmentValue> selectCellEquipment()
            throws BillingAdministrationDelegateException {
        List<CellEquipmentValue> result;

        try {
            // Returns the whole Cell Equipment collection, even though the name is singular. Like
            // the other list selects, it catches only remote and finder failures.
            result = getBillingAdministrationFacadeSession().selectCellEquipment();
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Inserts a new City record.
     *
     * @param value any nonprimary key fields in the record must be set.
     * @return a unique primary key identifier for the newly created record.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public Integer insertCity(CityValue value)
            throws BillingAdministrationDelegateException {
        Integer primaryKey;

        try {
            // The user id is read after the session is fetched. If that read fails, no city is
            // inserted.
            primaryKey = getBillingAdministrationFacadeSession().insertCity(securityDelegate.getUserId(), value);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (SecurityDelegateException securityDelegateException) {
            throw new BillingAdministrationDelegateException(securityDelegateException);
        }

        return primaryKey;
    }

    /**
     * Updates an existing City records.
     *
     * @param value any nonprimary key fields in the record can be set.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public void updateCity(CityValue value)
            throws BillingAdministrationDelegateException {
        try {
            // The value must carry the key of the record to update. A finder failure from the
            // facade is wrapped the same way as a remote failure.
            getBillingAdministrationFacadeSession().updateCity(securityDelegate.getUserId(), value);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException ex) {
            throw new BillingAdministrationDelegateException(ex);
        } catch (SecurityDelegateException ex) {
            throw new BillingAdministrationDelegateException(ex);
        }
    }

    /**
     * Deletes an existing City.
     *
     * @param primaryKey the key of the record to delete.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public void deleteCityByPrimaryKey(Integer primaryKey)
            throws BillingAdministrationDelegateException {
        try {
            // Deletion is a flag set by the facade along with the user id. A missing key surfaces
            // as the wrapped finder exception.
            getBillingAdministrationFacadeSession().flagCityForDeletion(securityDelegate.getUserId(), primaryKey);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        } catch (SecurityDelegateException ex) {
            throw new BillingAdministrationDelegateException(ex);
        }
    }

    /**
     * Returns the record with the specified primary key.
     *
     * @param primaryKey the key field to look up.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CityValue selectCityByPrimaryKey(Integer primaryKey)
            throws BillingAdministrationDelegateException {
        CityValue result;

        try {
            result = getBillingAdministrationFacadeSession().selectCityByPrimaryKey(primaryKey);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Looks the record id up as the primary key.
     * @see #selectCityByPrimaryKey(Integer)
     *
     * @param recordId the key field to look up.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CityValue selectCityByRecordId(Integer recordId)
            throws BillingAdministrationDelegateException {
        CityValue result;

        try {
            // The record id is looked up as a primary key, exactly as in selectCityByPrimaryKey.
            // Keep the two methods in step.
            result = getBillingAdministrationFacadeSession().selectCityByPrimaryKey(recordId);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Returns the City with the specified CityCode.
     *
     * @param cityCode key field
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public CityValue selectCityByCityCode(String cityCode)
            throws BillingAdministrationDelegateException {
        CityValue result;

        try {
            // cityCode is forwarded without trimming or case change. Matching rules for the code
            // belong to the facade.
            result = getBillingAdministrationFacadeSession().selectCityByCityCode(cityCode);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Returns a collection of all City records.
     *
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public List<CityValue> selectCities()
            throws BillingAdministrationDelegateException {
        List<CityValue> result;

        try {
            // The list is handed back as the facade returned it. Callers must handle an empty list
            // themselves.
            result = getBillingAdministrationFacadeSession().selectCities();
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeFinderException billingAdministrationFacadeFinderException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeFinderException);
        }

        return result;
    }

    /**
     * Inserts a new Clear Code record.
     *
     * @param value any nonprimary key fields in the record must be set.
     * @return a unique primary key identifier for the newly created record.
     * @throws BillingAdministrationDelegateException if an error occurs during the method call.
     */
    public Integer insertClearCode(ClearCodeValue value)
            throws BillingAdministrationDelegateException {
        Integer primaryKey;

        try {
            // Follows the same pattern as the other inserts: user id first among the arguments,
            // the key returned unchanged, and only remote, facade and security failures caught.
            primaryKey = getBillingAdministrationFacadeSession().insertClearCode(securityDelegate.getUserId(), value);
        } catch (RemoteException remoteException) {
            throw new BillingAdministrationDelegateException(remoteException);
        } catch (BillingAdministrationFacadeException billingAdministrationFacadeException) {
            throw new BillingAdministrationDelegateException(billingAdministrationFacadeException);
        } catch (SecurityDelegateException securityDelegateException) {
            throw new BillingAdministrationDelegateException(securityDelegateException);
        }

        return primaryKey;
    }

  public void updateClearCode(ClearCodeValue pValueObject) throws BillingAdministrationDelegateException {
    try {
      // Java evaluates the session lookup before the getUserId argument. A
      // SecurityDelegateException is therefore raised after the session is obtained but before
      // updateClearCode is invoked, so no change reaches the facade.
      getBillingAdministrationFacadeSession().updateClearCode(securityDelegate.getUserId(), pValueObject );
    } catch (RemoteException ex) {
      // Each checked failure is rethrown as BillingAdministrationDelegateException, so callers
      // handle one type. Unchecked exceptions from the session or the facade pass through
      // unwrapped.
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (SecurityDelegateException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  /**
   * Named as a delete, but it calls flagClearCodeForDeletion. What the flag leads to is decided by
   * the facade, not by this class.
   */
  public void deleteClearCodeByPrimaryKey(Integer pPrimaryKey) throws BillingAdministrationDelegateException {
    try {
      getBillingAdministrationFacadeSession().flagClearCodeForDeletion(securityDelegate.getUserId(), pPrimaryKey );
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (SecurityDelegateException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  public ClearCodeValue selectClearCodeByPrimaryKey(Integer pPrimaryKey) throws BillingAdministrationDelegateException {
    try {
      // Reads pass no user id, so they never consult securityDelegate and cannot raise
      // SecurityDelegateException.
      return getBillingAdministrationFacadeSession().selectClearCodeByPrimaryKey(pPrimaryKey);
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  /**
   * Record id and primary key share one lookup here. Both methods call selectClearCodeByPrimaryKey
   * and return the same result for the same Integer.
   */
  public ClearCodeValue selectClearCodeByRecordId(Integer pRecordId) throws BillingAdministrationDelegateException {
    try {
      return getBillingAdministrationFacadeSession().selectClearCodeByPrimaryKey( pRecordId );
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  /**
   * Looks up by the pair of company number and clear code. Both values go to the facade exactly as
   * given, with no null or format check.
   */
  public ClearCodeValue selectClearCodeByCompanyNumberAndClearCode(Integer  pCoNumber,String  pClearCode) throws BillingAdministrationDelegateException {
    try {
      return getBillingAdministrationFacadeSession().selectClearCodeByCompanyNumberAndClearCode( pCoNumber,pClearCode );
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  /**
   * This list read catches only remote and finder failures, not
   * BillingAdministrationFacadeException.
   */
  public List<ClearCodeValue> selectClearCodes() throws BillingAdministrationDelegateException {
    try {
      return getBillingAdministrationFacadeSession().selectClearCodes();
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  /**
   * Returns the Integer from the facade's insert unchanged. Unlike update and delete, insert
   * catches no finder exception.
   */
  public Integer insertCommentType(CommentTypeValue pValueObject) throws BillingAdministrationDelegateException {
    try {
      return getBillingAdministrationFacadeSession().insertCommentType(securityDelegate.getUserId(), pValueObject );
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (SecurityDelegateException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  
  /**
   * Update catches the finder exception as well as the facade exception. It also needs the user
   * id, so a security failure stops it before the facade call.
   */
  public void updateCommentType(CommentTypeValue pValueObject) throws BillingAdministrationDelegateException {
    try {
      getBillingAdministrationFacadeSession().updateCommentType(securityDelegate.getUserId(), pValueObject );
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }  catch (SecurityDelegateException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  /**
   * Calls flagCommentTypeForDeletion rather than removing the row itself. The user id goes along
   * with the key.
   */
  public void deleteCommentTypeByPrimaryKey(Integer pPrimaryKey) throws BillingAdministrationDelegateException {
    try {
      getBillingAdministrationFacadeSession().flagCommentTypeForDeletion(securityDelegate.getUserId(), pPrimaryKey );
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (SecurityDelegateException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  public CommentTypeValue selectCommentTypeByPrimaryKey(Integer pPrimaryKey) throws BillingAdministrationDelegateException {
    try {
      return getBillingAdministrationFacadeSession().selectCommentTypeByPrimaryKey( pPrimaryKey);
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }
  
  /**
   * Another name for the primary-key lookup. The comment type id is passed to
   * selectCommentTypeByPrimaryKey.
   */
  public CommentTypeValue selectCommentTypeByCommentTypeId(Integer pCommentTypeId) throws BillingAdministrationDelegateException {
    try {
        return getBillingAdministrationFacadeSession().selectCommentTypeByPrimaryKey(pCommentTypeId);
      } catch (RemoteException ex) {
        throw new BillingAdministrationDelegateException(ex);
      } catch (BillingAdministrationFacadeException ex) {
        throw new BillingAdministrationDelegateException(ex);
      } catch (BillingAdministrationFacadeFinderException ex) {
        throw new BillingAdministrationDelegateException(ex);
      }
    }

  /**
   * Like the clear-code list, this catches no BillingAdministrationFacadeException.
   */
  public List<CommentTypeValue> selectCommentTypes() throws BillingAdministrationDelegateException {
    try {
      return getBillingAdministrationFacadeSession().selectCommentTypes();
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  /**
   * The returned Integer comes straight from insertCompany. Security, remote and facade failures
   * are all wrapped.
   */
  public Integer insertCompany(CompanyValue pValueObject) throws BillingAdministrationDelegateException {
    try {
      return getBillingAdministrationFacadeSession().insertCompany(securityDelegate.getUserId(), pValueObject );
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (SecurityDelegateException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  public void updateCompany(CompanyValue pValueObject) throws BillingAdministrationDelegateException {
    try {
      getBillingAdministrationFacadeSession().updateCompany(securityDelegate.getUserId(), pValueObject );
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }  catch (SecurityDelegateException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  /**
   * Calls flagCompanyForDeletion with the user id and key. Finder failures are wrapped along with
   * the rest.
   */
  public void deleteCompanyByPrimaryKey(Integer pPrimaryKey) throws BillingAdministrationDelegateException {
    try {
      getBillingAdministrationFacadeSession().flagCompanyForDeletion(securityDelegate.getUserId(), pPrimaryKey );
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (SecurityDelegateException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  public CompanyValue selectCompanyByPrimaryKey(Integer pPrimaryKey) throws BillingAdministrationDelegateException {
    try {
      return getBillingAdministrationFacadeSession().selectCompanyByPrimaryKey( pPrimaryKey);
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  /**
   * Same call as selectCompanyByPrimaryKey. Changing one lookup path changes both.
   */
  public CompanyValue selectCompanyByRecordId(Integer pRecordId) throws BillingAdministrationDelegateException {
    try {
      return getBillingAdministrationFacadeSession().selectCompanyByPrimaryKey( pRecordId );
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  /**
   * Looks up a company by company number rather than primary key. The number is passed through
   * without checks.
   */
  public CompanyValue selectCompanyByCompanyNumber(Integer  pCoNumber) throws BillingAdministrationDelegateException {
    try {
      return getBillingAdministrationFacadeSession().selectCompanyByCompanyNumber( pCoNumber);
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }
  
  /**
   * The only list read in this class that also wraps BillingAdministrationFacadeException, besides
   * remote and finder failures.
   */
  public List<CompanyValue> selectCompanies() throws BillingAdministrationDelegateException {
    try {
      return getBillingAdministrationFacadeSession().selectCompanies();
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  /**
   * Country inserts follow the same pattern: user id first, then the value object, with the
   * facade's Integer returned.
   */
  public Integer insertCountry(CountryValue pValueObject) throws BillingAdministrationDelegateException {
    try {
      return getBillingAdministrationFacadeSession().insertCountry(securityDelegate.getUserId(), pValueObject );
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (SecurityDelegateException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  public void updateCountry(CountryValue pValueObject) throws BillingAdministrationDelegateException {
    try {
      getBillingAdministrationFacadeSession().updateCountry(securityDelegate.getUserId(), pValueObject );
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }  catch (SecurityDelegateException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  /**
   * Calls flagCountryForDeletion. The delegate exception carries whichever of the four failures
   * occurred.
   */
  public void deleteCountryByPrimaryKey(Integer pPrimaryKey) throws BillingAdministrationDelegateException {
    try {
      getBillingAdministrationFacadeSession().flagCountryForDeletion(securityDelegate.getUserId(), pPrimaryKey );
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (SecurityDelegateException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  public CountryValue selectCountryByPrimaryKey(Integer pPrimaryKey) throws BillingAdministrationDelegateException {
    try {
      return getBillingAdministrationFacadeSession().selectCountryByPrimaryKey( pPrimaryKey);
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  /**
   * Same lookup as selectCountryByPrimaryKey.
   */
  public CountryValue selectCountryByRecordId(Integer pRecordId) throws BillingAdministrationDelegateException {
    try {
      return getBillingAdministrationFacadeSession().selectCountryByPrimaryKey( pRecordId );
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  /**
   * The country code string goes to the facade untouched. Any trimming or case handling happens
   * there, if anywhere.
   */
  public CountryValue selectCountryByCountryCode(String  pCnCd) throws BillingAdministrationDelegateException {
    try {
      return getBillingAdministrationFacadeSession().selectCountryByCountryCode( pCnCd);
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  /**
   * Catches only remote and finder failures, like the other list reads except selectCompanies.
   */
  public List<CountryValue> selectCountries() throws BillingAdministrationDelegateException {
    try {
      return getBillingAdministrationFacadeSession().selectCountries();
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  /**
   * County inserts take the user id from securityDelegate, as every write here does.
   */
  public Integer insertCounty(CountyValue pValueObject) throws BillingAdministrationDelegateException {
    try {
      return getBillingAdministrationFacadeSession().insertCounty(securityDelegate.getUserId(), pValueObject );
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (SecurityDelegateException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  public void updateCounty(CountyValue pValueObject) throws BillingAdministrationDelegateException {
    try {
      getBillingAdministrationFacadeSession().updateCounty(securityDelegate.getUserId(), pValueObject );
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (SecurityDelegateException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  /**
   * Calls flagCountyForDeletion with the user id and key.
   */
  public void deleteCountyByPrimaryKey(Integer pPrimaryKey) throws BillingAdministrationDelegateException {
    try {
      getBillingAdministrationFacadeSession().flagCountyForDeletion(securityDelegate.getUserId(), pPrimaryKey );
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (SecurityDelegateException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  public CountyValue selectCountyByPrimaryKey(Integer pPrimaryKey) throws BillingAdministrationDelegateException {
    try {
      return getBillingAdministrationFacadeSession().selectCountyByPrimaryKey( pPrimaryKey);
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  /**
   * Same lookup as selectCountyByPrimaryKey.
   */
  public CountyValue selectCountyByRecordId(Integer pRecordId) throws BillingAdministrationDelegateException {
    try {
      return getBillingAdministrationFacadeSession().selectCountyByPrimaryKey( pRecordId );
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  /**
   * The county code is passed through unchanged, as in the country lookup.
   */
  public CountyValue selectCountyByCountyCode(String  pCnCd) throws BillingAdministrationDelegateException {
    try {
      return getBillingAdministrationFacadeSession().selectCountyByCountyCode( pCnCd);
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  /**
   * Catches only remote and finder failures.
   */
  public List<CountyValue> selectCounties() throws BillingAdministrationDelegateException {
    try {
      return getBillingAdministrationFacadeSession().selectCounties();
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  
  /**
   * Credit levels use the same insert, update, flag-for-deletion and select calls as the other
   * sections. Every write again needs a non-null securityDelegate.
   */
  public Integer insertCreditLevel(CreditLevelValue pValueObject) throws BillingAdministrationDelegateException {
    try {
      return getBillingAdministrationFacadeSession().insertCreditLevel(securityDelegate.getUserId(), pValueObject );
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (SecurityDelegateException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  public void updateCreditLevel(CreditLevelValue pValueObject) throws BillingAdministrationDelegateException {
    try {
      getBillingAdministrationFacadeSession().updateCreditLevel(securityDelegate.getUserId(), pValueObject );
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (SecurityDelegateException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  /**
   * Calls flagCreditLevelForDeletion rather than removing the row here.
   */
  public void deleteCreditLevelByPrimaryKey(Integer pPrimaryKey) throws BillingAdministrationDelegateException {
    try {
      getBillingAdministrationFacadeSession().flagCreditLevelForDeletion(securityDelegate.getUserId(), pPrimaryKey );
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (SecurityDelegateException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  public CreditLevelValue selectCreditLevelByPrimaryKey(Integer pPrimaryKey) throws BillingAdministrationDelegateException {
    try {
      return getBillingAdministrationFacadeSession().selectCreditLevelByPrimaryKey( pPrimaryKey);
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  /**
   * Same lookup as selectCreditLevelByPrimaryKey.
   */
  public CreditLevelValue selectCreditLevelByRecordId(Integer pRecordId) throws BillingAdministrationDelegateException {
    try {
      return getBillingAdministrationFacadeSession().selectCreditLevelByPrimaryKey( pRecordId );
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

  /**
   * Looks up by company number plus level code, mirroring the clear-code pair lookup. Neither
   * argument is checked here.
   */
  public CreditLevelValue selectCreditLevelByCompanyNumberAndCreditLevel(Integer  pCoNumber,String  pLvlCd) throws BillingAdministrationDelegateException {
    try {
      return getBillingAdministrationFacadeSession().selectCreditLevelByCompanyNumberAndCreditLevel( pCoNumber,pLvlCd);
    } catch (RemoteException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeException ex) {
      throw new BillingAdministrationDelegateException(ex);
    } catch (BillingAdministrationFacadeFinderException ex) {
      throw new BillingAdministrationDelegateException(ex);
    }
  }

    /**
     * Returns the facade's list unchanged. Only remote and finder failures are wrapped; each
     * method's set of catches follows the facade call it wraps.
     */
    public List<CreditLevelValue> selectCreditLevels() throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectCreditLevels();
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Stamps the new currency with the current user id. The returned Integer comes straight from
     * the facade and is not checked for null here. Insert paths wrap no finder exception, unlike
     * updates and deletes.
     */
    public Integer insertCurrency(CurrencyValue currency) throws BillingAdministrationDelegateException {
        try {
            // Java evaluates the call target before its arguments, so the facade session is
            // obtained before getUserId runs. A SecurityDelegateException therefore comes after
            // the session lookup and is wrapped like any other failure.
            return getBillingAdministrationFacadeSession().insertCurrency(securityDelegate.getUserId(), currency);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Sends the whole value with the current user id. Finder failures from the facade are wrapped
     * as well, alongside facade, security and remote failures.
     */
    public void updateCurrency(CurrencyValue currency) throws BillingAdministrationDelegateException {
        try {
            getBillingAdministrationFacadeSession().updateCurrency(securityDelegate.getUserId(), currency);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Despite the method name, this calls flagCurrencyForDeletion. The row is flagged by pk and
     * stamped with the user id through the facade; this path has no separate delete call.
     */
    public void deleteCurrencyByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            getBillingAdministrationFacadeSession().flagCurrencyForDeletion(securityDelegate.getUserId(), pk);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * The pk is passed through unchanged; a null or unknown key is left to the facade to reject.
     */
    public CurrencyValue selectCurrencyByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectCurrencyByPrimaryKey(pk);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Calls the same facade method as selectCurrencyByPrimaryKey. Record id and primary key are
     * one key here, so both methods return the same row for the same Integer.
     */
    public CurrencyValue selectCurrencyByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectCurrencyByPrimaryKey(recordId);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * The currency code goes to the facade as given; its case and whitespace are not adjusted
     * here.
     */
    public CurrencyValue selectCurrencyByCurrencyCode(String cnCd) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectCurrencyByCurrencyCode(cnCd);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * The list reaches the caller as the facade returns it, with no copy or sort. Only remote and
     * finder failures are wrapped.
     */
    public List<CurrencyValue> selectCurrencies() throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectCurrencies();
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Stamps the new question with the current user id; the facade's returned Integer is passed
     * back unchecked.
     */
    public Integer insertCustomerProprietaryNetworkInformationQuestion(CustomerProprietaryNetworkInformationQuestionValue customerProprietaryNetworkInformationQuestion) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().insertCustomerProprietaryNetworkInformationQuestion(securityDelegate.getUserId(), customerProprietaryNetworkInformationQuestion);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Sends the question with the current user id; finder, facade, security and remote failures
     * all surface as the delegate exception.
     */
    public void updateCustomerProprietaryNetworkInformationQuestion(CustomerProprietaryNetworkInformationQuestionValue customerProprietaryNetworkInformationQuestion) throws BillingAdministrationDelegateException {
        try {
            getBillingAdministrationFacadeSession().updateCustomerProprietaryNetworkInformationQuestion(securityDelegate.getUserId(), customerProprietaryNetworkInformationQuestion);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Maps to flagCustomerProprietaryNetworkInformationQuestionForDeletion, keyed by pk and
     * stamped with the user id, rather than a direct removal.
     */
    public void deleteCustomerProprietaryNetworkInformationQuestionByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            getBillingAdministrationFacadeSession().flagCustomerProprietaryNetworkInformationQuestionForDeletion(securityDelegate.getUserId(), pk);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public CustomerProprietaryNetworkInformationQuestionValue selectCustomerProprietaryNetworkInformationQuestionByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectCustomerProprietaryNetworkInformationQuestionByPrimaryKey(pk);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Same facade call as the primary-key lookup above, so both return the same question for the
     * same Integer.
     */
    public CustomerProprietaryNetworkInformationQuestionValue selectCustomerProprietaryNetworkInformationQuestionByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectCustomerProprietaryNetworkInformationQuestionByPrimaryKey(recordId);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Unlike the other whole-table lists in this class, this one also wraps the general facade
     * exception.
     */
    public List<CustomerProprietaryNetworkInformationQuestionValue> selectCustomerProprietaryNetworkInformationQuestions() throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectCustomerProprietaryNetworkInformationQuestions();
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Stamps the new cycle with the current user id and returns the facade's Integer unchecked.
     */
    public Integer insertCycle(CycleValue cycle) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().insertCycle(securityDelegate.getUserId(), cycle);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public void updateCycle(CycleValue cycle) throws BillingAdministrationDelegateException {
        try {
            getBillingAdministrationFacadeSession().updateCycle(securityDelegate.getUserId(), cycle);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Maps to flagCycleForDeletion, keyed by pk and stamped with the user id.
     */
    public void deleteCycleByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            getBillingAdministrationFacadeSession().flagCycleForDeletion(securityDelegate.getUserId(), pk);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public CycleValue selectCycleByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectCycleByPrimaryKey(pk);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Same facade call as selectCycleByPrimaryKey; record id and primary key are interchangeable
     * here.
     */
    public CycleValue selectCycleByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectCycleByPrimaryKey(recordId);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Both coNo and cycleNo go to the facade unchecked. The single-value return means one cycle is
     * expected per company and cycle number pair.
     */
    public CycleValue selectCycleByCompanyNumberAndCycleNumber(Integer coNo, Integer cycleNo) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectCycleByCompanyNumberAndCycleNumber(coNo, cycleNo);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Whole-table list. Only remote and finder failures can surface, each wrapped.
     */
    public List<CycleValue> selectCycles() throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectCycles();
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Stamps the new equipment row with the current user id and returns the facade's Integer
     * unchecked.
     */
    public Integer insertDataServiceEquipment(DataServiceEquipmentValue dataServiceEquipment) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().insertDataServiceEquipment(securityDelegate.getUserId(), dataServiceEquipment);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public void updateDataServiceEquipment(DataServiceEquipmentValue dataServiceEquipment) throws BillingAdministrationDelegateException {
        try {
            getBillingAdministrationFacadeSession().updateDataServiceEquipment(securityDelegate.getUserId(), dataServiceEquipment);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Maps to flagDataServiceEquipmentForDeletion, keyed by pk and stamped with the user id.
     */
    public void deleteDataServiceEquipmentByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            getBillingAdministrationFacadeSession().flagDataServiceEquipmentForDeletion(securityDelegate.getUserId(), pk);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public DataServiceEquipmentValue selectDataServiceEquipmentByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectDataServiceEquipmentByPrimaryKey(pk);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Same facade call as the primary-key lookup, so both methods behave identically.
     */
    public DataServiceEquipmentValue selectDataServiceEquipmentByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectDataServiceEquipmentByPrimaryKey(recordId);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Equipment is looked up by the pair of message type and message source, and a single value
     * comes back. Both strings are passed through as given.
     */
    public DataServiceEquipmentValue selectDataServiceEquipmentByMessageTypeAndMessageSource(String messageType, String messageSource) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectDataServiceEquipmentByMessageTypeAndMessageSource(messageType, messageSource);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Whole-table list, returned as the facade gives it.
     */
    public List<DataServiceEquipmentValue> selectDataServiceEquipment() throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectDataServiceEquipment();
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Stamps the new rate with the current user id and returns the facade's Integer unchecked.
     */
    public Integer insertDataServiceRates(DataServiceRatesValue dataServiceRates) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().insertDataServiceRates(securityDelegate.getUserId(), dataServiceRates);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public void updateDataServiceRates(DataServiceRatesValue dataServiceRates) throws BillingAdministrationDelegateException {
        try {
            getBillingAdministrationFacadeSession().updateDataServiceRates(securityDelegate.getUserId(), dataServiceRates);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Maps to flagDataServiceRatesForDeletion, keyed by pk and stamped with the user id.
     */
    public void deleteDataServiceRatesByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            getBillingAdministrationFacadeSession().flagDataServiceRatesForDeletion(securityDelegate.getUserId(), pk);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public DataServiceRatesValue selectDataServiceRatesByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectDataServiceRatesByPrimaryKey(pk);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Same facade call as selectDataServiceRatesByPrimaryKey, so a record id and a primary key
     * find the same row.
     */
    public DataServiceRatesValue selectDataServiceRatesByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectDataServiceRatesByPrimaryKey(recordId);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Returns a list, so one item code can match several rate rows. The result, empty or
     * otherwise, is whatever the facade returns.
     */
    public List<DataServiceRatesValue> selectDataServiceRatesByItemCode(String itemCd) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectDataServiceRatesByItemCode(itemCd);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Whole-table list; only remote and finder failures are wrapped.
     */
    public List<DataServiceRatesValue> selectDataServiceRates() throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectDataServiceRates();
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Stamps the DataUsageRerateValue with the current user id and hands it to
     * insertDataUsageRerate unchanged. The Integer result is returned unchecked.
     */
    public Integer insertDataUsageRerate(DataUsageRerateValue dataUsageRerate) throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().insertDataUsageRerate(securityDelegate.getUserId(), dataUsageRerate);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }
    
    //<editor-fold desc="DataUsageRerate">
    //
    // DataUsageRerate delegate Methods
    //

    /**
     * @param dataUsageRerate
     * @throws BillingAdministrationDelegateException
     * update dataServiceRates
     */
    public void updateDataUsageRerate(DataUsageRerateValue dataUsageRerate)
                            throws BillingAdministrationDelegateException {
        try {
            // Java evaluates the call target before its arguments. The session is therefore
            // obtained before securityDelegate.getUserId() runs, and a user id failure is raised
            // only after that lookup has succeeded.
            getBillingAdministrationFacadeSession().updateDataUsageRerate(securityDelegate.getUserId(),dataUsageRerate);
        }
        catch (RemoteException e) {
            // Remote, facade, finder and security failures all become one
            // BillingAdministrationDelegateException type. Callers can tell them apart only by the
            // exception handed to its constructor.
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }  catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }

    /**
     * @param pk
     * @throws BillingAdministrationDelegateException
     * flag dataServiceRates for deletion by primary key
     */
    public void deleteDataUsageRerateByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            // This flags the row for deletion through the facade; it does not remove it here. The
            // caller's user id travels with the flag.
            getBillingAdministrationFacadeSession().flagDataUsageRerateForDeletion(securityDelegate.getUserId(),pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }

    /**
     * @param pk
     * @return DataUsageRerateValue
     * @throws BillingAdministrationDelegateException
     *
     */
    public DataUsageRerateValue selectDataUsageRerateByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            // A read needs no user id, so only remote, facade and finder failures are translated.
            return getBillingAdministrationFacadeSession().selectDataUsageRerateByPrimaryKey(pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }

    /**
     * @param recordId
     * @return DataUsageRerateValue
     * @throws BillingAdministrationDelegateException
     *
     */

    public DataUsageRerateValue selectDataUsageRerateByRecordId(Integer recordId)
            throws BillingAdministrationDelegateException {
        try {
            // The record id goes to the primary-key lookup. For the same Integer, this returns
            // exactly what selectDataUsageRerateByPrimaryKey returns.
            return getBillingAdministrationFacadeSession().selectDataUsageRerateByPrimaryKey(recordId);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * @param itemNo
     * @return List of DataUsageRerateValue
     * @throws BillingAdministrationDelegateException
     *
     */
    public List<DataUsageRerateValue> selectDataUsageRerateByItemCode(String itemNo) throws BillingAdministrationDelegateException {
        try {
            // itemNo is not checked here, so a null or empty value reaches the facade as it is.
            return getBillingAdministrationFacadeSession().selectDataUsageRerateByItemCode(itemNo);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }

    /**
     * This returns the full list of DataUsageRerate values. The facade call declares no
     * BillingAdministrationFacadeException, so only remote and finder failures are caught. If that
     * signature gains another checked exception, it must be caught or declared here.
     */
    public List<DataUsageRerateValue> selectDataUsageRerate()
            throws BillingAdministrationDelegateException {
        try {
            return getBillingAdministrationFacadeSession().selectDataUsageRerate();
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    //</editor-fold>
    
    //<editor-fold desc="DependantRatePlanFeature">
    //
    // DependantRatePlanFeature delegate Methods
    //
    public Integer insertDependantRatePlanFeature(DependantRatePlanFeatureValue dependantRatePlanFeature)
                            throws BillingAdministrationDelegateException {
        // The Integer from the facade insert is returned unchanged. Insert declares no finder
        // exception, so there is no catch for one; update and delete do catch it.
        try {
            return getBillingAdministrationFacadeSession().insertDependantRatePlanFeature(securityDelegate.getUserId(),dependantRatePlanFeature);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }
    
    public void updateDependantRatePlanFeature(DependantRatePlanFeatureValue dependantRatePlanFeature)
                            throws BillingAdministrationDelegateException {
        try {
            // Update passes the whole value object together with the caller's user id.
            getBillingAdministrationFacadeSession().updateDependantRatePlanFeature(securityDelegate.getUserId(),dependantRatePlanFeature);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }
    
    public void deleteDependantRatePlanFeatureByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            // As in the other delete methods, the row is only flagged through the facade, with the
            // user id attached.
            getBillingAdministrationFacadeSession().flagDependantRatePlanFeatureForDeletion(securityDelegate.getUserId(),pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }
    
    public DependantRatePlanFeatureValue selectDependantRatePlanFeatureByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            // This is a read without a user id, so security failures cannot occur here.
            return getBillingAdministrationFacadeSession().selectDependantRatePlanFeatureByPrimaryKey(pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }
    
    public DependantRatePlanFeatureValue selectDependantRatePlanFeatureByRecordId(Integer recordId)
            throws BillingAdministrationDelegateException {
        try {
            // The record id is looked up as a primary key, the same as
            // selectDependantRatePlanFeatureByPrimaryKey.
            return getBillingAdministrationFacadeSession().selectDependantRatePlanFeatureByPrimaryKey(recordId);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }
    public DependantRatePlanFeatureValue selectDependantRatePlanFeatureByItemCodeDependantRatePlanFeatureIdAndDependantFeatureId(String itemCode, String dependantRatePlanFeatureId, String dependantFeatureId)
            throws BillingAdministrationDelegateException {
        try {
            // The three strings are passed positionally in the facade's parameter order. Swapping
            // dependantRatePlanFeatureId and dependantFeatureId would still compile but match
            // different rows.
            return getBillingAdministrationFacadeSession().selectDependantRatePlanFeatureByItemCodeDependantRatePlanFeatureIdAndDependantFeatureId(itemCode, dependantRatePlanFeatureId, dependantFeatureId);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }
    public List<DependantRatePlanFeatureValue> selectDependantRatePlanFeaturesByItemCode(String itemCode) throws BillingAdministrationDelegateException {
        try {
            // itemCode is forwarded unchecked. The result is the facade's list as returned.
            return getBillingAdministrationFacadeSession().selectDependantRatePlanFeaturesByItemCode(itemCode);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }
    public List<DependantRatePlanFeatureValue> selectDependantRatePlanFeatures()
            throws BillingAdministrationDelegateException {
        try {
            // The full list catches only remote and finder failures, matching what the facade call
            // declares.
            return getBillingAdministrationFacadeSession().selectDependantRatePlanFeatures();
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    //</editor-fold>
    
    //<editor-fold desc="DirectoryAssistanceRates">
    //
    // DirectoryAssistanceRates delegate Methods
    //
    public Integer insertDirectoryAssistanceRates(DirectoryAssistanceRatesValue directoryAssistanceRates)
                            throws BillingAdministrationDelegateException {
        try {
            // The new Integer from the facade insert is returned as is. The user id is read first,
            // so a security failure stops the insert before the facade is reached.
            return getBillingAdministrationFacadeSession().insertDirectoryAssistanceRates(securityDelegate.getUserId(),directoryAssistanceRates);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }
    
    public void updateDirectoryAssistanceRates(DirectoryAssistanceRatesValue directoryAssistanceRates)
                            throws BillingAdministrationDelegateException {
        try {
            // Update translates finder failures as well, unlike insert.
            getBillingAdministrationFacadeSession().updateDirectoryAssistanceRates(securityDelegate.getUserId(),directoryAssistanceRates);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }
    
    public void deleteDirectoryAssistanceRatesByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            // Flags the row for deletion with the caller's user id; nothing is removed here.
            getBillingAdministrationFacadeSession().flagDirectoryAssistanceRatesForDeletion(securityDelegate.getUserId(),pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }
    
    public DirectoryAssistanceRatesValue selectDirectoryAssistanceRatesByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            // This is a read without a user id.
            return getBillingAdministrationFacadeSession().selectDirectoryAssistanceRatesByPrimaryKey(pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }
    
    public DirectoryAssistanceRatesValue selectDirectoryAssistanceRatesByRecordId(Integer recordId)
            throws BillingAdministrationDelegateException {
        try {
            // The record id uses the primary-key lookup, so this matches
            // selectDirectoryAssistanceRatesByPrimaryKey.
            return getBillingAdministrationFacadeSession().selectDirectoryAssistanceRatesByPrimaryKey(recordId);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }
    public DirectoryAssistanceRatesValue selectDirectoryAssistanceRatesByCompamyNumberSIDAndHomeOrRoam(Integer coNo, Integer sID, String homeOrRoam)
            throws BillingAdministrationDelegateException {
        try {
            // coNo, sID and homeOrRoam are passed positionally and unchecked. coNo and sID are
            // both Integer, so swapping them would still compile but query different rows. The
            // method name keeps the facade's spelling, so both must change together.
            return getBillingAdministrationFacadeSession().selectDirectoryAssistanceRatesByCompamyNumberSIDAndHomeOrRoam(coNo, sID, homeOrRoam);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }
    public List<DirectoryAssistanceRatesValue> selectDirectoryAssistanceRatess()
            throws BillingAdministrationDelegateException {
        try {
            // The name with the doubled "s" mirrors the facade method it calls. Only remote and
            // finder failures are caught, matching that call's declared exceptions.
            return getBillingAdministrationFacadeSession().selectDirectoryAssistanceRatess();
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    //</editor-fold>
    
    //<editor-fold desc="DisconnectReason">
    //
    // DisconnectReason delegate Methods
    //
    public Integer insertDisconnectReason(DisconnectReasonValue disconnectReason)
                            throws BillingAdministrationDelegateException {
        try {
            // The Integer from the facade insert is returned unchanged. A user id failure is
            // translated like any other failure.
            return getBillingAdministrationFacadeSession().insertDisconnectReason(securityDelegate.getUserId(),disconnectReason);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }
    
    public void updateDisconnectReason(DisconnectReasonValue disconnectReason)
                            throws BillingAdministrationDelegateException {
        try {
            // Update sends the value object with the caller's user id and translates finder
            // failures too.
            getBillingAdministrationFacadeSession().updateDisconnectReason(securityDelegate.getUserId(),disconnectReason);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }
    
    public void deleteDisconnectReasonByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            // This flags the disconnect reason for deletion through the facade; it is not removed
            // here.
            getBillingAdministrationFacadeSession().flagDisconnectReasonForDeletion(securityDelegate.getUserId(),pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }
    
    public DisconnectReasonValue selectDisconnectReasonByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            // This is a read without a user id.
            return getBillingAdministrationFacadeSession().selectDisconnectReasonByPrimaryKey(pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }
    
    public DisconnectReasonValue selectDisconnectReasonByRecordId(Integer recordId)
            throws BillingAdministrationDelegateException {
        try {
            // The record id goes to the primary-key lookup, the same as
            // selectDisconnectReasonByPrimaryKey.
            return getBillingAdministrationFacadeSession().selectDisconnectReasonByPrimaryKey(recordId);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }
    public DisconnectReasonValue selectDisconnectReasonByCompanyNumberAndDisconnectReasonCode(Integer coNo, String dsCd)
            throws BillingAdministrationDelegateException {
        try {
            // coNo and dsCd are passed positionally and unchecked; a null dsCd goes straight to
            // the facade.
            return getBillingAdministrationFacadeSession().selectDisconnectReasonByCompanyNumberAndDisconnectReasonCode(coNo, dsCd);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }
    public List<DisconnectReasonValue> selectDisconnectReasons()
            throws BillingAdministrationDelegateException {
        try {
            // Full list; only remote and finder failures are translated here.
            return getBillingAdministrationFacadeSession().selectDisconnectReasons();
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    //</editor-fold>
    
    //<editor-fold desc="DonorCarrier">
    //
    // DonorCarrier delegate Methods
    //
    public Integer insertDonorCarrier(DonorCarrierValue donorCarrier)
                            throws BillingAdministrationDelegateException {
        try {
            // The Integer from the facade insert is returned unchanged. Insert declares no finder
            // exception, so there is no catch for one.
            return getBillingAdministrationFacadeSession().insertDonorCarrier(securityDelegate.getUserId(),donorCarrier);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }
    
    public void updateDonorCarrier(DonorCarrierValue donorCarrier)
                            throws BillingAdministrationDelegateException {
        try {
            // Update sends the value object with the caller's user id and translates finder
            // failures too.
            getBillingAdministrationFacadeSession().updateDonorCarrier(securityDelegate.getUserId(),donorCarrier);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }
    
    public void deleteDonorCarrierByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            // This flags the donor carrier for deletion with the user id attached; no row is
            // removed here.
            getBillingAdministrationFacadeSession().flagDonorCarrierForDeletion(securityDelegate.getUserId(),pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }
    
    public DonorCarrierValue selectDonorCarrierByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
        try {
            // This is a read without a user id.
            return getBillingAdministrationFacadeSession().selectDonorCarrierByPrimaryKey(pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }

    }
    
    public DonorCarrierValue selectDonorCarrierByRecordId(Integer recordId)
            throws BillingAdministrationDelegateException {
        try {
            // The record id is looked up as a primary key, so this matches
            // selectDonorCarrierByPrimaryKey.
            return getBillingAdministrationFacadeSession().selectDonorCarrierByPrimaryKey(recordId);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }
    public DonorCarrierValue selectDonorCarrierByCarrierId(Integer carId)
            throws BillingAdministrationDelegateException {
        try {
            // carId is a separate lookup from the primary key and is forwarded unchecked.
            return getBillingAdministrationFacadeSession().selectDonorCarrierByCarrierId(carId);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }
    public List<DonorCarrierValue> selectDonorCarriers()
            throws BillingAdministrationDelegateException {
        try {
            // Full list; only remote and finder failures are caught, matching the facade call's
            // declared exceptions.
            return getBillingAdministrationFacadeSession().selectDonorCarriers();
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    //</editor-fold>
    

    /**
     * Inserts on behalf of the current user and returns the Integer the facade's insert gives
     * back, unchanged. Every checked failure reaches the caller as
     * BillingAdministrationDelegateException, including failing to get the user id. Unchecked
     * exceptions pass through unwrapped.
     */
    public Integer insertEarlyTerminationFees(EarlyTerminationFeesValue earlyTerminationFeesValue) throws BillingAdministrationDelegateException
    {
       try {
           // The facade session is obtained before the user id is read, because Java evaluates the
           // call target before its arguments. A failure from
           // getBillingAdministrationFacadeSession therefore surfaces before the security delegate
           // is consulted.
           return getBillingAdministrationFacadeSession().insertEarlyTerminationFees(securityDelegate.getUserId(), earlyTerminationFeesValue);
         } catch (RemoteException e) {
           // Transport failures, facade errors and a missing user identity all become the same
           // checked type. The original exception is handed to the wrapper's constructor, so
           // callers cannot tell these causes apart by exception type alone.
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (SecurityDelegateException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * Unlike insert, the facade's update declares a finder exception as well, so it is caught
     * here. Java rejects a catch for a checked exception the try block cannot throw, so each
     * wrapper's catch list matches exactly what its facade method declares.
     */
    public void updateEarlyTerminationFees(EarlyTerminationFeesValue earlyTerminationFeesValue) throws BillingAdministrationDelegateException
    {
       try {
           getBillingAdministrationFacadeSession().updateEarlyTerminationFees(securityDelegate.getUserId(), earlyTerminationFeesValue);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (SecurityDelegateException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * Needs the user id like insert and update, so a SecurityDelegateException can stop the call
     * before the facade is reached.
     */
    public void deleteEarlyTerminationFeesByPrimaryKey(Integer id) throws BillingAdministrationDelegateException
    {
       try {
           // This asks the facade to flag the record for deletion rather than calling a delete
           // method. Whether and when the row is actually removed is decided by the facade, not
           // here.
           getBillingAdministrationFacadeSession().flagEarlyTerminationFeesForDeletion(securityDelegate.getUserId(), id);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (SecurityDelegateException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * Reads pass no user id, so no SecurityDelegateException can arise and none is caught. Selects
     * never consult the security delegate.
     */
    public EarlyTerminationFeesValue selectEarlyTerminationFeesByPrimaryKey(Integer id) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectEarlyTerminationFeesByPrimaryKey(id);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * The record id goes straight to the primary key lookup, so this returns exactly what
     * selectEarlyTerminationFeesByPrimaryKey returns for the same value.
     */
    public EarlyTerminationFeesValue selectEarlyTerminationFeesByRecordId(java.lang.Integer recordId) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectEarlyTerminationFeesByPrimaryKey(recordId);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * Looks up by service type code and returns a single value, not a list. What happens with no
     * match or several matches is up to the facade.
     */
    public EarlyTerminationFeesValue selectEarlyTerminationFeesByServiceTypeCode(Integer serviceTypeCode) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectEarlyTerminationFeesByServiceTypeCode(serviceTypeCode);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * Only remote and finder failures are caught, because the facade's list method declares no
     * BillingAdministrationFacadeException. If it ever does, a matching catch must be added here
     * or this will not compile.
     */
    public List<EarlyTerminationFeesValue> selectEarlyTerminationFees() throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectEarlyTerminationFees();
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * Same pattern as the other inserts: the current user's id is sent with the value, and the
     * facade's Integer result is returned as is.
     */
    public Integer insertEmailControl(EmailControlValue emailControlValue) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().insertEmailControl(securityDelegate.getUserId(), emailControlValue);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (SecurityDelegateException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * Sends the current user's id with the changed value. A finder failure from the facade is
     * wrapped like any other failure.
     */
    public void updateEmailControl(EmailControlValue emailControlValue) throws BillingAdministrationDelegateException
    {
       try {
           getBillingAdministrationFacadeSession().updateEmailControl(securityDelegate.getUserId(), emailControlValue);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (SecurityDelegateException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    public void deleteEmailControlByPrimaryKey(Integer id) throws BillingAdministrationDelegateException
    {
       try {
           // The early termination fee, email address type, exchange and flat rate toll plan
           // wrappers call a flag-for-deletion method. This one calls the facade's delete method
           // directly, so callers should not assume every record type is deleted the same way.
           getBillingAdministrationFacadeSession().deleteEmailControlByPrimaryKey(securityDelegate.getUserId(), id);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (SecurityDelegateException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * Read without a user id, so the security delegate is not consulted.
     */
    public EmailControlValue selectEmailControlByPrimaryKey(Integer id) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectEmailControlByPrimaryKey(id);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * Uses the primary key lookup with the record id, so it behaves identically to
     * selectEmailControlByPrimaryKey.
     */
    public EmailControlValue selectEmailControlByRecordId(java.lang.Integer recordId) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectEmailControlByPrimaryKey(recordId);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * Program ids are Strings here while the other keys are Integers. The result is a List, so one
     * program id can yield several email controls.
     */
    public List<EmailControlValue> selectEmailControlByProgramId(String programId) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectEmailControlByProgramId(programId);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * Like the other list reads, this catches only remote and finder failures, matching what the
     * facade's list method declares.
     */
    public List<EmailControlValue> selectEmailControls() throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectEmailControls();
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * Sends the current user's id with the value and returns the facade's Integer result
     * unchanged.
     */
    public Integer insertEmailAddressType(EmailAddressTypeValue emailAddressTypeValue) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().insertEmailAddressType(securityDelegate.getUserId(), emailAddressTypeValue);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (SecurityDelegateException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    public void updateEmailAddressType(EmailAddressTypeValue emailAddressTypeValue) throws BillingAdministrationDelegateException
    {
       try {
           getBillingAdministrationFacadeSession().updateEmailAddressType(securityDelegate.getUserId(), emailAddressTypeValue);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (SecurityDelegateException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * Flags the record for deletion through the facade, like the early termination fee delete,
     * rather than deleting it directly.
     */
    public void deleteEmailAddressTypeByPrimaryKey(Integer id) throws BillingAdministrationDelegateException
    {
       try {
           getBillingAdministrationFacadeSession().flagEmailAddressTypeForDeletion(securityDelegate.getUserId(), id);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (SecurityDelegateException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    public EmailAddressTypeValue selectEmailAddressTypeByPrimaryKey(Integer id) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectEmailAddressTypeByPrimaryKey(id);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * The record id is handed to the primary key lookup, so this is interchangeable with
     * selectEmailAddressTypeByPrimaryKey.
     */
    public EmailAddressTypeValue selectEmailAddressTypeByRecordId(java.lang.Integer recordId) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectEmailAddressTypeByPrimaryKey(recordId);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * Only remote and finder failures can occur here, so only those two are wrapped.
     */
    public List<EmailAddressTypeValue> selectEmailAddressTypes() throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectEmailAddressTypes();
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * Sends the current user's id with the value and returns the facade's Integer result
     * unchanged.
     */
    public Integer insertExchange(ExchangeValue exchangeValue) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().insertExchange(securityDelegate.getUserId(), exchangeValue);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (SecurityDelegateException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    public void updateExchange(ExchangeValue exchangeValue) throws BillingAdministrationDelegateException
    {
       try {
           getBillingAdministrationFacadeSession().updateExchange(securityDelegate.getUserId(), exchangeValue);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (SecurityDelegateException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * Flags the exchange for deletion through the facade rather than calling a delete method.
     */
    public void deleteExchangeByPrimaryKey(Integer id) throws BillingAdministrationDelegateException
    {
       try {
           getBillingAdministrationFacadeSession().flagExchangeForDeletion(securityDelegate.getUserId(), id);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (SecurityDelegateException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    public ExchangeValue selectExchangeByPrimaryKey(Integer id) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectExchangeByPrimaryKey(id);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * The record id goes to the primary key lookup, so this gives the same result as
     * selectExchangeByPrimaryKey.
     */
    public ExchangeValue selectExchangeByRecordId(java.lang.Integer recordId) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectExchangeByPrimaryKey(recordId);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * Looks up by exchange number, a separate key from the primary key id. A single value is
     * returned.
     */
    public ExchangeValue selectExchangeByExchangeNumber(Integer exchangeNumber) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectExchangeByExchangeNumber(exchangeNumber);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    public List<ExchangeValue> selectExchanges() throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectExchanges();
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * Sends the current user's id with the value and returns the facade's Integer result
     * unchanged.
     */
    public Integer insertFlatRateTollPlan(FlatRateTollPlanValue flatRateTollPlanValue) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().insertFlatRateTollPlan(securityDelegate.getUserId(), flatRateTollPlanValue);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (SecurityDelegateException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    public void updateFlatRateTollPlan(FlatRateTollPlanValue flatRateTollPlanValue) throws BillingAdministrationDelegateException
    {
       try {
           getBillingAdministrationFacadeSession().updateFlatRateTollPlan(securityDelegate.getUserId(), flatRateTollPlanValue);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (SecurityDelegateException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * Flags the plan for deletion through the facade rather than calling a delete method.
     */
    public void deleteFlatRateTollPlanByPrimaryKey(Integer id) throws BillingAdministrationDelegateException
    {
       try {
           getBillingAdministrationFacadeSession().flagFlatRateTollPlanForDeletion(securityDelegate.getUserId(), id);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (SecurityDelegateException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    public FlatRateTollPlanValue selectFlatRateTollPlanByPrimaryKey(Integer id) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectFlatRateTollPlanByPrimaryKey(id);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * The record id goes to the primary key lookup, so this gives the same result as
     * selectFlatRateTollPlanByPrimaryKey.
     */
    public FlatRateTollPlanValue selectFlatRateTollPlanByRecordId(java.lang.Integer recordId) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectFlatRateTollPlanByPrimaryKey(recordId);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * Both the company number and the item code are passed together, and one plan value is
     * returned for the pair.
     */
    public FlatRateTollPlanValue selectFlatRateTollPlanByCompanyNumberAndItemCode(Integer companyNumber, String itemCode) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectFlatRateTollPlanByCompanyNumberAndItemCode(companyNumber, itemCode);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * Only remote and finder failures are caught, matching what the facade's list method declares.
     */
    public List<FlatRateTollPlanValue> selectFlatRateTollPlans() throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().selectFlatRateTollPlans();
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * Sends the current user's id with the value and returns the facade's Integer result
     * unchanged.
     */
    public Integer insertFreeAirtimeOptions(FreeAirtimeOptionsValue freeAirtimeOptionsValue) throws BillingAdministrationDelegateException
    {
       try {
           return getBillingAdministrationFacadeSession().insertFreeAirtimeOptions(securityDelegate.getUserId(), freeAirtimeOptionsValue);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (SecurityDelegateException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }

    /**
     * Sends the current user's id with the changed value. As with the other updates, a finder
     * failure is caught alongside facade and security failures.
     */
    public void updateFreeAirtimeOptions(FreeAirtimeOptionsValue freeAirtimeOptionsValue) throws BillingAdministrationDelegateException
    {
       try {
           getBillingAdministrationFacadeSession().updateFreeAirtimeOptions(securityDelegate.getUserId(), freeAirtimeOptionsValue);
         } catch (RemoteException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (BillingAdministrationFacadeFinderException e) {
           throw new BillingAdministrationDelegateException(e);
         }
        catch (SecurityDelegateException e) {
           throw new BillingAdministrationDelegateException(e);
         }
    }


	/**
	 * Flags the record for deletion through the facade rather than removing it, tagging the
	 * request with the current user id. Every checked failure (remote, facade, finder or security)
	 * is rethrown as one BillingAdministrationDelegateException built from the original, so
	 * callers can tell them apart only by that original.
	 */
	public void deleteFreeAirtimeOptionsByPrimaryKey(java.lang.Integer compnoItem) throws BillingAdministrationDelegateException {
		try {
			// Java evaluates the call target before the arguments, so the session is fetched
			// before getUserId runs. If the user id lookup fails, the facade method is never
			// invoked and the SecurityDelegateException reaches the caller wrapped.
			getBillingAdministrationFacadeSession().flagFreeAirtimeOptionsForDeletion(securityDelegate.getUserId(), compnoItem);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	/**
	 * Arguments are forwarded without null checks, so what a null key does is decided by the
	 * facade.
	 */
	public com.valvirio.billingadmin.vo.FreeAirtimeOptionsValue selectFreeAirtimeOptionsByPrimaryKey(java.lang.Integer pk) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectFreeAirtimeOptionsByPrimaryKey(pk);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	/**
	 * Hands the id to the primary-key lookup, so for the same number this returns exactly what
	 * selectFreeAirtimeOptionsByPrimaryKey returns.
	 */
	public com.valvirio.billingadmin.vo.FreeAirtimeOptionsValue selectFreeAirtimeOptionsByRecordId(java.lang.Integer id) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectFreeAirtimeOptionsByPrimaryKey(id);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	/**
	 * Returns a single value for the company number and item code pair. The group promo charge
	 * lookup by the same pair returns a list instead.
	 */
	public com.valvirio.billingadmin.vo.FreeAirtimeOptionsValue selectFreeAirtimeOptionsByCompanyNumberAndItemCode(java.lang.Integer companyNumber, java.lang.String itemCode) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectFreeAirtimeOptionsByCompanyNumberAndItemCode(companyNumber, itemCode);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}	

	/**
	 * Only the remote and finder exceptions are caught because they are the only checked ones this
	 * facade list call can raise. Java rejects a catch for a checked exception the try block
	 * cannot throw, so a new checked exception on the facade side needs a matching catch added
	 * here.
	 */
	public java.util.List<com.valvirio.billingadmin.vo.FreeAirtimeOptionsValue> selectFreeAirtimeOptions() throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectFreeAirtimeOptions();
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * No finder exception is caught because the facade insert does not declare one. The Integer
	 * from the facade is returned unchanged.
	 */
	public java.lang.Integer insertFTPControl(com.valvirio.billingadmin.vo.FTPControlValue newInstance) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().insertFTPControl(securityDelegate.getUserId(), newInstance);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * The facade update also declares a finder exception, so finder failures during an update
	 * reach the caller as a BillingAdministrationDelegateException like any other failure.
	 */
	public void updateFTPControl(com.valvirio.billingadmin.vo.FTPControlValue instance) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().updateFTPControl(securityDelegate.getUserId(), instance);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Only flags the FTP control for deletion, with the current user id passed along.
	 */
	public void deleteFTPControlByPrimaryKey(java.lang.Integer pk) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().flagFTPControlForDeletion(securityDelegate.getUserId(), pk);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public com.valvirio.billingadmin.vo.FTPControlValue selectFTPControlByPrimaryKey(java.lang.Integer pk) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectFTPControlByPrimaryKey(pk);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Uses the same primary-key lookup as selectFTPControlByPrimaryKey, so both return the same
	 * value for the same number.
	 */
	public com.valvirio.billingadmin.vo.FTPControlValue selectFTPControlByRecordId(java.lang.Integer id) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectFTPControlByPrimaryKey(id);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * The signature yields one FTP control value per company number, not a list.
	 */
	public com.valvirio.billingadmin.vo.FTPControlValue selectFTPControlByCompanyNumber(java.lang.Integer companyNumber) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectFTPControlByCompanyNumber(companyNumber);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public java.util.List<com.valvirio.billingadmin.vo.FTPControlValue> selectFTPControls() throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectFTPControls();
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Like the other inserts, a failed user id lookup stops the call before the facade insert is
	 * reached.
	 */
	public java.lang.Integer insertGeneralLedgerAccount(com.valvirio.billingadmin.vo.GeneralLedgerAccountValue newInstance) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().insertGeneralLedgerAccount(securityDelegate.getUserId(), newInstance);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updateGeneralLedgerAccount(com.valvirio.billingadmin.vo.GeneralLedgerAccountValue instance) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().updateGeneralLedgerAccount(securityDelegate.getUserId(), instance);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Ledger accounts are flagged by account number, so this affects only the one account passed
	 * in.
	 */
	public void deleteGeneralLedgerAccountByPrimaryKey(java.lang.Integer accountNumber) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().flagGeneralLedgerAccountForDeletion(securityDelegate.getUserId(), accountNumber);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public com.valvirio.billingadmin.vo.GeneralLedgerAccountValue selectGeneralLedgerAccountByPrimaryKey(java.lang.Integer accountNumber) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectGeneralLedgerAccountByPrimaryKey(accountNumber);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Passes the id straight to the primary-key lookup, so it behaves the same as
	 * selectGeneralLedgerAccountByPrimaryKey.
	 */
	public com.valvirio.billingadmin.vo.GeneralLedgerAccountValue selectGeneralLedgerAccountByRecordId(java.lang.Integer id) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectGeneralLedgerAccountByPrimaryKey(id);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}	

	/**
	 * Unlike the full-table list selects, this one also catches the facade exception, since the
	 * facade declares it for the company lookup.
	 */
	public java.util.List<com.valvirio.billingadmin.vo.GeneralLedgerAccountValue> selectGeneralLedgerAccountsByCompanyNumber(java.lang.Integer companyNumber) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectGeneralLedgerAccountsByCompanyNumber(companyNumber);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	public java.lang.Integer insertGroupAccessCharge(com.valvirio.billingadmin.vo.GroupAccessChargeValue newInstance) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().insertGroupAccessCharge(securityDelegate.getUserId(), newInstance);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updateGroupAccessCharge(com.valvirio.billingadmin.vo.GroupAccessChargeValue instance) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().updateGroupAccessCharge(securityDelegate.getUserId(), instance);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * The key passed here is compnoGroup as it stands; only that group access charge is flagged.
	 */
	public void deleteGroupAccessChargeByPrimaryKey(java.lang.Integer compnoGroup) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().flagGroupAccessChargeForDeletion(securityDelegate.getUserId(), compnoGroup);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public com.valvirio.billingadmin.vo.GroupAccessChargeValue selectGroupAccessChargeByPrimaryKey(java.lang.Integer compnoGroup) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectGroupAccessChargeByPrimaryKey(compnoGroup);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Forwards to the primary-key lookup, so it returns the same group access charge as
	 * selectGroupAccessChargeByPrimaryKey.
	 */
	public com.valvirio.billingadmin.vo.GroupAccessChargeValue selectGroupAccessChargeByRecordId(java.lang.Integer id) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectGroupAccessChargeByPrimaryKey(id);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	/**
	 * Returns one group access charge for the pair, while the promo charge counterpart returns a
	 * list.
	 */
	public com.valvirio.billingadmin.vo.GroupAccessChargeValue selectGroupAccessChargeByCompanyNumberAndItemCode(java.lang.Integer companyNumber, java.lang.String itemCode) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectGroupAccessChargeByCompanyNumberAndItemCode(companyNumber, itemCode);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Returns the facade's list as is, with no copy or filtering here.
	 */
	public java.util.List<com.valvirio.billingadmin.vo.GroupAccessChargeValue> selectGroupAccessCharges() throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectGroupAccessCharges();
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public java.lang.Integer insertGroupPromoCharge(com.valvirio.billingadmin.vo.GroupPromoChargeValue newInstance) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().insertGroupPromoCharge(securityDelegate.getUserId(), newInstance);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updateGroupPromoCharge(com.valvirio.billingadmin.vo.GroupPromoChargeValue instance) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().updateGroupPromoCharge(securityDelegate.getUserId(), instance);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Only flags the group promo charge for deletion, with the current user id passed along.
	 */
	public void deleteGroupPromoChargeByPrimaryKey(java.lang.Integer compnoGroup) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().flagGroupPromoChargeForDeletion(securityDelegate.getUserId(), compnoGroup);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public com.valvirio.billingadmin.vo.GroupPromoChargeValue selectGroupPromoChargeByPrimaryKey(java.lang.Integer compnoGroup) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectGroupPromoChargeByPrimaryKey(compnoGroup);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Forwards to the primary-key lookup, so it matches selectGroupPromoChargeByPrimaryKey for the
	 * same number.
	 */
	public com.valvirio.billingadmin.vo.GroupPromoChargeValue selectGroupPromoChargeByRecordId(java.lang.Integer id) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectGroupPromoChargeByPrimaryKey(id);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Returns a list, so several promo charges may match one company number and item code.
	 */
	public java.util.List<com.valvirio.billingadmin.vo.GroupPromoChargeValue> selectGroupPromoChargesByCompanyNumberAndItemCode(java.lang.Integer companyNumber, java.lang.String itemCode) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectGroupPromoChargesByCompanyNumberAndItemCode(companyNumber, itemCode);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}	

	public java.util.List<com.valvirio.billingadmin.vo.GroupPromoChargeValue> selectGroupPromoCharges() throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectGroupPromoCharges();
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * The Integer from the facade insert is returned unchanged, and no finder exception is caught
	 * because the insert does not declare one.
	 */
	public java.lang.Integer insertGSMConstants(com.valvirio.billingadmin.vo.GSMConstantsValue newInstance) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().insertGSMConstants(securityDelegate.getUserId(), newInstance);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updateGSMConstants(com.valvirio.billingadmin.vo.GSMConstantsValue instance) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().updateGSMConstants(securityDelegate.getUserId(), instance);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * GSM constants are keyed by company number, so this flags the constants of that one company
	 * for deletion.
	 */
	public void deleteGSMConstantsByPrimaryKey(java.lang.Integer companyNumber) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().flagGSMConstantsForDeletion(securityDelegate.getUserId(), companyNumber);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * The company number is the primary key here, giving one set of GSM constants per company.
	 */
	public com.valvirio.billingadmin.vo.GSMConstantsValue selectGSMConstantsByPrimaryKey(java.lang.Integer companyNumber) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectGSMConstantsByPrimaryKey(companyNumber);
		} catch(java.rmi.RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

   
   // GSM Constants CRUD method signatures
   
   //--------------------------------------------------------
   public GSMConstantsValue selectGSMConstantsByRecordId(Integer recordId)
		throws BillingAdministrationDelegateException 
	{
		try 
		{
			// This calls the facade's primary-key lookup, so a record id is treated as the primary
			// key. There is no separate record-id query behind it.
			return getBillingAdministrationFacadeSession().selectGSMConstantsByPrimaryKey(recordId);
		}
		catch ( java.rmi.RemoteException ex ) 
		{
			// Each checked failure is rethrown as BillingAdministrationDelegateException with the
			// caught exception passed in. Callers handle one type, whether the failure came from
			// the remote call, the facade or its finder.
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------

	//--------------------------------------------------------
	public GSMConstantsValue selectGSMConstantsByPLMN(String plmn)
		throws BillingAdministrationDelegateException 
	{
		try 
		{
			// The PLMN string is passed on without checks, so null or empty values reach the
			// facade unchanged.
			return getBillingAdministrationFacadeSession().selectGSMConstantsByPLMN(plmn);
		}
		catch ( java.rmi.RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------

	//--------------------------------------------------------
	public List<GSMConstantsValue> selectGSMConstants()
		throws BillingAdministrationDelegateException 
	{
		try 
		{
			// Like the other list selects, this returns the facade's list directly and does no
			// filtering or sorting here.
			return getBillingAdministrationFacadeSession().selectGSMConstants();
		}
		catch ( java.rmi.RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	// End GSM Constants CRUD

	// Holiday Airtime CRUD method signatures


	//--------------------------------------------------------
	public Integer insertHolidayAirtime(HolidayAirtimeValue holidayAirtime)
		throws BillingAdministrationDelegateException 
	{
		// The facade session is looked up before getUserId() runs, because Java evaluates the call
		// target before its arguments. If reading the user id then fails, the insert never reaches
		// the facade, and the failure comes back wrapped like any other.
		try 
		{
			// Using the security delegate, get the currently logged user.
			return getBillingAdministrationFacadeSession().insertHolidayAirtime(securityDelegate.getUserId(), holidayAirtime);
		} 
		catch ( RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			// Unlike update and delete, insert handles no finder exception, so an insert's
			// failures surface as facade, remote or security errors only.
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( SecurityDelegateException ex )
		{
			// Only getUserId() can raise this, so a failure here means the user could not be
			// resolved and the insert was not attempted.
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------

	//--------------------------------------------------------
	public void updateHolidayAirtime(HolidayAirtimeValue holidayAirtime)
		throws BillingAdministrationDelegateException 
	{
		// The user id goes to the facade with the whole value object, so the update is recorded
		// against the current user. As with insert, the session is obtained before the user id is
		// read.
		try 
		{
			// Using the security delegate, get the currently logged user.
			getBillingAdministrationFacadeSession().updateHolidayAirtime(securityDelegate.getUserId(), holidayAirtime);
		} 
		catch ( RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			// Update catches the finder exception as well, so a failure to locate the record being
			// updated is reported through the same delegate exception.
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( SecurityDelegateException ex )
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------

	//--------------------------------------------------------
	public void deleteHolidayAirtimeByPrimaryKey(Integer pk)
		throws BillingAdministrationDelegateException 
	{
		// The delete method calls the facade's flag-for-deletion operation rather than a remove.
		// Callers that name it as a delete get whatever the flag operation does with the record.
		try 
		{
			// Using the security delegate, get the currently logged user.
			getBillingAdministrationFacadeSession().flagHolidayAirtimeForDeletion(securityDelegate.getUserId(), pk);
		} 
		catch ( RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( SecurityDelegateException ex )
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------

	//--------------------------------------------------------
	public HolidayAirtimeValue selectHolidayAirtimeByPrimaryKey(Integer pk)
		throws BillingAdministrationDelegateException 
	{
		try 
		{
			return getBillingAdministrationFacadeSession().selectHolidayAirtimeByPrimaryKey(pk);
		} 
		catch ( java.rmi.RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------

	//--------------------------------------------------------
	public HolidayAirtimeValue selectHolidayAirtimeByRecordId(Integer recordId)
		throws BillingAdministrationDelegateException 
	{
		try 
		{
			// This is the same facade call as selectHolidayAirtimeByPrimaryKey, so both methods
			// return the same record for the same number. Change them together if they are to stay
			// interchangeable.
			return getBillingAdministrationFacadeSession().selectHolidayAirtimeByPrimaryKey(recordId);
		} 
		catch ( java.rmi.RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------

	//--------------------------------------------------------
	public List<HolidayAirtimeValue> selectHolidayAirtimes()
		throws BillingAdministrationDelegateException 
	{
		try 
		{
			// The list selects catch only remote and finder failures and pass no user id. Whatever
			// list the facade returns, including an empty one, is handed back as is.
			return getBillingAdministrationFacadeSession().selectHolidayAirtimes();
		}
		catch ( java.rmi.RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	// End Holiday Airtime CRUD

	// Incollect Roam Rerate CRUD method signatures

	//--------------------------------------------------------
	public Integer insertIncollectRoamRerate(IncollectRoamRerateValue incollectRoamRerate)
		throws BillingAdministrationDelegateException 
	{
		// This follows the same order as the holiday airtime insert: session first, then the user
		// id, then the facade insert. The facade's Integer result is returned untouched.
		try 
		{
			// Using the security delegate, get the currently logged user.
			return getBillingAdministrationFacadeSession().insertIncollectRoamRerate(securityDelegate.getUserId(), incollectRoamRerate);
		} 
		catch ( RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( SecurityDelegateException ex )
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------

	//--------------------------------------------------------
	public void updateIncollectRoamRerate(IncollectRoamRerateValue incollectRoamRerate)
		throws BillingAdministrationDelegateException 
	{
		try 
		{
			// Using the security delegate, get the currently logged user.
			getBillingAdministrationFacadeSession().updateIncollectRoamRerate(securityDelegate.getUserId(), incollectRoamRerate);
		} 
		catch ( RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( SecurityDelegateException ex )
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------

	//--------------------------------------------------------
	public void deleteIncollectRoamRerateByPrimaryKey(Integer pk)
		throws BillingAdministrationDelegateException 
	{
		// This flags the incollect roam rerate for deletion under the current user's id. It is not
		// a direct removal in this class.
		try 
		{
			// Using the security delegate, get the currently logged user.
			getBillingAdministrationFacadeSession().flagIncollectRoamRerateForDeletion(securityDelegate.getUserId(), pk);
		} 
		catch ( RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		}
		catch ( SecurityDelegateException ex )
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------

	//--------------------------------------------------------
	public IncollectRoamRerateValue selectIncollectRoamRerateByPrimaryKey(Integer pk)
		throws BillingAdministrationDelegateException 
	{
		try 
		{
			return getBillingAdministrationFacadeSession().selectIncollectRoamRerateByPrimaryKey(pk);
		} 
		catch ( java.rmi.RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------

	//--------------------------------------------------------
	public IncollectRoamRerateValue selectIncollectRoamRerateByRecordId(Integer recordId)
		throws BillingAdministrationDelegateException 
	{
		try 
		{
			// Record id and primary key share one facade lookup here. The two select methods
			// differ only in their parameter names.
			return getBillingAdministrationFacadeSession().selectIncollectRoamRerateByPrimaryKey(recordId);
		} 
		catch ( java.rmi.RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------

	//--------------------------------------------------------
	public List<IncollectRoamRerateValue> selectIncollectRoamReratesByCompanyNumberAndRatePlanCode(Integer coNo, String ratePlanCode)
		throws BillingAdministrationDelegateException 
	{
		try 
		{
			// The company number and rate plan code are passed through unchecked, and the result
			// is a list. Several rerates may share one pair, and none is picked out here.
			return getBillingAdministrationFacadeSession().selectIncollectRoamReratesByCompanyNumberAndRatePlanCode(coNo, ratePlanCode);
		} 
		catch ( java.rmi.RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------

	//--------------------------------------------------------
	public List<IncollectRoamRerateValue> selectIncollectRoamRerates()
		throws BillingAdministrationDelegateException 
	{
		try 
		{
			// Only remote and finder failures are caught here. No user id is read, so this works
			// without the security delegate.
			return getBillingAdministrationFacadeSession().selectIncollectRoamRerates();
		}
		catch ( java.rmi.RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	// End Incollect Roam Rerate CRUD

	// Intelligent Roaming Database CRUD method signatures

	//--------------------------------------------------------
	public Integer insertIntelligentRoamingDatabase(IntelligentRoamingDatabaseValue intelligentRoamingDatabase)
		throws BillingAdministrationDelegateException 
	{
		// This inserts an intelligent roaming database under the current user's id. Like the other
		// inserts, it does not handle a finder exception.
		try 
		{
			// Using the security delegate, get the currently logged user.
			return getBillingAdministrationFacadeSession().insertIntelligentRoamingDatabase(securityDelegate.getUserId(), intelligentRoamingDatabase);
		} 
		catch ( RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( SecurityDelegateException ex )
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------

	//--------------------------------------------------------
	public void updateIntelligentRoamingDatabase(IntelligentRoamingDatabaseValue intelligentRoamingDatabase)
		throws BillingAdministrationDelegateException 
	{
		// The whole value object goes to the facade with the current user's id. Any finder failure
		// is wrapped like every other error.
		try 
		{
			// Using the security delegate, get the currently logged user.
			getBillingAdministrationFacadeSession().updateIntelligentRoamingDatabase(securityDelegate.getUserId(), intelligentRoamingDatabase);
		} 
		catch ( RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( SecurityDelegateException ex )
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------

	//--------------------------------------------------------
	public void deleteIntelligentRoamingDatabaseByPrimaryKey(Integer pk)
		throws BillingAdministrationDelegateException 
	{
		// This flags the intelligent roaming database record for deletion under the current user's
		// id.
		try 
		{
			// Using the security delegate, get the currently logged user.
			getBillingAdministrationFacadeSession().flagIntelligentRoamingDatabaseForDeletion(securityDelegate.getUserId(), pk);
		} 
		catch ( RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		}
		catch ( SecurityDelegateException ex )
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------

	//--------------------------------------------------------
	public IntelligentRoamingDatabaseValue selectIntelligentRoamingDatabaseByPrimaryKey(Integer pk)
		throws BillingAdministrationDelegateException 
	{
		try 
		{
			return getBillingAdministrationFacadeSession().selectIntelligentRoamingDatabaseByPrimaryKey(pk);
		} 
		catch ( java.rmi.RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------

	//--------------------------------------------------------
	public IntelligentRoamingDatabaseValue selectIntelligentRoamingDatabaseByRecordId(Integer recordId)
		throws BillingAdministrationDelegateException 
	{
		try 
		{
			// Record id and primary key go through the same facade lookup, so these two selects
			// return identical results.
			return getBillingAdministrationFacadeSession().selectIntelligentRoamingDatabaseByPrimaryKey(recordId);
		} 
		catch ( java.rmi.RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------

	//--------------------------------------------------------
	public IntelligentRoamingDatabaseValue selectIntelligentRoamingDatabaseByCompanyNumberAndIntelligentRoamingDatabaseCode(Integer coNo, String code)
		throws BillingAdministrationDelegateException 
	{
		try 
		{
			// Unlike the incollect roam rerate search, this pair of company number and code yields
			// a single value, not a list. Both keys are passed unchecked.
			return getBillingAdministrationFacadeSession().selectIntelligentRoamingDatabaseByCompanyNumberAndIntelligentRoamingDatabaseCode(coNo, code);
		} 
		catch ( java.rmi.RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------

	//--------------------------------------------------------
	public List<IntelligentRoamingDatabaseValue> selectIntelligentRoamingDatabases()
		throws BillingAdministrationDelegateException 
	{
		try 
		{
			return getBillingAdministrationFacadeSession().selectIntelligentRoamingDatabases();
		}
		catch ( java.rmi.RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	// End Intelligent Roaming Database CRUD

	// International Rate Step CRUD method signatures

	//--------------------------------------------------------
	public Integer insertInternationalRateStep(InternationalRateStepValue internationalRateStep)
		throws BillingAdministrationDelegateException 
	{
		// The international rate step insert uses the same session-then-user order as the other
		// inserts and returns the facade's Integer as is.
		try 
		{
			// Using the security delegate, get the currently logged user.
			return getBillingAdministrationFacadeSession().insertInternationalRateStep(securityDelegate.getUserId(), internationalRateStep);
		} 
		catch ( RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( SecurityDelegateException ex )
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------

	//--------------------------------------------------------
	public void updateInternationalRateStep(InternationalRateStepValue internationalRateStep)
		throws BillingAdministrationDelegateException 
	{
		// The update sends the current user's id along with the rate step value. A finder failure
		// comes back wrapped.
		try 
		{
			// Using the security delegate, get the currently logged user.
			getBillingAdministrationFacadeSession().updateInternationalRateStep(securityDelegate.getUserId(), internationalRateStep);
		} 
		catch ( RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( SecurityDelegateException ex )
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------

	//--------------------------------------------------------
	public void deleteInternationalRateStepByPrimaryKey(Integer pk)
		throws BillingAdministrationDelegateException 
	{
		// This flags the rate step for deletion under the current user's id rather than removing
		// it here.
		try 
		{
			// Using the security delegate, get the currently logged user.
			getBillingAdministrationFacadeSession().flagInternationalRateStepForDeletion(securityDelegate.getUserId(), pk);
		} 
		catch ( RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		}
		catch ( SecurityDelegateException ex )
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------

	//--------------------------------------------------------
	public InternationalRateStepValue selectInternationalRateStepByPrimaryKey(Integer pk)
		throws BillingAdministrationDelegateException 
	{
		try 
		{
			return getBillingAdministrationFacadeSession().selectInternationalRateStepByPrimaryKey(pk);
		} 
		catch ( java.rmi.RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------

	//--------------------------------------------------------
	public InternationalRateStepValue selectInternationalRateStepByRecordId(Integer recordId)
		throws BillingAdministrationDelegateException 
	{
		try 
		{
			// This shares the primary-key facade lookup with
			// selectInternationalRateStepByPrimaryKey.
			return getBillingAdministrationFacadeSession().selectInternationalRateStepByPrimaryKey(recordId);
		} 
		catch ( java.rmi.RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------

	//--------------------------------------------------------
	public InternationalRateStepValue selectInternationalRateStepByTollRatePlanRateStepAndCarrier(String tollRatePlan, String rateStep, Integer carrier)
		throws BillingAdministrationDelegateException 
	{
		try 
		{
			// The toll rate plan, rate step and carrier form a three-part key and are all passed
			// through unchecked. The result is a single value.
			return getBillingAdministrationFacadeSession().selectInternationalRateStepByTollRatePlanRateStepAndCarrier(tollRatePlan, rateStep, carrier);
		} 
		catch ( java.rmi.RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------

	//--------------------------------------------------------
	public List<InternationalRateStepValue> selectInternationalRateSteps()
		throws BillingAdministrationDelegateException 
	{
		try 
		{
			return getBillingAdministrationFacadeSession().selectInternationalRateSteps();
		}
		catch ( java.rmi.RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	// End International Rate Step CRUD

	// International TPM CRUD method signatures

	//--------------------------------------------------------
	public Integer insertInternationalTPM(InternationalTPMValue internationalTPM)
		throws BillingAdministrationDelegateException 
	{
		// The international TPM insert follows the same pattern: the session is obtained, then the
		// user id is read, and the facade's Integer is returned.
		try 
		{
			// Using the security delegate, get the currently logged user.
			return getBillingAdministrationFacadeSession().insertInternationalTPM(securityDelegate.getUserId(), internationalTPM);
		} 
		catch ( RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( SecurityDelegateException ex )
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------

	//--------------------------------------------------------
	public void updateInternationalTPM(InternationalTPMValue internationalTPM)
		throws BillingAdministrationDelegateException 
	{
		// The TPM update carries the current user's id. A finder failure on the target record is
		// wrapped.
		try 
		{
			// Using the security delegate, get the currently logged user.
			getBillingAdministrationFacadeSession().updateInternationalTPM(securityDelegate.getUserId(), internationalTPM);
		} 
		catch ( RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( SecurityDelegateException ex )
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------

	//--------------------------------------------------------
	public void deleteInternationalTPMByPrimaryKey(Integer pk)
		throws BillingAdministrationDelegateException 
	{
		// This flags the TPM record for deletion under the current user's id.
		try 
		{
			// Using the security delegate, get the currently logged user.
			getBillingAdministrationFacadeSession().flagInternationalTPMForDeletion(securityDelegate.getUserId(), pk);
		} 
		catch ( RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		}
		catch ( SecurityDelegateException ex )
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------

	//--------------------------------------------------------
	public InternationalTPMValue selectInternationalTPMByPrimaryKey(Integer pk)
		throws BillingAdministrationDelegateException 
	{
		try 
		{
			return getBillingAdministrationFacadeSession().selectInternationalTPMByPrimaryKey(pk);
		} 
		catch ( java.rmi.RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------

	//--------------------------------------------------------
	public InternationalTPMValue selectInternationalTPMByRecordId(Integer recordId)
		throws BillingAdministrationDelegateException 
	{
		try 
		{
			// Record id and primary key reach the same facade lookup, so the two TPM selects are
			// interchangeable.
			return getBillingAdministrationFacadeSession().selectInternationalTPMByPrimaryKey(recordId);
		} 
		catch ( java.rmi.RemoteException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		} 
		catch ( BillingAdministrationFacadeFinderException ex ) 
		{
			throw new BillingAdministrationDelegateException(ex);
		}
	}
	//--------------------------------------------------------


	/**
	 * The code in cd is passed to the facade unchanged. Remote, facade and finder failures are all
	 * wrapped.
	 */
	public InternationalTPMValue selectInternationalTPMByInternationalCode(String cd) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectInternationalTPMByInternationalCode(cd);
		} catch (RemoteException e) {
			// Every checked failure from the facade is rethrown as the single delegate exception
			// wrapping the original, so web-tier callers handle one type. Unchecked exceptions
			// pass through unwrapped.
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
        	throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Only remote and finder failures can come back from this lookup, so only those two are
	 * wrapped.
	 */
	public List<InternationalTPMValue> selectInternationalTPMs() throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectInternationalTPMs();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
        	throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Returns whatever Integer the facade hands back for the inserted item. No finder failure is
	 * caught here, unlike the update and delete paths.
	 */
	public Integer insertItem(ItemValue item) throws BillingAdministrationDelegateException {
		try {
			// Java evaluates the call target before its arguments, so the facade session is
			// obtained before the user id is read. A session failure therefore surfaces first.
			return getBillingAdministrationFacadeSession().insertItem(securityDelegate.getUserId(), item);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
        	// If the user id cannot be obtained, the facade insert is never reached and nothing is
        	// written.
        	throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updateItem(ItemValue item) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().updateItem(securityDelegate.getUserId(), item);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
        	// Update also wraps finder failures, which insert does not.
        	throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
        	throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * This delete maps to the facade's flag-for-deletion call, not a delete call. The row is
	 * flagged under the acting user's id.
	 */
	public void deleteItemByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().flagItemForDeletion(securityDelegate.getUserId(), pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public ItemValue selectItemByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectItemByPrimaryKey(pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * A record id is sent through the primary-key lookup, so this method and
	 * selectItemByPrimaryKey return the same result for the same Integer.
	 */
	public ItemValue selectItemByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectItemByPrimaryKey(recordId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * coNo and itemNo are forwarded in this order to the facade's company-number-and-item-code
	 * lookup.
	 */
	public ItemValue selectItemByCompanyNumberAndItemCode(Integer coNo, String itemNo) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectItemByCompanyNumberAndItemCode(coNo, itemNo);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * The facade exception is declared rather than caught. Only remote and finder failures are
	 * wrapped here, so callers must also catch BillingAdministrationFacadeException. The item list
	 * selects below, through selectAdjustmentAndTempItemsItems, follow the same rule.
	 */
	public List<ItemValue> selectItems() throws BillingAdministrationDelegateException, BillingAdministrationFacadeException {
		try {
			return getBillingAdministrationFacadeSession().selectItems();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<ItemValue> selectRatePlanItems() throws BillingAdministrationDelegateException, BillingAdministrationFacadeException {
		try {
			return getBillingAdministrationFacadeSession().selectRatePlanItems();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<ItemValue> selectNonRatePlanItems() throws BillingAdministrationDelegateException, BillingAdministrationFacadeException {
		try {
			return getBillingAdministrationFacadeSession().selectNonRatePlanItems();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<ItemValue> selectAdjustmentItems() throws BillingAdministrationDelegateException, BillingAdministrationFacadeException {
		try {
			return getBillingAdministrationFacadeSession().selectAdjustmentItems();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<ItemValue> selectTempItemsItems() throws BillingAdministrationDelegateException, BillingAdministrationFacadeException {
		try {
			return getBillingAdministrationFacadeSession().selectTempItemsItems();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<ItemValue> selectPermAndTempItemsItems() throws BillingAdministrationDelegateException, BillingAdministrationFacadeException {
		try {
			return getBillingAdministrationFacadeSession().selectPermAndTempItemsItems();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<ItemValue> selectWebSelectItems() throws BillingAdministrationDelegateException, BillingAdministrationFacadeException {
		try {
			return getBillingAdministrationFacadeSession().selectWebSelectItems();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<ItemValue> selectAdjustmentAndTempItemsItems() throws BillingAdministrationDelegateException, BillingAdministrationFacadeException {
		try {
			return getBillingAdministrationFacadeSession().selectAdjustmentAndTempItemsItems();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Returns plain String values from the facade for the given target item code. All three
	 * checked failure types are wrapped.
	 */
	public List<String> selectRatePlansLinkCompatibleWithPlan(String targetItemCode) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectRatePlansLinkCompatibleWithPlan(targetItemCode);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * A failure is thrown as a delegate exception rather than reported as false. A false result
	 * always comes from the facade itself.
	 */
	public boolean areRatePlansLinkCompatable(String targetItemCode, String linkingItemCode) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().areRatePlansLinkCompatable(targetItemCode, linkingItemCode);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Same order as insertItem: session first, then the user id. No finder failure is caught on
	 * insert.
	 */
	public Integer insertItemFilter(ItemFilterValue item) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().insertItemFilter(securityDelegate.getUserId(), item);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
        	throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updateItemFilter(ItemFilterValue item) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().updateItemFilter(securityDelegate.getUserId(), item);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
        	throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
        	throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Unlike the Item and LocalRoam deletes, item filters go through the facade's delete call
	 * rather than a flag-for-deletion call.
	 */
	public void deleteItemFilterByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().deleteItemFilterByPrimaryKey(securityDelegate.getUserId(), pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public ItemFilterValue selectItemFilterByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectItemFilterByPrimaryKey(pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * The record id is sent through the primary-key lookup, so this behaves the same as
	 * selectItemFilterByPrimaryKey.
	 */
	public ItemFilterValue selectItemFilterByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectItemFilterByPrimaryKey(recordId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Returns a list because the facade lookup by item code yields a List rather than a single
	 * filter.
	 */
	public List<ItemFilterValue> selectItemFilterByItemCode(String itemCode) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectItemFilterByItemCode(itemCode);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Unlike the item list selects, this one declares only the delegate exception. Remote and
	 * finder failures are wrapped, and nothing else checked is thrown.
	 */
	public List<ItemFilterValue> selectItemFilters() throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectItemFilters();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * The acting user's id is read per call, after the facade session is obtained. A security
	 * failure stops the insert before the facade is called.
	 */
	public Integer insertLocalRoamByState(LocalRoamByStateValue localRoamByState) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().insertLocalRoamByState(securityDelegate.getUserId(), localRoamByState);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
        	throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updateLocalRoamByState(LocalRoamByStateValue localRoamByState) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().updateLocalRoamByState(securityDelegate.getUserId(), localRoamByState);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
        	throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
        	throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Maps to the facade's flag-for-deletion call for local roam by state, not a delete call.
	 */
	public void deleteLocalRoamByStateByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().flagLocalRoamByStateForDeletion(securityDelegate.getUserId(), pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public LocalRoamByStateValue selectLocalRoamByStateByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectLocalRoamByStateByPrimaryKey(pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * The record id is sent through the primary-key lookup, so this matches
	 * selectLocalRoamByStateByPrimaryKey.
	 */
	public LocalRoamByStateValue selectLocalRoamByStateByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectLocalRoamByStateByPrimaryKey(recordId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * srvSt is forwarded as the serving state code, after the rate plan code, in that order.
	 */
	public LocalRoamByStateValue selectLocalRoamByStateByRatePlanCodeAndServingStateCode(String ratePlanCode, String srvSt) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectLocalRoamByStateByRatePlanCodeAndServingStateCode(ratePlanCode, srvSt);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Returns every by-state entry the facade finds for the rate plan code, as the facade's List.
	 */
	public List<LocalRoamByStateValue> selectLocalRoamByStatesByRatePlanCode(String ratePlanCode) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectLocalRoamByStatesByRatePlanCode(ratePlanCode);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Only remote and finder failures can come back here, so only those two are wrapped.
	 */
	public List<LocalRoamByStateValue> selectLocalRoamByStates() throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectLocalRoamByStates();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public Integer insertLocalRoamSIDByCellSite(LocalRoamSIDByCellSiteValue localRoamSIDByCellSite) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().insertLocalRoamSIDByCellSite(securityDelegate.getUserId(), localRoamSIDByCellSite);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
        	throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updateLocalRoamSIDByCellSite(LocalRoamSIDByCellSiteValue localRoamSIDByCellSite) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().updateLocalRoamSIDByCellSite(securityDelegate.getUserId(), localRoamSIDByCellSite);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
        	throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
        	throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Maps to the facade's flag-for-deletion call for local roam SID by cell site, not a delete
	 * call.
	 */
	public void deleteLocalRoamSIDByCellSiteByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			getBillingAdministrationFacadeSession().flagLocalRoamSIDByCellSiteForDeletion(securityDelegate.getUserId(), pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public LocalRoamSIDByCellSiteValue selectLocalRoamSIDByCellSiteByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectLocalRoamSIDByCellSiteByPrimaryKey(pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	/**
	 * The record id is sent through the primary-key lookup, so this matches
	 * selectLocalRoamSIDByCellSiteByPrimaryKey.
	 */
	public LocalRoamSIDByCellSiteValue selectLocalRoamSIDByCellSiteByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectLocalRoamSIDByCellSiteByPrimaryKey(recordId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	/**
	 * ratePlanCode and servingPlace are forwarded in this order. A single value is returned, not a
	 * list.
	 */
	public LocalRoamSIDByCellSiteValue selectLocalRoamSIDByCellSiteByRatePlanCodeAndServingPlace(String ratePlanCode, String servingPlace) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectLocalRoamSIDByCellSiteByRatePlanCodeAndServingPlace(ratePlanCode, servingPlace);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Every method here has the same shape. A facade is fetched on each call, and this class keeps
	 * no facade between calls. Each checked failure is rethrown as
	 * BillingAdministrationDelegateException with the original as its cause, so callers handle one
	 * type and can still reach the underlying error. Unchecked exceptions pass through as they
	 * are.
	 */
	public List<com.valvirio.billingadmin.vo.LocalRoamSIDByCellSiteValue> selectLocalRoamSIDsByCellSitesByRatePlanCode (
			String ratePlanCode)  throws BillingAdministrationDelegateException {
		try{		
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectLocalRoamSIDsByCellSitesByRatePlanCode(ratePlanCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Only RemoteException and the finder exception are caught. Java rejects a catch for a checked
	 * exception that the try block cannot throw, and it requires one for any that it can. So each
	 * method's catch list tracks what its calls declare, and a new checked exception on a facade
	 * method needs a matching catch here.
	 */
	public List<com.valvirio.billingadmin.vo.LocalRoamSIDByCellSiteValue> selectLocalRoamSIDsByCellSites () 
	throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectLocalRoamSIDsByCellSites();
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * The facade is fetched first and the user id is read second, inside the argument list. If
	 * getUserId throws, insertLocalRoamMarkup is never reached, so no record is written without a
	 * user id. The Integer returned is whatever the facade returns.
	 */
	public Integer insertLocalRoamMarkup  (LocalRoamMarkupValue localRoamMarkup) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.insertLocalRoamMarkup(securityDelegate.getUserId(), localRoamMarkup);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Unlike insert, the update path can also raise the finder exception, so it is caught and
	 * wrapped as well. The user id is read before the facade call, as in insert.
	 */
	public void updateLocalRoamMarkup (LocalRoamMarkupValue localRoamMarkup) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.updateLocalRoamMarkup(securityDelegate.getUserId(), localRoamMarkup);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The facade is asked to flag the record for deletion rather than to remove it, and the
	 * current user id goes with the flag. The other delete methods follow the same rule.
	 */
	public void deleteLocalRoamMarkupByPrimaryKey (Integer localRoamMarkupCode)
	throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.flagLocalRoamMarkupForDeletion(securityDelegate.getUserId(), localRoamMarkupCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public LocalRoamMarkupValue selectLocalRoamMarkupByPrimaryKey (Integer localRoamMarkupCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectLocalRoamMarkupByPrimaryKey(localRoamMarkupCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The record id goes to the same primary-key lookup that selectLocalRoamMarkupByPrimaryKey
	 * uses. For the same Integer, both methods return the same value.
	 */
	public LocalRoamMarkupValue selectLocalRoamMarkupByRecordId (Integer localRoamMarkupRecordId)
	throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectLocalRoamMarkupByPrimaryKey(localRoamMarkupRecordId);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The arguments are passed unchanged in the order item code, SID code, state code. itemCode
	 * and stateCode are both String, so swapping them still compiles and would only show up as a
	 * wrong or failed lookup.
	 */
	public LocalRoamMarkupValue selectLocalRoamMarkupByItemCodeSIDAndStateCode (
			String itemCode, Integer localRoamSIDCode, String stateCode
	) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectLocalRoamMarkupByItemCodeSIDAndStateCode(itemCode, localRoamSIDCode, stateCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Only the remote and finder failures can arise from this list call, so only those two are
	 * caught.
	 */
	public List<LocalRoamMarkupValue> selectLocalRoamMarkups ( ) 
	throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectLocalRoamMarkups();
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The user id is read before the facade call. If reading it fails, no SID is inserted.
	 */
	public Integer insertLocalRoamSID (LocalRoamSIDValue localRoamSID) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.insertLocalRoamSID(securityDelegate.getUserId(), localRoamSID);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(SecurityDelegateException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public void updateLocalRoamSID (LocalRoamSIDValue localRoamSID) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.updateLocalRoamSID(securityDelegate.getUserId(), localRoamSID);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(SecurityDelegateException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The record is flagged for deletion together with the current user id, not removed outright.
	 * If the user id cannot be read, nothing is flagged.
	 */
	public void deleteLocalRoamSIDByPrimaryKey (Integer localRoamSIDCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.flagLocalRoamSIDForDeletion(securityDelegate.getUserId(), localRoamSIDCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(SecurityDelegateException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public LocalRoamSIDValue selectLocalRoamSIDByPrimaryKey (Integer localRoamSIDCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectLocalRoamSIDByPrimaryKey(localRoamSIDCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The record id is passed to the same primary-key lookup as selectLocalRoamSIDByPrimaryKey, so
	 * both return the same value for the same Integer.
	 */
	public LocalRoamSIDValue selectLocalRoamSIDByRecordId (Integer localRoamSIDRecordId) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectLocalRoamSIDByPrimaryKey(localRoamSIDRecordId);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The parameter name rocalRoamSIDCode is used as it stands. It is passed as the second key
	 * after the rate plan code, and one LocalRoamSIDValue comes back rather than a list.
	 */
	public LocalRoamSIDValue selectLocalRoamSIDByRatePlanCodeAndLocalRoamSIDCode (String ratePlanCode, Integer localRoamSIDCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectLocalRoamSIDByRatePlanCodeAndLocalRoamSIDCode(ratePlanCode, localRoamSIDCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The name is singular, but this returns the List from the facade's plural
	 * selectLocalRoamSIDsByRatePlanCode, not a single value.
	 */
	public List<LocalRoamSIDValue> selectLocalRoamSIDByRatePlanCode(String ratePlanCode)throws BillingAdministrationDelegateException{		
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectLocalRoamSIDsByRatePlanCode(ratePlanCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Only the remote and finder failures can arise from this list call, so only those two are
	 * caught.
	 */
	public List<LocalRoamSIDValue> selectLocalRoamSIDs () throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectLocalRoamSIDs();
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The user id is read before the facade call. If reading it fails, no manufacturer code is
	 * inserted.
	 */
	public Integer insertManufacturerCode (ManufacturerCodeValue manufacturerCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.insertManufacturerCode(securityDelegate.getUserId(), manufacturerCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}		
	}
	public void updateManufacturerCode (ManufacturerCodeValue manufacturerCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.updateManufacturerCode(securityDelegate.getUserId(), manufacturerCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);		
		}
	}
	/**
	 * The manufacturer code is flagged for deletion with the current user id rather than removed.
	 */
	public void deleteManufacturerCodeByPrimaryKey (Integer manufacturerCodeCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.flagManufacturerCodeForDeletion(securityDelegate.getUserId(), manufacturerCodeCode);			
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);		
		}
	}
	public ManufacturerCodeValue selectManufacturerCodeByPrimaryKey (Integer manufacturerCodeCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectManufacturerCodeByPrimaryKey(manufacturerCodeCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The record id goes to the primary-key lookup, which makes this method equivalent to
	 * selectManufacturerCodeByPrimaryKey.
	 */
	public ManufacturerCodeValue selectManufacturerCodeByRecordId (Integer manufacturerCodeRecordId) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectManufacturerCodeByPrimaryKey(manufacturerCodeRecordId);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Both keys are Integer, so a call with companyNumber and manufacturerCode swapped still
	 * compiles. Keep the order companyNumber first, manufacturerCode second, to match the facade
	 * call.
	 */
	public ManufacturerCodeValue selectManufacturerCodeByCompanyNumberAndManufacturerCode (Integer companyNumber, Integer manufacturerCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectManufacturerCodeByCompanyNumberAndManufacturerCode(companyNumber, manufacturerCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Only the remote and finder failures can arise from this list call, so only those two are
	 * caught.
	 */
	public List<ManufacturerCodeValue> selectManufacturerCodes () throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectManufacturerCodes();
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}	
	
	/**
	 * The user id is read before the facade call. If reading it fails, no market is inserted.
	 */
	public Integer insertMarket  (MarketValue market) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.insertMarket(securityDelegate.getUserId(), market);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public void updateMarket (MarketValue marketValue) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.updateMarket(securityDelegate.getUserId(), marketValue);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The market is flagged for deletion with the current user id rather than removed. This takes
	 * the Integer key, not the String market code.
	 */
	public void deleteMarketByPrimaryKey (Integer marketCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.flagMarketForDeletion(securityDelegate.getUserId(), marketCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public MarketValue selectMarketByPrimaryKey (Integer marketCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectMarketByPrimaryKey(marketCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The record id goes to the primary-key lookup, which makes this method equivalent to
	 * selectMarketByPrimaryKey.
	 */
	public MarketValue selectMarketByRecordId (Integer marketRecordId) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectMarketByPrimaryKey(marketRecordId);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Here marketCode is a String and goes to its own facade lookup. The Integer marketCode taken
	 * by the primary-key methods is a different key, and the two are not interchangeable.
	 */
	public MarketValue selectMarketByMarketCode (String marketCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectMarketByMarketCode(marketCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Only the remote and finder failures can arise from this list call, so only those two are
	 * caught.
	 */
	public List<MarketValue> selectMarkets() throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectMarkets();
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * The user id is read before the facade call. If reading it fails, no market user is inserted.
	 */
	public Integer insertMarketUser  (MarketUserValue marketUser) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.insertMarketUser(securityDelegate.getUserId(), marketUser);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public void updateMarketUser (MarketUserValue marketUserValue) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.updateMarketUser(securityDelegate.getUserId(), marketUserValue);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The market user is flagged for deletion with the current user id rather than removed.
	 */
	public void deleteMarketUserByPrimaryKey (Integer marketUserCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.flagMarketUserForDeletion(securityDelegate.getUserId(), marketUserCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public MarketUserValue selectMarketUserByPrimaryKey (Integer marketUserCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectMarketUserByPrimaryKey(marketUserCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The record id goes to the primary-key lookup, which makes this method equivalent to
	 * selectMarketUserByPrimaryKey.
	 */
	public MarketUserValue selectMarketUserByRecordId (Integer marketUserRecordId) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectMarketUserByPrimaryKey(marketUserRecordId);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * This returns a List for a String market code, unlike the single-value lookups by Integer
	 * key.
	 */
	public List<MarketUserValue> selectMarketUserByMarketCode(String marketCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectMarketUserByMarketCode(marketCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * The user id comes from the caller, not from the security delegate, so this can look up the
	 * market users of any id passed in.
	 */
	public List<MarketUserValue> selectMarketUserByUserId(Integer userId) throws BillingAdministrationDelegateException {
		try{
			return getBillingAdministrationFacadeSession().selectMarketUserByUserId(userId);
		}catch(RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * As with selectMarketUserByUserId, the caller chooses whose allowed markets are listed. The
	 * current user is not substituted.
	 */
	public List<MarketValue> selectAllAllowedMarketsByUserId(Integer userId) throws BillingAdministrationDelegateException {
		try{
			return getBillingAdministrationFacadeSession().selectAllAllowedMarketsByUserId(userId);
		}catch(RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
		
	}
	/**
	 * Inserts catch no finder exception, while updates and deletes do. The Integer from the facade
	 * is returned unchanged.
	 */
	public Integer insertMarketLineRange(MarketLineRangeValue marketLineRange) throws BillingAdministrationDelegateException {
		try{
			// Java evaluates the session call before its arguments, so the session is fetched
			// before getUserId() runs. If getUserId() throws, the insert is never sent and the
			// SecurityDelegateException is rewrapped like any other failure.
			return getBillingAdministrationFacadeSession().insertMarketLineRange(securityDelegate.getUserId(), marketLineRange);
		}catch(RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		}catch(SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The user id is read from the security delegate on every call and is not cached in this
	 * class. A security failure stops the update before it reaches the facade.
	 */
	public void updateMarketLineRange(MarketLineRangeValue marketLineRange) throws BillingAdministrationDelegateException {
		try{
			getBillingAdministrationFacadeSession().updateMarketLineRange(securityDelegate.getUserId(), marketLineRange);
		}catch(RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * This only asks the facade to flag the row for deletion and removes nothing itself. Whether a
	 * flagged row still shows up in later selects is up to the facade.
	 */
	public void deleteMarketLineRangeByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try{
			getBillingAdministrationFacadeSession().flagMarketLineRangeForDeletion(securityDelegate.getUserId(), pk);
		}catch(RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
	}
	public MarketLineRangeValue selectMarketLineRangeByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectMarketLineRangeByPrimaryKey(pk);
		}catch(RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The record id goes to the same primary-key lookup as selectMarketLineRangeByPrimaryKey, so
	 * both methods return the same row for the same number.
	 */
	public MarketLineRangeValue selectMarketLineRangeByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectMarketLineRangeByPrimaryKey(recordId);
		}catch(RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * All three keys are Integer and are passed in the order npa, nxx, line. Swapping two of them
	 * still compiles and simply looks up a different range.
	 */
	public MarketLineRangeValue selectMarketLineRangeByAreaCodeExchangeAndFromLine(Integer npa, Integer nxx, Integer line) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectMarketLineRangeByAreaCodeExchangeAndFromLine(npa, nxx, line);
		}catch(RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Unlike the single-row lookups, only remote and finder failures are caught here. If the
	 * facade method later declares another checked exception, this method stops compiling until a
	 * matching catch is added.
	 */
	public List<MarketLineRangeValue> selectMarketLineRangesByMarketCode(String mCode) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectMarketLineRangesByMarketCode(mCode);
		}catch(RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The catch list matches selectMarketLineRangesByMarketCode rather than the single-row
	 * lookups. It has to follow whatever the facade's list call declares.
	 */
	public List<MarketLineRangeValue> selectMarketLineRanges() throws BillingAdministrationDelegateException {
		try{
			return getBillingAdministrationFacadeSession().selectMarketLineRanges();
		}catch(RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
		
	}
	/**
	 * Same pattern as insertMarketLineRange: the user id is fetched after the session, and any of
	 * the three failures is rewrapped.
	 */
	public Integer insertMiscellaneousTaxCode(MiscellaneousTaxCodeValue miscellaneousTaxCode) throws BillingAdministrationDelegateException {
		try{
			return getBillingAdministrationFacadeSession().insertMiscellaneousTaxCode(securityDelegate.getUserId(), miscellaneousTaxCode);
		}catch(RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		}catch(SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public void updateMiscellaneousTaxCode(MiscellaneousTaxCodeValue miscellaneousTaxCode) throws BillingAdministrationDelegateException {
		try{
			getBillingAdministrationFacadeSession().updateMiscellaneousTaxCode(securityDelegate.getUserId(), miscellaneousTaxCode);
		}catch(RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * This flags the tax code for deletion through the facade rather than deleting it here.
	 */
	public void deleteMiscellaneousTaxCodeByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try{
			getBillingAdministrationFacadeSession().flagMiscellaneousTaxCodeForDeletion(securityDelegate.getUserId(), pk);
		}catch(RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
	}
	public MiscellaneousTaxCodeValue selectMiscellaneousTaxCodeByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectMiscellaneousTaxCodeByPrimaryKey(pk);
		}catch(RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The record id is used as the primary key, so this behaves the same as
	 * selectMiscellaneousTaxCodeByPrimaryKey.
	 */
	public MiscellaneousTaxCodeValue selectMiscellaneousTaxCodeByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectMiscellaneousTaxCodeByPrimaryKey(recordId);
		}catch(RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	/**
	 * The tax code string is passed through untouched. Case, padding and null handling are left to
	 * the facade.
	 */
	public MiscellaneousTaxCodeValue selectMiscellaneousTaxCodeByTaxCode(String taxCode) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectMiscellaneousTaxCodeByTaxCode(taxCode);
		}catch(RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<MiscellaneousTaxCodeValue> selectMiscellaneousTaxCodes() throws BillingAdministrationDelegateException {
		try{
			return getBillingAdministrationFacadeSession().selectMiscellaneousTaxCodes();
		}catch(RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
		
	}
	public Integer insertNoteTextType(NoteTextTypeValue noteTextType) throws BillingAdministrationDelegateException {
		try{
			return getBillingAdministrationFacadeSession().insertNoteTextType(securityDelegate.getUserId(), noteTextType);
		}catch(RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		}catch(SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public void updateNoteTextType(NoteTextTypeValue noteTextType) throws BillingAdministrationDelegateException {
		try{
			getBillingAdministrationFacadeSession().updateNoteTextType(securityDelegate.getUserId(), noteTextType);
		}catch(RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * This flags the note text type for deletion and removes nothing itself.
	 */
	public void deleteNoteTextTypeByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try{
			getBillingAdministrationFacadeSession().flagNoteTextTypeForDeletion(securityDelegate.getUserId(), pk);
		}catch(RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
	}
	public NoteTextTypeValue selectNoteTextTypeByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectNoteTextTypeByPrimaryKey(pk);
		}catch(RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The record id is treated as the primary key, the same as selectNoteTextTypeByPrimaryKey.
	 */
	public NoteTextTypeValue selectNoteTextTypeByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectNoteTextTypeByPrimaryKey(recordId);
		}catch(RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public List<NoteTextTypeValue> selectNoteTextTypes() throws BillingAdministrationDelegateException {
		try{
			return getBillingAdministrationFacadeSession().selectNoteTextTypes();
		}catch(RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
		
	}
	/**
	 * The argument is a NoticeControlValue and is sent with the current user id. The facade result
	 * is returned unchanged.
	 */
	public Integer insertNoticeControl(NoticeControlValue noticeControl) throws BillingAdministrationDelegateException {
		try{
			return getBillingAdministrationFacadeSession().insertNoticeControl(securityDelegate.getUserId(), noticeControl);
		}catch(RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		}catch(SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public void updateNoticeControl(NoticeControlValue noticeControl) throws BillingAdministrationDelegateException {
		try{
			getBillingAdministrationFacadeSession().updateNoticeControl(securityDelegate.getUserId(), noticeControl);
		}catch(RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * This flags the notice control for deletion through the facade rather than removing it.
	 */
	public void deleteNoticeControlByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try{
			getBillingAdministrationFacadeSession().flagNoticeControlForDeletion(securityDelegate.getUserId(), pk);
		}catch(RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
	}
	public NoticeControlValue selectNoticeControlByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectNoticeControlByPrimaryKey(pk);
		}catch(RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The record id is used as the primary key, the same as selectNoticeControlByPrimaryKey.
	 */
	public NoticeControlValue selectNoticeControlByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectNoticeControlByPrimaryKey(recordId);
		}catch(RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	/**
	 * All four keys are Integer, so an argument order mixed up by a caller compiles and quietly
	 * queries a different notice control.
	 */
	public NoticeControlValue selectNoticeControlByCompanyNumberAndCycleAndNoticeTypeAndSeq(Integer coNo, Integer cycle, Integer type, Integer seq) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectNoticeControlByCompanyNumberAndCycleAndNoticeTypeAndSeq(coNo, cycle, type, seq);
		}catch(RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<NoticeControlValue> selectNoticeControls() throws BillingAdministrationDelegateException {
		try{
			return getBillingAdministrationFacadeSession().selectNoticeControls();
		}catch(RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
		
	}


	public MobileStatusValue selectMobileStatusByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectMobileStatusByPrimaryKey(pk);
		}catch(RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The status code string goes to the facade as given, with no trimming or case change here.
	 */
	public MobileStatusValue selectMobileStatusByStatusCode(String stat) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectMobileStatusByStatusCode(stat);
		}catch(RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Unlike the other list selects, this one also catches BillingAdministrationFacadeException,
	 * because the facade call it wraps is handled with all three catches.
	 */
	public List<MobileStatusValue> selectMobileStatuses() throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectMobileStatuses();
		}catch(RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * The session is obtained before getUserId() runs. A security failure means the line range is
	 * never sent.
	 */
	public Integer insertMobileToMobileExtraLineRange(MobileToMobileExtraLineRangeValue mobileToMobileExtraLineRange) throws BillingAdministrationDelegateException {
		try{
			return getBillingAdministrationFacadeSession().insertMobileToMobileExtraLineRange(securityDelegate.getUserId(), mobileToMobileExtraLineRange);
		}catch(RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		}catch(SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updateMobileToMobileExtraLineRange(MobileToMobileExtraLineRangeValue mobileToMobileExtraLineRange) throws BillingAdministrationDelegateException {
		try{
			getBillingAdministrationFacadeSession().updateMobileToMobileExtraLineRange(securityDelegate.getUserId(), mobileToMobileExtraLineRange);
		}catch(RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * This flags the mobile-to-mobile extra line range for deletion instead of deleting it here.
	 * Any of the four failures comes back as a BillingAdministrationDelegateException.
	 */
	public void deleteMobileToMobileExtraLineRangeByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try{
			getBillingAdministrationFacadeSession().flagMobileToMobileExtraLineRangeForDeletion(securityDelegate.getUserId(), pk);
		}catch(RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }catch(SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
	}

	/**
	 * The key goes to the facade unchecked. What happens on a null or unknown id is decided by the
	 * facade and reported through the wrapped exceptions.
	 */
	public MobileToMobileExtraLineRangeValue selectMobileToMobileExtraLineRangeByPrimaryKey(Integer mobileToMobileExtraLineRangeId) throws BillingAdministrationDelegateException
	{
		try
		{
			// The facade is fetched afresh on every call. No reference is kept in a field, so each
			// method stands on its own.
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectMobileToMobileExtraLineRangeByPrimaryKey(mobileToMobileExtraLineRangeId);
		}
		catch (java.rmi.RemoteException e)
		{
			// Wrapping keeps the RemoteException as the cause, so the remote failure detail stays
			// reachable by callers.
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	public MobileToMobileExtraLineRangeValue selectMobileToMobileExtraLineRangeByRecordId(Integer wfRecordId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectMobileToMobileExtraLineRangeByPrimaryKey(wfRecordId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	public List<MobileToMobileExtraLineRangeValue> selectMobileToMobileExtraLineRanges() throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectMobileToMobileExtraLineRanges();
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<MobileToMobileExtraLineRangeValue> selectMobileToMobileExtraLineRangesByServingSID(Integer servingSid) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectMobileToMobileExtraLineRangesByServingSID(servingSid);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Returns the Integer produced by the facade insert. No finder exception is caught because the
	 * facade insert does not declare one, and Java rejects a catch for a checked exception the try
	 * block cannot throw.
	 */
	public Integer insertNotificationText(NotificationTextValue notificationTextValue) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			// getUserId() runs after the facade is obtained but before the facade method is
			// invoked. If it throws, no insert is attempted and the failure surfaces as a delegate
			// exception.
			return facade.insertNotificationText(securityDelegate.getUserId(), notificationTextValue);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Update passes the whole value object together with the acting user id. This method returns
	 * nothing, so success is signalled only by the absence of an exception.
	 */
	public void updateNotificationText(NotificationTextValue notificationTextValue) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.updateNotificationText(securityDelegate.getUserId(), notificationTextValue);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			// Updates can raise the finder exception, unlike inserts, so this catch must stay.
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void deleteNotificationTextByPrimaryKey(Integer notificationTextId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			// Delete here goes through the facade's flag-for-deletion call, tagged with the acting
			// user id. No other delete call is made from this class.
			facade.flagNotificationTextForDeletion(securityDelegate.getUserId(), notificationTextId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public NotificationTextValue selectNotificationTextByPrimaryKey(Integer notificationTextId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectNotificationTextByPrimaryKey(notificationTextId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public NotificationTextValue selectNotificationTextByRecordId(Integer wfRecordId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectNotificationTextByPrimaryKey(wfRecordId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * The type string is forwarded as given, with no trimming or case change.
	 */
	public List<NotificationTextValue> selectNotificationTextsByType(String notificationTextType)
				throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectNotificationTextsByType(notificationTextType);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public Integer insertPackageDetail(PackageDetailValue packageDetailValue) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			// Insert path is identical to the notification-text insert: the user id is read first,
			// then the facade insert runs.
			return facade.insertPackageDetail(securityDelegate.getUserId(), packageDetailValue);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updatePackageDetail(PackageDetailValue packageDetailValue) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.updatePackageDetail(securityDelegate.getUserId(), packageDetailValue);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void deletePackageDetailByPrimaryKey(Integer packageDetailId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			// Flags the package detail for deletion under the acting user id, like the other
			// delete methods.
			facade.flagPackageDetailForDeletion(securityDelegate.getUserId(), packageDetailId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public PackageDetailValue selectPackageDetailByPrimaryKey(Integer packageDetailId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectPackageDetailByPrimaryKey(packageDetailId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public PackageDetailValue selectPackageDetailByRecordId(Integer wfRecordId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectPackageDetailByPrimaryKey(wfRecordId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Only remote and finder exceptions are caught. The facade method declares no
	 * BillingAdministrationFacadeException, so if it starts to, a matching catch must be added
	 * here or the code will not compile.
	 */
	public List<PackageDetailValue> selectPackageDetailByPackageIdAndGroupNumber(String packageId, Integer packageGroupNumber) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectPackageDetailsByPackageIdAndGroupNumber(packageId, packageGroupNumber);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Looks up one package detail by all four values together: package id, group number, type and
	 * code.
	 */
	public PackageDetailValue selectPackageDetailByPackageIdPackageGroupNumberTypeAndCode(String packageId, Integer packageGroupNumber, String type, String code) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectPackageDetailByPackageIdPackageGroupNumberTypeAndCode(packageId, packageGroupNumber, type, code);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Same two-exception shape as the package-detail lookup by package id and group number.
	 */
	public List<PackageDetailValue> selectPackageDetails() throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectPackageDetails();
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public Integer insertPackageGroup(PackageGroupValue packageGroupValue) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			// Same insert pattern. A security failure prevents the facade insert from being
			// attempted.
			return facade.insertPackageGroup(securityDelegate.getUserId(), packageGroupValue);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updatePackageGroup(PackageGroupValue packageGroupValue) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.updatePackageGroup(securityDelegate.getUserId(), packageGroupValue);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void deletePackageGroupByPrimaryKey(Integer packageGroupId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			// Flags the package group for deletion under the acting user id.
			facade.flagPackageGroupForDeletion(securityDelegate.getUserId(), packageGroupId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public PackageGroupValue selectPackageGroupByPrimaryKey(Integer packageGroupId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectPackageGroupByPrimaryKey(packageGroupId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public PackageGroupValue selectPackageGroupByRecordId(Integer wfRecordId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectPackageGroupByPrimaryKey(wfRecordId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<PackageGroupValue> selectPackageGroupByPackageId(String packageId)
			throws BillingAdministrationDelegateException
	{
		try
		{
			// This chained call behaves like the two-step form used elsewhere: fetch the facade,
			// then call it.
			return getBillingAdministrationFacadeSession().selectPackageGroupByPackageId(packageId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}
		
	/**
	 * Catches only remote and finder exceptions, following the facade method's declared throws.
	 */
	public List<PackageGroupValue> selectPackageGroups() throws BillingAdministrationDelegateException
	{
		try
		{
			return getBillingAdministrationFacadeSession().selectPackageGroups();
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public Integer insertPackageHeader(PackageHeaderValue packageHeaderValue) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			// Same insert pattern as the other value types.
			return facade.insertPackageHeader(securityDelegate.getUserId(), packageHeaderValue);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updatePackageHeader(PackageHeaderValue packageHeaderValue) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.updatePackageHeader(securityDelegate.getUserId(), packageHeaderValue);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void deletePackageHeaderByPrimaryKey(Integer packageHeaderId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			// Flags the package header for deletion under the acting user id.
			facade.flagPackageHeaderForDeletion(securityDelegate.getUserId(), packageHeaderId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public PackageHeaderValue selectPackageHeaderByPrimaryKey(Integer packageHeaderId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectPackageHeaderByPrimaryKey(packageHeaderId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public PackageHeaderValue selectPackageHeaderByRecordId(Integer wfRecordId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectPackageHeaderByPrimaryKey(wfRecordId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Returns a single header for a package id, not a list.
	 */
	public PackageHeaderValue selectPackageHeaderByPackageId(String packageId) throws BillingAdministrationDelegateException
	{
		try
		{
			return getBillingAdministrationFacadeSession().selectPackageHeaderByPackageId(packageId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}
		
	/**
	 * Catches only remote and finder exceptions, like the other unfiltered list reads of package
	 * details and groups.
	 */
	public List<PackageHeaderValue> selectPackageHeaders() throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectPackageHeaders();
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}
		
	/**
	 * Returns plain strings, not value objects, for the given target plan item code.
	 */
	public List<String> selectPackagesLinkCompatibleWithPlan(String targetPlanItemCode) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectPackagesLinkCompatibleWithPlan(targetPlanItemCode);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			// The finder catch comes before the facade catch here, unlike the other methods. Since
			// every handler wraps the same way, the order changes nothing at run time.
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}
		
	public Integer insertPlanGroup(PlanGroupValue planGroupValue) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			// Same insert pattern. The returned Integer comes straight from the facade.
			return facade.insertPlanGroup(securityDelegate.getUserId(), planGroupValue);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updatePlanGroup(PlanGroupValue planGroupValue) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.updatePlanGroup(securityDelegate.getUserId(), planGroupValue);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void deletePlanGroupByPrimaryKey(Integer planGroupId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			// Flags the plan group for deletion under the acting user id.
			facade.flagPlanGroupForDeletion(securityDelegate.getUserId(), planGroupId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * This class exposes no list or record-id read for plan groups, only this primary-key lookup.
	 */
	public PlanGroupValue selectPlanGroupByPrimaryKey(Integer planGroupId) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectPlanGroupByPrimaryKey(planGroupId);
		}
		catch (java.rmi.RemoteException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param recordId
	 * @return com.valvirio.billingadmin.vo.PlanGroupValue
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public PlanGroupValue selectPlanGroupByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
		// The record id is handed to the facade as the plan group's primary key.
		try {
			return getBillingAdministrationFacadeSession().selectPlanGroupByPrimaryKey(recordId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param ratePlanCode
	 * @param planGroupCode
	 * @return com.valvirio.billingadmin.vo.PlanGroupValue
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public PlanGroupValue selectPlanGroupByRatePlanCodeAndPlanGroupCode(String ratePlanCode, String planGroupCode)
			throws BillingAdministrationDelegateException {
		try {
			// Both codes are passed in the order the facade expects: rate plan code first, then
			// plan group code. Swapping them would still compile, since both are Strings.
			return getBillingAdministrationFacadeSession().selectPlanGroupByRatePlanCodeAndPlanGroupCode(ratePlanCode,
					planGroupCode);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @return java.util.List
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public List<PlanGroupValue> selectPlanGroups() throws BillingAdministrationDelegateException {
		// This try block cannot raise BillingAdministrationFacadeException, so only remote and
		// finder failures are wrapped. The list reference is returned exactly as the facade
		// returns it.
		try {
			return getBillingAdministrationFacadeSession().selectPlanGroups();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param prePayLineRange
	 * @return java.lang.Integer
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public Integer insertPrePayLineRange(PrePayLineRangeValue prePayLineRange)
			throws BillingAdministrationDelegateException {
		try {
			// Java evaluates the session receiver before the argument, so a failure to get the
			// session is raised before getUserId() is called. Nothing in this try block raises a
			// finder exception, so only remote, facade and security failures are caught. The
			// Integer from the facade is returned unchanged.
			return getBillingAdministrationFacadeSession().insertPrePayLineRange(securityDelegate.getUserId(),
					prePayLineRange);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param prePayLineRange
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public void updatePrePayLineRange(PrePayLineRangeValue prePayLineRange)
			throws BillingAdministrationDelegateException {
		try {
			// Unlike insert, this try block can also raise a finder exception, which gets its own
			// catch. All four checked types leave as BillingAdministrationDelegateException.
			getBillingAdministrationFacadeSession().updatePrePayLineRange(securityDelegate.getUserId(), prePayLineRange);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param pk
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public void deletePrePayLineRangeByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			// Despite the method name, the delegate issues no delete call. It only asks the facade
			// to flag the row for deletion, recorded against the current user id.
			getBillingAdministrationFacadeSession().flagPrePayLineRangeForDeletion(securityDelegate.getUserId(), pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param pk
	 * @return com.valvirio.billingadmin.vo.PrePayLineRangeValue
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public PrePayLineRangeValue selectPrePayLineRangeByPrimaryKey(Integer pk)
			throws BillingAdministrationDelegateException {
		try {
			// Reads pass no user id, so no SecurityDelegateException can arise here and none is
			// caught.
			return getBillingAdministrationFacadeSession().selectPrePayLineRangeByPrimaryKey(pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param recordId
	 * @return com.valvirio.billingadmin.vo.PrePayLineRangeValue
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public PrePayLineRangeValue selectPrePayLineRangeByRecordId(Integer recordId)
			throws BillingAdministrationDelegateException {
		try {
			// This makes the same facade call as selectPrePayLineRangeByPrimaryKey, using the
			// record id as the primary key. The two methods return the same result for the same
			// Integer.
			return getBillingAdministrationFacadeSession().selectPrePayLineRangeByPrimaryKey(recordId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Looks up a single line range by the four Integer values, which reach the facade in the same
	 * order. The result is one value, not a list.
	 */
	public PrePayLineRangeValue selectPrePayLineRangeByAreaCodeExchangeFromLineAndToLine(Integer npa, Integer nxx,
			Integer fLine, Integer tLine) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession()
					.selectPrePayLineRangeByAreaCodeExchangeFromLineAndToLine(npa, nxx, fLine, tLine);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @return java.util.List
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public List<PrePayLineRangeValue> selectPrePayLineRanges() throws BillingAdministrationDelegateException {
		try {
			// As with the other list reads, only remote and finder failures can arise here. The
			// list comes back exactly as the facade returns it.
			return getBillingAdministrationFacadeSession().selectPrePayLineRanges();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param prePayPrice
	 * @return java.lang.Integer
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public Integer insertPrePayPrice(PrePayPriceValue prePayPrice) throws BillingAdministrationDelegateException {
		try {
			// Same order as the other inserts. The session is obtained first, then the user id is
			// read and passed along with the price value.
			return getBillingAdministrationFacadeSession().insertPrePayPrice(securityDelegate.getUserId(), prePayPrice);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param prePayPrice
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public void updatePrePayPrice(PrePayPriceValue prePayPrice) throws BillingAdministrationDelegateException {
		try {
			// Updates a price under the current user id. A finder failure is wrapped like the
			// others.
			getBillingAdministrationFacadeSession().updatePrePayPrice(securityDelegate.getUserId(), prePayPrice);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param pk
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public void deletePrePayPriceByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			// Only flags the price for deletion through the facade. No row is removed by this
			// class itself.
			getBillingAdministrationFacadeSession().flagPrePayPriceForDeletion(securityDelegate.getUserId(), pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param pk
	 * @return com.valvirio.billingadmin.vo.PrePayPriceValue
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public PrePayPriceValue selectPrePayPriceByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			// Reads by key need no user id.
			return getBillingAdministrationFacadeSession().selectPrePayPriceByPrimaryKey(pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param recordId
	 * @return com.valvirio.billingadmin.vo.PrePayPriceValue
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public PrePayPriceValue selectPrePayPriceByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
		try {
			// This makes the same facade call as selectPrePayPriceByPrimaryKey, so a record id and
			// a primary key with the same value give the same price.
			return getBillingAdministrationFacadeSession().selectPrePayPriceByPrimaryKey(recordId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public PrePayPriceValue selectPrePayPriceByCompanyNumberItemCodeAndRenewalPeriod(Integer coNo, String itemCode,
			Integer rnwPer) throws BillingAdministrationDelegateException {
		try {
			// Looks up a price by company number, item code and renewal period. itemCode is the
			// only String key, and all three arguments reach the facade unchanged.
			return getBillingAdministrationFacadeSession().selectPrePayPriceByCompanyNumberItemCodeAndRenewalPeriod(
					coNo, itemCode, rnwPer);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @return java.util.List
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public List<PrePayPriceValue> selectPrePayPrices() throws BillingAdministrationDelegateException {
		try {
			// Only remote and finder failures can arise while listing prices.
			return getBillingAdministrationFacadeSession().selectPrePayPrices();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param prePayControl
	 * @return java.lang.Integer
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public Integer insertPrePayControl(PrePayControlValue prePayControl) throws BillingAdministrationDelegateException {
		try {
			// Inserts a control value under the current user id and returns the facade's Integer
			// unchanged.
			return getBillingAdministrationFacadeSession()
					.insertPrePayControl(securityDelegate.getUserId(), prePayControl);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param prePayControl
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public void updatePrePayControl(PrePayControlValue prePayControl) throws BillingAdministrationDelegateException {
		try {
			// Same four-way wrapping as the other updates.
			getBillingAdministrationFacadeSession().updatePrePayControl(securityDelegate.getUserId(), prePayControl);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param pk
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public void deletePrePayControlByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			// Flags the control for deletion rather than removing it.
			getBillingAdministrationFacadeSession().flagPrePayControlForDeletion(securityDelegate.getUserId(), pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param pk
	 * @return com.valvirio.billingadmin.vo.PrePayControlValue
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public PrePayControlValue selectPrePayControlByPrimaryKey(Integer pk)
			throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectPrePayControlByPrimaryKey(pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param recordId
	 * @return com.valvirio.billingadmin.vo.PrePayControlValue
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public PrePayControlValue selectPrePayControlByRecordId(Integer recordId)
			throws BillingAdministrationDelegateException {
		try {
			// This makes the same facade call as selectPrePayControlByPrimaryKey, so the record id
			// is treated as the primary key.
			return getBillingAdministrationFacadeSession().selectPrePayControlByPrimaryKey(recordId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @return java.util.List
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public List<PrePayControlValue> selectPrePayControls() throws BillingAdministrationDelegateException {
		try {
			// Only remote and finder failures can arise while listing controls.
			return getBillingAdministrationFacadeSession().selectPrePayControls();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param prePayEmail
	 * @return java.lang.Integer
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public Integer insertPrePayEmail(PrePayEmailValue prePayEmail) throws BillingAdministrationDelegateException {
		try {
			// The argument is a PrePayEmailValue. It is forwarded to insertPrePayEmail together
			// with the current user id.
			return getBillingAdministrationFacadeSession().insertPrePayEmail(securityDelegate.getUserId(),
					prePayEmail);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param prePayEmail
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public void updatePrePayEmail(PrePayEmailValue prePayEmail) throws BillingAdministrationDelegateException {
		try {
			// Updates an email value under the current user id.
			getBillingAdministrationFacadeSession().updatePrePayEmail(securityDelegate.getUserId(), prePayEmail);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param pk
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public void deletePrePayEmailByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			// Flags the email for deletion rather than removing it.
			getBillingAdministrationFacadeSession().flagPrePayEmailForDeletion(securityDelegate.getUserId(), pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param pk
	 * @return com.valvirio.billingadmin.vo.PrePayEmailValue
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public PrePayEmailValue selectPrePayEmailByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectPrePayEmailByPrimaryKey(pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param recordId
	 * @return com.valvirio.billingadmin.vo.PrePayEmailValue
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public PrePayEmailValue selectPrePayEmailByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
		try {
			// This makes the same facade call as selectPrePayEmailByPrimaryKey, so the two methods
			// return the same result for the same Integer.
			return getBillingAdministrationFacadeSession().selectPrePayEmailByPrimaryKey(recordId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @return java.util.List
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public List<PrePayEmailValue> selectPrePayEmails() throws BillingAdministrationDelegateException {
		try {
			// Only remote and finder failures can arise while listing emails.
			return getBillingAdministrationFacadeSession().selectPrePayEmails();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param prePayFunction
	 * @return java.lang.Integer
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public Integer insertPrePayFunction(PrePayFunctionValue prePayFunction)
			throws BillingAdministrationDelegateException {
		try {
			// The argument is a PrePayFunctionValue. It is forwarded with the current user id, and
			// the facade's Integer is returned unchanged.
			return getBillingAdministrationFacadeSession().insertPrePayFunction(securityDelegate.getUserId(),
					prePayFunction);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param prePayFunction
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public void updatePrePayFunction(PrePayFunctionValue prePayFunction) throws BillingAdministrationDelegateException {
		try {
			// Updates a function value under the current user id.
			getBillingAdministrationFacadeSession().updatePrePayFunction(securityDelegate.getUserId(), prePayFunction);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param pk
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public void deletePrePayFunctionByPrimaryKey(Integer pk) throws BillingAdministrationDelegateException {
		try {
			// Flags the function for deletion rather than removing it.
			getBillingAdministrationFacadeSession().flagPrePayFunctionForDeletion(securityDelegate.getUserId(), pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param pk
	 * @return com.valvirio.billingadmin.vo.PrePayFunctionValue
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public PrePayFunctionValue selectPrePayFunctionByPrimaryKey(Integer pk)
			throws BillingAdministrationDelegateException {
		try {
			return getBillingAdministrationFacadeSession().selectPrePayFunctionByPrimaryKey(pk);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @param recordId
	 * @return com.valvirio.billingadmin.vo.PrePayFunctionValue
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public PrePayFunctionValue selectPrePayFunctionByRecordId(Integer recordId)
			throws BillingAdministrationDelegateException {
		try {
			// This makes the same facade call as selectPrePayFunctionByPrimaryKey, using the
			// record id as the primary key.
			return getBillingAdministrationFacadeSession().selectPrePayFunctionByPrimaryKey(recordId);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @return java.util.List
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public List<PrePayFunctionValue> selectPrePayFunctions() throws BillingAdministrationDelegateException {
		try {
			// Only remote and finder failures can arise while listing functions.
			return getBillingAdministrationFacadeSession().selectPrePayFunctions();
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @return java.util.List
	 * @exception com.valvirio.billingadmin.client.BillingAdministrationDelegateException
	 */
	public List<PrepayFunctionTypeValue> selectPrepayFunctionTypes() throws BillingAdministrationDelegateException {
		try {
			// Unlike the other list reads, this one passes the user id, so it can fail with
			// SecurityDelegateException. It raises BillingAdministrationFacadeException instead of
			// a finder exception, and it needs a non-null securityDelegate.
			return getBillingAdministrationFacadeSession().selectPrepayFunctionTypes(securityDelegate.getUserId());
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public Integer insertPrePayMessage(PrePayMessageValue prePayMessage) throws BillingAdministrationDelegateException {
		try {
			// Same pattern as the other inserts. The session is obtained first, then the user id,
			// and the facade's Integer is returned unchanged.
			return getBillingAdministrationFacadeSession().insertPrePayMessage(securityDelegate.getUserId(),
					prePayMessage);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}


    public void updatePrePayMessage(PrePayMessageValue prePayMessage) throws BillingAdministrationDelegateException {
        try {
            // Java evaluates the call target before its arguments, so the facade session is
            // obtained before the user id is requested. If obtaining the session throws, getUserId
            // is never called.
            this.getBillingAdministrationFacadeSession().updatePrePayMessage(securityDelegate.getUserId(), prePayMessage);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            // Finder failures from the facade are wrapped the same way as the other errors, with
            // the original exception kept as the cause.
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            /* Business exception raised while obtaining the user id */
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Despite the method name, this calls the facade's flag-for-deletion operation, not a remove.
     * Whether later selects still return the flagged row is decided by the facade.
     */
    public void deletePrePayMessageByPrimaryKey(Integer primaryKey) throws BillingAdministrationDelegateException {
        try {
            this.getBillingAdministrationFacadeSession().flagPrePayMessageForDeletion(securityDelegate.getUserId(), primaryKey);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            /* Business exception raised while obtaining the user id */
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public PrePayMessageValue selectPrePayMessageByPrimaryKey(Integer primaryKey) throws BillingAdministrationDelegateException {
        try {
            // Reads by key carry no user id, so securityDelegate is not consulted and no
            // SecurityDelegateException can arise here.
            return this.getBillingAdministrationFacadeSession().selectPrePayMessageByPrimaryKey(primaryKey);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * The record id is passed to the facade as the primary key. This method and
     * selectPrePayMessageByPrimaryKey therefore make the same facade call and give the same result
     * for the same number.
     */
    public PrePayMessageValue selectPrePayMessageByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayMessageByPrimaryKey(recordId);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * List reads wrap only network and finder failures. No BillingAdministrationFacadeException is
     * handled on this path, and no user id is needed.
     */
    public List<PrePayMessageValue> selectPrePayMessages() throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayMessages();
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * The function and sequence values go to the facade unchanged, including null. How they are
     * matched is decided by the facade.
     */
    public List<PrePayMessageValue> selectPrePayMessagesByFunctionAndSeq(String func, Integer seq) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayMessagesByFunctionAndSeq(func, seq);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * The Integer produced by the facade insert is returned unchanged. Only network, facade and
     * user id failures are wrapped on this path. Unlike update and delete, there is no finder
     * catch.
     */
    public Integer insertPrePayServingIP(PrePayServingIPValue prePayServingIP) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().insertPrePayServingIP(securityDelegate.getUserId(), prePayServingIP);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            /* Business exception raised while obtaining the user id */
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Unlike insert, update also wraps a finder exception from the facade, alongside the network,
     * facade and user id failures.
     */
    public void updatePrePayServingIP(PrePayServingIPValue prePayServingIP) throws BillingAdministrationDelegateException {
        try {
            this.getBillingAdministrationFacadeSession().updatePrePayServingIP(securityDelegate.getUserId(), prePayServingIP);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            /* Business exception raised while obtaining the user id */
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public void deletePrePayServingIPByPrimaryKey(Integer primaryKey) throws BillingAdministrationDelegateException {
        try {
            this.getBillingAdministrationFacadeSession().flagPrePayServingIPForDeletion(securityDelegate.getUserId(), primaryKey);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            /* Business exception raised while obtaining the user id */
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public PrePayServingIPValue selectPrePayServingIPByPrimaryKey(Integer primaryKey) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayServingIPByPrimaryKey(primaryKey);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * The record id is used as the primary key, so this is the same facade call as
     * selectPrePayServingIPByPrimaryKey.
     */
    public PrePayServingIPValue selectPrePayServingIPByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayServingIPByPrimaryKey(recordId);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public List<PrePayServingIPValue> selectPrePayServingIPs() throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayServingIPs();
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Same pattern as the other inserts: the user id goes first and the facade's Integer is
     * returned as is.
     */
    public Integer insertPrePayGroupCharge(PrePayGroupChargeValue prePayGroupCharge) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().insertPrePayGroupCharge(securityDelegate.getUserId(), prePayGroupCharge);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            /* Business exception raised while obtaining the user id */
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public void updatePrePayGroupCharge(PrePayGroupChargeValue prePayGroupCharge) throws BillingAdministrationDelegateException {
        try {
            this.getBillingAdministrationFacadeSession().updatePrePayGroupCharge(securityDelegate.getUserId(), prePayGroupCharge);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            /* Business exception raised while obtaining the user id */
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Like the other deletes, this only asks the facade to flag the row, passing the acting user
     * id along with the key.
     */
    public void deletePrePayGroupChargeByPrimaryKey(Integer primaryKey) throws BillingAdministrationDelegateException {
        try {
            this.getBillingAdministrationFacadeSession().flagPrePayGroupChargeForDeletion(securityDelegate.getUserId(), primaryKey);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            /* Business exception raised while obtaining the user id */
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public PrePayGroupChargeValue selectPrePayGroupChargeByPrimaryKey(Integer primaryKey) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayGroupChargeByPrimaryKey(primaryKey);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * The record id is used as the primary key, so this is the same facade call as
     * selectPrePayGroupChargeByPrimaryKey.
     */
    public PrePayGroupChargeValue selectPrePayGroupChargeByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayGroupChargeByPrimaryKey(recordId);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Despite its name, this lookup also takes a period and calls the facade's company number,
     * item code and period finder. All three values go to the facade, and a single value comes
     * back. The two-argument variant below returns a list instead.
     */
    public PrePayGroupChargeValue selectPrePayGroupChargeByCompanyNumberAndItemCode(Integer coNo, String itemNo, Integer period) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayGroupChargeByCompanyNumberItemCodeAndPeriod(coNo, itemNo, period);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Takes no period, so the facade lookup can match several rows, and the result is a list.
     * Compare the single-value lookup above, which also narrows by period.
     */
    public List<PrePayGroupChargeValue> selectPrePayGroupChargesByCompanyNumberAndItemCode(Integer coNo, String itemNo) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayGroupChargeByCompanyNumberAndItemCode(coNo, itemNo);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public List<PrePayGroupChargeValue> selectPrePayGroupCharges() throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayGroupCharges();
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public Integer insertPrePayGroupPromoCharge(PrePayGroupPromoChargeValue groupPromoCharge) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().insertPrePayGroupPromoCharge(securityDelegate.getUserId(), groupPromoCharge);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            /* Business exception raised while obtaining the user id */
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public void updatePrePayGroupPromoCharge(PrePayGroupPromoChargeValue groupPromoCharge) throws BillingAdministrationDelegateException {
        try {
            this.getBillingAdministrationFacadeSession().updatePrePayGroupPromoCharge(securityDelegate.getUserId(), groupPromoCharge);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            /* Business exception raised while obtaining the user id */
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public void deletePrePayGroupPromoChargeByPrimaryKey(Integer primaryKey) throws BillingAdministrationDelegateException {
        try {
            this.getBillingAdministrationFacadeSession().flagPrePayGroupPromoChargeForDeletion(securityDelegate.getUserId(), primaryKey);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            /* Business exception raised while obtaining the user id */
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public PrePayGroupPromoChargeValue selectPrePayGroupPromoChargeByPrimaryKey(Integer primaryKey) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayGroupPromoChargeByPrimaryKey(primaryKey);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * The record id is used as the primary key, so this is the same facade call as
     * selectPrePayGroupPromoChargeByPrimaryKey.
     */
    public PrePayGroupPromoChargeValue selectPrePayGroupPromoChargeByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayGroupPromoChargeByPrimaryKey(recordId);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * With the same three arguments as the group charge lookup, this promo lookup returns a list
     * rather than a single value. Callers must not assume the result holds at most one entry.
     */
    public List<PrePayGroupPromoChargeValue> selectPrePayGroupPromoChargesByCompanyNumberItemCodeAndPeriod(Integer coNo, String itemNo, Integer period) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayGroupPromoChargesByCompanyNumberItemCodeAndPeriod(coNo, itemNo, period);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * The facade method called here has a singular name but still returns a list, which is passed
     * back unchanged.
     */
    public List<PrePayGroupPromoChargeValue> selectPrePayGroupPromoChargesByCompanyNumberAndItemCode(Integer coNo, String itemNo) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayGroupPromoChargeByCompanyNumberAndItemCode(coNo, itemNo);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public List<PrePayGroupPromoChargeValue> selectPrePayGroupPromoCharges() throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayGroupPromoCharges();
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public Integer insertPrePayValidRenewalPeriod(PrePayValidRenewalPeriodValue prePayValidRenewalPeriod) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().insertPrePayValidRenewalPeriod(securityDelegate.getUserId(), prePayValidRenewalPeriod);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            /* Business exception raised while obtaining the user id */
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public void updatePrePayValidRenewalPeriod(PrePayValidRenewalPeriodValue prePayValidRenewalPeriod) throws BillingAdministrationDelegateException {
        try {
            this.getBillingAdministrationFacadeSession().updatePrePayValidRenewalPeriod(securityDelegate.getUserId(), prePayValidRenewalPeriod);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            /* Business exception raised while obtaining the user id */
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public void deletePrePayValidRenewalPeriodByPrimaryKey(Integer primaryKey) throws BillingAdministrationDelegateException {
        try {
            this.getBillingAdministrationFacadeSession().flagPrePayValidRenewalPeriodForDeletion(securityDelegate.getUserId(), primaryKey);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            /* Business exception raised while obtaining the user id */
            throw new BillingAdministrationDelegateException(e);
        }
    }

    public PrePayValidRenewalPeriodValue selectPrePayValidRenewalPeriodByPrimaryKey(Integer primaryKey) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayValidRenewalPeriodByPrimaryKey(primaryKey);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * The record id is used as the primary key, so this is the same facade call as
     * selectPrePayValidRenewalPeriodByPrimaryKey.
     */
    public PrePayValidRenewalPeriodValue selectPrePayValidRenewalPeriodByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayValidRenewalPeriodByPrimaryKey(recordId);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * The number of days is the only search key here, and the facade returns a single value, not a
     * list.
     */
    public PrePayValidRenewalPeriodValue selectPrePayValidRenewalPeriodByNumberOfDays(Integer days) throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayValidRenewalPeriodByNumberOfDays(days);
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            /* Business exception raised by the facade */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Returns the facade's list as is. Empty or null results are not turned into an exception
     * here.
     */
    public List<PrePayValidRenewalPeriodValue> selectPrePayValidRenewalPeriods() throws BillingAdministrationDelegateException {
        try {
            return this.getBillingAdministrationFacadeSession().selectPrePayValidRenewalPeriods();
        } catch (RemoteException e) {
            /* Network error */
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * The Integer from the facade insert is returned unchanged. Java evaluates the call target
     * before its arguments, so getBillingAdministrationFacadeSession runs before getUserId. A
     * failure there stops the call before the user id is read. A failing getUserId happens after
     * the session has already been obtained.
     */
    public Integer insertPromoCode(PromoCodeValue promoCodeValue) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().insertPromoCode(securityDelegate.getUserId(), promoCodeValue);
      }
      catch (RemoteException e) {
        // Transport failures, facade failures and user-id failures all become the same delegate
        // exception. Callers can only tell them apart by the exception passed to its constructor.
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (SecurityDelegateException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * Unlike insert, update also catches the facade finder exception. That is the only difference
     * in the error handling, because the facade update declares it and the insert does not.
     */
    public void updatePromoCode(PromoCodeValue promoCodeValue) throws BillingAdministrationDelegateException {
      try {
        getBillingAdministrationFacadeSession().updatePromoCode(securityDelegate.getUserId(), promoCodeValue);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (SecurityDelegateException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * Despite the delete name, this forwards to flagPromoCodeForDeletion. What the flag leads to
     * is decided by the facade, not here. The recordId is passed through with no null check.
     */
    public void deletePromoCodeByPrimaryKey(Integer recordId) throws BillingAdministrationDelegateException {
      try {
        getBillingAdministrationFacadeSession().flagPromoCodeForDeletion(securityDelegate.getUserId(), recordId);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (SecurityDelegateException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * Read path: no user id is sent. Only remote, facade and finder failures can occur.
     */
    public PromoCodeValue selectPromoCodeByPrimaryKey(Integer recordId) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectPromoCodeByPrimaryKey(recordId);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * Same facade call as selectPromoCodeByPrimaryKey, so the two are interchangeable for callers.
     * A change to one lookup should be mirrored in the other.
     */
    public PromoCodeValue selectPromoCodeByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectPromoCodeByPrimaryKey(recordId);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * The list query declares only remote and finder failures, so only those two are caught. The
     * list is handed back exactly as the facade returns it.
     */
    public List<PromoCodeValue> selectPromoCodes() throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectPromoCodes();
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * Same order as insertPromoCode: the session is obtained, then the user id is read, then the
     * facade insert runs. Its Integer result is returned unchanged.
     */
    public Integer insertProvisioningType(ProvisioningTypeValue provisioningTypeValue) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().insertProvisioningType(securityDelegate.getUserId(), provisioningTypeValue);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (SecurityDelegateException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * Update carries the user id like insert, and additionally wraps the finder exception the
     * facade update declares.
     */
    public void updateProvisioningType(ProvisioningTypeValue provisioningTypeValue) throws BillingAdministrationDelegateException {
      try {
        getBillingAdministrationFacadeSession().updateProvisioningType(securityDelegate.getUserId(), provisioningTypeValue);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (SecurityDelegateException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * Forwards to flagProvisioningTypeForDeletion, following the same flag-instead-of-delete
     * pattern as the other delete methods.
     */
    public void deleteProvisioningTypeByPrimaryKey(Integer recordId) throws BillingAdministrationDelegateException {
      try {
        getBillingAdministrationFacadeSession().flagProvisioningTypeForDeletion(securityDelegate.getUserId(), recordId);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (SecurityDelegateException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    public ProvisioningTypeValue selectProvisioningTypeByPrimaryKey(Integer recordId) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectProvisioningTypeByPrimaryKey(recordId);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * Alias of selectProvisioningTypeByPrimaryKey; both reach the same facade method with the same
     * Integer.
     */
    public ProvisioningTypeValue selectProvisioningTypeByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectProvisioningTypeByPrimaryKey(recordId);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * Looks up by code string instead of record id. The string is forwarded as given, with no
     * trimming, empty check or null check at this level.
     */
    public ProvisioningTypeValue selectProvisioningTypeByProvisioningTypeCode(String prvTp) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectProvisioningTypeByProvisioningTypeCode(prvTp);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    public List<ProvisioningTypeValue> selectProvisioningTypes() throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectProvisioningTypes();
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * Insert path for rate periods: same session-then-user-id order as the other inserts, and the
     * facade's Integer is returned unchanged.
     */
    public Integer insertRatePeriods(RatePeriodsValue ratePeriodsValue) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().insertRatePeriods(securityDelegate.getUserId(), ratePeriodsValue);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (SecurityDelegateException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    public void updateRatePeriods(RatePeriodsValue ratePeriodsValue) throws BillingAdministrationDelegateException {
      try {
        getBillingAdministrationFacadeSession().updateRatePeriods(securityDelegate.getUserId(), ratePeriodsValue);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (SecurityDelegateException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * Forwards to flagRatePeriodsForDeletion with the current user id.
     */
    public void deleteRatePeriodsByPrimaryKey(Integer recordId) throws BillingAdministrationDelegateException {
      try {
        getBillingAdministrationFacadeSession().flagRatePeriodsForDeletion(securityDelegate.getUserId(), recordId);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (SecurityDelegateException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    public RatePeriodsValue selectRatePeriodsByPrimaryKey(Integer recordId) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectRatePeriodsByPrimaryKey(recordId);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * Alias of selectRatePeriodsByPrimaryKey. The differently named ratePrdId is passed in the
     * primary-key position.
     */
    public RatePeriodsValue selectRatePeriodsByRecordId(Integer ratePrdId) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectRatePeriodsByPrimaryKey(ratePrdId);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * Unlike the single-record lookups, this returns a list for the item code. The mdseItemNo is
     * forwarded without any check.
     */
    public List<RatePeriodsValue> selectRatePeriodsByItemCode(String mdseItemNo) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectRatePeriodsByItemCode(mdseItemNo);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    public List<RatePeriodsValue> selectRatePeriods() throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectRatePeriods();
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * Insert path for rate plan features. The user id is read after the session is obtained, as in
     * every other insert.
     */
    public Integer insertRatePlanFeature(RatePlanFeatureValue ratePlanFeatureValue) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().insertRatePlanFeature(securityDelegate.getUserId(), ratePlanFeatureValue);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (SecurityDelegateException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    public void updateRatePlanFeature(RatePlanFeatureValue ratePlanFeatureValue) throws BillingAdministrationDelegateException {
      try {
        getBillingAdministrationFacadeSession().updateRatePlanFeature(securityDelegate.getUserId(), ratePlanFeatureValue);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (SecurityDelegateException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * Forwards to flagRatePlanFeatureForDeletion with the current user id.
     */
    public void deleteRatePlanFeatureByPrimaryKey(Integer recordId) throws BillingAdministrationDelegateException {
      try {
        getBillingAdministrationFacadeSession().flagRatePlanFeatureForDeletion(securityDelegate.getUserId(), recordId);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (SecurityDelegateException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    public RatePlanFeatureValue selectRatePlanFeatureByPrimaryKey(Integer recordId) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectRatePlanFeatureByPrimaryKey(recordId);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * Alias of selectRatePlanFeatureByPrimaryKey. The Integer ratePlanFeatureId here is the record
     * key, unlike the String ratePlanFeatureId taken by the two-key lookup below.
     */
    public RatePlanFeatureValue selectRatePlanFeatureByRecordId(Integer ratePlanFeatureId) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectRatePlanFeatureByPrimaryKey(ratePlanFeatureId);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * Argument order matters: itemCode goes first, then ratePlanFeatureId, exactly as received.
     * Both are Strings, so swapping them still compiles.
     */
    public RatePlanFeatureValue selectRatePlanFeatureByItemCodeAndRatePlanFeatureId(String itemCode, String ratePlanFeatureId) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectRatePlanFeatureByItemCodeAndRatePlanFeatureId(itemCode, ratePlanFeatureId);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * The ratePlanCode parameter is passed as the single argument of
     * selectRatePlanFeaturesByItemCode, untouched.
     */
    public List<RatePlanFeatureValue> selectRatePlanFeaturesByItemCode(String ratePlanCode) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectRatePlanFeaturesByItemCode(ratePlanCode);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    public List<RatePlanFeatureValue> selectRatePlanFeatures() throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectRatePlanFeatures();
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * Insert path for reconnect charges, following the same order and wrapping as the other
     * inserts.
     */
    public Integer insertReconnectCharges(ReconnectChargesValue reconnectChargesValue) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().insertReconnectCharges(securityDelegate.getUserId(), reconnectChargesValue);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (SecurityDelegateException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    public void updateReconnectCharges(ReconnectChargesValue reconnectChargesValue) throws BillingAdministrationDelegateException {
      try {
        getBillingAdministrationFacadeSession().updateReconnectCharges(securityDelegate.getUserId(), reconnectChargesValue);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (SecurityDelegateException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * Forwards to flagReconnectChargesForDeletion with the current user id.
     */
    public void deleteReconnectChargesByPrimaryKey(Integer recordId) throws BillingAdministrationDelegateException {
      try {
        getBillingAdministrationFacadeSession().flagReconnectChargesForDeletion(securityDelegate.getUserId(), recordId);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (SecurityDelegateException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    public ReconnectChargesValue selectReconnectChargesByPrimaryKey(Integer recordId) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectReconnectChargesByPrimaryKey(recordId);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * Alias of selectReconnectChargesByPrimaryKey. reconChrgId is passed in the primary-key
     * position.
     */
    public ReconnectChargesValue selectReconnectChargesByRecordId(Integer reconChrgId) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectReconnectChargesByPrimaryKey(reconChrgId);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * Both Integers are forwarded in the order received, compo then revnoType. Both are Integer,
     * so swapping them still compiles.
     */
    public ReconnectChargesValue selectReconnectChargesByCompanyNumberAndReminderType(Integer compo, Integer revnoType) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectReconnectChargesByCompanyNumberAndReminderType(compo, revnoType);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * The name, including the doubled s, matches the facade method it forwards to. Only remote and
     * finder failures are declared there, so only those are caught.
     */
    public List<ReconnectChargesValue> selectReconnectChargess() throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().selectReconnectChargess();
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * Insert path for reserved numbers: the session is obtained, the user id is read, and the
     * facade's Integer result is returned unchanged.
     */
    public Integer insertReservedNumber(ReservedNumberValue reservedNumberValue) throws BillingAdministrationDelegateException {
      try {
        return getBillingAdministrationFacadeSession().insertReservedNumber(securityDelegate.getUserId(), reservedNumberValue);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (SecurityDelegateException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }

    /**
     * Update for reserved numbers, wrapping the same four failure types as the other updates.
     */
    public void updateReservedNumber(ReservedNumberValue reservedNumberValue) throws BillingAdministrationDelegateException {
      try {
        getBillingAdministrationFacadeSession().updateReservedNumber(securityDelegate.getUserId(), reservedNumberValue);
      }
      catch (RemoteException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (BillingAdministrationFacadeFinderException e) {
        throw new BillingAdministrationDelegateException(e);
      }
      catch (SecurityDelegateException e) {
        throw new BillingAdministrationDelegateException(e);
      }
    }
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

	/**
	 * Sends the whole value object together with the current user id. A security failure while
	 * reading the user id surfaces as the same delegate exception as a remote or facade failure,
	 * so callers cannot tell them apart without inspecting the cause.
	 */
	public void updateRoamingPartnerGSMLineRange(RoamingPartnerGSMLineRangeValue roamingPartnerGSMLineRange)
			throws BillingAdministrationDelegateException {
		try {
				// Java evaluates the session lookup before the getUserId() argument. If obtaining
				// the session throws, the user id is never read.
				this.getBillingAdministrationFacadeSession().updateRoamingPartnerGSMLineRange(
							this.securityDelegate.getUserId(),
							roamingPartnerGSMLineRange);
				return;
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Calls the facade's flag-for-deletion operation rather than a direct delete, passing the user
	 * id with the key. A null key is passed through unchecked.
	 */
	public void deleteRoamingPartnerGSMLineRangeByPrimaryKey(Integer pk)
			throws BillingAdministrationDelegateException {
		try {
				this.getBillingAdministrationFacadeSession().flagRoamingPartnerGSMLineRangeForDeletion(
							this.securityDelegate.getUserId(),
							pk);
				return;
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Reads pass no user id, so SecurityDelegateException cannot arise and is not caught here.
	 */
	public RoamingPartnerGSMLineRangeValue selectRoamingPartnerGSMLineRangeByPrimaryKey(Integer pk)
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession()
					.selectRoamingPartnerGSMLineRangeByPrimaryKey(pk));
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Calls the same facade primary-key lookup as selectRoamingPartnerGSMLineRangeByPrimaryKey, so
	 * a record id is treated as the primary key and both methods return the same result for the
	 * same Integer. The other ByRecordId methods in this class follow the same rule.
	 */
	public RoamingPartnerGSMLineRangeValue selectRoamingPartnerGSMLineRangeByRecordId(Integer recordId)
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerGSMLineRangeByPrimaryKey(recordId));
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Arguments are forwarded in declared order: company number, serving SID, home SID, MCC, MNC.
	 * The facade receives them positionally, so reordering parameters here silently changes the
	 * query.
	 */
	public List<RoamingPartnerGSMLineRangeValue> selectRoamingPartnerGSMLineRangesByCompanyNumberServingSIDHomeSIDMobileCountryCodeAndMobileNetworkCode(Integer coNo,Integer servingSID,Integer homeSID,Integer mcc,Integer mnc)
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerGSMLineRangesByCompanyNumberServingSIDHomeSIDMobileCountryCodeAndMobileNetworkCode(coNo,servingSID,homeSID,mcc,mnc));
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The subscriber identity bounds are BigInteger and go to the facade exactly as given. This
	 * method neither checks that low is at most high nor rejects nulls.
	 */
	public List<RoamingPartnerGSMLineRangeValue> selectRoamingPartnerGSMLineRangesByCompanyNumberServingSIDMobileCountryCodeMobileNetworkCodeMobileSubsriberIdentiyLowAndHigh(Integer coNo,Integer servingSID,Integer mcc, Integer mnc, BigInteger mobileSubIdentityLow ,BigInteger mobileSubIdentityHigh)
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerGSMLineRangesByCompanyNumberServingSIDMobileCountryCodeMobileNetworkCodeMobileSubsriberIdentiyLowAndHigh(coNo,servingSID,mcc,mnc,mobileSubIdentityLow,mobileSubIdentityHigh));
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The serving SID comes before the home SID here, matching the line-range query below but not
	 * the rates and no-agreement queries.
	 */
	public List<RoamingPartnerGSMLineRangeValue> selectRoamingPartnerGSMLineRangesByCompanyNumberServingSIDAndHomeSID(Integer coNo,Integer servingSID,Integer homeSID)
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerGSMLineRangesByCompanyNumberServingSIDAndHomeSID(coNo,servingSID,homeSID));
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The unfiltered facade query declares only remote and finder failures.
	 * BillingAdministrationFacadeException therefore cannot be caught here without a compile
	 * error. The same holds for the other list-all methods.
	 */
	public List<RoamingPartnerGSMLineRangeValue> selectRoamingPartnerGSMLineRanges()
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerGSMLineRanges());
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Returns the facade's Integer result unchanged. The facade insert declares no finder
	 * exception, so only remote, facade and security failures are wrapped. The other insert
	 * methods behave the same way.
	 */
	public Integer insertRoamingPartnerLineRange(RoamingPartnerLineRangeValue roamingPartnerLineRange)
			throws BillingAdministrationDelegateException {
		try {
			return this.getBillingAdministrationFacadeSession().insertRoamingPartnerLineRange(
												this.securityDelegate.getUserId(),
												roamingPartnerLineRange);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Same contract as the GSM line-range update: user id first, then the value object, with all
	 * four checked failures wrapped.
	 */
	public void updateRoamingPartnerLineRange(RoamingPartnerLineRangeValue roamingPartnerLineRange)
			throws BillingAdministrationDelegateException {
		try {
				this.getBillingAdministrationFacadeSession().updateRoamingPartnerLineRange(
							this.securityDelegate.getUserId(),
							roamingPartnerLineRange);
				return;
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Flags the line range for deletion through the facade; it is not removed directly here.
	 */
	public void deleteRoamingPartnerLineRangeByPrimaryKey(Integer pk)
			throws BillingAdministrationDelegateException {
		try {
				this.getBillingAdministrationFacadeSession().flagRoamingPartnerLineRangeForDeletion(
							this.securityDelegate.getUserId(),
							pk);
				return;
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public RoamingPartnerLineRangeValue selectRoamingPartnerLineRangeByPrimaryKey(Integer pk)
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession()
					.selectRoamingPartnerLineRangeByPrimaryKey(pk));
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Identical to selectRoamingPartnerLineRangeByPrimaryKey; the record id is looked up as the
	 * primary key.
	 */
	public RoamingPartnerLineRangeValue selectRoamingPartnerLineRangeByRecordId(Integer recordId)
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerLineRangeByPrimaryKey(recordId));
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Argument order is company number, serving SID, home SID.
	 */
	public List<RoamingPartnerLineRangeValue> selectRoamingPartnerLineRangesByCompanyNumberServingSIDAndHomeSID(Integer coNo,Integer servingSID,Integer homeSID)
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerLineRangesByCompanyNumberServingSIDAndHomeSID(coNo,servingSID,homeSID));
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public List<RoamingPartnerLineRangeValue> selectRoamingPartnerLineRanges()
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerLineRanges());
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Inserting a no-agreement entry requires the current user id. If that lookup fails, the
	 * insert is never sent.
	 */
	public Integer insertRoamingPartnerNoAgreement(RoamingPartnerNoAgreementValue roamingPartnerNoAgreement)
			throws BillingAdministrationDelegateException {
		try {
			return this.getBillingAdministrationFacadeSession().insertRoamingPartnerNoAgreement(
												this.securityDelegate.getUserId(),
												roamingPartnerNoAgreement);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public void updateRoamingPartnerNoAgreement(RoamingPartnerNoAgreementValue roamingPartnerNoAgreement)
			throws BillingAdministrationDelegateException {
		try {
				this.getBillingAdministrationFacadeSession().updateRoamingPartnerNoAgreement(
							this.securityDelegate.getUserId(),
							roamingPartnerNoAgreement);
				return;
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Flags the no-agreement entry for deletion, passing the user id.
	 */
	public void deleteRoamingPartnerNoAgreementByPrimaryKey(Integer pk)
			throws BillingAdministrationDelegateException {
		try {
				this.getBillingAdministrationFacadeSession().flagRoamingPartnerNoAgreementForDeletion(
							this.securityDelegate.getUserId(),
							pk);
				return;
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public RoamingPartnerNoAgreementValue selectRoamingPartnerNoAgreementByPrimaryKey(Integer pk)
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerNoAgreementByPrimaryKey(pk));
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public RoamingPartnerNoAgreementValue selectRoamingPartnerNoAgreementByRecordId(Integer recordId)
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerNoAgreementByPrimaryKey(recordId));
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * This query takes no company number, and the home SID comes first. Swapping the two Integer
	 * arguments compiles but queries the reversed pair.
	 */
	public List<RoamingPartnerNoAgreementValue> selectRoamingPartnerNoAgreementsByHomeSIDAndServingSID(Integer homeSID,Integer servingSID)
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerNoAgreementsByHomeSIDAndServingSID(homeSID,servingSID));
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public List<RoamingPartnerNoAgreementValue> selectRoamingPartnerNoAgreements()
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerNoAgreements());
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Rates inserts follow the same rule as the other inserts: the user id is read, then the value
	 * object is forwarded.
	 */
	public Integer insertRoamingPartnerRates(RoamingPartnerRatesValue roamingPartnerRates)
			throws BillingAdministrationDelegateException {
		try {
			return this.getBillingAdministrationFacadeSession().insertRoamingPartnerRates(
												this.securityDelegate.getUserId(),
												roamingPartnerRates);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public void updateRoamingPartnerRates(RoamingPartnerRatesValue roamingPartnerRates)
			throws BillingAdministrationDelegateException {
		try {
				this.getBillingAdministrationFacadeSession().updateRoamingPartnerRates(
							this.securityDelegate.getUserId(),
							roamingPartnerRates);
				return;
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Flags the rates entry for deletion through the facade.
	 */
	public void deleteRoamingPartnerRatesByPrimaryKey(Integer pk)
			throws BillingAdministrationDelegateException {
		try {
				this.getBillingAdministrationFacadeSession().flagRoamingPartnerRatesForDeletion(
							this.securityDelegate.getUserId(),
							pk);
				return;
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public RoamingPartnerRatesValue selectRoamingPartnerRatesByPrimaryKey(Integer pk)
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession()
					.selectRoamingPartnerRatesByPrimaryKey(pk));
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public RoamingPartnerRatesValue selectRoamingPartnerRatesByRecordId(Integer recordId)
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerRatesByPrimaryKey(recordId));
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The home SID comes before the serving SID here, the reverse of the line-range queries. For
	 * example, with home 10 and serving 20 the call must be (coNo, 10, 20), whereas the line-range
	 * query takes (coNo, 20, 10).
	 */
	public List<RoamingPartnerRatesValue> selectRoamingPartnerRatesByCompanyNumberHomeSIDAndServingSID(Integer coNo,Integer homeSID,Integer servingSID)
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerRatesByCompanyNumberHomeSIDAndServingSID(coNo,homeSID,servingSID));
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public List<RoamingPartnerRatesValue> selectRoamingPartnerRates()
			throws BillingAdministrationDelegateException {
		try {
			return (this.getBillingAdministrationFacadeSession().selectRoamingPartnerRates());
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Toll-free inserts wrap remote, facade and security failures. No finder failure is declared
	 * by the facade insert.
	 */
	public Integer insertRoamingPartnerTollFree(RoamingPartnerTollFreeValue roamingPartnerTollFree)
			throws BillingAdministrationDelegateException {
		try {
			return this.getBillingAdministrationFacadeSession().insertRoamingPartnerTollFree(
												this.securityDelegate.getUserId(),
												roamingPartnerTollFree);
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public void updateRoamingPartnerTollFree(RoamingPartnerTollFreeValue roamingPartnerTollFree)
			throws BillingAdministrationDelegateException {
		try {
				this.getBillingAdministrationFacadeSession().updateRoamingPartnerTollFree(
							this.securityDelegate.getUserId(),
							roamingPartnerTollFree);
				return;
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Flags the toll-free entry for deletion through the facade, passing the user id.
	 */
	public void deleteRoamingPartnerTollFreeByPrimaryKey(Integer pk)
			throws BillingAdministrationDelegateException {
		try {
				this.getBillingAdministrationFacadeSession().flagRoamingPartnerTollFreeForDeletion(
							this.securityDelegate.getUserId(),
							pk);
				return;
		} catch (RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public RoamingPartnerTollFreeValue selectRoamingPartnerTollFreeByPrimaryKey(Integer rpId)
			throws BillingAdministrationDelegateException {

		try {
			// A session is fetched on every call rather than kept in a field, so each method uses
			// whatever getBillingAdministrationFacadeSession returns at that moment. A
			// RemoteException, facade exception or finder exception is handed to a new
			// BillingAdministrationDelegateException. Callers therefore only ever catch that one
			// type from this class.
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			RoamingPartnerTollFreeValue value = billingAdministrationFacadeSession
					.selectRoamingPartnerTollFreeByPrimaryKey(rpId);
			// The value is returned as the facade gives it, with no null check, so the caller must
			// handle whatever comes back for a key that matches nothing.
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public RoamingPartnerTollFreeValue selectRoamingPartnerTollFreeByRecordId(Integer rcdId)
			throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			RoamingPartnerTollFreeValue value = billingAdministrationFacadeSession
					.selectRoamingPartnerTollFreeByPrimaryKey(rcdId);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public List<RoamingPartnerTollFreeValue> selectRoamingPartnerTollFreesByCompanyNumberHomeSIDAndServingSID(
			Integer coNoNm, Integer hmSID, Integer srvPtSID) throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// The three keys may match any number of rows, so the result is a list and not a
			// single value. The arguments go in the order company number, home SID, serving SID;
			// all are Integer, so a swap would not be caught at compile time.
			List<RoamingPartnerTollFreeValue> valueList = billingAdministrationFacadeSession
					.selectRoamingPartnerTollFreesByCompanyNumberHomeSIDAndServingSID(coNoNm, hmSID, srvPtSID);
			return valueList;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public List<RoamingPartnerTollFreeValue> selectRoamingPartnerTollFrees() throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// Only RemoteException and the finder exception are wrapped here. Unlike the
			// single-row lookups, this method has no catch for
			// BillingAdministrationFacadeException. The list is returned as received, and an empty
			// result is not altered.
			List<RoamingPartnerTollFreeValue> valueList = billingAdministrationFacadeSession
				.selectRoamingPartnerTollFrees();
			return valueList;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Insert a new instance of ServiceType.
	 */
	public Integer insertServiceType(ServiceTypeValue value) throws BillingAdministrationDelegateException {
		// Unlike update and delete, insert wraps no finder exception. It wraps only the remote,
		// facade and security exceptions.
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// The session is fetched first, and getUserId runs while the call's arguments are
			// evaluated. So a SecurityDelegateException is raised after the session lookup but
			// before insertServiceType reaches the facade, and nothing is inserted. The returned
			// Integer is passed back to the caller unchanged.
			Integer serviceTypeId = billingAdministrationFacadeSession.insertServiceType(securityDelegate
					.getUserId(), value);
			return serviceTypeId;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Update the ServiceType from the given value object.
	 */
	public void updateServiceType(ServiceTypeValue value)
			throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// The user id is resolved before updateServiceType is invoked, so a security failure
			// leaves the stored service type untouched. A finder exception from the facade is
			// wrapped the same way as the others.
			billingAdministrationFacadeSession.updateServiceType(securityDelegate
					.getUserId(), value);
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Flag the ServiceType for the given primary key for deletion.
	 */
	public void deleteServiceTypeByPrimaryKey(Integer servTpId)
			throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// Deletion is a flag call on the facade, keyed by the user id and then the primary
			// key, so the public delete name does not mean a direct removal here.
			billingAdministrationFacadeSession.flagServiceTypeForDeletion(securityDelegate.getUserId(),
					servTpId);
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public ServiceTypeValue selectServiceTypeByPrimaryKey(Integer servTpId)
	throws BillingAdministrationDelegateException {

		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			ServiceTypeValue value = billingAdministrationFacadeSession
					.selectServiceTypeByPrimaryKey(servTpId);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public ServiceTypeValue selectServiceTypeByRecordId(Integer rcdId)
	throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			ServiceTypeValue value = billingAdministrationFacadeSession
					.selectServiceTypeByPrimaryKey(rcdId);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public ServiceTypeValue selectServiceTypeByCompanyNumberAndServiceTypeCode(Integer coNoNm,
			Integer servTpCd) throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// Company number and service type code together select one service type, and a single
			// value is returned rather than a list.
			ServiceTypeValue value = billingAdministrationFacadeSession
					.selectServiceTypeByCompanyNumberAndServiceTypeCode(coNoNm, servTpCd);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public List<ServiceTypeValue> selectServiceTypes() throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// Only remote and finder exceptions are wrapped for this list. The result is returned
			// as received, with no null or empty check.
			List<ServiceTypeValue> valueList = billingAdministrationFacadeSession
				.selectServiceTypes();
			return valueList;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Insert a new instance of State.
	 */
	public Integer insertState(StateValue value) throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// The same order holds as for service types: the session is fetched, then the user id,
			// then the facade insert. A security failure stops the insert before the facade is
			// called.
			Integer stateId = billingAdministrationFacadeSession.insertState(securityDelegate
					.getUserId(), value);
			return stateId;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Update the State from the given value object.
	 */
	public void updateState(StateValue value)
			throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// The user id is evaluated before updateState runs, so a SecurityDelegateException
			// leaves the stored state unchanged.
			billingAdministrationFacadeSession.updateState(securityDelegate
					.getUserId(), value);
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Flag the State for the given primary key for deletion.
	 */
	public void deleteStateByPrimaryKey(Integer stId)
			throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// Deletion is a flag call on the facade, keyed by the user id and then the state
			// primary key.
			billingAdministrationFacadeSession.flagStateForDeletion(securityDelegate.getUserId(),
					stId);
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public StateValue selectStateByPrimaryKey(Integer stId)
	throws BillingAdministrationDelegateException {

		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			StateValue value = billingAdministrationFacadeSession
					.selectStateByPrimaryKey(stId);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public StateValue selectStateByRecordId(Integer rcdId)
	throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			StateValue value = billingAdministrationFacadeSession
					.selectStateByPrimaryKey(rcdId);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public StateValue selectStateByStateCode(String stCd)
	throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// The state code is the only String key in this class, and it is passed through
			// unchanged. Any trimming or case handling is left to the facade.
			StateValue value = billingAdministrationFacadeSession
					.selectStateByStateCode(stCd);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public List<StateValue> selectStates() throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// Only remote and finder exceptions are wrapped for this list. The result is returned
			// as received, with no null or empty check.
			List<StateValue> valueList = billingAdministrationFacadeSession
				.selectStates();
			return valueList;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Insert a new instance of SuspensionSystem.
	 */
	public Integer insertSuspensionSystem(SuspensionSystemValue value) throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// The session is fetched first, then the user id, then the facade insert. The id
			// returned by the facade is handed back as is.
			Integer suspensionSystemId = billingAdministrationFacadeSession.insertSuspensionSystem(securityDelegate
					.getUserId(), value);
			return suspensionSystemId;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Update the SuspensionSystem from the given value object.
	 */
	public void updateSuspensionSystem(SuspensionSystemValue value)
			throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// The user id is evaluated before the facade update, so a security failure means no
			// update is sent.
			billingAdministrationFacadeSession.updateSuspensionSystem(securityDelegate
					.getUserId(), value);
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Flag the SuspensionSystem for the given primary key for deletion.
	 */
	public void deleteSuspensionSystemByPrimaryKey(Integer spndSystId)
			throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// Deletion is a flag call on the facade, keyed by the user id and then the suspension
			// system primary key.
			billingAdministrationFacadeSession.flagSuspensionSystemForDeletion(securityDelegate.getUserId(),
					spndSystId);
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public SuspensionSystemValue selectSuspensionSystemByPrimaryKey(Integer spndSystId)
	throws BillingAdministrationDelegateException {

		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			SuspensionSystemValue value = billingAdministrationFacadeSession
					.selectSuspensionSystemByPrimaryKey(spndSystId);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public SuspensionSystemValue selectSuspensionSystemByRecordId(Integer rcdId)
	throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			SuspensionSystemValue value = billingAdministrationFacadeSession
					.selectSuspensionSystemByPrimaryKey(rcdId);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public SuspensionSystemValue selectSuspensionSystemByReminderTypeCode(Integer rmdTyp)
	throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// A reminder type code selects one suspension system, and a single value is returned
			// rather than a list.
			SuspensionSystemValue value = billingAdministrationFacadeSession
					.selectSuspensionSystemByReminderTypeCode(rmdTyp);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public List<SuspensionSystemValue> selectSuspensionSystems() throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// Only remote and finder exceptions are wrapped for this list. The result is returned
			// as received, with no null or empty check.
			List<SuspensionSystemValue> valueList = billingAdministrationFacadeSession
				.selectSuspensionSystems();
			return valueList;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Insert a new instance of SystemUseNumber.
	 */
	public Integer insertSystemUseNumber(SystemUseNumberValue value) throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// The session is fetched first, then the user id, then the facade insert. The id
			// returned by the facade is handed back unchanged.
			Integer systemUseNumberId = billingAdministrationFacadeSession.insertSystemUseNumber(securityDelegate
					.getUserId(), value);
			return systemUseNumberId;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Update the SystemUseNumber from the given value object.
	 */
	public void updateSystemUseNumber(SystemUseNumberValue value)
			throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// The user id is evaluated before the facade update, so a SecurityDelegateException
			// means no update is sent.
			billingAdministrationFacadeSession.updateSystemUseNumber(securityDelegate
					.getUserId(), value);
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Flag the SystemUseNumber for the given primary key for deletion.
	 */
	public void deleteSystemUseNumberByPrimaryKey(Integer syUsNmbId)
			throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// Deletion is a flag call on the facade, keyed by the user id and then the system use
			// number primary key.
			billingAdministrationFacadeSession.flagSystemUseNumberForDeletion(securityDelegate.getUserId(),
					syUsNmbId);
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public SystemUseNumberValue selectSystemUseNumberByPrimaryKey(Integer syUsNmbId)
	throws BillingAdministrationDelegateException {

		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			SystemUseNumberValue value = billingAdministrationFacadeSession
					.selectSystemUseNumberByPrimaryKey(syUsNmbId);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public SystemUseNumberValue selectSystemUseNumberByRecordId(Integer rcdId)
	throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			SystemUseNumberValue value = billingAdministrationFacadeSession
					.selectSystemUseNumberByPrimaryKey(rcdId);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public SystemUseNumberValue selectSystemUseNumberByCompanyNumberServingSIDAreaCodeExchangeAndLine(
			Integer coNoNm, Integer srvPtSID, Integer rgnCd, Integer xchgNo, Integer lnNo)
			throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// All five keys are Integer, so the compiler cannot catch two of them being swapped.
			// The order company number, serving SID, region code, exchange number, line number
			// must match the facade's parameter order exactly.
			SystemUseNumberValue value = billingAdministrationFacadeSession
					.selectSystemUseNumberByCompanyNumberServingSIDAreaCodeExchangeAndLine(coNoNm, srvPtSID, rgnCd,
							xchgNo, lnNo);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public List<SystemUseNumberValue> selectSystemUseNumbers() throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// Only remote and finder exceptions are wrapped for this list, as with the other list
			// lookups. The result is returned as received.
			List<SystemUseNumberValue> valueList = billingAdministrationFacadeSession
				.selectSystemUseNumbers();
			return valueList;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Insert a new instance of Threshold.
	 */
	public Integer insertThreshold(ThresholdValue value) throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// The session is fetched first, then the user id, then the facade insert. The id
			// returned by the facade is handed back unchanged.
			Integer thresholdId = billingAdministrationFacadeSession.insertThreshold(securityDelegate
					.getUserId(), value);
			return thresholdId;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Update the Threshold from the given value object.
	 */
	public void updateThreshold(ThresholdValue value)
			throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// The user id is evaluated before the facade update, so a security failure means no
			// update is sent.
			billingAdministrationFacadeSession.updateThreshold(securityDelegate
					.getUserId(), value);
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	/**
	 * Flag the Threshold for the given primary key for deletion.
	 */
	public void deleteThresholdByPrimaryKey(Integer thrshId)
			throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			// Deletion is a flag call on the facade, keyed by the user id and then the threshold
			// primary key.
			billingAdministrationFacadeSession.flagThresholdForDeletion(securityDelegate.getUserId(),
					thrshId);
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public ThresholdValue selectThresholdByPrimaryKey(Integer thrshId)
	throws BillingAdministrationDelegateException {

		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			ThresholdValue value = billingAdministrationFacadeSession
					.selectThresholdByPrimaryKey(thrshId);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

	public ThresholdValue selectThresholdByRecordId(Integer rcdId)
	throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacadeSession = getBillingAdministrationFacadeSession();
			ThresholdValue value = billingAdministrationFacadeSession
					.selectThresholdByPrimaryKey(rcdId);
			return value;
		} catch (RemoteException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeException ex) {
			throw new BillingAdministrationDelegateException(ex);
		} catch (BillingAdministrationFacadeFinderException ex) {
			throw new BillingAdministrationDelegateException(ex);
		}
	}

    /**
     * call facade session method to select records
     * @return ThresholdValue
     */
    public ThresholdValue selectThresholdByCompanyNumberAndServiceTypeCode(Integer coNo, Integer svTp)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // Both arguments go to the facade as given, nulls included; any rule on them is the
           // facade's.
           return getBillingAdministrationFacadeSession().selectThresholdByCompanyNumberAndServiceTypeCode(coNo, svTp);
       } catch (RemoteException e) {
            // The caught exception itself is handed to the wrapper, so callers deal with one
            // exception type whatever the source. This method lets only
            // BillingAdministrationDelegateException escape, so any checked exception the facade
            // call newly declares needs its own catch here.
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return java.util.List
     */
    public List<ThresholdValue> selectThresholds()
            throws BillingAdministrationDelegateException {
       try {
           // This list lookup wraps only the remote and finder exceptions, unlike the
           // single-record lookups, which also wrap BillingAdministrationFacadeException.
           return getBillingAdministrationFacadeSession().selectThresholds();
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to insert records
     * @return java.lang.Integer
     */
    public Integer insertTimeZone(TimeZoneValue timeZone)
            throws BillingAdministrationDelegateException{
       try {
           // The user id is fetched before the facade is called, so a SecurityDelegateException
           // means insertTimeZone never reached the facade and nothing was written. The Integer is
           // whatever the facade returns, passed back unchanged.
           return getBillingAdministrationFacadeSession().insertTimeZone(securityDelegate.getUserId(), timeZone);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to update existing time zone
     */
    public void updateTimeZone(TimeZoneValue timeZone)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // Unlike insertTimeZone, an update also wraps the finder exception. The user id is read
           // before the facade call, so a security failure leaves the time zone unchanged.
           getBillingAdministrationFacadeSession().updateTimeZone(securityDelegate.getUserId(), timeZone);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    
    /**
     * call facade session method to flag a time zone for deletion
     */
    public void deleteTimeZoneByPrimaryKey(java.lang.Integer tZoneId)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // Delete only asks the facade to flag the time zone; this delegate never removes the
           // row itself. The user id is read first, so a security failure leaves the record
           // unflagged.
           getBillingAdministrationFacadeSession().flagTimeZoneForDeletion(securityDelegate.getUserId(), tZoneId);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return TimeZoneValue
     */
    public TimeZoneValue selectTimeZoneByPrimaryKey(java.lang.Integer tZoneId)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // Lookup by key; all three facade exceptions come back as
           // BillingAdministrationDelegateException, so callers cannot tell a remote failure from
           // a finder failure without examining the wrapped exception.
           return getBillingAdministrationFacadeSession().selectTimeZoneByPrimaryKey(tZoneId);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return TimeZoneValue
     */
    public TimeZoneValue selectTimeZoneByRecordId(java.lang.Integer recordId)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // The record id is used as the primary key, so this returns the same value as
           // selectTimeZoneByPrimaryKey for the same Integer.
           return getBillingAdministrationFacadeSession().selectTimeZoneByPrimaryKey(recordId);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return TimeZoneValue
     */
    public TimeZoneValue selectTimeZoneByTimeZoneCode(java.lang.String tZone)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // The code string is forwarded as given, null included; matching rules belong to the
           // facade.
           return getBillingAdministrationFacadeSession().selectTimeZoneByTimeZoneCode(tZone);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return java.util.List
     */
    public List<TimeZoneValue> selectTimeZones()
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // Whatever list the facade returns is handed straight to the caller.
           return getBillingAdministrationFacadeSession().selectTimeZones();
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to insert records
     * @return java.lang.Integer
     */
    public Integer insertTollFreeByCalledAreaCode(TollFreeByCalledAreaCodeValue tollFreeByCalledAreaCode)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException{
       try {
           // User id first, then the insert; a security failure stops the insert before the facade
           // is reached.
           return getBillingAdministrationFacadeSession().insertTollFreeByCalledAreaCode(securityDelegate.getUserId(), tollFreeByCalledAreaCode);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to update existing area code
     */
    public void updateTollFreeByCalledAreaCode(TollFreeByCalledAreaCodeValue tollFreeByCalledAreaCode)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // Same order as the other updates: user id first, so a security failure means no update
           // was sent.
           getBillingAdministrationFacadeSession().updateTollFreeByCalledAreaCode(securityDelegate.getUserId(), tollFreeByCalledAreaCode);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    
    /**
     * call facade session method to flag a toll-free area code for deletion
     */
    public void deleteTollFreeByCalledAreaCodeByPrimaryKey(java.lang.Integer tollFreeByCalledAreaCodeId)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // Flags the toll-free area code for deletion through the facade rather than removing it
           // here; a security failure stops the call before the facade is reached.
           getBillingAdministrationFacadeSession().flagTollFreeByCalledAreaCodeForDeletion(securityDelegate.getUserId(), tollFreeByCalledAreaCodeId);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return TollFreeByCalledAreaCodeValue
     */
    public TollFreeByCalledAreaCodeValue selectTollFreeByCalledAreaCodeByPrimaryKey(java.lang.Integer tollFreeByCalledAreaCodeId)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           return getBillingAdministrationFacadeSession().selectTollFreeByCalledAreaCodeByPrimaryKey(tollFreeByCalledAreaCodeId);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return TollFreeByCalledAreaCodeValue
     */
    public TollFreeByCalledAreaCodeValue selectTollFreeByCalledAreaCodeByRecordId(java.lang.Integer recordId)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // The record id is treated as the primary key, giving the same result as
           // selectTollFreeByCalledAreaCodeByPrimaryKey for the same Integer.
           return getBillingAdministrationFacadeSession().selectTollFreeByCalledAreaCodeByPrimaryKey(recordId);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return TollFreeByCalledAreaCodeValue
     */
    public TollFreeByCalledAreaCodeValue selectTollFreeByCalledAreaCodeByRatePlanCodeAndServingPlace(java.lang.String ratePlanCode, java.lang.String servingPlace)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // Returns a single value for a rate plan code and serving place pair; both strings go
           // to the facade unchanged.
           return getBillingAdministrationFacadeSession().selectTollFreeByCalledAreaCodeByRatePlanCodeAndServingPlace(ratePlanCode, servingPlace);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return java.util.List
     */
    public List<TollFreeByCalledAreaCodeValue> selectTollFreesByCalledAreaCodesByRatePlanCode(java.lang.String ratePlanCode)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // Unlike selectTollFreesByCalledAreaCodes, this filtered list also wraps
           // BillingAdministrationFacadeException.
           return getBillingAdministrationFacadeSession().selectTollFreesByCalledAreaCodesByRatePlanCode(ratePlanCode);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return java.util.List
     */
    public List<TollFreeByCalledAreaCodeValue> selectTollFreesByCalledAreaCodes()
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // Unfiltered list; only the remote and finder exceptions are wrapped.
           return getBillingAdministrationFacadeSession().selectTollFreesByCalledAreaCodes();
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to insert records
     * @return java.lang.Integer
     */
    public Integer insertTollMileageBand(TollMileageBandValue tollMileageBand)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException{
       try {
           // The user id is read before the insert, so a security failure leaves no new mileage
           // band.
           return getBillingAdministrationFacadeSession().insertTollMileageBand(securityDelegate.getUserId(), tollMileageBand);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to update existing toll mileage band
     */
    public void updateTollMileageBand(TollMileageBandValue tollMileageBand)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // Update of an existing band; the finder exception is wrapped as well, and a security
           // failure means nothing was sent.
           getBillingAdministrationFacadeSession().updateTollMileageBand(securityDelegate.getUserId(), tollMileageBand);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    
    /**
     * call facade session method to flag a toll mileage band for deletion
     */
    public void deleteTollMileageBandByPrimaryKey(java.lang.Integer tollMileageBandId)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // Flags the band for deletion through the facade; nothing is removed here. The user id
           // is read first.
           getBillingAdministrationFacadeSession().flagTollMileageBandForDeletion(securityDelegate.getUserId(), tollMileageBandId);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return TollMileageBandValue
     */
    public TollMileageBandValue selectTollMileageBandByPrimaryKey(java.lang.Integer tollMileageBandId)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           return getBillingAdministrationFacadeSession().selectTollMileageBandByPrimaryKey(tollMileageBandId);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return TollMileageBandValue
     */
    public TollMileageBandValue selectTollMileageBandByRecordId(java.lang.Integer recordId)
            throws com.valvirio.billingadmin.client.BillingAdministrationDelegateException {
       try {
           // The record id is used as the primary key; the result equals
           // selectTollMileageBandByPrimaryKey for the same Integer.
           return getBillingAdministrationFacadeSession().selectTollMileageBandByPrimaryKey(recordId);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return java.util.List
     */
    public List<TollMileageBandValue> selectTollMileageBandsByCompanyNumberAndTollRatePlan(Integer companyNumber, String tollRatePlan)
            throws BillingAdministrationDelegateException {
       try {
           // Company number and rate plan are forwarded unchanged; only the remote and finder
           // exceptions are wrapped.
           return getBillingAdministrationFacadeSession().selectTollMileageBandsByCompanyNumberAndTollRatePlan(companyNumber, tollRatePlan);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return java.util.List
     */
    public List<TollMileageBandValue> selectTollMileageBands()
            throws BillingAdministrationDelegateException {
       try {
           // Unfiltered list, returned as the facade gives it.
           return getBillingAdministrationFacadeSession().selectTollMileageBands();
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * get a list of toll rateplans available to the user
     *
     * @param qualified
     * @return java.util.List
     * @throws BillingAdministrationDelegateException
     */
    public List<String> selectTollRatePlans(boolean qualified)
            throws BillingAdministrationDelegateException {
        try {
        	// The user id is passed along with the qualified flag, so the same flag can give
        	// different plan lists for different users. If the id cannot be obtained, the facade
        	// is not called.
        	return getBillingAdministrationFacadeSession().selectTollRatePlans(securityDelegate.getUserId(), qualified);
        } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }


    /**
     * call facade session method to insert records
     * @return java.lang.Integer
     */
    public Integer insertTroubleCode(TroubleCodeValue troubleCode)
            throws BillingAdministrationDelegateException{
       try {
           // The user id is read before the insert, so a security failure leaves no new trouble
           // code.
           return getBillingAdministrationFacadeSession().insertTroubleCode(securityDelegate.getUserId(), troubleCode);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to update existing trouble code
     */
    public void updateTroubleCode(TroubleCodeValue troubleCode)
            throws BillingAdministrationDelegateException {
       try {
           // The user id is read first; the finder exception is wrapped as for the other updates.
           getBillingAdministrationFacadeSession().updateTroubleCode(securityDelegate.getUserId(), troubleCode);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    
    /**
     * call facade session method to flag a trouble code for deletion
     */
    public void deleteTroubleCodeByPrimaryKey(java.lang.Integer troubleCodeId)
            throws BillingAdministrationDelegateException {
       try {
           // Flags the trouble code for deletion through the facade; no row is removed here.
           getBillingAdministrationFacadeSession().flagTroubleCodeForDeletion(securityDelegate.getUserId(), troubleCodeId);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return TroubleCodeValue
     */
    public TroubleCodeValue selectTroubleCodeByPrimaryKey(java.lang.Integer troubleCodeId)
            throws BillingAdministrationDelegateException {
       try {
           return getBillingAdministrationFacadeSession().selectTroubleCodeByPrimaryKey(troubleCodeId);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return TroubleCodeValue
     */
    public TroubleCodeValue selectTroubleCodeByRecordId(java.lang.Integer recordId)
            throws BillingAdministrationDelegateException {
       try {
           // The record id is used as the primary key, matching selectTroubleCodeByPrimaryKey for
           // the same Integer.
           return getBillingAdministrationFacadeSession().selectTroubleCodeByPrimaryKey(recordId);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return TroubleCodeValue
     */
    public TroubleCodeValue selectTroubleCodeByCompanyNumberAndTroubleCode(Integer companyNumber, String troubleCode)
            throws BillingAdministrationDelegateException {
       try {
           // Company number and trouble code string are forwarded unchanged.
           return getBillingAdministrationFacadeSession().selectTroubleCodeByCompanyNumberAndTroubleCode(companyNumber, troubleCode);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return java.util.List
     */
    public List<TroubleCodeValue> selectTroubleCodes()
            throws BillingAdministrationDelegateException {
       try {
           // Unfiltered list, returned as the facade gives it.
           return getBillingAdministrationFacadeSession().selectTroubleCodes();
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to insert records
     * @return java.lang.Integer
     */
    public Integer insertUDFMaster(UDFMasterValue udfMaster)
            throws BillingAdministrationDelegateException{
       try {
           // The user id is read before the insert, so a security failure leaves no new UDF
           // master.
           return getBillingAdministrationFacadeSession().insertUDFMaster(securityDelegate.getUserId(), udfMaster);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to update existing UDF
     */
    public void updateUDFMaster(UDFMasterValue udFMaster)
            throws BillingAdministrationDelegateException {
       try {
           // The user id is read first; a security failure means the update was never sent.
           getBillingAdministrationFacadeSession().updateUDFMaster(securityDelegate.getUserId(), udFMaster);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    
    /**
     * call facade session method to flag a udf for deletion
     */
    public void deleteUDFMasterByPrimaryKey(java.lang.Integer masterId)
            throws BillingAdministrationDelegateException {
       try {
           // Flags the UDF master for deletion through the facade; nothing is removed here.
           getBillingAdministrationFacadeSession().flagUDFMasterForDeletion(securityDelegate.getUserId(), masterId);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return UDFMasterValue
     */
    public UDFMasterValue selectUDFMasterByPrimaryKey(java.lang.Integer udfMasterId)
            throws BillingAdministrationDelegateException {
       try {
           return getBillingAdministrationFacadeSession().selectUDFMasterByPrimaryKey(udfMasterId);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * call facade session method to select records
     * @return UDFMasterValue
     */
    public UDFMasterValue selectUDFMasterByRecordId(java.lang.Integer recordId)
            throws BillingAdministrationDelegateException {
       try {
           // The record id is used as the primary key, matching selectUDFMasterByPrimaryKey for
           // the same Integer.
           return getBillingAdministrationFacadeSession().selectUDFMasterByPrimaryKey(recordId);
       } catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
       } catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
       }
    }

    /**
     * Passes the request on to the session bean.
     */
    public List<UDFMasterValue> selectUDFMasters()
        throws BillingAdministrationDelegateException {
        // This call can fail only with a remote or finder exception. Each catch hands the original
        // exception to a new BillingAdministrationDelegateException, so callers of this class deal
        // with a single exception type.
        try {
            return (getBillingAdministrationFacadeSession()).selectUDFMasters();
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public Integer insertUDFValidList(UDFValidListValue udfValidList)
        throws BillingAdministrationDelegateException {
        // Java evaluates the call target before the arguments, so the session is obtained before
        // getUserId runs. A failure to get the session therefore stops the insert without
        // consulting the security delegate. If securityDelegate is null, the NullPointerException
        // is not caught here and reaches the caller unwrapped.
        try {
            // The facade's return value is handed back unchanged. Unlike update and
            // flag-for-deletion, insert has no finder exception to convert.
            return (getBillingAdministrationFacadeSession()).insertUDFValidList(this.
                                                                                securityDelegate.
                                                                                getUserId(),
                                                                                udfValidList);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public void updateUDFValidList(UDFValidListValue udfValidList)
        throws BillingAdministrationDelegateException {
        // The user id is evaluated before the facade method is invoked, so a
        // SecurityDelegateException stops the update before anything is sent. The method returns
        // nothing, so success is signalled only by the absence of an exception.
        try {
            (getBillingAdministrationFacadeSession()).updateUDFValidList(this.
                securityDelegate.getUserId(), udfValidList);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public void deleteUDFValidListByPrimaryKey(Integer pk)
        throws BillingAdministrationDelegateException {
        // Despite the method name, nothing is removed here; the facade is asked only to flag the
        // row for deletion.
        try {
            (getBillingAdministrationFacadeSession()).flagUDFValidListForDeletion(this.
                securityDelegate.getUserId(), pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public UDFValidListValue selectUDFValidListByPrimaryKey(Integer pk)
        throws BillingAdministrationDelegateException {
        // Facade and finder failures both arrive as the same delegate exception. Callers cannot
        // tell a failed lookup from another facade error by the thrown type alone.
        try {
            return (getBillingAdministrationFacadeSession()).
                selectUDFValidListByPrimaryKey(pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the record id on to the session bean as the primary key.
     */
    public UDFValidListValue selectUDFValidListByRecordId(Integer udfmRecordId)
        throws BillingAdministrationDelegateException {
        // This calls the same facade method as selectUDFValidListByPrimaryKey, so the record id
        // must be the primary key value. The two delegate methods behave identically.
        try {
            return (getBillingAdministrationFacadeSession()).
                selectUDFValidListByPrimaryKey(udfmRecordId);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public List<UDFValidListValue> selectUDFValidListsByMasterId(
        Integer udfmRecordId) throws BillingAdministrationDelegateException {
        try {
            // The plural delegate method forwards to the facade's singular
            // selectUDFValidListByMasterId. The master id passes through unchanged.
            return (getBillingAdministrationFacadeSession()).
                selectUDFValidListByMasterId(udfmRecordId);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public List<UDFValidListValue> selectUDFValidLists()
        throws BillingAdministrationDelegateException {
        try {
            return (getBillingAdministrationFacadeSession()).
                selectUDFValidLists();
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public Integer insertUnassignedIMSI(UnassignedIMSIValue unassignedIMSI)
        throws BillingAdministrationDelegateException {
        // This follows the same order as the UDF insert: first the session, then the user id, then
        // the facade call. A failure at any step is wrapped in the delegate exception.
        try {
            return (getBillingAdministrationFacadeSession()).insertUnassignedIMSI(this.
                    securityDelegate.getUserId(),
                    unassignedIMSI);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public void updateUnassignedIMSI(UnassignedIMSIValue unassignedIMSI)
        throws BillingAdministrationDelegateException {
        // If the user id lookup fails, the facade's update method is never invoked.
        try {
            (getBillingAdministrationFacadeSession()).updateUnassignedIMSI(this.
                                                                           securityDelegate.
                                                                           getUserId(),
                                                                           unassignedIMSI);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public void deleteUnassignedIMSIByPrimaryKey(Integer pk)
        throws BillingAdministrationDelegateException {
        // The unassigned IMSI is only flagged for deletion; this delegate removes nothing itself.
        try {
            (getBillingAdministrationFacadeSession()).
                flagUnassignedIMSIForDeletion(this.securityDelegate.getUserId(),
                                              pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public UnassignedIMSIValue selectUnassignedIMSIByPrimaryKey(Integer pk)
        throws BillingAdministrationDelegateException {
        try {
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedIMSIByPrimaryKey(pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the record id on to the session bean as the primary key.
     */
    public UnassignedIMSIValue selectUnassignedIMSIByRecordId(Integer
        unassignedIMSIRecordId) throws BillingAdministrationDelegateException {
        try {
            // This is the same facade call as selectUnassignedIMSIByPrimaryKey, so the record id
            // is used as the primary key.
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedIMSIByPrimaryKey(unassignedIMSIRecordId);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public UnassignedIMSIValue
        selectUnassignedIMSIByCompanyNumberMobileCountryCodeMobileNetworkCodeAndMobileSubscriberIdentity(Integer
        companyNumber, Integer mobileCountryCode, Integer mobileNetworkCode,
        BigInteger mobileSubscriberIdentity) throws
        BillingAdministrationDelegateException {
        // The first three arguments are all Integer, so swapping company number, country code or
        // network code still compiles. Their order must match the facade signature.
        // mobileSubscriberIdentity is a BigInteger, so it is not limited to the range of a long.
        try {
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedIMSIByCompanyNumberMobileCountryCodeMobileNetworkCodeAndMobileSubscriberIdentity(companyNumber,
                mobileCountryCode, mobileNetworkCode, mobileSubscriberIdentity);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public UnassignedIMSIValue selectUnassignedIMSIByICCID(String ICCID)
        throws BillingAdministrationDelegateException {
        // The ICCID string is forwarded exactly as given. No trimming or format check happens in
        // this delegate.
        try {
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedIMSIByICCID(ICCID);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public List<UnassignedIMSIValue> selectUnassignedIMSIs()
        throws BillingAdministrationDelegateException {
        try {
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedIMSIs();
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public Integer insertUnassignedIP(UnassignedIPValue unassignedIP)
        throws BillingAdministrationDelegateException {
        try {
            // The user id comes from the security delegate at call time, not from the value
            // object.
            return (getBillingAdministrationFacadeSession()).insertUnassignedIP(this.
                    securityDelegate.getUserId(),
                    unassignedIP);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public void updateUnassignedIP(UnassignedIPValue unassignedIP)
        throws BillingAdministrationDelegateException {
        try {
            (getBillingAdministrationFacadeSession()).updateUnassignedIP(this.
                securityDelegate.getUserId(), unassignedIP);

        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public void deleteUnassignedIPByPrimaryKey(Integer pk)
        throws BillingAdministrationDelegateException {
        // The unassigned IP is only flagged for deletion; this delegate removes nothing itself.
        try {
            (getBillingAdministrationFacadeSession()).
                flagUnassignedIPForDeletion(this.securityDelegate.getUserId(),
                                            pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public UnassignedIPValue selectUnassignedIPByPrimaryKey(Integer pk)
        throws BillingAdministrationDelegateException {
        try {
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedIPByPrimaryKey(pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the record id on to the session bean as the primary key.
     */
    public UnassignedIPValue selectUnassignedIPByRecordId(Integer
        unassignedIPRecordId) throws BillingAdministrationDelegateException {
        try {
            // This is the same facade call as selectUnassignedIPByPrimaryKey, so the record id is
            // used as the primary key.
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedIPByPrimaryKey(unassignedIPRecordId);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public UnassignedIPValue selectUnassignedIPByIP(String ipAddress)
        throws BillingAdministrationDelegateException {
        // The address string is forwarded unchanged. No parsing or format check happens in this
        // delegate.
        try {
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedIPByIP(ipAddress);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public List<UnassignedIPValue> selectUnassignedIPs()
        throws BillingAdministrationDelegateException {
        try {
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedIPs();
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public List<String> selectUnassignedIPPrefixes()
        throws BillingAdministrationDelegateException {
        // Unlike the other selects, the prefix lookup sends the user id, so it can also fail with
        // SecurityDelegateException. It has no finder exception to convert. Here the catch
        // variable is named ex rather than e, but the wrapping is the same.
        try {
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedIPPrefixes(this.securityDelegate.getUserId());
        }
        catch (RemoteException ex) {
            throw new BillingAdministrationDelegateException(ex);
        }
        catch (SecurityDelegateException ex) {
            throw new BillingAdministrationDelegateException(ex);
        }
        catch (BillingAdministrationFacadeException ex) {
            throw new BillingAdministrationDelegateException(ex);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public Integer insertUnassignedMDN(UnassignedMDNValue unassignedMDN)
        throws BillingAdministrationDelegateException {
        try {
            // The user id comes from the security delegate at call time, and the facade's return
            // value is handed back unchanged.
            return (getBillingAdministrationFacadeSession()).insertUnassignedMDN(this.
                    securityDelegate.getUserId(),
                    unassignedMDN);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public void updateUnassignedMDN(UnassignedMDNValue unassignedMDN)
        throws BillingAdministrationDelegateException {
        // If the user id lookup fails, the update is never sent to the facade.
        try {
            (getBillingAdministrationFacadeSession()).updateUnassignedMDN(this.
                securityDelegate.getUserId(), unassignedMDN);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public void deleteUnassignedMDNByPrimaryKey(Integer pk)
        throws BillingAdministrationDelegateException {
        // The unassigned MDN is only flagged for deletion; this delegate removes nothing itself.
        try {
            (getBillingAdministrationFacadeSession()).
                flagUnassignedMDNForDeletion(this.securityDelegate.getUserId(), pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public UnassignedMDNValue selectUnassignedMDNByPrimaryKey(Integer pk)
        throws BillingAdministrationDelegateException {
        try {
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedMDNByPrimaryKey(pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the record id on to the session bean as the primary key.
     */
    public UnassignedMDNValue selectUnassignedMDNByRecordId(Integer
        unassignedMDNRecordId) throws BillingAdministrationDelegateException {
        try {
            // This is the same facade call as selectUnassignedMDNByPrimaryKey, so the record id is
            // used as the primary key.
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedMDNByPrimaryKey(unassignedMDNRecordId);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public UnassignedMDNValue
        selectUnassignedMDNByCompanyNumberAreaCodeExchangeAndLine(Integer
        companyNumber, Integer areaCode, Integer exchange,
        Integer line) throws BillingAdministrationDelegateException {
        try {
            // All four parts are Integer, so swapping any two arguments still compiles. The order
            // must stay company number, area code, exchange, line.
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedMDNByCompanyNumberAreaCodeExchangeAndLine(companyNumber,
                areaCode, exchange, line);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public List<UnassignedMDNValue>
        selectUnassignedMDNsByCompanyNumberAreaCodeAndExchange(Integer
        companyNumber, Integer areaCode,
        Integer exchange) throws BillingAdministrationDelegateException {
        try {
            // This is the same lookup as the single-MDN select but without the line part. The
            // three Integer arguments must keep the order company number, area code, exchange.
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedMDNsByCompanyNumberAreaCodeAndExchange(companyNumber,
                areaCode, exchange);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public List<UnassignedMDNValue> selectUnassignedMDNs()
        throws BillingAdministrationDelegateException {
        try {
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedMDNs();
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public Integer insertUnassignedMIN(UnassignedMINValue unassignedMIN)
        throws BillingAdministrationDelegateException {
        try {
            // The user id comes from the security delegate at call time, and the facade's return
            // value is handed back unchanged.
            return (getBillingAdministrationFacadeSession()).insertUnassignedMIN(this.
                    securityDelegate.getUserId(),
                    unassignedMIN);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public void updateUnassignedMIN(UnassignedMINValue unassignedMIN)
        throws BillingAdministrationDelegateException {
        // If the user id lookup fails, the update is never sent to the facade.
        try {
            (getBillingAdministrationFacadeSession()).updateUnassignedMIN(this.
                securityDelegate.getUserId(), unassignedMIN);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public void deleteUnassignedMINByPrimaryKey(Integer pk)
        throws BillingAdministrationDelegateException {
        // The unassigned MIN is only flagged for deletion; this delegate removes nothing itself.
        try {
            (getBillingAdministrationFacadeSession()).
                flagUnassignedMINForDeletion(this.securityDelegate.getUserId(), pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (SecurityDelegateException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

    /**
     * Passes the request on to the session bean.
     */
    public UnassignedMINValue selectUnassignedMINByPrimaryKey(Integer pk)
        throws BillingAdministrationDelegateException {
        // Facade and finder failures both arrive as the same delegate exception, so a failed
        // lookup is not distinguishable by the thrown type alone.
        try {
            return (getBillingAdministrationFacadeSession()).
                selectUnassignedMINByPrimaryKey(pk);
        }
        catch (RemoteException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeException e) {
            throw new BillingAdministrationDelegateException(e);
        }
        catch (BillingAdministrationFacadeFinderException e) {
            throw new BillingAdministrationDelegateException(e);
        }
    }

	/**
	 * Selects UnassignedMIN by unique identifier
	 *
	 * @param recordId
	 */
	public UnassignedMINValue selectUnassignedMINByRecordId(Integer recordId) throws BillingAdministrationDelegateException {
		try {
			// The session is fetched on every call and held only in this local, so no facade
			// reference survives between calls.
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// The record id is handed to the facade as the primary key; there is no separate
			// record-id lookup behind this method.
			return billingAdministrationFacade.selectUnassignedMINByPrimaryKey(recordId);
		}
		catch (RemoteException re) {
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e) {
			// Finder failures are wrapped exactly like remote failures, so callers cannot tell a
			// missing record from a connection fault by exception type; only the wrapped exception
			// tells them apart.
			throw new BillingAdministrationDelegateException(e); 
		}
	}

	public UnassignedMINValue selectUnassignedMINByCompanyNumberAreaCodeExchangeAndLine(Integer coNo, Integer npa, Integer nxx, Integer line) throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// All four numbers go to the facade as given, null included; nothing is checked or
			// defaulted here.
			return billingAdministrationFacade.selectUnassignedMINByCompanyNumberAreaCodeExchangeAndLine(coNo, npa, nxx, line);
		}
		catch (RemoteException re) {
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e); 
		}
	}

	public List<UnassignedMINValue> selectUnassignedMINsByCompanyNumberAreaCodeAndExchange(Integer coNo, Integer npa, Integer nxx) throws BillingAdministrationDelegateException {
		try {
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// The list is returned as the facade gave it, with no copy made here; an empty result
			// is not turned into an exception by this method.
			return billingAdministrationFacade.selectUnassignedMINsByCompanyNumberAreaCodeAndExchange(coNo, npa, nxx);
		}
		catch (RemoteException re) {
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e) {
			throw new BillingAdministrationDelegateException(e); 
		}
	}

	/**
	 * Selects UnassignedMINs
	 *
	 */
	public List<UnassignedMINValue> selectUnassignedMINs() throws BillingAdministrationDelegateException 
	{
		try 
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// Unlike the single-record selects, this list select has no catch for
			// BillingAdministrationFacadeException; only remote and finder failures are wrapped.
			return billingAdministrationFacade.selectUnassignedMINs();
		}
		catch (RemoteException re) 
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeFinderException e) 
		{
			throw new BillingAdministrationDelegateException(e); 
		}
	}

	public Integer
	insertUsageGeneralLedgerAccounts ( UsageGeneralLedgerAccountsValue usageGeneralLedgerAccounts )
			throws BillingAdministrationDelegateException
	{
		try {
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// The facade's Integer result is returned unchanged. Inserts catch no finder
			// exception, unlike the update and delete methods.
			return billingAdministrationFacade.insertUsageGeneralLedgerAccounts( securityDelegate.getUserId(), usageGeneralLedgerAccounts );
		}
		catch (RemoteException re) {
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)	{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void
	updateUsageGeneralLedgerAccounts ( UsageGeneralLedgerAccountsValue usageGeneralLedgerAccounts )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// Update also wraps the facade's finder exception, which none of the inserts catch.
			billingAdministrationFacade.updateUsageGeneralLedgerAccounts( securityDelegate.getUserId(), usageGeneralLedgerAccounts );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void
	deleteUsageGeneralLedgerAccountsByPrimaryKey ( Integer pk )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// Deletion is handed to the facade's flag-for-deletion call together with the acting
			// user's id. This method removes nothing itself, and what the flag does to the record
			// is decided by the facade.
			billingAdministrationFacade.flagUsageGeneralLedgerAccountsForDeletion( securityDelegate.getUserId(), pk );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public UsageGeneralLedgerAccountsValue
	selectUsageGeneralLedgerAccountsByPrimaryKey ( Integer pk )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			return billingAdministrationFacade.selectUsageGeneralLedgerAccountsByPrimaryKey( pk );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public UsageGeneralLedgerAccountsValue
	selectUsageGeneralLedgerAccountsByRecordId ( Integer recordId ) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// Same facade call as selectUsageGeneralLedgerAccountsByPrimaryKey, with the record id
			// used as the key. The two methods therefore return the same record for the same
			// number; 42 gives the same result through either.
			return billingAdministrationFacade.selectUsageGeneralLedgerAccountsByPrimaryKey( recordId );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public UsageGeneralLedgerAccountsValue
	selectUsageGeneralLedgerAccountsByItemCode ( String itemNo ) throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// The item code string reaches the facade unchanged; no trimming or null check is done
			// here.
			return billingAdministrationFacade.selectUsageGeneralLedgerAccountsByItemCode( itemNo );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * 
	 * @return A List of UsageGeneralLedgerAccountsValue
	 */
	public List<UsageGeneralLedgerAccountsValue>
	selectUsageGeneralLedgerAccountss() throws BillingAdministrationDelegateException {
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// The delegate's name ends in a double s while the facade method's does not; both
			// return the full list.
			return billingAdministrationFacade.selectUsageGeneralLedgerAccounts();
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public Integer
	insertUsageTypeMaster ( UsageTypeMasterValue usageTypeMaster )
			throws BillingAdministrationDelegateException {
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			return billingAdministrationFacade.insertUsageTypeMaster( securityDelegate.getUserId(), usageTypeMaster );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updateUsageTypeMaster ( UsageTypeMasterValue usageTypeMaster )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			billingAdministrationFacade.updateUsageTypeMaster( securityDelegate.getUserId(), usageTypeMaster );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void deleteUsageTypeMasterByPrimaryKey ( Integer pk )
			throws BillingAdministrationDelegateException {
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// As with the other deletes, the key is only passed on to the facade's flag call.
			billingAdministrationFacade.flagUsageTypeMasterForDeletion( securityDelegate.getUserId(), pk );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public UsageTypeMasterValue selectUsageTypeMasterByPrimaryKey ( Integer pk )
			throws BillingAdministrationDelegateException {
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			return billingAdministrationFacade.selectUsageTypeMasterByPrimaryKey( pk );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<UsageTypeMasterValue> selectUsageTypeMasters()
			throws BillingAdministrationDelegateException {
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			return billingAdministrationFacade.selectUsageTypeMasters();
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public Integer insertUsageNotificationListMaster ( UsageNotificationListMasterValue usageNotificationListMaster )
			throws BillingAdministrationDelegateException {
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// The acting user's id is read before the facade insert runs, so a security failure
			// stops the insert from being attempted.
			return billingAdministrationFacade.insertUsageNotificationListMaster( securityDelegate.getUserId(), usageNotificationListMaster );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updateUsageNotificationListMaster ( UsageNotificationListMasterValue usageNotificationListMaster )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			billingAdministrationFacade.updateUsageNotificationListMaster( securityDelegate.getUserId(), usageNotificationListMaster );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void deleteUsageNotificationListMasterByPrimaryKey ( Integer pk )
			throws BillingAdministrationDelegateException {
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			billingAdministrationFacade.flagUsageNotificationListMasterForDeletion( securityDelegate.getUserId(), pk );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public UsageNotificationListMasterValue selectUsageNotificationListMasterByPrimaryKey ( Integer pk )
			throws BillingAdministrationDelegateException {
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			return billingAdministrationFacade.selectUsageNotificationListMasterByPrimaryKey( pk );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<UsageNotificationListMasterValue> selectUsageNotificationListMasters()
			throws BillingAdministrationDelegateException {
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			return billingAdministrationFacade.selectUsageNotificationListMasters();
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public Integer insertUsageTypeLinkList ( UsageTypeLinkListValue usageTypeLinkList )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			return billingAdministrationFacade.insertUsageTypeLinkList( securityDelegate.getUserId(), usageTypeLinkList );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updateUsageTypeLinkList ( UsageTypeLinkListValue usageTypeLinkList )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			billingAdministrationFacade.updateUsageTypeLinkList( securityDelegate.getUserId(), usageTypeLinkList );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void deleteUsageTypeLinkListByPrimaryKey ( Integer pk )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// Same flag-for-deletion pattern as the other deletes; a null key is passed through
			// and its outcome is left to the facade.
			billingAdministrationFacade.flagUsageTypeLinkListForDeletion( securityDelegate.getUserId(), pk );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public UsageTypeLinkListValue selectUsageTypeLinkListByPrimaryKey ( Integer pk )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			return billingAdministrationFacade.selectUsageTypeLinkListByPrimaryKey( pk );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<UsageTypeLinkListValue> selectUsageTypeLinkListsByListId ( Integer id )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// Here the finder exception is caught before the facade exception. Both are wrapped
			// the same way, so the order changes nothing for callers.
			return billingAdministrationFacade.selectUsageTypeLinkListsByListId( id );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<UsageTypeLinkListValue> selectUsageTypeLinkLists()
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			return billingAdministrationFacade.selectUsageTypeLinkLists();
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public Integer insertZIPCode ( ZIPCodeValue zIPCode )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			return billingAdministrationFacade.insertZIPCode( securityDelegate.getUserId(), zIPCode );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void updateZIPCode (ZIPCodeValue zIPCode )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			billingAdministrationFacade.updateZIPCode( securityDelegate.getUserId(), zIPCode );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public void deleteZIPCodeByPrimaryKey ( Integer pk )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			billingAdministrationFacade.flagZIPCodeForDeletion( securityDelegate.getUserId(), pk );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (SecurityDelegateException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public ZIPCodeValue selectZIPCodeByPrimaryKey ( Integer pk )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			return billingAdministrationFacade.selectZIPCodeByPrimaryKey( pk );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public ZIPCodeValue selectZIPCodeByRecordId ( Integer recordId )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// Same facade call as selectZIPCodeByPrimaryKey, with the record id used as the key.
			return billingAdministrationFacade.selectZIPCodeByPrimaryKey( recordId );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public ZIPCodeValue selectZIPCodeByZIPCode ( Integer zip )
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			// The ZIP code is an Integer, so leading zeros are not kept. A code written as the
			// text 02134 arrives here as 2134.
			return billingAdministrationFacade.selectZIPCodeByZIPCode( zip );
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}

	public List<ZIPCodeValue> selectZIPCodes()
			throws BillingAdministrationDelegateException
	{
		try
		{
			BillingAdministrationFacade billingAdministrationFacade = getBillingAdministrationFacadeSession();
			return billingAdministrationFacade.selectZIPCodes();
		}
		catch (RemoteException re)
		{
			throw new BillingAdministrationDelegateException(re);
		}
		catch (BillingAdministrationFacadeFinderException e)
		{
			throw new BillingAdministrationDelegateException(e);
		}
	}
	
	
	
}
