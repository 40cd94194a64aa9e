/*
 * Shows and edits one RatePeriods record: whether it applies to a date or a weekday, its time
 * zone, and five begin-time and rate-period rows each for airtime and toll. Every control is built
 * with rateData and a key name. The time fields, rate combos and weekday radios are also kept in
 * three lists so that setEnabled, storeState and restoreState can walk them together. init creates
 * the lists first and then builds the controls through lazy getters. edit, cancel, save, delete
 * and insert carry the record through the billing delegates, the rate-period cache and the browser
 * tree, and oldKey ties the cache entry seen when editing began to the one written by save.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.RatePeriods;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PTimeChooser;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.undo.StateEdit;

/**
 *   Rate period info panel/leaf.
 */
public class RatePeriodDaysInfoPanel extends PPanel_BrowserEnabled {
	
	/**
	 * Undo record used by cancel, which ends and undoes it, and by save, which only ends it; both
	 * skip it when it is null.
	 */
	protected StateEdit edit;

	/**
	 * Record given to every control together with a key name; its isNew flag decides whether a
	 * constructor opens the panel for editing or read-only.
	 */
	protected RatePeriods rateData;
	
	protected PCheckBox dateDayCheck;
	protected PDateChooser periodDate;
	protected PPanel dowPanel;
	protected PButtonGroup weekGroup;
	protected PRadioButton monRadio;
	protected PRadioButton tueRadio;
	protected PRadioButton wedRadio;
	protected PRadioButton thuRadio;
	protected PRadioButton friRadio;
	protected PRadioButton satRadio;
	protected PRadioButton sunRadio;
	
	protected PComboBox timeZoneCombo;
	
	protected PPanel airtimePanel;
	protected PPanel tollPanel;
	
	protected PLabel dateLabel;
	protected PLabel dayLabel;
	
	/**
	 * Built once by getPeriods and handed to every rate combo, so all ten combos share one list of
	 * choices.
	 */
	protected List<PMapEntry> periods;
	/**
	 * Each of these three lists gets an entry whenever a getter builds a control; setEnabled,
	 * storeState and restoreState rely on them to reach every row.
	 */
	protected List<PComboBox> comboBoxes;
	protected List<PRadioButton> radioButtons;
	protected List<PTimeChooser> timeFields;

	/**
	 * Set only by the second constructor; when present, insert builds the new record from this
	 * item.
	 */
	protected Item itemData;
	/**
	 * Rate-period key captured each time the panel is enabled; save evicts the cache entry under
	 * this key before adding the record again, so a key changed during editing leaves no stale
	 * entry.
	 */
	protected String oldKey;

	/**
	 * init must run before the enable step, because setEnabled dereferences periodDate,
	 * dateDayCheck and timeZoneCombo, which exist only after init has built them.
	 */
	public RatePeriodDaysInfoPanel(RatePeriods data, PInternalFrame pif, PTreePanel treePanel, VerifiedPath p)
	{
		super(pif, treePanel, p);
		rateData = data;

		setLayout(new GridBagLayout());
		init();
		if (rateData.isNew()) {
			edit();
		}
		else {
			setEnabled(false);
		}
	}
	
	/**
	 * Variant without a frame or tree panel: it sets the path directly and keeps the item so that
	 * insert can build new records from it.
	 */
	public RatePeriodDaysInfoPanel(Item itm, RatePeriods factor, VerifiedPath p)
	{
		setPath(p);
		rateData = factor;
		itemData = itm;
		setLayout(new GridBagLayout());
		init();
		if (rateData.isNew()) {
			edit();
		}
		else {
			setEnabled(false);
		}
	}

