/*
 * Edits one billing service type record in a tabbed Swing form. The header holds the code, name
 * and description fields. Below it are tabs for main options, bill print options and thresholds,
 * plus an early-termination fee schedule tab that is shown only while its check box is ticked.
 * Each control is created against a key of the ServiceType record or of a child record loaded by
 * an inner panel, and saving goes by those records' change flags. The outer panel runs the
 * lifecycle: edit() enables the controls and snapshots them into a StateEdit, cancel() rolls that
 * snapshot back, save() validates and writes the record before the child records, and delete()
 * removes all three. Each inner panel gets the same calls, and the fee panel takes part only while
 * its box is checked.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.EarlyTerminationFees;
import com.valvirio.billing.data.ServiceType;
import com.valvirio.billing.data.ServiceTypeThreshold;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTabPane;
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
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * Main editor panel for one service type, acting as the FunctionSet target for the edit, save,
 * cancel, delete and insert actions, and as the StateEditable behind its own undo snapshot. Every
 * control field below is created once during init(), so all methods after the constructor can
 * dereference them without null checks.
 */
public class ServiceTypeInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {

	/**
	 * Undo snapshot of every control value, created by edit() and ended by cancel() or save(); it
	 * stays null until edit() has run at least once, so cancel() depends on edit() having been
	 * called first.
	 */
	protected StateEdit edit;

	/**
	 * Record being edited; every header and main-tab control is created against one of its keys,
	 * and its isNew flag decides whether the code field may be edited.
	 */
	protected ServiceType serviceTypeData;

	/**
	 * Integer field for the service type code; besides its own key it feeds the child records
	 * through a focus listener, so they follow the code typed here.
	 */
	protected PNumericTextField serviceCodeField;
	protected PTextField serviceNameField;
	protected PTextField serviceDescField;
	protected PCheckBox printMonthlyCheck;
	protected PCheckBox printLongDistCheck;
	protected PCheckBox printOtherChrgCheck;
	protected PCheckBox printAirChrgCheck;
	protected PCheckBox printRoamChrgCheck;
	protected PCheckBox printHourlyServCheck;
	protected PCheckBox printAnsSerCheck;
	protected PCheckBox printIntrUseCheck;
	protected PCheckBox printPagingCheck;
	protected PPanel printOptionsPanel;
	/**
	 * Drives the fee-schedule tab: while selected, the fee panel is shown and also gets every
	 * edit, cancel, save, delete and state call; while clear, it is left out of all of them.
	 */
	protected PCheckBox earlyTermFeeCheck;
	protected PComboBox nsfItemCombo;
	protected PTextField depItemPreField;
	protected PCheckBox userSelProvTypeCheck;
	protected PComboBox defProvisTypeCombo;
	protected PTextField noticeLineField;
	protected PNumericTextField daysHoldUnassField;
	protected PNumericTextField defContractLenField;
	protected PNumericTextField earlyTermMinMonthsField;
	protected PNumericTextField earlyTermMonthlyDiscField;

	protected PCheckBox postPayZipUpdateCityCountCheck;
	protected PCheckBox postPayZipUpdateMiscCheck;
	protected PCheckBox advPayZipUpdateCityCountCheck;
	protected PCheckBox advPayZipUpdateMiscCheck;

	protected PPanel printPanel;
	protected PPanel infoPanel;
	/**
	 * Created on first request and kept afterwards, even after its tab is removed, so unticking
	 * the box hides the schedule without discarding the values typed into it.
	 */
	protected EarlyTerminationFeePanel earlyTermPanel;
	/**
	 * Created on first request; unlike the fee panel it always takes part in the lifecycle calls,
	 * whatever the state of any check box.
	 */
	protected ThresholdPanel thresholdPanel;
	/**
	 * Must be assigned before the info panel is built, because building the fee check box can add
	 * a tab to it straight away.
	 */
	protected PTabPane tabs;

	/**
	 * Builds the full form and then picks the mode. A new record opens straight in edit mode with
	 * a fresh undo snapshot; an existing one opens with every control read-only until edit() is
	 * called.
	 */
	public ServiceTypeInfoPanel(final ServiceType st, final PInternalFrame pif, final PTreePanel treePanel, final VerifiedPath path) {
		super(pif, treePanel, path);
		serviceTypeData = st;
		setLayout(new GridBagLayout());
		// Must run before edit() or setEnabled(), which dereference every control field that
		// init() creates through the lazy getters.
		init();
		// For a new record, edit() also makes the code field editable, since setEnabled lets the
		// code change only while the record is new.
		if (serviceTypeData.isNew()) {
			edit();
		} else {
			setEnabled(false);
		}
	}

