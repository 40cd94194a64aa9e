/*
 * Shows one City record in an editable form and keeps it in step with a tree of cities. The form
 * holds the city code and name, a tax percentage and two GL tax account choices for each of three
 * groups (intrastate, interstate, equipment), a maximum tax amount and an external code. Each
 * widget is built once by a lazy getter and bound to the record under a key string, so typing into
 * a widget feeds the record and nothing is copied by hand. The constructor builds the layout and
 * then either opens an edit or locks the form. An edit starts by taking a StateEdit snapshot
 * through storeState. Cancel rolls that snapshot back through restoreState, and save validates,
 * persists and caches the record before locking the form again.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.City;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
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
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * Acts as the detail pane for a city node: the tree panel and verified path passed to the
 * superclass locate that node for insert, delete and undoInsert. StateEditable lets a StateEdit
 * capture and restore the form.
 */
public class CityInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {
    /**
     * Snapshot of the form taken when editing starts. It stays null until edit() runs; save checks
     * for null, but cancel dereferences it directly, so cancel relies on edit() having run first.
     */
    protected StateEdit edit;
    /**
     * The record every widget binds to by key. It is also used as a state key so undo can restore
     * the record's status along with the field values.
     */
    protected City cityData;
    private PTextField cityCode;
    private PTextField cityName;
    private PTextField externalCode;
    private PScrollPane scrollPane;
    private PPanel detailPanel;
    private PNumericTextField cityInterTaxPerc;
    private PComboBox cityInterTaxAcct;
    private PComboBox cityInterLRTaxAcct;
    private PNumericTextField cityIntraTaxPerc;
    private PComboBox cityIntraTaxAcct;
    private PComboBox cityIntraLRTaxAcct;
    private PNumericTextField cityEqTaxPerc;
    private PComboBox cityEqTaxAcct;
    private PComboBox cityEqLRTaxAcct;
    private PNumericTextField maxCityTaxAmt;
    private PPanel intraPanel;
    private PPanel interPanel;
    private PPanel eqPanel;

    /**
     * The order matters here. init() must build every field before edit() or setEnabled() runs,
     * because setEnabled dereferences each widget field directly and none are null only after the
     * getters have run. cityData is assigned before init() because each getter binds its widget to
     * it.
     */
    public CityInfoPanel(City ct, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
        super(pif, treePanel, path);
        cityData = ct;
        setLayout(new GridBagLayout());
        init();
        // A new record opens straight into edit mode, which enables the fields and takes the undo
        // snapshot. An existing record opens read-only until edit() is called.
        if (cityData.isNew()) edit();
        else setEnabled(false);
    }

