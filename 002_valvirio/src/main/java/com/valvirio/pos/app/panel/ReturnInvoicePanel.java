/*
 * Runs a point-of-sale returns screen: a table of an invoice's lines, read-only original-invoice
 * totals, refund totals per method, drawer and user pickers, an optional full-invoice return, and
 * saving. The lines sit in one static list shared by the table model, the sorter and the static
 * helpers. Those helpers reach the panel through a static self reference and return early or with
 * defaults when it is null. Every add or edit re-sorts the list, swaps in a new table model,
 * recomputes a summary and then the enabled surface functions. Saving sets a static in-progress
 * flag and starts a worker thread that may show confirmation and card dialogs before posting.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.cashdrawer.vo.CreditCardValue;
import com.valvirio.cashdrawer.vo.InvoiceSetValue;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.HasACreditCard;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.customer.util.PrepayUtilities;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PTransferReason;
import com.valvirio.inventory.data.PTranslateCode;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.TransferValue;
import com.valvirio.pos.data.CreditCard;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.pos.data.POSHeader;
import com.valvirio.pos.dialog.POSUserOnlyDialog;
import com.valvirio.pos.dialog.ReturnTransactionDialog;
import com.valvirio.pos.util.POSAdjustmentItemDisplay;
import com.valvirio.pos.util.POSDebugUtil;
import com.valvirio.pos.util.POSDelUtil;
import com.valvirio.pos.util.POSLineItem;
import com.valvirio.pos.util.POSPaymentDisplay;
import com.valvirio.pos.util.POSReturnDisplay;
import com.valvirio.pos.util.POSServItemDisplay;
import com.valvirio.pos.util.POSTenderedDisplay;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.pos.util.ReturnItemDisplay;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PStatusTimer;
import com.valvirio.swing.PTable;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.CustomerUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.MathUtils;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;
import com.valvirio.util.UserUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.ComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

import org.apache.commons.lang.StringUtils;
import org.webswing.toolkit.api.WebswingUtil;

/**
 * One panel drives the screen, but most state and helpers are static. The constructor makes the
 * new panel the self reference and empties the shared line list, so building a second panel
 * detaches the first from every static helper.
 */
public class ReturnInvoicePanel extends PPanel {

  // constants supporting ripDebug routine
  public static final int NEWINVOICESETINTRIP      = 1;
  public static final int NEWCUSSERVSELECTED       = 2;
  public static final int NEWINVOICEITEMSEL        = 3;
  public static final int NONSERIALUPDATEBUTTONHIT = 4;
  public static final int SERIALUPDATEBUTTONHIT    = 5;
  /**
   * SERIALEDIT and SURFACEFUNC have empty cases in ripDebug that fall through to the SAVEINTERFACE
   * case, so all three write only the debug string they are given.
   */
  public static final int SERIALEDIT               = 6;
  public static final int SURFACEFUNC              = 7;
  public static final int SAVEINTERFACE            = 8;

  /**
   * Guards against a second save: completeInvoice returns at once while this is true, and sets it
   * before starting the worker. In this class it is set back to false only where proceedWithUpdate
   * stops: when access is refused, when there is no panel, or when no invoice set can be built.
   */
  protected static boolean saveInProcess = false;

  /**
   * Nine headers. POSTableModel takes its column count from this length, and the renderer finds a
   * column by header text here when it applies stored widths, so the header strings must stay
   * distinct.
   */
  protected static final String[] cols = {
    "Type", "Code",  "Qty/Price", "Tax", "Amount Due", "Bill To", "Cash Return", "Voucher", "Acct Credit"
  };

  /**
   * Set by every constructor to the newest panel and cleared by clearStaticReferences; the static
   * methods reach the panel's fields through it.
   */
  protected static ReturnInvoicePanel selfRef=null;
  /**
   * Shared line list. The table model reads rows straight from it, so a table row index is the
   * list index, and doSelectAction depends on that. clearEntries replaces it with a new empty
   * list, and clearStaticReferences sets it to null, after which getRowCount and getEntriesSize
   * report zero.
   */
  protected static List<POSLineItem> entries=null;

  /**
   * Replaced with a new model after every change to the list, rather than firing change events,
   * which makes the table re-read all rows and columns.
   */
  protected POSTableModel tableModel=null;
  protected PTable table=null;
  /**
   * When not null, the renderer sets each column's width from the entry at that column index while
   * painting a cell.
   */
  protected int[] currentWidths=null;

  /**
   * Original-invoice totals. doOISummary and clearSummary write them, SummaryPanel places each
   * beside its label, and init builds them read-only.
   */
  public PNumericTextField oi_pch = null;
  public PNumericTextField oi_srv = null;
  public PNumericTextField oi_tax = null;
  public PNumericTextField oi_tot = null;
  public PNumericTextField oi_due = null;
  public PNumericTextField oi_ten = null;
  public PNumericTextField oi_pym = null;
  public PNumericTextField oi_bil = null;
  public PNumericTextField oi_chg = null;

  /**
   * Refund totals by method, written by doReturnSummary from lines in edit mode. getCurrentCashOut
   * parses cashOut, and the worker thread's getCCAmount reads voucherCreditOut as the card amount.
   */
  public PNumericTextField cashOut = null;
  public PNumericTextField voucherCreditOut = null;
  public PNumericTextField creditToAccount = null;

  protected PButton changeUserButton =null;
  protected PLabel  usernameL=null;
  protected PLabel  userL=null;

  protected PButton oi_payButton=null;
  protected PLabel oi_userL=null;

  /**
   * Drawer id as text for the last accepted selection of the drawers combo. The combo listener
   * uses it to undo a switch to the first, empty entry and to ignore events that reselect the same
   * drawer.
   */
  protected String lastDrawerValue = null;
  protected PLabel drawersL=null;
  protected PComboBox drawers=null;

  /**
   * Both are set by validateFullInvoiceReturn. The full-return button sends invoiceNo, and
   * POSFullReturnPanel reads the tendered count and the credit flag from returnStatus.
   */
  protected BigInteger invoiceNo = null;
  protected Map<Object, Object> returnStatus = null;

  protected PLabel fullReturnMessage=null;
  protected PButton fullReturnButton=null;

  /**
   * Disabled combo that shows the original invoice's drawer; setOIDrawer moves its selection.
   */
  protected PComboBox oi_drawers=null;
  /**
   * Stamped on the header as the transaction time. init sets it to the construction time, and it
   * is reset to now if found null.
   */
  protected Date invoiceEffectiveDate = null;

  // Constructor
  public ReturnInvoicePanel(){
    super();
    // Registering before init means the self reference is already this panel while the components
    // are built.
    setSelfRef(this);
    setLayout(new GridBagLayout());
    // Any lines left from an earlier panel are cleared, and a new list takes their place.
    clearEntries();
    ripDebug(NEWCUSSERVSELECTED);
    init();
    // The table must exist before lay, because the POSTablePanel that lay builds adds the table
    // and its header in its constructor.
    initPOSTable();
    lay();
  }

