/*
 * Builds a two-tab panel for finding and creating unassigned MDN and MIN number ranges. The first
 * tab holds a criteria form. Its search button turns the filled-in fields into lists of SQL
 * conditions, hands them to BillingUtilities and shows the returned tree in a second tab. Its
 * create form validates a range, calls BillingDelegates and shows the outcome for each number in
 * that same second tab instead. Choosing a node in the results tree writes the shared
 * currentFunctionSet field, and every FunctionSet and StateEditable method of the outer panel
 * forwards to whatever panel that field holds.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.dialogfactory.PDialog;
import com.valvirio.app.dialogfactory.RetrieveThreadFactory;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Agent;
import com.valvirio.billing.data.DonorCarrier;
import com.valvirio.billing.data.ReservedNumber;
import com.valvirio.billing.data.ServiceType;
import com.valvirio.billing.data.UnassignedMDN;
import com.valvirio.billing.data.UnassignedMIN;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.sql.UnassignedMDNSQLCondition;
import com.valvirio.billingadmin.sql.UnassignedMINSQLCondition;
import com.valvirio.billingadmin.vo.ReservedNumberValue;
import com.valvirio.billingadmin.vo.UnassignedMDNValue;
import com.valvirio.billingadmin.vo.UnassignedMINValue;
import com.valvirio.data.PDataElement;
import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PHelpArea;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.undo.StateEditable;

/**
 * Outer panel that owns the tab pane and is the object the results tree hands to
 * SurfaceUtilities.set. Its FunctionSet and StateEditable methods are therefore the entry points
 * for edit, save and state calls. Until a data or label node has been chosen, they do nothing,
 * return false, or return -1.
 */
public class SearchUnassignedMDNMIN extends PPanel implements FunctionSet, StateEditable
{
	/**
	 * Frame passed to the results panel and, through it, to each MDN or MIN info panel that panel
	 * builds.
	 */
	protected PInternalFrame pif;
	/**
	 * Written only by the results panel's node handlers. It holds an UnassignedMDNInfoPanel, an
	 * UnassignedMINInfoPanel, the reused PEmptyPanel, or null when the chosen data node is of any
	 * other type.
	 */
	protected PPanel currentFunctionSet;

	public SearchUnassignedMDNMIN (PInternalFrame pif)
	{
	    super();
	    this.pif = pif;
	    // The layout must be set before init adds the tab pane to the CENTER region.
	    this.setLayout(new BorderLayout());
	    init();
	}

	private void init()
	{
		this.add(getTabs(), BorderLayout.CENTER);
	}

	protected PTabPane getTabs()
	{
		// The pane is stored through setTabPane on first use, so later calls from the result-tab
		// methods reuse the same pane instead of building a second one.
		PTabPane pane = getTabPane();
		if (pane == null)
		{
			pane = new PTabPane();
			setTabPane(pane);
			// Index 0 is always the criteria form, wrapped in a scroll pane; the result-tab
			// methods below rely on this and only ever touch index 1.
			pane.addTab(PTranslationState.translateText("search_create_unassigned_mdn_min"), new PScrollPane(new SearchUnassignedMDNMINInfoPanel()));
		}
		return pane;
	}

	/**
	 * Index 1 is the single result slot: any existing result tab is removed before the new one is
	 * added. For example, after a create the count is 2, so tab 1 is dropped, the search tree is
	 * added, and the count is 2 again.
	 */
	protected void setSearchResultTab (PTreeModel model)
	{
		PTabPane pane = getTabs();
		if (pane.getTabCount() > 1)
			pane.removeTabAt(1);
		pane.addTab(PTranslationState.translateText("search_unassigned_results"), new UnassgnedMDNMINResultsPanel(pif, model));
		// Selecting index 1 switches the view to the new results without the user leaving the
		// criteria tab by hand.
		pane.setSelectedIndex(1);
	}

	/**
	 * Same one-slot rule as the search tab, but it shows a text report of a range creation; isMDN
	 * only picks the heading line of that report.
	 */
	protected void setCreateResultTab (Map<Object, Object> res, boolean isMDN)
	{
		PTabPane pane = getTabs();
		if (pane.getTabCount() > 1)
			pane.removeTabAt(1);
		pane.addTab(PTranslationState.translateText("create_unassigned_mdn_min_results"), new UnassgnedMDNMINCreateResultsPanel(res, isMDN));
		pane.setSelectedIndex(1);
	}

	/**
	 * Forwards only to an MDN or MIN info panel; when the empty label panel or null is current,
	 * cancel is ignored.
	 */
	public void cancel()
	{
		if (currentFunctionSet != null && currentFunctionSet instanceof UnassignedMDNInfoPanel)
			((UnassignedMDNInfoPanel)currentFunctionSet).cancel();
		else if (currentFunctionSet != null && currentFunctionSet instanceof UnassignedMINInfoPanel)
			((UnassignedMINInfoPanel)currentFunctionSet).cancel();
	}

	/**
	 * Delete follows the same dispatch: only an MDN or MIN info panel receives it.
	 */
	public void delete()
	{
		if (currentFunctionSet != null && currentFunctionSet instanceof UnassignedMDNInfoPanel)
			((UnassignedMDNInfoPanel)currentFunctionSet).delete();
		else if (currentFunctionSet != null && currentFunctionSet instanceof UnassignedMINInfoPanel)
			((UnassignedMINInfoPanel)currentFunctionSet).delete();
	}

	/**
	 * Edit is forwarded only to an MDN or MIN info panel, like cancel and delete.
	 */
	public void edit()
	{
		if (currentFunctionSet != null && currentFunctionSet instanceof UnassignedMDNInfoPanel)
			((UnassignedMDNInfoPanel)currentFunctionSet).edit();
		else if (currentFunctionSet != null && currentFunctionSet instanceof UnassignedMINInfoPanel)
			((UnassignedMINInfoPanel)currentFunctionSet).edit();
	}

