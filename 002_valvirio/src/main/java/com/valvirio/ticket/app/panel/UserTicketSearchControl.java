/*
 * Collects ticket search criteria and uses them to rebuild the ticket tree shown by
 * UserTicketTreePanel. The criteria are a user with assigned or created activity, a service or
 * account picked through a customer search dialog, open-only or including closed, a date range and
 * a ticket number. Each inner panel builds its widgets in init and places them in lay. Its
 * listeners write the user's choices into protected fields of the outer instance, which the public
 * getters expose. The reset button runs resetTree, which picks a tree ordering and a not-found
 * message from the first filled criterion, fetches tickets with this control passed in, and
 * installs the resulting model. The clear button asks each inner panel to restore its defaults;
 * because inner panels assign outer fields while they are built, init creates them in a fixed
 * order.
 */
package com.valvirio.ticket.app.panel;

import com.valvirio.State;
import com.valvirio.customer.app.SelectCusSearch;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.data.PUser;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PDayChooserExtraAction;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.ticket.data.Ticket;
import com.valvirio.ticket.util.TicketDelUtil;
import com.valvirio.ticket.util.TicketUtils;
import com.valvirio.util.CollectionUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.MathUtils;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UserUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.apache.commons.collections.CollectionUtils;
import org.webswing.toolkit.api.WebswingUtil;

/**
 * This is a quick panel that permits the user to search for tickets by service, account,
 * user, open, close etc.
 */
public class UserTicketSearchControl extends PPanel {

   /**
    * Value of the "all" entry that getUsersNonKV puts first in the user combo; setSelectedUser
    * treats it like null and 0, and resetTree refuses a search where this is the only criterion.
    */
   public static final int ALL_USERS = -100;
   /**
    * Point size passed to setFont for nearly every label, button and chooser in the control.
    */
   public static final int COMPONENT_FONT_SIZE = 10;

   /**
    * Values of selectedActivityType: 1 searches tickets assigned to the chosen user, 2 searches
    * tickets created by that user.
    */
   public static final int USER_ACTIVITY_ASSIGNED = 1;
   public static final int USER_ACTIVITY_CREATED = 2;
   /**
    * Values of selectedStateType, written by the opened and closed radio buttons.
    */
   public static final int OPENED_TICKETS_ONLY = 3;
   public static final int INCLUDE_CLOSED_TICKETS = 4;

   /**
    * User combo whose labels are user names and whose values are user keys; entry 0 is "all" with
    * ALL_USERS as its value.
    */
   protected PComboBox users = null;
   /**
    * Mirrors the combo's selected value; it is set once in UserPanel.init and then by the combo's
    * item listener.
    */
   protected Integer selectedUserId = null;

   /**
    * Set by the service-key constructor, by the service dialog or by
    * resetDisplayToServiceOrientation, and cleared by ServicePanel.reset.
    */
   protected Integer selectedServiceParentRecordId = null;
   protected Integer selectedAccountParentRecordId = null;

   protected PButton serviceButton = null;
   protected PButton accountButton = null;

   protected PButton reset = null;
   protected PButton clear = null;

   protected PLabel serviceNumberL = null;
   protected PLabel accountNumberL = null;

   /**
    * Stays -1 only until UserActivityTypePanel.init stores the default activity type.
    */
   protected int selectedActivityType = -1;
   /**
    * Stays -1 only until OpenedClosedPanel.init stores OPENED_TICKETS_ONLY.
    */
   protected int selectedStateType = -1;

   /**
    * Starts true to match the useStartDate checkbox, which is also created selected; its item
    * listener keeps the two in step.
    */
   protected boolean considerStartDate = true;
   /**
    * Both dates stay null until a day is picked in either chooser, which triggers
    * RangePanel.extraAction.
    */
   protected Date selectedFromDate = null;
   protected Date selectedToDate = null;

   protected RegExFormattedTextField ticketNo = null;
   protected PButtonGroup stateType = null;
   protected PLabel openedL = null;
   protected PLabel closedL = null;
   protected PLabel startL = null;
   protected PRadioButton openedType = null;
   protected PRadioButton closedType = null;
   protected PDateChooser from = null;
   protected PDateChooser to = null;
   protected PCheckBox useStartDate = null;

   protected PButtonGroup userActivityType = null;
   protected PRadioButton assignedType = null;
   protected PRadioButton createdType = null;

   /**
    * Read only by the users combo item listener.
    */
   protected boolean pauseListener = false;

   /**
    * Inner panel references used by clearSelections, which skips any that are still null.
    */
   protected OpenedClosedPanel openedClosedPanel = null;
   protected RangePanel rangePanel = null;
   protected ServicePanel servicePanel = null;
   protected UserPanel userPanel = null;
   protected UserActivityTypePanel userActivityTypePanel = null;



   /**
    * Without a service key, the user combo starts on the current user.
    */
   public UserTicketSearchControl () {
      super (new GridBagLayout ());
      this.init ();
   }//end constructor

   /**
    * The key is stored before init because ServicePanel.init fills the service label from it, and
    * UserPanel.init then starts the user combo on "all" instead of the current user.
    */
   public UserTicketSearchControl (Integer servicePrimaryKey) {
      super (new GridBagLayout ());
      this.selectedServiceParentRecordId = servicePrimaryKey;
      this.init ();
   }//end constructor

