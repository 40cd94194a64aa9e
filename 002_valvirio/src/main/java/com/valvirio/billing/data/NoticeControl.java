/*
 * Wraps a NoticeControlValue record so a generic data-element framework can read and write its
 * fields through string keys. Reads go through getV, which gives the string form, and getVObject,
 * which gives the typed object. Writes go through setV, which dispatches on the runtime type of
 * the value and then on the key, updates the record, and usually marks the element changed only
 * when the new value differs from the current one. The no-argument constructor builds a fresh
 * record for the current company, and the other constructor wraps an existing record. clone copies
 * the record and marks the copy as new with no key.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.NoticeControlValue;
import com.valvirio.data.PDataElement;
import com.valvirio.data.XNames;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.jdom.Element;

public class NoticeControl extends PDataElement implements NodeTypeNameable {
	
    /**
     * Field keys shared by getFeildSize, getV, getVObject and setV. CYCLE and CYCLE_NO both
     * address the billing cycle, and NOTICE_TYPE and NOTICE_TYPE_NO both address the notice type.
     * Only getVObject treats each pair differently: the plain key returns a looked-up code object
     * and the _NO key returns the raw Integer.
     */
    public static final String NOTICE_CONTROL_KEY = "notice_control_key";
    public static final String APPEAR_ON_BILL = "appear_on_bill";
    public static final String CYCLE = "cycle";
    public static final String CYCLE_NO = "cycle_no";
    public static final String COMPANY_NUMBER = "company_number";
    public static final String CREATE_COMMENT_ENTRY = "create_comment_entry";
    public static final String CREATE_SUSPENSION_ENTRY = "create_suspension_entry";
    public static final String CREATE_WRITEOFF_ADJUSTMENT = "create_writeoff_adjustment";
    public static final String MAX_CHAR_WIDE = "max_char_wide";
    public static final String MAX_LINES = "max_lines";
    public static final String MIN_BALANCE_AGE = "min_balance_age";
    public static final String MIN_BALANCE_AGE_TEXT = "min_balance_age_text";
    public static final String NAME = "name";
    public static final String NOTICE_COMMENT = "notice_comment";
    public static final String NOTICE_MIN_AMOUNT = "notice_min_amount";
    public static final String NOTICE_TYPE = "notice_type";
    public static final String NOTICE_TYPE_NO = "notice_type_no";
    public static final String PRINT_ON_REMIT_PAGE = "print_on_remit_page";
    public static final String PRINT_TWO_COPIES = "print_two_copies";
    public static final String PRINT_TWO_UP = "print_two_up";
    public static final String SEND_TO_DISCONNECTED_ONLY = "send_to_disconnected_only";
    public static final String SEND_TO_SUSPENDED_ONLY = "send_to_suspended_only";
    public static final String SEND_TEXT = "send_text";
    public static final String SEQUENCE = "sequence";
    public static final String SEND_EMAIL = "send_email";
    
	/**
	 * Backing record read and written by every accessor here. getNoticeControlValue hands out this
	 * same instance, so edits made through it do not go through setDataChanged.
	 */
	private NoticeControlValue controlData;

    /**
     * Starts a new record owned by the current company, with a placeholder name, zero balance age
     * and sequence, comment entries enabled and an empty comment. Fields not set here keep
     * whatever defaults NoticeControlValue gives them.
     */
    public NoticeControl() {
        this.controlData = new NoticeControlValue();
        // The cast requires the current company's COMPANY_NUMBER value to be an Integer; any other
        // type raises ClassCastException here.
        Integer key = (Integer) CompanyUtilities.getCurrentCompany().getVObject(COMPANY_NUMBER);
        this.controlData.setCompanyNumber(key);
        this.controlData.setName("New Notice Control");
        this.controlData.setMinBalanceAge(XNames.INT_ZERO);
        this.controlData.setSequence(XNames.INT_ZERO);
        this.controlData.setCreateCommentEntryFlag(Boolean.TRUE);
        this.controlData.setNoticeComment("");
        // The element reuses the record's own audit information object instead of keeping a
        // separate one.
        setAuditInformation(this.controlData.getAuditInformation());
      
    }

    /**
     * Wraps an existing record. dbKey is copied from the record id, so the element carries the
     * same key as the record it wraps.
     */
    public NoticeControl(NoticeControlValue data) {
        this.controlData = data;
        setState();
        this.dbKey = this.controlData.getRecordId();
        setAuditInformation(this.controlData.getAuditInformation());
    }

    public String getElementName() {
        return "notice_control";
    }

    /**
     * Adds nothing to the element built by the superclass.
     */
    public Element getElement() {
        Element elem = super.getElement();
        return elem;
    }

    public String getGroup() {
        return "billing_admin";
    }

    /**
     * The node name is the same string as the element name, "notice_control".
     */
    public String getNodeName() {
        return getElementName();
    }

    /**
     * Builds the key from zero-padded company, cycle, notice type and sequence.
     */
    public String getNoticeControlKey() {
        StringBuilder sb = new StringBuilder();
        DecimalFormat twoDig = new DecimalFormat("00");
        DecimalFormat threeDig = new DecimalFormat("000");
        Integer co = getCompanyNumber();
        // Any null part counts as zero, so the key always has every segment; a new control with no
        // cycle or type still yields a key.
        if (co == null) co = XNames.INT_ZERO;
        Integer cy = getBillingCycle();
        if (cy == null) cy = XNames.INT_ZERO;
        Integer nt = getNoticeType();
        if (nt == null) nt = XNames.INT_ZERO;
        Integer seq = getSequence();
        if (seq == null) seq = XNames.INT_ZERO;
        // Widths 2, 3, 2, 3 give a 10-character key, matching the size getFeildSize reports for
        // NOTICE_CONTROL_KEY. For example, company 1, cycle 5, type 3 and sequence 12 give "01" +
        // "005" + "03" + "012" = "0100503012". DecimalFormat pads but never truncates, so a part
        // wider than its pattern, such as a sequence of 1234, lengthens the key.
        sb.append(twoDig.format(co));
        sb.append(threeDig.format(cy));
        sb.append(twoDig.format(nt));
        sb.append(threeDig.format(seq));
        return sb.toString();
    }

    public Boolean getAppearOnBill() {
        return this.controlData.getAppearOnBillFlag();
    }

    public Integer getBillingCycle() {
        return this.controlData.getBillingCycle();
    }

    public Integer getCompanyNumber() {
        return this.controlData.getCompanyNumber();
    }

    public Boolean getCreateCommentEntry() {
        return this.controlData.getCreateCommentEntryFlag();
    }

    public Boolean getCreateSuspensionEntry() {
        return this.controlData.getCreateSuspensionEntryFlag();
    }

    public Boolean getCreateWriteOffAdjustment() {
        return this.controlData.getCreateWriteOffAdjustmentFlag();
    }

    public Integer getMaxCharWide() {
        return this.controlData.getMaxCharWide();
    }

    public Integer getMaxLines() {
        return this.controlData.getMaxLines();
    }

    public Integer getMinBalanceAge() {
        return this.controlData.getMinBalanceAge();
    }
    
    public Boolean getSendEmail() {
        return this.controlData.getSendEmailFlag();
    }
 

    /**
     * The print, email and text storage ids are reached only through these methods, not through
     * the field keys in getV, getVObject or setV. Each setter marks the element changed even if
     * the id is unchanged.
     */
    public Integer getPrintStorageId() { 
        return this.controlData.getPrintStorageId();
    }

    public void setPrintStorageId(Integer key) { 
        this.controlData.setPrintStorageId(key);
        setDataChanged();
    }


    public Integer getEmailStorageId() { 
        return this.controlData.getEmailStorageId();
    }

    public void setEmailStorageId(Integer key) { 
        this.controlData.setEmailStorageId(key);
        setDataChanged();
    }

    public Integer getTextStorageId() { 
        return this.controlData.getTextStorageId();
    }

    public void setTextStorageId(Integer key) { 
        this.controlData.setTextStorageId(key);
        setDataChanged();
    }

    /**
     * Maps the stored age code to a translated label: 0 is "current", 1 is "30_days", 2 is
     * "60_days" and 3 is "90_days". Any other code, for example 4, is returned as its plain
     * number, "4". The switch unboxes the Integer, so a null age throws NullPointerException.
     */
    public String getMinBalanceAgeText() {
    	switch (this.controlData.getMinBalanceAge()) {
    	case 0:
    		return PTranslationState.translateText("current");
    	case 1:
    		return PTranslationState.translateText("30_days");
    	case 2:
    		return PTranslationState.translateText("60_days");
    	case 3:
    		return PTranslationState.translateText("90_days");
    	default:
            return this.controlData.getMinBalanceAge().toString();
    	}
    }

    public String getName() {
        return this.controlData.getName();
    }
    
    public String getNoticeComment() {
        return this.controlData.getNoticeComment();
    }

    public BigDecimal getNoticeMinAmount() {
        return this.controlData.getNoticeMinAmount();
    }

    public Integer getNoticeType() {
        return this.controlData.getNoticeType();
    }

    public Boolean getPrintOnRemitPage() {
        return this.controlData.getPrintOnRemitPageFlag();
    }

    public Boolean getPrintTwoCopies() {
        return this.controlData.getPrintTwoCopiesFlag();
    }

    public Boolean getPrintTwoUp() {
        return this.controlData.getPrintTwoUpFlag();
    }

    public Boolean getSendToDisconnectedOnly() {
        return this.controlData.getSendToDisconnectedOnlyFlag();
    }

    public Boolean getSendToSuspendedOnly() {
        return this.controlData.getSendToSuspendedOnlyFlag();
    }

    public Boolean getSendText() {
        return this.controlData.getSendTextFlag();
    }

    public Integer getSequence() {
        return this.controlData.getSequence();
    }

    /**
     * The copy is built through the record constructor, so it briefly takes the original's record
     * id as its key. setKey(NO_KEY) and setDataNew then clear that key and flag the copy as new.
     */
    public Object clone() {
        try {
            NoticeControl newObject = new NoticeControl((NoticeControlValue) this.controlData.clone());
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
            return newObject;
        } catch(Exception e) {
            // Any failure while cloning the record is logged as a warning, and null is returned,
            // so callers must check the result.
            DebugUtilities.warnln("exception during clone " + e.getMessage());
            return null;
        }
    }
    /**
     * Returns the live backing record, not a copy.
     */
    public NoticeControlValue getNoticeControlValue() {
    	return this.controlData;
    }
    
    /**
     * Display or storage width for each field key; keys not listed here fall through to the
     * superclass. NOTICE_CONTROL_KEY is 10 because getNoticeControlKey joins segments of 2, 3, 2
     * and 3 digits.
     */
    public int getFeildSize(String fieldKey) {
        if (fieldKey.equals("id")) return 10;
        if (fieldKey.equals(NOTICE_CONTROL_KEY)) return 10;
        if (fieldKey.equals(APPEAR_ON_BILL)) return 1; 
        if (fieldKey.equals(CYCLE)) return 3; 
        if (fieldKey.equals(CYCLE_NO)) return 3; 
        if (fieldKey.equals(COMPANY_NUMBER)) return 2; 
        if (fieldKey.equals(CREATE_COMMENT_ENTRY)) return 1; 
        if (fieldKey.equals(CREATE_SUSPENSION_ENTRY)) return 1; 
        if (fieldKey.equals(CREATE_WRITEOFF_ADJUSTMENT)) return 1; 
        if (fieldKey.equals(MAX_CHAR_WIDE)) return 4; 
        if (fieldKey.equals(MAX_LINES)) return 4; 
        if (fieldKey.equals(MIN_BALANCE_AGE)) return 1; 
        if (fieldKey.equals(MIN_BALANCE_AGE_TEXT)) return 15; 
        if (fieldKey.equals(NAME)) return 20; 
        if (fieldKey.equals(NOTICE_COMMENT)) return 70; 
        if (fieldKey.equals(NOTICE_MIN_AMOUNT)) return 12; 
        if (fieldKey.equals(NOTICE_TYPE)) return 2; 
        if (fieldKey.equals(NOTICE_TYPE_NO)) return 2; 
        if (fieldKey.equals(PRINT_ON_REMIT_PAGE)) return 1; 
        if (fieldKey.equals(PRINT_TWO_COPIES)) return 1; 
        if (fieldKey.equals(PRINT_TWO_UP)) return 1; 
        if (fieldKey.equals(SEND_TO_DISCONNECTED_ONLY)) return 1; 
        if (fieldKey.equals(SEND_TO_SUSPENDED_ONLY)) return 1; 
        if (fieldKey.equals(SEQUENCE)) return 3; 
        if (fieldKey.equals(SEND_TEXT)) return 1; 
        if (fieldKey.equals(SEND_EMAIL)) return 1; 
        return super.getFeildSize(fieldKey);
    }
    
    /**
     * String form of each field. Cycle, notice type and sequence return "" when unset. The other
     * keys call toString directly, so those fields must be non-null when read. Unknown keys fall
     * through to the superclass.
     */
    public String getV(String fieldKey) {
        if (fieldKey.equals("id")) return this.controlData.getRecordId().toString();
        // The composite key is computed on each call from company, cycle, type and sequence; it is
        // never stored.
        if (fieldKey.equals(NOTICE_CONTROL_KEY)) return getNoticeControlKey();
        if (fieldKey.equals(APPEAR_ON_BILL)) return this.controlData.getAppearOnBillFlag().toString();
        if (fieldKey.equals(CYCLE)) { 
        	if (this.controlData.getBillingCycle() == null) return ""; 
        	return this.controlData.getBillingCycle().toString(); 
        }
        if (fieldKey.equals(CYCLE_NO)) { 
        	if (this.controlData.getBillingCycle() == null) return ""; 
        	return this.controlData.getBillingCycle().toString(); 
        }
        if (fieldKey.equals(COMPANY_NUMBER)) return this.controlData.getCompanyNumber().toString(); 
        if (fieldKey.equals(CREATE_COMMENT_ENTRY)) return this.controlData.getCreateCommentEntryFlag().toString(); 
        if (fieldKey.equals(CREATE_SUSPENSION_ENTRY)) return this.controlData.getCreateSuspensionEntryFlag().toString(); 
        if (fieldKey.equals(CREATE_WRITEOFF_ADJUSTMENT)) return this.controlData.getCreateWriteOffAdjustmentFlag().toString(); 
        if (fieldKey.equals(MAX_CHAR_WIDE)) return this.controlData.getMaxCharWide().toString(); 
        if (fieldKey.equals(MAX_LINES)) return this.controlData.getMaxLines().toString(); 
        if (fieldKey.equals(MIN_BALANCE_AGE)) return this.controlData.getMinBalanceAge().toString();
        if (fieldKey.equals(MIN_BALANCE_AGE_TEXT)) return getMinBalanceAgeText();
        if (fieldKey.equals(NAME)) return this.controlData.getName();
        if (fieldKey.equals(NOTICE_COMMENT)) return this.controlData.getNoticeComment();
        if (fieldKey.equals(NOTICE_MIN_AMOUNT)) return this.controlData.getNoticeMinAmount().toString(); 
        if (fieldKey.equals(NOTICE_TYPE)) {
        	if (this.controlData.getNoticeType() == null) return "";
        	return this.controlData.getNoticeType().toString(); 
        }
        if (fieldKey.equals(NOTICE_TYPE_NO)) {
        	if (this.controlData.getNoticeType() == null) return "";
        	return this.controlData.getNoticeType().toString(); 
        }
        if (fieldKey.equals(PRINT_ON_REMIT_PAGE)) return this.controlData.getPrintOnRemitPageFlag().toString(); 
        if (fieldKey.equals(PRINT_TWO_COPIES)) return this.controlData.getPrintTwoCopiesFlag().toString(); 
        if (fieldKey.equals(PRINT_TWO_UP)) return this.controlData.getPrintTwoUpFlag().toString(); 
        if (fieldKey.equals(SEND_TO_DISCONNECTED_ONLY)) return this.controlData.getSendToDisconnectedOnlyFlag().toString(); 
        if (fieldKey.equals(SEND_TO_SUSPENDED_ONLY)) return this.controlData.getSendToSuspendedOnlyFlag().toString(); 
        if (fieldKey.equals(SEQUENCE)) {
        	if (this.controlData.getSequence() == null) return "";
        	return this.controlData.getSequence().toString(); 
        }
        if (fieldKey.equals(SEND_TEXT)) return this.controlData.getSendTextFlag().toString(); 
        if (fieldKey.equals(SEND_EMAIL)) return this.controlData.getSendEmailFlag().toString(); 
    	return super.getV(fieldKey);
    }
    
    /**
     * Typed form of each field. The key pairs differ here: CYCLE returns
     * BillingUtilities.getCycleCodes for the stored cycle and NOTICE_TYPE returns
     * BillingUtilities.getSuspensionCode for the stored type, while CYCLE_NO and NOTICE_TYPE_NO
     * return the raw Integer.
     */
    public Object getVObject(String fieldKey) {
        if (fieldKey.equals("id")) return this.controlData.getRecordId();
        if (fieldKey.equals(APPEAR_ON_BILL)) return this.controlData.getAppearOnBillFlag();
        if (fieldKey.equals(CYCLE)) { 
        	return BillingUtilities.getCycleCodes(this.controlData.getBillingCycle());
        }
        if (fieldKey.equals(CYCLE_NO)) { 
        	return this.controlData.getBillingCycle();
        }
        if (fieldKey.equals(COMPANY_NUMBER)) return this.controlData.getCompanyNumber(); 
        if (fieldKey.equals(CREATE_COMMENT_ENTRY)) return this.controlData.getCreateCommentEntryFlag(); 
        if (fieldKey.equals(CREATE_SUSPENSION_ENTRY)) return this.controlData.getCreateSuspensionEntryFlag(); 
        if (fieldKey.equals(CREATE_WRITEOFF_ADJUSTMENT)) return this.controlData.getCreateWriteOffAdjustmentFlag(); 
        if (fieldKey.equals(MAX_CHAR_WIDE)) return this.controlData.getMaxCharWide(); 
        if (fieldKey.equals(MAX_LINES)) return this.controlData.getMaxLines(); 
        if (fieldKey.equals(MIN_BALANCE_AGE)) return this.controlData.getMinBalanceAge();
        if (fieldKey.equals(NOTICE_MIN_AMOUNT)) return this.controlData.getNoticeMinAmount(); 
        if (fieldKey.equals(NOTICE_TYPE)) { 
        	return BillingUtilities.getSuspensionCode(this.controlData.getNoticeType());
        }
        if (fieldKey.equals(NOTICE_TYPE_NO)) { 
        	return this.controlData.getNoticeType();
        }
        if (fieldKey.equals(PRINT_ON_REMIT_PAGE)) return this.controlData.getPrintOnRemitPageFlag(); 
        if (fieldKey.equals(PRINT_TWO_COPIES)) return this.controlData.getPrintTwoCopiesFlag(); 
        if (fieldKey.equals(PRINT_TWO_UP)) return this.controlData.getPrintTwoUpFlag(); 
        if (fieldKey.equals(SEND_TO_DISCONNECTED_ONLY)) return this.controlData.getSendToDisconnectedOnlyFlag(); 
        if (fieldKey.equals(SEND_TO_SUSPENDED_ONLY)) return this.controlData.getSendToSuspendedOnlyFlag(); 
        if (fieldKey.equals(SEQUENCE)) return this.controlData.getSequence(); 
        if (fieldKey.equals(SEND_TEXT)) return this.controlData.getSendTextFlag(); 
        if (fieldKey.equals(SEND_EMAIL)) return this.controlData.getSendEmailFlag(); 
    	// Keys with no typed form here, such as NAME, NOTICE_COMMENT, MIN_BALANCE_AGE_TEXT and
    	// NOTICE_CONTROL_KEY, come back as getV strings, and unknown keys reach the superclass
    	// through getV.
    	return getV(fieldKey);
    }

    /**
     * Writes a value by checking its runtime type first and its key second. A key that does not
     * match the value's type branch is ignored here but is still passed to the superclass at the
     * end. Each branch compares the new value with getVObject for that key and writes only when
     * they differ.
     */
    public void setV(Object o, String fieldKey) {
        if (isReadOnly()) return;
        // The debug line calls o.getClass(), so a null value throws NullPointerException before
        // any branch runs.
        DebugUtilities.debugln(" field " + fieldKey + " val " + o + " type " + o.getClass().getName());
        if (o instanceof String) {
            // For NAME and NOTICE_COMMENT, getVObject falls back to the getV string, so equals
            // compares text to text. Setting a name to its current text leaves the record and the
            // changed flag untouched.
            if (! o.equals(getVObject(fieldKey)) ) {
                if (fieldKey.equals(NAME)) {
                    this.controlData.setName((String) o);
                    setDataChanged();
                }
                else 
                if (fieldKey.equals(NOTICE_COMMENT)) {
                    this.controlData.setNoticeComment((String) o);
                    setDataChanged();
                }
            }
        }
        else 
        if (o instanceof BigDecimal || o instanceof Integer) {
            // equals is type-strict: an Integer 5 equals a stored Integer 5 and is skipped, but
            // BigDecimal 5 never equals Integer 5. A BigDecimal given for an Integer field is
            // therefore always converted and written, and the element is marked changed.
            if (! o.equals(getVObject(fieldKey)) ) {
                if (fieldKey.equals("id")) {
                    // Setting the id updates the primary key without calling setDataChanged,
                    // unlike every other field in this method.
                    this.controlData.setPrimaryKey(ConversionUtilities.toInteger(o));
                } 
                else 
                if (fieldKey.equals(CYCLE)) { 
                	this.controlData.setBillingCycle(ConversionUtilities.toInteger(o));
                	setDataChanged();
                }
                else 
                if (fieldKey.equals(CYCLE_NO)) { 
                	this.controlData.setBillingCycle(ConversionUtilities.toInteger(o));
                	setDataChanged();
                }
                else 
                if (fieldKey.equals(COMPANY_NUMBER)) { 
                	this.controlData.setCompanyNumber(ConversionUtilities.toInteger(o));
                	setDataChanged();
                }
                else 
                if (fieldKey.equals(MAX_CHAR_WIDE)) { 
                	this.controlData.setMaxCharWide(ConversionUtilities.toInteger(o));
                	setDataChanged();
                }
                else 
                if (fieldKey.equals(MAX_LINES)) { 
                	this.controlData.setMaxLines(ConversionUtilities.toInteger(o));
                	setDataChanged();
                }
                else 
                if (fieldKey.equals(MIN_BALANCE_AGE)) {
                	this.controlData.setMinBalanceAge(ConversionUtilities.toInteger(o));
                	setDataChanged();
                }
                else 
                if (fieldKey.equals(NOTICE_MIN_AMOUNT)) {
                	// The notice minimum is the only numeric field converted to BigDecimal; every
                	// other numeric key is converted to Integer.
                	this.controlData.setNoticeMinAmount(ConversionUtilities.toBigDecimal(o));
                	setDataChanged();
                }
                else 
                if (fieldKey.equals(NOTICE_TYPE)) { 
                	this.controlData.setNoticeType(ConversionUtilities.toInteger(o));
                	setDataChanged();
                }
                else 
                if (fieldKey.equals(NOTICE_TYPE_NO)) { 
                	this.controlData.setNoticeType(ConversionUtilities.toInteger(o));
                	setDataChanged();
                }
                else 
                if (fieldKey.equals(SEQUENCE)) { 
                	this.controlData.setSequence(ConversionUtilities.toInteger(o));
                	setDataChanged();
                }
            }
        }
        else 
        if (o instanceof Boolean) {
            // Boolean values go only to the flag fields. A Boolean for a non-flag key changes
            // nothing here.
            if (! o.equals(getVObject(fieldKey)) ) {
                if (fieldKey.equals(APPEAR_ON_BILL)) {
                    this.controlData.setAppearOnBillFlag((Boolean) o);
                    setDataChanged();
                }
                else 
                if (fieldKey.equals(CREATE_COMMENT_ENTRY)) { 
                	this.controlData.setCreateCommentEntryFlag((Boolean) o);
                	setDataChanged();
                }
                else 
                if (fieldKey.equals(CREATE_SUSPENSION_ENTRY)) { 
                	this.controlData.setCreateSuspensionEntryFlag((Boolean) o);
                	setDataChanged();
                }
                else 
                if (fieldKey.equals(CREATE_WRITEOFF_ADJUSTMENT)) { 
                	this.controlData.setCreateWriteOffAdjustmentFlag((Boolean) o);
                	setDataChanged();
                }
                else 
                if (fieldKey.equals(PRINT_ON_REMIT_PAGE)) { 
                	this.controlData.setPrintOnRemitPageFlag((Boolean) o);
                	setDataChanged();
                }
                else 
                if (fieldKey.equals(PRINT_TWO_COPIES)) { 
                	this.controlData.setPrintTwoCopiesFlag((Boolean) o);
                	setDataChanged();
                }
                else 
                if (fieldKey.equals(PRINT_TWO_UP)) { 
                	this.controlData.setPrintTwoUpFlag((Boolean) o);
                	setDataChanged();
                }
                else 
                if (fieldKey.equals(SEND_TO_DISCONNECTED_ONLY)) { 
                	this.controlData.setSendToDisconnectedOnlyFlag((Boolean) o);
                	setDataChanged();
                }
                else 
                if (fieldKey.equals(SEND_TO_SUSPENDED_ONLY)) { 
                	this.controlData.setSendToSuspendedOnlyFlag((Boolean) o);
                	setDataChanged();
                }
                else 
                if (fieldKey.equals(SEND_TEXT)) { 
                	this.controlData.setSendTextFlag((Boolean) o);
                	setDataChanged();
                }
                else 
                if (fieldKey.equals(SEND_EMAIL)) { 
                	this.controlData.setSendEmailFlag((Boolean) o);
                	setDataChanged();
                }
            }
        }
        else 
        if (o instanceof SuspensionSystem) {
            // A SuspensionSystem value sets the notice type from its "reminder_type_code", which
            // must be an Integer for the cast to succeed. It is compared with the suspension code
            // object getVObject returns for NOTICE_TYPE. Only NOTICE_TYPE is handled;
            // NOTICE_TYPE_NO ignores this type.
            if (! o.equals(getVObject(fieldKey)) ) {
                if (fieldKey.equals(NOTICE_TYPE)) { 
                	this.controlData.setNoticeType((Integer) ((SuspensionSystem) o).getVObject("reminder_type_code"));
                	setDataChanged();
                }
            }
        }
        else 
        if (o instanceof Cycle) {
            // A Cycle value sets the billing cycle from its "cycle_number", which must be an
            // Integer. It is compared with the cycle codes object getVObject returns for CYCLE,
            // and only the CYCLE key is handled.
            if (! o.equals(getVObject(fieldKey)) ) {
                if (fieldKey.equals(CYCLE)) { 
                	this.controlData.setBillingCycle((Integer) ((Cycle) o).getVObject("cycle_number"));
                	setDataChanged();
                }
            }
        }

        // The superclass setV runs after every call that passes the read-only check, whether or
        // not a field was written above.
        super.setV(o, fieldKey);
    }
	
}
