/*
 * Builds the Swing form used to view, create and edit one Agent record, laid out on a
 * GridBagLayout. Each input is created lazily by its getter and bound to agentData under a named
 * key. The constructor runs init() before choosing a mode, because setEnabled() dereferences every
 * field that those getters create. edit() unlocks the form and opens a StateEdit, which snapshots
 * the widgets through storeState(); cancel() rolls back through restoreState(), and save()
 * validates, persists through BillingDelegates and refreshes the agent cache. The search button
 * fills the cycle, account and account name fields from a customer the user picks.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.State;
import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Agent;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.app.SelectCusSearch;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.AddressPanel;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PPhoneNumber;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigInteger;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

import org.webswing.toolkit.api.WebswingUtil;

/**
 * AgentInfoPanel Create or edit agent information
 */
public class AgentInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable
{
  /**
   * Created by edit(), which snapshots the widgets at that moment; it stays null until then, and
   * save() checks for null before ending it.
   */
  protected StateEdit edit;
  /**
   * The record shown by the panel; every input below is constructed against it with its own key,
   * and needsSave(), save() and delete() act on it.
   */
  protected Agent agentData;

  private PNumericTextField agentCodeField;
  private AddressPanel address;
  private PTextField firstName;
  private PTextField lastName;
  private PComboBox typeCombo;
  private PPhoneNumber phoneNumber;
  private PTextField businessName;
  private PNumericTextField noNewRefField;
  private PDateChooser noNewRefMonthDate;

  protected PTextField acctNameField;
  protected PNumericTextField cycleField;
  protected PNumericTextField acctField;

  protected PButton searchButton;

  /**
   * constructor
   * 
   * @param ag
   * @param pif
   * @param treePanel
   * @param path
   */
  public AgentInfoPanel(Agent ag, PInternalFrame pif, PTreePanel treePanel,
                        VerifiedPath path)
  {
    // The path passed here is used later by cancel(), delete(), insert() and undoInsert() to find
    // the tree and the node for this agent.
    super(pif, treePanel, path);

    agentData = ag;

    setLayout(new GridBagLayout());
    // init() must come before the mode choice below, because setEnabled() calls methods on every
    // field and those fields are only created by the getters that init() calls.
    init();

    // A new agent opens straight into edit mode with a fresh undo snapshot; an existing agent
    // opens read-only until edit() is called.
    if (agentData.isNew())
    {
      edit();
    }
    else
    {
      setEnabled(false);
    }
  }

