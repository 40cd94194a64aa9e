/*
 * Builds a Swing panel for one report master that lets the user reopen earlier server-side runs
 * and submit a new run with parameters. The outer panel lazily creates a vertical split pane
 * holding two inner panels, which share its report, parent and process flag. The run-list panel
 * fills a combo from ReportUtilities, refreshes it on demand, and opens the chosen run as report
 * panels in the parent's tab pane. The submit panel builds one label and one input per report
 * limit and keeps the inputs in a map keyed by limit. On submit it turns each input into a
 * fixed-width string and sends the list, with the report key, through DelegateUtilities.
 */
package com.valvirio.app.panel;

import com.valvirio.billing.data.Company;
import com.valvirio.billing.data.Cycle;
import com.valvirio.billing.data.DisconnectReason;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.Market;
import com.valvirio.billing.data.ProvisioningType;
import com.valvirio.billing.data.ServiceType;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.data.ReportMaster;
import com.valvirio.data.ReportMaster.ReportMasterParameter;
import com.valvirio.data.RunReport;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;

import org.apache.commons.lang.StringUtils;

/**
 * This panel does reporting parameters setup for the report master records.
 * 
 * @see com.valvirio.data.ReportMaster
 * @see com.valvirio.data.RunReport
 */
public class RemoteReportParameterPanel extends PPanel
{
	/**
	 * Report master whose limits drive the submit form and whose runs fill the run list; both
	 * inner panels read it.
	 */
	protected ReportMaster reportData;
	/**
	 * Owner of the tab pane where opened runs are added as new tabs.
	 */
	protected PPanel parent;
	protected PSplitPane splitPane;
	protected RemoteReportParameterPanel.RemoteReportRunListPanel runListPanel;
	protected RemoteReportParameterPanel.RemoteReportSubmitPanel submitPanel;
	/**
	 * Chooses process wording over report wording for titles, tooltips and the submission toaster;
	 * the constructor sets it before any child panel is built.
	 */
	protected boolean isProcess = false;

	// **********************************************************************************************
	// Constructors
	// **********************************************************************************************
	/** The constructor that creates the panel giving is the report and parent panel to use.
	 * 
	 * @param report	The report to enter parameters for.
	 * @param par	The parent panel whose tab pane shows the viewed reports.
	 * @param isProcess	True if its a process instead of a report and uses the process translations.
	 */
	public RemoteReportParameterPanel(ReportMaster report, PPanel par, boolean isProcess)
	{
		// All three fields must be set before getSplitPane runs, because building the child panels
		// reads reportData and isProcess.
		this.reportData = report;
		this.parent = par;
		this.isProcess = isProcess;
		setLayout(new BorderLayout());
		// Creating the split pane also builds both child panels, so the run list is fetched and
		// every parameter input is made here.
		add(getSplitPane(), BorderLayout.CENTER);
	}

	// **********************************************************************************************
	// Internal Lazy Getters
	// **********************************************************************************************
	/** Get a split pane with the run list panel on top and the submit panel below. */
	protected PSplitPane getSplitPane()
	{
		// Built once; later calls return the same pane and the same children.
		if (splitPane == null)
		{
			splitPane = new PSplitPane(PSplitPane.VERTICAL_SPLIT);
			splitPane.setTopComponent(getRunListPanel());
			splitPane.setBottomComponent(getSubmitPanel());
		}
		return splitPane;
	}

	/** The panel that has the list of run reports. */
	protected RemoteReportParameterPanel.RemoteReportRunListPanel getRunListPanel()
	{
		if (runListPanel == null)
		{
			runListPanel = new RemoteReportParameterPanel.RemoteReportRunListPanel();
		}
		return runListPanel;
	}

	/** The panel used to submit a new report request, server side report. */
	protected RemoteReportParameterPanel.RemoteReportSubmitPanel getSubmitPanel()
	{
		if (submitPanel == null)
		{
			submitPanel = new RemoteReportParameterPanel.RemoteReportSubmitPanel();
		}
		return submitPanel;
	}

	// **********************************************************************************************
	// Inner Classes
	// **********************************************************************************************
	/**
	 * A panel that goes with the RemoteReportParameterPanel and lists previously run reports.
	 */
	protected class RemoteReportRunListPanel extends PPanel
	{
		/**
		 * Holds RunReport entries; the refresh button refills its model in place rather than
		 * replacing the combo.
		 */
		protected PComboBox runListCombo; 
		protected PCheckBox allUsersCheck; // should we return other user reports too.
		protected PButton viewReportButton;
		protected PButton refreshListButton;

		// **********************************************************************************************
		// Constructors
		// **********************************************************************************************
		
