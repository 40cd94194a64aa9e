package com.valvirio.billingadmin.client;

import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException;
import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException;
import com.valvirio.billingadmin.vo.GSMConstantsValue;
import com.valvirio.billingadmin.vo.HolidayAirtimeValue;
import com.valvirio.billingadmin.vo.IncollectRoamRerateValue;
import com.valvirio.billingadmin.vo.IntelligentRoamingDatabaseValue;
import com.valvirio.billingadmin.vo.InternationalRateStepValue;
import com.valvirio.billingadmin.vo.InternationalTPMValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import java.rmi.RemoteException;
import java.util.List;

// Delegate methods that select, insert, update and flag for deletion the billing administration
// records (GSM constants, holiday airtime, incollect roam rerates, intelligent roaming databases,
// international rate steps and international TPM), forwarding each call to the facade session.
public class BillingAdministrationDelegate 
{
   /**
    * Every insert, update and delete reads the user id from this field, so it must refer to a
    * security delegate before any of those methods is called. The select methods never touch it
    * and work without it.
    */
   private SecurityDelegate securityDelegate;

   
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

}
