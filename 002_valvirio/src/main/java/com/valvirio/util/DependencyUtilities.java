package com.valvirio.util;

import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.util.InsertUtil;

/**
 * Utility class containing methods that concern member state dependency.
 **/

public class DependencyUtilities
{
   //note - this is a kluge. They need to be grouped logically...
   public final static int FUNCTION_EDIT = 1;
   public final static int FUNCTION_CANCEL = 2;
   public final static int FUNCTION_SAVE = 3;
   public final static int FUNCTION_NEW = 4;
   public final static int FUNCTION_DELETE = 5;
   public final static int FUNCTION_DISABLE_ALL = 6;

   public final static String FUNCTION_EDIT_MEMBER = "function_edit";
   public final static String FUNCTION_CANCEL_MEMBER = "function_cancel";
   public final static String FUNCTION_SAVE_MEMBER = "function_save";
   public final static String FUNCTION_NEW_MEMBER = "function_new";
   public final static String FUNCTION_DELETE_MEMBER = "function_delete";

    //this is for toolbar buttons.
   public final static int INVENTORY_RECEIVE = 22;
   public final static int INVENTORY_TRANSFER = 23;
   public final static int INVENTORY_EXCEPTION_RESOLVE = 24;
   public final static String INVENTORY_RECEIVE_MEMBER = "inventory_receive";
   public final static String INVENTORY_TRANSFER_MEMBER = "inventory_transfer";
   public final static String INVENTORY_EXCEPTION_RESOLVE_MEMBER = "inventory_exception_resolve";
   
   public final static int BUTTON_PANEL_OFF = 30;
   public final static int BUTTON_PANEL_ON = 31;

   public final static String BUTTON_PANEL_ON_MEMBER = "button_panel_on";
   public final static String BUTTON_PANEL_OFF_MEMBER = "button_panel_off";

   public final static int PRINTABLE_CLOSED = 40;
   public final static int PRINTABLE_OPEN = 41;

   public final static String PRINTABLE_OPEN_MEMBER = "printable_open";

   public final static int EMAILABLE_CLOSED = 50;
   public final static int EMAILABLE_OPEN = 51;

   public final static String EMAILABLE_OPEN_MEMBER = "emailable_open";

   public final static int TEXT_FOCUSED = 80;
   public final static int TEXT_NOT_FOCUSED = 81;

   public final static String TEXT_FOCUSED_MEMBER = "text_focused";

   public final static int OPTIONS_SETUP_ACTIVE = 88;
   public final static int OPTIONS_SETUP_INACTIVE = 89;

   public final static String OPTIONS_SETUP_OPEN_MEMBER = "option_setup_open";
   public final static String OPTIONS_SETUP_ACTIVE_MEMBER = "option_setup_active";

   //report browsing
   public final static int REPORT_BROWSE_BACK_ACTIVE = 110;
   public final static int REPORT_BROWSE_BACK_INACTIVE = 111;

   public final static String REPORT_BROWSE_BACK_MEMBER = "browse_back";

   public final static int REPORT_BROWSE_FORWARD_ACTIVE = 112;
   public final static int REPORT_BROWSE_FORWARD_INACTIVE = 113;

   public final static String REPORT_BROWSE_FORWARD_MEMBER = "browse_forward";

   public final static int RELOADABLE = 114;
   public final static int NONRELOADABLE = 115;

   public final static int CUSTOMER_OPENED = 116;
   public final static int CUSTOMER_CLOSED = 117;

   public final static int WALKINS_AVAILABLE = 118;

   public final static String CUSTOMER_OPENED_MEMBER = "customer_opened";
   public final static String NO_CUSTOMER_SELECTED_MEMBER = "no_customer_selected";
   public final static String RELOADABLE_MEMBER = "reloadable";

   /**
    * Disables the function, email, print, text-focus, reload and inventory members in one call. It
    * has no insert-mode guard and leaves the button panel, options setup, report browsing and
    * customer members untouched.
    */
   public static void disableSurface()
   {
      DebugUtilities.debugln("----------------- disabling all");

      MemberUtilities.disable(FUNCTION_EDIT_MEMBER);
      MemberUtilities.disable(FUNCTION_CANCEL_MEMBER);
      MemberUtilities.disable(FUNCTION_SAVE_MEMBER);
      MemberUtilities.disable(FUNCTION_NEW_MEMBER);
      MemberUtilities.disable(FUNCTION_DELETE_MEMBER);

      MemberUtilities.disable(EMAILABLE_OPEN_MEMBER);
      MemberUtilities.disable(PRINTABLE_OPEN_MEMBER);

      MemberUtilities.disable(TEXT_FOCUSED_MEMBER);

      MemberUtilities.disable(RELOADABLE_MEMBER);

      MemberUtilities.disable(INVENTORY_RECEIVE_MEMBER);
      MemberUtilities.disable(INVENTORY_TRANSFER_MEMBER);
      MemberUtilities.disable(INVENTORY_EXCEPTION_RESOLVE_MEMBER);
   }

