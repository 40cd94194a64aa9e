/*
 * Checks, after a customer, service or provisioning insert, that the expected billing records can
 * be read back, and reports what is missing by debug log, warning log, error email or toaster. The
 * three public entry points store the insert outcome in the static transactionSuccessful and then
 * run one shared sequence: account, service and equipment lookups, then the MDN, MIN and IMSI
 * inventory checks. Each verify method first clears the static exception fields, records any
 * exception it catches, and returns one of the int status codes. The caller reads getException
 * before the next verify call, because that next call clears the fields again.
 * validateProvisioning works separately on the returned key map and shows a dialog for RIM notices
 * and for provisioning failures.
 */
package com.valvirio.customer.util;

import com.valvirio.billing.data.ProvisioningType;
import com.valvirio.billing.data.UnassignedMDN;
import com.valvirio.billing.data.UnassignedMIN;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.client.BillingAdministrationDelegate;
import com.valvirio.billingadmin.client.BillingAdministrationDelegateException;
import com.valvirio.billingadmin.vo.UnassignedIMSIValue;
import com.valvirio.billingadmin.vo.UnassignedMDNValue;
import com.valvirio.billingadmin.vo.UnassignedMINValue;
import com.valvirio.customercare.client.CustomerCareDelegate;
import com.valvirio.customercare.client.CustomerCareDelegateException;
import com.valvirio.customercare.client.CustomerCareDelegateFinderException;
import com.valvirio.customercare.vo.AccountSetValue;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.EquipmentValue;
import com.valvirio.customercare.vo.ServiceSetValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.data.XNames;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.MailUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import javax.swing.JOptionPane;

public class InsertValidationUtil {
	/**
	 * Status codes returned by the verify methods and switched on in validateInsert; REC_NOT_FOUND
	 * and NULL_REC are handled alike, as are DEL_EXP and UNKNOWN_EXP for the record lookups.
	 */
	public static final int	REC_FOUND 			= 1;
	public static final int	REC_NOT_FOUND 		= 2;
	public static final int	DEL_EXP 			= 3;
	public static final int	UNKNOWN_EXP 		= 4;
	public static final int	NULL_REC 			= 5;
	public static final int	STATUS_ASSIGNED 	= 6;
	public static final int	STATUS_UNASSIGNED 	= 7;
	public static final int	NOT_REQUIRED 	    = 8;

	/**
	 * Shared static slots: each verify call resets all three through clearExceptions and fills at
	 * most one; getException returns the first non-null one, in declaration order.
	 */
	public static CustomerCareDelegateException		delegateException    = null;
	public static BillingAdministrationDelegateException  	billingDelException = null;
	public static Exception 	  	               		exception            = null;
	/**
	 * Set by each public entry point before validation and read by getAccountKey and
	 * getServiceKey, so the report lines reflect the latest call; concurrent callers would share
	 * this value.
	 */
	public static boolean 	  	               		transactionSuccessful = false;

	/**
	 * The only entry point that passes the account, so the CUSMST account check runs only for new
	 * customers.
	 */
	public static void validateNewCustomerInsert(final boolean transSuccessful,
												 final AccountSetValue accountSetValue,
												 final ServiceSetValue serviceSetValue,
												 final Map<Object,Object> retMap){
		transactionSuccessful = transSuccessful;
		validateInsert(accountSetValue, serviceSetValue, retMap);
	}

	/**
	 * Passes a null account, so validateInsert skips the account check and starts with the service
	 * record.
	 */
	public static void validateNewServiceInsert(final boolean transSuccessful,
												final ServiceSetValue serviceSetValue,
												final Map<Object,Object> retMap){
		transactionSuccessful = transSuccessful;
		validateInsert(null, serviceSetValue, retMap);
	}

	/**
	 * The account argument is not forwarded; a null is passed, so edit provisioning validates only
	 * service, equipment and inventory records.
	 */
	public static void validateEditProvisioning(final boolean transSuccessful,
												final AccountSetValue accoutSetValue,
                                        		final ServiceSetValue serviceSetValue,
                                        		final Map<Object,Object> retMap){
		transactionSuccessful = transSuccessful;
		validateInsert(null, serviceSetValue, retMap);
	}

