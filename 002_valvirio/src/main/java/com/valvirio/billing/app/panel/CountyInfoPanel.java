/*
 * Edits a single County record inside a tree-based browser: the code and name sit at the top, and
 * a scrolling detail area holds the state code, three titled groups (intrastate, interstate,
 * equipment) each with a tax percentage and two GL account combos, the maximum tax amount and the
 * external code. Every field is built lazily against the shared countyData object. edit() enables
 * the fields and opens a StateEdit that snapshots them through storeState. cancel() rolls them
 * back through restoreState, while save() validates, persists through BillingDelegates and updates
 * the county cache. insert, delete and undoInsert keep the tree nodes in step with the records.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.County;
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
 * Acts both as the FunctionSet target for edit, save, cancel, insert and delete and as the
 * StateEditable source for its own StateEdit, so the undo data covers exactly the fields listed in
 * storeState.
 */
public class CountyInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable
{
	/**
	 * The open undo snapshot: created by edit() and ended by save() or cancel(). It stays null
	 * until edit() runs, which is why save() checks it and cancel() relies on edit() having been
	 * called first.
	 */
	protected StateEdit edit;

	/**
	 * The record every field below is bound to. It is assigned in the constructor before any field
	 * exists, so each getter passes a non-null record to the field it builds.
	 */
	protected County countyData;

	/**
	 * The only field whose editability depends on whether the record is new; see setEnabled.
	 */
	private PTextField countyCode;

	private PTextField countyName;

	private PTextField externalCode;

	private PScrollPane scrollPane;

	private PPanel detailPanel;

	private PComboBox stateCombo;

	/**
	 * The three percentage fields use the percent format, while maxCountyTaxAmt uses the decimal
	 * format.
	 */
	private PNumericTextField countyInterTaxPerc;

	private PComboBox countyInterTaxAcct;

	private PComboBox countyInterLRTaxAcct;

	private PNumericTextField countyIntraTaxPerc;

	private PComboBox countyIntraTaxAcct;

	private PComboBox countyIntraLRTaxAcct;

	private PNumericTextField countyEqTaxPerc;

	private PComboBox countyEqTaxAcct;

	private PComboBox countyEqLRTaxAcct;

	private PNumericTextField maxCountyTaxAmt;

	/**
	 * Each group panel owns one percentage field and two account combos; its layout and border are
	 * set once, in its getter.
	 */
	private PPanel intraPanel;

	private PPanel interPanel;

	private PPanel eqPanel;

	public CountyInfoPanel(County c, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path)
	{
		super(pif, treePanel, path);
		// Must be set before init(), because each lazy getter called by init() hands countyData to
		// the field it creates.
		countyData = c;

		setLayout(new GridBagLayout());

		// init() builds every field as a side effect of calling its getter. setEnabled and edit()
		// below use those fields directly, so this call has to come first.
		init();
		// A new record opens straight into edit mode with a snapshot taken; an existing one is
		// shown read-only until edit() is invoked.
		if (countyData.isNew())
		{
			edit();
		}
		else
		{
			setEnabled(false);
		}
	}

