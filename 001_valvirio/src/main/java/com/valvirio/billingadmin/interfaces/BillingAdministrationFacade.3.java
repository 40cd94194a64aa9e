package com.valvirio.billingadmin.interfaces;

import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException;
import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException;
import com.valvirio.billingadmin.vo.DonorCarrierValue;
import com.valvirio.billingadmin.vo.EarlyTerminationFeesValue;
import com.valvirio.billingadmin.vo.EmailAddressTypeValue;
import com.valvirio.billingadmin.vo.EmailControlValue;
import com.valvirio.billingadmin.vo.ExchangeValue;
import com.valvirio.billingadmin.vo.FTPControlValue;
import com.valvirio.billingadmin.vo.FlatRateTollPlanValue;
import com.valvirio.billingadmin.vo.FreeAirtimeOptionsValue;
import com.valvirio.billingadmin.vo.GSMConstantsValue;
import com.valvirio.billingadmin.vo.GeneralLedgerAccountValue;
import com.valvirio.billingadmin.vo.GroupAccessChargeValue;
import com.valvirio.billingadmin.vo.GroupPromoChargeValue;
import com.valvirio.billingadmin.vo.HolidayAirtimeValue;
import com.valvirio.billingadmin.vo.IncollectRoamRerateValue;
import com.valvirio.billingadmin.vo.IntelligentRoamingDatabaseValue;
import com.valvirio.billingadmin.vo.InternationalRateStepValue;
import com.valvirio.billingadmin.vo.InternationalTPMValue;
import com.valvirio.billingadmin.vo.ItemValue;
import java.rmi.RemoteException;

import javax.ejb.EJBObject;

// Remote interface of the billing administration facade. It declares the insert,
// update, delete, flag-for-deletion and select operations of the billing
// administration entities.
public interface BillingAdministrationFacade extends EJBObject
{
   
   // ***** Transactional methods for EmailControl *****

   public void deleteEmailControlByPrimaryKey(Integer emailControlPK, Integer transactionAuthorizedUserId)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
	        RemoteException;
   /**
    * This has the same signature as deleteEmailControlByPrimaryKey. Which of the two a caller
    * names is the only thing that selects flagging over deleting. This interface offers no insert
    * or update for EmailControl, only delete, flag and the selects below.
    */
   public void flagEmailControlForDeletion(Integer emailControlPK, Integer transactionAuthorizedUserId)
		throws BillingAdministrationFacadeException,
			          BillingAdministrationFacadeFinderException,
			          RemoteException;
	/**
	 * Every method declares RemoteException, as an EJB remote interface requires. Any call,
	 * including a plain read, can fail in transport as well as in the facade.
	 */
	public EmailControlValue selectEmailControlByPrimaryKey(Integer emailControlPK)
			throws BillingAdministrationFacadeException,
			          BillingAdministrationFacadeFinderException,
			          RemoteException;
	/**
	 * The return type is a raw List, so one program id can match several rows. The element type is
	 * not declared, and callers cast each entry themselves.
	 */
	public java.util.List selectEmailControlByProgramId(String programId)
			throws BillingAdministrationFacadeException,
			          BillingAdministrationFacadeFinderException,
			          RemoteException;
	/**
	 * Like the other list-all methods except selectItems and selectRatePlanItems, this declares no
	 * BillingAdministrationFacadeException. Apart from RemoteException, the finder exception is
	 * the only one a caller must handle.
	 */
	public java.util.List selectEmailControls()
			throws BillingAdministrationFacadeFinderException,
			          BillingAdministrationFacadeFinderException,
			          RemoteException;

   // ***** Transactional methods for EmailAddressType *****

