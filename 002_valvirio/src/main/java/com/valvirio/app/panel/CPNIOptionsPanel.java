/*
 * Builds a two-tab settings editor. The first tab edits a fixed set of named options held as
 * POption records, and the second hosts a CPNINotificationPanel. The outer panel forwards the
 * edit, cancel, save, insert, delete, undo and enable calls to both tabs. The general tab loads
 * every option by name when it is built, fills in a default where the stored value is empty, binds
 * each option's "value" to a combo box, check box or text area, and starts disabled. Its edit()
 * opens a StateEdit on the outer panel, which snapshots both tabs through storeState. cancel()
 * rolls back through that snapshot and save() writes changed or new options, so edit() must run
 * before either.
 */
package com.valvirio.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.app.panel.CPNINotificationPanel;
import com.valvirio.data.POption;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTextArea;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * CPNI configuration panel
 */
public class CPNIOptionsPanel
  extends PPanel
  implements FunctionSet, StateEditable {

  /**
   * Created lazily by getTabPane(). The constructor calls that getter once, so every later call
   * returns the same tab pane with the same two tabs.
   */
  private PTabPane tabPane = null;
  /**
   * Built on first use by getGeneralOptionsPanel(). Every forwarding method goes through that
   * getter, so the inner panel exists before any call reaches it.
   */
  private CPNIOptionsPanelInner generalOptionsPanel = null;
  /**
   * Built on first use by getNotifcationsPanel(). Like the general tab, it is reached only through
   * its getter, never through this field directly.
   */
  private CPNINotificationPanel notificationsPanel = null;

  /**
   * Calling getTabPane() here builds both tab panels at once. The inner constructor therefore
   * loads every option through OptionUtilities while this panel is being built, not when the tab
   * is first shown.
   */
  public CPNIOptionsPanel() {
    setLayout(new BorderLayout());
    add(getTabPane(), BorderLayout.CENTER);
  }

  /**
   * Tab titles come from PTranslationState.translateText on the keys "general_options" and
   * "notification_options". Each tab wraps its panel in a PScrollPane, and the general tab is
   * added first, so it is the first tab.
   */
  public PTabPane getTabPane() {
    if (tabPane == null) {
      tabPane = new PTabPane();
      tabPane.add(PTranslationState.translateText("general_options"),
          new PScrollPane(getGeneralOptionsPanel()));
      tabPane.add(PTranslationState.translateText("notification_options"),
          new PScrollPane(getNotifcationsPanel()));
    }

    return tabPane;
  }

  /**
   * The inner class is not static, so it is built against this outer instance. Its edit() passes
   * CPNIOptionsPanel.this to the StateEdit, which makes this outer panel's storeState and
   * restoreState the snapshot hooks for both tabs.
   */
  protected CPNIOptionsPanelInner getGeneralOptionsPanel() {
    if (generalOptionsPanel == null) {
      generalOptionsPanel = new CPNIOptionsPanelInner();
    }
    return generalOptionsPanel;
  }

  protected CPNINotificationPanel getNotifcationsPanel() {
    if (notificationsPanel == null) {
      notificationsPanel = new CPNINotificationPanel();
    }
    return notificationsPanel;
  }

  /**
   * The general tab ends and undoes its StateEdit, which calls back into this panel's
   * restoreState, and then the notifications tab runs its own cancel().
   */
  public void cancel() {
    getGeneralOptionsPanel().cancel();
    getNotifcationsPanel().cancel();
  }

  /**
   * Forwarded to both tabs. The general tab's delete() has an empty body, so anything done here
   * comes from the notifications tab.
   */
  public void delete() {
    getGeneralOptionsPanel().delete();
    getNotifcationsPanel().delete();
  }

  /**
   * Order matters here. The general tab's edit() creates a StateEdit on this panel, and the
   * StateEdit constructor calls storeState, which already records the notifications tab's state
   * before that tab's own edit() runs.
   */
  public void edit() {
    getGeneralOptionsPanel().edit();
    getNotifcationsPanel().edit();
  }

  /**
   * Only the general tab is asked, which returns the constant 4, so the notifications tab has no
   * effect on the result.
   */
  public int getFunctionsAllowed() {
    return getGeneralOptionsPanel().getFunctionsAllowed();
  }

  /**
   * The general tab's insert() is empty, so this call has an effect only through the notifications
   * tab.
   */
  public void insert() {
    getGeneralOptionsPanel().insert();
    getNotifcationsPanel().insert();
  }

  /**
   * Returns true if one of a number of options have been changed
   */
  public boolean needsSave() {
    // This is a short-circuit OR: when the general tab reports unsaved data, the notifications tab
    // is not asked.
    return getGeneralOptionsPanel().needsSave() || getNotifcationsPanel().needsSave();
  }

  /**
   * General options are written first, then the notifications tab saves. Both receive the same
   * monitor.
   */
  public void save(PTLoadMonitor monitor) {
    getGeneralOptionsPanel().save(monitor);
    getNotifcationsPanel().save(monitor);
  }

  /**
   * The general tab's undoInsert ignores the node, so the call matters only to the notifications
   * tab.
   */
  public void undoInsert(Object node) {
    getGeneralOptionsPanel().undoInsert(node);
    getNotifcationsPanel().undoInsert(node);
  }

  /**
   * StateEdit.undo() calls this with the table captured when edit() opened the StateEdit. Only the
   * general tab is handed the table; it restores option statuses and control values keyed by its
   * own option and control objects.
   */
  public void restoreState(Hashtable<?, ?> state) {
    getGeneralOptionsPanel().restoreState(state);
  }

  /**
   * Called by the StateEdit constructor and again by StateEdit.end(). Both tabs write into one
   * shared Hashtable, each keyed by its own objects. StateEdit.end() then drops every key whose
   * value is the same before and after, so undo only touches entries that changed.
   */
  public void storeState(Hashtable<Object, Object> state) {
    getGeneralOptionsPanel().storeState(state);
    getNotifcationsPanel().storeState(state);
  }

  /**
   * Passes the flag to both tabs. The general tab flips each option's data-enabled flag as well as
   * the enabled or editable state of its controls.
   */
  public void setEnabled(boolean enabled) {
    getGeneralOptionsPanel().setEnabled(enabled);
    getNotifcationsPanel().setEnabled(enabled);
  }

  /**
   * Holds one POption per setting plus the control bound to that option's "value". The constructor
   * loads the options, init() builds and places the controls from their values, and edit() stores
   * a StateEdit in the edit field for save() or cancel() to end.
   */
  protected class CPNIOptionsPanelInner
    extends PPanel {

    // data options

    private POption pwdHandleOption = null;
    /**
     * Each option is filled by the constructor, either from OptionUtilities.getPDE or from
     * newOption when the lookup throws. setEnabled, storeState, needsSave and save all use every
     * one of these fields.
     */
    private POption pwdAttemptOption = null;
    private POption answerAttemptOption = null;
    private POption numQuestionsOption = null;
    private POption numCorrectAnswerOption = null;
    private POption overrideOption = null;
    private POption pinLengthOption = null;
    private POption minUserOption = null;
    private POption maxUserOption = null;
    private POption minPwdOption = null;
    private POption maxPwdOption = null;
    private POption restrictNamesOption = null;
    private POption spaceAllowOption = null;
    private POption allowCharUserOption = null;
    private POption allowCharPwdOption = null;
    private POption repeatCharOption = null;
    private POption reqAlphaOption = null;
    private POption reqDigitOption = null;
    private POption reqSpecCharOption = null;
    /**
     * Null until edit() first runs. cancel() and save() both call end() on it, so edit() must run
     * before either of them. Each later edit() replaces it with a fresh snapshot.
     */
    private StateEdit edit = null;

    // edit controls

    private PComboBox pwdHandleCombo = null;
    /**
     * Each control is created by its getter during init() and bound to its option's "value"
     * property. setEnabled, storeState and restoreState dereference every control, so init() must
     * finish before any of them runs.
     */
    private PComboBox pwdAttemptCombo = null;
    private PComboBox answerAttemptCombo = null;
    private PComboBox numQuestionsCombo = null;
    private PComboBox numCorrectAnswerCombo = null;
    private PComboBox pinLengthCombo = null;
    private PCheckBox overrideCheck = null;
    private PComboBox minUserLengthCombo = null;
    private PComboBox maxUSerLengthCombo = null;
    private PComboBox minPwdLengthCombo = null;
    private PComboBox maxPwdLengthCombo = null;
    private PComboBox repCharCombo = null;
    private PComboBox reqAlphaCombo = null;
    private PComboBox reqDigitCombo = null;
    private PComboBox reqSpecCharCombo = null;
    private PCheckBox spaceAllowCheck = null;
    private PTextArea allowCharUserArea = null;
    private PTextArea allowCharPwdArea = null;
    private PTextArea restrictNamesArea = null;

    /**
     * A new option of the given name, for one that is not stored; save() inserts it.
     */
    private POption newOption(String name) {
      POption option = new POption();
      option.setDataEnabled(true);
      option.setName(name);
      return option;
    }

    /**
     * Each option is looked up by its name; a lookup that throws, as for an option not stored,
     * gives a new option of that name, which save() inserts. An option whose stored value is empty
     * is marked data-enabled and given a default. The combos and check boxes built in init() start
     * from these defaults.
     */
    public CPNIOptionsPanelInner() {

      // A GridBagLayout holds the labels, controls and spacers that init() adds.
      setLayout(new GridBagLayout());

      // The same three steps repeat for each option below: look the option up by name, fall back
      // to newOption on any exception, then set a default when the value is empty. For example, if
      // "cpni_pwd_handle" is stored with an empty value, it is marked data-enabled and set to "G",
      // the key of the generate-password entry in getPwdHandleCombo().
      try {
        pwdHandleOption = OptionUtilities.getPDE("cpni_pwd_handle");
      }

      catch (Exception e) {
        pwdHandleOption = newOption("cpni_pwd_handle");
      }
      if (pwdHandleOption == null
          || TextUtilities.isEmpty(pwdHandleOption.getValue())) {
        // Data is enabled before the default is written. The setEnabled(false) at the end of the
        // constructor disables it again until edit() is called.
        pwdHandleOption.setDataEnabled(true);
        pwdHandleOption.setValue("G");
      }

      try {
        pwdAttemptOption = OptionUtilities.getPDE("cpni_num_pwd_attempts");
      }

      catch (Exception e) {
        pwdAttemptOption = newOption("cpni_num_pwd_attempts");
      }
      if (pwdAttemptOption == null
          || TextUtilities.isEmpty(pwdAttemptOption.getValue())) {
        pwdAttemptOption.setDataEnabled(true);
        // The default of 2 lies in the 1 to 5 range offered by getPwdAttemptCombo(), so the combo
        // can show it.
        pwdAttemptOption.setValue("2");
      }

      try {
        answerAttemptOption = OptionUtilities.getPDE("cpni_num_answer_attempts");
      }

      catch (Exception e) {
        answerAttemptOption = newOption("cpni_num_answer_attempts");
      }
      if (answerAttemptOption == null
          || TextUtilities.isEmpty(answerAttemptOption.getValue())) {
        answerAttemptOption.setDataEnabled(true);
        // The default of 2 falls within getAnswerAttemptCombo()'s 1 to 5 entries.
        answerAttemptOption.setValue("2");
      }

      try {
        numQuestionsOption = OptionUtilities.getPDE("cpni_num_questions");
      }

      catch (Exception e) {
        numQuestionsOption = newOption("cpni_num_questions");
      }
      if (numQuestionsOption == null
          || TextUtilities.isEmpty(numQuestionsOption.getValue())) {
        numQuestionsOption.setDataEnabled(true);
        // The default is 1. getNumQuestionsCombo() offers 1 to 3.
        numQuestionsOption.setValue("1");
      }

      try {
        numCorrectAnswerOption = OptionUtilities.getPDE("cpni_num_correct_answers");
      }

      catch (Exception e) {
        numCorrectAnswerOption = newOption("cpni_num_correct_answers");
      }
      if (numCorrectAnswerOption == null
          || TextUtilities.isEmpty(numCorrectAnswerOption.getValue())) {
        numCorrectAnswerOption.setDataEnabled(true);
        // The default is 1. getNumCorrectAnswerCombo() offers 1 to 3, the same range as the
        // question count.
        numCorrectAnswerOption.setValue("1");
      }

      try {
        overrideOption = OptionUtilities.getPDE("cpni_override_available");
      }

      catch (Exception e) {
        overrideOption = newOption("cpni_override_available");
      }
      if (overrideOption == null
          || TextUtilities.isEmpty(overrideOption.getValue())) {
        overrideOption.setDataEnabled(true);
        // The default is "Y". getOverrideCheck() ticks its box only when TextUtilities.isTrue
        // accepts the stored value.
        overrideOption.setValue("Y");
      }

      try {
        pinLengthOption = OptionUtilities.getPDE("cpni_pin_length");
      }

      catch (Exception e) {
        pinLengthOption = newOption("cpni_pin_length");
      }
      if (pinLengthOption == null
          || TextUtilities.isEmpty(pinLengthOption.getValue())) {
        pinLengthOption.setDataEnabled(true);
        // The default of 8 is inside getPinLengthCombo()'s 6 to 15 range.
        pinLengthOption.setValue("8");
      }

      try {
        minUserOption = OptionUtilities.getPDE("cpni_user_name_min");
      }

      catch (Exception e) {
        minUserOption = newOption("cpni_user_name_min");
      }
      if (minUserOption == null || TextUtilities.isEmpty(minUserOption.getValue())) {
        minUserOption.setDataEnabled(true);
        // The default of 6 is the lowest entry in getMinUserLengthCombo()'s 6 to 30 list.
        minUserOption.setValue("6");
      }

      try {
        maxUserOption = OptionUtilities.getPDE("cpni_user_name_max");
      }

      catch (Exception e) {
        maxUserOption = newOption("cpni_user_name_max");
      }
      if (maxUserOption == null || TextUtilities.isEmpty(maxUserOption.getValue())) {
        maxUserOption.setDataEnabled(true);
        // The default of 12 lies within the 6 to 30 list of getMaxUSerLengthCombo(). With the
        // minimum default of 6, the pair starts with the minimum below the maximum.
        maxUserOption.setValue("12");
      }

      try {
        minPwdOption = OptionUtilities.getPDE("cpni_password_min");
      }

      catch (Exception e) {
        minPwdOption = newOption("cpni_password_min");
      }
      if (minPwdOption == null || TextUtilities.isEmpty(minPwdOption.getValue())) {
        minPwdOption.setDataEnabled(true);
        // The default of 6 is the smallest length getMinPwdLengthCombo() offers.
        minPwdOption.setValue("6");
      }

      try {
        maxPwdOption = OptionUtilities.getPDE("cpni_password_max");
      }

      catch (Exception e) {
        maxPwdOption = newOption("cpni_password_max");
      }
      if (maxPwdOption == null || TextUtilities.isEmpty(maxPwdOption.getValue())) {
        maxPwdOption.setDataEnabled(true);
        // The default of 12 pairs with the password minimum of 6. Both password-length combos
        // offer 6 to 30.
        maxPwdOption.setValue("12");
      }

      try {
        restrictNamesOption = OptionUtilities.getPDE("cpni_restricted_names");
      }

      catch (Exception e) {
        restrictNamesOption = newOption("cpni_restricted_names");
      }
      if (restrictNamesOption == null
          || TextUtilities.isEmpty(restrictNamesOption.getValue())) {
        restrictNamesOption.setDataEnabled(true);
        // The default is a comma-separated list, edited as plain text in getRestrictNamesArea().
        // This panel stores whatever text the area holds and does not split it.
        restrictNamesOption.setValue("admin,password,root,pwd,test,1234");
      }

      try {
        spaceAllowOption = OptionUtilities.getPDE("cpni_spaces_allowed");
      }

      catch (Exception e) {
        spaceAllowOption = newOption("cpni_spaces_allowed");
      }
      if (spaceAllowOption == null
          || TextUtilities.isEmpty(spaceAllowOption.getValue())) {
        spaceAllowOption.setDataEnabled(true);
        // The default is "N". getSpaceAllowCheck() selects its box only when TextUtilities.isTrue
        // accepts the stored value.
        spaceAllowOption.setValue("N");
      }

      try {
        allowCharUserOption = OptionUtilities.getPDE("cpni_allowed_chars_username");
      }

      catch (Exception e) {
        allowCharUserOption = newOption("cpni_allowed_chars_username");
      }
      if (allowCharUserOption == null
          || TextUtilities.isEmpty(allowCharUserOption.getValue())) {
        allowCharUserOption.setDataEnabled(true);
        // The default character set is edited as free text in getAllowCharUserArea() and saved as
        // one string.
        allowCharUserOption.setValue("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890_-@#");
      }

      try {
        allowCharPwdOption = OptionUtilities.getPDE("cpni_allowed_chars_password");
      }

      catch (Exception e) {
        allowCharPwdOption = newOption("cpni_allowed_chars_password");
      }
      if (allowCharPwdOption == null
          || TextUtilities.isEmpty(allowCharPwdOption.getValue())) {
        allowCharPwdOption.setDataEnabled(true);
        // The password default is the user-name set with three more symbols appended. Both sets
        // are edited as plain text.
        allowCharPwdOption.setValue("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890_-@#$*?");
      }

      try {
        repeatCharOption = OptionUtilities.getPDE("cpni_repeating_characters");
      }

      catch (Exception e) {
        repeatCharOption = newOption("cpni_repeating_characters");
      }
      if (repeatCharOption == null
          || TextUtilities.isEmpty(repeatCharOption.getValue())) {
        repeatCharOption.setDataEnabled(true);
        // The default is 2. getRepCharCombo() offers 0 to 5.
        repeatCharOption.setValue("2");
      }

      try {
        reqAlphaOption = OptionUtilities.getPDE("cpni_req_alpha_characters");
      }

      catch (Exception e) {
        reqAlphaOption = newOption("cpni_req_alpha_characters");
      }
      if (reqAlphaOption == null || TextUtilities.isEmpty(reqAlphaOption.getValue())) {
        reqAlphaOption.setDataEnabled(true);
        // The default of 0 is the first entry of getReqAlphaCombo()'s 0 to 3 list.
        reqAlphaOption.setValue("0");
      }

      try {
        reqDigitOption = OptionUtilities.getPDE("cpni_req_digits");
      }

      catch (Exception e) {
        reqDigitOption = newOption("cpni_req_digits");
      }
      if (reqDigitOption == null || TextUtilities.isEmpty(reqDigitOption.getValue())) {
        reqDigitOption.setDataEnabled(true);
        // The default is 0. getReqDigitCombo() offers 0 to 3.
        reqDigitOption.setValue("0");
      }

      try {
        reqSpecCharOption = OptionUtilities.getPDE("cpni_req_special_characters");
      }

      catch (Exception e) {
        reqSpecCharOption = newOption("cpni_req_special_characters");
      }
      if (reqSpecCharOption == null
          || TextUtilities.isEmpty(reqSpecCharOption.getValue())) {
        reqSpecCharOption.setDataEnabled(true);
        // The default is 0. getReqSpecCharCombo() offers 0 to 4, one more entry than the alpha and
        // digit lists.
        reqSpecCharOption.setValue("0");
      }

      // init() must run after every option is loaded, because each getter it calls binds its
      // control to an option field and reads that option's current value.
      init();

      // The panel starts locked: every option's data flag and every control is disabled. This must
      // follow init(), because setEnabled dereferences each control field that init() fills.
      setEnabled(false);
    }

    private void init() {

      // The labels receive raw keys as their text, while the tab titles and the password-handling
      // entries are passed through PTranslationState.translateText.
      PLabel numQuestLabel = new PLabel();
      numQuestLabel.setText("number_of_questions");

      PLabel numAnswersLabel = new PLabel();
      numAnswersLabel.setText("number_of_correct_answers_required");

      PLabel numPwdAttemptsLabel = new PLabel();
      numPwdAttemptsLabel.setText("number_of_password_attempts_allowed");

      PLabel numAnswerAttemptLabel = new PLabel();
      numAnswerAttemptLabel.setText("number_of_answer_attempts_allowed");

      PLabel pwdHandleLabel = new PLabel();
      pwdHandleLabel.setText("password_handling");

      PLabel overrideLabel = new PLabel();
      overrideLabel.setText("override_available");

      PLabel pinLengthLabel = new PLabel();
      pinLengthLabel.setText("pin_length");

      PLabel allowCharPwdLabel = new PLabel();
      allowCharPwdLabel.setText("allowed_characters_in_password");

      PLabel allowCharUserLabel = new PLabel();
      allowCharUserLabel.setText("allowed_characters_in_username");

      PLabel maxPwdLengthLabel = new PLabel();
      maxPwdLengthLabel.setText("max_password_length");

      PLabel maxUserLengthLabel = new PLabel();
      maxUserLengthLabel.setText("max_user_length");

      PLabel minPwdLengthLabel = new PLabel();
      minPwdLengthLabel.setText("min_password_length");

      PLabel minUserLengthLabel = new PLabel();
      minUserLengthLabel.setText("min_user_length");

      PLabel repCharLabel = new PLabel();
      repCharLabel.setText("max_repeating_characters");

      PLabel reqAlphaLabel = new PLabel();
      reqAlphaLabel.setText("required_number_of_alpha_characters");

      PLabel reqDigitLabel = new PLabel();
      reqDigitLabel.setText("required_number_of_digit_characters");

      PLabel reqSpecCharLabel = new PLabel();
      reqSpecCharLabel.setText("required_number_of_special_characters");

      PLabel restrictNamesLabel = new PLabel();
      restrictNamesLabel.setText("restricted_user_names");

      PLabel spaceAllowLabel = new PLabel();
      spaceAllowLabel.setText("allow_spaces_in_user");

      // setup panel layout

      G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, numQuestLabel, 1, 1, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      // Calling the getter here is what creates the combo. Once init() returns, every control
      // field is set.
      G.makeComponent(this, getNumQuestionsCombo(), 3, 1, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 4, 1, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, numAnswersLabel, 5, 1, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 6, 1, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, getNumCorrectAnswerCombo(), 7, 1, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, numPwdAttemptsLabel, 1, 5, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, getPwdAttemptCombo(), 3, 5, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 4, 5, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, numAnswerAttemptLabel, 5, 5, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 6, 5, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, getAnswerAttemptCombo(), 7, 5, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, pwdHandleLabel, 1, 9, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      // The password-handling combo is created here on its first getter call. Unlike the numeric
      // combos, it gets no explicit selection after creation.
      G.makeComponent(this, getPwdHandleCombo(), 3, 9, 5, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, overrideLabel, 1, 11, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, getOverrideCheck(), 3, 11, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, pinLengthLabel, 1, 13, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 2, 13, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, getPinLengthCombo(), 3, 13, 5, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 1, 14, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, minUserLengthLabel, 1, 15, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 2, 15, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, getMinUserLengthCombo(), 3, 15, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 4, 15, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, maxUserLengthLabel, 5, 15, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 6, 15, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, getMaxUSerLengthCombo(), 7, 15, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 1, 16, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, minPwdLengthLabel, 1, 17, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 2, 17, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, getMinPwdLengthCombo(), 3, 17, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 4, 17, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, maxPwdLengthLabel, 5, 17, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 6, 17, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, getMaxPwdLengthCombo(), 7, 17, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 1, 18, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, allowCharUserLabel, 1, 23, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 2, 23, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      // Each text area is wrapped in a PScrollPane. Its getter sets it to 3 rows by 60 columns.
      G.makeComponent(this, new PScrollPane(getAllowCharUserArea()), 3, 23, 5, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 1, 24, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, allowCharPwdLabel, 1, 25, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 2, 25, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, new PScrollPane(getAllowCharPwdArea()), 3, 25, 5, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 1, 26, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, spaceAllowLabel, 1, 27, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 2, 27, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, getSpaceAllowCheck(), 3, 27, 5, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 1, 28, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, restrictNamesLabel, 1, 29, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 2, 29, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, new PScrollPane(getRestrictNamesArea()), 3, 29, 5, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 1, 30, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, repCharLabel, 1, 31, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 2, 31, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, getRepCharCombo(), 3, 31, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 4, 31, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, reqAlphaLabel, 5, 31, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 6, 31, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, getReqAlphaCombo(), 7, 31, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 1, 32, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, reqDigitLabel, 1, 35, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 2, 35, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, getReqDigitCombo(), 3, 35, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 4, 35, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, reqSpecCharLabel, 5, 35, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 6, 35, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, getReqSpecCharCombo(), 7, 35, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 1, 36, 1, 1, 0, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE);

      // fixed spring like spaces

      G.makeComponent(this, G.vert(11), 8, 47, 1, 1, 0, 0.1,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.VERTICAL);

      G.makeComponent(this, G.horz(11), 8, 47, 1, 1, 0.2, 0,
          java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.HORIZONTAL);
    }

    /**
     * Builds entries keyed by Integer 1 to 5 with the same number as text, binds the combo to the
     * option's "value", then selects the stored value. For example, a stored "3" becomes Integer 3
     * and is passed to setSelectedItem. A value such as "x" makes new Integer throw
     * NumberFormatException, which is swallowed, so the combo keeps whatever selection
     * PComboBox.create gave it.
     */
    protected PComboBox getAnswerAttemptCombo() {

      if (answerAttemptCombo == null) {
        ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(5);
        for (int i = 1; i < 6; i++) {
          // Keys are Integer objects, so the selection step below passes an Integer rather than
          // the option's String value.
          list.add(new PMapEntry(new Integer(i), Integer.toString(i)));
        }

        answerAttemptCombo =
          PComboBox.create(list, answerAttemptOption, "value", PComboBox.FIRST_ELEMENT_NONE);

        try {
          answerAttemptCombo.setSelectedItem(new Integer(answerAttemptOption.getValue()));
        }

        catch (Exception e) {
        }
      }

      return answerAttemptCombo;
    }

    /**
     * Same pattern as the attempt combos, with entries 1 to 3. The starting capacity of 3 matches
     * the entry count.
     */
    protected PComboBox getNumCorrectAnswerCombo() {

      if (numCorrectAnswerCombo == null) {
        ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(3);

        for (int i = 1; i < 4; i++) {
          list.add(new PMapEntry(new Integer(i), Integer.toString(i)));
        }

        numCorrectAnswerCombo =
          PComboBox.create(list, numCorrectAnswerOption, "value", PComboBox.FIRST_ELEMENT_NONE);

        try {
          numCorrectAnswerCombo.setSelectedItem(new Integer(numCorrectAnswerOption.getValue()));
        }

        catch (Exception e) {
        }
      }

      return numCorrectAnswerCombo;
    }

    /**
     * Entries run from 1 to 3. A stored value outside that range, such as "4", still becomes
     * Integer 4 and is handed to setSelectedItem without any range check here.
     */
    protected PComboBox getNumQuestionsCombo() {

      if (numQuestionsCombo == null) {
        ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(3);

        for (int i = 1; i < 4; i++) {
          list.add(new PMapEntry(new Integer(i), Integer.toString(i)));
        }

        numQuestionsCombo =
          PComboBox.create(list, numQuestionsOption, "value", PComboBox.FIRST_ELEMENT_NONE);

        try {
          numQuestionsCombo.setSelectedItem(new Integer(numQuestionsOption.getValue()));
        }

        catch (Exception e) {
        }
      }

      return numQuestionsCombo;
    }

    /**
     * The check box is bound to the option's "value" and starts selected only when
     * TextUtilities.isTrue accepts that value. Otherwise setSelected is not called at all.
     */
    protected PCheckBox getOverrideCheck() {
      if (overrideCheck == null) {
        overrideCheck = new PCheckBox(overrideOption, "value");

        if (TextUtilities.isTrue(overrideOption.getValue())) {
          overrideCheck.setSelected(true);
        }
      }

      return overrideCheck;
    }

    /**
     * Entries run from 1 to 5, matching the answer-attempt combo. The constructor's default of "2"
     * is selected as Integer 2.
     */
    protected PComboBox getPwdAttemptCombo() {

      if (pwdAttemptCombo == null) {
        ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(5);

        for (int i = 1; i < 6; i++) {
          list.add(new PMapEntry(new Integer(i), Integer.toString(i)));
        }

        pwdAttemptCombo = PComboBox.create(list, pwdAttemptOption, "value", PComboBox.FIRST_ELEMENT_NONE);

        try {
          pwdAttemptCombo.setSelectedItem(new Integer(pwdAttemptOption.getValue()));
        }

        catch (Exception e) {
        }
      }

      return pwdAttemptCombo;
    }

    /**
     * Offers 6 to 15, which is ten entries; the ArrayList grows past its starting capacity of 5.
     * The constructor's default "8" is selected as Integer 8.
     */
    protected PComboBox getPinLengthCombo() {

      if (pinLengthCombo == null) {
        ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(5);

        for (int i = 6; i < 16; i++) {
          list.add(new PMapEntry(new Integer(i), Integer.toString(i)));
        }

        pinLengthCombo = PComboBox.create(list, pinLengthOption, "value", PComboBox.FIRST_ELEMENT_NONE);

        try {
          pinLengthCombo.setSelectedItem(new Integer(pinLengthOption.getValue()));
        }

        catch (Exception e) {
        }
      }

      return pinLengthCombo;
    }

    /**
     * Entries are keyed by the strings "G" and "E", with translated text. No setSelectedItem call
     * follows, so the shown selection is left to PComboBox.create and the bound option.
     */
    protected PComboBox getPwdHandleCombo() {
      if (pwdHandleCombo == null) {
        ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(2);

        list.add(new PMapEntry("G",
            PTranslationState.translateText("generate_password")));

        list.add(new PMapEntry("E",
            PTranslationState.translateText("edit_password")));

        pwdHandleCombo = PComboBox.create(list, pwdHandleOption, "value", PComboBox.FIRST_ELEMENT_NONE);
      }
      return pwdHandleCombo;
    }

    /**
     * A 3-row, 60-column area bound to the option's "value". setEnabled toggles setEditable on it
     * rather than setEnabled.
     */
    protected PTextArea getAllowCharPwdArea() {
      if (allowCharPwdArea == null) {
        allowCharPwdArea = new PTextArea(allowCharPwdOption, "value");
        allowCharPwdArea.setRows(3);
        allowCharPwdArea.setColumns(60);
      }

      return allowCharPwdArea;
    }

    /**
     * Same shape as the password character area but bound to the user-name character option. The
     * default set is filled in by the constructor when the stored value is empty.
     */
    protected PTextArea getAllowCharUserArea() {
      if (allowCharUserArea == null) {
        allowCharUserArea = new PTextArea(allowCharUserOption, "value");
        allowCharUserArea.setRows(3);
        allowCharUserArea.setColumns(60);
      }

      return allowCharUserArea;
    }

    /**
     * Entries 6 to 30 make 25 items, matching the capacity of 25. A stored "12" becomes Integer 12
     * and is passed to setSelectedItem. A non-numeric value is ignored through the swallowed
     * exception.
     */
    protected PComboBox getMaxPwdLengthCombo() {
      if (maxPwdLengthCombo == null) {
        ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(25);

        for (int i = 6; i < 31; i++) {
          list.add(new PMapEntry(new Integer(i), Integer.toString(i)));
        }

        maxPwdLengthCombo = PComboBox.create(list, maxPwdOption, "value", PComboBox.FIRST_ELEMENT_NONE);

        try {
          maxPwdLengthCombo.setSelectedItem(new Integer(maxPwdOption.getValue()));
        }

        catch (Exception e) {
        }
      }

      return maxPwdLengthCombo;
    }

    /**
     * Same 6 to 30 range as the password-length combos. It is bound to the user-name maximum
     * option, whose default is 12.
     */
    protected PComboBox getMaxUSerLengthCombo() {
      if (maxUSerLengthCombo == null) {
        ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(25);

        for (int i = 6; i < 31; i++) {
          list.add(new PMapEntry(new Integer(i), Integer.toString(i)));
        }

        maxUSerLengthCombo = PComboBox.create(list, maxUserOption, "value", PComboBox.FIRST_ELEMENT_NONE);

        try {
          maxUSerLengthCombo.setSelectedItem(new Integer(maxUserOption.getValue()));
        }

        catch (Exception e) {
        }
      }

      return maxUSerLengthCombo;
    }

    /**
     * Same 6 to 30 range. The default of 6 selects the first entry.
     */
    protected PComboBox getMinPwdLengthCombo() {
      if (minPwdLengthCombo == null) {
        ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(25);

        for (int i = 6; i < 31; i++) {
          list.add(new PMapEntry(new Integer(i), Integer.toString(i)));
        }

        minPwdLengthCombo = PComboBox.create(list, minPwdOption, "value", PComboBox.FIRST_ELEMENT_NONE);

        try {
          minPwdLengthCombo.setSelectedItem(new Integer(minPwdOption.getValue()));
        }

        catch (Exception e) {
        }
      }

      return minPwdLengthCombo;
    }

    /**
     * Same 6 to 30 range, bound to the user-name minimum option, whose default of 6 is the first
     * entry.
     */
    protected PComboBox getMinUserLengthCombo() {
      if (minUserLengthCombo == null) {
        ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(25);

        for (int i = 6; i < 31; i++) {
          list.add(new PMapEntry(new Integer(i), Integer.toString(i)));
        }

        minUserLengthCombo = PComboBox.create(list, minUserOption, "value", PComboBox.FIRST_ELEMENT_NONE);

        try {
          minUserLengthCombo.setSelectedItem(new Integer(minUserOption.getValue()));
        }

        catch (Exception e) {
        }
      }

      return minUserLengthCombo;
    }

    /**
     * Entries start at 0, so the loop from 0 to 5 gives six entries. The default of 2 is selected
     * as Integer 2.
     */
    protected PComboBox getRepCharCombo() {

      if (repCharCombo == null) {
        ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(6);

        for (int i = 0; i < 6; i++) {
          list.add(new PMapEntry(new Integer(i), Integer.toString(i)));
        }

        repCharCombo = PComboBox.create(list, repeatCharOption, "value", PComboBox.FIRST_ELEMENT_NONE);

        try {
          repCharCombo.setSelectedItem(new Integer(repeatCharOption.getValue()));
        }

        catch (Exception e) {
        }
      }

      return repCharCombo;
    }

    /**
     * Entries run from 0 to 3, four items, so the starting capacity of 5 leaves room to spare.
     */
    protected PComboBox getReqAlphaCombo() {
      if (reqAlphaCombo == null) {
        ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(5);

        for (int i = 0; i < 4; i++) {
          list.add(new PMapEntry(new Integer(i), Integer.toString(i)));
        }

        reqAlphaCombo = PComboBox.create(list, reqAlphaOption, "value", PComboBox.FIRST_ELEMENT_NONE);

        try {
          reqAlphaCombo.setSelectedItem(new Integer(reqAlphaOption.getValue()));
        }

        catch (Exception e) {
        }
      }

      return reqAlphaCombo;
    }

    /**
     * Entries run from 0 to 3, the same range as the alpha combo.
     */
    protected PComboBox getReqDigitCombo() {
      if (reqDigitCombo == null) {
        ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(5);

        for (int i = 0; i < 4; i++) {
          list.add(new PMapEntry(new Integer(i), Integer.toString(i)));
        }

        reqDigitCombo = PComboBox.create(list, reqDigitOption, "value", PComboBox.FIRST_ELEMENT_NONE);

        try {
          reqDigitCombo.setSelectedItem(new Integer(reqDigitOption.getValue()));
        }

        catch (Exception e) {
        }
      }

      return reqDigitCombo;
    }

    /**
     * Entries run from 0 to 4, five items, matching the starting capacity.
     */
    protected PComboBox getReqSpecCharCombo() {
      if (reqSpecCharCombo == null) {
        ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(5);

        for (int i = 0; i < 5; i++) {
          list.add(new PMapEntry(new Integer(i), Integer.toString(i)));
        }

        reqSpecCharCombo = PComboBox.create(list, reqSpecCharOption, "value", PComboBox.FIRST_ELEMENT_NONE);

        try {
          reqSpecCharCombo.setSelectedItem(new Integer(reqSpecCharOption.getValue()));
        }

        catch (Exception e) {
        }
      }

      return reqSpecCharCombo;
    }

    /**
     * The stored list is shown and edited as raw text in a 3-row, 60-column area.
     */
    protected PTextArea getRestrictNamesArea() {
      if (restrictNamesArea == null) {
        restrictNamesArea = new PTextArea(restrictNamesOption, "value");
        restrictNamesArea.setRows(3);
        restrictNamesArea.setColumns(60);
      }

      return restrictNamesArea;
    }

    /**
     * Bound to the spaces option's "value". The box starts ticked only when TextUtilities.isTrue
     * accepts the stored value.
     */
    protected PCheckBox getSpaceAllowCheck() {
      if (spaceAllowCheck == null) {
        spaceAllowCheck = new PCheckBox(spaceAllowOption, "value");

        if (TextUtilities.isTrue(spaceAllowOption.getValue())) {
          spaceAllowCheck.setSelected(true);
        }
      }

      return spaceAllowCheck;
    }

    /**
     * Flips two layers together: each option's data-enabled flag and each control's enabled or
     * editable state. The text areas use setEditable instead of setEnabled. Called from the
     * constructor, edit(), cancel(), save() and the outer setEnabled. Every control must already
     * exist, which init() ensures.
     */
    public void setEnabled(boolean enable) {

      // data options

      pwdHandleOption.setDataEnabled(enable);
      pwdAttemptOption.setDataEnabled(enable);
      answerAttemptOption.setDataEnabled(enable);
      numQuestionsOption.setDataEnabled(enable);
      numCorrectAnswerOption.setDataEnabled(enable);
      overrideOption.setDataEnabled(enable);

      pinLengthOption.setDataEnabled(enable);
      allowCharPwdOption.setDataEnabled(enable);
      allowCharUserOption.setDataEnabled(enable);
      maxPwdOption.setDataEnabled(enable);
      maxUserOption.setDataEnabled(enable);
      minPwdOption.setDataEnabled(enable);
      minUserOption.setDataEnabled(enable);
      repeatCharOption.setDataEnabled(enable);
      reqAlphaOption.setDataEnabled(enable);
      reqDigitOption.setDataEnabled(enable);
      reqSpecCharOption.setDataEnabled(enable);
      restrictNamesOption.setDataEnabled(enable);
      spaceAllowOption.setDataEnabled(enable);

      // controls

      pwdHandleCombo.setEnabled(enable);
      pwdAttemptCombo.setEnabled(enable);
      answerAttemptCombo.setEnabled(enable);
      numQuestionsCombo.setEnabled(enable);
      numCorrectAnswerCombo.setEnabled(enable);
      overrideCheck.setEnabled(enable);

      pinLengthCombo.setEnabled(enable);
      allowCharPwdArea.setEditable(enable);
      allowCharUserArea.setEditable(enable);
      maxPwdLengthCombo.setEnabled(enable);
      maxUSerLengthCombo.setEnabled(enable);
      minPwdLengthCombo.setEnabled(enable);
      minUserLengthCombo.setEnabled(enable);
      repCharCombo.setEnabled(enable);
      reqAlphaCombo.setEnabled(enable);
      reqDigitCombo.setEnabled(enable);
      reqSpecCharCombo.setEnabled(enable);
      restrictNamesArea.setEditable(enable);
      spaceAllowCheck.setEnabled(enable);
    }

    /**
     * An entry is applied only when its key is present. A table holding just some keys, as after
     * StateEdit.end() drops unchanged entries, restores only those. Options get their saved status
     * back, combos their selected item, check boxes their Boolean and text areas their text.
     */
    public void restoreState(Hashtable<?, ?> state) {

      // The value stored under an option key is cast to String. A key missing from the table gives
      // null and is skipped.
      String status = (String) state.get(pwdHandleOption);

      if (status != null) {
        pwdHandleOption.setStatus(status);
      }

      status = (String) state.get(pwdAttemptOption);

      if (status != null) {
        pwdAttemptOption.setStatus(status);
      }

      status = (String) state.get(answerAttemptOption);

      if (status != null) {
        answerAttemptOption.setStatus(status);
      }

      status = (String) state.get(numQuestionsOption);

      if (status != null) {
        numQuestionsOption.setStatus(status);
      }

      status = (String) state.get(numCorrectAnswerOption);

      if (status != null) {
        numCorrectAnswerOption.setStatus(status);
      }

      status = (String) state.get(overrideOption);

      if (status != null) {
        overrideOption.setStatus(status);
      }

      status = (String) state.get(pinLengthOption);

      if (status != null) {
        pinLengthOption.setStatus(status);
      }

      status = (String) state.get(allowCharPwdOption);

      if (status != null) {
        allowCharPwdOption.setStatus(status);
      }

      status = (String) state.get(allowCharUserOption);

      if (status != null) {
        allowCharUserOption.setStatus(status);
      }

      status = (String) state.get(maxPwdOption);

      if (status != null) {
        maxPwdOption.setStatus(status);
      }

      status = (String) state.get(maxUserOption);

      if (status != null) {
        maxUserOption.setStatus(status);
      }

      status = (String) state.get(minPwdOption);

      if (status != null) {
        minPwdOption.setStatus(status);
      }

      status = (String) state.get(minUserOption);

      if (status != null) {
        minUserOption.setStatus(status);
      }

      status = (String) state.get(repeatCharOption);

      if (status != null) {
        repeatCharOption.setStatus(status);
      }

      status = (String) state.get(reqAlphaOption);

      if (status != null) {
        reqAlphaOption.setStatus(status);
      }

      status = (String) state.get(reqDigitOption);

      if (status != null) {
        reqDigitOption.setStatus(status);
      }

      status = (String) state.get(reqSpecCharOption);

      if (status != null) {
        reqSpecCharOption.setStatus(status);
      }

      status = (String) state.get(restrictNamesOption);

      if (status != null) {
        restrictNamesOption.setStatus(status);
      }

      status = (String) state.get(spaceAllowOption);

      if (status != null) {
        spaceAllowOption.setStatus(status);
      }

      // comboboxes

      Object objVal = state.get(pwdHandleCombo);

      // Combo values go back without a cast, because storeState saved getSelectedItem() directly.
      if (objVal != null) {
        pwdHandleCombo.setSelectedItem(objVal);
      }

      objVal = state.get(pwdAttemptCombo);

      if (objVal != null) {
        pwdAttemptCombo.setSelectedItem(objVal);
      }

      objVal = state.get(answerAttemptCombo);

      if (objVal != null) {
        answerAttemptCombo.setSelectedItem(objVal);
      }

      objVal = state.get(numQuestionsCombo);

      if (objVal != null) {
        numQuestionsCombo.setSelectedItem(objVal);
      }

      objVal = state.get(numCorrectAnswerCombo);

      if (objVal != null) {
        numCorrectAnswerCombo.setSelectedItem(objVal);
      }

      objVal = state.get(pinLengthCombo);

      if (objVal != null) {
        pinLengthCombo.setSelectedItem(objVal);
      }

      objVal = state.get(maxPwdLengthCombo);

      if (objVal != null) {
        maxPwdLengthCombo.setSelectedItem(objVal);
      }

      objVal = state.get(maxUSerLengthCombo);

      if (objVal != null) {
        maxUSerLengthCombo.setSelectedItem(objVal);
      }

      objVal = state.get(minPwdLengthCombo);

      if (objVal != null) {
        minPwdLengthCombo.setSelectedItem(objVal);
      }

      objVal = state.get(minUserLengthCombo);

      if (objVal != null) {
        minUserLengthCombo.setSelectedItem(objVal);
      }

      objVal = state.get(repCharCombo);

      if (objVal != null) {
        repCharCombo.setSelectedItem(objVal);
      }

      objVal = state.get(reqAlphaCombo);

      if (objVal != null) {
        reqAlphaCombo.setSelectedItem(objVal);
      }

      objVal = state.get(reqDigitCombo);

      if (objVal != null) {
        reqDigitCombo.setSelectedItem(objVal);
      }

      objVal = state.get(reqSpecCharCombo);

      if (objVal != null) {
        reqSpecCharCombo.setSelectedItem(objVal);
      }

      // checkboxes

      Boolean boolVal = (Boolean) state.get(overrideCheck);

      // storeState wraps isSelected() in a Boolean, so this cast matches it and booleanValue()
      // restores the tick.
      if (boolVal != null) {
        overrideCheck.setSelected(boolVal.booleanValue());
      }

      boolVal = (Boolean) state.get(spaceAllowCheck);

      if (boolVal != null) {
        spaceAllowCheck.setSelected(boolVal.booleanValue());
      }

      // textarea

      String val = (String) state.get(allowCharPwdArea);

      // A text area gets back exactly the string that storeState captured from getText().
      if (val != null) {
        allowCharPwdArea.setText(val);
      }

      val = (String) state.get(allowCharUserArea);

      if (val != null) {
        allowCharUserArea.setText(val);
      }

      val = (String) state.get(restrictNamesArea);

      if (val != null) {
        restrictNamesArea.setText(val);
      }
    }

    /**
     * Records several kinds of entry, each keyed by its own object: each option's getPDEStatus(),
     * each combo's selected item, each check box as a Boolean and each text area's text. Hashtable
     * rejects null values, so a combo with no selection or a null status would make put throw
     * NullPointerException.
     */
    public void storeState(Hashtable<Object, Object> state) {

      // data options

      state.put(pwdHandleOption, pwdHandleOption.getPDEStatus());
      // Called once when edit() opens the StateEdit and again when that edit is ended. Comparing
      // the two captures is how StateEdit decides which entries to keep.
      state.put(pwdAttemptOption, pwdAttemptOption.getPDEStatus());
      state.put(answerAttemptOption, answerAttemptOption.getPDEStatus());
      state.put(numQuestionsOption, numQuestionsOption.getPDEStatus());
      state.put(numCorrectAnswerOption,
          numCorrectAnswerOption.getPDEStatus());
      state.put(overrideOption, overrideOption.getPDEStatus());
      state.put(pinLengthOption, pinLengthOption.getPDEStatus());
      state.put(allowCharPwdOption, allowCharPwdOption.getPDEStatus());
      state.put(allowCharUserOption, allowCharUserOption.getPDEStatus());
      state.put(maxPwdOption, maxPwdOption.getPDEStatus());
      state.put(maxUserOption, maxUserOption.getPDEStatus());
      state.put(minPwdOption, minPwdOption.getPDEStatus());
      state.put(minUserOption, minUserOption.getPDEStatus());
      state.put(repeatCharOption, repeatCharOption.getPDEStatus());
      state.put(reqAlphaOption, reqAlphaOption.getPDEStatus());
      state.put(reqDigitOption, reqDigitOption.getPDEStatus());
      state.put(reqSpecCharOption, reqSpecCharOption.getPDEStatus());
      state.put(restrictNamesOption, restrictNamesOption.getPDEStatus());
      state.put(spaceAllowOption, spaceAllowOption.getPDEStatus());

      // controls

      state.put(pwdHandleCombo, pwdHandleCombo.getSelectedItem());
      // Combo selections are stored as the objects getSelectedItem() returns, which restoreState
      // passes straight back to setSelectedItem.
      state.put(pwdAttemptCombo, pwdAttemptCombo.getSelectedItem());
      state.put(answerAttemptCombo, answerAttemptCombo.getSelectedItem());
      state.put(numQuestionsCombo, numQuestionsCombo.getSelectedItem());
      state.put(numCorrectAnswerCombo,
          numCorrectAnswerCombo.getSelectedItem());
      state.put(pinLengthCombo, pinLengthCombo.getSelectedItem());
      // Check boxes are stored as Boolean objects, which restoreState casts back.
      state.put(overrideCheck, new Boolean(overrideCheck.isSelected()));
      state.put(allowCharPwdArea, allowCharPwdArea.getText());
      state.put(allowCharUserArea, allowCharUserArea.getText());

      state.put(maxPwdLengthCombo, maxPwdLengthCombo.getSelectedItem());
      state.put(maxUSerLengthCombo, maxUSerLengthCombo.getSelectedItem());
      state.put(minPwdLengthCombo, minPwdLengthCombo.getSelectedItem());
      state.put(minUserLengthCombo, minUserLengthCombo.getSelectedItem());
      state.put(repCharCombo, repCharCombo.getSelectedItem());
      state.put(reqAlphaCombo, reqAlphaCombo.getSelectedItem());
      state.put(reqDigitCombo, reqDigitCombo.getSelectedItem());
      state.put(reqSpecCharCombo, reqSpecCharCombo.getSelectedItem());
      state.put(restrictNamesArea, restrictNamesArea.getText());
      state.put(spaceAllowCheck, new Boolean(spaceAllowCheck.isSelected()));

    }

    /**
     * end() captures the current state, and undo() puts back the snapshot taken by edit() through
     * the outer restoreState; then the panel locks again. SurfaceUtilities.clear() is called only
     * when the password-handling option reports isNew(). No other option is checked for that.
     */
    public void cancel() {
      edit.end();
      edit.undo();
      setEnabled(false);

      if (pwdHandleOption.isNew()) {
        SurfaceUtilities.clear();
      }
    }

    /**
     * Empty. The outer delete() forwards here, but nothing in this tab changes.
     */
    public void delete() {

    }

    /**
     * Each call makes a fresh StateEdit on the outer panel, whose constructor stores both tabs'
     * current state as the undo point. The options and controls are then unlocked.
     */
    public void edit() {
      edit = new StateEdit(CPNIOptionsPanel.this);
      setEnabled(true);
    }

    /**
     * Returns the fixed value 4, which the outer getFunctionsAllowed() passes on unchanged.
     */
    public int getFunctionsAllowed() {
      return 4;
    }

    /**
     * Takes no action; the node argument is ignored.
     */
    public void undoInsert(Object node) {
    }

    public void insert() {
    }

    /**
     * Returns true at the first option that is non-null, not read-only, and either new or changed.
     * A read-only option never counts, even when its data changed. For example, if only the spaces
     * option was edited, every earlier check fails and the last one returns true.
     */
    public boolean needsSave() {
      if (pwdHandleOption != null
          && !pwdHandleOption.isReadOnly()
          && (pwdHandleOption.isNew() || pwdHandleOption.isDataChanged())) {
        return true;
      }

      if (pwdAttemptOption != null
          && !pwdAttemptOption.isReadOnly()
          && (pwdAttemptOption.isNew() || pwdAttemptOption.isDataChanged())) {
        return true;
      }

      if (answerAttemptOption != null
          && !answerAttemptOption.isReadOnly()
          && (answerAttemptOption.isNew() || answerAttemptOption.isDataChanged())) {
        return true;
      }

      if (numQuestionsOption != null
          && !numQuestionsOption.isReadOnly()
          && (numQuestionsOption.isNew() || numQuestionsOption.isDataChanged())) {
        return true;
      }

      if (numCorrectAnswerOption != null
          && !numCorrectAnswerOption.isReadOnly()
          && (numCorrectAnswerOption.isNew() || numCorrectAnswerOption.isDataChanged())) {
        return true;
      }

      if (overrideOption != null
          && !overrideOption.isReadOnly()
          && (overrideOption.isNew() || overrideOption.isDataChanged())) {
        return true;
      }

      if (pinLengthOption != null
          && !pinLengthOption.isReadOnly()
          && (pinLengthOption.isNew() || pinLengthOption.isDataChanged())) {
        return true;
      }

      if (allowCharPwdOption != null
          && !allowCharPwdOption.isReadOnly()
          && (allowCharPwdOption.isNew() || allowCharPwdOption.isDataChanged())) {
        return true;
      }

      if (allowCharUserOption != null
          && !allowCharUserOption.isReadOnly()
          && (allowCharUserOption.isNew() || allowCharUserOption.isDataChanged())) {
        return true;
      }

      if (maxPwdOption != null
          && !maxPwdOption.isReadOnly()
          && (maxPwdOption.isNew() || maxPwdOption.isDataChanged())) {
        return true;
      }

      if (maxUserOption != null
          && !maxUserOption.isReadOnly()
          && (maxUserOption.isNew() || maxUserOption.isDataChanged())) {
        return true;
      }

      if (minPwdOption != null
          && !minPwdOption.isReadOnly()
          && (minPwdOption.isNew() || minPwdOption.isDataChanged())) {
        return true;
      }

      if (minUserOption != null
          && !minUserOption.isReadOnly()
          && (minUserOption.isNew() || minUserOption.isDataChanged())) {
        return true;
      }

      if (repeatCharOption != null
          && !repeatCharOption.isReadOnly()
          && (repeatCharOption.isNew() || repeatCharOption.isDataChanged())) {
        return true;
      }

      if (reqAlphaOption != null
          && !reqAlphaOption.isReadOnly()
          && (reqAlphaOption.isNew() || reqAlphaOption.isDataChanged())) {
        return true;
      }

      if (reqDigitOption != null
          && !reqDigitOption.isReadOnly()
          && (reqDigitOption.isNew() || reqDigitOption.isDataChanged())) {
        return true;
      }

      if (reqSpecCharOption != null
          && !reqSpecCharOption.isReadOnly()
          && (reqSpecCharOption.isNew() || reqSpecCharOption.isDataChanged())) {
        return true;
      }

      if (restrictNamesOption != null
          && !restrictNamesOption.isReadOnly()
          && (restrictNamesOption.isNew() || restrictNamesOption.isDataChanged())) {
        return true;
      }

      if (spaceAllowOption != null
          && !spaceAllowOption.isReadOnly()
          && (spaceAllowOption.isNew() || spaceAllowOption.isDataChanged())) {
        return true;
      }

      return false;
    }

    /**
     * For each option that is changed or new: log its name and value, write it through
     * DelegateUtilities.save under OPTIONS, then pass it to OptionUtilities.reset. After the
     * writes every option is marked unchanged, the StateEdit is ended and the panel locks.
     */
    public void save(PTLoadMonitor monitor) {

      // The same check-log-write-reset block repeats for each option below. The writes follow
      // field order, not the on-screen layout order.
      if (pwdHandleOption.isDataChanged() || pwdHandleOption.isNew()) {
        DebugUtilities.debugln("saving option " + pwdHandleOption.getName()
            + ">" + pwdHandleOption.getValue());
        DelegateUtilities.save(DelegateUtilities.OPTIONS,
            pwdHandleOption);
        OptionUtilities.reset(pwdHandleOption);
      }

      if (pwdAttemptOption.isDataChanged() || pwdAttemptOption.isNew()) {
        DebugUtilities.debugln("saving option " + pwdAttemptOption.getName()
            + ">" + pwdAttemptOption.getValue());
        DelegateUtilities.save(DelegateUtilities.OPTIONS,
            pwdAttemptOption);
        OptionUtilities.reset(pwdAttemptOption);
      }

      if (answerAttemptOption.isDataChanged() || answerAttemptOption.isNew()) {
        DebugUtilities.debugln("saving option "
            + answerAttemptOption.getName() + ">"
            + answerAttemptOption.getValue());
        DelegateUtilities.save(DelegateUtilities.OPTIONS,
            answerAttemptOption);
        OptionUtilities.reset(answerAttemptOption);
      }

      if (numQuestionsOption.isDataChanged() || numQuestionsOption.isNew()) {
        DebugUtilities.debugln("saving option " + numQuestionsOption.getName()
            + ">" + numQuestionsOption.getValue());
        DelegateUtilities.save(DelegateUtilities.OPTIONS,
            numQuestionsOption);
        OptionUtilities.reset(numQuestionsOption);
      }

      if (numCorrectAnswerOption.isDataChanged() || numCorrectAnswerOption.isNew()) {
        DebugUtilities.debugln("saving option "
            + numCorrectAnswerOption.getName() + ">"
            + numCorrectAnswerOption.getValue());
        DelegateUtilities.save(DelegateUtilities.OPTIONS,
            numCorrectAnswerOption);
        OptionUtilities.reset(numCorrectAnswerOption);
      }

      if (overrideOption.isDataChanged() || overrideOption.isNew()) {
        DebugUtilities.debugln("saving option " + overrideOption.getName()
            + ">" + overrideOption.getValue());
        DelegateUtilities.save(DelegateUtilities.OPTIONS,
            overrideOption);
        OptionUtilities.reset(overrideOption);
      }

      if (pinLengthOption.isDataChanged() || pinLengthOption.isNew()) {
        DebugUtilities.debugln("saving option " + pinLengthOption.getName()
            + ">" + pinLengthOption.getValue());
        DelegateUtilities.save(DelegateUtilities.OPTIONS,
            pinLengthOption);
        OptionUtilities.reset(pinLengthOption);
      }

      if (allowCharPwdOption.isDataChanged() || allowCharPwdOption.isNew()) {
        DebugUtilities.debugln("saving option " + allowCharPwdOption.getName()
            + ">" + allowCharPwdOption.getValue());
        DelegateUtilities.save(DelegateUtilities.OPTIONS,
            allowCharPwdOption);
        OptionUtilities.reset(allowCharPwdOption);
      }

      if (allowCharUserOption.isDataChanged() || allowCharUserOption.isNew()) {
        DebugUtilities.debugln("saving option "
            + allowCharUserOption.getName() + ">"
            + allowCharUserOption.getValue());
        DelegateUtilities.save(DelegateUtilities.OPTIONS,
            allowCharUserOption);
        OptionUtilities.reset(allowCharUserOption);
      }

      if (maxPwdOption.isDataChanged() || maxPwdOption.isNew()) {
        DebugUtilities.debugln("saving option " + maxPwdOption.getName() + ">"
            + maxPwdOption.getValue());
        DelegateUtilities.save(DelegateUtilities.OPTIONS,
            maxPwdOption);
        OptionUtilities.reset(maxPwdOption);
      }

      if (maxUserOption.isDataChanged() || maxUserOption.isNew()) {
        DebugUtilities.debugln("saving option " + maxUserOption.getName()
            + ">" + maxUserOption.getValue());
        DelegateUtilities.save(DelegateUtilities.OPTIONS,
            maxUserOption);
        OptionUtilities.reset(maxUserOption);
      }

      if (minPwdOption.isDataChanged() || minPwdOption.isNew()) {
        DebugUtilities.debugln("saving option " + minPwdOption.getName() + ">"
            + minPwdOption.getValue());
        DelegateUtilities.save(DelegateUtilities.OPTIONS,
            minPwdOption);
        OptionUtilities.reset(minPwdOption);
      }

      if (minUserOption.isDataChanged() || minUserOption.isNew()) {
        DebugUtilities.debugln("saving option " + minUserOption.getName()
            + ">" + minUserOption.getValue());
        DelegateUtilities.save(DelegateUtilities.OPTIONS,
            minUserOption);
        OptionUtilities.reset(minUserOption);
      }

      if (repeatCharOption.isDataChanged() || repeatCharOption.isNew()) {
        DebugUtilities.debugln("saving option " + repeatCharOption.getName()
            + ">" + repeatCharOption.getValue());
        DelegateUtilities.save(DelegateUtilities.OPTIONS,
            repeatCharOption);
        OptionUtilities.reset(repeatCharOption);
      }

      if (reqAlphaOption.isDataChanged() || reqAlphaOption.isNew()) {
        DebugUtilities.debugln("saving option " + reqAlphaOption.getName()
            + ">" + reqAlphaOption.getValue());
        DelegateUtilities.save(DelegateUtilities.OPTIONS,
            reqAlphaOption);
        OptionUtilities.reset(reqAlphaOption);
      }

      if (reqDigitOption.isDataChanged() || reqDigitOption.isNew()) {
        DebugUtilities.debugln("saving option " + reqDigitOption.getName()
            + ">" + reqDigitOption.getValue());
        DelegateUtilities.save(DelegateUtilities.OPTIONS,
            reqDigitOption);
        OptionUtilities.reset(reqDigitOption);
      }

      if (reqSpecCharOption.isDataChanged() || reqSpecCharOption.isNew()) {
        DebugUtilities.debugln("saving option " + reqSpecCharOption.getName()
            + ">" + reqSpecCharOption.getValue());
        DelegateUtilities.save(DelegateUtilities.OPTIONS,
            reqSpecCharOption);
        OptionUtilities.reset(reqSpecCharOption);
      }

      if (restrictNamesOption.isDataChanged() || restrictNamesOption.isNew()) {
        DebugUtilities.debugln("saving option "
            + restrictNamesOption.getName() + ">"
            + restrictNamesOption.getValue());
        DelegateUtilities.save(DelegateUtilities.OPTIONS,
            restrictNamesOption);
        OptionUtilities.reset(restrictNamesOption);
      }

      if (spaceAllowOption.isDataChanged() || spaceAllowOption.isNew()) {
        DebugUtilities.debugln("saving option " + spaceAllowOption.getName()
            + ">" + spaceAllowOption.getValue());
        DelegateUtilities.save(DelegateUtilities.OPTIONS,
            spaceAllowOption);
        OptionUtilities.reset(spaceAllowOption);
      }

      // Clearing runs for every option, written or not, so the changed flag that needsSave()
      // checks is reset across the whole tab.
      pwdHandleOption.setDataUnchanged();
      pwdAttemptOption.setDataUnchanged();
      answerAttemptOption.setDataUnchanged();
      numQuestionsOption.setDataUnchanged();
      numCorrectAnswerOption.setDataUnchanged();
      overrideOption.setDataUnchanged();

      pinLengthOption.setDataUnchanged();
      allowCharPwdOption.setDataUnchanged();
      allowCharUserOption.setDataUnchanged();
      maxPwdOption.setDataUnchanged();
      maxUserOption.setDataUnchanged();
      minPwdOption.setDataUnchanged();
      minUserOption.setDataUnchanged();
      repeatCharOption.setDataUnchanged();
      reqAlphaOption.setDataUnchanged();
      reqDigitOption.setDataUnchanged();
      reqSpecCharOption.setDataUnchanged();
      restrictNamesOption.setDataUnchanged();
      spaceAllowOption.setDataUnchanged();

      // Ending the edit records the saved state as its end point. It is not undone here, so the
      // saved values stay in place.
      edit.end();
      setEnabled(false);
    }
  }
}