	/*
	 * This method is the *ONLY* way to get in here.  Whether adding a new customer,
	 * services, or just editing provisioning, this is the route it is run.
	 */
	private static void validateInsert(final AccountSetValue accountSetValue, final ServiceSetValue serviceSetValue, final Map<Object,Object> retMap){
		// Holds the status of each check in turn and is overwritten by every verify call below.
		int verify = -1;
		Exception e = null;
		AccountValue acctVal = null;
		// A null account set leaves acctVal null, which is the signal used further down to skip
		// the account lookup.
		if (accountSetValue != null)
			acctVal = accountSetValue.getAccount();
		ServiceValue servVal = serviceSetValue.getService();
		EquipmentValue equipVal = serviceSetValue.getEquipment();


		/*
		 * On a prepay reconnect, clear the disconnect date of the service and
		 * equipment so the verification below looks up the active records.
		 */
		if (retMap.containsKey("prepayReconnect")){
			// Clearing the disconnect fields makes the service and equipment lookups below search
			// on a zeroed disconnect date rather than the date carried by the value objects.
			if (servVal != null){
				servVal.setDisconnectCC(XNames.INT_ZERO);
				servVal.setDisconnectYY(XNames.INT_ZERO);
				servVal.setDisconnectMM(XNames.INT_ZERO);
				servVal.setDisconnectDD(XNames.INT_ZERO);
			}

            if (equipVal != null){
            	equipVal.setDisconnectCC(XNames.INT_ZERO);
            	equipVal.setDisconnectYY(XNames.INT_ZERO);
            	equipVal.setDisconnectMM(XNames.INT_ZERO);
            	equipVal.setDisconnectDD(XNames.INT_ZERO);
            }
        }

		/*
		 * If an error occurred while processing Pre-Pay customer, alert the user here.
		 */
		if (retMap.containsKey("prepay-error")){
			// Presence of the key alone is not enough: a null or empty message shows no toaster.
			if (!StringUtils.isEmpty( (String) retMap.get("prepay-error"))){
				ToasterUtilities.displayErrorToaster((String) retMap.get("prepay-error"), false, 1500L);
			}
		}

		if (retMap.containsKey("tokenresult")){
			if (!StringUtils.isEmpty( (String) retMap.get("tokenresult"))){
				String msg =  ((String) retMap.get("tokenresult"));
				msg += " - ";
				// The extension is appended unchecked, so a missing "tokenresult-ext" entry gives
				// the text "null" after the separator.
				msg += (String) retMap.get("tokenresult-ext");
				ToasterUtilities.displayErrorToaster(msg, false, 1500L);
			}
        }

		// Runs only when validateNewCustomerInsert supplied an account set.
		if (acctVal != null){
			verify = verifyAccountRecord(acctVal);
			switch(verify){
			case REC_FOUND:
				DebugUtilities.debugln("QQQQQQQQQQQQQQ Account record (CUSMST) OK");
				break;
			case REC_NOT_FOUND:
			case NULL_REC:
				DebugUtilities.warnln(StringUtils.join(getAccountKey(accountSetValue, "Account Validation Fail"),", \n\t"));
				break;
			case DEL_EXP:
			case UNKNOWN_EXP:
				// getException must be read here, before the next verify call clears the shared
				// exception fields.
				e = getException();
				if (e != null)
					MailUtilities.sendErrorEmail(e);
				break;
			}
		}

		// The service set, its service and its equipment are dereferenced without null checks from
		// here on, so they must be present.
		verify = verifyServiceRecord(servVal);
		switch(verify){
		case REC_FOUND:
			DebugUtilities.debugln("QQQQQQQQQQQQQQ Service (BILMST) OK");
			break;
		case REC_NOT_FOUND:
		case NULL_REC:
			DebugUtilities.warnln(StringUtils.join(getServiceKey(serviceSetValue, "Service Validation Fail"),", \n\t"));
			break;
		case DEL_EXP:
		case UNKNOWN_EXP:
			e = getException();
			if (e != null)
				MailUtilities.sendErrorEmail(e);
			break;
		}

		// The equipment failure report reuses the service key, because equipment is matched on the
		// same company, MDN and disconnect date.
		verify = verifyEquipmentRecord(equipVal);
		switch(verify){
		case REC_FOUND:
			DebugUtilities.debugln("QQQQQQQQQQQQQQ Equipment (EQINFO) OK");
			break;
		case REC_NOT_FOUND:
		case NULL_REC:
			DebugUtilities.warnln(StringUtils.join(getServiceKey(serviceSetValue, "Equipment Validation Fail"),", \n\t"));
			break;
		case DEL_EXP:
		case UNKNOWN_EXP:
			e = getException();
			if (e != null)
				MailUtilities.sendErrorEmail(e);
			break;
		}

		// In the code shown, verifyAssignedMDN returns REC_NOT_FOUND, UNKNOWN_EXP or
		// STATUS_ASSIGNED, so this check sends email only for a lookup exception.
		verify = verifyAssignedMDN(serviceSetValue);
		switch(verify){
		case STATUS_ASSIGNED:  //What are we suppose to do in these cases???
			DebugUtilities.debugln("QQQQQQQQQQQQQQ MDN status (UNASIN) OK");
			break;
		case REC_NOT_FOUND:
		case NULL_REC:
			MailUtilities.sendErrorEmail(getServiceKey(serviceSetValue, "Unassigned MDN (UNASIN) record missing"));
			break;
		case STATUS_UNASSIGNED:
			MailUtilities.sendErrorEmail(getServiceKey(serviceSetValue, "Unassigned(UNASIN) status field not to 'Y' on insert"));
			break;
		case UNKNOWN_EXP:
			e = getException();
			if (e != null)
				MailUtilities.sendErrorEmail(e);
			break;
		}

		// NOT_REQUIRED shares the OK branch, so provisioning types that need no MIN log as
		// success.
		verify = verifyAssignedMIN(serviceSetValue);
		switch(verify){
		case STATUS_ASSIGNED:  //What are we suppose to do in these cases???
		case NOT_REQUIRED:
			DebugUtilities.debugln("QQQQQQQQQQQQQQ MIN status (UNAMIN) OK");
			break;
		case REC_NOT_FOUND:
		case NULL_REC:
			MailUtilities.sendErrorEmail(getServiceKey(serviceSetValue, "Unassigned MIN (UNAMIN) record missing"));
			break;
		case STATUS_UNASSIGNED:
			MailUtilities.sendErrorEmail(getServiceKey(serviceSetValue, "Unassigned MIN (UNAMIN) status field not to 'Y' on insert"));
			break;
		case UNKNOWN_EXP:
			e = getException();
			if (e != null)
				MailUtilities.sendErrorEmail(e);
			break;
		}

		// Unlike the MDN and MIN checks, the IMSI check only reads; a missing or not-yet-assigned
		// IMSI record leads to an error email, and nothing is inserted or locked.
		verify = verifyAssignedIMSI(serviceSetValue);
		switch(verify){
		case STATUS_ASSIGNED:  //What are we suppose to do in these cases???
			DebugUtilities.debugln("QQQQQQQQQQQQQQ IMSI status (UNIMSI) OK");
			break;
		case NOT_REQUIRED:
			DebugUtilities.debugln("QQQQQQQQQQQQQQ IMSI status (UNIMSI) OK");
			break;
		case REC_NOT_FOUND:
		case NULL_REC:
			MailUtilities.sendErrorEmail(getServiceKey(serviceSetValue, "Unassigned IMSI (UNIMSI) record missing"));
			break;
		case STATUS_UNASSIGNED:
			MailUtilities.sendErrorEmail(getServiceKey(serviceSetValue, "Unassigned IMSI (UNIMSI) status field not to 'Y' on insert"));
			break;
		case UNKNOWN_EXP:
			e = getException();
			if (e != null)
				MailUtilities.sendErrorEmail(e);
			break;
		}
	} //end validateInsert()

