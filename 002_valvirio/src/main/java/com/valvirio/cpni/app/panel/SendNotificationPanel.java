/*
 * Offers the account's valid notification methods (SMS, e-mail, letter) as radio buttons and
 * returns the choice as a response to the surrounding password dialog, or to its own caller. The
 * radio buttons are made in init() from the available methods, and the two layouts made in lay()
 * then place those same buttons. In the dialog, with the CPNI security override active, a toggle
 * button swaps the method view for an override login view, and getResponse() and
 * getSecondaryResponse() then return the login and password instead of a method. The override view
 * mirrors the chosen method and message only when updateText() copies them over.
 */
package com.valvirio.cpni.app.panel;

import com.valvirio.cpni.data.CPNI;
import com.valvirio.cpni.dialog.CPNIGetPasswordInternalFrame;
import com.valvirio.cpni.util.CPNIUtil;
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
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TextUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Lets the user choose how the account is notified: by SMS, e-mail or letter, among the methods
 * valid for the account. It is the send-notification card of CPNIGetPasswordInternalFrame, with an
 * override login when the CPNI override is available, and stands alone in the CPNI notification
 * dialog of CPNIUtil.
 */
public class SendNotificationPanel extends PPanel implements CPNIGetPasswordInternalFrame.IndexedResponse {
  /**
   * The dialog holding this panel as its send-notification card; null when the panel stands alone.
   */
  protected CPNIGetPasswordInternalFrame frame = null;
  /**
   * Set only by the standalone constructor; in the dialog card it stays null, so the account
   * getters return null and getTag() returns "".
   */
  protected CPNI cpniAccess = null;
  /**
   * Any value other than CPNIUtil.NOTIFY_TYPE_PIN is treated as a change notification by
   * getNoteType().
   */
  protected int notifyType = CPNIUtil.NOTIFY_TYPE_CHG;
  /**
   * Decides which radio buttons exist; null or empty gives none, and getResponse() then reports
   * that no valid method is available.
   */
  protected List<Integer> availMethods = null;
  PLabel internalMessageDisplay = null;
  PRadioButton smsNtf = null;
  PRadioButton emlNtf = null;
  PRadioButton ltrNtf = null;
  /**
   * Groups the radio buttons so that at most one is selected; getEntryField() hands this group to
   * the dialog.
   */
  PButtonGroup notify = null;
  /**
   * Position of this card in the dialog; stays -1 for the standalone panel.
   */
  int index = -1;
  PButton overrideButton = null;
  PSplitPane splitPane = null;
  InnerQuery innerQuery = null;
  InnerOverride innerOverride = null;
  /**
   * The button's current icon is the override state: buttonOff means the method view shows,
   * buttonOn means the login view shows. Comparisons are by identity, so these two instances must
   * stay the ones set on the button.
   */
  ImageIcon buttonOff = null;
  ImageIcon buttonOn = null;
  /**
   * Created only with the override view, so both login fields stay null when the override is not
   * offered.
   */
  PTextField ovrUsername = null;
  PPasswordField ovrPassword = null;


  /**
   * The send-notification card of the password dialog, offering the dialog's notification methods.
   */
  public SendNotificationPanel(CPNIGetPasswordInternalFrame frame, int index) {
    // The dialog supplies the methods, so both panels offer the same choice.
    super(new BorderLayout());
    this.frame = frame;
    this.availMethods = frame.availMethods;
    this.index = index;
    setBackground(Color.pink);
    // init() must run before lay(), because the layouts place the radio buttons that init()
    // creates.
    init();
    lay();
  }

  /**
   * A panel of its own to choose how the account is told of a CPNI change (notifyType
   * CPNIUtil.NOTIFY_TYPE_CHG) or of a new PIN (CPNIUtil.NOTIFY_TYPE_PIN).
   */
  public SendNotificationPanel(CPNI cpniAccess, int notifyType) {
    super(new BorderLayout());
    this.cpniAccess = cpniAccess;
    this.notifyType = notifyType;
    this.availMethods = CPNIUtil.getAvailableNotificationsMethods(cpniAccess);
    // No frame is set here, so lay() never builds the override view for this panel.
    init();
    lay();
  }

