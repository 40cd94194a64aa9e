/*
 * Records a freehand signature as straight black line segments drawn with a 3-pixel stroke. A
 * mouse press puts the start and end points at the cursor. Each drag moves the end point and
 * repaints. paintComponent stores the start-to-end pair as a segment, redraws all segments, then
 * moves the start to the end so the stroke continues. clear empties the drawing, and getImage
 * passes the component to ImageUtilities for bytes.
 */
package com.valvirio.sigplus;

import com.valvirio.util.ImageUtilities;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

public class SignatureDrawPanel extends JComponent {

  protected BasicStroke stroke;
  /**
   * Segments build up across repaints and are emptied only by clear; every paint that draws
   * redraws all of them.
   */
  protected List<Segment> segments;
  protected int startpointX;
  protected int endpointX;
  protected int startpointY;
  protected int endpointY;

  public SignatureDrawPanel() {
    super();
    this.stroke = new BasicStroke(3.f);
    this.segments = new ArrayList<Segment>();
    this.addMouseListener(new MousePointTracker(this));
    this.addMouseMotionListener(new MouseMotionPointTracker(this));
  }

  public void paintComponent(Graphics g) {
    super.paintComponent(g);
    // Drawing happens only while all four points are positive. After clear sets them to -1, or
    // when a point lies on row or column 0, nothing is drawn, not even stored segments, until a
    // press sets the points again.
    if ((this.startpointX > 0) && (this.startpointY > 0) && (this.endpointX > 0) && (this.endpointY > 0)) {
      Graphics2D g2 = (Graphics2D) g;
      g2.setColor(Color.BLACK);
      g2.setStroke(this.stroke);

      Map<RenderingHints.Key, Object> hints = new HashMap<RenderingHints.Key, Object>();
      hints.put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      hints.put(RenderingHints.KEY_ALPHA_INTERPOLATION, RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY);
      hints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
      hints.put(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
      RenderingHints rh = new RenderingHints(hints);
      g2.setRenderingHints(rh);

      // Each paint that passes the check appends one segment, of zero length if the end point has
      // not moved since the last paint. Example: press at (10,10) and drag to (15,12) stores
      // (10,10)-(15,12); start becomes (15,12), so a drag to (20,14) stores (15,12)-(20,14).
      segments.add(new Segment(this.startpointX, this.startpointY, this.endpointX, this.endpointY));
      for (Segment seg : segments) {
        g2.drawLine(seg.getStartX(), seg.getStartY(), seg.getEndX(), seg.getEndY());
      }

      // Listeners get property signaturePanel, old value hasContent and new value true, after each
      // paint that draws.
      super.firePropertyChange("signaturePanel", "hasContent", "true");

      this.startpointX = this.endpointX;
      this.startpointY = this.endpointY;
    }
  }

  public void setStartpointX(int startpointX) {
    this.startpointX = startpointX;
  }

  public void setEndpointX(int endpointX) {
    this.endpointX = endpointX;
  }

  public void setStartpointY(int startpointY) {
    this.startpointY = startpointY;
  }

  public void setEndpointY(int endpointY) {
    this.endpointY = endpointY;
  }

  public void clear() {
    this.segments.clear();
    this.startpointX = -1;
    this.startpointY = -1;
    this.endpointX = -1;
    this.endpointY = -1;
    // Listeners learn of the reset through property signaturePanel with value cleared. The repaint
    // then shows an empty panel because the points are negative.
    super.firePropertyChange("signaturePanel", "cleared", "cleared");
    this.repaint();
  }

  public byte[] getImage() {
    return ImageUtilities.getComponentImage(this);
  }

  protected class MousePointTracker implements MouseListener {

    protected SignatureDrawPanel parent;

    public MousePointTracker(SignatureDrawPanel p) {
      this.parent = p;
    }

    public void mouseClicked(MouseEvent me) {
    }

    public void mouseEntered(MouseEvent me) {
    }

    public void mouseExited(MouseEvent me) {
    }

    public void mousePressed(MouseEvent me) {
      // Both points move to the press location, so a new stroke never joins the previous one.
      this.parent.setStartpointX(me.getX());
      this.parent.setStartpointY(me.getY());
      this.parent.setEndpointX(me.getX());
      this.parent.setEndpointY(me.getY());
    }

    public void mouseReleased(MouseEvent me) {
    }
  }

  protected class MouseMotionPointTracker implements MouseMotionListener {

    protected SignatureDrawPanel parent;

    public MouseMotionPointTracker(SignatureDrawPanel p) {
      this.parent = p;
    }

    /**
     * Only the end point moves here; paintComponent moves the start forward once the segment is
     * stored.
     */
    public void mouseDragged(MouseEvent me) {
      this.parent.setEndpointX(me.getX());
      this.parent.setEndpointY(me.getY());
      SignatureDrawPanel.this.repaint();
    }

    public void mouseMoved(MouseEvent me) {
    }
  }

  protected class Segment {

    private int startX;
    private int endX;
    private int startY;
    private int endY;

    public Segment(int startX, int startY, int endX, int endY) {
      super();
      this.startX = startX;
      this.endX = endX;
      this.startY = startY;
      this.endY = endY;
    }

    public int getStartX() {
      return this.startX;
    }

    public int getEndX() {
      return this.endX;
    }

    public int getStartY() {
      return this.startY;
    }

    public int getEndY() {
      return this.endY;
    }
  }
}
