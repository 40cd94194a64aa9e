package com.valvirio.billingadmin.interfaces;

import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException;
import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException;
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
import com.valvirio.billingadmin.vo.EmailControlValue;
import java.util.List;

/**
 * Remote interface of the billing administration facade, with insert, update, delete,
 * flag and select operations for the billing reference data.
 */
public interface BillingAdministrationFacade extends javax.ejb.EJBObject{

   // -----------------------------------------------------------------------------------------------------
   // Carrier Point Code

   public void flagCarrierPointCodeForDeletion(Integer userId,Integer carrierPointCodeId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Carrier point codes can only be flagged for deletion and read through this interface. No
    * insert, update or delete by primary key is declared for them here.
    */
   public CarrierPointCodeValue selectCarrierPointCodeByPrimaryKey(Integer carrierPointCodeId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * The carrier id is a String and is a different value from the Integer carrierPointCodeId
    * primary key.
    */
   public CarrierPointCodeValue selectCarrierPointCodeByCarrierId(String carrierId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * The returned List is raw, with no element type declared, so callers must cast each element
    * they read from it.
    */
   public List selectCarrierPointCodes() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Cell Equipment

   public Integer insertCellEquipment(Integer userId,CellEquipmentValue cellEquipment) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   /**
    * Every method here is a remote EJB call. Arguments and results travel by value, so changing a
    * returned value object changes nothing on the server until it is passed back to an update
    * method. Any call can also fail with RemoteException.
    */
   public void updateCellEquipment(Integer userId,CellEquipmentValue cellEquipment) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Rows can be removed in two ways, by delete by primary key or by flag for deletion. Both take
    * the acting user's id first and the Integer primary key second.
    */
   public void deleteCellEquipmentByPrimaryKey(Integer userId,Integer cellEquipmentId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void flagCellEquipmentForDeletion(Integer userId,Integer cellEquipmentId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Selects take no user id. Only the write operations in this interface carry one.
    */
   public CellEquipmentValue selectCellEquipmentByPrimaryKey(Integer cellEquipmentId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Switch id and equipment id are both Strings, separate from the Integer cellEquipmentId key,
    * so swapping them still compiles.
    */
   public CellEquipmentValue selectCellEquipmentBySwitchIdAndEquipmentId(String switchId,String equipmentId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * With no arguments, this returns every cell equipment row as a List, unlike the two
    * single-value selects above.
    */
   public List selectCellEquipment() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Cities

   public Integer insertCity(Integer userId,CityValue city) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   /**
    * Update declares the finder exception and insert does not, so callers of update must handle it
    * as well as the general facade exception.
    */
   public void updateCity(Integer userId,CityValue city) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void deleteCityByPrimaryKey(Integer userId,Integer cityId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void flagCityForDeletion(Integer userId,Integer cityId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public CityValue selectCityByPrimaryKey(Integer cityId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * The city code is a String business key, separate from the Integer cityId used by delete, flag
    * and the primary key select.
    */
   public CityValue selectCityByCityCode(String cityCode) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public List selectCities() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Clear Codes

   public Integer insertClearCode(Integer userId,ClearCodeValue clearCode) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   public void updateClearCode(Integer userId,ClearCodeValue clearCode) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void deleteClearCodeByPrimaryKey(Integer userId,Integer clearCodeId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void flagClearCodeForDeletion(Integer userId,Integer clearCodeId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public ClearCodeValue selectClearCodeByPrimaryKey(Integer clearCodeId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * For clear codes, credit levels, cycles and disconnect reasons, the business code is always
    * paired with a company number. The code alone is not a lookup key anywhere in this interface.
    */
   public ClearCodeValue selectClearCodeByCompanyNumberAndClearCode(Integer companyNumber,String clearCode) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public List selectClearCodes() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Comment Types

   public Integer insertCommentType(Integer userId,CommentTypeValue commentType) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   public void updateCommentType(Integer userId,CommentTypeValue commentType) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void deleteCommentTypeByPrimaryKey(Integer userId,Integer commentTypeId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void flagCommentTypeForDeletion(Integer userId,Integer commentTypeId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public CommentTypeValue selectCommentTypeByPrimaryKey(Integer commentTypeId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Comment types have no business-key lookup. A single comment type can be fetched only by its
    * Integer primary key.
    */
   public List selectCommentTypes() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Companies

   public Integer insertCompany(Integer userId,CompanyValue company) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   public void updateCompany(Integer userId,CompanyValue company) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void deleteCompanyByPrimaryKey(Integer userId,Integer companyId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void flagCompanyForDeletion(Integer userId,Integer companyId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public CompanyValue selectCompanyByPrimaryKey(Integer companyId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * The company number is a separate key from the Integer primary key companyId. Clear codes,
    * credit levels, cycles, disconnect reasons and directory assistance rates are all looked up by
    * this company number, never by companyId.
    */
   public CompanyValue selectCompanyByCompanyNumber(Integer companyNumber) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public List selectCompanies() throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Countries

   public Integer insertCountry(Integer userId,CountryValue country) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   public void updateCountry(Integer userId,CountryValue country) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void deleteCountryByPrimaryKey(Integer userId,Integer countryId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void flagCountryForDeletion(Integer userId,Integer countryId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public CountryValue selectCountryByPrimaryKey(Integer countryId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * The country code is a String business key, separate from the Integer countryId primary key.
    */
   public CountryValue selectCountryByCountryCode(String countryCode) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public List selectCountries() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Counties

   public Integer insertCounty(Integer userId,CountyValue county) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   public void updateCounty(Integer userId,CountyValue county) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void deleteCountyByPrimaryKey(Integer userId,Integer countyId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void flagCountyForDeletion(Integer userId,Integer countyId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public CountyValue selectCountyByPrimaryKey(Integer countyId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * The county code is a String business key, separate from the Integer countyId primary key.
    */
   public CountyValue selectCountyByCountyCode(String countyCode) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public List selectCounties() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Credit Levels

   public Integer insertCreditLevel(Integer userId,CreditLevelValue creditLevel) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   public void updateCreditLevel(Integer userId,CreditLevelValue creditLevel) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void deleteCreditLevelByPrimaryKey(Integer userId,Integer creditLevelId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void flagCreditLevelForDeletion(Integer userId,Integer creditLevelId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public CreditLevelValue selectCreditLevelByPrimaryKey(Integer creditLevelId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * The credit level here is a String code and is a different value from the Integer
    * creditLevelId primary key.
    */
   public CreditLevelValue selectCreditLevelByCompanyNumberAndCreditLevel(Integer companyNumber,String creditLevel) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * This returns a single value, not a List, so callers get one default credit level per company
    * number.
    */
   public CreditLevelValue selectDefaultCreditLevelByCompanyNumber(Integer companyNumber) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public List selectCreditLevels() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Currencies

   public Integer insertCurrency(Integer userId,CurrencyValue currency) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   public void updateCurrency(Integer userId,CurrencyValue currency) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void deleteCurrencyByPrimaryKey(Integer userId,Integer currencyId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void flagCurrencyForDeletion(Integer userId,Integer currencyId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public CurrencyValue selectCurrencyByPrimaryKey(Integer currencyId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * The currency code is a String business key, separate from the Integer currencyId primary key.
    */
   public CurrencyValue selectCurrencyByCurrencyCode(String currencyCode) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public List selectCurrencies() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Customer Proprietary Network Information Questions

   public Integer insertCustomerProprietaryNetworkInformationQuestion(Integer userId,CustomerProprietaryNetworkInformationQuestionValue question) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   public void updateCustomerProprietaryNetworkInformationQuestion(Integer userId,CustomerProprietaryNetworkInformationQuestionValue question) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void deleteCustomerProprietaryNetworkInformationQuestionByPrimaryKey(Integer userId,Integer questionId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void flagCustomerProprietaryNetworkInformationQuestionForDeletion(Integer userId,Integer questionId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public CustomerProprietaryNetworkInformationQuestionValue selectCustomerProprietaryNetworkInformationQuestionByPrimaryKey(Integer questionId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Questions have no business-key lookup. A single question can be fetched only by its Integer
    * primary key.
    */
   public List selectCustomerProprietaryNetworkInformationQuestions() throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Cycles

   public Integer insertCycle(Integer userId,CycleValue cycle) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   public void updateCycle(Integer userId,CycleValue cycle) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void deleteCycleByPrimaryKey(Integer userId,Integer cycleId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void flagCycleForDeletion(Integer userId,Integer cycleId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public CycleValue selectCycleByPrimaryKey(Integer cycleId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Both the company number and the cycle number are Integers. Passing them in the wrong order
    * still compiles.
    */
   public CycleValue selectCycleByCompanyNumberAndCycleNumber(Integer companyNumber,Integer cycleNumber) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public List selectCycles() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Data Service Equipment

   public Integer insertDataServiceEquipment(Integer userId,DataServiceEquipmentValue dataServiceEquipment) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   public void updateDataServiceEquipment(Integer userId,DataServiceEquipmentValue dataServiceEquipment) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void deleteDataServiceEquipmentByPrimaryKey(Integer userId,Integer dataServiceEquipmentId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void flagDataServiceEquipmentForDeletion(Integer userId,Integer dataServiceEquipmentId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public DataServiceEquipmentValue selectDataServiceEquipmentByPrimaryKey(Integer dataServiceEquipmentId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Message type and message source are both Strings, so swapping them still compiles.
    */
   public DataServiceEquipmentValue selectDataServiceEquipmentByMessageTypeAndMessageSource(String messageType,String messageSource) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * With no arguments, this returns every data service equipment row as a List.
    */
   public List selectDataServiceEquipment() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Data Service Rates

   public Integer insertDataServiceRates(Integer userId,DataServiceRatesValue dataServiceRates) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   public void updateDataServiceRates(Integer userId,DataServiceRatesValue dataServiceRates) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void deleteDataServiceRatesByPrimaryKey(Integer userId,Integer dataServiceRatesId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void flagDataServiceRatesForDeletion(Integer userId,Integer dataServiceRatesId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public DataServiceRatesValue selectDataServiceRatesByPrimaryKey(Integer dataServiceRatesId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * This returns a List rather than a single value, so one item code can match several data
    * service rates.
    */
   public List selectDataServiceRatesByItemCode(String itemCode) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public List selectDataServiceRates() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Data Usage Rerates

   public Integer insertDataUsageRerate(Integer userId,DataUsageRerateValue dataUsageRerate) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   public void updateDataUsageRerate(Integer userId,DataUsageRerateValue dataUsageRerate) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void deleteDataUsageRerateByPrimaryKey(Integer userId,Integer dataUsageRerateId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void flagDataUsageRerateForDeletion(Integer userId,Integer dataUsageRerateId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public DataUsageRerateValue selectDataUsageRerateByPrimaryKey(Integer dataUsageRerateId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * This returns a List, so one item code can match several data usage rerates.
    */
   public List selectDataUsageRerateByItemCode(String itemCode) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * With no arguments, this returns every data usage rerate as a List, while the item code select
    * above narrows the same set.
    */
   public List selectDataUsageRerate() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Dependant Rate Plan Features

   public Integer insertDependantRatePlanFeature(Integer userId,DependantRatePlanFeatureValue dependantRatePlanFeature) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   public void updateDependantRatePlanFeature(Integer userId,DependantRatePlanFeatureValue dependantRatePlanFeature) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void deleteDependantRatePlanFeatureByPrimaryKey(Integer userId,Integer dependantRatePlanFeatureId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void flagDependantRatePlanFeatureForDeletion(Integer userId,Integer dependantRatePlanFeatureId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public DependantRatePlanFeatureValue selectDependantRatePlanFeatureByPrimaryKey(Integer dependantRatePlanFeatureId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * All three lookup values here are Strings, so the dependantRatePlanFeatureId passed to this
    * method is a different value from the Integer key taken by the ByPrimaryKey select and by the
    * delete and flag methods below.
    */
   public DependantRatePlanFeatureValue selectDependantRatePlanFeatureByItemCodeDependantRatePlanFeatureIdAndDependantFeatureId(String itemCode,String dependantRatePlanFeatureId,String dependantFeatureId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * This returns a List, so one item code can match several dependant rate plan features, while
    * the three-key select above returns exactly one value.
    */
   public List selectDependantRatePlanFeaturesByItemCode(String itemCode) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public List selectDependantRatePlanFeatures() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Directory Assistance Rates

   public Integer insertDirectoryAssistanceRates(Integer userId,DirectoryAssistanceRatesValue directoryAssistanceRates) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   public void updateDirectoryAssistanceRates(Integer userId,DirectoryAssistanceRatesValue directoryAssistanceRates) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void deleteDirectoryAssistanceRatesByPrimaryKey(Integer userId,Integer directoryAssistanceRatesId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void flagDirectoryAssistanceRatesForDeletion(Integer userId,Integer directoryAssistanceRatesId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public DirectoryAssistanceRatesValue selectDirectoryAssistanceRatesByPrimaryKey(Integer directoryAssistanceRatesId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * Company number and SID are both Integers, so swapping them still compiles. homeOrRoam is a
    * free String whose accepted values this signature does not constrain.
    */
   public DirectoryAssistanceRatesValue selectDirectoryAssistanceRatesByCompamyNumberSIDAndHomeOrRoam(Integer companyNumber,Integer SID,String homeOrRoam) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public List selectDirectoryAssistanceRatess() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Disconnect Reasons

   public Integer insertDisconnectReason(Integer userId,DisconnectReasonValue disconnectReason) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   public void updateDisconnectReason(Integer userId,DisconnectReasonValue disconnectReason) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void deleteDisconnectReasonByPrimaryKey(Integer userId,Integer disconnectReasonId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public void flagDisconnectReasonForDeletion(Integer userId,Integer disconnectReasonId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public DisconnectReasonValue selectDisconnectReasonByPrimaryKey(Integer disconnectReasonId) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   /**
    * The disconnect reason code is a String looked up together with the company number, not the
    * Integer disconnectReasonId key.
    */
   public DisconnectReasonValue selectDisconnectReasonByCompanyNumberAndDisconnectReasonCode(Integer companyNumber,String disconnectReasonCode) throws BillingAdministrationFacadeException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
   public List selectDisconnectReasons() throws BillingAdministrationFacadeFinderException,BillingAdministrationFacadeFinderException, java.rmi.RemoteException;

   // -----------------------------------------------------------------------------------------------------
   // Email Controls

   public Integer insertEmailControl(Integer userId,EmailControlValue emailControl) throws BillingAdministrationFacadeException, java.rmi.RemoteException;
   /**
    * Email controls can only be inserted and updated through this interface. No select, delete or
    * flag is declared for them.
    */
   public void updateEmailControl(Integer userId,EmailControlValue emailControl) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, java.rmi.RemoteException;
}
