/*
 * Presents one customer account record as a generic, field-keyed data element so screens and
 * validators can read and write it by name. String keys become integer indexes in getFieldIndex.
 * getVObject and setV then dispatch on those indexes to typed getters and setters. Nearly all
 * values live in the wrapped AccountValue; the bank draft fields live in a separate
 * BankDraftValue. Every setter skips writes that change nothing and otherwise calls
 * setDataChanged. The alert comment is loaded lazily, and the *Valid getters return "valid" or
 * null for each rule.
 */
package com.valvirio.customer.data;

import com.valvirio.billing.data.Country;
import com.valvirio.billing.data.CreditLevel;
import com.valvirio.billing.data.Currency;
import com.valvirio.billing.data.SuspensionSystem;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.util.CommentsUtil;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.BankDraftValue;
import com.valvirio.data.PDataElement;
import com.valvirio.data.XNames;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DateUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.HasUserDefinedFields;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ValidationUtil;

import java.awt.Component;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Inherits dbKey, state handling, audit information and the changed/unchanged flags from
 * PDataElement. HasUserDefinedFields is met by the two udf methods, which map slot numbers to keys
 * and lengths.
 */
public class CustomerMaster extends PDataElement implements HasUserDefinedFields
{
	/**
	 * Each constant is an index that getFieldIndex returns and the switch statements dispatch on.
	 * They must stay distinct, because a repeated value would be a duplicate case label and the
	 * switches would not compile.
	 */
	public static final int RECORDSTATUS = 100;
	public static final int COMPANYNUMBER = 101;
	public static final int CYCLENO = 102;
	public static final int BILLINGACCT = 103;
	public static final int DISCONNECTDATE = 104;
	public static final int FIRSTNAME = 105;
	public static final int LASTNAME = 106;
	public static final int ACCTTYPE = 107;
	public static final int ADDRLN1 = 108;
	public static final int ADDRLN2 = 109;
	public static final int ADDRLN3 = 110;
	public static final int CITY = 111;
	public static final int STATE = 112;
	public static final int ZIP = 113;
	public static final int CONTACTNPA = 114;
	public static final int CONTACTNXX = 115;
	public static final int CONTACTLINE = 116;
	public static final int SENDREMINDER = 117;
	public static final int CREDITRATING = 118;
	public static final int BILLTOCREDITCARD = 119;
	public static final int CREDITCARDNO = 120;
	public static final int CREDITCARDNAME = 121;
	public static final int CREDITCARDEXPIREDATE = 122;
	public static final int CREDITCARDLIMIT = 123;
	public static final int ACCEPTCHECKS = 124;
	public static final int CHARGEINTERESTPASTDUE = 125;
	public static final int PAYMENTINTERVAL = 126;
	public static final int REMINDERTYPE = 127;
	public static final int SOCIALSECNO = 128;
	public static final int COPIESOFBILL = 129;
	public static final int CONTACTNAME = 130;
	public static final int SICCODE = 131;
	public static final int PRINTANUMBER = 132;
	public static final int PRINTPAPERBILL = 133;
	public static final int PRINTELECBILL = 134;	
	public static final int CREATEDBYUSER = 135;
	public static final int CREATEDDATE = 136;
	public static final int MODIFIEDUSER = 137;
	public static final int MODIFIEDDATE = 138;
	public static final int MARKETCODE = 139;
	public static final int MISCTAXCODE1 = 140;
	public static final int MISCTAXCODE2 = 141;
	public static final int MISCTAXCODE3 = 142;
	public static final int MISCTAXCODE4 = 143;
	public static final int MISCTAXCODE5 = 144;
	public static final int MISCTAXCODE6 = 145;
	public static final int MISCTAXCODE7 = 146;
	public static final int MISCTAXCODE8 = 147;
	public static final int MISCTAXCODE9 = 148;
	public static final int MISCTAXCODEA = 149;
	public static final int MISCTAXCODEB = 150;
	public static final int MISCTAXCODEC = 151;
	public static final int MISCTAXCODED = 152;
	public static final int MISCTAXCODEE = 153;
	public static final int BIRTHDAT = 154;
	public static final int CONTACT2NPA = 155;
	public static final int CONTACT2NXX = 156;
	public static final int CONTACT2LINE = 157;
	public static final int AUTHORIZEDNAME1 = 158;
	public static final int AUTHORIZEDNAME2 = 159;
	public static final int AUTHORIZEDNAME3 = 160;
	public static final int DRIVERSLICENSE = 161;
	public static final int EXPORTED = 162;
	/**
	 * The numbering jumps from 162 to 183 here. No index in between is used by this class, so new
	 * fields can take those values without clashing.
	 */
	public static final int CREDITMAXAMOUNT = 183;
	public static final int EMAILADDR = 184;
	public static final int PREPAYACCT = 185;
	public static final int PREPAYDUEDATE = 186;
	public static final int PREPAYRENEWDAYS = 187;
	public static final int BANKACCOUNTNUMBER = 188;
	public static final int TRANSITROUTINGNUMBER = 189;
	public static final int CHECKING = 190;
	public static final int MAXIMUMAMOUNTTODRAFT = 191;
	public static final int CONTACTPHONE = 192;
	public static final int CONTACT2PHONE = 193;
	/**
	 * Value 195 is skipped. PRINTANUMBERS uses 196 and is the Y/N string view of PRINTANUMBER.
	 */
	public static final int ACCTNO = 194;
	public static final int PRINTANUMBERS = 196;
	public static final int ALERTMESSAGE = 197;
	public static final int EXPORTEDFLAG = 198;
	public static final int DELETEDDATE = 199;
	public static final int UPDATEDDATE =  200;
	public static final int DELETED = 201;
	public static final int DELETEDBY = 202;
	public static final int RECORDID = 203;
	public static final int PRIMARYKEY = 204;
	public static final int UPDATEDBY = 205;	
	public static final int PAYBYACH = 206;
	public static final int BANKACCOUNTNUMBERVALID = 207;
	public static final int TRANSITROUTINGNUMBERVALID = 208;
	public static final int MAXIMUMAMOUNTTODRAFTVALID = 209;
	public static final int CREDITCARDNOVALID = 210;
	public static final int CREDITCARDNAMEVALID = 211;
	public static final int CREDITCARDEXPIREDATEVALID = 212;
	public static final int CREDITCARDLIMITVALID = 213;
	public static final int CREDITMAXAMOUNTVALID = 214;
	public static final int BANKACCOUNTNUMBERNUMERIC = 215;
	public static final int ADDRESSCHANGEDATE = 216;
	public static final int EMAILCHANGEDATE = 217;
	public static final int MARKETOPTOUT = 218;
	/**
	 * Read-only index. getVObject answers it with the "ccc-aaaaaaa" string from getAcctNoAsString,
	 * and no setV branch writes it.
	 */
	public static final int CYCLEACCOUNTASSTRING = 219;
	public static final int CREDITCARDEXPIREYEAR = 220;
	/**
	 * The four indexes from PRINTEBILLVALID to AUTOPAYVALID, like the other *VALID ones above,
	 * only have getters. Each answers "valid" or null and has no setV path.
	 */
	public static final int PRINTEBILLVALID = 221;
	public static final int EBILLNOTIFYVALID = 222;
	public static final int EMAILADDRESSVALID = 223;
	public static final int AUTOPAYVALID = 224;
	/**
	 * The three international fields. getVObject turns the stored country and currency codes into
	 * objects, and setV turns Country and Currency objects back into codes.
	 */
	public static final int COUNTRY = 225;
	public static final int CURRENCY = 226;
	public static final int INTERNATIONALPOSTALCODE = 227;
	
	/**
	 * The wrapped account record. Every non-bank getter reads it and every non-bank setter writes
	 * straight into it. Because the constructor stores the reference it is given, the caller's
	 * AccountValue sees those edits too.
	 */
	private AccountValue av = null;
	
	/**
	 * Alert comment for this account. It stays null until initAlertMessage runs, either from
	 * initAuxillaryFields or lazily from getAlertMessage or getAlertMessageObject.
	 */
	private Comment alertMessage = null;
	/**
	 * UI components that have already shown the alert. A component added twice appears twice, but
	 * contains and size only care whether any entry exists.
	 */
	private List<Component> alertMsgDisplayedBy = new ArrayList<Component>();
	
	/**
	 * Bank draft record that backs the bank account, routing, checking and maximum draft fields.
	 * It is loaded or created only by initBankDraft, or replaced through setBdv.
	 */
	private BankDraftValue bdv = null;
	/**
	 * Raised by the bank draft setters so that callers can tell the draft record was edited. Only
	 * setBdvChanged can lower it again.
	 */
	private boolean bdvChanged = false;
	/**
	 * True when initBankDraft found no stored draft and built a fresh one, so callers know the
	 * record does not exist yet.
	 */
	private boolean newBankDraftValue = false;		
	
	private AddressValidation validatedAddress = null;
	
	/**
	 * Zip value captured at construction. hasZipChanged compares against it, so later setZip calls
	 * never overwrite it.
	 */
	private Integer originalZip = null;
	
	/**
	 * Builds an element with no AccountValue. av and bdv stay null, so the field getters and
	 * setters, which dereference them, cannot be used on such an instance.
	 */
	public CustomerMaster()
	{
		super();
		originalZip = XNames.INT_ZERO;
		alertMessage = null;
	}
	
	/**
	 * Steps run in a fixed order. av is assigned before anything reads it. originalZip is captured
	 * before any setter could change the zip. Auxiliary defaults are applied next.
	 * setDataUnchanged comes last so that defaults written through setters, which call
	 * setDataChanged, do not leave a freshly loaded record marked as edited.
	 */
	public CustomerMaster(final AccountValue av, boolean setAuxillaryFields)
	{
		super();
		this.av = av;
		setState();
		this.dbKey = av.getRecordId();
		this.setAuditInformation(av.getAuditInformation());
		originalZip = this.av.getAddressZIP();
		alertMessage = null;
		
		
		// When false, no alert comment is loaded and bdv stays null. Bank field access then needs
		// setBdv first, and setAlertMessage needs the alert comment loaded.
		if(setAuxillaryFields)
		{
			initAuxillaryFields();
		}
		setDataUnchanged();
	}
	
	/**
	 * Convenience form that always loads the alert comment and bank draft and applies the company
	 * and prepay defaults.
	 */
	public CustomerMaster(final AccountValue av)
	{
		this(av,true);
	}
	
	/**
	 * Clears the alert comment's changed state along with this element's own, so the two agree
	 * after a save or load.
	 */
	public void setDataUnchanged()
	{
		if(alertMessage != null)
			alertMessage.setDataUnchanged();
		super.setDataUnchanged();
	}
	
	/**
	 * Passes the enable flag to the alert comment too, so its editor is enabled or disabled
	 * together with the customer fields.
	 */
	public void setDataEnabled(boolean readEnable)
	{
		if(alertMessage != null)
			alertMessage.setDataEnabled(readEnable);
		super.setDataEnabled(readEnable);
	}
	
	/**
	 * Company number is defaulted before initBankDraft runs, because a newly built draft copies
	 * getCompanyNumber. Reversing these steps would give a new draft a null company. Missing
	 * company becomes 1 and missing prepay becomes FALSE.
	 */
	private void initAuxillaryFields()
	{
		if(this.getCompanyNumber() == null)
			setCompanyNumber(new Integer(1));
		
		if(this.getPrepayAcct() == null)
			setPrepayAcct(Boolean.FALSE);

		initAlertMessage();
		initBankDraft();
	}
	
	/**
	 * Asks DelUtil for the stored draft of this account. When none exists, it builds one keyed by
	 * a fresh PDataElement primary key, copies account, company and cycle numbers from av, marks
	 * it as checking, sets the maximum draft to 99999999, and records that the draft is new.
	 */
	private void initBankDraft()
	{
		this.bdv = DelUtil.getBankDraft(av);
		if(this.bdv == null)
		{
			this.bdv = new BankDraftValue();
			this.bdv.setPrimaryKey(PDataElement.getNextPrimaryKey());
			this.bdv.setAccountNumber(this.getBillingAcct());
			this.bdv.setCompanyNumber(this.getCompanyNumber());
			this.bdv.setCycleNumber(this.getCycleNo());
			this.bdv.setChecking(Boolean.TRUE);
			this.bdv.setMaximumAmountToDraft(new BigDecimal(99999999));
			setNewBankDraftValue(true);
		}
	}
	
	/**
	 * toString method to be used for display purposes
	 */
	public String toString()
	{
		return this.getLastName() + ", " + this.getFirstName() + ", " + this.getBillingAcct();
	}
	
	/**
	 * the account value on this customer master
	 */
	public AccountValue getAccountValue()
	{
		return this.av;
	}
	
