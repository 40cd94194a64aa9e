/*
 * Shows a modal dialog that puts a SignatureDrawPanel in a POptionPane with translated clear, ok
 * and cancel buttons. The pane's value property drives the dialog: clear wipes the drawing and
 * keeps the dialog open, while ok and cancel store YES_OPTION or CANCEL_OPTION and hide it.
 * Callers read the choice with getValue and get the drawing from getImageBytes or
 * getImageBase64Encoded. They call reset before reusing the dialog.
 */
package com.valvirio.sigplus;

import com.valvirio.State;
import com.valvirio.swing.G;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ImageUtilities;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class SignatureEmbeddedPanel extends JDialog {

  protected POptionPane optionPane;
  protected PPanel dialogPanel;
  protected SignatureDrawPanel drawPanel;
  /**
   * Labels are translated once at construction; the listener translates the keys again and
   * compares without regard to case.
   */
  protected String clearString = PTranslationState.translateText("clear");
  protected String okString = PTranslationState.translateText("ok");
  protected String cancelString = PTranslationState.translateText("cancel");

  public SignatureEmbeddedPanel(Frame p) {
    super(p, PTranslationState.translateText("get_signature"), true);
    init();
    this.setLocationRelativeTo(State.getApplication());
  }

  protected void init() {

    //Create an array specifying the number of dialog buttons
    //and their text.
    Object[] options = {clearString, okString, cancelString};

    //Create the option pane.
    optionPane = new POptionPane();
    optionPane.setOptions(options);
    optionPane.setMessage(getDialogPanel());
    // This is set before the listener is registered, so getValue returns -1 until a button is
    // pressed.
    optionPane.setValue(-1);

    //Make this dialog display it.
    this.setContentPane(optionPane);

    this.pack();

    // Each time the dialog is shown, focus goes to the draw panel.
    this.addComponentListener(new ComponentAdapter() {
      public void componentShown(ComponentEvent ce) {
        getDrawPanel().requestFocusInWindow();
      }
    });

    //Register an event handler that reacts to option pane state changes.
    optionPane.addPropertyChangeListener(new PropertyChangeListener() {

      public void propertyChange(PropertyChangeEvent evt) {
        DebugUtilities.debugln(" property event = " + evt.getPropertyName() + " old " + evt.getOldValue() + " new " + evt.getNewValue());
        if (evt.getPropertyName().equalsIgnoreCase("value")) {
          // Only String values are handled, so the Integer values this listener stores for ok and
          // cancel return through here and are ignored.
          if (evt.getNewValue() instanceof String) {
            if (((String) evt.getNewValue()).equalsIgnoreCase(PTranslationState.translateText("clear"))) {
              getDrawPanel().clear();
              optionPane.setValue("");// note this reset so that any change will trigger this event
            } else if (((String) evt.getNewValue()).equalsIgnoreCase(PTranslationState.translateText("ok"))) {
              optionPane.setValue(JOptionPane.YES_OPTION);
              setVisible(false);
            } else if (((String) evt.getNewValue()).equalsIgnoreCase(PTranslationState.translateText("cancel"))) {
              optionPane.setValue(JOptionPane.CANCEL_OPTION);
              setVisible(false);
            }
          }
        }
      }
    });
  }

  /**
   * Builds a new panel on each call and overwrites dialogPanel; the draw panel inside it is the
   * single instance from getDrawPanel.
   */
  protected PPanel getDialogPanel() {
    dialogPanel = new PPanel();

    dialogPanel.setLayout(new GridBagLayout());
    G.makeComponent(dialogPanel, G.vert(5), 0, 0, 1, 1, 0, 0, 		// top spacer
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    G.makeComponent(dialogPanel, G.horz(5), 0, 0, 1, 1, 0, 0, // left spacer
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    G.makeComponent(dialogPanel, getDrawPanel(), 1, 1, 1, 1, .5, .5, // draw panel
            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

    G.makeComponent(dialogPanel, G.vert(5), 2, 4, 1, 1, 0, 0, // bottom spacer
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    G.makeComponent(dialogPanel, G.horz(5), 2, 4, 1, 1, 0, 0, // right spacer
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    dialogPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), PTranslationState.translateText("signature")));

    return dialogPanel;
  }

  /**
   * Lazily creates the single draw panel, so layout, the clear button, focus and the image getters
   * all use the same drawing.
   */
  protected SignatureDrawPanel getDrawPanel() {
    if (this.drawPanel == null) {
      this.drawPanel = new SignatureDrawPanel();
    }
    return this.drawPanel;
  }

  public void setVisible(boolean vis) {

    // Example: a 1920x1080 screen gives a 960x360 dialog at (480,360), centred, replacing the
    // constructor's location. Without a toolkit, the packed size and earlier location stay.
    if (vis) {

      Dimension dim = null;

      Toolkit toolkit = getToolkit();
      if (toolkit != null) {
        //size the dialog relative to the screen and center it
        dim = toolkit.getScreenSize();
        int x = (int) dim.getWidth();
        int y = (int) dim.getHeight();

        int w = (int) (dim.getWidth() / 2);
        int h = (int) (dim.getHeight() / 3);

        DebugUtilities.debugln(" screen size = " + x + ", " + y + " new popup size " + w + ", " + h);

        dim = new Dimension(w, h);
        setSize(dim);

        x = (x / 2) - (w / 2);
        y = (y / 2) - (h / 2);
        DebugUtilities.debugln(" pos = " + x + ", " + y);

        setLocation(x, y);
      }
    }

    super.setVisible(vis);
  }

  /**
   * Gives -1 before any button, an empty string after clear, YES_OPTION after ok or CANCEL_OPTION
   * after cancel.
   */
  public Object getValue() {
    if (optionPane != null) {
      return optionPane.getValue();
    }
    return POptionPane.UNINITIALIZED_VALUE;
  }

  public byte[] getImageBytes() {
    return getDrawPanel().getImage();
  }

  public String getImageBase64Encoded() {
    byte[] imgBytes = getDrawPanel().getImage();
    return ImageUtilities.getImageBase64Encoded(imgBytes);
  }

  /**
   * The value goes back to UNINITIALIZED_VALUE so a later ok or cancel is a fresh change, and the
   * drawing is emptied.
   */
  public void reset() {
    if (optionPane != null) {
      optionPane.setValue(POptionPane.UNINITIALIZED_VALUE);
    }
    getDrawPanel().clear();

  }
}
