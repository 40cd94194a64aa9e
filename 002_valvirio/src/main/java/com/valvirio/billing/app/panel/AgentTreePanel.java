/*
 * Shows the agent tree and lays a panel on the right for the selected node. On construction it
 * opens the first data node, or the first label node if none opens. Paths of one to three "agent"
 * segments are accepted. An Agent data node gets a new AgentInfoPanel; a label node reuses one
 * PEmptyPanel, which is retargeted to each path.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.Agent;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class AgentTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane
{

  /**
   * Created on the first label-node visit and then reused, with only its path updated.
   */
  private PEmptyPanel emptyPanel;

  /**
   * Create Agent Tree Panel
   * 
   * @param pif
   */
  public AgentTreePanel(PInternalFrame pif)
  {
    super(pif, BillingUtilities.getAgentTree());

    if (!openFirstDataNode())
    {
      openFirstLabelNode();
    }
  }

  protected VerifyPath buildVerifyPath()
  {
    VerifyPath vpath = new VerifyPath(getTreeFromPanel());

    vpath.addPath(Arrays.asList(new String[] { "agent" }));
    vpath.addPath(Arrays.asList(new String[] { "agent", "agent" }));
    vpath.addPath(Arrays.asList(new String[] { "agent", "agent", "agent" }));
    return vpath;
  }

  protected void doDataNode(VerifiedPath path)
  {
    PPanel panel = null;
    PDataElement data = (PDataElement) path.getUserObject();
    // A node whose data is not an Agent lays no panel, so the right side keeps whatever was shown
    // before.
    if (data instanceof Agent)
    {
      panel = new AgentInfoPanel((Agent) data, pif, this, path);
      layRightPanel(panel);
    }
  }

  protected void doLabelNode(VerifiedPath path)
  {
    if (emptyPanel == null)
    {
      emptyPanel = new PEmptyPanel(path);
    }
    else
    {
      emptyPanel.setPath(path);
    }
    DebugUtilities.debugln("laying empty panel");
    layRightPanel(emptyPanel);
  }
}