	/**
	 * Alongside insert, this is one of only two methods that also consult PEmptyPanel, so a label
	 * node can report which functions it allows. -1 comes back when nothing has been chosen or the
	 * chosen data node was neither MDN nor MIN.
	 */
	public int getFunctionsAllowed()
	{
		if (currentFunctionSet != null && currentFunctionSet instanceof UnassignedMDNInfoPanel)
			return ((UnassignedMDNInfoPanel)currentFunctionSet).getFunctionsAllowed();
		else if (currentFunctionSet != null && currentFunctionSet instanceof UnassignedMINInfoPanel)
			return ((UnassignedMINInfoPanel)currentFunctionSet).getFunctionsAllowed();
		else if (currentFunctionSet != null && currentFunctionSet instanceof PEmptyPanel)
			return ((PEmptyPanel)currentFunctionSet).getFunctionsAllowed();
		// -1 is returned for a null currentFunctionSet and for any panel type not matched above.
		return -1;
	}

	/**
	 * PEmptyPanel is included here so an insert can be started while a label node, rather than a
	 * number, is selected.
	 */
	public void insert()
	{
		if (currentFunctionSet != null && currentFunctionSet instanceof UnassignedMDNInfoPanel)
			((UnassignedMDNInfoPanel)currentFunctionSet).insert();
		else if (currentFunctionSet != null && currentFunctionSet instanceof UnassignedMINInfoPanel)
			((UnassignedMINInfoPanel)currentFunctionSet).insert();
		else if (currentFunctionSet != null && currentFunctionSet instanceof PEmptyPanel)
			((PEmptyPanel)currentFunctionSet).insert();
	}

	/**
	 * False is returned when no MDN or MIN panel is current.
	 */
	public boolean needsSave()
	{
		if (currentFunctionSet != null && currentFunctionSet instanceof UnassignedMDNInfoPanel)
			return ((UnassignedMDNInfoPanel)currentFunctionSet).needsSave();
		else if (currentFunctionSet != null && currentFunctionSet instanceof UnassignedMINInfoPanel)
			return ((UnassignedMINInfoPanel)currentFunctionSet).needsSave();

		return false;
	}

	/**
	 * The load monitor is passed through unchanged to the current MDN or MIN panel; with any other
	 * current panel, the save call is dropped.
	 */
	public void save(PTLoadMonitor monitor)
	{
		if (currentFunctionSet != null && currentFunctionSet instanceof UnassignedMDNInfoPanel)
			((UnassignedMDNInfoPanel)currentFunctionSet).save(monitor);
		else if (currentFunctionSet != null && currentFunctionSet instanceof UnassignedMINInfoPanel)
			((UnassignedMINInfoPanel)currentFunctionSet).save(monitor);
	}

	/**
	 * The node to undo is handed straight to the current info panel; nothing happens for the empty
	 * panel or null.
	 */
	public void undoInsert(Object node)
	{
		if (currentFunctionSet != null && currentFunctionSet instanceof UnassignedMDNInfoPanel)
			((UnassignedMDNInfoPanel)currentFunctionSet).undoInsert(node);
		else if (currentFunctionSet != null && currentFunctionSet instanceof UnassignedMINInfoPanel)
			((UnassignedMINInfoPanel)currentFunctionSet).undoInsert(node);
	}

	/**
	 * Restores from the same Hashtable the caller supplies; no state is read when no MDN or MIN
	 * panel is current.
	 */
	public void restoreState(Hashtable<?, ?> state)
	{
		if (currentFunctionSet != null && currentFunctionSet instanceof UnassignedMDNInfoPanel)
			((UnassignedMDNInfoPanel)currentFunctionSet).restoreState(state);
		else if (currentFunctionSet != null && currentFunctionSet instanceof UnassignedMINInfoPanel)
			((UnassignedMINInfoPanel)currentFunctionSet).restoreState(state);
	}

	/**
	 * Writes into the caller's Hashtable only through the current MDN or MIN panel, so the table
	 * is left untouched when no number is selected.
	 */
	public void storeState(Hashtable<Object, Object> state)
	{
		if (currentFunctionSet != null && currentFunctionSet instanceof UnassignedMDNInfoPanel)
			((UnassignedMDNInfoPanel)currentFunctionSet).storeState(state);
		else if (currentFunctionSet != null && currentFunctionSet instanceof UnassignedMINInfoPanel)
			((UnassignedMINInfoPanel)currentFunctionSet).storeState(state);
	}

	/**
	 * Criteria tab with a search section and a create section. Each control is built lazily by its
	 * getter. The search and create handlers read the fields directly rather than through the
	 * getters, so they depend on getSearchPanel and getCreatePanel having already run from init.
	 */
	protected class SearchUnassignedMDNMINInfoPanel extends PPanel
	{
		/**
		 * Puts the MDN and MIN search buttons in one group, so exactly one of them stays selected
		 * and the search listener only needs to test the MDN button.
		 */
		protected PButtonGroup mdnMinGroup;
		protected PRadioButton mdnButton;
		protected PRadioButton minButton;
		protected PNumericTextField areaCodeField;
		protected PNumericTextField exchangeField;
		protected PNumericTextField lineFromField;
		protected PNumericTextField lineToField;
		protected PComboBox statusCombo;
		protected PComboBox portedCombo;
		protected PComboBox portedInCarrier;
		protected PComboBox agentCombo;
		protected PComboBox serviceTypesCombo;
		protected PComboBox reservedCombo;
		protected PButton searchButton;
		protected PPanel searchPanel;
		/**
		 * A separate group from the search one, so choosing MDN or MIN for creation does not
		 * change which kind is searched.
		 */
		protected PButtonGroup createMdnMinGroup;
		protected PRadioButton createMdnButton;
		protected PRadioButton createMinButton;
		protected PNumericTextField createAreaCodeField;
		protected PNumericTextField createExchangeField;
		protected PNumericTextField createLineFromField;
		protected PNumericTextField createLineToField;
		protected PComboBox createServiceTypesCombo;
		protected PButton createButton;
		protected PPanel createPanel;
		/**
		 * Row limit passed to the tree query alongside the search conditions.
		 */
		protected PNumericTextField rowsField;

