package com.valvirio.billing.util;
import com.valvirio.billing.data.DependantRatePlanFeature;
import com.valvirio.billing.data.ExpandedHomeByState;
import com.valvirio.billing.data.ExpandedHomeSID;
import com.valvirio.billing.data.ExpandedHomeSIDByCellSite;
import com.valvirio.billing.data.FeatureDependantMaster;
import com.valvirio.billing.data.FeatureMaster;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.LocalRoamMarkup;
import com.valvirio.billing.data.Market;
import com.valvirio.billing.data.MarketLineRange;
import com.valvirio.billing.data.RatePlanFeature;
import com.valvirio.billing.data.RoamingPartner;
import com.valvirio.billing.data.RoamingPartnerGSMLineRange;
import com.valvirio.billing.data.RoamingPartnerLineRange;
import com.valvirio.billing.data.RoamingPartnerRates;
import com.valvirio.billing.data.RoamingPartnerTollFree;
import com.valvirio.billing.data.UnassignedIMSI;
import com.valvirio.billing.data.UnassignedIP;
import com.valvirio.billing.data.UnassignedMDN;
import com.valvirio.billing.data.UnassignedMIN;
import com.valvirio.billingadmin.vo.DependantRatePlanFeatureValue;
import com.valvirio.billingadmin.vo.ItemValue;
import com.valvirio.billingadmin.vo.LocalRoamByStateValue;
import com.valvirio.billingadmin.vo.LocalRoamMarkupValue;
import com.valvirio.billingadmin.vo.MarketLineRangeValue;
import com.valvirio.billingadmin.vo.RatePlanFeatureValue;
import com.valvirio.billingadmin.vo.RoamingPartnerGSMLineRangeValue;
import com.valvirio.billingadmin.vo.RoamingPartnerLineRangeValue;
import com.valvirio.billingadmin.vo.RoamingPartnerRatesValue;
import com.valvirio.billingadmin.vo.RoamingPartnerTollFreeValue;
import com.valvirio.billingadmin.vo.RoamingPartnerValue;
import com.valvirio.billingadmin.vo.UnassignedIMSIValue;
import com.valvirio.billingadmin.vo.UnassignedIPValue;
import com.valvirio.billingadmin.vo.UnassignedMDNValue;
import com.valvirio.billingadmin.vo.UnassignedMINValue;
import com.valvirio.swing.G;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

public class BillingUtilities {

    /**
     * Retrieve Expanded Home By State data.  Results are sorted.
     * @param itemData Plan being modified.
     * @return List of Expanded Home By State data.
     */
    public static List<ExpandedHomeByState> getExpandedHomeByState(Item itemData){
        String code = (String)itemData.getV("plan_code");
        List<ExpandedHomeByState> expHome = null;
        if (code != null) {
            // The delegate result is used directly, so it must be non-null whenever plan_code is
            // set.
            List<LocalRoamByStateValue> values = (List<LocalRoamByStateValue>)BillingDelegates.get(33, code);
            expHome = new ArrayList<ExpandedHomeByState>(values.size());
            for (LocalRoamByStateValue val : values) {
                ExpandedHomeByState data = new ExpandedHomeByState(val);
                expHome.add(data);
            }
            // The objects are sorted in their natural order, so the list order follows the
            // compareTo of the data class, not the order the delegate returned.
            Collections.sort(expHome);
        } else {
            // This is the immutable empty list, unlike the roaming partner methods. A caller that
            // adds to the result when plan_code is null gets UnsupportedOperationException.
            expHome = Collections.emptyList();
        }
        return expHome;
    }

    /**
     * Retrieve a Local Roam Markup object based on the passed in data.
     * @param data ExpandedHomeByState, ExpandedHomeSID or ExpandedHomeSIDByCellSite
     *   expanded home data object.
     * @return Stored Local Roam Markup object or a new one if none can be found.
     */
    public static LocalRoamMarkup getLocalRoamMarkup(Object data){
        LocalRoamMarkup markup = null;
        // A stored markup for this expanded home object is used when one exists.
        LocalRoamMarkupValue value = (LocalRoamMarkupValue)BillingDelegates.get(61, data);
        if (value != null) {
            markup = new LocalRoamMarkup(value);
        }

        // With nothing stored, a new markup is built from whichever of the three expanded home
        // types was passed. Any other type returns null.
        if (markup == null) {
            if (data instanceof ExpandedHomeByState) {
                markup = new LocalRoamMarkup((ExpandedHomeByState)data);
            } else if (data instanceof ExpandedHomeSID) {
                markup = new LocalRoamMarkup((ExpandedHomeSID)data);
            } else if (data instanceof ExpandedHomeSIDByCellSite) {
                markup = new LocalRoamMarkup((ExpandedHomeSIDByCellSite)data);
            }
        }
        return markup;
    }

