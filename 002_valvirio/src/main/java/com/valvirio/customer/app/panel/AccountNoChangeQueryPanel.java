/*
 * Lets the user choose the account a customer moves to: either a fresh number from
 * DelUtil.getNextAccountNumber, or an existing account chosen in a SelectCusSearch dialog. The
 * date, cycle combo and account field are display-only, and only the two radio button listeners
 * change what they show. The listeners also set the valid and cancel flags. After the panel is
 * shown, a caller reads the choice through moveToNewAccount, isAccountValid, canceled,
 * getSelectedCycle and getSelectedAccount. Those accessors use fields built by init from the
 * constructor. On the existing-account path, the cycle must match the current customer's cycle and
 * the account must differ from the current one.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.State;
import com.valvirio.billing.data.Cycle;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.app.SelectCusSearch;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.data.XNames;
import com.valvirio.swing.G;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.webswing.toolkit.api.WebswingUtil;

/** 
 * Lets the user pick an existing account number from those available, or use a system generated one
 */
public class AccountNoChangeQueryPanel extends PPanel { 

  protected PDateChooser effDate;
  protected PRadioButton newCustRadio;
  protected PRadioButton existingCustRadio;
  protected PButtonGroup custSelGroup;
  protected PComboBox cycleCombo;
  protected PNumericTextField acctField;
  protected PPanel radioPanel;

  /**
   * Starting cycle and account shown in the disabled combo and field before any radio button is
   * used.
   */
  protected Integer currentCycle;
  protected Integer currentAcct;
  
  /**
   * Outcome flags that only the two radio listeners and setAccountValid change; both begin false,
   * so a panel left untouched reports neither valid nor canceled.
   */
  protected boolean cancel = false;
  protected boolean valid = false;
  
  /**
   * The arguments are stored before init because getCycleCombo and getAcctField read them while
   * init lays the panel out.
   */
  public AccountNoChangeQueryPanel(Integer cycle, Integer acct) {
    
    currentCycle = cycle;
    currentAcct = acct;
    
    setLayout(new GridBagLayout());
    
    init();
    
  }
  
