/*
 * Lists a customer's bill invoices that still carry a balance and lets the user pick which ones to
 * apply against. Both constructors fetch the invoices through POSDelUtil: one from the current
 * customer and service order, the other from explicit account and disconnect-date values. init
 * then builds one grid row per invoice. In adjustment mode each row gets a radio button in one
 * shared group; otherwise each row gets a check box paired with an apply-amount field, and ticking
 * it fills the field and refreshes the outside total. getSelectedInvoices and
 * getTotalSelectedAmount read the choice back from these components.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.data.XNames;
import com.valvirio.pos.data.BillInvoice;
import com.valvirio.pos.util.POSDelUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

public class BillInvoicesPanel extends PPanel {
  /**
   * Fixed once init runs, because it decides whether radioButtons or the two check-box maps get
   * created; whichever set is not created stays null.
   */
  protected boolean adjustmentMode = false;
  protected List<BillInvoice> invoices;
  protected List<PRadioButton> radioButtons;
  /**
   * This map and applyFields are keyed by the same check box, so the listener can take the clicked
   * box and find both its invoice and its amount field.
   */
  protected Map<PCheckBox, BillInvoice> checkBoxes;
  protected Map<PCheckBox, PNumericTextField> applyFields;
  protected PButtonGroup buttonGroup;
  /**
   * Only the explicit-account constructor sets this; when it is null, resetTotal does nothing.
   */
  protected PNumericTextField appliedTotal;

  /*
   * Loads the invoices with a balance for the current customer and service order
   */
  public BillInvoicesPanel(boolean adj) {
    super();
    this.setLayout(new GridBagLayout());
    
    CustomerMaster cm = CusUtil.getCurrentCustomer();
    ServiceOrder so = CusUtil.getCurrentServiceOrder();
    
    // With no current customer or no current service order, nothing is queried and the panel shows
    // only headers over an empty list.
    if (cm != null && so != null) {
      Integer cycleNumber = cm.getCycleNo();
      Integer acctNumber = cm.getBillingAcct();
      Integer areaCode = so.getAreaCode();
      Integer exchange = so.getExchange();
      Integer line = so.getLine();

      Integer cc = so.getDisconnectCC();
      Integer yy = so.getDisconnectYY();
      Integer mm = so.getDisconnectMM();
      Integer dd = so.getDisconnectDD();

      // yes, it's really ugly. I know.
      invoices = POSDelUtil.getBillInvoicesWithBalance(
          cycleNumber,
          acctNumber,
          areaCode,
          exchange,
          line,
          cc,yy,mm,dd
          );
    } else {
      invoices = new ArrayList<BillInvoice>();
    }

    // Must be set before init, which reads it to choose the row components.
    adjustmentMode = adj;
    init();
    
  }

  /*
   *  Loads the invoices with a balance for the given account; the total field shows the applied amount
   */
  public BillInvoicesPanel(
          final Integer cycNo,
          final Integer acctNo,
          final Integer areaCode,
          final Integer exchange,
          final Integer line,
          final Integer cc,
          final Integer yy,
          final Integer mm,
          final Integer dd,
          final PNumericTextField total,
          boolean adj) {
    
    super();
    this.setLayout(new GridBagLayout());

    // yes, it's really ugly. I know.
    invoices = POSDelUtil.getBillInvoicesWithBalance(cycNo, acctNo, areaCode, exchange, line, cc, yy, mm, dd);
    appliedTotal = total;
    adjustmentMode = adj;
    init();
  }

  private void init() {

    if (adjustmentMode) {
      radioButtons = new ArrayList<PRadioButton>(invoices.size());
    } else {
      checkBoxes = new HashMap(invoices.size());
      applyFields = new HashMap(invoices.size());
    }

    PLabel title = new PLabel();
    title.setText("bill_invoices_to_apply");
    PLabel applyLabel = new PLabel();
    applyLabel.setText("apply_amt");
    
    PLabel invcLabel = new PLabel();
    invcLabel.setText("bill_invoice_no");
    PLabel dtLabel = new PLabel();
    dtLabel.setText("date");
    PLabel srcLabel = new PLabel();
    srcLabel.setText("source");
    PLabel balLabel = new PLabel();
    balLabel.setText("current_balance");
    
    // Content sits in the odd columns 1 to 11 (select, apply amount, invoice number, date, source,
    // balance), with G.horz(11) cells in the even columns between them; the column headers go on
    // row 3.
    G.makeComponent(this, G.vert(11),0,0,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    
    G.makeComponent(this,G.horz(11),0,0,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this,title,1,1,9,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this, G.vert(11),0,2,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this,G.horz(11),1,3,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    // In adjustment mode the apply-amount header and its cells are left out, so column 3 stays
    // empty on every row.
    if (!adjustmentMode) {
      G.makeComponent(this,G.horz(11),2,3,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,applyLabel,3,3,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    }
    G.makeComponent(this,G.horz(11),4,3,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this,invcLabel,5,3,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this,G.horz(11),6,3,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this,dtLabel,7,3,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this,G.horz(11),8,3,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this,srcLabel,9,3,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this,G.horz(11),10,3,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this,balLabel,11,3,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      
    G.makeComponent(this, G.vert(11),0,4,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    

    // Each invoice uses two rows: its content, then a G.vert(11) row. With three invoices the
    // content lands on rows 5, 7 and 9, the extra cells on rows 6, 8 and 10, and r ends at 11.
    int r = 5;
    for (final BillInvoice invc : invoices) {
        JComponent selectComp = null;
        PNumericTextField applyAmount = null;
        if (adjustmentMode){
            selectComp = new PRadioButton();
            getButtonGroup().add((PRadioButton)selectComp);
            // radioButtons is filled in the same order as invoices, which getSelectedInvoices
            // relies on to map a button's index back to its invoice.
            radioButtons.add((PRadioButton)selectComp);
        } else {
            applyAmount = new PNumericTextField(TextUtilities.getDecimalFormat(), invc, "amount_to_apply");
            selectComp = new PCheckBox();
            checkBoxes.put((PCheckBox)selectComp, invc);
            applyFields.put((PCheckBox)selectComp, applyAmount);
            ((PCheckBox)selectComp).addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ev) {

                    PCheckBox b = (PCheckBox)ev.getSource();
                    BillInvoice i = checkBoxes.get(b);
                    PNumericTextField f = applyFields.get(b);
                    // Ticking copies the invoice's whole current balance into its field, and
                    // unticking sets the field to zero; the total is recomputed either way.
                    if (b.isSelected()) {
                        f.setBigDecimalValue(i.getCurrentBalance());
                    } else {
                        f.setBigDecimalValue(XNames.BIG_ZERO);
                    }
                    resetTotal();
                }
            });
        }

        PLabel invcNoLbl = new PLabel();
        invcNoLbl.setText(invc.getRecordId().toString(), false);

        PLabel dateLbl = new PLabel();
        dateLbl.setText(TextUtilities.formatDateMDY(invc.getBillDate()), false);
        
        PLabel srcFldLbl = new PLabel();
        // Invoice type 1 is labelled "pos"; every other value is labelled "cycle".
        if (invc.getInvoiceType().intValue() ==1) {
          srcFldLbl.setText("pos");
        } else {
          srcFldLbl.setText("cycle");
        }
        
        PLabel balAmtLbl = new PLabel();
        balAmtLbl.setText(TextUtilities.formatDecimal(invc.getCurrentBalance()), false);
        
        G.makeComponent(this, selectComp, 1,r,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this,G.horz(11),2,r,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

        if (!adjustmentMode) {
          G.makeComponent(this, applyAmount, 3, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
          G.makeComponent(this,G.horz(11),4,r,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        }

        G.makeComponent(this, invcNoLbl, 5,r,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this,G.horz(11),6,r,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, dateLbl,    7,r,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this,G.horz(11),8,r,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, srcFldLbl,  9,r,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this,G.horz(11),10,r,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        // Anchored NORTHEAST, unlike the other cells, so balance amounts line up on the right.
        G.makeComponent(this,balAmtLbl,  11,r,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
        
        r++;
        G.makeComponent(this, G.vert(11),0,r,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        r++;
    }
    
    // These cells in column 12, on the row after the last invoice, take all the spare weight (.1
    // each way), so extra space goes there and the table stays at the top left.
    G.makeComponent(this,G.vert(11),12,r,1,1,0,.1,GridBagConstraints.NORTHWEST,GridBagConstraints.VERTICAL);
    G.makeComponent(this,G.horz(11),12,r,1,1,.1,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
  }

  /**
   * Created on first use, so every radio button built in init joins the same group.
   */
  public PButtonGroup getButtonGroup(){
    if (buttonGroup == null) {
      buttonGroup = new PButtonGroup();
    }
    return buttonGroup;
  }

  public List<BillInvoice> getSelectedInvoices() {
    List<BillInvoice> selected = new ArrayList<BillInvoice>();
    if (adjustmentMode) {
      ///find which button is selected
      int pos=-1;
      for (PRadioButton but:radioButtons){
        if (but.isSelected())
          pos = radioButtons.indexOf(but);
      }
      if (pos > -1) //we actually found the index
        selected.add(invoices.get(pos));
    } else {
      // Goes through the map's keys in HashMap order, so the selected invoices need not come back
      // in the order they are shown.
      for (PCheckBox box:checkBoxes.keySet()) {
        if (box.isSelected()){
          selected.add(checkBoxes.get(box));
        }
      }
    }
    return selected;
  }

  /**
   * Writes the sum of the selected invoices' apply amounts into the outside total field.
   */
  public void resetTotal() {
      if (this.appliedTotal != null) {
          this.appliedTotal.setValue(getTotalSelectedAmount());
      }
  }

  public int getTotalAvailableInvoices() {
      // Reports zero when no list was loaded.
      if (invoices == null) return 0;
      return invoices.size();
  }

  /**
   * Adds up getAmountToApply of each selected invoice as doubles; for example, two ticked invoices
   * holding 12.50 and 7.25 give 19.75, and an empty selection gives 0.
   */
  public double getTotalSelectedAmount() {
      List<BillInvoice> selected = getSelectedInvoices();
      double amount = 0;

      for (BillInvoice i : selected) {
        amount += i.getAmountToApply().doubleValue();
      }

      return amount;
  }
}