	/**
	 * Called at the start of every verify method so a status code is never paired with an
	 * exception left over from an earlier check.
	 */
	public static void clearExceptions(){
		delegateException = null;
		billingDelException = null;
		exception = null;
	}

	/**
	 * Returns the first recorded exception in priority order, or null, in which case the callers
	 * send no exception email.
	 */
	public static Exception getException(){
		if (delegateException != null)
			return delegateException;
		if (billingDelException != null)
			return billingDelException;
		if (exception != null)
			return exception;
		return null;
	}

	/**
	 * Builds the lines of an account failure report; accountSetValue and its account must not be
	 * null.
	 */
	public static List<String> getAccountKey(final AccountSetValue accountSetValue,
											 final String problem){
		List<String> list = new ArrayList<String>();
		// Uses the static flag from the latest entry call, not a parameter.
		String s = transactionSuccessful ? "SUCCESSFUL" : "UNSUCCESSFUL";
		list.add("INSERT ATTEMPT WAS: "+s);
		list.add(problem);
		list.add("Company Number: "+accountSetValue.getAccount().getCompanyNumber());
		list.add("Cycle: "+accountSetValue.getAccount().getCycleNumber());
		list.add("Account Number: "+accountSetValue.getAccount().getAccountNumber());
		return list;
	}

