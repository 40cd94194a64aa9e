/*
 * Declares the remote operations that clients call on a customer-care enterprise bean: credential
 * checks, accounts-receivable updates, proration and tax calculations, notice and treatment runs,
 * provisioning calls, multi-step service order transactions, and insert, update, delete and select
 * calls for many record types carried as value objects. Records tied to an account are found by
 * company, cycle and account number, and records tied to a service by company number, area code,
 * exchange and line, usually with the disconnect date split into separate Integer parts. The
 * transaction methods take a BigInteger serviceOrderNumber, the type getNextServiceOrderNumber
 * returns. Most inserts return an Integer, the type that the matching ByPrimaryKey methods take.
 * Each method declares java.rmi.RemoteException, as the EJB remote contract requires.
 */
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
 * Because the interface extends EJBObject, a client reference also carries the inherited
 * operations remove, getHandle, getPrimaryKey, getEJBHome and isIdentical besides the methods
 * below. Under the remote EJB contract, arguments and results cross the call by value, so a value
 * object the bean changes is seen by the caller only when it comes back as a return value. Raw
 * List and Map types are used throughout, so element and key types are not checked at compile
 * time.
 */
public interface CustomerCareFacade extends EJBObject {

    /**
     * Returns nothing, so a caller learns the outcome only from whether an exception is thrown:
     * UsernameFormatException, CustomerCareFacadeException or CustomerCareFacadeFinderException
     * are all checked and must be caught or declared.
     */
    public void checkCPNIUsername(String cpniUsername) throws CustomerCareFacadeException, CustomerCareFacadeFinderException,
        UsernameFormatException, RemoteException;

    /**
     * Counterpart of checkCPNIUsername for the password; it reports its outcome in the same way,
     * through a thrown exception, here PasswordFormatException in place of
     * UsernameFormatException.
     */
    public void checkCPNIPassword(String cpniPassword) throws CustomerCareFacadeException, CustomerCareFacadeFinderException,
        PasswordFormatException, RemoteException;

    /**
     * Takes a prepared AbstractSQLStatement plus the calling userId and hands back a raw List, so
     * the caller must know the element type and cast each element itself. The statement object is
     * itself an argument of a remote call.
     */
    public List executeSQLStatement(Integer userId, AbstractSQLStatement statement) throws CustomerCareFacadeException,
        CustomerCareFacadeFinderException, RemoteException;

    /**
     * Takes coNo, cycleNo and arDate but no account number, and returns nothing. userId, coNo and
     * cycleNo are three adjacent Integers, so passing them in the wrong order still compiles.
     */
    public void updateARTransactionBalanceFromDate(Integer userId, Integer coNo, Integer cycleNo, Date arDate)
        throws CustomerCareFacadeException, RemoteException;

    /**
     * The new balance is a separate BigDecimal argument placed before the ARTransactionValue, with
     * companyNumber first. No user id is passed, unlike updateARTransactionBalanceFromDate.
     */
    public void updateARTransaction(Integer companyNumber, BigDecimal balance, ARTransactionValue arTransactionValue)
        throws CustomerCareFacadeException, RemoteException;

    /**
     * Takes the same companyNumber and ARTransactionValue pair as updateARTransaction, without the
     * balance.
     */
    public void deleteARTransaction(Integer companyNumber, ARTransactionValue arTransactionValue) throws CustomerCareFacadeException,
        RemoteException;

    /**
     * Insert and update both take a raw List of comments and return a raw List, while
     * deleteCommentGroup returns nothing. Since remote arguments travel by value, any change the
     * bean makes reaches the caller only through the returned List, not through the List that was
     * passed in.
     */
    public List insertCommentGroup(Integer userId, List commentGroup) throws CustomerCareFacadeException,
        CustomerCareFacadeFinderException, RemoteException;

    public List updateCommentGroup(Integer userId, List commentGroup) throws CustomerCareFacadeException,
        CustomerCareFacadeFinderException, RemoteException;

    /**
     * Takes the same userId and raw List pair as insertCommentGroup and updateCommentGroup but
     * returns void, and it declares CustomerCareFacadeFinderException as they do.
     */
    public void deleteCommentGroup(Integer userId, List commentGroup) throws CustomerCareFacadeException,
        CustomerCareFacadeFinderException, RemoteException;

    /**
     * All twenty arguments are positional, and twelve of them are Integer, ten of those side by
     * side. Swapping any two of them still compiles, so position is the only thing that tells them
     * apart. The three Date arguments installdate, effectiveDate and prePayDueDate carry the same risk.
     */
    public CalculateItemProratePCMLResponseValue calculateItemProrationAmount(Integer companyNumber, Integer cycleNumber,
            Integer accountNumber, Integer areaCode, Integer exchange, Integer line, Integer disconnectCC, Integer disconnectYY,
            Integer disconnectMM, Integer disconnectDD, String itemCode, String itemStatus, BigDecimal itemRate,
            Date installdate, Date effectiveDate, String prePayAccount, Date prePayDueDate, Integer prePayDays, Integer superAccountNumber,
            String primeMDN) throws CustomerCareFacadeException, RemoteException;

    /**
     * instmntAcct is the wrapper Boolean, so it has three possible values: true, false and null. Any
     * code that unboxes it into a boolean must check for null first, or the unboxing throws
     * NullPointerException. taxList is a raw List whose element type is not checked at compile
     * time.
     */
    public ItemTaxAmountsPCMLResponseValue calculateItemTaxAmounts(Integer coNo, Integer cycleNo, Integer account, Integer npa,
            Integer nxx, Integer line, Integer currentCC, Integer currentYY, Integer currentMM, Integer currentDD, String itemCode, BigDecimal itemAmount, String stateCode, String countyCode,
            String cityCode, String exemptCode, List taxList, Boolean instmntAcct, Integer billDD) throws CustomerCareFacadeException, RemoteException;

    /**
     * Takes userId in the fifth position, after companyNumber, areaCode, exchange and line, not
     * first as in most methods of this interface. All seven leading arguments are Integer, so a
     * misplaced userId still compiles.
     */
    public AddDataOptionPCMLResponseValue addDataOption(Integer companyNumber, Integer areaCode, Integer exchange, Integer line, Integer userId, Integer cycleNumber,
            Integer accountNumber, String item) throws CustomerCareFacadeException, RemoteException;
  
    /**
     * Returns an Integer wrapper, so a caller that unboxes it must be ready for null. noticeType
     * and noticeSeq sit side by side as Integers, in the same order as in testSeparateNotice and
     * treatmentSuspend.
     */
    public Integer selectSeparateNoticeSelection(Integer companyNumber, Integer cycleNumber, Integer noticeType, Integer noticeSeq, Date effDate) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * mobileNumber is a BigInteger here, while selectSeparateNoticeSelection returns an
     * Integer. A value taken from one cannot be passed to the other without conversion.
     */
    public Integer testSeparateNotice(Integer companyNumber, Integer cycleNumber, Integer noticeType, Integer noticeSeq, BigInteger mobileNumber, String email) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * Returns a primitive boolean, unlike the Integer results of the other notice and treatment
     * methods. suspendDate and reminderDate are adjacent Dates, so swapping them compiles.
     */
    public boolean printSeparateNotice(Integer companyNumber, Integer cycleNumber, Integer noticeSeq, BigDecimal minBalance, Date suspendDate, Date reminderDate) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * Takes no arguments at all, so the work it does is fixed by bean-side state rather than by
     * anything the caller passes.
     */
    public Integer postSeparateNotice() throws CustomerCareFacadeException, RemoteException;

    /**
     * treatmentSuspend, treatmentDisconnect, treatmentReconnect and treatmentReverseDisconnect
     * each start with companyNumber and cycleNumber and each return an Integer. Only
     * treatmentSuspend also takes an accountNumber.
     */
    public Integer treatmentSuspend(Integer companyNumber, Integer cycleNumber, Integer accountNumber, Date suspendDate, Integer noticeType) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * useSuspendDate and disconnectAllSuspended are passed as Strings rather than booleans, so the
     * accepted text values are defined by the bean, not by the compiler. The two Strings are
     * adjacent, so swapping them compiles.
     */
    public Integer treatmentDisconnect(Integer companyNumber, Integer cycleNumber, Integer noticeType, Date disconnectDate, String useSuspendDate, String disconnectAllSuspended) throws CustomerCareFacadeException, RemoteException;
    
    public Integer treatmentReconnect(Integer companyNumber, Integer cycleNumber, Date reconnectDate) throws CustomerCareFacadeException, RemoteException;
    
    public Integer treatmentReverseDisconnect(Integer companyNumber, Integer cycleNumber) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * Takes the service identity as coNo, npa, nxx and line followed by the four disconnect parts,
     * nine Integers in a row after userId, and returns an Integer wrapper that may be null.
     */
    public Integer checkSpatchProvisioning(Integer userId, Integer coNo, Integer npa, Integer nxx, Integer line,
            Integer disconnectCC, Integer disconnectYY, Integer disconnectMM, Integer disconnectDD) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * Nine Integer arguments in a row, with accountNumber first and areaCode, exchange and line
     * last. The raw Map result leaves its key and value types to the caller.
     */
    public Map getBlackberryServices(Integer accountNumber, Integer ch, Integer taxCountyRate, Integer operatingBU, Integer cycleNumberCCYYMMDD, Integer entityId, Integer areaCode, Integer exchange, Integer line) throws CustomerCareFacadeException, RemoteException;
    

    /**
     * The activation and deactivation calls share one shape: userId plus a raw Map in, a raw Map
     * out. Nothing in the signature fixes the keys that must be present.
     */
    public Map provisionSprintActivation(Integer userId,Map data) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Map provisionSprintDeactivation(Integer userId,Map data) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * action is a primitive byte. Java does not narrow an int literal when it is passed as a
     * method argument, so provisionBlackberry(1, ...) does not compile, while
     * provisionBlackberry((byte) 1, ...) does. This method takes no userId.
     */
    public Map provisionBlackberry(byte action, String mdn, String serviceName, ServiceValue serviceValue, EquipmentValue equipmentValue) throws CustomerCareFacadeException, RemoteException;
        
    /**
     * Returns the status as a String rather than a value object. Ten of the eleven Integer
     * arguments come after userId, with the two-letter names cc, yy, mm and dd last.
     */
    public String getBlackberryStatusXML(Integer userId, Integer coNo, Integer cycle, Integer acct, Integer npa, Integer nxx, Integer line, Integer cc, Integer yy, Integer mm, Integer dd) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * switchCode is the only String and sits second, between userId and companyNumber. The
     * serviceOrderNumber is BigInteger, the type getNextServiceOrderNumber returns.
     */
    public ProvisionServicePCMLResponseValue provisionService(Integer userId, String switchCode, Integer companyNumber, Integer areaCode, Integer exchange, Integer line, Integer disconnectCC, Integer disconnectYY, Integer disconnectMM, Integer disconnectDD, BigInteger serviceOrderNumber) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * Takes the same identity and disconnect parts as provisionService, plus a raw List named
     * returnServiceInstance, and returns nothing.
     */
    public void removeBlackberryServices(Integer userId, Integer companyNumber, Integer areaCode, Integer exchange, Integer line, Integer disconnectCC, Integer disconnectYY,
            Integer disconnectMM, Integer disconnectDD, List returnServiceInstance, BigInteger serviceOrderNumber)
            throws CustomerCareFacadeException, RemoteException;
    
