/*
 * Tree panel over the county codes tree from BillingUtilities. A County data node lays a
 * CountyInfoPanel on the right, and a label node lays one reused empty panel.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.County;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class CountyTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {
private PEmptyPanel emptyPanel;

  public CountyTreePanel(PInternalFrame pif) {
    super(pif, BillingUtilities.getCountyCodesTree());

    // The first label node is opened only when openFirstDataNode returns false.
    if (!openFirstDataNode())
      openFirstLabelNode();
  }

  protected VerifyPath buildVerifyPath() {
    VerifyPath vpath = new VerifyPath(getTreeFromPanel());

    // Accepted paths have one to three steps, and every step is named "county".
    vpath.addPath(Arrays.asList(new String[] {"county"}));

    vpath.addPath(Arrays.asList(new String[] {"county", "county"}));

    vpath.addPath(Arrays.asList(new String[] {"county", "county", "county"}));

    return vpath;
  }

  protected void doDataNode(VerifiedPath nodePath) {
    PPanel panel = null;
    PDataElement data = (PDataElement) nodePath.getUserObject();

    // Data of any other type lays no panel.
    if (data instanceof County) {
      panel = new CountyInfoPanel((County) data, pif, this, nodePath);
      layRightPanel(panel);
    }

  }
  
  protected void doLabelNode(VerifiedPath nodePath)
  {
    // The empty panel is created once and then reused, with only its path updated for each label
    // node.
    if (emptyPanel == null)
      emptyPanel = new PEmptyPanel(nodePath);
    else
      emptyPanel.setPath(nodePath);

    DebugUtilities.debugln("laying empty panel");
    layRightPanel(emptyPanel);
  }

}