	/**
	 * Lays out the header labels and fields, then the tab pane. The getter calls made here are the
	 * first calls, so they are what actually creates the code, name and description fields and,
	 * through getTabs(), every tab's controls.
	 */
	private void init() {
		final PLabel title = new PLabel(); title.setText("service_type_code_info");
		final PLabel codeLabel = new PLabel(); codeLabel.setText("service_type_code");
		final PLabel serviceNameLabel = new PLabel(); serviceNameLabel.setText("service_name");
		final PLabel serviceDescLabel = new PLabel(); serviceDescLabel.setText("service_desc");

		G.makeComponent(this, G.vert(11), 0,0, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0,0, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, title,                   1, 1, 3,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(11), 1,2, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, codeLabel,               1,3, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2,3, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getServiceCodeField(),   3,3, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1,4, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, serviceNameLabel,     1,5, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2,5, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getServiceNameField(),3,5, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1,6, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, serviceDescLabel,     1,7, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2,7, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getServiceDescField(),3,7, 1,1, 0.1,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1,8, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// Only the tab pane is given non-zero weight in both directions here, so extra space goes
		// to the tabs rather than the header fields.
		G.makeComponent(this, getTabs(),     1,9, 3,1, 0.2,0.2, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

		G.makeComponent(this, G.vert(11), 4,10, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 4,10, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

	}

	/**
	 * Creates the code field with integer formatting and attaches the listener that pushes the
	 * code into the child records whenever the field loses focus.
	 */
	private PNumericTextField getServiceCodeField() {
		if (serviceCodeField == null) {
			serviceCodeField = new PNumericTextField(TextUtilities.getIntFormat(), serviceTypeData , "service_type_code");
			serviceCodeField.addFocusListener(new FocusListener(){
				public void focusGained(final FocusEvent ev) {
				}
				// Copies the current code into the child records so that they carry the same
				// service type code as the header. For example, typing 42 into a new record and
				// tabbing away sets service_type_code to 42 on the threshold record, and on the
				// fee record too when the schedule box is ticked.
				public void focusLost(final FocusEvent ev) {
					// The null check matters because this listener is attached before the info
					// tab, and with it the check box, has been built.
					if (earlyTermFeeCheck != null && earlyTermFeeCheck.isSelected()) {
						getEarlyTermPanel().setServiceTypeCode(serviceCodeField.getIntegerValue());
					}
					// The threshold record is always updated; getThresholdPanel() creates the
					// panel, and so loads its record, if that has not happened yet.
					getThresholdPanel().setServiceTypeCode(serviceCodeField.getIntegerValue());
				}
			});
		}
		return serviceCodeField;
	}

	private PTextField getServiceNameField() {
		if (serviceNameField == null) {
			serviceNameField = new PTextField(serviceTypeData , "name");
		}
		return serviceNameField;
	}

	private PTextField getServiceDescField() {
		if (serviceDescField == null) {
			serviceDescField = new PTextField(serviceTypeData , "desc");
		}
		return serviceDescField;
	}

	/**
	 * Builds the tab pane with its three fixed tabs; the fee tab is added and removed separately
	 * by the check box listener.
	 */
	private PTabPane getTabs() {
		if (tabs == null) {
			// Assigned before any tab content is built, since getInfoPanel() runs as an argument
			// of the first addTab and can reach getEarlyTermFeeCheck(), which may add the fee tab
			// to this pane while the main_info tab has not been added yet.
			tabs = new PTabPane();
			// The main tab is wrapped in a scroll pane because it holds many rows; the other tabs
			// are added directly.
			tabs.addTab(PTranslationState.translateText("main_info"), new PScrollPane(getInfoPanel()));
			tabs.addTab(PTranslationState.translateText("bill_options"), getPrintPanel());
			tabs.addTab(PTranslationState.translateText("thresholds"), getThresholdPanel());
		}
		return tabs;
	}

	/**
	 * Builds the main options tab. Each option is a label, a spacer and its control placed on the
	 * same row value, followed by a spacer on the next value, so one option uses two values of r.
	 */
	private PPanel getInfoPanel() {
		if (infoPanel == null) {
			infoPanel = new PPanel();
			infoPanel.setLayout(new GridBagLayout());

			final PLabel nsfLabel = new PLabel(); nsfLabel.setText("nsf_check_charge_item");
			final PLabel depPreLabel = new PLabel(); depPreLabel.setText("deposit_item_prefix");
			final PLabel useEarlyTermLabel = new PLabel(); useEarlyTermLabel.setText("use_early_term_fee_schedule");
			final PLabel userSelLabel = new PLabel(); userSelLabel.setText("user_selected_provision_type");
			final PLabel defProvLabel = new PLabel(); defProvLabel.setText("default_provision_type");
			final PLabel daysHoldLabel = new PLabel(); daysHoldLabel.setText("number_of_days_to_hold_unassigned");
			final PLabel defContrLenLabel = new PLabel(); defContrLenLabel.setText("default_contract_length");
			final PLabel printPagingLabel = new PLabel(); printPagingLabel.setText("paging_service");
			final PLabel etMinMonLabel = new PLabel(); etMinMonLabel.setText("Early Termination - Minimum Active Months", false);
			final PLabel etMonDiscLabel = new PLabel(); etMonDiscLabel.setText("Early Termination - Monthly Discount", false);

			final PLabel ppZipUpdCCLbl = new PLabel(); ppZipUpdCCLbl.setText("Post Pay - Zip Code Change Updates City/County Tax Code", false);
			final PLabel ppZipUpdMSLbl = new PLabel(); ppZipUpdMSLbl.setText("Post Pay - Zip Code Change Updates Misc Tax Codes", false);
			final PLabel apZipUpdCCLbl = new PLabel(); apZipUpdCCLbl.setText("Advance Pay - Zip Code Change Updates City/County Tax Code", false);
			final PLabel apZipUpdMSLbl = new PLabel(); apZipUpdMSLbl.setText("Advance Pay - Zip Code Change Updates Misc Tax Codes", false);

			// Row counter for the grid; it is advanced after every control group and after every
			// spacer, so adding an option means adding both lines with their r++ and leaving the
			// order of the rest alone.
			int r=0;
			G.makeComponent(infoPanel, G.vert(11), 0,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); r++;
			G.makeComponent(infoPanel, G.horz(11), 0,0, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(infoPanel, nsfLabel,          1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(11), 2,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getNsfItemCombo(), 3,r, 1,1, 0.1,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); r++;

			G.makeComponent(infoPanel, G.vert(11),1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);r++;

			G.makeComponent(infoPanel, depPreLabel,        1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(11),  2,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getDepItemPreField(),3,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); r++;

			G.makeComponent(infoPanel, G.vert(11),1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);r++;

			G.makeComponent(infoPanel, useEarlyTermLabel,           1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(11),       2,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getEarlyTermFeeCheck(),      3,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); r++;

			G.makeComponent(infoPanel, G.vert(11),1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);r++;

			G.makeComponent(infoPanel, userSelLabel,                1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(11),       2,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getUserSelProvTypeCheck(),   3,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); r++;

			G.makeComponent(infoPanel, G.vert(11),1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);r++;

			G.makeComponent(infoPanel, defProvLabel,                1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(11),       2,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getDefProvisTypeCombo(),     3,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); r++;

			G.makeComponent(infoPanel, G.vert(11),1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);r++;

			G.makeComponent(infoPanel, daysHoldLabel,         1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(11), 2,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getDaysHoldUnassField(), 3,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); r++;

			G.makeComponent(infoPanel, G.vert(11),1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);r++;

			G.makeComponent(infoPanel, defContrLenLabel,     1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(11),        2,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getDefContractLenField(), 3,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); r++;

			G.makeComponent(infoPanel, G.vert(11),1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);r++;

			G.makeComponent(infoPanel, printPagingLabel,       1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(11),          2,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getPrintPagingCheck(),  3,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); r++;

			G.makeComponent(infoPanel, G.vert(11),1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);r++;

			G.makeComponent(infoPanel, etMinMonLabel,                  1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(11),                  2,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getEarlyTermMinMonthsField(),   3,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); r++;

			G.makeComponent(infoPanel, G.vert(11),1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);r++;

			G.makeComponent(infoPanel, etMonDiscLabel,                 1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(11),                  2,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getEarlyTermMonthlyDiscField(), 3,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); r++;

			G.makeComponent(infoPanel, G.vert(11),1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);r++;

			G.makeComponent(infoPanel, ppZipUpdCCLbl,                    1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(11),                    2,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getPostPayZipUpdateCityCountCheck(), 3,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); r++;

			G.makeComponent(infoPanel, G.vert(11),                    1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);r++;

			G.makeComponent(infoPanel, ppZipUpdMSLbl,                    1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(11),                    2,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getPostPayZipUpdateMiscCheck(),   3,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); r++;

			G.makeComponent(infoPanel, G.vert(11),                    1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);r++;

			G.makeComponent(infoPanel, apZipUpdCCLbl,                    1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(11),                    2,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getAdvPayZipUpdateCityCountCheck(), 3,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); r++;

			G.makeComponent(infoPanel, G.vert(11),                    1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);r++;

			G.makeComponent(infoPanel, apZipUpdMSLbl,                    1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(11),                    2,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getAdvPayZipUpdateMiscCheck(),    3,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); r++;


			G.makeComponent(infoPanel, G.vert(11),1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);r++;
			// Closing spacers placed after the last option row, one column to the right of the
			// controls.
			G.makeComponent(infoPanel, G.vert(11),4,r, 1,1, 0.0,0.2, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(infoPanel, G.horz(11),4,r, 1,1, 0.2,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}
		return infoPanel;
	}

	/**
	 * Builds the bill options tab: the service summary note field at the top and the titled group
	 * of print check boxes below it.
	 */
	private PPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PPanel();
			printPanel.setLayout(new GridBagLayout());

			final PLabel noticeLabel = new PLabel(); noticeLabel.setText("note_on_service_summary_page_of_bill");

			G.makeComponent(printPanel, G.vert(11), 0,0, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(printPanel, G.horz(11), 0,0, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(printPanel, noticeLabel,         1,1, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(printPanel, G.horz(11), 2,1, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(printPanel, getNoticeLineField(),3,1, 1,1, 0.1,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(printPanel, G.vert(11), 1,2, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			// The print options group spans three columns so its two columns of check boxes line
			// up under the note row.
			G.makeComponent(printPanel, getPrintOptionsPanel(), 1,7, 3,1, 0.1,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

			G.makeComponent(printPanel, G.vert(11), 8,8, 1,1, 0.0,0.2, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(printPanel, G.horz(11), 8,8, 1,1, 0.2,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}
		return printPanel;
	}

	/**
	 * Lazily creates the fee panel; its constructor reads the fee record for serviceTypeData as it
	 * stands at that moment and copies the outer panel's enabled state.
	 */
	protected EarlyTerminationFeePanel getEarlyTermPanel() {
		if (earlyTermPanel == null) {
			earlyTermPanel = new EarlyTerminationFeePanel();
		}
		return earlyTermPanel;
	}
	/**
	 * Lazily creates the threshold panel; init() reaches this through getTabs(), before the
	 * constructor disables the form.
	 */
	protected ThresholdPanel getThresholdPanel() {
		if (thresholdPanel == null) {
			thresholdPanel = new ThresholdPanel();
		}
		return thresholdPanel;
	}

	/**
	 * Integer field for the number of days to hold unassigned items, created against the
	 * number_of_days_to_hold_unassigned_no key.
	 */
	private PNumericTextField getDaysHoldUnassField() {
		if (daysHoldUnassField == null) {
			daysHoldUnassField = new PNumericTextField(TextUtilities.getIntFormat(), serviceTypeData , "number_of_days_to_hold_unassigned_no");
		}
		return daysHoldUnassField;
	}

	private PNumericTextField getDefContractLenField() {
		if (defContractLenField == null) {
			defContractLenField = new PNumericTextField(TextUtilities.getIntFormat(), serviceTypeData , "default_contract_length");
		}
		return defContractLenField;
	}

	/**
	 * Integer field created against the early_term_min_active_months key.
	 */
	private PNumericTextField getEarlyTermMinMonthsField() {
		if (earlyTermMinMonthsField == null) {
			earlyTermMinMonthsField = new PNumericTextField(TextUtilities.getIntFormat(), serviceTypeData , "early_term_min_active_months");
		}
		return earlyTermMinMonthsField;
	}

	/**
	 * Uses the decimal format, unlike the neighbouring integer fields, and is created against the
	 * use_early_term_monthly_discount key; restoreState and storeState handle it as a BigDecimal
	 * to match.
	 */
	private PNumericTextField getEarlyTermMonthlyDiscField() {
		if (earlyTermMonthlyDiscField == null) {
			earlyTermMonthlyDiscField = new PNumericTextField(TextUtilities.getDecimalFormat(), serviceTypeData , "use_early_term_monthly_discount");
		}
		return earlyTermMonthlyDiscField;
	}

	/**
	 * Provisioning type combo built from BillingUtilities.getProvisionTypes(). Its model is handed
	 * to BillingUtilities.addProvisionModel, and setUpdateKVWithObject(true) is set on it. It uses
	 * FIRST_ELEMENT_BLANK_NONE_LITERAL, a different first-element constant from the NSF combo's
	 * FIRST_ELEMENT_BLANK.
	 */
	private PComboBox getDefProvisTypeCombo() {
		if (defProvisTypeCombo == null) {
			defProvisTypeCombo = PComboBox.create(BillingUtilities.getProvisionTypes(), serviceTypeData , "default_provisioning_type", PComboBox.FIRST_ELEMENT_BLANK_NONE_LITERAL);
			BillingUtilities.addProvisionModel((PComboModel)defProvisTypeCombo.getModel());
			defProvisTypeCombo.setUpdateKVWithObject(true);
		}
		return defProvisTypeCombo;
	}

	/**
	 * Deposit item prefix field, switched to upper case only right after creation.
	 */
	private PTextField getDepItemPreField() {
		if (depItemPreField == null) {
			depItemPreField = new PTextField(serviceTypeData, "deposit_item_prefix");
			depItemPreField.setUpperCaseOnly(true);

		}
		return depItemPreField;
	}
	/**
	 * Creates the schedule check box, wires its tab toggling, and adds the fee tab at once if the
	 * loaded record already has the box ticked.
	 */
	private PCheckBox getEarlyTermFeeCheck() {
		if (earlyTermFeeCheck == null) {
			earlyTermFeeCheck = new PCheckBox(serviceTypeData , "use_early_term_fee_sched");
			// Keeps the fee tab in step with the box. The ChangeListener fires on every state
			// change of the box, not only on a click, so restoring the box during undo also shows
			// or hides the tab.
			earlyTermFeeCheck.addChangeListener(new ChangeListener(){
				public void stateChanged(final ChangeEvent ev) {
					if (earlyTermFeeCheck.isSelected()) {
						// Adds the tab each time the box becomes selected, reusing the same fee
						// panel instance.
						tabs.addTab(PTranslationState.translateText("early_term_fees"), getEarlyTermPanel());
					} else {
						// Checking the field rather than calling the getter first avoids building
						// a fee panel just to remove a tab that was never shown.
						if (earlyTermPanel != null) {
							final int index = tabs.indexOfComponent(getEarlyTermPanel());
							// indexOfComponent returns -1 when the panel is not in the pane, so
							// removal is skipped if the tab is already gone.
							if (index > -1) {
								tabs.removeTabAt(index);
							}
						}
					}
				}
			});
			// Covers a record whose saved value already has the box ticked; no state change has
			// fired at this point, so the listener alone would not show the tab.
			if (earlyTermFeeCheck.isSelected()) {
				tabs.addTab(PTranslationState.translateText("early_term_fees"), getEarlyTermPanel());
			}
		}
		return earlyTermFeeCheck;
	}

	/**
	 * Service summary note field, widened to 60 columns.
	 */
	private PTextField getNoticeLineField() {
		if (noticeLineField == null) {
			noticeLineField = new PTextField(serviceTypeData , "service_summary_note");
			noticeLineField.setColumns(60);
		}
		return noticeLineField;
	}

	/**
	 * NSF charge item combo built from BillingUtilities.getItemsNonPlans(), with a blank first
	 * element. Its model is handed to BillingUtilities.addItemsNonPlanModel.
	 */
	private PComboBox getNsfItemCombo() {
		if (nsfItemCombo == null) {
			nsfItemCombo = PComboBox.create(BillingUtilities.getItemsNonPlans(), serviceTypeData , "nsf_check_charge_item_code", PComboBox.FIRST_ELEMENT_BLANK);
			BillingUtilities.addItemsNonPlanModel((PComboModel)nsfItemCombo.getModel());
			nsfItemCombo.setUpdateKVWithObject(true);
		}
		return nsfItemCombo;
	}

	/**
	 * Builds the titled group of eight print check boxes in two columns of four. The paging box is
	 * not part of this group; it sits on the main tab.
	 */
	private PPanel getPrintOptionsPanel() {
		if (printOptionsPanel == null) {
			printOptionsPanel = new PPanel();
			printOptionsPanel.setLayout(new GridBagLayout());

			final PLabel printMonthlyLabel = new PLabel();
			final PLabel printLongDistLabel = new PLabel();
			final PLabel printOtherChrgLabel = new PLabel();
			final PLabel printAirChrgLabel = new PLabel();
			final PLabel printRoamChrgLabel = new PLabel();
			final PLabel printHourlyServLabel = new PLabel();
			final PLabel printAnsSerLabel = new PLabel();
			final PLabel printIntrUseLabel = new PLabel();

			printMonthlyLabel.setText("monthly_charges");
			printLongDistLabel.setText("long_distance_charges");
			printOtherChrgLabel.setText("other_charges");
			printAirChrgLabel.setText("airtime_charges");
			printRoamChrgLabel.setText("roamer_charges");
			printHourlyServLabel.setText("hourly_service_charge");
			printAnsSerLabel.setText("answering_service_messages_charges");
			printIntrUseLabel.setText("internet_usage_charges");

			G.makeComponent(printOptionsPanel, G.vert(11), 0,0, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(printOptionsPanel, G.horz(11), 0,0, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(printOptionsPanel, printMonthlyLabel,         1,1, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(printOptionsPanel, G.horz(11), 2,1, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(printOptionsPanel, getPrintMonthlyCheck(),    3,1, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(printOptionsPanel, G.horz(11), 4,1, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(printOptionsPanel, printHourlyServLabel,      5,1, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(printOptionsPanel, G.horz(11), 6,1, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(printOptionsPanel, getPrintHourlyServCheck(), 7,1, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(printOptionsPanel, G.vert(11), 1,2, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(printOptionsPanel, printLongDistLabel,        1,3, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(printOptionsPanel, G.horz(11), 2,3, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(printOptionsPanel, getPrintLongDistCheck(),   3,3, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(printOptionsPanel, G.horz(11), 4,3, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(printOptionsPanel, printAnsSerLabel,          5,3, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(printOptionsPanel, G.horz(11), 6,3, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(printOptionsPanel, getPrintAnsSerCheck(),     7,3, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(printOptionsPanel, G.vert(11), 1,4, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(printOptionsPanel, printOtherChrgLabel,       1,5, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(printOptionsPanel, G.horz(11), 2,5, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(printOptionsPanel, getPrintOtherChrgCheck(),  3,5, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(printOptionsPanel, G.horz(11), 4,5, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(printOptionsPanel, printIntrUseLabel,         5,5, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(printOptionsPanel, G.horz(11), 6,5, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(printOptionsPanel, getPrintIntrUseCheck(),    7,5, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(printOptionsPanel, G.vert(11), 1,6, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(printOptionsPanel, printAirChrgLabel,         1,7, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(printOptionsPanel, G.horz(11), 2,7, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(printOptionsPanel, getPrintAirChrgCheck(),    3,7, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(printOptionsPanel, G.horz(11), 4,7, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(printOptionsPanel, printRoamChrgLabel,        5,7, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(printOptionsPanel, G.horz(11), 6,7, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(printOptionsPanel, getPrintRoamChrgCheck(),   7,7, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(printOptionsPanel, G.vert(11), 8,8, 1,1, 0.0,0.2, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(printOptionsPanel, G.horz(11), 8,8, 1,1, 0.2,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

			// The border title is passed through PTranslationState.translateText, while the labels
			// inside receive keys through setText.
			printOptionsPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), PTranslationState.translateText("parts_of_bill_to_print")));

		}
		return printOptionsPanel;
	}

	/**
	 * Each print check box below is created against its own include_ key of the service type
	 * record and is otherwise plain.
	 */
	private PCheckBox getPrintAirChrgCheck() {
		if (printAirChrgCheck == null) {
			printAirChrgCheck = new PCheckBox(serviceTypeData, "include_airtime_charges");
		}
		return printAirChrgCheck;
	}

	private PCheckBox getPrintAnsSerCheck() {
		if (printAnsSerCheck == null) {
			printAnsSerCheck = new PCheckBox(serviceTypeData, "include_answering_service_charges");
		}
		return printAnsSerCheck;
	}

	private PCheckBox getPrintHourlyServCheck() {
		if (printHourlyServCheck == null) {
			printHourlyServCheck = new PCheckBox(serviceTypeData, "include_hourly_service_charges");
		}
		return printHourlyServCheck;
	}

	private PCheckBox getPrintIntrUseCheck() {
		if (printIntrUseCheck == null) {
			printIntrUseCheck = new PCheckBox(serviceTypeData, "include_internet_usage_charges");
		}
		return printIntrUseCheck;
	}

	private PCheckBox getPrintLongDistCheck() {
		if (printLongDistCheck == null) {
			printLongDistCheck = new PCheckBox(serviceTypeData, "include_long_distance_charges");
		}
		return printLongDistCheck;
	}

	private PCheckBox getPrintMonthlyCheck() {
		if (printMonthlyCheck == null) {
			printMonthlyCheck = new PCheckBox(serviceTypeData, "include_monthly_charges");
		}
		return printMonthlyCheck;
	}

	private PCheckBox getPrintOtherChrgCheck() {
		if (printOtherChrgCheck == null) {
			printOtherChrgCheck = new PCheckBox(serviceTypeData, "include_other_charges");
		}
		return printOtherChrgCheck;
	}

	private PCheckBox getPrintPagingCheck() {
		if (printPagingCheck == null) {
			printPagingCheck = new PCheckBox(serviceTypeData, "include_paging_service_charges");
		}
		return printPagingCheck;
	}

	private PCheckBox getPrintRoamChrgCheck() {
		if (printRoamChrgCheck == null) {
			printRoamChrgCheck = new PCheckBox(serviceTypeData, "include_roamer_charges");
		}
		return printRoamChrgCheck;
	}

	/**
	 * Check box created against the allow_user_to_select_provisioning_type key.
	 */
	private PCheckBox getUserSelProvTypeCheck() {
		if (userSelProvTypeCheck == null) {
			userSelProvTypeCheck =  new PCheckBox(serviceTypeData , "allow_user_to_select_provisioning_type");
		}
		return userSelProvTypeCheck;
	}

	/**
	 * The four zip-update check boxes have public getters, unlike the other controls, and each is
	 * created against its own postpay_ or advpay_ key.
	 */
	public PCheckBox getPostPayZipUpdateCityCountCheck() {
		if (postPayZipUpdateCityCountCheck == null) {
			postPayZipUpdateCityCountCheck = new PCheckBox(serviceTypeData , "postpay_zip_updates_city_county_codes");
		}
		return postPayZipUpdateCityCountCheck;
	}

	public PCheckBox getPostPayZipUpdateMiscCheck() {
		if (postPayZipUpdateMiscCheck == null) {
			postPayZipUpdateMiscCheck = new PCheckBox(serviceTypeData , "postpay_zip_updates_misc_codes");
		}
		return postPayZipUpdateMiscCheck;
	}

	public PCheckBox getAdvPayZipUpdateCityCountCheck() {
		if (advPayZipUpdateCityCountCheck == null) {
			advPayZipUpdateCityCountCheck = new PCheckBox(serviceTypeData , "advpay_zip_updates_city_county_codes");
		}
		return advPayZipUpdateCityCountCheck;
	}

	public PCheckBox getAdvPayZipUpdateMiscCheck() {
		if (advPayZipUpdateMiscCheck == null) {
			advPayZipUpdateMiscCheck = new PCheckBox(serviceTypeData , "advpay_zip_updates_misc_codes");
		}
		return advPayZipUpdateMiscCheck;
	}

	/**
	 * Switches the whole form between read-only and editing. The record's data flag is set first,
	 * then each control, then the child panels. Each field must already exist, which holds after
	 * init(), so this cannot run from inside init().
	 */
	@Override
	public void setEnabled(final boolean enable) {
		super.setEnabled(enable);
		serviceTypeData.setDataEnabled(enable);
		// The code is editable only when enabling a new record; for an existing record it stays
		// read-only, so saving cannot change an existing code.
		if (serviceTypeData.isNew() && enable) {
			serviceCodeField.setEditable(enable);
		} else {
			serviceCodeField.setEditable(false);
		}
		serviceNameField.setEditable(enable);
		serviceDescField.setEditable(enable);
		printMonthlyCheck.setEnabled(enable);
		printLongDistCheck.setEnabled(enable);
		printOtherChrgCheck.setEnabled(enable);
		printAirChrgCheck.setEnabled(enable);
		printRoamChrgCheck.setEnabled(enable);
		printHourlyServCheck.setEnabled(enable);
		printAnsSerCheck.setEnabled(enable);
		printIntrUseCheck.setEnabled(enable);
		printPagingCheck.setEnabled(enable);
		earlyTermFeeCheck.setEnabled(enable);
		nsfItemCombo.setEnabled(enable);
		depItemPreField.setEditable(enable);
		userSelProvTypeCheck.setEnabled(enable);
		defProvisTypeCombo.setEnabled(enable);
		defContractLenField.setEditable(enable);
		noticeLineField.setEditable(enable);
		daysHoldUnassField.setEditable(enable);
		earlyTermMinMonthsField.setEditable(enable);
		earlyTermMonthlyDiscField.setEditable(enable);
		// The threshold panel always follows the outer state, which also corrects the enabled
		// state it took from this panel while init() was still running.
		getThresholdPanel().setEnabled(enable);

		// The fee panel is touched only while the schedule is ticked; a panel hidden earlier keeps
		// whatever state it had.
		if (earlyTermFeeCheck != null && earlyTermFeeCheck.isSelected()) {
			getEarlyTermPanel().setEnabled(enable);
		}

		postPayZipUpdateCityCountCheck.setEnabled(enable);
		postPayZipUpdateMiscCheck.setEnabled(enable);
		advPayZipUpdateCityCountCheck.setEnabled(enable);
		advPayZipUpdateMiscCheck.setEnabled(enable);
	}

	/**
	 * Called by StateEdit.undo() with the snapshot taken in edit(). StateEdit.end() has already
	 * dropped every key whose value did not change, so each lookup can return null, and null means
	 * leave that control alone. For example, if only the name changed from A to B, only the name
	 * entry (and perhaps the status entry) is left, and only the name field is reset to A.
	 */
	@Override
	public void restoreState(final Hashtable<?, ?> state) {
		// The record itself is a key, holding its status string, so a snapshot also rolls back the
		// record's status.
		String val = (String) state.get(serviceTypeData);
		if (val != null) {
			serviceTypeData.setStatus(val);
		}
		val = (String) state.get(serviceCodeField);
		if (val != null) {
			serviceCodeField.setText(val);
		}
		val = (String) state.get(serviceDescField);
		if (val != null) {
			serviceDescField.setText(val);
		}
		val = (String) state.get(serviceNameField);
		if (val != null) {
			serviceNameField.setText(val);
		}
		val = (String) state.get(depItemPreField);
		if (val != null) {
			depItemPreField.setText(val);
		}
		val = (String) state.get(noticeLineField);
		if (val != null) {
			noticeLineField.setText(val);
		}
		Boolean boolVal = (Boolean) state.get(printAirChrgCheck);
		if (boolVal != null) {
			printAirChrgCheck.setSelected(boolVal.booleanValue());
		}
		boolVal = (Boolean)state.get(printAnsSerCheck);
		if (boolVal != null) {
			printAnsSerCheck.setSelected(boolVal.booleanValue());
		}
		boolVal = (Boolean) state.get(printHourlyServCheck);
		if (boolVal != null) {
			printHourlyServCheck.setSelected(boolVal.booleanValue());
		}
		boolVal = (Boolean) state.get(printIntrUseCheck);
		if (boolVal != null) {
			printIntrUseCheck.setSelected(boolVal.booleanValue());
		}
		boolVal = (Boolean) state.get(printLongDistCheck);
		if (boolVal != null) {
			printLongDistCheck.setSelected(boolVal.booleanValue());
		}
		boolVal = (Boolean) state.get(printMonthlyCheck);
		if (boolVal != null) {
			printMonthlyCheck.setSelected(boolVal.booleanValue());
		}
		boolVal = (Boolean) state.get(printOtherChrgCheck);
		if (boolVal != null) {
			printOtherChrgCheck.setSelected(boolVal.booleanValue());
		}
		boolVal = (Boolean) state.get(printPagingCheck);
		if (boolVal != null) {
			printPagingCheck.setSelected(boolVal.booleanValue());
		}
		boolVal = (Boolean) state.get(printRoamChrgCheck);
		if (boolVal != null) {
			printRoamChrgCheck.setSelected(boolVal.booleanValue());
		}
		boolVal = (Boolean) state.get(userSelProvTypeCheck);
		if (boolVal != null) {
			userSelProvTypeCheck.setSelected(boolVal.booleanValue());
		}
		// Restoring this box fires its change listener, which adds or removes the fee tab before
		// the fee check further down reads the box.
		boolVal = (Boolean) state.get(earlyTermFeeCheck);
		if (boolVal != null) {
			earlyTermFeeCheck.setSelected(boolVal.booleanValue());
		}
		boolVal = (Boolean) state.get(postPayZipUpdateCityCountCheck);
		if (boolVal != null) {
			postPayZipUpdateCityCountCheck.setSelected(boolVal.booleanValue());
		}
		boolVal = (Boolean) state.get(postPayZipUpdateMiscCheck);
		if (boolVal != null) {
			postPayZipUpdateMiscCheck.setSelected(boolVal.booleanValue());
		}
		boolVal = (Boolean) state.get(advPayZipUpdateCityCountCheck);
		if (boolVal != null) {
			advPayZipUpdateCityCountCheck.setSelected(boolVal.booleanValue());
		}
		boolVal = (Boolean) state.get(advPayZipUpdateMiscCheck);
		if (boolVal != null) {
			advPayZipUpdateMiscCheck.setSelected(boolVal.booleanValue());
		}
		// The numeric fields are restored with setValue, using the Integer or BigDecimal type that
		// storeState put in for each.
		Integer intVal = (Integer)state.get(daysHoldUnassField);
		if (intVal != null) {
			daysHoldUnassField.setValue(intVal);
		}
		intVal = (Integer)state.get(defContractLenField);
		if (intVal != null) {
			defContractLenField.setValue(intVal);
		}
		intVal = (Integer)state.get(earlyTermMinMonthsField);
		if (intVal != null) {
			earlyTermMinMonthsField.setValue(intVal);
		}
		BigDecimal bdVal = (BigDecimal) state.get(earlyTermMonthlyDiscField);
		if (bdVal != null) {
			earlyTermMonthlyDiscField.setValue(bdVal);
		}
		// Combo entries are restored as the selected item objects stored by storeState.
		Object objVal = state.get(defProvisTypeCombo);
		if (objVal != null) {
			defProvisTypeCombo.setSelectedItem(objVal);
		}
		objVal = state.get(nsfItemCombo);
		if (objVal != null) {
			nsfItemCombo.setSelectedItem(objVal);
		}
		// Runs after the box has been restored, so the fee panel rolls back only if the schedule
		// is ticked in the restored state.
		if (earlyTermFeeCheck != null && earlyTermFeeCheck.isSelected()) {
			getEarlyTermPanel().restoreState(state);
		}
		// Child panels share this table; their keys are their own field and record objects, which
		// are distinct from the outer keys, so no entry is overwritten.
		getThresholdPanel().restoreState(state);
	}

	/**
	 * Called by StateEdit when it is created and again by end(). It puts one entry per control,
	 * keyed by the control object, plus the record status keyed by the record. The value types
	 * here must match the casts in restoreState.
	 */
	@Override
	public void storeState(final Hashtable<Object, Object> state) {
		// The status is stored under the record object itself so that undo can put the record back
		// into its earlier status.
		state.put(serviceTypeData, serviceTypeData.getPDEStatus());
		state.put(serviceCodeField, serviceCodeField.getText());
		state.put(serviceNameField, serviceNameField.getText());
		state.put(serviceDescField, serviceDescField.getText());
		state.put(depItemPreField, depItemPreField.getText());
		state.put(noticeLineField, noticeLineField.getText());
		state.put(printMonthlyCheck, new Boolean(printMonthlyCheck.isSelected()));
		state.put(printLongDistCheck, new Boolean(printLongDistCheck.isSelected()));
		state.put(printOtherChrgCheck, new Boolean(printOtherChrgCheck.isSelected()));
		state.put(printAirChrgCheck, new Boolean(printAirChrgCheck.isSelected()));
		state.put(printRoamChrgCheck, new Boolean(printRoamChrgCheck.isSelected()));
		state.put(printHourlyServCheck, new Boolean(printHourlyServCheck.isSelected()));
		state.put(printAnsSerCheck, new Boolean(printAnsSerCheck.isSelected()));
		state.put(printIntrUseCheck, new Boolean(printIntrUseCheck.isSelected()));
		state.put(printPagingCheck, new Boolean(printPagingCheck.isSelected()));
		state.put(earlyTermFeeCheck, new Boolean(earlyTermFeeCheck.isSelected()));
		state.put(userSelProvTypeCheck, new Boolean(userSelProvTypeCheck.isSelected()));
		state.put(daysHoldUnassField, daysHoldUnassField.getIntegerValue());
		state.put(defContractLenField, defContractLenField.getIntegerValue());
		state.put(defProvisTypeCombo, defProvisTypeCombo.getSelectedItem());
		state.put(nsfItemCombo, nsfItemCombo.getSelectedItem());
		state.put(earlyTermMinMonthsField, earlyTermMinMonthsField.getIntegerValue());
		state.put(earlyTermMonthlyDiscField, earlyTermMonthlyDiscField.getBigDecimalValue());

		// Fee values are captured only while the schedule is ticked, so a schedule ticked after
		// edit() began has no before-values to undo to.
		if (earlyTermFeeCheck != null && earlyTermFeeCheck.isSelected()) {
			getEarlyTermPanel().storeState(state);
		}

		state.put(postPayZipUpdateCityCountCheck, new Boolean(postPayZipUpdateCityCountCheck.isSelected()));
		state.put(postPayZipUpdateMiscCheck, new Boolean(postPayZipUpdateMiscCheck.isSelected()));
		state.put(advPayZipUpdateCityCountCheck, new Boolean(advPayZipUpdateCityCountCheck.isSelected()));
		state.put(advPayZipUpdateMiscCheck, new Boolean(advPayZipUpdateMiscCheck.isSelected()));

		// Threshold values are always captured, matching the unconditional threshold restore.
		getThresholdPanel().storeState(state);
	}

	///////////////// Functions interface /////////////////////

	public void cancel() {
		// end() takes the after-snapshot and drops unchanged keys; undo() then restores the
		// before-values. This needs edit() to have set the edit field first.
		edit.end();
		edit.undo();
		// The form goes read-only only after the rollback, so the restored values are written
		// while the controls are still editable.
		setEnabled(false);
		if (earlyTermFeeCheck != null && earlyTermFeeCheck.isSelected()) {
			getEarlyTermPanel().cancel();
		}
		getThresholdPanel().cancel();
		// A new record that is cancelled is taken out of the tree again through its node on the
		// inherited path, and SurfaceUtilities is cleared.
		if (serviceTypeData.isNew()) {
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}

	/**
	 * Deletes only after a yes answer. The service type is deleted first, then it is removed from
	 * the cache, then the child records are deleted, and the tree node is removed last.
	 */
	public void delete() {
		final int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_service_type"), PTranslationState.translateText("confirm_delete"), POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);
		if (confirm == POptionPane.YES_OPTION) {
			BillingDelegates.delete(BillingDelegates.SERVICE_TYPE, serviceTypeData);
			BillingUtilities.removeServiceTypesCache(serviceTypeData);
			// The fee record is deleted only when the schedule is ticked; otherwise the fee panel
			// is not consulted here.
			if (earlyTermFeeCheck != null && earlyTermFeeCheck.isSelected()) {
				getEarlyTermPanel().delete();
			}
			getThresholdPanel().delete();
			// The tree node is removed through the tree model so the tree view drops it.
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
		}

	}

	/**
	 * Enters edit mode. The form is enabled before the StateEdit is created, so the snapshot holds
	 * the values as they stand when editing begins.
	 */
	public void edit() {
		setEnabled(true);
		// A new StateEdit replaces any earlier one; its constructor calls storeState at once.
		edit = new StateEdit(this);
		if (earlyTermFeeCheck != null && earlyTermFeeCheck.isSelected()) {
			getEarlyTermPanel().edit();
		}
		getThresholdPanel().edit();
	}

	/**
	 * Returns the constant 0 whatever the record's state.
	 */
	public int	getFunctionsAllowed() {
		return 0;
	}

	/**
	 * Creates an empty ServiceType and inserts it into the tree as a child of the node two steps
	 * from the end of the current path, reloading that parent.
	 */
	public void insert() {
		final ServiceType newType = new ServiceType();
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newType, (PLabelTreeNode)path.getNthObjFromEndOfPath(2), true);
		// If SurfaceUtilities.get() returns an object, it is pointed at the new record and at the
		// tree node now holding it; otherwise the node is only inserted.
		final SurfaceObject so = SurfaceUtilities.get();
		if (so != null) {
			so.setDataElement(newType);
			so.setNode((PDataTreeNode)TreeUtilities.getNodeInTree(path.getTree(), newType));
		}
	}

	public boolean needsSave() {
		// This record's own pending changes come first. A read-only record does not count here.
		// Otherwise, the fee panel is asked while the schedule is checked, and then the threshold
		// panel is asked.
		if (serviceTypeData!= null && !serviceTypeData.isReadOnly() && (serviceTypeData.isNew() || serviceTypeData.isDataChanged())) {
			return true;
		} else {
			// The fee panel is created here if needed only when the box is ticked; the threshold
			// panel is consulted only if it already exists, and false results when it does not.
			if (earlyTermFeeCheck != null && earlyTermFeeCheck.isSelected() && getEarlyTermPanel().needsSave()) {
				return true;
			} else if (thresholdPanel != null) {
				return thresholdPanel.needsSave();
			}
		}
		return false;
	}

	/**
	 * Writes the record, then the child records, then closes the undo snapshot and locks the form.
	 * If validation fails the method returns at once, so no child record is saved, the edit stays
	 * open, the form stays editable and the monitor gets no green light.
	 */
	public void save(final PTLoadMonitor monitor) {
		if (serviceTypeData.isDataChanged() || serviceTypeData.isNew()) {
			// Validation is run only on a changed or new record, and validateHandleExceptions
			// reports the outcome as a boolean that decides the early return.
			if (!ValidationUtil.validateHandleExceptions(serviceTypeData)) {
				return;
			}
			BillingDelegates.save(BillingDelegates.SERVICE_TYPE, serviceTypeData);
			// After the save the record is added to the service type cache, so other lists that
			// read the cache see it.
			BillingUtilities.addServiceTypesCache(serviceTypeData);
		}
		// The fee record is saved only while the schedule is ticked; a schedule that was unticked
		// keeps its last saved values.
		if (earlyTermFeeCheck != null && earlyTermFeeCheck.isSelected()) {
			getEarlyTermPanel().save(monitor);
		}
		getThresholdPanel().save(monitor);
		// end() closes the snapshot so a later edit() starts a fresh one; the check covers a save
		// reached without edit() having run.
		if (edit != null) {
			edit.end();
		}
		// Clears the change flag so needsSave reports false until the next change.
		serviceTypeData.setDataUnchanged();
		setEnabled(false);
		// The monitor is signalled only after every save and the disable have finished.
		monitor.greenLight();
	}

	/**
	 * Removes the given node from the tree when it is a PDataTreeNode; any other object is
	 * ignored.
	 */
	public void undoInsert(final Object node) {
		if (node instanceof PDataTreeNode) {
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode)node);
		}
	}

	/////////////// Inner classes ///////////////

	protected class EarlyTerminationFeePanel extends PPanel {
		/**
		 * Fee schedule record for this service type, loaded in the constructor from
		 * BillingUtilities.getEarlyTerminationFees(serviceTypeData).
		 */
		private EarlyTerminationFees earlyTermFeeData;

		/**
		 * All twelve schedule fields, in the order months, fee for each row, so setEnabled,
		 * restoreState and storeState can treat them in one loop.
		 */
		private List<PNumericTextField> components;

		/**
		 * Loads the fee record, builds the fields, then picks a mode. A new fee record opens for
		 * editing; an existing one copies the outer panel's enabled state at the moment this panel
		 * is created.
		 */
		public EarlyTerminationFeePanel() {
			setLayout(new GridBagLayout());
			earlyTermFeeData = BillingUtilities.getEarlyTerminationFees(serviceTypeData);
			init();
			if (earlyTermFeeData.isNew()) {
				edit();
			} else {
				// Because this panel is built lazily, it is often created from the check box
				// listener while the outer form is already editable, and this picks that state up.
				if (ServiceTypeInfoPanel.this.isEnabled()) {
					setEnabled(true);
				} else {
					setEnabled(false);
				}
			}
		}

		/**
		 * Builds the note, the two column headings and six rows of months and fee fields.
		 */
		private void init() {
			// Capacity 12 matches the six rows of two fields added below.
			components = new ArrayList<PNumericTextField>(12);
			final PLabel infoLabel = new PLabel(); infoLabel.setText("early_term_fee_schedule_overrides_amount_in_equipment");
			final PLabel monthsLabel = new PLabel(); monthsLabel.setText("not_over_months");
			final PLabel earlyChargeLabel = new PLabel(); earlyChargeLabel.setText("early_term_charge");

			G.makeComponent(this, G.vert(11), 0,0, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0,0, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, infoLabel,     1,1, 3,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11),1,2, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, monthsLabel,      1,3, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),2,3, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, earlyChargeLabel,3,3, 1,1, 0.1,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11),1,4, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			// Row values begin at 5, below the headings and their spacer. Each pass uses r for the
			// fields and r + 1 for a spacer, so the rows land on 5, 7, 9, 11, 13 and 15, and the
			// closing spacers land on 17.
			int r=5;
			// Indices 1 to 6 are passed to getMonthsKey and getFeeKey, which give the record key
			// for each row.
			for (int i=1; i<7; i++) {
				final PNumericTextField months = new PNumericTextField(TextUtilities.getIntFormat(), earlyTermFeeData , EarlyTerminationFees.getMonthsKey(i));
				final PNumericTextField rate = new PNumericTextField(TextUtilities.getDecimalFormat(), earlyTermFeeData , EarlyTerminationFees.getFeeKey(i));
				// Only the fee field gets setKvTotalDecimalLength(7,2); the months field keeps its
				// plain integer format.
				rate.setKvTotalDecimalLength(7,2);
				components.add(months);
				components.add(rate);
				G.makeComponent(this, months,        1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 2,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, rate,          3,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				++r;
				G.makeComponent(this, G.vert(11), 1,r, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				++r;
			}
			G.makeComponent(this, G.vert(11), 4,r, 1,1, 0.0,0.2, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(this, G.horz(11), 4,r, 1,1, 0.2,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}

		/**
		 * Called from the outer code field's focus listener to put the header's code into the fee
		 * record's service_type_code key.
		 */
		public void setServiceTypeCode(final Integer cd) {
			earlyTermFeeData.setV(cd, "service_type_code");
		}

		/**
		 * Changes only the fee record's data flag and the editability of the twelve fields; it
		 * does not call the superclass method.
		 */
		@Override
		public void setEnabled(final boolean enable) {
			earlyTermFeeData.setDataEnabled(enable);
			for (PNumericTextField fld: components) {
				fld.setEditable(enable);
			}
		}

		/**
		 * Uses the outer table that the outer restoreState received, with the same
		 * null-means-unchanged rule for the record status and each field.
		 */
		public void restoreState(final Hashtable<?, ?> state) {
			final String val = (String)state.get(earlyTermFeeData);
			if (val != null) {
				earlyTermFeeData.setStatus(val);
			}
			// Every field, months fields included, is read back as a BigDecimal, matching
			// storeState, which stores getBigDecimalValue for all of them.
			for (PNumericTextField fld: components) {
				BigDecimal bdVal = (BigDecimal)state.get(fld);
				if (bdVal != null) {
					fld.setValue(bdVal);
				}
			}
		}

		/**
		 * Adds the fee record status and all twelve field values to the shared table; the months
		 * fields are stored as BigDecimal too.
		 */
		public void storeState(final Hashtable<Object, Object> state) {
			state.put(earlyTermFeeData, earlyTermFeeData.getPDEStatus());
			for (PNumericTextField fld: components) {
				state.put(fld, fld.getBigDecimalValue());
			}
		}

		/**
		 * Only makes the fields read-only; the values are rolled back by the outer restoreState,
		 * not here.
		 */
		public void cancel() {
			setEnabled(false);
		}

		/**
		 * Deletes the fee record through BillingDelegates; the outer delete calls this after
		 * deleting the service type.
		 */
		public void delete() {
			BillingDelegates.delete(BillingDelegates.EARLY_TERMINATION_FEES, earlyTermFeeData);
		}

		/**
		 * Enabling is all that editing needs here, because the undo snapshot belongs to the outer
		 * panel.
		 */
		public void edit() {
			setEnabled(true);
		}

		/**
		 * Reports pending work only for a record that is not read-only and is either new or
		 * changed.
		 */
		public boolean needsSave() {
			if (earlyTermFeeData!= null && !earlyTermFeeData.isReadOnly() && (earlyTermFeeData.isNew() || earlyTermFeeData.isDataChanged())) {
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Writes the fee record only when it is new or changed, but always clears its change flag
		 * and locks the fields; no validation runs here.
		 */
		public void save(final PTLoadMonitor monitor) {
			if (earlyTermFeeData.isDataChanged() || earlyTermFeeData.isNew()) {
				BillingDelegates.save(BillingDelegates.EARLY_TERMINATION_FEES, earlyTermFeeData);
			}
			earlyTermFeeData.setDataUnchanged();
			setEnabled(false);
		}
	}

	/**
	 * Threshold editor for the service type, shown on its own tab and taking part in every outer
	 * lifecycle call, whatever the state of the schedule box.
	 */
	protected class ThresholdPanel extends PPanel {
		/**
		 * Threshold record for this service type, loaded in the constructor from
		 * BillingUtilities.getServiceTypeThreshold(serviceTypeData).
		 */
		private ServiceTypeThreshold thresholdData;
		private PNumericTextField maxPercChangeField;
		private PNumericTextField minDollarAmtField;
		private PNumericTextField maxAdjDebitField;
		private PNumericTextField maxAdjCreditField;
		private PNumericTextField maxServItemAmtField;
		private PNumericTextField maxServItemQtyField;
		private PNumericTextField maxAllowPayAmtField;

		/**
		 * Loads the threshold record and builds the seven fields, then picks a mode. A new record
		 * opens for editing; an existing one copies the outer enabled state, which is still the
		 * default while the outer init() runs, and the outer setEnabled corrects it afterwards.
		 */
		public ThresholdPanel() {
			setLayout(new GridBagLayout());
			thresholdData = BillingUtilities.getServiceTypeThreshold(serviceTypeData);
			init();
			if (thresholdData.isNew()) {
				edit();
			} else {
				if (ServiceTypeInfoPanel.this.isEnabled()) {
					setEnabled(true);
				} else {
					setEnabled(false);
				}
			}
		}

		/**
		 * Lays out seven labelled fields on the odd row values 1 to 13, with spacers on the even
		 * values between them; the getters called here create the fields that setEnabled later
		 * dereferences.
		 */
		private void init() {
			final PLabel maxPercLabel = new PLabel(); maxPercLabel.setText("max_percentage_change_in_bill_amount_from_previous_month");
			final PLabel minDollarLabel = new PLabel(); minDollarLabel.setText("min_dollar_amount_for_percent_change_calc");
			final PLabel maxDebitLabel = new PLabel(); maxDebitLabel.setText("max_adjustment_debit_amount");
			final PLabel maxCreditLabel = new PLabel(); maxCreditLabel.setText("max_adjustment_credit_amount");
			final PLabel maxItemAmtLabel = new PLabel(); maxItemAmtLabel.setText("max_service_equipment_item_amount");
			final PLabel maxItemQtyLabel = new PLabel(); maxItemQtyLabel.setText("max_service_equipment_item_quantity");
			final PLabel maxPayLabel = new PLabel(); maxPayLabel.setText("max_allowable_payment_amount");

			G.makeComponent(this, G.vert(11), 0,0, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0,0, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, maxPercLabel,          1,1, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2,1, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getMaxPercChangeField(), 3,1, 1,1, 0.1,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(11),1,2, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, minDollarLabel, 1,3, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2,3, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getMinDollarAmtField(), 3,3, 1,1, 0.1,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(11),1,4, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, maxDebitLabel,        1,5, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2,5, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getMaxAdjDebitField(),   3,5, 1,1, 0.1,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(11),1,6, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, maxCreditLabel,         1,7, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),  2,7, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getMaxAdjCreditField(),    3,7, 1,1, 0.1,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(11),1,8, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, maxItemAmtLabel,             1,9, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),      2,9, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getMaxServItemAmtField(),    3,9, 1,1, 0.1,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(11),1,10, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, maxItemQtyLabel,             1,11, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),      2,11, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getMaxServItemQtyField(),    3,11, 1,1, 0.1,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(11),1,12, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, maxPayLabel,             1,13, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),      2,13, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getMaxAllowPayAmtField(),    3,13, 1,1, 0.1,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(11),1,14, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(11), 4,15, 1,1, 0.0,0.2, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(this, G.horz(11), 4,15, 1,1, 0.2,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}

		/**
		 * Called from the outer code field's focus listener to put the header's code into the
		 * threshold record's service_type_code key.
		 */
		public void setServiceTypeCode(final Integer cd) {
			thresholdData.setV(cd, "service_type_code");
		}

		private PNumericTextField getMaxPercChangeField() {
			if (maxPercChangeField == null) {
				// Percentage field using the percent format, created against the
				// maximum_percentage_change key.
				maxPercChangeField = new PNumericTextField(TextUtilities.getPercentFormat(), thresholdData , "maximum_percentage_change");
			}
			return maxPercChangeField;
		}

		private PNumericTextField getMaxServItemAmtField() {
			if (maxServItemAmtField == null) {
				maxServItemAmtField = new PNumericTextField(TextUtilities.getDecimalFormat(), thresholdData , "maximum_item_amount");
				maxServItemAmtField.setKvTotalDecimalLength(11,2);
			}
			return maxServItemAmtField;
		}

		private PNumericTextField getMaxServItemQtyField() {
			if (maxServItemQtyField == null) {
				// Integer field created against the maximum_item_quanity key, the only threshold
				// value that restoreState and storeState handle as an Integer.
				maxServItemQtyField = new PNumericTextField(TextUtilities.getIntFormat(), thresholdData , "maximum_item_quanity");
			}
			return maxServItemQtyField;
		}

		private PNumericTextField getMinDollarAmtField() {
			if (minDollarAmtField == null) {
				// Under the min_dollar_amount_for_percent_change_calc label, this field is created
				// against the minimum_adjustment_amount key with setKvTotalDecimalLength(7,2),
				// while the other amount fields use 11 and 2.
				minDollarAmtField = new PNumericTextField(TextUtilities.getDecimalFormat(), thresholdData , "minimum_adjustment_amount");
				minDollarAmtField.setKvTotalDecimalLength(7,2);
			}
			return minDollarAmtField;
		}

		private PNumericTextField getMaxAdjDebitField() {
			if (maxAdjDebitField == null) {
				maxAdjDebitField = new PNumericTextField(TextUtilities.getDecimalFormat(), thresholdData , "maximum_adjustment_amount");
				maxAdjDebitField.setKvTotalDecimalLength(11,2);
			}
			return maxAdjDebitField;
		}

		private PNumericTextField getMaxAdjCreditField() {
			if (maxAdjCreditField == null) {
				// Under the max_adjustment_credit_amount label, this field is created against the
				// maximum_payment_amount key.
				maxAdjCreditField = new PNumericTextField(TextUtilities.getDecimalFormat(), thresholdData , "maximum_payment_amount");
				maxAdjCreditField.setKvTotalDecimalLength(11,2);
			}
			return maxAdjCreditField;
		}

		private PNumericTextField getMaxAllowPayAmtField() {
			if (maxAllowPayAmtField == null) {
				// Under the max_allowable_payment_amount label, this field is created against the
				// minimum_amount_for_percentage_change key.
				maxAllowPayAmtField = new PNumericTextField(TextUtilities.getDecimalFormat(), thresholdData , "minimum_amount_for_percentage_change");
				maxAllowPayAmtField.setKvTotalDecimalLength(11,2);
			}
			return maxAllowPayAmtField;
		}

		/**
		 * Sets the threshold record's data flag and the editability of all seven fields; the
		 * fields must already exist, which init() ensures before the constructor calls this.
		 */
		@Override
		public void setEnabled(final boolean enable) {
			thresholdData.setDataEnabled(enable);
			maxPercChangeField.setEditable(enable);
			minDollarAmtField.setEditable(enable);
			maxAdjDebitField.setEditable(enable);
			maxAdjCreditField.setEditable(enable);
			maxServItemAmtField.setEditable(enable);
			maxServItemQtyField.setEditable(enable);
			maxAllowPayAmtField.setEditable(enable);
		}

		/**
		 * Restores the status and any of the seven values that StateEdit kept because they
		 * changed; absent keys leave the field untouched.
		 */
		public void restoreState(final Hashtable<?, ?> state) {
			String val = (String)state.get(thresholdData);
			if (val != null) {
				thresholdData.setStatus(val);
			}
			Integer intVal = (Integer)state.get(maxServItemQtyField);
			if (intVal != null) {
				maxServItemQtyField.setValue(intVal);
			}
			BigDecimal bdVal = (BigDecimal)state.get(maxAdjCreditField);
			if (bdVal != null) {
				maxAdjCreditField.setValue(bdVal);
			}
			bdVal = (BigDecimal)state.get(maxAdjDebitField);
			if (bdVal != null) {
				maxAdjDebitField.setValue(bdVal);
			}
			bdVal = (BigDecimal)state.get(maxAllowPayAmtField);
			if (bdVal != null) {
				maxAllowPayAmtField.setValue(bdVal);
			}
			bdVal = (BigDecimal)state.get(maxPercChangeField);
			if (bdVal != null) {
				maxPercChangeField.setValue(bdVal);
			}
			bdVal = (BigDecimal)state.get(maxServItemAmtField);
			if (bdVal != null) {
				maxServItemAmtField.setValue(bdVal);
			}
			bdVal = (BigDecimal)state.get(minDollarAmtField);
			if (bdVal != null) {
				minDollarAmtField.setValue(bdVal);
			}
		}

		/**
		 * Adds the threshold record status and all seven values to the shared table: the quantity
		 * as an Integer and the rest as BigDecimal.
		 */
		public void storeState(final Hashtable<Object, Object> state) {
			state.put(thresholdData, thresholdData.getPDEStatus());
			state.put(maxServItemQtyField, maxServItemQtyField.getIntegerValue());
			state.put(maxPercChangeField, maxPercChangeField.getBigDecimalValue());
			state.put(minDollarAmtField, minDollarAmtField.getBigDecimalValue());
			state.put(maxAdjDebitField, maxAdjDebitField.getBigDecimalValue());
			state.put(maxAdjCreditField, maxAdjCreditField.getBigDecimalValue());
			state.put(maxServItemAmtField, maxServItemAmtField.getBigDecimalValue());
			state.put(maxAllowPayAmtField, maxAllowPayAmtField.getBigDecimalValue());
		}

		/**
		 * Only locks the fields; the rollback of their values is done by the outer restoreState.
		 */
		public void cancel() {
			setEnabled(false);
		}

		/**
		 * Deletes the threshold record through BillingDelegates; the outer delete calls this
		 * unconditionally after deleting the service type.
		 */
		public void delete() {
			BillingDelegates.delete(BillingDelegates.SERVICE_TYPE_THRESHOLD, thresholdData);
		}

		public void edit() {
			setEnabled(true);
		}

		/**
		 * Same rule as the fee panel: the record must not be read-only and must be new or changed.
		 */
		public boolean needsSave() {
			if (thresholdData!= null && !thresholdData.isReadOnly() && (thresholdData.isNew() || thresholdData.isDataChanged())) {
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Writes the threshold record only when it is new or changed, then always clears its
		 * change flag and locks the fields; no validation runs here.
		 */
		public void save(final PTLoadMonitor monitor) {
			if (thresholdData.isDataChanged() || thresholdData.isNew()) {
				BillingDelegates.save(BillingDelegates.SERVICE_TYPE_THRESHOLD, thresholdData);
			}
			thresholdData.setDataUnchanged();
			setEnabled(false);
		}
	}
}
