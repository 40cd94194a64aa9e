package com.valvirio.inventory.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.util.FunctionSet;

import java.awt.BorderLayout;

/**
 * a wrapper panel that uses a catalog item panel and wraps it in a PScrollPane
 * This allows the catalog item panel to not have built in scrollbars, and let
 * some containing parent panel to add them and manage them.
 */
public class CatalogItemScrollPanel extends PPanel implements FunctionSet {

  /** the catalog item panel */
  private CatalogItemTabPane itemPanel = null;

  /** the scroll pane */
  private PScrollPane scrollPane = null;

  /**
   * Constructor
   * 
   * @param pnl the panel to scroll
   */
  public CatalogItemScrollPanel(CatalogItemTabPane pnl) {

    // The scroll pane fills the whole panel, so the wrapped panel scrolls here and not inside
    // itself.
    setLayout(new BorderLayout());

    itemPanel = pnl;

    // Create the Scroll Pane
    scrollPane = new PScrollPane();
    add(scrollPane, BorderLayout.CENTER);

    // Add the CatalogItemTabPane to the ScrollPane as the Viewport
    scrollPane.setViewportView(itemPanel);

  }

  /*****************************************************************************
   * Implementation of the FunctionSet interface
   ****************************************************************************/

  /** insert a new item */
  public void insert() {
    // itemPanel is only assigned in the constructor. If it was built with null, every operation
    // here does nothing.
    if (itemPanel != null) {
      itemPanel.insert();
    }
  }

  /** undo an insert */
  public void undoInsert(Object node) {
    if (itemPanel != null) {
      itemPanel.undoInsert(node);
    }
  }

  /** delete in the wrapped panel */
  public void delete() {
    if (itemPanel != null) {
      itemPanel.delete();
    }
  }

  /** edit the current item */
  public void edit() {
    if (itemPanel != null) {
      itemPanel.edit();
    }
  }

  /** cancel editing and reload data */
  public void cancel() {
    if (itemPanel != null) {
      itemPanel.cancel();
    }
  }

  /** save any edits */
  public void save(PTLoadMonitor monitor) {
    if (itemPanel != null) {
      itemPanel.save(monitor);
    }
  }

  /** get the function set for this panel */
  public int getFunctionsAllowed() {
    if (itemPanel != null) {
      return itemPanel.getFunctionsAllowed();
    }
    // With no wrapped panel, this reports 0 and needsSave reports false.
    return 0;
  }

  /** does this panel need to SAVE its data */
  public boolean needsSave() {
    if (itemPanel != null) {
      return itemPanel.needsSave();
    }
    return false;
  }

}