	/**
	 * get the index for this customer master for a field name 
	 * @param fieldKey the name of the field
	 * @return the field index for the passed in field
	 */
	public int getFieldIndex(String fieldKey)
	{
		if(fieldKey.equalsIgnoreCase("recordStatus"))
		{
			return RECORDSTATUS;
		}
		else if(fieldKey.equalsIgnoreCase("companyNumber"))
		{
			return COMPANYNUMBER;
		}
		else if(fieldKey.equalsIgnoreCase("cycleNo"))
		{
			return CYCLENO;
		}
		else if(fieldKey.equalsIgnoreCase("billingAcct"))
		{
			return BILLINGACCT;
		}
		else if(fieldKey.equalsIgnoreCase("disconnectDate"))
		{
			return DISCONNECTDATE;
		}
		else if(fieldKey.equalsIgnoreCase("firstName"))
		{
			return FIRSTNAME;
		}
		else if(fieldKey.equalsIgnoreCase("lastName"))
		{
			return LASTNAME;
		}
		else if(fieldKey.equalsIgnoreCase("acctType"))
		{
			return ACCTTYPE;
		}
		else if(fieldKey.equalsIgnoreCase("addrLn1"))
		{
			return ADDRLN1;
		}
		else if(fieldKey.equalsIgnoreCase("addrLn2"))
		{
			return ADDRLN2;
		}
		else if(fieldKey.equalsIgnoreCase("addrLn3"))
		{
			return ADDRLN3;
		}
		else if(fieldKey.equalsIgnoreCase("city"))
		{
			return CITY;
		}
		else if(fieldKey.equalsIgnoreCase("state"))
		{
			return STATE;
		}
		else if(fieldKey.equalsIgnoreCase("zip"))
		{
			return ZIP;
		}
		else if(fieldKey.equalsIgnoreCase("contactNPA"))
		{
			return CONTACTNPA;
		}
		else if(fieldKey.equalsIgnoreCase("contactNXX"))
		{
			return CONTACTNXX;
		}
		else if(fieldKey.equalsIgnoreCase("contactLINE"))
		{
			return CONTACTLINE;
		}
		else if(fieldKey.equalsIgnoreCase("sendReminder"))
		{
			return SENDREMINDER;
		}
		else if(fieldKey.equalsIgnoreCase("creditRating"))
		{
			return CREDITRATING;
		}
		else if(fieldKey.equalsIgnoreCase("billToCreditCard"))
		{
			return BILLTOCREDITCARD;
		}
		else if(fieldKey.equalsIgnoreCase("creditCardNo"))
		{
			return CREDITCARDNO;
		}
		else if(fieldKey.equalsIgnoreCase("creditCardName"))
		{
			return CREDITCARDNAME;
		}
		else if(fieldKey.equalsIgnoreCase("creditCardExpireDate"))
		{
			return CREDITCARDEXPIREDATE;
		}
		else if(fieldKey.equalsIgnoreCase("creditCardExpireYear"))
		{
			return CREDITCARDEXPIREYEAR;
		}
		
		else if(fieldKey.equalsIgnoreCase("creditCardLimit"))
		{
			return CREDITCARDLIMIT;
		}
		else if(fieldKey.equalsIgnoreCase("acceptChecks"))
		{
			return ACCEPTCHECKS;
		}
		else if(fieldKey.equalsIgnoreCase("chargeInterestPastDue"))
		{
			return CHARGEINTERESTPASTDUE;
		}
		else if(fieldKey.equalsIgnoreCase("paymentInterval"))
		{
			return PAYMENTINTERVAL;
		}
		else if(fieldKey.equalsIgnoreCase("reminderType"))
		{
			return REMINDERTYPE;
		}
		else if(fieldKey.equalsIgnoreCase("socialSecNo"))
		{
			return SOCIALSECNO;
		}
		else if(fieldKey.equalsIgnoreCase("copiesOfBill"))
		{
			return COPIESOFBILL;
		}
		else if(fieldKey.equalsIgnoreCase("contactName"))
		{
			return CONTACTNAME;
		}
		else if(fieldKey.equalsIgnoreCase("sicCode"))
		{
			return SICCODE;
		}
		else if(fieldKey.equalsIgnoreCase("printANumber"))
		{
			return PRINTANUMBER;
		}
		else if(fieldKey.equalsIgnoreCase("printANumberS"))
		{
			return PRINTANUMBERS;
		}
		else if(fieldKey.equalsIgnoreCase("printPaperBill"))
		{
			return PRINTPAPERBILL;
		}
		else if(fieldKey.equalsIgnoreCase("printElecBill"))
		{
			return PRINTELECBILL;
		}
		else if(fieldKey.equalsIgnoreCase("createdByUser"))
		{
			return CREATEDBYUSER;
		}
		else if(fieldKey.equalsIgnoreCase("createdDate"))
		{
			return CREATEDDATE;
		}
		else if(fieldKey.equalsIgnoreCase("modifiedUser"))
		{
			return MODIFIEDUSER;
		}
		else if(fieldKey.equalsIgnoreCase("modifiedDate"))
		{
			return MODIFIEDDATE;
		}
		else if(fieldKey.equalsIgnoreCase("marketCode"))
		{
			return MARKETCODE;
		}
		else if(fieldKey.equalsIgnoreCase("miscTaxCode1"))
		{
			return MISCTAXCODE1;
		}
		else if(fieldKey.equalsIgnoreCase("miscTaxCode2"))
		{
			return MISCTAXCODE2;
		}
		else if(fieldKey.equalsIgnoreCase("miscTaxCode3"))
		{
			return MISCTAXCODE3;
		}
		else if(fieldKey.equalsIgnoreCase("miscTaxCode4"))
		{
			return MISCTAXCODE4;
		}
		else if(fieldKey.equalsIgnoreCase("miscTaxCode5"))
		{
			return MISCTAXCODE5;
		}
		else if(fieldKey.equalsIgnoreCase("miscTaxCode6"))
		{
			return MISCTAXCODE6;
		}
		else if(fieldKey.equalsIgnoreCase("miscTaxCode7"))
		{
			return MISCTAXCODE7;
		}
		else if(fieldKey.equalsIgnoreCase("miscTaxCode8"))
		{
			return MISCTAXCODE8;
		}
		else if(fieldKey.equalsIgnoreCase("miscTaxCode9"))
		{
			return MISCTAXCODE9;
		}
		else if(fieldKey.equalsIgnoreCase("miscTaxCodeA"))
		{
			return MISCTAXCODEA;
		}
		else if(fieldKey.equalsIgnoreCase("miscTaxCodeB"))
		{
			return MISCTAXCODEB;
		}
		else if(fieldKey.equalsIgnoreCase("miscTaxCodeC"))
		{
			return MISCTAXCODEC;
		}
		else if(fieldKey.equalsIgnoreCase("miscTaxCodeD"))
		{
			return MISCTAXCODED;
		}
		else if(fieldKey.equalsIgnoreCase("miscTaxCodeE"))
		{
			return MISCTAXCODEE;
		}
		else if(fieldKey.equalsIgnoreCase("birthDat"))
		{
			return BIRTHDAT;
		}
		else if(fieldKey.equalsIgnoreCase("contact2NPA"))
		{
			return CONTACT2NPA;
		}
		else if(fieldKey.equalsIgnoreCase("contact2NXX"))
		{
			return CONTACT2NXX;
		}
		else if(fieldKey.equalsIgnoreCase("contact2LINE"))
		{
			return CONTACT2LINE;
		}
		else if(fieldKey.equalsIgnoreCase("authorizedName1"))
		{
			return AUTHORIZEDNAME1;
		}
		else if(fieldKey.equalsIgnoreCase("authorizedName2"))
		{
			return AUTHORIZEDNAME2;
		}
		else if(fieldKey.equalsIgnoreCase("authorizedName3"))
		{
			return AUTHORIZEDNAME3;
		}
		else if(fieldKey.equalsIgnoreCase("driversLicense"))
		{
			return DRIVERSLICENSE;
		}
		else if(fieldKey.equalsIgnoreCase("exported"))
		{
			return EXPORTED;
		}
		else if(fieldKey.equalsIgnoreCase("creditMaxAmount"))
		{
			return CREDITMAXAMOUNT;
		}
		else if(fieldKey.equalsIgnoreCase("emailAddr"))
		{
			return EMAILADDR;
		}
		else if(fieldKey.equalsIgnoreCase("prepayAcct"))
		{
			return PREPAYACCT;
		}
		else if(fieldKey.equalsIgnoreCase("prepayDueDate"))
		{
			return PREPAYDUEDATE;
		}
		else if(fieldKey.equalsIgnoreCase("prepayRenewDays"))
		{
			return PREPAYRENEWDAYS;
		}
		else if(fieldKey.equalsIgnoreCase("bankAccountNumber"))
		{
			return BANKACCOUNTNUMBER;
		}
		else if(fieldKey.equalsIgnoreCase("transitRoutingNumber"))
		{
			return TRANSITROUTINGNUMBER;
		}
		else if(fieldKey.equalsIgnoreCase("checking"))
		{
			return CHECKING;
		}
		else if(fieldKey.equalsIgnoreCase("maximumAmountToDraft"))
		{
			return MAXIMUMAMOUNTTODRAFT;
		}
		else if(fieldKey.equalsIgnoreCase("contactPhone"))
		{
			return CONTACTPHONE;
		}
		else if(fieldKey.equalsIgnoreCase("contact2Phone"))
		{
			return CONTACT2PHONE;
		}
		else if(fieldKey.equalsIgnoreCase("acctNo"))
		{
			return ACCTNO;
		}
		else if(fieldKey.equalsIgnoreCase("alertMessage"))
		{
			return ALERTMESSAGE;
		}
		else if(fieldKey.equalsIgnoreCase("exportedFlag"))
		{
			return EXPORTEDFLAG;
		}
		else if(fieldKey.equalsIgnoreCase("deletedDate"))
		{
			return DELETEDDATE;
		}
		else if(fieldKey.equalsIgnoreCase("updatedDate"))
		{
			return UPDATEDDATE;
		}
		else if(fieldKey.equalsIgnoreCase("deleted"))
		{
			return DELETED;
		}
		else if(fieldKey.equalsIgnoreCase("deletedBy"))
		{
			return DELETEDBY;
		}
		else if(fieldKey.equalsIgnoreCase("recordId"))
		{
			return RECORDID;
		}
		else if(fieldKey.equalsIgnoreCase("primaryKey"))
		{
			return PRIMARYKEY;
		}
		else if(fieldKey.equalsIgnoreCase("updatedBy"))
		{
			return UPDATEDBY;
		}
		else if(fieldKey.equalsIgnoreCase("payByACH"))
		{
			return PAYBYACH;
		}
		else if(fieldKey.equalsIgnoreCase("bankAccountNumberValid"))
		{
			return BANKACCOUNTNUMBERVALID;
		}
		else if(fieldKey.equalsIgnoreCase("transitRoutingNumberValid"))
		{
			return TRANSITROUTINGNUMBERVALID;
		}
		else if(fieldKey.equalsIgnoreCase("maximumAmountToDraftValid"))
		{
			return MAXIMUMAMOUNTTODRAFTVALID;
		}
		else if(fieldKey.equalsIgnoreCase("creditCardNoValid"))
		{
			return CREDITCARDNOVALID;
		}
		else if(fieldKey.equalsIgnoreCase("creditCardnameValid"))
		{
			return CREDITCARDNAMEVALID;
		}
		else if(fieldKey.equalsIgnoreCase("creditCardExpireDateValid"))
		{
			return CREDITCARDEXPIREDATEVALID;
		}
		else if(fieldKey.equalsIgnoreCase("creditCardLimitValid"))
		{
			return CREDITCARDLIMITVALID;
		}
		else if(fieldKey.equalsIgnoreCase("creditMaxAmountValid"))
		{
			return CREDITMAXAMOUNTVALID;
		}
		else if(fieldKey.equalsIgnoreCase("bankAccountNumberNumeric"))
		{
			return BANKACCOUNTNUMBER;
		}
		else if(fieldKey.equalsIgnoreCase("addressChangeDate"))
		{
			return ADDRESSCHANGEDATE;
		}
		else if(fieldKey.equalsIgnoreCase("emailChangeDate"))
		{
			return EMAILCHANGEDATE;
		}
		else if(fieldKey.equalsIgnoreCase("marketOptOut"))
		{
			return MARKETOPTOUT;
		}
		else if(fieldKey.equalsIgnoreCase("cycleAccountAsString"))
		{
			return CYCLEACCOUNTASSTRING;
		}
		else if(fieldKey.equalsIgnoreCase("printEBillValid"))
		{
			return PRINTEBILLVALID;
		}
		else if(fieldKey.equalsIgnoreCase("eBillNotifyValid"))
		{
			return EBILLNOTIFYVALID;
		}
		else if(fieldKey.equalsIgnoreCase("eMailAddressValid"))
		{
			return EMAILADDRESSVALID;
		}
		else if(fieldKey.equalsIgnoreCase("autoPayValid"))
		{
			return AUTOPAYVALID;
		}
		else if("country".equalsIgnoreCase(fieldKey)) {
			return COUNTRY;
		}
		else if("currency".equalsIgnoreCase(fieldKey)) {
			return CURRENCY;
		}
		else if("internationalPostalCode".equalsIgnoreCase(fieldKey)) {
			return INTERNATIONALPOSTALCODE;
		}
		
		// -1 is the shared "no such field" result. getFeildSize maps it to 50, getVObject to null,
		// and every setV helper returns without writing.
		return -1;
	}
	
	/**
	 * Maximum entry width per field. For example, "state" resolves to STATE and gives 2, and
	 * "alertMessage" gives 500. Unknown keys, and indexes with no case such as the *VALID ones,
	 * fall through to 50.
	 */
	public int getFeildSize(String fieldKey)
	{
		int fieldIndex = this.getFieldIndex(fieldKey);
		switch(fieldIndex)
		{
			case -1: return 50;
			case RECORDSTATUS: return 50;
			case COMPANYNUMBER:  return 2;
			case CYCLENO:  return 3;
			case BILLINGACCT:  return 7;
			case DISCONNECTDATE: return 50;
			case FIRSTNAME: return 30;
			case LASTNAME: return 30;
			case ACCTTYPE: return 1;
			case ADDRLN1: return 25;
			case ADDRLN2: return 25;
			case ADDRLN3: return 25;
			case CITY: return 20;
			case STATE: return 2;
			case ZIP: return 11;
			case CONTACTNPA: return 50;
			case CONTACTNXX: return 50;
			case CONTACTLINE: return 50;
			case SENDREMINDER: return 1;
			case CREDITRATING: return 50;
			case BILLTOCREDITCARD: return 1;
			case CREDITCARDNO: return 20;
			case CREDITCARDNAME: return 20;
			case CREDITCARDEXPIREDATE: return 14;
			case CREDITCARDLIMIT: return 14;
			case ACCEPTCHECKS: return 1;
			case CHARGEINTERESTPASTDUE: return 1;
			case PAYMENTINTERVAL: return 2;
			case REMINDERTYPE: return 2;
			case SOCIALSECNO: return 11;
			case COPIESOFBILL: return 50;
			case CONTACTNAME: return 30;
			case SICCODE: return 7;
			case PRINTANUMBER: return 1;
			case PRINTPAPERBILL: return 1;
			case PRINTELECBILL: return 1;	
			case CREATEDBYUSER: return 50;
			case CREATEDDATE: return 50;
			case MODIFIEDUSER: return 50;
			case MODIFIEDDATE: return 50;
			case MARKETCODE: return 10;
			case MISCTAXCODE1: return 3;
			case MISCTAXCODE2: return 3;
			case MISCTAXCODE3: return 3;
			case MISCTAXCODE4: return 3;
			case MISCTAXCODE5: return 3;
			case MISCTAXCODE6: return 3;
			case MISCTAXCODE7: return 3;
			case MISCTAXCODE8: return 3;
			case MISCTAXCODE9: return 3;
			case MISCTAXCODEA: return 3;
			case MISCTAXCODEB: return 3;
			case MISCTAXCODEC: return 3;
			case MISCTAXCODED: return 3;
			case MISCTAXCODEE: return 3;
			case BIRTHDAT: return 14;
			case CONTACT2NPA: return 50;
			case CONTACT2NXX: return 50;
			case CONTACT2LINE: return 50;
			case AUTHORIZEDNAME1: return 30;
			case AUTHORIZEDNAME2: return 30;
			case AUTHORIZEDNAME3: return 30;
			case DRIVERSLICENSE: return 30;
			case EXPORTED: return 50;
			case CREDITMAXAMOUNT: return 14;
			case EMAILADDR: return 50;
			case PREPAYACCT: return 1;
			case PREPAYDUEDATE: return 14;
			case PREPAYRENEWDAYS: return 3;
			case BANKACCOUNTNUMBER: return 17;
			case TRANSITROUTINGNUMBER: return 10;
			case CHECKING: return 1;
			case MAXIMUMAMOUNTTODRAFT: return 14;
			case CONTACTPHONE: return 10;
			case CONTACT2PHONE: return 10;
			case ACCTNO: return 11;
			case PRINTANUMBERS: return 1;
			case ALERTMESSAGE: return 500;
			case EXPORTEDFLAG: return 1;
			case DELETEDDATE: return 14;
			case UPDATEDDATE:  return 14;
			case DELETED:  return 1;
			case DELETEDBY:  return 50;
			case RECORDID:  return 50;
			case PRIMARYKEY:  return 50;
			case UPDATEDBY:  return 50;
			case PAYBYACH:  return 1;
			case ADDRESSCHANGEDATE: return 14;
			case EMAILCHANGEDATE: return 14;
			case MARKETOPTOUT: return 1;
			case CYCLEACCOUNTASSTRING: return 11;
			case CREDITCARDEXPIREYEAR: return 14;	
			case BANKACCOUNTNUMBERNUMERIC: return 17;
			case COUNTRY: return 3;
			case CURRENCY: return 3;
			case INTERNATIONALPOSTALCODE: return 10;
			default: return 50;
		}
	}
	
