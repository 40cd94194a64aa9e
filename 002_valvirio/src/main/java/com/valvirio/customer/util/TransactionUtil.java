/*
 * Builds account and service modification transactions from edited screen data and submits them
 * through the customer care delegate. Each save method first gets the delegate and a new service
 * order number. It then copies the edited objects into a set-value object while collecting report
 * lines, calls the delegate's modify transaction, and reads flags from the returned map. The
 * caller gets report lines starting with "MODIFIED:" on success, where "RELOAD" or "RELOADITEMS"
 * asks for a refresh. If the delegate, the order number, the call or its result is missing or
 * fails, the caller instead gets a single translated failure line.
 */
package com.valvirio.customer.util;

import com.valvirio.customer.app.panel.BillCopyPanel;
import com.valvirio.customer.data.Audit;
import com.valvirio.customer.data.CustomerIndicators;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.Deposit;
import com.valvirio.customer.data.EmailAddress;
import com.valvirio.customer.data.Equipment;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.data.UDFEntry;
import com.valvirio.customercare.client.CustomerCareDelegate;
import com.valvirio.customercare.vo.AccountSetValue;
import com.valvirio.customercare.vo.AuditValue;
import com.valvirio.customercare.vo.BankDraftValue;
import com.valvirio.customercare.vo.DepositValue;
import com.valvirio.customercare.vo.EmailAddressValue;
import com.valvirio.customercare.vo.ServiceSetValue;
import com.valvirio.customercare.vo.UDFEntryValue;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class TransactionUtil {

	// *****************************************
	// general methods to process screen updates
	
	public static List<String> saveAccount(CustomerMaster cm, CustomerIndicators customerIndicators, BillCopyPanel billCopyPanel, Map<Integer, UDFEntry> acctEntries, List<Audit> auditInfo, ServiceOrder so) {
		// do the account update
		List<String> modifyReportItems = new ArrayList<String>();
		// Sends the account, its indicators, audit trail, bank draft, UDF entries and tax codes in
		// one modify account call. cm and auditInfo are read without null checks;
		// customerIndicators, acctEntries and so may be null. billCopyPanel must be non-null,
		// otherwise the call is never made and the result is the failure line.
		CustomerCareDelegate del = null;
		BigInteger nextServOrderNo = null;
		boolean ok = false;
		try { 
			del = DelUtil.getDelegate();
			// Both values are needed later: if either is missing, the modify call is skipped and
			// ok stays false.
			nextServOrderNo = del.getNextServiceOrderNumber();
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
			ok = false;
		}
		if (del == null) {
			ok = false;
		}
		modifyReportItems.add("MODIFIED:");
		// Without an order number this line reads " Service Order Number: -0-", though it is then
		// discarded as a failure.
		modifyReportItems.add(" Service Order Number: " + (nextServOrderNo == null? "-" + 0 + "-" : nextServOrderNo.toString()));
		AccountSetValue accountSetValue = new AccountSetValue();
		accountSetValue.setAccount(cm.getAccountValue());			
		if (cm.getValidatedAddress() != null) 
			accountSetValue.setAddressValadation(cm.getValidatedAddress().getAddressValidationValue());
		if (customerIndicators != null)
			accountSetValue.setCustomerIndicators(customerIndicators.getCustomerIndicatorsValue());
		// Audits are converted in list order into the value objects the delegate expects.
		ArrayList<AuditValue> audits = new ArrayList<AuditValue>(auditInfo.size());
		for (Audit aud: auditInfo) {
			audits.add(aud.getAuditValue());
		}
		accountSetValue.setAuditInformation(audits);	

		modifyReportItems.add(" Account: " + cm.getAcctNoAsString());
		BankDraftValue bdv = cm.getBdv();
		if (bdv != null) {
			// adjust censored routing no. from acct editor to real one
			bdv = CusUtil.adjustBankDraftRoutingNo_Out(bdv);
			accountSetValue.setBankDraft(bdv);
		}
		// Bill copy addresses are left out of the transaction; the panel saves its own list only
		// after the modify succeeds.
		accountSetValue.setBillCopyAddresses(null);
		if (acctEntries != null && acctEntries.size() > 0) {
			List<UDFEntryValue> udfValues = new ArrayList<UDFEntryValue>(acctEntries.size());
			// Only the map values are sent; the keys just drive the iteration.
			for (Integer key : acctEntries.keySet()) {
				UDFEntry entry = acctEntries.get(key);
				// skip new entries that have no value set
				if (!entry.isNew() || (entry.isNew() && entry.hasSetValue())) {
					udfValues.add(entry.getUDFEntryValue());
				}
			}
			accountSetValue.setUdfFieldEntries(udfValues);
		}		
		if(so != null) {
			accountSetValue.setCityTaxCode(so.getCityCode());
			accountSetValue.setCountyTaxCode(so.getCountyCode());			
			// The fourteen miscellaneous tax codes are added in order 1 to 14, each getter value
			// as returned.
			List<String> miscTaxes=new ArrayList<String>(14);
			miscTaxes.add(so.getMiscellaneousTaxCode1());
			miscTaxes.add(so.getMiscellaneousTaxCode2());
			miscTaxes.add(so.getMiscellaneousTaxCode3());
			miscTaxes.add(so.getMiscellaneousTaxCode4());
			miscTaxes.add(so.getMiscellaneousTaxCode5());
			miscTaxes.add(so.getMiscellaneousTaxCode6());
			miscTaxes.add(so.getMiscellaneousTaxCode7());
			miscTaxes.add(so.getMiscellaneousTaxCode8());
			miscTaxes.add(so.getMiscellaneousTaxCode9());
			miscTaxes.add(so.getMiscellaneousTaxCode10());
			miscTaxes.add(so.getMiscellaneousTaxCode11());
			miscTaxes.add(so.getMiscellaneousTaxCode12());
			miscTaxes.add(so.getMiscellaneousTaxCode13());
			miscTaxes.add(so.getMiscellaneousTaxCode14());
			accountSetValue.setMiscellaneousTaxCodes(miscTaxes);			
		}
		
		if (del != null && nextServOrderNo != null && accountSetValue != null && billCopyPanel != null) {
			try {
				// The result map carries flags keyed by strings; a null map counts as failure.
				Map<Object, Object> retModify = del.transactionModifyAccount(nextServOrderNo, CusUtil.getEffectiveDate(),accountSetValue);
				if (retModify != null) {
					ok = true;
					if (retModify.containsKey("tokenresult")) {
						// A non-empty token result fails the save and shows "tokenresult -
						// tokenresult-ext" in an error toaster. The reload, provisioning and zip
						// flags below are still read, but the bill copy save is skipped.
						if (!StringUtils.isEmpty((String)retModify.get("tokenresult"))) {
							ok = false;
							String msg = (String)retModify.get("tokenresult");
							msg += " - ";
							msg += (String)retModify.get("tokenresult-ext");
							ToasterUtilities.displayErrorToaster(msg, false, 1500L);
							DebugUtilities.debugln("token result    " + retModify.get("tokenresult"));
							DebugUtilities.debugln("token result ext" + retModify.get("tokenresult-ext"));
						}
					}
					Object reloadValue = retModify.get("reload");
					if (reloadValue != null && TextUtilities.isTrue((String)reloadValue))
						modifyReportItems.add("RELOAD");
					if (retModify.containsKey("provisioned")) {
						// If the caller passed no service order, the current one from CusUtil
						// supplies the cycle, account, phone parts and disconnect date.
						if(CheckProvisioning.checkProvisioning()) {
							if (so == null) {
								so = CusUtil.getCurrentServiceOrder();
							}
							CheckProvisioning.addProvisionNumber(so.getCycleNumber(), so.getAccountNumber(), so.getAreaCode(), so.getExchange(),
									so.getLine(), so.getDisconnectCC(), so.getDisconnectYY(), so.getDisconnectMM(), so.getDisconnectDD());
						}
					}
					// A missing zip code in the master records only warns; ok is unchanged.
					if (retModify.containsKey("ziptaxdbf"))
						ToasterUtilities.displayWarnToaster("zip_code_not_found_in_master_records_warning", true, 1500L);
				}
				else ok = false;

				//save list if needed
				if (ok && billCopyPanel.needsSave())
					billCopyPanel.save();
			}
			catch (Exception e) {
				// Any exception here, including one from the bill copy save, turns the whole
				// result into the failure line.
				ExceptionUtilities.handleException(e);
				e.printStackTrace();
				ok = false;
			}
		}
		
		DebugUtilities.debugln(" saving account - return msgs " + modifyReportItems + " ok is " + ok);
		// A failure throws away the collected report lines, so the caller sees only the translated
		// unsuccessful_modification text.
		if (!ok) { 
			modifyReportItems = new ArrayList<String>(); 
			modifyReportItems.add(PTranslationState.translateText("unsuccessful_modification"));
		}
		return modifyReportItems;
	}
	
	public static List<String> saveService(ServiceOrder so, Equipment eq, List<Deposit> deposits, List<EmailAddress> emailAddr, Map<Integer, UDFEntry> servEntries, List<Audit> auditInfo) {
		// do the service update
		List<String> modifyReportItems = new ArrayList<String>();
		// Sends the service, equipment, deposits, email addresses, UDF entries and audits in one
		// modify service call. so, eq and auditInfo are read without null checks. Unlike
		// saveAccount, this needs no bill copy panel before the call is made.
		CustomerCareDelegate del = null;
		BigInteger nextServOrderNo = null;
		boolean ok = false;
		try { 
			del = DelUtil.getDelegate();
			nextServOrderNo = del.getNextServiceOrderNumber();
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
			ok = false;
		}
		if (del == null) {
			ok = false;
		}
		modifyReportItems.add("MODIFIED:");
		// The "-0-" placeholder only appears in lines that are later replaced by the failure text.
		modifyReportItems.add(" Service Order Number: " + (nextServOrderNo == null? "-" + 0 + "-" : nextServOrderNo.toString()));
		ServiceSetValue serviceSetValue = new ServiceSetValue();
		serviceSetValue.setService(so.getServiceValue());			
		if (so.getValidatedMarketAddress() != null)
			serviceSetValue.setAddressValidation(so.getValidatedMarketAddress().getAddressValidationValue());
		ArrayList<AuditValue> audits = new ArrayList<AuditValue>(auditInfo.size());
		for (Audit aud: auditInfo) {
			audits.add(aud.getAuditValue());
		}
		serviceSetValue.setAuditInformation(audits);	
		// Service report lines are tab-indented, while account lines use a leading space.
		modifyReportItems.add("\tService: " + so.getMDNAsString());
		serviceSetValue.setEquipment(eq.getEquipmentValue());
		modifyReportItems.add("\tEquipment: " +  eq.getMDNAsString());
		if (deposits != null && deposits.size() > 0) {
			List<DepositValue> depositsValues = new ArrayList<DepositValue>();
			for (Deposit d: deposits) {
				// Null deposits are skipped both in the transaction and in the report.
				if (d != null) {
					depositsValues.add(d.getDepositValue());
					modifyReportItems.add("\tDeposit: " + d.getDepositAmount());
				}
			}
			serviceSetValue.setDeposits(depositsValues);
		}
		// email addresses 
		if (emailAddr != null && emailAddr.size() > 0) {
			// send back newly added and changed addresses
			ArrayList<EmailAddressValue> list = new ArrayList<EmailAddressValue>();
			// A positive key marks an address that is already stored, so an emptied one is sent as
			// a deletion. An empty address with key 0 or less was never saved and is dropped.
			// Non-empty addresses that are neither new nor changed are also not sent.
			for (EmailAddress addr: emailAddr) {
				// check for deletions
				if (addr.isEmpty() && addr.getKey().intValue() > 0) {
					addr.setDataEnabled(true);        // will be false as this record has been deleted - need to reset the flag
					addr.setDataDeleted();			  // different from isDeleted since this data has been saved
					addr.getEmailAddressValue().setDeleted(true); // value object uses this flag: submit any empty addresses with DELETED FLAG set
					list.add(addr.getEmailAddressValue());
				}
				else if (!addr.isEmpty() && (addr.isNew() || addr.isDataChanged())) {
					list.add(addr.getEmailAddressValue());
				}
			}
			serviceSetValue.setEmailAddresses(list);
		}

		if (servEntries != null && servEntries.size() > 0) {
			List<UDFEntryValue> udfValues = new ArrayList<UDFEntryValue>(servEntries.size());
			// This uses the same filter as the account save: existing entries plus new entries
			// that have a value.
			for (Integer key : servEntries.keySet()) {
				UDFEntry entry = servEntries.get(key);
				// skip new entries that have no value set
				if (!entry.isNew() || (entry.isNew() && entry.hasSetValue())) {
					udfValues.add(entry.getUDFEntryValue());
				}
			}
			serviceSetValue.setUdfFieldEntries(udfValues);
		}	
		
		if (del != null && nextServOrderNo != null && serviceSetValue != null) {
			try {
				Map<Object, Object> retModify = del.transactionModifyService(nextServOrderNo, CusUtil.getEffectiveDate(),serviceSetValue);
				if (retModify != null) {
					DebugUtilities.debugln(" save service returned> " + retModify);
					ok = true;
					// RELOAD takes precedence. RELOADITEMS is checked only when reload is absent
					// or not true, so at most one of the two is added.
					Object reloadValue = retModify.get("reload");
					if (reloadValue != null && TextUtilities.isTrue((String)reloadValue))
						modifyReportItems.add("RELOAD");
					else {
						// if no reload value, check for reloadItems value
						reloadValue = retModify.get("reloadItems");
						if (reloadValue != null && TextUtilities.isTrue((String)reloadValue))
							modifyReportItems.add("RELOADITEMS");
					}
					// Provisioning numbers come from the passed service order; there is no
					// fallback to the current one here.
					if (retModify.containsKey("provisioned")) {
						if(CheckProvisioning.checkProvisioning()) {
							CheckProvisioning.addProvisionNumber(so.getCycleNumber(), so.getAccountNumber(), so.getAreaCode(), so.getExchange(),
									so.getLine(), so.getDisconnectCC(), so.getDisconnectYY(), so.getDisconnectMM(), so.getDisconnectDD());
						}
					}
				}
				else ok = false;
			}
			catch (Exception e) {
				ExceptionUtilities.handleException(e);
				e.printStackTrace();
				ok = false;
			}
		}
		
		DebugUtilities.debugln(" saving service - return msgs " + modifyReportItems + " ok is " + ok);
		// As in saveAccount, any failure leaves only the translated failure line.
		if (!ok) { 
			modifyReportItems = new ArrayList<String>(); 
			modifyReportItems.add(PTranslationState.translateText("unsuccessful_modification"));
		}
		return modifyReportItems;
	}

}
