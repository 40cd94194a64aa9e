package com.valvirio.swing;

import com.valvirio.util.LAFUtilities;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JDesktopPane;
import javax.swing.JViewport;

/**
 * <code>PDesktopPane</code> is a (PS standard)
 * JDesktopPane extension.
 *
 */
public class PDesktopPane extends JDesktopPane {
    
    /**
     * Viewport created in the constructor with this pane as its view.
     */
    private JViewport viewport;

    /** 
     * Creates a desktop pane shown in its own viewport
     * with a light grey background.
     */
    public PDesktopPane() {
        // Orientation is set before the pane is placed in its viewport.
        LAFUtilities.setOrientation(this);
        viewport = new JViewport();
        viewport.setView(this);
        // super.setBackground is used so any subclass override is bypassed during construction.
        super.setBackground(Color.LIGHT_GRAY);
    }

    public static PDesktopPane createPDesktopPane() {
        return new PDesktopPane();
    }

    public JViewport getViewport() {
        return viewport;
    }

    /**
     * Paint method that sets the additional rendering hints
     * for the Graphics2D reference.
     *
     * @param g Graphics reference player
     *
     */
    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        g2.addRenderingHints(LAFUtilities.getRenderHints());
        super.paint(g);
    }
}