	/**
	 * The three lists are created before any control getter runs, because getAirtimePanel,
	 * getTollPanel and getDOWPanel append to them as they build.
	 */
	private void init()
	{
		comboBoxes = new ArrayList<PComboBox>();
		radioButtons = new ArrayList<PRadioButton>();
		timeFields = new ArrayList<PTimeChooser>();

		PLabel title = new PLabel();
		title.setText("holiday_date_info");
		
		PLabel dateDayLabel = new PLabel();
		dateDayLabel.setText("date_or_day_of_week");
		
		dateLabel = new PLabel();
		dateLabel.setText("period_date");
		
		dayLabel = new PLabel();
		dayLabel.setText("period_day_of_week");

		PLabel timeZoneLabel = new PLabel();
		timeZoneLabel.setText("time_zone");

		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, title, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, dateDayLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// dateLabel and dayLabel are assigned above this call on purpose: the check box getter
		// sets their visibility at once and would hit null fields otherwise.
		G.makeComponent(this, getDateDayCheck(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, dateLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPeriodDate(), 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// The weekday label and panel share row 5 with the date pair; the check box shows only one
		// pair at a time, so they never appear together.
		G.makeComponent(this, dayLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getDOWPanel(), 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// Adding dateLabel and periodDate again moves them, since Swing takes a component out of
		// its current parent before adding it; the date pair ends on row 7 while the weekday pair
		// stays on row 5.
		G.makeComponent(this, dateLabel, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPeriodDate(), 3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, timeZoneLabel, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getTimeZonesCombo(), 3, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// The airtime and toll panels sit side by side, each spanning three columns and filling
		// both ways, so they share any extra space.
		G.makeComponent(this, getAirtimePanel(), 1, 11, 3, 1, 0.1, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		G.makeComponent(this, G.horz(11), 4, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getTollPanel(), 5, 11, 3, 1, 0.1, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

		G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// These weighted entries at column 8, row 13 sit beyond all other content, so leftover
		// space collects there and the form stays at the upper left.
		G.makeComponent(this, G.vert(11), 8, 13, 1, 1, 0.0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 8, 13, 1, 1, 0.3, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}
	
	/**
	 * Built once; the null check matters because each pass through the loop creates and registers
	 * new controls, and a second build would add ten more entries to the lists.
	 */
	private PPanel getAirtimePanel()
	{
		if (airtimePanel == null) {
			airtimePanel = new PPanel();
			airtimePanel.setLayout(new GridBagLayout());
			
			PLabel begTimeLabel = new PLabel();
			begTimeLabel.setText("begin_time");
			
			PLabel ratePerLabel = new PLabel();
			ratePerLabel.setText("holiday_date_rate_period");

			G.makeComponent(airtimePanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(airtimePanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(airtimePanel, begTimeLabel, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(airtimePanel, G.horz(11), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(airtimePanel, ratePerLabel, 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(airtimePanel, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			// Rows start at 3 and advance by two per pass: for i = 1 to 5 the time field and combo
			// land on rows 3, 5, 7, 9 and 11, separators on 4 through 12, and r ends at 13 for the
			// trailing weighted entries.
			int r = 3;
			for (int i = 1; i < 6; i++) {
				G.makeComponent(airtimePanel, getTimeField("air", i), 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(airtimePanel, G.horz(11), 2, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(airtimePanel, getRatePeriodCombo("air", i), 3, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				r++;
				G.makeComponent(airtimePanel, G.vert(11), 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				r++;
			}

			G.makeComponent(airtimePanel, G.vert(11), 4, r, 1, 1, 0.0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(airtimePanel, G.horz(11), 4, r, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

			airtimePanel.setBorder(
				BorderFactory.createTitledBorder(
					BorderFactory.createEtchedBorder(), PTranslationState.translateText("airtime_rate_periods")));
		}

		return airtimePanel;
	}
	
	/**
	 * Mirrors getAirtimePanel row for row; only the key getters differ, so the toll rows are bound
	 * to toll begin-time and toll rate-period keys 1 to 5.
	 */
	private PPanel getTollPanel()
	{
		if (tollPanel == null) {
			tollPanel = new PPanel();
			tollPanel.setLayout(new GridBagLayout());
			
			PLabel begTimeLabel = new PLabel();
			begTimeLabel.setText("begin_time");
			
			PLabel ratePerLabel = new PLabel();
			ratePerLabel.setText("holiday_date_rate_period");

			G.makeComponent(tollPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(tollPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(tollPanel, begTimeLabel, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(tollPanel, G.horz(11), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(tollPanel, ratePerLabel, 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(tollPanel, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			int r = 3;
			for (int i = 1; i < 6; i++) {
				G.makeComponent(tollPanel, getTimeField("toll", i), 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(tollPanel, G.horz(11), 2, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(tollPanel, getRatePeriodCombo("toll", i), 3, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				r++;
				G.makeComponent(tollPanel, G.vert(11), 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				r++;
			}
			
			G.makeComponent(tollPanel, G.vert(11), 4, r, 1, 1, 0.0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(tollPanel, G.horz(11), 4, r, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

			tollPanel.setBorder(
				BorderFactory.createTitledBorder(
					BorderFactory.createEtchedBorder(), PTranslationState.translateText("toll_rate_periods")));
		}
		
		return tollPanel;
	}

	/**
	 * The listener and the check right after it apply the same rule, selected means date shown and
	 * weekday hidden; the initial pass is needed because the listener fires only on later changes,
	 * not for the state the box starts with.
	 */
	private PCheckBox getDateDayCheck()
	{
		if (dateDayCheck == null) {
			dateDayCheck = new PCheckBox(rateData, "day_of_week_or_date");
			dateDayCheck.addChangeListener(new ChangeListener() { 
				public void stateChanged(ChangeEvent ev) {
					if (dateDayCheck.isSelected()) {
						dayLabel.setVisible(false);
						getDOWPanel().setVisible(false);
						dateLabel.setVisible(true);
						getPeriodDate().setVisible(true);
					}
					else {
						dayLabel.setVisible(true);
						getDOWPanel().setVisible(true);
						dateLabel.setVisible(false);
						getPeriodDate().setVisible(false);
					}
				} 
			});
			
			if (dateDayCheck.isSelected()) {
				dayLabel.setVisible(false);
				getDOWPanel().setVisible(false);
				dateLabel.setVisible(true);
				getPeriodDate().setVisible(true);
			}
			else {
				dayLabel.setVisible(true);
				getDOWPanel().setVisible(true);
				dateLabel.setVisible(false);
				getPeriodDate().setVisible(false);
			}
		}
		
		return dateDayCheck;
	}
	
	/**
	 * Lazily built; init calls this twice and both calls return the same chooser.
	 */
	protected PDateChooser getPeriodDate()
	{
		if (periodDate == null) {
			periodDate = new PDateChooser(rateData, "period_date");
		}
		
		return periodDate;
	}
	
	/**
	 * Day labels fill row 0 and radios fill row 2 at odd columns 1 to 13, Sunday first, matching
	 * the radio values 1 for Sunday through 7 for Saturday.
	 */
	protected PPanel getDOWPanel()
	{
		if (dowPanel == null) {
			dowPanel = new PPanel();
			dowPanel.setLayout(new GridBagLayout());
			
			PLabel sunLabel = new PLabel();
			sunLabel.setText("sun");

			PLabel monLabel = new PLabel();
			monLabel.setText("mon");

			PLabel tueLabel = new PLabel();
			tueLabel.setText("tue");

			PLabel wedLabel = new PLabel();
			wedLabel.setText("wed");

			PLabel thuLabel = new PLabel();
			thuLabel.setText("thu");

			PLabel friLabel = new PLabel();
			friLabel.setText("fri");

			PLabel satLabel = new PLabel();
			satLabel.setText("sat");

			G.makeComponent(dowPanel, sunLabel, 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(dowPanel, G.horz(11), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(dowPanel, monLabel, 3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(dowPanel, G.horz(11), 4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(dowPanel, tueLabel, 5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(dowPanel, G.horz(11), 6, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(dowPanel, wedLabel, 7, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(dowPanel, G.horz(11), 8, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(dowPanel, thuLabel, 9, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(dowPanel, G.horz(11), 10, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(dowPanel, friLabel, 11, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(dowPanel, G.horz(11), 12, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(dowPanel, satLabel, 13, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(dowPanel, G.vert(11), 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(dowPanel, getSunRadio(), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(dowPanel, G.horz(11), 2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(dowPanel, getMonRadio(), 3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(dowPanel, G.horz(11), 4, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(dowPanel, getTueRadio(), 5, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(dowPanel, G.horz(11), 6, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(dowPanel, getWedRadio(), 7, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(dowPanel, G.horz(11), 8, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(dowPanel, getThuRadio(), 9, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(dowPanel, G.horz(11), 10, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(dowPanel, getFriRadio(), 11, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(dowPanel, G.horz(11), 12, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(dowPanel, getSatRadio(), 13, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
		
		return dowPanel;
	}

	/**
	 * One group shared by all seven weekday radios, so selecting one day clears the others.
	 */
	private PButtonGroup getWeekGroup() {
		if (weekGroup == null) {
			weekGroup = new PButtonGroup();
			weekGroup.setInitOpen(true);
		}
		
		return weekGroup;
	}
	
	/**
	 * Each weekday radio writes its number under the day_of_week key: Sunday 1, Monday 2, and so
	 * on to Saturday 7, and is appended to radioButtons so enabling and state capture reach it.
	 */
	private PRadioButton getMonRadio()
	{
		if (monRadio == null) {
			monRadio = new PRadioButton("", new Integer("2"), "day_of_week", rateData, getWeekGroup());
			radioButtons.add(monRadio);
		}
		
		return monRadio;
	}

	private PRadioButton getTueRadio()
	{
		if (tueRadio == null) {
			tueRadio = new PRadioButton("", new Integer("3"), "day_of_week", rateData, getWeekGroup());
			radioButtons.add(tueRadio);
		}
		
		return tueRadio;
	}
	
	private PRadioButton getWedRadio()
	{
		if (wedRadio == null) {
			wedRadio = new PRadioButton("", new Integer("4"), "day_of_week", rateData, getWeekGroup());
			radioButtons.add(wedRadio);
		}
		
		return wedRadio;
	}
	
	private PRadioButton getThuRadio()
	{
		if (thuRadio == null) {
			thuRadio = new PRadioButton("", new Integer("5"), "day_of_week", rateData, getWeekGroup());
			radioButtons.add(thuRadio);
		}
		
		return thuRadio;
	}
	
	private PRadioButton getFriRadio()
	{
		if (friRadio == null) {
			friRadio = new PRadioButton("", new Integer("6"), "day_of_week", rateData, getWeekGroup());
			radioButtons.add(friRadio);
		}
		
		return friRadio;
	}
	
	private PRadioButton getSatRadio()
	{
		if (satRadio == null) {
			satRadio = new PRadioButton("", new Integer("7"), "day_of_week", rateData, getWeekGroup());
			radioButtons.add(satRadio);
		}
		
		return satRadio;
	}
	
	private PRadioButton getSunRadio()
	{
		if (sunRadio == null) {
			sunRadio = new PRadioButton("", new Integer("1"), "day_of_week", rateData, getWeekGroup());
			radioButtons.add(sunRadio);
		}
		
		return sunRadio;
	}
	
	/**
	 * Not cached: every call makes and registers a new chooser, and any type other than "air" gets
	 * a toll key.
	 */
	private PTimeChooser getTimeField(String type, int i)
	{
		PTimeChooser field = null;
		if (type.equals("air")) {
			field = new PTimeChooser(rateData, RatePeriods.getAirBeginTimeKey(i));
		}
		else {
			field = new PTimeChooser(rateData, RatePeriods.getTollBeginTimeKey(i));
		}
		timeFields.add(field);
		
		return field;
	}
	
	private PComboBox getTimeZonesCombo()
	{
		if (timeZoneCombo == null) {
			// Unlike the rate combos, which use FIRST_ELEMENT_BLANK, this combo is created with
			// FIRST_ELEMENT_ALL as its leading choice; its model is then registered with
			// BillingUtilities.
			timeZoneCombo = PComboBox.create(BillingUtilities.getTimeZoneCodes(), rateData, "time_zone", PComboBox.FIRST_ELEMENT_ALL);
			BillingUtilities.addTimeZoneModel((PComboModel)timeZoneCombo.getModel());
			timeZoneCombo.setUpdateKVWithObject(true);
		}
		
		return timeZoneCombo;
	}
	
	/**
	 * Not cached: each call builds a new combo over the shared periods list and appends it to
	 * comboBoxes, with a blank leading choice; any type other than "air" gets a toll key.
	 */
	private PComboBox getRatePeriodCombo(String type, int i)
	{
		PComboBox box = null;
		if (type.equals("air")) {
			box = PComboBox.create(getPeriods(), rateData, RatePeriods.getAirRatePeriodKey(i), PComboBox.FIRST_ELEMENT_BLANK);
		}
		else {
			box = PComboBox.create(getPeriods(), rateData, RatePeriods.getTollRatePeriodKey(i), PComboBox.FIRST_ELEMENT_BLANK);
		}
		comboBoxes.add(box);
		
		return box;
	}
	
	/**
	 * Values 1, 2 and 3 map to day, evening and night_weekend; the texts are translated once, when
	 * the list is first built.
	 */
	private List<PMapEntry> getPeriods()
	{
		if (periods == null) {
			periods = new ArrayList<PMapEntry>(3);
			periods.add(new PMapEntry(new Integer("1"), PTranslationState.translateText("day")));
			periods.add(new PMapEntry(new Integer("2"), PTranslationState.translateText("evening")));
			periods.add(new PMapEntry(new Integer("3"), PTranslationState.translateText("night_weekend")));
		}
		
		return periods;
	}

	/**
	 * Toggles the record's data flag and every control, reaching the ten time fields, ten rate
	 * combos and seven radios through the lists; the weekday panel and labels are not touched
	 * here.
	 */
	public void setEnabled(boolean enable) {
		rateData.setDataEnabled(enable);
		periodDate.setEnabled(enable);
		dateDayCheck.setEnabled(enable);
		timeZoneCombo.setEnabled(enable);
		
		Iterator<PTimeChooser> itTime = timeFields.iterator();
		while (itTime.hasNext()) {
			PTimeChooser fld = itTime.next();
			fld.setEnabled(enable);
		}
		
		Iterator<PComboBox> itCombos = comboBoxes.iterator();
		while (itCombos.hasNext()) {
			PComboBox box = itCombos.next();
			box.setEnabled(enable);
		}
		
		Iterator<PRadioButton> itButtons = radioButtons.iterator();
		while (itButtons.hasNext()) {
			PRadioButton button = itButtons.next();
			button.setEnabled(enable);
		}
		
		// Each enabling call overwrites oldKey, so save evicts the key that was current at the
		// most recent enable.
		if (enable) {
			oldKey = rateData.getRatePeriodKey();
			DebugUtilities.debugln(" setting old key to " + oldKey);
		}
		
	}
	
	/**
	 * Keys are the control objects themselves plus rateData, with values of the types storeState
	 * writes; a missing entry leaves that control as it is.
	 */
	public void restoreState(Hashtable<?, ?> state)
	{
		String val = (String)state.get(rateData);
		if (val != null) {
			rateData.setStatus(val);
		}
		Date dateVal = (Date)state.get(periodDate);
		if (dateVal != null) {
			periodDate.setDate(dateVal);
		}
		Boolean boolVal = (Boolean)state.get(dateDayCheck);
		if (boolVal != null) {
			// Setting the check box fires its listener, which also restores which of the date and
			// weekday pairs is visible.
			dateDayCheck.setSelected(boolVal.booleanValue());
		}
		Object objVal = state.get(timeZoneCombo);
		if (objVal != null) {
			timeZoneCombo.setSelectedItem(objVal);
		}
		
		Iterator<PTimeChooser> itFields = timeFields.iterator();
		while (itFields.hasNext()) {
			PTimeChooser fld = itFields.next();
			dateVal = (Date)state.get(fld);
			if (dateVal != null) {
				fld.setTime(dateVal);
			}
		}
		
		Iterator<PComboBox> itBoxes = comboBoxes.iterator();
		while (itBoxes.hasNext()) {
			PComboBox box = itBoxes.next();
			objVal = state.get(box);
			if (objVal != null) {
				box.setSelectedItem(objVal);
			}
		}
		
		Iterator<PRadioButton> itButtons = radioButtons.iterator();
		while (itButtons.hasNext()) {
			PRadioButton button = itButtons.next();
			boolVal = (Boolean)state.get(button);
			if (boolVal != null) {
				button.setSelected(boolVal.booleanValue());
			}
		}
	}
	
	/**
	 * Saves each control's current value under the control itself, for restoreState to read back.
	 */
	public void storeState(Hashtable<Object, Object> state)
	{
		state.put(rateData, rateData.getPDEStatus());
		// The date is stored only when present, since Hashtable rejects null values; restoreState
		// then leaves the chooser unchanged.
		if (periodDate.getDate() != null) {
			state.put(periodDate, periodDate.getDate());
		}
		state.put(dateDayCheck, new Boolean(dateDayCheck.isSelected()));
		state.put(timeZoneCombo, timeZoneCombo.getSelectedItem());
		
		Iterator<PTimeChooser> itFields = timeFields.iterator();
		while (itFields.hasNext()) {
			PTimeChooser fld = itFields.next();
			state.put(fld, fld.getTime());
		}
		
		Iterator<PComboBox> itBoxes = comboBoxes.iterator();
		while (itBoxes.hasNext()) {
			PComboBox box = itBoxes.next();
			state.put(box, box.getSelectedItem());
		}
		
		Iterator<PRadioButton> itButtons = radioButtons.iterator();
		while (itButtons.hasNext()) {
			PRadioButton button = itButtons.next();
			state.put(button, new Boolean(button.isSelected()));
		}
	}

	/**
	 * Rolls back the undo record, locks the panel and, for a record never saved, removes its tree
	 * node and clears SurfaceUtilities.
	 */
	public void cancel()
	{
		if (edit != null) {
			edit.end();
			edit.undo();
		}
		setEnabled(false);
		
		if (rateData.isNew()) {
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}
	
	/**
	 * Nothing changes unless the user answers yes; then the record is deleted through the
	 * delegate, its tree node removed and its cache entry evicted.
	 */
	public void delete()
	{
		int confirm = POptionPane.showConfirmDialog(
			DesktopUtilities.getDesktopPane(), 
			PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_rate_period"), 
			PTranslationState.translateText("confirm_delete"), 
			POptionPane.YES_NO_OPTION, 
			POptionPane.QUESTION_MESSAGE);
		
		if (confirm == POptionPane.YES_OPTION) {
			BillingDelegates.delete(BillingDelegates.RATE_PERIODS, rateData);
		
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
			BillingUtilities.removeRatePeriodsCache(rateData);
		}
	}
	
	public void edit()
	{
		setEnabled(true);
	}
	
	public int getFunctionsAllowed() {
		return 0;
	}
	
	/**
	 * The new record is tied to itemData when one is set, and is placed in the tree under the
	 * object second from the end of the current path.
	 */
	public void insert()
	{
		RatePeriods newPeriod = null;
		if (itemData != null) {
			newPeriod = new RatePeriods(itemData);
		}
		else {
			newPeriod = new RatePeriods();
		}
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newPeriod, (PLabelTreeNode)path.getNthObjFromEndOfPath(2), true);

		// When a SurfaceObject is available, it is pointed at the new record and at the tree node
		// found for it.
		SurfaceObject so = SurfaceUtilities.get();
		if (so != null) {
			 so.setDataElement(newPeriod);
			 so.setNode((PDataTreeNode)TreeUtilities.getNodeInTree(path.getTree(), newPeriod));
		}
	}
	
	/**
	 * True only for a non-null, writable record that is new or has changed; a read-only record
	 * never asks to be saved.
	 */
	public boolean needsSave()
	{
		if (rateData != null && !rateData.isReadOnly()) {
			if (rateData.isNew() || rateData.isDataChanged()) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * A record that fails validation returns at once, so the panel stays enabled and the monitor
	 * gets no green light; an unchanged record skips the write but still runs the closing steps.
	 */
	public void save(PTLoadMonitor monitor)
	{
		if (rateData.isDataChanged() || rateData.isNew()) {
			if (!ValidationUtil.validateHandleExceptions(rateData)) {
				return;
			}
			
			BillingDelegates.save(BillingDelegates.RATE_PERIODS, rateData);
			
			// The cache is swapped from the key captured when editing began to the record's
			// current key, so renaming a rate period leaves no entry under its old key.
			BillingUtilities.removeRatePeriodsCache(oldKey);
			BillingUtilities.addRatePeriodsCache(rateData);
		}
		
		if (edit != null) {
			edit.end();
		}
		rateData.setDataUnchanged();
		setEnabled(false);
		monitor.greenLight();
	}
	
	/**
	 * Only a PDataTreeNode is removed from the tree; any other object is ignored.
	 */
	public void undoInsert(Object node)
	{
		if (node instanceof PDataTreeNode) {
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode)node);
		}
	}
}
