/*
 * Edits one SuspensionSystem record and its companion ReconnectCharges record in a two-tab Swing
 * form inside a tree-driven frame. The constructor looks up the reconnect record by the
 * suspension's reminder_type_code, then init builds the form. Its lazy getters create widgets
 * bound to keys of the two records, and the rate tab adds nine not-over/rate pairs chained by
 * QtyFocusListener. edit() enables the widgets and opens a StateEdit, which snapshots them through
 * storeState so that cancel() can roll them back through restoreState; save() validates and
 * persists both records, then returns the form to read-only. setEnabled, storeState and
 * restoreState dereference the lazily built widgets, so they depend on init having run first.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.ReconnectCharges;
import com.valvirio.billing.data.SuspensionSystem;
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
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.SwingConstants;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * Panel for displaying a suspension code. 
 *
 */
public class SuspensionInfoPanel extends PPanel_BrowserEnabled implements
		FunctionSet, StateEditable {
	/**
	 * Undo snapshot for the current editing session. edit() creates it, cancel() ends and undoes
	 * it, and save() ends it. It stays null until edit() runs, which the constructor does only for
	 * new records.
	 */
	protected StateEdit edit;
	/**
	 * The record shown in this panel; most widgets read and write its keys directly through their
	 * constructors or PComboBox.create.
	 */
	protected SuspensionSystem suspensionData;
	/**
	 * Reconnect-charge record tied to the suspension code. The constructor loads it by
	 * reminder_type_code, or makes a fresh instance when that code is null. The rate tab's fields
	 * and the code field's focus listener write into it.
	 */
	protected ReconnectCharges reconnectData;
	/**
	 * Integer field bound to reminder_type_code; setEnabled makes it editable only while a new
	 * record is being edited.
	 */
	protected PNumericTextField suspCodeField;
	protected PTextField descField;
	protected PTabPane tabPane;
	protected PPanel infoPanel;
	protected PPanel ratePanel;
	protected PCheckBox prepayCheck;
	protected PComboBox reconnItemCombo;
	protected PComboBox applyWhenCombo;
	protected PComboBox postMthdCombo;
	protected PComboBox itemDepIntrMkt1Combo;
	protected PComboBox itemDepIntrMkt2Combo;
	protected PComboBox itemDepMkt1Combo;
	protected PComboBox itemDepMkt2Combo;
	protected PComboBox earlyTermCombo;
	protected PComboBox discReasonCombo;
	protected PComboBox reconnBasedCombo;	
	protected PCheckBox prorateServCheck;
	protected PCheckBox clearAgentCheck;
	protected PNumericTextField autoDiscField;
	protected PNumericTextField reconnectAboveField;
	protected PNumericTextField reconnectPercField;
	/**
	 * The nine not-over quantity fields of the rate tab, in row order. getRatePanel fills this
	 * list so that setEnabled, storeState and restoreState can loop over the fields without naming
	 * each one.
	 */
	protected List<PNumericTextField> intFields;
	/**
	 * The nine matching rate fields, filled in the same row order as intFields.
	 */
	protected List<PNumericTextField> decFields;

	/**
	 * Constructor providing the data object, the surface parent, the tree panel, and the path to this.
	 * @param ss the data object to be edited/viewed in this panel
	 * @param pif the internal frame this panel is located on
	 * @param treePanel the panel containing the tree this data object represents
	 * @param path the path in the tree to this object
	 */
	public SuspensionInfoPanel(final SuspensionSystem ss, final PInternalFrame pif, final PTreePanel treePanel,
			final VerifiedPath path) {
		// The parent keeps the frame, tree panel and path; insert, delete, cancel and undoInsert
		// later use that path to reach the tree and this record's node.
		super(pif, treePanel, path);
		suspensionData = ss;
		// A null code means the record has no suspension code yet, so there are no stored
		// reconnect charges to look up, and an empty ReconnectCharges is used instead.
		final Integer typeCode = (Integer) ss.getVObject("reminder_type_code");
		if (typeCode != null) {
			reconnectData = BillingUtilities.getReconnectCharges(typeCode);
		} else {
			reconnectData = new ReconnectCharges();
		}
		setLayout(new GridBagLayout());
		// init must run before edit() or setEnabled(false), because both dereference widgets that
		// exist only once the tab pane and its panels have been built.
		init();
		// New records open editable with an undo snapshot already taken; existing records open
		// read-only until edit() is invoked.
		if (suspensionData.isNew()) {
			edit();
		} else {
			setEnabled(false);
		}
	}

	/**
	 * Builds the sub-components and initializes this.
	 */
	private void init() {
		// The lists are created before getInnerTabPane runs, because getRatePanel appends the
		// rate-tab fields to them while it builds the rows.
		intFields = new ArrayList<PNumericTextField>();
		decFields = new ArrayList<PNumericTextField>();
		final PLabel title = new PLabel();
		title.setText("suspension_system_info");
		final PLabel suspCodeLabel = new PLabel();
		suspCodeLabel.setText("suspension_format_code");
		final PLabel descLabel = new PLabel();
		descLabel.setText("description");
		// outerBorder
		G.makeComponent(this, G.vert(10 + 1), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(10 + 1), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// title
		G.makeComponent(this, title, 1, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(10 + 1), 1, 1 + 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, suspCodeLabel, 1, 1 + 1 + 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(10 + 1), 1 + 1, 1 + 1 + 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getSuspCodeField(), 1 + 1 + 1, 1 + 1 + 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(10 + 1), 1, 1 + 1 + 1 + 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, descLabel, 1, 1 + 1 + 1 + 1 + 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(10 + 1), 1 + 1, 1 + 1 + 1 + 1 + 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getDescField(), 1 + 1 + 1, 1 + 1 + 1 + 1 + 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(10 + 1), 1, 1 + 1 + 1 + 1 + 1 + 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// This is the only call in this layout with nonzero weights (0.3, 0.3) and BOTH fill, so
		// space gained on resize goes to the tab pane rather than to the header fields.
		G.makeComponent(this, getInnerTabPane(), 1, 1 + 1 + 1 + 1 + 1 + 1 + 1, 1 + 1 + 1, 1, 0.3, 0.3,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		// bottomBorder
		G.makeComponent(this, G.vert(10 + 1), 1 + 1 + 1 + 1, 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(10 + 1), 1 + 1 + 1 + 1, 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	}

	/**
	 * Obtain (and possibly create) the component which holds multiple info sub-panels.
	 * @return PTabPane to hold all info panels.
	 */
	protected PTabPane getInnerTabPane() {
		// The pane is built once. Creating it also builds both tab panels, and with them the
		// widgets of both tabs that setEnabled and the state methods touch.
		if (tabPane == null) {
			tabPane = new PTabPane();
			// Each tab panel is wrapped in its own scroll pane, so a long form scrolls inside its
			// tab instead of stretching the frame.
			tabPane.addTab(PTranslationState.translateText("reconnect_info"), new PScrollPane(getInfoPanel()));
			tabPane.addTab(PTranslationState.translateText("reconnect_charges"), new PScrollPane(getRatePanel()));
		}
		return tabPane;
	}

	/**
	 * Creates the panel containing general <i>Reconnect Info</i> for the suspension code.
	 * @return  PPanel containing <i>Reconnect Info</i> data fields.
	 */
	private PPanel getInfoPanel() {
		// The panel is built once. y serves as a line counter, and each of the fifteen labelled
		// lines is laid out with the same label, gap and widget pattern.
		if (infoPanel == null) {
			infoPanel = new PPanel();
			infoPanel.setLayout(new GridBagLayout());
			final PLabel prepayTypeLabel = new PLabel();
			prepayTypeLabel.setText("prepay_type");
			final PLabel whenApplyLabel = new PLabel();
			whenApplyLabel.setText("when_to_apply_reconnect_charge");
			final PLabel methPostLabel = new PLabel();
			methPostLabel.setText("method_for_posting_reconnect_charge");
			final PLabel reconnItemLabel = new PLabel();
			reconnItemLabel.setText("item_for_reconnect_charge");
			final PLabel mkt1Label = new PLabel();
			mkt1Label.setText("market_1");
			final PLabel mkt2Label = new PLabel();
			mkt2Label.setText("market_2");
			final PLabel itemDepRefLabel = new PLabel();
			itemDepRefLabel.setText("item_for_deposit_refund");
			final PLabel itemDepIntRefLabel = new PLabel();
			itemDepIntRefLabel.setText("item_for_deposit_interest_refund");
			final PLabel earlyTermLabel = new PLabel();
			earlyTermLabel.setText("item_for_early_termination_charges");
			final PLabel discLabel = new PLabel();
			discLabel.setText("disconnect_reason_for_permanent_disconnects");
			final PLabel prorateServLabel = new PLabel();
			prorateServLabel.setText("prorate_service_and_equipment_charges_at_supspension_time");
			final PLabel clearAgtLabel = new PLabel();
			clearAgtLabel.setText("clear_agent_codes_on_suspended_services");
			final PLabel reconnectBaseLabel = new PLabel();
			reconnectBaseLabel.setText("reconnect_suspended_customers_based_on_amount_due_or_past_due_balance");
			final PLabel reconnectAboveAmtLabel = new PLabel();
			reconnectAboveAmtLabel.setText("reconnect_suspend_on_above_balance_at_amount");			
			final PLabel reconnectBasePercLabel = new PLabel();
			reconnectBasePercLabel.setText("or_reconnect_suspend_on_percent_remaining");
			final PLabel autoDiscDaysLabel = new PLabel();
			autoDiscDaysLabel.setText("auto_disconnect_after_days");
			// outerBorder
			G.makeComponent(infoPanel, G.vert(10 + 1), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(10 + 1), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// data fields, first row at grid row 5
			int y = 3;
			// when_to_apply_reconnect_charges
			G.makeComponent(infoPanel, whenApplyLabel, 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(10 + 1), 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getApplyWhenCombo(), 1 + 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.vert(10 + 1), 1, y * 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// method_for_posting_reconnect_charge
			y++;
			G.makeComponent(infoPanel, methPostLabel, 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(10 + 1), 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getPostMthdCombo(), 1 + 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.vert(10 + 1), 1, y * 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// item_for_reconnect_charge
			y++;
			G.makeComponent(infoPanel, reconnItemLabel, 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(10 + 1), 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getReconnItemCombo(), 1 + 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.vert(10 + 1), 1, y * 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// early_termination_charges
			y++;
			G.makeComponent(infoPanel, earlyTermLabel, 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(10 + 1), 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getEarlyTermCombo(), 1 + 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.vert(10 + 1), 1, y * 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// item_for_deposit_refund
			y++;
			// This line holds only the two column headings, at columns 3 and 5, so that they sit
			// over the market 1 and market 2 combos on the next two lines.
			G.makeComponent(infoPanel, mkt1Label, 1 + 2, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(10 + 1), 1 + 2 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, mkt2Label, 1 + 2 + 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.vert(10 + 1), 1, y * 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			y++;
			G.makeComponent(infoPanel, itemDepRefLabel, 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(10 + 1), 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// The market 1 combo takes column 3 like every other field, and the market 2 combo on
			// this line takes column 5 under the second heading.
			G.makeComponent(infoPanel, getItemDepMkt1Combo(), 1 + 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(10 + 1), 1 + 2 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getItemDepMkt2Combo(), 1 + 2 + 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.vert(10 + 1), 1, y * 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// item_for_deposit_interest_refund
			y++;
			G.makeComponent(infoPanel, itemDepIntRefLabel, 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(10 + 1), 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// The deposit interest line repeats the two-column pattern of the deposit refund line,
			// with market 1 at column 3 and market 2 at column 5.
			G.makeComponent(infoPanel, getItemDepIntrMkt1Combo(), 1 + 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(10 + 1), 1 + 2 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getItemDepIntrMkt2Combo(), 1 + 2 + 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.vert(10 + 1), 1, y * 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// disconnect_reason_for_permanent_disconnects
			y++;
			G.makeComponent(infoPanel, discLabel, 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(10 + 1), 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getDiscReasonCombo(), 1 + 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.vert(10 + 1), 1, y * 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// prepay_type
			y++;
			G.makeComponent(infoPanel, prepayTypeLabel, 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(10 + 1), 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getPrepayCheck(), 1 + 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.vert(10 + 1), 1, y * 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// prorate_service_and_equipment_charges_at_supspension_time
			y++;
			G.makeComponent(infoPanel, prorateServLabel, 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(10 + 1), 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getProrateServCheck(), 1 + 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.vert(10 + 1), 1, y * 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// clear_agent_codes_on_suspended_services
			y++;
			G.makeComponent(infoPanel, clearAgtLabel, 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(10 + 1), 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getClearAgentCheck(), 1 + 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.vert(10 + 1), 1, y * 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// reconnect_suspended_customers_based_on_amount_due_or_past_due_balance
			y++;
			G.makeComponent(infoPanel, reconnectBaseLabel, 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(10 + 1), 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getReconnBasedCombo(), 1 + 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.vert(10 + 1), 1, y * 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// reconnect_suspend_on_above_balance_at_amount
			y++;
			G.makeComponent(infoPanel, reconnectAboveAmtLabel, 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(10 + 1), 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getReconnectAboveField(), 1 + 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.vert(10 + 1), 1, y * 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// or_reconnect_suspend_on_percent_remaining
			y++;
			G.makeComponent(infoPanel, reconnectBasePercLabel, 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(10 + 1), 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getReconnectPercField(), 1 + 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.vert(10 + 1), 1, y * 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// auto_disconnect_after_days
			y++;
			G.makeComponent(infoPanel, autoDiscDaysLabel, 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(10 + 1), 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getAutoDiscField(), 1 + 1 + 1, (y * 2) - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.vert(10 + 1), 1, y * 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// bottomBorder
			y++;
			// y is 18 here, so the closing items land at row 35 and column 6, past the market 2
			// column. They carry the panel's only nonzero weights (0.1), so extra space collects
			// below and to the right and the entries stay packed at the top left.
			G.makeComponent(infoPanel, G.vert(10 + 1), 6, (y * 2) - 1, 1, 1, 0, 0.1, GridBagConstraints.NORTHWEST,
					GridBagConstraints.VERTICAL);
			G.makeComponent(infoPanel, G.horz(10 + 1), 6, (y * 2) - 1, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL);
		}
		return infoPanel;
	}

	/**
	 * @return suspension's suspension system code.
	 */
	private PNumericTextField getSuspCodeField() {
		// Created once and bound to reminder_type_code with integer formatting.
		if (suspCodeField == null) {
			suspCodeField = new PNumericTextField(TextUtilities.getIntFormat(), suspensionData, "reminder_type_code");
			suspCodeField.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(final FocusEvent ev) {
					super.focusLost(ev);
					// On leaving the field, the typed code is copied into reconnectData's
					// reminder_type, so the reconnect record carries the same code as the
					// suspension. For a new record, this is how the empty ReconnectCharges made in
					// the constructor gets its code.
					reconnectData.setV(suspCodeField.getIntegerValue(), "reminder_type");
				}				
			});
		}
		return suspCodeField;
	}
	
	/**
	 * @return latest description of this suspension system code.
	 */
	private PTextField getDescField() {
		if (descField == null) {
			// Free-text description bound to the description key; setEnabled switches its
			// editability along with the other fields.
			descField = new PTextField(suspensionData, "description");
		}
		return descField;
	}

	/**
	 * @return latest when_to_apply_reconnect_charges_code to/or relation with this suspension. 
	 */
	private PComboBox getApplyWhenCombo() {
		// Created once from two fixed entries, each pairing a one-letter code with translated
		// display text.
		if (applyWhenCombo == null) {
			final List<PMapEntry> list = new ArrayList<PMapEntry>(2);
			list.add(new PMapEntry("S", PTranslationState.translateText("suspension")));
			list.add(new PMapEntry("R", PTranslationState.translateText("reconnect_time")));
			// The selection is stored under when_to_apply_reconnect_charges_code: S for
			// suspension, R for reconnect time.
			applyWhenCombo = PComboBox.create(list, suspensionData, "when_to_apply_reconnect_charges_code", PComboBox.FIRST_ELEMENT_BLANK);
		}
		return applyWhenCombo;
	}
	
	/**
	 * @return latest clear all agt codes at suspension boolean.
	 */
	private PCheckBox getClearAgentCheck() {
		if (clearAgentCheck == null) {
			// Check box bound to clear_agent_codes_on_suspended_services on the suspension record.
			clearAgentCheck = new PCheckBox(suspensionData, "clear_agent_codes_on_suspended_services");
		}
		return clearAgentCheck;
	}
	
	/**
	 * @return latest item code to apply deposit refund credit. 
	 */
	private PComboBox getItemDepMkt1Combo() {
		// The item combos share one pattern. Options come from BillingUtilities.getItemsNonPlans,
		// the selection is bound to a key of suspensionData, the combo's model is registered with
		// BillingUtilities.addItemsNonPlanModel, and setUpdateKVWithObject(true) is switched on.
		// This one uses the market 1 deposit refund key.
		if (itemDepMkt1Combo == null) {
			itemDepMkt1Combo = PComboBox.create(BillingUtilities.getItemsNonPlans(), suspensionData,
					"market_1_deposit_refund_charges_item_code", PComboBox.FIRST_ELEMENT_BLANK);
			// The cast assumes that PComboBox.create built a PComboModel; a model of any other
			// type would throw ClassCastException here.
			BillingUtilities.addItemsNonPlanModel((PComboModel)itemDepMkt1Combo.getModel());
			itemDepMkt1Combo.setUpdateKVWithObject(true);
		}
		return itemDepMkt1Combo;
	}
	/**
	 * @return latest item code to apply deposit refund credit. 
	 */
	private PComboBox getItemDepMkt2Combo() {
		if (itemDepMkt2Combo == null) {
			// Same pattern as getItemDepMkt1Combo; only the bound key differs, here the market 2
			// deposit refund key.
			itemDepMkt2Combo = PComboBox.create(BillingUtilities.getItemsNonPlans(), suspensionData,
					"market_2_deposit_refund_charges_item_code", PComboBox.FIRST_ELEMENT_BLANK);
			BillingUtilities.addItemsNonPlanModel((PComboModel)itemDepMkt2Combo.getModel());
			itemDepMkt2Combo.setUpdateKVWithObject(true);
		}
		return itemDepMkt2Combo;
	}

	/**
	 * @return latest disconnect reason code for permanent disconnects. 
	 */
	private PComboBox getDiscReasonCombo() {
		if (discReasonCombo == null) {
			// Same pattern as the item combos, but the options are disconnect reason codes and the
			// model is registered through addDisconnectReasonModel instead.
			discReasonCombo = PComboBox.create(BillingUtilities.getDisconnectReasonCodes(), suspensionData,
					"disconnect_reason_code_for_permanent_disconnects", PComboBox.FIRST_ELEMENT_BLANK);
			BillingUtilities.addDisconnectReasonModel((PComboModel)discReasonCombo.getModel());
			discReasonCombo.setUpdateKVWithObject(true);
		}
		return discReasonCombo;
	}

	/**
	 * @return latest early termination charges item code. 
	 */
	private PComboBox getEarlyTermCombo() {
		if (earlyTermCombo == null) {
			// Item combo bound to early_termination_charges_item_code, built the same way as the
			// other item combos.
			earlyTermCombo = PComboBox.create(BillingUtilities.getItemsNonPlans(), suspensionData,
					"early_termination_charges_item_code", PComboBox.FIRST_ELEMENT_BLANK);
			BillingUtilities.addItemsNonPlanModel((PComboModel)earlyTermCombo.getModel());
			earlyTermCombo.setUpdateKVWithObject(true);
		}
		return earlyTermCombo;
	}

	/**
	 * @return latest reconnect charges item code. 
	 */
	private PComboBox getReconnItemCombo() {
		if (reconnItemCombo == null) {
			// Item combo bound to reconnect_charges_item_code, built the same way as the other
			// item combos.
			reconnItemCombo = PComboBox.create(BillingUtilities.getItemsNonPlans(), suspensionData,
					"reconnect_charges_item_code", PComboBox.FIRST_ELEMENT_BLANK);
			BillingUtilities.addItemsNonPlanModel((PComboModel)reconnItemCombo.getModel());
			reconnItemCombo.setUpdateKVWithObject(true);
		}
		return reconnItemCombo;
	}

	/**
	 * @return latest item credit for deposit interest charges.
	 */
	private PComboBox getItemDepIntrMkt1Combo() {
		if (itemDepIntrMkt1Combo == null) {
			// Item combo for the market 1 deposit interest key; it pairs with
			// getItemDepIntrMkt2Combo on the same form line.
			itemDepIntrMkt1Combo = PComboBox.create(BillingUtilities.getItemsNonPlans(), suspensionData,
					"market_1_deposit_interest_charges_item_code", PComboBox.FIRST_ELEMENT_BLANK);
			BillingUtilities.addItemsNonPlanModel((PComboModel)itemDepIntrMkt1Combo.getModel());
			itemDepIntrMkt1Combo.setUpdateKVWithObject(true);
		}
		return itemDepIntrMkt1Combo;
	}
	/**
	 * @return latest item credit for deposit interest charges.
	 */
	private PComboBox getItemDepIntrMkt2Combo() {
		if (itemDepIntrMkt2Combo == null) {
			// Item combo for the market 2 deposit interest key, in column 5 beside the market 1
			// combo.
			itemDepIntrMkt2Combo = PComboBox.create(BillingUtilities.getItemsNonPlans(), suspensionData,
					"market_2_deposit_interest_charges_item_code", PComboBox.FIRST_ELEMENT_BLANK);
			BillingUtilities.addItemsNonPlanModel((PComboModel)itemDepIntrMkt2Combo.getModel());
			itemDepIntrMkt2Combo.setUpdateKVWithObject(true);
		}
		return itemDepIntrMkt2Combo;
	}

	/**
	 * @return latest method for posting/applying reconnect charges code. 
	 */
	private PComboBox getPostMthdCombo() {
		if (postMthdCombo == null) {
			final List<PMapEntry> list = new ArrayList<PMapEntry>(2);
			// Stores D (direct to AR) or A (to adjustment file) under
			// how_to_apply_reconnect_charges_code.
			list.add(new PMapEntry("D", PTranslationState.translateText("direct_to_ar")));
			list.add(new PMapEntry("A", PTranslationState.translateText("to_adjustment_file")));
			postMthdCombo = PComboBox.create(list, suspensionData, "how_to_apply_reconnect_charges_code", PComboBox.FIRST_ELEMENT_BLANK);
		}
		return postMthdCombo;
	}

	/**
	 * @return check box for the prepay type of this suspension.
	 */
	private PCheckBox getPrepayCheck() {
		if (prepayCheck == null) {
			// Check box bound to prepay_type on the suspension record.
			prepayCheck = new PCheckBox(suspensionData, "prepay_type");
		}
		return prepayCheck;
	}

	/**
	 * @return boolean indicating if prorated service/equip charges are required at suspension time.
	 */
	private PCheckBox getProrateServCheck() {
		if (prorateServCheck == null) {
			// Check box bound to prorate_charges_at_suspension on the suspension record.
			prorateServCheck = new PCheckBox(suspensionData, "prorate_charges_at_suspension");
		}
		return prorateServCheck;
	}

	/**
	 * @return reconnect based on amount due or past due amount.
	 */
	private PComboBox getReconnBasedCombo() {
		if (reconnBasedCombo == null) {
			final List<PMapEntry> list = new ArrayList<PMapEntry>(2);
			// Stores A (amount due) or P (past due balance). The letter A has a different meaning
			// in getPostMthdCombo, which is harmless because each combo writes its own key.
			list.add(new PMapEntry("A", PTranslationState.translateText("amount_due")));
			list.add(new PMapEntry("P", PTranslationState.translateText("past_due_balance")));
			reconnBasedCombo = PComboBox.create(list, suspensionData, "reconnect_customer_based_on_amount_due_or_pastdue_balance",
					PComboBox.FIRST_ELEMENT_BLANK);
		}
		return reconnBasedCombo;
	}
	
	/**
	 * @return reconnect based on amount number_5x2.
	 */
	private PNumericTextField getReconnectAboveField() {
		if (reconnectAboveField == null) {
			// Decimal-formatted field bound to reconnect_amount, with the total and decimal length
			// set right after creation.
			reconnectAboveField = new PNumericTextField(TextUtilities.getDecimalFormat(), suspensionData, "reconnect_amount");
			reconnectAboveField.setKvTotalDecimalLength(5, 2);
		}
		return reconnectAboveField;
	}
	
	/**
	 * @return reconnect based on percent remaining
	 */
	private PNumericTextField getReconnectPercField() {
		if (reconnectPercField == null) {
			// Percent-formatted field bound to reconnect_percent; unlike reconnectAboveField, no
			// length limit is set on it here.
			reconnectPercField = new PNumericTextField(TextUtilities.getPercentFormat(), suspensionData, "reconnect_percent");
		}
		return reconnectPercField;
	}

	/**
	 * @return number of days after which to auto disconnect
	 */
	private PNumericTextField getAutoDiscField() {
		if (autoDiscField == null) {
			// Integer-formatted count of days bound to auto_disconnect_days.
			autoDiscField = new PNumericTextField(TextUtilities.getIntFormat(), suspensionData, "auto_disconnect_days");
		}
		return autoDiscField;
	}
	
	/**
	 * @return panel holding the reconnect charge rates by number of service numbers
	 */
	private PPanel getRatePanel() {
		// The panel is built once: a heading row, a column-heading row, then nine rows of not-over
		// quantity and rate fields bound to reconnectData rather than to suspensionData.
		if (ratePanel == null) {
			ratePanel = new PPanel();
			ratePanel.setLayout(new GridBagLayout());
			final PLabel basedOnLabel = new PLabel();
			basedOnLabel.setText("based_on_number_of_service_numbers");
			final PLabel butNotOverLabel = new PLabel();
			butNotOverLabel.setText("but_not_over");
			final PLabel rateLabel = new PLabel();
			rateLabel.setText("rate");
			// outerBorder
			G.makeComponent(ratePanel, G.vert(10 + 1), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ratePanel, G.horz(10 + 1), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ratePanel, basedOnLabel, 1, 1, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ratePanel, G.vert(10 + 1), 1, 1 + 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ratePanel, G.horz(10 + 1), 1, 1 + 1 + 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ratePanel, G.horz(10 + 1), 1 + 1, 1 + 1 + 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ratePanel, butNotOverLabel, 1 + 2, 1 + 1 + 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ratePanel, G.horz(10 + 1), 1 + 2 + 1, 1 + 1 + 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ratePanel, rateLabel, 1 + 2 + 1 + 1, 1 + 1 + 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ratePanel, G.vert(10 + 1), 1, 1 + 1 + 1 + 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// Rows start at 5 and advance by 2 per entry, one row for the entry and one below it,
			// so entry i sits at 5 + 2(i-1). Row 1 is at 5 and row 9 at 21, and the loop leaves r
			// at 23 for the closing items.
			int r = 1 + 1 + 1 + 1 + 1;
			PNumericTextField priorOver = null;
			// i runs from 1 to 9, and ReconnectCharges.getNotOverKey(i) and getRateKey(i) give the
			// keys for each row, so changing the bound changes which tiers of the reconnect record
			// are shown.
			for (int i = 1; i < 10; i++) {
				final PLabel rowLabel = new PLabel();
				// The row number is shown as plain text, right-aligned in its column by the
				// alignment and the NORTHEAST anchor below.
				rowLabel.setText(Integer.toString(i), false);
				rowLabel.setHorizontalAlignment(SwingConstants.RIGHT);
				final PNumericTextField qtyField = new PNumericTextField(TextUtilities.getIntFormat(), reconnectData, ReconnectCharges.getNotOverKey(i));
				// The quantity is an integer with no decimals, while the rate field below gets 2
				// decimal places.
				qtyField.setKvTotalDecimalLength(5, 0);
				final PNumericTextField rateField = new PNumericTextField(TextUtilities.getDecimalFormat(), reconnectData, ReconnectCharges.getRateKey(i));
				rateField.setKvTotalDecimalLength(5, 2);
				// Both lists grow in step with i. storeState and restoreState key on the field
				// objects themselves, so they need no index.
				intFields.add(qtyField);
				decFields.add(rateField);
				// This chains each quantity field to the next: the listener sits on row i-1's
				// field and targets row i's. Row 1 has nothing before it, and row 9's field gets
				// no listener because no row follows it, so there are eight listeners in total.
				if (priorOver != null) {
					priorOver.addFocusListener(new QtyFocusListener(priorOver, qtyField));
				}
				priorOver = qtyField;
				G.makeComponent(ratePanel, rowLabel, 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
				G.makeComponent(ratePanel, G.horz(10 + 1), 1 + 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(ratePanel, qtyField, 1 + 2, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(ratePanel, G.horz(10 + 1), 1 + 2 + 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(ratePanel, rateField, 1 + 2 + 1 + 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				r++;
				G.makeComponent(ratePanel, G.vert(10 + 1), 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				r++;
			}
			// bottomBorder
			G.makeComponent(ratePanel, G.vert(10 + 1), 1 + 5, r, 1, 1, 0, 0.1, GridBagConstraints.NORTHWEST,
					GridBagConstraints.VERTICAL);
			// As in getInfoPanel, the closing items at column 6 carry the only nonzero weights, so
			// the grid stays packed at the top left.
			G.makeComponent(ratePanel, G.horz(10 + 1), 1 + 5, r, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL);
		}
		return ratePanel;
	}

	@Override
	public void setEnabled(final boolean enable) {
		// The data-enabled flags of both records follow the widgets, so the records' own state
		// reflects whether the panel is in edit mode.
		suspensionData.setDataEnabled(enable);
		reconnectData.setDataEnabled(enable);
		// required data.
		if (suspensionData.isNew() && enable) {
			// The code can be typed only while a new record is being edited. After that it stays
			// read-only, because the reconnect charges were looked up by it and the focus listener
			// copies it into them.
			suspCodeField.setEditable(enable);
		} else {
			suspCodeField.setEditable(false);
		}
		// optional data.
		prepayCheck.setEnabled(enable);
		// Combos and check boxes are switched with setEnabled and text fields with setEditable.
		// Every field here is dereferenced without a null check, so this method cannot run before
		// init.
		reconnItemCombo.setEnabled(enable);
		applyWhenCombo.setEnabled(enable);
		postMthdCombo.setEnabled(enable);
		itemDepIntrMkt1Combo.setEnabled(enable);
		itemDepIntrMkt2Combo.setEnabled(enable);
		itemDepMkt1Combo.setEnabled(enable);
		itemDepMkt2Combo.setEnabled(enable);
		earlyTermCombo.setEnabled(enable);
		discReasonCombo.setEnabled(enable);
		reconnBasedCombo.setEnabled(enable);
		prorateServCheck.setEnabled(enable);
		clearAgentCheck.setEnabled(enable);
		reconnectAboveField.setEditable(enable);
		reconnectPercField.setEditable(enable);
		descField.setEditable(enable);
		autoDiscField.setEditable(enable);
		// The rate-tab fields follow the same switch through the lists that getRatePanel filled.
		for (final PNumericTextField fld : intFields) {
			fld.setEditable(enable);
		}
		for (final PNumericTextField fld : decFields) {
			fld.setEditable(enable);
		}
	}

	@Override
	public void restoreState(final Hashtable<?, ?> state) {
		// StateEdit drops entries whose values are the same at the start and end of an edit, so
		// any key may be missing here; each widget is restored only when its key is present.
		String val = (String) state.get(suspensionData);
		if (val != null) {
			// The status saved by storeState through getPDEStatus is put back onto the suspension
			// record before the widgets are reset.
			suspensionData.setStatus(val);
		}
		val = (String) state.get(reconnectData);
		if (val != null) {
			reconnectData.setStatus(val);
		}
		val = (String) state.get(descField);
		if (val != null) {
			descField.setText(val);
		}
		// Combos get back the selected item object that storeState saved, not an index, so the
		// object must match an entry in the combo's current model.
		Object objVal = state.get(reconnItemCombo);
		if (objVal != null) {
			reconnItemCombo.setSelectedItem(objVal);
		}
		objVal = state.get(applyWhenCombo);
		if (objVal != null) {
			applyWhenCombo.setSelectedItem(objVal);
		}
		objVal = state.get(postMthdCombo);
		if (objVal != null) {
			postMthdCombo.setSelectedItem(objVal);
		}
		objVal = state.get(itemDepIntrMkt1Combo);
		if (objVal != null) {
			itemDepIntrMkt1Combo.setSelectedItem(objVal);
		}
		objVal = state.get(itemDepIntrMkt2Combo);
		if (objVal != null) {
			itemDepIntrMkt2Combo.setSelectedItem(objVal);
		}
		objVal = state.get(itemDepMkt1Combo);
		if (objVal != null) {
			itemDepMkt1Combo.setSelectedItem(objVal);
		}
		objVal = state.get(itemDepMkt2Combo);
		if (objVal != null) {
			itemDepMkt2Combo.setSelectedItem(objVal);
		}
		objVal = state.get(earlyTermCombo);
		if (objVal != null) {
			earlyTermCombo.setSelectedItem(objVal);
		}
		objVal = state.get(discReasonCombo);
		if (objVal != null) {
			discReasonCombo.setSelectedItem(objVal);
		}
		objVal = state.get(reconnBasedCombo);
		if (objVal != null) {
			reconnBasedCombo.setSelectedItem(objVal);
		}
		// Check boxes were stored as Boolean objects and are unboxed here.
		Boolean boolVal = (Boolean) state.get(prorateServCheck);
		if (boolVal != null) {
			prorateServCheck.setSelected(boolVal.booleanValue());
		}
		boolVal = (Boolean) state.get(clearAgentCheck);
		if (boolVal != null) {
			clearAgentCheck.setSelected(boolVal.booleanValue());
		}
		boolVal = (Boolean) state.get(prepayCheck);
		if (boolVal != null) {
			prepayCheck.setSelected(boolVal.booleanValue());
		}
		// Numeric fields come back as Integer or BigDecimal, matching the getter storeState used
		// for each: getIntegerValue for integer-formatted fields, getBigDecimalValue for decimal
		// and percent fields.
		Integer intVal = (Integer) state.get(suspCodeField);
		if (intVal != null) {
			suspCodeField.setValue(intVal);
		}
		intVal = (Integer) state.get(autoDiscField);
		if (intVal != null) {
			autoDiscField.setValue(intVal);
		}
		BigDecimal bdVal = (BigDecimal) state.get(reconnectAboveField);
		if (bdVal != null) {
			reconnectAboveField.setValue(bdVal);
		}
		bdVal = (BigDecimal) state.get(reconnectPercField);
		if (bdVal != null) {
			reconnectPercField.setValue(bdVal);
		}
		// The casts rely on intFields holding integer-formatted fields and decFields decimal ones,
		// as getRatePanel builds them.
		for (final PNumericTextField fld : intFields) {
			intVal = (Integer) state.get(fld);
			if (intVal != null) {
				fld.setValue(intVal);
			}
		}
		for (final PNumericTextField fld : decFields) {
			bdVal = (BigDecimal) state.get(fld);
			if (bdVal != null) {
				fld.setValue(bdVal);
			}
		}
	}

	@Override
	public void storeState(final Hashtable<Object, Object> state) {
		// StateEdit calls this when the edit starts, to take the before-snapshot, and again from
		// end(), to take the after-snapshot; each widget serves as its own key. Hashtable.put
		// throws NullPointerException on a null value, so each getter here has to return a
		// non-null value at snapshot time.
		state.put(suspensionData, suspensionData.getPDEStatus());
		state.put(prepayCheck, new Boolean(prepayCheck.isSelected()));
		state.put(reconnItemCombo, reconnItemCombo.getSelectedItem());
		state.put(descField, descField.getText());
		state.put(applyWhenCombo, applyWhenCombo.getSelectedItem());
		state.put(postMthdCombo, postMthdCombo.getSelectedItem());
		state.put(itemDepIntrMkt1Combo, itemDepIntrMkt1Combo.getSelectedItem());
		state.put(itemDepIntrMkt2Combo, itemDepIntrMkt2Combo.getSelectedItem());
		state.put(itemDepMkt1Combo, itemDepMkt1Combo.getSelectedItem());
		state.put(itemDepMkt2Combo, itemDepMkt2Combo.getSelectedItem());
		state.put(earlyTermCombo, earlyTermCombo.getSelectedItem());
		state.put(discReasonCombo, discReasonCombo.getSelectedItem());
		state.put(reconnBasedCombo, reconnBasedCombo.getSelectedItem());
		state.put(prorateServCheck, new Boolean(prorateServCheck.isSelected()));
		state.put(clearAgentCheck, new Boolean(clearAgentCheck.isSelected()));
		state.put(suspCodeField, suspCodeField.getIntegerValue());
		state.put(reconnectAboveField, reconnectAboveField.getBigDecimalValue());
		state.put(reconnectPercField, reconnectPercField.getBigDecimalValue());
		state.put(autoDiscField, autoDiscField.getIntegerValue());
		for (final PNumericTextField fld : intFields) {
			state.put(fld, fld.getIntegerValue());
		}
		for (final PNumericTextField fld : decFields) {
			state.put(fld, fld.getBigDecimalValue());
		}
	}

	@Override
	public void cancel() {
		// end() takes the after-snapshot, then undo() hands the before-snapshot to restoreState.
		// edit must be non-null, so cancel depends on edit() having run first, as the constructor
		// does for new records.
		edit.end();
		edit.undo();
		setEnabled(false);
		// A new record has never been saved, so cancelling also removes its tree node and clears
		// the shared surface object that insert() filled.
		if (suspensionData.isNew()) {
			undoInsert(this.path.getNode());
			SurfaceUtilities.clear();
		}
	}

	@Override
	public void delete() {
		// yes/no option with a question message
		final int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), 
				PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_suspension_code"), 
				PTranslationState.translateText("confirm_delete"), POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);
		// Nothing is deleted unless the user answers yes; any other answer leaves the records and
		// the tree untouched.
		if (confirm == POptionPane.YES_OPTION) {
			// Both records are deleted, the suspension first. The node is then removed from the
			// tree model, and the suspension is dropped from the code cache that save() adds it
			// to.
			BillingDelegates.delete(BillingDelegates.SUSPENSION_SYSTEM, suspensionData);
			BillingDelegates.delete(BillingDelegates.RECONNECT_CHARGES, reconnectData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
			BillingUtilities.removeSuspensionCodeCache(suspensionData);
		}
	}

	@Override
	public void edit() {
		setEnabled(true);
		// The StateEdit is created after enabling. Its constructor calls storeState at once,
		// capturing the values that cancel() rolls back to.
		edit = new StateEdit(this);
	}

	@Override
	public int getFunctionsAllowed() {
		// No function flags are set.
		return 0x0;
	}

	@Override
	public void insert() {
		// A blank record is inserted as a child of the label node that getNthObjFromEndOfPath(2)
		// returns, and that parent is reloaded so the new node shows in the tree.
		final SuspensionSystem newSuspension = new SuspensionSystem();
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newSuspension, (PLabelTreeNode) path
				.getNthObjFromEndOfPath(2), true);
		// Store the new current data in the surface object for others to access.
		final SurfaceObject so = SurfaceUtilities.get();
		// Without a surface object, the node is still inserted, but nothing records the new record
		// for other panels.
		if (so != null) {
			so.setDataElement(newSuspension);
			so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(), newSuspension));
		}
	}

	@Override
	public boolean needsSave() {
		// Suspensions Code.
		if (suspensionData != null && !suspensionData.isReadOnly() && ((suspensionData.isNew()) || (suspensionData.isDataChanged()))) {
			// A record needs saving when it exists, is not read-only, and is either new or
			// changed; a read-only record never counts, whatever its change flags say.
			return true;
		}
		// Reconnect Charges.
		if (reconnectData != null && !reconnectData.isReadOnly() && ((reconnectData.isNew()) || (reconnectData.isDataChanged()))) {
			// The reconnect record follows the same rule, and either record alone is enough for
			// true.
			return true;
		}
		return false;
	}

	@Override
	public void save(final PTLoadMonitor monitor) {
		// Suspensions.
		if (suspensionData.isDataChanged() || suspensionData.isNew()) {
			// A validation failure returns at once: nothing is saved, the edit stays open, the
			// panel stays editable and monitor.greenLight() is not called.
			if (!ValidationUtil.validateHandleExceptions(suspensionData)) {
				return;
			}
			// Only a new or changed suspension is saved and re-cached; an unchanged one is
			// skipped, and the reconnect record is still checked below.
			BillingDelegates.save(BillingDelegates.SUSPENSION_SYSTEM, suspensionData);
			BillingUtilities.addSuspensionCodeCache(suspensionData);
		}
		// Reconnect Charges.
		if (reconnectData.isDataChanged() || reconnectData.isNew()) {
			// This check runs after the suspension record may already have been saved, so a
			// failure here leaves the suspension saved, the reconnect charges unsaved and the
			// panel in edit mode.
			if (!ValidationUtil.validateHandleExceptions(reconnectData)) {
				return;
			}
			BillingDelegates.save(BillingDelegates.RECONNECT_CHARGES, reconnectData);
		}
		// edit is null when save runs on an existing record that never went through edit(), hence
		// the guard.
		if (edit != null) {
			edit.end();
		}
		// The change flags are cleared only after both saves have gone through, so neither record
		// counts as changed afterwards.
		suspensionData.setDataUnchanged();
		reconnectData.setDataUnchanged();
		setEnabled(false);
		// The monitor is signalled only on this full-success path; the early returns above skip
		// it.
		monitor.greenLight();
	}

	@Override
	public void undoInsert(final Object node) {
		// Only PDataTreeNode instances are removed; any other kind of node passed in is ignored.
		if (node instanceof PDataTreeNode) {
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
		}
	}
	/**
	 * Focus Listener that sets the following "not over" field to 999999 once the prior field holds a value.
	 */
	protected class QtyFocusListener implements FocusListener {
		/**
		 * The quantity field this listener is attached to; its value decides whether the listener
		 * acts.
		 */
		private PNumericTextField priorQty;
		/**
		 * The next row's not-over field, the one that receives 999999.
		 */
		private PNumericTextField notOver;

		/**
		 * Constructor providing the two numeric text fields to set.
		 * @param prior the field from which to obtain the value of.
		 * @param to the field to set the value of.
		 */
		public QtyFocusListener(final PNumericTextField prior, final PNumericTextField to) {
			super();
			priorQty = prior;
			notOver = to;
		}

		/**
		 * Only focus loss matters, so focus gain does nothing.
		 */
		@Override
		public void focusGained(final FocusEvent ev) {
		}

		@Override
		public void focusLost(final FocusEvent ev) {
			// Acts only when the prior field holds a count above 0 that is not already 999999
			// and the following field holds no count yet.
			// Example: 3 typed in row 1 sets row 2 to 999999 on focus loss; typing 10 over it and
			// leaving row 2 sets row 3 to 999999. A prior of 999999 never pushes the marker
			// further down.
			if (priorQty != null && priorQty.isEnabled() && notOver.isEnabled() && priorQty.getIntValue() > 0
					&& priorQty.getIntValue() != 999999 && notOver.getIntValue() <= 0) {
				// Once set, the next field holds a value above 0, so later focus losses on the
				// prior field leave it as it is.
				notOver.setValue(new Integer("999999"));
			}
		}
	}	
}
