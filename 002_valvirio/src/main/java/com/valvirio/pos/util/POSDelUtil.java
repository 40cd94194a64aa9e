/*
 * Wraps one shared, lazily created CashDrawerDelegate behind static methods for cash drawers,
 * drawer users, invoices, returns, prepay balances, credit cards and drawer totals. Most methods
 * make sure the delegate exists, call it, and wrap the value objects it returns in POS data
 * classes such as DrawerMaster, DrawerUser, POSHeader, POSDetail, CreditCard and BillInvoice.
 * Failures are passed to ExceptionUtilities or logged, and the method then returns null, an empty
 * collection or zero instead of throwing. The static del field is the only shared state, so the
 * first call to getDelegate or setDelegate must succeed before methods that read del directly can
 * work. Customer and walk-in POS modes choose how invoice headers are looked up, using the
 * selected customer or zeroed identity fields.
 */
package com.valvirio.pos.util;

import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.cashdrawer.client.CashDrawerDelegate;
import com.valvirio.cashdrawer.client.CashDrawerDelegateException;
import com.valvirio.cashdrawer.vo.BillInvoiceValue;
import com.valvirio.cashdrawer.vo.CreditCardValue;
import com.valvirio.cashdrawer.vo.DrawerMasterValue;
import com.valvirio.cashdrawer.vo.DrawerUserValue;
import com.valvirio.cashdrawer.vo.GetPrePayBalancePCMLResponseValue;
import com.valvirio.cashdrawer.vo.InvoiceDetailValue;
import com.valvirio.cashdrawer.vo.InvoiceHeaderValue;
import com.valvirio.cashdrawer.vo.InvoiceSetValue;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.client.CustomerCareDelegateException;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.data.XNames;
import com.valvirio.pos.app.panel.ReturnInvoicePanel;
import com.valvirio.pos.data.BillInvoice;
import com.valvirio.pos.data.CreditCard;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.pos.data.DrawerUser;
import com.valvirio.pos.data.Invoice;
import com.valvirio.pos.data.POSDetail;
import com.valvirio.pos.data.POSHeader;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.MailUtilities;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * All members are static and every call shares the single delegate held in del; there are no
 * instances and no per-caller state.
 */
public class POSDelUtil {
	
	/**
	 * The current delegate
	 */
	private static CashDrawerDelegate del = null;
	
	/**
	 * Set the delegate only if is has not already been set.
	 */
	public static void setDelegate() {
	    // The delegate is built only while del is null, so once a build succeeds the instance is
	    // reused; if the constructor throws, del stays null and the next call tries again.
	    if (del == null) {
		try {
		    del = new CashDrawerDelegate(DelegateUtilities.getSecurityDelegate());
		} catch (Exception e) {
		    ExceptionUtilities.handleException(e);
		    e.printStackTrace();
		}
		// The logged value can still be null here when construction failed above.
		DebugUtilities.debugln("del = " + del);
	    }
	}
	
	/**
	 * Get the delegate, setting it if necessary (with a log message) 
	 * @return the delegate
	 */
	public static CashDrawerDelegate getDelegate() {
		// This can still return null if setDelegate failed, so callers must treat a null delegate
		// as possible.
		if (del == null) {
			setDelegate();
		}
		return del;
	}
	
	/**
	 * Get all drawer masters
	 * @return list of drawer masters */
	public static List<DrawerMaster> getDrawerMasters() {
	    
	    // getDrawerMasterValues returns null when the delegate call fails, and that case becomes
	    // an immutable empty list rather than null.
	    List<DrawerMasterValue> list = getDrawerMasterValues();
	    if(list == null) { return Collections.emptyList(); }
	    
	    List<DrawerMaster> returns = new ArrayList<DrawerMaster>();
	    for(DrawerMasterValue dmv : list) {
		returns.add(new DrawerMaster(dmv));
	    }
	    // Sorting uses DrawerMaster's natural ordering; the list returned on success is mutable,
	    // unlike the empty fallback.
	    Collections.sort(returns);
	    return returns;
	}
	
