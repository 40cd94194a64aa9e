/*
 * Drives a modal CPNI verification dialog built on a JOptionPane whose only option is a custom
 * panel, so the frame's own ok and cancel buttons carry all input. Three constructors give three
 * shapes: a no-record dialog holding one out-of-options card, an info-only dialog listing the
 * record's credentials, and the main dialog whose CardPanel steps through password cards, question
 * cards, one recovery card and a final out-of-options card. In the card-based shapes ok runs
 * logicPath, which reads the top card through IndexedResponse as PMapEntry pairs keyed by response
 * codes, then accepts, advances a card, checks an override login or regenerates the PIN. Each of
 * the frame's closing paths ends in dismissDialog, which hides the dialog and calls greenLight on
 * the shared PTLoadMonitor; paths that grant access first put "result" = true into that monitor.
 */
package com.valvirio.cpni.dialog;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.cpni.app.panel.SendNotificationPanel;
import com.valvirio.cpni.data.CPNI;
import com.valvirio.cpni.util.CPNIUtil;
import com.valvirio.cpni.util.DelUtil;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PPasswordField;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.CollectionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TextUtilities;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.apache.commons.lang.StringUtils;

/**
 * Owns the dialog rather than extending a Swing class: callers construct it with a PTLoadMonitor
 * and call show(), and the outcome is left in that monitor when it is green-lit.
 */
public class CPNIGetPasswordInternalFrame  {

  /**
   * Handed to internalResize as its aspect argument by all the toggle handlers; the new size is
   * computed from the width and height deltas alone.
   */
  public static final int DIALOGHEIGHT = 0;
  /**
   * Keys of the PMapEntry values that cards return from getResponse and getSecondaryResponse.
   * logicPath tests them in a fixed order: REGEN_RESPONSE wins first, then a pair of
   * OVERRIDE_RESPONSE keys, then EMPTY_RESPONSE stops processing, and anything else goes on to the
   * type-specific check.
   */
  public static final int EMPTY_RESPONSE = 0;
  public static final int NONEMPTY_RESPONSE = 1;
  public static final int OVERRIDE_RESPONSE = 2;
  public static final int REGEN_RESPONSE = 3;
  /**
   * Card types, reported by IndexedResponse.getType and switched on in isValidResponse and
   * logicPath. They are numbered separately from the response codes above even where the values
   * coincide, e.g. PASSWORD and EMPTY_RESPONSE are both 0.
   */
  public static final int PASSWORD = 0;
  public static final int QUESTIONANSWER = 1;
  public static final int CORRECTANSWER_UPDATE = 2;
  public static final int CORRECTANSWER_SENDPWD = 3;
  public static final int MULTIPLEQUESTIONANSWER = 4;
  public static final int OUT_OF_OPTIONS = 5;

  /**
   * Null when the single-argument constructor is used. Methods reachable from that no-record
   * dialog (reGenValid, sendNotification, outOfOptionsTerminate) check for null before touching
   * it; the others are reached only from cards built from a record.
   */
  protected CPNI cpniAccess = null;
  /**
   * Filled only by the main constructor. While it is null no notification radio button is created,
   * so a regenerate request falls back to NOTIFY_SMS in each getResponse.
   */
  public List<Integer> availMethods = null;
  /**
   * Shared with the caller: "result" is put into it when access is granted, and greenLight is
   * called on every call to dismissDialog.
   */
  protected PTLoadMonitor monitor = null;

  /**
   * Set to null by dismissDialog; isVisble relies on that to report false once the dialog has been
   * closed.
   */
  protected JDialog dialog = null;
  protected JOptionPane pane = null;
  protected PButton cancel = null;
  public PButton ok = null;
  /**
   * Initial pane text and dialog title; logicPath and the answer/password helpers later replace
   * the pane text through pane.setMessage as the user moves through the cards.
   */
  protected String message = null;
  protected String title = null;
  /**
   * The card-based constructors set exactly one of cardPanel and noCPNIPanel, and the info-only
   * constructor sets neither; logicPath reads the current response from whichever one is set.
   */
  protected CardPanel cardPanel = null;
  protected NoCPNIRecordPanel noCPNIPanel = null;
  /**
   * Baseline size captured on the first override or regenerate toggle. internalResize adds its
   * deltas to this value rather than to the current size, so opening a panel again does not keep
   * growing the dialog.
   */
  public Dimension originalDimension = null;