	/**
	 * Slots 1 to 20 map to "udf1" through "udf20". Any other number, such as 0 or 21, falls back
	 * to "udf1" rather than failing.
	 */
	public String getUserDefinedFieldKey(int index)
	{
		
		switch(index)
		{
			case 1: return "udf1";
			case 2: return "udf2";
			case 3: return "udf3";
			case 4: return "udf4";
			case 5: return "udf5";
			case 6: return "udf6";
			case 7: return "udf7";
			case 8: return "udf8";
			case 9: return "udf9";
			case 10: return "udf10";
			case 11: return "udf11";
			case 12: return "udf12";
			case 13: return "udf13";
			case 14: return "udf14";
			case 15: return "udf15";
			case 16: return "udf16";
			case 17: return "udf17";
			case 18: return "udf18";
			case 19: return "udf19";
			case 20: return "udf20";
			default: return "udf1";
		}
		
	}

	/**
	 * Slots below 11 allow 10 characters and all others 30. Slot 0 or a negative slot therefore
	 * also gets 10.
	 */
	public int getUserDefinedFieldMaxLength(int index)
	{
		if(index < 11)
			return 10;
		return 30;
	}
	
	/**
	 * String view of getVObject, with null shown as an empty string. Booleans come out as "true"
	 * or "false", and dates use Date.toString.
	 */
	public String getV(String fieldKey)
	{
		Object o = getVObject(fieldKey);
		return o == null ? "" : o.toString();
	}
	
	/**
	 * Returns the typed value for a key, or null for an unknown key. Country and currency are
	 * stored as codes and resolved to their billing objects here. CYCLEACCOUNTASSTRING is answered
	 * with the formatted account string, not a stored value.
	 */
	public Object getVObject(String fieldKey)
	{
		int fieldIndex = getFieldIndex(fieldKey);
		switch(fieldIndex)
		{
			case -1: return null;
			case RECORDSTATUS: return getRecordStatus();
			case COMPANYNUMBER: return getCompanyNumber();
			case CYCLENO: return getCycleNo();
			case BILLINGACCT: return getBillingAcct();
			case DISCONNECTDATE: return getDisconnectDate();
			case FIRSTNAME: return getFirstName();
			case LASTNAME: return getLastName();
			case ACCTTYPE: return getAcctType();
			case ADDRLN1: return getAddrLn1();
			case ADDRLN2: return getAddrLn2();
			case ADDRLN3: return getAddrLn3();
			case CITY: return getCity();
			case STATE: return getState();
			case ZIP: return getZip();
			case CONTACTNPA: return getContactNPA();
			case CONTACTNXX: return getContactNXX();
			case CONTACTLINE: return getContactLINE();
			case SENDREMINDER: return getSendReminder();
			case CREDITRATING: return getCreditRating();
			case BILLTOCREDITCARD: return getBillToCreditCard();
			case CREDITCARDNO: return getCreditCardNo();
			case CREDITCARDNAME: return getCreditCardName();
			case CREDITCARDEXPIREDATE: return getCreditCardExpireDate();
			case CREDITCARDEXPIREYEAR: return getCreditCardExpireYear();
			case CREDITCARDLIMIT: return getCreditCardLimit();
			case ACCEPTCHECKS: return getAcceptChecks();
			case CHARGEINTERESTPASTDUE: return getChargeInterestPastDue();
			case PAYMENTINTERVAL: return getPaymentInterval();
			case REMINDERTYPE: return getReminderType();
			case SOCIALSECNO: return getSocialSecNo();
			case COPIESOFBILL: return getCopiesOfBill();
			case CONTACTNAME: return getContactName();
			case SICCODE: return getSicCode();
			case PRINTANUMBER: return getPrintANumber();
			case PRINTANUMBERS: return getPrintANumberS();
			case PRINTPAPERBILL: return getPrintPaperBill();
			case PRINTELECBILL: return getPrintElecBill();
			case CREATEDBYUSER: return getCreatedByUser();
			case CREATEDDATE: return getCreatedDate();
			case MODIFIEDUSER: return getModifiedUser();
			case MODIFIEDDATE: return getModifiedDate();
			case MARKETCODE: return getMarketCode();
			case MISCTAXCODE1: return getMiscTaxCode1();
			case MISCTAXCODE2: return getMiscTaxCode2();
			case MISCTAXCODE3: return getMiscTaxCode3();
			case MISCTAXCODE4: return getMiscTaxCode4();
			case MISCTAXCODE5: return getMiscTaxCode5();
			case MISCTAXCODE6: return getMiscTaxCode6();
			case MISCTAXCODE7: return getMiscTaxCode7();
			case MISCTAXCODE8: return getMiscTaxCode8();
			case MISCTAXCODE9: return getMiscTaxCode9();
			case MISCTAXCODEA: return getMiscTaxCodeA();
			case MISCTAXCODEB: return getMiscTaxCodeB();
			case MISCTAXCODEC: return getMiscTaxCodeC();
			case MISCTAXCODED: return getMiscTaxCodeD();
			case MISCTAXCODEE: return getMiscTaxCodeE();
			case BIRTHDAT: return getBirthDat();
			case CONTACT2NPA: return getContact2NPA();
			case CONTACT2NXX: return getContact2NXX();
			case CONTACT2LINE: return getContact2LINE();
			case AUTHORIZEDNAME1: return getAuthorizedName1();
			case AUTHORIZEDNAME2: return getAuthorizedName2();
			case AUTHORIZEDNAME3: return getAuthorizedName3();
			case DRIVERSLICENSE: return getDriversLicense();
			case EXPORTED: return getExported();
			case CREDITMAXAMOUNT: return getCreditMaxAmount();
			case EMAILADDR: return getEmailAddr();
			case PREPAYACCT: return getPrepayAcct();
			case PREPAYDUEDATE: return getPrepayDueDate();
			case PREPAYRENEWDAYS: return getPrepayRenewDays();
			case BANKACCOUNTNUMBER: return getBankAccountNumber();
			case TRANSITROUTINGNUMBER: return getTransitRoutingNumber();
			case CHECKING: return getChecking();
			case MAXIMUMAMOUNTTODRAFT: return getMaximumAmountToDraft();
			case CONTACTPHONE: return getContactPhone();
			case CONTACT2PHONE: return getContact2Phone();
			case ACCTNO: return getAcctNo();
			case ALERTMESSAGE: return getAlertMessage();
			case EXPORTEDFLAG: return getExportedFlag();
			case DELETEDDATE: return getDeletedDate();
			case UPDATEDDATE: return getUpdatedDate();
			case DELETED: return getDeleted();
			case DELETEDBY: return getDeletedBy();
			case RECORDID: return getRecordId();
			case PRIMARYKEY: return getPrimaryKey();
			case UPDATEDBY: return getUpdatedBy();
			case PAYBYACH: return getPayByACH();
			case BANKACCOUNTNUMBERVALID: return getBankAccountNumberValid();
			case TRANSITROUTINGNUMBERVALID: return getTransitRoutingNumberValid();
			case MAXIMUMAMOUNTTODRAFTVALID: return getMaximumAmountToDraftValid();
			case CREDITCARDNOVALID: return getCreditCardNoValid();
			case CREDITCARDNAMEVALID: return getCreditCardnameValid();
			case CREDITCARDEXPIREDATEVALID: return getCreditCardExpireDateValid();
			case CREDITCARDLIMITVALID: return getCreditCardLimitValid();
			case CREDITMAXAMOUNTVALID: return getCreditMaxAmountValid();
			case BANKACCOUNTNUMBERNUMERIC: return getBankAccountNumberNumeric();
			case ADDRESSCHANGEDATE: return getAddressChangeDate();
			case EMAILCHANGEDATE: return getEmailChangeDate();
			case MARKETOPTOUT: return getMarketOptOut();
			case CYCLEACCOUNTASSTRING: return getAcctNoAsString();
			case PRINTEBILLVALID: return getPrintEBillValid();
			case EBILLNOTIFYVALID: return getEBillNotifyValid();
			case EMAILADDRESSVALID: return getEmailAddressValid();
			case AUTOPAYVALID: return getAutoPayValid();
			case COUNTRY: return BillingUtilities.getCountry(getCountry());
			case CURRENCY: return BillingUtilities.getCurrency(getCurrency());
			case INTERNATIONALPOSTALCODE: return getInternationalPostalCode();
			default: return null;
		}
		
	}
	
	/**
	 * Returns the stored account number unchanged, which may be null. getAcctNo and
	 * getAcctNoAsString build on this value together with the cycle number.
	 */
	public Integer getBillingAcct()
	{
		return av.getAccountNumber();
	}
	
	/**
	 * Boolean getters in this class turn a null stored value into false, so callers can unbox the
	 * result without a null check. The stored value itself stays null.
	 */
	public Boolean getAcceptChecks()
	{
		return av.getAcceptChecks() == null ? new Boolean(false) : av.getAcceptChecks();
	}
	
	/**
	 * String getters use trimToEmpty, so they never return null and drop surrounding spaces.
	 * Setters compare against the raw stored text, which is why setVString trims its input first
	 * to avoid spurious changes.
	 */
	public String getCity()
	{
		return StringUtils.trimToEmpty(av.getAddressCity());
	}
	
	public String getCountry() {
		return StringUtils.trimToEmpty(av.getCountry());
	}
	
	public String getCurrency() {
		return StringUtils.trimToEmpty(av.getCurrency());
	}
	
	public String getInternationalPostalCode() {
		return StringUtils.trimToEmpty(av.getInternationalPostalCode());
	}
	
	public String getAddrLn1()
	{
		return StringUtils.trimToEmpty(av.getAddressLine1());
	}
	
	public String getAddrLn2()
	{
		return StringUtils.trimToEmpty(av.getAddressLine2());
	}
	
	public String getAddrLn3()
	{
		return StringUtils.trimToEmpty(av.getAddressLine3());
	}
	
	/**
	 * Returns the stored value as is, which after setZip is the combined value ConversionUtilities
	 * produced. getAddressAsArray splits it back into its five and four digit parts.
	 */
	public Integer getZip()
	{
		return av.getAddressZIP();  
	}
	
	public String getState()
	{
		return StringUtils.trimToEmpty(av.getAddressStateCode());
	}
	
	public String getAuthorizedName1()
	{
		return StringUtils.trimToEmpty(av.getAuthorizedName1());
	}
	
	public String getAuthorizedName2()
	{
		return StringUtils.trimToEmpty(av.getAuthorizedName2());
	}
	
	public String getAuthorizedName3()
	{
		return StringUtils.trimToEmpty(av.getAuthorizedName3());
	}
	
	public Boolean getBillToCreditCard()
	{
		return av.getBillToCreditCard() == null ? new Boolean(false) : av.getBillToCreditCard();
	}
	
	public String getModifiedUser()
	{
		return StringUtils.trimToEmpty(av.getChangedBy());
	}
	
	/**
	 * Modified user and date map to the record's changed-by and changed-date fields, not to the
	 * updated-by and updated-date pair further down.
	 */
	public java.util.Date getModifiedDate()
	{
		return av.getChangedDate();
	}
	
	public Boolean getChargeInterestPastDue()
	{
		return av.getChargePastDueInterest() == null ? new Boolean(false) : av.getChargePastDueInterest();
	}
	
	public Integer getCompanyNumber()
	{
		return av.getCompanyNumber();
	}
	
	public Integer getContactNPA()
	{
		return av.getContactAreaCode();
	}
	
	public Integer getContactNXX()
	{
		return av.getContactExchange();
	}
	
	public Integer getContactLINE()
	{
		return av.getContactLine();
	}
	
	public Integer getContact2NPA()
	{
		return av.getContactAreaCode2();
	}
	
	public Integer getContact2NXX()
	{
		return av.getContactExchange2();
	}
	
	public Integer getContact2LINE()
	{
		return av.getContactLine2();
	}
	
	public String getContactName()
	{
		return StringUtils.trimToEmpty(av.getContactName());
	}
	
	public String getCreatedByUser()
	{
		return StringUtils.trimToEmpty(av.getCreatedBy());
	}
	
	public java.util.Date getCreatedDate()
	{
		return av.getCreatedDate();
	}
	
	public java.util.Date getCreditCardExpireDate()
	{
		return av.getCreditCardExpirationDate();
	}
	
	public String getCreditCardExpireYear()
	{
		if(av.getCreditCardExpirationCC() != null && av.getCreditCardExpirationCC().intValue() > 0 &&
			av.getCreditCardExpirationYY() != null && av.getCreditCardExpirationYY().intValue() > 0)
	        return "**/**/" + av.getCreditCardExpirationCC().toString() + StringUtils.leftPad(av.getCreditCardExpirationYY().toString(),2,"0");
		else
			return "";
	}
	
	public BigDecimal getCreditCardLimit()
	{
		return av.getCreditCardLimit();
	}
	
	public BigDecimal getCreditMaxAmount()
	{
		return av.getCreditCardMaximumAmount();
	}
	
	public String getCreditCardName()
	{
		return StringUtils.trimToEmpty(av.getCreditCardName());
	}
	
	/**
	 * The debug line reports only whether a card number is present, so the number itself never
	 * reaches the log.
	 */
	public BigInteger getCreditCardNo()
	{
		DebugUtilities.debugln(" credit card value is " + (av.getCreditCardNumber() != null ? "set" : "null"));
		return av.getCreditCardNumber();
	}
	
	/**
	 * Looks the trimmed stored code up as a CreditLevel. setCreditRating later writes back that
	 * object's "credit_level" value.
	 */
	public CreditLevel getCreditRating()
	{
		return BillingUtilities.getCreditLevel(StringUtils.trimToEmpty(av.getCreditRating()));
	}
	
	public Integer getCycleNo()
	{
		return av.getCycleNumber();
	}
	
	public java.util.Date getBirthDat()
	{
		return av.getDateOfBirth();
	}
	
	public Boolean getDeleted()
	{
		return av.getDeleted();
	}
	
	public Integer getDeletedBy()
	{
		return av.getDeletedBy();
	}
	
	public java.util.Date getDeletedDate()
	{
		return av.getDeletedDate();
	}
		
	public String getDriversLicense()
	{
		return StringUtils.trimToEmpty(av.getDriversLicenseNumber());
	}
	
	public String getEmailAddr()
	{
		return StringUtils.trimToEmpty(av.getEmailAddress());
	}
	
