/*
 * Shows a tree of carrier location area code data, taken from
 * BillingUtilities.getCarrierLacCodesTree, and puts a detail panel on the right for the node that
 * is opened. The constructor hands the tree to the superclass and then opens a starting node.
 * buildVerifyPath supplies the node-name sequences the panel registers. doDataNode chooses an info
 * panel from the runtime class of the node's data. doLabelNode shows one shared empty panel for
 * every label node.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.Carrier;
import com.valvirio.billing.data.CarrierIMSIRange;
import com.valvirio.billing.data.CarrierLineRange;
import com.valvirio.billing.data.CarrierLocationAreaCode;
import com.valvirio.billing.data.CarrierPointCode;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class LACCarrierTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {
   /**
    * Created on the first label node and reused afterwards, so later label nodes only update its
    * path instead of building a new panel.
    */
   private PEmptyPanel emptyPanel;

   public LACCarrierTreePanel(PInternalFrame pif) {
      super(pif, BillingUtilities.getCarrierLacCodesTree());

      // Falls back to the first label node only when openFirstDataNode returns false.
      if (!openFirstDataNode())
         openFirstLabelNode();
   }

   protected VerifyPath buildVerifyPath() {
      // Every registered path starts at carrier_lac, and each branch repeats only its own name,
      // one to four times. For example, carrier_lac, carrier, carrier is listed, but carrier_lac,
      // carrier, carrier_imsi_range is not. Paths deeper than five names are not listed for any
      // branch.
      VerifyPath verifyPath = new VerifyPath(getTreeFromPanel());
      verifyPath.addPath(Arrays.asList(new String[] { "carrier_lac" }));
      verifyPath.addPath(Arrays.asList(new String[] { "carrier_lac", "carrier" }));
      verifyPath.addPath(Arrays.asList(new String[] { "carrier_lac", "carrier", "carrier" }));
      verifyPath.addPath(Arrays.asList(new String[] { "carrier_lac", "carrier", "carrier", "carrier" }));
      verifyPath.addPath(Arrays.asList(new String[] { "carrier_lac", "carrier", "carrier", "carrier", "carrier" }));
      verifyPath.addPath(Arrays.asList(new String[] { "carrier_lac", "carrier_location_area_code" }));
      verifyPath.addPath(Arrays.asList(new String[] { "carrier_lac", "carrier_location_area_code",
            "carrier_location_area_code" }));
      verifyPath.addPath(Arrays.asList(new String[] { "carrier_lac", "carrier_location_area_code",
            "carrier_location_area_code", "carrier_location_area_code" }));
      verifyPath.addPath(Arrays.asList(new String[] { "carrier_lac", "carrier_location_area_code",
            "carrier_location_area_code", "carrier_location_area_code", "carrier_location_area_code" }));
      verifyPath.addPath(Arrays.asList(new String[] { "carrier_lac", "carrier_imsi_range" }));
      verifyPath.addPath(Arrays.asList(new String[] { "carrier_lac", "carrier_imsi_range", "carrier_imsi_range" }));
      verifyPath.addPath(Arrays.asList(new String[] { "carrier_lac", "carrier_imsi_range", "carrier_imsi_range",
            "carrier_imsi_range" }));
      verifyPath.addPath(Arrays.asList(new String[] { "carrier_lac", "carrier_imsi_range", "carrier_imsi_range",
            "carrier_imsi_range", "carrier_imsi_range" }));
      verifyPath.addPath(Arrays.asList(new String[] { "carrier_lac", "carrier_line_range" }));
      verifyPath.addPath(Arrays.asList(new String[] { "carrier_lac", "carrier_line_range", "carrier_line_range" }));
      verifyPath.addPath(Arrays.asList(new String[] { "carrier_lac", "carrier_line_range", "carrier_line_range",
            "carrier_line_range" }));
      verifyPath.addPath(Arrays.asList(new String[] { "carrier_lac", "carrier_line_range", "carrier_line_range",
            "carrier_line_range", "carrier_line_range" }));
      verifyPath.addPath(Arrays.asList(new String[] { "carrier_lac", "carrier_point_code" }));
      verifyPath.addPath(Arrays.asList(new String[] { "carrier_lac", "carrier_point_code", "carrier_point_code" }));
      verifyPath.addPath(Arrays.asList(new String[] { "carrier_lac", "carrier_point_code", "carrier_point_code",
            "carrier_point_code" }));
      verifyPath.addPath(Arrays.asList(new String[] { "carrier_lac", "carrier_point_code", "carrier_point_code",
            "carrier_point_code", "carrier_point_code" }));
      return verifyPath;
   }

   protected void doDataNode(VerifiedPath path) {
      PPanel panel = null;
      // The cast requires every data node's user object to be a PDataElement; anything else throws
      // ClassCastException here.
      PDataElement data = (PDataElement) path.getUserObject();
      // Data that matches none of the five classes leaves the right side unchanged, because
      // layRightPanel is only called inside a matching branch. Each info panel receives the frame,
      // this tree panel and the path.
      if (data instanceof Carrier) {
         panel = new CarrierInfoPanel((Carrier) data, pif, this, path);
         layRightPanel(panel);
      } else if (data instanceof CarrierLocationAreaCode) {
         panel = new LACInfoPanel((CarrierLocationAreaCode) data, pif, this, path);
         layRightPanel(panel);
      } else if (data instanceof CarrierIMSIRange) {
         panel = new CarrierImsiInfoPanel((CarrierIMSIRange) data, pif, this, path);
         layRightPanel(panel);
      } else if (data instanceof CarrierLineRange) {
         panel = new CarrierLineInfoPanel((CarrierLineRange) data, pif, this, path);
         layRightPanel(panel);
      } else if (data instanceof CarrierPointCode) {
         panel = new CarrierPointInfoPanel((CarrierPointCode) data, pif, this, path);
         layRightPanel(panel);
      }

   }

   protected void doLabelNode(VerifiedPath path) {
      if (emptyPanel == null)
         emptyPanel = new PEmptyPanel(path);
      else
         emptyPanel.setPath(path);
      DebugUtilities.debugln("laying empty panel");
      layRightPanel(emptyPanel);
   }
}
