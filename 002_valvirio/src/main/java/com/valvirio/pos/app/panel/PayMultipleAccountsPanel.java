/*
 * Takes one payment and splits it across several customer accounts at the point of sale. Adding an
 * account opens a customer search dialog, and each chosen record gets its own inner panel that
 * lists that account's bill invoices and shows the amount selected on it. Choosing an account in
 * the left-hand list shows its panel on the right and refreshes the combined applied total. Submit
 * validates the form, then posts one invoice transaction per account with a payment line and a
 * tender line, collects payment batch numbers from each result, and posts those batches at the end
 * when immediate posting is allowed. The account-to-panel map, the current selection and the batch
 * list are shared by the listeners and the submit path.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.State;
import com.valvirio.cashdrawer.vo.BillInvoiceValue;
import com.valvirio.cashdrawer.vo.InvoiceDetailValue;
import com.valvirio.cashdrawer.vo.InvoiceHeaderValue;
import com.valvirio.cashdrawer.vo.InvoiceSetValue;
import com.valvirio.customer.app.SelectCusSearch;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.pos.data.BillInvoice;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.pos.util.InvoiceUtil;
import com.valvirio.pos.util.POSDelUtil;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PList;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.UserUtilities;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.commons.lang.StringUtils;
import org.webswing.toolkit.api.WebswingUtil;

/**
 * Form panel with shared payment fields on top, add and remove buttons, and a split pane below
 * holding the account list and the selected account's invoice panel.
 */
@SuppressWarnings("serial")
public class PayMultipleAccountsPanel extends PPanel implements NodeTypeNameable
{
  protected PButton submitAction;
  protected PPanel buttonPnl;
  protected PButton addAcctButton;
  protected PButton delAcctButton;

  /**
   * Input fields stay null until their getter builds them; init calls every getter, so hasErrors
   * and submitPayments can read drawers and effDate directly after construction.
   */
  protected PNumericTextField paymentAmount = null;
  protected PNumericTextField appliedAmount = null;
  protected PDateChooser effDate = null;
  protected PComboBox drawers = null;
  protected PTextField specDesc = null;
  protected PTextField payRef = null;

  protected PSplitPane splitPane;
  protected PScrollPane scroll;
  protected PList accountList = null;

  /**
   * TreeMap without a comparator, so NewCusRec keys must be Comparable and the list shows accounts
   * in that order; putting a record that compares equal replaces its panel and drops its earlier
   * invoice selections.
   */
  protected Map<NewCusRec, AccountsInfoPanel> accounts;
  /**
   * Set by list selection and by resetList; the delete action does nothing while it is null.
   */
  protected NewCusRec currentAcct;
  /**
   * Distinct batch numbers gathered during one submit; finalTransactionFollowup posts and then
   * clears them.
   */
  protected List<Integer> paymentBatches;

  public PayMultipleAccountsPanel()
  {
    setLayout(new GridBagLayout());
    accounts = new TreeMap<NewCusRec, AccountsInfoPanel>();
    paymentBatches = new ArrayList<Integer>();
    // Runs after the map and list exist, so any listener built here finds them ready when it later
    // fires.
    init();
  }

