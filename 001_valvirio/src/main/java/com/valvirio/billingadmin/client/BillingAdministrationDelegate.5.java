package com.valvirio.billingadmin.client;

import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException;
import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException;
import com.valvirio.billingadmin.vo.ClearCodeValue;
import com.valvirio.billingadmin.vo.CommentTypeValue;
import com.valvirio.billingadmin.vo.CompanyValue;
import com.valvirio.billingadmin.vo.CountryValue;
import com.valvirio.billingadmin.vo.CountyValue;
import com.valvirio.billingadmin.vo.CreditLevelValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import java.rmi.RemoteException;
import java.util.List;

/*
 * Wraps billing administration facade calls for clear codes, comment types, companies,
 * countries, counties and credit levels, translating their failures into a delegate exception.
 */
public class BillingAdministrationDelegate {
  /**
   * Every insert, update and delete reads the user id from this field, and no select touches it.
   * It must be non-null before any write method runs, or the call fails with a
   * NullPointerException that is not wrapped in the delegate exception.
   */
  private SecurityDelegate securityDelegate;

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

}
