/*
 * Shows and edits one Ticket in a Swing panel: an HTML description with an append area,
 * assigned-user, action-code and clear-code combos, start and due date choosers, and, when it
 * applies, a promise-to-pay schedule. The constructor registers the panel as the ticket's GUI
 * object and loads the ticket's pay schedule once, then setDisplay rebuilds every component and
 * places a new DisplayPanel in a split pane; closing, reopening and assigning a customer all run
 * that rebuild again. Each permission-gated control has a red-ball override button that starts an
 * OverrideThread; a granted override reaches overrideResponse, which sets a sticky flag and
 * re-runs the matching setX method. The ticket level, "A" for account or "S" for service, picks
 * which action-code combo and customer label are shown and which promise-to-pay card appears.
 * storeState and restoreState carry UI selections and ticket fields through a shared Hashtable.
 */
package com.valvirio.ticket.app.panel;

import com.valvirio.app.thread.OverrideThread;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.app.SelectCusSearch;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PDayChooserExtraAction;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.ticket.data.PaySchedule;
import com.valvirio.ticket.data.Ticket;
import com.valvirio.ticket.util.TicketDelUtil;
import com.valvirio.ticket.util.TicketGuiObject;
import com.valvirio.ticket.util.TicketUtils;
import com.valvirio.util.DateUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.MathUtils;
import com.valvirio.util.Overrider;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TimeUtilities;
import com.valvirio.util.ToasterUtilities;
import com.valvirio.util.UserUtilities;
import com.valvirio.util.UsersUtilities;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.apache.commons.lang.StringUtils;
import org.webswing.toolkit.api.WebswingUtil;

public class TicketTextPanel extends PPanel implements TicketGuiObject, PDayChooserExtraAction, Overrider {
  /**
   * Values held in ticketLevelPref: toggleTicketLevel writes them, and LevelPanel.init reads them
   * so a rebuilt panel keeps the level the user last picked.
   */
  public static final int TICK_PREF_ACCOUNT = 1;
  public static final int TICK_PREF_SERVICE = 2;

  /**
   * Key for the unsent append text in the storeState/restoreState table. It is boxed as an Integer
   * and shares the table with keys built from Ticket's constants, so a matching value would make
   * one entry overwrite the other.
   */
  public final static int APPENDTEXTSTORESTATE    = 1000;

  /**
   * Keys for the selected indexes of the users, action-code and clear-code combos. One action key
   * serves both action combos; the ticket level at store and restore time decides which combo it
   * belongs to.
   */
  public final static int USERSINDEXSTORESTATE = 1001;
  public final static int ACTIONCDSINDEXSTORESTATE = 1002;
  public final static int CLEARCDSINDEXSTORESTATE = 1003;

  /**
   * Shared by every inner panel and listener. The constructor registers this panel on it through
   * setGuiObject.
   */
  protected Ticket ticket = null;
  protected PScrollPane displayScroll = null;
  protected PScrollPane appendScroll  = null;
  protected JEditorPane displayText = null;
  protected JTextArea appendText  = null;

  protected PButton appendButton  = null;

  protected PComboBox users = null;

  protected PComboBox actionCdsAccount = null;
  protected PComboBox actionCdsService = null;
  protected SwapLevels levels = null;

  protected PComboBox clearCds      = null;

  /**
   * Each override button is enabled only while its control is locked, and it is disabled again
   * once that override is granted.
   */
  protected PButton overrideUsers   = null;
  protected PButton overrideAction  = null;
  protected PButton overrideClear   = null;

  /**
   * Override flags start false and only overrideResponse sets them true. Nothing resets them, so
   * an override lasts for the life of this panel, across every setDisplay rebuild.
   */
  protected boolean usersOverridden = false;
  protected boolean actionOverridden = false;
  protected boolean clearOverridden = false;

  protected PDateChooser startDate = null;
  protected PDateChooser dueDate   = null;
  protected PButton clearDueDate   = null;
  protected PButton overrideStartDate   = null;
  protected PButton overrideDueDate = null;

  /**
   * Same sticky override flags for the two date choosers, read by setStartDate and setDueDate.
   */
  protected boolean startDateOverridden = false;
  protected boolean dueDateOverridden = false;

  /**
   * The left component is null and the divider size is zero, so the right component fills the
   * panel. setDisplay swaps in a new DisplayPanel on each rebuild.
   */
  protected PSplitPane splitPane = null;

  protected UserTicketInfoPanel parent = null;

  /**
   * Non-null only when HeaderPanel built a level chooser, which happens for tickets whose record
   * id is empty or negative. assignCusRecAndSetDisplay falls back to "A" when it is null.
   */
  protected LevelPanel levelPanel = null; 
  /**
   * Built by HeaderPanel from the ticket's two display lines. display2 is also placed on the
   * service side of SwapServiceLabel.
   */
  PLabel display1 = null;
  PLabel display2 = null;
  SwapServiceLabel swapServiceLabel = null;
  
  /**
   * DisplayPanel creates the promise-to-pay fields only when ptpContainerIsVisible is true;
   * otherwise they keep their last value. PTPContainer.initPaySchedule fills payScheduleTablePanel
   * lazily.
   */
  protected PTPContainer ptpContainer = null;
  protected PayScheduleTablePanel payScheduleTablePanel = null;
  protected PButton ptpDisplayButton = null;

  /**
   * -1 means no level has been picked yet, so LevelPanel uses the configured default instead.
   */
  protected int ticketLevelPref = -1;
  /**
   * Loaded once by the constructor. It is later read by ptpContainerIsVisible and reused by
   * initPaySchedule so the schedule is not fetched again.
   */
  protected List<PaySchedule> initialPaySchedule = null;

  /**
   * Order matters here. ticket and parent must be set, and the pay schedule loaded, before init,
   * because initDisplay reads the ticket and DisplayPanel calls ptpContainerIsVisible, which reads
   * initialPaySchedule. lay adds the split pane only after setDisplay has filled it.
   */
  public TicketTextPanel(Ticket ticket, UserTicketInfoPanel parent) {
    super(new BorderLayout());
    this.parent = parent;
    this.ticket = ticket;
    this.ticket.setGuiObject(this);
    Integer i = this.ticket.getRecordId();
    
    initialPaySchedule = TicketDelUtil.getPayScheduleByTicketRecordId(i);
    init();
    lay();
  }
  private void init() {
    // The split pane must exist before setDisplay sets its components.
    splitPane = new PSplitPane();
    setDisplay();
  }

