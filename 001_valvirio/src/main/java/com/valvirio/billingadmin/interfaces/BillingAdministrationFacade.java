package com.valvirio.billingadmin.interfaces;

import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException;
import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException;
import com.valvirio.billingadmin.vo.AccountTypeValue;
import com.valvirio.billingadmin.vo.AgentTypeValue;
import com.valvirio.billingadmin.vo.AgentValue;
import com.valvirio.billingadmin.vo.AirtimeCertificateValue;
import com.valvirio.billingadmin.vo.AirtimeRatesValue;
import com.valvirio.billingadmin.vo.BankValue;
import com.valvirio.billingadmin.vo.CallBackCodeValue;
import com.valvirio.billingadmin.vo.CallDeliveryTollFreeValue;
import com.valvirio.billingadmin.vo.CallNumberControlValue;
import com.valvirio.billingadmin.vo.CallSpecificChargesValue;
import com.valvirio.billingadmin.vo.CarrierIMSIRangeValue;
import com.valvirio.billingadmin.vo.CarrierLineRangeValue;
import com.valvirio.billingadmin.vo.CarrierLocationAreaCodeValue;
import com.valvirio.billingadmin.vo.CarrierPointCodeValue;
import com.valvirio.billingadmin.vo.CarrierValue;
import com.valvirio.billingadmin.vo.DataCertificateValue;
import com.valvirio.billingadmin.vo.ItemValue;
import com.valvirio.sql.AbstractSQLStatement;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;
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
import com.valvirio.billingadmin.vo.EmailControlValue;
import com.valvirio.billingadmin.vo.DonorCarrierValue;
import com.valvirio.billingadmin.vo.EarlyTerminationFeesValue;
import com.valvirio.billingadmin.vo.EmailAddressTypeValue;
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
import com.valvirio.billingadmin.vo.PackageGroupValue;
import com.valvirio.billingadmin.vo.PackageHeaderValue;
import com.valvirio.billingadmin.vo.PlanGroupValue;
import com.valvirio.billingadmin.vo.PrePayControlValue;
import com.valvirio.billingadmin.vo.PrePayEmailValue;
import com.valvirio.billingadmin.vo.PrePayFunctionValue;
import com.valvirio.billingadmin.vo.PrePayGroupChargeValue;
import com.valvirio.billingadmin.vo.PrePayGroupPromoChargeValue;
import com.valvirio.billingadmin.vo.PrePayLineRangeValue;
import com.valvirio.billingadmin.vo.PrePayMessageValue;
import com.valvirio.billingadmin.vo.PrePayPriceValue;
import com.valvirio.billingadmin.vo.PrePayServingIPValue;
import com.valvirio.billingadmin.vo.PrePayValidRenewalPeriodValue;
import com.valvirio.billingadmin.vo.PromoCodeValue;
import com.valvirio.billingadmin.vo.ProvisionItemValue;
import com.valvirio.billingadmin.vo.ProvisioningTypeValue;
import com.valvirio.billingadmin.vo.RatePeriodsValue;
import com.valvirio.billingadmin.vo.RatePlanFeatureValue;
import com.valvirio.billingadmin.vo.ReconnectChargesValue;
import com.valvirio.billingadmin.vo.ReservedNumberValue;
import com.valvirio.billingadmin.vo.RoamingPartnerAccessNumberByMarketValue;
import com.valvirio.billingadmin.vo.RoamingPartnerGSMLineRangeValue;
import com.valvirio.billingadmin.vo.RoamingPartnerGroupValue;
import com.valvirio.billingadmin.vo.RoamingPartnerLineRangeValue;
import com.valvirio.billingadmin.vo.RoamingPartnerNoAgreementValue;
import com.valvirio.billingadmin.vo.RoamingPartnerRatesValue;
import com.valvirio.billingadmin.vo.RoamingPartnerTollFreeValue;
import com.valvirio.billingadmin.vo.RoamingPartnerValue;
import com.valvirio.billingadmin.vo.ServiceTypeValue;
import com.valvirio.billingadmin.vo.StateValue;
import com.valvirio.billingadmin.vo.SuspensionSystemValue;
import com.valvirio.billingadmin.vo.SystemUseNumberValue;
import com.valvirio.billingadmin.vo.ThresholdValue;
import com.valvirio.billingadmin.pk.TranslateAdminCPK;
import com.valvirio.billingadmin.vo.ReserveReasonValue;
import com.valvirio.billingadmin.vo.TimeZoneValue;
import com.valvirio.billingadmin.vo.TollFreeByCalledAreaCodeValue;
import com.valvirio.billingadmin.vo.TollMileageBandValue;
import com.valvirio.billingadmin.vo.TranslateAdminValue;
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
 * Remote interface of the billing administration facade.
 */