		public SearchUnassignedMDNMINInfoPanel()
		{
			super();
			this.setLayout(new GridBagLayout());
			init();
		}
		private void init()
		{
			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getSearchPanel(), 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getCreatePanel(), 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 2, 5, 1, 1, 0.0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.3, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}

		protected PPanel getSearchPanel()
		{
			// Built only once; later calls return the same panel, and with it the same field
			// instances the search methods read.
			if (searchPanel == null)
			{
				searchPanel = new PPanel();
				searchPanel.setLayout(new GridBagLayout());
				PLabel mdnMinLbl = new PLabel();
				mdnMinLbl.setText("mdn_or_min");
				PLabel areaCodeLbl = new PLabel();
				areaCodeLbl.setText("area_code");
				PLabel exchangeLbl = new PLabel();
				exchangeLbl.setText("exchange");
				PLabel lineRangeLbl = new PLabel();
				lineRangeLbl.setText("line_range");
				PLabel statusLbl = new PLabel();
				statusLbl.setText("status");
				PLabel serviceLbl = new PLabel();
				serviceLbl.setText("service_types");
				PLabel portedInLbl = new PLabel();
				portedInLbl.setText("ported");
				PLabel portedInCarrLbl = new PLabel();
				portedInCarrLbl.setText("porting_carrier");
				PLabel agentLbl = new PLabel();
				agentLbl.setText("preassigned_agent");
				PLabel resrvLbl = new PLabel();
				resrvLbl.setText("reserved");
				PLabel maxLbl = new PLabel();
				maxLbl.setText("max_rows");
				PLabel max2Lbl = new PLabel();
				max2Lbl.setText("up_to_500");

				G.makeComponent(searchPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, mdnMinLbl, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, getMdnButton(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.horz(11), 4, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, getMinButton(), 5, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, areaCodeLbl, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, getAreaCodeField(), 3, 5, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, exchangeLbl, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, getExchangeField(), 3, 7, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.vert(11), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, lineRangeLbl, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.horz(11), 2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, getLineFromField(), 3, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.horz(11), 4, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, getLineToField(), 5, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.vert(11), 1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, statusLbl, 1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.horz(11), 2, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, getStatusCombo(), 3, 11, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.vert(11), 1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, serviceLbl, 1, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.horz(11), 2, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, getServiceTypesCombo(), 3, 13, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.vert(11), 1, 14, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, portedInLbl, 1, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.horz(11), 2, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, getPortedInCombo(), 3, 15, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.vert(11), 1, 16, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, portedInCarrLbl, 1, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.horz(11), 2, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, getPortedInCarrier(), 3, 17, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.vert(11), 1, 18, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, agentLbl, 1, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.horz(11), 2, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, getAgentCombo(), 3, 19, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.vert(11), 1, 20, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, resrvLbl, 1, 21, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.horz(11), 2, 21, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, getReservedCombo(), 3, 21, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.vert(11), 1, 22, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, maxLbl, 1, 23, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.horz(11), 2, 23, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, getRowsField(), 3, 23, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.horz(11), 4, 23, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, max2Lbl, 5, 23, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.vert(11), 1, 24, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, getSearchButton(), 3, 25, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.vert(11), 1, 26, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.vert(11), 6, 27, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.horz(11), 6, 27, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				// The section title is the only text on this panel passed through translateText;
				// the labels above are given their keys as set.
				searchPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), PTranslationState.translateText("search_unassigned_mdn_min_criteria")));
			}
			return searchPanel;
		}

		protected PButtonGroup getMdnMinGroup()
		{
			if (mdnMinGroup == null)
			{
				mdnMinGroup = new PButtonGroup();
			}
			return mdnMinGroup;
		}

		protected PRadioButton getMdnButton()
		{
			if (mdnButton == null)
			{
				mdnButton = new PRadioButton();
				mdnButton.setText(PTranslationState.translateText("unassigned_mdn"));
				// The button joins the group before it is selected, and MDN is the default, so a
				// search run without touching the buttons searches MDNs.
				getMdnMinGroup().add(mdnButton);
				mdnButton.setSelected(true);
			}
			return mdnButton;
		}

		protected PRadioButton getMinButton()
		{
			if (minButton == null)
			{
				minButton = new PRadioButton();
				minButton.setText(PTranslationState.translateText("unassigned_min"));
				// Not selected here; it becomes selected only when the user picks it, which
				// deselects the MDN button through the shared group.
				getMdnMinGroup().add(minButton);
			}
			return minButton;
		}

		protected PComboBox getAgentCombo()
		{
			if (agentCombo == null)
			{
				// The search methods treat index 0 of this combo as no filter and cast any other
				// selected item to Agent to read its agent_code.
				agentCombo = PComboBox.create(BillingUtilities.getAgentCodes(), PComboBox.FIRST_ELEMENT_ALL);
			}
			return agentCombo;
		}

		protected PNumericTextField getAreaCodeField()
		{
			if (areaCodeField == null)
			{
				areaCodeField = new PNumericTextField();
				// Area codes are limited to 0 to 999 and three digits, and focus moves to the next
				// field once three digits are typed.
				areaCodeField.setFormat(TextUtilities.getIntFormat());
				areaCodeField.setMaxValue(new BigDecimal(999));
				areaCodeField.setMaxLength(3);
				areaCodeField.setColumns(4);
                areaCodeField.setTransferFocusOnMax(true);
			}
			return areaCodeField;
		}

		protected PNumericTextField getExchangeField()
		{
			if (exchangeField == null)
			{
				exchangeField = new PNumericTextField();
				exchangeField.setFormat(TextUtilities.getIntFormat());
				// Exchange uses the same 0 to 999, three-digit limit as the area code.
				exchangeField.setMaxValue(new BigDecimal(999));
				exchangeField.setMaxLength(3);
				exchangeField.setColumns(4);
                exchangeField.setTransferFocusOnMax(true);
			}
			return exchangeField;
		}
		
