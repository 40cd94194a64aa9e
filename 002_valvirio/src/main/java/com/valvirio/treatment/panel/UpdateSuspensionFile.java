/*
 * Swing panel for viewing and editing the list of turn-off accounts, where each row can be marked
 * for suspend, disconnect, reconnect, reverse disconnect, no action or delete. Components are
 * built lazily by their getters, and init lays out the title, the button row, the table header and
 * the scrolled table. Load checks canEdit, then fills a new table model from TreatmentUtilities
 * and opens the editing buttons. Mark, delete and add actions change that model and set the shared
 * needsSave flag, which gates the save and the confirmation prompts. Save writes the accounts back
 * and empties the table, and the FunctionSet methods drive the same buttons through doClick.
 */
package com.valvirio.treatment.panel;

import com.valvirio.State;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.customer.app.SelectCusSearch;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.customercare.vo.TurnOffAccountValue;
import com.valvirio.data.XNames;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTable;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.table.TurnOffFileCellRenderer;
import com.valvirio.treatment.table.TurnOffAccountTableModel;
import com.valvirio.treatment.util.TreatmentUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.NodeColorChangeable;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.SurfaceUtilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;

import org.webswing.toolkit.api.WebswingUtil;

public class UpdateSuspensionFile extends PPanel implements 
    FunctionSet, NodeTypeNameable, NodeColorChangeable {

  protected PScrollPane tableScroll;
  protected PTable toTable;
  /**
   * Current model behind toTable; load, save and cancel replace it, and the handlers read this
   * field directly, so it must stay the same object that was last passed to setModel.
   */
  protected TurnOffAccountTableModel tableModel;
  /**
   * Set by an add, or by processAction when a row really changed; cleared by load, save and
   * cancel. While true, load and cancel ask before discarding, and only then does the save handler
   * write anything.
   */
  protected boolean needsSave = false;
  protected PPanel buttonPanel;
  protected PButton loadButton;
  protected PButton saveButton;
  protected PButton cancelButton;
  protected PButton addNewButton;
  protected PButton deleteButton;
  protected PButton markNoActionButton;
  protected PButton markSuspendButton;
  protected PButton markDiscButton;
  protected PButton markReconButton;
  protected PButton markRevDiscButton;
  
  /**
   * The layout is set before init runs because init adds every child with GridBag placement.
   */
  public UpdateSuspensionFile() {
    super();
    this.setLayout(new GridBagLayout());
    init();
  }

  /**
   * Builds the one-column page: title, button panel, table header and scroll pane, with spacer
   * components around them. The header is added as its own component above the scroll pane, so it
   * is laid out separately from the table body.
   */
  protected void init() {
    PLabel title = new PLabel();
    title.setText("update_customer_suspension_file");
    
    G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, title, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    
    G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getButtonPanel(), 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getToTable().getTableHeader(), 1, 5, 1, 1, 
        0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getTableScroll(), 1, 6, 1, 1, 
        0.1, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
    G.makeComponent(this, G.vert(11), 2, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

  }
  
  /**
   * Wraps the lazily built table; getToTable creates the model too, so calling this first is
   * enough to build both.
   */
  protected PScrollPane getTableScroll() {
    if (tableScroll == null) {
      tableScroll = new PScrollPane(getToTable());
    }
    return tableScroll;
  }
  
  /**
   * First call builds the model and table; later calls return the same table even after load, save
   * or cancel swapped its model.
   */
  protected PTable getToTable() {
    if (toTable == null) {
      tableModel = new TurnOffAccountTableModel();
      toTable = new PTable(tableModel);
      toTable.setColumnSelectionAllowed(false);
      toTable.setRowSelectionAllowed(true);
      // Multiple-interval row selection is needed because processAction applies one operation code
      // to every selected row at once.
      toTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
      toTable.setDefaultRenderer(String.class, new TurnOffFileCellRenderer());
      // setColumns calls getToTable again; toTable is already assigned here, so that nested call
      // returns it instead of building a second table.
      setColumns();
    }
    return toTable;
  }
  
  /**
   * Sets each of the nine column widths as a fraction of the table's current width; the fractions
   * add up to 1.0. For a 1000-pixel table, column 1 gets 250, column 4 gets 200 and columns 2 and
   * 3 get 40 each. The int cast truncates, so 0.08 of 999 gives 79. The model must have at least
   * nine columns. Load and cancel call this again after each setModel so the widths are reapplied.
   */
  protected void setColumns() {
    Dimension tableWidth = getToTable().getSize();
    TableColumn column = getToTable().getColumnModel().getColumn(0);
    column.setPreferredWidth((int) (tableWidth.getWidth()*.08));
    column = toTable.getColumnModel().getColumn(1);
    column.setPreferredWidth((int) (tableWidth.getWidth()*.25));
    column = toTable.getColumnModel().getColumn(2);
    column.setPreferredWidth((int) (tableWidth.getWidth()*.04));
    column = toTable.getColumnModel().getColumn(3);
    column.setPreferredWidth((int) (tableWidth.getWidth()*.04));
    column = toTable.getColumnModel().getColumn(4);
    column.setPreferredWidth((int) (tableWidth.getWidth()*.2));
    column = toTable.getColumnModel().getColumn(5);
    column.setPreferredWidth((int) (tableWidth.getWidth()*.15));
    column = toTable.getColumnModel().getColumn(6);
    column.setPreferredWidth((int) (tableWidth.getWidth()*.08));
    column = toTable.getColumnModel().getColumn(7);
    column.setPreferredWidth((int) (tableWidth.getWidth()*.08));
    column = toTable.getColumnModel().getColumn(8);
    column.setPreferredWidth((int) (tableWidth.getWidth()*.08));
  }
  
  /**
   * Places the buttons in one row in the order load, save, cancel, add, delete and the five mark
   * buttons, with small spacers between them. The wider spacer after cancel separates file actions
   * from row actions. The last spacer carries the only horizontal weight, so it takes up the extra
   * width after the buttons.
   */
  protected PPanel getButtonPanel() {
    if (buttonPanel == null) {
      buttonPanel = new PPanel();
      buttonPanel.setLayout(new GridBagLayout());
      
      G.makeComponent(buttonPanel, getLoadButton(), 1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(buttonPanel, G.horz(3), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(buttonPanel, getSaveButton(), 3, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(buttonPanel, G.horz(3), 4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(buttonPanel, getCancelButton(), 5, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(buttonPanel, G.horz(15), 6, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(buttonPanel, getAddNewButton(), 7, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(buttonPanel, G.horz(3), 8, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(buttonPanel, getDeleteButton(), 9, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(buttonPanel, G.horz(3), 10, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(buttonPanel, getMarkNoActionButton(), 11, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(buttonPanel, G.horz(3), 12, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(buttonPanel, getMarkSuspendButton(), 13, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(buttonPanel, G.horz(3), 14, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(buttonPanel, getMarkDiscButton(), 15, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(buttonPanel, G.horz(3), 16, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(buttonPanel, getMarkReconButton(), 17, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(buttonPanel, G.horz(3), 18, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(buttonPanel, getMarkRevDiscButton(), 19, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(buttonPanel, G.horz(3), 20, 0, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    }
    return buttonPanel;
  }
  
  /**
   * Load starts enabled and is the entry into editing; the other buttons stay disabled until it
   * succeeds or a change is made.
   */
  protected PButton getLoadButton() {
    if (loadButton == null) {
      loadButton = new PButton();
      try {
        // If the icon cannot be loaded, the resulting NullPointerException is caught and only
        // logged, so the button still works without an icon.
        Image image = ImageUtilities.blockingLoad("/images/Open24.gif");
        loadButton.setIcon(new ImageIcon(image));
      } catch (NullPointerException np) {
        DebugUtilities.warnln("icon image /images/Add16.gif not found ");
      }
      loadButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ev) {          
          if (needsSave) {
            // Only asked when there are unsaved edits; reloading would replace the model and lose
            // them.
            int confirm = POptionPane.showConfirmDialog(
                DesktopUtilities.getDesktopPane(), 
                PTranslationState.translateText(
                    "changes_made_are_you_sure_you_wish_to_reload"), 
                PTranslationState.translateText("confirm_load"),  //$NON-NLS-1$
                POptionPane.YES_NO_OPTION,
                POptionPane.QUESTION_MESSAGE);
            // 0 is the Yes answer of a YES_NO dialog, so No or closing the dialog keeps the
            // current edits and skips the reload.
            if (confirm != 0) {return;}
          }           
          // When canEdit fails it has already shown the reasons, and the table and buttons are
          // left as they were.
          if (canEdit(false)) {
              tableModel = 
                new TurnOffAccountTableModel(TreatmentUtilities.getTurnOffAccounts());
              getToTable().setModel(tableModel);
              setColumns();
              getToTable().repaint();
              needsSave = false;
              setButtonsOpenState();
          }
        }
      });
    }
    return loadButton;
  }
  
  /**
   * Save starts disabled; processAction and the add handler enable it once a row actually changes.
   */
  protected PButton getSaveButton() {
    if (saveButton == null) {
      saveButton = new PButton();
      try {
        Image image = ImageUtilities.blockingLoad("/images/Save24.gif");
        saveButton.setIcon(new ImageIcon(image));
      } catch (NullPointerException np) {
        DebugUtilities.warnln("icon image /images/Add16.gif not found ");
      }
      saveButton.setEnabled(false);
      saveButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ev) {
          // A click with nothing changed does nothing, which also covers save(monitor) being
          // called without edits.
          if (needsSave) {
            //see if we can save 
            if (!canEdit(true)) {return;}

            TreatmentUtilities.
              updateTurnOffAccounts(tableModel.getAccounts());
            // After writing, the table is emptied and the buttons go back to the closed state, so
            // the user must load again to see the saved file.
            tableModel = new TurnOffAccountTableModel();
            getToTable().setModel(tableModel);
            getToTable().repaint();
            setButtonsClosedState();
            needsSave = false;
          }
        }
      });
    }
    return saveButton;
  }
  
  /**
   * Collects every reason editing is blocked into one HTML message instead of stopping at the
   * first, and shows it in a single warning dialog. The file counts as locked when unlockTOFile
   * returns false, and the save flag only picks the wording after the lock user. Example: file
   * locked by another user while NTCSUSPEND runs gives the lock text, then the suspend text, and
   * returns false. It returns true only when all five checks pass.
   */
  protected boolean canEdit(boolean save) {
    boolean canEdit = true;
    StringBuilder sb = new StringBuilder("<html>");
    if (!TreatmentUtilities.unlockTOFile()) {
      canEdit = false;
      sb.append(PTranslationState.translateText("to_file_locked_by"));
      sb.append(TreatmentUtilities.getCurrentLockUser());
      if (save) {
        sb.append(PTranslationState.translateText("cannot_be_saved"));
      } else {
        sb.append(PTranslationState.translateText("cannot_be_edited"));
      }
    }
    if (TreatmentUtilities.isProcessRunning("NTCPERMDIS")) {
      canEdit = false;
      sb.append(PTranslationState.translateText("perm_disc_in_process"));
    }
    if (TreatmentUtilities.isProcessRunning("NTCSUSPEND")) {
      canEdit = false;
      sb.append(PTranslationState.translateText("suspend_in_process"));
    }
    if (TreatmentUtilities.isProcessRunning("NTCRECON")) {
      canEdit = false;
      sb.append(PTranslationState.translateText("reconnect_in_process"));
    }
    if (TreatmentUtilities.isProcessRunning("NTCREVDISC")) {
      canEdit = false;
      sb.append(PTranslationState.translateText("reverse_disc_in_process"));
    }
    if (!canEdit) {
      // setDialogFrame(true) and setDialogFrame(false) bracket the modal dialog, and the dialog
      // blocks until the user closes it.
      SurfaceUtilities.setDialogFrame(true);
      POptionPane.showMessageDialog(
          DesktopUtilities.getDesktopPane(), 
          sb.toString(),
          PTranslationState.translateText("warning"), //$NON-NLS-1$
          POptionPane.WARNING_MESSAGE);
      SurfaceUtilities.setDialogFrame(false);
    }
    return canEdit;
  }
  /**
   * Cancel starts disabled; it is enabled by the open state or by the first real change in
   * processAction.
   */
  protected PButton getCancelButton() {
    if (cancelButton == null) {
      cancelButton = new PButton();
      try {
        Image image = ImageUtilities.blockingLoad("/images/Undo24.gif");
        cancelButton.setIcon(new ImageIcon(image));
      } catch (NullPointerException np) {
        DebugUtilities.warnln("icon image /images/Add16.gif not found ");
      }
      cancelButton.setEnabled(false);
      cancelButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ev) {
          
          // As with load, a Yes answer (0) is required before unsaved edits are thrown away.
          if (needsSave) {
            int confirm = POptionPane.showConfirmDialog(
                DesktopUtilities.getDesktopPane(), 
                PTranslationState.translateText(
                    "changes_made_are_you_sure_you_wish_to_cancel"), 
                PTranslationState.translateText(""),  //$NON-NLS-1$
                POptionPane.YES_NO_OPTION,
                POptionPane.QUESTION_MESSAGE);
            if (confirm != 0) {return;}
          }           
          // The empty model replaces the loaded accounts without writing anything back.
          tableModel = new TurnOffAccountTableModel();
          getToTable().setModel(tableModel);
          setColumns();
          getToTable().repaint();
          setButtonsClosedState();
          needsSave = false;
          //cancel the lock on the to file
          if (TreatmentUtilities.unlockTOFile()) {
            DebugUtilities.warnln(" suspend file cannot be unlocked on cancel" +
                " - locked by user " + 
                TreatmentUtilities.getCurrentLockUser());
          }
        }
      });
    }
    return cancelButton;
  }
  
  /**
   * Add opens a customer search inside an OK/Cancel dialog and adds the chosen customer as a new
   * turn-off account at the top of the list.
   */
  protected PButton getAddNewButton() {
    if (addNewButton == null) {
      addNewButton = new PButton();
      try {
        Image image = ImageUtilities.blockingLoad("/images/Add24.gif");
        addNewButton.setIcon(new ImageIcon(image));
      } catch (NullPointerException np) {
        DebugUtilities.warnln("icon image /images/Add16.gif not found ");
      }
      addNewButton.setEnabled(false);
      addNewButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ev) {
          
          SelectCusSearch scs = new SelectCusSearch();
          PPanel display = new PPanel();
          scs.setCusSearchInContainer(display);
          // Configures the search component with setSelectOnClick(1).
          scs.setSelectOnClick(1);
          int confirm = POptionPane.OK_OPTION;
          Object selectedValue = null;
          
          
          POptionPane pane = new POptionPane();
          pane.setMessage(display);
          pane.setMessageType(POptionPane.QUESTION_MESSAGE);
          pane.setOptionType(POptionPane.OK_CANCEL_OPTION);
          JDialog dialog = 
            pane.createDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("search_existing_account_number")); 
          // Under Webswing the dialog is sized to the application window. For an application of
          // 1200 by 800 it becomes 1140 by 680, placed at (5, 5).
          if (WebswingUtil.isWebswing()) {
            Dimension dim = State.getApplication().getSize();
            int w = (int) (dim.getWidth()*.95);
            int h = (int) (dim.getHeight()*.85);
            pane.setSize(w, h);
            dialog.setSize(w, h);
            dialog.setLocation(5, 5);
          }
            
            
          // The dialog repeats only when OK was pressed and nothing was added, because of no
          // selection or a duplicate. Cancel, or any other answer, ends the loop.
          while (confirm != POptionPane.CANCEL_OPTION && selectedValue == null) {
            // Reset before each showing, so a closed dialog whose value is not an Integer counts
            // as cancel.
            confirm = POptionPane.CANCEL_OPTION;
            dialog.setVisible(true);
            selectedValue = pane.getValue();
            if (selectedValue != null && selectedValue instanceof Integer) {
              confirm = ((Integer) selectedValue).intValue();
            }
            if (confirm == com.valvirio.swing.POptionPane.OK_OPTION) {
              NewCusRec selRec = SelectCusSearch.getSelectedRecord();
              // checkDuplicate shows its own warning. A null selection or a duplicate falls to the
              // else branch, which clears selectedValue and reopens the dialog.
              if (selRec != null && !checkDuplicate(selRec)) { //no duplicates
                                                               //in this file
                DebugUtilities.debugln("  customer returned " +
                    selRec + " return " + confirm);
                CustomerSearchValue csv = 
                  selRec.getCustomerSearchValue();
                TurnOffAccountValue acct = new TurnOffAccountValue();
                acct.setCompanyNumber(csv.getCompanyNumber());
                acct.setCycleNumber(csv.getCycleNumber());
                acct.setAccountNumber(csv.getAccountNumber());
                acct.setLastName(csv.getLastName());
                acct.setFirstName(csv.getFirstName());
                //set processed status based on DisconnectCC
                if (csv.getDisconnectCC().intValue() == 0) {
                  acct.setProcessedStatus("S");
                } else if (csv.getDisconnectCC().intValue() == 99) {
                  acct.setProcessedStatus("R");
                }
                acct.setReminderType(XNames.INT_ZERO);
                acct.setServStatus(csv.getStatusCode());
                // The account is inserted at index 0 of the model's own list, so it appears as the
                // first row once the table repaints.
                tableModel.getAccounts().add(0, acct);
                needsSave = true;
                saveButton.setEnabled(true);
                toTable.invalidate();
                toTable.clearSelection();
                // Scrolling to the origin rectangle brings the first row, the new account, into
                // view.
                toTable.scrollRectToVisible(new Rectangle(0, 0, 0, 0));
                tableScroll.repaint();
              } else { selectedValue = null;}
            }
          }
        }
      });
    }
    return addNewButton;
  } 
  
     /**
     * ensures this account is not already in the existing account list 
     * 
     * @param     selRec
     *            NewCusRec - the selected customer record
     * @return    true If the customer already exists 
     */
  protected boolean checkDuplicate(NewCusRec selRec) {
    CustomerSearchValue csv = selRec.getCustomerSearchValue();
    List<TurnOffAccountValue> accounts = tableModel.getAccounts();
    // An account matches only when both cycle number and account number are equal; company number
    // is not compared. With cycle 3, account 1001 already listed, adding it again warns and
    // returns true, while the same account in cycle 4 is allowed.
    for (TurnOffAccountValue account : accounts) {
      if (account.getCycleNumber().intValue() == 
        csv.getCycleNumber().intValue() &&
        account.getAccountNumber().intValue() == 
        csv.getAccountNumber().intValue()) {
        SurfaceUtilities.setDialogFrame(true);
        POptionPane.showMessageDialog(
            DesktopUtilities.getDesktopPane(), 
            PTranslationState.translateText("account_already_in_file"),
            PTranslationState.translateText("warning"), //$NON-NLS-1$
            POptionPane.WARNING_MESSAGE);
        SurfaceUtilities.setDialogFrame(false);
        return true; //already in list so do nothing
      }
    }
    return false; //not in list so we can add this new account
  }
  /**
   * Delete marks the selected rows with "D" through processAction, like the mark buttons, rather
   * than removing rows here.
   */
  protected PButton getDeleteButton() {
    if (deleteButton == null) {
      deleteButton = new PButton();
      try {
        Image image = ImageUtilities.blockingLoad("/images/Delete24.gif");
        deleteButton.setIcon(new ImageIcon(image));
      } catch (NullPointerException np) {
        DebugUtilities.warnln("icon image /images/Add16.gif not found ");
      }
      deleteButton.setEnabled(false);
      deleteButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ev) {
          processAction("D");
        }
      });
    }
    return deleteButton;
  }
  /**
   * No-action writes code "X" into the selected rows.
   */
  protected PButton getMarkNoActionButton() {
    if (markNoActionButton == null) {
      markNoActionButton = new PButton();
      markNoActionButton.setToolTipText(
          PTranslationState.translateText("mark_no_action"));
      markNoActionButton.setText(PTranslationState.translateText("no_act"));
      try {
        Image image = ImageUtilities.blockingLoad("/images/Down24.gif");
        markNoActionButton.setIcon(new ImageIcon(image));
      } catch (NullPointerException np) {
        DebugUtilities.warnln("icon image /images/Add16.gif not found ");
      }
      markNoActionButton.setEnabled(false);
      markNoActionButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ev) {
          processAction("X");
        }
      });
    }
    return markNoActionButton;
  }
  /**
   * Suspend writes code "S" into the selected rows.
   */
  protected PButton getMarkSuspendButton() {
    if (markSuspendButton == null) {
      markSuspendButton = new PButton();
      markSuspendButton.setToolTipText(
          PTranslationState.translateText("mark_suspend"));
      markSuspendButton.setText(PTranslationState.translateText("susp"));
      try {
        Image image = ImageUtilities.blockingLoad("/images/Down24.gif");
        markSuspendButton.setIcon(new ImageIcon(image));
      } catch (NullPointerException np) {
        DebugUtilities.warnln("icon image /images/Add16.gif not found ");
      }
      markSuspendButton.setEnabled(false);
      markSuspendButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ev) {
          processAction("S");
        }
      });
    }
    return markSuspendButton;
  }
  /**
   * Disconnect writes code "P", not "D", which delete already uses.
   */
  protected PButton getMarkDiscButton() {
    if (markDiscButton == null) {
      markDiscButton = new PButton();
      markDiscButton.setToolTipText(
          PTranslationState.translateText("mark_disc"));
      markDiscButton.setText(PTranslationState.translateText("disc"));
      try {
        Image image = ImageUtilities.blockingLoad("/images/Down24.gif");
        markDiscButton.setIcon(new ImageIcon(image));
      } catch (NullPointerException np) {
        DebugUtilities.warnln("icon image /images/Add16.gif not found ");
      }
      markDiscButton.setEnabled(false);
      markDiscButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ev) {
          processAction("P");
        }
      });
    }
    return markDiscButton;
  }
  /**
   * Reconnect writes code "R" into the selected rows.
   */
  protected PButton getMarkReconButton() {
    if (markReconButton == null) {
      markReconButton = new PButton();
      markReconButton.setToolTipText(
          PTranslationState.translateText("mark_reconnect"));
      markReconButton.setText(PTranslationState.translateText("recn"));
      try {
        Image image = ImageUtilities.blockingLoad("/images/Down24.gif");
        markReconButton.setIcon(new ImageIcon(image));
      } catch (NullPointerException np) {
        DebugUtilities.warnln("icon image /images/Add16.gif not found ");
      }
      markReconButton.setEnabled(false);
      markReconButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ev) {
          processAction("R");
        }
      });
    }
    return markReconButton;
  }
  /**
   * Reverse disconnect writes code "U" into the selected rows.
   */
  protected PButton getMarkRevDiscButton() {
    if (markRevDiscButton == null) {
      markRevDiscButton = new PButton();
      markRevDiscButton.setToolTipText(
          PTranslationState.translateText("mark_reverse_disc"));
      markRevDiscButton.setText(PTranslationState.translateText("revs_disc"));
      try {
        Image image = ImageUtilities.blockingLoad("/images/Down24.gif");
        markRevDiscButton.setIcon(new ImageIcon(image));
      } catch (NullPointerException np) {
        DebugUtilities.warnln("icon image /images/Add16.gif not found ");
      }
      markRevDiscButton.setEnabled(false);
      markRevDiscButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ev) {
          processAction("U");
        }
      });
    }
    return markRevDiscButton;
  }
  
  /**
   * Writes the operation code into column 0 of every selected row through the model's setValueAt.
   * It then asks the model whether that row now differs from what was loaded. With no selection
   * nothing happens. Example: rows 2 and 5 selected with "S" sets both; if only row 5 changed,
   * needsSave becomes true and save and cancel are enabled.
   */
  protected void processAction(String oper) {
    int[] rows = getToTable().getSelectedRows();
    for (int i=0; i < rows.length; i++) {
      tableModel.setValueAt(oper, rows[i], 0);
      if (tableModel.isAccountChanged(rows[i])) {
        needsSave = true;
        getSaveButton().setEnabled(true);
        getCancelButton().setEnabled(true);
      }
    }
    // The selection is cleared only while needsSave is true, which includes changes from earlier
    // actions; otherwise the selection stays so the user can choose another code.
    if (needsSave) {
      getToTable().clearSelection();
      getToTable().repaint();
    }
  }
  
  /**
   * Used after a successful load. Load is disabled so it cannot be used again in the middle of an
   * edit, and save is left for processAction and add to enable.
   */
  protected void setButtonsOpenState() {
    getLoadButton().setEnabled(false);
    getCancelButton().setEnabled(true);
    getAddNewButton().setEnabled(true);
    getDeleteButton().setEnabled(true);
    getMarkNoActionButton().setEnabled(true);
    getMarkDiscButton().setEnabled(true);
    getMarkReconButton().setEnabled(true);
    getMarkRevDiscButton().setEnabled(true);
    getMarkSuspendButton().setEnabled(true);
  }
  /**
   * Used after save and cancel. Load is re-enabled and every editing button is turned off until
   * the next load.
   */
  protected void setButtonsClosedState() {
    getLoadButton().setEnabled(true);
    getCancelButton().setEnabled(false);
    getAddNewButton().setEnabled(false);
    getDeleteButton().setEnabled(false);
    getMarkNoActionButton().setEnabled(false);
    getMarkDiscButton().setEnabled(false);
    getMarkReconButton().setEnabled(false);
    getMarkRevDiscButton().setEnabled(false);
    getMarkSuspendButton().setEnabled(false);
  }

  /** Perform insert function in the panel. */
  public void insert() {
    // Every FunctionSet action goes through doClick, so it runs the same listener as the button,
    // including confirmations and the lock checks.
    getAddNewButton().doClick();
  }
  /** Undo insert in the driver.
   * @param node   node created in insert
   */
  public void undoInsert(Object node) { getCancelButton().doClick(); }
  
  /** Perform delete function in the panel. */
  public void delete() {
    getDeleteButton().doClick();
  }

  /** Perform edit (Load) function in the panel */
  public void edit() {
    getLoadButton().doClick();
  }
  
  /** Perform cancel function of edit in the panel */
  public void cancel() {
    getCancelButton().doClick();
  }
  
  /** Persist the data create or edited in insert, undo Insert, delete,
   *  or edit function.
   * @param monitor the progress monitor
   */
  public void save(PTLoadMonitor monitor) {
    // The monitor is not used; saving runs the save button's listener synchronously.
    getSaveButton().doClick();    
  }
  
  /** Return an or'd set of functions (see FunctionSet) that are allowed in the
   * driver.
   * @return    int
   */
  public int getFunctionsAllowed() {
    // Returns an empty set, with no function bits or'd in.
    return 0;
  }
  
  /** Return flag indicating unsaved changes */
  public boolean needsSave() { return needsSave; }
  
  /**
   * gets the name of the object shown in the viewport of
   * model PanelName
   */
  public String getNodeName() {
    // Uses the same translation key as the panel title, so the node name and the heading match.
    return PTranslationState.translateText("update_customer_suspension_file"); 
  }
  /**
   * Extended Control of the Nodename
   */
  public Color getNodeForeground() {
    // Node colours are fixed: blue text on white, and blue on light gray when selected.
    return Color.BLUE;
  } 
  public Color getNodeBackground() {
    return Color.WHITE;
  }
  public Color getNodeSelectedForeground() {
    return Color.BLUE;
  }
  public Color getNodeSelectedBackground() {
    return  Color.LIGHT_GRAY;
  }

}
