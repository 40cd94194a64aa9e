package com.valvirio.swing;

import com.valvirio.app.panel.MessagesReDisplayPanel;
import com.valvirio.customer.app.panel.InsertControlButtonPanel;
import com.valvirio.util.ImageUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;

/**
 * Static holder for the single status bar. launch must run before the other methods, and running
 * it again replaces every component.
 */
public class PStatusPanel {

  private static Thread statusTimer = null;
  protected static PPanel statusContainer = null;
  protected static PPanel statusPanel = null;
  protected static PPanel statusArea = null;
  protected static PPanel customerArea = null;
  protected static PSplitPane splitPane = null;
  protected static PPanel nonWidthPanel = null;

  protected static PLabel status = null;
  protected static PLabel customer = null;
  protected static PButton messageList = null;

  protected static boolean messagesDisplayed = false;
  protected static MessagesReDisplayPanel messagePanel = null;

  /**
   * don't allow instantiation
   */
  private PStatusPanel() {
  }

  /**
   * just display the status panel and do some init
   * @return JPanel the status panel
   */
  public static JPanel launch() {
    // instantiate local vars
    statusContainer = new PPanel();
    statusPanel = new PPanel();
    statusArea = new PPanel();
    customerArea = new PPanel();
    nonWidthPanel = new PPanel();
    messageList = new PButton();
    messageList.addActionListener(
            new ActionListener() {
              public void actionPerformed(ActionEvent e) {
                // Toggle: a second click dismisses through the panel's own button instead of
                // opening another panel.
                if (messagesDisplayed) {
                  // dismiss the displayed messages
                  messagePanel.getDissmissButton().doClick();
                } else {
                  // now show the recent messages
                  messagesDisplayed = true;
                  messagePanel = new MessagesReDisplayPanel();
                  messagePanel.animate();
                }
              }
            });
    try {
      Image image = ImageUtilities.blockingLoad("/images/AlignLeft16.gif");
      messageList.setIcon(new ImageIcon(image));
    } catch (NullPointerException e1) {}
    messageList.setToolTipText(PTranslationState.translateText("view_most_recent_messages"));
    messageList.setBorder(BorderFactory.createEmptyBorder());
    status = PLabel.getInstance("starting");
    customer = PLabel.getInstance("");

    statusPanel.setLayout(new GridBagLayout());
    statusContainer.setBorder(BorderFactory.createEtchedBorder());
    statusArea.setLayout(new FlowLayout(FlowLayout.LEFT));
    customerArea.setLayout(new FlowLayout(FlowLayout.RIGHT));
    statusArea.add(status);
    customerArea.add(customer);
    statusArea.setPreferredSize(new Dimension(1500, 30));

    status.setHorizontalAlignment(SwingConstants.LEADING);
    G.makeComponent(statusPanel, statusArea, 1,0,1,1,.2,0.0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(statusPanel, customerArea, 2,0,1,1,.2,0.0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(statusPanel, messageList,  3,0,1,1,0.0,0.0,GridBagConstraints.CENTER, GridBagConstraints.NONE);

    statusContainer.setLayout(new BorderLayout());
    // The empty left panel, with divider location and size both zero, gives all width to the right
    // side. That side swaps between statusPanel and an insert panel.
    splitPane = new PSplitPane(JSplitPane.HORIZONTAL_SPLIT, nonWidthPanel, statusPanel);
    splitPane.setDividerLocation(0);
    splitPane.setDividerSize(0);
    statusContainer.add(splitPane, BorderLayout.CENTER);
    return statusContainer;
  }

  /**
   * remove the insert panel
   */
  public static void clearInsertPanel() {
    if (splitPane != null) {
      Component comp = splitPane.getRightComponent();
      if (comp instanceof InsertControlButtonPanel) {
        ((InsertControlButtonPanel)comp).nullify();
      }
      showStatusPanel();
    }
  }

  /**
   * show the insert panel
   * @param insertPanel PPanel
   */
  public static void showInsertPanel(PPanel insertPanel) {
    if (splitPane != null) {
      // PSplitPane.setRightComponent resets the divider to a quarter, so it must be pulled back to
      // zero after every swap.
      splitPane.setRightComponent(insertPanel);
      ensureZeroWidthOnLeft();
    }
  }

  /**
   * switch back to the status panel
   */
  public static void showStatusPanel() {
    if (splitPane != null) {
      splitPane.setRightComponent(statusPanel);
      ensureZeroWidthOnLeft();
    }
  }

  /**
   * make sure there isn't anything on the left side of the splitter
   * this screws with the status panel
   */
  private static void ensureZeroWidthOnLeft() {
    if (splitPane != null) {
      splitPane.setDividerLocation(0);
    }
  }

  /**
   * get the area for the status stuff
   * @return JPanel
   */
  public static JPanel getStatusArea() {
    return statusArea;
  }

  /**
   * show the status
   * @param s what to display
   */
  public static void showStatus(String s) {
    if (status == null) {
      // the status panel has not been launched; ignore the message
      return;
    }
    status.setText(s);
    statusArea.repaint();
    ensureZeroWidthOnLeft();
  }


  /**
   * show the customer
   * @param s what to display
   */
  public static void showCustomer(String s) {
    // Requires launch first; unlike showStatus, there is no null check here.
    customer.setText(s);
    ensureZeroWidthOnLeft();
  }


  public static void clearCustomer() {
    customer.setText("");
    ensureZeroWidthOnLeft();
  }


  /**
   * show the status for some period of time
   * @param t our thread - don't start, we'll handle that
   */
  public static synchronized void showStatus(Thread t) {
    // Interrupting ends the old timer's sleep early, after which it clears the status itself.
    if (statusTimer != null) {
      statusTimer.interrupt();
      statusTimer = null;
    }
    clearStatus();
    statusTimer = t;
    // t must not be started yet; a second start throws IllegalThreadStateException.
    statusTimer.start();
    ensureZeroWidthOnLeft();
  }

  /**
   * clear the status area
   */
  public static void clearStatus() {
    if (status == null) {
      // the status panel has not been launched; nothing to clear
      return;
    }

    // Replaces the text with the same number of spaces so the label keeps its width; "Saved"
    // becomes five spaces. Empty text also gets five.
    int len = status.getText().length();
    StringBuffer sb = null;
    if (len == 0) {
      // need something in the status when we actually load it
      sb = new StringBuffer();
      len = 5; // statuspanel needs something to measure itself to set up first time
    } else {
      sb = new StringBuffer(status.getText().length());
    }
    for (int i = 0; i < len; i++) {
      sb.append(" ");
    }
    showStatus(sb.toString());
    ensureZeroWidthOnLeft();
  }


  /**
   * record whether a message panel is up, or not
   * @param disp if true, message panel is displayed
   */
  public static void setMessagesDisplayed(boolean disp) {
    messagesDisplayed = disp;
    // Drop the reference so the next click builds a new panel.
    messagePanel = null;
  }


}