    /**
     * Retrieve a markets line ranges.
     * @param market that data should belong to.
     * @return Market Line Ranges for a market.  Sorted when returned.
     */
    public static List<MarketLineRange> getMarketLineRange(Market market){
        String code = (String)market.getV("market_code");
        List<MarketLineRange> lines = null;
        if (code != null) {
            // The delegate result is used directly, so it must be non-null whenever market_code is
            // set.
            List<MarketLineRangeValue> values = (List<MarketLineRangeValue>)BillingDelegates.get(44, code);
            lines = new ArrayList<MarketLineRange>(values.size());
            for (MarketLineRangeValue val : values) {
                MarketLineRange data = new MarketLineRange(val);
                lines.add(data);
            }
            Collections.sort(lines);
        } else {
            // This empty list is immutable, so adding to it when market_code is null throws
            // UnsupportedOperationException.
            lines = Collections.emptyList();
        }
        return lines;
    }

    /**
     * Retrieve Roaming Partner rates for the passed in roaming partner.
     * @param partner that is being read for.
     * @return rates for a particular partner
     */
    public static List<RoamingPartnerRates> getRoamingPartnerRates(RoamingPartner partner) {
        List<RoamingPartnerRates> lines = null;
        Integer homeSid = (Integer)partner.getVObject("roam_sid");
        Integer servSid = (Integer)partner.getVObject("serving_sid");
        // Both SIDs must be present and non-zero before the partner is read. Otherwise the result
        // is a new empty ArrayList, which callers may add to.
        if (homeSid != null && servSid != null && homeSid.intValue() != 0 && servSid.intValue() != 0) {
            List<RoamingPartnerRatesValue> values = (List<RoamingPartnerRatesValue>)BillingDelegates.get(54, partner);
            lines = new ArrayList<RoamingPartnerRates>(values.size());
            for (RoamingPartnerRatesValue val : values) {
                RoamingPartnerRates data = new RoamingPartnerRates(val);
                lines.add(data);
            }
            Collections.sort(lines);
        }
        else {
            lines = new ArrayList<RoamingPartnerRates>();
        }
        return lines;
    }

    /**
     * Retrieve Roaming Partner Toll Free services for the passed in roaming partner.
     * @param partner that is being read for.
     * @return Toll Free data for a particular partner
     */
    public static List<RoamingPartnerTollFree> getRoamingPartnerTollFree(RoamingPartner partner) {
        List<RoamingPartnerTollFree> lines = null;
        Integer homeSid = (Integer)partner.getVObject("roam_sid");
        Integer servSid = (Integer)partner.getVObject("serving_sid");
        if (homeSid != null && servSid != null && homeSid.intValue() != 0 && servSid.intValue() != 0) {
            List<RoamingPartnerTollFreeValue> values = (List<RoamingPartnerTollFreeValue>)BillingDelegates.get(55, partner);
            lines = new ArrayList<RoamingPartnerTollFree>(values.size());
            DebugUtilities.debugln(" rp toll free = " + values.size());
            for (RoamingPartnerTollFreeValue val : values) {
                RoamingPartnerTollFree data = new RoamingPartnerTollFree(val);
                DebugUtilities.debugln(" rp toll free = " + data.toString());
                lines.add(data);
            }
            Collections.sort(lines);
        }
        else {
            lines = new ArrayList<RoamingPartnerTollFree>();
        }
        return lines;
    }