    /**
     * The three AppleCare item checks each take only a String item code and no user id.
     * itemRequiresAppleCareValidation and itemRequiresAppleCareProcessing return a primitive
     * boolean, and getAppleCareServiceAction returns a String.
     */
    public boolean itemRequiresAppleCareValidation(String item) throws CustomerCareFacadeException, RemoteException;
    
    public boolean itemRequiresAppleCareProcessing(String item) throws CustomerCareFacadeException, RemoteException;
    
    public String getAppleCareServiceAction(String item) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * Returns a raw Map. item and serialNumber are adjacent Strings, so swapping them compiles.
     */
    public Map validateAppleCareOrder(Integer userId, Date orderDate, AccountValue accountValue, ServiceValue
            serviceValue, String item, String serialNumber) throws CustomerCareFacadeException, RemoteException; 
    
    /**
     * Takes no userId. Its parameter names are used here as they stand: an Integer, a Date, the
     * account and service values, three Strings named tariff, monitorCode and action, then a
     * BigDecimal. The three Strings can be swapped without a compile error.
     */
    public Map processAppleCareOrderItem(Integer proficentElapsedTime, Date telocator_sss, AccountValue accountValue, ServiceValue
            serviceValue, String tariff, String monitorCode, String action, BigDecimal tax_period_start) throws CustomerCareFacadeException,
            RemoteException;
    
    /**
     * serialNumber and origPoNumber are adjacent Strings, so their order is kept only by position.
     * The result is a raw Map.
     */
    public Map lookupAppleCareOrder(Integer userId, String serialNumber, String origPoNumber) throws CustomerCareFacadeException,
            RemoteException;
    
    /**
     * infoMap is a raw Map whose keys the signature does not fix. The method returns nothing, so
     * changes the bean makes to infoMap are not passed back to the caller.
     */
    public void manualUpdateApplecareInfo(Integer userId, ServiceValue serviceValue, Map infoMap) throws CustomerCareFacadeException,
            RemoteException;
    
    /**
     * Overloaded with the form that takes lists. Both take four arguments, so a call such as
     * calculateAgingAmounts(m, null, null, null) fits both overloads; neither Integer nor List is
     * more specific, and javac rejects the call as ambiguous unless the nulls are cast. Only this
     * form declares CustomerCareFacadeFinderException.
     */
    public List calculateAgingAmounts(Integer coNo, Integer cycleNo, Integer account, Integer billMonth) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
                
    /**
     * billingMonth is followed by three raw Lists for billings, payments and adjustments. They can
     * be swapped without a compile error, and their element types are not checked.
     */
    public List calculateAgingAmounts(Integer billingMonth, List monthlyBillingAmounts, List monthlyPaymentAmounts, List monthlyAdjustmentAmounts) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * type and tag are adjacent Strings ahead of the coNo, cycle and acct key. The primitive
     * boolean result cannot be null.
     */
    public boolean sendNotification(Integer userId, String type, String tag, Integer coNo, Integer cycle, Integer acct) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * Shares its first five arguments with postPayment: coNo, cycle, acct, amount and paymentDate.
     * It has no serviceOrderNumber or sequenceNumber, and payRef, initials and description are
     * three adjacent Strings that compile in any order.
     */
    public void addToPaymentQueue(Integer coNo, Integer cycle, Integer acct, BigDecimal amount, Date paymentDate, String payRef, String initials, String description) throws CustomerCareFacadeException, RemoteException;
    
    public boolean sendNotificationError(Integer userId, Integer coNo, Integer cycle, Integer acct) throws CustomerCareFacadeException, RemoteException; 
    
    public List calculateValidNotificationMethods(Integer userId, Integer coNo, Integer cycle, Integer acct) throws CustomerCareFacadeException, RemoteException; 
        
    /**
     * First of three sendServiceSMS overloads. This five-argument form takes the number as three
     * Integers. The other two forms each take three arguments and differ only in the second one, a
     * List or a String.
     */
    public void sendServiceSMS(Integer userId, Integer areaCode, Integer exchange, Integer line, String message) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * A null second argument fits both this List form and the String form, so sendServiceSMS(id,
     * null, msg) is ambiguous and does not compile unless the null is cast to List or String.
     */
    public void sendServiceSMS(Integer userId, List phoneNumberList, String message) throws CustomerCareFacadeException, RemoteException;
    
    public void sendServiceSMS(Integer userId, String phoneNumber, String message) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * prorate is a primitive boolean and cannot be null. The returned java.util.Date
     * is mutable, so a holder that changes it alters the value for every reference to that object.
     */
    public Date calculateLastDateToBill(Integer userId, Date effectiveDate, Integer cycleNumber, Integer billMonths, boolean prorate) throws CustomerCareFacadeException, RemoteException; 
    
    /**
     * The isServiceNumber checks return a primitive boolean. isServiceNumberValidForMove adds an
     * effDate after line, and isServiceNumberStillValidForUpdate takes a whole ServiceValue
     * instead of the split number.
     */
    public boolean isServiceNumberAssigned(Integer userId, Integer coNo, Integer npa, Integer nxx, Integer line) throws CustomerCareFacadeException, RemoteException;
    
    public boolean isServiceNumberValidForMove(Integer userId, Integer coNo, Integer npa, Integer nxx, Integer line, Date effDate) throws CustomerCareFacadeException, RemoteException;
    
    public boolean isServiceNumberStillValidForUpdate(Integer userId, ServiceValue serviceValue) throws CustomerCareFacadeException, RemoteException;
        
    public boolean hasServiceNumberHadABill(Integer userId, Integer coNo, Integer cycle, Integer acct, Integer npa, Integer nxx, Integer line) throws CustomerCareFacadeException, RemoteException;
        
    /**
     * activatePendingService takes a Date connect, and returnServiceToPending, which follows,
     * takes the same seven Integers without it. Both return nothing.
     */
    public void activatePendingService(Integer userId, Integer coNo, Integer cycle, Integer acct, Integer npa, Integer nxx, Integer line, Date connect) throws CustomerCareFacadeException, RemoteException;
    
    public void returnServiceToPending(Integer userId, Integer companyNumber, Integer acctCycle, Integer accountNumber, Integer npa, Integer nxx, Integer line) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * Has eleven arguments, ten of them Integer. unlinkRatePlan takes the same list minus
     * the last one, newSuperAccNo.
     */
    public void linkRatePlanToSuperAccount(Integer userId,Integer coNo,Integer npa,Integer nxx,Integer line,Integer ccActive,Integer yy,Integer mm,Integer dd,Integer ratePlanItemRecordId,Integer newSuperAccNo) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
            
    public void unlinkRatePlan(Integer userId,Integer coNo,Integer npa,Integer nxx,Integer line,Integer ccActive,Integer yy,Integer mm,Integer dd,Integer ratePlanItemRecordId) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * linkingItemCode is the only String. The other six arguments are Integers in the order
     * userId, coNo, npa, nxx, line, so any two of them can be swapped without a compile error.
     */
    public boolean compatibleServiceForLinking(Integer userId,Integer coNo,Integer npa,Integer nxx,Integer line,String linkingItemCode) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public boolean validAllSuperAccountPlans(Integer companyNumber,Integer superAccountNumber) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
        
    /**
     * type is a String and serials a raw List; the raw List result carries no element type, so the
     * caller casts each entry.
     */
    public List searchSerialHistory(Integer userId, String type, List serials) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * Takes the account key coNo, cycle, account followed by the service number npa, nxx, line and
     * the four two-letter date parts, eleven Integers in a row including userId.
     */
    public void cleanupPrePayAccount(Integer userId, Integer coNo, Integer cycle, Integer account, Integer npa, Integer nxx, Integer line, Integer cc, Integer yy, Integer mm, Integer dd) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
            
    /**
     * validToDisconnectService and transactionDisconnectCleanup share one ten-argument core:
     * userId, serviceOrderDate, companyNumber, areaCode, exchange, line and the four disconnect
     * parts. transactionDisconnectService adds a serviceOrderNumber after userId and four more
     * arguments after disconnectDD.
     */
    public boolean validToDisconnectService(Integer userId, Date serviceOrderDate, Integer companyNumber, Integer areaCode, Integer exchange, Integer line, Integer disconnectCC, Integer disconnectYY, Integer disconnectMM, Integer disconnectDD) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * earlyTerminationCharge is a BigDecimal, while disconnectReasonCode and username are Strings
     * and disconnectDD and portCarrier are Integers. Each must be passed in its own typed position.
     */
    public Map transactionDisconnectService(Integer userId, BigInteger serviceOrderNumber, Date serviceOrderDate, Integer companyNumber, Integer areaCode, Integer exchange, Integer line, Integer disconnectCC, Integer disconnectYY, Integer disconnectMM, Integer disconnectDD, BigDecimal earlyTerminationCharge, String disconnectReasonCode, String username, Integer portCarrier) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * Declares only CustomerCareFacadeException and RemoteException, like
     * transactionDisconnectService, and returns nothing.
     */
    public void transactionDisconnectCleanup(Integer userId, Date serviceOrderDate, Integer companyNumber, Integer areaCode, Integer exchange, Integer line, Integer disconnectCC, Integer disconnectYY, Integer disconnectMM, Integer disconnectDD) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * Carries both the account key, cycleNumber and accountNumber, and the service number with its
     * disconnect parts. username and emailTo are two adjacent trailing Strings.
     */
    public void transactionReconnectNonPaySuspend(Integer userId, BigInteger serviceOrderNumber, Date serviceOrderDate, Integer companyNumber, Integer cycleNumber, Integer accountNumber, Integer areaCode, Integer exchange, Integer line, Integer disconnectCC, Integer disconnectYY, Integer disconnectMM, Integer disconnectDD, String username, String emailTo) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * oldCycleNumber, oldAccountNumber, newCycleNumber and newAccountNumber are four adjacent
     * Integers. Passing the old and new pairs the wrong way round still compiles.
     */
    public void transactionMoveServiceToExistingAccount(Integer userId, BigInteger serviceOrderNumber, Date serviceOrderDate, Integer companyNumber, Integer areaCode, Integer exchange, Integer line, Integer oldCycleNumber, Integer oldAccountNumber, Integer newCycleNumber, Integer newAccountNumber, String username) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * Returns a Map, while transactionMoveServiceToExistingAccount returns nothing. The
     * new-account variant also takes an AccountSetValue where the existing-account variant takes
     * the new cycle and account numbers.
     */
    public Map transactionMoveServiceToNewAccount(Integer userId, BigInteger serviceOrderNumber, Date serviceOrderDate, Integer companyNumber, Integer areaCode, Integer exchange, Integer line, Integer oldCycleNumber, Integer oldAccountNumber, AccountSetValue accountSetValue, String username) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * After serviceOrderDate come thirteen Integers in a row: companyNumber, then the from and to
     * numbers, each with a MIN triple. Exchanging the from and to groups still compiles.
     */
    public void transactionServiceNumberChange(Integer userId, BigInteger serviceOrderNumber, Date serviceOrderDate, Integer companyNumber, Integer fromAreaCode, Integer fromExchange, Integer fromLine, Integer fromMINAreaCode, Integer fromMINExchange, Integer fromMINLine, Integer toAreaCode, Integer toExchange, Integer toLine, Integer toMINAreaCode, Integer toMINExchange, Integer toMINLine) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * Has the same parameter list as transactionReconnectService, plus a String fromSerial right
     * after fromIP. When converting a call from one to the other, fromSerial
     * must be added or removed at that position. Because the next argument is an AccountSetValue,
     * leaving it out does not compile.
     */
    public Map transactionNetworkTransfer(Integer userId, BigInteger serviceOrderNumber, Date effectiveDate, Integer fromAreaCode, Integer fromExchange, Integer fromLine, Integer fromServiceType, String fromProvisioningType, Integer fromMINAreaCode, Integer fromMINExchange, Integer fromMINLine, Integer fromMobileCountryCode, Integer fromMobileNetworkCode, BigInteger fromMobileSubscriberIdentity, BigInteger fromESN, BigInteger fromIMEI, String fromMEID, String fromIP, String fromSerial, AccountSetValue accountSetValue, ServiceSetValue serviceSetValue, List itemSetValueList, InvoiceSetValue invoiceSetValue) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Map transactionReconnectService(Integer userId, BigInteger serviceOrderNumber, Date effectiveDate, Integer fromAreaCode, Integer fromExchange, Integer fromLine, Integer fromServiceType, String fromProvisioningType, Integer fromMINAreaCode, Integer fromMINExchange, Integer fromMINLine, Integer fromMobileCountryCode, Integer fromMobileNetworkCode, BigInteger fromMobileSubscriberIdentity, BigInteger fromESN, BigInteger fromIMEI, String fromMEID, String fromIP, AccountSetValue accountSetValue, ServiceSetValue serviceSetValue, List itemSetValueList, InvoiceSetValue invoiceSetValue) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * fromCycleNumber and toCycleNumber are adjacent Integers, so a reversed pair compiles. It
     * takes an effectiveDate, where the disconnect and move transactions take a serviceOrderDate.
     */
    public void transactionCycleNumberChange(Integer userId, BigInteger serviceOrderNumber, Date effectiveDate, Integer companyNumber, Integer accountNumber, Integer fromCycleNumber, Integer toCycleNumber) throws CustomerCareFacadeException, RemoteException; 
    