	/**
	 * @param cycle
	 * @param account
	 * @return GetPrePayBalancePCMLResponseValue or null
	 */
	public static GetPrePayBalancePCMLResponseValue getPrepayBalance(Integer cycle, Integer account) {
            
            // When getDelegate has already failed, this calls setDelegate once more, giving one
            // extra build attempt.
            if(getDelegate() == null) { setDelegate(); }
            
            GetPrePayBalancePCMLResponseValue resp = null;
            
            try {
                resp = getDelegate().getPrePayBalance(new Integer(1), cycle, account);
		// Only a return code of exactly 0 counts as success; any other code is logged as a warning
		// and the method falls through to return null, the same result as when the delegate
		// throws.
		if (resp.getReturnCode() == 0) {
		    return resp;
		}
		DebugUtilities.warnln(" prepay balance returned a non-zero return code " + resp.getReturnCode());
                
            } catch (Exception e) {
                ExceptionUtilities.handleException(e);
            }
            
            return null;
        }

	/**
	 * @param cycle
	 * @param account
	 * @return GetPrePayBalancePCMLResponseValue or null
	 */
	public static GetPrePayBalancePCMLResponseValue getPrepayTransBalance(Integer cycle, Integer account) {
            
            if(getDelegate() == null) { setDelegate(); }
            
            GetPrePayBalancePCMLResponseValue resp = null;
            
            try {
                // Same flow as getPrepayBalance but uses the delegate's transaction balance call:
                // a response is returned only when its return code is 0, otherwise null.
                resp = getDelegate().getPrePayTransBalance(new Integer(1), cycle, account);
		if (resp.getReturnCode() == 0) {
		    return resp;
		}
		DebugUtilities.warnln(" prepay balance trans returned a non-zero return code " + resp.getReturnCode());
            } catch (Exception e) {
                ExceptionUtilities.handleException(e);
            }
            
            return null;
        }	
    /**
     * Returns the delegate's adjustment for moving the due date, passing post through unchanged; a
     * null result or an exception gives XNames.BIG_ZERO, so callers always receive a number and
     * never null.
     */
    public static BigDecimal getPrepayDueDateChangeAdjustment(Integer cycle, Integer account, Date dueDate, Boolean post) {
		if (getDelegate() == null) {
			setDelegate();
		}

		BigDecimal resp = null;

		try {
			resp = getDelegate().getPrePayDueDateChangeAdjustment(new Integer(1), cycle, account, dueDate, post);
			if (resp != null) {
				return resp;
			}
			DebugUtilities.warnln(" prepay due date change returned null ");
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
		return XNames.BIG_ZERO;
	}
	
	/**
	 * @param invoice
	 * @return Map of return validation messages
	 */
	public static Map<Object, Object> checkInvoiceReturnStatus(BigInteger invoice) {
		Map<Object, Object> resp = null;
		try {
			// There is no separate delegate check here; if the call throws for any reason, the
			// catch below turns it into an empty map.
			resp = getDelegate().checkInvoiceReturnStatus(invoice);
			if (resp == null) {
				DebugUtilities.warnln(" check invoice return status returned null ");
				return Collections.emptyMap();
			}
			
			Object key;
			// Each key and value is written to the debug log only; the map is returned unchanged
			// to the caller.
			for (Iterator it = resp.keySet().iterator(); it.hasNext();) {
			  key = it.next();
			  DebugUtilities.debugln(" validate full return: key: " + key + " = " + resp.get(key));
			}
			return resp;
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
		return Collections.emptyMap();
	}

	/**
	 * @param invoice
	 * @param returnReason
	 * @param returnMethod
	 * @return Map of return results
	 */
	public static Map<Object, Object> transactionReturnFullInvoice(BigInteger invoice, Integer returnReason,
			String returnMethod) {
		Map<Object, Object> resp = null;
		try {
			resp = getDelegate().transactionReturnFullInvoice(invoice, returnReason, returnMethod);
			if (resp == null) {
				DebugUtilities.warnln(" return full invoice return status returned null ");
				return Collections.emptyMap();
			}
			
			// The follow-up in POSUtil runs only when the delegate returned at least one entry,
			// and it receives the same map that is returned below.
			if (resp.size() > 0) {
				POSUtil.transactionFollowup(true,
											resp,
											null);
			}

			return resp;
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
		return Collections.emptyMap();
	}

    /**
     * @param id the drawer to retrieve
     * @return the DrawerMaster for id code or null
     */
    public static DrawerMaster getDrawerMaster(Integer id) {
        
        if(getDelegate() == null) { setDelegate(); }
        
        try {
            // Reads del directly, which works only because the line above has just tried to create
            // it.
            DrawerMasterValue val = del.selectDrawerMasterByPrimaryKey(id);
            if(val == null) { return null; }
            
            return new DrawerMaster(val);
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
        }
        
        return null;
    }
    
    /**
     * retrieve drawer master value
     * @return value
     */
    public static List<DrawerMasterValue> getDrawerMasterValues() {
        List<DrawerMasterValue> list = null;
        
        if(getDelegate() == null) { setDelegate(); }
        
        try { 
            list = del.selectDrawerMasters();
	} catch (Exception e) {
	    // Unlike most methods here, a failure is only logged as a warning and printed, not passed
	    // to ExceptionUtilities, and the null list is returned.
	    DebugUtilities.warnln(">>>>> problem retrieving drawer masters - " + e.getMessage());
	    e.printStackTrace();
	}
	
	return list;
    }
    /**
     * Insert a new drawer master
     * @param dm the drawer master to insert
     */
    public static void insertDrawerMaster(DrawerMaster dm) {
        
        if(getDelegate() == null) { setDelegate(); }
        
        if(dm != null) {
            DrawerMasterValue dmv = dm.getDrawerMasterValue();
            if(dmv != null) {
                try {
                    // The key assigned by the delegate is written back to both the value object
                    // and the wrapper, so both carry the key of the new row.
                    Integer newKey = del.insertDrawerMaster(dmv);
		    dmv.setDrawerId(newKey);
		    dm.setKey(newKey);
                } catch (Exception e) {
                    ExceptionUtilities.handleException(e);
                }
            }
        }
    }
    
    /**
     * update a drawer master
     * @param dm the drawer master to update
     */
    public static void updateDrawerMaster(DrawerMaster dm) {
        
        if(getDelegate() == null) { setDelegate(); }
        
        // A null drawer master or a null value object makes this a silent no-op; delegate errors
        // go to ExceptionUtilities and are not rethrown.
        if(dm != null) {
            DrawerMasterValue dmv = dm.getDrawerMasterValue();
            if(dmv != null) {
                try {
                    del.updateDrawerMaster(dmv);
                } catch (Exception e) {
                    ExceptionUtilities.handleException(e);
                }
            }
        }
    }

    /**
     * Delete a drawer master
     * @param dm the drawer master to delete
     */
    public static void deleteDrawerMaster(DrawerMaster dm) {
        
        if(getDelegate() == null) { setDelegate(); }
        
        DrawerMasterValue dmv = dm.getDrawerMasterValue();
        if(dmv != null) {
            try {
                // The row is deleted by the value object's primary key, not by matching the whole
                // value.
                del.deleteDrawerMasterByPrimaryKey(dmv.getPrimaryKey());
            } catch (Exception e) {
                ExceptionUtilities.handleException(e);
            }
        }
    }

    /** @param drawerId the drawer whose users are retrieved
     * @return list of drawer users, or null if there is no delegate
     */
    public static List<DrawerUser> getDrawerUsers(Integer drawerId) {
        // Null is returned only when no delegate can be obtained; a null drawerId or a failed
        // query gives an empty list.
        if(getDelegate() == null) { return null; }
        
        DrawerUser du = null;
        List<DrawerUserValue> valList = null;
        List<DrawerUser> retList = new ArrayList<DrawerUser>();
        if(drawerId == null) { return retList; }
        
        try {
            valList = del.selectDrawerUsersByDrawerId(drawerId);
            if(valList != null) {
                    for(DrawerUserValue duv : valList) {
                    du = new DrawerUser(duv);
                    // Each user loaded from the delegate is marked unchanged before it is added to
                    // the result.
                    du.setDataUnchanged();
                    retList.add(du);
                }
            }
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
            e.printStackTrace();
        }
        return retList;
    }
    
    /**
     * Returns the drawers for a user, sorted like getDrawerMasters; only
     * CashDrawerDelegateException is caught, and that case yields an immutable empty list.
     */
    public static List<DrawerMaster> getUserDrawers(Integer userId) {

        if(getDelegate() == null) { setDelegate(); }
        
        try {
            
            List<DrawerMasterValue> values = del.selectDrawerMastersForUser(userId);
            List<DrawerMaster> retList = new ArrayList<DrawerMaster>();
        
            for(DrawerMasterValue val : values) {
                retList.add(new DrawerMaster(val));
            }
            
            Collections.sort(retList);
            
            return retList;
            
        } catch (CashDrawerDelegateException e) {
            ExceptionUtilities.handleException(e);
        }
        
        return Collections.emptyList();
    }
    
    
    /**
     * Unlike insertDrawerMaster, nothing returned by the insert is written back to the DrawerUser.
     */
    public static void insertDrawerUser(DrawerUser du) {
        
        if(getDelegate() == null) { setDelegate(); }
        
        if(du != null) {
            DrawerUserValue duv = du.getDrawerUserValue();
            if(duv != null) {
                try {
                    del.insertDrawerUser(duv);
                } catch (Exception e) {
                    ExceptionUtilities.handleException(e);
                }
            }
        }
    }
    
    public static void deleteDrawerUser(DrawerUser du) {
        
        if(getDelegate() == null) { setDelegate(); }
        
        if(du != null) {
            DrawerUserValue duv = du.getDrawerUserValue();
            Integer primaryKey = duv.getPrimaryKey();
            // Only a user whose value object already has a primary key is deleted; otherwise the
            // call does nothing.
            if(primaryKey != null) {
                try {
                    del.deleteDrawerUserByPrimaryKey(primaryKey);
                } catch (Exception e) {
                    ExceptionUtilities.handleException(e);
                }
            }
        }
    }

    
    /**
     * Sends the whole header-and-detail set to the delegate as one transaction and returns the
     * delegate's result map; a null set or any exception yields null.
     */
    public static Map<Object, Object> doInvoiceTransaction(InvoiceSetValue isv, Boolean isReturn, String market) {
        
        if(getDelegate() == null) { setDelegate(); }
        Map<Object, Object> map;
        if(isv != null) {
            
            // Log the name and alternate addresses of the invoice header

	    DebugUtilities.debugln("alt address: " + isv.getInvoiceHeader().getFullName());
            DebugUtilities.debugln("alt address: " + isv.getInvoiceHeader().getAlternateAddress1());
            DebugUtilities.debugln("alt address: " + isv.getInvoiceHeader().getAlternateAddress2());
            
	    try {
		if (isReturn) {
		    // For returns, a trace line goes to ReturnInvoicePanel's debug output before the
		    // delegate call.
		    ReturnInvoicePanel.ripDebug(ReturnInvoicePanel.SAVEINTERFACE,"--------proceedWithUpdate:trans[4]");
		}
		// The transaction is stamped with the current time at the moment of the call.
		map = getDelegate().transactionInvoice(new java.util.Date(), isv, isReturn, market);
		
		return map;
	    } catch (Exception e) {
		ExceptionUtilities.handleException(e);
		e.printStackTrace();
	    }
        }
	return null;
    }
    
    
    public static void insertInvoiceIndex(Invoice invc) {
        if(getDelegate() == null) { setDelegate(); }
        Integer key;
        if(invc != null) {
            try {
                // The key returned for the new invoice is only logged and is not stored on invc.
                key =  del.insertInvoice(invc.getInvoiceValue());
                DebugUtilities.debugln("inserted invoice: " + key);
            } catch (CashDrawerDelegateException e) {
                ExceptionUtilities.handleException(e);
            }
        }
    }
    
    
    public static InvoiceSetValue getInvoiceSet(BigInteger transNo) {
        
        if(getDelegate() == null) { setDelegate(); }
        
        if(transNo != null) {
            try {
                // Invoice lookups by transaction number are scoped to the current company code
                // from CompanyUtilities.
                InvoiceSetValue set = del.selectInvoiceHeaderDetailByTransactionNumber(CompanyUtilities.getCurrentCompanyCode(), transNo);
                if(set == null) {
                    return null;
                } else {   
                    return set;
                }
            } catch (CashDrawerDelegateException e) {
                ExceptionUtilities.handleException(e);
            }
        }
            
        return null;
    }
    
    public static POSHeader getInvoiceHeader(BigInteger transNo) {
        
        if(getDelegate() == null) { setDelegate(); }
        
        if(transNo != null) {
            try {
                // A header that is found is wrapped in a POSHeader; a missing header, a null
                // transNo or a delegate error all give null.
                InvoiceHeaderValue ihv = del.selectInvoiceHeaderByTransactionNumber(CompanyUtilities.getCurrentCompanyCode(), transNo);
                if(ihv == null) {
                    return null;
                } else {   
                    return new POSHeader(ihv);
                }
            } catch (CashDrawerDelegateException e) {
                ExceptionUtilities.handleException(e);
            }
	}
        return null;
    }
    
    public static List<String> deleteInvoiceAndInvoicePosting(BigInteger transNo, boolean actualUpdate) {
        
        if(getDelegate() == null) { setDelegate(); }
        
        if(transNo != null) {
            try {
                // actualUpdate is passed through unchanged; the delegate's list is returned as is,
                // and a null transNo or an error gives an immutable empty list.
                return del.deleteFullInvoiceAndRevertPosting(CompanyUtilities.getCurrentCompanyCode(), transNo, actualUpdate);
            } catch (CashDrawerDelegateException e) {
                ExceptionUtilities.handleException(e);
            }
	}
        
        return Collections.emptyList();
    }
    
    /**
     * Reload the header and details of an existing invoice and post it again
     * @param transNo
     */
    public static Map<Object,Object> forcePostInvoice(BigInteger transNo) {
        
        if(getDelegate() == null) { setDelegate(); }
        
        if(transNo != null) {
            try {
                // The set is rebuilt from a fresh read of the stored header and detail rows, so
                // the invoice is posted as currently stored, not from any copy held in memory.
                InvoiceSetValue set = new InvoiceSetValue();
                InvoiceHeaderValue hdr = getDelegate().selectInvoiceHeaderByTransactionNumber(CompanyUtilities.getCurrentCompanyCode(), transNo);
                List<InvoiceDetailValue> detail = getDelegate().selectInvoiceDetailByTransactionNumber(CompanyUtilities.getCurrentCompanyCode(), transNo);
                set.setInvoiceHeader(hdr);
                set.setInvoiceDetailValues(detail);
                
                // Each call takes a new service order number from the customer delegate, and the
                // set is posted with Boolean.FALSE and the current date; errors from either
                // delegate give an empty map.
                return del.postInvoice(new Date(), set, Boolean.FALSE, DelUtil.getDelegate().getNextServiceOrderNumber());
            } catch (CashDrawerDelegateException e) {
                ExceptionUtilities.handleException(e);
            } catch (CustomerCareDelegateException e) {
                ExceptionUtilities.handleException(e);
            }
	}
        
        return Collections.emptyMap();
    }
    
    /**
     * Process the credit card for an invoice
     * @param invoiceSet
     * @return Map
     */
    public static Map<Object, Object> processCreditCard(InvoiceSetValue invoiceSet) {
        
	// Market stays an empty string unless the POS is customer-oriented and a current customer
	// exists, in which case that customer's market code is used.
	String market = "";
	if (POSUtil.isCustomerOrientedPOS()) {
	    CustomerMaster cm = CusUtil.getCurrentCustomer();
	    if (cm != null) { market = cm.getMarketCode(); }
	}
	
	try {
	    // The invoice set goes to the delegate unchanged; a CashDrawerDelegateException gives an
	    // immutable empty map.
	    return getDelegate().processCreditCard(invoiceSet, market);
	}  catch (CashDrawerDelegateException ex) {
	    ExceptionUtilities.handleException(ex);
	}
        return Collections.emptyMap(); 
    }

    public static Map<String,Object> processAppleCareOrder(AccountValue acct, ServiceValue serv, BigInteger invoiceNo, String serialNo) {
        
        try {
            // The effective date comes from CusUtil, not the current clock; any exception gives an
            // immutable empty map.
            Date effDate = CusUtil.getEffectiveDate();
            return getDelegate().processInvoiceForAppleCare(effDate, acct,serv, invoiceNo, serialNo);
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
        }
        
        return Collections.emptyMap();
    }
    
    /**
     * @param cy
     * @param acct
     * @param area
     * @param exch
     * @param line
     * @param cc
     * @param yy
     * @param mm
     * @param dd
     * @return List of POSHeaders
     */
    public static List<POSHeader> getInvoiceHeaders(Integer cy, Integer acct, Integer area, Integer exch,
	    Integer line, Integer cc, Integer yy, Integer mm, Integer dd) {
        
        List<POSHeader> rets = new ArrayList<POSHeader>();

        List<InvoiceHeaderValue> list = null;
        try {
	    // The nine identity values go to the delegate in the same order as the parameters, after
	    // the current company code.
	    list = getDelegate().selectInvoiceHeadersByCycleAccountServiceAndDisconnectDate(
		    CompanyUtilities.getCurrentCompanyCode(),
		    cy, acct, area, exch, line, cc, yy, mm, dd);
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
            e.printStackTrace();
        }
	// A failed query leaves list null, and the method then returns an immutable empty list instead
	// of the mutable rets.
	if (list == null) {
	    return Collections.emptyList();
	}

	for (InvoiceHeaderValue ihv : list) {
	    rets.add(new POSHeader(ihv));
	}
	
	return rets;
    }
    
    /**
     * Retrieve an existing credit card
     * @param key
     * @return the CreditCardValue or null
     */
    public static CreditCardValue getCreditCardByKey(Integer key) {
	
	try {
	    // Returns the raw CreditCardValue without a CreditCard wrapper; any exception gives null.
	    return getDelegate().selectCreditCardByPrimaryKey(key);
	} catch (Exception e) {
	    ExceptionUtilities.handleException(e);
	    e.printStackTrace();
	}
	
        return null;
    }
    
    /**
     * @param cycle
     * @param account
     * @return List of CreditCards
     */
    public static List<CreditCard> getPotentialLostCreditCardCharges(Integer cycle, Integer account) {
        List<CreditCard> rets = new ArrayList<CreditCard>();
	List<CreditCardValue> list = null;
        try {
	    // Each value found is wrapped in a CreditCard; a failed query gives an immutable empty
	    // list.
	    list = getDelegate().selectPotentialLostCreditCardCharges(cycle, account);
	} catch (Exception e) {
	    ExceptionUtilities.handleException(e);
	    e.printStackTrace();
	}
	if (list == null) {
	    return Collections.emptyList();
	}

	for (CreditCardValue ccv : list) {
	    rets.add(new CreditCard(ccv));
	}
        return rets;
    }
    
    /**
     * Retrieve invoice headers for a date range
     * @param from
     * @param to
     * @return List
     */
    public static List<POSHeader> getWalkinInvoiceHeadersDateRange(Date from, Date to) {
        // Walk-in lookups pass zero for all nine customer identity fields and always set
        // includeAllServices to false.
        return InvoiceHeaderUtil.getHeaders(new Integer(0), new Integer(0),new Integer(0),
		new Integer(0),new Integer(0),new Integer(0),new Integer(0),new Integer(0),
		new Integer(0),from,to, false);
    }
    
    /**
     * Retrieve invoice headers for a date range and customer
     * @param ncr
     * @return List
     */
    public static List<POSHeader> getInvoiceHeadersDateRange(NewCusRec ncr, Date from, Date to, boolean includeAllServices) {
        // Each field is cast to Integer, so a NewCusRec entry holding another type throws
        // ClassCastException here, before any lookup.
        Integer cy = (Integer)ncr.get(NewCusRec.CYCLENUMBER);
	Integer acct = (Integer)ncr.get(NewCusRec.ACCOUNTNUMBER);
	Integer area = (Integer)ncr.get(NewCusRec.AREACODE);
	Integer exch = (Integer)ncr.get(NewCusRec.EXCHANGE);
	Integer line = (Integer)ncr.get(NewCusRec.LINE);
	Integer cc = (Integer)ncr.get(NewCusRec.DISCONNECTDATECC);
	Integer yy = (Integer)ncr.get(NewCusRec.DISCONNECTDATEYY);
	Integer mm = (Integer)ncr.get(NewCusRec.DISCONNECTDATEMM);
	Integer dd = (Integer)ncr.get(NewCusRec.DISCONNECTDATEDD);
	return InvoiceHeaderUtil.getHeaders(cy, acct, area, exch, line, cc, yy, mm, dd, from, to, includeAllServices);
    }
    
    /**
     * Retrieve invoice headers for a date range and customer
     * @param from
     * @param to
     * @return List
     */
    public static List<POSHeader> getInvoiceHeadersDateRange(Date from, Date to) {
	if (POSUtil.isCustomerOrientedPOS()) {
	    NewCusRec ncr = CusUtil.getNSelected();
	    // In customer-oriented mode with no selected customer this returns null, while walk-in
	    // mode always goes to InvoiceHeaderUtil.
	    return ncr == null ? null : getInvoiceHeadersDateRange(ncr, from, to, false);
	} else return getWalkinInvoiceHeadersDateRange(from, to);
    }
    
    /**
     * Retrieve invoice headers for a date range and customer
     * @param from
     * @param to
     * @return List
     */
    public static List<POSHeader> getInvoiceHeadersDateRange(Date from, Date to, boolean includeAllServices) {
	if (POSUtil.isCustomerOrientedPOS()) {
	    NewCusRec ncr = CusUtil.getNSelected();
	    // Same as the two-argument overload, except the flag is used only on the customer path;
	    // the walk-in path ignores it.
	    return ncr == null ? null : getInvoiceHeadersDateRange(ncr, from, to, includeAllServices);
	} else return getWalkinInvoiceHeadersDateRange(from, to);
    }
    
    /**
     * Retrieve details for  an invoice
     * @param transId
     * @return List of POSDetails.
     */
    public static List<POSDetail> getDetails(BigInteger transId) {
        List<POSDetail> rets = new ArrayList<POSDetail>();
        
	List<InvoiceDetailValue> list = null;
        try {
	    list = getDelegate().selectInvoiceDetailByTransactionNumber(
		    CompanyUtilities.getCurrentCompanyCode(), transId);
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
            e.printStackTrace();
        }
	// A failed query and an empty result are treated alike: an error e-mail naming the transaction
	// number is sent and an empty list is returned.
	if ((list == null) || (list.size() <= 0)) {
	    // no details: report by error e-mail
	    ArrayList<String> errors = new ArrayList<String>();
	    errors.add("detail list from server is empty for trcp#:"+transId.toString());
	    MailUtilities.sendErrorEmail(errors);
	} else {
	    // Each detail value is wrapped in a POSDetail in the order the delegate returned it.
	    for (InvoiceDetailValue idv : list) rets.add(new POSDetail(idv));
	}
	
	return rets;
    }
    
    /**
     * @param cy
     * @param acct
     * @param areaCode
     * @param exch
     * @param line
     * @param cc
     * @param yy
     * @param mm
     * @param dd
     * @return List of BillInvoices
     */
    public static List<BillInvoice> getBillInvoicesWithBalance(Integer cy, Integer acct, Integer areaCode, Integer exch,
	    Integer line, Integer cc, Integer yy, Integer mm, Integer dd) {
        List<BillInvoice> rets = new ArrayList<BillInvoice>();

        List<BillInvoiceValue> list = null;
	try {
	    list = getDelegate().selectBillInvoicesByCycleAndAccountWithBalance(
		    cy, acct, areaCode, exch, line, cc, yy, mm, dd);
	} catch (Exception e) {
	    ExceptionUtilities.handleException(e);
	    e.printStackTrace();
	    // On failure this returns immediately, so the loop and sort below never see a null list.
	    return Collections.emptyList();
	}
	
	for (BillInvoiceValue ihv : list) {
	    rets.add(new BillInvoice(ihv));
	}
	
	// Sorting uses BillInvoice's natural ordering before the list is returned.
	Collections.sort(rets);
	
	return rets;
    }
    
    
    public static Integer finalizeDrawertotals(Integer drawerId, BigDecimal overAmt, BigDecimal underAmt) {
       
        if(getDelegate() == null) { setDelegate(); }
        
        // All three arguments must be non-null or nothing is finalized and null is returned; the
        // delegate also receives an empty string as its last argument.
        if(drawerId != null && overAmt != null && underAmt != null) {
            try {
		Integer i = del.finalizeDrawer(drawerId, overAmt, underAmt, "");
		DebugUtilities.debugln("  drawer finalizing " + drawerId +
			" over " + overAmt + " under " + underAmt);
		if (i == null) return null;
		// The delegate's Integer result is returned as is; a delegate error also gives null.
		return i;
                
            } catch (CashDrawerDelegateException e) {
                ExceptionUtilities.handleException(e);
            }
	}
        
        return null;
    }


    public static Map<String, BigDecimal> calculateDrawerTotals(Integer drawerId) {
       
        if(getDelegate() == null) { setDelegate(); }
        
        if(drawerId != null) {
            try {
		// Returns the delegate's totals keyed by String; a null drawerId or a
		// CashDrawerDelegateException gives null, not an empty map.
		Map<String, BigDecimal> totals = del.calculateDrawerTotals(drawerId);
		if (totals == null) return null;
		return totals;
                
            } catch (CashDrawerDelegateException e) {
                ExceptionUtilities.handleException(e);
            }
	}
        
        return null;
    }
}
