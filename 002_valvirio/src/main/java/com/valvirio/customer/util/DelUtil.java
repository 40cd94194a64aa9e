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

/**
 * Utility class that saves customer data records. It holds the record type codes,
 * the shared service delegate fields, and the save routine that dispatches each
 * record type to the matching insert or update call.
 */
public class DelUtil {

    /**
     * Record type codes passed to save as objType. No code 19 is defined. INVOICE_HDR,
     * INVOICE_INDEX and UDF_ENTRY have no case in save, so saving with them returns false and
     * leaves the status untouched.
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
    public static final int WRITE_OFF = 17;
    public static final int CONTRACT_INDEX = 18;
    public static final int BILL_IMAGE_PDF = 20;
    public static final int AUDIT = 21;
    public static final int INVOICE_HDR = 22;
    public static final int INVOICE_INDEX = 23;
    public static final int EMAIL_ADDRESS = 24;
    public static final int UDF_ENTRY = 25;
    public static final int ACCOUNT_PDF = 26;
    public static final int SERVICE_PDF = 27;
  
    /**
     * Static fields shared by every caller of this class; both start null.
     */
    public static CustomerCareDelegate del = null;
    public static CreditReportDelegate creditReportDelegate = null;

    /**
     * Saves one record through the delegate, choosing insert or update from the record's own
     * state. Returns true only when the delegate call and the status reset both finish without an
     * exception. Any exception, including a ClassCastException when objType does not match the
     * record's class or a NullPointerException for a null record, goes to ExceptionUtilities and
     * gives false. A code with no case below makes no delegate call and also returns false.
     */
    public static boolean save(int objType, PDataElement obj) {
        boolean completeOk = false;
        
        // The wait view is shown and counted before the switch so that it covers the delegate
        // call. This single bump is matched by the single drop after the switch, which every path
        // reaches, including unmatched codes and caught exceptions.
        GlassPaneImageWait glass = new GlassPaneImageWait();
        glass.setWaitViewVisible(true);
        glass.bumpMonitorCount();
        switch (objType) {
            case ACCOUNT:
                try {
                    // A record counts as unsaved when it is new, has no key, or has a negative
                    // key. For example, a record with isNew false and key -1 is still inserted.
                    // The key returned by the insert replaces the old one, so a later save of the
                    // same record, once it is not new, takes the update branch.
                    if (obj.isNew() || obj.getKey() == null || obj.getKey() < 0) {
                        Integer tempKey = getDelegate().insertAccount(((CustomerMaster) obj).getAccountValue());

                        ((CustomerMaster) obj).setKey(tempKey);
                    } else {
                        getDelegate().updateAccount(((CustomerMaster) obj).getAccountValue());
                    }
                    // The status is cleared only after the delegate call returns. A failed insert
                    // or update jumps to the catch, which leaves the group's status unchanged.
                    State.setStatus(obj.getGroup(), false);
                    completeOk = true;
                } catch (Exception d) {
                    ExceptionUtilities.handleException(d);
                }
                break;
            case SERVICE:
                try {
                    if (obj.isNew() || obj.getKey() == null || obj.getKey() < 0) {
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
                        // The log line is written before the insert, so the batch id and
                        // description are recorded ahead of any exception the call throws.
                        DebugUtilities.debugln(" .. inserting adjustment batch " + ((AdjustmentBatch) obj).getAdjustmentBatchValue().getBatchId()
                                + " desc " + ((AdjustmentBatch) obj).getAdjustmentBatchValue().getDescription());
                        Integer tempKey = getDelegate().insertAdjustmentBatch(((AdjustmentBatch) obj).getAdjustmentBatchValue());

                        ((AdjustmentBatch) obj).setKey(tempKey);
                        ((AdjustmentBatch) obj).getAdjustmentBatchValue().setDeleted(Boolean.FALSE);
                    } else {
                        DebugUtilities.debugln(" .... updating adjustment batch " + ((AdjustmentBatch) obj).getAdjustmentBatchValue().getBatchId()
                                + " desc " + ((AdjustmentBatch) obj).getAdjustmentBatchValue().getDescription());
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
                        Integer tempKey = getDelegate().insertPaymentBatch(((PaymentBatch) obj).getPaymentBatchValue());

                        ((PaymentBatch) obj).setKey(tempKey);
                        ((PaymentBatch) obj).getPaymentBatchValue().setDeleted(Boolean.FALSE);

                        ((PaymentBatch) obj).setV(tempKey, "id");
                        ((PaymentBatch) obj).setV(tempKey, "batch_id");

                    } else {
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
                    // A write-off still reports success once the group's status is cleared, so
                    // callers cannot tell it apart from a stored record by the return value.
                    State.setStatus(obj.getGroup(), false);
                    completeOk = true;
                } catch (Exception d) {
                    ExceptionUtilities.handleException(d);
                }
                break;
            case CONTRACT_INDEX:
                try {
                    // This test is the exact negation of the insert test the other cases use, so
                    // the same records reach insert here. A change to either form must be mirrored
                    // in the other.
                    if (!obj.isNew() && obj.getKey() != null && obj.getKey() >= 0) {
                        getDelegate().updateContract(((Contract) obj).getContractValue());
                    } else {
                        // Reached for new records and for records without a usable key, matching
                        // the insert rule of the other cases.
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
        // The count is lowered through the static call. The view is hidden only when the count is
        // zero or below, so while anything else still holds the count, the view stays up.
        GlassPaneImageWait.dropMonitorCount();
        if(glass.getMonitorCount() <= 0)
            glass.setWaitViewVisible(false);
        return completeOk;
    }

}