public interface BillingAdministrationFacade
extends EJBObject  {

  // Duplicate
  ItemValue duplicateRatePlan( Integer userId,Integer sourceCompanyNumber,String sourceRatePlanCode, String destinationRatePlanCode)
  throws BillingAdministrationFacadeException,RemoteException;

  /**
   * Same argument shape as duplicateRatePlan above: the acting user, the company that owns the
   * source, then the source and destination codes. Both codes are Strings, so reversing them still
   * compiles and would make the intended destination the source. No finder exception is declared,
   * so any checked failure, including one about the source item, reaches the caller as
   * BillingAdministrationFacadeException or RemoteException. The ItemValue returned is the call's
   * only output.
   */
  ItemValue duplicateItem( Integer userId,Integer sourceCompanyNumber,String sourceItemNumber, String destinationItemNumber)
  throws BillingAdministrationFacadeException,RemoteException;

  // MDN NUMBER
  Integer markMDNAssigned(Integer userId, Integer companyNumber, Integer areaCode, Integer prefix, Integer line)
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeException,RemoteException;

  /**
   * Takes exactly the parameter list of markMDNAssigned: user, company, area code, prefix and
   * line, all Integer. Because all five share one type, a call such as (7, 1, 555, 123, 4567)
   * compiles with the values in any order, so area code, prefix and line must stay in this
   * sequence. The Integer result is the only output, and both facade exceptions are declared, as
   * for the assigned variant.
   */
  Integer markMDNUnassigned(Integer userId, Integer companyNumber, Integer areaCode, Integer prefix, Integer line)
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeException,RemoteException;

  // MIN NUMBER
  Integer markMINAssigned(Integer userId, Integer companyNumber, Integer areaCode, Integer prefix, Integer line)
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeException,RemoteException;

  /**
   * Same five Integer arguments as the MDN pair above, so the same ordering care applies. The
   * middle part of the number is called prefix here, while the unassigned MIN selects further down
   * name the matching argument exchange; both are plain Integers, and the signatures do not
   * convert one name into the other.
   */
  Integer markMINUnassigned(Integer userId, Integer companyNumber, Integer areaCode, Integer prefix, Integer line)
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeException,RemoteException;

  // IMSI NUMBER
  Integer markIMSIAssigned(Integer userId, Integer companyNumber, Integer mobileCountryCode, Integer mobileNetworkCode, BigInteger mobileSubscriberIdentity)
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeException,RemoteException;
  
  /**
   * The subscriber identity is a BigInteger, while country and network codes stay Integer. An
   * Integer stops at 2147483647, so a value such as 3000000000 can only be passed through the
   * BigInteger parameter. The parameter list matches markIMSIAssigned exactly, so an entry can be
   * toggled back by repeating the same five arguments.
   */
  Integer markIMSIUnassigned(Integer userId, Integer companyNumber, Integer mobileCountryCode, Integer mobileNetworkCode, BigInteger mobileSubscriberIdentity)
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeException,RemoteException;

  // IP ADDRESS
  Integer markIPAssigned(Integer userId, String ipAddress)
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeException,RemoteException;
  
  /**
   * Like markIPAssigned above it, this names the address as a String.
   * createIPUnassignedRange below takes its bounds as Integer values instead, and these signatures
   * offer no conversion between the two forms.
   */
  Integer markIPUnassigned(Integer userId, String ipAddress)
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeException,RemoteException;
  
  // Unassigned ranges
  Map createIPUnassignedRange(Integer userId, Integer octet1, Integer octet2, Integer octet3, Integer startIP, Integer endIP, Integer serviceType)
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeException,RemoteException;
  
  /**
   * Unlike createIPUnassignedRange, this takes a company number, and it builds the number from
   * area code and prefix instead of octets. The result is a raw Map, so neither its key type nor
   * its value type appears in the signature and callers must cast what they read from it. All
   * seven arguments are Integer, so startMDN and endMDN can be swapped, or confused with prefix,
   * without a compile error.
   */
  Map createMDNUnassignedRange(Integer userId, Integer companyNumber, Integer areaCode, Integer prefix, Integer startMDN, Integer endMDN, Integer serviceType)
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeException,RemoteException;
  
  /**
   * This has the same shape as createMDNUnassignedRange: one Integer each for start MIN, end MIN
   * and service type, and the same raw Map result.
   */
  Map createMINUnassignedRange(Integer userId, Integer companyNumber, Integer areaCode, Integer prefix, Integer startMIN, Integer endMIN, Integer serviceType)
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeException,RemoteException;
	
  // SQL Executer
  List executeSQLStatement(AbstractSQLStatement statement)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // Agent Persistence Methods
  Integer insertAgent(Integer userId,AgentValue agent)
  throws BillingAdministrationFacadeException,RemoteException;

  /**
   * No separate key argument is passed, so whatever identifies the row to change travels inside
   * the AgentValue, the same type insertAgent accepts. Unlike insertAgent, this declares
   * BillingAdministrationFacadeFinderException as well. It returns nothing, so the stored result
   * can only be read back through selectAgentByPrimaryKey.
   */
  void updateAgent(Integer userId,AgentValue agent)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * The key is named agentNumber, the same name selectAgentByPrimaryKey uses for its only
   * argument, so a number obtained from that select can be passed here unchanged. Nothing is
   * returned. flagAgentForDeletion takes the identical (userId, agentNumber) pair.
   */
  void deleteAgentByPrimaryKey(Integer userId,Integer agentNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Same argument pair and same declared exceptions as deleteAgentByPrimaryKey, so the compiler
   * cannot tell a flag call from a hard delete; only the method name selects which of the two is
   * run.
   */
  void flagAgentForDeletion( Integer userId,Integer agentNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // Agent Finder Methods
  AgentValue selectAgentByPrimaryKey(Integer agentNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * agentCode is an Integer, just like agentNumber for selectAgentByPrimaryKey, so passing a code
   * to the primary-key select, or a primary key here, still compiles. Only one AgentValue comes
   * back, not a List.
   */
  AgentValue selectAgentByAgentCode(Integer agentCode)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Takes no filter and returns a raw List, so the element type is not declared and each element
   * must be cast. Only the finder exception and RemoteException are declared, so, unlike the
   * single-row selects, callers are not made to catch BillingAdministrationFacadeException here.
   */
  List selectAgents()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // AccountType Persistence Methods
  Integer insertAccountType(Integer userId,AccountTypeValue accountType)
  throws BillingAdministrationFacadeException,RemoteException;

  /**
   * The whole AccountTypeValue is passed and nothing comes back; re-read with
   * selectAccountTypeByPrimaryKey to see what was stored. The finder exception is declared here
   * but not on insertAccountType.
   */
  void updateAccountType(Integer userId,AccountTypeValue accountType)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * accountTypeNumber is the same Integer key taken by selectAccountTypeByPrimaryKey and
   * flagAccountTypeForDeletion. With userId also an Integer, a call like (42, 7) meant as user 7
   * and key 42 compiles and targets row 42 under user 7's name.
   */
  void deleteAccountTypeByPrimaryKey(Integer userId,Integer accountTypeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Identical signature to deleteAccountTypeByPrimaryKey, so switching between hard delete and
   * flagging is a one-word change that the compiler does not check.
   */
  void flagAccountTypeForDeletion( Integer userId,Integer accountTypeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // AccountType Finder Methods
  AccountTypeValue selectAccountTypeByPrimaryKey(Integer accountTypeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Raw List of all account types. For AccountType, the primary-key select and this list are the
   * only reads declared, so any lookup by another field has to filter this List on the caller's
   * side.
   */
  List selectAccountTypes()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // AgentType Persistence Methods
  Integer insertAgentType(Integer userId,AgentTypeValue agentType)
  throws BillingAdministrationFacadeException,RemoteException;

  /**
   * Takes the full AgentTypeValue with no separate key and returns void. Adds the finder exception
   * that insertAgentType does not declare.
   */
  void updateAgentType(Integer userId,AgentTypeValue agentType)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Key named agentTypeNumber, the same name as the argument of selectAgentTypeByPrimaryKey;
   * flagAgentTypeForDeletion takes the same pair.
   */
  void deleteAgentTypeByPrimaryKey(Integer userId,Integer agentTypeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Same (userId, agentTypeNumber) arguments and exceptions as the delete above; the two differ
   * only by name at compile time.
   */
  void flagAgentTypeForDeletion( Integer userId,Integer agentTypeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // AgentType Finder Methods
  AgentTypeValue selectAgentTypeByPrimaryKey(Integer agentTypeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * agentTypeCode is an Integer, as is agentTypeNumber, so the code lookup and the primary-key
   * lookup accept each other's values without complaint. Returns a single AgentTypeValue.
   */
  AgentTypeValue selectAgentTypeByAgentTypeCode(Integer agentTypeCode)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Unfiltered raw List; declares only the finder exception besides RemoteException.
   */
  List selectAgentTypes()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // AirtimeCertificate Persistence Methods
  Integer insertAirtimeCertificate(Integer userId,AirtimeCertificateValue airtimeCertificate)
  throws BillingAdministrationFacadeException,RemoteException;

  /**
   * Takes the whole AirtimeCertificateValue; nothing is returned, and the finder exception is
   * declared in addition to the facade exception.
   */
  void updateAirtimeCertificate(Integer userId,AirtimeCertificateValue airtimeCertificate)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * airtimeCertificateNumber is the Integer key also taken by selectAirtimeCertificateByPrimaryKey
   * and by the flag method below.
   */
  void deleteAirtimeCertificateByPrimaryKey(Integer userId,Integer airtimeCertificateNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Same argument pair as deleteAirtimeCertificateByPrimaryKey; choosing between hard delete and
   * flagging rests on the method name alone.
   */
  void flagAirtimeCertificateForDeletion( Integer userId,Integer airtimeCertificateNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // AirtimeCertificate Finder Methods
  AirtimeCertificateValue selectAirtimeCertificateByPrimaryKey(Integer airtimeCertificateNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Lookup by company number and a String certificate code, so a code is scoped by company here;
   * compare selectDataCertificateByDataCertificateCode below, which takes the code alone. One
   * AirtimeCertificateValue is returned.
   */
  AirtimeCertificateValue selectAirtimeCertificateByCompanyNumberAndAirtimeCertificateCode(Integer companyNumber,String airtimeCertificateCode)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Raw List of every airtime certificate, across all companies, since no company filter is taken.
   */
  List selectAirtimeCertificates()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // DataCertificate Persistence Methods
  Integer insertDataCertificate(Integer userId,DataCertificateValue dataCertificate)
  throws BillingAdministrationFacadeException,RemoteException;

  /**
   * Takes the full DataCertificateValue and returns void; the finder exception is declared, unlike
   * on insertDataCertificate.
   */
  void updateDataCertificate(Integer userId,DataCertificateValue dataCertificate)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * dataCertificateNumber is the Integer key shared with the primary-key select and the flag
   * method.
   */
  void deleteDataCertificateByPrimaryKey(Integer userId,Integer dataCertificateNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Identical signature to the delete above; both take (userId, dataCertificateNumber).
   */
  void flagDataCertificateForDeletion( Integer userId,Integer dataCertificateNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // DataCertificate Finder Methods
  DataCertificateValue selectDataCertificateByPrimaryKey(Integer dataCertificateNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Takes only the String code, with no company number, unlike the airtime certificate lookup that
   * also needs companyNumber. Returns one DataCertificateValue.
   */
  DataCertificateValue selectDataCertificateByDataCertificateCode(String dataCertificateCode)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Unfiltered raw List; only the finder exception is declared beside RemoteException.
   */
  List selectDataCertificates()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // AirtimeRates Persistence Methods
  Integer insertAirtimeRates(Integer userId,AirtimeRatesValue airtimeRates)
  throws BillingAdministrationFacadeException,RemoteException;

  /**
   * The AirtimeRatesValue is passed whole; the call returns nothing and adds the finder exception
   * over insertAirtimeRates.
   */
  void updateAirtimeRates(Integer userId,AirtimeRatesValue airtimeRates)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * airtimeRatesNumber is the Integer key that selectAirtimeRatesByPrimaryKey also takes.
   */
  void deleteAirtimeRatesByPrimaryKey(Integer userId,Integer airtimeRatesNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Same (userId, airtimeRatesNumber) pair as the hard delete; only the name differs.
   */
  void flagAirtimeRatesForDeletion( Integer userId,Integer airtimeRatesNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // AirtimeRates Finder Methods
  AirtimeRatesValue selectAirtimeRatesByPrimaryKey(Integer airtimeRatesNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Three-part lookup: company number, String rate plan code and Integer rate period.
   * companyNumber and ratePeriod are both Integer, so swapping them compiles; for example (3, "X",
   * 1) and (1, "X", 3) select different rows.
   */
  AirtimeRatesValue selectAirtimeRatesByCompanyNumberRatePlanCodeAndRatePeriod(Integer companyNumber,String ratePlanCode,Integer ratePeriod)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Named like the entity but returns a raw List of every airtime rate row, with no company or
   * plan filter.
   */
  List selectAirtimeRates()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // Bank Persistence Methods
  Integer insertBank(Integer userId,BankValue bank)
  throws BillingAdministrationFacadeException,RemoteException;

  /**
   * Takes the whole BankValue; void result, finder exception declared.
   */
  void updateBank(Integer userId,BankValue bank)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * bankNumber is the Integer key also used by selectBankByPrimaryKey and flagBankForDeletion.
   */
  void deleteBankByPrimaryKey(Integer userId,Integer bankNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Same arguments as deleteBankByPrimaryKey; the compiler cannot distinguish the two calls.
   */
  void flagBankForDeletion( Integer userId,Integer bankNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // Bank Finder Methods
  BankValue selectBankByPrimaryKey(Integer bankNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * The routing number is passed as a String, so leading zeros survive; an Integer would turn
   * "012345678" into 12345678. Returns one BankValue.
   */
  BankValue selectBankByTransitRoutingNumber(String transitRoutingNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Raw List of every bank; only the finder exception is declared.
   */
  List selectBanks()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // CallBackCode Persistence Methods
  Integer insertCallBackCode(Integer userId,CallBackCodeValue callBackCode)
  throws BillingAdministrationFacadeException,RemoteException;

  /**
   * Takes the full CallBackCodeValue and returns void; adds the finder exception that the insert
   * lacks.
   */
  void updateCallBackCode(Integer userId,CallBackCodeValue callBackCode)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * callBackCodeNumber is the Integer key shared with the primary-key select and the flag call.
   */
  void deleteCallBackCodeByPrimaryKey(Integer userId,Integer callBackCodeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Identical parameter list to the hard delete above.
   */
  void flagCallBackCodeForDeletion( Integer userId,Integer callBackCodeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // CallBackCode Finder Methods
  CallBackCodeValue selectCallBackCodeByPrimaryKey(Integer callBackCodeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Company number plus a String code. The code parameter is named callBackCode, the same as the
   * entity, so the lookup is scoped per company rather than global.
   */
  CallBackCodeValue selectCallBackCodeByCompanyNumberAndCallBackCode(Integer companyNumber,String callBackCode)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Raw List of all callback codes across companies.
   */
  List selectCallBackCodes()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // CallDeliveryTollFree Persistence Methods
  Integer insertCallDeliveryTollFree(Integer userId,CallDeliveryTollFreeValue callDeliveryTollFree)
  throws BillingAdministrationFacadeException,RemoteException;

  /**
   * Takes the whole CallDeliveryTollFreeValue and returns nothing; declares the finder exception
   * as well.
   */
  void updateCallDeliveryTollFree(Integer userId,CallDeliveryTollFreeValue callDeliveryTollFree)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * callDeliveryTollFreeNumber is the Integer key also taken by
   * selectCallDeliveryTollFreeByPrimaryKey.
   */
  void deleteCallDeliveryTollFreeByPrimaryKey(Integer userId,Integer callDeliveryTollFreeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Same (userId, callDeliveryTollFreeNumber) pair as the hard delete.
   */
  void flagCallDeliveryTollFreeForDeletion( Integer userId,Integer callDeliveryTollFreeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // CallDeliveryTollFree Finder Methods
  CallDeliveryTollFreeValue selectCallDeliveryTollFreeByPrimaryKey(Integer callDeliveryTollFreeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Keyed by a String item code and an Integer freeAreaCodeExchange, with no company number.
   * Returns a single value, while selectCallDeliveryTollFreesByItemCode below returns every row
   * for the item code.
   */
  CallDeliveryTollFreeValue selectCallDeliveryTollFreeByItemCodeAndFreeAreaCodeExchange(String itemCode,Integer freeAreaCodeExchange)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Same item code filter as the two-key lookup above, but returns a raw List, so it covers every
   * freeAreaCodeExchange under that item code. Declares both facade exceptions.
   */
  List selectCallDeliveryTollFreesByItemCode(String itemCode)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Unfiltered raw List of all call delivery toll free rows.
   */
  List selectCallDeliveryTollFrees()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // CallNumberControl Persistence Methods
  Integer insertCallNumberControl(Integer userId,CallNumberControlValue callNumberControl)
  throws BillingAdministrationFacadeException,RemoteException;

  /**
   * Takes the full CallNumberControlValue; void, with the finder exception declared.
   */
  void updateCallNumberControl(Integer userId,CallNumberControlValue callNumberControl)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * callNumberControlNumber is the Integer key taken by the primary-key select and the flag
   * method.
   */
  void deleteCallNumberControlByPrimaryKey(Integer userId,Integer callNumberControlNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Same arguments and exceptions as deleteCallNumberControlByPrimaryKey.
   */
  void flagCallNumberControlForDeletion( Integer userId,Integer callNumberControlNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // CallNumberControl Finder Methods
  CallNumberControlValue selectCallNumberControlByPrimaryKey(Integer callNumberControlNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * dialedDigits is a String, so leading zeros and any non-numeric characters pass through
   * unchanged. There is no company number in the lookup. Returns one CallNumberControlValue.
   */
  CallNumberControlValue selectCallNumberControlByDialedDigits(String dialedDigits)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Raw List of every call number control row.
   */
  List selectCallNumberControls()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // CallSpecificCharges Persistence Methods
  Integer insertCallSpecificCharges(Integer userId,CallSpecificChargesValue callSpecificCharges)
  throws BillingAdministrationFacadeException,RemoteException;

  /**
   * Takes the whole CallSpecificChargesValue and returns void.
   */
  void updateCallSpecificCharges(Integer userId,CallSpecificChargesValue callSpecificCharges)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * callSpecificChargesNumber is the Integer key also accepted by
   * selectCallSpecificChargesByPrimaryKey.
   */
  void deleteCallSpecificChargesByPrimaryKey(Integer userId,Integer callSpecificChargesNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Same pair as the delete; only the method name decides between removal and flagging.
   */
  void flagCallSpecificChargesForDeletion( Integer userId,Integer callSpecificChargesNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // CallSpecificCharges Finder Methods
  CallSpecificChargesValue selectCallSpecificChargesByPrimaryKey(Integer callSpecificChargesNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Both arguments are Integer, company number then serving SID, so passing them reversed
   * compiles. Returns a single value per company and serving SID.
   */
  CallSpecificChargesValue selectCallSpecificChargesByCompanyNumberAndServingSID(Integer companyNumber,Integer servingSID)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * The list select is spelled selectCallSpecificChargess, with the doubled s; callers must use
   * that exact name. It returns a raw List.
   */
  List selectCallSpecificChargess()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // Carrier Persistence Methods
  Integer insertCarrier(Integer userId,CarrierValue carrier)
  throws BillingAdministrationFacadeException,RemoteException;

  /**
   * Takes the whole CarrierValue, returns nothing, and declares the finder exception on top of the
   * facade exception.
   */
  void updateCarrier(Integer userId,CarrierValue carrier)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * carrierNumber is the Integer key that selectCarrierByPrimaryKey takes. The String carrierId
   * used by the other carrier lookups is a different argument and cannot be passed here.
   */
  void deleteCarrierByPrimaryKey(Integer userId,Integer carrierNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Same (userId, carrierNumber) pair as the hard delete above.
   */
  void flagCarrierForDeletion( Integer userId,Integer carrierNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // Carrier Finder Methods
  CarrierValue selectCarrierByPrimaryKey(Integer carrierNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Carriers are looked up here by a String carrierId.
   */
  CarrierValue selectCarrierByCarrierId(String carrierId)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Raw List of every carrier, unfiltered.
   */
  List selectCarriers()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // CarrierIMSIRange Persistence Methods
  Integer insertCarrierIMSIRange(Integer userId,CarrierIMSIRangeValue carrierIMSIRange)
  throws BillingAdministrationFacadeException,RemoteException;

  /**
   * Takes the full CarrierIMSIRangeValue and returns void.
   */
  void updateCarrierIMSIRange(Integer userId,CarrierIMSIRangeValue carrierIMSIRange)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * carrierIMSIRangeNumber is the Integer key shared with selectCarrierIMSIRangeByPrimaryKey and
   * the flag method.
   */
  void deleteCarrierIMSIRangeByPrimaryKey(Integer userId,Integer carrierIMSIRangeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Identical signature to the hard delete for IMSI ranges.
   */
  void flagCarrierIMSIRangeForDeletion( Integer userId,Integer carrierIMSIRangeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // CarrierIMSIRange Finder Methods
  CarrierIMSIRangeValue selectCarrierIMSIRangeByPrimaryKey(Integer carrierIMSIRangeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * IMSI ranges are looked up by the String carrierId and return one value. The mark methods
   * instead take mobileCountryCode together with mobileNetworkCode.
   */
  CarrierIMSIRangeValue selectCarrierIMSIRangeByCarrierId(String carrierId)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Raw List of all IMSI ranges, which is the only read here that can return more than one range.
   */
  List selectCarrierIMSIRanges()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // CarrierLineRange Persistence Methods
  Integer insertCarrierLineRange(Integer userId,CarrierLineRangeValue carrierLineRange)
  throws BillingAdministrationFacadeException,RemoteException;

  /**
   * Takes the full CarrierLineRangeValue; void, finder exception declared.
   */
  void updateCarrierLineRange(Integer userId,CarrierLineRangeValue carrierLineRange)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * carrierLineRangeNumber is the Integer key taken by selectCarrierLineRangeByPrimaryKey.
   */
  void deleteCarrierLineRangeByPrimaryKey(Integer userId,Integer carrierLineRangeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Same arguments as deleteCarrierLineRangeByPrimaryKey.
   */
  void flagCarrierLineRangeForDeletion( Integer userId,Integer carrierLineRangeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // CarrierLineRange Finder Methods
  CarrierLineRangeValue selectCarrierLineRangeByPrimaryKey(Integer carrierLineRangeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Line ranges are looked up by the String carrierId, not by the Integer areaCode the MDN
   * and MIN methods use.
   */
  CarrierLineRangeValue selectCarrierLineRangeByCarrierId(String carrierId)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Raw List of every carrier line range, with no carrier or area code filter.
   */
  List selectCarrierLineRanges()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // CarrierLocationAreaCode Persistence Methods
  Integer insertCarrierLocationAreaCode(Integer userId,CarrierLocationAreaCodeValue carrierLocationAreaCode)
  throws BillingAdministrationFacadeException,RemoteException;

  /**
   * Takes the full CarrierLocationAreaCodeValue and returns nothing.
   */
  void updateCarrierLocationAreaCode(Integer userId,CarrierLocationAreaCodeValue carrierLocationAreaCode)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * carrierLocationAreaCodeNumber is the Integer key shared with the primary-key select and the
   * flag.
   */
  void deleteCarrierLocationAreaCodeByPrimaryKey(Integer userId,Integer carrierLocationAreaCodeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Same pair as the hard delete above.
   */
  void flagCarrierLocationAreaCodeForDeletion( Integer userId,Integer carrierLocationAreaCodeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // CarrierLocationAreaCode Finder Methods
  CarrierLocationAreaCodeValue selectCarrierLocationAreaCodeByPrimaryKey(Integer carrierLocationAreaCodeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Lookup by the String carrierId, the same argument the carrier, IMSI range and line range
   * lookups take. It returns a single value, not a List.
   */
  CarrierLocationAreaCodeValue selectCarrierLocationAreaCodeByCarrierId(String carrierId)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Raw List of all carrier location area codes.
   */
  List selectCarrierLocationAreaCodes()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // CarrierPointCode Persistence Methods
  Integer insertCarrierPointCode(Integer userId,CarrierPointCodeValue carrierPointCode)
  throws BillingAdministrationFacadeException,RemoteException;

  /**
   * Takes the whole CarrierPointCodeValue and returns void; declares the finder exception in
   * addition to the facade exception.
   */
  void updateCarrierPointCode(Integer userId,CarrierPointCodeValue carrierPointCode)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * The key here is carrierPointCodeNumber, while the flag and select-by-key methods below name it
   * carrierPointCodeId; both are plain Integers.
   */
  void deleteCarrierPointCodeByPrimaryKey(Integer userId,Integer carrierPointCodeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Carrier Point Code

   public void flagCarrierPointCodeForDeletion(Integer userId,Integer carrierPointCodeId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Takes only carrierPointCodeId, the Integer that the delete and flag methods take after the
    * user id.
    */
   public CarrierPointCodeValue selectCarrierPointCodeByPrimaryKey(Integer carrierPointCodeId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Like the other carrier lookups, takes the String carrierId and returns a single
    * CarrierPointCodeValue.
    */
   public CarrierPointCodeValue selectCarrierPointCodeByCarrierId(String carrierId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Raw List of all carrier point codes.
    */
   public List selectCarrierPointCodes() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Cell Equipment

   public Integer insertCellEquipment(Integer userId,CellEquipmentValue cellEquipment) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   /**
    * Takes the whole CellEquipmentValue with no separate key and returns void.
    */
   public void updateCellEquipment(Integer userId,CellEquipmentValue cellEquipment) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * cellEquipmentId is the Integer key shared with selectCellEquipmentByPrimaryKey and
    * flagCellEquipmentForDeletion.
    */
   public void deleteCellEquipmentByPrimaryKey(Integer userId,Integer cellEquipmentId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Same (userId, cellEquipmentId) pair as the hard delete, so the compiler cannot catch a swap
    * of one for the other.
    */
   public void flagCellEquipmentForDeletion(Integer userId,Integer cellEquipmentId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Takes only cellEquipmentId; no user id is needed to read.
    */
   public CellEquipmentValue selectCellEquipmentByPrimaryKey(Integer cellEquipmentId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Both arguments are Strings, switch id then equipment id, so reversing them compiles and looks
    * up a different pair.
    */
   public CellEquipmentValue selectCellEquipmentBySwitchIdAndEquipmentId(String switchId,String equipmentId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * The list select is selectCellEquipment, without a plural s, and it returns a raw List of all
    * rows.
    */
   public List selectCellEquipment() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Cities

   public Integer insertCity(Integer userId,CityValue city) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   /**
    * Takes the full CityValue and returns nothing; declares the finder exception too.
    */
   public void updateCity(Integer userId,CityValue city) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * cityId is the Integer key used by selectCityByPrimaryKey.
    */
   public void deleteCityByPrimaryKey(Integer userId,Integer cityId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Same arguments and exceptions as deleteCityByPrimaryKey.
    */
   public void flagCityForDeletion(Integer userId,Integer cityId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Takes only cityId. The String cityCode is a separate lookup, so the two identifiers cannot be
    * mixed up at compile time.
    */
   public CityValue selectCityByPrimaryKey(Integer cityId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * A String city code with no company or state argument; returns one CityValue.
    */
   public CityValue selectCityByCityCode(String cityCode) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Raw List of every city.
    */
   public List selectCities() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Clear Codes

   public Integer insertClearCode(Integer userId,ClearCodeValue clearCode) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   /**
    * Takes the whole ClearCodeValue and returns void.
    */
   public void updateClearCode(Integer userId,ClearCodeValue clearCode) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * clearCodeId is the Integer key also taken by selectClearCodeByPrimaryKey and
    * flagClearCodeForDeletion.
    */
   public void deleteClearCodeByPrimaryKey(Integer userId,Integer clearCodeId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Identical parameter list to the hard delete above.
    */
   public void flagClearCodeForDeletion(Integer userId,Integer clearCodeId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Takes only the Integer clearCodeId.
    */
   public ClearCodeValue selectClearCodeByPrimaryKey(Integer clearCodeId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Scoped by company: an Integer company number plus the String clear code. Returns one
    * ClearCodeValue.
    */
   public ClearCodeValue selectClearCodeByCompanyNumberAndClearCode(Integer companyNumber,String clearCode) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Raw List of all clear codes across companies.
    */
   public List selectClearCodes() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Comment Types

   public Integer insertCommentType(Integer userId,CommentTypeValue commentType) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   /**
    * Takes the full CommentTypeValue; void, finder exception declared.
    */
   public void updateCommentType(Integer userId,CommentTypeValue commentType) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * commentTypeId is the Integer key shared with the primary-key select and the flag call.
    */
   public void deleteCommentTypeByPrimaryKey(Integer userId,Integer commentTypeId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Same pair as deleteCommentTypeByPrimaryKey.
    */
   public void flagCommentTypeForDeletion(Integer userId,Integer commentTypeId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * For comment types, this and the list below are the only reads, so a lookup by any other field
    * means scanning selectCommentTypes.
    */
   public CommentTypeValue selectCommentTypeByPrimaryKey(Integer commentTypeId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Raw List of every comment type.
    */
   public List selectCommentTypes() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Companies

   public Integer insertCompany(Integer userId,CompanyValue company) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   /**
    * Takes the whole CompanyValue and returns nothing.
    */
   public void updateCompany(Integer userId,CompanyValue company) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * companyId is the Integer key for this table. The companyNumber that many other methods take
    * is a different argument, although both are Integers.
    */
   public void deleteCompanyByPrimaryKey(Integer userId,Integer companyId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Same arguments as deleteCompanyByPrimaryKey.
    */
   public void flagCompanyForDeletion(Integer userId,Integer companyId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Takes companyId. selectCompanyByCompanyNumber takes another Integer, so passing a company
    * number here compiles but looks up by the wrong column.
    */
   public CompanyValue selectCompanyByPrimaryKey(Integer companyId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Lookup by companyNumber, the value the company-scoped selects elsewhere take as their first
    * argument.
    */
   public CompanyValue selectCompanyByCompanyNumber(Integer companyNumber) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Unlike most list selects, this declares BillingAdministrationFacadeException as well as the
    * finder exception, so callers must handle both.
    */
   public List selectCompanies() throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Countries

   public Integer insertCountry(Integer userId,CountryValue country) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   /**
    * Takes the full CountryValue; void, finder exception declared.
    */
   public void updateCountry(Integer userId,CountryValue country) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * countryId is the Integer key taken by selectCountryByPrimaryKey and the flag method.
    */
   public void deleteCountryByPrimaryKey(Integer userId,Integer countryId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Same (userId, countryId) pair as the hard delete.
    */
   public void flagCountryForDeletion(Integer userId,Integer countryId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Takes only countryId.
    */
   public CountryValue selectCountryByPrimaryKey(Integer countryId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * The String countryCode lookup returns one CountryValue; no company is involved.
    */
   public CountryValue selectCountryByCountryCode(String countryCode) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Raw List of every country.
    */
   public List selectCountries() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Counties

   public Integer insertCounty(Integer userId,CountyValue county) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   /**
    * Takes the whole CountyValue and returns void.
    */
   public void updateCounty(Integer userId,CountyValue county) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * countyId is the Integer key also used by selectCountyByPrimaryKey.
    */
   public void deleteCountyByPrimaryKey(Integer userId,Integer countyId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Identical signature to deleteCountyByPrimaryKey.
    */
   public void flagCountyForDeletion(Integer userId,Integer countyId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Takes only countyId.
    */
   public CountyValue selectCountyByPrimaryKey(Integer countyId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * A String county code with no state argument; returns a single CountyValue. The same kind of
    * code also appears as the second key of selectMiscellaneousTaxCodeByTaxCodeAndCountyCode.
    */
   public CountyValue selectCountyByCountyCode(String countyCode) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Raw List of every county.
    */
   public List selectCounties() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Credit Levels

   public Integer insertCreditLevel(Integer userId,CreditLevelValue creditLevel) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   /**
    * Takes the full CreditLevelValue; nothing is returned.
    */
   public void updateCreditLevel(Integer userId,CreditLevelValue creditLevel) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * creditLevelId is the Integer key shared with the primary-key select and the flag.
    */
   public void deleteCreditLevelByPrimaryKey(Integer userId,Integer creditLevelId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Same pair as the hard delete above.
    */
   public void flagCreditLevelForDeletion(Integer userId,Integer creditLevelId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Takes only creditLevelId.
    */
   public CreditLevelValue selectCreditLevelByPrimaryKey(Integer creditLevelId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Company number plus a String credit level; the level is a String here even though the key
    * creditLevelId is an Integer.
    */
   public CreditLevelValue selectCreditLevelByCompanyNumberAndCreditLevel(Integer companyNumber,String creditLevel) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Takes only a company number and returns one CreditLevelValue, chosen as that company's
    * default by the facade rather than by any argument the caller passes.
    */
   public CreditLevelValue selectDefaultCreditLevelByCompanyNumber(Integer companyNumber) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Raw List of all credit levels, all companies.
    */
   public List selectCreditLevels() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Currencies

   public Integer insertCurrency(Integer userId,CurrencyValue currency) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   /**
    * Takes the whole CurrencyValue and returns void.
    */
   public void updateCurrency(Integer userId,CurrencyValue currency) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * currencyId is the Integer key taken by selectCurrencyByPrimaryKey and
    * flagCurrencyForDeletion.
    */
   public void deleteCurrencyByPrimaryKey(Integer userId,Integer currencyId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Same arguments as deleteCurrencyByPrimaryKey.
    */
   public void flagCurrencyForDeletion(Integer userId,Integer currencyId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Takes only currencyId.
    */
   public CurrencyValue selectCurrencyByPrimaryKey(Integer currencyId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * String currency code lookup with no company scope; returns one CurrencyValue.
    */
   public CurrencyValue selectCurrencyByCurrencyCode(String currencyCode) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Raw List of every currency.
    */
   public List selectCurrencies() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Customer Proprietary Network Information Questions

   public Integer insertCustomerProprietaryNetworkInformationQuestion(Integer userId,CustomerProprietaryNetworkInformationQuestionValue question) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   /**
    * Takes the full question value under the parameter name question; returns void.
    */
   public void updateCustomerProprietaryNetworkInformationQuestion(Integer userId,CustomerProprietaryNetworkInformationQuestionValue question) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * questionId is the Integer key shared with the primary-key select and the flag method.
    */
   public void deleteCustomerProprietaryNetworkInformationQuestionByPrimaryKey(Integer userId,Integer questionId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Same (userId, questionId) pair as the hard delete.
    */
   public void flagCustomerProprietaryNetworkInformationQuestionForDeletion(Integer userId,Integer questionId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Takes only questionId; for these questions this and the list below are the only reads
    * declared.
    */
   public CustomerProprietaryNetworkInformationQuestionValue selectCustomerProprietaryNetworkInformationQuestionByPrimaryKey(Integer questionId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Declares BillingAdministrationFacadeException as well as the finder exception, unlike most
    * list selects, so both must be handled.
    */
   public List selectCustomerProprietaryNetworkInformationQuestions() throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Cycles

   public Integer insertCycle(Integer userId,CycleValue cycle) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   /**
    * Takes the whole CycleValue and returns nothing.
    */
   public void updateCycle(Integer userId,CycleValue cycle) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * cycleId is the Integer key, distinct from the cycleNumber used in the company lookup, though
    * both are Integers.
    */
   public void deleteCycleByPrimaryKey(Integer userId,Integer cycleId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Same arguments as deleteCycleByPrimaryKey.
    */
   public void flagCycleForDeletion(Integer userId,Integer cycleId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Takes cycleId. Passing a cycle number here compiles but reads by the wrong field.
    */
   public CycleValue selectCycleByPrimaryKey(Integer cycleId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Both arguments are Integer, company number then cycle number; for example (2, 15) and (15, 2)
    * are different lookups, and the compiler accepts both.
    */
   public CycleValue selectCycleByCompanyNumberAndCycleNumber(Integer companyNumber,Integer cycleNumber) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Raw List of every cycle.
    */
   public List selectCycles() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Data Service Equipment

   public Integer insertDataServiceEquipment(Integer userId,DataServiceEquipmentValue dataServiceEquipment) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   /**
    * Takes the full DataServiceEquipmentValue; void, finder exception declared.
    */
   public void updateDataServiceEquipment(Integer userId,DataServiceEquipmentValue dataServiceEquipment) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * dataServiceEquipmentId is the Integer key used by the primary-key select and the flag.
    */
   public void deleteDataServiceEquipmentByPrimaryKey(Integer userId,Integer dataServiceEquipmentId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Same pair as the hard delete above.
    */
   public void flagDataServiceEquipmentForDeletion(Integer userId,Integer dataServiceEquipmentId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Takes only dataServiceEquipmentId.
    */
   public DataServiceEquipmentValue selectDataServiceEquipmentByPrimaryKey(Integer dataServiceEquipmentId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Two Strings, message type then message source; reversing them compiles and looks up a
    * different pair. Returns one value.
    */
   public DataServiceEquipmentValue selectDataServiceEquipmentByMessageTypeAndMessageSource(String messageType,String messageSource) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Named selectDataServiceEquipment without a plural; returns a raw List of all rows.
    */
   public List selectDataServiceEquipment() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Data Service Rates

   public Integer insertDataServiceRates(Integer userId,DataServiceRatesValue dataServiceRates) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   /**
    * Takes the whole DataServiceRatesValue and returns void.
    */
   public void updateDataServiceRates(Integer userId,DataServiceRatesValue dataServiceRates) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * dataServiceRatesId is the Integer key shared with selectDataServiceRatesByPrimaryKey.
    */
   public void deleteDataServiceRatesByPrimaryKey(Integer userId,Integer dataServiceRatesId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Identical signature to deleteDataServiceRatesByPrimaryKey.
    */
   public void flagDataServiceRatesForDeletion(Integer userId,Integer dataServiceRatesId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Takes only dataServiceRatesId.
    */
   public DataServiceRatesValue selectDataServiceRatesByPrimaryKey(Integer dataServiceRatesId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * An item code returns a raw List here, not a single value, so several rate rows can belong to
    * one item code.
    */
   public List selectDataServiceRatesByItemCode(String itemCode) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Raw List of every data service rate row, across all item codes.
    */
   public List selectDataServiceRates() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Data Usage Rerates

   public Integer insertDataUsageRerate(Integer userId,DataUsageRerateValue dataUsageRerate) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   /**
    * Takes the full DataUsageRerateValue and returns nothing.
    */
   public void updateDataUsageRerate(Integer userId,DataUsageRerateValue dataUsageRerate) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * dataUsageRerateId is the Integer key also taken by the primary-key select and the flag.
    */
   public void deleteDataUsageRerateByPrimaryKey(Integer userId,Integer dataUsageRerateId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Same (userId, dataUsageRerateId) pair as the hard delete.
    */
   public void flagDataUsageRerateForDeletion(Integer userId,Integer dataUsageRerateId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Takes only dataUsageRerateId.
    */
   public DataUsageRerateValue selectDataUsageRerateByPrimaryKey(Integer dataUsageRerateId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Though named in the singular, this returns a raw List of the rerate rows for the item code.
    */
   public List selectDataUsageRerateByItemCode(String itemCode) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Also singular in name, selectDataUsageRerate, yet it returns a raw List of all rows.
    */
   public List selectDataUsageRerate() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Dependant Rate Plan Features

   public Integer insertDependantRatePlanFeature(Integer userId,DependantRatePlanFeatureValue dependantRatePlanFeature) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   /**
    * Takes the whole DependantRatePlanFeatureValue and returns void.
    */
   public void updateDependantRatePlanFeature(Integer userId,DependantRatePlanFeatureValue dependantRatePlanFeature) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * dependantRatePlanFeatureId is an Integer here, while the three-key lookup below takes a
    * String parameter with the same name.
    */
   public void deleteDependantRatePlanFeatureByPrimaryKey(Integer userId,Integer dependantRatePlanFeatureId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Same arguments as the hard delete above.
    */
   public void flagDependantRatePlanFeatureForDeletion(Integer userId,Integer dependantRatePlanFeatureId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Takes the Integer key. The String dependantRatePlanFeatureId of the three-key lookup cannot
    * be passed here.
    */
   public DependantRatePlanFeatureValue selectDependantRatePlanFeatureByPrimaryKey(Integer dependantRatePlanFeatureId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Three Strings: item code, dependant rate plan feature id, dependant feature id. Any two can
    * be swapped without a compile error, so keep this order. Returns a single value.
    */
   public DependantRatePlanFeatureValue selectDependantRatePlanFeatureByItemCodeDependantRatePlanFeatureIdAndDependantFeatureId(String itemCode,String dependantRatePlanFeatureId,String dependantFeatureId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * All dependant features for one item code, as a raw List.
    */
   public List selectDependantRatePlanFeaturesByItemCode(String itemCode) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Raw List of every dependant rate plan feature.
    */
   public List selectDependantRatePlanFeatures() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Directory Assistance Rates

   public Integer insertDirectoryAssistanceRates(Integer userId,DirectoryAssistanceRatesValue directoryAssistanceRates) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   /**
    * Takes the full DirectoryAssistanceRatesValue; void, finder exception declared.
    */
   public void updateDirectoryAssistanceRates(Integer userId,DirectoryAssistanceRatesValue directoryAssistanceRates) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * directoryAssistanceRatesId is the Integer key shared with the primary-key select and the
    * flag.
    */
   public void deleteDirectoryAssistanceRatesByPrimaryKey(Integer userId,Integer directoryAssistanceRatesId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Same pair as deleteDirectoryAssistanceRatesByPrimaryKey.
    */
   public void flagDirectoryAssistanceRatesForDeletion(Integer userId,Integer directoryAssistanceRatesId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Takes only directoryAssistanceRatesId.
    */
   public DirectoryAssistanceRatesValue selectDirectoryAssistanceRatesByPrimaryKey(Integer directoryAssistanceRatesId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * The name spells Compamy, and callers must use it as written. It takes an Integer company
    * number, an Integer SID and a String homeOrRoam, so company and SID can be swapped unnoticed.
    */
   public DirectoryAssistanceRatesValue selectDirectoryAssistanceRatesByCompamyNumberSIDAndHomeOrRoam(Integer companyNumber,Integer SID,String homeOrRoam) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Spelled with a doubled s, selectDirectoryAssistanceRatess; returns a raw List of all rows.
    */
   public List selectDirectoryAssistanceRatess() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Disconnect Reasons

   public Integer insertDisconnectReason(Integer userId,DisconnectReasonValue disconnectReason) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   /**
    * Takes the whole DisconnectReasonValue and returns nothing.
    */
   public void updateDisconnectReason(Integer userId,DisconnectReasonValue disconnectReason) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * disconnectReasonId is the Integer key used by the primary-key select and the flag.
    */
   public void deleteDisconnectReasonByPrimaryKey(Integer userId,Integer disconnectReasonId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Same (userId, disconnectReasonId) pair as the hard delete.
    */
   public void flagDisconnectReasonForDeletion(Integer userId,Integer disconnectReasonId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Takes only disconnectReasonId.
    */
   public DisconnectReasonValue selectDisconnectReasonByPrimaryKey(Integer disconnectReasonId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Company number plus a String reason code; returns one DisconnectReasonValue.
    */
   public DisconnectReasonValue selectDisconnectReasonByCompanyNumberAndDisconnectReasonCode(Integer companyNumber,String disconnectReasonCode) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Raw List of every disconnect reason.
    */
   public List selectDisconnectReasons() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Email Controls

   public Integer insertEmailControl(Integer userId,EmailControlValue emailControl) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   /**
    * Takes the full EmailControlValue and returns void; from here on the parameter names change,
    * but the user-first order stays.
    */
   public void updateEmailControl(Integer userId,EmailControlValue emailControl) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   
   // ***** Transactional methods for EmailControl *****

   public void deleteEmailControlByPrimaryKey(Integer transactionAuthorizedUserId, Integer emailControlPK)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
	        RemoteException;
   /**
    * Same (transactionAuthorizedUserId, emailControlPK) pair as the delete above it; only the name
    * separates flagging from removal.
    */
   public void flagEmailControlForDeletion(Integer transactionAuthorizedUserId, Integer emailControlPK)
		throws BillingAdministrationFacadeException,
			          BillingAdministrationFacadeFinderException,
			          RemoteException;
	/**
	 * Takes only emailControlPK, the second argument of the delete and flag calls.
	 */
	public EmailControlValue selectEmailControlByPrimaryKey(Integer emailControlPK)
			throws BillingAdministrationFacadeException,
			          BillingAdministrationFacadeFinderException,
			          RemoteException;
	/**
	 * A String program id returns a raw List, so one program id can match several email control
	 * rows.
	 */
	public java.util.List selectEmailControlByProgramId(String programId)
			throws BillingAdministrationFacadeException,
			          BillingAdministrationFacadeFinderException,
			          RemoteException;
	/**
	 * Raw List of all email controls; only the finder exception is declared.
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
    * The value parameter is simply named value here; the call takes the whole
    * EmailAddressTypeValue and returns void.
    */
   public void updateEmailAddressType(Integer transactionAuthorizedUserId, EmailAddressTypeValue value)
		throws BillingAdministrationFacadeException,
			          BillingAdministrationFacadeFinderException,
			          RemoteException;
   /**
    * Every delete and flag method takes the authorizing user id first and the primary key second,
    * as insert and update take the user id first. Both arguments are Integer, so swapping them still compiles
    * and acts on the wrong row or records the wrong user.
    */
   public void deleteEmailAddressTypeByPrimaryKey(Integer transactionAuthorizedUserId, Integer emailAddressTypePK)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
	        RemoteException;
   /**
    * Same pair as deleteEmailAddressTypeByPrimaryKey and the same declared exceptions.
    */
   public void flagEmailAddressTypeForDeletion(Integer transactionAuthorizedUserId, Integer emailAddressTypePK)
		throws BillingAdministrationFacadeException,
			          BillingAdministrationFacadeFinderException,
			          RemoteException;
	/**
	 * Takes only emailAddressTypePK.
	 */
	public EmailAddressTypeValue selectEmailAddressTypeByPrimaryKey(Integer emailAddressTypePK)
			throws BillingAdministrationFacadeException,
			          BillingAdministrationFacadeFinderException,
			          RemoteException;
	/**
	 * Raw List of every email address type; for this entity it is the only read apart from the
	 * primary-key select.
	 */
	public java.util.List selectEmailAddressTypes()
			throws BillingAdministrationFacadeFinderException,
			          BillingAdministrationFacadeFinderException,
			          RemoteException;

   // ***** Transactional methods for Exchange *****

   public Integer insertExchange(Integer transactionAuthorizedUserId, ExchangeValue exchangeValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  /**
   * Takes the whole ExchangeValue; void, with the finder exception declared in addition to the
   * facade exception.
   */
  public void updateExchange(Integer transactionAuthorizedUserId, ExchangeValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   /**
    * exchangePK is the Integer key; the exchangeNumber lookup below takes a different Integer, so
    * the two are easy to mix up.
    */
   public void deleteExchangeByPrimaryKey(Integer transactionAuthorizedUserId, Integer exchangePK)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   /**
    * Same (transactionAuthorizedUserId, exchangePK) pair as the hard delete.
    */
   public void flagExchangeForDeletion(Integer transactionAuthorizedUserId, Integer exchangePK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Takes only exchangePK. Passing an exchange number here compiles but reads by the wrong field.
   */
  public ExchangeValue selectExchangeByPrimaryKey(Integer exchangePK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Integer exchangeNumber lookup with no company or area code; returns a single ExchangeValue.
   */
  public ExchangeValue selectExchangeByExchangeNumber(Integer exchangeNumber)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Raw List of every exchange.
   */
  public java.util.List selectExchanges()
        throws BillingAdministrationFacadeFinderException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for DonorCarrier *****

   public Integer insertDonorCarrier(Integer transactionAuthorizedUserId, DonorCarrierValue donorCarrierValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  /**
   * Takes the full DonorCarrierValue and returns nothing.
   */
  public void updateDonorCarrier(Integer transactionAuthorizedUserId, DonorCarrierValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   /**
    * The key is named carrierPK here, not donorCarrierPK; it is the same Integer that
    * selectDonorCarrierByPrimaryKey takes.
    */
   public void deleteDonorCarrierByPrimaryKey(Integer transactionAuthorizedUserId, Integer carrierPK)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   /**
    * Same pair as deleteDonorCarrierByPrimaryKey.
    */
   public void flagDonorCarrierForDeletion(Integer transactionAuthorizedUserId, Integer carrierPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Takes carrierPK alone.
   */
  public DonorCarrierValue selectDonorCarrierByPrimaryKey(Integer carrierPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * carrierId is an Integer here, while selectCarrierByCarrierId and the other carrier lookups
   * take a String carrierId, so a carrier id cannot be passed to both without conversion.
   */
  public DonorCarrierValue selectDonorCarrierByCarrierId(Integer carrierId)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Raw List of all donor carriers.
   */
  public java.util.List selectDonorCarriers()
        throws BillingAdministrationFacadeFinderException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for EarlyTerminationFees *****

   public Integer insertEarlyTerminationFees(Integer transactionAuthorizedUserId, EarlyTerminationFeesValue earlyTerminationFeesValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  /**
   * Takes the whole EarlyTerminationFeesValue and returns void.
   */
  public void updateEarlyTerminationFees(Integer transactionAuthorizedUserId, EarlyTerminationFeesValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   /**
    * earlyTerminationFeesPK is the Integer key shared with the primary-key select and the flag.
    */
   public void deleteEarlyTerminationFeesByPrimaryKey(Integer transactionAuthorizedUserId, Integer earlyTerminationFeesPK)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   /**
    * Same arguments as the hard delete above.
    */
   public void flagEarlyTerminationFeesForDeletion(Integer transactionAuthorizedUserId, Integer earlyTerminationFeesPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Takes only earlyTerminationFeesPK.
   */
  public EarlyTerminationFeesValue selectEarlyTerminationFeesByPrimaryKey(Integer earlyTerminationFeesPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Keyed by an Integer service type code alone, with no company number, whereas
   * selectServiceTypeByCompanyNumberAndServiceTypeCode pairs the same kind of code with a company.
   */
  public EarlyTerminationFeesValue selectEarlyTerminationFeesByServiceTypeCode(Integer serviceTypeCode)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Raw List of every early termination fee row; the name is the same plural as the entity.
   */
  public java.util.List selectEarlyTerminationFees()
        throws BillingAdministrationFacadeFinderException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for FlatRateTollPlan *****

   public Integer insertFlatRateTollPlan(Integer transactionAuthorizedUserId, FlatRateTollPlanValue flatRateTollPlanValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  /**
   * Takes the whole FlatRateTollPlanValue; void, finder exception declared.
   */
  public void updateFlatRateTollPlan(Integer transactionAuthorizedUserId, FlatRateTollPlanValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   /**
    * flatRateTollPlanPK is the Integer key also taken by the primary-key select and the flag.
    */
   public void deleteFlatRateTollPlanByPrimaryKey(Integer transactionAuthorizedUserId, Integer flatRateTollPlanPK)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   /**
    * Same (transactionAuthorizedUserId, flatRateTollPlanPK) pair as the delete.
    */
   public void flagFlatRateTollPlanForDeletion(Integer transactionAuthorizedUserId, Integer flatRateTollPlanPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Takes only flatRateTollPlanPK.
   */
  public FlatRateTollPlanValue selectFlatRateTollPlanByPrimaryKey(Integer flatRateTollPlanPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Company number plus item code, returning one value; the same argument pair is used by the free
   * airtime, group access charge and item lookups below.
   */
  public FlatRateTollPlanValue selectFlatRateTollPlanByCompanyNumberAndItemCode(Integer companyNumber, String itemCode)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Raw List of all flat rate toll plans.
   */
  public java.util.List selectFlatRateTollPlans()
        throws BillingAdministrationFacadeFinderException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for FreeAirtimeOptions *****

   public Integer insertFreeAirtimeOptions(Integer transactionAuthorizedUserId, FreeAirtimeOptionsValue freeAirtimeOptionsValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  /**
   * Takes the full FreeAirtimeOptionsValue and returns nothing.
   */
  public void updateFreeAirtimeOptions(Integer transactionAuthorizedUserId, FreeAirtimeOptionsValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   /**
    * freeAirtimeOptionsPK is the Integer key shared with selectFreeAirtimeOptionsByPrimaryKey.
    */
   public void deleteFreeAirtimeOptionsByPrimaryKey(Integer transactionAuthorizedUserId, Integer freeAirtimeOptionsPK)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   /**
    * Same pair as the hard delete above.
    */
   public void flagFreeAirtimeOptionsForDeletion(Integer transactionAuthorizedUserId, Integer freeAirtimeOptionsPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Takes only freeAirtimeOptionsPK.
   */
  public FreeAirtimeOptionsValue selectFreeAirtimeOptionsByPrimaryKey(Integer freeAirtimeOptionsPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Company number and item code give a single FreeAirtimeOptionsValue, not a List.
   */
  public FreeAirtimeOptionsValue selectFreeAirtimeOptionsByCompanyNumberAndItemCode(Integer companyNumber, String itemCode)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Raw List of every free airtime options row; the name does not add a plural beyond Options.
   */
  public java.util.List selectFreeAirtimeOptions()
        throws BillingAdministrationFacadeFinderException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for FTPControl *****

   public Integer insertFTPControl(Integer transactionAuthorizedUserId, FTPControlValue ftpControlValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  /**
   * Takes the whole FTPControlValue and returns void.
   */
  public void updateFTPControl(Integer transactionAuthorizedUserId, FTPControlValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   /**
    * ftpControlPK is the Integer key used by the primary-key select and the flag.
    */
   public void deleteFTPControlByPrimaryKey(Integer transactionAuthorizedUserId, Integer ftpControlPK)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   /**
    * Same arguments as deleteFTPControlByPrimaryKey.
    */
   public void flagFTPControlForDeletion(Integer transactionAuthorizedUserId, Integer ftpControlPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Takes only ftpControlPK.
   */
  public FTPControlValue selectFTPControlByPrimaryKey(Integer ftpControlPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * A company number alone selects one FTPControlValue, so the lookup yields a single FTP control
   * row per company.
   */
  public FTPControlValue selectFTPControlByCompanyNumber(Integer companyNumber)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Raw List of all FTP controls.
   */
  public java.util.List selectFTPControls()
        throws BillingAdministrationFacadeFinderException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for GeneralLedgerAccount *****

   public Integer insertGeneralLedgerAccount(Integer transactionAuthorizedUserId, GeneralLedgerAccountValue generalLedgerAccountValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  /**
   * Takes the full GeneralLedgerAccountValue; void, finder exception declared.
   */
  public void updateGeneralLedgerAccount(Integer transactionAuthorizedUserId, GeneralLedgerAccountValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   /**
    * generalLedgerAccountPK is the Integer key shared with the primary-key select and the flag.
    */
   public void deleteGeneralLedgerAccountByPrimaryKey(Integer transactionAuthorizedUserId, Integer generalLedgerAccountPK)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   /**
    * Same (transactionAuthorizedUserId, generalLedgerAccountPK) pair as the hard delete.
    */
   public void flagGeneralLedgerAccountForDeletion(Integer transactionAuthorizedUserId, Integer generalLedgerAccountPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Takes only generalLedgerAccountPK.
   */
  public GeneralLedgerAccountValue selectGeneralLedgerAccountByPrimaryKey(Integer generalLedgerAccountPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * The only multi-row read for general ledger accounts, filtered by company number and returned
   * as a raw List. It declares both facade exceptions.
   */
  public java.util.List selectGeneralLedgerAccountsByCompanyNumber(Integer companyNumber)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for GroupAccessCharge *****

   public Integer insertGroupAccessCharge(Integer transactionAuthorizedUserId, GroupAccessChargeValue groupAccessChargeValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  /**
   * Takes the whole GroupAccessChargeValue and returns nothing.
   */
  public void updateGroupAccessCharge(Integer transactionAuthorizedUserId, GroupAccessChargeValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   /**
    * groupAccessChargePK is the Integer key also taken by the select and the flag.
    */
   public void deleteGroupAccessChargeByPrimaryKey(Integer transactionAuthorizedUserId, Integer groupAccessChargePK)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   /**
    * Same pair as deleteGroupAccessChargeByPrimaryKey.
    */
   public void flagGroupAccessChargeForDeletion(Integer transactionAuthorizedUserId, Integer groupAccessChargePK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Takes only groupAccessChargePK.
   */
  public GroupAccessChargeValue selectGroupAccessChargeByPrimaryKey(Integer groupAccessChargePK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Company number plus item code return one GroupAccessChargeValue, whereas the group promo
   * charge lookup with the same arguments returns a List.
   */
  public GroupAccessChargeValue selectGroupAccessChargeByCompanyNumberAndItemCode(Integer companyNumber, String itemCode)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Raw List of all group access charges.
   */
  public java.util.List selectGroupAccessCharges()
        throws BillingAdministrationFacadeFinderException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for GroupPromoCharge *****

   public Integer insertGroupPromoCharge(Integer transactionAuthorizedUserId, GroupPromoChargeValue groupPromoChargeValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  /**
   * Takes the full GroupPromoChargeValue; void, finder exception declared.
   */
  public void updateGroupPromoCharge(Integer transactionAuthorizedUserId, GroupPromoChargeValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   /**
    * groupPromoChargePK is the Integer key shared with the primary-key select and the flag.
    */
   public void deleteGroupPromoChargeByPrimaryKey(Integer transactionAuthorizedUserId, Integer groupPromoChargePK)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   /**
    * Same arguments as the hard delete above.
    */
   public void flagGroupPromoChargeForDeletion(Integer transactionAuthorizedUserId, Integer groupPromoChargePK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Takes only groupPromoChargePK.
   */
  public GroupPromoChargeValue selectGroupPromoChargeByPrimaryKey(Integer groupPromoChargePK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Same company number and item code arguments as
   * selectGroupAccessChargeByCompanyNumberAndItemCode, but this returns a raw List, so several
   * promo charges can share one item code.
   */
  public java.util.List selectGroupPromoChargesByCompanyNumberAndItemCode(Integer companyNumber, String itemCode)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Raw List of every group promo charge.
   */
  public java.util.List selectGroupPromoCharges()
        throws BillingAdministrationFacadeFinderException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for GSMConstants *****

   public Integer insertGSMConstants(Integer transactionAuthorizedUserId, GSMConstantsValue gsmConstantsValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  /**
   * Takes the whole GSMConstantsValue and returns void.
   */
  public void updateGSMConstants(Integer transactionAuthorizedUserId, GSMConstantsValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   /**
    * gsmConstantsPK is the Integer key used by the primary-key select and the flag.
    */
   public void deleteGSMConstantsByPrimaryKey(Integer transactionAuthorizedUserId, Integer gsmConstantsPK)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   /**
    * Same (transactionAuthorizedUserId, gsmConstantsPK) pair as the hard delete.
    */
   public void flagGSMConstantsForDeletion(Integer transactionAuthorizedUserId, Integer gsmConstantsPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Takes only gsmConstantsPK.
   */
  public GSMConstantsValue selectGSMConstantsByPrimaryKey(Integer gsmConstantsPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Lookup by a String plmn; as a String, it keeps leading zeros. Returns a single
   * GSMConstantsValue.
   */
  public GSMConstantsValue selectGSMConstantsByPLMN(String plmn)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Returns a raw List of all rows, although named like the single-row value type GSMConstants.
   */
  public java.util.List selectGSMConstants()
        throws BillingAdministrationFacadeFinderException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for HolidayAirtime *****

   public Integer insertHolidayAirtime(Integer transactionAuthorizedUserId, HolidayAirtimeValue holidayAirtimeValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  /**
   * Takes the full HolidayAirtimeValue and returns nothing.
   */
  public void updateHolidayAirtime(Integer transactionAuthorizedUserId, HolidayAirtimeValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   /**
    * holidayAirtimePK is the Integer key shared with the select and the flag.
    */
   public void deleteHolidayAirtimeByPrimaryKey(Integer transactionAuthorizedUserId, Integer holidayAirtimePK)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   /**
    * Same arguments as deleteHolidayAirtimeByPrimaryKey.
    */
   public void flagHolidayAirtimeForDeletion(Integer transactionAuthorizedUserId, Integer holidayAirtimePK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Takes only holidayAirtimePK; for holiday airtime this and the full list are the only reads.
   */
  public HolidayAirtimeValue selectHolidayAirtimeByPrimaryKey(Integer holidayAirtimePK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Raw List of every holiday airtime row.
   */
  public java.util.List selectHolidayAirtimes()
        throws BillingAdministrationFacadeFinderException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for IncollectRoamRerate *****

   public Integer insertIncollectRoamRerate(Integer transactionAuthorizedUserId, IncollectRoamRerateValue incollectRoamRerateValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  /**
   * Takes the whole IncollectRoamRerateValue; void, finder exception declared.
   */
  public void updateIncollectRoamRerate(Integer transactionAuthorizedUserId, IncollectRoamRerateValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   /**
    * The key is named incollectRoamRerateId here, where the other entities take their PK, after
    * the user id.
    */
   public void deleteIncollectRoamRerateByPrimaryKey(Integer transactionAuthorizedUserId, Integer incollectRoamRerateId)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   /**
    * Same (transactionAuthorizedUserId, incollectRoamRerateId) pair as the hard delete.
    */
   public void flagIncollectRoamRerateForDeletion(Integer transactionAuthorizedUserId, Integer incollectRoamRerateId)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Takes only incollectRoamRerateId.
   */
  public IncollectRoamRerateValue selectIncollectRoamRerateByPrimaryKey(Integer incollectRoamRerateId)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Company number plus String rate plan code return a raw List, so several rerate rows can belong
   * to one plan.
   */
  public java.util.List selectIncollectRoamReratesByCompanyNumberAndRatePlanCode(Integer companyNumber, String ratePlanCode)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Raw List of all incollect roam rerates.
   */
  public java.util.List selectIncollectRoamRerates()
        throws BillingAdministrationFacadeFinderException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for IntelligentRoamingDatabase *****

   public Integer insertIntelligentRoamingDatabase(Integer transactionAuthorizedUserId, IntelligentRoamingDatabaseValue intelligentRoamingDatabaseValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  /**
   * Takes the full IntelligentRoamingDatabaseValue and returns void.
   */
  public void updateIntelligentRoamingDatabase(Integer transactionAuthorizedUserId, IntelligentRoamingDatabaseValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   /**
    * intelligentRoamingDatabasePK is the Integer key shared with the primary-key select and the
    * flag.
    */
   public void deleteIntelligentRoamingDatabaseByPrimaryKey(Integer transactionAuthorizedUserId, Integer intelligentRoamingDatabasePK)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   /**
    * Same arguments as the hard delete above.
    */
   public void flagIntelligentRoamingDatabaseForDeletion(Integer transactionAuthorizedUserId, Integer intelligentRoamingDatabasePK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Takes only intelligentRoamingDatabasePK.
   */
  public IntelligentRoamingDatabaseValue selectIntelligentRoamingDatabaseByPrimaryKey(Integer intelligentRoamingDatabasePK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Company number plus a String code; returns one IntelligentRoamingDatabaseValue.
   */
  public IntelligentRoamingDatabaseValue selectIntelligentRoamingDatabaseByCompanyNumberAndIntelligentRoamingDatabaseCode(Integer companyNumber, String intelligentRoamingDatabaseCode)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Raw List of every intelligent roaming database row.
   */
  public java.util.List selectIntelligentRoamingDatabases()
        throws BillingAdministrationFacadeFinderException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for InternationalRateStep *****

   public Integer insertInternationalRateStep(Integer transactionAuthorizedUserId, InternationalRateStepValue internationalRateStepValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  /**
   * Takes the whole InternationalRateStepValue and returns nothing.
   */
  public void updateInternationalRateStep(Integer transactionAuthorizedUserId, InternationalRateStepValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   /**
    * internationalRateStepPK is the Integer key used by the select and the flag.
    */
   public void deleteInternationalRateStepByPrimaryKey(Integer transactionAuthorizedUserId, Integer internationalRateStepPK)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   /**
    * Same (transactionAuthorizedUserId, internationalRateStepPK) pair as the delete.
    */
   public void flagInternationalRateStepForDeletion(Integer transactionAuthorizedUserId, Integer internationalRateStepPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Takes only internationalRateStepPK.
   */
  public InternationalRateStepValue selectInternationalRateStepByPrimaryKey(Integer internationalRateStepPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Two Strings then an Integer: toll rate plan, rate step, carrier. The two Strings can be
   * swapped without a compile error. There is no company number in the lookup.
   */
  public InternationalRateStepValue selectInternationalRateStepByTollRatePlanRateStepAndCarrier(String tollRatePlan, String rateStep, Integer carrier)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Raw List of all international rate steps.
   */
  public java.util.List selectInternationalRateSteps()
        throws BillingAdministrationFacadeFinderException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for InternationalTPM *****

   public Integer insertInternationalTPM(Integer transactionAuthorizedUserId, InternationalTPMValue internationalTPMValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  /**
   * Takes the full InternationalTPMValue; void, finder exception declared.
   */
  public void updateInternationalTPM(Integer transactionAuthorizedUserId, InternationalTPMValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   /**
    * internationalTPMPK is the Integer key shared with the primary-key select and the flag.
    */
   public void deleteInternationalTPMByPrimaryKey(Integer transactionAuthorizedUserId, Integer internationalTPMPK)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   /**
    * Same arguments as deleteInternationalTPMByPrimaryKey.
    */
   public void flagInternationalTPMForDeletion(Integer transactionAuthorizedUserId, Integer internationalTPMPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Takes only internationalTPMPK.
   */
  public InternationalTPMValue selectInternationalTPMByPrimaryKey(Integer internationalTPMPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * A String international code alone, without company scope, returns one InternationalTPMValue.
   */
  public InternationalTPMValue selectInternationalTPMByInternationalCode(String internationalCode)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Raw List of every international TPM row.
   */
  public java.util.List selectInternationalTPMs()
        throws BillingAdministrationFacadeFinderException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

   // ***** Transactional methods for Item *****

   public Integer insertItem(Integer transactionAuthorizedUserId, ItemValue itemValue)
			throws BillingAdministrationFacadeException,
            RemoteException;
  /**
   * Takes the whole ItemValue, the same type duplicateRatePlan and duplicateItem return, and
   * returns void.
   */
  public void updateItem(Integer transactionAuthorizedUserId, ItemValue value)
        throws BillingAdministrationFacadeException,
                 BillingAdministrationFacadeFinderException,
                 RemoteException;
   /**
    * itemPK is the Integer key; it is not the String itemCode that many other methods take.
    */
   public void deleteItemByPrimaryKey(Integer transactionAuthorizedUserId, Integer itemPK)
      throws BillingAdministrationFacadeException,
             BillingAdministrationFacadeFinderException,
          RemoteException;
   /**
    * Same (transactionAuthorizedUserId, itemPK) pair as the hard delete.
    */
   public void flagItemForDeletion(Integer transactionAuthorizedUserId, Integer itemPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Takes only itemPK.
   */
  public ItemValue selectItemByPrimaryKey(Integer itemPK)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Company number plus String item code return one ItemValue; this is the pair many other
   * item-scoped lookups here take.
   */
  public ItemValue selectItemByCompanyNumberAndItemCode(Integer companyNumber, String itemCode)
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
  /**
   * Declares BillingAdministrationFacadeException as well as the finder exception, unlike most
   * list selects. It returns a raw List of all items.
   */
  public java.util.List selectItems()
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;
   /**
    * No arguments; the subset returned is decided by the facade, not the caller. Declares both
    * facade exceptions.
    */
   public java.util.List selectRatePlanItems()
        throws BillingAdministrationFacadeException,
                    BillingAdministrationFacadeFinderException,
                    RemoteException;

  // ItemFilter
   public java.util.List selectNonRatePlanItems() 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * Like the other item filter selects, takes no arguments, returns a raw List and declares both
     * facade exceptions.
     */
    public java.util.List selectAdjustmentItems() 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
   /**
    * The name repeats Items, as selectTempItemsItems; it returns a raw List with no
    * caller-supplied filter.
    */
   public java.util.List selectTempItemsItems() 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
   /**
    * Returns a raw List with no arguments; its name joins the adjustment and temporary item
    * selects above.
    */
   public java.util.List selectAdjustmentAndTempItemsItems() 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
   /**
    * Another no-argument item subset, returned as a raw List.
    */
   public java.util.List selectPermAndTempItemsItems() 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
   /**
    * No-argument raw List of items; the subset is chosen by the facade.
    */
   public java.util.List selectWebSelectItems() 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
   /**
    * Takes only an ItemValue, with no user id, and returns void. No finder exception is declared,
    * only BillingAdministrationFacadeException and RemoteException.
    */
   public void loadItemFilters(           
	      com.valvirio.billingadmin.vo.ItemValue itemValue)		
	      throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
	             java.rmi.RemoteException;
    /**
     * Takes one ItemValue and answers with a boolean. No user id is involved, and only the facade
     * exception is declared besides RemoteException.
     */
    public boolean isItemFiltered(           
	      com.valvirio.billingadmin.vo.ItemValue itemValue)		
	      throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
	             java.rmi.RemoteException;	      
    /**
     * Inserts take userId first as a java.lang.Integer; the result is an Integer, and no finder
     * exception is declared.
     */
    public java.lang.Integer insertItemFilter(java.lang.Integer userId,	com.valvirio.billingadmin.vo.ItemFilterValue itemFilterValue) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               java.rmi.RemoteException;
    /**
     * Takes the whole ItemFilterValue and returns void; declares the finder exception, unlike
     * insertItemFilter.
     */
    public void updateItemFilter(java.lang.Integer userId, com.valvirio.billingadmin.vo.ItemFilterValue itemFilterValue)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * Takes (userId, pPk), the (userId, value) order used by insert and update.
     * Both are Integer, so swapped arguments compile and fail only at runtime.
     */
    public void deleteItemFilterByPrimaryKey(java.lang.Integer userId, java.lang.Integer pPk)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * Same (userId, pPk) pair as deleteItemFilterByPrimaryKey, with the same declared exceptions.
     */
    public void flagItemFilterForDeletion(java.lang.Integer userId, java.lang.Integer pPk) 	
    		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
    			               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
    			               java.rmi.RemoteException;
    /**
     * Takes pPk, the second argument of the delete and flag methods.
     */
    public com.valvirio.billingadmin.vo.ItemFilterValue selectItemFilterByPrimaryKey(java.lang.Integer pPk) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * Returns a raw List for a String item code, so one item code can have several filters.
     */
    public java.util.List selectItemFilterByItemCode(java.lang.String itemCode) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * Raw List of every item filter.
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
     * Takes the full LocalRoamByStateValue and returns void; declares the finder exception too.
     */
    public void updateLocalRoamByState(java.lang.Integer userId, com.valvirio.billingadmin.vo.LocalRoamByStateValue localRoamByStateValue)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * userId first, pPk second, both Integer; keep the order, since the compiler cannot catch a
     * swap.
     */
    public void deleteLocalRoamByStateByPrimaryKey(java.lang.Integer userId, java.lang.Integer pPk)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * Same (userId, pPk) pair as the hard delete above.
     */
    public void flagLocalRoamByStateForDeletion(java.lang.Integer userId, java.lang.Integer pPk) 	
    		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
    			               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
    			               java.rmi.RemoteException;
    /**
     * Takes only pPk.
     */
    public com.valvirio.billingadmin.vo.LocalRoamByStateValue selectLocalRoamByStateByPrimaryKey(java.lang.Integer pPk) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * Two Strings, rate plan code then serving state code, so a swap compiles. Declares the finder
     * exception and BillingAdministrationFacadeException; returns a single value.
     */
    public com.valvirio.billingadmin.vo.LocalRoamByStateValue selectLocalRoamByStateByRatePlanCodeAndServingStateCode(java.lang.String ratePlanCode, java.lang.String servingStateCode) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               java.rmi.RemoteException;
    /**
     * All local roam by state rows for one rate plan, as a raw List.
     */
    public java.util.List selectLocalRoamByStatesByRatePlanCode(java.lang.String ratePlanCode) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * Raw List of every local roam by state row.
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
     * Takes the whole LocalRoamSIDByCellSiteValue and returns nothing.
     */
    public void updateLocalRoamSIDByCellSite(java.lang.Integer userId, com.valvirio.billingadmin.vo.LocalRoamSIDByCellSiteValue localRoamSIDByCellSiteValue)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * userId first, then pPk; both Integer, so a swap compiles silently.
     */
    public void deleteLocalRoamSIDByCellSiteByPrimaryKey(java.lang.Integer userId,java.lang.Integer pPk) 	 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * Same arguments as deleteLocalRoamSIDByCellSiteByPrimaryKey.
     */
    public void flagLocalRoamSIDByCellSiteForDeletion(java.lang.Integer userId, java.lang.Integer pPk) 	  
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * Takes only pPk.
     */
    public com.valvirio.billingadmin.vo.LocalRoamSIDByCellSiteValue selectLocalRoamSIDByCellSiteByPrimaryKey(java.lang.Integer pPk) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException,
		               java.rmi.RemoteException;
    /**
     * Rate plan code then serving place, both Strings; returns one value. The toll free lookup
     * further down takes the same pair of kinds under the name servingPlaceCode.
     */
    public com.valvirio.billingadmin.vo.LocalRoamSIDByCellSiteValue selectLocalRoamSIDByCellSiteByRatePlanCodeAndServingPlace(java.lang.String ratePlanCode, java.lang.String servingPlace)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException,
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException,
		               java.rmi.RemoteException;
    /**
     * Named with a plural on both parts, selectLocalRoamSIDsByCellSitesByRatePlanCode; it returns
     * a raw List for one rate plan.
     */
    public java.util.List selectLocalRoamSIDsByCellSitesByRatePlanCode(java.lang.String ratePlanCode)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException,
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException,
		               java.rmi.RemoteException;
    /**
     * Raw List of every row, named selectLocalRoamSIDsByCellSites.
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
  	     * Takes the full LocalRoamMarkupValue; void, finder exception declared.
  	     */
  	    public void updateLocalRoamMarkup(java.lang.Integer userId, com.valvirio.billingadmin.vo.LocalRoamMarkupValue localRoamMarkupValue)
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * (userId, pPk) order, as in insert and update.
  	     */
  	    public void deleteLocalRoamMarkupByPrimaryKey(java.lang.Integer userId, java.lang.Integer pPk)
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * Same (userId, pPk) pair as the hard delete above.
  	     */
  	    public void flagLocalRoamMarkupForDeletion(java.lang.Integer userId, java.lang.Integer pPk) 	
  	    		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  	    			               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  	    			               java.rmi.RemoteException;
  	    /**
  	     * Takes only pPk.
  	     */
  	    public com.valvirio.billingadmin.vo.LocalRoamMarkupValue selectLocalRoamMarkupByPrimaryKey(java.lang.Integer pPk) 
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * Item code, Integer SID and state code; the two Strings can be swapped unnoticed. Returns
  	     * a single LocalRoamMarkupValue.
  	     */
  	    public com.valvirio.billingadmin.vo.LocalRoamMarkupValue selectLocalRoamMarkupByItemCodeSIDAndStateCode(java.lang.String itemCode, java.lang.Integer sid, java.lang.String stateCode) 
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * Raw List of all local roam markups.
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
  	     * Takes the whole LocalRoamSIDValue and returns void.
  	     */
  	    public void updateLocalRoamSID(java.lang.Integer userId, com.valvirio.billingadmin.vo.LocalRoamSIDValue localRoamSIDValue)
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * userId then pPk, both Integer.
  	     */
  	    public void deleteLocalRoamSIDByPrimaryKey(java.lang.Integer userId, java.lang.Integer pPk)
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * Same arguments as deleteLocalRoamSIDByPrimaryKey.
  	     */
  	    public void flagLocalRoamSIDForDeletion(java.lang.Integer userId, java.lang.Integer pPk) 	
  	    		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  	    			               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  	    			               java.rmi.RemoteException;
  	    /**
  	     * Takes only pPk.
  	     */
  	    public com.valvirio.billingadmin.vo.LocalRoamSIDValue selectLocalRoamSIDByPrimaryKey(java.lang.Integer pPk) 
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * A String rate plan code plus an Integer SID code; returns one LocalRoamSIDValue.
  	     */
  	    public com.valvirio.billingadmin.vo.LocalRoamSIDValue selectLocalRoamSIDByRatePlanCodeAndLocalRoamSIDCode(java.lang.String ratePlanCode, java.lang.Integer localRoamSIDCode) 
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * All local roam SIDs for a rate plan, as a raw List.
  	     */
  	    public java.util.List selectLocalRoamSIDsByRatePlanCode(java.lang.String ratePlanCode) 
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * Raw List of every local roam SID.
  	     */
  	    public java.util.List selectLocalRoamSIDs() 
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;


  // ManufacturerCode
     public java.lang.Integer insertManufacturerCode(java.lang.Integer userId, com.valvirio.billingadmin.vo.ManufacturerCodeValue manufacturerCodeValue) 
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * Takes the full ManufacturerCodeValue and returns nothing; declares the finder exception.
  	     */
  	    public void updateManufacturerCode(java.lang.Integer userId, com.valvirio.billingadmin.vo.ManufacturerCodeValue manufacturerCodeValue) 
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * userId then pPk; both Integer, so argument order is checked only by the caller.
  	     */
  	    public void deleteManufacturerCodeByPrimaryKey(java.lang.Integer userId, java.lang.Integer pPk) 
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * Same (userId, pPk) pair as the hard delete.
  	     */
  	    public void flagManufacturerCodeForDeletion(java.lang.Integer userId, java.lang.Integer pPk) 
  	    		    throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  	    			       com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  	    			       java.rmi.RemoteException;
  	    /**
  	     * Takes only pPk.
  	     */
  	    public com.valvirio.billingadmin.vo.ManufacturerCodeValue selectManufacturerCodeByPrimaryKey(java.lang.Integer pPk)
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * Both arguments are Integer, company number then manufacturer code, so a reversed call
  	     * compiles; for example (1, 40) and (40, 1) are different lookups.
  	     */
  	    public com.valvirio.billingadmin.vo.ManufacturerCodeValue selectManufacturerCodeByCompanyNumberAndManufacturerCode(java.lang.Integer companyNumber, java.lang.Integer manufacturerCode) 
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * Raw List of every manufacturer code.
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
     * Takes the whole MarketValue and returns void.
     */
    public void updateMarket(java.lang.Integer userId, com.valvirio.billingadmin.vo.MarketValue marketValue)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * userId then pPk, as in insert and update.
     */
    public void deleteMarketByPrimaryKey(java.lang.Integer userId, java.lang.Integer pPk) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * Same arguments as deleteMarketByPrimaryKey.
     */
    public void flagMarketForDeletion(java.lang.Integer userId, 	java.lang.Integer pPk) 	  
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * Takes only pPk.
     */
    public com.valvirio.billingadmin.vo.MarketValue selectMarketByPrimaryKey(java.lang.Integer pPk) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * Lookup by a String market code, the same code the market user and market line range selects
     * filter on.
     */
    public com.valvirio.billingadmin.vo.MarketValue selectMarketByMarketCode(java.lang.String marketCode) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * Raw List of all markets.
     */
    public java.util.List selectMarkets() 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    
    // Market User
    public java.lang.Integer insertMarketUser(java.lang.Integer userId, com.valvirio.billingadmin.vo.MarketUserValue marketUserValue) 
   		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
   		               java.rmi.RemoteException;		    
       /**
        * Takes the full MarketUserValue; void, finder exception declared.
        */
       public void updateMarketUser(java.lang.Integer userId, com.valvirio.billingadmin.vo.MarketUserValue marketUserValue)
   		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
   		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
   		               java.rmi.RemoteException;
       /**
        * userId then pPk, both Integer.
        */
       public void deleteMarketUserByPrimaryKey(java.lang.Integer  userId, 	java.lang.Integer  pPk) 
   		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
   		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
   		               java.rmi.RemoteException;
       /**
        * Same (userId, pPk) pair as the hard delete above; here userId is the acting user, not a
        * market user being edited.
        */
       public void flagMarketUserForDeletion(java.lang.Integer userId, java.lang.Integer pPk) 	  
   		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
   		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
   		               java.rmi.RemoteException;
       /**
        * Takes only pPk.
        */
       public com.valvirio.billingadmin.vo.MarketUserValue selectMarketUserByPrimaryKey(java.lang.Integer pPk) 
   		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
   		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
   		               java.rmi.RemoteException;
       /**
        * Returns a raw List of market users for one String market code, although the name is
        * singular.
        */
       public java.util.List selectMarketUserByMarketCode(java.lang.String marketCode) 
   		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
   		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
   		               java.rmi.RemoteException;       
       /**
        * Here userId is the lookup key, not an acting user, and it returns a raw List of market
        * user rows for that user.
        */
       public java.util.List selectMarketUserByUserId(java.lang.Integer userId) 
   		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
   		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
   		               java.rmi.RemoteException;          
       /**
        * Also takes a user id as its filter and returns a raw List; both facade exceptions are
        * declared.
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
		     * Takes the whole MarketLineRangeValue and returns nothing.
		     */
		    public void updateMarketLineRange(java.lang.Integer userId, com.valvirio.billingadmin.vo.MarketLineRangeValue marketLineRangeValue)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
		    /**
		     * userId then pPk; a swap compiles.
		     */
		    public void deleteMarketLineRangeByPrimaryKey(java.lang.Integer userId, java.lang.Integer pPk)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
		    /**
		     * Same arguments as deleteMarketLineRangeByPrimaryKey.
		     */
		    public void flagMarketLineRangeForDeletion(java.lang.Integer userId, java.lang.Integer pPk)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
		    /**
		     * Takes only pPk.
		     */
		    public com.valvirio.billingadmin.vo.MarketLineRangeValue selectMarketLineRangeByPrimaryKey(java.lang.Integer pPk) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
		    /**
		     * Three Integers: area code, exchange, from line. The lookup matches on the start of a
		     * range, so a line inside the range but not at its start is not an argument this call
		     * takes.
		     */
		    public com.valvirio.billingadmin.vo.MarketLineRangeValue selectMarketLineRangeByAreaCodeExchangeAndFromLine(java.lang.Integer areaCode, java.lang.Integer exchange, java.lang.Integer fromLine) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
		    /**
		     * One String market code returns a raw List of ranges; only the finder exception is
		     * declared.
		     */
		    public java.util.List selectMarketLineRangesByMarketCode(java.lang.String marketCode) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
		    /**
		     * Raw List of every market line range.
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
 	     * Takes the full MiscellaneousTaxCodeValue; void, finder exception declared.
 	     */
 	    public void updateMiscellaneousTaxCode(java.lang.Integer userId, com.valvirio.billingadmin.vo.MiscellaneousTaxCodeValue miscellaneousTaxCodeValue)
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * userId then pPk, both Integer.
 	     */
 	    public void deleteMiscellaneousTaxCodeByPrimaryKey(java.lang.Integer userId, java.lang.Integer pPk)
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * Same (userId, pPk) pair as the hard delete.
 	     */
 	    public void flagMiscellaneousTaxCodeForDeletion(java.lang.Integer userId, java.lang.Integer pPk)  
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * Takes only pPk.
 	     */
 	    public com.valvirio.billingadmin.vo.MiscellaneousTaxCodeValue selectMiscellaneousTaxCodeByPrimaryKey(java.lang.Integer pPk) 
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * Lookup by tax code alone returns a single value; the next method narrows by county code
 	     * as well.
 	     */
 	    public com.valvirio.billingadmin.vo.MiscellaneousTaxCodeValue selectMiscellaneousTaxCodeByTaxCode(java.lang.String taxCode) 
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;		    
 	    /**
 	     * Tax code then county code, both Strings, so reversing them still compiles.
 	     */
 	    public com.valvirio.billingadmin.vo.MiscellaneousTaxCodeValue selectMiscellaneousTaxCodeByTaxCodeAndCountyCode(java.lang.String taxCode, java.lang.String countyCode) 
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;		    
 	    /**
 	     * Raw List of every miscellaneous tax code.
 	     */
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
     * No arguments and a raw List result; declares BillingAdministrationFacadeException as well as
     * the finder exception. Mobile statuses have reads only, with no insert, update, delete or
     * flag calls.
     */
    public java.util.List selectMobileStatuses() 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * A String status code returns one MobileStatusValue.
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
    		    	 * Takes the whole MobileToMobileExtraLineRangeValue and returns void.
    		    	 */
    		    	public void updateMobileToMobileExtraLineRange(java.lang.Integer userId, com.valvirio.billingadmin.vo.MobileToMobileExtraLineRangeValue mobileToMobileExtraLineRangeValue)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * userId then pPk; both Integer.
     */
    public void deleteMobileToMobileExtraLineRangeByPrimaryKey(java.lang.Integer userId, java.lang.Integer pPk)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * Same arguments as the hard delete above.
     */
    public void flagMobileToMobileExtraLineRangeForDeletion(java.lang.Integer userId, java.lang.Integer pPk)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * Takes only pPk.
     */
    public com.valvirio.billingadmin.vo.MobileToMobileExtraLineRangeValue selectMobileToMobileExtraLineRangeByPrimaryKey(java.lang.Integer pPk) 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;
    /**
     * Declares BillingAdministrationFacadeException besides the finder exception; returns a raw
     * List of all rows.
     */
    public java.util.List selectMobileToMobileExtraLineRanges() 
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;

    /**
     * Filtered by an Integer servingSid and returned as a raw List; the parameter is spelled
     * servingSid, not servingSID as elsewhere.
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
 	     * Takes the full NoteTextTypeValue and returns nothing.
 	     */
 	    public void updateNoteTextType(java.lang.Integer userId, com.valvirio.billingadmin.vo.NoteTextTypeValue noteTextTypeValue)
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * userId then pPk, as in insert and update.
 	     */
 	    public void deleteNoteTextTypeByPrimaryKey(java.lang.Integer userId, java.lang.Integer pPk) 
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * Same (userId, pPk) pair as deleteNoteTextTypeByPrimaryKey.
 	     */
 	    public void flagNoteTextTypeForDeletion(java.lang.Integer userId, java.lang.Integer pPk)
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * Takes only pPk; for note text types this and the list are the only reads.
 	     */
 	    public com.valvirio.billingadmin.vo.NoteTextTypeValue selectNoteTextTypeByPrimaryKey(java.lang.Integer pPk) 
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * Raw List of every note text type.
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
 	     * Takes the whole NoticeControlValue; void, finder exception declared.
 	     */
 	    public void updateNoticeControl(java.lang.Integer userId, com.valvirio.billingadmin.vo.NoticeControlValue noticeControlValue)
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * userId then pPk; a swap compiles.
 	     */
 	    public void deleteNoticeControlByPrimaryKey(java.lang.Integer userId, java.lang.Integer pPk)
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * Same arguments as the hard delete.
 	     */
 	    public void flagNoticeControlForDeletion(java.lang.Integer userId, java.lang.Integer pPk)
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * Takes only pPk.
 	     */
 	    public com.valvirio.billingadmin.vo.NoticeControlValue selectNoticeControlByPrimaryKey(java.lang.Integer pPk) 
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * Four Integers: company number, cycle, notice type and sequence. Any two can be swapped
 	     * without a compile error, for example (1, 5, 2, 3) against (1, 2, 5, 3), so keep this
 	     * order.
 	     */
 	    public com.valvirio.billingadmin.vo.NoticeControlValue selectNoticeControlByCompanyNumberAndCycleAndNoticeTypeAndSeq(java.lang.Integer companyNumber, java.lang.Integer cycle, java.lang.Integer noticeType, java.lang.Integer seq)  
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * Raw List of all notice controls.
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
  	     * Takes the full NotificationTextValue and returns void.
  	     */
  	    public void updateNotificationText(java.lang.Integer userId, com.valvirio.billingadmin.vo.NotificationTextValue notificationTextValue) 
  	    		    throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  	    			       com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  	    			       java.rmi.RemoteException;
  	    /**
  	     * userId then pPk, both Integer.
  	     */
  	    public void deleteNotificationTextByPrimaryKey(java.lang.Integer userId, java.lang.Integer pPk)
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * Same (userId, pPk) pair as the hard delete above.
  	     */
  	    public void flagNotificationTextForDeletion(java.lang.Integer userId, java.lang.Integer pPk) 	
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * Takes only pPk.
  	     */
  	    public com.valvirio.billingadmin.vo.NotificationTextValue selectNotificationTextByPrimaryKey(java.lang.Integer pPk) 
  		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
  		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
  		               java.rmi.RemoteException;
  	    /**
  	     * Filtered by a String notification type and returned as a raw List; for notification
  	     * texts this is the only multi-row read.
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
 	     * Takes the whole PackageDetailValue and returns nothing.
 	     */
 	    public void updatePackageDetail(java.lang.Integer userId, com.valvirio.billingadmin.vo.PackageDetailValue packageDetailValue)
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * userId then pPk; a swap compiles.
 	     */
 	    public void deletePackageDetailByPrimaryKey(java.lang.Integer userId, java.lang.Integer pPk)
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * Same arguments as deletePackageDetailByPrimaryKey.
 	     */
 	    public void flagPackageDetailForDeletion(java.lang.Integer userId, java.lang.Integer pPk)
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * Takes only pPk.
 	     */
 	    public com.valvirio.billingadmin.vo.PackageDetailValue selectPackageDetailByPrimaryKey(java.lang.Integer pPk) 
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;
 	    /**
 	     * A String package id, an Integer group number and two Strings, type and code. The Strings
 	     * type and code can be swapped without a compile error. Returns one value.
 	     */
 	    public com.valvirio.billingadmin.vo.PackageDetailValue selectPackageDetailByPackageIdPackageGroupNumberTypeAndCode(java.lang.String packageId, java.lang.Integer packageGroupNumber, java.lang.String type, java.lang.String code) 
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;	    
 	    /**
 	     * Package id plus group number return a raw List of details; only the finder exception is
 	     * declared.
 	     */
 	    public java.util.List selectPackageDetailsByPackageIdAndGroupNumber(java.lang.String packageId, java.lang.Integer groupNumber) 
 		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
 		               java.rmi.RemoteException;	
 	    /**
 	     * Raw List of every package detail.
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
     * Takes the full PackageGroupValue; void, finder exception declared.
     */
    public void updatePackageGroup(java.lang.Integer userId, com.valvirio.billingadmin.vo.PackageGroupValue packageGroupValue)
		        throws com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException, 
		               com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException, 
		               java.rmi.RemoteException;

    /**
     * packageGroupPK is the Integer key shared with selectPackageGroupByPrimaryKey and the flag
     * call.
     */
    public void deletePackageGroupByPrimaryKey( Integer userId, Integer packageGroupPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Same (userId, packageGroupPK) pair as the hard delete.
     */
    public void flagPackageGroupForDeletion( Integer userId, Integer packageGroupPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Takes only packageGroupPK.
     */
    public PackageGroupValue selectPackageGroupByPrimaryKey( Integer packageGroupPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * A String package id returns a raw List of groups, although the name is singular.
     */
    public  List selectPackageGroupByPackageId( String packageId )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Raw List of every package group.
     */
    public  List selectPackageGroups()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * The value parameter is named packageHeaderVO; returns an Integer and declares no finder
     * exception.
     */
    public Integer insertPackageHeader( Integer userId, PackageHeaderValue packageHeaderVO )
throws BillingAdministrationFacadeException, RemoteException ;
    /**
     * Takes the whole PackageHeaderValue and returns void.
     */
    public void updatePackageHeader( Integer userId, PackageHeaderValue packageHeaderVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * The key is named packagePK, not packageHeaderPK.
     */
    public void deletePackageHeaderByPrimaryKey( Integer userId, Integer packagePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Same (userId, packagePK) pair as the delete above.
     */
    public void flagPackageHeaderForDeletion( Integer userId, Integer packagePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Takes only packagePK.
     */
    public PackageHeaderValue selectPackageHeaderByPrimaryKey( Integer packagePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * A String package id returns a single PackageHeaderValue, whereas the same id gives a List of
     * package groups.
     */
    public PackageHeaderValue selectPackageHeaderByPackageId( String packageId )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Raw List of all package headers.
     */
    public  List selectPackageHeaders()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Inserts the PlanGroupValue and returns an Integer; no finder exception is declared.
     */
    public Integer insertPlanGroup( Integer userId, PlanGroupValue planGroupVO )
throws BillingAdministrationFacadeException, RemoteException ;
    /**
     * Takes the full PlanGroupValue and returns nothing.
     */
    public void updatePlanGroup( Integer userId, PlanGroupValue planGroupVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * planGroupPK is the Integer key shared with the select and the flag.
     */
    public void deletePlanGroupByPrimaryKey( Integer userId, Integer planGroupPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Same arguments as deletePlanGroupByPrimaryKey.
     */
    public void flagPlanGroupForDeletion( Integer userId, Integer planGroupPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Takes only planGroupPK.
     */
    public PlanGroupValue selectPlanGroupByPrimaryKey( Integer planGroupPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Rate plan code then plan group code, both Strings, so a reversed call compiles.
     */
    public PlanGroupValue selectPlanGroupByRatePlanCodeAndPlanGroupCode( String ratePlanCode, String planGroupCode )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Raw List of every plan group.
     */
    public  List selectPlanGroups()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Inserts a PrePayLineRangeValue and returns an Integer.
     */
    public Integer insertPrePayLineRange( Integer userId, PrePayLineRangeValue prePayLineRangeVO )
throws BillingAdministrationFacadeException, RemoteException ;
    /**
     * Takes the whole PrePayLineRangeValue; void, finder exception declared.
     */
    public void updatePrePayLineRange( Integer userId, PrePayLineRangeValue prePayLineRangeVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * prePayLineRangePK is the Integer key used by the select and the flag.
     */
    public void deletePrePayLineRangeByPrimaryKey( Integer userId, Integer prePayLineRangePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Same (userId, prePayLineRangePK) pair as the hard delete.
     */
    public void flagPrePayLineRangeForDeletion( Integer userId, Integer prePayLineRangePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Takes only prePayLineRangePK.
     */
    public PrePayLineRangeValue selectPrePayLineRangeByPrimaryKey( Integer prePayLineRangePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Four Integers that must match a range exactly: area code, exchange, from line, to line.
     * Swapping fromLine and toLine compiles and then looks for a range with reversed bounds.
     */
    public PrePayLineRangeValue selectPrePayLineRangeByAreaCodeExchangeFromLineAndToLine( Integer areaCode, Integer exchange, Integer fromLine, Integer toLine )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Raw List of all prepay line ranges.
     */
    public  List selectPrePayLineRanges()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Given one line rather than a from and to pair, returns a raw List, so more than one range
     * can be returned for a single line. Declares both facade exceptions.
     */
    public  List selectPrePayLineRangeByAreaCodeExchangeLineInRange( Integer areaCode, Integer exchange, Integer line )
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, BillingAdministrationFacadeException, RemoteException ;
    /**
     * Inserts a PrePayControlValue and returns an Integer.
     */
    public Integer insertPrePayControl( Integer userId, PrePayControlValue prePayControlVO )
throws BillingAdministrationFacadeException, RemoteException ;
    /**
     * Takes the full PrePayControlValue and returns void.
     */
    public void updatePrePayControl( Integer userId, PrePayControlValue prePayControlVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * prePayControlPK is the Integer key shared with the select and the flag.
     */
    public void deletePrePayControlByPrimaryKey( Integer userId, Integer prePayControlPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Same arguments as the hard delete above.
     */
    public void flagPrePayControlForDeletion( Integer userId, Integer prePayControlPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Takes only prePayControlPK; for prepay controls this and the list are the only reads.
     */
    public PrePayControlValue selectPrePayControlByPrimaryKey( Integer prePayControlPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Raw List of every prepay control.
     */
    public  List selectPrePayControls()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Inserts a PrePayEmailValue and returns an Integer.
     */
    public Integer insertPrePayEmail( Integer userId, PrePayEmailValue prePayEmailVO )
throws BillingAdministrationFacadeException, RemoteException ;
    /**
     * Takes the whole PrePayEmailValue; void, finder exception declared.
     */
    public void updatePrePayEmail( Integer userId, PrePayEmailValue prePayEmailVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * The key is named emailPK here; it is a different table from EmailControl, whose key is
     * emailControlPK.
     */
    public void deletePrePayEmailByPrimaryKey( Integer userId, Integer emailPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Same (userId, emailPK) pair as the hard delete.
     */
    public void flagPrePayEmailForDeletion( Integer userId, Integer emailPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Takes only emailPK.
     */
    public PrePayEmailValue selectPrePayEmailByPrimaryKey( Integer emailPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Raw List of all prepay emails.
     */
    public  List selectPrePayEmails()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Inserts a PrePayFunctionValue and returns an Integer.
     */
    public Integer insertPrePayFunction( Integer userId, PrePayFunctionValue prePayFunctionVO )
throws BillingAdministrationFacadeException, RemoteException ;
    /**
     * Takes the full PrePayFunctionValue and returns nothing.
     */
    public void updatePrePayFunction( Integer userId, PrePayFunctionValue prePayFunctionVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * functionPK is the Integer key shared with the select and the flag.
     */
    public void deletePrePayFunctionByPrimaryKey( Integer userId, Integer functionPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Same arguments as deletePrePayFunctionByPrimaryKey.
     */
    public void flagPrePayFunctionForDeletion( Integer userId, Integer functionPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Takes only functionPK.
     */
    public PrePayFunctionValue selectPrePayFunctionByPrimaryKey( Integer functionPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Raw List of every prepay function row.
     */
    public  List selectPrePayFunctions()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * A read that takes a user id; it declares only BillingAdministrationFacadeException, not the
     * finder exception. The name spells Prepay with a lower-case p, unlike the PrePay methods
     * around it.
     */
    public  List selectPrepayFunctionTypes( Integer userId )
throws BillingAdministrationFacadeException, RemoteException ;
    /**
     * Inserts a PrePayMessageValue and returns an Integer.
     */
    public Integer insertPrePayMessage( Integer userId, PrePayMessageValue prePayMessageVO )
throws BillingAdministrationFacadeException, RemoteException ;
    /**
     * Takes the whole PrePayMessageValue; void, finder exception declared.
     */
    public void updatePrePayMessage( Integer userId, PrePayMessageValue prePayMessageVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * messagePK is the Integer key used by the select and the flag.
     */
    public void deletePrePayMessageByPrimaryKey( Integer userId, Integer messagePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Same (userId, messagePK) pair as the hard delete.
     */
    public void flagPrePayMessageForDeletion( Integer userId, Integer messagePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Takes only messagePK.
     */
    public PrePayMessageValue selectPrePayMessageByPrimaryKey( Integer messagePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Raw List of all prepay messages.
     */
    public  List selectPrePayMessages()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * A String function plus an Integer sequence return a raw List; only the finder exception is
     * declared.
     */
    public  List selectPrePayMessagesByFunctionAndSeq( String function, Integer seq )
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Inserts a PrePayServingIPValue and returns an Integer.
     */
    public Integer insertPrePayServingIP( Integer userId, PrePayServingIPValue prePayServingIPVO )
throws BillingAdministrationFacadeException, RemoteException ;
    /**
     * Takes the full PrePayServingIPValue and returns void.
     */
    public void updatePrePayServingIP( Integer userId, PrePayServingIPValue prePayServingIPVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * servingIPPK is the Integer key shared with the select and the flag.
     */
    public void deletePrePayServingIPByPrimaryKey( Integer userId, Integer servingIPPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Same arguments as the hard delete above.
     */
    public void flagPrePayServingIPForDeletion( Integer userId, Integer servingIPPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Takes only servingIPPK.
     */
    public PrePayServingIPValue selectPrePayServingIPByPrimaryKey( Integer servingIPPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Raw List of every prepay serving IP row.
     */
    public  List selectPrePayServingIPs()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Inserts a PrePayGroupChargeValue and returns an Integer.
     */
    public Integer insertPrePayGroupCharge( Integer userId, PrePayGroupChargeValue prePayGroupChargeVO )
throws BillingAdministrationFacadeException, RemoteException ;
    /**
     * Takes the whole PrePayGroupChargeValue; void, finder exception declared.
     */
    public void updatePrePayGroupCharge( Integer userId, PrePayGroupChargeValue prePayGroupChargeVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * The key is named chargePK; it is shared with the select and the flag for group charges.
     */
    public void deletePrePayGroupChargeByPrimaryKey( Integer userId, Integer chargePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Same (userId, chargePK) pair as the hard delete.
     */
    public void flagPrePayGroupChargeForDeletion( Integer userId, Integer chargePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Takes only chargePK.
     */
    public PrePayGroupChargeValue selectPrePayGroupChargeByPrimaryKey( Integer chargePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Company number, item code and period return a single value here, whereas the promo charge
     * lookup with the same three arguments returns a List. companyNumber and period are both
     * Integers, so they can be swapped unnoticed.
     */
    public PrePayGroupChargeValue selectPrePayGroupChargeByCompanyNumberItemCodeAndPeriod( Integer companyNumber, String itemCode, Integer period )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Drops the period and returns a raw List, so it covers every period for the company and item
     * code; the name stays singular.
     */
    public  List selectPrePayGroupChargeByCompanyNumberAndItemCode( Integer companyNumber, String itemCode )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Raw List of all prepay group charges.
     */
    public  List selectPrePayGroupCharges()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Inserts a PrePayGroupPromoChargeValue and returns an Integer.
     */
    public Integer insertPrePayGroupPromoCharge( Integer userId, PrePayGroupPromoChargeValue prePayGroupPromoChargeVO )
throws BillingAdministrationFacadeException, RemoteException ;
    /**
     * Takes the full PrePayGroupPromoChargeValue and returns nothing.
     */
    public void updatePrePayGroupPromoCharge( Integer userId, PrePayGroupPromoChargeValue prePayGroupPromoChargeVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * promoChargePK is the Integer key shared with the select and the flag.
     */
    public void deletePrePayGroupPromoChargeByPrimaryKey( Integer userId, Integer promoChargePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Same arguments as deletePrePayGroupPromoChargeByPrimaryKey.
     */
    public void flagPrePayGroupPromoChargeForDeletion( Integer userId, Integer promoChargePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Takes only promoChargePK.
     */
    public PrePayGroupPromoChargeValue selectPrePayGroupPromoChargeByPrimaryKey( Integer promoChargePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * The same three arguments as selectPrePayGroupChargeByCompanyNumberItemCodeAndPeriod, but
     * this returns a raw List, so several promo charges can share one period.
     */
    public  List selectPrePayGroupPromoChargesByCompanyNumberItemCodeAndPeriod( Integer companyNumber, String itemCode, Integer period )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Company number plus item code, every period, as a raw List; the name is singular.
     */
    public  List selectPrePayGroupPromoChargeByCompanyNumberAndItemCode( Integer companyNumber, String itemCode )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Raw List of every prepay group promo charge.
     */
    public  List selectPrePayGroupPromoCharges()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Inserts a PrePayPriceValue and returns an Integer.
     */
    public Integer insertPrePayPrice( Integer userId, PrePayPriceValue prePayPriceVO )
throws BillingAdministrationFacadeException, RemoteException ;
    /**
     * Takes the whole PrePayPriceValue; void, finder exception declared.
     */
    public void updatePrePayPrice( Integer userId, PrePayPriceValue prePayPriceVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * The key is spelled prepayPricePK, with a lower-case p in pay.
     */
    public void deletePrePayPriceByPrimaryKey( Integer userId, Integer prepayPricePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Same (userId, prepayPricePK) pair as the hard delete.
     */
    public void flagPrePayPriceForDeletion( Integer userId, Integer prepayPricePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Takes only prepayPricePK.
     */
    public PrePayPriceValue selectPrePayPriceByPrimaryKey( Integer prepayPricePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Company number, item code and renewal period return one PrePayPriceValue. The renewal period
     * is an Integer, the same type as numberOfDays in the valid renewal period lookup.
     */
    public PrePayPriceValue selectPrePayPriceByCompanyNumberItemCodeAndRenewalPeriod( Integer companyNumber, String itemCode, Integer renewalPeriod )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Raw List of all prepay prices.
     */
    public  List selectPrePayPrices()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Inserts a PrePayValidRenewalPeriodValue and returns an Integer.
     */
    public Integer insertPrePayValidRenewalPeriod( Integer userId, PrePayValidRenewalPeriodValue prePayValidRenewalPeriodVO )
throws BillingAdministrationFacadeException, RemoteException ;
    /**
     * Takes the full PrePayValidRenewalPeriodValue and returns void.
     */
    public void updatePrePayValidRenewalPeriod( Integer userId, PrePayValidRenewalPeriodValue prePayValidRenewalPeriodVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * validRenewalPeriodPK is the Integer key shared with the select and the flag.
     */
    public void deletePrePayValidRenewalPeriodByPrimaryKey( Integer userId, Integer validRenewalPeriodPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Same arguments as the hard delete above.
     */
    public void flagPrePayValidRenewalPeriodForDeletion( Integer userId, Integer validRenewalPeriodPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Takes only validRenewalPeriodPK. Passing a number of days here compiles, since both are
     * Integers, but reads by the wrong field.
     */
    public PrePayValidRenewalPeriodValue selectPrePayValidRenewalPeriodByPrimaryKey( Integer validRenewalPeriodPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * A single Integer number of days selects one row, with no company scope.
     */
    public PrePayValidRenewalPeriodValue selectPrePayValidRenewalPeriodByNumberOfDays( Integer numberOfDays )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Raw List of every valid renewal period.
     */
    public  List selectPrePayValidRenewalPeriods()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Inserts a ProvisioningTypeValue and returns an Integer.
     */
    public Integer insertProvisioningType( Integer userId, ProvisioningTypeValue provisioningTypeVO )
throws BillingAdministrationFacadeException, RemoteException ;
    /**
     * Takes the whole ProvisioningTypeValue; void, finder exception declared.
     */
    public void updateProvisioningType( Integer userId, ProvisioningTypeValue provisioningTypeVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * provisioningTypePK is the Integer key shared with the select and the flag.
     */
    public void deleteProvisioningTypeByPrimaryKey( Integer userId, Integer provisioningTypePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Same (userId, provisioningTypePK) pair as the hard delete.
     */
    public void flagProvisioningTypeForDeletion( Integer userId, Integer provisioningTypePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Takes only provisioningTypePK.
     */
    public ProvisioningTypeValue selectProvisioningTypeByPrimaryKey( Integer provisioningTypePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * A String provisioning type code with no company scope returns one value.
     */
    public ProvisioningTypeValue selectProvisioningTypeByProvisioningTypeCode( String provisioningTypeCode )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Raw List of all provisioning types.
     */
    public  List selectProvisioningTypes()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Inserts a ProvisionItemValue and returns an Integer.
     */
    public Integer insertProvisionItem( Integer userId, ProvisionItemValue provisionItemVO )
throws BillingAdministrationFacadeException, RemoteException ;
    /**
     * Takes the full ProvisionItemValue and returns nothing.
     */
    public void updateProvisionItem( Integer userId, ProvisionItemValue provisionItemVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * provisionItemPK is the Integer key shared with the select and the flag.
     */
    public void deleteProvisionItemByPrimaryKey( Integer userId, Integer provisionItemPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Same arguments as deleteProvisionItemByPrimaryKey.
     */
    public void flagProvisionItemForDeletion( Integer userId, Integer provisionItemPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Takes only provisionItemPK.
     */
    public ProvisionItemValue selectProvisionItemByPrimaryKey( Integer provisionItemPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Item code comes first here, then sub-category; both are Strings, so reversing them compiles.
     */
    public ProvisionItemValue selectProvisionItemByItemCodeAndSubCategory( String itemCode, String subCategory )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Here item code comes second, after equipment key, the reverse of the lookup above. All are
     * Strings, so copying the argument order from one call to the other still compiles and
     * misdirects the lookup.
     */
    public ProvisionItemValue selectProvisionItemByEquipmentKeyAndItemCode( String equipmentKey, String itemCode )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Raw List of every provision item.
     */
    public  List selectProvisionItems()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Inserts a PromoCodeValue and returns an Integer.
     */
    public Integer insertPromoCode( Integer userId, PromoCodeValue promoCodeVO )
throws BillingAdministrationFacadeException, RemoteException ;
    /**
     * Takes the whole PromoCodeValue; void, finder exception declared.
     */
    public void updatePromoCode( Integer userId, PromoCodeValue promoCodeVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * promoCodePK is the Integer key shared with the select and the flag.
     */
    public void deletePromoCodeByPrimaryKey( Integer userId, Integer promoCodePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Same (userId, promoCodePK) pair as the hard delete.
     */
    public void flagPromoCodeForDeletion( Integer userId, Integer promoCodePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Takes only promoCodePK; for promo codes this and the list are the only reads.
     */
    public PromoCodeValue selectPromoCodeByPrimaryKey( Integer promoCodePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Raw List of all promo codes.
     */
    public  List selectPromoCodes()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Inserts a RatePeriodsValue and returns an Integer.
     */
    public Integer insertRatePeriods( Integer userId, RatePeriodsValue ratePeriodsVO )
throws BillingAdministrationFacadeException, RemoteException ;
    /**
     * Takes the full RatePeriodsValue and returns void.
     */
    public void updateRatePeriods( Integer userId, RatePeriodsValue ratePeriodsVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * ratePeriodsPK is the Integer key shared with the select and the flag.
     */
    public void deleteRatePeriodsByPrimaryKey( Integer userId, Integer ratePeriodsPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Same arguments as the hard delete above.
     */
    public void flagRatePeriodsForDeletion( Integer userId, Integer ratePeriodsPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Takes only ratePeriodsPK.
     */
    public RatePeriodsValue selectRatePeriodsByPrimaryKey( Integer ratePeriodsPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * A String item code returns a raw List of rate periods; both facade exceptions are declared.
     */
    public  List selectRatePeriodsByItemCode( String itemCode )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Raw List of every rate period row, with the same name stem as the entity.
     */
    public  List selectRatePeriods()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Inserts a RatePlanFeatureValue and returns an Integer.
     */
    public Integer insertRatePlanFeature( Integer userId, RatePlanFeatureValue ratePlanFeatureVO )
throws BillingAdministrationFacadeException, RemoteException ;
    /**
     * Takes the whole RatePlanFeatureValue; void, finder exception declared.
     */
    public void updateRatePlanFeature( Integer userId, RatePlanFeatureValue ratePlanFeatureVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * ratePlanFeaturePK is an Integer, while the feature lookups below take a String
     * ratePlanFeatureId, so the two identifiers cannot be swapped at compile time.
     */
    public void deleteRatePlanFeatureByPrimaryKey( Integer userId, Integer ratePlanFeaturePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Same (userId, ratePlanFeaturePK) pair as the hard delete.
     */
    public void flagRatePlanFeatureForDeletion( Integer userId, Integer ratePlanFeaturePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Takes only the Integer ratePlanFeaturePK.
     */
    public RatePlanFeatureValue selectRatePlanFeatureByPrimaryKey( Integer ratePlanFeaturePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;

	/**
	 * Returns RatePlanFeatureValue.  If no entity is found, throws a BillingAdministrationFacadeFinderException.
	 */
	public RatePlanFeatureValue selectRatePlanFeatureByItemCodeAndRatePlanFeatureId(String itemCode,
			String ratePlanFeatureId)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns List of RatePlanFeatureValue objects.  If no entities found, a List is still returned, but empty.
	 */
	public List selectRatePlanFeaturesByRatePlanFeatureId(String ratePlanFeatureId)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Procedure to select all rate plans that are link compatible with a given non-Equipment Sales plan
	 * @param planCode
	 * @return RatePlanValue List ordered by description
	 */
	public List selectRatePlansLinkCompatibleWithPlan(String planCode)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Procedure to select all package plans that are link compatible with a given non-Equipment Sales plan
	 * @param planCode
	 * @return RatePlanValue list ordered by description
	 */
	public List selectPackagesLinkCompatibleWithPlan(String planCode)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Procedure to determine if two rate plans are valid for a link
	 */
	public boolean areRatePlansLinkCompatable(String ratePlanCode1, String ratePlanCode2)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns List of RatePlanFeatureValue objects.  If no entities found, a List is still returned, but empty.
	 */
	public List selectRatePlanFeaturesByItemCode(String itemCode)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns List of RatePlanFeatureValue objects.  If no entities found, a List is still returned, but empty.
	 */
	public List selectRatePlanFeatures()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns ItemValue Object representing the special charge item for the Free Calling Group Item Code
	 */
	public ItemValue getFreeCallingGroupItemChargeItem(Integer companyNumber, String itemCode)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Writes that change data take the user id as a separate argument beside the value
	 * object. The Integer returned is the only result, and no updated value object comes back.
	 * Insert methods declare no finder exception, unlike update, delete and flag.
	 */
	public Integer insertReconnectCharges(Integer userId, ReconnectChargesValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Takes the whole ReconnectChargesValue and returns void; the finder exception appears here
	 * and not on insertReconnectCharges.
	 */
	public void updateReconnectCharges(Integer userId, ReconnectChargesValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * There are two ways to remove a row: this delete, and flagReconnectChargesForDeletion below,
	 * which only marks it. Both take the same user id and key. The single-row select by
	 * primary key takes no user id.
	 */
	public void deleteReconnectChargesByPrimaryKey(Integer userId,Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the ReconnectCharges object for deletion with the specified user id and primary key
	 * (reconnectChargesId)
	 */
	public void flagReconnectChargesForDeletion(Integer userId, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns ReconnectCharges object for the specified reconnectChargesID. If no entity is found, throws a
	 * BillingAdministrationFacadeFinderException.
	 */
	public ReconnectChargesValue selectReconnectChargesByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a ReconnectCharges object for the specified company number and reminder type code.  If no entity
	 * is found, a BillingAdministrationFacadeFinderException is thrown.
	 */
	public ReconnectChargesValue selectReconnectChargesByCompanyNumberAndReminderType(Integer companyNumber,
		Integer reminderTypeCode)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns a List of ReconnectChargesValue objects.  If no entities are found, a List is still returned but
	 * it is empty.
	 */
	public List selectReconnectChargess()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Inserts a ReservedNumberValue under the given user and returns an Integer; only the facade
	 * exception and RemoteException are declared.
	 */
	public Integer insertReservedNumber(Integer userId, ReservedNumberValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Takes the full ReservedNumberValue and returns nothing; the finder exception is added.
	 */
	public void updateReservedNumber(Integer userId, ReservedNumberValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Here the key parameter is named primaryKey, while the flag method names it key. Both take
	 * the user id first, then the key.
	 */
	public void deleteReservedNumberByPrimaryKey(Integer userId, Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the ReservedNumber object for deletion with the specified user and reserved number primary key
	 * @param userId
	 * @param key
	 */
	public void flagReservedNumberForDeletion(Integer userId, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects the ReservedNumberValue object with the specified primary key.  If no entity is found, throws a
	 * BillingAdministrationFacadeFinderException.
	 */
	public ReservedNumberValue selectReservedNumberByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns a ReservedNumberValue object that has the specified companyNumber, areaCode, exchange and line.
	 * If no entity is found, a BillingAdministrationFacadeFinderException is thrown.
	 */
	public ReservedNumberValue selectReservedNumberByCompanyNumberAreaCodeExchangeAndLine(Integer companyNumber,
		Integer areaCode, Integer exchange, Integer line)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns a list of ReservedNumberValue objects.  If no entities are found, a List is still returned but
	 * it is empty.
	 */
	public List selectReservedNumbers()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Inserts a RoamingPartnerValue and returns an Integer; no finder exception is declared.
	 */
	public Integer insertRoamingPartner(Integer userId, RoamingPartnerValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Takes the whole RoamingPartnerValue and returns void.
	 */
	public void updateRoamingPartner(Integer userId, RoamingPartnerValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * The key parameter is named key; it is the same Integer selectRoamingPartnerByPrimaryKey
	 * takes as primaryKey.
	 */
	public void deleteRoamingPartnerByPrimaryKey(Integer userId,Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the RoamingPartner object for deletion with the specified user id and primary key(RoamingPartnerId)
	 * @param userId
	 * @param key
	 */
	public void flagRoamingPartnerForDeletion(Integer userId, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns RoamingPartnerValue object for the specified roamingPartnerID.  If no entity is found, a
	 * BillingAdministrationFacadeFinderException is thrown.
	 */
	public RoamingPartnerValue selectRoamingPartnerByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a List of RoamingPartnerValue objects for the specified companyNumber, homeSID, servingSID and PLMN.
	 * If no entities are found, a List is still returned but it is empty.
	 */
	public List selectRoamingPartnersByCompanyNumberHomeSIDServingSIDAndPLMN(Integer companyNumber, Integer homeSID,
		Integer servingSID, String PLMN)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns a List of RoamingPartnerValue objects.  If no entities are found, a List is still returned but it is
	 * empty.
	 */
	public List selectRoamingPartners()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * PURPOSE: To duplicate a RoamingPartner
	 */
	public RoamingPartnerValue duplicateRoamingPartner(Integer userId, Integer companyNumber, Integer oldHomeSID, Integer oldServingSID, String oldPLMN, Integer newHomeSID, Integer newServingSID, String newPLMN)
           throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Inserts a RoamingPartnerAccessNumberByMarketValue and returns an Integer.
	 */
	public Integer insertRoamingPartnerAccessNumberByMarket(Integer userId,
		RoamingPartnerAccessNumberByMarketValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Takes the full value and returns nothing; declares the finder exception.
	 */
	public void updateRoamingPartnerAccessNumberByMarket(Integer userId,
		RoamingPartnerAccessNumberByMarketValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * User id comes first, then the key. The same key is accepted alone by
	 * selectRoamingPartnerAccessNumberByMarketByPrimaryKey.
	 */
	public void deleteRoamingPartnerAccessNumberByMarketByPrimaryKey(Integer userId,Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the RoamingPartnerAccessNumberByMarket object for deletion with the specified user id and
	 * primary key (roamingPartnerAccessNumberID)
	 */
	public void flagRoamingPartnerAccessNumberByMarketForDeletion(Integer userId, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects the RoamingPartnerAccessNumberByMarketValue object with the specified primary key.  If no
	 * entity is found, a BillingAdministrationFacadeFinderException is thrown.
	 */
	public RoamingPartnerAccessNumberByMarketValue selectRoamingPartnerAccessNumberByMarketByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a List of RoamingPartnerAccessNumberByMarketValue objects for the specified companyNumber, servingSID,
	 * homeSID, stateCode and city.  If no entities are found, a List is still returned but it is empty.
	 */
	public List selectRoamingPartnerAccessNumbersByMarketByCompanyNumberServingSIDHomeSIDStateCodeAndCity(
		Integer companyNumber, Integer servingSID, Integer homeSID, String stateCode, String city)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns a List of RoamingPartnerAccessNumberByMarket objects.  If no entities are found, a List is still
	 * returned, but it is empty
	 */
	public List selectRoamingPartnerAccessNumbersByMarket()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Inserts a RoamingPartnerGroupValue and returns an Integer.
	 */
	public Integer insertRoamingPartnerGroup(Integer userId, RoamingPartnerGroupValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Takes the whole RoamingPartnerGroupValue and returns void.
	 */
	public void updateRoamingPartnerGroup(Integer userId, RoamingPartnerGroupValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Hard delete by user id and key. flagRoamingPartnerGroupForDeletion only marks the
	 * row.
	 */
	public void deleteRoamingPartnerGroupByPrimaryKey(Integer userId,Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the RoamingPartnerGroup object for deletion with the specified user id and primary key
	 * (roamingPartnerGroupID)
	 */
	public void flagRoamingPartnerGroupForDeletion(Integer userId, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a RoamingPartnerGroupValue object with the specified primary key.  If no entity is found,
	 * a BillingAdministrationFacadeFinderException is thrown.
	 */
	public RoamingPartnerGroupValue selectRoamingPartnerGroupByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a RoamingPartnerGroupValue object for the specified groupNumber.  If no entity is found, a
	 * BillingAdministrationFacadeFinderException is thrown.
	 */
	public RoamingPartnerGroupValue selectRoamingPartnerGroupByGroupNumber(Integer groupNumber)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns a List of RoamingPartnerGroupValue objects.  If no entities are found, a List is still returned
	 * but it is empty.
	 */
	public List selectRoamingPartnerGroups()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Inserts a RoamingPartnerGSMLineRangeValue and returns an Integer.
	 */
	public Integer insertRoamingPartnerGSMLineRange(Integer userId, RoamingPartnerGSMLineRangeValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Takes the full RoamingPartnerGSMLineRangeValue; void, finder exception declared.
	 */
	public void updateRoamingPartnerGSMLineRange(Integer userId, RoamingPartnerGSMLineRangeValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * User id first, then key. flagRoamingPartnerGSMLineRangeForDeletion takes the same
	 * arguments but only marks the row.
	 */
	public void deleteRoamingPartnerGSMLineRangeByPrimaryKey(Integer userId,Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the RoamingPartnerGSMLineRange object for deletion with the specified user id and primary key
	 * (roamingPartnerGSMLineRangeID)
	 */
	public void flagRoamingPartnerGSMLineRangeForDeletion(Integer userId, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects the RoamingPartnerGSMLineRangeValue object with the specified primary key.  If no entity is found,
	 * a BillingAdministrationFacadeFinderException is thrown.
	 */
	public RoamingPartnerGSMLineRangeValue selectRoamingPartnerGSMLineRangeByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a List of RoamingPartnerGSMLineRangeValue objects for the specified companyNumber, servingSID,
	 * homeSID, MCC and MNC.  If no entities are found, a List is still returned, but it is empty.
	 */
	public List selectRoamingPartnerGSMLineRangesByCompanyNumberServingSIDHomeSIDMobileCountryCodeAndMobileNetworkCode(
		Integer companyNumber, Integer servingSID, Integer homeSID, Integer MCC, Integer MNC)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a List of RoamingPartnerGSMLineRangeValue objects for the specified companyNumber, servingSID,
	 * MCC, MNC, SILow and SIHigh.  If no entities are found, a List is still returned, but it is empty.
	 */
	public List selectRoamingPartnerGSMLineRangesByCompanyNumberServingSIDMobileCountryCodeMobileNetworkCodeMobileSubsriberIdentiyLowAndHigh(
		Integer companyNumber, Integer servingSID, Integer MCC, Integer MNC, BigInteger SILow, BigInteger SIHigh)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a List of RoamingPartnerGSMLineRangeValue objects for the specified companyNumber, servingSID and
	 * homeSID.  If no entities are found, a List is still returned, but it is empty.
	 */
	public List selectRoamingPartnerGSMLineRangesByCompanyNumberServingSIDAndHomeSID(Integer companyNumber,
		Integer servingSID, Integer homeSID)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns a List of RoamingPartnerGSMLineRangeValue objects.  If no entities are found, a List is still
	 * returned, but it is empty.
	 */
	public List selectRoamingPartnerGSMLineRanges()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Inserts a RoamingPartnerLineRangeValue and returns an Integer.
	 */
	public Integer insertRoamingPartnerLineRange(Integer userId, RoamingPartnerLineRangeValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Takes the whole RoamingPartnerLineRangeValue and returns nothing.
	 */
	public void updateRoamingPartnerLineRange(Integer userId, RoamingPartnerLineRangeValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Hard delete by user id and key. flagRoamingPartnerLineRangeForDeletion only marks the
	 * row.
	 */
	public void deleteRoamingPartnerLineRangeByPrimaryKey(Integer userId,Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the RoamingPartnerLineRange object for deletion with the specified user id and primary key
	 * (roamingPartnerLineRangeID)
	 */
	public void flagRoamingPartnerLineRangeForDeletion(Integer userId, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a RoamingPartnerLineRangeValue object with the specified primary key.  If no entity is found,
	 * a BillingAdministrationFacadeFinderException is thrown.
	 */
	public RoamingPartnerLineRangeValue selectRoamingPartnerLineRangeByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a List of RoamingPartnerLineRangeValue objects for the specified companyNumber, servingSID and
	 * homeSID.  If no entities are found, a List is still returned, but it is empty.
	 */
	public List selectRoamingPartnerLineRangesByCompanyNumberServingSIDAndHomeSID(Integer companyNumber,
		Integer servingSID, Integer homeSID)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Raw List of every roaming partner line range, unfiltered. The filtered select above takes
	 * servingSID before homeSID, while the rates and toll free lookups take homeSID first; all are
	 * Integers, so swapping them compiles.
	 */
	public List selectRoamingPartnerLineRanges()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * The no-agreement lookup below takes only homeSID and servingSID, in that order, with no
	 * company number. Inserts and updates of the same rows take a user id.
	 */
	public Integer insertRoamingPartnerNoAgreement(Integer userId, RoamingPartnerNoAgreementValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Takes the full RoamingPartnerNoAgreementValue and returns void; declares the finder
	 * exception.
	 */
	public void updateRoamingPartnerNoAgreement(Integer userId, RoamingPartnerNoAgreementValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * User id first, then key. flagRoamingPartnerNoAgreementForDeletion takes the same
	 * arguments but only marks the row.
	 */
	public void deleteRoamingPartnerNoAgreementByPrimaryKey(Integer userId,Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the RoamingPartnerNoAgreement object for deletion with the specified user id and primary key
	 * (roamingPartnerNoAgreementID)
	 */
	public void flagRoamingPartnerNoAgreementForDeletion(Integer userId, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a RoamingPartnerNoAgreementValue object with the specified primary key.  If no entity is found,
	 * a BillingAdministrationFacadeFinderException is thrown.
	 */
	public RoamingPartnerNoAgreementValue selectRoamingPartnerNoAgreementByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a List of RoamingPartnerNoAgreementValue objects for the specified homeSID and servingSID.  If no
	 * entities are found, a List is still returned but it is empty.
	 */
	public List selectRoamingPartnerNoAgreementsByHomeSIDAndServingSID(Integer homeSID, Integer servingSID)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns a List of RoamingPartnerNoAgreementValue objects.  If no entities are found, a List is still
	 * returned, but it is empty.
	 */
	public List selectRoamingPartnerNoAgreements()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Inserts a RoamingPartnerRatesValue and returns an Integer.
	 */
	public Integer insertRoamingPartnerRates(Integer userId, RoamingPartnerRatesValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Takes the whole RoamingPartnerRatesValue and returns nothing.
	 */
	public void updateRoamingPartnerRates(Integer userId, RoamingPartnerRatesValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Hard delete by user id and key. flagRoamingPartnerRatesForDeletion only marks the
	 * row.
	 */
	public void deleteRoamingPartnerRatesByPrimaryKey(Integer userId,Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the RoamingPartnerRates object for deletion with the specified user id and primary key
	 * (roamingPartnerRatesID)
	 */
	public void flagRoamingPartnerRatesForDeletion(Integer userId, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a RoamingPartnerRatesValue object with the specified primary key.  If no entity is found,
	 * a BillingAdministrationFacadeFinderException is thrown.
	 */
	public RoamingPartnerRatesValue selectRoamingPartnerRatesByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a List of RoamingPartnerRatesValue objects for the specified companyNumber, homeSID and servingSID.
	 * If no entities are found, a List is still returned, but it is empty.
	 */
	public List selectRoamingPartnerRatesByCompanyNumberHomeSIDAndServingSID(Integer companyNumber, Integer homeSID,
		Integer servingSID)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns a List of RoamingPartnerRatesValue objects.  If no entities are found, a List is still returned,
	 * but it is empty.
	 */
	public List selectRoamingPartnerRates()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Inserts a RoamingPartnerTollFreeValue and returns an Integer.
	 */
	public Integer insertRoamingPartnerTollFree(Integer userId, RoamingPartnerTollFreeValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Takes the full RoamingPartnerTollFreeValue; void, finder exception declared.
	 */
	public void updateRoamingPartnerTollFree(Integer userId, RoamingPartnerTollFreeValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * User id first, then key. flagRoamingPartnerTollFreeForDeletion only marks the row.
	 */
	public void deleteRoamingPartnerTollFreeByPrimaryKey(Integer userId,Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the RoamingPartnerTollFree object for deletion with the specified user id and primary key
	 * (roamingPartnerTollFreeID)
	 */
	public void flagRoamingPartnerTollFreeForDeletion(Integer userId, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a RoamingPartnerTollFreeValue object with the specified primary key.  If no entity is found,
	 * a BillingAdministrationFacadeFinderException is thrown.
	 */
	public RoamingPartnerTollFreeValue selectRoamingPartnerTollFreeByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a List of RoamingPartnerTollFreeValue objects for the specified companyNumber, homeSID and servingSID.
	 * If no entities are found, a List is still returned, but it is empty.
	 */
	public List selectRoamingPartnerTollFreesByCompanyNumberHomeSIDAndServingSID(Integer companyNumber,
		Integer homeSID, Integer servingSID)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a List of RoamingPartnerTollFreeValue objects.  If no entities are found, a List is still returned,
	 * but it is empty.
	 */
	public List selectRoamingPartnerTollFrees()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Inserts a ServiceTypeValue and returns an Integer.
	 */
	public Integer insertServiceType(Integer userId, ServiceTypeValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Takes the whole ServiceTypeValue and returns void.
	 */
	public void updateServiceType(Integer userId, ServiceTypeValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Hard delete by user id and key. flagServiceTypeForDeletion only marks the row.
	 */
	public void deleteServiceTypeByPrimaryKey(Integer userId,Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the ServiceType for deletion for the specified userId and primary key (serviceTypeID)
	 */
	public void flagServiceTypeForDeletion(Integer userId, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects the ServiceTypeValue object with the specified primary key.  If no entity is found, throws a
	 * BillingAdministrationFacadeFinderException.
	 */
	public ServiceTypeValue selectServiceTypeByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects the ServiceTypeValue object for the specified companyNumber and serviceTypeCode.  If no entity
	 * is found, throws a BillingAdministrationFacadeFinderException
	 */
	public ServiceTypeValue selectServiceTypeByCompanyNumberAndServiceTypeCode(Integer companyNumber,
		Integer serviceTypeCode)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns a List of ServiceTypeValue objects.  If no entities are found, a List is still returned but it is
	 * empty.
	 */
	public List selectServiceTypes()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * selectStateByStateCode below takes only a String state code, with no company number. Writes
	 * take a user id.
	 */
	public Integer insertState(Integer userId, StateValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Takes the full StateValue and returns nothing; declares the finder exception.
	 */
	public void updateState(Integer userId, StateValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * User id first, then key. flagStateForDeletion takes the same arguments but only marks
	 * the row.
	 */
	public void deleteStateByPrimaryKey(Integer userId,Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the State object for deletion with the specified user id and primary key(stateID)
	 */
	public void flagStateForDeletion(Integer userId, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns the state object for the specified stateID.  If no entity is found, a
	 * BillingAdministrationFacadeFinderException is thrown.
	 */
	public StateValue selectStateByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects the State object for the specified state code.  If no entity is found,
	 * a BillingAdministrationFacadeFinderException is thrown.
	 */
	public StateValue selectStateByStateCode(String stateCode)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns a List of State objects.  If no entities are found, a List is still returned, but it is empty.
	 */
	public List selectStates()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Inserts a SuspensionSystemValue and returns an Integer.
	 */
	public Integer insertSuspensionSystem(Integer userId, SuspensionSystemValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Takes the whole SuspensionSystemValue and returns void.
	 */
	public void updateSuspensionSystem(Integer userId, SuspensionSystemValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Hard delete by user id and key. flagSuspensionSystemForDeletion only marks the row.
	 */
	public void deleteSuspensionSystemByPrimaryKey(Integer userId,Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the SuspensionSystem for deletion for the specified user id and primary key
	 * (suspensionSystemID)
	 */
	public void flagSuspensionSystemForDeletion(Integer userId, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects the SuspensionSystemValue object with the specified primary key.  If no entity is found, throws a
	 * BillingAdministrationFacadeFinderException.
	 */
	public SuspensionSystemValue selectSuspensionSystemByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects the SuspensionSystemValue object for the specified reminder type code. If no entity is found
	 * throws a BillingAdministrationFacadeFinderException.
	 */
	public SuspensionSystemValue selectSuspensionSystemByReminderTypeCode(Integer reminderTypeCode)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns a List of SuspensionSystem objects.  If no entities are found, a List is still returned, but it is
	 * empty.
	 */
	public List selectSuspensionSystems()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Inserts a SystemUseNumberValue and returns an Integer.
	 */
	public Integer insertSystemUseNumber(Integer userId, SystemUseNumberValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Takes the full SystemUseNumberValue; void, finder exception declared.
	 */
	public void updateSystemUseNumber(Integer userId, SystemUseNumberValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * User id first, then key. flagSystemUseNumberForDeletion takes the same arguments but
	 * only marks the row.
	 */
	public void deleteSystemUseNumberByPrimaryKey(Integer userId,Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the SystemUseNumber for deletion with the specified user id and primary key (systemUseNumberID)
	 */
	public void flagSystemUseNumberForDeletion(Integer userId, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects a SystemUseNumberValue object with the specified primary key.  If no entity is found, throws a
	 * BillingAdministrationFacadeFinderException.
	 */
	public SystemUseNumberValue selectSystemUseNumberByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Selects the SystemUseNumberValue object for the specified companyNumber, servingSID, areaCode, exchange
	 * and line. If no entity is found, throws a BillingAdministrationFacadeFinderException.
	 */
	public SystemUseNumberValue selectSystemUseNumberByCompanyNumberServingSIDAreaCodeExchangeAndLine(
		Integer companyNumber, Integer servingSID, Integer areaCode, Integer exchange, Integer line)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns a List of SystemUseNumbers
	 */
	public List selectSystemUseNumbers()
		throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Inserts a ThresholdValue and returns an Integer.
	 */
	public Integer insertThreshold(Integer userId, ThresholdValue value)
		throws BillingAdministrationFacadeException, RemoteException;
	/**
	 * Takes the whole ThresholdValue and returns nothing.
	 */
	public void updateThreshold(Integer userId, ThresholdValue value)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * The key here is named primaryKey, while flagThresholdForDeletion names it key; both come
	 * after the user id and are Integers.
	 */
	public void deleteThresholdByPrimaryKey(Integer userId, Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Flags the Threshold for deletion for the specified user id and primary key (thresholdID)
	 */
	public void flagThresholdForDeletion(Integer userId, Integer key)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
	/**
	 * Returns a threshold object with the specified thresholdID.  If no entity is found, throws a
	 * BillingAdministrationFacadeFinderException.
	 */
	public ThresholdValue selectThresholdByPrimaryKey(Integer primaryKey)
		throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException;
        /**
         * Both arguments are Integer, company number then service type code, the same pair
         * selectServiceTypeByCompanyNumberAndServiceTypeCode takes; a swap compiles.
         */
        ThresholdValue selectThresholdByCompanyNumberAndServiceTypeCode(Integer companyNumber, Integer serviceTypeCode)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Raw List of every threshold.
         */
        List selectThresholds()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Inserts a TimeZoneValue and returns an Integer.
         */
        Integer insertTimeZone(Integer userId, TimeZoneValue timeZoneValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        /**
         * Takes the full TimeZoneValue and returns void.
         */
        void updateTimeZone(Integer userId, TimeZoneValue timeZoneValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * The key is timeZoneSequenceNumber, an Integer.
         */
        void deleteTimeZoneByPrimaryKey(Integer userId, Integer timeZoneSequenceNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Same (userId, timeZoneSequenceNumber) pair as the hard delete.
         */
        void flagTimeZoneForDeletion(Integer userId, Integer timeZoneSequenceNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        /**
         * The primary key lookup takes only the sequence number, while update, delete and flag for
         * the same row also take a user id.
         */
        TimeZoneValue selectTimeZoneByPrimaryKey(Integer timeZoneSequenceNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * A String time zone code returns one TimeZoneValue, with no company scope.
         */
        TimeZoneValue selectTimeZoneByTimeZoneCode(String timeZoneCode)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Raw List of all time zones.
         */
        List selectTimeZones()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Toll free writes take the user id first. The same user id goes to the matching update,
         * delete and flag calls.
         */
        Integer insertTollFreeByCalledAreaCode(Integer userId, TollFreeByCalledAreaCodeValue tollFreeByCalledAreaCodeValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        /**
         * Takes the whole TollFreeByCalledAreaCodeValue and returns nothing.
         */
        void updateTollFreeByCalledAreaCode(Integer userId, TollFreeByCalledAreaCodeValue tollFreeByCalledAreaCodeValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * The key is named tollFreeNumber, an Integer row key.
         */
        void deleteTollFreeByCalledAreaCodeByPrimaryKey(Integer userId, Integer tollFreeNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Same arguments as the hard delete above.
         */
        void flagTollFreeByCalledAreaCodeForDeletion(Integer userId, Integer tollFreeNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        /**
         * The select by primary key takes only the toll free number, without the user id that the
         * writes use.
         */
        TollFreeByCalledAreaCodeValue selectTollFreeByCalledAreaCodeByPrimaryKey(Integer tollFreeNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Rate plan code then serving place code, both Strings, so reversing them compiles.
         * Returns one value.
         */
        TollFreeByCalledAreaCodeValue selectTollFreeByCalledAreaCodeByRatePlanCodeAndServingPlace(String ratePlanCode, String servingPlaceCode)
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeException, java.rmi.RemoteException;

        /**
         * One rate plan's rows as a raw List; the name reads
         * selectTollFreesByCalledAreaCodesByRatePlanCode.
         */
        List selectTollFreesByCalledAreaCodesByRatePlanCode(String ratePlanCode)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Raw List of every toll free by called area code row.
         */
        List selectTollFreesByCalledAreaCodes()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Inserts a TollMileageBandValue and returns an Integer.
         */
        Integer insertTollMileageBand(Integer userId, TollMileageBandValue tollMileageBandValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        /**
         * Takes the full TollMileageBandValue; void, finder exception declared.
         */
        void updateTollMileageBand(Integer userId, TollMileageBandValue tollMileageBandValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * The key is distanceBandNumber, an Integer.
         */
        void deleteTollMileageBandByPrimaryKey(Integer userId, Integer distanceBandNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Same (userId, distanceBandNumber) pair as the hard delete.
         */
        void flagTollMileageBandForDeletion(Integer userId, Integer distanceBandNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        /**
         * Takes only distanceBandNumber.
         */
        TollMileageBandValue selectTollMileageBandByPrimaryKey(Integer distanceBandNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Company number plus a String toll rate plan return a raw List of bands; only the finder
         * exception is declared.
         */
        List selectTollMileageBandsByCompanyNumberAndTollRatePlan(Integer companyNumber, String tollRatePlan)
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Raw List of all toll mileage bands.
         */
        List selectTollMileageBands()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * The rate plans are selected with the user id, and excludeInactive is passed through
         * to the facade. Only BillingAdministrationFacadeException is declared, not the finder
         * exception.
         */
        List selectTollRatePlans(Integer userId, boolean excludeInactive)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;


        /**
         * Reserve reasons take the user id on insert and on every write below.
         */
        Integer insertReserveReason(Integer userId, ReserveReasonValue reserveReasonValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        /**
         * Takes the whole ReserveReasonValue and returns void.
         */
        void updateReserveReason(Integer userId, ReserveReasonValue reserveReasonValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * The Integer key is named itemCode here, while item codes elsewhere are Strings, so a
         * String item code cannot be passed.
         */
        void deleteReserveReasonByPrimaryKey(Integer userId, Integer itemCode)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Same (userId, itemCode) Integer pair as the hard delete above.
         */
        void flagReserveReasonForDeletion(Integer userId, Integer itemCode)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        /**
         * Takes only the Integer named itemCode.
         */
        ReserveReasonValue selectReserveReasonByPrimaryKey(Integer itemCode)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Takes only the String reserveReason; despite its name, this lookup carries no company
         * number argument.
         */
        ReserveReasonValue selectReserveReasonByCompanyNumberAndReserveReason(String reserveReason)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Raw List of every reserve reason.
         */
        List selectReserveReasons()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Unlike the other inserts, this returns a TranslateAdminCPK instead of an Integer.
         * Translate rows are read only through the two String lookups that follow.
         */
        TranslateAdminCPK insertTranslate(Integer userId, TranslateAdminValue translateAdminValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        /**
         * Translate type then translate from, both Strings; returns a raw List.
         */
        List selectTranslatesByTranslateTypeAndTranslateFrom(String translateType, String translateFrom)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Same shape as the lookup above but matches the translate to value; both Strings, so type
         * and target can be swapped unnoticed.
         */
        List selectTranslatesByTranslateTypeAndTranslateTo(String translateType, String translateTo)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Inserts a TroubleCodeValue and returns an Integer.
         */
        Integer insertTroubleCode(Integer userId, TroubleCodeValue troubleCodeValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        /**
         * Takes the full TroubleCodeValue and returns nothing.
         */
        void updateTroubleCode(Integer userId, TroubleCodeValue troubleCodeValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * As with reserve reasons, the Integer key is named itemCode.
         */
        void deleteTroubleCodeByPrimaryKey(Integer userId, Integer itemCode)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Same arguments as deleteTroubleCodeByPrimaryKey.
         */
        void flagTroubleCodeForDeletion(Integer userId, Integer itemCode)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        /**
         * Takes only the Integer named itemCode.
         */
        TroubleCodeValue selectTroubleCodeByPrimaryKey(Integer itemCode)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Company number plus a String trouble code; returns one TroubleCodeValue.
         */
        TroubleCodeValue selectTroubleCodeByCompanyNumberAndTroubleCode(Integer companyNumber, String troubleCode)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Raw List of all trouble codes.
         */
        List selectTroubleCodes()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Inserts a UDFMasterValue and returns an Integer.
         */
        Integer insertUDFMaster(Integer userId, UDFMasterValue uDFMasterValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        /**
         * Takes the whole UDFMasterValue; void, finder exception declared.
         */
        void updateUDFMaster(Integer userId, UDFMasterValue uDFMasterValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * The key is uDFId, an Integer.
         */
        void deleteUDFMasterByPrimaryKey(Integer userId, Integer uDFId)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Same (userId, uDFId) pair as the hard delete.
         */
        void flagUDFMasterForDeletion(Integer userId, Integer uDFId)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        /**
         * Takes only uDFId.
         */
        UDFMasterValue selectUDFMasterByPrimaryKey(Integer uDFId)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Raw List of every UDF master.
         */
        List selectUDFMasters()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Inserts a UDFValidListValue and returns an Integer.
         */
        Integer insertUDFValidList(Integer userId, UDFValidListValue uDFValidListValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        /**
         * Takes the full UDFValidListValue and returns void.
         */
        void updateUDFValidList(Integer userId, UDFValidListValue uDFValidListValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * The key is validListSequenceNumber, an Integer.
         */
        void deleteUDFValidListByPrimaryKey(Integer userId, Integer validListSequenceNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Same arguments as the hard delete above.
         */
        void flagUDFValidListForDeletion(Integer userId, Integer validListSequenceNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        /**
         * Takes only validListSequenceNumber.
         */
        UDFValidListValue selectUDFValidListByPrimaryKey(Integer validListSequenceNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Filtered by an Integer named masterUdfId and returned as a raw List; only the finder
         * exception is declared.
         */
        List selectUDFValidListByMasterId(Integer masterUdfId)
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Raw List of all UDF valid list rows.
         */
        List selectUDFValidLists()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Inserts an UnassignedIMSIValue and returns an Integer.
         */
        Integer insertUnassignedIMSI(Integer userId, UnassignedIMSIValue unassignedIMSIValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        /**
         * Takes the whole UnassignedIMSIValue and returns nothing.
         */
        void updateUnassignedIMSI(Integer userId, UnassignedIMSIValue unassignedIMSIValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * The key is unAssignedIMSISequenceNumber, with a capital A.
         */
        void deleteUnassignedIMSIByPrimaryKey(Integer userId, Integer unAssignedIMSISequenceNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Same (userId, unAssignedIMSISequenceNumber) pair as the hard delete.
         */
        void flagUnassignedIMSIForDeletion(Integer userId, Integer unAssignedIMSISequenceNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        /**
         * Takes only unAssignedIMSISequenceNumber.
         */
        UnassignedIMSIValue selectUnassignedIMSIByPrimaryKey(Integer unAssignedIMSISequenceNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Uses the same parts as markIMSIAssigned: company, country code and network code as
         * Integers, and the subscriber identity as a BigInteger, so values above 2147483647 fit.
         */
        UnassignedIMSIValue selectUnassignedIMSIByCompanyNumberMobileCountryCodeMobileNetworkCodeAndMobileSubscriberIdentity(Integer companyNumber, Integer mobileCountryCode, Integer mobileNetworkCode, BigInteger mobileSubscriberIdentity)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Lookup by a String card identity, with no company scope; returns one
         * UnassignedIMSIValue.
         */
        UnassignedIMSIValue selectUnassignedIMSIByICCID(String integratedCircuitCardIdentity)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Raw List of every unassigned IMSI.
         */
        List selectUnassignedIMSIs()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Inserts an UnassignedIPValue and returns an Integer.
         */
        Integer insertUnassignedIP(Integer userId, UnassignedIPValue unassignedIPValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        /**
         * Takes the full UnassignedIPValue; void, finder exception declared.
         */
        void updateUnassignedIP(Integer userId, UnassignedIPValue unassignedIPValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * The key is unAssignedIPNumber, an Integer.
         */
        void deleteUnassignedIPByPrimaryKey(Integer userId, Integer unAssignedIPNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Same arguments as deleteUnassignedIPByPrimaryKey.
         */
        void flagUnassignedIPForDeletion(Integer userId, Integer unAssignedIPNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        /**
         * Takes only unAssignedIPNumber.
         */
        UnassignedIPValue selectUnassignedIPByPrimaryKey(Integer unAssignedIPNumber)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Takes the address as a String, the same form markIPAssigned and markIPUnassigned use.
         */
        UnassignedIPValue selectUnassignedIPByIP(String ip)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Raw List of all unassigned IPs.
         */
        List selectUnassignedIPs()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * The prefixes are selected with the user id. Like selectTollRatePlans, this declares
         * only BillingAdministrationFacadeException.
         */
        List selectUnassignedIPPrefixes(Integer userId)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        /**
         * Inserts an UnassignedMDNValue and returns an Integer.
         */
        Integer insertUnassignedMDN(Integer userId, UnassignedMDNValue unassignedMDNValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        /**
         * Takes the whole UnassignedMDNValue and returns void.
         */
        void updateUnassignedMDN(Integer userId, UnassignedMDNValue unassignedMDNValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * The key is unassignedMDNSequence, an Integer.
         */
        void deleteUnassignedMDNByPrimaryKey(Integer userId, Integer unassignedMDNSequence)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Same (userId, unassignedMDNSequence) pair as the hard delete.
         */
        void flagUnassignedMDNForDeletion(Integer userId, Integer unassignedMDNSequence)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        /**
         * Takes only unassignedMDNSequence.
         */
        UnassignedMDNValue selectUnassignedMDNByPrimaryKey(Integer unassignedMDNSequence)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Four Integers: company number, area code, exchange, line. The marking methods call the
         * third part prefix. A swap of area code and exchange compiles and misdirects the lookup.
         */
        UnassignedMDNValue selectUnassignedMDNByCompanyNumberAreaCodeExchangeAndLine(Integer companyNumber, Integer areaCode, Integer exchange, Integer line)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Same first three arguments as the single-row lookup, without the line, returned as a raw
         * List.
         */
        List selectUnassignedMDNsByCompanyNumberAreaCodeAndExchange(Integer companyNumber, Integer areaCode, Integer exchange)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Raw List of every unassigned MDN.
         */
        List selectUnassignedMDNs()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Inserts an UnassignedMINValue and returns an Integer.
         */
        Integer insertUnassignedMIN(Integer userId, UnassignedMINValue unassignedMINValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        /**
         * Takes the full UnassignedMINValue; void, finder exception declared.
         */
        void updateUnassignedMIN(Integer userId, UnassignedMINValue unassignedMINValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * The key is unassignedMINSequence, an Integer.
         */
        void deleteUnassignedMINByPrimaryKey(Integer userId, Integer unassignedMINSequence)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Same arguments as the hard delete above.
         */
        void flagUnassignedMINForDeletion(Integer userId, Integer unassignedMINSequence)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        /**
         * Takes only unassignedMINSequence.
         */
        UnassignedMINValue selectUnassignedMINByPrimaryKey(Integer unassignedMINSequence)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Same four-Integer shape as the MDN lookup: company number, area code, exchange, line.
         */
        UnassignedMINValue selectUnassignedMINByCompanyNumberAreaCodeExchangeAndLine(Integer companyNumber, Integer areaCode, Integer exchange, Integer line)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Drops the line and returns every matching MIN as a raw List.
         */
        List selectUnassignedMINsByCompanyNumberAreaCodeAndExchange(Integer companyNumber, Integer areaCode, Integer exchange)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Raw List of all unassigned MINs.
         */
        List selectUnassignedMINs()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Inserts an UsageGeneralLedgerAccountsValue and returns an Integer.
         */
        Integer insertUsageGeneralLedgerAccounts(Integer userId, UsageGeneralLedgerAccountsValue usageGeneralLedgerAccountsValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        /**
         * Takes the whole value and returns nothing.
         */
        void updateUsageGeneralLedgerAccounts(Integer userId, UsageGeneralLedgerAccountsValue usageGeneralLedgerAccountsValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * The key is uGLId, an Integer.
         */
        void deleteUsageGeneralLedgerAccountsByPrimaryKey(Integer userId, Integer uGLId)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Same (userId, uGLId) pair as the hard delete.
         */
        void flagUsageGeneralLedgerAccountsForDeletion(Integer userId, Integer uGLId)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        /**
         * Takes only uGLId.
         */
        UsageGeneralLedgerAccountsValue selectUsageGeneralLedgerAccountsByPrimaryKey(Integer uGLId)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * A String item code returns one value, with no company scope.
         */
        UsageGeneralLedgerAccountsValue selectUsageGeneralLedgerAccountsByItemCode(String itemCode)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Raw List of every usage general ledger accounts row.
         */
        List selectUsageGeneralLedgerAccounts()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Inserts an UsageTypeMasterValue and returns an Integer.
         */
        Integer insertUsageTypeMaster(Integer userId, UsageTypeMasterValue usageTypeMasterValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        /**
         * Takes the full UsageTypeMasterValue; void, finder exception declared.
         */
        void updateUsageTypeMaster(Integer userId, UsageTypeMasterValue usageTypeMasterValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * The key is uTMId, an Integer.
         */
        void deleteUsageTypeMasterByPrimaryKey(Integer userId, Integer uTMId)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Same arguments as deleteUsageTypeMasterByPrimaryKey.
         */
        void flagUsageTypeMasterForDeletion(Integer userId, Integer uTMId)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        /**
         * Takes only uTMId; for usage type masters this and the list are the only reads.
         */
        UsageTypeMasterValue selectUsageTypeMasterByPrimaryKey(Integer uTMId)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Raw List of all usage type masters.
         */
        List selectUsageTypeMasters()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Usage notification list master writes take the user id first.
         */
        Integer insertUsageNotificationListMaster(Integer userId, UsageNotificationListMasterValue usageNotificationListMasterValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        /**
         * Takes the whole UsageNotificationListMasterValue and returns void.
         */
        void updateUsageNotificationListMaster(Integer userId, UsageNotificationListMasterValue usageNotificationListMasterValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * The key is listId, the same parameter name selectUsageTypeLinkListsByListId takes as its
         * filter.
         */
        void deleteUsageNotificationListMasterByPrimaryKey(Integer userId, Integer listId)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Same (userId, listId) pair as the hard delete.
         */
        void flagUsageNotificationListMasterForDeletion(Integer userId, Integer listId)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        /**
         * Takes only listId.
         */
        UsageNotificationListMasterValue selectUsageNotificationListMasterByPrimaryKey(Integer listId)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Raw List of every usage notification list master.
         */
        List selectUsageNotificationListMasters()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
      
        /**
         * Usage type link list writes also take the user id first, like the notification list
         * masters.
         */
        Integer insertUsageTypeLinkList(Integer userId, UsageTypeLinkListValue usageTypeLinkListValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        /**
         * Takes the full UsageTypeLinkListValue and returns nothing; declares the finder
         * exception.
         */
        void updateUsageTypeLinkList(Integer userId, UsageTypeLinkListValue usageTypeLinkListValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * The key is listSequence, not listId; both are Integers, so passing a list id here
         * compiles but targets a different row.
         */
        void deleteUsageTypeLinkListByPrimaryKey(Integer userId, Integer listSequence)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Same arguments as the hard delete above.
         */
        void flagUsageTypeLinkListForDeletion(Integer userId, Integer listSequence)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        /**
         * Takes only listSequence.
         */
        UsageTypeLinkListValue selectUsageTypeLinkListByPrimaryKey(Integer listSequence)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Filtered by listId, returned as a raw List; declares both facade exceptions.
         */
        List selectUsageTypeLinkListsByListId(Integer listId)
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeException, java.rmi.RemoteException;

        /**
         * Raw List of all usage type link lists.
         */
        List selectUsageTypeLinkLists()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * ZIP code writes take the user id, and the primary key select takes zipCodeSequence
         * alone.
         */
        Integer insertZIPCode(Integer userId, ZIPCodeValue zipCodeValue)
            throws BillingAdministrationFacadeException, java.rmi.RemoteException;

        /**
         * Takes the whole ZIPCodeValue and returns void.
         */
        void updateZIPCode(Integer userId, ZIPCodeValue zipCodeValue)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * The key is zipCodeSequence, an Integer distinct from the ZIP code itself.
         */
        void deleteZIPCodeByPrimaryKey(Integer userId, Integer zipCodeSequence)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Same (userId, zipCodeSequence) pair as the hard delete.
         */
        void flagZIPCodeForDeletion(Integer userId, Integer zipCodeSequence)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;


        /**
         * Takes zipCodeSequence. A ZIP code passed here compiles, since both are Integers, but
         * reads by the wrong field.
         */
        ZIPCodeValue selectZIPCodeByPrimaryKey(Integer zipCodeSequence)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * The ZIP code is an Integer, so it keeps no leading zeros: a code written 02134 arrives
         * as 2134.
         */
        ZIPCodeValue selectZIPCodeByZIPCode(Integer zipCode)
            throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

        /**
         * Raw List of every ZIP code row.
         */
        List selectZIPCodes()
            throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

}
