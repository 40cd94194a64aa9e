package com.valvirio.customercare.client;

import com.valvirio.customercare.ejb.CustomerCareFacadeException;
import com.valvirio.customercare.ejb.CustomerCareFacadeFinderException;
import com.valvirio.customercare.vo.ContractValue;
import com.valvirio.customercare.vo.CustomerProprietaryNetworkInformationValue;
import com.valvirio.customercare.vo.DepositValue;
import com.valvirio.customercare.vo.EquipmentValue;
import com.valvirio.customercare.vo.InternetLoginValue;
import com.valvirio.customercare.vo.TaxResultValue;
import com.valvirio.customercare.vo.TestBillValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.List;

/*
 * Forwards calls to the customer care facade, translating failures into the
 * delegate's exceptions.
 */
public class CustomerCareDelegate {

  /**
   * Supplies the user id that every insert, update and delete sends to the facade, and that both
   * contract lookups send too. The other reads send no user id, so they have no
   * SecurityDelegateException handler.
   */
  private SecurityDelegate securityDelegate;

  /**
   * Looks up contracts by the three number parts, which are passed through as BigDecimal with no
   * conversion. Java evaluates the target of a call before its arguments, so the session is
   * obtained before the user id is read. If getting the session throws, getUserId is never called.
   * Remote, facade and security failures all become CustomerCareDelegateException. Finder failures
   * keep a type of their own so callers can handle them separately. Unchecked exceptions are not
   * caught and reach the caller unwrapped.
   */
  public List<ContractValue> selectContractsByAreaCodeExchangeAndLine(BigDecimal npa, BigDecimal nxx, BigDecimal line) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectContractsByAreaCodeExchangeAndLine(securityDelegate.getUserId(), npa, nxx, line, true) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      // This handler comes after the facade handler, and that compiles only if the finder
      // exception does not extend the facade exception. The reverse order elsewhere rules out the
      // opposite relation as well. No handler here shadows another, so their order carries no
      // meaning.
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  /**
   * Same shape as the lookup by number parts, but keyed by service id alone.
   */
  public List<ContractValue> selectContractsByServiceId(Integer serviceId) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectContractsByServiceId(securityDelegate.getUserId(), serviceId, true) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  /**
   * Inserts have no finder handler. Every failure, including a failed user id lookup, reaches the
   * caller as CustomerCareDelegateException. The facade's Integer result is returned unchanged.
   */
  public Integer insertTaxResult(TaxResultValue taxResult) throws CustomerCareDelegateException {
    try {
      return getCustomerCareFacadeSession().insertTaxResult(securityDelegate.getUserId(), taxResult) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  /**
   * Updates and deletes send the user id. A finder failure from the facade is passed on as
   * CustomerCareDelegateFinderException rather than folded into the general exception.
   */
  public void updateTaxResult(TaxResultValue taxResult) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      getCustomerCareFacadeSession().updateTaxResult(securityDelegate.getUserId(), taxResult) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  public void deleteTaxResultByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      getCustomerCareFacadeSession().deleteTaxResultByPrimaryKey(securityDelegate.getUserId(), pk) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  /**
   * Reads by key never call getUserId, so a failing security delegate cannot stop them. Only
   * remote, facade and finder failures are translated here.
   */
  public TaxResultValue selectTaxResultByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectTaxResultByPrimaryKey(pk) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    }
  }

