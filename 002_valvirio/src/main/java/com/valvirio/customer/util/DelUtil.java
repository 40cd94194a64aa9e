package com.valvirio.customer.util;

import com.valvirio.State;
import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.creditreport.client.CreditReportDelegate;
import com.valvirio.customer.data.AccountAirtimeCertificate;
import com.valvirio.customer.data.AccountItem;
import com.valvirio.customer.data.AccountItemSpecialDescription;
import com.valvirio.customer.data.AccountItemTaxes;
import com.valvirio.customer.data.AccountPDF;
import com.valvirio.customer.data.Adjustment;
import com.valvirio.customer.data.AdjustmentBatch;
import com.valvirio.customer.data.Audit;
import com.valvirio.customer.data.BillImagePDF;
import com.valvirio.customer.data.Contract;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.EmailAddress;
import com.valvirio.customer.data.Equipment;
import com.valvirio.customer.data.Payment;
import com.valvirio.customer.data.PaymentBatch;
import com.valvirio.customer.data.ServiceAirtimeCertificate;
import com.valvirio.customer.data.ServiceItem;
import com.valvirio.customer.data.ServiceItemSpecialDescription;
import com.valvirio.customer.data.ServiceItemTaxes;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.data.ServicePDF;
import com.valvirio.customer.data.ServiceRatePlanFeature;
import com.valvirio.customercare.client.CustomerCareDelegate;
import com.valvirio.data.PDataElement;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.customercare.client.CustomerCareDelegateException;
import com.valvirio.customercare.client.CustomerCareDelegateFinderException;
import com.valvirio.cashdrawer.client.CashDrawerDelegateException;
import com.valvirio.cashdrawer.vo.InvoiceHeaderValue;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customercare.sql.BillImageSQLCondition;
import com.valvirio.customercare.sql.BillImageSQLStatement;
import com.valvirio.customercare.sql.InProcessBillImageSQLStatement;
import com.valvirio.customercare.vo.BillImageValue;
import com.valvirio.data.XNames;
import com.valvirio.pos.util.POSDelUtil;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.CalculateItemProratePCMLResponseValue;
import com.valvirio.customercare.vo.ItemTaxAmountsPCMLResponseValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.util.TextUtilities;
import java.util.Date;
import java.util.Map;
import com.valvirio.billing.data.County;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.customercare.vo.AccountItemSpecialDescriptionValue;
import com.valvirio.customercare.vo.AccountItemTaxesValue;
import com.valvirio.customercare.vo.ServiceItemSpecialDescriptionValue;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.util.OptionUtilities;
import com.valvirio.customer.app.panel.BillCopyPanel;
import com.valvirio.customer.data.UDFEntry;
import com.valvirio.customercare.vo.AccountSetValue;
import com.valvirio.customercare.vo.AuditValue;
import com.valvirio.customercare.vo.BankDraftValue;
import com.valvirio.customercare.vo.InstallmentValue;
import com.valvirio.customercare.vo.ServiceItemTaxesValue;
import com.valvirio.customercare.vo.ServiceRatePlanFeatureValue;
import com.valvirio.customercare.vo.UDFEntryValue;
import com.valvirio.data.PUser;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.UserUtilities;
import java.util.Iterator;
import org.apache.commons.lang.StringUtils;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billingadmin.client.BillingAdministrationDelegate;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.customercare.vo.EquipmentValue;
import com.valvirio.customercare.vo.MasterServiceDateValue;
import com.valvirio.customercare.vo.PostAdjustmentBatchPCMLResponseValue;
import com.valvirio.customercare.vo.PostPaymentBatchPCMLResponseValue;
import com.valvirio.util.DelegateUtilities;
import java.util.HashMap;
import com.valvirio.billing.data.ProvisioningType;
import com.valvirio.billing.data.ServiceType;
import com.valvirio.billingadmin.sql.UnassignedMDNSQLCondition;
import com.valvirio.billingadmin.vo.UnassignedMDNValue;
import com.valvirio.customer.data.BillCopyAddress;
import com.valvirio.customer.data.Comment;
import com.valvirio.customer.data.CustomerIndicators;
import com.valvirio.customercare.vo.BillCopyAddressValue;
import com.valvirio.customercare.vo.CustomerIndicatorsValue;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.billing.data.UnassignedIMSI;
import com.valvirio.billing.data.UnassignedIP;
import com.valvirio.billing.data.UnassignedMDN;
import com.valvirio.billing.data.UnassignedMIN;
import com.valvirio.billingadmin.client.BillingAdministrationDelegateException;
import com.valvirio.billingadmin.sql.UnassignedIPSQLCondition;
import com.valvirio.billingadmin.sql.UnassignedMINSQLCondition;
import com.valvirio.billingadmin.vo.UnassignedIMSIValue;
import com.valvirio.billingadmin.vo.UnassignedIPValue;
import com.valvirio.billingadmin.vo.UnassignedMINValue;
import com.valvirio.swing.PList;
import com.valvirio.creditreport.client.CreditReportDelegateException;
import com.valvirio.creditreport.vo.CreditStorageValue;
import com.valvirio.customer.app.CusRecGui;
import com.valvirio.customer.app.panel.CreditCheckPanel;
import com.valvirio.customer.data.CreditReport;
import com.valvirio.customer.data.CustomerCreditSignoff;
import com.valvirio.customer.data.Deposit;
import com.valvirio.customer.delegate.NewCusSearch;
import com.valvirio.customercare.sql.CustomerSearchSQLCondition;
import com.valvirio.customercare.sql.CustomerSearchSQLStatement;
import com.valvirio.customercare.vo.AddressValidationValue;
import com.valvirio.customercare.vo.CreditReportValue;
import com.valvirio.customercare.vo.CreditSignoffValue;
import com.valvirio.customercare.vo.DepositValue;
import com.valvirio.customercare.vo.TaxResultValue;
import com.valvirio.prepay.vo.InquireServiceResponse;
import com.valvirio.prepay.vo.ListCustomerPlansResponse;
import com.valvirio.prepay.vo.ListServiceUsageResponse;
import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.util.CollectionUtilities;
import org.jdom.Document;

/**
 * Utility class that saves customer data records. It holds the record type codes,
 * the shared service delegate fields, and the save routine that dispatches each
 * record type to the matching insert or update call.
 */
public class DelUtil {

    /**
     * Type codes that select a case in save, delete and get; they are compared only by value, so
     * each must stay distinct and callers must pass the constant that matches the object they hand
     * in. Not every code is handled everywhere: save has no case for the two invoice codes or
     * UDF_ENTRY, delete also skips WRITE_OFF, UDF_ENTRY and the two PDF codes, and get has no case
     * for ACCOUNT, SERVICE, EQUIPMENT, AUDIT or the special-description, tax and rate-plan-feature
     * codes, so such calls fall through to the method's default result.
     */
    public static final int ACCOUNT = 1;
    public static final int SERVICE = 2;
    public static final int EQUIPMENT = 3;
    public static final int ACCOUNT_ITEM = 4;
    public static final int SERVICE_ITEM = 5;
    public static final int ACCOUNT_AIRCERTIFICATE = 6;
    public static final int SERVICE_AIRCERTIFICATE = 7;
    public static final int ACCOUNT_ITEM_SPECIAL_DESC = 8;
    public static final int ACCOUNT_ITEM_TAXES = 9;
    public static final int SERVICE_ITEM_SPECIAL_DESC = 10;
    public static final int SERVICE_ITEM_TAXES = 11;
    public static final int SERVICE_RATE_PLAN_FEATURE = 12;
    public static final int ADJUSTMENT_BATCH = 13;
    public static final int PAYMENT_BATCH = 14;
    public static final int ADJUSTMENT = 15;
    public static final int PAYMENT = 16;
    /**
     * WRITE_OFF is saved without any delegate call, fetched in get by account and disconnect date,
     * and has no delete case at all.
     */
    public static final int WRITE_OFF = 17;
    public static final int CONTRACT_INDEX = 18;
    /**
     * BILL_IMAGE_PDF records are fetched in get by cycle and account number read from a NewCusRec;
     * the bill image content itself is read separately through getBillImage.
     */
    public static final int BILL_IMAGE_PDF = 20;
    public static final int AUDIT = 21;
    /**
     * INVOICE_HDR and INVOICE_INDEX are only read, and only through the cash-drawer delegate
     * obtained from POSDelUtil, so their errors arrive as CashDrawerDelegateException instead of
     * the customer-care exceptions the other cases catch.
     */
    public static final int INVOICE_HDR = 22;
    public static final int INVOICE_INDEX = 23;
    public static final int EMAIL_ADDRESS = 24;
    /**
     * UDF_ENTRY is only read in get, where the key of whatever PDataElement is passed serves as
     * the parent id of the entries.
     */
    public static final int UDF_ENTRY = 25;
    public static final int ACCOUNT_PDF = 26;
    public static final int SERVICE_PDF = 27;
  
    /**
     * Shared customer-care delegate used by nearly every method here; it starts null, setDelegate
     * creates it when getDelegate first finds it missing, and if construction throws it stays null
     * so the next call tries again. Being public, other classes can read or replace it directly.
     */
    public static CustomerCareDelegate del = null;
    /**
     * Credit-report delegate, created on first use by getCreditReportDelegate in the same
     * retry-on-null way as del.
     */
    public static CreditReportDelegate creditReportDelegate = null;

    /**
     * Writes one record through the customer-care delegate and returns true only when the delegate
     * call and the status reset both finished without an exception. Each case casts obj to the
     * class tied to objType, inserts when the record looks new and updates otherwise, copies the
     * key returned by an insert back onto the record, and marks the record's group status false. A
     * type code with no case does nothing and returns false.
     */
    public static boolean save(int objType, PDataElement obj) {
        // Only set to true as the last step of a try block, so any exception in a case, including
        // a ClassCastException when objType does not match the object's class, leaves the result
        // false.
        boolean completeOk = false;
        
        // The wait view is made visible before the monitor count is bumped; the matching drop
        // after the switch hides it only when no other caller still holds a count.
        GlassPaneImageWait glass = new GlassPaneImageWait();
        glass.setWaitViewVisible(true);
        glass.bumpMonitorCount();
        // The cases share one rule for choosing insert or update, written two ways: most test
        // whether the record looks new, while the contract, bill image and audit cases test
        // whether it looks stored, which is the same condition negated.
        switch (objType) {
            case ACCOUNT:
                try {
                    // A record is inserted when isNew is true or its key is null or negative.
                    // Example: a fresh record with key -1 is inserted, one loaded with key 0 and
                    // isNew false is updated, and one with key 42 but isNew still true is inserted
                    // again.
                    if (obj.isNew() || obj.getKey() == null || obj.getKey() < 0) {
                        // The key returned by insertAccount is stored on the record so a second
                        // save of the same object takes the update branch instead of inserting
                        // another row.
                        Integer tempKey = getDelegate().insertAccount(((CustomerMaster) obj).getAccountValue());

                        ((CustomerMaster) obj).setKey(tempKey);
                    } else {
                        getDelegate().updateAccount(((CustomerMaster) obj).getAccountValue());
                    }
                    // Reached only after the delegate call returned, so a failed insert or update
                    // leaves the group's status as it was and the caller sees false.
                    State.setStatus(obj.getGroup(), false);
                    completeOk = true;
                } catch (Exception d) {
                    // Exceptions are reported here rather than rethrown; the caller's only signal
                    // is the false return value.
                    ExceptionUtilities.handleException(d);
                }
                break;
            case SERVICE:
                try {
                    if (obj.isNew() || obj.getKey() == null || obj.getKey() < 0) {
                        // Service orders follow the account rule: the delegate's new key replaces
                        // the temporary one so later saves update the same row.
                        Integer tempKey = getDelegate().insertService(((ServiceOrder) obj).getServiceValue());

                        ((ServiceOrder) obj).setKey(tempKey);
                    } else {
                        getDelegate().updateService(((ServiceOrder) obj).getServiceValue());
                    }
                    State.setStatus(obj.getGroup(), false);
                    completeOk = true;
                } catch (Exception d) {
                    ExceptionUtilities.handleException(d);
                }
                break;
            case EQUIPMENT:
                try {
                    if (obj.isNew() || obj.getKey() == null || obj.getKey() < 0) {
                        // Equipment uses the same insert-or-update choice, sending the value
                        // object built by getEquipmentValue on the cast record.
                        Integer tempKey = getDelegate().insertEquipment(((Equipment) obj).getEquipmentValue());

                        ((Equipment) obj).setKey(tempKey);
                    } else {
                        getDelegate().updateEquipment(((Equipment) obj).getEquipmentValue());
                    }
                    State.setStatus(obj.getGroup(), false);
                    completeOk = true;
                } catch (Exception d) {
                    ExceptionUtilities.handleException(d);
                }
                break;
            case ACCOUNT_ITEM:
                try {
                    if (obj.isNew() || obj.getKey() == null || obj.getKey() < 0) {
                        // Account items are inserted from getAccountItemValue; getAccountItemTaxes
                        // and getAccountItemSpecialDesc later look up the item's taxes and
                        // description by the key stored here.
                        Integer tempKey = getDelegate().insertAccountItem(((AccountItem) obj).getAccountItemValue());

                        ((AccountItem) obj).setKey(tempKey);
                    } else {
                        getDelegate().updateAccountItem(((AccountItem) obj).getAccountItemValue());
                    }
                    State.setStatus(obj.getGroup(), false);
                    completeOk = true;
                } catch (Exception d) {
                    ExceptionUtilities.handleException(d);
                }
                break;
            case SERVICE_ITEM:
                try {
                    if (obj.isNew() || obj.getKey() == null || obj.getKey() < 0) {
                        // Service items likewise; getServiceItemTaxes and
                        // getServiceItemSpecialDesc query by the key that this insert writes back.
                        Integer tempKey = getDelegate().insertServiceItem(((ServiceItem) obj).getServiceItemValue());

                        ((ServiceItem) obj).setKey(tempKey);
                    } else {
                        getDelegate().updateServiceItem(((ServiceItem) obj).getServiceItemValue());
                    }
                    State.setStatus(obj.getGroup(), false);
                    completeOk = true;
                } catch (Exception d) {
                    ExceptionUtilities.handleException(d);
                }
                break;
            case ACCOUNT_AIRCERTIFICATE:
                try {
                    if (obj.isNew() || obj.getKey() == null || obj.getKey() < 0) {
                        // Account-level airtime certificates use the same rule as every other
                        // record in this switch.
                        Integer tempKey = getDelegate().insertAccountAirtimeCertificate(((AccountAirtimeCertificate) obj).getAccountAirtimeCertificateValue());

                        ((AccountAirtimeCertificate) obj).setKey(tempKey);
                    } else {
                        getDelegate().updateAccountAirtimeCertificate(((AccountAirtimeCertificate) obj).getAccountAirtimeCertificateValue());
                    }
                    State.setStatus(obj.getGroup(), false);
                    completeOk = true;
                } catch (Exception d) {
                    ExceptionUtilities.handleException(d);
                }
                break;
            case SERVICE_AIRCERTIFICATE:
                try {
                    if (obj.isNew() || obj.getKey() == null || obj.getKey() < 0) {
                        // Service-level airtime certificates mirror the account case with their
                        // own value object.
                        Integer tempKey = getDelegate().insertServiceAirtimeCertificate(((ServiceAirtimeCertificate) obj).getServiceAirtimeCertificateValue());

                        ((ServiceAirtimeCertificate) obj).setKey(tempKey);
                    } else {
                        getDelegate().updateServiceAirtimeCertificate(((ServiceAirtimeCertificate) obj).getServiceAirtimeCertificateValue());
                    }
                    State.setStatus(obj.getGroup(), false);
                    completeOk = true;
                } catch (Exception d) {
                    ExceptionUtilities.handleException(d);
                }
                break;
            case ACCOUNT_ITEM_SPECIAL_DESC:
                try {
                    if (obj.isNew() || obj.getKey() == null || obj.getKey() < 0) {
                        // Item special descriptions and item taxes are saved as separate records
                        // with their own keys, each following the same insert-or-update rule as
                        // the item they belong to.
                        Integer tempKey = getDelegate().insertAccountItemSpecialDescription(((AccountItemSpecialDescription) obj).getAccountItemSpecialDescriptionValue());

                        ((AccountItemSpecialDescription) obj).setKey(tempKey);
                    } else {
                        getDelegate().updateAccountItemSpecialDescription(((AccountItemSpecialDescription) obj).getAccountItemSpecialDescriptionValue());
                    }
                    State.setStatus(obj.getGroup(), false);
                    completeOk = true;
                } catch (Exception d) {
                    ExceptionUtilities.handleException(d);
                }
                break;
            case ACCOUNT_ITEM_TAXES:
                try {
                    if (obj.isNew() || obj.getKey() == null || obj.getKey() < 0) {
                        // Account item taxes are saved one record at a time; the amounts in them
                        // are usually filled by calculateItemTax before this save.
                        Integer tempKey = getDelegate().insertAccountItemTaxes(((AccountItemTaxes) obj).getAccountItemTaxesValue());

                        ((AccountItemTaxes) obj).setKey(tempKey);
                    } else {
                        getDelegate().updateAccountItemTaxes(((AccountItemTaxes) obj).getAccountItemTaxesValue());
                    }
                    State.setStatus(obj.getGroup(), false);
                    completeOk = true;
                } catch (Exception d) {
                    ExceptionUtilities.handleException(d);
                }
                break;
            case SERVICE_ITEM_SPECIAL_DESC:
                try {
                    if (obj.isNew() || obj.getKey() == null || obj.getKey() < 0) {
                        // Service item special descriptions follow the same rule with their own
                        // value type.
                        Integer tempKey = getDelegate().insertServiceItemSpecialDescription(((ServiceItemSpecialDescription) obj).getServiceItemSpecialDescriptionValue());

                        ((ServiceItemSpecialDescription) obj).setKey(tempKey);
                    } else {
                        getDelegate().updateServiceItemSpecialDescription(((ServiceItemSpecialDescription) obj).getServiceItemSpecialDescriptionValue());
                    }
                    State.setStatus(obj.getGroup(), false);
                    completeOk = true;
                } catch (Exception d) {
                    ExceptionUtilities.handleException(d);
                }
                break;
            case SERVICE_ITEM_TAXES:
                try {
                    if (obj.isNew() || obj.getKey() == null || obj.getKey() < 0) {
                        // Service item taxes are saved the same way; calculateItemTax for service
                        // items fills their amounts.
                        Integer tempKey = getDelegate().insertServiceItemTaxes(((ServiceItemTaxes) obj).getServiceItemTaxesValue());

                        ((ServiceItemTaxes) obj).setKey(tempKey);
                    } else {
                        getDelegate().updateServiceItemTaxes(((ServiceItemTaxes) obj).getServiceItemTaxesValue());
                    }
                    State.setStatus(obj.getGroup(), false);
                    completeOk = true;
                } catch (Exception d) {
                    ExceptionUtilities.handleException(d);
                }
                break;
            case SERVICE_RATE_PLAN_FEATURE:
                try {
                    if (obj.isNew() || obj.getKey() == null || obj.getKey() < 0) {
                        // Rate plan features follow the same rule; get has no case for them, they
                        // are read back through getServiceItemRatePlanFeatures instead.
                        Integer tempKey = getDelegate().insertServiceRatePlanFeature(((ServiceRatePlanFeature) obj).getServiceRatePlanFeatureValue());

                        ((ServiceRatePlanFeature) obj).setKey(tempKey);
                    } else {
                        getDelegate().updateServiceRatePlanFeature(((ServiceRatePlanFeature) obj).getServiceRatePlanFeatureValue());
                    }
                    State.setStatus(obj.getGroup(), false);
                    completeOk = true;
                } catch (Exception d) {
                    ExceptionUtilities.handleException(d);
                }
                break;
            case ADJUSTMENT_BATCH:
                try {
                    if (obj.isNew() || obj.getKey() == null || obj.getKey() < 0) {
                        // The batch id and description are logged before the insert, so the debug
                        // output names the batch being written even if the delegate then fails.
                        DebugUtilities.debugln(" .. inserting adjustment batch " + ((AdjustmentBatch) obj).getAdjustmentBatchValue().getBatchId()
                                + " desc " + ((AdjustmentBatch) obj).getAdjustmentBatchValue().getDescription());
                        // After the insert the key is stored and the value's deleted flag is set
                        // to FALSE, so the in-memory batch reads as a live row without being
                        // reloaded.
                        Integer tempKey = getDelegate().insertAdjustmentBatch(((AdjustmentBatch) obj).getAdjustmentBatchValue());

                        ((AdjustmentBatch) obj).setKey(tempKey);
                        ((AdjustmentBatch) obj).getAdjustmentBatchValue().setDeleted(Boolean.FALSE);
                    } else {
                        DebugUtilities.debugln(" .... updating adjustment batch " + ((AdjustmentBatch) obj).getAdjustmentBatchValue().getBatchId()
                                + " desc " + ((AdjustmentBatch) obj).getAdjustmentBatchValue().getDescription());
                        // An update sends the whole batch value; its deleted flag is left as the
                        // caller set it.
                        getDelegate().updateAdjustmentBatch(((AdjustmentBatch) obj).getAdjustmentBatchValue());
                    }
                    State.setStatus(obj.getGroup(), false);
                    completeOk = true;
                } catch (Exception d) {
                    ExceptionUtilities.handleException(d);
                }
                break;
            case PAYMENT_BATCH:
                try {
                    if (obj.isNew() || obj.getKey() == null || obj.getKey() < 0) {
                        // Besides the key, the new id is copied into the element's id and batch_id
                        // fields, because get with PAYMENT and postPayments both read batch_id to
                        // find the batch's payments; a freshly inserted batch would otherwise look
                        // up items by a missing id.
                        Integer tempKey = getDelegate().insertPaymentBatch(((PaymentBatch) obj).getPaymentBatchValue());

                        ((PaymentBatch) obj).setKey(tempKey);
                        ((PaymentBatch) obj).getPaymentBatchValue().setDeleted(Boolean.FALSE);

                        ((PaymentBatch) obj).setV(tempKey, "id");
                        ((PaymentBatch) obj).setV(tempKey, "batch_id");

                    } else {
                        // Updating an existing payment batch leaves its id fields as they were.
                        getDelegate().updatePaymentBatch(((PaymentBatch) obj).getPaymentBatchValue());
                    }
                    State.setStatus(obj.getGroup(), false);
                    completeOk = true;
                } catch (Exception d) {
                    ExceptionUtilities.handleException(d);
                }
                break;
            case ADJUSTMENT:
                try {
                    if (obj.isNew() || obj.getKey() == null || obj.getKey() < 0) {
                        // Single adjustments carry no extra fields after insert, only the key.
                        Integer tempKey = getDelegate().insertAdjustment(((Adjustment) obj).getAdjustmentValue());

                        ((Adjustment) obj).setKey(tempKey);
                    } else {
                        getDelegate().updateAdjustment(((Adjustment) obj).getAdjustmentValue());
                    }
                    State.setStatus(obj.getGroup(), false);
                    completeOk = true;
                } catch (Exception d) {
                    ExceptionUtilities.handleException(d);
                }
                break;
            case PAYMENT:
                try {
                    if (obj.isNew() || obj.getKey() == null || obj.getKey() < 0) {
                        // Single payments likewise only take the returned key.
                        Integer tempKey = getDelegate().insertPayment(((Payment) obj).getPaymentValue());

                        ((Payment) obj).setKey(tempKey);
                    } else {
                        getDelegate().updatePayment(((Payment) obj).getPaymentValue());
                    }
                    State.setStatus(obj.getGroup(), false);
                    completeOk = true;
                } catch (Exception d) {
                    ExceptionUtilities.handleException(d);
                }
                break;
            case WRITE_OFF:
                // write-offs are not sent to the delegate; only the status is cleared
                try {
                    // With no delegate call, the status reset is the only step that can fail, so
                    // this case returns true unless setStatus throws.
                    State.setStatus(obj.getGroup(), false);
                    completeOk = true;
                } catch (Exception d) {
                    ExceptionUtilities.handleException(d);
                }
                break;
            case CONTRACT_INDEX:
                try {
                    // Same choice as above written as its negation: the update runs only when the
                    // record is not new and its key is zero or more.
                    if (!obj.isNew() && obj.getKey() != null && obj.getKey() >= 0) {
                        getDelegate().updateContract(((Contract) obj).getContractValue());
                    } else {
                        // The inserted contract's key is written back just as in the other cases.
                        Integer tempKey = getDelegate().insertContract(((Contract) obj).getContractValue());

                        ((Contract) obj).setKey(tempKey);
                    }
                    State.setStatus(obj.getGroup(), false);
                    completeOk = true;
                } catch (Exception d) {
                    ExceptionUtilities.handleException(d);
                }
                break;
            case BILL_IMAGE_PDF:
                try {
                    if (!obj.isNew() && obj.getKey() != null && obj.getKey() >= 0) {
                        // Bill image PDF records use the negated form of the rule as well.
                        getDelegate().updateBillImagePDF(((BillImagePDF) obj).getBillImagePDFValue());
                    } else {
                        Integer tempKey = getDelegate().insertBillImagePDF(((BillImagePDF) obj).getBillImagePDFValue());

                        ((BillImagePDF) obj).setKey(tempKey);
                    }
                    State.setStatus(obj.getGroup(), false);
                    completeOk = true;
                } catch (Exception d) {
                    ExceptionUtilities.handleException(d);
                }
                break;
            case AUDIT:
                try {
                    if (!obj.isNew() && obj.getKey() != null && obj.getKey() >= 0) {
                        // Audit records go through the same insert-or-update path; a stored audit
                        // key leads to an update.
                        getDelegate().updateAudit(((Audit) obj).getAuditValue());
                    } else {
                        Integer tempKey = getDelegate().insertAudit(((Audit) obj).getAuditValue());

                        ((Audit) obj).setKey(tempKey);
                    }
                    State.setStatus(obj.getGroup(), false);
                    completeOk = true;
                } catch (Exception d) {
                    ExceptionUtilities.handleException(d);
                }
                break;
            case EMAIL_ADDRESS:
                try {
                    if (obj.isNew() || obj.getKey() == null || obj.getKey() < 0) {
                        // Email addresses for a service; get with EMAIL_ADDRESS reads them back by
                        // the owning service order's key.
                        Integer tempKey = getDelegate().insertEmailAddress(((EmailAddress) obj).getEmailAddressValue());

                        ((EmailAddress) obj).setKey(tempKey);
                    } else {
                        getDelegate().updateEmailAddress(((EmailAddress) obj).getEmailAddressValue());
                    }
                    State.setStatus(obj.getGroup(), false);
                    completeOk = true;
                } catch (Exception d) {
                    ExceptionUtilities.handleException(d);
                }
                break;
            case ACCOUNT_PDF:
                try {
                    if (obj.isNew() || obj.getKey() == null || obj.getKey() < 0) {
                        // Account and service PDF records follow the same rule; get reads them
                        // back by account or service record id.
                        Integer tempKey = getDelegate().insertAccountPDF(((AccountPDF) obj).getAccountPDFValue());

                        ((AccountPDF) obj).setKey(tempKey);
                    } else {
                        getDelegate().updateAccountPDF(((AccountPDF) obj).getAccountPDFValue());
                    }
                    State.setStatus(obj.getGroup(), false);
                    completeOk = true;
                } catch (Exception d) {
                    ExceptionUtilities.handleException(d);
                }
                break;
            case SERVICE_PDF:
                try {
                    if (obj.isNew() || obj.getKey() == null || obj.getKey() < 0) {
                        // Service PDFs are written from getServicePDFValue with the same key
                        // handling.
                        Integer tempKey = getDelegate().insertServicePDF(((ServicePDF) obj).getServicePDFValue());

                        ((ServicePDF) obj).setKey(tempKey);
                    } else {
                        getDelegate().updateServicePDF(((ServicePDF) obj).getServicePDFValue());
                    }
                    State.setStatus(obj.getGroup(), false);
                    completeOk = true;
                } catch (Exception d) {
                    ExceptionUtilities.handleException(d);
                }
                break;

        }
        // The count is dropped after the switch whatever the outcome; every case catches its own
        // exceptions, so this line is reached on each path.
        GlassPaneImageWait.dropMonitorCount();
        // Another call still holding a count keeps the view up; only the last one to finish hides
        // it.
        if(glass.getMonitorCount() <= 0)
            glass.setWaitViewVisible(false);
        // True means the delegate accepted the write and the group status was reset.
        return completeOk;
    }

