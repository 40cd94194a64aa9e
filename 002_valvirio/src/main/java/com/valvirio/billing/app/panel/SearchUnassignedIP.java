/*
 * Builds a tabbed panel for finding and creating unassigned IP records: the first tab holds a
 * search form above a create-range form, and a second tab shows whichever result came last. A
 * search turns the form values into a list of UnassignedIPSQLCondition objects, asks
 * BillingUtilities for a tree model and shows it in a browsable tree. Opening a record in that
 * tree makes its detail panel the shared currentFunctionSet. Creating a range checks the octet and
 * line fields, sends them to BillingDelegates, shows the returned map as text and reloads the
 * prefix choices. The outer class implements FunctionSet by forwarding each call to
 * currentFunctionSet when it is an UnassignedIPInfoPanel, so edit, save and the other actions only
 * act once a record node is open.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.dialogfactory.PDialog;
import com.valvirio.app.dialogfactory.RetrieveThreadFactory;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.ServiceType;
import com.valvirio.billing.data.UnassignedIP;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.sql.UnassignedIPSQLCondition;
import com.valvirio.data.PDataElement;
import com.valvirio.data.XNames;
import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PHelpArea;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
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
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;

import org.apache.commons.lang.StringUtils;

/**
 * Top-level panel that owns the tab pane and the shared currentFunctionSet state; the inner panels
 * reach back through SearchUnassignedIP.this to replace the result tab and to set that state.
 */
public class SearchUnassignedIP extends PPanel implements FunctionSet
{
	/**
	 * Frame handed to each results tree panel that setSearchResultTab builds.
	 */
	protected PInternalFrame			pif;
	/**
	 * Panel shown beside the results tree: an UnassignedIPInfoPanel for a record node, the shared
	 * empty panel for a label node, or null. The FunctionSet methods at the end of the class act
	 * on it.
	 */
	protected PPanel					currentFunctionSet;
	
	public SearchUnassignedIP(PInternalFrame pif)
	{
		// The layout has to be in place before init adds the tab pane at the CENTER position.
		super();
		this.pif = pif;
		setLayout(new BorderLayout());
		init();
	}
	
	private void init()
	{
		add(getTabs(), BorderLayout.CENTER);
	}
	
	/**
	 * Creates the tab pane on the first call and stores it through setTabPane, so later calls
	 * return the same pane with the criteria tab at index 0.
	 */
	protected PTabPane getTabs()
	{
		PTabPane ptp = getTabPane();
		if (ptp == null) {
			ptp = new PTabPane();
			setTabPane(ptp);
			ptp.addTab(PTranslationState.translateText("search_unassigned_ip"), new PScrollPane(new SearchUnassignedIPInfoPanel()));
		}
		return ptp;
	}
	
	protected void setSearchResultTab(PTreeModel model)
	{
		PTabPane ptp = getTabs();
		// Index 1 is a single result slot shared with setCreateResultTab: any earlier search or
		// create result is removed before the new one is added, so these two methods keep the pane
		// at two tabs at most.
		if (ptp.getTabCount() > 1) ptp.removeTabAt(1);
		ptp.addTab(PTranslationState.translateText("search_unassigned_ip_results"), new UnassgnedIPResultsPanel(this.pif, model));
		// Switches to the new result so the user sees it at once.
		ptp.setSelectedIndex(1);
	}
	
	protected void setCreateResultTab(Map<String, Object> res)
	{
		// Uses the same replace-and-select steps as setSearchResultTab, so a create result
		// displaces a search result and the reverse.
		PTabPane ptp = getTabs();
		if (ptp.getTabCount() > 1) ptp.removeTabAt(1);
		ptp.addTab(PTranslationState.translateText("create_unassigned_ip_results"), new UnassgnedIPCreateResultsPanel(res));
		ptp.setSelectedIndex(1);
	}
	
	/**
	 * Tree browser for search results. It keeps the outer currentFunctionSet in step with the
	 * selected node, which is what lets the outer FunctionSet methods work on the chosen record.
	 */
	protected class UnassgnedIPResultsPanel extends PTreePanelBrowserEnabled_LiesOnTabPane
	{
		public UnassgnedIPResultsPanel(PInternalFrame pif, PTreeModel model)
		{
			super(pif, model);
			// Opens the first record if the tree has one; otherwise it falls back to the first
			// label node, so the right side shows the empty panel instead of nothing.
			if (!openFirstDataNode()) openFirstLabelNode();
		}
		