   public Integer insertEmailAddressType(Integer transactionAuthorizedUserId, EmailAddressTypeValue emailAddressTypeValue)
      throws BillingAdministrationFacadeException,
	        RemoteException;
   /**
    * Like every update here, this takes no separate key argument, so the value object has to carry
    * whatever identifies the row to change. The user id comes first, as in the matching insert.
    * Every insert declares only BillingAdministrationFacadeException and RemoteException, so only
    * update, delete, flag and select callers have to handle the finder exception.
    */
   public void updateEmailAddressType(Integer transactionAuthorizedUserId, EmailAddressTypeValue value)
		throws BillingAdministrationFacadeException,
			          BillingAdministrationFacadeFinderException,
			          RemoteException;
   /**
    * Every delete and flag method takes the primary key first and the authorizing user id second,
    * the reverse of insert and update. Both arguments are Integer, so swapping them still compiles
    * and acts on the wrong row or records the wrong user.
    */
   public void deleteEmailAddressTypeByPrimaryKey(Integer emailAddressTypePK, Integer transactionAuthorizedUserId)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
	        RemoteException;
   public void flagEmailAddressTypeForDeletion(Integer emailAddressTypePK, Integer transactionAuthorizedUserId)
		throws BillingAdministrationFacadeException,
			          BillingAdministrationFacadeFinderException,
			          RemoteException;
	public EmailAddressTypeValue selectEmailAddressTypeByPrimaryKey(Integer emailAddressTypePK)
			throws BillingAdministrationFacadeException,
			          BillingAdministrationFacadeFinderException,
			          RemoteException;
	public java.util.List selectEmailAddressTypes()
			throws BillingAdministrationFacadeFinderException,
			          BillingAdministrationFacadeFinderException,
			          RemoteException;

   // ***** Transactional methods for Exchange *****

