/*
 * Shows a clock with a bold time label above it and a column of step buttons that move the shown
 * time by one hour, fifteen minutes or one minute, up and down. PClockPanel holds the value.
 * setDate checks a new time against optional min and max bounds, stores it, and refreshes the
 * buttons and label through renderTime. It then fires a "Date" property change that listeners such
 * as PTimeChooser react to. Each step button carries its precomputed target time, and clicking it
 * calls setDate with that time.
 */
package com.valvirio.swing;

import com.valvirio.util.ImageUtilities;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

public class PTimePanel extends PPanel {

	// Type of the buttons
	public static final int BUTTONS_ALL = 3;
	/**
	 * Bit flags for the constructor's iButtons; BUTTONS_ALL is both bits, 1 | 2 = 3.
	 */
	public static final int BUTTONS_HOUR = 1;
	public static final int BUTTONS_MINUTE = 2;

	protected PClockPanel clockPanel;
	/**
	 * Optional bounds on accepted times, where null means unbounded; the constructor leaves both
	 * null.
	 */
	protected Date minDate, maxDate;

	protected PButtonDate upHourButton = null;
	protected PButtonDate downHourButton = null;
	protected PButtonDate up15MinButton = null;
	protected PButtonDate down15MinButton = null;
	protected PButtonDate upMinButton = null;
	protected PButtonDate downMinButton = null;
	/**
	 * Short time style of the default locale, used for the label.
	 */
	protected DateFormat fmtTime;
	protected PPanel panel1;
	protected PPanel panel2;
	protected PPanel actionsPanel;
	protected PLabel timeLabel;
	protected PPanel timePanel;

	public PTimePanel() {
		// No initial time, so renderTime disables every step button and blanks the label until
		// setDate is called.
		this(null, PTimePanel.BUTTONS_ALL);
	}

	public PTimePanel(Date dDate, int iButtons) {
		fmtTime = DateFormat.getTimeInstance(DateFormat.SHORT);

		initComponents();

		clockPanel = new PClockPanel(false);
		panel2.add(clockPanel, BorderLayout.CENTER);

		ActionListener dateclick = new DateClick();

		Image upArrow = ImageUtilities.blockingLoad("/images/Up16.gif");
		Image downArrow = ImageUtilities.blockingLoad("/images/Down16.gif");

		// Example: iButtons 1 creates only the two hour buttons; 2 creates only the four minute
		// buttons.
		if ((iButtons & BUTTONS_HOUR) > 0) {
			upHourButton = new PButtonDate(PTranslationState.translateText("one_hour"), new ImageIcon(upArrow));
			upHourButton.addActionListener(dateclick);
			actionsPanel.add(upHourButton);
		}
		if ((iButtons & BUTTONS_MINUTE) > 0) {
			up15MinButton = new PButtonDate(PTranslationState.translateText("fifteen_minutes"),
					new ImageIcon(upArrow));
			up15MinButton.addActionListener(dateclick);
			actionsPanel.add(up15MinButton);
		}
		if ((iButtons & BUTTONS_MINUTE) > 0) {
			upMinButton = new PButtonDate(PTranslationState.translateText("one_minute"), new ImageIcon(upArrow));
			upMinButton.addActionListener(dateclick);
			actionsPanel.add(upMinButton);
		}
		// + Down buttons
		if ((iButtons & BUTTONS_MINUTE) > 0) {
			// The down buttons are added in reverse order, so the single column reads +1h, +15,
			// +1, -1, -15, -1h from top to bottom.
			downMinButton = new PButtonDate(PTranslationState.translateText("one_minute"), new ImageIcon(downArrow));
			downMinButton.addActionListener(dateclick);
			actionsPanel.add(downMinButton);
		}
		if ((iButtons & BUTTONS_MINUTE) > 0) {
			down15MinButton = new PButtonDate(PTranslationState.translateText("fifteen_minutes"), new ImageIcon(
					downArrow));
			down15MinButton.addActionListener(dateclick);
			actionsPanel.add(down15MinButton);
		}
		if ((iButtons & BUTTONS_HOUR) > 0) {
			downHourButton = new PButtonDate(PTranslationState.translateText("one_hour"), new ImageIcon(downArrow));
			downHourButton.addActionListener(dateclick);
			actionsPanel.add(downHourButton);
		}

		minDate = null;
		maxDate = null;

		// The clock gets the initial time directly, so no property change is fired for it.
		clockPanel.setTime(dDate);
		renderTime();
	}

	private void initComponents() {
		panel1 = new PPanel();
		actionsPanel = new PPanel();
		panel2 = new PPanel();
		timePanel = new PPanel();
		timeLabel = new PLabel();

		setLayout(new BorderLayout());

		panel1.setLayout(new BorderLayout());

		// One column with any number of rows and 5 pixels between buttons.
		actionsPanel.setLayout(new GridLayout(0, 1, 0, 5));

		actionsPanel.setBorder(new EmptyBorder(new Insets(0, 5, 0, 0)));
		// NORTH keeps the buttons at their preferred height at the top instead of stretching them
		// down the side.
		panel1.add(actionsPanel, BorderLayout.NORTH);

		add(panel1, BorderLayout.EAST);

		panel2.setLayout(new BorderLayout());

		panel2.setBorder(new EtchedBorder());
		timeLabel.setFont(new Font("Dialog", Font.BOLD, 14));
		timePanel.add(timeLabel);

		panel2.add(timePanel, BorderLayout.NORTH);

		add(panel2, BorderLayout.CENTER);
	}