    /**
     * Builds the top level: a title, the city code and name rows, and then a scroll pane holding
     * every tax field. Calling the getters here is what first creates the code and name widgets
     * and, through getScrollPane, all the others.
     */
    private void init() {
        PLabel title = new PLabel();
        title.setText("city_info");
        PLabel cityLabel = new PLabel();
        cityLabel.setText("city_code");
        PLabel cityNameLabel = new PLabel();
        cityNameLabel.setText("city_name");

        //## vertical and horizontal spacers
        G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, title, 1, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, cityLabel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        // The city code field is created by this getter call. setEnabled later relies on it being
        // non-null.
        G.makeComponent(this, getCityCodeField(), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, cityNameLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getCityNameField(), 3, 5, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        // This is the only top-level cell given nonzero weights and GridBagConstraints.BOTH fill.
        // When the frame resizes, the tax detail area therefore grows while the rows above it keep
        // their size.
        G.makeComponent(this, getScrollPane(), 1, 7, 3, 1, .10, .10, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

        G.makeComponent(this, G.vert(11), 4, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 4, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }

    /**
     * Wraps the detail panel so the three tax groups and the trailing fields can scroll when the
     * frame is too small to show them.
     */
    private PScrollPane getScrollPane() {
        if (scrollPane == null) scrollPane = new PScrollPane(getDetailPanel());
        return scrollPane;
    }

    /**
     * Stacks the intrastate, interstate and equipment groups, then the maximum tax amount and
     * external code rows. The last spacer pair is given weights and fill so that spare room
     * collects there rather than spreading the rows apart.
     */
    private PPanel getDetailPanel() {
        if (detailPanel == null) {
            detailPanel = new PPanel();
            detailPanel.setLayout(new GridBagLayout());

            PLabel maxCityTaxLabel = new PLabel();
            maxCityTaxLabel.setText("max_city_tax_amount");

            PLabel extCodeLabel = new PLabel();
            extCodeLabel.setText("external_code");

            //##	vertical and horizontal spacers
            G.makeComponent(detailPanel, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(detailPanel, getIntraPanel(), 1, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(detailPanel, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(detailPanel, getInterPanel(), 1, 3, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(detailPanel, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(detailPanel, getEqPanel(), 1, 5, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(detailPanel, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(detailPanel, maxCityTaxLabel, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getMaxCityTaxAmtField(), 3, 7, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(detailPanel, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(detailPanel, extCodeLabel, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getExternalCodeField(), 3, 9, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(detailPanel, G.vert(11), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            //##	vertical and horizontal spacers
            G.makeComponent(detailPanel, G.vert(11), 4, 11, 1, 1, 0, 0.30, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
            G.makeComponent(detailPanel, G.horz(11), 4, 11, 1, 1, 0.30, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        }
        return detailPanel;
    }

    /**
     * Creates the maximum tax amount field with the shared decimal format, bound to key
     * "max_tax_amount". setKvTotalDecimalLength(9, 2) applies to this field only; the percentage
     * fields do not get it.
     */
    private PNumericTextField getMaxCityTaxAmtField() {
        if (maxCityTaxAmt == null) {
            maxCityTaxAmt = new PNumericTextField(TextUtilities.getDecimalFormat(), cityData, "max_tax_amount");
            maxCityTaxAmt.setKvTotalDecimalLength(9, 2);
        }
        return maxCityTaxAmt;
    }

    /**
     * Bound to key "city_code" and forced to upper case. Whether it can be edited depends on the
     * record being new; see setEnabled.
     */
    private PTextField getCityCodeField() {
        if (cityCode == null) {
            cityCode = new PTextField(cityData, "city_code");
            cityCode.setUpperCaseOnly(true);
        }
        return cityCode;
    }

    /**
     * Bound to key "name".
     */
    private PTextField getCityNameField() {
        if (cityName == null) cityName = new PTextField(cityData, "name");
        return cityName;
    }

    /**
     * Builds the intrastate group: percentage, tax account and expanded-home tax account, each
     * with its label in column 1 and its widget in column 3. The border title is translated here,
     * at build time.
     */
    private PPanel getIntraPanel() {
        if (intraPanel == null) {
            intraPanel = new PPanel();
            intraPanel.setLayout(new GridBagLayout());

            PLabel taxPercLabel = new PLabel();
            taxPercLabel.setText("city_tax_percentage");

            PLabel taxAcctLabel = new PLabel();
            taxAcctLabel.setText("city_tax_account");

            PLabel taxLRAcctLabel = new PLabel();
            taxLRAcctLabel.setText("expanded_home_city_tax_account");

            //	vertical and horizontal spacers
            G.makeComponent(intraPanel, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(intraPanel, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(intraPanel, taxPercLabel, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(intraPanel, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(intraPanel, getCityIntraTaxPerc(), 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(intraPanel, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(intraPanel, taxAcctLabel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(intraPanel, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(intraPanel, getCityIntraTaxAcct(), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(intraPanel, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(intraPanel, taxLRAcctLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(intraPanel, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(intraPanel, getCityIntraLRTaxAcct(), 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(intraPanel, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            //##	vertical and horizontal spacers
            G.makeComponent(intraPanel, G.vert(11), 5, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(intraPanel, G.horz(11), 5, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            intraPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(
                    javax.swing.BorderFactory.createEtchedBorder(), PTranslationState.translateText("intrastate_services")));
        }
        return intraPanel;
    }

    /**
     * Same layout as the intrastate group, but every widget is bound to an "interstate_" key
     * instead.
     */
    private PPanel getInterPanel() {
        if (interPanel == null) {
            interPanel = new PPanel();
            interPanel.setLayout(new GridBagLayout());

            PLabel taxPercLabel = new PLabel();
            taxPercLabel.setText("city_tax_percentage");

            PLabel taxAcctLabel = new PLabel();
            taxAcctLabel.setText("city_tax_account");

            PLabel taxLRAcctLabel = new PLabel();
            taxLRAcctLabel.setText("expanded_home_city_tax_account");

            //##	vertical and horizontal spacers
            G.makeComponent(interPanel, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(interPanel, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(interPanel, taxPercLabel, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(interPanel, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(interPanel, getCityInterTaxPerc(), 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(interPanel, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(interPanel, taxAcctLabel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(interPanel, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(interPanel, getCityInterTaxAcct(), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(interPanel, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(interPanel, taxLRAcctLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(interPanel, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(interPanel, getCityInterLRTaxAcct(), 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(interPanel, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            //##	vertical and horizontal spacers
            G.makeComponent(interPanel, G.vert(11), 5, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(interPanel, G.horz(11), 5, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            interPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(
                    javax.swing.BorderFactory.createEtchedBorder(), PTranslationState.translateText("interstate_services")));
        }
        return interPanel;
    }

    /**
     * Same layout again, with every widget bound to an "equipment_" key. Its border reads
     * "equipment_charges" rather than a state-services title.
     */
    private PPanel getEqPanel() {
        if (eqPanel == null) {
            eqPanel = new PPanel();
            eqPanel.setLayout(new GridBagLayout());

            PLabel taxPercLabel = new PLabel();
            taxPercLabel.setText("city_tax_percentage");

            PLabel taxAcctLabel = new PLabel();
            taxAcctLabel.setText("city_tax_account");

            PLabel taxLRAcctLabel = new PLabel();
            taxLRAcctLabel.setText("expanded_home_city_tax_account");

            //##	vertical and horizontal spacers
            G.makeComponent(eqPanel, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(eqPanel, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(eqPanel, taxPercLabel, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(eqPanel, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(eqPanel, getCityEqTaxPerc(), 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(eqPanel, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(eqPanel, taxAcctLabel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(eqPanel, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(eqPanel, getCityEqTaxAcct(), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(eqPanel, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(eqPanel, taxLRAcctLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(eqPanel, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(eqPanel, getCityEqLRTaxAcct(), 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(eqPanel, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            //##	vertical and horizontal spacers
            G.makeComponent(eqPanel, G.vert(11), 5, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(eqPanel, G.horz(11), 5, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            eqPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(
                    javax.swing.BorderFactory.createEtchedBorder(), PTranslationState.translateText("equipment_charges")));
        }
        return eqPanel;
    }

    /**
     * Each of the six account combos follows the same three steps: create it over the GL account
     * list with a blank first entry, register its model with BillingUtilities, and set
     * setUpdateKVWithObject(true). This one is bound to "equipment_tax_account".
     */
    private PComboBox getCityEqTaxAcct() {
        if (cityEqTaxAcct == null) {
            cityEqTaxAcct = PComboBox.create(BillingUtilities.getGLAccounts(), cityData,
                    "equipment_tax_account", PComboBox.FIRST_ELEMENT_BLANK);
            BillingUtilities.addGLAccountModel((PComboModel) cityEqTaxAcct.getModel());
            cityEqTaxAcct.setUpdateKVWithObject(true);
        }
        return cityEqTaxAcct;
    }

    /**
     * Same steps as the other account combos, bound to "equipment_expanded_home_tax_account".
     */
    private PComboBox getCityEqLRTaxAcct() {
        if (cityEqLRTaxAcct == null) {
            cityEqLRTaxAcct = PComboBox.create(BillingUtilities.getGLAccounts(), cityData,
                    "equipment_expanded_home_tax_account", PComboBox.FIRST_ELEMENT_BLANK);
            BillingUtilities.addGLAccountModel((PComboModel) cityEqLRTaxAcct.getModel());
            cityEqLRTaxAcct.setUpdateKVWithObject(true);
        }
        return cityEqLRTaxAcct;
    }

    /**
     * The percentage fields use the shared percent format instead of the decimal format used for
     * the maximum amount. This one is bound to "equipment_tax_percent".
     */
    private PNumericTextField getCityEqTaxPerc() {
        if (cityEqTaxPerc == null) {
            cityEqTaxPerc = new PNumericTextField(TextUtilities.getPercentFormat(), cityData,
                    "equipment_tax_percent");
        }
        return cityEqTaxPerc;
    }

    /**
     * Same three steps as the other account combos, bound to "interstate_tax_account".
     */
    private PComboBox getCityInterTaxAcct() {
        if (cityInterTaxAcct == null) {
            cityInterTaxAcct = PComboBox.create(BillingUtilities.getGLAccounts(), cityData,
                    "interstate_tax_account", PComboBox.FIRST_ELEMENT_BLANK);
            BillingUtilities.addGLAccountModel((PComboModel) cityInterTaxAcct.getModel());
            cityInterTaxAcct.setUpdateKVWithObject(true);
        }
        return cityInterTaxAcct;
    }

    /**
     * Same steps, bound to "interstate_expanded_home_tax_account".
     */
    private PComboBox getCityInterLRTaxAcct() {
        if (cityInterLRTaxAcct == null) {
            cityInterLRTaxAcct = PComboBox.create(BillingUtilities.getGLAccounts(), cityData,
                    "interstate_expanded_home_tax_account", PComboBox.FIRST_ELEMENT_BLANK);
            BillingUtilities.addGLAccountModel((PComboModel) cityInterLRTaxAcct.getModel());
            cityInterLRTaxAcct.setUpdateKVWithObject(true);
        }
        return cityInterLRTaxAcct;
    }

    /**
     * Percent-format field bound to "interstate_tax_percent".
     */
    private PNumericTextField getCityInterTaxPerc() {
        if (cityInterTaxPerc == null) {
            cityInterTaxPerc = new PNumericTextField(TextUtilities.getPercentFormat(), cityData,
                    "interstate_tax_percent");
        }
        return cityInterTaxPerc;
    }

    /**
     * Same steps as the other account combos, bound to "intrastate_tax_account".
     */
    private PComboBox getCityIntraTaxAcct() {
        if (cityIntraTaxAcct == null) {
            cityIntraTaxAcct = PComboBox.create(BillingUtilities.getGLAccounts(), cityData,
                    "intrastate_tax_account", PComboBox.FIRST_ELEMENT_BLANK);
            BillingUtilities.addGLAccountModel((PComboModel) cityIntraTaxAcct.getModel());
            cityIntraTaxAcct.setUpdateKVWithObject(true);
        }
        return cityIntraTaxAcct;
    }

    /**
     * Same steps, bound to "intrastate_expanded_home_tax_account".
     */
    private PComboBox getCityIntraLRTaxAcct() {
        if (cityIntraLRTaxAcct == null) {
            cityIntraLRTaxAcct = PComboBox.create(BillingUtilities.getGLAccounts(), cityData,
                    "intrastate_expanded_home_tax_account", PComboBox.FIRST_ELEMENT_BLANK);
            BillingUtilities.addGLAccountModel((PComboModel) cityIntraLRTaxAcct.getModel());
            cityIntraLRTaxAcct.setUpdateKVWithObject(true);
        }
        return cityIntraLRTaxAcct;
    }

    /**
     * Percent-format field bound to "intrastate_tax_percent".
     */
    private PNumericTextField getCityIntraTaxPerc() {
        if (cityIntraTaxPerc == null) {
            cityIntraTaxPerc = new PNumericTextField(TextUtilities.getPercentFormat(), cityData,
                    "intrastate_tax_percent");
        }
        return cityIntraTaxPerc;
    }

    /**
     * Bound to key "external_code".
     */
    private PTextField getExternalCodeField() {
        if (externalCode == null) externalCode = new PTextField(cityData, "external_code");
        return externalCode;
    }

    /**
     * Switches the record and every widget between editable and locked. Text fields use
     * setEditable, while the combos use setEnabled, because a combo has no read-only state that
     * still lets it be opened.
     */
    @Override
    public void setEnabled(boolean enable) {
        // The record's own data-enabled flag is set first, so that the record and its widgets
        // agree.
        cityData.setDataEnabled(enable);
        // The city code can be edited only while the record is new and the form is being enabled.
        // For example, enabling a saved city leaves the code locked, so an existing city's
        // identity cannot change through this form.
        if (cityData.isNew() && enable) cityCode.setEditable(enable);
        else cityCode.setEditable(false);
        cityName.setEditable(enable);
        cityInterTaxPerc.setEditable(enable);
        cityInterTaxAcct.setEnabled(enable);
        cityInterLRTaxAcct.setEnabled(enable);
        cityIntraTaxPerc.setEditable(enable);
        cityIntraTaxAcct.setEnabled(enable);
        cityIntraLRTaxAcct.setEnabled(enable);
        cityEqTaxPerc.setEditable(enable);
        cityEqTaxAcct.setEnabled(enable);
        cityEqLRTaxAcct.setEnabled(enable);
        maxCityTaxAmt.setEditable(enable);
        externalCode.setEditable(enable);
    }

    @Override
    public void restoreState(Hashtable<?, ?> state) {
        // Each cast must match what storeState put under that key. The record status and text
        // fields are Strings, the numeric fields are BigDecimals, and the combos hold plain
        // objects.
        String val = (String) state.get(cityData);
        // Restoring the status puts back whatever status the record had before the edit, together
        // with the field values.
        if (val != null) cityData.setStatus(val);

        val = (String) state.get(cityCode);
        if (val != null) cityCode.setText(val);

        val = (String) state.get(cityName);
        if (val != null) cityName.setText(val);

        val = (String) state.get(externalCode);
        if (val != null) externalCode.setText(val);

        BigDecimal bdVal = (BigDecimal) state.get(cityInterTaxPerc);
        if (bdVal != null) cityInterTaxPerc.setValue(bdVal);

        bdVal = (BigDecimal) state.get(cityIntraTaxPerc);
        if (bdVal != null) cityIntraTaxPerc.setValue(bdVal);

        bdVal = (BigDecimal) state.get(cityEqTaxPerc);
        if (bdVal != null) cityEqTaxPerc.setValue(bdVal);

        bdVal = (BigDecimal) state.get(maxCityTaxAmt);
        if (bdVal != null) maxCityTaxAmt.setValue(bdVal);

        // Combo selections are restored as the same objects that getSelectedItem returned, so the
        // restored item must still be present in the combo's model for the selection to match.
        Object objVal = state.get(cityInterTaxAcct);
        if (objVal != null) cityInterTaxAcct.setSelectedItem(objVal);
        objVal = state.get(cityInterLRTaxAcct);
        if (objVal != null) cityInterLRTaxAcct.setSelectedItem(objVal);
        objVal = state.get(cityIntraTaxAcct);
        if (objVal != null) cityIntraTaxAcct.setSelectedItem(objVal);
        objVal = state.get(cityIntraLRTaxAcct);
        if (objVal != null) cityIntraLRTaxAcct.setSelectedItem(objVal);
        objVal = state.get(cityEqTaxAcct);
        if (objVal != null) cityEqTaxAcct.setSelectedItem(objVal);
        objVal = state.get(cityEqLRTaxAcct);
        if (objVal != null) cityEqLRTaxAcct.setSelectedItem(objVal);
    }

    @Override
    public void storeState(Hashtable<Object, Object> state) {
        // The record's status is captured next to the field values so that cancel can restore it
        // as well.
        state.put(cityData, cityData.getPDEStatus());
        state.put(cityCode, cityCode.getText());
        state.put(cityName, cityName.getText());
        state.put(cityInterTaxPerc, cityInterTaxPerc.getBigDecimalValue());
        state.put(cityIntraTaxPerc, cityIntraTaxPerc.getBigDecimalValue());
        state.put(cityEqTaxPerc, cityEqTaxPerc.getBigDecimalValue());
        state.put(maxCityTaxAmt, maxCityTaxAmt.getBigDecimalValue());
        state.put(cityInterTaxAcct, cityInterTaxAcct.getSelectedItem());
        state.put(cityInterLRTaxAcct, cityInterLRTaxAcct.getSelectedItem());
        state.put(cityIntraTaxAcct, cityIntraTaxAcct.getSelectedItem());
        state.put(cityIntraLRTaxAcct, cityIntraLRTaxAcct.getSelectedItem());
        state.put(cityEqTaxAcct, cityEqTaxAcct.getSelectedItem());
        state.put(cityEqLRTaxAcct, cityEqLRTaxAcct.getSelectedItem());
        state.put(externalCode, externalCode.getText());
    }

    @Override
    public void cancel() {
        edit.end();
        edit.undo();
        setEnabled(false);
        // A record that was never saved has no stored copy to fall back on. Its tree node is
        // removed instead, and the surface is cleared.
        if (cityData.isNew()) {
            undoInsert(path.getNode());
            SurfaceUtilities.clear();
        }
    }

    @Override
    public void delete() {
        int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
                PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_city_code"),
                PTranslationState.translateText("confirm_delete"), POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);
        if (confirm == POptionPane.YES_OPTION) {
            // The steps run in order: the stored city is deleted first, then it is dropped from
            // the billing cache, and only then is its node taken out of the tree model. A failure
            // in the delegate call stops before the cache and the tree change.
            BillingDelegates.delete(BillingDelegates.CITY, cityData);
            BillingUtilities.removeCityCache(cityData);
            TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
        }
    }

    @Override
    public void edit() {
        setEnabled(true);
        edit = new StateEdit(this);
    }

    @Override
    public int getFunctionsAllowed() {
        return 0;
    }

    @Override
    public void insert() {
        City newCity = new City();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCity,
                (PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);
        // If a surface object is active, it is pointed at the new city and at the tree node found
        // for it, so the next panel shown works on the inserted record.
        SurfaceObject so = SurfaceUtilities.get();
        if (so != null) {
            so.setDataElement(newCity);
            so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(), newCity));
        }
    }

    @Override
    public boolean needsSave() {
        if (cityData != null && !cityData.isReadOnly() && (cityData.isNew() || cityData.isDataChanged())) return true;
        return false;
    }

    @Override
    public void save(PTLoadMonitor monitor) {
        if (cityData.isDataChanged() || cityData.isNew()) {
            // If validation fails, the method returns here. The edit stays open, the form stays
            // enabled and the monitor never gets a green light, so the user can correct the values
            // and save again.
            if (!ValidationUtil.validateHandleExceptions(cityData)) return;
            BillingDelegates.save(BillingDelegates.CITY, cityData);
            // The cache is updated only after the delegate save returns, so the cache holds the
            // record as it was saved.
            BillingUtilities.addCityCache(cityData);
        }
        // The edit is ended even when nothing was persisted. Together with setDataUnchanged and
        // the lock that follows, this means needsSave returns false afterwards for a record that
        // is not new.
        if (edit != null) edit.end();
        cityData.setDataUnchanged();
        setEnabled(false);
        // The monitor is signalled last, after the record is marked unchanged and the form is
        // locked.
        monitor.greenLight();
    }

    @Override
    public void undoInsert(Object node) {
        if (node instanceof PDataTreeNode)
            TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
    }
}
