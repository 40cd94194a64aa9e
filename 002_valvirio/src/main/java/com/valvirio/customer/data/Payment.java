/*
 * Wraps one payment record (a PaymentValue) from a payment batch as a keyed data element, with
 * string and object access to its fields, size limits per field, and change tracking that also
 * marks the owning batch. Constructors either start a blank payment from batch defaults, start one
 * from a cycle, an account and an 8-character year-month-day string (filling in the customer and a
 * bill amount), or wrap a loaded value. Linking a customer also sets the write-off flag from that
 * customer's write-off balance. Disconnect date parts set through setV are held in separate
 * override fields that getVObject prefers over the stored value.
 */
package com.valvirio.customer.data;

import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.PaymentValue;
import com.valvirio.customercare.vo.WriteOffValue;
import com.valvirio.data.PDataElement;
import com.valvirio.data.XNames;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

/**
 * Field keys for getV, getVObject, setV and getFeildSize; the same strings are the keys callers
 * pass in.
 */
public class Payment extends PDataElement implements NodeTypeNameable {
    public final static String ACCOUNT_NUMBER = "account_number";
    public final static String ACCOUNT_NAME = "account_name";
    public final static String CYCLE_ACCOUNT_NUMBER = "cycle_account_number";
    public final static String AREA_CODE = "area_code";
    public final static String BATCH_ID = "batch_id";
    public final static String COMPANY_NUMBER = "company_number";
    public final static String CYCLE_NUMBER = "cycle_number";
    public final static String EXCHANGE = "exchange";
    public final static String LINE = "line";
    public final static String MDN = "mdn";
    public final static String STATUS = "status";
    public final static String BILLING_DATE = "billing_date";
    public final static String DISCONNECT_CC = "disconnect_cc";
    public final static String DISCONNECT_DD = "disconnect_dd";
    public final static String DISCONNECT_MM = "disconnect_mm";
    public final static String DISCONNECT_YY = "disconnect_yy";
    public final static String DISCONNECT_DATE = "disconnect_date";
    public final static String DISCONNECT_STATUS = "disconnect_status";
    public final static String ENTRY_DATE = "entry_date";
    public final static String PAYMENT_AMOUNT = "payment_amount";
    public final static String PAYMENT_DATE = "payment_date";
    public final static String REFERENCE_NUMBER = "reference_number";
    public final static String SEQUENCE_NUMBER = "sequence_number";
    public final static String APPLY_TO_EXT_AR = "apply_to_ext_ar";
    /**
     * Owning batch; source of batch id, payment date and sequence numbers at construction, and
     * told of every change through setDataChanged and setDataUnchanged.
     */
    private PaymentBatch parentBatch;

    /**
     * Backing value object; nearly every getter reads from it and most setters write to it.
     */
    private PaymentValue payData;
    private CustomerMaster linkedAccount;
    private ServiceOrder linkedService;
    /**
     * True only when setLinkedAccount found a write-off record with a positive current balance,
     * unless setWriteOff later overrides it.
     */
    private boolean isWriteOff;

    /**
     * Disconnect parts set through setV; while non-null, getVObject returns them instead of the
     * payData values. Code in this class never copies them into payData, and getV always reads
     * payData.
     */
    private Integer discCC;
    private Integer discYY;
    private Integer discMM;
    private Integer discDD;

    private Payment() {
    }

    /**
     * Starts a new payment from batch defaults: disconnect day, month and year zero (so the
     * disconnect status reads "A" and the century reads 0), company 1, status "O", not deleted. It
     * takes the next sequence number from the batch.
     */
    public Payment(PaymentBatch batch) {
        parentBatch = batch;
        payData = new PaymentValue();
        // Shares the value object's audit information with the element base.
        setAuditInformation(payData.getAuditInformation());
        payData.setDisconnectDD(XNames.INT_ZERO);
        payData.setDisconnectMM(XNames.INT_ZERO);
        payData.setDisconnectYY(XNames.INT_ZERO);
        payData.setBatchId((Integer) batch.getVObject("batch_id"));
        payData.setPaymentDate((Date) batch.getVObject("date"));
        payData.setCompanyNumber(new Integer(1));
        payData.setSequenceNumber(new Integer(batch.getNextSeq()));
        payData.setStatus("O");
        payData.setDeleted(Boolean.FALSE);
        DebugUtilities.debugln(" payment batch constr " + payData.getDeleted());
    }