	public Boolean getExported()
	{
		return av.getExported() == null ? new Boolean(false) : av.getExported();
	}
	
	public String getExportedFlag()
	{
		return StringUtils.trimToEmpty(av.getExportedFlag());
	}
	
	public String getFirstName()
	{
		return StringUtils.trimToEmpty(av.getFirstName());
	}
	
	public String getLastName()
	{
		return StringUtils.trimToEmpty(av.getLastName());
	}
	
	public String getMarketCode()
	{
		return StringUtils.trimToEmpty(av.getMarket());
	}
	
	public String getMiscTaxCode1()
	{
		return StringUtils.trimToEmpty(av.getMiscellaneousTaxCode1());
	}
	
	public String getMiscTaxCode2()
	{
		return StringUtils.trimToEmpty(av.getMiscellaneousTaxCode2());
	}
	
	public String getMiscTaxCode3()
	{
		return StringUtils.trimToEmpty(av.getMiscellaneousTaxCode3());
	}
	
	public String getMiscTaxCode4()
	{
		return StringUtils.trimToEmpty(av.getMiscellaneousTaxCode4());
	}
	
	public String getMiscTaxCode5()
	{
		return StringUtils.trimToEmpty(av.getMiscellaneousTaxCode5());
	}
	
	public String getMiscTaxCode6()
	{
		return StringUtils.trimToEmpty(av.getMiscellaneousTaxCode6());
	}
	
	public String getMiscTaxCode7()
	{
		return StringUtils.trimToEmpty(av.getMiscellaneousTaxCode7());
	}
	
	public String getMiscTaxCode8()
	{
		return StringUtils.trimToEmpty(av.getMiscellaneousTaxCode8());
	}
	
	public String getMiscTaxCode9()
	{
		return StringUtils.trimToEmpty(av.getMiscellaneousTaxCode9());
	}
	
	public String getMiscTaxCodeA()
	{
		return StringUtils.trimToEmpty(av.getMiscellaneousTaxCode10());
	}
	
	public String getMiscTaxCodeB()
	{
		return StringUtils.trimToEmpty(av.getMiscellaneousTaxCode11());
	}
	
	public String getMiscTaxCodeC()
	{
		return StringUtils.trimToEmpty(av.getMiscellaneousTaxCode12());
	}
	
	public String getMiscTaxCodeD()
	{
		return StringUtils.trimToEmpty(av.getMiscellaneousTaxCode13());
	}
	
	public String getMiscTaxCodeE()
	{
		return StringUtils.trimToEmpty(av.getMiscellaneousTaxCode14());
	}
	
	public Integer getCopiesOfBill()
	{
		return av.getNumberOfBillCopies();
	}
	
	public String getPaymentInterval()
	{
		return StringUtils.trimToEmpty(av.getPaymentInterval());
	}
	
	public Boolean getPrepayAcct()
	{
		return av.getPrepayAccount() == null ? new Boolean(false) : av.getPrepayAccount();
	}
	
	/**
	 * When no date is stored, this returns the current time. Callers cannot tell an unset due date
	 * from one set to now, and getVObject never yields null for it.
	 */
	public java.util.Date getPrepayDueDate()
	{
		return av.getPrepayDueDate() == null ? new java.util.Date() : av.getPrepayDueDate();
	}
	
	public Integer getPrepayRenewDays()
	{
		return av.getPrepayRenewDays() == null ? new Integer(0) : av.getPrepayRenewDays();
	}
	
	public Integer getPrimaryKey()
	{
		return av.getPrimaryKey();
	}
	
	public Boolean getPrintANumber()
	{
		return av.getPrintANumber() == null ? new Boolean(false) : av.getPrintANumber();
	}
	
	/**
	 * Unlike the other getters, the paper and electronic bill flags are returned raw and may be
	 * null. getEBillNotifyValid fills nulls with "N" before comparing.
	 */
	public String getPrintPaperBill()
	{
		return av.getPrintPaperBill();
	}
	
	public String getPrintElecBill()
	{
		return av.getPrintElectronicBill();
	}
	
	public Integer getRecordId()
	{
		return av.getRecordId();
	}
	
	public String getRecordStatus()
	{
		return StringUtils.trimToEmpty(av.getRecordStatus());
	}
	
	/**
	 * Maps the stored integer code to a SuspensionSystem. setVSuspensionSystem and setReminderType
	 * work with that object's "reminder_type_code" value.
	 */
	public SuspensionSystem getReminderType()
	{
		return BillingUtilities.getSuspensionCode(av.getReminderType());
	}
	
	public Boolean getSendReminder()
	{
		return av.getSendAReminder() == null ? new Boolean(false) : av.getSendAReminder();
	}
	
	public BigDecimal getSicCode()
	{
		return av.getSICCode();
	}
	
	public Integer getSocialSecNo()
	{
		return av.getSocialSecurityNumber();
	}
	
	public String getAcctType()
	{
		return StringUtils.trimToEmpty(av.getTypeOfService());
	}
	
	public Integer getUpdatedBy()
	{
		return av.getUpdatedBy();
	}
	
	public java.util.Date getUpdatedDate()
	{
		return av.getUpdatedDate();
	}
	
	public java.util.Date getAddressChangeDate()
	{
		return av.getAddressChangeTime();
	}
	
	public java.util.Date getEmailChangeDate()
	{
		return av.getEmailChangeTime();
	}
	
	public Boolean getMarketOptOut()
	{
		return av.getMarketOptOut() == null ? new Boolean(false) : av.getMarketOptOut();
	}

	/**
	 * Chooses a typed helper by the value's runtime class. A null value fails every instanceof
	 * test, so only setVNull runs. Classes with no branch, such as Long, are ignored silently.
	 * Country and Currency values are reduced to their code and written regardless of fieldKey.
	 */
	public void setV(Object o, String fieldKey)
	{	
		DebugUtilities.debugln(" setting " + fieldKey + " to " + (o != null ? o.getClass().getName() : "null"));
		if(o == null)
			this.setVNull(fieldKey);
		if(o instanceof Date)
			this.setVDate(o, fieldKey);
		if(o instanceof String)
			this.setVString(o, fieldKey);
		if(o instanceof Boolean)
			this.setVBoolean(o, fieldKey);
		if(o instanceof java.math.BigDecimal)
			this.setVBigDecimal(o, fieldKey);
		if(o instanceof java.math.BigInteger)
			this.setVBigInteger(o, fieldKey);
		if(o instanceof Integer)
			this.setVInteger(o, fieldKey);
		if(o instanceof CreditLevel)
			this.setVCreditLevel(o, fieldKey);
		if(o instanceof SuspensionSystem)
			this.setVSuspensionSystem(o, fieldKey);
		if(o instanceof Country) {
			this.setCountry(((Country)o).getV("country_code"));
		}
		if(o instanceof Currency) {
			this.setCurrency(((Currency)o).getV("currency_code"));
		}
	}
	
	/**
	 * Input is trimmed before dispatch, so a value padded with spaces compares equal to the stored
	 * text. Boolean fields accept text through TextUtilities.isTrue. Keys that have no string case
	 * here are ignored.
	 */
	private void setVString(Object o, String fieldKey)
	{
		String value =  (String)o;
		value = StringUtils.trimToEmpty(value);
		int fieldIndex = getFieldIndex(fieldKey);
		switch(fieldIndex)
		{
			case -1: return;
			case RECORDSTATUS: setRecordStatus(value); return;
			case FIRSTNAME: setFirstName(value); return;
			case LASTNAME: setLastName(value); return;
			case ACCTTYPE: setAcctType(value); return;
			case ADDRLN1: setAddrLn1(value); return;
			case ADDRLN2: setAddrLn2(value); return;
			case ADDRLN3: setAddrLn3(value); return;
			case CITY: setCity(value); return;
			case STATE: setState(value); return;
			case CREDITRATING: setCreditCode(value); return;
			case BILLTOCREDITCARD: setBillToCreditCard(TextUtilities.isTrue(value)); return;
			case CREDITCARDNAME: setCreditCardName(value); return;
			case PAYMENTINTERVAL: setPaymentInterval(value); return;
			// The trimmed text is parsed as an Integer, so an empty or non-numeric string throws
			// NumberFormatException to the caller.
			case REMINDERTYPE: setReminderType(new Integer(value)); return;
			case CONTACTNAME: setContactName(value); return;
			case PRINTPAPERBILL: setPrintPaperBill(value); return;
			case PRINTELECBILL: setPrintElecBill(value); return;
			case CREATEDBYUSER: setCreatedByUser(value); return;
			case MODIFIEDUSER: setModifiedUser(value); return;
			case MARKETCODE: setMarketCode(value); return;
			case MISCTAXCODE1: setMiscTaxCode1(value); return;
			case MISCTAXCODE2: setMiscTaxCode2(value); return;
			case MISCTAXCODE3: setMiscTaxCode3(value); return;
			case MISCTAXCODE4: setMiscTaxCode4(value); return;
			case MISCTAXCODE5: setMiscTaxCode5(value); return;
			case MISCTAXCODE6: setMiscTaxCode6(value); return;
			case MISCTAXCODE7: setMiscTaxCode7(value); return;
			case MISCTAXCODE8: setMiscTaxCode8(value); return;
			case MISCTAXCODE9: setMiscTaxCode9(value); return;
			case MISCTAXCODEA: setMiscTaxCodeA(value); return;
			case MISCTAXCODEB: setMiscTaxCodeB(value); return;
			case MISCTAXCODEC: setMiscTaxCodeC(value); return;
			case MISCTAXCODED: setMiscTaxCodeD(value); return;
			case MISCTAXCODEE: setMiscTaxCodeE(value); return;
			case AUTHORIZEDNAME1: setAuthorizedName1(value); return;
			case AUTHORIZEDNAME2: setAuthorizedName2(value); return;
			case AUTHORIZEDNAME3: setAuthorizedName3(value); return;
			case DRIVERSLICENSE: setDriversLicense(value); return;
			case EMAILADDR: setEmailAddr(value); return;
			case BANKACCOUNTNUMBER: setBankAccountNumber(value); return;
			case TRANSITROUTINGNUMBER: setTransitRoutingNumber(value); return;
			case ALERTMESSAGE: setAlertMessage(value); return;
			case PRINTANUMBERS: setPrintANumberS(value); return;
			case EXPORTEDFLAG: setExportedFlag(value); return;
			case PAYBYACH: setPayByACH(TextUtilities.isTrue(value)); return;
			case COUNTRY: setCountry(value); return;
			case CURRENCY: setCurrency(value); return;
			case INTERNATIONALPOSTALCODE: setInternationalPostalCode(value); return;
		}
	}
	
	/**
	 * Only the date fields are handled. Prepay, address and email dates are converted to SQL types
	 * by their own setters.
	 */
	private void setVDate(Object o, String fieldKey)
	{
		java.util.Date value =  (java.util.Date)o;
		int fieldIndex = getFieldIndex(fieldKey);
		switch(fieldIndex)
		{
			case -1: return;
			case DISCONNECTDATE: setDisconnectDate(value); return;
			case CREDITCARDEXPIREDATE: setCreditCardExpireDate(value); return;
			case CREATEDDATE: setCreatedDate(value); return;
			case MODIFIEDDATE: setModifiedDate(value); return;
			case BIRTHDAT: setBirthDat(value); return;
			case PREPAYDUEDATE: setPrepayDueDate(value); return;
			case DELETEDDATE: setDeletedDate(value); return;
			case UPDATEDDATE: setUpdatedDate(value); return;
			case ADDRESSCHANGEDATE: setAddressChangeDate(value); return;
			case EMAILCHANGEDATE: setEmailChangeDate(value); return;
		}
	}
	
	/**
	 * Each boolean goes straight to its setter, which writes it only when it differs from the
	 * stored value.
	 */
	private void setVBoolean(Object o, String fieldKey)
	{
		Boolean value =  (Boolean)o;
		int fieldIndex = getFieldIndex(fieldKey);
		switch(fieldIndex)
		{
			case -1: return;
			case SENDREMINDER: setSendReminder(value); return;
			case BILLTOCREDITCARD: setBillToCreditCard(value); return;
			case ACCEPTCHECKS: setAcceptChecks(value); return;
			case CHARGEINTERESTPASTDUE: setChargeInterestPastDue(value); return;
			case PRINTANUMBER: setPrintANumber(value); return;
			case EXPORTED: setExported(value); return;
			case PREPAYACCT: setPrepayAcct(value); return;
			case CHECKING: setChecking(value); return;
			case DELETED: setDeleted(value); return;
			case PAYBYACH: setPayByACH(value); return;
			case MARKETOPTOUT: setMarketOptOut(value); return;
		}
	}
	
	/**
	 * Amount fields and the SIC code arrive as BigDecimal and are stored without scaling.
	 */
	private void setVBigDecimal(Object o, String fieldKey)
	{
		BigDecimal value =  (BigDecimal)o;
		int fieldIndex = getFieldIndex(fieldKey);
		switch(fieldIndex ) 
		{
			case -1: return;
			case CREDITRATING: setCreditRating(null); return;
			case CREDITCARDLIMIT: setCreditCardLimit(value); return;
			case SICCODE: setSicCode(value); return;
			case CREDITMAXAMOUNT: setCreditMaxAmount(value); return;
			case MAXIMUMAMOUNTTODRAFT: setMaximumAmountToDraft(value); return;
		}
	}
	
	/**
	 * Composite numbers are split by their setters. A phone becomes area code, exchange and line.
	 * The account number becomes cycle and account. A bank account number becomes text.
	 */
	private void setVBigInteger(Object o, String fieldKey)
	{
		BigInteger value =  (BigInteger)o;
		int fieldIndex = getFieldIndex(fieldKey);
		switch(fieldIndex)
		{
			case -1: return;
			case CREDITCARDNO: setCreditCardNo(value); return;
			case CONTACTPHONE: setContactPhone(value); return;
			case CONTACT2PHONE: setContact2Phone(value); return;
			case ACCTNO: setAcctNo(value); return;
			case BANKACCOUNTNUMBERNUMERIC: setBankAccountNumberNumeric(value); return;
		}
	}
	
	/**
	 * Integer keys go to setters, many of which treat null and 0 alike and ignore a change between
	 * those two.
	 */
	private void setVInteger(Object o, String fieldKey)
	{
		Integer value =  (Integer)o;
		int fieldIndex = getFieldIndex(fieldKey);
		switch(fieldIndex)
		{
			case -1: return;
			case COMPANYNUMBER: setCompanyNumber(value); return;
			case CYCLENO: setCycleNo(value); return;
			case BILLINGACCT: setBillingAcct(value); return;
			case ZIP: setZip(value); return;
			case CONTACTNPA: setContactNPA(value); return;
			case CONTACTNXX: setContactNXX(value); return;
			case CONTACTLINE: setContactLINE(value); return;
			case CREDITRATING: setCreditRating(null); return;
			case REMINDERTYPE: setReminderType(value); return;
			case SOCIALSECNO: setSocialSecNo(value); return;
			case COPIESOFBILL: setCopiesOfBill(value); return;
			case CONTACT2NPA: setContact2NPA(value); return;
			case CONTACT2NXX: setContact2NXX(value); return;
			case CONTACT2LINE: setContact2LINE(value); return;
			case PREPAYRENEWDAYS: setPrepayRenewDays(value); return;
			case RECORDID: setRecordId(value); return;
			case PRIMARYKEY: setPrimaryKey(value); return;
		}
	}
	