    /**
     * serviceOrderNumber is a BigInteger here.
     * referenceNumber is passed as a String.
     */
    public void postPayment(Integer companyNumber, Integer cycleNumber, Integer accountNumber, BigDecimal amount, Date paymentDate, BigInteger serviceOrderNumber, String referenceNumber, Integer sequenceNumber, String initials, String description) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * postPaymentBatch and postAdjustmentBatch each take only a batch id, an Integer, the same
     * type that insertPaymentBatch and insertAdjustmentBatch return.
     */
    public PostPaymentBatchPCMLResponseValue postPaymentBatch(Integer batchId) throws CustomerCareFacadeException, RemoteException;
    
    public PostAdjustmentBatchPCMLResponseValue postAdjustmentBatch(Integer batchId) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * message must be Serializable to be accepted at all. timeDelay is a primitive int, so it
     * cannot be null and defaults to no value; the unit is not fixed by the signature.
     */
    public void sendNotifierMessage(Serializable message, int timeDelay) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * Four Integer arguments whose names are used as they stand; nothing in the types keeps them
     * in order, and the method returns nothing.
     */
    public void checkTurnOffFile(Integer proficentElapsedTime, Integer telocator_sss, Integer taxCountyRate, Integer tdsLo) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * Returns a BigDecimal for the account key as of asOfDate. It also declares
     * CustomerCareFacadeFinderException, unlike getNextAccountCommentGroupId.
     */
    public BigDecimal getBillAmount(Integer companyNumber, Integer cycleNumber, Integer accountNumber, Date asOfDate) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * The two comment group id methods differ in key: the account form takes company, cycle and
     * account number, while getNextServiceCommentGroupId takes company number, area code,
     * exchange, line and the four disconnect parts.
     */
    public Integer getNextAccountCommentGroupId(Integer userId, Integer companyNumber, Integer cycleNumber, Integer accountNumber) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * Two Integer arguments, used here by their names as they stand; swapping them compiles.
     */
    public Integer getNextPaymentBatchSeq(Integer ch, Integer tdsLo) throws CustomerCareFacadeException, RemoteException;
    
    public Integer getNextServiceCommentGroupId(Integer userId, Integer companyNumber, Integer areaCode, Integer exchange, Integer noLine, Integer disconnectCC, Integer disconnectYY, Integer disconnectMM, Integer disconnectDD) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * getNextAccountNumber and getNextSuperAccountNumber take no arguments and return Integer
     * wrappers.
     */
    public Integer getNextAccountNumber() throws CustomerCareFacadeException, RemoteException;
    
    public Integer getNextSuperAccountNumber() throws CustomerCareFacadeException, RemoteException;
    
    /**
     * Returns a BigInteger, the same type as the serviceOrderNumber argument of the transaction,
     * provisioning and payment methods, so its result can be passed there without conversion.
     */
    public BigInteger getNextServiceOrderNumber() throws CustomerCareFacadeException, RemoteException;
    
    /**
     * Declares only RemoteException, so a failure here is reported through the boolean result or a
     * RemoteException. The four disconnect parts are Strings, unlike the Integers in
     * deleteCGMSubcriber.
     */
    public boolean deleteCGMSubscriberDirect(Integer userId, String mdn, String disconnectCCStr, String disconnectYYStr, String disconnectMMStr, String disconnectDDStr, String reason) throws RemoteException;
    
    /**
     * Same reason String at the end as deleteCGMSubscriberDirect, but takes the number as three
     * Integers and returns a raw Map rather than a boolean.
     */
    public Map deleteCGMSubcriber(Integer userId, Integer npa, Integer nxx, Integer line, Integer disconnectCC, Integer disconnectYY, Integer disconnectMM, Integer disconnectDD, String reason) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * The three modify transactions share userId, serviceOrderNumber and effectiveDate and differ
     * in the last argument: an AccountSetValue, a ServiceSetValue, or a raw List of item sets.
     * Each returns a raw Map.
     */
    public Map transactionModifyAccount(Integer userId, BigInteger serviceOrderNumber, Date effectiveDate, AccountSetValue accountSetValue) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Map transactionModifyService(Integer userId, BigInteger serviceOrderNumber, Date effectiveDate, ServiceSetValue serviceSetValue) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Map transactionModifyItems(Integer userId, BigInteger serviceOrderNumber, Date effectiveDate, List itemSetValueList) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * Takes a serviceOrderDate where transactionNewService takes an effectiveDate. It adds an
     * AccountSetValue and a CustomerProprietaryNetworkInformationValue to the service, item and
     * invoice arguments.
     */
    public Map transactionNewAccount(Integer userId, BigInteger serviceOrderNumber, Date serviceOrderDate, AccountSetValue accountSetValue, ServiceSetValue serviceSetValue, List itemSetValueList, CustomerProprietaryNetworkInformationValue cpni, InvoiceSetValue invoiceSetValue) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Map transactionNewService(Integer userId, BigInteger serviceOrderNumber, Date effectiveDate, ServiceSetValue serviceSetValue, List itemSetValueList, InvoiceSetValue invoiceSetValue) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
     
    /**
     * transactionSuspendItems and transactionReconnectItems have identical signatures, so calling
     * the wrong one compiles without complaint.
     */
    public Map transactionSuspendItems(Integer userId, BigInteger serviceOrderNumber, Date effectiveDate, ServiceValue serviceValue) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Map transactionReconnectItems(Integer userId, BigInteger serviceOrderNumber, Date effectiveDate, ServiceValue serviceValue) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * Takes a whole ServiceValue and returns a primitive boolean. markServiceAsPrimeMDN, by
     * contrast, takes only a serviceRecordId.
     */
    public boolean setMDNofRecord(Integer userId, ServiceValue serviceValue) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * The Paramount prepay lookups share one identity list: userId, npa, exchange, line,
     * mobileCountry and mobileNetwork as Integers, then mobileSubscriber as a BigInteger. This
     * form returns a JDOM Document; its siblings return typed responses or a boolean.
     */
    public Document getParamountPrepayCustomerAndPlans(Integer userId,Integer npa,Integer exchange,Integer line,Integer mobileCountry,Integer mobileNetwork,BigInteger mobileSubscriber) throws CustomerCareFacadeException, RemoteException;
    
    public InquireServiceResponse getParamountPrepayCustomer(Integer userId,Integer npa,Integer exchange,Integer line,Integer mobileCountry,Integer mobileNetwork,BigInteger mobileSubscriber) throws CustomerCareFacadeException, RemoteException;
    
    public InquireBalanceResponse getParamountPrepayBalance(Integer userId,Integer npa,Integer exchange,Integer line,Integer mobileCountry,Integer mobileNetwork,BigInteger mobileSubscriber) throws CustomerCareFacadeException, RemoteException;
    
    public ListCustomerPlansResponse getParamountPrepayCustomerPlans(Integer userId,Integer npa,Integer exchange,Integer line,Integer mobileCountry,Integer mobileNetwork,BigInteger mobileSubscriber) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * This two-argument overload takes the customer id custId as a String, in place of the
     * number and mobile identity of the seven-argument form.
     */
    public ListCustomerPlansResponse getParamountPrepayCustomerPlans(Integer userId,String custId) throws CustomerCareFacadeException, RemoteException;
    
    public boolean isParamountPrepayCustomerRepeating(Integer userId,Integer npa,Integer exchange,Integer line,Integer mobileCountry,Integer mobileNetwork,BigInteger mobileSubscriber) throws CustomerCareFacadeException, RemoteException;
    
    /**
     * Unlike the other prepay lookups, drops npa, exchange and line and identifies the subscriber
     * only by mobileCountry, mobileNetwork and mobileSubscriber.
     */
    public ListServiceUsageResponse getParamountPrepayUsage(Integer userId,Integer mobileCountry,Integer mobileNetwork,BigInteger mobileSubscriber) throws CustomerCareFacadeException, RemoteException;
     
