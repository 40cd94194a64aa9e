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

/**
 * Remote interface of the billing administration facade.
 */
public interface BillingAdministrationFacade
extends EJBObject  {

  // Duplicate
  ItemValue duplicateRatePlan( Integer userId,Integer sourceCompanyNumber,String sourceRatePlanCode, String destinationRatePlanCode)
  throws BillingAdministrationFacadeException,RemoteException;

  /**
   * Neither duplicate method declares the finder exception, unlike the mark methods. A failure to
   * locate the source can therefore reach callers only as BillingAdministrationFacadeException or
   * RemoteException.
   */
  ItemValue duplicateItem( Integer userId,Integer sourceCompanyNumber,String sourceItemNumber, String destinationItemNumber)
  throws BillingAdministrationFacadeException,RemoteException;

  // MDN NUMBER
  Integer markMDNAssigned(Integer userId, Integer companyNumber, Integer carrierNumber, Integer rangeNumber, Integer mdn)
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeException,RemoteException;

  /**
   * This mirrors markMDNAssigned with the same five parameters, the same Integer result and the
   * same exceptions, so one handling path serves both calls.
   */
  Integer markMDNUnassigned(Integer userId, Integer companyNumber, Integer carrierNumber, Integer rangeNumber, Integer mdn)
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeException,RemoteException;

  // MIN NUMBER
  Integer markMINAssigned(Integer userId, Integer companyNumber, Integer carrierNumber, Integer rangeNumber, Integer min)
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeException,RemoteException;

  /**
   * The MIN pair has exactly the same signature as the MDN pair. Swapping the two by mistake still
   * compiles, so check call sites by method name.
   */
  Integer markMINUnassigned(Integer userId, Integer companyNumber, Integer carrierNumber, Integer rangeNumber, Integer min)
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeException,RemoteException;

  // IMSI NUMBER
  Integer markIMSIAssigned(Integer userId, Integer companyNumber, Integer carrierNumber, Integer rangeNumber, BigInteger imsi)
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeException,RemoteException;
  
  /**
   * Both IMSI methods take a BigInteger where the MDN and MIN methods take Integer. An IMSI can
   * have up to 15 digits, for example 999999999999999. That is far beyond Integer.MAX_VALUE of
   * 2147483647, so narrowing this parameter to Integer would overflow.
   */
  Integer markIMSIUnassigned(Integer userId, Integer companyNumber, Integer carrierNumber, Integer rangeNumber, BigInteger imsi)
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeException,RemoteException;

  // IP ADDRESS
  Integer markIPAssigned(Integer companyNumber, String ipAddress)
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeException,RemoteException;
  
  /**
   * Like markIPAssigned above it, this takes no userId and names the address as a String.
   * createIPUnassignedRange below takes its bounds as Integer values instead, and these signatures
   * offer no conversion between the two forms.
   */
  Integer markIPUnassigned(Integer companyNumber, String ipAddress)
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeException,RemoteException;
  
  // Unassigned ranges
  Map createIPUnassignedRange(Integer userId, Integer companyNumber, Integer carrierNumber, Integer rangeNumber, Integer startIP, Integer endIP, Integer currentIP)
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeException,RemoteException;
  
  /**
   * The range methods return a raw Map, so the signature fixes neither key nor value types.
   * Callers cast the entries, and a change to what the implementation puts in the Map breaks them
   * at runtime rather than at compile time.
   */
  Map createMDNUnassignedRange(Integer userId, Integer companyNumber, Integer carrierNumber, Integer rangeNumber, Integer startMDN, Integer endMDN, Integer currentMDN)
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeException,RemoteException;
  
  /**
   * This has the same shape as createMDNUnassignedRange: one Integer each for start, end and
   * current MIN, and the same raw Map result.
   */
  Map createMINUnassignedRange(Integer userId, Integer companyNumber, Integer carrierNumber, Integer rangeNumber, Integer startMIN, Integer endMIN, Integer currentMIN)
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeException,RemoteException;
	
  // SQL Executer
  List executeSQLStatement(AbstractSQLStatement statement)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // Agent Persistence Methods
  Integer insertAgent(Integer userId,AgentValue agent)
  throws BillingAdministrationFacadeException,RemoteException;

  /**
   * Update, delete and flag declare BillingAdministrationFacadeFinderException while insert does
   * not. Callers of these three must handle it as a checked exception, and insert callers need
   * not.
   */
  void updateAgent(Integer userId,AgentValue agent)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * deleteAgentByPrimaryKey and flagAgentForDeletion are separate operations with identical
   * parameters. Nothing in the signatures ties one to the other, so the caller picks which one
   * runs.
   */
  void deleteAgentByPrimaryKey(Integer userId,Integer agentNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  void flagAgentForDeletion( Integer userId,Integer agentNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // Agent Finder Methods
  AgentValue selectAgentByPrimaryKey(Integer agentNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * The agent code is an Integer here, while most code-based finders in this interface take a
   * String code.
   */
  AgentValue selectAgentByAgentCode(Integer agentCode)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * The finder-all methods return a raw List whose element type the signature does not state, so
   * callers cast each element. They declare only the finder exception and RemoteException, not
   * BillingAdministrationFacadeException.
   */
  List selectAgents()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // AccountType Persistence Methods
  Integer insertAccountType(Integer userId,AccountTypeValue accountType)
  throws BillingAdministrationFacadeException,RemoteException;

  /**
   * AccountType has no finder by code, only by primary key and the full list.
   */
  void updateAccountType(Integer userId,AccountTypeValue accountType)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Persistence methods take userId first and finders take none, so reads are not attributed to a
   * user through these signatures.
   */
  void deleteAccountTypeByPrimaryKey(Integer userId,Integer accountTypeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  void flagAccountTypeForDeletion( Integer userId,Integer accountTypeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // AccountType Finder Methods
  AccountTypeValue selectAccountTypeByPrimaryKey(Integer accountTypeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  List selectAccountTypes()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // AgentType Persistence Methods
  Integer insertAgentType(Integer userId,AgentTypeValue agentType)
  throws BillingAdministrationFacadeException,RemoteException;

  void updateAgentType(Integer userId,AgentTypeValue agentType)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  void deleteAgentTypeByPrimaryKey(Integer userId,Integer agentTypeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  void flagAgentTypeForDeletion( Integer userId,Integer agentTypeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // AgentType Finder Methods
  AgentTypeValue selectAgentTypeByPrimaryKey(Integer agentTypeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Like the agent finder, this takes its code as an Integer rather than a String.
   */
  AgentTypeValue selectAgentTypeByAgentTypeCode(Integer agentTypeCode)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  List selectAgentTypes()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // AirtimeCertificate Persistence Methods
  Integer insertAirtimeCertificate(Integer userId,AirtimeCertificateValue airtimeCertificate)
  throws BillingAdministrationFacadeException,RemoteException;

  void updateAirtimeCertificate(Integer userId,AirtimeCertificateValue airtimeCertificate)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  void deleteAirtimeCertificateByPrimaryKey(Integer userId,Integer airtimeCertificateNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  void flagAirtimeCertificateForDeletion( Integer userId,Integer airtimeCertificateNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // AirtimeCertificate Finder Methods
  AirtimeCertificateValue selectAirtimeCertificateByPrimaryKey(Integer airtimeCertificateNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * The lookup uses the pair of company number and code and returns one value rather than a List.
   */
  AirtimeCertificateValue selectAirtimeCertificateByCompanyNumberAndAirtimeCertificateCode(Integer companyNumber,String airtimeCertificateCode)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  List selectAirtimeCertificates()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // DataCertificate Persistence Methods
  Integer insertDataCertificate(Integer userId,DataCertificateValue dataCertificate)
  throws BillingAdministrationFacadeException,RemoteException;

  void updateDataCertificate(Integer userId,DataCertificateValue dataCertificate)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  void deleteDataCertificateByPrimaryKey(Integer userId,Integer dataCertificateNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  void flagDataCertificateForDeletion( Integer userId,Integer dataCertificateNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // DataCertificate Finder Methods
  DataCertificateValue selectDataCertificateByPrimaryKey(Integer dataCertificateNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Unlike the airtime certificate finder, this takes only a code, with no company number.
   */
  DataCertificateValue selectDataCertificateByDataCertificateCode(String dataCertificateCode)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  List selectDataCertificates()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // AirtimeRates Persistence Methods
  Integer insertAirtimeRates(Integer userId,AirtimeRatesValue airtimeRates)
  throws BillingAdministrationFacadeException,RemoteException;

  void updateAirtimeRates(Integer userId,AirtimeRatesValue airtimeRates)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  void deleteAirtimeRatesByPrimaryKey(Integer userId,Integer airtimeRatesNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  void flagAirtimeRatesForDeletion( Integer userId,Integer airtimeRatesNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // AirtimeRates Finder Methods
  AirtimeRatesValue selectAirtimeRatesByPrimaryKey(Integer airtimeRatesNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * The rate period is part of the lookup alongside company number and rate plan code, and the
   * result is a single value.
   */
  AirtimeRatesValue selectAirtimeRatesByCompanyNumberRatePlanCodeAndRatePeriod(Integer companyNumber,String ratePlanCode,Integer ratePeriod)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * As a remote call, this returns the whole list by value. Editing the returned values changes
   * nothing stored until they are passed back through updateAirtimeRates.
   */
  List selectAirtimeRates()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // Bank Persistence Methods
  Integer insertBank(Integer userId,BankValue bank)
  throws BillingAdministrationFacadeException,RemoteException;

  void updateBank(Integer userId,BankValue bank)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  void deleteBankByPrimaryKey(Integer userId,Integer bankNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  void flagBankForDeletion( Integer userId,Integer bankNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // Bank Finder Methods
  BankValue selectBankByPrimaryKey(Integer bankNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * The transit routing number is passed as a String, so leading zeros in it are kept as given.
   */
  BankValue selectBankByTransitRoutingNumber(String transitRoutingNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  List selectBanks()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // CallBackCode Persistence Methods
  Integer insertCallBackCode(Integer userId,CallBackCodeValue callBackCode)
  throws BillingAdministrationFacadeException,RemoteException;

  void updateCallBackCode(Integer userId,CallBackCodeValue callBackCode)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  void deleteCallBackCodeByPrimaryKey(Integer userId,Integer callBackCodeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  void flagCallBackCodeForDeletion( Integer userId,Integer callBackCodeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // CallBackCode Finder Methods
  CallBackCodeValue selectCallBackCodeByPrimaryKey(Integer callBackCodeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * The lookup uses company number and code together, in the same way as the airtime certificate
   * finder.
   */
  CallBackCodeValue selectCallBackCodeByCompanyNumberAndCallBackCode(Integer companyNumber,String callBackCode)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  List selectCallBackCodes()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // CallDeliveryTollFree Persistence Methods
  Integer insertCallDeliveryTollFree(Integer userId,CallDeliveryTollFreeValue callDeliveryTollFree)
  throws BillingAdministrationFacadeException,RemoteException;

  void updateCallDeliveryTollFree(Integer userId,CallDeliveryTollFreeValue callDeliveryTollFree)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  void deleteCallDeliveryTollFreeByPrimaryKey(Integer userId,Integer callDeliveryTollFreeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  void flagCallDeliveryTollFreeForDeletion( Integer userId,Integer callDeliveryTollFreeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // CallDeliveryTollFree Finder Methods
  CallDeliveryTollFreeValue selectCallDeliveryTollFreeByPrimaryKey(Integer callDeliveryTollFreeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * This needs both the item code and the free area code exchange to return one entry.
   */
  CallDeliveryTollFreeValue selectCallDeliveryTollFreeByItemCodeAndFreeAreaCodeExchange(String itemCode,Integer freeAreaCodeExchange)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Given only the item code, this returns a List of entries rather than a single value.
   */
  List selectCallDeliveryTollFreesByItemCode(String itemCode)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  List selectCallDeliveryTollFrees()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // CallNumberControl Persistence Methods
  Integer insertCallNumberControl(Integer userId,CallNumberControlValue callNumberControl)
  throws BillingAdministrationFacadeException,RemoteException;

  void updateCallNumberControl(Integer userId,CallNumberControlValue callNumberControl)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  void deleteCallNumberControlByPrimaryKey(Integer userId,Integer callNumberControlNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  void flagCallNumberControlForDeletion( Integer userId,Integer callNumberControlNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // CallNumberControl Finder Methods
  CallNumberControlValue selectCallNumberControlByPrimaryKey(Integer callNumberControlNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * The dialed digits are passed as a String, so leading zeros and length are kept exactly as
   * given.
   */
  CallNumberControlValue selectCallNumberControlByDialedDigits(String dialedDigits)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  List selectCallNumberControls()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // CallSpecificCharges Persistence Methods
  Integer insertCallSpecificCharges(Integer userId,CallSpecificChargesValue callSpecificCharges)
  throws BillingAdministrationFacadeException,RemoteException;

  void updateCallSpecificCharges(Integer userId,CallSpecificChargesValue callSpecificCharges)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  void deleteCallSpecificChargesByPrimaryKey(Integer userId,Integer callSpecificChargesNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  void flagCallSpecificChargesForDeletion( Integer userId,Integer callSpecificChargesNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // CallSpecificCharges Finder Methods
  CallSpecificChargesValue selectCallSpecificChargesByPrimaryKey(Integer callSpecificChargesNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * The serving SID is an Integer and is used together with company number.
   */
  CallSpecificChargesValue selectCallSpecificChargesByCompanyNumberAndServingSID(Integer companyNumber,Integer servingSID)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  List selectCallSpecificChargess()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // Carrier Persistence Methods
  Integer insertCarrier(Integer userId,CarrierValue carrier)
  throws BillingAdministrationFacadeException,RemoteException;

  void updateCarrier(Integer userId,CarrierValue carrier)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  void deleteCarrierByPrimaryKey(Integer userId,Integer carrierNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  void flagCarrierForDeletion( Integer userId,Integer carrierNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // Carrier Finder Methods
  CarrierValue selectCarrierByPrimaryKey(Integer carrierNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Carriers are looked up here by a String carrierId, while the mark and range methods above take
   * an Integer carrierNumber.
   */
  CarrierValue selectCarrierByCarrierId(String carrierId)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  List selectCarriers()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // CarrierIMSIRange Persistence Methods
  Integer insertCarrierIMSIRange(Integer userId,CarrierIMSIRangeValue carrierIMSIRange)
  throws BillingAdministrationFacadeException,RemoteException;

  void updateCarrierIMSIRange(Integer userId,CarrierIMSIRangeValue carrierIMSIRange)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  void deleteCarrierIMSIRangeByPrimaryKey(Integer userId,Integer carrierIMSIRangeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  void flagCarrierIMSIRangeForDeletion( Integer userId,Integer carrierIMSIRangeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // CarrierIMSIRange Finder Methods
  CarrierIMSIRangeValue selectCarrierIMSIRangeByPrimaryKey(Integer carrierIMSIRangeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * IMSI ranges are looked up by the String carrierId and return one value. The mark methods
   * instead take carrierNumber together with rangeNumber.
   */
  CarrierIMSIRangeValue selectCarrierIMSIRangeByCarrierId(String carrierId)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  List selectCarrierIMSIRanges()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // CarrierLineRange Persistence Methods
  Integer insertCarrierLineRange(Integer userId,CarrierLineRangeValue carrierLineRange)
  throws BillingAdministrationFacadeException,RemoteException;

  void updateCarrierLineRange(Integer userId,CarrierLineRangeValue carrierLineRange)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  void deleteCarrierLineRangeByPrimaryKey(Integer userId,Integer carrierLineRangeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  void flagCarrierLineRangeForDeletion( Integer userId,Integer carrierLineRangeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // CarrierLineRange Finder Methods
  CarrierLineRangeValue selectCarrierLineRangeByPrimaryKey(Integer carrierLineRangeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Line ranges are looked up by the String carrierId, not by the Integer carrierNumber the MDN
   * and MIN methods use.
   */
  CarrierLineRangeValue selectCarrierLineRangeByCarrierId(String carrierId)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  List selectCarrierLineRanges()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // CarrierLocationAreaCode Persistence Methods
  Integer insertCarrierLocationAreaCode(Integer userId,CarrierLocationAreaCodeValue carrierLocationAreaCode)
  throws BillingAdministrationFacadeException,RemoteException;

  void updateCarrierLocationAreaCode(Integer userId,CarrierLocationAreaCodeValue carrierLocationAreaCode)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  void deleteCarrierLocationAreaCodeByPrimaryKey(Integer userId,Integer carrierLocationAreaCodeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  void flagCarrierLocationAreaCodeForDeletion( Integer userId,Integer carrierLocationAreaCodeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  // CarrierLocationAreaCode Finder Methods
  CarrierLocationAreaCodeValue selectCarrierLocationAreaCodeByPrimaryKey(Integer carrierLocationAreaCodeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * This also uses the String carrierId and returns a single value rather than a List.
   */
  CarrierLocationAreaCodeValue selectCarrierLocationAreaCodeByCarrierId(String carrierId)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  List selectCarrierLocationAreaCodes()
  throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException,RemoteException;


  // CarrierPointCode Persistence Methods
  Integer insertCarrierPointCode(Integer userId,CarrierPointCodeValue carrierPointCode)
  throws BillingAdministrationFacadeException,RemoteException;

  void updateCarrierPointCode(Integer userId,CarrierPointCodeValue carrierPointCode)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

  /**
   * Unlike the other entities, CarrierPointCode offers only insert, update and delete in this
   * interface, with no flag or finder methods.
   */
  void deleteCarrierPointCodeByPrimaryKey(Integer userId,Integer carrierPointCodeNumber)
  throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException,RemoteException;

}
