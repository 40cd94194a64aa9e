/*
 * Tree browser for drawer masters, built on the tree that POSAdminUtil supplies. The constructor
 * sizes the divider from the parent and opens the first data node, or else the first label node.
 * doDataNode and doLabelNode fill the right-hand panel for the chosen path: a
 * DrawerMasterInfoPanel for a drawer master, or a shared empty panel for a label.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.billing.app.panel.PEmptyPanel;
import com.valvirio.data.PDataElement;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.pos.util.POSAdminUtil;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class DrawerMasterTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {

  private PEmptyPanel	emptyPanel;

  public DrawerMasterTreePanel(PInternalFrame pif) {
    super(pif, POSAdminUtil.getDrawerMastersTree());
    setDividerLocationFromParent();
    if (!openFirstDataNode()) //open first data node, if there is one
      openFirstLabelNode(); //else open the first label node
  }


  @Override
  protected VerifyPath buildVerifyPath() {
    // Accepts paths of drawermaster nodes nested one, two or three levels deep.
    VerifyPath verifyPath = new VerifyPath(getTreeFromPanel());
    verifyPath.addPath(Arrays.asList(new String[] {"drawermaster"}));
    verifyPath.addPath(Arrays.asList(new String[] {"drawermaster", "drawermaster"}));
    verifyPath.addPath(Arrays.asList(new String[] {"drawermaster", "drawermaster","drawermaster"}));
    return verifyPath;
  }


  @Override
  protected void doDataNode(VerifiedPath path) {
    PPanel panel = null;
    PDataElement data = (PDataElement) path.getUserObject();
    // A data node holding anything other than a DrawerMaster leaves the right panel as it was.
    if (data instanceof DrawerMaster){
      panel = new DrawerMasterInfoPanel((DrawerMaster)data, pif, this, path);
      layRightPanel(panel);
    }
  }

  @Override
  protected void doLabelNode(VerifiedPath path) {
    // One empty panel is created and then reused for every label node, with only its path updated.
    if(emptyPanel == null) {
    	emptyPanel = new PEmptyPanel(path);
    } else {
    	emptyPanel.setPath(path);
    }
    DebugUtilities.debugln("laying empty panel");
    layRightPanel(emptyPanel); //empty panel
  }


}