  protected String formatLabel(int type, String msg) {
    String m = PTranslationState.translateText(msg);
    // The default method's label is wrapped in HTML to stand out in larger blue type; the others
    // keep the plain translated text.
    if (type == CPNIUtil.getDefaultNotificationMethod(availMethods)) {
      return "<html><font size=4 color=blue>" + m + "</font></html>";
    }
    return m;
  }

  private void init() {
    // The blank text gives the message label its starting width until setInternalMessage()
    // replaces it.
    internalMessageDisplay = PLabel.getInstance("                                                                    ");

    notify = new PButtonGroup();

    // A radio button exists only for a method in the available list, so every later use checks it
    // for null.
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

    // Preselects the default method; if the default has no button here, nothing is selected and
    // getResponse() may return an empty response.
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
    // The query view is always made, because the override toggle switches back to it.
    innerQuery = new InnerQuery();
    // the override needs the password dialog, which it resizes
    if (frame != null && CPNIUtil.securityOverrideActive()) {
      // Built before the split pane so the toggle can swap it in; its constructor copies the
      // current message and selections.
      innerOverride = new InnerOverride(innerQuery);
      splitPane = new PSplitPane();
      splitPane.setLeftComponent(new OverridePanel());
      splitPane.setRightComponent(innerQuery);
      splitPane.setDividerSize(0);
      // With a divider of size 0 at 10 pixels, the left side shows only the toggle button and the
      // divider cannot be dragged.
      splitPane.setDividerLocation(10);
      splitPane.setBorder(null);
      add(BorderLayout.CENTER, splitPane);
    }
    else {
      add(BorderLayout.CENTER, innerQuery);
    }
  }

