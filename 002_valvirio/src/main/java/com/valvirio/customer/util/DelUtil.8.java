package com.valvirio.customer.util;
import com.valvirio.billing.data.ProvisioningType;
import com.valvirio.billing.data.ServiceType;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.sql.UnassignedMDNSQLCondition;
import com.valvirio.billingadmin.vo.UnassignedMDNValue;
import com.valvirio.customer.data.BillCopyAddress;
import com.valvirio.customer.data.Comment;
import com.valvirio.customer.data.CustomerIndicators;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customercare.client.CustomerCareDelegate;
import com.valvirio.customercare.client.CustomerCareDelegateException;
import com.valvirio.customercare.client.CustomerCareDelegateFinderException;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.BankDraftValue;
import com.valvirio.customercare.vo.BillCopyAddressValue;
import com.valvirio.customercare.vo.CustomerIndicatorsValue;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class DelUtil {
	/**
	 * Shared by every caller. Several methods test or call this field directly rather than through
	 * getDelegate().
	 */
	public static CustomerCareDelegate del = null;
	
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
	 * Tries the service record id first. If that finds nothing, it falls back to the company, area
	 * code, exchange, line and disconnect century, year, month and day. All eight must be non-null
	 * or null is returned.
	 */
	public static ServiceValue getService(CustomerSearchValue csv) {
		ServiceValue sv = null;

		if (getDelegate() == null)
			setDelegate();

		if (csv != null) {
			Integer servPK = csv.getServiceRecordId();
			// Zero or negative ids count as absent and go straight to the composite lookup.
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
			// The composite lookup runs only when the shared delegate field is set.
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
	 * Returns 0 when the call fails, which callers cannot tell from an account with no active
	 * services.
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
	 * Returns null on failure or when no active plan is found.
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
	 * Returns false when so or its ServiceValue is null, or when the update fails.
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
	 * Returns null when no account matches or the call fails. Not-found failures are not reported.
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
	 * Tries the account record id first, then company, cycle and account number. Unlike the other
	 * overloads, every failure here, including not-found, goes to handleException.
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
	 * Does nothing when cm or its AccountValue is null. Update failures are handled here, not
	 * rethrown.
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
	 * Returns the new row's key, or null when ci or its value is null or the insert fails.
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
					// A non-Integer result fails this cast and is handled like any other failure,
					// leaving null.
					pk = (Integer) o;
				} catch (Exception e) {
					ExceptionUtilities.handleException(e);
				}
			} // civ != null
		} // ci != null

		return pk;
	}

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
	
	/**
	 * Each overload passes null through, so a null at any step gives null.
	 */
	public static CustomerIndicators getCustomerIndicators(CustomerMaster cm) {
		// returns null if no AccountValue on cm or
		// if there's no record in the db
		return (cm != null) ? getCustomerIndicators(cm.getAccountValue())
				: null;
	}

	public static CustomerIndicators getCustomerIndicators(AccountValue av) {
		return (av != null) ? getCustomerIndicators(av.getRecordId()) : null;
	}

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
	 * Looks up the indicators row for an account record. If the finder reports none, it may insert
	 * a default row and read it back. It returns null when the key or delegate is null, when no
	 * row is found and none is inserted, or when the insert yields no key.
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
					// Missing indicators are created only when this property exists, is a String
					// and reads as true. Otherwise the lookup ends with null and nothing is
					// written.
					if ((o!=null) && (o instanceof String) && TextUtilities.isTrue((String)o)) { // if exists and is set to true then do it
						CustomerIndicators ci = CustomerIndicators.createCustomerIndicators(acctRecId);
						Integer pk = insertCustomerIndicators(ci);
						if (pk != null) {
							// Re-reads by the new key so the caller gets the stored row rather
							// than the in-memory default.
							civ = getCustomerIndicatorsValueByPrimaryKey(pk);
						} else
							return null;
					} else
						return null;
				} catch (Exception e) {
					ExceptionUtilities.handleException(e);
				}
			}
		}
		return civ;
	}

	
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
						// A result of any other type is ignored and null is returned.
						if (o instanceof BankDraftValue)
							bdv = (BankDraftValue)o;
					} catch (CustomerCareDelegateFinderException fe) {
						// A finder failure means the account has no bank draft. It yields null
						// without being reported.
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
	 * Replaces the account's alert comment. Existing alerts are deleted first, but only for an
	 * account already stored, that is one with a positive record id. A new alert is then inserted
	 * only when its text is non-blank after trimming. So blank text on a stored account removes
	 * the alert and adds none. A null cm fails inside the try and goes to handleException.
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
				// Runs only after a successful insert. If the insert throws, this step is skipped.
				cm.getAlertMessageObject().resetOriginalText();
				DebugUtilities.debugln(" insert new alert ... for "+comment.getCommentTypeId()+" - "+comment.getCommentText());
			}
        } catch (Exception ex){
            ExceptionUtilities.handleException(ex);
        }
    }
    
	/**
	 * Account comments are keyed by company, cycle and account. All others are keyed by the phone
	 * number and disconnect date parts.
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
	 * accountLevel picks the key set from csv, as in addNewComment. csv must not be null.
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

	@SuppressWarnings("unchecked")
	public static List<BillCopyAddress> getBillCopyAddresses(CustomerMaster cm, List<BillCopyAddressValue> listV)  {
		List<BillCopyAddress> listPDE = null;
		BillCopyAddress bca = null;
		
		// Null or empty input returns the shared immutable empty list, so callers must not add to
		// it. Otherwise a new list is built in input order.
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
	 * Returns null, not an empty list, when cm or any key part is null, when nothing is found, or
	 * when the call fails.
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
						// The delegate result is assumed to be a list of BillCopyAddressValue; the
						// cast is unchecked.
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
	 * bca must not be null.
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
			del.insertBillCopyAddress(bcav, null);
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
	}
	
	/**
	 * bcav must not be null.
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
	 * Returns null when the lookup fails.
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
	 * Any failure reports false, the same answer as an unassigned number.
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
	 * The company comes from the current company's "company_number", not from a parameter.
	 * Failures report false.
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
	 * Uses the current company's number. Any failure reports false, the same as a number never
	 * billed.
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
		
		try {
			getDelegate().returnServiceToPending(companyNumber, cycle, account,
				areaCode, exchange, line);
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
	}
	
	/**
	 * Failures, including a null service, report false.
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
	 * Failures report false, the same as a non-repeating customer.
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
	 * Returns true when at least one unassigned MDN record matches the given number parts and
	 * service type. Only positive parts constrain the search. For example, area code 0 with
	 * exchange 555 and line 1234 matches any area code. A null part or type fails inside the try
	 * and yields false.
	 */
	public static boolean getMDNValidForNewService(ServiceType servType, Integer companyNumber, 
			Integer areaCode, Integer exchange, Integer line) {
		
		try{
			ArrayList<UnassignedMDNSQLCondition> cond=new ArrayList<UnassignedMDNSQLCondition>();
			ArrayList<Object> val=null;
			
			if(areaCode.intValue()>0){
				val=new ArrayList<Object>(1);
				val.add(areaCode);
				cond.add(new UnassignedMDNSQLCondition("u.unnpa", 1, val));
			}
			if(exchange.intValue()>0){
				val=new ArrayList<Object>(1);
				val.add(exchange);
				cond.add(new UnassignedMDNSQLCondition("u.unnxx", 1, val));
			}
			if(line.intValue()>0){
				val=new ArrayList<Object>(1);
				val.add(line);
				cond.add(new UnassignedMDNSQLCondition("u.unline", 1, val));
			}
			
			val=new ArrayList<Object>(2);
			val.add("0");
			val.add(servType.getServiceTypeCode());

			cond.add(new UnassignedMDNSQLCondition("u.stype", 3, val));
			
			List<?> values = BillingDelegates.getUnassignedMDNBySelection(cond,2);
			DebugUtilities.debugln("  unassigned mdn value is "+values.size());
			// Any match at all is enough; only the first record is logged.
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

}