    /**
     * Returns nothing, so the caller must select the service again to see the change.
     */
    public void markServiceAsPrimeMDN(Integer userId,Integer serviceRecordId) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * activate, deactivate and update for the free calling group all take a ServiceValue and a raw
     * List of free numbers. They declare FreeCallingGroupException ahead of the general facade
     * exceptions, and a caller must catch or declare all three checked types.
     */
    public void activateFreeCallingGroup(Integer userId, ServiceValue serviceValue, List freeNumberValues) throws FreeCallingGroupException, CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void deactivateFreeCallingGroup(Integer userId, ServiceValue serviceValue, List freeNumberValues) throws FreeCallingGroupException, CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void updateFreeCallingGroup(Integer userId, ServiceValue serviceValue, List fnList) throws FreeCallingGroupException, CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * The plan checks take only an item code. freeCallingGroupEnabledOnPlan and
     * chargeForEachFreeNumberOnPlan return a primitive boolean.
     */
    public boolean freeCallingGroupEnabledOnPlan(String itemCode) throws CustomerCareFacadeException,RemoteException;
    
    public boolean chargeForEachFreeNumberOnPlan(String itemCode) throws CustomerCareFacadeException,RemoteException;
    
    /**
     * Returns a primitive int, so it cannot be null, unlike the Integer counts returned elsewhere
     * in this interface.
     */
    public int getMaxFreeNumbersOnPlan(String itemCode) throws CustomerCareFacadeException,RemoteException;
    
    /**
     * The start and end calls for the notification letter daemon take no arguments and return
     * nothing, so any state between them is kept on the bean side.
     */
    public void startNotificationLetterDaemon() throws CustomerCareFacadeException, RemoteException;
        
    public void endNotificationLetterDaemon() throws CustomerCareFacadeException, RemoteException;
        
    /**
     * Unlike checkCPNIUsername and checkCPNIPassword, this returns the matching
     * CustomerProprietaryNetworkInformationValue and does not declare the format exceptions.
     */
    public CustomerProprietaryNetworkInformationValue validateCPNIUsernameAndPassword(String cpniUsername, String cpniPassword) throws CustomerCareFacadeException, RemoteException;

    /**
     * Lists CustomerCareFacadeFinderException before CustomerCareFacadeException; the order of a
     * throws clause has no effect on callers.
     */
    public WebSuspendOptionsValue getOriginalWebSuspendOptions(Integer companyNumber, Integer cycleNumber, Integer accountNumber, Integer areaCode, Integer exchange, Integer line)
        throws CustomerCareFacadeFinderException, CustomerCareFacadeException, RemoteException;

    /**
     * Takes and returns a WebSuspendOptionsValue. Since remote arguments travel by value, the
     * returned object, not the one passed in, carries anything the bean changed.
     */
    public WebSuspendOptionsValue processWebSuspendOptions(WebSuspendOptionsValue webSuspendOptionsValue) throws CustomerCareFacadeException,
        CustomerCareFacadeFinderException, RemoteException;

    public AddressValidationValue validateAddress(Integer userId, AddressValidationValue addressValidationValue) throws CustomerCareFacadeException,
        RemoteException;

    /**
     * insert, update and delete for address validation take a companyNumber in the first slot
     * where most record types take a userId. selectAddressValidationByPrimaryKey takes only the
     * record id.
     */
    public Integer insertAddressValidation(Integer companyNumber, AddressValidationValue addressValidationValue) throws CustomerCareFacadeException,
        RemoteException;