  class OverridePanel extends PPanel {
    public OverridePanel() {
      super(new BorderLayout());
      overrideButton =  new PButton();
      try {
        // If an image fails to load, the exception is swallowed and the icon stays unset.
        Image image = ImageUtilities.blockingLoad("/images/user.gif");
        buttonOff = new ImageIcon(image);
        overrideButton.setIcon(buttonOff);
        image = ImageUtilities.blockingLoad("/images/redball.gif");
        buttonOn = new ImageIcon(image);
      }
      catch(NullPointerException e) { }
      overrideButton.setBorder(null);
      overrideButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
          if (overrideButton.getIcon() == buttonOff) {
            DebugUtilities.debugln("Override 1 : buttonOff.......");

            // Keeps the dialog's size from before the first switch; later switches leave it as
            // recorded.
            if (frame.originalDimension == null) frame.setOriginalDimension();
            overrideButton.setIcon(buttonOn);
            // Copies the latest message and selection, which may have changed since the override
            // view was made.
            innerOverride.updateText();
            splitPane.setRightComponent(innerOverride);
            splitPane.setDividerLocation(10);
            // Enlarges the dialog to fit the login fields.
            frame.internalResize(CPNIGetPasswordInternalFrame.DIALOGHEIGHT, 10, 60);
          }
          else if (overrideButton.getIcon() == buttonOn) {
            DebugUtilities.debugln("Override 1 : buttonOn.......");
            overrideButton.setIcon(buttonOff);
            splitPane.setRightComponent(innerQuery);
            splitPane.setDividerLocation(10);
          }
          overrideButton.setBorder(null);
        }
      });
      add(BorderLayout.NORTH, overrideButton);
    }
  }

  class InnerOverride extends PPanel {
    PLabel imd = null;
    PRadioButton sms = null;
    PRadioButton eml = null;
    PRadioButton ltr = null;

    public InnerOverride(InnerQuery iq) {
      super(new GridBagLayout());
      // A copy of the message label, because one Swing component cannot sit in both views at once.
      imd = PLabel.getInstance(internalMessageDisplay.getText());
      if (availMethods != null && availMethods.contains(new Integer(CPNIUtil.NOTIFY_SMS))) {
        sms = new PRadioButton(formatInnerOverride(CPNIUtil.NOTIFY_SMS));
        // smsNtf is non-null here, since init() creates it under the same availability test.
        sms.setSelected(smsNtf.isSelected());
        // The mirrored choices are shown greyed and disabled, so the method cannot be changed in
        // the override view.
        sms.setEnabled(false);
      }
      if (availMethods != null && availMethods.contains(new Integer(CPNIUtil.NOTIFY_EMAIL))) {
        eml = new PRadioButton(formatInnerOverride(CPNIUtil.NOTIFY_EMAIL));
        eml.setSelected(emlNtf.isSelected());
        eml.setEnabled(false);
      }
      if (availMethods != null && availMethods.contains(new Integer(CPNIUtil.NOTIFY_LETTER))) {
        ltr = new PRadioButton(formatInnerOverride(CPNIUtil.NOTIFY_LETTER));
        ltr.setSelected(ltrNtf.isSelected());
        ltr.setEnabled(false);
      }

      ovrUsername = new PTextField();
      ovrUsername.setMinimalSize(true);
      ovrPassword = new PPasswordField();
      ovrPassword.addKeyListener(new KeyAdapter() {
        public void keyTyped(KeyEvent ev) {
          if (ev.getKeyChar() == '\n') {
            // Enter in the password field moves focus to the dialog's OK button instead of
            // inserting a character.
            frame.ok.requestFocus();
          }
        }
      });
      lay();
    }
    private String formatInnerOverride(int type) {
      String m = null;
      switch (type) {
        case CPNIUtil.NOTIFY_EMAIL : {
          m = PTranslationState.translateText("notify_by_email");
          break;
        }
        case CPNIUtil.NOTIFY_SMS : {
          m = PTranslationState.translateText("notify_by_sms");
          break;
        }
        case CPNIUtil.NOTIFY_LETTER : {
          m = PTranslationState.translateText("notify_by_letter");
          break;
        }
      }
      // A type other than the three methods gives an empty label.
      if (m != null)
        return  "<html><font size=4 color=gray>" + m + "</font></html>";
      else
        return "";
    }

    public void updateText() {
      imd.setText(internalMessageDisplay.getText());
      if (sms != null && smsNtf != null) {
        sms.setSelected(smsNtf.isSelected());
      }
      if (eml != null && emlNtf != null) {
        eml.setSelected(emlNtf.isSelected());
      }
      if (ltr != null && ltrNtf != null) {
        ltr.setSelected(ltrNtf.isSelected());
      }
    }

    public void lay() {
      PLabel userL = PLabel.getInstance("override_login");
      PLabel passL = PLabel.getInstance("password");
      // Corner struts of 11 pixels set the margin; the 250-pixel strut in column 3 gives the login
      // fields their minimum width.
      G.makeComponent(this, G.horz(11),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(11),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(5),   2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(250),   3, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, userL,        1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
      G.makeComponent(this, ovrUsername, 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

      G.makeComponent(this, G.vert(5),   0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, passL,        1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
      G.makeComponent(this, ovrPassword, 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

      G.makeComponent(this, G.vert(21),   0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      if (imd != null) {
        G.makeComponent(this, imd,        1, 6, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.vert(11),   0, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
      if (sms != null) {
        G.makeComponent(this, sms,        1, 8, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(5),   0, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
      if (eml != null) {
        G.makeComponent(this, eml,        1, 10, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(5),   0, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
      if (ltr != null) {
        G.makeComponent(this, ltr,        1, 13, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
      // The weighted struts in column 8 take all spare width and height, keeping the content at
      // the top left.
      G.makeComponent(this, G.horz(11),   8, 16, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(11),   8, 16, 1, 1, 0, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }
  }

  class InnerQuery extends PPanel {
    public InnerQuery() {
      super(new GridBagLayout());
      lay();
    }
    public void lay() {
      G.makeComponent(this, G.horz(11),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(11),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, internalMessageDisplay,        1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this, G.vert(11),   0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      if (smsNtf != null) {
        G.makeComponent(this, smsNtf,        1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(5),   0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
      if (emlNtf != null) {
        G.makeComponent(this, emlNtf,        1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(5),   0, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
      if (ltrNtf != null) {
        G.makeComponent(this, ltrNtf,        1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
      // The struts with weight 1 take up the extra space so that the rows stay packed at the top.
      G.makeComponent(this, G.horz(11),   8, 10, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(11),   8, 10, 1, 1, 0, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }

  }

  public int getIndex() {
    return index;
  }
  public int getType() {
    // Identifies this card to the dialog as the send-notification answer.
    return CPNIGetPasswordInternalFrame.CORRECTANSWER_SENDPWD;
  }

  public PMapEntry getResponse() {
    Integer sel = null;

    // The override wins only while the login view is showing and both fields hold text; a
    // half-filled login falls through to the method choice.
    if (overrideButton != null && overrideButton.getIcon() == buttonOn
             && ovrUsername != null && ovrPassword != null
             && !TextUtilities.isEmpty(ovrUsername.getText())
             && !TextUtilities.isEmpty(ovrPassword.getText())) {
      return new PMapEntry(new Integer(CPNIGetPasswordInternalFrame.OVERRIDE_RESPONSE), ovrUsername.getText());
    }
    // With no available methods, the answer is still non-empty and carries the code for no valid
    // method, so the caller can go on.
    if (CollectionUtilities.isEmpty(availMethods)) {
      sel = new Integer(CPNIUtil.NOTIFY_NO_VALIDS_METHODS_AVAILABLE);
      return new PMapEntry(new Integer(CPNIGetPasswordInternalFrame.NONEMPTY_RESPONSE), sel.toString());
    }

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
    // Buttons exist but none is selected, as when the default had no button: the dialog gets an
    // empty response.
    return (sel == null) ? new PMapEntry(new Integer(CPNIGetPasswordInternalFrame.EMPTY_RESPONSE), "")
                         : new PMapEntry(new Integer(CPNIGetPasswordInternalFrame.NONEMPTY_RESPONSE), sel.toString());
  }
  public PMapEntry getSecondaryResponse() {
    // Uses the same test as getResponse(), so the password is returned exactly when the login was.
    if (overrideButton != null && overrideButton.getIcon() == buttonOn
             && ovrUsername != null && ovrPassword != null
             && !TextUtilities.isEmpty(ovrUsername.getText())
             && !TextUtilities.isEmpty(ovrPassword.getText())) {
      return new PMapEntry(new Integer(CPNIGetPasswordInternalFrame.OVERRIDE_RESPONSE), ovrPassword.getText());
    }
    return null;
  }
  public Object getEntryField() {
    return notify;
  }
  public void setInternalMessage(String internalMessage) {
    // Shown in red in the method view; the override view shows it only after its next
    // updateText().
    String s1 = "<html><font size=4 color=red>" + PTranslationState.translateText(internalMessage) + "</font></html>";
    internalMessageDisplay.setText(s1);
  }
  public void overrideNotValid() {
    // Clears a refused login and puts the user back on the username; the login fields exist only
    // with the override view.
    ovrUsername.setText("");
    ovrPassword.setText("");
    ovrUsername.requestFocus();
  }

  public Integer getCompanyNumber() {
    return (cpniAccess == null) ? null : cpniAccess.getCompanyNumber();
  }
  public Integer getCycleNumber() {
    return (cpniAccess == null) ? null : cpniAccess.getCycleNumber();
  }
  public Integer getAccountNumber() {
    return (cpniAccess == null) ? null : cpniAccess.getAccountNumber();
  }

  /**
   * The notification type of the chosen method, e.g. "EMAILPIN" or "SMSCHG"; empty when no method
   * is chosen.
   */
  public String getNoteType() {
    // With PIN type and e-mail selected the result is "EMAILPIN"; with the change type and SMS
    // selected it is "SMSCHG".
    String kind = (notifyType == CPNIUtil.NOTIFY_TYPE_PIN) ? "PIN" : "CHG";
    if (smsNtf != null && smsNtf.isSelected()) {
      return "SMS" + kind;
    }
    if (emlNtf != null && emlNtf.isSelected()) {
      return "EMAIL" + kind;
    }
    if (ltrNtf != null && ltrNtf.isSelected()) {
      return "LETTER" + kind;
    }
    return "";
  }

  /**
   * The PIN sent with a PIN notification; empty for a change notification.
   */
  public String getTag() {
    // Only the standalone panel has cpniAccess, so the dialog card always returns "".
    return (notifyType == CPNIUtil.NOTIFY_TYPE_PIN && cpniAccess != null) ? cpniAccess.getPIN() : "";
  }

}
