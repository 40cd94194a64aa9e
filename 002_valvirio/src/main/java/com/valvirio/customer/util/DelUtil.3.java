package com.valvirio.customer.util;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.cashdrawer.client.CashDrawerDelegateException;
import com.valvirio.cashdrawer.vo.InvoiceHeaderValue;
import com.valvirio.customer.data.AdjustmentBatch;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.PaymentBatch;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customercare.client.CustomerCareDelegateException;
import com.valvirio.customercare.client.CustomerCareDelegateFinderException;
import com.valvirio.customercare.sql.BillImageSQLCondition;
import com.valvirio.customercare.sql.BillImageSQLStatement;
import com.valvirio.customercare.sql.InProcessBillImageSQLStatement;
import com.valvirio.customercare.vo.BillImageValue;
import com.valvirio.data.PDataElement;
import com.valvirio.data.XNames;
import com.valvirio.pos.util.POSDelUtil;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Static helpers that run customer-care and cash-drawer lookups and turn their failures into null,
 * empty or zero results.
 */
public class DelUtil {

	/** called for the specific object fetches, like loading an accounts details
	 */
	public static Object get(int type, Object obj1) {
		// Type selects the query. Obj1 must be the type that case casts to: NewCusRec, a status
		// String, AdjustmentBatch, PaymentBatch, CustomerMaster, InvoiceHeaderValue, ServiceOrder
		// or PDataElement. A wrong type throws inside the try and is reported like any other
		// failure.
		Object getResult = null;

		GlassPaneImageWait wait = new GlassPaneImageWait();

		wait.setWaitViewVisible(true);

		// Each bump here must be matched by the drop after the switch, or the wait view stays up
		// for later calls.
		GlassPaneImageWait.bumpMonitorCount();
		switch(type) {
		case 4: // account items
			try {
				// NewCusRec fields are read by numeric index: 102 company, 100 account, 103 cycle,
				// in the order the debug line below prints them.
				Integer co = (Integer) ((NewCusRec)obj1).get(102);
				Integer acct = (Integer) ((NewCusRec)obj1).get(100);
				Integer cy = (Integer) ((NewCusRec)obj1).get(103);
				DebugUtilities.debugln("searching account items for "+co+" "+acct+" "+cy);
				getResult = getDelegate().selectAccountItemsByCompanyNumberCycleNumberAndAccountNumber(co, cy, acct);
			} catch(CustomerCareDelegateException ccde) {
				// A not-found message leaves getResult null rather than empty, with nothing
				// reported. Only the separate finder exception gives an empty list, so callers of
				// these cases must handle both.
				if(ccde.getMessage().indexOf("ObjectNotFoundException")>-1 || ccde.getMessage().indexOf("FinderException")>-1) {
				} else ExceptionUtilities.handleException(ccde);
			} catch(CustomerCareDelegateFinderException ccde) {
				getResult = Collections.EMPTY_LIST;
			} catch(Exception ex) {
				ExceptionUtilities.handleException(ex);
				getResult = Collections.EMPTY_LIST;
			}
			break;

		case 5: // service items
			try {
				// Index 101, 107 and 111 give the area code, exchange and line, and 116 to 119 the
				// disconnect date parts cc, yy, mm, dd, in the order the delegate method name
				// lists them.
				Integer co = (Integer) ((NewCusRec)obj1).get(102);
				Integer ac = (Integer) ((NewCusRec)obj1).get(101);
				Integer ex = (Integer) ((NewCusRec)obj1).get(107);
				Integer ln = (Integer) ((NewCusRec)obj1).get(111);
				Integer cc = (Integer) ((NewCusRec)obj1).get(116);
				Integer yy = (Integer) ((NewCusRec)obj1).get(117);
				Integer mm = (Integer) ((NewCusRec)obj1).get(118);
				Integer dd = (Integer) ((NewCusRec)obj1).get(119);
				DebugUtilities.debugln("searching service items for "+co+" mdn "+ac+" " +ex+" "+ln+ " dcd "+cc+yy+mm+dd);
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

		case 6: // account airtime certificates
			try {

				Integer co = (Integer) ((NewCusRec)obj1).get(102);
				Integer acct = (Integer) ((NewCusRec)obj1).get(100);
				Integer cy = (Integer) ((NewCusRec)obj1).get(103);				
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

		case 7: // service airtime certificates
			try {
				Integer co = (Integer) ((NewCusRec)obj1).get(102);
				Integer ac = (Integer) ((NewCusRec)obj1).get(101);
				Integer ex = (Integer) ((NewCusRec)obj1).get(107);
				Integer ln = (Integer) ((NewCusRec)obj1).get(111);
				Integer cc = (Integer) ((NewCusRec)obj1).get(116);
				Integer yy = (Integer) ((NewCusRec)obj1).get(117);
				Integer mm = (Integer) ((NewCusRec)obj1).get(118);
				Integer dd = (Integer) ((NewCusRec)obj1).get(119);				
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

		case 13: // adjustment batches
			try {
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

		case 14: // payment batches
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

		case 15: // adjustment batch items
			try {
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

		case 16: // payment batch items
			try {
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

		case 17: // write offs
			try {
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
				// Unlike the list cases, write offs come back as null on any failure, so callers
				// must null-check.
				getResult = null;
			} catch(Exception ex) {
				ExceptionUtilities.handleException(ex);
				getResult = null;
			}
			break;

		case 18: // contracts
			try {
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

		case 20: // bill image pdfs
			try {
				Integer cycle = (Integer) ((NewCusRec)obj1).get(103);
				Integer acct = (Integer) ((NewCusRec)obj1).get(100);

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

		case 22: // invoice headers
			try {
				Integer co = (Integer) ((NewCusRec)obj1).get(102);
				Integer cycle = (Integer) ((NewCusRec)obj1).get(103);

				Integer acct = (Integer) ((NewCusRec)obj1).get(100);
				Integer ac = (Integer) ((NewCusRec)obj1).get(101);
				Integer ex = (Integer) ((NewCusRec)obj1).get(107);
				Integer ln = (Integer) ((NewCusRec)obj1).get(111);
				Integer cc = (Integer) ((NewCusRec)obj1).get(116);
				Integer yy = (Integer) ((NewCusRec)obj1).get(117);
				Integer mm = (Integer) ((NewCusRec)obj1).get(118);
				Integer dd = (Integer) ((NewCusRec)obj1).get(119);

				// Invoice lookups go through the cash drawer delegate, so only its exception type
				// is matched by message here and there is no finder-specific catch.
				getResult = POSDelUtil.getDelegate().selectInvoiceHeadersByCycleAccountServiceAndDisconnectDate(co, cycle, acct, ac, ex, ln, cc, yy, mm, dd);

			} catch(CashDrawerDelegateException cdde) {
				if(cdde.getMessage().indexOf("ObjectNotFoundException")>-1 || cdde.getMessage().indexOf("FinderException")>-1) {
				} else ExceptionUtilities.handleException(cdde);
			} catch(Exception ex) {
				ExceptionUtilities.handleException(ex);
				getResult = Collections.EMPTY_LIST;
			}
			break;

		case 23: // transaction information
			try {
				BigInteger trans = ((InvoiceHeaderValue)obj1).getTransactionNumber();

				// The transaction number is passed in its decimal string form. A null number
				// throws inside the try and yields null.
				getResult = POSDelUtil.getDelegate().selectInvoiceByTransactionNumber(trans.toString());
			} catch(CashDrawerDelegateException cdde) {
				if(cdde.getMessage().indexOf("ObjectNotFoundException")>-1 || cdde.getMessage().indexOf("FinderException")>-1) {
				} else ExceptionUtilities.handleException(cdde);
			} catch(Exception ex) {
				ExceptionUtilities.handleException(ex);
				getResult = null;
			}
			break;

		case 24: // service email addresses

			try {
				Integer pk = ((ServiceOrder)obj1).getKey();
				getResult = getDelegate().selectEmailAddressByServiceId(pk);
				DebugUtilities.debugln("  email addresses for key "+pk+" returned "+getResult);
				// Email and UDF lookups always return a list: a null result, a not-found message
				// or any other failure becomes an empty list.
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

		case 25: // user defined field entries
			try {
				Integer pk = ((PDataElement)obj1).getKey();
				getResult = getDelegate().selectUDFEntryByParentId(pk);
				DebugUtilities.debugln("  udf entries for key "+pk+" returned "+getResult);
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

		case 26: // account pdfs
			try {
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

		case 27: // service pdfs
			try {
				// this uses a New Window object to get the service order
				// or it uses a service order.  we need the service order id
				Integer servId;
				// Either a NewCusRec or a ServiceOrder may be passed. Any other type leaves the
				// result null.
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

		// Unknown type codes return null, after the wait view bookkeeping.
		default:
			break;
		}

		GlassPaneImageWait.dropMonitorCount();
		// The pane is hidden only once every nested get call has dropped its count, so a lookup
		// still running elsewhere keeps the wait view shown.
		if(wait.getMonitorCount() <= 0) wait.setWaitViewVisible(false);
		return getResult;
	}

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
		// The fallback is eleven BIG_ZERO entries. The capacity of 10 only sizes the backing
		// array, and the list grows to 11. A finder exception lands here silently; other failures
		// are reported first.
		ArrayList<BigDecimal> list = new ArrayList<BigDecimal>(10);
		for(int i=0;i<11;i++) {
			list.add(XNames.BIG_ZERO);
		}
		return list;
	}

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

		// On failure this overload returns the immutable empty list instead of zeros, so a caller
		// reading an index from it will throw.
		return Collections.EMPTY_LIST;
	}

	public static BillImageValue getBillImage(Integer account, String billDate, 
			boolean inProcess, String runType, Integer runSeq) {

		// This prints the current call stack on every call; it is never thrown.
		Exception ex1 = new Exception("trace");
		ex1.printStackTrace();
		try {
			java.util.List<BillImageSQLCondition> conds = 
				new ArrayList<BillImageSQLCondition>(3);

			List<Object> val = new ArrayList<Object>(1);

			val.add(account);
			BillImageSQLCondition cond = new BillImageSQLCondition("bacct#", 
					1, 
					val);
			conds.add(cond);

			// Final images are matched on account, bill date, run type and run sequence.
			// In-process images are matched on account alone, so billDate, runType and runSeq
			// don't narrow that lookup.
			if(!inProcess) {
				val = new ArrayList<Object>(1);
				val.add(billDate);
				cond = new BillImageSQLCondition("billdate", 
						1, 
						val);
				conds.add(cond);

				val = new ArrayList<Object>(1);
				val.add(runType);
				cond = new BillImageSQLCondition("runtype", 
						1, 
						val);
				conds.add(cond);

				val = new ArrayList<Object>(1);
				val.add(runSeq);
				cond = new BillImageSQLCondition("runseq#", 
						1, 
						val);
				conds.add(cond);
			}

			DebugUtilities.debugln("  getting bill image for "+account+
					" date "+billDate
					+" runType "+runType
					+" runSeq "+runSeq
					+" in p "+inProcess);

			if(inProcess) {
				DebugUtilities.debugln("  getting inprocess image "+account+" date "+billDate);
				InProcessBillImageSQLStatement stmt = 
					new InProcessBillImageSQLStatement(
							1,
							conds);
				List<?> list = 
					getDelegate().executeSQLStatement(stmt);
				DebugUtilities.debugln("  returned inprocess image "+list.size());

				// Only the first matching row is returned; no match gives null.
				if(list!=null && list.size()>0) {
					return (com.valvirio.customercare.vo.BillImageValue) list.get(0);
				} else return null;
			} else {
				DebugUtilities.debugln("  getting final image "+account+" date "+billDate);
				BillImageSQLStatement stmt =
					new BillImageSQLStatement(
							1,
							conds);
				List<?> list = 
					getDelegate().executeSQLStatement(stmt);
				DebugUtilities.debugln("  returned final image "+list.size());

				if(list!=null && list.size()>0) {
					return (com.valvirio.customercare.vo.BillImageValue) list.get(0);
				} else return null;
			}
		} catch(Exception ex) {
			// Any failure is reported and turned into null, the same result as no match.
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

		// Only the disconnect date parts are defaulted; the account and service arguments go to
		// the delegate as given.
		if(cc == null) cc = XNames.INT_ZERO;
		if(yy == null) yy = XNames.INT_ZERO;
		if(mm == null) mm = XNames.INT_ZERO;
		if(dd == null) dd = XNames.INT_ZERO;
		
		try {
			return getDelegate().getBlackberryStatusXML(co, cyc, acct,
					ac, ex, ln, cc, yy, mm, dd);
		} catch(Exception e) {
			ExceptionUtilities.handleException(e);
			return "";
		}
	}


}
