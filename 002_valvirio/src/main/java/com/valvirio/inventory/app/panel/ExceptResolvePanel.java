/*
 * Builds a dialog panel for resolving inventory exceptions, which are master records at invData's
 * company, location and unit whose quantity is below zero. The constructor lays out a reason
 * combo, a comments area and a scrolling rows panel whose contents depend on whether the catalog
 * item is serialized. Serialized exceptions are matched to in-stock masters by secondary serial,
 * or by the same text in the primary serial. Non-serialized ones list every in-stock summary
 * master of the unit so the user can enter quantities. showPanel wraps the panel in an internal
 * frame and returns a TDialogThread that polls until OK or Cancel sets its result; the caller then
 * calls getMasterItems, which deletes merged exception masters and fills transferItems, and after
 * that getTransferItems.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.data.PUser;
import com.valvirio.exception.PClientException;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.data.PTransfer;
import com.valvirio.inventory.data.PTransferReason;
import com.valvirio.inventory.sql.MasterSQLCondition;
import com.valvirio.inventory.sql.SummaryMasterSQLCondition;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.TransferValue;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.InvalidSQLConditionException;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PPhoneNumber;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PTextArea;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UserUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.undo.StateEditable;

/**
 * Implements StateEditable so that an undo mechanism can snapshot and restore the comments text,
 * the chosen reason and the transfer status through storeState and restoreState.
 */
public class ExceptResolvePanel extends PPanel implements StateEditable
{
   protected PTextField contactName;
   protected PPhoneNumber contactPhone;
   protected PAddress addressPanel;
   /**
    * Created lazily by getCommentsField and bound to transferData's comments value, which
    * getMasterItems copies into every PTransfer it builds.
    */
   protected PTextArea comments;
   protected PDateChooser dueDate;
   /**
    * Created once by getTransferReasonCombo and bound to transferData's transfer_reason_id.
    * getErrors reads it without a null check, so it must exist before OK is pressed; initCompany
    * always creates it.
    */
   protected PComboBox transferReason;
   /**
    * The transfer being edited. Its isNew flag decides in the constructor whether the panel is
    * editable, and its comments and reason id are copied into each generated PTransfer.
    */
   protected PTransfer transferData;
   /**
    * Rebuilt by each getMasterItems call and null until the first one.
    */
   protected List<PTransfer> transferItems;

   /**
    * The exception master the dialog was opened for. Its company, location and unit scope the
    * exception query. In the non-serial case its bound unit_qty, received_price and received_by
    * hold what the user entered for forced resolutions.
    */
   protected PInventoryMaster invData;
   /**
    * For serialized items this holds one exception entry per match added to masterItems, so index
    * i in both lists belongs to the same pairing. For non-serialized items it holds every
    * exception master in query order.
    */
   protected List<PInventoryMaster> mastersInError;
   /**
    * The candidate masters shown as rows. For serialized items these are the matched in-stock
    * masters. For non-serialized items they are every in-stock summary master of the unit, whose
    * unit_qty is rebound to the quantity to transfer.
    */
   protected List<PInventoryMaster> masterItems;
   /**
    * Serialized exception masters for which neither serial query found an in-stock match. Each one
    * gets a row for a forced resolution and is handled in the second loop of getMasterItems.
    */
   protected List<PInventoryMaster> noMasters;
   protected Integer masterStatus;
   /**
    * Set by getAllMatchingSerialItems to true after the secondary-serial query and to false when
    * the reversed query runs. It is left untouched when the serial is empty. getSerialRowsPanel
    * reads it right after each lookup.
    */
   protected boolean normalSerial;

   protected PButton ok;
   protected PButton cancel;
   /**
    * Assigned only by showPanel. Both button handlers dereference frame and waitThread, so
    * showPanel must run before either button is pressed.
    */
   protected PInternalFrame frame;
   protected TDialogThread waitThread;

   public ExceptResolvePanel(PTransfer data , PInventoryMaster in, VerifiedPath path )
   {
      transferData = data;
      invData = in;
      setLayout(new GridBagLayout());
      // initCompany runs before setEnabled, so the comments area and reason combo already exist
      // and pick up the enabled flag below.
      initCompany();
      // if this is a new Transfer then go ahead and enable it
      if (transferData.isNew())
      {
         // setEnabled also switches transferData's data-enabled flag, so an existing transfer
         // opens with its bound values locked as well as its widgets.
         setEnabled(true);
      }
      else
      {
         setEnabled(false);
      }
   }

