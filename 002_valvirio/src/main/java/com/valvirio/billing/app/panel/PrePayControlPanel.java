/*
 * Edits the single PrePayControl record fetched from BillingUtilities when the panel is created,
 * with each text field, combo, check box and phone field bound to one of its keys. The panel
 * starts disabled. edit enables it and opens a StateEdit, which calls storeState to snapshot every
 * widget and the record's status. cancel ends and undoes that edit, so restoreState puts the
 * snapshot back before the panel is disabled again. save validates and persists the record only
 * when it is new or changed, closes the edit and disables the panel, while insert and delete do
 * nothing.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.PrePayControl;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PPhoneNumber;
import com.valvirio.swing.PTextField;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.ValidationUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class PrePayControlPanel extends PPanel implements FunctionSet, StateEditable {

  /**
   * Fetched during field initialisation, before the constructor body runs, so init can bind every
   * widget to it.
   */
  private PrePayControl controlData = BillingUtilities.getPrePayControl();
  /**
   * Open undo record between edit and save or cancel; only edit creates it, so cancel needs edit
   * to have run first.
   */
  private StateEdit edit;

  private PTextField equipKeyField;
  private PTextField fromEmailField;
  private PTextField sendToEmailDomainField;
  private PTextField smsSendControlField;

  private PPhoneNumber smsSendFromField;
  private PComboBox defaultCycleCombo;
  private PComboBox defaultPeriodCombo;
  private PCheckBox runCapCheckCheck;
  private PCheckBox chargeReconnectFeeCheck;

  /** Creates a new instance of PrePayControlPanel */
  public PrePayControlPanel (PInternalFrame pif) {
  	super();

  	setLayout(new GridBagLayout());

    init();

  	// init must run first, because setEnabled calls methods on every widget field that init
  	// creates.
  	setEnabled(false);
  }

  private void init() {
  	PLabel title = new PLabel();
		title.setText("prepay_control_info");

    PLabel defCycLabel = new PLabel();
		defCycLabel.setText("default_cycle");
    PLabel defPerLabel = new PLabel();
		defPerLabel.setText("default_period");
    PLabel runCapCheckLabel = new PLabel();
		runCapCheckLabel.setText("run_cap_check");
    PLabel chargeReconnectLabel = new PLabel();
		chargeReconnectLabel.setText("charge_reconnect_fee");
    PLabel equipKeyLabel = new PLabel();
		equipKeyLabel.setText("equipment_key");
    PLabel fromEmailLabel = new PLabel();
		fromEmailLabel.setText("from_email");
    PLabel sendToLabel = new PLabel();
		sendToLabel.setText("send_to_email_domain");
    PLabel sendContLabel = new PLabel();
		sendContLabel.setText("sms_send_control");
    PLabel smsSendFromLabel = new PLabel();
		smsSendFromLabel.setText("sms_send_from");

		// Column 1 holds labels, column 2 spacers and column 3 the widgets. Each row moves x from
		// 1 to 3 and then back with x -= 2, and a vertical spacer row sits between rows. Traced:
		// the title is at row 1 spanning columns 1 to 3, the cycle combo at row 3, the period
		// combo at row 5, and so on in steps of two to the phone field at row 19.
		int x = 0;
    int y = 0;

		G.makeComponent(this, G.vert(11), x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), x++, y++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, title, x, y++, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), x, y++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, defCycLabel, x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); x++;
		G.makeComponent(this, G.horz(11), x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); x++;
    G.makeComponent(this, getDefaultCycleCombo(), x, y++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); x -= 2;
		G.makeComponent(this, G.vert(11), x, y++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, defPerLabel, x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); x++;
		G.makeComponent(this, G.horz(11), x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); x++;
    G.makeComponent(this, getDefaultPeriodCombo(), x, y++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		x -= 2;
		G.makeComponent(this, G.vert(11), x, y++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, runCapCheckLabel, x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    x++; 
    G.makeComponent(this, G.horz(11), x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    x++;
		G.makeComponent(this, getRunCapCheckCheck(), 
                            x, y++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    x -= 2; 
    G.makeComponent(this, G.vert(11), x, y++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, chargeReconnectLabel, x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
    x++; 
    G.makeComponent(this, G.horz(11), x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    x++;
		G.makeComponent(this, getChargeReconnectFeeCheck(), 
                            x, y++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    x -= 2; 
    G.makeComponent(this, G.vert(11), x, y++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, equipKeyLabel, x++, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); x++;
    G.makeComponent(this, getEquipKeyField(), x, y++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
    x -= 2; 
    G.makeComponent(this, G.vert(11), x, y++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, fromEmailLabel, x++, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); x++;
    G.makeComponent(this, getFromEmailField(), x, y++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
    x -= 2; 
    G.makeComponent(this, G.vert(11), x, y++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, sendToLabel, x++, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
		G.makeComponent(this, G.horz(11), x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); x++;
    G.makeComponent(this, getSendToEmailDomainField(), x, y++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    x -= 2; 
    G.makeComponent(this, G.vert(11), x, y++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, sendContLabel, x++, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
    G.makeComponent(this, G.horz(11), x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); x++;
    G.makeComponent(this, getSmsSendControlField(), x, y++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    x -= 2; 
    G.makeComponent(this, G.vert(11), x, y++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, smsSendFromLabel, x++, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
    G.makeComponent(this, G.horz(11), x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); x++;
    G.makeComponent(this, getSmsSendFromField(), x, y++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    x -= 2; 

		// After the last spacer row y is already 21, and x = 4 is the column right of the widgets;
		// the fillers at (4,21) carry 0.1 weights, take all spare space and keep the form packed
		// at the top left.
		G.makeComponent(this, G.vert(11), x, y++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);	y = 21; x =4;
	  G.makeComponent(this, G.vert(11), x, y, 1, 1, 0.0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), x, y, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL); y++;
	}

	protected PComboBox getDefaultCycleCombo() {
  	if (defaultCycleCombo == null) {
      // Bound to the record's default_cycle key, with choices from getCycleCodes; created once,
      // then reused by init, setEnabled and the state methods.
      defaultCycleCombo = PComboBox.create(BillingUtilities.getCycleCodes(),
          controlData, "default_cycle", PComboBox.FIRST_ELEMENT_BLANK);
      defaultCycleCombo.setUpdateKVWithObject(true);
    }

  	return defaultCycleCombo;
  }

  protected PComboBox getDefaultPeriodCombo () {
  	if (defaultPeriodCombo == null) {
      // Bound to the record's default_renewal_days key, although its label text is default_period;
      // choices come from getPrePayValidRenewalPeriods.
      defaultPeriodCombo = PComboBox.create(BillingUtilities.getPrePayValidRenewalPeriods(),
          controlData, "default_renewal_days", PComboBox.FIRST_ELEMENT_BLANK);
      defaultPeriodCombo.setUpdateKVWithObject(true);
    }

  	return defaultPeriodCombo;
  }

  protected PTextField getEquipKeyField() {
    if (equipKeyField == null) {
      equipKeyField = new PTextField(controlData, "equipment_key");
    }
    return equipKeyField;
  }

  protected PTextField getFromEmailField() {
    if (fromEmailField == null) {
      fromEmailField = new PTextField(controlData, "from_email");
    }
    return fromEmailField;
  }

  protected PTextField getSendToEmailDomainField() {
    if (sendToEmailDomainField == null) {
      sendToEmailDomainField = new PTextField(controlData, "send_to_email_domain");
    }
    return sendToEmailDomainField;
  }

  protected PTextField getSmsSendControlField() {
    if (smsSendControlField == null) {
      smsSendControlField = new PTextField(controlData, "sms_send_control");
    }
    return smsSendControlField;
  }

  protected PPhoneNumber getSmsSendFromField() {
    if (smsSendFromField == null) {
      // One widget spread over three record keys for area code, exchange and line; storeState and
      // restoreState treat it as a single text value.
      smsSendFromField = PPhoneNumber.getInstance(controlData,
          "sms_send_from_areacode", 
          "sms_send_from_exchange", 
          "sms_send_from_line");
    }
    return smsSendFromField;
  }

  protected PCheckBox getRunCapCheckCheck()  {
  	if (runCapCheckCheck == null) {
  		runCapCheckCheck = new PCheckBox(controlData,
        "run_cap_check");
    }
  	return runCapCheckCheck;
  }

  protected PCheckBox getChargeReconnectFeeCheck() {
    if (chargeReconnectFeeCheck == null) {
      chargeReconnectFeeCheck = new PCheckBox(controlData,
          "charge_reconnect_fee");
    }
    return chargeReconnectFeeCheck;
  }

  @Override
  public void setEnabled (boolean enable) {
  	// Besides the Swing flag, this sets the record's own data-enabled flag, makes text and phone
  	// fields editable or not, and enables or disables the combos and check boxes; every widget
  	// must already exist.
  	super.setEnabled(enable);
  	controlData.setDataEnabled(enable);

  	fromEmailField.setEditable(enable);
  	equipKeyField.setEditable(enable);
    defaultCycleCombo.setEnabled(enable);
    defaultPeriodCombo.setEnabled(enable);
    sendToEmailDomainField.setEditable(enable);
    smsSendControlField.setEditable(enable);
    smsSendFromField.setEditable(enable);
  	runCapCheckCheck.setEnabled(enable);
    chargeReconnectFeeCheck.setEnabled(enable);
  }

  public void restoreState (Hashtable<?,?> state) {
  	String val;
  	Boolean boolVal;
  	Object objval;
    
  	// Each key is optional, because StateEdit.end drops entries whose value is the same before and
  	// after the edit. On undo only the changed widgets are found here, and the rest keep their
  	// values.
  	val = (String)state.get(controlData);
    if (val!=null) {
      controlData.setStatus(val);
    }

  	val = (String)state.get(fromEmailField);
    if (val!=null) {
      fromEmailField.setText(val);
    }
  		
  	val = (String)state.get(equipKeyField);
    if (val!=null) {
      equipKeyField.setText(val);
    }
  		
  	val = (String)state.get(sendToEmailDomainField);
    if (val!=null) {
      sendToEmailDomainField.setText(val);
    }
  		
  	val = (String)state.get(smsSendControlField);
    if (val!=null) {
      smsSendControlField.setText(val);
    }
  		
  	val = (String)state.get(smsSendFromField);
    if (val!=null) {
      smsSendFromField.setText(val);
    }
  		
  	// Check boxes are stored as Boolean, combos as the selected item object and everything else as
  	// String; these casts must match what storeState writes.
  	boolVal = (Boolean)state.get(runCapCheckCheck);
    if (boolVal!=null) {
      runCapCheckCheck.setSelected(boolVal.booleanValue());
    }
  		
  	boolVal = (Boolean)state.get(chargeReconnectFeeCheck);
    if (boolVal!=null) {
      chargeReconnectFeeCheck.setSelected(boolVal.booleanValue());
    }
  		
  	objval = state.get(defaultCycleCombo);
    if (objval!=null) {
      defaultCycleCombo.setSelectedItem(objval);
    }
  		
  	objval = state.get(defaultPeriodCombo);
    if (objval!=null) {
  	  defaultPeriodCombo.setSelectedItem(objval);
    }
  }

  public void storeState (Hashtable<Object,Object> state) {
  	// Keys are the record and each widget object, matching the lookups in restoreState.
  	state.put(controlData, controlData.getPDEStatus());

  	state.put(fromEmailField, fromEmailField.getText());
  	state.put(equipKeyField, equipKeyField.getText());
  	state.put(sendToEmailDomainField, sendToEmailDomainField.getText());
  	state.put(smsSendControlField, smsSendControlField.getText());
  	state.put(defaultCycleCombo, defaultCycleCombo.getSelectedItem());
  	state.put(defaultPeriodCombo, defaultPeriodCombo.getSelectedItem());
  	state.put(smsSendFromField, smsSendFromField.getText());

  	state.put(runCapCheckCheck, new Boolean(runCapCheckCheck.isSelected()));
  	state.put(chargeReconnectFeeCheck, new Boolean(chargeReconnectFeeCheck.isSelected()));
  }

  public void cancel () {
  	// end takes the after snapshot, and undo restores the snapshot taken in edit, so every widget
  	// and the record status return to how they were when editing began; disabling comes last.
  	edit.end();
  	edit.undo();
  	setEnabled(false);
  }
  public void delete () { }

  public void edit () {
  	setEnabled(true);
  	// Enabling happens before the snapshot, and the StateEdit constructor calls storeState at
  	// once, recording the values that cancel returns to.
  	edit = new StateEdit(this);
  }

  public int getFunctionsAllowed () {
  	// Fixed value, whatever the record or the enabled state.
  	return 4;
  }

  public void insert () { }

  public boolean needsSave () {
  	// False for a missing or read-only record; otherwise true when the record is new or has
  	// changes.
  	if (controlData != null && !controlData.isReadOnly()) {
  		if (controlData.isNew() || controlData.isDataChanged()) {
        return true;
      }
    }
    return false;
  }

  public void save (com.valvirio.app.thread.PTLoadMonitor monitor) {
    // An unchanged record that is not new skips validation and the delegate, but the rest of the
    // method still runs.
    if (controlData.isDataChanged() || controlData.isNew()) {
      // On validation failure this returns at once: the edit stays open, the panel stays enabled,
      // the record stays marked changed and greenLight is not called.
      if (!ValidationUtil.validateHandleExceptions(controlData)) {
        return;
      }
      BillingDelegates.save(BillingDelegates.PREPAY_CONTROL, controlData);
    }

    // edit is null if save runs without a prior edit call, so it is ended only when one was begun.
    if (edit != null) {
      edit.end();
    }
    // Cleared after the save, so needsSave reports false until the next change.
    controlData.setDataUnchanged();
    setEnabled(false);
    monitor.greenLight();
  }

  public void undoInsert (Object node) { }
}
