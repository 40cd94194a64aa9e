/*
 * Edits company-wide notification settings: three priority combos bound to the current company
 * record, plus two text fields, a printer-queue field and a checkbox, each bound to a named AS400
 * data area. All three combos draw on one option list of integer priorities 0 to 3, and their
 * listeners stop two channels from holding the same nonzero priority. Editing follows the
 * FunctionSet cycle. edit() enables the widgets and opens a StateEdit, whose snapshots come from
 * storeState. cancel() undoes that edit through restoreState. save() writes the changed company
 * data and data areas, starts or stops the letter queue when the checkbox area changed, and
 * disables the panel again.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Company;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.cpni.util.DelUtil;
import com.valvirio.data.AS400DataArea;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ValidationUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class CPNINotificationPanel extends PPanel
		implements FunctionSet, StateEditable {
	
	/**
	 * Boxed priority values shared by the option list and the combo listeners; zero means the
	 * channel is not used and one to three give its order, and the listeners test selections
	 * against these constants.
	 */
	protected static final Integer INT_ZERO = new Integer(0);
	protected static final Integer INT_ONE = new Integer(1);
	protected static final Integer INT_TWO = new Integer(2);
	protected static final Integer INT_THREE = new Integer(3);	
	
	/**
	 * Each area is identified by the name and length given in the constructor, for example
	 * SMSDOMAIN with length 50 and CELETACT with length 1.
	 */
	protected AS400DataArea smsDomainArea = null;
	protected AS400DataArea emailDomainArea = null;
	protected AS400DataArea printerQueueArea = null;
	protected AS400DataArea sendLetterArea = null;
	
	/**
	 * Created lazily by their getters during init(), each bound to its data area's "area_value"
	 * property.
	 */
	protected PCheckBox sendLetterCheck = null;
	protected PTextField smsDomainField = null;
	protected PTextField emailDomainField = null;
	protected PTextField printerQueueField = null;
	
	
	/**
	 * Company record whose notification_priority_sms, _email and _letter properties back the three
	 * combos; it is saved through BillingDelegates when changed.
	 */
	protected Company compData;
	
	/**
	 * Undo snapshot opened by edit(); cancel() uses it without a null check, so edit() must run
	 * before cancel().
	 */
	protected StateEdit edit;
	
	protected PComboBox smsCombo;
	protected PComboBox emailCombo;
	protected PComboBox letterCombo;
	
	/**
	 * Built once and handed to all three combos, so they offer identical entries.
	 */
	protected List<PMapEntry> comboOptionsList;
	
	
	/**
	 * The company is fetched once here, so the panel keeps editing whichever company was current
	 * at construction. The four data areas must exist before init(), because init() calls the
	 * getters that bind the fields and the checkbox to them.
	 */
	public CPNINotificationPanel() {
		super();
		compData = CompanyUtilities.getCurrentCompany();
		setLayout(new GridBagLayout());
		smsDomainArea = new AS400DataArea(AS400DataArea.AREA_TYPE_STRING,"SMSDOMAIN",50);
		emailDomainArea = new AS400DataArea(AS400DataArea.AREA_TYPE_STRING,"NOTEFROM",50);
		printerQueueArea = new AS400DataArea(AS400DataArea.AREA_TYPE_STRING,"SNDLTR",10);
		sendLetterArea = new AS400DataArea(AS400DataArea.AREA_TYPE_STRING,"CELETACT",1);
		init();
	}
	
	
	/**
	 * Builds the grid top-down with a row counter: each setting gets a row with its label in
	 * column 1 and its widget in column 3, and a following row holds only a G.vert component in
	 * column 1. The combos are created here, so their listeners can reach each other's fields by
	 * the time a user selects anything.
	 */
	private void init() {
		PLabel smsLabel = new PLabel();
		smsLabel.setText("sms_priority");
		
		PLabel emailLabel = new PLabel();
		emailLabel.setText("email_priority");
		
		PLabel letterLabel = new PLabel();
		letterLabel.setText("letter_priority");
		
		PLabel smsDomainLabel = new PLabel();
		smsDomainLabel.setText("sms_from_domain");
		
		PLabel emailDomainLabel = new PLabel();
		emailDomainLabel.setText("email_from_domain");
		
		PLabel printerQueueLabel = new PLabel();
		printerQueueLabel.setText("printer_queue");
		
		PLabel sendLetterLabel = new PLabel();
		sendLetterLabel.setText("letter_generator_on");
		
		int row= 0;
		G.makeComponent(this, G.vert(11), 0, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		row++; //1
		G.makeComponent(this, smsLabel, 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getSmsCombo(), 3, row, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		row++;//2
		G.makeComponent(this, G.vert(11), 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		row++; //3
		G.makeComponent(this, emailLabel, 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getEmailCombo(), 3, row, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		row++; //4
		G.makeComponent(this, G.vert(11), 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		row++; //5
		G.makeComponent(this, letterLabel, 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getLetterCombo(), 3, row, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		row++; //6
		G.makeComponent(this, G.vert(11), 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		row++; //7
		G.makeComponent(this, sendLetterLabel, 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getSendLetterCheck(), 3, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		row++; //8
		G.makeComponent(this, G.vert(11), 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		row++; //9
		G.makeComponent(this, smsDomainLabel, 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getSmsDomainField(), 3, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		row++; //10
		G.makeComponent(this, G.vert(11), 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		row++; //11
		G.makeComponent(this, emailDomainLabel, 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getEmailDomainField(), 3, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		row++; //12
		G.makeComponent(this, G.vert(11), 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		row++; //13
		G.makeComponent(this, printerQueueLabel, 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPrinterQueueField(), 3, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		row++; //14
		G.makeComponent(this, G.vert(11), 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		row++; //15
		G.makeComponent(this, G.vert(11), 4, row, 1, 1, 0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 4, row, 1, 1, 0.3, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

	}
	/**
	 * Maps 0 to 3 to the translated labels "do_not_use", "first", "second" and "third". Because
	 * the keys are the shared constants, a selection read back from any combo is one of these four
	 * objects.
	 */
	protected List<PMapEntry> getComboOptionsList() {
		if (comboOptionsList==null) {
			comboOptionsList = new ArrayList<PMapEntry>();
			comboOptionsList.add(new PMapEntry(INT_ZERO, PTranslationState.translateText("do_not_use")));
			comboOptionsList.add(new PMapEntry(INT_ONE, PTranslationState.translateText("first")));
			comboOptionsList.add(new PMapEntry(INT_TWO, PTranslationState.translateText("second")));
			comboOptionsList.add(new PMapEntry(INT_THREE, PTranslationState.translateText("third")));
		}
		return comboOptionsList;
	}
	
	
	/**
	 * Creates the SMS combo bound to compData's notification_priority_sms. When SMS takes a
	 * nonzero priority, any other channel holding that same priority is reset to zero. Example:
	 * email is "first" (1) and the user sets SMS to "first", so email becomes "do not use" while
	 * letter is left alone.
	 */
	protected PComboBox getSmsCombo() {
		if (smsCombo==null) {
			smsCombo = PComboBox.create(getComboOptionsList(), compData, "notification_priority_sms", PComboBox.FIRST_ELEMENT_NONE);
			smsCombo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					Integer selSms = (Integer) smsCombo.getSelectedValue();
					// "do not use" never conflicts with another channel
					if (selSms!=INT_ZERO) {
						Integer selEmail = (Integer) emailCombo.getSelectedValue();
						Integer selLetter = (Integer) letterCombo.getSelectedValue();
						// Only a channel that actually uses the clashing priority is cleared; a
						// channel already at zero is not touched.
						if (selEmail!=INT_ZERO && selEmail==selSms) {
							emailCombo.setSelectedValue(INT_ZERO);
						}
						if (selLetter!=INT_ZERO && selLetter==selSms) {
							letterCombo.setSelectedValue(INT_ZERO);
						}
					}
				}
			});
		}
		return smsCombo;
	}	
	
	/**
	 * Same rule as the SMS combo, seen from email: a nonzero email priority clears SMS or letter
	 * when either has the same value.
	 */
	protected PComboBox getEmailCombo() {
		if (emailCombo==null) {
			emailCombo = PComboBox.create(getComboOptionsList(), compData, "notification_priority_email", PComboBox.FIRST_ELEMENT_NONE);
			emailCombo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					Integer selEmail = (Integer) emailCombo.getSelectedValue();
					// "do not use" never conflicts with another channel
					if (selEmail!=INT_ZERO) {
						Integer selSms = (Integer) smsCombo.getSelectedValue();
						Integer selLetter = (Integer) letterCombo.getSelectedValue();
						if (selSms!=INT_ZERO && selSms==selEmail) {
							smsCombo.setSelectedValue(INT_ZERO);
						}
						if (selLetter!=INT_ZERO && selLetter==selEmail) {
							letterCombo.setSelectedValue(INT_ZERO);
						}
					}
				}
			});
		}
		return emailCombo;
	}
	
	/**
	 * Letter channel version of the rule: a nonzero letter priority clears SMS or email when
	 * either matches it, so the three nonzero priorities stay distinct.
	 */
	protected PComboBox getLetterCombo() {
		if (letterCombo==null) {
			letterCombo = PComboBox.create(getComboOptionsList(), compData, "notification_priority_letter", PComboBox.FIRST_ELEMENT_NONE);
			letterCombo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					Integer selLetter = (Integer) letterCombo.getSelectedValue();
					// "do not use" never conflicts with another channel
					if (selLetter!=INT_ZERO) {
						Integer selSms = (Integer) smsCombo.getSelectedValue();
						Integer selEmail = (Integer) emailCombo.getSelectedValue();
						if (selSms!=INT_ZERO && selSms==selLetter) {
							smsCombo.setSelectedValue(INT_ZERO);
						}
						if (selEmail!=INT_ZERO && selLetter==selEmail) {
							emailCombo.setSelectedValue(INT_ZERO);
						}
					}
				}
			});
		}
		return letterCombo;
	}
	
	protected PTextField getEmailDomainField() {
		if (emailDomainField==null) {
			emailDomainField = new PTextField(emailDomainArea, "area_value");
		}
		return emailDomainField;
	}	

	
	/**
	 * Bound to the SNDLTR area, whose length is 10, compared with 50 for the two domain areas.
	 */
	protected PTextField getPrinterQueueField() {
		if (printerQueueField==null) {
			printerQueueField = new PTextField(printerQueueArea, "area_value");
		}
		return printerQueueField;
	}		
	
	/**
	 * Besides binding to CELETACT, the box is ticked on creation when the area's current string
	 * counts as true for TextUtilities.isTrue; any other value leaves it unticked.
	 */
	protected PCheckBox getSendLetterCheck() {
		if (sendLetterCheck==null) {
			sendLetterCheck = new PCheckBox(sendLetterArea, "area_value");
			if (TextUtilities.isTrue(sendLetterArea.getAreaValueString())) {
				sendLetterCheck.setSelected(true);
			}
		}
		return sendLetterCheck;
	}
	
	protected PTextField getSmsDomainField() {
		if (smsDomainField==null) {
			smsDomainField = new PTextField(smsDomainArea, "area_value");
		}
		return smsDomainField;
	}	
	
	/**
	 * StateEdit.undo calls this with the snapshot storeState took when edit() opened the edit.
	 * Keys are the panel's own objects. Any key without a stored value is skipped, so that object
	 * keeps its current state.
	 */
	public void restoreState(Hashtable<?,?> state){
		String strval = (String) state.get(compData);
		if(strval!=null) compData.setStatus(strval);
		Object val = state.get(smsCombo);
		if (val!=null) smsCombo.setSelectedItem(val);
		val = state.get(emailCombo);
		if (val!=null) emailCombo.setSelectedItem(val);
		val = state.get(letterCombo);
		if (val!=null) letterCombo.setSelectedItem(val);
		
		// Area statuses are restored before the widget values, so the text and checkbox values set
		// afterwards are applied last.
		String status = (String) state.get(smsDomainArea);
		if(status!=null) smsDomainArea.setStatus(status);
		status = (String) state.get(emailDomainArea);
		if(status!=null) emailDomainArea.setStatus(status);
		status = (String) state.get(printerQueueArea);
		if(status!=null) printerQueueArea.setStatus(status);
		status = (String) state.get(sendLetterArea);
		if(status!=null) sendLetterArea.setStatus(status);
		
		Boolean boolVal = (Boolean) state.get(sendLetterCheck);
		if(boolVal!=null) sendLetterCheck.setSelected(boolVal);
		
		strval = (String) state.get(smsDomainField);
		if (strval!=null) smsDomainField.setText(strval);
		strval = (String) state.get(emailDomainField);
		if (strval!=null) emailDomainField.setText(strval);
		strval = (String) state.get(printerQueueField);
		if (strval!=null) printerQueueField.setText(strval);
		
	}

	/**
	 * StateEdit calls this when it is created and again on end(). It records each bound object's
	 * PDE status and each widget's displayed value or selection, keyed by the object itself. Every
	 * combo, field and the checkbox must already exist, and init() ensures that.
	 */
	public void storeState(Hashtable<Object,Object> state){
		state.put(compData, compData.getPDEStatus());
		
		state.put(smsCombo, smsCombo.getSelectedItem());
		state.put(emailCombo, emailCombo.getSelectedItem());
		state.put(letterCombo, letterCombo.getSelectedItem());
		
		state.put(smsDomainArea, smsDomainArea.getPDEStatus());
		state.put(emailDomainArea, emailDomainArea.getPDEStatus());
		state.put(printerQueueArea, printerQueueArea.getPDEStatus());
		state.put(sendLetterArea, sendLetterArea.getPDEStatus());
		
		state.put(smsDomainField, smsDomainField.getText());
		state.put(emailDomainField, emailDomainField.getText());
		state.put(printerQueueField, printerQueueField.getText());
		
		state.put(sendLetterCheck, new Boolean(sendLetterCheck.isSelected()));
	}

	/**
	 * Toggles the data objects' enabled flag and the widgets' enabled or editable flag together,
	 * so the bound data and its display stay in step.
	 */
	public void setEnabled(boolean enable){
		compData.setDataEnabled(enable);
		emailDomainArea.setDataEnabled(enable);
		printerQueueArea.setDataEnabled(enable);
		sendLetterArea.setDataEnabled(enable);
		smsDomainArea.setDataEnabled(enable);
		smsCombo.setEnabled(enable);
		emailCombo.setEnabled(enable);
		letterCombo.setEnabled(enable);
		emailDomainField.setEditable(enable);
		printerQueueField.setEditable(enable);
		sendLetterCheck.setEnabled(enable);
		smsDomainField.setEditable(enable);
	}
	public void undoInsert(Object node){}
	/**
	 * end() records the current values, then undo() restores the before-snapshot from edit(), and
	 * finally the panel is disabled.
	 */
	public void cancel(){
		edit.end();
		edit.undo();
		setEnabled(false);
	}
	public void delete(){}
	/**
	 * The StateEdit constructor calls storeState at once, capturing the values that cancel() will
	 * bring back.
	 */
	public void edit(){
		setEnabled(true);
		edit = new StateEdit(this);		
	}
	public int getFunctionsAllowed(){
		return 4;}
	public void insert(){}
	/**
	 * Returns true as soon as the company or any of the four data areas is writable and either new
	 * or changed; false only when none qualifies.
	 */
	public boolean needsSave(){
		if ((compData!=null) && (!compData.isReadOnly()) && (compData.isNew() || compData.isDataChanged()) ){
			return true;
		}
		if ((smsDomainArea!=null) && (!smsDomainArea.isReadOnly()) && (smsDomainArea.isNew() || smsDomainArea.isDataChanged()) ){
			return true;
		}
		if ((emailDomainArea!=null) && (!emailDomainArea.isReadOnly()) && (emailDomainArea.isNew() || emailDomainArea.isDataChanged()) ){
			return true;
		}
		if ((printerQueueArea!=null) && (!printerQueueArea.isReadOnly()) && (printerQueueArea.isNew() || printerQueueArea.isDataChanged()) ){
			return true;
		}
		if ((sendLetterArea!=null) && (!sendLetterArea.isReadOnly()) && (sendLetterArea.isNew() || sendLetterArea.isDataChanged()) ){
			return true;
		}
		return false;
	}
	/**
	 * Stops early if the company changed and fails validation: the areas are not saved, the panel
	 * stays enabled and the monitor gets no green light. Otherwise each area that is changed or
	 * new is saved and marked unchanged, in a fixed order.
	 */
	public void save(PTLoadMonitor monitor){
		if(compData.isDataChanged()) {
			if(!ValidationUtil.validateHandleExceptions(compData))return;
			BillingDelegates.save(BillingDelegates.COMPANY, compData);
			DebugUtilities.debugln("saving company " + compData);
		}
		
		if(smsDomainArea.isDataChanged() || smsDomainArea.isNew()) {
			DebugUtilities.debugln("saving sms area "+smsDomainArea);
			smsDomainArea.saveDataArea();
			smsDomainArea.setDataUnchanged();
		}
		if(emailDomainArea.isDataChanged() || emailDomainArea.isNew()) {
			DebugUtilities.debugln("saving email area "+emailDomainArea);
			emailDomainArea.saveDataArea();
			emailDomainArea.setDataUnchanged();
		}
		if(printerQueueArea.isDataChanged() || printerQueueArea.isNew()) {
			DebugUtilities.debugln("saving prt queue area "+printerQueueArea);
			printerQueueArea.saveDataArea();
			printerQueueArea.setDataUnchanged();
		}
		// For the send-letter area a true value starts the CPNI letter queue and any other value
		// ends it, and the area is then marked unchanged.
		if(sendLetterArea.isDataChanged() || sendLetterArea.isNew()) {
			if (TextUtilities.isTrue(sendLetterArea.getAreaValueString())) {
				DebugUtilities.debugln("start letters ");
				 DelUtil.startCPNILetterQueue();
			} else {
				DebugUtilities.debugln("end letters ");
				DelUtil.endCPNILetterQueue();				
			}
			sendLetterArea.setDataUnchanged();
		}
		// The edit can be null when save runs without a prior edit(). When it is set, ending it
		// records the saved values.
		if (edit!=null) {
			edit.end();
		}
		// The company is marked unchanged even when it had no changes to save, just before the
		// panel is disabled and the monitor green-lit.
		compData.setDataUnchanged();
		DebugUtilities.debugln("ending save ");
		setEnabled(false);
		monitor.greenLight();
	}
}
