package com.valvirio.billingadmin.interfaces;

import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException;
import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException;
import com.valvirio.billingadmin.vo.PackageGroupValue;
import com.valvirio.billingadmin.vo.PackageHeaderValue;
import com.valvirio.billingadmin.vo.PlanGroupValue;
import com.valvirio.billingadmin.vo.PrePayControlValue;
import com.valvirio.billingadmin.vo.PrePayEmailValue;
import com.valvirio.billingadmin.vo.PrePayFunctionValue;
import com.valvirio.billingadmin.vo.PrePayGroupChargeValue;
import com.valvirio.billingadmin.vo.PrePayGroupPromoChargeValue;
import com.valvirio.billingadmin.vo.PrePayLineRangeValue;
import com.valvirio.billingadmin.vo.PrePayMessageValue;
import com.valvirio.billingadmin.vo.PrePayPriceValue;
import com.valvirio.billingadmin.vo.PrePayServingIPValue;
import com.valvirio.billingadmin.vo.PrePayValidRenewalPeriodValue;
import com.valvirio.billingadmin.vo.PromoCodeValue;
import com.valvirio.billingadmin.vo.ProvisionItemValue;
import com.valvirio.billingadmin.vo.ProvisioningTypeValue;
import com.valvirio.billingadmin.vo.RatePeriodsValue;
import com.valvirio.billingadmin.vo.RatePlanFeatureValue;
import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote interface for the billing administration facade.
 * It declares the remote operations for package, plan, pre-pay and provisioning records,
 * promo codes, rate periods and rate plan features: insert, update, delete, flag for
 * deletion and select calls.
 */
public interface BillingAdministrationFacade extends EJBObject {

