/*
 * Edits the user name and password used for credit reports in a small form with two 30-character
 * text fields. The constructor builds the layout through init, which creates both fields via their
 * lazy getters, and then locks them read-only. edit unlocks them, and cancel or a successful save
 * locks them again. Caret listeners on each field turn the global save action on when either field
 * has text and off when both are empty. save checks that both fields are filled before passing
 * them to BillingDelegates; storeState records nothing, so restoring state only blanks the fields.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.swing.G;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * @tag app.graphic
 */

public class CreditReportUserPasswordPanel extends PPanel implements FunctionSet, StateEditable {
  /**
   * Created lazily by getUserNameField during init; setEnabled and both caret listeners
   * dereference it without a null check, so they rely on init having run.
   */
  protected PTextField userNameField;

  protected PTextField passwordField;

  protected StateEdit edit = null;

  public CreditReportUserPasswordPanel() {
    super();
    setLayout(new GridBagLayout());
    // init must come before setEnabled(false), because setEnabled calls methods on both fields and
    // they exist only once init has called their getters.
    init();
    setEnabled(false);
  }

  private void init() {

    // Title
    PLabel title = new PLabel();
    title.setText("credit_report_username_password_info");

    // Field labels
    PLabel userNameLabel = new PLabel();
    userNameLabel.setText("credit_user_name");

    PLabel pwdLabel = new PLabel();
    pwdLabel.setText("credit_password");

    // Row 0 and column 0 hold spacers as an outer margin. Going by the pattern of the calls,
    // labels sit in column 1, a spacer gap in column 2 and the fields in column 3, with the title
    // spanning all three.
    G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);

    // Title
    G.makeComponent(this, title, 1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL);

    G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);

    // User name
    G.makeComponent(this, userNameLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);
    G.makeComponent(
        this,
        getUserNameField(),
        3, 3, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); // Wider
    G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);

    // Password
    G.makeComponent(this, pwdLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);
    G.makeComponent(
        this,
        getPasswordField(),
        3, 5, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); // Wider
    G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);

    // Vertical Buffer
    G.makeComponent(this, G.vert(11), 4, 7, 1, 1, 0.0, 0.3, GridBagConstraints.NORTHWEST,
        GridBagConstraints.VERTICAL);
    // Horizontal Buffer
    G.makeComponent(this, G.horz(11), 4, 7, 1, 1, 0.3, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL);

  }

  protected PTextField getPasswordField() {
    if (passwordField== null) {
      passwordField = new PTextField();
      // Input is capped at 30 characters, and the field is sized for 30 columns so a full-length
      // value is visible.
      passwordField.setMaxLength(30);
      passwordField.setColumns(30);
      passwordField.addCaretListener(new CaretListener() {
        @Override
        public void caretUpdate(CaretEvent ce) {
          // Any text in the password field turns save on. The second check turns it off only when
          // the user name is empty too, so clearing one field while the other still holds text
          // leaves save on.
          if (!TextUtilities.isEmpty(passwordField.getText())) {
            SurfaceUtilities.enableSave();
          }

          if (TextUtilities.isEmpty(userNameField.getText())
              && TextUtilities.isEmpty(passwordField.getText())) {
            SurfaceUtilities.disableSave();
          }

        }

      });

    }
    return passwordField;
  }

  protected PTextField getUserNameField() {
    if (userNameField == null) {
      userNameField = new PTextField();
      userNameField.setMaxLength(30);
      userNameField.setColumns(30);
      userNameField.addCaretListener(new CaretListener() {
        @Override
        public void caretUpdate(CaretEvent ce) {
          // Mirrors the password listener: text here enables save, and save is disabled only when
          // both fields are empty. passwordField is read without a null check; init creates it
          // before the user can type.
          if (!TextUtilities.isEmpty(userNameField.getText())) {
            SurfaceUtilities.enableSave();
          }

          if (TextUtilities.isEmpty(userNameField.getText())
              && TextUtilities.isEmpty(passwordField.getText())) {
            SurfaceUtilities.disableSave();
          }
        }

      });

    }

    return userNameField;
  }

  /**
   * Clears both fields.
   */
  @Override
  public void restoreState(Hashtable<?, ?> state) {
    passwordField.setText("");
    userNameField.setText("");
  }

  /**
   * Nothing is stored; restoring simply clears the fields.
   */
  @Override
  public void storeState(Hashtable<Object, Object> state) {}
  // END StateEditable interface

  @Override
  public void setEnabled(boolean b) {
    this.passwordField.setEditable(b);
    this.userNameField.setEditable(b);
  }

  @Override
  public void cancel() {
    setEnabled(false);
  }

  @Override
  public void delete() {
    // do nothing
  }

  @Override
  public void edit() {
    setEnabled(true);
  }

  @Override
  public int getFunctionsAllowed() {
    return 4;
  }

  @Override
  public void insert() {
    // do nothing

  }

  @Override
  public boolean needsSave() {
    // Reports unsaved data only when both fields hold text. For example, a user name of "abc" with
    // an empty password gives false.
    if (userNameField != null && passwordField != null) {
      if (!TextUtilities.isEmpty(userNameField.getText())
          && !TextUtilities.isEmpty(passwordField.getText())) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }


  @Override
  public void save(PTLoadMonitor ptLoadMonitor) {
    // When both fields are empty there is nothing to store, so save returns quietly. No dialog is
    // shown and the load monitor is not signalled.
    if (TextUtilities.isEmpty(userNameField.getText())
        && TextUtilities.isEmpty(passwordField.getText())) {
      return;
    }

    // When exactly one field is empty, a translated error names the missing field. The method then
    // returns with the panel still editable and the monitor not signalled.
    if (TextUtilities.isEmpty(userNameField.getText())) {
      POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
          PTranslationState.translateText("credit_username_is_required"),
          PTranslationState.translateText("error"), POptionPane.ERROR_MESSAGE);
      return;
    } else if (TextUtilities.isEmpty(passwordField.getText())) {
      POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
          PTranslationState.translateText("credit_password_is_required"),
          PTranslationState.translateText("error"), POptionPane.ERROR_MESSAGE);
      return;
    }

    // This point is only reached with both values present. The fields are then locked, and the
    // monitor is released with greenLight.
    BillingDelegates.setCreditReportUserPassword(userNameField.getText(), passwordField.getText());
    setEnabled(false);
    ptLoadMonitor.greenLight();
  }

  @Override
  public void undoInsert(Object node) {
    // do nothing
  }
}