  /**
   * Builds a fresh set of every component on each call, so after each setDisplay the fields point
   * at new components and the earlier ones go away with the old DisplayPanel.
   */
  private void initDisplay() {
    //description
    displayText = new JEditorPane();
    // Holds the HTML text from TicketUtils.getHtmlFormattedTicketText. It is read-only, so the
    // description only grows through the append button.
    displayText.setContentType("text/html;");
    displayText.setPreferredSize(new Dimension(525,225));
    displayText.setEditable(false);
    displayScroll = new PScrollPane(displayText, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

    displayScroll.setAlignmentX(PPanel.LEFT_ALIGNMENT);
    displayScroll.setPreferredSize(new Dimension(525,225));

    // append
    appendText = new JTextArea("", 5, 40);
    appendText.setLineWrap(true);
    appendText.setWrapStyleWord(true);

    // Each override button follows the same pattern. A null image makes the ImageIcon constructor
    // throw NullPointerException; catching it leaves the button without an icon instead of
    // stopping the panel from being built.
    overrideUsers = new PButton();
    try {
      Image image = ImageUtilities.blockingLoad("/images/redball.gif");
      ImageIcon override = new ImageIcon(image);
      overrideUsers.setIcon(override);
    }
    catch (NullPointerException npe) {
    }
    overrideUsers.setBorder(null);
    // Starts an OverrideThread with this panel as the Overrider and a group name. overrideResponse
    // matches that same string, so the literal must stay identical in both places.
    overrideUsers.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        OverrideThread ot = new OverrideThread(TicketTextPanel.this, "group_literal_module_tickets_function_override_users", new PTLoadMonitor());
        ot.start();
      }
    });
    overrideAction = new PButton();

     try {
      Image image = ImageUtilities.blockingLoad("/images/redball.gif");
      ImageIcon override = new ImageIcon(image);
      overrideAction.setIcon(override);
    }
    catch (NullPointerException npe) {
    }
    overrideAction.setBorder(null);
    overrideAction.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        OverrideThread ot = new OverrideThread(TicketTextPanel.this, "group_literal_module_tickets_function_override_action", new PTLoadMonitor());
        ot.start();
      }
    });
    overrideClear = new PButton();
    try {
      Image image = ImageUtilities.blockingLoad("/images/redball.gif");
      ImageIcon override = new ImageIcon(image);
      overrideClear.setIcon(override);
    }
    catch (NullPointerException npe) {
    }
    overrideClear.setBorder(null);
    overrideClear.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        OverrideThread ot = new OverrideThread(TicketTextPanel.this, "group_literal_module_tickets_function_override_clear", new PTLoadMonitor());
        ot.start();
      }
    });

    clearDueDate = new PButton(PTranslationState.translateText("clear"));
    // Blanks the due date chooser and sets the ticket's due time to the indefinite-future value.
    clearDueDate.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        clearDueDate();
      }
    });

    overrideStartDate = new PButton();
    try {
      Image image = ImageUtilities.blockingLoad("/images/redball.gif");
      ImageIcon override = new ImageIcon(image);
      overrideStartDate.setIcon(override);
    }
    catch (NullPointerException npe) {
    }
    overrideStartDate.setBorder(null);
    overrideStartDate.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        OverrideThread ot = new OverrideThread(TicketTextPanel.this, "group_literal_module_tickets_function_override_start_date", new PTLoadMonitor());
        ot.start();
      }
    });
    overrideDueDate = new PButton();
    try {
      Image image = ImageUtilities.blockingLoad("/images/redball.gif");
      ImageIcon override = new ImageIcon(image);
      overrideDueDate.setIcon(override);
    }
    catch (NullPointerException npe) {
    }
    overrideDueDate.setBorder(null);
    overrideDueDate.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        OverrideThread ot = new OverrideThread(TicketTextPanel.this, "group_literal_module_tickets_function_override_due_date", new PTLoadMonitor());
        ot.start();
      }
    });

    // Bound to the ticket's "assignedToUser" property. setUsers applies the permission lock, and a
    // new ticket has its selection reset to index 0, the first entry.
    users = PComboBox.create(SecurityUtilities.getSortedUsers(true), ticket, "assignedToUser", PComboBox.FIRST_ELEMENT_BLANK_NONE_LITERAL);
    
    setUsers(ticket.isOpen());
    if(ticket.isNew())
    	users.setSelectedIndex(0);
    
    // Two action combos, one for account-level and one for service-level trouble codes, both bound
    // to "action_code". Each is preselected from the ticket's trouble and action codes, and
    // SwapLevels shows only the one that matches the ticket level.
    actionCdsAccount = PComboBox.create(BillingUtilities.getAccountLevelTroubleCodes(), ticket, "action_code", PComboBox.FIRST_ELEMENT_BLANK_NONE_LITERAL);
    actionCdsAccount.setUpdateKVWithObject(true);
    PComboBox.setSelected(actionCdsAccount, ticket, "trouble_code", "action_code");
    actionCdsAccount.setValidateImageRightDefault();
    actionCdsService = PComboBox.create(BillingUtilities.getServiceLevelTroubleCodes(), ticket, "action_code", PComboBox.FIRST_ELEMENT_BLANK_NONE_LITERAL);
    actionCdsService.setUpdateKVWithObject(true);
    PComboBox.setSelected(actionCdsService, ticket, "trouble_code", "action_code");
    actionCdsService.setValidateImageRightDefault();
    
    // Must run after both action combos exist, because setAction enables or disables the two
    // together.
    setAction(ticket.isOpen());
    clearCds = PComboBox.create(BillingUtilities.getClearCodes(), ticket, "clear_code", PComboBox.FIRST_ELEMENT_BLANK_NONE_LITERAL);
    clearCds.setUpdateKVWithObject(true);
    PComboBox.setSelected(clearCds, ticket, "clear_code");
    setClear(ticket.isOpen());

    appendScroll = new PScrollPane(appendText,ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

    appendButton = new PButton(PTranslationState.translateText("append"));
    appendButton.addActionListener(new AppendListener(displayText, appendText));
    // Only an open ticket can be appended to. setEnabled may change this later.
    appendButton.setEnabled(ticket.isOpen());

    // The start chooser is bound to the ticket's "startTime". The due chooser is unbound and
    // synced by hand: setDueDateComp copies the ticket into the chooser, and extraAction copies a
    // picked day back into the ticket.
    startDate = new PDateChooser(ticket, "startTime");
    dueDate = new PDateChooser();
    
    setDueDateComp();
    dueDate.setDayChooserExtraAction(this);
    
    setStartDate(ticket.isOpen());
    
    // An indefinite-future due time means there is no due date. clearDueDate shows it as an empty
    // chooser and keeps the ticket holding the indefinite value.
    if (dueDateIsFutureIndefinite()) {
    	clearDueDate();
    }
    UserTicketSearchControl.setFont(clearDueDate, UserTicketSearchControl.COMPONENT_FONT_SIZE);
    setDueDate(ticket.isOpen());

    displayText.setText(TicketUtils.getHtmlFormattedTicketText(ticket));
  }

  private void lay() {
    add(splitPane, BorderLayout.CENTER);
  }
  /**
   * Called from the constructor, closeTicket, reopenTicket and assignCusRecAndSetDisplay. The
   * scroll position is set in invokeLater so it runs after the new DisplayPanel is laid out:
   * changed or new tickets scroll to the bottom, others to the top.
   */
  public void setDisplay() {
    initDisplay();
    splitPane.setLeftComponent(null);
    splitPane.setDividerSize(0);
    splitPane.setRightComponent(new DisplayPanel());

    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        if (ticket != null && (ticket.isDataChanged() || ticket.isNew())) {
          displayScroll.getVerticalScrollBar().setValue(displayScroll.getVerticalScrollBar().getMaximum());
        }
        else {
          displayScroll.getVerticalScrollBar().setValue(displayScroll.getVerticalScrollBar().getMinimum());
        }
      }
    });
  }

  /**
   * Uses the level chosen in levelPanel, or "A" when there is none. It copies the selected
   * customer's account and service into the ticket, makes the account or service record id the
   * parent id, then rebuilds. Example: level "S" with no service found gives a null parent id.
   */
  protected void assignCusRecAndSetDisplay(NewCusRec cust) {
	String level = "A";
	if(levelPanel!=null)
		level = levelPanel.getLevel();
    AccountValue av = DelUtil.getAccount(cust.getCustomerSearchValue());
    ServiceValue sv = DelUtil.getService(cust.getCustomerSearchValue());
    assignAccountParentInfo(av);
    assignServiceParentInfo(sv);
    if(level.equalsIgnoreCase("A"))
    	assignParentRecordId(av.getRecordId());
    else
    	assignParentRecordId((sv != null) ? sv.getRecordId() : null);
    setDisplay();
  }

  /**
   * Copies account identity and name fields into the ticket, but only when both the account and
   * the ticket are present; otherwise the ticket is left unchanged.
   */
  protected void assignAccountParentInfo(AccountValue av) {
    if (av != null && ticket != null) {
      ticket.setAccountRecordId(av.getRecordId());
      ticket.setCoNumber(av.getCompanyNumber());
      ticket.setCyclenumber(av.getCycleNumber());
      ticket.setAccountNumber(av.getAccountNumber());
      ticket.setLastName(av.getLastName());
      ticket.setFirstName(av.getFirstName());
    }
  }

  /**
   * Copies the service record id and phone fields into the ticket. The disconnect date is set only
   * when all four parts are non-null and non-zero; if any part is null or 0, the ticket's current
   * disconnected date stays as it was.
   */
  protected void assignServiceParentInfo(ServiceValue sv) {
    if (sv != null && ticket != null) {
      ticket.setServiceRecordId(sv.getRecordId());
      ticket.setArea(sv.getAreaCode());
      ticket.setExchange(sv.getExchange());
      ticket.setLine(sv.getLine());
      Integer cc = sv.getDisconnectCC();
      Integer yy = sv.getDisconnectYY();
      Integer mm = sv.getDisconnectMM();
      Integer dd = sv.getDisconnectDD();

      if (cc != null && cc.intValue() != 0 && yy != null && yy.intValue() != 0 &&
          mm != null && mm.intValue() != 0 && dd != null && dd.intValue() != 0) {
        ticket.setDisconnectedDate(DateUtilities.getDate(cc, yy, mm, dd));
      }
    }
  }

  /**
   * Sets the ticket's parent record id. Callers pass the account or service record id, depending
   * on the level.
   */
  protected void assignParentRecordId(Integer parentRecordId) {
    ticket.setParentRecordId(parentRecordId);
  }

  public void closeTicket() {
    // The ticket records the current user as closer. The rebuild then refreshes the state icon and
    // every control's enabled state.
    ticket.close(UserUtilities.getPUser(UserUtilities.getUser(),false));
    setDisplay();
  }
  public void reopenTicket() {
    // Reopens with the current user and rebuilds, so the controls follow the reopened state.
    ticket.reopen(UserUtilities.getPUser(UserUtilities.getUser(),false));
    setDisplay();
  }

  /**
   * Returns -1 when the clear combo has not been built yet.
   */
  public int getClearCodeIndex() {
    return (clearCds != null) ? clearCds.getSelectedIndex() : -1;
  }

  /**
   * Refreshes the description after an append, using the same top-or-bottom scroll rule as
   * setDisplay but applied at once instead of through invokeLater.
   */
  public void redisplayDescriptionText() {
    displayText.setText(TicketUtils.getHtmlFormattedTicketText(ticket));
    if (ticket != null && (ticket.isDataChanged() || ticket.isNew())) {
      displayScroll.getVerticalScrollBar().setValue(displayScroll.getVerticalScrollBar().getMaximum());
    }
    else {
      displayScroll.getVerticalScrollBar().setValue(displayScroll.getVerticalScrollBar().getMinimum());
    }
  }

  /**
   * The promise-to-pay section needs both the global feature switch and TicketUtils' per-ticket
   * check against the pay schedule loaded in the constructor.
   */
  protected boolean ptpContainerIsVisible() {
	    return TicketUtils.promiseToPayIsActive() && TicketUtils.showPromiseToPay(ticket, initialPaySchedule);
  }
  /**
   * Stacks the info and combo panels. The promise-to-pay section is added only when
   * ptpContainerIsVisible is true.
   */
  class DisplayPanel
      extends PPanel {

    public DisplayPanel() {
      super(new GridBagLayout());

      G.makeComponent(this, G.vert(21), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //vert space fill at top
      G.makeComponent(this, G.horz(21), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //horz space fill at left
      G.makeComponent(this, new InfoPanel(), 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //info
      G.makeComponent(this, new ComboPanel(), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //combos
      if (ptpContainerIsVisible()) {
        // Earlier promise-to-pay objects are dropped, so the container, table and button always
        // belong to this rebuild.
        ptpContainer = null;
        payScheduleTablePanel = null;
        ptpDisplayButton = null;
        ptpContainer = new PTPContainer();
        ptpDisplayButton = new PButton();
        try {
          Image image = ImageUtilities.blockingLoad("/images/dollar_sign_16x16.gif");
          ImageIcon override = new ImageIcon(image);
          ptpDisplayButton.setIcon(override);
        }
        catch (NullPointerException npe) {
        }
        ptpDisplayButton.setBorder(null);
        // New service-level tickets open the schedule card at once. New account-level tickets
        // leave the button disabled without showing anything, because toggleTicketLevel will
        // switch the card. All other tickets show it on the first click, which then disables the
        // button.
        if (ticket.isNewAndAssignedService()) {
          ptpDisplayButton.setEnabled(false);
          ptpContainer.displayPTP();
        }
        else if (ticket.isNewAndAssignedAccount()) {
          ptpDisplayButton.setEnabled(false);
        }
        else {
          ptpDisplayButton.setEnabled(true);
          ptpDisplayButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ae) {
              if (ptpContainer != null) {
                ptpContainer.displayPTP();
                ptpDisplayButton.setEnabled(false);
              }
            }
          });
        }
        G.makeComponent(this, G.vert(15), 0, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //vert space above promise to pay
        G.makeComponent(this, ptpDisplayButton, 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //promise to pay toggle button
        G.makeComponent(this, ptpContainer, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE); //promise to pay schedule
      }
      G.makeComponent(this, G.vert(7), 2, 6, 0, 0, .5, .5, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //vert space fill at bottom
      G.makeComponent(this, G.horz(7), 2, 6, 0, 0, .5, .5, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //horz space fill at right
    }
  }

  /**
   * Switches between an empty card "two", added at construction, and the schedule card "one",
   * added only by initPaySchedule. currentNdx records which card is showing because CardLayout
   * does not report it. tableEnableState keeps enable requests made before the table exists.
   */
  class PTPContainer extends PPanel {

    PPanel one = null;
    PPanel two = null;
    String currentNdx = null;
    boolean tableEnableState = false;

    public PTPContainer() {
      super(new CardLayout());
      two = new PPanel();
      add(two, "two");
      currentNdx = "two";
    }
    /**
     * Shows the empty card only when the schedule card is currently showing; otherwise it does
     * nothing.
     */
    public void displayEmptyPanel() {
      if (currentNdx.equalsIgnoreCase("one")) {
        CardLayout cl = ( (CardLayout) getLayout());
        cl.show(this, "two");
        currentNdx = "two";
      }
    }
    /**
     * Creates the table if needed, then shows it. A new ticket assigned to an account or service
     * also gets an enabled table so the schedule can be entered.
     */
    public void displaySchedulePanel() {

      if (payScheduleTablePanel == null) {
        initPaySchedule();
      }

      if (currentNdx.equalsIgnoreCase("two")) {
        CardLayout cl = ( (CardLayout) getLayout());
        cl.show(this, "one");
        if (ticket.isNewAndAssignedAccount() || ticket.isNewAndAssignedService()) {
          payScheduleTablePanel.setEnabled(true);
        }
        currentNdx = "one";
      }
    }

    /**
     * Toggles between the two cards on each call, building the table first if it does not exist
     * yet.
     */
    public void displayPTP() {

      if (payScheduleTablePanel == null) {
        initPaySchedule();
      }

      CardLayout cl = ( (CardLayout) getLayout());
      if (currentNdx.equalsIgnoreCase("one")) {
        cl.show(this, "two");
        currentNdx = "two";
      }
      else {
        cl.show(this, "one");
        currentNdx = "one";
      }
    }

    /**
     * Each call builds a new table and adds another "one" card, so every caller first checks that
     * payScheduleTablePanel is null. It reuses the schedule loaded by the constructor and reloads
     * by record id only if that load gave null.
     */
    public void initPaySchedule() {
      if (ticket.isNewAndAssignedAccount()) {
        tableEnableState = true;
      }

      List<PaySchedule> list = null;
      if (initialPaySchedule == null) {
        Integer i = ticket.getRecordId();
        list = TicketDelUtil.getPayScheduleByTicketRecordId(i);
      }
      else {
        list = initialPaySchedule;
      }

      payScheduleTablePanel = new PayScheduleTablePanel(tableEnableState, TicketTextPanel.this, ticket, list);
      if (payScheduleTablePanel != null) {
        one = payScheduleTablePanel;
        add(one, "one");
      }
    }

    /**
     * Passes the state to the table while its card is showing. Otherwise it keeps the state in
     * tableEnableState, which initPaySchedule passes to the table when it builds it.
     */
    public void setEnabled(boolean enable) {
      if (currentNdx.equalsIgnoreCase("one")) {
        if (one != null && one instanceof PayScheduleTablePanel) {
          ( (PayScheduleTablePanel) one).setEnabled(enable);
        }
      }
      else { //store the enable state
        tableEnableState = enable;
      }
    }
  }

  /**
   * The header sits on top, then the description, which is the only part given resize weight, and
   * then the append area with its button.
   */
  class InfoPanel
      extends PPanel {

    public InfoPanel() {
      super(new GridBagLayout());
      G.makeComponent(this, G.vert(7), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //padding at top
      G.makeComponent(this, G.horz(7), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //padding at left
      G.makeComponent(this, new HeaderPanel(), 1, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL); //header
      G.makeComponent(this, G.vert(7), 0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //padding within header/description
      G.makeComponent(this, displayScroll, 1, 5, 3, 1, 0.5, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH); //description
      G.makeComponent(this, G.vert(7), 0, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //padding within description/append
      G.makeComponent(this, appendScroll, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH); //append
      G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //horz padding between append/append button
      G.makeComponent(this, appendButton, 3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //append button
      G.makeComponent(this, G.vert(7), 4, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //vert space fill at bottom
      G.makeComponent(this, G.horz(7), 4, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //horz space fill at right
    }
  }

  class HeaderPanel
      extends PPanel {

    /**
     * Builds the ticket-number label as HTML. It gives an empty ticket level the default "S", and
     * adds a level chooser and customer-search button only for tickets that are not yet saved.
     */
    public HeaderPanel() {
      super(new GridBagLayout());
      StringBuffer sb = new StringBuffer();
      sb.append("<html><font size=4 color=black>");
      sb.append(PTranslationState.translateText("ticket"));
      sb.append("&nbsp;&nbsp;");
      sb.append(TicketUtils.getTicketNumberText(ticket));
      sb.append("</font></html>");
      PLabel tickNo = PLabel.getInstance(sb.toString());
      //update ticket level
      PButton serviceButton = null;
      // This default must be in place before SwapServiceLabel is built just below and before
      // ComboPanel creates SwapLevels, because both read getTicketLevel. InfoPanel, and so this
      // header, is built before ComboPanel.
      if (TextUtilities.isEmpty(ticket.getTicketLevel())) {
        ticket.setDataEnabled(true);
        ticket.setTicketLevel("S");
      }
      display1 = new PLabel(TicketTextPanel.this.ticket.getDisplayLabelLine1());

      display2 = new PLabel(TicketTextPanel.this.ticket.getDisplayLabelLine2());
      swapServiceLabel = new SwapServiceLabel();
      PLabel stateLabel = new PLabel();
      stateLabel.setBorder(null);
      try {
        // The icon shows whether the ticket is open or closed. If the image is missing, the caught
        // exception leaves the label without an icon.
        String name = (ticket.isOpen())
            ? "/images/Open24.gif"
            : "/images/History24.gif";
        Image image = ImageUtilities.blockingLoad(name);
        ImageIcon changeUser = new ImageIcon(image);
        stateLabel.setIcon(changeUser);
      }
      catch (NullPointerException npe) {
      }
      // Only a ticket with an empty or negative record id gets the customer-search button and the
      // LevelPanel.
      if ( (MathUtils.isEmptyEquivalent(ticket.getRecordId()) ||
          ticket.getRecordId().intValue() < 0)) {
        serviceButton = new PButton();
        serviceButton.setBorder(null);
        serviceButton.setToolTipText(PTranslationState.translateText("set_service_account_for_this_ticket"));
        try {
          Image image = ImageUtilities.blockingLoad("/images/psa-phone.gif");
          ImageIcon servIcon = new ImageIcon(image);
          serviceButton.setIcon(servIcon);
        }
        catch (NullPointerException npe) {
        }

        // Opens a customer search inside an OK/Cancel dialog. confirm is reset to CANCEL_OPTION
        // before each showing, so a dialog closed without an Integer value ends the loop.
        // OK_OPTION with a selected record copies that customer into the ticket and rebuilds the
        // panel.
        serviceButton.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(ActionEvent ae) {
          SelectCusSearch scs = new SelectCusSearch(false, false);
            PPanel display = new PPanel();
            scs.setCusSearchInContainer(display);

            scs.setSelectOnClick(1);

            int confirm = JOptionPane.OK_OPTION;
            Object selectedValue = null;
            POptionPane pane = new POptionPane();

            pane.setMessage(display);
            pane.setMessageType(JOptionPane.QUESTION_MESSAGE);
            pane.setOptionType(JOptionPane.OK_CANCEL_OPTION);

            JDialog dialog = pane.createDialog(DesktopUtilities.getDesktopPane(),
                                               PTranslationState.translateText(
                "search_existing_account_number"));

            // Under Webswing the dialog is sized from the application window. Example: a 1000 by
            // 800 window gives a 950 by 680 dialog placed at (5,5).
            if(WebswingUtil.isWebswing()){
                Dimension dim = com.valvirio.State.getApplication().getSize();
            	int w1 = (int)(dim.getWidth() * 0.95);
            	int h1 = (int)(dim.getHeight() * 0.85);

                pane.setSize(w1,h1);
                dialog.setSize(w1,h1);
                dialog.setLocation(5,5);
            }

            while (confirm != JOptionPane.CANCEL_OPTION && selectedValue == null) {
              confirm = JOptionPane.CANCEL_OPTION;
              dialog.setVisible(true);
              selectedValue = pane.getValue();

              if (selectedValue != null && selectedValue instanceof Integer) {
                confirm = ( (Integer) selectedValue).intValue();
              }
              if (confirm == JOptionPane.OK_OPTION) {
                NewCusRec cust = SelectCusSearch.getSelectedRecord();
                if (cust != null) {
                  assignCusRecAndSetDisplay(cust);
                }
              }
            }
          }
        });

        levelPanel = new LevelPanel(serviceButton, display1, display2);
      }

      G.makeComponent(this, stateLabel, 1, 1, 1, 3, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL); //open/closed state icon
      G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //horz space fill to divide stateLabel and tickNo
      G.makeComponent(this, G.horz(385), 3, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //horz space fill
      G.makeComponent(this, tickNo, 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL); //ticket number
      if(levelPanel!=null)
    	  G.makeComponent(this, levelPanel, 5, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //level

      G.makeComponent(this, G.vert(5), 0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);//vertical space
      G.makeComponent(this, display1, 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);       //customer info
      if(serviceButton!=null){
        G.makeComponent(this, G.horz(5), 4, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);//horizontal space
        G.makeComponent(this, serviceButton, 5, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //button to allow assigning accounts when opening tickets w/o accts
      }
      G.makeComponent(this, G.vert(5), 0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);//vertical space
      G.makeComponent(this, swapServiceLabel, 3, 5, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);//service info
      G.makeComponent(this, G.horz(7), 6, 6, 0, 0, .5, .5, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //horz dummy fill at right
    }
  }

  /**
   * A pair of account and service radio buttons that set the ticket level. The constructor pushes
   * the preselected choice into the ticket at once through toggleTicketLevel.
   */
  class LevelPanel extends PPanel{

    PLabel display21 = null;

    PButtonGroup ticketLevelType = null;
    PRadioButton accountLevel = null;
    PRadioButton serviceLevel = null;

    public LevelPanel(PButton serviceButton, PLabel display1, PLabel display2){
      super(new GridBagLayout());
      this.display21 = display2;
      init();
      lay();
      toggleTicketLevel(false, accountLevel, serviceLevel, display2);
    }

    void init(){

      ticketLevelType = new PButtonGroup();
      accountLevel = new PRadioButton(PTranslationState.translateText("account"));
      serviceLevel = new PRadioButton(PTranslationState.translateText("service"));
      UserTicketSearchControl.setFont(accountLevel, UserTicketSearchControl.COMPONENT_FONT_SIZE);
      UserTicketSearchControl.setFont(serviceLevel, UserTicketSearchControl.COMPONENT_FONT_SIZE);
      ticketLevelType.add(accountLevel);
      ticketLevelType.add(serviceLevel);
      // The last choice, kept in the outer panel, wins over the "troubleTicketsDefaultLevel"
      // property. Only a property value equal to "A", ignoring case, selects account; a missing
      // value or any other value selects service.
      if (ticketLevelPref == TICK_PREF_ACCOUNT) {
        accountLevel.setSelected(true);
      }
      else if (ticketLevelPref == TICK_PREF_SERVICE) {
        serviceLevel.setSelected(true);
      }
      else {
        Object o = PropertiesUtilities.getProperty("customerAdminConfiguration",
                                                   "troubleTicketsDefaultLevel");
        if (o != null && ( (String) o).equalsIgnoreCase("A")) {
          accountLevel.setSelected(true);
        }
        else {
          serviceLevel.setSelected(true);
        }
      }
      accountLevel.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent ae) {
          toggleTicketLevel(accountLevel, serviceLevel, display21);
        }
      });

      serviceLevel.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent ae) {
          toggleTicketLevel(accountLevel, serviceLevel, display21);
        }
      });
    }
    
    void lay(){
      G.makeComponent(this, accountLevel, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //account level choice
      G.makeComponent(this, serviceLevel, 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //service level choice
    }
    
    /**
     * Returns "S" when neither button is selected, which matches the service fallback used in
     * init.
     */
    public String getLevel() {
      if(accountLevel.isSelected())
        return "A";
      else if(serviceLevel.isSelected())
        return "S";
      return "S";
    }
  }

  /**
   * The radio-button listeners use this overload, which passes true for vis.
   */
  protected void toggleTicketLevel(PRadioButton accountLevel, PRadioButton serviceLevel, PLabel display){
    toggleTicketLevel(true, accountLevel, serviceLevel, display);
  }

  /**
   * Records the chosen level as the preference, sets the ticket level, and sets the parent id from
   * the account or service record id. It then swaps the action combo and customer label, and moves
   * the pay schedule to the empty card for "S" or the schedule card for "A". invokeLater delays
   * the first call from the LevelPanel constructor until ComboPanel has created levels, which
   * would still be null if the code ran at once.
   */
  protected void toggleTicketLevel(final boolean vis, final PRadioButton accountLevel, final PRadioButton serviceLevel, final PLabel display){
    SwingUtilities.invokeLater(new Thread() {
      public void run() {
        if (accountLevel.isSelected()) {
          DebugUtilities.debugln("--Account is selected");
          ticketLevelPref = TICK_PREF_ACCOUNT;
          ticket.setTicketLevel("A");
          ticket.setParentRecordId(ticket.getAccountRecordId());
        }
        else {
          DebugUtilities.debugln("--Service is selected");
          ticketLevelPref = TICK_PREF_SERVICE;
          ticket.setTicketLevel("S");
          ticket.setParentRecordId(ticket.getServiceRecordId());
        }
        levels.set();
        swapServiceLabel.set();
        if (ptpContainer != null) {

          if (ticket.getTicketLevel().equalsIgnoreCase("S")) {
            ptpContainer.displayEmptyPanel();
          }

          else { //get the schedule

            ptpContainer.displaySchedulePanel();

          }

        }
      }
    });
  }

  class ComboPanel
      extends PPanel {

    /**
     * Creates levels here, which SwapLevels fills with the action combos that initDisplay has
     * already built. Each permission-gated combo sits beside its override button.
     */
    public ComboPanel() {
      super(new GridBagLayout());
      PLabel assignL = PLabel.getInstance("assigned_to");

      PLabel actionL = PLabel.getInstance("action_code");
      PLabel clearL = PLabel.getInstance("clear_code");

      levels = new SwapLevels();

      G.makeComponent(this, G.vert(7), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //vert padding at top
      G.makeComponent(this, G.horz(7), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //horz padding at left

      G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //horz space between labels and data fields

      G.makeComponent(this, assignL, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE); //assign to label
      G.makeComponent(this, users, 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL); //assign to combo
      G.makeComponent(this, overrideUsers, 4, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //override button

      G.makeComponent(this, G.vert(7), 0, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //vert space between users/action cds
      G.makeComponent(this, actionL, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE); //action label
      G.makeComponent(this, levels, 3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //action code combos
      G.makeComponent(this, overrideAction, 4, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //override button

      G.makeComponent(this, G.vert(7), 0, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //vert padding between action/clear labels

      G.makeComponent(this, clearL, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE); //clear label
      G.makeComponent(this, clearCds, 3, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL); //clear combo
      G.makeComponent(this, overrideClear, 4, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //override button

      G.makeComponent(this, G.vert(15), 0, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //vert padding between clear/date labels

      G.makeComponent(this, new DatePanel(), 1, 11, 4, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.BOTH); //start/due dates

      G.makeComponent(this, G.vert(7), 5, 20, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //vert space fill at bottom
      G.makeComponent(this, G.horz(7), 5, 20, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //horz space fill at right
    }
  }

  /**
   * Shows an empty label for account-level tickets and display2 for service-level ones. The
   * zero-size, zero-location divider makes the right component fill the split pane, and set swaps
   * that component.
   */
  class SwapServiceLabel extends PPanel{

    SwapPanel account = null;
    SwapPanel service = null;
    PSplitPane sslSplit = null;

    public SwapServiceLabel() {
      setLayout(new BorderLayout());
      sslSplit = new PSplitPane(PSplitPane.HORIZONTAL_SPLIT);
      account = new SwapPanel(new PLabel(""));
      service = new SwapPanel(display2);

      sslSplit.setBorder(null);
      sslSplit.setDividerLocation(0);
      sslSplit.setDividerSize(0);
      add(sslSplit, BorderLayout.CENTER);
      set();
    }

    /**
     * Re-reads the ticket level on each call. toggleTicketLevel calls it after every level change.
     */
    public void set() {
      if (ticket.getTicketLevel().equalsIgnoreCase("A")) {
        sslSplit.setRightComponent(account);
        sslSplit.setBorder(null);
        sslSplit.setDividerLocation(0);
        sslSplit.setDividerSize(0);
      }
      else {
        sslSplit.setRightComponent(service);
        sslSplit.setBorder(null);
        sslSplit.setDividerLocation(0);
        sslSplit.setDividerSize(0);
      }
    }
  }

  /**
   * Shows actionCdsAccount for level "A" and actionCdsService otherwise, in the same zero-divider
   * split pane as SwapServiceLabel.
   */
  class SwapLevels extends PPanel{

    SwapPanel account = null;
    SwapPanel service = null;
    PSplitPane split = null;

    public SwapLevels() {
      setLayout(new BorderLayout());
      split = new PSplitPane(PSplitPane.HORIZONTAL_SPLIT);
      account = new SwapPanel(actionCdsAccount);
      service = new SwapPanel(actionCdsService);

      split.setBorder(null);
      split.setDividerLocation(0);
      split.setDividerSize(0);
      add(split, BorderLayout.CENTER);
      set();
    }

    public void set() {
      if (ticket.getTicketLevel().equalsIgnoreCase("A")) {
        split.setRightComponent(account);
        split.setBorder(null);
        split.setDividerLocation(0);
        split.setDividerSize(0);
      }
      else {
        split.setRightComponent(service);
        split.setBorder(null);
        split.setDividerLocation(0);
        split.setDividerSize(0);
      }
    }
  }

  class SwapPanel
      extends PPanel {
    /**
     * Wraps one component with full weight and BOTH fill, so it stretches to whatever space the
     * split pane gives it.
     */
    public SwapPanel(Component comp) {
      super(new GridBagLayout());
      G.makeComponent(this, comp, 0, 0, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
    }
  }


  class DatePanel
      extends PPanel {

    /**
     * Holds the start and due choosers with their override buttons. The due row also has the clear
     * button, which setDueDate enables and disables along with the chooser.
     */
    public DatePanel() {
      super(new GridBagLayout());
      PLabel startL = PLabel.getInstance("start_date");
      PLabel dueL = PLabel.getInstance("due_date");

      G.makeComponent(this, G.vert(7), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //vert padding at top
      G.makeComponent(this, G.horz(7), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //horz padding at left

      G.makeComponent(this, startL, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE); //start label
      G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //horz space between labels and data fields

      G.makeComponent(this, startDate, 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL); //start date
      G.makeComponent(this, overrideStartDate, 4, 1, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //start override button

      G.makeComponent(this, G.vert(7), 0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //vert padding between dates

      G.makeComponent(this, dueL, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE); //due label
      G.makeComponent(this, dueDate, 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL); //due date
      G.makeComponent(this, G.horz(3), 4, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //horz space between due and clear
      G.makeComponent(this, clearDueDate, 5, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL); //due clear date
      G.makeComponent(this, overrideDueDate, 6, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //due override button

      G.makeComponent(this, G.vert(7), 7, 4, 0, 0, .5, .5, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //vert space fill at bottom
      G.makeComponent(this, G.horz(7), 7, 4, 0, 0, .5, .5, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); //horz space fill at right

    }
  }

  /**
   * Appends the trimmed text for the current user, refreshes the description and empties the area.
   * Text that, once trimmed, equals the last text appended is dropped. lastAppend starts as "", so
   * whitespace-only input is dropped too, and a new listener from each rebuild starts over.
   */
  class AppendListener
      implements ActionListener {

    JTextComponent append = null;
    private String lastAppend = "";

    public AppendListener(JTextComponent display,JTextComponent append) {
      this.append = append;
    }

    public void actionPerformed(ActionEvent ae) {
      if (TextUtilities.isNotEmpty(append.getText())) {
        String s1 = StringUtils.trim(append.getText());
        if (lastAppend.equals(s1)) {
          return;
        }
        lastAppend = s1;
        ticket.append(s1, UserUtilities.getPUser(UserUtilities.getUser(),false));
        redisplayDescriptionText();
        append.setText("");
      }
    }
  }

  public Ticket getTicket() {
    return ticket;
  }

  /**
   * If an earlier check returns, the other controls keep their current state. The table is created
   * first when needed because areAllRowsClosed is called on it.
   */
  public void setEnabled(boolean b){
    // a closed promise-to-pay ticket whose schedule rows are all closed stays read-only
    if(b && ptpContainerIsVisible()&& ticket.isClosed()){
      if(payScheduleTablePanel == null){
        ptpContainer.initPaySchedule();
      }
    	if(payScheduleTablePanel.areAllRowsClosed()){
    		ToasterUtilities.displayInformationToaster("promise_to_pay_ticket_closed");
        return;
    	}
    }

    // The append area and the users and action combos change only on open tickets. The clear, date
    // and promise-to-pay controls follow b regardless.
    if(appendText!=null){
    	if(ticket.isOpen())
    		appendText.setEditable(b);
    }
    if(appendButton!=null)
      appendButton.setEnabled(b);
    if (users != null){
    	if(ticket.isOpen())
    		setUsers(b);
    }
    if (actionCdsAccount != null && actionCdsService != null){
    	if(ticket.isOpen())
    		setAction(b);
    }
    if (clearCds != null)
      setClear(b);
    if(startDate != null)
      setStartDate(b);
    if(dueDate != null)
      setDueDate(b);
    if(ptpContainer != null)
      ptpContainer.setEnabled(b);
  }

  /**
   * A new ticket here is one that is new and has a non-empty negative record id. The combos are
   * locked, with the override button enabled, only when the user is not in the group, no override
   * was granted and the ticket is not new. Example: a saved ticket, a non-member, no override and
   * enable true still leaves both combos disabled.
   */
  public void setAction(boolean enable) {
	  boolean isNewTicket = (ticket.isNew() && !MathUtils.isEmptyEquivalent(ticket.getRecordId()) && ticket.getRecordId().intValue() < 0);
    if (!UsersUtilities.isMember("group_literal_module_tickets_function_override_action")    //user rights not given and permission not overriden
        && !actionOverridden && !isNewTicket) { //set according to override flag
      overrideAction.setEnabled(true);
      actionCdsAccount.setEnabled(false);
      actionCdsService.setEnabled(false);
    }
    else { //enable when overridden
      overrideAction.setEnabled(false);
      actionCdsAccount.setEnabled(enable);
      actionCdsService.setEnabled(enable);
    }
  }

  /**
   * Same locking rule as setAction, applied to the users combo and its override group.
   */
  public void setUsers(boolean enable) {

	boolean isNewTicket = (ticket.isNew() && !MathUtils.isEmptyEquivalent(ticket.getRecordId()) && ticket.getRecordId().intValue() < 0);
	    if (!UsersUtilities.isMember("group_literal_module_tickets_function_override_users")    		      //user rights not given and permission not overriden
	        && !usersOverridden && !isNewTicket) { //set according to override flag
	      overrideUsers.setEnabled(true);
	      users.setEnabled(false);
	    }
	    else { //enable when overridden
	      overrideUsers.setEnabled(false);
	      users.setEnabled(enable);
	  }
  }

  /**
   * Unlike setAction and setUsers, there is no exception for new tickets: the clear combo unlocks
   * only through group membership or a granted override.
   */
  public void setClear(boolean enable) {
    if (!UsersUtilities.isMember("group_literal_module_tickets_function_override_clear")       	  //user rights not given and permission not overriden
        && !clearOverridden) { //set according to override flag
      overrideClear.setEnabled(true);
      clearCds.setEnabled(false);
    }
    else { //enable when overridden
      overrideClear.setEnabled(false);
      clearCds.setEnabled(enable);
    }
  }

  /**
   * New tickets always get an enabled start chooser whatever enable says. Otherwise the usual
   * membership-or-override lock applies.
   */
  public void setStartDate(boolean enable) {
    if (ticket.isNew()){
      overrideStartDate.setEnabled(false);
      startDate.setEnabled(true);
    }
    else if (!UsersUtilities.isMember("group_literal_module_tickets_function_override_start_date")	  //user rights not given and permission not overriden
             && !startDateOverridden) { //set according to override flag
      overrideStartDate.setEnabled(true);
      startDate.setEnabled(false);
    }
    else { //enable when overridden
      overrideStartDate.setEnabled(false);
      startDate.setEnabled(enable);
    }
  }

  /**
   * Same as setStartDate, with the clear button always following the due chooser's enabled state.
   */
  public void setDueDate(boolean enable) {
    if (ticket.isNew()){
      overrideDueDate.setEnabled(false);
      dueDate.setEnabled(true);
      clearDueDate.setEnabled(true);
    }
    else if (!UsersUtilities.isMember("group_literal_module_tickets_function_override_due_date")	  //user rights not given and permission not overriden
             && !dueDateOverridden) { //set according to override flag
      overrideDueDate.setEnabled(true);
      dueDate.setEnabled(false);
      clearDueDate.setEnabled(false);
    }
    else { //enable when overridden
      overrideDueDate.setEnabled(false);
      dueDate.setEnabled(enable);
      clearDueDate.setEnabled(enable);
    }
  }

  /**
   * A denied override or an unknown group name changes nothing. A granted one sets the sticky flag
   * and disables its button. The control is re-enabled only when the parent's edit field is
   * non-null.
   */
  public void overrideResponse(String usergroupname, boolean override){
    if (usergroupname.equalsIgnoreCase("group_literal_module_tickets_function_override_users")) {
      if (override) {
        usersOverridden = true;
        overrideUsers.setEnabled(false);
        if (parent != null && parent.edit != null) {
          setUsers(true);
        }
      }
    }
    else if (usergroupname.equalsIgnoreCase("group_literal_module_tickets_function_override_action")) {
      if (override) {
        actionOverridden = true;
        overrideAction.setEnabled(false);
        if (parent != null && parent.edit != null) {
          setAction(true);
        }
      }
    }
    else if (usergroupname.equalsIgnoreCase("group_literal_module_tickets_function_override_clear")) {
      if (override) {
        clearOverridden = true;
        overrideClear.setEnabled(false);
        if (parent != null && parent.edit != null) {
          setClear(true);
        }
      }
    }
    else if (usergroupname.equalsIgnoreCase(
        "group_literal_module_tickets_function_override_start_date")) {
      if (override) {
        startDateOverridden = true;
        overrideStartDate.setEnabled(false);
        if (parent != null && parent.edit != null) {
          setStartDate(true);
        }
      }
    }
    else if (usergroupname.equalsIgnoreCase(
        "group_literal_module_tickets_function_override_due_date")) {
      if (override) {
        dueDateOverridden = true;
        overrideDueDate.setEnabled(false);
        if (parent != null && parent.edit != null) {
          setDueDate(true);
        }
      }
    }
  }

  /**
   * Reverses storeState. A missing clear index selects index 0. Ticket fields that storeState
   * leaves out when empty are set to null here, so a field with no stored value is cleared rather
   * than kept.
   */
  public void restoreState(Hashtable<?, ?> state) {
    String s1 = null;
    Integer i = null;
    Timestamp t = null;

    s1 = (String) (state.get(new Integer(APPENDTEXTSTORESTATE)));
    if (s1 != null) {
      appendText.setText(s1);
    }

    i = (Integer) state.get(new Integer(USERSINDEXSTORESTATE));
    if (i != null) {
      users.setSelectedIndex(i.intValue());
    }
    i = (Integer) state.get(new Integer(ACTIONCDSINDEXSTORESTATE));
    // The single action index goes to whichever combo matches the ticket's current level.
    if (ticket.getTicketLevel().equalsIgnoreCase("A")) {
      if (i != null) {
        actionCdsAccount.setSelectedIndex(i.intValue());
      }
    }
    else {
      if (i != null) {
        actionCdsService.setSelectedIndex(i.intValue());
      }
    }
    i = (Integer) state.get(new Integer(CLEARCDSINDEXSTORESTATE));
    if (i != null) {
      clearCds.setSelectedIndex(i.intValue());
    }
    else if (i == null) {
      clearCds.setSelectedIndex(0);
    }

    //ticket description
    s1 = (String) (state.get(new Integer(Ticket.DESCRIPTION)));
    if (s1 != null) {
      ticket.setDescription(s1);
    }
    //last modify user
    s1 = (String) (state.get(new Integer(Ticket.LASTMODIFYUSER)));
    if (TextUtilities.isNotEmpty(s1)) {
      ticket.setLastModifyUser(s1);
    }
    else {
      ticket.setLastModifyUser(null);
    }
    //last changed by
    i = (Integer) (state.get(new Integer(Ticket.UPDATEDBY)));
    if (i != null) {
      ticket.setUpdatedBy(i);
    }
    else {
      ticket.setUpdatedBy(null);
    }
    //closed by
    i = (Integer) (state.get(new Integer(Ticket.CLOSEDBY)));
    if (i != null) {
      ticket.setClosedBy(i);
    }
    else {
      ticket.setClosedBy(null);
    }
    //last changed timestamp
    t = (Timestamp) (state.get(new Integer(Ticket.LASTCHANGEDTIMESTAMP)));
    if (t != null) {
      ticket.setLastChangedTimestamp(t);
    }
    else {
      ticket.setLastChangedTimestamp(null);
    }
    //closed timestamp
    t = (Timestamp) (state.get(new Integer(Ticket.CLOSEDTIMESTAMP)));
    if (t != null) {
      ticket.setClosedTimestamp(t);
    }
    else {
      ticket.setClosedTimestamp(null);
    }

    // The start date is keyed by the startDate chooser object itself, just as storeState writes
    // it.
    Date datVal = ((Date) state.get(startDate));
    if (datVal != null) {
      startDate.setDate(datVal);
    }

    // "NULL" marks a due date that was stored as empty. Both branches read the PDE status before
    // changing the due date and write it back after, so the status stays as it was.
    Object o = state.get("dueDate");
    if (o != null &&
        (o instanceof String) && ( (String) o).equalsIgnoreCase("NULL")) {
      String pdeStatus = ticket.getPDEStatus();
      clearDueDate();
      ticket.setStatus(pdeStatus);
    }
    else if (o != null && (o instanceof Date)) {
      datVal = (Date) state.get("dueDate");
      String pdeStatus = ticket.getPDEStatus();
      ticket.setDueDate(datVal);
      setDueDateComp();
      ticket.setStatus(pdeStatus);
    }
  }

  /**
   * Writes the append text, combo indexes and ticket fields into the table. Empty closed-by and
   * updated-by values and null timestamps are left out. The due date is always written, with the
   * string "NULL" when empty, so restoreState can tell a cleared date from a missing entry.
   */
  public void storeState(Hashtable<Object, Object> state) {
    state.put(new Integer(APPENDTEXTSTORESTATE), appendText.getText());
    state.put(new Integer(USERSINDEXSTORESTATE), new Integer(users.getSelectedIndex()));
    if (ticket.getTicketLevel().equalsIgnoreCase("A")) {
      state.put(new Integer(ACTIONCDSINDEXSTORESTATE),
                new Integer(actionCdsAccount.getSelectedIndex()));
    }
    else {
      state.put(new Integer(ACTIONCDSINDEXSTORESTATE),
                new Integer(actionCdsService.getSelectedIndex()));
    }
    state.put(new Integer(CLEARCDSINDEXSTORESTATE), new Integer(clearCds.getSelectedIndex()));
    state.put(new Integer(Ticket.DESCRIPTION), ticket.getDescription());
    state.put(new Integer(Ticket.LASTMODIFYUSER), ticket.getLastModifyUser());
    if (!MathUtils.isEmptyEquivalent(ticket.getClosedBy())) {
      state.put(new Integer(Ticket.CLOSEDBY), ticket.getClosedBy());
    }
    if (!MathUtils.isEmptyEquivalent(ticket.getUpdatedBy())) {
      state.put(new Integer(Ticket.UPDATEDBY), ticket.getUpdatedBy());
    }
    if(ticket.getLastChangedTimestamp()!=null) {
      state.put(new Integer(Ticket.LASTCHANGEDTIMESTAMP), ticket.getLastChangedTimestamp());
    }
    if(ticket.getClosedTimestamp()!=null) {
      state.put(new Integer(Ticket.CLOSEDTIMESTAMP), ticket.getClosedTimestamp());
    }
    if(startDate!=null && startDate.getDate()!=null)
      state.put(startDate, startDate.getDate());
    if(dueDate!=null && dueDate.getDate()!=null)
      state.put("dueDate", dueDate.getDate());
    else
      state.put("dueDate", "NULL");
  }

  /**
   * True when there is no ticket or when its due time is the indefinite-future value.
   */
  private boolean dueDateIsFutureIndefinite(){
    return (ticket==null)?true:DateUtilities.isIndefiniteFutureDate(ticket.getDueTime());
  }
  /**
   * A ticket with no due date keeps the indefinite-future time, not null, so the chooser shows
   * empty while the ticket still has a due time.
   */
  protected void clearDueDate(){
    dueDate.setDate(null);
    if(!DateUtilities.isIndefiniteFutureDate(ticket.getDueTime()) && ticket!=null)
      ticket.setDueTime(TimeUtilities.getIndefiniteFutueTime());
  }

  /**
   * Called through PDayChooserExtraAction, which initDisplay registers on dueDate, when a day is
   * picked. It copies the chosen date into the ticket as a Timestamp.
   */
  public void extraAction(ActionEvent ae) {
    Date d = dueDate.getDate();
    Timestamp ts = new Timestamp(d.getTime());
    if(ticket!=null)
      ticket.setDueTime(ts);
  }
  /**
   * Shows the indefinite-future due time as an empty chooser and any other due time as that date.
   */
  public void setDueDateComp(){
    if(ticket!=null) {
	  Timestamp ts = ticket.getDueTime();
      if(DateUtilities.isIndefiniteFutureDate(ts))
          dueDate.setDate(null);
      else
        dueDate.setDate(ticket.getDueTime());
	}
  }

  /**
   * Returns null until the schedule table has been built.
   */
  public List<PaySchedule> getPayScheduleEntries() {
    return (payScheduleTablePanel != null) ? payScheduleTablePanel.getPayScheduleEntries() : null;
  }

  /**
   * Returns null until the schedule table has been built; otherwise it returns the table's edited
   * entries.
   */
  public List<PaySchedule> getEditedPayScheduleEntries() {
    return (payScheduleTablePanel != null) ? payScheduleTablePanel.getEditedPayScheduleEntries() : null;
  }
}
