/*
 * Shows a vendor's purchase orders for a chosen date range as a formatted report. The constructor
 * builds a grid holding two date choosers, a retrieve button and a result pane, and the date
 * choosers start at one year ago and the following day. Pressing the button starts a background
 * thread that filters on the vendor key and, when both dates are set, on the order date. It
 * fetches the matching orders, runs the vendor history report over them and places the first
 * report panel in the result pane. A glass-pane wait view stays visible while the monitor count is
 * above zero.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.inventory.data.PPurchOrder;
import com.valvirio.inventory.data.PVendor;
import com.valvirio.inventory.sql.PurchaseOrderSQLCondition;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DateUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.time.DateUtils;

public class VendorHistoryPanel extends PPanel
{
   /**
    * Only its key is used, read each time the button is pressed, so the search always targets this
    * vendor.
    */
   protected PVendor vendorData;
   protected PDateChooser fromDate;
   protected PDateChooser thruDate;
   protected PButton retrieve;
   /**
    * Created lazily, and its contents are replaced by every successful retrieve.
    */
   protected PPanel vendorHistPane;

   
   /**
    * constructor for vendor history panel 
    * @param data is the vendor being used in the panel
    */
   public VendorHistoryPanel(PVendor data)
   {
      super();
      vendorData = data;
      // The grid layout must be set before init, because every component is added with grid
      // constraints.
      this.setLayout(new GridBagLayout());
      init();
   }

   /**
    * we will init the history screen with the date range fields, the retrieve button and the pane for the vendor history
    */
   public void init()
   {
      PLabel fromLabel = new PLabel();
      fromLabel.setText(PTranslationState.translateText("from_date"));

      PLabel thruLabel = new PLabel();
      thruLabel.setText(PTranslationState.translateText("thru_date"));

      G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      // Row 1 alternates labels, spacers, the two date fields and the button across columns 1 to
      // 9. Only the date fields and the button carry horizontal weight (0.1 each), so they take
      // the extra width.
      G.makeComponent(this, fromLabel, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, getFromDateField(), 3, 1, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

      G.makeComponent(this, G.horz(11), 4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, thruLabel, 5, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 6, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, getThruDateField(), 7, 1, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

      G.makeComponent(this, G.horz(11), 8, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, getRetrieveButton(), 9, 1, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      // The history pane spans nine columns in row 3, has weight 0.5 both ways and fills both
      // directions, so it takes most of the free space.
      G.makeComponent(this, getVendorHistPane(), 1, 3, 9, 1, 0.50, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

      G.makeComponent(this, G.vert(11), 10, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
      G.makeComponent(this, G.horz(11), 10, 4, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
   }

   /**
    * returns the pDateChooser object for the fromDate
    * @return the fromDate  object
    */
   protected PDateChooser getFromDateField()
   {
      if (fromDate == null)
      {
         fromDate = new PDateChooser();
         // The default start is exactly one year before the moment the field is created, with the
         // same time of day kept.
         fromDate.setDate(DateUtils.addYears(new Date(), -1));

      }
      return fromDate;
   }

   /**
    * returns the pDateChooser object for the thruDate
    * @return the thruDate object
    */
   protected PDateChooser getThruDateField()
   {
      if (thruDate == null)
      {
         thruDate = new PDateChooser();
         thruDate.setDate(new Date());
         // Only the last setDate takes effect. It uses DateUtilities.adjustToFollowingDay applied
         // to the current date.
         thruDate.setDate(DateUtilities.adjustToFollowingDay(new Date()));

      }
      return thruDate;
   }

   /**
    * returns the PButton object for the Search for Vendor Purchase Orders button
    * @return the PButton object
    */
   protected PButton getRetrieveButton()
   {
      if (retrieve == null)
      {
         retrieve = new PButton();
         retrieve.setText(PTranslationState.translateText("view_vendor_history"));
         retrieve.setToolTipText(PTranslationState.translateText("search_for_purchase_orders_for_vendor_in_date_range"));
         // The listener is attached only when the button is first created, so repeated getter
         // calls never add duplicate listeners.
         retrieve.addActionListener(new ActionListener()
            {
               @Override
               public void actionPerformed(ActionEvent ae)
               {
                  // Each click runs on its own thread so the query and report building do not
                  // block the event thread. Two quick clicks run two searches at once.
                  new Thread()
                  {
                     @Override
                     public void run()
                     {
                        try
                        {
                           // The thread waits 50 ms before starting, and an interrupt just skips
                           // the rest of the wait.
                           sleep(50);
                        }
                        catch (InterruptedException ie)
                        {
                        }
                        try
                        {
                           GlassPaneImageWait wait = new GlassPaneImageWait();
                           wait.setWaitViewVisible(true);
                           // The count is raised before any work and lowered once the pane has
                           // been updated.
                           GlassPaneImageWait.bumpMonitorCount();
                           List<PurchaseOrderSQLCondition> cond = new ArrayList<PurchaseOrderSQLCondition>();
                           // The list holds condition values. The date branch assigns a new list,
                           // so the vendor condition keeps its own single value.
                           List<Object> list = new ArrayList<Object>(2);
                           list.add(vendorData.getKey());
                           cond.add(new PurchaseOrderSQLCondition("h.vendorid", AbstractSQLCondition.OPERATOR_EQUALS, list));
                           // If either date is empty, no date filter is added and every order for
                           // the vendor is listed.
                           if (fromDate.getDate() != null && thruDate.getDate() != null)
                           {
                              list = new ArrayList<Object>(2);
                              DateFormat df = TextUtilities.getDateFormat();
                              // Both dates are formatted with the application's date format, from
                              // date first and thru date second, which gives the bounds of the
                              // between condition.
                              list.add(df.format(fromDate.getDate()));
                              list.add(df.format(thruDate.getDate()));
                              DebugUtilities.debugln(" date range for search is " + fromDate.getDate() + " " + thruDate.getDate());
                              cond.add(new PurchaseOrderSQLCondition("h.podate", AbstractSQLCondition.OPERATOR_BETWEEN, list));
                           }
                           ReportDefinition report = ReportUtilities.getReportDefinition("inventory.vendor_po_history");
                           List<PPurchOrder> results = InventoryUtilities.getPOList(cond);
                           Map<Object, Object> limits = new HashMap<Object, Object>();
                           // The fetched orders are passed to the report as a node set under the
                           // key "purchase_order".
                           limits.put("purchase_order", ReportUtilities.convertToNodeSet(results));
                           List<PPanel> pnls = ReportUtilities.doReport(report, "", "formatted_report", limits);
                           // Only the first returned panel is shown. An empty result leaves the
                           // earlier report in place.
                           if (pnls.size() > 0)
                           {
                              getVendorHistPane().removeAll();
                              getVendorHistPane().add(pnls.get(0), BorderLayout.CENTER);
                              getVendorHistPane().updateUI();
                           }
                           GlassPaneImageWait.dropMonitorCount();
                           // The view is hidden only when no other counted task is still running.
                           // For example, with two searches in flight the count is 2, and after
                           // the first finishes it is still 1, so the view stays up.
                           if (wait.getMonitorCount() <= 0)
                           {
                              wait.setWaitViewVisible(false);
                           }
                        }
                        catch (Exception e)
                        {
                           ExceptionUtilities.handleException(e);
                        }
                     }
                  }.start();
               }
            });
      }
      return retrieve;
   }

   /**
    * returns the pPanel object for the vendor Histroy Pane
    * @return the pPanel object which will contain the report ouput
    */
   protected PPanel getVendorHistPane()
   {
      if (vendorHistPane == null)
      {
         // BorderLayout lets the report panel added at CENTER fill the whole pane.
         vendorHistPane = new PPanel();
         vendorHistPane.setLayout(new BorderLayout());
      }
      return vendorHistPane;
   }

}
