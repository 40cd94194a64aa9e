package com.valvirio.pos.app.panel;

import java.awt.Component;

import javax.swing.JScrollPane;

@SuppressWarnings("serial")
public class VIPScrollPane extends JScrollPane {
  // true when this pane is used for the Returns panel
  boolean isReturns = false;

  /**
   * Wraps comp as the viewport view; isReturns is set only here.
   */
  public VIPScrollPane(Component comp, boolean isReturns) {
    super(comp);
    this.isReturns = isReturns;
  }
}