    /**
     * Deletes the record of the given type code and returns whether the delete
     * is to be treated as done.
     */
    public static boolean delete(int type, PDataElement value) {
	// Becomes true when the record was deleted or was already absent, since either way it no
	// longer exists; it stays false for reported errors and for type codes with no case.
	boolean completeOk = false;
	// Show wait view on glass pane
	final GlassPaneImageWait wait = new GlassPaneImageWait();
	wait.setWaitViewVisible(true);

	GlassPaneImageWait.bumpMonitorCount(); // in case have multiple calls
	
	// Each case casts value to the class for the type code and deletes by its key. A
	// CustomerCareDelegateException whose message contains ObjectNotFoundException or
	// FinderException, and a CustomerCareDelegateFinderException, are normally treated as success;
	// any other exception is reported and the result stays false.
	switch(type) {
	case ACCOUNT:
	    try {
		getDelegate().deleteAccountByPrimaryKey
		    (((CustomerMaster)(value)).getKey());
		// The status is cleared only when the delete call returned; the not-found branches report
		// success without touching the group status.
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		// The not-found test is a substring search in the message. Example: a message containing
		// FinderException sets true, while a message about a lost connection is reported and
		// leaves false.
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		// A finder exception here means no row with this key existed, which counts as a completed
		// delete.
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case SERVICE:
	    try {
		getDelegate().deleteServiceByPrimaryKey
		    (((ServiceOrder)(value)).getKey());
		// The service order's key, which save copied back from its insert, names the row; a key
		// that matches no row ends in the not-found handling below and counts as success.
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case EQUIPMENT:
	    try {
		getDelegate().deleteEquipmentByPrimaryKey
		    (((Equipment)(value)).getKey());
		// Equipment is removed by its own key, independent of the service it belongs to.
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case ACCOUNT_ITEM:
	    try {
		getDelegate().deleteAccountItemByPrimaryKey
		    (((AccountItem)(value)).getKey());
		// Only the item row is addressed; its taxes and special description have their own type
		// codes and cases.
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case SERVICE_ITEM:
	    try {
		getDelegate().deleteServiceItemByPrimaryKey
		    (((ServiceItem)(value)).getKey());
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		// In this case any CustomerCareDelegateException counts as success, and the message check
		// is applied to the finder exception below instead.
		completeOk = true;
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		// Only a finder exception whose message lacks both markers is reported here; every other
		// delegate exception ends with true.
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case ACCOUNT_AIRCERTIFICATE:
	    try {
		getDelegate().deleteAccountAirtimeCertificateByPrimaryKey
		    (((AccountAirtimeCertificate)(value)).getKey());
		// Account airtime certificates use the standard handling: message check on the delegate
		// exception, success on the finder exception.
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case SERVICE_AIRCERTIFICATE:
	    try {
		getDelegate().deleteServiceAirtimeCertificateByPrimaryKey
		    (((ServiceAirtimeCertificate)(value)).getKey());
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case ACCOUNT_ITEM_SPECIAL_DESC:
	    try {
		getDelegate().deleteAccountItemSpecialDescriptionByPrimaryKey
		    (((AccountItemSpecialDescription)(value)).getKey());
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		// Same arrangement as the service item case: every CustomerCareDelegateException is
		// treated as done.
		completeOk = true;
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		// The message test again applies to the finder exception in this case.
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case ACCOUNT_ITEM_TAXES:
	    try {
		getDelegate().deleteAccountItemTaxesByPrimaryKey
		    (((AccountItemTaxes)(value)).getKey());
		// Account item taxes use the standard handling.
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case SERVICE_ITEM_SPECIAL_DESC:
	    try {
		getDelegate().deleteServiceItemSpecialDescriptionByPrimaryKey
		    (((ServiceItemSpecialDescription)(value)).getKey());
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		// Here both delegate exception types count as success without checking the message; only
		// other exceptions are reported.
		completeOk = true;
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case SERVICE_ITEM_TAXES:
	    try {
		getDelegate().deleteServiceItemTaxesByPrimaryKey
		    (((ServiceItemTaxes)(value)).getKey());
		// Service item taxes return to the standard handling.
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case SERVICE_RATE_PLAN_FEATURE:
	    try {
		getDelegate().deleteServiceRatePlanFeatureByPrimaryKey
		    (((ServiceRatePlanFeature)(value)).getKey());
		// Rate plan features are deleted by their own key with the standard handling.
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case ADJUSTMENT_BATCH:
	    try {
		// The batch is logged before the delete so the trace names it even when the delete fails.
		DebugUtilities.debugln(" ........ deleting adjustment batch " +
				       ((AdjustmentBatch)(value)).getAdjustmentBatchValue().getBatchId() +
				       " desc " +
				       ((AdjustmentBatch)(value)).getAdjustmentBatchValue().getDescription());

		getDelegate().deleteAdjustmentBatchByPrimaryKey
		    (((AdjustmentBatch)(value)).getKey());
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case PAYMENT_BATCH:
	    try {
		getDelegate().deletePaymentBatchByPrimaryKey
		    (((PaymentBatch)(value)).getKey());
		// Only the batch row is addressed here, by its key; its payments have their own PAYMENT
		// case.
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case ADJUSTMENT:
	    try {
		getDelegate().deleteAdjustmentByPrimaryKey
		    (((Adjustment)(value)).getKey());
		// Single adjustments and payments are deleted by key with the standard handling.
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case PAYMENT:
	    try {
		getDelegate().deletePaymentByPrimaryKey
		    (((Payment)(value)).getKey());
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	case CONTRACT_INDEX:

	    try {
		getDelegate().deleteContractByPrimaryKey
		    (((Contract)(value)).getKey());
		// Contracts, bill image PDFs, audits and email addresses all follow the standard not-found
		// handling.
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	    
	case BILL_IMAGE_PDF:

	    try {
		getDelegate().deleteBillImagePDFByPrimaryKey
		    (((BillImagePDF)(value)).getKey());
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	    
	case AUDIT:
	    try {
		getDelegate().deleteAuditByPrimaryKey
		    (((Audit)(value)).getKey());
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;

	case EMAIL_ADDRESS:
	    try {
		getDelegate().deleteEmailAddressByPrimaryKey
		    (((EmailAddress)(value)).getKey());
		// Email addresses are deleted by their own key, not by the owning service.
		State.setStatus(value.getGroup(), false);
		completeOk = true;
	    }
	    catch(CustomerCareDelegateException ccde) {
		if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1 ||
		    ccde.getMessage().indexOf("FinderException") > -1) {
		    completeOk = true;
		    // Treat like not found exception
		}
		else {
		    ExceptionUtilities.handleException(ccde);
		}
	    }
	    catch(CustomerCareDelegateFinderException ccde) {
		completeOk = true;
	    }
	    catch(Exception ex) {
		ExceptionUtilities.handleException(ex);
	    }
	    break;
	}

	// Hide wait view once no other calls are pending
	GlassPaneImageWait.dropMonitorCount();
	// The view is hidden only by the last caller still counted, as in save.
	if (wait.getMonitorCount() <= 0) {
	    wait.setWaitViewVisible(false);
	}

	// A code with no case, such as UDF_ENTRY or ACCOUNT_PDF, reaches here untouched and returns
	// false.
	return completeOk;
    }

	/** called for the specific object fetches, like loading an accounts details
	 */
	public static Object get(int type, Object obj1) {
		// The result is handed back as a plain Object whose runtime type depends on the case,
		// mostly a list from the delegate. It stays null for codes with no case, and in most cases
		// a not-found message on CustomerCareDelegateException also leaves it null while a finder
		// exception or other error gives the immutable Collections.EMPTY_LIST, so callers must
		// handle both null and an empty list.
		Object getResult = null;

		GlassPaneImageWait wait = new GlassPaneImageWait();

		wait.setWaitViewVisible(true);

		// Counted like save and delete, so the wait view stays visible while any of them is still
		// running.
		GlassPaneImageWait.bumpMonitorCount();
		// obj1 must match the code: a NewCusRec for item, certificate, contract, PDF and
		// invoice-header lookups, a status String for the batch lists, the batch itself for its
		// adjustments or payments, a CustomerMaster for write-offs, an InvoiceHeaderValue for
		// INVOICE_INDEX, a ServiceOrder for email addresses and any PDataElement for UDF entries.
		// A mismatch throws ClassCastException, which the catch-all reports.
		switch(type) {
		case ACCOUNT_ITEM: // account items
			try {
				// Account-level lookups take company, account and cycle number from the NewCusRec;
				// the casts expect those fields to hold Integer values.
				Integer co = (Integer) ((NewCusRec)obj1).get(NewCusRec.COMPANYNUMBER);
				Integer acct = (Integer) ((NewCusRec)obj1).get(NewCusRec.ACCOUNTNUMBER);
				Integer cy = (Integer) ((NewCusRec)obj1).get(NewCusRec.CYCLENUMBER);
				DebugUtilities.debugln("searching account items for "+co+" "+acct+" "+cy);
				// The delegate takes company, cycle and account in that order, as its method name
				// spells out.
				getResult = getDelegate().selectAccountItemsByCompanyNumberCycleNumberAndAccountNumber(co, cy, acct);
			} catch(CustomerCareDelegateException ccde) {
				// The empty block leaves the result null on a not-found message instead of an
				// empty list; other messages are reported.
				if(ccde.getMessage().indexOf("ObjectNotFoundException")>-1 || ccde.getMessage().indexOf("FinderException")>-1) {
				} else ExceptionUtilities.handleException(ccde);
			} catch(CustomerCareDelegateFinderException ccde) {
				// No rows found gives an empty list rather than null in this branch.
				getResult = Collections.EMPTY_LIST;
			} catch(Exception ex) {
				ExceptionUtilities.handleException(ex);
				// Other failures are reported and still return an empty list, so the caller can
				// iterate without a null check.
				getResult = Collections.EMPTY_LIST;
			}
			break;

		case SERVICE_ITEM: // service items
			try {
				// Service-level lookups identify the service by company, area code, exchange and
				// line plus the four-part disconnect date, read as separate century, year, month
				// and day Integer fields.
				Integer co = (Integer) ((NewCusRec)obj1).get(NewCusRec.COMPANYNUMBER);
				Integer ac = (Integer) ((NewCusRec)obj1).get(NewCusRec.AREACODE);
				Integer ex = (Integer) ((NewCusRec)obj1).get(NewCusRec.EXCHANGE);
				Integer ln = (Integer) ((NewCusRec)obj1).get(NewCusRec.LINE);
				Integer cc = (Integer) ((NewCusRec)obj1).get(NewCusRec.DISCONNECTDATECC);
				Integer yy = (Integer) ((NewCusRec)obj1).get(NewCusRec.DISCONNECTDATEYY);
				Integer mm = (Integer) ((NewCusRec)obj1).get(NewCusRec.DISCONNECTDATEMM);
				Integer dd = (Integer) ((NewCusRec)obj1).get(NewCusRec.DISCONNECTDATEDD);
				DebugUtilities.debugln("searching service items for "+co+" mdn "+ac+" " +ex+" "+ln+ " dcd "+cc+yy+mm+dd);
				// All eight parts go to the delegate as read, nulls included; unlike getService
				// and getEquipment, nothing here replaces a null date part with zero.
				getResult = getDelegate().selectServiceItemsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(co, ac, ex, ln, cc, yy, mm, dd);
			} catch(CustomerCareDelegateException ccde) {
				if(ccde.getMessage().indexOf("ObjectNotFoundException")>-1 || ccde.getMessage().indexOf("FinderException")>-1) {
				} else ExceptionUtilities.handleException(ccde);
			} catch(CustomerCareDelegateFinderException ccde) {
				getResult = Collections.EMPTY_LIST;
			} catch(Exception ex) {
				ExceptionUtilities.handleException(ex);
				getResult = Collections.EMPTY_LIST;
			}
			break;

		case ACCOUNT_AIRCERTIFICATE: // account airtime certificates
			try {

				// Account certificates are read with the same three account fields as account
				// items.
				Integer co = (Integer) ((NewCusRec)obj1).get(NewCusRec.COMPANYNUMBER);
				Integer acct = (Integer) ((NewCusRec)obj1).get(NewCusRec.ACCOUNTNUMBER);
				Integer cy = (Integer) ((NewCusRec)obj1).get(NewCusRec.CYCLENUMBER);				
				getResult = getDelegate().selectAccountAirtimeCertificatesByCompanyNumberCycleNumberAndAccountNumber(co, acct, cy);
			} catch(CustomerCareDelegateException ccde) {
				if(ccde.getMessage().indexOf("ObjectNotFoundException")>-1 || ccde.getMessage().indexOf("FinderException")>-1) {
				} else ExceptionUtilities.handleException(ccde);
			} catch(CustomerCareDelegateFinderException ccde) {
				getResult = Collections.EMPTY_LIST;
			} catch(Exception ex) {
				ExceptionUtilities.handleException(ex);
				getResult = Collections.EMPTY_LIST;
			}
			break;

		case SERVICE_AIRCERTIFICATE: // service airtime certificates
			try {
				// Service certificates are keyed exactly like service items.
				Integer co = (Integer) ((NewCusRec)obj1).get(NewCusRec.COMPANYNUMBER);
				Integer ac = (Integer) ((NewCusRec)obj1).get(NewCusRec.AREACODE);
				Integer ex = (Integer) ((NewCusRec)obj1).get(NewCusRec.EXCHANGE);
				Integer ln = (Integer) ((NewCusRec)obj1).get(NewCusRec.LINE);
				Integer cc = (Integer) ((NewCusRec)obj1).get(NewCusRec.DISCONNECTDATECC);
				Integer yy = (Integer) ((NewCusRec)obj1).get(NewCusRec.DISCONNECTDATEYY);
				Integer mm = (Integer) ((NewCusRec)obj1).get(NewCusRec.DISCONNECTDATEMM);
				Integer dd = (Integer) ((NewCusRec)obj1).get(NewCusRec.DISCONNECTDATEDD);				
				getResult = getDelegate().selectServiceAirtimeCertificatesByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(co, ac, ex, ln, cc, yy, mm, dd);
			} catch(CustomerCareDelegateException ccde) {
				if(ccde.getMessage().indexOf("ObjectNotFoundException")>-1 || ccde.getMessage().indexOf("FinderException")>-1) {
				} else ExceptionUtilities.handleException(ccde);
			} catch(CustomerCareDelegateFinderException ccde) {
				getResult = Collections.EMPTY_LIST;
			} catch(Exception ex) {
				ExceptionUtilities.handleException(ex);
				getResult = Collections.EMPTY_LIST;
			}

			break;

		case ADJUSTMENT_BATCH: // adjustment batches
			try {
				// For both batch lists obj1 is the status string to filter by, passed straight
				// through.
				getResult = getDelegate().selectAdjustmentBatchsByStatus((String)obj1);
			} catch(CustomerCareDelegateException ccde) {
				if(ccde.getMessage().indexOf("ObjectNotFoundException")>-1 || ccde.getMessage().indexOf("FinderException")>-1) {
				} else ExceptionUtilities.handleException(ccde);
			} catch(CustomerCareDelegateFinderException ccde) {
				getResult = Collections.EMPTY_LIST;
			} catch(Exception ex) {
				ExceptionUtilities.handleException(ex);
				getResult = Collections.EMPTY_LIST;
			}
			break;

		case PAYMENT_BATCH: // payment batches
			try {
				getResult = getDelegate().selectPaymentBatchsByStatus((String)obj1);
			} catch(CustomerCareDelegateException ccde) {
				if(ccde.getMessage().indexOf("ObjectNotFoundException")>-1 || ccde.getMessage().indexOf("FinderException")>-1) {
				} else ExceptionUtilities.handleException(ccde);
			} catch(CustomerCareDelegateFinderException ccde) {
				getResult = Collections.EMPTY_LIST;
			} catch(Exception ex) {
				ExceptionUtilities.handleException(ex);
				getResult = Collections.EMPTY_LIST;
			}
			break;

		case ADJUSTMENT: // adjustment batch items
			try {
				// Adjustments belong to a batch and are found by the batch_id field of the
				// AdjustmentBatch passed in.
				Integer batchid = (Integer) ((AdjustmentBatch)obj1).getVObject("batch_id");
				getResult = getDelegate().selectAdjustmentsByBatchId(batchid);
			} catch(CustomerCareDelegateException ccde) {
				if(ccde.getMessage().indexOf("ObjectNotFoundException")>-1 || ccde.getMessage().indexOf("FinderException")>-1) {
				} else ExceptionUtilities.handleException(ccde);
			} catch(CustomerCareDelegateFinderException ccde) {
				getResult = Collections.EMPTY_LIST;
			} catch(Exception ex) {
				ExceptionUtilities.handleException(ex);
				getResult = Collections.EMPTY_LIST;
			}
			break;

		case PAYMENT: // payment batch items
			try {
				// Payments are found by the batch's batch_id, which save fills in right after a
				// new payment batch is inserted.
				Integer batchid = (Integer) ((PaymentBatch)obj1).getVObject("batch_id");
				getResult = getDelegate().selectPaymentsByBatchId(batchid);

			} catch(CustomerCareDelegateException ccde) {
				if(ccde.getMessage().indexOf("ObjectNotFoundException")>-1 || ccde.getMessage().indexOf("FinderException")>-1) {
				} else ExceptionUtilities.handleException(ccde);
			} catch(CustomerCareDelegateFinderException ccde) {
				getResult = Collections.EMPTY_LIST;
			} catch(Exception ex) {
				ExceptionUtilities.handleException(ex);
				getResult = Collections.EMPTY_LIST;
			}
			break;

		case WRITE_OFF: // write offs
			try {
				// Write-offs are keyed from the CustomerMaster itself rather than a NewCusRec:
				// company, cycle, billing account and the disconnect year, month and day; the
				// century part is not sent.
				Integer co = ((CustomerMaster)obj1).getCompanyNumber();
				Integer cycle = ((CustomerMaster)obj1).getCycleNo();

				Integer acct = ((CustomerMaster)obj1).getBillingAcct();
				Integer yy = ((CustomerMaster)obj1).getDisconnectYY();
				Integer mm = ((CustomerMaster)obj1).getDisconnectMM();
				Integer dd = ((CustomerMaster)obj1).getDisconnectDD();

				
				getResult = getDelegate().selectWriteOffByCompanyNumberCycleNumberAccountNumberDisconnectYYDisconnectMMAndDisconnectDD(co, cycle, acct, yy, mm, dd);
			} catch(CustomerCareDelegateException ccde) {
				if(ccde.getMessage().indexOf("ObjectNotFoundException")>-1 || ccde.getMessage().indexOf("FinderException")>-1) {

				} else ExceptionUtilities.handleException(ccde);
			} catch(CustomerCareDelegateFinderException ccde) {
				// This case returns null rather than an empty list on a finder exception or any
				// other failure, so its callers test for null.
				getResult = null;
			} catch(Exception ex) {
				ExceptionUtilities.handleException(ex);
				getResult = null;
			}
			break;

		case CONTRACT_INDEX: // contracts
			try {
				// Contracts hang off the service record id carried by the NewCusRec's search
				// value.
				Integer servId = ((NewCusRec)obj1).getCustomerSearchValue().getServiceRecordId();
				getResult = getDelegate().selectContractsByServiceId(servId);
			} catch(CustomerCareDelegateException ccde) {
				if(ccde.getMessage().indexOf("ObjectNotFoundException")>-1 || ccde.getMessage().indexOf("FinderException")>-1) {

				} else ExceptionUtilities.handleException(ccde);
			} catch(CustomerCareDelegateFinderException ccde) {
				getResult = Collections.EMPTY_LIST;
			} catch(Exception ex) {
				ExceptionUtilities.handleException(ex);
				getResult = Collections.EMPTY_LIST;
			}
			break;

		case BILL_IMAGE_PDF: // bill image pdfs
			try {
				Integer cycle = (Integer) ((NewCusRec)obj1).get(NewCusRec.CYCLENUMBER);
				Integer acct = (Integer) ((NewCusRec)obj1).get(NewCusRec.ACCOUNTNUMBER);

				// Bill image PDFs are looked up with the cycle and then the account number.
				getResult = getDelegate().selectBillImagePDFsByAccountNumber(cycle, acct);
			} catch(CustomerCareDelegateException ccde) {
				if(ccde.getMessage().indexOf("ObjectNotFoundException")>-1 || ccde.getMessage().indexOf("FinderException")>-1) {
				} else ExceptionUtilities.handleException(ccde);
			} catch(CustomerCareDelegateFinderException ccde) {
				getResult = Collections.EMPTY_LIST;
			} catch(Exception ex) {
				ExceptionUtilities.handleException(ex);
				getResult = Collections.EMPTY_LIST;
			}
			break;

		case INVOICE_HDR: // invoice headers
			try {
				Integer co = (Integer) ((NewCusRec)obj1).get(NewCusRec.COMPANYNUMBER);
				Integer cycle = (Integer) ((NewCusRec)obj1).get(NewCusRec.CYCLENUMBER);

				Integer acct = (Integer) ((NewCusRec)obj1).get(NewCusRec.ACCOUNTNUMBER);
				Integer ac = (Integer) ((NewCusRec)obj1).get(NewCusRec.AREACODE);
				Integer ex = (Integer) ((NewCusRec)obj1).get(NewCusRec.EXCHANGE);
				Integer ln = (Integer) ((NewCusRec)obj1).get(NewCusRec.LINE);
				Integer cc = (Integer) ((NewCusRec)obj1).get(NewCusRec.DISCONNECTDATECC);
				Integer yy = (Integer) ((NewCusRec)obj1).get(NewCusRec.DISCONNECTDATEYY);
				Integer mm = (Integer) ((NewCusRec)obj1).get(NewCusRec.DISCONNECTDATEMM);
				Integer dd = (Integer) ((NewCusRec)obj1).get(NewCusRec.DISCONNECTDATEDD);

				// Invoice headers come from the cash-drawer delegate obtained through POSDelUtil,
				// keyed by company, cycle, account, service number and disconnect date.
				getResult = POSDelUtil.getDelegate().selectInvoiceHeadersByCycleAccountServiceAndDisconnectDate(co, cycle, acct, ac, ex, ln, cc, yy, mm, dd);

			} catch(CashDrawerDelegateException cdde) {
				// Only the cash-drawer exception is checked for not-found text and there is no
				// separate finder catch, so a not-found message leaves the result null.
				if(cdde.getMessage().indexOf("ObjectNotFoundException")>-1 || cdde.getMessage().indexOf("FinderException")>-1) {
				} else ExceptionUtilities.handleException(cdde);
			} catch(Exception ex) {
				ExceptionUtilities.handleException(ex);
				getResult = Collections.EMPTY_LIST;
			}
			break;

		case INVOICE_INDEX: // transaction information
			try {
				// The transaction number is sent as its decimal string; a header with no
				// transaction number throws a NullPointerException, which the catch-all reports
				// and turns into null.
				BigInteger trans = ((InvoiceHeaderValue)obj1).getTransactionNumber();

				getResult = POSDelUtil.getDelegate().selectInvoiceByTransactionNumber(trans.toString());
			} catch(CashDrawerDelegateException cdde) {
				if(cdde.getMessage().indexOf("ObjectNotFoundException")>-1 || cdde.getMessage().indexOf("FinderException")>-1) {
				} else ExceptionUtilities.handleException(cdde);
			} catch(Exception ex) {
				ExceptionUtilities.handleException(ex);
				getResult = null;
			}
			break;

		case EMAIL_ADDRESS: // service email addresses

			try {
				// Email addresses are found by the service order's key, the one save writes back
				// after inserting the order.
				Integer pk = ((ServiceOrder)obj1).getKey();
				getResult = getDelegate().selectEmailAddressByServiceId(pk);
				DebugUtilities.debugln("  email addresses for key "+pk+" returned "+getResult);
				// A null answer becomes an empty list, and in this case a not-found message and
				// every other failure also give an empty list, so callers never see null from this
				// code.
				if(getResult==null) getResult=Collections.EMPTY_LIST;
			} catch(CustomerCareDelegateException ccde) {
				if(ccde.getMessage().indexOf("ObjectNotFoundException")>-1 || ccde.getMessage().indexOf("FinderException")>-1) {
					getResult=Collections.EMPTY_LIST;
				} else {
					ExceptionUtilities.handleException(ccde);
					getResult = Collections.EMPTY_LIST;
				}
			} catch(CustomerCareDelegateFinderException ccde) {
				getResult = Collections.EMPTY_LIST;
			} catch(Exception ex) {
				ExceptionUtilities.handleException(ex);
				getResult = Collections.EMPTY_LIST;
			}
			break;

		case UDF_ENTRY: // user defined field entries
			try {
				// UDF entries use any PDataElement's key as the parent id, so any record type can
				// be passed as long as its key is the entries' parent id.
				Integer pk = ((PDataElement)obj1).getKey();
				getResult = getDelegate().selectUDFEntryByParentId(pk);
				DebugUtilities.debugln("  udf entries for key "+pk+" returned "+getResult);
				// As with email addresses, a null answer is turned into an empty list.
				if(getResult==null) getResult=Collections.EMPTY_LIST;
			} catch(CustomerCareDelegateException ccde) {
				if(ccde.getMessage().indexOf("ObjectNotFoundException")>-1 || ccde.getMessage().indexOf("FinderException")>-1) {
					getResult=Collections.EMPTY_LIST;
				} else {
					ExceptionUtilities.handleException(ccde);
					getResult = Collections.EMPTY_LIST;
				}
			} catch(CustomerCareDelegateFinderException ccde) {
				getResult = Collections.EMPTY_LIST;
			} catch(Exception ex) {
				ExceptionUtilities.handleException(ex);
				getResult = Collections.EMPTY_LIST;
			}
			break;

		case ACCOUNT_PDF: // account pdfs
			try {
				// Account PDFs are found by the account record id from the search value, not by
				// company, cycle and account.
				Integer cusId = ((NewCusRec)obj1).getCustomerSearchValue().getAccountRecordId();
				getResult = getDelegate().selectAccountPDFsByAccountRecordId(cusId);
			} catch(CustomerCareDelegateException ccde) {
				if(ccde.getMessage().indexOf("ObjectNotFoundException")>-1 || ccde.getMessage().indexOf("FinderException")>-1) {
				} else ExceptionUtilities.handleException(ccde);
			} catch(CustomerCareDelegateFinderException ccde) {
				getResult = Collections.EMPTY_LIST;
			} catch(Exception ex) {
				ExceptionUtilities.handleException(ex);
				getResult = Collections.EMPTY_LIST;
			}
			break;

		case SERVICE_PDF: // service pdfs
			try {
				// this uses a New Window object to get the service order
				// or it uses a service order.  we need the service order id
				Integer servId;
				// The NewCusRec path reads the service record id from its search value and the
				// ServiceOrder path from getRecordId; any other object matches neither branch and
				// the result stays null.
				if(obj1 instanceof NewCusRec) {
					servId = ((NewCusRec)obj1).getCustomerSearchValue().getServiceRecordId();
					DebugUtilities.debugln(" reading service pdfs from cusrec service order id = "+servId);
					getResult = getDelegate().selectServicePDFsByServiceRecordId(servId);
				} else if(obj1 instanceof ServiceOrder) {
					servId = ((ServiceOrder)obj1).getRecordId();
					DebugUtilities.debugln(" reading service pdfs from service order id = "+servId);
					getResult = getDelegate().selectServicePDFsByServiceRecordId(servId);
				}
			} catch(CustomerCareDelegateException ccde) {
				if(ccde.getMessage().indexOf("ObjectNotFoundException")>-1 || ccde.getMessage().indexOf("FinderException")>-1) {
				} else ExceptionUtilities.handleException(ccde);
			} catch(CustomerCareDelegateFinderException ccde) {
				getResult = Collections.EMPTY_LIST;
			} catch(Exception ex) {
				ExceptionUtilities.handleException(ex);
				getResult = Collections.EMPTY_LIST;
			}
			break;

		default:
			// Unknown codes, including ACCOUNT and SERVICE, leave the result null.
			break;
		}

		GlassPaneImageWait.dropMonitorCount();
		if(wait.getMonitorCount() <= 0) wait.setWaitViewVisible(false);
		// The wait count was dropped just above on every path, since each case catches its own
		// exceptions.
		return getResult;
	}

	/**
	 * Asks the delegate for the aging amounts of one account for a bill month. A finder exception
	 * is silent and other errors are reported; both fall through to a list of zeros, so a caller
	 * reading by position still gets values.
	 */
	public static java.util.List<BigDecimal> calculateAgingAmounts(
			Integer companyNumber, Integer cycleNumber,
			Integer accountNumber, Integer billMonth) {

		try {
			List<BigDecimal> returnVal = getDelegate().calculateAgingAmounts(companyNumber, cycleNumber, accountNumber, billMonth);
			return returnVal;
		} catch (CustomerCareDelegateFinderException e) {
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
		// The loop runs for i from 0 to 10, so the fallback holds eleven BIG_ZERO entries; the
		// constructor argument is only an initial capacity and the list grows past it.
		ArrayList<BigDecimal> list = new ArrayList<BigDecimal>(10);
		for(int i=0;i<11;i++) {
			list.add(XNames.BIG_ZERO);
		}
		return list;
	}

	/**
	 * Overload that lets the delegate compute aging from supplied bill, payment and adjustment
	 * amount lists for a month. On any failure it returns the immutable Collections.EMPTY_LIST
	 * rather than zeros as the other overload does, so positional reads must check the size first.
	 */
	public static List<BigDecimal> calculateAgingAmounts(Integer month, 
			List<BigDecimal> bill, 
			List<BigDecimal> pay, 
			List<BigDecimal> adj) {
		List<BigDecimal> returnVal;

		try {
			returnVal = getDelegate().calculateAgingAmounts(month, bill, pay, adj);
			return returnVal;
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}

		return Collections.EMPTY_LIST;
	}

	/**
	 * Reads one bill image for an account. In-process images are matched on account alone; final
	 * images are matched on account, bill date, run type and run sequence. Returns the first row,
	 * or null when there are none or anything fails.
	 */
	public static BillImageValue getBillImage(Integer account, String billDate, 
			boolean inProcess, String runType, Integer runSeq) {

		Exception ex1 = new Exception("trace");
		ex1.printStackTrace();
		try {
			// Each condition pairs a column name with an operator and a one-element value list;
			// the statement classes combine them into the select.
			java.util.List<BillImageSQLCondition> conds = 
				new ArrayList<BillImageSQLCondition>(3);

			List<Object> val = new ArrayList<Object>(1);

			// The account condition is always added, so even the in-process query is limited to
			// one account.
			val.add(account);
			BillImageSQLCondition cond = new BillImageSQLCondition("bacct#", 
					AbstractSQLCondition.OPERATOR_EQUALS, 
					val);
			conds.add(cond);

			// Example: inProcess true sends one condition; false sends four equality tests, with
			// billDate as the string given and runSeq as the Integer given.
			if(!inProcess) {
				val = new ArrayList<Object>(1);
				val.add(billDate);
				cond = new BillImageSQLCondition("billdate", 
						AbstractSQLCondition.OPERATOR_EQUALS, 
						val);
				conds.add(cond);

				val = new ArrayList<Object>(1);
				val.add(runType);
				cond = new BillImageSQLCondition("runtype", 
						AbstractSQLCondition.OPERATOR_EQUALS, 
						val);
				conds.add(cond);

				val = new ArrayList<Object>(1);
				val.add(runSeq);
				cond = new BillImageSQLCondition("runseq#", 
						AbstractSQLCondition.OPERATOR_EQUALS, 
						val);
				conds.add(cond);
			}

			DebugUtilities.debugln("  getting bill image for "+account+
					" date "+billDate
					+" runType "+runType
					+" runSeq "+runSeq
					+" in p "+inProcess);

			// The flag also picks the statement class, so the same condition list is run against
			// the in-process or the final image source.
			if(inProcess) {
				DebugUtilities.debugln("  getting inprocess image "+account+" date "+billDate);
				InProcessBillImageSQLStatement stmt = 
					new InProcessBillImageSQLStatement(
							AbstractSQLStatement.STATEMENT_SELECT,
							conds);
				List<?> list = 
					getDelegate().executeSQLStatement(stmt);
				DebugUtilities.debugln("  returned inprocess image "+list.size());

				// Only the first row is returned; if the conditions match several images the rest
				// are ignored.
				if(list!=null && list.size()>0) {
					return (com.valvirio.customercare.vo.BillImageValue) list.get(0);
				} else return null;
			} else {
				DebugUtilities.debugln("  getting final image "+account+" date "+billDate);
				BillImageSQLStatement stmt =
					new BillImageSQLStatement(
							AbstractSQLStatement.STATEMENT_SELECT,
							conds);
				List<?> list = 
					getDelegate().executeSQLStatement(stmt);
				DebugUtilities.debugln("  returned final image "+list.size());

				if(list!=null && list.size()>0) {
					return (com.valvirio.customercare.vo.BillImageValue) list.get(0);
				} else return null;
			}
		} catch(Exception ex) {
			// Any failure, including a failed cast of the row to BillImageValue, is reported and
			// gives null.
			ExceptionUtilities.handleException(ex);
			return null;
		}
	}

	/** get the blackberry status XML for an account and service; missing
	 * disconnect date parts default to zero, and an empty string rather
	 * than a null value is returned on error
	 * 
	 * @return  a string with serialized XML rather than a VO
	 */
	public static String getBlackberryStatusXML(Integer co, Integer cyc, 
			Integer acct, 
			Integer ac, Integer ex, Integer ln,
			Integer cc, Integer yy,
			Integer mm, Integer dd) {

		if(cc == null) cc = XNames.INT_ZERO;
		if(yy == null) yy = XNames.INT_ZERO;
		if(mm == null) mm = XNames.INT_ZERO;
		if(dd == null) dd = XNames.INT_ZERO;
		
		try {
			// Only the date parts were defaulted; company, cycle, account and service number are
			// passed as given, nulls included.
			return getDelegate().getBlackberryStatusXML(co, cyc, acct,
					ac, ex, ln, cc, yy, mm, dd);
		} catch(Exception e) {
			ExceptionUtilities.handleException(e);
			return "";
		}
	}

    /**
     * Unlike most helpers here this one lets CustomerCareDelegateException reach the caller, so
     * the caller decides how a rejected order is handled; the effective date comes from CusUtil
     * instead of a parameter.
     */
    public static Map<String, Object> validateAppleCareOrder(AccountValue acct, ServiceValue serv, String item, String serialNo)
            throws CustomerCareDelegateException {
        Date effDate = CusUtil.getEffectiveDate();

        return getDelegate().validateAppleCareOrder(effDate, acct, serv, item, serialNo);
    }

    /**
     * Asks the delegate to prorate an account item for the account in cus. Account items send zero
     * area code, exchange and line, a zero super account and a single space as the last argument,
     * but keep the real disconnect date parts. Returns the delegate's response, or null when
     * anything throws, including a missing current customer.
     */
    public static CalculateItemProratePCMLResponseValue calculateItemProrate(NewCusRec cus, AccountItem item) {

        try {
            // Prepay settings come from CusUtil's current customer while the keys come from cus,
            // so both are taken to describe the same account.
            CustomerMaster customer = CusUtil.getCurrentCustomer();

            Integer co = (Integer) cus.get(NewCusRec.COMPANYNUMBER);
            Integer acct = (Integer) cus.get(NewCusRec.ACCOUNTNUMBER);
            Integer cy = (Integer) cus.get(NewCusRec.CYCLENUMBER);
            // Zero service-number parts mark this as an account-level request.
            Integer ac = XNames.INT_ZERO;
            Integer ex = XNames.INT_ZERO;
            Integer ln = XNames.INT_ZERO;
            Integer cc = (Integer) cus.get(NewCusRec.DISCONNECTDATECC);
            Integer yy = (Integer) cus.get(NewCusRec.DISCONNECTDATEYY);
            Integer mm = (Integer) cus.get(NewCusRec.DISCONNECTDATEMM);
            Integer dd = (Integer) cus.get(NewCusRec.DISCONNECTDATEDD);
            Date effDate = null;
            effDate = CusUtil.getEffectiveDate();

            DebugUtilities.debugln("  prorate current customer is " + customer);
            DebugUtilities.debugln("  prorate acct is " + acct + " super account = 0 ");
            DebugUtilities.debugln("  prorate current customer prepay is " + customer.getPrepayAcct());
            DebugUtilities.debugln("  prorate item is " + item.getV("raw_item_code"));
            DebugUtilities.debugln("  prorate eff date is " + effDate);
            DebugUtilities.debugln("  prorate rate amount is " + item.getV("item_rate"));
            // Example: getPrepayAcct TRUE gives "Y"; FALSE or null gives "N", so a missing flag is
            // treated as not prepaid.
            String prepayAccount = (customer.getPrepayAcct() != null && customer.getPrepayAcct().booleanValue()) ? "Y" : "N";

            // The item is sent by its item_code with its status, rate and install date, together
            // with the effective date, the prepay flag, due date and renew days.
            CalculateItemProratePCMLResponseValue prorate = getDelegate().calculateItemProrationAmount(co, cy, acct, ac, ex,
                    ln, cc, yy, mm, dd, item.getV("item_code"), item.getItemStatus(),
                    (BigDecimal) item.getVObject("item_rate"), (Date) item.getVObject("install_date"), effDate, prepayAccount,
                    customer.getPrepayDueDate(), customer.getPrepayRenewDays(), XNames.INT_ZERO, " ");
            // These log lines read the response, so a null response would throw here and land in
            // the catch, which returns null.
            DebugUtilities.debugln("  prorate return rate is " + prorate.getItemRate());
            DebugUtilities.debugln("  prorate return amount is " + prorate.getItemProrate());
            DebugUtilities.debugln("  prorate return code is " + prorate.getReturnCode());
            return prorate;
        } catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
        return null;
    }

    /**
     * Service item variant: it adds the real service number, the super account and the PRIMEMDN
     * field from cus, and sends the item's raw_item_code instead of item_code.
     */
    public static CalculateItemProratePCMLResponseValue calculateItemProrate(NewCusRec cus, ServiceItem item) {
        try {

            CustomerMaster customer = CusUtil.getCurrentCustomer();

            Integer co = (Integer) cus.get(NewCusRec.COMPANYNUMBER);

            Integer acct = (Integer) cus.get(NewCusRec.ACCOUNTNUMBER);
            Integer cy = (Integer) cus.get(NewCusRec.CYCLENUMBER);
            Integer ac = (Integer) cus.get(NewCusRec.AREACODE);
            Integer ex = (Integer) cus.get(NewCusRec.EXCHANGE);
            Integer ln = (Integer) cus.get(NewCusRec.LINE);

            Integer cc = (Integer) cus.get(NewCusRec.DISCONNECTDATECC);
            Integer yy = (Integer) cus.get(NewCusRec.DISCONNECTDATEYY);
            Integer mm = (Integer) cus.get(NewCusRec.DISCONNECTDATEMM);
            Integer dd = (Integer) cus.get(NewCusRec.DISCONNECTDATEDD);

            Integer superAcct = null;
            // While InsertUtil is in insert mode with a linked service order, the super account
            // comes from that order, otherwise from the NewCusRec. Example: inserting a service
            // linked to an order with super account 77 sends 77 even if cus holds none.
            if (InsertUtil.isInsertModeOn()
                    && InsertUtil.getInsertInstance().getLinkedServiceOrder() != null) {
                ServiceOrder linkOrder = InsertUtil.getInsertInstance().getLinkedServiceOrder();
                // in insert mode the super account comes from the linked service order
                superAcct = linkOrder.getSuperAccountNumber();
            } else {
                superAcct = (Integer) cus.get(NewCusRec.SUPERACCOUNTNUMBER);
            }

            // default to zero when no super account is known
            if (superAcct == null) {
                // A null super account from either source is sent as zero.
                superAcct = XNames.INT_ZERO;
            }

            Date effDate = null;
            effDate = CusUtil.getEffectiveDate();
            // Here the prepay flag is "Y" only when the customer is prepaid and cus has an account
            // number; a service with no account number is prorated as not prepaid.
            String prepayAccount = (customer.getPrepayAcct() != null && customer.getPrepayAcct().booleanValue()
                    && acct != null) ? "Y" : "N";
            // The PRIMEMDN value is read as a String and passed on as is, null included.
            String primeMDN = (String) cus.get(NewCusRec.PRIMEMDN);
            DebugUtilities.debugln("  prorate current customer is " + customer);
            DebugUtilities.debugln("  prorate acct is " + acct + " super account = " + superAcct);
            DebugUtilities.debugln("  prorate current customer prepay is " + customer.getPrepayAcct());
            DebugUtilities.debugln("  prorate item is " + item.getV("raw_item_code"));
            DebugUtilities.debugln("  prorate eff date is " + effDate);
            DebugUtilities.debugln("  prorate prepay is " + prepayAccount);
            DebugUtilities.debugln("  prorate prime mdn is " + primeMDN);
            DebugUtilities.debugln("  prorate rate amount is " + item.getV("item_rate"));

            // The call matches the account version except for the item code field, the super
            // account and the PRIMEMDN argument.
            CalculateItemProratePCMLResponseValue prorate = getDelegate().calculateItemProrationAmount(co, cy, acct, ac, ex,
                    ln, cc, yy, mm, dd, item.getV("raw_item_code"), item.getItemStatus(),
                    (BigDecimal) item.getVObject("item_rate"), (Date) item.getVObject("install_date"), effDate, prepayAccount,
                    customer.getPrepayDueDate(), customer.getPrepayRenewDays(), superAcct, primeMDN);
            DebugUtilities.debugln("  prorate return rate is " + prorate.getItemRate());
            DebugUtilities.debugln("  prorate return amount is " + prorate.getItemProrate());
            DebugUtilities.debugln("  prorate return code is " + prorate.getReturnCode());
            return prorate;
        } catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
        return null;
    }

    /**
     * Computes taxes for an account item and writes them into tax: city, county, state and federal
     * amounts plus the miscellaneous codes and amounts. Keys come from the selected NewCusRec, the
     * service number and disconnect date are sent as zeros, and any failure is reported with tax
     * left unchanged.
     */
    public static void calculateItemTax(AccountItem item, AccountItemTaxes tax, BigDecimal taxableAmount) {
        try {

            // Both CusUtil lookups must return the customer being worked on; a null from either
            // throws inside the try and nothing is written.
            NewCusRec cus = CusUtil.getNSelected();

            CustomerMaster customer = CusUtil.getCurrentCustomer();
            Integer co = (Integer) cus.get(NewCusRec.COMPANYNUMBER);
            Integer acct = (Integer) cus.get(NewCusRec.ACCOUNTNUMBER);
            Integer cy = (Integer) cus.get(NewCusRec.CYCLENUMBER);
            Integer ac = XNames.INT_ZERO;
            Integer ex = XNames.INT_ZERO;
            Integer ln = XNames.INT_ZERO;
            Integer cc = XNames.INT_ZERO;
            Integer yy = XNames.INT_ZERO;
            Integer mm = XNames.INT_ZERO;
            Integer dd = XNames.INT_ZERO;

            // The tax-exempt code is taken from the current service order even for an account
            // item, so a service order must be selected; without one the call throws and no taxes
            // are set.
            ServiceOrder serv = CusUtil.getCurrentServiceOrder();
            String taxexempt = serv.getTaxExemptCode();

            // The customer has fourteen miscellaneous tax code slots, 1 to 9 and A to E; only
            // non-empty ones are sent, in slot order. Example: codes present only in slots 1 and 3
            // give a two-element list with slot 1 first.
            ArrayList<String> taxCodes = new ArrayList<String>();
            if (!TextUtilities.isEmpty(customer.getMiscTaxCode1())) {
                taxCodes.add(customer.getMiscTaxCode1());
            }
            if (!TextUtilities.isEmpty(customer.getMiscTaxCode2())) {
                taxCodes.add(customer.getMiscTaxCode2());
            }
            if (!TextUtilities.isEmpty(customer.getMiscTaxCode3())) {
                taxCodes.add(customer.getMiscTaxCode3());
            }
            if (!TextUtilities.isEmpty(customer.getMiscTaxCode4())) {
                taxCodes.add(customer.getMiscTaxCode4());
            }
            if (!TextUtilities.isEmpty(customer.getMiscTaxCode5())) {
                taxCodes.add(customer.getMiscTaxCode5());
            }
            if (!TextUtilities.isEmpty(customer.getMiscTaxCode6())) {
                taxCodes.add(customer.getMiscTaxCode6());
            }
            if (!TextUtilities.isEmpty(customer.getMiscTaxCode7())) {
                taxCodes.add(customer.getMiscTaxCode7());
            }
            if (!TextUtilities.isEmpty(customer.getMiscTaxCode8())) {
                taxCodes.add(customer.getMiscTaxCode8());
            }
            if (!TextUtilities.isEmpty(customer.getMiscTaxCode9())) {
                taxCodes.add(customer.getMiscTaxCode9());
            }
            if (!TextUtilities.isEmpty(customer.getMiscTaxCodeA())) {
                taxCodes.add(customer.getMiscTaxCodeA());
            }
            if (!TextUtilities.isEmpty(customer.getMiscTaxCodeB())) {
                taxCodes.add(customer.getMiscTaxCodeB());
            }
            if (!TextUtilities.isEmpty(customer.getMiscTaxCodeC())) {
                taxCodes.add(customer.getMiscTaxCodeC());
            }
            if (!TextUtilities.isEmpty(customer.getMiscTaxCodeD())) {
                taxCodes.add(customer.getMiscTaxCodeD());
            }
            if (!TextUtilities.isEmpty(customer.getMiscTaxCodeE())) {
                taxCodes.add(customer.getMiscTaxCodeE());
            }

            // The taxable amount is passed separately from the item's rate, together with the
            // point-of-sale state, county and city codes stored on the item.
            ItemTaxAmountsPCMLResponseValue taxValue = getDelegate().calculateItemTaxAmounts(co, cy, acct, ac, ex, ln, cc,
                    yy, mm, dd, item.getV("item_code"), taxableAmount, item.getV("point_of_sale_state_code"),
                    item.getV("point_of_sale_county_code"), item.getV("point_of_sale_city_code"), taxexempt,
                    taxCodes, customer.getPrepayAcct(), customer.getPrepayRenewDays());

            // The keys passed to setV name the tax element's fields, and must match the names the
            // tax record uses when saved.
            tax.setV(taxValue.getCityTaxAmount(), "city_tax");
            tax.setV(taxValue.getCountyTaxAmount(), "county_tax");
            tax.setV(taxValue.getStateTaxAmount(), "state_tax");

            tax.setV(taxValue.getFederalTaxAmount(), "federal_tax");

            // The miscellaneous codes and amounts are stored together so each code stays paired
            // with its amount by position.
            tax.setMiscellaneousTaxes(taxValue.getMiscellaneousTaxCodes(), taxValue.getMiscellaneousTaxAmounts());

            DebugUtilities.debugln("      calculating account item " + item.getV("item_code") + " rate> " + taxableAmount
                    + " exempt flag " + taxexempt + " taxes city>" + taxValue.getCityTaxAmount() + " county>"
                    + taxValue.getCountyTaxAmount() + " fed>" + taxValue.getFederalTaxAmount() + " st>"
                    + taxValue.getStateTaxAmount());

            DebugUtilities.debugln("  misc taxes > " + taxValue.getMiscellaneousTaxCodes());
            DebugUtilities.debugln("  misc taxes amt > " + taxValue.getMiscellaneousTaxAmounts());

        } catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
    }

    /**
     * Service item variant. It reads company, billing account and cycle from the current
     * CustomerMaster and the service number and disconnect date from the current service order, so
     * unlike the account version no key part is zeroed.
     */
    public static void calculateItemTax(ServiceItem item, ServiceItemTaxes tax, BigDecimal taxableAmount) {
        try {

            CustomerMaster cus = CusUtil.getCurrentCustomer();
            ServiceOrder order = CusUtil.getCurrentServiceOrder();

            Integer co = cus.getCompanyNumber();
            Integer acct = cus.getBillingAcct();
            Integer cy = cus.getCycleNo();
            Integer ac = order.getAreaCode();
            Integer ex = order.getExchange();
            Integer ln = order.getLine();
            Integer cc = order.getDisconnectCC();
            Integer yy = order.getDisconnectYY();
            Integer mm = order.getDisconnectMM();
            Integer dd = order.getDisconnectDD();

            // The same current service order supplies the tax-exempt code.
            ServiceOrder serv = CusUtil.getCurrentServiceOrder();
            String taxexempt = serv.getTaxExemptCode();

            // The service order's fourteen codes are numbered 1 to 14; as before, blanks are
            // skipped and slot order is kept.
            ArrayList<String> taxCodes = new ArrayList<String>();
            if (!TextUtilities.isEmpty(order.getMiscellaneousTaxCode1())) {
                taxCodes.add(order.getMiscellaneousTaxCode1());
            }
            if (!TextUtilities.isEmpty(order.getMiscellaneousTaxCode2())) {
                taxCodes.add(order.getMiscellaneousTaxCode2());
            }
            if (!TextUtilities.isEmpty(order.getMiscellaneousTaxCode3())) {
                taxCodes.add(order.getMiscellaneousTaxCode3());
            }
            if (!TextUtilities.isEmpty(order.getMiscellaneousTaxCode4())) {
                taxCodes.add(order.getMiscellaneousTaxCode4());
            }
            if (!TextUtilities.isEmpty(order.getMiscellaneousTaxCode5())) {
                taxCodes.add(order.getMiscellaneousTaxCode5());
            }
            if (!TextUtilities.isEmpty(order.getMiscellaneousTaxCode6())) {
                taxCodes.add(order.getMiscellaneousTaxCode6());
            }
            if (!TextUtilities.isEmpty(order.getMiscellaneousTaxCode7())) {
                taxCodes.add(order.getMiscellaneousTaxCode7());
            }
            if (!TextUtilities.isEmpty(order.getMiscellaneousTaxCode8())) {
                taxCodes.add(order.getMiscellaneousTaxCode8());
            }
            if (!TextUtilities.isEmpty(order.getMiscellaneousTaxCode9())) {
                taxCodes.add(order.getMiscellaneousTaxCode9());
            }
            if (!TextUtilities.isEmpty(order.getMiscellaneousTaxCode10())) {
                taxCodes.add(order.getMiscellaneousTaxCode10());
            }
            if (!TextUtilities.isEmpty(order.getMiscellaneousTaxCode11())) {
                taxCodes.add(order.getMiscellaneousTaxCode11());
            }
            if (!TextUtilities.isEmpty(order.getMiscellaneousTaxCode12())) {
                taxCodes.add(order.getMiscellaneousTaxCode12());
            }
            if (!TextUtilities.isEmpty(order.getMiscellaneousTaxCode13())) {
                taxCodes.add(order.getMiscellaneousTaxCode13());
            }
            if (!TextUtilities.isEmpty(order.getMiscellaneousTaxCode14())) {
                taxCodes.add(order.getMiscellaneousTaxCode14());
            }

            DebugUtilities.debugln("      calculating service item taxes parm>" + cy + "-" + acct + " " + ac + "-"
                    + ex + "-" + ln + " " + cc + yy + mm + dd + " amt>" + taxableAmount + " st>"
                    + item.getV("point_of_sale_state_code") + " count>" + item.getV("point_of_sale_county_code") + " city>"
                    + item.getV("point_of_sale_city_code") + " exmp>" + taxexempt);

            // The item is identified by raw_item_code here, matching the service item proration
            // call.
            ItemTaxAmountsPCMLResponseValue taxValue = getDelegate().calculateItemTaxAmounts(co, cy, acct, ac, ex, ln, cc,
                    yy, mm, dd, item.getV("raw_item_code"), taxableAmount, item.getV("point_of_sale_state_code"),
                    item.getV("point_of_sale_county_code"), item.getV("point_of_sale_city_code"), taxexempt,
                    taxCodes, cus.getPrepayAcct(), cus.getPrepayRenewDays());

            tax.setV(taxValue.getCityTaxAmount(), "city_tax");
            tax.setV(taxValue.getCountyTaxAmount(), "county_tax");
            tax.setV(taxValue.getStateTaxAmount(), "state_tax");
            tax.setV(taxValue.getFederalTaxAmount(), "federal_tax");

            tax.setMiscellaneousTaxes(taxValue.getMiscellaneousTaxCodes(), taxValue.getMiscellaneousTaxAmounts());

            DebugUtilities.debugln("      calculating service item " + item.getV("raw_item_code") + " taxes city>"
                    + taxValue.getCityTaxAmount() + " county>" + taxValue.getCountyTaxAmount() + " fed>"
                    + taxValue.getFederalTaxAmount() + " st>" + taxValue.getStateTaxAmount());
            DebugUtilities.debugln("  misc taxes > " + taxValue.getMiscellaneousTaxCodes());
            DebugUtilities.debugln("  misc taxes amt > " + taxValue.getMiscellaneousTaxAmounts());
        } catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
    }

    /**
     * Computes taxes for one adjustment entirely from its own fields and its linked account and
     * service, so it does not depend on the current customer selection. Results are written back
     * into the adjustment; on failure they are left as they were.
     */
    public static void calculateAdjustmentItemTax(Adjustment adjustment) {
        try {

            Integer co = (Integer) adjustment.getVObject("company_number");
            Integer acct = (Integer) adjustment.getVObject("account_number");
            Integer cy = (Integer) adjustment.getVObject("cycle_number");
            Integer ac = (Integer) adjustment.getVObject("area_code");
            Integer ex = (Integer) adjustment.getVObject("exchange");
            Integer ln = (Integer) adjustment.getVObject("line");
            Integer cc = (Integer) adjustment.getVObject("disconnect_cc");
            Integer yy = (Integer) adjustment.getVObject("disconnect_yy");
            Integer mm = (Integer) adjustment.getVObject("disconnect_mm");
            Integer dd = (Integer) adjustment.getVObject("disconnect_dd");
            String item = adjustment.getV("item_code");
            BigDecimal rate = (BigDecimal) adjustment.getVObject("item_rate");
            String state = adjustment.getV("point_of_sale_state_code");
            String county = adjustment.getV("point_of_sale_county_code");
            String city = adjustment.getV("point_of_sale_city_code");

            ServiceOrder serv = adjustment.getLinkedService();
            // With no linked service the tax-exempt code defaults to "N".
            String taxexempt = "N";
            if (serv != null) {
                taxexempt = serv.getTaxExemptCode();
            }

            CustomerMaster cus = adjustment.getLinkedAccount();

            // With no linked account the request is sent as not prepaid with zero renew days.
            Boolean prepayAccount = Boolean.FALSE;
            Integer prepayRenewDays = 0;
            if (cus != null) {
                prepayAccount = cus.getPrepayAcct();
                prepayRenewDays = cus.getPrepayRenewDays();
            }

            // The miscellaneous code list is always empty for adjustments; no customer or service
            // codes are sent.
            ArrayList<String> taxCodes = new ArrayList<String>();
            // The adjustment's item_rate is the taxable amount and its own point-of-sale codes
            // give the location.
            ItemTaxAmountsPCMLResponseValue taxValue = getDelegate().calculateItemTaxAmounts(co, cy, acct, ac, ex, ln, cc,
                    yy, mm, dd, item, rate, state, county, city, taxexempt, taxCodes, prepayAccount, prepayRenewDays);

            adjustment.setV(taxValue.getCityTaxAmount(), "city_tax");
            adjustment.setV(taxValue.getCountyTaxAmount(), "county_tax");
            adjustment.setV(taxValue.getFederalTaxAmount(), "federal_tax");
            adjustment.setV(taxValue.getStateTaxAmount(), "state_tax");

            List<String> codes = taxValue.getMiscellaneousTaxCodes();
            List<BigDecimal> amounts = taxValue.getMiscellaneousTaxAmounts();

            DebugUtilities.debugln("      calculating adjustment " + item + " rate " + rate + " exempt " + taxexempt
                    + " taxes city>" + taxValue.getCityTaxAmount() + " county>" + taxValue.getCountyTaxAmount() + " fed>"
                    + taxValue.getFederalTaxAmount() + " st>" + taxValue.getStateTaxAmount());
            DebugUtilities.debugln("  misc taxes > " + taxValue.getMiscellaneousTaxCodes());
            DebugUtilities.debugln("  misc taxes amt > " + taxValue.getMiscellaneousTaxAmounts());

            // The miscellaneous codes and amounts are stored last, after the whole response has
            // been read for logging.
            adjustment.setMiscellaneousTaxes(codes, amounts);
        } catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
    }
	/**
	 * Computes taxes for a point-of-sale item sold against a customer and service. The item's
	 * level decides whether the request is account level, with zero service keys and the
	 * customer's misc codes, or service level, with the service's number, disconnect date and misc
	 * codes. Returns the delegate's response, or null when anything fails.
	 */
	public static ItemTaxAmountsPCMLResponseValue calculatePOSServiceItemTax(Item itm, CustomerMaster customer,
			ServiceOrder serv, String taxexemptCode, BigDecimal overrideRateAmt) {
		ItemTaxAmountsPCMLResponseValue _taxValue = null;
		try {
			Integer co = customer.getCompanyNumber();
			Integer acct = customer.getBillingAcct();
			Integer cy = customer.getCycleNo();
			Integer ac = XNames.INT_ZERO;
			Integer ex = XNames.INT_ZERO;
			Integer ln = XNames.INT_ZERO;
			Integer cc = XNames.INT_ZERO;
			Integer yy = XNames.INT_ZERO;
			Integer mm = XNames.INT_ZERO;
			Integer dd = XNames.INT_ZERO;
			// Only a level of S, in either case, selects the service keys; an empty or other level
			// keeps the zeros.
			String level = itm.getV("level");
			if (!TextUtilities.isEmpty(level)) {
				if (level.equalsIgnoreCase("S")) {
					ac = serv.getAreaCode();
					ex = serv.getExchange();
					ln = serv.getLine();
					cc = serv.getDisconnectCC();
					yy = serv.getDisconnectYY();
					mm = serv.getDisconnectMM();
					dd = serv.getDisconnectDD();
				}
			}
			// An empty exempt code from the caller means no override, so the service order's own
			// code is used; a non-empty code is sent instead.
			if (TextUtilities.isEmpty(taxexemptCode)) {
				// if taxexemptcode is empty, the user does not want to override
				taxexemptCode = serv.getTaxExemptCode();
			}

			ArrayList<String> taxCodes = new ArrayList<>();
			// Misc codes follow the same level test: S takes the service order's codes 1 to 14,
			// anything else the customer's codes 1 to 9 and A to E.
			if (itm.getV("level").equalsIgnoreCase("S")) {
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode1())) {
					taxCodes.add(serv.getMiscellaneousTaxCode1());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode2())) {
					taxCodes.add(serv.getMiscellaneousTaxCode2());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode3())) {
					taxCodes.add(serv.getMiscellaneousTaxCode3());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode4())) {
					taxCodes.add(serv.getMiscellaneousTaxCode4());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode5())) {
					taxCodes.add(serv.getMiscellaneousTaxCode5());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode6())) {
					taxCodes.add(serv.getMiscellaneousTaxCode6());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode7())) {
					taxCodes.add(serv.getMiscellaneousTaxCode7());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode8())) {
					taxCodes.add(serv.getMiscellaneousTaxCode8());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode9())) {
					taxCodes.add(serv.getMiscellaneousTaxCode9());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode10())) {
					taxCodes.add(serv.getMiscellaneousTaxCode10());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode11())) {
					taxCodes.add(serv.getMiscellaneousTaxCode11());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode12())) {
					taxCodes.add(serv.getMiscellaneousTaxCode12());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode13())) {
					taxCodes.add(serv.getMiscellaneousTaxCode13());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode14())) {
					taxCodes.add(serv.getMiscellaneousTaxCode14());
				}
			} else {
				if (!TextUtilities.isEmpty(customer.getMiscTaxCode1())) {
					taxCodes.add(customer.getMiscTaxCode1());
				}
				if (!TextUtilities.isEmpty(customer.getMiscTaxCode2())) {
					taxCodes.add(customer.getMiscTaxCode2());
				}
				if (!TextUtilities.isEmpty(customer.getMiscTaxCode3())) {
					taxCodes.add(customer.getMiscTaxCode3());
				}
				if (!TextUtilities.isEmpty(customer.getMiscTaxCode4())) {
					taxCodes.add(customer.getMiscTaxCode4());
				}
				if (!TextUtilities.isEmpty(customer.getMiscTaxCode5())) {
					taxCodes.add(customer.getMiscTaxCode5());
				}
				if (!TextUtilities.isEmpty(customer.getMiscTaxCode6())) {
					taxCodes.add(customer.getMiscTaxCode6());
				}
				if (!TextUtilities.isEmpty(customer.getMiscTaxCode7())) {
					taxCodes.add(customer.getMiscTaxCode7());
				}
				if (!TextUtilities.isEmpty(customer.getMiscTaxCode8())) {
					taxCodes.add(customer.getMiscTaxCode8());
				}
				if (!TextUtilities.isEmpty(customer.getMiscTaxCode9())) {
					taxCodes.add(customer.getMiscTaxCode9());
				}
				if (!TextUtilities.isEmpty(customer.getMiscTaxCodeA())) {
					taxCodes.add(customer.getMiscTaxCodeA());
				}
				if (!TextUtilities.isEmpty(customer.getMiscTaxCodeB())) {
					taxCodes.add(customer.getMiscTaxCodeB());
				}
				if (!TextUtilities.isEmpty(customer.getMiscTaxCodeC())) {
					taxCodes.add(customer.getMiscTaxCodeC());
				}
				if (!TextUtilities.isEmpty(customer.getMiscTaxCodeD())) {
					taxCodes.add(customer.getMiscTaxCodeD());
				}
				if (!TextUtilities.isEmpty(customer.getMiscTaxCodeE())) {
					taxCodes.add(customer.getMiscTaxCodeE());
				}
			}
			// The state defaults to the customer's, but when the service order's county code
			// resolves to a County its state code is used. Example: a service whose county belongs
			// to a different state than the customer's address is taxed with the county's state.
			String state = customer.getState();
			County county = BillingUtilities.getCounty(serv.getCountyCode());
			if (county != null) {
				state = county.getV("state_code");
			}
			// A non-null override replaces the item's rate as the taxable amount; null keeps the
			// item's rate.
			BigDecimal rate = (overrideRateAmt == null ? (BigDecimal) itm.getVObject("rate") : overrideRateAmt);
			// County and city always come from the service order here, whatever the item's level.
			_taxValue = getDelegate().calculateItemTaxAmounts(co, cy, acct, ac, ex, ln, cc, yy, mm, dd,
					itm.getV("item_code"), rate, state, serv.getCountyCode(), serv.getCityCode(),
					taxexemptCode, taxCodes, customer.getPrepayAcct(), customer.getPrepayRenewDays());

			DebugUtilities.debugln("      calculating pos service exempt + " + taxexemptCode + " item "
					+ itm.getV("item_code") + " rate " + rate + " exempt flag " + taxexemptCode + " taxes "
					+ "city>" + _taxValue.getCityTaxAmount() + " " + "county>" + _taxValue.getCountyTaxAmount() + " "
					+ "fed>" + _taxValue.getFederalTaxAmount() + " " + "stcd>" + state + " "
					+ "st>" + _taxValue.getStateTaxAmount());
			DebugUtilities.debugln("  misc taxes > " + _taxValue.getMiscellaneousTaxCodes());
			DebugUtilities.debugln("  misc taxes amt > " + _taxValue.getMiscellaneousTaxAmounts());
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
		return _taxValue;

	}

	/**
	 * Computes taxes for a walk-in sale with no customer: company from the current company,
	 * account, cycle, service number and disconnect date all zero, location and misc codes from
	 * the cash drawer, and prepay sent as FALSE with zero renew days.
	 */
	public static ItemTaxAmountsPCMLResponseValue calculateWalkinPOSInventoryItemTax(Item itm,
			DrawerMaster drawer, String taxexemptCode, BigDecimal overrideRateAmt) {
		ItemTaxAmountsPCMLResponseValue getResult = null;
		try {
			// The company number is read as an Object and cast, so a missing company or a
			// non-Integer value throws and the method returns null.
			Object commaseq = CompanyUtilities.getCurrentCompany().getVObject("company_number");
			Integer co = (Integer) commaseq;
			Integer acct = Integer.valueOf(0);
			Integer cy = Integer.valueOf(0);
			Integer ac = XNames.INT_ZERO;
			Integer ex = XNames.INT_ZERO;
			Integer ln = XNames.INT_ZERO;
			Integer cc = XNames.INT_ZERO;
			Integer yy = XNames.INT_ZERO;
			Integer mm = XNames.INT_ZERO;
			Integer dd = XNames.INT_ZERO;
			ArrayList<String> taxCodes = new ArrayList<>();
			
			// The drawer's fourteen misc tax codes are gathered like the service order's, blanks
			// skipped and order kept.
			if (!TextUtilities.isEmpty(drawer.getMiscTax1())) {
				taxCodes.add(drawer.getMiscTax1());
			}
			if (!TextUtilities.isEmpty(drawer.getMiscTax2())) {
				taxCodes.add(drawer.getMiscTax2());
			}
			if (!TextUtilities.isEmpty(drawer.getMiscTax3())) {
				taxCodes.add(drawer.getMiscTax3());
			}
			if (!TextUtilities.isEmpty(drawer.getMiscTax4())) {
				taxCodes.add(drawer.getMiscTax4());
			}
			if (!TextUtilities.isEmpty(drawer.getMiscTax5())) {
				taxCodes.add(drawer.getMiscTax5());
			}
			if (!TextUtilities.isEmpty(drawer.getMiscTax6())) {
				taxCodes.add(drawer.getMiscTax6());
			}
			if (!TextUtilities.isEmpty(drawer.getMiscTax7())) {
				taxCodes.add(drawer.getMiscTax7());
			}
			if (!TextUtilities.isEmpty(drawer.getMiscTax8())) {
				taxCodes.add(drawer.getMiscTax8());
			}
			if (!TextUtilities.isEmpty(drawer.getMiscTax9())) {
				taxCodes.add(drawer.getMiscTax9());
			}
			if (!TextUtilities.isEmpty(drawer.getMiscTax10())) {
				taxCodes.add(drawer.getMiscTax10());
			}
			if (!TextUtilities.isEmpty(drawer.getMiscTax11())) {
				taxCodes.add(drawer.getMiscTax11());
			}
			if (!TextUtilities.isEmpty(drawer.getMiscTax12())) {
				taxCodes.add(drawer.getMiscTax12());
			}
			if (!TextUtilities.isEmpty(drawer.getMiscTax13())) {
				taxCodes.add(drawer.getMiscTax13());
			}
			if (!TextUtilities.isEmpty(drawer.getMiscTax14())) {
				taxCodes.add(drawer.getMiscTax14());
			}

			// An override amount again replaces the item's rate.
			BigDecimal rate = (overrideRateAmt == null ? (BigDecimal) itm.getVObject("rate") : overrideRateAmt);
			// The exempt code is sent exactly as given, with no fallback, since there is no
			// service order to take one from.
			getResult = getDelegate().calculateItemTaxAmounts(co, cy, acct, ac, ex, ln, cc, yy, mm, dd,
					itm.getV("item_code"), rate, drawer.getStateCode(), drawer.getCountyCode(),
					drawer.getCityCode(), taxexemptCode, taxCodes, Boolean.FALSE, Integer.valueOf(0));

			DebugUtilities.debugln("      calculating walk in pos taxes " + itm.getV("item_code")
					+ " rate> " + rate + " exempt flag " + taxexemptCode + " city>" + drawer.getCityCode()
					+ " = " + getResult.getCityTaxAmount() + " county>" + drawer.getCountyCode() + " "
					+ "= " + getResult.getCountyTaxAmount() + " fed>" + " = " + getResult.getFederalTaxAmount() + " "
					+ "st>" + drawer.getStateCode() + " = " + getResult.getStateTaxAmount());

			DebugUtilities.debugln("  misc taxes > " + getResult.getMiscellaneousTaxCodes());
			DebugUtilities.debugln("  misc taxes amt > " + getResult.getMiscellaneousTaxAmounts());

		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
		return getResult;
	}
	/**
	 * Computes taxes for an inventory item sold at a drawer to a known customer. The option
	 * pos_inventory_tax_from_customer decides whether misc codes and location come from the
	 * service order or from the drawer; the account keys always come from the customer and the
	 * service parts are always zero.
	 */
	public static ItemTaxAmountsPCMLResponseValue calculatePOSInventoryItemTax(Item itm, DrawerMaster drawer,
			CustomerMaster customer, ServiceOrder serv, String taxexemptCode, BigDecimal overrideRateAmt) {
		// Read once on entry; a true value changes the sources only when serv is also non-null.
		boolean taxCodesFromCustomer = TextUtilities.isTrue(OptionUtilities.get("pos_inventory_tax_from_customer", true));
		ItemTaxAmountsPCMLResponseValue _posinventoryTaxValue = null;
		try {
			Integer co = customer.getCompanyNumber();
			Integer acct = customer.getBillingAcct();
			Integer cy = customer.getCycleNo();
			Integer ac = XNames.INT_ZERO;
			Integer ex = XNames.INT_ZERO;
			Integer ln = XNames.INT_ZERO;
			Integer cc = XNames.INT_ZERO;
			Integer yy = XNames.INT_ZERO;
			Integer mm = XNames.INT_ZERO;
			Integer dd = XNames.INT_ZERO;
			// With no service order the exempt code is sent as given, even when empty.
			if (TextUtilities.isEmpty(taxexemptCode) && serv != null) {
				// if taxexemptcode is empty, the user does not want to override
				taxexemptCode = serv.getTaxExemptCode();
			}
			ArrayList<String> taxCodes = new ArrayList<>();
			// Example: option true with a service order sends the order's misc codes; option
			// false, or no service order, sends the drawer's codes.
			if (taxCodesFromCustomer && serv != null) {
				// Use the service order misc tax codes
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode1())) {
					taxCodes.add(serv.getMiscellaneousTaxCode1());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode2())) {
					taxCodes.add(serv.getMiscellaneousTaxCode2());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode3())) {
					taxCodes.add(serv.getMiscellaneousTaxCode3());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode4())) {
					taxCodes.add(serv.getMiscellaneousTaxCode4());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode5())) {
					taxCodes.add(serv.getMiscellaneousTaxCode5());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode6())) {
					taxCodes.add(serv.getMiscellaneousTaxCode6());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode7())) {
					taxCodes.add(serv.getMiscellaneousTaxCode7());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode8())) {
					taxCodes.add(serv.getMiscellaneousTaxCode8());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode9())) {
					taxCodes.add(serv.getMiscellaneousTaxCode9());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode10())) {
					taxCodes.add(serv.getMiscellaneousTaxCode10());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode11())) {
					taxCodes.add(serv.getMiscellaneousTaxCode11());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode12())) {
					taxCodes.add(serv.getMiscellaneousTaxCode12());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode13())) {
					taxCodes.add(serv.getMiscellaneousTaxCode13());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode14())) {
					taxCodes.add(serv.getMiscellaneousTaxCode14());
				}
			} else {
				if (!TextUtilities.isEmpty(drawer.getMiscTax1())) {
					taxCodes.add(drawer.getMiscTax1());
				}
				if (!TextUtilities.isEmpty(drawer.getMiscTax2())) {
					taxCodes.add(drawer.getMiscTax2());
				}
				if (!TextUtilities.isEmpty(drawer.getMiscTax3())) {
					taxCodes.add(drawer.getMiscTax3());
				}
				if (!TextUtilities.isEmpty(drawer.getMiscTax4())) {
					taxCodes.add(drawer.getMiscTax4());
				}
				if (!TextUtilities.isEmpty(drawer.getMiscTax5())) {
					taxCodes.add(drawer.getMiscTax5());
				}
				if (!TextUtilities.isEmpty(drawer.getMiscTax6())) {
					taxCodes.add(drawer.getMiscTax6());
				}
				if (!TextUtilities.isEmpty(drawer.getMiscTax7())) {
					taxCodes.add(drawer.getMiscTax7());
				}
				if (!TextUtilities.isEmpty(drawer.getMiscTax8())) {
					taxCodes.add(drawer.getMiscTax8());
				}
				if (!TextUtilities.isEmpty(drawer.getMiscTax9())) {
					taxCodes.add(drawer.getMiscTax9());
				}
				if (!TextUtilities.isEmpty(drawer.getMiscTax10())) {
					taxCodes.add(drawer.getMiscTax10());
				}
				if (!TextUtilities.isEmpty(drawer.getMiscTax11())) {
					taxCodes.add(drawer.getMiscTax11());
				}
				if (!TextUtilities.isEmpty(drawer.getMiscTax12())) {
					taxCodes.add(drawer.getMiscTax12());
				}
				if (!TextUtilities.isEmpty(drawer.getMiscTax13())) {
					taxCodes.add(drawer.getMiscTax13());
				}
				if (!TextUtilities.isEmpty(drawer.getMiscTax14())) {
					taxCodes.add(drawer.getMiscTax14());
				}
			}

			// Location starts as the drawer's state, county and city.
			String state = drawer.getStateCode();
			String county = drawer.getCountyCode();
			String city = drawer.getCityCode();

			// When the service order is used, county and city come from it and the state from its
			// County record if one is found; if none is found, the drawer's state stays alongside
			// the order's county and city.
			if (taxCodesFromCustomer && serv != null) {
				county = serv.getCountyCode();
				city = serv.getCityCode();
				County countyObj = BillingUtilities.getCounty(county);
				if (countyObj != null) {
					state = countyObj.getV("state_code");
				}
			}

			BigDecimal rate = (overrideRateAmt == null ? (BigDecimal) itm.getVObject("rate") : overrideRateAmt);
			// The prepay flag and renew days come from the customer in both branches.
			_posinventoryTaxValue = getDelegate().calculateItemTaxAmounts(co, cy, acct, ac, ex, ln, cc, yy, mm, dd, itm.getV("item_code"),
					rate, state, county, city, taxexemptCode, taxCodes, customer.getPrepayAcct(), customer.getPrepayRenewDays());
			DebugUtilities.debugln("      calculating pos inventory item " + itm.getV("item_code") + " rate> " + rate
					+ " exempt flag " + taxexemptCode + " taxes " + "city " + city + " >"
					+ _posinventoryTaxValue.getCityTaxAmount() + " " + "county " + county + " >"
					+ _posinventoryTaxValue.getCountyTaxAmount() + " " + "fed>" + _posinventoryTaxValue.getFederalTaxAmount()
					+ " " + "st " + state + " >" + _posinventoryTaxValue.getStateTaxAmount());
			DebugUtilities.debugln("  misc taxes > " + _posinventoryTaxValue.getMiscellaneousTaxCodes());
			DebugUtilities.debugln("  misc taxes amt > " + _posinventoryTaxValue.getMiscellaneousTaxAmounts());
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
		return _posinventoryTaxValue;
	}

	/**
	 * Fetches an account item's special description by the item's key. Returns null when no row
	 * exists or on error; the not-found cases are silent, other errors are reported.
	 */
	public static AccountItemSpecialDescriptionValue getAccountItemSpecialDesc(AccountItem item) {
		AccountItemSpecialDescriptionValue getResult = null;
		try {
			getResult = getDelegate()
					.selectAccountItemSpecialDescriptionByAccountItemRecordId(item.getKey());
		} catch (CustomerCareDelegateException ccde) {
			// this may throw an exception if no row is found, which is OK.
			if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1
					|| ccde.getMessage().indexOf("FinderException") > -1) {
				// ok
			} else {
				ExceptionUtilities.handleException(ccde);
			}
		} catch (CustomerCareDelegateFinderException ccde) {
			// this may throw an exception if no row is found, which is OK.
			getResult = null;
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
			getResult = null;
		}
		return getResult;
	}

	/**
	 * Service item counterpart, with the same null results for not-found and errors.
	 */
	public static ServiceItemSpecialDescriptionValue getServiceItemSpecialDesc(ServiceItem item) {
		ServiceItemSpecialDescriptionValue getResult = null;
		try {
			getResult = getDelegate()
					.selectServiceItemSpecialDescriptionByServiceItemRecordId(item.getKey());
		} catch (CustomerCareDelegateException ccde) {
			// this may throw an exception if no row is found, which is OK.
			if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1
					|| ccde.getMessage().indexOf("FinderException") > -1) {
				// ok
			} else {
				ExceptionUtilities.handleException(ccde);
			}
		} catch (CustomerCareDelegateFinderException ccde) {
			// this may throw an exception if no row is found, which is OK.
			getResult = null;
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
			getResult = null;
		}
		return getResult;
	}

	/**
	 * Returns the item's tax rows, or null rather than an empty list when none are found or the
	 * call fails, so callers must check for null before iterating.
	 */
	public static List<AccountItemTaxesValue> getAccountItemTaxes(AccountItem item) {
		List<AccountItemTaxesValue> getResult = null;
		try {
			getResult = getDelegate()
					.selectAccountItemTaxesByAccountItemRecordId(item.getKey());
		} catch (CustomerCareDelegateException ccde) {
			// this may throw an exception if no row is found, which is OK.
			if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1
					|| ccde.getMessage().indexOf("FinderException") > -1) {
				// ok
			} else {
				ExceptionUtilities.handleException(ccde);
			}
		} catch (CustomerCareDelegateFinderException ccde) {
			// this may throw an exception if no row is found, which is OK.
			getResult = null;
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
			getResult = null;
		}
		return getResult;
	}

    /**
     * Asks the delegate for the last date to bill from an effective date, the customer's cycle, a
     * number of billing months and a proration flag; null on any failure.
     */
    public static Date calculateLastDateToBill(NewCusRec cus, Date effDate, int billMonths, boolean prorate) {
        try {
            Integer cycleNo = (Integer)cus.get(NewCusRec.CYCLENUMBER);
            return getDelegate().calculateLastDateToBill(effDate, cycleNo, billMonths, prorate);
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
            return null;
        }
    }

    /**
     * Fetches rate plan features of a service for one item code. A not-found message leaves null,
     * while a finder exception or other failure gives an empty list, so both results must be
     * handled.
     */
    public static List<ServiceRatePlanFeatureValue> getServiceItemRatePlanFeatures(NewCusRec cus, ServiceItem item) {
        List<ServiceRatePlanFeatureValue> getResult = null;
        try {
            Integer co = (Integer)cus.get(NewCusRec.COMPANYNUMBER);
            Integer ac = (Integer)cus.get(NewCusRec.AREACODE);
            Integer ex = (Integer)cus.get(NewCusRec.EXCHANGE);
            Integer ln = (Integer)cus.get(NewCusRec.LINE);
            Integer cc = (Integer)cus.get(NewCusRec.DISCONNECTDATECC);
            Integer yy = (Integer)cus.get(NewCusRec.DISCONNECTDATEYY);
            Integer mm = (Integer)cus.get(NewCusRec.DISCONNECTDATEMM);
            Integer dd = (Integer)cus.get(NewCusRec.DISCONNECTDATEDD);
            String itemCode = item.getV("item_code");

            // The service is identified by the eight service-key fields from cus, and the item
            // code narrows the features to that item.
            getResult = getDelegate().selectServiceRatePlanFeaturesByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMDisconnectDDAndItemCode(co, ac, ex, ln, cc, yy, mm, dd, itemCode);
        } catch(final CustomerCareDelegateException ccde) {
            if(ccde.getMessage().indexOf("ObjectNotFoundException") > -1 || ccde.getMessage().indexOf("FinderException") > -1) {
                // not found: result stays null
            } else {
                ExceptionUtilities.handleException(ccde);
            }
        } catch(final CustomerCareDelegateFinderException ccde) {
            getResult = Collections.EMPTY_LIST;
        } catch(final Exception ex) {
            ExceptionUtilities.handleException(ex);
            getResult = Collections.EMPTY_LIST;
        }
        return getResult;
    }

    /**
     * Returns the service item's tax rows, or null on not-found and on any other failure.
     */
    public static List<ServiceItemTaxesValue> getServiceItemTaxes(ServiceItem item) {
        List<ServiceItemTaxesValue> getResult = null;
        try {
            getResult = getDelegate().selectServiceItemTaxesByServiceItemRecordId(item.getKey());
        } catch(final CustomerCareDelegateException ccde) {
            if(ccde.getMessage().indexOf("ObjectNotFoundException") > -1 || ccde.getMessage().indexOf("FinderException") > -1) {
                // not found: result stays null
            } else {
                ExceptionUtilities.handleException(ccde);
            }
        } catch(final CustomerCareDelegateFinderException ccde) {
            getResult = null;
        } catch(final Exception ex) {
            ExceptionUtilities.handleException(ex);
            getResult = null;
        }
        return getResult;
    }

    /**
     * Counts account items using an item code. Only CustomerCareDelegateException is caught; it is
     * reported and 0 returned, which a caller cannot tell apart from a true count of zero.
     */
    public static int getAccountItemCountByItem(String item) {
        try {
            return getDelegate().getAccountItemCount(item);
        } catch(CustomerCareDelegateException e) {
            ExceptionUtilities.handleException(e);
            return 0;
        }
    }

    /**
     * Same as above for service items.
     */
    public static int getServiceItemCountByItem(String item) {
        try {
            return getDelegate().getServiceItemCount(item);
        } catch(CustomerCareDelegateException e) {
            ExceptionUtilities.handleException(e);
            return 0;
        }
    }

    /**
     * Counts service items with this item code inside the given package; 0 after a reported error.
     */
    public static int getServiceItemCountInPackageByItem(String packageId,String item) {
        try {
            return getDelegate().getPackageItemCountByPackageAndItem(packageId, item);
        } catch(CustomerCareDelegateException e) {
            ExceptionUtilities.handleException(e);
            return 0;
        }
    }

    /**
     * Returns the active installment for a service id, or null when the delegate throws.
     */
    public static InstallmentValue getInstallmentActiveValues(Integer serviceId) {
        try {
            return getDelegate().selectInstallmentActiveByServiceId(serviceId);
        } catch(CustomerCareDelegateException e) {
            ExceptionUtilities.handleException(e);
            return null;
        }
    }

    /**
     * Returns the bill amount for an account and bill date, or zero when the bill is not found or
     * the call fails; only unexpected errors are reported.
     */
    public static BigDecimal getBillAmount(Integer companyNumber, Integer cycleNumber, Integer accountNumber, Date billDate) {
        try {
            return getDelegate().getBillAmount(companyNumber, cycleNumber, accountNumber, billDate);
        } catch(final CustomerCareDelegateException ccde) {
            if(ccde.getMessage().indexOf("ObjectNotFoundException") > -1 || ccde.getMessage().indexOf("FinderException") > -1) {
                // not found: falls through and returns zero
            } else {
                ExceptionUtilities.handleException(ccde);
            }
        } catch(final CustomerCareDelegateFinderException e) {
            // falls through and returns zero
        } catch(final Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
        return XNames.BIG_ZERO;
    }

    /**
     * Moves the selected account to another cycle in one delegate transaction. It takes a new
     * service order number first, then sends it with the effective date, company, account and
     * current cycle as the source. The local NewCusRec is not updated here; errors are reported
     * and the wait view is released either way.
     */
    public static void changeCycle(Integer toCycleNumber) {
        GlassPaneImageWait wait = new GlassPaneImageWait();
        wait.setWaitViewVisible(true);
        GlassPaneImageWait.bumpMonitorCount();
        try {
            NewCusRec cus = CusUtil.getNSelected();
            // Each call uses up one service order number, even if the transaction then fails.
            BigInteger serviceOrderNumber = getDelegate().getNextServiceOrderNumber();
            Date effectiveDate = CusUtil.getEffectiveDate();
            Integer co = (Integer)cus.get(NewCusRec.COMPANYNUMBER);
            Integer fromCycleNumber = (Integer)cus.get(NewCusRec.CYCLENUMBER);
            Integer accountNumber = (Integer)cus.get(NewCusRec.ACCOUNTNUMBER);

            // The from-cycle is whatever cus holds at this moment.
            getDelegate().transactionCycleNumberChange(serviceOrderNumber, effectiveDate, co, accountNumber, fromCycleNumber, toCycleNumber);
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
        GlassPaneImageWait.dropMonitorCount();
        if(wait.getMonitorCount() <= 0) wait.setWaitViewVisible(false);
    }

    /**
     * Moves the selected service to an existing account. When the target cycle differs,
     * changeCycle moves the current account there first and the move then sends the target cycle
     * as the source cycle. Returns an empty map on success and null when any step threw, so
     * callers test for null.
     */
    public static Map<?,?> moveService(Integer toCycleNumber, Integer toAccountNumber) {
        GlassPaneImageWait wait = new GlassPaneImageWait();
        wait.setWaitViewVisible(true);
        GlassPaneImageWait.bumpMonitorCount();
        Map<?,?> retKeys = null;
        try {
            NewCusRec cus = CusUtil.getNSelected();
            // The user record supplies the username sent with the transaction; it is shortened
            // before use when longer than ten characters.
            PUser user = UserUtilities.getPUser(UserUtilities.getUser(), false);
            BigInteger serviceOrderNumber = getDelegate().getNextServiceOrderNumber();
            Date effectiveDate = CusUtil.getEffectiveDate();
            Integer co = (Integer)cus.get(NewCusRec.COMPANYNUMBER);
            Integer areaCode = (Integer)cus.get(NewCusRec.AREACODE);
            Integer exchange = (Integer)cus.get(NewCusRec.EXCHANGE);
            Integer line = (Integer)cus.get(NewCusRec.LINE);
            Integer fromCycleNumber = (Integer)cus.get(NewCusRec.CYCLENUMBER);
            Integer fromAccountNumber = (Integer)cus.get(NewCusRec.ACCOUNTNUMBER);
            // Example: moving from cycle 5 to cycle 7 first calls changeCycle(7), which shows its
            // own wait view under the shared count and takes its own service order number, then
            // sends 7 as both the from and the to cycle.
            if(toCycleNumber.intValue() != fromCycleNumber.intValue()) {
                // change cycle to destination first
                DelUtil.changeCycle(toCycleNumber);
                DebugUtilities.debugln("      in move service - changing cycle>" + fromCycleNumber + " to>" + toCycleNumber + " acct>" + fromAccountNumber + " to>" + toAccountNumber);
                // Set after the cycle change so the move is sent against the cycle the account now
                // sits in.
                fromCycleNumber = toCycleNumber;
            }
            String username = user.getV("username");
            // limit the username length
            if(username.length() > 10) {
                username = username.substring(0,9);
            }
            
            DebugUtilities.debugln("      in move service - changing cycle>" + fromCycleNumber + " to>" + toCycleNumber + " acct>" + fromAccountNumber + " to>" + toAccountNumber);
            // The service order number was taken before any cycle change, so the move uses the
            // first number and changeCycle the second.
            getDelegate().transactionMoveServiceToExistingAccount(serviceOrderNumber, effectiveDate, co, areaCode, exchange, line, fromCycleNumber, fromAccountNumber, toCycleNumber, toAccountNumber, username);
            // Only reached when the transaction returned, which is what marks success here.
            retKeys = Collections.EMPTY_MAP;
        } catch(final Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
        GlassPaneImageWait.dropMonitorCount();
        if(wait.getMonitorCount() <= 0) wait.setWaitViewVisible(false);
        return retKeys;
    }
    
    /**
     * Moves the selected service to a newly created account in one transaction. It packs the
     * account, its UDF entries, the caller's audit entries plus two made here, and any bank draft
     * into an AccountSetValue, and saves pending bill-copy changes once the delegate has returned
     * keys. Returns the lines of a modification report.
     */
    public static List<String> moveServiceNewAccount(Integer toCycleNumber, Integer toAccountNumber, CustomerMaster cm, BillCopyPanel billCopyPanel, Map<Integer,UDFEntry> acctEntries, List<Audit> auditInfo) {
        GlassPaneImageWait wait = new GlassPaneImageWait();
        wait.setWaitViewVisible(true);
        GlassPaneImageWait.bumpMonitorCount();
        // The report gets a MODIFIED heading, the service order number and the account as the set
        // is built; a failure text is added when the delegate returns no keys.
        java.util.ArrayList<String> modifyReportItems = new java.util.ArrayList<String>();
        try {
            NewCusRec cus = CusUtil.getNSelected();
            PUser user = UserUtilities.getPUser(UserUtilities.getUser(), false);
            BigInteger serviceOrderNumber = getDelegate().getNextServiceOrderNumber();
            Date effectiveDate = CusUtil.getEffectiveDate();
            Integer co = (Integer)cus.get(NewCusRec.COMPANYNUMBER);
            Integer areaCode = (Integer)cus.get(NewCusRec.AREACODE);
            Integer exchange = (Integer)cus.get(NewCusRec.EXCHANGE);
            Integer line = (Integer)cus.get(NewCusRec.LINE);
            Integer fromCycleNumber = (Integer)cus.get(NewCusRec.CYCLENUMBER);
            Integer fromAccountNumber = (Integer)cus.get(NewCusRec.ACCOUNTNUMBER);
            // As in moveService, a different cycle is changed first and then used as the source
            // cycle.
            if(toCycleNumber.intValue() != fromCycleNumber.intValue()) {
                // change cycle to destination first
                DelUtil.changeCycle(toCycleNumber);
                DebugUtilities.debugln("      in move service - changing cycle>" + fromCycleNumber + " to>" + toCycleNumber + " acct>" + fromAccountNumber + " to>" + toAccountNumber);
                fromCycleNumber = toCycleNumber;
            }
            String username = user.getV("username");
            // limit the username length
            if(username.length() > 10) {
                username = username.substring(0,9);
            }
            modifyReportItems.add("MODIFIED:");
            modifyReportItems.add(" Service Order Number: " + (serviceOrderNumber.toString()));
            
            DebugUtilities.debugln("      in move service - changing cycle>" + fromCycleNumber + " to>" + toCycleNumber + " acct>" + fromAccountNumber + " to>" + toAccountNumber);
            AccountSetValue set = new AccountSetValue();
            // acctEntries may be null or empty, in which case no UDF values are sent; otherwise
            // each entry's value is copied in key-iteration order.
            if(acctEntries != null && acctEntries.size() > 0) {
                List<UDFEntryValue> udfValues = new ArrayList<UDFEntryValue>(acctEntries.size());
                Iterator<Integer> itr = acctEntries.keySet().iterator();
                while(itr.hasNext()) {
                    Integer key = itr.next();
                    UDFEntry entry = acctEntries.get(key);
                    udfValues.add(entry.getUDFEntryValue());
                }
                set.setUdfFieldEntries(udfValues);
            }
            //audit
            ArrayList<AuditValue> audits = new ArrayList<AuditValue>(auditInfo.size());
            // auditInfo must not be null, since its size and iterator are used directly; each
            // entry is converted to its value object.
            Iterator<Audit> itr = auditInfo.iterator();
            while(itr.hasNext()) {
                Audit aud = itr.next();
                audits.add(aud.getAuditValue());
            }
            set.setAccount(cm.getAccountValue());

            // Two audit rows record the move on the CUSMST table, one for the cycle and one for
            // the account number, both keyed by the target cycle and account and the service
            // number.
            Audit audit = new Audit();
            audit.setDataEnabled(true);
            audit.setCycleNumber(toCycleNumber);
            audit.setAccountNumber(toAccountNumber);
            audit.setAreaCode(areaCode);
            audit.setExchange(exchange);
            audit.setLine(line);
            audit.setTableName("CUSMST");
            audit.setColumnName("CYCLE#");
            // Before and after values are zero-padded strings. Example: cycle 5 to 12 is logged as
            // 005 to 012, and account 4321 to 98765 as 0004321 to 0098765.
            String bef = StringUtils.leftPad(fromCycleNumber.toString(), 3, '0');
            audit.setBeforeData(bef);
            String aft = StringUtils.leftPad(toCycleNumber.toString(), 3, '0');
            audit.setAfterData(aft);
            audits.add(audit.getAuditValue());
            audit = new Audit();
            audit.setDataEnabled(true);
            audit.setCycleNumber(toCycleNumber);
            audit.setAccountNumber(toAccountNumber);
            audit.setAreaCode(areaCode);
            audit.setExchange(exchange);
            audit.setLine(line);
            audit.setTableName("CUSMST");
            audit.setColumnName("BACCT#");
            bef = StringUtils.leftPad(fromAccountNumber.toString(), 7, '0');
            audit.setBeforeData(bef);
            aft = StringUtils.leftPad(toAccountNumber.toString(), 7, '0');
            audit.setAfterData(aft);
            audits.add(audit.getAuditValue());
            set.setAuditInformation(audits);
            
            set.setBillCopyAddresses(null);
            modifyReportItems.add(" Account: " + (cm.getAcctNoAsString()));
            
            // When the account has a bank draft, CusUtil adjusts its routing number before it
            // travels with the new account.
            BankDraftValue bdv = cm.getBdv();
            if (bdv != null) {
                bdv = CusUtil.adjustBankDraftRoutingNo_Out(bdv);
                set.setBankDraft(bdv);
                DebugUtilities.debugln("    bdv move to new account - cycle " + bdv.getCycleNumber() + " acct " + bdv.getAccountNumber());
            }
            set.setBillCopyAddresses(Collections.EMPTY_LIST);
            // The code reads the new account key from the returned map under the account's old
            // key; a null map marks failure.
            Map<Object,Object> retKeys = getDelegate().transactionMoveServiceToNewAccount(serviceOrderNumber, effectiveDate, co, areaCode, exchange, line, fromCycleNumber, fromAccountNumber, set, username);
            if(retKeys != null) {
                // Bill-copy changes are saved only after the transaction returned keys, and then
                // the account's key is replaced by the map's entry for its old key; a missing
                // entry sets the key to null.
                if(billCopyPanel.needsSave()) {
                    billCopyPanel.save();
                    Integer newKey = (Integer)retKeys.get(cm.getKey());
                    cm.setKey(newKey);
                }
            } else {
                // A null map adds the translated unsuccessful_modification text; exceptions add
                // nothing to the report and are reported instead.
                modifyReportItems.add(PTranslationState.translateText("unsuccessful_modification"));
            }
        } catch(final Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
        GlassPaneImageWait.dropMonitorCount();
        if(wait.getMonitorCount() <= 0) wait.setWaitViewVisible(false);
        return modifyReportItems;
    }

    /**
     * Changes the current service's number and its MIN in one transaction, using the current
     * service order's values as the source. When provisioning is on, the new number is queued with
     * the service's cycle, account and disconnect date.
     */
    public static void changeServiceNumbers(Integer toAreaCode, Integer toExchange, Integer toLine, Integer toMINAreaCode, Integer toMINExchange, Integer toMINLine) {
        GlassPaneImageWait wait = new GlassPaneImageWait();
        wait.setWaitViewVisible(true);
        GlassPaneImageWait.bumpMonitorCount();
        try {
            ServiceOrder serv = CusUtil.getCurrentServiceOrder();
            // A new service order number is taken for each change.
            BigInteger serviceOrderNumber = getDelegate().getNextServiceOrderNumber();
            Date effectiveDate = CusUtil.getEffectiveDate();
            Integer companyNumber = serv.getCompanyNumber();
            Integer fromAreaCode = serv.getAreaCode();
            Integer fromExchange = serv.getExchange();
            Integer fromLine = serv.getLine();
            Integer fromMINAreaCode = serv.getMINAreaCode();
            Integer fromMINExchange = serv.getMINExchange();
            Integer fromMINLine = serv.getMINLine();

            getDelegate().transactionServiceNumberChange(serviceOrderNumber, effectiveDate, companyNumber, fromAreaCode, fromExchange, fromLine, fromMINAreaCode, fromMINExchange, fromMINLine, toAreaCode, toExchange, toLine, toMINAreaCode, toMINExchange, toMINLine);
            // Provisioning is checked only after the transaction returned, so a failed change
            // queues nothing.
            if(CheckProvisioning.checkProvisioning()) {
                // provision the new number
                CheckProvisioning.addProvisionNumber(serv.getCycleNumber(), serv.getAccountNumber(), toAreaCode, toExchange, toLine, serv.getDisconnectCC(), serv.getDisconnectYY(), serv.getDisconnectMM(), serv.getDisconnectDD());
            }
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
        GlassPaneImageWait.dropMonitorCount();
        if(wait.getMonitorCount() <= 0) wait.setWaitViewVisible(false);
    }

    /**
     * Marks the service with this record id as the prime MDN through the delegate; errors are only
     * reported.
     */
    public static void setServiceToPrimeMDN(Integer serviceRecordId) {
        try {
            getDelegate().markServiceAsPrimeMDN(serviceRecordId);
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
    }

    /**
     * Sends a text to one service number given in three parts; errors are only reported.
     */
    public static void sendSMS(Integer areaCode, Integer exchange, Integer line, String text) {
        try {
            getDelegate().sendServiceSMS(areaCode, exchange, line, text);
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
    }

    /**
     * Same, with the number given as one string.
     */
    public static void sendSMS(String mdn, String text) {
        try {
            getDelegate().sendServiceSMS(mdn, text);
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
    }

    /**
     * Same text sent to a list of numbers in one delegate call.
     */
    public static void sendSMS(List<String> mdns, String text) {
        try {
            getDelegate().sendServiceSMS(mdns, text);
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
    }

    /**
     * Asks the delegate whether the selected service may be disconnected on the effective date and
     * returns its answer. An exception whose message mentions CustomerCareFacadeException is taken
     * as valid; any other error is reported and gives false.
     */
    public static boolean validToDisconnectService() {
        boolean valid = false;
        GlassPaneImageWait wait = new GlassPaneImageWait();
        wait.setWaitViewVisible(true);
        GlassPaneImageWait.bumpMonitorCount();
        try {
            NewCusRec cus = CusUtil.getNSelected();
            Date effDate = CusUtil.getEffectiveDate();
            Integer companyNumber = (Integer)cus.get(NewCusRec.COMPANYNUMBER);
            Integer areaCode = (Integer)cus.get(NewCusRec.AREACODE);
            Integer exchange = (Integer)cus.get(NewCusRec.EXCHANGE);
            Integer line = (Integer)cus.get(NewCusRec.LINE);
            Integer disconnectCC = (Integer)cus.get(NewCusRec.DISCONNECTDATECC);
            Integer disconnectYY = (Integer)cus.get(NewCusRec.DISCONNECTDATEYY);
            Integer disconnectMM = (Integer)cus.get(NewCusRec.DISCONNECTDATEMM);
            Integer disconnectDD = (Integer)cus.get(NewCusRec.DISCONNECTDATEDD);
            valid = getDelegate().validToDisconnectService(effDate, companyNumber, areaCode, exchange, line, disconnectCC, disconnectYY, disconnectMM, disconnectDD);
        } catch(final CustomerCareDelegateException ccde) {
            // Example: a delegate error wrapping CustomerCareFacadeException returns true, while
            // one about a missing row is reported and returns false.
            if(ccde.getMessage().indexOf("CustomerCareFacadeException") > -1) {
                valid = true;
            } else {
                ExceptionUtilities.handleException(ccde);
            }
        } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
        GlassPaneImageWait.dropMonitorCount();
        if(wait.getMonitorCount() <= 0) wait.setWaitViewVisible(false);
        return valid;
    }
    
    /**
     * Asks the delegate for a provisioning status of a service in the current company. The status
     * starts at 5, which is what the caller gets back when the call throws; the codes themselves
     * come from the delegate.
     */
    public static Integer checkSpatchProvisioning(Integer npa,Integer nxx, Integer line,  Integer discCC, Integer discYY, Integer discMM, Integer discDD) {
        Integer returnStatus = 5;
        try {
            Integer co = (Integer) CompanyUtilities.getCurrentCompany().getVObject("company_number");
            
            returnStatus = getDelegate().checkSpatchProvisioning(co, npa, nxx, line, discCC, discYY, discMM, discDD);
            
        } catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
            
        }
        return returnStatus;
    }

    /**
     * Reconnects the selected service after a non-pay suspension. After the transaction it queues
     * provisioning if enabled and resets the four disconnect date fields on cus to zero, so the
     * in-memory record no longer carries a disconnect date.
     */
    public static void reconnectNonPaySuspendService() {
        GlassPaneImageWait wait = new GlassPaneImageWait();
        wait.setWaitViewVisible(true);
        GlassPaneImageWait.bumpMonitorCount();
        try {
            // The numeric user id and the username are both sent; the id goes first in the
            // transaction call.
            Integer userId = new Integer(UserUtilities.getUserIdAsInt());
            BigInteger serviceOrderNumber = getDelegate().getNextServiceOrderNumber();
            Date effectiveDate = CusUtil.getEffectiveDate();
            NewCusRec cus = CusUtil.getNSelected();
            Integer companyNumber = (Integer)cus.get(NewCusRec.COMPANYNUMBER);
            Integer cycle = (Integer)cus.get(NewCusRec.CYCLENUMBER);
            Integer account = (Integer)cus.get(NewCusRec.ACCOUNTNUMBER);
            Integer areaCode = (Integer)cus.get(NewCusRec.AREACODE);
            Integer exchange = (Integer)cus.get(NewCusRec.EXCHANGE);
            Integer line = (Integer)cus.get(NewCusRec.LINE);
            Integer disconnectCC = (Integer)cus.get(NewCusRec.DISCONNECTDATECC);
            Integer disconnectYY = (Integer)cus.get(NewCusRec.DISCONNECTDATEYY);
            Integer disconnectMM = (Integer)cus.get(NewCusRec.DISCONNECTDATEMM);
            Integer disconnectDD = (Integer)cus.get(NewCusRec.DISCONNECTDATEDD);
            // The username comes from UserUtilities and is shortened the same way as in the move
            // methods.
            String username = UserUtilities.getUser();
            if(username.length() > 10) {
                username = username.substring(0,9);
            }
            String emailTo = "";
            // With nonpay_reconnect_send_email true the user's user_email is looked up and sent;
            // otherwise the address is sent as an empty string.
            boolean sendEmail = TextUtilities.isTrue(OptionUtilities.get("nonpay_reconnect_send_email", true));
            if(sendEmail) {
                PUser pUser = UserUtilities.getPUser(username,false);
                emailTo = pUser.getV("user_email");
            }
            DebugUtilities.debugln("  RECONNECT NON-PAY SUSPEND> acct " + cycle + "-" + account + " serv " + areaCode + "-" + exchange + "-" + line + " user " + username + " email " + emailTo);
            // The source keys come from cus, including its current disconnect date, which
            // identifies the suspended service.
            getDelegate().transactionReconnectNonPaySuspend(userId, serviceOrderNumber, effectiveDate, companyNumber, cycle, account, areaCode, exchange, line, disconnectCC, disconnectYY, disconnectMM, disconnectDD, username, emailTo);
            if(CheckProvisioning.checkProvisioning()) {
                CheckProvisioning.addProvisionNumber(cycle, account, areaCode, exchange, line, disconnectCC, disconnectYY, disconnectMM, disconnectDD);
            }
            // These resets run only after the transaction returned; a failure leaves cus
            // unchanged.
            cus.setV(Integer.valueOf(0),"disconnectdatecc");
            cus.setV(Integer.valueOf(0),"disconnectdateyy");
            cus.setV(Integer.valueOf(0),"disconnectdatemm");
            cus.setV(Integer.valueOf(0),"disconnectdatedd");
        } catch(Exception e) {
            // Errors here are only written as a warning line with the message; they do not go
            // through ExceptionUtilities as in the other methods.
            DebugUtilities.warnln(" error in reconnectNonPaySuspendService " + e.getMessage());
        }
        GlassPaneImageWait.dropMonitorCount();
        if(wait.getMonitorCount() <= 0) wait.setWaitViewVisible(false);
    }

    /**
     * Disconnects the service of the current customer.
     * @return void
     * @param disconnectReasonCode  reason code of the disconnect
     * @param earlyTerminationCharge early termination charge
     * @param portOutCarrier Port Out Carrier, 
     * a null value means no port out
     */        
    public static void disconnectService(String disconnectReasonCode
        , BigDecimal earlyTerminationCharge, Integer portOutCarrier) {        
        // The service is found by company, service number and the current disconnect date from
        // cus; the effective date later becomes the new disconnect date while the number stays the
        // same.
        GlassPaneImageWait wait = new GlassPaneImageWait();
        wait.setWaitViewVisible(true);  // add to keep track of when to set wait invisible 
        GlassPaneImageWait.bumpMonitorCount();
        try {
            NewCusRec cus = CusUtil.getNSelected();
            Date effDate = CusUtil.getEffectiveDate();
            Integer companyNumber = (Integer)(cus.get(NewCusRec.COMPANYNUMBER));
            // area code, exchange, line
            Integer areaCode = (Integer)cus.get(NewCusRec.AREACODE);
            Integer exchange = (Integer)cus.get(NewCusRec.EXCHANGE);
            Integer line = (Integer)cus.get(NewCusRec.LINE);
            // start with the current disconnect date for above key         
            Integer disconnectCC = (Integer)(cus.get(NewCusRec.DISCONNECTDATECC));
            Integer disconnectYY = (Integer)(cus.get(NewCusRec.DISCONNECTDATEYY));
            Integer disconnectMM = (Integer)(cus.get(NewCusRec.DISCONNECTDATEMM));
            Integer disconnectDD = (Integer)(cus.get(NewCusRec.DISCONNECTDATEDD));
            // determine user id
            String username = UserUtilities.getUser();
            // Here the username is cut to its first ten characters.
            if(username.length() > 10) username = username.substring(0, 10);                    
            // generate the next service order number        
            BigInteger serviceOrderNumber = getDelegate().getNextServiceOrderNumber();                
            DebugUtilities.debugln("  DISCONNECT> serv " + areaCode + "-" + exchange + "-"
                 + line + " charge " + earlyTerminationCharge + " reason " + disconnectReasonCode);
            // The disconnect transaction is keyed by the old disconnect date and carries the
            // charge, the reason code, the user and the port-out carrier.
            getDelegate().transactionDisconnectService(
                    serviceOrderNumber, effDate
                    , companyNumber, areaCode, exchange, line
                    , disconnectCC, disconnectYY, disconnectMM, disconnectDD
                    , earlyTerminationCharge, disconnectReasonCode, username, portOutCarrier);
            // cleanup with the effective date as the new disconnect date - key stays the same
            disconnectCC = (effDate.getYear() + 1900)/100 ; // century is after 1900
            // java.util.Date.getYear returns the year minus 1900. Example: getYear 124 gives
            // century (124+1900)/100 = 20 and year 124-100 = 24; getYear 99 gives century 19 and
            // year 99; getMonth 2 becomes month 3, since months count from zero.
            if (effDate.getYear() < 100)
                disconnectYY = effDate.getYear() ;
            else
                disconnectYY = effDate.getYear() - 100 ;
            disconnectMM = effDate.getMonth() + 1;
            disconnectDD = effDate.getDate();
            // The cleanup transaction is keyed by the same number but the new disconnect date
            // computed above.
            getDelegate().transactionDisconnectCleanup(
                    effDate, companyNumber, areaCode, exchange, line
                    , disconnectCC, disconnectYY, disconnectMM, disconnectDD);
            // Provisioning is queued with the cycle and the ACCT field of cus, plus the new
            // disconnect date.
            if(CheckProvisioning.checkProvisioning()) {
                CheckProvisioning.addProvisionNumber(
                        (Integer) cus.get(NewCusRec.CYCLENUMBER),    // cycleno
                        (Integer) cus.get(NewCusRec.ACCT),      // account id
                        areaCode, exchange, line,
                        disconnectCC, disconnectYY, disconnectMM, disconnectDD );
            }
            // cus is updated last, so it only carries the new date when both transactions
            // returned.
            cus.setV(disconnectCC, "disconnectdatecc");
            cus.setV(disconnectYY, "disconnectdateyy");
            cus.setV(disconnectMM, "disconnectdatemm");
            cus.setV(disconnectDD, "disconnectdatedd");
        }
        catch (CustomerCareDelegateException ccde) {            
            // facade exceptions are not reported here
            if(ccde.getMessage().indexOf("CustomerCareFacadeException") <= -1)
                ExceptionUtilities.handleException(ccde);
        } catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
        }         
        GlassPaneImageWait.dropMonitorCount();
        if (wait.getMonitorCount() <= 0)
            wait.setWaitViewVisible(false); // prevent closing if others still using it
    }
    
    /**
     * check for compatible service for linking
     * @return boolean, true if compatible
     * @param targetAreaCode  area code of proposed linking
     * @param targetExchange exchange of proposed linking
     * @param targetLine line of proposed linking
     * @param linkingItemCode oe item code of parent service
     */        
    public static boolean compatibleServiceForLinking(Integer targetAreaCode, Integer targetExchange
            , Integer targetLine, String linkingItemCode) {
        // Uses the selected customer's company; a not-found answer from the delegate means false,
        // and other errors are reported and also give false.
        try {
            NewCusRec cus = CusUtil.getNSelected();
            Integer coNo = (Integer)(cus.get(NewCusRec.COMPANYNUMBER));                         
            DebugUtilities.debugln("     pass " + targetAreaCode + "-" + targetExchange + "-"
                 + targetLine + " " + linkingItemCode);
            return getDelegate().compatibleServiceForLinking(coNo, targetAreaCode, targetExchange
                    , targetLine, linkingItemCode) ;
        }
        catch (CustomerCareDelegateException ccde) {            
            if(ccde.getMessage().indexOf("ObjectNotFoundException") > -1
                    || ccde.getMessage().indexOf("FinderException") > -1 )
                return false;  // not sure about other exceptions ...
            else
                ExceptionUtilities.handleException(ccde);
        } 
        catch (CustomerCareDelegateFinderException ccde) {            
            return false;  // when not found get this exception, simply handle as boolean
        } 
        catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
        return false ;
    }

    /**
     * check for All packaged plans are valid on changing to new package
     * @return boolean, true if All packages valid
     */        
    public static boolean validAllSuperAccountPlans() {
        // Checks every plan under the selected customer's super account; not-found means false, as
        // does any reported error.
        try {
            NewCusRec cus = CusUtil.getNSelected();
            Integer coNo = (Integer)(cus.get(NewCusRec.COMPANYNUMBER));                         
            Integer superAcct=(Integer)(cus.get(NewCusRec.SUPERACCOUNTNUMBER));
            DebugUtilities.debugln("    ---------- checking super acct " + superAcct);
            return getDelegate().validAllSuperAccountPlans( coNo, superAcct ) ;
        }
        catch (CustomerCareDelegateException ccde) {            
            if(ccde.getMessage().indexOf("ObjectNotFoundException") > -1
                    || ccde.getMessage().indexOf("FinderException") > -1 )
                return false;  // not sure about other exceptions ...
            else
                ExceptionUtilities.handleException(ccde);
        } 
        catch (CustomerCareDelegateFinderException ccde) {            
            return false;  // when not found get this exception, simply handle as boolean
        } 
        catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
        return false ;
    }

    /**
     * this is for service addition/attach, and does actual attach
     * service is service of current customer
     * @return boolean, true if no errors, 
     * @param planRecId  id of plan record to link
     * @param superAccount  super account number of new linkage
     */        
    public static boolean linkRatePlanToSuperAccount(Integer planRecId, Integer superAccount) {
        // Links the plan record to the super account for the selected service, keyed by its number
        // and disconnect date; true when the call returned, false after a reported error.
        try {            
            NewCusRec cus = CusUtil.getNSelected();
            Integer coNo = (Integer)(cus.get(NewCusRec.COMPANYNUMBER));
            Integer npa = (Integer)(cus.get(NewCusRec.AREACODE));
            Integer nxx = (Integer)(cus.get(NewCusRec.EXCHANGE));
            Integer line = (Integer)(cus.get(NewCusRec.LINE));
            Integer dcCC = (Integer)(cus.get(NewCusRec.DISCONNECTDATECC));
            Integer dcYY = (Integer)(cus.get(NewCusRec.DISCONNECTDATEYY));
            Integer dcMM = (Integer)(cus.get(NewCusRec.DISCONNECTDATEMM));
            Integer dcDD = (Integer)(cus.get(NewCusRec.DISCONNECTDATEDD));
                                                        
            DebugUtilities.debugln("  link "  + npa + "-" + nxx + "-" + line
                + " " + dcCC + dcYY + "/" + dcMM + "/" + dcDD + " planid>"
                + planRecId + " supac>" + superAccount);            
            getDelegate().linkRatePlanToSuperAccount(coNo, npa, nxx, line
                   , dcCC, dcYY, dcMM, dcDD, planRecId, superAccount);
        } catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
            return false;
        }
        return true ;
    }

    /**
     * unlinks a rate plan from the service of the current customer
     * @return boolean, always false; errors go to ExceptionUtilities.handleException(ex)
     * @param planRecId  id of plan to unlink from
     */        
    public static boolean unlinkRatePlanFromSuperAccount(Integer planRecId) {
        // Unlinks the plan from the selected service using the same eight key fields as linking.
        try {
            NewCusRec cus = CusUtil.getNSelected();
            Integer coNo = (Integer) (cus.get(NewCusRec.COMPANYNUMBER));
            Integer npa = (Integer)(cus.get(NewCusRec.AREACODE));
            Integer nxx = (Integer)(cus.get(NewCusRec.EXCHANGE));
            Integer line = (Integer)(cus.get(NewCusRec.LINE));
            Integer dcCC = (Integer)(cus.get(NewCusRec.DISCONNECTDATECC));
            Integer dcYY = (Integer)(cus.get(NewCusRec.DISCONNECTDATEYY));
            Integer dcMM = (Integer)(cus.get(NewCusRec.DISCONNECTDATEMM));
            Integer dcDD = (Integer)(cus.get(NewCusRec.DISCONNECTDATEDD));
            DebugUtilities.debugln(" unlinking plan record id " + planRecId);
            getDelegate().unlinkRatePlan(coNo, npa, nxx, line, dcCC, dcYY, dcMM, dcDD, planRecId);
        } catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
        return false;
    }

    /**
     * Sends every pending item change in one transaction and returns the delegate's key map with a
     * success entry added. AcctSrvItemUtils builds the list; when it is empty no transaction runs
     * and a new empty map carries success TRUE.
     */
    public static Map<Object, Object> saveItemsMapReturn() {
        Map<Object, Object> returnedKeys = null;        
        try {
            List<Object> toSave = AcctSrvItemUtils.buildSaveItems();            
            DebugUtilities.debugln("  setting save size " + toSave.size());
            if(toSave.size() > 0) {                
                BigInteger nextOrder = getDelegate().getNextServiceOrderNumber();
                Date effDate = CusUtil.getEffectiveDate();
                // One service order number and the effective date cover the whole set of item
                // changes.
                returnedKeys = getDelegate().transactionModifyItems(nextOrder, effDate, toSave);
                // A provisioned entry in the returned map, with provisioning on, queues the
                // current service order's number and disconnect date.
                if(returnedKeys.containsKey("provisioned") && CheckProvisioning.checkProvisioning() ) {
                    ServiceOrder so = CusUtil.getCurrentServiceOrder();
                    CheckProvisioning.addProvisionNumber( 
                        so.getCycleNumber(),    // cycleno
                        so.getAccountNumber(),      // account id
                        so.getAreaCode(), so.getExchange(), so.getLine(),
                        so.getDisconnectCC(), so.getDisconnectYY(), so.getDisconnectMM(), so.getDisconnectDD() );
                }
            }
            else
                returnedKeys = new HashMap<Object, Object>();
            // The success entry is put into the map the delegate returned, so that map must accept
            // new entries.
            returnedKeys.put("success", new Boolean(true));
            return returnedKeys;
        } catch (Exception ex) {
            ExceptionUtilities.handleException(ex);       
            // If the failure came before a map existed a new one is made; if after, the delegate's
            // keys are kept and success is set to FALSE. Example: a null map from the delegate
            // fails at containsKey and returns a new map holding only success FALSE.
            if(returnedKeys == null)
                returnedKeys = new HashMap<Object, Object>();
            returnedKeys.put("success", new Boolean(false));
            return returnedKeys ;
        }
        
    }
    
    /**
     * Posts the payment batch identified by its batch_id field; null when posting throws.
     */
    public static PostPaymentBatchPCMLResponseValue postPayments(PaymentBatch batch) {
        try {
            Integer batchid = (Integer)batch.getVObject("batch_id");
            PostPaymentBatchPCMLResponseValue retVal = getDelegate().postPaymentBatch(batchid);
            return retVal;
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Posts the adjustment batch by batch_id; null on failure.
     */
    public static PostAdjustmentBatchPCMLResponseValue postAdjustments(AdjustmentBatch batch) {
        try {
            Integer batchid = (Integer)batch.getVObject("batch_id");
            PostAdjustmentBatchPCMLResponseValue retVal = getDelegate().postAdjustmentBatch(batchid);
            return retVal;
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
            e.printStackTrace();
            return null;
        }
    }
    
    // returns the error code of the selection, null on error
     public static Integer selectSeparateNoticeSelection(Integer cycleNumber, Integer noticeType, Integer noticeSeq, Date effDate){
         try {
        	Integer coNo = (Integer) CompanyUtilities.getCurrentCompany().getVObject("company_number");
            if(cycleNumber == null) {
                cycleNumber = XNames.INT_ZERO;
            }
            Integer errorCode = getDelegate().selectSeparateNoticeSelection( coNo, cycleNumber, noticeType, noticeSeq, effDate );
            return errorCode;
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
            e.printStackTrace();
            return null;
        }
    }
     
    /**
     * Sends a test notice of the given type and sequence to one mobile number with the current
     * user's email; a null cycle is sent as zero and errors are only reported.
     */
    public static void testSeparateNotice(Integer cycleNumber, Integer noticeType, Integer noticeSeq, BigInteger mobileNumber){
        try {
        	Integer coNo = (Integer) CompanyUtilities.getCurrentCompany().getVObject("company_number");
            if(cycleNumber == null) {
                cycleNumber = XNames.INT_ZERO;
            }
            getDelegate().testSeparateNotice( coNo, cycleNumber, noticeType, noticeSeq, mobileNumber, UserUtilities.getCurrentUserEmail() );
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
            e.printStackTrace();
        }
    }

    // returns the success of the print, false on error
     public static boolean printSeparateNotice(Integer cycleNumber, Integer noticeSeq, BigDecimal minBalance, Date suspendDate, Date reminderDate){
         // The company comes from the current company and a null cycle becomes zero, as in the
         // other notice methods.
         try {
         	Integer coNo = (Integer) CompanyUtilities.getCurrentCompany().getVObject("company_number");
             if(cycleNumber == null) {
                 cycleNumber = XNames.INT_ZERO;
             }
             boolean returnCode = getDelegate().printSeparateNotice( coNo, cycleNumber, noticeSeq, minBalance, suspendDate, reminderDate );
             return returnCode;
         } catch (Exception e) {
             ExceptionUtilities.handleException(e);
             e.printStackTrace();
             return false;
         }
     }  
	
	 /**
	  * Posts the selected notices with no arguments; returns the delegate's error code or null on
	  * failure.
	  */
	 public static Integer postSeparateNotice(){
		   try {
	            Integer errorCode = getDelegate().postSeparateNotice( );
	            return errorCode;
	        } catch (Exception e) {
	            ExceptionUtilities.handleException(e);
	            e.printStackTrace();
	            return null;
	        }
	    }

    /*
     * Suspend treatment; a null cycle or account number is sent as zero.
     * Returns the error code, null on error.
     */
    public static Integer treatmentSuspend(Integer cycleNumber, Integer accountNumber, Date suspendDate, Integer noticeType ) {
        try {
            // Every treatment method reads the company from the current company at call time.
            Integer coNo = (Integer) CompanyUtilities.getCurrentCompany().getVObject("company_number");
            if(cycleNumber == null) {
                cycleNumber = XNames.INT_ZERO;
            }
            if(accountNumber == null) {
                accountNumber = XNames.INT_ZERO;
            }
            Integer errorCode = getDelegate().treatmentSuspend(coNo, cycleNumber, accountNumber, suspendDate, noticeType);
            return errorCode;
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
            e.printStackTrace();
            return null;
        }
    }

    /*
     * Reconnect treatment; a null cycle number is sent as zero.
     * Returns the error code, null on error.
     */
    public static Integer treatmentReconnect(Integer cycleNumber, Date reconnectDate) {
        try {
            Integer coNo = (Integer) CompanyUtilities.getCurrentCompany().getVObject("company_number");
            if(cycleNumber == null) {
                cycleNumber = XNames.INT_ZERO;
            }
            Integer errorCode = getDelegate().treatmentReconnect(coNo, cycleNumber, reconnectDate);
            return errorCode;
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
            e.printStackTrace();
            return null;
        }
    }

    /*
     * Disconnect treatment; a null cycle number is sent as zero.
     * Returns the error code, null on error.
     */
    public static Integer treatmentDisconnect(Integer cycleNumber, Integer noticeType, Date disconnectDate, String useSuspendDate, String disconnectAllSuspended ) {
        try {
            Integer coNo = (Integer) CompanyUtilities.getCurrentCompany().getVObject("company_number");
            if(cycleNumber == null) {
                cycleNumber = XNames.INT_ZERO;
            }
            Integer errorCode = getDelegate().treatmentDisconnect(coNo, cycleNumber, noticeType, disconnectDate, useSuspendDate, disconnectAllSuspended);
            return errorCode;
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
            e.printStackTrace();
            return null;
        }
    }    
    
    /*
     * Reverses a disconnect treatment; a null cycle number is sent as zero.
     * Returns the error code, null on error.
     */
    public static Integer treatmentReverseDisconnect(Integer cycleNumber ) {
        try {
            Integer coNo = (Integer) CompanyUtilities.getCurrentCompany().getVObject("company_number");
            if(cycleNumber == null) {
                cycleNumber = XNames.INT_ZERO;
            }
            Integer errorCode = getDelegate().treatmentReverseDisconnect(coNo, cycleNumber);
            return errorCode;
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
            e.printStackTrace();
            return null;
        }
    } 
    
    /**
     * Creates the customer-care delegate only when del is null. A failed construction is reported
     * and leaves del null, so the next call retries.
     */
    public static void setDelegate() {
        if(del == null) {
            try {
                del = new CustomerCareDelegate(DelegateUtilities.getSecurityDelegate());
            } catch (Exception e) {
                ExceptionUtilities.handleException(e);
                e.printStackTrace();
            }
            // Logged whether or not construction succeeded, so the trace shows a null delegate
            // too.
            DebugUtilities.debugln("del = " + del );
        }
    }
    
    /**
     * @return  CustomerCareDelegate type
     */    
    public static CustomerCareDelegate getDelegate() {
        // Can still return null when construction failed; most callers call through it inside a
        // try, so that shows up as a reported NullPointerException.
        if(del == null)
            setDelegate();
        return del;
        
    }

    
    /**
     * Not cached here: each call asks BillingDelegates for its delegate.
     */
    public static BillingAdministrationDelegate getBillingAdminDelegate() {
        return BillingDelegates.getBillingDelegate();
    }

    /**
     * Created on first use like del; a failed construction is reported and null is returned.
     */
    public static CreditReportDelegate getCreditReportDelegate() {        
        if (creditReportDelegate == null) {
            try {
                creditReportDelegate = new CreditReportDelegate(
                        DelegateUtilities.getSecurityDelegate());
            } catch (Exception e) {
                ExceptionUtilities.handleException(e);
                e.printStackTrace();
            }
        }
        return creditReportDelegate;
    }

    /**
     *  Returns the next account number (null on error)
     */    
    public static Integer getNextAccountNumber() {
        // Returns the next account number, or null when the delegate is missing or throws.
        Integer nxt = null;
        if(getDelegate() == null)
            setDelegate();
        try {
            nxt  = del.getNextAccountNumber();
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
            e.printStackTrace();
        }
        return nxt;
    }
    
    /**
     * Looks up equipment by company, service number and disconnect date; null date parts are sent
     * as zero, other nulls as given. Returns null after a reported error.
     */
    public static EquipmentValue getEquipment(Integer co
            , Integer ac , Integer ex , Integer ln
            , Integer cc , Integer yy , Integer mm, Integer dd) {
        EquipmentValue ev = null;
        if(cc == null)
            cc = XNames.INT_ZERO;
        if(yy == null)
            yy = XNames.INT_ZERO;
        if(mm == null)
            mm = XNames.INT_ZERO;
        if(dd == null)
            dd = XNames.INT_ZERO;
        if(getDelegate() == null)
            setDelegate();
        try {
            ev  = del.selectEquipmentByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(co, ac, ex, ln, cc, yy, mm, dd);
            DebugUtilities.debugln("ev = " + ev );
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
        }
        return ev;
    }
    
    /**
     * Finds equipment for a search result: by the equipment record id when it is positive and
     * found, otherwise by the eight service-key fields, which must all be present. Returns null
     * when neither finds anything.
     */
    public static EquipmentValue getEquipment(CustomerSearchValue csv) {
        EquipmentValue ev = null;
        if(getDelegate() == null)
            setDelegate();
        if(csv != null) {
            // csv has an equipment id, check this first
            Integer equipPK = csv.getEquipmentRecordId();
            // Example: a record id of 0 or null skips straight to the key search; id 55 with no
            // row falls through to it as well.
            if(equipPK != null && equipPK.intValue() > 0) {
                ev = getEquipment(equipPK);
                if(ev != null) // when found equipment, use it, or drop through to the search by service key
                    return ev;
            }
            Integer coNumber = csv.getCompanyNumber();
            Integer areaCode = csv.getAreaCode();
            Integer exchange = csv.getExchange();
            Integer line = csv.getLine();
            Integer cc = csv.getDisconnectCC();
            Integer yy = csv.getDisconnectYY();
            Integer mm = csv.getDisconnectMM();
            Integer dd = csv.getDisconnectDD();            
            // Unlike the other getEquipment, null date parts are not defaulted here; any null
            // field skips the search.
            if (del != null && coNumber != null && areaCode != null && exchange != null && line != null
                    && cc != null && yy != null && mm != null && dd != null) {
                try {
                    ev  = del.selectEquipmentByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(coNumber, areaCode, exchange, line, cc, yy, mm, dd);
                    DebugUtilities.debugln("ev = " + ev );
                } catch (CustomerCareDelegateFinderException er) {
                    // do nothing, we are just checking
                } catch (Exception e) {
                    ExceptionUtilities.handleException(e);
                }
            }
        }
        return ev;
    }

    /**
     * Reads equipment by primary key; a null key or a not-found answer gives null quietly, other
     * errors are reported.
     */
    public static EquipmentValue getEquipment(Integer primaryKey) {
        EquipmentValue ev = null;
        if(getDelegate() == null)
            setDelegate();
        if(primaryKey != null) {
            try {
                ev = getDelegate().selectEquipmentByPrimaryKey(primaryKey);
            }
            catch (CustomerCareDelegateException ccde) {                
                if(ccde.getMessage().indexOf("ObjectNotFoundException") > -1
                        || ccde.getMessage().indexOf("FinderException") > -1 )
                    ;
                else
                    ExceptionUtilities.handleException(ccde);
            }
            catch (CustomerCareDelegateFinderException cff) {                
                // for which do nothing ...
            }
            catch (Exception e) {
                ExceptionUtilities.handleException(e);
            }
        }
        return ev;
    }

    /**
     * getMasterServiceDate - looks for by >co, cycle, acc. number, disconnect date, area, exchange, line< 
     * Not using a primary key.
     */    
    public static MasterServiceDateValue getMasterServiceDate(CustomerSearchValue csv) {
        // Finds the master service date from a search result by company, cycle, account, the
        // disconnect year, month and day and the service number; the century part is not used. All
        // nine fields must be non-null or null is returned.
        MasterServiceDateValue msdv = null;
        if(getDelegate() == null)
            setDelegate();
        if(csv != null) {
            Integer coNumber = csv.getCompanyNumber();
            Integer cycNumber = csv.getCycleNumber();
            Integer acctNumber = csv.getAccountNumber();
            Integer yy = csv.getDisconnectYY();
            Integer mm = csv.getDisconnectMM();
            Integer dd = csv.getDisconnectDD();
            Integer areaCode = csv.getAreaCode();
            Integer exchange = csv.getExchange();
            Integer line = csv.getLine();
            if (del != null && cycNumber != null && acctNumber != null && coNumber != null
                    && areaCode != null && exchange != null && line != null
                    && yy != null && mm != null && dd != null) {
                try {
                    msdv =  del.selectMasterServiceDateByCompanyNumberCycleNumberAccountNumberDisconnectYYDisconnectMMDisconnectDDAreaCodeExchangeAndLine(coNumber ,cycNumber , acctNumber, yy, mm, dd, areaCode, exchange, line);
                } catch (CustomerCareDelegateFinderException cff) {
                    // for which do nothing ...
                } catch (Exception e) {
                    ExceptionUtilities.handleException(e);
                }
            }
        }
        return msdv;
    }

    /**
     *  Looks up the service by company and service key; null disconnect date parts are sent as zero. 
     */    
    public static ServiceValue getService(Integer co
            , Integer ac , Integer ex , Integer ln
            , Integer cc , Integer yy , Integer mm, Integer dd) {
        // Same defaulting as the equipment lookup: null date parts become zero, and not-found
        // gives null quietly.
        ServiceValue sv= null;
        if(getDelegate() == null)
            setDelegate();
        if(cc == null)
            cc = XNames.INT_ZERO;
        if(yy == null)
            yy = XNames.INT_ZERO;
        if(mm == null)
            mm = XNames.INT_ZERO;
        if(dd == null)
            dd = XNames.INT_ZERO;
        try {
            sv  = del.selectServiceByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(co, ac, ex, ln, cc, yy, mm, dd);
        }
        catch (CustomerCareDelegateException ccde) {            
            if(ccde.getMessage().indexOf("ObjectNotFoundException") > -1
                    || ccde.getMessage().indexOf("FinderException") > -1 )
                ;
            else
                ExceptionUtilities.handleException(ccde);
        }
        catch (CustomerCareDelegateFinderException cff) {                
            // for which do nothing ...
        }
        catch (Exception e) {
            ExceptionUtilities.handleException(e);
        }
        return sv;
    }
	
	/**
	 * Reads a service by primary key; a null key or not-found gives null, other errors are
	 * reported.
	 */
	public static ServiceValue getService(Integer primaryKey) {
		ServiceValue sv = null;

		if (getDelegate() == null)
			setDelegate();

		if (primaryKey != null) {
			try {
				sv = getDelegate().selectServiceByPrimaryKey(primaryKey);
			} catch (CustomerCareDelegateException ccde) {
				// not-found exceptions are expected and ignored
				if ((ccde.getMessage().indexOf("ObjectNotFoundException") > -1)
						|| (ccde.getMessage().indexOf("FinderException") > -1))
					sv = null;
				else
					ExceptionUtilities.handleException(ccde);
			} catch (CustomerCareDelegateFinderException e) {
				// do nothing: this is a find when not found
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
			}
		}

		return sv;
	}

	
	/**
	 * Same two-step search as getEquipment for a search result: record id first, then the eight
	 * key fields without defaulting nulls.
	 */
	public static ServiceValue getService(CustomerSearchValue csv) {
		ServiceValue sv = null;

		if (getDelegate() == null)
			setDelegate();

		if (csv != null) {
			Integer servPK = csv.getServiceRecordId();
			if ((servPK != null) && (servPK.intValue() > 0)) {
				sv = getService(servPK); // do it locally so exceptions are handled
				if (sv != null)
					return sv; // otherwise fall thru...
			}

			Integer coNumber = csv.getCompanyNumber();
			Integer areaCode = csv.getAreaCode();
			Integer exchange = csv.getExchange();
			Integer line = csv.getLine();
			Integer cc = csv.getDisconnectCC();
			Integer yy = csv.getDisconnectYY();
			Integer mm = csv.getDisconnectMM();
			Integer dd = csv.getDisconnectDD();
			if (del != null) {
				if ((coNumber != null) && (areaCode != null)
						&& (exchange != null) && (line != null) && (cc != null)
						&& (yy != null) && (mm != null) && (dd != null)) {
					try {
						sv = del.selectServiceByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
										coNumber, areaCode, exchange, line, cc,
										yy, mm, dd);
						DebugUtilities.debugln("sv = " + sv);
					} catch (CustomerCareDelegateException ccde) {
						// not-found exceptions are expected and ignored
						if ((ccde.getMessage().indexOf(
								"ObjectNotFoundException") > -1)
								|| (ccde.getMessage().indexOf("FinderException") > -1))
							sv = null;
						else
							ExceptionUtilities.handleException(ccde);
					} catch (CustomerCareDelegateFinderException e) {
						// do nothing: this is a find when not found
					} catch (Exception e) {
						ExceptionUtilities.handleException(e);
					}
				} 
			} 
		} 

		return sv;
	}

	/**
	 * Counts active services of an account; 0 after a reported error.
	 */
	public static int getActiveServiceCount(Integer co, Integer cycle,
			Integer acct) {
		if (getDelegate() == null)
			setDelegate();

		int cnt = 0;
		try {
			cnt = del.getActiveServiceCount(co, cycle, acct);
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
		return cnt;
	}

	/**
	 * Returns the active plan code for a service number, or null on error.
	 */
	public static String getActiveServicePlan(Integer co, Integer ac,
			Integer ex, Integer ln) {
		if (getDelegate() == null)
			setDelegate();
		String plan = null;
		try {
			plan = del.selectActivePlanForServiceByCompanyNumberAreaCodeExchangeAndLine(co, ac, ex, ln);
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
		return plan;
	}
	
	/**
	 * Same lookup for a service linked to the given super account.
	 */
	public static String getActiveServicePlanForLinkedService(
			Integer co, Integer ac,	Integer ex, Integer ln, Integer superAccount) {
		if (getDelegate() == null)
			setDelegate();
		String plan = null;
		try {
			plan = del.selectActivePlanForLinkedServiceByCompanyNumberAreaCodeExchangeLineAndSuperAccountNumber(co,
					ac, ex, ln, superAccount);
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
		return plan;
	}
	/**
	 * Passes the service order's value to the delegate and returns its answer; false when the
	 * order or its value is null or the call throws.
	 */
	public static boolean setMDNofRecord(ServiceOrder so) {
		if (getDelegate() == null)
			setDelegate();

		if (so != null) {
			ServiceValue sv = so.getServiceValue();
			if (sv != null) {

				try {
					return del.setMDNofRecord(sv);
				} catch (Exception e) {
					ExceptionUtilities.handleException(e);
				}
			}
		}

		return false;
	}

	/**
	 * Reads an account by company, cycle and account number; returns it on success and null on
	 * not-found or any reported error.
	 */
	public static AccountValue getAccount(Integer co, Integer cycle,
			Integer acct) {
		AccountValue av = null;
		try {
			av = getDelegate()
					.selectAccountByCompanyNumberCycleNumberAndAccountNumber(co,
							cycle, acct);
			DebugUtilities.debugln("av by co,cyc,acct " + cycle + "-" + acct
					+ " = " + av);
			return av;
		} catch (CustomerCareDelegateException ccde) {
			// not-found exceptions are expected and ignored
			if ((ccde.getMessage().indexOf("ObjectNotFoundException") > -1)
					|| (ccde.getMessage().indexOf("FinderException") > -1))
				av = null;
			else
				ExceptionUtilities.handleException(ccde);
		} catch (CustomerCareDelegateFinderException e) {
			// do nothing: this is a find when not found
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}

		return null;
	}

	/**
	 * Search-result lookup: the account record id first, when positive and found, then company,
	 * cycle and account if all three are set.
	 */
	public static AccountValue getAccount(CustomerSearchValue csv) {
		AccountValue av = null;

		if (getDelegate() == null)
			setDelegate();

		if (csv != null) {
			Integer acctPK = csv.getAccountRecordId();

			if ((acctPK != null) && (acctPK.intValue() > 0)) {
				av = getAccount(acctPK); // do it locally so exceptions are
											// handled
				if (av != null)
					return av; // otherwise fall thru...
			}

			Integer coNumber = csv.getCompanyNumber();
			Integer cycleNumber = csv.getCycleNumber();
			Integer accountNumber = csv.getAccountNumber();
			if (del != null) {
				if ((coNumber != null) && (cycleNumber != null)
						&& (accountNumber != null)) {
					try {
						av = del.selectAccountByCompanyNumberCycleNumberAndAccountNumber(
										coNumber, cycleNumber, accountNumber);
						DebugUtilities.debugln("av by csv = " + av);
					} catch (Exception e) {
						ExceptionUtilities.handleException(e);
					}
				} 
			}
		}

		return av;
	}

	/**
	 * Reads an account by primary key; a null key or an error gives null.
	 */
	public static AccountValue getAccount(Integer pk) {
		AccountValue av = null;

		if (getDelegate() == null)
			setDelegate();

		if (pk != null)
			if (del != null) {
				try {
					av = del.selectAccountByPrimaryKey(pk);
					DebugUtilities.debugln("av by pk " + pk + " = " + av);
				} catch (Exception e) {
					ExceptionUtilities.handleException(e);
				}
			} 

		return av;
	}

	/**
	 * Sends the CustomerMaster's account value as an update; a null master or value does nothing
	 * and errors are reported.
	 */
	public static void updateAccountLevel(CustomerMaster cm) {
		DebugUtilities
				.debugln("DelUtil.updateAccountLevel() cm.acctNo = "
						+ (cm != null ? cm.getAcctNo() : null));

		if (getDelegate() == null)
			setDelegate();

		if (cm != null) {
			AccountValue av = cm.getAccountValue();
			if (av != null) {
				try {
					del.updateAccount(av);
				} catch (Exception e) {
					ExceptionUtilities.handleException(e);
				}
			} // av != null
		} // cm != null
	}

	/**
	 * Inserts indicators and returns the new primary key, or null when there is nothing to insert
	 * or the insert throws.
	 */
	public static Integer insertCustomerIndicators(CustomerIndicators ci) {
		if (getDelegate() == null)
			setDelegate();
		Integer pk = null;

		if (ci != null) {
			CustomerIndicatorsValue civ = ci.getCustomerIndicatorsValue();
			if (civ != null) {
				try {
					Object o = del.insertCustomerIndicators(civ);
					pk = (Integer) o;
				} catch (Exception e) {
					ExceptionUtilities.handleException(e);
				}
			} // civ != null
		} // ci != null

		return pk;
	}

	/**
	 * Reads indicators by their own primary key; getCustomerIndicatorsValue uses it to load a row
	 * it has just inserted.
	 */
	public static CustomerIndicatorsValue getCustomerIndicatorsValueByPrimaryKey(
			Integer pk) {
		CustomerIndicatorsValue civ = null;
		if (getDelegate() == null)
			setDelegate();
		if ((del != null) && (pk != null)) {
			try {
				civ = del
						.selectCustomerIndicatorsByPrimaryKey(pk);
				DebugUtilities.debugln("civ = " + civ);
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
			}
		}
		return civ;
	}
	
	public static CustomerIndicators getCustomerIndicators(CustomerMaster cm) {
		// returns null if no AccountValue on cm or
		// if there's no record in the db
		return (cm != null) ? getCustomerIndicators(cm.getAccountValue())
				: null;
	}

	/**
	 * Each overload narrows to the account record id; a null at any step gives null.
	 */
	public static CustomerIndicators getCustomerIndicators(AccountValue av) {
		return (av != null) ? getCustomerIndicators(av.getRecordId()) : null;
	}

	/**
	 * Wraps the value in a CustomerIndicators only when one was found.
	 */
	public static CustomerIndicators getCustomerIndicators(Integer acctRecId) {
		CustomerIndicatorsValue civ = getCustomerIndicatorsValue(acctRecId);
		return (civ != null) ? new CustomerIndicators(civ) : null;
	}

	public static CustomerIndicatorsValue getCustomerIndicatorsValue(
			AccountValue av) {
		return (av != null) ? getCustomerIndicatorsValue(av.getRecordId())
				: null;
	}

	/**
	 * Reads indicators by account record id. When none exist and the customerAdminConfiguration
	 * property insertMissingCusIndicatorsOnOpenAccounts is a true string, default indicators are
	 * created, inserted and read back by the new key; otherwise null is returned.
	 */
	public static CustomerIndicatorsValue getCustomerIndicatorsValue(
			Integer acctRecId) {
		CustomerIndicatorsValue civ = null;

		if (getDelegate() == null)
			setDelegate();

		if (del != null && (acctRecId != null)) {
			if ((del != null) && (acctRecId != null)) {
				try {
					civ = del.selectCustomerIndicatorssByAccountRecordId(acctRecId);
					DebugUtilities.debugln("civ = " + civ);
				} catch (CustomerCareDelegateFinderException cfe) {
					// missing indicators are inserted only when the property is set,
					// so this can be turned off
					Object o = PropertiesUtilities.getProperty("customerAdminConfiguration", "insertMissingCusIndicatorsOnOpenAccounts");
					if ((o!=null) && (o instanceof String) && TextUtilities.isTrue((String)o)) { // if exists and is set to true then do it
						// Example: with the property true and no row for account record 900, a new
						// indicators record is built for 900, inserted, and its returned key is
						// used to load the stored value.
						CustomerIndicators ci = CustomerIndicators.createCustomerIndicators(acctRecId);
						Integer pk = insertCustomerIndicators(ci);
						if (pk != null) {
							civ = getCustomerIndicatorsValueByPrimaryKey(pk);
						} else
							return null;
					} else
						return null;
				} catch (Exception e) {
					// Other errors are reported and leave the result null.
					ExceptionUtilities.handleException(e);
				}
			}
		}
		return civ;
	}

	
	/**
	 * Reads the bank draft for an account value by company, cycle and account; anything other than
	 * a BankDraftValue is ignored, and not-found gives null.
	 */
	public static BankDraftValue getBankDraft(AccountValue av) {
		BankDraftValue bdv = null;
		
		if (getDelegate() == null)
			setDelegate();


		if (av != null) {
			Integer coNumber = av.getCompanyNumber();
			Integer cycleNumber = av.getCycleNumber();
			Integer accountNumber = av.getAccountNumber();
			DebugUtilities.debugln("get bank draft - coNumber = "+coNumber+" cycleNumber = "+cycleNumber+" accountNumber = "+accountNumber);
			if (del != null) {
				if ((coNumber != null) && (cycleNumber != null)
						&& (accountNumber != null)) {
					try {
						Object o = del.selectBankDraftByCompanyNumberCycleNumberAndAccountNumber(coNumber, cycleNumber, accountNumber);
						if (o instanceof BankDraftValue)
							bdv = (BankDraftValue)o;
					} catch (CustomerCareDelegateFinderException fe) {
						return null;
					} catch (Exception e) {
						ExceptionUtilities.handleException(e);
					}
				}
			}
		}

		return bdv;
	}
	
	/**
	 * Replaces an account's alert comments. For an account already stored, with a positive record
	 * id, the old alerts are deleted first; then the alert text, if not blank, is inserted.
	 * Example: a cleared alert on an existing account deletes the old alerts and inserts nothing.
	 */
	public static void updateAlertComment(CustomerMaster cm) {
        try{
            
			if(cm.getRecordId()!= null && cm.getRecordId().intValue()>0){
					DebugUtilities.debugln(" deleting original alert ... for id "+cm.getCycleNo()+"-"+cm.getBillingAcct());
					getDelegate().deleteAccountCommentAlerts(cm.getCompanyNumber(), cm.getCycleNo(), cm.getBillingAcct());
			}
			Comment comment = cm.getAlertMessageObject();
			if(comment != null && !StringUtils.isEmpty(StringUtils.trimToEmpty(comment.getCommentText()))){
				getDelegate().insertAccountCommentsBlock(comment.getCompanyNumber(),
						comment.getCycleNumber(), comment.getAccountNumber(),
						comment.getCommentTypeId(), comment.getCommentText());
				// The comment's original text is reset only after the insert returned.
				cm.getAlertMessageObject().resetOriginalText();
				DebugUtilities.debugln(" insert new alert ... for "+comment.getCommentTypeId()+" - "+comment.getCommentText());
			}
        } catch (Exception ex){
            ExceptionUtilities.handleException(ex);
        }
    }
    
	/**
	 * Inserts a comment at account level, keyed by company, cycle and account, or at service
	 * level, keyed by company, service number and disconnect date, as the comment object says it
	 * belongs.
	 */
	public static void addNewComment(Comment comment) {
		if (comment.isAccount()) {
			try {
				getDelegate().insertAccountCommentsBlock(comment.getCompanyNumber(), comment.getCycleNumber(),
						comment.getAccountNumber(), comment.getCommentTypeId(), comment.getCommentText());
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		} else {
			try {
				getDelegate().insertServiceCommentBlock(comment.getCompanyNumber(), comment.getAreaCode(),
						comment.getExchange(), comment.getLine(), comment.getDisconnectCC(), comment.getDisconnectYY(),
						comment.getDisconnectMM(), comment.getDisconnectDD(), comment.getCommentTypeId(),
						comment.getCommentText());
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
	}
	
	/**
	 * Same choice driven by the accountLevel flag, with keys taken from a search result.
	 */
	public static void insertComment(CustomerSearchValue csv, boolean accountLevel,
			Integer commentType, String comment) {
		if (accountLevel) {
			try {
				getDelegate().insertAccountCommentsBlock(csv.getCompanyNumber(), csv.getCycleNumber(),
						csv.getAccountNumber(), commentType, comment);
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		} else {
			try {
				getDelegate().insertServiceCommentBlock(csv.getCompanyNumber(), csv.getAreaCode(),
						csv.getExchange(), csv.getLine(), csv.getDisconnectCC(), csv.getDisconnectYY(),
						csv.getDisconnectMM(), csv.getDisconnectDD(), commentType, comment);
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
	}

	/**
	 * Wraps each bill-copy value in a BillCopyAddress; a null or empty input gives the immutable
	 * empty list.
	 */
	@SuppressWarnings("unchecked")
	public static List<BillCopyAddress> getBillCopyAddresses(CustomerMaster cm, List<BillCopyAddressValue> listV)  {
		List<BillCopyAddress> listPDE = null;
		BillCopyAddress bca = null;
		
		if (listV == null || listV.size() == 0)
			return Collections.EMPTY_LIST;
	
		listPDE = new ArrayList<BillCopyAddress>();
		
		for (BillCopyAddressValue bcav : listV) {
			bca = new BillCopyAddress(bcav);
			listPDE.add(bca);
		}
		
		return listPDE;
	}
	
	/**
	 * Reads bill-copy address values for the master's company, cycle and billing account; null
	 * when a key is missing, nothing comes back, or the call fails.
	 */
	public static List<BillCopyAddressValue> getBillCopyAddressValues(CustomerMaster cm) {
		List<BillCopyAddressValue> list = null;
		
		if (getDelegate() == null)
			setDelegate();

		if (cm != null) {
			Integer coNumber = cm.getCompanyNumber();
			Integer cycleNumber = cm.getCycleNo();
			Integer accountNumber = cm.getBillingAcct();
			if (del != null) {
				if ((coNumber != null) && (cycleNumber != null)
						&& (accountNumber != null)) {
					try {
						Object o = del.selectBillCopyAddresssByCompanyNumberCycleNumberAndAccountNumber(coNumber, cycleNumber, accountNumber);
						if (o != null)
							list = (List) o;
					} catch (Exception e) {
						ExceptionUtilities.handleException(e);
					}
				}
			}
		}

		return list;

	}
	
	
	/**
	 * Sends the address value as an update with a null second argument; a null value returns
	 * without a call.
	 */
	public static void updateBillCopyAddressValue(BillCopyAddress bca) {
		if (getDelegate() == null)
			setDelegate();
		
		
		BillCopyAddressValue bcav = bca.getBillCopyAddressValue();

		printBCAValue(bcav, "update");

		if (bcav == null)
			return;

		try {
			del.updateBillCopyAddress(bcav, null);
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
	}
	
	public static void insertBillCopyAddressValue(BillCopyAddress bca) {
		if (getDelegate() == null)
			setDelegate();
		
		BillCopyAddressValue bcav = bca.getBillCopyAddressValue();

		printBCAValue(bcav, "insert");
		
		if (bcav == null)
			return;
		
		try {
			// The new key is stored on the value so a later update or delete of the same address
			// uses it.
			bcav.setPrimaryKey(del.insertBillCopyAddress(bcav, null));
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
	}
	
	/**
	 * Debug dump of an address value's keys and name, tagged with the operation.
	 */
	public static void printBCAValue (BillCopyAddressValue bcav, String func) {
		DebugUtilities.debugln("--------------------------------------");
		DebugUtilities.debugln("--------------"+func+"---------------");
		DebugUtilities.debugln("++++++ coNo = "+bcav.getCompanyNumber());		
		DebugUtilities.debugln("++++++ cyNo = "+bcav.getCycleNumber());		
		DebugUtilities.debugln("++++++ acNo = "+bcav.getAccountNumber());	
		DebugUtilities.debugln("++++++ seqNo = "+bcav.getSequenceNumber());	
		DebugUtilities.debugln("++++++ firsN = "+bcav.getFirstName());		
		DebugUtilities.debugln("+++++++lastN = "+bcav.getLastName());
	}
	

	/**
	 * Deletes the address by the primary key held on its value.
	 */
	public static void deleteBillCopyAddressValue(BillCopyAddress bca) {
		if (getDelegate() == null)
			setDelegate();

		BillCopyAddressValue bcav = bca.getBillCopyAddressValue();
		
		printBCAValue(bcav, "delete");

		if (bcav == null)
			return;

		try {
			del.deleteBillCopyAddressByPrimaryKey(bcav.getPrimaryKey());
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
	}
	
	
	/**
	 * Looks up a provisioning type by code through BillingUtilities; null after a reported error.
	 */
	public static ProvisioningType getProvisioningType(String provCode) {
		ProvisioningType pt = null;
		try {
			pt = BillingUtilities.getProvisionType(provCode);
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
		}
		return pt;
	}
	
	/**
	 * True when the delegate says the number is assigned; any exception gives false without being
	 * reported.
	 */
	public static boolean isServiceNumberAssigned(
		Integer cn, Integer ac, Integer ex, Integer ln) {
		
		try {
			return (getDelegate()).isServiceNumberAssigned(cn, ac, ex, ln);
		} catch (Exception e) {
			return false;
		}
	}
			
	/**
	 * Checks whether a number can be used for a move in the current company on the effective date;
	 * false on any error.
	 */
	public static boolean isServiceNumberValidForMove(
		Integer ac, Integer ex, Integer ln, Date effDate) {
			
			try {
				Integer coNo = (Integer) CompanyUtilities.getCurrentCompany().getVObject( "company_number" );
				return (getDelegate()).isServiceNumberValidForMove(coNo, ac, ex, ln, effDate);
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
	}
	
	/**
	 * Checks whether the number has been billed on this account in the current company; false on
	 * error.
	 */
	public static boolean hasServiceNumberHadABill(
		Integer cyc, Integer acct, Integer ac, Integer ex, Integer ln) {
		
		try {
			Integer coNo = (Integer) CompanyUtilities.getCurrentCompany().getVObject( "company_number" );
			return (getDelegate()).hasServiceNumberHadABill(coNo, cyc, acct, ac, ex, ln);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Activates a pending service on the given date; errors are reported.
	 */
	public static void activatePendingService(Integer companyNumber, Integer cycle, Integer account,
		Integer areaCode, Integer exchange, Integer line, Date effDate) {

		try {
			getDelegate().activatePendingService(companyNumber, cycle, account,
				areaCode, exchange, line, effDate);
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
	}

	/**
	 * Returns a service to pending status.
	 */
	public static void returnServiceToPending(Integer companyNumber, Integer cycle, Integer account,
		Integer areaCode, Integer exchange, Integer line) {
		
		// Errors from the delegate are reported and not returned.
		try {
			getDelegate().returnServiceToPending(companyNumber, cycle, account,
				areaCode, exchange, line);
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
	}
	
	/**
	 * Asks whether the service order's number can still be updated; false on error.
	 */
	public static boolean isServiceNumberStillValidForUpdate (
		ServiceOrder service) {
		
		try {
			return (getDelegate()).isServiceNumberStillValidForUpdate(service.getServiceValue());
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Passes the service number and the three mobile identity parts to the delegate's repeat check
	 * and returns its answer; false on error.
	 */
	public static boolean isParamountPrepayCustomerRepeating(
		Integer npa, Integer nxx, Integer line, Integer mobileCountry,
		Integer mobileNetwork, BigInteger mobileSubscriber) {
	
		try {
			return getDelegate().isParamountPrepayCustomerRepeating(npa, nxx, line, mobileCountry, mobileNetwork, mobileSubscriber);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * True when at least one unassigned MDN row matches. Area code, exchange and line are each
	 * filtered only when greater than zero, and the service type must be 0 or the given type's
	 * code.
	 */
	public static boolean getMDNValidForNewService(ServiceType servType, Integer companyNumber, 
			Integer areaCode, Integer exchange, Integer line) {
		
		try{
			ArrayList<UnassignedMDNSQLCondition> cond=new ArrayList<UnassignedMDNSQLCondition>();
			ArrayList<Object> val=null;
			
			if(areaCode.intValue()>0){
				val=new ArrayList<Object>(1);
				val.add(areaCode);
				cond.add(new UnassignedMDNSQLCondition("u.unnpa", AbstractSQLCondition.OPERATOR_EQUALS, val));
			}
			if(exchange.intValue()>0){
				val=new ArrayList<Object>(1);
				val.add(exchange);
				cond.add(new UnassignedMDNSQLCondition("u.unnxx", AbstractSQLCondition.OPERATOR_EQUALS, val));
			}
			if(line.intValue()>0){
				val=new ArrayList<Object>(1);
				val.add(line);
				cond.add(new UnassignedMDNSQLCondition("u.unline", AbstractSQLCondition.OPERATOR_EQUALS, val));
			}
			
			val=new ArrayList<Object>(2);
			val.add("0");
			val.add(servType.getServiceTypeCode());

			cond.add(new UnassignedMDNSQLCondition("u.stype", AbstractSQLCondition.OPERATOR_IN, val));
			
			// At most two rows are requested, since only their presence matters.
			List<?> values = BillingDelegates.getUnassignedMDNBySelection(cond,2);
			DebugUtilities.debugln("  unassigned mdn value is "+values.size());
			if(values!=null && values.size()>0){
				DebugUtilities.debugln("  unassigned mdn value found valid "+((UnassignedMDNValue)values.get(0)).getServiceType()+" - "+((UnassignedMDNValue)values.get(0)).getRecordId());
				return true;
			}
		}
		catch(Exception e){
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
		}
		return false;
	}


	/**
	 * Reads one unassigned MDN by company and number and wraps it; null when absent, when the
	 * result is another type, or on a delegate error, which is not reported.
	 */
	public static UnassignedMDN getUnassignedMDN(Integer companyNumber, Integer areaCode, Integer exchange,
			Integer line)
	{
		Object o = null;
		try
		{
			o = getBillingAdminDelegate().selectUnassignedMDNByCompanyNumberAreaCodeExchangeAndLine(companyNumber,
					areaCode, exchange, line);
			if(o == null || !(o instanceof UnassignedMDNValue))
			{
				return null;
			}
			return new UnassignedMDN((UnassignedMDNValue)o);
		}
		catch(BillingAdministrationDelegateException bade)
		{
			return null;
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Returns 1 if the mdn's status is true and 0 if it is not. -1 means the
	 * delegate raised an error, and -2 means no value was found or another
	 * exception occurred.
	 */
	public static int checkForStateOfUnassignedMDN(Integer companyNumber, Integer areaCode, Integer exchange,
			Integer line)
	{
		Object o = null;
		UnassignedMDNValue val = null;
		try
		{
			o = getBillingAdminDelegate().selectUnassignedMDNByCompanyNumberAreaCodeExchangeAndLine(companyNumber,
					areaCode, exchange, line);
			if(o == null || !(o instanceof UnassignedMDNValue))
			{
				return -2;
			}
			val = (UnassignedMDNValue)o;
			String status = val.getStatus();
			// Example: a status that TextUtilities.isTrue accepts returns 1, any other status
			// returns 0.
			if(TextUtilities.isTrue(status))
			{
				return 1;
			}
			return 0;
		}
		catch(BillingAdministrationDelegateException bade)
		{
			return -1;
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
		}

		return -2;
	}

	/**
	 * Builds a sorted PList of unassigned MDNs available for a service type. Area code and
	 * exchange filter when positive, a positive line lists that line and every higher one up to
	 * 9999, and only rows with blank or N flags, zero active count and deleted 0 are kept; size
	 * caps the rows.
	 */
	public static PList getUnassignedMDNAsPListQuery(Integer companyNumber, ServiceType servType, Integer areaCode,
			Integer exchange, Integer line, Integer size)
	{
		PList pList = new PList();
		List<UnassignedMDN> pListModel = null;
		try
		{
			ArrayList<UnassignedMDNSQLCondition> cond = new ArrayList<UnassignedMDNSQLCondition>();
			ArrayList<Object> val = null;
			if(areaCode.intValue() > 0)
			{
				val = new ArrayList<Object>(1);
				val.add(areaCode);
				cond.add(new UnassignedMDNSQLCondition("u.unnpa", AbstractSQLCondition.OPERATOR_EQUALS, val));
			}

			if(exchange.intValue() > 0)
			{
				val = new ArrayList<Object>(1);
				val.add(exchange);
				cond.add(new UnassignedMDNSQLCondition("u.unnxx", AbstractSQLCondition.OPERATOR_EQUALS, val));
			}

			if(line.intValue() > 0)
			{
				val = new ArrayList<Object>(1);
				val.add(line);
				val.add(new Integer(9999));
				cond.add(new UnassignedMDNSQLCondition("u.unline", AbstractSQLCondition.OPERATOR_BETWEEN, val));
			}
			String hideQuar = (String)PropertiesUtilities.getProperty("customerAdminConfiguration",
					"suppressQuarantinedUnassignedMDN");
			// With suppressQuarantinedUnassignedMDN true, only numbers whose change-days value
			// exceeds the service type's hold days are listed.
			if(TextUtilities.isTrue(hideQuar))
			{
				val = new ArrayList<Object>(1);
				val.add(servType.getNumberOfDaysToHoldUnassignedNumbers());
				cond.add(new UnassignedMDNSQLCondition("u.chgdays", AbstractSQLCondition.OPERATOR_GREATER_THAN, val));
			}
			val = new ArrayList<Object>(3);
			val.add("0");
			val.add(servType.getServiceTypeCode());
			cond.add(new UnassignedMDNSQLCondition("u.stype", AbstractSQLCondition.OPERATOR_IN, val));
			DebugUtilities.debugln(" unassigned mdn service type select = [" + StringUtils.join(val, ", ") + "]");
			val = new ArrayList<Object>(2);
			val.add(" ");
			val.add("N");
			cond.add(new UnassignedMDNSQLCondition("u.phnsts", AbstractSQLCondition.OPERATOR_IN, val));
			val = new ArrayList<Object>(2);
			val.add(" ");
			val.add("N");
			cond.add(new UnassignedMDNSQLCondition("u.ported", AbstractSQLCondition.OPERATOR_IN, val));
			val = new ArrayList<Object>(2);
			val.add(" ");
			val.add("N");
			cond.add(new UnassignedMDNSQLCondition("u.rsvfg", AbstractSQLCondition.OPERATOR_IN, val));
			val = new ArrayList<Object>(1);
			val.add("0");
			cond.add(new UnassignedMDNSQLCondition("u.activecnt", AbstractSQLCondition.OPERATOR_EQUALS, val));
			val = new ArrayList<Object>(1);
			val.add("0");
			cond.add(new UnassignedMDNSQLCondition("u.deleted", AbstractSQLCondition.OPERATOR_EQUALS, val));
			List<?> values = BillingDelegates.getUnassignedMDNBySelection(cond, size);
			if(values != null)
			{
				pListModel = new ArrayList<UnassignedMDN>();
				if(values != null && values.size() > 0)
				{
					for(int i = 0; i < values.size(); i++)
					{
						UnassignedMDN data = new UnassignedMDN((UnassignedMDNValue)values.get(i));
						pListModel.add(data);
					}
					// Sorted by UnassignedMDN's natural order before being wrapped.
					Collections.sort(pListModel);
				}
			}
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
		}
		// No rows or an error give an empty PList rather than null.
		if(pListModel == null || pListModel.size() == 0)
		{
			return pList;
		}
		pList = new PList(pListModel.toArray());
		return pList;
	}

	/**
	 * Lists all unassigned MDNs in one area code and exchange, sorted; an empty PList when there
	 * are none.
	 */
	public static PList getUnassignedMDNsAsPList(Integer companyNumber, Integer areaCode, Integer exchange)
	{
		DebugUtilities.debugln(">>>>>> getUnassignedMDNs. by areaCode, exchange................");
		PList pList = new PList();
		List<UnassignedMDN> pListModel = null;
		List<UnassignedMDNValue> list = null;
		try
		{
			list = getBillingAdminDelegate().selectUnassignedMDNsByCompanyNumberAreaCodeAndExchange(companyNumber,
					areaCode, exchange);
			if(list != null)
			{
				pListModel = new ArrayList<UnassignedMDN>();
				if(list != null && list.size() > 0)
				{
					for(int i = 0; i < list.size(); i++)
					{
						UnassignedMDN mdn = new UnassignedMDN(list.get(i));
						pListModel.add(mdn);
					}
					Collections.sort(pListModel);
				}
			}
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
		}
		if(list == null || list.size() == 0)
		{
			return pList;
		}
		pList = new PList(pListModel.toArray());
		return pList;
	}

	/**
	 * Lists every unassigned MDN, sorted; an empty PList when there are none.
	 */
	public static PList getUnassignedMDNsAsPList()
	{
		DebugUtilities.debugln(">>>>>> getUnassignedMDNs.................");
		PList pList = new PList();
		List<UnassignedMDN> pListModel = null;
		List<UnassignedMDNValue> list = null;
		try
		{
			list = getBillingAdminDelegate().selectUnassignedMDNs();

			DebugUtilities.debugln(">>>>>>>> unassignedList size = " + list.size());
			pListModel = new ArrayList<UnassignedMDN>();
			if(list != null)
			{
				for(int i = 0; i < list.size(); i++)
				{
					UnassignedMDN mdn = new UnassignedMDN(list.get(i));
					pListModel.add(mdn);
				}
				Collections.sort(pListModel);
			}
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
		}

		if(list == null || list.size() == 0)
		{
			return pList;
		}
		pList = new PList(pListModel.toArray());
		return pList;
	}

	/**
	 * Picks the first available MDN for a service type with the same availability filters as the
	 * query list but no number filters and a one-row limit; null when none.
	 */
	public static UnassignedMDN getNextUnassignedMDN(Integer companyNumber, ServiceType servType)
	{
		try
		{
			ArrayList<UnassignedMDNSQLCondition> cond = new ArrayList<UnassignedMDNSQLCondition>();
			ArrayList<Object> val = null;
			val = new ArrayList<Object>(1);
			val.add(servType.getNumberOfDaysToHoldUnassignedNumbers());
			cond.add(new UnassignedMDNSQLCondition("u.chgdays", AbstractSQLCondition.OPERATOR_GREATER_THAN, val));
			val = new ArrayList<Object>(2);
			val.add("0");
			val.add(servType.getServiceTypeCode());
			cond.add(new UnassignedMDNSQLCondition("u.stype", AbstractSQLCondition.OPERATOR_IN, val));
			DebugUtilities.debugln(" unassigned mdn service type select = [" + StringUtils.join(val, ", ") + "]");
			val = new ArrayList<Object>(2);
			val.add(" ");
			val.add("N");
			cond.add(new UnassignedMDNSQLCondition("u.phnsts", AbstractSQLCondition.OPERATOR_IN, val));
			val = new ArrayList<Object>(2);
			val.add(" ");
			val.add("N");
			cond.add(new UnassignedMDNSQLCondition("u.ported", AbstractSQLCondition.OPERATOR_IN, val));
			val = new ArrayList<Object>(2);
			val.add(" ");
			val.add("N");
			cond.add(new UnassignedMDNSQLCondition("u.rsvfg", AbstractSQLCondition.OPERATOR_IN, val));
			val = new ArrayList<Object>(1);
			val.add("0");
			cond.add(new UnassignedMDNSQLCondition("u.activecnt", AbstractSQLCondition.OPERATOR_EQUALS, val));
			val = new ArrayList<Object>(1);
			val.add("0");
			cond.add(new UnassignedMDNSQLCondition("u.deleted", AbstractSQLCondition.OPERATOR_EQUALS, val));
			List<UnassignedMDNValue> values = BillingDelegates.getUnassignedMDNBySelection(cond, 1);
			DebugUtilities.debugln(" auto selected MDN found >> " + values.size());
			if(values != null && values != null && values.size() > 0)
			{
				UnassignedMDN data = new UnassignedMDN(values.get(0));
				DebugUtilities.debugln(" auto selected MDN is >> " + data.getMDNAsString());
				return data;
			}
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Reads one unassigned MIN and returns null when its status tests true, so only entries with a
	 * false status are wrapped. Delegate errors log a warning and give null.
	 */
	public static UnassignedMIN getUnassignedMIN(Integer companyNumber, Integer areaCode, Integer exchange,
			Integer line)
	{
		DebugUtilities.debugln(">>>>>> getUnassignedMIN. by areaCode, exchange, line................");
		Object o = null;
		UnassignedMINValue val = null;
		try
		{
			o = getBillingAdminDelegate().selectUnassignedMINByCompanyNumberAreaCodeExchangeAndLine(companyNumber,
					areaCode, exchange, line);
			if(o == null || !(o instanceof UnassignedMINValue))
			{
				return null;
			}
			val = (UnassignedMINValue)o;
			String status = val.getStatus();
			if(TextUtilities.isTrue(status))
			{
				return null;
			}
			return new UnassignedMIN(val);
		}
		catch(BillingAdministrationDelegateException bade)
		{
			DebugUtilities.warnln(" error in getUnassignedMIN " + bade.getMessage());
			return null;
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * True when an unassigned IP row exists for the service type, filtered on the given address
	 * when it is not empty.
	 */
	public static boolean getIPValidForNewService(ServiceType servType, String ip)
	{
		try
		{
			ArrayList<UnassignedIPSQLCondition> cond = new ArrayList<UnassignedIPSQLCondition>();
			ArrayList<Object> val = null;
			if(!StringUtils.isEmpty(ip))
			{
				val = new ArrayList<Object>(1);
				val.add(ip);
				cond.add(new UnassignedIPSQLCondition("unip", AbstractSQLCondition.OPERATOR_EQUALS, val));
			}
			val = new ArrayList<Object>(2);
			val.add("0");
			val.add(servType.getServiceTypeCode());
			cond.add(new UnassignedIPSQLCondition("stype", AbstractSQLCondition.OPERATOR_IN, val));
			List<UnassignedIPValue> values = BillingDelegates.getUnassignedIPBySelection(cond, 2);
			DebugUtilities.debugln("  unassigned ip value is " + values.size());
			if(values != null && values.size() > 0)
			{
				DebugUtilities.debugln("  unassigned ip value found valid " + values.get(0).getServiceType() + " - "
						+ values.get(0).getRecordId());
				return true;
			}
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Picks the first free IP past the hold days for the service type, with blank or N status and
	 * deleted 0; null when none.
	 */
	public static UnassignedIP getNextUnassignedIP(ServiceType servType)
	{
		try
		{
			ArrayList<UnassignedIPSQLCondition> cond = new ArrayList<UnassignedIPSQLCondition>();
			ArrayList<Object> val = null;
			val = new ArrayList<Object>(1);
			val.add(servType.getNumberOfDaysToHoldUnassignedNumbers());
			cond.add(new UnassignedIPSQLCondition("chgdays", AbstractSQLCondition.OPERATOR_GREATER_THAN, val));
			val = new ArrayList<Object>(2);
			val.add("0");
			val.add(servType.getServiceTypeCode());
			cond.add(new UnassignedIPSQLCondition("stype", AbstractSQLCondition.OPERATOR_IN, val));
			val = new ArrayList<Object>(2);
			val.add(" ");
			val.add("N");
			cond.add(new UnassignedIPSQLCondition("ipsts", AbstractSQLCondition.OPERATOR_IN, val));
			val = new ArrayList<Object>(1);
			val.add("0");
			cond.add(new UnassignedIPSQLCondition("deleted", AbstractSQLCondition.OPERATOR_EQUALS, val));
			List<UnassignedIPValue> values = BillingDelegates.getUnassignedIPBySelection(cond, 1);
			DebugUtilities.debugln(" auto selected IP found >> " + values.size());
			if(values != null && values != null && values.size() > 0)
			{
				UnassignedIP data = new UnassignedIP(values.get(0));
				DebugUtilities.debugln(" auto selected IP is >> " + data.getIP());
				return data;
			}
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * MIN counterpart of the MDN query list; the hold days come from the service type's
	 * number_of_days_to_hold_unassigned_no field and the quarantine switch is
	 * suppressQuarantinedUnassignedMIN.
	 */
	public static PList getUnassignedMINAsPListQuery(Integer companyNumber, ServiceType servType, Integer areaCode,
			Integer exchange, Integer line, Integer size)
	{
		PList pList = new PList();
		List<UnassignedMIN> pListModel = null;
		try
		{
			ArrayList<UnassignedMINSQLCondition> cond = new ArrayList<UnassignedMINSQLCondition>();
			ArrayList<Object> val = null;
			if(areaCode.intValue() > 0)
			{
				val = new ArrayList<Object>(1);
				val.add(areaCode);
				cond.add(new UnassignedMINSQLCondition("u.umnpa", AbstractSQLCondition.OPERATOR_EQUALS, val));
			}
			if(exchange.intValue() > 0)
			{
				val = new ArrayList<Object>(1);
				val.add(exchange);
				cond.add(new UnassignedMINSQLCondition("u.umnxx", AbstractSQLCondition.OPERATOR_EQUALS, val));
			}
			if(line.intValue() > 0)
			{
				val = new ArrayList<Object>(1);
				val.add(line);
				val.add(new Integer(9999));
				// As with MDNs, a positive line lists that line through 9999.
				cond.add(new UnassignedMINSQLCondition("u.umline", AbstractSQLCondition.OPERATOR_BETWEEN, val));
			}
			String hideQuar = (String)PropertiesUtilities.getProperty("customerAdminConfiguration",
					"suppressQuarantinedUnassignedMIN");
			if(TextUtilities.isTrue(hideQuar))
			{
				val = new ArrayList<Object>(1);
				val.add(servType.getVObject("number_of_days_to_hold_unassigned_no"));
				cond.add(new UnassignedMINSQLCondition("u.chgdays", AbstractSQLCondition.OPERATOR_GREATER_THAN, val));
			}
			val = new ArrayList<Object>(3);
			val.add("0");
			val.add(servType.getServiceTypeCode());
			cond.add(new UnassignedMINSQLCondition("u.stype", AbstractSQLCondition.OPERATOR_IN, val));
			DebugUtilities.debugln("    unassigned min - service type " + val);
			val = new ArrayList<Object>(2);
			val.add(" ");
			val.add("N");
			cond.add(new UnassignedMINSQLCondition("u.minsts", AbstractSQLCondition.OPERATOR_IN, val));
			val = new ArrayList<Object>(1);
			val.add("0");
			cond.add(new UnassignedMINSQLCondition("u.deleted", AbstractSQLCondition.OPERATOR_EQUALS, val));
			val = new ArrayList<Object>(1);
			val.add("0");
			cond.add(new UnassignedMINSQLCondition("u.activecnt", AbstractSQLCondition.OPERATOR_EQUALS, val));
			List<UnassignedMINValue> values = BillingDelegates.getUnassignedMINBySelection(cond, size);
			if(values != null)
			{
				pListModel = new ArrayList<UnassignedMIN>();
				if(values != null && values.size() > 0)
				{
					for(int i = 0; i < values.size(); i++)
					{
						UnassignedMIN data = new UnassignedMIN(values.get(i));
						pListModel.add(data);
					}
					Collections.sort(pListModel);
				}
			}
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
		}
		if(pListModel == null || pListModel.size() == 0)
		{
			return pList;
		}
		pList = new PList(pListModel.toArray());
		return pList;
	}

	/**
	 * Looks up one IMSI entry by country code, network code and subscriber; a null network code is
	 * sent as 0. Returns a one-element PList when found with a status that does not test true,
	 * otherwise an empty PList.
	 */
	public static PList getUnassignedIMSIAsPList(Integer companyNumber, Integer countryCode, Integer networkCode,
			BigInteger subscriber)
	{
		DebugUtilities.debugln(">>>>>> getUnassignedIMSIAsPList by countryCode, networkCode, subscriber................");
		Object o = null;
		List<UnassignedIMSI> pListModel = null;
		UnassignedIMSIValue val = null;
		UnassignedIMSI imsi = null;
		if(networkCode == null)
		{
			networkCode = new Integer(0);
		}

		try
		{
			o = getBillingAdminDelegate()
					.selectUnassignedIMSIByCompanyNumberMobileCountryCodeMobileNetworkCodeAndMobileSubscriberIdentity(
							companyNumber, countryCode, networkCode, subscriber);
			if(o != null && o instanceof UnassignedIMSIValue)
			{
				val = (UnassignedIMSIValue)o;
				String status = val.getStatus();
				if(TextUtilities.isTrue(status))
				{
					return new PList();
				}
				pListModel = new ArrayList<UnassignedIMSI>();
				imsi = new UnassignedIMSI(val);
				pListModel.add(imsi);
				return new PList(pListModel.toArray());
			}
		}
		catch(BillingAdministrationDelegateException bade)
		{
			DebugUtilities.warnln(" error in getUnassignedIMSIAsPList " + bade.getMessage());
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
		}

		return new PList();
	}

	/**
	 * Same lookup as above, but the entry is wrapped whatever its status; null when absent or on
	 * error.
	 */
	public static UnassignedIMSI getAssignedIMSI(Integer companyNumber, Integer countryCode, Integer networkCode,
			BigInteger subscriber)
	{
		DebugUtilities.debugln(">>>>>> getUnassignedIMSI. by countryCode, networkCode, subscriber................");
		Object o = null;
		UnassignedIMSIValue val = null;
		if(networkCode == null)
		{
			networkCode = new Integer(0);
		}

		try
		{
			o = getBillingAdminDelegate()
					.selectUnassignedIMSIByCompanyNumberMobileCountryCodeMobileNetworkCodeAndMobileSubscriberIdentity(
							companyNumber, countryCode, networkCode, subscriber);
			if(o == null || !(o instanceof UnassignedIMSIValue))
			{
				return null;
			}
			val = (UnassignedIMSIValue)o;
			return new UnassignedIMSI(val);
		}
		catch(BillingAdministrationDelegateException bade)
		{
			DebugUtilities.warnln(bade.getMessage());
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
		}
		return null;
	}

	/**
	 * Lists every unassigned IMSI, sorted; an empty PList when there are none.
	 */
	public static PList getUnassignedIMSIsAsPList()
	{
		DebugUtilities.debugln(">>>>>> getUnassignedIMSIs.................");
		PList pList = new PList();
		List<UnassignedIMSI> pListModel = null;
		List<UnassignedIMSIValue> list = null;
		try
		{
			list = getBillingAdminDelegate().selectUnassignedIMSIs();

			DebugUtilities.debugln(">>>>>>>> unassignedList size = " + list.size());
			if(list != null)
			{
				pListModel = new ArrayList<UnassignedIMSI>();
				for(int i = 0; i < list.size(); i++)
				{
					UnassignedIMSI imsi = new UnassignedIMSI(list.get(i));
					pListModel.add(imsi);
				}
				Collections.sort(pListModel);
			}
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
		}

		if(list == null || list.size() == 0)
		{
			return pList;
		}
		pList = new PList(pListModel.toArray());
		return pList;
	}

	/**
	 * Lists free IPs for a service type, optionally narrowed by any of the four octets, each null
	 * octet left unfiltered. At most rows entries come back, in the delegate's order, since this
	 * list is not sorted. Example: octet1 and octet2 set with the rest null filter on the first
	 * two octets only.
	 */
	public static PList getUnassignedIPsAsPList(ServiceType st, Integer octet1, Integer octet2, Integer octet3,
			Integer octet4, int rows)
	{
		DebugUtilities.debugln(">>>>>> getUnassignedIPs.................");
		PList pList = new PList();
		List<UnassignedIP> pListModel = null;
		List<UnassignedIPValue> list = null;
		try
		{
			List<UnassignedIPSQLCondition> cond = new ArrayList<UnassignedIPSQLCondition>();
			List<Object> val = null;
			val = new ArrayList<Object>(2);
			// The type filter here uses the Integer 0, where the MDN and MIN queries use the
			// string "0".
			val.add(Integer.valueOf(0));
			val.add(st.getVObject("service_type_code"));
			cond.add(new UnassignedIPSQLCondition("stype", AbstractSQLCondition.OPERATOR_IN, val));
			val = new ArrayList<Object>(1);
			val.add(st.getNumberOfDaysToHoldUnassignedNumbers());
			cond.add(new UnassignedIPSQLCondition("chgdays", AbstractSQLCondition.OPERATOR_GREATER_THAN, val));
			val = new ArrayList<Object>(2);
			val.add(" ");
			val.add("N");
			cond.add(new UnassignedIPSQLCondition("ipsts", AbstractSQLCondition.OPERATOR_IN, val));
			val = new ArrayList<Object>(1);
			val.add(Integer.valueOf(0));
			cond.add(new UnassignedIPSQLCondition("deleted", AbstractSQLCondition.OPERATOR_EQUALS, val));
			if(octet1 != null)
			{
				val = new ArrayList<Object>(1);
				val.add(octet1);
				cond.add(new UnassignedIPSQLCondition("octet1", AbstractSQLCondition.OPERATOR_EQUALS, val));
			}
			if(octet2 != null)
			{
				val = new ArrayList<Object>(1);
				val.add(octet2);
				cond.add(new UnassignedIPSQLCondition("octet2", AbstractSQLCondition.OPERATOR_EQUALS, val));
			}
			if(octet3 != null)
			{
				val = new ArrayList<Object>(1);
				val.add(octet3);
				cond.add(new UnassignedIPSQLCondition("octet3", AbstractSQLCondition.OPERATOR_EQUALS, val));
			}
			if(octet4 != null)
			{
				val = new ArrayList<Object>(1);
				val.add(octet4);
				cond.add(new UnassignedIPSQLCondition("octet4", AbstractSQLCondition.OPERATOR_EQUALS, val));
			}

			list = BillingDelegates.getUnassignedIPBySelection(cond, rows);
			DebugUtilities.debugln(">>>>>>>> unassignedList size = " + list.size());
			if(list != null)
			{
				pListModel = new ArrayList<UnassignedIP>();
				for(UnassignedIPValue objVal : list)
				{
					UnassignedIP ip = new UnassignedIP(objVal);
					pListModel.add(ip);
				}
			}
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
		}
		if(list == null || list.size() == 0)
		{
			return pList;
		}
		pList = new PList(pListModel.toArray());
		return pList;
	}

	/**
	 * Looks up an IMSI value by ICCID; null for a null ICCID or any error, which is printed but
	 * not reported.
	 */
	public static UnassignedIMSIValue getUnassignedIMSIValueByICCID(String iccid)
	{
		UnassignedIMSIValue imsiv = null;
		if(iccid != null)
		{
			try
			{
				imsiv = getBillingAdminDelegate().selectUnassignedIMSIByICCID(iccid);
			}
			catch(Exception e)
			{
				e.printStackTrace();
				return null;
			}
		}
		return imsiv;
	}

    /**
     * True when a customer search on the given ssn finds at least one row. The condition list
     * comes from NewCusSearch with the SSN key, and the statement asks for a single row.
     */
    public static boolean hasAccount(String ssn)
    {
	if (DelUtil.getDelegate() == null)
	    DelUtil.setDelegate();
	CusRecGui crg = null;
	Map<String, Object> hm = new HashMap<String, Object>();
	hm.put("SSN", ssn);
	List<CustomerSearchSQLCondition> cond = NewCusSearch.getConditionArray(hm);
	try
	{
	    CustomerSearchSQLStatement stmnt = new CustomerSearchSQLStatement(AbstractSQLStatement.STATEMENT_SELECT, cond, null, 1);
	    List<?> list = del.executeSQLStatement(stmnt);
	    if (CollectionUtilities.isNotEmpty(list))
	    {
		// The first row is wrapped in a CusRecGui and only its presence is returned; any error
		// prints a trace and gives false.
		crg = new CusRecGui((CustomerSearchValue) list.get(0));
		
	    }
	} catch (Exception e)
	{
	    e.printStackTrace();
	}
	return crg != null;
    }

    /**
     * Deletes an unassigned MDN by re-reading it by company and number to get its stored primary
     * key; if no row comes back nothing is deleted.
     */
    public static void deleteUnassignedMDN(UnassignedMDN inMdn)
    {

	DebugUtilities.debugln(">>>>>>>>>>>>> deleting UnassignedMDN");

	try
	{
	    UnassignedMDNValue selMdnVal = DelUtil.getBillingAdminDelegate().selectUnassignedMDNByCompanyNumberAreaCodeExchangeAndLine(
		    inMdn.getUnassignedMDNValue().getCompanyNumber(), inMdn.getUnassignedMDNValue().getAreaCode(),
		    inMdn.getUnassignedMDNValue().getExchange(), inMdn.getUnassignedMDNValue().getLine());

	    if (selMdnVal != null)
	    {

		DelUtil.getBillingAdminDelegate().deleteUnassignedMDNByPrimaryKey(selMdnVal.getPrimaryKey());
	    }

	} catch (Exception e)
	{

	    ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, e);
	}

    }

    /**
     * Inserts the MDN's value; errors are reported at LEVEL_6.
     */
    public static void insertUnassignedMDN(UnassignedMDN mdn)
    {

	DebugUtilities.debugln(">>>>>>>>>>>>> inserting UnassignedMDN - " + mdn);
	try
	{
	    DelUtil.getBillingAdminDelegate().insertUnassignedMDN(mdn.getUnassignedMDNValue());
	} catch (Exception e)
	{

	    ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, e);
	    e.printStackTrace();

	}

    }

    /**
     * Sends the MDN's value as an update; errors are reported.
     */
    public static void updateUnassignedMDN(UnassignedMDN mdn)
    {

	DebugUtilities.debugln(">>>>>>>>>>>>> updating UnassignedMDN");
	DebugUtilities.debugln(">>>>>>>>>>>>> updating UnassignedMDN");
	DebugUtilities.debugln(">>>>>>>>>>>>> updating UnassignedMDN");
	DebugUtilities.debugln(">>>>>>>>>>>>> updating UnassignedMDN");
	try
	{
	    DelUtil.getBillingAdminDelegate().updateUnassignedMDN(mdn.getUnassignedMDNValue());
	} catch (Exception e)
	{

	    ExceptionUtilities.handleException(e);
	    e.printStackTrace();

	}

    }

    /**
     * This method marks the item UNASSIGNED.
     * 
     * @param pde
     *            - Object that contains the needed information to mark the item unassigned
     */
    public static void releaseAssigned(PDataElement pde)
    {
	// Dispatches on the concrete type: MDN and MIN are released by company and number, IMSI by
	// company, country code, network code and subscriber, and IP by its address string. Any other
	// element type does nothing.
	Integer cn = null, ac = null, ex = null, ln = null;
	BigInteger su = null;

	if (pde instanceof UnassignedMDN)
	{
	    UnassignedMDN mdn = (UnassignedMDN) pde;
	    cn = mdn.getUnassignedMDNValue().getCompanyNumber();
	    ac = mdn.getUnassignedMDNValue().getAreaCode();
	    ex = mdn.getUnassignedMDNValue().getExchange();
	    ln = mdn.getUnassignedMDNValue().getLine();

	    try
	    {
		DelUtil.getBillingAdminDelegate().markMDNUnassigned(cn, ac, ex, ln);
	    } catch (Exception e)
	    {

		ExceptionUtilities.handleException(e);
		e.printStackTrace();

	    }
	} else if (pde instanceof UnassignedMIN)
	{
	    UnassignedMIN min = (UnassignedMIN) pde;
	    cn = min.getUnassignedMINValue().getCompanyNumber();
	    ac = min.getUnassignedMINValue().getAreaCode();
	    ex = min.getUnassignedMINValue().getExchange();
	    ln = min.getUnassignedMINValue().getLine();

	    try
	    {
		DelUtil.getBillingAdminDelegate().markMINUnassigned(cn, ac, ex, ln);
	    } catch (Exception e)
	    {

		ExceptionUtilities.handleException(e);
		e.printStackTrace();
	    }
	} else if (pde instanceof UnassignedIMSI)
	{
	    UnassignedIMSI imsi = (UnassignedIMSI) pde;
	    cn = imsi.getUnassignedIMSIValue().getCompanyNumber();
	    // For IMSI the ac and ex locals carry the country and network codes, and su the
	    // subscriber.
	    ac = imsi.getUnassignedIMSIValue().getMobileCountryCode();
	    ex = imsi.getUnassignedIMSIValue().getMobileNetworkCode();
	    su = imsi.getUnassignedIMSIValue().getMobileSubscriberIdentity();

	    try
	    {
		DelUtil.getBillingAdminDelegate().markIMSIUnassigned(cn, ac, ex, su);
	    } catch (Exception e)
	    {

		ExceptionUtilities.handleException(e);
		e.printStackTrace();

	    }
	} else if (pde instanceof UnassignedIP)
	{
	    UnassignedIP ip = (UnassignedIP) pde;
	    String ipStr = ip.getUnassignedIPValue().getIP();

	    try
	    {
		DelUtil.getBillingAdminDelegate().markIPUnassigned(ipStr);
	    } catch (Exception e)
	    {

		ExceptionUtilities.handleException(e);
		e.printStackTrace();

	    }
	}
    }

    /**
     * This method locks (marks assigned) the item UNASSIGNED.
     * 
     * @param pde
     *            - Object that contains the needed information to mark the item assigned
     */
    public static void lockUnassigned(PDataElement pde)
    {
	// Mirror of releaseAssigned that marks the same kinds of entries assigned, with the same keys
	// for each type.
	Integer cn = null, ac = null, ex = null, ln = null;
	BigInteger su = null;

	if (pde instanceof UnassignedMDN)
	{
	    UnassignedMDN mdn = (UnassignedMDN) pde;
	    cn = mdn.getUnassignedMDNValue().getCompanyNumber();
	    ac = mdn.getUnassignedMDNValue().getAreaCode();
	    ex = mdn.getUnassignedMDNValue().getExchange();
	    ln = mdn.getUnassignedMDNValue().getLine();

	    try
	    {
		DelUtil.getBillingAdminDelegate().markMDNAssigned(cn, ac, ex, ln);
	    } catch (Exception e)
	    {

		ExceptionUtilities.handleException(e);
		e.printStackTrace();

	    }
	} else if (pde instanceof UnassignedMIN)
	{
	    UnassignedMIN min = (UnassignedMIN) pde;
	    cn = min.getUnassignedMINValue().getCompanyNumber();
	    ac = min.getUnassignedMINValue().getAreaCode();
	    ex = min.getUnassignedMINValue().getExchange();
	    ln = min.getUnassignedMINValue().getLine();

	    try
	    {
		DelUtil.getBillingAdminDelegate().markMINAssigned(cn, ac, ex, ln);
	    } catch (Exception e)
	    {

		ExceptionUtilities.handleException(e);
		e.printStackTrace();

	    }
	} else if (pde instanceof UnassignedIMSI)
	{
	    UnassignedIMSI imsi = (UnassignedIMSI) pde;
	    cn = imsi.getUnassignedIMSIValue().getCompanyNumber();
	    ac = imsi.getUnassignedIMSIValue().getMobileCountryCode();
	    ex = imsi.getUnassignedIMSIValue().getMobileNetworkCode();
	    su = imsi.getUnassignedIMSIValue().getMobileSubscriberIdentity();

	    try
	    {
		DelUtil.getBillingAdminDelegate().markIMSIAssigned(cn, ac, ex, su);
	    } catch (Exception e)
	    {

		ExceptionUtilities.handleException(e);
		e.printStackTrace();

	    }
	} else if (pde instanceof UnassignedIP)
	{
	    UnassignedIP ip = (UnassignedIP) pde;
	    String ipStr = ip.getUnassignedIPValue().getIP();

	    try
	    {
		DelUtil.getBillingAdminDelegate().markIPAssigned(ipStr);
	    } catch (Exception e)
	    {

		ExceptionUtilities.handleException(e);
		e.printStackTrace();

	    }
	}
    }

    /**
     * Reads a deposit by primary key; any error is treated as no deposit, logged at debug level
     * and returned as null.
     */
    public static DepositValue getDeposit(Integer primaryKey)
    {
	DepositValue dv = null;

	if (DelUtil.getDelegate() == null)
	{
	    DelUtil.setDelegate();
	}

	if (primaryKey != null)
	{
	    try
	    {
		dv = del.selectDepositByPrimaryKey(primaryKey);
		DebugUtilities.debugln("dv = " + dv);
	    } catch (Exception e)
	    {
		DebugUtilities.debugln(">>>>> no Deposit record exists........");
		return null;
	    }
	}

	return dv;
    }

    /**
     * Wraps each deposit value for the search result; always returns a list, empty when nothing is
     * found or csv is null.
     */
    public static List<Deposit> getDeposits(CustomerSearchValue csv)
    {
	List<Deposit> deposits = new ArrayList<Deposit>();

	if (csv != null)
	{
	    List<DepositValue> depositValues = getDepositValues(csv);
	    if (depositValues != null && depositValues.size() > 0)
	    {
		for (Object o : depositValues)
		{
		    deposits.add(new Deposit((DepositValue) o));
		}
	    }
	}

	return deposits;

    }

    /**
     * Reads deposit values by the eight service-key fields of the search result; null when any
     * field is missing or the call throws.
     */
    @SuppressWarnings("unchecked")
    public static List<DepositValue> getDepositValues(CustomerSearchValue csv)
    {
	List<DepositValue> dvList = null;

	if (DelUtil.getDelegate() == null)
	{
	    DelUtil.setDelegate();
	}

	if (csv != null)
	{
	    Integer coNumber = csv.getCompanyNumber(), areaCode = csv.getAreaCode(), exchange = csv.getExchange(), line = csv.getLine(), cc = csv
		    .getDisconnectCC(), yy = csv.getDisconnectYY(), mm = csv.getDisconnectMM(), dd = csv.getDisconnectDD();

	    if (del != null && coNumber != null && areaCode != null && exchange != null && line != null && cc != null && yy != null && mm != null
		    && dd != null)
	    {
		try
		{
		    dvList = del.selectDepositByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
			    coNumber, areaCode, exchange, line, cc, yy, mm,
			    dd);
		    DebugUtilities.debugln("dv = " + dvList);
		} catch (Exception e)
		{
		    DebugUtilities.debugln(">>>>> no Deposit record exists........");
		    return null;
		}
	    }
	}

	return dvList;
    }

    /**
     * Counts UDF entries for a master id; zero when the delegate returns null or throws.
     */
    public static Integer getUDFEntryCount(Integer masterId)
    {
	if (DelUtil.getDelegate() == null)
	{
	    DelUtil.setDelegate();
	}

	try
	{
	    Integer cnt = getDelegate().selectUDFEntryCountByMasterId(masterId);
	    if (cnt != null)
		return cnt;
	} catch (Exception e)
	{
	    ExceptionUtilities.handleException(e);
	}
	return XNames.INT_ZERO;
    }

    /**
     * Next super account number, or null after a reported error.
     */
    public static Integer getNextSuperAccountNumber()
    {
	Integer nxt = null;

	try
	{
	    nxt = getDelegate().getNextSuperAccountNumber();
	} catch (CustomerCareDelegateException cce)
	{
	    ExceptionUtilities.handleException(cce);
	} catch (Exception e)
	{
	    ExceptionUtilities.handleException(e);
	    e.printStackTrace();
	}
	return nxt;
    }

    /**
     * Wraps and sorts the credit reports for an ssn; an immutable empty list when none are found.
     */
    public static List<CreditReport> getCreditReports(Integer ssn)
    {
	List<CreditReportValue> list = getCreditReportValues(ssn);
	if (list == null)
	    return Collections.emptyList();

	List<CreditReport> returns = new ArrayList<CreditReport>();
	Iterator<CreditReportValue> itr = list.iterator();
	while (itr.hasNext())
	{
	    CreditReportValue crv = itr.next();
	    returns.add(new CreditReport(crv));
	}
	java.util.Collections.sort(returns);
	return returns;

    }

    /**
     * Reads credit report values for an ssn; null for a null ssn or any error, which is logged at
     * debug level rather than reported.
     */
    public static List<CreditReportValue> getCreditReportValues(Integer ssn)
    {
	List<CreditReportValue> list = null;

	if (DelUtil.getDelegate() == null)
	{
	    DelUtil.setDelegate();
	}

	if (ssn != null)
	{
	    try
	    {
		list = del.selectCreditReportBySSN(ssn);
	    } catch (Exception e)
	    {
		DebugUtilities.debugln(">>>>> no CreditReport record exists for " + ssn + "........");
		return null;
	    }
	}

	DebugUtilities.debugln(">>>>>  CreditReportValue(s) record for " + ssn + "........ cnt = " + ((list == null) ? "0" : Integer.toString(list.size())));

	return list;
    }

    /**
     * Retrieves a fresh credit report for the given one, passing the test flag through, and wraps
     * it; null on failure.
     */
    public static CreditReport getCreditReport(CreditReport cr, boolean test)
    {
	CreditReportValue crv_new = getCreditReportValue(cr.getCreditReportValue(), test);
	return (crv_new != null) ? new CreditReport(crv_new) : null;
    }

    /**
     * On failure the message is handed to CreditCheckPanel.setFailureException before being
     * reported, so the panel holds the reason; null is returned.
     */
    public static CreditReportValue getCreditReportValue(CreditReportValue crv, boolean test)
    {
	CreditReportValue crv_new = null;
	if (getCreditReportDelegate() != null)
	{
	    try
	    {
		crv_new = getCreditReportDelegate().retrieve(crv, test);
	    } catch (CreditReportDelegateException ce)
	    {
		CreditCheckPanel.setFailureException(ce.getMessage());
		ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, ce);

	    } catch (Exception e)
	    {
		DebugUtilities.warnln(e.getMessage());
		CreditCheckPanel.setFailureException(e.getMessage());
		ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, e);
	    }
	}
	return crv_new;
    }

    /**
     * Reads stored credit data by key from the credit-report delegate; a delegate error is
     * reported and gives null.
     */
    public static CreditStorageValue getCreditReportStorageValue(Integer key)
    {
	try
	{
	    return getCreditReportDelegate().selectCreditStorageByCreditStorageId(key);
	} catch (CreditReportDelegateException e)
	{
	    ExceptionUtilities.handleException(e);
	    return null;
	}
    }

    /**
     * Updates the credit report through the customer-care delegate, not the credit-report
     * delegate.
     */
    public static void updateCreditReport(CreditReport cr)
    {
	if (DelUtil.getDelegate() == null)
	{
	    DelUtil.setDelegate();
	}

	if (cr != null)
	{
	    CreditReportValue crv = cr.getCreditReportValue();
	    if (crv != null)
	    {
		try
		{
		    del.updateCreditReport(crv);
		} catch (Exception e)
		{
		    ExceptionUtilities.handleException(e);
		}
	    }
	}
    }

    public static CustomerCreditSignoff getCustomerCreditSignoff(Integer ssn)
    {
	return getMostRecentCustomerCreditSignoff(ssn);

    }

    public static CustomerCreditSignoff getMostRecentCustomerCreditSignoff(Integer ssn)
    {
	// Get the most recent one
	CreditSignoffValue csv = getMostRecentCreditSignoffValue(ssn);
	return ((csv == null) ? null : new CustomerCreditSignoff(csv));
    }

    /**
     * Scans every signoff and keeps the one with the latest created date; with equal dates the
     * earlier one in the list stays. Example: created times t3, t7, t7 in list order return the
     * first t7 entry.
     */
    public static CreditSignoffValue getMostRecentCreditSignoffValue(Integer ssn)
    {
	CreditSignoffValue csv = null, itr = null;
	List<CreditSignoffValue> list = getCreditSignoffValues(ssn);

	if (CollectionUtilities.isEmpty(list))
	    return null;

	for (int i = 0; i < list.size(); i++)
	{
	    itr = list.get(i);

	    if (csv == null)
	    {
		csv = itr;
	    } else
	    {
		if (itr.getCreatedDate().after(csv.getCreatedDate()))
		{
		    csv = itr;
		}
	    }
	}
	return csv;
    }

    /**
     * Reads signoffs for an ssn; null when the delegate is missing, when a
     * CustomerCareDelegateException occurs, which is only logged at debug level, or on any other
     * error.
     */
    public static List<CreditSignoffValue> getCreditSignoffValues(Integer ssn)
    {
	List<CreditSignoffValue> list = null;

	if (DelUtil.getDelegate() != null)
	{
	    try
	    {
		list = getDelegate().selectCreditSignoffBySSN(ssn);
	    } catch (CustomerCareDelegateException ce)
	    {
		DebugUtilities.debugln("..nada");
	    } catch (Exception e)
	    {
		e.printStackTrace();
	    }
	}

	return list;
    }

    /**
     * Inserts the signoff value; a null signoff or value does nothing.
     */
    public static void insertCustomerCreditSignoff(CustomerCreditSignoff cs)
    {

	if (DelUtil.getDelegate() == null)
	{
	    DelUtil.setDelegate();
	}

	if (cs != null)
	{
	    CreditSignoffValue csv = cs.getCustomerCreditSignoffValue();
	    if (csv != null)
	    {
		try
		{
		    del.insertCreditSignoff(csv);
		} catch (Exception e)
		{
		    ExceptionUtilities.handleException(e);
		}
	    }
	}
    }

    /**
     * Prepay customer lookup by service number and mobile identity parts; null after a reported
     * error.
     */
    public static InquireServiceResponse getParamountPrepayCustomer(
	    Integer npa,
	    Integer nxx,
	    Integer line,
	    Integer mobileCountry,
	    Integer mobileNetwork,
	    BigInteger mobileSubscriber)

    {
	try
	{
	    return getDelegate().getParamountPrepayCustomer(npa, nxx, line, mobileCountry, mobileNetwork, mobileSubscriber);
	} catch (Exception e)
	{
	    ExceptionUtilities.handleException(e);
	    return null;
	}

    }

    /**
     * Same lookup returning customer and plans together as a JDOM Document.
     */
    public static Document getParamountPrepayCustomerAndPlans(
	    Integer npa,
	    Integer nxx,
	    Integer line,
	    Integer mobileCountry,
	    Integer mobileNetwork,
	    BigInteger mobileSubscriber)
    {
	try
	{
	    return getDelegate().getParamountPrepayCustomerAndPlans(npa, nxx, line, mobileCountry, mobileNetwork, mobileSubscriber);
	} catch (Exception e)
	{
	    ExceptionUtilities.handleException(e);
	    return null;
	}

    }

    /**
     * Prepay usage looked up by mobile identity parts alone.
     */
    public static ListServiceUsageResponse getParamountPrepayUsage(
	    Integer mobileCountry,
	    Integer mobileNetwork,
	    BigInteger mobileSubscriber)
    {
	try
	{
	    return getDelegate().getParamountPrepayUsage(mobileCountry, mobileNetwork, mobileSubscriber);
	} catch (Exception e)
	{
	    ExceptionUtilities.handleException(e);
	    return null;
	}
    }

    /**
     * Prepay plan list for the customer; null on error.
     */
    public static ListCustomerPlansResponse getParamountPrepayCustomerPlans(
	    Integer npa,
	    Integer nxx,
	    Integer line,
	    Integer mobileCountry,
	    Integer mobileNetwork,
	    BigInteger mobileSubscriber)
    {
	try
	{
	    return getDelegate().getParamountPrepayCustomerPlans(npa, nxx, line, mobileCountry, mobileNetwork, mobileSubscriber);
	} catch (Exception e)
	{
	    ExceptionUtilities.handleException(e);
	    return null;
	}
    }

    /**
     * Asks the delegate for tax data by zip, city and state; null after a LEVEL_6 report.
     */
    public static TaxResultValue getRemoteTaxValue(java.lang.Integer zip, String city, String state)
    {
	TaxResultValue taxReturn = null;
	if (DelUtil.getDelegate() == null)
	{
	    DelUtil.setDelegate();
	}

	try
	{
	    taxReturn = getDelegate().getRemoteTaxValue(zip, city, state);
	} catch (Exception ex)
	{
	    ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, ex);
	    ex.printStackTrace();
	}
	return taxReturn;
    }

    /**
     * Counts active installments of an account; zero when the call throws, otherwise the
     * delegate's value as returned.
     */
    public static Integer getCurrentInstallmentCount(Integer cycle, Integer account)
    {
	Integer cnt = XNames.INT_ZERO;
	if (DelUtil.getDelegate() == null)
	{
	    DelUtil.setDelegate();
	}

	try
	{
	    cnt = getDelegate().selectActiveInstallmentsCount(cycle, account);
	} catch (Exception ex)
	{
	    ExceptionUtilities.handleException(ex);
	    ex.printStackTrace();
	}
	return cnt;

    }

    /**
     * Current balance of active installments, zero on error.
     */
    public static BigDecimal selectActiveInstallmentsCurrentBalance(Integer cycle, Integer account)
    {
	BigDecimal bal = XNames.BIG_ZERO;
	if (DelUtil.getDelegate() == null)
	{
	    DelUtil.setDelegate();
	}

	try
	{
	    bal = getDelegate().selectActiveInstallmentsCurrentBalance(cycle, account);
	} catch (Exception ex)
	{
	    ExceptionUtilities.handleException(ex);
	    ex.printStackTrace();
	}
	return bal;
    }

    /**
     * Validates an address value through the delegate; null for a null input or on error.
     */
    public static AddressValidationValue validateAddress(AddressValidationValue avv)
    {
	AddressValidationValue retAvv = null;
	if (DelUtil.getDelegate() == null)
	{
	    DelUtil.setDelegate();
	}

	if (avv != null)
	{
	    try
	    {
		retAvv = getDelegate().validateAddress(avv);
	    } catch (Exception ex)
	    {
		ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, ex);
		ex.printStackTrace();
	    }

	}
	return retAvv;
    }

}
