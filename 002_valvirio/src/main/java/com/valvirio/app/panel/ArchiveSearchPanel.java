/*
 * Lets the user search the report archive by date range, report name and report title, then shows
 * matches in a second tab. getTabPane lazily creates the tab pane with a single "search" tab
 * holding ArchiveSearchOptionsPanel. That panel lays out its fields, and its search button starts
 * a background thread. The thread turns each filled field into an SQL condition and builds an
 * ArchiveResultsTreePanel, which runs the query. It then replaces any earlier results tab on the
 * event thread. A glass-pane wait view and a shared monitor count are raised for the duration of
 * the search.
 */
package com.valvirio.app.panel;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.archive.sql.ArchivePgmIndexSQLCondition;
import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TextUtilities;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.SwingUtilities;

import org.apache.commons.lang.time.DateUtils;

/**
 * The Class ArchiveSearchPanel.
 *
 */

public class ArchiveSearchPanel extends PPanel {
	
	/** The pif. */
	protected PInternalFrame pif;

	/**
	 * Instantiates a new archive search panel.
	 * 
	 * @param pif
	 *            the pif
	 */
	public ArchiveSearchPanel(PInternalFrame pif) {
		// The frame is kept so each search can pass it to the results panel it builds.
		this.pif = pif;
		this.setLayout(new BorderLayout());
		add(getTabPane(), BorderLayout.CENTER);
	}

	/* (non-Javadoc)
	 * @see com.valvirio.swing.PPanel#getTabPane()
	 */
	@Override
    public PTabPane getTabPane() {
		// The tab pane is created only once and stored through setTabPane, so later calls,
		// including the one from the search's event-thread task, get the same pane with the search
		// tab at index 0.
		if (super.getTabPane() == null) {
			PMapEntry[] tabPanels = { new PMapEntry(
					PTranslationState.translateText("search"),
					new ArchiveSearchOptionsPanel()), };
			setTabPane(new PTabPane(tabPanels));
		}
		return super.getTabPane();
	}

	/**
	 * The Class ArchiveSearchOptionsPanel.
	 */
	protected class ArchiveSearchOptionsPanel extends PPanel {

		/** The from date. */
		protected PDateChooser fromDate;
		
		/** The thru date. */
		protected PDateChooser thruDate;
		
		/** The rpt name field. */
		protected PTextField rptNameField;
		
		/** The rpt title field. */
		protected PTextField rptTitleField;
		
		/** The search button. */
		protected PButton searchButton;

		/**
		 * Instantiates a new archive search options panel.
		 */
		public ArchiveSearchOptionsPanel() {
			// The grid layout is set before init adds components.
			setLayout(new GridBagLayout());
			init();
		}

		/**
		 * Lays out the search option components.
		 */
		private void init() {
			PLabel title = new PLabel();
			title.setText("search_archive_options");

			PLabel dateLbl = new PLabel();
			dateLbl.setText("archive_date_range");

			PLabel pgmNameLbl = new PLabel();
			pgmNameLbl.setText("report_name");

			PLabel pgmTitleLbl = new PLabel();
			pgmTitleLbl.setText("report_title");

			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, title, 1, 1, 6, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, dateLbl, 1, 3, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getFromDate(), 3, 3, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 4, 3, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getThruDate(), 5, 3, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 6, 3, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, pgmNameLbl, 1, 5, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getRptNameField(), 3, 5, 3, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, pgmTitleLbl, 1, 7, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getRptTitleField(), 3, 7, 3, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 1, 9, 5, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getSearchButton(), 6, 9, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 7, 10, 1, 1, 0.0, 0.5,
					GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(this, G.horz(11), 7, 10, 1, 1, 0.5, 0.0,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL);
		}

		/**
		 * Gets the from date.
		 * 
		 * @return the from date
		 */
		protected PDateChooser getFromDate() {
			if (fromDate == null) {
				fromDate = new PDateChooser();
				// The default range starts two days before now and ends now (see getThruDate);
				// opened on the 10th, the range is the 8th through the 10th.
				fromDate.setDate(DateUtils.addDays(new Date(), -2));
			}
			return fromDate;
		}

		/**
		 * Gets the thru date.
		 * 
		 * @return the thru date
		 */
		protected PDateChooser getThruDate() {
			if (thruDate == null) {
				thruDate = new PDateChooser();
				thruDate.setDate(new Date());
			}
			return thruDate;
		}

		/**
		 * Gets the rpt name field.
		 * 
		 * @return the rpt name field
		 */
		protected PTextField getRptNameField() {
			if (rptNameField == null) {
				rptNameField = new PTextField();
				rptNameField.setColumns(12);
				rptNameField.setMaxLength(10);
			}
			return rptNameField;
		}

		/**
		 * Gets the rpt title field.
		 * 
		 * @return the rpt title field
		 */
		protected PTextField getRptTitleField() {
			if (rptTitleField == null) {
				rptTitleField = new PTextField();
			}
			return rptTitleField;
		}

