/*
 * Builds a one-tab pane for a selected report node and lays it across the whole panel. The node
 * name picks the tab: report_hdr gets a limits panel built from the node's user object. A
 * report_master node gets a remote parameter panel built from its data element, titled as a
 * process or a report according to the isProcess flag. Any other name builds no tab pane, so
 * nothing is added.
 */
package com.valvirio.reports.app.panel;

import com.valvirio.app.panel.RemoteReportParameterPanel;
import com.valvirio.data.ReportMaster;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;

/**
 * A report tab pane is a tabbed pane holding the limits or parameter panel of the selected report node.
 *
 */
public class ReportTabPane_Inner extends PPanel {

   /**
    * This is the frame handed in by the caller, and the getInternalFrame override returns it.
    */
   private final PInternalFrame pif;

   /**
    * Main constructor which builds this tab pane.
    */
   public ReportTabPane_Inner(PInternalFrame pif, final VerifiedPath path, boolean isProcess) {
      super(new GridBagLayout());
      setLayout(new BorderLayout());
      setTimestamp();
      this.pif = pif;
      String reportType = path.getName();
      DebugUtilities.debugln(" path " + path.getAllSelects());
      if (reportType.equals("report_hdr")) {
         PMapEntry[] tabPanels = {
               new PMapEntry(PTranslationState.translateText("reports_and_limits"),
                             new ReportLimitsPanel((ReportDefinition) (path.getUserObject()), this))};

         setTabPane(new PTabPane(tabPanels));
      } else if (reportType.equals("report_master")&&!isProcess) {

         PMapEntry[] tabPanels = {
               new PMapEntry(PTranslationState.translateText("remote_report"),
                             new RemoteReportParameterPanel((ReportMaster) (path.getDataElement()), this, isProcess))};

         setTabPane(new PTabPane(tabPanels));
      } else if (reportType.equals("report_master")&&isProcess) {

         PMapEntry[] tabPanels = {
                 new PMapEntry(PTranslationState.translateText("remote_process"),
                         new RemoteReportParameterPanel((ReportMaster) (path.getDataElement()), this,isProcess))};

         setTabPane(new PTabPane(tabPanels));
      }
      if (getTabPane() != null) {
         add(getTabPane(), BorderLayout.CENTER);
         SurfaceUtilities.set(this);
      }
   }

   @Override
   public PInternalFrame getInternalFrame() {
      return pif;
   }

   /**
    * Removes all tabs except the first one.
    */
   public void clearReportTabs() {
      PTabPane tabs = getTabPane();

      // Index 1 is removed repeatedly because the later tabs shift down after each removal. With
      // four tabs this runs three times and leaves one, and with zero or one tab it does nothing.
      while (1 < tabs.getTabCount()) {
         tabs.remove(1);
      }
   }
}
