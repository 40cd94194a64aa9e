package com.valvirio.customercare.interfaces;

import com.valvirio.cashdrawer.vo.InvoiceSetValue;
import com.valvirio.customercare.ejb.CustomerCareFacadeException;
import com.valvirio.customercare.ejb.CustomerCareFacadeFinderException;
import com.valvirio.customercare.ejb.FreeCallingGroupException;
import com.valvirio.customercare.pk.AppleCareCancelMRCgt30PK;
import com.valvirio.customercare.pk.ProvisionDetailPK;
import com.valvirio.customercare.vo.ARTransactionValue;
import com.valvirio.customercare.vo.AccountAirtimeCertificateValue;
import com.valvirio.customercare.vo.AccountAlertValue;
import com.valvirio.customercare.vo.AccountCommentValue;
import com.valvirio.customercare.vo.AccountItemSpecialDescriptionValue;
import com.valvirio.customercare.vo.AccountItemTaxesValue;
import com.valvirio.customercare.vo.AccountItemValue;
import com.valvirio.customercare.vo.AccountNumberGuideValue;
import com.valvirio.customercare.vo.AccountPDFValue;
import com.valvirio.customercare.vo.AccountSetValue;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.AccountsReceivableValue;
import com.valvirio.customercare.vo.AddDataOptionPCMLResponseValue;
import com.valvirio.customercare.vo.AddressValidationValue;
import com.valvirio.customercare.vo.AdjustmentBatchValue;
import com.valvirio.customercare.vo.AdjustmentValue;
import com.valvirio.customercare.vo.AppleCareCancelMRCgt30Value;
import com.valvirio.customercare.vo.AuditValue;
import com.valvirio.customercare.vo.BankDraftValue;
import com.valvirio.customercare.vo.BillCopyAddressValue;
import com.valvirio.customercare.vo.BillImagePDFValue;
import com.valvirio.customercare.vo.CalculateItemProratePCMLResponseValue;
import com.valvirio.customercare.vo.ContractValue;
import com.valvirio.customercare.vo.CreditReportValue;
import com.valvirio.customercare.vo.CreditSignoffValue;
import com.valvirio.customercare.vo.CustomerIndicatorsValue;
import com.valvirio.customercare.vo.CustomerProprietaryNetworkInformationValue;
import com.valvirio.customercare.vo.DepositValue;
import com.valvirio.customercare.vo.ESNHistoryValue;
import com.valvirio.customercare.vo.EmailAddressValue;
import com.valvirio.customercare.vo.EquipmentValue;
import com.valvirio.customercare.vo.FreeNumberValue;
import com.valvirio.customercare.vo.IMEIHistoryValue;
import com.valvirio.customercare.vo.InstallmentValue;
import com.valvirio.customercare.vo.InternetLoginValue;
import com.valvirio.customercare.vo.ItemTaxAmountsPCMLResponseValue;
import com.valvirio.customercare.vo.MasterServiceDateValue;
import com.valvirio.customercare.vo.NotificationHistoryValue;
import com.valvirio.customercare.vo.PaymentBatchValue;
import com.valvirio.customercare.vo.PaymentValue;
import com.valvirio.customercare.vo.PostAdjustmentBatchPCMLResponseValue;
import com.valvirio.customercare.vo.PostPaymentBatchPCMLResponseValue;
import com.valvirio.customercare.vo.PrePayUsageValue;
import com.valvirio.customercare.vo.ProvisionDetailValue;
import com.valvirio.customercare.vo.ProvisionHeaderValue;
import com.valvirio.customercare.vo.ProvisionServicePCMLResponseValue;
import com.valvirio.customercare.vo.ServiceAirtimeCertificateValue;
import com.valvirio.customercare.vo.ServiceCommentValue;
import com.valvirio.customercare.vo.ServiceDataCertificateValue;
import com.valvirio.customercare.vo.ServiceItemSpecialDescriptionValue;
import com.valvirio.customercare.vo.ServiceItemSuspendValue;
import com.valvirio.customercare.vo.ServiceItemTaxesValue;
import com.valvirio.customercare.vo.ServiceItemValue;
import com.valvirio.customercare.vo.ServiceMinutesUsedValue;
import com.valvirio.customercare.vo.ServicePDFValue;
import com.valvirio.customercare.vo.ServiceRatePlanFeatureValue;
import com.valvirio.customercare.vo.ServiceSetValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.customercare.vo.SuperAccountGroupRatingValue;
import com.valvirio.customercare.vo.TaxResultValue;
import com.valvirio.customercare.vo.TestBillValue;
import com.valvirio.customercare.vo.TransactionValue;
import com.valvirio.customercare.vo.TurnOffAccountLastNoticeValue;
import com.valvirio.customercare.vo.TurnOffAccountWorkValue;
import com.valvirio.customercare.vo.TurnOffServiceValue;
import com.valvirio.customercare.vo.UDFEntryValue;
import com.valvirio.customercare.vo.WebCustomerValue;
import com.valvirio.customercare.vo.WebSuspendOptionsValue;
import com.valvirio.customercare.vo.WriteOffValue;
import com.valvirio.prepay.vo.InquireBalanceResponse;
import com.valvirio.prepay.vo.InquireServiceResponse;
import com.valvirio.prepay.vo.ListCustomerPlansResponse;
import com.valvirio.prepay.vo.ListServiceUsageResponse;
import com.valvirio.security.ejb.PasswordFormatException;
import com.valvirio.security.ejb.UsernameFormatException;
import com.valvirio.sql.AbstractSQLStatement;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

import org.jdom.Document;

/**
 * Remote component interface of the customer care bean. Because it extends EJBObject, every method
 * must declare RemoteException, and callers reach the bean only through the container's stub.
 * Checked application exceptions such as CustomerCareFacadeException reach the caller as thrown.
 * Communication and system failures arrive as RemoteException instead. Every argument and return
 * value must be serializable to cross a remote call, including each element placed in the raw List
 * and Map parameters. An element that is not serializable fails at call time with a
 * RemoteException, not at compile time. The interface also inherits remove(), getHandle(),
 * getEJBHome(), getPrimaryKey() and isIdentical() from EJBObject.
 */
public interface CustomerCareFacade extends EJBObject {

    /**
     * Returns nothing, so the only result a caller sees is whether an exception is thrown.
     * UsernameFormatException is declared separately from the general and finder exceptions, so a
     * caller can tell it apart with its own catch block.
     */
    public void checkCPNIUsername(String cpniUsername) throws CustomerCareFacadeException, CustomerCareFacadeFinderException,
        UsernameFormatException, RemoteException;

    /**
     * Like checkCPNIUsername, success is signalled only by returning normally.
     * PasswordFormatException is declared alongside the general and finder exceptions so it can be
     * caught on its own.
     */
    public void checkCPNIPassword(String cpniPassword) throws CustomerCareFacadeException, CustomerCareFacadeFinderException,
        PasswordFormatException, RemoteException;

    /**
     * The statement object goes over the remote call, so AbstractSQLStatement and anything it
     * holds must be serializable. The same applies to every object placed in the returned List.
     * The List is raw, so the element type is not checked by the compiler; a wrong assumption
     * shows up only as a ClassCastException where an element is cast.
     */
    public List executeSQLStatement(Integer companyNumber, AbstractSQLStatement statement) throws CustomerCareFacadeException,
        CustomerCareFacadeFinderException, RemoteException;

    public void updateARTransactionBalanceFromDate(Integer companyNumber, Integer cycleNumber, Integer accountNumber, Date arDate)
        throws CustomerCareFacadeException, RemoteException;

    public void updateARTransaction(Integer companyNumber, BigDecimal balance, ARTransactionValue arTransactionValue)
        throws CustomerCareFacadeException, RemoteException;

    public void deleteARTransaction(Integer companyNumber, ARTransactionValue arTransactionValue) throws CustomerCareFacadeException,
        RemoteException;

    /**
     * The comment group goes in and comes back as raw Lists. Their element type is an agreement
     * between caller and bean that the compiler does not enforce. The update variant also returns
     * a List, while the delete variant returns nothing.
     */
    public List insertCommentGroup(Integer companyNumber, List commentGroup) throws CustomerCareFacadeException,
        CustomerCareFacadeFinderException, RemoteException;

    public List updateCommentGroup(Integer companyNumber, List commentGroup) throws CustomerCareFacadeException,
        CustomerCareFacadeFinderException, RemoteException;

    public void deleteCommentGroup(Integer companyNumber, List commentGroup) throws CustomerCareFacadeException,
        CustomerCareFacadeFinderException, RemoteException;

    /**
     * All twenty arguments are positional, and twelve of them are Integer, ten of those side by
     * side. Swapping any two of them still compiles, so position is the only thing that tells them
     * apart. The three Date arguments startDate, endDate and asOfDate carry the same risk.
     */
    public CalculateItemProratePCMLResponseValue calculateItemProrationAmount(Integer proficentElapsedTime, Integer telocator_sss,
            Integer tariff, Integer monitorCode, Integer monitorDetail, Integer countyTaxRate1, Integer disconnectCC, Integer disconnectYY,
            Integer disconnectMM, Integer disconnectDD, String override, String item, BigDecimal amount,
            Date startDate, Date endDate, String proration, Date asOfDate, Integer visionGroupCode, Integer stateTaxRate,
            String comment) throws CustomerCareFacadeException, RemoteException;

    /**
     * taxerror is the wrapper Boolean, so it has three possible values: true, false and null. Any
     * code that unboxes it into a boolean must check for null first, or the unboxing throws
     * NullPointerException. taxList is a raw List whose element type is not checked at compile
     * time.
     */
    public ItemTaxAmountsPCMLResponseValue calculateItemTaxAmounts(Integer telocatorSS, Integer rateClass, Integer tariff, Integer monitorCode,
            Integer monitorDetail, Integer disconnectCC, Integer disconnectYY, Integer disconnectMM, Integer disconnectDD, Integer userId, String taxYourGoodsAmt, BigDecimal taxAmt, String otc, String matrixCode,
            String fedTaxType, String taxType, List taxList, Boolean taxerror, Integer taxCCYYMMDD) throws CustomerCareFacadeException, RemoteException;

    public AddDataOptionPCMLResponseValue addDataOption(Integer companyNumber, Integer areaCode, Integer exchange, Integer line, Integer userId, Integer cycleNumber,
            Integer accountNumber, String item) throws CustomerCareFacadeException, RemoteException;
  
    /**
     * The separate-notice calls return Integer and boolean results that cross the remote boundary.
     * An Integer result may be null as far as the type allows, so unboxing it without a check can
     * throw NullPointerException.
     */
    public Integer selectSeparateNoticeSelection(Integer companyNumber, Integer cycleNumber, Integer accountNumber, Integer countyTaxRate2, Date cutoffDate) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * selectSeqNumber is a BigInteger here, while selectSeparateNoticeSelection returns an
     * Integer. A value taken from one cannot be passed to the other without conversion.
     */
    public Integer testSeparateNotice(Integer companyNumber, Integer cycleNumber, Integer accountNumber, Integer summaryUnitCount, BigInteger selectSeqNumber, String separateNoticeBillType) throws CustomerCareFacadeException, RemoteException;
    
