package com.valvirio.swing;

import com.valvirio.util.ImageUtilities;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.geom.AffineTransform;

/**
 * <code>PImagePanel</code> is a (PS standard) extension of <code>PPanel</code>
 * that paints an image scaled to the panel width.
 *
 */
public class PImagePanel extends PPanel {
    private Image icon;
    private boolean minimalPaint = false;

    /**
     * Private constructors leave icon null, so paintComponent draws nothing.
     */
    private PImagePanel() {
        super();
    }

    /**
     * Private constructor that should never be invoked.
     * @param layout LayoutManager that is used for the panel
     */
    private PImagePanel(LayoutManager layout) {
        super(layout);
    }

    /**
     * The preferredSize should be set.
     * @param layout LayoutManager that is used for the panel
     */
    public PImagePanel(LayoutManager layout, String file) {
        super(layout, true);
        // The load blocks, so the image width is known by the time paintComponent runs.
        icon = ImageUtilities.blockingLoad(file);
    }
    
    /**
     * Almost the same as the one above.
     */
    public PImagePanel(LayoutManager layout, Image icon) {
        super(layout, true);
        this.icon = icon;
    }
    /**
     * Trigger extremely small paint operation so
     * that the component state can be initialized
     * by the system.
     */
    public void setMinimalPaint(boolean minimalPaint) {
        this.minimalPaint = minimalPaint;
    }

    /**
     * Paints the icon.
     * @param g GraphicsContext reference.
     */
    public void paintComponent(Graphics g) {
        // Minimal mode paints only the superclass background. Otherwise the superclass paint is
        // skipped and nothing fills the area behind the image.
        if (minimalPaint) {
            super.paintComponent(g);
            return;
        }

        if (icon != null) {
            Graphics2D g2 = (Graphics2D)g;

            double panelWidth = getWidth();
            double iconWidth = icon.getWidth(null);

            // One factor is used for both axes, so the aspect ratio is kept. For example, a
            // 300-pixel panel and a 600-pixel image give 0.5. Height may overflow or fall short of
            // the panel.
            double scale = panelWidth / iconWidth;

            AffineTransform af = new AffineTransform();
            af.scale(scale, scale);

            g2.drawImage(icon, af, this);
        }
    }
}