	/**
	 * Builds the lines of a service-based report, read entirely from the service value.
	 */
	public static List<String> getServiceKey(final ServiceSetValue serviceSetValue,
											 final String problem){
		List<String> list = new ArrayList<String>();
		String s = transactionSuccessful ? "SUCCESSFUL" : "UNSUCCESSFUL";
		list.add("INSERT ATTEMPT WAS: "+s);
		list.add(problem);
		list.add("Company Number: "+serviceSetValue.getService().getCompanyNumber());
		list.add("MDN : ("  +serviceSetValue.getService().getAreaCode()+") "+serviceSetValue.getService().getExchange()+"-"+serviceSetValue.getService().getLine());
		// The four disconnect parts are joined with slashes in CC/YY/MM/DD order, so after a
		// prepay reconnect this shows the zeroed date used by the lookup.
		list.add("Disconnect Date = "+serviceSetValue.getService().getDisconnectCC()+"/"+serviceSetValue.getService().getDisconnectYY()+"/"+serviceSetValue.getService().getDisconnectMM()+"/"+serviceSetValue.getService().getDisconnectDD());
		return list;
	}

	/**
	 * Looks the account up by company, cycle and account number and maps the result and any
	 * exception to a status code.
	 */
	public static int verifyAccountRecord(final AccountValue acctVal){
		clearExceptions();
		AccountValue retAcctVal = null;
		CustomerCareDelegate del = DelUtil.getDelegate();
		try {
			// A null acctVal throws inside the try and is reported as UNKNOWN_EXP.
			retAcctVal = del.selectAccountByCompanyNumberCycleNumberAndAccountNumber(acctVal.getCompanyNumber(),acctVal.getCycleNumber(),acctVal.getAccountNumber());
			if (retAcctVal == null){
				return NULL_REC;
			}else{
				return REC_FOUND;
			}
		} catch (CustomerCareDelegateFinderException fe) {
			// A finder exception is treated as not found and is not stored, so getException has
			// nothing to mail for it.
			return REC_NOT_FOUND;
		} catch (CustomerCareDelegateException de) {
			// The finder catch must stay above this one because it is matched first; otherwise
			// finder failures would be reported as delegate errors.
			delegateException = de;
			return DEL_EXP;
		} catch (Exception e){
			exception = e;
			return UNKNOWN_EXP;
		}
	}