  public List<TaxResultValue> selectTaxResultByZipCode(Integer zip) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectTaxResultByZipCode(zip) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    }
  }

  /**
   * zip and city are forwarded as given. Null or empty values are left for the facade to handle.
   */
  public List<TaxResultValue> selectTaxResultByZipCodeAndCity(Integer zip, String city) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectTaxResultByZipCodeAndCity(zip, city) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    }
  }

  /**
   * The three String arguments share a type, so swapping any two of them would still compile. They
   * must stay in the order zip, state, county, city to match the facade call.
   */
  public List<TaxResultValue> selectTaxResultByZipCodeAndStateCountyCity(Integer zip, String state, String county, String city) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectTaxResultByZipCodeAndStateCountyCity(zip, state, county, city) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    }
  }

  public Integer insertTestBill(TestBillValue testBill) throws CustomerCareDelegateException {
    try {
      return getCustomerCareFacadeSession().insertTestBill(securityDelegate.getUserId(), testBill) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  public void updateTestBill(TestBillValue testBill) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      getCustomerCareFacadeSession().updateTestBill(securityDelegate.getUserId(), testBill) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  public void deleteTestBillByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      getCustomerCareFacadeSession().deleteTestBillByPrimaryKey(securityDelegate.getUserId(), pk) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  public TestBillValue selectTestBillByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectTestBillByPrimaryKey(pk) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    }
  }

  /**
   * coNo, cycle and acct are all Integer, so the compiler cannot catch a swapped pair. They are
   * forwarded in the declared order.
   */
  public TestBillValue selectTestBillByCompanyNumberCycleNumberAndAccountNumber(Integer coNo, Integer cycle, Integer acct) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectTestBillByCompanyNumberCycleNumberAndAccountNumber(coNo, cycle, acct) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    }
  }

  /**
   * Returns whatever list the facade reports, with no filtering or paging in this class.
   */
  public List<TestBillValue> selectTestBills() throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectTestBills() ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    }
  }

  /**
   * Same rules as the other inserts: the user id is sent and there is no finder handler.
   */
  public Integer insertCustomerProprietaryNetworkInformation(CustomerProprietaryNetworkInformationValue customerProprietaryNetworkInformation) throws CustomerCareDelegateException {
    try {
      return getCustomerCareFacadeSession().insertCustomerProprietaryNetworkInformation(securityDelegate.getUserId(), customerProprietaryNetworkInformation) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  public void updateCustomerProprietaryNetworkInformation(CustomerProprietaryNetworkInformationValue customerProprietaryNetworkInformation) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      getCustomerCareFacadeSession().updateCustomerProprietaryNetworkInformation(securityDelegate.getUserId(), customerProprietaryNetworkInformation) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  public void deleteCustomerProprietaryNetworkInformationByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      getCustomerCareFacadeSession().deleteCustomerProprietaryNetworkInformationByPrimaryKey(securityDelegate.getUserId(), pk) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  public CustomerProprietaryNetworkInformationValue selectCustomerProprietaryNetworkInformationByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectCustomerProprietaryNetworkInformationByPrimaryKey(pk) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    }
  }

  /**
   * Here the finder handler comes before the facade handler, unlike most methods in this class.
   * The two types are unrelated, so each exception still reaches its own handler and the result is
   * the same.
   */
  public CustomerProprietaryNetworkInformationValue selectCustomerProprietaryNetworkInformationByCompanyNumberCycleNumberAndAccountNumber(Integer coNo, Integer cycleNo, Integer bAcctNo) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectCustomerProprietaryNetworkInformationByCompanyNumberCycleNumberAndAccountNumber(coNo, cycleNo, bAcctNo) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  /**
   * username is forwarded unchanged. No trimming or case change happens in this class.
   */
  public CustomerProprietaryNetworkInformationValue selectCustomerProprietaryNetworkInformationByUsername(String username) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectCustomerProprietaryNetworkInformationByUsername(username) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  public Integer insertDeposit(DepositValue deposit) throws CustomerCareDelegateException {
    try {
      return getCustomerCareFacadeSession().insertDeposit(securityDelegate.getUserId(), deposit) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  public void updateDeposit(DepositValue deposit) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      getCustomerCareFacadeSession().updateDeposit(securityDelegate.getUserId(), deposit) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  public void deleteDepositByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      getCustomerCareFacadeSession().deleteDepositByPrimaryKey(securityDelegate.getUserId(), pk) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  public DepositValue selectDepositByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectDepositByPrimaryKey(pk) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    }
  }

  /**
   * The facade method called here uses the plural name, and the result is a list. The disconnect
   * parts cc, yy, mm and dd follow coNo, npa, nxx and line in that order. All eight parameters are
   * Integer, so a swapped argument compiles silently.
   */
  public List<DepositValue> selectDepositByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(Integer coNo, Integer npa, Integer nxx, Integer line, Integer cc, Integer yy, Integer mm, Integer dd) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectDepositsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(coNo, npa, nxx, line, cc, yy, mm, dd) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    }
  }

  public Integer insertEquipment(EquipmentValue equipment) throws CustomerCareDelegateException {
    try {
      return getCustomerCareFacadeSession().insertEquipment(securityDelegate.getUserId(), equipment) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  public void updateEquipment(EquipmentValue equipment) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      getCustomerCareFacadeSession().updateEquipment(securityDelegate.getUserId(), equipment) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  public void deleteEquipmentByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      getCustomerCareFacadeSession().deleteEquipmentByPrimaryKey(securityDelegate.getUserId(), pk) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  public EquipmentValue selectEquipmentByPrimaryKey(Integer pk) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectEquipmentByPrimaryKey(pk) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    }
  }

  /**
   * Takes the same eight-part key as the deposit lookup, but returns a single EquipmentValue
   * rather than a list. The disconnect parts are named dcCC, dcYY, dcMM and dcDD here and must
   * keep the same positions.
   */
  public EquipmentValue selectEquipmentByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(Integer coNo, Integer npa, Integer nxx, Integer line, Integer dcCC, Integer dcYY, Integer dcMM, Integer dcDD) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      return getCustomerCareFacadeSession().selectEquipmentByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(coNo, npa, nxx, line, dcCC, dcYY, dcMM, dcDD) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    }
  }

  /**
   * Follows the insert pattern: the user id is sent, and every failure becomes
   * CustomerCareDelegateException.
   */
  public Integer insertInternetLogin(InternetLoginValue internetLogin) throws CustomerCareDelegateException {
    try {
      return getCustomerCareFacadeSession().insertInternetLogin(securityDelegate.getUserId(), internetLogin) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

  /**
   * Follows the update pattern: the user id is sent, and finder failures are kept apart from the
   * others.
   */
  public void updateInternetLogin(InternetLoginValue internetLogin) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
    try {
      getCustomerCareFacadeSession().updateInternetLogin(securityDelegate.getUserId(), internetLogin) ;
    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e) ;
    } catch (CustomerCareFacadeFinderException e) {
      throw new CustomerCareDelegateFinderException(e) ;
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e) ;
    }
  }

}
