/*
 * Keeps a registry of named Swing toolbars and changes which of their buttons are enabled, or
 * which icon a button shows, according to a numbered state. Code elsewhere registers toolbars with
 * put under names such as "cusadmin", "walkinadmin", "main" and "userticketadmin", and then calls
 * forceToolbarState with one of the constants. Each state is handled by a private helper that
 * looks up its toolbar, returns quietly if that name is unregistered, and otherwise queues the
 * work on the Swing event thread. The queued code walks the toolbar's components and picks
 * PButtons by their literal tag and, for most states, by the class of their action. The
 * extend-search helper passes its arguments to the queued code through two shared static fields.
 */
package com.valvirio.util;

import com.valvirio.app.action.PPrintPreviewAction;
import com.valvirio.app.action.SurfaceFunctionAction;
import com.valvirio.pos.app.action.PurchasesAction;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.PButton;

import java.awt.Component;
import java.awt.Image;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

public class ToolbarUtilities
{
  /**
   * State codes accepted by forceToolbarState; no constant uses 13, and any unlisted value falls
   * to the switch's default and does nothing.
   */
  final static public int CUSADMIN_NOCUSOPEN = 1;
  final static public int CUSADMIN_DISABLEALL = 2;
  final static public int CUSADMIN_EXTENDSEARCH_ENABLE = 3;
  final static public int CUSADMIN_EXTENDSEARCH_DISABLE = 4;
  final static public int CUSADMIN_CANCEL_EDIT = 5;
  final static public int WALKIN_EXTENDSEARCH_ENABLE = 6;
  final static public int WALKIN_EXTENDSEARCH_DISABLE = 7;
  final static public int EXTENDSEARCH_ENABLE = 8;
  final static public int EXTENDSEARCH_DISABLE = 9;
  final static public int TICKET_SAVE_CANCEL = 10;
  final static public int TICKET_CHANGE_ICON_ALERT = 11;
  final static public int TICKET_CHANGE_ICON_NORMAL = 12;
  final static public int TICKET_CANCEL_NEW_EDIT_DELETE = 14;
  final static public int TICKET_NEW_EDIT_DELETE = 15;
  /**
   * Created once in the static block below, so put, get and remove never see null; lookups by a
   * name that was never put return null.
   */
  protected static Map<String,JToolBar> toolbars = null;
  /**
   * These carry forceCusAdminExtendSearch's arguments into its queued runnable, which reads them
   * when it runs rather than when it is queued, so every call made before the runnable runs leaves
   * it seeing only the latest values.
   */
  protected static String tempArg_String = null;
  protected static boolean tempArg_boolean = false;

  /**
   * Replaces any toolbar already stored under the same name, since a HashMap keeps one value per
   * key.
   */
  public static void put(String name, JToolBar toolbar)
  {
    toolbars.put(name,toolbar);
  }

  /**
   * Also called from the queued runnables on the event thread, so they use whatever toolbar is
   * registered when they run.
   */
  public static JToolBar get(String name)
  {
    return toolbars.get(name);
  }

  public static void remove(String name)
  {
    toolbars.remove(name);
  }

  static
  {
    toolbars = new HashMap<>();
  }

  /**
   * Dispatches a state code to its helper. The helpers only queue their work, so the buttons
   * change after this method returns.
   */
  public static void forceToolbarState(int newState)
  {
    // Only the two mode-dependent cases read this value; -1 just marks it as not yet fetched.
    int mode = -1;

    switch (newState)
    {
      case CUSADMIN_NOCUSOPEN:
        forceCusAdminNoCusOpen();
        break;
      case CUSADMIN_DISABLEALL:
        forceCusAdminDisableAll();
        break;
      case CUSADMIN_EXTENDSEARCH_ENABLE:
        forceCusAdminExtendSearch("cusadmin",true);
        break;
      case CUSADMIN_EXTENDSEARCH_DISABLE:
        forceCusAdminExtendSearch("cusadmin",false);
        break;
      case CUSADMIN_CANCEL_EDIT:
        forceCusAdminCancelEdit();
        break;
      case WALKIN_EXTENDSEARCH_ENABLE:
        forceCusAdminExtendSearch("walkinadmin",true);
        break;
      case WALKIN_EXTENDSEARCH_DISABLE:
        forceCusAdminExtendSearch("walkinadmin",false);
        break;
      case EXTENDSEARCH_ENABLE:
        // Example: if the mode is 2, EXTENDSEARCH_ENABLE recurses with WALKIN_EXTENDSEARCH_ENABLE
        // and ends in forceCusAdminExtendSearch("walkinadmin", true). Any other mode goes to the
        // "cusadmin" toolbar instead.
        mode = POSUtil.getCustomerOrWalkinMode();
        //2 = walk-in customer mode
        if (mode == 2)
          forceToolbarState(WALKIN_EXTENDSEARCH_ENABLE);
        else
          forceToolbarState(CUSADMIN_EXTENDSEARCH_ENABLE);
        break;
      case EXTENDSEARCH_DISABLE:
        mode = POSUtil.getCustomerOrWalkinMode();
        if (mode == 2)
          forceToolbarState(WALKIN_EXTENDSEARCH_DISABLE);
        else
          forceToolbarState(CUSADMIN_EXTENDSEARCH_DISABLE);
        break;
      case TICKET_SAVE_CANCEL:
        forceTicketSaveCancel();
        break;
      case TICKET_CHANGE_ICON_ALERT:
        changeTicketIconToAlert();
        break;
      case TICKET_CHANGE_ICON_NORMAL:
        changeTicketIconToNormal();
        break;
      case TICKET_CANCEL_NEW_EDIT_DELETE:
        forceTicketCancelNewEditDelete();
        break;
      case TICKET_NEW_EDIT_DELETE:
        forceTicketNewEditDelete();
        break;
      default:
        break;
    }//switch
  }