  /**
   * Lays out the grid: column 1 holds labels, column 2 an 11-pixel spacer, and columns 3 to 7 the
   * input, which spans 5 cells. Odd rows carry content and even rows carry 11-pixel vertical gaps.
   * Calling each getter here is what creates the fields.
   */
  private void init()
  {
    PLabel title = new PLabel();
    title.setText("agent_info");

    PLabel firstNameLabel = new PLabel();
    firstNameLabel.setText("first_name");
    PLabel lastNameLabel = new PLabel();
    lastNameLabel.setText("last_name");
    PLabel addrLabel = new PLabel();
    addrLabel.setText("agent_address");
    PLabel agentTypeLabel = new PLabel();
    agentTypeLabel.setText("agent_type");
    PLabel phoneLabel = new PLabel();
    phoneLabel.setText("phone_number");
    PLabel agentCodeLabel = new PLabel();
    agentCodeLabel.setText("agent_code");
    PLabel busNameLabel = new PLabel();
    busNameLabel.setText("business_name");
    PLabel noNewRefLabel = new PLabel();
    noNewRefLabel.setText("number_of_new_referrals");
    PLabel noNewRefDtLabel = new PLabel();
    noNewRefDtLabel.setText("number_of_new_referrals_date");

    PLabel acctLbl = new PLabel();
    acctLbl.setText("cycle_account");
    PLabel acctNameLbl = new PLabel();
    acctNameLbl.setText("account_name");

    // padding
    G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    // Shares cell 0,0 with the vertical strut above, giving the form an 11-pixel top and left
    // margin.
    G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // The title spans 7 columns (1 through 7), the full width used by the cycle, account and
    // search row further down.
    G.makeComponent(this, title, 1, 1, 7, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

    G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    G.makeComponent(this, agentCodeLabel, 1, 3, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);
    G.makeComponent(this, getAgentCodeField(), 3, 3, 5, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    G.makeComponent(this, firstNameLabel, 1, 5, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);
    G.makeComponent(this, getFirstNameField(), 3, 5, 5, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // padding
    G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    G.makeComponent(this, lastNameLabel, 1, 7, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);
    G.makeComponent(this, getLastNameField(), 3, 7, 5, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // padding
    G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    G.makeComponent(this, agentTypeLabel, 1, 9, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);
    G.makeComponent(this, getAgentTypeCombo(), 3, 9, 5, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // padding
    G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    G.makeComponent(this, addrLabel, 1, 11, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getAgentAddress(), 3, 11, 5, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // padding
    G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    G.makeComponent(this, phoneLabel, 1, 13, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 13, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getPhoneNumber(), 3, 13, 5, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // padding
    G.makeComponent(this, G.vert(11), 1, 14, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    G.makeComponent(this, busNameLabel, 1, 15, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 15, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getBusinessNameField(), 3, 15, 5, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // padding
    G.makeComponent(this, G.vert(11), 1, 16, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    G.makeComponent(this, noNewRefLabel, 1, 17, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 17, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getNoNewReffField(), 3, 17, 5, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // padding
    G.makeComponent(this, G.vert(11), 1, 18, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    G.makeComponent(this, noNewRefDtLabel, 1, 19, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 19, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getNoNewRefDate(), 3, 19, 5, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // This gap sits in column 0 rather than column 1, but it still gives row 20 its 11-pixel
    // height.
    G.makeComponent(this, G.vert(11), 0, 20, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    G.makeComponent(this, acctLbl, 1, 21, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 21, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    // Unlike the other inputs, cycle spans only one column, so account (column 5) and the search
    // button (column 7) fit on the same row with spacers in columns 4 and 6.
    G.makeComponent(this, getCycleField(), 3, 21, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 4, 21, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getAcctField(), 5, 21, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 6, 21, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getSearchButton(), 7, 21, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    G.makeComponent(this, G.vert(11), 0, 22, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    G.makeComponent(this, acctNameLbl, 1, 23, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 23, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getAcctNameField(), 3, 23, 5, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // padding
    G.makeComponent(this, G.vert(11), 8, 24, 1, 1, 0, .3,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
    // Every other component has zero weight, so these two struts at column 8, row 24 take all the
    // spare space, keeping the form pinned to the top-left corner when the panel grows.
    G.makeComponent(this, G.horz(11), 8, 24, 1, 1, .3, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

  }

  private PNumericTextField getAgentCodeField()
  {
    if (agentCodeField == null)
    {
      // Integer-formatted field bound to the "agent_code" key; setEnabled() allows editing it only
      // while the agent is new.
      agentCodeField = new PNumericTextField(TextUtilities.getIntFormat(),
                                             agentData, "agent_code");
    }
    return agentCodeField;
  }

  private PTextField getFirstNameField()
  {
    if (firstName == null)
    {
      firstName = new PTextField(agentData, "firstname");
      firstName.setToolTipText(PTranslationState.translateText("first_name"));
    }
    return firstName;
  }

  private AddressPanel getAgentAddress()
  {
    if (address == null)
    {
      address = new AddressPanel(agentData, "address1", "address2", "address3",
                                 "city", "state", "zip");
    }
    return address;
  }

  private PTextField getLastNameField()
  {
    if (lastName == null)
    {
      lastName = new PTextField(agentData, "lastname");
      lastName.setToolTipText(PTranslationState.translateText("last_name"));
    }
    return lastName;
  }

  private PComboBox getAgentTypeCombo()
  {
    if (typeCombo == null)
    {
      // Built from the agent type codes with a blank first entry, so a record with no type shows
      // an empty selection.
      typeCombo = PComboBox.create(BillingUtilities.getAgentTypeCodes(),
                                   agentData, "type", PComboBox.FIRST_ELEMENT_BLANK);
      BillingUtilities.addAgentTypeModel((PComboModel) typeCombo.getModel());
      typeCombo.setUpdateKVWithObject(true);
    }
    return typeCombo;
  }

  private PPhoneNumber getPhoneNumber()
  {
    if (phoneNumber == null)
    {
      // The phone number is split across three keys (area, exchange and line) of the same record.
      phoneNumber = PPhoneNumber.getInstance(agentData, "phone_number_area",
                                             "phone_number_exch",
                                             "phone_number_line");
    }
    return phoneNumber;
  }

  private PTextField getBusinessNameField()
  {
    if (businessName == null)
    {
      businessName = new PTextField(agentData, "business_name");
    }
    return businessName;
  }

  private PNumericTextField getNoNewReffField()
  {
    if (noNewRefField == null)
    {
      noNewRefField = new PNumericTextField(TextUtilities.getIntFormat(),
                                            agentData,
                                            "number_of_new_referrals");
    }
    return noNewRefField;
  }

  private PDateChooser getNoNewRefDate()
  {
    if (noNewRefMonthDate == null)
    {
      noNewRefMonthDate = new PDateChooser(agentData,
                                           "number_of_new_referrals_ym");
      // Shows only month and year. It is disabled at creation, and setEnabled() never changes it,
      // so the form never unlocks it.
      noNewRefMonthDate.setDateFormatString("MM/yyyy");
      noNewRefMonthDate.revalidate();
      noNewRefMonthDate.setEnabled(false);
    }
    return noNewRefMonthDate;
  }

  protected PNumericTextField getCycleField()
  {
    if (cycleField == null)
    {
      cycleField = new PNumericTextField(TextUtilities.getIntFormat(),
                                         agentData, "cycle");
      // Moves focus to the account field as soon as the caret mark reaches 3. For example, typing
      // a third character leaves the mark at 3 and the jump happens; any other caret move that
      // lands at 3 or beyond does the same.
      cycleField.addCaretListener(new CaretListener()
      {
        public void caretUpdate(CaretEvent ce)
        {
          // move on to the account field once the cycle has been typed
          if (ce.getMark() >= 3)
          {
            // Goes through the getter, so the account field exists even if this fires before
            // init() reaches it.
            getAcctField().requestFocus(true);
          }
        }
      });
    }
    return cycleField;
  }

  protected PNumericTextField getAcctField()
  {
    if (acctField == null)
    {
      acctField = new PNumericTextField(TextUtilities.getIntFormat(),
                                        agentData, "account");
    }
    return acctField;
  }

  protected PButton getSearchButton()
  {
    if (searchButton == null)
    {
      searchButton = new PButton();
      // A NullPointerException while loading or wrapping the image is swallowed, leaving the
      // button without an icon rather than stopping the panel from being built.
      try
      {
        Image image = ImageUtilities.blockingLoad("/images/Search16.gif");
        searchButton.setIcon(new ImageIcon(image));
      }
      catch (NullPointerException e)
      {
      }
      // With no border, the button shows only its icon beside the account field.
      searchButton.setBorder(null);
      searchButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent ev)
        {
          // Embeds a customer search in a plain panel and shows it as the message of an OK/Cancel
          // option pane titled with the translated "search_existing_account_number".
          SelectCusSearch scs = new SelectCusSearch();
          PPanel display = new PPanel();

          scs.setCusSearchInContainer(display);
          scs.setSelectOnClick(1);
          // These start values satisfy the loop condition below, so the dialog is shown at least
          // once.
          int confirm = 0;
          Object selectedValue = null;
          POptionPane pane = new POptionPane();
          pane.setMessage(display);
          pane.setMessageType(POptionPane.QUESTION_MESSAGE);
          pane.setOptionType(POptionPane.OK_CANCEL_OPTION);
          JDialog dialog = pane.createDialog(DesktopUtilities.getDesktopPane(),
                                             PTranslationState.translateText("search_existing_account_number"));
          if (WebswingUtil.isWebswing())
          {
            // Under Webswing, the dialog is sized from the application window. For example, a
            // 1000x800 window gives a 950x680 dialog (95% and 85%), placed at 5,5.
            Dimension dim = State.getApplication().getSize();
            int width = (int) (dim.getWidth() * 0.95);
            int height = (int) (dim.getHeight() * 0.85);
            pane.setSize(width, height);
            dialog.setSize(width, height);
            dialog.setLocation(5, 5);
          }

          // Each pass resets confirm to cancel before showing the dialog. A dialog closed without
          // a value therefore ends the loop with confirm at cancel, and any returned value ends it
          // because selectedValue is no longer null.
          while (confirm != POptionPane.CANCEL_OPTION && selectedValue == null)
          {
            confirm = POptionPane.CANCEL_OPTION;
            dialog.setVisible(true);
            // A non-Integer value leaves confirm at cancel, so only an Integer equal to OK_OPTION
            // applies a selection.
            selectedValue = pane.getValue();
            if (selectedValue != null && selectedValue instanceof Integer)
            {
              confirm = ((Integer) selectedValue).intValue();
            }

            if (confirm == POptionPane.OK_OPTION)
            {
              // Reads the record chosen in the search through a static accessor; pressing OK with
              // nothing selected changes nothing.
              NewCusRec selRec = SelectCusSearch.getSelectedRecord();
              if (selRec != null)
              {
                DebugUtilities.debugln("  customer returned " + selRec
                                       + " return " + confirm);
                // Writes the cycle and account into the record's keys and also sets the visible
                // fields. The casts below assume the selected record stores Integer numbers and a
                // String name, and any other type throws ClassCastException.
                agentData.setV(selRec.get(NewCusRec.CYCLENUMBER),
                               "cycle");
                agentData.setV(selRec.get(NewCusRec.ACCOUNTNUMBER),
                               "account");

                cycleField.setValue((Integer) selRec.get(NewCusRec.CYCLENUMBER));
                acctField.setValue((Integer) selRec.get(NewCusRec.ACCOUNTNUMBER));
                acctNameField.setText((String) selRec.get(NewCusRec.FULLNAME));
              }
            }
          }
        }
      });
    }
    return searchButton;
  }

  protected PTextField getAcctNameField()
  {
    if (acctNameField == null)
    {
      acctNameField = new PTextField(agentData, "account_name");
    }
    return acctNameField;
  }

  @Override
  public void setEnabled(boolean enable)
  {
    // Must run after init(), because every field below is dereferenced without a null check.
    super.setEnabled(enable);
    agentData.setDataEnabled(enable);

    // The agent code can be edited only while enabling a new agent; an existing agent's code stays
    // read-only even in edit mode.
    if (enable && agentData.isNew())
    {
      agentCodeField.setEditable(enable);
    }
    else
    {
      agentCodeField.setEditable(false);
    }

    firstName.setEditable(enable);
    lastName.setEditable(enable);
    typeCombo.setEnabled(enable);
    phoneNumber.setEditable(enable);
    businessName.setEditable(enable);
    noNewRefField.setEditable(enable);
    address.setEnabled(enable);
    // The account name is always disabled, whatever the mode; it is filled in only by the customer
    // search.
    acctNameField.setEnabled(false);

    searchButton.setEnabled(enable);
    // The search button is hidden as well as disabled in read-only mode.
    searchButton.setVisible(enable);
    cycleField.setEditable(enable);
    acctField.setEditable(enable);
  }

  /**
   * Restore previous state
   */
  public void restoreState(Hashtable<?, ?> state)
  {
    // Called by StateEdit.undo() with the snapshot taken in edit(). Each value is looked up by the
    // widget object itself (or by agentData for the status), and a null entry leaves that widget
    // unchanged. The account name and the referral month are not in the snapshot.
    String val = (String) state.get(agentData);
    if (val != null)
    {
      agentData.setStatus(val);
    }

    val = (String) state.get(firstName);
    if (val != null)
    {
      firstName.setText(val);
    }

    val = (String) state.get(lastName);
    if (val != null)
    {
      lastName.setText(val);
    }

    val = (String) state.get(businessName);
    if (val != null)
    {
      businessName.setText(val);
    }

    Integer intVal = (Integer) state.get(agentCodeField);
    if (intVal != null)
    {
      agentCodeField.setValue(intVal);
    }
    intVal = (Integer) state.get(noNewRefField);
    if (intVal != null)
    {
      noNewRefField.setValue(intVal);
    }

    intVal = (Integer) state.get(cycleField);
    if (intVal != null)
    {
      cycleField.setValue(intVal);
    }

    intVal = (Integer) state.get(acctField);
    if (intVal != null)
    {
      acctField.setValue(intVal);
    }
    BigInteger bintVal = (BigInteger) state.get(phoneNumber);
    if (bintVal != null)
    {
      phoneNumber.setPhoneNumber(bintVal);
    }

    Object objVal = state.get(typeCombo);
    if (objVal != null)
    {
      typeCombo.setSelectedItem(objVal);
    }

    // The address panel restores its own entries from the same table.
    address.restoreState(state);
  }

  /**
   * Store current state of panel
   * 
   */
  public void storeState(Hashtable<Object, Object> state)
  {
    // StateEdit calls this once when edit() constructs it and again on end(). Keys are the
    // component objects, which matches the lookups in restoreState().
    state.put(agentData, agentData.getPDEStatus());

    state.put(cycleField, cycleField.getIntegerValue());
    state.put(acctField, acctField.getIntegerValue());

    state.put(agentCodeField, agentCodeField.getIntegerValue());
    state.put(firstName, firstName.getText());
    state.put(lastName, lastName.getText());
    state.put(typeCombo, typeCombo.getSelectedItem());
    state.put(phoneNumber, phoneNumber.getPhoneNumber());
    state.put(businessName, businessName.getText());
    state.put(noNewRefField, noNewRefField.getIntegerValue());

    address.storeState(state);

  }

  /**
   * Cancel current changes
   */
  public void cancel()
  {
    // end() records the post-edit state first; undo() then restores the values captured when
    // edit() created the StateEdit. A never-saved agent also has its tree node removed and the
    // surface cleared.
    edit.end();
    edit.undo();
    setEnabled(false);
    if (agentData.isNew())
    {
      undoInsert(path.getNode());
      SurfaceUtilities.clear();
    }
  }

  /**
   * Confirm and delete the record
   */
  public void delete()
  {
    // Nothing happens unless the user answers YES. After that, the record is deleted through
    // BillingDelegates, then its node is removed from the tree, then it is dropped from the agent
    // cache.
    int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
                                                PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_agent"),
                                                PTranslationState.translateText("confirm_delete"),
                                                POptionPane.YES_NO_OPTION,
                                                POptionPane.QUESTION_MESSAGE);
    if (confirm == POptionPane.YES_OPTION)
    {
      BillingDelegates.delete(BillingDelegates.AGENT, agentData);
      TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
      BillingUtilities.removeAgentCache(agentData);
    }
  }

  /**
   * Enable editing of the panel
   */
  public void edit()
  {
    setEnabled(true);
    edit = new StateEdit(this);
  }

  public int getFunctionsAllowed()
  {
    return 0;
  }

  /**
   * Create a new record
   */
  public void insert()
  {
    // Creates a blank Agent and inserts it as a child of the label node that
    // getNthObjFromEndOfPath(2) returns, reloading that parent. If a surface object exists, it is
    // pointed at the new agent and at that agent's tree node.
    Agent newAg = new Agent();
    TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newAg,
                                                 (PLabelTreeNode) path.getNthObjFromEndOfPath(2),
                                                 true);
    SurfaceObject so = SurfaceUtilities.get();
    if (so != null)
    {
      so.setDataElement(newAg);
      so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(),
                                                             newAg));
    }
  }

  /**
   * Does this panel have unsaved data
   */
  public boolean needsSave()
  {
    // True only for a writable record that is either new or changed; a null record reports no
    // unsaved data.
    if (agentData != null
        && !agentData.isReadOnly()
        && (agentData.isNew() || agentData.isDataChanged()))
    {
      return true;
    }
    return false;
  }

  /**
   * Save the entered data
   */
  public void save(PTLoadMonitor monitor)
  {
    if (agentData.isDataChanged() || agentData.isNew())
    {
      // If validation fails, the method returns before ending the edit, disabling the panel or
      // calling greenLight, so the form stays open for correction.
      if (!ValidationUtil.validateHandleExceptions(agentData))
      {
        return;
      }
      BillingDelegates.save(BillingDelegates.AGENT, agentData);
      BillingUtilities.addAgentCache(agentData);
    }
    // This part runs even when nothing changed, so saving an unchanged record still ends the edit,
    // clears the changed flag, locks the form and signals the monitor.
    if (edit != null)
    {
      edit.end();
    }
    agentData.setDataUnchanged();
    setEnabled(false);
    monitor.greenLight();
  }

  public void undoInsert(Object node)
  {
    // Only data nodes are removed; any other object passed in is ignored.
    if (node instanceof PDataTreeNode)
    {
      TreeUtilities.removeNodeFromTree(path.getTree().getModel(),
                                       (PDataTreeNode) node);
    }
  }
}
