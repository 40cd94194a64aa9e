/*
 * Builds a Swing panel for searching unassigned IMSI records and browsing what the search finds. A
 * criteria tab collects either an ICCID or country, network, ID-range and status filters, and its
 * search button turns them into a list of SQL conditions. BillingUtilities turns those conditions
 * into a tree model, which replaces the second tab with a results tree. Selecting a record node in
 * that tree stores a detail panel in currentFunctionSet. The outer class's FunctionSet methods
 * forward to that panel only while it is an UnassignedIMSIInfoPanel, so label nodes, which show an
 * empty panel instead, leave those actions inert.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.UnassignedIMSI;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.sql.UnassignedIMSISQLCondition;
import com.valvirio.data.PDataElement;
import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTextField;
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
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.BorderFactory;

public class SearchUnassignedIMSI extends PPanel implements FunctionSet {
	/**
	 * Frame handed to every results panel and, through it, to each record detail panel it creates.
	 */
	protected PInternalFrame pif;
	/**
	 * Written by the results panel's node handlers, not by this class, and read by every
	 * FunctionSet method below to decide whether to forward. It stays null until a node has been
	 * opened.
	 */
	protected PPanel currentFunctionSet;

	public SearchUnassignedIMSI(PInternalFrame pif) {
		this.pif = pif;
		setLayout(new BorderLayout());
		init();
	}

	private void init() {
		add(getTabs(), BorderLayout.CENTER);
	}
	
	/**
	 * Builds the tab pane only when getTabPane returns null, so repeated calls from init and
	 * setSearchResultTab share one pane. The criteria panel is always tab 0.
	 */
	protected PTabPane getTabs() {
		PTabPane pane = getTabPane();
		if (pane == null) {
			pane = new PTabPane();
			setTabPane(pane);
			pane.addTab(PTranslationState.translateText("search_unassigned_imsi"), new PScrollPane(new SearchUnassignedIMSIInfoPanel()));
		}
		return pane;
	}
	
	/**
	 * Keeps at most one results tab. After the first search there are two tabs; a second search
	 * removes the tab at index 1 and adds the new one back at index 1, so older results are
	 * discarded rather than piling up. The new tab is then selected.
	 */
	protected void setSearchResultTab(PTreeModel model) {
		PTabPane pane = getTabs();
		if (pane.getTabCount() > 1) {
			pane.removeTabAt(1);
		}
		pane.addTab(PTranslationState.translateText("search_unassigned_imsi_results"), new UnassgnedIMSIResultsPanel(pif, model));
		pane.setSelectedIndex(1);
	}
	
	/**
	 * Criteria form. The fields are created lazily by their getters, which getSearchPanel calls
	 * while the constructor runs; searchIMSI reads the fields directly and relies on that having
	 * happened first.
	 */
	protected class SearchUnassignedIMSIInfoPanel extends PPanel {
		protected PNumericTextField countryField;
		protected PNumericTextField networkField;
		protected PNumericTextField idFromField;
		protected PNumericTextField idToField;
		protected PTextField iccidField;
		protected PComboBox statusCombo;
		protected PButton searchButton;
		protected PPanel searchPanel;
		
		public SearchUnassignedIMSIInfoPanel() {
			setLayout(new GridBagLayout());
			init();
		}
		
		private void init() {

					// 1 
			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					// 2 
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					// 3  search panel
			G.makeComponent(this, getSearchPanel() , 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

					// 4  filler
			G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					// 5 vert filler
			G.makeComponent(this, G.vert(11), 2, 5, 1, 1, 0.0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			
					// 6 horz filler
			G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.3, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			
		}

		/**
		 * Creates the panel once and places each label beside the component its getter returns, so
		 * calling it is also what creates every input field.
		 */
		protected PPanel getSearchPanel() {
			if (searchPanel == null) {
				searchPanel = new PPanel();
				searchPanel.setLayout(new GridBagLayout());
				
				PLabel countryLbl = new PLabel();
				countryLbl.setText("mobile_country_code");
				
				PLabel networkLbl = new PLabel();
				networkLbl.setText("mobile_network_code");
				
				PLabel idRangeLbl = new PLabel();
				idRangeLbl.setText("mobile_id_range");
				
				PLabel iccidLbl = new PLabel();
				iccidLbl.setText("ICCID", false);
				
				PLabel orLbl = new PLabel();
				orLbl.setText("- or -", false);
				
				PLabel statusLbl = new PLabel();
				statusLbl.setText("status");
				
			
					// 1
				G.makeComponent(searchPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					// 2
				G.makeComponent(searchPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					// 3
				G.makeComponent(searchPanel, countryLbl, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					// 4
				G.makeComponent(searchPanel, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					// 5
				G.makeComponent(searchPanel, getCountryField(), 3, 5, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
					// 6
				G.makeComponent(searchPanel, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
					// 7
				G.makeComponent(searchPanel, networkLbl, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					// 8
				G.makeComponent(searchPanel, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					// 9
				G.makeComponent(searchPanel, getNetworkField(), 3, 7, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					// 10
				G.makeComponent(searchPanel, G.vert(11), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					// 11 
				G.makeComponent(searchPanel, idRangeLbl, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					// 12
				G.makeComponent(searchPanel, G.horz(11), 2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					// 13
				G.makeComponent(searchPanel, getIdFromField(), 3, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					// 14 
				G.makeComponent(searchPanel, G.horz(11), 4, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					// 15
				G.makeComponent(searchPanel, getIdToField(), 5, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					// 16
				G.makeComponent(searchPanel, G.vert(11), 1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					// 17 
				G.makeComponent(searchPanel, statusLbl, 1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					// 18
				G.makeComponent(searchPanel, G.horz(11), 2, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					// 19
				G.makeComponent(searchPanel, getStatusCombo(), 3, 11, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
					// 20
				G.makeComponent(searchPanel, G.vert(11), 1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
					// 21 
				G.makeComponent(searchPanel, orLbl, 3, 13, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					// 22
				G.makeComponent(searchPanel, G.vert(11), 1, 14, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					// 23
				G.makeComponent(searchPanel, iccidLbl, 1, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					// 24
				G.makeComponent(searchPanel, G.horz(11), 2, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					// 25
				G.makeComponent(searchPanel, getIccidField(), 3, 15, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
					// 26
				G.makeComponent(searchPanel, G.vert(11), 1, 16, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					// 27 
				G.makeComponent(searchPanel, getSearchButton(), 3, 17, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);


					// 28
				G.makeComponent(searchPanel, G.vert(11), 1, 18, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					// 29
				G.makeComponent(searchPanel, G.vert(11), 6, 23, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					// 30
				G.makeComponent(searchPanel, G.horz(11), 6, 23, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				
				// The border title is translated, while the label texts above are passed as keys
				// to PLabel.setText.
				searchPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), PTranslationState.translateText("search_unassigned_imsi_critria")));
			}
			return searchPanel;
		}
		
		/**
		 * Mobile country code input, limited to three digits with a maximum of 999. It defaults to
		 * 310, so a search filters by country unless the user clears or zeroes it.
		 */
		protected PNumericTextField getCountryField() {
			if (countryField == null) {
				countryField = new PNumericTextField();
				countryField.setFormat(TextUtilities.getIntFormat());
				countryField.setMaxValue(new BigDecimal(999));
				countryField.setMaxLength(3);
				countryField.setValue(310);
				countryField.setColumns(3);
				countryField.setTransferFocusOnMax(true);
				
			}
			return countryField;
		}
		
		/**
		 * Network code input of up to five digits. The default of 0 means no network condition is
		 * added unless the user enters a positive value.
		 */
		protected PNumericTextField getNetworkField() {
			if (networkField == null) {
				networkField = new PNumericTextField();
				networkField.setFormat(TextUtilities.getIntFormat());
				networkField.setMaxValue(new BigDecimal(99999));
				networkField.setMaxLength(5);
				networkField.setColumns(5);
				networkField.setValue(0);
				networkField.setTransferFocusOnMax(true);
				
			}
			return networkField;
		}
		
		/**
		 * Lower end of the ID range. The maximum 9999999999 is above Integer.MAX_VALUE
		 * (2147483647), which is why it is built from a string as a BigDecimal and why searchIMSI
		 * reads the range with getLongValue.
		 */
		protected PNumericTextField getIdFromField() {
			if (idFromField == null) {
				idFromField = new PNumericTextField();
				idFromField.setFormat(TextUtilities.getIntFormat());
				idFromField.setMaxValue(new BigDecimal("9999999999"));
				idFromField.setMaxLength(10);
				idFromField.setColumns(10);
				idFromField.setValue(0);
				idFromField.setTransferFocusOnMax(true);
				
			}
			return idFromField;
		}
		
		/**
		 * Upper end of the ID range, defaulting to its maximum. With the from field at 0, the
		 * default range therefore spans 0 to 9999999999 and matches every ID.
		 */
		protected PNumericTextField getIdToField() {
			if (idToField == null) {
				idToField = new PNumericTextField();
				idToField.setFormat(TextUtilities.getIntFormat());
				idToField.setMaxValue(new BigDecimal("9999999999"));
				idToField.setMaxLength(10);
				idToField.setColumns(10);
				idToField.setValue(new BigInteger("9999999999"));
				idToField.setTransferFocusOnMax(true);
				
			}
			return idToField;
		}
		
		/**
		 * Free-text ICCID input. When it is not empty, searchIMSI ignores every other criterion.
		 */
		protected PTextField getIccidField() {
			if (iccidField == null) {
				iccidField = new PTextField();
				iccidField.setColumns(25);
				
			}
			return iccidField;
		}

		
		/**
		 * The codes "N" and "Y" become the value compared with u.imssts. Because FIRST_ELEMENT_ALL
		 * is passed, searchIMSI treats selected index 0 as meaning no status filter and only
		 * filters for indexes above 0.
		 */
		protected PComboBox getStatusCombo() {
			if (statusCombo == null) {
				//this is the list used for the criteria searches
				ArrayList<PMapEntry> list = new ArrayList<PMapEntry>();
				list.add(new PMapEntry("N", PTranslationState.translateText("unassigned")));
				list.add(new PMapEntry("Y", PTranslationState.translateText("assigned")));
				statusCombo = PComboBox.create(list, PComboBox.FIRST_ELEMENT_ALL);
			}
			return statusCombo;
		}
		
		/**
		 * Created once, so only one listener is ever attached and each click runs exactly one
		 * search.
		 */
		protected PButton getSearchButton() {
			if (searchButton == null) {
				searchButton = new PButton();
				searchButton.setText(PTranslationState.translateText("search"));
				searchButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						searchIMSI();
					}			
				});
			}
			return searchButton;
		}
		
		/**
		 * Builds the condition list in a fixed order. The u.deleted = "0" condition is always
		 * first; then come either the ICCID match alone or any of the country, network, range and
		 * status filters. Any failure goes to ExceptionUtilities, and the results tab stays as it
		 * was.
		 */
		protected void searchIMSI() {
			try {
				ArrayList<UnassignedIMSISQLCondition> cond = new ArrayList<UnassignedIMSISQLCondition>();
				ArrayList<Object> val = null;
				val = new ArrayList<Object>(1);
				val.add("0");
				cond.add(new UnassignedIMSISQLCondition("u.deleted", AbstractSQLCondition.OPERATOR_EQUALS, val)); 

				
			
				// ICCID takes precedence. For example, with ICCID filled in and the country field
				// still at 310, the conditions are only deleted = "0" and the ICCID match.
				if (!TextUtilities.isEmpty(iccidField.getText())) {
					val = new ArrayList<Object>(1);
					val.add(iccidField.getText());
					cond.add(new UnassignedIMSISQLCondition("u.iccid#", AbstractSQLCondition.OPERATOR_EQUALS, val)); 
					
				}
				else {
					// A value of 0 means no filter, so the network default adds nothing while the
					// country default of 310 adds u.imsi#1 = 310.
					if (countryField.getIntValue() > 0) {
						val = new ArrayList<Object>(1);
						val.add(countryField.getIntegerValue());
						cond.add(new UnassignedIMSISQLCondition("u.imsi#1", AbstractSQLCondition.OPERATOR_EQUALS, val)); 
					}

					if (networkField.getIntValue() > 0) {
						val = new ArrayList<Object>(1);
						val.add(networkField.getIntegerValue());
						cond.add(new UnassignedIMSISQLCondition("u.imsi#2", AbstractSQLCondition.OPERATOR_EQUALS, val)); 
					}

					// The BETWEEN condition is added only when the upper bound is positive, and
					// its two values go in from-then-to order. Setting the to field to 0 therefore
					// removes the range filter entirely, whatever the from field holds.
					if (idToField.getLongValue() > 0) {
						val = new ArrayList<Object>(2);
						val.add(idFromField.getLongValue());
						val.add(idToField.getLongValue());
						cond.add(new UnassignedIMSISQLCondition("u.imsi#3", AbstractSQLCondition.OPERATOR_BETWEEN, val)); 
					}
				
					// The stored code ("N" or "Y"), not the translated text, is what goes into the
					// condition.
					if (statusCombo.getSelectedIndex() > 0) {
						val = new ArrayList<Object>(1);
						val.add(statusCombo.getSelectedValue());
						cond.add(new UnassignedIMSISQLCondition("u.imssts", AbstractSQLCondition.OPERATOR_EQUALS, val)); 
					}

				}
				
				// Qualifying with the outer instance reaches its setSearchResultTab, so the new
				// tree replaces any earlier results tab.
				SearchUnassignedIMSI.this.setSearchResultTab(BillingUtilities.getUnassignedIMSITree(cond));
			}
			catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}					
			
		}
		
	}
	
	
	/**
	 * Results tree for one search, placed in the outer tab pane. Its node handlers are what keep
	 * currentFunctionSet pointing at the panel shown on the right.
	 */
	protected class UnassgnedIMSIResultsPanel extends PTreePanelBrowserEnabled_LiesOnTabPane {
		private PEmptyPanel emptyPanel;
		
		public UnassgnedIMSIResultsPanel(PInternalFrame pif, PTreeModel model) {
			super(pif, model);
			
			// Opens a record right away when there is one, and otherwise falls back to a label
			// node, so the right side is filled as soon as the tab appears.
			if (!openFirstDataNode())
				openFirstLabelNode();
		}
		
		/**
		 * Registers three paths of one, two and three "unassigned_imsi" labels, one level deeper
		 * each time.
		 */
		protected VerifyPath buildVerifyPath() {

			VerifyPath vpath = new VerifyPath(getTreeFromPanel());

			vpath.addPath(Arrays.asList(new String[] { "unassigned_imsi" }));
			vpath.addPath(Arrays.asList(new String[] { "unassigned_imsi", "unassigned_imsi" }));
			vpath.addPath(Arrays.asList(new String[] { "unassigned_imsi", "unassigned_imsi", "unassigned_imsi" }));

			return vpath;
		}
		/**
		 * Only UnassignedIMSI user objects get a detail panel, which also becomes the target of
		 * the outer FunctionSet calls. SurfaceUtilities then receives the outer panel rather than
		 * the detail panel. Any other data element clears currentFunctionSet, which turns every
		 * forwarded action into a no-op.
		 */
		protected void doDataNode(VerifiedPath path)
		{
			
			PPanel panel = null;
			PDataElement data = (PDataElement)path.getUserObject();
			
			if (data instanceof UnassignedIMSI) {
				 panel = new UnassignedIMSIInfoPanel((UnassignedIMSI)data, pif, this, path);
				 currentFunctionSet = panel;
			 	layRightPanel(panel);
			 	SurfaceUtilities.set(SearchUnassignedIMSI.this);
			}
			else {
				currentFunctionSet = null;							
			}
		}
		
		/**
		 * One PEmptyPanel is created lazily and reused for later label nodes, with only its path
		 * updated.
		 */
		protected void doLabelNode(VerifiedPath path)
		{		
			if (this.emptyPanel == null)
				this.emptyPanel = new PEmptyPanel(path);
			else
				this.emptyPanel.setPath(path);
			
			DebugUtilities.debugln("laying empty panel");
			// The empty panel is not an UnassignedIMSIInfoPanel, so while it is current
			// getFunctionsAllowed returns 0, needsSave returns false and the other actions do
			// nothing.
			currentFunctionSet = this.emptyPanel;
			layRightPanel(this.emptyPanel);
		}
			
	}
	
	/**
	 * Like every FunctionSet method below, this acts only when the current right-hand panel is a
	 * record detail panel, and is a no-op otherwise.
	 */
	public void cancel() {
		if (currentFunctionSet != null && currentFunctionSet instanceof UnassignedIMSIInfoPanel) {
			((UnassignedIMSIInfoPanel)currentFunctionSet).cancel();
		}
		
	}

	
	/**
	 * Forwards deletion to the displayed record's panel. No record is shown when
	 * currentFunctionSet is null or the empty panel.
	 */
	public void delete() {
		if (currentFunctionSet != null && currentFunctionSet instanceof UnassignedIMSIInfoPanel) {
			((UnassignedIMSIInfoPanel)currentFunctionSet).delete();
		}
		
	}

	
	/**
	 * Forwards editing to the displayed record's panel, which alone decides what can be edited.
	 */
	public void edit() {
		if (currentFunctionSet != null && currentFunctionSet instanceof UnassignedIMSIInfoPanel) {
			((UnassignedIMSIInfoPanel)currentFunctionSet).edit();
		}
		
	}

	
	/**
	 * Returns the detail panel's function flags. The 0 returned otherwise is used whenever nothing
	 * is selected or a label node is shown.
	 */
	public int getFunctionsAllowed() {
		if (currentFunctionSet != null && currentFunctionSet instanceof UnassignedIMSIInfoPanel) {
			return ((UnassignedIMSIInfoPanel)currentFunctionSet).getFunctionsAllowed();
		}
		
		return 0;
	}

	
	/**
	 * Forwards insertion. Outside a record detail panel this panel offers no insert of its own.
	 */
	public void insert() {
		if (currentFunctionSet != null && currentFunctionSet instanceof UnassignedIMSIInfoPanel) {
			((UnassignedIMSIInfoPanel)currentFunctionSet).insert();
		}
		
	}

	
	/**
	 * Returns false when no record detail panel is current, so switching away from a label node
	 * never reports unsaved changes.
	 */
	public boolean needsSave() {
		if (currentFunctionSet != null && currentFunctionSet instanceof UnassignedIMSIInfoPanel) {
			return ((UnassignedIMSIInfoPanel)currentFunctionSet).needsSave();
		}
		
		return false;
	}

	
	/**
	 * The monitor is passed through unchanged. Nothing is saved unless a record detail panel is
	 * current.
	 */
	public void save(PTLoadMonitor monitor) {
		if (currentFunctionSet != null && currentFunctionSet instanceof UnassignedIMSIInfoPanel) {
			((UnassignedIMSIInfoPanel)currentFunctionSet).save(monitor);
		}
		
	}

	
	/**
	 * The node is handed to the detail panel unchanged. The call does nothing when no record
	 * detail panel is current.
	 */
	public void undoInsert(Object node) {
		if (currentFunctionSet != null && currentFunctionSet instanceof UnassignedIMSIInfoPanel) {
			((UnassignedIMSIInfoPanel)currentFunctionSet).undoInsert(node);
		}
		
	}

}