		/**
		 * Gets the search button.
		 * 
		 * @return the search button
		 */
		protected PButton getSearchButton() {
			if (searchButton == null) {
				searchButton = new PButton();
				searchButton.setText(PTranslationState.translateText("search"));
				searchButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent event) {
						// run the search off the event thread
						new Thread() {
							// The thread pauses 50 ms before showing the wait view; an interrupt
							// only cuts the pause short and the search goes on.
							public void run() {
								try {
									sleep(50);
								} catch (InterruptedException e) {
								}
								// The wait view is shown and the count raised before any work. The
								// finally block lowers the count and hides the view only when
								// getMonitorCount is zero or less.
								GlassPaneImageWait wait = new GlassPaneImageWait();
								wait.setWaitViewVisible(true);
								GlassPaneImageWait.bumpMonitorCount();
								try {
									ArrayList<ArchivePgmIndexSQLCondition> cond =
										new ArrayList<ArchivePgmIndexSQLCondition>();
									// The fields are read directly because init has already
									// created them through the getters. A range condition is added
									// only when both dates are set; if either chooser is empty, no
									// date condition is sent at all. The from and thru dates are
									// formatted with the same DateFormat and become the two
									// BETWEEN bounds, in that order, on "wrkdat".
									if ((fromDate.getDate() != null)
											&& (thruDate.getDate() != null)) {
										ArrayList<String> list =
											new ArrayList<String>(2);
										DateFormat df =
											TextUtilities.getDateFormat();
										list.add(df.format(fromDate.getDate()));
										list.add(df.format(thruDate.getDate()));
										DebugUtilities
												.debugln(" date range for search is "
														+ fromDate.getDate()
														+ " " + thruDate.getDate());
										cond.add(new ArchivePgmIndexSQLCondition(
												"wrkdat",
												AbstractSQLCondition.OPERATOR_BETWEEN,
												list));
									}
									// The name is uppercased and wrapped in wildcards for a LIKE
									// on "sfpgm"; for example, typing ab1 sends "%AB1%".
									if (!TextUtilities.isEmpty(rptNameField
											.getText())) {
										ArrayList<String> list
											= new ArrayList<String>(1);
										list.add("%" + rptNameField.getText().toUpperCase()
												+ "%");
										cond.add(new ArchivePgmIndexSQLCondition(
												"sfpgm",
												AbstractSQLCondition.OPERATOR_LIKE,
												list));
									}
									// The title is lowercased and compared against lower(title),
									// so case is ignored; for example, "Daily Sales" sends "%daily
									// sales%". If every field is empty and a date is missing, cond
									// stays empty and is still passed on.
									if (!TextUtilities.isEmpty(rptTitleField
											.getText())) {
										ArrayList<String> list
											= new ArrayList<String>(1);
										list.add("%" + rptTitleField.getText().toLowerCase()
												+ "%");
										cond.add(new ArchivePgmIndexSQLCondition(
												"lower(title)",
												AbstractSQLCondition.OPERATOR_LIKE,
												list));
									}
									// Building the results panel runs the archive query on this
									// background thread. The tabs are changed on the event thread,
									// each search's old tabs dropped and its tab added in one go,
									// so two searches leave one results tab. The results tab
									// always goes in at index 1.
									final ArchiveResultsTreePanel results = new ArchiveResultsTreePanel(
											ArchiveSearchPanel.this.pif, ArchiveSearchPanel.this, cond);
									// results is final so this event-thread task can capture it;
									// the task runs only after the query above has finished.
									SwingUtilities.invokeLater(new Runnable() {
										public void run() {
											PTabPane tabs = ArchiveSearchPanel.this.getTabPane();
											// drop earlier result tabs, keep the search tab
											for (int tabCount = tabs.getTabCount(); tabCount > 1; tabCount--) {
												tabs.removeTabAt(tabCount - 1);
											}
											tabs.add(results,
													PTranslationState.translateText(
														"archive_search_results"), 1);
											ArchiveSearchOptionsPanel.this.setCursor(PPanel.defaultCursor);
											tabs.setEnabledAt(1, true);
											tabs.setSelectedIndex(1);
										}
									});
								} catch (Exception ex) {
									// A failure while building conditions or running the query is
									// handled here, and no tab change is queued. Exceptions inside
									// the queued runnable are not caught here, because it runs
									// later on the event thread.
									ExceptionUtilities.handleException(ex);
								} finally {
									// This runs on success and on failure, so every raise of the
									// count above is matched by one drop.
									GlassPaneImageWait.dropMonitorCount();
									if (wait.getMonitorCount() <= 0) {
										wait.setWaitViewVisible(false);
									}
								}
							}
						}.start();
					}
				});
			}
			return searchButton;
		}
	}

}