	/**
	 * Same pattern as verifyAccountRecord, keyed on company, MDN parts and the four
	 * disconnect-date parts.
	 */
	public static int verifyServiceRecord(final ServiceValue servVal){
		clearExceptions();
		ServiceValue retServVal = null;
		CustomerCareDelegate del = DelUtil.getDelegate();
		try {
			// The disconnect fields take part in the key, which is why a prepay reconnect zeroes
			// them first.
			retServVal = del.selectServiceByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD( servVal.getCompanyNumber(),
																																  servVal.getAreaCode(),
                                           																					  servVal.getExchange(),
                                           																					  servVal.getLine(),
                                           																					  servVal.getDisconnectCC(),
                                           																					  servVal.getDisconnectYY(),
                                           																					  servVal.getDisconnectMM(),
                                           																					  servVal.getDisconnectDD());
			if (retServVal == null){
				return NULL_REC;
			}else{
				return REC_FOUND;
			}
		} catch (CustomerCareDelegateFinderException fe) {
			return REC_NOT_FOUND;
		} catch (CustomerCareDelegateException de) {
			delegateException = de;
			return DEL_EXP;
		} catch (Exception e){
			exception = e;
			return UNKNOWN_EXP;
		}
	}

	/**
	 * Mirrors verifyServiceRecord for the equipment record, with the same key fields read from the
	 * equipment value.
	 */
	public static int verifyEquipmentRecord(final EquipmentValue equipVal){
		clearExceptions();
		EquipmentValue retEquipVal = null;
		CustomerCareDelegate del = DelUtil.getDelegate();
		try {
			retEquipVal = del.selectEquipmentByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD( equipVal.getCompanyNumber(),
																														            equipVal.getAreaCode(),
                                           																					equipVal.getExchange(),
                                                                                       										equipVal.getLine(),
                                                                                       										equipVal.getDisconnectCC(),
                                                                                       										equipVal.getDisconnectYY(),
                                                                                       										equipVal.getDisconnectMM(),
                                                                                       										equipVal.getDisconnectDD());
			if (retEquipVal == null){
				return NULL_REC;
			}else{
				return REC_FOUND;
			}
		} catch (CustomerCareDelegateFinderException fe) {
			return REC_NOT_FOUND;
		} catch (CustomerCareDelegateException de) {
			delegateException = de;
			return DEL_EXP;
		} catch (Exception e){
			exception = e;
			return UNKNOWN_EXP;
		}
	}

	/**
	 * Looks up the unassigned MDN inventory record; a found record that is not marked assigned is
	 * locked, and a missing one is inserted with status "A".
	 */
	public static int verifyAssignedMDN(final ServiceSetValue servSetValue){
		clearExceptions();
		UnassignedMDNValue unVal = null;
		BillingAdministrationDelegate del = DelUtil.getBillingAdminDelegate();
		// A null line is replaced with 0 and used both for the lookup key and for any inserted
		// record.
		Integer line = servSetValue.getService().getLine();
		if (line == null)
			line = new Integer(0);
		try {
			unVal = del.selectUnassignedMDNByCompanyNumberAreaCodeExchangeAndLine( servSetValue.getService().getCompanyNumber(),
																										  servSetValue.getService().getAreaCode(),
                                           																	  servSetValue.getService().getExchange(),
                                           																	  line);
		} catch (BillingAdministrationDelegateException be) {
			// Any billing delegate exception is stored and reported as REC_NOT_FOUND, so
			// validateInsert mails about a missing record rather than the exception.
			billingDelException = be;
			return REC_NOT_FOUND;
		} catch (Exception e){
			exception = e;
			return UNKNOWN_EXP;
		}

		// Both branches below return STATUS_ASSIGNED, whether the record was already assigned,
		// locked or newly inserted.
		if (unVal != null){		//pk exists
			if (!com.valvirio.util.TextUtilities.isTrue(unVal.getStatus())){ //is the record assigned?
				//No, it is unassigned.  Update the record with the value passed
				UnassignedMDN unMdn = new UnassignedMDN(unVal);
				// Data is enabled on the wrapper before it is passed to lockUnassigned.
				unMdn.setDataEnabled(true);
				DelUtil.lockUnassigned(unMdn);
			}
			return STATUS_ASSIGNED;
		}else{
			//Record not found, insert the record for the MDN and status of "A"
			UnassignedMDN unMdn = new UnassignedMDN(unVal);
			// This branch builds a new inventory row from the service and equipment of the insert.
			unMdn.setDataEnabled(true);
			// The value object is taken from the wrapper after creation, and the fields set below
			// are written into it before the wrapper is inserted.
			unVal = unMdn.getUnassignedMDNValue();
			unVal.setAreaCode(servSetValue.getService().getAreaCode());
			unVal.setExchange(servSetValue.getService().getExchange());
			unVal.setLine(line);
			unVal.setESN(servSetValue.getEquipment().getESN());
			// Status "A" is written directly instead of going through the lock path used for
			// existing rows.
			unVal.setStatus("A");
			unVal.setServiceType(servSetValue.getService().getServiceType());
			// Inserts through DelUtil, while the MIN branch saves through BillingDelegates.
			DelUtil.insertUnassignedMDN(unMdn);
			return STATUS_ASSIGNED;
		}
	}

