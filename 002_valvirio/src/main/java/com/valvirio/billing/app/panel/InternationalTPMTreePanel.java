/*
 * Browses the international TPM tree that BillingUtilities supplies and lays a panel on the right
 * for the selected node. doDataNode builds a new InternationalTPMInfoPanel each time a record node
 * is opened, while doLabelNode reuses a single PEmptyPanel and only updates its path.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.InternationalTPM;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class InternationalTPMTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {

   private PEmptyPanel emptyPanel;

   public InternationalTPMTreePanel(PInternalFrame pif) {
      super(pif, BillingUtilities.getInternationalTPMTree());
      
      // Falls back to the first label node when no data node could be opened.
      if (!openFirstDataNode()) {
         openFirstLabelNode();
      }
   }
  
   protected VerifyPath buildVerifyPath() {
      VerifyPath verifyPath = new VerifyPath(getTreeFromPanel());
      // Three accepted paths, one, two and three levels deep, every level named
      // "international_tpm".
      verifyPath.addPath(Arrays.asList(new String[]{"international_tpm"}));
      verifyPath.addPath(Arrays.asList(new String[]{"international_tpm", "international_tpm"}));
      verifyPath.addPath(Arrays.asList(new String[]{"international_tpm", "international_tpm", "international_tpm"}));
      return verifyPath;
   }
   
   protected void doDataNode(VerifiedPath path) {
      PPanel panel = null;
      PDataElement data = (PDataElement) path.getUserObject();
      // Any other data element lays no panel, leaving the right side as it was.
      if (data instanceof InternationalTPM) {
         panel = new InternationalTPMInfoPanel((InternationalTPM) data, pif, this, path);
         layRightPanel(panel);
      }
   }
   
   protected void doLabelNode(VerifiedPath path) {
      // Created on the first label node, then reused with its path updated.
      if (emptyPanel == null) {
         emptyPanel = new PEmptyPanel(path);        
      }
      else {
         emptyPanel.setPath(path);
      }
      DebugUtilities.debugln("laying empty panel");
      layRightPanel(emptyPanel);
   }
}
