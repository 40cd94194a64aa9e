/*
 * A tree browser for usage notification list masters, built on the tree that BillingUtilities
 * supplies. When constructed it opens the first data node, or the first label node when none
 * exists. buildVerifyPath accepts paths of one to three levels, all named
 * usage_notification_list_master. Clicking a master shows its editing panel on the right, and
 * clicking a label shows a shared placeholder panel.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.UsageNotificationListMaster;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class UsageNotificationListTreePanel
extends PTreePanelBrowserEnabled_LiesOnTabPane {
  private PEmptyPanel emptyPanel;


  /**
   * openFirstDataNode reports whether it opened a node, and the label fallback runs only when it
   * did not.
   */
  public UsageNotificationListTreePanel( PInternalFrame pif ) {
    super( pif, BillingUtilities.getUsageNotificationListMasterTree() );
    if ( !openFirstDataNode() )	// returns true if it opened one
      openFirstLabelNode();
  }

  protected VerifyPath buildVerifyPath()
  {
    VerifyPath vpath = new VerifyPath(getTreeFromPanel());

    // start of local path
    vpath.addPath( Arrays.asList(
        new String[ ] {"usage_notification_list_master"}));
    vpath.addPath( Arrays.asList(
        new String[ ] {"usage_notification_list_master", "usage_notification_list_master"} ));
    vpath.addPath( Arrays.asList(
        new String[ ] {"usage_notification_list_master",
            "usage_notification_list_master", "usage_notification_list_master"} ));
    return vpath;
  }


  /**
   * A new UsageNotificationListPanel is built on each click, and any other data type leaves the
   * right side unchanged; the cast to PDataElement throws if the node's object is not one.
   */
  protected void doDataNode( VerifiedPath path ) {
    PPanel panel = null;
    PDataElement data = (PDataElement)path.getUserObject();

    if ( data instanceof UsageNotificationListMaster ) {
      DebugUtilities.debugln(
          "  data clicked on id = " + ((UsageNotificationListMaster)data).getKey() );
      panel = new UsageNotificationListPanel( (UsageNotificationListMaster)data, pif, this, path );
      layRightPanel( panel );
    }
  }


  /**
   * A single placeholder panel is created on first use and afterwards only has its path updated,
   * so label clicks do not build new panels.
   */
  protected void doLabelNode( VerifiedPath path ) {
    if ( emptyPanel == null )
      emptyPanel = new PEmptyPanel(path);
    else
      emptyPanel.setPath(path);

    DebugUtilities.debugln( "laying empty panel" );
    layRightPanel( emptyPanel );
  }
}