		protected PNumericTextField getLineFromField()
		{
			if (lineFromField == null)
			{
				lineFromField = new PNumericTextField();
				lineFromField.setFormat(TextUtilities.getIntFormat());
				// Line numbers run up to 9999 with four digits, so a range covers at most the
				// lines of one area code and exchange.
				lineFromField.setMaxValue(new BigDecimal(9999));
				lineFromField.setMaxLength(4);
				lineFromField.setColumns(5);
                lineFromField.setTransferFocusOnMax(true);
			}
			return lineFromField;
		}

		protected PNumericTextField getLineToField()
		{
			if (lineToField == null)
			{
				lineToField = new PNumericTextField();
				lineToField.setFormat(TextUtilities.getIntFormat());
				// Through-line has the same 0 to 9999 limits; the search only builds a range
				// condition when this value is above zero.
				lineToField.setMaxValue(new BigDecimal(9999));
				lineToField.setMaxLength(4);
				lineToField.setColumns(5);
                lineToField.setTransferFocusOnMax(true);
			}
			return lineToField;
		}

		protected PComboBox getServiceTypesCombo()
		{
			if (serviceTypesCombo == null)
			{
				// Items other than index 0 are cast to ServiceType by the search methods, which
				// read service_type_code from them.
				serviceTypesCombo = PComboBox.create(BillingUtilities.getServiceTypes(), PComboBox.FIRST_ELEMENT_ALL);
			}
			return serviceTypesCombo;
		}

		protected PComboBox getPortedInCarrier()
		{
			if (portedInCarrier == null)
			{
				// Items other than index 0 are cast to DonorCarrier, and their carrier_id becomes
				// the ported-in carrier filter.
				portedInCarrier = PComboBox.create(BillingUtilities.getDonorCarriers(), PComboBox.FIRST_ELEMENT_ALL);
			}
			return portedInCarrier;
		}

		protected PComboBox getPortedInCombo()
		{
			if (portedCombo == null)
			{
				// Holds three coded entries: " " for none, "I" for ported in and "O" for ported
				// out. With the leading all element, each coded entry sits at index 1 or higher
				// and so passes the search's greater-than-zero check.
				ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(3);
				list.add(new PMapEntry(" ", PTranslationState.translateText("none")));
				list.add(new PMapEntry("I", PTranslationState.translateText("ported_in")));
				list.add(new PMapEntry("O", PTranslationState.translateText("ported_out")));	
				portedCombo = PComboBox.create(list, PComboBox.FIRST_ELEMENT_ALL);
			}
			return portedCombo;
		}

		protected PComboBox getStatusCombo()
		{
			if (statusCombo == null)
			{
				ArrayList<PMapEntry> list = new ArrayList<PMapEntry>();
				// "N" and "Y" are the codes sent as the status filter when an entry past the all
				// element is chosen.
				list.add(new PMapEntry("N", PTranslationState.translateText("unassigned")));
				list.add(new PMapEntry("Y", PTranslationState.translateText("assigned")));	
				statusCombo = PComboBox.create(list, PComboBox.FIRST_ELEMENT_ALL);
			}
			return statusCombo;
		}

		protected PComboBox getReservedCombo()
		{
			if (reservedCombo == null)
			{
				ArrayList<PMapEntry> list = new ArrayList<PMapEntry>();
				// "N" and "Y" codes become the reserved-flag filter in the MDN search.
				list.add(new PMapEntry("N", PTranslationState.translateText("not_reserved")));
				list.add(new PMapEntry("Y", PTranslationState.translateText("reserved")));	
				reservedCombo = PComboBox.create(list, PComboBox.FIRST_ELEMENT_ALL);
			}
			return reservedCombo;
		}

		protected PNumericTextField getRowsField()
		{
			if (rowsField == null)
			{
				rowsField = new PNumericTextField();
				rowsField.setFormat(TextUtilities.getIntFormat());
				// The range is 0 to 500 with a default of 100. A maximum length of 3 digits is
				// just enough for 500.
				rowsField.setMinValue(new BigDecimal(0));
				rowsField.setMaxValue(new BigDecimal(500));
				rowsField.setValue(Integer.valueOf(100));
				rowsField.setMaxLength(3);
				rowsField.setColumns(4);
                rowsField.setTransferFocusOnMax(true);
			}
			return rowsField;
		}

		protected PButton getSearchButton()
		{
			if (searchButton == null)
			{
				searchButton = new PButton();
				searchButton.setText(PTranslationState.translateText("search"));
				// The anonymous listener reads the mdnButton field directly; the field is set
				// because getSearchPanel calls getMdnButton while building the form.
				searchButton.addActionListener(new ActionListener() {
					public void actionPerformed (ActionEvent ev) {
						// Only the MDN button is tested; because both buttons share one group, not
						// selected here means the MIN button is.
						if (mdnButton.isSelected())
							searchMDN();
						else
							searchMIN();
					}
				});
			}
			return searchButton;
		}

