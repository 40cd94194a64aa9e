/*
 * Builds a horizontal split pane holding two placeholder panels, then creates a WorksheetPanel
 * that keeps a reference to that pane and puts it, inside a scroll pane, on the left side; the
 * right side keeps its placeholder.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.swing.PPanel;
import com.valvirio.swing.PSplitPane;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

public class BalanceDrawerPanel extends PPanel {

  private PSplitPane splitPane = null;
  private WorksheetPanel worksheetPanel = null;
  
  public BalanceDrawerPanel() {
    super();
    init();
    lay();
  }
  
  private void init() {
    splitPane = new PSplitPane(JSplitPane.HORIZONTAL_SPLIT, new PPanel(), new PPanel());
    worksheetPanel = new WorksheetPanel(splitPane);
    splitPane.setTopComponent( new JScrollPane(worksheetPanel));
  }
  
  private void lay() {
    this.setLayout(new BorderLayout());
    this.add(BorderLayout.CENTER, splitPane);
  }
  
}
