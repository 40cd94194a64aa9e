package com.valvirio.customer.app.panel;

import com.valvirio.customer.app.CusAdminViewOnly;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.Deposit;
import com.valvirio.customer.data.EmailAddress;
import com.valvirio.customer.data.Equipment;
import com.valvirio.customer.data.InsertInstance;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.data.UDFEntry;
import com.valvirio.customer.swing.AddressValidationListener;
import com.valvirio.customer.util.CommentsUtil;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.CusViewOnlyUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.customer.util.ServiceOrderEditState;
import com.valvirio.data.XNames;
import com.valvirio.swing.G;
import com.valvirio.swing.GenericLabelFieldPanel;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.Overrider;
import com.valvirio.util.ValidationUtil;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.swing.BorderFactory;
import javax.swing.undo.StateEditable;

/**
 * Panel for editing a customer's service order.
 */
public class ServiceOrderPanel
    extends PlaceHolderPanel
    implements StateEditable, Overrider {

  protected CusAdminViewOnly adminViewOnly = null;
  protected ServiceOrder so = null;
  protected Equipment eq = null;
  protected List<Deposit> depositsList = null;
  protected List<EmailAddress> emailAddresses = null;
  protected PComboBox agentCode1 = null;
  protected PRadioButton active = null;
  protected PRadioButton suspended = null;
  protected PRadioButton disconnected = null;
  protected PRadioButton yesDetailPrintBill = null;
  protected PRadioButton noDetailPrintBill = null;
  protected PRadioButton partialDetailPrintBill = null;
  protected PButton reconnectButton = null;
  protected UDFEntryPanel udfPanel = null;
  protected String originalStatus = null;
  protected ServiceOrderEditState serviceOrderEditState =  null;
  protected boolean saveIsAborted = false;
  protected List<AddressValidationListener> addressValidationListeners = null;

  class PublishPanel extends PPanel {
    public PublishPanel() {
      this.setLayout(new GridBagLayout());
      this.setBorder(BorderFactory.createTitledBorder(
          BorderFactory.createEtchedBorder(), PTranslationState.translateText(
          "publish")));
      G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0d, 0d, 18, 0);
      G.makeComponent(this, nonPublish, 1, 1, 1, 1, 0d, 0d, 18, 0);
      G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0d, 0d, 18, 0);
      G.makeComponent(this, G.horz(11), 2, 2, 1, 1, 0d, 0d, 18, 0);
    }
  }

  class DetailPrintBillPanel
      extends PPanel {

    public DetailPrintBillPanel() {
      setLayout(new GridBagLayout());
      setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder()));

      G.makeComponent(this, yesDetailPrintBill, 1, 1, 1, 1, 0, 0,
          18, 0);
      G.makeComponent(this, G.vert(5), 0, 2, 1, 1, 0, 0,
          18, 0);
      // The partial-detail option and its spacer go in rows 3 and 4 only when that option is
      // shown. Otherwise those rows stay empty.
      if (CusUtil.showPrintPartialDetailOption()) {
        G.makeComponent(this, partialDetailPrintBill, 1, 3, 1, 1, 0, 0,
            18, 0);
        G.makeComponent(this, G.vert(5), 0, 4, 1, 1, 0, 0,
            18, 0);
      }
      G.makeComponent(this, noDetailPrintBill, 1, 5, 1, 1, 0, 0,
          18, 0);
      G.makeComponent(this, G.vert(5), 0, 6, 1, 1, 0, 0,
          18, 0);
    }
  }

  class PrintInfo
      extends PPanel {

    public PrintInfo() {
      this.setLayout(new GridBagLayout());
      G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0d, 0d, 18, 0);
      G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0d, 0d, 18, 0);
      G.makeComponent(this, new DetailPrintBillPanel(), 1, 1, 1, 1, 0d, 0d,
          18, 3);
      G.makeComponent(this, new PublishPanel(), 2, 1, 1, 1, 0d, 0d, 18,
          3);
      G.makeComponent(this, G.horz(11), 5, 3, 0, 0, .5d, .5d, 18, 0);
      G.makeComponent(this, G.vert(11), 5, 3, 0, 0, .5d, .5d, 18, 0);
    }
  }

  class MiscTaxPanels
      extends PPanel {

    public MiscTaxPanels() {
      this.setLayout(new GridBagLayout());
      G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0d, 0d, 18, 0);
      G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0d, 0d, 18, 0);
      G.makeComponent(this, new MiscTaxPanel(), 1, 1, 1, 1, 0d, 0d, 18,
          3);
      G.makeComponent(this, G.horz(11), 3, 2, 1, 1, .5d, .5d, 18, 0);
      G.makeComponent(this, G.vert(11), 3, 2, 1, 1, .5d, .5d, 18, 0);
    }
  }

  class MiscTaxPanel
      extends GenericLabelFieldPanel {
    public MiscTaxPanel() {
      init();
    }

    @Override
    protected int getTotal() {
      return ServiceOrderPanel.getTotalMiscTaxCompsAllowed();
    }

    @Override
    protected Component getComp(int idx) {
      return getTaxComboBox(idx);
    }

    @Override
    protected Component getLabel(int num) {
      // Labels are 1-based: index 0 shows "1".
      return PLabel.getInstance(num + 1 + "");
    }
  }

  public Equipment getEquipment() {
    return eq;
  }

  public ServiceOrder getServiceOrder() {
    return so;
  }

  public List<EmailAddress> getEmailAddresses() {
    return emailAddresses;
  }

  @SuppressWarnings("unused")
  public Map<Integer, UDFEntry> getUdfEntries() {
    return udfPanel.getUDFEntries();
  }

  protected void resetUdfEntries() {
    // The shared service UDF entries are cleared along with the panel's own copy. The panel is
    // then disabled until it is filled again.
    CusUtil.clearServiceUDFEntries();
    udfPanel.resetUDFEntries();
    udfPanel.setEnabled(false);
  }

  /*
   * Replaces the deposit that has the same primary key as the given one
   * in the deposits list.
   */
  public void setDeposit(Deposit dp) {
    // Only an existing, non-empty list is touched, and a null deposit is ignored. A new list
    // replaces the old one, so any caller still holding the previous list keeps the old entries.
    // Every entry whose key matches is replaced, including duplicates. If nothing matches, the
    // list is unchanged and dp is not added. Objects.equals lets a null key match entries with a
    // null key.
    if (depositsList != null && depositsList.size() > 0 && dp != null) {
      List<Deposit> newDepositsList = new ArrayList<Deposit>();
      Deposit o;
      Integer searchKey = dp.getPrimaryKey();

      for (Deposit depositsList1 : depositsList) {
        o = depositsList1;
        if (Objects.equals(o.getPrimaryKey(), searchKey)) {
          newDepositsList.add(dp);
        }
        else {
          newDepositsList.add(o);
        }
      }
      depositsList = newDepositsList;
    }
    return;
  }