		/**
		 * Starts with a fixed condition and adds one more for each criterion the user set. A
		 * numeric field at 0 or a combo at index 0 adds nothing. The resulting list, with the row
		 * limit, goes to BillingUtilities.getUnassignedMDNTree, and the tree it returns replaces
		 * the result tab.
		 */
		protected void searchMDN()
		{
			try
			{
				ArrayList<UnassignedMDNSQLCondition> cond = new ArrayList<UnassignedMDNSQLCondition>();
				ArrayList<Object> val = null;
				// always exclude the deleted items
				val = new ArrayList<Object>(1);
				// The value is the string "0", not an integer, so this condition is built the same
				// way on every search.
				val.add("0");
				cond.add(new UnassignedMDNSQLCondition("u.deleted", AbstractSQLCondition.OPERATOR_EQUALS, val));
				// Zero means no area-code filter; for example, 212 adds u.unnpa equals 212, while
				// 0 adds nothing.
				if (areaCodeField.getIntValue() > 0)
				{
					val = new ArrayList<Object>(1);
					val.add(areaCodeField.getIntegerValue());
					cond.add(new UnassignedMDNSQLCondition("u.unnpa", AbstractSQLCondition.OPERATOR_EQUALS, val));
				}
				if (exchangeField.getIntValue() > 0)
				{
					val = new ArrayList<Object>(1);
					val.add(exchangeField.getIntegerValue());
					cond.add(new UnassignedMDNSQLCondition("u.unnxx", AbstractSQLCondition.OPERATOR_EQUALS, val));
				}
				// A from-line with no through-line means one exact line; for example, from 1200
				// and through 0 adds u.unline equals 1200.
				if (lineFromField.getIntValue() > 0 && lineToField.getIntValue() == 0)
				{
					val = new ArrayList<Object>(1);
					val.add(lineFromField.getIntegerValue());
					cond.add(new UnassignedMDNSQLCondition("u.unline", AbstractSQLCondition.OPERATOR_EQUALS, val));
				}
				if (lineToField.getIntValue() > 0)
				{
					val = new ArrayList<Object>(2);
					val.add(lineFromField.getIntegerValue());
					val.add(lineToField.getIntegerValue());
					cond.add(new UnassignedMDNSQLCondition("u.unline", AbstractSQLCondition.OPERATOR_BETWEEN, val));
				}
				// Index 0 is the all element; any other choice filters on the service_type_code of
				// the chosen ServiceType.
				if (serviceTypesCombo.getSelectedIndex() > 0)
				{
					val = new ArrayList<Object>(1);
					ServiceType st = (ServiceType)serviceTypesCombo.getSelectedItem();
					val.add(st.getVObject("service_type_code"));
					cond.add(new UnassignedMDNSQLCondition("u.stype", AbstractSQLCondition.OPERATOR_EQUALS, val));
				}
				if (statusCombo.getSelectedIndex() > 0)
				{
					val = new ArrayList<Object>(1);
					// getSelectedValue of the chosen status entry, "N" or "Y", is compared with
					// u.phnsts.
					val.add(statusCombo.getSelectedValue());
					cond.add(new UnassignedMDNSQLCondition("u.phnsts", AbstractSQLCondition.OPERATOR_EQUALS, val));
				}
				if (portedCombo.getSelectedIndex() > 0)
				{
					val = new ArrayList<Object>(1);
					// The chosen ported code, " ", "I" or "O", is compared with u.ported.
					val.add(portedCombo.getSelectedValue());
					cond.add(new UnassignedMDNSQLCondition("u.ported", AbstractSQLCondition.OPERATOR_EQUALS, val));
				}
				if (portedInCarrier.getSelectedIndex() > 0)
				{
					val = new ArrayList<Object>(1);
					// The selected item must be a DonorCarrier, since the cast would fail
					// otherwise.
					DonorCarrier dc = (DonorCarrier)portedInCarrier.getSelectedItem();
					val.add(dc.getVObject("carrier_id"));
					cond.add(new UnassignedMDNSQLCondition("u.carid#", AbstractSQLCondition.OPERATOR_EQUALS, val));
				}
				if (agentCombo.getSelectedIndex() > 0)
				{
					val = new ArrayList<Object>(1);
					Agent ag = (Agent)agentCombo.getSelectedItem();
					val.add(ag.getVObject("agent_code"));
					cond.add(new UnassignedMDNSQLCondition("u.paagcd", AbstractSQLCondition.OPERATOR_EQUALS, val));
				}
				// The reserved flag is compared with u.rsvfg only when an entry past the all
				// element is chosen.
				if (reservedCombo.getSelectedIndex() > 0)
				{
					val = new ArrayList<Object>(1);
					val.add(reservedCombo.getSelectedValue());
					cond.add(new UnassignedMDNSQLCondition("u.rsvfg", AbstractSQLCondition.OPERATOR_EQUALS, val));
				}
				DebugUtilities.debugln(" MDN max rows = " + rowsField.getIntegerValue());
				// The tree is built from the conditions and row limit; the result tab is replaced
				// only if this call returns without throwing.
				setSearchResultTab(BillingUtilities.getUnassignedMDNTree(cond, rowsField.getIntegerValue()));
			}
			catch (Exception ex)
			{
				// Any failure while building conditions or fetching the tree goes to
				// ExceptionUtilities, and the current result tab is kept.
				ExceptionUtilities.handleException(ex);
			}
		}

