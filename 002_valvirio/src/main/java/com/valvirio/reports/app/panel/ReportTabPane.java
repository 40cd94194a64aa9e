/*
 * Drives a tree-browser panel for reports. The paths registered in buildVerifyPath decide which
 * tree nodes are recognized, and selecting one of those nodes swaps the right side of the split
 * pane. Data nodes named report_hdr or report_master open a ReportTabPane_Inner, the archive label
 * node opens an ArchiveSearchPanel, and other label nodes get an empty panel. On iOS the divider
 * is moved after construction, and restoring state also trims the right-hand report pane back to
 * its first tab.
 */
package com.valvirio.reports.app.panel;

import com.valvirio.app.panel.ArchiveSearchPanel;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.swing.tree.WrapsVerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.JavaScriptUtilities;
import com.valvirio.util.browser.StateValue;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled;

import java.util.Arrays;

import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;

/**
 * UI for building Reports and running the Archive search panel.
 */

public class ReportTabPane extends PTreePanelBrowserEnabled implements WrapsVerifiedPath {

   public ReportTabPane(PInternalFrame pif, final TreeModel model) {
      super(pif, model);
      if (JavaScriptUtilities.isOnIOS()) {
         // The divider move is deferred to the event queue because a proportional location has no
         // effect until the split pane has been sized; 0.3 gives the tree about 30% of the width.
         SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
               splitPane.setDividerLocation(0.3);
            }
         });
      }
   }

   /**
    * Builds the report and archive paths verified in this tree.
    *
    * @return the <code>VerifyPath</code> used to verifiy this tree.
    */
   @Override
   public VerifyPath buildVerifyPath() {

      VerifyPath vpath = new VerifyPath(tree);

      vpath.addPath(Arrays.asList("reports"));

      vpath.addPath(Arrays.asList("reports", "report"));

      // Report nodes may nest up to three deep, so report_hdr and report_master are each
      // registered at depths one to three under reports.
      vpath.addPath(Arrays.asList("reports", "report", "report_hdr"));
      vpath.addPath(Arrays.asList("reports", "report", "report", "report_hdr"));
      vpath.addPath(Arrays.asList("reports", "report", "report", "report", "report_hdr"));

      vpath.addPath(Arrays.asList("reports", "report", "report_master"));
      vpath.addPath(Arrays.asList("reports", "report", "report", "report_master"));
      vpath.addPath(Arrays.asList("reports", "report", "report", "report", "report_master"));

      vpath.addPath(Arrays.asList("reports", "archive"));
      vpath.addPath(Arrays.asList("reports", "archive", "archive"));

      return vpath;
   }

   @Override
   public void doDataNode(final VerifiedPath path) {
      String reportType = path.getName();
      DebugUtilities.debugln("path name: " + reportType);
      PPanel panel = null;
      // Only these two names produce a panel, and any other data node leaves the right side
      // unchanged. Because isProcess is false, a report_master node opens the remote report tab
      // rather than the process tab.
      if (reportType.equals("report_hdr") || reportType.equals("report_master")) {
         panel = new ReportTabPane_Inner(getInternalFrame(), path, false);
         layRightPanel(panel);
      }
   }

   @Override
   public VerifiedPath getPath() {
      return getVerifiedPath();
   }

   @Override
   public void setPath(VerifiedPath path) {
      setVerifiedPath(path);
   }

   @Override
   public void doLabelNode(final VerifiedPath path) {
      if (path == null) {
         DebugUtilities.debugln("label path not registered");
         return;
      }
      if (path.getName().equals("archive")) {
         ArchiveSearchPanel panel = new ArchiveSearchPanel(getInternalFrame());
         layRightPanel(panel);
      } else {
         layRightPanel(new PPanel());
      }
   }

   /**
    * Restores the state and removes all tabs other than the first from the report panel on the right.
    */
   @Override
   public void restoreState(StateValue state) {
      // The inherited state is restored first, and then the right component is treated as a
      // ReportTabPane_Inner and cut back to its first tab.
      super.restoreState(state);
      ((ReportTabPane_Inner) splitPane.getRightOrientedComponent()).clearReportTabs();
   }

}