	public void setDate(Date newDate) {
		Date oldDate = clockPanel.getTime();
		// Acts only on a real change, either null after non-null or a non-null date not equal to
		// the old one; setting the same time twice fires nothing.
		if (((newDate == null) && (oldDate != null)) || ((newDate != null) && (newDate.equals(oldDate) == false))) {
			// An out-of-range date is dropped silently, keeping the old time and firing no event.
			if (checkDates(newDate)) {
				clockPanel.setTime(newDate);
				renderTime();
				firePropertyChange("Date", oldDate, newDate);
			}
		}
	}

	private boolean checkDates(Date date) {
		// Null is always accepted; otherwise min is inclusive and max exclusive. With min 09:00
		// and max 17:00, 09:00 passes and 17:00 fails.
		if (date == null
				|| ((maxDate == null || maxDate.compareTo(date) > 0) && (minDate == null || minDate.compareTo(date) <= 0))) {
			return true;
		}

		return false;
	}

	public Date getDate() {
		return clockPanel.getTime();
	}

	@Override
	public void setEnabled(boolean enable) {
		super.setEnabled(enable);
		// Recomputes the step buttons so that disabling the panel disables all of them and the
		// clock.
		renderTime();
	}

	private void renderTime() {
		Date panelTime = clockPanel.getTime();
		if (panelTime == null) {
			if (upHourButton != null)
				upHourButton.setEnabled(false);
			if (downHourButton != null)
				downHourButton.setEnabled(false);
			if (up15MinButton != null)
				up15MinButton.setEnabled(false);
			if (down15MinButton != null)
				down15MinButton.setEnabled(false);
			if (upMinButton != null)
				upMinButton.setEnabled(false);
			if (downMinButton != null)
				downMinButton.setEnabled(false);
			timeLabel.setText("  ");
		} else {
			// One calendar is reused, so each add is relative to the previous one, and +1 hour
			// then -2 hours lands one hour before panelTime. From 10:00 the hour buttons get 11:00
			// and 09:00, the quarter buttons 10:15 and 09:45, and the minute buttons 10:01 and
			// 09:59.
			GregorianCalendar oCalRender = new GregorianCalendar();
			oCalRender.setTime(panelTime);

			// Hour plus button
			oCalRender.add(Calendar.HOUR_OF_DAY, 1);
			if (upHourButton != null) {
				upHourButton.setDate(oCalRender.getTime());
				// A button is usable only when the panel is enabled and its target lies within the
				// bounds.
				upHourButton.setEnabled(isEnabled() && checkDates(oCalRender.getTime()));
			}
			// Hour minus button
			oCalRender.add(Calendar.HOUR_OF_DAY, -2);
			if (downHourButton != null) {
				downHourButton.setDate(oCalRender.getTime());
				downHourButton.setEnabled(isEnabled() && checkDates(oCalRender.getTime()));
			}
			// 15 min plus button
			oCalRender.setTime(panelTime);
			oCalRender.add(Calendar.MINUTE, 15);
			if (up15MinButton != null) {
				up15MinButton.setDate(oCalRender.getTime());
				up15MinButton.setEnabled(isEnabled() && checkDates(oCalRender.getTime()));
			}
			// 15 min minus button
			oCalRender.add(Calendar.MINUTE, -30);
			if (down15MinButton != null) {
				down15MinButton.setDate(oCalRender.getTime());
				down15MinButton.setEnabled(isEnabled() && checkDates(oCalRender.getTime()));
			}
			// 1 min plus button
			oCalRender.setTime(panelTime);
			oCalRender.add(Calendar.MINUTE, 1);
			if (upMinButton != null) {
				upMinButton.setDate(oCalRender.getTime());
				upMinButton.setEnabled(isEnabled() && checkDates(oCalRender.getTime()));
			}
			// 1 min minus button
			oCalRender.add(Calendar.MINUTE, -2);
			if (downMinButton != null) {
				downMinButton.setDate(oCalRender.getTime());
				downMinButton.setEnabled(isEnabled() && checkDates(oCalRender.getTime()));
			}

			// + Update time label
			if (clockPanel.getPeriod() > 0) {
				// A positive period, in milliseconds, shows a range: at 10:00 with a period of
				// 1,800,000 the label shows 10:00 and 10:30 in the short format, joined by a dash.
				timeLabel.setText(fmtTime.format(panelTime) + " - "
						+ fmtTime.format(new Date(panelTime.getTime() + clockPanel.getPeriod())));
			} else {
				timeLabel.setText(fmtTime.format(panelTime));
			}
		}
		// Keeps the clock's enabled state in step with the panel on every render.
		clockPanel.setEnabled(isEnabled());
	}

	protected class DateClick implements ActionListener {
		public void actionPerformed(ActionEvent ev) {
			// This listener is attached only to PButtonDate instances, so the cast holds.
			PButtonDate oLbl = (PButtonDate) ev.getSource();
			// A button with no target, as before any time is set, does nothing.
			if (oLbl.getDate() != null)
				setDate(oLbl.getDate());
		}
	}

	/**
	 * A step button that remembers the time it moves to; renderTime sets that date.
	 */
	protected static class PButtonDate extends PButton {
		private java.util.Date date;

		public PButtonDate(String text, Icon ico) {
			super(text, ico);
			initComponent();
		}

		private void initComponent() {
			date = null;
			// Never takes keyboard focus, so clicking it inside the popup leaves focus where it
			// was.
			setRequestFocusEnabled(false);
			setFocusPainted(false);
			setFocusable(false);
			setHorizontalAlignment(SwingConstants.LEADING);
		}

		public java.util.Date getDate() {
			return date;
		}

		public void setDate(java.util.Date date) {
			this.date = date;
		}
	}
}