   /**
    * Turns a constraint code into enable and disable calls on named members. The codes are case
    * labels, so every int constant must stay distinct or this switch will not compile. An unknown
    * code does nothing. Both halves of a pair are accepted here; for example, PRINTABLE_CLOSED
    * (40) disables what PRINTABLE_OPEN (41) enables.
    */
   public static void activate(int constraintToActivate)
   {
      // while inserting in the customer admin frame, keep the toolbar locked
      if (InsertUtil.isInsertModeActive() && DesktopUtilities.getSelectedFrame() instanceof CusAdmin)
      {
         // While an insert is active in the customer admin frame, every constraint is ignored and
         // the toolbar is pinned to state 2 instead. This runs before the switch, so no permission
         // check or member change happens.
         ToolbarUtilities.forceToolbarState(ToolbarUtilities.CUSADMIN_DISABLEALL);
         return;
      }

      switch(constraintToActivate)
      {
         case FUNCTION_EDIT:
            // Edit, new and delete are enabled only for members of the matching group; otherwise
            // the call leaves them unchanged. Cancel and save are not gated.
            if (UsersUtilities.isMember("group_literal_function_edit"))
            {
               DebugUtilities.debugln("----------------- enabling Edit");
               MemberUtilities.enable(FUNCTION_EDIT_MEMBER); //allow for the edit button to be enabled on all panels with <UIButtonLink MemberName="FUNCTION_EDIT_MEMBER" etc.
            }
            break;
         case FUNCTION_CANCEL:
            MemberUtilities.enable(FUNCTION_CANCEL_MEMBER); //allow for the cancel button to be enabled on all panels with <UIButtonLink MemberName="FUNCTION_CANCEL_MEMBER" etc.
            break;
         case FUNCTION_SAVE:
            DebugUtilities.debugln("----------------- enable save function");
            MemberUtilities.enable(FUNCTION_SAVE_MEMBER); //allow for the save button to be enabled on all panels with <UIButtonLink MemberName="FUNCTION_SAVE_MEMBER" etc.
            break;
         case FUNCTION_NEW:
            if (UsersUtilities.isMember("group_literal_function_insert"))
            MemberUtilities.enable(FUNCTION_NEW_MEMBER); //allow for the new button to be enabled on all panels with <UIButtonLink MemberName="FUNCTION_NEW_MEMBER" etc.
            break;
         case FUNCTION_DELETE:
            if (UsersUtilities.isMember("group_literal_function_delete"))
            {
               MemberUtilities.enable(FUNCTION_DELETE_MEMBER); //allow for the delete button to be enabled on all panels with <UIButtonLink MemberName="FUNCTION_DELETE_MEMBER" etc.
            }
            break;
         case FUNCTION_DISABLE_ALL:
            // Unlike the other cases this returns early, leaving all function buttons as they are
            // while isInsertModeOn reports true. deactivate(FUNCTION_DISABLE_ALL) has no such
            // check and always disables them.
            if (InsertUtil.isInsertModeOn())
            	return;
            
            DebugUtilities.debugln("----------------- disable functions");

            MemberUtilities.disable(FUNCTION_EDIT_MEMBER); //allow for the function buttons to be disabled on all panels
            MemberUtilities.disable(FUNCTION_CANCEL_MEMBER); //allow for the function buttons to be disabled on all panels
            MemberUtilities.disable(FUNCTION_SAVE_MEMBER); //allow for the function buttons to be disabled on all panels
            MemberUtilities.disable(FUNCTION_NEW_MEMBER); //allow for the function buttons to be disabled on all panels
            MemberUtilities.disable(FUNCTION_DELETE_MEMBER); //allow for the function buttons to be disabled on all panels
            break;
         case INVENTORY_RECEIVE:
              if (UsersUtilities.isMember("group_literal_module_inventory_purchase_order_function_receive"))
              {
                 // Receive and transfer also enable the shared edit member. Deactivating them only
                 // disables their own member, so edit stays enabled until it is turned off
                 // separately.
                 MemberUtilities.enable(FUNCTION_EDIT_MEMBER);
                 MemberUtilities.enable(INVENTORY_RECEIVE_MEMBER); //enable receive from purchase order button
              }
              break;
         case INVENTORY_TRANSFER:
              DebugUtilities.debugln("  checking to enable transfer ");
              if (UsersUtilities.isMember("group_literal_module_inventory_function_transfer"))
              {
                 DebugUtilities.debugln("  enable transfer ");
                 MemberUtilities.enable(FUNCTION_EDIT_MEMBER);
                 MemberUtilities.enable(INVENTORY_TRANSFER_MEMBER);
              }
              break;
         case INVENTORY_EXCEPTION_RESOLVE:
              if (UsersUtilities.isMember("group_literal_module_inventory_function_exception_resolve"))
              {
                 // Unlike receive and transfer, exception resolve does not enable the edit member.
                 MemberUtilities.enable(INVENTORY_EXCEPTION_RESOLVE_MEMBER);
              }
              break;
         case BUTTON_PANEL_ON:
            // The on and off members are kept mutually exclusive: each case enables one and
            // disables the other.
            MemberUtilities.enable(BUTTON_PANEL_ON_MEMBER);
            MemberUtilities.disable(BUTTON_PANEL_OFF_MEMBER);
            break;
         case BUTTON_PANEL_OFF:
            MemberUtilities.enable(BUTTON_PANEL_OFF_MEMBER);
            MemberUtilities.disable(BUTTON_PANEL_ON_MEMBER);
            break;
         case PRINTABLE_OPEN:
            MemberUtilities.enable(PRINTABLE_OPEN_MEMBER);
            break;
         case PRINTABLE_CLOSED:
            MemberUtilities.disable(PRINTABLE_OPEN_MEMBER);
            break;
         case EMAILABLE_OPEN:
            MemberUtilities.enable(EMAILABLE_OPEN_MEMBER);
            break;
         case EMAILABLE_CLOSED:
            MemberUtilities.disable(EMAILABLE_OPEN_MEMBER);
            break;
         case TEXT_FOCUSED:
            MemberUtilities.enable(TEXT_FOCUSED_MEMBER);
            break;
         case TEXT_NOT_FOCUSED:
            MemberUtilities.disable(TEXT_FOCUSED_MEMBER);
            break;
         case OPTIONS_SETUP_ACTIVE:
            // The open and active members are always switched together, here and in both inactive
            // cases.
            MemberUtilities.enable(OPTIONS_SETUP_OPEN_MEMBER);
            MemberUtilities.enable(OPTIONS_SETUP_ACTIVE_MEMBER);
            break;
         case OPTIONS_SETUP_INACTIVE:
            MemberUtilities.disable(OPTIONS_SETUP_OPEN_MEMBER);
            MemberUtilities.disable(OPTIONS_SETUP_ACTIVE_MEMBER);
            break;

         //report browsing
         case REPORT_BROWSE_BACK_ACTIVE:
            MemberUtilities.enable(REPORT_BROWSE_BACK_MEMBER);
            break;
         case REPORT_BROWSE_BACK_INACTIVE:
            MemberUtilities.disable(REPORT_BROWSE_BACK_MEMBER);
            break;
         case REPORT_BROWSE_FORWARD_ACTIVE:
            MemberUtilities.enable(REPORT_BROWSE_FORWARD_MEMBER);
            break;
         case REPORT_BROWSE_FORWARD_INACTIVE:
            MemberUtilities.disable(REPORT_BROWSE_FORWARD_MEMBER);
            break;
         case RELOADABLE:
            MemberUtilities.enable(RELOADABLE_MEMBER);
            break;
         case NONRELOADABLE:
            MemberUtilities.disable(RELOADABLE_MEMBER);
            break;
         case CUSTOMER_OPENED:
            // Opened and no-customer-selected are kept opposite, except that closing during an
            // active insert leaves no-customer-selected as it was.
            MemberUtilities.enable(CUSTOMER_OPENED_MEMBER);
            MemberUtilities.disable(NO_CUSTOMER_SELECTED_MEMBER);
            break;
         case CUSTOMER_CLOSED:
            MemberUtilities.disable(CUSTOMER_OPENED_MEMBER);
            //this isn't great.
            //better: set a BusinessConstraint? or another State, BUT...
            //How about a 'smart' button?

            if (!InsertUtil.isInsertModeActive())
               MemberUtilities.enable(NO_CUSTOMER_SELECTED_MEMBER);

            break;
      }

   }