  /**
   * Disables every PButton on the "cusadmin" toolbar. Other components, such as separators, keep
   * their state.
   */
  private static void forceCusAdminDisableAll()
  {
    if (get("cusadmin") != null)
    {
      // The Thread object is only used as a Runnable here. It is never started, so run executes on
      // the event dispatch thread, where Swing components may be changed.
      SwingUtilities.invokeLater(new Thread()
      {
        @Override
        public void run()
        {
          //loop thru toolbar
          //if a button setEnabled(false) else ignore it
          JToolBar jtb = get("cusadmin");
          // The toolbar is looked up again when the runnable runs, because it may have been
          // removed after the check above; most other helpers skip this second check.
          if (jtb == null)
            return;

          int count = jtb.getComponentCount();

          for (int i = 0; i < count; i++)
          {
            Component c = jtb.getComponentAtIndex(i);
            if (c instanceof PButton)
            {
              ((PButton)c).setEnabled(false);
            }
          }
        }
      });
    }
  }

  /**
   * Leaves only the "new" button enabled on the "cusadmin" toolbar.
   */
  private static void forceCusAdminNoCusOpen()
  {
    if (get("cusadmin") != null)
    {
      SwingUtilities.invokeLater(new Thread()
      {
        @Override
        public void run()
        {
          //enable only the new button, disable all other buttons
          String s = null;
          Object o = null;
          JToolBar jtb = get("cusadmin");
          int count = jtb.getComponentCount();

          for (int i = 0; i < count; i++)
          {
            Component c = jtb.getComponentAtIndex(i);
            if (c instanceof PButton)
            {
              s = ((PButton)c).getLiteralTag();
              o = ((PButton)c).getAction();
              // Both tests must pass: a button tagged "new" whose action is not a
              // SurfaceFunctionAction is disabled like all the others.
              if (TextUtilities.isNotEmpty(s) && s.equals("new") && o instanceof SurfaceFunctionAction)
              {
                ((PButton)c).setEnabled(true);
              }
              else
                ((PButton)c).setEnabled(false);
            }//if
          }//for
        }//run
      });//invokeLater
    }
  }

  /**
   * Sets the enabled state of the "pos_extend_search" button on the named toolbar and leaves every
   * other button unchanged.
   */
  private static void forceCusAdminExtendSearch(String toolbar, boolean state)
  {
    // Stored before the null check so that the anonymous runnable, which reads these static
    // fields, sees this call's toolbar name and state.
    tempArg_String = toolbar;
    tempArg_boolean = state;
    if (get(tempArg_String) != null)
    {
      SwingUtilities.invokeLater(new Thread()
      {
        @Override
        public void run()
        {
          //set the extend search button to the requested state
          String s = null;
          JToolBar jtb = get(tempArg_String);
          if (jtb != null)
          {
            int count = jtb.getComponentCount();

            for (int i = 0; i < count; i++)
            {
              Component c = jtb.getComponentAtIndex(i);
              if (c instanceof PButton)
              {
                s = ((PButton)c).getLiteralTag();
                // Written as a constant-first comparison, so a button with a null tag simply fails
                // the test.
                if ("pos_extend_search".equals(s))
                {
                  ((PButton)c).setEnabled(tempArg_boolean);
                  // Stops at the first match, so if a second button carries the same tag it keeps
                  // its current state.
                  return;
                }
              }
            }
          }//if
        }//run
      });//invokeLater
    }
  }