    /**
     * Retrieve Roaming Partner line ranges for the passed in roaming partner.
     * @param partner that is being read for.
     * @return sorted line ranges, empty when either SID is missing
     */
    public static List<RoamingPartnerLineRange> getRoamingPartnerLineRanges(RoamingPartner partner){
        List<RoamingPartnerLineRange> lines = null;
        Integer homeSid = (Integer)partner.getVObject("roam_sid");
        Integer servSid = (Integer)partner.getVObject("serving_sid");
        DebugUtilities.debugln("   reading ranges for " + homeSid + " and " + servSid);
        if (homeSid != null && servSid != null && homeSid.intValue() != 0 && servSid.intValue() != 0) {
            List<RoamingPartnerLineRangeValue> values = (List<RoamingPartnerLineRangeValue>)BillingDelegates.get(59, partner);
            DebugUtilities.debugln("   reading ranges for after " + values.size());
            lines = new ArrayList<RoamingPartnerLineRange>(values.size());
            for (RoamingPartnerLineRangeValue val : values) {
                RoamingPartnerLineRange data = new RoamingPartnerLineRange(val);
                lines.add(data);
            }
            Collections.sort(lines);
        }
        else {
            lines = new ArrayList<RoamingPartnerLineRange>();
        }
        return lines;
    }

    /**
     * Retrieve Roaming Partner GSM line ranges for the passed in roaming partner.
     * @param partner that is being read for.
     * @return sorted GSM line ranges, empty when either SID is missing
     */
    public static List<RoamingPartnerGSMLineRange> getRoamingPartnerGSMLineRanges(RoamingPartner partner){
        List<RoamingPartnerGSMLineRange> lines = null;
        Integer homeSid = (Integer)partner.getVObject("roam_sid");
        Integer servSid = (Integer)partner.getVObject("serving_sid");
        DebugUtilities.debugln("   reading gsm ranges for " + homeSid + " and " + servSid);
        if (homeSid != null && servSid != null && homeSid.intValue() != 0 && servSid.intValue() != 0) {
            List<RoamingPartnerGSMLineRangeValue> values = (List<RoamingPartnerGSMLineRangeValue>)BillingDelegates.get(58, partner);
            DebugUtilities.debugln("   reading gsm ranges for after " + values.size());
            lines = new ArrayList<RoamingPartnerGSMLineRange>(values.size());
            for (RoamingPartnerGSMLineRangeValue val : values) {
                RoamingPartnerGSMLineRange data = new RoamingPartnerGSMLineRange(val);
                lines.add(data);
            }
            Collections.sort(lines);
        }
        else {
            lines = new ArrayList<RoamingPartnerGSMLineRange>();
        }
        return lines;
    }

    /**
     * This method builds a list of features for a given item_code.  It will pair the master_feature list
     * with the stored rate plan feature data and make sure that all the master features are represented,
     * adding new features for master features that are not stored yet.
     *
     * @param itemData item whose features are read
     * @return features keyed by rate plan feature id
     */
    public static Map<String, RatePlanFeature> getRatePlanMasters(Item itemData) {
        String code = (String)itemData.getV("item_code");
        // Which master features are required depends on whether the item is a rate plan.
        List<FeatureMaster> masterFeatures = (List<FeatureMaster>)FeatureUtilities.getRequiredFeatures(itemData.isRatePlan());
        List<RatePlanFeatureValue> values = null;
        Map<String, RatePlanFeature> tempFeatures = new HashMap<String, RatePlanFeature>();

        if (code != null) {
            values = (List<RatePlanFeatureValue>)BillingDelegates.get(65, code);
        }

        // A null item_code or a null delegate result both become an empty stored set. Every master
        // feature is then created as new, with a null code when item_code was missing.
        if (values == null) {
            values = Collections.emptyList();
        }

        for (RatePlanFeatureValue val : values) {
            RatePlanFeature data = new RatePlanFeature(val);
            // Stored features are keyed by rate_plan_feature_id, the same key the master pass
            // below looks up and inserts under.
            tempFeatures.put(data.getV("rate_plan_feature_id"), data);
        }

        // now process for any master features
        for (FeatureMaster mast : masterFeatures) {
            // A stored feature is only matched when its rate_plan_feature_id equals the master's
            // feature id. A stored row under any other id stays in the map without master data.
            RatePlanFeature feature = (RatePlanFeature)tempFeatures.get(mast.getFeatureId());
            if (feature == null) {
                // feature does not exist in database
                // create one and ensure that the rate plan code is set
                feature = new RatePlanFeature(code, mast);
                tempFeatures.put(feature.getV("rate_plan_feature_id"), feature);
            } else {
                // The stored row keeps its saved values and only gains the master definition.
                // Stored values are never overwritten here.
                feature.setMasterData(mast);
            }
        }

        return tempFeatures;
    }