	/**
	 * Same flow as verifyAssignedMDN for the MIN inventory, using the MIN area code, exchange and
	 * line, and skipped for provisioning types that do not require a MIN.
	 */
	public static int verifyAssignedMIN(final ServiceSetValue servSetValue){

		clearExceptions();
		UnassignedMINValue unVal = null;
		EquipmentValue eqv = servSetValue.getEquipment();
		String pts = eqv.getProvisioningType();
		ProvisioningType pt = null;
		Integer line = null;
		try {
			pt = BillingUtilities.getProvisionType(pts);
			// An unknown provisioning type, where pt is null, does not skip the check; the MIN
			// lookup still runs.
			if ((pt != null) && (!pt.getRequiresMIN())) {
				return NOT_REQUIRED;
			}

			// The MIN line, not the MDN line, is defaulted to 0 when null.
			line = servSetValue.getService().getMINLine();
			if (line == null)
				line = new Integer(0);

			BillingAdministrationDelegate del = DelUtil.getBillingAdminDelegate();
			unVal = del.selectUnassignedMINByCompanyNumberAreaCodeExchangeAndLine( servSetValue.getService().getCompanyNumber(),
																										  servSetValue.getService().getMINAreaCode(),
                                           																	  servSetValue.getService().getMINExchange(),
                                           																	  line);
		} catch (BillingAdministrationDelegateException be) {
			// As in the MDN check, a billing delegate exception is reported as a missing record.
			billingDelException = be;
			return REC_NOT_FOUND;
		} catch (Exception e){
			exception = e;
			return UNKNOWN_EXP;
		}

		if (unVal != null){		//pk exists
			if (!com.valvirio.util.TextUtilities.isTrue(unVal.getStatus())){ //is the record assigned?
				//No, it is unassigned.  Update the record with the value passed
				UnassignedMIN unMin = new UnassignedMIN(unVal);
				unMin.setDataEnabled(true);
				DelUtil.lockUnassigned(unMin);
			}
			return STATUS_ASSIGNED;
		}else{
			//Record not found, insert the record for the MIN and status of "A"
			UnassignedMIN unMin = new UnassignedMIN();
			// The new row is built on a fresh wrapper, with its fields filled from the MIN parts
			// of the service and the equipment ESN.
			unMin.setDataEnabled(true);
			unVal = unMin.getUnassignedMINValue();
			unVal.setAreaCode(servSetValue.getService().getMINAreaCode());
			unVal.setExchange(servSetValue.getService().getMINExchange());
			unVal.setLine(line);
			unVal.setStatus("A");
			unVal.setESN(eqv.getESN());
			unVal.setServiceType(servSetValue.getService().getServiceType());
			// Persists the new MIN row through the generic BillingDelegates save with the
			// UNASSIGNED_MIN type.
			BillingDelegates.save(BillingDelegates.UNASSIGNED_MIN, unMin);
			return STATUS_ASSIGNED;
		}
	}

