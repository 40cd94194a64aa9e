/*
 * Displays the aging amounts of one account (current bill, 30, 60 and 90 days, and total due) as a
 * row of read-only labels under a row of headings. The account key of company, cycle and account
 * number comes either from the current customer or from the constructor arguments, and it must be
 * set before init runs. init lays the grid out and calls the lazy getters, which query
 * CusUtil.getAccountAgingAmounts with a fixed category string and the key. Each getter then
 * formats the amount into a label and keeps that label for later calls.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.math.BigDecimal;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;

/**
 * Fairly simple panel with several PLabels to display account aging amounts
 */
public class AccountAgePanel extends PPanel {

  /**
   * Account key passed unchanged to every aging lookup; with the no-argument constructor all three
   * stay null when there is no current customer.
   */
  protected Integer companyNumber;
  protected Integer cycleNumber;
  protected Integer acctNumber;

  /**
   * Built on first call to the matching getter and never reset in this class, so each panel reads
   * its amounts only once.
   */
  protected PLabel currentAmtField;
  protected PLabel due30AmtField;
  protected PLabel due60AmtField;
  protected PLabel due90AmtField;
  protected PLabel dueTotalAmtField;

  /**
   * Takes the key from CusUtil.getCurrentCustomer, using the customer's billing account as the
   * account number.
   */
  public AccountAgePanel() {

    // The layout is set first because init places every child with GridBagConstraints values.
    setLayout(new GridBagLayout());
    CustomerMaster cm = CusUtil.getCurrentCustomer();
    if (cm != null) {
      companyNumber = cm.getCompanyNumber();
      cycleNumber = cm.getCycleNo();
      acctNumber = cm.getBillingAcct();
    }

    // Must run after the key fields are assigned, since the value getters called from init read
    // them to fetch the amounts.
    init();
  }

  public AccountAgePanel(Integer coNo, Integer cycNo, Integer acctNo) {

    setLayout(new GridBagLayout());

    companyNumber = coNo;
    cycleNumber = cycNo;
    acctNumber = acctNo;

    init();
  }

  /**
   * Builds a grid from row y = 0. Row 1 holds the title spanning columns 1 to 3, and row 3 holds
   * the five headings in columns 1, 3, 5, 7 and 9. Row 4 puts G.horz(75) in those value columns
   * and G.horz(11) in the even columns between them. Row 5 holds the amounts in the same odd
   * columns, and row 7 holds the fillers in column 10.
   */
  private void init() {

    PLabel title = new PLabel();
    title.setText("account_age_info");

    PLabel currLabel = new PLabel();
    currLabel.setText("current_bill");

    PLabel day30Label = new PLabel();
    day30Label.setText("30_days");

    PLabel day60Label = new PLabel();
    day60Label.setText("60_days");

    PLabel day90Label = new PLabel();
    day90Label.setText("90_days");

    PLabel totalLabel = new PLabel();
    totalLabel.setText("total_due");

    int y = 0;

    G.makeComponent(this, G.vert(11), 0, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 0, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    y++;
    G.makeComponent(this, title, 1, y, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    y++;
    G.makeComponent(this, G.vert(11), 0, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    y++;
    G.makeComponent(this, currLabel, 1, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, day30Label, 3, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 4, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, day60Label, 5, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 6, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, day90Label, 7, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 8, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, totalLabel, 9, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    y++;
    G.makeComponent(this, G.vert(11), 0, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(75), 1, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(75), 3, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 4, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(75), 5, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 6, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(75), 7, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 8, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(75), 9, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    y++;
    // Value labels use HORIZONTAL fill so they stretch to their column's width and their etched
    // borders line up, while the headings above keep NONE.
    G.makeComponent(this, getCurrentAmtField(), 1, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.horz(11), 2, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getDue30AmtField(), 3, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.horz(11), 4, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getDue60AmtField(), 5, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.horz(11), 6, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getDue90AmtField(), 7, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.horz(11), 8, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getDueTotalAmtField(), 9, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    y++;
    G.makeComponent(this, G.vert(11), 0, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    y++;
    // fillers
    G.makeComponent(this, G.vert(11), 10, y, 1, 1, 0.0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
    // These two 0.1 weights are the only nonzero weights in the grid, so column 10 and the last
    // row take all spare space and the grid stays in the top-left corner.
    G.makeComponent(this, G.horz(11), 10, y, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
  }

  /**
   * Fetches the "curr_bill" amount for the stored key, logs it, and shows it right-aligned in an
   * etched border as text from TextUtilities.formatDecimal. The other four getters repeat this
   * pattern with "day30", "day60", "day90" and "due".
   */
  protected PLabel getCurrentAmtField() {
    if (currentAmtField == null) {
      BigDecimal val = CusUtil.getAccountAgingAmounts("curr_bill", companyNumber, cycleNumber, acctNumber);
      DebugUtilities.debugln(" current due = " + val);
      currentAmtField = new PLabel();
      currentAmtField.setHorizontalAlignment(SwingConstants.RIGHT);
      currentAmtField.setBorder(BorderFactory.createEtchedBorder());
      currentAmtField.setText(TextUtilities.formatDecimal(val));
    }
    return currentAmtField;
  }

  protected PLabel getDue30AmtField() {
    if (due30AmtField == null) {
      BigDecimal val = CusUtil.getAccountAgingAmounts("day30", companyNumber, cycleNumber, acctNumber);
      DebugUtilities.debugln(" 30 due = " + val);
      due30AmtField = new PLabel();
      due30AmtField.setHorizontalAlignment(SwingConstants.RIGHT);
      due30AmtField.setBorder(BorderFactory.createEtchedBorder());
      due30AmtField.setText(TextUtilities.formatDecimal(val));
    }
    return due30AmtField;
  }

  protected PLabel getDue60AmtField() {
    if (due60AmtField == null) {
      BigDecimal val = CusUtil.getAccountAgingAmounts("day60", companyNumber, cycleNumber, acctNumber);
      DebugUtilities.debugln(" 60 due = " + val);
      due60AmtField = new PLabel();
      due60AmtField.setHorizontalAlignment(SwingConstants.RIGHT);
      due60AmtField.setBorder(BorderFactory.createEtchedBorder());
      due60AmtField.setText(TextUtilities.formatDecimal(val));
    }
    return due60AmtField;
  }

  protected PLabel getDue90AmtField() {
    if (due90AmtField == null) {
      BigDecimal val = CusUtil.getAccountAgingAmounts("day90", companyNumber, cycleNumber, acctNumber);
      DebugUtilities.debugln(" 90 due = " + val);
      due90AmtField = new PLabel();
      due90AmtField.setHorizontalAlignment(SwingConstants.RIGHT);
      due90AmtField.setBorder(BorderFactory.createEtchedBorder());
      due90AmtField.setText(TextUtilities.formatDecimal(val));
    }
    return due90AmtField;
  }

  protected PLabel getDueTotalAmtField() {
    if (dueTotalAmtField == null) {
      // The total is a separate "due" lookup, not a sum of the four amounts above, so it shows
      // whatever that lookup returns even if the parts differ.
      BigDecimal val = CusUtil.getAccountAgingAmounts("due", companyNumber, cycleNumber, acctNumber);
      DebugUtilities.debugln(" total due = " + val);
      dueTotalAmtField = new PLabel();
      dueTotalAmtField.setHorizontalAlignment(SwingConstants.RIGHT);
      dueTotalAmtField.setBorder(BorderFactory.createEtchedBorder());
      dueTotalAmtField.setText(TextUtilities.formatDecimal(val));
    }
    return dueTotalAmtField;
  }


}