  /**
   * Column 1 holds labels, column 2 fixed gaps, column 3 fields, and rows alternate between
   * content and 11-pixel vertical spacers.
   */
  private void init()
  {
    // Setup gridbag
    PLabel title = new PLabel();
    title.setText("pay_split_multiple_accounts");

    PLabel effDateLbl = new PLabel();
    effDateLbl.setText("effective_date");
    PLabel drawerLbl = new PLabel();
    drawerLbl.setText("drawer");
    PLabel payAmtLbl = new PLabel();
    payAmtLbl.setText("payment_amount");
    PLabel specDescLbl = new PLabel();
    specDescLbl.setText("special_desc");
    PLabel payRefLbl = new PLabel();
    payRefLbl.setText("payment_reference");
    PLabel applyAmtLbl = new PLabel();
    applyAmtLbl.setText("applied_amount");

    // vertical spacers
    G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    // Placed in the same corner cell as the vertical spacer so the grid gets both a top and a left
    // margin.
    G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // Spans three columns so the title sits over the label, gap and field columns.
    G.makeComponent(this, title, 1, 1, 3, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

    G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    G.makeComponent(this, effDateLbl, 1, 3, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    // Calling the getter here is what creates the field the rest of the class reads.
    G.makeComponent(this, getEffDate(), 3, 3, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    G.makeComponent(this, drawerLbl, 1, 5, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getDrawers(), 3, 5, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    G.makeComponent(this, payAmtLbl, 1, 7, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getPaymentAmount(), 3, 7, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    G.makeComponent(this, specDescLbl, 1, 9, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getSpecDesc(), 3, 9, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    G.makeComponent(this, payRefLbl, 1, 11, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getPayRef(), 3, 11, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    G.makeComponent(this, applyAmtLbl, 1, 13, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 13, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getAppliedAmount(), 3, 13, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    G.makeComponent(this, G.vert(11), 1, 14, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    // Validation and posting are both triggered from this button's listener.
    G.makeComponent(this, getSubmitAction(), 3, 15, 3, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.vert(11), 1, 16, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    G.makeComponent(this, getButtonPanel(), 1, 17, 3, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.vert(11), 1, 18, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // The only component with nonzero weights, so it takes all extra space when the panel is
    // resized.
    G.makeComponent(this, getSplitPane(), 1, 19, 3, 1, 0.1, 0.1,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

    // Both spacers share the cell past the last row and column, giving right and bottom margins.
    G.makeComponent(this, G.vert(11), 4, 20, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);

    G.makeComponent(this, G.horz(11), 4, 20, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
  }

  /**
   * Built once; clicking runs validation, and only when validation finds nothing are the payments
   * posted.
   */
  protected PButton getSubmitAction()
  {

    if (submitAction == null) {
      submitAction = new PButton();
      submitAction.setText(PTranslationState.translateText("submit"));
      submitAction.addActionListener(new ActionListener()
      {

        public void actionPerformed(ActionEvent ev)
        {
          // hasErrors shows its own dialog, so a failed check just returns here.
          if (!hasErrors()) {
            DebugUtilities.debugln("No errors found ... continuing with payments");
            submitPayments(); // continue with payments
          }
        }
      });
      // Refreshing on focus keeps the displayed applied amount in step with invoice selections
      // made inside the account panels before the click.
      submitAction.addFocusListener(new FocusAdapter()
      {
        public void focusGained(FocusEvent ev)
        {
          super.focusGained(ev);
          // make sure that totals are set
          resetTotals();
        }
      });
    }
    return submitAction;
  }

  // FIXME - possibly localize error messages
  protected boolean hasErrors()
  {
    StringBuffer errors = new StringBuffer("<html>");
    boolean error = false;

    // ensure totals are reset
    resetTotals();

    // Totals are refreshed first so the applied field and the value checked come from the same
    // current selections.
    double pay = getPaymentAmount().getDoubleValue();
    double apply = getTotalApplied();

    // Reads the combo built in init; no selected drawer is reported rather than left to fail later
    // during submit.
    DrawerMaster d = (DrawerMaster) drawers.getSelectedValue();
    if (d == null) {
      error = true;
      errors.append("<h3>Drawer must be selected</h3>");
    }

    if (pay <= 0.0) {
      error = true;
      errors.append("<h3>Payment amount must be greater than zero</h3>");
    }

    // Zero here covers both an empty account list and accounts whose invoices were not selected.
    if (apply <= 0.0) {
      error = true;
      errors.append("<h3>No invoices to apply payment to have been selected</h3>");
    }

    // The payment must equal the sum of every account's applied amount, compared in whole cents.
    if (Math.round(pay * 100) != Math.round(apply * 100)) {
      // Example: payment 150.00 against applied 149.9999999 rounds to 15000 cents on both sides
      // and passes; 150.00 against 149.99 gives 15000 vs 14999 and is reported.
      error = true;
      errors.append("<h3>Payment amount must equal total invoices applied amounts</h3>");
    }

    if (StringUtils.isEmpty(getPayRef().getText())) {
      error = true;
      errors.append("<h3>Payment reference is required</h3>");
    }

    // check each account
    for (NewCusRec cus : accounts.keySet()) {
      AccountsInfoPanel pnl = accounts.get(cus);

      if (pnl.getAppliedTotal() <= 0.0) {
        error = true;
        errors.append("<h3>Account " + cus.get(NewCusRec.ACCT) + " has no applied invoices</h3>");
      }
    } // loop for each account

    if (error) {
      // Dialog-frame mode is switched on only for the duration of the modal message.
      SurfaceUtilities.setDialogFrame(true);
      POptionPane.showInternalMessageDialog(DesktopUtilities.getDesktopPane(),
          errors.toString(), PTranslationState.translateText("error"),
          JOptionPane.ERROR_MESSAGE);
      SurfaceUtilities.setDialogFrame(false);
    }

    return error;
  }

  /**
   * Posts each account separately, so one failed account does not stop the others; successes and
   * failures are reported in two dialogs afterward.
   */
  protected void submitPayments()
  {
    StringBuffer success = new StringBuffer("<html>");
    StringBuffer errors = new StringBuffer("<html>");
    boolean error = false;
    List<NewCusRec> paid = new ArrayList<NewCusRec>();

    // for each account
    for (NewCusRec cus : accounts.keySet()) {
      AccountsInfoPanel pnl = accounts.get(cus);

      // create a list of invoices to apply
      List<BillInvoiceValue> invoices = new ArrayList<BillInvoiceValue>(pnl
          .getApplyToInvoices().size());
      for (BillInvoice bill : pnl.getApplyToInvoices()) {
        invoices.add(bill.getInvoiceValue());
      }

      // The same drawer selection is used for every account in this submit.
      DrawerMaster drw = (DrawerMaster) drawers.getSelectedValue();

      // Create new invoice transaction to submit
      InvoiceSetValue isv = new InvoiceSetValue();

      // Create new invoice header
      InvoiceHeaderValue hdr = new InvoiceHeaderValue();
      // Header identity fields are copied from the customer record and cast to Integer, so these
      // record fields must hold Integer values.
      hdr.setCompanyNumber((Integer) cus.get(NewCusRec.COMPANYNUMBER));
      hdr.setCycleNumber((Integer) cus.get(NewCusRec.CYCLENUMBER));
      hdr.setAccountNumber((Integer) cus.get(NewCusRec.ACCOUNTNUMBER));
      hdr.setDrawerId(drw.getDrawerId());
      hdr.setDrawerName(drw.getDrawerName());
      hdr.setAreaCode((Integer) cus.get(NewCusRec.AREACODE));
      hdr.setExchange((Integer) cus.get(NewCusRec.EXCHANGE));
      hdr.setLine((Integer) cus.get(NewCusRec.LINE));
      hdr.setDisconnectCC((Integer) cus.get(NewCusRec.DISCONNECTDATECC));
      hdr.setDisconnectYY((Integer) cus.get(NewCusRec.DISCONNECTDATEYY));
      hdr.setDisconnectMM((Integer) cus.get(NewCusRec.DISCONNECTDATEMM));
      hdr.setDisconnectDD((Integer) cus.get(NewCusRec.DISCONNECTDATEDD));
      // A fresh timestamp is taken per account, so transactions in one submit can differ slightly
      // in time.
      hdr.setTransactionDateTime(new Date());
      hdr.setTransactionUser(UserUtilities.getUser());

      isv.setInvoiceHeader(hdr);

      // Two lines per account: a PAYMENT line applied to the chosen invoices and a TENDERED check
      // line carrying the reference, both for the same amount.
      List<InvoiceDetailValue> details = new ArrayList<InvoiceDetailValue>(2);
      InvoiceDetailValue detail = null;

      detail = new InvoiceDetailValue();
      detail.setCompanyNumber((Integer) cus.get(NewCusRec.COMPANYNUMBER));
      detail.setBillToAccount(Boolean.FALSE);
      detail.setEffectiveDate(new java.sql.Date(effDate.getDate().getTime()));
      // Uses this account's selected total rather than the entered payment; hasErrors has already
      // checked that these totals add up to the payment.
      detail.setItemAmount(new BigDecimal(pnl.getAppliedTotal()));
      detail.setItemCode("PAY");
      detail.setItemQuantity(new BigDecimal(1));
      detail.setSpecialDescription(getSpecDesc().getText());
      detail.setTransactionType("PAYMENT");
      detail.setApplyToBillInvoices(invoices);

      details.add(detail);

      detail = new InvoiceDetailValue();
      detail.setCompanyNumber((Integer) cus.get(NewCusRec.COMPANYNUMBER));
      detail.setBillToAccount(Boolean.FALSE);
      detail.setEffectiveDate(new java.sql.Date(effDate.getDate().getTime()));
      detail.setItemAmount(new BigDecimal(pnl.getAppliedTotal()));
      detail.setItemCode("CHECK");
      detail.setItemQuantity(new BigDecimal(1));
      detail.setPaymentReference(getPayRef().getText());
      detail.setTransactionType("TENDERED");

      details.add(detail);

      isv.setInvoiceDetailValues(details);

      // A null or empty result is treated as a failed posting for this account.
      Map<Object, Object> transMap = POSDelUtil.doInvoiceTransaction(isv, Boolean.FALSE,
          (String) cus.get(NewCusRec.MARKET));
      if (transMap == null || transMap.size() == 0) {
        errors.append("Account " + cus.get(NewCusRec.ACCT) + " - error creating payment");
        error = true;
      } else {
        // Follow-up runs for any non-empty result, so a payment batch is recorded even when no
        // transaction number came back.
        transactionFollowup(transMap);
        if (transMap.containsKey("transactionNumber")) {
          success.append("Account " + cus.get(NewCusRec.ACCT) + " Created invoice - "
              + transMap.get("transactionNumber") + "<br>");
          // Successful accounts are remembered so a partial failure can drop them and leave only
          // the failed ones for retry.
          paid.add(cus);
        } else {
          errors.append("Account " + cus.get(NewCusRec.ACCT) + " Invoice - Not Generated");
          error = true;
        }
      }

    } // for each account

    // run final post transaction followup
    finalTransactionFollowup();

    SurfaceUtilities.setDialogFrame(true);
    // The success dialog is shown whatever the outcome; failures get a second dialog after it.
    POptionPane.showInternalMessageDialog(DesktopUtilities.getDesktopPane(),
        success.toString(), PTranslationState.translateText("information"),
        JOptionPane.INFORMATION_MESSAGE);
    SurfaceUtilities.setDialogFrame(false);

    if (error) {
      SurfaceUtilities.setDialogFrame(true);
      POptionPane.showInternalMessageDialog(DesktopUtilities.getDesktopPane(),
          errors.toString(), PTranslationState.translateText("error"),
          JOptionPane.ERROR_MESSAGE);
      SurfaceUtilities.setDialogFrame(false);
      // On partial failure the form fields stay filled and only the accounts that posted are
      // removed, so submitting again retries the rest.
      for (NewCusRec c : paid) {
        accounts.remove(c);
      }
      resetList(null);
      resetTotals();
    } else {
      // clean up
      getPaymentAmount().setValue(0);
      getSpecDesc().setText("");
      getPayRef().setText("");
      getAppliedAmount().setValue(0);

      accounts.clear();
      resetList(null);

      resetTotals();
    }
  }

  /**
   * Records a new payment batch once, and opens the created invoice when a transaction number is
   * present as a BigInteger or a String; values of other types are not shown.
   */
  protected void transactionFollowup(Map<Object, Object> transMap)
  {
    // if we got a payment batch save it so we can do a post payment later.
    if (transMap.containsKey("paymentBatch")) { // for payment transactions.
      Integer batch = (Integer) transMap.get("paymentBatch");
      if (!paymentBatches.contains(batch))
        paymentBatches.add(batch);
    }
    if (transMap.containsKey("transactionNumber")) {
      Object v = transMap.get("transactionNumber");
      // A String number is parsed with the BigInteger constructor, so it must be a plain decimal
      // integer.
      if (v instanceof BigInteger)
        InvoiceUtil.showInvoice((BigInteger) v);
      else if (v instanceof String)
        InvoiceUtil.showInvoice(new BigInteger((String) v));
    }
  }

  /**
   * When batches exist and immediate posting is allowed, starts one posting thread per batch
   * without waiting for it, then empties the list either way so no batch carries over to the next
   * submit.
   */
  protected void finalTransactionFollowup()
  {
    if (paymentBatches.size() > 0 && POSUtil.allowPostPaymentImmediate()) {
      for (Integer b : paymentBatches) {
        DebugUtilities.debugln(" Posting Payment Batch " + b);
        POSUtil.PostPOSImmediate payThread = new POSUtil.PostPOSImmediate(POSUtil.POSTPAYMENT, b);
        payThread.start();
      }
    }
    paymentBatches.clear();
  }

  protected PSplitPane getSplitPane()
  {
    // Account list on the left, selected account's panel on the right, divider at 200 pixels.
    if (splitPane == null) {
      splitPane = new PSplitPane();
      splitPane.setLeftComponent(new PScrollPane(getAccountList()));
      splitPane.setRightComponent(getScrollPane());
      splitPane.setDividerLocation(200);
    }
    return splitPane;
  }

  protected PScrollPane getScrollPane()
  {
    // Its viewport is swapped between account panels by the list listener and resetList.
    if (scroll == null) {
      scroll = new PScrollPane();
    }

    return scroll;
  }

  public PPanel getButtonPanel()
  {
    if (buttonPnl == null) {
      buttonPnl = new PPanel();
      buttonPnl.setLayout(new GridBagLayout());

      // Add and remove buttons sit side by side with an 11-pixel gap.
      G.makeComponent(buttonPnl, getAddAcctButton(), 1, 1, 1, 1, 0.0, 0.0,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(buttonPnl, G.horz(11), 2, 1, 1, 1, 0.0, 0.0,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(buttonPnl, getDelAcctButton(), 3, 1, 1, 1, 0.0, 0.0,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }
    return buttonPnl;
  }

  /**
   * Add opens a customer search in an OK/Cancel dialog and adds the chosen record with a new
   * invoice panel.
   */
  protected PButton getAddAcctButton()
  {
    if (addAcctButton == null) {
      addAcctButton = new PButton();
      addAcctButton.setEnabled(true);
      addAcctButton.setMnemonic('A');
      addAcctButton.setToolTipText("Add Account");
      try {
        Image image = ImageUtilities.blockingLoad("/images/Add16.gif");
        addAcctButton.setIcon(new ImageIcon(image));
      } catch (java.lang.NullPointerException np) {
        DebugUtilities.warnln("icon image /images/Add16.gif not found ");
      }
      addAcctButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent ae)
        {
          SelectCusSearch scs = new SelectCusSearch();

          /* setup the pane */
          PPanel display = new PPanel();
          // The search is embedded in a plain panel that becomes the dialog's message component.
          scs.setCusSearchInContainer(display);
          scs.setSelectOnClick(1);
          int confirm = JOptionPane.OK_OPTION;
          Object selectedValue = null;
          POptionPane pane = new POptionPane();
          pane.setMessage(display);
          pane.setMessageType(JOptionPane.QUESTION_MESSAGE);
          pane.setOptionType(JOptionPane.OK_CANCEL_OPTION);
          JDialog dialog = pane.createDialog(DesktopUtilities.getDesktopPane(),
                                             PTranslationState.translateText("search_existing_account_number"));
          // Example: a 1000 by 800 application window gives a 950 by 680 dialog placed at 5,5.
          if (WebswingUtil.isWebswing()) {
            // Fix pane size on webswing
            Dimension dim = State.getApplication().getSize();

            int w1 = (int) (dim.getWidth() * .95);
            int h1 = (int) (dim.getHeight() * .85);
            pane.setSize(w1, h1);
            dialog.setSize(w1, h1);
            dialog.setLocation(5, 5);
          }
          /* set the pane visualisation  */
          while (confirm != JOptionPane.CANCEL_OPTION && selectedValue == null) {
            // Resetting to CANCEL_OPTION before each showing means a dialog closed without a
            // button press, where getValue gives null, ends the loop.
            confirm = JOptionPane.CANCEL_OPTION;
            dialog.setVisible(true);
            selectedValue = pane.getValue();
            if (selectedValue != null && selectedValue instanceof Integer)
              confirm = ((Integer) selectedValue).intValue();
            if (confirm == JOptionPane.OK_OPTION) {
              NewCusRec selRec;
              // Read from a static on the search class; null means OK was pressed without a
              // choice, and nothing is added.
              selRec = SelectCusSearch.getSelectedRecord();
              if (selRec != null) {
                DebugUtilities.debugln("  customer returned " + selRec + " return "
                    + confirm);
                // A record already in the map gets a new panel, replacing the old one and its
                // selections.
                accounts.put(selRec, new AccountsInfoPanel(selRec));
                // Rebuilding the list with this record selected moves the right side to its panel.
                resetList(selRec);
              }
            }
          }
        }
      });
    }

    return addAcctButton;
  }

  protected PButton getDelAcctButton()
  {
    // Starts disabled; the list listener enables it only while an account is selected.
    if (delAcctButton == null) {
      delAcctButton = new PButton();
      delAcctButton.setEnabled(false);
      delAcctButton.setMnemonic('D');
      delAcctButton.setToolTipText("Remove Account");
      try {
        Image image = ImageUtilities.blockingLoad("/images/Delete16.gif");
        delAcctButton.setIcon(new ImageIcon(image));
      } catch (java.lang.NullPointerException np) {
        DebugUtilities.warnln("icon image /images/Delete16.gif not found ");
      }
      delAcctButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent ae)
        {
          // make sure an account is selected
          if (currentAcct != null) {
            SurfaceUtilities.setDialogFrame(true);
            int confirm = POptionPane.showConfirmDialog(
                DesktopUtilities.getDesktopPane(),
                PTranslationState
                    .translateText("are_you_sure_you_wish_to_delete_this_account"),
                PTranslationState.translateText("confirm_delete"),
                JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

            if (confirm == JOptionPane.YES_OPTION) {
              // After removal the list is rebuilt with no selection and the right side shows an
              // empty panel.
              accounts.remove(currentAcct);
              currentAcct = null;
              resetList(null);
            }
            SurfaceUtilities.setDialogFrame(false);
          } // current acct has been selected
        }
      });

    }

    return delAcctButton;
  }

  protected PDateChooser getEffDate()
  {
    // Defaults to the current date when built; submit never resets it.
    if (effDate == null) {
      effDate = new PDateChooser();
      effDate.setDate(new java.util.Date());
    }
    return effDate;
  }

  protected PComboBox getDrawers()
  {

    if (drawers == null) {
      // Lists the drawers for the logged-in user's numeric id.
      drawers = POSUtil.getUserDrawersCombo(UserUtilities.getUserIdAsInt(), true);
    }

    return drawers;
  }

  protected PNumericTextField getPaymentAmount()
  {
    if (paymentAmount == null) {
      paymentAmount = new PNumericTextField(true);
      paymentAmount.setColumns(20);
    }
    return paymentAmount;
  }

  protected PTextField getSpecDesc()
  {
    if (specDesc == null) {
      specDesc = new PTextField();
      specDesc.setColumns(50);
    }

    return specDesc;
  }

  protected PTextField getPayRef()
  {
    if (payRef == null) {
      payRef = new PTextField();
      payRef.setColumns(20);
    }
    return payRef;
  }

  protected PNumericTextField getAppliedAmount()
  {
    // Read-only; its value comes from resetTotals and from the clearing after a successful submit.
    if (appliedAmount == null) {
      appliedAmount = new PNumericTextField(true);
      appliedAmount.setColumns(20);
      appliedAmount.setEditable(false);
    }

    return appliedAmount;
  }

  /**
   * Sums every account panel's selected amount; an empty map gives 0.0. Example: 40.00 and 60.50
   * give 100.50.
   */
  protected double getTotalApplied()
  {
    double total = 0.0;
    for (NewCusRec cus : accounts.keySet()) {
      AccountsInfoPanel pnl = accounts.get(cus);
      total += pnl.getAppliedTotal();
    }
    return total;
  }

  /**
   * Called on submit focus, validation, list selection and after submit so the shown total never
   * lags the selections.
   */
  protected void resetTotals()
  {
    // repaint the total values
    getAppliedAmount().setValue(getTotalApplied());
  }

  protected PList getAccountList()
  {

    // The listener shows the selected account's panel, toggles the delete button, and refreshes
    // the total.
    if (accountList == null) {
      accountList = new PList();
      accountList.addListSelectionListener(new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent ev)
        {
          currentAcct = (NewCusRec) accountList.getSelectedValue();
          if (currentAcct != null) {
            AccountsInfoPanel pnl = accounts.get(currentAcct);
            // Uses the scroll field directly; init has already built it through getSplitPane
            // before any selection can fire.
            scroll.setViewportView(pnl);

            getDelAcctButton().setEnabled(true);
          } else {
            getDelAcctButton().setEnabled(false);
          }
          // make sure totals are correct
          resetTotals();
        }
      });
    }

    return accountList;
  }

  /**
   * Rebuilds the list from the map keys in TreeMap order; a non-null account is selected, scrolled
   * into view and made current, while null puts an empty panel on the right.
   */
  protected void resetList(NewCusRec acct)
  {
    List<NewCusRec> listData = new ArrayList<NewCusRec>(accounts.keySet());
    getAccountList().setListData(listData);

    if (acct != null) {
      getAccountList().setSelectedValue(acct, true);
      // Set here as well as by the listener so the current account is known even if no selection
      // event fires.
      currentAcct = acct;
    } else {
      getScrollPane().setViewportView(new PPanel());
    }

  }

  @Override
  public String getNodeName()
  {
    // Uses the same translated key as the title label.
    return PTranslationState.translateText("pay_split_multiple_accounts");
  }

  // --------------------------------------------------
  protected class AccountsInfoPanel extends PPanel {
    /**
     * Inner panel for one account, showing its record, its applied amount and its bill invoice
     * panel; the outer class reads its selected invoices and total.
     */
    protected NewCusRec acct;
    /**
     * Passed into the invoices panel when that panel is built.
     */
    protected PNumericTextField accountAppliedAmount;

    protected BillInvoicesPanel invoicesPanel;

    public AccountsInfoPanel(NewCusRec acct)
    {
      // Assigned before init, because init and getInvoicesPanel read the record.
      this.acct = acct;
      setLayout(new GridBagLayout());
      init();
    }

    protected void init()
    {

      // Setup gridbag
      PLabel title = new PLabel();
      title.setText("account_invoices_to_apply");

      PLabel applyAmtLbl = new PLabel();
      applyAmtLbl.setText("applied_amount");
      PLabel acctLbl = new PLabel();
      acctLbl.setText("selected_account");
      PLabel acctInfoLbl = new PLabel();
      acctInfoLbl.setText(acct.toString());

      // vertical spacers
      G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, title, 1, 1, 3, 1, 0.0, 0.0,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

      G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, acctLbl, 1, 3, 1, 1, 0.0, 0.0,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, acctInfoLbl, 3, 3, 1, 1, 0.0, 0.0,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, applyAmtLbl, 1, 5, 1, 1, 0.0, 0.0,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      // Inside this inner class the call resolves to its own getAppliedAmount, not the outer
      // panel's total field.
      G.makeComponent(this, getAppliedAmount(), 3, 5, 1, 1, 0.0, 0.0,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      // Gets all spare space in this panel so the invoice list can grow.
      G.makeComponent(this, getInvoicesPanel(), 1, 7, 3, 1, 0.1, 0.1,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

      G.makeComponent(this, G.vert(11), 4, 8, 1, 1, 0.0, 0.0,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 4, 8, 1, 1, 0.0, 0.0,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }

    protected PNumericTextField getAppliedAmount()
    {
      if (accountAppliedAmount == null) {
        accountAppliedAmount = new PNumericTextField(true);
        accountAppliedAmount.setColumns(20);
        accountAppliedAmount.setEditable(false);
      }
      return accountAppliedAmount;
    }

    protected BillInvoicesPanel getInvoicesPanel()
    {
      // Built from the account's cycle, account number, phone and disconnect-date fields plus this
      // panel's applied field.
      if (invoicesPanel == null) {
        invoicesPanel = new BillInvoicesPanel((Integer) acct.get(NewCusRec.CYCLENUMBER),
            (Integer) acct.get(NewCusRec.ACCOUNTNUMBER), (Integer) acct.get(NewCusRec.AREACODE), (Integer) acct.get(NewCusRec.EXCHANGE),
            (Integer) acct.get(NewCusRec.LINE), (Integer) acct.get(NewCusRec.DISCONNECTDATECC), (Integer) acct.get(NewCusRec.DISCONNECTDATEYY),
            (Integer) acct.get(NewCusRec.DISCONNECTDATEMM), (Integer) acct.get(NewCusRec.DISCONNECTDATEDD), getAppliedAmount(),
            false);
      }

      return invoicesPanel;
    }

    protected List<BillInvoice> getApplyToInvoices()
    {
      // Relies on init having built invoicesPanel, which the constructor guarantees.
      return invoicesPanel.getSelectedInvoices();
    }

    protected double getAppliedTotal()
    {
      // Drives the outer grand total, the per-account zero check and the amount on both
      // transaction lines.
      return invoicesPanel.getTotalSelectedAmount();
    }
  } // end of acct info panel


} // end of pay (split) multiple accts panel