	/**
	 * Read-only IMSI check keyed on company, mobile country code, network code and subscriber
	 * identity from the equipment.
	 */
	public static int verifyAssignedIMSI(final ServiceSetValue servSetValue){
		clearExceptions();
		UnassignedIMSIValue unVal = null;
		EquipmentValue eqv = servSetValue.getEquipment();
		String pts = eqv.getProvisioningType();
		ProvisioningType pt = null;
		try {
			pt = BillingUtilities.getProvisionType(pts);
			// The flag is compared case-insensitively, so "n" also skips the check; a null flag on
			// a known type throws here and is reported as UNKNOWN_EXP.
			if ((pt != null) && (pt.getRequiresIMSIFlag().equalsIgnoreCase("N"))) {
				return NOT_REQUIRED;
			}

			BillingAdministrationDelegate del = DelUtil.getBillingAdminDelegate();
			// A null network code is looked up as 0.
			Integer ntw = servSetValue.getEquipment().getMobileNetworkCode();
			if (ntw == null){
				ntw = new Integer(0);
			}
			// Company number is taken from the equipment here, while the MDN and MIN checks take
			// it from the service.
			unVal = del.selectUnassignedIMSIByCompanyNumberMobileCountryCodeMobileNetworkCodeAndMobileSubscriberIdentity( servSetValue.getEquipment().getCompanyNumber(),
																														  servSetValue.getEquipment().getMobileCountryCode(),
                                           																	  ntw,
                                           																	  servSetValue.getEquipment().getMobileSubscriberIdentity());
		} catch (BillingAdministrationDelegateException be) {
			// A billing delegate exception is reported as REC_NOT_FOUND.
			billingDelException = be;
			return REC_NOT_FOUND;
		} catch (Exception e){
			exception = e;
			return UNKNOWN_EXP;
		}

		// Unlike the MDN and MIN checks, the status is only reported: a record
		// TextUtilities.isTrue does not accept gives STATUS_UNASSIGNED, and a null result gives
		// NULL_REC.
		if (unVal != null){		//pk exists
			//Record found and it should be marked as assigned (as it should not be available for this customer to use)
			if (com.valvirio.util.TextUtilities.isTrue(unVal.getStatus())){
				return STATUS_ASSIGNED;
			}else
				return STATUS_UNASSIGNED;
		}else{
			//Record not found
			return NULL_REC;
		}
	}