    /**
     * This method builds a list of dependant features for a given item_code.  It will pair the dependant
     * features of the master_feature list with the stored dependant rate plan feature data and make sure
     * that all of them are represented, adding new ones that are not stored yet.
     *
     * @param itemData item whose dependant features are read
     * @return dependant features keyed by feature id followed by dependant feature id
     */
    public static Map<String, DependantRatePlanFeature> getDependantRatePlanMasters(Item itemData) {
        String code = (String)itemData.getV("item_code");
        // Which master features are required depends on whether the item is a rate plan. Their
        // dependants drive the pairs added below.
        List<FeatureMaster> masterFeatures = (List<FeatureMaster>)FeatureUtilities.getRequiredFeatures(itemData.isRatePlan());
        List<DependantRatePlanFeatureValue> values = null;
        Map<String, DependantRatePlanFeature> tempFeatures = new HashMap<String, DependantRatePlanFeature>();

        if (code != null) {
            values = (List<DependantRatePlanFeatureValue>)BillingDelegates.get(66, code);
        }

        if (values == null) {
            values = Collections.emptyList();
        }

        // Create the stored dependant feature/rate plans
        for (DependantRatePlanFeatureValue val : values) {
            DependantRatePlanFeature data = new DependantRatePlanFeature(val);
            // The key is the two ids joined with no separator, so the master pass must build its
            // key the same way for a stored row to be found. For example, feature "A1" with
            // dependant "B2" gives "A1B2" on both sides.
            tempFeatures.put(data.getV("dependant_rate_plan_feature_id") + data.getV("dependant_feature_id"), data);
        }

        // now process for any master features
        for (FeatureMaster mast : masterFeatures) {
            for (FeatureDependantMaster dep : mast.getDependantFeatures()){
                // The lookup pairs each master feature with each of its dependants using the same
                // joined key as the stored rows. A pair with no stored row is added as new, so the
                // map holds every master/dependant pair plus any stored pair no master lists.
                DependantRatePlanFeature feature = (DependantRatePlanFeature)tempFeatures.get(mast.getFeatureId() + dep.getDepFeatureId());
                if (feature == null) {
                    // feature does not exist in database
                    // create one and ensure that the rate plan code is set
                    feature = new DependantRatePlanFeature(dep, code, mast);
                    tempFeatures.put(mast.getFeatureId() + dep.getDepFeatureId(), feature);
                } else {
                    // The stored pair keeps its saved values and only gains the dependant master
                    // definition.
                    feature.setDependantMasterData(dep);
                }
            }
        }
        return tempFeatures;
    }