		/**
		 * Same flow as the MDN search, using MIN column names. The filters built here are area
		 * code, exchange, line range, service type, status and agent, on top of the fixed
		 * condition.
		 */
		protected void searchMIN()
		{
			try
			{
				ArrayList<UnassignedMINSQLCondition> cond = new ArrayList<UnassignedMINSQLCondition>();
				ArrayList<Object> val = null;
				// always exclude the deleted items
				val = new ArrayList<Object>(1);
				val.add("0");
				// The same fixed string "0" condition on u.deleted as the MDN search.
				cond.add(new UnassignedMINSQLCondition("u.deleted", AbstractSQLCondition.OPERATOR_EQUALS, val));
				if (areaCodeField.getIntValue() > 0)
				{
					val = new ArrayList<Object>(1);
					val.add(areaCodeField.getIntegerValue());
					cond.add(new UnassignedMINSQLCondition("u.umnpa", AbstractSQLCondition.OPERATOR_EQUALS, val));
				}
				if (exchangeField.getIntValue() > 0)
				{
					val = new ArrayList<Object>(1);
					val.add(exchangeField.getIntegerValue());
					cond.add(new UnassignedMINSQLCondition("u.umnxx", AbstractSQLCondition.OPERATOR_EQUALS, val));
				}
				// The line filter is added only when a through-line above zero is given, again as
				// a from-then-through between pair; for example, 0 and 50 becomes between 0 and
				// 50.
				if (lineToField.getIntValue() > 0)
				{
					val = new ArrayList<Object>(2);
					val.add(lineFromField.getIntegerValue());
					val.add(lineToField.getIntegerValue());
					cond.add(new UnassignedMINSQLCondition("u.umline", AbstractSQLCondition.OPERATOR_BETWEEN, val));
				}
				if (serviceTypesCombo.getSelectedIndex() > 0)
				{
					val = new ArrayList<Object>(1);
					ServiceType st = (ServiceType)serviceTypesCombo.getSelectedItem();
					val.add(st.getVObject("service_type_code"));
					cond.add(new UnassignedMINSQLCondition("u.stype", AbstractSQLCondition.OPERATOR_EQUALS, val));
				}
				if (statusCombo.getSelectedIndex() > 0)
				{
					val = new ArrayList<Object>(1);
					val.add(statusCombo.getSelectedValue());
					// The status code is compared with u.minsts, the MIN counterpart of the MDN
					// status column.
					cond.add(new UnassignedMINSQLCondition("u.minsts", AbstractSQLCondition.OPERATOR_EQUALS, val));
				}
				if (agentCombo.getSelectedIndex() > 0)
				{
					val = new ArrayList<Object>(1);
					Agent ag = (Agent)agentCombo.getSelectedItem();
					val.add(ag.getVObject("agent_code"));
					cond.add(new UnassignedMINSQLCondition("u.paagcd", AbstractSQLCondition.OPERATOR_EQUALS, val));
				}
				DebugUtilities.debugln(" MIN max rows = " + rowsField.getIntegerValue());
				// The row limit is read again here, so an edit made between the debug line and
				// this call would not change anything; both reads happen on the same event.
				setSearchResultTab(BillingUtilities.getUnassignedMINTree(cond, rowsField.getIntegerValue()));
			}
			catch (Exception ex)
			{
				// As in the MDN search, a failure leaves the existing result tab in place.
				ExceptionUtilities.handleException(ex);
			}
		}

		protected PButtonGroup getCreateMdnMinGroup()
		{
			if (createMdnMinGroup == null)
			{
				createMdnMinGroup = new PButtonGroup();
			}
			return createMdnMinGroup;
		}

		protected PRadioButton getCreateMdnButton()
		{
			if (createMdnButton == null)
			{
				createMdnButton = new PRadioButton();
				createMdnButton.setText(PTranslationState.translateText("unassigned_mdn"));
				getCreateMdnMinGroup().add(createMdnButton);
				createMdnButton.setSelected(true);
			}
			return createMdnButton;
		}

		protected PRadioButton getCreateMinButton()
		{
			if (createMinButton == null)
			{
				createMinButton = new PRadioButton();
				createMinButton.setText(PTranslationState.translateText("unassigned_min"));
				getCreateMdnMinGroup().add(createMinButton);
			}
			return createMinButton;
		}

		protected PNumericTextField getCreateAreaCodeField()
		{
			if (createAreaCodeField == null)
			{
				createAreaCodeField = new PNumericTextField();
				createAreaCodeField.setFormat(TextUtilities.getIntFormat());
				createAreaCodeField.setMaxValue(new BigDecimal(999));
				createAreaCodeField.setMaxLength(3);
				createAreaCodeField.setColumns(4);
                createAreaCodeField.setTransferFocusOnMax(true);
			}
			return createAreaCodeField;
		}

		protected PNumericTextField getCreateExchangeField()
		{
			if (createExchangeField == null)
			{
				createExchangeField = new PNumericTextField();
				createExchangeField.setFormat(TextUtilities.getIntFormat());
				createExchangeField.setMaxValue(new BigDecimal(999));
				createExchangeField.setMaxLength(3);
				createExchangeField.setColumns(4);
                createExchangeField.setTransferFocusOnMax(true);
			}
			return createExchangeField;
		}
		
		protected PNumericTextField getCreateLineFromField()
		{
			if (createLineFromField == null)
			{
				createLineFromField = new PNumericTextField();
				createLineFromField.setFormat(TextUtilities.getIntFormat());
				createLineFromField.setMaxValue(new BigDecimal(9999));
				createLineFromField.setMaxLength(4);
				createLineFromField.setColumns(5);
                createLineFromField.setTransferFocusOnMax(true);
			}
			return createLineFromField;
		}

		protected PNumericTextField getCreateLineToField()
		{
			if (createLineToField == null)
			{
				createLineToField = new PNumericTextField();
				createLineToField.setFormat(TextUtilities.getIntFormat());
				createLineToField.setMaxValue(new BigDecimal(9999));
				createLineToField.setMaxLength(4);
				createLineToField.setColumns(5);
                createLineToField.setTransferFocusOnMax(true);
			}
			return createLineToField;
		}


		protected PComboBox getCreateServiceTypesCombo()
		{
			if (createServiceTypesCombo == null)
			{
				// The create combo is built with FIRST_ELEMENT_NONE rather than the all element
				// used by the search combos; the create handler treats a null selected item as a
				// missing service type.
				createServiceTypesCombo = PComboBox.create(BillingUtilities.getServiceTypes(), PComboBox.FIRST_ELEMENT_NONE);
			}
			return createServiceTypesCombo;
		}