	/**
	 * Shows the user the provisioning outcome found in returnedKeys and, on success, may record
	 * the number with CheckProvisioning; the key arguments are passed through to it unchanged.
	 */
	public static void validateProvisioning(  final Integer cycle,
							  		  			final Integer acct,
							  		  			final Integer npa,
							  		  			final Integer nxx,
							  		  			final Integer line,
							  		  			final Integer discCC,
							  		  			final Integer discYY,
							  		  			final Integer discMM,
							  		  			final Integer discDD,
							  		  			final Map<Object,Object> returnedKeys){
		// Notify user of provision status
		String provRC = (String)returnedKeys.get("provisioned"); //returnedKeys should never be null
		// When "provisioned" is absent, nothing is shown or recorded.
		if (provRC != null){
			// The success branch shows a dialog only for a successful RIM call with a nonzero
			// return code.
			if (com.valvirio.util.TextUtilities.isTrue(provRC)){
				String msg = "<html>";
				Object retBBVal = returnedKeys.get("blackberrySuccess");
				// "blackberrySuccess" may be a String read through TextUtilities.isTrue or a
				// Boolean; any other type, or a missing value, counts as not successful.
				if (returnedKeys.containsKey("blackberryReturnCode") &&
					(((retBBVal instanceof String) && (com.valvirio.util.TextUtilities.isTrue((String)retBBVal))) ||
					 ((retBBVal instanceof Boolean) && (((Boolean)retBBVal).booleanValue())))){
					String rc = (String)returnedKeys.get("blackberryReturnCode");
					// "blackberryReturnCode" must be a String here because of the cast; "0" shows
					// no dialog, while for example "3" shows "Return Code: 3".
					if (!rc.equals("0")) {
						msg += "Rim Notice<br>" +
							   "Return Code: " + rc + "<br>";
						// The return message line is left out when CusUtil says warning text is
						// suppressed.
						if (!CusUtil.supressBlackberryWarningText()) {
							msg += "Return Message: " + returnedKeys.get("blackberryReturnMsg") + "<br>";
						}
						// The dialog frame flag is set before the modal dialog and reset after it
						// returns.
						SurfaceUtilities.setDialogFrame(true);
						POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
													  msg,
													  PTranslationState.translateText("provisioning"),
													  JOptionPane.INFORMATION_MESSAGE);
						SurfaceUtilities.setDialogFrame(false);
					}
				}

				// Recording happens on every successful provision when checking is enabled,
				// whether or not a RIM notice was shown.
				if (CheckProvisioning.checkProvisioning()){
					CheckProvisioning.addProvisionNumber(cycle, acct, npa, nxx, line, discCC, discYY, discMM, discDD);
				}

			}else{
				// The failure dialog always opens; the detail chosen below takes priority in this
				// order: RIM result, then Sprint CCA errors, then the generic return code.
				String msg = "<html>Provisioning Failure<br><font size=\"+1\" color=\"red\">";
				Object retBBVal = returnedKeys.get("blackberrySuccess");
				if (returnedKeys.containsKey("blackberryReturnCode") &&
					(((retBBVal instanceof String) && (com.valvirio.util.TextUtilities.isTrue((String)retBBVal))) ||
					 ((retBBVal instanceof Boolean) && (((Boolean)retBBVal).booleanValue())))){

					msg += "RIM Failure<br>" +
					       "Return Code: " + returnedKeys.get("blackberryReturnCode") + "<br>";
					msg += "Return Message: " + returnedKeys.get("blackberryReturnMsg") + "<br>";
				} else if (returnedKeys.containsKey("sprint-cca-provision") && (Boolean) returnedKeys.get("sprint-cca-provision")){
					if (returnedKeys.containsKey("sprint-errormessages-deactivate")){
						msg +="CCA deactivation error: ";
						// Colons and newlines become HTML breaks, so "E1:bad\nE2" displays as
						// "E1:<br>bad<br>E2".
						msg += StringUtils.replace(StringUtils.replace((String)returnedKeys.get("sprint-errormessages-deactivate"), ":", ":<br>") , "\n", "<br>");
					}else if (returnedKeys.containsKey("sprint-haserrors-deactivate")){
						msg +="CCA deactivation error: Unknown error occured.";
					}


					// Deactivation and activation errors are checked independently, so both may
					// appear in one message.
					if (returnedKeys.containsKey("sprint-errormessages-activate")){
						msg +="CCA activation error: ";
						msg += StringUtils.replace(StringUtils.replace((String)returnedKeys.get("sprint-errormessages-activate"), ":", ":<br>") , "\n", "<br>");
					} else if (returnedKeys.containsKey("sprint-haserrors-activate")){
						msg +="CCA activation error: Unknown error occured.";
					}
				}else{
					// Generic fallback when neither a successful RIM call nor a Sprint CCA
					// provision is flagged; a missing "provisionRC" prints as "null".
					msg += "Provisioning Failure<br>" +
						   "Provisioning Return Code: " + returnedKeys.get("provisionRC") + "<br>";
				}
				msg += "</font>";
				// The warning dialog is framed the same way as the success notice, with the flag
				// reset once it closes.
				SurfaceUtilities.setDialogFrame(true);
				POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
											  msg,
											  PTranslationState.translateText("failure"),
											  JOptionPane.WARNING_MESSAGE);
				SurfaceUtilities.setDialogFrame(false);
			}
		}
	}
}