	private void setVCreditLevel(Object o, String fieldKey)
	{
		int fieldIndex = getFieldIndex(fieldKey);
		CreditLevel value =  (CreditLevel)o;
		switch(fieldIndex)
		{
			case -1: return;
			case CREDITRATING: setCreditRating(value); return;
		}
	}
	
	/**
	 * Pulls the integer code out of the SuspensionSystem by key. A code of another type throws
	 * ClassCastException.
	 */
	private void setVSuspensionSystem(Object o, String fieldKey)
	{
		int fieldIndex = getFieldIndex(fieldKey);
		SuspensionSystem value =  (SuspensionSystem)o;
		switch(fieldIndex)
		{
			case -1: return;
			case REMINDERTYPE:  setReminderType((Integer)value.getVObject("reminder_type_code")); return;
		}
	}
	
	/**
	 * Clears the named field. Setters that treat null and 0 as the same empty value leave an
	 * already empty field untouched, and a few setters convert null to another value, such as an
	 * empty account number text.
	 */
	private void setVNull(String fieldKey)
	{
		int fieldIndex = this.getFieldIndex(fieldKey);
		switch(fieldIndex)
		{
			case -1: return;
			case RECORDSTATUS: setRecordStatus(null); return;
			case COMPANYNUMBER: setCompanyNumber(null); return;
			case CYCLENO: setCycleNo(null); return;
			case BILLINGACCT: setBillingAcct(null); return;
			case DISCONNECTDATE: setDisconnectDate(null); return;
			case FIRSTNAME: setFirstName(null); return;
			case LASTNAME: setLastName(null); return;
			case ACCTTYPE: setAcctType(null); return;
			case ADDRLN1: setAddrLn1(null); return;
			case ADDRLN2: setAddrLn2(null); return;
			case ADDRLN3: setAddrLn3(null); return;
			case CITY: setCity(null); return;
			case STATE: setState(null); return;
			case ZIP: setZip(null); return;
			case CONTACTNPA: setContactNPA(null); return;
			case CONTACTNXX: setContactNXX(null); return;
			case CONTACTLINE: setContactLINE(null); return;
			case SENDREMINDER: setSendReminder(null); return;
			case CREDITRATING: setCreditRating(null); return;
			case BILLTOCREDITCARD: setBillToCreditCard(null); return;
			case CREDITCARDNO: setCreditCardNo(null); return;
			case CREDITCARDNAME: setCreditCardName(null); return;
			case CREDITCARDEXPIREDATE: setCreditCardExpireDate(null); return;
			case CREDITCARDLIMIT: setCreditCardLimit(null); return;
			case ACCEPTCHECKS: setAcceptChecks(null); return;
			case CHARGEINTERESTPASTDUE: setChargeInterestPastDue(null); return;
			case PAYMENTINTERVAL: setPaymentInterval(null); return;
			case REMINDERTYPE: setReminderType(null); return;
			case SOCIALSECNO: setSocialSecNo(null); return;
			case COPIESOFBILL: setCopiesOfBill(null); return;
			case CONTACTNAME: setContactName(null); return;
			case SICCODE: setSicCode(null); return;
			case PRINTANUMBER: setPrintANumber(null); return;
			case PRINTPAPERBILL: setPrintPaperBill(null); return;
			case PRINTELECBILL: setPrintElecBill(null); return;	
			case CREATEDBYUSER: setCreatedByUser(null); return;
			case CREATEDDATE: setCreatedDate(null); return;
			case MODIFIEDUSER: setModifiedUser(null); return;
			case MODIFIEDDATE: setModifiedDate(null); return;
			case MARKETCODE: setMarketCode(null); return;
			case MISCTAXCODE1: setMiscTaxCode1(null); return;
			case MISCTAXCODE2: setMiscTaxCode2(null); return;
			case MISCTAXCODE3: setMiscTaxCode3(null); return;
			case MISCTAXCODE4: setMiscTaxCode4(null); return;
			case MISCTAXCODE5: setMiscTaxCode5(null); return;
			case MISCTAXCODE6: setMiscTaxCode6(null); return;
			case MISCTAXCODE7: setMiscTaxCode7(null); return;
			case MISCTAXCODE8: setMiscTaxCode8(null); return;
			case MISCTAXCODE9: setMiscTaxCode9(null); return;
			case MISCTAXCODEA: setMiscTaxCodeA(null); return;
			case MISCTAXCODEB: setMiscTaxCodeB(null); return;
			case MISCTAXCODEC: setMiscTaxCodeC(null); return;
			case MISCTAXCODED: setMiscTaxCodeD(null); return;
			case MISCTAXCODEE: setMiscTaxCodeE(null); return;
			case BIRTHDAT: setBirthDat(null); return;
			case CONTACT2NPA: setContact2NPA(null); return;
			case CONTACT2NXX: setContact2NXX(null); return;
			case CONTACT2LINE: setContact2LINE(null); return;
			case AUTHORIZEDNAME1: setAuthorizedName1(null); return;
			case AUTHORIZEDNAME2: setAuthorizedName2(null); return;
			case AUTHORIZEDNAME3: setAuthorizedName3(null); return;
			case DRIVERSLICENSE: setDriversLicense(null); return;
			case EXPORTED: setExported(null); return;
			case CREDITMAXAMOUNT: setCreditMaxAmount(null); return;
			case EMAILADDR: setEmailAddr(null); return;
			case PREPAYACCT: setPrepayAcct(null); return;
			case PREPAYDUEDATE: setPrepayDueDate(null); return;
			case PREPAYRENEWDAYS: setPrepayRenewDays(null); return;
			case BANKACCOUNTNUMBER: setBankAccountNumber(null); return;
			case TRANSITROUTINGNUMBER: setTransitRoutingNumber(null); return;
			case CHECKING: setChecking(null); return;
			case MAXIMUMAMOUNTTODRAFT: setMaximumAmountToDraft(null); return;
			case CONTACTPHONE: setContactPhone(null); return;
			case CONTACT2PHONE: setContact2Phone(null); return;
			case ACCTNO: setAcctNo(null); return;
			case PRINTANUMBERS: setPrintANumberS(null); return;
			case ALERTMESSAGE: setAlertMessage(null); return;
			case EXPORTEDFLAG: setExportedFlag(null); return;
			case DELETEDDATE: setDeletedDate(null); return;
			case UPDATEDDATE:  setUpdatedDate(null); return;
			case DELETED:  setDeleted(null); return;
			case DELETEDBY:  setDeletedBy(null); return;
			case RECORDID:  setRecordId(null); return;
			case PRIMARYKEY:  setPrimaryKey(null); return;
			case UPDATEDBY:  setUpdatedBy(null); return;
			case PAYBYACH: setPayByACH(null); return;
			case BANKACCOUNTNUMBERNUMERIC: setBankAccountNumberNumeric(null); return; 
			case ADDRESSCHANGEDATE: setAddressChangeDate(null); return;
			case EMAILCHANGEDATE: setEmailChangeDate(null); return;
			case COUNTRY: setCountry(null); return;
			case CURRENCY: setCurrency(null); return;
			case INTERNATIONALPOSTALCODE: setInternationalPostalCode(null); return;
		}
	}
	
	/**
	 * Pattern shared by the numeric setters. A null or 0 current value paired with a null or 0 new
	 * value counts as no change. After that, equal values are skipped and anything else is written
	 * and flagged. For example, current 0 and new null returns, while current 5 and new null
	 * stores null.
	 */
	public void setBillingAcct(Integer billingAcct)
	{
		if((this.getBillingAcct() == null || this.getBillingAcct().intValue() == 0) &&
			  (billingAcct == null || billingAcct.intValue() == 0))
			return;
		if(av.getAccountNumber() != null && av.getAccountNumber().equals(billingAcct))
			return;
		av.setAccountNumber(billingAcct);
		setDataChanged();
	}
	
	/**
	 * Pattern shared by the plain setters. Only a stored non-null value equal to the argument is
	 * skipped. When the stored value is null, even a null argument is written and setDataChanged
	 * is raised.
	 */
	public void setAcceptChecks(Boolean acceptChecks)
	{
		if(av.getAcceptChecks() != null && av.getAcceptChecks().equals(acceptChecks) )
			return;
		av.setAcceptChecks(acceptChecks);
		setDataChanged();
	}
	
	public void setCity(String city)
	{
		if(av.getAddressCity() != null && av.getAddressCity().equals(city) )
			return;
		av.setAddressCity(city);
		setDataChanged();
	}
	
	public void setCountry(String country){
		if(av.getCountry() != null && av.getCountry().equals(country))
		 return;
		av.setCountry(country);
		setDataChanged();
	}
	
	public void setCurrency(String currency){
		if(av.getCurrency() != null && av.getCurrency().equals(currency))
		 return;
		av.setCurrency(currency);
		setDataChanged();
	}
	
	public void setAddrLn1(String addrLn1)
	{
		if(av.getAddressLine1() != null && av.getAddressLine1().equals(addrLn1) )
			return;
		av.setAddressLine1(addrLn1);
		setDataChanged();
	}
	
	public void setAddrLn2(String addrLn2)
	{
		if(av.getAddressLine2() != null && av.getAddressLine2().equals(addrLn2) )
			return;
		av.setAddressLine2(addrLn2);
		setDataChanged();
	}
	
	public void setAddrLn3(String addrLn3)
	{
		if(av.getAddressLine3() != null && av.getAddressLine3().equals(addrLn3) )
			return;
		av.setAddressLine3(addrLn3);
		setDataChanged();
	}
	
	/**
	 * oldZip is read before anything is written, because the conversion needs the previous value.
	 * A null conversion result leaves the stored zip and the changed flag untouched.
	 */
	public void setZip(Integer zip)
	{
		Integer oldZip = getZip();
		if((this.getZip() == null || this.getZip().intValue() == 0) &&
			  (zip == null || zip.intValue() == 0))
				return;
		if(av.getAddressZIP() != null && av.getAddressZIP().equals(zip) )
			return;
		// always store the nine digit zip, built from the new value and the old one
		Integer newZip = ConversionUtilities.fiveDigitZipToNineDigitZip(zip,oldZip);
		if(newZip == null)
			return;
		av.setAddressZIP(newZip);
		setDataChanged();
	}
	
	public void setInternationalPostalCode(String code){
		if(av.getInternationalPostalCode() != null && av.getInternationalPostalCode().equals(code))
		 return;
		av.setInternationalPostalCode(code);
		setDataChanged();
	}
	
	public void setState(String state)
	{
		if(av.getAddressStateCode() != null && av.getAddressStateCode().equals(state) )
			return;
		av.setAddressStateCode(state);
		setDataChanged();
	}
	
	public void setAuthorizedName1(String authorizedName1)
	{
		if(av.getAuthorizedName1() != null && av.getAuthorizedName1().equals(authorizedName1) )
			return;
		av.setAuthorizedName1(authorizedName1);
		setDataChanged();
	}
	
	public void setAuthorizedName2(String authorizedName2)
	{
		if(av.getAuthorizedName2() != null && av.getAuthorizedName2().equals(authorizedName2) )
			return;
		av.setAuthorizedName2(authorizedName2);
		setDataChanged();
	}
	
	public void setAuthorizedName3(String authorizedName3)
	{
		if(av.getAuthorizedName3() != null && av.getAuthorizedName3().equals(authorizedName3) )
			return;
		av.setAuthorizedName3(authorizedName3);
		setDataChanged();
	}
	
	public void setBillToCreditCard(Boolean billToCreditCard)
	{
		if(av.getBillToCreditCard() != null && av.getBillToCreditCard().equals(billToCreditCard) )
			return;
		av.setBillToCreditCard(billToCreditCard);
		setDataChanged();
	}
	
	public void setModifiedUser(String modifiedUser)
	{
		if(av.getChangedBy() != null && av.getChangedBy().equals(modifiedUser) )
			return;
		av.setChangedBy(modifiedUser);
		setDataChanged();
	}
	
	public void setModifiedDate(java.util.Date modifiedDate)
	{
		if(av.getChangedDate() != null && av.getChangedDate().equals(modifiedDate) )
			return;
		av.setChangedDate(modifiedDate);
		setDataChanged();
	}
	
	public void setChargeInterestPastDue(Boolean chargeInterestPastDue)
	{
		if(av.getChargePastDueInterest() != null && av.getChargePastDueInterest().equals(chargeInterestPastDue) )
			return;
		av.setChargePastDueInterest(chargeInterestPastDue);
		setDataChanged();
	}
	
	public void setCompanyNumber(Integer companyNumber)
	{
		if((this.getCompanyNumber() == null || this.getCompanyNumber().intValue() == 0) &&
			  (companyNumber == null || companyNumber.intValue() == 0))
				return;
		if(av.getCompanyNumber() != null && av.getCompanyNumber().equals(companyNumber) )
			return;
		av.setCompanyNumber(companyNumber);
		setDataChanged();
	}
	
	public void setContactNPA(Integer contactNPA)
	{
		if((this.getContactNPA() == null || this.getContactNPA().intValue() == 0) &&
			  (contactNPA == null || contactNPA.intValue() == 0) )
				return;
		if(av.getContactAreaCode() != null && av.getContactAreaCode().equals(contactNPA) )
			return;
		av.setContactAreaCode(contactNPA);
		setDataChanged();
	}
	
	public void setContactNXX(Integer contactNXX)
	{
		if((this.getContactNXX() == null || this.getContactNXX().intValue() == 0) &&
			  (contactNXX == null || contactNXX.intValue() == 0) )
				return;
		if(av.getContactExchange() != null && av.getContactExchange().equals(contactNXX) )
			return;
		av.setContactExchange(contactNXX);
		setDataChanged();
	}
	
	public void setContactLINE(Integer contactLINE)
	{
		if((this.getContactLINE() == null || this.getContactLINE().intValue() == 0) &&
			  (contactLINE == null || contactLINE.intValue() == 0) )
				return;
		if(av.getContactLine() != null && av.getContactLine().equals(contactLINE) )
			return;
		av.setContactLine(contactLINE);
		setDataChanged();
	}
	
	public void setContact2NPA(Integer contact2NPA)
	{
		if((this.getContact2NPA() == null || this.getContact2NPA().intValue() == 0) &&
			  (contact2NPA == null || contact2NPA.intValue() == 0) )
				return;
		if(av.getContactAreaCode2() != null && av.getContactAreaCode2().equals(contact2NPA) )
			return;
		av.setContactAreaCode2(contact2NPA);
		setDataChanged();
	}
	