    /**
     * Same defaults as the batch-only constructor, plus the cycle and account parsed from strings,
     * the customer looked up by company, cycle and account, and a bill amount for the scan date.
     */
    public Payment(PaymentBatch batch, String cycle, String acct, String date) {
        parentBatch = batch;
        payData = new PaymentValue();
        setAuditInformation(payData.getAuditInformation());
        payData.setDisconnectDD(XNames.INT_ZERO);
        payData.setDisconnectMM(XNames.INT_ZERO);
        payData.setDisconnectYY(XNames.INT_ZERO);
        payData.setBatchId((Integer) batch.getVObject("batch_id"));
        payData.setPaymentDate((Date) batch.getVObject("date"));
        payData.setCompanyNumber(new Integer(1));
        payData.setSequenceNumber(new Integer(batch.getNextSeq()));
        payData.setStatus("O");
        payData.setCycleNumber(ConversionUtilities.toInteger(cycle));
        payData.setAccountNumber(ConversionUtilities.toInteger(acct));
        payData.setDeleted(Boolean.FALSE);
        AccountValue av = DelUtil.getAccount(payData.getCompanyNumber(),
                payData.getCycleNumber(),
                payData.getAccountNumber());
        // With no account found, no customer is linked, and isVerified stays false unless a
        // service is linked later.
        if (av != null) {
            CustomerMaster cus = new CustomerMaster(av, false);
            setLinkedAccount(cus);
        }
        // The date string is read as an 8-character yyyyMMdd value: the first four characters are
        // the year, characters 4 and 5 the month, the last two the day. Integer.parseInt throws on
        // non-digit text.
        String year = StringUtils.left(date, 4);
        String month = StringUtils.mid(date, 4, 2);
        String day = StringUtils.right(date, 2);
        Calendar cal = Calendar.getInstance();
        // Calendar months count from zero, so the parsed month is lowered by 1; time of day is set
        // to midnight.
        cal.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day), 0, 0, 0);

        DebugUtilities.debugln("  scan date is >" + cal.getTime());
        BigDecimal amt = DelUtil.getBillAmount(new Integer(1),
                payData.getCycleNumber(),
                payData.getAccountNumber(),
                cal.getTime());
        // A null bill amount leaves the payment amount unset rather than zero.
        if (amt != null) {
            payData.setPaymentAmount(amt);
        }
        DebugUtilities.debugln(" payment batch acct constr " + payData.getDeleted());
    }

    /**
     * Wraps an already stored value: the element key comes from the value's primary key, the
     * deleted flag is forced off, and the customer is looked up and linked when found.
     */
    public Payment(PaymentBatch batch, PaymentValue data) {
        parentBatch = batch;
        payData = data;
        setState();
        dbKey = payData.getPrimaryKey();
        setAuditInformation(payData.getAuditInformation());
        payData.setDeleted(Boolean.FALSE);

        AccountValue av = DelUtil.getAccount(payData.getCompanyNumber(),
                payData.getCycleNumber(),
                payData.getAccountNumber());
        if (av != null) {
            CustomerMaster cus = new CustomerMaster(av, false);
            setLinkedAccount(cus);
        }
        DebugUtilities.debugln(" payment batch data constr " + payData.getDeleted());
    }

    public String getElementName() {
        return "payment";
    }

    /**
     * Returns the base element unchanged.
     */
    public Element getElement() {
        Element elem = super.getElement();
        return elem;
    }

    public String getGroup() {
        return "cus_admin";
    }

    public String getNodeName() {
        return this.getElementName();
    }

    /**
     * True when either a customer or a service is linked; isVerified applies the same test.
     */
    public boolean hasLinkedInfo() {
        if (linkedAccount == null && linkedService == null) {
            return false;
        } else {
            return true;
        }
    }

    public CustomerMaster getLinkedAccount() {
        return linkedAccount;
    }

    /**
     * The account must be non-null, since its status is read for the debug line. The write-off
     * flag becomes true only for a write-off record with a balance above zero; for example a
     * balance of 0 or a negative balance gives false, 12.50 gives true.
     */
    public void setLinkedAccount(CustomerMaster account) {
        linkedAccount = account;
        WriteOffValue wov =
                (WriteOffValue) DelUtil.get(DelUtil.WRITE_OFF, linkedAccount);
        DebugUtilities.debugln(" cusotmer status is " + linkedAccount.getStatus() +
                " wo is " + wov);
        if (wov == null) {
            isWriteOff = false;
        } else if (wov.getCurrentBalance().doubleValue() <= 0) {
            isWriteOff = false;
        } else {
            isWriteOff = true;
        }
    }

    public ServiceOrder getLinkedService() {
        return linkedService;
    }

    public void setLinkedService(ServiceOrder service) {
        linkedService = service;
    }

    public boolean isWriteOff() {
        return isWriteOff;
    }

    public void setWriteOff(boolean wo) {
        isWriteOff = wo;
    }

    /**
     * Marks the owning batch changed before this element, so the batch reports unsaved work
     * whenever any of its payments does.
     */
    public void setDataChanged() {
        if (parentBatch != null) {
            parentBatch.setDataChanged();
        }
        super.setDataChanged();
    }

    /**
     * Clears the changed state on the owning batch as well as on this element.
     */
    public void setDataUnchanged() {
        if (parentBatch != null) {
            parentBatch.setDataUnchanged();
        }
        super.setDataUnchanged();
    }

    public boolean isVerified() {
        if (linkedService == null && linkedAccount == null) {
            return false;
        }
        return true;
    }

    /**
     * Builds the copy through the stored-value constructor on a cloned PaymentValue, so the
     * customer is looked up again. The key is then reset to NO_KEY and the copy marked new, so it
     * is treated as a new record rather than the original. Any exception is logged and null is
     * returned.
     */
    public Object clone() {
        try {
            Payment newObject = new Payment(parentBatch, (PaymentValue) payData.clone());
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
            return newObject;
        } catch (Exception e) {
            DebugUtilities.warnln("exception during clone " + e.getMessage());
            return null;
        }
    }

    public PaymentValue getPaymentValue() {
        return payData;
    }

    /**
     * Display or input widths per field key; keys not listed here fall through to the base class.
     */
    public int getFeildSize(String fieldKey) {
        if (fieldKey.equals("id")) {
            return 10;
        }

        if (fieldKey.equals(ACCOUNT_NUMBER)) {
            return 7;
        }

        if (fieldKey.equals(CYCLE_ACCOUNT_NUMBER)) {
            return 11;
        }

        if (fieldKey.equals(ACCOUNT_NAME)) {
            return 40;
        }

        if (fieldKey.equals(BILLING_DATE)) {
            return 10;
        }

        if (fieldKey.equals(DISCONNECT_CC)) {
            return 2;
        }
        if (fieldKey.equals(DISCONNECT_DD)) {
            return 2;
        }
        if (fieldKey.equals(DISCONNECT_MM)) {
            return 2;
        }
        if (fieldKey.equals(DISCONNECT_YY)) {
            return 2;
        }
        if (fieldKey.equals(DISCONNECT_DATE)) {
            return 8;
        }

        if (fieldKey.equals(DISCONNECT_STATUS)) {
            return 1;
        }

        if (fieldKey.equals(ENTRY_DATE)) {
            return 10;
        }

        if (fieldKey.equals(PAYMENT_AMOUNT)) {
            return 12;
        }

        if (fieldKey.equals(PAYMENT_DATE)) {
            return 10;
        }

        if (fieldKey.equals(REFERENCE_NUMBER)) {
            return 7;
        }

        if (fieldKey.equals(SEQUENCE_NUMBER)) {
            return 5;
        }

        if (fieldKey.equals(AREA_CODE)) {
            return 3;
        }

        if (fieldKey.equals(BATCH_ID)) {
            return 10;
        }

        if (fieldKey.equals(COMPANY_NUMBER)) {
            return 2;
        }

        if (fieldKey.equals(CYCLE_NUMBER)) {
            return 3;
        }

        if (fieldKey.equals(EXCHANGE)) {
            return 3;
        }

        if (fieldKey.equals(LINE)) {
            return 4;
        }

        if (fieldKey.equals(MDN)) {
            return 10;
        }
        if (fieldKey.equals(STATUS)) {
            return 1;
        }

        if (fieldKey.equals(APPLY_TO_EXT_AR)) {
            return 1;
        }

        return super.getFeildSize(fieldKey);
    }

    /**
     * String form of each field for display. Keys not handled here go to the base class.
     */
    public String getV(String fieldKey) {
        if (fieldKey.equals("id")) {
            // Throws NullPointerException when the value has no primary key yet.
            return payData.getPrimaryKey().toString();
        }


        if (fieldKey.equals(ACCOUNT_NUMBER)) {
            return TextUtilities.formatInteger(payData.getAccountNumber());
        }

        if (fieldKey.equals(CYCLE_ACCOUNT_NUMBER)) {
            return TextUtilities.formatCycleAccount(payData.getCycleNumber(), payData.getAccountNumber());
        }

        // Uses the linked customer's first and last name, else the linked service's description,
        // else an empty string.
        if (fieldKey.equals(ACCOUNT_NAME)) {
            if (linkedAccount != null) {
                return linkedAccount.getFirstName() + " " + linkedAccount.getLastName();
            } else if (linkedService != null) {
                return linkedService.getDescription();
            } else {
                return "";
            }
        }

        if (fieldKey.equals(BILLING_DATE)) {
            return TextUtilities.formatDate(payData.getBillingDate());
        }

        if (fieldKey.equals(DISCONNECT_DD)) {
            return TextUtilities.formatInteger(payData.getDisconnectDD());
        }

        if (fieldKey.equals(DISCONNECT_MM)) {
            return TextUtilities.formatInteger(payData.getDisconnectMM());
        }

        if (fieldKey.equals(DISCONNECT_YY)) {
            return TextUtilities.formatInteger(payData.getDisconnectYY());
        }


        // Two-digit disconnect year mapped to a century: null or 0 gives "0", 99 gives "99", above
        // 80 gives "19", anything else "20". For example year 85 gives "19" and year 5 gives "20".
        if (fieldKey.equals(DISCONNECT_CC)) {
            if(payData.getDisconnectYY()==null) return "0";
            if (payData.getDisconnectYY().intValue() == 0) {
                return "0";
            } else if (payData.getDisconnectYY().intValue() == 99) {
                return "99";
            } else if (payData.getDisconnectYY().intValue() > 80) {
                return "19";
            } else {
                return "20";
            }
        }


        // Century defaults to 20, becomes 0 for a null or zero year and 19 for a year above 80;
        // here year 99 also gives 19, since only the above-80 test applies. An empty string is
        // returned when no date can be built.
        if (fieldKey.equals(DISCONNECT_DATE)) {
            Integer cc = new Integer("20");
            if(payData.getDisconnectYY()==null){
                cc = XNames.INT_ZERO;    
            } else if ((payData.getDisconnectYY()!=null)&&(payData.getDisconnectYY().intValue() == 0)) {
                cc = XNames.INT_ZERO;
            } else if (payData.getDisconnectYY().intValue() > 80) {
                cc = new Integer("19");
            }
            
            Date disc =
                    ConversionUtilities.toDate(cc, payData.getDisconnectDD(),
                            payData.getDisconnectYY(), payData.getDisconnectMM());
            if (disc == null) {return "";}
            return TextUtilities.formatDate(disc);
        }

        // Null or zero year gives "A", year 99 gives "S", any other year "D".
        if (fieldKey.equals(DISCONNECT_STATUS)) {
            if(payData.getDisconnectYY()==null){
                return "A";    
            } else if (payData.getDisconnectYY().intValue() == 0) {
                return "A";
            } else if (payData.getDisconnectYY().intValue() == 99) {
                return "S";
            } else {
                return "D";
            }
        }


        if (fieldKey.equals(ENTRY_DATE)) {
            return TextUtilities.formatDate(payData.getEntryDate());
        }

        if (fieldKey.equals(PAYMENT_AMOUNT)) {
            return TextUtilities.formatDecimal(payData.getPaymentAmount());
        }

        if (fieldKey.equals(PAYMENT_DATE)) {
            return TextUtilities.formatDate(payData.getPaymentDate());
        }

        // A null reference becomes an empty string; otherwise surrounding spaces are trimmed.
        if (fieldKey.equals(REFERENCE_NUMBER)) {
            if (payData.getReferenceNumber() == null) {
                return "";
            } else {
                return payData.getReferenceNumber().trim();
            }
        }

        if (fieldKey.equals(SEQUENCE_NUMBER)) {
            return TextUtilities.formatInteger(payData.getSequenceNumber());
        }

        if (fieldKey.equals(AREA_CODE)) {
            return TextUtilities.formatInteger(payData.getAreaCode());
        }

        if (fieldKey.equals(BATCH_ID)) {
            return TextUtilities.formatInteger(payData.getBatchId());
        }

        if (fieldKey.equals(COMPANY_NUMBER)) {
            return TextUtilities.formatInteger(payData.getCompanyNumber());
        }

        if (fieldKey.equals(CYCLE_NUMBER)) {
            return TextUtilities.formatInteger(payData.getCycleNumber());
        }

        if (fieldKey.equals(EXCHANGE)) {
            return TextUtilities.formatInteger(payData.getExchange());
        }

        if (fieldKey.equals(LINE)) {
            return TextUtilities.formatInteger(payData.getLine());
        }

        // Joins the formatted area code, exchange and line into one string.
        if (fieldKey.equals(MDN)) {
            return TextUtilities.formatInteger(payData.getAreaCode())+TextUtilities.formatInteger(payData.getExchange())+
                    TextUtilities.formatInteger(payData.getLine());
        }

        if (fieldKey.equals(STATUS)) {
            return payData.getStatus();
        }


        if (fieldKey.equals(APPLY_TO_EXT_AR)) {
            return (payData.getApplyExtendedAR().booleanValue() ? "TRUE" : "FALSE");
        }
        return super.getV(fieldKey);
    }

    /**
     * Typed value of each field. Keys not handled here, such as account name, cycle-account
     * number, reference number and status, fall back to their getV strings.
     */
    public Object getVObject(String fieldKey) {
        if (fieldKey.equals("id")) {
            return payData.getPrimaryKey();
        }

        if (fieldKey.equals(BILLING_DATE)) {
            return payData.getBillingDate();
        }

        // Disconnect parts prefer the pending values set through setV over the stored ones.
        if (fieldKey.equals(DISCONNECT_DD)) {
            if (discDD != null) {
                return discDD;
            } else {
                return payData.getDisconnectDD();
            }
        }

        if (fieldKey.equals(DISCONNECT_MM)) {
            if (discMM != null) {
                return discMM;
            } else {
                return payData.getDisconnectMM();
            }
        }

        if (fieldKey.equals(DISCONNECT_YY)) {
            if (discYY != null) {
                return discYY;
            } else {
                return payData.getDisconnectYY();
            }
        }


        // Same century rule as the string form, returned as an Integer, unless a century was set
        // through setV.
        if (fieldKey.equals(DISCONNECT_CC)) {
            if (discCC != null) {
                return discCC;
            } else {
                if(payData.getDisconnectYY()==null){
                    return XNames.INT_ZERO;    
                } else if (payData.getDisconnectYY().intValue() == 0) {
                    return XNames.INT_ZERO;
                } else if (payData.getDisconnectYY().intValue() == 99) {
                    return new Integer("99");
                } else if (payData.getDisconnectYY().intValue() > 80) {
                    return new Integer("19");
                } else {
                    return new Integer("20");
                }
            }
        }

        
        // Uses the pending parts only when all four are set; otherwise it builds the date from
        // stored parts with the same century rule as getV.
        if (fieldKey.equals(DISCONNECT_DATE)) {
            if (discCC != null && discYY != null && discMM != null &&
                    discDD != null) {
                return ConversionUtilities.toDate(discCC, discYY, discMM,
                        discDD);
            } else {
                Integer cc = new Integer("20");
                if(payData.getDisconnectYY()==null){
                    cc = XNames.INT_ZERO;    
                } else if ((payData.getDisconnectYY()!=null)&&(payData.getDisconnectYY().intValue() == 0)) {
                    cc = XNames.INT_ZERO;
                } else if (payData.getDisconnectYY().intValue() > 80) {
                    cc = new Integer("19");
                }
                return ConversionUtilities.toDate(cc, payData.getDisconnectDD(),
                        payData.getDisconnectYY(),
                        payData.getDisconnectMM());
            }
        }

        if (fieldKey.equals(ENTRY_DATE)) {
            return payData.getEntryDate();
        }

        if (fieldKey.equals(PAYMENT_AMOUNT)) {
            return payData.getPaymentAmount();
        }

        if (fieldKey.equals(PAYMENT_DATE)) {
            return payData.getPaymentDate();
        }


        if (fieldKey.equals(SEQUENCE_NUMBER)) {
            return payData.getSequenceNumber();
        }


        if (fieldKey.equals(ACCOUNT_NUMBER)) {
            return payData.getAccountNumber();
        }

        // Area code, exchange and line return zero instead of null.
        if (fieldKey.equals(AREA_CODE)) {
            if (payData.getAreaCode() == null) {
                return XNames.INT_ZERO;
            }
            return payData.getAreaCode();
        }

        if (fieldKey.equals(BATCH_ID)) {
            return payData.getBatchId();
        }

        if (fieldKey.equals(COMPANY_NUMBER)) {
            return payData.getCompanyNumber();
        }

        if (fieldKey.equals(CYCLE_NUMBER)) {
            return payData.getCycleNumber();
        }

        if (fieldKey.equals(EXCHANGE)) {
            if (payData.getExchange() == null) {
                return XNames.INT_ZERO;
            }
            return payData.getExchange();
        }

        if (fieldKey.equals(LINE)) {
            if (payData.getLine() == null) {
                return XNames.INT_ZERO;
            }
            return payData.getLine();
        }

        if (fieldKey.equals(MDN)) {
            StringBuffer buff = new StringBuffer();
            buff.append(StringUtils.leftPad(payData.getAreaCode().toString(),3,"0"));
            buff.append(StringUtils.leftPad(payData.getExchange().toString(),3,"0"));
            buff.append(StringUtils.leftPad(payData.getLine().toString(),4,"0"));

            BigInteger phone = new BigInteger(buff.toString());
            DebugUtilities.debugln(" mdn converted as "+phone);
            return phone;
        }

        if (fieldKey.equals(APPLY_TO_EXT_AR)) {
            return payData.getApplyExtendedAR();
        }

        return getV(fieldKey);
    }

    /**
     * Stores a value by its runtime type: String, number, Boolean or Date. Each branch does
     * nothing when the value equals the current getVObject value, and otherwise writes only the
     * keys listed for that type, calling setDataChanged after each write. Keys or types not
     * matched change nothing here. In every case except read-only the value is then also passed to
     * the base class.
     */
    public void setV(Object o, String fieldKey) {
        // A read-only payment returns at once and the base class never sees the value.
        if (isReadOnly()) {return;}
        if (o instanceof String) {
            // The comparison is against getVObject, so a reference equal to the stored text after
            // trimming counts as unchanged.
            if (o.equals(getVObject(fieldKey))) {
                // do nothing
            } else if (fieldKey.equals(REFERENCE_NUMBER)) {
                payData.setReferenceNumber((String) o);
                setDataChanged();
            } else if (fieldKey.equals(STATUS)) {
                payData.setStatus((String) o);
                setDataChanged();
            }
        } else if (o instanceof BigDecimal || o instanceof Integer || o instanceof BigInteger) {
            if (o.equals(getVObject(fieldKey))) {
                // do nothing
            } else if (fieldKey.equals("id")) {
                payData.setPrimaryKey(ConversionUtilities.toInteger(o));
            } else if (fieldKey.equals(BATCH_ID)) {
                payData.setBatchId(ConversionUtilities.toInteger(o));
                setDataChanged();
            } else if (fieldKey.equals(ACCOUNT_NUMBER)) {
                payData.setAccountNumber(ConversionUtilities.toInteger(o));
                setDataChanged();
            } else if (fieldKey.equals(DISCONNECT_DD)) {
                discDD = ConversionUtilities.toInteger(o);
                setDataChanged();
            } else if (fieldKey.equals(DISCONNECT_MM)) {
                discMM = ConversionUtilities.toInteger(o);
                setDataChanged();
            } else if (fieldKey.equals(DISCONNECT_YY)) {
                discYY = ConversionUtilities.toInteger(o);
                setDataChanged();
            } else if (fieldKey.equals(DISCONNECT_CC)) {
                discCC = ConversionUtilities.toInteger(o);
                setDataChanged();
            } else if (fieldKey.equals(PAYMENT_AMOUNT)) {
                payData.setPaymentAmount(ConversionUtilities.toBigDecimal(o));
                setDataChanged();
            } else if (fieldKey.equals(SEQUENCE_NUMBER)) {
                payData.setSequenceNumber(ConversionUtilities.toInteger(o));
                setDataChanged();
            } else if (fieldKey.equals(AREA_CODE)) {
                payData.setAreaCode(ConversionUtilities.toInteger(o));
                setDataChanged();
            } else if (fieldKey.equals(BATCH_ID)) {
                payData.setBatchId(ConversionUtilities.toInteger(o));
                setDataChanged();
            } else if (fieldKey.equals(COMPANY_NUMBER)) {
                payData.setCompanyNumber(ConversionUtilities.toInteger(o));
                setDataChanged();
            } else if (fieldKey.equals(CYCLE_NUMBER)) {
                payData.setCycleNumber(ConversionUtilities.toInteger(o));
                setDataChanged();
            } else if (fieldKey.equals(EXCHANGE)) {
                payData.setExchange(ConversionUtilities.toInteger(o));
                setDataChanged();
            } else if (fieldKey.equals(LINE)) {
                payData.setLine(ConversionUtilities.toInteger(o));
                setDataChanged();
            }
        } else if (o instanceof Boolean) {
            if (o.equals(getVObject(fieldKey))) {
                // do nothing
            } else if (fieldKey.equals(APPLY_TO_EXT_AR)) {
                payData.setApplyExtendedAR((Boolean) o);
                setDataChanged();
            }

        } else if (o instanceof Date) {
            if (o.equals(getVObject(fieldKey))) {
                // do nothing
            } else if (fieldKey.equals(BILLING_DATE)) {
                payData.setBillingDate(
                        (Date) o
                );
                setDataChanged();
            } else if (fieldKey.equals(ENTRY_DATE)) {
                payData.setEntryDate(
                        new java.sql.Date(((Date) o).getTime())
                );
                setDataChanged();
            } else if (fieldKey.equals(PAYMENT_DATE)) {
                payData.setPaymentDate((Date) o);
                setDataChanged();
            } else if (fieldKey.equals(DISCONNECT_DATE)) {
                int cc = (1900 + ((Date) o).getYear()) / 100;
                int yr = 0;
                if (cc == 19) {
                    yr = ((Date) o).getYear();
                } else {
                    yr = ((Date) o).getYear() - 100;
                }
                discCC = new Integer(cc);
                discYY = new Integer(yr);
                discMM = new Integer(((Date) o).getMonth() + 1);
                discDD = new Integer(((Date) o).getDate());
                DebugUtilities.debugln(" disconnect cc " + discCC);
                DebugUtilities.debugln(" disconnect yy " + discYY);
                DebugUtilities.debugln(" disconnect mm " + discMM);
                DebugUtilities.debugln(" disconnect dd " + discDD);
                setDataChanged();
            }
        }
        super.setV(o, fieldKey);
    }


}
