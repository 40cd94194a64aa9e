package com.valvirio.billingadmin.client;

import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException;
import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException;
import com.valvirio.billingadmin.vo.LocalRoamMarkupValue;
import com.valvirio.billingadmin.vo.LocalRoamSIDByCellSiteValue;
import com.valvirio.billingadmin.vo.LocalRoamSIDValue;
import com.valvirio.billingadmin.vo.ManufacturerCodeValue;
import com.valvirio.billingadmin.vo.MarketUserValue;
import com.valvirio.billingadmin.vo.MarketValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import java.rmi.RemoteException;
import java.util.List;

// Delegate methods for local roam SIDs, local roam markups, manufacturer codes, markets and
// market users, each forwarding a call to the facade and wrapping any failure.
public class BillingAdministrationDelegate {

	/**
	 * Every method here has the same shape. A facade is fetched on each call, and this class keeps
	 * no facade between calls. Each checked failure is rethrown as
	 * BillingAdministrationDelegateException with the original as its cause, so callers handle one
	 * type and can still reach the underlying error. Unchecked exceptions pass through as they
	 * are.
	 */
	public List<com.valvirio.billingadmin.vo.LocalRoamSIDByCellSiteValue> selectLocalRoamSIDsByCellSitesByRatePlanCode (
			String ratePlanCode)  throws BillingAdministrationDelegateException {
		try{		
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectLocalRoamSIDsByCellSitesByRatePlanCode(ratePlanCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Only RemoteException and the finder exception are caught. Java rejects a catch for a checked
	 * exception that the try block cannot throw, and it requires one for any that it can. So each
	 * method's catch list tracks what its calls declare, and a new checked exception on a facade
	 * method needs a matching catch here.
	 */
	public List<com.valvirio.billingadmin.vo.LocalRoamSIDByCellSiteValue> selectLocalRoamSIDsByCellSites () 
	throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectLocalRoamSIDsByCellSites();
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Supplies the user id that every insert, update and flag call passes as its first argument;
	 * the read methods never touch it. It must be non-null before any write method runs, because a
	 * NullPointerException from it is unchecked and escapes without being wrapped as a
	 * BillingAdministrationDelegateException.
	 */
	private SecurityDelegate securityDelegate;

	/**
	 * The facade is fetched first and the user id is read second, inside the argument list. If
	 * getUserId throws, insertLocalRoamMarkup is never reached, so no record is written without a
	 * user id. The Integer returned is whatever the facade returns.
	 */
	public Integer insertLocalRoamMarkup  (LocalRoamMarkupValue localRoamMarkup) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.insertLocalRoamMarkup(securityDelegate.getUserId(), localRoamMarkup);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Unlike insert, the update path can also raise the finder exception, so it is caught and
	 * wrapped as well. The user id is read before the facade call, as in insert.
	 */
	public void updateLocalRoamMarkup (LocalRoamMarkupValue localRoamMarkup) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.updateLocalRoamMarkup(securityDelegate.getUserId(), localRoamMarkup);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The facade is asked to flag the record for deletion rather than to remove it, and the
	 * current user id goes with the flag. The other delete methods follow the same rule.
	 */
	public void deleteLocalRoamMarkupByPrimaryKey (Integer localRoamMarkupCode)
	throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.flagLocalRoamMarkupForDeletion(securityDelegate.getUserId(), localRoamMarkupCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public LocalRoamMarkupValue selectLocalRoamMarkupByPrimaryKey (Integer localRoamMarkupCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectLocalRoamMarkupByPrimaryKey(localRoamMarkupCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The record id goes to the same primary-key lookup that selectLocalRoamMarkupByPrimaryKey
	 * uses. For the same Integer, both methods return the same value.
	 */
	public LocalRoamMarkupValue selectLocalRoamMarkupByRecordId (Integer localRoamMarkupRecordId)
	throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectLocalRoamMarkupByPrimaryKey(localRoamMarkupRecordId);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The arguments are passed unchanged in the order item code, SID code, state code. itemCode
	 * and stateCode are both String, so swapping them still compiles and would only show up as a
	 * wrong or failed lookup.
	 */
	public LocalRoamMarkupValue selectLocalRoamMarkupByItemCodeSIDAndStateCode (
			String itemCode, Integer localRoamSIDCode, String stateCode
	) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectLocalRoamMarkupByItemCodeSIDAndStateCode(itemCode, localRoamSIDCode, stateCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Only the remote and finder failures can arise from this list call, so only those two are
	 * caught.
	 */
	public List<LocalRoamMarkupValue> selectLocalRoamMarkups ( ) 
	throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectLocalRoamMarkups();
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The user id is read before the facade call. If reading it fails, no SID is inserted.
	 */
	public Integer insertLocalRoamSID (LocalRoamSIDValue localRoamSID) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.insertLocalRoamSID(securityDelegate.getUserId(), localRoamSID);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(SecurityDelegateException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public void updateLocalRoamSID (LocalRoamSIDValue localRoamSID) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.updateLocalRoamSID(securityDelegate.getUserId(), localRoamSID);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(SecurityDelegateException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The record is flagged for deletion together with the current user id, not removed outright.
	 * If the user id cannot be read, nothing is flagged.
	 */
	public void deleteLocalRoamSIDByPrimaryKey (Integer localRoamSIDCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.flagLocalRoamSIDForDeletion(securityDelegate.getUserId(), localRoamSIDCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(SecurityDelegateException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public LocalRoamSIDValue selectLocalRoamSIDByPrimaryKey (Integer localRoamSIDCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectLocalRoamSIDByPrimaryKey(localRoamSIDCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The record id is passed to the same primary-key lookup as selectLocalRoamSIDByPrimaryKey, so
	 * both return the same value for the same Integer.
	 */
	public LocalRoamSIDValue selectLocalRoamSIDByRecordId (Integer localRoamSIDRecordId) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectLocalRoamSIDByPrimaryKey(localRoamSIDRecordId);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The parameter name rocalRoamSIDCode is used as it stands. It is passed as the second key
	 * after the rate plan code, and one LocalRoamSIDValue comes back rather than a list.
	 */
	public LocalRoamSIDValue selectLocalRoamSIDByRatePlanCodeAndLocalRoamSIDCode (String ratePlanCode, Integer rocalRoamSIDCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectLocalRoamSIDByRatePlanCodeAndLocalRoamSIDCode(ratePlanCode, rocalRoamSIDCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The name is singular, but this returns the List from the facade's plural
	 * selectLocalRoamSIDsByRatePlanCode, not a single value.
	 */
	public List<LocalRoamSIDValue> selectLocalRoamSIDByRatePlanCode(String ratePlanCode)throws BillingAdministrationDelegateException{		
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectLocalRoamSIDsByRatePlanCode(ratePlanCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Only the remote and finder failures can arise from this list call, so only those two are
	 * caught.
	 */
	public List<LocalRoamSIDValue> selectLocalRoamSIDs () throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectLocalRoamSIDs();
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The user id is read before the facade call. If reading it fails, no manufacturer code is
	 * inserted.
	 */
	public Integer insertManufacturerCode (ManufacturerCodeValue manufacturerCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.insertManufacturerCode(securityDelegate.getUserId(), manufacturerCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}		
	}
	public void updateManufacturerCode (ManufacturerCodeValue manufacturerCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.updateManufacturerCode(securityDelegate.getUserId(), manufacturerCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);		
		}
	}
	/**
	 * The manufacturer code is flagged for deletion with the current user id rather than removed.
	 */
	public void deleteManufacturerCodeByPrimaryKey (Integer manufacturerCodeCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.flagManufacturerCodeForDeletion(securityDelegate.getUserId(), manufacturerCodeCode);			
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		} catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);		
		}
	}
	public ManufacturerCodeValue selectManufacturerCodeByPrimaryKey (Integer manufacturerCodeCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectManufacturerCodeByPrimaryKey(manufacturerCodeCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The record id goes to the primary-key lookup, which makes this method equivalent to
	 * selectManufacturerCodeByPrimaryKey.
	 */
	public ManufacturerCodeValue selectManufacturerCodeByRecordId (Integer manufacturerCodeRecordId) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectManufacturerCodeByPrimaryKey(manufacturerCodeRecordId);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Both keys are Integer, so a call with companyNumber and manufacturerCode swapped still
	 * compiles. Keep the order companyNumber first, manufacturerCode second, to match the facade
	 * call.
	 */
	public ManufacturerCodeValue selectManufacturerCodeByCompanyNumberAndManufacturerCode (Integer companyNumber, Integer manufacturerCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectManufacturerCodeByCompanyNumberAndManufacturerCode(companyNumber, manufacturerCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Only the remote and finder failures can arise from this list call, so only those two are
	 * caught.
	 */
	public List<ManufacturerCodeValue> selectManufacturerCodes () throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectManufacturerCodes();
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}	
	
	/**
	 * The user id is read before the facade call. If reading it fails, no market is inserted.
	 */
	public Integer insertMarket  (MarketValue market) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.insertMarket(securityDelegate.getUserId(), market);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public void updateMarket (MarketValue marketValue) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.updateMarket(securityDelegate.getUserId(), marketValue);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The market is flagged for deletion with the current user id rather than removed. This takes
	 * the Integer key, not the String market code.
	 */
	public void deleteMarketByPrimaryKey (Integer marketCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.flagMarketForDeletion(securityDelegate.getUserId(), marketCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public MarketValue selectMarketByPrimaryKey (Integer marketCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectMarketByPrimaryKey(marketCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The record id goes to the primary-key lookup, which makes this method equivalent to
	 * selectMarketByPrimaryKey.
	 */
	public MarketValue selectMarketByRecordId (Integer marketRecordId) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectMarketByPrimaryKey(marketRecordId);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * Here marketCode is a String and goes to its own facade lookup. The Integer marketCode taken
	 * by the primary-key methods is a different key, and the two are not interchangeable.
	 */
	public MarketValue selectMarketByMarketCode (String marketCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectMarketByMarketCode(marketCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * Only the remote and finder failures can arise from this list call, so only those two are
	 * caught.
	 */
	public List<MarketValue> selectMarkets() throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectMarkets();
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * The user id is read before the facade call. If reading it fails, no market user is inserted.
	 */
	public Integer insertMarketUser  (MarketUserValue marketUser) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.insertMarketUser(securityDelegate.getUserId(), marketUser);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public void updateMarketUser (MarketUserValue marketUserValue) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.updateMarketUser(securityDelegate.getUserId(), marketUserValue);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The market user is flagged for deletion with the current user id rather than removed.
	 */
	public void deleteMarketUserByPrimaryKey (Integer marketUserCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			facade.flagMarketUserForDeletion(securityDelegate.getUserId(), marketUserCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}catch (SecurityDelegateException e) {
			throw new BillingAdministrationDelegateException(e);
		}
	}
	public MarketUserValue selectMarketUserByPrimaryKey (Integer marketUserCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectMarketUserByPrimaryKey(marketUserCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}
	/**
	 * The record id goes to the primary-key lookup, which makes this method equivalent to
	 * selectMarketUserByPrimaryKey.
	 */
	public MarketUserValue selectMarketUserByRecordId (Integer marketUserRecordId) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectMarketUserByPrimaryKey(marketUserRecordId);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}

	/**
	 * This returns a List for a String market code, unlike the single-value lookups by Integer
	 * key.
	 */
	public List<MarketUserValue> selectMarketUserByMarketCode(String marketCode) throws BillingAdministrationDelegateException {
		try{
			BillingAdministrationFacade facade = getBillingAdministrationFacadeSession();
			return facade.selectMarketUserByMarketCode(marketCode);
		}catch(RemoteException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeException e){
			throw new BillingAdministrationDelegateException(e);
		}catch(BillingAdministrationFacadeFinderException e){
			throw new BillingAdministrationDelegateException(e);
		}
	}

}