	public void setContact2NXX(Integer contact2NXX)
	{
		if((this.getContact2NXX() == null || this.getContact2NXX().intValue() == 0) &&
			  (contact2NXX == null || contact2NXX.intValue() == 0) )
				return;
		if(av.getContactExchange2() != null && av.getContactExchange2().equals(contact2NXX) )
			return;
		av.setContactExchange2(contact2NXX);
		setDataChanged();
	}
	
	public void setContact2LINE(Integer contact2LINE)
	{
		if((this.getContact2LINE() == null || this.getContact2LINE().intValue() == 0) &&
			  (contact2LINE == null || contact2LINE.intValue() == 0) )
				return;
		if(av.getContactLine2() != null && av.getContactLine2().equals(contact2LINE) )
			return;
		av.setContactLine2(contact2LINE);
		setDataChanged();
	}
	
	public void setContactName(String contactName)
	{
		if(av.getContactName() != null && av.getContactName().equals(contactName) )
			return;
		av.setContactName(contactName);
		setDataChanged();
	}
	
	public void setCreatedByUser(String createdByUser)
	{
		if(av.getCreatedBy() != null && av.getCreatedBy().equals(createdByUser) )
			return;
		av.setCreatedBy(createdByUser);
		setDataChanged();
	}
	
	public void setCreatedDate(java.util.Date createdDate)
	{
		if(av.getCreatedDate() != null && av.getCreatedDate().equals(createdDate) )
			return;
		av.setCreatedDate(createdDate);
		setDataChanged();
	}
	
	public void setCreditCardExpireDate(java.util.Date creditCardExpireDate)
	{
		if(av.getCreditCardExpirationDate() != null && av.getCreditCardExpirationDate().equals(creditCardExpireDate))
			return;
		av.setCreditCardExpirationDate(creditCardExpireDate);
		setDataChanged();
	}
	
	public void setCreditCardLimit(BigDecimal creditCardLimit)
	{
		if(av.getCreditCardLimit() != null && av.getCreditCardLimit().equals(creditCardLimit))
			return;
		av.setCreditCardLimit(creditCardLimit);
		setDataChanged();
	}
	
	public void setCreditMaxAmount(BigDecimal creditMaxAmount)
	{
		if(av.getCreditCardMaximumAmount() != null && av.getCreditCardMaximumAmount().equals(creditMaxAmount))
			return;
		av.setCreditCardMaximumAmount(creditMaxAmount);
		setDataChanged();
	}
	
	public void setCreditCardName(String creditCardName)
	{
		if(av.getCreditCardName() != null && av.getCreditCardName().equals(creditCardName))
			return;
		av.setCreditCardName(creditCardName);
		setDataChanged();
	}
	
	/**
	 * Same empty-means-unchanged rule as the other numeric setters. Only a real difference from
	 * the stored card number marks the record changed.
	 */
	public void setCreditCardNo(BigInteger creditCardNo)
	{
		if((this.getCreditCardNo() == null || this.getCreditCardNo().intValue() == 0) &&
			  (creditCardNo == null || creditCardNo.intValue() == 0))
				return;
		if(av.getCreditCardNumber() != null && av.getCreditCardNumber().equals(creditCardNo))
			return;
		
		av.setCreditCardNumber(creditCardNo);
		setDataChanged();
	}
	
	/**
	 * Used for text input. It compares raw codes, and treats any two values TextUtilities
	 * considers empty as equal, so a blank code cannot mark an empty rating changed.
	 */
	public void setCreditCode(String creditCode)
	{
		if(TextUtilities.isEmpty(av.getCreditRating()) && TextUtilities.isEmpty(creditCode))
			return;
		if(av.getCreditRating() != null && av.getCreditRating().equals(creditCode))
			return;
		av.setCreditRating(creditCode);
		setDataChanged();
	}
	
	/**
	 * A null level clears the stored code only when one exists. Otherwise the level's
	 * "credit_level" value is stored, unless it already matches.
	 */
	public void setCreditRating(CreditLevel creditRating)
	{
		if(creditRating == null)
		{
			if(av.getCreditRating() != null)
			{
				av.setCreditRating(null);
				setDataChanged();
				return;
			}
			return;
		}
		String creditCode = creditRating.getV("credit_level");
		if(av.getCreditRating() != null && av.getCreditRating().equals(creditCode))
			return;
		av.setCreditRating(creditCode);
		setDataChanged();
	}
	
	public void setCycleNo(Integer cycleNo)
	{
		if((this.getCycleNo() == null || this.getCycleNo().intValue() == 0) &&
			  (cycleNo == null || cycleNo.intValue() == 0) )
				return;
		if(av.getCycleNumber() != null && av.getCycleNumber().equals(cycleNo) )
			return;
		av.setCycleNumber(cycleNo);
		setDataChanged();
	}
	
	public void setBirthDat(java.util.Date birthDat)
	{
		if(av.getDateOfBirth() != null && av.getDateOfBirth().equals(birthDat))
			return;
		av.setDateOfBirth(birthDat);
		setDataChanged();
	}
	
	public void setDeleted(Boolean deleted)
	{
		if(av.getDeleted() != null && av.getDeleted().equals(deleted) )
			return;
		av.setDeleted(deleted);
		setDataChanged();
	}
	
	public void setDeletedBy(Integer deletedBy)
	{
		if(av.getDeletedBy() != null && av.getDeletedBy().equals(deletedBy) )
			return;
		av.setDeletedBy(deletedBy);
		setDataChanged();
	}
	
	public void setDeletedDate(java.util.Date deletedDate)
	{
		if(av.getDeletedDate() != null && av.getDeletedDate().equals(deletedDate) )
			return;
		av.setDeletedDate(deletedDate);
		setDataChanged();
	}
		
	public void setDriversLicense(String driversLicense)
	{
		if(av.getDriversLicenseNumber() != null && av.getDriversLicenseNumber().equals(driversLicense) )
			return;
		av.setDriversLicenseNumber(driversLicense);
		setDataChanged();
	}
	
	/**
	 * chomp strips one trailing line break (\n, \r or \r\n) before comparing and storing. For
	 * example, "a@b\n" is stored as "a@b", and the comparison uses the stripped form.
	 */
	public void setEmailAddr(String emailAddr)
	{
		String cEmailAddr = StringUtils.chomp(emailAddr);
		if(av.getEmailAddress() != null && av.getEmailAddress().equals(cEmailAddr) )
			return;
		av.setEmailAddress(cEmailAddr);
		setDataChanged();
	}
	
	public void setExported(Boolean exported)
	{
		if(av.getExported() != null && av.getExported().equals(exported))
			return;
		av.setExported(exported);
		setDataChanged();
	}
	
	public void setExportedFlag(String exportedFlag)
	{
		if(av.getExportedFlag() != null && av.getExportedFlag().equals(exportedFlag) )
			return;
		av.setExportedFlag(exportedFlag);
		setDataChanged();
	}
	
	public void setFirstName(String firstName)
	{
		if(av.getFirstName() != null && av.getFirstName().equals(firstName) )
			return;
		av.setFirstName(firstName);
		setDataChanged();
	}
	
	public void setLastName(String lastName)
	{
		if(av.getLastName() != null && av.getLastName().equals(lastName) )
			return;
		av.setLastName(lastName);
		setDataChanged();
	}
	
	public void setMarketCode(String marketCode)
	{
		if(av.getMarket() != null && av.getMarket().equals(marketCode) )
			return;
		av.setMarket(marketCode);
		setDataChanged();
	}
	
	public void setMiscTaxCode1(String miscTaxCode1)
	{
		if(av.getMiscellaneousTaxCode1() != null && av.getMiscellaneousTaxCode1().equals(miscTaxCode1) )
			return;
		av.setMiscellaneousTaxCode1(miscTaxCode1);
		setDataChanged();
	}
	
	public void setMiscTaxCode2(String miscTaxCode2)
	{
		if(av.getMiscellaneousTaxCode2() != null && av.getMiscellaneousTaxCode2().equals(miscTaxCode2) )
			return;
		av.setMiscellaneousTaxCode2(miscTaxCode2);
		setDataChanged();
	}
	
	public void setMiscTaxCode3(String miscTaxCode3)
	{
		if(av.getMiscellaneousTaxCode3() != null && av.getMiscellaneousTaxCode3().equals(miscTaxCode3) )
			return;
		av.setMiscellaneousTaxCode3(miscTaxCode3);
		setDataChanged();
	}
	
	public void setMiscTaxCode4(String miscTaxCode4)
	{
		if(av.getMiscellaneousTaxCode4() != null && av.getMiscellaneousTaxCode4().equals(miscTaxCode4) )
			return;
		av.setMiscellaneousTaxCode4(miscTaxCode4);
		setDataChanged();
	}
	
	public void setMiscTaxCode5(String miscTaxCode5)
	{
		if(av.getMiscellaneousTaxCode5() != null && av.getMiscellaneousTaxCode5().equals(miscTaxCode5) )
			return;
		av.setMiscellaneousTaxCode5(miscTaxCode5);
		setDataChanged();
	}
	
	public void setMiscTaxCode6(String miscTaxCode6)
	{
		if(av.getMiscellaneousTaxCode6() != null && av.getMiscellaneousTaxCode6().equals(miscTaxCode6) )
			return;
		av.setMiscellaneousTaxCode6(miscTaxCode6);
		setDataChanged();
	}
	
	public void setMiscTaxCode7(String miscTaxCode7)
	{
		if(av.getMiscellaneousTaxCode7() != null && av.getMiscellaneousTaxCode7().equals(miscTaxCode7) )
			return;
		av.setMiscellaneousTaxCode7(miscTaxCode7);
		setDataChanged();
	}
	
	public void setMiscTaxCode8(String miscTaxCode8)
	{
		if(av.getMiscellaneousTaxCode8() != null && av.getMiscellaneousTaxCode8().equals(miscTaxCode8) )
			return;
		av.setMiscellaneousTaxCode8(miscTaxCode8);
		setDataChanged();
	}
	
	public void setMiscTaxCode9(String miscTaxCode9)
	{
		if(av.getMiscellaneousTaxCode9() != null && av.getMiscellaneousTaxCode9().equals(miscTaxCode9) )
			return;
		av.setMiscellaneousTaxCode9(miscTaxCode9);
		setDataChanged();
	}
	
	public void setMiscTaxCodeA(String miscTaxCodeA)
	{
		if(av.getMiscellaneousTaxCode10() != null && av.getMiscellaneousTaxCode10().equals(miscTaxCodeA) )
			return;
		av.setMiscellaneousTaxCode10(miscTaxCodeA);
		setDataChanged();
	}
	
	public void setMiscTaxCodeB(String miscTaxCodeB)
	{
		if(av.getMiscellaneousTaxCode11() != null && av.getMiscellaneousTaxCode11().equals(miscTaxCodeB) )
			return;
		av.setMiscellaneousTaxCode11(miscTaxCodeB);
		setDataChanged();
	}
	
	public void setMiscTaxCodeC(String miscTaxCodeC)
	{
		if(av.getMiscellaneousTaxCode12() != null && av.getMiscellaneousTaxCode12().equals(miscTaxCodeC) )
			return;
		av.setMiscellaneousTaxCode12(miscTaxCodeC);
		setDataChanged();
	}
	
	public void setMiscTaxCodeD(String miscTaxCodeD)
	{
		if(av.getMiscellaneousTaxCode13() != null && av.getMiscellaneousTaxCode13().equals(miscTaxCodeD) )
			return;
		av.setMiscellaneousTaxCode13(miscTaxCodeD);
		setDataChanged();
	}
	
	public void setMiscTaxCodeE(String miscTaxCodeE)
	{
		if(av.getMiscellaneousTaxCode14() != null && av.getMiscellaneousTaxCode14().equals(miscTaxCodeE) )
			return;
		av.setMiscellaneousTaxCode14(miscTaxCodeE);
		setDataChanged();
	}
	
	public void setCopiesOfBill(Integer copiesOfBill)
	{
		if((this.getCopiesOfBill() == null || this.getCopiesOfBill().intValue() == 0) &&
			  (copiesOfBill == null || copiesOfBill.intValue() == 0) )
				return;
		if(av.getNumberOfBillCopies() != null && av.getNumberOfBillCopies().equals(copiesOfBill) )
			return;
		av.setNumberOfBillCopies(copiesOfBill);
		setDataChanged();
	}
	
	public void setPaymentInterval(String paymentInterval)
	{
		if(av.getPaymentInterval() != null && av.getPaymentInterval().equals(paymentInterval) )
			return;
		av.setPaymentInterval(paymentInterval);
		setDataChanged();
	}
	
	public void setPrepayAcct(Boolean prepayAcct)
	{
		if(av.getPrepayAccount() != null && av.getPrepayAccount().equals(prepayAcct) )
			return;
		av.setPrepayAccount(prepayAcct);
		setDataChanged();
	}
	
	/**
	 * Stored as java.sql.Date built from the same millisecond time. The equality check compares
	 * the stored value with the incoming Date as given.
	 */
	public void setPrepayDueDate(java.util.Date prepayDueDate)
	{
		if(av.getPrepayDueDate() != null && av.getPrepayDueDate().equals(prepayDueDate) )
			return;
		av.setPrepayDueDate(prepayDueDate == null ? null : new java.sql.Date(prepayDueDate.getTime()));
		setDataChanged();
	}
	
	public void setPrepayRenewDays(Integer prepayRenewDays)
	{
		if((this.getPrepayRenewDays() == null || this.getPrepayRenewDays().intValue() == 0) &&
			  (prepayRenewDays == null || prepayRenewDays.intValue() == 0) )
				return;
		if(av.getPrepayRenewDays() != null && av.getPrepayRenewDays().equals(prepayRenewDays) )
			return;
		av.setPrepayRenewDays(prepayRenewDays);
		setDataChanged();
	}
	
	public void setPrimaryKey(Integer primaryKey)
	{
		if(av.getPrimaryKey() != null && av.getPrimaryKey().equals(primaryKey) )
			return;
		av.setPrimaryKey(primaryKey);
		setDataChanged();
	}
	
	public void setPrintANumber(Boolean printANumber)
	{
		if(av.getPrintANumber() != null && av.getPrintANumber().equals(printANumber) )
			return;
		av.setPrintANumber(printANumber);
		setDataChanged();
	}
	
	public void setPrintPaperBill(String printPaperBill)
	{
		if(av.getPrintPaperBill() != null && av.getPrintPaperBill().equals(printPaperBill) )
			return;
		av.setPrintPaperBill(printPaperBill);
		setDataChanged();
	}
	
	public void setPrintElecBill(String printElecBill)
	{
		if(av.getPrintElectronicBill() != null && av.getPrintElectronicBill().equals(printElecBill) )
			return;
		av.setPrintElectronicBill(printElecBill);
		setDataChanged();
	}
	
	public void setRecordId(Integer recordId)
	{
		if(av.getRecordId() != null && av.getRecordId().equals(recordId) )
			return;
		av.setRecordId(recordId);
		setDataChanged();
		
	}
	
	public void setRecordStatus(String recordStatus)
	{
		if(av.getRecordStatus() != null && av.getRecordStatus().equals(recordStatus) )
			return;
		av.setRecordStatus(recordStatus);
		setDataChanged();
	}
	