    public static Item copyRatePlan(Item oldPlan) {
        int result = JOptionPane.OK_OPTION;
        PTextField textFld = new PTextField();
        textFld.setMaxLength(2);
        textFld.setColumns(2);
        textFld.setUpperCaseOnly(true);
        // Only a CANCEL_OPTION result ends the loop without copying. An input error or any other
        // dialog result shows the dialog again. The same field is reused, so the typed code is
        // kept between retries.
        while (result != JOptionPane.CANCEL_OPTION) {
            result = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), textFld, PTranslationState.translateText("copy_rate_plan"), JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (result == JOptionPane.OK_OPTION) {
                String newCode = textFld.getText();
                // The limit is checked on trimmed text, so padding spaces do not count toward the
                // two characters.
                if (newCode.trim().length() > 2) {
                    POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("rate_plan_can_only_be_two_long"), PTranslationState.translateText("input_error"), JOptionPane.ERROR_MESSAGE);
                } else if (getItemsPlans(newCode) != null) {
                    POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("errors.unique.plan_code"), PTranslationState.translateText("input_error"), JOptionPane.ERROR_MESSAGE);
                } else {
                    String oldCode = oldPlan.getV("plan_code");
                    // Only one copy is tried once the code is accepted. A null result returns null
                    // rather than showing the dialog again.
                    ItemValue newItem = BillingDelegates.copyRatePlan(oldCode, newCode);
                    if (newItem != null) {
                        return new Item(newItem);
                    }
                    return null;
                }
            }
        }
        return null;
    }

    public static Item copyItem(Item oldItem) {
        int result = JOptionPane.OK_OPTION;
        PTextField textFld = new PTextField();
        textFld.setMaxLength(5);
        textFld.setColumns(5);
        textFld.setUpperCaseOnly(true);
        while (result != JOptionPane.CANCEL_OPTION) {
            result = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), textFld, PTranslationState.translateText("copy_item"), JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (result == JOptionPane.OK_OPTION) {
                String newCode = textFld.getText();
                // The limit is checked on trimmed text, so padding spaces do not count toward the
                // five characters.
                if (newCode.trim().length() > 5) {
                    POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("item_code_can_only_be_five_long"), PTranslationState.translateText("input_error"), JOptionPane.ERROR_MESSAGE);
                } else if (getItemsNonPlans(newCode) != null) {
                    POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("errors.unique.item_code"), PTranslationState.translateText("input_error"), JOptionPane.ERROR_MESSAGE);
                } else {
                    String oldCode = oldItem.getV("item_code");
                    // Only one copy is tried once the code is accepted. A null result returns null
                    // rather than showing the dialog again.
                    ItemValue newItem = BillingDelegates.copyItem(oldCode, newCode);
                    if (newItem != null) {
                        return new Item(newItem);
                    }
                    return null;
                }
            }
        }
        return null;
    }

    public static RoamingPartner copyRoamingPartner(RoamingPartner oldRomPar){
        int result = JOptionPane.OK_OPTION;
        PPanel keyInfoPanel = new PPanel();
        keyInfoPanel.setLayout(new GridBagLayout());

        PLabel homeSidLbl = new PLabel();
        homeSidLbl.setText("New Home SID", false);
        PLabel servSidLbl = new PLabel();
        servSidLbl.setText("New Serving SID", false);
        PLabel plmnLbl = new PLabel();
        plmnLbl.setText("New PLMN", false);

        PNumericTextField homeSid = new PNumericTextField();
        homeSid.setFormat(TextUtilities.getIntFormat());
        homeSid.setColumns(8);

        PNumericTextField servSid = new PNumericTextField();
        servSid.setFormat(TextUtilities.getIntFormat());
        servSid.setColumns(8);

        PTextField plmn = new PTextField();
        plmn.setColumns(8);

        G.makeComponent(keyInfoPanel, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, homeSidLbl, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, homeSid, 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, G.vert(11), 0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, servSidLbl, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, servSid, 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, G.vert(11), 0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, plmnLbl, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, plmn, 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, G.vert(11), 0, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, G.vert(11), 0, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(keyInfoPanel, G.horz(11), 0, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        DebugUtilities.debugln("   copy rom par start loop " + result);
        // The panel and its fields are built once, so entered values survive each retry. Only
        // CANCEL_OPTION or a copy attempt leaves the loop.
        while (result != JOptionPane.CANCEL_OPTION){
            result = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), keyInfoPanel, "Copy Roaming Partner", JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (result == JOptionPane.OK_OPTION) {
                Integer homeSidInt = (Integer)homeSid.getIntegerValue();
                Integer servSidInt = (Integer)servSid.getIntegerValue();
                String plmnStr = plmn.getText();

                // Both SIDs must be whole numbers from 1 to 99999 inclusive, so 0, an empty field
                // or 100000 is rejected. The PLMN is only checked as part of the three-way
                // combination below.
                if (homeSidInt == null || homeSidInt.intValue() < 1 || homeSidInt.intValue() > 99999) {
                    POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), "Home SID is Required (Between 1 and 99999)", PTranslationState.translateText("input_error"), JOptionPane.ERROR_MESSAGE);
                } else if (servSidInt == null || servSidInt.intValue() < 1 || servSidInt.intValue() > 99999) {
                    POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), "Serving SID is Required (Between 1 and 99999)", PTranslationState.translateText("input_error"), JOptionPane.ERROR_MESSAGE);
                } else if (!isRoamingPartnerValid(homeSidInt, servSidInt, plmnStr)) {
                    POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), "Home SID/Serving SID/PLMN combination already exists.", PTranslationState.translateText("input_error"), JOptionPane.ERROR_MESSAGE);
                } else {
                    // The source partner is identified by its roam_sid, serving_sid and gsm_plan
                    // values. These are passed with the new triple so the delegate can copy it.
                    Integer oldHomeSid = (Integer)oldRomPar.getVObject("roam_sid");
                    Integer oldServSid = (Integer)oldRomPar.getVObject("serving_sid");
                    String oldPlmn = (String)oldRomPar.getV("gsm_plan");
                    RoamingPartnerValue newRoamPar = BillingDelegates.copyRoamingPartnerValue(oldHomeSid, oldServSid, oldPlmn, homeSidInt, servSidInt, plmnStr);
                    if (newRoamPar != null) {
                        return new RoamingPartner(newRoamPar);
                    }
                    return null;
                }
            }
        }
        return null;
    }

    public static UnassignedMDN validateUnassignedMDNUnique(UnassignedMDN mdn) {
        // A null record has nothing to clash with, so it is reported as unique.
        if (mdn == null) {
            return null;
        }
        UnassignedMDN val = BillingUtilities.getUnassignedMDN((Integer)mdn.getVObject("area_code"), (Integer)mdn.getVObject("exchange"), (Integer)mdn.getVObject("line"));
        // No match, or a match with the same key (the record being edited finding itself), counts
        // as unique and returns null. Any other match is returned as the conflicting record.
        if (val == null || val.getKey().equals(mdn.getKey())) {
            return null;
        }
        return val;
    }

    public static UnassignedMDN getUnassignedMDN(Integer areaCode, Integer exchange, Integer line) {
        // The stored value is wrapped when found. Null means no MDN with this area code, exchange
        // and line.
        UnassignedMDNValue val = BillingDelegates.getUnassignedMDN(areaCode, exchange, line);
        if (val != null) {
            return new UnassignedMDN(val);
        }
        return null;
    }

    public static UnassignedMIN validateUnassignedMINUnique(UnassignedMIN min) {
        if (min == null) {
            return null;
        }
        UnassignedMIN val = BillingUtilities.getUnassignedMIN((Integer)min.getVObject("area_code"), (Integer)min.getVObject("exchange"), (Integer)min.getVObject("line"));
        // No match, or a match with the same key, counts as unique and returns null. Otherwise the
        // clashing MIN record is returned.
        if (val == null || val.getKey().equals(min.getKey())) {
            return null;
        }
        return val;
    }

    public static UnassignedMIN getUnassignedMIN(Integer areaCode, Integer exchange, Integer line) {
        // The stored value is wrapped when found. Null means no MIN with this area code, exchange
        // and line.
        UnassignedMINValue val = BillingDelegates.getUnassignedMIN(areaCode, exchange, line);
        if (val != null) {
            return new UnassignedMIN(val);
        }
        return null;
    }

    public static UnassignedIMSI validateUnassignedIMSIUnique(UnassignedIMSI imsi) {
        if (imsi == null) {
            return null;
        }
        UnassignedIMSI val = BillingUtilities.getUnassignedIMSI((Integer)imsi.getVObject("mobile_country_code"), (Integer)imsi.getVObject("mobile_network_code"), (BigInteger)imsi.getVObject("mobile_subscriber_identity"));
        // The subscriber identity is a BigInteger, and the IMSI is matched on country, network and
        // identity together. A match with the same key is the record itself.
        if (val == null || val.getKey().equals(imsi.getKey())) {
            return null;
        }
        return val;
    }

    public static UnassignedIMSI getUnassignedIMSI(Integer country, Integer network, BigInteger id) {
        // The stored value is wrapped when found. Null means no IMSI with this country, network
        // and identity.
        UnassignedIMSIValue val = BillingDelegates.getUnassignedIMSI(country, network, id);
        if (val != null) {
            return new UnassignedIMSI(val);
        }
        return null;
    }

    public static UnassignedIP validateUnassignedIPUnique(UnassignedIP ip) {
        if (ip == null) {
            return null;
        }
        UnassignedIP val = BillingUtilities.getUnassignedIP(ip.getIP());
        // The lookup is by the IP text alone. A match with the same key is the record itself and
        // is not a conflict.
        if (val == null || val.getKey().equals(ip.getKey())) {
            return null;
        }
        return val;
    }

    public static UnassignedIP getUnassignedIP(String ip) {
        // The stored value is wrapped when found. Null means no record holds this IP.
        UnassignedIPValue val = BillingDelegates.getUnassignedIP(ip);
        if (val != null) {
            return new UnassignedIP(val);
        }
        return null;
    }

}
