/*
 * Swing form for adding or editing one FreeNumber entry: phone number, description, effective and
 * deactivate dates, and a pair of activate/deactivate radio buttons. The constructor stores the
 * controller and the record, builds the widgets from the record in init, then places them on a
 * GridBag grid in lay. Focus loss and radio clicks call controller.validationErrors, and
 * validation reads results back through getV keys, which mostly answer "valid" or null. The inner
 * DPanel wraps a date chooser and remembers the date it was loaded with, so later checks can tell
 * whether the user changed it. The FreenumberEdit getters read the current widget values rather
 * than the record.
 */
package com.valvirio.callinggroups.app.panel;

import com.valvirio.callinggroups.data.FreeNumber;
import com.valvirio.callinggroups.dialog.CallingGroupsDialogInternalFrame;
import com.valvirio.callinggroups.util.CallingGroupsUtil;
import com.valvirio.callinggroups.util.FreenumberEdit;
import com.valvirio.customer.util.EffDateUtil;
import com.valvirio.data.KV;
import com.valvirio.swing.G;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PDayChooserExtraAction;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.util.DateUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UserUtilities;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigInteger;
import java.util.Date;

public class CallingGroupsDialogPanel extends PPanel implements KV, FreenumberEdit
{
  /**
   * Selects which FreeNumber date a DPanel loads and which edit permission from CallingGroupsUtil
   * enables its chooser.
   */
  public static final int EFFECTIVE = 1;

  public static final int DEACTIVATE = 2;

  /**
   * Computed once when the class initializes and shared by every panel; reset(false) puts this
   * date into the deactivate chooser.
   */
  public static Date defaultDeactivate = CallingGroupsUtil.getDeactivateDefaultDate();

  protected CallingGroupsDialogInternalFrame controller = null;

  protected FreeNumber freeNumber = null;

  protected PLabel dialogLabel = null;

  protected RegExFormattedTextField phone = null;

  protected PTextField desc = null;

  protected DPanel ePanel = null;

  protected DPanel dPanel = null;

  protected PButtonGroup activation = null;

  protected PRadioButton activateRecord = null;

  protected PRadioButton deactivateRecord = null;

  protected PLabel innerMessage = null;

  /**
   * Read by init to choose the header text and whether the phone field is editable.
   */
  protected boolean isNewEntry = false;

  public CallingGroupsDialogPanel(boolean isNewEntry, CallingGroupsDialogInternalFrame controller, FreeNumber freeNumber)
  {
    super(new GridBagLayout());
    this.controller = controller;
    this.freeNumber = freeNumber;
    // The order matters: init reads isNewEntry and freeNumber, and lay places the components init
    // creates, so either call run earlier would see nulls.
    setNewEntry(isNewEntry);
    init();
    lay();
  }

  private void init()
  {
    dialogLabel = new PLabel();
    // A null phone becomes an empty string so the header label never shows the text null.
    String phoneText = (freeNumber.getPhoneNumberAsString() == null) ? "" : freeNumber.getPhoneNumberAsString();
    if (!isNewEntry())
    {
      dialogLabel.setText("<html><font size=5 color=blue>" + phoneText + "</font></html>");
    }
    else
    {
      dialogLabel.setText("");
    }
    phone = RegExFormattedTextField.getInstance(RegExFormattedTextField.MDN);
    phone.setMinimalSize(true);
    phone.setText(freeNumber.getPhoneNumberAsString());
    if (!isNewEntry())
    {
      // An existing entry keeps its number fixed; the number is shown in the header label instead.
      phone.setEditable(false);
    }
    desc = new PTextField();
    desc.setMinimalSize(true);
    desc.setText(freeNumber.getDescription());
    ePanel = new DPanel(EFFECTIVE);
    dPanel = new DPanel(DEACTIVATE);
    activation = new PButtonGroup();
    activateRecord = new PRadioButton(PTranslationState.translateText("activate_record"));
    deactivateRecord = new PRadioButton(PTranslationState.translateText("deactivate_record"));
    activation.add(activateRecord);
    activation.add(deactivateRecord);
    // The button group lets only one radio stay selected, and the initial choice mirrors the
    // record's active flag.
    if (freeNumber.isActiveRecord())
    {
      activateRecord.setSelected(true);
      deactivateRecord.setSelected(false);
    }
    else
    {
      activateRecord.setSelected(false);
      deactivateRecord.setSelected(true);
    }
    innerMessage = new PLabel();
    // Listeners are attached last because they refer to the radios, fields and controller set up
    // above.
    initListeners();
  }