	/**
	 * Returns without a write when the new code is null or 0 and the current lookup is missing or
	 * already carries that code. Otherwise equal stored codes are skipped and anything else is
	 * written.
	 */
	public void setReminderType(Integer reminderType)
	{
		if((this.getReminderType() == null || this.getReminderType().getVObject("reminder_type_code").equals(reminderType)) &&
			  (reminderType == null || reminderType.intValue() == 0) )
				return;	
		if(av.getReminderType() != null && av.getReminderType().equals(reminderType) )
			return;
		av.setReminderType(reminderType);
		setDataChanged();
	}
	
	public void setSendReminder(Boolean sendReminder)
	{
		if(av.getSendAReminder() != null && av.getSendAReminder().equals(sendReminder) )
			return;
		av.setSendAReminder(sendReminder);
		setDataChanged();
	}
	
	public void setSicCode(BigDecimal sicCode)
	{
		if(av.getSICCode() != null && av.getSICCode().equals(sicCode))
			return;
		av.setSICCode(sicCode);
		setDataChanged();
	}
	
	/**
	 * The length and sign checks apply only while no number is stored. For example, -5 has length
	 * 2 and would pass the length test, so the separate sign test is what rejects it. Once a value
	 * is stored, any new Integer is accepted.
	 */
	public void setSocialSecNo(Integer socialSecNo)
	{
		if(this.getSocialSecNo() == null || this.getSocialSecNo().intValue() == 0)
		{
			if(socialSecNo == null || socialSecNo.intValue() == 0)
				return;
			if(socialSecNo.toString().length() > 9 || socialSecNo.intValue() < 0)
				return;
		}
		if(av.getSocialSecurityNumber() != null && av.getSocialSecurityNumber().equals(socialSecNo))
			return;
		av.setSocialSecurityNumber(socialSecNo);
		setDataChanged();
	}
	
	public void setAcctType(String acctType)
	{
		if(av.getTypeOfService() != null && av.getTypeOfService().equals(acctType) )
			return;
		av.setTypeOfService(acctType);
		setDataChanged();
	}
	
	public void setUpdatedBy(Integer updatedBy)
	{
		if(av.getUpdatedBy() != null && av.getUpdatedBy().equals(updatedBy) )
			return;
		av.setUpdatedBy(updatedBy);
		setDataChanged();
	}
	
	public void setUpdatedDate(java.util.Date updatedDate)
	{
		if(av.getUpdatedDate() != null && av.getUpdatedDate().equals(updatedDate) )
			return;
		av.setUpdatedDate(updatedDate);
		setDataChanged();
	}
	
	public Boolean getPayByACH()
	{
		return av.getPayByACH() == null ? new Boolean(false) : av.getPayByACH();
	}
	
	/**
	 * Besides storing the flag, this mirrors it onto the draft record. Turning ACH off marks bdv
	 * deleted and turning it on clears that mark, so bdv must already exist.
	 */
	public void setPayByACH(Boolean payByACH)
	{
		if(av.getPayByACH() != null && av.getPayByACH().equals(payByACH) )
			return;
		av.setPayByACH(payByACH);
		//set the downstream data
		if(av.getPayByACH() == false)
			bdv.setDeleted(new Boolean(true));
		else
			bdv.setDeleted(new Boolean(false));
		setDataChanged();
	}
	
	/**
	 * Read from the draft record without trimming. Its validity and numeric views go through
	 * TextUtilities.isEmpty and trimToEmpty respectively.
	 */
	public String getBankAccountNumber()
	{
		return bdv.getBankAccountNumber();
	}
	
	/**
	 * Also raises bdvChanged, so isBdvChanged shows that the draft record, not only av, was
	 * edited.
	 */
	public void setBankAccountNumber(String bankAccountNumber)
	{
		if(bdv.getBankAccountNumber() != null && bdv.getBankAccountNumber().equals(bankAccountNumber) )
			return;
		bdv.setBankAccountNumber( bankAccountNumber);
		setDataChanged();
		setBdvChanged(true);
	}
	
	/**
	 * Empty or blank text gives null. Text that is not a whole number is logged as a warning and
	 * also gives null. Leading zeros are lost, so "0012" becomes 12.
	 */
	public BigInteger getBankAccountNumberNumeric()
	{
		try
		{
			return TextUtilities.isEmpty(StringUtils.trimToEmpty(getBankAccountNumber())) ? null : new BigInteger(StringUtils.trimToEmpty(getBankAccountNumber()));
		}
		catch(NumberFormatException nfe)
		{
			DebugUtilities.warnln(" invalid bank account number found, exception " + nfe.getClass().getName());
			return null;
		}
	}
	
	/**
	 * Null becomes an empty string rather than null. BigInteger 12 is stored as "12".
	 */
	public void setBankAccountNumberNumeric(BigInteger bankAccountNumber)
	{
		setBankAccountNumber(bankAccountNumber == null ? "" : bankAccountNumber.toString());
	}
	
	public BigDecimal getMaximumAmountToDraft()
	{
		return bdv.getMaximumAmountToDraft();
	}
	
	/**
	 * The write happens only when the current or new amount has a nonzero integer part, since
	 * intValue drops the fraction. For example, current null and new 0.50 both count as zero, so
	 * nothing is stored.
	 */
	public void setMaximumAmountToDraft(BigDecimal maximumAmountToDraft)
	{
		if((this.getMaximumAmountToDraft() != null && this.getMaximumAmountToDraft().intValue() != 0) ||
				(maximumAmountToDraft != null && maximumAmountToDraft.intValue() != 0))
		{
			if(bdv.getMaximumAmountToDraft() != null && bdv.getMaximumAmountToDraft().equals(maximumAmountToDraft) )
				return;
			bdv.setMaximumAmountToDraft(maximumAmountToDraft);
			setDataChanged();
			setBdvChanged(true);
		}
	}
		
	public String getTransitRoutingNumber()
	{
		return StringUtils.trimToEmpty(bdv.getTransitRoutingNumber());
	}
	
	/**
	 * Both sides are trimmed before comparing, and the stored value is the trimmed text.
	 * trimToEmpty never yields null, so only the equality test decides whether to skip.
	 */
	public void setTransitRoutingNumber(String transitRoutingNumber)
	{
		if(StringUtils.trimToEmpty(bdv.getTransitRoutingNumber()) != null && StringUtils.trimToEmpty(bdv.getTransitRoutingNumber()).equals(StringUtils.trimToEmpty(transitRoutingNumber)))
			return;
		bdv.setTransitRoutingNumber(StringUtils.trimToEmpty(transitRoutingNumber));
		setDataChanged();
		setBdvChanged(true);
	}
	
	public Boolean getChecking()
	{
		return bdv.getChecking() == null ? new Boolean(false) : bdv.getChecking();
	}
	
	/**
	 * Writes into the draft record and raises both change flags, like the other bank draft
	 * setters.
	 */
	public void setChecking(Boolean checking)
	{
		if(bdv.getChecking() != null && bdv.getChecking().equals(checking) )
			return;
		bdv.setChecking(checking);
		setDataChanged();
		setBdvChanged(true);
	}
	
	/**
	 * Stored as a Timestamp built from the incoming time. Email change dates follow the same
	 * conversion below.
	 */
	public void setAddressChangeDate(java.util.Date addressChangeDate)
	{
		if(av.getAddressChangeTime() != null && av.getAddressChangeTime().equals(addressChangeDate) )
			return;
		av.setAddressChangeTime(addressChangeDate == null ? null : new Timestamp(addressChangeDate.getTime()));
		setDataChanged();
	}
	
	public void setEmailChangeDate(java.util.Date emailChangeDate)
	{
		if(av.getEmailChangeTime() != null && av.getEmailChangeTime().equals(emailChangeDate) )
			return;
		av.setEmailChangeTime(emailChangeDate == null ? null : new Timestamp(emailChangeDate.getTime()));
		setDataChanged();
	}
	
	public void setMarketOptOut(Boolean marketOptOut)
	{
		if(av.getMarketOptOut() != null && av.getMarketOptOut().equals(marketOptOut) )
			return;
		av.setMarketOptOut(marketOptOut);
		setDataChanged();
	}
	
	/**
	 * Rebuilds a date from the three stored parts. Month is reduced by one because Calendar months
	 * start at 0. Time-of-day fields keep the current clock because only year, month and day are
	 * set.
	 */
	public java.util.Date getDisconnectDate()
	{
		Calendar c = Calendar.getInstance();
		c.set(this.av.getDisconnectYY().intValue(), this.av.getDisconnectMM().intValue()-1, this.av.getDisconnectDD().intValue());
		return c.getTime();
	}
	
	/**
	 * Splits the date into year, month and day through DateUtilities. When that yields null, the
	 * three parts are left as they were.
	 */
	public void setDisconnectDate(java.util.Date disconnectDate)
	{
		int vals[] = DateUtilities.getDateAsIntsYMD(disconnectDate);
		if(vals != null)
		{
			av.setDisconnectYY(new Integer(vals[0]));
			av.setDisconnectMM(new Integer(vals[1]));
			av.setDisconnectDD(new Integer(vals[2]));
		}
	}
	
	public Integer getDisconnectYY()
	{
		return this.av.getDisconnectYY();
	}
	
	public Integer getDisconnectMM()
	{
		return this.av.getDisconnectMM();
	}
	
	public Integer getDisconnectDD()
	{
		return this.av.getDisconnectDD();
	}
	
	/**
	 * Status is derived from the disconnect day part alone: 0 gives "A", 99 gives "S", and any
	 * other value gives "D".
	 */
	public String getStatus()
	{
		if(this.av.getDisconnectDD().intValue() == 0)
			return "A";
		else if(this.av.getDisconnectDD().intValue() == 99)
			return "S";
		else
			return "D";
	}
	
	/**
	 * Y/N text form of the print flag. A missing flag shows as "N" because getPrintANumber already
	 * defaults to false.
	 */
	public String getPrintANumberS()
	{
		return getPrintANumber() != null ? getPrintANumber().booleanValue() ? "Y": "N" : "N";
	}
	
	public void setPrintANumberS(String printANumber)
	{
		setPrintANumber(new Boolean(TextUtilities.isTrue(printANumber)));
	}
	
	public BigInteger getContactPhone()
	{
		if(this.getContactNPA() == null || this.getContactNXX() == null || this.getContactLINE() == null)
			return null;
		
		StringBuffer buff = new StringBuffer();
		String npa = StringUtils.leftPad(this.getContactNPA().toString(), 3, '0');
		String nxx = StringUtils.leftPad(this.getContactNXX().toString(), 3, '0');
		String lin = "";
		if(this.getContactLINE() == null || this.getContactLINE().intValue() == 0)
			lin = "0000";
		else
			lin = StringUtils.leftPad(this.getContactLINE().toString(), 4, '0');
		buff.append(npa);
		buff.append(nxx);
		buff.append(lin);
		
		return new BigInteger(buff.toString());
	}
	
	/**
	 * Reverses getContactPhone. The value is left-padded to ten digits and cut 3/3/rest, so
	 * 120340005 becomes "0120340005", then 12, 34 and 5. A null value clears all three parts. An
	 * unchanged number returns early.
	 */
	public void setContactPhone(BigInteger contactPhone)
	{
		if((this.getContactPhone() == null || this.getContactPhone().intValue() == 0) &&
			  (contactPhone == null || contactPhone.intValue() == 0))
				return;
		if(this.getContactPhone() != null && this.getContactPhone().equals(contactPhone))
		{
			return;
		}
		
		if(contactPhone == null)
		{
			
			this.setContactNPA(null);
			this.setContactNXX(null);
			this.setContactLINE(null);
		}
		else
		{
			String valS = contactPhone.toString();
			valS = StringUtils.leftPad(valS, 10, '0');
			
			this.setContactNPA(new Integer(valS.substring(0,3)));
			this.setContactNXX(new Integer(valS.substring(3,6)));
			this.setContactLINE(new Integer(valS.substring(6)));
		}
		setDataChanged();
	}
	
	/**
	 * Same ten-digit layout as getContactPhone, built from the second contact's area code,
	 * exchange and line.
	 */
	public BigInteger getContact2Phone()
	{
		if(this.getContact2NPA() == null && this.getContact2NXX() == null && this.getContact2LINE() == null)
			return null;
		StringBuffer buff = new StringBuffer();
		String npa = StringUtils.leftPad(this.getContact2NPA().toString(), 3, '0');
		String nxx = StringUtils.leftPad(this.getContact2NXX().toString(), 3, '0');
		String lin = "";
		if(this.getContact2LINE() == null || this.getContact2LINE().intValue() == 0)
			lin = "0000";
		else
			lin = StringUtils.leftPad(this.getContact2LINE().toString(), 4, '0');
		buff.append(npa);
		buff.append(nxx);
		buff.append(lin);
		
		return new BigInteger(buff.toString());
	}
	
	/**
	 * Mirror of setContactPhone for the second contact, using the same ten-digit padding and
	 * 3/3/rest split.
	 */
	public void setContact2Phone(BigInteger contactPhone)
	{
		if((this.getContact2Phone() == null || this.getContact2Phone().intValue() == 0) &&
			  (contactPhone == null || contactPhone.intValue() == 0))
				return;
		if(this.getContact2Phone() != null && this.getContact2Phone().equals(contactPhone))
			return;
		if(contactPhone == null)
		{
			this.setContact2NPA(null);
			this.setContact2NXX(null);
			this.setContact2LINE(null);
		}
		else
		{
			String valS = contactPhone.toString();
			valS = StringUtils.leftPad(valS, 10, '0');
			
			this.setContact2NPA(new Integer(valS.substring(0,3)));
			this.setContact2NXX(new Integer(valS.substring(3,6)));
			this.setContact2LINE(new Integer(valS.substring(6)));
			
		}
		setDataChanged();
	}
	
	/**
	 * Formats cycle and account as padded text. For example, cycle 7 and account 1234 give
	 * "007-0001234".
	 */
	public String getAcctNoAsString()
	{
		return StringUtils.leftPad(this.av.getCycleNumber().toString(),3,"0") + "-" + StringUtils.leftPad(this.av.getAccountNumber().toString(),7, "0");
	}
	
	/**
	 * Same layout as getAcctNoAsString without the dash, as a number. Cycle 7 and account 1234
	 * give "0070001234", which is 70001234.
	 */
	public BigInteger getAcctNo()
	{
		if(this.getCycleNo() == null && this.getBillingAcct() ==null)
			return null;
		
		StringBuffer buff = new StringBuffer();
		
		String cycl = StringUtils.leftPad(this.getCycleNo().toString(),3,'0');
		String acct = StringUtils.leftPad(this.getBillingAcct().toString(),7,'0');
		buff.append(cycl);
		buff.append(acct);
		
		return new BigInteger(buff.toString());
	}
	
