package com.valvirio.billingadmin.client;

import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException;
import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException;
import com.valvirio.billingadmin.vo.MarketLineRangeValue;
import com.valvirio.billingadmin.vo.MarketUserValue;
import com.valvirio.billingadmin.vo.MarketValue;
import com.valvirio.billingadmin.vo.MiscellaneousTaxCodeValue;
import com.valvirio.billingadmin.vo.MobileStatusValue;
import com.valvirio.billingadmin.vo.MobileToMobileExtraLineRangeValue;
import com.valvirio.billingadmin.vo.NoteTextTypeValue;
import com.valvirio.billingadmin.vo.NoticeControlValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Each method hands its arguments straight to the session returned by
 * getBillingAdministrationFacadeSession() and does no checks of its own, so nulls and unknown keys
 * reach the facade exactly as given. Every checked failure, whether remote, facade, finder or
 * security, is rethrown as a BillingAdministrationDelegateException built from the caught
 * exception, so callers handle only one exception type.
 */
public class BillingAdministrationDelegate {

	/**
	 * Supplies the user id that every insert, update and delete passes as its first facade
	 * argument. The select methods never consult it.
	 */
	private SecurityDelegate securityDelegate;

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
	public Integer insertNoticeControl(NoticeControlValue miscellaneousTaxCode) throws BillingAdministrationDelegateException {
		try{
			return getBillingAdministrationFacadeSession().insertNoticeControl(securityDelegate.getUserId(), miscellaneousTaxCode);
		}catch(RemoteException e) {
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e) {
			throw new BillingAdministrationDelegateException(e);
		}catch(SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public void updateNoticeControl(NoticeControlValue miscellaneousTaxCode) throws BillingAdministrationDelegateException {
		try{
			getBillingAdministrationFacadeSession().updateNoticeControl(securityDelegate.getUserId(), miscellaneousTaxCode);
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
	
}