   /**
    * Undoes activate for the "on" code of each pair. The "off" codes, such as PRINTABLE_CLOSED or
    * BUTTON_PANEL_OFF, have no case here and do nothing. The same insert-mode guard as in activate
    * runs first. Disabling needs no group membership, so these cases have no permission checks.
    */
   public static void deactivate(int constraintToDeactivate)
   {
      // while inserting in the customer admin frame, keep the toolbar locked
      if (InsertUtil.isInsertModeActive() && DesktopUtilities.getSelectedFrame() instanceof CusAdmin)
      {
         ToolbarUtilities.forceToolbarState(ToolbarUtilities.CUSADMIN_DISABLEALL);
         return;
      }

      switch(constraintToDeactivate)
      {
         case FUNCTION_EDIT:
            DebugUtilities.debugln("----------------- disabling Edit 2");
           MemberUtilities.disable(FUNCTION_EDIT_MEMBER); //allow for the edit button to be disabled on all panels with <UIButtonLink MemberName="FUNCTION_EDIT_MEMBER" etc.
            break;
         case FUNCTION_CANCEL:
            MemberUtilities.disable(FUNCTION_CANCEL_MEMBER); //allow for the cancel button to be disabled on all panels with <UIButtonLink MemberName="FUNCTION_CANCEL_MEMBER" etc.
            break;
         case FUNCTION_SAVE:
            MemberUtilities.disable(FUNCTION_SAVE_MEMBER); //allow for the save button to be disabled on all panels with <UIButtonLink MemberName="FUNCTION_SAVE_MEMBER" etc.
            break;
         case FUNCTION_NEW:
            MemberUtilities.disable(FUNCTION_NEW_MEMBER); //allow for the new button to be disabled on all panels with <UIButtonLink MemberName="FUNCTION_NEW_MEMBER" etc.
            break;
         case FUNCTION_DELETE:
            MemberUtilities.disable(FUNCTION_DELETE_MEMBER); //allow for the delete button to be disabled on all panels with <UIButtonLink MemberName="FUNCTION_DELETE_MEMBER" etc.
            break;
         case FUNCTION_DISABLE_ALL:
            DebugUtilities.debugln("----------------- disable functions 2 " );

            MemberUtilities.disable(FUNCTION_EDIT_MEMBER); //allow for the function buttons to be disabled on all panels
            MemberUtilities.disable(FUNCTION_CANCEL_MEMBER); //allow for the function buttons to be disabled on all panels
            MemberUtilities.disable(FUNCTION_SAVE_MEMBER); //allow for the function buttons to be disabled on all panels
            MemberUtilities.disable(FUNCTION_NEW_MEMBER); //allow for the function buttons to be disabled on all panels
            MemberUtilities.disable(FUNCTION_DELETE_MEMBER); //allow for the function buttons to be disabled on all panels
            break;

         case PRINTABLE_OPEN:
            MemberUtilities.disable(PRINTABLE_OPEN_MEMBER);
            break;
         case EMAILABLE_OPEN:
            MemberUtilities.disable(EMAILABLE_OPEN_MEMBER);
            break;
         case TEXT_FOCUSED:
            MemberUtilities.disable(TEXT_FOCUSED_MEMBER);
            break;
         case OPTIONS_SETUP_ACTIVE:
            MemberUtilities.disable(OPTIONS_SETUP_OPEN_MEMBER);
            MemberUtilities.disable(OPTIONS_SETUP_ACTIVE_MEMBER);
            break;
         case RELOADABLE:
            MemberUtilities.disable(RELOADABLE_MEMBER);
            break;
         case WALKINS_AVAILABLE:
            // WALKINS_AVAILABLE has no case in activate, so only deactivating it has an effect.
            MemberUtilities.disable(NO_CUSTOMER_SELECTED_MEMBER);
            break;
         //note - must have a set and unset for every 'enable' for use in toolbars and menus
         //or group tests will be skipped.
         case INVENTORY_RECEIVE:
              MemberUtilities.disable(INVENTORY_RECEIVE_MEMBER);
              break;
         case INVENTORY_TRANSFER:
              MemberUtilities.disable(INVENTORY_TRANSFER_MEMBER);
              break;
         case INVENTORY_EXCEPTION_RESOLVE:
              MemberUtilities.disable(INVENTORY_EXCEPTION_RESOLVE_MEMBER);
              break;
         case REPORT_BROWSE_BACK_ACTIVE:
            MemberUtilities.disable(REPORT_BROWSE_BACK_MEMBER);
            break;
         case REPORT_BROWSE_FORWARD_ACTIVE:
            MemberUtilities.disable(REPORT_BROWSE_FORWARD_MEMBER);
            break;
      }

   }

}
