/*
 * Wraps a CustomerProprietaryNetworkInformationValue as a PDataElement whose fields are read and
 * written by string key. getFieldIndex maps a case-insensitive key to an int constant, and
 * getVObject, getFeildSize, setV and setVNull switch on that constant to reach typed getters and
 * setters that write through to the wrapped value. Setters mark the element changed only when the
 * stored value differs, so a record that is loaded and left alone stays unchanged. Besides stored
 * columns, some keys name derived values: the combined account number, status text, and validation
 * checks that return "valid" or null. Constructors pick the starting state: an empty new element,
 * a new record seeded from a customer search with a generated PIN and status 1, or an existing
 * record keyed by its record id and marked unchanged.
 */
package com.valvirio.cpni.data;

import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.cpni.util.CPNIUtil;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customercare.vo.CustomerProprietaryNetworkInformationValue;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class CPNI extends PDataElement implements NodeTypeNameable {

/**
 * Field indexes returned by getFieldIndex and matched by every switch below; they only need to be
 * distinct, and -1 stands for an unknown key. Indexes 118 to 128 are computed checks with no
 * setter case, so writing them through setV or setVNull does nothing.
 */
public static final int RECORDID = 100;
public static final int COMPANYNUMBER = 101;
public static final int CYCLENUMBER = 102;
public static final int ACCOUNTNUMBER = 103;
public static final int USERNAME = 104;
public static final int PASSWORD = 105;
public static final int PIN = 106;
public static final int PASSWORDHINT = 107;
public static final int STATUSCODE = 108;
public static final int PASSWORDCHANGETIME = 109;
public static final int VERIFICATIONQUESTION1 = 110;
public static final int VERIFICATIONANSWER1 = 111;
public static final int VERIFICATIONQUESTION2 = 112;
public static final int VERIFICATIONANSWER2 = 113;
public static final int VERIFICATIONQUESTION3 = 114;
public static final int VERIFICATIONANSWER3 = 115;
public static final int ACCTNO = 116;
public static final int STATUSCODEASSTRING = 117;
public static final int QUESTIONANSWERSVALID = 118;
public static final int QUESTIONANSWERSNOTDUP = 119;
public static final int PWDORPINNONEMPTY = 120;
public static final int CHECKALLOWEDCHARSPASSWORD = 121;
public static final int CHECKALLOWEDCHARSUSERNAME = 122;
public static final int CHECKMINVALCHARS = 123;
public static final int CHECKPASSWORDLENGTH = 124;
public static final int CHECKREPEATING = 125;
public static final int CHECKRESTRICTEDNAMES = 126;
public static final int CHECKUSERNAMELENGTH = 127;
public static final int CHECKUSERNAMEUNIQUE = 128;
public static final int STATUSCODE_ADJUST_FOR_WEBDISABLED = 129;
public static final int STATUSCODEASSTRING_ADJUST_FOR_WEBDISABLED = 130;

    /**
     * Holds every stored field; each getter and setter reads or writes it directly, so each
     * constructor assigns it before anything else touches it.
     */
    private CustomerProprietaryNetworkInformationValue cpniValue = null;
    /**
     * True only when built from a CustomerSearchValue, directly or through the NewCusRec
     * constructor; the other constructors leave it false.
     */
    private boolean newRecord = false;
    
    /**
     * Only stored and returned by its accessor pair; no method in this class reads it.
     */
    private boolean updatePasswordOrPin = false;
    

    /**
     * Starts from an empty value object with newRecord false and marks the element new; dbKey is
     * left as the superclass set it.
     */
    public CPNI() {
        super();
        cpniValue = new CustomerProprietaryNetworkInformationValue();
        setDataNew();
        DebugUtilities.debugln("  cpni 0 status " + getPDEStatus() + " key " + dbKey);
    }

    /**
     * Seeds company, cycle and account from the search value, generates a PIN and starts at status
     * 1, which the password checks below treat as passing. The implicit no-arg super constructor
     * still runs first. Audit information is taken from the fresh value object, and the element is
     * marked new only after the fields are filled in.
     */
    public CPNI(CustomerSearchValue csv) {

        newRecord = true;
        cpniValue = new CustomerProprietaryNetworkInformationValue();
        cpniValue.setCompanyNumber(csv.getCompanyNumber());
        cpniValue.setCycleNumber(csv.getCycleNumber());
        cpniValue.setAccountNumber(csv.getAccountNumber());
        cpniValue.setPIN(CPNIUtil.generateNewPin());
        cpniValue.setStatusCode(new Integer(1));
        setState();
        setAuditInformation(cpniValue.getAuditInformation());
        setDataNew();
        DebugUtilities.debugln("  cpni csv status " + getPDEStatus() + " key " + dbKey);
    }

    /**
     * Delegates to the CustomerSearchValue constructor, so the result is a new record with the
     * same seeding.
     */
    public CPNI(NewCusRec ncr) {
        this(ncr.getCustomerSearchValue());
    }

    /**
     * Keeps the caller's value object rather than a copy, so later setter calls change the object
     * the caller passed in. The element is marked unchanged last, after state and audit
     * information are copied, so loading an existing record does not count as an edit.
     */
    public CPNI(CustomerProprietaryNetworkInformationValue cpniValue) {
        super();
        this.cpniValue = cpniValue;
        newRecord = false;
        setState();
        dbKey = cpniValue.getRecordId(); // cpni's key is the
        // record id
        setAuditInformation(cpniValue.getAuditInformation());
        setDataUnchanged();
        DebugUtilities.debugln("  cpni pre status " + getPDEStatus() + " key " + dbKey);
    }

    public CustomerProprietaryNetworkInformationValue getCPNIValue() {
        return cpniValue;
    }

    public boolean isNewRecord() {
        return newRecord;
    }

    /**
     * Gets the index of the field for use in case statements
     */
    public static int getFieldIndex(String fieldKey) {
        if (fieldKey.equalsIgnoreCase("recordID")) {
            return RECORDID;
        } else if (fieldKey.equalsIgnoreCase("companyNumber")) {
            return COMPANYNUMBER;
        } else if (fieldKey.equalsIgnoreCase("cycleNumber")) {
            return CYCLENUMBER;
        } else if (fieldKey.equalsIgnoreCase("accountNumber")) {
            return ACCOUNTNUMBER;
        } else if (fieldKey.equalsIgnoreCase("username")) {
            return USERNAME;
        } else if (fieldKey.equalsIgnoreCase("password")) {
            return PASSWORD;
        } else if (fieldKey.equalsIgnoreCase("PIN")) {
            return PIN;
        } else if (fieldKey.equalsIgnoreCase("passwordHint")) {
            return PASSWORDHINT;
        } else if (fieldKey.equalsIgnoreCase("statusCode")) {
            return STATUSCODE;
        } else if (fieldKey.equalsIgnoreCase("passwordChangeTime")) {
            return PASSWORDCHANGETIME;
        } else if (fieldKey.equalsIgnoreCase("verificationQuestion1")) {
            return VERIFICATIONQUESTION1;
        } else if (fieldKey.equalsIgnoreCase("verificationAnswer1")) {
            return VERIFICATIONANSWER1;
        } else if (fieldKey.equalsIgnoreCase("verificationQuestion2")) {
            return VERIFICATIONQUESTION2;
        } else if (fieldKey.equalsIgnoreCase("verificationAnswer2")) {
            return VERIFICATIONANSWER2;
        } else if (fieldKey.equalsIgnoreCase("verificationQuestion3")) {
            return VERIFICATIONQUESTION3;
        } else if (fieldKey.equalsIgnoreCase("verificationAnswer3")) {
            return VERIFICATIONANSWER3;
        } else if (fieldKey.equalsIgnoreCase("acctNo")) {
            return ACCTNO;
        } else if (fieldKey.equalsIgnoreCase("statusCodeAsString")) {
            return STATUSCODEASSTRING;
        } else if (fieldKey.equalsIgnoreCase("questionsAnswersValid")) {
            return QUESTIONANSWERSVALID;
        } else if (fieldKey.equalsIgnoreCase("questionsAnswersNotDup")) {
            return QUESTIONANSWERSNOTDUP;
        } else if (fieldKey.equalsIgnoreCase("passwordOrPinNonEmpty")) {
            return PWDORPINNONEMPTY;
        } else if (fieldKey.equalsIgnoreCase("checkAllowedCharsPassword")) {
            return CHECKALLOWEDCHARSPASSWORD;
        } else if (fieldKey.equalsIgnoreCase("checkAllowedCharsUsername")) {
            return CHECKALLOWEDCHARSUSERNAME;
        } else if (fieldKey.equalsIgnoreCase("checkMinValChars")) {
            return CHECKMINVALCHARS;
        } else if (fieldKey.equalsIgnoreCase("checkPasswordLength")) {
            return CHECKPASSWORDLENGTH;
        } else if (fieldKey.equalsIgnoreCase("checkRepeating")) {
            return CHECKREPEATING;
        } else if (fieldKey.equalsIgnoreCase("checkRestrictedNames")) {
            return CHECKRESTRICTEDNAMES;
        } else if (fieldKey.equalsIgnoreCase("checkUsernameLength")) {
            return CHECKUSERNAMELENGTH;
        } else if (fieldKey.equalsIgnoreCase("checkUsernameUnique")) {
            return CHECKUSERNAMEUNIQUE;
        } else if (fieldKey.equalsIgnoreCase("statusCodeAdjustForWebdisabled")) {
            return STATUSCODE_ADJUST_FOR_WEBDISABLED;
        } else if (fieldKey.equalsIgnoreCase("statusCodeAsStringAdjustForWebdisabled")) {
            return STATUSCODEASSTRING_ADJUST_FOR_WEBDISABLED;
        }
        return -1;
    }

    @Override
    public int getFeildSize(String fieldKey) {
        // Sizes follow the field's stored width, for example 2 for companyNumber, 3 for
        // cycleNumber and 7 for accountNumber. Validation keys and unknown keys have no case and
        // fall out to 50.
        int FieldIndex = getFieldIndex(fieldKey);
        switch (FieldIndex) {

        case RECORDID:
            return 10;
        case COMPANYNUMBER:
            return 2;
        case CYCLENUMBER:
            return 3;
        case ACCOUNTNUMBER:
            return 7;
        case USERNAME:
            return 30;
        case PASSWORD:
            return 30;
        case PIN:
            return 15;
        case PASSWORDHINT:
            return 250;
        case STATUSCODE:
            return 10;
        case PASSWORDCHANGETIME:
            return 26;
        case VERIFICATIONQUESTION1:
            return 250;
        case VERIFICATIONANSWER1:
            return 250;
        case VERIFICATIONQUESTION2:
            return 250;
        case VERIFICATIONANSWER2:
            return 250;
        case VERIFICATIONQUESTION3:
            return 250;
        case VERIFICATIONANSWER3:
            return 250;
        case ACCTNO:
            return 11;
        case STATUSCODEASSTRING:
            return 10;
        case STATUSCODE_ADJUST_FOR_WEBDISABLED:
            return 10;
        case STATUSCODEASSTRING_ADJUST_FOR_WEBDISABLED:
            return 10;


        }
        return 50;
    }

    @Override
    public String getV(String fieldKey) {
        // A null object becomes "", so an unknown key, a null acctNo and a missing change time all
        // read as empty strings.
        Object o = getVObject(fieldKey);
        return o == null ? "" : o.toString();
    }

    @Override
    public Object getVObject(String fieldKey) {
        // Stored fields come straight from the value object, while the acctNo, status-text and
        // check keys call methods that compute their result on each read. An unknown key returns
        // null.
        int FieldIndex = getFieldIndex(fieldKey);
        switch (FieldIndex) {

        case RECORDID:
            return getRecordID();
        case COMPANYNUMBER:
            return getCompanyNumber();
        case CYCLENUMBER:
            return getCycleNumber();
        case ACCOUNTNUMBER:
            return getAccountNumber();
        case USERNAME:
            return getUsername();
        case PASSWORD:
            return getPassword();
        case PIN:
            return getPIN();
        case PASSWORDHINT:
            return getPasswordHint();
        case STATUSCODE:
            return getStatusCode();
        case PASSWORDCHANGETIME:
            return getPasswordChangeTime();
        case VERIFICATIONQUESTION1:
            return getVerificationQuestion1();
        case VERIFICATIONANSWER1:
            return getVerificationAnswer1();
        case VERIFICATIONQUESTION2:
            return getVerificationQuestion2();
        case VERIFICATIONANSWER2:
            return getVerificationAnswer2();
        case VERIFICATIONQUESTION3:
            return getVerificationQuestion3();
        case VERIFICATIONANSWER3:
            return getVerificationAnswer3();
        case ACCTNO:
            return getAcctNo();
        case STATUSCODEASSTRING:
            return getStatusCodeAsString();
        case QUESTIONANSWERSVALID:
            return getQuestionsAnswersValid();
        case QUESTIONANSWERSNOTDUP:
            return getQuestionsAnswersNotDuplicate();
        case PWDORPINNONEMPTY:
            return getPasswordOrPinNonEmpty();
        case CHECKALLOWEDCHARSPASSWORD:
            return getCheckAllowedCharsPassword();
        case CHECKALLOWEDCHARSUSERNAME:
            return getCheckAllowedCharsUsername();
        case CHECKMINVALCHARS:
            return getCheckMinValChars();
        case CHECKPASSWORDLENGTH:
            return getCheckPasswordLength();
        case CHECKREPEATING:
            return getCheckRepeating();
        case CHECKRESTRICTEDNAMES:
            return getCheckRestrictedNames();
        case CHECKUSERNAMELENGTH:
            return getCheckUsernameLength();
        case CHECKUSERNAMEUNIQUE:
            return getCheckUsernameUnique();
        case STATUSCODE_ADJUST_FOR_WEBDISABLED:
            return getStatusCodeAdjustForWebdisabled();
        case STATUSCODEASSTRING_ADJUST_FOR_WEBDISABLED:
            return getStatusCodeAsStringAdjustForWebdisabled();
        }

        return null;

    }

    public Integer getRecordID() {
        return cpniValue.getRecordId();
    }

    public Integer getCompanyNumber() {
        return cpniValue.getCompanyNumber();
    }

    public Integer getCycleNumber() {
        return cpniValue.getCycleNumber();
    }

    public Integer getAccountNumber() {
        return cpniValue.getAccountNumber();
    }

    public String getUsername() {
        // trimToEmpty turns a null or whitespace-only value into "", so the string getters never
        // return null; the validation checks below test these results with isEmpty.
        return StringUtils.trimToEmpty(cpniValue.getUsername());

    }

    public String getPassword() {
        return StringUtils.trimToEmpty(cpniValue.getPassword());

    }

    public String getPIN() {
        return StringUtils.trimToEmpty(cpniValue.getPIN());

    }

    public String getPasswordHint() {
        return StringUtils.trimToEmpty(cpniValue.getPasswordHint());

    }

    public Integer getStatusCode() {
        return cpniValue.getStatusCode();
    }

    public String getStatusCodeAsString() {
        // The numeric status, possibly null, is passed to CPNIUtil for translation.
        return CPNIUtil.getCPNIStatusTrans(cpniValue.getStatusCode());

    }

    public Date getPasswordChangeTime() {
        return cpniValue.getPasswordChangeTime();
    }

    public String getVerificationQuestion1() {
        return StringUtils.trimToEmpty(cpniValue.getVerificationQuestion1());

    }

    public String getVerificationAnswer1() {
        return StringUtils.trimToEmpty(cpniValue.getVerificationAnswer1());

    }

    public String getVerificationQuestion2() {
        return StringUtils.trimToEmpty(cpniValue.getVerificationQuestion2());

    }

    public String getVerificationAnswer2() {
        return StringUtils.trimToEmpty(cpniValue.getVerificationAnswer2());

    }

    public String getVerificationQuestion3() {
        return StringUtils.trimToEmpty(cpniValue.getVerificationQuestion3());

    }

    public String getVerificationAnswer3() {
        return StringUtils.trimToEmpty(cpniValue.getVerificationAnswer3());

    }

    /**
     * Builds a 10-digit number from a 3-digit cycle and a 7-digit account, each left-padded with
     * zeros. For example, cycle 12 and account 3456 give "012" + "0003456", and the BigInteger is
     * 120003456 because the leading zero drops. The result is null only when both parts are null.
     */
    public BigInteger getAcctNo() {

        if (getCycleNumber() == null && getAccountNumber() == null) {
            return null;
        }
        StringBuffer buff = new StringBuffer();
        String cycl = StringUtils.leftPad(getCycleNumber().toString(), 3, '0');
        String acct = StringUtils.leftPad(getAccountNumber().toString(), 7, '0');
        buff.append(cycl);
        buff.append(acct);
        return new BigInteger(buff.toString());
    }

    
    
    /**
     * Returns the raw status when the company does not use the customer web client. Otherwise it
     * returns null for a null status, and applies the status 5 mapping described below, deciding
     * it on the trimmed password.
     */
    public Integer getStatusCodeAdjustForWebdisabled() {
        
        if(! CompanyUtilities.companyUsesCustomerWebClient()) {
            return cpniValue.getStatusCode();
        }
        
        if(cpniValue.getStatusCode() == null) {
            return null;
        }
        
        // status 5 is reported as 1 without a password, otherwise as 2
        switch (cpniValue.getStatusCode() ) {
        case 5 :
            return TextUtilities.isEmpty(getPassword()) ? new Integer(1) : new Integer(2);
        default:
            return cpniValue.getStatusCode();
        }
 
    }
        
    /**
     * Same translation as getStatusCodeAsString, but applied to the adjusted code, so a status 5
     * record can show the text of 1 or 2.
     */
    public String getStatusCodeAsStringAdjustForWebdisabled() {
        return CPNIUtil.getCPNIStatusTrans(getStatusCodeAdjustForWebdisabled());
    }
    @Override
    public void setV(Object o, String fieldKey) {
        if (o == null) {
            setVNull(fieldKey);
        }
        if (o instanceof Date) {
            setVDate(o, fieldKey);
        }
        if (o instanceof String) {
            setVString(o, fieldKey);
        }
        if (o instanceof Integer) {
            setVInteger(o, fieldKey);
        }
        if (o instanceof BigInteger) {
            setVBigInteger(o, fieldKey);

        }
    }

    /**
     * Only record id, company, cycle, account and status accept an Integer. Other keys fall
     * through with no change.
     */
    private void setVInteger(Object o, String fieldKey) {
        Integer value = (Integer) o;
        int FieldIndex = getFieldIndex(fieldKey);
        switch (FieldIndex) {
        case RECORDID:
            setRecordID(value);
            return;

        case COMPANYNUMBER:
            setCompanyNumber(value);
            return;

        case CYCLENUMBER:
            setCycleNumber(value);
            return;

        case ACCOUNTNUMBER:
            setAccountNumber(value);
            return;

        case STATUSCODE:
            setStatusCode(value);
            return;

        }

    }

    /**
     * Only acctNo takes a BigInteger, which setAcctNo splits into cycle and account.
     */
    private void setVBigInteger(Object o, String fieldKey) {
        BigInteger value = (BigInteger) o;
        int FieldIndex = getFieldIndex(fieldKey);
        switch (FieldIndex) {

        case ACCTNO:
            setAcctNo(value);
            return;

        }

    }

    /**
     * The value is trimmed before any setter sees it, so "  abc " is stored as "abc" and
     * whitespace-only input is stored as "". statusCodeAsString is converted back to a number by
     * setStatusCodeAsString.
     */
    private void setVString(Object o, String fieldKey) {
        String value = (String) o;
        value = StringUtils.trimToEmpty(value);
        int FieldIndex = getFieldIndex(fieldKey);
        switch (FieldIndex) {

        case USERNAME:
            setUsername(value);
            return;

        case PASSWORD:
            setPassword(value);
            return;

        case PIN:
            setPIN(value);
            return;

        case PASSWORDHINT:
            setPasswordHint(value);
            return;

        case VERIFICATIONQUESTION1:
            setVerificationQuestion1(value);
            return;

        case VERIFICATIONANSWER1:
            setVerificationAnswer1(value);
            return;

        case VERIFICATIONQUESTION2:
            setVerificationQuestion2(value);
            return;

        case VERIFICATIONANSWER2:
            setVerificationAnswer2(value);
            return;

        case VERIFICATIONQUESTION3:
            setVerificationQuestion3(value);
            return;

        case VERIFICATIONANSWER3:
            setVerificationAnswer3(value);
            return;

        case STATUSCODEASSTRING:
            setStatusCodeAsString(value);
            return;

        }

    }

    /**
     * Only the password change time accepts a Date.
     */
    private void setVDate(Object o, String fieldKey) {
        Date value = (Date) o;
        int FieldIndex = getFieldIndex(fieldKey);
        switch (FieldIndex) {

        case PASSWORDCHANGETIME:
            setPasswordChangeTime(value);
            return;

        }
    }

    /**
     * Covers stored fields and acctNo only. For numeric fields the setters' empty rule applies, so
     * nulling a field that is already null or 0 leaves it and the change flag alone.
     */
    public void setVNull(String fieldKey) {
        int FieldIndex = getFieldIndex(fieldKey);
        switch (FieldIndex) {

        case RECORDID:
            setRecordID(null);
            return;
        case COMPANYNUMBER:
            setCompanyNumber(null);
            return;
        case CYCLENUMBER:
            setCycleNumber(null);
            return;
        case ACCOUNTNUMBER:
            setAccountNumber(null);
            return;
        case USERNAME:
            setUsername(null);
            return;
        case PASSWORD:
            setPassword(null);
            return;
        case PIN:
            setPIN(null);
            return;
        case PASSWORDHINT:
            setPasswordHint(null);
            return;
        case STATUSCODE:
            setStatusCode(null);
            return;
        case PASSWORDCHANGETIME:
            setPasswordChangeTime(null);
            return;
        case VERIFICATIONQUESTION1:
            setVerificationQuestion1(null);
            return;
        case VERIFICATIONANSWER1:
            setVerificationAnswer1(null);
            return;
        case VERIFICATIONQUESTION2:
            setVerificationQuestion2(null);
            return;
        case VERIFICATIONANSWER2:
            setVerificationAnswer2(null);
            return;
        case VERIFICATIONQUESTION3:
            setVerificationQuestion3(null);
            return;
        case VERIFICATIONANSWER3:
            setVerificationAnswer3(null);
            return;
        case ACCTNO:
            setAcctNo(null);
            return;

        }

    }

    /**
     * Treats null and 0 as the same empty value: if both the stored and the new number are empty,
     * nothing is written. For example, stored null and new 0 keeps null with no change mark.
     * Stored 5 and new null fails the equals test, so null is stored and the element is marked
     * changed.
     */
    public void setAccountNumber(Integer accountNumber) {

        // dont fire an update if not nessary
        if (getAccountNumber() == null || getAccountNumber().intValue() == 0) {
            if (accountNumber == null || accountNumber.intValue() == 0) {
                return;
            }
        }

        if (cpniValue == null || cpniValue.getAccountNumber() == null
                || (!cpniValue.getAccountNumber().equals(accountNumber))) {
            cpniValue.setAccountNumber(accountNumber);
            setDataChanged();
        }
    }

    /**
     * Same empty rule as setAccountNumber: null and 0 are equivalent, and a change is recorded
     * only when the stored company number differs.
     */
    public void setCompanyNumber(Integer companyNumber) {

        // dont fire an update if not nessary
        if (getCompanyNumber() == null || getCompanyNumber().intValue() == 0) {
            if (companyNumber == null || companyNumber.intValue() == 0) {
                return;
            }
        }

        if (cpniValue == null || cpniValue.getCompanyNumber() == null
                || (!cpniValue.getCompanyNumber().equals(companyNumber))) {
            cpniValue.setCompanyNumber(companyNumber);
            setDataChanged();
        }
    }

    /**
     * Same empty rule as setAccountNumber, applied to the cycle number; setAcctNo relies on it
     * when splitting a combined number.
     */
    public void setCycleNumber(Integer cycleNumber) {

        // dont fire an update if not nessary
        if (getCycleNumber() == null || getCycleNumber().intValue() == 0) {
            if (cycleNumber == null || cycleNumber.intValue() == 0) {
                return;
            }
        }

        if (cpniValue == null || cpniValue.getCycleNumber() == null
                || (!cpniValue.getCycleNumber().equals(cycleNumber))) {
            cpniValue.setCycleNumber(cycleNumber);
            setDataChanged();
        }
    }

    /**
     * Same empty rule as setAccountNumber, applied to the record id that the existing-record
     * constructor uses as dbKey.
     */
    public void setRecordID(Integer recordID) {

        // dont fire an update if not nessary
        if (getRecordID() == null || getRecordID().intValue() == 0) {
            if (recordID == null || recordID.intValue() == 0) {
                return;
            }
        }

        if (cpniValue == null || cpniValue.getRecordId() == null
                || (!cpniValue.getRecordId().equals(recordID))) {
            cpniValue.setRecordId(recordID);
            setDataChanged();
        }
    }

    /**
     * Same empty rule as setAccountNumber. The status drives the bypasses in the validation
     * checks: 4 passes all of them except getPasswordOrPinNonEmpty, and 1 passes the password
     * ones.
     */
    public void setStatusCode(Integer statusCode) {

        // dont fire an update if not nessary
        if (getStatusCode() == null || getStatusCode().intValue() == 0) {
            if (statusCode == null || statusCode.intValue() == 0) {
                return;
            }
        }

        if (cpniValue == null || cpniValue.getStatusCode() == null
                || (!cpniValue.getStatusCode().equals(statusCode))) {
            cpniValue.setStatusCode(statusCode);
            setDataChanged();
        }
    }

    /**
     * The text is turned into an int by CPNIUtil and then goes through setStatusCode, so a result
     * of 0 on an empty status writes nothing.
     */
    public void setStatusCodeAsString(String statusCode) {
        setStatusCode(new Integer(CPNIUtil.getCPNIStatusAsInt(statusCode)));
    }

    /**
     * Skips the write only when the stored value is non-null and equal, so storing null over null
     * still marks the element changed. The comparison uses the raw stored value, not the trimmed
     * getter result.
     */
    public void setPassword(String password) {
        if (cpniValue.getPassword() != null && cpniValue.getPassword().equals(password)) {
            return;
        }
        cpniValue.setPassword(password);
        setDataChanged();
    }
    
    /**
     * Same write-unless-equal rule as setPassword.
     */
    public void setPasswordHint(String passwordHint) {
        if (cpniValue.getPasswordHint() != null && cpniValue.getPasswordHint().equals(passwordHint)) {
            return;
        }
        cpniValue.setPasswordHint(passwordHint);
        setDataChanged();
    }

    /**
     * Same write-unless-equal rule as setPassword; the PIN generated by the search constructor is
     * replaced here when a new one is set.
     */
    public void setPIN(String PIN) {
        if (cpniValue.getPIN() != null && cpniValue.getPIN().equals(PIN)) {
            return;
        }
        cpniValue.setPIN(PIN);
        setDataChanged();
    }

    /**
     * Same write-unless-equal rule as setPassword; the username checks below read the trimmed
     * result.
     */
    public void setUsername(String username) {
        if (cpniValue.getUsername() != null && cpniValue.getUsername().equals(username)) {
            return;
        }
        cpniValue.setUsername(username);
        setDataChanged();
    }

    /**
     * Same write-unless-equal rule as setPassword, applied to each of the three answers and
     * questions below.
     */
    public void setVerificationAnswer1(String verificationAnswer1) {
        if (cpniValue.getVerificationAnswer1() != null
                && cpniValue.getVerificationAnswer1().equals(verificationAnswer1)) {
            return;
        }
        cpniValue.setVerificationAnswer1(verificationAnswer1);
        setDataChanged();
    }

    public void setVerificationAnswer2(String verificationAnswer2) {
        if (cpniValue.getVerificationAnswer2() != null
                && cpniValue.getVerificationAnswer2().equals(verificationAnswer2)) {
            return;
        }
        cpniValue.setVerificationAnswer2(verificationAnswer2);
        setDataChanged();
    }

    public void setVerificationAnswer3(String verificationAnswer3) {
        if (cpniValue.getVerificationAnswer3() != null
                && cpniValue.getVerificationAnswer3().equals(verificationAnswer3)) {
            return;
        }
        cpniValue.setVerificationAnswer3(verificationAnswer3);
        setDataChanged();
    }

    public void setVerificationQuestion1(String verificationQuestion1) {
        if (cpniValue.getVerificationQuestion1() != null
                && cpniValue.getVerificationQuestion1().equals(verificationQuestion1)) {
            return;
        }
        cpniValue.setVerificationQuestion1(verificationQuestion1);
        setDataChanged();
    }

    public void setVerificationQuestion2(String verificationQuestion2) {
        if (cpniValue.getVerificationQuestion2() != null
                && cpniValue.getVerificationQuestion2().equals(verificationQuestion2)) {
            return;
        }
        cpniValue.setVerificationQuestion2(verificationQuestion2);
        setDataChanged();
    }

    public void setVerificationQuestion3(String verificationQuestion3) {
        if (cpniValue.getVerificationQuestion3() != null
                && cpniValue.getVerificationQuestion3().equals(verificationQuestion3)) {
            return;
        }
        cpniValue.setVerificationQuestion3(verificationQuestion3);
        setDataChanged();
    }

    /**
     * Any non-null date is stored as a new Timestamp built from its milliseconds, so the value
     * object never holds the caller's Date instance.
     */
    public void setPasswordChangeTime(Date passwordChangeTime) {

        if (cpniValue.getPasswordChangeTime() != null
                && cpniValue.getPasswordChangeTime().equals(passwordChangeTime)) {
            return;
        }
        cpniValue.setPasswordChangeTime(passwordChangeTime == null ? null : new Timestamp(passwordChangeTime.getTime()));
        setDataChanged();
    }

    /**
     * Uses the same empty rule as the numeric setters, computing the current value from cycle and
     * account through getAcctNo.
     */
    public void setAcctNo(BigInteger acctNo) {

        // dont fire an update if not nessary
        if (getAcctNo() == null || getAcctNo().intValue() == 0) {
            if (acctNo == null || acctNo.intValue() == 0) {
                return;
            }
        }

        // An equal combined number returns before the split, so neither part setter runs and
        // nothing is marked changed.
        if (getAcctNo() != null && getAcctNo().equals(acctNo)) {
            return;
        }

        if (acctNo == null) {
            setCycleNumber(null);
            setAccountNumber(null);
        } else {
            // Pads to 10 digits, then the first 3 become the cycle and the rest the account. For
            // example, 120003456 becomes "0120003456", which gives cycle 12 and account 3456. Each
            // part setter marks its own change, and the element is then marked changed once more
            // either way.
            String valS = acctNo.toString();
            valS = StringUtils.leftPad(valS, 10, '0');
            setCycleNumber(new Integer(valS.substring(0, 3)));
            setAccountNumber(new Integer(valS.substring(3)));
        }
        setDataChanged();
    }

    @Override
    public String getGroup() {
        return "cus_admin";
    }

    @Override
    public String getElementName() {
        return "cpni";
    }

    /**
     * Reports the element name as the node name for NodeTypeNameable, so both read "cpni".
     */
    @Override
    public String getNodeName() {
        return getElementName();
    }

    /**
     * The array length comes from CPNIUtil.getNumberOfQuestions. Positions past the third get null
     * from getQuestion, while the first three are never null because they are trimmed to empty.
     */
    public String[] getQuestions() {
        int size = CPNIUtil.getNumberOfQuestions();
        String ret[] = new String[size];
        for (int i = 0; i < size; i++) {
            ret[i] = getQuestion(i);
        }
        return ret;
    }

    public String getQuestion() {
        return getQuestion(0);
    }

    /**
     * Maps a zero-based index to the three stored questions. Any other index, including negatives,
     * returns null.
     */
    public String getQuestion(int index) {
        switch (index) {
        case 0:
            return getVerificationQuestion1();
        case 1:
            return getVerificationQuestion2();
        case 2:
            return getVerificationQuestion3();
        default:
            return null;
        }
    }

    /**
     * Same sizing as getQuestions, with answers in place of questions.
     */
    public String[] getAnswers() {
        int size = CPNIUtil.getNumberOfQuestions();
        String ret[] = new String[size];
        for (int i = 0; i < size; i++) {
            ret[i] = getAnswer(i);
        }
        return ret;
    }

    public String getAnswer() {
        return getAnswer(0);
    }

    /**
     * Zero-based like getQuestion, returning null outside 0 to 2.
     */
    public String getAnswer(int index) {
        switch (index) {
        case 0:
            return getVerificationAnswer1();
        case 1:
            return getVerificationAnswer2();
        case 2:
            return getVerificationAnswer3();
        default:
            return null;
        }
    }

    /**
     * Status 4 passes without checks. The switch has no breaks on purpose: a count of 3 checks
     * pair 3, then falls into pair 2 and then pair 1, and a count of 2 checks pairs 2 and 1. Any
     * blank question or answer returns null. A count outside 1 to 3 returns "valid" with nothing
     * checked.
     */
    public String getQuestionsAnswersValid() {

        Integer status = getStatusCode();

        if (status != null && (status.intValue() == 4)) {
            return "valid";
        }

        int noRequired = CPNIUtil.getNumberOfQuestions();
        switch (noRequired) {
        case 3:
            if (TextUtilities.isEmpty(StringUtils.trimToEmpty(getVerificationAnswer3()))) {
                return null;
            }
            if (TextUtilities.isEmpty(StringUtils.trimToEmpty(getVerificationQuestion3()))) {
                return null;
            }
        case 2:
            if (TextUtilities.isEmpty(StringUtils.trimToEmpty(getVerificationAnswer2()))) {
                return null;
            }
            if (TextUtilities.isEmpty(StringUtils.trimToEmpty(getVerificationQuestion2()))) {
                return null;
            }
        case 1:
            if (TextUtilities.isEmpty(StringUtils.trimToEmpty(getVerificationAnswer1()))) {
                return null;
            }
            if (TextUtilities.isEmpty(StringUtils.trimToEmpty(getVerificationQuestion1()))) {
                return null;
            }

        }
        return "valid";
    }

    /**
     * Questions are compared trimmed and case-insensitive, so "Pet?" and " pet? " count as
     * duplicates, and so do two blank questions. With a count of 3 it compares 3 with 2 and 3 with
     * 1, then falls through to compare 2 with 1. A count of 1 or any other count passes.
     */
    public String getQuestionsAnswersNotDuplicate() {

        Integer status = getStatusCode();

        if (status != null && (status.intValue() == 4)) {
            return "valid";
        }

        int noRequired = CPNIUtil.getNumberOfQuestions();

        switch (noRequired) {
        case 3:
            if (StringUtils.trimToEmpty(getVerificationQuestion3()).equalsIgnoreCase(
                    StringUtils.trimToEmpty(getVerificationQuestion2()))) {
                return null;
            }
            if (StringUtils.trimToEmpty(getVerificationQuestion3()).equalsIgnoreCase(
                    StringUtils.trimToEmpty(getVerificationQuestion1()))) {
                return null;
            }
        case 2:
            if (StringUtils.trimToEmpty(getVerificationQuestion2()).equalsIgnoreCase(
                    StringUtils.trimToEmpty(getVerificationQuestion1()))) {
                return null;
            }
        }

        return "valid";
    }

    /**
     * Has no status bypass: it returns null only when both the trimmed password and the trimmed
     * PIN are blank.
     */
    public String getPasswordOrPinNonEmpty() {

        boolean w = TextUtilities.isEmpty(StringUtils.trimToEmpty(getPassword()));
        boolean i = TextUtilities.isEmpty(StringUtils.trimToEmpty(getPIN()));
        return (w && i) ? null : "valid" ;
        
    }

    /**
     * Password checks pass for status 4 or 1. A record built by the search constructor starts at
     * 1, so it passes without a password. Otherwise a blank password fails before CPNIUtil is
     * asked about its characters.
     */
    public String getCheckAllowedCharsPassword() {
        Integer status = getStatusCode();
        if (status != null && (status.intValue() == 4)) {
            return "valid";
        }
        if (status != null && (status.intValue() == 1)) {
            return "valid";
        }
        if (TextUtilities.isEmpty(getPassword())) {
            return null;
        }
        return CPNIUtil.checkAllowedCharsPassword(getPassword()) ? "valid" : null;
    }

    /**
     * Username checks bypass only status 4, so a blank username fails even at status 1.
     */
    public String getCheckAllowedCharsUsername() {
        Integer status = getStatusCode();
        if (status != null && (status.intValue() == 4)) {
            return "valid";
        }
        if (TextUtilities.isEmpty(getUsername())) {
            return null;
        }
        return CPNIUtil.checkAllowedCharsUsername(getUsername()) ? "valid" : null;
    }

    /**
     * Same status 4 or 1 bypass and blank-password failure as getCheckAllowedCharsPassword, then
     * the minimum check from CPNIUtil.
     */
    public String getCheckMinValChars() {
        Integer status = getStatusCode();
        if (status != null && (status.intValue() == 4)) {
            return "valid";
        }
        if (status != null && (status.intValue() == 1)) {
            return "valid";
        }
        if (TextUtilities.isEmpty(getPassword())) {
            return null;
        }
        return CPNIUtil.checkMinValChars(getPassword()) ? "valid" : null;
    }

    /**
     * Same bypass pattern as the other password checks, with the length rule left to CPNIUtil.
     */
    public String getCheckPasswordLength() {
        Integer status = getStatusCode();
        if (status != null && (status.intValue() == 4)) {
            return "valid";
        }
        if (status != null && (status.intValue() == 1)) {
            return "valid";
        }
        if (TextUtilities.isEmpty(getPassword())) {
            return null;
        }
        return CPNIUtil.checkPasswordLength(getPassword()) ? "valid" : null;
    }

    /**
     * Same bypass pattern as the other password checks, with the repetition rule left to CPNIUtil.
     */
    public String getCheckRepeating() {
        Integer status = getStatusCode();
        if (status != null && (status.intValue() == 4)) {
            return "valid";
        }
        if (status != null && (status.intValue() == 1)) {
            return "valid";
        }
        if (TextUtilities.isEmpty(getPassword())) {
            return null;
        }
        return CPNIUtil.checkRepeating(getPassword()) ? "valid" : null;
    }

    /**
     * Same status 4 bypass and blank-username failure as getCheckAllowedCharsUsername.
     */
    public String getCheckRestrictedNames() {
        Integer status = getStatusCode();
        if (status != null && (status.intValue() == 4)) {
            return "valid";
        }
        if (TextUtilities.isEmpty(getUsername())) {
            return null;
        }
        return CPNIUtil.checkRestrictedNames(getUsername()) ? "valid" : null;
    }

    /**
     * Same username bypass pattern; the length limits live in CPNIUtil.
     */
    public String getCheckUsernameLength() {
        Integer status = getStatusCode();
        if (status != null && (status.intValue() == 4)) {
            return "valid";
        }

        if (TextUtilities.isEmpty(getUsername())) {
            return null;
        }

        return CPNIUtil.checkUsernameLength(getUsername()) ? "valid" : null;
    }

    /**
     * Passes this record's cycle and account numbers along with the trimmed username, so CPNIUtil
     * can judge uniqueness against this account.
     */
    public String getCheckUsernameUnique() {
        Integer status = getStatusCode();
        if (status != null && (status.intValue() == 4)) {
            return "valid";
        }
        if (TextUtilities.isEmpty(getUsername())) {
            return null;
        }
        return CPNIUtil.checkUsernameUnique(getCycleNumber(), getAccountNumber(), getUsername()) ? "valid"
                : null;
    }

    /**
     * Returns the flag as last set by setUpdatePasswordOrPin; it starts false and no other method
     * here changes it.
     */
    public boolean isUpdatePasswordOrPin() {
        return updatePasswordOrPin;
    }

    public void setUpdatePasswordOrPin(boolean updatePasswordOrPin) {
        this.updatePasswordOrPin = updatePasswordOrPin;
    }
}
