/*
 * Gates a point-of-sale transaction behind a modal warning dialog and reports the outcome through
 * a PTLoadMonitor. The constructor checks the current invoice against VirtualInvoicePanel's static
 * state, and builds no dialog when the invoice is valid and no sign-on is forced. Otherwise init
 * picks one of three states: a sign-on query, a plain message, or a credit-balance choice. It
 * wraps the matching upper panel with OK or OK/Cancel buttons in a JOptionPane dialog that show()
 * opens. Every exit goes through dismissDialog, which hides the dialog and then calls greenLight
 * on the monitor after the outcome keys are stored.
 */
package com.valvirio.pos.dialog;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.pos.app.panel.VirtualInvoicePanel;
import com.valvirio.pos.util.POSLineItem;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PPasswordField;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.MathUtils;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.apache.commons.lang.StringUtils;

public class POSTransactionDialog
{
   /**
    * Credit-balance choices. CreditPanel returns one of these as a decimal string, ok() parses it
    * back, and proceedToTransaction(int) stores it under "creditoption".
    */
   public static final int PAYMENT = 1;
   public static final int CHANGE                  = 2;
   
   /**
    * Values for dialogState, chosen once in init. They equal the index each upper panel reports:
    * QueryPanel 1, MessagePanel 2, CreditPanel 3.
    */
   public static final int DIALOG_IS_USERPASS      = 1;
   public static final int DIALOG_IS_MSG           = 2;
   public static final int DIALOG_IS_CREDITBALEXISTS = 3;
   /**
    * Each message is translated once, when the class is initialised, and is not recomputed
    * afterwards.
    */
   public static String SIGNON_MSG        = PTranslationState.translateText("username_and_password_required");
   public static String ERROR_MSG         = PTranslationState.translateText("insert_not_permitted");
   public static String SIGNON_INVALID    = PTranslationState.translateText("invalid_signon");
   public static String POSITIVE_BALANCE_NOT_ALLOWED = PTranslationState.translateText("invoice_with_positive_balance_not_allowed"); 
   public static String DRAWER_NOT_SELECTED = PTranslationState.translateText("cash_drawer_not_selected");
   public static String CREDIT_BALANCE    = PTranslationState.translateText("tendered_amount_exceeds_amout_due_by");
 
   /**
    * Receives the outcome keys. updateMonitorSaveObjects and dismissDialog check it for null
    * before using it.
    */
   protected PTLoadMonitor monitor = null;
   protected JDialog dialog = null;
   protected JOptionPane pane = null;
   protected String title = null;
   
   protected PButton cancel = null;
   protected PButton ok = null;
   /**
    * Set as a side effect by invoiceIsValid to the reason for its first failed check. MessagePanel
    * and CreditPanel read it in their constructors, so it must be set before init builds them.
    */
   protected String errorMessage = null;
   /**
    * Stays -1 when init returns early, and ok() then falls to its default case and does nothing.
    */
   protected int dialogState = -1;
   
   /**
    * Holds the upper panel that ok() casts to QueryPanel or CreditPanel according to dialogState,
    * so the two must always be chosen together in init.
    */
   protected DisplayPanel displayPanel = null;
 
   public POSTransactionDialog(PTLoadMonitor monitor)
   {
      this.monitor = monitor;
      init();
   }