  /**
   * Returns the "cusadmin" toolbar to its idle layout: "new" and "edit" with a
   * SurfaceFunctionAction, plus "point_of_sale" with a PurchasesAction, are enabled, and every
   * other PButton is disabled.
   */
  private static void forceCusAdminCancelEdit()
  {
    if (get("cusadmin") != null)
    {
      SwingUtilities.invokeLater(new Thread()
      {
        @Override
        public void run()
        {
          //enable new, edit and point of sale buttons, disable all others
          String s = null;
          Object o = null;
          JToolBar jtb = get("cusadmin");
          int count = jtb.getComponentCount();

          for (int i = 0; i < count; i++)
          {
            Component c = jtb.getComponentAtIndex(i);
            if (c instanceof PButton)
            {
              s = ((PButton)c).getLiteralTag();
              o = ((PButton)c).getAction();
              // Each branch needs both the tag and the action class to match. For example, a
              // "point_of_sale" button whose action is a SurfaceFunctionAction fails every test
              // and is disabled.
              if (TextUtilities.isNotEmpty(s) && s.equals("new") && o instanceof SurfaceFunctionAction)
              {
                ((PButton)c).setEnabled(true);
              }
              else
              if (TextUtilities.isNotEmpty(s) && s.equals("edit") && o instanceof SurfaceFunctionAction)
              {
                ((PButton)c).setEnabled(true);
              }
              else
              if (TextUtilities.isNotEmpty(s) && s.equals("point_of_sale") && o instanceof PurchasesAction)
              {
                ((PButton)c).setEnabled(true);
              }
              else
                ((PButton)c).setEnabled(false);
            }//if
          }//for
        }//run
      });//invokeLater
    }
  }

  /**
   * Gives every button tagged "tickets" on the "main" toolbar the active image; the loop does not
   * stop at the first match.
   */
  private static void changeTicketIconToAlert()
  {
    if (get("main") != null)
    {
      SwingUtilities.invokeLater(new Thread()
      {
        @Override
        public void run()
        {
          //swap the icon of the tickets button
          String s = null;
          JToolBar jtb = get("main");
          int count = jtb.getComponentCount();

          for (int i = 0; i < count; i++)
          {
            Component c = jtb.getComponentAtIndex(i);
            if (c instanceof PButton)
            {
              s = ((PButton)c).getLiteralTag();
              if (TextUtilities.isNotEmpty(s) && s.equals("tickets"))
              {
                // The image is loaded on the event thread each time this runs. A
                // NullPointerException thrown while loading or wrapping it is caught, and the
                // button keeps the icon it had.
                try
                {
                  String name = "/images/ticketActive24.jpg";
                  Image image = ImageUtilities.blockingLoad(name);
                  ImageIcon icon = new ImageIcon(image);
                  ((PButton)c).setIcon(icon);
                }
                catch (NullPointerException ne)
                {
                  //ignore, keep old icon
                }
              }
            }//if
          }//for
        }//run
      });//invokeLater
    }
  }

  /**
   * Mirror of changeTicketIconToAlert that puts the inactive image back on the "tickets" buttons
   * of the "main" toolbar.
   */
  private static void changeTicketIconToNormal()
  {
    if (get("main") != null)
    {
      SwingUtilities.invokeLater(new Thread()
      {
        @Override
        public void run()
        {
          //swap the icon of the tickets button
          String s = null;
          JToolBar jtb = get("main");
          int count = jtb.getComponentCount();

          for (int i = 0; i < count; i++)
          {
            Component c = jtb.getComponentAtIndex(i);
            if (c instanceof PButton)
            {
              s = ((PButton)c).getLiteralTag();
              if (TextUtilities.isNotEmpty(s) && s.equals("tickets"))
              {
                try
                {
                  String name = "/images/ticketInactive24.jpg";
                  Image image = ImageUtilities.blockingLoad(name);
                  ImageIcon icon = new ImageIcon(image);
                  ((PButton)c).setIcon(icon);
                }
                catch (NullPointerException ne)
                {
                  //ignore, keep old icon
                }
              }
            }//if
          }//for
        }//run
      });//invokeLater
    }
  }