/**
 * Validates the service order, equipment, UDF entries and addresses
 * while insert mode is on.
 */
  @Override
  public boolean insertValidationOK() {
    // Outside insert mode this always returns true. Checks run in order and stop at the first
    // failure. The UDF and address checks run only when a UDF panel or address listeners exist.
    if (InsertUtil.isInsertModeOn()) {
      //ensure service order valid before continuing
      if (!ValidationUtil.validateHandleExceptions(so, false)) {
        return false;
      }

      if (!ValidationUtil.validateHandleExceptions(eq, false)) {
        return false;
      }

      if (udfPanel != null) {
        if (!udfPanel.validateData()) {
          return false;
        }
      }
      // Address validation runs only when the client uses it and listeners have been registered.
      if (CusUtil.psaClientUsesAddressValidation() && addressValidationListeners != null) {
        if (!CusUtil.handleAddresssValidation(this.addressValidationListeners)) {
          return false;
        }
      }
      return true;
    }
    else {
      DebugUtilities.debugln("XX insertValidationOK: NOT in insertMode");
      return true;
    }
  }

  public CusAdminViewOnly getAdminViewOnly() {
    return adminViewOnly;
  }

  public void setAdminViewOnly(CusAdminViewOnly adminViewOnly) {
    this.adminViewOnly = adminViewOnly;
  }

  public NewCusRec getNSelected() {
    // When a view-only admin is set, customer lookups and open-service values go through
    // CusViewOnlyUtil instead of CusUtil.
    return (getAdminViewOnly() != null) ? CusViewOnlyUtil.getNSelected() :
        CusUtil.
        getNSelected();
  }

  public CustomerMaster getCurrentCustomer() {
    return (getAdminViewOnly() != null) ?
        CusViewOnlyUtil.getCurrentCustomer() : CusUtil.getCurrentCustomer();
  }

  public void setOpenServiceOrderMdn(String openServiceOrderMdn) {
    if (getAdminViewOnly() != null) {
      CusViewOnlyUtil.setOpenServiceOrderMdn(openServiceOrderMdn);
    }
    else {
      CusUtil.setOpenServiceOrderMdn(openServiceOrderMdn);
    }
  }

  public void setOpenServiceCompanyNumber(Integer openServiceCompanyNumber) {
    if (getAdminViewOnly() != null) {
      CusViewOnlyUtil.setOpenServiceCompanyNumber(openServiceCompanyNumber);
    }
    else {
      CusUtil.setOpenServiceCompanyNumber(openServiceCompanyNumber);
    }
  }

  public void setOpenServiceDisconnectDate(String openServiceDisconnectDate) {
    if (getAdminViewOnly() != null) {
      CusViewOnlyUtil.setOpenServiceDisconnectDate(openServiceDisconnectDate);
    }
    else {
      CusUtil.setOpenServiceDisconnectDate(openServiceDisconnectDate);
    }
  }

  public void reconnectViaServicePanel_updateEditValues(Hashtable oldReconnectState) {
    // A null or empty saved state skips the restore. The reconnect button is still hidden and
    // active is still selected.
    if(oldReconnectState != null && oldReconnectState.size() > 0) {
      restoreState(oldReconnectState, true);
    }
    if (reconnectButton != null) {
      reconnectButton.setVisible(false);
    }
    if (active != null) {
      active.setSelected(true);
    }
    return;
  }

  /**
   * Returns the current panel state, stored by string, which can later be
   * passed to reconnectViaServicePanel_updateEditValues().
   */
  @SuppressWarnings("unchecked")
  public Hashtable getReconnectState() {
    // The result comes from storeState and is meant to be handed back to
    // reconnectViaServicePanel_updateEditValues.
    Hashtable currentState = new Hashtable();
    storeState(currentState, true);
    return currentState;
  }

  public PRadioButton getActive() {
    return active;
  }

  public PButton getReconnectButton() {
    return reconnectButton;
  }

  public void suspendAction(int confirm, boolean removeItems) {
    // A confirm value of 0 means the user accepted; any other value is treated as cancel.
    if (confirm == 0) {
      so.setMobileStatus("S");

      // remember whether items are to be removed on the manual suspend
      so.setRemoveItemsOnManualSuspend(removeItems);
      DebugUtilities.debugln("setting remove items to = " + removeItems);
      // In edit-provisioning-only mode the suspend is also flagged on the insert instance, so it
      // is carried out with that instance rather than here.
      if(InsertUtil.isEditProvisioningOnly()) {
        InsertInstance ii = InsertUtil.getInsertInstance();
        ii.setSuspendService(true);
      }
    }
    else {
      DebugUtilities.debugln("cancel hit - original status = " + originalStatus);

      // reset the status and the radio button
      if (originalStatus.equals("A")) {
        active.setSelected(true);
        so.setServiceStatus("A");
        so.setMobileStatus("A");
      }
      else if (originalStatus.equals("N")) {
        suspended.setSelected(true);
        so.setServiceStatus("N");
      }
      else if (originalStatus.equals("S")) {
        suspended.setSelected(true);
        so.setMobileStatus("S");
      }
      else if (originalStatus.equals("D")) {
        disconnected.setSelected(true);
        so.setServiceStatus("D");
        so.setMobileStatus("D");
      }
    }
    return;
  }

  public void disconnectAction(int confirm, DisconnectQueryPanel pnl) {
    if (confirm == 0) {
      DebugUtilities.debugln(
          " DISCONNECT> disconnect pre call reason " +
          pnl.getSelectedDisconnectReason() + " et charge now " +
          pnl.getSelectedEarlyTerminationFee());
      // In edit-provisioning-only mode the disconnect is only recorded on the insert instance.
      // None of the immediate disconnect and cleanup below runs.
      if(InsertUtil.isEditProvisioningOnly()) {
        InsertInstance ii = InsertUtil.getInsertInstance();
        ii.setDisconnectService(true);
        ii.setDisconnectReason(pnl.getSelectedDisconnectReason());
        ii.setEarlyTermFee(pnl.getSelectedEarlyTerminationFee());
        ii.setPortOutCarrier(pnl.getSelectedPortOutCarrierCode());
      } else {
        DelUtil.disconnectService(pnl.getSelectedDisconnectReason(),
                               pnl.getSelectedEarlyTerminationFee(),
                               pnl.getSelectedPortOutCarrierCode());
        // The selected customer record is given the effective date and status "D" so it matches
        // the disconnected service.
        NewCusRec cus = getNSelected();
        if (cus != null) {
          cus.setV(CusUtil.getEffectiveDate(), "disconnectdate");
          cus.setV("D", "status_code");
        }

        so.setDisconnectDate(CusUtil.getEffectiveDate());
        CommentsUtil.showCommentPopup(false);
        // clean up customer data
        cancel();
        CusUtil.clearCurrentServiceEquipment();
        CusUtil.clearOpenAccountServiceOrder();
        // reset the customer display tabs
        getCusAdminParent().resetCustomerTabs();
        getCusAdminParent().doOpenTabAction(2);
      }
    }
    else {
      // On cancel, any original status other than "A" falls back to suspended "S". That includes
      // "D" and "N", unlike the cancel path in suspendAction.
      if (originalStatus.equals("A")) {
        active.setSelected(true);
        so.setServiceStatus("A");
      }
      else {
        DebugUtilities.debugln("cancel hit - original status = " +
                               originalStatus);
        suspended.setSelected(true);
        so.setServiceStatus("S");
      }
    }
    return;
  }

  public void reconnectNonPaySuspendAction(int confirm) {
    // Any non-zero confirm does nothing; there is no state to restore here.
    if (confirm == 0) {

      DebugUtilities.debugln(" RECONNECT NON-PAY SUSPEND>");
      DelUtil.reconnectNonPaySuspendService();
      NewCusRec cus = getNSelected();
      if (cus != null) {
        // The disconnect date is held as four parts (cc, yy, mm, dd), and all four are zeroed
        // along with setting status "A".
        cus.setV(XNames.INT_ZERO, "disconnectdatecc");
        cus.setV(XNames.INT_ZERO, "disconnectdateyy");
        cus.setV(XNames.INT_ZERO, "disconnectdatemm");
        cus.setV(XNames.INT_ZERO, "disconnectdatedd");
        cus.setV("A", "status_code");
      }
      CommentsUtil.showCommentPopup(false);
      // clean up customer data
      cancel();
      CusUtil.clearCurrentServiceEquipment();
      CusUtil.clearOpenAccountServiceOrder();
      // reset the customer display tabs
      getCusAdminParent().resetCustomerTabs();
      getCusAdminParent().doOpenTabAction(2);
    }
    return;
  }

  public ServiceOrderEditState getServiceOrderEditState() {
    return serviceOrderEditState;
  }

  public String getOriginalStatus() {
    return originalStatus;
  }

  @Override
  public boolean isSaveAborted() {
    return saveIsAborted;
  }

  @Override
  public void resetSaveToPotential() {
    saveIsAborted = false;
  }

  public void updateFieldsFromCreditPanel(Map<Integer, Object> values) {
    Object value;
    // Only key 14 (agent code 1) is applied; all other keys are ignored.
    for(Integer key: values.keySet()) {
      value = values.get(key);
      switch(key) {
        case 14: agentCode1.setSelectedItem(value); break;
        default:
      }
    }
  }

}