   private void init()
   {
      // Returning here leaves dialog, pane and displayPanel null, so show() is only usable when
      // this check was false.
      if (canProceedWithoutDialog())
         return;

      // invoiceIsValid runs a second time here, which also sets errorMessage again before the
      // panels below read it.
      boolean valid = invoiceIsValid();
      boolean creditBalance = invoiceContainsCreditBalance();
      boolean onlyTendered = invoiceContainsOnlyTendered();
      
      // A valid invoice reaches this point only when sign-on is forced, so it asks for
      // credentials. Example: amount due 0, change -5.00, 1 tendered of 3 entries fails on the
      // credit check; creditBalance is true and onlyTendered false, giving
      // DIALOG_IS_CREDITBALEXISTS. With amount due 0 and 2 tendered of 2 entries, onlyTendered is
      // true and the state is DIALOG_IS_MSG.
      dialogState = ((valid) ? DIALOG_IS_USERPASS :
            (creditBalance && !onlyTendered) ? DIALOG_IS_CREDITBALEXISTS : DIALOG_IS_MSG);
      
      title = PTranslationState.translateText("attention");
      
      // The button panels built in the switch below add this ok field and the cancel field, so
      // both buttons must exist before it runs.
      ok = new PButton(PTranslationState.translateText("ok"));

      ok.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent ae)
         {
            ok();
         }
      });
      
      // Releasing Enter while OK has focus runs ok().
      ok.addKeyListener(new KeyAdapter()
      {
         public void keyReleased(KeyEvent e)
         {
            if (e.getKeyCode() == KeyEvent.VK_ENTER)
               ok();
         }
      });

      cancel = new PButton(PTranslationState.translateText("cancel"));
      cancel.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent ae)
         {
            cancelDialog();
         }

      });

      cancel.addKeyListener(new KeyAdapter()
      {
         public void keyReleased(KeyEvent e)
         {
            if (e.getKeyCode() == KeyEvent.VK_ENTER)
               cancelDialog();
         }

      });
      
      int okOption = JOptionPane.OK_CANCEL_OPTION;
      String message = null;
      
      switch(dialogState)
      {
         case DIALOG_IS_USERPASS:
            displayPanel = new DisplayPanel(new QueryPanel(), new OKCancelPanel());
            message = SIGNON_MSG;
            break;
         case DIALOG_IS_MSG:
            // Only an OK button is offered here, and ok() handles it the same way as a cancel.
            displayPanel = new DisplayPanel(new MessagePanel(), new OKPanel());
            message = ERROR_MSG;
            break;
         case DIALOG_IS_CREDITBALEXISTS:
            // The pane text stays ERROR_MSG, while CreditPanel shows errorMessage followed by the
            // amount.
            displayPanel = new DisplayPanel(new CreditPanel(), new OKCancelPanel());
            message = ERROR_MSG;
            break;
         default:
            break;
      }
    
      // Because an options array is given, JOptionPane shows its entries in place of the OK/Cancel
      // buttons that okOption asks for. The user therefore acts through the ok and cancel buttons
      // inside displayPanel. Closing by Escape or the window close button is treated as cancel.
      Object[] array = { displayPanel };
      pane = new JOptionPane(message, JOptionPane.WARNING_MESSAGE, okOption, null, array);
      // createDialog returns a modal dialog parented to the desktop pane; it stays hidden until
      // show() is called.
      dialog = pane.createDialog(DesktopUtilities.getDesktopPane(), title);
      pane.addPropertyChangeListener(JOptionPane.VALUE_PROPERTY, new PropertyChangeListener()
      {
         public void propertyChange(PropertyChangeEvent evt)
         {
            // JOptionPane resets its value to UNINITIALIZED_VALUE when the dialog is shown, so
            // that value must not cancel. The dialog null check skips value changes that arrive
            // after dismissDialog has cleared the field.
            if (dialog != null && evt.getNewValue() != JOptionPane.UNINITIALIZED_VALUE)
               cancelDialog();
         }
      });

   }

   /**
    * An invalid invoice always needs a dialog. A valid one needs it only when the POS settings
    * force a drawer sign-on before every transaction.
    */
   public boolean canProceedWithoutDialog()
   {
      if (invoiceIsValid())
      {
         return !POSUtil.forceDrawerSignOnBeforeEveryTransaction();
      } else
         return false;
   }
   
   /**
    * Checks run in a fixed order, and the first failing one sets errorMessage. A missing drawer
    * wins over every balance condition. A positive amount due makes the result depend only on the
    * setting, so the only-tendered and credit checks are never reached for it.
    */
   public boolean invoiceIsValid()
   {
      // return validity of current state of the invoice
       
      if(VirtualInvoicePanel.getCurrentSelectedDrawer()==null)
      {
         errorMessage = DRAWER_NOT_SELECTED;
         DebugUtilities.debugln("   invoice valid false = DRAWER_NOT_SELECTED");
         return false;
      } else if(invoiceContainsPositiveBalance())
      {
         if (allowInsertWithPositiveBalance())
         {
            DebugUtilities.debugln("   invoice valid true - positive balance");
            return true;
         } else
         {
            errorMessage = POSITIVE_BALANCE_NOT_ALLOWED;
            DebugUtilities.debugln("   invoice valid false = POSITIVE_BALANCE_NOT_ALLOWED");
            return false;
         }
      } else if(invoiceContainsOnlyTendered())
      {
         // Only-tendered is tested before credit balance, so an invoice holding only tendered
         // lines reports this reason even when change is nonzero.
         errorMessage = "No Action Taken - Only Tendered Amounts Entered";
         DebugUtilities.debugln("   invoice valid false = has only tendered entries ");
         return false;
      } else if(invoiceContainsCreditBalance())
      {
         errorMessage = CREDIT_BALANCE;
         DebugUtilities.debugln("   invoice valid false = CREDIT_BALANCE");
         return false;
      } else {
         DebugUtilities.debugln("   invoice valid end");
         return true;
      }
       
   }

   public boolean invoiceContainsPositiveBalance()
   {
      // An empty string counts as no positive balance. Otherwise the trimmed text is parsed, so "
      // 12.50 " gives 12.5 > 0, which is true.
      String s = VirtualInvoicePanel.getAmountDueS();

      return TextUtilities.isEmpty(s) ? false : (MathUtils.parseDouble(StringUtils.trimToEmpty(s)) > 0);
   }

   public boolean allowInsertWithPositiveBalance()
   {
      return POSUtil.allowPOSInsertWithPosAmountDue();
   }

   public void show()
   {
      // The dialog-frame flag is set before setVisible, because setVisible on this modal dialog
      // blocks until dismissDialog hides it.
      SurfaceUtilities.setDialogFrame(true);
      dialog.setVisible(true);
   }

   public boolean invoiceContainsCreditBalance()
   {
      // Any nonzero change counts, whatever its sign. For example, "-5.00" parses to -5.0, which
      // is not 0, so the result is true. Empty text gives false.
      String s = VirtualInvoicePanel.getChangeS();

      return TextUtilities.isEmpty(s) ? false : (MathUtils.parseDouble(StringUtils.trimToEmpty(s)) !=0);
   }
   
   public boolean invoiceContainsOnlyTendered()
   {
      Map<String, POSLineItem> tendered = VirtualInvoicePanel.getPOSTenderedEntries();
      int entries = VirtualInvoicePanel.getEntriesSize();
      
      DebugUtilities.debugln("  tendered size = "+tendered.size()+" entries size = "+entries);
      
      // True only when at least one tendered entry exists and every entry is tendered. Two
      // tendered of two entries gives true; zero of zero gives false; one of three gives false.
      if (tendered.size()>0 && tendered.size() == entries)
         return true;
      else
         return false;
   }

   /**
    * Puts the shared ok and cancel buttons side by side on a single row with a gap between them.
    */
   protected class OKCancelPanel extends PPanel
   {
     
      public OKCancelPanel()
      {
         super(new GridBagLayout());
         G.makeComponent(this, ok, 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);      
         G.makeComponent(this, G.horz(11), 1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);      
         G.makeComponent(this, cancel, 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      }
   }
   
   /**
    * Holds only the shared ok button, used by the message state.
    */
   protected class OKPanel extends PPanel
   {
      public OKPanel()
      {
         super(new GridBagLayout());
         G.makeComponent(this, ok, 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);      
      }
   }

   /**
    * Common access for the three upper panels. getResponse and getSecondaryResponse return null
    * where a panel has nothing to report.
    */
   interface IndexedResponse
   {
      public int getIndex();

      public String getResponse();

      public String getSecondaryResponse();

      public Object getEntryField();

      public void setInternalMessage(String im);

      public void clear();

      public void requestFocus();

   }

   /**
    * Success path of the credit-balance state: "result" true, then the chosen PAYMENT or CHANGE
    * value under "creditoption", then dismissal.
    */
   protected void proceedToTransaction(int option)
   {
      // we have decided to allow the user to proceed
      updateMonitorSaveObjects(true);
      monitor.put("creditoption", new Integer(option));

      dismissDialog();
   }
   
   /**
    * Success path of the sign-on state. The validated credentials are stored under "newusername"
    * and "newuserpass" after "result" is set to true.
    */
   protected void proceedToTransaction(String username, String password)
   {
      // we have decided to allow the user to proceed
      updateMonitorSaveObjects(true);
      monitor.put("newusername", username);
      monitor.put("newuserpass", password);

      dismissDialog();
   }

   /**
    * Writes the outcome flag as a Boolean under "result". Both the success and cancel paths call
    * it before dismissDialog.
    */
   protected void updateMonitorSaveObjects(boolean state)
   {
      if (monitor != null)
         monitor.put("result", new Boolean(state));
   }

   /**
    * Every non-success exit lands here: the Cancel button, Enter released on Cancel, OK in the
    * message state, and Escape or the window close through the pane value listener.
    */
   public void cancelDialog()
   {
      updateMonitorSaveObjects(false);
      dismissDialog();
   }

   protected void dismissDialog()
   {
      // Clearing the field afterwards is what lets the pane value listener ignore later value
      // changes.
      dialog.setVisible(false);
      dialog = null;

      System.gc();

      // do this last so we have the last thing in monitor
      if (monitor != null)
         monitor.greenLight();
   }

   /**
    * Dispatches on dialogState. Only a valid sign-on or a recognised credit choice proceeds.
    * Failed input resets the upper panel and leaves the dialog open for another try.
    */
   protected void ok()
   {
      
      QueryPanel qp;
      boolean success;
      String un;
      String pw;
      
      switch(dialogState)
      {
         case DIALOG_IS_USERPASS:
            qp = (QueryPanel) displayPanel.getUpper();
            
            un = qp.getResponse();
            pw = qp.getSecondaryResponse();
            
            // On failure the fields are emptied, SIGNON_INVALID is shown inside the panel, and
            // focus returns to the username field.
            success = POSUtil.signOnIsValid(un, pw);
            
            if (success){
               proceedToTransaction(un, pw);
            } else{
               qp.clear();
               qp.setInternalMessage(SIGNON_INVALID);
               qp.requestFocus();
            }
            break;
            
         case DIALOG_IS_MSG:
            cancelDialog();
            break;
            
         case DIALOG_IS_CREDITBALEXISTS:
            CreditPanel cap = (CreditPanel) displayPanel.getUpper();
            String s = cap.getResponse();
            
            // Null means neither radio button is selected, for example after clear(). The panel is
            // then reset and focused rather than proceeding.
            if(s != null)
            {
               // The response is always String.valueOf(PAYMENT) or String.valueOf(CHANGE), so
               // parsing gives 1 or 2.
               int i = Integer.parseInt(s);
               
               switch(i)
               {
                  case PAYMENT:
                     proceedToTransaction(PAYMENT);
                     break;
                  case CHANGE:
                     proceedToTransaction(CHANGE);
                     break;
                  default:
                     cap.clear();
                     cap.requestFocus();
                     break;
               }
            }
            else
            {
               cap.clear();
               cap.requestFocus();
             }
            break;
            
         default:
            break;
      }
   }

   /**
    * Collects a username and password. Its index 1 matches DIALOG_IS_USERPASS.
    */
   protected class QueryPanel
         extends PPanel
         implements IndexedResponse
   {
      int index = 1;

      PTextField username = null;
      PPasswordField password = null;
      PLabel userL = null;
      PLabel passL = null;
      PLabel messageDisplay = null;

      public QueryPanel()
      {
         super(new GridBagLayout());
         lay();
      }

      public void lay()
      {
         username = new PTextField();
         username.setMinimalSize(true);
         password = new PPasswordField();
         
         // Typing Enter in the password field moves focus to ok. The Enter release then reaches
         // ok's keyReleased listener, which runs ok(), so Enter submits the sign-on.
         password.addKeyListener(new KeyAdapter(){
            public void keyTyped(KeyEvent ev)
            {
               if(ev.getKeyChar() == KeyEvent.VK_ENTER)
               {
                  ok.requestFocus();
               }
            }
         });
         
         messageDisplay = PLabel.getInstance("");
         // The label key depends on the same forced sign-on setting that decides whether a valid
         // invoice reaches this panel.
         if (POSUtil.forceDrawerSignOnBeforeEveryTransaction())
            userL = PLabel.getInstance("forced_login");
         else 
            userL = PLabel.getInstance("override_login");
         passL = PLabel.getInstance("password");

         G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

         G.makeComponent(this, G.horz(11), 4, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(this, G.horz(250), 5, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

         // layout
         G.makeComponent(this, messageDisplay, 3, 3, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
         
         G.makeComponent(this, G.vert(11), 0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(this, userL, 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
         G.makeComponent(this, username, 5, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
         G.makeComponent(this, G.vert(5), 0, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(this, passL, 3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
         G.makeComponent(this, password, 5, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

         G.makeComponent(this, G.horz(11), 6, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(this, G.vert(11), 6, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      }

      public int getIndex()
      {
         return index;
      }

      public String getResponse()
      {
         return username.getText();
      }

      public String getSecondaryResponse()
      {
         return password.getText();
      }

      public Object getEntryField()
      {
         return username;
      }

      public void setInternalMessage(String im)
      {
         messageDisplay.setText(im);
      }

      /**
       * Empties both fields. ok() calls it after a failed sign-on, before showing the message and
       * refocusing.
       */
      public void clear()
      {
         username.setText("");
         password.setText("");
      }

      public void requestFocus()
      {
         username.requestFocus();
      }
   }
   
   /**
    * Offers a choice between a payment to the account and change from the drawer. Its index 3
    * matches DIALOG_IS_CREDITBALEXISTS.
    */
   protected class CreditPanel
   extends PPanel
   implements IndexedResponse
{
      int index = 3;

      PButtonGroup group = null;
      PRadioButton payment = null;
      PRadioButton change = null;
      
      PLabel messageDisplay = null;

      public CreditPanel()
      {
         super(new GridBagLayout());
         lay();
      }

      public void lay()
      {
         group = new PButtonGroup();
         
         payment = new PRadioButton(PTranslationState.translateText("make_a_payment_to_the_account"));
         change = new PRadioButton(PTranslationState.translateText("make_change_from_cash_drawer"));
         
         // Defaults are set before the buttons join the group. If both conditions hold, both
         // buttons end up selected. ButtonGroup.add then deselects change, because payment was
         // added first already selected, so payment stays selected while disabled and change is
         // disabled.
         if (POSUtil.isCustomerOrientedPOS() == false)
         {
            payment.setEnabled(false);
            change.setSelected(true);
         }  
         // Without tendered entries only the payment choice stays enabled, and it is preselected.
         if (VirtualInvoicePanel.hasTenderedEntries() == false)
         {
            payment.setSelected(true);
            change.setEnabled(false);
         }
         
         group.add(payment);
         group.add(change);

         String s = VirtualInvoicePanel.getChangeS();
         
         double d = MathUtils.parseDouble(s);
         // Change is negated for display. A change of "-5.00" shows as errorMessage followed by "
         // 5.0".
         d *= -1;
         
         messageDisplay = new PLabel();
         messageDisplay.setText(errorMessage + " " + d, false);
         

         G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

         G.makeComponent(this, G.horz(11), 4, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(this, G.horz(250), 5, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

         // layout
         G.makeComponent(this, messageDisplay, 3, 3, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
         
         G.makeComponent(this, G.vert(11), 0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(this, payment, 3, 5, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
         G.makeComponent(this, G.vert(5), 0, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(this, change, 3, 7, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

         G.makeComponent(this, G.horz(11), 6, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(this, G.vert(11), 6, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);


      }

      public int getIndex()
      {
         return index;
      }

      /**
       * Payment is checked first, so it wins if both buttons report selected.
       */
      public String getResponse()
      {
         if(payment.isSelected())
            return String.valueOf(PAYMENT);
         if(change.isSelected())
            return String.valueOf(CHANGE);
         else
            return null;
      }

      public String getSecondaryResponse()
      {
         return null;
      }

      public Object getEntryField()
      {
         return group;
      }

      public void setInternalMessage(String im)
      {
         messageDisplay.setText(im);
      }

      public void clear()
      {
         payment.setSelected(false);
         change.setSelected(false);
      }

      public void requestFocus()
      {
         payment.requestFocus();
      }
   }

   /**
    * Shows only errorMessage, read at construction. Its index 2 matches DIALOG_IS_MSG; it reports
    * no response and clear and requestFocus do nothing.
    */
   protected class MessagePanel
         extends PPanel
         implements IndexedResponse
   {
      int index = 2;

      PLabel message = null;

      public MessagePanel()
      {
         super(new GridBagLayout());

         message = new PLabel();
         message.setText(errorMessage, false);

         G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

         // layout
         G.makeComponent(this, message, 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);

         G.makeComponent(this, G.horz(11), 6, 6, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(this, G.vert(11), 6, 6, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      }

      public int getIndex()
      {
         return index;
      }

      public String getResponse()
      {
         return null;
      }

      public String getSecondaryResponse()
      {
         return null;
      }

      public Object getEntryField()
      {
         return null;
      }

      public void setInternalMessage(String im)
      {
         message.setText(im);
      }

      public void clear()
      {}

      public void requestFocus()
      {}
   }

   /**
    * Stacks the state-specific upper panel above the button row and keeps a reference to the upper
    * panel for ok().
    */
   protected class DisplayPanel
         extends PPanel
   {

      PPanel upper = null;

      public DisplayPanel(PPanel upper, PPanel lower)
      {
         super(new GridBagLayout());

         this.upper = upper;

         G.makeComponent(this, upper, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(this, lower, 1, 2, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE);

         G.makeComponent(this, G.horz(11), 6, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      }

      public PPanel getUpper()
      {
         return upper;
      }
   }
}