    public boolean printSeparateNotice(Integer companyNumber, Integer cycleNumber, Integer accountNumber, BigDecimal startingRunNumericBalanceDue, Date billCloseDate, Date lastDateToBill) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * Takes no arguments, so nothing here identifies a company, cycle or account. Whatever this
     * call works on is decided entirely inside the bean.
     */
    public Integer postSeparateNotice() throws CustomerCareFacadeException, RemoteException;

    public Integer treatmentSuspend(Integer companyNumber, Integer cycleNumber, Integer accountNumber, Date disconnectDate, Integer userId) throws CustomerCareFacadeException, RemoteException;
    
    public Integer treatmentDisconnect(Integer companyNumber, Integer cycleNumber, Integer accountNumber, Date disconnectDate, String reason, String comment) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * Unlike treatmentSuspend and treatmentDisconnect, this call and treatmentReverseDisconnect
     * receive no account number. The company and cycle numbers are the only identifying arguments
     * they get.
     */
    public Integer treatmentReconnect(Integer companyNumber, Integer cycleNumber, Date reconnectDate) throws CustomerCareFacadeException, RemoteException;
    
    public Integer treatmentReverseDisconnect(Integer companyNumber, Integer cycleNumber) throws CustomerCareFacadeException, RemoteException;
    
    public Integer checkSpatchProvisioning(Integer telocatorSS, Integer rateClass, Integer tariff, Integer monitorCode, Integer monitorDetail,
            Integer disconnectCCYYMMDD, Integer userId, Integer cycleNumber, Integer accountNumber) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * Returns a raw Map, whose key and value types are fixed only by agreement between caller and
     * bean.
     */
    public Map getBlackberryServices(Integer accountNumber, Integer ch, Integer taxCountyRate, Integer operatingBU, Integer cycleNumberCCYYMMDD, Integer entityId, Integer areaCode, Integer exchange, Integer line) throws CustomerCareFacadeException, RemoteException;
    

    /**
     * Input and output are both raw Maps. The key names and value types are not checked by the
     * compiler and must match on both sides of the call. Each value put into the input map must be
     * serializable.
     */
    public Map provisionSprintActivation(Integer companyNumber,Map data) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Map provisionSprintDeactivation(Integer companyNumber,Map data) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * action is a primitive byte, with a range of -128 to 127. Java does not narrow an int literal
     * in a method call, so provisionBlackberry(1, ...) does not compile and the caller must write
     * (byte) 1.
     */
    public Map provisionBlackberry(byte action, String meid, String pin, ServiceValue serviceValue, EquipmentValue equipmentValue) throws CustomerCareFacadeException, RemoteException;
        
    public String getBlackberryStatusXML(Integer areaCode, Integer tdsLo, Integer code, Integer locSsn, Integer disconnectCCYYMMDD, Integer userId, Integer value, Integer unpaidAmount, Integer exchange, Integer line, Integer cycleNumber) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * serviceOrderNumber is a BigInteger, the same type that getNextServiceOrderNumber returns.
     */
    public ProvisionServicePCMLResponseValue provisionService(Integer areaCode, String source, Integer telocatorSS, Integer rateClass, Integer tariff, Integer monitorCode, Integer monitorDetail, Integer disconnectCCYYMMDD, Integer cycleNumber, Integer userId, BigInteger serviceOrderNumber) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * returnServiceInstance is a raw List, so its element type is unchecked at compile time.
     */
    public void removeBlackberryServices(Integer companyNumber, Integer areaCode, Integer exchange, Integer telocatorSS, Integer rateClass, Integer tariff, Integer monitorCode,
            Integer monitorDetail, Integer superAccountNumber, List returnServiceInstance, BigInteger serviceTransactionNumber)
            throws CustomerCareFacadeException, RemoteException;
    
    public boolean itemRequiresAppleCareValidation(String item) throws CustomerCareFacadeException, RemoteException;
    
    public boolean itemRequiresAppleCareProcessing(String item) throws CustomerCareFacadeException, RemoteException;
    
    public String getAppleCareServiceAction(String item) throws CustomerCareFacadeException, RemoteException;
    
    public Map validateAppleCareOrder(Integer proficentElapsedTime, Date telocator_sss, AccountValue accountValue, ServiceValue
            serviceValue, String tariff, String monitorCode) throws CustomerCareFacadeException, RemoteException; 
    
    /**
     * Takes the same six leading arguments as validateAppleCareOrder, then adds action and
     * tax_period_start. action is a String, the same type getAppleCareServiceAction returns.
     */
    public Map processAppleCareOrderItem(Integer proficentElapsedTime, Date telocator_sss, AccountValue accountValue, ServiceValue
            serviceValue, String tariff, String monitorCode, String action, BigDecimal tax_period_start) throws CustomerCareFacadeException,
            RemoteException;
    
    /**
     * tax_period_start is a String here but a BigDecimal in processAppleCareOrderItem. The same
     * value cannot be handed from one call to the other without conversion.
     */
    public Map lookupAppleCareOrder(Integer proficentElapsedTime, String tax_period_start, String tariff) throws CustomerCareFacadeException,
            RemoteException;
    
    public void manualUpdateApplecareInfo(Integer proficentElapsedTime, ServiceValue serviceValue, Map appleCareInfo) throws CustomerCareFacadeException,
            RemoteException;
    
    /**
     * Overloaded with the List-based calculateAgingAmounts below. Both take four arguments. A call
     * such as calculateAgingAmounts(x, null, null, null) is ambiguous and does not compile; the
     * caller must cast the nulls to Integer or List to pick one. Only this variant declares
     * CustomerCareFacadeFinderException.
     */
    public List calculateAgingAmounts(Integer telocatorSS, Integer ch, Integer taxCountyRate, Integer operatingBU) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
                
    /**
     * The three List arguments are raw, so the compiler cannot check that they hold matching
     * element types.
     */
    public List calculateAgingAmounts(Integer proficentElapsedTime, List telocator_sss_list, List tariff_list, List monitorCode_list) throws CustomerCareFacadeException, RemoteException;
    
    public boolean sendNotification(Integer userId, String telocatorSS, String taxCountyRate1, Integer ch, Integer disconnectCCYYMM, Integer taxCountyRate) throws CustomerCareFacadeException, RemoteException;
    
    public void addToPaymentQueue(Integer disconnectCCYYMM, Integer taxCountyRate, Integer ch, BigDecimal numeric_amount, Date paymentDate, String autoPaymentType, String queueName, String userName) throws CustomerCareFacadeException, RemoteException;
    
    public boolean sendNotificationError(Integer userId, Integer telocator_sss, Integer balance, Integer service_number) throws CustomerCareFacadeException, RemoteException; 
    
    public List calculateValidNotificationMethods(Integer areaCode, Integer exchange, Integer line, Integer ch) throws CustomerCareFacadeException, RemoteException; 
        
    /**
     * One of three sendServiceSMS overloads. This five-argument form is told apart by its argument
     * count alone.
     */
    public void sendServiceSMS(Integer disconnectCCYYMM, Integer taxCountyRate, Integer ch, Integer disconnectCCYYMMDD, String message) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * Both this overload and the String overload below take three arguments. Passing a bare null
     * as the second argument is ambiguous and does not compile, so cast it to List or String.
     */
    public void sendServiceSMS(Integer disconnectCCYYMM, List phoneNumberList, String message) throws CustomerCareFacadeException, RemoteException;
    
    public void sendServiceSMS(Integer disconnectCCYYMM, String phoneNumber, String message) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * billOnClickActivation is a primitive boolean and cannot be null. The returned java.util.Date
     * is mutable, so a holder that changes it alters the value for every reference to that object.
     */
    public Date calculateLastDateToBill(Integer companyNumber, Date lastBillDate, Integer areaCode, Integer exchange, boolean billOnClickActivation) throws CustomerCareFacadeException, RemoteException; 
    
    /**
     * These is/has checks return a primitive boolean, so there is no null result to guard against.
     * A failure shows up as one of the declared exceptions.
     */
    public boolean isServiceNumberAssigned(Integer proficentElapsedTime, Integer telocator_sss, Integer taxCountyRate, Integer tdsLo, Integer telcoEntityId) throws CustomerCareFacadeException, RemoteException;
    
    public boolean isServiceNumberValidForMove(Integer companyNumber, Integer areaCode, Integer exchange, Integer line, Integer cycleNumber, Date moveDate) throws CustomerCareFacadeException, RemoteException;
    
    public boolean isServiceNumberStillValidForUpdate(Integer cycleNumber, ServiceValue serviceValue) throws CustomerCareFacadeException, RemoteException;
        
    public boolean hasServiceNumberHadABill(Integer companyNumber, Integer cycleNumber, Integer accountNumber, Integer areaCode, Integer exchange, Integer line, Integer code) throws CustomerCareFacadeException, RemoteException;
        
    public void activatePendingService(Integer companyNumber, Integer areaCode, Integer exchange, Integer line, Integer cycleNumber, Integer accountNumber, Integer disconnectCCYYMM, Date disconnectMM) throws CustomerCareFacadeException, RemoteException;
    
    public void returnServiceToPending(Integer companyNumber, Integer areaCode, Integer exchange, Integer line, Integer cycleNumber, Integer accountNumber, Integer disconnectCCYYMM) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * Has eleven arguments, ten of them Integer. unlinkRatePlan takes the same list minus
     * businessEntityIdDetail. When switching a call between the two, every later argument shifts
     * by one position, and the Integer types will not catch the mistake.
     */
    public void linkRatePlanToSuperAccount(Integer proficentElapsedTime,Integer telocator_sss,Integer taxCountyRate,Integer tdsLo,Integer telcoEntityId,Integer ch,Integer cycleNumberCCYYMMDD,Integer userId,Integer businessEntityIdDetail,Integer accountNumber,Integer superAccountNumber) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
            
    public void unlinkRatePlan(Integer proficentElapsedTime,Integer telocator_sss,Integer taxCountyRate,Integer tdsLo,Integer telcoEntityId,Integer ch,Integer cycleNumberCCYYMMDD,Integer userId,Integer accountNumber,Integer superAccountNumber) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public boolean compatibleServiceForLinking(Integer companyNumber,Integer areaCode,Integer exchange,Integer line,Integer cycleNumber,String tariff) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public boolean validAllSuperAccountPlans(Integer ch,Integer companyNumber) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
        
    public List searchSerialHistory(Integer telocator_sss, String serialNum, List serviceValidationResult) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * All eleven arguments are Integer, so any reordering compiles unchanged.
     */
    public void cleanupPrePayAccount(Integer disconnectCCYYMM, Integer proficentElapsedTime, Integer telocator_sss, Integer taxCountyRate, Integer tdsLo, Integer telcoEntityId, Integer ch, Integer cycleNumber, Integer accountNumber, Integer businessEntityIdDetail, Integer superAccountNumber) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
            
