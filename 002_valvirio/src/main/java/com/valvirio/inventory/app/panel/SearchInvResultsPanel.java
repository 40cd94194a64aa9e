/*
 * Tree browser panel for inventory search results. It accepts selections along chains of "master"
 * nodes, optionally ending in one or two "summary_master" nodes. Selecting PInventoryMaster data
 * opens an InventorySummaryPanel, and selecting a label node shows one shared PEmptyPanel.
 * restoreState rebuilds a saved browser state by re-selecting its tree paths and laying out its
 * saved right-hand panel again.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.sql.MasterSQLCondition;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.browser.ConcreteStateValue;
import com.valvirio.util.browser.StateValue;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled;

import java.util.Arrays;
import java.util.List;

public class SearchInvResultsPanel extends PTreePanelBrowserEnabled {

  /**
   * Created on the first label selection and reused after that, with only its path swapped on each
   * later selection.
   */
  private PEmptyPanel emptyPanel;
  private List<MasterSQLCondition> detailCond;
  private boolean isSoldError;

  public SearchInvResultsPanel(PInternalFrame pif) {
    super(pif, InventoryUtilities.getEmptyModel());
  }
  
  @Override
  protected VerifyPath buildVerifyPath() {
    VerifyPath vpath = new VerifyPath(tree);
    vpath.addPath(Arrays.asList(new String[] {"master"}));
    vpath.addPath(Arrays.asList(new String[] {"master", "master"}));
    vpath.addPath(Arrays.asList(new String[] {"master", "master", "master"}));
    vpath.addPath(Arrays.asList(new String[] {"master", "master", "master", "master"}));
    vpath.addPath(Arrays.asList(new String[] {"master", "master", "master", "master", "master"}));
    vpath.addPath(Arrays.asList(new String[] {"master", "master", "master"}));
    vpath.addPath(Arrays.asList(new String[] {"master", "master", "master", "summary_master"}));
    vpath.addPath(Arrays.asList(new String[] {"master", "master", "master", "summary_master", "summary_master"}));
    return vpath;
  }

  @Override
  protected void doDataNode(VerifiedPath path) {
    if(path.getUserObject() instanceof PInventoryMaster) {
      PInventoryMaster data = (PInventoryMaster) path.getUserObject();
      // detailCond and isSoldError are read when the panel is created, so setter calls made later
      // affect only panels opened afterwards.
      InventorySummaryPanel panel = new InventorySummaryPanel(data, path, detailCond, isSoldError);
      layRightPanel(panel);
    }
  }
  
  @Override
  protected void doLabelNode(VerifiedPath path) {
    layRightPanel(getEmptyPanel(path));
  }
  
  protected PPanel getEmptyPanel(VerifiedPath path) {
      if(emptyPanel == null) {
          emptyPanel = new PEmptyPanel(path);
      } else {
          emptyPanel.setPath(path);
      }
      return emptyPanel;
  }
  
  public void setDetailCond(List<MasterSQLCondition> detailCond) {
      this.detailCond = detailCond;
  }

  public void setSoldError(boolean isSoldError) {
      this.isSoldError = isSoldError;
  }

  /**
   * The state is cast to ConcreteStateValue, so any other StateValue throws ClassCastException;
   * the restoring flag stays set for the whole restore and is cleared at the end.
   */
  public void restoreState(StateValue state){
    setRestoring(true);
    ((ConcreteStateValue)state).setSelectedFrame();
    
    if(((ConcreteStateValue)state).panel != null) {
      PPanel panel = ((ConcreteStateValue)state).panel;
      setInstanceHolder(panel);
      SurfaceUtilities.set(panel);
    }
    
    ConcreteStateValue value = (ConcreteStateValue) state;
    tree.setSelectionPaths(value.treePath);
    path = value.vpath;
    // The saved panel object is laid out again rather than rebuilt from the selection; a
    // PPurchaseOrder panel then has checkEnable called on it.
    layRightPanel(value.panel);
    
    if(value.panel instanceof PPurchaseOrder) {
      PPurchaseOrder po = (PPurchaseOrder) value.panel;
      po.checkEnable();
    }
    
    setRestoring(false);
  }
}
