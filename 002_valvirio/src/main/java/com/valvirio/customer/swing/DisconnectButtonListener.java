/*
 * Runs a service disconnect in stages: a group membership check, or an override login on a
 * separate thread when that check fails, then a confirmation dialog, then a reason dialog, and
 * finally a hand-off to the service order panel. Both permission paths meet in
 * permissionClearedAction, which either stops with a message or passes a dialog response code to
 * proceedAction.
 */
package com.valvirio.customer.swing;

import com.valvirio.app.thread.OverrideThread;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.customer.app.panel.DisconnectQueryPanel;
import com.valvirio.customer.app.panel.ServiceOrderPanel;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.Overrider;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.UsersUtilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import org.apache.commons.lang.StringUtils;

public class DisconnectButtonListener implements ActionListener, Overrider {

  private ServiceOrderPanel parentPanel;
  /**
   * Set only by disconnectQuery and never cleared. It is null until the first confirmed disconnect
   * and afterwards holds the panel from the most recent one; proceedAction passes it along
   * whatever the response code.
   */
  private DisconnectQueryPanel disconnectQueryPanel = null;

  public DisconnectButtonListener(ServiceOrderPanel parentPanel) {
    this.parentPanel = parentPanel;
    init();
  }

  protected void init() {
    // NOOP
  }

  @Override
  public void actionPerformed(ActionEvent ae) {
    // If the user has permission automatically proceed with action.
    if (UsersUtilities.isMember("group_literal_module_service_order_function_allow_service_deactivate")) {
      permissionClearedAction(true);
    }
    else {
      // Otherwise require override.
      DebugUtilities.debugln(">>>>>> HAVE TO GET PERMISSION FIRST..........");
      // The thread is given this object as the Overrider, so the result of the override login
      // arrives through overrideResponse rather than here.
      final OverrideThread ot = new OverrideThread(
        this,
        "group_literal_module_service_order_function_allow_service_deactivate",
        "username_and_password_required_to_disconnect_service",
        new PTLoadMonitor());
      ot.start();
    }
  }

  /**
   * Continues with the disconnect once the permission check is done.
   *
   * @param cleared whether the user has permission to disconnect
   */
  protected void permissionClearedAction(boolean cleared) {

    if (cleared) {
      int canProceed = canProceed();
      DebugUtilities.debugln("canProceed:" + canProceed);
      // Only YES (0) from the confirm dialog opens the reason dialog. NO (1), or the NO_OPTION
      // that canProceed returns after an error message, goes straight to the parent panel with
      // that code.
      if (canProceed == JOptionPane.YES_OPTION) {
        DebugUtilities.debugln(">>>>>> PROCEED WITH DISCONNECT");

        //Call the disconnect query panel.
        int disconnectQueryReponse = disconnectQuery();

        // When no reason is chosen, the warning is shown and the parent panel is not called at
        // all, whichever button closed the reason dialog, Cancel included.
        if (disconnectQueryPanel.getSelectedDisconnectReason() == null
          || StringUtils.isEmpty(disconnectQueryPanel.getSelectedDisconnectReason())) {
          POptionPane.showMessageDialog(
            DesktopUtilities.getDesktopPane(),
            "Disconnect Reason must be selected.",
            PTranslationState.translateText("error"),
            JOptionPane.WARNING_MESSAGE);
        }
        else {
          proceedAction(disconnectQueryReponse);
        }
      }
      else {
        DebugUtilities.debugln(">>>>>> DO NOT PROCEED WITH DISCONNECT");
        proceedAction(canProceed);
      }
    }
    else {
      CusUtil.showBlockedReconnectOnSuspendedMsg();
      // 1 equals JOptionPane.NO_OPTION, so a refused override reaches the parent panel the same
      // way as a declined confirmation.
      proceedAction(1);
    }
  }

  /**
   * Passes the response on to the parent panel.
   *
   * @param confirm
   */
  protected void proceedAction(int confirm) {
    parentPanel.disconnectAction(confirm, disconnectQueryPanel);
  }

  protected int canProceed() {

    String queryMsg = PTranslationState.translateText("are_you_sure_you_wish_to_disconnect_this_service");
    String queryTitle = PTranslationState.translateText("confirm");
    int queryResponse = JOptionPane.NO_OPTION;
    int dialogType = JOptionPane.WARNING_MESSAGE;

    // If service panel original status is D
    String servicePanelOriginalStatus = parentPanel.getOriginalStatus();
    // A status of D in either case, for example "d", turns the dialog into an error. This also
    // skips the date check below, since that check requires the warning type.
    if (servicePanelOriginalStatus.equalsIgnoreCase("D")) {
      // Show error that service is already disconnected
      queryMsg = PTranslationState.translateText("service_is_already_disconnected");
      queryResponse = JOptionPane.NO_OPTION;
      dialogType = JOptionPane.ERROR_MESSAGE;
    }

    // Here the title also switches to the error text; the already-disconnected case keeps the
    // confirm title.
    if (dialogType == JOptionPane.WARNING_MESSAGE && !DelUtil.validToDisconnectService()) {
      queryMsg = PTranslationState.translateText("service_cannot_be_disconnected_on_this_date");
      queryTitle = PTranslationState.translateText("error");
      queryResponse = JOptionPane.NO_OPTION;
      dialogType = JOptionPane.ERROR_MESSAGE;
    }

    SurfaceUtilities.setDialogFrame(true);
    // Only the warning path asks a question. On either error path a plain message is shown and
    // NO_OPTION is returned, so the caller never proceeds.
    if (dialogType == JOptionPane.WARNING_MESSAGE) {
      queryResponse = POptionPane.showConfirmDialog(
        DesktopUtilities.getDesktopPane(),
        queryMsg,
        queryTitle,
        JOptionPane.YES_NO_OPTION,
        JOptionPane.QUESTION_MESSAGE);
      SurfaceUtilities.setDialogFrame(false);
    }
    else {
      // Let them know why they can't proceed.
      POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), queryMsg, queryTitle, JOptionPane.WARNING_MESSAGE);
    }
    // Clears the dialog frame flag on both paths; on the confirm path it was already cleared once
    // above.
    SurfaceUtilities.setDialogFrame(false);
    return queryResponse;
  }

  /**
   * Call the disconnect query panel by showing the panel and returning the user's selected response.
   * @return POptionPane.OK_OPTION, POptionPane.YES_OPTION, POptionPane.NO_OPTION, POptionPane.CANCEL_OPTION, or
   * POptionPane.CLOSED_OPTION
   */
  protected int disconnectQuery() {
    disconnectQueryPanel = new DisconnectQueryPanel(parentPanel.getServiceOrder(), parentPanel.getEquipment());
    SurfaceUtilities.setDialogFrame(true);
    int confirm = POptionPane.showConfirmDialog(
      DesktopUtilities.getDesktopPane(),
      disconnectQueryPanel,
      PTranslationState.translateText("disconnect_service"),
      JOptionPane.OK_CANCEL_OPTION,
      JOptionPane.QUESTION_MESSAGE);
    SurfaceUtilities.setDialogFrame(false);
    return confirm;
  }

  /**
   * Implement Overrider interface after an attempt to login is made with override generation following a click of
   * a button control.
   */
  @Override
  public void overrideResponse(String usergroupname, boolean override) {
    // Override results for any other group name are ignored, so no disconnect step runs for them.
    if (usergroupname.equalsIgnoreCase("group_literal_module_service_order_function_allow_service_deactivate")) {
      permissionClearedAction(override);
    }
  }

}