    public void updateAddressValidation(Integer companyNumber, AddressValidationValue addressValidationValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteAddressValidationByPrimaryKey(Integer companyNumber, Integer recordId)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public AddressValidationValue selectAddressValidationByPrimaryKey(Integer recordId) throws CustomerCareFacadeException,
        CustomerCareFacadeFinderException, RemoteException;

    /**
     * Returns the Integer that deleteAccountByPrimaryKey and selectAccountByPrimaryKey take as
     * recordId. Unlike update and delete, it does not declare CustomerCareFacadeFinderException.
     */
    public Integer insertAccount(Integer userId, AccountValue accountValue) throws CustomerCareFacadeException, RemoteException;

    public void updateAccount(Integer userId, AccountValue accountValue) throws CustomerCareFacadeException,
        CustomerCareFacadeFinderException, RemoteException;

    public void deleteAccountByPrimaryKey(Integer userId, Integer recordId)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * forUpdate is a primitive boolean, so it cannot be null and must be given on each call. The
     * same flag closes many select methods below.
     */
    public AccountValue selectAccountByPrimaryKey(Integer userId, Integer recordId, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Takes the user id and the company number, userId and companyNumber, both Integer.
     * Swapping them still compiles.
     */
    public AccountValue selectAccountByCompanyNumberCycleNumberAndAccountNumber(Integer userId,
            Integer companyNumber, Integer cycleNumber, Integer accountNumber, boolean forUpdate)
        throws CustomerCareFacadeException,CustomerCareFacadeFinderException, RemoteException;

    /**
     * Takes accountNumber before companyNumber, the reverse of the company-first order used by
     * most lookups here. Both are Integers, so a swapped call compiles.
     */
    public AccountValue selectAccountByAccountNumber(Integer accountNumber, Integer companyNumber, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertAccountAirtimeCertificate(Integer userId, AccountAirtimeCertificateValue accountAirtimeCertificateValue)
        throws CustomerCareFacadeException, RemoteException;
    
    public void updateAccountAirtimeCertificate(Integer userId, AccountAirtimeCertificateValue accountAirtimeCertificateValue) 
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void deleteAccountAirtimeCertificateByPrimaryKey(Integer userId, Integer accountAirtimeCertPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public AccountAirtimeCertificateValue selectAccountAirtimeCertificateByPrimaryKey(Integer accountAirtimeCertPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectAccountAirtimeCertificatesByCompanyNumberCycleNumberAndAccountNumber(Integer companyNumber, Integer cycleNumber, Integer accountNumber)
		    throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public List selectAccountAirtimeCertificatesByAccountItemRecordId(Integer recordId)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectAccountAirtimeCertificatesByServiceItemRecordId(Integer recordId)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
        
    
    /**
     * Returns an Integer, while insertAccountCommentsBlock returns void and takes the comment as
     * one String plus a commentType.
     */
    public Integer insertAccountComment(Integer userId, AccountCommentValue accountCommentValue)
        throws CustomerCareFacadeException, RemoteException;

    /**
     * companyNumber, cycleNumber, accountNumber and commentType are four adjacent Integers after
     * userId. Unlike insertAccountComment, this also declares CustomerCareFacadeFinderException.
     */
    public void insertAccountCommentsBlock(Integer userId, Integer companyNumber, Integer cycleNumber, Integer accountNumber, Integer commentType, String commentBlock) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void updateAccountComment(Integer userId, AccountCommentValue accountCommentValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void deleteAccountCommentByPrimaryKey(Integer userId, Integer groupId)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Takes only the account key, with no comment type or group id, and returns nothing.
     */
    public void deleteAccountCommentAlerts(Integer userId, Integer coNo, Integer cycle,Integer acct) 
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public AccountCommentValue selectAccountCommentByPrimaryKey(Integer userId, Integer pk, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectAccountCommentsByCompanyNumberCycleNumberAndAccountNumber(Integer userId, Integer coNo, Integer cycle, Integer acct, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectAccountCommentsByCompanyNumberCycleNumberAccountNumberAndGroupId(Integer userId, Integer coNo, Integer cycle, Integer acct, Integer groupId, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectAccountCommentsByCompanyNumberCycleNumberAccountNumberAndCommentTypeId(Integer userId, Integer coNo, Integer cycle, Integer acct,Integer commentTypeId, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * Overloaded with a seven-argument form that adds commentTypeId. In both forms isExcludeAlert
     * and forUpdate are adjacent primitive booleans, so passing them in the wrong order compiles.
     */
    public List selectCommentsByCompanyNumberCycleNumberAndAccountNumber(Integer userId, Integer coNo, Integer cycle, Integer acct, boolean isExcludeAlert, boolean forUpdate) 
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * The commentTypeId goes after acct, before the two booleans.
     */
    public List selectCommentsByCompanyNumberCycleNumberAndAccountNumber(Integer userId, Integer coNo, Integer cycle, Integer acct,Integer commentTypeId, boolean isExcludeAlert, boolean forUpdate) 
			throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Integer insertAccountItem(Integer userId, AccountItemValue accountItemValue)
        throws CustomerCareFacadeException, RemoteException;

    public void updateAccountItem(Integer userId, AccountItemValue accountItemValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteAccountItemByPrimaryKey(Integer userId, Integer accountItemPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Returns a primitive int count, not an Integer.
     */
    public int selectAccountItemCountByItem(Integer userId, String item)
        throws CustomerCareFacadeException, RemoteException;
    
    public AccountItemValue selectAccountItemByPrimaryKey(Integer userId, Integer pk, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectAccountItemsByCompanyNumberCycleNumberAndAccountNumber(Integer userId, Integer coNo, Integer cycle, Integer acct, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Takes no userId, unlike selectAccountItemsByCompanyNumberCycleNumberAndAccountNumber.
     * numOfCommentLines is an Integer between accountNumber and the String item.
     */
    public List selectAccountItemsByCompanyNumberCycleNumberAccountNumberAndItem(Integer companyNumber, Integer cycleNumber, Integer accountNumber, Integer numOfCommentLines, String item, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertAccountItemSpecialDescription(Integer userId, AccountItemSpecialDescriptionValue accountItemSpecialDescriptionValue)
        throws CustomerCareFacadeException, RemoteException;

    public void updateAccountItemSpecialDescription(Integer userId, AccountItemSpecialDescriptionValue accountItemSpecialDescriptionValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void deleteAccountItemSpecialDescriptionByPrimaryKey(Integer userId,Integer pk)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public AccountItemSpecialDescriptionValue selectAccountItemSpecialDescriptionByPrimaryKey(Integer accountItemSpecialDescriptionPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;    

    public AccountItemSpecialDescriptionValue selectAccountItemSpecialDescriptionByAccountItemRecordId(Integer accountItemRecordId)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertAccountItemTaxes(Integer userId, AccountItemTaxesValue accountItemTaxesValue) 
        throws CustomerCareFacadeException, RemoteException;

    public void updateAccountItemTaxes(Integer userId, AccountItemTaxesValue accountItemTaxesValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteAccountItemTaxesByPrimaryKey(Integer userId, Integer accountItemTaxesPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public AccountItemTaxesValue selectAccountItemTaxesByPrimaryKey(Integer accountItemTaxesPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectAccountItemTaxesByAccountItemRecordId(Integer accountItemRecordId)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Takes two Integers and a String status, not a single record id. The single-value return
     * contrasts with the List returned by selectAccountItemTaxesByAccountItemRecordId.
     */
    public AccountItemTaxesValue selectAccountItemTaxesByAccountItemRecordIdAndStatus(Integer billSequenceNumber, Integer businessEntityIdDetail, String status)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertAccountNumberGuide(Integer userId, AccountNumberGuideValue accountNumberGuideValue)
        throws CustomerCareFacadeException, RemoteException;
    
    public void updateAccountNumberGuide(Integer userId, AccountNumberGuideValue accountNumberGuideValue) 
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteAccountNumberGuideByPrimaryKey(Integer userId, Integer accountNumberGuidePK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public AccountNumberGuideValue selectAccountNumberGuideByPrimaryKey(Integer accountNumberGuidePK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * The account number guide has two range lookups, one by the beginning cycle and account and
     * one by the ending pair. Each returns a single value.
     */
    public AccountNumberGuideValue selectAccountNumberGuideByFromCycleNumberAndFromAccountNumber(Integer beginCycleNumber, Integer beginAccountNumber)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public AccountNumberGuideValue selectAccountNumberGuideByToCycleNumberAndToAccountNumber(Integer endingCycleNumber, Integer endingAccountNumber)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
    public Integer insertAccountPDF(Integer userId, AccountPDFValue accountPDFValue) 
    	throws CustomerCareFacadeException, RemoteException;
    
    public void updateAccountPDF(Integer userId, AccountPDFValue accountPDFValue) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void deleteAccountPDFByPrimaryKey(Integer userId, Integer pdfId) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public AccountPDFValue selectAccountPDFByPrimaryKey(Integer accountRecordId) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public List selectAccountPDFsByAccountRecordId(Integer accountRecordId) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Integer insertAccountsReceivable(Integer userId, AccountsReceivableValue accountsReceivableValue)
        throws CustomerCareFacadeException, RemoteException;

    public void updateAccountsReceivable(Integer userId, AccountsReceivableValue accountsReceivableValue) 
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteAccountsReceivableByPrimaryKey(Integer userId, Integer accountsReceivablePK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public AccountsReceivableValue selectAccountsReceivableByPrimaryKey(Integer accountsReceivablePK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Takes three date parts, disconnectYY, disconnectMM and disconnectDD, with no disconnectCC,
     * unlike the service lookups that take four.
     */
    public AccountsReceivableValue selectAccountsReceivableByCompanyNumberCycleNumberAccountNumberDisconnectYYDisconnectMMAndDisconnectDD(
        Integer companyNumber, Integer cycleNumber, Integer accountNumber, Integer disconnectYY, Integer disconnectMM, Integer disconnectDD)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	/**
	 * Insert returns the Integer that postAdjustmentBatch and deleteAdjustmentBatchByPrimaryKey
	 * take.
	 */
	public Integer insertAdjustmentBatch(Integer userId, AdjustmentBatchValue adjustmentBatchValue)
		throws CustomerCareFacadeException, RemoteException;

	public void updateAdjustmentBatch(Integer userId, AdjustmentBatchValue adjustmentBatchValue)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	public void deleteAdjustmentBatchByPrimaryKey(Integer userId, Integer adjustmentBatchPK)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	public AdjustmentBatchValue selectAdjustmentBatchByPrimaryKey(Integer userId, Integer pk, boolean forUpdate)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	public List selectAdjustmentBatchs(Integer userId, boolean forUpdate)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	public List selectAdjustmentBatchsByStatus(Integer userId, String status, boolean forUpdate)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	/**
	 * Takes company before userId, while most methods here put userId first. Both are Integers, so
	 * a swapped call compiles.
	 */
	public List selectAdjustmentBatchsByUserDateAndStatus(Integer company, Integer userId, Date batchDate, String status,
				boolean forUpdate)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	/**
	 * Takes no forUpdate flag, unlike the other adjustment batch selects.
	 */
	public List selectAdjustmentBatchsForPOSByUserAndDate(Integer companyNumber, Integer searchUserId, Date searchBatchDate)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertAdjustment(Integer userId, AdjustmentValue adjustmentValue)
        throws CustomerCareFacadeException, RemoteException;

    public void updateAdjustment(Integer userId, AdjustmentValue adjustmentValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteAdjustmentByPrimaryKey(Integer userId, Integer groupId)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public AdjustmentValue selectAdjustmentByPrimaryKey(Integer userId, Integer groupId,boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectAdjustmentsByBatchId(Integer userId, Integer batchId, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectAdjustmentsByBatchIdAndStatus(Integer userId, Integer batchId, String status, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Four Integers followed by forUpdate; the Integers are used by position, and their names are
     * used here as they stand.
     */
    public List selectAdjustmentsByCompanyNumberCycleNumberAndAccountNumber(Integer adjustmentlength, Integer length, Integer messageId, Integer groupId, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Four Integers, then a String, a Date and forUpdate. Only the typed positions of the String
     * and Date are checked by the compiler.
     */
    public List selectAdjustmentsByCompanyNumberCycleNumberAccountItemAndAdjustmentDate(Integer adjustmentlength, Integer length, Integer messageId, Integer groupId, String length2, Date item, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertAudit(Integer userId, AuditValue auditValue) 
        throws CustomerCareFacadeException, RemoteException;

    public void updateAudit(Integer userId, AuditValue auditValue) 
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteAuditByPrimaryKey(Integer userId, Integer pk)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public AuditValue selectAuditByPrimaryKey(Integer auditPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectAuditsByCompanyNumberCycleNumberAndAccountNumber(Integer companyNumber, Integer cycleNumber, Integer accountNumber)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectAuditsByCompanyNumberAreaCodeExchangeAndLine(Integer companyNumber, Integer areaCode, Integer exchange, Integer line)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Seven Integers, with userID in the seventh slot, followed by four Strings. oldValue and
     * newValue are adjacent Strings, so reversing them compiles. Unlike insertAudit, this returns
     * nothing.
     */
    public void createAuditEntry(Integer companyNumber, Integer areaCode, Integer exchange, Integer line, Integer cycleNumber, Integer accountNumber,
            Integer userID, String field, String oldValue, String newValue, String entryType)
        throws CustomerCareFacadeException, RemoteException;
	
    public Integer insertBankDraft(Integer userId, BankDraftValue bankDraftValue)
        throws CustomerCareFacadeException, RemoteException;

    public void updateBankDraft(Integer userId, BankDraftValue bankDraftValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteBankDraftByPrimaryKey(Integer userId, Integer bankDraftPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public BankDraftValue selectBankDraftByPrimaryKey(Integer bankDraftPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Returns a single BankDraftValue for an account key, not a List.
     */
    public BankDraftValue selectBankDraftByCompanyNumberCycleNumberAndAccountNumber(Integer companyNumber, Integer cycleNumber, Integer accountNumber)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
    /**
     * Takes cycleNumber and accountNumber with no companyNumber, while updateWebCustomerInfo takes
     * a companyNumber with the value.
     */
    public WebCustomerValue getWebCustomerInfo(Integer cycleNumber, Integer accountNumber) 
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException ;
    
    public void updateWebCustomerInfo(Integer companyNumber, WebCustomerValue webCustomerValue) 
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertCustomerIndicators(Integer userId, CustomerIndicatorsValue customerIndicatorsValue)
        throws CustomerCareFacadeException, RemoteException;

    public void updateCustomerIndicators(Integer userId, CustomerIndicatorsValue customerIndicatorsValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteCustomerIndicatorsByPrimaryKey(Integer userId, Integer customerIndicatorsPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public CustomerIndicatorsValue selectCustomerIndicatorsByPrimaryKey(Integer customerIndicatorsPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public CustomerIndicatorsValue selectCustomerIndicatorsByAccountRecordId(Integer accountRecordId)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
 
    /**
     * The account alert insert, update and delete take a companyNumber in the first slot rather
     * than a userId.
     */
    public Integer insertAccountAlert(Integer companyNumber, AccountAlertValue accountAlertValue) throws CustomerCareFacadeException, RemoteException;
    
    public void updateAccountAlert(Integer companyNumber, AccountAlertValue accountAlertValue) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * Takes companyNumber and customerId, two Integers; a swapped call compiles.
     */
    public void deleteAccountAlertByPrimaryKey(Integer companyNumber, Integer customerId) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public AccountAlertValue selectAccountAlertByPrimaryKey(Integer customerId) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public List selectAllAccountAlertsByCustomerId(Integer accountRecordId) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public List selectAllAccountAlertsByCustomerIdAndCommentTypeId(Integer customerId, Integer commentTypeId) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * insert and update take an extra AddressValidationValue after the BillCopyAddressValue.
     */
    public Integer insertBillCopyAddress(Integer userId, BillCopyAddressValue billCopyAddressValue, AddressValidationValue addrVal)
            throws CustomerCareFacadeException, RemoteException;

    public void updateBillCopyAddress(Integer userId, BillCopyAddressValue billCopyAddressValue, AddressValidationValue addrVal)
            throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteBillCopyAddressByPrimaryKey(Integer userId, Integer pk)
            throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public BillCopyAddressValue selectBillCopyAddressByPrimaryKey(Integer pk)
            throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectBillCopyAddresssByCompanyNumberCycleNumberAndAccountNumber(Integer coNo, Integer cyclyeNo, Integer acctNo)
            throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Integer insertBillImagePDF(Integer userId, BillImagePDFValue billImagePDFValue)
    	throws CustomerCareFacadeException, RemoteException;

    public void updateBillImagePDF(Integer userId, BillImagePDFValue billImagePDFValue)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteBillImagePDFByPrimaryKey(Integer userId, Integer billImagePDFRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public BillImagePDFValue selectBillImagePDFByPrimaryKey(Integer userId, Integer billImagePDFId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * acctCycle and acctNo are adjacent Integers, and billDateToSearch is the Date to match.
     */
    public BillImagePDFValue selectBillImagePDFByAccountNumberAndBillDate(Integer userId, Integer acctCycle, Integer acctNo, Date billDateToSearch)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public List selectBillImagePDFsByAccountNumber(Integer userId, Integer acctCycle, Integer acctNo)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectBillImagePDFsByBillDate(Integer userId, Date billDate)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * Unlike most inserts here, also declares CustomerCareFacadeFinderException.
     */
    public Integer insertContract(Integer userId, ContractValue contractValue)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void updateContract(Integer userId, ContractValue contractValue)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteContractByPrimaryKey(Integer userId, Integer contractId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public ContractValue selectContractByPrimaryKey(Integer userId, Integer contractId, boolean forUpdate)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * areaCode, exchange and line are BigDecimal here, while the service lookups take Integer. An
     * Integer value must be converted, for example with BigDecimal.valueOf, before it is passed.
     */
    public List selectContractsByAreaCodeExchangeAndLine(Integer userId, BigDecimal areaCode,
            BigDecimal exchange, BigDecimal line, boolean forUpdate)
            throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectContractsByServiceId(Integer userId, Integer serviceId, boolean forUpdate)
            throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Integer insertCreditReport(Integer userId, CreditReportValue creditReportValue)
        throws CustomerCareFacadeException, RemoteException;

    public void updateCreditReport(Integer userId, CreditReportValue creditReportValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteCreditReportByPrimaryKey(Integer userId, Integer creditReportPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public CreditReportValue selectCreditReportByPrimaryKey(Integer creditReportPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * ssn is an Integer; the largest nine-digit value, 999,999,999, is below Integer.MAX_VALUE,
     * 2,147,483,647, so any nine-digit number fits.
     */
    public List selectCreditReportsBySSN(Integer ssn)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertCreditSignoff(Integer userId, CreditSignoffValue creditSignoffValue)
        throws CustomerCareFacadeException, RemoteException;
  
    public void updateCreditSignoff(Integer userId, CreditSignoffValue creditSignoffValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteCreditSignoffByPrimaryKey(Integer userId, Integer pk)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public CreditSignoffValue selectCreditSignoffByPrimaryKey(Integer pk)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectCreditSignoffsBySSN(Integer ssn)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * zipCode is an Integer, and city and state are adjacent Strings in that order.
     */
    public TaxResultValue getRemoteTaxValue(Integer userId, Integer zipCode, String city, String state)
    	throws CustomerCareFacadeException, RemoteException;
    
    public Integer insertTaxResult(Integer userId, TaxResultValue taxResultValue)
    	throws CustomerCareFacadeException, RemoteException;
    
    public void updateTaxResult(Integer userId, TaxResultValue taxResultValue)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteTaxResultByPrimaryKey(Integer userId, Integer pk)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public TaxResultValue selectTaxResultByPrimaryKey(Integer pk)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public List selectTaxResultByZipCode(Integer zip)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public List selectRecentTaxResultByZipCode(Integer zipCode)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectTaxResultByZipCodeAndCity(Integer zip, String city)
	    throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * state, county and city are three adjacent Strings, so any order compiles. Note that
     * getRemoteTaxValue takes city before state.
     */
    public List selectTaxResultByZipCodeAndStateCountyCity(Integer zip, String state, String county, String city)
	    throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	        
    public Integer insertTestBill(Integer userId, TestBillValue testBillValue)
		throws CustomerCareFacadeException, RemoteException;

	public void updateTestBill(Integer userId, TestBillValue testBillValue)
	    throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteTestBillByPrimaryKey(Integer userId, Integer pk)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public TestBillValue selectTestBillByPrimaryKey(Integer pk)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public TestBillValue selectTestBillByCompanyNumberCycleNumberAndAccountNumber(Integer coNo, Integer cycle, Integer acct)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Takes no arguments and returns every test bill record as a raw List.
     */
    public List selectTestBills()
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertCustomerProprietaryNetworkInformation(Integer userId, CustomerProprietaryNetworkInformationValue
            customerProprietaryNetworkInformationValue) throws CustomerCareFacadeException, RemoteException;

    public void updateCustomerProprietaryNetworkInformation(Integer userId, CustomerProprietaryNetworkInformationValue
            customerProprietaryNetworkInformationValue) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteCustomerProprietaryNetworkInformationByPrimaryKey(Integer userId, Integer pk) throws CustomerCareFacadeException,
        CustomerCareFacadeFinderException, RemoteException;

    public CustomerProprietaryNetworkInformationValue selectCustomerProprietaryNetworkInformationByPrimaryKey(Integer pk)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public CustomerProprietaryNetworkInformationValue selectCustomerProprietaryNetworkInformationByCompanyNumberCycleNumberAndAccountNumber(
            Integer coNo, Integer cycleNo, Integer bAcctNo) throws CustomerCareFacadeException, CustomerCareFacadeFinderException,
            RemoteException;

    /**
     * Looks up by a String username alone, where the other CPNI selects take a key of Integers.
     */
    public CustomerProprietaryNetworkInformationValue selectCustomerProprietaryNetworkInformationByUsername(String username) throws
            CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Integer insertDeposit(Integer userId, DepositValue depositValue)
    	throws CustomerCareFacadeException, RemoteException;
    
    public void updateDeposit(Integer userId, DepositValue depositValue)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void deleteDepositByPrimaryKey(Integer userId, Integer depositRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    	
    public DepositValue selectDepositByPrimaryKey(Integer depositRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    	
    /**
     * The deposit lookup returns a List, while the equipment and ESN history lookups with the same
     * eight Integer keys return a single value.
     */
    public List selectDepositsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
    			Integer companyNumber, Integer areaCode, Integer exchange, Integer line, Integer cc, Integer yy, Integer mm, Integer dd)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertEquipment(Integer userId, EquipmentValue equipmentValue)
    	throws CustomerCareFacadeException, RemoteException;
    
    public void updateEquipment(Integer userId, EquipmentValue equipmentValue)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void deleteEquipmentByPrimaryKey(Integer userId, Integer equipmentRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public EquipmentValue selectEquipmentByPrimaryKey(Integer equipmentRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * Eight adjacent Integers: companyNumber, areaCode, exchange, line and the four dc parts.
     */
    public EquipmentValue selectEquipmentByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
    			Integer companyNumber, Integer areaCode, Integer exchange, Integer line, Integer dcCC, Integer dcYY, Integer dcMM, Integer dcDD)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    		
	public Integer insertESNHistory(Integer userId, ESNHistoryValue esnHistoryValue)
    	throws CustomerCareFacadeException, RemoteException;
    
    public void updateESNHistory(Integer userId, ESNHistoryValue esnHistoryValue)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void deleteESNHistoryByPrimaryKey(Integer userId, Integer esnHistoryRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public ESNHistoryValue selectESNHistoryByPrimaryKey(Integer esnHistoryRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public ESNHistoryValue selectESNHistoryByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
    			Integer companyNumber, Integer areaCode, Integer exchange, Integer line, Integer dcCC, Integer dcYY, Integer dcMM, Integer dcDD)
   	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	    	
	/**
	 * esn and esnEnd are BigDecimal, while the transaction methods take fromESN as BigInteger; a
	 * value taken from one must be converted to pass to the other.
	 */
	public List selectESNHistoryByESN(BigDecimal esn, BigDecimal esnEnd)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	/**
	 * meidStart and meidEnd are Strings, so they are compared as text, not as numbers.
	 */
	public List selectESNHistoryByMEID(String meidStart, String meidEnd)
			throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	public Integer insertFreeNumber(Integer userId, FreeNumberValue freeNumberValue)
		throws CustomerCareFacadeException, RemoteException;
	
	public void updateFreeNumber(Integer userId, FreeNumberValue freeNumberValue)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
	public void deleteFreeNumberByPrimaryKey(Integer userId, Integer freeNumberRecordId)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
	public FreeNumberValue selectFreeNumberByPrimaryKey(Integer freeNumberRecordId)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
	public List selectFreeNumbersByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
			Integer companyNumber, Integer areaCode, Integer exchange, Integer line, Integer cc, Integer yy, Integer mm, Integer dd)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	public List selectActiveFreeNumbersByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
			Integer companyNumber, Integer areaCode, Integer exchange, Integer line, Integer cc, Integer yy, Integer mm, Integer dd)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	public List selectFreeNumbersByServiceItemRecordId(Integer serviceItemRecordId)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	public Integer insertIMEIHistory(Integer userId, IMEIHistoryValue imeiHistoryValue)
		throws CustomerCareFacadeException, RemoteException;

	public void updateIMEIHistory(Integer userId, IMEIHistoryValue imeiHistoryValue)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	public void deleteIMEIHistoryByPrimaryKey(Integer userId, Integer imeiHistoryRecordId)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	public IMEIHistoryValue selectIMEIHistoryByPrimaryKey(Integer imeiHistoryRecordId)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	public IMEIHistoryValue selectIMEIHistoryByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
			Integer companyNumber, Integer areaCode, Integer exchange, Integer line, Integer dcCC, Integer dcYY, Integer dcMM, Integer dcDD)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	    	
	/**
	 * Takes a BigDecimal, while transactionNetworkTransfer and transactionReconnectService take
	 * fromIMEI as BigInteger, so conversion is needed between them.
	 */
	public List selectIMEIHistoryByIMEI(BigDecimal imei)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
    public Integer insertInstallment(Integer userId, InstallmentValue installmentValue)
    	throws CustomerCareFacadeException, RemoteException;
    
    public void updateInstallment(Integer userId, InstallmentValue installmentValue)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void deleteInstallmentByPrimaryKey(Integer userId, Integer installmentRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public InstallmentValue selectInstallmentByPrimaryKey(Integer userId, Integer pk)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public List selectInstallmentByServiceId(Integer userId, Integer serviceId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public InstallmentValue selectInstallmentActiveByServiceId(Integer userId, Integer serviceId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Takes cycle and account but no company number. The count comes back as an Integer wrapper,
     * and selectActiveInstallmentsCurrentBalance returns a BigDecimal for the same key.
     */
    public Integer selectActiveInstallmentsCount(Integer userId, Integer cycle, Integer account)
    	throws CustomerCareFacadeException, RemoteException;

    public BigDecimal selectActiveInstallmentsCurrentBalance(Integer userId, Integer cycle, Integer account)
    	throws CustomerCareFacadeException, RemoteException;

    public ProvisionHeaderValue selectProvisionHeaderByPrimaryKey(Integer companyNumber)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
    /**
     * Returns a single property as a String; selectPSAPropertiesByKeyPrefix returns several as a
     * raw Map.
     */
    public String selectPSAProperty(Integer userId, String propName)
    	throws CustomerCareFacadeException, RemoteException;

    /**
     * Takes an Integer and a String whose names are used here as they stand.
     */
    public Map selectPSAPropertiesByKeyPrefix(Integer areaCode, String winningLength)
    	throws CustomerCareFacadeException, RemoteException;

    /**
     * Returns a ProvisionDetailPK rather than an Integer, unlike most inserts here.
     */
    public ProvisionDetailPK insertProvisionDetail(Integer auditLength, ProvisionDetailValue messageId)
    	throws CustomerCareFacadeException, RemoteException;

    public List selectProvisionDetailsByTransactionId(Integer transactionId) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Returns an AppleCareCancelMRCgt30PK rather than an Integer.
     */
    public AppleCareCancelMRCgt30PK insertAppleCareCancelMRCgt30(Integer areaCode, AppleCareCancelMRCgt30Value appleCareCancelMRCgt30Value)
    	throws CustomerCareFacadeException, RemoteException;
    	
    public Integer insertInternetLogin(Integer userId, InternetLoginValue internetLoginValue)
    	throws CustomerCareFacadeException, RemoteException;

    public void updateInternetLogin(Integer userId, InternetLoginValue internetLoginValue)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteInternetLoginByPrimaryKey(Integer userId, Integer pk)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public InternetLoginValue selectInternetLoginByPrimaryKey(Integer pk) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Takes a String username and an Integer threshold.
     */
    public List selectInternetLoginsByUsernameAndThreshold(String username, Integer threshold) 
	    throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	    								
  	public Integer insertMasterServiceDate(Integer userId, MasterServiceDateValue masterServiceDateValue) 
  		throws CustomerCareFacadeException, RemoteException;
  												  
  	public void updateMasterServiceDate(Integer userId, MasterServiceDateValue masterServiceDateValue) 
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	  
  	public void deleteMasterServiceDateByPrimaryKey(Integer userId, Integer masterServiceDateRecordId) 
  		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	  
  	public MasterServiceDateValue selectMasterServiceDateByPrimaryKey(Integer masterServiceDateRecordId) 
  		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * Nine Integers: company, cycle, account, three disconnect parts with no disconnectCC, then
     * area code, exchange and line.
     */
    public MasterServiceDateValue selectMasterServiceDateByCompanyNumberCycleNumberAccountNumberDisconnectYYDisconnectMMDisconnectDDAreaCodeExchangeAndLine(
			Integer companyNumber, Integer cycleNumber, Integer accountNumber, Integer disconnectYY, Integer disconnectMM,
			Integer disconnectDD, Integer areaCode, Integer exchange, Integer line)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Integer insertService(Integer userId, ServiceValue serviceValue)
        throws CustomerCareFacadeException, RemoteException;

    public void updateService(Integer userId, ServiceValue serviceValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteServiceByPrimaryKey(Integer userId, Integer servicePK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public ServiceValue selectServiceByPrimaryKey(Integer userId, Integer serviceId, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Takes userId first and forUpdate last, with eight Integers between them.
     */
    public ServiceValue selectServiceByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
        Integer userId, Integer coNo, Integer npa, Integer nxx, Integer line, Integer dcCC,
        Integer dcYY, Integer dcMM, Integer dcDD, boolean forUpdate)
        throws CustomerCareFacadeFinderException, CustomerCareFacadeException, RemoteException;

    public List selectServicesByCompanyNumberCycleNumberAndAccountNumber(Integer companyNumber, Integer cycleNumber, Integer accountNumber)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Returns one ServiceValue for the account key, while
     * selectServicesByCompanyNumberCycleNumberAndAccountNumber returns a List.
     */
    public ServiceValue selectServiceOfRecordByCompanyNumberCycleNumberAndAccountNumber(Integer companyNumber, Integer cycleNumber, Integer accountNumber)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectServicesByCompanyNumberAndSuperAccountNumber(Integer companyNumber, Integer superAccountNumber)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectActiveServicesByCompanyNumberAndSuperAccountNumber(Integer companyNumber, Integer superAccountNumber)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectLinkedServicesByCompanyNumberAreaCodeExchangeLineAndSuperAccountNumber(Integer companyNumber, Integer areaCode, Integer exchange, Integer line, Integer superAccountNumber)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Declares no CustomerCareFacadeFinderException, like getActiveServiceCount, which returns a
     * primitive int for the same key.
     */
    public List selectActiveServices(Integer coNo, Integer cycleNo, Integer bAcctNo)
        throws CustomerCareFacadeException, RemoteException;

    /**
     * Five Integers in a row, so passing them in the wrong order compiles.
     */
    public Integer findNewSuperAccountNumberByOldSuperAccountNumber(Integer superAccountNumberValue, Integer oldSuperAccountNumber, Integer superAccountNumber, Integer areaCode, Integer cycleNumber)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public String selectActivePlanForLinkedServiceByCompanyNumberAreaCodeExchangeLineAndSuperAccountNumber(Integer coNo, Integer areaCode, Integer exchange, Integer line, Integer superAccountNumber)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Returns the plan as a String, as the linked-service form does.
     */
    public String selectActivePlanForServiceByCompanyNumberAreaCodeExchangeAndLine(Integer companyNumber, Integer areaCode, Integer exchange, Integer line)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectRatePlansLinkCompatibleWithService(Integer coNo, Integer npa, Integer nxx, Integer line)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectPackagesLinkCompatibleWithService(Integer companyNumber, Integer areaCode, Integer exchange, Integer line)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Returns a primitive int, which cannot be null.
     */
    public int getActiveServiceCount(Integer coNo, Integer cycleNo, Integer bAcctNo)
        throws CustomerCareFacadeException, RemoteException;

    public Integer insertEmailAddress(Integer userId, EmailAddressValue emailAddressValue)
        throws CustomerCareFacadeException, RemoteException;

    public void updateEmailAddress(Integer userId, EmailAddressValue emailAddressValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteEmailAddressByPrimaryKey(Integer userId, Integer pk)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public EmailAddressValue selectEmailAddressByPrimaryKey(Integer pk)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectEmailAddressesByServiceId(Integer serviceRecordId)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertNotificationHistory(Integer userId, NotificationHistoryValue notificationHistoryValue) 
        throws CustomerCareFacadeException, RemoteException;

    public void updateNotificationHistory(Integer userId, NotificationHistoryValue notificationHistoryValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteNotificationHistoryByPrimaryKey(Integer userId, Integer notificationId)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public NotificationHistoryValue selectNotificationHistoryByPrimaryKey(Integer notificationId)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectNotificationHistorysByCompanyNumberCycleNumberAndAccountNumber(Integer coNo, Integer cycleNo, Integer bAcctNo)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertPaymentBatch(Integer userId, PaymentBatchValue paymentBatchValue) throws CustomerCareFacadeException, RemoteException;

    public void updatePaymentBatch(Integer userId, PaymentBatchValue paymentBatchValue) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deletePaymentBatchByPrimaryKey(Integer userId, Integer batchId) throws CustomerCareFacadeException, 
    	CustomerCareFacadeFinderException, RemoteException ;

    public PaymentBatchValue selectPaymentBatchByPrimaryKey(Integer userId, Integer batchId, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectPaymentBatchs(Integer userId, boolean forUpdate) throws CustomerCareFacadeException, 
    	CustomerCareFacadeFinderException, RemoteException;

    public List selectPaymentBatchsByStatus(Integer userId, String status, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Two Integers, a String, a Date, a String and forUpdate; the names are used here as they
     * stand.
     */
    public List selectPaymentBatchsByUserBatchCodeDateAndStatus(Integer restClientLoginMappingType, Integer employeeLoginName, String cmrClientRecordId,
    				Date restClientLoginMappingService, String serviceChargeTypeWriteOff, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertPayment(Integer userId, PaymentValue paymentValue) 
        throws CustomerCareFacadeException, RemoteException;

    public void updatePayment(Integer userId, PaymentValue paymentValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deletePaymentByPrimaryKey(Integer userId, Integer paymentId) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException ;

    public PaymentValue selectPaymentByPrimaryKey(Integer userId, Integer paymentId, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectPaymentsByBatchId(Integer userId, Integer batchId, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectPaymentsByBatchIdAndStatus(Integer userId, Integer batchId, String status, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Four Integers, then forUpdate; the names are used here as they stand.
     */
    public List selectPaymentsByCompanyNumberCycleNumberAndAccountNumber(Integer cycleNumberComponent1, Integer cycleNumberComponent2, Integer cycleNumberComponent3,
    			Integer cycleNumberComponent4, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * The paymentDate Date follows four Integers.
     */
    public List selectPaymentsByCompanyNumberCycleNumberAccountNumberAndPaymentDate(Integer companyNumber, Integer cycleNumber, Integer accountNumber, Integer cycleNumberCCYYMMDD,
    			Date paymentDate, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
                                                                                                                                                              
    public Integer insertPrePayUsage(Integer userId, PrePayUsageValue prePayUsageValue)
    	throws CustomerCareFacadeException, RemoteException;

    public void updatePrePayUsage(Integer userId, PrePayUsageValue prePayUsageValue)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deletePrePayUsageByPrimaryKey(Integer userId, Integer prePayUsageRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public PrePayUsageValue selectPrePayUsageByPrimaryKey(Integer prePayUsageRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * Seven Integers with no company number; dcCC, dcYY, dcMM and dcDD follow npa, nxx and line.
     */
    public PrePayUsageValue selectPrePayUsageByAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
					Integer npa, Integer nxx, Integer line, Integer dcCC,
					Integer dcYY, Integer dcMM, Integer dcDD)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
    public Integer insertServiceAirtimeCertificate(Integer userId, ServiceAirtimeCertificateValue serviceAirtimeCertificateValue)
    	throws CustomerCareFacadeException, RemoteException;
    
    public void updateServiceAirtimeCertificate(Integer userId, ServiceAirtimeCertificateValue serviceAirtimeCertificateValue)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteServiceAirtimeCertificateByPrimaryKey(Integer userId, Integer serviceAirtimeCertRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public ServiceAirtimeCertificateValue selectServiceAirtimeCertificateByPrimaryKey(Integer serviceAirtimeCertRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public List selectServiceAirtimeCertificatesByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
    			Integer companyNumber, Integer areaCode, Integer exchange, Integer line, 
    			Integer disconnectCC, Integer disconnectYY, Integer disconnectMM, Integer disconnectDD)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectServiceAirtimeCertificatesByServiceItemRecordId(Integer serviceItemRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * The service data certificate insert, update and delete take companyNumber rather than
     * userId.
     */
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
    
    public Integer insertServiceComment(Integer userId, ServiceCommentValue serviceCommentValue) 
        throws CustomerCareFacadeException, RemoteException;

    /**
     * Ten Integers after userId, then the block as a String; returns nothing.
     */
    public void insertServiceCommentBlock(Integer userId, Integer coNo, Integer npa, Integer nxx, Integer line, Integer cc, Integer yy, 
        Integer mm, Integer dd, Integer type, String commentBlock) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException; 
    	    
    public void updateServiceComment(Integer userId, ServiceCommentValue serviceCommentValue) 
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteServiceCommentByPrimaryKey(Integer userId, Integer pk)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public ServiceCommentValue selectServiceCommentByPrimaryKey(Integer userId, Integer pk, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectServiceCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
        Integer userId, Integer coNo, Integer npa, Integer nxx, Integer line,
        Integer cc, Integer yy, Integer mm, Integer dd, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectServiceCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMDisconnectDDAndGroupId(
        Integer userId, Integer coNo, Integer npa, Integer nxx, Integer line, Integer cc, Integer yy, Integer mm, Integer dd, Integer groupId, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectServiceCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMDisconnectDDAndCommentTypeId(
        Integer userId, Integer coNo, Integer npa, Integer nxx, Integer line, Integer cc, Integer yy,
        Integer mm, Integer dd, Integer commentTypeId, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
        Integer userId, Integer coNo, Integer npa, Integer nxx, Integer line,
        Integer cc, Integer yy, Integer mm, Integer dd, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Overloaded; this form adds typeId before forUpdate.
     */
    public List selectCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
        Integer userId, Integer serviceCompanyNumber, Integer serviceAreaCode, Integer serviceExchange, Integer serviceLine,
        Integer disconnectCC, Integer disconnectYY, Integer disconnectMM, Integer disconnectDD, Integer typeId,
        boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertServiceItem(Integer userId, ServiceItemValue serviceItemValue)
        throws CustomerCareFacadeException, RemoteException;

    public void updateServiceItem(Integer userId, ServiceItemValue serviceItemValue) 
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteServiceItemByPrimaryKey(Integer userId, Integer serviceItemPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Returns a primitive int count.
     */
    public int selectServiceItemCountByItem(Integer userId, String item) throws CustomerCareFacadeException, RemoteException;

    /**
     * productPackage and item are adjacent Strings, so a swapped call compiles.
     */
    public int selectPackageItemCountByPackageAndItem(Integer userId, String productPackage, String item)
        throws CustomerCareFacadeException, RemoteException;
        
    public ServiceItemValue selectServiceItemByPrimaryKey(Integer userId, Integer pk, boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectServiceItemsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
        Integer userId, Integer serviceCompanyNumber, Integer serviceAreaCode, Integer serviceExchange, Integer serviceLine,
        Integer disconnectCC, Integer disconnectYY, Integer disconnectMM, Integer disconnectDD,
        boolean forUpdate)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Nine Integers, then String item and forUpdate; the names are used here as they stand.
     */
    public List selectServiceItemsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMDisconnectDDAndItem(
        Integer taxable, Integer textDescription, Integer taxPattern, Integer status, Integer areaCode, Integer monitorCode,
        Integer prorationMethodSwitch, Integer cycleNumberComponent3, Integer operatingBU, String item,
        boolean forUpdate) throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
                    
    /**
     * Returns one ServiceItemValue, not a List.
     */
    public ServiceItemValue selectActivePlanByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
        Integer coNo, Integer npa, Integer nxx, Integer line, Integer cc, Integer yy,
        Integer mm, Integer dd)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * The service item suspend insert, update and delete take companyNumber first.
     */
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
    
    public Integer insertServiceItemSpecialDescription(Integer userId, ServiceItemSpecialDescriptionValue serviceItemSpecialDescriptionValue)
   		throws CustomerCareFacadeException, RemoteException;
   
    public void updateServiceItemSpecialDescription(Integer userId, ServiceItemSpecialDescriptionValue serviceItemSpecialDescriptionValue)
   		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
  
    public void deleteServiceItemSpecialDescriptionByPrimaryKey(Integer userId, Integer serviceItemSpecialDescriptionRecordId)
   		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
    public ServiceItemSpecialDescriptionValue selectServiceItemSpecialDescriptionByPrimaryKey(Integer serviceItemSpecialDescriptionRecordId)
   		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
    public ServiceItemSpecialDescriptionValue selectServiceItemSpecialDescriptionByServiceItemRecordId(Integer serviceItemRecordId)
   		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
      
    public Integer insertServiceItemTaxes(Integer userId, ServiceItemTaxesValue serviceItemTaxesValue)
        throws CustomerCareFacadeException, RemoteException;

    public void updateServiceItemTaxes(Integer userId, ServiceItemTaxesValue serviceItemTaxesValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteServiceItemTaxesByPrimaryKey(Integer userId, Integer pk)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public ServiceItemTaxesValue selectServiceItemTaxesByPrimaryKey(Integer pk)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectServiceItemTaxesByServiceItemRecordId(Integer serviceItemRecordId)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * Two Integers and a String.
     */
    public ServiceItemTaxesValue selectServiceItemTaxesByServiceItemRecordIdAndStatus(Integer itemTaxesRecordId, Integer auditStatus, String paidInFullMode)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertServiceMinutesUsed(Integer userId, ServiceMinutesUsedValue serviceMinutesUsedValue)
    	throws CustomerCareFacadeException, RemoteException;
    
    public void updateServiceMinutesUsed(Integer userId, ServiceMinutesUsedValue serviceMinutesUsedValue)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteServiceMinutesUsedByPrimaryKey(Integer userId, Integer serviceMinutesUsedRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public ServiceMinutesUsedValue selectServiceMinutesUsedByPrimaryKey(Integer serviceMinutesUsedRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * Two Integers, serviceItemRecordId and superAccountNumber.
     */
    public ServiceMinutesUsedValue selectServiceMinutesUsedByServiceItemRecordIdAndSuperAccountNumber(
			Integer serviceItemRecordId, Integer superAccountNumber)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
	public ServiceMinutesUsedValue selectServiceMinutesUsedByServiceItemRecordId(Integer serviceItemRecordId)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	public Integer insertServicePDF(Integer userId, ServicePDFValue servicePDFValue) 
    	throws CustomerCareFacadeException, RemoteException;
    
    public void updateServicePDF(Integer userId, ServicePDFValue servicePDFValue) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void deleteServicePDFByPrimaryKey(Integer userId, Integer servicePDFRecordId) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public ServicePDFValue selectServicePDFByPrimaryKey(Integer servicePDFRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public List selectServicePDFsByServiceRecordId(Integer serviceRecordId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Integer insertServiceRatePlanFeature(Integer userId, ServiceRatePlanFeatureValue serviceRatePlanFeatureValue)
    	throws CustomerCareFacadeException, RemoteException;
    
    public void updateServiceRatePlanFeature(Integer userId, ServiceRatePlanFeatureValue serviceRatePlanFeatureValue)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void deleteServiceRatePlanFeatureByPrimaryKey(Integer userId, Integer serviceRatePlanFeatureId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public ServiceRatePlanFeatureValue selectServiceRatePlanFeatureByPrimaryKey(Integer serviceRatePlanFeatureId)
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * Eight Integers, then String itemCode.
     */
    public List selectServiceRatePlanFeaturesByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMDisconnectDDAndItemCode(
    			Integer companyNumber, Integer areaCode, Integer exchange, Integer line,
    			Integer disconnectCC, Integer disconnectYY, Integer disconnectMM, Integer disconnectDD,
    			String itemCode)
   		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertSuperAccountGroupRating(Integer userId, SuperAccountGroupRatingValue superAccountGroupRatingValue)
		throws CustomerCareFacadeException, RemoteException;
	
    public void updateSuperAccountGroupRating(Integer userId, SuperAccountGroupRatingValue superAccountGroupRatingValue)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
    public void deleteSuperAccountGroupRatingByPrimaryKey(Integer userId, Integer superAccountGroupRatingRecordId)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
    public SuperAccountGroupRatingValue selectSuperAccountGroupRatingByPrimaryKey(Integer superAccountGroupRatingRecordId)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
    public SuperAccountGroupRatingValue selectSuperAccountGroupRatingByCompanyNumberAndSuperAccountNumber(
				Integer companyNumber, Integer superAccountNumber)
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
		
    public Integer insertTransaction(Integer userId, TransactionValue transactionValue) 
        throws CustomerCareFacadeException, RemoteException;
        
    public void updateTransaction(Integer userId, TransactionValue transactionValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteTransactionByPrimaryKey(Integer userId, Integer pk)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public TransactionValue selectTransactionByPrimaryKey(Integer pk)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * Takes a BigInteger, the type getNextServiceOrderNumber returns.
     */
    public TransactionValue selectTransactionByServiceOrderNumber(BigInteger serviceOrderNumber)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public List selectTransactionsByTransactionTypeId(Integer transactionTypeId)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public Integer insertTurnOffAccountWork(Integer userId, TurnOffAccountWorkValue turnOffAccountWorkValue) 
    	throws CustomerCareFacadeException, RemoteException;
    
    public void updateTurnOffAccountWork(Integer userId, TurnOffAccountWorkValue turnOffAccountWorkValue) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public void deleteTurnOffAccountWorkByPrimaryKey(Integer userId, Integer recordId) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public TurnOffAccountWorkValue selectTurnOffAccountWorkByPrimaryKey(Integer recordId) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public List selectTurnOffAccountWorks(Integer userId) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException; 
    
    /**
     * Insert and update take a cycleNumber first.
     */
    public Integer insertTurnOffAccountLastNotice(Integer cycleNumber, TurnOffAccountLastNoticeValue turnOffAccountLastNoticeValue) 
    	throws CustomerCareFacadeException, RemoteException;
    
    public void updateTurnOffAccountLastNotice(Integer cycleNumber, TurnOffAccountLastNoticeValue turnOffAccountLastNoticeValue) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * Takes cycleNumber then companyNumber, while deleteTurnOffServiceByPrimaryKey takes
     * companyNumber then cycleNumber.
     */
    public void deleteTurnOffAccountLastNoticeByPrimaryKey(Integer cycleNumber, Integer companyNumber) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public TurnOffAccountLastNoticeValue selectTurnOffAccountLastNoticeByPrimaryKey(Integer companyNumber) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    /**
     * Three Integers: cycleNumber, accountNumber and messageId.
     */
    public TurnOffAccountLastNoticeValue selectTurnOffAccountLastNoticeByCompanyCycleAccount(Integer cycleNumber, Integer accountNumber, Integer messageId) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public Integer insertTurnOffService(Integer cycleNumber, TurnOffServiceValue turnOffServiceValue) 
		throws CustomerCareFacadeException, RemoteException;
	
	public void updateTurnOffService(Integer cycleNumber, TurnOffServiceValue turnOffServiceValue) 
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
	/**
	 * Takes companyNumber before cycleNumber.
	 */
	public void deleteTurnOffServiceByPrimaryKey(Integer companyNumber, Integer cycleNumber) 
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
	public TurnOffServiceValue selectTurnOffServiceByPrimaryKey(Integer companyNumber) 
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
	public List selectTurnOffServices() 
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
	
	public List selectTurnOffAccounts(Integer userId) 
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

	/**
	 * accounts is a raw List. Its element type is not checked by the compiler, and each element
	 * must be serializable to cross the call.
	 */
	public void updateTurnOffAccounts(Integer userId, List accounts) 
		throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Takes an AccountValue and a ServiceValue along with the entry.
     */
    public Integer insertUDFEntry(Integer userId, AccountValue accountValue, ServiceValue serviceValue, UDFEntryValue udfEntryValue) 
        throws CustomerCareFacadeException, RemoteException;
 
    public void updateUDFEntry(Integer userId, AccountValue accountValue, ServiceValue serviceValue, UDFEntryValue udfEntryValue) 
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
 
    public void deleteUDFEntryByPrimaryKey(Integer userId, Integer udfEntryPK) 
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
 
    public UDFEntryValue selectUDFEntryByPrimaryKey(Integer udfEntryPK) throws CustomerCareFacadeException, 
        CustomerCareFacadeFinderException, RemoteException;

    public List selectUDFEntrysByParentId(Integer parentId) 
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
    
    public List selectUDFEntrysByParentIdAndMasterId(Integer parentRecordId, Integer masterId) 
    	throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
        
    /**
     * Returns an Integer wrapper.
     */
    public Integer selectUDFEntryCountByMasterId(Integer userId, Integer udfMasterId) 
		throws CustomerCareFacadeException, RemoteException;
    
    public Integer insertWriteOff(Integer userId, WriteOffValue writeOffValue)
        throws CustomerCareFacadeException, RemoteException;

    public void updateWriteOff(Integer userId, WriteOffValue writeOffValue)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public void deleteWriteOffByPrimaryKey(Integer userId, Integer writeOffPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    public WriteOffValue selectWriteOffByPrimaryKey(Integer writeOffPK)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;

    /**
     * Three account keys and three disconnect parts, with no disconnectCC.
     */
    public WriteOffValue selectWriteOffByCompanyNumberCycleNumberAccountNumberDisconnectYYDisconnectMMAndDisconnectDD(
        Integer companyNumber, Integer cycleNumber, Integer accountNumber,
        Integer disconnectYY, Integer disconnectMM, Integer disconnectDD)
        throws CustomerCareFacadeException, CustomerCareFacadeFinderException, RemoteException;
}