    public boolean validToDisconnectService(Integer proficentElapsedTime, Date customerName, Integer disconnectCCYYMM, Integer telocator_sss, Integer taxCountyRate, Integer tdsLo, Integer telcoEntityId, Integer ch, Integer cycleNumber, Integer serviceOrderNumberComponent1Detail) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * serviceOrderNumberComponent4 is a BigDecimal, while components 5 and 6 are Strings and
     * components 3 and 7 are Integers. Each must be passed in its own typed position.
     */
    public Map transactionDisconnectService(Integer proficentElapsedTime, BigInteger serviceOrderNumber, Date customerName, Integer disconnectCCYYMM, Integer telocator_sss, Integer taxCountyRate, Integer tdsLo, Integer telcoEntityId, Integer ch, Integer cycleNumber, Integer serviceOrderNumberComponent3, BigDecimal serviceOrderNumberComponent4, String serviceOrderNumberComponent5, String serviceOrderNumberComponent6, Integer serviceOrderNumberComponent7) throws CustomerCareFacadeException, RemoteException;
    
    public void transactionDisconnectCleanup(Integer disconnectCCYYMM, Date customerName, Integer proficentElapsedTime, Integer telocator_sss, Integer taxCountyRate, Integer tdsLo, Integer telcoEntityId, Integer disconnectCCYYMMDD, Integer ch, Integer cycleNumber) throws CustomerCareFacadeException, RemoteException;
    
    public void transactionReconnectNonPaySuspend(Integer proficentElapsedTime, BigInteger serviceOrderNumber, Date customerName, Integer disconnectCCYYMM, Integer telocator_sss, Integer taxCountyRate, Integer tdsLo, Integer telcoEntityId, Integer ch, Integer cycleNumber, Integer disconnectCCYYMMDD, Integer disconnectYY, Integer disconnectMM, String serviceOrderNumberComponent4, String serviceOrderNumberComponent5) throws CustomerCareFacadeException, RemoteException;
    
    public void transactionMoveServiceToExistingAccount(Integer proficentElapsedTime, BigInteger serviceOrderNumber, Date customerName, Integer disconnectCCYYMM, Integer telocator_sss, Integer taxCountyRate, Integer tdsLo, Integer telcoEntityId, Integer ch, Integer cycleNumber, Integer businessEntityIdDetail, String serviceOrderNumberComponent4) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * Returns a Map, while transactionMoveServiceToExistingAccount returns nothing. The
     * new-account variant also takes an AccountSetValue where the existing-account variant takes
     * cycle and business-entity numbers.
     */
    public Map transactionMoveServiceToNewAccount(Integer proficentElapsedTime, BigInteger serviceOrderNumber, Date customerName, Integer disconnectCCYYMM, Integer telocator_sss, Integer taxCountyRate, Integer tdsLo, Integer telcoEntityId, Integer ch, AccountSetValue accountSetValue, String serviceOrderNumberComponent4) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void transactionServiceNumberChange(Integer proficentElapsedTime, BigInteger serviceOrderNumber, Date customerName, Integer disconnectCCYYMM, Integer telocator_sss, Integer taxCountyRate, Integer tdsLo, Integer telcoEntityId, Integer ch, Integer cycleNumber, Integer businessEntityIdDetail, Integer serviceOrderNumberComponent6Detail, Integer serviceOrderNumberComponent7, Integer serviceOrderNumberComponent3, Integer newExchange, Integer newLine) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * Has the same parameter list as transactionReconnectService, plus a String carrier right
     * after serviceOrderNumberComponent5. When converting a call from one to the other, carrier
     * must be added or removed at that position. Because the next argument is an AccountSetValue,
     * leaving it out does not compile.
     */
    public Map transactionNetworkTransfer(Integer proficentElapsedTime, BigInteger serviceOrderNumber, Date customerName, Integer disconnectCCYYMM, Integer telocator_sss, Integer taxCountyRate, Integer tdsLo, String taxCountyRate1, Integer taxCCYYMMDD, Integer disconnectMM, Integer cycleNumber, Integer businessEntityIdDetail, Integer ch, BigInteger channelId, BigInteger payment, BigInteger disconnectCCYYMMDD, String tariff, String serviceOrderNumberComponent5, String carrier, AccountSetValue accountSetValue, ServiceSetValue serviceSetValue, List itemSetValueList, InvoiceSetValue invoiceSetValue) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Map transactionReconnectService(Integer proficentElapsedTime, BigInteger serviceOrderNumber, Date customerName, Integer disconnectCCYYMM, Integer telocator_sss, Integer taxCountyRate, Integer tdsLo, String taxCountyRate1, Integer taxCCYYMMDD, Integer disconnectMM, Integer cycleNumber, Integer businessEntityIdDetail, Integer ch, BigInteger channelId, BigInteger payment, BigInteger disconnectCCYYMMDD, String tariff, String serviceOrderNumberComponent5, AccountSetValue accountSetValue, ServiceSetValue serviceSetValue, List itemSetValueList, InvoiceSetValue invoiceSetValue) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void transactionCycleNumberChange(Integer proficentElapsedTime, BigInteger serviceOrderNumber, Date customerName, Integer disconnectCCYYMM, Integer telocator_sss, Integer taxCountyRate, Integer cycleNumber) throws CustomerCareFacadeException, RemoteException; 
    
    /**
     * businessEntityIdDetail is a BigInteger here, while most other methods take it as an Integer.
     * disconnectYY is passed as a String.
     */
    public void postPayment(Integer proficentElapsedTime, Integer telocator_sss, Integer taxCountyRate, BigDecimal amount, Date paymentDate, BigInteger businessEntityIdDetail, String disconnectYY, Integer userId, String companyName, String autoPaymentType) throws CustomerCareFacadeException, RemoteException;
    
    public PostPaymentBatchPCMLResponseValue postPaymentBatch(Integer proficentElapsedTime) throws CustomerCareFacadeException, RemoteException;
    
    public PostAdjustmentBatchPCMLResponseValue postAdjustmentBatch(Integer proficentElapsedTime) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * message is typed Serializable, so the compiler enforces that it can cross the remote call.
     * timeDelay is a primitive int and cannot be null.
     */
    public void sendNotifierMessage(Serializable message, int timeDelay) throws CustomerCareFacadeException, RemoteException;
    
    public void checkTurnOffFile(Integer proficentElapsedTime, Integer telocator_sss, Integer taxCountyRate, Integer tdsLo) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * The result is a BigDecimal. Compare it with compareTo, because equals also compares scale:
     * 10.5 and 10.50 are not equal under equals but compare as 0.
     */
    public BigDecimal getBillAmount(Integer companyNumber, Integer cycleNumber, Integer accountNumber, Date asOfDate) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * The getNext methods return Integer objects. Compare two of them with equals, because == on
     * Integer objects only matches by value inside the cached range -128 to 127.
     */
    public Integer getNextAccountCommentGroupId(Integer companyNumber, Integer cycleNumber, Integer accountNumber, Integer businessEntityIdDetail) throws CustomerCareFacadeException, RemoteException;
    
    public Integer getNextPaymentBatchSeq(Integer ch, Integer tdsLo) throws CustomerCareFacadeException, RemoteException;
    
    public Integer getNextServiceCommentGroupId(Integer ch, Integer tdsLo, Integer rateClass, Integer tariff, Integer monitorCode, Integer operatingBU, Integer disconnectYY, Integer disconnectMM, Integer disconnectDD) throws CustomerCareFacadeException, RemoteException;
    
    public Integer getNextAccountNumber() throws CustomerCareFacadeException, RemoteException;
    
    public Integer getNextSuperAccountNumber() throws CustomerCareFacadeException, RemoteException;
    
    /**
     * Returns a BigInteger, the type taken by the serviceOrderNumber parameter of the transaction
     * methods and by selectTransactionByServiceOrderNumber.
     */
    public BigInteger getNextServiceOrderNumber() throws CustomerCareFacadeException, RemoteException;
    
    /**
     * Declares no application exception, so RemoteException is the only checked exception a caller
     * has to handle. Any other outcome is reported only through the boolean result.
     */
    public boolean deleteCGMSubscriberDirect(Integer superAccountNumber, String dealerCode, String orderNumber, String dealerAccountCode, String dealerAccountName, String carrierCode, String meid) throws RemoteException;
    
    /**
     * Returns a raw Map and declares no finder exception, unlike deleteCGMSubscriberDirect, which
     * declares only RemoteException.
     */
    public Map deleteCGMSubcriber(Integer proficentElapsedTime, Integer telocator_sss, Integer taxCountyRate, Integer tdsLo, Integer telcoEntityId, Integer ch, Integer cycleNumber, Integer accountNumber, String reason) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * The transactionModify and transactionNew methods return raw Maps. Their keys and value types
     * are fixed by agreement with the bean, not by the compiler.
     */
    public Map transactionModifyAccount(Integer proficentElapsedTime, BigInteger serviceOrderNumber, Date customerName, AccountSetValue accountSetValue) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Map transactionModifyService(Integer proficentElapsedTime, BigInteger serviceOrderNumber, Date customerName, ServiceSetValue serviceSetValue) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Map transactionModifyItems(Integer proficentElapsedTime, BigInteger serviceOrderNumber, Date customerName, List itemSetValueList) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * itemSetValueList is a raw List. The CPNI value and invoice set are passed alongside the
     * account and service sets in one call.
     */
    public Map transactionNewAccount(Integer proficentElapsedTime, BigInteger serviceOrderNumber, Date customerName, AccountSetValue accountSetValue, ServiceSetValue serviceSetValue, List itemSetValueList, CustomerProprietaryNetworkInformationValue customerProprietaryNetworkInformationValue, InvoiceSetValue invoiceSetValue) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Map transactionNewService(Integer proficentElapsedTime, BigInteger serviceOrderNumber, Date customerName, ServiceSetValue serviceSetValue, List itemSetValueList, InvoiceSetValue invoiceSetValue) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
     
    public Map transactionSuspendItems(Integer proficentElapsedTime, BigInteger serviceOrderNumber, Date customerName, ServiceValue serviceValue) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Map transactionReconnectItems(Integer proficentElapsedTime, BigInteger serviceOrderNumber, Date customerName, ServiceValue serviceValue) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public boolean setMDNofRecord(Integer proficentElapsedTime, ServiceValue serviceValue) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * Returns a JDOM Document, while the other seven-argument Paramount prepay calls return typed
     * response objects. All of them take the same parameter list, so one set of values can be
     * passed to each.
     */
    public Document getParamountPrepayCustomerAndPlans(Integer areaCode,Integer timeZone,Integer exchange,Integer line,Integer disconnectCC,Integer disconnectYY,BigInteger billId) throws CustomerCareFacadeException, RemoteException;
    
