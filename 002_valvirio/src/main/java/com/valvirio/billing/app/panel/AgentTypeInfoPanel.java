/*
 * Builds and runs an editing panel for one AgentType record: a code and description at the top,
 * then a scrolling detail area with an eight-row activation commission schedule, residual
 * commission fields and five charge-type check boxes. Every input is created against agentTypeData
 * with a key string, and the whole panel switches between read-only and editable through
 * setEnabled. edit() turns input on and takes a javax.swing StateEdit snapshot through storeState;
 * cancel() ends and undoes that edit, which calls restoreState with the earlier values. save()
 * validates, persists through BillingDelegates, refreshes the agent type cache and locks the panel
 * again. insert, delete and undoInsert keep the surrounding tree in step with the records.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.AgentType;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * Implements StateEditable so that a StateEdit can capture and restore the panel's values, and
 * FunctionSet for the container's edit, save, cancel, insert and delete actions.
 */
public class AgentTypeInfoPanel extends PPanel_BrowserEnabled
        implements FunctionSet, StateEditable
{
    /**
     * Undo snapshot of the panel's values. It is created only by edit(), so it stays null for an
     * existing record until editing starts; save() checks for null, but cancel() relies on it
     * being set.
     */
    protected StateEdit edit;

    /**
     * Record shown and edited. Every field and check box is constructed against it, so it must be
     * assigned before init() runs.
     */
    protected AgentType agentTypeData;
    private PNumericTextField agentTypeCodeField;
    private PTextField typeDesc;
    private PScrollPane scrollPane;
    private PPanel detailPanel;
    private PNumericTextField percActPayFirstField;
    private PNumericTextField noMonthsPayField;
    private PNumericTextField flatRateRisdField;
    private PNumericTextField percRisidualField;
    private PCheckBox payPercMonthlyCheck;
    private PCheckBox payPercOtherCheck;
    private PCheckBox payPercRoamCheck;
    private PCheckBox payPercLongDistCheck;
    private PCheckBox payPercAirTimeCheck;
    private PNumericTextField noMonthsPayCommField;

    /**
     * Holds the sixteen activation schedule fields, a count field and an amount field for each of
     * the eight rows. These have no named fields of their own, so setEnabled, storeState and
     * restoreState reach them only through this list.
     */
    private List<PNumericTextField> numberFields;

    public AgentTypeInfoPanel(AgentType at,
            PInternalFrame pif,
            PTreePanel treePanel,
            VerifiedPath path)
    {
        super(pif, treePanel, path);

        agentTypeData = at;
        // The layout is set before init() so that the components init adds go into a
        // GridBagLayout.
        this.setLayout(new GridBagLayout());
        // init() creates every input component, so it has to run before edit() or setEnabled,
        // which dereference those fields directly.
        init();
        // A new record opens editable, with an undo snapshot taken by edit(). An existing record
        // opens locked and leaves edit null.
        if (agentTypeData.isNew())
            this.edit();
        else
            this.setEnabled(false);
    }
    /** ***************************************************
     * column
     * 0     1     2     3     4     5     6     7     8
     */
    private void init()
    {
        // The list must exist before getScrollPane is called below, because that call reaches
        // getActivationPanel, which appends to it.
        numberFields = new ArrayList<>();
        PLabel title = new PLabel();
        title.setText("agent_type_info");
        PLabel agentDescLabel = new PLabel();
        agentDescLabel.setText("agent_type_desc");
        PLabel agentTypeCodeLabel = new PLabel();
        agentTypeCodeLabel.setText("agent_type_code");
        G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, title, 1, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, agentTypeCodeLabel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getAgentTypeCodeField(), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, agentDescLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getTypeDescField(), 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        // The scroll pane wraps the detail panel, so the schedule and residual sections scroll
        // together as one unit.
        G.makeComponent(this, getScrollPane(), 1, 7, 3, 1, .3, .3, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
        G.makeComponent(this, G.vert(11), 4, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 4, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    } // init**************************************************
    /**
     * Creates the code field on the first call and returns the same instance on every later call.
     * Each create-once getter in the class works the same way.
     */
    private PNumericTextField getAgentTypeCodeField()
    {
        if (agentTypeCodeField == null)
        {
            agentTypeCodeField = new PNumericTextField(TextUtilities.getIntFormat(), agentTypeData, "agent_type_code");
        }
        return agentTypeCodeField;
    } // getAgentTypeCodeField*********************************
    private PTextField getTypeDescField()
    {
        if (typeDesc == null)
        {
            typeDesc = new PTextField(agentTypeData, "desc");
        }
        return typeDesc;
    } // getTypeDescField**************************************
    /**
     * Wraps the detail panel on first use. This is where getDetailPanel first runs, which in turn
     * fills numberFields and creates every detail field.
     */
    private PScrollPane getScrollPane()
    {
        if (scrollPane == null)
        {
            scrollPane = new PScrollPane(getDetailPanel());
        }
        return scrollPane;
    } // getScrollPane*****************************************
    /**
     * Built only once. The null guard is what stops getActivationPanel and getResidualPanel, which
     * build new panels and fields on every call, from running a second time.
     */
    private PPanel getDetailPanel()
    {
        if (detailPanel == null)
        {
            detailPanel = new PPanel();
            detailPanel.setLayout(new GridBagLayout());
            G.makeComponent(detailPanel, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            // The activation section is placed above the residual section, in the same column.
            G.makeComponent(detailPanel, getActivationPanel(), 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getResidualPanel(), 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.vert(11), 2, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 4, 1, 1, .5, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        }
        return detailPanel;
    } // getDetailPanel****************************************
    /**
     * Builds a fresh panel on every call and appends sixteen fields to numberFields. It must
     * therefore be reached only through getDetailPanel's one-time guard; a repeat call would add
     * sixteen more entries that setEnabled and the state methods would also process.
     */
    private PPanel getActivationPanel()
    {
        PPanel pnl = new PPanel();
        pnl.setLayout(new GridBagLayout());
        PLabel activationLabel = new PLabel();
        activationLabel.setText("no_of_activations");
        PLabel amountLabel = new PLabel();
        amountLabel.setText("amount_per_activations");
        PLabel percPayLbl = new PLabel();
        percPayLbl.setText("percentage_of_activations_to_pay_in_first_month");
        PLabel noMonthsLbl = new PLabel();
        noMonthsLbl.setText("when_to_pay_balance_in_months");

        G.makeComponent(pnl, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.horz(11), 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, activationLabel, 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.horz(11), 4, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, amountLabel, 5, 1, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        // r is the running row argument. It starts at 3 because the calls above use rows 0 to 2
        // for the column headings.
        int r = 3;
        // Eight schedule rows, i from 1 to 8. AgentType supplies the key for row i's count and
        // amount, so each row number and its keys stay aligned.
        for (int i = 1; i < 9; i++)
        {
            PLabel noLbl = new PLabel();
            noLbl.setText("" + i, false);
            PNumericTextField noActField =
                    new PNumericTextField(TextUtilities.getIntFormat(), agentTypeData, AgentType.getNumberActivationKey(i));
            numberFields.add(noActField);
            PNumericTextField amtActField =
                    new PNumericTextField(TextUtilities.getDecimalFormat(), agentTypeData, AgentType.getAmountActivationKey(i));
            // The amount field takes the decimal format and setKvTotalDecimalLength(6, 2), a wider
            // setting than the (5, 2) used for the flat rate residual.
            amtActField.setKvTotalDecimalLength(6, 2);
            numberFields.add(amtActField);
            G.makeComponent(pnl, noLbl, 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(pnl, G.horz(11), 2, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(pnl, noActField, 3, r, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(pnl, G.horz(11), 4, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(pnl, amtActField, 5, r, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            // r advances twice per pass, once for the field row and once for the row after it. The
            // eight passes therefore cover rows 3 through 18 and leave r at 19.
            r++;
            G.makeComponent(pnl, G.vert(11), 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            r++;
        }
        // After the loop r is 19. The first-month percentage goes at row 19, the balance months at
        // row 21, and the last pair of calls at row 23.
        G.makeComponent(pnl, percPayLbl, 1, r, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.horz(11), 6, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, getPercActPayFirstField(), 7, r, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        r++;
        G.makeComponent(pnl, G.vert(11), 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        r++;
        G.makeComponent(pnl, noMonthsLbl, 1, r, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.horz(11), 6, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, getNoMonthsPayField(), 7, r, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        r++;
        G.makeComponent(pnl, G.vert(11), 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        r++;
        G.makeComponent(pnl, G.vert(11), 8, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.horz(11), 8, r, 1, 1, .3, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        // The border title is translated here through PTranslationState, using the section key.
        pnl.setBorder(
                BorderFactory.createTitledBorder(
                        BorderFactory.createEtchedBorder(),
                        PTranslationState.translateText("activation_commission_schedule")));
        return pnl;
    } // getActivationPanel*******************************************************************
    /**
     * Like getActivationPanel, this builds a new panel on every call and is reached once through
     * getDetailPanel. From top to bottom it places the flat rate, the residual percentage, the
     * charge-type sub-panel and the commission months field.
     */
    private PPanel getResidualPanel()
    {
        PPanel pnl = new PPanel();
        pnl.setLayout(new GridBagLayout());
        PLabel flatRateLbl = new PLabel();
        flatRateLbl.setText("flat_rate_residual");
        PLabel percPayLbl = new PLabel();
        percPayLbl.setText("percentage_to_pay");
        PLabel noMonthsLbl = new PLabel();
        noMonthsLbl.setText("no_of_months_to_pay_commission");
        G.makeComponent(pnl, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, flatRateLbl, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, getFlatRateRisdField(), 3, 1, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(pnl, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(pnl, percPayLbl, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, getPercRisidualField(), 3, 3, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(pnl, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        // The check box sub-panel takes row 5, between the residual percentage and the months
        // field.
        G.makeComponent(pnl, getPercentagePanel(), 1, 5, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
        G.makeComponent(pnl, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, noMonthsLbl, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, getNoMonthsPayCommField(), 3, 7, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(pnl, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.vert(11), 4, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.horz(11), 4, 9, 1, 1, .5, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        pnl.setBorder(
                BorderFactory.createTitledBorder(
                        BorderFactory.createEtchedBorder(),
                        PTranslationState.translateText("residual_commission_information")));
        return pnl;
    } // getResidualPanel********************************************************************
    /**
     * Builds a new panel holding the five charge-type check boxes on odd rows 1 to 9. Each box
     * comes from its own create-once getter, so the instances are shared with setEnabled and the
     * state methods.
     */
    private PPanel getPercentagePanel()
    {
        PPanel pnl = new PPanel();
        pnl.setLayout(new GridBagLayout());
        PLabel monthlyLbl = new PLabel();
        monthlyLbl.setText("monthly_charges");
        PLabel longDistLbl = new PLabel();
        longDistLbl.setText("long_distance");
        PLabel airTimeLbl = new PLabel();
        airTimeLbl.setText("air_time");
        PLabel roamerLbl = new PLabel();
        roamerLbl.setText("roamer_charges");
        PLabel otherLbl = new PLabel();
        otherLbl.setText("other_charges");
        G.makeComponent(pnl, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, monthlyLbl, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, getPayPercMonthlyCheck(), 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(pnl, longDistLbl, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, getPayPercLongDistCheck(), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(pnl, airTimeLbl, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, getPayPercAirTimeCheck(), 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(pnl, roamerLbl, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, getPayPercRoamCheck(), 3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(pnl, otherLbl, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, getPayPercOtherCheck(), 3, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.vert(11), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.vert(11), 4, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.horz(11), 4, 11, 1, 1, .3, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        pnl.setBorder(
                BorderFactory.createTitledBorder(
                        BorderFactory.createEtchedBorder(),
                        PTranslationState.translateText("items_to_pay_a_percentage_on")));
        return pnl;
    } // getPercentagePanel**********************************************************************************
    /**
     * Decimal format with setKvTotalDecimalLength(5, 2). The key is used exactly as written,
     * flat_rate_risidual.
     */
    private PNumericTextField getFlatRateRisdField()
    {
        if (flatRateRisdField == null)
        {
            flatRateRisdField = new PNumericTextField(TextUtilities.getDecimalFormat(), agentTypeData, "flat_rate_risidual");
            flatRateRisdField.setKvTotalDecimalLength(5, 2);
        }
        return flatRateRisdField;
    } // getFlatRateRisdField*********************************************************************************
    /**
     * Integer field for the number of months to pay commission, keyed
     * number_of_months_to_pay_commission.
     */
    private PNumericTextField getNoMonthsPayCommField()
    {
        if (noMonthsPayCommField == null)
        {
            noMonthsPayCommField =
                    new PNumericTextField(TextUtilities.getIntFormat(), agentTypeData, "number_of_months_to_pay_commission");
        }
        return noMonthsPayCommField;
    } // getNoMonthsPayCommField*******************************************************************************
    /**
     * Integer field for when to pay the balance, keyed when_to_pay_balance. It sits in the
     * activation section, not the residual one.
     */
    private PNumericTextField getNoMonthsPayField()
    {
        if (noMonthsPayField == null)
        {
            noMonthsPayField = new PNumericTextField(TextUtilities.getIntFormat(), agentTypeData, "when_to_pay_balance");
        }
        return noMonthsPayField;
    } // getNoMonthsPayField**************************************************************************************
    /**
     * Each check box getter follows the same create-once rule and passes agentTypeData with its
     * own charge key.
     */
    private PCheckBox getPayPercAirTimeCheck()
    {
        if (payPercAirTimeCheck == null)
        {
            payPercAirTimeCheck = new PCheckBox(agentTypeData, "airtime_charges");
        }
        return payPercAirTimeCheck;
    } // getPayPercAirTimeCheck**************************************************************************************
    private PCheckBox getPayPercLongDistCheck()
    {
        if (payPercLongDistCheck == null)
        {
            payPercLongDistCheck = new PCheckBox(agentTypeData, "long_distance_charges");
        }
        return payPercLongDistCheck;
    } // getPayPercLongDistCheck**************************************************************************************
    private PCheckBox getPayPercMonthlyCheck()
    {
        if (payPercMonthlyCheck == null)
        {
            payPercMonthlyCheck = new PCheckBox(agentTypeData, "monthly_charges");
        }
        return payPercMonthlyCheck;
    } // getPayPercMonthlyCheck**************************************************************************************
    private PCheckBox getPayPercOtherCheck()
    {
        if (payPercOtherCheck == null)
        {
            payPercOtherCheck = new PCheckBox(agentTypeData, "other_charges");
        }
        return payPercOtherCheck;
    } // getPayPercOtherCheck**************************************************************************************
    private PCheckBox getPayPercRoamCheck()
    {
        if (payPercRoamCheck == null)
        {
            payPercRoamCheck = new PCheckBox(agentTypeData, "roamer_charges");
        }
        return payPercRoamCheck;
    } // getPayPercRoamCheck**************************************************************************************
    /**
     * Percent format, with the numeric value capped at 1.
     */
    private PNumericTextField getPercActPayFirstField()
    {
        if (percActPayFirstField == null)
        {
            percActPayFirstField = new PNumericTextField(TextUtilities.getPercentFormat(), agentTypeData, "percent_of_activations_to_pay");
            // The cap is BigDecimal 1 on the field's value. The residual percentage below gets the
            // same cap.
            percActPayFirstField.setMaxValue(new BigDecimal(1));
        }
        return percActPayFirstField;
    } // getPercActPayFirstField**************************************************************************************
    private PNumericTextField getPercRisidualField()
    {
        if (percRisidualField == null)
        {
            percRisidualField = new PNumericTextField(TextUtilities.getPercentFormat(), agentTypeData, "risidual_percent_to_pay");
            percRisidualField.setMaxValue(new BigDecimal(1));
        }
        return percRisidualField;
    } // getPercRisidualField**************************************************************************************
    /** **********************************************************************
     * setEnabled method comment. changes all components to be enabled or
     * disabled. Disabled means not editable
     */
    public void setEnabled(boolean enable)
    {
        // The record's own enabled flag is switched first, then each component. Every field must
        // already exist, which the constructor guarantees by calling init() first.
        agentTypeData.setDataEnabled(enable);

        // The code stays read-only once a record is saved. It is editable only when the record is
        // new and enable is true, so setEnabled(true) on a saved record still leaves it locked.
        if (agentTypeData.isNew() && enable)
            agentTypeCodeField.setEditable(enable);
        else
            agentTypeCodeField.setEditable(false);

        typeDesc.setEditable(enable);
        percActPayFirstField.setEditable(enable);
        noMonthsPayField.setEditable(enable);
        flatRateRisdField.setEditable(enable);
        percRisidualField.setEditable(enable);
        // Check boxes are switched with setEnabled, while the text fields use setEditable.
        payPercMonthlyCheck.setEnabled(enable);
        payPercOtherCheck.setEnabled(enable);
        payPercRoamCheck.setEnabled(enable);
        payPercLongDistCheck.setEnabled(enable);
        payPercAirTimeCheck.setEnabled(enable);
        noMonthsPayCommField.setEditable(enable);
        // Covers the sixteen schedule fields that have no named field.
        for (PNumericTextField ntf : numberFields)
        {
            ntf.setEditable(enable);
        } // enable
    } // setEnabled******************************************************************************************************
    /** ***********************************************************************
     * getFunctionsAllowed method comment. This method instructs the container
     * what functions are valid for this specific panel.
     */
    public int getFunctionsAllowed()
    {
        // The value is fixed and does not depend on the record or its state.
        return 0;
    } // getFunctionsAllowed **********************************************************************************************
    /**
     * StateEdit.undo calls this with the snapshot taken in edit(). StateEdit.end drops keys whose
     * before and after values are equal, so any key may be missing, and each lookup is skipped
     * when it returns null.
     */
    public void restoreState(Hashtable<?, ?> state)
    {
        BigDecimal bdVal;
        Integer intVal;
        Boolean boolVal;
        // The keys are the components themselves, plus agentTypeData for the record status,
        // matching what storeState put. The casts assume the same value types that storeState
        // stored.
        String val = (String) state.get(agentTypeData);
        if (val != null)
            agentTypeData.setStatus(val);
        val = (String) state.get(typeDesc);
        if (val != null)
            typeDesc.setText(val);

        // Only entries that differ survive. For example, if just the description changed, these
        // numeric lookups return null and the fields keep their current values.
        intVal = (Integer) state.get(agentTypeCodeField);
        if (intVal != null)
            agentTypeCodeField.setValue(intVal);
        intVal = (Integer) state.get(noMonthsPayField);
        if (intVal != null)
            noMonthsPayField.setValue(intVal);
        intVal = (Integer) state.get(noMonthsPayCommField);
        if (intVal != null)
            noMonthsPayCommField.setValue(intVal);
        bdVal = (BigDecimal) state.get(percActPayFirstField);
        if (bdVal != null)
            percActPayFirstField.setValue(bdVal);
        bdVal = (BigDecimal) state.get(flatRateRisdField);
        if (bdVal != null)
            flatRateRisdField.setValue(bdVal);
        bdVal = (BigDecimal) state.get(percRisidualField);
        if (bdVal != null)
            percRisidualField.setValue(bdVal);

        boolVal = (Boolean) state.get(payPercMonthlyCheck);
        if (boolVal != null)
            payPercMonthlyCheck.setSelected(boolVal.booleanValue());
        boolVal = (Boolean) state.get(payPercOtherCheck);
        if (boolVal != null)
            payPercOtherCheck.setSelected(boolVal.booleanValue());
        boolVal = (Boolean) state.get(payPercRoamCheck);
        if (boolVal != null)
            payPercRoamCheck.setSelected(boolVal.booleanValue());
        boolVal = (Boolean) state.get(payPercLongDistCheck);
        if (boolVal != null)
            payPercLongDistCheck.setSelected(boolVal.booleanValue());
        boolVal = (Boolean) state.get(payPercAirTimeCheck);
        if (boolVal != null)
            payPercAirTimeCheck.setSelected(boolVal.booleanValue());
        // Schedule values are read back as BigDecimal for both the count and amount fields, as
        // storeState stored them.
        for (PNumericTextField ntf : numberFields)
        {
            bdVal = (BigDecimal) state.get(ntf);
            if (bdVal != null)
                ntf.setValue(bdVal);
        } // for
    } // restoreState*******************************************************************************************************

    /**
     * StateEdit calls this when it is created in edit() and again from end(). Each component
     * serves as its own key.
     */
    public void storeState(Hashtable<Object, Object> state)
    {
        // Hashtable accepts no null keys or values, so every getter here must return a value when
        // this runs.
        state.put(agentTypeData, agentTypeData.getPDEStatus());
        state.put(typeDesc, typeDesc.getText());
        state.put(agentTypeCodeField, agentTypeCodeField.getIntegerValue());
        state.put(noMonthsPayField, noMonthsPayField.getIntegerValue());
        state.put(noMonthsPayCommField, noMonthsPayCommField.getIntegerValue());
        state.put(percActPayFirstField, percActPayFirstField.getBigDecimalValue());
        state.put(flatRateRisdField, flatRateRisdField.getBigDecimalValue());
        state.put(percRisidualField, percRisidualField.getBigDecimalValue());
        // Check box states are boxed so that StateEdit can compare them with equals when it prunes
        // unchanged entries.
        state.put(payPercMonthlyCheck, new Boolean(payPercMonthlyCheck.isSelected()));
        state.put(payPercOtherCheck, new Boolean(payPercOtherCheck.isSelected()));
        state.put(payPercRoamCheck, new Boolean(payPercRoamCheck.isSelected()));
        state.put(payPercLongDistCheck, new Boolean(payPercLongDistCheck.isSelected()));
        state.put(payPercAirTimeCheck, new Boolean(payPercAirTimeCheck.isSelected()));
        for (PNumericTextField ntf : numberFields)
        {
            // Even the integer count fields are stored through getBigDecimalValue, which
            // restoreState matches when it reads them back.
            state.put(ntf, ntf.getBigDecimalValue());
        } // for
    } // storeState*****************************************************************************************

    /** ***********************************************************************
     * cancel method comment. implementing interface FunctionSet
     */
    public void cancel()
    {
        // end() records the current values as the after state, then undo() writes back the values
        // captured in edit(). edit must be non-null, so cancel is valid only after edit().
        edit.end();
        edit.undo();
        // After the rollback the panel is locked, the same as after a save.
        setEnabled(false);
        // A record that was never saved has nothing to fall back to, so its tree node is removed
        // and the surface is cleared.
        if (agentTypeData.isNew())
        {
            undoInsert(path.getNode());
            SurfaceUtilities.clear();
        } // if new
    } // cancel
    /** **********************************************************************
     * delete method comment. implements interface FunctionSet. deletes the
     * current agent type
     */
    public void delete()
    {
        // Nothing changes unless the user picks Yes. Any other answer falls through without
        // effect.
        int confirm =
                POptionPane.showConfirmDialog(
                        DesktopUtilities.getDesktopPane(),
                        PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_agent_type"),
                        PTranslationState.translateText("confirm_delete"),
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE);
        if (confirm == JOptionPane.YES_OPTION)
        {
            // Deletes through the backend first, then removes the record from the cache, then
            // removes its tree node; the panel itself is left as it is.
            BillingDelegates.delete(BillingDelegates.AGENT_TYPE, agentTypeData);
            BillingUtilities.removeAgentTypeCache(agentTypeData);
            TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
        } // if
    } // delete
    /** **********************************************************************
     * Edit method comment. implements interface FunctionSet. enable fields on
     * the screen for input
     */
    public void edit()
    {
        // The fields are opened before the snapshot is taken. StateEdit's constructor calls
        // storeState, so the snapshot holds the values as they are when editing starts.
        setEnabled(true);
        edit = new StateEdit(this);
    } // edit
    /** **********************************************************************
     * insert method comment. implements interface FunctionSet. adds a new
     * agent type node to the tree and points the surface at it
     */
    public void insert()
    {
        // The new record is passed to insertNodeAsChild_ReloadParent with
        // path.getNthObjFromEndOfPath(2), cast to PLabelTreeNode, and true.
        AgentType newAt = new AgentType();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newAt, (PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);
        // If a surface object is present, it is pointed at the new record and at the tree node
        // found for it. When it is null, only the tree changes.
        SurfaceObject so = SurfaceUtilities.get();
        if (so != null)
        {
            so.setDataElement(newAt);
            so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(), newAt));
        } // if so
    } // insert
    /** ************************************************************
     * needsSave method comment. This method should return true if the user
     * should be allowed to save the data/panel.
     */
    public boolean needsSave()
    {
        // A read-only record never needs saving. Otherwise a new record always does, even with no
        // edits, and an existing record only once its data has changed.
        if (agentTypeData != null && !agentTypeData.isReadOnly() && (agentTypeData.isNew() || agentTypeData.isDataChanged()))
            return true;
        return false;
    } // needsSave*****************************************************************
    /** ***********************************************************************
     * save method comment. implementing method for interface FunctionSet.
     */
    public void save(PTLoadMonitor monitor)
    {
        // Skips the backend write when nothing changed, but still ends the edit and locks the
        // panel below.
        if (agentTypeData.isDataChanged() || agentTypeData.isNew())
        {
            // If validation fails, the method returns before ending the edit or calling
            // greenLight, so the panel stays editable with its snapshot intact.
            if (!ValidationUtil.validateHandleExceptions(agentTypeData))
                return;
            BillingDelegates.save(BillingDelegates.AGENT_TYPE, agentTypeData);
            // The cache is refreshed only after the delegate call returns.
            BillingUtilities.addAgentTypeCache(agentTypeData);
        } // if saving something
        // edit is null when save runs without a prior edit().
        if (edit != null)
            edit.end();
        // The record is marked unchanged, so needsSave turns false for an existing record.
        agentTypeData.setDataUnchanged();
        setEnabled(false);
        // greenLight is reached on every path except failed validation.
        monitor.greenLight();
    } // save
    /** ***********************************************************************
     * undoInsert method comment. implementing interface FunctionSet.
     */
    public void undoInsert(Object node)
    {
        // Only PDataTreeNode values are removed; anything else, including null, is ignored.
        if (node instanceof PDataTreeNode)
            TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
    } // undoInsert
} // end AgentTypeInfoPanel