    /**
     * Every method in this remote EJB interface must declare RemoteException. Arguments and
     * results are passed by value, so changes the bean makes to a passed object are not seen by
     * the caller. Each method here needs a matching method in the bean class, so any signature
     * change has to be made in both places. Calls that change data take userId first; lookups do
     * not.
     */
    public void deletePackageGroupByPrimaryKey( Integer userId, Integer packageGroupPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * This takes the same arguments and declares the same exceptions as
     * deletePackageGroupByPrimaryKey. Every record type in this interface has the same delete and
     * flag pair, and at this interface the two differ only by name.
     */
    public void flagPackageGroupForDeletion( Integer userId, Integer packageGroupPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public PackageGroupValue selectPackageGroupByPrimaryKey( Integer packageGroupPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * This returns a List, even though selectPackageHeaderByPackageId with the same packageId
     * returns a single value.
     */
    public  List selectPackageGroupByPackageId( String packageId )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * The select-all methods declare only the finder exception and RemoteException.
     * BillingAdministrationFacadeException is not in their throws clause, so callers need not
     * catch it. The List is raw: its element type is not declared here, so callers cast each
     * element.
     */
    public  List selectPackageGroups()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Insert methods declare no finder exception, unlike update, delete, flag and select. Because
     * arguments are copied, anything the bean sets on packageHeaderVO stays on the server. The
     * returned Integer is the only result the caller receives.
     */
    public Integer insertPackageHeader( Integer userId, PackageHeaderValue packageHeaderVO )
throws BillingAdministrationFacadeException, RemoteException ;
    public void updatePackageHeader( Integer userId, PackageHeaderValue packageHeaderVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void deletePackageHeaderByPrimaryKey( Integer userId, Integer packagePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void flagPackageHeaderForDeletion( Integer userId, Integer packagePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public PackageHeaderValue selectPackageHeaderByPrimaryKey( Integer packagePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * This returns one value, while selectPackageGroupByPackageId returns a List for a packageId.
     */
    public PackageHeaderValue selectPackageHeaderByPackageId( String packageId )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public  List selectPackageHeaders()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    public Integer insertPlanGroup( Integer userId, PlanGroupValue planGroupVO )
throws BillingAdministrationFacadeException, RemoteException ;
    public void updatePlanGroup( Integer userId, PlanGroupValue planGroupVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void deletePlanGroupByPrimaryKey( Integer userId, Integer planGroupPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void flagPlanGroupForDeletion( Integer userId, Integer planGroupPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public PlanGroupValue selectPlanGroupByPrimaryKey( Integer planGroupPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Both codes are needed for the lookup, and it yields a single value.
     */
    public PlanGroupValue selectPlanGroupByRatePlanCodeAndPlanGroupCode( String ratePlanCode, String planGroupCode )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public  List selectPlanGroups()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * The insert returns an Integer; the value object passed in is not updated on the caller's
     * side.
     */
    public Integer insertPrePayLineRange( Integer userId, PrePayLineRangeValue prePayLineRangeVO )
throws BillingAdministrationFacadeException, RemoteException ;
    public void updatePrePayLineRange( Integer userId, PrePayLineRangeValue prePayLineRangeVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void deletePrePayLineRangeByPrimaryKey( Integer userId, Integer prePayLineRangePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void flagPrePayLineRangeForDeletion( Integer userId, Integer prePayLineRangePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public PrePayLineRangeValue selectPrePayLineRangeByPrimaryKey( Integer prePayLineRangePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * This returns a single value for the four keys given. For a lookup by one line number,
     * selectPrePayLineRangeByAreaCodeExchangeLineInRange returns a List.
     */
    public PrePayLineRangeValue selectPrePayLineRangeByAreaCodeExchangeFromLineAndToLine( Integer areaCode, Integer exchange, Integer fromLine, Integer toLine )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public  List selectPrePayLineRanges()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * This is the only line range lookup that declares both facade exceptions, so callers must
     * handle BillingAdministrationFacadeException as well as the finder exception. It takes a
     * single line number and returns a List, while the from/to lookup above returns one value.
     */
    public  List selectPrePayLineRangeByAreaCodeExchangeLineInRange( Integer areaCode, Integer exchange, Integer line )
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, BillingAdministrationFacadeException, RemoteException ;
    public Integer insertPrePayControl( Integer userId, PrePayControlValue prePayControlVO )
throws BillingAdministrationFacadeException, RemoteException ;
    public void updatePrePayControl( Integer userId, PrePayControlValue prePayControlVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void deletePrePayControlByPrimaryKey( Integer userId, Integer prePayControlPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void flagPrePayControlForDeletion( Integer userId, Integer prePayControlPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public PrePayControlValue selectPrePayControlByPrimaryKey( Integer prePayControlPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public  List selectPrePayControls()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    public Integer insertPrePayEmail( Integer userId, PrePayEmailValue prePayEmailVO )
throws BillingAdministrationFacadeException, RemoteException ;
    public void updatePrePayEmail( Integer userId, PrePayEmailValue prePayEmailVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void deletePrePayEmailByPrimaryKey( Integer userId, Integer emailPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void flagPrePayEmailForDeletion( Integer userId, Integer emailPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public PrePayEmailValue selectPrePayEmailByPrimaryKey( Integer emailPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public  List selectPrePayEmails()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    public Integer insertPrePayFunction( Integer userId, PrePayFunctionValue prePayFunctionVO )
throws BillingAdministrationFacadeException, RemoteException ;
    public void updatePrePayFunction( Integer userId, PrePayFunctionValue prePayFunctionVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void deletePrePayFunctionByPrimaryKey( Integer userId, Integer functionPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void flagPrePayFunctionForDeletion( Integer userId, Integer functionPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public PrePayFunctionValue selectPrePayFunctionByPrimaryKey( Integer functionPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public  List selectPrePayFunctions()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * The name spells Prepay with a lower-case p, unlike the other methods. Remote calls bind by
     * exact method name, so clients must use this spelling. It declares no finder exception, only
     * BillingAdministrationFacadeException and RemoteException.
     */
    public  List selectPrepayFunctionTypes( Integer pInt )
throws BillingAdministrationFacadeException, RemoteException ;
    public Integer insertPrePayMessage( Integer userId, PrePayMessageValue prePayMessageVO )
throws BillingAdministrationFacadeException, RemoteException ;
    public void updatePrePayMessage( Integer userId, PrePayMessageValue prePayMessageVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void deletePrePayMessageByPrimaryKey( Integer userId, Integer messagePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void flagPrePayMessageForDeletion( Integer userId, Integer messagePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public PrePayMessageValue selectPrePayMessageByPrimaryKey( Integer messagePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public  List selectPrePayMessages()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Like the select-all methods, this declares only the finder exception and RemoteException,
     * and it returns a raw List.
     */
    public  List selectPrePayMessagesByFunctionAndSeq( String function, Integer seq )
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    public Integer insertPrePayServingIP( Integer userId, PrePayServingIPValue prePayServingIPVO )
throws BillingAdministrationFacadeException, RemoteException ;
    public void updatePrePayServingIP( Integer userId, PrePayServingIPValue prePayServingIPVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void deletePrePayServingIPByPrimaryKey( Integer userId, Integer servingIPPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void flagPrePayServingIPForDeletion( Integer userId, Integer servingIPPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public PrePayServingIPValue selectPrePayServingIPByPrimaryKey( Integer servingIPPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public  List selectPrePayServingIPs()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    public Integer insertPrePayGroupCharge( Integer userId, PrePayGroupChargeValue prePayGroupChargeVO )
throws BillingAdministrationFacadeException, RemoteException ;
    public void updatePrePayGroupCharge( Integer userId, PrePayGroupChargeValue prePayGroupChargeVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void deletePrePayGroupChargeByPrimaryKey( Integer userId, Integer chargePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void flagPrePayGroupChargeForDeletion( Integer userId, Integer chargePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public PrePayGroupChargeValue selectPrePayGroupChargeByPrimaryKey( Integer chargePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * This returns a single value. The promo charge lookup with the same three keys returns a
     * List.
     */
    public PrePayGroupChargeValue selectPrePayGroupChargeByCompanyNumberItemCodeAndPeriod( Integer companyNumber, String itemCode, Integer period )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Without a period this lookup returns a List, not a single value.
     */
    public  List selectPrePayGroupChargeByCompanyNumberAndItemCode( Integer companyNumber, String itemCode )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public  List selectPrePayGroupCharges()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    public Integer insertPrePayGroupPromoCharge( Integer userId, PrePayGroupPromoChargeValue prePayGroupPromoChargeVO )
throws BillingAdministrationFacadeException, RemoteException ;
    public void updatePrePayGroupPromoCharge( Integer userId, PrePayGroupPromoChargeValue prePayGroupPromoChargeVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void deletePrePayGroupPromoChargeByPrimaryKey( Integer userId, Integer promoChargePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void flagPrePayGroupPromoChargeForDeletion( Integer userId, Integer promoChargePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public PrePayGroupPromoChargeValue selectPrePayGroupPromoChargeByPrimaryKey( Integer promoChargePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * This takes the same three keys as selectPrePayGroupChargeByCompanyNumberItemCodeAndPeriod
     * but returns a List. Promo charge callers therefore iterate over the results instead of
     * expecting one value.
     */
    public  List selectPrePayGroupPromoChargesByCompanyNumberItemCodeAndPeriod( Integer companyNumber, String itemCode, Integer period )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Without a period this returns a List, as does the promo lookup that does take a period.
     */
    public  List selectPrePayGroupPromoChargeByCompanyNumberAndItemCode( Integer companyNumber, String itemCode )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public  List selectPrePayGroupPromoCharges()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    public Integer insertPrePayPrice( Integer userId, PrePayPriceValue prePayPriceVO )
throws BillingAdministrationFacadeException, RemoteException ;
    public void updatePrePayPrice( Integer userId, PrePayPriceValue prePayPriceVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void deletePrePayPriceByPrimaryKey( Integer userId, Integer prepayPricePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void flagPrePayPriceForDeletion( Integer userId, Integer prepayPricePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public PrePayPriceValue selectPrePayPriceByPrimaryKey( Integer prepayPricePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * This returns a single value for company number, item code and renewal period together.
     */
    public PrePayPriceValue selectPrePayPriceByCompanyNumberItemCodeAndRenewalPeriod( Integer companyNumber, String itemCode, Integer renewalPeriod )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public  List selectPrePayPrices()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    public Integer insertPrePayValidRenewalPeriod( Integer userId, PrePayValidRenewalPeriodValue prePayValidRenewalPeriodVO )
throws BillingAdministrationFacadeException, RemoteException ;
    public void updatePrePayValidRenewalPeriod( Integer userId, PrePayValidRenewalPeriodValue prePayValidRenewalPeriodVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void deletePrePayValidRenewalPeriodByPrimaryKey( Integer userId, Integer validRenewalPeriodPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void flagPrePayValidRenewalPeriodForDeletion( Integer userId, Integer validRenewalPeriodPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public PrePayValidRenewalPeriodValue selectPrePayValidRenewalPeriodByPrimaryKey( Integer validRenewalPeriodPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * The lookup is by numberOfDays alone and yields a single value.
     */
    public PrePayValidRenewalPeriodValue selectPrePayValidRenewalPeriodByNumberOfDays( Integer numberOfDays )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public  List selectPrePayValidRenewalPeriods()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    public Integer insertProvisioningType( Integer userId, ProvisioningTypeValue provisioningTypeVO )
throws BillingAdministrationFacadeException, RemoteException ;
    public void updateProvisioningType( Integer userId, ProvisioningTypeValue provisioningTypeVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void deleteProvisioningTypeByPrimaryKey( Integer userId, Integer provisioningTypePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void flagProvisioningTypeForDeletion( Integer userId, Integer provisioningTypePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public ProvisioningTypeValue selectProvisioningTypeByPrimaryKey( Integer provisioningTypePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * The lookup is by provisioningTypeCode and yields a single value.
     */
    public ProvisioningTypeValue selectProvisioningTypeByProvisioningTypeCode( String provisioningTypeCode )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public  List selectProvisioningTypes()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    public Integer insertProvisionItem( Integer userId, ProvisionItemValue provisionItemVO )
throws BillingAdministrationFacadeException, RemoteException ;
    public void updateProvisionItem( Integer userId, ProvisionItemValue provisionItemVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void deleteProvisionItemByPrimaryKey( Integer userId, Integer provisionItemPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void flagProvisionItemForDeletion( Integer userId, Integer provisionItemPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public ProvisionItemValue selectProvisionItemByPrimaryKey( Integer provisionItemPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * This is one of two single-value lookups for provision items. This one keys on item code and
     * sub category, and the next keys on equipment key and item code.
     */
    public ProvisionItemValue selectProvisionItemByItemCodeAndSubCategory( String itemCode, String subCategory )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public ProvisionItemValue selectProvisionItemByEquipmentKeyAndItemCode( String equipmentKey, String itemCode )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public  List selectProvisionItems()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    public Integer insertPromoCode( Integer userId, PromoCodeValue promoCodeVO )
throws BillingAdministrationFacadeException, RemoteException ;
    public void updatePromoCode( Integer userId, PromoCodeValue promoCodeVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void deletePromoCodeByPrimaryKey( Integer userId, Integer promoCodePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void flagPromoCodeForDeletion( Integer userId, Integer promoCodePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public PromoCodeValue selectPromoCodeByPrimaryKey( Integer promoCodePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public  List selectPromoCodes()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    public Integer insertRatePeriods( Integer userId, RatePeriodsValue ratePeriodsVO )
throws BillingAdministrationFacadeException, RemoteException ;
    public void updateRatePeriods( Integer userId, RatePeriodsValue ratePeriodsVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void deleteRatePeriodsByPrimaryKey( Integer userId, Integer ratePeriodsPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void flagRatePeriodsForDeletion( Integer userId, Integer ratePeriodsPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public RatePeriodsValue selectRatePeriodsByPrimaryKey( Integer ratePeriodsPK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    /**
     * Unlike most code lookups, selecting by item code returns a List of rate periods.
     */
    public  List selectRatePeriodsByItemCode( String itemCode )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public  List selectRatePeriods()
throws BillingAdministrationFacadeFinderException, BillingAdministrationFacadeFinderException, RemoteException ;
    public Integer insertRatePlanFeature( Integer userId, RatePlanFeatureValue ratePlanFeatureVO )
throws BillingAdministrationFacadeException, RemoteException ;
    public void updateRatePlanFeature( Integer userId, RatePlanFeatureValue ratePlanFeatureVO )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void deleteRatePlanFeatureByPrimaryKey( Integer userId, Integer ratePlanFeaturePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public void flagRatePlanFeatureForDeletion( Integer userId, Integer ratePlanFeaturePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
    public RatePlanFeatureValue selectRatePlanFeatureByPrimaryKey( Integer ratePlanFeaturePK )
throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, RemoteException ;
}