  private void init() {
    
    PLabel acctCycleLbl = new PLabel();
    acctCycleLbl.setText("cycle_account");

    PLabel effDateLbl = new PLabel();
    effDateLbl.setText("effective_date");
    
    // Layout
    int y = 0;
    G.makeComponent(this, G.vert(11), 0, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 0, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    y++;
    G.makeComponent(this, effDateLbl, 1, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    // The date chooser spans columns 3 to 5, the same width as the cycle combo, spacer and account
    // field in the lower row.
    G.makeComponent(this, getEffDate(), 3, y, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    y++;
    G.makeComponent(this, G.vert(11), 1, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    y++;
    G.makeComponent(this, getRadioPanel(), 1, y, 5, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    y++;
    G.makeComponent(this, G.vert(11), 1, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    y++;
    G.makeComponent(this, acctCycleLbl, 1, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getCycleCombo(), 3, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 4, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getAcctField(), 5, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    y++;
    G.makeComponent(this, G.vert(11), 1, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    y++;
    // fillers
    G.makeComponent(this, G.vert(11), 6, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 6, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
  }
  
  /**
   * Shows CusUtil.getEffectiveDate disabled, so the date is display-only here.
   */
  protected PDateChooser getEffDate() {
    if (effDate == null) {
      effDate = new PDateChooser();
      effDate.setDate(CusUtil.getEffectiveDate());
      effDate.setEnabled(false);
    }
    return effDate;
  }
  
  /**
   * Places both radio buttons side by side inside a nested grid with a translated "target_account"
   * titled border.
   */
  protected PPanel getRadioPanel() {
    if (radioPanel == null) {
      radioPanel = new PPanel();
      radioPanel.setLayout(new GridBagLayout());
      
      int y = 0;
      G.makeComponent(radioPanel, G.vert(11), 0, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(radioPanel, G.horz(11), 0, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      y++;
      G.makeComponent(radioPanel, getNewCustRadio(), 1, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(radioPanel, G.horz(11), 2, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(radioPanel, getExistingCustRadio(), 3, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      // Skips a row, placing the corner entries one row below the buttons, at row 3 in column 4.
      y += 2;
      G.makeComponent(radioPanel, G.vert(11), 4, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(radioPanel, G.horz(11), 4, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      radioPanel.setBorder(
          BorderFactory.createTitledBorder(
              BorderFactory.createEtchedBorder(), 
              PTranslationState.translateText("target_account")
          )
      );

    }
    return radioPanel;
  }
  
  /**
   * Integer-formatted, at most 7 characters, and not editable. It starts at currentAcct and
   * changes only when a radio listener sets it.
   */
  protected PNumericTextField getAcctField() {
    if (acctField == null) {
      acctField = new PNumericTextField();
      acctField.setFormat(TextUtilities.getIntFormat());
      acctField.setMaxLength(7);
      acctField.setColumns(7);
      acctField.setEditable(false);
      acctField.setValue(currentAcct);
    }
    return acctField;
  }
  
  /**
   * Created once and shared by both radio getters, so the two buttons exclude each other.
   */
  protected PButtonGroup getCustSelGroup() {
    if (custSelGroup == null) {
      custSelGroup = new PButtonGroup();
    }
    return custSelGroup;
  }

  /**
   * Preselects the code matching currentCycle and stays disabled; only the existing-account
   * listener changes its selection.
   */
  protected PComboBox getCycleCombo() {
    if (cycleCombo == null) {
      cycleCombo = PComboBox.create(BillingUtilities.getCycleCodes(), PComboBox.FIRST_ELEMENT_NONE);
      cycleCombo.setSelectedItem(BillingUtilities.getCycleCodes(currentCycle));
      cycleCombo.setEnabled(false);
    }
    return cycleCombo;
  }

  protected PRadioButton getExistingCustRadio() {
    if (existingCustRadio == null) {
      existingCustRadio = new PRadioButton();
      existingCustRadio.setText(PTranslationState.translateText("existing_customer_account"));
      getCustSelGroup().add(existingCustRadio);
      existingCustRadio.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ev) {
          // Both flags are cleared on every click, so a valid result from an earlier choice is
          // dropped until an existing account is accepted again.
          cancel = false;
          valid = false;

          // The customer being changed, which each search result is compared against.
          NewCusRec curCus = CusUtil.getNSelected();
          SelectCusSearch scs = new SelectCusSearch();
          PPanel display = new PPanel();
          scs.setCusSearchInContainer(display);
          scs.setSelectOnClick(1);

          // Starting at OK_OPTION with no value makes the loop below run at least once.
          int confirm = JOptionPane.OK_OPTION;
          Object selectedValue = null;
          
          POptionPane pane = new POptionPane();
          pane.setMessage(display);
          pane.setMessageType(JOptionPane.QUESTION_MESSAGE);
          pane.setOptionType(JOptionPane.OK_CANCEL_OPTION);
          JDialog dialog = pane.createDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("search_existing_account_number"));
          // Under Webswing the dialog is sized from the application window, for example 1000 by
          // 800 gives 950 by 680, and it is placed at (5, 5).
          if (WebswingUtil.isWebswing()) {
            Dimension dim = State.getApplication().getSize();
            int w = (int)(dim.getWidth() * 0.95);
            int h = (int)(dim.getHeight() * 0.85);
            pane.setSize(w, h);
            dialog.setSize(w, h);
            dialog.setLocation(5,5);
          }

          // record field 103 holds the cycle number, 100 the account number
          while (confirm != JOptionPane.CANCEL_OPTION && (selectedValue == null)) {
            // Each pass assumes cancel, then blocks on the dialog. Only an Integer button value
            // replaces confirm, so closing the window leaves CANCEL_OPTION and ends the loop.
            // Rejections null selectedValue and reopen the search; an accepted OK leaves it
            // non-null and exits.
            confirm = JOptionPane.CANCEL_OPTION;
            dialog.setVisible(true);
            selectedValue = pane.getValue();
            if (selectedValue != null && (selectedValue instanceof Integer)) {
              confirm = (Integer)(selectedValue);
            }

            if (confirm == JOptionPane.OK_OPTION) {
              NewCusRec selRec = SelectCusSearch.getSelectedRecord();
              DebugUtilities.debugln("  customer returned " + selRec + " return " + confirm);
              
              // OK with no row chosen shows an error, and the search reopens.
              if ( selRec == null ) {
                  POptionPane msg = new POptionPane();
                  msg.setMessage(new PLabel("account_number_selection_not_completed_reselect"));
                  msg.setMessageType(JOptionPane.ERROR_MESSAGE);
                  JDialog msgDialog = msg.createDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("search_existing_account_number"));
                  msgDialog.setVisible(true); 
                  selectedValue = null;
                  continue;

              }
              // Choosing the customer's own cycle and account is rejected.
              if (selRec.get(NewCusRec.CYCLENUMBER).equals(curCus.get(NewCusRec.CYCLENUMBER)) && selRec.get(NewCusRec.ACCOUNTNUMBER).equals(curCus.get(NewCusRec.ACCOUNTNUMBER))) {
                  POptionPane msg = new POptionPane();
                  msg.setMessage(new PLabel("account_number_selected_must_be_different_than_the_current_number"));
                  msg.setMessageType(JOptionPane.ERROR_MESSAGE);
                  JDialog msgDialog = msg.createDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("search_existing_account_number"));
                  msgDialog.setVisible(true); 
                  selectedValue = null;
                  continue;
              }
              // Together with the check above, this means an accepted record shares the current
              // cycle but has a different account number.
              if (!selRec.get(NewCusRec.CYCLENUMBER).equals(curCus.get(NewCusRec.CYCLENUMBER)) ) {
                  POptionPane msg = new POptionPane();
                  msg.setMessage(new PLabel("cycle_number_cannot_be_changed"));
                  msg.setMessageType(JOptionPane.ERROR_MESSAGE);
                  JDialog msgDialog = msg.createDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("search_existing_account_number"));
                  msgDialog.setVisible(true); 
                  selectedValue = null;
                  continue;
              }
          
              // Copies the accepted record's cycle and account into the display fields that
              // getSelectedCycle and getSelectedAccount later read.
              getCycleCombo().setSelectedItem(BillingUtilities.getCycleCodes((Integer)selRec.get(NewCusRec.CYCLENUMBER)));
              getAcctField().setValue((Integer)selRec.get(NewCusRec.ACCOUNTNUMBER));
              valid = true;
              
            } else {
              // A Cancel press, a closed window or a non-Integer value ends up here, so canceled()
              // returns true.
              cancel = true;
              DebugUtilities.debugln("  exiting action ");
            }
          }
        }
      });
    }
    return existingCustRadio;
  }

  protected PRadioButton getNewCustRadio() {
    if (newCustRadio == null) {
      newCustRadio = new PRadioButton();
      newCustRadio.setText(PTranslationState.translateText("new_customer_account"));
      getCustSelGroup().add(newCustRadio);
      newCustRadio.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ev) {
          // A new number is drawn from DelUtil on every click of this button, not once per panel.
          Integer acct = DelUtil.getNextAccountNumber();
          getAcctField().setValue(acct);
          valid = true;
        }
      });
    }
    return newCustRadio;
  }
  
  /**
   * Reads newCustRadio directly, which init has always built through getRadioPanel. It returns
   * false both for the existing-account choice and when no button is selected.
   */
  public boolean moveToNewAccount() { return newCustRadio.isSelected(); }
  
  public boolean isAccountValid() { return valid; }
  public void setAccountValid(boolean valid) { this.valid = valid; }
  public boolean canceled() { return cancel; }
  
  /**
   * Casts the combo's selection to Cycle and returns its "cycle_number". With no selection it
   * returns XNames.INT_ZERO.
   */
  public Integer getSelectedCycle() {
    Cycle cycle = (Cycle)cycleCombo.getSelectedItem();
    if (cycle != null) {
      return (Integer)cycle.getVObject("cycle_number");
    } else {
      return XNames.INT_ZERO;
    }
  }
  
  /**
   * Without any radio action this still returns the currentAcct passed to the constructor.
   */
  public Integer getSelectedAccount() {
    return acctField.getIntegerValue();
  }
  
}