		/** Create the new panel listing the run reports of the report master. */
		public RemoteReportRunListPanel()
		{
			setLayout(new GridBagLayout());
			// The wait cursor covers init, which queries the run list through getRunListCombo.
			setCursor(PPanel.waitCursor);
			init();
			setCursor(PPanel.defaultCursor);
		}

		private void init()
		{
			PLabel title = new PLabel();
			// Title texts are keys such as previously_run_reports; process mode swaps in the
			// process keys.
			if (isProcess==true)
				title.setText("previously_executed_processes");
			else
				title.setText("previously_run_reports");
			PLabel runListLabel = new PLabel();
			if (isProcess==true)
				runListLabel.setText("select_process_result");
			else
				runListLabel.setText("select_report");
			// Layout is a grid with 11-unit pads: the title spans columns 1 to 9 on row 1, row 3
			// holds the label, combo and view button, and row 5 holds the all-users box and
			// refresh button under them.
			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); // top pad
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); // left pad
			G.makeComponent(this, title, 1, 1, 9, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, runListLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// The combo must be created before the view button, whose getter reads runListCombo
			// directly to decide whether it starts disabled.
			G.makeComponent(this, getRunListCombo(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 4, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getViewReportButton(), 5, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getAllUsersCheck(), 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 4, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getRefreshListButton(), 5, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// The weighted pads at column 6, row 6 take up spare space, so the controls stay
			// packed to the top left.
			G.makeComponent(this, G.vert(11), 6, 6, 1, 1, 0.0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL); // bottom pad
			G.makeComponent(this, G.horz(11), 6, 6, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL); // right pad
		}

		/** Get the combo box with the previously run reports. */
		protected PComboBox getRunListCombo()
		{
			if (runListCombo == null)
			{
				// The first load always passes false, so only the current user's runs appear until
				// refresh is pressed with the all-users box ticked.
				runListCombo = PComboBox.create(
						ReportUtilities.getRemoteRunReports(reportData,false), PComboBox.FIRST_ELEMENT_NONE);
				// With no runs the combo starts disabled; the view button checks the same size.
				if (runListCombo.getModel().getSize() < 1)
					runListCombo.setEnabled(false);
			}
			return runListCombo;
		}

		/** Get the checkbox for whether we should include all users report or not. */
		protected PCheckBox getAllUsersCheck()
		{
			if (allUsersCheck == null)
			{
				allUsersCheck = new PCheckBox();
				allUsersCheck.setText(PTranslationState.translateText("include_all_users"));
			}
			return allUsersCheck;
		}

		/** Get the button to be used to view the selected report. */
		protected PButton getViewReportButton()
		{
			if (viewReportButton == null)
			{
				viewReportButton = new PButton();
				viewReportButton.setText(PTranslationState.translateText("view"));
				viewReportButton.setToolTipText(PTranslationState.translateText("view_selected_report"));
				// Reads the field rather than the getter, so the combo has to exist already, as
				// init ensures.
				if (runListCombo.getModel().getSize() < 1)
					viewReportButton.setEnabled(false);
				// The cursor is reset after the try block, so it also clears when an exception has
				// been handled.
				viewReportButton.addActionListener(new ActionListener() 
				{
					public void actionPerformed(ActionEvent e)
					{
						// show the selected run report in a new tab
						setCursor(PPanel.waitCursor);
						try
						{
							// A null selection, as on an empty list, does nothing.
							RunReport rpt = (RunReport)runListCombo.getSelectedItem();
							if (rpt != null)
							{
								// Each run is shown through one shared remote report definition,
								// narrowed to this run by its storage_id limit value.
								ReportDefinition report = ReportUtilities.getRemoteReportDefinition();
								Map<Object,Object> limitValues = new HashMap<Object,Object>();
								limitValues.put("storageid", rpt.getVObject("storage_id"));
								// doReport may return several panels; each becomes its own tab
								// titled with the run's text, inserted at position 1 in turn, so
								// the last one returned ends up first.
								List<PPanel> rptPnls = ReportUtilities.doReport(report,null,
											"formatted_report", limitValues);
								DebugUtilities.debugln(" report panels returned "+rptPnls.size());
								for (PPanel rptPnl : rptPnls)
								{
									String tabName = rpt.toString();
									setPanelTab(rptPnl, tabName, 1);
								}
							}
						}
						catch (Exception ex)
						{
							// Any failure, including from doReport, goes to the common handler,
							// and the cursor is still reset below.
							ExceptionUtilities.handleException(ex);
						}
						setCursor(PPanel.defaultCursor);
					}
				});
			}
			return viewReportButton;
		}

		/** Get the button to be used to refresh the list of run reports. */
		protected PButton getRefreshListButton()
		{
			if (refreshListButton == null)
			{
				refreshListButton = new PButton();
				refreshListButton.setText(PTranslationState.translateText("refresh"));
				refreshListButton.setToolTipText(PTranslationState.translateText("refresh_list_of_run_reports"));
				refreshListButton.addActionListener(
				          new ActionListener() { public void actionPerformed(ActionEvent e)
				{
						setCursor(PPanel.waitCursor);
						// The model is cleared and refilled so the same combo stays in the layout;
						// the cast expects a DefaultComboBoxModel.
						DefaultComboBoxModel model = (DefaultComboBoxModel)runListCombo.getModel();
						model.removeAllElements();
						// The check box chooses between only the current user's runs and every
						// user's runs.
						List<RunReport> values = ReportUtilities.getRemoteRunReports(reportData,getAllUsersCheck().isSelected());
						for (RunReport entry : values)
							model.addElement(entry);
						// Both controls follow the new size; this uses the viewReportButton field,
						// which init has already built.
						if (runListCombo.getModel().getSize() < 1)
						{
							runListCombo.setEnabled(false);
							viewReportButton.setEnabled(false);
						}
						else
						{
							runListCombo.setEnabled(true);
							viewReportButton.setEnabled(true);
						}
						setCursor(PPanel.defaultCursor);
					}});
			}
			return refreshListButton;
		}

		/** This adds a specific panel to a specific index in the tab window. Usually after
		 *  processing is complete for the panel.
		 *
		 * @param panel The panel to add.
		 * @param title	The title to display on the tab.
		 * @param index	The index/position to put this panel.
		 */
		public void setPanelTab(PPanel panel, String title, int index)
		{
	  		PTabPane tabs = parent.getTabPane();
	  		// The title goes through translateText before it is shown.
	  		tabs.add(panel, PTranslationState.translateText(title), index);
			setCursor(PPanel.defaultCursor);
			// Whatever index was given, tab 1 is enabled and selected; the view action always
			// passes 1, so that is the newest report panel.
			tabs.setEnabledAt(1, true);
	  		tabs.setSelectedIndex(1);
		}
	}
	
	// ----------------------------------------------------------------
	// submit screen
	// ----------------------------------------------------------------
	protected class RemoteReportSubmitPanel extends PPanel
	{
		protected PButton submitButton; // used for submit
		/**
		 * Maps each limit to its input component; limits of type X, having no entry, send an empty
		 * string on submit.
		 */
		protected HashMap<ReportMasterParameter,Component> parameters; 

		// **********************************************************************************************
		// Constructors
		// **********************************************************************************************
		
		/** Create the new panel for report submission with parameter selection. */
		public RemoteReportSubmitPanel()
		{
			setLayout(new GridBagLayout());
			setCursor(PPanel.waitCursor);
			init();
			setCursor(PPanel.defaultCursor);
		}

		private void init()
		{
			// The map is filled as a side effect of the getParameterField calls in the loop below,
			// so it must exist before them.
			parameters = new HashMap<ReportMasterParameter,Component>();
			PLabel title = new PLabel();
			if (isProcess==true)
				title.setText("submit_process");
			else
				title.setText("submit_report");
			PLabel rptLabel = new PLabel();
			// The report name is shown as given through the false flag, while title texts are
			// keys.
			rptLabel.setText(reportData.toString(),false);
			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); // top pad
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); // left pad
			G.makeComponent(this, title, 1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, rptLabel, 1, 3, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// Each limit takes two rows: row r holds label, pad and input, and row r+1 a pad; with
			// three limits rows 5 to 10 are used and the submit button lands on row 11.
			int r = 5;
			for (ReportMasterParameter parm : reportData.getReportLimits())
			{
				G.makeComponent(this, getParameterLabel(parm), 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 2, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, getParameterField(parm), 3, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				r++;
				G.makeComponent(this, G.vert(11), 0, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				r++;
			}
			// The submit button spans the label, pad and input columns.
			G.makeComponent(this, getSubmitButton(), 1, r, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			r++;
			G.makeComponent(this, G.vert(11), 0, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			r++;
			// Weighted bottom and right pads at column 6 keep the form packed to the top left.
			G.makeComponent(this, G.vert(11), 6, r, 1, 1, 0.0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL); // bottom pad
			G.makeComponent(this, G.horz(11), 6, r, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL); // right pad
		}
		
		// build the label shown for a report parameter
		protected PLabel getParameterLabel(ReportMasterParameter parm)
		{
			// Labels use the description override, while fields and values use the description
			// tag; both are matched against the same bracketed tags.
			String desc = parm.getDescriptionOverride();
			PLabel lbl = new PLabel();
			// For a known tag the brackets are stripped to a plain key, so <cycle> and <cycle-all>
			// both show cycle; <discreason> gets fixed English text instead.
			if (desc.equalsIgnoreCase("<company>"))
				lbl.setText(StringUtils.strip("<company>","<>"));
			else if (desc.equalsIgnoreCase("<cycle>") 
					|| desc.equalsIgnoreCase("<cycle-all>"))
				lbl.setText(StringUtils.strip("<cycle>","<>"));
			else if (desc.equalsIgnoreCase("<market>")
					|| desc.equalsIgnoreCase("<market-all>"))
				lbl.setText(StringUtils.strip("<market>","<>"));
			else if (desc.equalsIgnoreCase("<service_type>"))
				lbl.setText(StringUtils.strip("<service_type>","<>"));
			else if (desc.equalsIgnoreCase("<provision_type>"))
				lbl.setText(StringUtils.strip("<provision_type>","<>"));
			else if (desc.equalsIgnoreCase("<discreason>"))
				lbl.setText("Disconnect Reason",false);
			else if (desc.equalsIgnoreCase("<item>"))
				lbl.setText(StringUtils.strip("<item>","<>"));
			else if (desc.equalsIgnoreCase("<plan>"))
				lbl.setText(StringUtils.strip("<plan>","<>"));
			else if (desc.equalsIgnoreCase("<account>"))
				lbl.setText(StringUtils.strip("<account>","<>"));
			else if (desc.equalsIgnoreCase("<npa>"))
				lbl.setText(StringUtils.strip("<npa>","<>"));
			else if (desc.equalsIgnoreCase("<nxx>"))
				lbl.setText(StringUtils.strip("<nxx>","<>"));
			else if (desc.equalsIgnoreCase("<line>"))
				lbl.setText(StringUtils.strip("<line>","<>"));
			else if (desc.equalsIgnoreCase("<mdn>"))
				lbl.setText(StringUtils.strip("<mdn>","<>"));
			else if (desc.equalsIgnoreCase("<disc_cc>"))
				lbl.setText(StringUtils.strip("<disc_cc>","<>"));
			else if (desc.equalsIgnoreCase("<disc_yy>"))
				lbl.setText(StringUtils.strip("<disc_yy>","<>"));
			else if (desc.equalsIgnoreCase("<disc_mm>"))
				lbl.setText(StringUtils.strip("<disc_mm>","<>"));
			else if (desc.equalsIgnoreCase("<disc_dd>"))
				lbl.setText(StringUtils.strip("<disc_dd>","<>"));
			else if (desc.equalsIgnoreCase("<disc_ymd>"))
				lbl.setText(StringUtils.strip("<disc_ymd>","<>"));
			// if a field type is X then used to display
			else if (parm.getV("type").equals("X"))
				lbl.setText("<html><font color=blue>"+desc+"</font>",false);
			// user entered and report input type
			else 
				lbl.setText(desc,false);
			// An untagged limit of type X was given blue HTML text as a display-only line; any
			// other untagged limit shows its description unchanged.
			return lbl;
		}

		/**
		 * Builds the input for one limit and records it in parameters unless its type is X. When
		 * the report requires a customer and one is selected, customer-bound tags become read-only
		 * labels with that customer's value; otherwise tags map to lookup combos, and untagged
		 * limits pick an input by type code.
		 */
		protected Component getParameterField(ReportMasterParameter parm)
		{
			String desc = parm.getDescriptionTag();
			String type = parm.getV("type");
			// length sizes text and numeric fields, and decimal_positions chooses between integer
			// and decimal numeric format.
			Integer length = ((Integer)parm.getVObject("length"));
			Integer decimal = ((Integer)parm.getVObject("decimal_positions"));
			// selected customers
			Component comp = null;
			DebugUtilities.debugln(" building param = "+desc+" type "+type);
			// Only the tags listed here bind to the customer; others such as <cycle-all> or <item>
			// fall through to the choices below even when a customer is selected.
			if (reportData.requiresCustomer())
			{
				// getParameterFieldValue repeats this lookup at submit, so the same customer has
				// to be selected then for these labels to line up with the values sent.
				NewCusRec cus = CusUtil.getNSelected();
				if (cus != null)
				{
					if (desc.equalsIgnoreCase("<company>"))
					{
						comp = new PLabel();
						((PLabel)comp).setText(((Integer)cus.get(NewCusRec.COMPANYNUMBER)).toString(),false);
					}
					else if (desc.equalsIgnoreCase("<cycle>"))
					{
						comp = new PLabel();
						((PLabel)comp).setText(((Integer)cus.get(NewCusRec.CYCLENUMBER)).toString(),false);
					}
					else if (desc.equalsIgnoreCase("<market>"))
					{
						comp = new PLabel();
						((PLabel)comp).setText(((Integer)cus.get(NewCusRec.MARKET)).toString(),false);
					}
					else if (desc.equalsIgnoreCase("<account>"))
					{
						comp = new PLabel();
						((PLabel)comp).setText(((Integer)cus.get(NewCusRec.ACCOUNTNUMBER)).toString(),false);
					}
					else if (desc.equalsIgnoreCase("<npa>"))
					{
						comp = new PLabel();
						((PLabel)comp).setText(((Integer)cus.get(NewCusRec.AREACODE)).toString(),false);
					}
					else if (desc.equalsIgnoreCase("<nxx>"))
					{
						comp = new PLabel();
						((PLabel)comp).setText(((Integer)cus.get(NewCusRec.EXCHANGE)).toString(),false);
					}
					else if (desc.equalsIgnoreCase("<line>"))
					{
						comp = new PLabel();
						((PLabel)comp).setText(((Integer)cus.get(NewCusRec.LINE)).toString(),false);
					}
					else if (desc.equalsIgnoreCase("<mdn>"))
					{
						comp = new PLabel();
						((PLabel)comp).setText(((String)cus.get(NewCusRec.MDN)),false);
					}
					else if (desc.equalsIgnoreCase("<disc_cc>"))
					{
						comp = new PLabel();
						((PLabel)comp).setText(((Integer)cus.get(NewCusRec.DISCONNECTDATECC)).toString(),false);
					}
					else if (desc.equalsIgnoreCase("<disc_yy>"))
					{
						comp = new PLabel();
						((PLabel)comp).setText(((Integer)cus.get(NewCusRec.DISCONNECTDATEYY)).toString(),false);
					}
					else if (desc.equalsIgnoreCase("<disc_mm>"))
					{
						comp = new PLabel();
						((PLabel)comp).setText(((Integer)cus.get(NewCusRec.DISCONNECTDATEMM)).toString(),false);
					}
					else if (desc.equalsIgnoreCase("<disc_dd>"))
					{
						comp = new PLabel();
						((PLabel)comp).setText(((Integer)cus.get(NewCusRec.DISCONNECTDATEDD)).toString(),false);
					}
					else if (desc.equalsIgnoreCase("<disc_ymd>"))
					{
						comp = new PLabel();
						((PLabel)comp).setText(((String)cus.get(NewCusRec.DISCONNECTDATEASSTRING)),false);
					}
				}
			}
			// comp is still null when no customer applies or the tag is not customer-bound.
			if (comp == null)
			{
				// selected choice report
				if (desc.equalsIgnoreCase("<company>"))
				{
					// Every lookup combo starts on index 0.
					comp = PComboBox.create(CompanyUtilities.getCompanies(),PComboBox.FIRST_ELEMENT_NONE);							
					((PComboBox)comp).setSelectedIndex(0);
				}
				else if (desc.equalsIgnoreCase("<cycle>"))
				{
					comp = PComboBox.create(BillingUtilities.getCycleCodes(), PComboBox.FIRST_ELEMENT_NONE);
					((PComboBox)comp).setSelectedIndex(0);
				}
				else if (desc.equalsIgnoreCase("<cycle-all>"))
				{
					// The -all variant lets index 0 be a non-Cycle entry, which the value method
					// sends as zeros meaning any cycle.
					comp = PComboBox.create(BillingUtilities.getCycleCodes(), PComboBox.FIRST_ELEMENT_ALL);
					((PComboBox)comp).setSelectedIndex(0);
				}
				else if (desc.equalsIgnoreCase("<market>"))
				{
					comp = PComboBox.create(BillingUtilities.getMarketCodes(), PComboBox.FIRST_ELEMENT_NONE);
					((PComboBox)comp).setSelectedIndex(0);
				}
				else if (desc.equalsIgnoreCase("<market-all>"))
				{
					comp = PComboBox.create(BillingUtilities.getMarketCodes(), PComboBox.FIRST_ELEMENT_ALL);
					((PComboBox)comp).setSelectedIndex(0);
				}
				else if (desc.equalsIgnoreCase("<discreason>"))
				{
					comp = PComboBox.create(BillingUtilities.getDisconnectReasonCodesFiltered(), PComboBox.FIRST_ELEMENT_NONE);
					((PComboBox)comp).setSelectedIndex(0);
				}
				else if (desc.equalsIgnoreCase("<service_type>"))
				{
					comp = PComboBox.create(BillingUtilities.getServiceTypes(), PComboBox.FIRST_ELEMENT_NONE);
					((PComboBox)comp).setSelectedIndex(0);
				}
				else if (desc.equalsIgnoreCase("<provision_type>"))
				{
					comp = PComboBox.create(BillingUtilities.getProvisionTypes(), PComboBox.FIRST_ELEMENT_NONE);
					((PComboBox)comp).setSelectedIndex(0);
				}
				else if (desc.equalsIgnoreCase("<item>"))
				{
					comp = PComboBox.create(BillingUtilities.getItemsNonPlans(), PComboBox.FIRST_ELEMENT_NONE);
					((PComboBox)comp).setSelectedIndex(0);
				}
				else if (desc.equalsIgnoreCase("<plan>"))
				{
					comp = PComboBox.create(BillingUtilities.getItemsPlans(), PComboBox.FIRST_ELEMENT_NONE);
					((PComboBox)comp).setSelectedIndex(0);
				}
				else if (type.equalsIgnoreCase("M"))
				{
					// Type M offers months keyed by two-digit codes 01 to 12; the code, not the
					// translated name, is what gets sent.
					List<PMapEntry> list = new ArrayList<PMapEntry>(12);
					list.add(new PMapEntry("01",PTranslationState.translateText("january")));
					list.add(new PMapEntry("02",PTranslationState.translateText("february")));
					list.add(new PMapEntry("03",PTranslationState.translateText("march")));
					list.add(new PMapEntry("04",PTranslationState.translateText("april")));
					list.add(new PMapEntry("05",PTranslationState.translateText("may")));
					list.add(new PMapEntry("06",PTranslationState.translateText("june")));
					list.add(new PMapEntry("07",PTranslationState.translateText("july")));
					list.add(new PMapEntry("08",PTranslationState.translateText("august")));
					list.add(new PMapEntry("09",PTranslationState.translateText("september")));
					list.add(new PMapEntry("10",PTranslationState.translateText("october")));
					list.add(new PMapEntry("11",PTranslationState.translateText("november")));
					list.add(new PMapEntry("12",PTranslationState.translateText("december")));
					comp = PComboBox.create(list, PComboBox.FIRST_ELEMENT_NONE);
					((PComboBox)comp).setSelectedIndex(0);
				}
				else if (type.equals("S"))
				{
					// Type S is numeric: with decimal 0 it uses integer format, otherwise decimal
					// format with decimal passed as the fraction part; length also caps input and
					// sets the column width.
					comp = new PNumericTextField();
					if (decimal == 0) 
					{
						((PNumericTextField)comp).setFormat(TextUtilities.getIntFormat());
						((PNumericTextField)comp).setMaxLength(length);
						((PNumericTextField)comp).setKvTotalDecimalLength(length, 0);
						((PNumericTextField)comp).setColumns(length);
					}
					else
					{
						((PNumericTextField)comp).setFormat(TextUtilities.getDecimalFormat());
						((PNumericTextField)comp).setMaxLength(length);
						((PNumericTextField)comp).setKvTotalDecimalLength(length, decimal);
						((PNumericTextField)comp).setColumns(length);
					}
				}
				else if (type.equals("Y"))
					comp = new PCheckBox();
				else if (type.equals("D"))
					comp = new PDateChooser();
				else if (type.equals("X"))
				{
					// Type X gets a blank label as a placeholder in the input column.
					comp = new PLabel();
					((PLabel)comp).setText(" ",false);
				}
				else
				{
					// Any other type code, including unknown ones, gets a free text field limited
					// to length characters.
					comp = new PTextField();
					((PTextField)comp).setColumns(length);
					((PTextField)comp).setMaxLength(length);
				}
			}
			// X limits stay out of the map, so submit sends an empty string for them.
			if (!type.equals("X"))
				parameters.put(parm, comp);
			DebugUtilities.debugln(" return param comp type = "+comp.getClass().getName());
			return comp;
		}

		protected PButton getSubmitButton()
		{
			if (submitButton == null)
			{
				submitButton = new PButton();
				submitButton.setText(PTranslationState.translateText("submit"));
				if (isProcess==true)
					submitButton.setToolTipText(PTranslationState.translateText("submit_process_to_execute"));
				else
					submitButton.setToolTipText(PTranslationState.translateText("submit_report_to_run"));
				// Collects one string per limit and sends them as a single request; the wait
				// cursor covers the call.
				submitButton.addActionListener(
				    new ActionListener() 
				    { 
				      	public void actionPerformed(ActionEvent e)
						{
				      		// submit a server side rpt
				    		setCursor(PPanel.waitCursor);
				    		// Values follow getReportLimits order, the same order the inputs were
				    		// laid out in, so each position lines up with its parameter slot.
				    		ArrayList<String> values = new ArrayList<String>(10);
				    		for (ReportMasterParameter parm : reportData.getReportLimits())
				    		{
				    			Component comp = parameters.get(parm);
				    			if (comp != null)
				    			{
				    				String val = getParameterFieldValue(parm,comp);
				    				values.add(val);
				    			}
				    			else
				    				values.add(""); // no input field for this parameter
				        	}
				    		// Need 11 params
				    		for (int i=values.size();i<11;i++)
			    				values.add(""); // unused parameter
			    			// The list is padded with blanks to 11 entries; with 3 limits it holds
			    			// 3 values and 8 empty strings.
			    			DebugUtilities.debugln(" table array sent> "+values);
				    		// The toaster shows only when submitRemoteReport returns true; on
				    		// false the cursor is reset with no message.
				    		if (DelegateUtilities.submitRemoteReport(
				    		    reportData.getKey(), values))	
				    		{
				    			ToasterUtilities.displayInformationToaster(isProcess ? "process_submitted" : "report_submitted");
				    		}
				    		setCursor(PPanel.defaultCursor);
						}
				    }
				);
			}
			return submitButton; 
		}
		
		// build the value sent to the server for a report parameter
		protected String getParameterFieldValue(ReportMasterParameter parm, Component comp)
		{
			// Mirrors getParameterField: customer-bound tags take the selected customer's value,
			// otherwise the value is read from comp by tag or type, then padded to the limit's
			// fixed width.
			String desc = parm.getDescriptionTag();
			String type = parm.getV("type");
			Integer length = ((Integer)parm.getVObject("length"));
			Integer decimal = ((Integer)parm.getVObject("decimal_positions"));
			// A null value means not yet resolved from a customer, which sends control to the
			// component branch below.
			String value = null;
			// see if related by customer list first
			if (reportData.requiresCustomer())
			{
				NewCusRec cus = CusUtil.getNSelected();
				if (cus != null)
				{
					if (desc.equalsIgnoreCase("<company>"))
					{
						Integer co = ((Integer)cus.get(NewCusRec.COMPANYNUMBER));
						// Numbers are left-padded with zeros to length, so company 7 with length 3
						// gives 007; leftPad returns longer strings unchanged.
						value = StringUtils.leftPad(co.toString(), length, "0");
					}
					else if (desc.equalsIgnoreCase("<cycle>"))
					{	
						Integer cy = ((Integer)cus.get(NewCusRec.CYCLENUMBER));
						value = StringUtils.leftPad(cy.toString(), length, "0");
					}
					else if (desc.equalsIgnoreCase("<market>"))
					{	
						Integer mkt = ((Integer)cus.get(NewCusRec.MARKET));
						value = StringUtils.leftPad(mkt.toString(), length, "0");
					}
					else if (desc.equalsIgnoreCase("<account>"))
					{	
						Integer acct = ((Integer)cus.get(NewCusRec.ACCOUNTNUMBER));
						value = StringUtils.leftPad(acct.toString(), length, "0");
					}
					else if (desc.equalsIgnoreCase("<npa>"))
					{	
						Integer ac = ((Integer)cus.get(NewCusRec.AREACODE));
						value = StringUtils.leftPad(ac.toString(), length, "0");
					}
					else if (desc.equalsIgnoreCase("<nxx>"))
					{	
						Integer ex = ((Integer)cus.get(NewCusRec.EXCHANGE));
						value = StringUtils.leftPad(ex.toString(), length, "0");
					}
					else if (desc.equalsIgnoreCase("<line>"))
					{	
						Integer line = ((Integer)cus.get(NewCusRec.LINE));
						value = StringUtils.leftPad(line.toString(), length, "0");
					}
					else if (desc.equalsIgnoreCase("<mdn>"))
					{	
						Integer npa = ((Integer)cus.get(NewCusRec.AREACODE));
						Integer nxx = ((Integer)cus.get(NewCusRec.EXCHANGE));
						Integer line = ((Integer)cus.get(NewCusRec.LINE));
						// The MDN is rebuilt from area code, exchange and line with fixed widths
						// 3, 3 and 4 regardless of length, so 212, 55 and 12 give 2120550012.
						value = StringUtils.leftPad(npa.toString(), 3, '0')
								+ StringUtils.leftPad(nxx.toString(), 3, '0')
								+ StringUtils.leftPad(line.toString(), 4, '0');
					}
					else if (desc.equalsIgnoreCase("<disc_cc>"))
					{	
						Integer cc = ((Integer)cus.get(NewCusRec.DISCONNECTDATECC));
						value = StringUtils.leftPad(cc.toString(), length, "0");
					}
					else if (desc.equalsIgnoreCase("<disc_yy>"))
					{	
						Integer yy = ((Integer)cus.get(NewCusRec.DISCONNECTDATEYY));
						value = StringUtils.leftPad(yy.toString(), length, "0");
					}
					else if (desc.equalsIgnoreCase("<disc_mm>"))
					{	
						Integer mm = ((Integer)cus.get(NewCusRec.DISCONNECTDATEMM));
						value = StringUtils.leftPad(mm.toString(), length, "0");
					}
					else if (desc.equalsIgnoreCase("<disc_dd>"))
					{	
						Integer dd = ((Integer)cus.get(NewCusRec.DISCONNECTDATEDD));
						value = StringUtils.leftPad(dd.toString(), length, "0");
					}
					else if (desc.equalsIgnoreCase("<disc_ymd>"))
					{
						// The disconnect date string is sent as stored, without padding.
						value = ((String)cus.get(NewCusRec.DISCONNECTDATEASSTRING));
					}
				}								
			}
			if (value == null)
			{
				if (desc.equalsIgnoreCase("<company>"))
				{
					// The cast expects a Company as the selected entry of the <company> combo.
					Company co = (Company)((PComboBox)comp).getSelectedItem();
					value = co.getV("company_number");
					value = StringUtils.leftPad(value, length, "0");
				}
				else if (desc.equalsIgnoreCase("<cycle>")
						|| desc.equalsIgnoreCase("<cycle-all>"))
				{	
					// Cycles and markets zero-pad their codes; a non-Cycle pick from the -all
					// variant sends all zeros, such as 00 for length 2.
					Object cy = ((PComboBox)comp).getSelectedItem();
					if (cy instanceof Cycle)
					{
						value = ((Cycle)cy).getV("cycle_number");
						value = StringUtils.leftPad(value, length, "0");
					}
					else // any cycle selected
						value = StringUtils.leftPad("0", length, "0");
				}
				else if (desc.equalsIgnoreCase("<service_type>"))
				{	
					ServiceType serv = (ServiceType)((PComboBox)comp).getSelectedItem();
					value = serv.getV("service_type_code");
					value = StringUtils.leftPad(value, length, "0");
				}
				else if (desc.equalsIgnoreCase("<provision_type>"))
				{	
					ProvisioningType prov = (ProvisioningType)((PComboBox)comp).getSelectedItem();
					value = prov.getV("provisioning_type_code");
					// Code values such as provisioning type, item and plan are right-padded with
					// spaces instead, so item AB with length 5 gives AB followed by three spaces.
					value = StringUtils.rightPad(value, length, " ");
				}
				else if (desc.equalsIgnoreCase("<item>"))
				{
					Item item = (Item)((PComboBox)comp).getSelectedItem();
					value = item.getV("item_code");
					value = StringUtils.rightPad(value, length, " ");
				}
				else if (desc.equalsIgnoreCase("<plan>"))
				{	
					Item item = (Item)((PComboBox)comp).getSelectedItem();				
					value = item.getV("plan_code");
					value = StringUtils.rightPad(value, length, " ");
				}
				else if (type.equalsIgnoreCase("M"))
				{
					// the month code of the selected entry
					value = (String)((PComboBox)comp).getSelectedValue();
				}
				else if (desc.equalsIgnoreCase("<market>")
						|| desc.equalsIgnoreCase("<market-all>"))
				{	
					Object mkt = ((PComboBox)comp).getSelectedItem();
					if (mkt instanceof Market)
					{
						value = ((Market)mkt).getV("market_code");
						value = StringUtils.leftPad(value, length, "0");
					}
					else // any market selected
						value = StringUtils.leftPad("0", length, "0");
				}
				else if (desc.equalsIgnoreCase("<discreason>"))
				{	
					// A pick that is not a DisconnectReason sends 0 followed by spaces to length,
					// such as 0 and two spaces for length 3.
					Object reason = ((PComboBox)comp).getSelectedItem();
					if (reason instanceof DisconnectReason)
					{
						value = ((DisconnectReason)reason).getV("disconnect_reason_code");
						value = StringUtils.rightPad(value, length, " ");
					}
					else // any reason
						value = StringUtils.rightPad("0", length, " ");
				}
				else if (type.equals("S"))
				{
					// Integer fields with length above 8 send the raw text, while shorter ones go
					// through getIntegerValue; decimal fields use getBigDecimalValue, and every
					// result is then zero-padded, so 42 with length 5 gives 00042.
					if (decimal == 0) 
					{
						if (length > 8)
							value = ((PNumericTextField)comp).getText();
						else
							value = ((PNumericTextField)comp).getIntegerValue().toString();
					}
					else
						value = ((PNumericTextField)comp).getBigDecimalValue().toString();
					DebugUtilities.debugln(" numeric parameter value "+desc+" >"+value+"<"+
							((PNumericTextField)comp).getIntegerValue()+" - "+((PNumericTextField)comp).getText());
					value = StringUtils.leftPad(value, length, "0");
				}
				else if (type.equals("Y"))
				{
					// Check boxes send Y when ticked and N otherwise.
					if (((PCheckBox)comp).isSelected())
						value = "Y";
					else
						value = "N";
				}
				else if (type.equals("D"))
				{
					Date val = ((PDateChooser)comp).getDate();
					// Dates are converted by TextUtilities.formatDate400 from the chooser's Date.
					value = TextUtilities.formatDate400(val);
				}
				else
				{
					// Text fields are sent as typed, with no padding or trimming.
					value = ((PTextField)comp).getText();
					DebugUtilities.debugln(" parameter "+desc+" length "+value.length());
				}
			}	
			return value;
		}
	}
}
