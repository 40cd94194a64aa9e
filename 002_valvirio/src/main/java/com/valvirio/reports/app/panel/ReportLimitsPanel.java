/*
 * Builds a Swing panel where a user fills in the limits a report definition declares, picks an
 * output type, and then runs the report, showing the resulting panels as tabs in the parent
 * panel's tab pane. The inner GetParams panel walks the limit list and creates one input widget
 * per limit according to its type string. It records each widget, keyed by its limit, in the
 * shared limitValues map. The generate button's listener passes that map, the chosen output type
 * and the report to ReportUtilities.doReport, so the map holds widgets only after GetParams.init
 * has run, which with the report constructor happens on a background thread. A second constructor
 * builds only the parameter panel from a given limit list, with no title, output combo or button.
 */
package com.valvirio.reports.app.panel;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.data.ReportLimit;
import com.valvirio.reports.data.ReportLimitListElement;
import com.valvirio.reports.data.ReportOutput;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PList;
import com.valvirio.swing.PListItem;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TextUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.DefaultListModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.commons.lang.time.DateUtils;

/**
 * This class contains support limit panels
 *
 */
public class ReportLimitsPanel extends PPanel {
	/**
	 * Source of the title, outputs and limits; the limit-list constructor never assigns it, and
	 * GetParams(List) does not read it.
	 */
	protected ReportDefinition report;
	/**
	 * Grid-bag panel shown inside the scroll pane; the parameter panel sits in its row 1.
	 */
	protected PPanel limitPanel;
	/**
	 * Maps each ReportLimit to the widget holding its value: a single component for most types, or
	 * a two-element list (from, to) for daterange and numrange. Each GetParams.init run with a
	 * non-empty limit list replaces it with a new map, so it stays null when the list is empty.
	 */
	protected Map<Object,Object> limitValues;

	/**
	 * Output type string of the selected ReportOutput; it is passed to doReport and also used as a
	 * tab title.
	 */
	protected String outputType;

	// UI components
	protected PComboBox outputCB;
	protected PTextField addMail; // This is currently not used

	// Get this for manual panel display.
	protected GetParams getParams;

	/**
	 * The parent panel this is inside of
	 */
	protected PPanel parent;

	/**
	 * The fields are stored before init because init reads report for outputs, limits and title,
	 * and the generate listener later reads parent's tab pane.
	 */
	public ReportLimitsPanel(ReportDefinition report, PPanel parent) {
		super(new BorderLayout());
		this.report = report;
		this.parent = parent;
		init();
	}

	/**
	 * Builds the parameter panel synchronously from the given list; report, parent, outputCB and
	 * the button are left unset on this path.
	 */
	public ReportLimitsPanel(List<ReportLimit> rptLimits) {
		super(new BorderLayout());
		PScrollPane limitScrollPane = new PScrollPane();
		// Scroll height is 55 pixels per limit, capped at 400: 5 limits give 275, while 10 limits
		// give 550, which is cut to 400.
		int height = rptLimits.size() * 55;
		if (height > 400)
			height = 400;
		limitScrollPane.setPreferredSize(new Dimension(725, height));
		// At 50 pixels per limit the inner panel can grow taller than the capped viewport, so long
		// lists scroll; e.g. 10 limits ask for 500 inside 400.
		this.getParams = new GetParams(rptLimits);
		this.getParams.setPreferredSize(new Dimension(700, rptLimits.size() * 50));
		limitScrollPane.getViewport().add(getParams);
		add(limitScrollPane, BorderLayout.CENTER);

	}