   private void initCompany()
   {
      // Both lists are created here, before either row builder appends to them. noMasters is
      // created only inside getSerialRowsPanel, so it stays null for non-serialized items.
      masterItems = new ArrayList<PInventoryMaster>();
      mastersInError = new ArrayList<PInventoryMaster>();
      PLabel title = new PLabel();
      title.setText("resolve_inventory_exception");
      PLabel commLbl = new PLabel();
      commLbl.setText("comments");

      // transfer reason label
      PLabel reasonLbl = new PLabel();
      reasonLbl.setText("transfer_reason");
      // spacer
      G.makeComponent(this, G.vert(10 + 1), 0, 0, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      // spacer
      G.makeComponent(this, G.horz(10 + 1), 0, 0, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      // title
      G.makeComponent(this, title, 1, 1, 4, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      // spacer        
      G.makeComponent(this, G.vert(10 + 1), 1, 2, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      // transfer reason label
      G.makeComponent(this, reasonLbl, 1, 3, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      // spacer
      G.makeComponent(this, G.horz(10 + 1), 2, 3, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      // transfer reason combo
      G.makeComponent(this, getTransferReasonCombo(), 3, 3, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      // spacer
      G.makeComponent(this, G.vert(10 + 1), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      // comments label
      G.makeComponent(this, commLbl, 1, 7, 3, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      // spacer
      G.makeComponent(this, G.vert(10 + 1), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      // comments field
      G.makeComponent(this, new PScrollPane(getCommentsField()), 1, 9, 3, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
     
      // The catalog item of the exception master decides which row builder fills the scroll pane
      // further down.
      PCatalogItem item = invData.getCatalogItem();
      DebugUtilities.debugln("item is serialized " + item.isSerialized());
      
      // spacer
      int row = 10;
      G.makeComponent(this, G.vert(10 + 1), 1, row, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      row++;
      
      // The scroll pane is placed in the layout first, and its view is set later by whichever row
      // builder runs.
      PScrollPane scroll = new PScrollPane();
      
      // create master item panels based on whether the item is serialized or non-serialized
      G.makeComponent(this, scroll, 1, row, 3, 1, 0.30, .30, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
      row++;
      
      // create a wait indicator to put up while the master items are read
      GlassPaneImageWait wait = new GlassPaneImageWait();
      // The wait view is shown and the shared monitor count is raised before the lookups. Each
      // branch lowers the count and hides the view only once the count reaches zero, so another
      // holder of the count keeps it visible.
      wait.setWaitViewVisible(true);
      GlassPaneImageWait.bumpMonitorCount();      
      
      if (item.isSerialized())
      {
         // serialized are looked up by serial number
         try
         {
            // If the serial lookup throws, the scroll pane is left without a view, but the count
            // is still lowered and the buttons are still added.
            scroll.setViewportView(getSerialRowsPanel(item));
         }
         catch (Exception ex)
         {
            ex.printStackTrace();
            ExceptionUtilities.handleException(ex);
         }
         GlassPaneImageWait.dropMonitorCount();
         if (wait.getMonitorCount() <= 0)
         {
            wait.setWaitViewVisible(false);
         }
      }
      else
      {
         // normal items display all items with same ID
         try
         {
            // Failures inside getNonSerRowsPanel are mostly handled there already, so this catch
            // only sees errors outside its inner try.
            scroll.setViewportView(getNonSerRowsPanel(item));
         }
         catch (Exception ex)
         {
            ExceptionUtilities.handleException(ex);
         }
         GlassPaneImageWait.dropMonitorCount();
         if (wait.getMonitorCount() <= 0)
         {
            wait.setWaitViewVisible(false);
         }
      }

      // ok/cancel buttons
      G.makeComponent(this, getButtonPanel(), 1, row, 3, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      // insert a spacer
      G.makeComponent(this, G.vert(10 + 1), 4, row, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      // spacer
      G.makeComponent(this, G.horz(10 + 1), 4, row, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      // revalidate follows so the layout is recomputed after all components have been added.
      setPreferredSizeToPercentDefault(0.9);
      revalidate();
   }

   /** Returns a panel that is used for normal (non-serial) items to
    *  display all items.
    *  @param itemData - <code>PCatalogItem</code> object to display
    *  @return a panel of all items matching ID information from item data
    */
   private PPanel getNonSerRowsPanel(PCatalogItem itemData)
   {
      // Fields:qty_to_transfer, total_quantity, location, cost, item_recvd_by
      PPanel subRow = new PPanel();
      subRow.setLayout(new GridBagLayout());
      PLabel locaLabel = new PLabel();
      locaLabel.setText("inv_location");
      PLabel qttLabel = new PLabel();
      qttLabel.setText("quantity_to_transfer");
      PLabel qohLabel = new PLabel();
      qohLabel.setText("total_quantity");
      PLabel costLabel = new PLabel();
      costLabel.setText("received_price");
      PLabel recvLabel = new PLabel();
      recvLabel.setText("item_received_by");
      PLabel divider1Label = new PLabel();
      // Divider text is translated explicitly and wrapped in HTML before being handed to the
      // label.
      divider1Label.setText("<html><h3>" + PTranslationState.translateText("create_in_location") + "</h3><hr width=\"300px\"><br>", false);
      PLabel divider2Label = new PLabel();
      divider2Label.setText("<html><h3>" + PTranslationState.translateText("transfer_from_location") + "</h3><hr width=\"300px\"><br>", false);

      G.makeComponent(subRow, G.horz(10 + 1), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      // spacer        
      G.makeComponent(subRow, G.vert(10 + 1), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(subRow, qttLabel, 1, 1, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      // spacer
      G.makeComponent(subRow, G.horz(10 + 1), 2, 1, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(subRow, qohLabel, 3, 1, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      // spacer
      G.makeComponent(subRow, G.horz(10 + 1), 4, 1, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(subRow, locaLabel, 5, 1, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      // spacer
      G.makeComponent(subRow, G.horz(10 + 1), 6, 1, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(subRow, costLabel, 7, 1, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      // spacer
      G.makeComponent(subRow, G.horz(10 + 1), 8, 1, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(subRow, recvLabel, 9, 1, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

      // spacer
      G.makeComponent(subRow, G.vert(10 + 1), 0, 2, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(subRow, divider1Label, 1, 3, 9, 1, 0.2, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

      // spacer
      G.makeComponent(subRow, G.vert(10 + 1), 0, 4, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      // Loads the exception masters into mastersInError. The return value is not kept here because
      // getMasterItems reads the field, in the order returned by the query.
      getAllExceptionItems();
      // we need to add this to the exception resolution stuff
      PLabel loca = new PLabel();
      // The first data row under the "create" divider is the exception's own location, which is
      // where forced items are resolved.
      loca.setText("<html><font size=\"-1\">" + invData.getV("company_name") + "<BR>" + invData.getV("location_desc") + "</font>");
      loca.setBorder(BorderFactory.createEtchedBorder());
      invData.setDataEnabled(true);
      // Resets invData's unit_qty to zero before binding it. Whatever the user types becomes the
      // forced quantity that getMasterItems reads back, and leaving it at zero means nothing is
      // forced.
      invData.setV(new Integer(0), "unit_qty");
      PNumericTextField qtt = new PNumericTextField(TextUtilities.getIntFormat(), invData, "unit_qty");
      qtt.setMinimalSize(true);

      // The price bound here is copied onto every forced exception master in getMasterItems.
      PNumericTextField cost = new PNumericTextField(TextUtilities.getDecimalFormat(), invData, "received_price");
      cost.setMinimalSize(true);
      // set user to be current user
      PUser user = UserUtilities.getPUser(UserUtilities.getUser(), false);
      // received_by defaults to the logged-in user's key before the combo is bound, so the combo
      // opens on that user. getMasterItems copies this value to the forced masters.
      invData.setV(user.getKey(), "received_by");
      PComboBox recvBy = PComboBox.create(SecurityUtilities.getSortedUsers(true), invData, "received_by", 0);

      G.makeComponent(subRow, qtt, 1, 5, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      // spacer
      G.makeComponent(subRow, G.horz(10 + 1), 2, 5, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      // spacer
      G.makeComponent(subRow, G.horz(10 + 1), 3, 5, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      // spacer
      G.makeComponent(subRow, G.horz(10 + 1), 4, 5, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(subRow, loca, 5, 5, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      // spacer
      G.makeComponent(subRow, G.horz(10 + 1), 6, 5, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(subRow, cost, 7, 5, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      // spacer
      G.makeComponent(subRow, G.horz(10 + 1), 8, 5, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(subRow, recvBy, 9, 5, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

      // spacer
      G.makeComponent(subRow, G.vert(10 + 1), 0, 6, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(subRow, divider2Label, 1, 7, 9, 1, 0.2, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

      // spacer
      G.makeComponent(subRow, G.vert(10 + 1), 0, 8, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      // done with setup, now add items
      int r2 = 9;
      try
      {
         // These are the summary masters of the unit with positive stock. Each one becomes a
         // source row the user can draw a quantity from.
         List<PInventoryMaster> masters = getAllMatchingNonSerialItems(itemData);
         Iterator<PInventoryMaster> itr = masters.iterator();
         while (itr.hasNext())
         {
            PInventoryMaster mst = itr.next();
            // Masters are appended in display order, and getMasterItems consumes the remaining
            // exceptions against them in this same order.
            masterItems.add(mst);
            mst.setDataEnabled(true);
            PLabel locaDisp = new PLabel();
            locaDisp.setText("<html><font size=\"-1\">" + mst.getV("company_name") + "<BR>" + mst.getV("location_desc") + "</font>");
            locaDisp.setBorder(BorderFactory.createEtchedBorder());
            PNumericTextField qoh = new PNumericTextField();
            qoh.setFormat(TextUtilities.getIntFormat());
            // The on-hand figure is read into the read-only field before unit_qty is zeroed on the
            // next step. Swapping those two steps would display zero stock for every row.
            qoh.setValue((Number)mst.getVObject("unit_qty"));
            qoh.setEditable(false);
            qoh.setMinimalSize(true);
            mst.setV(new Integer(0), "unit_qty");
            // From here on, the master's unit_qty holds the quantity the user wants to move, not
            // its stock. getMasterItems relies on that meaning.
            qtt = new PNumericTextField(TextUtilities.getIntFormat(), mst, "unit_qty");
            qtt.setMinimalSize(true);

            G.makeComponent(subRow, qtt, 1, r2, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            // spacer
            G.makeComponent(subRow, G.horz(10 + 1), 2, r2, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(subRow, qoh, 3, r2, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            // spacer
            G.makeComponent(subRow, G.horz(10 + 1), 4, r2, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(subRow, locaDisp, 5, r2, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            // r2 advances twice per master, once for the data row and once for its spacer;
            // starting at 9, the second master lands on row 11 and the third on row 13.
            r2++;
            // spacer
            G.makeComponent(subRow, G.vert(10 + 1), 0, r2, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            r2++;
         }
      }
      catch (Exception ex)
      {
         // If the lookup or a row fails, the rows already added stay and masterItems keeps those
         // masters.
         ExceptionUtilities.handleException(ex);
      }
      // spacer
      G.makeComponent(subRow, G.vert(10 + 1), 12, r2, 1, 1, 0.0, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL); 
      // The weighted fillers placed after the last row use column 12, past all the data columns.
      G.makeComponent(subRow, G.horz(10 + 1), 12, r2, 1, 1, 0.5, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      subRow.setPreferredSizeToPercentDefault(0.9);
      return subRow;
   }

   /** Retrieves the exception master items for the same company, location and unit
    *  and records them as items in error.
    */
   private List<PInventoryMaster> getAllExceptionItems()
   {
      try
      {
         List<MasterSQLCondition> cond = new ArrayList<MasterSQLCondition>();

         List<Object> list = new ArrayList<Object>(1);
         list.add(invData.getVObject("company_id"));
         cond.add(new MasterSQLCondition("m.companyid", AbstractSQLCondition.OPERATOR_EQUALS, list));
         list = new ArrayList<Object>(1);
         list.add(invData.getVObject("location_id"));
         cond.add(new MasterSQLCondition("m.locationid", AbstractSQLCondition.OPERATOR_EQUALS, list));
         list = new ArrayList<Object>(1);
         // A unit quantity below zero is what marks a master as an exception in this query.
         list.add(new Integer(0));
         cond.add(new MasterSQLCondition("m.unitqty", AbstractSQLCondition.OPERATOR_LESS_THAN, list));
         list = new ArrayList<Object>(1);
         list.add(invData.getVObject("unit_id"));
         cond.add(new MasterSQLCondition("m.unitid", AbstractSQLCondition.OPERATOR_EQUALS, list));
         list = new ArrayList<Object>(1);
         // exclude any deleted items
         list.add(Integer.toString(0));
         cond.add(new MasterSQLCondition("m.deleted", AbstractSQLCondition.OPERATOR_EQUALS, list));

         List<PInventoryMaster> details = InventoryUtilities.getInventoryItems(cond);
         // The results are appended rather than replacing the list's contents, so each call adds
         // the same results again unless the list is cleared in between.
         mastersInError.addAll(details);

         return details;
      }
      catch (Exception ex)
      {
         ExceptionUtilities.handleException(ex);
         // On failure nothing is appended and an empty list is returned, so callers simply loop
         // over nothing.
         return Collections.emptyList();
      }
   }

   /**
    * Unlike the exception query, this one is not limited by company or location. Any non-deleted
    * summary master with the catalog item's key as unit and a positive quantity qualifies.
    */
   private static List<PInventoryMaster> getAllMatchingNonSerialItems(PCatalogItem itemData) 
   {
      try
      {
         List<SummaryMasterSQLCondition> cond = new ArrayList<SummaryMasterSQLCondition>();
         List<Object> list = new ArrayList<Object>(1);
         list.add(new Integer(0));
         cond.add(new SummaryMasterSQLCondition("m.unitqty", AbstractSQLCondition.OPERATOR_GREATER_THAN, list));
         list = new ArrayList<Object>(1);
         list.add(itemData.getKey());
         cond.add(new SummaryMasterSQLCondition("m.unitid", AbstractSQLCondition.OPERATOR_EQUALS, list));
         list = new ArrayList<Object>(1);
         // exclude any deleted items
         list.add(Integer.toString(0));
         cond.add(new SummaryMasterSQLCondition("m.deleted", AbstractSQLCondition.OPERATOR_EQUALS, list));

         // Summary records are requested here, whereas the exception and serial lookups request
         // plain inventory items.
         List<PInventoryMaster> masters = InventoryUtilities.getInventorySummaryItems(cond);
         DebugUtilities.debugln("masters matching item " + masters.size());
         return masters;
      }
      catch (Exception ex)
      {
         ExceptionUtilities.handleException(ex);
         return Collections.emptyList();
      }
   }

   /** Returns a panel that is used for serialized items.
    *  @param itemData - <code>PCatalogItem</code> object to display
    *  @return a panel of all items matching serial information from item data
    */
   private PPanel getSerialRowsPanel(PCatalogItem itemData) throws PClientException, InvalidSQLConditionException
   {
      PPanel subRow = new PPanel();
      subRow.setLayout(new GridBagLayout());
      // Fields:location, serial, resolve, cost, item_recvd_by
      PLabel othLabel = null;
      // see if there is a 'special' serial entry
      if (!TextUtilities.isEmpty(itemData.getSerializedLabel()))
      {
         othLabel = new PLabel();
         othLabel.setText(itemData.getSerializedLabel());
      }
      PLabel locaLabel = new PLabel();
      locaLabel.setText("inv_location");
      PLabel resolveLabel = new PLabel();
      resolveLabel.setText("resolve_exception");
      PLabel costLabel = new PLabel();
      costLabel.setText("received_price");
      PLabel recvLabel = new PLabel();
      recvLabel.setText("item_received_by");
      PLabel divider1Label = new PLabel();
      divider1Label.setText("<html><h3>" + PTranslationState.translateText("serial_found_in_location") + "</h3><hr width=\"300px\"><br>", false);
      PLabel divider2Label = new PLabel();
      divider2Label.setText("<html><h3>" + PTranslationState.translateText("serial_not_found") + "</h3><hr width=\"300px\"><br>", false);

      // A running tally of components that starts at 15 for the header and grows by 15 per row.
      // With the check against 470, 31 rows bring it to 480, the first value over the limit, so at
      // most 31 rows are built across both sections together.
      int components = 15;

      // spacer
      G.makeComponent(subRow, G.horz(10 + 1), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      // spacer        
      G.makeComponent(subRow, G.vert(10 + 1), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(subRow, locaLabel, 1, 1, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      // spacer
      G.makeComponent(subRow, G.horz(10 + 1), 2, 1, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      if (othLabel != null)
      {
         G.makeComponent(subRow, othLabel, 5, 1, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(subRow, G.horz(10 + 1), 6, 1, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
      G.makeComponent(subRow, resolveLabel, 7, 1, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL); 
      // spacer
      G.makeComponent(subRow, G.horz(10 + 1), 8, 1, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
      G.makeComponent(subRow, costLabel, 9, 1, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      // spacer
      G.makeComponent(subRow, G.horz(10 + 1), 10, 1, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
      G.makeComponent(subRow, recvLabel, 11, 1, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

      // spacer
      G.makeComponent(subRow, G.vert(10 + 1), 0, 2, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      // spacers
      G.makeComponent(subRow, G.horz(100), 5, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      if (othLabel != null)
      {
         G.makeComponent(subRow, G.horz(100), 7, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
      G.makeComponent(subRow, divider1Label, 1, 3, 11, 1, 0.2, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      // now, lookup serial items
      // now display the exceptions
      int r2 = 4;
      getAllExceptionItems();
      noMasters = new ArrayList<PInventoryMaster>();
      List<PInventoryMaster> details = getAllExceptionItems();
      // mastersInError is emptied so the loop can rebuild it with one entry per displayed match,
      // in step with masterItems.
      mastersInError.clear();
      Iterator<PInventoryMaster> itr = details.iterator();
      while (itr.hasNext())
      {
         PInventoryMaster mst = itr.next();
         // Reset before each lookup, because getAllMatchingSerialItems only overwrites the field
         // when the exception has a secondary serial.
         normalSerial = false;
         boolean multipleMatch = false;
         List<PInventoryMaster> masters = getAllMatchingSerialItems(mst);
         // When more than one master matches, every match is still shown as a row, but each one is
         // disabled further down.
         if (masters.size() > 1)
         {
            multipleMatch = true;
         }
         if (masters.size() > 0)
         {
            Iterator<PInventoryMaster> itr2 = masters.iterator();
            while (itr2.hasNext())
            {
               PInventoryMaster mst2 = itr2.next();
               mst2.setDataEnabled(true);
               masterItems.add(mst2);
               // Appending mst2 and mst together keeps the two lists index-aligned. An exception
               // with three matches adds three copies of itself to mastersInError, one beside each
               // match.
               mastersInError.add(mst);
               PLabel loca = new PLabel();
               loca.setText("<html><font size=\"-1\">" + mst2.getV("company_name") + "<BR>" + mst2.getV("location_desc") + "</font>");
               loca.setBorder(BorderFactory.createEtchedBorder());
               PTextField secnFld = new PTextField();
               secnFld.setText(mst.getV("secondary_serial_no"));
               secnFld.setEditable(false);
               secnFld.setMinimalSize(true);
               secnFld.setBorder(BorderFactory.createEtchedBorder());

               final PCheckBox resolve = new PCheckBox();
               // Rows start checked. The listener mirrors the checkbox into mst2's data-enabled
               // flag, and getMasterItems only merges matches whose isReadOnly is false.
               resolve.setSelected(true);
               resolve.addActionListener(new ActionListener() 
               { 
                  @Override
                  public void actionPerformed(ActionEvent event)
                  { 
                     // the matched item stays enabled only while resolve is checked
                     if (resolve.isSelected())
                     {
                        mst2.setDataEnabled(true);
                     }
                     else
                     {
                        mst2.setDataEnabled(false);
                     } 
                  } 
               });

               PLabel flag = new PLabel();
               // Reached when the match came from the reversed query, where the master's primary
               // serial equals the exception's secondary serial.
               if (!normalSerial)
               {
                  // for reversed serial numbers display information about which user sold it
                  Integer userId = (Integer)mst.getVObject("sale_by");
                  DebugUtilities.debugln("user id is " + userId);
                  if (userId != null)
                  {
                     PUser user = SecurityUtilities.getUser(userId, true);
                     DebugUtilities.debugln("user is " + user);
                     if (user != null)
                     {
                        flag.setText(PTranslationState.translateText("serial_numbers_found_reversed") + " - " + 
                                     PTranslationState.translateText("sold_by") + " - " + user.getV("user_full_name"), false);
                     }
                     else
                     {
                        flag.setText("serial_numbers_found_reversed");
                     }
                  }
                  else
                  {
                     flag.setText("serial_numbers_found_reversed");
                  }
                  // stuff transfer information with this now
                  mst2.setV(mst.getV("secondary_serial_no"), "secondary_serial_no");
               }
               // This check comes after the reversed-serial text, so this message replaces it.
               // Every row of a multi-match exception ends up unchecked, locked and data-disabled,
               // so getMasterItems merges none of them.
               if (multipleMatch)
               {
                  // for multiple matches, we notifiy with a label
                  flag.setText("exception_item_matches_multiple_items");
                  // and disable the item from resolve so they will have to manually handle it
                  resolve.setSelected(false);
                  resolve.setEnabled(false);
                  mst2.setDataEnabled(false);
               }

               G.makeComponent(subRow, loca, 1, r2, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);             
               // spacer
               G.makeComponent(subRow, G.horz(10 + 1), 2, r2, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
               if (othLabel != null)
               {
                  // The secondary serial shown comes from the exception record, not from the
                  // matched master.
                  G.makeComponent(subRow, secnFld, 5, r2, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
                  G.makeComponent(subRow, G.horz(10 + 1), 6, r2, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
               }
               G.makeComponent(subRow, resolve, 7, r2, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
               // spacer
               G.makeComponent(subRow, G.horz(10 + 1), 8, r2, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
               G.makeComponent(subRow, flag, 9, r2, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

               r2++;
               // spacer
               G.makeComponent(subRow, G.vert(10 + 1), 0, r2, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
               r2++;
               components += 15;
               // The same limit is checked after every row in both sections.
               if (components > 470)
               {
                  // stop adding rows once the component limit is reached
                  SurfaceUtilities.setDialogFrame(true);
                  POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), 
                                                PTranslationState.translateText("not_all_information_displayed_too_many"), 
                                                PTranslationState.translateText("warning"),
                                                POptionPane.WARNING_MESSAGE);

                  SurfaceUtilities.setDialogFrame(false);
                  // Returning here skips the not-found section entirely. Exceptions not yet
                  // visited never reach noMasters, and the trailing fillers are not added.
                  return subRow;
               }
            }
         }
         else
         {
            // display a warning beside this element
            noMasters.add(mst);
         }
      }
      // spacer
      G.makeComponent(subRow, G.vert(10 + 1), 0, r2, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      r2++;
      // The divider spans 9 columns, while the first divider spans 11.
      G.makeComponent(subRow, divider2Label, 1, r2, 9, 1, 0.2, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      r2++;
      // spacer
      G.makeComponent(subRow, G.vert(10 + 1), 0, r2, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      r2++;

      Iterator<PInventoryMaster> itr1 = noMasters.iterator();
      while (itr1.hasNext())
      {
         PInventoryMaster mst = itr1.next();
         mst.setDataEnabled(true);
         // Each unmatched exception is set to quantity one for the dialog. getMasterItems sets it
         // back to zero when it forces the item.
         mst.setV(new Integer(1), "unit_qty");
         PLabel loca = new PLabel();
         loca.setText("<html><font size=\"-1\">" + mst.getV("company_name") + "<BR>" + mst.getV("location_desc") + "</font>", false);
         loca.setBorder(BorderFactory.createEtchedBorder());
         PTextField secnFld = new PTextField();
         secnFld.setText(mst.getV("secondary_serial_no"));
         secnFld.setEditable(false);
         secnFld.setMinimalSize(true);
         secnFld.setBorder(BorderFactory.createEtchedBorder());

         // The price entered here decides whether getMasterItems forces this exception at all,
         // since items with a price below one are skipped.
         PNumericTextField cost = new PNumericTextField(TextUtilities.getDecimalFormat(), mst, "received_price");
         cost.setMinimalSize(true);
         // set user to be current user
         PUser user = UserUtilities.getPUser(UserUtilities.getUser(), false);
         // As in the non-serial panel, the receiver defaults to the current user before the combo
         // is bound.
         mst.setV(user.getKey(), "received_by");
         PComboBox recvBy = PComboBox.create(SecurityUtilities.getSortedUsers(true), mst, "received_by", 0);

         G.makeComponent(subRow, loca, 1, r2, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
         // spacer
         G.makeComponent(subRow, G.horz(10 + 1), 2, r2, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         if (othLabel != null)
         {
            G.makeComponent(subRow, secnFld, 5, r2, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(subRow, G.horz(10 + 1), 6, r2, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         }
         // spacer
         G.makeComponent(subRow, G.horz(10 + 1), 7, r2, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         // spacer
         G.makeComponent(subRow, G.horz(10 + 1), 8, r2, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(subRow, cost, 9, r2, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
         G.makeComponent(subRow, G.horz(10 + 1), 10, r2, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(subRow, recvBy, 11, r2, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

         r2++;
         // spacer
         G.makeComponent(subRow, G.vert(10 + 1), 0, r2, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         r2++;
         
         components += 15;
         if (components > 470)
         {
            // stop adding rows once the component limit is reached
            SurfaceUtilities.setDialogFrame(true);
            POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), 
                                          PTranslationState.translateText("not_all_information_displayed_too_many"), 
                                          PTranslationState.translateText("warning"),
                                          POptionPane.WARNING_MESSAGE);
            SurfaceUtilities.setDialogFrame(false);
            return subRow;
         }
      }

      // spacer
      G.makeComponent(subRow, G.vert(10 + 1), 12, r2, 1, 1, 0.0, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL); 
      G.makeComponent(subRow, G.horz(10 + 1), 12, r2, 1, 1, 0.5, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      subRow.setPreferredSizeToPercentDefault(0.9);
      return subRow;
   }

   /** Retrieves the master items matching the serial number of the given exception item */
   private List<PInventoryMaster> getAllMatchingSerialItems(PInventoryMaster mst)
   {
      // With an empty secondary serial, neither query runs: the empty list is returned and
      // normalSerial keeps its prior value, so the caller files the exception under noMasters.
      String secn = mst.getV("secondary_serial_no");
      List<PInventoryMaster> masters = Collections.emptyList();
      List<MasterSQLCondition> cond = null;
      List<Object> list = null;
      try
      {
         // match on the secondary serial number
         if (!TextUtilities.isEmpty(secn))
         {
            cond = new ArrayList<MasterSQLCondition>();
            list = new ArrayList<Object>(1);
            list.add(secn);
            DebugUtilities.debugln("serial second > " + secn);

            cond.add(new MasterSQLCondition("m.serialno2", AbstractSQLCondition.OPERATOR_EQUALS, list));
            list = new ArrayList<Object>(1);
            list.add(new Integer(0));
            cond.add(new MasterSQLCondition("m.unitqty", AbstractSQLCondition.OPERATOR_GREATER_THAN, list));
            list = new ArrayList<Object>(1);
            // The unit comes from invData rather than mst. Both refer to the same unit because the
            // exception query is already scoped to invData's unit.
            list.add(invData.getVObject("unit_id"));
            cond.add(new MasterSQLCondition("m.unitid", AbstractSQLCondition.OPERATOR_EQUALS, list));
            list = new ArrayList<Object>(1);
            // exclude any deleted items
            list.add(Integer.toString(0));
            cond.add(new MasterSQLCondition("m.deleted", AbstractSQLCondition.OPERATOR_EQUALS, list));

            masters = InventoryUtilities.getInventoryItems(cond);
            DebugUtilities.debugln("masters matching item " + masters.size());
            // Set to true even when this query finds nothing; the block below then sets it back to
            // false.
            normalSerial = true;            
         }

         // nothing found, so check for reversed serial numbers
         if (!TextUtilities.isEmpty(secn) && (masters.size() < 1))
         {
            normalSerial = false;
            cond = new ArrayList<MasterSQLCondition>();
            list = new ArrayList<Object>(1);
            list = new ArrayList<Object>(1);
            list.add(secn);
            DebugUtilities.debugln("serial second > " + secn);

            cond.add(new MasterSQLCondition("m.serialno", AbstractSQLCondition.OPERATOR_EQUALS, list));
            list = new ArrayList<Object>(1);
            list.add(new Integer(0));
            cond.add(new MasterSQLCondition("m.unitqty", AbstractSQLCondition.OPERATOR_GREATER_THAN, list));
            list = new ArrayList<Object>(1);
            list.add(invData.getVObject("unit_id"));
            cond.add(new MasterSQLCondition("m.unitid", AbstractSQLCondition.OPERATOR_EQUALS, list));
            list = new ArrayList<Object>(1);
            // exclude any deleted items
            list.add(Integer.toString(0));
            cond.add(new MasterSQLCondition("m.deleted", AbstractSQLCondition.OPERATOR_EQUALS, list));

            masters = InventoryUtilities.getInventoryItems(cond);
            DebugUtilities.debugln("masters matching item serials reversed " + masters.size());
         }
         return masters;
      }
      catch (Exception ex)
      {
         // On failure an empty list is returned, although normalSerial may already have been
         // changed by a query that ran before the error.
         ExceptionUtilities.handleException(ex);
         return Collections.emptyList();
      }
   }

   /**
    * Creates a text area for comments.
    *
    * @return the new text area
    */
   private PTextArea getCommentsField()
   {
      // Created lazily, which is why setEnabled, storeState and restoreState all check comments
      // for null.
      if (comments == null)
      {
         comments = new PTextArea(transferData, "comments");
         comments.setRows(3);
         comments.setColumns(60);
      }
      return comments;
   }

   /** Creates a combo box of transfer reasons.
    *
    * @return the new combo box
    */
   public PComboBox getTransferReasonCombo ()
   {
      if (transferReason == null)
      {
         // Reasons are filtered by the transfer's own type, which must already be set on
         // transferData.
         Integer transferType = (Integer)transferData.getVObject("transfer_type");
         List<PTransferReason> list = InventoryUtilities.getReasons(transferType);
         // if there is only one transfer reason, preselect it
         if (list.size() == 1)
         {
            transferData.setDataEnabled(true);
            transferData.setV(list.get(0).getKey(), "transfer_reason_id");
            transferReason = PComboBox.create(list, transferData, "transfer_reason_id", 0);
            transferReason.setSelectedIndex(0);
         }
         else
         {
            // With zero or several reasons nothing is preselected; the user must pick one or
            // getErrors blocks OK.
            transferReason = PComboBox.create(list, transferData, "transfer_reason_id", 1);
         }
      }
      return transferReason;
   }

   /** Creates the panel with OK and Cancel buttons.
    *
    * @return the panel with OK and Cancel buttons
    */
   private PPanel getButtonPanel ()
   {
      // A new panel is built on every call, but the buttons are cached, so a second call would
      // move the same buttons into the new panel.
      PPanel pnl = new PPanel();
      pnl.setLayout(new GridBagLayout());

      // spacer
      G.makeComponent(pnl, G.vert(10 + 1), 0, 0, 1, 1, 0.00, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(pnl, G.horz(10 + 1), 0, 0, 1, 1, 0.00, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(pnl, G.horz(10 + 1), 1, 1, 1, 1, 0.20, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(pnl, getOkButton(), 2, 1, 1, 1, 0.00, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      // spacer        
      G.makeComponent(pnl, G.horz(10 + 1), 3, 1, 1, 1, 0.00, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(pnl, getCancelButton(), 4, 1, 1, 1, 0.00, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      // spacer
      G.makeComponent(pnl, G.vert(10 + 1), 5, 2, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      // spacer        
      G.makeComponent(pnl, G.horz(10 + 1), 5, 2, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      return pnl;
   }

   /** Creates the OK button.
    *
    * @return the OK button
    */
   private PButton getOkButton()
   {
      if (ok == null)
      {
         ok = new PButton();
         ok.setText(PTranslationState.translateText("ok"));
         ok.addActionListener(new ActionListener()
         {
            @Override
            public void actionPerformed (ActionEvent ae)
            {
               // check stuff thats wrong before removing the frame
               String errors = getErrors();
               if (errors != null)
               {
                  POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
                                                errors,
                                                PTranslationState.translateText("error"),
                                                POptionPane.ERROR_MESSAGE);
                  return;
               }
               // The result is set before the frame closes so that the polling thread sees OK on
               // its next check and ends.
               waitThread.setResult(POptionPane.OK_OPTION);
               frame.setVisible(false);
               try
               {
                  frame.setClosed(true);
               }
               catch (Exception ex)
               {
                  // A failure to close is reported, but the frame is still removed from the
                  // desktop stack afterwards.
                  ExceptionUtilities.handleException(ex);
               }
               DesktopUtilities.removeFromStack(frame);
            }
         });
      }
      return ok;
   }

   /** Creates the Cancel button.
    *
    * @return the Cancel button
    */
   private PButton getCancelButton()
   {
      if (cancel == null)
      {
         cancel = new PButton();
         cancel.setText(PTranslationState.translateText("cancel"));
         cancel.addActionListener(new ActionListener()
         {
            @Override
            public void actionPerformed (ActionEvent ae)
            {
               // Cancel skips validation entirely; the polling thread sees CANCEL_OPTION and the
               // caller can tell it apart from OK.
               waitThread.setResult(POptionPane.CANCEL_OPTION);
               frame.setVisible(false);
               try
               {
                  frame.setClosed(true);
               }
               catch (Exception ex)
               {
                  ExceptionUtilities.handleException(ex);
               }
               DesktopUtilities.removeFromStack(frame);
            }
         });
      }
      return cancel;
   }

   /** Displays the panel as a frame and returns the wait thread so that the panel
    * is modal.
    * @return a wait thread used to make the panel modal
    */
   public TDialogThread showPanel()
   {
      frame  = new PInternalFrame();
      // make a frame out of this panel
      frame.setFrame();
      frame.setVisible(true);
      // The frame is made visible before this panel is added to its content pane.
      frame.getContentPane().add(this);
      // Dialog-frame mode is switched on here and only switched off at the end of
      // TDialogThread.run, so the returned thread must be run to completion.
      SurfaceUtilities.setDialogFrame(true);
      // The thread is created but not started here; the caller decides how to run it and waits on
      // it for the result.
      waitThread = new TDialogThread();
      DesktopUtilities.setInternalFrame(frame);
      DesktopUtilities.getDesktopPane().setSelectedFrame(frame);
      return waitThread;
   }

   /** Disables or enables this Panel.
    */
   @Override
   public void setEnabled(boolean enable)
   {
      // transferData's data-enabled flag follows the panel, so disabling the panel also disables
      // the values bound to it.
      transferData.setDataEnabled(enable);
      if (contactName != null)
      {
         contactName.setEditable(enable);
      }
      if (addressPanel != null)
      {
         addressPanel.setEnabled(enable);
      }
      if (comments != null)
      {
         comments.setEditable(enable);
      }
      if (contactPhone != null)
      {
         contactPhone.setEnabled(enable);
      }
      if (dueDate != null)
      {
         dueDate.setEnabled(enable);
      }
      if (transferReason != null)
      {
         transferReason.setEnabled(enable);
      }
   }

   /** Restores all pertinent information for this panel from the specified state.
    * @param state - <code>Hashtable</code> containing the information to be restored.
    */
   @Override
   public void restoreState (Hashtable<?, ?> state)
   {
      if (comments != null)
      {
         // Values are looked up with the widgets themselves as keys, so the state must have been
         // stored by this same panel instance.
         String cm = (String)state.get(comments);
         if (cm != null)
         {
            comments.setText(cm);
         }
      }
      if (transferReason != null)
      {
         Integer r = (Integer)state.get(transferReason);
         if (r != null)
         {
            transferReason.setSelectedItem(r);
         }
      }
      // The transfer's status comes back under the transferData key as a String, matching what
      // storeState wrote from getPDEStatus.
      String status = (String)state.get(transferData);
      if (status != null)
      {
         transferData.setStatus(status);
      }
   }

   /** Stores all pertinent information for this panel into the specified state.
    * @param state - <code>Hashtable</code> where the information will be stored.
    */
   @Override
   public void storeState (Hashtable<Object, Object> state)
   {
      if (comments != null)
      {
         // Each widget is used as its own key. Widgets that do not exist are skipped, so restoring
         // leaves them untouched.
         state.put(comments, comments.getText());
      }
      if (dueDate != null)
      {
         state.put(dueDate, dueDate.getDate());
      }
      if (transferReason != null)
      {
         state.put(transferReason, transferReason.getSelectedItem());
      }
      // always store values
      state.put(transferData, transferData.getPDEStatus());
   }

   /** Retrieves error messages that need to be displayed.
    *
    * @return the <code>String</code> containing Error messages that need to be displayed.
    */
   public String getErrors()
   {
      StringBuffer sb = new StringBuffer("<html><h3>");
      boolean errors = false;

      // a transfer reason must be selected for this transfer
      Object val = transferReason.getSelectedValue();
      if (val == null ||
          (val instanceof Integer && ((Integer)val).intValue() <= 0) ||
          !(val instanceof Integer))
      {
         errors = true;
         sb.append(PTranslationState.translateText("transfer_reason_must_be_selected"));
         sb.append("<br>");
      }
      if (!errors)
      {
         // A null return is the success signal that the OK handler tests for.
         return null;
      }
      sb.append("</h3>");
      return sb.toString();
   }

   /** Retrieves items that need to be moved.
    * @return <code>List</code> of all master items that need to be moved to new location.
    */
   public List<PInventoryMaster> getMasterItems()
   {
      // return a list of the master items with quantities set
      ArrayList<PInventoryMaster> list = new ArrayList<PInventoryMaster>();
      // transferItems is replaced on every call, so getTransferItems reflects only the latest
      // call, and calling this twice repeats the deletions below.
      transferItems = new ArrayList<PTransfer>();

      PCatalogItem item = invData.getCatalogItem();
      if (item.isSerialized())
      {
         DebugUtilities.debugln("serial item " + masterItems.size() + " no master " + noMasters.size());

         // for each master that is enabled, replace it with a blank 0 quantity item from the
         // exception master data
         int i = 0;
         Iterator<PInventoryMaster> itr = masterItems.iterator();
         while (itr.hasNext())
         {
            PInventoryMaster mast = itr.next();
            // only process items that are still enabled
            if (!mast.isReadOnly())
            {
               PInventoryMaster mast2 = mastersInError.get(i);
               // The master is given a unit_qty of zero before being added to the returned list.
               mast.setV(new Integer(0), "unit_qty");
               list.add(mast);

               PTransfer trn = new PTransfer();
               trn.setDataEnabled(true);
               // The transfer record points at the exception master's key, while the destination
               // is invData's company and location.
               trn.setV(mast2.getKey(), "master_id");
               trn.setV(invData.getVObject("company_id"), "new_company_id");
               trn.setV(invData.getVObject("location_id"), "new_loca_id");
               trn.setV(mast.getVObject("company_id"), "old_company_id");
               trn.setV(mast.getVObject("location_id"), "old_loca_id");
               trn.setV(TransferValue.TYPE_RESOLVED_EXCEPTION_MERGED, "transfer_type");
               trn.setV(transferData.getV("comments"), "comments");
               trn.setV(transferData.getVObject("transfer_reason_id"), "transfer_reason_id");
      
               // replace the merged item with this data
               mast.setV(trn.getVObject("new_company_id"), "company_id");
               mast.setV(trn.getVObject("new_loca_id"), "location_id");

               transferItems.add(trn);
               // The delete runs immediately while the list is being built, before the caller
               // saves the returned masters or transfers.
               InventoryDelegates.delete(InventoryDelegates.MASTER_INVENTORY, mast2);
            }
            i++;
         }
         // now add the items without a matching master
         Iterator<PInventoryMaster> itr1 = noMasters.iterator();
         while (itr1.hasNext())
         {
            PInventoryMaster mast = itr1.next();
            // only process enabled items that have a received price
            if (!mast.isReadOnly())
            {
               // Only unmatched masters whose received price has a whole part above zero are
               // forced. For example, 12.50 gives 12 and qualifies, while 0.75 gives 0 and is
               // skipped.
               if (((BigDecimal)mast.getVObject("received_price")).intValue() > 0)
               {
                  mast.setV(new Integer(0), "unit_qty");
                  list.add(mast);
                  PTransfer trn = new PTransfer();
                  trn.setDataEnabled(true);
                  trn.setV(mast.getKey(), "master_id");
                  // Old and new company and location are the same here, because a forced item is
                  // resolved in place.
                  trn.setV(mast.getVObject("company_id"), "new_company_id");
                  trn.setV(mast.getVObject("location_id"), "new_loca_id");
                  trn.setV(mast.getVObject("company_id"), "old_company_id");
                  trn.setV(mast.getVObject("location_id"), "old_loca_id");
                  trn.setV(TransferValue.TYPE_RESOLVED_EXCEPTION_FORCED, "transfer_type");
                  trn.setV(transferData.getV("comments"), "comments");
                  trn.setV(transferData.getVObject("transfer_reason_id"), "transfer_reason_id");
                  transferItems.add(trn);
               }
            }
         }
      }
      else
      {
         // the number of items to force tranfer
         DebugUtilities.debugln("non-serial item " + masterItems.size() + " in error " + mastersInError.size());

         // The forced quantity is the value the user typed into invData's bound field, and remain
         // starts at the total number of exceptions.
         Integer qty = (Integer)invData.getVObject("unit_qty");
         int remain = mastersInError.size();
         // first, check for any forced quantities and set a limit on how many items need to be dealt with
         if (qty != null && qty.intValue() > 0)
         {
            int forceQty = qty.intValue();
            // The forced quantity is capped at the number of exceptions. With 5 exceptions and 2
            // typed, the first two are forced and remain becomes 3; typing 9 forces all 5 and
            // remain becomes 0.
            if (forceQty > mastersInError.size())
            {
               forceQty = mastersInError.size();
            }
            for (int i = 0; i < forceQty; i++)
            {
               PInventoryMaster mast = mastersInError.get(i);
               mast.setDataEnabled(true);
               // Forced exceptions take the receiver and price entered on the panel's first data
               // row.
               mast.setV(invData.getVObject("received_by"), "received_by");
               mast.setV(invData.getVObject("received_price"), "received_price");
               mast.setV(new Integer(0), "unit_qty");
               list.add(mast);

               PTransfer trn = new PTransfer();
               trn.setDataEnabled(true);
               trn.setV(mast.getKey(), "master_id");
               trn.setV(mast.getVObject("company_id"), "new_company_id");
               trn.setV(mast.getVObject("location_id"), "new_loca_id");

               trn.setV(mast.getVObject("company_id"), "old_company_id");
               trn.setV(mast.getVObject("location_id"), "old_loca_id");

               trn.setV(TransferValue.TYPE_RESOLVED_EXCEPTION_FORCED, "transfer_type");
               trn.setV(transferData.getV("comments"), "comments");
               trn.setV(transferData.getVObject("transfer_reason_id"), "transfer_reason_id");
               transferItems.add(trn);
            }
            if (forceQty < mastersInError.size())
            {
               remain = mastersInError.size() - forceQty;
            }
            else
            {
               remain = 0;
            }
         }
         // Any exceptions still unresolved are merged from source masters, consuming
         // mastersInError from index size minus remain onward.
         if (remain > 0)
         {
            // for each master that have positive stock left, pull it into the new master data
            Iterator<PInventoryMaster> itr = masterItems.iterator();
            while (itr.hasNext())
            {
               PInventoryMaster mast = itr.next();
               // Here unit_qty is the quantity the user asked to move from that source, not its
               // stock, because the rows panel rebound it.
               Integer qtyTT = (Integer)mast.getVObject("unit_qty");
               // only masters with a quantity to transfer
               if (qtyTT != null && qtyTT.intValue() > 0)
               {
                  int forceQty = qtyTT.intValue();
                  if (forceQty > remain)
                  {
                     forceQty = remain;
                  }
                  // Continuing the example of 5 exceptions with remain 3: a source set to 1 covers
                  // index 2 and leaves remain 2, and a next source set to 4 is capped to 2 and
                  // covers indexes 3 and 4, leaving 0.
                  for (int i = mastersInError.size() - remain; i < mastersInError.size() - remain + forceQty; i++)
                  {
                     DebugUtilities.debugln("transfer from " + forceQty + " i " + i + " remain " + remain);
                     PInventoryMaster mast2 = mastersInError.get(i);
                     mast2.setDataEnabled(true);
                     mast2.setV(new Integer(0), "unit_qty");
                     list.add(mast2);

                     PTransfer trn = new PTransfer();
                     trn.setDataEnabled(true);
                     trn.setV(mast2.getKey(), "master_id");
                     // The destination is invData's location, and the source company and location
                     // come from the master the quantity is drawn from.
                     trn.setV(invData.getVObject("company_id"), "new_company_id");
                     trn.setV(invData.getVObject("location_id"), "new_loca_id");

                     trn.setV(mast.getVObject("company_id"), "old_company_id");
                     trn.setV(mast.getVObject("location_id"), "old_loca_id");

                     trn.setV(TransferValue.TYPE_RESOLVED_EXCEPTION_MERGED, "transfer_type");
                     trn.setV(transferData.getV("comments"), "comments");
                     trn.setV(transferData.getVObject("transfer_reason_id"), "transfer_reason_id");
                     transferItems.add(trn);
                  }
                  if (forceQty < remain)
                  {
                     remain -= forceQty;
                  }
                  else
                  {
                     // Once remain reaches 0, later sources get a forceQty of 0, so their inner
                     // loop adds nothing.
                     remain = 0;
                  }
               }
            }
         }
      }
      // The returned masters all carry a unit_qty of zero; the matching transfer records are
      // available from getTransferItems.
      return list;
   }

   /** Retrieves transfer items that need to be moved.
    * @return <code>List</code> of all transfer items that need to be moved to new location.
    */
   public List<PTransfer> getTransferItems()
   {
      // Returns null until getMasterItems has run, and the list from the latest call after that.
      return transferItems;
   }

   /**
    * The thread that waits for the transfer panel use the Ok or Cancel button.
    */
   protected class TDialogThread extends Thread
   {
      /**
       * -1 is the sentinel for "no button pressed yet"; the button handlers replace it with the
       * POptionPane result.
       */
      private int result = -1;

      public TDialogThread ()
      {
         // The status message appears when the thread object is created in showPanel, not when it
         // starts running.
         PStatusPanel.showStatus(PTranslationState.translateText("resolving_exceptions"));
      }

      @Override
      public void run ()
      {
         // Make the calling thread wait for the selection event.
         while (true)
         {
            // The result is checked every 500 ms, so closing the dialog can take up to half a
            // second to end the wait.
            if (result != -1)
            {
               PStatusPanel.showStatus(PTranslationState.translateText("resolution_complete"));
               frame.setVisible(false);
               DesktopUtilities.removeFromWindowMenu(frame);
               break;
            }
            try
            {
               sleep(500L);
            }
            catch (InterruptedException ex)
            {
               // An interrupt ends the wait the same way a result does, but with a different
               // status message and with result still at -1.
               PStatusPanel.showStatus(PTranslationState.translateText("thread_interrupted"));
               frame.setVisible(false);
               DesktopUtilities.removeFromWindowMenu(frame);
               break;
            }
         }
         // Reached on both exit paths, which closes the dialog-frame mode that showPanel opened.
         SurfaceUtilities.setDialogFrame(false);
      }

      /**
       * Get the result from the transfer dialog.
       * @return the result.
       */
      public int getResult ()
      {
         return result;
      }

      /**
       * Set the result from the transfer dialog.
       * @param result the result.
       */
      public void setResult (int result)
      {
         // Called from the OK and Cancel handlers; run polls this value from its own thread.
         this.result = result;
      }
   }
}