		@Override
		protected VerifyPath buildVerifyPath()
		{
			// Accepts paths one, two and three levels deep in which every element is
			// "unassigned_ip".
			VerifyPath vpath = new VerifyPath(getTreeFromPanel());
			vpath.addPath(Arrays.asList(new String[] { "unassigned_ip" }));
			vpath.addPath(Arrays.asList(new String[] { "unassigned_ip", "unassigned_ip" }));
			vpath.addPath(Arrays.asList(new String[] { "unassigned_ip", "unassigned_ip", "unassigned_ip" }));
			return vpath;
		}
		
		/**
		 * Created for the first label node and reused afterwards, with only its path swapped, for
		 * each later label node.
		 */
		private PEmptyPanel	emptyPanel;
		
		@Override
		protected void doDataNode(VerifiedPath path)
		{
			PPanel panel = null;
			PDataElement data = (PDataElement)path.getUserObject();
			// Only UnassignedIP records get a detail panel. Any other data element sets
			// currentFunctionSet to null, which turns the FunctionSet calls into no-ops and makes
			// getFunctionsAllowed return 0, while the right-hand panel is left as it was.
			if (data instanceof UnassignedIP) {
				panel = new UnassignedIPInfoPanel((UnassignedIP)data, pif, this, path);
				// Stored before the panel is laid out so the outer FunctionSet methods forward to
				// this record's panel.
				SearchUnassignedIP.this.currentFunctionSet = panel;
				layRightPanel(panel);
				// Registers the outer panel, not the detail panel, with SurfaceUtilities; the
				// create button's listener later reads SurfaceUtilities.get().getPanel() when it
				// builds its validation dialog.
				SurfaceUtilities.set(SearchUnassignedIP.this);
			} else {
				SearchUnassignedIP.this.currentFunctionSet = null;
			}
		}
		
		@Override
		protected void doLabelNode(VerifiedPath path)
		{
			// A new empty panel is built only the first time; after that setPath retargets the
			// same instance.
			if (emptyPanel == null) emptyPanel = new PEmptyPanel(path);
			else emptyPanel.setPath(path);
			DebugUtilities.debugln("laying empty panel");
			// The empty panel is not an UnassignedIPInfoPanel, so while it is shown the outer
			// FunctionSet forwarding does nothing.
			SearchUnassignedIP.this.currentFunctionSet = emptyPanel;
			layRightPanel(emptyPanel);
		}
	}
	
	/**
	 * Read-only text view of the map returned by BillingDelegates.createUnassignedIPRange, shown
	 * in result tab 1.
	 */
	protected class UnassgnedIPCreateResultsPanel extends PPanel
	{
		protected PScrollPane		scroll;
		protected PHelpArea			resultsArea;
		/**
		 * Map given at construction; getResultsArea reads it once, when the text area is first
		 * built.
		 */
		protected Map<String, Object>	results;
		
		public UnassgnedIPCreateResultsPanel(Map<String, Object> res)
		{
			super();
			this.results = res;
			setLayout(new GridBagLayout());
			init();
		}
		
		private void init()
		{
			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getScroll(), 1, 1, 1, 1, 0.3, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
			G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
		
		protected PScrollPane getScroll()
		{
			// The scroll pane wraps the results area, so the first call here also builds the full
			// result text.
			if (scroll == null) scroll = new PScrollPane(getResultsArea());
			return scroll;
		}
		
		protected PHelpArea getResultsArea()
		{
			// The text is built only once, on the first call, so later changes to the results map
			// do not show up in the area.
			if (resultsArea == null) {
				resultsArea = new PHelpArea();
				resultsArea.setColumns(100);
				resultsArea.setRows(50);
				// A translated heading and a blank line come first; with a null map nothing else
				// is added.
				resultsArea.append(PTranslationState.translateText("creating_unassigned_ips"));
				resultsArea.append("\n\n");
				if(results != null){
					for(String key : results.keySet()) {
							Object result = results.get(key);
							// Each String value gives one line of key, a space and the translated
							// value; for example a key "a" mapped to "ok" gives the line "a"
							// followed by the translation of "ok".
							if(key != null && (result instanceof String)) {
								resultsArea.append(key);
								resultsArea.append(" ");
								resultsArea.append(PTranslationState.translateText((String)result));
								resultsArea.append("\n");
							} else if (key != null && result instanceof Integer) {
								// numeric entries are not listed; the total is shown below
							} else if (key != null) {
								resultsArea.append(PTranslationState.translateText("unknown_result"));
								resultsArea.append(" ");
								resultsArea.append(key.getClass().getName());
								resultsArea.append(" ");
								resultsArea.append(PTranslationState.translateText((String)result));
								resultsArea.append("\n");
							}
					}
					// A blank line separates the per-entry lines from the total.
					resultsArea.append("\n");
					resultsArea.append(PTranslationState.translateText("total_created")); 
					resultsArea.append(" ");
					// The total comes from the Integer stored under the "count" key; since Integer
					// entries are skipped in the loop, this is the only place it appears.
					resultsArea.append(TextUtilities.formatInteger((Integer)results.get("count")));
					resultsArea.append("\n");
				}
			}
			return resultsArea;
		}
	}
	
