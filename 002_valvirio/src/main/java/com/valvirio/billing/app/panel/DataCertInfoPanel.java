/*
 * Builds a Swing form for viewing and editing the data certificate that BillingUtilities derives
 * from an Item. Each input is created with dataCertData and a key string, and built lazily by its
 * getter; init reaches every getter once through getScrollPane and getDetailPanel. Checkboxes and
 * combo boxes are collected in two lists so that setEnabled, storeState and restoreState can
 * handle them in loops. edit and cancel switch editing on and off through setEnabled, while save
 * persists through BillingDelegates only when the record is new or changed. The carry-over flag
 * keeps the regenerate option switched off whenever the panel is enabled.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.DataCertificate;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CIBERUtilities;
import com.valvirio.billing.util.CodesUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ValidationUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;

public class DataCertInfoPanel extends PPanel
{
    /**
     * The record that every field, checkbox and combo box is constructed with. It is also the
     * object that save, delete, validateCurrentData and needsSave act on.
     */
    protected DataCertificate dataCertData;
    /**
     * Set once by the constructor. When true, setEnabled keeps regenerateCheck disabled and clears
     * it each time the panel is enabled.
     */
    protected boolean carryOverPlan = false;

    private PTextField certDesc;
    private PTextField apnniField;
    private PTextField apnoiField;

    private PScrollPane scrollPane;
    private PPanel detailPanel;
    private PNumericTextField daysActiveField;
    private PCheckBox regenerateCheck;

    private PCheckBox homeCheck;
    private PCheckBox expandedHomeCheck;
    private PCheckBox roamerCheck;
    private PCheckBox incomingCheck;
    private PCheckBox outgoingCheck;

    private PCheckBox shareDataCheck;

    private PComboBox rateStepCombo;
    private PComboBox chargeIndCombo;
    private PComboBox unitTypeCombo;
    private PNumericTextField noUnitsField;

    private PPanel ratePeriodPanel;

    /**
     * Holds every checkbox that setEnabled, storeState and restoreState handle in a loop: the six
     * usage and share checkboxes plus one per rate period. regenerateCheck is deliberately not in
     * this list; see setEnabled.
     */
    private List<PCheckBox> checkboxes;
    /**
     * Holds the charge indicator, unit type and rate step combo boxes, in the order getDetailPanel
     * first requests them.
     */
    private List<PComboBox> comboBoxes;

    /**
     * One shared Insets instance, passed as the margin of every rate period checkbox.
     */
    private static Insets insets7 = new Insets(7,7,7,7);


    public DataCertInfoPanel(Item itemData, boolean carryOver)
    {
        carryOverPlan = carryOver;
        DebugUtilities.debugln(" ------------ data carry over starts " + carryOverPlan);
        // The flag is assigned before init runs, and the certificate is fetched before it, because
        // each getter called during init passes dataCertData to its component's constructor.
        dataCertData = BillingUtilities.getDataCertificate(itemData);
        this.setLayout(new GridBagLayout());
        this.init();
    }

    /**********************************************************
     * initialize UI components
     **********************************************************
     */

    private void init()
    {
        // Both lists must exist before any getter runs, because the checkbox and combo getters add
        // their new component to them on first creation.
        checkboxes = new ArrayList<PCheckBox>();
        comboBoxes = new ArrayList<PComboBox>();
        PLabel certDescLabel = new PLabel();
        certDescLabel.setText("certificate_desc");

        G.makeComponent(this,G.vert(11),0,0,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
        G.makeComponent(this,G.horz(11),0,0,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
        G.makeComponent(this,certDescLabel,1,5,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
        G.makeComponent(this,G.horz(11),2,5,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
        G.makeComponent(this,getCertDescField(),3,5,1,1,0.1,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
        G.makeComponent(this,G.vert(11),1,6,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
        // Calling getScrollPane creates detailPanel, and through it every other input field. After
        // the constructor returns, all component fields are therefore non-null, which setEnabled,
        // storeState and restoreState rely on.
        G.makeComponent(this,getScrollPane(),1,7,3,1,0.5,0.5,GridBagConstraints.WEST,GridBagConstraints.BOTH);
        G.makeComponent(this,G.vert(11),4,8,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
        G.makeComponent(this,G.horz(11),4,8,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
    }
    /**
     * This lazy getter and the ones below create their component on the first call only. Later
     * calls return the same instance, so no component is built twice or added to a list twice.
     */
    private PTextField getCertDescField()
    {
        if (certDesc == null)
        {
            certDesc = new PTextField(dataCertData ,"desc");
            certDesc.setToolTipText(PTranslationState.translateText("certificate_desc"));
        }
        return certDesc;
    }
    private PScrollPane getScrollPane()
    {
        if (scrollPane == null)
        {
            scrollPane = new PScrollPane(this.getDetailPanel());
        }
        return scrollPane;
    }
    /**
     * Builds the scrollable detail form once, calling each input getter in turn. That call order
     * decides the order of entries in checkboxes and comboBoxes: home, roamer, expanded home,
     * incoming, outgoing and share data come first, and the rate period boxes come last, from
     * getRatePeriodPanel.
     */
    private PPanel getDetailPanel()
    {
        if (detailPanel == null)
        {
            detailPanel = new PPanel();
            detailPanel.setLayout(new GridBagLayout());
            PLabel apnniLabel = new PLabel();
            apnniLabel.setText("access_point_name_network_id");
            PLabel apnoiLabel = new PLabel();
            apnoiLabel.setText("access_point_name_operator_id");
            PLabel daysActLabel = new PLabel();
            daysActLabel.setText("number_of_days_allowed_to_use");
            PLabel regenerateLabel = new PLabel();
            regenerateLabel.setText("regenerate_after_each_billing_period");
            PLabel homeLabel = new PLabel();
            homeLabel.setText("apply_to_home_usage");
            PLabel roamLabel = new PLabel();
            roamLabel.setText("apply_to_roamer_usage");
            PLabel expandedHomeLabel = new PLabel();
            expandedHomeLabel.setText("apply_to_expanded_home_usage");
            PLabel incomingLabel = new PLabel();
            incomingLabel.setText("apply_to_incoming_usage");
            PLabel outgoingLabel = new PLabel();
            outgoingLabel.setText("apply_to_outgoing_usage");
            PLabel sharedataLabel = new PLabel();
            sharedataLabel.setText("share_data");
            PLabel chargeIndLabel = new PLabel();
            chargeIndLabel.setText("charge_indicator");
            PLabel dataTypeLabel = new PLabel();
            dataTypeLabel.setText("data_unit_type");
            PLabel dataUnitsLabel = new PLabel();
            dataUnitsLabel.setText("number_of_units");
            PLabel rateStepLabel = new PLabel();
            rateStepLabel.setText("rate_step_time_to_apply_data_cert");
            PLabel ratePerLabel = new PLabel();
            ratePerLabel.setText("rate_periods_applicable");
            PLabel ipWarnInfo = new PLabel();
            ipWarnInfo.setText("may_require_entry_in_serving_ip");
            ipWarnInfo.setWrapping(true);
            ipWarnInfo.setBorder(BorderFactory.createCompoundBorder(
                    BorderFactory.createEtchedBorder(),
                    BorderFactory.createEmptyBorder(5,10,5,10)));
            G.makeComponent(detailPanel,G.vert(11),0,0,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.horz(11),0,0,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,apnniLabel,1,1,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.horz(11),2,1,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,getApnniField(),3,1,3,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.vert(11),1,2,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,apnoiLabel,1,3,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.horz(11),2,3,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,getApnoiField(),3,3,3,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.vert(11),1,4,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,daysActLabel,1,13,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.horz(11),2,13,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,getDaysActiveField(),3,13,3,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.vert(11),1,14,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,regenerateLabel,1,15,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.horz(11),2,15,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,getRegenerateCheck(),3,15,3,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.vert(11),1,16,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,homeLabel,1,17,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.horz(11),2,17,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,getHomeCheck(),3,17,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.horz(11),4,17,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,ipWarnInfo,5,17,1,6,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.vert(11),1,18,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,roamLabel,1,19,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.horz(11),2,19,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,getRoamerCheck(),3,19,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.vert(11),1,20,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,expandedHomeLabel,1,21,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.horz(11),2,21,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,getExpandedHomeCheck(),3,21,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.vert(11),1,22,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,incomingLabel,1,23,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.horz(11),2,23,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,getIncomingCheck(),3,23,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.vert(11),1,24,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,outgoingLabel,1,25,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.horz(11),2,25,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,getOutgoingCheck(),3,25,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.vert(11),1,26,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,sharedataLabel,1,27,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.horz(11),2,27,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,getShareDataCheck(),3,27,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.vert(11),1,28,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,chargeIndLabel,1,29,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.horz(11),2,29,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,getChargeIndCombo(),3,29,3,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.vert(11),1,30,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,dataTypeLabel,1,31,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.horz(11),2,31,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,getUnitTypeCombo(),3,31,3,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.vert(11),1,32,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,dataUnitsLabel,1,33,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.horz(11),2,33,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,getNoUnitsField(),3,33,3,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.vert(11),1,34,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,rateStepLabel,1,35,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.horz(11),2,35,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,getRateStepCombo(),3,35,3,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.vert(11),1,36,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,ratePerLabel,1,37,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.horz(11),2,37,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,getRatePeriodPanel(),3,37,3,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.vert(11),1,38,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(detailPanel,G.vert(11),6,39,1,1,0.0,0.1,GridBagConstraints.WEST,GridBagConstraints.VERTICAL);
            G.makeComponent(detailPanel,G.horz(11),6,39,1,1,0.1,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL);
        }
        return detailPanel;
    }
    /**
     * Public and lazy. Because init has already created the field, outside callers receive the
     * same instance that is shown in detailPanel.
     */
    public PTextField getApnniField()
    {
        if (apnniField == null)
        {
            apnniField = new PTextField(dataCertData ,"appni");
        }
        return apnniField;
    }
    public PTextField getApnoiField()
    {
        if (apnoiField == null)
        {
            apnoiField = new PTextField(dataCertData ,"appoi");
        }
        return apnoiField;
    }

    /**
     * Integer-formatted field bound to the number_ofdays_to_use_credit key. setEnabled toggles it
     * with setEnabled, not setEditable.
     */
    private PNumericTextField getDaysActiveField()
    {
        if (daysActiveField == null)
        {
            daysActiveField = new PNumericTextField(TextUtilities.getIntFormat(), dataCertData ,"number_ofdays_to_use_credit");
        }
        return daysActiveField;
    }

    private PCheckBox getExpandedHomeCheck()
    {
        if (expandedHomeCheck == null)
        {
            expandedHomeCheck = new PCheckBox(dataCertData, "apply_to_expanded_home_usage");
            // Registering here is what puts this box under the shared enable, store and restore
            // loops. A new checkbox that is not added to the list is skipped by all three.
            checkboxes.add(expandedHomeCheck);
        }
        return expandedHomeCheck;
    }

    public PCheckBox getHomeCheck()
    {
        if (homeCheck == null)
        {
            homeCheck = new PCheckBox(dataCertData, "apply_to_home_usage");
            checkboxes.add(homeCheck);
        }
        return homeCheck;
    }

    public PCheckBox getRoamerCheck()
    {
        if (roamerCheck == null)
        {
            // The key string differs from the label key used for this row. It is passed as it
            // stands.
            roamerCheck = new PCheckBox(dataCertData, "apply_to_romer_usage");
            checkboxes.add(roamerCheck);
        }
        return roamerCheck;
    }

    public PCheckBox getIncomingCheck()
    {
        if (incomingCheck == null)
        {
            incomingCheck = new PCheckBox(dataCertData, "apply_to_incoming");
            checkboxes.add(incomingCheck);
        }
        return incomingCheck;
    }

    public PCheckBox getOutgoingCheck()
    {
        if (outgoingCheck == null)
        {
            outgoingCheck = new PCheckBox(dataCertData,"apply_to_outgoing");
            checkboxes.add(outgoingCheck);
        }
        return outgoingCheck;
    }

    public PCheckBox getShareDataCheck()
    {
        if (shareDataCheck == null)
        {
            shareDataCheck = new PCheckBox(dataCertData,"share_data");
            checkboxes.add(shareDataCheck);
        }
        return shareDataCheck;
    }

    /**
     * Two fixed choices with Integer keys 0 and 1, each labelled with a translated text, bound to
     * rate_step_number.
     */
    private PComboBox getRateStepCombo()
    {
        if (rateStepCombo == null)
        {
            List<PMapEntry> list = new ArrayList<PMapEntry>(2);
            list.add(new PMapEntry(new Integer(0),PTranslationState.translateText("before_free_plan_minutes")));
            list.add(new PMapEntry(new Integer(1),PTranslationState.translateText("after_free_plan_minutes")));
            rateStepCombo = PComboBox.create(list, dataCertData, "rate_step_number", PComboBox.FIRST_ELEMENT_NONE);
            comboBoxes.add(rateStepCombo);
        }
        return rateStepCombo;
    }

    private PComboBox getChargeIndCombo()
    {
        if (chargeIndCombo == null)
        {
            // Options come from CIBERUtilities.getCiberTable for the "CSC" code, bound to
            // charge_indicator. Unlike the other two combos, this one is created with
            // setUpdateKVWithObject(true).
            chargeIndCombo = PComboBox.create(CIBERUtilities.getCiberTable("CSC"),dataCertData,"charge_indicator", PComboBox.FIRST_ELEMENT_BLANK );
            chargeIndCombo.setUpdateKVWithObject(true);
            comboBoxes.add(chargeIndCombo);
        }
        return chargeIndCombo;
    }

    public PComboBox getUnitTypeCombo()
    {
        if (unitTypeCombo == null)
        {
            // Six entries, each keyed by a two-letter unit code except the first. The first entry
            // has an empty key and an empty label.
            ArrayList<PMapEntry> list = new ArrayList<PMapEntry>();
            list.add(new PMapEntry("",""));
            list.add(new PMapEntry("EA",PTranslationState.translateText("each")));
            list.add(new PMapEntry("BT",PTranslationState.translateText("bytes")));
            list.add(new PMapEntry("KB",PTranslationState.translateText("kilobytes")));
            list.add(new PMapEntry("MB",PTranslationState.translateText("megabytes")));
            list.add(new PMapEntry("GB",PTranslationState.translateText("gigabytes")));

            unitTypeCombo = PComboBox.create(list,dataCertData,"unit_type", PComboBox.FIRST_ELEMENT_BLANK);
            comboBoxes.add(unitTypeCombo);
        }
        return unitTypeCombo;
    }

    private PNumericTextField getNoUnitsField()
    {
        if (noUnitsField == null)
        {
            noUnitsField = new PNumericTextField(TextUtilities.getIntFormat(), dataCertData ,"number_of_units");
        }
        return noUnitsField;
    }

    /**
     * Not added to checkboxes, so setEnabled can apply the carry-over rule to this box alone, and
     * storeState and restoreState handle it separately.
     */
    private PCheckBox getRegenerateCheck()
    {
        if (regenerateCheck == null)
        {
            regenerateCheck = new PCheckBox(dataCertData,"regenerate_after_each_billing_period");
        }
        return regenerateCheck;
    }

    /**
     * Builds one checkbox per entry of CodesUtilities.getRatePeriod. These checkboxes are not kept
     * in their own fields and are reachable only through the checkboxes list.
     */
    private PPanel getRatePeriodPanel()
    {
        if (ratePeriodPanel == null)
        {
            ratePeriodPanel = new PPanel();
            ratePeriodPanel.setLayout(new GridBagLayout());
            G.makeComponent(ratePeriodPanel,G.vert(11),0,0,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(ratePeriodPanel,G.horz(11),0,0,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            List<PMapEntry> periods = CodesUtilities.getRatePeriod();

            // c1 and r are the column and row values passed with each checkbox and spacer; both
            // start at 1.
            int c1 = 1;
            int r = 1;
            for (PMapEntry me : periods)
            {
                // Each entry must have an Integer key, which DataCertificate.getRatePeriodKey maps
                // to the certificate key for that period, and a String value used as the
                // translated label. Any other types fail these casts.
                PCheckBox chk = new PCheckBox(dataCertData, DataCertificate.getRatePeriodKey(((Integer)me.getKey()).intValue()));
                chk.setText(PTranslationState.translateText((String)me.getValue()));
                chk.setBorderPainted(true);
                chk.setMargin(insets7);
                chk.setVerticalTextPosition(SwingConstants.TOP);
                chk.setHorizontalTextPosition(SwingConstants.CENTER);
                chk.setHorizontalAlignment(SwingConstants.CENTER);
                // Adding the box to the shared list puts every rate period under setEnabled,
                // storeState and restoreState with no extra code.
                this.checkboxes.add(chk);
                G.makeComponent(ratePeriodPanel,chk,c1,r,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL);
                c1++;
                G.makeComponent(ratePeriodPanel,G.horz(11),c1,r,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
                c1++;
                // c1 advances by 2 per period, so the first period gets c1=1 and the second gets
                // c1=3. c1 then reaches 5, which resets it to 1 and raises r by 2, with a spacer
                // at the middle value. Example with three periods: they get (1,1), (3,1) and
                // (1,3).
                if (c1 > 4)
                {
                    c1 = 1;
                    r++;
                    G.makeComponent(ratePeriodPanel,G.vert(11),c1,r,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
                    r++;
                }
            }
            // Runs even when the period list is empty. In that case c1 stays 1 and r becomes 2 for
            // the trailing spacers.
            r++;
            G.makeComponent(ratePeriodPanel,G.vert(11),c1,r,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE);
            G.makeComponent(ratePeriodPanel,G.horz(11),c1,r,1,1,0.5,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL);
        }
        return ratePeriodPanel;
    }

    public void updateItemCode(String itemCode)
    {
        // Writes the given code into the certificate under item_code. No field on the form shows
        // this key.
        this.dataCertData.setV(itemCode, "item_code");

    }
    @Override
    public void setEnabled(boolean enable)
    {
        // Switches the record's data-enabled state together with the widgets. The text fields are
        // toggled with setEditable, while daysActiveField is toggled with setEnabled.
        dataCertData.setDataEnabled(enable);
        certDesc.setEditable(enable);
        apnniField.setEditable(enable);
        apnoiField.setEditable(enable);
        noUnitsField.setEditable(enable);
        daysActiveField.setEnabled(enable);

        // On a carry-over plan, regenerateCheck is disabled in both directions. Only when enabling
        // is it also cleared and the record's flag set to FALSE, so edit() leaves it off and
        // cancel() does not change its selection.
        if (carryOverPlan) // check for carry over and disable regenerated if true
        {
            regenerateCheck.setEnabled(false);
            if (enable)
            {
                regenerateCheck.setSelected(false);
                dataCertData.setRegenerateAfterBilling(Boolean.FALSE);
            }
        }
        else
        {   //will come in if not a carry over plan
            // For a plan that is not carried over, this box follows the enable flag like every
            // other input.
            regenerateCheck.setEnabled(enable);
        }
        
        ratePeriodPanel.setEnabled(enable);
        // Because regenerateCheck is absent from this list, this loop cannot re-enable it after
        // the carry-over branch above has disabled it.
        for (PCheckBox box : this.checkboxes)
        {
            box.setEnabled(enable);
        }
        for (PComboBox box : this.comboBoxes)
        {
            box.setEnabled(enable);
        }
    }


    /**
     * Reapplies a snapshot that storeState made from this panel. The keys are the component
     * objects themselves, and each key is applied only when a value is present. Values must match
     * their casts: String for the record status and the text fields, Boolean for checkboxes,
     * Integer for the numeric fields. Any other object is handed to setSelectedItem on the combos.
     */
    public void restoreState(Hashtable<?,?> state)
    {
        // The record itself is a key too; its stored status string is restored through setStatus.
        String val = (String)state.get(dataCertData);
        if (val != null)
        {
            dataCertData.setStatus(val);
        }
        val = (String)state.get(this.certDesc);
        if (val != null)
        {
            this.certDesc.setText(val);
        }
        val = (String)state.get(this.apnniField);
        if (val != null)
        {
            this.apnniField.setText(val);
        }
        val = (String)state.get(this.apnoiField);
        if (val != null)
        {
            this.apnoiField.setText(val);
        }

        // regenerateCheck is restored on its own because the checkbox loop below does not contain
        // it.
        Boolean boolVal = (Boolean)state.get(this.regenerateCheck);
        if (boolVal != null)
        {
            this.regenerateCheck.setSelected(boolVal);
        }
        Integer intVal = (Integer)state.get(this.daysActiveField);
        if (intVal != null)
        {
            this.daysActiveField.setValue(intVal);
        }
        // When storeState found no unit count, this key is absent and the field keeps its current
        // value.
        intVal = (Integer)state.get(this.noUnitsField);
        if (intVal != null)
        {
            this.noUnitsField.setValue(intVal);
        }

        // Covers the usage and share checkboxes and every rate period checkbox, because all of
        // them were registered in the list when created.
        for (PCheckBox box : this.checkboxes)
        {

            boolVal = (Boolean)state.get(box);
            if (boolVal != null)
            {
                box.setSelected(boolVal);
            }
        }
        // Restores the selected item object exactly as storeState read it, not a key or an index.
        for (PComboBox box : this.comboBoxes)
        {
            Object obj = state.get(box);
            if (obj != null)
            {
                box.setSelectedItem(obj);
            }
        }
    }


    /**
     * Writes one entry per component into the caller's table, keyed by the component object, in
     * the value types that restoreState casts back. The record status is keyed by dataCertData
     * itself.
     */
    public void storeState(Hashtable<Object, Object> state)
    {
        state.put(dataCertData,dataCertData.getPDEStatus());
        state.put(certDesc, this.certDesc.getText());
        state.put(this.apnniField, apnniField.getText());
        state.put(this.apnoiField, apnoiField.getText());
        state.put(this.daysActiveField, this.daysActiveField.getIntegerValue());
        // Stored only when the field holds a number, so that restoreState then leaves the unit
        // field untouched.
        Integer noUnits = this.noUnitsField.getIntegerValue();
        if (noUnits != null)
        {
            state.put(this.noUnitsField, noUnits);
        }
        // Stored separately because regenerateCheck is not in the checkboxes list.
        state.put(this.regenerateCheck, new Boolean(this.regenerateCheck.isSelected()));
        for (PCheckBox box : this.checkboxes)
        {
            state.put(box, new Boolean(box.isSelected()));
        }
        for (PComboBox box : this.comboBoxes)
        {
            state.put(box, box.getSelectedItem());
        }
    }

    /**
     * Intentionally does nothing for this panel, whatever node is passed.
     */
    public void undoInsert(Object node)
    {
    }

    /**
     * Only disables the inputs. Values already typed stay in the widgets and are not reverted
     * here.
     */
    public void cancel()
    {
        this.setEnabled(false);
    }

    /**
     * Hands the certificate to BillingDelegates under the DATA_CERTIFICATE type. The panel's
     * widgets are left as they are.
     */
    public void delete()
    {
        BillingDelegates.delete(BillingDelegates.DATA_CERTIFICATE, dataCertData);
    }

    /**
     * A missing certificate counts as valid. Otherwise the outcome is whatever
     * ValidationUtil.validateHandleExceptions returns for the record.
     */
    public boolean validateCurrentData()
    {
        if (dataCertData == null)
        {
            return true;
        }
        return ValidationUtil.validateHandleExceptions(dataCertData);
    }

    public void edit()
    {
        this.setEnabled(true);
    }

    /**
     * True only for a certificate that exists, is not read-only, and is either new or changed. For
     * example, a new but read-only record returns false.
     */
    public boolean needsSave()
    {
        if ((dataCertData!= null) &&
                !dataCertData.isReadOnly())
        {
            if (dataCertData.isNew() || (dataCertData.isDataChanged()))
            {
                return true;
            }
        }
        return false;
    }

    public void save(PTLoadMonitor monitor)
    {
        // Persists only a new or changed record. Unlike needsSave, this check does not look at
        // read-only or null.
        if ((dataCertData.isDataChanged()) || (dataCertData.isNew()))
        {
            BillingDelegates.save(BillingDelegates.DATA_CERTIFICATE, dataCertData);
        }
        // The record is marked unchanged and the panel disabled even when nothing was saved, so a
        // later needsSave returns false until the data is edited again.
        dataCertData.setDataUnchanged();
        this.setEnabled(false);
    }
}
