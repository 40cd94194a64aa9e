package com.valvirio.customer.swing;

import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.app.panel.AccountLevelPanel;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.customer.util.PrepayUtilities;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PStatusTimer;
import com.valvirio.swing.PTranslationState;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles changes of the account level prepay checkbox.
 */
public class AccountLevelPrepayListener implements ActionListener {

  private AccountLevelPanel parent;

  private PCheckBox parentCheckbox;

  private boolean currentState = false;

  /**
   * constructor
   * 
   * @param parent
   *          pointer to parent element of the container of this listener
   */
  public AccountLevelPrepayListener(AccountLevelPanel parent) {
    this.parent = parent;
    parentCheckbox = parent.getPrepayAcct();
    // currentState mirrors the last state this listener applied. It starts from the checkbox, so
    // the first event is compared against what was shown on load.
    currentState = parentCheckbox.isSelected();
  }

  /**
   * when the event occurs, change the state of the subject
   */
  @Override
  public void actionPerformed(ActionEvent ae) {

    // By the time this runs, the checkbox already shows the user's new choice.
    final boolean prepayOn = parentCheckbox.isSelected();

    // ignore events that do not change the state
    if (prepayOn == currentState) {
      return;
    }

    if (prepayOn) {
      requestToSetPrepayOn();
    }
    else {
      requestToSetPrepayOff();
    }
  }

  /**
   * Request enabling prepay for account. If the account is eligible, prepay
   * will be set on and flag is returned as true, otherwise prepay is set off,
   * flag is returned as false, and a 'not eligible for prepay' error message
   * is displayed.
   * 
   * @return boolean flag indicating whether or not the request to enable prepay
   *         was successfully fulfilled
   */
  private boolean requestToSetPrepayOn() {
    boolean requestGranted = false;

    if (PrepayUtilities.isAccountEligibleForPrepay()) {
      requestGranted = true;
    }

    if (requestGranted) {

      setPrepayOn();

      // Only a full insert gets the status line with a timeout of 7000. A provisioning-only edit
      // or a service-only insert gets the prepay status change message instead, as does every
      // other case.
      if (InsertUtil.isInsertModeActive() && !InsertUtil.isEditProvisioningOnly() && !InsertUtil.isInsertServiceOnly()) {
        PStatusPanel.showStatus(new PStatusTimer(PTranslationState.translateText("account_is_set_as_prepay"), 7000));
      }
      else {
        PrepayUtilities.showPrepayStatusChangeMsg();
      }
    }
    else { // absolutely restore to off

      // Unchecks the box and restores the initial prepay settings, so an ineligible account ends
      // up fully off even though the user had just checked it.
      setPrepayOff();

      PrepayUtilities.showIneligibleForPrepayMsg();
    }

    return requestGranted;
  }

  /**
   * Set prepay on for account, sets fields to appropriate values, disables
   * ability to set due date above or below limits set by prepay
   */
  private void setPrepayOn() {
    // double sure on
    parentCheckbox.setSelected(true);
    // Recording the state here makes a repeated event for the same selection return early in
    // actionPerformed.
    currentState = true;

    parent.getPrepayRenewDays().setEnabled(true);
    // The due date is editable only when PrepayUtilities allows it. Renew days and the
    // move-forward button are always enabled while prepay is on.
    parent.getPrepayDueDate().setEnabled(PrepayUtilities.allowPrepayDueEdit());
    parent.getPrepayMovePeriodForwardButton().setEnabled(true);

    // prepay just turned on now, so default renewal comp days since may have
    // been previously set
    PrepayUtilities.setRenewalCompToDefault(parent.getPrepayRenewDays());
    // and reset comparison value for the due date
    parent.setPrepayDueDateCurrentValue(parent.getPrepayDueDate().getDate());
    // show the items panel during insert
    CusAdmin.replaceItemTreePanelWithItemsPanelDuringInsert();
  }

  /**
   * @return boolean flag denoting whether or not prepay was successfully turned
   *         off
   */
  private boolean requestToSetPrepayOff() {
    // request granted by default
    boolean requestGranted = true;

    if (requestGranted) {

      setPrepayOff();

      if (InsertUtil.isInsertModeActive() && !InsertUtil.isEditProvisioningOnly() && !InsertUtil.isInsertServiceOnly()) {
        PStatusPanel.showStatus(new PStatusTimer(PTranslationState.translateText("account_is_not_set_as_prepay"), 7000));
      }
      else {
        PrepayUtilities.showPrepayStatusChangeMsg();
      }
    }
    else { // absolutely restore to on

      setPrepayOn();
    }
    return requestGranted;
  }

  /**
   * Set prepay off for account, restores values on screen to corresponding
   * account values
   */
  private void setPrepayOff() {
    // double sure
    parentCheckbox.setSelected(false);
    currentState = false;

    // All three prepay fields are locked while prepay is off, before restoreInitPrepaySettings
    // puts back the initial values.
    parent.getPrepayRenewDays().setEnabled(false);
    parent.getPrepayDueDate().setEnabled(false);
    parent.getPrepayMovePeriodForwardButton().setEnabled(false);

    // prepay just turned off, so reset any fields if were previously changed to
    // update them to orig values
    parent.restoreInitPrepaySettings();

    // show the items panel during insert
    CusAdmin.replaceItemTreePanelWithItemsPanelDuringInsert();
  }

}