    public InquireServiceResponse getParamountPrepayCustomer(Integer areaCode,Integer timeZone,Integer exchange,Integer line,Integer disconnectCC,Integer disconnectYY,BigInteger billId) throws CustomerCareFacadeException, RemoteException;
    
    public InquireBalanceResponse getParamountPrepayBalance(Integer areaCode,Integer timeZone,Integer exchange,Integer line,Integer disconnectCC,Integer disconnectYY,BigInteger billId) throws CustomerCareFacadeException, RemoteException;
    
    public ListCustomerPlansResponse getParamountPrepayCustomerPlans(Integer areaCode,Integer timeZone,Integer exchange,Integer line,Integer disconnectCC,Integer disconnectYY,BigInteger billId) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * This two-argument overload takes exchange as a String. The seven-argument form takes it as
     * an Integer.
     */
    public ListCustomerPlansResponse getParamountPrepayCustomerPlans(Integer areaCode,String exchange) throws CustomerCareFacadeException, RemoteException;
    
    public boolean isParamountPrepayCustomerRepeating(Integer areaCode,Integer timeZone,Integer exchange,Integer line,Integer disconnectCC,Integer disconnectYY,BigInteger billId) throws CustomerCareFacadeException, RemoteException;
    
    public ListServiceUsageResponse getParamountPrepayUsage(Integer areaCode,Integer timeZone,Integer exchange,BigInteger billId) throws CustomerCareFacadeException, RemoteException;
     
    public void markServiceAsPrimeMDN(Integer areaCode,Integer ch) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * FreeCallingGroupException is declared before the general and finder exceptions, so callers
     * of the activate, deactivate and update group calls can catch it on its own. freeNumberValues
     * is a raw List.
     */
    public void activateFreeCallingGroup(Integer proficentElapsedTime, ServiceValue serviceValue, List freeNumberValues) throws FreeCallingGroupException, CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void deactivateFreeCallingGroup(Integer proficentElapsedTime, ServiceValue serviceValue, List freeNumberValues) throws FreeCallingGroupException, CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void updateFreeCallingGroup(Integer proficentElapsedTime, ServiceValue serviceValue, List freeNumberValues) throws FreeCallingGroupException, CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public boolean freeCallingGroupEnabledOnPlan(String ratePlan) throws CustomerCareFacadeException,RemoteException;
    
    public boolean chargeForEachFreeNumberOnPlan(String ratePlan) throws CustomerCareFacadeException,RemoteException;
    
    /**
     * Returns a primitive int, so there is no null result.
     */
    public int getMaxFreeNumbersOnPlan(String ratePlan) throws CustomerCareFacadeException,RemoteException;
    
    /**
     * The two daemon calls take no arguments and return nothing, so failure surfaces only as a
     * thrown exception.
     */
    public void startNotificationLetterDaemon() throws CustomerCareFacadeException, RemoteException;
        
    public void endNotificationLetterDaemon() throws CustomerCareFacadeException, RemoteException;
        
    /**
     * Unlike checkCPNIUsername and checkCPNIPassword, this declares neither the format exceptions
     * nor CustomerCareFacadeFinderException.
     */
    public CustomerProprietaryNetworkInformationValue validateCPNIUsernameAndPassword(String cpniUsername, String cpniPassword) throws CustomerCareFacadeException, RemoteException;

    public WebSuspendOptionsValue getOriginalWebSuspendOptions(Integer companyNumber, Integer cycleNumber, Integer accountNumber, Integer areaCode, Integer exchange, Integer line)
        throws CustomerCareFacadeFinderException, CustomerCareFacadeException, RemoteException;

    public WebSuspendOptionsValue processWebSuspendOptions(WebSuspendOptionsValue webSuspendOptionsValue) throws CustomerCareFacadeException,
        CustomerCareFacadeFinderException, RemoteException;

    /**
     * From here on, most entities follow one pattern. insertX returns an Integer, updateX and
     * deleteXByPrimaryKey return nothing, and selectX returns a single value object or a raw List.
     * Insert methods declare only CustomerCareFacadeException, while update, delete and select
     * methods also declare CustomerCareFacadeFinderException.
     */
    public AddressValidationValue validateAddress(Integer companyNumber, AddressValidationValue addressValidationValue) throws CustomerCareFacadeException,
        RemoteException;

    public Integer insertAddressValidation(Integer companyNumber, AddressValidationValue addressValidationValue) throws CustomerCareFacadeException,
        RemoteException;