	/**
	 * Criteria tab content: the search form sits above the create-range form, and each form, with
	 * its controls, is built lazily by its getter.
	 */
	protected class SearchUnassignedIPInfoPanel extends PPanel
	{
		/**
		 * Search form controls. searchIP reads ipFromField, ipToField, statusCombo and
		 * serviceTypesCombo straight from these fields, so their getters must have run, as init
		 * does through getSearchPanel, before a search can start.
		 */
		protected PComboBox			ipPrefixCombo;
		protected PNumericTextField	ipFromField;
		protected PNumericTextField	ipToField;
		protected PComboBox			statusCombo;
		protected PComboBox			serviceTypesCombo;
		protected PButton			searchButton;
		protected PPanel			searchPanel;
		/**
		 * Create form controls, read straight from these fields by the create button's listener;
		 * getCreatePanel builds them all before the button exists.
		 */
		protected PNumericTextField	createOctet1Field;
		protected PNumericTextField	createOctet2Field;
		protected PNumericTextField	createOctet3Field;
		protected PNumericTextField	createLineFromField;
		protected PNumericTextField	createLineToField;
		protected PComboBox			createServiceTypesCombo;
		protected PButton			createButton;
		protected PPanel			createPanel;
		
		public SearchUnassignedIPInfoPanel()
		{
			super();
			setLayout(new GridBagLayout());
			init();
		}
		
		private void init()
		{
			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getSearchPanel(), 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getCreatePanel(), 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 2, 5, 1, 1, 0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.3, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}
		
		protected PPanel getSearchPanel()
		{
			// Built once; later calls return the same panel and the same controls.
			if (searchPanel == null) {
				searchPanel = new PPanel();
				searchPanel.setLayout(new GridBagLayout());
				PLabel ipPrefixLbl = new PLabel();
				ipPrefixLbl.setText("ip_prefix");
				PLabel ipRangeLbl = new PLabel();
				ipRangeLbl.setText("ip_last_octet_range");
				PLabel serviceLbl = new PLabel();
				serviceLbl.setText("service_types");
				PLabel statusLbl = new PLabel();
				statusLbl.setText("status");
				G.makeComponent(searchPanel, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, ipPrefixLbl, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, getIPPrefixCombo(), 3, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, ipRangeLbl, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, getIpFromField(), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.horz(11), 4, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, getIpToField(), 5, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, statusLbl, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, getStatusCombo(), 3, 5, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, serviceLbl, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, getServiceTypesCombo(), 3, 7, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, getSearchButton(), 3, 9, 3, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.vert(11), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.vert(11), 6, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(searchPanel, G.horz(11), 6, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				// The titled border's caption is translated through PTranslationState.
				searchPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), PTranslationState.translateText("search_unassigned_ip_critria")));
			}
			return searchPanel;
		}
		
		protected PComboBox getIPPrefixCombo()
		{
			if (ipPrefixCombo == null) {
				// The choices come from BillingDelegates.getUnassignedIPPrefixes. searchIP splits
				// the selected item on dots and reads three parts, so an entry such as "10.20.30"
				// gives octets 10, 20 and 30.
				List<String> list = BillingDelegates.getUnassignedIPPrefixes();
				ipPrefixCombo = PComboBox.create(list, PComboBox.FIRST_ELEMENT_NONE);
			}
			return ipPrefixCombo;
		}
		
