package com.valvirio.swing.plaf.metal;

import com.valvirio.swing.PTabPane;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Icon;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

/**
 * Tabbed pane UI that can draw a small cross at the right of each tab. A click on the cross of a
 * PTabPane fires its close event for that tab.
 */
public class CloseTabPaneUI extends BasicTabbedPaneUI {

  /**
   * Side of the cross and the space kept around it, in pixels.
   */
  protected static final int CLOSE_SIZE = 7;
  protected static final int CLOSE_GAP = 6;

  protected boolean closeIcon = false;

  public void setCloseIcon(boolean b) {
    closeIcon = b;
    if (tabPane != null) {
      tabPane.revalidate();
      tabPane.repaint();
    }
  }

  @Override
  protected int calculateTabWidth(int tabPlacement, int tabIndex, FontMetrics metrics) {
    int width = super.calculateTabWidth(tabPlacement, tabIndex, metrics);
    return closeIcon ? width + CLOSE_SIZE + CLOSE_GAP : width;
  }

  /**
   * The title and icon move left by half the added width, so the cross has the right end.
   */
  @Override
  protected void layoutLabel(int tabPlacement, FontMetrics metrics, int tabIndex, String title, Icon icon,
      Rectangle tabRect, Rectangle iconRect, Rectangle textRect, boolean isSelected) {
    super.layoutLabel(tabPlacement, metrics, tabIndex, title, icon, tabRect, iconRect, textRect, isSelected);
    if (closeIcon) {
      int shift = (CLOSE_SIZE + CLOSE_GAP) / 2;
      iconRect.x -= shift;
      textRect.x -= shift;
    }
  }

  @Override
  protected void paintTab(Graphics g, int tabPlacement, Rectangle[] rects, int tabIndex, Rectangle iconRect,
      Rectangle textRect) {
    super.paintTab(g, tabPlacement, rects, tabIndex, iconRect, textRect);
    if (closeIcon) {
      Rectangle cross = getCloseRect(rects[tabIndex]);
      Color color = g.getColor();
      g.setColor(tabPane.isEnabledAt(tabIndex) ? tabPane.getForegroundAt(tabIndex) : Color.GRAY);
      g.drawLine(cross.x, cross.y, cross.x + cross.width, cross.y + cross.height);
      g.drawLine(cross.x, cross.y + cross.height, cross.x + cross.width, cross.y);
      g.setColor(color);
    }
  }

  protected Rectangle getCloseRect(Rectangle tabRect) {
    return new Rectangle(tabRect.x + tabRect.width - CLOSE_SIZE - CLOSE_GAP,
        tabRect.y + (tabRect.height - CLOSE_SIZE) / 2, CLOSE_SIZE, CLOSE_SIZE);
  }

  /**
   * The pane's own mouse handling stays in place; a click on a cross then fires the close event.
   */
  @Override
  protected MouseListener createMouseListener() {
    final MouseListener handler = super.createMouseListener();
    return new MouseListener() {
      public void mouseClicked(MouseEvent e) {
        handler.mouseClicked(e);
        if (closeIcon && tabPane instanceof PTabPane && SwingUtilities.isLeftMouseButton(e)) {
          Point p = SwingUtilities.convertPoint(e.getComponent(), e.getPoint(), tabPane);
          int tabIndex = tabForCoordinate(tabPane, p.x, p.y);
          if (tabIndex >= 0) {
            // A few pixels around the cross count as a hit too.
            Rectangle cross = getCloseRect(getTabBounds(tabPane, tabIndex));
            cross.grow(3, 3);
            if (cross.contains(p)) {
              ((PTabPane) tabPane).fireCloseTabEvent(e, tabIndex);
            }
          }
        }
      }

      public void mousePressed(MouseEvent e) {
        handler.mousePressed(e);
      }

      public void mouseReleased(MouseEvent e) {
        handler.mouseReleased(e);
      }

      public void mouseEntered(MouseEvent e) {
        handler.mouseEntered(e);
      }

      public void mouseExited(MouseEvent e) {
        handler.mouseExited(e);
      }
    };
  }
}
