/*
 * Shows one close button, with a close icon, in a grid bag panel whose enabled state follows an
 * open/closed flag. setState stores the flag and enables the button only when the flag is not
 * CLOSED. A click while OPEN sets the flag back to CLOSED and clears the current customer through
 * CusUtil.
 */
package com.valvirio.customer.swing;

import com.valvirio.customer.util.CusUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PPanel;
import com.valvirio.util.ImageUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;

public class CusServAccountOpenPanel extends PPanel {

  public static final int CLOSED = 0;
  public static final int OPEN = 1;

  protected PButton closeButton = null;

  protected int state = CLOSED;

  public CusServAccountOpenPanel() {
    super(new GridBagLayout());

    // Define the close button
    closeButton = new PButton();
    try {
      closeButton.setDisabledIcon(null);
    }
    catch (NullPointerException npe) {
    }
    try {
      final Image image = ImageUtilities.blockingLoad("/images/656_close16.gif");
      final ImageIcon closeIcon = new ImageIcon(image);
      closeButton.setIcon(closeIcon);
    }
    catch (NullPointerException npe) {
      // icon could not be set, keep the button without it
    }

    // Calling setState here disables the button from the start and removes its border. Any later
    // state other than CLOSED, not only OPEN, enables it.
    setState(CLOSED);

    // Add a listener to the close button
    closeButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent ae) {
        // The OPEN check means that a click under any other enabled state value leaves the panel
        // and the customer untouched.
        if (state == OPEN) {
          setState(CusServAccountOpenPanel.CLOSED);
          CusUtil.thoroughClearCustomer();
        }
      }
    });

    // Add components

    // column 2 row 1
    G.makeComponent(this, closeButton, 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
  }

  public void setState(final int state) {
    this.state = state;
    closeButton.setEnabled(this.state != CLOSED);
    // Hide the button border
    closeButton.setBorder(null);
    closeButton.setBorderPainted(false);
  }

}