		protected PNumericTextField getIpFromField()
		{
			if (ipFromField == null) {
				ipFromField = new PNumericTextField();
				ipFromField.setFormat(TextUtilities.getIntFormat());
				// The search range starts at 0 and the upper field starts at 255, so with
				// untouched fields a search spans 0 to 255 in the last octet.
				ipFromField.setValue(0);
				ipFromField.setColumns(4);
				ipFromField.setMinValue(new BigDecimal("0"));
				ipFromField.setMaxValue(new BigDecimal("255"));
				// Three digits are enough for any value up to 255; setTransferFocusOnMax(true)
				// moves focus on to the next field once the third digit is typed.
				ipFromField.setMaxLength(3);
				ipFromField.setTransferFocusOnMax(true);
			}
			return ipFromField;
		}
		
		protected PNumericTextField getIpToField()
		{
			if (ipToField == null) {
				ipToField = new PNumericTextField();
				ipToField.setFormat(TextUtilities.getIntFormat());
				// Same 0 to 255 limits as the lower bound, with 255 as the starting value.
				ipToField.setValue(new Integer(255));
				ipToField.setColumns(4);
				ipToField.setMinValue(new BigDecimal("0"));
				ipToField.setMaxValue(new BigDecimal("255"));
				ipToField.setMaxLength(3);
				ipToField.setTransferFocusOnMax(true);
			}
			return ipToField;
		}
		
		protected PComboBox getServiceTypesCombo()
		{
			// searchIP adds a service type condition only when the selected index is above 0, so
			// the first entry means no service filter.
			if (serviceTypesCombo == null) serviceTypesCombo = PComboBox.create(BillingUtilities.getServiceTypes(), PComboBox.FIRST_ELEMENT_ALL);
			return serviceTypesCombo;
		}
		
		protected PComboBox getStatusCombo()
		{
			if (statusCombo == null) {
				// "N" and "Y" are the codes sent as the ipsts condition value; only the displayed
				// text is translated. searchIP adds a status condition only when the selected
				// index is above 0.
				ArrayList<PMapEntry> list = new ArrayList<PMapEntry>();
				list.add(new PMapEntry("N", PTranslationState.translateText("unassigned")));
				list.add(new PMapEntry("Y", PTranslationState.translateText("assigned")));
				statusCombo = PComboBox.create(list, PComboBox.FIRST_ELEMENT_ALL);
			}
			return statusCombo;
		}
		
