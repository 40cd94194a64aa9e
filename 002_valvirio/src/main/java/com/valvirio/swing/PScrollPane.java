/*
 * Hosts a single view as a "subsurface" and, under right-to-left orientation, moves the viewport
 * so the view starts at its right side. Each constructor finishes in init, which applies the
 * shared orientation, sets 10-pixel scroll steps, enables wheel scrolling and double buffering.
 * The same right-to-left check repeats after each way a view can be installed. A view must already
 * be present, so the no-argument constructor skips it.
 */
package com.valvirio.swing;

import com.valvirio.pflex.util.HasSubsurface;
import com.valvirio.util.LAFUtilities;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

import javax.swing.JScrollPane;
import javax.swing.JViewport;

public class PScrollPane extends JScrollPane implements HasSubsurface {

  public PScrollPane() {
    init();
  }


  public PScrollPane(Component view) {
    super(view);
    init();
  }


  public PScrollPane(Component view, int vsbPolicy, int hsbPolicy) {
    super(view, vsbPolicy, hsbPolicy);
    init();
  }


  @Override
  public void setViewport(JViewport viewport) {
    super.setViewport(viewport);

    if (getComponentOrientation().equals(ComponentOrientation.RIGHT_TO_LEFT) && (getViewport().getView() != null)) {
      // The x coordinate is the pane's maximum width, a value meant to lie at or past the view's
      // right edge.
      getViewport().setViewPosition(new Point(getMaximumSize().width , 0));
    }
  }


  @Override
  public void setViewportView(Component view) {
    super.setViewportView(view);

    if (getComponentOrientation().equals(ComponentOrientation.RIGHT_TO_LEFT) && (getViewport().getView() != null)) {
      getViewport().setViewPosition(new Point(getMaximumSize().width, 0));
    }
  }


  /**
   * The object is cast to Component, so any other type throws ClassCastException; passing null
   * leaves no view and skips repositioning.
   */
  public final void setSubsurface(Object object) {
    getViewport().setView((Component)object);

    if (getComponentOrientation().equals(ComponentOrientation.RIGHT_TO_LEFT) && (getViewport().getView() != null)) {
      getViewport().setViewPosition(new Point(getMaximumSize().width, 0));
    }
  }


  public final Object getSubsurface() {
    return getViewport().getView();
  }


  public void init() {
    LAFUtilities.setOrientation(this);
    getVerticalScrollBar().setUnitIncrement(10);
    getHorizontalScrollBar().setUnitIncrement(10);
    setWheelScrollingEnabled(true);
    setDoubleBuffered(true);

    if (getComponentOrientation().equals(ComponentOrientation.RIGHT_TO_LEFT) && (getViewport().getView() != null)) {
      getViewport().setViewPosition(new Point(getMaximumSize().width, 0));
    }
  }


  @Override
  public void paint(Graphics g) {
    // The cast assumes Swing hands over a Graphics2D; the hints are added before super.paint so
    // children draw with them.
    Graphics2D g2 = (Graphics2D) g;
    g2.addRenderingHints(LAFUtilities.getRenderHints());
    super.paint(g);
  }
}
