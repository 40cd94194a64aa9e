/*
 * Browses the roles tree. It starts with an empty model, and a background thread swaps in the
 * roles model, polling until that model reports it is complete while a wait view is shown.
 * Selecting a PRoleGroup data node lays a new RolePanel on the right, and label nodes reuse a
 * single PEmptyPanel. restoreState reapplies a saved selection, path and right-hand panel.
 */
package com.valvirio.security.app.panel;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.data.PDataElement;
import com.valvirio.data.PRoleGroup;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.browser.ConcreteStateValue;
import com.valvirio.util.browser.StateValue;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled;

import java.util.Arrays;

/**
 * Panel for browsing roles data.
 */
public class RolesTreePanel extends PTreePanelBrowserEnabled {

  private PEmptyPanel emptyPanel;
  
  public RolesTreePanel(PInternalFrame pif) {
    super(pif, SecurityUtilities.getEmptyModel());   
    final GlassPaneImageWait wait = new GlassPaneImageWait();
    // Load the roles tree in the background while showing the wait view
    Thread loader = new Thread() {
      public void run() {
        try { 
          // Interruptions of either sleep are ignored, so the loader keeps going.
          sleep(50); 
        } catch (InterruptedException e) {}
        wait.setWaitViewVisible(true);
        // Shares a monitor count with other loaders, so the wait view is hidden only once the
        // count drops to zero or below.
        GlassPaneImageWait.bumpMonitorCount();
        resetTreeAndModel(SecurityUtilities.getRolesTreeModel());
        // Polls every 200 ms with no time limit until SecurityUtilities reports the roles model
        // complete.
        while (!SecurityUtilities.isRolesTreeModelComplete()) {
          try { 
            sleep(200); 
          } catch (InterruptedException e) {}
        }
        GlassPaneImageWait.dropMonitorCount();
        if (wait.getMonitorCount() <= 0) 
          wait.setWaitViewVisible(false);
      }
    };
    loader.start(); 
  }
  
  protected VerifyPath buildVerifyPath() {
    // Registers the label paths under which nodes are accepted: "roles", "roles/role_group" and
    // "roles/roles/role_group".
    VerifyPath verifyPath = new VerifyPath(tree);
    verifyPath.addPath(Arrays.asList(new String[] {"roles"}));  
    verifyPath.addPath(Arrays.asList(new String[] {"roles"}));
    verifyPath.addPath(Arrays.asList(new String[] {"roles", "role_group"}));
    verifyPath.addPath(
        Arrays.asList(new String[] {"roles", "roles", "role_group"}));
    return verifyPath;
  }

  protected void doDataNode(VerifiedPath nodePath) {
    PDataElement data = (PDataElement) nodePath.getUserObject(); 
    // Data elements that are not a PRoleGroup leave the right side unchanged.
    if (data instanceof PRoleGroup) {
      PPanel panel = new RolePanel((PRoleGroup) data, nodePath);
      layRightPanel(panel);
    }  
  }
    
  protected void doLabelNode(VerifiedPath nodePath) {
    // The first label selection creates the panel, and later ones only point it at the new path.
    if (emptyPanel == null)
      emptyPanel = new PEmptyPanel(nodePath);
    else 
      emptyPanel.setPath(nodePath);
    layRightPanel(emptyPanel);
  }

  public void 
  restoreState(final StateValue state) {
    // The restoring flag stays set across every step below and is cleared only at the end.
    setRestoring(true);
    ((ConcreteStateValue) state).setSelectedFrame();
    // A saved panel, if present, is registered as the instance holder and surface before the
    // selection and path are reset. layRightPanel still receives value.panel when it is null.
    if (((ConcreteStateValue) state).panel != null) {
      PPanel panel = 
    	  ((ConcreteStateValue) state).panel;
      setInstanceHolder(panel);
      SurfaceUtilities.set(panel);
    }
    ConcreteStateValue value = (ConcreteStateValue) state;
    tree.setSelectionPaths(value.treePath);
    path = value.vpath;
    layRightPanel(value.panel);
    setRestoring(false);
  }  
}
