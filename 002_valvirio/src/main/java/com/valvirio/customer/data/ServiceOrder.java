/*
 * Wraps a ServiceValue record so it can be used as a service order data element. Typed getters
 * read from sv, and several of them put 0, false or a trimmed empty string in place of a missing
 * value. Setters write back to sv and call setDataChanged, and most of them skip both when the new
 * value matches the stored one. A second path works by field name: getFieldIndex turns a
 * case-insensitive key into an int constant, and getVObject, getFeildSize, setV and setVNull
 * switch on that constant to reach the typed accessors. Some values are built from other fields
 * instead of being stored: the phone number from area code, exchange and line, the service status
 * from the disconnect date parts and mobile status, and the cycle account number from cycle and
 * account. Use the ServiceValue constructor before any field access, and set an Equipment
 * reference before running the provisioning checks.
 */
package com.valvirio.customer.data;

import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.data.PDataElement;
import com.valvirio.data.XNames;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * Implements HasUserDefinedFields through getUserDefinedFieldKey and getUserDefinedFieldMaxLength.
 * The record's column values live in sv; the other instance fields hold only related objects kept
 * beside it.
 */
public class ServiceOrder extends PDataElement implements
		com.valvirio.util.HasUserDefinedFields {
	/**
	 * Key for the derived cycle and account number. getFieldIndex matches it without regard to
	 * case, so "CYCLE_ACCOUNT_NUMBER" resolves, but the camel-case "cycleAccountNumber" returns
	 * -1.
	 */
	public static final String CYCLE_ACCOUNT_NUMBER = "cycle_account_number";
	/**
	 * Spelled the same as the key getFieldIndex accepts for the cycle number, so it can be passed
	 * straight to getV or setV.
	 */
	public static final String CYCLE_NUMBER = "cycleNumber";
	/**
	 * Spelled the same as the key getFieldIndex accepts for the account number, so it can be
	 * passed straight to getV or setV.
	 */
	public static final String ACCOUNT_NUMBER = "accountNumber";

	/**
	 * ServiceValue
	 */
	private com.valvirio.customercare.vo.ServiceValue sv = null;
	/**
	 * Equipment reference.
	 */
	private Equipment eqRef = null;
	/**
	 * to hold original disconnec date
	 */
	private OriginalDisconnectDate origDD = null;
	/**
	 * Null until setValidatedMarketAddress is called; that setter also enables the object and
	 * stamps it with this order's key.
	 */
	private AddressValidation validatedMarketAddress = null;

	/**
	 * no-arg constructor
	 */
	public ServiceOrder() {
		// Leaves sv null. Only the other constructor assigns sv, and the field getters and setters
		// dereference it, so they throw NullPointerException on an order built this way. origDD
		// also stays null.
		super();
	}

	/**
	 * sv must be non-null, because its record id and audit information are read right away.
	 */
	public ServiceOrder(ServiceValue sv, boolean setAuxillaryFields) {
		// Assigned first, because the record id and audit lines below and setDefaults all read
		// through sv.
		this.sv = sv;
		setState();

		// dbKey takes the record id at construction time. A later setRecordId changes only sv, not
		// dbKey.
		this.dbKey = sv.getRecordId();
		this.setAuditInformation(sv.getAuditInformation());
		// Built once here from this order; getOrigDD returns this same instance afterwards.
		this.origDD = new OriginalDisconnectDate(this);
		// Runs last so the defaults go through the normal setters. Each setter compares with the
		// stored value and writes only when a field is blank, then calls setDataChanged, so a
		// freshly wrapped record can already be flagged as changed.
		setDefaults();
	}

	public ServiceOrder(ServiceValue sv) {
		// Same as the two-argument constructor with true.
		this(sv, true);
	}

	/**
	 * @return this ServiceOrder's serviceValue
	 */
	public ServiceValue getServiceValue() {
		// Returns the live record, not a copy. Changes made through this order's setters show up
		// on it, while changes made on it directly skip the comparison checks and setDataChanged.
		return sv;
	}

	/**
	 * Fills three flags when they are missing; the ServiceValue constructor calls it after sv is
	 * set.
	 */
	protected void setDefaults() {
		if (getNonPublish() == null) {
			setNonPublish("N");
		}
		// getDetailBillPrint returns the stored value untouched, so only a null flag gets "N"; an
		// empty string already stored is kept.
		if (getDetailBillPrint() == null) {
			setDetailBillPrint("N");
		}
		// getMobileStatus trims and turns null into an empty string, so a missing status and a
		// whitespace-only status reach isEmpty in the same form.
		if (com.valvirio.util.TextUtilities.isEmpty(getMobileStatus())) {
			setMobileStatus("A");
		}
	}

	/**
	 * Return the field's index.
	 * 
	 * @param String
	 *            fieldKey of Field; key generated is same as fields name.
	 * @return int fieldIndex, index of the field, or -1 if the name is
	 *         undefined
	 */
	public static int getFieldIndex(String fieldKey) {
		{
			// Compares the key against each known name in turn, ignoring case, and returns the
			// first match; for example "MDN" and "mdn" both give 198. The key must not be null,
			// since equalsIgnoreCase is called on it. A new field is reachable by name only if it
			// has a line here and a case in getVObject, getFeildSize and the matching setV and
			// setVNull switches.
			if (fieldKey.equalsIgnoreCase("accountDisconnectDD"))
				return ACCOUNTDISCONNECTDD;
			if (fieldKey.equalsIgnoreCase("accountDisconnectMM"))
				return ACCOUNTDISCONNECTMM;
			if (fieldKey.equalsIgnoreCase("accountDisconnectYY"))
				return ACCOUNTDISCONNECTYY;
			if (fieldKey.equalsIgnoreCase("accountNumber"))
				return ACCOUNTNUMBER;
			// Uses the constant, so the key here is the underscore spelling
			// "cycle_account_number", unlike the camel-case keys around it.
			if (fieldKey.equalsIgnoreCase(CYCLE_ACCOUNT_NUMBER))
				return CYCLEACCOUNTNUMBER;
			if (fieldKey.equalsIgnoreCase("activationCommissionToPay1"))
				return ACTIVATIONCOMMISSIONTOPAY1;
			if (fieldKey.equalsIgnoreCase("activationCommissionToPay2"))
				return ACTIVATIONCOMMISSIONTOPAY2;
			if (fieldKey.equalsIgnoreCase("activationCommissionToPay3"))
				return ACTIVATIONCOMMISSIONTOPAY3;
			if (fieldKey.equalsIgnoreCase("agentCode1"))
				return AGENTCODE1;
			if (fieldKey.equalsIgnoreCase("agentCode2"))
				return AGENTCODE2;
			if (fieldKey.equalsIgnoreCase("agentCode3"))
				return AGENTCODE3;
			if (fieldKey.equalsIgnoreCase("agentReferal1"))
				return AGENTREFERAL1;
			if (fieldKey.equalsIgnoreCase("agentReferal2"))
				return AGENTREFERAL2;
			if (fieldKey.equalsIgnoreCase("agentReferal3"))
				return AGENTREFERAL3;
			if (fieldKey.equalsIgnoreCase("areaCode"))
				return AREACODE;
			if (fieldKey.equalsIgnoreCase("changedDate"))
				return CHANGEDDATE;
			if (fieldKey.equalsIgnoreCase("changed"))
				return CHANGED;
			if (fieldKey.equalsIgnoreCase("changedBy"))
				return CHANGEDBY;
			if (fieldKey.equalsIgnoreCase("cityCode"))
				return CITYCODE;
			if (fieldKey.equalsIgnoreCase("companyNumber"))
				return COMPANYNUMBER;
			if (fieldKey.equalsIgnoreCase("connectDate"))
				return CONNECTDATE;
			if (fieldKey.equalsIgnoreCase("countyCode"))
				return COUNTYCODE;
			if (fieldKey.equalsIgnoreCase("created"))
				return CREATED;
			if (fieldKey.equalsIgnoreCase("createdBy"))
				return CREATEDBY;
			// Same text as CYCLE_NUMBER, written out as a literal.
			if (fieldKey.equalsIgnoreCase("cycleNumber"))
				return CYCLENUMBER;
			if (fieldKey.equalsIgnoreCase("deleted"))
				return DELETED;
			if (fieldKey.equalsIgnoreCase("deletedDate"))
				return DELETEDDATE;
			if (fieldKey.equalsIgnoreCase("deletedBy"))
				return DELETEDBY;
			if (fieldKey.equalsIgnoreCase("description"))
				return DESCRIPTION;
			if (fieldKey.equalsIgnoreCase("detailBillPrint"))
				return DETAILBILLPRINT;
			if (fieldKey.equalsIgnoreCase("disconnectDate"))
				return DISCONNECTDATE;
			if (fieldKey.equalsIgnoreCase("disconnectReasonCode"))
				return DISCONNECTREASONCODE;
			if (fieldKey.equalsIgnoreCase("exchange"))
				return EXCHANGE;
			if (fieldKey.equalsIgnoreCase("exported"))
				return EXPORTED;
			if (fieldKey.equalsIgnoreCase("exportedFlag"))
				return EXPORTEDFLAG;
			if (fieldKey.equalsIgnoreCase("groupPilot"))
				return GROUPPILOT;
			if (fieldKey.equalsIgnoreCase("homePhone"))
				return HOMEPHONE;
			if (fieldKey.equalsIgnoreCase("internetUsername"))
				return INTERNETUSERNAME;
			if (fieldKey.equalsIgnoreCase("lastBillDate"))
				return LASTBILLDATE;
			if (fieldKey.equalsIgnoreCase("leftOverToPay1"))
				return LEFTOVERTOPAY1;
			if (fieldKey.equalsIgnoreCase("leftOverToPay2"))
				return LEFTOVERTOPAY2;
			if (fieldKey.equalsIgnoreCase("leftOverToPay3"))
				return LEFTOVERTOPAY3;
			if (fieldKey.equalsIgnoreCase("line"))
				return LINE;
			if (fieldKey.equalsIgnoreCase("marketingAddressCity"))
				return MARKETINGADDRESSCITY;
			if (fieldKey.equalsIgnoreCase("marketingAddressLine1"))
				return MARKETINGADDRESSLINE1;
			if (fieldKey.equalsIgnoreCase("marketingAddressLine2"))
				return MARKETINGADDRESSLINE2;
			if (fieldKey.equalsIgnoreCase("marketingAddressStateCode"))
				return MARKETINGADDRESSSTATECODE;
			if (fieldKey.equalsIgnoreCase("marketingAddressZIP"))
				return MARKETINGADDRESSZIP;
			// The MIN part keys start with a lowercase m, but matching ignores case, so
			// "MINAreaCode" also resolves.
			if (fieldKey.equalsIgnoreCase("mINAreaCode"))
				return MINAREACODE;
			if (fieldKey.equalsIgnoreCase("mINExchange"))
				return MINEXCHANGE;
			if (fieldKey.equalsIgnoreCase("mINLine"))
				return MINLINE;
			if (fieldKey.equalsIgnoreCase("miscellaneousTaxCode1"))
				return MISCELLANEOUSTAXCODE1;
			if (fieldKey.equalsIgnoreCase("miscellaneousTaxCode10"))
				return MISCELLANEOUSTAXCODE10;
			if (fieldKey.equalsIgnoreCase("miscellaneousTaxCode11"))
				return MISCELLANEOUSTAXCODE11;
			if (fieldKey.equalsIgnoreCase("miscellaneousTaxCode12"))
				return MISCELLANEOUSTAXCODE12;
			if (fieldKey.equalsIgnoreCase("miscellaneousTaxCode13"))
				return MISCELLANEOUSTAXCODE13;
			if (fieldKey.equalsIgnoreCase("miscellaneousTaxCode14"))
				return MISCELLANEOUSTAXCODE14;
			if (fieldKey.equalsIgnoreCase("miscellaneousTaxCode2"))
				return MISCELLANEOUSTAXCODE2;
			if (fieldKey.equalsIgnoreCase("miscellaneousTaxCode3"))
				return MISCELLANEOUSTAXCODE3;
			if (fieldKey.equalsIgnoreCase("miscellaneousTaxCode4"))
				return MISCELLANEOUSTAXCODE4;
			if (fieldKey.equalsIgnoreCase("miscellaneousTaxCode5"))
				return MISCELLANEOUSTAXCODE5;
			if (fieldKey.equalsIgnoreCase("miscellaneousTaxCode6"))
				return MISCELLANEOUSTAXCODE6;
			if (fieldKey.equalsIgnoreCase("miscellaneousTaxCode7"))
				return MISCELLANEOUSTAXCODE7;
			if (fieldKey.equalsIgnoreCase("miscellaneousTaxCode8"))
				return MISCELLANEOUSTAXCODE8;
			if (fieldKey.equalsIgnoreCase("miscellaneousTaxCode9"))
				return MISCELLANEOUSTAXCODE9;
			if (fieldKey.equalsIgnoreCase("mobileStatus"))
				return MOBILESTATUS;
			if (fieldKey.equalsIgnoreCase("nonPartnerRoamingNumber"))
				return NONPARTNERROAMINGNUMBER;
			if (fieldKey.equalsIgnoreCase("nonPublish"))
				return NONPUBLISH;
			if (fieldKey.equalsIgnoreCase("oldSuperAccountNumber"))
				return OLDSUPERACCOUNTNUMBER;
			if (fieldKey.equalsIgnoreCase("primaryKey"))
				return PRIMARYKEY;
			if (fieldKey.equalsIgnoreCase("printANumber"))
				return PRINTANUMBER;
			if (fieldKey.equalsIgnoreCase("printElectronicBill"))
				return PRINTELECTRONICBILL;
			if (fieldKey.equalsIgnoreCase("printPaperBill"))
				return PRINTPAPERBILL;
			if (fieldKey.equalsIgnoreCase("ratePlanCode"))
				return RATEPLANCODE;
			if (fieldKey.equalsIgnoreCase("recordId"))
				return RECORDID;
			if (fieldKey.equalsIgnoreCase("recordStatus"))
				return RECORDSTATUS;
			if (fieldKey.equalsIgnoreCase("residualCommissionToPay1"))
				return RESIDUALCOMMISSIONTOPAY1;
			if (fieldKey.equalsIgnoreCase("residualCommissionToPay2"))
				return RESIDUALCOMMISSIONTOPAY2;
			if (fieldKey.equalsIgnoreCase("residualCommissionToPay3"))
				return RESIDUALCOMMISSIONTOPAY3;
			if (fieldKey.equalsIgnoreCase("serviceType"))
				return SERVICETYPE;
			if (fieldKey.equalsIgnoreCase("superAccountNumber"))
				return SUPERACCOUNTNUMBER;
			if (fieldKey.equalsIgnoreCase("taxExemptCode"))
				return TAXEXEMPTCODE;
			if (fieldKey.equalsIgnoreCase("timeZoneCode"))
				return TIMEZONECODE;
			if (fieldKey.equalsIgnoreCase("tollRatePlan"))
				return TOLLRATEPLAN;
			if (fieldKey.equalsIgnoreCase("updatedDate"))
				return UPDATEDDATE;
			if (fieldKey.equalsIgnoreCase("updated"))
				return UPDATED;
			if (fieldKey.equalsIgnoreCase("updatedBy"))
				return UPDATEDBY;
			if (fieldKey.equalsIgnoreCase("voiceMail"))
				return VOICEMAIL;
			if (fieldKey.equalsIgnoreCase("workPhone"))
				return WORKPHONE;

			// mdn and min name numbers built from their three stored parts, and servicestatus
			// names a code derived from the disconnect date and mobile status; getVObject computes
			// each of them afresh on every call.
			if (fieldKey.equalsIgnoreCase("mdn"))
				return MDN;
			if (fieldKey.equalsIgnoreCase("min"))
				return MIN;
			if (fieldKey.equalsIgnoreCase("servicestatus"))
				return SERVICESTATUS;
			// This key and the two below resolve to checks that call methods on the equipment
			// reference, so reading them through getVObject needs setEquipmentReference to have
			// been called first.
			if (fieldKey.equalsIgnoreCase("provisioningValid"))
				return PROVISIONINGVALID;

			if (fieldKey.equalsIgnoreCase("secondaryProvisioningValidTDMA"))
				return SECONDARYPROVISIONINGVALIDTDMA;
			if (fieldKey.equalsIgnoreCase("secondaryProvisioningValidGSM"))
				return SECONDARYPROVISIONINGVALIDGSM;
			if (fieldKey.equalsIgnoreCase("mdnChangeDate"))
				return MDNCHANGEDATE;
			if (fieldKey.equalsIgnoreCase("mdnOfRecord"))
				return MDNOFRECORD;
			// Read-only key. getVObject formats the MDN for it, but no setter switch has a case
			// for it, so setting it by name does nothing.
			if (fieldKey.equalsIgnoreCase("mdnAsString"))
				return MDNASSTRING;
			if (fieldKey.equalsIgnoreCase("primeMdn"))
				return PRIMEMDN;

			// Sentinel for an unknown key. No switch in this class has a -1 case, so an unknown
			// name reads as null in getVObject, sizes as 50 in getFeildSize and is ignored by setV
			// and setVNull.
			return -1;
		}
	}

	/**
	 * Return Integer feild size .
	 * 
	 * @param String
	 *            fieldKey of Field; key generated is same as fields name.
	 * @return Integer fieldSize, size of field used by formater.
	 */
	public int getFeildSize(String fieldKey) {
		// Unknown keys, and keys with no case here such as provisioningValid or mdnAsString, fall
		// through to the default of 50.
		int fieldIndex = getFieldIndex(fieldKey);
		switch (fieldIndex) {
		case ACCOUNTDISCONNECTDD:
			return 50;
		case ACCOUNTDISCONNECTMM:
			return 50;
		case ACCOUNTDISCONNECTYY:
			return 50;
		// Seven, the same width getCycleAccountNumber pads the account number to.
		case ACCOUNTNUMBER:
			return 7;
		case CYCLEACCOUNTNUMBER:
			return 11;
		case ACTIVATIONCOMMISSIONTOPAY1:
			return 7;
		case ACTIVATIONCOMMISSIONTOPAY2:
			return 7;
		case ACTIVATIONCOMMISSIONTOPAY3:
			return 7;
		case AGENTCODE1:
			return 4;
		case AGENTCODE2:
			return 4;
		case AGENTCODE3:
			return 4;
		case AGENTREFERAL1:
			return 1;
		case AGENTREFERAL2:
			return 1;
		case AGENTREFERAL3:
			return 1;
		case AREACODE:
			return 3;
		case CHANGEDDATE:
			return 8;
		case CHANGED:
			return 1;
		case CHANGEDBY:
			return 10;
		case CITYCODE:
			return 4;
		case COMPANYNUMBER:
			return 2;
		case CONNECTDATE:
			return 14;
		case COUNTYCODE:
			return 4;
		case CREATED:
			return 8;
		case CREATEDBY:
			return 10;
		// Three, the same width getCycleAccountNumber pads the cycle number to.
		case CYCLENUMBER:
			return 3;
		case DELETED:
			return 1;
		case DELETEDDATE:
			return 14;
		case DELETEDBY:
			return 10;
		case DESCRIPTION:
			return 30;
		case DETAILBILLPRINT:
			return 1;
		case DISCONNECTDATE:
			return 14;
		case DISCONNECTREASONCODE:
			return 2;
		case EXCHANGE:
			return 3;
		case EXPORTED:
			return 1;
		case EXPORTEDFLAG:
			return 1;
		case GROUPPILOT:
			return 10;
		case HOMEPHONE:
			return 10;
		case INTERNETUSERNAME:
			return 30;
		case LASTBILLDATE:
			return 14;
		case LEFTOVERTOPAY1:
			return 7;
		case LEFTOVERTOPAY2:
			return 7;
		case LEFTOVERTOPAY3:
			return 7;
		case LINE:
			return 4;
		case MARKETINGADDRESSCITY:
			return 20;
		case MARKETINGADDRESSLINE1:
			return 25;
		case MARKETINGADDRESSLINE2:
			return 25;
		case MARKETINGADDRESSSTATECODE:
			return 2;
		case MARKETINGADDRESSZIP:
			return 9;
		case MINAREACODE:
			return 3;
		case MINEXCHANGE:
			return 3;
		case MINLINE:
			return 4;
		case MISCELLANEOUSTAXCODE1:
			return 3;
		case MISCELLANEOUSTAXCODE10:
			return 3;
		case MISCELLANEOUSTAXCODE11:
			return 3;
		case MISCELLANEOUSTAXCODE12:
			return 3;
		case MISCELLANEOUSTAXCODE13:
			return 3;
		case MISCELLANEOUSTAXCODE14:
			return 3;
		case MISCELLANEOUSTAXCODE2:
			return 3;
		case MISCELLANEOUSTAXCODE3:
			return 3;
		case MISCELLANEOUSTAXCODE4:
			return 3;
		case MISCELLANEOUSTAXCODE5:
			return 3;
		case MISCELLANEOUSTAXCODE6:
			return 3;
		case MISCELLANEOUSTAXCODE7:
			return 3;
		case MISCELLANEOUSTAXCODE8:
			return 3;
		case MISCELLANEOUSTAXCODE9:
			return 3;
		case MOBILESTATUS:
			return 1;
		case NONPARTNERROAMINGNUMBER:
			return 1;
		case NONPUBLISH:
			return 1;
		case OLDSUPERACCOUNTNUMBER:
			return 7;
		case PRIMARYKEY:
			return 10;
		case PRINTANUMBER:
			return 1;
		case PRINTELECTRONICBILL:
			return 1;
		case PRINTPAPERBILL:
			return 1;
		case RATEPLANCODE:
			return 2;
		case RECORDID:
			return 10;
		case RECORDSTATUS:
			return 1;
		case RESIDUALCOMMISSIONTOPAY1:
			return 7;
		case RESIDUALCOMMISSIONTOPAY2:
			return 7;
		case RESIDUALCOMMISSIONTOPAY3:
			return 7;
		case SERVICETYPE:
			return 2;
		case SUPERACCOUNTNUMBER:
			return 7;
		case TAXEXEMPTCODE:
			return 1;
		case TIMEZONECODE:
			return 4;
		case TOLLRATEPLAN:
			return 3;
		case UPDATEDDATE:
			return 10;
		case UPDATED:
			return 1;
		case UPDATEDBY:
			return 10;
		case VOICEMAIL:
			return 10;
		case WORKPHONE:
			return 10;
		case MDN:
			return 14;
		case MIN:
			return 14;
		case SERVICESTATUS:
			return 10;
		case MDNCHANGEDATE:
			return 14;
		case MDNOFRECORD:
			return 1;
		case PRIMEMDN:
			return 1;
		default:
			return 50;
		}
	}

	/**
	 * @return String field's value
	 */
	public String getV(String fieldKey) {
		// Turns the object from getVObject into text. An unknown key or a null value gives an
		// empty string, and anything else uses toString: Boolean false gives "false", and an MDN
		// of 2120550007 gives "2120550007".
		Object o = getVObject(fieldKey);
		return o == null ? "" : o.toString();
	}

	/***********************************************************
	 * getVObject Returns the value of the named field
	 * 
	 * @param fieldName
	 *            Field name
	 * @return Object the field's value, or null for an unknown field
	 *********************************************************** 
	 */
	public Object getVObject(final String fieldName) {
		// Resolves the name once and hands off to the typed getter. Many getters substitute
		// defaults, so null comes back only for an unknown key or for a field whose getter passes
		// sv's value through, such as accountNumber or connectDate.
		int fieldIndex = getFieldIndex(fieldName);
		switch (fieldIndex) {
		case ACCOUNTDISCONNECTDD: {
			return getAccountDisconnectDD();
		}
		case ACCOUNTDISCONNECTMM: {
			return getAccountDisconnectMM();
		}
		case ACCOUNTDISCONNECTYY: {
			return getAccountDisconnectYY();
		}
		case ACCOUNTNUMBER: {
			return getAccountNumber();
		}
		case ACTIVATIONCOMMISSIONTOPAY1: {
			return getActivationCommissionToPay1();
		}
		case ACTIVATIONCOMMISSIONTOPAY2: {
			return getActivationCommissionToPay2();
		}
		case ACTIVATIONCOMMISSIONTOPAY3: {
			return getActivationCommissionToPay3();
		}
		case AGENTCODE1: {
			return getAgentCode1();
		}
		case AGENTCODE2: {
			return getAgentCode2();
		}
		case AGENTCODE3: {
			return getAgentCode3();
		}
		case AGENTREFERAL1: {
			return getAgentReferal1();
		}
		case AGENTREFERAL2: {
			return getAgentReferal2();
		}
		case AGENTREFERAL3: {
			return getAgentReferal3();
		}
		case AREACODE: {
			return getAreaCode();
		}
		case CHANGEDDATE: {
			return getChangedDate();
		}
		case CHANGEDBY: {
			return getChangedBy();
		}
		case CITYCODE: {
			return getCityCode();
		}
		case COMPANYNUMBER: {
			return getCompanyNumber();
		}
		case CONNECTDATE: {
			return getConnectDate();
		}
		case COUNTYCODE: {
			return getCountyCode();
		}
		case CREATED: {
			return getCreated();
		}
		case CREATEDBY: {
			return getCreatedBy();
		}
		case CYCLENUMBER: {
			return getCycleNumber();
		}
		// Computed from cycle and account number; null when either one is missing.
		case CYCLEACCOUNTNUMBER: {
			return getCycleAccountNumber();
		}
		case DELETED: {
			return getDeleted();
		}
		case DELETEDDATE: {
			return getDeletedDate();
		}
		case DELETEDBY: {
			return getDeletedBy();
		}
		case DESCRIPTION: {
			return getDescription();
		}
		case DETAILBILLPRINT: {
			return getDetailBillPrint();
		}
		case DISCONNECTDATE: {
			return getDisconnectDate();
		}
		case DISCONNECTREASONCODE: {
			return getDisconnectReasonCode();
		}
		case EXCHANGE: {
			return getExchange();
		}
		case EXPORTED: {
			return getExported();
		}
		case EXPORTEDFLAG: {
			return getExportedFlag();
		}
		case GROUPPILOT: {
			return getGroupPilot();
		}
		case HOMEPHONE: {
			return getHomePhone();
		}
		case INTERNETUSERNAME: {
			return getInternetUsername();
		}
		case LASTBILLDATE: {
			return getLastBillDate();
		}
		case LEFTOVERTOPAY1: {
			return getLeftOverToPay1();
		}
		case LEFTOVERTOPAY2: {
			return getLeftOverToPay2();
		}
		case LEFTOVERTOPAY3: {
			return getLeftOverToPay3();
		}
		case LINE: {
			return getLine();
		}
		case MARKETINGADDRESSCITY: {
			return getMarketingAddressCity();
		}
		case MARKETINGADDRESSLINE1: {
			return getMarketingAddressLine1();
		}
		case MARKETINGADDRESSLINE2: {
			return getMarketingAddressLine2();
		}
		case MARKETINGADDRESSSTATECODE: {
			return getMarketingAddressStateCode();
		}
		case MARKETINGADDRESSZIP: {
			return getMarketingAddressZIP();
		}
		case MINAREACODE: {
			return getMINAreaCode();
		}
		case MINEXCHANGE: {
			return getMINExchange();
		}
		case MINLINE: {
			return getMINLine();
		}
		case MISCELLANEOUSTAXCODE1: {
			return getMiscellaneousTaxCode1();
		}
		case MISCELLANEOUSTAXCODE10: {
			return getMiscellaneousTaxCode10();
		}
		case MISCELLANEOUSTAXCODE11: {
			return getMiscellaneousTaxCode11();
		}
		case MISCELLANEOUSTAXCODE12: {
			return getMiscellaneousTaxCode12();
		}
		case MISCELLANEOUSTAXCODE13: {
			return getMiscellaneousTaxCode13();
		}
		case MISCELLANEOUSTAXCODE14: {
			return getMiscellaneousTaxCode14();
		}
		case MISCELLANEOUSTAXCODE2: {
			return getMiscellaneousTaxCode2();
		}
		case MISCELLANEOUSTAXCODE3: {
			return getMiscellaneousTaxCode3();
		}
		case MISCELLANEOUSTAXCODE4: {
			return getMiscellaneousTaxCode4();
		}
		case MISCELLANEOUSTAXCODE5: {
			return getMiscellaneousTaxCode5();
		}
		case MISCELLANEOUSTAXCODE6: {
			return getMiscellaneousTaxCode6();
		}
		case MISCELLANEOUSTAXCODE7: {
			return getMiscellaneousTaxCode7();
		}
		case MISCELLANEOUSTAXCODE8: {
			return getMiscellaneousTaxCode8();
		}
		case MISCELLANEOUSTAXCODE9: {
			return getMiscellaneousTaxCode9();
		}
		case MOBILESTATUS: {
			return getMobileStatus();
		}
		case NONPARTNERROAMINGNUMBER: {
			return getNonPartnerRoamingNumber();
		}
		case NONPUBLISH: {
			return getNonPublish();
		}
		case OLDSUPERACCOUNTNUMBER: {
			return getOldSuperAccountNumber();
		}
		case PRIMARYKEY: {
			return getPrimaryKey();
		}
		case PRINTANUMBER: {
			return getPrintANumber();
		}
		case PRINTELECTRONICBILL: {
			return getPrintElectronicBill();
		}
		case PRINTPAPERBILL: {
			return getPrintPaperBill();
		}
		case RATEPLANCODE: {
			return getRatePlanCode();
		}
		case RECORDID: {
			return getRecordId();
		}
		case RECORDSTATUS: {
			return getRecordStatus();
		}
		case RESIDUALCOMMISSIONTOPAY1: {
			return getResidualCommissionToPay1();
		}
		case RESIDUALCOMMISSIONTOPAY2: {
			return getResidualCommissionToPay2();
		}
		case RESIDUALCOMMISSIONTOPAY3: {
			return getResidualCommissionToPay3();
		}
		case SERVICETYPE: {
			return getServiceType();
		}
		case SUPERACCOUNTNUMBER: {
			return getSuperAccountNumber();
		}
		case TAXEXEMPTCODE: {
			return getTaxExemptCode();
		}
		case TIMEZONECODE: {
			return getTimeZoneCode();
		}
		case TOLLRATEPLAN: {
			return getTollRatePlan();
		}
		case UPDATEDDATE: {
			return getUpdatedDate();
		}
		case UPDATEDBY: {
			return getUpdatedBy();
		}
		case VOICEMAIL: {
			return getVoiceMail();
		}
		case WORKPHONE: {
			return getWorkPhone();
		}
		// Computed on each call from area code, exchange and line.
		case MDN: {
			return getMDN();
		}
		case MIN: {
			return getMIN();
		}
		case SERVICESTATUS: {
			return getServiceStatus();
		}
		// These provisioning keys call methods on the equipment reference, so they throw
		// NullPointerException when none is set.
		case PROVISIONINGVALID: {
			return getProvisioningValid();
		}
		case SECONDARYPROVISIONINGVALIDTDMA: {
			return getSecondaryProvisioningValidTDMA();
		}
		case SECONDARYPROVISIONINGVALIDGSM: {
			return getSecondaryProvisioningValidGSM();
		}
		case MDNCHANGEDATE: {
			return getMDNChangeDate();
		}
		case MDNOFRECORD: {
			return getMDNOfRecord();
		}
		// Formatted through getMDNAsString; the plain mdn key gives the numeric form.
		case MDNASSTRING: {
			return getMDNAsString();
		}
		case PRIMEMDN: {
			return getPrimeMDN();
		}

		default:
			return null;
		}
	}

	// /////////////////////////////////////////////////////
	// get methods
	// /////////////////////////////////////////////////////
	public Integer getAccountDisconnectDD() {
		// Passes sv's value through, null included. The matching setter treats null and 0 as the
		// same value and will not switch between them.
		return sv.getAccountDisconnectDD();
	}

	public Integer getAccountDisconnectMM() {
		return sv.getAccountDisconnectMM();
	}

	public Integer getAccountDisconnectYY() {
		return sv.getAccountDisconnectYY();
	}

	public Integer getAccountNumber() {
		return sv.getAccountNumber();
	}

	/**
	 * Joins the cycle number padded to 3 digits with the account number padded to 7. Cycle 5 and
	 * account 1234 give "005" + "0001234", which reads back as the number 50001234 because leading
	 * zeros drop. leftPad never truncates, so an account number longer than 7 digits widens the
	 * string and moves the cycle digits further left in the value.
	 */
	public java.math.BigInteger getCycleAccountNumber() {
		// If either part is missing the result is null, not a half-built number.
		if (getCycleNumber() == null || getAccountNumber() == null)
			return null;
		StringBuffer buff = new StringBuffer();
		String cycl = StringUtils.leftPad(getCycleNumber().toString(), 3, '0');
		String acct = StringUtils.leftPad(getAccountNumber().toString(), 7, '0');
		buff.append(cycl);
		buff.append(acct);
		return new BigInteger(buff.toString());
	}

	public BigDecimal getActivationCommissionToPay1() {
		return sv.getActivationCommissionToPay1();
	}

	public BigDecimal getActivationCommissionToPay2() {
		return sv.getActivationCommissionToPay2();
	}

	public BigDecimal getActivationCommissionToPay3() {
		return sv.getActivationCommissionToPay3();
	}

	public Integer getAgentCode1() {
		return sv.getAgentCode1();
	}

	public Integer getAgentCode2() {
		return sv.getAgentCode2();
	}

	public Integer getAgentCode3() {
		return sv.getAgentCode3();
	}

	public Boolean getAgentReferal1() {
		// A missing flag reads as false. The setter still compares against the raw stored value,
		// so setting false on a record with nothing stored writes the value and flags the change.
		return sv.getAgentReferal1() == null ? new Boolean(false) : sv
				.getAgentReferal1();
	}

	public Boolean getAgentReferal2() {
		return sv.getAgentReferal2() == null ? new Boolean(false) : sv
				.getAgentReferal2();
	}

	public Boolean getAgentReferal3() {
		return sv.getAgentReferal3() == null ? new Boolean(false) : sv
				.getAgentReferal3();
	}

	public Integer getAreaCode() {
		// A missing area code reads as 0, which lets getMDN build a number from a partly filled
		// record.
		return sv.getAreaCode() == null ? new Integer(0) : sv.getAreaCode();
	}

	public Date getChangedDate() {
		return sv.getChangedDate();
	}

	public String getChangedBy() {
		// Returned untrimmed, unlike the city and county codes.
		return sv.getChangedBy();
	}

	public String getCityCode() {
		// Trimmed and never null, so a stored "AB " reads as "AB". The setter compares against the
		// raw value, so setCityCode("AB") on that record still writes and calls setDataChanged.
		return StringUtils.trimToEmpty(sv.getCityCode());
	}

	public Integer getCompanyNumber() {
		return sv.getCompanyNumber();
	}

	public Date getConnectDate() {
		return sv.getConnectDate();
	}

	public String getCountyCode() {
		return StringUtils.trimToEmpty(sv.getCountyCode());
	}

	public Date getCreated() {
		// Reads sv's created-date property; the getFieldIndex key for it is "created".
		return sv.getCreatedDate();
	}

	public String getCreatedBy() {
		return StringUtils.trimToEmpty(sv.getCreatedBy());
	}

	public Integer getCycleNumber() {
		return sv.getCycleNumber();
	}

	public Boolean getDeleted() {
		// A missing flag reads as false.
		return sv.getDeleted() == null ? new Boolean(false) : sv.getDeleted();
	}

	public Date getDeletedDate() {
		return sv.getDeletedDate();
	}

	public Integer getDeletedBy() {
		// Passes the stored id through; setDeletedBy treats null and 0 alike.
		return sv.getDeletedBy();
	}

	public String getDescription() {
		return StringUtils.trimToEmpty(sv.getDescription());
	}

	public String getDetailBillPrint() {
		// Returned raw, with no trimming or default; setDefaults depends on seeing null here when
		// the flag is missing.
		return sv.getDetailBillPrint();
	}

	public Date getDisconnectDate() {
		// Builds the date from the four raw parts, which may be null here, unlike in the part
		// getters below that substitute zero. setServiceStatus writes its 99 and 0 markers into
		// these same parts.
		return com.valvirio.util.DateUtilities.getDate(sv.getDisconnectCC(), sv
				.getDisconnectYY(), sv.getDisconnectMM(), sv.getDisconnectDD());
	}

	/**
	 * Builds CCYYMMDD from the stored parts, each padded to 2 digits. Example: CC 20, YY 5, MM 3,
	 * DD 7 give "20050307". A missing part reads as zero, as getDisconnectCC and the other part
	 * getters give it, so an order with no disconnect date stored gives "00000000".
	 */
	public String getDisconnectDateAsString() {
		StringBuffer sb = new StringBuffer();
		sb.append(StringUtils.leftPad(getDisconnectCC().toString(), 2, '0'));
		sb.append(StringUtils.leftPad(getDisconnectYY().toString(), 2, '0'));
		sb.append(StringUtils.leftPad(getDisconnectMM().toString(), 2, '0'));
		sb.append(StringUtils.leftPad(getDisconnectDD().toString(), 2, '0'));
		return sb.toString();
	}

	/**
	 * Substitutes XNames.INT_ZERO for a missing part. getDisconnectDate reads sv directly and does
	 * not do this.
	 */
	public Integer getDisconnectCC() {
		if (sv.getDisconnectCC() == null)
			return XNames.INT_ZERO;
		else
			return sv.getDisconnectCC();
	}

	public Integer getDisconnectYY() {
		if (sv.getDisconnectYY() == null)
			return XNames.INT_ZERO;
		else
			return sv.getDisconnectYY();
	}

	public Integer getDisconnectMM() {
		if (sv.getDisconnectMM() == null)
			return XNames.INT_ZERO;
		else
			return sv.getDisconnectMM();
	}

	public Integer getDisconnectDD() {
		if (sv.getDisconnectDD() == null)
			return XNames.INT_ZERO;
		else
			return sv.getDisconnectDD();
	}

	public String getDisconnectReasonCode() {
		return StringUtils.trimToEmpty(sv.getDisconnectReasonCode());
	}

	public Integer getExchange() {
		// A missing exchange reads as 0.
		return sv.getExchange() == null ? new Integer(0) : sv.getExchange();
	}

	public Boolean getExported() {
		return sv.getExported() == null ? new Boolean(false) : sv.getExported();
	}

	public String getExportedFlag() {
		return StringUtils.trimToEmpty(sv.getExportedFlag());
	}

	public java.math.BigInteger getGroupPilot() {
		return sv.getGroupPilot();
	}

	public java.math.BigInteger getHomePhone() {
		return sv.getHomePhone();
	}

	public String getInternetUsername() {
		return StringUtils.trimToEmpty(sv.getInternetUsername());
	}

	public Date getLastBillDate() {
		return sv.getLastBillDate();
	}

	public BigDecimal getLeftOverToPay1() {
		return sv.getLeftOverToPay1();
	}

	public BigDecimal getLeftOverToPay2() {
		return sv.getLeftOverToPay2();
	}

	public BigDecimal getLeftOverToPay3() {
		return sv.getLeftOverToPay3();
	}

	public Integer getLine() {
		// A missing line reads as 0.
		return sv.getLine() == null ? new Integer(0) : sv.getLine();
	}

	public String getMarketingAddressCity() {
		return StringUtils.trimToEmpty(sv.getMarketingAddressCity());
	}

	public String getMarketingAddressLine1() {
		return StringUtils.trimToEmpty(sv.getMarketingAddressLine1());
	}

	public String getMarketingAddressLine2() {
		return StringUtils.trimToEmpty(sv.getMarketingAddressLine2());
	}

	public String getMarketingAddressStateCode() {
		return StringUtils.trimToEmpty(sv.getMarketingAddressStateCode());
	}

	public Integer getMarketingAddressZIP() {
		// Returned as stored; setMarketingAddressZIP may have stored a converted value instead of
		// the one it was given.
		return sv.getMarketingAddressZIP();
	}

	public Integer getMINAreaCode() {
		// Missing MIN parts read as 0, so getMIN always has three parts to pad.
		return sv.getMINAreaCode() == null ? new Integer(0) : sv
				.getMINAreaCode();
	}

	public Integer getMINExchange() {
		return sv.getMINExchange() == null ? new Integer(0) : sv
				.getMINExchange();
	}

	public Integer getMINLine() {
		return sv.getMINLine() == null ? new Integer(0) : sv.getMINLine();
	}

	public String getMiscellaneousTaxCode1() {
		return StringUtils.trimToEmpty(sv.getMiscellaneousTaxCode1());
	}

	public String getMiscellaneousTaxCode10() {
		return StringUtils.trimToEmpty(sv.getMiscellaneousTaxCode10());
	}

	public String getMiscellaneousTaxCode11() {
		return StringUtils.trimToEmpty(sv.getMiscellaneousTaxCode11());
	}

	public String getMiscellaneousTaxCode12() {
		return StringUtils.trimToEmpty(sv.getMiscellaneousTaxCode12());
	}

	public String getMiscellaneousTaxCode13() {
		return StringUtils.trimToEmpty(sv.getMiscellaneousTaxCode13());
	}

	public String getMiscellaneousTaxCode14() {
		return StringUtils.trimToEmpty(sv.getMiscellaneousTaxCode14());
	}

	public String getMiscellaneousTaxCode2() {
		return StringUtils.trimToEmpty(sv.getMiscellaneousTaxCode2());
	}

	public String getMiscellaneousTaxCode3() {
		return StringUtils.trimToEmpty(sv.getMiscellaneousTaxCode3());
	}

	public String getMiscellaneousTaxCode4() {
		return StringUtils.trimToEmpty(sv.getMiscellaneousTaxCode4());
	}

	public String getMiscellaneousTaxCode5() {
		return StringUtils.trimToEmpty(sv.getMiscellaneousTaxCode5());
	}

	public String getMiscellaneousTaxCode6() {
		return StringUtils.trimToEmpty(sv.getMiscellaneousTaxCode6());
	}

	public String getMiscellaneousTaxCode7() {
		return StringUtils.trimToEmpty(sv.getMiscellaneousTaxCode7());
	}

	public String getMiscellaneousTaxCode8() {
		return StringUtils.trimToEmpty(sv.getMiscellaneousTaxCode8());
	}

	public String getMiscellaneousTaxCode9() {
		return StringUtils.trimToEmpty(sv.getMiscellaneousTaxCode9());
	}

	public String getMobileStatus() {
		// Trimmed and never null here. getServiceStatus reads sv's mobile status directly without
		// trimming, so a stored " S" reads as "S" here but does not count as suspended there.
		return StringUtils.trimToEmpty(sv.getMobileStatus());
	}

	public Boolean getRemoveItemsOnManualSuspend() {
		// Returned raw and possibly null. This flag has no field key, so getV and setV cannot
		// reach it.
		return sv.getRemoveItemsOnManualSuspend();
	}

	public Boolean getNonPartnerRoamingNumber() {
		// A missing flag reads as false.
		return sv.getNonPartnerRoamingNumber() == null ? new Boolean(false)
				: sv.getNonPartnerRoamingNumber();
	}

	public String getNonPublish() {
		// Backed by sv's non-publish flag, and trimmed, so it is never null.
		return StringUtils.trimToEmpty(sv.getNonPublishFlag());
	}

	public Integer getOldSuperAccountNumber() {
		return sv.getOldSuperAccountNumber();
	}

	public Integer getPrimaryKey() {
		// A stored value separate from the record id; the constructor takes dbKey from the record
		// id, not from this.
		return sv.getPrimaryKey();
	}

	public Boolean getPrintANumber() {
		return sv.getPrintANumber() == null ? new Boolean(false) : sv
				.getPrintANumber();
	}

	public Boolean getPrintElectronicBill() {
		return sv.getPrintElectronicBill() == null ? new Boolean(false) : sv
				.getPrintElectronicBill();
	}

	public Boolean getPrintPaperBill() {
		return sv.getPrintPaperBill() == null ? new Boolean(false) : sv
				.getPrintPaperBill();
	}

	public String getRatePlanCode() {
		return StringUtils.trimToEmpty(sv.getRatePlanCode());
	}

	public Integer getRecordId() {
		return sv.getRecordId();
	}

	public String getRecordStatus() {
		return StringUtils.trimToEmpty(sv.getRecordStatus());
	}

	public BigDecimal getResidualCommissionToPay1() {
		return sv.getResidualCommissionToPay1();
	}

	public BigDecimal getResidualCommissionToPay2() {
		return sv.getResidualCommissionToPay2();
	}

	public BigDecimal getResidualCommissionToPay3() {
		return sv.getResidualCommissionToPay3();
	}

	public Integer getServiceType() {
		return sv.getServiceType();
	}

	public Integer getSuperAccountNumber() {
		return sv.getSuperAccountNumber();
	}

	public String getTaxExemptCode() {
		return StringUtils.trimToEmpty(sv.getTaxExemptCode());
	}

	public String getTimeZoneCode() {
		return StringUtils.trimToEmpty(sv.getTimeZoneCode());
	}

	public String getTollRatePlan() {
		return StringUtils.trimToEmpty(sv.getTollRatePlan());
	}

	public Date getUpdatedDate() {
		return sv.getUpdatedDate();
	}

	public Integer getUpdatedBy() {
		return sv.getUpdatedBy();
	}

	public java.math.BigInteger getVoiceMail() {
		return sv.getVoiceMail();
	}

	public java.math.BigInteger getWorkPhone() {
		return sv.getWorkPhone();
	}

	public Date getMDNChangeDate() {
		// Reads sv's MDN change time; setMDNChangeDate passes it to sv as a java.sql.Timestamp,
		// which is a Date.
		return sv.getMDNChangeTime();
	}

	public Boolean getMDNOfRecord() {
		// Returned raw, so it can be null, unlike the other Boolean getters that substitute false.
		return sv.getMDNOfRecord();
	}

	public String getPrimeMDN() {
		// Trimmed prime MDN flag, never null.
		return StringUtils.trimToEmpty(sv.getPrimeMDNFlag());
	}

	// /////////////////////////////////////////////////////
	// set methods
	// /////////////////////////////////////////////////////
	/**
	 * @param object
	 *            to set
	 * @param fully
	 *            qualified name of the field
	 */
	public void setV(Object o, String fieldKey) {
		// A read-only order ignores every write made through this method.
		if (isReadOnly())
			return;

		// A null value clears the field through setVNull. instanceof is false for null, so none of
		// the typed branches below runs as well.
		if (o == null)
			setVNull(fieldKey);

		// The types checked here do not overlap, so at most one branch runs. A java.sql.Timestamp
		// is a Date and lands here, while types with no branch, such as Long or Double, are
		// ignored.
		if (o instanceof Date)
			setVDate(o, fieldKey);

		if (o instanceof String)
			setVString(o, fieldKey);

		if (o instanceof Boolean)
			setVBoolean(o, fieldKey);

		if (o instanceof BigDecimal)
			setVBigDecimal(o, fieldKey);

		if (o instanceof BigInteger)
			setVBigInteger(o, fieldKey);

		// An Integer reaches only Integer fields; an Integer passed for a String or BigInteger
		// field, such as "mdn", matches no case and is ignored.
		if (o instanceof Integer)
			setVInteger(o, fieldKey);
	}

	/**
	 * Handles only the nine money fields. Any other key, including one for an Integer field like
	 * accountNumber, falls out of the switch and changes nothing.
	 */
	private void setVBigDecimal(Object o, String fieldKey) {
		BigDecimal value = (BigDecimal) o;
		int fieldIndex = ServiceOrder.getFieldIndex(fieldKey);
		switch (fieldIndex) {
		case ACTIVATIONCOMMISSIONTOPAY1:
			setActivationCommissionToPay1(value);
			return;
		case ACTIVATIONCOMMISSIONTOPAY2:
			setActivationCommissionToPay2(value);
			return;
		case ACTIVATIONCOMMISSIONTOPAY3:
			setActivationCommissionToPay3(value);
			return;
		case LEFTOVERTOPAY1:
			setLeftOverToPay1(value);
			return;
		case LEFTOVERTOPAY2:
			setLeftOverToPay2(value);
			return;
		case LEFTOVERTOPAY3:
			setLeftOverToPay3(value);
			return;
		case RESIDUALCOMMISSIONTOPAY1:
			setResidualCommissionToPay1(value);
			return;
		case RESIDUALCOMMISSIONTOPAY2:
			setResidualCommissionToPay2(value);
			return;
		case RESIDUALCOMMISSIONTOPAY3:
			setResidualCommissionToPay3(value);
			return;
		}
	}

	/**
	 * For MDN and MIN, setMDN and setMIN split the number into three parts instead of storing it
	 * whole.
	 */
	private void setVBigInteger(Object o, String fieldKey) {
		BigInteger value = (BigInteger) o;
		int fieldIndex = ServiceOrder.getFieldIndex(fieldKey);
		switch (fieldIndex) {
		case GROUPPILOT:
			setGroupPilot(value);
			return;
		case HOMEPHONE:
			setHomePhone(value);
			return;
		case VOICEMAIL:
			setVoiceMail(value);
			return;
		case WORKPHONE:
			setWorkPhone(value);
			return;
		case MDN:
			setMDN(value);
			return;
		case MIN:
			setMIN(value);
			return;
		}
	}

	/**
	 * Boolean fields, including mdnOfRecord, whose getter does not substitute false.
	 */
	private void setVBoolean(Object o, String fieldKey) {
		Boolean value = (Boolean) o;
		int fieldIndex = ServiceOrder.getFieldIndex(fieldKey);
		switch (fieldIndex) {
		case AGENTREFERAL1:
			setAgentReferal1(value);
			return;
		case AGENTREFERAL2:
			setAgentReferal2(value);
			return;
		case AGENTREFERAL3:
			setAgentReferal3(value);
			return;
		case DELETED:
			setDeleted(value);
			return;
		case EXPORTED:
			setExported(value);
			return;
		case NONPARTNERROAMINGNUMBER:
			setNonPartnerRoamingNumber(value);
			return;
		case PRINTANUMBER:
			setPrintANumber(value);
			return;
		case PRINTELECTRONICBILL:
			setPrintElectronicBill(value);
			return;
		case PRINTPAPERBILL:
			setPrintPaperBill(value);
			return;
		case MDNOFRECORD:
			setMDNOfRecord(value);
			return;
		}
	}

	/**
	 * Date fields. setDisconnectDate splits DISCONNECTDATE into four parts, and setMDNChangeDate
	 * converts MDNCHANGEDATE to a Timestamp.
	 */
	private void setVDate(Object o, String fieldKey) {
		Date value = (Date) o;
		int fieldIndex = ServiceOrder.getFieldIndex(fieldKey);
		switch (fieldIndex) {
		case CHANGEDDATE:
			setChangedDate(value);
			return;
		case CONNECTDATE:
			setConnectDate(value);
			return;
		case CREATED:
			setCreated(value);
			return;
		case DELETEDDATE:
			setDeletedDate(value);
			return;
		case DISCONNECTDATE:
			setDisconnectDate(value);
			return;
		case LASTBILLDATE:
			setLastBillDate(value);
			return;
		case UPDATEDDATE:
			setUpdatedDate(value);
			return;
		case MDNCHANGEDATE:
			setMDNChangeDate(value);
			return;
		}
	}

	/**
	 * Integer fields, including recordId and primaryKey. The derived cycle account number is a
	 * BigInteger and has no case in any setter switch, so it cannot be set by name.
	 */
	private void setVInteger(Object o, String fieldKey) {
		Integer value = (Integer) o;
		int fieldIndex = ServiceOrder.getFieldIndex(fieldKey);
		switch (fieldIndex) {
		case ACCOUNTDISCONNECTDD:
			setAccountDisconnectDD(value);
			return;
		case ACCOUNTDISCONNECTMM:
			setAccountDisconnectMM(value);
			return;
		case ACCOUNTDISCONNECTYY:
			setAccountDisconnectYY(value);
			return;
		case ACCOUNTNUMBER:
			setAccountNumber(value);
			return;
		case AGENTCODE1:
			setAgentCode1(value);
			return;
		case AGENTCODE2:
			setAgentCode2(value);
			return;
		case AGENTCODE3:
			setAgentCode3(value);
			return;
		case AREACODE:
			setAreaCode(value);
			return;
		case COMPANYNUMBER:
			setCompanyNumber(value);
			return;
		case CYCLENUMBER:
			setCycleNumber(value);
			return;
		case DELETEDBY:
			setDeletedBy(value);
			return;
		case EXCHANGE:
			setExchange(value);
			return;
		case LINE:
			setLine(value);
			return;
		case MARKETINGADDRESSZIP:
			setMarketingAddressZIP(value);
			return;
		case MINAREACODE:
			setMINAreaCode(value);
			return;
		case MINEXCHANGE:
			setMINExchange(value);
			return;
		case MINLINE:
			setMINLine(value);
			return;
		case OLDSUPERACCOUNTNUMBER:
			setOldSuperAccountNumber(value);
			return;
		case PRIMARYKEY:
			setPrimaryKey(value);
			return;
		case RECORDID:
			setRecordId(value);
			return;
		case SERVICETYPE:
			setServiceType(value);
			return;
		case SUPERACCOUNTNUMBER:
			setSuperAccountNumber(value);
			return;
		case UPDATEDBY:
			setUpdatedBy(value);
			return;
		}
	}

	private void setVString(Object o, String fieldKey) {
		String value = (String) o;
		// Trimmed before dispatch, so "  A " is stored as "A" and a blank string as an empty one.
		// null never reaches this point because setV routes it to setVNull.
		value = StringUtils.trimToEmpty(value);
		int fieldIndex = ServiceOrder.getFieldIndex(fieldKey);
		switch (fieldIndex) {
		case CHANGEDBY:
			setChangedBy(value);
			return;
		case CITYCODE:
			setCityCode(value);
			return;
		case COUNTYCODE:
			setCountyCode(value);
			return;
		case CREATEDBY:
			setCreatedBy(value);
			return;
		case DESCRIPTION:
			setDescription(value);
			return;
		case DETAILBILLPRINT:
			setDetailBillPrint(value);
			return;
		case DISCONNECTREASONCODE:
			setDisconnectReasonCode(value);
			return;
		case EXPORTEDFLAG:
			setExportedFlag(value);
			return;
		case INTERNETUSERNAME:
			setInternetUsername(value);
			return;
		case MARKETINGADDRESSCITY:
			setMarketingAddressCity(value);
			return;
		case MARKETINGADDRESSLINE1:
			setMarketingAddressLine1(value);
			return;
		case MARKETINGADDRESSLINE2:
			setMarketingAddressLine2(value);
			return;
		case MARKETINGADDRESSSTATECODE:
			setMarketingAddressStateCode(value);
			return;
		case MISCELLANEOUSTAXCODE1:
			setMiscellaneousTaxCode1(value);
			return;
		case MISCELLANEOUSTAXCODE10:
			setMiscellaneousTaxCode10(value);
			return;
		case MISCELLANEOUSTAXCODE11:
			setMiscellaneousTaxCode11(value);
			return;
		case MISCELLANEOUSTAXCODE12:
			setMiscellaneousTaxCode12(value);
			return;
		case MISCELLANEOUSTAXCODE13:
			setMiscellaneousTaxCode13(value);
			return;
		case MISCELLANEOUSTAXCODE14:
			setMiscellaneousTaxCode14(value);
			return;
		case MISCELLANEOUSTAXCODE2:
			setMiscellaneousTaxCode2(value);
			return;
		case MISCELLANEOUSTAXCODE3:
			setMiscellaneousTaxCode3(value);
			return;
		case MISCELLANEOUSTAXCODE4:
			setMiscellaneousTaxCode4(value);
			return;
		case MISCELLANEOUSTAXCODE5:
			setMiscellaneousTaxCode5(value);
			return;
		case MISCELLANEOUSTAXCODE6:
			setMiscellaneousTaxCode6(value);
			return;
		case MISCELLANEOUSTAXCODE7:
			setMiscellaneousTaxCode7(value);
			return;
		case MISCELLANEOUSTAXCODE8:
			setMiscellaneousTaxCode8(value);
			return;
		case MISCELLANEOUSTAXCODE9:
			setMiscellaneousTaxCode9(value);
			return;
		case MOBILESTATUS:
			setMobileStatus(value);
			return;
		case NONPUBLISH:
			setNonPublish(value);
			return;
		case RATEPLANCODE:
			setRatePlanCode(value);
			return;
		case RECORDSTATUS:
			setRecordStatus(value);
			return;
		case TAXEXEMPTCODE:
			setTaxExemptCode(value);
			return;
		case TIMEZONECODE:
			setTimeZoneCode(value);
			return;
		case TOLLRATEPLAN:
			setTollRatePlan(value);
			return;
		// Not stored as given: setServiceStatus rewrites the four disconnect date parts from the
		// code, for example "N" writes 99 into each.
		case SERVICESTATUS:
			setServiceStatus(value);
			return;
		case PRIMEMDN:
			setPrimeMDN(value);
			return;

		}
	}

	/**
	 * @param fully
	 *            qualified name of the field
	 */
	public void setVNull(String fieldKey) {
		// Public, so callers can use it directly. Each setter's own rules still apply: for the
		// Integer, BigInteger and BigDecimal fields with the empty-value check, clearing a value
		// that is already 0 writes nothing.
		int fieldIndex = ServiceOrder.getFieldIndex(fieldKey);
		switch (fieldIndex) {
		case ACCOUNTDISCONNECTDD:
			setAccountDisconnectDD(null);
			return;
		case ACCOUNTDISCONNECTMM:
			setAccountDisconnectMM(null);
			return;
		case ACCOUNTDISCONNECTYY:
			setAccountDisconnectYY(null);
			return;
		case ACCOUNTNUMBER:
			setAccountNumber(null);
			return;
		case ACTIVATIONCOMMISSIONTOPAY1:
			setActivationCommissionToPay1(null);
			return;
		case ACTIVATIONCOMMISSIONTOPAY2:
			setActivationCommissionToPay2(null);
			return;
		case ACTIVATIONCOMMISSIONTOPAY3:
			setActivationCommissionToPay3(null);
			return;
		case AGENTCODE1:
			setAgentCode1(null);
			return;
		case AGENTCODE2:
			setAgentCode2(null);
			return;
		case AGENTCODE3:
			setAgentCode3(null);
			return;
		case AGENTREFERAL1:
			setAgentReferal1(null);
			return;
		case AGENTREFERAL2:
			setAgentReferal2(null);
			return;
		case AGENTREFERAL3:
			setAgentReferal3(null);
			return;
		case AREACODE:
			setAreaCode(null);
			return;
		case CHANGEDDATE:
			setChangedDate(null);
			return;
		case CHANGEDBY:
			setChangedBy(null);
			return;
		case CITYCODE:
			setCityCode(null);
			return;
		case COMPANYNUMBER:
			setCompanyNumber(null);
			return;
		case CONNECTDATE:
			setConnectDate(null);
			return;
		case COUNTYCODE:
			setCountyCode(null);
			return;
		case CREATED:
			setCreated(null);
			return;
		case CREATEDBY:
			setCreatedBy(null);
			return;
		case CYCLENUMBER:
			setCycleNumber(null);
			return;
		case DELETED:
			setDeleted(null);
			return;
		case DELETEDDATE:
			setDeletedDate(null);
			return;
		case DELETEDBY:
			setDeletedBy(null);
			return;
		case DESCRIPTION:
			setDescription(null);
			return;
		case DETAILBILLPRINT:
			setDetailBillPrint(null);
			return;
		case DISCONNECTDATE:
			setDisconnectDate(null);
			return;
		case DISCONNECTREASONCODE:
			setDisconnectReasonCode(null);
			return;
		case EXCHANGE:
			setExchange(null);
			return;
		case EXPORTED:
			setExported(null);
			return;
		case EXPORTEDFLAG:
			setExportedFlag(null);
			return;
		case GROUPPILOT:
			setGroupPilot(null);
			return;
		case HOMEPHONE:
			setHomePhone(null);
			return;
		case INTERNETUSERNAME:
			setInternetUsername(null);
			return;
		case LASTBILLDATE:
			setLastBillDate(null);
			return;
		case LEFTOVERTOPAY1:
			setLeftOverToPay1(null);
			return;
		case LEFTOVERTOPAY2:
			setLeftOverToPay2(null);
			return;
		case LEFTOVERTOPAY3:
			setLeftOverToPay3(null);
			return;
		case LINE:
			setLine(null);
			return;
		case MARKETINGADDRESSCITY:
			setMarketingAddressCity(null);
			return;
		case MARKETINGADDRESSLINE1:
			setMarketingAddressLine1(null);
			return;
		case MARKETINGADDRESSLINE2:
			setMarketingAddressLine2(null);
			return;
		case MARKETINGADDRESSSTATECODE:
			setMarketingAddressStateCode(null);
			return;
		case MARKETINGADDRESSZIP:
			setMarketingAddressZIP(null);
			return;
		case MINAREACODE:
			setMINAreaCode(null);
			return;
		case MINEXCHANGE:
			setMINExchange(null);
			return;
		case MINLINE:
			setMINLine(null);
			return;
		case MISCELLANEOUSTAXCODE1:
			setMiscellaneousTaxCode1(null);
			return;
		case MISCELLANEOUSTAXCODE10:
			setMiscellaneousTaxCode10(null);
			return;
		case MISCELLANEOUSTAXCODE11:
			setMiscellaneousTaxCode11(null);
			return;
		case MISCELLANEOUSTAXCODE12:
			setMiscellaneousTaxCode12(null);
			return;
		case MISCELLANEOUSTAXCODE13:
			setMiscellaneousTaxCode13(null);
			return;
		case MISCELLANEOUSTAXCODE14:
			setMiscellaneousTaxCode14(null);
			return;
		case MISCELLANEOUSTAXCODE2:
			setMiscellaneousTaxCode2(null);
			return;
		case MISCELLANEOUSTAXCODE3:
			setMiscellaneousTaxCode3(null);
			return;
		case MISCELLANEOUSTAXCODE4:
			setMiscellaneousTaxCode4(null);
			return;
		case MISCELLANEOUSTAXCODE5:
			setMiscellaneousTaxCode5(null);
			return;
		case MISCELLANEOUSTAXCODE6:
			setMiscellaneousTaxCode6(null);
			return;
		case MISCELLANEOUSTAXCODE7:
			setMiscellaneousTaxCode7(null);
			return;
		case MISCELLANEOUSTAXCODE8:
			setMiscellaneousTaxCode8(null);
			return;
		case MISCELLANEOUSTAXCODE9:
			setMiscellaneousTaxCode9(null);
			return;
		case MOBILESTATUS:
			setMobileStatus(null);
			return;
		case NONPARTNERROAMINGNUMBER:
			setNonPartnerRoamingNumber(null);
			return;
		case NONPUBLISH:
			setNonPublish(null);
			return;
		case OLDSUPERACCOUNTNUMBER:
			setOldSuperAccountNumber(null);
			return;
		case PRIMARYKEY:
			setPrimaryKey(null);
			return;
		case PRINTANUMBER:
			setPrintANumber(null);
			return;
		case PRINTELECTRONICBILL:
			setPrintElectronicBill(null);
			return;
		case PRINTPAPERBILL:
			setPrintPaperBill(null);
			return;
		case RATEPLANCODE:
			setRatePlanCode(null);
			return;
		case RECORDID:
			setRecordId(null);
			return;
		case RECORDSTATUS:
			setRecordStatus(null);
			return;
		case RESIDUALCOMMISSIONTOPAY1:
			setResidualCommissionToPay1(null);
			return;
		case RESIDUALCOMMISSIONTOPAY2:
			setResidualCommissionToPay2(null);
			return;
		case RESIDUALCOMMISSIONTOPAY3:
			setResidualCommissionToPay3(null);
			return;
		case SERVICETYPE:
			setServiceType(null);
			return;
		case SUPERACCOUNTNUMBER:
			setSuperAccountNumber(null);
			return;
		case TAXEXEMPTCODE:
			setTaxExemptCode(null);
			return;
		case TIMEZONECODE:
			setTimeZoneCode(null);
			return;
		case TOLLRATEPLAN:
			setTollRatePlan(null);
			return;
		case UPDATEDDATE:
			setUpdatedDate(null);
			return;
		case UPDATEDBY:
			setUpdatedBy(null);
			return;
		case VOICEMAIL:
			setVoiceMail(null);
			return;
		case WORKPHONE:
			setWorkPhone(null);
			return;
		// Clears area code, exchange and line through setMDN.
		case MDN:
			setMDN(null);
			return;
		case MIN:
			setMIN(null);
			return;
		case MDNCHANGEDATE:
			setMDNChangeDate(null);
			return;
		case MDNOFRECORD:
			setMDNOfRecord(null);
			return;
		case PRIMEMDN:
			setPrimeMDN(null);
			return;

		}
	}

	// ///////////////////////////////////////////////////////
	// set methods //
	// /////////////////////////////////////////////////////

	public void setAccountDisconnectDD(Integer accountDisconnectDD) {
		// Null and 0 count as the same empty value. If both the current and the new value are
		// empty, nothing is written, so a stored null cannot become 0 here and 0 cannot become
		// null. With nothing stored, setAccountDisconnectDD(0) returns without calling
		// setDataChanged.
		if ((getAccountDisconnectDD() == null
				|| getAccountDisconnectDD().intValue() == 0)
				&& (accountDisconnectDD == null || accountDisconnectDD
						.intValue() == 0))
			return;
		// An equal non-null value is also skipped; any real change writes to sv and then flags the
		// order.
		if (sv.getAccountDisconnectDD() != null
				&& sv.getAccountDisconnectDD().equals(accountDisconnectDD))
			return;
		sv.setAccountDisconnectDD(accountDisconnectDD);
		// Reached only after a write, so the flag follows real edits.
		setDataChanged();
	}

	public void setAccountDisconnectMM(Integer accountDisconnectMM) {
		if ((getAccountDisconnectMM() == null
				|| getAccountDisconnectMM().intValue() == 0)
				&& (accountDisconnectMM == null || accountDisconnectMM
						.intValue() == 0))
			return;
		if (sv.getAccountDisconnectMM() != null
				&& sv.getAccountDisconnectMM().equals(accountDisconnectMM))
			return;
		sv.setAccountDisconnectMM(accountDisconnectMM);
		setDataChanged();
	}

	public void setAccountDisconnectYY(Integer accountDisconnectYY) {
		if ((getAccountDisconnectYY() == null
				|| getAccountDisconnectYY().intValue() == 0)
				&& (accountDisconnectYY == null || accountDisconnectYY
						.intValue() == 0))
			return;
		if (sv.getAccountDisconnectYY() != null
				&& sv.getAccountDisconnectYY().equals(accountDisconnectYY))
			return;
		sv.setAccountDisconnectYY(accountDisconnectYY);
		setDataChanged();
	}

	/**
	 * Same empty-value rule. The account number also feeds getCycleAccountNumber, so changing it
	 * changes that derived value.
	 */
	public void setAccountNumber(Integer accountNumber) {
		if ((getAccountNumber() == null || getAccountNumber().intValue() == 0)
				&& (accountNumber == null || accountNumber.intValue() == 0))
			return;
		if (sv.getAccountNumber() != null
				&& sv.getAccountNumber().equals(accountNumber))
			return;
		sv.setAccountNumber(accountNumber);
		setDataChanged();
	}

	public void setActivationCommissionToPay1(
			BigDecimal activationCommissionToPay1) {
		// BigDecimal.intValue drops the fraction, so in this check any amount above -1 and below 1
		// counts as empty. With nothing stored, setting 0.50 writes nothing, and a stored 0.50
		// cannot be cleared to null either.
		if ((getActivationCommissionToPay1() == null || getActivationCommissionToPay1()
				.intValue() == 0)
				&& (activationCommissionToPay1 == null || activationCommissionToPay1
						.intValue() == 0))
			return;
		// BigDecimal.equals also compares scale, so a stored 1.0 and a new 1.00 count as different
		// and the new one is written.
		if (sv.getActivationCommissionToPay1() != null
				&& sv.getActivationCommissionToPay1().equals(
						activationCommissionToPay1))
			return;
		sv.setActivationCommissionToPay1(activationCommissionToPay1);
		setDataChanged();
	}

	public void setActivationCommissionToPay2(
			BigDecimal activationCommissionToPay2) {
		if ((getActivationCommissionToPay2() == null || getActivationCommissionToPay2()
				.intValue() == 0)
				&& (activationCommissionToPay2 == null || activationCommissionToPay2
						.intValue() == 0))
			return;
		if (sv.getActivationCommissionToPay2() != null
				&& sv.getActivationCommissionToPay2().equals(
						activationCommissionToPay2))
			return;
		sv.setActivationCommissionToPay2(activationCommissionToPay2);
		setDataChanged();
	}

	public void setActivationCommissionToPay3(
			BigDecimal activationCommissionToPay3) {
		if ((getActivationCommissionToPay3() == null || getActivationCommissionToPay3()
				.intValue() == 0)
				&& (activationCommissionToPay3 == null || activationCommissionToPay3
						.intValue() == 0))
			return;
		if (sv.getActivationCommissionToPay3() != null
				&& sv.getActivationCommissionToPay3().equals(
						activationCommissionToPay3))
			return;
		sv.setActivationCommissionToPay3(activationCommissionToPay3);
		setDataChanged();
	}

	public void setAgentCode1(Integer agentCode1) {
		if ((getAgentCode1() == null || getAgentCode1().intValue() == 0)
				&& (agentCode1 == null || agentCode1.intValue() == 0))
			return;
		if (sv.getAgentCode1() != null && sv.getAgentCode1().equals(agentCode1))
			return;
		sv.setAgentCode1(agentCode1);
		setDataChanged();
	}

	public void setAgentCode2(Integer agentCode2) {
		if ((getAgentCode2() == null || getAgentCode2().intValue() == 0)
				&& (agentCode2 == null || agentCode2.intValue() == 0))
			return;
		if (sv.getAgentCode2() != null && sv.getAgentCode2().equals(agentCode2))
			return;
		sv.setAgentCode2(agentCode2);
		setDataChanged();
	}

	public void setAgentCode3(Integer agentCode3) {
		if ((getAgentCode3() == null || getAgentCode3().intValue() == 0)
				&& (agentCode3 == null || agentCode3.intValue() == 0))
			return;
		if (sv.getAgentCode3() != null && sv.getAgentCode3().equals(agentCode3))
			return;
		sv.setAgentCode3(agentCode3);
		setDataChanged();
	}

	public void setAgentReferal1(Boolean agentReferal1) {
		// The Boolean and String setters have no empty-value rule. With nothing stored, the null
		// check fails, so even setting null writes the value and calls setDataChanged.
		if (sv.getAgentReferal1() != null
				&& sv.getAgentReferal1().equals(agentReferal1))
			return;
		sv.setAgentReferal1(agentReferal1);
		setDataChanged();
	}

	public void setAgentReferal2(Boolean agentReferal2) {
		if (sv.getAgentReferal2() != null
				&& sv.getAgentReferal2().equals(agentReferal2))
			return;
		sv.setAgentReferal2(agentReferal2);
		setDataChanged();
	}

	public void setAgentReferal3(Boolean agentReferal3) {
		if (sv.getAgentReferal3() != null
				&& sv.getAgentReferal3().equals(agentReferal3))
			return;
		sv.setAgentReferal3(agentReferal3);
		setDataChanged();
	}

	public void setAreaCode(Integer areaCode) {
		if ((getAreaCode() == null || getAreaCode().intValue() == 0)
				&& (areaCode == null || areaCode.intValue() == 0))
			return;
		if (sv.getAreaCode() != null && sv.getAreaCode().equals(areaCode))
			return;
		sv.setAreaCode(areaCode);
		setDataChanged();
	}

	public void setChangedDate(Date changedDate) {
		// Date.equals compares the millisecond time, so setting the same instant is skipped.
		if (sv.getChangedDate() != null
				&& sv.getChangedDate().equals(changedDate))
			return;
		sv.setChangedDate(changedDate);
		setDataChanged();
	}

	public void setChangedBy(String changedBy) {
		// Compares against the untrimmed stored text.
		if (sv.getChangedBy() != null && sv.getChangedBy().equals(changedBy))
			return;
		sv.setChangedBy(changedBy);
		setDataChanged();
	}

	public void setCityCode(String cityCode) {
		if (sv.getCityCode() != null && sv.getCityCode().equals(cityCode))
			return;
		sv.setCityCode(cityCode);
		setDataChanged();
	}

	public void setCompanyNumber(Integer companyNumber) {
		if ((getCompanyNumber() == null || getCompanyNumber().intValue() == 0)
				&& (companyNumber == null || companyNumber.intValue() == 0))
			return;
		if (sv.getCompanyNumber() != null
				&& sv.getCompanyNumber().equals(companyNumber))
			return;
		sv.setCompanyNumber(companyNumber);
		setDataChanged();
	}

	public void setConnectDate(Date connectDate) {
		if (sv.getConnectDate() != null
				&& sv.getConnectDate().equals(connectDate))
			return;
		sv.setConnectDate(connectDate);
		setDataChanged();
	}

	public void setCountyCode(String countyCode) {
		if (sv.getCountyCode() != null && sv.getCountyCode().equals(countyCode))
			return;
		sv.setCountyCode(countyCode);
		setDataChanged();
	}

	public void setCreated(Date created) {
		// The created date lives in sv's created-date property.
		if (sv.getCreatedDate() != null && sv.getCreatedDate().equals(created))
			return;
		sv.setCreatedDate(created);
		setDataChanged();
	}

	public void setCreatedBy(String createdBy) {
		if (sv.getCreatedBy() != null && sv.getCreatedBy().equals(createdBy))
			return;
		sv.setCreatedBy(createdBy);
		setDataChanged();
	}

	public void setCycleNumber(Integer cycleNumber) {
		// Same empty-value rule. The cycle number also feeds getCycleAccountNumber.
		if ((getCycleNumber() == null || getCycleNumber().intValue() == 0)
				&& (cycleNumber == null || cycleNumber.intValue() == 0))
			return;
		if (sv.getCycleNumber() != null
				&& sv.getCycleNumber().equals(cycleNumber))
			return;
		sv.setCycleNumber(cycleNumber);
		setDataChanged();
	}

	public void setDeleted(Boolean deleted) {
		if (sv.getDeleted() != null && sv.getDeleted().equals(deleted))
			return;
		sv.setDeleted(deleted);
		setDataChanged();
	}

	public void setDeletedDate(Date deletedDate) {
		if (sv.getDeletedDate() != null
				&& sv.getDeletedDate().equals(deletedDate))
			return;
		sv.setDeletedDate(deletedDate);
		setDataChanged();
	}

	public void setDeletedBy(Integer deletedBy) {
		if ((getDeletedBy() == null || getDeletedBy().intValue() == 0)
				&& (deletedBy == null || deletedBy.intValue() == 0))
			return;
		if (sv.getDeletedBy() != null && sv.getDeletedBy().equals(deletedBy))
			return;
		sv.setDeletedBy(deletedBy);
		setDataChanged();
	}

	public void setDescription(String description) {
		if (sv.getDescription() != null
				&& sv.getDescription().equals(description))
			return;
		sv.setDescription(description);
		setDataChanged();
	}

	public void setDetailBillPrint(String detailBillPrint) {
		if (sv.getDetailBillPrint() != null
				&& sv.getDetailBillPrint().equals(detailBillPrint))
			return;
		sv.setDetailBillPrint(detailBillPrint);
		setDataChanged();
	}

	public void setDisconnectDate(Date disconnectDate) {
		// Skips only when all four stored parts are present and form a date equal to the new one.
		// A partly stored date never matches, so it is always rewritten.
		if (sv.getDisconnectCC() != null
				&& sv.getDisconnectYY() != null
				&& sv.getDisconnectMM() != null
				&& sv.getDisconnectDD() != null
				&& com.valvirio.util.DateUtilities.getDate(sv.getDisconnectCC(),
						sv.getDisconnectYY(), sv.getDisconnectMM(), sv
								.getDisconnectDD()) != null
				&& com.valvirio.util.DateUtilities.getDate(sv.getDisconnectCC(),
						sv.getDisconnectYY(), sv.getDisconnectMM(), sv
								.getDisconnectDD()).equals(disconnectDate))
			return;

		// ints[0] to ints[3] go into CC, YY, MM and DD in that order; getDisconnectDateAsString
		// and getServiceStatus read the same parts back.
		int[] ints = com.valvirio.util.DateUtilities.getDateAsInts(disconnectDate);

		// A null array clears all four parts. The part getters then read them as 0, so
		// getServiceStatus reports "A" unless the mobile status is S.
		if (ints == null) {
			sv.setDisconnectCC(null);
			sv.setDisconnectYY(null);
			sv.setDisconnectMM(null);
			sv.setDisconnectDD(null);
		}

		else {
			// Written straight to sv, bypassing the per-part checks; a real date here replaces any
			// 99 or 0 markers left by setServiceStatus.
			sv.setDisconnectCC(new Integer(ints[0]));
			sv.setDisconnectYY(new Integer(ints[1]));
			sv.setDisconnectMM(new Integer(ints[2]));
			sv.setDisconnectDD(new Integer(ints[3]));
		}

		// Called on every path past the early return, including clearing a date that is already
		// empty.
		setDataChanged();
	}

	public void setDisconnectReasonCode(String disconnectReasonCode) {
		if (sv.getDisconnectReasonCode() != null
				&& sv.getDisconnectReasonCode().equals(disconnectReasonCode))
			return;
		sv.setDisconnectReasonCode(disconnectReasonCode);
		setDataChanged();
	}

	public void setExchange(Integer exchange) {
		if ((getExchange() == null || getExchange().intValue() == 0)
				&& (exchange == null || exchange.intValue() == 0))
			return;
		if (sv.getExchange() != null && sv.getExchange().equals(exchange))
			return;
		sv.setExchange(exchange);
		setDataChanged();
	}

	public void setExported(Boolean exported) {
		if (sv.getExported() != null && sv.getExported().equals(exported))
			return;
		sv.setExported(exported);
		setDataChanged();
	}

	public void setExportedFlag(String exportedFlag) {
		if (sv.getExportedFlag() != null
				&& sv.getExportedFlag().equals(exportedFlag))
			return;
		sv.setExportedFlag(exportedFlag);
		setDataChanged();
	}

	public void setGroupPilot(java.math.BigInteger groupPilot) {
		if ((getGroupPilot() == null || getGroupPilot().intValue() == 0)
				&& (groupPilot == null || groupPilot.intValue() == 0))
			return;
		if (sv.getGroupPilot() != null && sv.getGroupPilot().equals(groupPilot))
			return;
		sv.setGroupPilot(groupPilot);
		setDataChanged();
	}

	public void setHomePhone(java.math.BigInteger homePhone) {
		if ((getHomePhone() == null || getHomePhone().intValue() == 0)
				&& (homePhone == null || homePhone.intValue() == 0))
			return;
		if (sv.getHomePhone() != null && sv.getHomePhone().equals(homePhone))
			return;
		sv.setHomePhone(homePhone);
		setDataChanged();
	}

	public void setInternetUsername(String internetUsername) {
		if (sv.getInternetUsername() != null
				&& sv.getInternetUsername().equals(internetUsername))
			return;
		sv.setInternetUsername(internetUsername);
		setDataChanged();
	}

	public void setLastBillDate(Date lastBillDate) {
		if (sv.getLastBillDate() != null
				&& sv.getLastBillDate().equals(lastBillDate))
			return;
		sv.setLastBillDate(lastBillDate);
		setDataChanged();
	}

	public void setLeftOverToPay1(BigDecimal leftOverToPay1) {
		if ((getLeftOverToPay1() == null || getLeftOverToPay1().intValue() == 0)
				&& (leftOverToPay1 == null || leftOverToPay1.intValue() == 0))
			return;
		if (sv.getLeftOverToPay1() != null
				&& sv.getLeftOverToPay1().equals(leftOverToPay1))
			return;
		sv.setLeftOverToPay1(leftOverToPay1);
		setDataChanged();
	}

	public void setLeftOverToPay2(BigDecimal leftOverToPay2) {
		if ((getLeftOverToPay2() == null || getLeftOverToPay2().intValue() == 0)
				&& (leftOverToPay2 == null || leftOverToPay2.intValue() == 0))
			return;
		if (sv.getLeftOverToPay2() != null
				&& sv.getLeftOverToPay2().equals(leftOverToPay2))
			return;
		sv.setLeftOverToPay2(leftOverToPay2);
		setDataChanged();
	}

	public void setLeftOverToPay3(BigDecimal leftOverToPay3) {
		if ((getLeftOverToPay3() == null || getLeftOverToPay3().intValue() == 0)
				&& (leftOverToPay3 == null || leftOverToPay3.intValue() == 0))
			return;
		if (sv.getLeftOverToPay3() != null
				&& sv.getLeftOverToPay3().equals(leftOverToPay3))
			return;
		sv.setLeftOverToPay3(leftOverToPay3);
		setDataChanged();
	}

	public void setLine(Integer line) {
		// Unlike area code and exchange, line has no empty-value rule, so setLine(0) with nothing
		// stored writes 0 and calls setDataChanged. setMDN calls this with 0 when the last four
		// digits are 0000.
		if (sv.getLine() != null && sv.getLine().equals(line))
			return;
		sv.setLine(line);
		setDataChanged();
	}

	public void setMarketingAddressCity(String marketingAddressCity) {
		if (sv.getMarketingAddressCity() != null
				&& sv.getMarketingAddressCity().equals(marketingAddressCity))
			return;
		sv.setMarketingAddressCity(marketingAddressCity);
		setDataChanged();
	}

	public void setMarketingAddressLine1(String marketingAddressLine1) {
		if (sv.getMarketingAddressLine1() != null
				&& sv.getMarketingAddressLine1().equals(marketingAddressLine1))
			return;
		sv.setMarketingAddressLine1(marketingAddressLine1);
		setDataChanged();
	}

	public void setMarketingAddressLine2(String marketingAddressLine2) {
		if (sv.getMarketingAddressLine2() != null
				&& sv.getMarketingAddressLine2().equals(marketingAddressLine2))
			return;
		sv.setMarketingAddressLine2(marketingAddressLine2);
		setDataChanged();
	}

	public void setMarketingAddressStateCode(String marketingAddressStateCode) {
		if (sv.getMarketingAddressStateCode() != null
				&& sv.getMarketingAddressStateCode().equals(
						marketingAddressStateCode))
			return;
		sv.setMarketingAddressStateCode(marketingAddressStateCode);
		setDataChanged();
	}

	public void setMarketingAddressZIP(Integer marketingAddressZIP) {
		// Read before the checks and passed to the conversion together with the new value.
		Integer oldMarketingZip = getMarketingAddressZIP();

		if ((getMarketingAddressZIP() == null || getMarketingAddressZIP()
				.intValue() == 0)
				&& (marketingAddressZIP == null || marketingAddressZIP
						.intValue() == 0))
			return;
		// This check sees the argument before conversion. If the stored ZIP is a converted form of
		// the argument, repeating the same call passes the check and runs the conversion again.
		if (sv.getMarketingAddressZIP() != null
				&& sv.getMarketingAddressZIP().equals(marketingAddressZIP))
			return;

		// convert 5 digit to 9 digit if necessary
		Integer newMarketingZip = com.valvirio.util.ConversionUtilities
				.fiveDigitZipToNineDigitZip(marketingAddressZIP,
						oldMarketingZip);

		// no converted ZIP, leave the current one unchanged
		if (newMarketingZip == null)
			return;

		sv.setMarketingAddressZIP(newMarketingZip);
		setDataChanged();
	}

	public void setMINAreaCode(Integer mINAreaCode) {
		if ((getMINAreaCode() == null || getMINAreaCode().intValue() == 0)
				&& (mINAreaCode == null || mINAreaCode.intValue() == 0))
			return;
		if (sv.getMINAreaCode() != null
				&& sv.getMINAreaCode().equals(mINAreaCode))
			return;
		sv.setMINAreaCode(mINAreaCode);
		setDataChanged();
	}

	public void setMINExchange(Integer mINExchange) {
		if ((getMINExchange() == null || getMINExchange().intValue() == 0)
				&& (mINExchange == null || mINExchange.intValue() == 0))
			return;
		if (sv.getMINExchange() != null
				&& sv.getMINExchange().equals(mINExchange))
			return;
		sv.setMINExchange(mINExchange);
		setDataChanged();
	}

	/**
	 * Unlike setLine, the MIN line keeps the empty-value rule, so setMIN with last four digits
	 * 0000 leaves an empty stored line as it is.
	 */
	public void setMINLine(Integer mINLine) {
		if ((getMINLine() == null || getMINLine().intValue() == 0)
				&& (mINLine == null || mINLine.intValue() == 0))
			return;
		if (sv.getMINLine() != null && sv.getMINLine().equals(mINLine))
			return;
		sv.setMINLine(mINLine);
		setDataChanged();
	}

	public void setMiscellaneousTaxCode1(String miscellaneousTaxCode1) {
		if (sv.getMiscellaneousTaxCode1() != null
				&& sv.getMiscellaneousTaxCode1().equals(miscellaneousTaxCode1))
			return;
		sv.setMiscellaneousTaxCode1(miscellaneousTaxCode1);
		setDataChanged();
	}

	public void setMiscellaneousTaxCode10(String miscellaneousTaxCode10) {
		if (sv.getMiscellaneousTaxCode10() != null
				&& sv.getMiscellaneousTaxCode10().equals(
						miscellaneousTaxCode10))
			return;
		sv.setMiscellaneousTaxCode10(miscellaneousTaxCode10);
		setDataChanged();
	}

	public void setMiscellaneousTaxCode11(String miscellaneousTaxCode11) {
		if (sv.getMiscellaneousTaxCode11() != null
				&& sv.getMiscellaneousTaxCode11().equals(
						miscellaneousTaxCode11))
			return;
		sv.setMiscellaneousTaxCode11(miscellaneousTaxCode11);
		setDataChanged();
	}

	public void setMiscellaneousTaxCode12(String miscellaneousTaxCode12) {
		if (sv.getMiscellaneousTaxCode12() != null
				&& sv.getMiscellaneousTaxCode12().equals(
						miscellaneousTaxCode12))
			return;
		sv.setMiscellaneousTaxCode12(miscellaneousTaxCode12);
		setDataChanged();
	}

	public void setMiscellaneousTaxCode13(String miscellaneousTaxCode13) {
		if (sv.getMiscellaneousTaxCode13() != null
				&& sv.getMiscellaneousTaxCode13().equals(
						miscellaneousTaxCode13))
			return;
		sv.setMiscellaneousTaxCode13(miscellaneousTaxCode13);
		setDataChanged();
	}

	public void setMiscellaneousTaxCode14(String miscellaneousTaxCode14) {
		if (sv.getMiscellaneousTaxCode14() != null
				&& sv.getMiscellaneousTaxCode14().equals(
						miscellaneousTaxCode14))
			return;
		sv.setMiscellaneousTaxCode14(miscellaneousTaxCode14);
		setDataChanged();
	}

	public void setMiscellaneousTaxCode2(String miscellaneousTaxCode2) {
		if (sv.getMiscellaneousTaxCode2() != null
				&& sv.getMiscellaneousTaxCode2().equals(miscellaneousTaxCode2))
			return;
		sv.setMiscellaneousTaxCode2(miscellaneousTaxCode2);
		setDataChanged();
	}

	public void setMiscellaneousTaxCode3(String miscellaneousTaxCode3) {
		if (sv.getMiscellaneousTaxCode3() != null
				&& sv.getMiscellaneousTaxCode3().equals(miscellaneousTaxCode3))
			return;
		sv.setMiscellaneousTaxCode3(miscellaneousTaxCode3);
		setDataChanged();
	}

	public void setMiscellaneousTaxCode4(String miscellaneousTaxCode4) {
		if (sv.getMiscellaneousTaxCode4() != null
				&& sv.getMiscellaneousTaxCode4().equals(miscellaneousTaxCode4))
			return;
		sv.setMiscellaneousTaxCode4(miscellaneousTaxCode4);
		setDataChanged();
	}

	public void setMiscellaneousTaxCode5(String miscellaneousTaxCode5) {
		if (sv.getMiscellaneousTaxCode5() != null
				&& sv.getMiscellaneousTaxCode5().equals(miscellaneousTaxCode5))
			return;
		sv.setMiscellaneousTaxCode5(miscellaneousTaxCode5);
		setDataChanged();
	}

	public void setMiscellaneousTaxCode6(String miscellaneousTaxCode6) {
		if (sv.getMiscellaneousTaxCode6() != null
				&& sv.getMiscellaneousTaxCode6().equals(miscellaneousTaxCode6))
			return;
		sv.setMiscellaneousTaxCode6(miscellaneousTaxCode6);
		setDataChanged();
	}

	public void setMiscellaneousTaxCode7(String miscellaneousTaxCode7) {
		if (sv.getMiscellaneousTaxCode7() != null
				&& sv.getMiscellaneousTaxCode7().equals(miscellaneousTaxCode7))
			return;
		sv.setMiscellaneousTaxCode7(miscellaneousTaxCode7);
		setDataChanged();
	}

	public void setMiscellaneousTaxCode8(String miscellaneousTaxCode8) {
		if (sv.getMiscellaneousTaxCode8() != null
				&& sv.getMiscellaneousTaxCode8().equals(miscellaneousTaxCode8))
			return;
		sv.setMiscellaneousTaxCode8(miscellaneousTaxCode8);
		setDataChanged();
	}

	public void setMiscellaneousTaxCode9(String miscellaneousTaxCode9) {
		if (sv.getMiscellaneousTaxCode9() != null
				&& sv.getMiscellaneousTaxCode9().equals(miscellaneousTaxCode9))
			return;
		sv.setMiscellaneousTaxCode9(miscellaneousTaxCode9);
		setDataChanged();
	}

	public void setMobileStatus(String mobileStatus) {
		// Compared untrimmed; setDefaults writes "A" through this setter when the status is blank.
		if (sv.getMobileStatus() != null
				&& sv.getMobileStatus().equals(mobileStatus))
			return;
		sv.setMobileStatus(mobileStatus);
		setDataChanged();
	}

	public void setRemoveItemsOnManualSuspend(boolean removeItems) {
		// No comparison: every call writes the flag and calls setDataChanged, even when the value
		// has not changed.
		sv.setRemoveItemsOnManualSuspend(new Boolean(removeItems));
		setDataChanged();

	}

	public void setNonPartnerRoamingNumber(Boolean nonPartnerRoamingNumber) {
		if (sv.getNonPartnerRoamingNumber() != null
				&& sv.getNonPartnerRoamingNumber().equals(
						nonPartnerRoamingNumber))
			return;
		sv.setNonPartnerRoamingNumber(nonPartnerRoamingNumber);
		setDataChanged();
	}

	public void setNonPublish(String nonPublish) {
		// Backed by sv's non-publish flag.
		if (sv.getNonPublishFlag() != null
				&& sv.getNonPublishFlag().equals(nonPublish))
			return;
		sv.setNonPublishFlag(nonPublish);
		setDataChanged();
	}

	public void setOldSuperAccountNumber(Integer oldSuperAccountNumber) {
		if ((getOldSuperAccountNumber() == null || getOldSuperAccountNumber()
				.intValue() == 0)
				&& (oldSuperAccountNumber == null || oldSuperAccountNumber
						.intValue() == 0))
			return;
		if (sv.getOldSuperAccountNumber() != null
				&& sv.getOldSuperAccountNumber().equals(oldSuperAccountNumber))
			return;
		sv.setOldSuperAccountNumber(oldSuperAccountNumber);
		setDataChanged();
	}

	public void setPrimaryKey(Integer primaryKey) {
		if ((getPrimaryKey() == null || getPrimaryKey().intValue() == 0)
				&& (primaryKey == null || primaryKey.intValue() == 0))
			return;
		if (sv.getPrimaryKey() != null && sv.getPrimaryKey().equals(primaryKey))
			return;
		sv.setPrimaryKey(primaryKey);
		setDataChanged();
	}

	public void setPrintANumber(Boolean printANumber) {
		if (sv.getPrintANumber() != null
				&& sv.getPrintANumber().equals(printANumber))
			return;
		sv.setPrintANumber(printANumber);
		setDataChanged();
	}

	public void setPrintElectronicBill(Boolean printElectronicBill) {
		if (sv.getPrintElectronicBill() != null
				&& sv.getPrintElectronicBill().equals(printElectronicBill))
			return;
		sv.setPrintElectronicBill(printElectronicBill);
		setDataChanged();
	}

	public void setPrintPaperBill(Boolean printPaperBill) {
		if (sv.getPrintPaperBill() != null
				&& sv.getPrintPaperBill().equals(printPaperBill))
			return;
		sv.setPrintPaperBill(printPaperBill);
		setDataChanged();
	}

	public void setRatePlanCode(String ratePlanCode) {
		if (sv.getRatePlanCode() != null
				&& sv.getRatePlanCode().equals(ratePlanCode))
			return;
		sv.setRatePlanCode(ratePlanCode);
		setDataChanged();
	}

	public void setRecordId(Integer recordId) {
		// Only sv's record id changes; dbKey, assigned from the record id in the constructor, is
		// not updated here.
		if ((getRecordId() == null || getRecordId().intValue() == 0)
				&& (recordId == null || recordId.intValue() == 0))
			return;
		if (sv.getRecordId() != null && sv.getRecordId().equals(recordId))
			return;
		sv.setRecordId(recordId);
		setDataChanged();
	}

	public void setRecordStatus(String recordStatus) {
		if (sv.getRecordStatus() != null
				&& sv.getRecordStatus().equals(recordStatus))
			return;
		sv.setRecordStatus(recordStatus);
		setDataChanged();
	}

	public void setResidualCommissionToPay1(
			BigDecimal residualCommissionToPay1) {
		if ((getResidualCommissionToPay1() == null || getResidualCommissionToPay1()
				.intValue() == 0)
				&& (residualCommissionToPay1 == null || residualCommissionToPay1
						.intValue() == 0))
			return;
		if (sv.getResidualCommissionToPay1() != null
				&& sv.getResidualCommissionToPay1().equals(
						residualCommissionToPay1))
			return;
		sv.setResidualCommissionToPay1(residualCommissionToPay1);
		setDataChanged();
	}

	public void setResidualCommissionToPay2(
			BigDecimal residualCommissionToPay2) {
		if ((getResidualCommissionToPay2() == null || getResidualCommissionToPay2()
				.intValue() == 0)
				&& (residualCommissionToPay2 == null || residualCommissionToPay2
						.intValue() == 0))
			return;
		if (sv.getResidualCommissionToPay2() != null
				&& sv.getResidualCommissionToPay2().equals(
						residualCommissionToPay2))
			return;
		sv.setResidualCommissionToPay2(residualCommissionToPay2);
		setDataChanged();
	}

	public void setResidualCommissionToPay3(
			BigDecimal residualCommissionToPay3) {
		if ((getResidualCommissionToPay3() == null || getResidualCommissionToPay3()
				.intValue() == 0)
				&& (residualCommissionToPay3 == null || residualCommissionToPay3
						.intValue() == 0))
			return;
		if (sv.getResidualCommissionToPay3() != null
				&& sv.getResidualCommissionToPay3().equals(
						residualCommissionToPay3))
			return;
		sv.setResidualCommissionToPay3(residualCommissionToPay3);
		setDataChanged();
	}

	public void setServiceType(Integer serviceType) {
		if ((getServiceType() == null || getServiceType().intValue() == 0)
				&& (serviceType == null || serviceType.intValue() == 0))
			return;
		if (sv.getServiceType() != null && sv.getServiceType().equals(serviceType))
			return;
		sv.setServiceType(serviceType);
		setDataChanged();
	}

	public void setSuperAccountNumber(Integer superAccountNumber) {
		if ((getSuperAccountNumber() == null || getSuperAccountNumber()
				.intValue() == 0)
				&& (superAccountNumber == null || superAccountNumber
						.intValue() == 0))
			return;
		if (sv.getSuperAccountNumber() != null
				&& sv.getSuperAccountNumber().equals(superAccountNumber))
			return;
		sv.setSuperAccountNumber(superAccountNumber);
		setDataChanged();
	}

	public void setTaxExemptCode(String taxExemptCode) {
		if (sv.getTaxExemptCode() != null
				&& sv.getTaxExemptCode().equals(taxExemptCode))
			return;
		sv.setTaxExemptCode(taxExemptCode);
		setDataChanged();
	}

	public void setTimeZoneCode(String timeZoneCode) {
		if (sv.getTimeZoneCode() != null
				&& sv.getTimeZoneCode().equals(timeZoneCode))
			return;
		sv.setTimeZoneCode(timeZoneCode);
		setDataChanged();
	}

	public void setTollRatePlan(String tollRatePlan) {
		if (sv.getTollRatePlan() != null
				&& sv.getTollRatePlan().equals(tollRatePlan))
			return;
		sv.setTollRatePlan(tollRatePlan);
		setDataChanged();
	}

	public void setUpdatedDate(Date updatedDate) {
		if (sv.getUpdatedDate() != null
				&& sv.getUpdatedDate().equals(updatedDate))
			return;
		sv.setUpdatedDate(updatedDate);
		setDataChanged();
	}

	public void setUpdatedBy(Integer updatedBy) {
		if ((getUpdatedBy() == null || getUpdatedBy().intValue() == 0)
				&& (updatedBy == null || updatedBy.intValue() == 0))
			return;
		if (sv.getUpdatedBy() != null && sv.getUpdatedBy().equals(updatedBy))
			return;
		sv.setUpdatedBy(updatedBy);
		setDataChanged();
	}

	public void setVoiceMail(java.math.BigInteger voiceMail) {
		if ((getVoiceMail() == null || getVoiceMail().intValue() == 0)
				&& (voiceMail == null || voiceMail.intValue() == 0))
			return;
		if (sv.getVoiceMail() != null && sv.getVoiceMail().equals(voiceMail))
			return;
		sv.setVoiceMail(voiceMail);
		setDataChanged();
	}

	public void setWorkPhone(java.math.BigInteger workPhone) {
		if ((getWorkPhone() == null || getWorkPhone().intValue() == 0)
				&& (workPhone == null || workPhone.intValue() == 0))
			return;
		if (sv.getWorkPhone() != null && sv.getWorkPhone().equals(workPhone))
			return;
		sv.setWorkPhone(workPhone);
		setDataChanged();
	}

	public void setMDNOfRecord(Boolean mdnOfRecord) {
		if (sv.getMDNOfRecord() != null
				&& sv.getMDNOfRecord().equals(mdnOfRecord))
			return;
		sv.setMDNOfRecord(mdnOfRecord);
		setDataChanged();
	}

	public void setMDNChangeDate(Date mdnChangeDate) {
		// Timestamp.equals returns true only for another Timestamp. When sv holds a Timestamp, a
		// plain Date for the same instant does not match and is written again.
		if (sv.getMDNChangeTime() != null
				&& sv.getMDNChangeTime().equals(mdnChangeDate))
			return;
		// Stored as a java.sql.Timestamp with the same millisecond time; null clears it.
		sv.setMDNChangeTime(mdnChangeDate == null ? null
				: new java.sql.Timestamp(mdnChangeDate.getTime()));
		setDataChanged();
	}

	public void setPrimeMDN(String primeMDN) {
		if (sv.getPrimeMDNFlag() != null
				&& sv.getPrimeMDNFlag().equals(primeMDN))
			return;
		sv.setPrimeMDNFlag(primeMDN);
		setDataChanged();
	}

	public String getGroup() {
		// A fixed value, the same for every service order.
		return "cus_admin";
	}

	public String getElementName() {
		// A fixed element name, the same for every service order.
		return "service_order";
	}

	public String getMDNAsString() {
		// null only when getMDN returns null; the digit formatting is left to
		// CusUtil.getTeleNoAsString.
		return getMDN() == null ? null : com.valvirio.customer.util.CusUtil.getTeleNoAsString(getMDN());
	}

	public java.math.BigInteger getMDN() {
		// each part is padded with leading zeros
		// NNNXXXLLLL
		// NNN = area code
		// XXX = exchange
		// LLLL = line number
		if (getAreaCode() == null && getExchange() == null && getLine() == null)
			return null;

		StringBuffer buff = new StringBuffer();
		String npa = StringUtils.leftPad(getAreaCode().toString(), 3, '0');
		String nxx = StringUtils.leftPad(getExchange().toString(), 3, '0');
		String lin = "";
		if (getLine() != null && getLine().intValue() != 0)
			lin = StringUtils.leftPad(getLine().toString(), 4, '0');
		else
			lin = "0000";
		buff.append(npa);
		buff.append(nxx);
		buff.append(lin);

		return new BigInteger(buff.toString());
	}

	// save mdn
	public void setMDN(java.math.BigInteger mdn) {
		// only set the service order mdn if there was a change
		if (getMDN() == null || getMDN().intValue() == 0) {
			// Going from empty to empty is skipped, with 0 and null treated alike as in the part
			// setters.
			if (mdn == null || mdn.intValue() == 0)
				return;
		}
		// getMDN is rebuilt from the parts on each call; equal numbers mean there is nothing to
		// do.
		if (getMDN() != null && getMDN().equals(mdn))
			return;

		if (mdn == null) {
			// Clears each part through its setter. setAreaCode and setExchange skip a part that is
			// already 0, while setLine writes null even over 0.
			setAreaCode(null);
			setExchange(null);
			setLine(null);
		} else {
			String valS = mdn.toString();
			valS = StringUtils.leftPad(valS, 10, '0');
			setAreaCode(new Integer(valS.substring(0, 3)));
			setExchange(new Integer(valS.substring(3, 6)));
			setLine(new Integer(valS.substring(6)));
		}
		// Flags the change once more after the part setters, which flag their own writes.
		setDataChanged();
	}

	public java.math.BigInteger getMIN() {
		// each MIN part is padded with leading zeros
		// NNNXXXLLLL
		// NNN = area code
		// XXX = exchange
		// LLLL = line number
		if (getMINAreaCode() == null && getMINExchange() == null
				&& getMINLine() == null)
			return null;

		StringBuffer buff = new StringBuffer();
		String npa = StringUtils.leftPad(getMINAreaCode().toString(), 3, '0');
		String nxx = StringUtils.leftPad(getMINExchange().toString(), 3, '0');
		String lin = "";
		if (getMINLine() != null && getMINLine().intValue() != 0)
			lin = StringUtils.leftPad(getMINLine().toString(), 4, '0');
		else
			lin = "0000";
		buff.append(npa);
		buff.append(nxx);
		buff.append(lin);

		return new BigInteger(buff.toString());
	}

	public void setMIN(java.math.BigInteger min) {
		// Same rules as setMDN, applied to the MIN area code, exchange and line.
		if (getMIN() == null || getMIN().intValue() == 0) {
			if (min == null || min.intValue() == 0)
				return;
		}
		if (getMIN() != null && getMIN().equals(min))
			return;

		if (min == null) {
			setMINAreaCode(null);
			setMINExchange(null);
			setMINLine(null);
		} else {
			String valS = min.toString();
			valS = StringUtils.leftPad(valS, 10, '0');
			setMINAreaCode(new Integer(valS.substring(0, 3)));
			setMINExchange(new Integer(valS.substring(3, 6)));
			setMINLine(new Integer(valS.substring(6)));
		}
		setDataChanged();
	}

	// /////////////////////////////////////////
	// serviceStatus methods
	// /////////////////////////////////////////
	public String getServiceStatus() {
		// Passes the raw century part to DebugUtilities.debugln on every call.
		com.valvirio.util.DebugUtilities.debugln("   disconnect cc = "
				+ sv.getDisconnectCC());
		// Four parts all equal to 99 is the marker that setServiceStatus("N") writes, and it reads
		// back here as "S". A missing part reads as zero, as its getter gives it; the mobile status
		// is read straight from sv, so it may not be null at this point.
		if (getDisconnectCC().intValue() == 99
				&& getDisconnectYY().intValue() == 99
				&& getDisconnectMM().intValue() == 99
				&& getDisconnectDD().intValue() == 99)
			return "S";

		// Checked before the date, so a mobile status of S in either case reports "S" even when a
		// real disconnect date is stored: CC 20, YY 5, MM 3, DD 7 with status "s" gives "S".
		if (sv.getMobileStatus().equalsIgnoreCase("S"))
			return "S";

		// Only an all-zero date counts as active, so an order with no disconnect date stored is
		// active. Any other combination, including a partly zero one, reports "D". Example: CC 20,
		// YY 5, MM 0, DD 0 gives "D".
		if (getDisconnectCC().intValue() == 0
				&& getDisconnectYY().intValue() == 0
				&& getDisconnectMM().intValue() == 0
				&& getDisconnectDD().intValue() == 0)
			return "A";
		else
			return "D";
	}

	/**
	 * Encodes a status into the four disconnect date parts instead of storing the code: "N" writes
	 * 99 into each, "A" or "S" writes 0, and any other code leaves the parts as they are. The
	 * parts go straight to sv, setDataChanged is not called, and val must not be null.
	 */
	public void setServiceStatus(String val) {
		com.valvirio.util.DebugUtilities
				.debugln("       setting service status to " + val);
		if (val.equalsIgnoreCase("N")) {
			sv.setDisconnectCC(new Integer(99));
			sv.setDisconnectYY(new Integer(99));
			sv.setDisconnectMM(new Integer(99));
			sv.setDisconnectDD(new Integer(99));
		} else if (val.equalsIgnoreCase("A") || val.equalsIgnoreCase("S")) {
			sv.setDisconnectCC(new Integer(0));
			sv.setDisconnectYY(new Integer(0));
			sv.setDisconnectMM(new Integer(0));
			sv.setDisconnectDD(new Integer(0));
		}

	}

	// /////////////////////////////////////////
	// Original Disconnect Date methods
	// /////////////////////////////////////////
	public OriginalDisconnectDate getOrigDD() {
		// Built in the ServiceValue constructor; null on an order made with the no-arg
		// constructor.
		return this.origDD;
	}

	// /////////////////////////////////////////
	// methods for equipment keying
	// /////////////////////////////////////////
	public Equipment getEquipmentReference() {
		// Null until setEquipmentReference is called. The three provisioning checks below call
		// methods on it, so it must be set before any of them runs.
		return eqRef;
	}

	public void setEquipmentReference(Equipment eqRef) {
		this.eqRef = eqRef;
	}

	// /////////////////////////////////////////
	// methods for CDMA/TDMA provisioning
	// /////////////////////////////////////////
	public String getSecondaryProvisioningValidTDMA() {
		// Returns "valid" or null. An empty provisioning type has no requirements and counts as
		// valid.
		String provCode = getEquipmentReference().getProvisioningType();

		if (com.valvirio.util.TextUtilities.isEmpty(provCode))
			return "valid";

		// Looked up through DelUtil; an unknown code gives null, which is reported as not valid.
		com.valvirio.billing.data.ProvisioningType provisioningtype = com.valvirio.customer.util.DelUtil
				.getProvisioningType(provCode);
		if (provisioningtype == null)
			return null;

		// The require_esn value is cast to Boolean and unboxed, so it must be a non-null Boolean.
		// When it is true, a missing or zero ESN makes the order invalid.
		if (((Boolean) provisioningtype.getVObject("require_esn"))
				.booleanValue()) {
			if (getEquipmentReference().getESN() == null
					|| getEquipmentReference().getESN().intValue() == 0)
				return null;
			return "valid";
		}

		return "valid";
	}

	/**
	 * Same flow as the TDMA check, but driven by require_imei and the equipment's IMEI.
	 */
	public String getSecondaryProvisioningValidGSM() {
		String provCode = getEquipmentReference().getProvisioningType();

		if (com.valvirio.util.TextUtilities.isEmpty(provCode))
			return "valid";

		com.valvirio.billing.data.ProvisioningType provisioningtype = com.valvirio.customer.util.DelUtil
				.getProvisioningType(provCode);
		if (provisioningtype == null)
			return null;

		if (((Boolean) provisioningtype.getVObject("require_imei"))
				.booleanValue()) {
			if (getEquipmentReference().getIMEI() == null
					|| getEquipmentReference().getIMEI().intValue() == 0)
				return null;
			return "valid";
		}

		return "valid";
	}

	/**
	 * @return "valid" if the provisioning requirements are met, otherwise null
	 */
	public String getProvisioningValid() {
		// Stricter than the secondary checks at the start: here an empty provisioning type gives
		// null, not "valid".
		String provCode = getEquipmentReference().getProvisioningType();

		if (com.valvirio.util.TextUtilities.isEmpty(provCode))
			return null;

		// Looked up through BillingUtilities.getProvisionType, a different lookup from the DelUtil
		// one the secondary checks use.
		com.valvirio.billing.data.ProvisioningType provisioningtype = com.valvirio.billing.util.BillingUtilities
				.getProvisionType(provCode);
		if (provisioningtype == null)
			return null;

		// An IMSI flag of Y or P, in either case, lets the IMSI decide the result, and the
		// require_min rule below is then not checked. The flag must not be null.
		if (provisioningtype.getRequiresIMSIFlag().equalsIgnoreCase("Y")
				|| provisioningtype.getRequiresIMSIFlag().equalsIgnoreCase("P")) {
			if (getEquipmentReference().getIMSI() == null
					|| getEquipmentReference().getIMSI().intValue() == 0)
				return null;
			return "valid";
		}

		// Otherwise require_min asks for a nonzero MIN, which getMIN builds from the three MIN
		// parts; with no parts stored getMIN gives 0, so the order is invalid.
		if (((Boolean) provisioningtype.getVObject("require_min"))
				.booleanValue()) {
			if (getMIN() == null || getMIN().intValue() == 0)
				return null;
			return "valid";
		}

		return "valid";
	}

	// ///////////////////////////////////////
	// UserDefiniedFields interface methods
	// ///////////////////////////////////////
	public String getUserDefinedFieldKey(int index) {
		// Indexes 1 to 10 map to userDefinedField1 through userDefinedField10.
		switch (index) {
		case 1:
			return "userDefinedField1";
		case 2:
			return "userDefinedField2";
		case 3:
			return "userDefinedField3";
		case 4:
			return "userDefinedField4";
		case 5:
			return "userDefinedField5";
		case 6:
			return "userDefinedField6";
		case 7:
			return "userDefinedField7";
		case 8:
			return "userDefinedField8";
		case 9:
			return "userDefinedField9";
		case 10:
			return "userDefinedField10";
		}
		// Any other index, such as 0 or 11, falls back to userDefinedField1.
		return "userDefinedField1";
	}

	public int getUserDefinedFieldMaxLength(int index) {
		// Indexes below 6 get 10 characters and the rest get 30: 5 gives 10, 6 gives 30, and an
		// out-of-range 0 gives 10.
		if (index < 6)
			return 10;
		else
			return 30;
	}

	public AddressValidation getValidatedMarketAddress() {
		return validatedMarketAddress;
	}

	public void setValidatedMarketAddress(
			AddressValidation validatedMarketAddress) {
		// The argument must not be null, because it is dereferenced right after being stored.
		this.validatedMarketAddress = validatedMarketAddress;
		this.validatedMarketAddress.setDataEnabled(true);
		// Takes this order's key as it is at the time of the call.
		this.validatedMarketAddress.setKey(this.getKey());
	}

	// /////////////////////////////////////////////////////
	// Constants
	// /////////////////////////////////////////////////////
	public final static int ACCOUNTDISCONNECTDD = 100;
	/**
	 * Each constant is a case label in the switches above, so the values must stay distinct, since
	 * duplicate labels fail to compile. None may be -1, which getFieldIndex returns for an unknown
	 * name.
	 */
	public final static int ACCOUNTDISCONNECTMM = 101;
	public final static int ACCOUNTDISCONNECTYY = 102;
	public final static int ACCOUNTNUMBER = 103;
	public final static int ACTIVATIONCOMMISSIONTOPAY1 = 104;
	public final static int ACTIVATIONCOMMISSIONTOPAY2 = 105;
	public final static int ACTIVATIONCOMMISSIONTOPAY3 = 106;
	public final static int AGENTCODE1 = 107;
	public final static int AGENTCODE2 = 108;
	public final static int AGENTCODE3 = 109;
	public final static int AGENTREFERAL1 = 110;
	public final static int AGENTREFERAL2 = 111;
	public final static int AGENTREFERAL3 = 112;
	public final static int AREACODE = 113;
	public final static int CHANGEDDATE = 114;
	public final static int CHANGED = 115;
	public final static int CHANGEDBY = 116;
	public final static int CITYCODE = 117;
	public final static int COMPANYNUMBER = 118;
	public final static int CONNECTDATE = 119;
	public final static int COUNTYCODE = 120;
	public final static int CREATED = 121;
	public final static int CREATEDBY = 122;
	public final static int CYCLENUMBER = 123;
	public final static int DELETED = 124;
	public final static int DELETEDDATE = 125;
	public final static int DELETEDBY = 126;
	public final static int DESCRIPTION = 127;
	public final static int DETAILBILLPRINT = 128;
	public final static int DISCONNECTDATE = 129;
	public final static int DISCONNECTREASONCODE = 130;
	public final static int EXCHANGE = 131;
	public final static int EXPORTED = 132;
	public final static int EXPORTEDFLAG = 133;
	public final static int GROUPPILOT = 134;
	public final static int HOMEPHONE = 135;
	public final static int INTERNETUSERNAME = 136;
	public final static int LASTBILLDATE = 137;
	public final static int LEFTOVERTOPAY1 = 138;
	public final static int LEFTOVERTOPAY2 = 139;
	public final static int LEFTOVERTOPAY3 = 140;
	public final static int LINE = 141;
	public final static int MARKETINGADDRESSCITY = 142;
	public final static int MARKETINGADDRESSLINE1 = 143;
	public final static int MARKETINGADDRESSLINE2 = 144;
	public final static int MARKETINGADDRESSSTATECODE = 145;
	public final static int MARKETINGADDRESSZIP = 146;
	public final static int MINAREACODE = 147;
	public final static int MINEXCHANGE = 148;
	public final static int MINLINE = 149;
	public final static int MISCELLANEOUSTAXCODE1 = 150;
	public final static int MISCELLANEOUSTAXCODE10 = 151;
	public final static int MISCELLANEOUSTAXCODE11 = 152;
	public final static int MISCELLANEOUSTAXCODE12 = 153;
	public final static int MISCELLANEOUSTAXCODE13 = 154;
	public final static int MISCELLANEOUSTAXCODE14 = 155;
	public final static int MISCELLANEOUSTAXCODE2 = 156;
	public final static int MISCELLANEOUSTAXCODE3 = 157;
	public final static int MISCELLANEOUSTAXCODE4 = 158;
	public final static int MISCELLANEOUSTAXCODE5 = 159;
	public final static int MISCELLANEOUSTAXCODE6 = 160;
	public final static int MISCELLANEOUSTAXCODE7 = 161;
	public final static int MISCELLANEOUSTAXCODE8 = 162;
	public final static int MISCELLANEOUSTAXCODE9 = 163;
	public final static int MOBILESTATUS = 164;
	public final static int NONPARTNERROAMINGNUMBER = 165;
	public final static int NONPUBLISH = 166;
	public final static int OLDSUPERACCOUNTNUMBER = 167;
	public final static int PRIMARYKEY = 168;
	public final static int PRINTANUMBER = 169;
	public final static int PRINTELECTRONICBILL = 170;
	public final static int PRINTPAPERBILL = 171;
	public final static int RATEPLANCODE = 172;
	public final static int RECORDID = 173;
	public final static int RECORDSTATUS = 174;
	public final static int RESIDUALCOMMISSIONTOPAY1 = 175;
	public final static int RESIDUALCOMMISSIONTOPAY2 = 176;
	public final static int RESIDUALCOMMISSIONTOPAY3 = 177;
	public final static int SERVICETYPE = 178;
	public final static int SUPERACCOUNTNUMBER = 179;
	public final static int TAXEXEMPTCODE = 180;
	public final static int TIMEZONECODE = 181;
	public final static int TOLLRATEPLAN = 182;
	public final static int UPDATEDDATE = 183;
	public final static int UPDATED = 184;
	public final static int UPDATEDBY = 185;
	public final static int VOICEMAIL = 196;
	public final static int WORKPHONE = 197;
	public final static int MDN = 198;
	public final static int MIN = 199;
	/**
	 * A String for this key goes through setVString to setServiceStatus, and reading it through
	 * getVObject computes the status afresh each time.
	 */
	public final static int SERVICESTATUS = 200;

	// keys for provisioning validation
	public final static int PROVISIONINGVALID = 202;

	// for cycle account number
	public final static int CYCLEACCOUNTNUMBER = 204;

	public final static int SECONDARYPROVISIONINGVALIDTDMA = 205;
	public final static int SECONDARYPROVISIONINGVALIDGSM = 206;

	// for MDN change tracking
	public final static int MDNCHANGEDATE = 207;
	public final static int MDNOFRECORD = 209;
	public final static int MDNASSTRING = 210;
	public final static int PRIMEMDN = 211;

}
