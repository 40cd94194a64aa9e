/*
 * Shows one data service equipment record in a form and runs its view, edit, save, cancel, delete
 * and insert cycle. Every input component is built against the shared equipData record with a
 * property key, and the record's isNew flag picks the starting mode. The constructor must call
 * init before setEnabled, because init's getters create every component that setEnabled touches.
 * edit() turns the fields on and snapshots them in a StateEdit. cancel() rolls the fields back
 * from that snapshot, while save() validates and persists the record. Both then return the panel
 * to read-only.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.DataServiceEquipment;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CIBERUtilities;
import com.valvirio.billing.util.CodesUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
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
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * Implements the record actions (cancel, delete, edit, insert, save, undoInsert, needsSave)
 * through FunctionSet, and supplies the storeState and restoreState pair that a
 * javax.swing.undo.StateEdit calls to snapshot and roll back the form.
 */
public class DataServEquipInfoPanel
	extends PPanel_BrowserEnabled
	implements FunctionSet, StateEditable
{
	/* *****************************************************************************
	 * D A T A   M E M B E R S
	 * *****************************************************************************/

	// The edit for undoing states
	protected StateEdit edit;
	
	/**
	 * The record every component is constructed against, keyed by property names such as "desc" or
	 * "serving_sid"; its isNew and isDataChanged flags drive the constructor, needsSave and save.
	 */
	protected DataServiceEquipment equipData;

	/* *****************************************************************************
	 * C O M P O N E N T S
	 * *****************************************************************************/
	private PScrollPane scrollPane;
	/**
	 * The component fields from here to rateUsingCombo stay null until their getters run; init
	 * reaches all of them through getDetailPanel, so they are non-null once the constructor has
	 * called init.
	 */
	private PPanel detailPanel;
	private PComboBox messageSourceTypeCombo;
	private PTextField descField;
	private PCheckBox dropCallsCheck;
	private PCheckBox dropRoamerUsageCheck;
	private PComboBox servCountyCombo;
	private PComboBox servCityCombo;
	private PTextField servPlaceField;
	private PComboBox servStateCombo;
	private PComboBox servSIDCombo;
	private PComboBox servTimeZoneCombo;
	private PComboBox chargeIndCombo;
	private PComboBox callDirCombo;
	private PComboBox specFeatureCombo;
	private PCheckBox useMINCheck;
	private PTextField printCallNoField;
	private PComboBox rateUsingCombo;


	/* *****************************************************************************
	 * C O N S T R U C T O R   &   S T A T E   M E T H O D S
	 * *****************************************************************************/

	public DataServEquipInfoPanel(DataServiceEquipment d, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
		// equipData is assigned before init because every component getter passes it to its
		// constructor or factory.
		super(pif, treePanel, path);
		equipData = d;

		setLayout(new GridBagLayout());
		// Must run before the enable step below: setEnabled dereferences every component field
		// directly and would throw a NullPointerException if init had not created them yet.
		init();

		// A new record opens straight into edit mode with a fresh undo snapshot; an existing
		// record opens read-only until edit() is called.
		if (equipData.isNew())
			edit();
		else
			setEnabled(false);
	}

	/**
	 * Builds the outer form: title, message source type and description in the upper rows, with
	 * the scrollable detail panel beneath. Labels sit in column 1 and their inputs in column 3.
	 */
	private void init() {

		// Label texts are keys in the same style as those passed to
		// PTranslationState.translateText elsewhere in this class.
		PLabel title = new PLabel();
		title.setText("data_service_equipment");
		PLabel sourceTypeLabel = new PLabel();
		sourceTypeLabel.setText("message_type_source");
		PLabel descLabel = new PLabel();
		descLabel.setText("description");

		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, title, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, sourceTypeLabel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getMessageSourceTypeCombo(), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, descLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getDescField(), 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// The scroll pane spans three columns and is the only component here given the nonzero
		// arguments .1 and .1 and fill BOTH, unlike the NONE fill used for the fixed-size rows.
		G.makeComponent(this, getScrollPane(), 1, 7, 3, 1, .1, .1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		G.makeComponent(this, G.vert(11), 4, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 4, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	}

	/**
	 * Created lazily. The first call also forces getDetailPanel, and through it every detail
	 * component getter.
	 */
	private PScrollPane getScrollPane() {
		if (scrollPane == null) {
			scrollPane = new PScrollPane(getDetailPanel());
		}
		return scrollPane;
	}
	/**
	 * Builds the detail grid once. Each row is a label in column 1 and its input in column 3, on
	 * odd row numbers 1 to 27 from drop calls through rate using; even rows between them get the
	 * same G.vert(11) call as init.
	 */
	private PPanel getDetailPanel() {
		if (detailPanel == null) {
			detailPanel = new PPanel();
			detailPanel.setLayout(new GridBagLayout());

			PLabel dropCallsLabel = new PLabel();
			dropCallsLabel.setText("drop_calls_for_this");
			PLabel dropRoamLabel = new PLabel();
			dropRoamLabel.setText("drop_roamer_usage");
			PLabel servCountyLabel = new PLabel();
			servCountyLabel.setText("serving_county");
			PLabel servPlaceLabel = new PLabel();
			servPlaceLabel.setText("serving_place");
			PLabel servCityLabel = new PLabel();
			servCityLabel.setText("serving_city");
			PLabel servStateLabel = new PLabel();
			servStateLabel.setText("serving_state");
			PLabel servSidLabel = new PLabel();
			servSidLabel.setText("serving_sid");
			PLabel servTimeZoneLabel = new PLabel();
			servTimeZoneLabel.setText("serving_time_zone");
			PLabel chgIndLabel = new PLabel();
			chgIndLabel.setText("charge_indicator");
			PLabel callDirLabel = new PLabel();
			callDirLabel.setText("call_direction_indicator");
			PLabel specFeatLabel = new PLabel();
			specFeatLabel.setText("special_feature");
			PLabel useMobileLabel = new PLabel();
			useMobileLabel.setText("use_mobile_no_for_called_no_on_invoice");
			PLabel otherwiseLabel = new PLabel();
			otherwiseLabel.setText("otherwise_use");
			PLabel rateUsingLabel = new PLabel();
			rateUsingLabel.setText("rate_using");

			G.makeComponent(detailPanel, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(detailPanel, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, dropCallsLabel, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getDropCallsCheck(), 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, dropRoamLabel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getDropRoamerUsageCheck(), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, servCountyLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getServCountyCombo(), 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, servPlaceLabel, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getServPlaceField(), 3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, servCityLabel, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getServCityCombo(), 3, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.vert(11), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, servStateLabel, 1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11), 2, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getServStateCombo(), 3, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.vert(11), 1, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, servSidLabel, 1, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11), 2, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getServSIDCombo(), 3, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.vert(11), 1, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, servTimeZoneLabel, 1, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11), 2, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getServTimeZoneCombo(), 3, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.vert(11), 1, 16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, chgIndLabel, 1, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11), 2, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getChargeIndCombo(), 3, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.vert(11), 1, 18, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, callDirLabel, 1, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11), 2, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getCallDirCombo(), 3, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.vert(11), 1, 20, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, specFeatLabel, 1, 21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11), 2, 21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getSpecFeatureCombo(), 3, 21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.vert(11), 1, 22, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, useMobileLabel, 1, 23, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11), 2, 23, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getUseMINCheck(), 3, 23, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.vert(11), 1, 24, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, otherwiseLabel, 1, 25, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11), 2, 25, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getPrintCallNoField(), 3, 25, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.vert(11), 1, 26, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, rateUsingLabel, 1, 27, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11), 2, 27, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getRateUsingCombo(), 3, 27, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// The last row, 28, is placed in column 4 with the only nonzero weights in this panel
			// (.5) and VERTICAL or HORIZONTAL fill, unlike the NONE fill of the input rows.
			G.makeComponent(detailPanel, G.vert(11), 4, 28, 1, 1, 0, .5, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
				G.makeComponent(detailPanel, G.horz(11), 4, 28, 1, 1, .5, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}
		return detailPanel;
	}

	private PComboBox getCallDirCombo() {
		if (callDirCombo == null) {
			// Options come from the CIBER table "CLD"; FIRST_ELEMENT_BLANK puts a blank entry
			// first, so the field can be left without a call direction value.
			callDirCombo = PComboBox.create(CIBERUtilities.getCiberTable("CLD"), equipData, "call_direction_indicator", PComboBox.FIRST_ELEMENT_BLANK);
			callDirCombo.setUpdateKVWithObject(true);
		}
		return callDirCombo;
	}

	private PComboBox getChargeIndCombo() {
		if (chargeIndCombo == null) {
			// Same pattern as the call direction combo, drawing its options from CIBER table "CSC"
			// and storing them under "charge_indicator".
			chargeIndCombo = PComboBox.create(CIBERUtilities.getCiberTable("CSC"), equipData, "charge_indicator", PComboBox.FIRST_ELEMENT_BLANK);
			chargeIndCombo.setUpdateKVWithObject(true);
		}
		return chargeIndCombo;
	}

	private PTextField getDescField() {
		if (descField == null) {
			descField = new PTextField(equipData, "desc");
		}
		return descField;
	}

	private PCheckBox getDropCallsCheck() {
		if (dropCallsCheck == null) {
			dropCallsCheck = new PCheckBox(equipData, "drop_calls");
			// Clicking the box re-runs setEnabled(true), so the detail fields switch off as soon
			// as drop calls is ticked and back on when it is cleared. Calling setEnabled(false)
			// also disables this box, so the listener acts only while the panel is in edit mode.
			dropCallsCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					setEnabled(true);
				}
			});
		}
		return dropCallsCheck;
	}

	private PCheckBox getDropRoamerUsageCheck() {
		if (dropRoamerUsageCheck == null) {
			dropRoamerUsageCheck = new PCheckBox(equipData, "drop_roamer_usage");
		}
		return dropRoamerUsageCheck;
	}

	private PComboBox getMessageSourceTypeCombo() {
		if (messageSourceTypeCombo == null) {
			// Unlike the CIBER-backed combos, the options for message source type come from
			// CodesUtilities.getDataServiceMessages().
			messageSourceTypeCombo = PComboBox.create(CodesUtilities.getDataServiceMessages(), equipData, "message_source_type", PComboBox.FIRST_ELEMENT_BLANK);
			messageSourceTypeCombo.setUpdateKVWithObject(true);
		}
		return messageSourceTypeCombo;
	}

	private PTextField getPrintCallNoField() {
		if (printCallNoField == null) {
			printCallNoField = new PTextField(equipData, "print_call");
		}
		return printCallNoField;
	}

	private PComboBox getRateUsingCombo() {
		if (rateUsingCombo == null) {
			// The capacity of 2 matches the two fixed choices. Code "C" shows the translated
			// "call_specific" text and code "D" shows "data_rates".
			List<PMapEntry> list = new ArrayList<PMapEntry>(2);
			list.add(new PMapEntry("C", PTranslationState.translateText("call_specific")));
			list.add(new PMapEntry("D", PTranslationState.translateText("data_rates")));
			// Unlike most other combos in this panel, setUpdateKVWithObject(true) is not called on
			// this one.
			rateUsingCombo = PComboBox.create(list, equipData, "rate_using_csc_or_data_rates", PComboBox.FIRST_ELEMENT_BLANK);
		}
		return rateUsingCombo;
	}

	private PComboBox getServCityCombo() {
		if (servCityCombo == null) {
			// City, county and state combos draw their option lists from BillingUtilities rather
			// than from the CIBER tables.
			servCityCombo = PComboBox.create(BillingUtilities.getCityCodes(), equipData, "serving_city_code", PComboBox.FIRST_ELEMENT_BLANK);
			servCityCombo.setUpdateKVWithObject(true);
		}
		return servCityCombo;
	}

	private PComboBox getServCountyCombo() {
		if (servCountyCombo == null) {
			servCountyCombo = PComboBox.create(BillingUtilities.getCountyCodes(), equipData, "serving_county_code", PComboBox.FIRST_ELEMENT_BLANK);
			servCountyCombo.setUpdateKVWithObject(true);
		}
		return servCountyCombo;
	}

	private PTextField getServPlaceField() {
		if (servPlaceField == null) {
			servPlaceField = new PTextField(equipData, "serving_place");
		}
		return servPlaceField;
	}

	private PComboBox getServSIDCombo() {
		if (servSIDCombo == null) {
			servSIDCombo = PComboBox.create(BillingUtilities.getServingSids(), equipData, "serving_sid", PComboBox.FIRST_ELEMENT_BLANK);
			// The cast expects PComboBox.create to have built a PComboModel; any other model type
			// would throw ClassCastException here. The model is passed to
			// BillingUtilities.addServingSidsModel, and this combo gets no setUpdateKVWithObject
			// call.
			BillingUtilities.addServingSidsModel((PComboModel)servSIDCombo.getModel());
		}
		return servSIDCombo;
	}

	private PComboBox getServStateCombo() {
		if (servStateCombo == null) {
			servStateCombo = PComboBox.create(BillingUtilities.getStateCodes(), equipData, "serving_state_code", PComboBox.FIRST_ELEMENT_BLANK);
			// The state combo's model is likewise passed to BillingUtilities, through
			// addStateModel, with the same PComboModel cast.
			BillingUtilities.addStateModel((PComboModel)servStateCombo.getModel());
			servStateCombo.setUpdateKVWithObject(true);
		}
		return servStateCombo;
	}

	private PComboBox getServTimeZoneCombo() {
		if (servTimeZoneCombo == null) {
			// Time zone options come from CIBER table "ITZ", and special feature options below
			// come from "SPF".
			servTimeZoneCombo = PComboBox.create(CIBERUtilities.getCiberTable("ITZ"), equipData, "serving_time_zone", PComboBox.FIRST_ELEMENT_BLANK);
			servTimeZoneCombo.setUpdateKVWithObject(true);
		}
		return servTimeZoneCombo;
	}

	private PComboBox getSpecFeatureCombo() {
		if (specFeatureCombo == null) {
			specFeatureCombo = PComboBox.create(CIBERUtilities.getCiberTable("SPF"), equipData, "special_feature_for_call", PComboBox.FIRST_ELEMENT_BLANK);
			specFeatureCombo.setUpdateKVWithObject(true);
		}
		return specFeatureCombo;
	}

	private PCheckBox getUseMINCheck() {
		if (useMINCheck == null) {
			useMINCheck = new PCheckBox(equipData, "use_min_for_called_number");
		}
		return useMINCheck;
	}

	public void setEnabled(boolean enable) {
		// The record is told the same enabled state as the form before any component is changed.
		equipData.setDataEnabled(enable);

		// Message source type, description and the drop calls box follow the enable flag
		// unconditionally. Only the remaining detail fields depend on the drop calls box.
		messageSourceTypeCombo.setEnabled(enable);
		// Text fields are switched with setEditable while combos and check boxes use setEnabled.
		descField.setEditable(enable);
		dropCallsCheck.setEnabled(enable);
		// while calls are dropped, the detail fields stay disabled even in edit mode
		if ((enable && !dropCallsCheck.isSelected()) || !enable) {
			dropRoamerUsageCheck.setEnabled(enable);
			servCountyCombo.setEnabled(enable);
			servCityCombo.setEnabled(enable);
			servPlaceField.setEditable(enable);
			servStateCombo.setEnabled(enable);
			servSIDCombo.setEnabled(enable);
			servTimeZoneCombo.setEnabled(enable);
			chargeIndCombo.setEnabled(enable);
			callDirCombo.setEnabled(enable);
			specFeatureCombo.setEnabled(enable);
			useMINCheck.setEnabled(enable);
			printCallNoField.setEditable(enable);
			rateUsingCombo.setEnabled(enable);
		} else if (enable && dropCallsCheck.isSelected()) {
			dropRoamerUsageCheck.setEnabled(false);
			servCountyCombo.setEnabled(false);
			servCityCombo.setEnabled(false);
			servPlaceField.setEditable(false);
			servStateCombo.setEnabled(false);
			servSIDCombo.setEnabled(false);
			servTimeZoneCombo.setEnabled(false);
			chargeIndCombo.setEnabled(false);
			callDirCombo.setEnabled(false);
			specFeatureCombo.setEnabled(false);
			useMINCheck.setEnabled(false);
			printCallNoField.setEditable(false);
			rateUsingCombo.setEnabled(false);
		}
	}

	/**
	 * StateEdit.undo passes in the pre-edit snapshot taken by storeState. StateEdit.end removes
	 * entries whose before and after values are equal, so a missing key means the value was
	 * unchanged and the null checks leave that component alone.
	 */
	public void restoreState(Hashtable<?, ?> state) {
		// The record itself is a key in the snapshot, holding its status string from getPDEStatus,
		// so undo also restores the record's status.
		String val = (String) state.get(equipData);
		if (val != null)
			equipData.setStatus(val);
		val = (String) state.get(descField);
		if (val != null)
			descField.setText(val);
		val = (String) state.get(printCallNoField);
		if (val != null)
			printCallNoField.setText(val);
		val = (String) state.get(servPlaceField);
		if (val != null)
			servPlaceField.setText(val);

		// Combo selections are stored as whatever object getSelectedItem returned and are put back
		// with setSelectedItem, so the same item object from the model is reselected.
		Object objVal = state.get(messageSourceTypeCombo);
		if (objVal != null)
			messageSourceTypeCombo.setSelectedItem(objVal);
		objVal = state.get(servCountyCombo);
		if (objVal != null)
			servCountyCombo.setSelectedItem(objVal);
		objVal = state.get(servCityCombo);
		if (objVal != null)
			servCityCombo.setSelectedItem(objVal);
		objVal = state.get(servStateCombo);
		if (objVal != null)
			servStateCombo.setSelectedItem(objVal);
		objVal = state.get(servSIDCombo);
		if (objVal != null)
			servSIDCombo.setSelectedItem(objVal);
		objVal = state.get(servTimeZoneCombo);
		if (objVal != null)
			servTimeZoneCombo.setSelectedItem(objVal);
		objVal = state.get(chargeIndCombo);
		if (objVal != null)
			chargeIndCombo.setSelectedItem(objVal);
		objVal = state.get(callDirCombo);
		if (objVal != null)
			callDirCombo.setSelectedItem(objVal);
		objVal = state.get(specFeatureCombo);
		if (objVal != null)
			specFeatureCombo.setSelectedItem(objVal);
		objVal = state.get(rateUsingCombo);
		if (objVal != null)
			rateUsingCombo.setSelectedItem(objVal);

		// Check box states are stored as Boolean wrappers and unwrapped here. setSelected changes
		// the box without firing the drop calls action listener, so the detail fields' enabled
		// state is not re-evaluated by this step.
		Boolean boolVal = (Boolean) state.get(dropCallsCheck);
		if (boolVal != null)
			dropCallsCheck.setSelected(boolVal.booleanValue());
		boolVal = (Boolean) state.get(dropRoamerUsageCheck);
		if (boolVal != null)
			dropRoamerUsageCheck.setSelected(boolVal.booleanValue());
		boolVal = (Boolean) state.get(useMINCheck);
		if (boolVal != null)
			useMINCheck.setSelected(boolVal.booleanValue());
	}

	/**
	 * StateEdit calls this once when it is constructed in edit() and again from end(). Keys are
	 * the component objects plus equipData, and values are text, selected items or Boolean flags,
	 * matching the types restoreState casts back.
	 */
	public void storeState(Hashtable<Object, Object> state) {
		state.put(equipData, equipData.getPDEStatus());
		state.put(descField, descField.getText());
		state.put(printCallNoField, printCallNoField.getText());
		state.put(servPlaceField, servPlaceField.getText());
		state.put(messageSourceTypeCombo, messageSourceTypeCombo.getSelectedItem());
		state.put(servCountyCombo, servCountyCombo.getSelectedItem());
		state.put(servCityCombo, servCityCombo.getSelectedItem());
		state.put(servStateCombo, servStateCombo.getSelectedItem());
		state.put(servSIDCombo, servSIDCombo.getSelectedItem());
		state.put(servTimeZoneCombo, servTimeZoneCombo.getSelectedItem());
		state.put(chargeIndCombo, chargeIndCombo.getSelectedItem());
		state.put(callDirCombo, callDirCombo.getSelectedItem());
		state.put(specFeatureCombo, specFeatureCombo.getSelectedItem());
		state.put(rateUsingCombo, rateUsingCombo.getSelectedItem());
		state.put(dropCallsCheck, Boolean.valueOf(dropCallsCheck.isSelected()));
		state.put(dropRoamerUsageCheck, Boolean.valueOf(dropRoamerUsageCheck.isSelected()));
		state.put(useMINCheck, Boolean.valueOf(useMINCheck.isSelected()));
	}


	/* ****************************************************************************
	 * F U N C T I O N S E T  I N T E R F A C E   M E T H O D S
	 * ****************************************************************************/

	public void cancel() {
		// end() captures the post-edit state and prunes unchanged entries before undo() writes the
		// pre-edit values back. cancel needs edit() to have run first, since edit is only assigned
		// there.
		edit.end();
		edit.undo();

		// After rollback the panel always returns to read-only, whether the record is new or
		// existing.
		setEnabled(false);

		// A new record has no saved version to fall back to, so its tree node is removed via
		// undoInsert and the surface is cleared instead of leaving the rolled-back blank form on
		// show.
		if (equipData.isNew()) {
			// remove the new node from the tree and clear the surface
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}

	public void delete() {
		// The prompt and title are translation keys resolved through PTranslationState. Only an
		// explicit YES_OPTION proceeds; No or closing the dialog leaves the record, cache and tree
		// untouched.
		int confirm = POptionPane.showConfirmDialog(
				DesktopUtilities.getDesktopPane(),
				PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_data_service_equipment"),
				PTranslationState.translateText("confirm_delete"),
				POptionPane.YES_NO_OPTION,
				POptionPane.QUESTION_MESSAGE);
		if (confirm == POptionPane.YES_OPTION) {
			// The record is deleted through BillingDelegates first, then dropped from the data
			// equipment cache, and only then is its node removed from the tree model, mirroring
			// the save-then-cache order in save.
			BillingDelegates.delete(BillingDelegates.DATA_SERVICE_EQUIPMENT, equipData);
			BillingUtilities.removeDataEquipmentCache(equipData);
			// remove the node from the tree model
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(),
					path.getNode());
		}
	}

	public void edit() {
		// Fields are enabled before the StateEdit is created, so the snapshot records the values
		// as they stand at the start of editing. Each call replaces any earlier snapshot.
		setEnabled(true);
		edit = new StateEdit(this);
	}

	public int getFunctionsAllowed() {
		return 0;
	}

	public void insert() {
		// The new record starts empty. It is inserted into the tree as a child of the node two
		// steps from the end of this panel's path, with that parent reloaded.
		DataServiceEquipment newEquip = new DataServiceEquipment();

		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newEquip, (PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);

		// If a surface object exists, it is pointed at the new record and at the tree node found
		// for it by searching the tree. When none exists, the insertion stays in the tree only.
		SurfaceObject so = SurfaceUtilities.get();
		if (so != null) {
			so.setDataElement(newEquip);
			so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(), newEquip));
		}
	}

	public boolean needsSave() {
		// A null or read-only record never needs saving. Otherwise a record needs saving only if
		// it is new or its data has changed, and an unchanged existing record returns false.
		if (equipData == null || equipData.isReadOnly())
			return false;
		if (equipData.isNew() || equipData.isDataChanged())
			return true;
		return false;
	}

	public void save(PTLoadMonitor ptLoad) {
		// Persistence runs only for new or changed records. An unchanged existing record skips
		// straight to closing the edit and disabling the panel.
		if (equipData.isDataChanged() || equipData.isNew()) {
			// On validation failure the method returns at once: the edit stays open, the panel
			// stays enabled, nothing is cached, and ptLoad.greenLight is not called.
			if (!ValidationUtil.validateHandleExceptions(equipData))
				return;
			BillingDelegates.save(BillingDelegates.DATA_SERVICE_EQUIPMENT, equipData);
			// Once the save through BillingDelegates succeeds, the record is added to the data
			// equipment cache, the counterpart of removeDataEquipmentCache in delete.
			BillingUtilities.addDataEquipmentCache(equipData);
		}
		// edit is null when the panel was never put into edit mode, for example on an existing
		// record that was only viewed, so the null check lets save run in that case too.
		if (edit != null) edit.end();
		// Clearing the changed flag makes needsSave return false for this record until its data
		// changes again, as long as it is no longer new.
		equipData.setDataUnchanged();
		setEnabled(false);
		// Signals the load monitor only after the record is saved (or skipped as unchanged) and
		// the panel is back to read-only.
		ptLoad.greenLight();
	}

	/**
	 * Only PDataTreeNode instances are removed from the tree model. Any other object, including
	 * null, is silently ignored.
	 */
	public void undoInsert(Object node) {
		if (node instanceof PDataTreeNode)
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode)node);
	}
}