  /**
   * No-record variant: the only card is an OutOfOptionsPanel wrapped in a NoCPNIRecordPanel, so
   * the user can cancel, enter an override login, or, when security override is active, request a
   * regenerate. OutOfOptionsPanel takes (type, index), so this card gets index OUT_OF_OPTIONS,
   * i.e. 5.
   */
  public CPNIGetPasswordInternalFrame(PTLoadMonitor monitor) {
    this.monitor = monitor;
    message = PTranslationState.translateText("no_cpni_record_exists");
    title = PTranslationState.translateText("attention");

    ok = new PButton(PTranslationState.translateText("ok"));
    // A click on ok and an Enter released while ok has focus both lead to logicPath; cancel is
    // wired the same way to cancelDialog.
    ok.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        logicPath();
      }
    });
    ok.addKeyListener(new KeyAdapter() {
      public void keyReleased(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
          logicPath();
      }
    });
    cancel = new PButton(PTranslationState.translateText("cancel"));
    cancel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        cancelDialog();
      }
    });
    cancel.addKeyListener(new KeyAdapter() {
      public void keyReleased(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
          cancelDialog();
      }
    });

    // With cpniAccess and availMethods both null, a regenerate request here yields REGEN_RESPONSE
    // with NOTIFY_SMS; reGenValid then skips the PIN update, sendNotification skips sending, and
    // only the dismissal happens, with no "result" put into the monitor.
    OutOfOptionsPanel oPanel = new OutOfOptionsPanel(1, CPNIGetPasswordInternalFrame.OUT_OF_OPTIONS);
    noCPNIPanel = new NoCPNIRecordPanel(oPanel);
    // Because the panel is supplied as the options array, the pane shows it in place of its own
    // buttons, so the OK_CANCEL_OPTION type adds no buttons and all input goes through ok and
    // cancel.
    Object[] array = { noCPNIPanel };
    pane = new JOptionPane(message, JOptionPane.WARNING_MESSAGE,
                                JOptionPane.OK_CANCEL_OPTION, null, array);

    // createDialog returns a modal dialog parented on the desktop pane, so show() blocks its
    // caller until dismissDialog hides it.
    dialog = pane.createDialog(DesktopUtilities.getDesktopPane(), title);
  }

  /**
   * Read-only variant that displays the record's credentials in an InfoOnlyPanel with a single OK
   * button. It builds no card stack and no cancel button. Status code 5 swaps the reminder text
   * for the web-disabled message.
   */
  public CPNIGetPasswordInternalFrame(boolean infoOnly, PTLoadMonitor monitor, CPNI cpniAccess) {
    this.monitor = monitor;
    this.cpniAccess = cpniAccess;

    if (cpniAccess.getStatusCode() != null && cpniAccess.getStatusCode().intValue() == 5) {
      message = CPNIUtil.getWebDisabledMessage();
    }
    else {
      message = PTranslationState.translateText("csr_reminder_to_obtain_cpni_password_from_customer");
    }
    title = PTranslationState.translateText("attention");

    ok = new PButton(PTranslationState.translateText("ok"));
    // OK here grants access outright: passwordValid ignores its argument, puts "result" = true
    // into the monitor and dismisses the dialog.
    ok.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        passwordValid("reminder_requires_no_specific_password");
        DebugUtilities.debugln(" ok hit - no password required ");
      }
    });

    Object[] array = { new InfoOnlyPanel(cpniAccess) };
    pane = new JOptionPane(message, JOptionPane.WARNING_MESSAGE,
                                JOptionPane.YES_NO_OPTION, null, array);
    dialog = pane.createDialog(DesktopUtilities.getDesktopPane(), title);
  }


  /**
   * Main verification variant: builds the card stack for the record, wraps it with the OK/Cancel
   * row in a QueryPanel, and starts a delayed focus request on the first card's entry field.
   */
  public CPNIGetPasswordInternalFrame(PTLoadMonitor monitor, CPNI cpniAccess) {
    this.monitor = monitor;
    this.cpniAccess = cpniAccess;

    // Must be filled before CardPanel is built, since the regenerate panels call formatLabel and
    // read availMethods while they are constructed to decide which radio buttons exist.
    availMethods = CPNIUtil.getAvailableNotificationsMethods(cpniAccess);
    message = getMessageAdjustForWebdisabled();
    title = PTranslationState.translateText("attention");

    ok = new PButton(PTranslationState.translateText("ok"));
    ok.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        logicPath();
      }
    });
    ok.addKeyListener(new KeyAdapter() {
      public void keyReleased(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
          logicPath();
      }
    });

    cancel = new PButton(PTranslationState.translateText("cancel"));
    cancel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        cancelDialog();
      }
    });
    cancel.addKeyListener(new KeyAdapter() {
      public void keyReleased(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
          cancelDialog();
      }
    });

    // ok and cancel already exist at this point, which QueryPanel needs because its OKCancelPanel
    // places those very buttons.
    cardPanel = new CardPanel(cpniAccess);
    Object[] array = { new QueryPanel(cardPanel) };
    pane = new JOptionPane(message, JOptionPane.WARNING_MESSAGE,
                                JOptionPane.OK_CANCEL_OPTION, null, array);

    dialog = pane.createDialog(DesktopUtilities.getDesktopPane(), title);
    // Started here, before show() is called, so the focus request can still land after the caller
    // blocks in the modal show().
    reRequestFocusDelay();
  }

  /**
   * Builds the pane message from two separate status getters. Example: getStatusCode() = 5 and
   * getStatusCodeAdjustForWebdisabled() = 1 gives "<web-disabled message> : <cpni_pin_required
   * text>"; any other raw status drops the prefix, and any adjusted status other than 1, or null,
   * asks for the password instead of the PIN.
   */
  public String getMessageAdjustForWebdisabled() {
    String s = "";

    if (cpniAccess.getStatusCode() != null && cpniAccess.getStatusCode().intValue() == 5) {
      s = CPNIUtil.getWebDisabledMessage();
      s += " : ";
    }

    s += (cpniAccess.getStatusCodeAdjustForWebdisabled() != null && cpniAccess.getStatusCodeAdjustForWebdisabled().intValue() == 1)
           ? PTranslationState.translateText("cpni_pin_required")
           : PTranslationState.translateText("cpni_password_required");

    return s;
  }

  public void reRequestFocusDelay() {
    // A fresh monitor, not the frame's own, is handed to the thread; nothing else refers to it, so
    // the wait ends early only if this new monitor's isReady already reports true.
    PTLoadMonitor monitor = new PTLoadMonitor();
    DelayFocus thread = new DelayFocus(monitor);
    thread.start();
  }

  // Waits up to about half a second, then puts the focus on the first card's entry field.
  class DelayFocus extends Thread {
    PTLoadMonitor monitor = null;
    int count = 0;
    public DelayFocus(PTLoadMonitor monitor) {
      this.monitor = monitor;
    }

    public void run() {
      // count goes from 0 to 4, so there are at most five 100 ms sleeps; an interrupt ends the
      // wait early, and the focus request below runs in every case.
      while (count <= 4) {
        if (monitor.isReady()) break;
        try {
          sleep(100);
          count++;
        } catch (InterruptedException ie) { break; }
      }
      // Card 1 is the card CardPanel's constructor shows first, so this focuses the field the user
      // starts on.
      cardPanel.reRequestFocus(1);
    }
  }


  /**
   * Highlights the default notification method. Example: if getDefaultNotificationMethod returns
   * NOTIFY_EMAIL, the "notify_by_email" label becomes blue size-4 HTML, while the SMS and letter
   * labels stay as plain translated text.
   */
  protected String formatLabel(int type, String msg) {
    String m = PTranslationState.translateText(msg);
    if (type == CPNIUtil.getDefaultNotificationMethod(availMethods)) {
      return "<html><font size=4 color=blue>" + m + "</font></html>";
    }
    return m;
  }

  /**
   * Called only while originalDimension is null, so the baseline is the size before any override
   * or regenerate panel first enlarged the dialog.
   */
  public void setOriginalDimension() {
    originalDimension = dialog.getSize();
  }

  /**
   * Example: baseline 400x300 and deltas (25, 60) give 425x360; toggling the regenerate panel
   * afterwards with (25, 85) gives 425x385, not 450x445, because both start from the baseline.
   */
  public void internalResize(int aspect, int width, int height) {
    Dimension d = (originalDimension == null) ? dialog.getSize() : originalDimension;
    int h = d.height;
    int w = d.width;
    h += height;
    w += width;
    dialog.setSize(new Dimension(w, h));
  }

  /**
   * Precondition: the dialog has not been dismissed yet, because dismissDialog sets dialog to
   * null.
   */
  public void show() {
    dialog.setVisible(true);
  }

  /**
   * Returns false after dismissal because dismissDialog nulls the field.
   */
  public boolean isVisble() {
    if (dialog == null) return false;
    return dialog.isVisible();
  }

  /**
   * Checks one card's input against the record. in is a String for every type except
   * MULTIPLEQUESTIONANSWER, where it is the String[] from MultipleQuestionQueryPanel.getResponse;
   * secondary is used only for CORRECTANSWER_UPDATE.
   */
  public boolean isValidResponse(int type, Object in, Object secondary) {
    int correct = 0;
    // Counts case-insensitive matches against cpniAccess.getAnswer(i) over getNumberOfQuestions
    // answers. Example: 3 questions with 2 required correct; matches on the first and third give
    // correct = 2, so the card passes even though the second answer is wrong.
    if (type == MULTIPLEQUESTIONANSWER) {
      String[] responses = (String[])in;
      for (int i=0; i<CPNIUtil.getNumberOfQuestions(); i++) {
        if (responses[i].equalsIgnoreCase(cpniAccess.getAnswer(i))) {
          correct++;
        }
      }
      return (correct >= CPNIUtil.getNumberOfCorrectAnswers());
    }

    switch (type) {
      // In PIN mode (adjusted status 1) the input is compared with the PIN, otherwise with the
      // password; both comparisons ignore case, and the input was already trimmed by getResponse.
      case PASSWORD : {
        if (cpniAccess.getStatusCodeAdjustForWebdisabled() != null && cpniAccess.getStatusCodeAdjustForWebdisabled().intValue() == 1)
          return (((String)in).equalsIgnoreCase(cpniAccess.getPIN()));
        else
          return (((String)in).equalsIgnoreCase(cpniAccess.getPassword()));
      }
      case QUESTIONANSWER : {

        return (((String)in).equalsIgnoreCase(cpniAccess.getAnswer()));
      }
      // The new password must equal the retyped one exactly, including case, before CPNIUtil's
      // rule check is applied; a mismatch fails without running the rule check.
      case CORRECTANSWER_UPDATE : {
        if (!((String)in).equals(secondary))
          return (false);

        return (newPasswordConformsToRules((String)in));
      }
      // Only requires some non-empty text; nothing is compared with the record.
      case CORRECTANSWER_SENDPWD : {
        return (!TextUtilities.isEmpty((String)in));
      }
      // Any response that reaches this check passes, so OUT_OF_OPTIONS input always leads to
      // outOfOptionsTerminate.
      case OUT_OF_OPTIONS : {
        return (true);
      }

    }

    // Reached for any type without a case, which logicPath treats as a failed attempt.
    return false;
  }

  /**
   * notifyMethod is the String form of a NOTIFY_* code taken from a regenerate response. A record
   * present gets a new PIN, status code 1 (the PIN mode tested elsewhere) and is saved before the
   * notification is sent, so sendNotification picks up the new PIN. No "result" is put into the
   * monitor on this path.
   */
  public void reGenValid(String notifyMethod) {
    DebugUtilities.debugln("Regen was requested - valid response - notify method = " + notifyMethod);
    if (cpniAccess != null) {
      String s = CPNIUtil.generateNewPin();
      cpniAccess.setPIN(s);
      cpniAccess.setStatusCode(new Integer(1));
      DelUtil.updateCPNI(cpniAccess);
    }
    sendNotification(Integer.parseInt(notifyMethod));
  }

  /**
   * The argument is a descriptive tag that is never read. proceedToOpenAccount runs before
   * dismissDialog so that "result" is already in the monitor when greenLight is called.
   */
  public void passwordValid(String password) {
    DebugUtilities.debugln("Password was correct");
    proceedToOpenAccount();
    dismissDialog();
  }

  /**
   * Single point where the password rules are applied, used by the CORRECTANSWER_UPDATE check.
   */
  public boolean newPasswordConformsToRules(String password) {
    return (CPNIUtil.pwdRuleCheck(password));
  }

  /**
   * index is not read. The new password is saved through DelUtil before the record is handed to
   * CusUtil and access is granted, then the dialog is dismissed.
   */
  public void updatePasswordAndProceed(int index, String password) {
    DebugUtilities.debugln("New Password is valid");
    cpniAccess.setPassword(password);
    DelUtil.updateCPNI(cpniAccess);
    CusUtil.setOpenAccountCpni(cpniAccess);
    proceedToOpenAccount();
    dismissDialog();
  }

  /**
   * Called when a CORRECTANSWER_UPDATE card fails validation; the message tells which check
   * failed. Example: "abc1" against "abc2" reports a mismatch, while two equal strings that fail
   * pwdRuleCheck report a rule violation. Focus then returns to the new-password field if that
   * card is on top.
   */
  public void newPasswordDoNotMatch(int index, String password, String retype) {
    if (!password.equals(retype)) {
      pane.setMessage(PTranslationState.translateText("new_password_does_not_match_retype"));
      DebugUtilities.debugln("New Password does not match shadow");
    }
    else {
      pane.setMessage(PTranslationState.translateText("new_password_violates_rules"));
      DebugUtilities.debugln("New Password violates rules");
    }
    if (cardPanel != null) {
      IndexedResponse ir = cardPanel.get();
      if (ir != null && ir instanceof PasswordQueryPanel) {
        ((PasswordQueryPanel)ir).requestFocusUpperField();
      }
    }
  }

  /**
   * A correct security answer does not grant access; it moves to the recovery card at index
   * password attempts + question attempts + 1, the card CardPanel puts right after the question
   * cards.
   */
  public void answerValid(String answer) {
    DebugUtilities.debugln("Answer was correct");
    // Example: 3 password attempts and 2 question attempts give card 6.
    int sndNotifyIndex = CPNIUtil.getTotalPasswordAttempts()+CPNIUtil.getTotalQuestionAnswerAttempts()+1;

    // When the CSR may edit the password, the recovery card is a CORRECTANSWER_UPDATE card and is
    // shown without a message.
    if (CPNIUtil.isOpenCusOutOfOptions_CSREditPwd()) {
      pane.setMessage(PTranslationState.translateText("enter_new_password"));
      cardPanel.put(CPNIUtil.getTotalPasswordAttempts()+CPNIUtil.getTotalQuestionAnswerAttempts()+1);
    }
    else {
      // Otherwise the recovery card is the notification panel; an empty or null method list
      // switches both the pane text and the message key handed to that card to the supervisor
      // wording.
      boolean noMethods = CollectionUtilities.isEmpty(availMethods);
      String dialogMsg = (noMethods) ? PTranslationState.translateText("notification_methods_not_valid_for_this_account") :
               PTranslationState.translateText("send_notification_message");
      String internalMsg = (noMethods) ? PTranslationState.translateText("new_generated_password_will_be_sent_to_account_supervisor") :
               PTranslationState.translateText("new_generated_password_will_be_sent");
      pane.setMessage(dialogMsg);
      cardPanel.put(sndNotifyIndex, internalMsg);
    }
  }

  /**
   * Sends the record's current PIN with NOTIFY_TYPE_PIN through the chosen method, then dismisses;
   * with no record it only dismisses. type is one of the CPNIUtil NOTIFY_* codes.
   */
  public void sendNotification(int type) {

    DebugUtilities.debugln(">>>>>>>>>>>>> send Notification >>>>>>>>>>>: " + type);
    if (cpniAccess != null) {
      CPNIUtil.sendNotification(cpniAccess, type, CPNIUtil.NOTIFY_TYPE_PIN, cpniAccess.getPIN());
    }
    dismissDialog();

  }

  /**
   * Ends the dialog without granting access; the only difference between the two branches is the
   * logged text.
   */
  public void outOfOptionsTerminate() {
    if (cpniAccess != null) {
      DebugUtilities.debugln(">>>>>>>>>>>>> out of options: cannot identify account >>>>>>>>>>>: "+cpniAccess.getAccountNumber());
    }
    else {
      DebugUtilities.debugln(">>>>>>>>>>>>> out of options: no CPNI record >>>>>>>>>>>");
    }
    dismissDialog();
  }

  /**
   * Closes without putting any "result" into the monitor.
   */
  public void cancelDialog() {
    dismissDialog();
  }

  /**
   * May be called more than once: the dialog is hidden only the first time, but greenLight is
   * called on every call.
   */
  protected void dismissDialog() {
    if (dialog != null) {
      dialog.setVisible(false);
      dialog = null;
    }
    if (monitor != null) {
      monitor.greenLight();
    }
  }

  /**
   * Hands the record to CusUtil and records the positive outcome in the monitor.
   */
  private void proceedToOpenAccount() {
    CusUtil.setOpenAccountCpni(cpniAccess);
    updateMonitorSaveObjects(true);
  }

  /**
   * Stores a boxed Boolean under the key "result"; without a monitor the outcome is dropped.
   */
  private void updateMonitorSaveObjects(boolean state) {
    if (monitor != null) {
      monitor.put("result", new Boolean(state));
    }
  }

  /**
   * Handles one press of ok. It reads the top card's index, type and both response entries, then
   * tries in order: regenerate, override login, empty input, type-specific validation, the
   * new-password failure, and finally advancing to the next card or to the out-of-options card.
   */
  public void logicPath() {
    // The info-only dialog has neither panel, so ok clicks there never get this far; its ok is
    // wired to passwordValid instead.
    if (cardPanel == null && noCPNIPanel == null) return;

    IndexedResponse ir = null;

    if (cardPanel != null) {
      ir = cardPanel.get();
    }
    // Only one of the two panels is ever set, so this assignment does not override a card read
    // above.
    if (noCPNIPanel != null) {
      ir = noCPNIPanel;
    }

    if (ir == null) return;

    int index = ir.getIndex();
    int type = ir.getType();
    PMapEntry entry = ir.getResponse();
    PMapEntry secondaryEntry = ir.getSecondaryResponse();
    String secondaryEntryText = null;

    // The secondary value is taken as text even for an OVERRIDE_RESPONSE entry, where it holds the
    // override password.
    if (secondaryEntry != null) {
      secondaryEntryText = (String)secondaryEntry.getValue();
      DebugUtilities.debugln("secondary was ... received");
    }

    // Regenerate wins over everything else. Example: a card in regenerate mode with email selected
    // returns key REGEN_RESPONSE and the String form of NOTIFY_EMAIL, which reGenValid parses back
    // to an int.
    if (entry != null && ((Integer)entry.getKey()).intValue() == REGEN_RESPONSE) {
      reGenValid((String)entry.getValue());
      return;
    }

    // Both entries carry OVERRIDE_RESPONSE only when override mode is active on a
    // PasswordQueryPanel or MultipleQuestionQueryPanel, or on any OutOfOptionsPanel, and both the
    // login and password are non-empty; the username and password then go to
    // CPNIUtil.overrideValid.
    if (entry != null && secondaryEntry != null && ((Integer)entry.getKey()).intValue() == OVERRIDE_RESPONSE
                                                && ((Integer)secondaryEntry.getKey()).intValue() == OVERRIDE_RESPONSE) {
      if (CPNIUtil.overrideValid((String)entry.getValue(), secondaryEntryText)) {
        passwordValid("overriden_with_validated_user_and_password");
        return;
      }
      else {
        DebugUtilities.debugln("Override not valid...");
        // A rejected override clears both fields and refocuses the login field, leaving the card
        // in place.
        ir.overrideNotValid();
        return;
      }
    }

    // Nothing typed: no attempt is used up and the same card stays on top.
    if (entry != null && ((Integer)entry.getKey()).intValue() == EMPTY_RESPONSE) {
      DebugUtilities.debugln("nothing yet....");
      return;
    }

    if (entry != null && isValidResponse(type, entry.getValue(), secondaryEntryText)) {
      // Each case ends in its own outcome: access granted, move to the recovery card, password
      // update, regenerate, or termination.
      switch (type) {
        case PASSWORD : {
          passwordValid((String)entry.getValue());
          break;
        }
        case QUESTIONANSWER : {
          answerValid((String)entry.getValue());
          break;
        }
        case CORRECTANSWER_UPDATE : {
          updatePasswordAndProceed(index, (String)entry.getValue());
          break;
        }
        case REGEN_RESPONSE : {
          reGenValid((String)entry.getValue());
          break;
        }
        case MULTIPLEQUESTIONANSWER : {
          answerValid("multiple_answers");
          break;
        }
        case OUT_OF_OPTIONS : {
          outOfOptionsTerminate();
          break;
        }
      }
      return;
    }

    // A failed new-password entry stays on its card with an explanatory message instead of
    // advancing.
    if (type == CORRECTANSWER_UPDATE) {
      if (entry != null) {
        newPasswordDoNotMatch(index, (String)entry.getValue(), secondaryEntryText);
       return;
      }
    }

    // Advances one card on a wrong answer. Example with 3 password and 2 question attempts:
    // failing card 1 shows card 2; failing card 3 gives 4 > 3, so the "security answer required"
    // text appears with card 4; failing card 5 skips this branch and ends up at the out-of-options
    // card.
    if (index < CPNIUtil.getTotalPasswordAttempts()+CPNIUtil.getTotalQuestionAnswerAttempts()) {
      if ((index + 1) > CPNIUtil.getTotalPasswordAttempts()) {
        pane.setMessage(PTranslationState.translateText("password_attempts_failed_security_answer_required"));
      }
      cardPanel.put(index+1);
      return;
    }

    // Reached once the last question card fails; putLast shows the out-of-options card.
    pane.setMessage(PTranslationState.translateText("out_of_options"));
    cardPanel.putLast();
  }

  /**
   * Holds the card stack above a fresh OKCancelPanel. It places the frame's shared ok and cancel
   * buttons, so those must be created before this panel, as the main constructor does.
   */
  protected class QueryPanel extends PPanel {
    public QueryPanel(CardPanel cardPanel) {
      super(new GridBagLayout());

      G.makeComponent(this, G.horz(11),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(11),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, cardPanel,    1, 1, 1, 1,  0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(11),   0, 2, 1, 1,  0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, new OKCancelPanel(), 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

      G.makeComponent(this, G.horz(11),   4, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(11),   4, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }
  }
  /**
   * CardLayout stack whose card names are the String form of each card's index, with attemptPanels
   * mapping the same indexes to the panels. onTop tracks the card currently shown and is what
   * logicPath reads.
   */
  protected class CardPanel extends PPanel {
    CardLayout cardLayout = null;
    IndexedResponse onTop = null;
    Map<Integer, PPanel> attemptPanels = null;

    /**
     * Builds cards with contiguous keys starting at 1. Example with 3 password and 2 question
     * attempts: password cards 1–3, question cards 4–5, recovery card 6, out-of-options card 7.
     */
    public CardPanel(CPNI cpniData) {
      super(new CardLayout());

      cardLayout = (CardLayout)this.getLayout();
      attemptPanels = new HashMap<Integer, PPanel>();

      PPanel panel = null;
      int i = 0;
      int ndx = 0;
      for (i=0; i < CPNIUtil.getTotalPasswordAttempts(); i++) {
        ndx = i + 1;
        // The password hint goes to the card as its read-only text.
        panel = new PasswordQueryPanel(PASSWORD, ndx, cpniData.getPasswordHint());
        attemptPanels.put(new Integer(ndx), panel);
        add(panel, ndx + "");
      }

      for (i=0; i < CPNIUtil.getTotalQuestionAnswerAttempts(); i++) {
        ndx = CPNIUtil.getTotalPasswordAttempts() + i + 1;
        // With a single question the card reuses PasswordQueryPanel and shows the question as its
        // read-only text; with more than one, a MultipleQuestionQueryPanel asks them all on one
        // card.
        if (CPNIUtil.getNumberOfQuestions() == 1) {
          panel = new PasswordQueryPanel(QUESTIONANSWER, ndx, cpniData.getQuestion());
        }
        else {
          panel = new MultipleQuestionQueryPanel(ndx, CPNIUtil.getNumberOfQuestions(), cpniData.getQuestions());
        }
        attemptPanels.put(new Integer(ndx), panel);
        add(panel, ndx + "");
      }

      // Index just past the question cards; answerValid computes the same value to reach the
      // recovery card, so the two must stay in step.
      int outOfOptionsIndex = CPNIUtil.getTotalPasswordAttempts()+CPNIUtil.getTotalQuestionAnswerAttempts()+1;

      // The recovery card is either a new-password card or the notification panel; either way
      // outOfOptionsIndex is bumped so the final card follows it.
      if (CPNIUtil.isOpenCusOutOfOptions_CSREditPwd()) {
        panel = new PasswordQueryPanel(CORRECTANSWER_UPDATE, outOfOptionsIndex, null);
        attemptPanels.put(new Integer(outOfOptionsIndex), panel);
        add(panel, outOfOptionsIndex + "");
        outOfOptionsIndex++;
      }
      else {
        SendNotificationPanel nPanel = new SendNotificationPanel(CPNIGetPasswordInternalFrame.this, outOfOptionsIndex);
        attemptPanels.put(new Integer(outOfOptionsIndex), nPanel);
        add(nPanel, outOfOptionsIndex + "");
        outOfOptionsIndex++;
      }

      // The first argument is the type parameter; only the second, the index, places this card
      // last in the stack.
      OutOfOptionsPanel oPanel = new OutOfOptionsPanel(outOfOptionsIndex, OUT_OF_OPTIONS);

      attemptPanels.put(new Integer(outOfOptionsIndex), oPanel);
      add(oPanel, outOfOptionsIndex + "");

      // The first password card is shown and becomes onTop as soon as the stack is built.
      put(1);

    }

    /**
     * Hands a message key to the card before showing it. Precondition: index is one of the keys
     * added by the constructor.
     */
    public void put(int index, String message) {
      IndexedResponse ir = (IndexedResponse)attemptPanels.get(new Integer(index));
      ir.setInternalMessage(message);
      put(index);
    }

    /**
     * Shows the named card, records it as onTop and moves focus to its entry field when that field
     * is a JTextField.
     */
    public void put(int index) {
      cardLayout.show(this, index+"");
      onTop = (IndexedResponse)attemptPanels.get(new Integer(index));
      if (onTop.getEntryField() instanceof JTextField) {
        ((JTextField)onTop.getEntryField()).requestFocus();
      }
    }

    /**
     * cardLayout.last shows the card added last, and because keys run contiguously from 1,
     * attemptPanels.size() equals that card's index, so onTop matches what is shown.
     */
    public void putLast() {
      cardLayout.last(this);
      onTop = (IndexedResponse)attemptPanels.get(new Integer(attemptPanels.size()));
      if (onTop.getEntryField() instanceof JTextField) {
        ((JTextField)onTop.getEntryField()).requestFocus();
      }
    }

    /**
     * Does not switch the visible card; it only re-points onTop at the given index and focuses its
     * entry field.
     */
    public void reRequestFocus(int index) {
      onTop = (IndexedResponse)attemptPanels.get(new Integer(index));
      if (onTop.getEntryField() instanceof JTextField) {
        ((JTextField)onTop.getEntryField()).requestFocus();
      }
    }

    public IndexedResponse get() {
      return onTop;
    }
  }

  /**
   * Single-field card used for PASSWORD, QUESTIONANSWER and CORRECTANSWER_UPDATE. The typed entry
   * is always upperField; lowerField holds the hint or question as read-only text, or the retyped
   * password. With security override active, a split pane adds override and regenerate toggles
   * whose panels fill this class's shared fields.
   */
  protected class PasswordQueryPanel extends PPanel implements IndexedResponse {
    int type = -1;
    int index = -1;
    /**
     * Password hint for PASSWORD cards, question text for QUESTIONANSWER cards, null for the
     * new-password card.
     */
    String hint = "";
    PLabel upperLabel = null;
    PLabel lowerLabel = null;
    JTextField lowerField = null;
    JTextField upperField = null;
    PButton overrideButton = null;
    PButton reGenButton = null;
    PSplitPane splitPane = null;
    InnerQuery innerQuery = null;
    InnerOverride innerOverride = null;
    InnerReGen innerReGen = null;
    ImageIcon buttonOff = null;
    ImageIcon buttonOn = null;
    ImageIcon reGenOff = null;
    ImageIcon reGenOn = null;
    /**
     * Set only by InnerOverride and InnerReGen, which exist only when security override is active;
     * getResponse and getSecondaryResponse test these for null to tell whether override or
     * regenerate is possible.
     */
    PTextField ovrUsername = null;
    PPasswordField ovrPassword = null;
    PRadioButton smsNtf = null;
    PRadioButton emlNtf = null;
    PRadioButton ltrNtf = null;
    PButtonGroup notify = null;


    public PasswordQueryPanel(int type, int index, String hint) {
      super(new BorderLayout());
      this.type = type;
      this.index = index;
      this.hint = hint;
      initColor();
      init();
      lay();
    }
    /**
     * Alternates the background by attempt number: cards 1 and 3 gray, 2 and 4 yellow, every other
     * index white.
     */
    private void initColor() {
      switch (index) {
        case 1: {
          setBackground(Color.gray);
          break;
        }
        case 2: {
          setBackground(Color.yellow);
          break;
        }
        case 3: {
          setBackground(Color.gray);
          break;
        }
        case 4: {
          setBackground(Color.yellow);
          break;
        }
        default: {
          setBackground(Color.white);
          break;
        }
      }
    }
    private void init() {
      // PIN mode (adjusted status 1) changes only the label; the hint row is still built.
      if (type == PASSWORD) {
        if (cpniAccess != null && cpniAccess.getStatusCodeAdjustForWebdisabled().intValue() == 1) {
          upperLabel = PLabel.getInstance("type_PIN");
        }
        else {
          upperLabel = PLabel.getInstance("type_password");
        }
        lowerLabel = PLabel.getInstance("hint");
        upperField = new PPasswordField();
        lowerField = new PTextField();
        ((PTextField)lowerField).setMinimalSize(true);
        lowerField.setText(hint);
        lowerField.setEditable(false);
      }
      else if (type == QUESTIONANSWER) {
        upperLabel = PLabel.getInstance("type_answer");
        lowerLabel = PLabel.getInstance("cpni_question");
        upperField = new PTextField();
        ((PTextField)upperField).setMinimalSize(true);
        lowerField = new PTextField();
        ((PTextField)lowerField).setMinimalSize(true);
        lowerField.setText(hint);
        lowerField.setEditable(false);
      }
      else if (type == CORRECTANSWER_UPDATE) {
        upperLabel = PLabel.getInstance("type_new_password");
        lowerLabel = PLabel.getInstance("retype_new_password");
        upperField = new PPasswordField();
        lowerField = new PPasswordField();
        // Enter in either field only moves focus to ok; it does not submit the card by itself.
        lowerField.addKeyListener(new KeyAdapter() {
          public void keyTyped(KeyEvent ev) {
            if (ev.getKeyChar() == '\n') {
              ok.requestFocus();
            }
          }
        });
      }
      upperField.addKeyListener(new KeyAdapter() {
        public void keyTyped(KeyEvent ev) {
          if (ev.getKeyChar() == '\n') {
            ok.requestFocus();
          }
        }
      });
    }

    /**
     * A QUESTIONANSWER card swaps the pairs so the read-only question comes first and the answer
     * field second.
     */
    private void lay() {
      if (type == PASSWORD  || type == CORRECTANSWER_UPDATE) {
        layQuery(upperLabel, upperField, lowerLabel, lowerField);
      }
      else if (type == QUESTIONANSWER) {
        layQuery(lowerLabel, lowerField, upperLabel, upperField);
      }
    }
    /**
     * innerQuery is built first because the override and regenerate panels copy its field types,
     * labels and text. The split pane's zero-width divider keeps the toggles as a fixed strip on
     * the left.
     */
    private void layQuery(Component tL, Component tF, Component bL, Component bF) {
      innerQuery = new InnerQuery(tL, tF, bL, bF);
      if (CPNIUtil.securityOverrideActive()) {
        innerReGen = new InnerReGen(innerQuery);
        innerOverride = new InnerOverride(innerQuery);
        splitPane = new PSplitPane();
        splitPane.setLeftComponent(new OverridePanel());
        splitPane.setRightComponent(innerQuery);
        splitPane.setDividerSize(0);
        splitPane.setDividerLocation(10);
        splitPane.setBorder(null);
        add(BorderLayout.CENTER, splitPane);
      }
      else {
        add(BorderLayout.CENTER, innerQuery);
      }
    }

    /**
     * Toggle strip for override and regenerate. Each button tells its state by which icon instance
     * it holds, and opening one disables the other, so at most one alternative panel is shown at a
     * time.
     */
    class OverridePanel extends PPanel {
      public OverridePanel() {
        super(new BorderLayout());
        overrideButton =  new PButton();
        reGenButton =  new PButton();
        // If an image load throws NullPointerException, the icons set up to that point remain and
        // the rest stay null.
        try {
          Image image = ImageUtilities.blockingLoad("/images/user.gif");
          buttonOff = new ImageIcon(image);
          overrideButton.setIcon(buttonOff);
          image = ImageUtilities.blockingLoad("/images/redball.gif");
          buttonOn = new ImageIcon(image);
          image = ImageUtilities.blockingLoad("/images/ding16.gif");
          reGenOff = new ImageIcon(image);
          reGenButton.setIcon(reGenOff);
          reGenButton.setEnabled(true);
          image = ImageUtilities.blockingLoad("/images/redball.gif");
          reGenOn = new ImageIcon(image);
        }
        catch(NullPointerException e) { }
        overrideButton.setBorder(null);
        reGenButton.setBorder(null);

        overrideButton.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent ae) {
            // Opening override: record the baseline size, copy the current entries into the
            // read-only mirrors, show the login panel and enlarge the dialog by 25x60. Closing it
            // puts the query back without shrinking the dialog.
            if (overrideButton.getIcon() == buttonOff) {
              DebugUtilities.debugln("Override 2 : buttonOff.......");

              if (originalDimension == null) setOriginalDimension();
              overrideButton.setIcon(buttonOn);
              reGenButton.setEnabled(false);
              innerOverride.updateText();
              splitPane.setRightComponent(innerOverride);
              splitPane.setDividerLocation(10);
              internalResize(DIALOGHEIGHT, 25, 60);
            }
            else if (overrideButton.getIcon() == buttonOn) {
              DebugUtilities.debugln("Override 2 : buttonOn.......");
              overrideButton.setIcon(buttonOff);
              reGenButton.setEnabled(true);
              splitPane.setRightComponent(innerQuery);
              splitPane.setDividerLocation(10);
            }
            overrideButton.setBorder(null);
          }
        });
        // Opening regenerate mirrors the override toggle but grows the dialog by 25x85 and widens
        // the divider to 3.
        reGenButton.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent ae) {
            if (reGenButton.getIcon() == reGenOff) {
              DebugUtilities.debugln("ReGen 2 : reGenOff.......");

              if (originalDimension == null) setOriginalDimension();
              reGenButton.setIcon(reGenOn);
              overrideButton.setEnabled(false);
              innerReGen.updateText();
              splitPane.setRightComponent(innerReGen);
              splitPane.setDividerLocation(10);
              splitPane.setDividerSize(3);
              internalResize(DIALOGHEIGHT, 25, 85);
            }
            else if (reGenButton.getIcon() == reGenOn) {
              DebugUtilities.debugln("ReGen 2 : reGenOn.......");
              reGenButton.setIcon(reGenOff);
              overrideButton.setEnabled(true);
              splitPane.setRightComponent(innerQuery);
              splitPane.setDividerLocation(10);
              splitPane.setDividerSize(3);
            }
            overrideButton.setBorder(null);
            reGenButton.setBorder(null);
          }
        });
        add(BorderLayout.NORTH, new OverrideButtonPanel());
      }
    }

    class OverrideButtonPanel extends PPanel {
      public OverrideButtonPanel() {
        super(new GridBagLayout());
        G.makeComponent(this, overrideButton,     0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(3),     0, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, reGenButton,     0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
    }

    /**
     * Arranges the two label/field pairs passed in by layQuery; the first pair is the one lay put
     * first.
     */
    class InnerQuery extends PPanel {
      Component tL = null;
      Component tF = null;
      Component bL = null;
      Component bF = null;

      public InnerQuery(Component tL, Component tF, Component bL, Component bF) {
        super(new GridBagLayout());
        this.tL = tL;
        this.tF = tF;
        this.bL = bL;
        this.bF = bF;
        layQuery();
      }

      private void layQuery() {
        G.makeComponent(this, G.horz(11),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, G.horz(11),   4, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(250),   5, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, tL,        3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, tF,        5, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        // The branch with bL and bF runs only for cards after the first, and never for a PASSWORD
        // card in PIN mode. Example with PIN mode off: card 1 shows just the entry row, while
        // cards 2 and 3 also show the hint.
        if (index > 1 && (PasswordQueryPanel.this.type != PASSWORD || cpniAccess.getStatusCodeAdjustForWebdisabled().intValue() != 1)) {
          G.makeComponent(this, G.vert(11),   0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

          G.makeComponent(this, bL,        3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
          G.makeComponent(this, bF,        5, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        }
        G.makeComponent(this, G.horz(11),   6, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11),   6, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
    }

    /**
     * Read-only confirmation view for regenerate: mirrors of the query fields plus one radio
     * button per available notification method, with the default method preselected.
     */
    class InnerReGen extends PPanel {
      JTextField tF = null;
      JTextField bF = null;
      InnerQuery iq = null;

      public InnerReGen(InnerQuery iq) {
        super(new GridBagLayout());
        this.iq = iq;
        init();
        layQuery();
      }
      private void init() {
        // Each mirror matches the kind of field it copies, so a password entry stays masked.
        tF = (iq.tF instanceof PPasswordField) ? new PPasswordField() : new PTextField();
        bF = (iq.bF instanceof PPasswordField) ? new PPasswordField() : new PTextField();
        if (tF instanceof PTextField) {
          ((PTextField)tF).setMinimalSize(true);
        }
        if (bF instanceof PTextField) {
          ((PTextField)bF).setMinimalSize(true);
        }
        tF.setEnabled(false);
        bF.setEnabled(false);
        // The group and radio buttons are fields of the enclosing card, so getResponse reads the
        // choice made here.
        notify = new PButtonGroup();

        if (availMethods != null && availMethods.contains(new Integer(CPNIUtil.NOTIFY_SMS))) {
          smsNtf = new PRadioButton(formatLabel(CPNIUtil.NOTIFY_SMS, "notify_by_sms"));
          notify.add(smsNtf);
        }

        if (availMethods != null && availMethods.contains(new Integer(CPNIUtil.NOTIFY_EMAIL))) {
          emlNtf = new PRadioButton(formatLabel(CPNIUtil.NOTIFY_EMAIL, "notify_by_email"));
          notify.add(emlNtf);
        }

        if (availMethods != null && availMethods.contains(new Integer(CPNIUtil.NOTIFY_LETTER))) {
          ltrNtf = new PRadioButton(formatLabel(CPNIUtil.NOTIFY_LETTER, "notify_by_letter"));
          notify.add(ltrNtf);
        }

        // No button is preselected when the default method has no case here or its button was not
        // created.
        switch (CPNIUtil.getDefaultNotificationMethod(availMethods)) {
          case CPNIUtil.NOTIFY_SMS : {
            if (smsNtf != null) smsNtf.setSelected(true);
            break;
          }
          case CPNIUtil.NOTIFY_EMAIL : {
            if (emlNtf != null) emlNtf.setSelected(true);
            break;
          }
          case CPNIUtil.NOTIFY_LETTER : {
            if (ltrNtf != null) ltrNtf.setSelected(true);
            break;
          }
        }
      }

      /**
       * Copies the live entries at the moment regenerate is opened; later typing in the query
       * fields is not reflected.
       */
      public void updateText() {
        tF.setText(((JTextField)iq.tF).getText());
        bF.setText(((JTextField)iq.bF).getText());
      }

      private void layQuery() {
        String sureT = "1Regenerate PIN Number?";
        PLabel sureL = new PLabel("<html><font size=4 color=red>" + sureT + "</font></html>");

        PLabel tL = new PLabel("<html><font color=gray>" + ((PLabel)iq.tL).getText()  + "</font></html>");
        PLabel bL = new PLabel("<html><font color=gray>" + ((PLabel)iq.bL).getText() + "</font></html>");

        G.makeComponent(this, G.horz(11),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, G.horz(11),   4, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(250),   5, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, sureL,        3, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(21),   0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        if (smsNtf != null) {
          G.makeComponent(this, smsNtf,        1, 8, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
          G.makeComponent(this, G.vert(5),   0, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
        if (emlNtf != null) {
          G.makeComponent(this, emlNtf,        1, 10, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
          G.makeComponent(this, G.vert(5),   0, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
        if (ltrNtf != null) {
          G.makeComponent(this, ltrNtf,        1, 13, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
        G.makeComponent(this, G.vert(21),   0, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, tL,        3, 15, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, tF,        5, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        // Unlike InnerQuery, this branch depends on the index alone, so a PIN-mode password card
        // after the first still shows the hint mirror here.
        if (index > 1) {
          G.makeComponent(this, G.vert(11),   0, 16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

          G.makeComponent(this, bL,        3, 17, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
          G.makeComponent(this, bF,        5, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        }
        G.makeComponent(this, G.horz(11),   6, 20, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11),   6, 20, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
    }

    /**
     * Override view: login and password fields for the override account above grayed, disabled
     * mirrors of the card's own fields.
     */
    class InnerOverride extends PPanel {
      JTextField tF = null;
      JTextField bF = null;
      InnerQuery iq = null;

      public InnerOverride(InnerQuery iq) {
        super(new GridBagLayout());
        this.iq = iq;
        init();
        layQuery();
      }

      private void init() {
        tF = (iq.tF instanceof PPasswordField) ? new PPasswordField() : new PTextField();
        bF = (iq.bF instanceof PPasswordField) ? new PPasswordField() : new PTextField();

        if (tF instanceof PTextField) {
          ((PTextField)tF).setMinimalSize(true);
        }
        if (bF instanceof PTextField) {
          ((PTextField)bF).setMinimalSize(true);
        }

        tF.setEnabled(false);
        bF.setEnabled(false);

        // These are the card's shared override fields that getResponse and getSecondaryResponse
        // read.
        ovrUsername = new PTextField();
        ovrUsername.setMinimalSize(true);
        ovrPassword = new PPasswordField();
        ovrPassword.addKeyListener(new KeyAdapter() {
          public void keyTyped(KeyEvent ev) {
            if (ev.getKeyChar() == '\n') {
              ok.requestFocus();
            }
          }
        });
      }

      /**
       * Refreshes the mirrors each time override is opened.
       */
      public void updateText() {
        tF.setText(((JTextField)iq.tF).getText());
        bF.setText(((JTextField)iq.bF).getText());
      }

      private void layQuery() {
        PLabel tL = new PLabel("<html><font color=gray>" + ((PLabel)iq.tL).getText()  + "</font></html>");
        PLabel bL = new PLabel("<html><font color=gray>" + ((PLabel)iq.bL).getText() + "</font></html>");
        PLabel userL = PLabel.getInstance("override_login");
        PLabel passL = PLabel.getInstance("password");

        G.makeComponent(this, G.horz(11),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, G.horz(11),   4, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(250),   5, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, userL,        3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, ovrUsername, 5, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        G.makeComponent(this, G.vert(5),   0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, passL,        3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, ovrPassword, 5, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        G.makeComponent(this, G.vert(21),   0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, tL,        3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, tF,        5, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        if (index > 1) {
          G.makeComponent(this, G.vert(11),   0, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

          G.makeComponent(this, bL,        3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
          G.makeComponent(this, bF,        5, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        }

        G.makeComponent(this, G.horz(11),   6, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11),   6, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
    }

    public int getIndex() {
      return index;
    }
    public int getType() {
      return type;
    }

    /**
     * The field CardPanel focuses when this card comes on top.
     */
    public Object getEntryField() {
      return upperField;
    }

    /**
     * Precedence: an active override with both login and password filled, then an open regenerate
     * panel, then the trimmed typed entry. Example: override open with only the login typed falls
     * through; regenerate is disabled while override is open, so the typed entry is returned.
     */
    public PMapEntry getResponse() {
      if (overrideButton != null && overrideButton.getIcon() == buttonOn
               && ovrUsername != null && ovrPassword != null
               && !TextUtilities.isEmpty(ovrUsername.getText())
               && !TextUtilities.isEmpty(ovrPassword.getText())) {
        return new PMapEntry(new Integer(OVERRIDE_RESPONSE), ovrUsername.getText());
      }

      // Returns the first selected method. If no method button exists the choice defaults to
      // NOTIFY_SMS; if buttons exist but none is selected the result is EMPTY_RESPONSE, so
      // logicPath waits.
      if (reGenButton != null && reGenButton.getIcon() == reGenOn) {
        Integer sel = null;
        if (smsNtf != null && smsNtf.isSelected()) {
          sel = new Integer(CPNIUtil.NOTIFY_SMS);
        }
        else if (emlNtf != null && emlNtf.isSelected()) {
          sel = new Integer(CPNIUtil.NOTIFY_EMAIL);
        }
        else if (ltrNtf != null && ltrNtf.isSelected()) {
          sel = new Integer(CPNIUtil.NOTIFY_LETTER);
        }
        else if (smsNtf == null && emlNtf == null && ltrNtf == null) {
          sel = new Integer(CPNIUtil.NOTIFY_SMS);
        }
        return (sel == null) ? new PMapEntry(new Integer(EMPTY_RESPONSE), "")
                           : new PMapEntry(new Integer(REGEN_RESPONSE), sel.toString());
      }

      // Surrounding spaces are removed before the comparison in isValidResponse, and a blank entry
      // counts as empty.
      String s = upperField.getText();
      String r = StringUtils.trimToEmpty(s);

      if (TextUtilities.isEmpty(r)) {
        return new PMapEntry(new Integer(EMPTY_RESPONSE), "");
      }
      else {
        return new PMapEntry(new Integer(NONEMPTY_RESPONSE), r);
      }
    }

    /**
     * Returns the override password under the same condition as getResponse, so logicPath sees
     * matching OVERRIDE_RESPONSE keys.
     */
    public PMapEntry getSecondaryResponse() {
      if (overrideButton != null && overrideButton.getIcon() == buttonOn
               && ovrUsername != null && ovrPassword != null
               && !TextUtilities.isEmpty(ovrUsername.getText())
               && !TextUtilities.isEmpty(ovrPassword.getText())) {
        return new PMapEntry(new Integer(OVERRIDE_RESPONSE), ovrPassword.getText());
      }
      // Only the new-password card has a second typed value, the trimmed retype; every other type
      // returns null.
      if (type != CORRECTANSWER_UPDATE) return null;

      String s = lowerField.getText();
      String r = StringUtils.trimToEmpty(s);

      if (TextUtilities.isEmpty(r)) {
        return new PMapEntry(new Integer(EMPTY_RESPONSE), "");
      }
      else {
        return new PMapEntry(new Integer(NONEMPTY_RESPONSE), r);
      }
    }

    /**
     * Ignores the message; of the cards in this file only OutOfOptionsPanel displays one.
     */
    public void setInternalMessage(String internaMessage) {
    }
    public void requestFocusUpperField() {
      upperField.requestFocus();
    }
    /**
     * Called only after an override was tried, when the override fields exist.
     */
    public void overrideNotValid() {
      ovrUsername.setText("");
      ovrPassword.setText("");
      ovrUsername.requestFocus();
    }


  }

  /**
   * Card asking all security questions at once, with one answer field per question, and the same
   * override and regenerate toggles as PasswordQueryPanel. Its response value is a String[] of
   * answers in question order.
   */
  protected class MultipleQuestionQueryPanel extends PPanel implements IndexedResponse {
    int index = -1;
    int noOfQuestions = -1;
    String[] questions = null;
    PLabel[] questionL = null;
    PTextField[] answerF = null;
    PButton overrideButton = null;
    PButton reGenButton = null;
    PSplitPane splitPane = null;
    InnerQuery innerQuery = null;
    InnerOverride innerOverride = null;
    InnerReGen innerReGen = null;
    ImageIcon buttonOff = null;
    ImageIcon buttonOn = null;
    ImageIcon reGenOff = null;
    ImageIcon reGenOn = null;
    PTextField ovrUsername = null;
    PPasswordField ovrPassword = null;
    PRadioButton smsNtf = null;
    PRadioButton emlNtf = null;
    PRadioButton ltrNtf = null;
    PButtonGroup notify = null;

    public MultipleQuestionQueryPanel(int index, int noOfQuestions, String[] questions) {
      super(new BorderLayout());
      this.index = index;
      this.noOfQuestions = noOfQuestions;
      this.questions = questions;
      init();
      lay();
    }

    /**
     * Precondition: noOfQuestions is at least 1 and questions holds at least that many entries,
     * since both the loop and the last-field listener index into them.
     */
    private void init() {
      questionL = new PLabel[noOfQuestions];
      answerF = new PTextField[noOfQuestions];
      for (int i=0; i<noOfQuestions; i++) {
        questionL[i] = PLabel.getInstance(questions[i]);
        answerF[i] = new PTextField();
        answerF[i].setMinimalSize(true);
      }

      // Enter in the last answer field moves focus to ok; the earlier fields have no such
      // listener.
      answerF[noOfQuestions-1].addKeyListener(new KeyAdapter() {
        public void keyTyped(KeyEvent ev) {
          if (ev.getKeyChar() == '\n') {
            ok.requestFocus();
          }
        }
      });


    }
    /**
     * innerQuery comes first, but here the alternative panels copy answerF directly rather than
     * reading innerQuery.
     */
    private void lay() {
      innerQuery = new InnerQuery();
      if (CPNIUtil.securityOverrideActive()) {
        innerReGen = new InnerReGen(innerQuery);
        innerOverride = new InnerOverride(innerQuery);
        splitPane = new PSplitPane();
        splitPane.setLeftComponent(new OverridePanel());
        splitPane.setRightComponent(innerQuery);
        splitPane.setDividerSize(0);
        splitPane.setDividerLocation(10);
        splitPane.setBorder(null);
        add(BorderLayout.CENTER, splitPane);
      }
      else {
        add(BorderLayout.CENTER, innerQuery);
      }
    }

    /**
     * Same toggle logic as in PasswordQueryPanel, but override grows the dialog by 25x50 and
     * regenerate by 25x105.
     */
    class OverridePanel extends PPanel {
      public OverridePanel() {
        super(new BorderLayout());
        overrideButton =  new PButton();
        reGenButton =  new PButton();
        try {
          Image image = ImageUtilities.blockingLoad("/images/user.gif");
          buttonOff = new ImageIcon(image);
          overrideButton.setIcon(buttonOff);
          image = ImageUtilities.blockingLoad("/images/redball.gif");
          buttonOn = new ImageIcon(image);
          image = ImageUtilities.blockingLoad("/images/ding16.gif");
          reGenOff = new ImageIcon(image);
          reGenButton.setIcon(reGenOff);
          reGenButton.setEnabled(true);
          image = ImageUtilities.blockingLoad("/images/redball.gif");
          reGenOn = new ImageIcon(image);
        }
        catch(NullPointerException e) {}
        overrideButton.setBorder(null);
        reGenButton.setBorder(null);

        overrideButton.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent ae) {
            if (overrideButton.getIcon() == buttonOff) {
              DebugUtilities.debugln("Override 3 : buttonOff.......");
              if (originalDimension == null) setOriginalDimension();
              overrideButton.setIcon(buttonOn);
              reGenButton.setEnabled(false);
              innerOverride.updateText();
              splitPane.setRightComponent(innerOverride);
              splitPane.setDividerLocation(10);
              internalResize(DIALOGHEIGHT, 25, 50);
            }
            else if (overrideButton.getIcon() == buttonOn) {
              DebugUtilities.debugln("Override 3 : buttonOn.......");
              overrideButton.setIcon(buttonOff);
              reGenButton.setEnabled(true);
              splitPane.setRightComponent(innerQuery);
              splitPane.setDividerLocation(10);
            }
            overrideButton.setBorder(null);
          }
        });
        reGenButton.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent ae) {
            if (reGenButton.getIcon() == reGenOff) {
              DebugUtilities.debugln("ReGen 3 : reGenOff.......");

              if (originalDimension == null) setOriginalDimension();
              reGenButton.setIcon(reGenOn);
              overrideButton.setEnabled(false);
              innerReGen.updateText();
              splitPane.setRightComponent(innerReGen);
              splitPane.setDividerLocation(10);
              internalResize(DIALOGHEIGHT, 25, 105);
            }
            else if (reGenButton.getIcon() == reGenOn) {
              DebugUtilities.debugln("ReGen 3 : reGenOn.......");
              reGenButton.setIcon(reGenOff);
              overrideButton.setEnabled(true);
              splitPane.setRightComponent(innerQuery);
              splitPane.setDividerLocation(10);
            }
            overrideButton.setBorder(null);
            reGenButton.setBorder(null);
          }
        });
        add(BorderLayout.NORTH, new OverrideButtonPanel());
      }
    }

    class OverrideButtonPanel extends PPanel {
      public OverrideButtonPanel() {
        super(new GridBagLayout());
        G.makeComponent(this, overrideButton,     0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(3),     0, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, reGenButton,     0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
    }

    class InnerQuery extends PPanel {

      public InnerQuery() {
        super(new GridBagLayout());
        layQuery();
      }

      private void layQuery() {
        G.makeComponent(this, G.horz(11),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, G.horz(11),   4, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(250),   5, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        int rowOffset = 1;
        int offset = 0;
        for (int i = 0; i < noOfQuestions; i++) {
          // offset = 2i + 1, so question i uses offset 1, 3, 5… and the spacer after it offset +
          // 1, i.e. 2, 4, 6 for three questions.
          offset = (i*2) + rowOffset;
          G.makeComponent(this, questionL[i],        3, offset, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
          G.makeComponent(this, answerF[i],        5, offset, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
          G.makeComponent(this, G.vert(7),   0, offset+1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
        G.makeComponent(this, G.horz(11),   6, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
    }

    /**
     * Regenerate view for the multi-question card; the iq argument is not kept, as the mirrors
     * copy answerF directly.
     */
    class InnerReGen extends PPanel {
      PTextField[] overrideF = null;

      public InnerReGen(InnerQuery iq) {
        super(new GridBagLayout());
        init();
        layQuery();
      }

      /**
       * Mirrors are filled once at construction and refreshed by updateText when regenerate is
       * opened.
       */
      private void init() {
        overrideF = new PTextField[noOfQuestions];
        for (int i=0; i<noOfQuestions; i++) {
          overrideF[i] = new PTextField();
          overrideF[i].setMinimalSize(true);
          overrideF[i].setEnabled(false);
          overrideF[i].setText(answerF[i].getText());
        }

        notify = new PButtonGroup();

        if (availMethods != null && availMethods.contains(new Integer(CPNIUtil.NOTIFY_SMS))) {
          smsNtf = new PRadioButton(formatLabel(CPNIUtil.NOTIFY_SMS, "notify_by_sms"));
          notify.add(smsNtf);
        }

        if (availMethods != null && availMethods.contains(new Integer(CPNIUtil.NOTIFY_EMAIL))) {
          emlNtf = new PRadioButton(formatLabel(CPNIUtil.NOTIFY_EMAIL, "notify_by_email"));
          notify.add(emlNtf);
        }

        if (availMethods != null && availMethods.contains(new Integer(CPNIUtil.NOTIFY_LETTER))) {
          ltrNtf = new PRadioButton(formatLabel(CPNIUtil.NOTIFY_LETTER, "notify_by_letter"));
          notify.add(ltrNtf);
        }

        // Preselects the default method only when its radio button was created.
        switch (CPNIUtil.getDefaultNotificationMethod(availMethods)) {
          case CPNIUtil.NOTIFY_SMS : {
            if (smsNtf != null) smsNtf.setSelected(true);
            break;
          }
          case CPNIUtil.NOTIFY_EMAIL : {
            if (emlNtf != null) emlNtf.setSelected(true);
            break;
          }
          case CPNIUtil.NOTIFY_LETTER : {
            if (ltrNtf != null) ltrNtf.setSelected(true);
            break;
          }
        }
      }
      public void updateText() {
        for (int i=0; i<noOfQuestions; i++) {
          overrideF[i].setText(answerF[i].getText());
        }
      }

      private void layQuery() {
        String sureT = "2Regenerate PIN Number?";
        PLabel sureL = new PLabel("<html><font size=4 color=red>" + sureT + "</font></html>");

        PLabel[] overrideL = new PLabel[noOfQuestions];
        for (int i=0; i<noOfQuestions; i++) {
          // The override labels reuse the text already on the question labels.
          overrideL[i] = PLabel.getInstance(questionL[i].getText());
        }

        G.makeComponent(this, G.horz(11),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, G.horz(11),   4, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(250),   5, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, sureL,        3, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(21),   0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        if (smsNtf != null) {
          G.makeComponent(this, smsNtf,        1, 8, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
          G.makeComponent(this, G.vert(5),   0, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
        if (emlNtf != null) {
          G.makeComponent(this, emlNtf,        1, 10, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
          G.makeComponent(this, G.vert(5),   0, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
        if (ltrNtf != null) {
          G.makeComponent(this, ltrNtf,        1, 13, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
        G.makeComponent(this, G.vert(21),   0, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        // Answer mirrors start at offset 15, after the method buttons, e.g. 15, 17, 19 for three
        // questions.
        int rowOffset = 15;
        int offset = 0;
        for (int i = 0; i < noOfQuestions; i++) {
          offset = (i*2) + rowOffset;
          G.makeComponent(this, overrideL[i],        3, offset, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
          G.makeComponent(this, overrideF[i],        5, offset, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
          G.makeComponent(this, G.vert(7),   0, offset+1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
        G.makeComponent(this, G.horz(11),   6, 30, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
    }

    /**
     * Override view for the multi-question card: login and password fields above disabled copies
     * of every answer.
     */
    class InnerOverride extends PPanel {
      PTextField[] overrideF = null;

      public InnerOverride(InnerQuery iq) {
        super(new GridBagLayout());
        init();
        layQuery();
      }

      private void init() {
        overrideF = new PTextField[noOfQuestions];
        for (int i=0; i<noOfQuestions; i++) {
          overrideF[i] = new PTextField();
          overrideF[i].setMinimalSize(true);
          overrideF[i].setEnabled(false);
          overrideF[i].setText(answerF[i].getText());
        }

        ovrUsername = new PTextField();
        ovrUsername.setMinimalSize(true);
        ovrPassword = new PPasswordField();
        ovrPassword.addKeyListener(new KeyAdapter() {
          public void keyTyped(KeyEvent ev) {
            if (ev.getKeyChar() == '\n') {
              ok.requestFocus();
            }
          }
        });
      }
      public void updateText() {
        for (int i=0; i<noOfQuestions; i++) {
          overrideF[i].setText(answerF[i].getText());
        }
      }

      private void layQuery() {
        PLabel[] overrideL = new PLabel[noOfQuestions];
        for (int i=0; i<noOfQuestions; i++) {
          overrideL[i] = PLabel.getInstance(questionL[i].getText());
        }
        PLabel userL = PLabel.getInstance("override_login");
        PLabel passL = PLabel.getInstance("password");

        G.makeComponent(this, G.horz(11),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, G.horz(11),   4, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(250),   5, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, userL,        3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, ovrUsername, 5, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        G.makeComponent(this, G.vert(5),   0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, passL,        3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, ovrPassword, 5, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        G.makeComponent(this, G.vert(21),   0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        // Answer mirrors start at offset 5, after the login and password rows, e.g. 5, 7, 9 for
        // three questions.
        int rowOffset = 5;
        int offset = 0;
        for (int i = 0; i < noOfQuestions; i++) {
          offset = (i*2) + rowOffset;
          G.makeComponent(this, overrideL[i],        3, offset, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
          G.makeComponent(this, overrideF[i],        5, offset, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
          G.makeComponent(this, G.vert(7),   0, offset+1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
        G.makeComponent(this, G.horz(11),   6, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
    }

    public int getIndex() {
      return index;
    }
    public int getType() {
      return MULTIPLEQUESTIONANSWER;
    }

    /**
     * Focus goes to the first answer when this card comes on top.
     */
    public Object getEntryField() {
      return answerF[0];
    }

    /**
     * Same precedence as PasswordQueryPanel.getResponse: active override with both fields, then
     * regenerate, then the typed answers.
     */
    public PMapEntry getResponse() {
      if (overrideButton != null && overrideButton.getIcon() == buttonOn
               && ovrUsername != null && ovrPassword != null
               && !TextUtilities.isEmpty(ovrUsername.getText())
               && !TextUtilities.isEmpty(ovrPassword.getText())) {
        return new PMapEntry(new Integer(OVERRIDE_RESPONSE), ovrUsername.getText());
      }

      if (reGenButton != null && reGenButton.getIcon() == reGenOn) {
        Integer sel = null;
        if (smsNtf != null && smsNtf.isSelected()) {
          sel = new Integer(CPNIUtil.NOTIFY_SMS);
        }
        else if (emlNtf != null && emlNtf.isSelected()) {
          sel = new Integer(CPNIUtil.NOTIFY_EMAIL);
        }
        else if (ltrNtf != null && ltrNtf.isSelected()) {
          sel = new Integer(CPNIUtil.NOTIFY_LETTER);
        }
        else if (smsNtf == null && emlNtf == null && ltrNtf == null) {
          sel = new Integer(CPNIUtil.NOTIFY_SMS);
        }
        return (sel == null) ? new PMapEntry(new Integer(EMPTY_RESPONSE), "")
                           : new PMapEntry(new Integer(REGEN_RESPONSE), sel.toString());
      }

      // Answers are taken untrimmed, so isValidResponse compares them with any surrounding spaces.
      String[] responses = new String[noOfQuestions];
      for (int i=0; i<noOfQuestions; i++) {
        responses[i] = answerF[i].getText();
      }

      // The card counts as answered once any answer is non-empty. Example: three questions with
      // only the second answered gives NONEMPTY_RESPONSE, and the two blank answers simply fail
      // their comparisons.
      boolean empty = true;
      for (int i=0; i<noOfQuestions; i++) {
        if (!TextUtilities.isEmpty(responses[i])) {
          empty = false;
          break;
        }
      }

      if (empty) {
        return new PMapEntry(new Integer(EMPTY_RESPONSE), "");
      }
      else {
        return new PMapEntry(new Integer(NONEMPTY_RESPONSE), responses);
      }
    }

    /**
     * Only an override produces a second value on this card.
     */
    public PMapEntry getSecondaryResponse() {
      if (overrideButton != null && overrideButton.getIcon() == buttonOn
               && ovrUsername != null && ovrPassword != null
               && !TextUtilities.isEmpty(ovrUsername.getText())
               && !TextUtilities.isEmpty(ovrPassword.getText())) {
        return new PMapEntry(new Integer(OVERRIDE_RESPONSE), ovrPassword.getText());
      }
      return null;
    }
    public void setInternalMessage(String internaMessage) {
    }
    public void overrideNotValid() {
      ovrUsername.setText("");
      ovrPassword.setText("");
      ovrUsername.requestFocus();
    }

  }

  /**
   * Final card, also the single card of the no-record dialog. Its override login and password
   * fields are always shown, without a toggle; with security override active a regenerate button
   * offers a notification instead.
   */
  protected class OutOfOptionsPanel extends PPanel implements IndexedResponse {
    String internalMessage = null;
    int index = -1;
    PButton reGenButton = null;
    PSplitPane splitPane = null;
    InnerQuery innerQuery = null;
    InnerReGen innerReGen = null;
    ImageIcon reGenOff = null;
    ImageIcon reGenOn = null;
    PLabel internalMessageDisplay = null;
    PTextField ovrUsername = null;
    PPasswordField ovrPassword = null;
    PRadioButton smsNtf = null;
    PRadioButton emlNtf = null;
    PRadioButton ltrNtf = null;
    PButtonGroup notify = null;

    /**
     * getType always reports OUT_OF_OPTIONS; only index is kept from the arguments.
     */
    public OutOfOptionsPanel(int type, int index) {
      super(new BorderLayout());
      this.index = index;
      init();
      lay();

    }

    private void init() {
      String msg = PTranslationState.translateText("no_more_options_exist_contact_administrator");
      String s1 = "<html><font size=4 color=red>" + msg + "</font></html>";

      // Default text until setInternalMessage replaces it.
      internalMessageDisplay = PLabel.getInstance(s1);
      ovrUsername = new PTextField();
      ovrUsername.setMinimalSize(true);
      ovrPassword = new PPasswordField();
      ovrPassword.addKeyListener(new KeyAdapter() {
        public void keyTyped(KeyEvent ev) {
          if (ev.getKeyChar() == '\n') {
            ok.requestFocus();
          }
        }
      });

      // With no available methods no button is created, and a regenerate request falls back to
      // NOTIFY_SMS in getResponse.
      notify = new PButtonGroup();

      if (availMethods != null && availMethods.contains(new Integer(CPNIUtil.NOTIFY_SMS))) {
        smsNtf = new PRadioButton(formatLabel(CPNIUtil.NOTIFY_SMS, "notify_by_sms"));
        notify.add(smsNtf);
      }

      if (availMethods != null && availMethods.contains(new Integer(CPNIUtil.NOTIFY_EMAIL))) {
        emlNtf = new PRadioButton(formatLabel(CPNIUtil.NOTIFY_EMAIL, "notify_by_email"));
        notify.add(emlNtf);
      }

      if (availMethods != null && availMethods.contains(new Integer(CPNIUtil.NOTIFY_LETTER))) {
        ltrNtf = new PRadioButton(formatLabel(CPNIUtil.NOTIFY_LETTER, "notify_by_letter"));
        notify.add(ltrNtf);
      }

      switch (CPNIUtil.getDefaultNotificationMethod(availMethods)) {
        case CPNIUtil.NOTIFY_SMS : {
          if (smsNtf != null) smsNtf.setSelected(true);
          break;
        }
        case CPNIUtil.NOTIFY_EMAIL : {
          if (emlNtf != null) emlNtf.setSelected(true);
          break;
        }
        case CPNIUtil.NOTIFY_LETTER : {
          if (ltrNtf != null) ltrNtf.setSelected(true);
          break;
        }
      }

    }

    private void lay() {
      // Must be built before InnerReGen, whose layQuery reads userL and passL from it.
      innerQuery = new InnerQuery();
      if (CPNIUtil.securityOverrideActive()) {
        innerReGen = new InnerReGen(innerQuery);
        splitPane = new PSplitPane();
        splitPane.setLeftComponent(new OverridePanel());
        splitPane.setRightComponent(innerQuery);
        splitPane.setDividerSize(0);
        splitPane.setDividerLocation(10);
        splitPane.setBorder(null);
        add(BorderLayout.CENTER, splitPane);
      }
      else {
        add(BorderLayout.CENTER, innerQuery);
      }
    }

    /**
     * Single regenerate toggle. Opening it copies the typed login and password into read-only
     * mirrors and grows the dialog by 10x90; closing it restores the query without shrinking.
     */
    class OverridePanel extends PPanel {
      public OverridePanel() {
        super(new BorderLayout());
        reGenButton =  new PButton();
        try {
          Image image = ImageUtilities.blockingLoad("/images/ding16.gif");
          reGenOff = new ImageIcon(image);
          reGenButton.setIcon(reGenOff);
          image = ImageUtilities.blockingLoad("/images/redball.gif");
          reGenOn = new ImageIcon(image);
        }
        catch(NullPointerException e) {}
        reGenButton.setBorder(null);
        reGenButton.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent ae) {
            if (reGenButton.getIcon() == reGenOff) {
              DebugUtilities.debugln("Override 1 : reGenOff.......");

              if (originalDimension == null) setOriginalDimension();
              reGenButton.setIcon(reGenOn);
              innerReGen.updateText();
              splitPane.setRightComponent(innerReGen);
              splitPane.setDividerLocation(10);
              internalResize(DIALOGHEIGHT, 10, 90);
            }
            else if (reGenButton.getIcon() == reGenOn) {
              DebugUtilities.debugln("Override 1 : reGenOn.......");
              reGenButton.setIcon(reGenOff);
              splitPane.setRightComponent(innerQuery);
              splitPane.setDividerLocation(10);
            }
            reGenButton.setBorder(null);
          }
        });
        add(BorderLayout.NORTH, reGenButton);
      }
    }

    /**
     * Regenerate view for the final card; its mirrors copy the override login and password, not a
     * query entry.
     */
    class InnerReGen extends PPanel {
      JTextField tF = null;
      JTextField bF = null;
      InnerQuery iq = null;

      public InnerReGen(InnerQuery iq) {
        super(new GridBagLayout());
        this.iq = iq;
        init();
        layQuery();
      }
      private void init() {
        tF = new PTextField();
        bF = new PPasswordField();
        if (tF instanceof PTextField) {
          ((PTextField)tF).setMinimalSize(true);
        }
        if (bF instanceof PTextField) {
          ((PTextField)bF).setMinimalSize(true);
        }
        tF.setEnabled(false);
        bF.setEnabled(false);
        notify = new PButtonGroup();

        if (availMethods != null && availMethods.contains(new Integer(CPNIUtil.NOTIFY_SMS))) {
          smsNtf = new PRadioButton(formatLabel(CPNIUtil.NOTIFY_SMS, "notify_by_sms"));
          notify.add(smsNtf);
        }

        if (availMethods != null && availMethods.contains(new Integer(CPNIUtil.NOTIFY_EMAIL))) {
          emlNtf = new PRadioButton(formatLabel(CPNIUtil.NOTIFY_EMAIL, "notify_by_email"));
          notify.add(emlNtf);
        }

        if (availMethods != null && availMethods.contains(new Integer(CPNIUtil.NOTIFY_LETTER))) {
          ltrNtf = new PRadioButton(formatLabel(CPNIUtil.NOTIFY_LETTER, "notify_by_letter"));
          notify.add(ltrNtf);
        }

        switch (CPNIUtil.getDefaultNotificationMethod(availMethods)) {
          case CPNIUtil.NOTIFY_SMS : {
            if (smsNtf != null) smsNtf.setSelected(true);
            break;
          }
          case CPNIUtil.NOTIFY_EMAIL : {
            if (emlNtf != null) emlNtf.setSelected(true);
            break;
          }
          case CPNIUtil.NOTIFY_LETTER : {
            if (ltrNtf != null) ltrNtf.setSelected(true);
            break;
          }
        }
      }

      /**
       * Copies the override login and password typed so far into the mirrors.
       */
      public void updateText() {
        tF.setText(ovrUsername.getText());
        bF.setText(ovrPassword.getText());
      }

      private void layQuery() {
        String sureT = "3Regenerate PIN Number?";
        PLabel sureL = new PLabel("<html><font size=4 color=red>" + sureT + "</font></html>");

        // Precondition: iq has run lay, which sets userL and passL.
        PLabel tL = new PLabel("<html><font color=gray>" + iq.userL.getText()  + "</font></html>");
        PLabel bL = new PLabel("<html><font color=gray>" + iq.passL.getText() + "</font></html>");

        G.makeComponent(this, G.horz(11),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, G.horz(11),   4, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(250),   5, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, sureL,        3, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(21),   0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        if (smsNtf != null) {
          G.makeComponent(this, smsNtf,        1, 8, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
          G.makeComponent(this, G.vert(5),   0, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
        if (emlNtf != null) {
          G.makeComponent(this, emlNtf,        1, 10, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
          G.makeComponent(this, G.vert(5),   0, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
        if (ltrNtf != null) {
          G.makeComponent(this, ltrNtf,        1, 13, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
        G.makeComponent(this, G.vert(21),   0, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, tL,        3, 15, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, tF,        5, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        // The no-record card has index 5 and the final card of the main dialog has an index above
        // 1, so the password mirror shows in both.
        if (index > 1) {
          G.makeComponent(this, G.vert(11),   0, 16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

          G.makeComponent(this, bL,        3, 17, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
          G.makeComponent(this, bF,        5, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        }
        G.makeComponent(this, G.horz(11),   6, 20, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11),   6, 20, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      }
    }

    /**
     * Shows the message label and the always-visible override login and password fields.
     */
    class InnerQuery extends PPanel {
      PLabel userL = null;
      PLabel passL = null;

      public InnerQuery() {
        super(new GridBagLayout());
        lay();
      }
      public void lay() {
        userL = PLabel.getInstance("override_login");
        passL = PLabel.getInstance("password");
        G.makeComponent(this, G.horz(11),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, G.horz(11),   4, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(250),   5, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, internalMessageDisplay,        3, 3, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        G.makeComponent(this, G.vert(21),   0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, userL,        3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, ovrUsername,        5, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        G.makeComponent(this, G.vert(5),   0, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, passL,        3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, ovrPassword, 5, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        G.makeComponent(this, G.horz(11),   6, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11),   6, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
    }
    public int getIndex() {
      return index;
    }
    public int getType() {
      return OUT_OF_OPTIONS;
    }

    /**
     * CardPanel focuses the login field when this card comes on top.
     */
    public Object getEntryField() {
      return ovrUsername;
    }

    /**
     * Precedence: open regenerate panel, then both override fields filled, then a plain
     * NONEMPTY_RESPONSE of "out_of_options". Example: only the login typed gives "out_of_options",
     * which isValidResponse accepts, so logicPath terminates the dialog.
     */
    public PMapEntry getResponse() {
      if (reGenButton != null && reGenButton.getIcon() == reGenOn) {
        Integer sel = null;
        if (smsNtf != null && smsNtf.isSelected()) {
          sel = new Integer(CPNIUtil.NOTIFY_SMS);
        }
        else if (emlNtf != null && emlNtf.isSelected()) {
          sel = new Integer(CPNIUtil.NOTIFY_EMAIL);
        }
        else if (ltrNtf != null && ltrNtf.isSelected()) {
          sel = new Integer(CPNIUtil.NOTIFY_LETTER);
        }
        else if (smsNtf == null && emlNtf == null && ltrNtf == null) {
          sel = new Integer(CPNIUtil.NOTIFY_SMS);
        }
        return (sel == null) ? new PMapEntry(new Integer(EMPTY_RESPONSE), "")
                           : new PMapEntry(new Integer(REGEN_RESPONSE), sel.toString());
      }
      else {
        if (ovrUsername != null && ovrPassword != null
                 && !TextUtilities.isEmpty(ovrUsername.getText())
                 && !TextUtilities.isEmpty(ovrPassword.getText())) {
          return new PMapEntry(new Integer(OVERRIDE_RESPONSE), ovrUsername.getText());
        }
      }
      return new PMapEntry(new Integer(NONEMPTY_RESPONSE), "out_of_options");
    }

    /**
     * Returns the override password when both fields are filled, whether or not regenerate is
     * open; regenerate is tested first in logicPath, so it still wins.
     */
    public PMapEntry getSecondaryResponse() {
      if (ovrUsername != null && ovrPassword != null
               && !TextUtilities.isEmpty(ovrUsername.getText())
               && !TextUtilities.isEmpty(ovrPassword.getText())) {
        return new PMapEntry(new Integer(OVERRIDE_RESPONSE), ovrPassword.getText());
      }

      return null;
    }

    /**
     * Treats msg as a translation key and shows it in red, replacing the default "no more options"
     * text.
     */
    public void setInternalMessage(String msg) {
      internalMessage = msg;
      String s1 = "<html><font size=4 color=red>" + PTranslationState.translateText(internalMessage) + "</font></html>";
      internalMessageDisplay.setText(s1);
    }
    /**
     * Clears both override fields and returns focus to the login field after a rejected override.
     */
    public void overrideNotValid() {
      ovrUsername.setText("");
      ovrPassword.setText("");
      ovrUsername.requestFocus();
    }

  }

  /**
   * Places the frame's single ok and cancel buttons. A Swing component has one parent, so each
   * constructor builds at most one of these panels.
   */
  protected class OKCancelPanel extends PPanel {
    public OKCancelPanel() {
      super(new GridBagLayout());
      G.makeComponent(this, ok,         0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this, G.horz(11),   1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, cancel,     2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    }
  }

  /**
   * OK-only row used by the info-only dialog.
   */
  protected class OKPanel extends PPanel {
    public OKPanel() {
      super(new GridBagLayout());
      G.makeComponent(this, ok,         0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    }
  }

  /**
   * Presents the out-of-options card with its own OK/Cancel row and forwards each IndexedResponse
   * call to it, so logicPath can treat this panel as the top card.
   */
  protected class NoCPNIRecordPanel extends PPanel implements IndexedResponse {
    OutOfOptionsPanel ooop = null;
    public NoCPNIRecordPanel(OutOfOptionsPanel ooop) {
      super(new GridBagLayout());
      this.ooop = ooop;

      G.makeComponent(this, G.horz(11),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(11),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, ooop,    1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this, new OKCancelPanel(), 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this, G.horz(11),   4, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(11),   4, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    }
    public int getIndex() {
      return ooop.getIndex();
    }
    public int getType() {
      return ooop.getType();
    }

    public PMapEntry getResponse() {
      return ooop.getResponse();
    }
    public PMapEntry getSecondaryResponse() {
      return ooop.getSecondaryResponse();
    }
    public Object getEntryField() {
      return ooop.getEntryField();
    }
    public void setInternalMessage(String internalMessage) {
      ooop.setInternalMessage(internalMessage);
    }
    public void overrideNotValid() {
      ooop.overrideNotValid();
    }


  }

  /**
   * Lists the account number as cycle-account, the username, the password and hint or the PIN, and
   * the security questions with answers, followed by a single OK.
   */
  protected class InfoOnlyPanel extends PPanel {
    public InfoOnlyPanel(CPNI cpniAccess) {
      super(new GridBagLayout());
      int noOfQuestions = CPNIUtil.getNumberOfQuestions();
      QAPanel qaPanel = new QAPanel(noOfQuestions, cpniAccess.getQuestions(), cpniAccess.getAnswers());
      // PIN mode (adjusted status 1) shows the PIN in place of the password and hint; a null
      // adjusted status keeps the password view.
      boolean passwordActive = true;
      if (cpniAccess.getStatusCodeAdjustForWebdisabled() != null && cpniAccess.getStatusCodeAdjustForWebdisabled().intValue() == 1) {
        passwordActive = false;
      }

      G.makeComponent(this, G.horz(11),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(11),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11),   2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, PLabel.getInstance("account_number"),        1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, new PLabel("<html><font size=5>" + cpniAccess.getCycleNumber() + "-" + cpniAccess.getAccountNumber() + "</font></html>", false),        3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(7),   0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, PLabel.getInstance("username"),        1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, new PLabel("<html><font size=5>" + cpniAccess.getUsername() + "</font></html>", false),        3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(7),   0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      if (passwordActive) {
        G.makeComponent(this, PLabel.getInstance("password"),        1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, new PLabel("<html><font size=5>" + cpniAccess.getPassword() + "</font></html>", false),        3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(7),   0, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, PLabel.getInstance("password_hint"),        1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, new PLabel("<html><font size=5>" + cpniAccess.getPasswordHint() + "</font></html>", false),        3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11),   0, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
      else {
        G.makeComponent(this, PLabel.getInstance("PIN"),        1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, new PLabel("<html><font size=5>" + cpniAccess.getPIN() + "</font></html>", false),        3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(7),   0, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
      G.makeComponent(this, qaPanel, 1, 9, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(15),   0, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, new OKPanel(), 1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this, G.horz(11),   4, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(11),   4, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    }
  }

  /**
   * Shows noOfQuestions question/answer pairs in a titled border. Precondition: both arrays hold
   * at least noOfQuestions entries.
   */
  protected class QAPanel extends PPanel {
    public QAPanel(int noOfQuestions, String[] questions, String[] answers) {
      super(new GridBagLayout());
      setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), PTranslationState.translateText("Security Questions/Answers")));
      G.makeComponent(this, G.horz(11),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(11),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11),   2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);


      int rowOffset = 1;
      int offset = 0;
      for (int i = 0; i < noOfQuestions; i++) {
        // offset = 2i + 1 places question i and its answer at offset 1, 3, 5…, with a spacer at
        // offset + 1.
        offset = (i*2) + rowOffset;
        G.makeComponent(this, PLabel.getInstance(questions[i]),  1, offset, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, new PLabel("<html><font size=4>" + answers[i] + "</font></html>", false),  3, offset, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.vert(7),   0, offset+1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }

      G.makeComponent(this, G.horz(11),   7, 7, 1, 1, .5, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

    }
  }

  /**
   * Contract between the cards and logicPath: index and type locate and classify the card, the two
   * response entries carry a response code plus value, the entry field receives focus, and the
   * remaining calls let logicPath pass a message or reject an override.
   */
  public interface IndexedResponse {
    public int getIndex();
    public int getType();
    /**
     * Key is one of the response codes; value is a String, or a String[] for the multi-question
     * card.
     */
    public PMapEntry getResponse();
    /**
     * Null when the card has no second value; otherwise an OVERRIDE_RESPONSE password or the
     * retyped new password.
     */
    public PMapEntry getSecondaryResponse();
    /**
     * Returned as Object; CardPanel focuses it only when it is a JTextField.
     */
    public Object getEntryField();
    public void setInternalMessage(String message);
    public void overrideNotValid();
  }
}