  /**
   * Creates every component and listener; lay only places them. Everything built here is used
   * later by the static helpers through the self reference.
   */
  private void init(){

    setInvoiceEffectiveDate(new Date());
    // Original Invoice objects and settings
    oi_pch = new PNumericTextField(true);
    oi_srv = new PNumericTextField(true);
    oi_tax = new PNumericTextField(true);
    oi_tot = new PNumericTextField(true);
    oi_due = new PNumericTextField(true);
    oi_ten = new PNumericTextField(true);
    oi_pym = new PNumericTextField(true);
    oi_bil = new PNumericTextField(true);
    oi_chg = new PNumericTextField(true);

    oi_pch.setMinimalSize(true);
    oi_srv.setMinimalSize(true);
    oi_tax.setMinimalSize(true);
    oi_tot.setMinimalSize(true);
    oi_due.setMinimalSize(true);
    oi_ten.setMinimalSize(true);
    oi_pym.setMinimalSize(true);
    oi_bil.setMinimalSize(true);
    oi_chg.setMinimalSize(true);

    // These fields only show computed values, so users cannot type into them; the summary methods
    // write them with setText.
    oi_pch.setEditable(false);
    oi_srv.setEditable(false);
    oi_tax.setEditable(false);
    oi_tot.setEditable(false);
    oi_due.setEditable(false);
    oi_ten.setEditable(false);
    oi_pym.setEditable(false);
    oi_bil.setEditable(false);
    oi_chg.setEditable(false);

    // Setting the IV and FFC fonts
    setOI_IVFont(oi_pch);
    setOI_IVFont(oi_srv);
    setOI_IVFont(oi_tax);
    setOI_IVFont(oi_tot);
    setOI_IVFont(oi_due);
    setOI_IVFont(oi_ten);
    setOI_IVFont(oi_pym);
    setOI_IVFont(oi_bil);
    setOI_IVFont(oi_chg);

    // original invoice colors
    oi_pch.setBackground(POSUtil.getOrigInvoiceBackgroundColor());
    oi_srv.setBackground(POSUtil.getOrigInvoiceBackgroundColor());
    oi_tax.setBackground(POSUtil.getOrigInvoiceBackgroundColor());
    oi_tot.setBackground(POSUtil.getOrigInvoiceBackgroundColor());
    oi_due.setBackground(POSUtil.getOrigInvoiceBackgroundColor());
    oi_ten.setBackground(POSUtil.getOrigInvoiceBackgroundColor());
    oi_pym.setBackground(POSUtil.getOrigInvoiceBackgroundColor());
    oi_bil.setBackground(POSUtil.getOrigInvoiceBackgroundColor());
    oi_chg.setBackground(POSUtil.getOrigInvoiceBackgroundColor());

    oi_pch.setForeground(POSUtil.getOrigInvoiceForegroundColor());
    oi_srv.setForeground(POSUtil.getOrigInvoiceForegroundColor());
    oi_ten.setForeground(POSUtil.getOrigInvoiceForegroundColor());
    oi_pym.setForeground(POSUtil.getOrigInvoiceForegroundColor());
    oi_bil.setForeground(POSUtil.getOrigInvoiceForegroundColor());
    oi_chg.setForeground(POSUtil.getOrigInvoiceForegroundColor());
    oi_tot.setForeground(POSUtil.getOrigInvoiceForegroundColor());
    oi_due.setForeground(POSUtil.getOrigInvoiceForegroundColor());

    // FFC objects and settings
    cashOut = new PNumericTextField(true);
    voucherCreditOut = new PNumericTextField(true);
    creditToAccount = new PNumericTextField(true);
    cashOut.setMinimalSize(true);
    voucherCreditOut.setMinimalSize(true);
    creditToAccount.setMinimalSize(true);

    setIVFont(cashOut);
    setIVFont(voucherCreditOut);
    setIVFont(creditToAccount);

    cashOut.setEditable(false);
    voucherCreditOut.setEditable(false);
    creditToAccount.setEditable(false);

    // Orig. Invoice drawers combo
    oi_drawers = POSUtil.getUserDrawersCombo(-100,true,false,null);
    // Display only; setOIDrawer selects the entry whose drawer id matches the original invoice.
    oi_drawers.setEnabled(false);
    oi_drawers.setForeground(POSUtil.getOrigInvoiceForegroundColor());
    setOI_IVFont(oi_drawers);

    // Drawers combo & Label...the labels are sensitive to settings from drawers
    drawers = POSUtil.getUserDrawersCombo(UserUtilities.getUserIdAsInt(), true);
    // The drawer id is remembered only when the preselected entry is a real drawer. Otherwise
    // lastDrawerValue stays null, and the label below shows that no drawer is selected.
    if (drawers.getSelectedValue() instanceof DrawerMaster) {
      lastDrawerValue = ((DrawerMaster) drawers.getSelectedValue()).getDrawerId().toString();
    }

    // Example: with drawer 12 in use, picking the first entry calls setLastDrawer to put 12 back
    // and stops. Picking 12 again stops at the equality check. Picking drawer 15 records 15,
    // switches the POS to adding items, saves 15 as the local drawer and returns the label to its
    // normal black caption.
    drawers.addItemListener(new ItemListener(){
      public void itemStateChanged(ItemEvent ie){
        // The first entry is taken as empty and is put back only when a drawer was chosen before.
        // With no earlier drawer, selecting it passes through to the DrawerMaster check below.
        if(drawers.getSelectedIndex()==0 && !TextUtilities.isEmpty(lastDrawerValue)){
          DebugUtilities.debugln(">>Empty drawer selection is not valid>>>>>>>>");
          POSUtil.setLastDrawer(drawers,lastDrawerValue); // set back the value
          return;
        }
        if(!(drawers.getSelectedValue() instanceof DrawerMaster))
          return;
        String selVal = ((DrawerMaster)drawers.getSelectedValue()).getDrawerId().toString();
        if(selVal.equals(lastDrawerValue))
          return;
        lastDrawerValue = selVal;
        setPOSStateForAdd();
        POSUtil.saveSelectedDrawerAsLocal(selVal);
        drawersL.setText(PTranslationState.translateText("cash_drawer"));
        drawersL.setForeground(Color.black);
      }
    });

    drawersL = new PLabel();
    // if there are no drawers to select ... we should indicate that "a drawer must be selected before proceeding"
    if (TextUtilities.isEmpty(lastDrawerValue) || Integer.parseInt(lastDrawerValue) == 0) {
      drawersL.setText(PTranslationState.translateText("cash_drawer_not_selected"));
      drawersL.setForeground(Color.red);
    }
    else {
      drawersL.setText(PTranslationState.translateText("cash_drawer"));
      drawersL.setForeground(Color.black);
    }

    String buttonLabel = PTranslationState.translateText("view_alternate_address");
    // One customer code gets a fixed caption instead of the translated one; the button's action is
    // the same either way.
    if (CustomerUtilities.getCustomerCode().equalsIgnoreCase("broad"))
      buttonLabel = "View Job Info";

    oi_payButton = new PButton(buttonLabel);
    oi_payButton.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent ae){
        POSUtil.doReturnsTenderedDialog();
      }
    });

    // Change POS user button
    changeUserButton = new PButton();
    changeUserButton.setBorder(null);
    // ChangePOSUserThread sleeps in a loop until its monitor is ready, so it runs on its own
    // thread and the Swing event thread stays free to serve the dialog.
    changeUserButton.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent ae){
        PTLoadMonitor monitor = new PTLoadMonitor();
        new ChangePOSUserThread(monitor).start();
      }
    });

    // The button is left without an icon if the image can't be loaded
    try{
      // Only a NullPointerException is caught below; any other failure from the load is not.
      Image image = ImageUtilities.blockingLoad("/images/redball.gif");
      ImageIcon changeUser = new ImageIcon(image);
      changeUserButton.setIcon(changeUser);
    } catch (NullPointerException npe){
      // do nothing
    }

    // usernameL is only the caption. userL holds the POS user name, starting with the signed-in
    // user; updatePOSUser and updateUsernameAndPassword replace it, and setHeaderEnvironmentValues
    // copies it into the header.
    usernameL = PLabel.getInstance("user_name");
    userL = new PLabel();
    userL.setText(UserUtilities.getUser());

    // OI-Username section objects
    oi_userL = new PLabel();
    oi_userL.setForeground(POSUtil.getOrigInvoiceForegroundColor());
    setOI_IVFont(oi_userL);

    // The full-return button and message exist only when this returns true; otherwise both fields
    // stay null. IVController.lay and validateFullInvoiceReturn test the same flag before touching
    // them.
    if (POSUtil.isFullReturnAvailable()) {
      fullReturnMessage = new PLabel();
      fullReturnButton = new PButton();
      fullReturnButton.setText(PTranslationState.translateText("full_invoice_return"));
      fullReturnButton.addActionListener(
        new ActionListener() {
          public void actionPerformed(ActionEvent ev) {
            // A new form is built per click. When return-method override is allowed, its init
            // reads returnStatus, which validateFullInvoiceReturn fills before it enables this
            // button.
            POSFullReturnPanel pnl = new POSFullReturnPanel();
            int confirm = 0;
            // the dialog is shown again until it is cancelled or a valid return is processed
            while (confirm != JOptionPane.CANCEL_OPTION) {
              // The dialog-frame flag is raised only while the confirm dialog is open.
              SurfaceUtilities.setDialogFrame(true);
              confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), pnl, PTranslationState.translateText("full_invoice_return"),
                                                      JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
              SurfaceUtilities.setDialogFrame(false);
              if (confirm == JOptionPane.OK_OPTION) {
                if (pnl.valid()) {

                  // Sends the invoice number set by validateFullInvoiceReturn, the chosen reason's
                  // record id, and the refund code from getSelectedRefundMethod, such as O for the
                  // original tender.
                  Map<Object,Object> resp = POSDelUtil.transactionReturnFullInvoice(invoiceNo,pnl.getSelectedReason().getRecordId(),
                                                                                    pnl.getSelectedRefundMethod());
                  // An errorMessage key marks failure, and its text is shown in a toaster and in
                  // the message label. On success the button is hidden, so the same invoice cannot
                  // be submitted again from this panel.
                  if (resp.containsKey("errorMessage")) {
                    ToasterUtilities.displayErrorToaster((String) resp.get("errorMessage"),false,1000L);
                    fullReturnMessage.setText((String)resp.get("errorMessage"),false);
                  }
                  else {
                    fullReturnButton.setEnabled(false);
                    fullReturnButton.setVisible(false);
                    fullReturnMessage.setText("invoice_returned");
                  }
                  // The follow-up runs on both outcomes; it is told whether the return succeeded
                  // and is given the full response.
                  POSUtil.transactionFollowup(!resp.containsKey("errorMessage"),resp,new HashMap<String,Object>());
                  break;
                }
                else {
                  continue;
                }
              }
            }
          }
        }
      );
      // Starts hidden and disabled; only validateFullInvoiceReturn shows it, and only for an
      // invoice reported returnable.
      fullReturnButton.setEnabled(false);
      fullReturnButton.setVisible(false);
    }

  }

  /**
   * Header values for a sale with no customer: company 1 and zero for every account, phone and
   * disconnect-date field. Keys are the POSHeader constants boxed as Integer, the same keys the
   * customer version writes.
   */
  public void setWalkinHeaderAccountServiceValues(Map headerValues) {
    headerValues.put(new Integer(POSHeader.COMPANYNUMBER), new Integer(1));
    headerValues.put(new Integer(POSHeader.CYCLENUMBER), new Integer(0));
    headerValues.put(new Integer(POSHeader.ACCOUNTNUMBER), new Integer(0));
    headerValues.put(new Integer(POSHeader.AREACODE), new Integer(0));
    headerValues.put(new Integer(POSHeader.EXCHANGE), new Integer(0));
    headerValues.put(new Integer(POSHeader.LINE), new Integer(0));
    headerValues.put(new Integer(POSHeader.DISCONNECTCC), new Integer(0));
    headerValues.put(new Integer(POSHeader.DISCONNECTMM), new Integer(0));
    headerValues.put(new Integer(POSHeader.DISCONNECTDD), new Integer(0));
    headerValues.put(new Integer(POSHeader.DISCONNECTYY), new Integer(0));
  }

  /**
   * Walk-in mode takes the fixed values above. Otherwise a current customer and service order must
   * exist, since their getters are called without null checks.
   */
  public void setHeaderAccountServiceValues(Map headerValues) {

    if (!POSUtil.isCustomerOrientedPOS()) {
      setWalkinHeaderAccountServiceValues(headerValues);
      return;
    }
    CustomerMaster cm = CusUtil.getCurrentCustomer();
    ServiceOrder   so = CusUtil.getCurrentServiceOrder();

    headerValues.put(new Integer(POSHeader.COMPANYNUMBER), cm.getCompanyNumber());
    headerValues.put(new Integer(POSHeader.CYCLENUMBER), cm.getCycleNo());
    headerValues.put(new Integer(POSHeader.ACCOUNTNUMBER), cm.getBillingAcct());

    headerValues.put(new Integer(POSHeader.AREACODE), so.getAreaCode());
    headerValues.put(new Integer(POSHeader.EXCHANGE), so.getExchange());
    headerValues.put(new Integer(POSHeader.LINE), so.getLine());

    // All four disconnect-date parts are written only when every one is present. If any is
    // missing, all four become 0, so a partial date never reaches the header.
    if( (so.getDisconnectCC() == null) || (so.getDisconnectYY() == null) || (so.getDisconnectMM() == null) || (so.getDisconnectDD() == null) ) {
      headerValues.put(new Integer(POSHeader.DISCONNECTCC), new Integer(0));
      headerValues.put(new Integer(POSHeader.DISCONNECTDD), new Integer(0));
      headerValues.put(new Integer(POSHeader.DISCONNECTMM), new Integer(0));
      headerValues.put(new Integer(POSHeader.DISCONNECTYY), new Integer(0));
    } else {
      headerValues.put(new Integer(POSHeader.DISCONNECTCC), so.getDisconnectCC());
      headerValues.put(new Integer(POSHeader.DISCONNECTYY), so.getDisconnectYY());
      headerValues.put(new Integer(POSHeader.DISCONNECTMM), so.getDisconnectMM());
      headerValues.put(new Integer(POSHeader.DISCONNECTDD), so.getDisconnectDD());
    }

  }
  
  public void setHeaderVirtualInvoiceEntryValues(Map headerValues) {
    // The selected entry must be a DrawerMaster; the first, empty entry would fail the cast.
    DrawerMaster dm = (DrawerMaster) drawers.getSelectedValue();
    headerValues.put(new Integer(POSHeader.DRAWERID), dm.getDrawerId());
    headerValues.put(new Integer(POSHeader.DRAWERNAME), dm.getDrawerName());
  }
  
  /**
   * Copies the user name, trimmed to empty, and the effective date, which is reset to now if it
   * has become null.
   */
  public void setHeaderEnvironmentValues(Map headerValues) {
    headerValues.put(new Integer(POSHeader.TRANSACTIONUSER), StringUtils.trimToEmpty(userL.getText()));
    if (getInvoiceEffectiveDate() == null)
      setInvoiceEffectiveDate(new Date());
    headerValues.put(new Integer(POSHeader.TRANSACTIONDATETIME), getInvoiceEffectiveDate());
  }

  // "OI-" Original Invoice
  public static void setOIDrawer(Integer selDrawerId) {
    // Searches the combo's value model, not its displayed items, comparing drawer ids as int. The
    // first match is selected; with no match the selection stays as it was, and with no panel
    // nothing happens. selDrawerId must not be null once a drawer entry is reached.
    if (selfRef == null) { return; }
    ComboBoxModel cbm = ((PComboModel) selfRef.oi_drawers.getModel()).getValueModel();
    for (int i = 0; i < cbm.getSize(); i++) {
      Object o = cbm.getElementAt(i);
      if (o != null && o instanceof DrawerMaster) {
        DrawerMaster dm = (DrawerMaster) o;
        if (dm.getDrawerId().intValue() == selDrawerId.intValue()) {
          selfRef.oi_drawers.setSelectedIndex(i);
          return;
        }
      }
    }
  }

  public static void setOIUsername(String username) {
    if (selfRef == null) { return; }
    selfRef.oi_userL.setText(username);
  }

  /**
   * Null when there is no panel, or when the original-invoice combo shows an entry that is not a
   * drawer.
   */
  public static DrawerMaster getOriginalInvoiceSelectedDrawer(){
    if(selfRef==null){
      DebugUtilities.debugln("++++++++++++VPI:selfRef is null");
      return null;
    }

    Object o = selfRef.oi_drawers.getSelectedValue();
    if (o instanceof DrawerMaster)
      return (DrawerMaster) o;
    return null;
  }

  public Date getInvoiceEffectiveDate() {
    return invoiceEffectiveDate;
  }

  /**
   * Static access for code without the panel; with no panel it returns the current time.
   */
  public static Date getEffectiveDate() {
    ReturnInvoicePanel rip = ReturnInvoicePanel.getSelfRef();
    return rip != null ? rip.getInvoiceEffectiveDate() : new java.util.Date();
  }

  public void setInvoiceEffectiveDate(Date invoiceEffectiveDate) {
    this.invoiceEffectiveDate = invoiceEffectiveDate;
  }

  /**
   * Same rules as getOriginalInvoiceSelectedDrawer, but for the drawer of the current return.
   */
  public static DrawerMaster getCurrentSelectedDrawer() {
    if(selfRef==null){
      DebugUtilities.debugln("++++++++++++VPI:selfRef is null");
      return null;
    }

    Object o = selfRef.drawers.getSelectedValue();
    if (o instanceof DrawerMaster)
      return (DrawerMaster) o;

    return null;
  }

  /** CALL TO GRID BAG LAYING COMPONENTS **/
  private void lay(){

    // GridBag placement: the table spans columns 1 to 3 and takes vertical weight 1.5. In row 3
    // the controls sit in column 1, and the component at column 2 gets horizontal weight 1.0, so
    // spare width goes there and pushes the summary to column 3. The cell at column 8, row 10
    // takes vertical weight 1.0.
    G.makeComponent(this,G.horz(11 ), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this,G.vert(11 ), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this,new POSTablePanel(),                      1, 1, 3, 1, 1.0,1.5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

    G.makeComponent(this,new IVController(),                       1, 3, 1, 1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this,G.horz(11 ), 2, 3, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this,G.vert(11 ), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this,new SummaryPanel(),                       3, 3, 1, 1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    G.makeComponent(this,G.horz(11 ), 8, 10, 1, 1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this,G.vert(11)  , 8, 10, 1, 1, 0.0,1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
  }

  /**
   * Called from the drawer listener when a different drawer is chosen.
   */
  protected void setPOSStateForAdd() {
    PosPurchasesPanel.setPOSApplicationForAddItems();
  }

  public static ReturnInvoicePanel getSelfRef() {
    return selfRef;
  }

  public static void setSelfRef(ReturnInvoicePanel selfRef) {
    ReturnInvoicePanel.selfRef = selfRef;
  }

  /**
   * Static form for callers without the panel; false when there is none.
   */
  public static boolean returnsNeedsSave(){
    if(selfRef==null) return false;
    return selfRef.needsSave();
  }

  /**
   * True only when at least one return item is in edit mode. Other line types never make the panel
   * need saving, and an empty or null list means false.
   */
  public boolean needsSave(){
    if(selfRef==null) return false;
    if(entries==null || entries.size()==0) return false;
    Object o=null;
    for(Iterator i=entries.iterator(); i.hasNext(); ){
      o=i.next();
      if(o instanceof ReturnItemDisplay && ((ReturnItemDisplay)o).isInEditMode()){
        ripDebug(SURFACEFUNC,"----------needsSave[0] "+((ReturnItemDisplay)o).getOrigItemCode()+" is being edited");
        return true;
      }
    }
    return false;
  }

  /**
   * The old list is emptied before a new one is made, so anyone still holding it from getEntries
   * sees it empty and no longer tied to the table.
   */
  public static void clearEntries(){
    if(entries != null)
      entries.clear();
    entries = new ArrayList<POSLineItem>();
  }

  public static int getEntriesSize() {
    return entries == null ? 0 : entries.size();
  }

  /**
   * Returns the live list itself, so changes made through it show in the table once the model is
   * next replaced.
   */
  public static List<POSLineItem> getEntries(){
    return entries;
  }

  /**
   * Builds a new list of the return items in edit mode, in table order; it is empty, never null,
   * when there are none.
   */
  public static List<POSLineItem> getActiveEntries() {

    List<POSLineItem> activeEntries = new ArrayList<POSLineItem>();

    if (entries != null) {
      Iterator<POSLineItem> iter = entries.iterator();
      while (iter.hasNext()) {
        POSLineItem o = iter.next();
        if (o instanceof ReturnItemDisplay && ((ReturnItemDisplay) o).isInEditMode())
          activeEntries.add(o);
      }
    }
    return activeEntries;

  }

  public static String getUsername() {
    if (selfRef == null) { return null; }
    return selfRef.userL.getText();
  }

  /**
   * Parses the cash-return field; empty text or no panel gives 0.0.
   */
  public static double getCurrentCashOut() {
    if(selfRef == null) {
      DebugUtilities.debugln(">>ReturnInvoicePanel.getCurrentCashOut: selfRef is null<<");
      return 0.0;
    }
    String ttl = selfRef.cashOut.getText();
    double ttlD = TextUtilities.isEmpty(ttl)? 0.0 : MathUtils.parseDouble(ttl);
    return ttlD;
  }

  /**
   * Routes a line by its runtime type, testing in this order, so an object matching several types
   * goes to the first. Adjustment items go to addServItemEntry and service items to
   * addInsertItemEntry; other types are ignored. Each route needs the panel, since it replaces the
   * table model through the self reference.
   */
  public static void addEntry(POSLineItem lineItem){
    if(lineItem instanceof ReturnItemDisplay)
      addPurchaseEntry((ReturnItemDisplay)lineItem);
    else if (lineItem instanceof POSReturnDisplay)
      addReturnEntry((POSReturnDisplay)lineItem);
    else if (lineItem instanceof POSTenderedDisplay)
      addTenderedEntry((POSTenderedDisplay)lineItem);
    else if (lineItem instanceof POSPaymentDisplay)
      addPaymentEntry((POSPaymentDisplay)lineItem);
    else if (lineItem instanceof POSAdjustmentItemDisplay)
      addServItemEntry((POSAdjustmentItemDisplay)lineItem);
    else if (lineItem instanceof POSServItemDisplay)
      addInsertItemEntry((POSServItemDisplay)lineItem);

  }

  /**
   * Asks the server whether the invoice can be returned in full. A true returnable shows the
   * button, and for a prepay account with an active plan adds a forced-disconnect warning.
   * Otherwise a status text is shown and the button hidden. A map with neither key leaves button
   * and message untouched, and nothing happens when full return is not available.
   */
  public void validateFullInvoiceReturn(BigInteger invc) {
    if (POSUtil.isFullReturnAvailable()) {
      invoiceNo = invc;
      returnStatus = POSDelUtil.checkInvoiceReturnStatus(invc);
      // The value under returnable is cast to Boolean, so it must be a Boolean whenever the key is
      // present.
      if (returnStatus.containsKey("returnable") && (Boolean)returnStatus.get("returnable")) {
        fullReturnButton.setEnabled(true);
        fullReturnButton.setVisible(true);
        fullReturnMessage.setText("");
        if ( returnStatus.containsKey("activePlan") && PrepayUtilities.isaPrepayAccount()) {
          fullReturnMessage.setText("return_will_force_disconnect");
        }
      }
      else if (returnStatus.containsKey("status")) {
        // The html prefix makes the Swing label render HTML, so each newline in the status is
        // turned into a BR tag to keep the line breaks.
        fullReturnMessage.setText("<html>" + StringUtils.replace((String) returnStatus.get("status"), "\n","<BR>"),false);
        fullReturnButton.setEnabled(false);
        fullReturnButton.setVisible(false);
      }
    }
  }

  /**
   * Only return items can be edited; other line types are ignored.
   */
  public static void editEntry(POSLineItem lineItem){
    if (lineItem instanceof ReturnItemDisplay) {
      editPurchaseEntry((ReturnItemDisplay)lineItem);
    }
  }

  /**
   * Each add method follows the same steps: append, sort with EntriesSorter, install a new table
   * model so the rows show the new order, refresh the original-invoice totals, then reset the
   * enabled surface functions. Refund totals are not touched here; only editPurchaseEntry
   * recomputes them.
   */
  private static void addInsertItemEntry(POSServItemDisplay itemDisplay) {
    entries.add(itemDisplay);
    Collections.sort(entries, new EntriesSorter());
    selfRef.tableModel = new POSTableModel();
    selfRef.table.setModel(selfRef.tableModel);
    doOISummary();
    setSurfaceFunctions();
  }

  private static void addServItemEntry(POSAdjustmentItemDisplay itemDisplay) {
    entries.add(itemDisplay);
    Collections.sort(entries, new EntriesSorter());
    selfRef.tableModel = new POSTableModel();
    selfRef.table.setModel(selfRef.tableModel);
    doOISummary();
    setSurfaceFunctions();
  }
  
  private static void addReturnEntry(POSReturnDisplay returnDisplay){
    entries.add(returnDisplay);
    Collections.sort(entries, new EntriesSorter());
    selfRef.tableModel = new POSTableModel();
    selfRef.table.setModel(selfRef.tableModel);
    doOISummary();
    setSurfaceFunctions();
  }

  private static void addTenderedEntry(POSTenderedDisplay tenderedDisplay){
    entries.add(tenderedDisplay);
    Collections.sort(entries, new EntriesSorter());
    selfRef.tableModel = new POSTableModel();
    selfRef.table.setModel(selfRef.tableModel);
    doOISummary();
    setSurfaceFunctions();
  }

  private static void addPaymentEntry(POSPaymentDisplay paymentDisplay) {
    entries.add(paymentDisplay);
    Collections.sort(entries, new EntriesSorter());
    selfRef.tableModel = new POSTableModel();
    selfRef.table.setModel(selfRef.tableModel);
    doOISummary();
    setSurfaceFunctions();
  }

  /**
   * Differs from the other add methods by recording the item's current selection before sorting.
   */
  private static void addPurchaseEntry(ReturnItemDisplay itemDisplay) {
    entries.add(itemDisplay);
    itemDisplay.setCurrentLineItemSelection();
    Collections.sort(entries, new EntriesSorter());
    selfRef.tableModel = new POSTableModel();
    selfRef.table.setModel(selfRef.tableModel);
    doOISummary();
    setSurfaceFunctions();
  }

  /**
   * Acts only when the item reports a change to its current line. The item is put in edit mode,
   * which makes needsSave true, its selection is recorded, the table is rebuilt and the refund
   * totals recomputed. Original-invoice totals are left as they are, and with no change nothing
   * happens at all.
   */
  private static void editPurchaseEntry(ReturnItemDisplay itemDisplay){
    ripDebug(SERIALEDIT,"--------edit[0]");
    if(itemDisplay.currentLineItemHasBeenEdited()){
      ripDebug(SERIALEDIT,"--------edit[1] there were changes to info: status change");

      itemDisplay.setEditMode(true);
      itemDisplay.setCurrentLineItemSelection();
      ripDebug(SERIALEDIT,"--------edit[3] current item state was saved before rebuild table");
      selfRef.tableModel = new POSTableModel();
      selfRef.table.setModel(selfRef.tableModel);
      ripDebug(SERIALEDIT,"--------edit[4] table rebuild");
      doReturnSummary();
      ripDebug(SERIALEDIT,"--------edit[5] update summary");
      setSurfaceFunctions();
    } else {
      ripDebug(SERIALEDIT,"--------edit[1] there were NO changes to info: NO status change");
    }
  }

  /**
   * completeInvoice is given a fresh monitor made here, not the one passed in.
   */
  public void save(PTLoadMonitor monitor){
    ripDebug(SAVEINTERFACE,"--------save[0] save() interface was initiated from button");
    PTLoadMonitor monitor2 = new PTLoadMonitor();
    completeInvoice(monitor2);
  }

  /**
   * With no lines nothing happens. Otherwise the list is emptied, so both summaries recompute to
   * zero, and the returns bottom panel is replaced with an empty one. With nothing in edit mode,
   * only the disable-all step of setSurfaceFunctions takes effect.
   */
  public void cancel(){
    if(entries==null || entries.size()<1)
      return;
    entries.clear();
        tableModel = new POSTableModel();
        table.setModel(selfRef.tableModel);
    doOISummary();
    doReturnSummary();
    ReturnsInvoiceTablePanel.resetNewBottomPanel(new PPanel());
    setSurfaceFunctions();
  }

  /**
   * Proceeds without a card.
   */
  protected static void proceedWithUpdate(boolean access) {
    proceedWithUpdate(access,null);
  }

  /**
   * Runs on the worker thread after the dialogs. A false access stops with a security message.
   * Otherwise an invoice set is built from the panel, any card is processed first, and only then
   * is the transaction posted. Without a panel or an invoice set it stops and clears the
   * in-progress flag.
   */
  protected static void proceedWithUpdate(boolean access,CreditCard ccObject){

    ripDebug(SAVEINTERFACE,"--------proceedWithUpdate[0] arg = "+access);
    if(access){
      ripDebug(SAVEINTERFACE,"--------proceedWithUpdate[1]");
      if(selfRef == null) {
        setSaveInProcess(false);
        return;
      }
      InvoiceSetValue isv = POSUtil.createInvoiceSetValue(selfRef);
      // we need an Invoice Set before we can call PosTransaction.
      if(isv!=null){
        ripDebug(SAVEINTERFACE,"--------proceedWithUpdate[2]");
        setSaveInProcess(true);
        String market = null;
        CustomerMaster cust = null;
        // In insert mode or provisioning-only edit mode the customer comes from InsertUtil,
        // otherwise from the current customer; with neither, market stays null.
        if (InsertUtil.isInsertModeOn() || InsertUtil.isEditProvisioningOnly())
          cust = InsertUtil.getInsertCustomerMaster();
        else
          cust = CusUtil.getCurrentCustomer();
        if (cust != null)
          market = cust.getMarketCode();

        // The card is attached to the invoice set and processed before posting. If the card
        // follow-up reports failure, the method returns before the posting call.
        if (ccObject != null) {
          CreditCardValue ccval = ccObject.getCreditCardValue();
          isv.setCreditCard(ccval);
          DebugUtilities.debugln("   Credit card value >" + ccval.getFirstName() + "< >" + ccval.getLastName() + "< >" + ccval.getCardType());
          Map<Object,Object> ccReturn = POSDelUtil.processCreditCard(isv);
          if (!POSUtil.transactionFollowupCreditCard(ccReturn,isv)) {
            DebugUtilities.debugln("   Credit card value transaction failed  - abort save of invoice ");
            return;
          }
        }
        Map<String,Object> map = PrepayUtilities.getPrepayArgsIdsMap();
        // Posts the return with the market and the prepay id map.
        POSUtil.doPosTransactionFromExistingAccountUpdate(isv,true,market,map);
      } else {
        ripDebug(SAVEINTERFACE,"--------proceedWithUpdate[2] unable to create InvoiceSet - update stopped");
        setSaveInProcess(false);
        DebugUtilities.debugln("STOP STOP STOP STOP> can't create InvoiceSetValue");
        PStatusPanel.showStatus(new PStatusTimer(PTranslationState.translateText("unable_to_create_invoice"),5000));
      }
    }
    else{
      ripDebug(SAVEINTERFACE,"--------proceedWithUpdate[1] security stopped update");
      setSaveInProcess(false);
      PStatusPanel.showStatus(new PStatusTimer(PTranslationState.translateText("security_does_not_permit_insert"),5000));
    }

  }

  /**
   * The flag is set here, on the calling thread, before the worker starts, so a second call that
   * arrives before the worker finishes finds it set and returns.
   */
  public static void completeInvoice(PTLoadMonitor monitor){
    if(selfRef == null) return;
    ripDebug(SAVEINTERFACE,"--------save[1] completeInvoice()");
    if(isSaveInProcess()) {
      ripDebug(SAVEINTERFACE,"--------save[2] saveInProcess = true / returning w/o action");
      return;
    }
    ripDebug(SAVEINTERFACE,"--------save[2] saveInProcess = false / proceeding");
    setSaveInProcess(true);
    new UpdateReturnThread(selfRef, monitor).start();
  }

  /**
   * Only the user name is applied, trimmed; the label shows it and the next header takes it.
   */
  public static void updateUsernameAndPassword(String username, String password) {
        if (getSelfRef() == null) { return; }
        getSelfRef().userL.setText(StringUtils.trimToEmpty(username));
  }

  /**
   * Sums the refund amounts of return items in edit mode by refund method. Example: two edited
   * items, 10.00 by cash and 5.50 by voucher, give cash 10.00, voucher-or-credit 5.50 and account
   * 0.00. Voucher and credit refunds share one total, and a method matching no case is not
   * counted. Each edited item must have a refund method set, because it is unboxed from Integer
   * for the switch.
   */
  private static void doReturnSummary(){
    if(getSelfRef() == null) return;
    double cashTotal = 0;
    double vchrTotal = 0;
    double acctTotal = 0;
    double total     = 0;
    Object o;
    // All the summaries for the return interface are based on the entries being edited for return.

    for(Iterator i = getEntries().iterator(); i.hasNext();){
      o = i.next();
      if((o instanceof ReturnItemDisplay) && ((ReturnItemDisplay) o).isInEditMode() ){
        total = MathUtils.parseDouble((String)((ReturnItemDisplay) o).getReturnTotalAmount());
        if (o instanceof ReturnItemDisplay) {
          switch ((Integer) ((ReturnItemDisplay) o).getRefundMethod()) {
            case POSUtil.REFUND_CASH: cashTotal += total; break;
            case POSUtil.REFUND_VCHR: case POSUtil.REFUND_CRED: vchrTotal += total; break;
            case POSUtil.REFUND_ACCT: acctTotal += total; break;
          }
        }
      }
    }
    getSelfRef().cashOut.setText(TextUtilities.formatDecimal(cashTotal));
    getSelfRef().voucherCreditOut.setText(TextUtilities.formatDecimal(vchrTotal));
    getSelfRef().creditToAccount.setText(TextUtilities.formatDecimal(acctTotal));
  }

  /**
   * Rebuilds the original-invoice totals from all lines. Return items and return lines add price
   * times quantity to inventory and tax times quantity to tax, while adjustment and service items
   * add their amount and tax directly. Grand totals of lines billed to the account also go into
   * the bill-to total, tendered lines are split into change and other tenders, and payments are
   * summed.
   */
  private static void doOISummary(){
    if(getSelfRef() == null) return;
    double inventoryTotal = 0;
    double serviceTotal = 0;
    double taxTotal = 0;
    double grandTotal = 0;
    POSLineItem o = null;
    double price = 0;
    double tax = 0;
    double quantity = 0;
    double grand = 0;
    double tenderedTotal = 0;
    double paymentsTotal = 0;
    double billtoTotal = 0;
    double changeTotal = 0;

    for (Iterator<POSLineItem> i = entries.iterator(); i.hasNext();) {
      o = i.next();
      if(o instanceof POSLineItem) {
        price = 0;
        tax = 0;
        quantity = 0;
        grand = 0;
        if(o instanceof ReturnItemDisplay) {
          price = MathUtils.parseDouble((String) ((ReturnItemDisplay) o).getSelectedPrice());
          tax = MathUtils.parseDouble((String) ((ReturnItemDisplay) o).getTaxAmount());
          quantity = MathUtils.parseDouble((String) ((ReturnItemDisplay) o).getQuantity());
          grand = MathUtils.parseDouble((String) ((ReturnItemDisplay) o).getGrandTotalAmt());
          inventoryTotal += (price * quantity);
          taxTotal += (tax * quantity);
          grandTotal += grand;
          if (((ReturnItemDisplay) o).isBillToAccount())
            billtoTotal += grand;
        } else if(o instanceof POSAdjustmentItemDisplay) {
          price = MathUtils.parseDouble((String)((POSAdjustmentItemDisplay)o).getAmount());
          tax = MathUtils.parseDouble((String)((POSAdjustmentItemDisplay)o).getTaxAmount());
          grand = MathUtils.parseDouble((String)((POSAdjustmentItemDisplay)o).getGrandTotalAmt());
          serviceTotal += price;
          taxTotal += tax;
          grandTotal += grand;
          if (((POSAdjustmentItemDisplay) o).isBillToAccount())
            billtoTotal += grand;
        } else if(o instanceof POSServItemDisplay) {
          price = MathUtils.parseDouble((String)((POSServItemDisplay)o).getAmount());
          tax = MathUtils.parseDouble((String)((POSServItemDisplay)o).getTaxAmount());
          grand = MathUtils.parseDouble((String)((POSServItemDisplay)o).getGrandTotalAmt());
          serviceTotal += price;
          taxTotal += tax;
          grandTotal += grand;
          if (((POSServItemDisplay) o).isBillToAccount())
            billtoTotal += grand;
        } else if(o instanceof POSTenderedDisplay) {
          POSTenderedDisplay ptd = (POSTenderedDisplay) o;
          if (ptd.getTenderedType().equalsIgnoreCase("CHNGE")) {
            changeTotal += MathUtils.parseDouble(((POSTenderedDisplay)o).getTenderedAmount());
          } else {
            tenderedTotal += MathUtils.parseDouble(((POSTenderedDisplay)o).getTenderedAmount());
          }
        }
        if(o instanceof POSReturnDisplay) {
          price = MathUtils.parseDouble(((POSReturnDisplay)o).getReturnAmount());
          tax = MathUtils.parseDouble(((POSReturnDisplay)o).getReturnTaxAmount());
          quantity = MathUtils.parseDouble(((POSReturnDisplay)o).getReturnQuantity());
          grand = MathUtils.parseDouble(((POSReturnDisplay)o).getReturnTotalAmount());
          inventoryTotal += (price * quantity);
          taxTotal += (tax * quantity);
          grandTotal += grand;
        } else if(o instanceof POSPaymentDisplay) {
          paymentsTotal += MathUtils.parseDouble((String)((POSPaymentDisplay)o).getPaymentAmount());
        }
      }
    }

    // Inventory and tax are rounded; the other totals are formatted as summed.
    getSelfRef().oi_pch.setText(TextUtilities.formatDecimal(MathUtils.round(inventoryTotal)));
    getSelfRef().oi_srv.setText(TextUtilities.formatDecimal(serviceTotal)) ;
    getSelfRef().oi_tax.setText(TextUtilities.formatDecimal(MathUtils.round(taxTotal)) );
    getSelfRef().oi_tot.setText(TextUtilities.formatDecimal(grandTotal));
    getSelfRef().oi_pym.setText(TextUtilities.formatDecimal(paymentsTotal));
    getSelfRef().oi_bil.setText(TextUtilities.formatDecimal(billtoTotal));
    getSelfRef().oi_ten.setText(TextUtilities.formatDecimal(tenderedTotal));

    // Example: grand total 21.60, no payments or bill-to, cash tendered 25.00 and a change line of
    // 3.40. Change flips to -3.40, so credits are 25.00 - 3.40 = 21.60, due rounds to 21.60 -
    // 21.60 = 0.00, and change shows 3.40 after flipping back. A negative due is shown as 0.00.
    double grandTotalPlusPayments = grandTotal + paymentsTotal;
    double grandTotalPlusPaymentsMinusBillTo = grandTotalPlusPayments - billtoTotal;
    changeTotal *= -1;
    double allCredits = tenderedTotal + changeTotal;
    double checkAmountDue = MathUtils.roundDouble(grandTotalPlusPaymentsMinusBillTo - allCredits, 2);
    double amountDue = checkAmountDue > 0.0 ? checkAmountDue : 0.0;
    double change    = changeTotal == 0.0 ? 0.0 : (changeTotal * -1);
    getSelfRef().oi_due.setText(TextUtilities.formatDecimal(amountDue) );
    getSelfRef().oi_chg.setText(TextUtilities.formatDecimal(change) );

  }

  /**
   * Every function is disabled first. Save and cancel are then enabled only when a return item is
   * in edit mode, and in insert mode everything stays disabled.
   */
  public static void setSurfaceFunctions(){

    ripDebug(SURFACEFUNC,"----------sf[0]");

    DependencyUtilities.activate(DependencyUtilities.FUNCTION_DISABLE_ALL);
    if (InsertUtil.isInsertModeOn()) {
      ripDebug(SURFACEFUNC,"----------sf[1] : CusAdmin insert mode is ON - all buttons disabled");
      return;
    }
    ripDebug(SURFACEFUNC,"----------sf[1]");

    if(returnsNeedsSave()){
      DependencyUtilities.activate(DependencyUtilities.FUNCTION_SAVE);
      DependencyUtilities.activate(DependencyUtilities.FUNCTION_CANCEL);
      ripDebug(SURFACEFUNC,"----------sf[2] SAVE & CANCEL enabled");
    } else ripDebug(SURFACEFUNC,"----------sf[2] returnsNeedsSave() = false: nothing enabled");

  }

  /**
   * Called by ChangePOSUserThread once the dialog yields a new name.
   */
  protected void updatePOSUser(String newUsername) {

    userL.setText(StringUtils.trimToEmpty(newUsername));

  }

  /**
   * 14-point text for the refund totals; the method below gives 10-point text to original-invoice
   * fields and labels.
   */
  public static void setIVFont(Component comp){
    comp.setFont(new Font("Sanserif",Font.PLAIN,14));
  }

  public static void setOI_IVFont(Component comp){
    comp.setFont(new Font("Sanserif",Font.PLAIN,10));
  }

  /** ReturnInvoicePanel Inner Classes **/
  class IVController extends PPanel {

    public IVController(){
      super(new GridBagLayout());
      lay();
    }

    /**
     * Stacks the left-hand controls in column 1. The pay button comes first, then the full-return
     * button and message in rows 3 and 5 only when full return is available. Next come the
     * original drawer label and combo in rows 7 and 9, the original user in row 11, the current
     * drawer label and combo in rows 15 and 17, and the user panel in row 19. The cell at column
     * 4, row 20 takes all spare width and height, keeping the stack in the top left.
     */
    public void lay(){
      PLabel oi_drawersL = PLabel.getInstance("original_invoice_drawer");
      oi_drawersL.setForeground(POSUtil.getOrigInvoiceForegroundColor());
      oi_drawersL.setFont(new Font("Sanserif",Font.PLAIN,10));

      G.makeComponent(this, G.horz(11 ),  0, 0,  1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(11 ),  0, 0,  1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

      G.makeComponent(this,oi_payButton,                      1,  1, 1, 1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      if (POSUtil.isFullReturnAvailable()){ // full invoice return controls
        G.makeComponent(this, G.vert(3 ),   0,  2, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this,fullReturnButton,                      1,  3, 1, 1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.vert(3 ),   0,  4, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this,fullReturnMessage,                      1,  5, 1, 1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      }

      G.makeComponent(this,G.vert(17 ),  0, 6,  1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,oi_drawersL,                      1,  7, 1, 1, 0.0,0.0,GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
      G.makeComponent(this,G.vert(3 ),  0, 8,  1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,oi_drawers,                      1,  9, 1, 1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this,G.vert(3 ),  0, 10,  1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,new OIUserPanel(),                1, 11, 1, 1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this,G.vert(27),  0, 12,  1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

      G.makeComponent(this,drawersL,                      1, 15, 1, 1, 0.0,0.0,GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
      G.makeComponent(this,G.vert(3),  0, 16,  1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,drawers,                      1, 17, 1, 1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this,G.vert(7 ),  0, 18, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,new UserPanel(),                 1, 19, 1, 1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this,G.horz(11 ), 4, 20, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,G.vert(11 ), 4, 20, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

    }

  }

  /** CALL TO GRID BAG LAYING COMPONENTS **/
  protected class SummaryPanel extends PPanel {

    public SummaryPanel(){
      super(new GridBagLayout());
      lay();
    }
    /**
     * Labels go in column 1, anchored north-east, so they sit right against the fields in column
     * 3. The component at column 0, row 0 takes horizontal weight 1.0, pushing both columns to the
     * right. Original-invoice labels get the original colour and the small font, while the three
     * refund labels keep the defaults.
     */
    public void lay(){

      PLabel pchL = PLabel.getInstance("inventory");
      PLabel srvL = PLabel.getInstance("service_items");
      PLabel taxL = PLabel.getInstance("tax");
      PLabel totL = PLabel.getInstance("total");
      PLabel dueL = PLabel.getInstance("amount_due");
      PLabel tenL = PLabel.getInstance("tendered");
      PLabel pymL = PLabel.getInstance("payments");
      PLabel bilL = PLabel.getInstance("bill_to_account");
      PLabel chgL = PLabel.getInstance("change");

      pchL.setForeground(POSUtil.getOrigInvoiceForegroundColor());
      srvL.setForeground(POSUtil.getOrigInvoiceForegroundColor());
      taxL.setForeground(POSUtil.getOrigInvoiceForegroundColor());
      totL.setForeground(POSUtil.getOrigInvoiceForegroundColor());
      dueL.setForeground(POSUtil.getOrigInvoiceForegroundColor());
      tenL.setForeground(POSUtil.getOrigInvoiceForegroundColor());
      pymL.setForeground(POSUtil.getOrigInvoiceForegroundColor());
      bilL.setForeground(POSUtil.getOrigInvoiceForegroundColor());
      chgL.setForeground(POSUtil.getOrigInvoiceForegroundColor());

      ReturnInvoicePanel.setOI_IVFont(pchL);
      ReturnInvoicePanel.setOI_IVFont(srvL);
      ReturnInvoicePanel.setOI_IVFont(taxL);
      ReturnInvoicePanel.setOI_IVFont(totL);
      ReturnInvoicePanel.setOI_IVFont(dueL);
      ReturnInvoicePanel.setOI_IVFont(tenL);
      ReturnInvoicePanel.setOI_IVFont(pymL);
      ReturnInvoicePanel.setOI_IVFont(bilL);
      ReturnInvoicePanel.setOI_IVFont(chgL);

      PLabel cashL = PLabel.getInstance("cash_returned");
      PLabel voucL = PLabel.getInstance("voucher_or_credit");
      PLabel credL = PLabel.getInstance("refund_to_account");

      G.makeComponent(this,G.horz(11 ), 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,G.vert(11 ), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,G.horz(5  ), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,G.horz(125), 3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        
      G.makeComponent(this,pchL,  1, 1,  1, 1, 0.0,0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
      G.makeComponent(this,ReturnInvoicePanel.this.oi_pch, 3, 1,  1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this,G.vert(3 ),   0, 2,  1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

      G.makeComponent(this,srvL,                      1, 3,  1, 1, 0.0,0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
      G.makeComponent(this,ReturnInvoicePanel.this.oi_srv,                 3, 3,  1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      
      G.makeComponent(this,G.vert(3 ),   0, 4,  1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

      G.makeComponent(this,taxL,                      1, 7,  1, 1, 0.0,0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
      G.makeComponent(this,ReturnInvoicePanel.this.oi_tax,                 3, 7,  1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this,G.vert(3 ),   0, 8,  1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      
      G.makeComponent(this,totL,                      1, 9,  1, 1, 0.0,0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
      G.makeComponent(this,ReturnInvoicePanel.this.oi_tot,                 3, 9,  1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this,G.vert(7 ),   0, 10,  1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      
      G.makeComponent(this,pymL,                      1, 11, 1, 1, 0.0,0.0,GridBagConstraints.NORTHEAST,  GridBagConstraints.NONE);
      G.makeComponent(this,ReturnInvoicePanel.this.oi_pym,                 3, 11, 1, 1, 0.0,0.0,GridBagConstraints.NORTHWEST,  GridBagConstraints.HORIZONTAL);
      G.makeComponent(this,G.vert(7 ),   0, 12,  1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      
      G.makeComponent(this,bilL,                      1, 13, 1, 1, 0.0,0.0,GridBagConstraints.NORTHEAST,  GridBagConstraints.NONE);
      G.makeComponent(this,ReturnInvoicePanel.this.oi_bil,                 3, 13, 1, 1, 0.0,0.0,GridBagConstraints.NORTHWEST,  GridBagConstraints.HORIZONTAL);
      G.makeComponent(this,G.vert(7 ),   0, 14,  1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      
      G.makeComponent(this,dueL,                      1, 15, 1, 1, 0.0,0.0,GridBagConstraints.NORTHEAST,  GridBagConstraints.NONE);
      G.makeComponent(this,ReturnInvoicePanel.this.oi_due,                 3, 15, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this,G.vert(3 ),   0, 16,  1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      
      G.makeComponent(this,tenL,                      1, 17, 1, 1, 0.0,0.0,GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
      G.makeComponent(this,ReturnInvoicePanel.this.oi_ten,                 3, 17, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this,G.vert(3 ),   0, 18,  1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      
      G.makeComponent(this,chgL,                      1, 19, 1,  1, 0.0,0.0,GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
      G.makeComponent(this,ReturnInvoicePanel.this.oi_chg,                 3, 19, 1,  1, 0.0, 0.0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

      G.makeComponent(this,G.vert(17), 0, 20, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        
      G.makeComponent(this,cashL, 1, 21, 1, 1, 0.0,0.0,GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
      G.makeComponent(this,ReturnInvoicePanel.this.cashOut,  3, 21, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this,G.vert(7 ),   0, 22, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        
      G.makeComponent(this,voucL,                      1, 23, 1,  1, 0.0, 0.0,GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
      G.makeComponent(this,ReturnInvoicePanel.this.voucherCreditOut,       3, 23, 1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this,G.vert(7 ),   0, 24, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        
      G.makeComponent(this,credL,                      1, 25, 1,  1, 0.0, 0.0,GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
      G.makeComponent(this,ReturnInvoicePanel.this.creditToAccount,       3, 25, 1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this,G.vert(7 ),   0, 26, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

    }

  }

  protected class UserPanel extends PPanel {

    /**
     * The name label's grid width of 0 is GridBagConstraints.REMAINDER, so it fills the rest of
     * the row and, with weight 1.0, takes any spare width.
     */
    public UserPanel(){
      super(new GridBagLayout());
      G.makeComponent(this,ReturnInvoicePanel.this.changeUserButton, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,G.horz(1 ), 2, 0, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,ReturnInvoicePanel.this.usernameL,        3, 1, 1, 1, 0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this,G.horz(5), 4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,ReturnInvoicePanel.this.userL,             5, 1, 0, 1, 1.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

    }

  }

  protected class OIUserPanel extends PPanel {
    /**
     * Same layout as UserPanel, for the original invoice's user name set by setOIUsername.
     */
    public OIUserPanel(){
      super(new GridBagLayout());
      PLabel oi_usernameL = PLabel.getInstance("original_invoice_username");
      oi_usernameL.setForeground(POSUtil.getOrigInvoiceForegroundColor());
      ReturnInvoicePanel.setOI_IVFont(oi_usernameL);
      G.makeComponent(this,oi_usernameL,       3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,G.horz(5),          4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,ReturnInvoicePanel.this.oi_userL,     5, 1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    }
  }

  protected class POSTablePanel extends PPanel {

    /**
     * The table is not inside a scroll pane, which would normally show the header, so the header
     * is added above it by hand.
     */
    public POSTablePanel(){
      super();
      setLayout(new BorderLayout());
      add(table.getTableHeader(),BorderLayout.PAGE_START);
      add(table, BorderLayout.CENTER);
    }
  }

  /**
   * Form shown in the full-return dialog: a reason combo and a group of refund-method radio
   * buttons.
   */
  protected class POSFullReturnPanel extends PPanel {

    protected PComboBox reasonCombo;
    protected PButtonGroup refundMethods = null;
    protected PRadioButton refOrig = null;
    protected PRadioButton refVoucher = null;
    protected PRadioButton refCash = null;
    protected PRadioButton refAcct = null;
    protected PRadioButton refCCVoucher = null;
    protected PRadioButton refCCAcct = null;

    public POSFullReturnPanel() {
      super(new GridBagLayout());
      init();
    }

    /**
     * The original-tender option is always offered. When override is allowed, cash, account and
     * voucher follow, plus the two card-remainder options when returnStatus has a credit key and
     * more than one tender. In that branch returnStatus must hold tenderedCount, since it is
     * unboxed without a check.
     */
    protected void init() {
      PLabel returnReasonLbl = new PLabel();
      returnReasonLbl.setText("reason_code");

      PLabel returnMethodLbl = new PLabel();
      returnMethodLbl.setText("refund_methods");

      G.makeComponent(this,returnReasonLbl,1,1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,G.horz(5),2,1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,getReasonCombo(),3,1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,G.vert(11),4,2,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,returnMethodLbl,1,3,3,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,G.vert(3),4,4,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,getRefOrig(),1,5,3,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,G.vert(3),4,6,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

      if (POSUtil.allowOverrideReturnMethod()) {
        G.makeComponent(this, getRefOrig(), 1, 7, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(3), 4, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getRefCash(), 1, 9, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(3), 4, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getRefAcct(), 1, 11, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(3), 4, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getRefVoucher(), 1, 13, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(3), 4, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        Integer tenderedCnt = (Integer) returnStatus.get("tenderedCount");
        boolean credit = returnStatus.containsKey("credit");
        if (credit && tenderedCnt.intValue() > 1 ) {
          G.makeComponent(this, getRefCCVoucher(), 1, 15, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
          G.makeComponent(this, G.vert(3), 4, 16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
          G.makeComponent(this, getRefCCAcct(), 1, 17, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
          G.makeComponent(this, G.vert(3), 4, 18, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
      }
    }

    /**
     * Built once from the reasons of the returned transfer type and reused on later calls.
     */
    protected PComboBox getReasonCombo() {

      if (reasonCombo == null) {
        List<PTransferReason> reasonsList = InventoryUtilities.getReasons(TransferValue.TYPE_RETURNED);
        reasonCombo = PComboBox.create(reasonsList, 1);
      }

      return reasonCombo;
    }

    /**
     * The cast assumes the combo holds PTransferReason items; valid checks that a real entry past
     * the first is chosen.
     */
    public PTransferReason getSelectedReason() {

      return (PTransferReason)reasonCombo.getSelectedItem();
    }

    protected PButtonGroup getRefundMethods() {
      if (refundMethods == null) {
        refundMethods = new PButtonGroup();
      }
      return refundMethods;
    }

    /**
     * Each button is created once and added to the shared group once, so only one method can be
     * selected. This one starts selected, which makes the original tender the default.
     */
    protected PRadioButton getRefOrig() {
      if (refOrig == null) {
        refOrig = new PRadioButton();
        refOrig.setText(PTranslationState.translateText("refund_original_tendered"));
        refOrig.setSelected(true);
        getRefundMethods().add(refOrig);
      }
      return refOrig;
    }

    protected PRadioButton getRefVoucher() {
      if (refVoucher == null) {
        refVoucher = new PRadioButton();
        refVoucher.setText(PTranslationState.translateText("refund_voucher"));
        refVoucher.setSelected(false);
        getRefundMethods().add(refVoucher);
      }
      return refVoucher;
    }

    protected PRadioButton getRefCash() {
      if (refCash == null) {
        refCash = new PRadioButton();
        refCash.setText(PTranslationState.translateText("refund_cash"));
        refCash.setSelected(false);
        getRefundMethods().add(refCash);
      }
      return refCash;
    }

    protected PRadioButton getRefAcct() {
      if (refAcct == null) {
        refAcct = new PRadioButton();
        refAcct.setText(PTranslationState.translateText("refund_to_account"));
        refAcct.setSelected(false);
        getRefundMethods().add(refAcct);
      }
      return refAcct;
    }

    protected PRadioButton getRefCCVoucher() {
      if (refCCVoucher == null) {
        refCCVoucher = new PRadioButton();
        refCCVoucher.setText(PTranslationState.translateText("refund_cc_remaining_to_voucher"));
        refCCVoucher.setSelected(false);
        getRefundMethods().add(refCCVoucher);
      }
      return refCCVoucher;
    }

    protected PRadioButton getRefCCAcct() {
      if (refCCAcct == null) {
        refCCAcct = new PRadioButton();
        refCCAcct.setText(PTranslationState.translateText("refund_cc_remaining_to_account"));
        refCCAcct.setSelected(false);

        getRefundMethods().add(refCCAcct);
      }
      return refCCAcct;
    }

    /**
     * Tested in order, and the first selected button wins; with nothing selected the answer is O,
     * the original-tender code.
     */
    public String getSelectedRefundMethod() {
      if (refOrig.isSelected())
        return "O";
      if (refVoucher.isSelected())
        return "V";
      if (refCash.isSelected())
        return "C";
      if (refAcct.isSelected())
        return "A";
      if (refCCVoucher.isSelected())
        return "CCV";
      if (refCCAcct.isSelected())
        return "CCA";
      return "O";
    }

    /**
     * An index below 1 means nothing chosen or the first entry. It is rejected with an error
     * toaster, so the dialog loop shows the form again.
     */
    public boolean valid() {
      if (reasonCombo.getSelectedIndex() < 1) {
        ToasterUtilities.displayErrorToaster("refund_method_not_selected");
        return false;
      }
      return true;
    }
  }

  /**
   * Init the POS table in the Layout
   * Table Model & Cell Renderer
   */
  public void initPOSTable(){
    // Single row selection only. The String renderer applies to every column because
    // getColumnClass always returns String.
    table = new PTable(new POSTableModel());
    table.setColumnSelectionAllowed(false);
    table.setRowSelectionAllowed(true);
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    table.setDefaultRenderer(String.class, new IVTableRenderer());
    addTableMouseListener();
  }

  protected void addTableMouseListener(){

    table.addMouseListener(new MouseAdapter(){
      // Under Webswing a single click opens the row, elsewhere a double click does; clicks with
      // any other count are consumed.
      public void mouseClicked(MouseEvent ev){

        if(WebswingUtil.isWebswing()){
          if(ev.getClickCount()==1)
            doSelectAction();
          else ev.consume();
        }
        else{
          if(ev.getClickCount()==2)
            doSelectAction();
          else ev.consume();
        }

      }
    });
  }

  /**
   * Needs a panel and at least one line. The selected row is used as the list index, which holds
   * because the model shows the list in order without sorting or filtering the view. Only return
   * items open: the item itself becomes the returns bottom panel, and the returns tab is selected.
   */
  protected void doSelectAction(){
    if(selfRef==null) return;

    if(entries==null || entries.size()<1)
      return;
    int sel = selfRef.table.getSelectedRow();
    Object o = entries.get(sel);
    if(o instanceof ReturnItemDisplay){
      ReturnsInvoiceTablePanel.resetNewBottomPanel((PPanel)o);
      PosPurchasesPanel.selectTab(PosPurchasesPanel.getReturnsTab());
      ripDebug(NEWINVOICEITEMSEL);
    }

  }

  /** POSTableModel **/
  static class POSTableModel extends AbstractTableModel {
    /**
     * Reads the static list on every call, so it always shows the list as it is; after a change a
     * new model is installed to repaint all rows.
     */
    public int getColumnCount(){
      return cols.length;
    }

    public int getRowCount(){
      return entries==null? 0 : entries.size();
    }

    public String getColumnName(int col){
      return cols[col];
    }

    /**
     * Cell text by line type and column. Lines with no case for a column, and types not listed,
     * show a dash.
     */
    public Object getValueAt(int row, int col){
      POSLineItem pli = entries.get(row);
      
      if(pli instanceof ReturnItemDisplay){
        ReturnItemDisplay itemDisplay =(ReturnItemDisplay)pli;
        switch (col){
          case (0): return "Inventory Item";        // Type
          case (1): {
            // A return item without a selected item shows deleted; otherwise the code is the
            // external id of the item's translate code.
            if(((ReturnItemDisplay)pli).getSelectedItem()==null) return "deleted";
            PTranslateCode ptc = InventoryUtilities.getTranslateCode((Integer) ((PCatalogItem) itemDisplay.getSelectedItem()).getVObject("item_id"));
            return ptc.getV("external_id"); // Item Code
          }

          case(2): {
            if(itemDisplay.getSelectedPrice()==null) return "deleted";
            String price = TextUtilities.formatDecimal((String)itemDisplay.getSelectedPrice());
            String qty   = (String) itemDisplay.getQuantity();
            // A quantity above 1 shows as quantity at price, for example 2 @ 10.00; a single unit
            // shows just the price.
            return (Double.parseDouble(qty)>1 ? qty + " @ " + price : price); }// Qty / Price

          case(3): return (((ReturnItemDisplay) pli).getTaxAmount()==null? "deleted":  // Tax
                ((ReturnItemDisplay)pli).getTaxAmount());

          //Payment Method: Bill To Acct
          case(4):{
            // Columns 4 and 5 split the grand total. A line billed to the account shows it under
            // Bill To with column 4 blank; any other line shows it under Amount Due.
            if(itemDisplay.isBillToAccount()) return "";
            return (((ReturnItemDisplay)pli).getGrandTotalAmt()==null? "deleted" :  // Amount Due (Grand Total)
                ((ReturnItemDisplay)pli).getGrandTotalAmt());
          }
          case(5):{
            if(itemDisplay.isBillToAccount())
              return (((ReturnItemDisplay)pli).getGrandTotalAmt()==null? "" :  // Amount Due (Grand Total)
                ((ReturnItemDisplay)pli).getGrandTotalAmt());
            return "";
          }


          // Refunds
          case(6): {
            // Refund columns 6 to 8 show the return total only for an item in edit mode, and only
            // in the one column matching its refund method; voucher and credit share column 7.
            if (itemDisplay.isInEditMode()) {
              switch ((Integer) itemDisplay.getRefundMethod()) {
                case POSUtil.REFUND_CASH: return itemDisplay.getReturnTotalAmount(); // Cash Return
                default: return "-";
              }
            }
            return "-";
          }
          case(7): {
            if (itemDisplay.isInEditMode()) {
              switch ((Integer) itemDisplay.getRefundMethod()) {
                case POSUtil.REFUND_VCHR:
                case POSUtil.REFUND_CRED: return itemDisplay.getReturnTotalAmount(); // Voucher and Credit
                default: return "-";
              }
            }
            return "-";
          }
          case(8): {
            if (itemDisplay.isInEditMode()) {
              switch ((Integer) itemDisplay.getRefundMethod()) {
                case POSUtil.REFUND_ACCT: return itemDisplay.getReturnTotalAmount(); // Account Credit
                default: return "-";
              }
            }
            return "-";
          }
          default: return "-";
        }
      }
      else if (pli instanceof POSReturnDisplay){
        POSReturnDisplay returnDisplay = (POSReturnDisplay)pli;
        switch (col){
          // Return
          case(0): return "Return";
          case(1): return returnDisplay.getReturnItemCode();
          case(2): {
            String price = TextUtilities.formatDecimal(returnDisplay.getReturnAmount());
            String qty   = returnDisplay.getReturnQuantity();
            return (Double.parseDouble(qty)>1 ? qty + " @ " + price : price); }
          case(3): return returnDisplay.getReturnTaxAmount();
          case(4): return returnDisplay.getReturnTotalAmount();
          default: return "-";
        }
      }
      else if (pli instanceof POSTenderedDisplay){
        POSTenderedDisplay tenderedDisplay = (POSTenderedDisplay)pli;
        // Change lines are formatted by POSUtil. Other tenders get a minus sign in front, so 25.00
        // tendered shows as -25.00 in both the price and amount columns.
        String amount =
                tenderedDisplay.getTenderedType().equalsIgnoreCase("CHNGE")?
                (POSUtil.getTableDisplayChangeAmount(tenderedDisplay.getTenderedAmount(),false)):
                TextUtilities.formatDecimal("-"+StringUtils.trimToEmpty(tenderedDisplay.getTenderedAmount()));
        // Tendered
        switch (col){
          case(0): return "Tendered";
          case(1): return tenderedDisplay.getTenderedType(); // CASH / DEBT / etc
          case(2): return amount;
          case(3): return "";
          case(4): return amount;
          case(5): return "";
          default: return "-";
        }
      }
      else if(pli instanceof POSPaymentDisplay) {
        POSPaymentDisplay paymentDisplay = (POSPaymentDisplay)pli;
        String amt = (String) paymentDisplay.getPaymentAmount();
        String amount =
                TextUtilities.formatDecimal(StringUtils.trimToEmpty(amt));
        switch (col){
          case(0): return "Payment";
          case(1): return "";
          case(2): return amount;
          case(3): return "";
          case(4): return amount;
          case(5): return "";
          default: return "-";
        }
      }
      else if(pli instanceof POSAdjustmentItemDisplay) {
        POSAdjustmentItemDisplay itemDisplay = (POSAdjustmentItemDisplay)pli;
        switch(col){
          case(0): return "Adjustment";
          case(1): return itemDisplay.getCode();
          case(2): return TextUtilities.formatDecimal(StringUtils.trimToEmpty((String) itemDisplay.getAmount()));
          case(3): return TextUtilities.formatDecimal(StringUtils.trimToEmpty((String) itemDisplay.getTaxAmount()));
          case(4): return (itemDisplay.isBillToAccount() ? "" : TextUtilities.formatDecimal(StringUtils.trimToEmpty((String) itemDisplay.getGrandTotalAmt())));
          case(5): return (itemDisplay.isBillToAccount() ? TextUtilities.formatDecimal(StringUtils.trimToEmpty((String) itemDisplay.getGrandTotalAmt())) : "");
          default: return "-";
        }
      }
      else if(pli instanceof POSServItemDisplay) {
        POSServItemDisplay itemDisplay = (POSServItemDisplay)pli;
        switch(col){
          case(0): return "Service Item";
          case(1): return itemDisplay.getCode();
          case(2): return TextUtilities.formatDecimal(StringUtils.trimToEmpty((String) itemDisplay.getAmount()));
          case(3): return TextUtilities.formatDecimal(StringUtils.trimToEmpty((String) itemDisplay.getTaxAmount()));
          case(4): return (itemDisplay.isBillToAccount() ? "" : TextUtilities.formatDecimal(StringUtils.trimToEmpty((String) itemDisplay.getGrandTotalAmt())));
          case(5): return (itemDisplay.isBillToAccount() ? TextUtilities.formatDecimal(StringUtils.trimToEmpty((String) itemDisplay.getGrandTotalAmt())) : "");
          default: return "-";
        }
      } else {
        return "-";
      }
    }

    /**
     * Every column is String, so the String renderer set in initPOSTable paints all cells.
     */
    public Class getColumnClass(int col){
      return String.class;
    }
  }

  /** IVTableRenderer **/
  class IVTableRenderer extends DefaultTableCellRenderer{

    public IVTableRenderer(){}

    /**
     * Light grey used behind selected rows.
     */
    public Color getSelectedBackgroundColor(){
      return new Color(222,222,222);
    }

    /**
     * The text comes from toString of the cell value, so the model must not return null. Columns 0
     * to 5 are then forced to the original-invoice colours, replacing the selection background set
     * just above, so only columns 6 to 8 show the selection grey.
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex){
      super.getTableCellRendererComponent(table,value,isSelected,hasFocus,rowIndex,vColIndex);
      setText(value.toString());
      setBackground(isSelected? getSelectedBackgroundColor() : Color.white);

      if(currentWidths!=null)
        table.getColumn(cols[vColIndex]).setWidth(currentWidths[vColIndex]);

      switch(vColIndex){
        case(0): case(1):{ // Type and Code
          setForeground(POSUtil.getOrigInvoiceForegroundColor());
          setBackground(POSUtil.getOrigInvoiceBackgroundColor());
          setHorizontalAlignment(SwingConstants.LEFT);
          break;
        }
        case(2): case(3): case(4): case(5): {
          setForeground(POSUtil.getOrigInvoiceForegroundColor());
          setBackground(POSUtil.getOrigInvoiceBackgroundColor());
          setHorizontalAlignment(SwingConstants.RIGHT);
          break;
        }
        default: setForeground(Color.BLACK);
      }
      return this;
    }

  }

  /**
   * Type labels compare as text, so groups fall in the order Inventory Item, Payment, Return,
   * Tendered. Adjustment and service items match no branch and keep empty labels and codes, so
   * they sort before all others and compare equal to each other; since Collections.sort is stable,
   * they keep insertion order. Payments compare by amount text, so 100.00 comes before 25.00.
   */
  static class EntriesSorter implements Comparator {
    // sorts by entry type, then by code within the same type
    public int compare(Object obj1,Object obj2) {
      String a = "";
      String b = "";

      String aa = "";
      String bb = "";

      ReturnItemDisplay itemDisplay = null;

      POSTenderedDisplay tenderedDisplay = null;
      POSPaymentDisplay paymentDisplay = null;
      POSReturnDisplay returnDisplay = null;

      PTranslateCode ptc = null;

      if (obj1 instanceof ReturnItemDisplay) {

        itemDisplay = (ReturnItemDisplay) obj1;
        if(itemDisplay.getSelectedItem()!= null){ // non-deleted item

          // Items that are not deleted sort by external id; deleted ones all use the same code, so
          // they group together.
          ptc = InventoryUtilities.getTranslateCode((Integer) ((PCatalogItem) itemDisplay.getSelectedItem()).getVObject("item_id"));
          a = "Inventory Item";
          aa = ptc.getV("external_id");
        }
        else{ // deleted material sorted under deleted code
          a = "Inventory Item";
          aa = "deleted_item";
        }
      } else if (obj1 instanceof POSReturnDisplay) {
          returnDisplay = (POSReturnDisplay) obj1;
          a = "Return";
          aa = returnDisplay.getReturnItemCode();
      } else if(obj1 instanceof POSTenderedDisplay) {
          tenderedDisplay = (POSTenderedDisplay) obj1;
          a = "Tendered";
          aa = tenderedDisplay.getTenderedType();
      } else if(obj1 instanceof POSPaymentDisplay) {
          paymentDisplay = (POSPaymentDisplay) obj1;
          a = "Payment";
          aa = (String)paymentDisplay.getPaymentAmount();
      }

      if (obj2 instanceof ReturnItemDisplay) {

        itemDisplay = (ReturnItemDisplay) obj2;
        if(itemDisplay.getSelectedItem()!= null){ // non-deleted item

          ptc = InventoryUtilities.getTranslateCode((Integer) ((PCatalogItem) itemDisplay.getSelectedItem()).getVObject("item_id"));
          b = "Inventory Item";
          bb = ptc.getV("external_id");
        }
        else{ // deleted material sorted under deleted code
          b = "Inventory Item";
          bb = "deleted_item";
        }
      } else if(obj2 instanceof POSReturnDisplay) {
          returnDisplay = (POSReturnDisplay) obj2;
          b = "Return";
          bb = returnDisplay.getReturnItemCode();
      } else if(obj2 instanceof POSTenderedDisplay) {
          tenderedDisplay = (POSTenderedDisplay) obj2;
          b = "Tendered";
          bb = tenderedDisplay.getTenderedType();
      } else if(obj2 instanceof POSPaymentDisplay) {
          paymentDisplay = (POSPaymentDisplay) obj2;
          b = "Payment";
          bb = (String)paymentDisplay.getPaymentAmount();
      }

      if (a.equals(b)) {
           return aa.compareTo(bb);
      } else {
        return a.compareTo(b);
      }
      
    }
  }

  /**
   * Shows the POS user dialog and puts the new name in the user label.
   */
  class ChangePOSUserThread extends Thread {

    PTLoadMonitor monitor = null;

    public ChangePOSUserThread(PTLoadMonitor monitor) {
      this.monitor = monitor;
    }

    /**
     * The monitor result is preset to false, so a dialog that ends without success leaves
     * getResult null. The current name is then kept. The monitor is checked every 300 ms,
     * and an interrupt stops waiting and applies whatever result is there.
     */
    public void run() {

      monitor.put("result", new Boolean(false));
      POSUserOnlyDialog dialog = new POSUserOnlyDialog(monitor);
      dialog.show();
      while (!monitor.isReady()) {
        try {
          Thread.sleep(300);
        } catch (InterruptedException ie) {
          break;
        }
      }
      String newName = getResult();
      if (newName != null)
        updatePOSUser(newName);
    }

    /**
     * Gives a name only when the result is Boolean true and a String new user name is present;
     * otherwise null.
     */
    private String getResult() {

      Object o = monitor.get("result");
      if (o == null)
        return null;
      boolean ok = (o instanceof Boolean) ? ((Boolean) o).booleanValue() : false;
      String newUsername = null;
      if (ok) {
        o = monitor.get("newusername");
        if (o != null && o instanceof String) {
          newUsername = (String) o;
        }
      }
      return newUsername;
    }

  }

  /**
   * Save worker. It implements HasACreditCard so the card dialog can hand a card back through
   * setCreditCard, which run then reads with getCreditCard.
   */
  static class UpdateReturnThread extends Thread implements HasACreditCard {
    ReturnInvoicePanel rip = null;
    PTLoadMonitor monitor = null;
    CreditCard ccObject = null;

    UpdateReturnThread(ReturnInvoicePanel rip,PTLoadMonitor monitor) {
      this.rip = rip;
      this.monitor = monitor;
    }

    public void run() {
      ripDebug(SAVEINTERFACE,"--------updateReturnThread[0]");

      // A card return re-swipes the card only when the POSApp property
      // ccReturnsRequireCardToBeSwiped is a String that TextUtilities reads as true.
      boolean isaCCReturn = POSUtil.isaCreditCardReturn();
      Object o = PropertiesUtilities.getProperty("POSApp","ccReturnsRequireCardToBeSwiped");
      boolean reswipeCC = (o != null && o instanceof String && TextUtilities.isTrue((String)o));
      ripDebug(SAVEINTERFACE, "--------updateReturnThread[0.1] isaCreditCard Return = " + isaCCReturn);
      ripDebug(SAVEINTERFACE,"--------updateReturnThread[0.2] reswipe Credit Card = "+reswipeCC);

      // Preset to false, so a dialog that ends without setting a result counts as not confirmed.
      monitor.put("result",new Boolean(false));
      ReturnTransactionDialog dialog = new ReturnTransactionDialog(monitor);

      // When the dialog is not needed, the monitor is green-lit and the update runs at once, after
      // the card dialog if a re-swipe is required. No card entered means proceedWithUpdate(false),
      // which clears the in-progress flag and shows the security message.
      if(dialog.canProceedWithoutDialog()){
        ripDebug(SAVEINTERFACE,"--------updateReturnThread[1] canProceedWODialog = true / proceeding");
        // the credit card re-swipe dialog comes before proceeding without the dialog
        if(isaCCReturn && reswipeCC) {
          POSUtil.doReturnsCreditCardDialog(this, getCCAmount());
          if (getCreditCard() == null) {
            // no credit card data input - don't proceed
            monitor.greenLight();
            proceedWithUpdate(false);
            return;
          }
          monitor.greenLight();
          proceedWithUpdate(true, getCreditCard());
          return;

        }
        else { // not swiping CC and ccReturns do not require swipe to proceed
          monitor.greenLight();
          proceedWithUpdate(true);
          return;
        }
      }
      else {
        ripDebug(SAVEINTERFACE,"--------updateReturnThread[1] canProceedWODialog = false / dialog");

        // The dialog path waits for the monitor, polling every 300 ms; an interrupt stops the
        // wait, and the result is read as it stands.
        dialog.show();
        // wait for dialog process to finish
        while(!monitor.isReady()){
          try{
            Thread.sleep(300);
          } catch(InterruptedException ie){
            break;
          }
        }
        // DIALOG processing finished, we should check the result
        // and proceedWithUpdate(true) will proceed if "ok" else not
        boolean ok = getResult();
        // A confirmed card return that needs a re-swipe gets the card dialog before the update;
        // every other case passes the dialog result straight on.
        if (ok && isaCCReturn && reswipeCC) {
          // if credit card return, then DO credit card transaction
          POSUtil.doReturnsCreditCardDialog(this,getCCAmount());
          if (getCreditCard() == null) {
            // no credit card data input - don't proceed
            proceedWithUpdate(false);
          }
          else
            proceedWithUpdate(true,getCreditCard());
        }
        else {
          proceedWithUpdate(ok);
        }
        return;
      }

    }

    /**
     * True only for a Boolean true result. When the dialog also gave both a non-empty user name
     * and a password, the panel's user label is updated before returning.
     */
    private boolean getResult() {
      Object o = monitor.get("result");
      ripDebug(SAVEINTERFACE,"--------updateReturnThread[2] result from dialog = "+o);
      boolean ok = (o != null && o instanceof Boolean) ? ((Boolean) o).booleanValue() : false;
      String  newUsername = null;
      String  newPassword = null;
      if (ok) {
        o = monitor.get("newusername");
        if (o != null && o instanceof String) {
          newUsername = (String)o;
        }
        o = monitor.get("newuserpass");
        if (o != null && o instanceof String) {
          newPassword = (String)o;
        }
        if (!TextUtilities.isEmpty(newUsername) && !TextUtilities.isEmpty(newPassword)) {
          // username/password for POS has been updated
          ReturnInvoicePanel.updateUsernameAndPassword(newUsername,newPassword);
        }
      }
      return ok;
    }

    /**
     * The card amount is the voucher-or-credit total, rebuilt from a double by string
     * concatenation, so 12.50 becomes 12.5. Unparseable text logs a stack trace and gives 0.0;
     * empty text or no panel gives 0.00.
     */
    public String getCCAmount() {
      if (rip != null) {
        String s1 = rip.voucherCreditOut.getText();
        if (TextUtilities.isNotEmpty(s1)) {
          double d = 0.00d;
          try {
            d = Double.parseDouble(s1);
          }
          catch (Exception ex) {
            ex.printStackTrace();

          }
          return d + "";
        }
      }
      return "0.00";
    }

    public CreditCard getCreditCard() {
      return ccObject;
    }

    /**
     * run checks this after the card dialog; null means no card was entered.
     */
    public void setCreditCard(CreditCard ccObject) {
      DebugUtilities.debugln("[[ setCreditCard: "+ccObject);
      this.ccObject = ccObject;
    }

  }

  /**
   * After this, the static helpers return their defaults and the table model shows no rows.
   */
  public static void clearStaticReferences(){
    selfRef=null;
    entries=null;
  }

  public static boolean isSaveInProcess() {
    return saveInProcess;
  }

  public static void setSaveInProcess(boolean saveInProcess) {
    ReturnInvoicePanel.saveInProcess = saveInProcess;
  }

  public static void ripDebug(int ripDebugType) {
    ripDebug(ripDebugType, null);
  }

  /**
   * Writes only when debug is active, the desktop already has an instance of the frame class named
   * in the call, and the returns tab is selected.
   */
  public static void ripDebugOutsideOfPackage(int ripDebugType, String debugString) {
        if (!POSDebugUtil.debugActive())
            return;
    JInternalFrame jif = DesktopUtilities.getExistingInstance("com.valvirio.customer.app.CusAdmin");
    if (jif != null) {
        if (PosPurchasesPanel.returnsIsSelected()) {
            ripDebug(ripDebugType, debugString);
    }
    }
    }

  /**
   * Nothing is written unless POS debugging is active. Each case writes fixed text, a listing of
   * the lines or the current customer; the last three cases write the given string.
   */
  public static void ripDebug(int ripDebugType, String debugString) {
          if (!POSDebugUtil.debugActive())
              return;
    switch (ripDebugType) {
      case (NEWINVOICESETINTRIP): {
        POSDebugUtil.write(POSDebugUtil.DEBUGRETURNS,"[---Invoice Selection Changed:");
        // Writes one line per entry, with its index, a type tag, its code or quantity, and its
        // amount.
        for(int i=0; i<entries.size(); i++) {
          POSLineItem pli = entries.get(i);
          String db = "";
          if(pli instanceof ReturnItemDisplay){
            ReturnItemDisplay itemDisplay = (ReturnItemDisplay)pli;
            String qty = "return qty=" + (String) itemDisplay.getReturnQuantity() + " ";
            db = "---- " + i + " purItem: " + itemDisplay.getOrigItemCode() + " " + qty + " " +
                 TextUtilities.formatDecimal(StringUtils.trimToEmpty((String) itemDisplay.getGrandTotalAmt()));
          }
          if (pli instanceof POSReturnDisplay){
            POSReturnDisplay returnDisplay = (POSReturnDisplay) pli;
            String qty = "return qty=" + returnDisplay.getReturnQuantity() + " ";
            db = "---- " + i + " retItem:  " + qty + " " + returnDisplay.getReturnTotalAmount();
          }
          else if (pli instanceof POSTenderedDisplay){
            POSTenderedDisplay tenderedDisplay = (POSTenderedDisplay) pli;
            String amount =
                    tenderedDisplay.getTenderedType().equalsIgnoreCase("CHNGE")?
                    (POSUtil.getTableDisplayChangeAmount(tenderedDisplay.getTenderedAmount(),false)):
                    TextUtilities.formatDecimal("-"+StringUtils.trimToEmpty(tenderedDisplay.getTenderedAmount()));
            db = "---- " + i + " tenItem: " + tenderedDisplay.getTenderedType() + " " + amount;
          }
          else if (pli instanceof POSPaymentDisplay){
            POSPaymentDisplay paymentDisplay = (POSPaymentDisplay) pli;
            db = "---- " + i + " payItem: " + TextUtilities.formatDecimal((String)paymentDisplay.getPaymentAmount());
          }
          else if(pli instanceof POSAdjustmentItemDisplay) {
            POSAdjustmentItemDisplay itemDisplay = (POSAdjustmentItemDisplay)pli;
            db = "---- " + i + " adjItem: " + (String)(itemDisplay.getCode()) + " " +
                    TextUtilities.formatDecimal(StringUtils.trimToEmpty((String) itemDisplay.getGrandTotalAmt()));
          }
          else if(pli instanceof POSServItemDisplay) {
            POSServItemDisplay itemDisplay = (POSServItemDisplay)pli;
            db = "---- " + i + " srvItem: " + (String)(itemDisplay.getCode()) + " " +
                    TextUtilities.formatDecimal(StringUtils.trimToEmpty((String) itemDisplay.getGrandTotalAmt()));
          }
          POSDebugUtil.write(POSDebugUtil.DEBUGRETURNS, db);
        }
        break;
      }
      // Used by the constructor; a missing customer or service order is logged as (null).
      case (NEWCUSSERVSELECTED): {
        POSDebugUtil.write(POSDebugUtil.DEBUGRETURNS,"[-New POS Session: Customer Selection Changed:");
        String acctNo = CusUtil.getCurrentCustomer()==null? "(null)" : CusUtil.getCurrentCustomer().getAcctNoAsString();
        POSDebugUtil.write(POSDebugUtil.DEBUGRETURNS,"--acctno: " + acctNo);
        String servNo = CusUtil.getCurrentServiceOrder()==null? "(null)" : CusUtil.getCurrentServiceOrder().getMDNAsString();
        POSDebugUtil.write(POSDebugUtil.DEBUGRETURNS, "--servno: " + servNo);
        break;
      }
      // Reads the selected row through the self reference, so a panel must exist.
      case(NEWINVOICEITEMSEL) : {
        POSDebugUtil.write(POSDebugUtil.DEBUGRETURNS,"[-----Invoice Item Selected row(" + getSelfRef().table.getSelectedRow() + "):");
        break;
      }
      case(NONSERIALUPDATEBUTTONHIT): {
        POSDebugUtil.write(POSDebugUtil.DEBUGRETURNS,"------non-serial update item button hit------");
        break;
      }
      case(SERIALUPDATEBUTTONHIT): {
        POSDebugUtil.write(POSDebugUtil.DEBUGRETURNS,"------serial update item button hit------");
        break;
      }
      // Empty case with no break: it falls through to SAVEINTERFACE, as SURFACEFUNC does.
      case(SERIALEDIT): {
      }
      case(SURFACEFUNC): {
      }
      case SAVEINTERFACE: {
        POSDebugUtil.write(POSDebugUtil.DEBUGRETURNS,debugString);
        break;
      }
    }
  }


  /** CANCEL INVOICE: clears the entries, the related panels and the summary ********************************/
  public static void cancelVirtualInvoice(){

    // Unlike cancel, this also clears the payments, adjustment and tendered panels. It sets all
    // twelve summary fields to zero directly instead of recomputing, resets the search display's
    // bottom panel and selects the first tab. With no panel or no lines it does nothing.
    if(selfRef == null) return;

    if(entries==null || entries.size()<1) return;
    entries.clear();
    POSPaymentsPanel.clear();
    POSAdjustmentItemsPanel.clear();
    POSTenderedPanel.clear();
    selfRef.tableModel = new POSTableModel();
    selfRef.table.setModel(selfRef.tableModel);
    clearSummary();
    POSSearchDisplayPanel.resetNewBottomPanel(new PPanel());
    PosPurchasesPanel.selectTab(0);
    setSurfaceFunctions();
  }

  /**
   * Writes 0.00 to the nine original-invoice fields and the three refund fields.
   */
  private static void clearSummary(){
    if(getSelfRef() == null) return;

    getSelfRef().oi_pch.setText(TextUtilities.formatDecimal(0.00));
    getSelfRef().oi_srv.setText(TextUtilities.formatDecimal(0.00));
    getSelfRef().oi_tax.setText(TextUtilities.formatDecimal(0.00));
    getSelfRef().oi_tot.setText(TextUtilities.formatDecimal(0.00));
    getSelfRef().oi_due.setText(TextUtilities.formatDecimal(0.00));
    getSelfRef().oi_ten.setText(TextUtilities.formatDecimal(0.00));
    getSelfRef().oi_pym.setText(TextUtilities.formatDecimal(0.00));
    getSelfRef().oi_bil.setText(TextUtilities.formatDecimal(0.00));
    getSelfRef().oi_chg.setText(TextUtilities.formatDecimal(0.00));
    
    getSelfRef().cashOut.setText(TextUtilities.formatDecimal(0.00));
    getSelfRef().voucherCreditOut.setText(TextUtilities.formatDecimal(0.00));
    getSelfRef().creditToAccount.setText(TextUtilities.formatDecimal(0.00));
  }

}