	/**
	 * Lays out the scroll pane with the parameter panel in the center, the translated report name
	 * at the top, and the output picker plus the generate button at the bottom, then wires the
	 * listeners.
	 */
	protected void init() {
		PScrollPane limitScrollPane = new PScrollPane();
		limitPanel = new PPanel(new GridBagLayout());
		limitScrollPane.setPreferredSize(new Dimension(600, 400));

		limitScrollPane.getViewport().add(this.limitPanel);
		// Height and width strut.
		G.makeComponent(limitPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(limitPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// The report's output list fills the combo.
		List<ReportOutput> type = getOutputType();
		// Default is set in report.

		// Create the combo, set if not editable and get what is selected.
		outputCB = new PComboBox(type.toArray());
		outputCB.setEditable(false);

		// A JComboBox built from an array selects its first element, so outputType starts as the
		// first output in the report's list.
		ReportOutput selectedOutput = (ReportOutput)outputCB.getSelectedItem();
		this.outputType = selectedOutput.getOutputType();

		int row = 1;

		// The no-argument GetParams reads the report's limits and fills limitValues on its own
		// thread, so the map may still be empty or null right after this line.
		getParams = new GetParams();
		G.makeComponent(limitPanel, getParams, 1, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		row++;
		G.makeComponent(limitPanel, G.horz(11), 0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(limitPanel, G.vert(11), 0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		row++;
		G.makeComponent(limitPanel, G.horz(11), 5, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(limitPanel, G.vert(11), 5, row, 1, 1, 0.5, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		add(limitScrollPane, BorderLayout.CENTER);

		PLabel reportTitle = new PLabel();
		// The heading is HTML, with three non-breaking spaces indenting the translated report
		// name.
		reportTitle.setText("<html><h3>&nbsp;&nbsp;&nbsp;" + PTranslationState.translateText(report.getReportName()) + "</h3>",false);
		add(reportTitle, BorderLayout.NORTH);

		// Put the button panel at the bottom of the window.
		PPanel buttonPanel = new PPanel(new GridBagLayout());
		// The label text is looked up by the key "view_report".
		PButton generate = new PButton(PTranslationState.translateText("view_report"));
		G.makeComponent(buttonPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(buttonPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// GetOutput adds outputCB to itself, so it must be built after the combo above exists.
		G.makeComponent(buttonPanel, new GetOutput(), 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(buttonPanel, G.horz(11), 2, 1, 1, 1, 0.5, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(buttonPanel, generate, 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
		G.makeComponent(buttonPanel, G.horz(11), 4, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(buttonPanel, G.vert(11), 4, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		add(buttonPanel, BorderLayout.SOUTH);

		// Keeps outputType in step with the combo; only SELECTED events are handled because
		// JComboBox also fires DESELECTED for the item being replaced.
		outputCB.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					outputType = ((ReportOutput)outputCB.getSelectedItem()).getOutputType();
				}
			}
		});

		// Clears earlier result tabs, runs the report with the current limit widgets and output
		// type, and inserts each returned panel as a tab at index 1.
		generate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// Get the tabs and remove previous entries.
				PTabPane tabs = parent.getTabPane();
				setCursor(waitCursor);

				// Just in case remove the tabs.
				if (tabs.getTabCount() > 2)
					tabs.remove(2);

				// Runs after index 2 has been removed; removing index 1 first would shift the old
				// tab at 2 down into 1, where it would survive.
				if (tabs.getTabCount() > 1)
					tabs.remove(1);

				// Get additional email addresses to send to?
				String additionalMail = "";
				// Extra mail text is read only when the field exists and its text is non-null;
				// otherwise an empty string is passed on.
				if (addMail != null)
					if (addMail.getText() != null) {
						 additionalMail = addMail.getText();
					}

				// Any exception from the report run still adds an empty tab titled with the output
				// type, so the user gets a result tab either way, and the error is printed and
				// logged.
				try {
					// The map handed over holds the input widgets themselves, not the values typed
					// into them.
					List<PPanel> rptPnls = ReportUtilities.doReport(report, additionalMail, outputType, limitValues);

					// Each panel goes in at index 1, pushing earlier ones right; panels A then B
					// end up as B at 1 and A at 2.
					for(PPanel rptPnl : rptPnls) {
						String tabName = null;
						// XSL transform panels are titled with the report name; every other panel
						// is titled with the output type.
						if (rptPnl instanceof ReportXslTransform)
							tabName = PTranslationState.translateText(report.getReportName());
						else
							tabName = PTranslationState.translateText(outputType);

						setPanelTab(rptPnl, tabName, 1);
					}
				} catch (Exception ex) {

					// Make a report tab anyway.
					setPanelTab(new PPanel(), PTranslationState.translateText(outputType), 1);
					ex.printStackTrace();
					DebugUtilities.warnln("ERROR IN REPORT: " + ex.getMessage());
				}

				// Change the cursor back.
				setCursor(defaultCursor);
			}
		});
	}

	/**
	 * Inserts the panel at the given index under a translated title, resets the cursor, and then
	 * enables and selects tab 1 whatever index was passed.
	 */
	public void setPanelTab(PPanel panel, String title, int index) {
	    PTabPane tabs = parent.getTabPane();
		tabs.add(panel, PTranslationState.translateText(title), index);
		setCursor(defaultCursor);
		// Tab 1 is enabled here, so a result tab is selectable even if it was disabled before.
		tabs.setEnabledAt(1, true);
		tabs.setSelectedIndex(1);
	}

	/**
	 * Returns the report's outputs as a list; subclasses can override this to change what the
	 * output combo offers.
	 */
	protected List<ReportOutput> getOutputType() {
		return report.getReportOutputsAsList();
	}

	/**
	 * Turns a comma-separated default into list indices: "0,2,5" gives {0, 2, 5}. It returns null
	 * when the limit has no default or the default is null or empty.
	 */
	protected int[] getDefaultIndices(ReportLimit limit) {
		if (limit.hasDefault()) {
			String defaultValues = limit.getDefaultValue();
			if (defaultValues != null)
				if (!defaultValues.equals("")) {
					// Tokens are not trimmed, so "0, 2" makes Integer.parseInt throw
					// NumberFormatException on " 2", and that exception reaches the caller.
					StringTokenizer st = new StringTokenizer(defaultValues,",");
					int size = st.countTokens();
					int[] select = new int[size];
					for (int i = 0; i < size; i++) {
						int index = Integer.parseInt(st.nextToken());
						select[i] = index;
					}
					return select;
				}
		}
		return null;
	}

	/**
	 * This is where the limits are stored.
	 */
	public Map<Object,Object> getLimitValues() {
		// Returns the field itself rather than a copy, so callers see the widgets GetParams placed
		// there; it is null until then or when the limit list is empty.
		return limitValues;
	}

	/**
	 * Grid-bag panel that turns each ReportLimit into a label and input widget row and registers
	 * the widget in the enclosing limitValues map.
	 */
	protected class GetParams extends PPanel {
		/**
		 * Limits iterated by init in list order, which is also their order on screen.
		 */
		protected List<ReportLimit> limits;

		/**
		 * Get all the parameters.
		 */
		public GetParams() {
			setLayout(new GridBagLayout());

			// In this constructor the limits come from the enclosing report.
			limits = report.getReportLimits();

			// The wait overlay is shown and the shared monitor count raised before the worker
			// starts. The worker lowers the count and hides the overlay only when the count
			// reaches zero or less, so overlapping loads keep it up until the last one ends.
			final GlassPaneImageWait wait = new GlassPaneImageWait();
			wait.setWaitViewVisible(true);
			GlassPaneImageWait.bumpMonitorCount();

			// init runs off the calling thread, so rows appear and limitValues fills after this
			// constructor has returned.
			Thread t = new Thread() {
				public void run() {
					init();
					GlassPaneImageWait.dropMonitorCount();
					if (wait.getMonitorCount() <= 0)
						wait.setWaitViewVisible(false);
				}
			};

			t.start();
		}

		/**
		 * Just get the passed in parameters.
		 * @param limits - list of ReportLimit.
		 */
		public GetParams(List<ReportLimit> limits) {
			// Runs init on the calling thread, so all rows and limitValues are ready when the
			// constructor returns.
			setLayout(new GridBagLayout());
			this.limits = limits;
			init();
		}

		/**
		 * Dispatches on each limit's type string. Every branch except the single-select list
		 * compares case-insensitively, and a type that matches no branch adds no widget and no map
		 * entry but still uses the trailing filler row.
		 */
		protected void init() {
			PNumericTextField numField;
			PComboBox comboBox;
			int limitSize = limits.size();
			// With no limits the method returns before creating a map, leaving limitValues as it
			// was.
			if (limitSize <= 0)
				return;
			// A fresh map, sized to the limit count, replaces any earlier one, so widgets from a
			// previous run are dropped.
			limitValues = new HashMap<Object,Object>(limitSize);
			// Each limit uses three rows (filler, widgets, trailing filler) and range types use
			// four; the first date limit puts its filler in row 2, its field in row 3 and the
			// trailing filler in row 4.
			int row = 1;
			for(ReportLimit limit : limits) {

				// A single date: a default is parsed as month/day/four-digit year, and a parse
				// failure falls back to today. Without a default the chooser is given no date.
				if (limit.getType().equalsIgnoreCase("date")) {
					PDateChooser limitField1 = new PDateChooser();
					if (limit.hasDefault()) {
						DateFormat xmlDateFormat = new SimpleDateFormat("MM/dd/yyyy");

						try {
							limitField1.setDate(xmlDateFormat.parse(limit.getDefaultValue()));
						} catch (Exception ex) {
							// Any parse failure, including a null default, lands here, so getDate
							// below is non-null on both paths.
							limitField1.setDate(new Date());
						}
						DebugUtilities.debugln("limit date " + limitField1.getDate().toString());
					}

					// Add some filler
					G.makeComponent(this, G.horz(11), 4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, G.vert(11), 4, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					//*************************************************************************************************
					// Add some filler around the label.
					row++;
					G.makeComponent(this, G.horz(11), 0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, G.vert(11), 0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					row++;
					// The map value is the date chooser itself.
					limitValues.put(limit, limitField1);

					G.makeComponent(this, PLabel.getInstance(limit.getLimitLabel()), 1, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
					G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, limitField1, 3, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				} else if (limit.getType().equalsIgnoreCase("daterange")) {
					// Two choosers. The keywords last-month, last-year, last-week and last-day run
					// from now minus that period to now; the next-* keywords run from now to now
					// plus the period. Anything else is read as two comma-separated month/day/year
					// dates.
					PDateChooser limitField1 = new PDateChooser();
					PDateChooser limitField2 = new PDateChooser();
					if (limit.hasDefault()) {
						//*************************************************************************************************
						// Setup defaults for dates, make sure that there is no error if the default is invalid.
						// Please note: These are triggers for relative moves.
						if (limit.getDefaultValue().equalsIgnoreCase("last-month")) {
							// DateUtils.addMonths returns a new Date and leaves the one passed in
							// unchanged.
							limitField1.setDate(DateUtils.addMonths(new Date(), -1));
							limitField2.setDate(new Date());
						} else if (limit.getDefaultValue().equalsIgnoreCase("last-year")) {
							limitField1.setDate(DateUtils.addYears(new Date(), -1));
							limitField2.setDate(new Date());

						} else if (limit.getDefaultValue().equalsIgnoreCase("last-week")) {
							limitField1.setDate(DateUtils.addWeeks(new Date(), -1));
							limitField2.setDate(new Date());

						} else if (limit.getDefaultValue().equalsIgnoreCase("last-day")) {
							limitField1.setDate(DateUtils.addDays(new Date(), -1));
							limitField2.setDate(new Date());

						} else if (limit.getDefaultValue().equalsIgnoreCase("next-month")) {
							limitField1.setDate(new Date());
							limitField2.setDate(DateUtils.addMonths(new Date(), 1));
						} else if ( limit.getDefaultValue().equalsIgnoreCase("next-year")) {
							limitField1.setDate(new Date());
							limitField2.setDate(DateUtils.addYears(new Date(), 1));


						} else if (limit.getDefaultValue().equalsIgnoreCase("next-week")) {
							limitField1.setDate(new Date());
							limitField2.setDate(DateUtils.addWeeks(new Date(), 1));

						} else if (limit.getDefaultValue().equalsIgnoreCase("next-day")) {
							limitField1.setDate(new Date());
							limitField2.setDate(DateUtils.addDays(new Date(), 1));

						} else {
							// Ok lets try to set what is given
							DateFormat xmlDateFormat = new SimpleDateFormat("MM/dd/yyyy");

							// Only the first two tokens are used; any further tokens are ignored.
							StringTokenizer st = new StringTokenizer(limit.getDefaultValue(),",");
							try {

								limitField1.setDate(xmlDateFormat.parse(st.nextToken()));
								limitField2.setDate(xmlDateFormat.parse(st.nextToken()));

							} catch (Exception ex) {
								// A missing second token or a bad date lands here, and both
								// choosers are reset to the last-month range even if the first
								// date had already parsed.
								limitField1.setDate(DateUtils.addMonths(new Date(), -1));
								limitField2.setDate(new Date());
							}
						}

						DebugUtilities.debugln("limit date fr " + limitField1.getDate().toString());
						DebugUtilities.debugln("limit date th " + limitField2.getDate().toString());
					} else {
						// With no default the range is also the past month up to now.
						limitField1.setDate(DateUtils.addMonths(new Date(), -1));
						limitField2.setDate(new Date());
						DebugUtilities.debugln("limit date fr " + limitField1.getDate().toString());
						DebugUtilities.debugln("limit date th " + limitField2.getDate().toString());
					}

					limitField1.updateUI();
					limitField2.updateUI();

					//*************************************************************************************************
					// Add some filler around the label.
					row++;
					G.makeComponent(this, G.horz(11), 0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, G.vert(11), 0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					row++;
					G.makeComponent(this, PLabel.getInstance(limit.getLimitLabel()), 1, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
					G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, limitField1, 3, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
					G.makeComponent(this, G.horz(5), 4, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, new PLabel("-", false), 5, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, G.horz(5), 6, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, limitField2, 7, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

					row++;
					G.makeComponent(this, G.horz(11), 8, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, G.vert(11), 8, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					// Stored in order from, then to; code that reads the map depends on that
					// order.
					List<PDateChooser> dateValues = new ArrayList<PDateChooser>(2);
					dateValues.add(limitField1);
					dateValues.add(limitField2);
					limitValues.put(limit, dateValues);
				}

				else if (limit.getType().equalsIgnoreCase("char") ||
						  limit.getType().equalsIgnoreCase("charlike") ||
						   limit.getType().equalsIgnoreCase("serialno")) {
					// Text limits get 25 columns and a 25-character cap; a limit width replaces
					// the cap, while the column count stays 25.
					PTextField limitField = new PTextField();
					limitField.setColumns(25);
					limitField.setMaxLength(25);
					if (limit.getWidth() != null) {
						limitField.setMaxLength(limit.getWidth());
					}
					if (limit.hasDefault()) {
						limitField.setText(limit.getDefaultValue());
						DebugUtilities.debugln("limit text " + limitField.getText());
					}
					if (limit.getType().equalsIgnoreCase("serialno"))
						limitField.addFocusListener(new FocusListener(){
							public void focusGained(FocusEvent e) { }

							// When focus leaves a serialno field, text that
							// CusUtil.isaPossibleMeidDec accepts is replaced in place with the
							// result of ConversionUtilities.getMEIDDecimalToHex; any other text is
							// left unchanged.
							public void focusLost(FocusEvent e) {
								String value = ((PTextField)e.getComponent()).getText();
								if(CusUtil.isaPossibleMeidDec(value)) {
									value = ConversionUtilities.getMEIDDecimalToHex(value);
									((PTextField)e.getComponent()).setText(value);
								}
							}
						});

					//*************************************************************************************************
					// Add some filler around the label.


					// Filler next to this field only
					G.makeComponent(this, G.horz(11), 9, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, G.vert(11), 9, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					row++;
					G.makeComponent(this, G.horz(11), 0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, G.vert(11), 0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					row++;
					// The map value is the text field.
					limitValues.put(limit, limitField);

					G.makeComponent(this, PLabel.getInstance(limit.getLimitLabel()), 1, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
					G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, limitField, 3, row, 6, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				} else if (limit.getType().equalsIgnoreCase("num") || limit.getType().equalsIgnoreCase("int") || limit.getType().equalsIgnoreCase("float")) {
					numField = new PNumericTextField();
					// "num" keeps the integer format but allows decimals, "int" allows no
					// decimals, and "float" uses the decimal format with decimals.
					if (limit.getType().equalsIgnoreCase("num")) {
						numField.setFormat(TextUtilities.getIntFormat());
						numField.allowDecimals(true);
					}
					else if(limit.getType().equalsIgnoreCase("int"))
						numField.setFormat(TextUtilities.getIntFormat());
					else if(limit.getType().equalsIgnoreCase("float")) {
						numField.setFormat(TextUtilities.getDecimalFormat());
						numField.allowDecimals(true);
					}

					// Make sure it is large enough.
					if (limit.getWidth() != null) {
						// A width of 8 gives 11 columns of display but at most 8 characters of
						// input.
						numField.setColumns(limit.getWidth() + 3);
						numField.setMaxLength(limit.getWidth());
					}

					if (limit.hasDefault()) {
						try {
							// The default is parsed as a double; if parsing throws, the field is
							// cleared instead.
							numField.setValue(Double.parseDouble(limit.getDefaultValue()));
							DebugUtilities.debugln("limit text " + numField.getText());
						} catch (Exception ex) {
							numField.setText(null);
						}
					}

					//*************************************************************************************************
					// Add some filler around the label.


					// Filler next to this field only
					G.makeComponent(this, G.horz(11), 9, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, G.vert(11), 9, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);


					row++;
					G.makeComponent(this, G.horz(11), 0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, G.vert(11), 0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					row++;
					limitValues.put(limit, numField);

					G.makeComponent(this, PLabel.getInstance(limit.getLimitLabel()), 1, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
					G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, numField, 3, row, 6, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				} else if (limit.getType().equalsIgnoreCase("numrange")) {
					// Two numeric fields of 15 columns each using the decimal format; the default
					// is read as "low,high".
					PNumericTextField limitField1 = new PNumericTextField();
					PNumericTextField limitField2 = new PNumericTextField();

					// Make sure it is large enough.
					limitField1.setColumns(15);
					limitField2.setColumns(15);

					limitField1.setFormat(TextUtilities.getDecimalFormat());
					limitField2.setFormat(TextUtilities.getDecimalFormat());

					if (limit.hasDefault()) {
						StringTokenizer st = new StringTokenizer(limit.getDefaultValue(),",");
						try {
							limitField1.setValue(Double.parseDouble(st.nextToken()));
							limitField2.setValue(Double.parseDouble(st.nextToken()));
							DebugUtilities.debugln("limit text " + limitField1.getText());
							DebugUtilities.debugln("limit text " + limitField2.getText());

						} catch (Exception ex) {
							DebugUtilities.warnln("default num range failed");
							ex.printStackTrace();
							// A missing token or a non-numeric value clears both fields after the
							// failure is logged.
							limitField1.setText(null);
							limitField2.setText(null);
						}
					}
					//*************************************************************************************************
					// Add some filler around the label.
					row++;
					G.makeComponent(this, G.horz(11), 0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, G.vert(11), 0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					row++;
					G.makeComponent(this, PLabel.getInstance(limit.getLimitLabel()), 1, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
					G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, limitField1, 3, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, G.horz(5), 4, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, new PLabel("-", false), 5, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, G.horz(5), 6, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, limitField2, 7, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					row++;
					G.makeComponent(this, G.horz(11), 8, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, G.vert(11), 8, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					// Stored in order low, then high, the same layout as the date range.
					List<PNumericTextField> numValues = new ArrayList<PNumericTextField>(2);
					numValues.add(limitField1);
					numValues.add(limitField2);
					limitValues.put(limit, numValues);
				} else if (limit.getType().equalsIgnoreCase("list") && limit.getSelectCount().intValue() != 1) {

					// Multi-select list, used for "list" limits whose select count is anything but
					// 1.
					DefaultListModel<Object> dlm = new DefaultListModel<Object>();
					PList limlist = new PList(dlm);
					int listSize = 0;
					// Query results become PListItem entries built from each entry's key and its
					// String value; otherwise the limit's own list elements are added as they are.
					if (limit.isListByQuery()) {
						List<PMapEntry> values = limit.getListByQuery();
						for(PMapEntry me : values) {
							String value = (String)me.getValue();
							PListItem item = new PListItem(me.getKey(), value);
							dlm.addElement(item);
						}

						listSize = values.size();
					} else {

					List<ReportLimitListElement> list = limit.getLimitList().getListElementsAsList();
					for(ReportLimitListElement psle : list) {
						dlm.addElement(psle);
					}
					listSize = list.size();
					}

					PScrollPane listScroller = new PScrollPane(limlist);
					// The list shows at most 10 rows: 25 items show 10, and 4 items show 4.
					if (listSize >= 10) {
						limlist.setVisibleRowCount(10);
					} else {
						limlist.setVisibleRowCount(listSize);
					}
					// Multiple select allowed.

					if (limit.hasDefault()) {
						// Defaults are applied before the selection listener is attached, so the
						// cap below is not enforced on them.
						limlist.setSelectedIndices(getDefaultIndices(limit));
					}

					// Maximum number of selected entries, captured once for the listener.
					final int size = limit.getSelectCount();
					limlist.addListSelectionListener(new ListSelectionListener() {
						public void valueChanged(ListSelectionEvent e) {
							// Ignore extra messages.
							if (e.getValueIsAdjusting()) return;
							// JList returns selected indices in ascending order, so trimming from
							// position size onward drops the highest indices rather than the
							// latest click: with size 2, {1, 4, 7} becomes {1, 4}. A count of 0
							// clears every selection.
							int selected[] = limlist.getSelectedIndices();
							if (selected.length > size) {
								// The adjusting flag makes the listener ignore the intermediate
								// events from each removal; resetting it fires one final event,
								// which now passes the length check and does nothing.
								limlist.setValueIsAdjusting(true);
								for(int i = size; i < selected.length; i++) {
									limlist.removeSelectionInterval(selected[i], selected[i]);
								}
								limlist.setValueIsAdjusting(false);
							}
						}
					});

					//*************************************************************************************************
					// Add some filler around the label.
					G.makeComponent(this, G.horz(11), 11, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, G.vert(11), 11, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					row++;
					G.makeComponent(this, G.horz(11), 0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, G.vert(11), 0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					row++;
					// The map value is the JList itself, not its selection.
					limitValues.put(limit, limlist);

					G.makeComponent(this, PLabel.getInstance(limit.getLimitLabel()), 1, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
					G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					G.makeComponent(this, listScroller, 3, row, 6, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
					G.makeComponent(this, G.horz(11), 9, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					// Shows the select count in parentheses next to the list.
					G.makeComponent(this, new PLabel(" (" + limit.getSelectCount() + ")", false), 10, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
				} else if (limit.getType().equals("list") && limit.getSelectCount().intValue() == 1) {
					// Single-select list, used only when the type is exactly "list"
					// (case-sensitive) and the count is 1.
					comboBox = null;
					if (limit.isListByQuery()) {
						List<PMapEntry> values = limit.getListByQuery();
						// Query results build the combo directly through PComboBox.create with the
						// FIRST_ELEMENT_BLANK option.
						comboBox = PComboBox.create(values, PComboBox.FIRST_ELEMENT_BLANK);
					} else {
						comboBox = new PComboBox();
						List<ReportLimitListElement> elements = limit.getLimitListElementsAsList();
						int size = elements.size();
						int j = 0;
						Object[] labels = new Object[size];
						for(ReportLimitListElement psle : elements) {
							// Each element key is translated for display, while the model keeps
							// the elements themselves as the values behind those labels.
							labels[j] = PTranslationState.translateText(psle.getElementKey());
							j++;
						}
						comboBox.setModel(new PComboModel(labels, elements.toArray()));
					}

					if (limit.hasDefault()) {
						// Exactly one default index is applied to the combo; a default listing
						// several indices selects nothing.
						int defaults[] = getDefaultIndices(limit);
						if (defaults.length == 1)
							for(int k = 0; k < 1; k++) {
							comboBox.setSelectedIndex(defaults[k]);
						};
					}

					//*************************************************************************************************
					// Add some filler around the label.
					G.makeComponent(this, G.horz(11), 8, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, G.vert(11), 8, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);


					row++;
					G.makeComponent(this, G.horz(11), 0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, G.vert(11), 0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					row++;
					limitValues.put(limit, comboBox);


					G.makeComponent(this, PLabel.getInstance(PTranslationState.translateText(limit.getLimitLabel())), 1, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
					G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, comboBox, 3, row, 6, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				}
				else if (limit.getType().equalsIgnoreCase("checkbox")){
					// Check box that is ticked only when the default is "true" or "t" in any case;
					// every other value, or no default, leaves it unticked.
					PCheckBox limitField = new PCheckBox();
					if (limit.hasDefault()){
						String value = limit.getDefaultValue();
						if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("t")){
							limitField.setSelected(true);
						}
						else{
							limitField.setSelected(false);
						}
					}
					else
					{
						limitField.setSelected(false);
					}

					//*************************************************************************************************
					// Add some filler around the label.
					G.makeComponent(this, G.horz(11), 6, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, G.vert(11), 6, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					row++;
					G.makeComponent(this, G.horz(11), 0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, G.vert(11), 0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

					row++;
					limitValues.put(limit, limitField);

					G.makeComponent(this, PLabel.getInstance(PTranslationState.translateText(limit.getLimitLabel())), 1, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
					G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, limitField, 3, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				}

				// Trailing filler row added after every limit, including types that matched no
				// branch.
				row++;
				G.makeComponent(this, G.horz(11), 0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.vert(11), 0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}
		}
	}

	/**
	 * Small panel showing the translated "output_type" label beside the enclosing outputCB.
	 */
	protected class GetOutput extends PPanel {
  		/**
  		 * A Swing component can have only one parent, so adding outputCB here takes it out of any
  		 * container it was in before.
  		 */
  		public GetOutput() {
  			super(new GridBagLayout());
  			// Get the label
  			G.makeComponent(this, PLabel.getInstance("output_type"), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
  			G.makeComponent(this, G.horz(11), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
  			G.makeComponent(this, outputCB, 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
  		}
  	}
}