   /**
    * Order matters here: ticketNo must exist before RangePanel, whose internalInit configures it.
    * UserGroupPanel, ButtonPanel and the panels they create assign the outer fields that later
    * code reads.
    */
   private void init () {
      // ticket no
      ticketNo = RegExFormattedTextField.getInstance (RegExFormattedTextField.GENERICNUM);

      openedClosedPanel = new OpenedClosedPanel ();
      rangePanel = new RangePanel ();

      // vert spaces around extremes
      G.makeComponent (this, G.vert (11),  0,  0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent (this, G.horz (11),  0,  0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      // Service/User Panel
      G.makeComponent (this, new UserGroupPanel (),        1,  1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      // horz spaces
      G.makeComponent (this, G.horz (3),     2,  1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      // Opened/closed
      G.makeComponent (this, openedClosedPanel,  3,  1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      // horz spaces
      G.makeComponent (this, G.horz (3),     4,  1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      // Range Panel
      G.makeComponent (this, rangePanel,               5,  1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      // horz spaces
      G.makeComponent (this, G.horz (11),    6,  1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      // Button Panel
      G.makeComponent (this, new ButtonPanel (),           7,  1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      // vert stretchies around extremes
      G.makeComponent (this, G.vert (11),  10,  2, 0, 0, 0.2, 0.2, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
      // horz stretchies around extremes
      G.makeComponent (this, G.horz (11),  10,  2, 0, 0, 0.2, 0.2, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

   }//end init

   /**
    * Routes to the service or account variant; both ignore an empty-equivalent id.
    */
   public void resetDisplayOrientation (Integer selectedParentRecordId, boolean serviceOrientation) {
      if (serviceOrientation) {
         this.resetDisplayToServiceOrientation (selectedParentRecordId);
      }
      else {
         this.resetDisplayToAccountOrientation (selectedParentRecordId);
      }//end if-else
   }//end resetDisplayOrientation

   /**
    * An empty-equivalent id leaves both the stored id and the label text unchanged. Otherwise the
    * id is stored and the label shows the text that TicketUtils derives from it.
    */
   protected void resetDisplayToServiceOrientation (Integer serviceParentRecordId) {
      if (! MathUtils.isEmptyEquivalent (serviceParentRecordId)) {
         this.selectedServiceParentRecordId = serviceParentRecordId;
         this.serviceNumberL.setText (TicketUtils.getServiceText (serviceParentRecordId));
      }//end if non-empty
   }//end resetDisplayToServiceOrientation

   protected void resetDisplayToAccountOrientation (Integer accountParentRecordId) {
      if (! MathUtils.isEmptyEquivalent (accountParentRecordId)) {
         this.selectedAccountParentRecordId = accountParentRecordId;
         this.accountNumberL.setText (TicketUtils.getAccountText (accountParentRecordId));
      }//end if non-empty
   }//end resetDisplayToAccountOrientation

   /**
    * Removes the service button's border, the same state that ServicePanel.init gives it.
    */
   public void setServiceButtonBorder () {
      this.serviceButton.setBorder (null);
   }//end setServiceButtonBorder

   public void setAccountButtonBorder () {
      this.accountButton.setBorder (null);
   }//end setAccountButtonBorder

   /**
    * manualSearch is true when the reset button calls this. A manual search that finds nothing
    * shows a popup and keeps the current tree. Otherwise an empty result installs a model built
    * from an empty list.
    */
   protected void resetTree (boolean manualSearch) {
      String msg = "";

      String firstOrder;
      String secondOrder;
      boolean serviceLevelOrientation = false;

      // Blocks a search whose only criterion is the user, when that user is 0 or ALL_USERS. For
      // example, with "all" selected (-100), no ticket number, no service or account and no dates,
      // the popup is shown and the tree is not touched.
      if (MathUtils.isEmptyEquivalent (this.getSelectedTicketNo ())
       && MathUtils.isEmptyEquivalent (this.getSelectedAccountParentRecordId ())
       && MathUtils.isEmptyEquivalent (this.getSelectedServiceParentRecordId ())
       && this.getSelectedFromDate () == null
       && this.getSelectedToDate () == null
       && (! MathUtils.isEmptyEquivalent (this.getSelectedUserId ()))
       &&  (this.getSelectedUserId ().intValue () == 0 || this.getSelectedUserId ().intValue () == UserTicketSearchControl.ALL_USERS)
         )   {
         this.showUnsuccessfulEntry (PTranslationState.translateText  ("cannot_retrieve_tickets_for_all_users_and_all_services"));
         return;
      }//end if unsuccessful search attempted


      // Every branch below assigns firstOrder, so the equalsIgnoreCase call further down never
      // sees null.
      firstOrder = null;
      secondOrder = null;

      // choose the tree ordering and the not-found message from the search values
      if (TextUtilities.isNotEmpty (this.ticketNo.getText ())) {
         firstOrder = "ticketNumber";
         secondOrder = "";
         msg = PTranslationState.translateText  ("ticket_no_not_recognized");
      }
      else if (TextUtilities.isNotEmpty (this.serviceNumberL.getText ())) {
         firstOrder = "parentRecordId";
         secondOrder = "";
         serviceLevelOrientation = true;
         msg = PTranslationState.translateText  ("no_service_tickets_found_for_this_service");
      }
      else if (TextUtilities.isNotEmpty (this.accountNumberL.getText ())) {
         firstOrder = "parentRecordId";
         secondOrder = "";
         serviceLevelOrientation = false;
         msg = PTranslationState.translateText  ("no_account_tickets_found_for_this_account");
      }
      else if (this.getSelectedFromDate () != null
            && this.getSelectedToDate () != null
               ) {
         firstOrder = "createdTimestamp";
         secondOrder = "parentRecordId";
         msg = PTranslationState.translateText  ("no_tickets_found_for_this_date_range");
      }
      else if (! MathUtils.isEmptyEquivalent (this.getSelectedUserId ())) {
         // The selected combo label is appended to the not-found message, for example "<translated
         // text> Smith".
         Object selLabel = this.users.getSelectedLabel ();
         if (this.getSelectedActivityType () == UserTicketSearchControl.USER_ACTIVITY_ASSIGNED) {
            firstOrder = "assignedTo";
            secondOrder = "parentRecordId";
            msg = PTranslationState.translateText  ("no_assigned_tickets_found_for") + " " + selLabel;

         }
         else {
            firstOrder = "createdBy";
            secondOrder = "parentRecordId";
            msg = PTranslationState.translateText  ("no_created_tickets_found_for") + " " + selLabel;
         }//end if-else assigned or created user
      }
      else {// default
         firstOrder = "assignedTo";
         secondOrder = "parentRecordId";
      }//end if-else find search by

      // will have selected the tree panel and will reset tree
      UserTicketTreePanel uttp = UserTicketTreePanel.getSelfRef ();

      if (uttp != null) {
         PTreeModel ptm = null;


         // The control itself is passed in, so the getters below make up the interface this fetch
         // is given.
         List<Ticket> newTickets = TicketDelUtil.getTickets (this);

         if (manualSearch && (newTickets == null || CollectionUtilities.isEmpty (newTickets))) {
            this.showUnsuccessfulEntry (msg);
         }
         else {
            // A null ticket list is replaced by an empty ArrayList, so getTreeModel always
            // receives a list.
            ptm = CollectionUtils.isNotEmpty (newTickets) ?
               TicketUtils.getTreeModel (firstOrder, secondOrder, newTickets) : TicketUtils.getTreeModel (firstOrder, secondOrder, new ArrayList <> ());

            if (ptm != null) {
               uttp.tree.setModel (ptm);
               // Falls back to opening the first label node when no data node could be opened.
               if (! uttp.openFirstDataNode ()) {
                  uttp.openFirstLabelNode ();
               }//end if first data not opened

               // set the display indicating the origin of search values
               if (firstOrder.equalsIgnoreCase ("parentRecordId")) {
                  if (serviceLevelOrientation) {
                     this.resetDisplayOrientation (this.getSelectedServiceParentRecordId (), true);
                  }
                  else {
                     this.resetDisplayOrientation (this.getSelectedAccountParentRecordId (), false);
                  }//end if-else
               }
            }
            else {
               // A null model reports failure whether or not the search was manual.
               this.showUnsuccessfulEntry (PTranslationState.translateText  ("no_tickets_found_for_selected_criteria"));
            }//end if-else search result found
         }//end if-else search value returned non-null result
      }//end if tree panel exists

   }//end resetTree

   /**
    * Restores each inner panel's defaults but does not rebuild the tree; pressing the reset button
    * afterwards does that.
    */
   protected void clearSelections () {
      if (this.openedClosedPanel != null) {
         this.openedClosedPanel.reset ();
      }//end if

      if (this.rangePanel != null) {
         this.rangePanel.reset ();
      }//end if

      if (this.servicePanel != null) {
         this.servicePanel.reset ();
      }//end if

      if (this.userPanel != null) {
         this.userPanel.reset ();
      }//end if

      if (this.userActivityTypePanel != null) {
         this.userActivityTypePanel.reset ();
      }//end if
   }//end clearSelections

   /**
    * The popup title is always the translated "no_records_found_for_selection" text, and msg is
    * its body.
    */
   public void showUnsuccessfulEntry (String msg) {
      CusUtil.showInformationPopup (PTranslationState.translateText  ("no_records_found_for_selection"), msg, null, null);
   }//end showUnsuccessfulEntry

    /**
     * Reads the "id" value of the current user's PUser; used as the user combo's default and by
     * UserPanel.reset.
     */
    public static Integer getDefaultUserId () {
       return (Integer) getDefaultUser ().getVObject ("id");
    }//end getDefaultUserId

   public static PUser getDefaultUser () {
      return  UserUtilities.getPUser (UserUtilities.getUser (), false);
   }//end getDefaultUser

   /**
    * Used by UserActivityTypePanel both at build time and on reset, so the two states agree.
    */
   public static int getDefaultActivityType () {
      return UserTicketSearchControl.USER_ACTIVITY_ASSIGNED;
   }//end getDefaultActivityType


   /**
    * Creates the outer reset and clear buttons and stacks them vertically.
    */
   class ButtonPanel extends PPanel {
      public ButtonPanel () {
         super (new GridBagLayout ());
         init ();
         lay ();
      }//end constructor

      void init () {
         reset = new PButton (PTranslationState.translateText  ("reset_tree"));
         UserTicketSearchControl.setFont (reset, UserTicketSearchControl.COMPONENT_FONT_SIZE);
         reset.addActionListener (new ActionListener () {
            public void actionPerformed (ActionEvent ae) {
               // Passes true so an empty result shows a message rather than blanking the tree.
               UserTicketSearchControl.this.resetTree (true);
            }//end actionPerformed
         });

         // clear button
         clear = new PButton (PTranslationState.translateText  ("clear_selection"));
         UserTicketSearchControl.setFont (clear, UserTicketSearchControl.COMPONENT_FONT_SIZE);
         clear.addActionListener (new ActionListener () {
            public void actionPerformed (ActionEvent ae) {
               UserTicketSearchControl.this.clearSelections ();
            }//end actionPerformed
         });
      }//end init

      void lay () {
         // reset button
         G.makeComponent (this, reset,              1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         // lay vert spacer
         G.makeComponent (this, G.vert(9),          0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         // clear button
         G.makeComponent (this, clear,               1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }//end lay
   }//end class ButtonPanel

   /**
    * Offers the opened and closed choice plus the start-date checkbox, each shown with an icon or
    * a text label.
    */
   class OpenedClosedPanel extends PPanel {
      public OpenedClosedPanel () {
         super (new GridBagLayout ());
         init ();
         lay ();
      }//end constructor

      /**
       * selectedStateType is assigned directly because the radio buttons report changes only
       * through action listeners. considerStartDate follows the checkbox through its item
       * listener.
       */
      public void reset () {
         openedType.setSelected (true);
         selectedStateType = UserTicketSearchControl.OPENED_TICKETS_ONLY;
         useStartDate.setSelected (true);
      }//end reset

      /**
       * Loads three icons. If loading throws, the catch keeps going. Because icon starts null, a
       * failed first load gives openedL the translated "opened" text instead of an icon.
       */
      void init () {
         String name = "";
         Image image = null;

         ImageIcon icon = null;

         // create opened/closed panel
         // create state type button group
         stateType = new PButtonGroup ();
         try {
            name = "/images/Open16.gif";
            image = ImageUtilities.blockingLoad (name);
            icon = new ImageIcon (image);
         }
         catch (Exception e) {
            // failure is image not found
         }//end try-catch load image

         // With an icon the label is blank and carries only the image; without one, a text label
         // is used.
         openedL = icon != null ? new PLabel () : PLabel.getInstance ("opened");
         openedL.setToolTipText (PTranslationState.translateText  ("open_tickets_only"));
         if (icon != null) {
            openedL.setIcon (icon);
         }//end if icon not null


         try {
            name = "/images/History16.gif";
            image = ImageUtilities.blockingLoad (name);
            icon = new ImageIcon (image);
         }
         catch (Exception e) {
            // failure is image not found
         }//end try-catch load image

         closedL = icon != null ? new PLabel () : PLabel.getInstance ("closed");
         closedL.setToolTipText (PTranslationState.translateText  ("include_closed_tickets"));
         if (icon != null) {
            closedL.setIcon (icon);
         }//end if icon not null

         try {
            name = "/images/calendar_icon.gif";
            image = ImageUtilities.blockingLoad (name);
            icon = new ImageIcon (image);
         }
         catch (Exception e) {
            // failure is image not found
         }//end try-catch load image

         startL = icon != null ? new PLabel () : PLabel.getInstance ("start_date");
         startL.setToolTipText (PTranslationState.translateText  ("consider_start_date"));
         if (icon != null) {
            startL.setIcon (icon);
         }//end if icon not null

         openedType = new PRadioButton ();
         UserTicketSearchControl.setFont (openedType, UserTicketSearchControl.COMPONENT_FONT_SIZE);
         openedType.setToolTipText (PTranslationState.translateText  ("open_tickets_only"));

         closedType = new PRadioButton ();
         UserTicketSearchControl.setFont (closedType, UserTicketSearchControl.COMPONENT_FONT_SIZE);
         closedType.setToolTipText (PTranslationState.translateText  ("include_closed_tickets"));


         // Grouping the two radios keeps exactly one of them selected.
         stateType.add (openedType);
         stateType.add (closedType);

         openedType.setSelected (true);
         openedType.addActionListener (new ActionListener ()   {
            public void actionPerformed (ActionEvent ae) {
               if (openedType.isSelected ())   {
                  selectedStateType = UserTicketSearchControl.OPENED_TICKETS_ONLY;
               }//end if was selected
            }//end actionPerformed
         });


         closedType.addActionListener (new ActionListener ()   {
            public void actionPerformed (ActionEvent ae) {
               if (closedType.isSelected ())   {
                  selectedStateType = UserTicketSearchControl.INCLUDE_CLOSED_TICKETS;
               }//end if was closed
            }//end actionPerformed
         });


         // Matches openedType being selected above, so the field and the widget agree before any
         // click.
         selectedStateType = UserTicketSearchControl.OPENED_TICKETS_ONLY;

         useStartDate = new PCheckBox ();
         useStartDate.setSelected (true);
         useStartDate.addItemListener (new ItemListener ()  {
            public void itemStateChanged (ItemEvent ie) {
               considerStartDate = useStartDate.isSelected ();
            }//end itemStateChanged
         });//end useStartDate checkbox
      }//end init

      void lay () {
         G.makeComponent (this, openedL,    0, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent (this, openedType,  1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent (this, closedL,   0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent (this, closedType, 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent (this, startL, 0, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent (this, useStartDate, 1, 3,1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      }//end lay
   }//end openedClosedPanel

   /**
    * Registered as the extra action on both date choosers, so picking a day in either one calls
    * extraAction and copies both dates into the outer fields.
    */
   class RangePanel extends PPanel implements PDayChooserExtraAction    {

      private PSplitPane splitPane = null;

      public RangePanel () {
         super (new BorderLayout ());
         init ();
         lay ();
      }//end constructor

      void init () {
         // With no left component and a zero-width divider, only the right side, the DatePanel, is
         // visible.
         splitPane = new PSplitPane ();
         splitPane.setLeftComponent (null);
         splitPane.setDividerSize (0);
         this.internalInit ();
      }//end init

      /**
       * Each call builds new from and to choosers and a new DatePanel that holds them. On reset
       * this swaps fresh, empty choosers into the split pane.
       */
      void internalInit () {
         from = new PDateChooser ();
         from.setDayChooserExtraAction (this);
         UserTicketSearchControl.setFont (from, UserTicketSearchControl.COMPONENT_FONT_SIZE);
         to = new PDateChooser ();
         to.setDayChooserExtraAction (this);
         UserTicketSearchControl.setFont (to, UserTicketSearchControl.COMPONENT_FONT_SIZE);
         splitPane.setRightComponent (new DatePanel ());

         // ticket no
         ticketNo.setMinimalSize (true);
         UserTicketSearchControl.setFont (ticketNo, UserTicketSearchControl.COMPONENT_FONT_SIZE);
      }//end internalInit


      void lay () {
         this.add (splitPane, BorderLayout.CENTER);
         this.add (new TicketNoPanel (), BorderLayout.SOUTH);
      }//end lay

      /**
       * Both dates are recomputed together. Each becomes null if its chooser or its chosen date is
       * null, so picking only a from date leaves selectedToDate null.
       */
      public void extraAction (ActionEvent ae) {
         selectedFromDate = from != null && from.getDate () != null ? from.getDate () : null;
         selectedToDate = to != null && to.getDate () != null ? to.getDate () : null;
      }//end extraAction

      /**
       * internalInit runs first so that empty choosers replace the old ones; then the stored dates
       * and the ticket number are cleared.
       */
      public void reset () {
         internalInit ();
         selectedFromDate = null;
         selectedToDate = null;
         ticketNo.setText ("");
      }//end reset


      /**
       * Reads the outer from and to choosers at construction, so it is created in internalInit
       * only after both exist.
       */
      class DatePanel extends PPanel {
         public DatePanel () {
            super (new GridBagLayout ());
            PLabel fromL = PLabel.getInstance ("from");
            PLabel toL = PLabel.getInstance ("to");

            UserTicketSearchControl.setFont (fromL, UserTicketSearchControl.COMPONENT_FONT_SIZE);
            UserTicketSearchControl.setFont (toL, UserTicketSearchControl.COMPONENT_FONT_SIZE);

            // top vert space
            G.makeComponent (this, G.vert (3), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            // left horz space
            G.makeComponent (this, G.horz (3), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            // from label
            G.makeComponent (this, fromL, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);

            // horz space left
            G.makeComponent (this, G.horz (3), 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            // from date chooser
            G.makeComponent (this, from, 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // vert space center
            G.makeComponent (this, G.vert (3), 0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);


            // to label
            G.makeComponent (this, toL, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            // to date chooser
            G.makeComponent (this, to, 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);


            // bottom vert space
            G.makeComponent (this, G.vert (3), 4, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            // right horz space
            G.makeComponent (this, G.horz (3), 4, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            this.setBorder (BorderFactory.createTitledBorder (BorderFactory.createEtchedBorder ()));
         }//end constructor
      }//end class DatePanel

      /**
       * Places the shared ticketNo field, which was created in the outer init.
       */
      class TicketNoPanel extends PPanel {
         public TicketNoPanel () {
            super (new GridBagLayout ());
            PLabel ticketNoL = PLabel.getInstance ("ticket_no");

            UserTicketSearchControl.setFont (ticketNoL, UserTicketSearchControl.COMPONENT_FONT_SIZE);

            // top spaces
            G.makeComponent (this, G.horz (50), 3, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            // ticket label
            G.makeComponent (this, ticketNoL, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // horz left
            G.makeComponent (this, G.horz (3), 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // ticket no field
            G.makeComponent(this, ticketNo, 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            // stretchy space
            G.makeComponent (this, G.horz (3), 4, 2, 0, 0, 0.5, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            this.setBorder (BorderFactory.createTitledBorder (BorderFactory.createEtchedBorder ()));

         }//end constructor
      }//end class ticketNoPanel
   }//end class RangePanel



   /**
    * Holds the service and account pickers. Each one opens a customer search dialog and stores the
    * chosen record's primary key with a display text.
    */
   class ServicePanel extends PPanel {
      public ServicePanel () {
         super (new GridBagLayout ());
         init ();
         lay ();
      }//end constructor

      /**
       * Clearing the label texts matters because resetTree chooses its branch from label text, not
       * from the ids.
       */
      public void reset () {
         selectedServiceParentRecordId = null;
         selectedAccountParentRecordId = null;
         serviceNumberL.setText ("");
         accountNumberL.setText ("");
      }//end reset

      void init () {
         serviceNumberL = new PLabel ();
         // Fills the label only when the constructor was given a non-empty service key.
         if (! MathUtils.isEmptyEquivalent (selectedServiceParentRecordId)) {
            serviceNumberL.setText (TicketUtils.getServiceText (selectedServiceParentRecordId));
         }//end if we passed in a serviceParentRecordId of a service
         UserTicketSearchControl.setFont (serviceNumberL, UserTicketSearchControl.COMPONENT_FONT_SIZE);

         // service button
         serviceButton = new PButton ();
         serviceButton.setBorder (null);
         serviceButton.setToolTipText (PTranslationState.translateText  ("search_tickets_for_this_service_number"));
         // Only a NullPointerException during loading is caught; in that case the button keeps no
         // icon.
         try {
            Image image = ImageUtilities.blockingLoad ("/images/psa-phone.gif");
            ImageIcon servIcon = new ImageIcon(image);
            serviceButton.setIcon (servIcon);
         } catch (NullPointerException e) {
            // the button stays without icon if the image cannot be loaded
         }

         // add listener to the service button to launch the cus search popup
         serviceButton.addActionListener (new ActionListener () {
            // Embeds a customer search in an OK/Cancel option pane. A single click selects a
            // record.
            public void actionPerformed (ActionEvent ae) {
               SelectCusSearch scs = new SelectCusSearch (true,false);
               PPanel display = new PPanel ();
               scs.setCusSearchInContainer (display);
               scs.setSelectOnClick (1);

               int confirm = 0;
               Object selectedValue = null;
               POptionPane pane = new POptionPane ();
               pane.setMessage (display);
               pane.setMessageType (JOptionPane.QUESTION_MESSAGE);
               pane.setOptionType (JOptionPane.OK_CANCEL_OPTION);


               // Both buttons use the same translated title key for their dialogs.
               JDialog dialog = pane.createDialog (DesktopUtilities.getDesktopPane (), PTranslationState.translateText  ("search_existing_account_number"));
               // Under Webswing the dialog is sized to 95% by 85% of the application window and
               // placed at (5,5). For example, a 1000x800 window gives a 950x680 dialog.
               if (WebswingUtil.isWebswing ()) {
                  int w;
                  int h;
                  Dimension dim =  State.getApplication ().getSize ();
                  w = (int) (dim.getWidth () * 0.95);
                  h = (int) (dim.getHeight () * 0.85);
                  pane.setSize (w,h);
                  dialog.setSize (w,h);
                  dialog.setLocation (5, 5);
               }
               // confirm starts at 0 and selectedValue at null, so the body runs at least once.
               // After one pass, either the value is non-null or confirm is CANCEL_OPTION, so a
               // single pass always meets the exit condition.
               while (confirm != JOptionPane.CANCEL_OPTION && selectedValue == null) {
                  confirm = JOptionPane.CANCEL_OPTION;
                  dialog.setVisible (true);
                  selectedValue = pane.getValue ();
                  if (selectedValue != null && selectedValue instanceof Integer) {
                     confirm = ((Integer) selectedValue).intValue ();
                  }//end if result of OK, set display to return value selected in table dialog

                  // Only OK reads the selection. A null record or an unresolved service leaves the
                  // previous service id and label as they were.
                  if (confirm == JOptionPane.OK_OPTION) {
                     // set the object to that returned by the cus search list
                     NewCusRec cust = SelectCusSearch.getSelectedRecord ();
                     if (cust != null) {
                        // determine service
                        ServiceValue sv = DelUtil.getService (cust.getCustomerSearchValue ());
                        if (sv != null) {
                           // Stores the service's primary key and shows the text derived from the
                           // ServiceValue.
                           selectedServiceParentRecordId = sv.getPrimaryKey ();
                           serviceNumberL.setText (TicketUtils.getServiceText (sv));
                        }//end if ServiceValue found
                     }//end if selected record
                  }//end if value is OK
               }//end while not finished with search for service
            }//end actionPerformed
         }) ; // end anonymous class


         // account


         accountNumberL = new PLabel ();
         UserTicketSearchControl.setFont (accountNumberL, UserTicketSearchControl.COMPONENT_FONT_SIZE);

         // account button
         accountButton = new PButton ();
         accountButton.setBorder (null);
         accountButton.setToolTipText (PTranslationState.translateText  ("search_tickets_for_this_account"));
         try {
            Image image = ImageUtilities.blockingLoad ("/images/TableCreate16.gif");
            ImageIcon servIcon = new ImageIcon(image);
            accountButton.setIcon (servIcon);
         } catch (NullPointerException e) {
            // the button stays without icon if the image cannot be loaded
         }

         // add listener to the account button to launch the cus search popup
         accountButton.addActionListener (new ActionListener () {
            // Same dialog flow as the service button, except that the record is resolved to an
            // AccountValue and stored as the account selection.
            public void actionPerformed (ActionEvent ae) {
               SelectCusSearch scs = new SelectCusSearch (true,false);
               PPanel display = new PPanel ();
               scs.setCusSearchInContainer (display);
               scs.setSelectOnClick (1);

               int confirm = 0;
               Object selectedValue = null;
               POptionPane pane = new POptionPane ();
               pane.setMessage (display);
               pane.setMessageType (JOptionPane.QUESTION_MESSAGE);
               pane.setOptionType (JOptionPane.OK_CANCEL_OPTION);


               JDialog dialog = pane.createDialog (DesktopUtilities.getDesktopPane (), PTranslationState.translateText  ("search_existing_account_number"));
               if (WebswingUtil.isWebswing ()) {
                  int w;
                  int h;
                  Dimension dim =  State.getApplication ().getSize ();
                  w = (int) (dim.getWidth () * 0.95);
                  h = (int) (dim.getHeight () * 0.85);
                  pane.setSize (w,h);
                  dialog.setSize (w,h);
                  dialog.setLocation (5, 5);
               }


               while (confirm != JOptionPane.CANCEL_OPTION && selectedValue == null) {
                  confirm = JOptionPane.CANCEL_OPTION;
                  dialog.setVisible (true);
                  selectedValue = pane.getValue ();
                  if (selectedValue != null && selectedValue instanceof Integer) {
                     confirm = ((Integer) selectedValue).intValue ();
                  }//end if result of OK, set display to return value selected in table dialog

                  // Only OK reads the selection. A null record or an unresolved account leaves the
                  // previous account id and label as they were.
                  if (confirm == JOptionPane.OK_OPTION) {
                     // set the object to that returned by the cus search list
                     NewCusRec cust = SelectCusSearch.getSelectedRecord ();
                     if (cust != null) {
                        AccountValue av = DelUtil.getAccount (cust.getCustomerSearchValue ());
                        if (av != null) {
                           selectedAccountParentRecordId = av.getPrimaryKey ();
                           accountNumberL.setText (TicketUtils.getAccountText (av));
                        }//end if AccountValue found
                     }//end if selected record
                  }//end if value is OK
               }//end while not finished with search for account

            }//end actionPerformed
         }) ; // end anonymous class
      }//end init


      /**
       * The caption labels are created here; only the number labels and buttons are kept in
       * fields.
       */
      void lay () {
         // service label
         PLabel servL = PLabel.getInstance ("service_number");
         UserTicketSearchControl.setFont (servL, UserTicketSearchControl.COMPONENT_FONT_SIZE);

         PLabel acctL = PLabel.getInstance ("account_number");
         UserTicketSearchControl.setFont (acctL, UserTicketSearchControl.COMPONENT_FONT_SIZE);

         // top horz space
         G.makeComponent (this, G.horz (100), 5, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         // add service button
         G.makeComponent (this, serviceButton, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         // horz space left
         G.makeComponent (this, G.horz (3),   2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         // service label
         G.makeComponent (this, servL, 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         // horz space left
         G.makeComponent (this, G.horz (3),   4, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         // service number label
         G.makeComponent (this, serviceNumberL, 5, 1, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
         // spacer to account building
         G.makeComponent (this, G.vert (3),   0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         // add account button
         G.makeComponent (this, accountButton, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         // account label
         G.makeComponent (this, acctL, 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         // account number label
         G.makeComponent (this, accountNumberL, 5, 3, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

         this.setBorder (BorderFactory.createTitledBorder (BorderFactory.createEtchedBorder ()));

      }//end lay
   }//end class ServicePanel


   /**
    * Creating servicePanel and userPanel here assigns the outer fields, and the user panel is
    * placed above the service panel.
    */
   class UserGroupPanel extends PPanel {
      public UserGroupPanel ()   {
         super (new GridBagLayout ());

         servicePanel = new ServicePanel ();
         userPanel = new UserPanel ();

         G.makeComponent (this, userPanel, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

         G.makeComponent (this, G.vert (3),  0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

         G.makeComponent (this, servicePanel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

         // horz spaces
         G.makeComponent (this, G.horz (1),     2, 3, 0, 0, 0.2, 0.2, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent (this, G.horz (1),     2, 3, 0, 0, 0.2, 0.2, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent (this, G.horz (1),     2, 5, 0, 0, 0.2, 0.2, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent (this, G.horz (1),     2, 5, 0, 0, 0.2, 0.2, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }//end constructor
   }//end class UserGroupPanel


   /**
    * Shows the user combo with the activity-type radios beneath it.
    */
   class UserPanel extends PPanel {
      public UserPanel () {
         super (new GridBagLayout ());
         init ();
         lay ();
      }//end constructor

      /**
       * Always returns to the current user, even when the control was built with a service key.
       */
      public void reset () {
         setSelectedUser (users, getDefaultUserId ());
      }//end reset

      void init ()   {
         // Created here so that lay can place it under the combo.
         userActivityTypePanel = new UserActivityTypePanel ();

         // A supplied service key gives a null default, which setSelectedUser turns into the "all"
         // entry.
         Integer defaultUserId =  MathUtils.isEmptyEquivalent (selectedServiceParentRecordId) ?
            getDefaultUserId (): null;

         users = getUsersNonKV (defaultUserId);
         UserTicketSearchControl.setFont (users, UserTicketSearchControl.COMPONENT_FONT_SIZE);
         // Read once here because the listener is added after the initial selection has been made.
         selectedUserId = (Integer) users.getSelectedValue ();

         users.addItemListener ( new ItemListener () {
            public void itemStateChanged (ItemEvent ie) {
                selectedUserId = (Integer) users.getSelectedValue ();
                if (pauseListener) {
                  return;
                }//end if pausing
             }//end itemStateChanged
          });//end users listener

      }//end init

      void lay () {
         PLabel userL = PLabel.getInstance ("user");
         UserTicketSearchControl.setFont (userL, UserTicketSearchControl.COMPONENT_FONT_SIZE);
         // user label
         G.makeComponent (this, userL, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         // top horz space
         G.makeComponent (this, G.horz (5), 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         // users combo box
         G.makeComponent (this, users, 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         // vert spaces
         G.makeComponent (this, G.vert (3), 0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         // user activity type
         G.makeComponent (this, userActivityTypePanel, 1, 3, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

         this.setBorder (BorderFactory.createTitledBorder (BorderFactory.createEtchedBorder ()));
      }//end lay
   }//end class UserPanel


   /**
    * Holds the assigned and created radios that set selectedActivityType.
    */
   class UserActivityTypePanel extends PPanel {
      public UserActivityTypePanel () {
         super (new GridBagLayout ());
         init ();
         lay ();
      }//end constructor

      /**
       * Assigns the field directly, since the radios report changes only through action listeners.
       */
      public void reset () {
         assignedType.setSelected (true);
         selectedActivityType = UserTicketSearchControl.getDefaultActivityType ();
      }//end reset

      void init () {
         // user activity
         userActivityType = new PButtonGroup ();
         assignedType = new PRadioButton (PTranslationState.translateText  ("assigned"));
         createdType = new PRadioButton (PTranslationState.translateText  ("created"));
         UserTicketSearchControl.setFont (assignedType, UserTicketSearchControl.COMPONENT_FONT_SIZE);
         UserTicketSearchControl.setFont (createdType, UserTicketSearchControl.COMPONENT_FONT_SIZE);


         // user activity button group
         userActivityType.add (assignedType);
         userActivityType.add (createdType);

         assignedType.setSelected (true);
         assignedType.addActionListener (new ActionListener ()   {
            public void actionPerformed (ActionEvent ae) {
               if (assignedType.isSelected ())  {
                  selectedActivityType = UserTicketSearchControl.USER_ACTIVITY_ASSIGNED;
               }//end if was selected
            }//end actionPerformed
         });

         createdType.addActionListener (new ActionListener ()   {
            public void actionPerformed (ActionEvent ae) {
               if (createdType.isSelected ()) {
                  selectedActivityType = UserTicketSearchControl.USER_ACTIVITY_CREATED;
               }//end if was selected
            }//end actionPerformed
         });



         // Matches assignedType being selected above.
         selectedActivityType = UserTicketSearchControl.getDefaultActivityType ();
      }//end init

      void lay () {
         // user activity type (assigned)
         G.makeComponent (this, assignedType,   1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         // user activity type (created)
         G.makeComponent (this, createdType,    2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }//end lay
   }//end class UserActivityTypePanel

   /**
    * Applies a plain font of the given point size to the component.
    */
   public static void setFont (Component comp, int size)  {
      comp.setFont (new Font ("Sanserif", Font.PLAIN, size));
   }//end setFont

   /**
    * Builds the user combo: "all" mapped to ALL_USERS comes first, then each PUser from the sorted
    * list, using toString as the label and getKey as the value. Entries that are not PUser are
    * skipped.
    */
   public static PComboBox getUsersNonKV (Integer defaultUserId) {
      List <PUser> users = SecurityUtilities.getSortedUsers (true);
      Object key = null;
      List <String> labels = new ArrayList <String> ();
      List <Integer> values = new ArrayList <Integer> ();

      labels.add (PTranslationState.translateText  ("all"));
      values.add (new Integer (UserTicketSearchControl.ALL_USERS));

      for (Iterator i = users.iterator (); i.hasNext (); ) {
         key = i.next ();
         if (key instanceof PUser) {
            labels.add (key.toString ());
            values.add (((PUser) key).getKey ());
         }//end if value PUser returned
      }//end for i iterator keys

      PComboBox pcb = new PComboBox (labels.toArray (), values.toArray ());
      setSelectedUser (pcb, defaultUserId);
      return pcb;
   }//end getUsersNonKV

   /**
    * Null, ALL_USERS and 0 all select index 0, which is the "all" entry in combos from
    * getUsersNonKV. Any other id is matched by a linear scan of the values, for example id 42
    * found at index 3 selects 3. An id that is not found leaves the selection unchanged.
    */
   public static void setSelectedUser (PComboBox pcb, Integer selectedUserId) {
      if (selectedUserId == null || selectedUserId.intValue () == UserTicketSearchControl.ALL_USERS) {
         selectedUserId = new Integer (0);
      }//end if null passed in

      // assume all users
      if (selectedUserId.intValue () == 0) {
         pcb.setSelectedIndex (0);
      }
      else {
         // search the combo values for the passed in selectedUserId
         for (int i = 0; i < pcb.getModel ().getSize (); i++) {
            if (pcb.getValueAt (i) instanceof Integer && ((Integer) pcb.getValueAt (i)).intValue () == selectedUserId.intValue ()) {
               pcb.setSelectedIndex (i);
               return;
            }//end if index entry = selected entry
         }//end for identify user entry
      }//end if all else 0
   }//end setSelectedUser



   public int getSelectedActivityType () {
      return selectedActivityType;
   }//end getSelectedActivityType

   /**
    * Returns null for empty text; otherwise it returns the field text parsed with
    * Integer.parseInt.
    */
   public Integer getSelectedTicketNo () {
      return TextUtilities.isNotEmpty (ticketNo.getText ()) ? new Integer (Integer.parseInt (ticketNo.getText ())) : null;
   }//end getSelectedTicketNo

   public Date getSelectedFromDate () {
      return selectedFromDate;
   }//end getSelectedFromDate

   public Integer getSelectedServiceParentRecordId() {
      return selectedServiceParentRecordId;
   }

   public void setSelectedServiceParentRecordId(Integer selectedServiceParentRecordId) {
      this.selectedServiceParentRecordId = selectedServiceParentRecordId;
   }

   public Integer getSelectedAccountParentRecordId() {
      return selectedAccountParentRecordId;
   }

   public void setSelectedAccountParentRecordId(Integer selectedAccountParentRecordId) {
      this.selectedAccountParentRecordId = selectedAccountParentRecordId;
   }

   public int getSelectedStateType() {
      return selectedStateType;
   }

   public Date getSelectedToDate() {
      return selectedToDate;
   }

   public Integer getSelectedUserId () {
      return selectedUserId;
   }

   /**
    * Mirrors the start-date checkbox, which starts selected.
    */
   public boolean considerTicketStartDate () {
      return considerStartDate;
   }//end considerTicketStartDate

}//end class UserTicketSearchControl
