/*
 * Lets the user choose email and SMS notification for an option whose value lists the chosen
 * channels, e.g. "EMAIL", "SMS", "EMAIL,SMS" or an empty string. init lays out the two checkboxes,
 * ticks them from the current value and attaches one shared listener that rebuilds the value on
 * each click. edit takes a StateEdit snapshot and enables the boxes, cancel rolls back to that
 * snapshot and disables them, and save persists a new or changed option.
 */
package com.valvirio.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.data.POption;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.FunctionSet;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class NotifyOptionPanel extends PPanel implements
		FunctionSet, StateEditable {

	protected POption notifyOptions = null;
	protected PCheckBox notifyEmailCheck = null;
	protected PCheckBox notifySMSCheck = null;
	protected ActionListener notifyActionListener = null;
	protected StateEdit edit = null;
	
	public NotifyOptionPanel(POption option) {
		super();
		
		setLayout(new GridBagLayout());
		
		notifyOptions = option;
		init();
	}

	protected void init() {
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, getNotifyEmailCheck(), 1, 1, 1, 1, 0.0, 0.0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0.0, 0.0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getNotifySMSCheck(), 3, 1, 1, 1, 0.0, 0.0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// fill the outside margins
		// this hack will not work ideally if the border is 
		//   large relative to preferred component size
		G.makeComponent(this, G.vert(11), 4, 3, 1, 1, 
				0.0, .1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 4, 3, 1, 1, 
				.2, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		// Must run after the getters above have created both checkboxes, since it uses the fields
		// directly.
		initNotifyCombos();
	}
	
	protected PCheckBox getNotifyEmailCheck() {
		if (notifyEmailCheck == null) {
			notifyEmailCheck = new PCheckBox();
			notifyEmailCheck.setText(PTranslationState.translateText("email"));
		}
		return notifyEmailCheck;
	}

	protected PCheckBox getNotifySMSCheck() {
		if (notifySMSCheck == null) {
			notifySMSCheck = new PCheckBox();
			notifySMSCheck.setText(PTranslationState.translateText("sms"));
		}
		return notifySMSCheck;
	}

	protected void initNotifyCombos() {
		// A substring test, so a value containing EMAIL or SMS anywhere ticks the matching box;
		// boxes are only ticked here, never cleared.
		if (notifyOptions.getValue().contains("EMAIL"))
			notifyEmailCheck.setSelected(true);
		if (notifyOptions.getValue().contains("SMS"))
			notifySMSCheck.setSelected(true);
		// The same listener instance serves both boxes.
		notifyEmailCheck.addActionListener(getNotifyActionListener());
		notifySMSCheck.addActionListener(getNotifyActionListener());
	}
	
	protected ActionListener getNotifyActionListener() {
		if (notifyActionListener == null)
			notifyActionListener = new ActionListener () {
				// Rebuilds the whole value from both boxes rather than editing the old string. A
				// comma is added only when EMAIL is already present, giving "EMAIL,SMS" with both
				// ticked, "SMS" with only SMS ticked, and an empty value with neither.
				public void actionPerformed(ActionEvent ev) {
					StringBuffer val = new StringBuffer("");
					if (notifyEmailCheck.isSelected()) {
						val.append("EMAIL");
					}
					if (notifySMSCheck.isSelected()) {
						if (val.length() > 1)
							val.append(',');
						val.append("SMS");
					}
					notifyOptions.setValue(val.toString());
				}};
		return notifyActionListener;
	}

	/**
	 * Toggles the option's data-enabled flag together with both checkboxes.
	 */
	public void setEnabled(boolean enable) {
		notifyOptions.setDataEnabled(enable);
		notifyEmailCheck.setEnabled(enable);
		notifySMSCheck.setEnabled(enable);
	}

	/**
	 * The option maps to its status string, its value is kept under "notifyOptionValue" and each
	 * checkbox maps to a Boolean. Missing entries are left as they are.
	 */
	public void restoreState(Hashtable<?,?> state) {
		String value = (String) state.get("notifyOptionValue");
		if (value != null) notifyOptions.setValue(value);
		String status = (String) state.get(notifyOptions);
		if (status != null) notifyOptions.setStatus(status);
		Boolean boolObj = null;
		boolObj = (Boolean) state.get(notifyEmailCheck);
		if (boolObj != null) notifyEmailCheck.setSelected(boolObj);
		boolObj = (Boolean) state.get(notifySMSCheck);
		if (boolObj != null) notifySMSCheck.setSelected(boolObj);
	}
	
	/**
	 * The value is stored under a string key beside the option's status, so a cancel brings back
	 * the exact channel string as well as the tick marks.
	 */
	public void storeState(Hashtable<Object,Object> state) {
		state.put(notifyOptions, notifyOptions.getPDEStatus());
		state.put("notifyOptionValue", notifyOptions.getValue());
		state.put(notifyEmailCheck, new Boolean(notifyEmailCheck.isSelected()));
		state.put(notifySMSCheck, new Boolean(notifySMSCheck.isSelected()));
	}

	public void insert() { }

	public void undoInsert(Object node) { }

	public void delete() { }

	public void edit() {
		// The StateEdit constructor calls storeState, so the snapshot is taken before any change
		// is made.
		edit = new StateEdit(this);
		setEnabled(true);
	}

	public void cancel() {
		if (edit != null) {
			// end records the current state and removes entries that did not change, then undo
			// restores the remaining entries from the snapshot.
			edit.end();
			edit.undo();
		}
		setEnabled(false);
	}

	public void save(PTLoadMonitor monitor) {
		// Persists only when the option is new or changed, then clears the changed flag in every
		// case.
		if (notifyOptions.isDataChanged() || notifyOptions.isNew()) {
			DebugUtilities.debugln("saving option " + notifyOptions.getName() + ">" + notifyOptions.getValue());
			DelegateUtilities.save(DelegateUtilities.OPTIONS, notifyOptions);
		}
		notifyOptions.setDataUnchanged();
	}

	public int getFunctionsAllowed() {
		return 4;
	}

	public boolean needsSave() {
		// True only for an existing, writable option that is new or changed.
		if ((notifyOptions != null) && (!notifyOptions.isReadOnly()) &&
			(notifyOptions.isNew() || notifyOptions.isDataChanged()))
			return true;
		return false;
	}
	
}
