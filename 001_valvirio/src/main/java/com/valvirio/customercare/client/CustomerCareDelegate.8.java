package com.valvirio.customercare.client;

import com.valvirio.security.client.SecurityDelegate;

/*
 * Delegate methods for audits, bank drafts, bill copy addresses, bill image PDFs,
 * credit reports, credit signoffs and contracts. Each method forwards a call to the
 * facade session and maps failures to the delegate's exception types.
 */
public class CustomerCareDelegate {
  /**
   * Supplies the user id sent as the first argument on every insert, update and delete, and on the
   * bill image PDF and contract reads. The id is requested again on each call rather than held
   * here, so any failure to get it appears on that call.
   */
  private SecurityDelegate securityDelegate;

  /**
   * This read sends no user id, so it has no SecurityDelegateException path. All four keys are
   * Integer and are passed by position. Swapping two of them still compiles and quietly queries a
   * different line.
   */
  public java.util.List<com.valvirio.customercare.vo.AuditValue> selectAuditsByCompanyNumberAreaCodeExchangeAndLine(java.lang.Integer coNo, java.lang.Integer npa, java.lang.Integer nxx, java.lang.Integer line) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      // The list comes straight from the facade. This method neither checks, filters nor
      // substitutes anything for an empty result.
      return getCustomerCareFacadeSession().selectAuditsByCompanyNumberAreaCodeExchangeAndLine(coNo,npa,nxx,line);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      // Remote transport failures and facade failures both become CustomerCareDelegateException.
      // Callers can tell them apart only by the exception each one is built from, not by type.
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      // Finder failures keep their own delegate type, so a caller can handle a failed lookup
      // separately from other errors.
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
  }

  /**
   * The facade insert cannot throw the checked finder exception, because this method neither
   * catches nor declares it and would not compile if it could. Callers therefore handle only
   * CustomerCareDelegateException.
   */
  public java.lang.Integer insertBankDraft(com.valvirio.customercare.vo.BankDraftValue bankDraftValue) throws com.valvirio.customercare.client.CustomerCareDelegateException 
  {
    try 
    {
      // Java evaluates getCustomerCareFacadeSession() before securityDelegate.getUserId(). If
      // getting the user id fails, the session has already been obtained, but nothing has been
      // sent to it.
      return getCustomerCareFacadeSession().insertBankDraft(securityDelegate.getUserId(),bankDraftValue);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      // Failing to get the user id maps to the general delegate exception, not the finder one. It
      // looks the same by type as a remote failure.
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * Unlike the insert, the update can report a finder failure, which reaches the caller as
   * CustomerCareDelegateFinderException. The value is forwarded without any checks here, so a null
   * goes to the facade as is.
   */
  public void updateBankDraft(com.valvirio.customercare.vo.BankDraftValue bankDraftValue) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      getCustomerCareFacadeSession().updateBankDraft(securityDelegate.getUserId(),bankDraftValue);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * The delete is keyed only by bankDraftId and is recorded under the current user id. It can fail
   * as a finder failure, as a facade failure, or while getting the user id.
   */
  public void deleteBankDraftByPrimaryKey(java.lang.Integer bankDraftId) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      getCustomerCareFacadeSession().deleteBankDraftByPrimaryKey(securityDelegate.getUserId(),bankDraftId);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * This by-key read sends no user id. Only the bill image PDF and contract reads below do, so
   * only they can fail while getting the user id.
   */
  public com.valvirio.customercare.vo.BankDraftValue selectBankDraftByPrimaryKey(java.lang.Integer bankDraftId) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      return getCustomerCareFacadeSession().selectBankDraftByPrimaryKey(bankDraftId);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
  }

  /**
   * Three Integer keys are passed in the order company, cycle, account. The compiler cannot catch
   * a swap, so keep this order in step with the facade method.
   */
  public com.valvirio.customercare.vo.BankDraftValue selectBankDraftByCompanyNumberCycleNumberAndAccountNumber(java.lang.Integer coNo, java.lang.Integer cycleNo, java.lang.Integer accountNo) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      return getCustomerCareFacadeSession().selectBankDraftByCompanyNumberCycleNumberAndAccountNumber(coNo,cycleNo,accountNo);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
  }

  /**
   * The address and its AddressValidationValue travel together in one facade call, after the user
   * id. Neither is checked or changed here.
   */
  public java.lang.Integer insertBillCopyAddress(com.valvirio.customercare.vo.BillCopyAddressValue billCopyAddress, com.valvirio.customercare.vo.AddressValidationValue addrVal) throws com.valvirio.customercare.client.CustomerCareDelegateException 
  {
    try 
    {
      return getCustomerCareFacadeSession().insertBillCopyAddress(securityDelegate.getUserId(),billCopyAddress, addrVal);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * This update has the same pairing as the insert above, plus a finder failure path.
   */
  public void updateBillCopyAddress(com.valvirio.customercare.vo.BillCopyAddressValue billCopyAddress, com.valvirio.customercare.vo.AddressValidationValue addrVal) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      getCustomerCareFacadeSession().updateBillCopyAddress(securityDelegate.getUserId(),billCopyAddress, addrVal);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * Deletes by billCopyAddressId alone, under the current user id.
   */
  public void deleteBillCopyAddressByPrimaryKey(java.lang.Integer billCopyAddressId) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      getCustomerCareFacadeSession().deleteBillCopyAddressByPrimaryKey(securityDelegate.getUserId(),billCopyAddressId);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  public com.valvirio.customercare.vo.BillCopyAddressValue selectBillCopyAddressByPrimaryKey(java.lang.Integer billCopyAddressId) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      return getCustomerCareFacadeSession().selectBillCopyAddressByPrimaryKey(billCopyAddressId);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
  }

  /**
   * Returns a list for one company, cycle and account. The three Integer keys are positional, as
   * in the bank draft lookup.
   */
  public java.util.List<com.valvirio.customercare.vo.BillCopyAddressValue> selectBillCopyAddresssByCompanyNumberCycleNumberAndAccountNumber(java.lang.Integer coNo, java.lang.Integer cyclyeNo, java.lang.Integer acctNo) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      return getCustomerCareFacadeSession().selectBillCopyAddresssByCompanyNumberCycleNumberAndAccountNumber(coNo,cyclyeNo,acctNo);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
  }

  /**
   * Unlike the other entity reads, every bill image PDF operation, reads included, sends the user
   * id.
   */
  public java.lang.Integer insertBillImagePDF(com.valvirio.customercare.vo.BillImagePDFValue billImagePDFValue) throws com.valvirio.customercare.client.CustomerCareDelegateException 
  {
    try 
    {
      return getCustomerCareFacadeSession().insertBillImagePDF(securityDelegate.getUserId(),billImagePDFValue);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  public void updateBillImagePDF(com.valvirio.customercare.vo.BillImagePDFValue billImagePDFValue) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      getCustomerCareFacadeSession().updateBillImagePDF(securityDelegate.getUserId(),billImagePDFValue);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * The delete is keyed by billImagePDFId and can fail in any of the four ways caught below.
   */
  public void deleteBillImagePDFByPrimaryKey(java.lang.Integer billImagePDFId) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      getCustomerCareFacadeSession().deleteBillImagePDFByPrimaryKey(securityDelegate.getUserId(),billImagePDFId);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * This by-key read sends the user id, so unlike the bank draft, bill copy address, credit report
   * and credit signoff reads, it can also fail while getting the id. That failure maps to the
   * general exception.
   */
  public com.valvirio.customercare.vo.BillImagePDFValue selectBillImagePDFByPrimaryKey(java.lang.Integer billImagePDFId) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      return getCustomerCareFacadeSession().selectBillImagePDFByPrimaryKey(securityDelegate.getUserId(),billImagePDFId);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * acctCycle comes before acctNo, and both are Integer. billDate is forwarded as given, with no
   * date or time adjustment here, so any time of day in the Date goes to the facade.
   */
  public com.valvirio.customercare.vo.BillImagePDFValue selectBillImagePDFByAccountNumberAndBillDate(java.lang.Integer acctCycle, java.lang.Integer acctNo, java.util.Date billDate) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      return getCustomerCareFacadeSession().selectBillImagePDFByAccountNumberAndBillDate(securityDelegate.getUserId(),acctCycle,acctNo,billDate);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * Lists the PDFs for one cycle and account. The order of the result is whatever the facade
   * returns.
   */
  public java.util.List<com.valvirio.customercare.vo.BillImagePDFValue> selectBillImagePDFsByAccountNumber(java.lang.Integer acctCycle, java.lang.Integer acctNo) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      return getCustomerCareFacadeSession().selectBillImagePDFsByAccountNumber(securityDelegate.getUserId(),acctCycle,acctNo);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * The only filter is billDate, passed through unchanged with whatever time part it carries.
   */
  public java.util.List<com.valvirio.customercare.vo.BillImagePDFValue> selectBillImagePDFsByBillDate(java.util.Date billDate) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      return getCustomerCareFacadeSession().selectBillImagePDFsByBillDate(securityDelegate.getUserId(),billDate);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * The credit report insert declares only the general exception, for the same compile-time reason
   * as the bank draft insert.
   */
  public java.lang.Integer insertCreditReport(com.valvirio.customercare.vo.CreditReportValue creditReport) throws com.valvirio.customercare.client.CustomerCareDelegateException 
  {
    try 
    {
      return getCustomerCareFacadeSession().insertCreditReport(securityDelegate.getUserId(),creditReport);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * Updates under the current user id. A finder failure stays distinguishable by type.
   */
  public void updateCreditReport(com.valvirio.customercare.vo.CreditReportValue creditReport) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      getCustomerCareFacadeSession().updateCreditReport(securityDelegate.getUserId(),creditReport);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * Deletes by creditReportId under the current user id.
   */
  public void deleteCreditReportByPrimaryKey(java.lang.Integer creditReportId) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      getCustomerCareFacadeSession().deleteCreditReportByPrimaryKey(securityDelegate.getUserId(),creditReportId);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * Reads by key without a user id, so only remote, facade and finder failures are possible.
   */
  public com.valvirio.customercare.vo.CreditReportValue selectCreditReportByPrimaryKey(java.lang.Integer creditReportId) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      return getCustomerCareFacadeSession().selectCreditReportByPrimaryKey(creditReportId);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
  }

  /**
   * The singular name does not mean one result. It calls selectCreditReportsBySSN and returns that
   * list. The ssn is an Integer and is forwarded without any format or range check.
   */
  public java.util.List<com.valvirio.customercare.vo.CreditReportValue> selectCreditReportBySSN(java.lang.Integer ssn) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      return getCustomerCareFacadeSession().selectCreditReportsBySSN(ssn);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
  }

  /**
   * The credit signoff insert, like the other inserts except insertContract, cannot surface a
   * finder failure.
   */
  public java.lang.Integer insertCreditSignoff(com.valvirio.customercare.vo.CreditSignoffValue creditSignoff) throws com.valvirio.customercare.client.CustomerCareDelegateException 
  {
    try 
    {
      return getCustomerCareFacadeSession().insertCreditSignoff(securityDelegate.getUserId(),creditSignoff);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * Updates under the current user id, with the same four-way failure mapping as the other
   * updates.
   */
  public void updateCreditSignoff(com.valvirio.customercare.vo.CreditSignoffValue creditSignoff) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      getCustomerCareFacadeSession().updateCreditSignoff(securityDelegate.getUserId(),creditSignoff);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * Deletes by creditSignoffId under the current user id.
   */
  public void deleteCreditSignoffByPrimaryKey(java.lang.Integer creditSignoffId) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      getCustomerCareFacadeSession().deleteCreditSignoffByPrimaryKey(securityDelegate.getUserId(),creditSignoffId);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * Reads by key without a user id.
   */
  public com.valvirio.customercare.vo.CreditSignoffValue selectCreditSignoffByPrimaryKey(java.lang.Integer creditSignoffId) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      return getCustomerCareFacadeSession().selectCreditSignoffByPrimaryKey(creditSignoffId);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
  }

  /**
   * The singular name again returns a list, taken from selectCreditSignoffsBySSN. The ssn is
   * forwarded without checks.
   */
  public java.util.List<com.valvirio.customercare.vo.CreditSignoffValue> selectCreditSignoffBySSN(java.lang.Integer ssn) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      return getCustomerCareFacadeSession().selectCreditSignoffsBySSN(ssn);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
  }

  /**
   * Unlike every other insert here, the contract insert can report a finder failure. Callers must
   * handle CustomerCareDelegateFinderException too.
   */
  public java.lang.Integer insertContract(com.valvirio.customercare.vo.ContractValue contractValue) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      return getCustomerCareFacadeSession().insertContract(securityDelegate.getUserId(),contractValue);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * Updates under the current user id. All four failure kinds collapse into the two delegate
   * exception types.
   */
  public void updateContract(com.valvirio.customercare.vo.ContractValue contractValue) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      getCustomerCareFacadeSession().updateContract(securityDelegate.getUserId(),contractValue);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  /**
   * Deletes by contractId under the current user id.
   */
  public void deleteContractByPrimaryKey(java.lang.Integer contractId) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      getCustomerCareFacadeSession().deleteContractByPrimaryKey(securityDelegate.getUserId(),contractId);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  public com.valvirio.customercare.vo.ContractValue selectContractByPrimaryKey(java.lang.Integer contractId) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    try 
    {
      // The third argument is always true here. No method in this class lets a caller pass false,
      // so every contract read through the delegate uses the same setting.
      return getCustomerCareFacadeSession().selectContractByPrimaryKey(securityDelegate.getUserId(),contractId, true);
    } 
    catch (java.rmi.RemoteException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
    catch (com.valvirio.customercare.ejb.CustomerCareFacadeFinderException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateFinderException(exception);
    }
    catch (com.valvirio.security.client.SecurityDelegateException exception) 
    {
      throw new com.valvirio.customercare.client.CustomerCareDelegateException(exception);
    }
  }

  public com.valvirio.customercare.vo.ContractValue selectContractByContractId(java.lang.Integer contractId) throws com.valvirio.customercare.client.CustomerCareDelegateException, com.valvirio.customercare.client.CustomerCareDelegateFinderException 
  {
    // This is an alias for selectContractByPrimaryKey: same facade call, same fixed flag and same
    // exceptions. A change to either method's behaviour applies to both.
    return selectContractByPrimaryKey(contractId);
  }

}