    public void updateAddressValidation(Integer companyNumber, AddressValidationValue addressValidationValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteAddressValidationByPrimaryKey(Integer companyNumber, Integer recordId)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public AddressValidationValue selectAddressValidationByPrimaryKey(Integer recordId) throws CustomerCareFacadeException,
        CustomerCareFacadeFinderException, RemoteException;

    public Integer insertAccount(Integer companyNumber, AccountValue accountValue) throws CustomerCareFacadeException, RemoteException;

    public void updateAccount(Integer companyNumber, AccountValue accountValue) throws CustomerCareFacadeException,
        CustomerCareFacadeFinderException, RemoteException;

    public void deleteAccountByPrimaryKey(Integer companyNumber, Integer recordId)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * forUpdate is a primitive boolean and must always be supplied; it cannot be left as null.
     */
    public AccountValue selectAccountByPrimaryKey(Integer companyNumber, Integer recordId, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Takes two company-number arguments, companyNumber and companyNumberParm, both Integer.
     * Swapping them still compiles.
     */
    public AccountValue selectAccountByCompanyNumberCycleNumberAndAccountNumber(Integer companyNumber,
            Integer cycleNumber, Integer accountNumber, Integer companyNumberParm, boolean forUpdate)
        throws CustomerCareFacadeException,CustomerCareFacadeFinderException, RemoteException;

    public AccountValue selectAccountByAccountNumber(Integer accountNumber, Integer companyNumber, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertAccountAirtimeCertificate(Integer companyNumber, AccountAirtimeCertificateValue accountAirtimeCertificateValue)
        throws CustomerCareFacadeException, RemoteException;
    
    public void updateAccountAirtimeCertificate(Integer companyNumber, AccountAirtimeCertificateValue accountAirtimeCertificateValue) 
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void deleteAccountAirtimeCertificateByPrimaryKey(Integer companyNumber, Integer accountAirtimeCertPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public AccountAirtimeCertificateValue selectAccountAirtimeCertificateByPrimaryKey(Integer accountAirtimeCertPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectAccountAirtimeCertificatesByCompanyNumberCycleNumberAndAccountNumber(Integer numberUsedForCMR, Integer cycleNumber, Integer accountNumber)
		    throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public List selectAccountAirtimeCertificatesByAccountItemRecordId(Integer recordId)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectAccountAirtimeCertificatesByServiceItemRecordId(Integer recordId)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
        
    
    public Integer insertAccountComment(Integer companyNumber, AccountCommentValue accountCommentValue)
        throws CustomerCareFacadeException, RemoteException;

    public void insertAccountCommentsBlock(Integer companyNumber, Integer cycleNumber, Integer accountNumber, Integer commentTypeId, Integer recordId, String commentBlock) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void updateAccountComment(Integer commentId, AccountCommentValue accountCommentValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void deleteAccountCommentByPrimaryKey(Integer commentId, Integer groupId)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteAccountCommentAlerts(Integer companyNumber, Integer commentTypeId, Integer recordId,Integer operatingBU) 
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public AccountCommentValue selectAccountCommentByPrimaryKey(Integer accountCommentPK, Integer numOfCommentLines, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectAccountCommentsByCompanyNumberCycleNumberAndAccountNumber(Integer companyNumber, Integer cycleNumber, Integer accountNumber, Integer numOfCommentLines, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectAccountCommentsByCompanyNumberCycleNumberAccountNumberAndGroupId(Integer companyNumber, Integer cycleNumber, Integer accountNumber, Integer commentTypeId, Integer groupId, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectAccountCommentsByCompanyNumberCycleNumberAccountNumberAndCommentTypeId(Integer companyNumber, Integer cycleNumber, Integer accountNumber, Integer commentTypeId,Integer groupId, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public List selectCommentsByCompanyNumberCycleNumberAndAccountNumber(Integer companyNumber, Integer cycleNumber, Integer accountNumber, Integer numOfCommentLines, boolean forUpdate, boolean includeAlertFlag) 
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public List selectCommentsByCompanyNumberCycleNumberAndAccountNumber(Integer companyNumber, Integer cycleNumber, Integer accountNumber, Integer numOfCommentLines,Integer commentTypeId, boolean forUpdate, boolean includeAlertFlag) 
			throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Integer insertAccountItem(Integer companyNumber, AccountItemValue accountItemValue)
        throws CustomerCareFacadeException, RemoteException;

    public void updateAccountItem(Integer companyNumber, AccountItemValue accountItemValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteAccountItemByPrimaryKey(Integer companyNumber, Integer accountItemPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Returns a primitive int, not an Integer, and declares no finder exception. A caller gets a
     * number or an exception, never a null.
     */
    public int selectAccountItemCountByItem(Integer userId, String item)
        throws CustomerCareFacadeException, RemoteException;
    
    public AccountItemValue selectAccountItemByPrimaryKey(Integer accountItemPK, Integer companyNumber, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectAccountItemsByCompanyNumberCycleNumberAndAccountNumber(Integer companyNumber, Integer cycleNumber, Integer accountNumber, Integer numOfCommentLines, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectAccountItemsByCompanyNumberCycleNumberAccountNumberAndItem(Integer companyNumber, Integer cycleNumber, Integer accountNumber, Integer numOfCommentLines, String item, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertAccountItemSpecialDescription(Integer companyNumber, AccountItemSpecialDescriptionValue accountItemSpecialDescriptionValue)
        throws CustomerCareFacadeException, RemoteException;

    public void updateAccountItemSpecialDescription(Integer accountItemSpecialDescriptionPK, AccountItemSpecialDescriptionValue accountItemSpecialDescriptionValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void deleteAccountItemSpecialDescriptionByPrimaryKey(Integer accountItemSpecialDescriptionPK,Integer messageId)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public AccountItemSpecialDescriptionValue selectAccountItemSpecialDescriptionByPrimaryKey(Integer accountItemSpecialDescriptionPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;    

    public AccountItemSpecialDescriptionValue selectAccountItemSpecialDescriptionByAccountItemRecordId(Integer accountItemRecordId)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertAccountItemTaxes(Integer companyNumber, AccountItemTaxesValue accountItemTaxesValue) 
        throws CustomerCareFacadeException, RemoteException;

    public void updateAccountItemTaxes(Integer companyNumber, AccountItemTaxesValue accountItemTaxesValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteAccountItemTaxesByPrimaryKey(Integer companyNumber, Integer accountItemTaxesPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public AccountItemTaxesValue selectAccountItemTaxesByPrimaryKey(Integer accountItemTaxesPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectAccountItemTaxesByAccountItemRecordId(Integer accountItemRecordId)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public AccountItemTaxesValue selectAccountItemTaxesByAccountItemRecordIdAndStatus(Integer billSequenceNumber, Integer businessEntityIdDetail, String status)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertAccountNumberGuide(Integer companyNumber, AccountNumberGuideValue accountNumberGuideValue)
        throws CustomerCareFacadeException, RemoteException;
    
    public void updateAccountNumberGuide(Integer companyNumber, AccountNumberGuideValue accountNumberGuideValue) 
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteAccountNumberGuideByPrimaryKey(Integer companyNumber, Integer accountNumberGuidePK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public AccountNumberGuideValue selectAccountNumberGuideByPrimaryKey(Integer accountNumberGuidePK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public AccountNumberGuideValue selectAccountNumberGuideByFromCycleNumberAndFromAccountNumber(Integer beginCycleNumberCCYYMMDD, Integer beginAccountNumber)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public AccountNumberGuideValue selectAccountNumberGuideByToCycleNumberAndToAccountNumber(Integer endingCycleNumberCCYYMMDD, Integer endingAccountNumber)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
    public Integer insertAccountPDF(Integer companyNumber, AccountPDFValue accountPDFValue) 
    	throws CustomerCareFacadeException, RemoteException;
    
    public void updateAccountPDF(Integer companyNumber, AccountPDFValue accountPDFValue) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void deleteAccountPDFByPrimaryKey(Integer accountRecordId, Integer pdfId) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public AccountPDFValue selectAccountPDFByPrimaryKey(Integer accountRecordId) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public List selectAccountPDFsByAccountRecordId(Integer accountRecordId) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Integer insertAccountsReceivable(Integer companyNumber, AccountsReceivableValue accountsReceivableValue)
        throws CustomerCareFacadeException, RemoteException;

    public void updateAccountsReceivable(Integer companyNumber, AccountsReceivableValue accountsReceivableValue) 
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteAccountsReceivableByPrimaryKey(Integer companyNumber, Integer accountsReceivablePK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public AccountsReceivableValue selectAccountsReceivableByPrimaryKey(Integer accountsReceivablePK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public AccountsReceivableValue selectAccountsReceivableByCompanyNumberCycleNumberAccountNumberDisconnectYYDisconnectMMAndDisconnectDD(
        Integer companyNumber, Integer cycleNumber, Integer accountNumber, Integer disconnectYY, Integer disconnectMM, Integer disconnectDD)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	public Integer insertAdjustmentBatch(Integer companyNumber, AdjustmentBatchValue adjustmentBatchValue)
		throws CustomerCareFacadeException, RemoteException;

	public void updateAdjustmentBatch(Integer adjustmentBatchId, AdjustmentBatchValue adjustmentBatchValue)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	public void deleteAdjustmentBatchByPrimaryKey(Integer companyNumber, Integer adjustmentBatchPK)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	public AdjustmentBatchValue selectAdjustmentBatchByPrimaryKey(Integer adjustmentBatchPK, Integer companyNumber, boolean forUpdate)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	public List selectAdjustmentBatchs(Integer companyNumber, boolean forUpdate)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	public List selectAdjustmentBatchsByStatus(Integer companyNumber, String status, boolean forUpdate)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	public List selectAdjustmentBatchsByUserDateAndStatus(Integer company, Integer userId, Date batchDate, String status,
				boolean forUpdate)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	public List selectAdjustmentBatchsForPOSByUserAndDate(Integer companyNumber, Integer searchUserId, Date searchBatchDate)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertAdjustment(Integer companyNumber, AdjustmentValue adjustmentValue)
        throws CustomerCareFacadeException, RemoteException;

    public void updateAdjustment(Integer adjustmentId, AdjustmentValue adjustmentValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteAdjustmentByPrimaryKey(Integer adjustmentId, Integer groupId)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public AdjustmentValue selectAdjustmentByPrimaryKey(Integer adjustmentId, Integer groupId,boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectAdjustmentsByBatchId(Integer adjustmentlength, Integer lineType, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectAdjustmentsByBatchIdAndStatus(Integer adjustmentlength, Integer groupId, String status, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectAdjustmentsByCompanyNumberCycleNumberAndAccountNumber(Integer adjustmentlength, Integer length, Integer messageId, Integer groupId, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectAdjustmentsByCompanyNumberCycleNumberAccountItemAndAdjustmentDate(Integer adjustmentlength, Integer length, Integer messageId, Integer groupId, String length2, Date item, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertAudit(Integer companyNumber, AuditValue auditValue) 
        throws CustomerCareFacadeException, RemoteException;

    public void updateAudit(Integer auditPK, AuditValue auditValue) 
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteAuditByPrimaryKey(Integer auditPK, Integer companyNumber)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public AuditValue selectAuditByPrimaryKey(Integer auditPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectAuditsByCompanyNumberCycleNumberAndAccountNumber(Integer companyNumber, Integer cycleNumber, Integer accountNumber)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectAuditsByCompanyNumberAreaCodeExchangeAndLine(Integer companyNumber, Integer areaCode, Integer exchange, Integer line)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void createAuditEntry(Integer companyNumber, Integer areaCode, Integer exchange, Integer line, Integer cycleNumber, Integer accountNumber,
            Integer userID, String field, String oldValue, String newValue, String entryType)
        throws CustomerCareFacadeException, RemoteException;
	
    public Integer insertBankDraft(Integer companyNumber, BankDraftValue bankDraftValue)
        throws CustomerCareFacadeException, RemoteException;

    public void updateBankDraft(Integer companyNumber, BankDraftValue bankDraftValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteBankDraftByPrimaryKey(Integer companyNumber, Integer bankDraftPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public BankDraftValue selectBankDraftByPrimaryKey(Integer bankDraftPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public BankDraftValue selectBankDraftByCompanyNumberCycleNumberAndAccountNumber(Integer companyNumber, Integer cycleNumber, Integer accountNumber)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
    public WebCustomerValue getWebCustomerInfo(Integer cycleNumber, Integer accountNumber) 
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException ;
    
    public void updateWebCustomerInfo(Integer companyNumber, WebCustomerValue webCustomerValue) 
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertCustomerIndicators(Integer companyNumber, CustomerIndicatorsValue customerIndicatorsValue)
        throws CustomerCareFacadeException, RemoteException;

    public void updateCustomerIndicators(Integer companyNumber, CustomerIndicatorsValue customerIndicatorsValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteCustomerIndicatorsByPrimaryKey(Integer companyNumber, Integer customerIndicatorsPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public CustomerIndicatorsValue selectCustomerIndicatorsByPrimaryKey(Integer customerIndicatorsPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public CustomerIndicatorsValue selectCustomerIndicatorsByAccountRecordId(Integer accountRecordId)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
 
    public Integer insertAccountAlert(Integer companyNumber, AccountAlertValue accountAlertValue) throws CustomerCareFacadeException, RemoteException;
    
    public void updateAccountAlert(Integer companyNumber, AccountAlertValue accountAlertValue) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void deleteAccountAlertByPrimaryKey(Integer companyNumber, Integer customerId) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public AccountAlertValue selectAccountAlertByPrimaryKey(Integer customerId) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public List selectAllAccountAlertsByCustomerId(Integer accountRecordId) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public List selectAllAccountAlertsByCustomerIdAndCommentTypeId(Integer customerId, Integer commentTypeId) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertBillCopyAddress(Integer areaCode, BillCopyAddressValue billCopyAddressValue, AddressValidationValue addressValidationValue)
            throws CustomerCareFacadeException, RemoteException;

    public void updateBillCopyAddress(Integer areaCode, BillCopyAddressValue billCopyAddressValue, AddressValidationValue addressValidationValue)
            throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteBillCopyAddressByPrimaryKey(Integer areaCode, Integer pk)
            throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public BillCopyAddressValue selectBillCopyAddressByPrimaryKey(Integer pk)
            throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectBillCopyAddresssByCompanyNumberCycleNumberAndAccountNumber(Integer areaCode, Integer exchange, Integer billCopyAddressId)
            throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Integer insertBillImagePDF(Integer companyNumber, BillImagePDFValue billImagePDFValue)
    	throws CustomerCareFacadeException, RemoteException;

    public void updateBillImagePDF(Integer companyNumber, BillImagePDFValue billImagePDFValue)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteBillImagePDFByPrimaryKey(Integer companyNumber, Integer billImagePDFRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public BillImagePDFValue selectBillImagePDFByPrimaryKey(Integer billImagePDFRecordId, Integer companyNumber)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public BillImagePDFValue selectBillImagePDFByAccountNumberAndBillDate(Integer areaCode, Integer exchange, Integer messageId, Date billDateToSearch)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public List selectBillImagePDFsByAccountNumber(Integer areaCode, Integer exchange, Integer messageId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectBillImagePDFsByBillDate(Integer areaCode, Date messageId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * Unlike the other insert methods, this one also declares CustomerCareFacadeFinderException,
     * so a caller must handle it here.
     */
    public Integer insertContract(Integer companyNumber, ContractValue contractValue)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void updateContract(Integer contractPK, ContractValue contractValue)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteContractByPrimaryKey(Integer contractPK, Integer companyNumber)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public ContractValue selectContractByPrimaryKey(Integer contractPK, Integer serviceOrderNumberComponent1, boolean forUpdate)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * areaCode, exchange and line are BigDecimal here, while the other lookups take them as
     * Integer. A caller holding an Integer must convert it, for example with
     * BigDecimal.valueOf(value.longValue()).
     */
    public List selectContractsByAreaCodeExchangeAndLine(Integer message, BigDecimal areaCode,
            BigDecimal exchange, BigDecimal line, boolean forUpdate)
            throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectContractsByServiceId(Integer contractPK, Integer serviceId, boolean forUpdate)
            throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Integer insertCreditReport(Integer companyNumber, CreditReportValue creditReportValue)
        throws CustomerCareFacadeException, RemoteException;

    public void updateCreditReport(Integer companyNumber, CreditReportValue creditReportValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteCreditReportByPrimaryKey(Integer companyNumber, Integer creditReportPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public CreditReportValue selectCreditReportByPrimaryKey(Integer creditReportPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectCreditReportsBySSN(Integer areaCode)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertCreditSignoff(Integer companyNumber, CreditSignoffValue creditSignoffValue)
        throws CustomerCareFacadeException, RemoteException;
  
    public void updateCreditSignoff(Integer companyNumber, CreditSignoffValue creditSignoffValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteCreditSignoffByPrimaryKey(Integer areaCode, Integer pk)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public CreditSignoffValue selectCreditSignoffByPrimaryKey(Integer pk)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectCreditSignoffsBySSN(Integer message)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public TaxResultValue getRemoteTaxValue(Integer areaCode, Integer customerName, String messageId, String ch)
    	throws CustomerCareFacadeException, RemoteException;
    
    public Integer insertTaxResult(Integer areaCode, TaxResultValue taxResultValue)
    	throws CustomerCareFacadeException, RemoteException;
    
    public void updateTaxResult(Integer areaCode, TaxResultValue taxResultValue)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteTaxResultByPrimaryKey(Integer areaCode, Integer cycleNumber)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public TaxResultValue selectTaxResultByPrimaryKey(Integer cycleNumber)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public List selectTaxResultByZipCode(Integer taxResultPK)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public List selectRecentTaxResultByZipCode(Integer zipCode)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectTaxResultByZipCodeAndCity(Integer state, String county)
	    throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectTaxResultByZipCodeAndStateCountyCity(Integer state, String county, String city, String fedTaxDesc)
	    throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	        
    public Integer insertTestBill(Integer areaCode, TestBillValue testBillValue)
		throws CustomerCareFacadeException, RemoteException;

	public void updateTestBill(Integer areaCode, TestBillValue testBillValue)
	    throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteTestBillByPrimaryKey(Integer areaCode, Integer serviceCharge)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public TestBillValue selectTestBillByPrimaryKey(Integer serviceCharge)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public TestBillValue selectTestBillByCompanyNumberCycleNumberAndAccountNumber(Integer customerName, Integer messageId, Integer groupId)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectTestBills()
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertCustomerProprietaryNetworkInformation(Integer areaCode, CustomerProprietaryNetworkInformationValue
            customerProprietaryNetworkInformationValue) throws CustomerCareFacadeException, RemoteException;

    public void updateCustomerProprietaryNetworkInformation(Integer areaCode, CustomerProprietaryNetworkInformationValue
            customerProprietaryNetworkInformationValue) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteCustomerProprietaryNetworkInformationByPrimaryKey(Integer areaCode, Integer pk) throws CustomerCareFacadeException,
        CustomerCareFacadeFinderException, RemoteException;

    public CustomerProprietaryNetworkInformationValue selectCustomerProprietaryNetworkInformationByPrimaryKey(Integer pk)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public CustomerProprietaryNetworkInformationValue selectCustomerProprietaryNetworkInformationByCompanyNumberCycleNumberAndAccountNumber(
            Integer cycleNumber, Integer accountNumber, Integer messageId) throws CustomerCareFacadeException, CustomerCareFacadeFinderException,
            RemoteException;

    public CustomerProprietaryNetworkInformationValue selectCustomerProprietaryNetworkInformationByUsername(String username) throws
            CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Integer insertDeposit(Integer companyNumber, DepositValue depositValue)
    	throws CustomerCareFacadeException, RemoteException;
    
    public void updateDeposit(Integer companyNumber, DepositValue depositValue)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void deleteDepositByPrimaryKey(Integer companyNumber, Integer depositRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    	
    public DepositValue selectDepositByPrimaryKey(Integer depositRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    	
    public List selectDepositsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
    			Integer companyNumber, Integer areaCode, Integer exchange, Integer superAccountNumber, Integer mailFormCode, Integer area, Integer directoryEntryCode, Integer zip)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertEquipment(Integer companyNumber, EquipmentValue equipmentValue)
    	throws CustomerCareFacadeException, RemoteException;
    
    public void updateEquipment(Integer companyNumber, EquipmentValue equipmentValue)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void deleteEquipmentByPrimaryKey(Integer companyNumber, Integer equipmentRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public EquipmentValue selectEquipmentByPrimaryKey(Integer equipmentRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public EquipmentValue selectEquipmentByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
    			Integer companyNumber, Integer areaCode, Integer exchange, Integer superAccountNumber, Integer freeNumberIndicator, Integer days, Integer directoryEntryCode, Integer entityId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    		
	public Integer insertESNHistory(Integer companyNumber, ESNHistoryValue esnHistoryValue)
    	throws CustomerCareFacadeException, RemoteException;
    
    public void updateESNHistory(Integer companyNumber, ESNHistoryValue esnHistoryValue)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void deleteESNHistoryByPrimaryKey(Integer companyNumber, Integer esnHistoryRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public ESNHistoryValue selectESNHistoryByPrimaryKey(Integer esnHistoryRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public ESNHistoryValue selectESNHistoryByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
    			Integer companyNumber, Integer areaCode, Integer exchange, Integer superAccountNumber, Integer mailFormCode, Integer area, Integer directoryEntryCode, Integer zip)
   	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	    	
	/**
	 * The ESN lookup takes two BigDecimal values, while the MEID lookup below takes two Strings.
	 * The two identifiers cannot be passed through the same call.
	 */
	public List selectESNHistoryByESN(BigDecimal esn, BigDecimal esnEnd)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	public List selectESNHistoryByMEID(String meidStart, String meidEnd)
			throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	public Integer insertFreeNumber(Integer companyNumber, FreeNumberValue freeNumberValue)
		throws CustomerCareFacadeException, RemoteException;
	
	public void updateFreeNumber(Integer companyNumber, FreeNumberValue freeNumberValue)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
	public void deleteFreeNumberByPrimaryKey(Integer companyNumber, Integer freeNumberRecordId)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
	public FreeNumberValue selectFreeNumberByPrimaryKey(Integer freeNumberRecordId)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
	public List selectFreeNumbersByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
			Integer companyNumber, Integer areaCode, Integer exchange, Integer superAccountNumber, Integer mailFormCode, Integer area, Integer directoryEntryCode, Integer zip)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	public List selectActiveFreeNumbersByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
			Integer companyNumber, Integer areaCode, Integer exchange, Integer superAccountNumber, Integer mailFormCode, Integer area, Integer directoryEntryCode, Integer zip)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	public List selectFreeNumbersByServiceItemRecordId(Integer serviceItemRecordId)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	public Integer insertIMEIHistory(Integer companyNumber, IMEIHistoryValue imeiHistoryValue)
		throws CustomerCareFacadeException, RemoteException;

	public void updateIMEIHistory(Integer companyNumber, IMEIHistoryValue imeiHistoryValue)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	public void deleteIMEIHistoryByPrimaryKey(Integer companyNumber, Integer imeiHistoryRecordId)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	public IMEIHistoryValue selectIMEIHistoryByPrimaryKey(Integer imeiHistoryRecordId)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	public IMEIHistoryValue selectIMEIHistoryByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
			Integer companyNumber, Integer areaCode, Integer exchange, Integer superAccountNumber, Integer mailFormCode, Integer area, Integer directoryEntryCode, Integer zip)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	    	
	public List selectIMEIHistoryByIMEI(BigDecimal imei)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
    public Integer insertInstallment(Integer companyNumber, InstallmentValue installmentValue)
    	throws CustomerCareFacadeException, RemoteException;
    
    public void updateInstallment(Integer companyNumber, InstallmentValue installmentValue)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void deleteInstallmentByPrimaryKey(Integer companyNumber, Integer installmentRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public InstallmentValue selectInstallmentByPrimaryKey(Integer installmentRecordId, Integer companyNumber)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public List selectInstallmentByServiceId(Integer companyNumber, Integer serviceId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public InstallmentValue selectInstallmentActiveByServiceId(Integer companyNumber, Integer serviceId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Returns an Integer, which may be null as far as the type allows, and declares no finder
     * exception. The balance variant below returns a BigDecimal under the same exception rules.
     */
    public Integer selectActiveInstallmentsCount(Integer fromCompanyNumber, Integer certificateNumber, Integer fromCycleNumber)
    	throws CustomerCareFacadeException, RemoteException;

    public BigDecimal selectActiveInstallmentsCurrentBalance(Integer fromCompanyNumber, Integer certificateNumber, Integer fromCycleNumber)
    	throws CustomerCareFacadeException, RemoteException;

    public ProvisionHeaderValue selectProvisionHeaderByPrimaryKey(Integer companyNumber)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
    /**
     * The PSA property lookups declare no finder exception. The single lookup returns a String and
     * the prefix lookup returns a raw Map.
     */
    public String selectPSAProperty(Integer numOfCommentLines, String serviceAction)
    	throws CustomerCareFacadeException, RemoteException;

    public Map selectPSAPropertiesByKeyPrefix(Integer areaCode, String winningLength)
    	throws CustomerCareFacadeException, RemoteException;

    /**
     * Returns a ProvisionDetailPK rather than an Integer like most insert methods, so its result
     * cannot be stored where an Integer key is expected.
     */
    public ProvisionDetailPK insertProvisionDetail(Integer auditLength, ProvisionDetailValue messageId)
    	throws CustomerCareFacadeException, RemoteException;

    public List selectProvisionDetailsByTransactionId(Integer transactionId) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Like insertProvisionDetail, this insert returns its own primary-key type instead of an
     * Integer.
     */
    public AppleCareCancelMRCgt30PK insertAppleCareCancelMRCgt30(Integer areaCode, AppleCareCancelMRCgt30Value appleCareCancelMRCgt30Value)
    	throws CustomerCareFacadeException, RemoteException;
    	
    public Integer insertInternetLogin(Integer companyNumber, InternetLoginValue internetLoginValue)
    	throws CustomerCareFacadeException, RemoteException;

    public void updateInternetLogin(Integer companyNumber, InternetLoginValue internetLoginValue)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteInternetLoginByPrimaryKey(Integer areaCode, Integer stateCounty)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public InternetLoginValue selectInternetLoginByPrimaryKey(Integer stateCounty) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectInternetLoginsByUsernameAndThreshold(String threshold, Integer bilTxtOptcode) 
	    throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	    								
  	public Integer insertMasterServiceDate(Integer companyNumber, MasterServiceDateValue masterServiceDateValue) 
  		throws CustomerCareFacadeException, RemoteException;
  												  
  	public void updateMasterServiceDate(Integer companyNumber, MasterServiceDateValue masterServiceDateValue) 
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	  
  	public void deleteMasterServiceDateByPrimaryKey(Integer companyNumber, Integer masterServiceDateRecordId) 
  		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	  
  	public MasterServiceDateValue selectMasterServiceDateByPrimaryKey(Integer masterServiceDateRecordId) 
  		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public MasterServiceDateValue selectMasterServiceDateByCompanyNumberCycleNumberAccountNumberDisconnectYYDisconnectMMDisconnectDDAreaCodeExchangeAndLine(
			Integer companyNumber, Integer cycleNumber, Integer accountNumber, Integer disconnectYY, Integer disconnectMM,
			Integer disconnectDD, Integer areaCode, Integer exchange, Integer line)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Integer insertService(Integer companyNumber, ServiceValue serviceValue)
        throws CustomerCareFacadeException, RemoteException;

    public void updateService(Integer companyNumber, ServiceValue serviceValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteServiceByPrimaryKey(Integer companyNumber, Integer servicePK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public ServiceValue selectServiceByPrimaryKey(Integer servicePK, Integer companyNumber, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public ServiceValue selectServiceByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
        Integer companyNumber, Integer areaCode, Integer exchange, Integer line, Integer disconnectCC, Integer disconnectYY,
        Integer disconnectMM, Integer disconnectDD, Integer serviceOrderNumber, boolean forUpdate)
        throws CustomerCareFacadeFinderException, CustomerCareFacadeException, RemoteException;

    public List selectServicesByCompanyNumberCycleNumberAndAccountNumber(Integer companyNumber, Integer cycleNumber, Integer accountNumber)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public ServiceValue selectServiceOfRecordByCompanyNumberCycleNumberAndAccountNumber(Integer companyNumber, Integer cycleNumber, Integer accountNumber)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectServicesByCompanyNumberAndSuperAccountNumber(Integer companyNumber, Integer superAccountNumber)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectActiveServicesByCompanyNumberAndSuperAccountNumber(Integer companyNumber, Integer superAccountNumber)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectLinkedServicesByCompanyNumberAreaCodeExchangeLineAndSuperAccountNumber(Integer companyNumber, Integer areaCode, Integer exchange, Integer line, Integer superAccountNumber)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Declares no finder exception, unlike the neighbouring service selects, and returns a raw
     * List.
     */
    public List selectActiveServices(Integer areaCode, Integer exchange, Integer line)
        throws CustomerCareFacadeException, RemoteException;

    public Integer findNewSuperAccountNumberByOldSuperAccountNumber(Integer superAccountNumberValue, Integer oldSuperAccountNumber, Integer superAccountNumber, Integer areaCode, Integer cycleNumber)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public String selectActivePlanForLinkedServiceByCompanyNumberAreaCodeExchangeLineAndSuperAccountNumber(Integer operatingBusinessUnit, Integer areaCode, Integer exchange, Integer line, Integer superAccountNumber)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public String selectActivePlanForServiceByCompanyNumberAreaCodeExchangeAndLine(Integer companyNumber, Integer areaCode, Integer exchange, Integer line)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectRatePlansLinkCompatibleWithService(Integer areaCode, Integer exchange, Integer line, Integer superAccountNumber)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectPackagesLinkCompatibleWithService(Integer companyNumber, Integer areaCode, Integer exchange, Integer line)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Returns a primitive int, so there is no null count.
     */
    public int getActiveServiceCount(Integer disconnectCC, Integer disconnectYY, Integer disconnectMM)
        throws CustomerCareFacadeException, RemoteException;

    public Integer insertEmailAddress(Integer companyNumber, EmailAddressValue emailAddressValue)
        throws CustomerCareFacadeException, RemoteException;

    public void updateEmailAddress(Integer companyNumber, EmailAddressValue emailAddressValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteEmailAddressByPrimaryKey(Integer areaCode, Integer contractId)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public EmailAddressValue selectEmailAddressByPrimaryKey(Integer contractId)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectEmailAddressesByServiceId(Integer serviceRecordId)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertNotificationHistory(Integer cycleNumber, NotificationHistoryValue notificationHistoryValue) 
        throws CustomerCareFacadeException, RemoteException;

    public void updateNotificationHistory(Integer cycleNumberComponent1, NotificationHistoryValue notificationHistoryValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteNotificationHistoryByPrimaryKey(Integer cycleNumberComponent1, Integer cycleNumberComponent2)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public NotificationHistoryValue selectNotificationHistoryByPrimaryKey(Integer cycleNumberComponent1)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectNotificationHistorysByCompanyNumberCycleNumberAndAccountNumber(Integer loadingGuiBatchSeq, Integer lastModifiedBySysUserCode, Integer iVRLastActionDate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertPaymentBatch(Integer cycleNumber, PaymentBatchValue paymentBatchValue) throws CustomerCareFacadeException, RemoteException;

    public void updatePaymentBatch(Integer paymentBacthPK, PaymentBatchValue paymentBatchValue) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deletePaymentBatchByPrimaryKey(Integer loadingGuiBatchSeq, Integer cycleNumber) throws CustomerCareFacadeException, 
    	CustomerCareFacadeFinderException, RemoteException ;

    public PaymentBatchValue selectPaymentBatchByPrimaryKey(Integer paymentBatchPK, Integer cycleNumber, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectPaymentBatchs(Integer cycleNumber, boolean forUpdate) throws CustomerCareFacadeException, 
    	CustomerCareFacadeFinderException, RemoteException;

    public List selectPaymentBatchsByStatus(Integer employeeLoginName, String cmrClientRecordId, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectPaymentBatchsByUserBatchCodeDateAndStatus(Integer restClientLoginMappingType, Integer employeeLoginName, String cmrClientRecordId,
    				Date restClientLoginMappingService, String serviceChargeTypeWriteOff, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertPayment(Integer cycleNumber, PaymentValue paymentValue) 
        throws CustomerCareFacadeException, RemoteException;

    public void updatePayment(Integer paymentPK, PaymentValue paymentValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deletePaymentByPrimaryKey(Integer paymentPK, Integer propertySoftwareServicesCustomerPK) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException ;

    public PaymentValue selectPaymentByPrimaryKey(Integer loadingLlbSeq, Integer cycleNumber, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectPaymentsByBatchId(Integer billerBatchNum, Integer cycleNumber, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectPaymentsByBatchIdAndStatus(Integer loadingLlbError, Integer cycleNumber, String loadingCashReceiptAmount, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectPaymentsByCompanyNumberCycleNumberAndAccountNumber(Integer cycleNumberComponent1, Integer cycleNumberComponent2, Integer cycleNumberComponent3,
    			Integer cycleNumberComponent4, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectPaymentsByCompanyNumberCycleNumberAccountNumberAndPaymentDate(Integer companyNumber, Integer cycleNumber, Integer accountNumber, Integer cycleNumberCCYYMMDD,
    			Date paymentDate, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
                                                                                                                                                              
    public Integer insertPrePayUsage(Integer companyNumber, PrePayUsageValue prePayUsageValue)
    	throws CustomerCareFacadeException, RemoteException;

    public void updatePrePayUsage(Integer companyNumber, PrePayUsageValue prePayUsageValue)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deletePrePayUsageByPrimaryKey(Integer companyNumber, Integer prePayUsageRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public PrePayUsageValue selectPrePayUsageByPrimaryKey(Integer prePayUsageRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public PrePayUsageValue selectPrePayUsageByAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
					Integer companyNumber, Integer areaCode, Integer exchange, Integer line,
					Integer disconnectCC, Integer disconnectYY, Integer disconnectMM)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
    public Integer insertServiceAirtimeCertificate(Integer companyNumber, ServiceAirtimeCertificateValue serviceAirtimeCertificateValue)
    	throws CustomerCareFacadeException, RemoteException;
    
    public void updateServiceAirtimeCertificate(Integer companyNumber, ServiceAirtimeCertificateValue serviceAirtimeCertificateValue)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteServiceAirtimeCertificateByPrimaryKey(Integer companyNumber, Integer serviceAirtimeCertRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public ServiceAirtimeCertificateValue selectServiceAirtimeCertificateByPrimaryKey(Integer serviceAirtimeCertRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public List selectServiceAirtimeCertificatesByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
    			Integer companyNumber, Integer areaCode, Integer exchange, Integer line, 
    			Integer disconnectCC, Integer disconnectYY, Integer disconnectMM, Integer disconnectDD)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectServiceAirtimeCertificatesByServiceItemRecordId(Integer serviceItemRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertServiceDataCertificate(Integer companyNumber, ServiceDataCertificateValue serviceDataCertificateValue)
    	throws CustomerCareFacadeException, RemoteException;
    
    public void updateServiceDataCertificate(Integer companyNumber, ServiceDataCertificateValue serviceDataCertificateValue)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteServiceDataCertificateByPrimaryKey(Integer companyNumber, Integer serviceDataCertRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public ServiceDataCertificateValue selectServiceDataCertificateByPrimaryKey(Integer serviceDataCertRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public List selectServiceDataCertificatesByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
    			Integer companyNumber, Integer areaCode, Integer exchange, Integer line, 
    			Integer disconnectCC, Integer disconnectYY, Integer disconnectMM, Integer disconnectDD)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectServiceDataCertificatesByServiceItemRecordId(Integer serviceItemRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Integer insertServiceComment(Integer companyNumber, ServiceCommentValue serviceCommentValue) 
        throws CustomerCareFacadeException, RemoteException;

    public void insertServiceCommentBlock(Integer companyNumber, Integer areaCode, Integer exchange, Integer line, Integer disconnectCC, Integer disconnectYY, Integer disconnectMM, 
        Integer disconnectDD, Integer messageId, Integer groupId, String commentBlock) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException; 
    	    
    public void updateServiceComment(Integer serviceCommentPK, ServiceCommentValue serviceCommentValue) 
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteServiceCommentByPrimaryKey(Integer serviceCommentPK, Integer operatingBU)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public ServiceCommentValue selectServiceCommentByPrimaryKey(Integer serviceCommentPK, Integer operatingBU, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectServiceCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
        Integer numCopies, Integer monitorCode, Integer tdsLo, Integer telocator_sss, Integer taxCountyRate,
        Integer rateClass, Integer tariff, Integer serviceOrderNumberComponent6Detail, Integer operatingBU, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectServiceCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMDisconnectDDAndGroupId(
        Integer textDescription, Integer taxPattern, Integer status, Integer areaCode, Integer badTaxCount, Integer prorationMethodSwitch, Integer cycleNumberComponent3Detail, Integer operatingBU, Integer operatingBU1, Integer groupId, boolean itemValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectServiceCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMDisconnectDDAndCommentTypeId(
        Integer auditDataCCYYMMDD, Integer code, Integer status, Integer locTdsLo, Integer applyTax, Integer elapsed, Integer ch,
        Integer messageId, Integer groupId, Integer commentTypeId, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
        Integer numCopies, Integer monitorCode, Integer tdsLo, Integer telocator_sss, Integer taxCountyRate,
        Integer rateClass, Integer tariff, Integer serviceOrderNumberComponent6, Integer cycleNumber, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
        Integer numCopies, Integer monitorCode, Integer tdsLo, Integer telocator_sss, Integer taxCountyRate,
        Integer rateClass, Integer tariff, Integer serviceOrderNumberComponent6, Integer disconnectMM, Integer customerId,
        boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertServiceItem(Integer areaCode, ServiceItemValue serviceItemValue)
        throws CustomerCareFacadeException, RemoteException;

    public void updateServiceItem(Integer areaCode, ServiceItemValue serviceItemValue) 
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteServiceItemByPrimaryKey(Integer areaCode, Integer serviceItemPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * The item and package-item counts return a primitive int and declare no finder exception.
     */
    public int selectServiceItemCountByItem(Integer userId, String item) throws CustomerCareFacadeException, RemoteException;

    public int selectPackageItemCountByPackageAndItem(Integer userId, String packageAndItemChecker, String item)
        throws CustomerCareFacadeException, RemoteException;
        
    public ServiceItemValue selectServiceItemByPrimaryKey(Integer serviceItemPK, Integer operatingBU, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectServiceItemsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
        Integer numCopies, Integer monitorCode, Integer tdsLo, Integer telocator_sss, Integer taxCountyRate,
        Integer rateClass, Integer tariff, Integer messageId, Integer screenNo,
        boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectServiceItemsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMDisconnectDDAndItem(
        Integer taxable, Integer textDescription, Integer taxPattern, Integer status, Integer areaCode, Integer monitorCode,
        Integer prorationMethodSwitch, Integer cycleNumberComponent3, Integer operatingBU, String item,
        boolean forUpdate) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
                    
    public ServiceItemValue selectActivePlanByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
        Integer taxable, Integer textDescription, Integer taxPattern, Integer status, Integer areaCode, Integer monitorCode,
        Integer prorationMethodSwitch, Integer cycleNumberComponent3)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Integer insertServiceItemSuspend(Integer companyNumber, ServiceItemSuspendValue serviceItemSuspendValue)
    	throws CustomerCareFacadeException, RemoteException;
    
    public void updateServiceItemSuspend(Integer companyNumber, ServiceItemSuspendValue serviceItemSuspendValue)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
    public void deleteServiceItemSuspendByPrimaryKey(Integer companyNumber, Integer serviceItemSuspendRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public ServiceItemSuspendValue selectServiceItemSuspendByPrimaryKey(Integer serviceItemSuspendRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public List selectServiceItemSuspendsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
    			Integer companyNumber, Integer areaCode, Integer exchange, Integer line, 
    			Integer disconnectCC, Integer disconnectYY, Integer disconnectMM, Integer disconnectDD)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Integer insertServiceItemSpecialDescription(Integer companyNumber, ServiceItemSpecialDescriptionValue serviceItemSpecialDescriptionValue)
   		throws CustomerCareFacadeException, RemoteException;
   
    public void updateServiceItemSpecialDescription(Integer companyNumber, ServiceItemSpecialDescriptionValue serviceItemSpecialDescriptionValue)
   		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
  
    public void deleteServiceItemSpecialDescriptionByPrimaryKey(Integer companyNumber, Integer serviceItemSpecialDescriptionRecordId)
   		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
    public ServiceItemSpecialDescriptionValue selectServiceItemSpecialDescriptionByPrimaryKey(Integer serviceItemSpecialDescriptionRecordId)
   		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
    public ServiceItemSpecialDescriptionValue selectServiceItemSpecialDescriptionByServiceItemRecordId(Integer ServiceItemSpecialDescriptionRecordId)
   		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
      
    public Integer insertServiceItemTaxes(Integer companyNumber, ServiceItemTaxesValue serviceItemTaxesValue)
        throws CustomerCareFacadeException, RemoteException;

    public void updateServiceItemTaxes(Integer operatingBU, ServiceItemTaxesValue serviceItemTaxesValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteServiceItemTaxesByPrimaryKey(Integer operatingBU, Integer rateClass)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public ServiceItemTaxesValue selectServiceItemTaxesByPrimaryKey(Integer rateClass)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectServiceItemTaxesByServiceItemRecordId(Integer serviceItemRecordId)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public ServiceItemTaxesValue selectServiceItemTaxesByServiceItemRecordIdAndStatus(Integer itemTaxesRecordId, Integer auditStatus, String paidInFullMode)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertServiceMinutesUsed(Integer companyNumber, ServiceMinutesUsedValue serviceMinutesUsedValue)
    	throws CustomerCareFacadeException, RemoteException;
    
    public void updateServiceMinutesUsed(Integer companyNumber, ServiceMinutesUsedValue serviceMinutesUsedValue)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteServiceMinutesUsedByPrimaryKey(Integer companyNumber, Integer serviceMinutesUsedRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public ServiceMinutesUsedValue selectServiceMinutesUsedByPrimaryKey(Integer serviceMinutesUsedRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public ServiceMinutesUsedValue selectServiceMinutesUsedByServiceItemRecordIdAndSuperAccountNumber(
			Integer serviceItemRecordId, Integer superAccountNumber)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
	public ServiceMinutesUsedValue selectServiceMinutesUsedByServiceItemRecordId(Integer serviceItemRecordId)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	public Integer insertServicePDF(Integer companyNumber, ServicePDFValue servicePDFValue) 
    	throws CustomerCareFacadeException, RemoteException;
    
    public void updateServicePDF(Integer companyNumber, ServicePDFValue servicePDFValue) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void deleteServicePDFByPrimaryKey(Integer companyNumber, Integer servicePDFRecordId) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public ServicePDFValue selectServicePDFByPrimaryKey(Integer servicePDFRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public List selectServicePDFsByServiceRecordId(Integer serviceRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Integer insertServiceRatePlanFeature(Integer companyNumber, ServiceRatePlanFeatureValue serviceRatePlanFeatureValue)
    	throws CustomerCareFacadeException, RemoteException;
    
    public void updateServiceRatePlanFeature(Integer companyNumber, ServiceRatePlanFeatureValue serviceRatePlanFeatureValue)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void deleteServiceRatePlanFeatureByPrimaryKey(Integer companyNumber, Integer serviceRatePlanFeatureId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public ServiceRatePlanFeatureValue selectServiceRatePlanFeatureByPrimaryKey(Integer serviceRatePlanFeatureId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public List selectServiceRatePlanFeaturesByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMDisconnectDDAndItemCode(
    			Integer companyNumber, Integer areaCode, Integer exchange, Integer line,
    			Integer disconnectCC, Integer disconnectYY, Integer disconnectMM, Integer disconnectDD,
    			String itemCode)
   		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertSuperAccountGroupRating(Integer companyNumber, SuperAccountGroupRatingValue superAccountGroupRatingValue)
		throws CustomerCareFacadeException, RemoteException;
	
    public void updateSuperAccountGroupRating(Integer companyNumber, SuperAccountGroupRatingValue superAccountGroupRatingValue)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
    public void deleteSuperAccountGroupRatingByPrimaryKey(Integer companyNumber, Integer superAccountGroupRatingRecordId)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
    public SuperAccountGroupRatingValue selectSuperAccountGroupRatingByPrimaryKey(Integer superAccountGroupRatingRecordId)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
    public SuperAccountGroupRatingValue selectSuperAccountGroupRatingByCompanyNumberAndSuperAccountNumber(
				Integer companyNumber, Integer superAccountNumber)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
		
    public Integer insertTransaction(Integer userId, TransactionValue transactionValue) 
        throws CustomerCareFacadeException, RemoteException;
        
    public void updateTransaction(Integer transactionPK, TransactionValue transactionValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteTransactionByPrimaryKey(Integer userId, Integer pk)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public TransactionValue selectTransactionByPrimaryKey(Integer pk)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * Takes a BigInteger, the type returned by getNextServiceOrderNumber.
     */
    public TransactionValue selectTransactionByServiceOrderNumber(BigInteger ProficentElapsedTime)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectTransactionsByTransactionTypeId(Integer telocator_sss)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertTurnOffAccountWork(Integer cycleNumber, TurnOffAccountWorkValue turnOffAccountWorkValue) 
    	throws CustomerCareFacadeException, RemoteException;
    
    public void updateTurnOffAccountWork(Integer cycleNumber, TurnOffAccountWorkValue turnOffAccountWorkValue) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void deleteTurnOffAccountWorkByPrimaryKey(Integer cycleNumber, Integer companyNumber) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public TurnOffAccountWorkValue selectTurnOffAccountWorkByPrimaryKey(Integer companyNumber) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public List selectTurnOffAccountWorks(Integer companyNumber) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException; 
    
    public Integer insertTurnOffAccountLastNotice(Integer cycleNumber, TurnOffAccountLastNoticeValue turnOffAccountLastNoticeValue) 
    	throws CustomerCareFacadeException, RemoteException;
    
    public void updateTurnOffAccountLastNotice(Integer cycleNumber, TurnOffAccountLastNoticeValue turnOffAccountLastNoticeValue) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void deleteTurnOffAccountLastNoticeByPrimaryKey(Integer cycleNumber, Integer companyNumber) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public TurnOffAccountLastNoticeValue selectTurnOffAccountLastNoticeByPrimaryKey(Integer companyNumber) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public TurnOffAccountLastNoticeValue selectTurnOffAccountLastNoticeByCompanyCycleAccount(Integer cycleNumber, Integer accountNumber, Integer messageId) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Integer insertTurnOffService(Integer cycleNumber, TurnOffServiceValue turnOffServiceValue) 
		throws CustomerCareFacadeException, RemoteException;
	
	public void updateTurnOffService(Integer cycleNumber, TurnOffServiceValue turnOffServiceValue) 
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
	public void deleteTurnOffServiceByPrimaryKey(Integer companyNumber, Integer cycleNumber) 
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
	public TurnOffServiceValue selectTurnOffServiceByPrimaryKey(Integer companyNumber) 
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
	public List selectTurnOffServices() 
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
	public List selectTurnOffAccounts(Integer companyNumber) 
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	/**
	 * loadList is a raw List. Its element type is not checked by the compiler, and each element
	 * must be serializable to cross the call.
	 */
	public void updateTurnOffAccounts(Integer cycleNumber, List loadList) 
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Along with the entry itself, the call also receives an AccountValue and a ServiceValue. The
     * update variant takes the same three objects.
     */
    public Integer insertUDFEntry(Integer companyNumber, AccountValue accountValue, ServiceValue serviceValue, UDFEntryValue udfEntryValue) 
        throws CustomerCareFacadeException, RemoteException;
 
    public void updateUDFEntry(Integer cycleNumber, AccountValue accountValue, ServiceValue serviceValue, UDFEntryValue udfEntryValue) 
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
 
    public void deleteUDFEntryByPrimaryKey(Integer cycleNumber, Integer udfEntryPK) 
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
 
    public UDFEntryValue selectUDFEntryByPrimaryKey(Integer udfEntryPK) throws CustomerCareFacadeException, 
        CustomerCareFacadeFinderException, RemoteException;

    public List selectUDFEntrysByParentId(Integer parentId) 
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public List selectUDFEntrysByParentIdAndMasterId(Integer parentRecordId, Integer saCommentCode) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
        
    /**
     * Returns an Integer rather than the primitive int used by the item counts, so a caller that
     * unboxes it must allow for null.
     */
    public Integer selectUDFEntryCountByMasterId(Integer entityId, Integer operatingBU) 
		throws CustomerCareFacadeException, RemoteException;
    
    public Integer insertWriteOff(Integer companyNumber, WriteOffValue writeOffValue)
        throws CustomerCareFacadeException, RemoteException;

    public void updateWriteOff(Integer cycleNumber, WriteOffValue writeOffValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteWriteOffByPrimaryKey(Integer cycleNumber, Integer writeOffPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public WriteOffValue selectWriteOffByPrimaryKey(Integer writeOffPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public WriteOffValue selectWriteOffByCompanyNumberCycleNumberAccountNumberDisconnectYYDisconnectMMAndDisconnectDD(
        Integer companyNumber, Integer cycleNumber, Integer accountNumber,
        Integer disconnectYY, Integer disconnectMM, Integer disconnectDD)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
}
