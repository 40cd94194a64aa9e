/*
 * Combines a read-only time spinner with a clock button that opens a popup PTimePanel, and can
 * mirror the chosen time into a KV record under a key. The SpinnerDateModel is the one holder of
 * the value: setTime, the popup's "Date" property changes and the spinner arrows all go through
 * it. Its change listener writes each new date to the record. Opening the popup first copies the
 * current time into the panel, and choices made in the panel flow back through setTime.
 */
package com.valvirio.swing;

import com.valvirio.data.KV;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ImageUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.ImageIcon;
import javax.swing.JPopupMenu;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A panel that allows the user to choose a time.
 */
public class PTimeChooser extends PPanel {
	/**
	 * Shared by every instance, so set24HourTime on one chooser changes the pattern used by
	 * editors created afterwards in any chooser.
	 */
	protected static String timeFormatString;

	protected JSpinner timeField;
	protected SpinnerDateModel model;
	protected PButton timeChooserButton;

	protected PTimePanel timePanel;
	protected JPopupMenu timePopup;

	protected KV objectData;
	protected String objectKey;

	public PTimeChooser() {
		init();
		// With no record, the spinner starts at a fixed default time at 12:00.
		setTime(new GregorianCalendar(1900, 0, 0, 12, 0).getTime());
	}

	public PTimeChooser(KV data, String key) {
		// init runs before objectData is set, but the setTime below fires the model listener after
		// both fields are assigned, so the loaded or default time is written back to the record
		// under key.
		init();
		objectData = data;
		objectKey = key;
		// The stored value must be a Date; a missing one is replaced by the noon default, which
		// then lands in the record.
		Date time = (Date) objectData.getVObject(objectKey);
		if (time != null)
			setTime(time);
		else
			setTime(new GregorianCalendar(1900, 0, 0, 12, 0).getTime());
	}

	private void init() {
		// Must run before getTimeField, which reads timeFormatString to build the editor;
		// timeField is still null here, so only the pattern is set.
		set24HourTime(false);

		setLayout(new BorderLayout());
		add(getTimeField(), BorderLayout.CENTER);
		add(getTimeChooserButton(), BorderLayout.EAST);
	}

	/**
	 * getTimeField
	 * 
	 * 
	 * @return JSpinner
	 */
	private JSpinner getTimeField() {
		if (timeField == null) {
			timeField = new JSpinner(getModel());
			timeField.setPreferredSize(new Dimension(100, 20));
			JSpinner.DateEditor editor = new JSpinner.DateEditor(timeField, timeFormatString);
			timeField.setEditor(editor);
			// Typing is disabled; the value changes only through the spinner arrows, setTime or
			// the popup.
			editor.getTextField().setEditable(false);
		}
		return timeField;
	}

	/**
	 * getTimeChooserButton
	 * 
	 * 
	 * @return PButton
	 */
	private PButton getTimeChooserButton() {
		if (timeChooserButton == null) {
			timeChooserButton = new PButton();
			Image img = ImageUtilities.blockingLoad("/images/clock.gif");
			timeChooserButton.setIcon(new ImageIcon(img));
			timeChooserButton.setPreferredSize(new Dimension(20, 20));
			timeChooserButton.setMargin(new Insets(0, 0, 0, 0));
			timeChooserButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					// Right-aligns the popup with the button: x is the button width minus the
					// popup's preferred width, which is negative when the popup is wider, and y
					// places it just below the button.
					int x = timeChooserButton.getWidth() - (int) getTimePopup().getPreferredSize().getWidth();
					int y = timeChooserButton.getY() + timeChooserButton.getHeight();
					// Syncs the panel to the spinner before showing, so the step buttons start
					// from the current value.
					getTimePanel().setDate(getTime());
					getTimePopup().show(timeChooserButton, x, y);
				}
			});
		}
		return timeChooserButton;
	}

	/**
	 * getTimePopup
	 * 
	 * 
	 * @return JPopupMenu
	 */
	protected JPopupMenu getTimePopup() {
		if (timePopup == null) {
			timePopup = new JPopupMenu();
			timePopup.setLightWeightPopupEnabled(true);
			timePopup.add(getTimePanel());
		}
		return timePopup;
	}

	/**
	 * getTimePanel
	 * 
	 * 
	 * @return PTimePanel
	 */
	protected PTimePanel getTimePanel() {
		if (timePanel == null) {
			timePanel = new PTimePanel();
			timePanel.setPreferredSize(new Dimension(300, 200));
			timePanel.addPropertyChangeListener(new PropertyChangeListener() {
				public void propertyChange(PropertyChangeEvent evt) {
					// Only the panel's "Date" event, fired by PTimePanel.setDate, is taken; it
					// goes into the model and from there into the record.
					if (evt.getPropertyName().equals("Date")) {
						setTime((Date) evt.getNewValue());
					}
				}
			});
		}
		return timePanel;
	}

	/**
	 * set24HourTime turns on or off the 24 hour time display. If set to true, we will show 24 hour time, i.e. 12:30,
	 * 14:30, etc. Otherwise, we represent it with the suffix AM or PM, i.e. 12:30 AM, 02:30 PM, etc.
	 * 
	 * @param format24 boolean
	 */
	public void set24HourTime(boolean format24) {
		if (format24)
			timeFormatString = "HH:mm";
		else
			timeFormatString = "hh:mm a";

		// Before init builds the field this only records the pattern; afterwards the editor is
		// replaced so the new pattern shows at once.
		if (timeField != null) {
			JSpinner.DateEditor editor = new JSpinner.DateEditor(getTimeField(), timeFormatString);
			getTimeField().setEditor(editor);
		}
	}

	/**
	 * setEnabled
	 * 
	 * @param enable boolean
	 */
	@Override
	public void setEnabled(boolean enable) {
		getTimeField().setEnabled(enable);
		getTimeChooserButton().setEnabled(enable);
	}

	/**
	 * getTime gets the time in this widget.
	 * 
	 * @return Date
	 */
	public Date getTime() {
		return getModel().getDate();
	}

	/**
	 * setTime sets the time in this widget.
	 * 
	 * @param time Date
	 */
	public void setTime(Date time) {
		getModel().setValue(time);
	}

	/**
	 * getModel
	 * 
	 * 
	 * @return SpinnerDateModel
	 */
	protected SpinnerDateModel getModel() {
		if (model == null) {
			model = new SpinnerDateModel();
			model.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent ev) {
					DebugUtilities.debugln("   changing time to " + model.getDate());
					// Writes to the record only when both record and key came through the
					// two-argument constructor.
					if (objectData != null && objectKey != null)
						objectData.setV(model.getDate(), objectKey);
				}
			});
		}
		return model;
	}
}