   public Integer insertExchange(Integer transactionAuthorizedUserId, ExchangeValue exchangeValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  /**
   * Same pattern as updateEmailAddressType: the key travels inside the value, and the finder
   * exception is declared.
   */
  public void updateExchange(Integer transactionAuthorizedUserId, ExchangeValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   public void deleteExchangeByPrimaryKey(Integer exchangePK, Integer transactionAuthorizedUserId)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   public void flagExchangeForDeletion(Integer exchangePK, Integer transactionAuthorizedUserId)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  public ExchangeValue selectExchangeByPrimaryKey(Integer exchangePK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * The exchange number is a separate Integer from the primary key that selectExchangeByPrimaryKey
   * takes. Passing one where the other is expected compiles without complaint.
   */
  public ExchangeValue selectExchangeByExchangeNumber(Integer exchangeNumber)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  public java.util.List selectExchanges()
        throws BillingAdministrationFacadeFinderException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for DonorCarrier *****

   public Integer insertDonorCarrier(Integer transactionAuthorizedUserId, DonorCarrierValue donorCarrierValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  public void updateDonorCarrier(Integer transactionAuthorizedUserId, DonorCarrierValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   /**
    * The parameter carrierPK is the primary key, not the carrierId used by
    * selectDonorCarrierByCarrierId. Both are Integer.
    */
   public void deleteDonorCarrierByPrimaryKey(Integer carrierPK, Integer transactionAuthorizedUserId)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   public void flagDonorCarrierForDeletion(Integer carrierPK, Integer transactionAuthorizedUserId)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  public DonorCarrierValue selectDonorCarrierByPrimaryKey(Integer carrierPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * This looks up by carrier id and returns a single value, so at most one donor carrier is
   * expected per carrier id.
   */
  public DonorCarrierValue selectDonorCarrierByCarrierId(Integer carrierId)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  public java.util.List selectDonorCarriers()
        throws BillingAdministrationFacadeFinderException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for EarlyTerminationFees *****

   public Integer insertEarlyTerminationFees(Integer transactionAuthorizedUserId, EarlyTerminationFeesValue earlyTerminationFeesValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  public void updateEarlyTerminationFees(Integer transactionAuthorizedUserId, EarlyTerminationFeesValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   public void deleteEarlyTerminationFeesByPrimaryKey(Integer earlyTerminationFeesPK, Integer transactionAuthorizedUserId)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   public void flagEarlyTerminationFeesForDeletion(Integer earlyTerminationFeesPK, Integer transactionAuthorizedUserId)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  public EarlyTerminationFeesValue selectEarlyTerminationFeesByPrimaryKey(Integer earlyTerminationFeesPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * This returns a single value, so at most one EarlyTerminationFees row is expected per service
   * type code.
   */
  public EarlyTerminationFeesValue selectEarlyTerminationFeesByServiceTypeCode(Integer serviceTypeCode)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Despite a name close to selectEarlyTerminationFeesByPrimaryKey, this returns a List of all
   * rows, not one value.
   */
  public java.util.List selectEarlyTerminationFees()
        throws BillingAdministrationFacadeFinderException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for FlatRateTollPlan *****

   public Integer insertFlatRateTollPlan(Integer transactionAuthorizedUserId, FlatRateTollPlanValue flatRateTollPlanValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  public void updateFlatRateTollPlan(Integer transactionAuthorizedUserId, FlatRateTollPlanValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   public void deleteFlatRateTollPlanByPrimaryKey(Integer flatRateTollPlanPK, Integer transactionAuthorizedUserId)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   public void flagFlatRateTollPlanForDeletion(Integer flatRateTollPlanPK, Integer transactionAuthorizedUserId)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  public FlatRateTollPlanValue selectFlatRateTollPlanByPrimaryKey(Integer flatRateTollPlanPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * The lookup needs both the company number and the item code. A single value comes back, so the
   * pair is expected to be unique.
   */
  public FlatRateTollPlanValue selectFlatRateTollPlanByCompanyNumberAndItemCode(Integer companyNumber, String itemCode)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  public java.util.List selectFlatRateTollPlans()
        throws BillingAdministrationFacadeFinderException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for FreeAirtimeOptions *****

   public Integer insertFreeAirtimeOptions(Integer transactionAuthorizedUserId, FreeAirtimeOptionsValue freeAirtimeOptionsValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  public void updateFreeAirtimeOptions(Integer transactionAuthorizedUserId, FreeAirtimeOptionsValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   public void deleteFreeAirtimeOptionsByPrimaryKey(Integer freeAirtimeOptionsPK, Integer transactionAuthorizedUserId)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   public void flagFreeAirtimeOptionsForDeletion(Integer freeAirtimeOptionsPK, Integer transactionAuthorizedUserId)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  public FreeAirtimeOptionsValue selectFreeAirtimeOptionsByPrimaryKey(Integer freeAirtimeOptionsPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  public FreeAirtimeOptionsValue selectFreeAirtimeOptionsByCompanyNumberAndItemCode(Integer companyNumber, String itemCode)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * The name reads like a single record, but this returns a List of all FreeAirtimeOptions rows.
   * The lookup by company number and item code returns a single value instead.
   */
  public java.util.List selectFreeAirtimeOptions()
        throws BillingAdministrationFacadeFinderException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for FTPControl *****

   public Integer insertFTPControl(Integer transactionAuthorizedUserId, FTPControlValue ftpControlValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  public void updateFTPControl(Integer transactionAuthorizedUserId, FTPControlValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   public void deleteFTPControlByPrimaryKey(Integer ftpControlPK, Integer transactionAuthorizedUserId)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   public void flagFTPControlForDeletion(Integer ftpControlPK, Integer transactionAuthorizedUserId)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  public FTPControlValue selectFTPControlByPrimaryKey(Integer ftpControlPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * This looks up by company number alone and returns a single value, so at most one FTPControl is
   * expected per company.
   */
  public FTPControlValue selectFTPControlByCompanyNumber(Integer companyNumber)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  public java.util.List selectFTPControls()
        throws BillingAdministrationFacadeFinderException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for GeneralLedgerAccount *****

   public Integer insertGeneralLedgerAccount(Integer transactionAuthorizedUserId, GeneralLedgerAccountValue generalLedgerAccountValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  public void updateGeneralLedgerAccount(Integer transactionAuthorizedUserId, GeneralLedgerAccountValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   public void deleteGeneralLedgerAccountByPrimaryKey(Integer generalLedgerAccountPK, Integer transactionAuthorizedUserId)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   public void flagGeneralLedgerAccountForDeletion(Integer generalLedgerAccountPK, Integer transactionAuthorizedUserId)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  public GeneralLedgerAccountValue selectGeneralLedgerAccountByPrimaryKey(Integer generalLedgerAccountPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * GeneralLedgerAccount has no list-all method. Reading several accounts always goes through a
   * company number, and the result is a raw List.
   */
  public java.util.List selectGeneralLedgerAccountsByCompanyNumber(Integer companyNumber)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for GroupAccessCharge *****

   public Integer insertGroupAccessCharge(Integer transactionAuthorizedUserId, GroupAccessChargeValue groupAccessChargeValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  public void updateGroupAccessCharge(Integer transactionAuthorizedUserId, GroupAccessChargeValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   public void deleteGroupAccessChargeByPrimaryKey(Integer groupAccessChargePK, Integer transactionAuthorizedUserId)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   public void flagGroupAccessChargeForDeletion(Integer groupAccessChargePK, Integer transactionAuthorizedUserId)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  public GroupAccessChargeValue selectGroupAccessChargeByPrimaryKey(Integer groupAccessChargePK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * This returns a single value for a company number and item code pair. GroupPromoCharge returns
   * a List for the same pair of arguments.
   */
  public GroupAccessChargeValue selectGroupAccessChargeByCompanyNumberAndItemCode(Integer companyNumber, String itemCode)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  public java.util.List selectGroupAccessCharges()
        throws BillingAdministrationFacadeFinderException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for GroupPromoCharge *****

   public Integer insertGroupPromoCharge(Integer transactionAuthorizedUserId, GroupPromoChargeValue groupPromoChargeValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  public void updateGroupPromoCharge(Integer transactionAuthorizedUserId, GroupPromoChargeValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   public void deleteGroupPromoChargeByPrimaryKey(Integer groupPromoChargePK, Integer transactionAuthorizedUserId)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   public void flagGroupPromoChargeForDeletion(Integer groupPromoChargePK, Integer transactionAuthorizedUserId)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  public GroupPromoChargeValue selectGroupPromoChargeByPrimaryKey(Integer groupPromoChargePK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * This returns a List, so several group promo charges can share one company number and item
   * code, unlike group access charges and items.
   */
  public java.util.List selectGroupPromoChargesByCompanyNumberAndItemCode(Integer companyNumber, String itemCode)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  public java.util.List selectGroupPromoCharges()
        throws BillingAdministrationFacadeFinderException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for GSMConstants *****

   public Integer insertGSMConstants(Integer transactionAuthorizedUserId, GSMConstantsValue gsmConstantsValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  public void updateGSMConstants(Integer transactionAuthorizedUserId, GSMConstantsValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   public void deleteGSMConstantsByPrimaryKey(Integer gsmConstantsPK, Integer transactionAuthorizedUserId)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   public void flagGSMConstantsForDeletion(Integer gsmConstantsPK, Integer transactionAuthorizedUserId)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  public GSMConstantsValue selectGSMConstantsByPrimaryKey(Integer gsmConstantsPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * The lookup key is the PLMN as a String, not the Integer primary key.
   */
  public GSMConstantsValue selectGSMConstantsByPLMN(String plmn)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * The name matches the GSMConstants entity itself, but this returns a List of all rows.
   */
  public java.util.List selectGSMConstants()
        throws BillingAdministrationFacadeFinderException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for HolidayAirtime *****

   public Integer insertHolidayAirtime(Integer transactionAuthorizedUserId, HolidayAirtimeValue holidayAirtimeValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  public void updateHolidayAirtime(Integer transactionAuthorizedUserId, HolidayAirtimeValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   public void deleteHolidayAirtimeByPrimaryKey(Integer holidayAirtimePK, Integer transactionAuthorizedUserId)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   public void flagHolidayAirtimeForDeletion(Integer holidayAirtimePK, Integer transactionAuthorizedUserId)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  public HolidayAirtimeValue selectHolidayAirtimeByPrimaryKey(Integer holidayAirtimePK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * HolidayAirtime has no lookup by business field, only by primary key or the full list.
   */
  public java.util.List selectHolidayAirtimes()
        throws BillingAdministrationFacadeFinderException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for IncollectRoamRerate *****

   public Integer insertIncollectRoamRerate(Integer transactionAuthorizedUserId, IncollectRoamRerateValue incollectRoamRerateValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  public void updateIncollectRoamRerate(Integer transactionAuthorizedUserId, IncollectRoamRerateValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   /**
    * The key is named incollectRoamRerateId here, but it is passed where the other entities take
    * their PK, first and before the user id.
    */
   public void deleteIncollectRoamRerateByPrimaryKey(Integer incollectRoamRerateId, Integer transactionAuthorizedUserId)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   public void flagIncollectRoamRerateForDeletion(Integer incollectRoamRerateId, Integer transactionAuthorizedUserId)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  public IncollectRoamRerateValue selectIncollectRoamRerateByPrimaryKey(Integer incollectRoamRerateId)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * This returns a List, so a company number and rate plan code pair can match several rerate
   * rows.
   */
  public java.util.List selectIncollectRoamReratesByCompanyNumberAndRatePlanCode(Integer companyNumber, String ratePlanCode)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  public java.util.List selectIncollectRoamRerates()
        throws BillingAdministrationFacadeFinderException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for IntelligentRoamingDatabase *****

   public Integer insertIntelligentRoamingDatabase(Integer transactionAuthorizedUserId, IntelligentRoamingDatabaseValue intelligentRoamingDatabaseValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  public void updateIntelligentRoamingDatabase(Integer transactionAuthorizedUserId, IntelligentRoamingDatabaseValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   public void deleteIntelligentRoamingDatabaseByPrimaryKey(Integer intelligentRoamingDatabasePK, Integer transactionAuthorizedUserId)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   public void flagIntelligentRoamingDatabaseForDeletion(Integer intelligentRoamingDatabasePK, Integer transactionAuthorizedUserId)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  public IntelligentRoamingDatabaseValue selectIntelligentRoamingDatabaseByPrimaryKey(Integer intelligentRoamingDatabasePK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Both the company number and the String code are needed, and a single value comes back for the
   * pair.
   */
  public IntelligentRoamingDatabaseValue selectIntelligentRoamingDatabaseByCompanyNumberAndIntelligentRoamingDatabaseCode(Integer companyNumber, String intelligentRoamingDatabaseCode)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  public java.util.List selectIntelligentRoamingDatabases()
        throws BillingAdministrationFacadeFinderException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for InternationalRateStep *****

   public Integer insertInternationalRateStep(Integer transactionAuthorizedUserId, InternationalRateStepValue internationalRateStepValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  public void updateInternationalRateStep(Integer transactionAuthorizedUserId, InternationalRateStepValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   public void deleteInternationalRateStepByPrimaryKey(Integer internationalRateStepPK, Integer transactionAuthorizedUserId)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   public void flagInternationalRateStepForDeletion(Integer internationalRateStepPK, Integer transactionAuthorizedUserId)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  public InternationalRateStepValue selectInternationalRateStepByPrimaryKey(Integer internationalRateStepPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * This takes a three-part lookup in a fixed order: toll rate plan, then rate step, both String,
   * then the carrier as an Integer. Swapping the two Strings compiles without complaint.
   */
  public InternationalRateStepValue selectInternationalRateStepByTollRatePlanRateStepAndCarrier(String tollRatePlan, String rateStep, Integer carrier)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  public java.util.List selectInternationalRateSteps()
        throws BillingAdministrationFacadeFinderException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for InternationalTPM *****

   public Integer insertInternationalTPM(Integer transactionAuthorizedUserId, InternationalTPMValue internationalTPMValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  public void updateInternationalTPM(Integer transactionAuthorizedUserId, InternationalTPMValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   public void deleteInternationalTPMByPrimaryKey(Integer internationalTPMPK, Integer transactionAuthorizedUserId)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   public void flagInternationalTPMForDeletion(Integer internationalTPMPK, Integer transactionAuthorizedUserId)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  public InternationalTPMValue selectInternationalTPMByPrimaryKey(Integer internationalTPMPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * The lookup key is the international code as a String, not the Integer primary key.
   */
  public InternationalTPMValue selectInternationalTPMByInternationalCode(String internationalCode)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  public java.util.List selectInternationalTPMs()
        throws BillingAdministrationFacadeFinderException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for Item *****

   public Integer insertItem(Integer transactionAuthorizedUserId, ItemValue itemValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  public void updateItem(Integer transactionAuthorizedUserId, ItemValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   public void deleteItemByPrimaryKey(Integer itemPK, Integer transactionAuthorizedUserId)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   public void flagItemForDeletion(Integer itemPK, Integer transactionAuthorizedUserId)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  public ItemValue selectItemByPrimaryKey(Integer itemPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * The company number and item code pair returns a single value here, matching FlatRateTollPlan
   * and FreeAirtimeOptions.
   */
  public ItemValue selectItemByCompanyNumberAndItemCode(Integer companyNumber, String itemCode)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Unlike the other list-all methods, this one declares BillingAdministrationFacadeException as
   * well as the finder exception. Callers must handle both.
   */
  public java.util.List selectItems()
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
   /**
    * This takes no argument and declares the same exceptions as selectItems. It is a separate call
    * and returns a raw List.
    */
   public java.util.List selectRatePlanItems()
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
}