  private void initListeners()
  {
    activateRecord.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent ae)
      {
        // The deactivate chooser is replaced before validation runs, so the checks see the cleared
        // or defaulted date.
        activateRecord();
        controller.validationErrors();
      }
    });
    deactivateRecord.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent ae)
      {
        deactivateRecord();
        controller.validationErrors();
      }
    });
    // Leaving either text field revalidates the whole form.
    phone.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent fe)
      {
        controller.validationErrors();
      }
    });
    desc.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent fe)
      {
        controller.validationErrors();
      }
    });
  }

  private void lay()
  {
    PLabel phoneLabel = PLabel.getInstance("phone_number");
    PLabel descLabel = PLabel.getInstance("desc");
    PLabel effectiveLabel = PLabel.getInstance("effective_date");
    PLabel deactivateLabel = PLabel.getInstance("deactivate_date");
    // Labels sit in column 1 anchored NORTHEAST and inputs start in column 3, on odd rows 3 to 9,
    // while row 1 holds the header and row 11 the message.
    G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(20), 3, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(5), 4, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(35), 5, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(35), 6, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, dialogLabel, 1, 1, 6, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, phoneLabel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, phone, 3, 3, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.vert(9), 0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, descLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
    G.makeComponent(this, desc, 3, 5, 4, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.vert(9), 0, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, effectiveLabel, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
    G.makeComponent(this, ePanel, 3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.vert(9), 0, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, deactivateLabel, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
    G.makeComponent(this, dPanel, 3, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    // The radio pair shares row 9 with the deactivate chooser, to its right in columns 5 and 6.
    G.makeComponent(this, new ActPanel(), 5, 9, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.vert(9), 0, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.vert(9), 0, 11, 6, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, innerMessage, 1, 11, 6, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.vert(3), 0, 12, 6, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 6, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.vert(11), 6, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
  }

  /**
   * Only dPanel is reset here; reset acts only on a DEACTIVATE panel, so the effective date is
   * never touched by the radios.
   */
  protected void activateRecord()
  {
    dPanel.reset(true);
  }

  protected void deactivateRecord()
  {
    dPanel.reset(false);
  }

  /**
   * Stacks the two outer radio buttons vertically; they stay members of the outer activation
   * group.
   */
  class ActPanel extends PPanel
  {
    public ActPanel()
    {
      super(new GridBagLayout());
      lay();
    }

    public void lay()
    {
      G.makeComponent(this, activateRecord, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(3), 0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, deactivateRecord, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }
  }

  /**
   * Holds one date chooser for either the effective or the deactivate date, chosen by dateType,
   * and tracks its loaded value.
   */
  class DPanel extends PPanel implements PDayChooserExtraAction
  {
    int dateType = -1;

    PDateChooser d = null;

    PSplitPane splitPane = null;

    /**
     * Captured only in set, and reset leaves it alone, so origValueHasChanged always compares
     * against the date loaded from the record.
     */
    Date origDateValue = null;

    public DPanel(int dateType)
    {
      super(new BorderLayout());
      this.dateType = dateType;
      // The chooser is placed as the right component behind an empty left panel, with a zero-width
      // divider at location 0.
      splitPane = new PSplitPane(PSplitPane.VERTICAL_SPLIT);
      splitPane.setLeftComponent(new PPanel());
      splitPane.setBorder(null);
      splitPane.setDividerSize(0);
      add(BorderLayout.CENTER, splitPane);
      set();
    }

    public void set()
    {
      d = new PDateChooser();      
      d.setDayChooserExtraAction(this);
      // The same EFFECTIVE test picks both the record date and the permission flag for editing it.
      d.setDate((dateType == EFFECTIVE) ? freeNumber.getEffectiveDate() : freeNumber.getDeactivateDate());
      d.setEnabled((dateType == EFFECTIVE) ? CallingGroupsUtil.allowEditEffectiveDate() : CallingGroupsUtil.allowEditDeactivateDate());
      origDateValue = (dateType == EFFECTIVE) ? freeNumber.getEffectiveDate() : freeNumber.getDeactivateDate();
      // This local dPanel hides the outer field of the same name inside this method; it only wraps
      // the chooser in a FlowLayout.
      PPanel dPanel = new PPanel();
      dPanel.setLayout(new FlowLayout());
      dPanel.add(d);
      splitPane.setRightComponent(dPanel);
      splitPane.setDividerLocation(0);
    }

    // Replaces the deactivate date chooser: cleared when activating, default date when deactivating.
    public void reset(boolean activate)
    {
      // An EFFECTIVE panel ignores reset entirely.
      if (dateType == DEACTIVATE)
      {
        // A new chooser replaces d, so getDate and origValueHasChanged read it from now on; the
        // extra action hook has to be registered again on it.
        d = new PDateChooser();        
        d.setDayChooserExtraAction(this);
        // activate true leaves the date empty (null); activate false fills in defaultDeactivate.
        d.setDate(activate ? null : defaultDeactivate);
        d.setEnabled(CallingGroupsUtil.allowEditDeactivateDate());
        PPanel dPanel = new PPanel();
        dPanel.setLayout(new FlowLayout());
        dPanel.add(d);
        splitPane.setRightComponent(dPanel);
        splitPane.setDividerLocation(0);
      }
    }

    public Date getDate()
    {
      return d.getDate();
    }

    public void setDate(Date date)
    {
      d.setDate(date);
    }
    
    // Picking a deactivate date switches the record to deactivated.
    public void extraAction(ActionEvent ae)
    {
      // Only the deactivate chooser switches the radios; a day picked on the effective chooser
      // changes nothing here.
      if (dateType == DEACTIVATE)
      {
        activateRecord.setSelected(false);
        deactivateRecord.setSelected(true);
      }
    }
    
    public boolean origValueHasChanged()
    {
      // True when the chooser's date differs from the loaded one under DateUtilities equality, for
      // example a date added where the record had none.
      return (!DateUtilities.isDateOneEqualtoDateTwo(origDateValue, d.getDate()));
    }

    public Date getOrigDateValue()
    {
      return origDateValue;
    }
  }

  public boolean isNewEntry()
  {
    return isNewEntry;
  }

  public void setNewEntry(boolean isNewEntry)
  {
    this.isNewEntry = isNewEntry;
  }

  public void setInnerMessage(String msg)
  {
    String displayMsg = PTranslationState.translateText(msg);
    // The key is translated first, then shown in red HTML in the message row.
    innerMessage.setText("<html><font color=red>" + displayMsg + "</font></html>");
  }

  /**
   * Answers one validation check per key, compared without regard to case; the phone and
   * empty-date checks return whatever CallingGroupsUtil returns for the current user.
   */
  public String getV(String fieldKey)
  {
    if (fieldKey.equalsIgnoreCase("validPhone"))
    {
      // Phone punctuation is stripped from both the typed number and the record's MDN before they
      // are compared.
      String entryPhone = TextUtilities.stripPhoneChars(phone.getText());
      String cusPhone = TextUtilities.stripPhoneChars(freeNumber.getMDNAsString());
      return CallingGroupsUtil.isValidPhone(UserUtilities.getUser(), entryPhone, cusPhone);
    }
    else if (fieldKey.equalsIgnoreCase("effectiveDateEmpty"))
    {
      return CallingGroupsUtil.isEffectiveDateEmpty(UserUtilities.getUser(), ePanel.getDate());
    }
    else if (fieldKey.equalsIgnoreCase("effectiveDateBeforeOrEqualtoDeactivate"))
    {
      // For example an effective date after the deactivate date gives null, and an equal date
      // gives valid.
      return (DateUtilities.isDateOneBeforeOrEqualtoDateTwo(ePanel.getDate(), dPanel.getDate())) ? "valid" : null;
    }
    else if (fieldKey.equalsIgnoreCase("effectiveDateEqualtoOrAfterCycleStartDate"))
    {
      // Only a changed effective date must fall on or after the customer's cycle start; an
      // unchanged earlier date still passes.
      if (ePanel.origValueHasChanged())
        return (DateUtilities.isDateOneEqualtoOrAfterDateTwo(ePanel.getDate(), EffDateUtil.getCustomerCycleStartDate())) ? "valid" : null;
      else
        return "valid";
    }
    else if (fieldKey.equalsIgnoreCase("groupSizeWillAllowReactivation"))
    {
      // Runs only when the deactivate date was edited and the original was not an indefinite
      // future date; it then counts this record as one more active member.
      if ((dPanel.origValueHasChanged()) && (!CallingGroupsUtil.isIndefiniteFutureDate(dPanel.getOrigDateValue())))
      {
        int currentActiveSize = controller.getParent().getCurrentActiveTotal();
        int newActiveSize = currentActiveSize + 1;
        // The group map must hold an Integer under maximumNumber, or the cast or intValue throws.
        int maxAllowed = ((Integer)controller.getParent().getCallingGroup().get("maximumNumber")).intValue();
        // With 5 active and a maximum of 5, newActiveSize is 6, which exceeds the limit, so the
        // check fails with null.
        if (newActiveSize > maxAllowed)
          return null;
        else
          return "valid";
      }
      else
      {
        return "valid";
      }
    }
    // Unknown keys return null, the same result as a failed check.
    return null;
  }

  /**
   * Object values are not provided by this form.
   */
  public Object getVObject(String fieldKey)
  {
    return null;
  }

  /**
   * Values are not pushed in through this interface; the widgets are filled from the record in
   * init.
   */
  public void setV(Object o, String fieldKey)
  {
  }

  /**
   * Every field reports size 1.
   */
  public int getFeildSize(String fieldKey)
  {
    return 1;
  }

  @Override
  public BigInteger getPhoneNumber()
  {
    // The number is built from digits only; empty input gives zero, and a text such as 000 parses
    // to zero and is returned as a new zero.
    String phoneDigits = TextUtilities.stripPhoneChars(phone.getText());
    if (TextUtilities.isEmpty(phoneDigits))
      return new BigInteger("0");
    BigInteger number = new BigInteger(phoneDigits);
    return (number.signum() == 0) ? new BigInteger("0") : number;
  }

  @Override
  public Date getEffectiveDate()
  {
    // The current chooser value is returned, not the record's stored date.
    return ePanel.getDate();
  }

  @Override
  public Date getDeactivateDate()
  {
    return dPanel.getDate();
  }

  @Override
  public String getDescription()
  {
    return desc.getText();
  }

  @Override
  public Integer getRecordId()
  {
    // Gives null when no record was supplied; otherwise the record's own id.
    return (freeNumber != null) ? freeNumber.getRecordId() : null;
  }

  @Override
  public FreeNumber getFreeNumber()
  {
    return freeNumber;
  }
}