	/**
	 * Inverse of getAcctNo. 70001234 is padded to "0070001234" and split into cycle 7 and account
	 * 1234. Each part goes through its own setter, so its empty-value rules apply.
	 */
	public void setAcctNo(BigInteger acctNo)
	{
		if((this.getAcctNo() == null || this.getAcctNo().intValue() == 0) &&
			  (acctNo == null || acctNo.intValue() == 0))
				return;
		if(this.getAcctNo().equals(acctNo))
			return;
		if(acctNo == null)
		{
			this.setCycleNo(null);
			this.setBillingAcct(null);
		}
		else
		{
			String valS = acctNo.toString();
			valS = StringUtils.leftPad(valS, 10, '0');
			
			this.setCycleNo(new Integer(valS.substring(0,3)));
			this.setBillingAcct(new Integer(valS.substring(3)));
		}
		setDataChanged();
	}
	
	/**
	 * Loads the alert on first use. When loading leaves it null, an empty string is returned
	 * instead of failing.
	 */
	public String getAlertMessage()
	{
		if(this.alertMessage == null)
			initAlertMessage();
		return this.alertMessage != null ? this.alertMessage.getCommentText() : "";
	}
	
	public Comment getAlertMessageObject()
	{
		if(this.alertMessage == null)
			initAlertMessage();
		return this.alertMessage;
	}
	
	public void setAlertMessageObject(Comment cmt)
	{
		this.alertMessage = cmt;
	}
	
	/**
	 * Stored text is stripped to empty first, so " hi " and "hi" compare equal. The alert comment
	 * must already be loaded, because it is dereferenced without a null check.
	 */
	public void setAlertMessage(String message)
	{
		message = StringUtils.stripToEmpty(message);
		if(this.alertMessage.getCommentText().equals(message))
			return;
		alertMessage.setCommentText(message);
		setDataChanged();
	}
	
	/**
	 * With an account record, the alert is fetched by company, cycle and account number. Without
	 * one, CommentsUtil.getAlert() is used. Any exception is handed to ExceptionUtilities and
	 * leaves alertMessage as it was.
	 */
	public void initAlertMessage()
	{
		try
		{
			if(av != null)
			{
				alertMessage = CommentsUtil.getAlert(av.getCompanyNumber(),av.getCycleNumber(), av.getAccountNumber());
			}
			else
			{
				alertMessage = CommentsUtil.getAlert();
			}	
		}
		catch(Exception ex)
		{
			ExceptionUtilities.handleException(ex);
		}
	}
	
	/**
	 * Asks the comment itself whether its text changed, so an alert that was never loaded always
	 * reports false.
	 */
	public boolean isAlertMessageChanged()
	{
		DebugUtilities.debugln(" isAlertMessageChanged " + (this.alertMessage == null ? "null" : "exists " + this.alertMessage.hasTextChanged()));
		return this.alertMessage != null && this.alertMessage.hasTextChanged();
	}
	
	/**
	 * Compares the current zip with the value captured at construction. For example, original
	 * 123450000 and now 123456789 gives true. A zip set where none existed also counts. A zip
	 * cleared to null does not.
	 */
	public boolean hasZipChanged()
	{
		DebugUtilities.debugln("  checking zip code - original = " + this.originalZip + " now " + this.av.getAddressZIP());
		if(this.originalZip != null && this.av.getAddressZIP() != null && this.originalZip.intValue() != this.av.getAddressZIP().intValue())
			return true;
		if(this.originalZip == null && this.av.getAddressZIP() != null)
			return true;
		return false;
	}
	
	/**
	 * Records that a component has shown the alert. checkAlertMessageDisplayed can then skip
	 * showing it again to that component.
	 */
	public void addAlertMessageDisplayed(Component comp)
	{
		alertMsgDisplayedBy.add(comp);
	}
	
	public boolean checkAlertMessageDisplayed(Component comp)
	{
		DebugUtilities.debugln("    --------------------------      checking alert cm  "  + alertMsgDisplayedBy.contains(comp));
		return alertMsgDisplayedBy.contains(comp);
	}
	
	
	/**
	 * True once any component has been recorded, whatever the alert's current text.
	 */
	public boolean checkAnyAlertMessageDisplayed()
	{
		return alertMsgDisplayedBy.size() > 0;
	}

	@Override
	public String getGroup()
	{
		return "cus_admin";
	}

    @Override
	public String getElementName()
	{
		return "customer_master";
	}

	public boolean isNewBankDraftValue()
	{
		return newBankDraftValue;
	}

	public void setNewBankDraftValue(boolean newBankDraftValue)
	{
		this.newBankDraftValue = newBankDraftValue;
	}

	public BankDraftValue getBdv()
	{
		return bdv;
	}

	/**
	 * Replaces the draft record used by every bank getter and setter. It does not touch
	 * newBankDraftValue or bdvChanged.
	 */
	public void setBdv(BankDraftValue bdv)
	{
		this.bdv = bdv;
	}

	public boolean isBdvChanged()
	{
		return bdvChanged;
	}

	public void setBdvChanged(boolean bdvChanged)
	{
		this.bdvChanged = bdvChanged;
	}

	/**
	 * Convention for the *Valid getters: "valid" passes and null fails. The check is skipped when
	 * ACH is off, or when both token identifiers on av are present. Otherwise it only requires a
	 * non-empty account number.
	 */
	public String getBankAccountNumberValid() 
	{
		if(!getPayByACH())
			return "valid";
		
		if(!TextUtilities.isEmpty(this.av.getCCTokenCustId()) && !TextUtilities.isEmpty(this.av.getCCTokenPayProfileId()))
			return "valid";
		
		if(TextUtilities.isEmpty(getBankAccountNumber()))
			return null;
		
		return "valid";
	}

	/**
	 * After the same ACH and token exemptions, the routing number must be non-empty and must also
	 * be found by CusUtil.verifyRoutingNoInDB.
	 */
	public String getTransitRoutingNumberValid() 
	{
		if(!getPayByACH())
			return "valid";
		
		if(!TextUtilities.isEmpty(this.av.getCCTokenCustId()) && !TextUtilities.isEmpty(this.av.getCCTokenPayProfileId()))
			return "valid";
		
		if(TextUtilities.isEmpty(getTransitRoutingNumber()))
			return null;
		
		boolean b = CusUtil.verifyRoutingNoInDB(getTransitRoutingNumber());
		
		if(!b)
			return null;
			
		return "valid";
	}

	/**
	 * While ACH is on, the draft amount must be present and above zero. For example, 0 or -1.00
	 * fails.
	 */
	public String getMaximumAmountToDraftValid()
	{
		if(!getPayByACH())
			return "valid";

		if(getMaximumAmountToDraft() == null || getMaximumAmountToDraft().doubleValue() <= 0.0)
			return null;
		
		return "valid";
	}

	/**
	 * Unlike the other card checks, a token customer id alone exempts the number here. Otherwise a
	 * null or zero number fails, and larger numbers go through ValidationUtil.validateCreditCard.
	 */
	public String getCreditCardNoValid()
	{
		if(!getBillToCreditCard())
			return "valid";
		
		DebugUtilities.debugln("   getCreditCardNo = " + (getCreditCardNo() != null ? "set" : "null"));
		
		if(!StringUtils.isEmpty(this.av.getCCTokenCustId()))
			return "valid";
		
		if(getCreditCardNo() == null || getCreditCardNo().intValue() == 0)
			return null;
		
		// Numbers of 9999 or less pass without the ValidationUtil card check.
		if(getCreditCardNo() == null || getCreditCardNo().compareTo(BigInteger.valueOf(9999)) <= 0)
			return "valid";
		
		boolean b = ValidationUtil.validateCreditCard(this, "creditCardNo");
		
		if(!b)
		{
			return null;
		}
			
		return "valid";
	}

	/**
	 * The card name is required only when billing to a card and no complete token pair exists.
	 */
	public String getCreditCardnameValid()
	{
		if(!getBillToCreditCard())
			return "valid";
		
		if(!TextUtilities.isEmpty(this.av.getCCTokenCustId()) && !TextUtilities.isEmpty(this.av.getCCTokenPayProfileId()))
			return "valid";
		
		if(TextUtilities.isEmpty(getCreditCardName()))
			return null;
		
		return "valid";
	}

	/**
	 * Accepts the stored expiry when all four parts are present, the CC part is positive and the
	 * MM and DD parts are both zero. Otherwise getCreditCardExpireDate must return a date.
	 */
	public String getCreditCardExpireDateValid()
	{
		if(!getBillToCreditCard())
			return "valid";
		
		if(!TextUtilities.isEmpty(this.av.getCCTokenCustId()) && !TextUtilities.isEmpty(this.av.getCCTokenPayProfileId()))
			return "valid";
		
		if(this.av.getCreditCardExpirationCC() != null &&
		   this.av.getCreditCardExpirationYY() != null &&
		   this.av.getCreditCardExpirationMM() != null &&
		   this.av.getCreditCardExpirationDD() != null &&
	       this.av.getCreditCardExpirationCC().intValue() > 0 && 
		   this.av.getCreditCardExpirationMM().intValue() == 0 &&
		   this.av.getCreditCardExpirationDD().intValue() == 0 )
			return "valid";
		
		if(getCreditCardExpireDate() == null)
			return null;
		
		return "valid";
	}

	/**
	 * Card limit and maximum amount always pass, whether or not the account bills to a card.
	 */
	public String getCreditCardLimitValid()
	{
		if(!getBillToCreditCard())
			return "valid";
		
		//todo validate the CC Limit
		return "valid";
	}

	public String getCreditMaxAmountValid()
	{
		if(!getBillToCreditCard())
			return "valid";

		//todo validate the CC MAX AMOUNT
		return "valid";
	}
	
	public String getPrintEBillValid()
	{
		// a property can allow both paper and electronic bill to be set to no
		String o = (String)PropertiesUtilities.getProperty("accountLevelApp","allowPrintAndEBillBothN");
		// A true property value skips the check. Without it, both bill flags being "N" fails
		// validation.
		if(o != null && TextUtilities.isTrue(o))
			return "valid";

		if(av.getPrintPaperBill().equals("N") && av.getPrintElectronicBill().equals("N"))
		{
			return null;		
		}
		return "valid";
	}
	
	/**
	 * Electronic billing that notifies by email or SMS needs a notification method on the current
	 * customer indicators. This applies when paper is "N", ebill is "Y" and the account is not
	 * prepay. Missing flags are written into av as "N" directly, without setDataChanged.
	 */
	public String getEBillNotifyValid()
	{
		boolean notify =false;
		String notifyOptions = OptionUtilities.get("notify_options");
		if(notifyOptions.contains("EMAIL")) {
			notify = true;	
		}
		if(notifyOptions.contains("SMS")) {
			notify = true;
		}
		if(av.getPrintPaperBill() == null)
		av.setPrintPaperBill("N");
		if(av.getPrintElectronicBill() == null)
		av.setPrintElectronicBill("N");

		DebugUtilities.debugln(" Cus Indicator valid av - print paper " + av.getPrintPaperBill());
		DebugUtilities.debugln(" Cus Indicator valid av - print ebill " + av.getPrintElectronicBill());
		DebugUtilities.debugln(" Cus Indicator valid av - prepay " + av.getPrepayAccount());

		if(notify && av.getPrintPaperBill().equals("N") && av.getPrintElectronicBill().equals("Y") && !av.getPrepayAccount()) {
			CustomerIndicators civ = CusUtil.getCurrentCustomerIndicators();
			if(civ != null) {
				if(civ.billNotificationMethodSelected()) {
					return "valid";
				}
				else {
					DebugUtilities.debugln(" Cus Indicator valid false due to no bill notification selected ");
					return null;
				}
			}
			else {
				DebugUtilities.debugln(" Cus Indicator valid false due to null value ");
				return null;
			}
		}
		return"valid";
	}
	
	public String getEmailAddressValid()
	{
		boolean notify =false;
		String notifyOptions = OptionUtilities.get("notify_options");
		if(notifyOptions.contains("EMAIL")) {
			notify = true;	
		}
		
		if(notify) {
			CustomerIndicators civ = CusUtil.getCurrentCustomerIndicators();
			if(civ != null) {
				if(civ.emailNotificationSelected() && ! TextUtilities.isEmpty(av.getEmailAddress()) && av.getEmailAddress().contains("@") && !av.getEmailAddress().startsWith("@"))
				{
					return "valid";
				}
				else if(!civ.emailNotificationSelected()) {
					return "valid";
				}
				else
				return null;	
			}
			return "valid";	
		}
		return"valid";	
	}
	
	/**
	 * When billing to a card or paying by ACH, a comma in the names, address lines or city fails
	 * validation. For example, last name "A,B" returns null.
	 */
	public String getAutoPayValid()
	{
		if (getBillToCreditCard() || getPayByACH()) {
			if(StringUtils.contains(getLastName(), ",")){
				return null;
			}
			if(StringUtils.contains(getFirstName(), ",")){
				return null;
			}
			if(StringUtils.contains(getAddrLn1(), ",")){
				return null;
			}
			if(StringUtils.contains(getAddrLn2(), ",")){
				return null;
			}
			if(StringUtils.contains(getAddrLn3(), ",")){
				return null;
			}
			if(StringUtils.contains(getCity(), ",")){
				return null;
			}
		} 
		return "valid";
	}

	/**
	 * Non-empty address lines come first, then a city line. The zip is split into five and four
	 * digit parts, and the four digit part is added only when positive. For example, "Town", "ST",
	 * 12345 and 6789 give "Town, ST  12345-6789", while four digits of 0 leave just "12345".
	 */
	public String[] getAddressAsArray()
	{
		List<String> list = new ArrayList<String>();
		if(!TextUtilities.isEmpty(getAddrLn1()))
			list.add(StringUtils.trimToEmpty(getAddrLn1()));
		if(!TextUtilities.isEmpty(getAddrLn2()))
			list.add(StringUtils.trimToEmpty(getAddrLn2()));
		if(!TextUtilities.isEmpty(getAddrLn3()))
			list.add(StringUtils.trimToEmpty(getAddrLn3()));
		StringBuffer buff = new StringBuffer();
		Integer intVal = getZip();
		Integer five = ConversionUtilities.getZipPart(intVal, ConversionUtilities.ZIP_FIVE);
		String fiveS = StringUtils.leftPad("" + five, 5, '0');
		buff.append(fiveS);
		Integer four = ConversionUtilities.getZipPart(intVal, ConversionUtilities.ZIP_FOUR);
		if(four != null && four.intValue() > 0)
		{
			buff.append("-");
			buff.append(StringUtils.leftPad(four.toString(), 4, '0'));
		}
		list.add(getCity() + ", " + getState() + "  " + buff.toString());
		return list.toArray(new String[list.size()]);
	}

	public AddressValidation getValidatedAddress()
	{
		return validatedAddress;
	}

	/**
	 * The stored object is enabled and given this element's key, so it cannot be null. Its enable
	 * state is not tied to setDataEnabled on this element.
	 */
	public void setValidatedAddress(AddressValidation validatedAddress)
	{
		this.validatedAddress = validatedAddress;
		// always make data enabled for this field
		this.validatedAddress.setDataEnabled(true);
		this.validatedAddress.setKey(this.getKey());
	}
	

}