		protected PButton getSearchButton()
		{
			if (searchButton == null) {
				searchButton = new PButton();
				searchButton.setText(PTranslationState.translateText("search"));
				// The listener does nothing but call searchIP, which handles its own exceptions.
				searchButton.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent ev)
					{
						searchIP();
					}
				});
			}
			return searchButton;
		}
		
		/**
		 * Builds the conditions in a fixed order: deleted equals "0", the three prefix octets,
		 * octet4 BETWEEN the range fields, then optional service type and status. Example: prefix
		 * "10.20.30", range 5 to 9 and both combos at index 0 give five conditions: deleted 0,
		 * octet1 10, octet2 20, octet3 30 and octet4 between 5 and 9.
		 */
		protected void searchIP()
		{
			try {
				List<UnassignedIPSQLCondition> cond = new ArrayList<UnassignedIPSQLCondition>();
				List<Object> val = null;
				val = new ArrayList<Object>(1);
				val.add("0");
				cond.add(new UnassignedIPSQLCondition("deleted", AbstractSQLCondition.OPERATOR_EQUALS, val));
				// A missing selection, a prefix with fewer than three dotted parts or a
				// non-numeric part throws here, before any tab changes, and ends in the catch
				// below.
				String prefix = (String)getIPPrefixCombo().getSelectedItem();
				String[] octets = StringUtils.split(prefix, ".");
				val = new ArrayList<Object>(1);
				val.add(Integer.valueOf(octets[0]));
				cond.add(new UnassignedIPSQLCondition("octet1", AbstractSQLCondition.OPERATOR_EQUALS, val));
				val = new ArrayList<Object>(1);
				val.add(Integer.valueOf(octets[1]));
				cond.add(new UnassignedIPSQLCondition("octet2", AbstractSQLCondition.OPERATOR_EQUALS, val));
				val = new ArrayList<Object>(1);
				val.add(Integer.valueOf(octets[2]));
				cond.add(new UnassignedIPSQLCondition("octet3", AbstractSQLCondition.OPERATOR_EQUALS, val));
				// The BETWEEN condition takes two values, lower bound first, then upper bound.
				val = new ArrayList<Object>(2);
				val.add(Integer.valueOf(ipFromField.getIntValue()));
				// The upper bound is parsed from the field's text, while the lower bound uses
				// getIntValue.
				val.add(Integer.valueOf(ipToField.getText()));
				cond.add(new UnassignedIPSQLCondition("octet4", AbstractSQLCondition.OPERATOR_BETWEEN, val));
				if (serviceTypesCombo.getSelectedIndex() > 0) {
					val = new ArrayList<Object>(1);
					ServiceType st = (ServiceType)serviceTypesCombo.getSelectedItem();
					// The condition carries the selected ServiceType's service_type_code value,
					// not the ServiceType object itself.
					val.add(st.getVObject("service_type_code"));
					cond.add(new UnassignedIPSQLCondition("stype", AbstractSQLCondition.OPERATOR_EQUALS, val));
				}
				if (statusCombo.getSelectedIndex() > 0) {
					val = new ArrayList<Object>(1);
					// getSelectedValue supplies the "N" or "Y" code from the chosen PMapEntry.
					val.add(statusCombo.getSelectedValue());
					cond.add(new UnassignedIPSQLCondition("ipsts", AbstractSQLCondition.OPERATOR_EQUALS, val));
				}
				// The resulting tree model replaces whatever was in result tab 1 and that tab is
				// selected.
				setSearchResultTab(BillingUtilities.getUnassignedIPTree(cond));
			} catch (Exception ex) {
				// Every exception from building the conditions or fetching the tree goes to
				// ExceptionUtilities.handleException, and the tabs stay as they were.
				ExceptionUtilities.handleException(ex);
			}
		}
		
		/**
		 * The create octet fields cap values at 255 and fix no minimum or starting value; the
		 * lower bounds are checked in the create button's listener.
		 */
		protected PNumericTextField getCreateOctet1Field()
		{
			if (createOctet1Field == null) {
				createOctet1Field = new PNumericTextField();
				createOctet1Field.setFormat(TextUtilities.getIntFormat());
				createOctet1Field.setMaxValue(new BigDecimal("255"));
				createOctet1Field.setMaxLength(3);
				createOctet1Field.setColumns(4);
				createOctet1Field.setTransferFocusOnMax(true);
			}
			return createOctet1Field;
		}
		
		protected PNumericTextField getCreateOctet2Field()
		{
			if (createOctet2Field == null) {
				createOctet2Field = new PNumericTextField();
				createOctet2Field.setFormat(TextUtilities.getIntFormat());
				createOctet2Field.setMaxValue(new BigDecimal("255"));
				createOctet2Field.setMaxLength(3);
				createOctet2Field.setColumns(4);
				createOctet2Field.setTransferFocusOnMax(true);
			}
			return createOctet2Field;
		}
		
		protected PNumericTextField getCreateOctet3Field()
		{
			if (createOctet3Field == null) {
				createOctet3Field = new PNumericTextField();
				createOctet3Field.setFormat(TextUtilities.getIntFormat());
				createOctet3Field.setMaxValue(new BigDecimal("255"));
				createOctet3Field.setMaxLength(3);
				createOctet3Field.setColumns(4);
				createOctet3Field.setTransferFocusOnMax(true);
			}
			return createOctet3Field;
		}
		
		/**
		 * The line range fields use the same 255 cap and three-digit limit; their order (from not
		 * above to) is checked in the create button's listener.
		 */
		protected PNumericTextField getCreateLineFromField()
		{
			if (createLineFromField == null) {
				createLineFromField = new PNumericTextField();
				createLineFromField.setFormat(TextUtilities.getIntFormat());
				createLineFromField.setMaxValue(new BigDecimal("255"));
				createLineFromField.setMaxLength(3);
				createLineFromField.setColumns(4);
				createLineFromField.setTransferFocusOnMax(true);
			}
			return createLineFromField;
		}
		
		protected PNumericTextField getCreateLineToField()
		{
			if (createLineToField == null) {
				createLineToField = new PNumericTextField();
				createLineToField.setFormat(TextUtilities.getIntFormat());
				createLineToField.setMaxValue(new BigDecimal("255"));
				createLineToField.setMaxLength(3);
				createLineToField.setColumns(4);
				createLineToField.setTransferFocusOnMax(true);
			}
			return createLineToField;
		}
		
		protected PComboBox getCreateServiceTypesCombo()
		{
			// A separate combo from the search form's, so the two forms keep their own selections.
			if (createServiceTypesCombo == null) createServiceTypesCombo = PComboBox.create(BillingUtilities.getServiceTypes(), PComboBox.FIRST_ELEMENT_ALL);
			return createServiceTypesCombo;
		}
		
		protected PButton getCreateButton()
		{
			if (createButton == null) {
				createButton = new PButton();
				createButton.setText(PTranslationState.translateText("create"));
				createButton.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent ev)
					{
						// Each field's value is read as an Integer, and the checks below call
						// intValue on those objects.
						Integer octet1 = createOctet1Field.getIntegerValue();
						Integer octet2 = createOctet2Field.getIntegerValue();
						Integer octet3 = createOctet3Field.getIntegerValue();
						Integer fromLn = createLineFromField.getIntegerValue();
						Integer toLn = createLineToField.getIntegerValue();
						Object serviceType = createServiceTypesCombo.getSelectedItem();
						Integer serviceTypeCode = null;
						boolean errors = false;
						// All failed checks are appended to one HTML message, one per line, so the
						// user sees every problem in a single dialog.
						StringBuffer sb = new StringBuffer("<html><h3>");
						// Octet1 must be above 0, while octet2 and octet3 may be 0; for example
						// 0.5.6 fails only the first check and 10.0.0 passes all three.
						if (octet1.intValue() <= 0) {
							sb.append(PTranslationState.translateText("errors.required.octet1"));
							sb.append("<br>");
							errors = true;
						}
						if (octet2.intValue() < 0) {
							sb.append(PTranslationState.translateText("errors.required.octet2"));
							sb.append("<br>");
							errors = true;
						}
						if (octet3.intValue() < 0) {
							sb.append(PTranslationState.translateText("errors.required.octet3"));
							sb.append("<br>");
							errors = true;
						}
						// Equal bounds pass, so from 7 to 7 asks for a single line.
						if (fromLn.intValue() > toLn.intValue()) {
							sb.append(PTranslationState.translateText("from_line_cannot_be_greater_than_through_line"));
							sb.append("<br>");
							errors = true;
						}
						// A ServiceType selection supplies its service_type_code; any other
						// selection, or a ServiceType whose code is null, sends code 0.
						if (serviceType != null && serviceType instanceof ServiceType) {
							serviceTypeCode = (Integer)((ServiceType)serviceType).getVObject("service_type_code");
							if (serviceTypeCode == null) serviceTypeCode = XNames.INT_ZERO;
						} else {
							serviceTypeCode = XNames.INT_ZERO;
						}
						// When any check failed, nothing is sent to BillingDelegates; only the
						// validation dialog is shown.
						if (errors) {
							PTLoadMonitor monitor = new PTLoadMonitor();
							FunctionSet fsPanel = null;
							// The surface panel is handed to the dialog thread only if it
							// implements FunctionSet; otherwise null is passed.
							Object surfacePanel = SurfaceUtilities.get().getPanel();
							if (surfacePanel instanceof FunctionSet) fsPanel = (FunctionSet)surfacePanel;
							Thread retT = RetrieveThreadFactory.getValidationDialogThread(monitor, fsPanel, true);
							PDialog.getValidationDialog(PTranslationState.translateText("validation_errors"), sb.toString(), retT, null);
						} else {
							// On success the returned map becomes the create result tab, replacing
							// any search result.
							Map<String, Object> results = BillingDelegates.createUnassignedIPRange(octet1, octet2, octet3, fromLn, toLn, serviceTypeCode);
							setCreateResultTab(results);
							// The prefix list is fetched again so a newly created prefix can be
							// chosen in the search form. Each entry serves as both value and
							// display text in the new PComboModel, which replaces the model built
							// in getIPPrefixCombo.
							List<String> list = BillingDelegates.getUnassignedIPPrefixes();
							Object[] valueModel = new Object[list.size()];
							int i = 0;
							for (String entry:list) {
								valueModel[i] = entry.toString();
								i++;
							}
							getIPPrefixCombo().setModel(new PComboModel(valueModel, valueModel));
						}
					}
				});
			}
			return createButton;
		}
		
		protected PPanel getCreatePanel()
		{
			// Built once; its getters create the fields, the combo and the button, so the button's
			// listener always finds the fields it reads.
			if (createPanel == null) {
				createPanel = new PPanel();
				createPanel.setLayout(new GridBagLayout());
				PLabel octetsLbl = new PLabel();
				octetsLbl.setText("octets_prefix");
				PLabel lineRangeLbl = new PLabel();
				lineRangeLbl.setText("line_range");
				PLabel serviceLbl = new PLabel();
				serviceLbl.setText("service_types");
				G.makeComponent(createPanel, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, octetsLbl, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, G.horz(5), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, getCreateOctet1Field(), 3, 3, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, G.horz(5), 4, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, getCreateOctet2Field(), 5, 3, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, G.horz(5), 6, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, getCreateOctet3Field(), 7, 3, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, lineRangeLbl, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, getCreateLineFromField(), 3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, G.horz(11), 4, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, getCreateLineToField(), 5, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, serviceLbl, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, getCreateServiceTypesCombo(), 3, 9, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, G.vert(11), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, getCreateButton(), 3, 11, 5, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, G.vert(11), 1, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(createPanel, G.vert(11), 8, 13, 1, 1, 0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
				G.makeComponent(createPanel, G.horz(11), 8, 13, 1, 1, 0.3, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
				// The titled border's caption is translated through PTranslationState, like the
				// search panel's.
				createPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), PTranslationState.translateText("create_ip_range")));
			}
			return createPanel;
		}
	}
	
	// -------------------------------------------------
	// FunctionSet Implementation
	// -------------------------------------------------
	
	public void cancel()
	{
		// Each FunctionSet method forwards to currentFunctionSet only when it is an
		// UnassignedIPInfoPanel; with no record open, or with the empty panel shown, the call does
		// nothing.
		if (currentFunctionSet != null) {
			if (currentFunctionSet instanceof UnassignedIPInfoPanel) {
				((UnassignedIPInfoPanel)currentFunctionSet).cancel();
			}
		}
	}
	
	public void delete()
	{
		if (currentFunctionSet != null) {
			if (currentFunctionSet instanceof UnassignedIPInfoPanel) {
				((UnassignedIPInfoPanel)currentFunctionSet).delete();
			}
		}
	}
	
	public void edit()
	{
		if (currentFunctionSet != null) {
			if (currentFunctionSet instanceof UnassignedIPInfoPanel) {
				((UnassignedIPInfoPanel)currentFunctionSet).edit();
			}
		}
	}
	
	public int getFunctionsAllowed()
	{
		if (currentFunctionSet != null) {
			if (currentFunctionSet instanceof UnassignedIPInfoPanel) {
				// The allowed functions are those of the open record's panel.
				return ((UnassignedIPInfoPanel)currentFunctionSet).getFunctionsAllowed();
			}
		}
		// Zero when no record panel is active.
		return 0;
	}
	
	public void insert()
	{
		if (currentFunctionSet != null) {
			if (currentFunctionSet instanceof UnassignedIPInfoPanel) {
				((UnassignedIPInfoPanel)currentFunctionSet).insert();
			}
		}
	}
	
	public boolean needsSave()
	{
		if (currentFunctionSet != null) {
			if (currentFunctionSet instanceof UnassignedIPInfoPanel) {
				return ((UnassignedIPInfoPanel)currentFunctionSet).needsSave();
			}
		}
		// Reports no pending changes when no record panel is active.
		return false;
	}
	
	public void save(PTLoadMonitor monitor)
	{
		if (currentFunctionSet != null) {
			// The monitor is passed on unchanged to the record panel's save.
			if (currentFunctionSet instanceof UnassignedIPInfoPanel) {
				((UnassignedIPInfoPanel)currentFunctionSet).save(monitor);
			}
		}
	}
	
	public void undoInsert(Object node)
	{
		if (currentFunctionSet != null) {
			// The node is passed on unchanged to the record panel's undoInsert.
			if (currentFunctionSet instanceof UnassignedIPInfoPanel) {
				((UnassignedIPInfoPanel)currentFunctionSet).undoInsert(node);
			}
		}
	}
}
