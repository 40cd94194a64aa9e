/*
 * Shows POS invoice headers in a single-selection table, sorted by their formatted timestamp text,
 * above a vertical split pane, and loads a chosen invoice into the returns screen below it.
 * Clicking a row (a single click under Webswing, a double click otherwise) fetches the invoice
 * details and starts a background thread that builds display line items. The caller polls that
 * thread's monitor every 100 ms, then fills the static entry list of ReturnInvoicePanel and swaps
 * the bottom component of the split pane. Static helpers find the live instance through the left
 * tab pane of PosPurchasesPanel, and the static selection index is shared by all instances. If a
 * check tender has not cleared its hold days, return items get their edit buttons disabled and a
 * dialog each; otherwise each return item gets default refund methods from the tender counts.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.app.dialog.ExtendSearchByDateRangeDialog;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.pos.app.thread.GetReturnEntriesThread;
import com.valvirio.pos.data.POSDetail;
import com.valvirio.pos.data.POSHeader;
import com.valvirio.pos.dialog.CheckNotClearedDialog;
import com.valvirio.pos.util.POSDelUtil;
import com.valvirio.pos.util.POSItemDisplay;
import com.valvirio.pos.util.POSLineItem;
import com.valvirio.pos.util.POSTenderedDisplay;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.pos.util.ReturnItemDisplay;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTable;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExtendedSearchComponent;
import com.valvirio.util.TextUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

import org.webswing.toolkit.api.WebswingUtil;

@SuppressWarnings("serial")
public class ReturnsInvoiceTablePanel extends PPanel implements ExtendedSearchComponent {
  /**
   * Message codes for debugMsg, which picks the log text from them and decides whether to dump the
   * thread's transaction log and whether to show a dialog.
   */
  public static final int CANNOT_INIT_HEADER = 0;
  public static final int CANNOT_INIT_DETAILS = 1;
  public static final int ENTRIES_THREAD_INTERRUPTED = 2;
  public static final int ENTRIES_THREAD_RELEASED_MONITOR = 3;
  public static final int ENTRIES_THREAD_MASTER_RETRIEVAL_INCOMPLETE = 4;
  public static final int ENTRIES_THREAD_LIST_IS_EMPTY = 5;
  public static final int ENTRIES_THREAD_COMPLETE = 6;
  /**
   * Column indexes here match the cases in getValueAt, and the renderer right-aligns index 2.
   */
  protected static final String[] cols = {
      /* COL00 */"Timestamp"
      /* COL01 */, "Transaction Number"
      /* COL02 */, "Total Amount"
  };
  /**
   * The constructor sorts this list in place, so the caller's list is reordered too; a table row
   * index is the list index.
   */
  protected List<POSHeader> headerEntries = null;
  protected PTable table = null;
  protected PSplitPane splitPane = null;
  /**
   * Stays -1 until resetNewBottomPanel records the divider position before a swap.
   */
  protected int lastDividerLocation = -1;
  /**
   * Static, so it is shared across instances and reset to -1 by each constructor;
   * getSelectedHeader reads it as an index into headerEntries.
   */
  protected static int currentSelNdx = -1;
  /**
   * Date range fields that are only read and written through their getters and setters in this
   * class.
   */
  protected Date from = null;
  protected Date to = null;

  /**
   * Sorting comes before init so the table model reads entries in sorted order, and init must come
   * before lay because lay adds the split pane that init creates.
   */
  public ReturnsInvoiceTablePanel(List<POSHeader> headerEntries) {
    super(new BorderLayout());
    this.headerEntries = headerEntries;
    currentSelNdx = -1;
    Collections.sort(this.headerEntries, new EntriesSorter());
    init();
    lay();
  }

  public void init() {
    // Initialize header table
    initHeaderTable();
    // Set up split pane
    splitPane = new PSplitPane(PSplitPane.VERTICAL_SPLIT);
    // The table is wrapped in a panel rather than placed straight in the scroll viewport, so Swing
    // will not add its header automatically; HeaderTablePanel adds the header itself.
    splitPane.setTopComponent(new JScrollPane(new HeaderTablePanel()));
    // An empty placeholder until a selection replaces it through resetNewBottomPanel.
    splitPane.setBottomComponent(new PPanel());
    splitPane.setDividerLocation(getInitialDividerLocation());
  }

  public void initHeaderTable() {
    // The model reads headerEntries on every call, so the table shows the current list contents.
    table = new PTable(new HeaderTableModel());
    table.setColumnSelectionAllowed(false);
    table.setRowSelectionAllowed(true);
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // Every column reports String as its class, so this renderer draws all cells.
    table.setDefaultRenderer(java.lang.String.class, new IVTableRenderer());
    addTableMouseListener();
  }

  /**
   * Works through the tab pane instead of an instance reference; it returns null when the panel
   * cannot be found, when nothing is selected, or when the entry is not a POSHeader.
   */
  public static POSHeader getSelectedHeader() {
    POSHeader selHeader = null;
    ReturnsInvoiceTablePanel ritp = getReturnsTablePanel();
    if (ritp == null) {
      DebugUtilities.debugln("getSelHeader.........3");
      return null;
    }
    int selNdx = ReturnsInvoiceTablePanel.currentSelNdx;
    if (selNdx == -1) {
      return null;
    } else {
      Object o = ritp.headerEntries.get(selNdx);
      if (o != null && o instanceof POSHeader) {
        selHeader = (POSHeader) o;
        return selHeader;
      } else {
        return null;
      }
    }
  }

  /**
   * Returns null when there is no purchases panel or the returns tab index is -1; otherwise it
   * casts the component on that tab to this class.
   */
  public static ReturnsInvoiceTablePanel getReturnsTablePanel() {
    PosPurchasesPanel ppp = PosPurchasesPanel.getPosPurchasesInstance();
    PTabPane ptp = null;
    int ndx = -1;
    if (ppp != null) {
      ptp = ppp.getLeftTabPane();
      ndx = PosPurchasesPanel.getReturnsTab();
      if (ndx > -1) {
        return (ReturnsInvoiceTablePanel) ptp.getComponentAt(ndx);
      }
    }
    return null;
  }

  /**
   * Saves the divider position before the bottom component is replaced and restores it afterwards,
   * so the swap keeps the divider the user set.
   */
  public static void resetNewBottomPanel(PPanel newBottomPanel) {
    ReturnsInvoiceTablePanel ritp = getReturnsTablePanel();
    if (ritp != null) {
      ritp.setLastDividerLocation(ritp.splitPane.getDividerLocation());
      ritp.splitPane.setBottomComponent(newBottomPanel);
      ritp.splitPane.setDividerLocation(ritp.getLastDividerLocation());
    }
  }

  public int getLastDividerLocation() {
    return lastDividerLocation;
  }

  public void setLastDividerLocation(int lastDividerLocation) {
    this.lastDividerLocation = lastDividerLocation;
  }

  public static int getInitialDividerLocation() {
    return 120;
  }

  private void lay() {
    add(BorderLayout.CENTER, splitPane);
  }

  protected class HeaderTablePanel extends PPanel {
    public HeaderTablePanel() {
      setLayout(new BorderLayout());
      add(BorderLayout.PAGE_START, table.getTableHeader());
      add(BorderLayout.CENTER, table);
    }
  }

  class HeaderTableModel extends AbstractTableModel {
    public int getColumnCount() {
      return 3;
    }

    public int getRowCount() {
      // A null list yields zero rows instead of a NullPointerException.
      return headerEntries == null ? 0 : headerEntries.size();
    }

    public String getColumnName(int col) {
      return cols[col];
    }

    public Class getColumnClass(int col) {
      return String.class;
    }

    /*
     The total column shows the return amount plus taxes of the POS header when a non-zero
     return amount exists, otherwise the invoice amount plus taxes.
     */
    public Object getValueAt(int row, int col) {
      POSHeader posh = headerEntries.get(row);
      switch (col) {
        case 0:
          // Date & Time
          return posh.getFormatedDateTime();
        case 1:
          // Transaction No.
          if (posh.getBillInvoiceRecordId() != null && posh.getBillInvoiceRecordId().intValue() > 0) {
            return posh.getBillInvoiceRecordId().toString();
          } else {
            return posh.getTransactionNumber().toString();
          }
        case 2:
          // Total
          BigDecimal bd = posh.getTotalReturnAmt();
          // Comparing through doubleValue treats both 0 and 0.00 as zero. Example: a return amount
          // of 25.00 with tax 2.00 shows 27.00, while a zero return amount with invoice amount
          // 100.00 and tax 8.00 shows 108.00.
          if (bd != null && (bd.doubleValue()) != 0.00) {
            // reuse bd
            bd = bd.add(posh.getTotalTaxAmt());
          } else {
            bd = posh.getTotalInvoiceAmt();
            bd = bd.add(posh.getTotalTaxAmt());
          }
          return TextUtilities.formatDecimal(bd);
      }
      // Reached only for a column index outside 0 to 2.
      return "-";
    }
  }

  static class EntriesSorter implements Comparator<POSHeader> {
    public EntriesSorter() {

    }

    /**
     * Orders ascending by the formatted date/time text, compared as strings, not by parsed dates.
     */
    public int compare(POSHeader obj1, POSHeader obj2) {
      String a = obj1.getFormatedDateTime();
      String b = obj2.getFormatedDateTime();
      return a.compareTo(b);
    }
  }

  protected void addTableMouseListener() {
    table.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent ev) {
        // Under Webswing a single click selects; on the desktop a double click is needed. Any
        // other click count is consumed without action.
        if (WebswingUtil.isWebswing()) {
          if (ev.getClickCount() == 1) {
            Object o = ev.getSource();
            if (o instanceof JTable) {
              doSelectAction(((JTable) o).getSelectedRow());
            }
          } else {
            ev.consume();
          }
        } else {
          if (ev.getClickCount() == 2) {
            Object o = ev.getSource();
            if (o instanceof JTable) {
              doSelectAction(((JTable) o).getSelectedRow());
            }
          } else {
            ev.consume();
          }
        }
      }
    });
  }

  /**
   * Loads the entries into the static list of ReturnInvoicePanel while counting check, credit,
   * debit and cash tenders and bill-to-account items; these counts decide the check-clearing path
   * and the default refund methods.
   */
  protected void completeSelectAction(POSHeader header, List<POSLineItem> guiEntries) {
    int tenderedByCheck = 0;
    int tenderedByCredit = 0;
    int tenderedByCash = 0;
    int tenderedByDebit = 0;
    int billToAccount = 0;

    // Clears the old bottom panel first, so a stale invoice is not left visible if this method
    // returns early.
    resetNewBottomPanel(new PPanel()); // reset bottom

    ReturnInvoicePanel rip = new ReturnInvoicePanel();
    // The entry list is static, so without clearing it the entries of the previously selected
    // invoice would stay in it.
    ReturnInvoicePanel.clearEntries(); // reset variables of gui entry list
    for (POSLineItem pli: guiEntries) {
      ReturnInvoicePanel.addEntry(pli);
      if (pli instanceof POSItemDisplay) {
        boolean billTo = ((POSItemDisplay) pli).isBillToAccount();
        if (billTo)
          billToAccount++;
      }
      if (pli instanceof POSTenderedDisplay) {
        // Tender types are matched without regard to case; a type outside these four is not
        // counted.
        if (((POSTenderedDisplay) pli).getTenderedType().equalsIgnoreCase("CHECK"))
          tenderedByCheck++;
        else if (((POSTenderedDisplay) pli).getTenderedType().equalsIgnoreCase("CREDT"))
          tenderedByCredit++;
        else if (((POSTenderedDisplay) pli).getTenderedType().equalsIgnoreCase("DEBIT"))
          tenderedByDebit++;
        else if (((POSTenderedDisplay) pli).getTenderedType().equalsIgnoreCase("CASH"))
          tenderedByCash++;
      }
    }

    // save username and drawer from the header and use them to display a
    // validated return invoice, don't wipe them out
    ReturnInvoicePanel.setOIUsername(header.getTransactionUser());
    ReturnInvoicePanel.setOIDrawer(header.getDrawerId());
    rip.validateFullInvoiceReturn(header.getTransactionNumber());

    if (tenderedByCheck > 0) {
      // Runs only when the invoice has at least one check tender.
      boolean b = POSUtil.invoicePaymentByCheckHasClearedHoldDays(header, ReturnInvoicePanel.getOriginalInvoiceSelectedDrawer());
      if (!b) {
        // check not cleared yet: disable editing and notify for each return item
        for (POSLineItem pli: guiEntries) {
          if (pli instanceof ReturnItemDisplay) {
            ((ReturnItemDisplay)pli).disableEditButton("group_literal_module_point_of_sale_allow_override_return_noncleared_check");
            CheckNotClearedDialog dialog = new CheckNotClearedDialog(((ReturnItemDisplay)pli), header, ReturnInvoicePanel.getOriginalInvoiceSelectedDrawer());

            dialog.showDialog();
          }
        }

        // Returning here skips setting the default refund methods and the resetRipScroll call for
        // the new panel.
        return;
      }
    }

    // Example: two cash tenders and one bill-to-account item give {1=2, 2=0, 3=0, 4=0, 5=1}; zero
    // counts are still stored under their keys.
    Map<Integer, Integer> tenderedCountByTenderedType = buildTenderedCountByTenderedType(tenderedByCash, tenderedByCheck, tenderedByCredit, tenderedByDebit, billToAccount);
    for (POSLineItem pli: guiEntries) {
      if (pli instanceof ReturnItemDisplay) {
        ((ReturnItemDisplay) pli).setDefaultRefundMethod(tenderedCountByTenderedType);
      }
    }

    ReturnInvoicePanel.ripDebug(ReturnInvoicePanel.NEWINVOICESETINTRIP);
    // Passes the filled panel to the purchases panel for display.
    PosPurchasesPanel.resetRipScroll(rip);
  }

  protected void doSelectAction(int sel) {
    Object o = null;
    POSHeader header = null;
    List<POSDetail> details = null;
    GetReturnEntriesThread entriesThread = null;
    PTLoadMonitor entriesMonitor = null;
    boolean entriesComplete = true;

    if (headerEntries == null || headerEntries.size() < 1) {
      return;
    }

    // While return edits are unsaved, choosing a different row is refused: the selection is
    // cleared and a message is shown. Clicking the row that is already selected again does
    // nothing.
    if (ReturnInvoicePanel.returnsNeedsSave()) {
      // single selection is in force, else this may be a mouse select with
      // disparate index .. user has been warned, do not clear table row
      // already selected by mouse
      if (currentSelNdx != sel) {
        table.clearSelection();
        POSUtil.displayReturnsDataModified();
      }
      // this will not reset bottom
      return;
    }

    // Set only after the unsaved-changes guard, so a refused click keeps the previous index. It is
    // also set before the loading steps, so it holds even if loading fails.
    currentSelNdx = sel;

    // retrieve slaves (details) BEFORE we add any entries!
    o = headerEntries.get(sel);
    if (o != null && o instanceof POSHeader) {
      header = (POSHeader) o;
      // Details are fetched on the calling thread; a null or empty result stops here with a
      // message dialog.
      details = POSDelUtil.getDetails(header.getTransactionNumber());
      if (details == null || details.size() < 1) {
        debugMsg(CANNOT_INIT_DETAILS);
        return;
      }
    } else {
      debugMsg(CANNOT_INIT_HEADER);
      return;
    }

    // The caller comes from the mouse listener, so this loop runs on the Swing event thread,
    // sleeping in 100 ms steps until the monitor is ready. An interrupt ends the wait early, and
    // the thread's results are still checked below.
    entriesMonitor = new PTLoadMonitor();
    entriesThread = new GetReturnEntriesThread(entriesMonitor, details);
    entriesThread.start();

    while (true) {
      if (entriesMonitor.isReady()) {
        debugMsg(ENTRIES_THREAD_RELEASED_MONITOR);
        break;
      }
      try {
        Thread.sleep(100);
      } catch (InterruptedException ie) {
        debugMsg(ENTRIES_THREAD_INTERRUPTED, entriesThread);
        break;
      }
    }

    // completeSelectAction runs only when all master objects were received and the entry list is
    // not empty; otherwise the outcome is only logged or shown.
    entriesComplete = entriesThread.allMasterObjectsReceived();
    List<POSLineItem> guiEntries = entriesThread.getEntries();

    if (entriesComplete) {
      if (guiEntries == null || guiEntries.size() < 1) {
        debugMsg(ENTRIES_THREAD_LIST_IS_EMPTY, entriesThread);
        return;
      } else {
        debugMsg(ENTRIES_THREAD_COMPLETE, entriesThread);
        completeSelectAction(header, guiEntries);
        return;
      }
    } else {
      debugMsg(ENTRIES_THREAD_MASTER_RETRIEVAL_INCOMPLETE, entriesThread);
      return;
    }
  }

  public static void debugMsg(int msgNdx) {
    debugMsg(msgNdx, null);
  }

  /**
   * Three switches in sequence: the first picks the log text, with empty text for unknown codes;
   * the second dumps the thread's transaction log for thread-related codes when a thread is given;
   * the third shows an information dialog for the failure codes. An empty list is logged but shows
   * no dialog.
   */
  public static void debugMsg(int msgNdx, GetReturnEntriesThread entriesThread) {
    String msg = "";
    switch (msgNdx) {
      case CANNOT_INIT_HEADER:
        msg = "Cannot initialize header obj";
        break;
      case CANNOT_INIT_DETAILS:
        msg = "Cannot initialize details list";
        break;
      case ENTRIES_THREAD_INTERRUPTED:
        msg = "Entries thread interrupted";
        break;
      case ENTRIES_THREAD_RELEASED_MONITOR:
        msg = "Entries thread released monitor";
        break;
      case ENTRIES_THREAD_MASTER_RETRIEVAL_INCOMPLETE:
        msg = "Entries thread incomplete master retrieval";
        break;
      case ENTRIES_THREAD_LIST_IS_EMPTY:
        msg = "Entries thread list is empty";
        break;
      case ENTRIES_THREAD_COMPLETE:
        msg = "Entries thread complete";
        break;
      default:
        msg = "";
        break;
    }
    DebugUtilities.debugln("[[DEBUG Select Return Invoice: " + msg);
    switch (msgNdx) {
      case ENTRIES_THREAD_INTERRUPTED:
      case ENTRIES_THREAD_MASTER_RETRIEVAL_INCOMPLETE:
      case ENTRIES_THREAD_LIST_IS_EMPTY:
      case ENTRIES_THREAD_COMPLETE:
        if (entriesThread != null) {
          for (String m: entriesThread.getTransactionLog()) {
            DebugUtilities.debugln(m);
          }
        }
        break;
    }
    switch (msgNdx) {
      case CANNOT_INIT_HEADER:
      case CANNOT_INIT_DETAILS:
      case ENTRIES_THREAD_INTERRUPTED:
      case ENTRIES_THREAD_MASTER_RETRIEVAL_INCOMPLETE:
        POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), msg, PTranslationState.translateText("application_unable_to_retrieve_return_information"),
            POptionPane.INFORMATION_MESSAGE);
        break;
    }
  }

  class IVTableRenderer extends DefaultTableCellRenderer {
    public IVTableRenderer() {

    }

    /**
     * Light gray marks the selected row; other rows are painted white.
     */
    public Color getSelectedBackgroundColor() {
      return new Color(222, 222, 222);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex) {
      super.getTableCellRendererComponent(table, value, isSelected, hasFocus, rowIndex, vColIndex);
      setText(value.toString());
      setBackground(isSelected ? getSelectedBackgroundColor() : Color.white);
      switch (vColIndex) {
        // The total column is right-aligned so amounts line up; all other columns are
        // left-aligned.
        case 2:
          setForeground(Color.black);
          setHorizontalAlignment(SwingConstants.RIGHT);
          break;
        default:
          setForeground(Color.black);
          setHorizontalAlignment(SwingConstants.LEFT);
          break;
      }
      return this;
    }
  }

  // keys are tender type codes: 1 cash, 2 credit, 3 debit, 4 check, 5 bill to account
  private static Map<Integer, Integer> buildTenderedCountByTenderedType(int cashCount, int checkCount, int creditCount, int debitCount, int billToAccount) {
    Map<Integer, Integer> hm = new HashMap<Integer, Integer>();
    hm.put(new Integer(1), new Integer(cashCount));
    hm.put(new Integer(4), new Integer(checkCount));
    hm.put(new Integer(2), new Integer(creditCount));
    hm.put(new Integer(3), new Integer(debitCount));
    hm.put(new Integer(5), new Integer(billToAccount));
    return hm;
  }

  @Override
  public void extendedSearchAction() {
    // The dialog is created with this panel as its ExtendedSearchComponent, and no reference to it
    // is kept.
    new ExtendSearchByDateRangeDialog(this);

  }

  public Date getFrom() {
    return from;
  }

  public void setFrom(Date from) {
    this.from = from;
  }

  public Date getTo() {
    return to;
  }

  public void setTo(Date to) {
    this.to = to;
  }
}