  /**
   * Puts the "userticketadmin" toolbar into its editing layout, where only "save" and "cancel" can
   * be pressed.
   */
  private static void forceTicketSaveCancel()
  {
    if (get("userticketadmin") != null)
    {
      SwingUtilities.invokeLater(new Thread()
      {
        @Override
        public void run()
        {
          //enable save and cancel buttons, disable all others
          String s = null;
          Object o = null;
          JToolBar jtb = get("userticketadmin");
          int count = jtb.getComponentCount();

          for (int i = 0; i < count; i++)
          {
            Component c = jtb.getComponentAtIndex(i);
            if (c instanceof PButton)
            {
              s = ((PButton)c).getLiteralTag();
              o = ((PButton)c).getAction();
              // As in the other helpers, the tag alone is not enough: the action must be a
              // SurfaceFunctionAction, or the button ends up disabled.
              if (TextUtilities.isNotEmpty(s) && s.equals("save") && o instanceof SurfaceFunctionAction)
              {
                ((PButton)c).setEnabled(true);
              }
              else
              if (TextUtilities.isNotEmpty(s) && s.equals("cancel") && o instanceof SurfaceFunctionAction)
              {
                ((PButton)c).setEnabled(true);
              }
              else
                ((PButton)c).setEnabled(false);
            }//if
          }//for
        }//run
      });//invokeLater
    }
  }

  /**
   * Idle layout of the "userticketadmin" toolbar: "new", "edit" and "delete" with a
   * SurfaceFunctionAction, plus "print" with a PPrintPreviewAction, are enabled.
   */
  private static void forceTicketNewEditDelete()
  {
    if (get("userticketadmin") != null)
    {
      SwingUtilities.invokeLater(new Thread()
      {
        @Override
        public void run()
        {
          //enable new, edit, delete and print buttons, disable all others
          String s = null;
          Object o = null;
          JToolBar jtb = get("userticketadmin");
          int count = jtb.getComponentCount();

          for (int i = 0; i < count; i++)
          {
            Component c = jtb.getComponentAtIndex(i);
            if (c instanceof PButton)
            {
              s = ((PButton)c).getLiteralTag();
              o = ((PButton)c).getAction();
              // Branches are tried in order and each PButton gets exactly one setEnabled call, so
              // buttons not matched by any branch are always left disabled.
              if (TextUtilities.isNotEmpty(s) && s.equals("new") && o instanceof SurfaceFunctionAction)
              {
                ((PButton)c).setEnabled(true);
              }
              else
              if (TextUtilities.isNotEmpty(s) && s.equals("edit") && o instanceof SurfaceFunctionAction)
              {
                ((PButton)c).setEnabled(true);
              }
              else
              if (TextUtilities.isNotEmpty(s) && s.equals("delete") && o instanceof SurfaceFunctionAction)
              {
                ((PButton)c).setEnabled(true);
              }
              else
              if (TextUtilities.isNotEmpty(s) && s.equals("print") && o instanceof PPrintPreviewAction)
              {
                ((PButton)c).setEnabled(true);
              }
              else
                ((PButton)c).setEnabled(false);
            }//if
          }//for
        }//run
      });//invokeLater
    }
  }

  /**
   * Like forceTicketNewEditDelete, but enables "cancel" in place of "print"; with this state a
   * "print" button is disabled.
   */
  private static void forceTicketCancelNewEditDelete()
  {
    if (get("userticketadmin") != null)
    {
      SwingUtilities.invokeLater(new Thread()
      {
        @Override
        public void run()
        {
          //enable cancel, new, edit and delete buttons, disable all others
          String s = null;
          Object o = null;
          JToolBar jtb = get("userticketadmin");
          int count = jtb.getComponentCount();

          for (int i = 0; i < count; i++)
          {
            Component c = jtb.getComponentAtIndex(i);
            if (c instanceof PButton)
            {
              s = ((PButton)c).getLiteralTag();
              o = ((PButton)c).getAction();
              // Every enabled tag here requires a SurfaceFunctionAction; a "cancel" button with a
              // different action type is disabled.
              if (TextUtilities.isNotEmpty(s) && s.equals("cancel") && o instanceof SurfaceFunctionAction)
              {
                ((PButton)c).setEnabled(true);
              }
              else
              if (TextUtilities.isNotEmpty(s) && s.equals("new") && o instanceof SurfaceFunctionAction)
              {
                ((PButton)c).setEnabled(true);
              }
              else
              if (TextUtilities.isNotEmpty(s) && s.equals("edit") && o instanceof SurfaceFunctionAction)
              {
                ((PButton)c).setEnabled(true);
              }
              else
              if (TextUtilities.isNotEmpty(s) && s.equals("delete") && o instanceof SurfaceFunctionAction)
              {
                ((PButton)c).setEnabled(true);
              }
              else
                ((PButton)c).setEnabled(false);
            }//if
          }//for
        }//run
      });//invokeLater
    }
  }
}