	/**
	 * Lays out the title, code row, name row and scroll pane on this panel. The calls to
	 * getCountyCodeField, getCountyNameField and getScrollPane are what create those fields, and
	 * getScrollPane creates all the others through getDetailPanel.
	 */
	private void init()
	{
		PLabel title = new PLabel();

		title.setText("county_info");

		PLabel countyLabel = new PLabel();

		countyLabel.setText("county_code");

		PLabel countyNameLabel = new PLabel();

		countyNameLabel.setText("county_name");

		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, title, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, countyLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getCountyCodeField(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, countyNameLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getCountyNameField(), 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getScrollPane(), 1, 7, 3, 1, 0.1, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		G.makeComponent(this, G.vert(11), 4, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 4, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	}

	/**
	 * @return scrollPane
	 */
	private PScrollPane getScrollPane()
	{
		// Created once; later calls return the same pane wrapping the detail panel.
		if (scrollPane == null)
		{
			scrollPane = new PScrollPane(getDetailPanel());
		}

		return (scrollPane);
	}

	/**
	 * @return detailPanel
	 */
	private PPanel getDetailPanel()
	{
		// Built once. Placing the state combo and the three group panels here triggers their
		// getters, so the combos and percentage fields of all three groups exist after the first
		// call.
		if (detailPanel == null)
		{
			detailPanel = new PPanel();
			detailPanel.setLayout(new GridBagLayout());

			PLabel stateLabel = new PLabel();

			stateLabel.setText("state_code");

			PLabel maxCountyTaxLabel = new PLabel();

			maxCountyTaxLabel.setText("max_county_tax_amount");

			PLabel extCodeLabel = new PLabel();

			extCodeLabel.setText("external_code");

			G.makeComponent(detailPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, stateLabel, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getStateCombo(), 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getIntraPanel(), 1, 3, 3, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(detailPanel, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getInterPanel(), 1, 5, 3, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(detailPanel, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getEqPanel(), 1, 7, 3, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(detailPanel, G.vert(11), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, maxCountyTaxLabel, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11), 2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getMaxCountyTaxAmtField(), 3, 9, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.vert(11), 1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, extCodeLabel, 1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11), 2, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getExternalCodeField(), 3, 11, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.vert(11), 1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.vert(11), 4, 13, 1, 1, 0.0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(detailPanel, G.horz(11), 4, 13, 1, 1, 0.3, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}

		return (detailPanel);
	}

	/**
	 * @return maxCountyTaxAmt
	 */
	private PNumericTextField getMaxCountyTaxAmtField()
	{
		// Uses the decimal format, not the percent format used by the three percentage fields.
		if (maxCountyTaxAmt == null)
		{
			maxCountyTaxAmt = new PNumericTextField(TextUtilities.getDecimalFormat(), countyData, "max_tax_amount");
			maxCountyTaxAmt.setKvTotalDecimalLength(9, 2);
		}

		return (maxCountyTaxAmt);
	}

	/**
	 * @return stateCombo
	 */
	private PComboBox getStateCombo()
	{
		if (stateCombo == null)
		{
			// Because this block runs only on the first call, each panel registers its state combo
			// model with BillingUtilities.addStateModel exactly once.
			stateCombo = PComboBox.create(BillingUtilities.getStateCodes(), countyData, "state_code", PComboBox.FIRST_ELEMENT_BLANK);
			BillingUtilities.addStateModel((PComboModel) stateCombo.getModel());
			stateCombo.setUpdateKVWithObject(true);
		}

		return (stateCombo);
	}

	/**
	 * @return countyCode
	 */
	private PTextField getCountyCodeField()
	{
		if (countyCode == null)
		{
			// Bound to the county_code key; setEnabled keeps this field read-only for records that
			// already exist.
			countyCode = new PTextField(countyData, "county_code");
			countyCode.setUpperCaseOnly(true);
		}

		return (countyCode);
	}

	/**
	 * @return countyName
	 */
	private PTextField getCountyNameField()
	{
		if (countyName == null)
		{
			countyName = new PTextField(countyData, "name");
		}

		return (countyName);
	}

	/**
	 * @return intraPanel
	 */
	private PPanel getIntraPanel()
	{
		// Intrastate group: a row for the percentage, one for the tax account and one for the
		// expanded home account, each with its label. getInterPanel and getEqPanel repeat this
		// layout with their own fields and border titles.
		if (intraPanel == null)
		{
			intraPanel = new PPanel();
			intraPanel.setLayout(new GridBagLayout());

			PLabel taxPercLabel = new PLabel();

			taxPercLabel.setText("county_tax_percentage");

			PLabel taxAcctLabel = new PLabel();

			taxAcctLabel.setText("county_tax_account");

			PLabel taxLRAcctLabel = new PLabel();

			taxLRAcctLabel.setText("expanded_home_county_tax_account");

			G.makeComponent(intraPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(intraPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(intraPanel, taxPercLabel, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(intraPanel, G.horz(11), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(intraPanel, getCountyIntraTaxPerc(), 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(intraPanel, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(intraPanel, taxAcctLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(intraPanel, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(intraPanel, getCountyIntraTaxAcct(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(intraPanel, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(intraPanel, taxLRAcctLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(intraPanel, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(intraPanel, getCountyIntraLRTaxAcct(), 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(intraPanel, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(intraPanel, G.vert(11), 5, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(intraPanel, G.horz(11), 5, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// The border title goes through PTranslationState.translateText before it reaches
			// BorderFactory, which takes the title as a plain string.
			intraPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), PTranslationState.translateText("intrastate_services")));
		}

		return (intraPanel);
	}

	/**
	 * @return interPanel
	 */
	private PPanel getInterPanel()
	{
		// Same layout as getIntraPanel, bound to the interstate fields and titled with the
		// interstate_services translation.
		if (interPanel == null)
		{
			interPanel = new PPanel();
			interPanel.setLayout(new GridBagLayout());

			PLabel taxPercLabel = new PLabel();

			taxPercLabel.setText("county_tax_percentage");

			PLabel taxAcctLabel = new PLabel();

			taxAcctLabel.setText("county_tax_account");

			PLabel taxLRAcctLabel = new PLabel();

			taxLRAcctLabel.setText("expanded_home_county_tax_account");

			G.makeComponent(interPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(interPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(interPanel, taxPercLabel, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(interPanel, G.horz(11), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(interPanel, getCountyInterTaxPerc(), 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(interPanel, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(interPanel, taxAcctLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(interPanel, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(interPanel, getCountyInterTaxAcct(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(interPanel, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(interPanel, taxLRAcctLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(interPanel, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(interPanel, getCountyInterLRTaxAcct(), 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(interPanel, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(interPanel, G.vert(11), 5, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(interPanel, G.horz(11), 5, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			interPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), PTranslationState.translateText("interstate_services")));
		}

		return (interPanel);
	}

	/**
	 * @return eqPanel
	 */
	private PPanel getEqPanel()
	{
		// Same layout again, bound to the equipment fields and titled with the equipment_charges
		// translation.
		if (eqPanel == null)
		{
			eqPanel = new PPanel();
			eqPanel.setLayout(new GridBagLayout());

			PLabel taxPercLabel = new PLabel();

			taxPercLabel.setText("county_tax_percentage");

			PLabel taxAcctLabel = new PLabel();

			taxAcctLabel.setText("county_tax_account");

			PLabel taxLRAcctLabel = new PLabel();

			taxLRAcctLabel.setText("expanded_home_county_tax_account");

			G.makeComponent(eqPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(eqPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(eqPanel, taxPercLabel, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(eqPanel, G.horz(11), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(eqPanel, getCountyEqTaxPerc(), 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(eqPanel, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(eqPanel, taxAcctLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(eqPanel, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(eqPanel, getCountyEqTaxAcct(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(eqPanel, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(eqPanel, taxLRAcctLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(eqPanel, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(eqPanel, getCountyEqLRTaxAcct(), 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(eqPanel, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(eqPanel, G.vert(11), 5, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(eqPanel, G.horz(11), 5, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			eqPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), PTranslationState.translateText("equipment_charges")));
		}

		return (eqPanel);
	}

	/**
	 * @return countyEqTaxAcct
	 */
	private PComboBox getCountyEqTaxAcct()
	{
		// All six account combos follow one pattern. Each is built over
		// BillingUtilities.getGLAccounts() with a blank first element, has its model registered
		// with BillingUtilities.addGLAccountModel and has setUpdateKVWithObject turned on; only
		// the countyData key differs.
		if (countyEqTaxAcct == null)
		{
			countyEqTaxAcct = PComboBox.create(BillingUtilities.getGLAccounts(), countyData, "equipment_tax_account", PComboBox.FIRST_ELEMENT_BLANK);
			BillingUtilities.addGLAccountModel((PComboModel) countyEqTaxAcct.getModel());
			countyEqTaxAcct.setUpdateKVWithObject(true);
		}

		return (countyEqTaxAcct);
	}

	/**
	 * @return countyEqLRTaxAcct
	 */
	private PComboBox getCountyEqLRTaxAcct()
	{
		// Equipment expanded home account: same pattern, its own key.
		if (countyEqLRTaxAcct == null)
		{
			countyEqLRTaxAcct = PComboBox.create(BillingUtilities.getGLAccounts(), countyData, "equipment_expanded_home_tax_account", PComboBox.FIRST_ELEMENT_BLANK);
			BillingUtilities.addGLAccountModel((PComboModel) countyEqLRTaxAcct.getModel());
			countyEqLRTaxAcct.setUpdateKVWithObject(true);
		}

		return (countyEqLRTaxAcct);
	}

	/**
	 * @return countyEqTaxPerc
	 */
	private PNumericTextField getCountyEqTaxPerc()
	{
		// Percentage fields get the percent format and no length setting, unlike maxCountyTaxAmt.
		if (countyEqTaxPerc == null)
		{
			countyEqTaxPerc = new PNumericTextField(TextUtilities.getPercentFormat(), countyData, "equipment_tax_percent");
		}

		return (countyEqTaxPerc);
	}

	/**
	 * @return countyInterTaxAcct
	 */
	private PComboBox getCountyInterTaxAcct()
	{
		// Interstate tax account: same pattern as the equipment combos, its own key.
		if (countyInterTaxAcct == null)
		{
			countyInterTaxAcct = PComboBox.create(BillingUtilities.getGLAccounts(), countyData, "interstate_tax_account", PComboBox.FIRST_ELEMENT_BLANK);
			BillingUtilities.addGLAccountModel((PComboModel) countyInterTaxAcct.getModel());
			countyInterTaxAcct.setUpdateKVWithObject(true);
		}

		return (countyInterTaxAcct);
	}

	/**
	 * @return countyInterLRTaxAcct
	 */
	private PComboBox getCountyInterLRTaxAcct()
	{
		// Interstate expanded home account: same pattern, its own key.
		if (countyInterLRTaxAcct == null)
		{
			countyInterLRTaxAcct = PComboBox.create(BillingUtilities.getGLAccounts(), countyData, "interstate_expanded_home_tax_account", PComboBox.FIRST_ELEMENT_BLANK);
			BillingUtilities.addGLAccountModel((PComboModel) countyInterLRTaxAcct.getModel());
			countyInterLRTaxAcct.setUpdateKVWithObject(true);
		}

		return (countyInterLRTaxAcct);
	}

	/**
	 * @return countyInterTaxPerc
	 */
	private PNumericTextField getCountyInterTaxPerc()
	{
		// Interstate percentage, bound to interstate_tax_percent.
		if (countyInterTaxPerc == null)
		{
			countyInterTaxPerc = new PNumericTextField(TextUtilities.getPercentFormat(), countyData, "interstate_tax_percent");
		}

		return (countyInterTaxPerc);
	}

	/**
	 * @return countyIntraTaxAcct
	 */
	private PComboBox getCountyIntraTaxAcct()
	{
		// Intrastate tax account: same pattern, its own key.
		if (countyIntraTaxAcct == null)
		{
			countyIntraTaxAcct = PComboBox.create(BillingUtilities.getGLAccounts(), countyData, "intrastate_tax_account", PComboBox.FIRST_ELEMENT_BLANK);
			BillingUtilities.addGLAccountModel((PComboModel) countyIntraTaxAcct.getModel());
			countyIntraTaxAcct.setUpdateKVWithObject(true);
		}

		return (countyIntraTaxAcct);
	}

	/**
	 * @return countyIntraLRTaxAcct
	 */
	private PComboBox getCountyIntraLRTaxAcct()
	{
		// Intrastate expanded home account: same pattern, its own key.
		if (countyIntraLRTaxAcct == null)
		{
			countyIntraLRTaxAcct = PComboBox.create(BillingUtilities.getGLAccounts(), countyData, "intrastate_expanded_home_tax_account", PComboBox.FIRST_ELEMENT_BLANK);
			BillingUtilities.addGLAccountModel((PComboModel) countyIntraLRTaxAcct.getModel());
			countyIntraLRTaxAcct.setUpdateKVWithObject(true);
		}

		return (countyIntraLRTaxAcct);
	}

	/**
	 * @return countyIntraTaxPerc
	 */
	private PNumericTextField getCountyIntraTaxPerc()
	{
		// Intrastate percentage, bound to intrastate_tax_percent.
		if (countyIntraTaxPerc == null)
		{
			countyIntraTaxPerc = new PNumericTextField(TextUtilities.getPercentFormat(), countyData, "intrastate_tax_percent");

		}

		return (countyIntraTaxPerc);
	}

	/**
	 * @return externalCode
	 */
	private PTextField getExternalCodeField()
	{
		// Plain text field; unlike countyCode, it is not set to upper case only.
		if (externalCode == null)
		{
			externalCode = new PTextField(countyData, "external_code");
		}
		return (externalCode);
	}

	/**
	 * Overridden for special handling.
	 * 
	 * @see PPanel#setEnabled(boolean)
	 */
	@Override
	public void setEnabled(boolean enable)
	{
		// The code field is editable only when enabling a record that has not been saved yet. For
		// example, edit() on an existing county calls setEnabled(true), but isNew() is false, so
		// the else branch keeps the code read-only while every other field opens up.
		if (countyData.isNew() && enable)
		{
			countyCode.setEditable(enable);
		}
		else
		{
			countyCode.setEditable(false);
		}

		// The record's own enabled flag follows the panel. Combos are switched with setEnabled and
		// text fields with setEditable.
		countyData.setDataEnabled(enable);
		// Every field here must already exist, which holds once init() has run. A field added to
		// the layout also needs a line here, or this method will not lock or unlock it.
		countyEqLRTaxAcct.setEnabled(enable);
		countyEqTaxAcct.setEnabled(enable);
		countyEqTaxPerc.setEditable(enable);
		countyInterLRTaxAcct.setEnabled(enable);
		countyInterTaxAcct.setEnabled(enable);
		countyInterTaxPerc.setEditable(enable);
		countyIntraLRTaxAcct.setEnabled(enable);
		countyIntraTaxAcct.setEnabled(enable);
		countyIntraTaxPerc.setEditable(enable);
		countyName.setEditable(enable);
		maxCountyTaxAmt.setEditable(enable);
		stateCombo.setEnabled(enable);
		externalCode.setEditable(enable);
	}

	/**
	 * Restores the unedited data from the stored state.
	 * 
	 * @see StateEditable#restoreState(Hashtable)
	 */
	@Override
	public void restoreState(Hashtable<?, ?> state)
	{
		// StateEdit.end() drops every key whose before and after values are equal, so on undo only
		// changed fields are present. get() returns null for the rest, and each block skips them.
		// For example, if only the name was edited, only countyName is written back.
		String val = (String) state.get(countyCode);

		if (val != null)
		{
			countyCode.setText(val);
		}

		// countyData is itself a key and holds the status string from getPDEStatus; restoring it
		// puts the record's status back along with the field values.
		val = (String) state.get(countyData);

		if (val != null)
		{
			countyData.setStatus(val);
		}

		val = (String) state.get(countyName);

		if (val != null)
		{
			countyName.setText(val);
		}

		val = (String) state.get(externalCode);

		if (val != null)
		{
			externalCode.setText(val);
		}

		// Combo entries hold whatever getSelectedItem() returned, so they are put back as plain
		// objects through setSelectedItem.
		Object objVal = state.get(countyEqLRTaxAcct);

		if (objVal != null)
		{
			countyEqLRTaxAcct.setSelectedItem(objVal);
		}

		objVal = state.get(countyEqTaxAcct);

		if (objVal != null)
		{
			countyEqTaxAcct.setSelectedItem(objVal);
		}

		objVal = state.get(countyInterLRTaxAcct);

		if (objVal != null)
		{
			countyInterLRTaxAcct.setSelectedItem(objVal);
		}

		objVal = state.get(countyInterTaxAcct);

		if (objVal != null)
		{
			countyInterTaxAcct.setSelectedItem(objVal);
		}

		objVal = state.get(countyIntraLRTaxAcct);

		if (objVal != null)
		{
			countyIntraLRTaxAcct.setSelectedItem(objVal);
		}

		objVal = state.get(countyIntraTaxAcct);

		if (objVal != null)
		{
			countyIntraTaxAcct.setSelectedItem(objVal);
		}

		objVal = state.get(stateCombo);

		if (objVal != null)
		{
			stateCombo.setSelectedItem(objVal);
		}

		// These casts match storeState, which stores getBigDecimalValue() for the three
		// percentages and the maximum amount. Storing any other type under these keys would make
		// the cast throw ClassCastException here.
		BigDecimal bdVal = (BigDecimal) state.get(countyEqTaxPerc);

		if (bdVal != null)
		{
			countyEqTaxPerc.setValue(bdVal);
		}

		bdVal = (BigDecimal) state.get(countyInterTaxPerc);

		if (bdVal != null)
		{
			countyInterTaxPerc.setValue(bdVal);
		}

		bdVal = (BigDecimal) state.get(countyIntraTaxPerc);

		if (bdVal != null)
		{
			countyIntraTaxPerc.setValue(bdVal);
		}

		bdVal = (BigDecimal) state.get(maxCountyTaxAmt);

		if (bdVal != null)
		{
			maxCountyTaxAmt.setValue(bdVal);
		}
	}

	/**
	 * Stores the current field values so that edits can be undone.
	 * 
	 * @see StateEditable#storeState(Hashtable)
	 */
	@Override
	public void storeState(Hashtable<Object, Object> state)
	{
		// Each value is keyed by its own component (countyData for the status), the same keys
		// restoreState reads, so a new field must be added to both methods. StateEdit calls this
		// once when edit() builds it and again when end() is called.
		state.put(countyCode, countyCode.getText());
		state.put(countyData, countyData.getPDEStatus());
		state.put(countyEqLRTaxAcct, countyEqLRTaxAcct.getSelectedItem());
		state.put(countyEqTaxAcct, countyEqTaxAcct.getSelectedItem());
		state.put(countyEqTaxPerc, countyEqTaxPerc.getBigDecimalValue());
		state.put(countyInterLRTaxAcct, countyInterLRTaxAcct.getSelectedItem());
		state.put(countyInterTaxAcct, countyInterTaxAcct.getSelectedItem());
		state.put(countyInterTaxPerc, countyInterTaxPerc.getBigDecimalValue());
		state.put(countyIntraLRTaxAcct, countyIntraLRTaxAcct.getSelectedItem());
		state.put(countyIntraTaxAcct, countyIntraTaxAcct.getSelectedItem());
		state.put(countyIntraTaxPerc, countyIntraTaxPerc.getBigDecimalValue());
		state.put(countyName, countyName.getText());
		state.put(maxCountyTaxAmt, maxCountyTaxAmt.getBigDecimalValue());
		state.put(stateCombo, stateCombo.getSelectedItem());
		state.put(externalCode, externalCode.getText());
	}

	// ========================================================================================================================
	// FunctionSet implementation
	// ========================================================================================================================

	/* (non-Javadoc)
	 * @see com.valvirio.util.FunctionSet#cancel()
	 */
	@Override
	public void cancel()
	{
		// end() takes the after-snapshot, then undo() writes back the values captured when edit()
		// ran. This requires edit() to have been called first, because edit is null until then.
		edit.end();
		edit.undo();
		// Returns the panel to view mode once the values are rolled back.
		setEnabled(false);

		// For a record that was never saved, rolling back the fields is not the whole job: its
		// tree node is removed through undoInsert and SurfaceUtilities.clear() is called.
		if (countyData.isNew())
		{
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}

	/* (non-Javadoc)
	 * @see com.valvirio.util.FunctionSet#delete()
	 */
	@Override
	public void delete()
	{
		// Nothing is deleted unless the answer is YES_OPTION; any other answer leaves the record,
		// the cache and the tree untouched.
		int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_county_code"),
				PTranslationState.translateText("confirm_delete"), POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);

		if (confirm == POptionPane.YES_OPTION)
		{
			// The order is fixed: the record is deleted through BillingDelegates first, then
			// dropped from the county cache, then its node is removed from the tree model.
			BillingDelegates.delete(BillingDelegates.COUNTY, countyData);
			BillingUtilities.removeCountyCache(countyData);

			//
			// Remove the tree node from the model.
			//

			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
		}
	}

	/* (non-Javadoc)
	 * @see com.valvirio.util.FunctionSet#edit()
	 */
	@Override
	public void edit()
	{
		// The StateEdit constructor calls storeState at once, so the snapshot holds the values
		// present when editing began; cancel() later rolls back to them.
		setEnabled(true);
		edit = new StateEdit(this);
	}

	/* (non-Javadoc)
	 * @see com.valvirio.util.FunctionSet#getFunctionsAllowed()
	 */
	@Override
	public int getFunctionsAllowed()
	{
		// Returns zero for every record, whatever its state.
		return (0);
	}

	/* (non-Javadoc)
	 * @see com.valvirio.util.FunctionSet#insert()
	 */
	@Override
	public void insert()
	{
		// The new County is inserted as a child of the node two steps from the end of the current
		// path, and that parent is reloaded.
		County newCounty = new County();

		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCounty, (PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);

		// When a SurfaceObject is available, it is pointed at the new record and at the tree node
		// now holding it, which is looked up again after the insert.
		SurfaceObject so = SurfaceUtilities.get();

		if (so != null)
		{
			so.setDataElement(newCounty);
			so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(), newCounty));
		}
	}

	/* (non-Javadoc)
	 * @see com.valvirio.util.FunctionSet#needsSave()
	 */
	@Override
	public boolean needsSave()
	{
		// A missing or read-only record never needs saving. Otherwise a new record always does,
		// even with no edits, and an existing one only after a change. For example, a new
		// unchanged county gives true, and a read-only county with changes gives false.
		if (countyData == null)
		{
			return (false);
		}

		if (countyData.isReadOnly())
		{
			return (false);
		}

		return (countyData.isNew() || countyData.isDataChanged());
	}

	/* (non-Javadoc)
	 * @see com.valvirio.util.FunctionSet#save(PTLoadMonitor)
	 */
	@Override
	public void save(PTLoadMonitor monitor)
	{
		// An existing, unchanged record is not persisted, but the edit is still closed and the
		// panel locked below.
		if (countyData.isDataChanged() || countyData.isNew())
		{
			// A validation failure returns at once: the edit stays open, the fields stay enabled
			// and monitor.greenLight() is never called.
			if (!ValidationUtil.validateHandleExceptions(countyData))
			{
				return;
			}

			// The county cache is updated only after the save call returns.
			BillingDelegates.save(BillingDelegates.COUNTY, countyData);
			BillingUtilities.addCountyCache(countyData);
		}

		// edit is null if save runs without a prior edit(), so it is ended only when one exists.
		if (edit != null)
		{
			edit.end();
		}

		// The change flag is cleared even when nothing was persisted; then the panel returns to
		// view mode and the monitor is signalled.
		countyData.setDataUnchanged();
		setEnabled(false);

		monitor.greenLight();
	}

	/* (non-Javadoc)
	 * @see com.valvirio.util.FunctionSet#undoInsert(java.lang.Object)
	 */
	@Override
	public void undoInsert(Object node)
	{
		// Only PDataTreeNode nodes are removed; any other object, null included, is ignored.
		if (node instanceof PDataTreeNode)
		{
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
		}
	}

}