		protected PButton getCreateButton()
		{
			if (createButton == null)
			{
				createButton = new PButton();
				createButton.setText(PTranslationState.translateText("create"));
				createButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						// Values are read from the create fields only, never from the search
						// fields above, so the two sections can hold different numbers.
						Integer ac = createAreaCodeField.getIntegerValue();
						Integer ex = createExchangeField.getIntegerValue();
						Integer fromLn = createLineFromField.getIntegerValue();
						Integer toLn = createLineToField.getIntegerValue();
						ServiceType serviceType = (ServiceType)createServiceTypesCombo.getSelectedItem();
						Integer serviceTypeCode = null;

						// Every failed check appends its translated message and a <br> to one HTML
						// string, so all problems are reported together in a single dialog instead
						// of stopping at the first one.
						boolean errors = false;
						StringBuffer sb = new StringBuffer("<html><h3>");
						// Area code and exchange must be above zero; for example, an area code of
						// 0 adds the required-area-code message.
						if (ac.intValue() <= 0)
						{
							sb.append(PTranslationState.translateText("errors.required.area_code"));
							sb.append("<br>");
							errors = true;
						}
						if (ex.intValue() <= 0)
						{
							sb.append(PTranslationState.translateText("errors.required.exchange"));
							sb.append("<br>");
							errors = true;
						}
						// A from-line above the through-line is rejected; for example, 500 and 100
						// fails. Equal values pass and describe a one-line range.
						if (fromLn.intValue() > toLn.intValue())
						{
							sb.append(PTranslationState.translateText("from_line_cannot_be_greater_than_through_line"));
							sb.append("<br>");
							errors = true;							
						}
						// A missing ServiceType and a ServiceType whose service_type_code is null
						// both add the same required message.
						if (serviceType == null)
						{
							sb.append(PTranslationState.translateText("errors.required.service_type_code"));
							sb.append("<br>");
							errors = true;							
						}
						else
						{
							// The code is cast to Integer and, when valid, passed to the delegate
							// as the service type for every number in the range.
							serviceTypeCode = (Integer)serviceType.getVObject("service_type_code");
							if (serviceTypeCode == null)
							{
								sb.append(PTranslationState.translateText("errors.required.service_type_code"));
								sb.append("<br>");
								errors = true;								
							}
						}
						
						// When any check failed, nothing is created and only the validation dialog
						// is shown.
						if (errors)
						{
							PTLoadMonitor monitor = new PTLoadMonitor();
							FunctionSet fsPanel = null;
							// The panel currently on the surface is passed to the validation
							// thread only if it implements FunctionSet; otherwise null is passed.
							Object o = SurfaceUtilities.get().getPanel();
							if (o instanceof FunctionSet)
								fsPanel = (FunctionSet)o;
							Thread retT = RetrieveThreadFactory.getValidationDialogThread(monitor, fsPanel, true); 
							PDialog.getValidationDialog(PTranslationState.translateText("validation_errors"), sb.toString(), retT, null);
						}
						else
						{
							// The create MDN button decides which delegate runs; the boolean given
							// to setCreateResultTab must match it so the report heading agrees
							// with the numbers created.
							if (createMdnButton.isSelected())
							{
								// The returned map carries one entry per number and status, plus a
								// count entry; the create-results panel reads both kinds.
								Map<Object, Object> results = BillingDelegates.createUnassignedMDNRange(ac, ex, fromLn, toLn, serviceTypeCode);

								setCreateResultTab(results, true);
							}
							else
							{
								Map<Object, Object> results = BillingDelegates.createUnassignedMINRange(ac, ex, fromLn, toLn, serviceTypeCode);

								setCreateResultTab(results, false);
							}
						}
					}
				});
			}
			return createButton;
		}

		/**
		 * Built only once, like the search section, and holding the create fields the create
		 * handler reads.
		 */
		protected PPanel getCreatePanel()
		{
			if (createPanel == null)
			{
				createPanel = new PPanel();
				createPanel.setLayout(new GridBagLayout());
				PLabel mdnMinLbl = new PLabel();
				mdnMinLbl.setText("mdn_or_min");
				PLabel areaCodeLbl = new PLabel();
				areaCodeLbl.setText("area_code");
				PLabel exchangeLbl = new PLabel();
				exchangeLbl.setText("exchange");
				PLabel lineRangeLbl = new PLabel();
				lineRangeLbl.setText("line_range");
				PLabel serviceLbl = new PLabel();
				serviceLbl.setText("service_types");

				G.makeComponent(createPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, mdnMinLbl, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, G.horz(11), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, getCreateMdnButton(), 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, G.horz(11), 4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, getCreateMinButton(), 5, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, areaCodeLbl, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, getCreateAreaCodeField(), 3, 3, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, exchangeLbl, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, getCreateExchangeField(), 3, 5, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, lineRangeLbl, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, getCreateLineFromField(), 3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, G.horz(11), 4, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, getCreateLineToField(), 5, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, G.vert(11), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, serviceLbl, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, G.horz(11), 2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, getCreateServiceTypesCombo(), 3, 9, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, G.vert(11), 1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, getCreateButton(), 3, 11, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, G.vert(11), 1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, G.vert(11), 6, 13, 1, 1, 0.0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
				G.makeComponent(createPanel, G.horz(11), 6, 13, 1, 1, 0.3, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
				// The section title is translated, as on the search section.
				createPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), PTranslationState.translateText("create_mdn_min_range")));

			}
			return createPanel;
		}
	}

	/**
	 * Results tree panel. Each node the user picks replaces the right-hand panel and updates the
	 * outer currentFunctionSet, which is how the outer FunctionSet methods find their target.
	 */
	protected class UnassgnedMDNMINResultsPanel extends PTreePanelBrowserEnabled_LiesOnTabPane
	{
		/**
		 * One empty panel is created on the first label node and reused for every later one.
		 */
		private PEmptyPanel emptyPanel;

		public UnassgnedMDNMINResultsPanel(PInternalFrame pif, PTreeModel model)
		{
			super(pif, model);
			this.openFirstLabelNode();
		}

		@Override
		protected VerifyPath buildVerifyPath()
		{
			// The accepted paths are the label unassigned_mdn or unassigned_min repeated one, two
			// or three times, covering label nodes of the tree returned by either search.
			VerifyPath vPath = new VerifyPath(this.getTreeFromPanel());
			vPath.addPath(Arrays.asList(new String[]{ "unassigned_mdn" }));
			vPath.addPath(Arrays.asList(new String[]{ "unassigned_mdn", "unassigned_mdn" }));
			vPath.addPath(Arrays.asList(new String[]{ "unassigned_mdn", "unassigned_mdn", "unassigned_mdn" }));
			vPath.addPath(Arrays.asList(new String[]{ "unassigned_min" }));
			vPath.addPath(Arrays.asList(new String[]{ "unassigned_min", "unassigned_min" }));
			vPath.addPath(Arrays.asList(new String[]{ "unassigned_min", "unassigned_min", "unassigned_min" }));
			return vPath;
		}

		@Override
		protected void doDataNode(VerifiedPath path)
		{
			PPanel panel = null;
			// The node's user object is cast to PDataElement, so every verified node is expected
			// to carry one.
			PDataElement data = (PDataElement)path.getUserObject();
			if (data instanceof UnassignedMDN)
			{
				// The MDN info panel gets the frame, this tree panel and the path. Storing it in
				// currentFunctionSet before laying it out lets the outer delegating methods reach
				// it.
				panel = new UnassignedMDNInfoPanel((UnassignedMDN)data, pif, this, path);
				currentFunctionSet = panel;
				this.layRightPanel(panel);
				// The outer panel, not the info panel, is handed to SurfaceUtilities.set, so
				// callers using the surface go through the dispatch methods above.
				SurfaceUtilities.set(SearchUnassignedMDNMIN.this);
			}
			else if (data instanceof UnassignedMIN)
			{
				panel = new UnassignedMINInfoPanel((UnassignedMIN)data, pif, this, path);
				currentFunctionSet = panel;
				this.layRightPanel(panel);
				SurfaceUtilities.set(SearchUnassignedMDNMIN.this);
			}
			else
			{
				// For any other data type, the delegating methods fall back to doing nothing or
				// returning -1, and the right-hand panel is left as it was.
				currentFunctionSet = null;
			}
		}

		@Override
		protected void doLabelNode(VerifiedPath path)
		{
			// The first label node creates the panel; later label nodes only change its path, so
			// one instance serves every label.
			if (emptyPanel == null)
				emptyPanel = new PEmptyPanel(path);
			else
				emptyPanel.setPath(path);

			DebugUtilities.debugln("laying empty panel ... path " + path.getPath());
			// The empty panel becomes the FunctionSet target, so getFunctionsAllowed and insert
			// reach it while a label is selected.
			currentFunctionSet = emptyPanel;
			this.layRightPanel(emptyPanel);
			SurfaceUtilities.set(SearchUnassignedMDNMIN.this);
		}
	}

	/**
	 * Text report of one create call, built once from the result map when the area is first
	 * requested.
	 */
	protected class UnassgnedMDNMINCreateResultsPanel extends PPanel
	{
		protected PScrollPane scroll;
		protected PHelpArea resultsArea;
		protected Map<Object, Object> results;
		/**
		 * The default of true is always overwritten by the constructor argument.
		 */
		protected boolean isMDN = true;

		public UnassgnedMDNMINCreateResultsPanel (Map<Object, Object> res, boolean isMDN)
		{
		    super();
		    this.results = res;
		    this.isMDN = isMDN;
		    this.setLayout(new GridBagLayout());
		    init();
		}

		private void init()
		{
			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getScroll(), 1, 1, 1, 1, 0.3, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
			G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}

		protected PScrollPane getScroll()
		{
			if (scroll == null)
				scroll = new PScrollPane(getResultsArea());
			return scroll;
		}

		protected PHelpArea getResultsArea()
		{
			if (resultsArea == null)
			{
				resultsArea = new PHelpArea();
				// The area is sized to 100 columns and 50 rows; the scroll pane around it handles
				// longer reports.
				resultsArea.setColumns(100);
				resultsArea.setRows(50);
				// The heading line depends only on the flag given by the create handler, not on
				// the keys in the map.
				if (isMDN)
				{
					resultsArea.append(PTranslationState.translateText("creating_unassigned_mdn"));
					resultsArea.append("\n\n");
				}
				else
				{
					resultsArea.append(PTranslationState.translateText("creating_unassigned_min"));
					resultsArea.append("\n\n");
				}
				// With a null map, the report holds only the heading, with no lines and no total.
				if (results != null)
				{
					// Lines come out in the iteration order of the map the delegate returned.
					for (Object key : results.keySet())
					{
						Object result = results.get(key);
						// Each known key type is wrapped in its display class, and its toString is
						// followed by the translated status string stored as the value; for
						// example, an MDN key mapped to a message key prints as the number, a
						// space and that message.
						if (key instanceof UnassignedMDNValue)
						{
							UnassignedMDN mdn = new UnassignedMDN((UnassignedMDNValue)key);
							resultsArea.append(mdn.toString());
							resultsArea.append(" ");
							resultsArea.append(PTranslationState.translateText((String)result));
							resultsArea.append("\n");
						}
						else if (key instanceof UnassignedMINValue)
						{
							UnassignedMIN min = new UnassignedMIN((UnassignedMINValue)key);
							resultsArea.append(min.toString());
							resultsArea.append(" ");
							resultsArea.append(PTranslationState.translateText((String)result));
							resultsArea.append("\n");
						}
						else if (key instanceof ReservedNumberValue)
						{
							// Reserved-number keys are reported the same way as MDN and MIN keys.
							ReservedNumber resv = new ReservedNumber((ReservedNumberValue)key);
							resultsArea.append(resv.toString());
							resultsArea.append(" ");
							resultsArea.append(PTranslationState.translateText((String)result));
							resultsArea.append("\n");
						}
						else if (key instanceof String && result instanceof Integer)
						{
							// do nothing - this is the final count
						}
						else
						{
							// Keys of any other type are still listed, with their class name and
							// translated value, so unexpected results are shown rather than
							// dropped.
							resultsArea.append(PTranslationState.translateText("unknown_result"));
							resultsArea.append(" ");
							resultsArea.append(key.getClass().getName());
							resultsArea.append(" ");
							resultsArea.append(PTranslationState.translateText((String)result));
							resultsArea.append("\n");
						}
					}
					// The total printed is the Integer stored under the key "count", not the
					// number of lines written above; that is the entry the String-and-Integer
					// branch skips.
					resultsArea.append("\n");
					resultsArea.append(PTranslationState.translateText("total_created"));
					resultsArea.append(" ");
					resultsArea.append(TextUtilities.formatInteger((Integer)results.get("count")));
					resultsArea.append("\n");
				}
			}
			return resultsArea;
		}
	}
}
